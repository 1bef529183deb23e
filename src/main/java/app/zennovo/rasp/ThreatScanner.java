/*
 * Base for detectors that pass suspicious-app findings to a listener. The constructor null-checks
 * the context before keeping the listener, and reportThreats reads a RaspFlags instance to choose
 * what goes to the inherited reporting methods and whether the app list reaches the listener.
 * Every label it passes along is built at run time by running mixBlocks or unmixBlocks over a byte
 * array and decoding the result as UTF-8. Both routines are loops over a state value. Each pass
 * turns the state into a selector, and the matching case does one step and picks the next state.
 * Full 4-byte blocks are XORed as int words, and the trailing bytes are XORed one at a time.
 */
package app.zennovo.rasp;

import app.zennovo.rasp.security.api.SuspiciousAppInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.SyntheticMarker;

/**
 * Abstract base class for detectors that hand suspicious apps to a listener.
 */
public abstract class ThreatScanner extends ThreatReporter2 {

    /**
     * Computed once during class initialisation by running mixBlocks over a byte array, then
     * decoding it as UTF-8 and interning it.
     */
    public static final String TAG;
    static {
        byte[] enc = {};
        mixBlocks(enc, new byte[]{});
        TAG = new String(enc, StandardCharsets.UTF_8).intern();
    }

    /**
     * Assigned once in the constructor after its null check, so a constructed scanner never holds
     * a null listener here.
     */
    public final ThreatListener reporter;
    /**
     * Shared instance built through the marker constructor with a null argument, which that
     * constructor ignores.
     */
    public static final Sentinel PLACEHOLDER = new Sentinel(null);

    /** Static holder instance created alongside the class. */
    public static final class Sentinel {
        public Sentinel() { }

        /**
         * The marker parameter only selects this overload; its value is never read.
         */
        public Sentinel(SyntheticMarker marker) { }
    }

    /**
     * The context goes to the superclass constructor first; the two getClass calls below serve
     * only to throw NullPointerException for a null argument.
     */
    public ThreatScanner(RaspChecker3 ctx, ThreatListener listener) {
        super(ctx);
        byte[] t1 = {};
        mixBlocks(t1, new byte[]{});
        new String(t1, StandardCharsets.UTF_8).intern();
        // This runs after super(ctx), so the superclass constructor has already received ctx even
        // when it is null.
        ctx.getClass();
        byte[] t2 = {};
        mixBlocks(t2, new byte[]{});
        new String(t2, StandardCharsets.UTF_8).intern();
        // Throws before the assignment, so a null listener prevents construction.
        listener.getClass();
        reporter = listener;
    }

    /**
     * The order is fixed: validate both arguments, report the flags, record a count of 1 for a
     * missing check, then forward the app list only when the root flag is set.
     */
    public final void reportThreats(RaspFlags flags, ArrayList<SuspiciousAppInfo> suspiciousApps) {
        byte[] tag;
        tag = new byte[]{};
        unmixBlocks(tag, new byte[]{});
        new String(tag, StandardCharsets.UTF_8).intern();
        // getClass throws NullPointerException when flags is null, before anything is reported.
        flags.getClass();
        long packed = LongMixer.mix(361413870096482304L, 4L, 0L, 6148914691236517205L);
        long topBits = packed >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upperBits = packed >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = packed >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = packed & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        tag = new byte[]{};
        unmixBlocks(tag, new byte[]{});
        new String(tag, StandardCharsets.UTF_8).intern();
        // The list is checked even when isRootFlag is false, so a null list fails every call.
        suspiciousApps.getClass();
        tag = new byte[]{};
        unmixBlocks(tag, new byte[]{});
        // Runs on every call, before either conditional step.
        this.reportResult(new String(tag, StandardCharsets.UTF_8).intern(), flags);
        if (flags.hasMissingCheck()) {
            tag = new byte[]{};
            unmixBlocks(tag, new byte[]{});
            // The boxed value 1 is passed to the inherited addIntegerThreat method.
            this.addIntegerThreat(new String(tag, StandardCharsets.UTF_8).intern(), Integer.valueOf(1));
        }
        if (flags.isRootFlag()) {
            ThreatListener listener = reporter;
            tag = new byte[]{};
            unmixBlocks(tag, new byte[]{});
            // The caller's list reference is handed over as is.
            listener.onSuspiciousApps(new String(tag, StandardCharsets.UTF_8).intern(), suspiciousApps);
        }
    }

