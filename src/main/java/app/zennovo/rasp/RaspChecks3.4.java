package app.zennovo.rasp;

import android.os.Build;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import unnamed.Base64Codec;

/**
 * Container for device-level runtime checks.
 */
public final class RaspChecks3 {

    /**
     * seed and key feed the index and byte arithmetic of the fallback path, so changing either
     * moves which array slots get written.
     */
    public static final class DeviceCheck {
        public static final KeyTable defaults;
        public int seed;
        public final String detail;
        public String label;
        public final int key;

        /**
         * Returns true only when Build.PRODUCT is non-null and Base64Codec.equals reports a match;
         * every other path returns false.
         */
        public final boolean matchesProduct(String product) {
            try {
                String currentProduct = Build.PRODUCT;
                // A null product counts as no match instead of being passed on to the comparison.
                if (currentProduct == null) {
                    return false;
                }
                return Base64Codec.equals(currentProduct, product, false);
            } catch (NoSuchFieldError e) {
                // Fallback when Build.PRODUCT is unavailable: decodes and interns two strings, then reports no match.
                byte[] offset1 = new byte[16];
                offset1[0] = -39;
                offset1[1] = -50;
                offset1[2] = 36;
                offset1[3] = 18;
                offset1[4] = 79;
                offset1[5] = -73;
                int seedBits = this.seed;
                int invertedSeed = ~seedBits;
                // The index comes from seed and has to land in 0..15. Nothing inside the catch
                // block catches, so an out-of-range value throws ArrayIndexOutOfBoundsException
                // out of the method. Slot 6 is written only here, so any other index leaves it
                // zero.
                offset1[((0x37e3cbae | invertedSeed) & 0x9028300) + (0x4a800001 & seedBits | 0x42840801) ^ 0x4b868b07] = 39;
                offset1[7] = -125;
                offset1[8] = -111;
                offset1[9] = -82;
                offset1[10] = 39;
                offset1[11] = 6;
                offset1[12] = -109;
                offset1[13] = -72;
                offset1[14] = -72;
                offset1[15] = 45;
                byte[] offset2 = new byte[16];
                int keyBits = this.key;
                // As with the seed-derived indices, this key-derived index must stay within 0..15.
                offset2[0xdce2591f ^ ((~keyBits | 0xe6d1e76f) & 0xc4c04112) + (keyBits & 0x8021814 | 0x1822180d)] = -58;
                offset2[1] = (byte) (((0xb29f2b5 | invertedSeed) & 0xa09a8a4) + (0x1001c01 & seedBits | 0x1a41451)
                        ^ 0xbadbcb7);
                offset2[2] = 105;
                offset2[3] = 94;
                offset2[4] = 66;
                offset2[5] = -57;
                offset2[6] = 65;
                offset2[7] = -73;
                offset2[8] = 7;
                offset2[9] = 77;
                offset2[10] = 120;
                offset2[11] = -17;
                offset2[12] = 23;
                // seedBits - 1 - seedBits * 2 equals ~seedBits in two's complement. For seed 5
                // that is 5 - 1 - 10 = -6 = ~5.
                offset2[13] = (byte) (((seedBits - 1 - seedBits * 2 | 0x374d0923) & 0x201a3)
                        + (0x22025080 & seedBits | 0x22005000) ^ 0x220251ea);
                offset2[14] = 47;
                int highMask = (invertedSeed | 0x41d1b051) & 0x28007610;
                int lowMask = seedBits & 0x28044621 | 0x40025;
                // (a & b) * 2 + (a ^ b) equals a + b, so the index is (lowMask + highMask) ^
                // 0x2804763a.
                offset2[(lowMask & highMask) * 2 + (lowMask ^ highMask) ^ 0x2804763a] = 89;

                // offset1 is the array turned into a string afterwards, so the argument order
                // matters.
                xorInPlace(offset1, offset2);

                Charset charset = StandardCharsets.UTF_8;
                // UTF-8 decoding replaces malformed sequences with U+FFFD instead of throwing. The
                // interned string is not kept.
                new String(offset1, charset).intern();

                byte[] offset3 = new byte[41];
                offset3[0] = -47;
                offset3[1] = 24;
                offset3[2] = -14;
                offset3[3] = -77;
                offset3[4] = -101;
                offset3[5] = -61;
                offset3[6] = -99;
                offset3[7] = -14;
                int seedCopy = this.seed;
                int invertedSeedCopy = ~seedCopy;
                offset3[8] = (byte) (((0x249ec741 | invertedSeedCopy) & 0x6404401) + (0x22410000 & seedCopy | 0x20210006)
                        ^ 0xd99ebbef);
                offset3[9] = 22;
                // Slots 10, 24 and 21 or 22 of the 41-byte tables are filled only through computed
                // indices like this one, which must stay within 0..40.
                offset3[((0x1a96dc40 | invertedSeedCopy) & 0x894c88a) + (0x308008b & seedCopy | 0x23280101) ^ 0x2bbcc981] = 61;
                offset3[11] = 52;
                offset3[12] = 89;
                offset3[13] = -64;
                offset3[14] = -100;
                offset3[15] = -37;
                offset3[16] = -117;
                offset3[17] = (byte) (0xe88964f3
                        ^ (0x8884411 & seedCopy ^ 0x24b1) + (seedCopy & 0x411) + ((0xf261a844 | invertedSeedCopy) & 0xe8894040));
                offset3[18] = 46;
                offset3[19] = 19;
                offset3[20] = 109;
                offset3[21] = 7;
                offset3[22] = -108;
                offset3[23] = 80;
                offset3[0x2e2de5eb ^ (0xfaadfd33 | invertedSeedCopy) - ((0xf28dfd33 | invertedSeedCopy) ^ 0x8256413)
                        + (0xc280180 & seedCopy | 0x260881e0)] = 5;
                offset3[25] = -98;
                offset3[26] = -47;
                offset3[27] = 125;
                offset3[28] = 127;
                offset3[29] = 91;
                offset3[30] = -83;
                offset3[31] = -6;
                offset3[32] = 59;
                offset3[33] = -61;
                offset3[34] = -37;
                offset3[35] = -94;
                offset3[36] = -70;
                offset3[37] = -96;
                offset3[38] = -38;
                offset3[39] = 82;
                offset3[40] = -4;
                byte[] offset4 = new byte[41];
                offset4[0] = -99;
                offset4[1] = -104;
                offset4[2] = -32;
                offset4[3] = 114;
                offset4[4] = -75;
                offset4[5] = -17;
                offset4[6] = -31;
                offset4[7] = -51;
                offset4[8] = 94;
                offset4[9] = 33;
                offset4[10] = -105;
                offset4[11] = 94;
                offset4[12] = 119;
                offset4[13] = 5;
                offset4[14] = -29;
                offset4[15] = 119;
                offset4[16] = -71;
                offset4[17] = 82;
                offset4[18] = 59;
                offset4[19] = -41;
                offset4[20] = -55;
                offset4[(1189111235 + invertedSeedCopy + (-invertedSeedCopy - 1 | 0xb91f9a3d) & 0xf84821e0)
                        + (seedCopy & 0xb8188028 | 0xb08c08) ^ 0xf8f8adfd] = -51;
                int keyCopy = this.key;
                int invertedKey = ~keyCopy;
                int indexBase = (0x4e366708 | invertedKey) + 1159547077 - (invertedKey | 0x4f3f6fcd);
                long keyLong = keyCopy;
                // Each key byte is spread into the even bits of its own 16-bit lane. Multiplying
                // by 0x0101010101010101 copies the byte, the mask keeps one bit per copy, and
                // multiplying by 0x0102040810204081 then shifting by 49 gathers them. For example,
                // byte 0x03 becomes 0x0005.
                long spreadKey = 281754153866257L + ((((keyLong >>> 24 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyLong
                        >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32 | ((((keyLong >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL
                        & keyLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                // 0xaaaa keeps the odd bits of each lane. The shifts that follow fold them into
                // nibbles and then bytes, packing four lanes back into 32 bits.
                long oddBits3 = spreadKey >>> 48 & 0xaaaaL;
                long pairs3 = (oddBits3 >>> 2 | oddBits3 >>> 1) & 0x33333333L;
                long nibbles3 = (pairs3 | pairs3 >>> 2) & 0xf0f0f0fL;
                long oddBits2 = spreadKey >>> 32 & 0xaaaaL;
                long pairs2 = (oddBits2 >>> 2 | oddBits2 >>> 1) & 0x33333333L;
                long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                long oddBits1 = spreadKey >>> 16 & 0xaaaaL;
                long pairs1 = (oddBits1 >>> 2 | oddBits1 >>> 1) & 0x33333333L;
                long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                long oddBits0 = spreadKey & 0xaaaaL;
                long pairs0 = (oddBits0 >>> 2 | oddBits0 >>> 1) & 0x33333333L;
                long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                long compacted = (int) (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                        | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 | nibbles3 >>> 4) & 0xff00ffL) << 24)
                        | (nibbles0 | nibbles0 >>> 4) & 0xff00ffL);
                // compacted goes through the same even-bit spread before LongOps.combine.
                long mixed = LongOps.combine(0L, 1141179648L,
                        ((((compacted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((compacted >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + (((((compacted >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL
                        & compacted) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L))), 6148914691236517205L);
                long mixedOdd3 = mixed >>> 48 & 0xaaaaL;
                long mixedPairs3 = (mixedOdd3 >>> 2 | mixedOdd3 >>> 1) & 0x33333333L;
                long mixedNibbles3 = (mixedPairs3 | mixedPairs3 >>> 2) & 0xf0f0f0fL;
                long mixedOdd2 = mixed >>> 32 & 0xaaaaL;
                long mixedPairs2 = (mixedOdd2 >>> 2 | mixedOdd2 >>> 1) & 0x33333333L;
                long mixedNibbles2 = (mixedPairs2 >>> 2 | mixedPairs2) & 0xf0f0f0fL;
                long mixedOdd1 = mixed >>> 16 & 0xaaaaL;
                long mixedPairs1 = (mixedOdd1 >>> 2 | mixedOdd1 >>> 1) & 0x33333333L;
                long mixedNibbles1 = (mixedPairs1 >>> 2 | mixedPairs1) & 0xf0f0f0fL;
                long mixedOdd0 = mixed & 0xaaaaL;
                long mixedPairs0 = (mixedOdd0 >>> 2 | mixedOdd0 >>> 1) & 0x33333333L;
                long mixedNibbles0 = (mixedPairs0 | mixedPairs0 >>> 2) & 0xf0f0f0fL;
                // This is int arithmetic, so it wraps on overflow. The index is usable only if the
                // final value lands in 0..40.
                int spreadIndex = indexBase + (int) (((mixedNibbles0 | mixedNibbles0 >>> 4) & 0xff00ffL)
                        + (((mixedNibbles3 | mixedNibbles3 >>> 4) & 0xff00ffL) << 24
                        | ((mixedNibbles2 >>> 4 | mixedNibbles2) & 0xff00ffL) << 16
                        | ((mixedNibbles1 >>> 4 | mixedNibbles1) & 0xff00ffL) << 8));
                // (~x & m) - (x & m) + x equals x ^ m, so this index is spreadIndex ^ 0x451debe3.
                offset4[(~spreadIndex & 0x451debe3) - (0x451debe3 & spreadIndex) + spreadIndex] = -50;
                offset4[23] = 72;
                offset4[24] = -48;
                offset4[25] = 18;
                offset4[26] = -74;
                offset4[27] = -76;
                offset4[28] = -21;
                int negatedKey = -1 - keyCopy;
                int foldedKey = (negatedKey | 0xffa07abe) - ((0xb7a052be | negatedKey) ^ 0x6900288a)
                        + (keyCopy & 0x48802a10 | 0x16800210);
                // This index must land in 0..40 as well. If it is not 29, slot 29 stays zero.
                offset4[IntOps.combine(~foldedKey | 0x7f802a87, 2, 2139105927 - foldedKey, 2)] = 10;
                offset4[30] = -82;
                offset4[31] = 62;
                offset4[32] = -66;
                offset4[33] = -21;
                offset4[34] = 121;
                offset4[35] = -98;
                offset4[36] = 75;
                offset4[37] = 32;
                offset4[38] = 11;
                offset4[39] = -57;
                offset4[40] = 100;

                xorInPlace(offset3, offset4);

                new String(offset3, charset).intern();
            }
            // The try block returns on every path, so only the fallback reaches here, and it never
            // reports a match.
            return false;
        }
    }
}
