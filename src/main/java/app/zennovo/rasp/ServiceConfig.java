/*
 * Holds an immutable pair of a token string and an optional RaspConfig3 details object, built
 * directly or from JSON by the nested Parser. Parser reads a required string for the token and an
 * optional nested object, which RaspConfig3.factory.fromJson turns into the details. equals and
 * hashCode both cover the two fields. copyWith and copyWith$default build changed copies, the
 * latter taking fields from the original according to a bit mask. The static routines decrypt,
 * unmix and mix transform byte arrays in place with a key, handling whole 4-byte words and the 0
 * to 3 trailing bytes separately; the constructor, parse, copyWith and toString run byte arrays
 * through them before turning them into strings.
 */
package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;

/**
 * Instances are never modified after construction: both fields are final, and changed values come
 * from copyWith as new objects.
 */
public final class ServiceConfig {
    /**
     * Shared Parser instance; Parser declares no fields, so one instance can serve all callers.
     */
    public static final Parser parser = new Parser(null);
    /**
     * May be null: the constructor does not check it, parse leaves it null when the nested object
     * is missing, and hashCode and toString both accept null here.
     */
    public final RaspConfig3 details;
    /**
     * Never null once construction succeeds, because the constructor dereferences the argument
     * before assigning it.
     */
    public final String token;

