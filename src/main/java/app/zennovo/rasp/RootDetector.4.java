/*
 * Builds a marker string from two 40-byte blocks and passes it to check together with the caller's
 * input. A few bytes, and one array index, are not literals; they are computed from the enabled
 * flag through bit spreading, compaction and masking. Both blocks must be fully written before
 * unmixBlocks runs. After that call, group1 holds the bytes that are decoded as UTF-8.
 */
package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;
import unnamed.CheckOutcome;

/**
 * The instance state that resolveMarker reads is the enabled flag; check and unmixBlocks are
 * called unqualified, so they resolve through this class or BaseRaspCheck.
 */
public class RootDetector extends BaseRaspCheck {
    /**
     * The only input to the computed bytes; it is reduced to the int 1 or 0 before any arithmetic
     * uses it.
     */
    public final boolean enabled;

    /**
     * Always returns CheckOutcome.INSTANCE, whatever check does with the marker; the only other
     * result of the call is what check does with the string and input.
     */
    public final CheckOutcome resolveMarker(String input) {
        // Two encoded byte blocks, combined in place by unmixBlocks; some entries and
        // indices are derived from the flag through opaque arithmetic.
        byte[] group1 = new byte[40];
        group1[0] = (byte) 177;
        group1[1] = (byte) 30;
        group1[2] = (byte) 42;
        group1[3] = (byte) 236;
        group1[4] = (byte) 68;
        group1[5] = (byte) 52;
        group1[6] = (byte) 216;
        group1[7] = (byte) 93;
        group1[8] = (byte) 55;
        group1[9] = (byte) 52;
        group1[10] = (byte) 111;
        group1[11] = (byte) 119;
        group1[12] = (byte) 172;
        group1[13] = (byte) 142;
        group1[14] = (byte) 157;
        group1[15] = (byte) 163;
        group1[16] = (byte) 245;
        group1[17] = (byte) 240;
        group1[18] = (byte) 188;
        group1[19] = (byte) 145;
        group1[20] = (byte) 65;
        group1[21] = (byte) 214;
        group1[22] = (byte) 9;
        // state is 1 when enabled and 0 otherwise, so inverted is -2 or -1; every derived value
        // below has exactly two possible results.
        int state = this.enabled ? 1 : 0;
        int inverted = ~state;
        // The narrowing cast keeps only the low 8 bits of the int expression, so all higher bits
        // of the arithmetic are discarded.
        group1[23] = (byte) ((215065256 - (~inverted | 0xcd1a2a9) & 0x64902158)
                + ((state | 0x9ffffaad) + 1610614099 | 0x5482) ^ 0x9b6f8a0f);
        group1[24] = (byte)40;
        group1[25] = (byte)106;
        group1[26] = (byte)168;
        group1[27] = (byte)40;
        group1[28] = (byte)162;
        group1[29] = (byte)235;
        group1[30] = (byte)99;
        group1[31] = (byte)109;
        group1[32] = (byte)114;
        group1[33] = (byte)201;
        group1[34] = (byte)0;
        group1[35] = (byte)160;
        group1[36] = (byte)41;
        group1[37] = (byte)20;
        group1[38] = (byte)230;
        group1[39] = (byte)2;
        // Among slots 0 to 39, group2[13] is the only one never assigned a literal; the computed
        // index below is the only other write into this array before index 36.
        byte[] group2 = new byte[40];
        group2[0] = (byte) 193;
        group2[1] = (byte) 157;
        group2[2] = (byte) 90;
        group2[3] = (byte) 174;
        group2[4] = (byte) 12;
        group2[5] = (byte) 141;
        group2[6] = (byte) 149;
        group2[7] = (byte) 79;
        group2[8] = (byte) 95;
        group2[9] = (byte) 135;
        group2[10] = (byte) 5;
        group2[11] = (byte) 55;
        group2[12] = (byte) 195;
        // Each byte of wide is multiplied by 0x0101010101010101, masked with 0x8040201008040201,
        // multiplied by 0x0102040810204081 and shifted down by 49, which spreads its 8 bits onto
        // the even positions of a 16-bit lane. For state 1, only the lowest lane receives a bit,
        // so spreadLow is 1 and spreadHigh is 0.
        long wide = state;
        long spreadLow = (((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((wide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long spreadHigh = (((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        long sum1 = 6148914691236517205L + (spreadHigh | spreadLow);
        // These steps reverse the spreading. The even bits of each 16-bit lane are folded together
        // by pairs, then by nibbles, then by bytes, so each lane shrinks back to 8 bits.
        long evenHigh = sum1 >>> 48 & 0x5555L;
        long evenHighPairs = (evenHigh >>> 1 | evenHigh) & 0x33333333L;
        long evenHighNibbles = (evenHighPairs >>> 2 | evenHighPairs) & 0xf0f0f0fL;
        long evenUpper = sum1 >>> 32 & 0x5555L;
        long evenUpperPairs = (evenUpper >>> 1 | evenUpper) & 0x33333333L;
        long evenUpperNibbles = (evenUpperPairs >>> 2 | evenUpperPairs) & 0xf0f0f0fL;
        long evenLower = sum1 >>> 16 & 0x5555L;
        long evenLowerPairs = (evenLower >>> 1 | evenLower) & 0x33333333L;
        long evenLowerNibbles = (evenLowerPairs >>> 2 | evenLowerPairs) & 0xf0f0f0fL;
        long evenLow = sum1 & 0x5555L;
        long evenLowPairs = (evenLow >>> 1 | evenLow) & 0x33333333L;
        long evenLowNibbles = (evenLowPairs >>> 2 | evenLowPairs) & 0xf0f0f0fL;
        // The four compacted lanes are rejoined into 32 bits. The int cast drops anything above
        // bit 31 before the value is widened back to long.
        long packed = (int) (((evenLowNibbles >>> 4 | evenLowNibbles) & 0xff00ffL)
                + ((((evenLowerNibbles >>> 4 | evenLowerNibbles) & 0xff00ffL) << 8)
                + (((evenUpperNibbles >>> 4 | evenUpperNibbles) & 0xff00ffL) << 16
                | ((evenHighNibbles >>> 4 | evenHighNibbles) & 0xff00ffL) << 24)));
        // The packed value is spread again with the same multiply trick, and a constant is added.
        // The addition wraps silently on long overflow.
        long respread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((packed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -6168355246526784918L;
        // This compaction uses the odd bit positions (mask 0xaaaa, shifted right by one) instead
        // of the even ones, so it reads the other half of each lane.
        long oddHigh = respread >>> 48 & 0xaaaaL;
        long oddHighPairs = (oddHigh >>> 2 | oddHigh >>> 1) & 0x33333333L;
        long oddHighNibbles = (oddHighPairs >>> 2 | oddHighPairs) & 0xf0f0f0fL;
        long oddUpper = respread >>> 32 & 0xaaaaL;
        long oddUpperPairs = (oddUpper >>> 2 | oddUpper >>> 1) & 0x33333333L;
        long oddUpperNibbles = (oddUpperPairs >>> 2 | oddUpperPairs) & 0xf0f0f0fL;
        long oddLower = respread >>> 16 & 0xaaaaL;
        long oddLowerPairs = (oddLower >>> 2 | oddLower >>> 1) & 0x33333333L;
        long oddLowerNibbles = (oddLowerPairs >>> 2 | oddLowerPairs) & 0xf0f0f0fL;
        long oddLow = respread & 0xaaaaL;
        long oddLowPairs = (oddLow >>> 2 | oddLow >>> 1) & 0x33333333L;
        long oddLowNibbles = (oddLowPairs >>> 2 | oddLowPairs) & 0xf0f0f0fL;
        int oddPacked = (int) (((oddLowNibbles >>> 4 | oddLowNibbles) & 0xff00ffL)
                + ((((oddLowerNibbles >>> 4 | oddLowerNibbles) & 0xff00ffL) << 8)
                + ((((oddUpperNibbles >>> 4 | oddUpperNibbles) & 0xff00ffL) << 16)
                + (((oddHighNibbles >>> 4 | oddHighNibbles) & 0xff00ffL) << 24))));
        // The index must fall within 0 to 39 for both values of state; otherwise this line throws
        // ArrayIndexOutOfBoundsException.
        group2[0xb5627ffd ^ -1604165232 + oddPacked - (oddPacked | 0xa0626190)
                + (state & 0x15421400 | 0x15001e60)] = (byte) 27;
        group2[14] = (byte) 195;
        group2[15] = (byte) 230;
        group2[16] = (byte) 134;
        group2[17] = (byte) 193;
        group2[18] = (byte) 188;
        group2[19] = (byte) 11;
        group2[20] = (byte) 13;
        group2[21] = (byte) 226;
        group2[22] = (byte) 57;
        group2[23] = (byte) 201;
        group2[24] = (byte) 50;
        group2[25] = (byte) 78;
        group2[26] = (byte) 199;
        group2[27] = (byte) 115;
        group2[28] = (byte) 176;
        group2[29] = (byte) 239;
        group2[30] = (byte) 240;
        group2[31] = (byte) 54;
        group2[32] = (byte) 239;
        group2[33] = (byte) 207;
        group2[34] = (byte) 88;
        group2[35] = (byte) 224;
        // maskedInverse depends on the flag only through inverted, which is -2 or -1.
        int maskedInverse = (0xf8c9b69d | inverted) & 0xa4505510;
        // sum2 reuses the spread values from above but adds a different constant, and then goes
        // through the same odd-bit compaction.
        long sum2 = spreadHigh + spreadLow + 1229483798052552704L;
        long sum2High = sum2 >>> 48 & 0xaaaaL;
        long sum2HighPairs = (sum2High >>> 2 | sum2High >>> 1) & 0x33333333L;
        long sum2HighNibbles = (sum2HighPairs | sum2HighPairs >>> 2) & 0xf0f0f0fL;
        long sum2Upper = sum2 >>> 32 & 0xaaaaL;
        long sum2UpperPairs = (sum2Upper >>> 2 | sum2Upper >>> 1) & 0x33333333L;
        long sum2UpperNibbles = (sum2UpperPairs >>> 2 | sum2UpperPairs) & 0xf0f0f0fL;
        long sum2Lower = sum2 >>> 16 & 0xaaaaL;
        long sum2LowerPairs = (sum2Lower >>> 2 | sum2Lower >>> 1) & 0x33333333L;
        long sum2LowerNibbles = (sum2LowerPairs >>> 2 | sum2LowerPairs) & 0xf0f0f0fL;
        long sum2Low = sum2 & 0xaaaaL;
        long sum2LowPairs = (sum2Low >>> 2 | sum2Low >>> 1) & 0x33333333L;
        long sum2LowNibbles = (sum2LowPairs >>> 2 | sum2LowPairs) & 0xf0f0f0fL;
        // As with group1[23], only the low byte of this int expression is stored.
        group2[36] = (byte) (maskedInverse + ((int) (((sum2LowerNibbles >>> 4 | sum2LowerNibbles) & 0xff00ffL) << 8
                | (((sum2UpperNibbles >>> 4 | sum2UpperNibbles) & 0xff00ffL) << 16)
                + (((sum2HighNibbles | sum2HighNibbles >>> 4) & 0xff00ffL) << 24)
                | (sum2LowNibbles | sum2LowNibbles >>> 4) & 0xff00ffL) | 0x50042280) ^ 0xf45477c3);
        group2[37] = (byte) 165;
        group2[38] = (byte) 116;
        group2[39] = (byte) 135;
        // This call mixes the two blocks in place. It must come after every write above, and
        // group1 must be what is decoded afterwards.
        unmixBlocks(group1, group2);
        // The String constructor replaces malformed UTF-8 sequences rather than throwing. intern
        // returns the canonical pooled instance of the string.
        check(new String(group1, StandardCharsets.UTF_8).intern(), input);
        return CheckOutcome.INSTANCE;
    }
}
