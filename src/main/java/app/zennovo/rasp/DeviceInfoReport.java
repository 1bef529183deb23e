/*
 * Turns a CheckContext and a compromised flag into a JSONObject. The constructor stores both.
 * buildReport then reads the signer id, info source and FCM id from the context and adds the
 * output of DeviceInfoBuilder, the flag itself, a new random UUID string and the current time from
 * the shared TIME_INFO provider. No entry name is written as a literal: each one is a byte array
 * filled in place, rewritten by decodeBytes and read back as UTF-8 text. The byte transforms are
 * loops driven by an int state that selects the next switch case, and the word-based ones handle
 * full 4-byte groups before the trailing 1 to 3 bytes. The static initializer sets DEVICE_TAG and
 * TIME_INFO once at class initialization, so buildReport can run any number of times and each call
 * builds a fresh report.
 */
package app.zennovo.rasp;

import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SyntheticMarker;

/**
 * Common parent that builds a JSON report from the device signals and adds device info,
 * a random UUID and the current time to it.
 */
public abstract class DeviceInfoReport {
    /**
     * Set once by the static initializer from the tag bytes after unmaskBytes and interned.
     * Because it is static final, every report shares it and it cannot change after class
     * initialization.
     */
    public static final String DEVICE_TAG;
    /**
     * One provider shared by all instances; buildReport calls currentTimeInfo on it for the time
     * entry. TimeInfoProvider declares no fields, so sharing one instance carries no per-call
     * state between reports.
     */
    public static final TimeInfoProvider TIME_INFO;
    /**
     * Held exactly as passed in. buildReport queries getSignerId, getInfoSource and getFcmId on it
     * afresh on every call instead of caching their results here.
     */
    public final CheckContext deviceSignals;
    /**
     * Written into the report as a JSON boolean. It is also turned into 0 or 1 and fed into the
     * index and byte arithmetic that fills the name arrays in the constructor and in buildReport.
     */
    public final boolean compromised;

