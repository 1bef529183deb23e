package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;

import unnamed.ConstructorMarker;
import unnamed.Strings;

/**
 * Holds one payload; toText either decodes it or throws a CertificateParsingException whose
 * message is rebuilt at run time from byte tables and the static constants below.
 */
public final class CertificateInfo {

    @Deprecated()
    public static final int LEGACY_MASK;

    @Deprecated()
    public static final int LEGACY_OFFSET;

    @Deprecated()
    public static final int LEGACY_LENGTH;

    @Deprecated()
    public static final int SEED_A;

    @Deprecated()
    public static final int SEED_B;

    @Deprecated()
    public static final int MODE_LENIENT;

    @Deprecated()
    public static final int MODE_SINGLE;

    @Deprecated()
    public static final int LIMIT_MAX;

    public final byte[] payload;

    public static final class Companion {
        public Companion() {}

        public Companion(ConstructorMarker marker) {}
    }

    /**
     * Returns the payload as UTF-8 text only when matchesExponent accepts 4 or 12. On every other
     * path it throws, so callers never get a value from the lower branch.
     */
    public final String toText() throws CertificateParsingException {
        if (this.matchesExponent(4) || this.matchesExponent(12)) {
            byte[] data = this.payload;
            Charset charset = StandardCharsets.UTF_8;
            int seedB = SEED_B;
            // -1 - seedB is ~seedB, and the subtraction binds before the OR. With seedB = 0 the
            // result is -1, whatever the mask.
            long seedBWide = -1 - seedB | 0x69a9bd21;
            // Each byte b is spread by the multiply trick: b * 0x0101010101010101, masked with
            // 0x8040201008040201, times 0x0102040810204081, >>> 49 & 0x5555. This puts bit i of b
            // at bit 2i of a 16-bit lane, so 0xff becomes 0x5555. Adding the constant afterwards
            // mixes its bits into the odd positions.
            long nameSpread = 4901113025085325312L + ((((seedBWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedBWide >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedBWide >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedBWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            // Each lane keeps only its odd bits and squeezes them back into 8 bits. The shifts by
            // 1 and 2 move bit 2i+1 to bit i, and the 0x3333 and 0x0f0f masks collapse the pairs.
            long nameLane3 = nameSpread >>> 48 & 0xaaaaL;
            long nameLane3Pairs = (nameLane3 >>> 2 | nameLane3 >>> 1) & 0x33333333L;
            long nameLane3Nibbles = (nameLane3Pairs >>> 2 | nameLane3Pairs) & 0xf0f0f0fL;
            long nameLane2 = nameSpread >>> 32 & 0xaaaaL;
            long nameLane2Pairs = (nameLane2 >>> 2 | nameLane2 >>> 1) & 0x33333333L;
            long nameLane2Nibbles = (nameLane2Pairs >>> 2 | nameLane2Pairs) & 0xf0f0f0fL;
            long nameLane1 = nameSpread >>> 16 & 0xaaaaL;
            long nameLane1Pairs = (nameLane1 >>> 2 | nameLane1 >>> 1) & 0x33333333L;
            long nameLane1Nibbles = (nameLane1Pairs >>> 2 | nameLane1Pairs) & 0xf0f0f0fL;
            long nameLane0 = nameSpread & 0xaaaaL;
            long nameLane0Pairs = (nameLane0 >>> 2 | nameLane0 >>> 1) & 0x33333333L;
            long nameLane0Nibbles = (nameLane0Pairs >>> 2 | nameLane0Pairs) & 0xf0f0f0fL;
            // Only the fifth byte depends on SEED_B; the first four are fixed.
            byte[] nameBytes = {63, -16, -24, -24,
                    (byte) (0xaa9eaca2 ^ (int) ((((nameLane1Nibbles >>> 4 | nameLane1Nibbles) & 0xff00ffL) << 8)
                    + ((((nameLane2Nibbles >>> 4 | nameLane2Nibbles) & 0xff00ffL) << 16) + (((nameLane3Nibbles >>> 4 | nameLane3Nibbles) & 0xff00ffL) << 24))
                    | (nameLane0Nibbles | nameLane0Nibbles >>> 4) & 0xff00ffL) + (seedB & 0x8a160485 | 0x8102405))};
            applyKeystream(nameBytes, new byte[]{-74, -119, 28, 20, 31, -79, -67, -3});
            new String(nameBytes, charset).intern();
            // A null payload makes this constructor throw NullPointerException.
            return new String(data, charset);
        }
        // buildReport runs before any key byte is set, so its result cannot depend on them.
        String part2 = buildReport();
        // Some key bytes and indices are derived from the static constants at run time.
        byte[] key = new byte[32];
        key[0] = 101;
        key[1] = 12;
        key[2] = 36;
        key[3] = 15;
        key[4] = -7;
        key[5] = -70;
        int lenient = MODE_LENIENT;
        int notLenient = ~lenient;
        // No literal sets key[6]. This computed index must evaluate to 0..31 or the write throws
        // ArrayIndexOutOfBoundsException. Any slot it hits at 7 or above is overwritten by the
        // literal assignments that follow.
        key[(notLenient | 0x7bbfc15b) - ((notLenient | 0x5badc053) ^ 0x2013c119) + ((lenient | 0xd7edfaf7) - -672269577 | 0x8880680)
                ^ 0x289bc79f] = -77;
        key[7] = -20;
        int single = MODE_SINGLE;
        int singleMask = (~single | 0x3daba506) & 0x31013104;
        long singleWide = single;
        long singleSpread = 22007701848128L + ((((singleWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((singleWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((singleWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((singleWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long singleLane3 = singleSpread >>> 48 & 0xaaaaL;
        long singleLane3Pairs = (singleLane3 >>> 2 | singleLane3 >>> 1) & 0x33333333L;
        long singleLane3Nibbles = (singleLane3Pairs >>> 2 | singleLane3Pairs) & 0xf0f0f0fL;
        long singleLane2 = singleSpread >>> 32 & 0xaaaaL;
        long singleLane2Pairs = (singleLane2 >>> 2 | singleLane2 >>> 1) & 0x33333333L;
        long singleLane2Nibbles = (singleLane2Pairs >>> 2 | singleLane2Pairs) & 0xf0f0f0fL;
        long singleLane1 = singleSpread >>> 16 & 0xaaaaL;
        long singleLane1Pairs = (singleLane1 >>> 2 | singleLane1 >>> 1) & 0x33333333L;
        long singleLane1Nibbles = (singleLane1Pairs >>> 2 | singleLane1Pairs) & 0xf0f0f0fL;
        long singleLane0 = singleSpread & 0xaaaaL;
        long singleLane0Pairs = (singleLane0 >>> 2 | singleLane0 >>> 1) & 0x33333333L;
        long singleLane0Nibbles = (singleLane0Pairs >>> 2 | singleLane0Pairs) & 0xf0f0f0fL;
        int singleCompact = (int) ((singleLane0Nibbles >>> 4 | singleLane0Nibbles) & 0xff00ffL | (((singleLane1Nibbles >>> 4 | singleLane1Nibbles) & 0xff00ffL) << 8)
                + (((singleLane2Nibbles >>> 4 | singleLane2Nibbles) & 0xff00ffL) << 16 | ((singleLane3Nibbles >>> 4 | singleLane3Nibbles) & 0xff00ffL) << 24));
        // key[8] is the only byte taken from MODE_SINGLE, after the same spread and compaction as
        // above.
        key[8] = (byte) (0xc69c8647 ^ 140658825 + singleCompact + (-singleCompact - 1 | 0xf79db777) + singleMask);
        key[9] = 85;
        key[10] = 2;
        key[11] = -36;
        key[12] = 5;
        key[13] = 106;
        key[14] = -50;
        key[15] = 20;
        key[16] = 61;
        key[17] = 84;
        int legacyLength = LEGACY_LENGTH;
        int notLegacyLength = ~legacyLength;
        key[18] = (byte) ((lenient | 0xcd102226) - (notLegacyLength | 0xcf9d6b37) + ((notLegacyLength | 0xa9d6915) - lenient + (lenient & 0xcd102226))
                + (legacyLength & 0xc5400232 | 0x600811) ^ 0x328fd5e6);

        int seedB = SEED_B;
        int seedBMask = (~seedB | 0x77107c56) & 0x4100144d;
        int seedBHigh = seedB | 0x5fffbff4;
        int seedBSum = seedBHigh + 1073777166 - (-1610596340 + seedBHigh & 0xa0004a02);
        // This uses (a | b) * 2 - (a ^ b) == a + b; for example a = 5, b = 3 gives 7 * 2 - 6 = 8.
        // The int result wraps before widening to long, but only its low 32 bits are read below.
        long seedBWide = (seedBSum | seedBMask) * 2 - (seedBSum ^ seedBMask);
        long seedBSpread = 95795316783136772L + ((((seedBWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedBWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedBWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedBWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Unlike the other blocks, this one keeps the even bits (0x5555), so its compaction shifts
        // by 1 rather than 2.
        long seedBLane3 = seedBSpread >>> 48 & 0x5555L;
        long seedBLane3Pairs = (seedBLane3 >>> 1 | seedBLane3) & 0x33333333L;
        long seedBLane3Nibbles = (seedBLane3Pairs >>> 2 | seedBLane3Pairs) & 0xf0f0f0fL;
        long seedBLane2 = seedBSpread >>> 32 & 0x5555L;
        long seedBLane2Pairs = (seedBLane2 >>> 1 | seedBLane2) & 0x33333333L;
        long seedBLane2Nibbles = (seedBLane2Pairs >>> 2 | seedBLane2Pairs) & 0xf0f0f0fL;
        long seedBLane1 = seedBSpread >>> 16 & 0x5555L;
        long seedBLane1Pairs = (seedBLane1 >>> 1 | seedBLane1) & 0x33333333L;
        long seedBLane1Nibbles = (seedBLane1Pairs >>> 2 | seedBLane1Pairs) & 0xf0f0f0fL;
        long seedBLane0 = seedBSpread & 0x5555L;
        long seedBLane0Pairs = (seedBLane0 >>> 1 | seedBLane0) & 0x33333333L;
        long seedBLane0Nibbles = (seedBLane0Pairs >>> 2 | seedBLane0Pairs) & 0xf0f0f0fL;
        key[19] = (byte) (int) (((seedBLane0Nibbles >>> 4 | seedBLane0Nibbles) & 0xff00ffL) + (((seedBLane1Nibbles >>> 4 | seedBLane1Nibbles) & 0xff00ffL) << 8
                | (((seedBLane2Nibbles >>> 4 | seedBLane2Nibbles) & 0xff00ffL) << 16) + (((seedBLane3Nibbles >>> 4 | seedBLane3Nibbles) & 0xff00ffL) << 24)));

        key[20] = 67;
        int legacyMask = LEGACY_MASK;
        // This index stands in for the missing key[21] literal. It must stay within 0..31, and if
        // it lands on 22 or 23 the next lines overwrite it.
        key[0xdf742536 ^ ((~legacyMask | 0x79de3f95) & 0xd8142003) + (legacyMask & 0x80200422 | 0x7600520)] = 97;
        key[22] = 62;
        key[23] = -78;
        int legacyOffset = LEGACY_OFFSET;
        int offsetBits = legacyOffset & 0x448c100a | 0xc800100;
        int offsetNegated = -((~legacyOffset | 0xb6038b21) & 0x400e922a);
        // Same rule for key[24]; a result of 25 to 31 is overwritten below.
        key[(~offsetNegated & offsetBits) - (~offsetBits & offsetNegated) ^ 0x4c8e9332] = -18;
        key[25] = 2;
        key[26] = -61;
        key[27] = -77;
        key[28] = -114;
        key[29] = -98;
        key[30] = 53;
        key[31] = -10;
        byte[] key2 = new byte[32];
        key2[0] = 76;
        key2[1] = -126;
        key2[2] = -27;
        key2[3] = 20;
        key2[4] = -2;
        key2[5] = -36;
        key2[6] = 64;
        key2[7] = 43;
        int limit = LIMIT_MAX;
        long limitWide = ~limit | 0x1e40d9c1;
        long limitSpread = 4790865633547584L + ((((limitWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((limitWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((limitWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((limitWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long limitLane3 = limitSpread >>> 48 & 0xaaaaL;
        long limitLane3Pairs = (limitLane3 >>> 2 | limitLane3 >>> 1) & 0x33333333L;
        long limitLane3Nibbles = (limitLane3Pairs >>> 2 | limitLane3Pairs) & 0xf0f0f0fL;
        long limitLane2 = limitSpread >>> 32 & 0xaaaaL;
        long limitLane2Pairs = (limitLane2 >>> 2 | limitLane2 >>> 1) & 0x33333333L;
        long limitLane2Nibbles = (limitLane2Pairs >>> 2 | limitLane2Pairs) & 0xf0f0f0fL;
        long limitLane1 = limitSpread >>> 16 & 0xaaaaL;
        long limitLane1Pairs = (limitLane1 >>> 2 | limitLane1 >>> 1) & 0x33333333L;
        long limitLane1Nibbles = (limitLane1Pairs >>> 2 | limitLane1Pairs) & 0xf0f0f0fL;
        long limitLane0 = limitSpread & 0xaaaaL;
        long limitLane0Pairs = (limitLane0 >>> 2 | limitLane0 >>> 1) & 0x33333333L;
        long limitLane0Nibbles = (limitLane0Pairs >>> 2 | limitLane0Pairs) & 0xf0f0f0fL;
        // key2[8] is set only through this index, which is derived from LIMIT_MAX.
        key2[0x4f7afb70 ^ (int) ((((limitLane1Nibbles >>> 4 | limitLane1Nibbles) & 0xff00ffL) << 8)
                + (((limitLane2Nibbles >>> 4 | limitLane2Nibbles) & 0xff00ffL) << 16 | ((limitLane3Nibbles >>> 4 | limitLane3Nibbles) & 0xff00ffL) << 24)
                | (limitLane0Nibbles | limitLane0Nibbles >>> 4) & 0xff00ffL) + (limit & 0x33a2238 | 0x4a401200)] = 79;

        int seedA = SEED_A;
        int notSeedA = ~seedA;
        key2[9] = (byte) (0x518f4e57 ^ (0x51030e58 & (~notSeedA & 0x6dfa0676) + notSeedA) + (seedA & 0x108d482b | 0x8c4023));
        key2[10] = 23;
        key2[11] = 74;
        key2[12] = -52;
        key2[13] = 35;
        key2[14] = 111;
        key2[15] = 2;
        key2[16] = -107;
        key2[17] = 39;
        key2[18] = 123;
        key2[19] = 16;
        key2[20] = -108;
        key2[21] = 58;
        key2[22] = -62;
        key2[23] = 125;
        key2[24] = -4;
        key2[25] = -105;
        key2[26] = 24;
        key2[27] = 54;
        key2[28] = 85;
        key2[29] = -29;
        key2[30] = -45;
        key2[31] = 120;
        // key2 is not read after this call. Whatever applyKeystream produces must therefore end up
        // in key, which is decoded next.
        applyKeystream(key, key2);
        Charset charset = StandardCharsets.UTF_8;
        // The exception message is the decoded key text followed by the report.
        String message = Strings.concat(new String(key, charset).intern(), part2);
        throw new CertificateParsingException(message);
    }
}