    /**
     * Reports false unconditionally; subclasses that need another answer must override it.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Also reports false unconditionally.
     */
    @Override
    public boolean isCompromised() {
        return false;
    }

    /** Transforms the data buffer in place with the given key, driven by a flattened state machine. */
    static void mixBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] dst = null;
        // Starting state; the first selector is derived from it.
        int state = -585497720;
        int tail = 0;
        int idx = 0;
        int nextTail = 0;
        byte[] src = null;
        for (;;) {
            // Each pass mixes the current state into a selector. Only the selector values named by
            // the cases do any work, and every other value falls to default.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = ArithmeticHelper.multiplySubtract(folded | 0xe67a7917, 2, folded, -428181225);
            // Presetting state on each pass means that a case which assigns nothing continues with
            // this value.
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                // Handles one trailing byte at index len - tail. The identity (a & ~b) - (~a & b)
                // = a - b reduces both read indexes to len - tail.
                case -1819084085: {
                    int lenA = dst.length;
                    int negTail = 0 - tail;
                    int lenB = dst.length;
                    int posTail = 0 - negTail;
                    byte dataByte = dst[(lenB & ~posTail) - (~lenB & posTail)];
                    int lenC = dst.length;
                    byte keyByte = src[(lenC | negTail) - (0x9bfb9859 & ~negTail & lenC) + ((negTail | 0x9bfb9859) & lenC)];
                    // 2(k | d) - k - d equals k ^ d. For example, k 0x3C and d 0x0F give 126 - 60
                    // - 15 = 51, which is 0x33.
                    dst[(lenA | negTail) * 2 - (lenA ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                            - (byte) keyByte) - (byte) dataByte);
                    // Yields tail - 1. Tail 3 gives 4 - (2 | 2) = 2, tail 2 gives 4 - (3 | 2) = 1,
                    // and tail 1 gives 4 - 4 = 0.
                    nextTail = 4 - (5 - tail | tail & 2);
                    long wideTail = tail;
                    // The ternary yields -1, 0 or 1, and only -1 >>> 31 leaves a 1 in the low bit,
                    // so below is 1 exactly when tail < 2.
                    int below = (wideTail < 2L ? -1 : wideTail == 2L ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                // Setup step: it checks whether data holds at least one full 4-byte block, then
                // binds the working arrays and resets idx.
                case -1350640889: {
                    int len = data.length;
                    int negRemainder = 0 - data.length % 4;
                    // The expression equals len + negRemainder, that is len - len % 4. A length of
                    // 10 gives 8, so flag stays 1. Lengths 0 to 3 give 0 and clear flag.
                    if ((len | negRemainder) - (0x3831aa16 & ~negRemainder & len) + ((negRemainder | 0x3831aa16) & len) <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -897645243 : 1251644638;
                    if (flag != 0) {
                        state = -1469476344;
                    }
                    // src and dst alias the caller's key and data arrays, so every write lands
                    // directly in them, including the writes to the key.
                    src = key;
                    dst = input;
                    idx = 0;
                    continue;
                }
                // Both key reads reduce to index len - tail, so the key byte there is rewritten in
                // the caller's key array from its own value.
                case -477594107: {
                    int len = dst.length;
                    int negTail = 0 - tail;
                    int keyPos = (len | negTail) - (0xe14783f0 & ~negTail & len) + ((negTail | 0xe14783f0) & len);
                    byte first = src[keyPos];
                    int lenB = dst.length;
                    byte second = src[(negTail | lenB) * 2 - (lenB ^ negTail)];
                    int negFirst = 0 - (byte) first;
                    int merged = negFirst | second;
                    src[keyPos] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negFirst)) + (byte) (second ^ negFirst ^ merged));
                    state = -1057239115;
                    continue;
                }
                // The only exit from the loop.
                case 769572960:
                    return;
                // Processes one full block. The four bytes at idx..idx+3 of key and data are
                // combined, and the result is written back with idx holding bits 0–7 and idx+3
                // holding bits 24–31.
                case 783648904: {
                    // Since ~idx | ~3 is ~(idx & 3), this gives idx + 3 when idx is a multiple of
                    // 4. For example, idx 8 gives 8 + 4 - 1 = 11.
                    int pos3 = idx + 4 + (-1 - idx | 0xfffffffc);
                    byte keyTop = (byte) src[pos3];
                    int keyWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int idxBit = idx & 2;
                    int pos2 = idx + 2 - idxBit;
                    int keyB2 = src[pos2] & 0xff;
                    int keyB2Shifted = keyB2 * (~keyB2 & 0x10000);
                    int keyAcc = ~((keyWord | (~keyB2Shifted | 0x1bdaa809)) - (keyB2Shifted & 0x1bdaa809 | keyWord));
                    int pos1 = idx + 1 - (idx & 1);
                    int keyB1 = src[pos1] & 0xff;
                    int keyB1Shifted = keyB1 * (~keyB1 & 0x100);
                    int keyAcc2 = ~((keyAcc | (~keyB1Shifted | 0x4f34c9ef)) - (keyB1Shifted & 0x4f34c9ef | keyAcc));
                    int keyB0 = src[idx] & 0xff;
                    int keyValue = BitMixer.mix(keyAcc2, keyB0, 1, -1 - keyAcc2 | -1 - keyB0);
                    byte dataTop = (byte) dst[pos3];
                    int dataWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataB2 = dst[pos2] & 0xff;
                    int dataB2Shifted = dataB2 * (~dataB2 & 0x10000);
                    int dataAcc = IntMath3.combine(~dataWord & 0x622bed86 & dataB2Shifted, dataB2Shifted, dataWord, (dataWord | 0x622bed86) & dataB2Shifted);
                    int dataB1 = dst[pos1] & 0xff;
                    int dataB1Shifted = dataB1 * (~dataB1 & 0x100);
                    int dataAcc2 = ~((dataAcc | (~dataB1Shifted | 0x853f6546)) - (dataB1Shifted & 0x853f6546 | dataAcc));
                    int dataB0 = dst[idx] & 0xff;
                    int dataValue = BitMixer.mix(dataAcc2, dataB0, 1, -1 - dataAcc2 | -1 - dataB0);
                    double keyAsDouble = keyValue;
                    // Comparisons with NaN are always false, so the ternary yields 1, and 1 >>> 31
                    // is 0; the key word is shifted by zero bits.
                    int shiftedKey = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2(a & b) equals a ^ b. For example, 0x0F and 0x05 give 15 + 5 - 10 =
                    // 10, which is 0x0A.
                    int result = shiftedKey + dataValue - (shiftedKey & dataValue) * 2;
                    dst[idx] = (byte) result;
                    dst[pos1] = (byte) (result >>> 8);
                    dst[pos2] = (byte) (result >>> 16);
                    dst[pos3] = (byte) (result >>> 24);
                    // -15 - idx is ~(idx + 14), and idxBit is 0 for multiples of 4, so idx
                    // advances by 4. For example, 8 becomes -11 + 23 = 12.
                    idx = -11 - (-15 - idx | idxBit);
                    int len = dst.length;
                    int remainder = BlockMath.compute(dst.length, 4, 0, 0);
                    long wideIdx = idx;
                    // 2(a & ~b) - (a ^ b) equals a - b, so bound is len minus the value from
                    // BlockMath.compute. The value of below then chooses one next state while idx
                    // is under bound and another once it is not.
                    long bound = (len & ~remainder) * 2 - (len ^ remainder);
                    int below = (wideIdx < bound ? -1 : wideIdx == bound ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = -897645243;
                    } else {
                        state = 1251644638;
                    }
                    if (below != 0) {
                        state = -1469476344;
                    }
                    continue;
                }
                // Moves nextTail into tail and reads the key byte at len - nextTail; the index
                // expression reduces to len + negTail.
                case 1758587480: {
                    int len = dst.length;
                    int negTail = 0 - nextTail;
                    double keyAsDouble = (byte) src[(len | negTail) - (0x310b7971 & ~negTail & len) + ((negTail | 0x310b7971) & len)];
                    // Comparing with NaN yields 1, which is never <= -1, so flag stays 1 and the
                    // next state is -1057239115.
                    if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = -1057239115;
                    } else {
                        state = -897645243;
                    }
                    tail = nextTail;
                    continue;
                }
                // nextTail becomes the count of trailing bytes. When it is 0, below is 1 and the
                // preset state is kept; otherwise the case breaks.
                case 2013813686: {
                    nextTail = dst.length % 4;
                    long wideTail = nextTail;
                    int below = (wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        state = -897645243;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                // Any selector not listed above lands here and moves to a fixed state.
                default:
                    state = -897645243;
                    continue;
            }
            // Only cases that break reach this line, and this value replaces whatever state they
            // chose.
            state = -2079636786;
        }
    }

    /** Transforms the data buffer in place with the given key, driven by a flattened state machine. */
    private static void unmixBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] src = null;
        int nextTail = 0;
        int idx = 0;
        int tail = 0;
        // Uses its own starting state and its own selector mixing, so its selector values differ
        // from those in mixBlocks.
        int state = 1180709023;
        byte[] dst = null;
        for (;;) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = BitMixer.mix(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                // Reads the key byte at len - nextTail. The NaN comparison keeps flag at 1, so the
                // next state is 1565752577, and tail takes nextTail.
                case -2000520841: {
                    int len = dst.length;
                    int posTail = 0 - (0 - nextTail);
                    double keyAsDouble = (byte) src[(len & ~posTail) * 2 - (len ^ posTail)];
                    if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    state = flag != 0 ? 1565752577 : 1621215041;
                    if (flag == 0) {
                        state = -1164716566;
                    }
                    tail = nextTail;
                    continue;
                }
                case -870579640: {
                    // For idx a multiple of 4 this is idx + 3, because idx | ~3 equals -1 - (~idx
                    // & 3).
                    int pos3 = idx - 1 - (idx | 0xfffffffc);
                    byte keyTop = (byte) src[pos3];
                    int keyWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int pos2 = idx + 3 + (-1 - idx | 0xfffffffd);
                    int keyB2 = src[pos2] & 0xff;
                    int keyB2Shifted = keyB2 * (~keyB2 & 0x10000);
                    int keyAcc = ~((keyWord | (~keyB2Shifted | 0xb46b5cf6)) - (keyB2Shifted & 0xb46b5cf6 | keyWord));
                    int pos1 = IntMath3.combine(0xf821c5cc & idx, idx, 1, 0xf821c5cd & idx);
                    int keyB1 = src[pos1] & 0xff;
                    int keyB1Shifted = keyB1 * (~keyB1 & 0x100);
                    int keyB0 = src[idx] & 0xff;
                    int keyValue = (keyB1Shifted + keyAcc - (keyB1Shifted & keyAcc) & ~keyB0) + keyB0;
                    byte dataTop = (byte) dst[pos3];
                    int dataWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataB2 = dst[pos2] & 0xff;
                    int dataB2Shifted = dataB2 * (~dataB2 & 0x10000);
                    int dataAcc = ~((dataWord | (~dataB2Shifted | 0xaf2f3113)) - (dataB2Shifted & 0xaf2f3113 | dataWord));
                    int dataB1 = dst[pos1] & 0xff;
                    int dataB1Shifted = dataB1 * (~dataB1 & 0x100);
                    int dataAcc2 = BitMixer.mix(dataB1Shifted, dataAcc, 1, -1 - dataB1Shifted | -1 - dataAcc);
                    int dataValue = dataAcc2 - 1 - (~(dst[idx] & 0xff) | dataAcc2);
                    double keyAsDouble = keyValue;
                    int shiftedKey = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                    // (a ^ b) + 2(a & b) equals a + b, so the key word is offset by the constant
                    // before use.
                    int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // XORs the offset key word into the data word, by the same a + b - 2(a & b)
                    // identity.
                    int result = saltedKey + dataValue - (saltedKey & dataValue) * 2;
                    dst[idx] = (byte) result;
                    dst[pos1] = (byte) (result >>> 8);
                    dst[pos2] = (byte) (result >>> 16);
                    dst[pos3] = (byte) (result >>> 24);
                    // Adds 4 for multiples of 4. For example, 4 gives 0 + 8 = 8, and 0 gives 4.
                    idx = (idx ^ 4) + (idx & 4) * 2;
                    int len = dst.length;
                    int remainder = BlockMath.compute(dst.length, 4, 0, 0);
                    long wideIdx = idx;
                    long bound = (len & ~remainder) * 2 - (len ^ remainder);
                    // The block state is kept only while idx is under bound; otherwise the preset
                    // state stays.
                    if (((wideIdx < bound ? -1 : wideIdx == bound ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                    }
                    continue;
                }
                // A zero remainder sets below, so the state moves on with no trailing-byte steps.
                case -97532338: {
                    nextTail = dst.length % 4;
                    long wideTail = nextTail;
                    int below = (wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 986083301;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                // Writes the sum of two key bytes, (a ^ b) + 2(a & b) = a + b, back into the
                // caller's key array.
                case 298177592: {
                    int len = dst.length;
                    int negTail = 0 - tail;
                    int keyPos = OffsetMixer.mix(0, len & 2 | TermFolder.fold(negTail, -4, 1, len), negTail * 3, 1);
                    byte keyByte = src[keyPos];
                    int lenB = dst.length;
                    int posTail = 0 - negTail;
                    int merged = posTail | lenB;
                    byte otherByte = src[Arithmetic.computeLinear(posTail, 2, merged, lenB ^ posTail ^ merged)];
                    src[keyPos] = (byte) ((byte) (otherByte ^ keyByte) + (byte) (2 * (byte) (otherByte & keyByte)));
                    state = 1565752577;
                    continue;
                }
                case 373627814:
                    return;
                // Handles one trailing byte. Reads and write all reduce to index len - tail, where
                // a ^ ~b plus 2(a | b) + 1 gives a + b.
                case 975213712: {
                    int lenA = dst.length;
                    int negTail = 0 - tail;
                    int lenB = dst.length;
                    int notNegTail = ~negTail;
                    byte dataByte = dst[(lenB | negTail) - (0xd8e528c6 & notNegTail & lenB) + ((negTail | 0xd8e528c6) & lenB)];
                    int lenC = dst.length;
                    byte keyByte = src[(lenC ^ notNegTail) + (lenC | negTail) * 2 + 1];
                    // k - d + 2(~k & d) equals k ^ d, so the byte is XORed with the key byte at
                    // the same index.
                    dst[(lenA | negTail) * 2 - (lenA ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // ~tail + 2·tail is tail - 1. For example, tail 2 gives -3 + 4 = 1.
                    nextTail = ~tail + tail * 2;
                    long wideTail = tail;
                    int below = (wideTail < 2L ? -1 : wideTail == 2L ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 986083301;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                // Setup step mirroring the one in mixBlocks: len - len % 4 must be positive for
                // block processing, and the working arrays and idx are reset.
                case 1548321255: {
                    int len = data.length;
                    int remainder = 0 - (0 - data.length % 4);
                    if ((len & ~remainder) - (~len & remainder) <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1910359311;
                    } else {
                        state = 1621215041;
                    }
                    src = key;
                    dst = input;
                    idx = 0;
                    continue;
                }
                // Unlisted selectors keep the preset state and loop again.
                default:
                    continue;
            }
            // Reached only by cases that break, and it overrides the state they chose.
            state = -1138188205;
        }
    }

}
