/*
 * RaspEngine supplies a fixed DeviceEnvironment. A single engine is kept in the static instance
 * field; it holds a ZennovoConfig and three inner helpers, and the interface getters return those
 * helpers or constants. Builder.getInstance creates the engine lazily under the static
 * ReentrantLock, and later calls return the stored engine whatever config they pass. ResultCodes
 * answers RootChecks with fixed codes, some forced to 0 outside production; PackageVerifier
 * answers StringLists from config lists; Environment2 reports fixed device flags and an OS version
 * string chosen by the production flag. RaspEngine, Builder, PackageVerifier and Environment2 each
 * have a static decode, a switch-driven loop that rewrites a byte array in place from a key, and
 * string results are built from decoded bytes as interned UTF-8 text.
 */
package app.zennovo.rasp;

import android.content.Context;

import app.zennovo.rasp.security.api.ZennovoConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;

/**
 * Implements DeviceEnvironment by handing three getters to inner-class instances created in the
 * constructor. The inner classes are non-static, so they read this engine's config through
 * RaspEngine.this on every call instead of copying values at construction, and a helper can never
 * outlive or switch to another engine.
 */
public final class RaspEngine implements DeviceEnvironment {
    /**
     * Shared Builder, made through the marker constructor. Its getInstance is the locked path that
     * creates the engine, while the static getInstance further down only reads the field.
     */
    public static final Builder builder = new Builder(null);
    /**
     * Guards creation of instance in Builder.getInstance and is exposed through getLock. Because
     * it is reentrant, a thread that already holds it can call Builder.getInstance again without
     * blocking on itself.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    /**
     * Read by isProduction and by every inner helper; it is final, so all three helpers see the
     * same config object for the engine's lifetime.
     */
    public final ZennovoConfig config;
    /**
     * DeviceState answer returned by getDeviceState; its getOsVersion picks a branch from this
     * engine's production flag.
     */
    public final Environment2 environment;
    /**
     * StringLists answer returned by getStringLists; its lists come from config on each call.
     */
    public final PackageVerifier packageVerifier;
    /**
     * RootChecks answer returned by getRootInfo; several of its codes depend on config.isProd at
     * call time.
     */
    public final ResultCodes resultCodes;
    /**
     * The engine Builder.getInstance creates and returns. Builder.getInstance writes it while
     * holding lock; setInstance and the static getInstance access it directly without taking lock.
     */
    public static RaspEngine instance;

    /**
     * Creates the three helpers exactly once per engine; since they are inner instances bound to
     * this engine, their answers follow this config and no other.
     */
    public RaspEngine(ZennovoConfig config) {
        this.config = config;
        this.environment = new Environment2();
        this.packageVerifier = new PackageVerifier();
        this.resultCodes = new ResultCodes();
    }

