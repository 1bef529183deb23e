/*
 * Decides whether the device build tags contain one expected tag and, when they do, reports it.
 * hasTestKeys reads Build.TAGS, rebuilds a nine-byte expected tag by passing an encoded array and
 * a key to xorBytes, and tests for it as a substring. On a match it rebuilds an eighteen-byte
 * label the same way and hands it, with the raw tags, to the inherited checkMarker. Several key
 * and data bytes are not literals but are computed from the enabled field through bit spreading
 * and gathering, so each of them is a function of enabled read as 0 or 1.
 */
package app.zennovo.rasp;
import android.os.Build;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class RootDetector extends RootCheckBase {

    public static final String checkName;
    /**
     * Read only as a 0/1 flag inside hasTestKeys, where it is mixed into every computed key byte,
     * data byte and key index.
     */
    public final boolean enabled;

    /**
     * Returns true only when Build.TAGS is non-null and contains the rebuilt tag; the report
     * through checkMarker happens only in that case, so a false result never has side effects.
     */
    public final boolean hasTestKeys() {
        String buildTagsValue = Build.TAGS;
        boolean semantic;
        // A null Build.TAGS skips decoding entirely and yields false without reporting.
        if (buildTagsValue != null) {
            // Decode the expected tag and look for it in Build.TAGS
            byte[] encoded = {2, 62, -83, -18, 13, 91, -20, 11, 125};
            // The key is as long as encoded; the first eight slots are literals and one more slot
            // is written below at a computed index, so that index must fall in 0..8 or the store
            // throws ArrayIndexOutOfBoundsException.
            byte[] key = new byte[9];
            key[0] = 118;
            key[1] = 91;
            key[2] = -34;
            key[3] = -102;
            key[4] = 32;
            key[5] = 48;
            key[6] = -119;
            key[7] = 114;
            int flag = this.enabled ? 1 : 0;
            int indexMask = (~flag | 0x7fe252f9) & 0xd009241;
            long masked = flag & 0x90408080;
            // Each byte of masked is spread so its eight bits sit on the even positions of its own
            // 16-bit lane (the multiply, select, multiply, shift-49 idiom); the added constant
            // then carries into the odd positions.
            long interleaved = ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((masked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((masked >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -7325837801665685163L;
            // These four groups gather the odd-position bits (mask 0xaaaa) of each 16-bit lane
            // back into a compact byte, undoing the spread on the carried result.
            long topBits = interleaved >>> 48 & 0xaaaaL;
            long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upperBits = interleaved >>> 32 & 0xaaaaL;
            long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lowerBits = interleaved >>> 16 & 0xaaaaL;
            long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottomBits = interleaved & 0xaaaaL;
            long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // Because + binds tighter than ^, the index is 0xbd409be9 XOR (indexMask + the four
            // gathered bytes packed at shifts 0, 8, 16 and 24).
            key[0xbd409be9 ^ indexMask + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                    + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                    + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                    | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = 14;
            // encoded is read as UTF-8 right after this call, so the call must leave the decoded
            // tag bytes in encoded itself.
            xorBytes(encoded, key);
            Charset charset = StandardCharsets.UTF_8;
            // String.contains is a case-sensitive substring test, so the tag can appear anywhere
            // in the comma-joined tag list.
            if (buildTagsValue.contains(new String(encoded, charset).intern())) {
                semantic = true;
            } else {
                semantic = false;
            }
        } else {
            semantic = false;
        }
        // Runs only after a match; the second decode uses fresh arrays and recomputes flag and
        // notFlag.
        if (semantic) {
            // Report the finding under the decoded label
            int flag = this.enabled ? 1 : 0;
            int notFlag = ~flag;
            // Traced for flag 0 and for flag 1 this expression gives the same value: with notFlag
            // all ones or ending in 0, the masked terms differ only in bit 0, and the 0x404014d
            // term sets exactly that bit back, so enabled does not change this byte.
            int secondByte = ((0x332310e2 | notFlag) & 0x1624002d) + (0x404014d & flag | 0x8001540) ^ 0x1e24152d;
            int fourthMask = (0xdfd56c02 | notFlag) & 0x92054401;
            long masked = 0x22001 & flag;
            // The spread lanes of masked are passed with three constants to BitMixer.combine; only
            // its result feeds the fourth data byte.
            long mixed = BitMixer.combine(281474976710656L, 5514805121280L,
                    ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((masked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((masked >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long mixedTopBits = mixed >>> 48 & 0xaaaaL;
            long mixedTopPairs = (mixedTopBits >>> 2 | mixedTopBits >>> 1) & 0x33333333L;
            long mixedTopNibbles = (mixedTopPairs >>> 2 | mixedTopPairs) & 0xf0f0f0fL;
            long mixedUpperBits = mixed >>> 32 & 0xaaaaL;
            long mixedUpperPairs = (mixedUpperBits >>> 2 | mixedUpperBits >>> 1) & 0x33333333L;
            long mixedUpperNibbles = (mixedUpperPairs >>> 2 | mixedUpperPairs) & 0xf0f0f0fL;
            long mixedLowerBits = mixed >>> 16 & 0xaaaaL;
            long mixedLowerPairs = (mixedLowerBits >>> 2 | mixedLowerBits >>> 1) & 0x33333333L;
            long mixedLowerNibbles = (mixedLowerPairs >>> 2 | mixedLowerPairs) & 0xf0f0f0fL;
            long mixedBottomBits = mixed & 0xaaaaL;
            long mixedBottomPairs = (mixedBottomBits >>> 2 | mixedBottomBits >>> 1) & 0x33333333L;
            long mixedBottomNibbles = (mixedBottomPairs >>> 2 | mixedBottomPairs) & 0xf0f0f0fL;
            // The fourth element is (fourthMask + gathered odd bits of mixed) XOR 0x93376460,
            // narrowed to its low byte by the cast.
            byte[] encoded = {35, (byte) secondByte, -79,
                    (byte) (fourthMask + (int) (((mixedBottomNibbles >>> 4 | mixedBottomNibbles) & 0xff00ffL)
                    + (((mixedLowerNibbles >>> 4 | mixedLowerNibbles) & 0xff00ffL) << 8
                    | (((mixedUpperNibbles >>> 4 | mixedUpperNibbles) & 0xff00ffL) << 16)
                    + (((mixedTopNibbles >>> 4 | mixedTopNibbles) & 0xff00ffL) << 24))) ^ 0x93376460),
                    -119, 24, -91, -16, 110, -43, -21, 74, -79, -97, -41, 93, 67, 9};
            // Eighteen key bytes pair one-to-one with the eighteen encoded bytes.
            byte[] key = new byte[18];
            key[0] = 66;
            key[1] = 50;
            int thirdMask = (0x275dc6f2 | notFlag) & 0x4004315a;
            long thirdMasked = flag & 0x40413108;
            long thirdSum = ((((thirdMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((thirdMasked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdMasked >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((thirdMasked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148932287717792085L;
            long thirdTopBits = thirdSum >>> 48 & 0xaaaaL;
            long thirdTopPairs = (thirdTopBits >>> 2 | thirdTopBits >>> 1) & 0x33333333L;
            long thirdTopNibbles = (thirdTopPairs >>> 2 | thirdTopPairs) & 0xf0f0f0fL;
            long thirdUpperBits = thirdSum >>> 32 & 0xaaaaL;
            long thirdUpperPairs = (thirdUpperBits >>> 2 | thirdUpperBits >>> 1) & 0x33333333L;
            long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
            long thirdLowerBits = thirdSum >>> 16 & 0xaaaaL;
            long thirdLowerPairs = (thirdLowerBits >>> 2 | thirdLowerBits >>> 1) & 0x33333333L;
            long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
            long thirdBottomBits = thirdSum & 0xaaaaL;
            long thirdBottomPairs = (thirdBottomBits >>> 2 | thirdBottomBits >>> 1) & 0x33333333L;
            long thirdBottomNibbles = (thirdBottomPairs >>> 2 | thirdBottomPairs) & 0xf0f0f0fL;
            // Same precedence as the tag index: 0xbfbaccae XOR (thirdMask + packed bytes), then
            // the cast keeps only the low eight bits.
            key[2] = (byte) (0xbfbaccae ^ thirdMask + (int) ((thirdBottomNibbles >>> 4 | thirdBottomNibbles) & 0xff00ffL
                    | (((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8)
                    + (((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16
                    | ((thirdTopNibbles >>> 4 | thirdTopNibbles) & 0xff00ffL) << 24)));
            key[3] = 101;
            key[4] = -20;
            key[5] = 107;
            key[6] = -47;
            key[7] = -69;
            long flagLong = flag;
            // The four bytes of flag are spread once here and reused for both evenSum and
            // indexSum.
            long spreadByte0 = ((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long spreadByte1 = (((flagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long spreadByte2 = (((flagLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long spreadByte3 = (((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // Unlike the other blocks, the gathering below masks with 0x5555 and collects the even
            // positions of each lane after the constant is added.
            long evenSum = 6148914691236517205L + (spreadByte3 | (spreadByte2 | (spreadByte1 | spreadByte0)));
            long evenTopBits = evenSum >>> 48 & 0x5555L;
            long evenTopPairs = (evenTopBits >>> 1 | evenTopBits) & 0x33333333L;
            long evenTopNibbles = (evenTopPairs >>> 2 | evenTopPairs) & 0xf0f0f0fL;
            long evenUpperBits = evenSum >>> 32 & 0x5555L;
            long evenUpperPairs = (evenUpperBits >>> 1 | evenUpperBits) & 0x33333333L;
            long evenUpperNibbles = (evenUpperPairs >>> 2 | evenUpperPairs) & 0xf0f0f0fL;
            long evenLowerBits = evenSum >>> 16 & 0x5555L;
            long evenLowerPairs = (evenLowerBits >>> 1 | evenLowerBits) & 0x33333333L;
            long evenLowerNibbles = (evenLowerPairs >>> 2 | evenLowerPairs) & 0xf0f0f0fL;
            long evenBottomBits = evenSum & 0x5555L;
            long evenBottomPairs = (evenBottomBits >>> 1 | evenBottomBits) & 0x33333333L;
            long evenBottomNibbles = (evenBottomPairs >>> 2 | evenBottomPairs) & 0xf0f0f0fL;
            int indexMask = ((int) ((evenBottomNibbles >>> 4 | evenBottomNibbles) & 0xff00ffL
                    | (((evenLowerNibbles >>> 4 | evenLowerNibbles) & 0xff00ffL) << 8
                    | (((evenUpperNibbles >>> 4 | evenUpperNibbles) & 0xff00ffL) << 16)
                    + (((evenTopNibbles >>> 4 | evenTopNibbles) & 0xff00ffL) << 24))) | 0xe7b99113)
                    & 0x4512f804;
            // The spread lanes occupy disjoint bit ranges, so mixing + and | here gives the same
            // total as OR-ing them all; + binds before |.
            long indexSum = 1125917426451476L + (spreadByte3 | spreadByte1 + spreadByte0 + spreadByte2);
            long indexTopBits = indexSum >>> 48 & 0xaaaaL;
            long indexTopPairs = (indexTopBits >>> 2 | indexTopBits >>> 1) & 0x33333333L;
            long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
            long indexUpperBits = indexSum >>> 32 & 0xaaaaL;
            long indexUpperPairs = (indexUpperBits >>> 2 | indexUpperBits >>> 1) & 0x33333333L;
            long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
            long indexLowerBits = indexSum >>> 16 & 0xaaaaL;
            long indexLowerPairs = (indexLowerBits >>> 2 | indexLowerBits >>> 1) & 0x33333333L;
            long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
            long indexBottomBits = indexSum & 0xaaaaL;
            long indexBottomPairs = (indexBottomBits >>> 2 | indexBottomBits >>> 1) & 0x33333333L;
            long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
            // Parsed as (0x671af83e XOR (indexMask + packed bytes)) OR 0x22080032; the result must
            // be a valid index into the 18-byte key.
            key[0x671af83e ^ indexMask + ((int) (((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL)
                    + ((((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL) << 8)
                    + ((((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16)
                    + (((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))) | 0x22080032)] = 11;
            // Worked for flag 0: 0x11814010 + 0x20001105 = 0x31815115, XOR 0x3181511c gives 9; for
            // flag 1 both masked terms are unchanged, so the slot is always 9.
            key[((0xb6927c74 | notFlag) & 0x11814010) + (0x21011101 & flag | 0x20001105) ^ 0x3181511c] = -84;
            key[10] = -104;
            // Worked for flag 0: 0x80a8880e + 0x09040380 = 0x89ac8b8e, XOR 0x89ac8b85 gives 11;
            // flag 1 changes no masked bit, so this always fills slot 11 between the literals at
            // 10 and 12.
            key[((-1 - flag | 0x7d82ec2c) & 0x80a8880e) + (0x802c0082 & flag | 0x9040380) ^ 0x89ac8b85] = 15;
            key[12] = -33;
            key[13] = -2;
            // Spreads the bits of notFlag OR a constant rather than of flag, so this block depends
            // on enabled through its complement.
            long lastSource = notFlag | 0xfa21d43e;
            long lastSum = ((((lastSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((lastSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((lastSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((lastSource >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 1411777242087504L;
            long lastTopBits = lastSum >>> 48 & 0xaaaaL;
            long lastTopPairs = (lastTopBits >>> 2 | lastTopBits >>> 1) & 0x33333333L;
            long lastTopNibbles = (lastTopPairs | lastTopPairs >>> 2) & 0xf0f0f0fL;
            long lastUpperBits = lastSum >>> 32 & 0xaaaaL;
            long lastUpperPairs = (lastUpperBits >>> 2 | lastUpperBits >>> 1) & 0x33333333L;
            long lastUpperNibbles = (lastUpperPairs >>> 2 | lastUpperPairs) & 0xf0f0f0fL;
            long lastLowerBits = lastSum >>> 16 & 0xaaaaL;
            long lastLowerPairs = (lastLowerBits >>> 2 | lastLowerBits >>> 1) & 0x33333333L;
            long lastLowerNibbles = (lastLowerPairs >>> 2 | lastLowerPairs) & 0xf0f0f0fL;
            long lastBottomBits = lastSum & 0xaaaaL;
            long lastBottomPairs = (lastBottomBits >>> 2 | lastBottomBits >>> 1) & 0x33333333L;
            long lastBottomNibbles = (lastBottomPairs | lastBottomPairs >>> 2) & 0xf0f0f0fL;
            // The addition binds first: 0xf05ee969 XOR (packed gathered bytes + (flag masked OR
            // 0xc800450)), narrowed to a byte.
            key[14] = (byte) (0xf05ee969 ^ (int) (((lastBottomNibbles | lastBottomNibbles >>> 4) & 0xff00ffL)
                    + (((lastTopNibbles | lastTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((lastUpperNibbles >>> 4 | lastUpperNibbles) & 0xff00ffL) << 16
                    | ((lastLowerNibbles >>> 4 | lastLowerNibbles) & 0xff00ffL) << 8))
                    + (flag & 0xd8002c0 | 0xc800450));
            key[15] = 49;
            key[16] = 38;
            key[17] = 109;
            // As with the tag, the label is read from encoded right after this call.
            xorBytes(encoded, key);
            Charset charset = StandardCharsets.UTF_8;
            // Receives the decoded label and the full, unmodified Build.TAGS string.
            checkMarker(new String(encoded, charset).intern(), buildTagsValue);
        }
        // The result reflects only the substring match; checkMarker's outcome does not change it.
        return semantic;
    }
}