    /**
     * Token comes first and the optional details second; a null token makes construction throw
     * NullPointerException before either field is set.
     */
    public ServiceConfig(String token, RaspConfig3 details) {
        byte[] encoded = {};
        unmix(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        // rejects a null token
        token.getClass();
        this.token = token;
        this.details = details;
    }

    /**
     * Transforms data in place with key. Each whole 4-byte block is split into two 16-bit halves
     * and run through 32 rounds driven by four 16-bit key words, and the 0 to 3 trailing bytes are
     * then XORed with single key bytes. The key words take their low bytes from key[0], key[2],
     * key[4] and key[6], so a non-empty key shorter than that fails with an index error.
     */
    public static void decrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int seed = ClassNameUtils.nameLengthOffset(ServiceConfig.class, 11);
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // state picks the next step of the loop; each case assigns its successor, and the method
        // returns only from the 1314339506 case.
        int state = -1740520186;
        int index = 0;
        short first = 0;
        short second = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int i4;
            int i5;
            switch (state) {
                case -2143294076:
                    // Blocks are processed while index is below limit, so a block is never started
                    // past the last whole multiple of 4.
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444: {
                    // First half of a round: second is updated from first shifted and added to
                    // keyWords[2], from first + sum, and from i9, which reduces to keyWords[3] +
                    // (first >>> 5) because i8 - 2*i7 + (i7 ^ s3 ^ i8) with i8 = i7 | s3 equals s3
                    // - i7.
                    int i6 = (short) ((first << ArithmeticHelper.multiplySubtract(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2])
                            ^ first + sum;
                    short s3 = keyWords[3];
                    int i7 = -(first >>> 5);
                    int i8 = i7 | s3;
                    int i9 = i8 - i7 * 2 + (i7 ^ s3 ^ i8);
                    int i10 = -BitFold.apply(i9 | ~i6, 2, i9 - i6, 2);
                    second = (short) BitSelect.select(second, 3, -(BitFlip.flip(second, -4, 1, i10) | i10 & 2), 1);
                    // Second half: first is reduced by an XOR of (second << 4) + keyWords[0], a
                    // term built from sum and second, and (second >>> 5) + keyWords[1], so first
                    // depends on the second value just computed above.
                    first -= (short) ((second << 4) + keyWords[0]) ^ (sum | second) - (0x12 & ~second & sum)
                            + ((0x12 | second) & sum) ^ (second >>> 5) + keyWords[1];
                    // sum moves on once per round through ShortStep.step, so each round sees the
                    // sum left by the previous round of the same block.
                    sum = (short) ShortStep.step(5638, 2, 29227, sum);
                    // round counts the rounds checked in the 2093236949 case; the break below
                    // hands control to that check.
                    round++;
                    break;
                }
                case -1809249287: {
                    Class<ServiceConfig> owner = ServiceConfig.class;
                    byte b1 = data[index];
                    // Loads first from the bytes at index and index + 1; with index a multiple of
                    // 4, (1 & index) * 2 + (1 ^ index) is index + 1, and that byte is masked and
                    // shifted into the high half.
                    first = (short) (255 - (b1 | 0xff) + (ClassNameUtils.nameLengthOffset(owner, b1) + 18)
                            | (data[(1 & index) * 2 + (1 ^ index)]
                                    & (ClassNameUtils.nameLengthOffset(ServiceConfig.class, -7) - 1954201194 ^ 0x8b85418e)) << 8);
                    int i6 = -index;
                    int i7 = i6 | 2;
                    // i7 - 2*i6 + (i6 ^ 2 ^ i7) with i7 = i6 | 2 reduces to 2 - i6, that is index
                    // + 2, so second is the little-endian word from bytes index + 2 and index + 3.
                    second = (short) (data[i7 - i6 * 2 + (i6 ^ 2 ^ i7)] & 0xff | (data[index + 3] & 0xff) << 8);
                    // Each block restarts sum at -14624 and round at 0, so blocks share only the
                    // key words and do not depend on each other.
                    sum = -14624;
                    round = 0;
                    break;
                }
                case -1740520186:
                    // Four 16-bit key words, filled one per pass of the -1489518479 case while
                    // index counts up from 0.
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479: {
                    // The index expression picks key[0], key[2], key[4] and key[6] for index 0 to
                    // 3; for index 3 it gives (~3 & 2) * (~2 & 3) + (2 & 3) * (2 | 3) = 0 * 1 + 2
                    // * 3 = 6.
                    int i6 = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                    int i7 = (key[index * 2 + ((ClassNameUtils.nameLengthOffset(ServiceConfig.class, 11) | 0xfff7dfff)
                            - -67642971 ^ 0x408265b)] & 0xff)
                            << ((ClassNameUtils.nameLengthOffset(ServiceConfig.class, 11) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                    // (i7 ^ i6) + (i6 & i7) equals i6 | i7, so the key word is the shifted byte in
                    // i7 combined with the low byte in i6.
                    keyWords[index] = (short) ((i7 ^ i6) + (i6 & i7));
                    index++;
                    i4 = ((ClassNameUtils.nameLengthOffset(ServiceConfig.class, 11) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                    i5 = -533943416;
                    state = i5 ^ i4;
                    continue;
                }
                case -473033593: {
                    int length = data.length;
                    int i6 = -index;
                    int i7 = -length;
                    int i8 = i7 | i6;
                    // The target index reduces to data.length - index, the same slot read on the
                    // right, so each tail byte is XORed in place; with 10 bytes and index 2 this
                    // is data[8] ^= key[2], and with index 1 it is data[9] ^= key[1].
                    data[i8 - i7 * 2 + (i7 ^ i6 ^ i8)] = (byte) (data[data.length - index] ^ key[index % 8]);
                    index--;
                    i4 = BitAdd.mix(2, -3, 268567684,
                            (ClassNameUtils.nameLengthOffset(ServiceConfig.class, 11) | 0x6d1bd13) & 0x468d5000);
                    i5 = 836032333;
                    state = i5 ^ i4;
                    continue;
                }
                case 766056152:
                    if (index < 4) {
                        i4 = IntMath.combine(1913346235, 2, -1913346236, 1);
                        i5 = -717449014;
                        state = i5 ^ i4;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // Tail length is 0 to 3; with 0 the 1734050766 check goes straight to the
                    // return.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassNameUtils.nameLengthOffset(ServiceConfig.class, 11) | 0x12b95885) & 0x16208a48)
                            - 1996488432 ^ 0x9f208b58;
                    // Rounds the length down to a multiple of 4, e.g. 10 - 2 = 8, so blocks start
                    // at 0 and 4 and bytes 8 and 9 are left for the tail XOR.
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes the block back: first's low byte to index and its high byte to index
                    // + 1, second's bytes to the next two slots, then index moves to the next
                    // block.
                    data[index] = (byte) (first & 0xff);
                    data[index + 1] = (byte) (first >> 8 & 0xff);
                    data[IndexOffset.offset(-1, 2, 2, 2, index)] =
                            (byte) ((BitMasker.scaleOffset(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & second);
                    data[index + 3] = (byte) (second
                            >> (ClassNameUtils.nameLengthOffset(ServiceConfig.class, 9) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Exactly 32 rounds per block, since round is reset when the block is loaded
                    // and each round increments it before returning here.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    i4 = BitSelect.select(45165696, 3, -BitFlip.flip(45165696, -4, 1, -1811807712), 1);
                    i5 = -361272203;
                    state = i5 ^ i4;
                    continue;
            }
            state = 2093236949;
        }
    }

    /**
     * Transforms data in place with key, using the key at the same offsets as the data. Whole
     * 4-byte little-endian words are each combined with the key word at the same offset, and
     * trailing bytes are combined with the key byte at the same index. The key array is written to
     * as well, so the caller's key can change. Both arrays are used directly rather than copied.
     */
    public static void unmix(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remaining = 0;
        int position = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // The switch value is derived from the previous state by this fixed arithmetic rather
            // than used as it stands, and state is then preset so that a case that just continues
            // falls back to -1216566512.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int i6 = ~((~i5 | 0xbeb383ec | i4) - (i5 & 0xbeb383ec | i4));
            int i7 = -1171264002 - (i6 & 2 | -130029571 - i6);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~i7 + (i7 | 1) * 2) {
                case -1922532006: {
                    int length = buffer.length;
                    int i9 = 0 - remaining;
                    double d2 = (byte) keyBytes[BitSpread.spread(0, length & 2 | BitFlip.flip(i9, -4, 1, length), i9 * 3, 1)];
                    // Any comparison with NaN is false, so the nested conditional yields 1, flag
                    // stays 1 and the next state is 935800592.
                    if ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 935800592;
                    } else {
                        state = -1671996003;
                    }
                    // position takes the tail count that the byte-wise steps index from, counting
                    // from the end of the buffer.
                    position = remaining;
                    continue;
                }
                case -1486048729: {
                    int length = data.length;
                    int i9 = 0 - (0 - data.length % 4);
                    // i9 equals data.length % 4, and (length & ~i9) - (~length & i9) equals length
                    // - i9; for a 3-byte array this is 0, so flag is cleared and the word step is
                    // not chosen.
                    if ((length & ~i9) - (~length & i9) <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1515449616 : 935800592;
                    if (flag == 0) {
                        state = -10521562;
                    }
                    // These are aliases, not copies: buffer is data and keyBytes is key, so every
                    // write below lands in the caller's arrays.
                    keyBytes = key;
                    buffer = source;
                    offset = 0;
                    continue;
                }
                case -497756741: {
                    int length = buffer.length;
                    int i9 = 0 - position;
                    int i10 = (length | i9) * 2 - (length ^ i9);
                    byte b1 = keyBytes[i10];
                    int length1 = buffer.length;
                    byte b2 = keyBytes[(i9 | length1) - (0x45569591 & ~i9 & length1) + ((i9 | 0x45569591) & length1)];
                    // Both key indices reduce to buffer.length - position, so b1 and b2 are the
                    // same byte, and (b2 ^ ~b1) + 2*(b2 | b1) + 1 becomes -1 + 2*b1 + 1: the key
                    // byte is doubled modulo 256.
                    keyBytes[i10] = (byte) ((byte) ((byte) (b2 ^ ~b1) + (byte) (2 * (byte) (b2 | b1))) + 1);
                    state = 935800592;
                    continue;
                }
                case 256719606: {
                    // With offset a multiple of 4, offset | 0xfffffffc is -4, so i9 is offset + 3;
                    // for offset 8 that is 8 - 1 + 4 = 11, and i12 and i15 below likewise reduce
                    // to offset + 2 and offset + 1.
                    int i9 = offset - 1 - (offset | 0xfffffffc);
                    byte b1 = (byte) keyBytes[i9];
                    int i10 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                    int i11 = offset + 2;
                    int i12 = i11 - (offset & 2);
                    int i13 = keyBytes[i12] & 0xff;
                    int i14 = i13 * (~i13 & 0x10000);
                    int mixed = BitAdd.mix(i14, i10, 1, -1 - i14 | -1 - i10);
                    int i15 = i11 + (-1 - offset | 0xfffffffe);
                    int i16 = keyBytes[i15] & 0xff;
                    int i17 = i16 * (~i16 & 0x100);
                    int i18 = i17 - 1 - (~mixed | i17);
                    int i19 = keyBytes[offset] & 0xff;
                    int i20 = ~((i19 | (~i18 | 0xd2faa664)) - (i18 & 0xd2faa664 | i19));
                    byte b2 = (byte) buffer[i9];
                    int i21 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                    int i22 = buffer[i12] & 0xff;
                    int i23 = i22 * (~i22 & 0x10000);
                    int i24 = buffer[i15] & 0xff;
                    int i25 = i24 * (~i24 & 0x100);
                    int i26 = buffer[offset] & 0xff;
                    double d2 = i20;
                    // The shift count is 0 because comparisons with NaN are never true, so i27
                    // equals i20, the word assembled from the four key bytes.
                    int i27 = i20 << ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) >>> 31);
                    int i28 = -659933419 - (1983400305 - i21 | i21 & 2);
                    int i29 = (i28 ^ ~i23) + (i28 | i23) * 2 + 1;
                    int i30 = (i29 ^ i26) + (i29 & i26) * 2;
                    int i31 = (i30 | i25) - (0x8249843b & ~i25 & i30) + ((i25 | 0x8249843b) & i30);
                    int word = ArithmeticHelper.multiplySubtract(i27 | i31, 2, i27, i31);
                    // The combined word is stored back little-endian, with its low byte at offset
                    // and its high byte at offset + 3.
                    buffer[offset] = (byte) word;
                    buffer[i15] = (byte) (word >>> 8);
                    buffer[i12] = (byte) (word >>> 16);
                    buffer[i9] = (byte) (word >>> 24);
                    // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, moving to the next word.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = buffer.length;
                    int i32 = 0 - buffer.length % 4;
                    long l = offset;
                    // (length | i32) * 2 - (length ^ i32) equals length + i32, the length rounded
                    // down to a multiple of 4; with 10 bytes the words at 0 and 4 are processed
                    // and the loop stops once offset reaches 8.
                    long l1 = (length | i32) * 2 - (length ^ i32);
                    int i33 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                    if (i33 != 0) {
                        state = -1515449616;
                    } else {
                        state = 935800592;
                    }
                    if (i33 != 0) {
                        continue;
                    }
                    state = -10521562;
                    continue;
                }
                case 1429728656: {
                    // Tail count 0 to 3; the comparison below yields 1 only when it is 0, that is,
                    // when no trailing bytes exist.
                    remaining = buffer.length % 4;
                    long l = remaining;
                    int i9 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                    if (i9 == 0) {
                        state = 935800592;
                    }
                    if (i9 != 0) {
                        continue;
                    }
                    break;
                }
                case 1870596681:
                    return;
                case 1879000533: {
                    int length = buffer.length;
                    int i9 = 0 - position;
                    int i10 = 0 - i9;
                    int i11 = i10 | length;
                    int length1 = buffer.length;
                    byte b1 = buffer[(i10 ^ length1) - (~length1 & i10) * 2];
                    int length2 = buffer.length;
                    byte b2 = keyBytes[(i9 | length2) * 2 - (length2 ^ i9)];
                    // Every index here reduces to buffer.length - position, and ~b2 + 2*(b2 | 1)
                    // equals b2 ^ 1, so the stored value is b2 ^ b1; with 10 bytes and position 2
                    // this is data[8] ^= key[8].
                    buffer[i11 - i10 * 2 + (length ^ i10 ^ i11)] = (byte) ((byte) ~b2 + (byte) (2 * (byte) (b2 | 1))
                            ^ b1 ^ 1);
                    // ~position + 2*position equals position - 1, so position 2 leaves 1 for the
                    // next tail byte.
                    remaining = ~position + position * 2;
                    long l = position;
                    int i12 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                    if (i12 == 0) {
                        state = 935800592;
                    }
                    if (i12 != 0) {
                        continue;
                    }
                    break;
                }
                default:
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    /**
     * Counterpart to unmix with the same layout: whole 4-byte little-endian words of data are each
     * XORed with the key word at the same offset, trailing bytes are XORed with the key byte at
     * the same index, and one step doubles a key byte in the caller's key array.
     */
    public static void mix(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] buffer = null;
        int state = -585497720;
        int position = 0;
        int offset = 0;
        int remaining = 0;
        byte[] keyBytes = null;
        while (true) {
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int i6 = ~((~i5 | 0xf1cb17fb | i4) - (i5 & 0xf1cb17fb | i4));
            int i7 = -1081514022 - (i6 & 2 | -10362931 - i6);
            // Like unmix, the switch value is computed from the previous state instead of being
            // the state itself.
            int target = ArithmeticHelper.multiplySubtract(i7 | 0xe67a7917, 2, i7, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (target) {
                case -1819084085: {
                    int length = buffer.length;
                    int i9 = 0 - position;
                    int length1 = buffer.length;
                    int i10 = 0 - i9;
                    byte b1 = buffer[(length1 & ~i10) - (~length1 & i10)];
                    int length2 = buffer.length;
                    byte b2 = keyBytes[(length2 | i9) - (0x9bfb9859 & ~i9 & length2) + ((i9 | 0x9bfb9859) & length2)];
                    buffer[(length | i9) * 2 - (length ^ i9)] = (byte) ((byte) ((byte) ((byte) (b2 | b1) * 2)
                            - (byte) b2) - (byte) b1);
                    remaining = 4 - (5 - position | position & 2);
                    long l = position;
                    int i11 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                    if (i11 != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (i11 != 0) {
                        continue;
                    }
                    break;
                }
                case -1350640889: {
                    int length = data.length;
                    int i9 = 0 - data.length % 4;
                    // The expression equals length - length % 4, so flag is cleared when data
                    // holds fewer than four bytes.
                    if ((length | i9) - (0x3831aa16 & ~i9 & length) + ((i9 | 0x3831aa16) & length) <= 0) {
                        flag = 0;
                    }
                    // After both assignments state is -1469476344 when flag is set and 1251644638
                    // otherwise.
                    state = flag != 0 ? -897645243 : 1251644638;
                    if (flag != 0) {
                        state = -1469476344;
                    }
                    keyBytes = key;
                    buffer = source;
                    offset = 0;
                    continue;
                }
                case -477594107: {
                    int length = buffer.length;
                    int i9 = 0 - position;
                    int i10 = (length | i9) - (0xe14783f0 & ~i9 & length) + ((i9 | 0xe14783f0) & length);
                    byte b1 = keyBytes[i10];
                    int length1 = buffer.length;
                    byte b2 = keyBytes[(i9 | length1) * 2 - (length1 ^ i9)];
                    int i11 = 0 - (byte) b1;
                    int i12 = i11 | b2;
                    // Both indices reduce to buffer.length - position; with i11 = -b1 and i12 =
                    // i11 | b2, the value i12 - 2*i11 + (b2 ^ i11 ^ i12) equals b2 - i11, twice
                    // the key byte modulo 256.
                    keyBytes[i10] = (byte) ((byte) ((byte) i12 - (byte) (2 * (byte) i11)) + (byte) (b2 ^ i11 ^ i12));
                    state = -1057239115;
                    continue;
                }
                case 769572960:
                    return;
                case 783648904: {
                    // For a word-aligned offset, (-1 - offset | 0xfffffffc) is -1, so i9 is offset
                    // + 3; i12 and i16 likewise are offset + 2 and offset + 1, so keyWord and
                    // dataWord come from the same four positions of key and data.
                    int i9 = offset + 4 + (-1 - offset | 0xfffffffc);
                    byte b1 = (byte) keyBytes[i9];
                    int i10 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                    int i11 = offset & 2;
                    int i12 = offset + 2 - i11;
                    int i13 = keyBytes[i12] & 0xff;
                    int i14 = i13 * (~i13 & 0x10000);
                    int i15 = ~((i10 | (~i14 | 0x1bdaa809)) - (i14 & 0x1bdaa809 | i10));
                    int i16 = offset + 1 - (offset & 1);
                    int i17 = keyBytes[i16] & 0xff;
                    int i18 = i17 * (~i17 & 0x100);
                    int i19 = ~((i15 | (~i18 | 0x4f34c9ef)) - (i18 & 0x4f34c9ef | i15));
                    int i20 = keyBytes[offset] & 0xff;
                    int keyWord = BitAdd.mix(i19, i20, 1, -1 - i19 | -1 - i20);
                    byte b2 = (byte) buffer[i9];
                    int i21 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                    int i22 = buffer[i12] & 0xff;
                    int i23 = i22 * (~i22 & 0x10000);
                    int partial = BitJoin.join(~i21 & 0x622bed86 & i23, i23, i21, (i21 | 0x622bed86) & i23);
                    int i24 = buffer[i16] & 0xff;
                    int i25 = i24 * (~i24 & 0x100);
                    int i26 = ~((partial | (~i25 | 0x853f6546)) - (i25 & 0x853f6546 | partial));
                    int i27 = buffer[offset] & 0xff;
                    int dataWord = BitAdd.mix(i26, i27, 1, -1 - i26 | -1 - i27);
                    double d2 = keyWord;
                    // The shift count is 0 since comparisons with NaN are false, and i28 +
                    // dataWord - 2*(i28 & dataWord) equals i28 ^ dataWord, so each stored word is
                    // the key word XOR the data word.
                    int i28 = keyWord << ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) >>> 31);
                    int i29 = i28 + dataWord - (i28 & dataWord) * 2;
                    buffer[offset] = (byte) i29;
                    buffer[i16] = (byte) (i29 >>> 8);
                    buffer[i12] = (byte) (i29 >>> 16);
                    buffer[i9] = (byte) (i29 >>> 24);
                    // With i11 = offset & 2 equal to 0 for aligned offsets, -11 - (-15 - offset)
                    // gives offset + 4.
                    offset = -11 - (-15 - offset | i11);
                    int length = buffer.length;
                    int tail = BitRemainder.remainder(buffer.length, 4, 0, 0);
                    long l = offset;
                    long l1 = (length & ~tail) * 2 - (length ^ tail);
                    int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                    // Ends at -1469476344 while offset is below the bound computed above and at
                    // 1251644638 once it is reached.
                    if (i30 != 0) {
                        state = -897645243;
                    } else {
                        state = 1251644638;
                    }
                    if (i30 != 0) {
                        state = -1469476344;
                    }
                    continue;
                }
                case 1758587480: {
                    int length = buffer.length;
                    int i9 = 0 - remaining;
                    double d2 = (byte) keyBytes[(length | i9) - (0x310b7971 & ~i9 & length)
                            + ((i9 | 0x310b7971) & length)];
                    if ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = -1057239115;
                    } else {
                        state = -897645243;
                    }
                    position = remaining;
                    continue;
                }
                case 2013813686: {
                    // Tail count 0 to 3; the comparison below yields 1 only when no trailing bytes
                    // exist.
                    remaining = buffer.length % 4;
                    long l = remaining;
                    int i9 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                    if (i9 == 0) {
                        state = -897645243;
                    }
                    if (i9 != 0) {
                        continue;
                    }
                    break;
                }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    /**
     * Returns the same field as getDetails, so the result may be null.
     */
    public final RaspConfig3 detailsOrNull() {
        return this.details;
    }

    @Override
    public boolean equals(Object obj) {
        ServiceConfig other = null;
        int state = -2117973398;
        while (true) {
            switch (state) {
                case -2117973398:
                    state = this == obj ? -208220335 : -297575628;
                    continue;
                case -1299378118:
                    other = (ServiceConfig) obj;
                    // A token mismatch breaks out of the switch, and the assignment after it leads
                    // to the -1079961115 case, which returns false.
                    if (!ObjectEquality.areEqual(this.token, other.token)) {
                        break;
                    }
                    state = 1381146480;
                    continue;
                case -1079961115:
                    return false;
                case -297575628:
                    state = !(obj instanceof ServiceConfig) ? 755967260 : -1299378118;
                    continue;
                case -208220335:
                    return true;
                case 540672868:
                case 755967260:
                    return false;
                case 1381146480:
                    state = !ObjectEquality.areEqual(this.details, other.details) ? 540672868 : 1473828242;
                    continue;
                case 1473828242:
                    return true;
                default:
                    break;
            }
            state = -1079961115;
        }
    }

    @Override
    public int hashCode() {
        int state = -397351958;
        int base = 0;
        int result = 0;
        int detailsHash = 0;
        while (true) {
            switch (state) {
                case -397351958:
                    // token is non-null by construction, so its hashCode is called without a
                    // check, while details needs one.
                    base = this.token.hashCode() * 31;
                    if (this.details != null) {
                        state = 52614603;
                        continue;
                    }
                    state = -83465472;
                    continue;
                case -83465472:
                    detailsHash = 0;
                    result = base;
                    state = -7194194;
                    continue;
                case -7194194:
                    return result + detailsHash;
                case 52614603:
                    detailsHash = this.details.hashCode();
                    result = base;
                    state = -7194194;
                    continue;
                default:
                    state = -83465472;
                    continue;
            }
        }
    }

    @Override
    public String toString() {
        String token = this.token;
        RaspConfig3 details = this.details;
        byte[] prefix = new byte[23];
        prefix[0] = -23;
        prefix[1] = -14;
        prefix[2] = -110;
        prefix[3] = -64;
        prefix[4] = 32;
        prefix[5] = -48;
        int mask = (ClassNameUtils.nameLengthOffset(ServiceConfig.class, 11) | 0x808094eb) & 0x220120b;
        prefix[IntMath.combine(mask | 0x40110020, 2, ~mask ^ 0x40110020, 1) ^ 0x4231122d] = -96;
        prefix[7] = 29;
        prefix[8] = -3;
        prefix[9] = 121;
        prefix[10] = -53;
        prefix[11] = 22;
        prefix[12] = -55;
        prefix[13] = 87;
        prefix[14] = 21;
        prefix[15] = -50;
        prefix[16] = 98;
        prefix[17] = -61;
        prefix[18] = -118;
        prefix[19] = -118;
        prefix[20] = 70;
        prefix[21] = 85;
        prefix[22] = 61;
        decrypt(prefix, new byte[]{});
        String start = new String(prefix, StandardCharsets.UTF_8).intern();
        byte[] separator = {};
        decrypt(separator, new byte[]{});
        String middle = new String(separator, StandardCharsets.UTF_8).intern();
        byte[] suffix = {56};
        decrypt(suffix, new byte[]{});
        String end = new String(suffix, StandardCharsets.UTF_8).intern();
        return start + token + middle + details + end;
    }

    public final RaspConfig3 getDetails() {
        return this.details;
    }

    public final String getToken() {
        return this.token;
    }

    public final String tokenValue() {
        return this.token;
    }

    /**
     * Builds a new instance from the arguments alone and does not read the receiver's fields, so
     * keeping a field means passing it in or using copyWith$default.
     */
    public final ServiceConfig copyWith(String str, RaspConfig3 raspConfig3) {
        byte[] encoded = {};
        mix(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        // rejects a null token
        str.getClass();
        return new ServiceConfig(str, raspConfig3);
    }

    /**
     * Bit 1 of i takes the token from serviceConfig and bit 2 takes its details, replacing the
     * matching argument before copyWith is called on serviceConfig; i = 2 keeps the original
     * details with str as the new token, and i = 3 copies both fields.
     */
    public static ServiceConfig copyWith$default(ServiceConfig serviceConfig, String str, RaspConfig3 raspConfig3, int i, Object obj) {
        ServiceConfig target = null;
        restart:
        while (true) {
            int state = -1489654027;
            while (true) {
                switch (state) {
                    case -2103402433:
                        raspConfig3 = serviceConfig.details;
                        break;
                    case -1489654027:
                        if ((i & 1) != 0) {
                            state = 21922705;
                            continue;
                        }
                        state = 1567327023;
                        continue;
                    case 21922705:
                        str = serviceConfig.token;
                        state = 1567327023;
                        continue;
                    case 789502988:
                        state = 1117049850;
                        target = serviceConfig;
                        continue;
                    case 1117049850:
                        return target.copyWith(str, raspConfig3);
                    case 1567327023:
                        if ((i & 2) != 0) {
                            state = -2103402433;
                            continue;
                        }
                        break;
                    default:
                        continue restart;
                }
                state = 789502988;
            }
        }
    }

    public static final class Parser {
        public Parser() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is not read, so the static
         * field can pass null.
         */
        public Parser(SyntheticMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Follows the scheme of ServiceConfig.decrypt with its own constants and Parser.class: 32
         * rounds on two 16-bit halves per 4-byte block, then the 0 to 3 trailing bytes XORed with
         * key bytes. Here each case that breaks sets both i4 and i5, and the next state is their
         * XOR.
         */
        public static void decrypt(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            int seed = ClassNameUtils.nameLengthOffset(Parser.class, 16);
            int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
            short[] keyWords = null;
            int state = -1740520186;
            int index = 0;
            short first = 0;
            short second = 0;
            short sum = 0;
            int round = 0;
            while (true) {
                int i4;
                int i5;
                switch (state) {
                    case -2143294076:
                        state = index < limit ? -1809249287 : 974072829;
                        continue;
                    case -2038999444: {
                        int i6 = (short) ((first << ArithmeticHelper.multiplySubtract(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2])
                                ^ first + sum;
                        short s3 = keyWords[3];
                        int i7 = -(first >>> 5);
                        int i8 = i7 | s3;
                        int i9 = i8 - i7 * 2 + (i7 ^ s3 ^ i8);
                        int i10 = -BitFold.apply(i9 | ~i6, 2, i9 - i6, 2);
                        second = (short) BitSelect.select(second, 3, -(BitFlip.flip(second, -4, 1, i10) | i10 & 2), 1);
                        first -= (short) ((second << 4) + keyWords[0]) ^ (sum | second) - (0x14 & ~second & sum)
                                + ((0x14 | second) & sum) ^ (second >>> 5) + keyWords[1];
                        sum = (short) ShortStep.step(5638, 2, 29227, sum);
                        round++;
                        state = 2093236949;
                        continue;
                    }
                    case -1809249287: {
                        Class<Parser> owner = Parser.class;
                        byte b1 = data[index];
                        first = (short) (255 - (b1 | 0xff) + (ClassNameUtils.nameLengthOffset(owner, b1) + 20)
                                | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassNameUtils.nameLengthOffset(Parser.class, 0) - 1954201194 ^ 0x8b85418e)) << 8);
                        int i6 = -index;
                        int i7 = i6 | 2;
                        second = (short) (data[i7 - i6 * 2 + (2 ^ i6 ^ i7)] & 0xff | (data[index + 3] & 0xff) << 8);
                        sum = -14624;
                        round = 0;
                        state = 2093236949;
                        continue;
                    }
                    case -1740520186:
                        keyWords = new short[4];
                        state = 766056152;
                        index = 0;
                        continue;
                    case -1489518479: {
                        int i6 = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int i7 = (key[index * 2 + ((ClassNameUtils.nameLengthOffset(Parser.class, 16) | 0xfff7dfff)
                                - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassNameUtils.nameLengthOffset(Parser.class, 16) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        keyWords[index] = (short) ((i7 ^ i6) + (i6 & i7));
                        index++;
                        i4 = ((ClassNameUtils.nameLengthOffset(Parser.class, 16) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        i5 = -533943416;
                        break;
                    }
                    case -473033593: {
                        int length = data.length;
                        int i6 = -index;
                        int i7 = -length;
                        int i8 = i7 | i6;
                        // The target index reduces to data.length - index, so each tail byte is
                        // XORed in place with key[index % 8].
                        data[i8 - i7 * 2 + (i7 ^ i6 ^ i8)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        i4 = BitAdd.mix(0, -1, 268567684,
                                (ClassNameUtils.nameLengthOffset(Parser.class, 16) | 0x6d1bd13) & 0x468d5000);
                        i5 = 836032333;
                        break;
                    }
                    case 766056152:
                        if (index < 4) {
                            i4 = IntMath.combine(1913346235, 2, -1913346236, 1);
                            i5 = -717449014;
                            break;
                        }
                        state = 998066383;
                        continue;
                    case 974072829:
                        index = data.length % 4;
                        state = 1734050766;
                        continue;
                    case 998066383:
                        index = ((ClassNameUtils.nameLengthOffset(Parser.class, 16) | 0x12b95885) & 0x16208a48)
                                - 1996488432 ^ 0x9f208b58;
                        // Rounds the length down to a multiple of 4; bytes past it are handled by
                        // the tail XOR.
                        limit = data.length - data.length % 4;
                        state = -2143294076;
                        continue;
                    case 1314339506:
                        return;
                    case 1734050766:
                        state = index > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        data[index] = (byte) (first & 0xff);
                        data[index + 1] = (byte) (first >> 8 & 0xff);
                        data[IndexOffset.offset(-1, 2, 2, 2, index)] =
                                (byte) ((BitMasker.scaleOffset(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & second);
                        data[index + 3] = (byte) (second
                                >> (ClassNameUtils.nameLengthOffset(Parser.class, 16) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                        index += 4;
                        state = -2143294076;
                        continue;
                    case 2093236949:
                        state = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        i4 = BitSelect.select(45165696, 3, -BitFlip.flip(45165696, -4, 1, -1811807712), 1);
                        i5 = -361272203;
                        break;
                }
                state = i5 ^ i4;
            }
        }

        /**
         * Reads the token with getString, which throws JSONException when the key is absent, and
         * the details with optJSONObject, which gives null when the key is absent or not an
         * object. A present object is converted by RaspConfig3.factory.fromJson, and both paths
         * end in the 937419123 state that builds the result.
         */
        public final ServiceConfig parse(JSONObject json) throws JSONException {
            int state = 2041822329;
            String token = null;
            JSONObject detailsObject = null;
            String parsedToken = null;
            while (true) {
                // Declared inside the outer loop, so it is null again on each outer pass; the path
                // for a missing nested object leaves the inner loop and comes back through here,
                // which is how the constructor receives null details.
                RaspConfig3 details = null;
                while (state != -290776473) {
                    if (state != 442104982) {
                        if (state != 937419123) {
                            if (state != 2041822329) {
                                state = 937419123;
                                continue;
                            }
                            byte[] checkLabel = {};
                            decrypt(checkLabel, new byte[]{});
                            new String(checkLabel, StandardCharsets.UTF_8).intern();
                            // rejects a null object
                            json.getClass();
                            byte[] tokenName = {};
                            ClassNameUtils.nameLengthOffset(Parser.class, 37);
                            decrypt(tokenName, new byte[]{});
                            // A missing token key stops parsing here with JSONException before any
                            // details are read.
                            token = json.getString(new String(tokenName, StandardCharsets.UTF_8).intern());
                            byte[] tokenLabel = {};
                            byte[] tokenLabelKey = new byte[14];
                            tokenLabelKey[0] = -82;
                            tokenLabelKey[1] = 13;
                            tokenLabelKey[2] = 122;
                            tokenLabelKey[3] = -53;
                            tokenLabelKey[4] = -124;
                            tokenLabelKey[5] = -66;
                            tokenLabelKey[6] = -115;
                            tokenLabelKey[7] = 82;
                            tokenLabelKey[8] = 6;
                            tokenLabelKey[9] = 19;
                            tokenLabelKey[10] = -68;
                            int seed = ClassNameUtils.nameLengthOffset(Parser.class, 16);
                            tokenLabelKey[(~((0xc9ca17d5 | seed) - seed) & 0xe3920906) + 4718748 ^ 0xe3da0995] = -42;
                            tokenLabelKey[12] = -33;
                            tokenLabelKey[13] = 74;
                            decrypt(tokenLabel, tokenLabelKey);
                            new String(tokenLabel, StandardCharsets.UTF_8).intern();
                            // rejects a null token
                            token.getClass();
                            byte[] detailsName = {};
                            decrypt(detailsName, new byte[]{});
                            detailsObject = json.optJSONObject(new String(detailsName, StandardCharsets.UTF_8).intern());
                            // A found object goes to 442104982 to be converted; otherwise
                            // -290776473 ends the inner loop.
                            if (detailsObject != null) {
                                state = 442104982;
                                continue;
                            }
                            state = -290776473;
                            continue;
                        }
                        // Reached in state 937419123 after parsedToken has been set on either
                        // path.
                        return new ServiceConfig(parsedToken, details);
                    }
                    // Converts the nested object, then copies the token so that both paths
                    // construct with the same token value.
                    details = RaspConfig3.factory.fromJson(detailsObject);
                    parsedToken = token;
                    state = 937419123;
                }
                parsedToken = token;
                state = 937419123;
            }
        }
    }
}
