/*
 * Builds the constant TEXT at class load by filling two 17-byte arrays, rewriting one in place
 * with the other through decodeTail, and interning the UTF-8 result. The constructor runs the same
 * kind of byte rewrite through xorBytes on local arrays before storing the listener. runChecks
 * reads the listener's result, hands a decoded string and the request to reportResult, then uses
 * request.hasMissingCheck() and request.isRootFlag() to report through addIntegerThreat or the
 * listener's onThreat. The three private transforms each run as a loop around a switch: the case
 * is derived from an int state, and each block sets state to choose the next pass. isActive
 * returns false, and isCompromised returns false after reading the listener's result.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * runChecks is final, so subclasses cannot change its reporting sequence. isActive and
 * isCompromised are plain overrides that a subclass may override again.
 */
public abstract class EncodedCheck extends ThreatReporter2 {

    /**
     * Assigned once, at the end of the static initializer. The bytes are read as UTF-8, so a
     * malformed sequence becomes a replacement character rather than an exception.
     */
    public static final String TEXT;
    /**
     * Seed for the computed indices and masks in the initializer, the constructor and runChecks,
     * which all derive seed or inverted from it. The index traces below hold for 64. With another
     * value the same expressions can pick other slots or go out of range, and an out-of-range
     * index throws during class initialization.
     */
    public static final int BLOCK_LENGTH;
    /**
     * Built last in the initializer through the constructor that takes a SyntheticMarker, passed
     * null.
     */
    public static final Placeholder PLACEHOLDER;

