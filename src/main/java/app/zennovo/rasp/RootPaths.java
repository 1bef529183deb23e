/*
 * Builds, once at class initialization, the public string constants and string arrays that other
 * code reads. Each value starts as a byte array that is passed with a key to one of two in-place
 * decoders, then turned into a UTF-8 string and interned. The six single strings go through
 * decodeBlocks, and every element of the first six lists goes through decodeRounds. Both decoders
 * return without touching the data when the key has no bytes; otherwise they walk the bytes as
 * 4-byte words followed by a short tail. Each decoder is a loop over a switch on an int state,
 * where every case does one step and picks the next state.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RootPaths {
    /**
     * Assigned exactly once in the static block from bytes run through decodeBlocks; as static
     * final fields they are set before any other class can read them.
     */
    public static final String first;
    public static final String second;
    public static final String third;
    public static final String fourth;
    public static final String fifth;
    public static final String sixth;
    /**
     * Set in the static block to arrays of 3, 3, 6, 16, 12 and 71 elements for firstList through
     * sixthList, each element run through decodeRounds; seventhList gets a zero-length array.
     */
    public static final String[] firstList;
    public static final String[] secondList;
    public static final String[] thirdList;
    public static final String[] fourthList;
    public static final String[] fifthList;
    public static final String[] sixthList;
    public static final String[] seventhList;

    static {
        // The decoders work in place and return nothing, so the array passed in is the one read by
        // new String afterwards; decoding has to happen before the conversion.
        byte[] firstBytes = {};
        decodeBlocks(firstBytes, new byte[]{});
        // These two arrays are created ahead of the single strings and filled later by the
        // firstList and secondList steps; the other list arrays are created just before their own
        // elements.
        String[] secondListValues = new String[3];
        String[] firstListValues = new String[3];
        // new String(byte[], Charset) replaces malformed UTF-8 sequences with the replacement
        // character instead of throwing, so any byte content still yields a string.
        Charset charset = StandardCharsets.UTF_8;
        // intern() makes equal contents share one String instance, so a reference comparison
        // against another interned string of the same text holds.
        first = new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decodeBlocks(secondBytes, new byte[]{});
        second = new String(secondBytes, charset).intern();
        byte[] thirdBytes = {};
        decodeBlocks(thirdBytes, new byte[]{});
        third = new String(thirdBytes, charset).intern();
        byte[] fourthBytes = {};
        decodeBlocks(fourthBytes, new byte[]{});
        fourth = new String(fourthBytes, charset).intern();
        byte[] fifthBytes = {};
        decodeBlocks(fifthBytes, new byte[]{});
        fifth = new String(fifthBytes, charset).intern();
        byte[] sixthBytes = {};
        decodeBlocks(sixthBytes, new byte[]{});
        sixth = new String(sixthBytes, charset).intern();
        // With a non-empty key, a 2-byte array gives decodeRounds a limit of 2 - 2 = 0, so its
        // block loop never runs and only its tail step touches these bytes.
        byte[] firstListBytes0 = {112, 86};
        decodeRounds(firstListBytes0, new byte[]{});
        firstListValues[0] = new String(firstListBytes0, charset).intern();
        byte[] firstListBytes1 = {};
        decodeRounds(firstListBytes1, new byte[]{});
        firstListValues[1] = new String(firstListBytes1, charset).intern();
        byte[] firstListBytes2 = {};
        decodeRounds(firstListBytes2, new byte[]{});
        firstListValues[2] = new String(firstListBytes2, charset).intern();
        // The list field is assigned only after all three slots hold strings, so its elements are
        // never null once it is set.
        firstList = firstListValues;
        byte[] secondListBytes0 = {};
        decodeRounds(secondListBytes0, new byte[]{});
        secondListValues[0] = new String(secondListBytes0, charset).intern();
        byte[] secondListBytes1 = {};
        decodeRounds(secondListBytes1, new byte[]{});
        secondListValues[1] = new String(secondListBytes1, charset).intern();
        byte[] secondListBytes2 = {};
        decodeRounds(secondListBytes2, new byte[]{});
        secondListValues[2] = new String(secondListBytes2, charset).intern();
        secondList = secondListValues;
        // Each list array is sized to exactly its element count; adding an element means growing
        // this size and adding a decode step with the next index.
        String[] thirdListValues = new String[6];
        byte[] thirdListBytes0 = {};
        decodeRounds(thirdListBytes0, new byte[]{});
        thirdListValues[0] = new String(thirdListBytes0, charset).intern();
        byte[] thirdListBytes1 = {};
        decodeRounds(thirdListBytes1, new byte[]{});
        thirdListValues[1] = new String(thirdListBytes1, charset).intern();
        byte[] thirdListBytes2 = {};
        decodeRounds(thirdListBytes2, new byte[]{});
        thirdListValues[2] = new String(thirdListBytes2, charset).intern();
        byte[] thirdListBytes3 = {};
        decodeRounds(thirdListBytes3, new byte[]{});
        thirdListValues[3] = new String(thirdListBytes3, charset).intern();
        byte[] thirdListBytes4 = {};
        decodeRounds(thirdListBytes4, new byte[]{});
        thirdListValues[4] = new String(thirdListBytes4, charset).intern();
        byte[] thirdListBytes5 = {};
        decodeRounds(thirdListBytes5, new byte[]{});
        thirdListValues[5] = new String(thirdListBytes5, charset).intern();
        thirdList = thirdListValues;
        String[] fourthListValues = new String[16];
        byte[] fourthListBytes0 = {};
        decodeRounds(fourthListBytes0, new byte[]{});
        fourthListValues[0] = new String(fourthListBytes0, charset).intern();
        byte[] fourthListBytes1 = {};
        decodeRounds(fourthListBytes1, new byte[]{});
        fourthListValues[1] = new String(fourthListBytes1, charset).intern();
        byte[] fourthListBytes2 = {};
        decodeRounds(fourthListBytes2, new byte[]{});
        fourthListValues[2] = new String(fourthListBytes2, charset).intern();
        byte[] fourthListBytes3 = {};
        decodeRounds(fourthListBytes3, new byte[]{});
        fourthListValues[3] = new String(fourthListBytes3, charset).intern();
        byte[] fourthListBytes4 = {};
        decodeRounds(fourthListBytes4, new byte[]{});
        fourthListValues[4] = new String(fourthListBytes4, charset).intern();
        byte[] fourthListBytes5 = {};
        decodeRounds(fourthListBytes5, new byte[]{});
        fourthListValues[5] = new String(fourthListBytes5, charset).intern();
        byte[] fourthListBytes6 = {};
        decodeRounds(fourthListBytes6, new byte[]{});
        fourthListValues[6] = new String(fourthListBytes6, charset).intern();
        byte[] fourthListBytes7 = {};
        decodeRounds(fourthListBytes7, new byte[]{});
        fourthListValues[7] = new String(fourthListBytes7, charset).intern();
        byte[] fourthListBytes8 = {};
        decodeRounds(fourthListBytes8, new byte[]{});
        fourthListValues[8] = new String(fourthListBytes8, charset).intern();
        byte[] fourthListBytes9 = {};
        decodeRounds(fourthListBytes9, new byte[]{});
        fourthListValues[9] = new String(fourthListBytes9, charset).intern();
        byte[] fourthListBytes10 = {};
        decodeRounds(fourthListBytes10, new byte[]{});
        fourthListValues[10] = new String(fourthListBytes10, charset).intern();
        byte[] fourthListBytes11 = {};
        decodeRounds(fourthListBytes11, new byte[]{});
        fourthListValues[11] = new String(fourthListBytes11, charset).intern();
        byte[] fourthListBytes12 = {};
        decodeRounds(fourthListBytes12, new byte[]{});
        fourthListValues[12] = new String(fourthListBytes12, charset).intern();
        byte[] fourthListBytes13 = {};
        decodeRounds(fourthListBytes13, new byte[]{});
        fourthListValues[13] = new String(fourthListBytes13, charset).intern();
        byte[] fourthListBytes14 = {};
        decodeRounds(fourthListBytes14, new byte[]{});
        fourthListValues[14] = new String(fourthListBytes14, charset).intern();
        byte[] fourthListBytes15 = {};
        decodeRounds(fourthListBytes15, new byte[]{});
        fourthListValues[15] = new String(fourthListBytes15, charset).intern();
        fourthList = fourthListValues;
        String[] fifthListValues = new String[12];
        byte[] fifthListBytes0 = {};
        decodeRounds(fifthListBytes0, new byte[]{});
        fifthListValues[0] = new String(fifthListBytes0, charset).intern();
        byte[] fifthListBytes1 = {};
        decodeRounds(fifthListBytes1, new byte[]{});
        fifthListValues[1] = new String(fifthListBytes1, charset).intern();
        byte[] fifthListBytes2 = {};
        decodeRounds(fifthListBytes2, new byte[]{});
        fifthListValues[2] = new String(fifthListBytes2, charset).intern();
        byte[] fifthListBytes3 = {};
        decodeRounds(fifthListBytes3, new byte[]{});
        fifthListValues[3] = new String(fifthListBytes3, charset).intern();
        byte[] fifthListBytes4 = {};
        decodeRounds(fifthListBytes4, new byte[]{});
        fifthListValues[4] = new String(fifthListBytes4, charset).intern();
        byte[] fifthListBytes5 = {};
        decodeRounds(fifthListBytes5, new byte[]{});
        fifthListValues[5] = new String(fifthListBytes5, charset).intern();
        byte[] fifthListBytes6 = {};
        decodeRounds(fifthListBytes6, new byte[]{});
        fifthListValues[6] = new String(fifthListBytes6, charset).intern();
        byte[] fifthListBytes7 = {};
        decodeRounds(fifthListBytes7, new byte[]{});
        fifthListValues[7] = new String(fifthListBytes7, charset).intern();
        byte[] fifthListBytes8 = {};
        decodeRounds(fifthListBytes8, new byte[]{});
        fifthListValues[8] = new String(fifthListBytes8, charset).intern();
        byte[] fifthListBytes9 = {};
        decodeRounds(fifthListBytes9, new byte[]{});
        fifthListValues[9] = new String(fifthListBytes9, charset).intern();
        byte[] fifthListBytes10 = {};
        decodeRounds(fifthListBytes10, new byte[]{});
        fifthListValues[10] = new String(fifthListBytes10, charset).intern();
        // A single byte is shorter than a block, so with a non-empty key only decodeRounds' tail
        // step would change it.
        byte[] fifthListBytes11 = {-23};
        decodeRounds(fifthListBytes11, new byte[]{});
        fifthListValues[11] = new String(fifthListBytes11, charset).intern();
        fifthList = fifthListValues;
        // The largest list, indexed 0 to 70; the size here and the last index below must stay in
        // step, or a store throws ArrayIndexOutOfBoundsException or slots are left null.
        String[] sixthListValues = new String[71];
        byte[] sixthListBytes0 = {};
        decodeRounds(sixthListBytes0, new byte[]{});
        sixthListValues[0] = new String(sixthListBytes0, charset).intern();
        byte[] sixthListBytes1 = {};
        decodeRounds(sixthListBytes1, new byte[]{});
        sixthListValues[1] = new String(sixthListBytes1, charset).intern();
        byte[] sixthListBytes2 = {};
        decodeRounds(sixthListBytes2, new byte[]{});
        sixthListValues[2] = new String(sixthListBytes2, charset).intern();
        byte[] sixthListBytes3 = {};
        decodeRounds(sixthListBytes3, new byte[]{});
        sixthListValues[3] = new String(sixthListBytes3, charset).intern();
        byte[] sixthListBytes4 = {};
        decodeRounds(sixthListBytes4, new byte[]{});
        sixthListValues[4] = new String(sixthListBytes4, charset).intern();
        byte[] sixthListBytes5 = {};
        decodeRounds(sixthListBytes5, new byte[]{});
        sixthListValues[5] = new String(sixthListBytes5, charset).intern();
        byte[] sixthListBytes6 = {};
        decodeRounds(sixthListBytes6, new byte[]{});
        sixthListValues[6] = new String(sixthListBytes6, charset).intern();
        byte[] sixthListBytes7 = {};
        decodeRounds(sixthListBytes7, new byte[]{});
        sixthListValues[7] = new String(sixthListBytes7, charset).intern();
        byte[] sixthListBytes8 = {};
        decodeRounds(sixthListBytes8, new byte[]{});
        sixthListValues[8] = new String(sixthListBytes8, charset).intern();
        byte[] sixthListBytes9 = {};
        decodeRounds(sixthListBytes9, new byte[]{});
        sixthListValues[9] = new String(sixthListBytes9, charset).intern();
        byte[] sixthListBytes10 = {};
        decodeRounds(sixthListBytes10, new byte[]{});
        sixthListValues[10] = new String(sixthListBytes10, charset).intern();
        byte[] sixthListBytes11 = {};
        decodeRounds(sixthListBytes11, new byte[]{});
        sixthListValues[11] = new String(sixthListBytes11, charset).intern();
        byte[] sixthListBytes12 = {};
        decodeRounds(sixthListBytes12, new byte[]{});
        sixthListValues[12] = new String(sixthListBytes12, charset).intern();
        byte[] sixthListBytes13 = {};
        decodeRounds(sixthListBytes13, new byte[]{});
        sixthListValues[13] = new String(sixthListBytes13, charset).intern();
        byte[] sixthListBytes14 = {};
        decodeRounds(sixthListBytes14, new byte[]{});
        sixthListValues[14] = new String(sixthListBytes14, charset).intern();
        byte[] sixthListBytes15 = {};
        decodeRounds(sixthListBytes15, new byte[]{});
        sixthListValues[15] = new String(sixthListBytes15, charset).intern();
        byte[] sixthListBytes16 = {};
        decodeRounds(sixthListBytes16, new byte[]{});
        sixthListValues[16] = new String(sixthListBytes16, charset).intern();
        byte[] sixthListBytes17 = {};
        decodeRounds(sixthListBytes17, new byte[]{});
        sixthListValues[17] = new String(sixthListBytes17, charset).intern();
        byte[] sixthListBytes18 = {};
        decodeRounds(sixthListBytes18, new byte[]{});
        sixthListValues[18] = new String(sixthListBytes18, charset).intern();
        byte[] sixthListBytes19 = {};
        decodeRounds(sixthListBytes19, new byte[]{});
        sixthListValues[19] = new String(sixthListBytes19, charset).intern();
        byte[] sixthListBytes20 = {};
        decodeRounds(sixthListBytes20, new byte[]{});
        sixthListValues[20] = new String(sixthListBytes20, charset).intern();
        byte[] sixthListBytes21 = {};
        decodeRounds(sixthListBytes21, new byte[]{});
        sixthListValues[21] = new String(sixthListBytes21, charset).intern();
        byte[] sixthListBytes22 = {};
        decodeRounds(sixthListBytes22, new byte[]{});
        sixthListValues[22] = new String(sixthListBytes22, charset).intern();
        byte[] sixthListBytes23 = {};
        decodeRounds(sixthListBytes23, new byte[]{});
        sixthListValues[23] = new String(sixthListBytes23, charset).intern();
        byte[] sixthListBytes24 = {};
        decodeRounds(sixthListBytes24, new byte[]{});
        sixthListValues[24] = new String(sixthListBytes24, charset).intern();
        byte[] sixthListBytes25 = {};
        decodeRounds(sixthListBytes25, new byte[]{});
        sixthListValues[25] = new String(sixthListBytes25, charset).intern();
        byte[] sixthListBytes26 = {};
        decodeRounds(sixthListBytes26, new byte[]{});
        sixthListValues[26] = new String(sixthListBytes26, charset).intern();
        byte[] sixthListBytes27 = {};
        decodeRounds(sixthListBytes27, new byte[]{});
        sixthListValues[27] = new String(sixthListBytes27, charset).intern();
        byte[] sixthListBytes28 = {};
        decodeRounds(sixthListBytes28, new byte[]{});
        sixthListValues[28] = new String(sixthListBytes28, charset).intern();
        byte[] sixthListBytes29 = {};
        decodeRounds(sixthListBytes29, new byte[]{});
        sixthListValues[29] = new String(sixthListBytes29, charset).intern();
        byte[] sixthListBytes30 = {};
        decodeRounds(sixthListBytes30, new byte[]{});
        sixthListValues[30] = new String(sixthListBytes30, charset).intern();
        byte[] sixthListBytes31 = {};
        decodeRounds(sixthListBytes31, new byte[]{});
        sixthListValues[31] = new String(sixthListBytes31, charset).intern();
        byte[] sixthListBytes32 = {};
        decodeRounds(sixthListBytes32, new byte[]{});
        sixthListValues[32] = new String(sixthListBytes32, charset).intern();
        byte[] sixthListBytes33 = {};
        decodeRounds(sixthListBytes33, new byte[]{});
        sixthListValues[33] = new String(sixthListBytes33, charset).intern();
        byte[] sixthListBytes34 = {};
        decodeRounds(sixthListBytes34, new byte[]{});
        sixthListValues[34] = new String(sixthListBytes34, charset).intern();
        byte[] sixthListBytes35 = {};
        decodeRounds(sixthListBytes35, new byte[]{});
        sixthListValues[35] = new String(sixthListBytes35, charset).intern();
        byte[] sixthListBytes36 = {};
        decodeRounds(sixthListBytes36, new byte[]{});
        sixthListValues[36] = new String(sixthListBytes36, charset).intern();
        byte[] sixthListBytes37 = {};
        decodeRounds(sixthListBytes37, new byte[]{});
        sixthListValues[37] = new String(sixthListBytes37, charset).intern();
        byte[] sixthListBytes38 = {};
        decodeRounds(sixthListBytes38, new byte[]{});
        sixthListValues[38] = new String(sixthListBytes38, charset).intern();
        byte[] sixthListBytes39 = {};
        decodeRounds(sixthListBytes39, new byte[]{});
        sixthListValues[39] = new String(sixthListBytes39, charset).intern();
        byte[] sixthListBytes40 = {};
        decodeRounds(sixthListBytes40, new byte[]{});
        sixthListValues[40] = new String(sixthListBytes40, charset).intern();
        byte[] sixthListBytes41 = {};
        decodeRounds(sixthListBytes41, new byte[]{});
        sixthListValues[41] = new String(sixthListBytes41, charset).intern();
        byte[] sixthListBytes42 = {};
        decodeRounds(sixthListBytes42, new byte[]{});
        sixthListValues[42] = new String(sixthListBytes42, charset).intern();
        byte[] sixthListBytes43 = {};
        decodeRounds(sixthListBytes43, new byte[]{});
        sixthListValues[43] = new String(sixthListBytes43, charset).intern();
        byte[] sixthListBytes44 = {};
        decodeRounds(sixthListBytes44, new byte[]{});
        sixthListValues[44] = new String(sixthListBytes44, charset).intern();
        byte[] sixthListBytes45 = {};
        decodeRounds(sixthListBytes45, new byte[]{});
        sixthListValues[45] = new String(sixthListBytes45, charset).intern();
        byte[] sixthListBytes46 = {};
        decodeRounds(sixthListBytes46, new byte[]{});
        sixthListValues[46] = new String(sixthListBytes46, charset).intern();
        byte[] sixthListBytes47 = {};
        decodeRounds(sixthListBytes47, new byte[]{});
        sixthListValues[47] = new String(sixthListBytes47, charset).intern();
        byte[] sixthListBytes48 = {};
        decodeRounds(sixthListBytes48, new byte[]{});
        sixthListValues[48] = new String(sixthListBytes48, charset).intern();
        byte[] sixthListBytes49 = {};
        decodeRounds(sixthListBytes49, new byte[]{});
        sixthListValues[49] = new String(sixthListBytes49, charset).intern();
        byte[] sixthListBytes50 = {};
        decodeRounds(sixthListBytes50, new byte[]{});
        sixthListValues[50] = new String(sixthListBytes50, charset).intern();
        byte[] sixthListBytes51 = {};
        decodeRounds(sixthListBytes51, new byte[]{});
        sixthListValues[51] = new String(sixthListBytes51, charset).intern();
        byte[] sixthListBytes52 = {};
        decodeRounds(sixthListBytes52, new byte[]{});
        sixthListValues[52] = new String(sixthListBytes52, charset).intern();
        byte[] sixthListBytes53 = {};
        decodeRounds(sixthListBytes53, new byte[]{});
        sixthListValues[53] = new String(sixthListBytes53, charset).intern();
        byte[] sixthListBytes54 = {};
        decodeRounds(sixthListBytes54, new byte[]{});
        sixthListValues[54] = new String(sixthListBytes54, charset).intern();
        byte[] sixthListBytes55 = {};
        decodeRounds(sixthListBytes55, new byte[]{});
        sixthListValues[55] = new String(sixthListBytes55, charset).intern();
        byte[] sixthListBytes56 = {};
        decodeRounds(sixthListBytes56, new byte[]{});
        sixthListValues[56] = new String(sixthListBytes56, charset).intern();
        byte[] sixthListBytes57 = {};
        decodeRounds(sixthListBytes57, new byte[]{});
        sixthListValues[57] = new String(sixthListBytes57, charset).intern();
        byte[] sixthListBytes58 = {};
        decodeRounds(sixthListBytes58, new byte[]{});
        sixthListValues[58] = new String(sixthListBytes58, charset).intern();
        byte[] sixthListBytes59 = {};
        decodeRounds(sixthListBytes59, new byte[]{});
        sixthListValues[59] = new String(sixthListBytes59, charset).intern();
        byte[] sixthListBytes60 = {};
        decodeRounds(sixthListBytes60, new byte[]{});
        sixthListValues[60] = new String(sixthListBytes60, charset).intern();
        byte[] sixthListBytes61 = {};
        decodeRounds(sixthListBytes61, new byte[]{});
        sixthListValues[61] = new String(sixthListBytes61, charset).intern();
        byte[] sixthListBytes62 = {};
        decodeRounds(sixthListBytes62, new byte[]{});
        sixthListValues[62] = new String(sixthListBytes62, charset).intern();
        byte[] sixthListBytes63 = {};
        decodeRounds(sixthListBytes63, new byte[]{});
        sixthListValues[63] = new String(sixthListBytes63, charset).intern();
        byte[] sixthListBytes64 = {};
        decodeRounds(sixthListBytes64, new byte[]{});
        sixthListValues[64] = new String(sixthListBytes64, charset).intern();
        byte[] sixthListBytes65 = {};
        decodeRounds(sixthListBytes65, new byte[]{});
        sixthListValues[65] = new String(sixthListBytes65, charset).intern();
        byte[] sixthListBytes66 = {};
        decodeRounds(sixthListBytes66, new byte[]{});
        sixthListValues[66] = new String(sixthListBytes66, charset).intern();
        byte[] sixthListBytes67 = {};
        decodeRounds(sixthListBytes67, new byte[]{});
        sixthListValues[67] = new String(sixthListBytes67, charset).intern();
        byte[] sixthListBytes68 = {};
        decodeRounds(sixthListBytes68, new byte[]{});
        sixthListValues[68] = new String(sixthListBytes68, charset).intern();
        byte[] sixthListBytes69 = {};
        decodeRounds(sixthListBytes69, new byte[]{});
        sixthListValues[69] = new String(sixthListBytes69, charset).intern();
        byte[] sixthListBytes70 = {};
        decodeRounds(sixthListBytes70, new byte[]{});
        sixthListValues[70] = new String(sixthListBytes70, charset).intern();
        sixthList = sixthListValues;
        // No decoding step feeds this list; it is a zero-length array, not null, so callers can
        // iterate it without a check.
        seventhList = new String[0];
    }

    // Decodes the data in place: whole 4-byte blocks get 32 mixing rounds under a 4-word key,
    // the remaining tail bytes are XORed with the key.
    public static void decodeRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // The seed comes from ClassNameUtils.nameLengthOffset on this class and feeds the start
        // value of limit; the same call reappears below in several index and state expressions, so
        // those values depend on it.
        int seed = ClassNameUtils.nameLengthOffset(RootPaths.class, 7);
        // State 998066383 later replaces this value with the length rounded down to a multiple of
        // four; for a 10-byte array that gives 8.
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // Entry state: allocates the four key words and starts the key-loading loop at index 0.
        int state = -1740520186;
        int index = 0;
        // v0 and v1 hold the two 16-bit halves of the current 4-byte block, sum is the running
        // round value and round counts the rounds applied to that block.
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateMask;
            int stateKey;
            switch (state) {
                // Block loop test: while index is below limit, another whole block remains;
                // otherwise control moves to state 974072829 for the tail.
                case -2143294076:
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // One round: v1 is updated from v0 shifted both ways, keyWords[2],
                        // keyWords[3] and sum, then v0 is updated from the new v1, keyWords[0] and
                        // keyWords[1], so the order of the two updates matters; the short casts
                        // truncate results to 16 bits.
                        int mixed = (short) ((v0 << BitMix.mix(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                        short keyWord3 = keyWords[3];
                        int shifted = -(v0 >>> 5);
                        int merged = shifted | keyWord3;
                        int term = merged - shifted * 2 + (shifted ^ keyWord3 ^ merged);
                        int delta = -BitFold.apply(term | ~mixed, 2, term - mixed, 2);
                        v1 = (short) LinearCombine.combine(v1, 3, -(BitFold.fold(v1, -4, 1, delta) | delta & 2), 1);
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        // sum moves on through RoundDelta.next after each round; the break leads
                        // to state 2093236949, which runs the next round until 32 have been
                        // applied.
                        sum = (short) RoundDelta.next(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        // Loads the block that starts at index into v0 and v1, two bytes each,
                        // with the second byte of each pair shifted into the high 8 bits.
                        Class<RootPaths> self = RootPaths.class;
                        byte lead = data[index];
                        // For an index that is a multiple of four, (1 & index) * 2 + (1 ^ index)
                        // is 0 + index + 1, so the high byte of v0 comes from the byte after the
                        // lead byte.
                        v0 = (short) (255 - (lead | 0xff) + (ClassNameUtils.nameLengthOffset(self, lead) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassNameUtils.nameLengthOffset(RootPaths.class, -11) - 1954201194 ^ 0x8b85418e)) << 8);
                        // withTwo - negIndex * 2 + (negIndex ^ 2 ^ withTwo) equals 2 - negIndex,
                        // which is index + 2, because a ^ b ^ (a | b) is a & b and (a | b) + (a &
                        // b) is a + b; with index 4 the low byte of v1 comes from data[6] and the
                        // high byte from data[7].
                        int negIndex = -index;
                        int withTwo = negIndex | 2;
                        v1 = (short) (data[withTwo - negIndex * 2 + (negIndex ^ 2 ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // Every block restarts its rounds from the same sum and a round count of
                        // zero, so each 4-byte block is decoded independently of the ones before
                        // it.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // The low index works out to twice index, giving 0, 2, 4 and 6 for index 0
                        // to 3, since (~index & 2) * (~2 & index) and (2 & index) * (2 | index)
                        // split index by its bit 1.
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2 + ((ClassNameUtils.nameLengthOffset(RootPaths.class, 7) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassNameUtils.nameLengthOffset(RootPaths.class, 7) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (high ^ low) + (low & high) equals high | low, so the two key bytes are
                        // merged by OR into one 16-bit word.
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        // After a word is stored, the index advances and the next state comes from
                        // stateKey ^ stateMask, where stateMask depends on the ClassNameUtils
                        // result.
                        index++;
                        stateMask = ((ClassNameUtils.nameLengthOffset(RootPaths.class, 7) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateKey = -533943416;
                        state = stateKey ^ stateMask;
                        continue;
                    }
                case -473033593:
                    {
                        // Tail step: merged - negLength * 2 + (negLength ^ negIndex ^ merged)
                        // reduces to length - index, and that byte is XORed with key[index % 8];
                        // for a 10-byte array index starts at 2, so data[8] takes key[2] and then
                        // data[9] takes key[1].
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int merged = negLength | negIndex;
                        data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateMask = BitMask.apply(2, -3, 268567684, (ClassNameUtils.nameLengthOffset(RootPaths.class, 7) | 0x6d1bd13) & 0x468d5000);
                        stateKey = 836032333;
                        state = stateKey ^ stateMask;
                        continue;
                    }
                case 766056152:
                    // Key words are loaded while index is below 4; once all four are set, state
                    // 998066383 starts the block loop.
                    if (index < 4) {
                        stateMask = ArithmeticShifter.computeLinear(1913346235, 2, -1913346236, 1);
                        stateKey = -717449014;
                        state = stateKey ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // The tail is 0 to 3 bytes; counting index down from that count in state
                    // -473033593 touches each tail byte once, and state 1734050766 returns when
                    // index reaches 0.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    // The block loop starts here, with index taken from the ClassNameUtils
                    // expression and limit set to the length less its remainder.
                    index = ((ClassNameUtils.nameLengthOffset(RootPaths.class, 7) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    // The only return inside the loop, reached from state 1734050766 once no tail
                    // bytes are left.
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes the decoded block back in the order it was read: v0's low and high
                    // bytes go to index and index + 1, and v1's bytes fill the next two slots.
                    // Index then moves on by 4 and control returns to the block loop test.
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[IndexOffset.offset(-1, 2, 2, 2, index)] = (byte) ((MaskSource.value(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassNameUtils.nameLengthOffset(RootPaths.class, 5) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Chooses between another round and storing the block; after 32 rounds the
                    // block is written back.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // A state value without its own case lands here and is replaced by stateKey ^
                    // stateMask, computed through LinearCombine and BitFold.
                    stateMask = LinearCombine.combine(45165696, 3, -BitFold.fold(45165696, -4, 1, -1811807712), 1);
                    stateKey = -361272203;
                    state = stateKey ^ stateMask;
                    continue;
            }
            // Reached only by a break from the round case or the block-load case, so a freshly
            // loaded block goes straight to the round test.
            state = 2093236949;
        }
    }

    // Decodes the data in place with the given key, driven by a flattened state machine.
    public static void decodeBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // input and key are copied into target and keyBytes in state 180635757; every later step
        // works through those two references, so the caller's arrays are changed in place.
        byte[] input = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Each pass maps state to a case label through the arithmetic below, instead of switching
        // on state directly.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // Evaluates to state times 2^24, the same as state << 24, whatever bit 24 holds: with
            // the bit set the second product is zero, and with it clear the first product is zero
            // and state & 0xfeffffff is state itself.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shiftedState = state >>> 8;
            int merged = IntMath3.combine(0x26cc2060 & ~highBit & shiftedState, shiftedState, highBit, (highBit | 0x26cc2060) & shiftedState);
            int mixed = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
            // state is reset before the switch, so a case that neither sets state nor continues
            // falls back to -365117735.
            state = -365117735;
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        // Both key indices in this step start from target.length - tailIndex,
                        // since (length ^ negTail) + (length & negTail) * 2 is length + negTail.
                        int negTail = 0 - tailIndex;
                        int pos = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[pos];
                        int length1 = target.length;
                        int tail = 0 - negTail;
                        int combined = tail | length1;
                        byte other = keyBytes[LinearCombine.combine(tail, 2, combined, length1 ^ tail ^ combined)];
                        // 2 * (other | current) - (other ^ current) equals other + current, so the
                        // key byte at pos becomes the sum of the two key bytes truncated to a
                        // byte; this writes into the caller's key array.
                        keyBytes[pos] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder counts the bytes past the last whole word; when it is 0 the
                        // comparison gives -1, whose top bit sends control to state -458924450,
                        // and otherwise the break resets state.
                        remainder = target.length % 4;
                        long rem = remainder;
                        if (((rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step: reads the four key bytes and four data bytes at offset to
                        // offset + 3 and packs each group little-endian into an int.
                        int idx3 = IntMath3.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[idx3];
                        // The signed top byte is multiplied by 2^24 with the same identity used in
                        // the state dispatch, placing it in bits 24 to 31.
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int prev = offset - 1;
                        // For an offset that is a multiple of four, offset | 0xfffffffd is -3, so
                        // idx2 is offset + 2; by the same reasoning idx1 below is offset + 1.
                        int idx2 = prev - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        // A byte masked with 0xff is at most 255, so ~keyByte2 & 0x10000 is
                        // 0x10000 and the product is keyByte2 shifted left by 16; keyPart1 and the
                        // data parts below use the same identity with shifts of 8 and 16.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyAcc = BitMask.apply(keyPart2, keyByte3, 1, -1 - keyPart2 | -1 - keyByte3);
                        int idx1 = prev - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyAcc2 = keyPart1 - 1 - (~keyAcc | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitMask.apply(keyAcc2, keyByte0, 1, -1 - keyAcc2 | -1 - keyByte0);
                        byte dataTop = (byte) target[idx3];
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataAcc = (dataByte2 * (~dataByte2 & 0x10000) & ~dataByte3) + dataByte3;
                        int dataByte1 = target[idx1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataAcc2 = ~((~dataPart1 | 0x3652d953 | dataAcc) - (dataPart1 & 0x3652d953 | dataAcc));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte0) - (dataAcc2 & 0x557285b4 | dataByte0));
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // adjusted + dataWord - (adjusted & dataWord) * 2 is adjusted ^ dataWord,
                        // so the data word is XORed with a value derived from the key word and
                        // then written back little-endian.
                        int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[idx1] = (byte) (result >>> 8);
                        target[idx2] = (byte) (result >>> 16);
                        target[idx3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4, moving on to the next
                        // word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRem = 0 - target.length % 4;
                        long pos = offset;
                        long bound = RangeBound.compute(0, length & 2 | BitFold.fold(negRem, -4, 1, length), negRem * 3, 1);
                        // below is 1 while offset stays under the bound from RangeBound.compute,
                        // which keeps the word loop going; otherwise state -169475207 moves on.
                        int below = (pos < bound ? -1 : pos == bound ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only return inside the loop.
                    return;
                case 180635757:
                    {
                        // The test expression works out to length + negRem, the length rounded
                        // down to a multiple of four. With 3 bytes it is 0, so flag becomes 0 and
                        // the word loop is skipped for state -169475207; with 10 bytes it is 8,
                        // and state -1605440657 is chosen.
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        if ((length ^ ~negRem) + (length | negRem) * 2 + 1 <= 0) {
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
                case 511524454:
                    {
                        // Tail byte step: the data index (length1 | negTail) * 2 - (length1 ^
                        // negTail), the key index and the store index all reduce to target.length
                        // - tailIndex, so the key byte at the same position is used.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int length1 = target.length;
                        byte current = target[(length1 | negTail) * 2 - (length1 ^ negTail)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                        // keyByte - current + (~keyByte & current) * 2 equals keyByte ^ current,
                        // so the tail byte is XORed with its key byte; for a 10-byte array and
                        // tailIndex 2, this changes target[8] using keyBytes[8].
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = ArithmeticShifter.computeLinear(tailIndex, 3, ~tailIndex * 2, 1);
                        long tailPos = tailIndex;
                        // When tailIndex is below 2, the comparison gives -1 and sends control to
                        // state -458924450; otherwise the break resets state.
                        if (((tailPos < 2L ? -1 : tailPos == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRem = 0 - remainder;
                        // probe is used only in a comparison with NaN, which is false, so the
                        // expression is 1 and flag stays 1; state therefore becomes -746753280,
                        // and tailIndex takes remainder.
                        double probe = (byte) keyBytes[(length | negRem) - (0x9dab291 & ~negRem & length) + ((negRem | 0x9dab291) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // After a break or an unknown label, state falls back to -365117735 for the next pass.
            state = -365117735;
        }
    }
}
