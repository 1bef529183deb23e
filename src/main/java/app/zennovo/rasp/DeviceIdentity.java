/*
 * Keeps a per-install identifier, a boolean flag and a Base64-held byte value in the key-value
 * storage inherited from StorageBackend, building every storage key at run time from byte arrays
 * passed through one of four static in-place byte transforms. The constructor reads a stored id
 * and, when read returns null, generates a random UUID and writes it under a second key.
 * putEncoded and getDecodedValue move bytes through single-line Base64 text, and enable and
 * isEnabled write and parse a boolean. Each transform is a loop in which a state integer picks a
 * switch case and the case sets the next state, until a returning case is reached.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stores a generated device id and related values. */
public final class DeviceIdentity extends StorageBackend {

    // Storage keys, decoded when the class is loaded
    public static final String idKey;
    public static final String flagKey;
    public static final String dgKey;

    /**
     * Fixed once in the constructor: either the value read from storage or a freshly generated
     * UUID string. getDeviceId returns it unchanged.
     */
    public final String deviceId;

    /**
     * Source of the two values returned by getInfoA and getInfoB. The one-argument constructor
     * creates it from the same Context.
     */
    public final AssetExtractor info;

    static {
        // Each static key is built the same way: bytes are filled in, transformed in place by
        // expandKey, then turned into a UTF-8 string and interned, so the constant refers to the
        // pooled instance of that text.
        byte[] idBytes = {};
        expandKey(idBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        idKey = new String(idBytes, charset).intern();
        // The transform runs on these 27 bytes in place, so the string is made from the
        // transformed content rather than the literals.
        byte[] flagBytes = new byte[27];
        flagBytes[0] = -45;
        flagBytes[1] = 54;
        flagBytes[2] = -32;
        flagBytes[3] = 110;
        flagBytes[4] = -100;
        flagBytes[5] = 34;
        flagBytes[6] = 109;
        // This slot's index comes from ScaledDifference.apply instead of a literal. The result
        // must fall in 0..26, or the static initializer throws ArrayIndexOutOfBoundsException and
        // the class fails to load.
        flagBytes[ScaledDifference.apply(157213751, 2, 157213744, 157213751)] = -69;
        flagBytes[8] = -68;
        flagBytes[9] = 118;
        flagBytes[10] = -49;
        flagBytes[11] = 56;
        flagBytes[12] = 69;
        flagBytes[13] = -87;
        flagBytes[14] = -43;
        flagBytes[15] = -11;
        flagBytes[16] = 84;
        flagBytes[17] = 106;
        flagBytes[18] = 5;
        flagBytes[19] = -66;
        flagBytes[20] = -61;
        flagBytes[21] = 29;
        flagBytes[22] = -37;
        flagBytes[23] = -51;
        flagBytes[24] = 108;
        flagBytes[25] = -71;
        flagBytes[26] = 63;
        expandKey(flagBytes, new byte[]{});
        flagKey = new String(flagBytes, charset).intern();
        byte[] digestBytes = {};
        expandKey(digestBytes, new byte[]{});
        dgKey = new String(digestBytes, charset).intern();
    }

    /**
     * super(context) sets up the inherited storage before any read or write. The lookup key is
     * then built by decryptRounds from its own byte arrays.
     */
    public DeviceIdentity(Context context, AssetExtractor info) {
        super(context);
        byte[] readKey = {};
        decryptRounds(readKey, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // read returning null is treated as no stored id. Any non-null value, even an empty one,
        // is kept as the id.
        String value = read(new String(readKey, charset).intern());
        if (value == null) {
            // A random version-4 UUID in its 36-character text form becomes both the field value
            // and the value written below.
            String generated = deviceId = UUID.randomUUID().toString();
            byte[] veryImportantDeviceId = new byte[10];
            veryImportantDeviceId[0] = -95;
            veryImportantDeviceId[1] = -122;
            veryImportantDeviceId[2] = -96;
            // Computes the index of the fourth byte
            long interleaved = MaskedCombine.apply(0L, 92358976733457L, 256L, 6148914691236517205L);
            // For each lane, the mask 0xaaaa keeps the odd-position bits. The next two
            // shift-and-mask steps squeeze them together, first into pairs and then into nibbles,
            // and the final (n >>> 4 | n) & 0xff00ff step makes them one byte.
            long bits48 = interleaved >>> 48 & 0xaaaaL;
            long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
            long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
            long bits32 = interleaved >>> 32 & 0xaaaaL;
            long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
            long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
            long bits16 = interleaved >>> 16 & 0xaaaaL;
            long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
            long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
            long bits0 = interleaved & 0xaaaaL;
            long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            // The four lane bytes are placed at bits 0, 8, 16 and 24. Their bits do not overlap,
            // so mixing | and + here just concatenates them. The constant is then added.
            long packed = 370742336 + (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8)
                    + (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24));
            // Each byte of packed goes through the multiply-and-mask step, which places its eight
            // bits on the even positions of a 16-bit lane. The four lanes are stacked at bits 0,
            // 16, 32 and 48, and the constant is added on top.
            long spread = 77780831251206420L + ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((packed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            // This gather keeps the even bits (mask 0x5555) of each lane, the reverse of the
            // spread step, applied to the value that includes the added constant. It packs them
            // the same way as before.
            long evenBits48 = spread >>> 48 & 0x5555L;
            long evenPairs48 = (evenBits48 >>> 1 | evenBits48) & 0x33333333L;
            long evenNibbles48 = (evenPairs48 >>> 2 | evenPairs48) & 0xf0f0f0fL;
            long evenBits32 = spread >>> 32 & 0x5555L;
            long evenPairs32 = (evenBits32 >>> 1 | evenBits32) & 0x33333333L;
            long evenNibbles32 = (evenPairs32 >>> 2 | evenPairs32) & 0xf0f0f0fL;
            long evenBits16 = spread >>> 16 & 0x5555L;
            long evenPairs16 = (evenBits16 >>> 1 | evenBits16) & 0x33333333L;
            long evenNibbles16 = (evenPairs16 >>> 2 | evenPairs16) & 0xf0f0f0fL;
            long evenBits0 = spread & 0x5555L;
            long evenPairs0 = (evenBits0 | evenBits0 >>> 1) & 0x33333333L;
            long evenNibbles0 = (evenPairs0 | evenPairs0 >>> 2) & 0xf0f0f0fL;
            // The packed result is cast to int and used directly as the index, so it must fall in
            // 0..9.
            veryImportantDeviceId[(int) (((evenNibbles0 | evenNibbles0 >>> 4) & 0xff00ffL) + ((((evenNibbles16 >>> 4 | evenNibbles16) & 0xff00ffL) << 8)
                    + (((evenNibbles32 >>> 4 | evenNibbles32) & 0xff00ffL) << 16 | ((evenNibbles48 >>> 4 | evenNibbles48) & 0xff00ffL) << 24)))] = -67;
            veryImportantDeviceId[4] = -26;
            veryImportantDeviceId[5] = 52;
            veryImportantDeviceId[6] = -40;
            veryImportantDeviceId[7] = -102;
            veryImportantDeviceId[8] = 5;
            veryImportantDeviceId[9] = -113;
            // The ten bytes are transformed in place before being read as the UTF-8 key under
            // which the generated id is stored.
            decryptRounds(veryImportantDeviceId, new byte[]{});
            putString(new String(veryImportantDeviceId, charset).intern(), generated);
        } else {
            // An existing value is kept as is and nothing is written back, so this constructor
            // writes to storage only when no id was found.
            deviceId = value;
        }
        this.info = info;
    }

    /**
     * Convenience form that builds its own AssetExtractor from the same context.
     */
    public DeviceIdentity(Context context) { this(context, new AssetExtractor(context)); }

    public String getDeviceId() { return deviceId; }

    /**
     * Stores the bytes as single-line Base64 text under a key built by expandKey. NO_WRAP adds no
     * line breaks. getDecodedValue decodes with the same flag.
     */
    public void putEncoded(byte[] digest) {
        byte[] name = {};
        expandKey(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        putString(new String(name, charset).intern(), Base64.encodeToString(digest, Base64.NO_WRAP));
    }

    /**
     * Returns the stored bytes decoded from Base64. When contains reports the key absent, it
     * returns a new two-byte array of zeros. The presence check and the read use keys built from
     * separate arrays through decryptRounds.
     */
    public byte[] getDecodedValue() {
        byte[] name = {};
        byte[] key = new byte[8];
        // Computes the index of the first key byte
        long interleaved = MaskedCombine.apply(1154047404513689600L, 23455979537732L, 6148914691236516945L, 6148914691236517205L);
        long bits48 = interleaved >>> 48 & 0xaaaaL;
        long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
        long bits32 = interleaved >>> 32 & 0xaaaaL;
        long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
        long bits16 = interleaved >>> 16 & 0xaaaaL;
        long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
        long bits0 = interleaved & 0xaaaaL;
        long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
        // Because + binds tighter than ^, the index is ((packed & 0x48002828) + 3670274) ^
        // 0x4838292a. It must land in 0..7.
        key[((int) ((nibbles0 | nibbles0 >>> 4) & 0xff00ffL | (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16) + (((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24))) & 0x48002828)
                + 3670274 ^ 0x4838292a] = 36;
        key[1] = 12;
        key[2] = 95;
        key[3] = -17;
        key[4] = 84;
        key[5] = -14;
        key[6] = -72;
        key[7] = 127;
        decryptRounds(name, key);
        Charset charset = StandardCharsets.UTF_8;
        // A missing entry yields a zero-filled array rather than null, so callers in this branch
        // get an array they can index.
        if (!contains(new String(name, charset).intern())) return new byte[2];
        byte[] valueName = {};
        decryptRounds(valueName, new byte[]{});
        String raw = read(new String(valueName, charset).intern());
        return Base64.decode(raw, Base64.NO_WRAP);
    }

    /**
     * Writes the text "true" under a key built by xorDecode. isEnabled interprets stored text with
     * Boolean.parseBoolean.
     */
    public void enable() {
        byte[] name = {};
        xorDecode(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        putString(new String(name, charset).intern(), Boolean.toString(true));
    }

    /**
     * Builds a 27-byte name and a 27-byte transform key, runs encryptRounds over the name, and
     * reads the value stored under the result.
     */
    public boolean isEnabled() {
        byte[] name = new byte[27];
        name[0] = 122;
        name[1] = -51;
        name[2] = -63;
        name[3] = 120;
        name[4] = 55;
        name[5] = 89;
        name[6] = -11;
        name[7] = -66;
        name[8] = -70;
        // This byte depends on what ClassSeed.offset returns for this class, so the resulting key
        // does too.
        name[9] = (byte) (ClassSeed.offset(DeviceIdentity.class, 12) + 1944875400 ^ 0x73ec7127);
        name[10] = -16;
        name[11] = -70;
        name[12] = -117;
        // Computes the index of the fourteenth byte
        long interleaved = MaskedCombine.apply(4503599627370496L, 272629776L, 4L, 6148914691236517205L);
        long bits48 = interleaved >>> 48 & 0xaaaaL;
        long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
        long bits32 = interleaved >>> 32 & 0xaaaaL;
        long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
        long bits16 = interleaved >>> 16 & 0xaaaaL;
        long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
        long bits0 = interleaved & 0xaaaaL;
        long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        int packed = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + ((((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8)
                + ((((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16) + (((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24))));
        // (packed ^ C) - 2·(~packed & C) equals packed - C, so the index is (packed - 0x7dcd6000)
        // ^ 0x8632e80b. It must lie in 0..26.
        name[(packed ^ 0x7dcd6000) - (~packed & 0x7dcd6000) * 2 ^ 0x8632e80b] = 49;
        name[14] = 6;
        name[15] = 27;
        name[16] = -113;
        name[17] = -126;
        name[18] = -76;
        name[19] = 5;
        name[20] = 69;
        name[21] = 12;
        name[22] = -82;
        name[23] = 52;
        name[24] = -50;
        name[25] = -24;
        name[26] = -56;
        byte[] key = new byte[27];
        key[0] = 123;
        key[1] = -61;
        key[2] = 67;
        key[3] = -66;
        key[4] = -87;
        key[5] = 47;
        key[6] = 10;
        key[7] = 68;
        key[8] = 48;
        key[9] = 52;
        key[10] = 3;
        key[11] = 113;
        key[12] = 124;
        key[13] = 107;
        key[14] = 23;
        key[15] = 15;
        key[16] = 82;
        key[17] = 23;
        key[18] = 67;
        key[19] = 45;
        int seed = ClassSeed.offset(DeviceIdentity.class, 12);
        // This slot's index comes from ClassSeed.offset through fixed masks and must lie in 0..26.
        key[(seed | 0xbca75d5e) - ((0xbca7555e | seed) ^ 0x2c815900) - 754940924 ^ 0xff81dd10] = -111;
        key[21] = -100;
        key[22] = 124;
        key[23] = -30;
        key[24] = -70;
        key[25] = -115;
        key[26] = -84;
        // encryptRounds reads key at the positions of name's bytes, so key needs at least as many
        // bytes as name. Both hold 27 here.
        encryptRounds(name, key);
        Charset charset = StandardCharsets.UTF_8;
        String value = read(new String(name, charset).intern());
        // Boolean.parseBoolean gives true only for "true" in any letter case. A missing entry
        // (null) or any other text yields false.
        boolean isAllowed = false;
        if (value != null) {
            isAllowed = Boolean.parseBoolean(value);
        }
        return isAllowed;
    }

    /**
     * Both accessors return fields of the AssetExtractor held in info, read at call time.
     */
    public String getInfoA() { return info.extractedPath; }

    public String getInfoB() { return info.assetText; }

    /** Decodes data in place: 16-bit word blocks with a 32-round schedule, the trailing bytes XORed with key. */
    public static void expandKey(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int seed = ClassSeed.offset(DeviceIdentity.class, 12);
        // limit starts from a seed-based value. It is reassigned to the whole-word length before
        // the block loop compares against it.
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // state selects a switch case. Each case either continues with a new state or breaks, and
        // every break leads to state 2093236949, the round check.
        int state = -1740520186;
        int index = 0;
        // v0 and v1 hold the two 16-bit halves of the current 4-byte block, sum is the running
        // round value, and round counts up to 32.
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateMask;
            int stateBase;
            switch (state) {
                // Block loop test: while index is below limit (data.length rounded down to a
                // multiple of 4), the next block is loaded. Otherwise the trailing bytes are
                // handled.
                case -2143294076:
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                // One round: v1 is updated from v0 shifted left and right by 5, mixed with
                // keyWords[2], keyWords[3] and sum. v0 is then updated from the new v1 with
                // keyWords[0], keyWords[1] and sum. sum steps through DeltaStep, and the break
                // returns to the round check.
                case -2038999444:
                    {
                        int left = (short) ((v0 << ScaledDifference.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                        short keyWord3 = keyWords[3];
                        int negShifted = -(v0 >>> 5);
                        int either = negShifted | keyWord3;
                        // either - 2·negShifted + (negShifted ^ keyWord3 ^ either) reduces to
                        // keyWord3 - negShifted, that is (v0 >>> 5) + keyWords[3].
                        int right = either - negShifted * 2 + (negShifted ^ keyWord3 ^ either);
                        int mixed = -XorTerm.apply(right | ~left, 2, right - left, 2);
                        v1 = (short) OffsetSum.apply(v1, 3, -(ShiftTerm.apply(v1, -4, 1, mixed) | mixed & 2), 1);
                        // (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum) equals sum + v1,
                        // which gives the middle term of the v0 update.
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        sum = (short) DeltaStep.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                // Loads a block. v0 is built from data[index] and, as its high byte, data[(1 &
                // index)·2 + (1 ^ index)], which is index + 1 for even index. The v1 index
                // arithmetic reduces to index + 2, so v1 is data[index+2] | data[index+3] << 8.
                // sum is reset to -14624 and round to 0 for every block.
                case -1809249287:
                    {
                        Class<DeviceIdentity> owner = DeviceIdentity.class;
                        byte low = data[index];
                        v0 = (short) (255 - (low | 0xff) + (ClassSeed.offset(owner, low) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassSeed.offset(DeviceIdentity.class, -6) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int withTwo = negIndex | 2;
                        v1 = (short) (data[withTwo - negIndex * 2 + (negIndex ^ 2 ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                        sum = -14624;
                        round = 0;
                        break;
                    }
                // Entry state: allocates the four 16-bit key words and starts filling them at
                // index 0.
                case -1740520186:
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                // Builds keyWords[index] from two key bytes. For index 0..3 the low byte's index
                // reduces to 2·index. The high byte comes from a seed-dependent position and
                // shift, and (h ^ l) + (l & h) equals h | l. key must be long enough for all these
                // positions.
                case -1489518479:
                    {
                        int lowByte = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int highByte = (key[index * 2 + ((ClassSeed.offset(DeviceIdentity.class, 12) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSeed.offset(DeviceIdentity.class, 12) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        index++;
                        stateMask = ((ClassSeed.offset(DeviceIdentity.class, 12) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateBase = -533943416;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                // Trailing-byte step: the index arithmetic reduces to data.length - index, and
                // that byte is XORed with key[index % 8]. index then counts down. For a 10-byte
                // array, index 2 updates data[8] using key[2].
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int either = negLength | negIndex;
                        data[either - negLength * 2 + (negLength ^ negIndex ^ either)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateMask = OrTerm.apply(2, -3, 268567684, (ClassSeed.offset(DeviceIdentity.class, 12) | 0x6d1bd13) & 0x468d5000);
                        stateBase = 836032333;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                // Loops over the four key words. While index is below 4, the next state comes from
                // LinearSum. Otherwise the block pass is set up.
                case 766056152:
                    if (index < 4) {
                        stateMask = LinearSum.apply(1913346235, 2, -1913346236, 1);
                        stateBase = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                // After the last whole block, the number of trailing bytes becomes the new index.
                // A 10-byte array gives 2.
                case 974072829:
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                // Sets up the block pass: limit becomes data.length rounded down to a multiple of
                // 4 (10 bytes give 8), and index gets a seed-based start.
                case 998066383:
                    index = ((ClassSeed.offset(DeviceIdentity.class, 12) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                // Trailing bytes remain while index is positive. At 0 the method returns, so an
                // array whose length is a multiple of 4 ends right after its last block.
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                // Writes v0 and v1 back into the block's four bytes in the layout they were loaded
                // from. The third and fourth bytes go through helper-derived mask and shift
                // values. index then advances by 4, returning to the block loop test.
                case 1771480224:
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[IndexOffset.apply(-1, 2, 2, 2, index)] = (byte) ((ConstantMix.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassSeed.offset(DeviceIdentity.class, 10) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                // Round check: fewer than 32 rounds means another round. Otherwise the block is
                // written back.
                case 2093236949:
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                // Any state without its own case gets a fixed new state computed from OffsetSum
                // and ShiftTerm.
                default:
                    stateMask = OffsetSum.apply(45165696, 3, -ShiftTerm.apply(45165696, -4, 1, -1811807712), 1);
                    stateBase = -361272203;
                    state = stateBase ^ stateMask;
                    continue;
            }
            state = 2093236949;
        }
    }

    /** Decodes data in place, combining its 32-bit words and trailing bytes with key. */
    private static void decryptRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // (s & 0x1000000)·(s | 0x1000000) + (s & ~0x1000000)·(~s & 0x1000000) equals s << 24
            // for any int, so highBit is state << 24 and shifted is state >>> 8. Both feed the
            // switch selector.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = MaskedSum.apply(0x26cc2060 & ~highBit & shifted, shifted, highBit, (highBit | 0x26cc2060) & shifted);
            // (c ^ K) + 2·(c & K) equals c + K, so mixed is combined + 0x264c5215.
            int mixed = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            // state is preset before the switch, so a case that continues without assigning state,
            // or a break, resumes from -365117735.
            state = -365117735;
            int flag = 1;
            // ~m + 2·(m | 1) equals m ^ 1, so the selector is mixed ^ 1 ^ 0x3962f1ef.
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                // Updates one key byte in place. keyBytes[length - tail] becomes itself plus
                // another key byte at a helper-computed index, since 2·(o | c) - (o ^ c) equals o
                // + c. The caller's key array is therefore modified.
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int position = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[position];
                        int otherLength = target.length;
                        int posTail = 0 - negTail;
                        int either = posTail | otherLength;
                        byte other = keyBytes[OffsetSum.apply(posTail, 2, either, otherLength ^ posTail ^ either)];
                        keyBytes[position] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                // remainder is target.length % 4. The three-way compare yields 1 only for
                // remainder < 1, meaning no tail bytes, which moves to state -458924450. Other
                // remainders break to -365117735.
                case -1725904394:
                    {
                        remainder = target.length % 4;
                        long remainderWide = remainder;
                        if (((remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Word step: four bytes of key and of target are read little-endian at offset,
                // middleIndex and upperIndex (offset+1 and offset+2 when offset is a multiple of
                // 4) and topIndex. They are combined and written back, and offset grows by 4. key
                // must be at least as long as the whole-word part of target.
                case -1399959314:
                    {
                        int topIndex = MaskedSum.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[topIndex];
                        // The same product-sum form gives keyTop << 24. The products x·(~x &
                        // 0x10000) and x·(~x & 0x100) below equal x << 16 and x << 8 for x in
                        // 0..255, so each byte lands in its own lane.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previous = offset - 1;
                        int upperIndex = previous - (offset | 0xfffffffd);
                        int keyUpperByte = keyBytes[upperIndex] & 0xff;
                        int keyUpperShifted = keyUpperByte * (~keyUpperByte & 0x10000);
                        int keyHigh = OrTerm.apply(keyUpperShifted, keyTopBits, 1, -1 - keyUpperShifted | -1 - keyTopBits);
                        int middleIndex = previous - (offset | 0xfffffffe);
                        int keyMiddleByte = keyBytes[middleIndex] & 0xff;
                        int keyMiddleShifted = keyMiddleByte * (~keyMiddleByte & 0x100);
                        int keyUpper = keyMiddleShifted - 1 - (~keyHigh | keyMiddleShifted);
                        int keyLowByte = keyBytes[offset] & 0xff;
                        int keyWord = OrTerm.apply(keyUpper, keyLowByte, 1, -1 - keyUpper | -1 - keyLowByte);
                        byte dataTop = (byte) target[topIndex];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataUpperByte = target[upperIndex] & 0xff;
                        // dataUpperByte << 16 and dataTopBits share no bits, so (a & ~b) + b is
                        // their OR.
                        int dataHigh = (dataUpperByte * (~dataUpperByte & 0x10000) & ~dataTopBits) + dataTopBits;
                        int dataMiddleByte = target[middleIndex] & 0xff;
                        int dataMiddleShifted = dataMiddleByte * (~dataMiddleByte & 0x100);
                        int dataUpper = ~((~dataMiddleShifted | 0x3652d953 | dataHigh) - (dataMiddleShifted & 0x3652d953 | dataHigh));
                        int dataLowByte = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataLowByte) - (dataUpper & 0x557285b4 | dataLowByte));
                        double keyWordValue = keyWord;
                        // Comparisons with NaN are always false, so the three-way expression is 1,
                        // 1 >>> 31 is 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyTerm = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2·(a & b) equals a ^ b, so word is keyTerm XOR dataWord.
                        int word = keyTerm + dataWord - (keyTerm & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[middleIndex] = (byte) (word >>> 8);
                        target[upperIndex] = (byte) (word >>> 16);
                        target[topIndex] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2·(offset & 4) equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetWide = offset;
                        long limitWide = TripleSum.apply(0, length & 2 | ShiftTerm.apply(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // more is 1 exactly when offset is below limitWide. Then state -1605440657
                        // continues the word pass; otherwise state -169475207 follows.
                        int more = (offsetWide < limitWide ? -1 : offsetWide == limitWide ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                // Entry: the sum form reduces to length - length % 4, the whole-word byte count.
                // Zero (arrays of 0 to 3 bytes) goes straight to state -169475207; otherwise the
                // word pass at -1605440657 comes first. keyBytes and target alias the caller's
                // arrays, so every change lands in place.
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                // Tail byte step: every index form here reduces to target.length - tail. (k - c) +
                // 2·(~k & c) equals k ^ c, so target[length - tail] is XORed with keyBytes[length
                // - tail]. tail < 2 then leads to state -458924450.
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int currentLength = target.length;
                        byte current = target[(currentLength | negTail) * 2 - (currentLength ^ negTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        target[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = LinearSum.apply(tail, 3, ~tail * 2, 1);
                        long tailWide = tail;
                        if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // The index reduces to length - remainder. Comparing with NaN always gives 1, so
                // flag stays 1 and state becomes -746753280. tail takes the current remainder.
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /** Decodes data in place, combining its 32-bit words and trailing bytes with key. */
    private static void encryptRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // Same dispatch shape as decryptRounds: highBit is state << 24 and shifted is state
            // >>> 8.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int mixed = -1171264002 - (combined & 2 | -130029571 - combined);
            // Default next state for cases that continue without assigning one.
            state = -1216566512;
            int flag = 1;
            // ~m + 2·(m | 1) equals m ^ 1, so the selector is mixed ^ 1 ^ 0xbdd888e4.
            switch (0xbdd888e4 ^ ~mixed + (mixed | 1) * 2) {
                // Reads a key byte at a TripleSum-derived position. The NaN comparison always
                // gives 1, so flag stays 1 and state becomes 935800592. tail takes remainder.
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[TripleSum.apply(0, length & 2 | ShiftTerm.apply(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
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
                // Entry: (length & ~r) - (~length & r) equals length - r, the whole-word count.
                // Zero goes to state -10521562; otherwise the word pass at -1515449616 starts.
                // target and keyBytes alias the caller's arrays.
                case -1486048729:
                    {
                        int length = data.length;
                        int posRemainder = 0 - (0 - data.length % 4);
                        if ((length & ~posRemainder) - (~length & posRemainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                // Doubles keyBytes[length - tail] in place. The second index reduces to the same
                // position, and (o ^ ~c) + 2·(o | c) + 1 equals o + c.
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int position = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[position];
                        int otherLength = target.length;
                        byte other = keyBytes[(negTail | otherLength) - (0x45569591 & ~negTail & otherLength) + ((negTail | 0x45569591) & otherLength)];
                        keyBytes[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                // Word step, shaped like the one in decryptRounds. For offset a multiple of 4, the
                // index forms give offset+3, offset+2 and offset+1. Key and target words are read
                // little-endian and combined through ScaledDifference, then written back, and
                // offset advances by 4.
                case 256719606:
                    {
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int plusTwo = offset + 2;
                        int upperIndex = plusTwo - (offset & 2);
                        int keyUpperByte = keyBytes[upperIndex] & 0xff;
                        int keyUpperShifted = keyUpperByte * (~keyUpperByte & 0x10000);
                        int keyHigh = OrTerm.apply(keyUpperShifted, keyTopBits, 1, -1 - keyUpperShifted | -1 - keyTopBits);
                        int middleIndex = plusTwo + (-1 - offset | 0xfffffffe);
                        int keyMiddleByte = keyBytes[middleIndex] & 0xff;
                        int keyMiddleShifted = keyMiddleByte * (~keyMiddleByte & 0x100);
                        int keyUpper = keyMiddleShifted - 1 - (~keyHigh | keyMiddleShifted);
                        int keyLowByte = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyLowByte | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyLowByte));
                        byte dataTop = (byte) target[topIndex];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataUpperByte = target[upperIndex] & 0xff;
                        int dataUpperShifted = dataUpperByte * (~dataUpperByte & 0x10000);
                        int dataMiddleByte = target[middleIndex] & 0xff;
                        int dataMiddleShifted = dataMiddleByte * (~dataMiddleByte & 0x100);
                        int dataLowByte = target[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // As in decryptRounds, the NaN comparison makes the shift 0, so keyShifted
                        // equals keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataTerm = -659933419 - (1983400305 - dataTopBits | dataTopBits & 2);
                        int dataHigh = (dataTerm ^ ~dataUpperShifted) + (dataTerm | dataUpperShifted) * 2 + 1;
                        int dataWithLow = (dataHigh ^ dataLowByte) + (dataHigh & dataLowByte) * 2;
                        int dataWord = (dataWithLow | dataMiddleShifted) - (0x8249843b & ~dataMiddleShifted & dataWithLow) + ((dataMiddleShifted | 0x8249843b) & dataWithLow);
                        int word = ScaledDifference.apply(keyShifted | dataWord, 2, keyShifted, dataWord);
                        target[offset] = (byte) word;
                        target[middleIndex] = (byte) (word >>> 8);
                        target[upperIndex] = (byte) (word >>> 16);
                        target[topIndex] = (byte) (word >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetWide = offset;
                        // (length | n)·2 - (length ^ n) equals length + n, so the limit is length
                        // - length % 4. more is 1 while offset is below it.
                        long limitWide = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetWide < limitWide ? -1 : offsetWide == limitWide ? 0 : 1) >>> 31 & 1;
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
                case 1429728656:
                    {
                        // small is 1 only when remainder is 0, that is when there are no trailing
                        // bytes.
                        remainder = target.length % 4;
                        long remainderWide = remainder;
                        int small = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                        if (small == 0) {
                            state = 935800592;
                        }
                        if (small != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                // Tail byte step: each index reduces to target.length - tail, and (~k + 2·(k | 1))
                // ^ 1 equals k, so the byte is XORed with keyBytes[length - tail]. remainder
                // becomes tail - 1, since ~tail + 2·tail equals tail - 1.
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int either = posTail | length;
                        int currentLength = target.length;
                        byte current = target[(posTail ^ currentLength) - (~currentLength & posTail) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        target[either - posTail * 2 + (length ^ posTail ^ either)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        remainder = ~tail + tail * 2;
                        long tailWide = tail;
                        int small = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                        if (small == 0) {
                            state = 935800592;
                        }
                        if (small != 0) {
                            continue;
                        }
                        break;
                    }
                // Unmatched selectors go to state 935800592.
                default:
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    /** XORs data in place with key, byte by byte. */
    private static void xorDecode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int position = 0;
        int next = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // combined reduces to shifted | (state << 24), that is state rotated right by 8 bits.
            // Since ~m + 2·(m | 1) equals m ^ 1, the selector below is mixed ^ 1 ^ 0xaebb822b.
            int combined = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int mixed = -1700147435 - (combined & 2 | 2028104049 - combined);
            state = -1396193641;
            switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                // Doubles keyBytes[position] in place: with n = -c, (c & ~n) - (~c & n) equals c -
                // n, which is 2·c. The caller's key array therefore changes.
                case -1940167324:
                    {
                        byte current = keyBytes[position];
                        int negated = 0 - (byte) current;
                        keyBytes[position] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                // The NaN comparison always yields 1, so flag stays 1, state becomes 614229416,
                // and position takes the next index.
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[next];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        position = next;
                        continue;
                    }
                case 399486784:
                    return;
                // Entry: an empty data array goes to state -1396193641; otherwise to state
                // 1985663266. target and keyBytes alias the caller's arrays.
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
                // (k + c) - 2·(k & c) equals k ^ c, so target[position] is XORed with
                // keyBytes[position]. next is position + 1, and state 1985663266 repeats while
                // next is below target.length, so key must be at least as long as data.
                case 1733787683:
                    {
                        byte current = target[position];
                        byte keyByte = keyBytes[position];
                        target[position] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        next = (position ^ 1) + (position & 1) * 2;
                        long nextWide = next;
                        long lengthWide = target.length;
                        if (((nextWide < lengthWide ? -1 : nextWide == lengthWide ? 0 : 1) >>> 31 & 1) != 0) {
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
}
