package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;

import unnamed.SyntheticMarker;
import unnamed.TextJoiner;

public final class CertificateInfo {

    /**
     * MODE_SINGLE and LIMIT_MAX pick array indices inside verify, so changing either moves bytes
     * to other slots or out of the 37-byte range.
     */
    @Deprecated
    public static final int MODE_SINGLE;
    @Deprecated
    public static final int MODE_LENIENT;
    @Deprecated
    public static final int LEGACY_MASK;
    @Deprecated
    public static final int LEGACY_SEED;
    @Deprecated
    public static final int LEGACY_LIMIT;
    @Deprecated
    public static final int LIMIT_SMALL;
    @Deprecated
    public static final int LIMIT_MAX;
    @Deprecated
    public static final int SEED_B;
    @Deprecated
    public static final int LEGACY_OFFSET;

    public final byte[] payload;
    public final int algorithmId;
    public final int code;
    public final boolean enabled;

    public final boolean isFlagged() {
        return this.enabled;
    }

    public final boolean isVersionTwo() {
        return this.algorithmId == 2;
    }

    /**
     * Bits 1, 2 and 10 require enabled to be false, bits 16 and 17 require it true, and bits 4 and
     * 12 ignore it.
     */
    public final boolean checkBit2() {
        return matchesExponent(2) && !this.enabled;
    }

    public final boolean checkBit4() {
        return matchesExponent(4);
    }

    public final boolean checkBit10() {
        return matchesExponent(10) && !this.enabled;
    }

    public final boolean checkBit12() {
        return matchesExponent(12);
    }

    public final boolean checkBit16() {
        return matchesExponent(16) && this.enabled;
    }

    public final boolean checkBit17() {
        return matchesExponent(17) && this.enabled;
    }

    /**
     * Returns the same field as getCode.
     */
    public final int getCodeAlias() {
        return this.code;
    }

