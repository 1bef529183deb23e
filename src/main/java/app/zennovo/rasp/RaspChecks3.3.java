package app.zennovo.rasp;

import android.os.Build;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import unnamed.ObjectEquality;

public final class RaspChecks3 {

    /**
     * The fallback in matchesDevice derives array indices and some byte values from seed and key.
     * Changing either field changes which slots and values the buffers get.
     */
    public static final class DeviceCheck {

        public static final Defaults defaults;

        public int seed;
        public final int key;
        public String label;

        /**
         * Returns the ObjectEquality.areEqual result for expected and Build.DEVICE. If that field
         * cannot be linked, the catch path runs and the result is false.
         */
        public final boolean matchesDevice(String expected) {
            try {
                // Only NoSuchFieldError is caught. Any other exception or error from this line
                // reaches the caller.
                return ObjectEquality.areEqual(expected, Build.DEVICE);
            } catch (NoSuchFieldError e) {
                // Field lookup failed: the buffers below are built, decoded and interned, and no match is reported.
                byte[] marker = new byte[16];
                marker[0] = 32;
                marker[1] = -103;
                marker[2] = -99;
                marker[3] = 64;
                marker[4] = 110;
                marker[5] = -43;
                marker[6] = -80;
                marker[7] = -101;
                marker[8] = -104;
                int currentSeed = this.seed;
                marker[9] = (byte) (((~currentSeed | 0x9b46ea1c) & 0x3900e018) + (0x20840102 & currentSeed | 0xc40926) ^ 0xc63b16c7);
                marker[10] = 124;
                marker[11] = 22;
                marker[12] = 60;
                long input1 = currentSeed;
                // Each byte of input1 is spread to the even bits of its own 16-bit lane (×0x0101…
                // copies the byte, the 0x8040… mask keeps one bit per copy, ×0x0102… gathers
                // them). Adding a constant with only even bits leaves XOR in the even bits and AND
                // in the odd bits, with no carry between lanes. Example: 0xB4 spreads to 0x4510,
                // and 0x4510 + 0x5555 = 0x9A65.
                long mixed1 = 6148914691236517205L + ((((input1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input1 >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input1 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((input1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                // These lines compact each lane back to 8 bits: keep the even bits, then fold
                // pairs, nibbles and bytes together. Example: the even bits of 0x9A65 compact to
                // 0x4B, which is 0xB4 ^ 0xFF.
                long top1 = mixed1 >>> 48 & 0x5555L;
                long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
                long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
                long upper1 = mixed1 >>> 32 & 0x5555L;
                long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
                long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
                long lower1 = mixed1 >>> 16 & 0x5555L;
                long lowerPairs1 = (lower1 >>> 1 | lower1) & 0x33333333L;
                long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
                long bottom1 = mixed1 & 0x5555L;
                long bottomPairs1 = (bottom1 >>> 1 | bottom1) & 0x33333333L;
                long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
                // The cast narrows to int and widens back with sign extension. This does no harm,
                // because each later spread masks single bytes of the low 32 bits. The added
                // constant is the spread of 0xFFFFFFFF, so input2 equals ~currentSeed.
                long input2 = (int) (((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL) + (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8
                        | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)));
                long mixed2 = ((((input2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((input2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((input2 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input2 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6531726523271649961L;
                // Mask 0xaaaa keeps the odd bits, which hold the carries of the addition. The >>>
                // 1 in the pair step moves them onto even positions before compacting. With an
                // even-only addend this is an AND: the odd bits of 0x9A65 compact to 0xB4, which
                // is 0xB4 & 0xFF.
                long top2 = mixed2 >>> 48 & 0xaaaaL;
                long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                long upper2 = mixed2 >>> 32 & 0xaaaaL;
                long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                long lower2 = mixed2 >>> 16 & 0xaaaaL;
                long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                long bottom2 = mixed2 & 0xaaaaL;
                long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
                long input3 = (int) (((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL) + (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
                        | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)));
                long mixed3 = ((((input3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((input3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input3 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input3 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 17661173978176L;
                long top3 = mixed3 >>> 48 & 0xaaaaL;
                long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
                long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                long upper3 = mixed3 >>> 32 & 0xaaaaL;
                long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
                long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                long lower3 = mixed3 >>> 16 & 0xaaaaL;
                long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
                long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
                long bottom3 = mixed3 & 0xaaaaL;
                long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
                long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
                // Literal writes cover slots 0-12, 14 and 15, so only this computed index can fill
                // slot 13. An index outside 0-15 throws ArrayIndexOutOfBoundsException out of the
                // catch block. + binds tighter than ^, so the XOR applies to the whole sum.
                marker[(int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8
                        | (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16 | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)))
                        + (0x40404040 & currentSeed | 0x60320000) ^ 0x607640e5] = -86;
                marker[14] = 11;
                marker[15] = 33;
                byte[] keyLetters = new byte[16];
                keyLetters[0] = 87;
                int currentKey = this.key;
                // (a | b) - (a ^ b) equals a & b, so keyMix is currentKey & 0x8940180. Example:
                // a=0b1100, b=0b1010 gives 14 - 6 = 8 = 0b1000.
                int keyMix = (currentKey | 0x8940180) - (currentKey ^ 0x8940180);
                // Literal writes skip slots 1 and 3, so this write and the one at the end of the
                // next block are the only ones that can fill them. Any index outside 0-15 escapes
                // the catch block as an exception.
                keyLetters[0x28942d97 ^ (~keyMix & 0x902012) + keyMix + ((~currentKey | 0xf5c99e6c) & 0x28040d84)] = 38;
                keyLetters[2] = -71;
                // x - 1 - 2x is -x - 1, which is ~x in two's complement even when it wraps.
                // Example: seed 5 gives 5 - 1 - 10 = -6 = ~5.
                int indexBase = (currentSeed - 1 - currentSeed * 2 | 0xeef389ce) & 0x80200a4f;
                long input4 = 0x44101201 & currentSeed;
                // The result is read through its odd bits below, the same way as the plain
                // addition results.
                long mixed4 = LongMixer.mix(1157706579210928128L, 1168247947264L,
                        ((((input4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((input4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input4 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((input4 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long top4 = mixed4 >>> 48 & 0xaaaaL;
                long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
                long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
                long upper4 = mixed4 >>> 32 & 0xaaaaL;
                long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
                long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
                long lower4 = mixed4 >>> 16 & 0xaaaaL;
                long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
                long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
                long bottom4 = mixed4 & 0xaaaaL;
                long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
                long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
                // + binds tighter than ^, so indexBase plus the compacted value is XORed as a
                // whole.
                keyLetters[indexBase + (int) (((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL) + (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8
                        | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16) + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)))
                        ^ 0xc5341b4c] = 78;
                keyLetters[4] = -10;
                keyLetters[5] = -20;
                keyLetters[6] = -32;
                keyLetters[7] = 11;
                keyLetters[8] = -26;
                keyLetters[9] = -59;
                keyLetters[10] = 2;
                keyLetters[11] = 108;
                keyLetters[12] = 55;
                keyLetters[13] = 8;
                keyLetters[14] = 79;
                long input5 = currentKey;
                long mixed5 = LongScrambler.sumLongs(1431633920L, 21845L, 93823560581120L, 6148820866244280320L,
                        ((((input5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((input5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input5 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input5 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long top5 = mixed5 >>> 48 & 0x5555L;
                long topPairs5 = (top5 >>> 1 | top5) & 0x33333333L;
                long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
                long upper5 = mixed5 >>> 32 & 0x5555L;
                long upperPairs5 = (upper5 >>> 1 | upper5) & 0x33333333L;
                long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
                long lower5 = mixed5 >>> 16 & 0x5555L;
                long lowerPairs5 = (lower5 >>> 1 | lower5) & 0x33333333L;
                long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
                long bottom5 = mixed5 & 0x5555L;
                long bottomPairs5 = (bottom5 >>> 1 | bottom5) & 0x33333333L;
                long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
                int keyDerived = (int) ((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                        + (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16 | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24));
                // & binds looser than + and -, so 0x35a19600 masks the entire difference that
                // follows it.
                int keyMask = 0x35a19600 & (~keyDerived & currentSeed & 0xe5b5612b) - 441097941 + keyDerived - ((keyDerived | currentSeed) & 0xe5b5612b);
                long input6 = currentKey & 0x50049604;
                long mixed6 = ((((input6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((input6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((input6 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((input6 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7301836539440748965L;
                long top6 = mixed6 >>> 48 & 0xaaaaL;
                long topPairs6 = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
                long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
                long upper6 = mixed6 >>> 32 & 0xaaaaL;
                long upperPairs6 = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
                long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
                long lower6 = mixed6 >>> 16 & 0xaaaaL;
                long lowerPairs6 = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
                long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
                long bottom6 = mixed6 & 0xaaaaL;
                long bottomPairs6 = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
                long bottomNibbles6 = (bottomPairs6 | bottomPairs6 >>> 2) & 0xf0f0f0fL;
                // Only the low 8 bits of (keyMask + compacted) ^ 0x75ad9640 are stored.
                keyLetters[15] = (byte) (keyMask + (int) ((bottomNibbles6 | bottomNibbles6 >>> 4) & 0xff00ffL | (((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8)
                        + (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16 | ((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24)) ^ 0x75ad9640);
                // marker is decoded only after this call, so whatever the call leaves in marker is
                // what the string is built from.
                unscrambleBytes(marker, keyLetters);
                // This String constructor replaces malformed UTF-8 sequences rather than throwing.
                Charset charset = StandardCharsets.UTF_8;
                // The String is discarded, so the lasting effect is its entry in the JVM string
                // pool.
                new String(marker, charset).intern();
                byte[] next = new byte[40];
                // seed is not final and is read again here. A change since the first read means
                // the two buffer pairs come from different seeds.
                int seedCopy = this.seed;
                // Same identity as indexBase above: notSeed equals ~seedCopy, the same value
                // invertedSeed holds later.
                int notSeed = seedCopy - 1 - seedCopy * 2;
                int seedBits = (0x9d4b3132 | notSeed) & 0x88580a4a;
                long input7 = seedCopy;
                long mixed7 = 1099517136960L + ((((input7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input7 >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((input7 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input7
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long top7 = mixed7 >>> 48 & 0xaaaaL;
                long topPairs7 = (top7 >>> 2 | top7 >>> 1) & 0x33333333L;
                long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
                long upper7 = mixed7 >>> 32 & 0xaaaaL;
                long upperPairs7 = (upper7 >>> 2 | upper7 >>> 1) & 0x33333333L;
                long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
                long lower7 = mixed7 >>> 16 & 0xaaaaL;
                long lowerPairs7 = (lower7 >>> 2 | lower7 >>> 1) & 0x33333333L;
                long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
                long bottom7 = mixed7 & 0xaaaaL;
                long bottomPairs7 = (bottom7 >>> 2 | bottom7 >>> 1) & 0x33333333L;
                long bottomNibbles7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
                // The addition runs in int and wraps at 32 bits before widening. The spread below
                // reads only those 32 bits.
                long input8 = seedBits + ((int) ((bottomNibbles7 >>> 4 | bottomNibbles7) & 0xff00ffL | (((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8)
                        + ((((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16) + (((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24)))
                        | 0x30010410);
                long mixed8 = ((((input8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((input8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input8 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((input8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1158907333233952064L;
                long top8 = mixed8 >>> 48 & 0x5555L;
                long topPairs8 = (top8 >>> 1 | top8) & 0x33333333L;
                long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
                long upper8 = mixed8 >>> 32 & 0x5555L;
                long upperPairs8 = (upper8 >>> 1 | upper8) & 0x33333333L;
                long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
                long lower8 = mixed8 >>> 16 & 0x5555L;
                long lowerPairs8 = (lower8 >>> 1 | lower8) & 0x33333333L;
                long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
                long bottom8 = mixed8 & 0x5555L;
                long bottomPairs8 = (bottom8 >>> 1 | bottom8) & 0x33333333L;
                long bottomNibbles8 = (bottomPairs8 >>> 2 | bottomPairs8) & 0xf0f0f0fL;
                // Only the low 8 bits of the reassembled int reach next[0].
                next[0] = (byte) (int) ((bottomNibbles8 >>> 4 | bottomNibbles8) & 0xff00ffL | (((lowerNibbles8 >>> 4 | lowerNibbles8) & 0xff00ffL) << 8)
                        + (((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16 | ((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24));
                // Literal writes fill every slot of next except 1, 8 and 10. This index and the
                // two below must stay within 0-39, or the exception escapes the catch block.
                next[((notSeed | 0x754f1fe2) & 0x14220e7a) + (0x4930a098 & seedCopy | 0xc910a084) ^ 0xdd32aeff] = -12;
                next[2] = 95;
                next[3] = 76;
                next[4] = -116;
                next[5] = 17;
                next[6] = 49;
                next[7] = 113;
                int invertedSeed = ~seedCopy;
                next[((0x5013fb13 | invertedSeed) & 0x1ad150) + (0x10080040 & seedCopy | 0x75040020) ^ 0x751ed178] = 6;
                next[9] = -58;
                int keyCopy = this.key;
                int invertedKey = ~keyCopy;
                next[((0x931c2439 | invertedKey) & 0xb90464) + (0x20a10244 & keyCopy | 0x20004280) ^ 0x20b946ee] = -76;
                next[11] = 104;
                next[12] = 50;
                next[13] = 13;
                next[14] = -78;
                next[15] = -53;
                next[16] = 48;
                next[17] = 73;
                next[18] = -67;
                next[19] = 95;
                next[20] = -4;
                next[21] = -104;
                next[22] = -24;
                next[23] = 121;
                next[24] = -12;
                next[25] = -4;
                next[26] = 80;
                next[27] = 97;
                next[28] = -10;
                int seedLowBits = 0x10206021 & seedCopy;
                next[29] = (byte) (0x5ea46dcd ^ (~seedLowBits & 0x4242831) + seedLowBits + ((0xea8717d9 | invertedSeed) & 0x5a804588));
                next[30] = 106;
                next[31] = -44;
                next[32] = -119;
                next[33] = 16;
                next[34] = 97;
                next[35] = 59;
                next[36] = 89;
                next[37] = -76;
                next[38] = -7;
                next[39] = 33;
                // Literal writes leave slots 1, 3, 15 and 32 of marker2 to the four computed
                // indices. Each of those must stay within 0-39.
                byte[] marker2 = new byte[40];
                marker2[0] = -112;
                long input9 = invertedSeed;
                long mixed9 = ((((input9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((input9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input9 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input9 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + -7378472517161802410L;
                long top9 = mixed9 >>> 48 & 0xaaaaL;
                long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
                long upper9 = mixed9 >>> 32 & 0xaaaaL;
                long upperPairs9 = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
                long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
                long lower9 = mixed9 >>> 16 & 0xaaaaL;
                long lowerPairs9 = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
                long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
                long bottom9 = mixed9 & 0xaaaaL;
                long bottomPairs9 = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
                long bottomNibbles9 = (bottomPairs9 >>> 2 | bottomPairs9) & 0xf0f0f0fL;
                marker2[((int) ((bottomNibbles9 >>> 4 | bottomNibbles9) & 0xff00ffL | (((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8
                        | (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16) + (((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)))
                        & 0x19662058) + (0x5426381c & seedCopy | 0x44001804) ^ 0x5d66385d] = -74;
                marker2[2] = 23;
                // (c ^ x) + (c & x) equals c | x, since the two parts share no bits. Example:
                // 0b1100 and 0b1010 give 6 + 8 = 14 = 0b1110.
                long input10 = (0xa3dede3f ^ invertedKey) + (0xa3dede3f & invertedKey);
                long mixed10 = 72062010673610837L + ((((input10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input10 >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((input10 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((input10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long top10 = mixed10 >>> 48 & 0xaaaaL;
                long topPairs10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
                long topNibbles10 = (topPairs10 >>> 2 | topPairs10) & 0xf0f0f0fL;
                long upper10 = mixed10 >>> 32 & 0xaaaaL;
                long upperPairs10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
                long upperNibbles10 = (upperPairs10 >>> 2 | upperPairs10) & 0xf0f0f0fL;
                long lower10 = mixed10 >>> 16 & 0xaaaaL;
                long lowerPairs10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
                long lowerNibbles10 = (lowerPairs10 >>> 2 | lowerPairs10) & 0xf0f0f0fL;
                long bottom10 = mixed10 & 0xaaaaL;
                long bottomPairs10 = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
                long bottomNibbles10 = (bottomPairs10 >>> 2 | bottomPairs10) & 0xf0f0f0fL;
                marker2[(int) (((bottomNibbles10 >>> 4 | bottomNibbles10) & 0xff00ffL) + (((lowerNibbles10 >>> 4 | lowerNibbles10) & 0xff00ffL) << 8
                        | (((upperNibbles10 >>> 4 | upperNibbles10) & 0xff00ffL) << 16) + (((topNibbles10 >>> 4 | topNibbles10) & 0xff00ffL) << 24)))
                        + (0x10212580 & keyCopy | 0xa1010740) ^ 0xb123e7cc] = 60;
                marker2[4] = -25;
                int invertedMask = (0x9fc8f346 | invertedSeed) & 0x8a40041a;
                int seedMask = 0x1060418 & seedCopy | 0x21060220;
                // (a & b) * 2 + (a ^ b) equals a + b. Example: a=5, b=3 gives 1*2 + 6 = 8.
                marker2[5] = (byte) ((invertedMask & seedMask) * 2 + (seedMask ^ invertedMask) ^ 0xab46065b);
                marker2[6] = 48;
                marker2[7] = 50;
                marker2[8] = 88;
                marker2[9] = -38;
                marker2[10] = -69;
                marker2[11] = 97;
                marker2[12] = 60;
                marker2[13] = -98;
                marker2[14] = -69;
                marker2[0x29212a9f ^ ((invertedSeed | 0x9c9f1ee1) & 0x21200a90) + (seedCopy & 0x21202010 | 0x8012000)] = -57;
                marker2[16] = 44;
                marker2[17] = 106;
                marker2[18] = -66;
                marker2[19] = 74;
                marker2[20] = -124;
                marker2[21] = -24;
                marker2[22] = -108;
                marker2[23] = 37;
                marker2[24] = -122;
                marker2[25] = -64;
                marker2[26] = 30;
                marker2[27] = 104;
                marker2[28] = -101;
                marker2[29] = 97;
                marker2[30] = 38;
                marker2[31] = -74;
                long input11 = 0xe7a5c302 | invertedKey;
                long mixed11 = ((((input11 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((input11 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((input11 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((input11 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + 1518017656341398592L;
                long top11 = mixed11 >>> 48 & 0xaaaaL;
                long topPairs11 = (top11 >>> 2 | top11 >>> 1) & 0x33333333L;
                long topNibbles11 = (topPairs11 | topPairs11 >>> 2) & 0xf0f0f0fL;
                long upper11 = mixed11 >>> 32 & 0xaaaaL;
                long upperPairs11 = (upper11 >>> 2 | upper11 >>> 1) & 0x33333333L;
                long upperNibbles11 = (upperPairs11 | upperPairs11 >>> 2) & 0xf0f0f0fL;
                long lower11 = mixed11 >>> 16 & 0xaaaaL;
                long lowerPairs11 = (lower11 >>> 2 | lower11 >>> 1) & 0x33333333L;
                long lowerNibbles11 = (lowerPairs11 | lowerPairs11 >>> 2) & 0xf0f0f0fL;
                long bottom11 = mixed11 & 0xaaaaL;
                long bottomPairs11 = (bottom11 >>> 2 | bottom11 >>> 1) & 0x33333333L;
                long bottomNibbles11 = (bottomPairs11 | bottomPairs11 >>> 2) & 0xf0f0f0fL;
                // The leading ^ applies to the whole sum of the compacted value and the
                // key-derived term.
                marker2[0x75f6198a ^ (int) ((bottomNibbles11 | bottomNibbles11 >>> 4) & 0xff00ffL | (((lowerNibbles11 | lowerNibbles11 >>> 4) & 0xff00ffL) << 8)
                        + ((((upperNibbles11 | upperNibbles11 >>> 4) & 0xff00ffL) << 16) + (((topNibbles11 | topNibbles11 >>> 4) & 0xff00ffL) << 24)))
                        + (keyCopy & 0x10561128 | 0x840982)] = -77;
                marker2[33] = -123;
                marker2[34] = 43;
                marker2[35] = 118;
                marker2[36] = 25;
                marker2[37] = 1;
                marker2[38] = -128;
                marker2[39] = 94;
                // The second pair is handled like the first: next is decoded only after this call.
                unscrambleBytes(next, marker2);
                new String(next, charset).intern();
                // Both strings are built only for the interning side effect. This path never
                // reports a match, whatever expected is.
                return false;
            }
        }
    }
}
