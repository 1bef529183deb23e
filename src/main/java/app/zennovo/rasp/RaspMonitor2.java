/*
 * An abstract threat monitor that keeps a flag store and a listener, forwards check outcomes to
 * inherited reporting methods, and rebuilds its text values at run time from byte arrays. The
 * static block and the constructor fill arrays with literal and computed bytes and pass each one,
 * with a key, to one of three in-place decoders. Each decoder is a state machine that walks the
 * data in four-byte units and then handles the last one to three bytes on their own. runChecks
 * decodes a name, reports it with the given flags, and then, depending on two flag queries,
 * records an integer threat or notifies the listener. The constructor must have set store and
 * reporter before runChecks, isCompromised or applyState run, because all of them read those
 * fields.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

public abstract class RaspMonitor2 extends ThreatReporter2 {
    /**
     * Fixed at 32 in the static block. The static block, the constructor and runChecks derive
     * their computed array indexes and byte values from it, so a different value changes those
     * results and can push an index out of range.
     */
    public static final int KEY_LENGTH;
    /**
     * Set once in the static block from the decoded label bytes, as an interned UTF-8 string.
     */
    public static final String LABEL;
    /**
     * A shared Sentinel created in the static block through the marker constructor, with a null
     * marker.
     */
    public static final Sentinel EMPTY;
    /**
     * Flag store written by applyState. The constructor null-checks it before assigning it.
     */
    public final BitFlags store;
    /**
     * runChecks and isCompromised read this listener's current result id, and runChecks sends
     * onThreat calls to it.
     */
    public final ThreatListener reporter;

    static {
        // Assigned first because every later index, size and key computation in this block reads
        // it through seed.
        KEY_LENGTH = 32;
        // Fifteen encoded label bytes. Most are literals, and one slot is filled through a
        // computed index.
        byte[] labelBytes = new byte[15];
        labelBytes[0] = 36;
        labelBytes[1] = -27;
        int seed = KEY_LENGTH;
        int inverted = ~seed;
        // The index is built from seed and its complement. It must fall within the fifteen slots,
        // or the store throws ArrayIndexOutOfBoundsException.
        labelBytes[((~inverted & seed & 0xa13c93cd) - 1589865523 + inverted - (0xa13c93cd & (seed | inverted)) & 0x1784018c)
                + (0x96a20403 & seed | 0x80220c03) ^ 0x97a60d8d] = -80;
        labelBytes[3] = -65;
        labelBytes[4] = 97;
        labelBytes[5] = -123;
        labelBytes[6] = 81;
        labelBytes[7] = -65;
        labelBytes[8] = -35;
        labelBytes[9] = -34;
        labelBytes[10] = 64;
        labelBytes[11] = -18;
        labelBytes[12] = 82;
        labelBytes[13] = 93;
        labelBytes[14] = -118;
        // sizeSeed and the BitMixer.mix call give the key's length. mixBlocks reads a key byte at
        // every data offset, so this length must be at least fifteen, the label's length.
        int sizeSeed = (seed | 0xfd3cfeae) - -46334290;
        byte[] labelKey = new byte[BitMixer.mix(sizeSeed, -sizeSeed - 1 | 0x5f38bebf, -1597554367, (0xfd7e7d2c | inverted) & 0x4e303815) ^ 0xeef7795a];
        labelKey[0] = 61;
        labelKey[1] = -71;
        // lowMask and highMask come from the complement and from seed, and feed the computed value
        // of key slot 2. The (byte) cast keeps only its low eight bits.
        int lowMask = (inverted | 0xf1b8a748) & 0xa21252b0;
        int highMask = (seed | 0xf9fdaf0f) + 100815089 | 0x4812040;
        labelKey[2] = (byte) (0xa69372a1 ^ (highMask | lowMask) * 2 - (highMask ^ lowMask));
        labelKey[3] = 119;
        labelKey[4] = 107;
        labelKey[5] = -46;
        labelKey[6] = -124;
        labelKey[7] = 116;
        labelKey[8] = -40;
        labelKey[9] = -124;
        labelKey[10] = -123;
        labelKey[11] = 56;
        labelKey[12] = 61;
        labelKey[13] = 47;
        labelKey[14] = -17;
        // Decodes the label in place with its key
        mixBlocks(labelBytes, labelKey);
        // The decoded bytes are read as UTF-8 and interned, so equal strings share one instance.
        Charset charset = StandardCharsets.UTF_8;
        LABEL = new String(labelBytes, charset).intern();
        // Created after LABEL, through the marker constructor, whose body is empty, so the null
        // argument has no effect.
        EMPTY = new Sentinel(null);
    }

    /**
     * Passes threatManager to the superclass constructor, then null-checks all three arguments
     * with getClass, which throws NullPointerException on null. store and reporter are assigned
     * only after every check has passed. Between the checks it decodes three names: the first two
     * with empty keys, and the third from eight encoded bytes with an eight-byte key through
     * decipherRounds.
     */
    public RaspMonitor2(RaspChecker3 threatManager, BitFlags store, ThreatListener reporter) {
        super(threatManager);
        byte[] firstName = {};
        // decipherRounds returns at its key-length check here, so the array is not touched.
        decipherRounds(firstName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstName, charset).intern();
        // Throws NullPointerException for a null threatManager. The superclass constructor has
        // already run by this point.
        threatManager.getClass();
        // The index arithmetic below starts from the bitwise complement of KEY_LENGTH.
        int inverted = ~KEY_LENGTH;
        long seed = inverted;
        // Each term spreads one byte of seed into the even bit positions of a 16-bit lane. It
        // multiplies the byte by a repeating-ones pattern, keeps one bit per copy and multiplies
        // again. seedLow holds the lanes for bytes 0 and 1, seedMid for byte 2 and seedHigh for
        // byte 3. The lanes never overlap.
        long seedLow = ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long seedMid = (((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long seedHigh = (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        long mixed = Arithmetic2.compute(4689654586976239616L, 1447756567829L, seedHigh + (seedMid + seedLow), 6148914691236517205L);
        long mixedTop = mixed >>> 48 & 0xaaaaL;
        long mixedTopPairs = (mixedTop >>> 2 | mixedTop >>> 1) & 0x33333333L;
        long mixedTopNibbles = (mixedTopPairs >>> 2 | mixedTopPairs) & 0xf0f0f0fL;
        long mixedUpper = mixed >>> 32 & 0xaaaaL;
        long mixedUpperPairs = (mixedUpper >>> 2 | mixedUpper >>> 1) & 0x33333333L;
        long mixedUpperNibbles = (mixedUpperPairs >>> 2 | mixedUpperPairs) & 0xf0f0f0fL;
        long mixedLower = mixed >>> 16 & 0xaaaaL;
        long mixedLowerPairs = (mixedLower >>> 2 | mixedLower >>> 1) & 0x33333333L;
        long mixedLowerNibbles = (mixedLowerPairs >>> 2 | mixedLowerPairs) & 0xf0f0f0fL;
        long mixedBottom = mixed & 0xaaaaL;
        long mixedBottomPairs = (mixedBottom >>> 2 | mixedBottom >>> 1) & 0x33333333L;
        long mixedBottomNibbles = (mixedBottomPairs >>> 2 | mixedBottomPairs) & 0xf0f0f0fL;
        long folded = ((int) (((mixedBottomNibbles >>> 4 | mixedBottomNibbles) & 0xff00ffL) + (((mixedLowerNibbles >>> 4 | mixedLowerNibbles) & 0xff00ffL) << 8
                | (((mixedUpperNibbles >>> 4 | mixedUpperNibbles) & 0xff00ffL) << 16 | ((mixedTopNibbles >>> 4 | mixedTopNibbles) & 0xff00ffL) << 24))) & 0x9160b304)
                + (0x2068c100 & KEY_LENGTH | 0x22084083);
        long refolded = ((((folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((folded >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((folded >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((folded & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1175511061199066437L;
        long refoldedTop = refolded >>> 48 & 0x5555L;
        long refoldedTopPairs = (refoldedTop >>> 1 | refoldedTop) & 0x33333333L;
        long refoldedTopNibbles = (refoldedTopPairs >>> 2 | refoldedTopPairs) & 0xf0f0f0fL;
        long refoldedUpper = refolded >>> 32 & 0x5555L;
        long refoldedUpperPairs = (refoldedUpper >>> 1 | refoldedUpper) & 0x33333333L;
        long refoldedUpperNibbles = (refoldedUpperPairs >>> 2 | refoldedUpperPairs) & 0xf0f0f0fL;
        long refoldedLower = refolded >>> 16 & 0x5555L;
        long refoldedLowerPairs = (refoldedLower >>> 1 | refoldedLower) & 0x33333333L;
        long refoldedLowerNibbles = (refoldedLowerPairs >>> 2 | refoldedLowerPairs) & 0xf0f0f0fL;
        long refoldedBottom = refolded & 0x5555L;
        long refoldedBottomPairs = (refoldedBottom >>> 1 | refoldedBottom) & 0x33333333L;
        long refoldedBottomNibbles = (refoldedBottomPairs >>> 2 | refoldedBottomPairs) & 0xf0f0f0fL;
        // The second name also uses an empty key, so decipherRounds leaves it as it is.
        byte[] secondName = {};
        decipherRounds(secondName, new byte[]{});
        new String(secondName, charset).intern();
        // Null check on store. It throws before any field of this object is assigned.
        store.getClass();
        // Eight encoded bytes. One slot is written through a computed index and slot 5 through a
        // computed value.
        byte[] thirdName = new byte[8];
        // indexSeed and offsetSeed each go through the same three steps. Their bytes are spread
        // into even bit positions, the result is added to a fixed constant, and the odd bits of
        // each lane are gathered back into a byte and packed into an int. The sum of the two
        // results, XORed with a constant, selects the slot.
        long indexSeed = 0x3ce25f8c | inverted;
        long indexSpread = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((indexSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((indexSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 4630826335114117124L;
        // The gather keeps the odd bits of a lane and moves them toward bit 0 in three halving
        // steps: pairs under 0x33333333, then nibbles under 0x0f0f0f0f, then bytes under 0xff00ff.
        long indexTop = indexSpread >>> 48 & 0xaaaaL;
        long indexTopPairs = (indexTop >>> 2 | indexTop >>> 1) & 0x33333333L;
        long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
        long indexUpper = indexSpread >>> 32 & 0xaaaaL;
        long indexUpperPairs = (indexUpper >>> 2 | indexUpper >>> 1) & 0x33333333L;
        long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
        long indexLower = indexSpread >>> 16 & 0xaaaaL;
        long indexLowerPairs = (indexLower >>> 2 | indexLower >>> 1) & 0x33333333L;
        long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
        long indexBottom = indexSpread & 0xaaaaL;
        long indexBottomPairs = (indexBottom >>> 2 | indexBottom >>> 1) & 0x33333333L;
        long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
        int indexBase = (int) (((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL) + (((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL) << 8
                | (((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16) + (((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)));
        // The mask keeps only the KEY_LENGTH bits it allows before the same spread, add and gather
        // sequence runs.
        long offsetSeed = 0x8200820a & KEY_LENGTH;
        long offsetSpread = ((((offsetSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((offsetSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((offsetSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((offsetSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6149196166280603029L;
        long offsetTop = offsetSpread >>> 48 & 0xaaaaL;
        long offsetTopPairs = (offsetTop >>> 2 | offsetTop >>> 1) & 0x33333333L;
        long offsetTopNibbles = (offsetTopPairs >>> 2 | offsetTopPairs) & 0xf0f0f0fL;
        long offsetUpper = offsetSpread >>> 32 & 0xaaaaL;
        long offsetUpperPairs = (offsetUpper >>> 2 | offsetUpper >>> 1) & 0x33333333L;
        long offsetUpperNibbles = (offsetUpperPairs >>> 2 | offsetUpperPairs) & 0xf0f0f0fL;
        long offsetLower = offsetSpread >>> 16 & 0xaaaaL;
        long offsetLowerPairs = (offsetLower >>> 2 | offsetLower >>> 1) & 0x33333333L;
        long offsetLowerNibbles = (offsetLowerPairs >>> 2 | offsetLowerPairs) & 0xf0f0f0fL;
        long offsetBottom = offsetSpread & 0xaaaaL;
        long offsetBottomPairs = (offsetBottom >>> 2 | offsetBottom >>> 1) & 0x33333333L;
        long offsetBottomNibbles = (offsetBottomPairs >>> 2 | offsetBottomPairs) & 0xf0f0f0fL;
        // The final index must fall within the eight slots, or the store throws
        // ArrayIndexOutOfBoundsException.
        thirdName[indexBase + (int) (((offsetBottomNibbles >>> 4 | offsetBottomNibbles) & 0xff00ffL) + (((offsetLowerNibbles >>> 4 | offsetLowerNibbles) & 0xff00ffL) << 8
                | (((offsetUpperNibbles >>> 4 | offsetUpperNibbles) & 0xff00ffL) << 16 | ((offsetTopNibbles >>> 4 | offsetTopNibbles) & 0xff00ffL) << 24))) ^ 0x8b02b2ca] = 48;
        thirdName[1] = 78;
        thirdName[2] = 93;
        thirdName[3] = 77;
        thirdName[4] = 123;
        // Built from KEY_LENGTH and its complement. The (byte) cast keeps only the low eight bits
        // of the sum.
        thirdName[5] = (byte) (0x16a734e3 ^ (0x10a72062 | KEY_LENGTH) - (0x71bf356b | inverted) + ((0x619c152b | inverted) - KEY_LENGTH + (KEY_LENGTH & 0x10a72062))
                + ((0xebdccb3f | KEY_LENGTH) + 337851585 | 0x6001480));
        thirdName[6] = -61;
        thirdName[7] = -36;
        // Eight-byte key. decipherRounds reads its even-offset bytes for four 16-bit key words
        // and, for trailing bytes, the byte at position % 8.
        byte[] thirdKey = new byte[8];
        thirdKey[0] = 92;
        // The slot for -1 is computed from the complement and KEY_LENGTH, and must lie within the
        // eight slots.
        thirdKey[((0xfc2c2282 | inverted) & 0x2800a2c4) + (0x19044 & KEY_LENGTH | 0x11920) ^ 0x2801bbe5] = -1;
        // Reuses the seed lanes from above but joins seedMid and seedLow with OR. They occupy
        // disjoint bits, so OR gives the same value as the addition used earlier.
        long keyMixed = Arithmetic2.compute(5838072491955716096L, 23162826064916L, seedHigh + (seedMid | seedLow), 6148914691236517205L);
        long keyTop = keyMixed >>> 48 & 0xaaaaL;
        long keyTopPairs = (keyTop >>> 2 | keyTop >>> 1) & 0x33333333L;
        long keyTopNibbles = (keyTopPairs | keyTopPairs >>> 2) & 0xf0f0f0fL;
        long keyUpper = keyMixed >>> 32 & 0xaaaaL;
        long keyUpperPairs = (keyUpper >>> 2 | keyUpper >>> 1) & 0x33333333L;
        long keyUpperNibbles = (keyUpperPairs >>> 2 | keyUpperPairs) & 0xf0f0f0fL;
        long keyLower = keyMixed >>> 16 & 0xaaaaL;
        long keyLowerPairs = (keyLower >>> 2 | keyLower >>> 1) & 0x33333333L;
        long keyLowerNibbles = (keyLowerPairs >>> 2 | keyLowerPairs) & 0xf0f0f0fL;
        long keyBottom = keyMixed & 0xaaaaL;
        long keyBottomPairs = (keyBottom >>> 2 | keyBottom >>> 1) & 0x33333333L;
        long keyBottomNibbles = (keyBottomPairs | keyBottomPairs >>> 2) & 0xf0f0f0fL;
        int keyMask = 0x1c1550 & KEY_LENGTH;
        // keyIndex mixes a masked KEY_LENGTH term with the packed bytes gathered from keyMixed.
        // Arithmetic.computeLinear then turns keyIndex into the slot that receives -78.
        int keyIndex = 68423937 + keyMask + (-keyMask - 1 | 0xfbebeeff) + ((int) ((keyBottomNibbles | keyBottomNibbles >>> 4) & 0xff00ffL | (((keyTopNibbles | keyTopNibbles >>> 4)
                & 0xff00ffL) << 24 | ((keyUpperNibbles >>> 4 | keyUpperNibbles) & 0xff00ffL) << 16 | ((keyLowerNibbles >>> 4 | keyLowerNibbles) & 0xff00ffL) << 8))
                & 0xc1280452);
        thirdKey[Arithmetic.computeLinear(0xc53c1550 | ~keyIndex, 2, -985918128 - keyIndex, 2)] = -78;
        thirdKey[3] = -6;
        thirdKey[4] = -107;
        thirdKey[5] = -6;
        thirdKey[0xc6ee9fe ^ ((0xc67c222d | inverted) & 0xc6c28c0) + (KEY_LENGTH & 0x80248f0 | 0x2c138)] = -118;
        thirdKey[7] = -46;
        // Runs after all key slots are set, because decipherRounds builds its key words from the
        // key before it changes any data byte.
        decipherRounds(thirdName, thirdKey);
        new String(thirdName, charset).intern();
        // reporter is checked last, so a null in any of the three arguments stops the constructor
        // before either field is written.
        reporter.getClass();
        this.store = store;
        this.reporter = reporter;
    }

    // Decodes data in place, word by word, with the given key
    private static void reverseBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // The loop is a state machine. bitMix equals state times 0x1000000, that is state << 24,
        // by the identity (x&y)*(x|y) + (x&~y)*(~x&y) = x*y. BitBlend joins it with state >>> 8,
        // and fixed additions transform the result before the switch. The state values assigned in
        // the cases are therefore not the case labels they lead to.
        int state = 1516727821;
        byte[] dataBytes = null;
        while (true) {
            int bitMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = BitBlend.blend(0x26cc2060 & ~bitMix & shifted, shifted, bitMix, (bitMix | 0x26cc2060) & shifted);
            int mixed = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            // Reset before each dispatch, so any case that ends without choosing a state moves to
            // this one.
            state = -365117735;
            // flag starts at 1 on every pass. The length test and the key test below are the only
            // places that clear it.
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int dataLength = dataBytes.length;
                        int negTail = 0 - tail;
                        int index = (dataLength ^ negTail) + (dataLength & negTail) * 2;
                        byte current = keyBytes[index];
                        int sameLength = dataBytes.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | sameLength;
                        byte other = keyBytes[OffsetMix.apply(posTail, 2, combined, sameLength ^ posTail ^ combined)];
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the number of bytes after the last whole word, from 0 to 3.
                        // A remainder of 0 takes the branch that touches no trailing byte.
                        remainder = dataBytes.length % 4;
                        long remainderWide = remainder;
                        // The three-way compare gives -1 only when remainderWide is below 1, and
                        // >>> 31 & 1 turns that -1 into 1. The test therefore means remainder < 1.
                        if (((remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Decodes one little-endian word. byte2Index works out to offset +
                        // (~offset & 2) and byte1Index to offset + (~offset & 1), which are
                        // offset+2 and offset+1, because offset stays a multiple of four. The key
                        // word is read from the same offsets as the data word, so the key must be
                        // at least as long as the data's whole-word part.
                        int byte3Index = BitBlend.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        // By the same product identity this is keyHigh << 24. Because the shift
                        // discards the upper bits, sign extension of the byte has no effect.
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int previous = offset - 1;
                        int byte2Index = previous - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        // For a value from 0 to 255, bit 16 of its complement is always set, so
                        // this product is keyByte2 << 16. The same reasoning with 0x100 gives
                        // keyByte1 << 8, and the data bytes are packed the same way.
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitMixer.mix(keyByte2Bits, keyHighBits, 1, -1 - keyByte2Bits | -1 - keyHighBits);
                        int byte1Index = previous - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyByte1Bits = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperThree = keyByte1Bits - 1 - (~keyUpper | keyByte1Bits);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitMixer.mix(keyUpperThree, keyByte0, 1, -1 - keyUpperThree | -1 - keyByte0);
                        byte dataHigh = (byte) dataBytes[byte3Index];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[byte2Index] & 0xff;
                        int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHighBits) + dataHighBits;
                        int dataByte1 = dataBytes[byte1Index] & 0xff;
                        int dataByte1Bits = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpperThree = ~((~dataByte1Bits | 0x3652d953 | dataUpper) - (dataByte1Bits & 0x3652d953 | dataUpper));
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataByte0) - (dataUpperThree & 0x557285b4 | dataByte0));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary always yields 1.
                        // Since 1 >>> 31 is 0, the key word is used unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a XOR b, so the output word is the data word
                        // XORed with the adjusted key word.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // The word is written back low byte first, into the same four slots it was
                        // read from.
                        dataBytes[offset] = (byte) result;
                        dataBytes[byte1Index] = (byte) (result >>> 8);
                        dataBytes[byte2Index] = (byte) (result >>> 16);
                        dataBytes[byte3Index] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, which moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int dataLength = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long position = offset;
                        // TermCombiner builds the loop limit from the length and its remainder.
                        // While offset stays below it, the word step repeats. Otherwise the state
                        // moves on to the trailing bytes.
                        long limit = TermCombiner.combineTerms(0, dataLength & 2 | FoldMix.apply(negRemainder, -4, 1, dataLength), negRemainder * 3, 1);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        // Entry step. It binds the arrays and sets offset to 0. (a ^ ~b) + 2(a |
                        // b) + 1 reduces to a + b, which here is length minus remainder. When that
                        // is not positive, that is for fewer than four bytes, flag is cleared and
                        // the word loop is bypassed. For a three-byte array, 3 - 3 = 0 clears it.
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((dataLength ^ ~negRemainder) + (dataLength | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Handles one trailing byte. All three index expressions reduce to
                        // dataLength - tail, for example (a | b) * 2 - (a ^ b) = a + b with b =
                        // -tail. The stored value (k - d) + 2(~k & d) equals k XOR d in eight
                        // bits.
                        int dataLength = dataBytes.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int sameLength = dataBytes.length;
                        byte dataByte = dataBytes[(sameLength | negTail) * 2 - (sameLength ^ negTail)];
                        int lengthCopy = dataBytes.length;
                        byte keyByte = keyBytes[(negTail ^ lengthCopy) + (lengthCopy & negTail) * 2];
                        dataBytes[(dataLength ^ posTail) - (~dataLength & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = LinearMix.apply(tail, 3, ~tail * 2, 1);
                        long tailWide = tail;
                        // The tail pass stops once tail is below 2, that is after the byte at
                        // length - 1 has been handled.
                        if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Copies remainder into tail before the byte step. The key byte read here
                        // is compared with NaN, which always yields 1, so flag stays 1 on this
                        // path.
                        int dataLength = dataBytes.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(dataLength | negRemainder) - (0x9dab291 & ~negRemainder & dataLength) + ((negRemainder | 0x9dab291) & dataLength)];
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

    // Decodes data in place, word by word, with the given key
    private static void mixBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // As in reverseBlocks, the loop is a state machine. Here shifted + bitMix - (shifted &
        // bitMix) is shifted | bitMix, so blended is state rotated right by eight bits. (x ^ K) +
        // (x & K) * 2 then adds the constant K before the switch.
        int state = -894652659;
        byte[] dataBytes = null;
        while (true) {
            int bitMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = shifted + bitMix - (shifted & bitMix);
            int mixed = (blended ^ 0x56e7650f) + (blended & 0x56e7650f) * 2;
            // fallback is the state a case moves to when its loop test fails. A case overwrites it
            // when its test passes.
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int dataLength = dataBytes.length;
                        int negTail = 0 - tail;
                        int notNegTail = ~negTail;
                        int index = (dataLength | negTail) - (0x23ed3929 & notNegTail & dataLength) + ((negTail | 0x23ed3929) & dataLength);
                        byte current = keyBytes[index];
                        int sameLength = dataBytes.length;
                        byte other = keyBytes[(sameLength ^ notNegTail) + (negTail | sameLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // byte3Index is offset + (~offset & 3) and byte2Index is offset + 2 -
                        // (offset & 2). These are offset+3 and offset+2, because offset is always
                        // a multiple of four. byte1Index comes from BitBlend.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int byte2Index = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyByte2Bits | 0x45bca602 | keyHighBits) - (keyByte2Bits & 0x45bca602 | keyHighBits));
                        int byte1Index = BitBlend.blend(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        // (~u & v) + u equals u | v, so this adds keyByte1 << 8 under the upper
                        // bits. keyWord's expression below reduces to keyUpperThree | byte 0 in
                        // the same way, giving the four key bytes packed little-endian.
                        int keyUpperThree = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyUpperThree - 1 - (~(keyBytes[offset] & 0xff) | keyUpperThree);
                        byte dataHigh = (byte) dataBytes[byte3Index];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[byte2Index] & 0xff;
                        int dataByte2Bits = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataByte2Bits | 0xe56f6087)) - (dataByte2Bits & 0xe56f6087 | dataHighBits));
                        int dataByte1 = dataBytes[byte1Index] & 0xff;
                        int dataByte1Bits = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        // a + b - (a & b) and then (x & ~b) + b are both bitwise OR, so dataWord
                        // is the four data bytes packed little-endian, like the key word.
                        int dataWord = (dataByte1Bits + dataUpper - (dataByte1Bits & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // The comparison with NaN is always false, so the shift amount is 0 and
                        // keyWord passes through unchanged.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // combined is shiftedKey XOR dataWord by a + b - 2(a & b). result applies
                        // one more fixed arithmetic step before the write-back.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        dataBytes[offset] = (byte) result;
                        dataBytes[byte1Index] = (byte) (result >>> 8);
                        dataBytes[byte2Index] = (byte) (result >>> 16);
                        dataBytes[byte3Index] = (byte) (result >>> 24);
                        // Same x + 4 step as in reverseBlocks.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int dataLength = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long position = offset;
                        // (a ^ b) + 2(a & b) is a + b, so limit is length - length % 4. For 15
                        // bytes, words start at 0, 4 and 8, and the loop ends when offset reaches
                        // 12.
                        long limit = (dataLength ^ negRemainder) + (dataLength & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            fallback = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        // Copies remainder into tail before the byte pass. The key byte's
                        // comparison with NaN always yields 1, so flag stays 1 and the state set
                        // for that case is chosen.
                        int dataLength = dataBytes.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(dataLength ^ negRemainder) + (dataLength & negRemainder) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tail = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        // Processes the byte at length - tail. The data index (a ^ b) + 2(a & b)
                        // and the key index 2(a & ~b) - (a ^ b) both reduce to length - tail, and
                        // k + d - 2(k & d) is k XOR d.
                        int dataLength = dataBytes.length;
                        int negTail = 0 - tail;
                        int foldedLength = FoldMix.apply(negTail, -4, 1, dataLength);
                        int sameLength = dataBytes.length;
                        byte dataByte = dataBytes[(sameLength ^ negTail) + (sameLength & negTail) * 2];
                        int lengthCopy = dataBytes.length;
                        int posTail = 0 - negTail;
                        byte keyByte = keyBytes[(~posTail & lengthCopy) * 2 - (lengthCopy ^ posTail)];
                        dataBytes[TermCombiner.combineTerms(0, dataLength & 2 | foldedLength, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so (A | t) + (~A | t) equals
                        // t - 1. With tail 3, remainder becomes 2 for the next pass.
                        remainder = (0xebda5001 | tail) + (0x1425affe | tail);
                        long tailWide = tail;
                        // Ends after tail 1, the last byte. For 15 bytes with remainder 3, the
                        // pass handles offsets 12, 13 and 14 in that order.
                        int below = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // (a ^ b) - 2(~a & b) is a - b, so flag is cleared when length - length %
                        // 4 is not positive, that is for fewer than four bytes.
                        int dataLength = data.length;
                        int remainderCopy = 0 - (0 - data.length % 4);
                        if ((dataLength ^ remainderCopy) - (~dataLength & remainderCopy) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Remainder from 0 to 3. The three-way compare and >>> 31 turn the test
                        // into remainder < 1, and that case leaves the loop through the end state.
                        remainder = dataBytes.length % 4;
                        long remainderWide = remainder;
                        int below = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unmatched value selects the state that the other cases use when their
                    // work is done.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Decodes a six-byte name with an empty key, null-checks flags, and reads the reporter's
     * result id. It then decodes a fifteen-byte name with its fifteen-byte key and passes it to
     * reportResult with flags. After that, hasMissingCheck leads to addIntegerThreat and
     * isRootFlag leads to listener.onThreat. The two are tested separately, so one call can run
     * both, in that order.
     */
    public final void runChecks(RaspFlags flags) {
        // Six encoded bytes. Slot 0 is filled through an index that goes through two spread, add
        // and gather rounds, and that index must fall within the six slots.
        byte[] firstName = new byte[6];
        int seed = KEY_LENGTH;
        int inverted = ~seed;
        long indexSeed = 0x817c1edc | inverted;
        long indexSpread = 72340443743928384L + ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long indexTop = indexSpread >>> 48 & 0xaaaaL;
        long indexTopPairs = (indexTop >>> 2 | indexTop >>> 1) & 0x33333333L;
        long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
        long indexUpper = indexSpread >>> 32 & 0xaaaaL;
        long indexUpperPairs = (indexUpper >>> 2 | indexUpper >>> 1) & 0x33333333L;
        long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
        long indexLower = indexSpread >>> 16 & 0xaaaaL;
        long indexLowerPairs = (indexLower >>> 2 | indexLower >>> 1) & 0x33333333L;
        long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
        long indexBottom = indexSpread & 0xaaaaL;
        long indexBottomPairs = (indexBottom >>> 2 | indexBottom >>> 1) & 0x33333333L;
        long indexBottomNibbles = (indexBottomPairs | indexBottomPairs >>> 2) & 0xf0f0f0fL;
        // The packed int from the first gather is offset by a seed-dependent term. It is then
        // spread again, added to a constant and gathered from its even bits with shifts by one
        // instead of two.
        long indexFolded = (int) (((indexBottomNibbles | indexBottomNibbles >>> 4) & 0xff00ffL) + ((((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL) << 8)
                + (((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16 | ((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))
                + (0x10017020 & seed | 0x88011420);
        long indexRefolded = ((((indexFolded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((indexFolded >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((indexFolded >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((indexFolded & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4702040864993592384L;
        long refoldedTop = indexRefolded >>> 48 & 0x5555L;
        long refoldedTopPairs = (refoldedTop >>> 1 | refoldedTop) & 0x33333333L;
        long refoldedTopNibbles = (refoldedTopPairs >>> 2 | refoldedTopPairs) & 0xf0f0f0fL;
        long refoldedUpper = indexRefolded >>> 32 & 0x5555L;
        long refoldedUpperPairs = (refoldedUpper >>> 1 | refoldedUpper) & 0x33333333L;
        long refoldedUpperNibbles = (refoldedUpperPairs >>> 2 | refoldedUpperPairs) & 0xf0f0f0fL;
        long refoldedLower = indexRefolded >>> 16 & 0x5555L;
        long refoldedLowerPairs = (refoldedLower >>> 1 | refoldedLower) & 0x33333333L;
        long refoldedLowerNibbles = (refoldedLowerPairs >>> 2 | refoldedLowerPairs) & 0xf0f0f0fL;
        long refoldedBottom = indexRefolded & 0x5555L;
        long refoldedBottomPairs = (refoldedBottom >>> 1 | refoldedBottom) & 0x33333333L;
        long refoldedBottomNibbles = (refoldedBottomPairs >>> 2 | refoldedBottomPairs) & 0xf0f0f0fL;
        firstName[(int) (((refoldedBottomNibbles >>> 4 | refoldedBottomNibbles) & 0xff00ffL) + (((refoldedLowerNibbles >>> 4 | refoldedLowerNibbles) & 0xff00ffL) << 8
                | (((refoldedUpperNibbles >>> 4 | refoldedUpperNibbles) & 0xff00ffL) << 16) + (((refoldedTopNibbles >>> 4 | refoldedTopNibbles) & 0xff00ffL) << 24)))] = 54;
        firstName[1] = 20;
        firstName[2] = 100;
        firstName[3] = -96;
        firstName[4] = -36;
        firstName[5] = 30;
        // reverseBlocks returns at its key-length check here, so firstName keeps its bytes.
        reverseBlocks(firstName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstName, charset).intern();
        // Throws NullPointerException for null flags, before the reporter or reportResult is
        // reached.
        flags.getClass();
        // Dereferences the reporter's result, so a null from getResult throws here.
        reporter.getResult().getId();
        byte[] secondName = new byte[15];
        secondName[0] = -105;
        secondName[1] = 4;
        secondName[2] = -96;
        secondName[3] = -4;
        secondName[4] = 43;
        secondName[5] = -22;
        secondName[6] = 71;
        // Computed from KEY_LENGTH and its complement. The (byte) cast keeps only the low eight
        // bits, and slot 9 below is built the same way.
        secondName[7] = (byte) (((0x2a9ab51f | inverted) & 0xa01052a) + (seed & 0x85010020 | 0x85220010) ^ 0x70dcfa93);
        secondName[8] = -109;
        secondName[9] = (byte) (((0x9b9fe5d3 | inverted) & 0x254000a) + (seed + 71303176 - (seed | 0x4400008) | 0xc080100) ^ 0xe5c0156);
        secondName[10] = 33;
        secondName[11] = -121;
        int slotSeed = ((0x9f734bef | inverted) & 0x882442a0) + (seed & 0x69040 | 0x4002904a);
        // slotSeed combines masked terms of seed and its complement. The resulting index must fall
        // within the fifteen slots.
        secondName[(slotSeed & 0x37d92d19) * 2 + (-936979738 - slotSeed)] = 55;
        secondName[13] = -1;
        secondName[14] = 111;
        byte[] secondKey = new byte[15];
        secondKey[0] = -7;
        secondKey[1] = 58;
        secondKey[2] = -27;
        secondKey[3] = -127;
        secondKey[4] = 100;
        secondKey[5] = 83;
        secondKey[6] = 58;
        secondKey[7] = -89;
        secondKey[8] = 9;
        secondKey[9] = 1;
        secondKey[10] = -120;
        secondKey[11] = -38;
        secondKey[12] = 88;
        // Computed key slot from seed and its complement, which must fall within the fifteen key
        // slots.
        secondKey[(seed & 0xe800802 ^ 0x6010000) + (seed & 0x6000000) + ((0x6672c4e9 | inverted) & 0x8800cc2) ^ 0xe810ccf] = -115;
        secondKey[14] = 10;
        // The key is as long as the data. reverseBlocks reads a key byte at every data offset, so
        // a shorter key would throw ArrayIndexOutOfBoundsException.
        reverseBlocks(secondName, secondKey);
        // reportResult receives the interned decoded name together with the same flags object.
        reportResult(new String(secondName, charset).intern(), flags);
        if (flags.hasMissingCheck()) {
            byte[] recordName = {};
            long seedWide = seed;
            long seedLow = ((((seedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16)
                    + (((seedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
            long seedMid = (((seedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long seedHigh = (((seedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long sumSpread = seedHigh + (seedMid + seedLow) + 6148914691236517205L;
            long sumTop = sumSpread >>> 48 & 0x5555L;
            long sumTopPairs = (sumTop | sumTop >>> 1) & 0x33333333L;
            long sumTopNibbles = (sumTopPairs | sumTopPairs >>> 2) & 0xf0f0f0fL;
            long sumUpper = sumSpread >>> 32 & 0x5555L;
            long sumUpperPairs = (sumUpper >>> 1 | sumUpper) & 0x33333333L;
            long sumUpperNibbles = (sumUpperPairs >>> 2 | sumUpperPairs) & 0xf0f0f0fL;
            long sumLower = sumSpread >>> 16 & 0x5555L;
            long sumLowerPairs = (sumLower >>> 1 | sumLower) & 0x33333333L;
            long sumLowerNibbles = (sumLowerPairs >>> 2 | sumLowerPairs) & 0xf0f0f0fL;
            long sumBottom = sumSpread & 0x5555L;
            long sumBottomPairs = (sumBottom >>> 1 | sumBottom) & 0x33333333L;
            long sumBottomNibbles = (sumBottomPairs >>> 2 | sumBottomPairs) & 0xf0f0f0fL;
            int sumMask = 0x1fd784a7 ^ (0xa0002208 & seed ^ 0xe000290a) + (0xa0002008 & seed) + (((int) ((((sumLowerNibbles >>> 4 | sumLowerNibbles)
                    & 0xff00ffL) << 8)
                    + ((((sumUpperNibbles >>> 4 | sumUpperNibbles) & 0xff00ffL) << 16) + (((sumTopNibbles | sumTopNibbles >>> 4) & 0xff00ffL) << 24))
                    | (sumBottomNibbles >>> 4 | sumBottomNibbles) & 0xff00ffL) | 0x966f5075) & 0x285255);
            int extraMask = (0x3330e690 | inverted) & 0x80207400;
            long altSpread = seedHigh + (seedMid | seedLow) + 4900004355526098944L;
            long altTop = altSpread >>> 48 & 0xaaaaL;
            long altTopPairs = (altTop >>> 2 | altTop >>> 1) & 0x33333333L;
            long altTopNibbles = (altTopPairs | altTopPairs >>> 2) & 0xf0f0f0fL;
            long altUpper = altSpread >>> 32 & 0xaaaaL;
            long altUpperPairs = (altUpper >>> 2 | altUpper >>> 1) & 0x33333333L;
            long altUpperNibbles = (altUpperPairs >>> 2 | altUpperPairs) & 0xf0f0f0fL;
            long altLower = altSpread >>> 16 & 0xaaaaL;
            long altLowerPairs = (altLower >>> 2 | altLower >>> 1) & 0x33333333L;
            long altLowerNibbles = (altLowerPairs >>> 2 | altLowerPairs) & 0xf0f0f0fL;
            long altBottom = altSpread & 0xaaaaL;
            long altBottomPairs = (altBottom >>> 2 | altBottom >>> 1) & 0x33333333L;
            long altBottomNibbles = (altBottomPairs | altBottomPairs >>> 2) & 0xf0f0f0fL;
            // Decodes the record name in place before it is interned.
            reverseBlocks(recordName, new byte[]{});
            // The result id is read at this point, so it reflects the reporter's result when this
            // block runs, not the value read earlier.
            addIntegerThreat(new String(recordName, charset).intern(), reporter.getResult().getId());
        }
        if (flags.isRootFlag()) {
            // A local copy, so the id lookup and the notification go to the same listener.
            ThreatListener listener = reporter;
            Integer threatId = listener.getResult().getId();
            byte[] notifyName = {};
            reverseBlocks(notifyName, new byte[]{});
            // onThreat receives the current result id first and the decoded, interned name second.
            listener.onThreat(threatId, new String(notifyName, charset).intern());
        }
    }

    /**
     * Reads the reporter's result id, which fails if reporter or its result is null, and always
     * answers false.
     */
    @Override
    public boolean isCompromised() {
        reporter.getResult().getId();
        return false;
    }

    /**
     * Always reports the monitor as active, with no condition.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    // Decodes data in place in 32-round blocks of four bytes with the given key
    private static void decipherRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // classSeed comes from ClassNameUtils for this class. The setup state replaces the
        // blockLimit derived from it before the block loop compares against it.
        int classSeed = ClassNameUtils.nameLengthOffset(RaspMonitor2.class, 10);
        int blockLimit = (classSeed | 0x954fecc5) - ((0x14decc5 | classSeed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // left and right hold the two 16-bit halves of the current block, and sum holds the round
        // sum. short arithmetic wraps at 16 bits.
        short[] keyWords = null;
        int state = -1740520186;
        int position = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        // continue outer restarts the inner loop, which resets round to 0. The block-loading state
        // relies on this so that every block gets a fresh count.
        outer: while (true) {
            int round = 0;
            while (true) {
                int nextLow;
                int nextHigh;
                switch (state) {
                    case -2143294076:
                        // Loop test for whole blocks. Once position reaches blockLimit, the
                        // trailing-byte setup runs instead.
                        state = position < blockLimit ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // One round. right changes first by a value built from left shifted
                            // both ways, key words 2 and 3, and sum. left is then reduced by a
                            // value built from the new right, key words 0 and 1, and sum. Finally
                            // sum advances through ShortMix.
                            int leftMix = (short) ((left << ShiftMix.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ left + sum;
                            short word3 = keyWords[3];
                            int negShift = -(left >>> 5);
                            int either = negShift | word3;
                            int rightTerm = either - negShift * 2 + (negShift ^ word3 ^ either);
                            int delta = -Arithmetic.computeLinear(rightTerm | ~leftMix, 2, rightTerm - leftMix, 2);
                            right = (short) OffsetMix.apply(right, 3, -(FoldMix.apply(right, -4, 1, delta) | delta & 2), 1);
                            left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x11 & ~right & sum) + ((0x11 | right) & sum)
                                    ^ (right >>> 5) + keyWords[1];
                            sum = (short) ShortMix.apply(5638, 2, 29227, sum);
                            round++;
                            state = 2093236949;
                            continue;
                        }
                    case -1809249287:
                        {
                            // Loads the block at position. The right index reduces to position +
                            // 2, so right is data[position + 2] | data[position + 3] << 8. left is
                            // built from data[position] and a second byte through ClassNameUtils
                            // offsets. sum restarts at -14624 for every block.
                            Class<RaspMonitor2> owner = RaspMonitor2.class;
                            byte first = data[position];
                            left = (short) (255 - (first | 0xff) + (ClassNameUtils.nameLengthOffset(owner, first) + 17) | (data[(1 & position) * 2 + (1 ^ position)]
                                    & (ClassNameUtils.nameLengthOffset(RaspMonitor2.class, -6) - 1954201197 ^ 0x8b85418e)) << 8);
                            int negPosition = -position;
                            int withTwo = negPosition | 2;
                            right = (short) (data[withTwo - negPosition * 2 + (2 ^ negPosition ^ withTwo)] & 0xff | (data[position + 3] & 0xff) << 8);
                            sum = -14624;
                            state = 2093236949;
                            continue outer;
                        }
                    case -1740520186:
                        // Allocates the four key words and starts position at 0 for the key loop.
                        keyWords = new short[4];
                        state = 766056152;
                        position = 0;
                        continue;
                    case -1489518479:
                        {
                            // (2 & ~p)*(~2 & p) + (2 & p)*(2 | p) equals 2 * p by the product
                            // identity, so the low byte of key word p is key[2p]. The high byte's
                            // offset and shift come from ClassNameUtils values.
                            int lowByte = key[(2 & ~position) * (~2 & position) + (2 & position) * (2 | position)] & 0xff;
                            int highByte = (key[position * 2 + ((ClassNameUtils.nameLengthOffset(RaspMonitor2.class, 10) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                    << ((ClassNameUtils.nameLengthOffset(RaspMonitor2.class, 10) | 0xfdfffffe) - 1040108733 ^ 0xc2013349);
                            // (h ^ l) + (l & h) equals h | l, joining the two bytes into one
                            // 16-bit key word.
                            keyWords[position] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                            position++;
                            nextLow = ((ClassNameUtils.nameLengthOffset(RaspMonitor2.class, 10) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                            nextHigh = -533943416;
                            break;
                        }
                    case -473033593:
                        {
                            // Handles one trailing byte. The index reduces to length - position,
                            // so data[length - position] is XORed in place with key[position % 8].
                            // For six bytes, the block covers 0 to 3 and this step runs with
                            // position 2, then 1, changing byte 4 with key[2] and byte 5 with
                            // key[1].
                            int length = data.length;
                            int negPosition = -position;
                            int negLength = -length;
                            int either = negLength | negPosition;
                            data[either - negLength * 2 + (negLength ^ negPosition ^ either)] = (byte) (data[data.length - position] ^ key[position % 8]);
                            position--;
                            nextLow = BitMixer.mix(0, -1, 268567684, (ClassNameUtils.nameLengthOffset(RaspMonitor2.class, 10) | 0x6d1bd13) & 0x468d5000);
                            nextHigh = 836032333;
                            break;
                        }
                    case 766056152:
                        // One key word per pass, four passes in all.
                        if (position < 4) {
                            nextLow = LinearMix.apply(1913346235, 2, -1913346236, 1);
                            nextHigh = -717449014;
                            break;
                        }
                        state = 998066383;
                        continue;
                    case 974072829:
                        // position now counts the trailing bytes, from 0 to 3.
                        position = data.length % 4;
                        state = 1734050766;
                        continue;
                    case 998066383:
                        position = ((ClassNameUtils.nameLengthOffset(RaspMonitor2.class, 10) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                        // Blocks cover only the whole four-byte part. For 10 bytes the limit is 8,
                        // and bytes 8 and 9 go to the trailing-byte step.
                        blockLimit = data.length - data.length % 4;
                        state = -2143294076;
                        continue;
                    case 1314339506:
                        return;
                    case 1734050766:
                        // Returns at once when no byte is left after the last whole block.
                        state = position > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // Stores left at position and position + 1 and right in the next two
                        // slots, low byte first. It then moves on four bytes and returns to the
                        // block loop test.
                        data[position] = (byte) (left & 0xff);
                        data[position + 1] = (byte) (left >> 8 & 0xff);
                        data[IndexMix.apply(-1, 2, 2, 2, position)] = (byte) ((IntMath2.scaleOffset(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                & right);
                        data[position + 3] = (byte) (right >> (ClassNameUtils.nameLengthOffset(RaspMonitor2.class, 9) + 2092810501 ^ 0x7cbdc0fa) & 0xff);
                        position += 4;
                        state = -2143294076;
                        continue;
                    case 2093236949:
                        // Each block runs exactly 32 rounds before its halves are stored.
                        state = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        // Unmatched states get their successor from fixed helper arithmetic.
                        nextLow = OffsetMix.apply(45165696, 3, -FoldMix.apply(45165696, -4, 1, -1811807712), 1);
                        nextHigh = -361272203;
                        break;
                }
                // Cases that break instead of setting state directly get their successor from
                // nextHigh XOR nextLow.
                state = nextHigh ^ nextLow;
            }
        }
    }

    /**
     * Forwards the flag to store under the SeverityThree key. store is set by the constructor,
     * which rejects null.
     */
    public final void applyState(boolean isScreenOff) {
        store.applyBit(ShieldBuffer.Severity.SeverityThree.INSTANCE, isScreenOff);
    }

    /**
     * A holder with no state. Both constructors and noop have empty bodies, and EMPTY is built
     * through the marker constructor.
     */
    public static final class Sentinel {
        public Sentinel() {}

        public static void noop() {}

        public Sentinel(SyntheticMarker marker) {}
    }
}