    // Decodes data in place using key.
    public static void decode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Runs as a state machine: each pass mixes state into a selector, presets a fallback
        // state, and the chosen case does one step and sets the next state. The cases are setup, a
        // 4-byte word step, tail setup, a tail-key probe, a key-byte rewrite and a per-byte tail
        // step. Both data and key are written in place, so callers must pass arrays they own and
        // must not reuse the key afterwards. The key is indexed at every data position, so a key
        // shorter than data fails with ArrayIndexOutOfBoundsException.
        byte[] source = data;
        byte[] keyBuf = null;
        // Starting state. The only normal exit is the case that returns, so every path must
        // eventually set the state that selects it.
        int state = -1003175592;
        // Count of leftover bytes after the last full word, 0 to 3, and later the next value for
        // tailIndex.
        int tail = 0;
        // Distance of the current tail byte from the end of data; the tail steps touch index
        // length - tailIndex.
        int tailIndex = 0;
        // Start of the current 4-byte word; it stays a multiple of 4, which the index arithmetic
        // in the word step relies on.
        int offset = 0;
        // Working alias of data, set only in the setup case, so every other case relies on setup
        // having run first.
        byte[] dataBuf = null;
        while (true) {
            // high equals state << 24 for any int: when bit 24 of state is set the first product
            // is state * 2^24 and the second is 0, otherwise the reverse. With low as state >>> 8,
            // the two are the parts of rotating state right by 8 bits, which are then mixed with
            // constants into the switch selector.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int rotated = ~((~low | 0xbeb383ec | high) - (low & 0xbeb383ec | high));
            int shifted = -1171264002 - (rotated & 2 | -130029571 - rotated);
            // Fallback next state, used by cases that continue without setting one.
            state = -1216566512;
            // Starts at 1 for every pass and is cleared only by a case's own test; its meaning is
            // local to each case.
            int flag = 1;
            switch (0xbdd888e4 ^ ~shifted + (shifted | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        // Reads one key byte at an index built by SumMix and BlendMix; the byte
                        // only feeds the comparison below.
                        double probe = (byte) keyBuf[SumMix.apply(0, length & 2 | BlendMix.apply(negTail, -4, 1, length),
                                negTail * 3, 1)];
                        // Any ordered comparison or equality with NaN is false in Java, so the
                        // ternary always yields 1, the <= -1 test never clears flag, and this case
                        // always sets state 935800592.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // tailIndex starts at the leftover count, e.g. 2 for a 10-byte array, and
                        // the tail step counts it down from there.
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // remainder is data.length % 4 after two negations. Since (a & ~b) - (~a &
                        // b) equals a - b, the test asks whether length minus remainder is <= 0,
                        // meaning there is no full word: for 3 bytes it gives 0 and flag clears,
                        // for 10 bytes it gives 8.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        // With at least one full word the next state is -1515449616, the value the
                        // word step also sets when another word follows; otherwise -10521562, the
                        // value the word step sets when words run out, so word processing is
                        // skipped.
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Aliases for key and data plus offset 0; the word step starts reading at
                        // index 0 of both arrays.
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        // (a | b) * 2 - (a ^ b) equals a + b, so index is dataBuf.length -
                        // tailIndex, the position of the current tail byte. The second read below
                        // reduces to the same index by the same kind of identity, so both operands
                        // are one byte.
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuf[index];
                        int otherLength = dataBuf.length;
                        byte other = keyBuf[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength)
                                + ((negIndex | 0x45569591) & otherLength)];
                        // With x for that key byte, (x ^ ~x) is -1, so the sum is -1 + 2x + 1 and
                        // the key byte becomes 2x truncated to 8 bits; for example 0x41 becomes
                        // 0x82. This writes into the caller's key array.
                        keyBuf[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current)))
                                + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so
                        // index3 is offset + 3; index2 and index1 below reduce to offset + 2 and
                        // offset + 1 the same way, so each step covers four consecutive bytes.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[index3];
                        // Same case split as the state mixing: keyHigh is the sign-extended top
                        // key byte shifted left by 24.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int index2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        // For b in 0..255, ~b & 0x10000 is 0x10000, so keyMid2 is b << 16; keyMid1
                        // below is b << 8 by the same reasoning, so the key word is assembled with
                        // its low byte at offset.
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyWord = PairCombine.apply(keyMid2, keyHigh, 1, -1 - keyMid2 | -1 - keyHigh);
                        int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyMid1 - 1 - (~keyWord | keyMid1);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyFull = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) dataBuf[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        double probe = keyFull;
                        // probe is never ordered against NaN, so the shift count is 1 >>> 31,
                        // which is 0, and keyShifted equals keyFull.
                        int keyShifted = keyFull << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        // (a ^ ~b) + 2(a | b) + 1 equals a + b, and the next two lines are
                        // additions too, so dataWord adds dataMid2, dataByte0 and dataMid1 onto a
                        // value derived from the top data byte.
                        int dataWord2 = (dataPartial ^ ~dataMid2) + (dataPartial | dataMid2) * 2 + 1;
                        int dataWord1 = (dataWord2 ^ dataByte0) + (dataWord2 & dataByte0) * 2;
                        int dataWord = (dataWord1 | dataMid1) - (0x8249843b & ~dataMid1 & dataWord1)
                                + ((dataMid1 | 0x8249843b) & dataWord1);
                        int result = PairFold.apply(keyShifted | dataWord, 2, keyShifted, dataWord);
                        // Stores the result back little-endian: low byte at offset, top byte at
                        // offset + 3, overwriting the data in place.
                        dataBuf[offset] = (byte) result;
                        dataBuf[index1] = (byte) (result >>> 8);
                        dataBuf[index2] = (byte) (result >>> 16);
                        dataBuf[index3] = (byte) (result >>> 24);
                        // (a ^ 4) + 2(a & 4) equals a + 4, moving to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long position = offset;
                        // limit is length plus -(length % 4), the length rounded down to a
                        // multiple of 4; for 10 bytes words start at 0 and 4, and the loop leaves
                        // the word step at offset 8 with two tail bytes.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // more is the sign bit of the -1/0/1 comparison, so it is 1 only when
                        // offset < limit.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        // Leftover bytes after the last word; for 10 bytes this is 2.
                        tail = dataBuf.length % 4;
                        long remaining = tail;
                        // noTail is 1 only when there are no leftover bytes; then the case
                        // continues with the fallback state. Otherwise it sets a state and breaks,
                        // and the state set after the switch replaces it.
                        int noTail = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    // The single return of the loop; data and key have already been changed in
                    // place.
                    return;
                case 1879000533:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | length;
                        int otherLength = dataBuf.length;
                        // By a - b = (a ^ b) - 2(~a & b) this reads dataBuf[length - tailIndex];
                        // the key read and the write target below reduce to the same position, so
                        // each tail byte pairs with the key byte at its own index.
                        byte current = dataBuf[(posIndex ^ otherLength) - (~otherLength & posIndex) * 2];
                        int keyLength = dataBuf.length;
                        byte keyByte = keyBuf[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                        // ~k + 2(k | 1) equals k ^ 1 (k + 1 for even k, k - 1 for odd), so after ^
                        // current ^ 1 the new byte is key byte XOR data byte; e.g. key 0x0F on
                        // data 0x5A gives 0x55.
                        dataBuf[combined - posIndex * 2 + (length ^ posIndex ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + 2t equals t - 1, so the next pass handles the byte one closer to
                        // the end: a 10-byte array does index 8 with tailIndex 2, then index 9
                        // with tailIndex 1.
                        tail = ~tailIndex + tailIndex * 2;
                        long remaining = tailIndex;
                        // lastByte is 1 while tailIndex < 2, i.e. on the final byte of the array;
                        // that path continues with the fallback state, the other breaks.
                        int lastByte = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
                        if (lastByte == 0) {
                            state = 935800592;
                        }
                        if (lastByte != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Selectors that match no case set 935800592 and loop again.
                    state = 935800592;
                    continue;
            }
            // Cases that break rather than continue end here, and this value replaces whatever
            // state the case set.
            state = -1058029970;
        }
    }

    /**
     * Returns the stored engine without taking lock or creating one, so it is null until
     * Builder.getInstance or setInstance has run.
     */
    public static final RaspEngine getInstance() {
        return RaspEngine.instance;
    }

    /**
     * Replaces the stored engine directly; later Builder.getInstance calls return this engine
     * instead of creating one, and passing null lets the next Builder.getInstance create a fresh
     * engine.
     */
    public static final void setInstance(RaspEngine engine) {
        RaspEngine.instance = engine;
    }

    /**
     * Builder.getInstance takes the creation lock through this getter.
     */
    public static final ReentrantLock getLock() {
        return RaspEngine.lock;
    }

    /**
     * Reads config.isProd on every call instead of caching it, and ResultCodes and Environment2
     * both depend on this answer.
     */
    public final boolean isProduction() {
        return this.config.isProd();
    }

    public final ZennovoConfig getConfig() {
        return this.config;
    }

    @Override
    public void report(String first, String second, Context context) {
        // Each argument is only checked: decode gets an empty key and returns at once, the string
        // built from the unchanged array is interned and dropped, and getClass throws
        // NullPointerException for a null argument. Nothing is stored in the engine.
        byte[] firstName = {};
        decode(firstName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstName, charset).intern();
        first.getClass();
        byte[] secondName = {};
        decode(secondName, new byte[]{});
        new String(secondName, charset).intern();
        second.getClass();
        byte[] contextName = {};
        decode(contextName, new byte[]{});
        new String(contextName, charset).intern();
        context.getClass();
    }

    @Override
    public RootChecks getRootInfo() {
        // Hands out the engine's single ResultCodes instance, so every caller sees the same
        // production-dependent codes.
        return this.resultCodes;
    }

    @Override
    public HookInfo getHookInfo() {
        // Returns null on every call; callers must check before use.
        return null;
    }

    @Override
    public DeviceIdentity getIdentity() {
        // Returns null on every call; callers must check before use.
        return null;
    }

    @Override
    public SignatureInfo getSignatureInfo() {
        return null;
    }

    @Override
    public DeviceState getDeviceState() {
        // Returns the Environment2 built in the constructor, the same object on every call.
        return this.environment;
    }

    @Override
    public ScanResult getScanResult() {
        return null;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public StringLists getStringLists() {
        // Returns the PackageVerifier built in the constructor; its arrays come straight from
        // config.
        return this.packageVerifier;
    }

    @Override
    public String getExtraInfo() {
        return null;
    }

    @Override
    public long getCacheDuration() {
        // Fixed 60L; this class applies no unit to it, so the unit is whatever the caller of
        // getCacheDuration uses.
        return 60L;
    }

    public RaspEngine(ZennovoConfig config, SyntheticMarker marker) {
        // Marker constructor that only delegates, producing the same engine as the one-argument
        // form.
        this(config);
    }

    /**
     * Holds no fields; all state lives in RaspEngine's static fields, so every Builder shares one
     * engine.
     */
    public static final class Builder {
        public Builder() {
        }

        // Decodes data in place using key.
        public static void decode(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // Same state-machine shape as RaspEngine.decode but with its own constants and
            // arithmetic: setup, word step, tail setup, tail-key probe, key rewrite and tail
            // bytes, all rewriting data and key in place.
            byte[] source = data;
            byte[] keyBuf = null;
            int tailIndex = 0;
            int offset = 0;
            int tail = 0;
            int state = 1516727821;
            byte[] dataBuf = null;
            while (true) {
                // high is state << 24 by the same bit-24 case split as in RaspEngine.decode;
                // MaskMerge and the added constant then turn it and low into the selector.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int low = state >>> 8;
                int merged = MaskMerge.apply(0x26cc2060 & ~high & low, low, high, (high | 0x26cc2060) & low);
                int sum = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
                state = -365117735;
                int flag = 1;
                switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            int length = dataBuf.length;
                            int negIndex = 0 - tailIndex;
                            // (a ^ b) + 2(a & b) equals a + b, so index is length - tailIndex, the
                            // current tail position.
                            int index = (length ^ negIndex) + (length & negIndex) * 2;
                            byte current = keyBuf[index];
                            int otherLength = dataBuf.length;
                            int posIndex = 0 - negIndex;
                            int combined = posIndex | otherLength;
                            byte other = keyBuf[SelectMix.apply(posIndex, 2, combined, otherLength ^ posIndex ^ combined)];
                            // 2(a | b) - (a ^ b) equals a + b, so the key byte becomes the 8-bit
                            // sum of itself and the key byte SelectMix points at.
                            keyBuf[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            // With no leftover bytes the case continues with state -458924450, the
                            // same state the tail step sets after the final byte; otherwise it
                            // breaks to the state after the switch.
                            tail = dataBuf.length % 4;
                            long remaining = tail;
                            if (((remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            // index3 comes from MaskMerge. For word-aligned offsets, offset | ~2
                            // is -3 and offset | ~1 is -2, so index2 and index1 below reduce to
                            // offset + 2 and offset + 1.
                            int index3 = MaskMerge.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                            byte keyTop = (byte) keyBuf[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                    + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetMinus1 = offset - 1;
                            int index2 = offsetMinus1 - (offset | 0xfffffffd);
                            int keyByte2 = keyBuf[index2] & 0xff;
                            int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = PairCombine.apply(keyMid2, keyHigh, 1, -1 - keyMid2 | -1 - keyHigh);
                            int index1 = offsetMinus1 - (offset | 0xfffffffe);
                            int keyByte1 = keyBuf[index1] & 0xff;
                            int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyPartial = keyMid1 - 1 - (~keyUpper | keyMid1);
                            int keyByte0 = keyBuf[offset] & 0xff;
                            int keyWord = PairCombine.apply(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                            byte dataTop = (byte) dataBuf[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                    + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = dataBuf[index2] & 0xff;
                            // b << 16 occupies bits 16 to 23 and dataHigh only bits 24 to 31, so
                            // the mask removes nothing and the sum joins the two parts.
                            int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHigh) + dataHigh;
                            int dataByte1 = dataBuf[index1] & 0xff;
                            int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataPartial = ~((~dataMid1 | 0x3652d953 | dataUpper) - (dataMid1 & 0x3652d953 | dataUpper));
                            int dataByte0 = dataBuf[offset] & 0xff;
                            int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
                            double probe = keyWord;
                            // Comparisons with NaN are false, so the shift count is 0 and
                            // keyShifted equals keyWord.
                            int keyShifted = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                            int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                            // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the
                            // adjusted key word before being stored back.
                            int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                            dataBuf[offset] = (byte) result;
                            dataBuf[index1] = (byte) (result >>> 8);
                            dataBuf[index2] = (byte) (result >>> 16);
                            dataBuf[index3] = (byte) (result >>> 24);
                            // Advances to the next word by the a + 4 identity.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = dataBuf.length;
                            int negRemainder = 0 - dataBuf.length % 4;
                            long position = offset;
                            long limit = SumMix.apply(0, length & 2 | BlendMix.apply(negRemainder, -4, 1, length),
                                    negRemainder * 3, 1);
                            int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            // Another word keeps -1605440657, the value setup picks for a first
                            // word; when words run out it moves to -169475207, the value setup
                            // picks when there are none.
                            state = more != 0 ? -1605440657 : -365117735;
                            if (more != 0) {
                                continue;
                            }
                            state = -169475207;
                            continue;
                        }
                    case -1135475043:
                        return;
                    case 180635757:
                        {
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            // (a ^ ~b) + 2(a | b) + 1 equals a + b, so the test is length - length
                            // % 4 <= 0, true for arrays of 0 to 3 bytes.
                            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1605440657 : -365117735;
                            if (flag == 0) {
                                state = -169475207;
                            }
                            // Sets the working aliases and offset 0; every other case depends on
                            // this having run.
                            keyBuf = key;
                            dataBuf = source;
                            offset = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = dataBuf.length;
                            int negIndex = 0 - tailIndex;
                            int posIndex = 0 - negIndex;
                            int dataLength = dataBuf.length;
                            // The data read, the key read and the write target all reduce to index
                            // length - tailIndex.
                            byte current = dataBuf[(dataLength | negIndex) * 2 - (dataLength ^ negIndex)];
                            int keyLength = dataBuf.length;
                            byte keyByte = keyBuf[(negIndex ^ keyLength) + (keyLength & negIndex) * 2];
                            // (k - c) + 2(~k & c) equals k ^ c, so each tail byte is XORed with
                            // the key byte at the same index; e.g. 0x5A with key 0x0F becomes
                            // 0x55.
                            dataBuf[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) keyByte
                                    - (byte) current) + (byte) ((byte) (~keyByte & current) * 2));
                            // StepMix yields the next tailIndex value; the tail-key probe copies
                            // it into tailIndex.
                            tail = StepMix.apply(tailIndex, 3, ~tailIndex * 2, 1);
                            long remaining = tailIndex;
                            // On the final byte (tailIndex < 2) it continues with -458924450, the
                            // state tail setup uses when nothing is left, so both paths end the
                            // same way.
                            if (((remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int length = dataBuf.length;
                            int negTail = 0 - tail;
                            double probe = (byte) keyBuf[(length | negTail) - (0x9dab291 & ~negTail & length)
                                    + ((negTail | 0x9dab291) & length)];
                            // Comparisons with NaN are false, so flag stays 1 and the state
                            // becomes -746753280; tailIndex then takes the value held in tail.
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 1093626513;
                            }
                            if (flag != 0) {
                                state = -746753280;
                            }
                            tailIndex = tail;
                            continue;
                        }
                    default:
                        // Unmatched selectors break and get -365117735, the same value preset
                        // before the switch.
                        break;
                }
                state = -365117735;
            }
        }

        public final RaspEngine getInstance(ZennovoConfig config) {
            // decode here gets an empty key and returns at once; the getClass call below makes a
            // null config fail with NullPointerException before the lock is taken.
            byte[] configName = {};
            decode(configName, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(configName, charset).intern();
            config.getClass();
            // Creation happens while holding lock, so concurrent first calls build a single
            // engine. The config is used only by the call that creates it; later calls get the
            // existing engine whatever config they pass.
            Lock lock = RaspEngine.getLock();
            lock.lock();
            RaspEngine engine;
            try {
                if (RaspEngine.instance == null) {
                    RaspEngine.instance = new RaspEngine(config);
                }
                engine = RaspEngine.instance;
                if (engine == null) {
                    byte[] message = {};
                    decode(message, new byte[]{});
                    ObjectEquality.fail(new String(message, charset).intern());
                    throw null;
                }
            } finally {
                // Released in finally so an exception from the constructor does not leave the lock
                // held for later callers.
                lock.unlock();
            }
            return engine;
        }

        public Builder(SyntheticMarker marker) {
            // Marker constructor that only delegates, used for the static builder field.
            this();
        }
    }

    /**
     * Answers StringLists from config: suspicious packages return the expected signing certificate
     * hashes, suspicious paths the supported alternative stores, and suspicious names the expected
     * package name.
     */
    public final class PackageVerifier implements StringLists {
        // Decodes data in place using key.
        public static void decode(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // Same state-machine shape as the other decode methods; here the selector comes from
            // PairFold over the rotated state.
            byte[] source = data;
            byte[] dataBuf = null;
            int state = -585497720;
            int tailIndex = 0;
            int offset = 0;
            int tail = 0;
            byte[] keyBuf = null;
            while (true) {
                // high is state << 24 for any int, and with low as state >>> 8 these are the parts
                // of rotating state right by 8 bits.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int low = state >>> 8;
                int rotated = ~((~low | 0xf1cb17fb | high) - (low & 0xf1cb17fb | high));
                int shifted = -1081514022 - (rotated & 2 | -10362931 - rotated);
                int selector = PairFold.apply(shifted | 0xe67a7917, 2, shifted, -428181225);
                state = 2100390411;
                int flag = 1;
                switch (selector) {
                    case -1819084085:
                        {
                            // Data read, key read and write target all reduce to length -
                            // tailIndex, e.g. (a & ~b) - (~a & b) equals a - b.
                            int length = dataBuf.length;
                            int negIndex = 0 - tailIndex;
                            int dataLength = dataBuf.length;
                            int posIndex = 0 - negIndex;
                            byte current = dataBuf[(dataLength & ~posIndex) - (~dataLength & posIndex)];
                            int keyLength = dataBuf.length;
                            byte keyByte = keyBuf[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength)
                                    + ((negIndex | 0x9bfb9859) & keyLength)];
                            // 2(k | c) - k - c equals k ^ c, so each tail byte is XORed with the
                            // key byte at its own position.
                            dataBuf[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte
                                    | current) * 2) - (byte) keyByte) - (byte) current);
                            // For tailIndex 1, 2 and 3 this gives 0, 1 and 2, one less each time,
                            // so the next pass moves one byte toward the end.
                            tail = 4 - (5 - tailIndex | tailIndex & 2);
                            long remaining = tailIndex;
                            // lastByte is 1 on the final byte (tailIndex < 2); that path continues
                            // with 2100390411, the other breaks.
                            int lastByte = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
                            if (lastByte != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            if (lastByte != 0) {
                                continue;
                            }
                            break;
                        }
                    case -1350640889:
                        {
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            // (a | b) - (C & ~a & b) + ((a | C) & b) equals a + b, so the test is
                            // length - length % 4 <= 0, true when there is no full word.
                            if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                    + ((negRemainder | 0x3831aa16) & length) <= 0) {
                                flag = 0;
                            }
                            // With a full word the state ends as -1469476344, the value the word
                            // step sets for another word; otherwise 1251644638, its value when
                            // words run out.
                            state = flag != 0 ? -897645243 : 1251644638;
                            if (flag != 0) {
                                state = -1469476344;
                            }
                            keyBuf = key;
                            dataBuf = source;
                            offset = 0;
                            continue;
                        }
                    case -477594107:
                        {
                            int length = dataBuf.length;
                            int negIndex = 0 - tailIndex;
                            // The index and the second read both reduce to length - tailIndex, so
                            // both operands are the same key byte.
                            int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length)
                                    + ((negIndex | 0xe14783f0) & length);
                            byte current = keyBuf[index];
                            int otherLength = dataBuf.length;
                            byte other = keyBuf[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                            int negCurrent = 0 - (byte) current;
                            int merged = negCurrent | other;
                            // With x for the byte, merged - 2(-x) + (x ^ -x ^ merged) works out to
                            // x - (-x), so the key byte becomes 2x in 8 bits, written into the
                            // caller's key.
                            keyBuf[index] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negCurrent))
                                    + (byte) (other ^ negCurrent ^ merged));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            // For word-aligned offsets, ~offset | 0xfffffffc is -1, so index3 is
                            // offset + 3; index2 and index1 subtract the low bits they add, giving
                            // offset + 2 and offset + 1.
                            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte keyTop = (byte) keyBuf[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                    + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetBit = offset & 2;
                            int index2 = offset + 2 - offsetBit;
                            int keyByte2 = keyBuf[index2] & 0xff;
                            int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ~((keyHigh | (~keyMid2 | 0x1bdaa809)) - (keyMid2 & 0x1bdaa809 | keyHigh));
                            int index1 = offset + 1 - (offset & 1);
                            int keyByte1 = keyBuf[index1] & 0xff;
                            int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyPartial = ~((keyUpper | (~keyMid1 | 0x4f34c9ef)) - (keyMid1 & 0x4f34c9ef | keyUpper));
                            int keyByte0 = keyBuf[offset] & 0xff;
                            int keyWord = PairCombine.apply(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                            byte dataTop = (byte) dataBuf[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                    + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = dataBuf[index2] & 0xff;
                            int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataUpper = MaskMerge.apply(~dataHigh & 0x622bed86 & dataMid2, dataMid2, dataHigh,
                                    (dataHigh | 0x622bed86) & dataMid2);
                            int dataByte1 = dataBuf[index1] & 0xff;
                            int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataPartial = ~((dataUpper | (~dataMid1 | 0x853f6546)) - (dataMid1 & 0x853f6546 | dataUpper));
                            int dataByte0 = dataBuf[offset] & 0xff;
                            int dataWord = PairCombine.apply(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                            double probe = keyWord;
                            int keyShifted = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                            // a + b - 2(a & b) equals a ^ b, so each data word is XORed with the
                            // key word, which the NaN shift leaves unshifted.
                            int result = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                            dataBuf[offset] = (byte) result;
                            dataBuf[index1] = (byte) (result >>> 8);
                            dataBuf[index2] = (byte) (result >>> 16);
                            dataBuf[index3] = (byte) (result >>> 24);
                            // offsetBit is 0 for word-aligned offsets, so -11 - (-15 - offset) is
                            // offset + 4.
                            offset = -11 - (-15 - offset | offsetBit);
                            int length = dataBuf.length;
                            int negRemainder = LengthFold.apply(dataBuf.length, 4, 0, 0);
                            long position = offset;
                            long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                            int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            // Another word ends with -1469476344 and no more words with
                            // 1251644638, matching the two states setup chooses.
                            if (more != 0) {
                                state = -897645243;
                            } else {
                                state = 1251644638;
                            }
                            if (more != 0) {
                                state = -1469476344;
                            }
                            continue;
                        }
                    case 1758587480:
                        {
                            int length = dataBuf.length;
                            int negTail = 0 - tail;
                            // The comparison with NaN is false, so flag stays 1 and the state
                            // becomes -1057239115, the same value the key rewrite sets.
                            double probe = (byte) keyBuf[(length | negTail) - (0x310b7971 & ~negTail & length)
                                    + ((negTail | 0x310b7971) & length)];
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -1057239115;
                            } else {
                                state = -897645243;
                            }
                            tailIndex = tail;
                            continue;
                        }
                    case 2013813686:
                        {
                            // noTail is 1 only when the length is a multiple of 4; that path
                            // continues with the fallback state, the other sets -897645243 and
                            // breaks to the state after the switch.
                            tail = dataBuf.length % 4;
                            long remaining = tail;
                            int noTail = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                            if (noTail == 0) {
                                state = -897645243;
                            }
                            if (noTail != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        // Unmatched selectors set -897645243 and loop again.
                        state = -897645243;
                        continue;
                }
                // Cases that break get -2079636786 here, replacing what they set.
                state = -2079636786;
            }
        }

        @Override
        public String[] getSuspiciousPackages() {
            // The array returned is exactly the one the config getter returned, not a new one.
            String[] expectedSigningCertificateHashes = RaspEngine.this.config.getExpectedSigningCertificateHashes();
            byte[] encoded = {};
            // The key is filled and then handed to decode, which also rewrites key bytes; the
            // array it decodes is declared with no bytes.
            byte[] keyBytes = new byte[40];
            keyBytes[0] = -5;
            keyBytes[1] = 63;
            keyBytes[2] = 29;
            keyBytes[3] = 104;
            keyBytes[4] = 23;
            keyBytes[5] = 86;
            keyBytes[6] = 15;
            keyBytes[7] = -25;
            keyBytes[8] = 24;
            keyBytes[9] = -69;
            keyBytes[10] = 111;
            keyBytes[11] = 104;
            keyBytes[12] = 114;
            keyBytes[13] = 73;
            keyBytes[14] = -77;
            keyBytes[15] = -81;
            keyBytes[16] = -113;
            keyBytes[17] = -3;
            // The index of the next byte is derived from obfuscated bit arithmetic.
            long mix = BitMix.apply(90071992547409920L, 75111819399253L, 6148914691236516933L, 6148914691236517205L);
            long top = mix >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = mix >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = mix >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = mix & 0xaaaaL;
            long bottomPairs = (bottom >>> 1 | bottom >>> 2) & 0x33333333L;
            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
            int packed = -((int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL)
                    + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                    + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                    | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0x740072b8);
            keyBytes[0x7460f3ee ^ (0x608154 ^ packed) - (packed & ~0x608154) * 2] = 25;
            keyBytes[19] = 64;
            keyBytes[20] = -106;
            keyBytes[21] = 11;
            keyBytes[22] = -103;
            keyBytes[23] = 48;
            keyBytes[24] = 82;
            keyBytes[25] = -64;
            keyBytes[26] = -111;
            keyBytes[27] = -115;
            keyBytes[28] = -4;
            keyBytes[29] = 110;
            keyBytes[30] = 114;
            keyBytes[31] = -109;
            keyBytes[32] = -114;
            keyBytes[33] = 60;
            keyBytes[34] = -61;
            keyBytes[35] = -47;
            keyBytes[36] = -35;
            keyBytes[37] = -76;
            keyBytes[38] = 34;
            keyBytes[39] = -76;
            // decode changes keyBytes as well as encoded; the string made from encoded is interned
            // and dropped.
            decode(encoded, keyBytes);
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset).intern();
            // getClass throws NullPointerException when the config gave null, so a null array
            // fails here instead of reaching the caller.
            expectedSigningCertificateHashes.getClass();
            return expectedSigningCertificateHashes;
        }

        @Override
        public String[] getSuspiciousPaths() {
            // Passes the config's array through unchanged, with no check, so a null from config
            // reaches the caller.
            return RaspEngine.this.config.getSupportedAlternativeStores();
        }

        @Override
        public String[] getSuspiciousNames() {
            // Always a one-element array; if the config's package name is null the element is
            // null.
            return new String[]{RaspEngine.this.config.getExpectedPackageName()};
        }
    }

    /**
     * Each getter boxes a code into Integer: a fixed 1, a ThreatCodes constant, or a
     * production-gated value that is the constant when config.isProd is true and 0 otherwise. The
     * gate is read on each call, so answers follow the config's current flag.
     */
    public final class ResultCodes implements RootChecks {
        @Override
        public Integer getRootSignalA() {
            // Fixed 1, independent of the production flag.
            return 1;
        }

        @Override
        public Integer getRootSignalB() {
            return ThreatCodes.TamperedApk;
        }

        @Override
        public Integer getRootSignalC() {
            // 1 in production, 0 otherwise.
            return RaspEngine.this.config.isProd() ? 1 : 0;
        }

        @Override
        public Integer getRootSignalD() {
            return 1;
        }

        @Override
        public Integer getRootSignalE() {
            return ThreatCodes.TamperedSignature;
        }

        @Override
        public Integer getRootSignalF() {
            // ThreatCodes.RootSignalF in production, 0 otherwise.
            return RaspEngine.this.config.isProd() ? ThreatCodes.RootSignalF : 0;
        }

        @Override
        public Integer getRootSignalG() {
            // ThreatCodes.RootSignalG in production, 0 otherwise.
            return RaspEngine.this.config.isProd() ? ThreatCodes.RootSignalG : 0;
        }

        @Override
        public Integer getRoot() {
            return ThreatCodes.TamperedPackage;
        }

        @Override
        public Integer getRootSignalH() {
            return ThreatCodes.RuntimeManipulation;
        }

        @Override
        public Integer getRootSignalI() {
            // 1 in production, 0 otherwise, the same gate as signal C.
            return RaspEngine.this.config.isProd() ? 1 : 0;
        }

        @Override
        public Integer getRootSignalJ() {
            // ThreatCodes.Emulator in production, 0 otherwise.
            return RaspEngine.this.config.isProd() ? ThreatCodes.Emulator : 0;
        }

        @Override
        public Integer getRootSignalK() {
            return ThreatCodes.AlternativeMarket;
        }

        @Override
        public Integer getRootSignalL() {
            return ThreatCodes.StrangeDirectory;
        }

        @Override
        public Integer getRootSignalM() {
            return ThreatCodes.BakeryRoot;
        }

        @Override
        public Integer getRootSignalN() {
            return ThreatCodes.DebuggableApk;
        }

        @Override
        public Integer getRootSignalO() {
            return ThreatCodes.BackupAllowed;
        }

        @Override
        public Integer getRootSignalP() {
            // ThreatCodes.StatusTainted in production, 0 otherwise.
            return RaspEngine.this.config.isProd() ? ThreatCodes.StatusTainted : 0;
        }

        @Override
        public Integer getRootSignalQ() {
            return ThreatCodes.ScreenSharing;
        }

        @Override
        public Integer getRootSignalR() {
            return 1;
        }

        @Override
        public Integer getRootSignalS() {
            // ThreatCodes.RootSignalS in production, 0 otherwise.
            return RaspEngine.this.config.isProd() ? ThreatCodes.RootSignalS : 0;
        }

        @Override
        public Integer getRootSignalT() {
            return ThreatCodes.AccessibilitySuspiciousService;
        }
    }

    /**
     * Answers DeviceState with fixed flags and an OS version string whose branch follows the
     * engine's production flag, read through RaspEngine.this on each call.
     */
    public final class Environment2 implements DeviceState {
        // Decodes data in place using key.
        public static void decode(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // Uses the same states, constants and arithmetic as RaspEngine.decode, so the same
            // rules hold: the key must cover every data index, and both data and key are rewritten
            // in place.
            byte[] source = data;
            byte[] keyBuf = null;
            int state = -1003175592;
            int tail = 0;
            int tailIndex = 0;
            int offset = 0;
            byte[] dataBuf = null;
            while (true) {
                // high is state << 24 by the bit-24 case split, and with low as state >>> 8 these
                // form the rotation mixed into the selector.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int low = state >>> 8;
                int rotated = ~((~low | 0xbeb383ec | high) - (low & 0xbeb383ec | high));
                int shifted = -1171264002 - (rotated & 2 | -130029571 - rotated);
                state = -1216566512;
                int flag = 1;
                switch (0xbdd888e4 ^ ~shifted + (shifted | 1) * 2) {
                    case -1922532006:
                        {
                            int length = dataBuf.length;
                            int negTail = 0 - tail;
                            double probe = (byte) keyBuf[SumMix.apply(0, length & 2 | BlendMix.apply(negTail, -4, 1, length),
                                    negTail * 3, 1)];
                            // Comparisons with NaN are false, so flag is never cleared and this
                            // case always sets 935800592.
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = 935800592;
                            } else {
                                state = -1671996003;
                            }
                            tailIndex = tail;
                            continue;
                        }
                    case -1486048729:
                        {
                            int length = data.length;
                            int remainder = 0 - (0 - data.length % 4);
                            // (a & ~b) - (~a & b) equals a - b, so the test is length - length % 4
                            // <= 0, true for 0 to 3 bytes.
                            if ((length & ~remainder) - (~length & remainder) <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1515449616 : 935800592;
                            if (flag == 0) {
                                state = -10521562;
                            }
                            keyBuf = key;
                            dataBuf = source;
                            offset = 0;
                            continue;
                        }
                    case -497756741:
                        {
                            int length = dataBuf.length;
                            int negIndex = 0 - tailIndex;
                            // index reduces to length - tailIndex, and the second read below
                            // points at the same byte, which becomes 2x in 8 bits.
                            int index = (length | negIndex) * 2 - (length ^ negIndex);
                            byte current = keyBuf[index];
                            int otherLength = dataBuf.length;
                            byte other = keyBuf[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength)
                                    + ((negIndex | 0x45569591) & otherLength)];
                            keyBuf[index] = (byte) ((byte) ((byte) (other ^ ~current)
                                    + (byte) (2 * (byte) (other | current))) + 1);
                            state = 935800592;
                            continue;
                        }
                    case 256719606:
                        {
                            // For word-aligned offsets index3 is offset + 3, and index2 and index1
                            // below are offset + 2 and offset + 1.
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) keyBuf[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                    + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetPlus2 = offset + 2;
                            int index2 = offsetPlus2 - (offset & 2);
                            int keyByte2 = keyBuf[index2] & 0xff;
                            int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyWord = PairCombine.apply(keyMid2, keyHigh, 1, -1 - keyMid2 | -1 - keyHigh);
                            int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                            int keyByte1 = keyBuf[index1] & 0xff;
                            int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyPartial = keyMid1 - 1 - (~keyWord | keyMid1);
                            int keyByte0 = keyBuf[offset] & 0xff;
                            int keyFull = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                            byte dataTop = (byte) dataBuf[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                    + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = dataBuf[index2] & 0xff;
                            int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataByte1 = dataBuf[index1] & 0xff;
                            int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataByte0 = dataBuf[offset] & 0xff;
                            double probe = keyFull;
                            // The NaN comparison makes the shift count 0, so the key word is used
                            // unshifted.
                            int keyShifted = keyFull << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                            int dataPartial = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                            int dataWord2 = (dataPartial ^ ~dataMid2) + (dataPartial | dataMid2) * 2 + 1;
                            int dataWord1 = (dataWord2 ^ dataByte0) + (dataWord2 & dataByte0) * 2;
                            int dataWord = (dataWord1 | dataMid1) - (0x8249843b & ~dataMid1 & dataWord1)
                                    + ((dataMid1 | 0x8249843b) & dataWord1);
                            int result = PairFold.apply(keyShifted | dataWord, 2, keyShifted, dataWord);
                            dataBuf[offset] = (byte) result;
                            dataBuf[index1] = (byte) (result >>> 8);
                            dataBuf[index2] = (byte) (result >>> 16);
                            dataBuf[index3] = (byte) (result >>> 24);
                            // Advances to the next word by the a + 4 identity.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = dataBuf.length;
                            int negRemainder = 0 - dataBuf.length % 4;
                            long position = offset;
                            // limit is the length rounded down to a multiple of 4, e.g. 8 for a
                            // 10-byte array.
                            long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                            int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                            // Leftover bytes after the last word, 0 to 3.
                            tail = dataBuf.length % 4;
                            long remaining = tail;
                            int noTail = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                            if (noTail == 0) {
                                state = 935800592;
                            }
                            if (noTail != 0) {
                                continue;
                            }
                            break;
                        }
                    case 1870596681:
                        return;
                    case 1879000533:
                        {
                            int length = dataBuf.length;
                            int negIndex = 0 - tailIndex;
                            int posIndex = 0 - negIndex;
                            int combined = posIndex | length;
                            int otherLength = dataBuf.length;
                            byte current = dataBuf[(posIndex ^ otherLength) - (~otherLength & posIndex) * 2];
                            int keyLength = dataBuf.length;
                            byte keyByte = keyBuf[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                            // ~k + 2(k | 1) equals k ^ 1, so after ^ current ^ 1 the stored tail
                            // byte is key byte XOR data byte.
                            dataBuf[combined - posIndex * 2 + (length ^ posIndex ^ combined)] = (byte) ((byte) ~keyByte
                                    + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                            // ~t + 2t equals t - 1, so tail bytes are handled from length - tail
                            // up to the last index.
                            tail = ~tailIndex + tailIndex * 2;
                            long remaining = tailIndex;
                            int lastByte = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
                            if (lastByte == 0) {
                                state = 935800592;
                            }
                            if (lastByte != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        state = 935800592;
                        continue;
                }
                // Cases that break get -1058029970 here, replacing what they set.
                state = -1058029970;
            }
        }

        @Override
        public boolean isHooked() {
            // Always false in this class.
            return false;
        }

        @Override
        public String getOsVersion() {
            String result;
            // Both branches fill a key, run decode on their data array and intern the UTF-8 text,
            // so production and non-production configs get different strings.
            if (!RaspEngine.this.isProduction()) {
                long unusedMix = BitMix.apply(18014398509481984L, 17610456432644L, 0L, 6148914691236517205L);
                long unusedTop = unusedMix >>> 48 & 0xaaaaL;
                long unusedTopPairs = (unusedTop >>> 2 | unusedTop >>> 1) & 0x33333333L;
                long unusedTopNibbles = (unusedTopPairs >>> 2 | unusedTopPairs) & 0xf0f0f0fL;
                long unusedUpper = unusedMix >>> 32 & 0xaaaaL;
                long unusedUpperPairs = (unusedUpper >>> 2 | unusedUpper >>> 1) & 0x33333333L;
                long unusedUpperNibbles = (unusedUpperPairs >>> 2 | unusedUpperPairs) & 0xf0f0f0fL;
                long unusedLower = unusedMix >>> 16 & 0xaaaaL;
                long unusedLowerPairs = (unusedLower >>> 2 | unusedLower >>> 1) & 0x33333333L;
                long unusedLowerNibbles = (unusedLowerPairs >>> 2 | unusedLowerPairs) & 0xf0f0f0fL;
                long unusedBottom = unusedMix & 0xaaaaL;
                long unusedBottomPairs = (unusedBottom >>> 2 | unusedBottom >>> 1) & 0x33333333L;
                long unusedBottomNibbles = (unusedBottomPairs >>> 2 | unusedBottomPairs) & 0xf0f0f0fL;
                byte[] encoded = {};
                // 32-byte key; its other 31 entries are literals, and decode rewrites it after
                // filling.
                byte[] keyBytes = new byte[32];
                // The first key byte is derived from obfuscated bit arithmetic.
                long mix = BitMix.apply(6053963799092789248L, 89405131146309L, 6148914691236516933L,
                        6148914691236517205L);
                long top = mix >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = mix >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = mix >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = mix & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                keyBytes[0] = (byte) (0xad1083d9 ^ -1996488060 + ((int) (((bottomNibbles >>> 4 | bottomNibbles)
                        & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                        + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                        + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))))
                        & 0x24108144));
                keyBytes[1] = 94;
                keyBytes[2] = -76;
                keyBytes[3] = -64;
                keyBytes[4] = -30;
                keyBytes[5] = -77;
                keyBytes[6] = -105;
                keyBytes[7] = 96;
                keyBytes[8] = 26;
                keyBytes[9] = -18;
                keyBytes[10] = 63;
                keyBytes[11] = 22;
                keyBytes[12] = 39;
                keyBytes[13] = 53;
                keyBytes[14] = 26;
                keyBytes[15] = -57;
                keyBytes[16] = -8;
                keyBytes[17] = -33;
                keyBytes[18] = -116;
                keyBytes[19] = 64;
                keyBytes[20] = -3;
                keyBytes[21] = 15;
                keyBytes[22] = 4;
                keyBytes[23] = 115;
                keyBytes[24] = 78;
                keyBytes[25] = -25;
                keyBytes[26] = -13;
                keyBytes[27] = -122;
                keyBytes[28] = 91;
                keyBytes[29] = -35;
                keyBytes[30] = -10;
                keyBytes[31] = 31;
                // The array decoded here is declared with no bytes; the key is still passed
                // through decode and changed.
                decode(encoded, keyBytes);
                Charset charset = StandardCharsets.UTF_8;
                // Interned UTF-8 text of the decoded array becomes the result for non-production
                // configs.
                result = new String(encoded, charset).intern();
            } else {
                // Production data is a fixed 32-byte table with one entry computed at run time,
                // decoded in place with the key built below.
                byte[] encoded = new byte[32];
                encoded[0] = 101;
                encoded[1] = 81;
                encoded[2] = -84;
                encoded[3] = -70;
                encoded[4] = 25;
                encoded[5] = -93;
                encoded[6] = -65;
                encoded[7] = 23;
                encoded[8] = -54;
                encoded[9] = -40;
                encoded[10] = -67;
                encoded[11] = 123;
                encoded[12] = 35;
                encoded[13] = -40;
                encoded[14] = 25;
                encoded[15] = -64;
                encoded[16] = 95;
                encoded[17] = 32;
                encoded[18] = 73;
                encoded[19] = -40;
                // Byte 20 is derived from obfuscated bit arithmetic.
                long mix = BitMix.apply(281474976710656L, 21991574798336L, 256L, 6148914691236517205L);
                long top = mix >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = mix >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = mix >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = mix & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                long sum = -427556824 + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                        + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                        + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                        + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))));
                // Each byte of sum goes through the multiply-and-mask spread, and the halves are
                // gathered back below; the final (byte) cast keeps only the low 8 bits.
                long spread = ((((sum >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((sum >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + ((((sum >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sum & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 90073388501193792L;
                long spreadTop = spread >>> 48 & 0x5555L;
                long spreadTopPairs = (spreadTop >>> 1 | spreadTop) & 0x33333333L;
                long spreadTopNibbles = (spreadTopPairs >>> 2 | spreadTopPairs) & 0xf0f0f0fL;
                long spreadUpper = spread >>> 32 & 0x5555L;
                long spreadUpperPairs = (spreadUpper >>> 1 | spreadUpper) & 0x33333333L;
                long spreadUpperNibbles = (spreadUpperPairs >>> 2 | spreadUpperPairs) & 0xf0f0f0fL;
                long spreadLower = spread >>> 16 & 0x5555L;
                long spreadLowerPairs = (spreadLower >>> 1 | spreadLower) & 0x33333333L;
                long spreadLowerNibbles = (spreadLowerPairs >>> 2 | spreadLowerPairs) & 0xf0f0f0fL;
                long spreadBottom = spread & 0x5555L;
                long spreadBottomPairs = (spreadBottom >>> 1 | spreadBottom) & 0x33333333L;
                long spreadBottomNibbles = (spreadBottomPairs >>> 2 | spreadBottomPairs) & 0xf0f0f0fL;
                encoded[20] = (byte) (int) (((spreadBottomNibbles >>> 4 | spreadBottomNibbles) & 0xff00ffL)
                        + (((spreadLowerNibbles >>> 4 | spreadLowerNibbles) & 0xff00ffL) << 8
                        | (((spreadUpperNibbles >>> 4 | spreadUpperNibbles) & 0xff00ffL) << 16)
                        + (((spreadTopNibbles >>> 4 | spreadTopNibbles) & 0xff00ffL) << 24)));
                encoded[21] = 80;
                encoded[22] = -33;
                encoded[23] = -84;
                encoded[24] = 86;
                encoded[25] = -107;
                encoded[26] = 54;
                encoded[27] = -54;
                encoded[28] = -102;
                encoded[29] = 80;
                encoded[30] = -116;
                encoded[31] = 18;
                // Key length is computed at run time; the assignments up to index 31 already
                // require at least 32 entries, which also covers every index decode reads for 32
                // data bytes.
                byte[] keyBytes = new byte[0x6e88e21e ^ 746627602
                        + (ClassMix.apply(RaspEngine.Environment2.class, 40) | 0x4208402c)];
                keyBytes[0] = 97;
                keyBytes[1] = 75;
                keyBytes[2] = 106;
                keyBytes[3] = 109;
                keyBytes[4] = -50;
                keyBytes[5] = -86;
                keyBytes[6] = 30;
                keyBytes[7] = 85;
                keyBytes[IntMath2.scaleOffset(85, -1376261635, 2, -1376261721) ^ 0x5208165f] = 31;
                keyBytes[9] = -77;
                keyBytes[10] = 74;
                keyBytes[11] = -84;
                keyBytes[12] = -66;
                keyBytes[13] = -21;
                keyBytes[14] = -22;
                keyBytes[15] = 86;
                keyBytes[16] = 106;
                keyBytes[17] = 106;
                keyBytes[18] = -34;
                keyBytes[19] = 76;
                keyBytes[20] = 7;
                keyBytes[21] = 16;
                keyBytes[22] = 50;
                keyBytes[23] = 96;
                keyBytes[24] = -105;
                keyBytes[25] = -83;
                keyBytes[26] = -36;
                keyBytes[27] = 64;
                keyBytes[28] = 78;
                keyBytes[29] = 95;
                keyBytes[30] = -104;
                keyBytes[31] = 3;
                // Decodes in place; encoded and keyBytes both change, and only encoded becomes the
                // returned text.
                decode(encoded, keyBytes);
                Charset charset = StandardCharsets.UTF_8;
                result = new String(encoded, charset).intern();
            }
            // Each call rebuilds both arrays and decodes again, and intern returns the pooled
            // string for equal text.
            return result;
        }

        @Override
        public KeyValueHolder getIntegrityResult() {
            // Returns null on every call; callers must check before use.
            return null;
        }

        @Override
        public String getBuildTag() {
            // Returns null on every call; callers must check before use.
            return null;
        }

        @Override
        public boolean isEmulator() {
            // Always false in this class.
            return false;
        }

        @Override
        public boolean isDeveloperMode() {
            // Always true, independent of the engine's production flag.
            return true;
        }
    }
}
