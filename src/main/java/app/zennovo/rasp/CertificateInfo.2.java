package app.zennovo.rasp;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import java.util.List;

import unnamed.SyntheticMarker;
import unnamed.TextJoiner;

/**
 * Holds algorithmId, enabled, code and payload. Both decode methods either return the parsed
 * payload or throw with a message built from the LEGACY_* constants and the instance fields.
 */
public final class CertificateInfo {
    @Deprecated
    public static final int LEGACY_LENGTH;
    @Deprecated
    public static final int LEGACY_OFFSET;
    @Deprecated
    public static final int LEGACY_MASK;
    @Deprecated
    public static final int LEGACY_SEED;
    @Deprecated
    public static final int LEGACY_LIMIT;

    public static final Config DEFAULT;

    public final int algorithmId;
    public final boolean enabled;
    public final int code;
    public final byte[] payload;

    public static final class Config {
        public Config() {}

        /**
         * The marker argument is not stored, so both constructors produce the same empty instance.
         */
        public Config(SyntheticMarker marker) {}
    }

    /**
     * Returns the parsed payload only when checkBit16() is true. Otherwise it always ends by
     * throwing CertificateParsingException, with a message decoded from the byte tables plus
     * buildReport().
     */
    public final List<CertificateInfo> decodeChain() throws CertificateParsingException {
        if (checkBit16()) {
            return CertificateParser.parser.parse(payload);
        }
        // Otherwise the error message is decoded and thrown.
        String report = buildReport();
        // keyByte and the mixed byte in messageBytes are both derived from LEGACY_MASK. Changing
        // that constant changes the decoded text.
        int legacyMask = CertificateInfo.LEGACY_MASK;
        int keyByte = ((~legacyMask | 0xeaed2e2a) & 0x22014e10) + (0x24019 & legacyMask | 0x6a0009) ^ 0xdd94b18c;
        long maskBits = legacyMask;
        // Each byte of maskBits is spread so its eight bits land on the even positions of a 16-bit
        // lane. Multiplying by 0x0101010101010101 copies the byte, the 0x8040201008040201 mask
        // keeps one bit per copy, and the second multiply with >>> 49 gathers them. For example,
        // byte 0x0B (1011) becomes 0x45 (1000101). The four lanes are placed at bits 0, 16, 32 and
        // 48, then the constant is added across the whole 64-bit value.
        long spreadMask = ((((maskBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long maskLane3 = spreadMask >>> 48 & 0x5555L;
        long maskLane3Pairs = (maskLane3 >>> 1 | maskLane3) & 0x33333333L;
        long maskLane3Nibbles = (maskLane3Pairs >>> 2 | maskLane3Pairs) & 0xf0f0f0fL;
        long maskLane2 = spreadMask >>> 32 & 0x5555L;
        long maskLane2Pairs = (maskLane2 >>> 1 | maskLane2) & 0x33333333L;
        long maskLane2Nibbles = (maskLane2Pairs >>> 2 | maskLane2Pairs) & 0xf0f0f0fL;
        long maskLane1 = spreadMask >>> 16 & 0x5555L;
        long maskLane1Pairs = (maskLane1 >>> 1 | maskLane1) & 0x33333333L;
        long maskLane1Nibbles = (maskLane1Pairs >>> 2 | maskLane1Pairs) & 0xf0f0f0fL;
        long maskLane0 = spreadMask & 0x5555L;
        long maskLane0Pairs = (maskLane0 >>> 1 | maskLane0) & 0x33333333L;
        long maskLane0Nibbles = (maskLane0Pairs >>> 2 | maskLane0Pairs) & 0xf0f0f0fL;
        // The int result is sign-extended when it is widened to long. Only bits 0 to 31 of
        // compacted are read afterwards, so the upper half has no effect.
        long compacted = (int) (((maskLane0Nibbles >>> 4 | maskLane0Nibbles) & 0xff00ffL) + (((maskLane1Nibbles >>> 4 | maskLane1Nibbles) & 0xff00ffL) << 8
                | (((maskLane2Nibbles >>> 4 | maskLane2Nibbles) & 0xff00ffL) << 16) + (((maskLane3Nibbles >>> 4 | maskLane3Nibbles) & 0xff00ffL) << 24))) | 0xac2702d5;
        long spreadCompacted = ((((compacted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((compacted >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((compacted >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((compacted & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1459518210046971904L;
        // This pass keeps the odd bits (0xaaaa) instead. The extra >>> 1 in the first fold moves
        // them onto even positions before the usual 2- and 4-bit folds.
        long compactedLane3 = spreadCompacted >>> 48 & 0xaaaaL;
        long compactedLane3Pairs = (compactedLane3 >>> 2 | compactedLane3 >>> 1) & 0x33333333L;
        long compactedLane3Nibbles = (compactedLane3Pairs >>> 2 | compactedLane3Pairs) & 0xf0f0f0fL;
        long compactedLane2 = spreadCompacted >>> 32 & 0xaaaaL;
        long compactedLane2Pairs = (compactedLane2 >>> 2 | compactedLane2 >>> 1) & 0x33333333L;
        long compactedLane2Nibbles = (compactedLane2Pairs >>> 2 | compactedLane2Pairs) & 0xf0f0f0fL;
        long compactedLane1 = spreadCompacted >>> 16 & 0xaaaaL;
        long compactedLane1Pairs = (compactedLane1 >>> 2 | compactedLane1 >>> 1) & 0x33333333L;
        long compactedLane1Nibbles = (compactedLane1Pairs >>> 2 | compactedLane1Pairs) & 0xf0f0f0fL;
        long compactedLane0 = spreadCompacted & 0xaaaaL;
        long compactedLane0Pairs = (compactedLane0 >>> 2 | compactedLane0 >>> 1) & 0x33333333L;
        long compactedLane0Nibbles = (compactedLane0Pairs >>> 2 | compactedLane0Pairs) & 0xf0f0f0fL;
        int indexSeed = (int) (((compactedLane0Nibbles >>> 4 | compactedLane0Nibbles) & 0xff00ffL) + (((compactedLane1Nibbles >>> 4 | compactedLane1Nibbles) & 0xff00ffL) << 8
                | (((compactedLane2Nibbles >>> 4 | compactedLane2Nibbles) & 0xff00ffL) << 16 | ((compactedLane3Nibbles >>> 4 | compactedLane3Nibbles) & 0xff00ffL) << 24)))
                + (legacyMask & 0x41d0b408 | 0x2510019);
        byte[] messageBytes = {41, 9, -75, -51, -62, -63, -66, -43, 125, -110, (byte) keyByte, -95, -11, -94, -120, 38, 73,
                (byte) BitwiseMixer.mix(0x6bd7b4ce | ~indexSeed, 2, 1809298638 - indexSeed, 2), 119, -97, 84, -97, 62};
        // keyBytes has the same length as messageBytes (23). Both arrays are passed together to
        // decipherBlocks.
        byte[] keyBytes = new byte[23];
        keyBytes[0] = 85;
        keyBytes[1] = -95;
        keyBytes[2] = -81;
        keyBytes[3] = -63;
        keyBytes[4] = -118;
        keyBytes[5] = -27;
        keyBytes[6] = -59;
        keyBytes[7] = -54;
        int legacySeed = CertificateInfo.LEGACY_SEED;
        int indexBase = (-1 - legacySeed | 0x56bc7c3a) & 0xa401440a;
        long seedBits = legacySeed;
        long spreadSeed = 4900197873850777856L + ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long seedLane3 = spreadSeed >>> 48 & 0xaaaaL;
        long seedLane3Pairs = (seedLane3 >>> 2 | seedLane3 >>> 1) & 0x33333333L;
        long seedLane3Nibbles = (seedLane3Pairs | seedLane3Pairs >>> 2) & 0xf0f0f0fL;
        long seedLane2 = spreadSeed >>> 32 & 0xaaaaL;
        long seedLane2Pairs = (seedLane2 >>> 2 | seedLane2 >>> 1) & 0x33333333L;
        long seedLane2Nibbles = (seedLane2Pairs | seedLane2Pairs >>> 2) & 0xf0f0f0fL;
        long seedLane1 = spreadSeed >>> 16 & 0xaaaaL;
        long seedLane1Pairs = (seedLane1 >>> 2 | seedLane1 >>> 1) & 0x33333333L;
        long seedLane1Nibbles = (seedLane1Pairs | seedLane1Pairs >>> 2) & 0xf0f0f0fL;
        long seedLane0 = spreadSeed & 0xaaaaL;
        long seedLane0Pairs = (seedLane0 >>> 2 | seedLane0 >>> 1) & 0x33333333L;
        long seedLane0Nibbles = (seedLane0Pairs | seedLane0Pairs >>> 2) & 0xf0f0f0fL;
        // Slot 8 is the only entry of keyBytes not written with a literal index. It stays zero
        // unless this computed index is 8. Any result outside 0 to 22 throws
        // ArrayIndexOutOfBoundsException.
        keyBytes[indexBase + ((int) ((seedLane0Nibbles | seedLane0Nibbles >>> 4) & 0xff00ffL | (((seedLane1Nibbles | seedLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                + (((seedLane3Nibbles | seedLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((seedLane2Nibbles | seedLane2Nibbles >>> 4) & 0xff00ffL) << 16)) | 0x1c01010)
                ^ 0xa5c15412] = 70;
        keyBytes[9] = -15;
        keyBytes[10] = -70;
        keyBytes[11] = 9;
        keyBytes[12] = -119;
        keyBytes[13] = 23;
        keyBytes[14] = -79;
        keyBytes[15] = 126;
        keyBytes[16] = -11;
        keyBytes[17] = 106;
        keyBytes[18] = 65;
        keyBytes[19] = 17;
        keyBytes[20] = 59;
        keyBytes[21] = -21;
        keyBytes[22] = 30;
        // The return value is ignored and messageBytes is read next, so the decoded text is
        // expected in that array.
        decipherBlocks(messageBytes, keyBytes);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded bytes are read as UTF-8 and interned, so equal messages share one String
        // instance. The report from buildReport is appended through TextJoiner.
        String message = TextJoiner.join(new String(messageBytes, charset).intern(), report);
        throw new CertificateParsingException(message);
    }

    /**
     * Same shape as decodeChain, but gated by checkBit17() and using 18-byte tables. The key here
     * also mixes in this.enabled and this.code.
     */
    public final List<CertificateInfo> decodeEntries() throws CertificateParsingException {
        if (checkBit17()) {
            return CertificateParser.parser.parse(payload);
        }
        // Otherwise the error message is decoded and thrown.
        String report = buildReport();
        // Slots 0 to 3 and 5 to 17 are set by literal index below.
        byte[] messageBytes = new byte[18];
        messageBytes[0] = -47;
        messageBytes[1] = -38;
        messageBytes[2] = -63;
        messageBytes[3] = -87;
        int legacyOffset = CertificateInfo.LEGACY_OFFSET;
        int indexBase = (-1 - legacyOffset | 0x96415fc0) & 0xb78a2102;
        long offsetBits = 0x29aa6002 & legacyOffset;
        long spreadOffset = ((((offsetBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((offsetBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((offsetBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((offsetBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6166933488060949846L;
        long offsetLane3 = spreadOffset >>> 48 & 0xaaaaL;
        long offsetLane3Pairs = (offsetLane3 >>> 2 | offsetLane3 >>> 1) & 0x33333333L;
        long offsetLane3Nibbles = (offsetLane3Pairs >>> 2 | offsetLane3Pairs) & 0xf0f0f0fL;
        long offsetLane2 = spreadOffset >>> 32 & 0xaaaaL;
        long offsetLane2Pairs = (offsetLane2 >>> 2 | offsetLane2 >>> 1) & 0x33333333L;
        long offsetLane2Nibbles = (offsetLane2Pairs >>> 2 | offsetLane2Pairs) & 0xf0f0f0fL;
        long offsetLane1 = spreadOffset >>> 16 & 0xaaaaL;
        long offsetLane1Pairs = (offsetLane1 >>> 2 | offsetLane1 >>> 1) & 0x33333333L;
        long offsetLane1Nibbles = (offsetLane1Pairs >>> 2 | offsetLane1Pairs) & 0xf0f0f0fL;
        long offsetLane0 = spreadOffset & 0xaaaaL;
        long offsetLane0Pairs = (offsetLane0 >>> 2 | offsetLane0 >>> 1) & 0x33333333L;
        long offsetLane0Nibbles = (offsetLane0Pairs >>> 2 | offsetLane0Pairs) & 0xf0f0f0fL;
        // Index 4 is the only slot of messageBytes not set by a literal. The computed index must
        // fall in 0 to 17.
        messageBytes[indexBase + (int) (((offsetLane0Nibbles >>> 4 | offsetLane0Nibbles) & 0xff00ffL) + (((offsetLane1Nibbles >>> 4 | offsetLane1Nibbles) & 0xff00ffL) << 8
                | (((offsetLane2Nibbles >>> 4 | offsetLane2Nibbles) & 0xff00ffL) << 16) + (((offsetLane3Nibbles >>> 4 | offsetLane3Nibbles) & 0xff00ffL) << 24))) ^ 0xbfaa6147] = 102;
        messageBytes[5] = 76;
        messageBytes[6] = -12;
        messageBytes[7] = -85;
        messageBytes[8] = 75;
        messageBytes[9] = 54;
        messageBytes[10] = 39;
        messageBytes[11] = 104;
        messageBytes[12] = -6;
        messageBytes[13] = -47;
        messageBytes[14] = -44;
        messageBytes[15] = -67;
        messageBytes[16] = -14;
        messageBytes[17] = 105;
        byte[] keyBytes = new byte[18];
        keyBytes[0] = 56;
        keyBytes[1] = -65;
        keyBytes[2] = 35;
        keyBytes[3] = 110;
        int invertedOffset = ~legacyOffset;
        int offsetMask = 0x4d8000 & legacyOffset;
        int legacyLimit = CertificateInfo.LEGACY_LIMIT;
        int enabledBit = this.enabled ? 1 : 0;
        int invertedEnabled = ~enabledBit;
        int enabledMix = ((0x3bca573e | invertedEnabled) & 0xaa46aa05) + (0x8084ac91 & enabledBit | 0x4810590);
        // Slot 4 is the only key slot without a literal index. Its value comes from this.enabled,
        // so the key depends on instance state as well as on the static LEGACY_* fields.
        keyBytes[0x39fdc464 ^ (~offsetMask & legacyLimit & 0x18d00020) + 416284704 + offsetMask - ((offsetMask | legacyLimit) & 0x18d00020)
                + ((invertedOffset + (-invertedOffset - 1 | 0xcadf9983) + 891315837 | 0xded23bbf) + 556647489)] = (byte) (-1362645004 + enabledMix
                - (enabledMix & 0xaec7aff4) * 2);
        keyBytes[5] = 46;
        keyBytes[6] = 35;
        int codeValue = this.code;
        // The sign extension from ~codeValue fills the upper 32 bits, but only the four low bytes
        // are spread below.
        long invertedCode = ~codeValue;
        long spreadCode = ((((invertedCode >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((invertedCode >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((invertedCode >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((invertedCode & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -7375305841988506982L;
        long codeLane3 = spreadCode >>> 48 & 0xaaaaL;
        long codeLane3Pairs = (codeLane3 >>> 2 | codeLane3 >>> 1) & 0x33333333L;
        long codeLane3Nibbles = (codeLane3Pairs >>> 2 | codeLane3Pairs) & 0xf0f0f0fL;
        long codeLane2 = spreadCode >>> 32 & 0xaaaaL;
        long codeLane2Pairs = (codeLane2 >>> 2 | codeLane2 >>> 1) & 0x33333333L;
        long codeLane2Nibbles = (codeLane2Pairs >>> 2 | codeLane2Pairs) & 0xf0f0f0fL;
        long codeLane1 = spreadCode >>> 16 & 0xaaaaL;
        long codeLane1Pairs = (codeLane1 >>> 2 | codeLane1 >>> 1) & 0x33333333L;
        long codeLane1Nibbles = (codeLane1Pairs >>> 2 | codeLane1Pairs) & 0xf0f0f0fL;
        long codeLane0 = spreadCode & 0xaaaaL;
        long codeLane0Pairs = (codeLane0 >>> 2 | codeLane0 >>> 1) & 0x33333333L;
        long codeLane0Nibbles = (codeLane0Pairs >>> 2 | codeLane0Pairs) & 0xf0f0f0fL;
        int compactedCode = (int) (((codeLane0Nibbles >>> 4 | codeLane0Nibbles) & 0xff00ffL) + (((codeLane1Nibbles >>> 4 | codeLane1Nibbles) & 0xff00ffL) << 8
                | (((codeLane2Nibbles >>> 4 | codeLane2Nibbles) & 0xff00ffL) << 16 | ((codeLane3Nibbles >>> 4 | codeLane3Nibbles) & 0xff00ffL) << 24)));
        long codeMix = (0x41815820 & codeValue) + 42488360 - (codeValue & 0x805020) + (1296402449 + compactedCode - (compactedCode | 0x4d458811));
        long spreadCodeMix = 1176935187813241104L + ((((codeMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((codeMix >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((codeMix >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((codeMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long mixLane3 = spreadCodeMix >>> 48 & 0x5555L;
        long mixLane3Pairs = (mixLane3 >>> 1 | mixLane3) & 0x33333333L;
        long mixLane3Nibbles = (mixLane3Pairs >>> 2 | mixLane3Pairs) & 0xf0f0f0fL;
        long mixLane2 = spreadCodeMix >>> 32 & 0x5555L;
        long mixLane2Pairs = (mixLane2 >>> 1 | mixLane2) & 0x33333333L;
        long mixLane2Nibbles = (mixLane2Pairs >>> 2 | mixLane2Pairs) & 0xf0f0f0fL;
        long mixLane1 = spreadCodeMix >>> 16 & 0x5555L;
        long mixLane1Pairs = (mixLane1 >>> 1 | mixLane1) & 0x33333333L;
        long mixLane1Nibbles = (mixLane1Pairs >>> 2 | mixLane1Pairs) & 0xf0f0f0fL;
        long mixLane0 = spreadCodeMix & 0x5555L;
        long mixLane0Pairs = (mixLane0 | mixLane0 >>> 1) & 0x33333333L;
        long mixLane0Nibbles = (mixLane0Pairs | mixLane0Pairs >>> 2) & 0xf0f0f0fL;
        // Only the low 8 bits survive the byte cast, so keyBytes[7] depends on the low part of
        // codeMix and on this.code.
        keyBytes[7] = (byte) (int) (((mixLane0Nibbles | mixLane0Nibbles >>> 4) & 0xff00ffL) + (((mixLane3Nibbles >>> 4 | mixLane3Nibbles) & 0xff00ffL) << 24
                | ((mixLane2Nibbles >>> 4 | mixLane2Nibbles) & 0xff00ffL) << 16 | ((mixLane1Nibbles >>> 4 | mixLane1Nibbles) & 0xff00ffL) << 8));
        keyBytes[8] = -113;
        keyBytes[9] = 118;
        keyBytes[10] = -112;
        keyBytes[11] = -34;
        keyBytes[12] = 42;
        int enabledKey = ~((0x1100a448 & enabledBit ^ 0x1c20401) + (enabledBit & 0x1000400));
        int enabledIndex = -((0x8efb5b12 | invertedEnabled) & 0x9021b04a);
        // Slot 13 is filled only through this computed index. Like slot 4, it is derived from
        // enabledBit.
        keyBytes[IndexScrambler.scramble(~enabledIndex, enabledKey, 2, enabledKey + enabledIndex + 1) ^ 0x91e3b446] = -36;
        keyBytes[14] = 13;
        keyBytes[15] = 108;
        keyBytes[16] = -122;
        keyBytes[17] = 73;
        // Same contract as in decodeChain: the decoded text is read back from messageBytes.
        decipherEntryBlocks(messageBytes, keyBytes);
        Charset charset = StandardCharsets.UTF_8;
        String message = TextJoiner.join(new String(messageBytes, charset).intern(), report);
        throw new CertificateParsingException(message);
    }
}