    static {
        // Must come first: seed reads it two lines down, and Java rejects reading a blank static
        // final by simple name before it is assigned.
        BLOCK_LENGTH = 64;
        // Data buffer for TEXT. Slots 0 to 16 are all filled below: most by literals, slot 3 by
        // the bit arithmetic, and slot 12 through a computed index.
        byte[] encoded = new byte[17];
        encoded[0] = -79;
        encoded[1] = -104;
        encoded[2] = 47;
        int seed = BLOCK_LENGTH;
        // inverted is ~64 = -65, which is 0xFFFFFFBF: every bit set except bit 6. OR-ing it with a
        // constant gives -1 when the constant has bit 6 set, and 0xFFFFFFBF when it does not.
        int inverted = ~seed;
        int mask = (inverted - seed + seed | 0x6150d7d2) & 0x47875004;
        long wide = seed;
        // Spreads each of the four low bytes of wide into its own 16-bit lane, moving bit i of the
        // byte to bit 2i. Multiplying by 0x0101010101010101 copies the byte into every byte. The
        // 0x8040201008040201 mask keeps a different bit of each copy. Multiplying by
        // 0x0102040810204081, shifting right 49 and masking with 0x5555 then lines those bits up
        // on even positions. A constant is added across all lanes afterwards.
        long spread = ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 77757552577740880L;
        // Keeps only the odd bits of each lane (mask 0xaaaa) and compacts them into the lane's low
        // byte with the shift, OR and mask steps, so bit 2i + 1 ends in bit i. Only bits that the
        // added constant set, or carried, into odd positions survive.
        long lane3 = spread >>> 48 & 0xaaaaL;
        long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long lane2 = spread >>> 32 & 0xaaaaL;
        long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long lane1 = spread >>> 16 & 0xaaaaL;
        long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long lane0 = spread & 0xaaaaL;
        long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        // Packs the four compacted bytes into one int with lane 0 lowest. The (int) cast truncates
        // first, and the result is then widened back to long with sign extension.
        long packed = (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                + ((((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
        // LongBlend.apply takes two constants, the packed value spread again into lanes, and
        // 0x5555555555555555. Its result goes through the same odd-bit gathering below.
        long blended = LongBlend.apply(4683743612465315840L, 4398113620032L,
                (((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long blendLane3 = blended >>> 48 & 0xaaaaL;
        long blendPairs3 = (blendLane3 >>> 2 | blendLane3 >>> 1) & 0x33333333L;
        long blendNibbles3 = (blendPairs3 >>> 2 | blendPairs3) & 0xf0f0f0fL;
        long blendLane2 = blended >>> 32 & 0xaaaaL;
        long blendPairs2 = (blendLane2 >>> 2 | blendLane2 >>> 1) & 0x33333333L;
        long blendNibbles2 = (blendPairs2 >>> 2 | blendPairs2) & 0xf0f0f0fL;
        long blendLane1 = blended >>> 16 & 0xaaaaL;
        long blendPairs1 = (blendLane1 >>> 2 | blendLane1 >>> 1) & 0x33333333L;
        long blendNibbles1 = (blendPairs1 >>> 2 | blendPairs1) & 0xf0f0f0fL;
        long blendLane0 = blended & 0xaaaaL;
        long blendPairs0 = (blendLane0 >>> 2 | blendLane0 >>> 1) & 0x33333333L;
        long blendNibbles0 = (blendPairs0 >>> 2 | blendPairs0) & 0xf0f0f0fL;
        // The sum of mask and the packed gather is XOR-ed with 0xd7a77075, since + binds tighter
        // than ^. The byte cast then keeps only the low 8 bits.
        encoded[3] = (byte) (mask + (int) ((blendNibbles0 >>> 4 | blendNibbles0) & 0xff00ffL
                | (((blendNibbles1 >>> 4 | blendNibbles1) & 0xff00ffL) << 8
                | (((blendNibbles2 >>> 4 | blendNibbles2) & 0xff00ffL) << 16
                | ((blendNibbles3 >>> 4 | blendNibbles3) & 0xff00ffL) << 24))) ^ 0xd7a77075);
        encoded[4] = 87;
        encoded[5] = -98;
        encoded[6] = 120;
        encoded[7] = -1;
        encoded[8] = 90;
        encoded[9] = -115;
        encoded[10] = 104;
        encoded[11] = -50;
        // With seed 64 and inverted -65: 0x3c5c7de8 has bit 6, so (0x3c5c7de8 | inverted) is -1
        // and the AND leaves 0x2c1a0880. 0x80420000 & 64 is 0, leaving 0x81405061. Their sum is
        // 0xAD5A58E1, and XOR with 0xad5a58ed gives 12, the one slot between 11 and 13.
        encoded[((0x3c5c7de8 | inverted) & 0x2c1a0880) + (0x80420000 & seed | 0x81405061) ^ 0xad5a58ed] = 68;
        encoded[13] = 118;
        encoded[14] = -77;
        encoded[15] = -111;
        encoded[16] = 75;
        // Same length as encoded. decodeTail reads the key at the same position as each data byte,
        // so the key must be at least as long as the data.
        byte[] key = new byte[17];
        key[0] = 58;
        key[1] = -28;
        key[2] = -57;
        key[3] = -82;
        key[4] = -120;
        key[5] = -24;
        key[6] = -117;
        key[7] = 21;
        key[8] = -105;
        key[9] = 21;
        key[10] = -76;
        key[11] = 121;
        // 0xddb3f398 lacks bit 6, so with inverted -65 masked is 0xFFFFFFBF. Widening it to long
        // sign-extends it to 0xFFFFFFFFFFFFFFBF.
        long masked = 0xddb3f398 | inverted;
        // Spreads masked as above: the low byte 0xBF becomes lane 0x4555, and each 0xFF becomes
        // 0x5555. Adding 0x0011040410044044 gives 0x5566595965598599, with no lane carrying into
        // the next.
        long maskedSpread = 4789490099175492L + ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((masked >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((masked >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Gathers the odd bits of each lane into a byte. Lanes 0x8599, 0x6559, 0x5959 and 0x5566
        // give 0x8A, 0x42, 0x22 and 0x05.
        long maskLane3 = maskedSpread >>> 48 & 0xaaaaL;
        long maskPairs3 = (maskLane3 >>> 2 | maskLane3 >>> 1) & 0x33333333L;
        long maskNibbles3 = (maskPairs3 | maskPairs3 >>> 2) & 0xf0f0f0fL;
        long maskLane2 = maskedSpread >>> 32 & 0xaaaaL;
        long maskPairs2 = (maskLane2 >>> 2 | maskLane2 >>> 1) & 0x33333333L;
        long maskNibbles2 = (maskPairs2 | maskPairs2 >>> 2) & 0xf0f0f0fL;
        long maskLane1 = maskedSpread >>> 16 & 0xaaaaL;
        long maskPairs1 = (maskLane1 >>> 2 | maskLane1 >>> 1) & 0x33333333L;
        long maskNibbles1 = (maskPairs1 | maskPairs1 >>> 2) & 0xf0f0f0fL;
        long maskLane0 = maskedSpread & 0xaaaaL;
        long maskPairs0 = (maskLane0 >>> 1 | maskLane0 >>> 2) & 0x33333333L;
        long maskNibbles0 = (maskPairs0 | maskPairs0 >>> 2) & 0xf0f0f0fL;
        // Packs the four bytes with lane 0 lowest, so maskPacked is 0x0522428A. The terms occupy
        // disjoint bits, so + and | give the same result here.
        int maskPacked = (int) (((maskNibbles0 | maskNibbles0 >>> 4) & 0xff00ffL)
                + (((maskNibbles3 | maskNibbles3 >>> 4) & 0xff00ffL) << 24
                | ((maskNibbles2 | maskNibbles2 >>> 4) & 0xff00ffL) << 16
                | ((maskNibbles1 | maskNibbles1 >>> 4) & 0xff00ffL) << 8));
        // seed 64 shares no bit with 0x2c00422, so indexMask is just 0x12c00524.
        int indexMask = seed & 0x2c00422 | 0x12c00524;
        // (a & b) + (a | b) equals a + b. The index is therefore 0x17e247a2 ^ (0x12C00524 +
        // 0x0522428A) = 0x17E247A2 ^ 0x17E247AE = 12, the one key slot not set by a literal.
        key[0x17e247a2 ^ (indexMask & maskPacked) + (indexMask | maskPacked)] = -101;
        key[13] = 16;
        key[14] = 80;
        key[15] = -111;
        key[16] = 56;
        // Rewrites encoded in place with key, so it has to run before the bytes are turned into a
        // String.
        decodeTail(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        // Interning makes TEXT the same instance as any equal string literal or other interned
        // copy.
        TEXT = new String(encoded, charset).intern();
        PLACEHOLDER = new Placeholder(null);
    }

    /**
     * The listener whose result runChecks and isCompromised read through getResult().getValue();
     * runChecks also reports root findings to it through onThreat.
     */
    public final ThreatListener provider;

    /**
     * The superclass constructor runs first. Then two xorBytes runs on local arrays, and provider
     * is stored last.
     */
    public EncodedCheck(RaspChecker3 context, ThreatListener provider) {
        super(context);
        byte[] encoded = {};
        // Slots 0 and 2 of this key are written through computed indices, traced below for
        // BLOCK_LENGTH 64.
        byte[] key = new byte[8];
        int inverted = ~BLOCK_LENGTH;
        int lowBits = 0x5088480 & BLOCK_LENGTH;
        // lowBits = 0x5088480 & 64 = 0, so (-lowBits - 1 | 0xfaff7f5f) is -1. 0x3a527b63 has bit
        // 6, so its OR with inverted is -1, leaving 0x84443. 83919009 (0x050080A1) - 1 + 0x84443 =
        // 0x0508C4E3, and XOR with 0x508c4e3 gives index 0.
        key[0x508c4e3 ^ 83919009 + lowBits + (-lowBits - 1 | 0xfaff7f5f) + ((0x3a527b63 | inverted) & 0x84443)] = 69;
        key[1] = -122;
        // 0xefcb7500 lacks bit 6, so the AND keeps 0x71418621. 0x108083e1 & 64 is 0x40, which
        // 0x88011c0 already contains. 0x71418621 + 0x088011C0 = 0x79C197E1, and XOR with
        // 0x79c197e3 gives index 2.
        key[((0xefcb7500 | inverted) & 0x71418621) + (0x108083e1 & BLOCK_LENGTH | 0x88011c0) ^ 0x79c197e3] = 80;
        key[3] = -68;
        key[4] = 64;
        key[5] = 27;
        key[6] = -51;
        key[7] = 87;
        // encoded has length 0 here, so xorBytes has no data byte to rewrite.
        xorBytes(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded2 = new byte[8];
        // 0xc0d8f65f has bit 6, so its OR with inverted is -1 and the AND gives 0x8c0c14ba.
        // 0x4c1400a0 & 64 is 0. 0x8c0c14ba + 0x42b00844 = 0xCEBC1CFE, and XOR with the same
        // constant gives index 0.
        encoded2[((0xc0d8f65f | inverted) & 0x8c0c14ba) + (0x4c1400a0 & BLOCK_LENGTH | 0x42b00844) ^ 0xcebc1cfe] = -128;
        encoded2[1] = -14;
        encoded2[2] = 48;
        encoded2[3] = -82;
        encoded2[4] = 103;
        encoded2[5] = -123;
        encoded2[6] = -66;
        encoded2[7] = 49;
        byte[] key2 = new byte[8];
        // Both ANDs with 64 are 0, since neither mask has bit 6. 0xe064f68b lacks bit 6, so both
        // ORs with inverted equal -65 and cancel. That leaves 49424 - 1793453054 = -1793403630,
        // which is 0x951AD512 as an int, so the XOR gives index 0.
        key2[(BLOCK_LENGTH & 0x151a4110) + 49424 - (BLOCK_LENGTH & 0x4110)
                + ((0xe064f68b | inverted) - 1793453054 - (inverted | 0xf57ef68b)) ^ 0x951ad512] = -14;
        key2[1] = -105;
        // This key byte is computed from BLOCK_LENGTH and inverted rather than written as a
        // literal. The cast keeps its low 8 bits.
        key2[2] = (byte) (((0xc9e5aa46 | inverted) & 0x40e10440) + (BLOCK_LENGTH & 0x4020402 | 0x14020a82) ^ 0x54e30e93);
        key2[3] = -51;
        key2[4] = 19;
        key2[5] = -20;
        key2[6] = -47;
        key2[7] = 95;
        // encoded2[i] is paired with key2[i], so key2 must be at least as long as encoded2; both
        // have eight bytes.
        xorBytes(encoded2, key2);
        new String(encoded2, charset).intern();

        // Assigned after the transforms above, so nothing earlier in the constructor can read this
        // final field.
        this.provider = provider;
    }

    /** Transforms the data in place with the key: whole four-byte words first, then the remaining tail bytes. */
    private static void decodeBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int remaining = 0;
        int offset = 0;
        int nextRemaining = 0;
        // Initial state. Each pass derives a case label from state, and the blocks set state to
        // choose the following pass.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // Both products together reduce to state << 24 whatever bit 24 holds. With it set, the
            // first product is 0x1000000 * state and the second is 0. With it clear, the first is
            // 0 and the second is state * 0x1000000.
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MaskedAdd.apply(0x26cc2060 & ~stateMask & shifted, shifted, stateMask,
                    (stateMask | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Preset after the label is taken from the old state, so a block that continues
            // without assigning state still has a defined next pass.
            state = -365117735;
            int flag = 1;
            // ~f + (f | 1) * 2 equals f ^ 1. For odd f it is -f - 1 + 2f = f - 1; for even f it is
            // -f - 1 + 2f + 2 = f + 1.
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        // (a ^ b) + (a & b) * 2 equals a + b, so with b = -remaining keyIndex is
                        // target.length - remaining. For example, length 17 and remaining 1 give
                        // 16.
                        int keyIndex = (targetLength ^ negRemaining) + (targetLength & negRemaining) * 2;
                        byte keyByte = keyBytes[keyIndex];
                        int targetLength2 = target.length;
                        int current = 0 - negRemaining;
                        int combined = current | targetLength2;
                        byte otherByte = keyBytes[Arithmetic.computeLinear(current, 2, combined,
                                targetLength2 ^ current ^ combined)];
                        // 2 * (o | k) - (o ^ k) equals o + k. The key byte at keyIndex becomes the
                        // sum of both key bytes wrapped to a byte, which rewrites the caller's key
                        // array.
                        keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (otherByte | keyByte))
                                - (byte) (otherByte ^ keyByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Number of bytes left after the whole words, 0 to 3. Length 17 gives 1.
                        nextRemaining = target.length % 4;
                        long count = nextRemaining;
                        // The nested ternary gives -1, 0 or 1 like Long.compare(count, 1).
                        // Applying >>> 31 & 1 maps -1 to 1 and the others to 0, so the branch runs
                        // only when count < 1.
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int index3 = MaskedAdd.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // The same reduction as for state: the key byte ends up shifted left by
                        // 24, whether or not its sign extended into bit 24.
                        int keyShifted3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int previous = offset - 1;
                        // 0xfffffffd is ~2, so previous - (offset | ~2) equals offset + (~offset &
                        // 2). For offset a multiple of 4 that is offset + 2. The same pattern with
                        // ~1 at index1 gives offset + 1.
                        int index2 = previous - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 lies in 0 to 255, so ~keyByte2 has bit 16 set and the product
                        // is keyByte2 << 16. The bit-8 version below gives keyByte1 << 8.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = FourSum.apply(keyShifted2, keyShifted3, 1, -1 - keyShifted2 | -1 - keyShifted3);
                        int index1 = previous - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyHigh = keyShifted1 - 1 - (~keyUpper | keyShifted1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = FourSum.apply(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
                        byte dataByte3 = (byte) target[index3];
                        int dataShifted3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        // dataByte2 << 16 and dataShifted3 share no bits, so masking with
                        // ~dataShifted3 and adding just combines them.
                        int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataShifted3) + dataShifted3;
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataHigh = ~((~dataShifted1 | 0x3652d953 | dataUpper) - (dataShifted1 & 0x3652d953 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataHigh | 0x557285b4 | dataByte0) - (dataHigh & 0x557285b4 | dataByte0));
                        double probe = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1. Then 1 >>> 31
                        // is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int foldedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // f + d - 2 * (f & d) equals f ^ d, so each word becomes foldedKey XOR the
                        // data word.
                        int result = foldedKey + dataWord - (foldedKey & dataWord) * 2;
                        // Written back little-endian: the low byte goes to offset and the high
                        // byte to index3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, which steps to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int targetLength = target.length;
                        int negTail = 0 - target.length % 4;
                        long next = offset;
                        long limit = IndexMix.apply(0, targetLength & 2 | LengthMix.apply(negTail, -4, 1, targetLength),
                                negTail * 3, 1);
                        int more = (next < limit ? -1 : next == limit ? 0 : 1) >>> 31 & 1;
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
                        int dataLength = data.length;
                        int negTail = 0 - data.length % 4;
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, here length - length % 4. It is
                        // at most 0 only for data shorter than four bytes, which has no whole
                        // word.
                        if ((dataLength ^ ~negTail) + (dataLength | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // The parameters are copied into keyBytes and target, and offset is reset,
                        // here. Blocks that index these arrays depend on this block having run.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        int current = 0 - negRemaining;
                        int targetLength2 = target.length;
                        // All three indices reduce to target.length - remaining. (a | b) * 2 - (a
                        // ^ b) and (a ^ b) + (a & b) * 2 both equal a + b, and (a ^ c) - (~a & c)
                        // * 2 equals a - c.
                        byte dataByte = target[(targetLength2 | negRemaining) * 2 - (targetLength2 ^ negRemaining)];
                        int targetLength3 = target.length;
                        byte keyByte = keyBytes[(negRemaining ^ targetLength3) + (targetLength3 & negRemaining) * 2];
                        // (k - d) + 2 * (~k & d) equals k ^ d. For example, k = 0x0F and d = 0x35
                        // give 15 - 53 + 2 * 48 = 58 = 0x3A.
                        target[(targetLength ^ current) - (~targetLength & current) * 2] = (byte) ((byte) ((byte) keyByte
                                - (byte) dataByte) + (byte) ((byte) (~keyByte & dataByte) * 2));
                        nextRemaining = ScaledSum.apply(remaining, 3, ~remaining * 2, 1);
                        long count = remaining;
                        // Compares like Long.compare(count, 2), so the branch runs only when
                        // remaining < 2.
                        if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int targetLength = target.length;
                        int negNext = 0 - nextRemaining;
                        // (a | b) - (C & ~a & b) + ((a | C) & b) equals a + b for any constant C,
                        // so the index is target.length - nextRemaining.
                        double probe = (byte) keyBytes[(targetLength | negNext) - (0x9dab291 & ~negNext & targetLength)
                                + ((negNext | 0x9dab291) & targetLength)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // remaining takes the tail size, and the tail blocks count down from it.
                        remaining = nextRemaining;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /** Transforms the data in place with the key: whole four-byte words first, then the remaining tail bytes. */
    private static void decodeTail(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int nextRemaining = 0;
        int remaining = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // Reduces to state << 24, as in decodeBlocks.
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | stateMask) - (shifted & 0xbeb383ec | stateMask));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // Preset after the label is taken, so a block that continues without assigning state
            // still has a defined next pass.
            state = -1216566512;
            int flag = 1;
            // ~f + (f | 1) * 2 equals f ^ 1, as in decodeBlocks.
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int targetLength = target.length;
                        int negNext = 0 - nextRemaining;
                        double probe = (byte) keyBytes[IndexMix.apply(0,
                                targetLength & 2 | LengthMix.apply(negNext, -4, 1, targetLength), negNext * 3, 1)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        remaining = nextRemaining;
                        continue;
                    }
                case -1486048729:
                    {
                        int dataLength = data.length;
                        // tail is length % 4. (a & ~b) - (~a & b) equals a - b, so the test is
                        // length - tail <= 0, which holds only for data shorter than four bytes.
                        int tail = 0 - (0 - data.length % 4);
                        if ((dataLength & ~tail) - (~dataLength & tail) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Copies the parameters and resets offset; every block that indexes target
                        // or keyBytes needs this block to have run.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        // keyIndex is length - remaining. The other index reduces to the same
                        // position by the (a | b) - (C & ~a & b) + ((a | C) & b) = a + b identity,
                        // so both reads hit one byte.
                        int keyIndex = (targetLength | negRemaining) * 2 - (targetLength ^ negRemaining);
                        byte keyByte = keyBytes[keyIndex];
                        int targetLength2 = target.length;
                        byte otherByte = keyBytes[(negRemaining | targetLength2)
                                - (0x45569591 & ~negRemaining & targetLength2)
                                + ((negRemaining | 0x45569591) & targetLength2)];
                        // With o equal to k, o ^ ~k is -1 and the sum is -1 + 2k + 1. The key byte
                        // is therefore doubled and wrapped to a byte.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (otherByte ^ ~keyByte)
                                + (byte) (2 * (byte) (otherByte | keyByte))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // offset - 1 - (offset | ~3) equals offset + (~offset & 3), which is
                        // offset + 3 for offset a multiple of 4. The next index expressions give
                        // offset + 2 and offset + 1.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyShifted3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int plusTwo = offset + 2;
                        int index2 = plusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = FourSum.apply(keyShifted2, keyShifted3, 1, -1 - keyShifted2 | -1 - keyShifted3);
                        int index1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyHigh = keyShifted1 - 1 - (~keyUpper | keyShifted1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyHigh | 0xd2faa664)) - (keyHigh & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) target[index3];
                        int dataShifted3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double probe = keyWord;
                        // A comparison with NaN yields 1 here, so the shift is by 0 and shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int dataStep = -659933419 - (1983400305 - dataShifted3 | dataShifted3 & 2);
                        int dataUpper = (dataStep ^ ~dataShifted2) + (dataStep | dataShifted2) * 2 + 1;
                        int dataLow = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataLow | dataShifted1) - (0x8249843b & ~dataShifted1 & dataLow)
                                + ((dataShifted1 | 0x8249843b) & dataLow);
                        int result = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // Written back little-endian, from the low byte at offset to the high byte
                        // at index3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int targetLength = target.length;
                        int negTail = 0 - target.length % 4;
                        long next = offset;
                        // (a | b) * 2 - (a ^ b) equals a + b, so limit is length - length % 4. For
                        // length 17, words start at 0, 4, 8 and 12, and the word loop ends when
                        // offset reaches 16.
                        long limit = (targetLength | negTail) * 2 - (targetLength ^ negTail);
                        int more = (next < limit ? -1 : next == limit ? 0 : 1) >>> 31 & 1;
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
                        // Tail size 0 to 3; the branch below runs when it is at least 1.
                        nextRemaining = target.length % 4;
                        long count = nextRemaining;
                        int more = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        int current = 0 - negRemaining;
                        int combined = current | targetLength;
                        int targetLength2 = target.length;
                        // (c ^ a) - (~a & c) * 2 equals a - c, so this reads target[length -
                        // remaining]. The key index reduces to the same position. So does the
                        // write index, since a ^ c ^ (a | c) is a & c and (a | c) - 2c + (a & c)
                        // is a - c.
                        byte dataByte = target[(current ^ targetLength2) - (~targetLength2 & current) * 2];
                        int targetLength3 = target.length;
                        byte keyByte = keyBytes[(negRemaining | targetLength3) * 2 - (targetLength3 ^ negRemaining)];
                        // ~k + 2 * (k | 1) equals k ^ 1, and + binds tighter than ^. The value is
                        // therefore (k ^ 1) ^ d ^ 1, which is k ^ d; for k = 0x0F, -16 + 30 = 14 =
                        // 0x0E.
                        target[combined - current * 2 + (targetLength ^ current ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        // ~r + 2r equals r - 1, which counts the tail down.
                        nextRemaining = ~remaining + remaining * 2;
                        long count = remaining;
                        // more is 1 only when remaining < 2, that is, on the last tail byte.
                        int more = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 935800592;
                        }
                        if (more != 0) {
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

    /** XORs the data in place with the key, byte by byte. */
    private static void xorBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // Traced through the mixing below, this initial state gives case 585276366, the block that
        // sets up target and keyBytes.
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // The product pair reduces to state << 24, and a - 1 - (~b | a) equals a + (b & ~a).
            // state >>> 8 and state << 24 share no bits, so mixed is state rotated right by 8.
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            // ~f + (f | 1) * 2 equals f ^ 1, so the label is 0xaebb822b ^ folded ^ 1.
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        // (a & ~b) - (~a & b) equals a - b, so this is value - (-value): the key
                        // byte is doubled and wrapped to a byte.
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double probe = (byte) keyBytes[nextIndex];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data takes state -1396193641 instead of 1985663266, the state that
                    // leads on to the byte loop.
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
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = target[index];
                        byte keyByte = keyBytes[index];
                        // k + d - 2 * (k & d) equals k ^ d. For example, 0x0F and 0x35 give 68 -
                        // 10 = 58 = 0x3A.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (a ^ 1) + (a & 1) * 2 equals a + 1. For example, index 3 gives 2 + 2 =
                        // 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long limit = target.length;
                        // Loops while nextIndex < target.length. The key is read at the same
                        // position, so it must be at least as long as the data or the read throws
                        // ArrayIndexOutOfBoundsException.
                        if (((next < limit ? -1 : next == limit ? 0 : 1) >>> 31 & 1) != 0) {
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
     * reportResult always runs first, with a decoded string and the request. The two flag tests
     * then run independently, so a request with both flags reaches both addIntegerThreat and
     * onThreat, each reading the listener's value anew.
     */
    public final void runChecks(RaspFlags request) {
        byte[] encoded = {};
        decodeBlocks(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // An exception from getResult or getValue here ends the method before anything is
        // reported.
        this.provider.getResult().getValue();
        int seed = BLOCK_LENGTH;
        int inverted = ~seed;
        int sum = inverted + 2047338610 - (0x7a07e872 & inverted);
        int mixedSum = sum - 2109447294 - (0x82446382 | sum) + (0x885103c1 & seed | 0x28110041);
        byte[] encoded2 = {};
        int lowMask = (0xe28d3c56 | inverted) & 0x14a0202a;
        int highMask = (seed | 0xebdef7d7) - -337709097 | 0x38800;
        int combined = OpaqueMix.apply(highMask, ~lowMask, 2, ~highMask - lowMask - 1) ^ 0x14a3a848;
        int extraMask = (0xf07a95ee | inverted) & 0x18a1020;
        int fixedMask = 0x9804100 & seed | 0x8104180;
        decodeBlocks(encoded2, new byte[]{});
        reportResult(new String(encoded2, charset).intern(), request);
        // The value passed to addIntegerThreat is read again from the listener, not taken from the
        // read above.
        if (request.hasMissingCheck()) {
            byte[] encoded3 = {};
            long wide = seed;
            long spread = 6148914691236517205L + ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wide >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wide >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long lane3 = spread >>> 48 & 0x5555L;
            long pairs3 = (lane3 >>> 1 | lane3) & 0x33333333L;
            long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0x5555L;
            long pairs2 = (lane2 >>> 1 | lane2) & 0x33333333L;
            long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0x5555L;
            long pairs1 = (lane1 >>> 1 | lane1) & 0x33333333L;
            long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
            long lane0 = spread & 0x5555L;
            long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            decodeBlocks(encoded3, new byte[]{});
            addIntegerThreat(new String(encoded3, charset).intern(), this.provider.getResult().getValue());
        }
        // A root flag routes the finding back to the listener itself: its value is read into a
        // local and passed to onThreat with a decoded string.
        if (request.isRootFlag()) {
            ThreatListener holder = this.provider;
            Integer value = holder.getResult().getValue();
            byte[] encoded3 = {};
            long wide = ((0xf78c51f7 | inverted) & 0x614e9008) + (0x842a0aa & seed | 0x80028a3);
            long spread = 1459465708369888273L + ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wide >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((wide >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long lane3 = spread >>> 48 & 0x5555L;
            long pairs3 = (lane3 >>> 1 | lane3) & 0x33333333L;
            long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0x5555L;
            long pairs2 = (lane2 >>> 1 | lane2) & 0x33333333L;
            long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0x5555L;
            long pairs1 = (lane1 >>> 1 | lane1) & 0x33333333L;
            long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
            long lane0 = spread & 0x5555L;
            long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            int packed = (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                    + (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24));
            int orMask = (inverted | 0xee0d898f) & 0x60f0180;
            long lowWide = seed & 0x20004;
            long lowSpread = ((((lowWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((lowWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((lowWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((lowWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 7301837295640466793L;
            long lowLane3 = lowSpread >>> 48 & 0xaaaaL;
            long lowPairs3 = (lowLane3 >>> 2 | lowLane3 >>> 1) & 0x33333333L;
            long lowNibbles3 = (lowPairs3 >>> 2 | lowPairs3) & 0xf0f0f0fL;
            long lowLane2 = lowSpread >>> 32 & 0xaaaaL;
            long lowPairs2 = (lowLane2 >>> 2 | lowLane2 >>> 1) & 0x33333333L;
            long lowNibbles2 = (lowPairs2 >>> 2 | lowPairs2) & 0xf0f0f0fL;
            long lowLane1 = lowSpread >>> 16 & 0xaaaaL;
            long lowPairs1 = (lowLane1 >>> 2 | lowLane1 >>> 1) & 0x33333333L;
            long lowNibbles1 = (lowPairs1 >>> 2 | lowPairs1) & 0xf0f0f0fL;
            long lowLane0 = lowSpread & 0xaaaaL;
            long lowPairs0 = (lowLane0 >>> 2 | lowLane0 >>> 1) & 0x33333333L;
            long lowNibbles0 = (lowPairs0 >>> 2 | lowPairs0) & 0xf0f0f0fL;
            decodeBlocks(encoded3, new byte[]{});
            holder.onThreat(value, new String(encoded3, charset).intern());
        }
    }

    /**
     * Reports inactive unconditionally.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Returns false once the listener's value has been read. An exception from getResult or
     * getValue propagates instead.
     */
    @Override
    public boolean isCompromised() {
        provider.getResult().getValue();
        return false;
    }

    /**
     * Stateless holder: both constructors have empty bodies and noop does nothing. The static
     * initializer builds PLACEHOLDER through the SyntheticMarker constructor with a null marker,
     * which that body never reads.
     */
    public static final class Placeholder {
        public Placeholder() {}

        public static void noop() {}

        public Placeholder(SyntheticMarker marker) {}
    }
}