    public final int getVersion() {
        return this.algorithmId;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the payload array itself, so writes by the caller change this instance.
     */
    public final byte[] getData() {
        return this.payload;
    }

    public final boolean isRestricted() {
        return matchesExponent(1) && !this.enabled;
    }

    public final CertificateInfo verify() throws CertificateParsingException {
        String reportText;

        // Only algorithmId 2 returns normally, parsed by CertificateCodec.DEFAULT. Every other
        // version ends in the throw below.
        if (isVersionTwo()) {
            return CertificateCodec.DEFAULT.parse(this.payload);
        }
        // The report is built before the message bytes and then joined after the decoded text.
        reportText = buildReport();
        byte[] data = new byte[37];
        data[0] = -11;
        data[1] = 35;
        data[2] = 25;
        data[3] = -80;
        data[4] = 8;
        data[5] = 28;
        data[6] = 56;
        data[7] = 113;
        data[8] = -117;
        data[9] = -109;
        data[10] = 9;
        data[11] = -118;
        data[12] = -42;
        data[13] = -69;
        data[14] = -93;
        data[15] = -78;
        data[16] = -66;
        data[17] = -39;
        data[18] = -97;
        data[19] = 107;
        data[20] = 102;
        data[21] = 64;
        data[22] = -124;
        data[23] = 11;
        data[24] = 10;
        // Index of the next byte is derived at runtime from a class seed.
        int limitMax = CertificateInfo.LIMIT_MAX;
        // The index computed from LIMIT_MAX must land in 0..36. Otherwise the store throws
        // ArrayIndexOutOfBoundsException instead of the CertificateParsingException below.
        int inverted = ~limitMax;
        int base = (inverted | 0x5aff5a2e) - ((inverted | 0x42ff580e) ^ 0x18801224);
        long seed = limitMax;
        long spread = 94580265099461632L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The four blocks repeat the same steps for bytes 3, 2, 1 and 0 of spread. Only their
        // shift amounts differ.
        long byte3Bits = spread >>> 48 & 0xaaaaL;
        long byte3Pairs = (byte3Bits >>> 2 | byte3Bits >>> 1) & 0x33333333L;
        long byte3Nibbles = (byte3Pairs >>> 2 | byte3Pairs) & 0xf0f0f0fL;
        long byte2Bits = spread >>> 32 & 0xaaaaL;
        long byte2Pairs = (byte2Bits >>> 2 | byte2Bits >>> 1) & 0x33333333L;
        long byte2Nibbles = (byte2Pairs >>> 2 | byte2Pairs) & 0xf0f0f0fL;
        long byte1Bits = spread >>> 16 & 0xaaaaL;
        long byte1Pairs = (byte1Bits >>> 2 | byte1Bits >>> 1) & 0x33333333L;
        long byte1Nibbles = (byte1Pairs >>> 2 | byte1Pairs) & 0xf0f0f0fL;
        long byte0Bits = spread & 0xaaaaL;
        long byte0Pairs = (byte0Bits >>> 2 | byte0Bits >>> 1) & 0x33333333L;
        long byte0Nibbles = (byte0Pairs >>> 2 | byte0Pairs) & 0xf0f0f0fL;
        data[base + ((int) (((byte0Nibbles >>> 4 | byte0Nibbles) & 0xff00ffL) + (((byte1Nibbles >>> 4 | byte1Nibbles) & 0xff00ffL) << 8
                | (((byte2Nibbles >>> 4 | byte2Nibbles) & 0xff00ffL) << 16) + (((byte3Nibbles >>> 4 | byte3Nibbles) & 0xff00ffL) << 24))) | 0x44280000)
                ^ 0x5ca8123d] = 21;
        data[26] = 118;
        data[27] = -42;
        data[28] = -50;
        data[29] = 70;
        data[30] = 93;
        data[31] = -125;
        data[32] = -18;
        data[33] = 40;
        data[34] = 10;
        data[35] = 93;
        data[36] = 0;
        // mask has the same length as data. Every slot of both arrays is written before decode
        // runs.
        byte[] mask = new byte[37];
        mask[0] = -57;
        mask[1] = 43;
        mask[2] = 127;
        mask[3] = -68;
        mask[4] = -126;
        mask[5] = 56;
        mask[6] = 115;
        mask[7] = -4;
        // Indices below are derived at runtime from a class seed.
        int modeSingle = CertificateInfo.MODE_SINGLE;
        int invertedMode = ~modeSingle;
        int upper = 0x10185300 & modeSingle | 0x10195146;
        int lower = -((0xceff94b9 | invertedMode) & 0x6a28291);
        mask[0x16bbd3df ^ (~lower & upper) - (lower & ~upper)] = -62;
        mask[9] = -64;
        mask[10] = 124;
        mask[11] = -53;
        mask[12] = -71;
        mask[13] = -82;
        mask[0x329f080e ^ (0x32040800 & modeSingle ^ 0x150000) + (modeSingle & 0x40000) + ((invertedMode | 0x4dcb6429) & 0x328a0800)] = -15;
        mask[15] = -83;
        mask[16] = -86;
        mask[17] = 122;
        mask[18] = 5;
        mask[19] = -10;
        mask[20] = 28;
        mask[21] = -7;
        mask[22] = -9;
        mask[23] = 73;
        mask[24] = -128;
        mask[25] = 5;
        mask[26] = 22;
        mask[27] = -98;
        mask[28] = -71;
        mask[29] = 3;
        mask[30] = 78;
        mask[31] = -106;
        mask[32] = -27;
        mask[33] = 31;
        mask[34] = 123;
        mask[35] = 16;
        mask[36] = 32;
        // data is read as UTF-8 text only after decode(data, mask) has run on it.
        decode(data, mask);
        Charset charset = StandardCharsets.UTF_8;
        String message = TextJoiner.join(new String(data, charset).intern(), reportText);
        throw new CertificateParsingException(message);
    }

    public static final class Config {

        public Config() {}

        /**
         * The marker is ignored. Both constructors do the same thing.
         */
        public Config(SyntheticMarker marker) {}
    }
}
