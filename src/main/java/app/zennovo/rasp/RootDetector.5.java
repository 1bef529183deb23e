/*
 * Tests whether one filesystem path is absent and, only when it is, passes two more strings to
 * report before returning true. The path and both reported strings start as byte arrays that go
 * through the inherited decode with key arrays of matching length and are then read as UTF-8.
 * Several bytes, array indices and one array length are computed from this.enabled rather than
 * written as literals, using bit-spreading multiplies, additions on spread words and compaction
 * back to 32-bit ints. Control runs through a state loop in a fixed order: build and test the
 * path, record the outcome, branch, report on absence, then return the recorded flag.
 */
package app.zennovo.rasp;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Uses decode and report unqualified without declaring them, so both come from RootCheckBase or
 * its ancestors; the method below reads only the enabled field, and every computed value varies
 * with it only through enabledBit, which is 0 or 1.
 */
public class RootDetector extends RootCheckBase {
    public static final String marker;
    public final Integer flags;
    /**
     * Read three times by isFileMissing; because the field is final, every read inside one call
     * sees the same value, so enabledBit and enabledBit2 always agree.
     */
    public final boolean enabled;

    /**
     * Returns true when the file at a decoded path does not exist; in that case a second
     * decoded pair of strings is passed to {@code report}.
     * Array indices and some byte values are hidden behind bit-interleaving arithmetic: the
     * per-quarter steps compact the even (0x5555) or odd (0xaaaa) bits back into a word.
     */
    public final boolean isFileMissing() {
        // Entry state of the loop; the order of work is set by the state constants each case
        // assigns, not by the order the cases are written in.
        int state = -1928756224;
        // Written only in case 1344703226, so the value returned is the outcome of the exists test
        // whichever path reaches the exit.
        boolean result = false;
        // Carries the exists outcome from the two recording cases to the branch in case
        // 1344703226.
        boolean fileMissing = false;
        // Each pass runs one case; every case either returns or sets state and continues, so the
        // loop ends only through case 472370329 or an exception.
        while (true) {
            switch (state) {
                // Builds the candidate path, tests it and picks the recording state; all locals
                // are scoped to this block.
                case -1928756224:
                    {
                        // Path buffer of 26 bytes; slots 6, 14 and 17 get no literal write, so
                        // their contents come only from the computed-index writes below, any
                        // computed index outside 0..25 throws ArrayIndexOutOfBoundsException, and
                        // a slot never written keeps the default 0.
                        byte[] grantParts = new byte[26];
                        grantParts[0] = 96;
                        grantParts[1] = -62;
                        grantParts[2] = 78;
                        grantParts[3] = -126;
                        grantParts[4] = 36;
                        grantParts[5] = -112;
                        // enabledBit is the only runtime input to the index and key arithmetic in
                        // this block: true gives 1, false gives 0.
                        int enabledBit = this.enabled ? 1 : 0;
                        long enabledLong = enabledBit;
                        // Spreads a byte onto the even bit positions of a 16-bit lane: the first
                        // multiply copies the byte into all eight byte slots, the mask keeps bit k
                        // of slot k, and the second multiply with the shift by 49 lines bit k up
                        // at position 2k. Example: byte 0x03 becomes 0b0101 = 5. Bytes 0 and 1 of
                        // enabledLong land in lanes 0 and 1 here.
                        long spreadLow = ((enabledLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L | (((enabledLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16;
                        // Byte 2 spread into lane 2; the pieces share no bits, so combining them
                        // with + or | gives the same word.
                        long spreadByte2 = (((enabledLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 32;
                        // Byte 3 spread into lane 3, completing the even-spread form of
                        // enabledLong.
                        long spreadByte3 = (((enabledLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48;
                        // Both operands have bits only at even positions and 6148914691236517205L
                        // is the word with every even bit set, so a carry out of an even bit stops
                        // in the empty odd bit above it; even bits of the sum hold the XOR of the
                        // operands, odd bits their AND. Example with enabledBit 1: bit 0 adds 1 +
                        // 1, leaving even bit 0 clear and odd bit 1 set.
                        long evenSum = spreadByte3 + (spreadByte2 | spreadLow) + 6148914691236517205L;
                        // Compacts lane 3: mask the even bits, then fold with shifts of 1, 2 and 4
                        // under masks 0x33333333, 0x0f0f0f0f and 0x00ff00ff so the eight bits
                        // become adjacent in the low byte; lanes 2, 1 and 0 repeat the same steps.
                        long evenQ3 = evenSum >>> 48 & 0x5555L;
                        long evenQ3Pairs = (evenQ3 >>> 1 | evenQ3) & 0x33333333L;
                        long evenQ3Nibbles = (evenQ3Pairs >>> 2 | evenQ3Pairs) & 0xf0f0f0fL;
                        long evenQ2 = evenSum >>> 32 & 0x5555L;
                        long evenQ2Pairs = (evenQ2 >>> 1 | evenQ2) & 0x33333333L;
                        long evenQ2Nibbles = (evenQ2Pairs >>> 2 | evenQ2Pairs) & 0xf0f0f0fL;
                        long evenQ1 = evenSum >>> 16 & 0x5555L;
                        long evenQ1Pairs = (evenQ1 >>> 1 | evenQ1) & 0x33333333L;
                        long evenQ1Nibbles = (evenQ1Pairs >>> 2 | evenQ1Pairs) & 0xf0f0f0fL;
                        long evenQ0 = evenSum & 0x5555L;
                        long evenQ0Pairs = (evenQ0 >>> 1 | evenQ0) & 0x33333333L;
                        long evenQ0Nibbles = (evenQ0Pairs >>> 2 | evenQ0Pairs) & 0xf0f0f0fL;
                        // Reassembles the four compacted lanes at byte offsets 0, 8, 16 and 24; by
                        // the XOR rule above this is the complement of enabledBit, for example
                        // 0xFFFFFFFE when enabledBit is 1. The int cast sign-extends into the
                        // long, which does not matter because only its low four bytes are read
                        // again.
                        long evenWord = (int) (((evenQ0Nibbles >>> 4 | evenQ0Nibbles) & 0xff00ffL) + (((evenQ1Nibbles >>> 4 | evenQ1Nibbles) & 0xff00ffL) << 8
                                | (((evenQ2Nibbles >>> 4 | evenQ2Nibbles) & 0xff00ffL) << 16 | ((evenQ3Nibbles >>> 4 | evenQ3Nibbles) & 0xff00ffL) << 24)));
                        // The even-spread form of evenWord goes into Arithmetic2.compute with
                        // three constants, the last being the same all-even-bits word; only the
                        // odd-bit compaction of its result is used.
                        long mixA = Arithmetic2.compute(4990269862103220224L, 74772230782997L,
                                ((((evenWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((evenWord >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((evenWord >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((evenWord & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))), 6148914691236517205L);
                        // Odd-bit compaction: masking with 0xaaaa and OR-ing the shifts by 2 and
                        // by 1 moves each odd bit down one place while forming the first pairs,
                        // after which the nibble and byte folds match the even-bit version.
                        long mixAQ3 = mixA >>> 48 & 0xaaaaL;
                        long mixAQ3Pairs = (mixAQ3 >>> 2 | mixAQ3 >>> 1) & 0x33333333L;
                        long mixAQ3Nibbles = (mixAQ3Pairs >>> 2 | mixAQ3Pairs) & 0xf0f0f0fL;
                        long mixAQ2 = mixA >>> 32 & 0xaaaaL;
                        long mixAQ2Pairs = (mixAQ2 >>> 2 | mixAQ2 >>> 1) & 0x33333333L;
                        long mixAQ2Nibbles = (mixAQ2Pairs >>> 2 | mixAQ2Pairs) & 0xf0f0f0fL;
                        long mixAQ1 = mixA >>> 16 & 0xaaaaL;
                        long mixAQ1Pairs = (mixAQ1 >>> 2 | mixAQ1 >>> 1) & 0x33333333L;
                        long mixAQ1Nibbles = (mixAQ1Pairs >>> 2 | mixAQ1Pairs) & 0xf0f0f0fL;
                        long mixAQ0 = mixA & 0xaaaaL;
                        long mixAQ0Pairs = (mixAQ0 >>> 2 | mixAQ0 >>> 1) & 0x33333333L;
                        long mixAQ0Nibbles = (mixAQ0Pairs >>> 2 | mixAQ0Pairs) & 0xf0f0f0fL;
                        // Keeps the compacted word's bits under 0x80050619 and adds a term where
                        // 0x40040618 & enabledBit is always 0, because that constant has bit 0
                        // clear; the added term is therefore 0x40086000 for either value of
                        // enabled.
                        long maskedA = ((int) (((mixAQ0Nibbles >>> 4 | mixAQ0Nibbles) & 0xff00ffL) + ((((mixAQ1Nibbles >>> 4 | mixAQ1Nibbles) & 0xff00ffL) << 8)
                                + ((((mixAQ2Nibbles >>> 4 | mixAQ2Nibbles) & 0xff00ffL) << 16) + (((mixAQ3Nibbles >>> 4 | mixAQ3Nibbles) & 0xff00ffL) << 24))))
                                & 0x80050619) + (0x40040618 & enabledBit | 0x40086000);
                        // maskedA is spread onto even positions and added to a constant; only the
                        // even bits of the sum are compacted, and that word becomes firstIndex.
                        long offsetB = 5764607871263441237L + ((((maskedA >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskedA >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + ((((maskedA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedA & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                        long offsetBQ3 = offsetB >>> 48 & 0x5555L;
                        long offsetBQ3Pairs = (offsetBQ3 >>> 1 | offsetBQ3) & 0x33333333L;
                        long offsetBQ3Nibbles = (offsetBQ3Pairs >>> 2 | offsetBQ3Pairs) & 0xf0f0f0fL;
                        long offsetBQ2 = offsetB >>> 32 & 0x5555L;
                        long offsetBQ2Pairs = (offsetBQ2 >>> 1 | offsetBQ2) & 0x33333333L;
                        long offsetBQ2Nibbles = (offsetBQ2Pairs >>> 2 | offsetBQ2Pairs) & 0xf0f0f0fL;
                        long offsetBQ1 = offsetB >>> 16 & 0x5555L;
                        long offsetBQ1Pairs = (offsetBQ1 >>> 1 | offsetBQ1) & 0x33333333L;
                        long offsetBQ1Nibbles = (offsetBQ1Pairs >>> 2 | offsetBQ1Pairs) & 0xf0f0f0fL;
                        long offsetBQ0 = offsetB & 0x5555L;
                        long offsetBQ0Pairs = (offsetBQ0 >>> 1 | offsetBQ0) & 0x33333333L;
                        long offsetBQ0Nibbles = (offsetBQ0Pairs >>> 2 | offsetBQ0Pairs) & 0xf0f0f0fL;
                        // firstIndex must fall in 0..25 for the write below; changing any constant
                        // or mask on this path moves which slot receives the computed byte.
                        int firstIndex = (int) (((offsetBQ0Nibbles >>> 4 | offsetBQ0Nibbles) & 0xff00ffL) + ((((offsetBQ1Nibbles >>> 4 | offsetBQ1Nibbles) & 0xff00ffL) << 8)
                                + (((offsetBQ2Nibbles >>> 4 | offsetBQ2Nibbles) & 0xff00ffL) << 16 | ((offsetBQ3Nibbles >>> 4 | offsetBQ3Nibbles) & 0xff00ffL) << 24)));
                        // inverted is ~enabledBit: -1 when enabled is false, -2 when it is true.
                        int inverted = ~enabledBit;
                        long invertedLong = inverted;
                        // Same pattern as mixA but fed the spread of inverted; its odd-bit
                        // compaction is masked with 0xc1204605 to give maskedB.
                        long mixB = Arithmetic2.compute(22799473113563136L, 75111484096529L,
                                (((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedLong >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long mixBQ3 = mixB >>> 48 & 0xaaaaL;
                        long mixBQ3Pairs = (mixBQ3 >>> 2 | mixBQ3 >>> 1) & 0x33333333L;
                        long mixBQ3Nibbles = (mixBQ3Pairs >>> 2 | mixBQ3Pairs) & 0xf0f0f0fL;
                        long mixBQ2 = mixB >>> 32 & 0xaaaaL;
                        long mixBQ2Pairs = (mixBQ2 >>> 2 | mixBQ2 >>> 1) & 0x33333333L;
                        long mixBQ2Nibbles = (mixBQ2Pairs >>> 2 | mixBQ2Pairs) & 0xf0f0f0fL;
                        long mixBQ1 = mixB >>> 16 & 0xaaaaL;
                        long mixBQ1Pairs = (mixBQ1 >>> 2 | mixBQ1 >>> 1) & 0x33333333L;
                        long mixBQ1Nibbles = (mixBQ1Pairs >>> 2 | mixBQ1Pairs) & 0xf0f0f0fL;
                        long mixBQ0 = mixB & 0xaaaaL;
                        long mixBQ0Pairs = (mixBQ0 >>> 2 | mixBQ0 >>> 1) & 0x33333333L;
                        long mixBQ0Nibbles = (mixBQ0Pairs >>> 2 | mixBQ0Pairs) & 0xf0f0f0fL;
                        int maskedB = (int) ((mixBQ0Nibbles >>> 4 | mixBQ0Nibbles) & 0xff00ffL | (((mixBQ1Nibbles >>> 4 | mixBQ1Nibbles) & 0xff00ffL) << 8
                                | (((mixBQ2Nibbles >>> 4 | mixBQ2Nibbles) & 0xff00ffL) << 16 | ((mixBQ3Nibbles >>> 4 | mixBQ3Nibbles) & 0xff00ffL) << 24)))
                                & 0xc1204605;
                        // 0xc2404180 has bit 0 clear, so andC is 0 for either value of enabled and
                        // its spread form is 0 too.
                        long andC = 0xc2404180 & enabledBit;
                        long mixC = Arithmetic2.compute(1125899906842624L, 17660972712960L,
                                (((andC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((andC >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((andC >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((andC & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long mixCQ3 = mixC >>> 48 & 0xaaaaL;
                        long mixCQ3Pairs = (mixCQ3 >>> 2 | mixCQ3 >>> 1) & 0x33333333L;
                        long mixCQ3Nibbles = (mixCQ3Pairs >>> 2 | mixCQ3Pairs) & 0xf0f0f0fL;
                        long mixCQ2 = mixC >>> 32 & 0xaaaaL;
                        long mixCQ2Pairs = (mixCQ2 >>> 2 | mixCQ2 >>> 1) & 0x33333333L;
                        long mixCQ2Nibbles = (mixCQ2Pairs >>> 2 | mixCQ2Pairs) & 0xf0f0f0fL;
                        long mixCQ1 = mixC >>> 16 & 0xaaaaL;
                        long mixCQ1Pairs = (mixCQ1 >>> 2 | mixCQ1 >>> 1) & 0x33333333L;
                        long mixCQ1Nibbles = (mixCQ1Pairs >>> 2 | mixCQ1Pairs) & 0xf0f0f0fL;
                        long mixCQ0 = mixC & 0xaaaaL;
                        long mixCQ0Pairs = (mixCQ0 >>> 2 | mixCQ0 >>> 1) & 0x33333333L;
                        long mixCQ0Nibbles = (mixCQ0Pairs >>> 2 | mixCQ0Pairs) & 0xf0f0f0fL;
                        // Precedence makes this 0xc36467cd ^ (maskedB + word), and the byte cast
                        // keeps only the low eight bits, so only the low byte of each operand can
                        // change the stored value.
                        grantParts[firstIndex] = (byte) (0xc36467cd ^ maskedB + (int) ((mixCQ0Nibbles >>> 4 | mixCQ0Nibbles) & 0xff00ffL | (((mixCQ1Nibbles >>> 4 | mixCQ1Nibbles)
                                & 0xff00ffL) << 8
                                | (((mixCQ2Nibbles >>> 4 | mixCQ2Nibbles) & 0xff00ffL) << 16) + (((mixCQ3Nibbles >>> 4 | mixCQ3Nibbles) & 0xff00ffL) << 24))));
                        // Literal bytes 7 through 13 do not depend on enabled.
                        grantParts[7] = 53;
                        grantParts[8] = 60;
                        grantParts[9] = -109;
                        grantParts[10] = 80;
                        grantParts[11] = 1;
                        grantParts[12] = 53;
                        grantParts[13] = 60;
                        // ~inverted is enabledBit again, and + binds before &, so partD is
                        // ((enabledBit & 0xf923acd2) + inverted) & 0x40222109. Worked: enabledBit
                        // 0 gives -1 & 0x40222109 = 0x40222109; enabledBit 1 gives 0 + -2
                        // (0xf923acd2 has bit 0 clear), so 0x40222108.
                        int partD = (~inverted & 0xf923acd2) + inverted & 0x40222109;
                        // 0x2400b09 has bit 0 set, so andD equals enabledBit.
                        long andD = 0x2400b09 & enabledBit;
                        long offsetD = ((((andD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((andD >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((andD >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((andD & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6150058183350637909L;
                        long offsetDQ3 = offsetD >>> 48 & 0xaaaaL;
                        long offsetDQ3Pairs = (offsetDQ3 >>> 2 | offsetDQ3 >>> 1) & 0x33333333L;
                        long offsetDQ3Nibbles = (offsetDQ3Pairs >>> 2 | offsetDQ3Pairs) & 0xf0f0f0fL;
                        long offsetDQ2 = offsetD >>> 32 & 0xaaaaL;
                        long offsetDQ2Pairs = (offsetDQ2 >>> 2 | offsetDQ2 >>> 1) & 0x33333333L;
                        long offsetDQ2Nibbles = (offsetDQ2Pairs >>> 2 | offsetDQ2Pairs) & 0xf0f0f0fL;
                        long offsetDQ1 = offsetD >>> 16 & 0xaaaaL;
                        long offsetDQ1Pairs = (offsetDQ1 >>> 2 | offsetDQ1 >>> 1) & 0x33333333L;
                        long offsetDQ1Nibbles = (offsetDQ1Pairs >>> 2 | offsetDQ1Pairs) & 0xf0f0f0fL;
                        long offsetDQ0 = offsetD & 0xaaaaL;
                        long offsetDQ0Pairs = (offsetDQ0 >>> 2 | offsetDQ0 >>> 1) & 0x33333333L;
                        long offsetDQ0Nibbles = (offsetDQ0Pairs >>> 2 | offsetDQ0Pairs) & 0xf0f0f0fL;
                        // Index is (partD + word) ^ 0x42623b07, since + binds before ^; like every
                        // computed index here it must land in 0..25.
                        grantParts[partD + (int) (((offsetDQ0Nibbles >>> 4 | offsetDQ0Nibbles) & 0xff00ffL) + (((offsetDQ1Nibbles >>> 4 | offsetDQ1Nibbles) & 0xff00ffL) << 8
                                | (((offsetDQ2Nibbles >>> 4 | offsetDQ2Nibbles) & 0xff00ffL) << 16 | ((offsetDQ3Nibbles >>> 4 | offsetDQ3Nibbles) & 0xff00ffL) << 24)))
                                ^ 0x42623b07] = 41;
                        grantParts[15] = -58;
                        grantParts[16] = 56;
                        // partE is 0x82042017 for both values of enabled: inverted -1 makes the OR
                        // all ones, and inverted -2 also gives all ones because 0xef0f17ff
                        // supplies bit 0.
                        int partE = (0xef0f17ff | inverted) & 0x82042017;
                        // Precedence groups this as spreadByte3 | (spreadByte2 + spreadLow); the
                        // three pieces occupy separate lanes, so this is the constant plus the
                        // even-spread of enabledLong.
                        long offsetE = 306332735658524672L + (spreadByte3 | spreadByte2 + spreadLow);
                        long offsetEQ3 = offsetE >>> 48 & 0xaaaaL;
                        long offsetEQ3Pairs = (offsetEQ3 >>> 2 | offsetEQ3 >>> 1) & 0x33333333L;
                        // The fold operands appear in the other order from the earlier lanes; OR
                        // is commutative, so the compaction is the same.
                        long offsetEQ3Nibbles = (offsetEQ3Pairs | offsetEQ3Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetEQ2 = offsetE >>> 32 & 0xaaaaL;
                        long offsetEQ2Pairs = (offsetEQ2 >>> 2 | offsetEQ2 >>> 1) & 0x33333333L;
                        long offsetEQ2Nibbles = (offsetEQ2Pairs | offsetEQ2Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetEQ1 = offsetE >>> 16 & 0xaaaaL;
                        long offsetEQ1Pairs = (offsetEQ1 >>> 2 | offsetEQ1 >>> 1) & 0x33333333L;
                        long offsetEQ1Nibbles = (offsetEQ1Pairs | offsetEQ1Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetEQ0 = offsetE & 0xaaaaL;
                        long offsetEQ0Pairs = (offsetEQ0 >>> 2 | offsetEQ0 >>> 1) & 0x33333333L;
                        long offsetEQ0Nibbles = (offsetEQ0Pairs | offsetEQ0Pairs >>> 2) & 0xf0f0f0fL;
                        int wordE = (int) (((offsetEQ0Nibbles | offsetEQ0Nibbles >>> 4) & 0xff00ffL) + ((((offsetEQ1Nibbles | offsetEQ1Nibbles >>> 4) & 0xff00ffL) << 8)
                                + (((offsetEQ3Nibbles | offsetEQ3Nibbles >>> 4) & 0xff00ffL) << 24 | ((offsetEQ2Nibbles | offsetEQ2Nibbles >>> 4) & 0xff00ffL) << 16)));
                        int sumE = (0x28d00220 ^ wordE) + (wordE & 0x28d00220);
                        int negE = -partE;
                        // Uses a - b = (a ^ b) - 2(~a & b), so the index is 0xaad42226 ^ (sumE -
                        // negE), that is 0xaad42226 ^ (sumE + partE). Example a = 5, b = 3: 6 - 2
                        // * 2 = 2.
                        grantParts[0xaad42226 ^ (sumE ^ negE) - (negE & ~sumE) * 2] = -14;
                        // Literal bytes 18 through 25 finish the path buffer and do not depend on
                        // enabled.
                        grantParts[18] = -85;
                        grantParts[19] = 49;
                        grantParts[20] = 123;
                        grantParts[21] = -95;
                        grantParts[22] = 75;
                        grantParts[23] = 43;
                        grantParts[24] = 14;
                        grantParts[25] = 8;
                        // The two masked terms are summed and then XORed with 0xeb7aac15; the byte
                        // cast in the key array keeps only the low eight bits.
                        int keyByte = ((0x208c24cb | inverted) & 0x10841286) + (0x10011204 & enabledBit | 0x4014100) ^ 0xeb7aac15;
                        // enabledBit - 1 - enabledBit * 2 equals -enabledBit - 1, which is
                        // ~enabledBit: with enabledBit 1 it is 1 - 1 - 2 = -2.
                        int keyPart = (enabledBit - 1 - enabledBit * 2 | 0x6f8732ca) & 0x6a28000;
                        // 0x20208890 has bit 0 clear, so andF is 0 and offsetF reduces to the
                        // constant for either value of enabled.
                        long andF = 0x20208890 & enabledBit;
                        long offsetF = ((((andF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((andF >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((andF >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((andF & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6437145067392439893L;
                        long offsetFQ3 = offsetF >>> 48 & 0xaaaaL;
                        long offsetFQ3Pairs = (offsetFQ3 >>> 2 | offsetFQ3 >>> 1) & 0x33333333L;
                        long offsetFQ3Nibbles = (offsetFQ3Pairs | offsetFQ3Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetFQ2 = offsetF >>> 32 & 0xaaaaL;
                        long offsetFQ2Pairs = (offsetFQ2 >>> 2 | offsetFQ2 >>> 1) & 0x33333333L;
                        long offsetFQ2Nibbles = (offsetFQ2Pairs | offsetFQ2Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetFQ1 = offsetF >>> 16 & 0xaaaaL;
                        long offsetFQ1Pairs = (offsetFQ1 >>> 2 | offsetFQ1 >>> 1) & 0x33333333L;
                        long offsetFQ1Nibbles = (offsetFQ1Pairs | offsetFQ1Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetFQ0 = offsetF & 0xaaaaL;
                        long offsetFQ0Pairs = (offsetFQ0 >>> 2 | offsetFQ0 >>> 1) & 0x33333333L;
                        long offsetFQ0Nibbles = (offsetFQ0Pairs | offsetFQ0Pairs >>> 2) & 0xf0f0f0fL;
                        int orG = 0x808c40 & enabledBit | 0x10808400;
                        int negG = -((inverted | 0x42e2940f) & 0x2401844);
                        // Uses a - b = (a & ~b) - (~a & b), so diffG is orG - negG. Example a = 5,
                        // b = 3: (5 & ~3) - (~5 & 3) = 4 - 2 = 2.
                        int diffG = (~negG & orG) - (negG & ~orG);
                        // The key has 26 entries, one per path byte. In the second-to-last entry
                        // -314612796 equals 0xed3f63c4 as an int, so c + d - 2(c & d) reduces to c
                        // ^ d and stores the low byte of diffG ^ 0xed3f63c4; example c = 6, d = 3
                        // gives 9 - 4 = 5 = 6 ^ 3.
                        decode(grantParts, new byte[]{-96, 120, 103, (byte) keyByte, 114,
                                (byte) (keyPart + (int) (((offsetFQ0Nibbles | offsetFQ0Nibbles >>> 4) & 0xff00ffL) + (((offsetFQ1Nibbles | offsetFQ1Nibbles >>> 4)
                                & 0xff00ffL) << 8
                                | (((offsetFQ2Nibbles | offsetFQ2Nibbles >>> 4) & 0xff00ffL) << 16) + (((offsetFQ3Nibbles | offsetFQ3Nibbles >>> 4) & 0xff00ffL) << 24)))
                                ^ 0xd95d7761), 48, 55, -119, -97, -72, 8, -104, 120, -62, -126, 53, 18, 86, 13, 34, 53,
                                115, 93, (byte) (-314612796 + diffG - (0xed3f63c4 & diffG) * 2), 15});
                        Charset charset = StandardCharsets.UTF_8;
                        // The path is whatever decode has left in grantParts, read as UTF-8;
                        // malformed sequences become U+FFFD instead of throwing, and intern
                        // returns the pooled instance for equal text.
                        String path = new String(grantParts, charset).intern();
                        // A false from File.exists routes to the state that sets fileMissing and a
                        // true to the one that clears it; a SecurityException from the check
                        // propagates out of the method.
                        state = !new File(path).exists() ? 1181683349 : 763784078;
                        continue;
                    }
                case 472370329:
                    // Single exit of the loop; result was set in case 1344703226 before either
                    // path reaches here.
                    return result;
                case 763784078:
                    // Path present: clear the flag and move to the branch state.
                    state = 1344703226;
                    fileMissing = false;
                    continue;
                case 1181683349:
                    // Path absent: set the flag and move to the branch state.
                    state = 1344703226;
                    fileMissing = true;
                    continue;
                // Reached only when the path was missing; builds a 23-byte name and a 26-byte
                // detail string, passes both to report, then goes to the exit.
                case 1269213014:
                    {
                        // Name buffer of 23 bytes; slots 11 and 16 have no literal write and are
                        // filled only by the computed-index writes below.
                        byte[] nameBytes = new byte[23];
                        nameBytes[0] = -28;
                        nameBytes[1] = 110;
                        int enabledBit = this.enabled ? 1 : 0;
                        int inverted = ~enabledBit;
                        // Slot 2 is derived from enabledBit and inverted; the byte cast keeps only
                        // the low eight bits of the XOR with 0x83aabab8.
                        nameBytes[2] = (byte) ((enabledBit & 0x8008b800 ^ 0x8022b008) + (enabledBit & 0x8000b000)
                                + ((inverted | 0x1bb2a2e5) & 0x3880a84) ^ 0x83aabab8);
                        nameBytes[3] = -53;
                        nameBytes[4] = 82;
                        nameBytes[5] = 74;
                        nameBytes[6] = 96;
                        nameBytes[7] = -117;
                        nameBytes[8] = -102;
                        nameBytes[9] = 18;
                        nameBytes[10] = 77;
                        // 0x6ad24cbe has bit 0 clear while inverted has every other bit set, so
                        // orA equals inverted, widened to a long with sign extension.
                        long orA = inverted | 0x6ad24cbe;
                        long offsetA = 76565591716003924L + ((((orA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((orA >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((orA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 16) + (((orA & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)));
                        long offsetAQ3 = offsetA >>> 48 & 0xaaaaL;
                        long offsetAQ3Pairs = (offsetAQ3 >>> 2 | offsetAQ3 >>> 1) & 0x33333333L;
                        long offsetAQ3Nibbles = (offsetAQ3Pairs >>> 2 | offsetAQ3Pairs) & 0xf0f0f0fL;
                        long offsetAQ2 = offsetA >>> 32 & 0xaaaaL;
                        long offsetAQ2Pairs = (offsetAQ2 >>> 2 | offsetAQ2 >>> 1) & 0x33333333L;
                        long offsetAQ2Nibbles = (offsetAQ2Pairs >>> 2 | offsetAQ2Pairs) & 0xf0f0f0fL;
                        long offsetAQ1 = offsetA >>> 16 & 0xaaaaL;
                        long offsetAQ1Pairs = (offsetAQ1 >>> 2 | offsetAQ1 >>> 1) & 0x33333333L;
                        long offsetAQ1Nibbles = (offsetAQ1Pairs >>> 2 | offsetAQ1Pairs) & 0xf0f0f0fL;
                        long offsetAQ0 = offsetA & 0xaaaaL;
                        long offsetAQ0Pairs = (offsetAQ0 >>> 2 | offsetAQ0 >>> 1) & 0x33333333L;
                        long offsetAQ0Nibbles = (offsetAQ0Pairs >>> 2 | offsetAQ0Pairs) & 0xf0f0f0fL;
                        // 0x14200000 has bit 0 clear, so its & with enabledBit is 0 and the index
                        // is (word + 0x23001080) ^ 0x37201885; it must land in 0..22.
                        nameBytes[(int) (((offsetAQ0Nibbles >>> 4 | offsetAQ0Nibbles) & 0xff00ffL) + ((((offsetAQ1Nibbles >>> 4 | offsetAQ1Nibbles) & 0xff00ffL) << 8)
                                + ((((offsetAQ2Nibbles >>> 4 | offsetAQ2Nibbles) & 0xff00ffL) << 16) + (((offsetAQ3Nibbles >>> 4 | offsetAQ3Nibbles) & 0xff00ffL) << 24))))
                                + (0x14200000 & enabledBit | 0x23001080) ^ 0x37201885] = -13;
                        nameBytes[12] = -48;
                        nameBytes[13] = 47;
                        nameBytes[14] = -25;
                        nameBytes[15] = 106;
                        // partB is 0x31b62338 for both values of enabled: the OR with inverted
                        // leaves every bit set except possibly bit 0, and 0x31b62338 has bit 0
                        // clear anyway.
                        int partB = (0x5ec82fa | inverted) & 0x31b62338;
                        // 0x3a52a104 has bit 0 clear, so andB is 0 and offsetB reduces to its
                        // constant.
                        long andB = 0x3a52a104 & enabledBit;
                        long offsetB = ((((andB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((andB >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((andB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((andB & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + -7666985197474851483L;
                        long offsetBQ3 = offsetB >>> 48 & 0xaaaaL;
                        long offsetBQ3Pairs = (offsetBQ3 >>> 2 | offsetBQ3 >>> 1) & 0x33333333L;
                        long offsetBQ3Nibbles = (offsetBQ3Pairs >>> 2 | offsetBQ3Pairs) & 0xf0f0f0fL;
                        long offsetBQ2 = offsetB >>> 32 & 0xaaaaL;
                        long offsetBQ2Pairs = (offsetBQ2 >>> 2 | offsetBQ2 >>> 1) & 0x33333333L;
                        long offsetBQ2Nibbles = (offsetBQ2Pairs >>> 2 | offsetBQ2Pairs) & 0xf0f0f0fL;
                        long offsetBQ1 = offsetB >>> 16 & 0xaaaaL;
                        long offsetBQ1Pairs = (offsetBQ1 >>> 2 | offsetBQ1 >>> 1) & 0x33333333L;
                        long offsetBQ1Nibbles = (offsetBQ1Pairs >>> 2 | offsetBQ1Pairs) & 0xf0f0f0fL;
                        long offsetBQ0 = offsetB & 0xaaaaL;
                        long offsetBQ0Pairs = (offsetBQ0 >>> 2 | offsetBQ0 >>> 1) & 0x33333333L;
                        long offsetBQ0Nibbles = (offsetBQ0Pairs >>> 2 | offsetBQ0Pairs) & 0xf0f0f0fL;
                        int wordB = (int) (((offsetBQ0Nibbles >>> 4 | offsetBQ0Nibbles) & 0xff00ffL) + (((offsetBQ1Nibbles >>> 4 | offsetBQ1Nibbles) & 0xff00ffL) << 8
                                | (((offsetBQ2Nibbles >>> 4 | offsetBQ2Nibbles) & 0xff00ffL) << 16) + (((offsetBQ3Nibbles >>> 4 | offsetBQ3Nibbles) & 0xff00ffL) << 24)));
                        // (w & p) + (w | p) equals w + p, because the OR drops the shared bits
                        // that the AND counts. Example w = 5, p = 3: 1 + 7 = 8.
                        long sumB = (wordB & partB) + (wordB | partB);
                        // The spread of sumB plus a constant is compacted on even bits into the
                        // index for the write below, which must fall in 0..22.
                        long offsetC = ((((sumB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((sumB >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((sumB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sumB & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4991489582433633360L;
                        long offsetCQ3 = offsetC >>> 48 & 0x5555L;
                        long offsetCQ3Pairs = (offsetCQ3 >>> 1 | offsetCQ3) & 0x33333333L;
                        long offsetCQ3Nibbles = (offsetCQ3Pairs >>> 2 | offsetCQ3Pairs) & 0xf0f0f0fL;
                        long offsetCQ2 = offsetC >>> 32 & 0x5555L;
                        long offsetCQ2Pairs = (offsetCQ2 >>> 1 | offsetCQ2) & 0x33333333L;
                        long offsetCQ2Nibbles = (offsetCQ2Pairs >>> 2 | offsetCQ2Pairs) & 0xf0f0f0fL;
                        long offsetCQ1 = offsetC >>> 16 & 0x5555L;
                        long offsetCQ1Pairs = (offsetCQ1 >>> 1 | offsetCQ1) & 0x33333333L;
                        long offsetCQ1Nibbles = (offsetCQ1Pairs >>> 2 | offsetCQ1Pairs) & 0xf0f0f0fL;
                        long offsetCQ0 = offsetC & 0x5555L;
                        long offsetCQ0Pairs = (offsetCQ0 >>> 1 | offsetCQ0) & 0x33333333L;
                        long offsetCQ0Nibbles = (offsetCQ0Pairs >>> 2 | offsetCQ0Pairs) & 0xf0f0f0fL;
                        nameBytes[(int) ((offsetCQ0Nibbles >>> 4 | offsetCQ0Nibbles) & 0xff00ffL | (((offsetCQ1Nibbles >>> 4 | offsetCQ1Nibbles) & 0xff00ffL) << 8
                                | (((offsetCQ2Nibbles >>> 4 | offsetCQ2Nibbles) & 0xff00ffL) << 16) + (((offsetCQ3Nibbles >>> 4 | offsetCQ3Nibbles) & 0xff00ffL) << 24)))] = 47;
                        nameBytes[17] = -126;
                        nameBytes[18] = -37;
                        nameBytes[19] = 82;
                        nameBytes[20] = -116;
                        nameBytes[21] = 117;
                        nameBytes[22] = -128;
                        long invertedLong = inverted;
                        // inverted is spread, added to a constant and compacted on odd bits; the
                        // result feeds the computed length of nameKey.
                        long offsetD = ((((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((invertedLong >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((invertedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((invertedLong & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + -7595771131740972651L;
                        long offsetDQ3 = offsetD >>> 48 & 0xaaaaL;
                        long offsetDQ3Pairs = (offsetDQ3 >>> 2 | offsetDQ3 >>> 1) & 0x33333333L;
                        long offsetDQ3Nibbles = (offsetDQ3Pairs >>> 2 | offsetDQ3Pairs) & 0xf0f0f0fL;
                        long offsetDQ2 = offsetD >>> 32 & 0xaaaaL;
                        long offsetDQ2Pairs = (offsetDQ2 >>> 2 | offsetDQ2 >>> 1) & 0x33333333L;
                        long offsetDQ2Nibbles = (offsetDQ2Pairs >>> 2 | offsetDQ2Pairs) & 0xf0f0f0fL;
                        long offsetDQ1 = offsetD >>> 16 & 0xaaaaL;
                        long offsetDQ1Pairs = (offsetDQ1 >>> 2 | offsetDQ1 >>> 1) & 0x33333333L;
                        long offsetDQ1Nibbles = (offsetDQ1Pairs >>> 2 | offsetDQ1Pairs) & 0xf0f0f0fL;
                        long offsetDQ0 = offsetD & 0xaaaaL;
                        long offsetDQ0Pairs = (offsetDQ0 >>> 2 | offsetDQ0 >>> 1) & 0x33333333L;
                        long offsetDQ0Nibbles = (offsetDQ0Pairs >>> 2 | offsetDQ0Pairs) & 0xf0f0f0fL;
                        // The key length is computed at run time: ((word & 0x48622) + term) ^
                        // 0x82cc631. It must be at least 23, since literal writes reach index 22,
                        // and a negative result throws NegativeArraySizeException.
                        byte[] nameKey = new byte[((int) ((offsetDQ0Nibbles >>> 4 | offsetDQ0Nibbles) & 0xff00ffL | (((offsetDQ1Nibbles >>> 4 | offsetDQ1Nibbles) & 0xff00ffL)
                                << 8)
                                + ((((offsetDQ2Nibbles >>> 4 | offsetDQ2Nibbles) & 0xff00ffL) << 16) + (((offsetDQ3Nibbles >>> 4 | offsetDQ3Nibbles) & 0xff00ffL) << 24)))
                                & 0x48622) + (0x288006 & enabledBit | 0x8284004) ^ 0x82cc631];
                        // 0xbbd03b21 and 0xfbfb3fef both have bit 0 set, so the ORs with inverted
                        // and enabledBit give -1 and 0xfbfb3fef unchanged; this key byte is the
                        // same for both values of enabled.
                        nameKey[0] = (byte) (((0xbbd03b21 | inverted) & 0x484c330) + ((0xfbfb3fef | enabledBit) + 67420177 | 0x12500001)
                                ^ 0xe92b3cf0);
                        nameKey[1] = -25;
                        long enabledLong = enabledBit;
                        long spreadLow = (((enabledLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enabledLong >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((enabledLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L);
                        long spreadTop = (((enabledLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        // spreadTop and spreadLow occupy disjoint lanes, so spreadSum is the full
                        // even-spread of enabledLong, the same value spreadOr takes later.
                        long spreadSum = spreadTop + spreadLow;
                        // By the carry rule this even-bit compaction yields the complement of
                        // enabledBit before it is masked into nameKey[2].
                        long offsetE = 6148914691236517205L + spreadSum;
                        long offsetEQ3 = offsetE >>> 48 & 0x5555L;
                        long offsetEQ3Pairs = (offsetEQ3 >>> 1 | offsetEQ3) & 0x33333333L;
                        long offsetEQ3Nibbles = (offsetEQ3Pairs >>> 2 | offsetEQ3Pairs) & 0xf0f0f0fL;
                        long offsetEQ2 = offsetE >>> 32 & 0x5555L;
                        long offsetEQ2Pairs = (offsetEQ2 >>> 1 | offsetEQ2) & 0x33333333L;
                        long offsetEQ2Nibbles = (offsetEQ2Pairs >>> 2 | offsetEQ2Pairs) & 0xf0f0f0fL;
                        long offsetEQ1 = offsetE >>> 16 & 0x5555L;
                        long offsetEQ1Pairs = (offsetEQ1 >>> 1 | offsetEQ1) & 0x33333333L;
                        long offsetEQ1Nibbles = (offsetEQ1Pairs >>> 2 | offsetEQ1Pairs) & 0xf0f0f0fL;
                        long offsetEQ0 = offsetE & 0x5555L;
                        long offsetEQ0Pairs = (offsetEQ0 >>> 1 | offsetEQ0) & 0x33333333L;
                        long offsetEQ0Nibbles = (offsetEQ0Pairs >>> 2 | offsetEQ0Pairs) & 0xf0f0f0fL;
                        nameKey[2] = (byte) ((((int) ((offsetEQ0Nibbles >>> 4 | offsetEQ0Nibbles) & 0xff00ffL | (((offsetEQ1Nibbles >>> 4 | offsetEQ1Nibbles) & 0xff00ffL) << 8)
                                + (((offsetEQ2Nibbles >>> 4 | offsetEQ2Nibbles) & 0xff00ffL) << 16 | ((offsetEQ3Nibbles >>> 4 | offsetEQ3Nibbles) & 0xff00ffL) << 24))
                                | 0x7aaa2f72) & 0xaa136458) + (0xc0114328 & enabledBit | 0x410403a2) ^ 0xeb1767e1);
                        nameKey[3] = -27;
                        nameKey[4] = -95;
                        nameKey[5] = -2;
                        nameKey[6] = 104;
                        nameKey[7] = -4;
                        // Same expression as offsetE, so it compacts to the same word.
                        long offsetF = 6148914691236517205L + spreadSum;
                        long offsetFQ3 = offsetF >>> 48 & 0x5555L;
                        long offsetFQ3Pairs = (offsetFQ3 >>> 1 | offsetFQ3) & 0x33333333L;
                        long offsetFQ3Nibbles = (offsetFQ3Pairs >>> 2 | offsetFQ3Pairs) & 0xf0f0f0fL;
                        long offsetFQ2 = offsetF >>> 32 & 0x5555L;
                        long offsetFQ2Pairs = (offsetFQ2 >>> 1 | offsetFQ2) & 0x33333333L;
                        long offsetFQ2Nibbles = (offsetFQ2Pairs >>> 2 | offsetFQ2Pairs) & 0xf0f0f0fL;
                        long offsetFQ1 = offsetF >>> 16 & 0x5555L;
                        long offsetFQ1Pairs = (offsetFQ1 >>> 1 | offsetFQ1) & 0x33333333L;
                        long offsetFQ1Nibbles = (offsetFQ1Pairs >>> 2 | offsetFQ1Pairs) & 0xf0f0f0fL;
                        long offsetFQ0 = offsetF & 0x5555L;
                        long offsetFQ0Pairs = (offsetFQ0 >>> 1 | offsetFQ0) & 0x33333333L;
                        long offsetFQ0Nibbles = (offsetFQ0Pairs >>> 2 | offsetFQ0Pairs) & 0xf0f0f0fL;
                        // The index is ((word | 0x66e445f1) & 0xa4a8a1) + term, XORed with
                        // 0x53b4a8af; it must fall within nameKey's computed length.
                        nameKey[(((int) (((offsetFQ0Nibbles >>> 4 | offsetFQ0Nibbles) & 0xff00ffL) + (((offsetFQ1Nibbles >>> 4 | offsetFQ1Nibbles) & 0xff00ffL) << 8
                                | (((offsetFQ2Nibbles >>> 4 | offsetFQ2Nibbles) & 0xff00ffL) << 16 | ((offsetFQ3Nibbles >>> 4 | offsetFQ3Nibbles) & 0xff00ffL) << 24)))
                                | 0x66e445f1) & 0xa4a8a1) + (0x5100a806 & enabledBit | 0x53100006) ^ 0x53b4a8af] = -127;
                        nameKey[9] = 90;
                        nameKey[10] = 77;
                        nameKey[11] = -110;
                        long spreadOr = spreadTop | spreadLow;
                        // spreadOr equals spreadSum, so offsetG and offsetH below hold the same
                        // value as offsetE and offsetF.
                        long offsetG = 6148914691236517205L + spreadOr;
                        long offsetGQ3 = offsetG >>> 48 & 0x5555L;
                        long offsetGQ3Pairs = (offsetGQ3 >>> 1 | offsetGQ3) & 0x33333333L;
                        long offsetGQ3Nibbles = (offsetGQ3Pairs >>> 2 | offsetGQ3Pairs) & 0xf0f0f0fL;
                        long offsetGQ2 = offsetG >>> 32 & 0x5555L;
                        long offsetGQ2Pairs = (offsetGQ2 >>> 1 | offsetGQ2) & 0x33333333L;
                        long offsetGQ2Nibbles = (offsetGQ2Pairs >>> 2 | offsetGQ2Pairs) & 0xf0f0f0fL;
                        long offsetGQ1 = offsetG >>> 16 & 0x5555L;
                        long offsetGQ1Pairs = (offsetGQ1 >>> 1 | offsetGQ1) & 0x33333333L;
                        long offsetGQ1Nibbles = (offsetGQ1Pairs >>> 2 | offsetGQ1Pairs) & 0xf0f0f0fL;
                        long offsetGQ0 = offsetG & 0x5555L;
                        long offsetGQ0Pairs = (offsetGQ0 >>> 1 | offsetGQ0) & 0x33333333L;
                        long offsetGQ0Nibbles = (offsetGQ0Pairs >>> 2 | offsetGQ0Pairs) & 0xf0f0f0fL;
                        // partG keeps the compacted word's bits after OR with 0x992f04a7 and
                        // masking with 0x4445144a.
                        int partG = ((int) (((offsetGQ0Nibbles >>> 4 | offsetGQ0Nibbles) & 0xff00ffL) + ((((offsetGQ1Nibbles >>> 4 | offsetGQ1Nibbles) & 0xff00ffL) << 8)
                                + ((((offsetGQ2Nibbles >>> 4 | offsetGQ2Nibbles) & 0xff00ffL) << 16) + (((offsetGQ3Nibbles >>> 4 | offsetGQ3Nibbles) & 0xff00ffL) << 24))))
                                | 0x992f04a7) & 0x4445144a;
                        int orG = 0x65c21048 & enabledBit | 0x21820000;
                        // (a | b) * 2 - (a ^ b) equals a + b, since twice the OR minus the XOR
                        // leaves OR plus AND; this stores the low byte of (orG + partG) ^
                        // 0x9a38eb93. Example a = 5, b = 3: 14 - 6 = 8.
                        nameKey[12] = (byte) ((orG | partG) * 2 - (partG ^ orG) ^ 0x9a38eb93);
                        // 0x7ac99c17 has bit 0 set and 0xd108058 has bit 0 clear, so the first
                        // term is 0x5709004c and the second 0x8108c10 for either value of enabled;
                        // this key byte does not vary.
                        nameKey[13] = (byte) (((inverted | 0x7ac99c17) & 0x5709004c) + (0xd108058 & enabledBit | 0x8108c10) ^ 0xa0e673ae);
                        nameKey[14] = -127;
                        nameKey[15] = -51;
                        nameKey[16] = -32;
                        long offsetH = 6148914691236517205L + spreadOr;
                        long offsetHQ3 = offsetH >>> 48 & 0x5555L;
                        long offsetHQ3Pairs = (offsetHQ3 | offsetHQ3 >>> 1) & 0x33333333L;
                        long offsetHQ3Nibbles = (offsetHQ3Pairs | offsetHQ3Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetHQ2 = offsetH >>> 32 & 0x5555L;
                        long offsetHQ2Pairs = (offsetHQ2 >>> 1 | offsetHQ2) & 0x33333333L;
                        long offsetHQ2Nibbles = (offsetHQ2Pairs >>> 2 | offsetHQ2Pairs) & 0xf0f0f0fL;
                        long offsetHQ1 = offsetH >>> 16 & 0x5555L;
                        long offsetHQ1Pairs = (offsetHQ1 >>> 1 | offsetHQ1) & 0x33333333L;
                        long offsetHQ1Nibbles = (offsetHQ1Pairs >>> 2 | offsetHQ1Pairs) & 0xf0f0f0fL;
                        long offsetHQ0 = offsetH & 0x5555L;
                        long offsetHQ0Pairs = (offsetHQ0 >>> 1 | offsetHQ0) & 0x33333333L;
                        long offsetHQ0Nibbles = (offsetHQ0Pairs >>> 2 | offsetHQ0Pairs) & 0xf0f0f0fL;
                        int wordH = (int) (((offsetHQ0Nibbles >>> 4 | offsetHQ0Nibbles) & 0xff00ffL) + ((((offsetHQ1Nibbles >>> 4 | offsetHQ1Nibbles) & 0xff00ffL) << 8)
                                + ((((offsetHQ2Nibbles >>> 4 | offsetHQ2Nibbles) & 0xff00ffL) << 16) + (((offsetHQ3Nibbles | offsetHQ3Nibbles >>> 4) & 0xff00ffL) << 24))));
                        // Since (C | e) + (C & e) = C + e, the enabledBit terms of the first two
                        // parts cancel, leaving 0x1030c409 plus the difference of two wordH ORs
                        // whose constants differ only in bit 0; the result must index inside
                        // nameKey.
                        nameKey[0x3238f548 ^ (0x1030c409 | enabledBit) - (wordH | 0x1bb3dc2f)
                                + ((0x1bb3dc2e | wordH) - enabledBit + (0x1030c409 & enabledBit))
                                + ((enabledBit | 0xfdfffeae) + 33554770 | 0x22083150)] = 71;
                        nameKey[18] = -65;
                        nameKey[19] = 99;
                        nameKey[20] = -122;
                        nameKey[21] = -69;
                        nameKey[22] = -64;
                        // The name string is read from nameBytes only after decode returns, so it
                        // is whatever decode leaves there.
                        decode(nameBytes, nameKey);
                        Charset charset = StandardCharsets.UTF_8;
                        String name = new String(nameBytes, charset).intern();
                        // Re-reads the same final field, so enabledBit2 equals enabledBit.
                        int enabledBit2 = this.enabled ? 1 : 0;
                        int inverted2 = ~enabledBit2;
                        int orK = 0x82c002c8 & enabledBit2 | 0xc0802048;
                        int negK = -((0x699f3d6f | inverted2) & 0x2430387);
                        // 26 bytes matching detailKey; entries 4, 12, 15 and 18 are computed and
                        // keep only their low byte. Entry 15 uses 2(a & ~b) - (a ^ b) = a - b,
                        // giving the low byte of 0xc2c3238f ^ (orK - negK).
                        byte[] detailBytes = {-4, -68, 79, -81,
                                (byte) (((0xe3d99cde | inverted2) & 0x42408526)
                                + ~((0x4000930 & enabledBit2 | (0xebf7d7ee | enabledBit2)) - (0x14082931 & enabledBit2)) ^ 0x5648ad26), -117, -121,
                                112, 8, -24, -77, -25,
                                (byte) ((0xab73f7ef | inverted2) - 728917615 + (0x54ce0810 & enabledBit2 | 0xa420242) ^ 0xdecf9bef),
                                -42, 53, (byte) (0xc2c3238f ^ (~negK & orK) * 2 - (negK ^ orK)), 43, 67,
                                (byte) (((0xf68f91d7 | inverted2) & 0x86530070) + (0x580c20 & enabledBit2 | 0x20086c03) ^ 0x59a493ec),
                                106, -108, 36, -1, 30, -114, 98};
                        // Slot 13 is the only entry of this key without a literal write.
                        byte[] detailKey = new byte[26];
                        detailKey[0] = -43;
                        detailKey[1] = 18;
                        detailKey[2] = -25;
                        detailKey[3] = -106;
                        detailKey[4] = 88;
                        detailKey[5] = -95;
                        detailKey[6] = 87;
                        detailKey[7] = -9;
                        detailKey[8] = -62;
                        detailKey[9] = 77;
                        detailKey[10] = -90;
                        detailKey[11] = 2;
                        detailKey[12] = 55;
                        int notL = ~(enabledBit2 & 0x46046000 | 0x44200108);
                        int negL = -(0x1a046640 & (~inverted2 & enabledBit2 & 0x5d8917ce) + 1569265614 + inverted2 - ((inverted2 | enabledBit2) & 0x5d8917ce));
                        // The index is IntArithmetic.compute(...) ^ 0x5e246745 and must land in
                        // 0..25.
                        detailKey[IntArithmetic.compute(~negL, notL, 2, notL + negL + 1) ^ 0x5e246745] = -99;
                        detailKey[14] = -56;
                        detailKey[15] = 119;
                        detailKey[16] = -29;
                        detailKey[17] = -51;
                        detailKey[18] = -27;
                        detailKey[19] = -125;
                        detailKey[20] = -94;
                        detailKey[21] = -15;
                        detailKey[22] = 106;
                        detailKey[23] = -72;
                        detailKey[24] = -49;
                        detailKey[25] = -79;
                        // Decoded the same way as the name, then read with the charset already
                        // chosen for it.
                        decode(detailBytes, detailKey);
                        // report receives the interned name first and the interned detail second.
                        report(name, new String(detailBytes, charset).intern());
                        // After reporting, go straight to the exit; result already holds true on
                        // this path.
                        state = 472370329;
                        continue;
                    }
                case 1344703226:
                    // Branch and record in one step: result copies fileMissing, and only a missing
                    // path leads to the reporting case.
                    state = fileMissing ? 1269213014 : 472370329;
                    result = fileMissing;
                    continue;
                default:
                    // Any state with no case goes to the branch state, which copies the current
                    // fileMissing into result.
                    state = 1344703226;
                    continue;
            }
        }
    }
}
