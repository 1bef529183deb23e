package app.zennovo.rasp;

import android.os.Build;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import unnamed.Base64Codec;

public final class RaspChecks3 {

    /**
     * Holds one board check. seed and key feed only the recovery branch taken after
     * NoSuchFieldError.
     */
    public static final class DeviceCheck {
        public static Defaults defaults;
        /**
         * seed and key are read only on the NoSuchFieldError path. They shape some bytes and
         * indices there and never change the value matchesBoard returns.
         */
        public int seed;
        public String installer;
        public int key;

        /**
         * Returns Base64Codec.matches(Build.BOARD, board) when BOARD can be read and is non-null,
         * and false when BOARD is null. When reading BOARD or the match throws NoSuchFieldError,
         * the method runs case 1908596015 and then returns false.
         */
        public final boolean matchesBoard(String board) {
            String str = null;
            // State machine: each case sets the next state and continues. The loop ends only at a
            // return or an uncaught exception.
            int state = -443982679;
            while (true) {
                NoSuchFieldError error;
                switch (state) {
                    case -1546903067:
                        // 1433363389 has no case of its own, so it falls to default and returns
                        // false. A null BOARD therefore gives false without calling matches.
                        state = 1433363389;
                        continue;
                    case -921397357:
                        return false;
                    case -443982679:
                        try {
                            // NoSuchFieldError is a linkage error raised when the field is absent
                            // at run time. It is the only error caught in this method.
                            str = Build.BOARD;
                            state = str != null ? -198813631 : -1546903067;
                            continue;
                        } catch (NoSuchFieldError e) {
                            error = e;
                            break;
                        }
                    case -198813631:
                        try {
                            // str is non-null here. A NoSuchFieldError raised inside matches is
                            // handled the same way as one from reading BOARD.
                            return Base64Codec.matches(str, board);
                        } catch (NoSuchFieldError e) {
                            error = e;
                            // Same path as the catch above: the next pass runs case 1908596015.
                            break;
                        }
                    // Reached only after a NoSuchFieldError has been caught. Nothing in this case
                    // is inside a try, so any exception thrown here leaves matchesBoard instead of
                    // reaching the return false in default.
                    case 1908596015:
                        {
                            // Decodes two strings and interns them; the results are not used.
                            byte[] data = {15, -80, 13, -21, -69, -52, -82, 125, 54, -51, -122, 45, 116, 48, 37, -72};
                            // data and dataKey are both 16 bytes, and data2 and data2Key are both
                            // 39. Keep each pair the same length when editing either table.
                            byte[] dataKey = new byte[16];
                            int keyValue = this.key;
                            dataKey[0] = (byte) (((~keyValue | 0x262dda48) & 0x885b1642) + (0x88d20412 & keyValue | 0x840038) ^ 0x88df163b);
                            dataKey[1] = -33;
                            dataKey[2] = 94;
                            dataKey[3] = -98;
                            dataKey[4] = -40;
                            dataKey[5] = -92;
                            dataKey[6] = -24;
                            int seedValue = this.seed;
                            int invSeed = ~seedValue;
                            // -invSeed - 1 equals ~invSeed, which is seedValue.
                            dataKey[7] = (byte) ((-1555767258 + invSeed + (-invSeed - 1 | 0x5cbb1fda) & 0x86d801b3)
                                    + (0x4499099a & seedValue | 0x50010808) ^ 0xd6d909af);
                            long seedLong = seedValue;
                            // The multiply-and-mask step spreads each seed byte so that bit i
                            // lands at bit 2i of its own 16-bit lane. The lanes sit at bits 0, 16,
                            // 32 and 48. Every odd bit is then zero, so adding 0x5555555555555555
                            // cannot carry into an even bit, and each even bit ends up inverted.
                            // Example: seed 1 spreads to 1, and the sum 0x5555555555555556 has
                            // even bits 0xFFFFFFFE.
                            long spreadSeed = 6148914691236517205L + ((((seedLong >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & seedLong)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                    | (((seedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seedLong >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32));
                            // These steps gather the even bits of each 16-bit lane back into one
                            // byte, undoing the spread. Together with the addition above,
                            // packedSeed comes out as ~seedValue; seed 0 gives -1 and seed 1 gives
                            // -2.
                            long top1 = spreadSeed >>> 48 & 0x5555L;
                            long top1Pairs = (top1 | top1 >>> 1) & 0x33333333L;
                            long top1Quads = (top1Pairs | top1Pairs >>> 2) & 0xf0f0f0fL;
                            long upper1 = spreadSeed >>> 32 & 0x5555L;
                            long upper1Pairs = (upper1 >>> 1 | upper1) & 0x33333333L;
                            long upper1Quads = (upper1Pairs >>> 2 | upper1Pairs) & 0xf0f0f0fL;
                            long lower1 = spreadSeed >>> 16 & 0x5555L;
                            long lower1Pairs = (lower1 >>> 1 | lower1) & 0x33333333L;
                            long lower1Quads = (lower1Pairs >>> 2 | lower1Pairs) & 0xf0f0f0fL;
                            long bottom1 = spreadSeed & 0x5555L;
                            long bottom1Pairs = (bottom1 | bottom1 >>> 1) & 0x33333333L;
                            long bottom1Quads = (bottom1Pairs | bottom1Pairs >>> 2) & 0xf0f0f0fL;
                            // The int cast sign-extends into the long. Below, only its four low
                            // bytes are read, through >>> and & 0xffL, so the extended bits have
                            // no effect.
                            long packedSeed = (int) (((top1Quads | top1Quads >>> 4) & 0xff00ffL) << 24 | ((upper1Quads >>> 4 | upper1Quads) & 0xff00ffL) << 16
                                    | ((lower1Quads >>> 4 | lower1Quads) & 0xff00ffL) << 8 | (bottom1Quads | bottom1Quads >>> 4) & 0xff00ffL);
                            // The third argument is packedSeed (that is, ~seedValue) spread back
                            // into the even bits of four lanes.
                            long mixedSeed = LongMixer.mix(1226386473528328192L, 17682448516100L,
                                    (((packedSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packedSeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((packedSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & packedSeed) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                                    6148914691236517205L);
                            // Masking with 0xaaaa and shifting by one and two gathers the odd bits
                            // of each lane into a byte. The other blocks gather even bits instead.
                            long top2 = mixedSeed >>> 48 & 0xaaaaL;
                            long top2Pairs = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                            long top2Quads = (top2Pairs | top2Pairs >>> 2) & 0xf0f0f0fL;
                            long upper2 = mixedSeed >>> 32 & 0xaaaaL;
                            long upper2Pairs = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                            long upper2Quads = (upper2Pairs >>> 2 | upper2Pairs) & 0xf0f0f0fL;
                            long lower2 = mixedSeed >>> 16 & 0xaaaaL;
                            long lower2Pairs = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                            long lower2Quads = (lower2Pairs >>> 2 | lower2Pairs) & 0xf0f0f0fL;
                            long bottom2 = mixedSeed & 0xaaaaL;
                            long bottom2Pairs = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                            long bottom2Quads = (bottom2Pairs | bottom2Pairs >>> 2) & 0xf0f0f0fL;
                            // The computed index must land in 0..15, or the store throws
                            // ArrayIndexOutOfBoundsException. All the computed indices below, in
                            // dataKey, data2 and data2Key, follow the same rule for their own
                            // array length.
                            dataKey[((int) (((bottom2Quads | bottom2Quads >>> 4) & 0xff00ffL) + (((lower2Quads >>> 4 | lower2Quads) & 0xff00ffL) << 8
                                    | (((upper2Quads >>> 4 | upper2Quads) & 0xff00ffL) << 16) + (((top2Quads | top2Quads >>> 4) & 0xff00ffL) << 24)))
                                    & 0xf018551) + (0xc18a151 & seedValue | 0x186200) ^ 0xf19e759] = 83;
                            dataKey[9] = -95;
                            dataKey[10] = -30;
                            dataKey[11] = 104;
                            dataKey[12] = 6;
                            dataKey[0xb275fb74 ^ (invSeed | 0x757db33f) - ((0x7538a02e | invSeed) ^ 0x30653339)
                                    + (seedValue & 0x82459311 | 0x8210c840)] = 66;
                            long keyLong = keyValue;
                            long mixedKey = LongMixer.mix(93823560581120L, 1431655765L, 6148820866244280320L,
                                    ((((keyLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & keyLong) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keyLong >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16 | (((keyLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32));
                            long top3 = mixedKey >>> 48 & 0x5555L;
                            long top3Pairs = (top3 | top3 >>> 1) & 0x33333333L;
                            long top3Quads = (top3Pairs | top3Pairs >>> 2) & 0xf0f0f0fL;
                            long upper3 = mixedKey >>> 32 & 0x5555L;
                            long upper3Pairs = (upper3 | upper3 >>> 1) & 0x33333333L;
                            long upper3Quads = (upper3Pairs | upper3Pairs >>> 2) & 0xf0f0f0fL;
                            long lower3 = mixedKey >>> 16 & 0x5555L;
                            long lower3Pairs = (lower3 | lower3 >>> 1) & 0x33333333L;
                            long lower3Quads = (lower3Pairs | lower3Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom3 = mixedKey & 0x5555L;
                            long bottom3Pairs = (bottom3 | bottom3 >>> 1) & 0x33333333L;
                            long bottom3Quads = (bottom3Pairs | bottom3Pairs >>> 2) & 0xf0f0f0fL;
                            int packedKey = (int) (((bottom3Quads | bottom3Quads >>> 4) & 0xff00ffL) + (((lower3Quads | lower3Quads >>> 4) & 0xff00ffL) << 8
                                    | (((upper3Quads | upper3Quads >>> 4) & 0xff00ffL) << 16) + (((top3Quads | top3Quads >>> 4) & 0xff00ffL) << 24)));
                            long keyDerived = (0xe22fc36b | packedKey) - 2075835039 - (packedKey | 0xe66fc76b)
                                    + (keyValue & 0x74c08402 | 0x7980a002);
                            long spreadKeyDerived = 6147783001692505153L + ((((keyDerived >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyDerived >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((keyDerived >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyDerived) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long top4 = spreadKeyDerived >>> 48 & 0x5555L;
                            long top4Pairs = (top4 | top4 >>> 1) & 0x33333333L;
                            long top4Quads = (top4Pairs | top4Pairs >>> 2) & 0xf0f0f0fL;
                            long upper4 = spreadKeyDerived >>> 32 & 0x5555L;
                            long upper4Pairs = (upper4 | upper4 >>> 1) & 0x33333333L;
                            long upper4Quads = (upper4Pairs | upper4Pairs >>> 2) & 0xf0f0f0fL;
                            long lower4 = spreadKeyDerived >>> 16 & 0x5555L;
                            long lower4Pairs = (lower4 | lower4 >>> 1) & 0x33333333L;
                            long lower4Quads = (lower4Pairs | lower4Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom4 = 0x5555L & spreadKeyDerived;
                            long bottom4Pairs = (bottom4 | bottom4 >>> 1) & 0x33333333L;
                            long bottom4Quads = (bottom4Pairs | bottom4Pairs >>> 2) & 0xf0f0f0fL;
                            // Bits 0..7 come only from the lowest lane, because the other lanes
                            // are shifted by 8 or more and dropped by the byte cast. Low bits of a
                            // sum depend only on low bits of its operands, so dataKey[14] depends
                            // only on the low byte of keyDerived.
                            dataKey[14] = (byte) (int) ((bottom4Quads | bottom4Quads >>> 4) & 0xff00ffL | (((lower4Quads | lower4Quads >>> 4) & 0xff00ffL)
                                    << 8)
                                    + (((top4Quads | top4Quads >>> 4) & 0xff00ffL) << 24 | ((upper4Quads | upper4Quads >>> 4) & 0xff00ffL) << 16));
                            dataKey[15] = -54;
                            // decode is given equal-length arrays; see the rule on the array sizes
                            // above.
                            decode(data, dataKey);
                            Charset charset = StandardCharsets.UTF_8;
                            // new String with UTF_8 replaces malformed byte sequences instead of
                            // throwing.
                            new String(data, charset).intern();
                            // Same length as data2Key below.
                            byte[] data2 = new byte[39];
                            data2[0] = -119;
                            data2[1] = -121;
                            data2[2] = -120;
                            int keyValue2 = this.key;
                            int invKey2 = ~keyValue2;
                            // ~invKey2 & keyValue2 is keyValue2, and keyValue2 | invKey2 has every
                            // bit set. 1381798367 equals 0x525c91df, so the constant and the last
                            // masked term cancel. Before the | 0xf7bfbe72, the sum reduces to
                            // (keyValue2 & 0x525c91df) + invKey2.
                            data2[((~invKey2 & keyValue2 & 0x525c91df) + 1381798367 + invKey2 - ((keyValue2 | invKey2) & 0x525c91df) | 0xf7bfbe72)
                                    + 138428814 + (0x4c044420 & keyValue2 | 0x44050420) ^ 0x4c4545ae] = 85;
                            data2[4] = 119;
                            data2[5] = -103;
                            data2[6] = -57;
                            int seedValue2 = this.seed;
                            int invSeed2 = ~seedValue2;
                            int seedMask = 0x190081 & seedValue2;
                            // -seedMask - 1 equals ~seedMask.
                            long seedDerived = 35262465 + seedMask + (-seedMask - 1 | 0xfde5efff) + ((0xdb243466 | invSeed2) & 0x110504a1);
                            long spreadSeedDerived = 6075448257713341440L + ((((seedDerived >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedDerived >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((seedDerived >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seedDerived) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long top5 = spreadSeedDerived >>> 48 & 0x5555L;
                            long top5Pairs = (top5 | top5 >>> 1) & 0x33333333L;
                            long top5Quads = (top5Pairs | top5Pairs >>> 2) & 0xf0f0f0fL;
                            long upper5 = spreadSeedDerived >>> 32 & 0x5555L;
                            long upper5Pairs = (upper5 >>> 1 | upper5) & 0x33333333L;
                            long upper5Quads = (upper5Pairs >>> 2 | upper5Pairs) & 0xf0f0f0fL;
                            long lower5 = spreadSeedDerived >>> 16 & 0x5555L;
                            long lower5Pairs = (lower5 >>> 1 | lower5) & 0x33333333L;
                            long lower5Quads = (lower5Pairs >>> 2 | lower5Pairs) & 0xf0f0f0fL;
                            long bottom5 = spreadSeedDerived & 0x5555L;
                            long bottom5Pairs = (bottom5 | bottom5 >>> 1) & 0x33333333L;
                            long bottom5Quads = (bottom5Pairs | bottom5Pairs >>> 2) & 0xf0f0f0fL;
                            // As with dataKey[14], only the lowest lane survives the byte cast, so
                            // this byte depends only on the low byte of seedDerived.
                            data2[7] = (byte) (int) ((((lower5Quads >>> 4 | lower5Quads) & 0xff00ffL) << 8) + ((((upper5Quads >>> 4 | upper5Quads)
                                    & 0xff00ffL) << 16) + (((top5Quads | top5Quads >>> 4) & 0xff00ffL) << 24))
                                    | (bottom5Quads | bottom5Quads >>> 4) & 0xff00ffL);
                            data2[8] = -26;
                            data2[9] = -117;
                            data2[10] = 18;
                            data2[11] = 13;
                            long keyLong2 = keyValue2;
                            long keySpread0 = ((0xffL & keyLong2) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long keySpread16 = (((keyLong2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long keySpread32 = (((keyLong2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long keySpread48 = (((keyLong2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // The four lanes never overlap, so mixing + and | between them gives
                            // the same value as or-ing them all. As in the first seed block, the
                            // even bits gathered below come out as ~keyValue2, which is invKey2.
                            long spreadKey2 = 6148914691236517205L + (keySpread48 | keySpread32 + (keySpread16 + keySpread0));
                            long top6 = spreadKey2 >>> 48 & 0x5555L;
                            long top6Pairs = (top6 >>> 1 | top6) & 0x33333333L;
                            long top6Quads = (top6Pairs >>> 2 | top6Pairs) & 0xf0f0f0fL;
                            long upper6 = spreadKey2 >>> 32 & 0x5555L;
                            long upper6Pairs = (upper6 >>> 1 | upper6) & 0x33333333L;
                            long upper6Quads = (upper6Pairs >>> 2 | upper6Pairs) & 0xf0f0f0fL;
                            long lower6 = spreadKey2 >>> 16 & 0x5555L;
                            long lower6Pairs = (lower6 >>> 1 | lower6) & 0x33333333L;
                            long lower6Quads = (lower6Pairs >>> 2 | lower6Pairs) & 0xf0f0f0fL;
                            long bottom6 = spreadKey2 & 0x5555L;
                            long bottom6Pairs = (bottom6 >>> 1 | bottom6) & 0x33333333L;
                            long bottom6Quads = (bottom6Pairs >>> 2 | bottom6Pairs) & 0xf0f0f0fL;
                            data2[(((int) ((bottom6Quads >>> 4 | bottom6Quads) & 0xff00ffL | (((lower6Quads >>> 4 | lower6Quads) & 0xff00ffL) << 8
                                    | (((upper6Quads >>> 4 | upper6Quads) & 0xff00ffL) << 16) + (((top6Quads >>> 4 | top6Quads) & 0xff00ffL) << 24)))
                                    | 0xd3905322) & 0x88985d45) + (0x8090c47 & keyValue2 | 0x21058002) ^ 0xa99ddd4b] = 120;
                            data2[13] = 56;
                            long seedLong2 = seedValue2;
                            long seedSpread0 = ((seedLong2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long seedSpread16 = (((seedLong2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long seedSpread32 = (((seedLong2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long seedSpread48 = (((seedLong2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // Same pattern as spreadKey2: the gathering below makes packedSeed2
                            // equal ~seedValue2.
                            long spreadSeed2 = 6148914691236517205L + (seedSpread48 | seedSpread32 + (seedSpread16 | seedSpread0));
                            long top7 = spreadSeed2 >>> 48 & 0x5555L;
                            long top7Pairs = (top7 >>> 1 | top7) & 0x33333333L;
                            long top7Quads = (top7Pairs >>> 2 | top7Pairs) & 0xf0f0f0fL;
                            long upper7 = spreadSeed2 >>> 32 & 0x5555L;
                            long upper7Pairs = (upper7 >>> 1 | upper7) & 0x33333333L;
                            long upper7Quads = (upper7Pairs >>> 2 | upper7Pairs) & 0xf0f0f0fL;
                            long lower7 = spreadSeed2 >>> 16 & 0x5555L;
                            long lower7Pairs = (lower7 >>> 1 | lower7) & 0x33333333L;
                            long lower7Quads = (lower7Pairs >>> 2 | lower7Pairs) & 0xf0f0f0fL;
                            long bottom7 = spreadSeed2 & 0x5555L;
                            long bottom7Pairs = (bottom7 >>> 1 | bottom7) & 0x33333333L;
                            long bottom7Quads = (bottom7Pairs >>> 2 | bottom7Pairs) & 0xf0f0f0fL;
                            // The int cast sign-extends here too. The next step reads only the
                            // four low bytes, so the upper half is ignored.
                            long packedSeed2 = (int) (((bottom7Quads >>> 4 | bottom7Quads) & 0xff00ffL) + ((((lower7Quads >>> 4 | lower7Quads) & 0xff00ffL)
                                    << 8)
                                    + (((upper7Quads >>> 4 | upper7Quads) & 0xff00ffL) << 16 | ((top7Quads >>> 4 | top7Quads) & 0xff00ffL) << 24)));
                            // The four lanes are packedSeed2 spread into even bits, with the
                            // constant added afterwards.
                            long mixedSeed2 = ((((packedSeed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((packedSeed2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((packedSeed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((packedSeed2 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + -7397895034641208918L;
                            long top8 = mixedSeed2 >>> 48 & 0xaaaaL;
                            long top8Pairs = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
                            long top8Quads = (top8Pairs >>> 2 | top8Pairs) & 0xf0f0f0fL;
                            long upper8 = mixedSeed2 >>> 32 & 0xaaaaL;
                            long upper8Pairs = (upper8 >>> 2 | upper8 >>> 1) & 0x33333333L;
                            long upper8Quads = (upper8Pairs >>> 2 | upper8Pairs) & 0xf0f0f0fL;
                            long lower8 = mixedSeed2 >>> 16 & 0xaaaaL;
                            long lower8Pairs = (lower8 >>> 2 | lower8 >>> 1) & 0x33333333L;
                            long lower8Quads = (lower8Pairs >>> 2 | lower8Pairs) & 0xf0f0f0fL;
                            long bottom8 = mixedSeed2 & 0xaaaaL;
                            long bottom8Pairs = (bottom8 >>> 2 | bottom8 >>> 1) & 0x33333333L;
                            long bottom8Quads = (bottom8Pairs >>> 2 | bottom8Pairs) & 0xf0f0f0fL;
                            int maskedSeedBits = (int) (((bottom8Quads >>> 4 | bottom8Quads) & 0xff00ffL) + ((((lower8Quads >>> 4 | lower8Quads) & 0xff00ffL) << 8)
                                    + ((((upper8Quads >>> 4 | upper8Quads) & 0xff00ffL) << 16)
                                    + (((top8Quads >>> 4 | top8Quads) & 0xff00ffL) << 24)))) & 0x80680854;
                            // Precedence groups seedSpread16 + seedSpread0 first and then applies
                            // |. Because the lanes are disjoint, the grouping does not change the
                            // value.
                            long seedSum = seedSpread48 + (seedSpread32 | seedSpread16 + seedSpread0) + 5498631880960L;
                            long top9 = seedSum >>> 48 & 0xaaaaL;
                            long top9Pairs = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                            long top9Quads = (top9Pairs >>> 2 | top9Pairs) & 0xf0f0f0fL;
                            long upper9 = seedSum >>> 32 & 0xaaaaL;
                            long upper9Pairs = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
                            long upper9Quads = (upper9Pairs >>> 2 | upper9Pairs) & 0xf0f0f0fL;
                            long lower9 = seedSum >>> 16 & 0xaaaaL;
                            long lower9Pairs = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
                            long lower9Quads = (lower9Pairs >>> 2 | lower9Pairs) & 0xf0f0f0fL;
                            long bottom9 = seedSum & 0xaaaaL;
                            long bottom9Pairs = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
                            long bottom9Quads = (bottom9Pairs >>> 2 | bottom9Pairs) & 0xf0f0f0fL;
                            data2[maskedSeedBits + ((int) ((bottom9Quads >>> 4 | bottom9Quads) & 0xff00ffL | (((lower9Quads >>> 4 | lower9Quads) & 0xff00ffL) << 8)
                                    + ((((upper9Quads >>> 4 | upper9Quads) & 0xff00ffL) << 16)
                                    + (((top9Quads >>> 4 | top9Quads) & 0xff00ffL) << 24))) | 0x4490a001) ^ 0xc4f8a85b] = -30;
                            int maskedInvKey = (0x36242c06 | invKey2) & 0x68240421;
                            // Same spread key lanes as spreadKey2, grouped differently; disjoint
                            // lanes make the grouping irrelevant.
                            long keySum = 1170953495302374401L + (keySpread48 | keySpread32 + (keySpread0 | keySpread16));
                            long top10 = keySum >>> 48 & 0xaaaaL;
                            long top10Pairs = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
                            long top10Quads = (top10Pairs | top10Pairs >>> 2) & 0xf0f0f0fL;
                            long upper10 = keySum >>> 32 & 0xaaaaL;
                            long upper10Pairs = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
                            long upper10Quads = (upper10Pairs >>> 2 | upper10Pairs) & 0xf0f0f0fL;
                            long lower10 = keySum >>> 16 & 0xaaaaL;
                            long lower10Pairs = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
                            long lower10Quads = (lower10Pairs >>> 2 | lower10Pairs) & 0xf0f0f0fL;
                            long bottom10 = 0xaaaaL & keySum;
                            long bottom10Pairs = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
                            long bottom10Quads = (bottom10Pairs | bottom10Pairs >>> 2) & 0xf0f0f0fL;
                            data2[maskedInvKey + ((int) ((bottom10Quads | bottom10Quads >>> 4) & 0xff00ffL | (((lower10Quads >>> 4 | lower10Quads) & 0xff00ffL) << 8)
                                    + (((top10Quads | top10Quads >>> 4) & 0xff00ffL) << 24 | ((upper10Quads >>> 4 | upper10Quads) & 0xff00ffL) << 16))
                                    | 0x11402000) ^ 0x7964242e] = 110;
                            data2[16] = 40;
                            data2[17] = -82;
                            data2[18] = -88;
                            data2[19] = 18;
                            // invSeed2 - seedValue2 + seedValue2 is always invSeed2. Int
                            // arithmetic wraps, so this holds even on overflow.
                            long seedDerived2 = ((invSeed2 - seedValue2 + seedValue2 | 0x6fff2b96) & 0x40c79890) + (0x6209122 & seedValue2 | 0x16300162);
                            long spreadSeedDerived2 = 1230702147956458500L + ((((seedDerived2 >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL
                                    & seedDerived2) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L | (((seedDerived2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seedDerived2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32));
                            long top11 = spreadSeedDerived2 >>> 48 & 0x5555L;
                            long top11Pairs = (top11 | top11 >>> 1) & 0x33333333L;
                            long top11Quads = (top11Pairs | top11Pairs >>> 2) & 0xf0f0f0fL;
                            long upper11 = spreadSeedDerived2 >>> 32 & 0x5555L;
                            long upper11Pairs = (upper11 | upper11 >>> 1) & 0x33333333L;
                            long upper11Quads = (upper11Pairs | upper11Pairs >>> 2) & 0xf0f0f0fL;
                            long lower11 = spreadSeedDerived2 >>> 16 & 0x5555L;
                            long lower11Pairs = (lower11 | lower11 >>> 1) & 0x33333333L;
                            long lower11Quads = (lower11Pairs | lower11Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom11 = spreadSeedDerived2 & 0x5555L;
                            long bottom11Pairs = (bottom11 | bottom11 >>> 1) & 0x33333333L;
                            long bottom11Quads = (bottom11Pairs | bottom11Pairs >>> 2) & 0xf0f0f0fL;
                            // Only the lowest lane reaches the byte, so data2[20] depends only on
                            // the low byte of seedDerived2.
                            data2[20] = (byte) (int) (((bottom11Quads | bottom11Quads >>> 4) & 0xff00ffL) + (((top11Quads | top11Quads >>> 4)
                                    & 0xff00ffL) << 24 | ((upper11Quads | upper11Quads >>> 4) & 0xff00ffL) << 16
                                    | ((lower11Quads | lower11Quads >>> 4) & 0xff00ffL) << 8));
                            data2[21] = -83;
                            data2[22] = 74;
                            data2[23] = -59;
                            long keyDerived2 = (0xdcb765f7 | invKey2) + 134546211 - (0xdcb767f7 | invKey2)
                                    + (0x2020240 & keyValue2 | 0xb2024840);
                            long spreadKeyDerived2 = ((((keyDerived2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((keyDerived2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((keyDerived2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyDerived2)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 4991114377500628293L;
                            long top12 = spreadKeyDerived2 >>> 48 & 0x5555L;
                            long top12Pairs = (top12 | top12 >>> 1) & 0x33333333L;
                            long top12Quads = (top12Pairs | top12Pairs >>> 2) & 0xf0f0f0fL;
                            long upper12 = spreadKeyDerived2 >>> 32 & 0x5555L;
                            long upper12Pairs = (upper12 | upper12 >>> 1) & 0x33333333L;
                            long upper12Quads = (upper12Pairs | upper12Pairs >>> 2) & 0xf0f0f0fL;
                            long lower12 = spreadKeyDerived2 >>> 16 & 0x5555L;
                            long lower12Pairs = (lower12 | lower12 >>> 1) & 0x33333333L;
                            long lower12Quads = (lower12Pairs | lower12Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom12 = spreadKeyDerived2 & 0x5555L;
                            long bottom12Pairs = (bottom12 | bottom12 >>> 1) & 0x33333333L;
                            long bottom12Quads = (bottom12Pairs | bottom12Pairs >>> 2) & 0xf0f0f0fL;
                            // The index is the full 32-bit gathered value with no mask after it.
                            // To stay within 0..38, every lane above the lowest must gather to
                            // zero.
                            data2[(int) ((bottom12Quads | bottom12Quads >>> 4) & 0xff00ffL | (((top12Quads | top12Quads >>> 4) & 0xff00ffL) << 24
                                    | ((upper12Quads | upper12Quads >>> 4) & 0xff00ffL) << 16 | ((lower12Quads | lower12Quads >>> 4) & 0xff00ffL) << 8))] = -110;
                            data2[25] = -95;
                            data2[26] = -13;
                            data2[27] = -114;
                            data2[28] = 116;
                            data2[29] = -35;
                            data2[30] = -25;
                            data2[31] = 1;
                            data2[32] = -25;
                            data2[33] = 95;
                            data2[34] = 27;
                            data2[35] = 53;
                            data2[((0x3afe816f | invSeed2) & 0x10160398) + (0x8608694 & seedValue2 | 0x48608404) ^ 0x587687b8] = 45;
                            data2[37] = 66;
                            data2[38] = 30;
                            byte[] data2Key = new byte[39];
                            data2Key[0] = -52;
                            data2Key[1] = -11;
                            data2Key[2] = -6;
                            data2Key[3] = 58;
                            data2Key[4] = 5;
                            data2Key[5] = -71;
                            data2Key[6] = -80;
                            data2Key[7] = -23;
                            data2Key[8] = -113;
                            data2Key[9] = -25;
                            data2Key[10] = 119;
                            data2Key[11] = 45;
                            data2Key[12] = 25;
                            data2Key[13] = 91;
                            data2Key[14] = -127;
                            data2Key[15] = 11;
                            data2Key[16] = 91;
                            data2Key[17] = -35;
                            data2Key[18] = -63;
                            data2Key[19] = 124;
                            data2Key[20] = 55;
                            data2Key[21] = -115;
                            data2Key[22] = 8;
                            data2Key[23] = -80;
                            data2Key[24] = -5;
                            data2Key[25] = -51;
                            data2Key[26] = -105;
                            data2Key[27] = -96;
                            // 0xfc3fa59b has its top bit set, so invKeyBits is always negative and
                            // its upper 32 bits are all ones after widening. Only the four low
                            // bytes are spread below.
                            long invKeyBits = 0xfc3fa59b | invKey2;
                            long spreadInvKey = ((((invKeyBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & invKeyBits)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                    | (((invKeyBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((invKeyBits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + 1171010739767427076L;
                            long top13 = spreadInvKey >>> 48 & 0xaaaaL;
                            long top13Pairs = (top13 >>> 2 | top13 >>> 1) & 0x33333333L;
                            long top13Quads = (top13Pairs | top13Pairs >>> 2) & 0xf0f0f0fL;
                            long upper13 = spreadInvKey >>> 32 & 0xaaaaL;
                            long upper13Pairs = (upper13 >>> 2 | upper13 >>> 1) & 0x33333333L;
                            long upper13Quads = (upper13Pairs | upper13Pairs >>> 2) & 0xf0f0f0fL;
                            long lower13 = spreadInvKey >>> 16 & 0xaaaaL;
                            long lower13Pairs = (lower13 >>> 2 | lower13 >>> 1) & 0x33333333L;
                            long lower13Quads = (lower13Pairs | lower13Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom13 = spreadInvKey & 0xaaaaL;
                            long bottom13Pairs = (bottom13 >>> 2 | bottom13 >>> 1) & 0x33333333L;
                            long bottom13Quads = (bottom13Pairs | bottom13Pairs >>> 2) & 0xf0f0f0fL;
                            int packedInvKey = (int) ((bottom13Quads | bottom13Quads >>> 4) & 0xff00ffL | (((top13Quads | top13Quads >>> 4) & 0xff00ffL) << 24
                                    | ((upper13Quads | upper13Quads >>> 4) & 0xff00ffL) << 16 | ((lower13Quads | lower13Quads >>> 4) & 0xff00ffL) << 8));
                            int keyMask = keyValue2 & 0x80d20224;
                            // -keyMask - 1 equals ~keyMask.
                            int keyMix = keyMask + (-keyMask - 1 | 0x6eacfddb) - 1856830939;
                            data2Key[IntMixer.mix(keyMix, ~packedInvKey, 2, ~keyMix - packedInvKey - 1) ^ 0xd9f7a3ba] = 54;
                            data2Key[29] = -110;
                            data2Key[30] = -90;
                            data2Key[31] = 83;
                            data2Key[32] = -93;
                            data2Key[33] = 127;
                            data2Key[34] = 125;
                            data2Key[35] = 92;
                            data2Key[36] = 72;
                            data2Key[37] = 46;
                            data2Key[38] = 122;
                            decode(data2, data2Key);
                            new String(data2, charset).intern();
                        }
                    // Case 1908596015 has no break and falls through to here, so the
                    // NoSuchFieldError path also ends by returning false.
                    default:
                        state = -921397357;
                        continue;
                }
                // Reached only through a break from one of the catch clauses.
                state = 1908596015;
            }
        }
    }
}
