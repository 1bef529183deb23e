/*
 * Keeps string preferences in the RaspBase storage, but stores each value under a digest of its
 * key rather than the key itself. putString writes only the hashed form, read looks for the hashed
 * entry first and falls back to the plain key, remove deletes both forms, and contains goes
 * through read, so all four agree on which entry is visible. hashKey gets its algorithm name from
 * a byte array passed through encryptRounds. The static initializer builds storeName from a byte
 * array, some of whose bytes are computed from ClassSeed and BitMixer, then passes it through
 * xorDecode.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import unnamed.Charsets;

/**
 * Overrides the four key-based operations so that callers pass plain keys and the key translation
 * stays inside this class; clear is passed straight through because it needs no key.
 */
public class StorageBackend extends RaspBase implements PreferenceStore {
    /**
     * Assigned exactly once, in the static initializer, so it is ready before any instance or
     * static method of the class runs.
     */
    public static final String storeName;

    // Builds the obfuscated constant byte by byte and decodes it at class load.
    static {
        // All 44 slots are filled before decoding, some from literals and some from values derived
        // from ClassSeed and BitMixer further down.
        byte[] data = new byte[44];
        data[0] = -10;
        data[1] = -69;
        data[2] = 48;
        data[3] = 5;
        data[4] = 37;
        data[5] = -86;
        data[6] = -107;
        data[7] = -2;
        data[8] = -4;
        data[9] = 122;
        // The same ClassSeed call is made again further down for a later byte, so both derived
        // bytes depend on what ClassSeed returns for this class.
        long seed = ClassSeed.of(StorageBackend.class, 12) | 0xb41e4b3a;
        // Each of the low four bytes of seed is widened into its own 16-bit lane, each masked with
        // 0x5555 to even bit positions, and a fixed offset is added to the packed result, so
        // carries from that addition can reach the odd positions.
        long spread = 76561210850415936L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The steps from here on take the odd bits of each 16-bit lane (mask 0xaaaa), shift them
        // down and fold them into one byte per lane: pairs with 0x33333333, then nibbles with
        // 0x0f0f0f0f, then a byte with 0xff00ff.
        long seedTop = spread >>> 48 & 0xaaaaL;
        long seedTopPairs = (seedTop >>> 2 | seedTop >>> 1) & 0x33333333L;
        long seedTopNibbles = (seedTopPairs >>> 2 | seedTopPairs) & 0xf0f0f0fL;
        long seedUpper = spread >>> 32 & 0xaaaaL;
        long seedUpperPairs = (seedUpper >>> 2 | seedUpper >>> 1) & 0x33333333L;
        long seedUpperNibbles = (seedUpperPairs >>> 2 | seedUpperPairs) & 0xf0f0f0fL;
        long seedLower = spread >>> 16 & 0xaaaaL;
        long seedLowerPairs = (seedLower >>> 2 | seedLower >>> 1) & 0x33333333L;
        long seedLowerNibbles = (seedLowerPairs >>> 2 | seedLowerPairs) & 0xf0f0f0fL;
        long seedBottom = spread & 0xaaaaL;
        long seedBottomPairs = (seedBottom >>> 2 | seedBottom >>> 1) & 0x33333333L;
        long seedBottomNibbles = (seedBottomPairs >>> 2 | seedBottomPairs) & 0xf0f0f0fL;
        // Puts the four compacted lane bytes back together as one word, lowest lane in the low
        // byte. An offset is added and the result is XORed, and only its low 8 bits go into the
        // slot.
        data[10] = (byte) ((int) (((seedBottomNibbles >>> 4 | seedBottomNibbles) & 0xff00ffL)
                + (((seedLowerNibbles >>> 4 | seedLowerNibbles) & 0xff00ffL) << 8
                | (((seedUpperNibbles >>> 4 | seedUpperNibbles) & 0xff00ffL) << 16
                | ((seedTopNibbles >>> 4 | seedTopNibbles) & 0xff00ffL) << 24))) + 46673926 ^ 0x16ca3c63);
        data[11] = -74;
        data[12] = -50;
        data[13] = 90;
        data[14] = -113;
        data[15] = -24;
        data[16] = 46;
        data[17] = 48;
        data[18] = 46;
        data[19] = -19;
        data[20] = 90;
        data[21] = -4;
        // All four arguments are literals, so the value produced here depends only on what
        // BitMixer.mix does.
        long mix = BitMixer.mix(4617315517961601024L, 348177645588L, 6148914691236516945L, 6148914691236517205L);
        long mixTop = mix >>> 48 & 0xaaaaL;
        long mixTopPairs = (mixTop >>> 2 | mixTop >>> 1) & 0x33333333L;
        long mixTopNibbles = (mixTopPairs >>> 2 | mixTopPairs) & 0xf0f0f0fL;
        long mixUpper = mix >>> 32 & 0xaaaaL;
        long mixUpperPairs = (mixUpper >>> 2 | mixUpper >>> 1) & 0x33333333L;
        long mixUpperNibbles = (mixUpperPairs >>> 2 | mixUpperPairs) & 0xf0f0f0fL;
        long mixLower = mix >>> 16 & 0xaaaaL;
        long mixLowerPairs = (mixLower >>> 2 | mixLower >>> 1) & 0x33333333L;
        long mixLowerNibbles = (mixLowerPairs >>> 2 | mixLowerPairs) & 0xf0f0f0fL;
        long mixBottom = mix & 0xaaaaL;
        long mixBottomPairs = (mixBottom >>> 2 | mixBottom >>> 1) & 0x33333333L;
        long mixBottomNibbles = (mixBottomPairs >>> 2 | mixBottomPairs) & 0xf0f0f0fL;
        // Here the computed value chooses which slot to write, not the byte stored there. Any
        // result outside 0 to 43 would throw ArrayIndexOutOfBoundsException and abort class
        // initialization.
        data[((int) (((mixBottomNibbles >>> 4 | mixBottomNibbles) & 0xff00ffL)
                + ((((mixLowerNibbles >>> 4 | mixLowerNibbles) & 0xff00ffL) << 8)
                + ((((mixUpperNibbles >>> 4 | mixUpperNibbles) & 0xff00ffL) << 16)
                + (((mixTopNibbles >>> 4 | mixTopNibbles) & 0xff00ffL) << 24)))) & 0x94e52081)
                + 134269186 ^ 0x9ce5e995] = -71;
        data[23] = 64;
        data[24] = 88;
        data[25] = -50;
        data[26] = -8;
        // A fresh ClassSeed result for the same class and argument. It is widened into lanes the
        // same way as seed above and passed to BitMixer as its third argument.
        long classSeed = ClassSeed.of(StorageBackend.class, 12);
        long keyMix = BitMixer.mix(6076481797229641728L, 4690389845313L,
                (((classSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((classSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((classSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((classSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long keyTop = keyMix >>> 48 & 0xaaaaL;
        long keyTopPairs = (keyTop >>> 2 | keyTop >>> 1) & 0x33333333L;
        long keyTopNibbles = (keyTopPairs | keyTopPairs >>> 2) & 0xf0f0f0fL;
        long keyUpper = keyMix >>> 32 & 0xaaaaL;
        long keyUpperPairs = (keyUpper >>> 2 | keyUpper >>> 1) & 0x33333333L;
        long keyUpperNibbles = (keyUpperPairs | keyUpperPairs >>> 2) & 0xf0f0f0fL;
        long keyLower = keyMix >>> 16 & 0xaaaaL;
        long keyLowerPairs = (keyLower >>> 2 | keyLower >>> 1) & 0x33333333L;
        long keyLowerNibbles = (keyLowerPairs | keyLowerPairs >>> 2) & 0xf0f0f0fL;
        long keyBottom = keyMix & 0xaaaaL;
        long keyBottomPairs = (keyBottom >>> 2 | keyBottom >>> 1) & 0x33333333L;
        long keyBottomNibbles = (keyBottomPairs | keyBottomPairs >>> 2) & 0xf0f0f0fL;
        // Packs the compacted lane bytes into one word as above and keeps only the bits set in
        // 0xc2c402a.
        int keyMask = (int) (((keyBottomNibbles | keyBottomNibbles >>> 4) & 0xff00ffL)
                + ((((keyLowerNibbles | keyLowerNibbles >>> 4) & 0xff00ffL) << 8)
                + ((((keyUpperNibbles | keyUpperNibbles >>> 4) & 0xff00ffL) << 16)
                + (((keyTopNibbles | keyTopNibbles >>> 4) & 0xff00ffL) << 24)))) & 0xc2c402a;
        // (a | b) * 2 - (a ^ b) equals a + b, so the stored byte is the low 8 bits of 0x8cec41f9 ^
        // (0x80c001c6 + keyMask).
        data[27] = (byte) (0x8cec41f9 ^ (0x80c001c6 | keyMask) * 2 - (keyMask ^ 0x80c001c6));
        data[28] = 59;
        data[29] = 18;
        data[30] = 99;
        data[31] = -19;
        data[32] = -104;
        data[33] = -37;
        data[34] = -125;
        data[35] = 4;
        data[36] = -62;
        data[37] = -22;
        data[38] = 4;
        data[39] = 12;
        data[40] = -103;
        data[41] = 97;
        data[42] = -47;
        data[43] = 37;
        // Decoding happens in place on data, so the string below is built from the array as
        // xorDecode leaves it.
        xorDecode(data, new byte[]{});
        // Interning makes storeName the same instance as any equal string literal or other
        // interned string.
        storeName = new String(data, StandardCharsets.UTF_8).intern();
    }

    /**
     * XORs data in place with key at matching indices. Any key shorter than the data would throw
     * when an index past its end is read.
     */
    private static void xorDecode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        // The loop is a state machine. The switch value is derived from state by fixed arithmetic,
        // so each assignment to state picks the next step. A step that leaves state untouched
        // takes the reset value assigned right after that arithmetic.
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324: {
                    // (x & ~y) - (~x & y) equals x - y, and here y is -b, so this step overwrites
                    // the caller's key byte in place with twice its value, modulo 256.
                    byte b = keyBytes[index];
                    int negated = 0 - (byte) b;
                    keyBytes[index] = (byte) ((byte) (b & ~negated) - (byte) (~b & negated));
                    state = 614229416;
                    continue;
                }
                case -360299937: {
                    double value = (byte) keyBytes[next];
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = 427928065;
                    }
                    if (flag != 0) {
                        state = 614229416;
                    }
                    index = next;
                    continue;
                }
                case 399486784:
                    return;
                // This is the setup step. It binds target and keyBytes, starts at index 0, and
                // takes the stop state at once when data is empty, so zero-length input is
                // returned untouched.
                case 585276366:
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683: {
                    // Both arrays are read at the same index, so key byte i only ever combines
                    // with data byte i.
                    byte b = target[index];
                    byte k = keyBytes[index];
                    // (k + b) - 2 * (k & b) is k ^ b
                    target[index] = (byte) ((byte) ((byte) k + (byte) b) - (byte) ((byte) (k & b) * 2));
                    // (i ^ 1) + (i & 1) * 2 is i + 1. For example, i = 4 gives 5 + 0 = 5 and i = 5
                    // gives 4 + 2 = 6.
                    next = (index ^ 1) + (index & 1) * 2;
                    long current = next;
                    long limit = target.length;
                    // The loop goes on to another XOR step only while next is still below
                    // data.length; otherwise the break leads to the reset after the switch.
                    if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1985663266;
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    /**
     * Changes data in place using key, in two phases: first in 4-byte words up to the largest
     * multiple of 4, then byte by byte for the 0 to 3 trailing bytes. As in xorDecode, the next
     * step is chosen by arithmetic on state.
     */
    private static void encryptRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] block = null;
        while (true) {
            int gate = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | gate) - (shifted & 0xbeb383ec | gate));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006: {
                    int length = block.length;
                    int negTail = 0 - remainder;
                    double value = (byte) keyBytes[IndexMath.offset(0, length & 2 | MaskMath.fold(negTail, -4, 1, length), negTail * 3, 1)];
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 935800592;
                    } else {
                        state = -1671996003;
                    }
                    tail = remainder;
                    continue;
                }
                case -1486048729: {
                    int length = data.length;
                    // 0 - (0 - n) is n, so aligned is data.length % 4. The test below works out
                    // length - aligned, the number of bytes that fall in whole words.
                    int aligned = 0 - (0 - data.length % 4);
                    // With fewer than 4 bytes there is no whole word, so the word step is skipped
                    // and control moves to the remaining-byte steps.
                    if ((length & ~aligned) - (~length & aligned) <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1515449616 : 935800592;
                    if (flag == 0) {
                        state = -10521562;
                    }
                    keyBytes = key;
                    block = input;
                    // Processing starts at offset 0 and always on the input array itself, so the
                    // caller's array holds the result.
                    offset = 0;
                    continue;
                }
                case -497756741: {
                    int length = block.length;
                    int negTail = 0 - tail;
                    // (a | b) * 2 - (a ^ b) is a + b, so position is block.length - tail. The
                    // index for the second read also works out to length - tail, so b and b1 are
                    // the same byte.
                    int position = (length | negTail) * 2 - (length ^ negTail);
                    byte b = keyBytes[position];
                    int blockLength = block.length;
                    byte b1 = keyBytes[(negTail | blockLength) - (0x45569591 & ~negTail & blockLength) + ((negTail | 0x45569591) & blockLength)];
                    // With b1 equal to b, (b ^ ~b) + 2 * b + 1 is -1 + 2b + 1, so the key byte in
                    // place becomes twice its old value, modulo 256.
                    keyBytes[position] = (byte) ((byte) ((byte) (b1 ^ ~b) + (byte) (2 * (byte) (b1 | b))) + 1);
                    state = 935800592;
                    continue;
                }
                case 256719606: {
                    // Combines one little-endian word of the key with the matching word of the block.
                    int third = offset - 1 - (offset | 0xfffffffc);
                    byte keyHigh = (byte) keyBytes[third];
                    int keyWordHigh = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int plusTwo = offset + 2;
                    int second = plusTwo - (offset & 2);
                    // Unlike the high byte, the middle and low bytes are masked with 0xff, so
                    // their sign bits do not spread into the upper bits of the assembled word.
                    int keyMidHigh = keyBytes[second] & 0xff;
                    int keyWordMidHigh = keyMidHigh * (~keyMidHigh & 0x10000);
                    int keyUpper = ByteMath.merge(keyWordMidHigh, keyWordHigh, 1, -1 - keyWordMidHigh | -1 - keyWordHigh);
                    int first = plusTwo + (-1 - offset | 0xfffffffe);
                    int keyMidLow = keyBytes[first] & 0xff;
                    int keyWordMidLow = keyMidLow * (~keyMidLow & 0x100);
                    int keyUpperThree = keyWordMidLow - 1 - (~keyUpper | keyWordMidLow);
                    int keyLow = keyBytes[offset] & 0xff;
                    int keyWord = ~((keyLow | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyLow));
                    byte dataHigh = (byte) block[third];
                    int dataWordHigh = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataMidHigh = block[second] & 0xff;
                    int dataWordMidHigh = dataMidHigh * (~dataMidHigh & 0x10000);
                    int dataMidLow = block[first] & 0xff;
                    int dataWordMidLow = dataMidLow * (~dataMidLow & 0x100);
                    int dataLow = block[offset] & 0xff;
                    double value = keyWord;
                    int shiftedKey = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                    int dataUpper = -659933419 - (1983400305 - dataWordHigh | dataWordHigh & 2);
                    int dataUpperTwo = (dataUpper ^ ~dataWordMidHigh) + (dataUpper | dataWordMidHigh) * 2 + 1;
                    int dataLowTwo = (dataUpperTwo ^ dataLow) + (dataUpperTwo & dataLow) * 2;
                    int dataWord = (dataLowTwo | dataWordMidLow) - (0x8249843b & ~dataWordMidLow & dataLowTwo) + ((dataWordMidLow | 0x8249843b) & dataLowTwo);
                    // The combined word is written back over the same four block bytes in the
                    // order they were read, lowest byte at offset.
                    int result = WordMath.combine(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                    block[offset] = (byte) result;
                    block[first] = (byte) (result >>> 8);
                    block[second] = (byte) (result >>> 16);
                    block[third] = (byte) (result >>> 24);
                    // For a multiple of 4, (offset ^ 4) + (offset & 4) * 2 is offset + 4. For
                    // example, 4 gives 0 + 8 = 8 and 8 gives 12 + 0 = 12.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = block.length;
                    int negRemainder = 0 - block.length % 4;
                    long current = offset;
                    // limit is length - length % 4, so a partial word is never read here. For
                    // length 10, limit is 8: the words at 0 and 4 are processed, and bytes 8 and 9
                    // are left to the remaining-byte steps.
                    long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                    int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = -1515449616;
                    } else {
                        state = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    state = -10521562;
                    continue;
                }
                case 1429728656: {
                    // The number of trailing bytes outside whole words, from 0 to 3. A remainder
                    // of 0 takes the branch with no remaining-byte work.
                    remainder = block.length % 4;
                    long current = remainder;
                    int less = (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31 & 1;
                    if (less == 0) {
                        state = 935800592;
                    }
                    if (less != 0) {
                        continue;
                    }
                    break;
                }
                case 1870596681:
                    return;
                case 1879000533: {
                    int length = block.length;
                    int negTail = 0 - tail;
                    // Both the block index and the key index work out to length - tail. With
                    // length 10 and tail 2, byte 8 is processed first.
                    int position = 0 - negTail;
                    int combined = position | length;
                    int readLength = block.length;
                    byte b = block[(position ^ readLength) - (~readLength & position) * 2];
                    int keyLength = block.length;
                    byte b1 = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                    // ~b1 + 2 * (b1 | 1) equals b1 ^ 1, so the stored byte is b1 ^ b, the key byte
                    // XORed into the block byte at the same index.
                    block[combined - position * 2 + (length ^ position ^ combined)] = (byte) ((byte) ~b1 + (byte) (2 * (byte) (b1 | 1))
                            ^ b ^ 1);
                    // ~t + 2t is t - 1, so each remaining-byte pass moves one position toward the
                    // end of the block. The loop checks that the old tail was at least 2 before it
                    // goes on.
                    remainder = ~tail + tail * 2;
                    long current = tail;
                    int less = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                    if (less == 0) {
                        state = 935800592;
                    }
                    if (less != 0) {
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
     * Uses the store name returned by decodeDefaultName and the library's default options.
     */
    public StorageBackend(Context context) {
        super(context, decodeDefaultName(), StoreOptions.DEFAULT_OPTIONS);
    }

    /**
     * Hands the given name and options straight to RaspBase, so each distinct name can select
     * separate storage.
     */
    public StorageBackend(Context context, String preferenceName, String[] opts) {
        super(context, preferenceName, opts);
    }

    /**
     * Builds a fresh string on each call, so two instances made with this constructor get equal,
     * interned names.
     */
    private static String decodeDefaultName() {
        byte[] name = {};
        xorDecode(name, new byte[]{});
        return new String(name, StandardCharsets.UTF_8).intern();
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public boolean contains(String key) {
        // True exactly when this class's read returns non-null. A value that exists only under the
        // plain key still counts, matching what read would return.
        int state = -626535945;
        boolean found = false;
        while (true) {
            switch (state) {
                case -626535945:
                    if (read(key) != null) {
                        state = 7351761;
                    } else {
                        state = -2037739428;
                    }
                    break;
                case -2037739428:
                    found = false;
                    state = 2046002888;
                    break;
                case 7351761:
                    found = true;
                    state = 2046002888;
                    break;
                case 2046002888:
                    return found;
                default:
                    state = -626535945;
                    break;
            }
        }
    }

    // Prefers the value stored under the hashed key, else reads the plain key.
    @Override
    public String read(String key) {
        String hash = null;
        String chosen = null;
        int state = -1966666102;
        while (true) {
            switch (state) {
                case -1966666102:
                    // When hashing fails, hash equals key, and both branches below then read the
                    // same entry.
                    hash = hashKey(key);
                    state = -1001067165;
                    break;
                case -1001067165:
                    chosen = hash;
                    // Existence is checked on the underlying store, not through this class's
                    // contains, because that method calls read and would loop back here.
                    if (super.contains(hash)) {
                        state = 438778274;
                    } else {
                        state = 752606743;
                    }
                    break;
                case 438778274:
                    return super.read(chosen);
                case 752606743:
                    // This covers entries that exist only under their plain key; putString never
                    // writes one.
                    return super.read(key);
                default:
                    state = 752606743;
                    break;
            }
        }
    }

    @Override
    public void putString(String key, String value) {
        // Only the hashed entry is written. A plain-key entry with the same name stays stored, but
        // read prefers the hashed value, so it is hidden.
        super.putString(hashKey(key), value);
    }

    @Override
    public void remove(String key) {
        // Both forms are deleted, so read cannot fall back to a leftover plain-key value after the
        // hashed one is gone.
        super.remove(hashKey(key));
        super.remove(key);
    }

    // Digests the key and Base64-encodes it; returns the key unchanged if hashing fails.
    public static String hashKey(String key) {
        String result = null;
        // Starts on the digest attempt. That step first sets the fallback state, so any exception
        // thrown inside the try leaves the method returning key.
        int state = 1124484853;
        while (true) {
            switch (state) {
                case 1124484853:
                    state = -771455842;
                    try {
                        byte[] algorithm = {};
                        encryptRounds(algorithm, new byte[]{});
                        // The algorithm name is whatever the bytes become after encryptRounds. A
                        // name the platform does not provide throws NoSuchAlgorithmException,
                        // which is caught below.
                        MessageDigest digest = MessageDigest.getInstance(new String(algorithm, StandardCharsets.UTF_8).intern());
                        // Base64.NO_WRAP leaves out line breaks, so the stored key is one unbroken
                        // line. A null key throws NullPointerException at getBytes, and the method
                        // then returns null.
                        result = Base64.encodeToString(digest.digest(key.getBytes(Charsets.DEFAULT)), Base64.NO_WRAP);
                        state = -1692512661;
                    } catch (Exception e) {
                        // state stays on the plain-key fallback
                    }
                    break;
                case -771455842:
                    return key;
                case -1692512661:
                    // Equal input keys always give equal results, which is why putString, read and
                    // remove find the same entry.
                    return result;
                default:
                    state = 1124484853;
                    break;
            }
        }
    }
}