    static {
        // The tag starts from this array and is rewritten in place by unmaskBytes using the
        // 26-byte tagKey. Every tagKey slot is a literal except slot 12, which is derived at
        // class-load time from LongMixer.mix through the bit steps below.
        byte[] tag = {};
        byte[] tagKey = new byte[26];
        tagKey[0] = 120;
        tagKey[1] = 33;
        tagKey[2] = -27;
        tagKey[3] = 31;
        tagKey[4] = -52;
        tagKey[5] = -61;
        tagKey[6] = -34;
        tagKey[7] = -112;
        tagKey[8] = 106;
        tagKey[9] = -85;
        tagKey[10] = 82;
        tagKey[11] = -63;
        // The LongMixer.mix value is not used directly. The next lines pull one byte out of each
        // 16-bit lane of it and pack the four bytes into an int that becomes tagKey[12].
        long mixed = LongMixer.mix(90071992547409920L, 70661070394432L, 256L, 6148914691236517205L);
        // This is the odd-bit gather for the lane at bit 48. Masking with 0xaaaa keeps the eight
        // odd-position bits. The shifts by 1 and 2 with 0x33333333 pack them into pairs, the shift
        // by 2 with 0x0f0f0f0f packs pairs into nibbles, and the later shift by 4 with 0x00ff00ff
        // packs nibbles into one byte. A lane of 0xaaaa yields 0xff and a lane of 0 yields 0; the
        // same steps repeat for the lanes at 32, 16 and 0.
        long bits48 = mixed >>> 48 & 0xaaaaL;
        long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
        long bits32 = mixed >>> 32 & 0xaaaaL;
        long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
        long bits16 = mixed >>> 16 & 0xaaaaL;
        long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
        long bits0 = mixed & 0xaaaaL;
        long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
        // Java evaluates + before ^, so 608249347 is added to the packed int first and only the
        // sum is XORed with 0x3ccb6675; the byte cast then keeps the low 8 bits. In the packing,
        // lane 0 lands in bits 0 to 7, lane 16 in bits 8 to 15, lane 32 in bits 16 to 23 and lane
        // 48 in bits 24 to 31.
        tagKey[12] = (byte) (0x3ccb6675 ^ 608249347 + (int) (((nibbles0 | nibbles0 >>> 4) & 0xff00ffL)
                + (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24
                | ((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8)));
        tagKey[13] = -97;
        tagKey[14] = 34;
        tagKey[15] = -25;
        tagKey[16] = -50;
        tagKey[17] = 51;
        tagKey[18] = -121;
        tagKey[19] = 71;
        tagKey[20] = -76;
        tagKey[21] = 11;
        tagKey[22] = -33;
        tagKey[23] = -25;
        tagKey[24] = -97;
        tagKey[25] = 14;
        // Rewrites tag in place with tagKey, so every tagKey slot, including the derived slot 12,
        // must be set before this call; the rewritten bytes are then read as UTF-8.
        unmaskBytes(tag, tagKey);
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the canonical instance for this text, so DEVICE_TAG is the same object as
        // any other interned string with the same characters.
        DEVICE_TAG = new String(tag, charset).intern();
        // Built through the SyntheticMarker constructor with null. That constructor has an empty
        // body, so the null argument is never read.
        TIME_INFO = new TimeInfoProvider(null);
    }

    /**
     * Fills and rewrites a 16-byte label before assigning the two fields, and none of that work
     * reads them. deviceSignals and compromised, as passed, are the only state an instance keeps.
     * A null deviceSignals is stored without a check and only surfaces when buildReport calls
     * methods on it.
     */
    public DeviceInfoReport(CheckContext deviceSignals, boolean compromised) {
        byte[] label = new byte[16];
        label[0] = -91;
        label[1] = -95;
        label[2] = -40;
        label[3] = -117;
        label[4] = -5;
        label[5] = -101;
        // ~0 is -1 and ~1 is -2, so notFlag takes only those two values. The index expressions
        // below mix it with the raw 0 or 1.
        int notFlag = ~(compromised ? 1 : 0);
        // This slot index is folded from both flag forms and fixed constants. The XOR with
        // 0x65abd8c4 happens last because ^ binds more loosely than + and -. The result must lie
        // in 0 to 15 for both flag values, or the constructor throws
        // ArrayIndexOutOfBoundsException before the fields are set.
        label[((~notFlag & (compromised ? 1 : 0) & 0x465bd598) + 1180423576 + notFlag
                - (0x465bd598 & ((compromised ? 1 : 0) | notFlag)) | 0x9bdeaf3d)
                - -1679904963 + (0x21a00042 & (compromised ? 1 : 0) | 0x18a8800) ^ 0x65abd8c4] = 81;
        long flag = (long) (compromised ? 1 : 0);
        // Spreads each byte of flag into the even bit positions of a 16-bit lane. Multiplying by
        // 0x0101010101010101 copies the byte into all eight bytes, and the mask 0x8040201008040201
        // keeps bit k of byte k. Multiplying by 0x0102040810204081 and shifting right by 49 lines
        // those bits up, and & 0x5555 clears the odd positions. For flag 1 the low lane becomes 1
        // and the others 0, so flagSpread is 0x5555555555555555 plus the flag.
        long flagSpread = 6148914691236517205L + ((((flag >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flag >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flag >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flag & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // This is the even-bit gather, the mirror of the spread. A lane of 0x5555 yields 0xff. A
        // lane of 0x5556, which is the low lane when flag is 1, yields 0xfe, because its bit 0 is
        // clear and every other even bit is set.
        long flagBits48 = flagSpread >>> 48 & 0x5555L;
        long flagPairs48 = (flagBits48 >>> 1 | flagBits48) & 0x33333333L;
        long flagNibbles48 = (flagPairs48 >>> 2 | flagPairs48) & 0xf0f0f0fL;
        long flagBits32 = flagSpread >>> 32 & 0x5555L;
        long flagPairs32 = (flagBits32 >>> 1 | flagBits32) & 0x33333333L;
        long flagNibbles32 = (flagPairs32 >>> 2 | flagPairs32) & 0xf0f0f0fL;
        long flagBits16 = flagSpread >>> 16 & 0x5555L;
        long flagPairs16 = (flagBits16 >>> 1 | flagBits16) & 0x33333333L;
        long flagNibbles16 = (flagPairs16 >>> 2 | flagPairs16) & 0xf0f0f0fL;
        long flagBits0 = flagSpread & 0x5555L;
        long flagPairs0 = (flagBits0 | flagBits0 >>> 1) & 0x33333333L;
        long flagNibbles0 = (flagPairs0 | flagPairs0 >>> 2) & 0xf0f0f0fL;
        // Packing the four gathered bytes gives 0xffffffff for flag 0 and 0xfffffffe for flag 1,
        // which is ~flag. OR with 0x4ea6e71b, whose bit 0 is set, turns both into -1, so flagMask
        // is -1 whichever value the flag has.
        long flagMask = (int) ((flagNibbles0 | flagNibbles0 >>> 4) & 0xff00ffL
                | (((flagNibbles16 >>> 4 | flagNibbles16) & 0xff00ffL) << 8)
                + (((flagNibbles32 >>> 4 | flagNibbles32) & 0xff00ffL) << 16
                | ((flagNibbles48 >>> 4 | flagNibbles48) & 0xff00ffL) << 24)) | 0x4ea6e71b;
        // A second spread, this time of flagMask. With flagMask at -1, each of its four low bytes
        // is 0xff and spreads to a lane of 0x5555. 4629981913459802117 is then added before the
        // odd-bit gather that follows.
        long maskSpread = 4629981913459802117L + ((((flagMask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flagMask >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagMask >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagMask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long maskBits48 = maskSpread >>> 48 & 0xaaaaL;
        long maskPairs48 = (maskBits48 >>> 2 | maskBits48 >>> 1) & 0x33333333L;
        long maskNibbles48 = (maskPairs48 >>> 2 | maskPairs48) & 0xf0f0f0fL;
        long maskBits32 = maskSpread >>> 32 & 0xaaaaL;
        long maskPairs32 = (maskBits32 >>> 2 | maskBits32 >>> 1) & 0x33333333L;
        long maskNibbles32 = (maskPairs32 >>> 2 | maskPairs32) & 0xf0f0f0fL;
        long maskBits16 = maskSpread >>> 16 & 0xaaaaL;
        long maskPairs16 = (maskBits16 >>> 2 | maskBits16 >>> 1) & 0x33333333L;
        long maskNibbles16 = (maskPairs16 >>> 2 | maskPairs16) & 0xf0f0f0fL;
        long maskBits0 = maskSpread & 0xaaaaL;
        long maskPairs0 = (maskBits0 >>> 2 | maskBits0 >>> 1) & 0x33333333L;
        long maskNibbles0 = (maskPairs0 >>> 2 | maskPairs0) & 0xf0f0f0fL;
        // This label slot comes from the odd-bit gather of maskSpread plus a flag term, XORed last
        // with 0xe9232b9c. Like the first computed slot, it must fall in 0 to 15 for both flag
        // values.
        label[(int) ((((maskNibbles16 >>> 4 | maskNibbles16) & 0xff00ffL) << 8
                | (((maskNibbles32 >>> 4 | maskNibbles32) & 0xff00ffL) << 16)
                + (((maskNibbles48 >>> 4 | maskNibbles48) & 0xff00ffL) << 24))
                + ((maskNibbles0 >>> 4 | maskNibbles0) & 0xff00ffL))
                + (0xc1010a80 & (compromised ? 1 : 0) | 0x60200218) ^ 0xe9232b9c] = -48;
        label[8] = -104;
        label[9] = -46;
        label[10] = -62;
        label[11] = 67;
        label[12] = 102;
        label[13] = 27;
        label[14] = -114;
        label[15] = -78;
        // labelKey pairs byte for byte with label in xorDecode, so both arrays are 16 long. One
        // slot index and the value of slot 12 are computed from the flag; every other slot is a
        // literal.
        byte[] labelKey = new byte[16];
        labelKey[0] = -52;
        labelKey[1] = -59;
        labelKey[2] = -67;
        labelKey[3] = -27;
        labelKey[4] = -113;
        labelKey[((0x20d8fc14 | notFlag) & 0x4133012) + (0x45034003 & (compromised ? 1 : 0) | 0x41004001)
                ^ 0x45137016] = -14;
        labelKey[6] = 55;
        labelKey[7] = -71;
        labelKey[8] = -3;
        labelKey[9] = -96;
        labelKey[10] = -79;
        labelKey[11] = 16;
        // keySeed ORs notFlag into a fixed mask. Only the bits that the mask leaves clear can
        // differ between the two flag values, and notFlag -1 sets all of them.
        long keySeed = notFlag | 0x93464c48;
        long keySpread = 1517735069221197056L + ((((keySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keySeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keySeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long keyBits48 = keySpread >>> 48 & 0xaaaaL;
        long keyPairs48 = (keyBits48 >>> 2 | keyBits48 >>> 1) & 0x33333333L;
        long keyNibbles48 = (keyPairs48 | keyPairs48 >>> 2) & 0xf0f0f0fL;
        long keyBits32 = keySpread >>> 32 & 0xaaaaL;
        long keyPairs32 = (keyBits32 >>> 2 | keyBits32 >>> 1) & 0x33333333L;
        long keyNibbles32 = (keyPairs32 >>> 2 | keyPairs32) & 0xf0f0f0fL;
        long keyBits16 = keySpread >>> 16 & 0xaaaaL;
        long keyPairs16 = (keyBits16 >>> 2 | keyBits16 >>> 1) & 0x33333333L;
        long keyNibbles16 = (keyPairs16 >>> 2 | keyPairs16) & 0xf0f0f0fL;
        long keyBits0 = keySpread & 0xaaaaL;
        long keyPairs0 = (keyBits0 >>> 2 | keyBits0 >>> 1) & 0x33333333L;
        long keyNibbles0 = (keyPairs0 >>> 2 | keyPairs0) & 0xf0f0f0fL;
        // The packed odd-bit gather of keySpread gets a flag term added before the XOR with
        // 0x75637764, again because + binds tighter than ^. The byte cast keeps the low 8 bits as
        // labelKey[12].
        labelKey[12] = (byte) ((int) (((keyNibbles48 | keyNibbles48 >>> 4) & 0xff00ffL) << 24
                | ((keyNibbles32 >>> 4 | keyNibbles32) & 0xff00ffL) << 16
                | ((keyNibbles16 >>> 4 | keyNibbles16) & 0xff00ffL) << 8 | (keyNibbles0 | keyNibbles0 >>> 4) & 0xff00ffL)
                + (0x65213334 & (compromised ? 1 : 0) | 0x1023006) ^ 0x75637764);
        labelKey[13] = 122;
        labelKey[14] = -6;
        labelKey[15] = -41;
        // xorDecode walks both arrays index by index, so labelKey must be at least as long as
        // label. It also rewrites labelKey entries in place, so the key array cannot be assumed
        // unchanged afterwards.
        xorDecode(label, labelKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        // The fields are assigned only here and last. Being final, they stay fixed for the life of
        // the report object.
        this.deviceSignals = deviceSignals;
        this.compromised = compromised;
    }

    /**
     * Decodes the encoded bytes in place with the given key.
     */
    public static void decodeBytes(byte[] encodedBytes, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source captures the caller's array. It is bound to bytesToDecode only in the setup case,
        // which also gives keyBytes and offset their start values, so every other case depends on
        // setup having run first.
        byte[] source = encodedBytes;
        byte[] keyBytes = null;
        int i = 0;
        int offset = 0;
        int j = 0;
        // This is the start state. Like every value later written to state, it passes through the
        // selector arithmetic below before being compared with a case label; it is not itself one
        // of the labels.
        int state = 1180709023;
        byte[] bytesToDecode = null;
        while (true) {
            // highBit equals state << 24. When bit 24 of state is set only the first product is
            // nonzero, and when it is clear only the second. Either way the multiply by 0x1000000
            // shifts left by 24, and BitMixer.mix then combines this with state >>> 8.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int continueFlag = 1;
            int mixed = BitMixer.mix(shifted, highBit, 1, -1 - shifted | -1 - highBit);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Each pass first resets state to this default. A case that continues without
            // assigning state goes on from it, while a case that leaves the switch through break
            // gets the value assigned after the switch instead.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                // Trailing-byte check. index is just i, and (length & ~index) * 2 - (length ^
                // index) equals length - index, so length 10 with i 2 reads keyBytes[8]. It also
                // copies i into j for the next cases.
                case -2000520841:
                    {
                        int length = bytesToDecode.length;
                        int index = 0 - (0 - i);
                        double value = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        // Every comparison with Double.NaN is false, so the ternary yields 1 and 1
                        // <= -1 is false. continueFlag therefore stays 1 for any key byte, and the
                        // next state is 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            continueFlag = 0;
                        }
                        state = continueFlag != 0 ? 1565752577 : 1621215041;
                        if (continueFlag == 0) {
                            state = -1164716566;
                        }
                        j = i;
                        continue;
                    }
                // Full-word step. It builds a 32-bit key word from keyBytes at offset, idx1, idx2
                // and idx3, with offset lowest and idx3 highest, and builds the data word from the
                // same positions. It combines the two and writes the four result bytes back.
                // Because the key is read at the data's indexes, a key shorter than the whole-word
                // part of the data throws ArrayIndexOutOfBoundsException.
                case -870579640:
                    {
                        // While offset is a multiple of 4 this is offset + 3. offset | 0xfffffffc
                        // is then -4, so offset 4 gives 4 - 1 + 4 = 7.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[idx3];
                        // Equals keyHigh << 24 for the sign-extended byte, by the same two-product
                        // selection used for highBit at the top of the loop.
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // idx2 is offset + 2 for multiples of 4. -1 - offset is ~offset, and
                        // ~offset | 0xfffffffd is ~(offset & 2), which is -1 when bit 1 is clear,
                        // so offset 4 gives 4 + 3 - 1 = 6.
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        // For a value from 0 to 255, ~keyByte2 always has bit 16 set, so this is
                        // keyByte2 << 16. keyLow works the same way with 0x100, giving a shift of
                        // 8.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        // Equals keyTop | keyMid whatever the mask constant is. With the inputs on
                        // disjoint bits, the subtraction reduces to -keyTop - keyMid - 1, and the
                        // outer ~ turns that into keyTop + keyMid.
                        int keyUpper = ~((keyTop | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyTop));
                        int idx1 = IntMath3.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // x + y - (x & y) is x | y, and (z & ~b) + b is z | b. keyWord is
                        // therefore byte0 | byte1 << 8 | byte2 << 16 | byte3 << 24.
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataHigh = (byte) bytesToDecode[idx3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = bytesToDecode[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataTop | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataTop));
                        int dataByte1 = bytesToDecode[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BitMixer.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        // x - 1 - (~y | x) works out to x | y, so the low data byte is ORed into
                        // the upper part returned by BitMixer.mix.
                        int dataWord = dataPartial - 1 - (~(bytesToDecode[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0. The shift count is
                        // therefore 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 is x + c, so salted is keyWord + 0xe715d017 modulo
                        // 2^32. keyWord 0x20000000 gives 0x0715d017 once the carry out of bit 31
                        // is dropped.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 is a ^ b, so the output word is salted XOR dataWord.
                        // Running the step again with the same key word restores the data word.
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // The result bytes go back to the positions they were read from, lowest
                        // byte at offset. The caller's array is changed in place and no copy is
                        // returned.
                        bytesToDecode[offset] = (byte) result;
                        bytesToDecode[idx1] = (byte) (result >>> 8);
                        bytesToDecode[idx2] = (byte) (result >>> 16);
                        bytesToDecode[idx3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4. Offset 0 gives 4 + 0,
                        // and offset 4 gives 0 + 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = bytesToDecode.length;
                        int remainder = LengthMixer.mix(bytesToDecode.length, 4, 0, 0);
                        long position = offset;
                        // 2 * (length & ~remainder) - (length ^ remainder) is length - remainder,
                        // with remainder coming from LengthMixer.mix. The word loop goes on while
                        // offset is below this limit.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        // The three-way compare gives -1, 0 or 1, and only -1 has bit 31 set. So
                        // >>> 31 & 1 is 1 exactly when position < limit, and state then becomes
                        // 1910359311 for another word.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // Counts the trailing bytes past the last full word: length 10 leaves 2
                        // and length 8 leaves 0. With i below 1 there is nothing left, and the
                        // state becomes 986083301.
                        i = bytesToDecode.length % 4;
                        long remaining = i;
                        int below = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = bytesToDecode.length;
                        int negJ = 0 - j;
                        // Both key positions in this case come from the helper mixers applied to j
                        // and the data length.
                        int index = OffsetMixer.mix(0, length & 2 | TermFolder.fold(negJ, -4, 1, length), negJ * 3, 1);
                        byte first = keyBytes[index];
                        int dataLength = bytesToDecode.length;
                        int posJ = 0 - negJ;
                        int combined = posJ | dataLength;
                        byte second = keyBytes[SumMixer.mix(posJ, 2, combined, dataLength ^ posJ ^ combined)];
                        // The sum first + second, computed as (second ^ first) + 2 * (second &
                        // first), is written back into keyBytes. The caller's key array can
                        // therefore differ after this call.
                        keyBytes[index] = (byte) ((byte) (second ^ first) + (byte) (2 * (byte) (second & first)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = bytesToDecode.length;
                        int negJ = 0 - j;
                        int dataLength = bytesToDecode.length;
                        int notNegJ = ~negJ;
                        // The index reduces to dataLength - j. (dataLength | negJ) plus ((negJ |
                        // c) & dataLength) minus (c & ~negJ & dataLength) is dataLength + negJ, so
                        // length 10 with j 2 reads position 8. The key index on the next line
                        // reduces to the same position.
                        byte first = bytesToDecode[(dataLength | negJ) - (0xd8e528c6 & notNegJ & dataLength)
                                + ((negJ | 0xd8e528c6) & dataLength)];
                        int totalLength = bytesToDecode.length;
                        byte second = keyBytes[(totalLength ^ notNegJ) + (totalLength | negJ) * 2 + 1];
                        // (second - first) + 2 * (~second & first) equals second ^ first. The
                        // trailing byte is XORed in place with the key byte at the same index.
                        bytesToDecode[(length | negJ) * 2 - (length ^ negJ)] = (byte) ((byte) ((byte) second - (byte) first)
                                + (byte) ((byte) (~second & first) * 2));
                        // ~j + j * 2 is j - 1, so the position steps toward the end of the array.
                        // Once j is below 2 the byte at length - 1 has been done, and the state
                        // becomes 986083301.
                        i = ~j + j * 2;
                        long position = j;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // Setup. remainder is length % 4, since 0 - (0 - x) is x, and (length &
                        // ~r) - (~length & r) is length - r, the whole-word part. Length 3 gives
                        // 0, so continueFlag drops to 0 and no word is processed; length 10 gives
                        // 8.
                        int length = encodedBytes.length;
                        int remainder = 0 - (0 - encodedBytes.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            continueFlag = 0;
                        }
                        if (continueFlag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // Binds the working arrays and starts the word offset at 0. Every later
                        // case reads these locals, not the parameters.
                        keyBytes = key;
                        bytesToDecode = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only through break, which the trailing-byte cases take when at least one
            // more trailing byte remains.
            state = -1138188205;
        }
    }

    /**
     * Decodes the encoded bytes in place with the given key.
     */
    private static void unmaskBytes(byte[] encodedBytes, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = encodedBytes;
        byte[] keyBytes = null;
        int i = 0;
        int offset = 0;
        int j = 0;
        int state = -894652659;
        byte[] bytesToDecode = null;
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // The selector starts from shifted | highBit, because shifted + highBit - (shifted &
            // highBit) is an OR, and that OR is state rotated right by 8. A fixed add and a mask
            // fold then produce the case label.
            int mixed = shifted + highBit - (shifted & highBit);
            int selector = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            // fallback is reset to 145880015 on every pass. The word and setup cases set it to
            // 196573321 only on their continue path, so wherever fallback is copied into state it
            // still holds this reset value.
            int fallback = 145880015;
            state = 1298988808;
            int continueFlag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                // Key step. index and the second key index both reduce to length - i, so first and
                // second are the same byte. 2 * (second & ~negFirst) - (second ^ negFirst) is
                // second - negFirst, which is twice that byte modulo 256. The doubled value is
                // written back into the caller's key, so 0x41 becomes 0x82.
                case -1970406716:
                    {
                        int length = bytesToDecode.length;
                        int negI = 0 - i;
                        int notNegI = ~negI;
                        int index = (length | negI) - (0x23ed3929 & notNegI & length) + ((negI | 0x23ed3929) & length);
                        byte first = keyBytes[index];
                        int dataLength = bytesToDecode.length;
                        byte second = keyBytes[(dataLength ^ notNegI) + (negI | dataLength) * 2 + 1];
                        int negFirst = 0 - (byte) first;
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (second & ~negFirst)) - (byte) (second ^ negFirst));
                        state = -34715366;
                        continue;
                    }
                // Word step with the same index layout as decodeBytes. The key and data words
                // reduce through the same OR identities to byte0 | byte1 << 8 | byte2 << 16 |
                // byte3 << 24, read from offset, idx1, idx2 and idx3.
                case -1882653318:
                    {
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[idx3];
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyMid | 0x45bca602 | keyTop) - (keyMid & 0x45bca602 | keyTop));
                        int idx1 = IntMath3.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataHigh = (byte) bytesToDecode[idx3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = bytesToDecode[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataTop | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataTop));
                        int dataByte1 = bytesToDecode[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = bytesToDecode[offset] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // As in decodeBytes, the NaN comparison makes the shift count 0, so
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // shiftedKey + dataWord - 2 * (shiftedKey & dataWord) is a plain XOR of
                        // the two words. Here no constant is added to the key word first.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The XOR result passes through one more fixed arithmetic step before its
                        // four bytes are stored back in place.
                        int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        bytesToDecode[offset] = (byte) result;
                        bytesToDecode[idx1] = (byte) (result >>> 8);
                        bytesToDecode[idx2] = (byte) (result >>> 16);
                        bytesToDecode[idx3] = (byte) (result >>> 24);
                        // offset advances by 4, by the same XOR-and-carry identity as in
                        // decodeBytes.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = bytesToDecode.length;
                        int negRemainder = 0 - bytesToDecode.length % 4;
                        long position = offset;
                        // (length ^ negRemainder) + (length & negRemainder) * 2 is length +
                        // negRemainder, that is length - length % 4. Length 10 gives a limit of 8.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            fallback = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                // The key read reduces to length - j, and the NaN comparison keeps continueFlag at
                // 1. i takes j's value for the doubling and XOR cases.
                case 172635213:
                    {
                        int length = bytesToDecode.length;
                        int negJ = 0 - j;
                        double value = (byte) keyBytes[(length ^ negJ) + (length & negJ) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            continueFlag = 0;
                        }
                        if (continueFlag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        i = j;
                        continue;
                    }
                // Trailing byte. Both the data read and the key read reduce to length - i: (a ^ b)
                // + (a & b) * 2 is a + b, and 2 * (~posI & total) - (total ^ posI) is total -
                // posI. Their XOR, computed as (s + f) - 2 * (s & f), is stored at the index from
                // OffsetMixer.mix.
                case 614184219:
                    {
                        int length = bytesToDecode.length;
                        int negI = 0 - i;
                        int partial = TermFolder.fold(negI, -4, 1, length);
                        int dataLength = bytesToDecode.length;
                        byte first = bytesToDecode[(dataLength ^ negI) + (dataLength & negI) * 2];
                        int totalLength = bytesToDecode.length;
                        int posI = 0 - negI;
                        byte second = keyBytes[(~posI & totalLength) * 2 - (totalLength ^ posI)];
                        bytesToDecode[OffsetMixer.mix(0, length & 2 | partial, negI * 3, 1)] = (byte) ((byte) ((byte) second
                                + (byte) first) - (byte) ((byte) (second & first) * 2));
                        // (0xebda5001 | i) + (0x1425affe | i) is i - 1. The two masks are bitwise
                        // complements that sum to -1, and i's bits are counted once through each,
                        // so i 3 gives 2.
                        j = (0xebda5001 | i) + (0x1425affe | i);
                        long position = i;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            // break leaves the switch, so the 196573321 just assigned is replaced
                            // by -518432968 after the switch.
                            break;
                        }
                        continue;
                    }
                // Setup. (length ^ r) - (~length & r) * 2 is length - r, the whole-word part. When
                // it is 0 or less the word path is skipped and state takes the reset fallback.
                case 835516413:
                    {
                        int length = encodedBytes.length;
                        int remainder = 0 - (0 - encodedBytes.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            continueFlag = 0;
                        }
                        if (continueFlag != 0) {
                            fallback = 196573321;
                        }
                        if (continueFlag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        keyBytes = key;
                        bytesToDecode = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // j is the count of trailing bytes, 0 to 3. A count below 1 ends the
                        // trailing work through break.
                        j = bytesToDecode.length % 4;
                        long position = j;
                        int below = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Builds a new object on each call in three ordered blocks: the common entries, an FCM entry
     * only when the context has an id, and the time entry last before returning. The state values
     * only sequence these blocks, and none runs twice. put declares JSONException; if one is
     * thrown, the partly filled object is not returned.
     */
    public JSONObject buildReport() throws JSONException {
        JSONObject current = null;
        JSONObject report = null;
        // The start state selects the block that creates the report and adds the common entries.
        int state = -1253957634;
        String fcmId = null;
        while (true) {
            if (state != -2120800287) {
                if (state == -1253957634) {
                    // A new JSONObject per call, so reports from earlier calls are never changed
                    // by later ones.
                    report = new JSONObject();
                    byte[] signerKey = new byte[10];
                    signerKey[0] = -17;
                    signerKey[1] = 77;
                    signerKey[2] = 19;
                    signerKey[3] = 29;
                    signerKey[4] = -64;
                    signerKey[5] = 71;
                    signerKey[6] = -60;
                    signerKey[7] = -18;
                    int flag = this.compromised ? 1 : 0;
                    // This slot index is built from the flag and must land in 0 to 9 for both flag
                    // values. The finished bytes name the entry for getSignerId's value.
                    signerKey[0x2c000a7f ^ ((~flag | 0x9afb7841) & 0x4000867) + (flag & 0x24000236 | 0x28000210)] = -22;
                    signerKey[9] = 76;
                    decodeBytes(signerKey, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    // Android's org.json put removes the name when the value is null. A null
                    // signer id therefore leaves this name without a mapping instead of failing.
                    report.put(new String(signerKey, charset).intern(), deviceSignals.getSignerId());
                    byte[] constantKey = {};
                    int constantFlag = this.compromised ? 1 : 0;
                    long constantSeed = ((~constantFlag | 0x62ab5917) & 0x3b1d5440) + (constantFlag & 0x99148569 | 0x80028129);
                    long constantSpread = 1157517463282537797L + ((((constantSeed >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                            | ((((constantSeed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((constantSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((constantSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long constantBits48 = constantSpread >>> 48 & 0x5555L;
                    long constantPairs48 = (constantBits48 >>> 1 | constantBits48) & 0x33333333L;
                    long constantNibbles48 = (constantPairs48 >>> 2 | constantPairs48) & 0xf0f0f0fL;
                    long constantBits32 = constantSpread >>> 32 & 0x5555L;
                    long constantPairs32 = (constantBits32 >>> 1 | constantBits32) & 0x33333333L;
                    long constantNibbles32 = (constantPairs32 >>> 2 | constantPairs32) & 0xf0f0f0fL;
                    long constantBits16 = constantSpread >>> 16 & 0x5555L;
                    long constantPairs16 = (constantBits16 >>> 1 | constantBits16) & 0x33333333L;
                    long constantNibbles16 = (constantPairs16 >>> 2 | constantPairs16) & 0xf0f0f0fL;
                    long constantBits0 = constantSpread & 0x5555L;
                    long constantPairs0 = (constantBits0 >>> 1 | constantBits0) & 0x33333333L;
                    long constantNibbles0 = (constantPairs0 >>> 2 | constantPairs0) & 0xf0f0f0fL;
                    decodeBytes(constantKey, new byte[]{});
                    String constantName = new String(constantKey, charset).intern();
                    byte[] constantValue = new byte[6];
                    constantValue[0] = -69;
                    constantValue[1] = 117;
                    constantValue[2] = -13;
                    constantValue[3] = 4;
                    constantValue[4] = 105;
                    int valueFlag = this.compromised ? 1 : 0;
                    int notValueFlag = ~valueFlag;
                    // The slot index comes from the flag and fixed masks, XORed last with
                    // 0x65139f14, and must stay within 0 to 5.
                    constantValue[(valueFlag & 0x4108201 ^ 0x40108e01) + (valueFlag & 0x108201)
                            + ((0xfb2b13b6 | notValueFlag) & 0x25031110) ^ 0x65139f14] = 92;
                    decodeBytes(constantValue, new byte[]{});
                    report.put(constantName, new String(constantValue, charset).intern());
                    byte[] pairKey = new byte[8];
                    pairKey[0] = 60;
                    pairKey[1] = -32;
                    pairKey[2] = -24;
                    pairKey[3] = 31;
                    int pairFlag = this.compromised ? 1 : 0;
                    int notPairFlag = ~pairFlag;
                    pairKey[((0x437edb89 | notPairFlag) & 0x791819) + (0x60010114 & pairFlag | 0x62022504) ^ 0x627b3d19] = 60;
                    pairKey[5] = 24;
                    pairKey[6] = -33;
                    pairKey[7] = -91;
                    byte[] pairCipher = new byte[8];
                    pairCipher[0] = 53;
                    long pairSeed = pairFlag;
                    long pairSpread = ((((pairSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((pairSeed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((pairSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((pairSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 6148914691236517205L;
                    long pairBits48 = pairSpread >>> 48 & 0x5555L;
                    long pairPairs48 = (pairBits48 >>> 1 | pairBits48) & 0x33333333L;
                    long pairNibbles48 = (pairPairs48 >>> 2 | pairPairs48) & 0xf0f0f0fL;
                    long pairBits32 = pairSpread >>> 32 & 0x5555L;
                    long pairPairs32 = (pairBits32 >>> 1 | pairBits32) & 0x33333333L;
                    long pairNibbles32 = (pairPairs32 >>> 2 | pairPairs32) & 0xf0f0f0fL;
                    long pairBits16 = pairSpread >>> 16 & 0x5555L;
                    long pairPairs16 = (pairBits16 >>> 1 | pairBits16) & 0x33333333L;
                    long pairNibbles16 = (pairPairs16 >>> 2 | pairPairs16) & 0xf0f0f0fL;
                    long pairBits0 = pairSpread & 0x5555L;
                    long pairPairs0 = (pairBits0 >>> 1 | pairBits0) & 0x33333333L;
                    long pairNibbles0 = (pairPairs0 >>> 2 | pairPairs0) & 0xf0f0f0fL;
                    // Same spread and even-bit gather as in the constructor. With pairSeed equal
                    // to the flag, the packed int is ~flag. OR with 0xe2275e7c keeps bit 0 as
                    // ~flag gave it, and the AND with 0x762a0800, whose bit 0 is clear, gives
                    // 0x762a0800 for either flag.
                    int pairMask = ((int) (((pairNibbles0 >>> 4 | pairNibbles0) & 0xff00ffL)
                            + ((((pairNibbles16 >>> 4 | pairNibbles16) & 0xff00ffL) << 8)
                            + (((pairNibbles32 >>> 4 | pairNibbles32) & 0xff00ffL) << 16
                            | ((pairNibbles48 >>> 4 | pairNibbles48) & 0xff00ffL) << 24)))
                            | 0xe2275e7c) & 0x762a0800;
                    // 0x14486142 has bit 0 clear, so ANDing it with a flag of 0 or 1 gives 0.
                    // maskSpread is then just the added constant.
                    long maskSeed = 0x14486142 & pairFlag;
                    long maskSpread = ((((maskSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((maskSeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + ((((maskSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((maskSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 6148932283758175577L;
                    long maskBits48 = maskSpread >>> 48 & 0xaaaaL;
                    long maskPairs48 = (maskBits48 >>> 2 | maskBits48 >>> 1) & 0x33333333L;
                    long maskNibbles48 = (maskPairs48 >>> 2 | maskPairs48) & 0xf0f0f0fL;
                    long maskBits32 = maskSpread >>> 32 & 0xaaaaL;
                    long maskPairs32 = (maskBits32 >>> 2 | maskBits32 >>> 1) & 0x33333333L;
                    long maskNibbles32 = (maskPairs32 >>> 2 | maskPairs32) & 0xf0f0f0fL;
                    long maskBits16 = maskSpread >>> 16 & 0xaaaaL;
                    long maskPairs16 = (maskBits16 >>> 2 | maskBits16 >>> 1) & 0x33333333L;
                    long maskNibbles16 = (maskPairs16 >>> 2 | maskPairs16) & 0xf0f0f0fL;
                    long maskBits0 = maskSpread & 0xaaaaL;
                    long maskPairs0 = (maskBits0 >>> 2 | maskBits0 >>> 1) & 0x33333333L;
                    long maskNibbles0 = (maskPairs0 >>> 2 | maskPairs0) & 0xf0f0f0fL;
                    // Java adds pairMask and the packed odd-bit gather first, then XORs the sum
                    // with 0x899596fe. The byte cast keeps the low 8 bits as pairCipher[1].
                    pairCipher[1] = (byte) (0x899596fe ^ pairMask + (int) (((maskNibbles0 >>> 4 | maskNibbles0) & 0xff00ffL)
                            + ((((maskNibbles16 >>> 4 | maskNibbles16) & 0xff00ffL) << 8)
                            + ((((maskNibbles32 >>> 4 | maskNibbles32) & 0xff00ffL) << 16)
                            + (((maskNibbles48 >>> 4 | maskNibbles48) & 0xff00ffL) << 24)))));
                    pairCipher[2] = 115;
                    pairCipher[3] = -124;
                    pairCipher[4] = 67;
                    pairCipher[5] = -89;
                    pairCipher[0x3d62f07a
                            ^ (notPairFlag | 0xbec4e8f7) - ((0xbe846897 | notPairFlag) ^ 0xc40e074)
                            + (pairFlag & 0x1428060 | 0x31221008)] = -105;
                    pairCipher[7] = -31;
                    // pairKey is rewritten with the 8-byte pairCipher as its key. decodeBytes may
                    // change pairCipher in place, and both arrays must be complete before this
                    // call.
                    decodeBytes(pairKey, pairCipher);
                    String pairName = new String(pairKey, charset).intern();
                    int emptyFlag = this.compromised ? 1 : 0;
                    int notEmptyFlag = ~emptyFlag;
                    byte[] emptyValue = {};
                    decodeBytes(emptyValue, new byte[]{});
                    report.put(pairName, new String(emptyValue, charset).intern());
                    byte[] infoKey = new byte[10];
                    infoKey[0] = -29;
                    infoKey[1] = 105;
                    infoKey[2] = -60;
                    int infoFlag = this.compromised ? 1 : 0;
                    int notInfoFlag = ~infoFlag;
                    infoKey[3] = (byte) (((0xef395486 | notInfoFlag) & 0x1b0c9228) + (0x10948268 & infoFlag | 0x40900840)
                            ^ 0xa46365fe);
                    infoKey[4] = 30;
                    infoKey[5] = -39;
                    infoKey[6] = -92;
                    infoKey[7] = 50;
                    infoKey[((0xbed9f478 | notInfoFlag) & 0x7010141a)
                            + ((0x40280026 | infoFlag) - (0x40280026 ^ infoFlag) | 0x82290224)
                            ^ 0xf2391636] = (byte) (0x1360e3a
                            ^ (0x320432 & infoFlag) + 18219008 - (0x120000 & infoFlag)
                            + ~-((0xbe52eb4d | notInfoFlag) & 0x200e3e) + 1);
                    infoKey[9] = 22;
                    decodeBytes(infoKey, new byte[]{});
                    // Adds the value returned by DeviceInfoBuilder.INSTANCE.buildDeviceInfo under
                    // the name decoded from infoKey.
                    report.put(new String(infoKey, charset).intern(), DeviceInfoBuilder.INSTANCE.buildDeviceInfo());
                    byte[] sourceKey = {};
                    decodeBytes(sourceKey, new byte[]{});
                    // The context's info source is turned into a JSONObject by toJsonObject and
                    // stored as a nested object.
                    report.put(new String(sourceKey, charset).intern(),
                            ObfuscatedKeys.INSTANCE.toJsonObject(deviceSignals.getInfoSource()));
                    byte[] modeKey = {};
                    byte[] modeCipher = new byte[17];
                    int modeFlag = this.compromised ? 1 : 0;
                    int notModeFlag = ~modeFlag;
                    int modeHigh = 0x88f20200 & modeFlag | 0x80402300;
                    int modeNeg = -((0x75013998 | notModeFlag) & 0x49b20880);
                    int modeSum = (~modeNeg & modeHigh) * 2 - (modeNeg ^ modeHigh);
                    int modeIndex = (0x360dd47f & modeSum) * 2 + (-906876032 - modeSum);
                    long modeSeed = (0x22b62b8d | notModeFlag) - 1608182687 - (notModeFlag | 0xa2b73fed)
                            + (0x90011460 & modeFlag | 0x10480a00);
                    long modeSpread = ((((modeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((modeSeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((modeSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((modeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 4971996326764221765L;
                    long modeBits48 = modeSpread >>> 48 & 0x5555L;
                    long modePairs48 = (modeBits48 >>> 1 | modeBits48) & 0x33333333L;
                    long modeNibbles48 = (modePairs48 >>> 2 | modePairs48) & 0xf0f0f0fL;
                    long modeBits32 = modeSpread >>> 32 & 0x5555L;
                    long modePairs32 = (modeBits32 >>> 1 | modeBits32) & 0x33333333L;
                    long modeNibbles32 = (modePairs32 >>> 2 | modePairs32) & 0xf0f0f0fL;
                    long modeBits16 = modeSpread >>> 16 & 0x5555L;
                    long modePairs16 = (modeBits16 >>> 1 | modeBits16) & 0x33333333L;
                    long modeNibbles16 = (modePairs16 >>> 2 | modePairs16) & 0xf0f0f0fL;
                    long modeBits0 = modeSpread & 0x5555L;
                    long modePairs0 = (modeBits0 >>> 1 | modeBits0) & 0x33333333L;
                    long modeNibbles0 = (modePairs0 >>> 2 | modePairs0) & 0xf0f0f0fL;
                    // The index and value here come from the flag through the same
                    // spread-and-gather steps. modeIndex must fall in 0 to 16.
                    modeCipher[modeIndex] = (byte) (int) (((modeNibbles0 >>> 4 | modeNibbles0) & 0xff00ffL)
                            + ((((modeNibbles16 >>> 4 | modeNibbles16) & 0xff00ffL) << 8)
                            + ((((modeNibbles32 >>> 4 | modeNibbles32) & 0xff00ffL) << 16)
                            + (((modeNibbles48 >>> 4 | modeNibbles48) & 0xff00ffL) << 24))));
                    modeCipher[1] = 51;
                    modeCipher[2] = -38;
                    modeCipher[3] = 78;
                    modeCipher[4] = -19;
                    modeCipher[5] = -113;
                    modeCipher[6] = -68;
                    modeCipher[7] = 50;
                    modeCipher[8] = 125;
                    modeCipher[9] = 98;
                    modeCipher[10] = 13;
                    modeCipher[11] = -43;
                    modeCipher[12] = 37;
                    long modeFlagLong = modeFlag;
                    long modeMixed = WideMixer.mix(1431633920L, 21845L, 93823560581120L, 6148820866244280320L,
                            ((((modeFlagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((modeFlagLong >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((modeFlagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((modeFlagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)));
                    long mixedBits48 = modeMixed >>> 48 & 0x5555L;
                    long mixedPairs48 = (mixedBits48 | mixedBits48 >>> 1) & 0x33333333L;
                    long mixedNibbles48 = (mixedPairs48 | mixedPairs48 >>> 2) & 0xf0f0f0fL;
                    long mixedBits32 = modeMixed >>> 32 & 0x5555L;
                    long mixedPairs32 = (mixedBits32 | mixedBits32 >>> 1) & 0x33333333L;
                    long mixedNibbles32 = (mixedPairs32 | mixedPairs32 >>> 2) & 0xf0f0f0fL;
                    long mixedBits16 = modeMixed >>> 16 & 0x5555L;
                    long mixedPairs16 = (mixedBits16 | mixedBits16 >>> 1) & 0x33333333L;
                    long mixedNibbles16 = (mixedPairs16 | mixedPairs16 >>> 2) & 0xf0f0f0fL;
                    long mixedBits0 = modeMixed & 0x5555L;
                    long mixedPairs0 = (mixedBits0 | mixedBits0 >>> 1) & 0x33333333L;
                    long mixedNibbles0 = (mixedPairs0 | mixedPairs0 >>> 2) & 0xf0f0f0fL;
                    int modeLow = 0x4114100d & modeFlag;
                    modeCipher[13] = (byte) (0xe9941c17 ^ (~modeLow & modeFlag & 0x20100c05) + 537922565 + modeLow
                            - ((modeFlag | modeLow) & 0x20100c05)
                            + (((int) ((mixedNibbles0 | mixedNibbles0 >>> 4) & 0xff00ffL
                            | (((mixedNibbles48 | mixedNibbles48 >>> 4) & 0xff00ffL) << 24
                            | ((mixedNibbles32 | mixedNibbles32 >>> 4) & 0xff00ffL) << 16
                            | ((mixedNibbles16 | mixedNibbles16 >>> 4) & 0xff00ffL) << 8)) | 0xacda0867) & 0xc9841068));
                    modeCipher[14] = -64;
                    modeCipher[15] = -39;
                    modeCipher[16] = -21;
                    // modeKey is rewritten with the 17-byte modeCipher as its key, and the result
                    // names the flag entry.
                    decodeBytes(modeKey, modeCipher);
                    // The flag goes in as a JSON boolean, not as the 0 or 1 used by the index
                    // arithmetic.
                    report.put(new String(modeKey, charset).intern(), this.compromised);
                    byte[] uuidKey = {};
                    decodeBytes(uuidKey, new byte[]{});
                    // A fresh random UUID per call, so two reports built from the same context
                    // still differ in this entry.
                    report.put(new String(uuidKey, charset).intern(), UUID.randomUUID().toString());
                    // Read once and kept in fcmId, so the FCM block stores the same value that was
                    // tested here.
                    fcmId = deviceSignals.getFcmId();
                    if (fcmId != null) {
                        current = report;
                        state = -868204886;
                        continue;
                    }
                    // A null id skips the FCM block. -2120800287 fails the outer test, and control
                    // falls straight to the time-entry state.
                    state = -2120800287;
                    current = report;
                    continue;
                }
                // State -868204886 bypasses this test and runs the FCM block below. The time entry
                // belongs to state 82194757, and any other state is steered to the FCM block.
                if (state != -868204886) {
                    if (state != 82194757) {
                        state = -868204886;
                        continue;
                    }
                    byte[] timeKey = new byte[9];
                    timeKey[0] = 69;
                    timeKey[1] = -117;
                    timeKey[2] = -68;
                    timeKey[3] = 75;
                    int flag = this.compromised ? 1 : 0;
                    // flag - 1 - flag * 2 is -flag - 1, which is ~flag, the same notFlag form used
                    // elsewhere.
                    int notFlag = flag - 1 - flag * 2;
                    long seed = (~notFlag & flag & 0xd8e6aabd) - 655971651 + notFlag - ((notFlag | flag) & 0xd8e6aabd);
                    long spread = 72150027169955845L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L));
                    long bits48 = spread >>> 48 & 0xaaaaL;
                    long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
                    long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                    long bits32 = spread >>> 32 & 0xaaaaL;
                    long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
                    long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                    long bits16 = spread >>> 16 & 0xaaaaL;
                    long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
                    long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                    long bits0 = spread & 0xaaaaL;
                    long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    timeKey[0xb6edac83 ^ (int) (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                            | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16
                            | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)
                            | (nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (flag & 0xa6010c02 | 0xa6080c84)] = -69;
                    timeKey[5] = -85;
                    timeKey[6] = 72;
                    timeKey[7] = -68;
                    timeKey[8] = 93;
                    decodeBytes(timeKey, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    // current refers to the same object as report, so this put lands in the object
                    // that is returned next.
                    current.put(new String(timeKey, charset).intern(), TIME_INFO.currentTimeInfo());
                    return report;
                }
                // FCM block. It is entered only when getFcmId gave a non-null value, and it stores
                // that value under the name decoded from fcmKey.
                byte[] fcmKey = new byte[10];
                fcmKey[0] = 87;
                int flag = this.compromised ? 1 : 0;
                int notFlag = ~flag;
                fcmKey[((0x233eed6a | notFlag) & 0x85329c02)
                        + ~((flag | 0xedfede6e | 0x86011001 & flag) - (flag & 0x96013191))
                        ^ 0x9733bd92] = -7;
                fcmKey[2] = -122;
                fcmKey[3] = 8;
                fcmKey[4] = -99;
                fcmKey[5] = -61;
                fcmKey[6] = -47;
                fcmKey[7] = 33;
                fcmKey[8] = -13;
                fcmKey[9] = -59;
                int mask = (notFlag | 0xebc70ee4) & 0x84240312;
                long seed = (0x5200112 | flag) - (flag ^ 0x5200112);
                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L))
                        + 6149196183409875285L;
                long bits48 = spread >>> 48 & 0xaaaaL;
                long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
                long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                long bits32 = spread >>> 32 & 0xaaaaL;
                long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
                long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                long bits16 = spread >>> 16 & 0xaaaaL;
                long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
                long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                long bits0 = spread & 0xaaaaL;
                long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
                long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                int checksum = mask + (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL)
                        + (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                        | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16)
                        + (((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)));
                decodeBytes(fcmKey, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                // Uses current, which is the report itself, and the fcmId kept from the earlier
                // check.
                current.put(new String(fcmKey, charset).intern(), fcmId);
            }
            // Both the FCM block and the null-id path end here, so the time entry is the last one
            // added before the return.
            state = 82194757;
        }
    }

    /**
     * XORs the encoded bytes in place with the key.
     */
    private static void xorDecode(byte[] encodedBytes, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int i = 0;
        int next = 0;
        // Start state. Each pass maps it through the rotate and XOR below before it is compared
        // with a case label.
        int state = -1850458006;
        byte[] bytesToDecode = null;
        while (true) {
            int shifted = state >>> 8;
            int continueFlag = 1;
            // x - 1 - (~y | x) is x | y. With x = state >>> 8 and y = state << 24, the start value
            // is state rotated right by 8, as in unmaskBytes.
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            // The rotated value is adjusted and then XORed with 0xaebb822b in the switch
            // expression. The numbers the cases write into state are inputs to this mapping, not
            // labels.
            int adjusted = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~adjusted + (adjusted | 1) * 2) {
                case -1940167324:
                    {
                        // Doubles keyBytes[i] in place. (current & ~neg) - (~current & neg) is
                        // current - neg, and with neg = -current that is 2 * current truncated to
                        // a byte, so 0x41 becomes 0x82.
                        byte current = keyBytes[i];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[i] = (byte) ((byte) (current & ~negCurrent) - (byte) (~current & negCurrent));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // The NaN comparison is false for every byte, so continueFlag stays 1 and
                        // the state becomes 614229416. i moves to next.
                        double value = (byte) keyBytes[next];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            continueFlag = 0;
                        }
                        if (continueFlag == 0) {
                            state = 427928065;
                        }
                        if (continueFlag != 0) {
                            state = 614229416;
                        }
                        i = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array drops continueFlag to 0 and picks -1396193641 instead of
                    // the per-byte path.
                    if (encodedBytes.length <= 0) {
                        continueFlag = 0;
                    }
                    if (continueFlag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    bytesToDecode = encodedBytes;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte data = bytesToDecode[i];
                        byte keyByte = keyBytes[i];
                        // (k + d) - 2 * (k & d) is k ^ d, so each data byte is XORed in place with
                        // the key byte at the same index. This step reads no key bytes past the
                        // data length.
                        bytesToDecode[i] = (byte) ((byte) ((byte) keyByte + (byte) data)
                                - (byte) ((byte) (keyByte & data) * 2));
                        // (i ^ 1) + (i & 1) * 2 is i + 1. For i 1 it gives 0 + 2 = 2.
                        next = (i ^ 1) + (i & 1) * 2;
                        long position = next;
                        long limit = bytesToDecode.length;
                        // More bytes remain while next < length. Otherwise break leaves the
                        // switch, and the state after it is -1396193641.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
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
     * Helper with no fields that formats the current time as text. It carries its own byte
     * decoders for the patterns it needs, and DeviceInfoReport uses it through TIME_INFO.
     */
    public static final class TimeInfoProvider {
        public TimeInfoProvider() {}

        /**
         * Deciphers the data in place with the given key.
         */
        public static void decipher(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // The seed from ClassMixer.mix sets the first blockEnd and feeds several index and
            // shift amounts below. The 998066383 case later resets blockEnd to the whole-word
            // length before the block loop compares against it.
            int seed = ClassMixer.mix(TimeInfoProvider.class, 29);
            int blockEnd = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
            short[] keyWords = null;
            int state = -1740520186;
            int index = 0;
            short left = 0;
            short right = 0;
            short sum = 0;
            // The labelled outer loop lets continue block restart it, which resets round to 0 at
            // the start of each 4-byte block. Plain continue statements stay in the inner loop and
            // keep the round count.
            block: while (true) {
                int round = 0;
                while (true) {
                    int nextLow;
                    int nextHigh;
                    // Each case either continues with a literal next state or breaks with nextLow
                    // and nextHigh, whose XOR becomes the next state.
                    switch (state) {
                        case -2143294076:
                            // The block loop runs while index is below blockEnd, then moves on to
                            // the trailing bytes.
                            state = index < blockEnd ? -1809249287 : 974072829;
                            continue;
                        case -2038999444:
                            {
                                // (short)(...) ^ (left + sum): the shifted, key-added left is
                                // XORed with left + sum. Together with keyWords[3] this yields
                                // delta, which updates right through the helper mixers.
                                int leftMix = (short) ((left << ShiftMixer.mix(-1985986387, 2, -1985986391, -1985986387))
                                        + keyWords[2]) ^ left + sum;
                                short key3 = keyWords[3];
                                int negShift = -(left >>> 5);
                                int combined = negShift | key3;
                                int keyTerm = combined - negShift * 2 + (negShift ^ key3 ^ combined);
                                int delta = -DifferenceMixer.mix(keyTerm | ~leftMix, 2, keyTerm - leftMix, 2);
                                right = (short) SumMixer.mix(right, 3, -(TermFolder.fold(right, -4, 1, delta)
                                        | delta & 2), 1);
                                // left -= ((right << 4) + keyWords[0]) ^ (sum + right) ^ ((right
                                // >>> 5) + keyWords[1]). The middle term (sum | right) - (0x14 &
                                // ~right & sum) + ((0x14 | right) & sum) reduces to sum + right,
                                // and the compound -= narrows the result back to short. right is
                                // sign-extended to int first, so for a negative right the >>> 5
                                // shifts copies of its sign into bits 11 to 15.
                                left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x14 & ~right & sum)
                                        + ((0x14 | right) & sum) ^ (right >>> 5) + keyWords[1];
                                // sum is stepped by ShortMixer.mix after each round, and round
                                // counts the rounds done on this block.
                                sum = (short) ShortMixer.mix(5638, 2, 29227, sum);
                                round++;
                                state = 2093236949;
                                continue;
                            }
                        case -1809249287:
                            {
                                // Loads one block. left comes from data[index] and data[index +
                                // 1], since (1 & index) * 2 + (1 ^ index) is index + 1. right
                                // comes from data[index + 2] and data[index + 3], because the
                                // combined expression reduces to 2 + index, so index 4 reads
                                // positions 6 and 7.
                                Class<TimeInfoProvider> owner = TimeInfoProvider.class;
                                byte low = data[index];
                                left = (short) (255 - (low | 0xff) + (ClassMixer.mix(owner, low) + 20)
                                        | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassMixer.mix(TimeInfoProvider.class, 13) - 1954201194 ^ 0x8b85418e)) << 8);
                                int negIndex = -index;
                                int combined = negIndex | 2;
                                right = (short) (data[combined - negIndex * 2 + (2 ^ negIndex ^ combined)] & 0xff
                                        | (data[index + 3] & 0xff) << 8);
                                // sum restarts at -14624 for every block before its rounds.
                                sum = -14624;
                                state = 2093236949;
                                continue block;
                            }
                        case -1740520186:
                            // Four 16-bit key words are built from the key before any data is
                            // touched. index counts them from 0.
                            keyWords = new short[4];
                            state = 766056152;
                            index = 0;
                            continue;
                        case -1489518479:
                            {
                                // lowByte reads key[2 * index]. When bit 1 of index is clear the
                                // first product gives 2 * index, and when it is set the second
                                // does, so index 3 gives 2 * 3 = 6.
                                int lowByte = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                                int highByte = (key[index * 2 + ((ClassMixer.mix(TimeInfoProvider.class, 29) | 0xfff7dfff)
                                        - -67642971 ^ 0x408265b)] & 0xff)
                                        << ((ClassMixer.mix(TimeInfoProvider.class, 29) | 0xfdfffffe) - 1040108734
                                        ^ 0xc2013349);
                                // (h ^ l) + (l & h) is h | l, so each key word joins its low byte
                                // with the shifted high byte.
                                keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                                index++;
                                nextLow = ((ClassMixer.mix(TimeInfoProvider.class, 29) | 0xf60b90ce) & 0x4505ac40)
                                        - 2004872944;
                                nextHigh = -533943416;
                                break;
                            }
                        case -473033593:
                            {
                                int length = data.length;
                                int negIndex = -index;
                                int negLength = -length;
                                int combined = negLength | negIndex;
                                // Trailing bytes. The index reduces to length - index, and that
                                // byte is XORed in place with key[index % 8]. For length 10 the
                                // tail starts at index 2, giving data[8] ^= key[2] and then
                                // data[9] ^= key[1].
                                data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] =
                                        (byte) (data[data.length - index] ^ key[index % 8]);
                                index--;
                                nextLow = BitMixer.mix(0, -1, 268567684,
                                        (ClassMixer.mix(TimeInfoProvider.class, 29) | 0x6d1bd13) & 0x468d5000);
                                nextHigh = 836032333;
                                break;
                            }
                        case 766056152:
                            // While fewer than four key words exist, the next state comes from
                            // ProductSum.compute XOR -717449014. After that, 998066383 prepares
                            // the block loop.
                            if (index < 4) {
                                nextLow = ProductSum.compute(1913346235, 2, -1913346236, 1);
                                nextHigh = -717449014;
                                break;
                            }
                            state = 998066383;
                            continue;
                        case 974072829:
                            // Start of the tail: index becomes the number of trailing bytes, 0 to
                            // 3.
                            index = data.length % 4;
                            state = 1734050766;
                            continue;
                        case 998066383:
                            index = ((ClassMixer.mix(TimeInfoProvider.class, 29) | 0x12b95885) & 0x16208a48) - 1996488432
                                    ^ 0x9f208b58;
                            // The whole-word limit: length 10 gives 8 and length 3 gives 0.
                            blockEnd = data.length - data.length % 4;
                            state = -2143294076;
                            continue;
                        case 1314339506:
                            return;
                        case 1734050766:
                            // The tail loop steps index down and returns once it reaches 0.
                            state = index > 0 ? -473033593 : 1314339506;
                            continue;
                        case 1771480224:
                            // Writes left back little-endian at index and index + 1. right's low
                            // byte goes to the position from PositionMixer.mix, masked by a
                            // ConstantMixer value, and its high byte goes to index + 3.
                            data[index] = (byte) (left & 0xff);
                            data[index + 1] = (byte) (left >> 8 & 0xff);
                            data[PositionMixer.mix(-1, 2, 2, 2, index)] =
                                    (byte) ((ConstantMixer.mix(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & right);
                            data[index + 3] = (byte) (right >> (ClassMixer.mix(TimeInfoProvider.class, 29) + 2092810503
                                    ^ 0x7cbdc0fa) & 0xff);
                            index += 4;
                            state = -2143294076;
                            continue;
                        case 2093236949:
                            // Each block gets exactly 32 rounds, because round only counts up in
                            // the round case and is reset only when continue block restarts the
                            // outer loop.
                            state = round < 32 ? -2038999444 : 1771480224;
                            continue;
                        default:
                            nextLow = SumMixer.mix(45165696, 3, -TermFolder.fold(45165696, -4, 1, -1811807712), 1);
                            nextHigh = -361272203;
                            break;
                    }
                    state = nextHigh ^ nextLow;
                }
            }
        }

        /**
         * Formats Instant.now() with a DateTimeFormatter whose pattern is deciphered from bytes on
         * each call, using English and the device's default zone.
         */
        public final String formatTimestamp() {
            byte[] pattern = {};
            byte[] patternKey = new byte[26];
            patternKey[0] = -75;
            patternKey[1] = 36;
            patternKey[2] = -32;
            // The LongMixer value goes through the odd-bit gather to produce one slot index of
            // patternKey.
            long mixed = LongMixer.mix(281474976710656L, 68786651200L, 0L, 6148914691236517205L);
            long bits48 = mixed >>> 48 & 0xaaaaL;
            long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
            long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
            long bits32 = mixed >>> 32 & 0xaaaaL;
            long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
            long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
            long bits16 = mixed >>> 16 & 0xaaaaL;
            long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
            long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
            long bits0 = mixed & 0xaaaaL;
            long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            // The slot is 0x9187a36b XOR (-1870429600 plus the packed gather), because + binds
            // before ^. It must fall in 0 to 25.
            patternKey[0x9187a36b ^ -1870429600 + (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL
                    | (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8)
                    + ((((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16)
                    + (((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)))] = 18;
            patternKey[4] = 104;
            patternKey[5] = 118;
            patternKey[6] = 93;
            patternKey[7] = -79;
            patternKey[8] = 91;
            patternKey[9] = 81;
            patternKey[10] = 11;
            patternKey[11] = 96;
            patternKey[12] = 120;
            patternKey[13] = 106;
            patternKey[14] = -73;
            patternKey[15] = -24;
            patternKey[16] = -24;
            patternKey[17] = -20;
            patternKey[18] = 30;
            patternKey[19] = -115;
            patternKey[20] = -34;
            patternKey[21] = -91;
            patternKey[22] = 61;
            patternKey[23] = -87;
            patternKey[24] = -124;
            int keyTail = 201457796 - (~ClassMixer.mix(TimeInfoProvider.class, 50) | 0xc020085);
            // patternKey[25] comes from ClassMixer.mix through fixed OR, subtract and XOR steps.
            // The byte cast keeps the low 8 bits.
            patternKey[25] = (byte) ((keyTail ^ 0x4dff1dfe) - (~keyTail & 0x4dff1dfe) * 2 ^ 0xbe02e2ec);
            // decipher rewrites pattern in place with the 26-byte key. Every key slot must be set
            // first, and the result is read as UTF-8 to form the pattern.
            decipher(pattern, patternKey);
            Charset charset = StandardCharsets.UTF_8;
            // ofPattern throws IllegalArgumentException for an invalid pattern. The zone is
            // required because an Instant has no calendar fields of its own, and formatting date
            // or time-of-day fields without one throws UnsupportedTemporalTypeException.
            // Locale.ENGLISH keeps month and day names the same whatever the device language.
            String formattedTimestamp = DateTimeFormatter.ofPattern(new String(pattern, charset).intern())
                    .withLocale(Locale.ENGLISH)
                    .withZone(ZoneId.systemDefault())
                    .format(Instant.now());
            byte[] timestampPattern = new byte[11];
            timestampPattern[0] = 48;
            timestampPattern[0x8dec0dfa ^ -2119957151 + (ClassMixer.mix(TimeInfoProvider.class, 50) + 16 | 0xc48089a)] = -35;
            timestampPattern[2] = 13;
            timestampPattern[3] = -103;
            timestampPattern[4] = 84;
            timestampPattern[5] = 4;
            timestampPattern[6] = 69;
            timestampPattern[7] = -111;
            timestampPattern[8] = -6;
            timestampPattern[9] = -98;
            timestampPattern[10] = -54;
            byte[] timestampKey = new byte[11];
            timestampKey[0] = 96;
            timestampKey[1] = -29;
            timestampKey[2] = -80;
            timestampKey[3] = -44;
            timestampKey[4] = -65;
            timestampKey[5] = 104;
            timestampKey[6] = 32;
            timestampKey[7] = 79;
            timestampKey[8] = 91;
            timestampKey[9] = -49;
            long labelMixed = LongMixer.mix(1441433355735269376L, 1168584741904L, 6148914691236516933L,
                    6148914691236517205L);
            long labelBits48 = labelMixed >>> 48 & 0xaaaaL;
            long labelPairs48 = (labelBits48 >>> 2 | labelBits48 >>> 1) & 0x33333333L;
            long labelNibbles48 = (labelPairs48 >>> 2 | labelPairs48) & 0xf0f0f0fL;
            long labelBits32 = labelMixed >>> 32 & 0xaaaaL;
            long labelPairs32 = (labelBits32 >>> 2 | labelBits32 >>> 1) & 0x33333333L;
            long labelNibbles32 = (labelPairs32 >>> 2 | labelPairs32) & 0xf0f0f0fL;
            long labelBits16 = labelMixed >>> 16 & 0xaaaaL;
            long labelPairs16 = (labelBits16 >>> 2 | labelBits16 >>> 1) & 0x33333333L;
            long labelNibbles16 = (labelPairs16 >>> 2 | labelPairs16) & 0xf0f0f0fL;
            long labelBits0 = labelMixed & 0xaaaaL;
            long labelPairs0 = (labelBits0 >>> 2 | labelBits0 >>> 1) & 0x33333333L;
            long labelNibbles0 = (labelPairs0 >>> 2 | labelPairs0) & 0xf0f0f0fL;
            int labelMask = ((int) (((labelNibbles0 | labelNibbles0 >>> 4) & 0xff00ffL)
                    + (((labelNibbles32 >>> 4 | labelNibbles32) & 0xff00ffL) << 16
                    | ((labelNibbles48 >>> 4 | labelNibbles48) & 0xff00ffL) << 24
                    | ((labelNibbles16 >>> 4 | labelNibbles16) & 0xff00ffL) << 8)) & 0x22389014)
                    - 2143289007;
            timestampKey[10] = (byte) ((~labelMask & 0xa278916f) - (0xa278916f & labelMask) + labelMask);
            decipher(timestampPattern, timestampKey);
            new String(timestampPattern, charset).intern();
            return formattedTimestamp;
        }

        /**
         * Formats the current time with java.time on API 26 and newer, with SimpleDateFormat below.
         */
        public final String currentTimeInfo() {
            String timeString = null;
            // The state picks one formatter, stores its text in timeString, then moves to the
            // returning state. Exactly one formatter runs per call.
            int state = -1310615602;
            while (true) {
                if (state != -1310615602) {
                    if (state != -1234814221) {
                        if (state == -1101860565) {
                            return timeString;
                        }
                        if (state == 516116824) {
                            timeString = formatDate();
                        }
                    } else {
                        timeString = formatTimestamp();
                    }
                    state = -1101860565;
                    continue;
                }
                // java.time is available on Android only from API level 26, Build.VERSION_CODES.O.
                // Older devices therefore take the SimpleDateFormat path in formatDate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    state = -1234814221;
                    continue;
                }
                state = 516116824;
            }
        }

        /**
         * The marker argument is ignored; like the no-argument constructor, the body is empty.
         */
        public TimeInfoProvider(SyntheticMarker marker) {}

        /**
         * Formats the current Calendar time with SimpleDateFormat in English and the default time
         * zone, rebuilding the pattern from bytes on each call.
         */
        public final String formatDate() {
            Calendar calendar = Calendar.getInstance();
            byte[] pattern = new byte[26];
            pattern[0] = 83;
            pattern[ShiftMixer.mix(-63240393, 2, -63240393, -63240394)] = -23;
            pattern[2] = -103;
            pattern[3] = -125;
            pattern[4] = -11;
            pattern[5] = -126;
            pattern[6] = 124;
            pattern[7] = 103;
            pattern[8] = -14;
            pattern[9] = -4;
            pattern[10] = 73;
            pattern[11] = -70;
            pattern[12] = 33;
            pattern[13] = -71;
            pattern[14] = -71;
            pattern[15] = 46;
            pattern[16] = 95;
            pattern[17] = -16;
            pattern[18] = 123;
            pattern[19] = 15;
            pattern[20] = -109;
            pattern[21] = -57;
            pattern[22] = -54;
            pattern[23] = -87;
            pattern[24] = -15;
            pattern[25] = -88;
            // Unqualified, this calls TimeInfoProvider.decodeBytes, because Java's method lookup
            // picks the innermost enclosing class that declares the name.
            decodeBytes(pattern, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String patternText = new String(pattern, charset).intern();
            Locale locale = Locale.ENGLISH;
            // A new SimpleDateFormat per call. SimpleDateFormat is not thread-safe, and creating
            // one each time keeps concurrent calls through the shared TIME_INFO from sharing
            // formatter state. An invalid pattern makes the constructor throw
            // IllegalArgumentException.
            String formattedDate = new SimpleDateFormat(patternText, locale).format(calendar.getTime());
            byte[] timeSuffix = {};
            byte[] timeSuffixEncoded = new byte[11];
            timeSuffixEncoded[0] = -99;
            timeSuffixEncoded[1] = -16;
            long seed = ClassMixer.mix(TimeInfoProvider.class, 29);
            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 7301925532505643429L;
            long bits48 = spread >>> 48 & 0xaaaaL;
            long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
            long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
            long bits32 = spread >>> 32 & 0xaaaaL;
            long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
            long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
            long bits16 = spread >>> 16 & 0xaaaaL;
            long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
            long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
            long bits0 = spread & 0xaaaaL;
            long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            timeSuffixEncoded[2] = (byte) (((int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL
                    | (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8)
                    + (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16
                    | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)) & 0x1e03239)
                    + 335675540 ^ 0xea1dcd02);
            timeSuffixEncoded[3] = -71;
            timeSuffixEncoded[4] = 41;
            timeSuffixEncoded[5] = 43;
            timeSuffixEncoded[6] = 18;
            timeSuffixEncoded[ClassMixer.mix(TimeInfoProvider.class, 9) - 1101598784 ^ 0xbe56ef90] = 32;
            timeSuffixEncoded[8] = -5;
            timeSuffixEncoded[DifferenceMixer.mix(-2, 2, 7, 2)] = 102;
            timeSuffixEncoded[10] = 52;
            decodeBytes(timeSuffix, timeSuffixEncoded);
            new String(timeSuffix, charset).intern();
            return formattedDate;
        }

        /**
         * Decodes the encoded bytes in place with the given key.
         */
        public static void decodeBytes(byte[] encodedBytes, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] source = encodedBytes;
            byte[] keyBytes = null;
            int i = 0;
            int offset = 0;
            int j = 0;
            // Same start state, cases and arithmetic as DeviceInfoReport.decodeBytes. Whole 4-byte
            // words are XORed with the key word plus 0xe715d017, then trailing bytes are XORed
            // from the end, all in place, and key bytes are rewritten on the trailing path.
            int state = 1180709023;
            byte[] bytesToDecode = null;
            while (true) {
                int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int continueFlag = 1;
                int mixed = BitMixer.mix(shifted, highBit, 1, -1 - shifted | -1 - highBit);
                int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
                state = 1621215041;
                switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                    case -2000520841:
                        {
                            int length = bytesToDecode.length;
                            int index = 0 - (0 - i);
                            double value = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                continueFlag = 0;
                            }
                            state = continueFlag != 0 ? 1565752577 : 1621215041;
                            if (continueFlag == 0) {
                                state = -1164716566;
                            }
                            j = i;
                            continue;
                        }
                    case -870579640:
                        {
                            // The word indexes reduce as in the outer method: for offsets that are
                            // multiples of 4, idx3 is offset + 3 and idx2 is offset + 2.
                            int idx3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyHigh = (byte) keyBytes[idx3];
                            int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                    + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                            int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int keyByte2 = keyBytes[idx2] & 0xff;
                            int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ~((keyTop | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyTop));
                            int idx1 = IntMath3.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                            int keyByte1 = keyBytes[idx1] & 0xff;
                            int keyLow = keyByte1 * (~keyByte1 & 0x100);
                            int keyByte0 = keyBytes[offset] & 0xff;
                            int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                            byte dataHigh = (byte) bytesToDecode[idx3];
                            int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                    + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                            int dataByte2 = bytesToDecode[idx2] & 0xff;
                            int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                            int dataUpper = ~((dataTop | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataTop));
                            int dataByte1 = bytesToDecode[idx1] & 0xff;
                            int dataLow = dataByte1 * (~dataByte1 & 0x100);
                            int dataPartial = BitMixer.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                            int dataWord = dataPartial - 1 - (~(bytesToDecode[offset] & 0xff) | dataPartial);
                            double keyValue = keyWord;
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1)
                                    >>> 31);
                            int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                            int result = salted + dataWord - (salted & dataWord) * 2;
                            bytesToDecode[offset] = (byte) result;
                            bytesToDecode[idx1] = (byte) (result >>> 8);
                            bytesToDecode[idx2] = (byte) (result >>> 16);
                            bytesToDecode[idx3] = (byte) (result >>> 24);
                            // offset advances by 4. Offset 4 gives (4 ^ 4) + (4 & 4) * 2 = 8.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = bytesToDecode.length;
                            int remainder = LengthMixer.mix(bytesToDecode.length, 4, 0, 0);
                            long position = offset;
                            long limit = (length & ~remainder) * 2 - (length ^ remainder);
                            if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1910359311;
                            }
                            continue;
                        }
                    case -97532338:
                        {
                            i = bytesToDecode.length % 4;
                            long remaining = i;
                            int below = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                            if (below != 0) {
                                state = 986083301;
                            }
                            if (below != 0) {
                                continue;
                            }
                            break;
                        }
                    case 298177592:
                        {
                            int length = bytesToDecode.length;
                            int negJ = 0 - j;
                            int index = OffsetMixer.mix(0, length & 2 | TermFolder.fold(negJ, -4, 1, length),
                                    negJ * 3, 1);
                            byte first = keyBytes[index];
                            int dataLength = bytesToDecode.length;
                            int posJ = 0 - negJ;
                            int combined = posJ | dataLength;
                            byte second = keyBytes[SumMixer.mix(posJ, 2, combined, dataLength ^ posJ ^ combined)];
                            keyBytes[index] = (byte) ((byte) (second ^ first) + (byte) (2 * (byte) (second & first)));
                            state = 1565752577;
                            continue;
                        }
                    case 373627814:
                        return;
                    case 975213712:
                        {
                            int length = bytesToDecode.length;
                            int negJ = 0 - j;
                            int dataLength = bytesToDecode.length;
                            int notNegJ = ~negJ;
                            byte first = bytesToDecode[(dataLength | negJ) - (0xd8e528c6 & notNegJ & dataLength)
                                    + ((negJ | 0xd8e528c6) & dataLength)];
                            int totalLength = bytesToDecode.length;
                            byte second = keyBytes[(totalLength ^ notNegJ) + (totalLength | negJ) * 2 + 1];
                            bytesToDecode[(length | negJ) * 2 - (length ^ negJ)] = (byte) ((byte) ((byte) second
                                    - (byte) first) + (byte) ((byte) (~second & first) * 2));
                            // ~j + j * 2 is j - 1, so the trailing position moves one byte toward
                            // the end of the array.
                            i = ~j + j * 2;
                            long position = j;
                            int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                            if (below != 0) {
                                state = 986083301;
                            }
                            if (below != 0) {
                                continue;
                            }
                            break;
                        }
                    case 1548321255:
                        {
                            int length = encodedBytes.length;
                            int remainder = 0 - (0 - encodedBytes.length % 4);
                            if ((length & ~remainder) - (~length & remainder) <= 0) {
                                continueFlag = 0;
                            }
                            if (continueFlag != 0) {
                                state = 1910359311;
                            } else {
                                state = 1621215041;
                            }
                            keyBytes = key;
                            bytesToDecode = source;
                            offset = 0;
                            continue;
                        }
                    default:
                        continue;
                }
                state = -1138188205;
            }
        }
    }
}
