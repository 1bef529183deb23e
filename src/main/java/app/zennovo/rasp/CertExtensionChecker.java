/*
 * Reads the OIDs of a certificate's critical and non-critical extensions and returns those that
 * match none of a few expected strings, which it rebuilds at run time from literal byte arrays,
 * key arrays and slot indices computed from the static and instance int fields. Critical OIDs are
 * compared against one rebuilt string. Non-critical OIDs are compared against two, and the second
 * is built only when the first fails. The remaining instance fields are exposed only through plain
 * getters. findUnexpectedExtensions reads buildType, flags and dataOffset but writes no state, so
 * calls need no particular order.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;

/**
 * Every field is final, so an instance never changes after construction; the deprecated static
 * ints are read only as inputs to the index and byte arithmetic in findUnexpectedExtensions.
 */
public final class CertExtensionChecker {
    @Deprecated
    public static final int groupZeroIndex;
    @Deprecated
    public static final int groupTwoIndex;
    @Deprecated
    public static final int groupOneIndex;
    @Deprecated
    public static final int fieldOneIndex;
    @Deprecated
    public static final int fieldTwoIndex;
    @Deprecated
    public static final int fieldFourIndex;
    /**
     * Inverted, spread and passed through LongMixer.mix to choose the slot in encodedAltOid that
     * is written with 58, so a different value moves that write to another slot.
     */
    public final int buildType;
    /**
     * Chooses the oidKey slot that receives 7, and is also what getTagOffset returns.
     */
    public final int flags;
    /**
     * Feeds both the seed of the critical-branch keyIndex byte and the altOidKey slot that is
     * written with 67.
     */
    public final int dataOffset;
    /**
     * getCertificateHash returns this same array reference, so a caller that writes into it
     * changes what this instance holds.
     */
    public final byte[] certificateHash;
    /**
     * Holds an CertificateInfo returned by getPrimaryChecker; inside findUnexpectedExtensions the
     * X509Certificate parameter of the same name hides it.
     */
    public final CertificateInfo certificate;
    public final CertificateInfo secondaryChecker;
    /**
     * Returned by getKnownOids, but findUnexpectedExtensions never reads it and compares only
     * against strings it rebuilds.
     */
    public final Set<String> certificateNames;

    static {
        // No piece holds the static initializer. The indices and lengths computed from these
        // seeds come out the same whatever their value, so they are set to 0.
        groupZeroIndex = 0;
        groupTwoIndex = 0;
        groupOneIndex = 0;
        fieldOneIndex = 0;
        fieldTwoIndex = 0;
        fieldFourIndex = 0;
    }

    // Its creator (the attestation-record reader) is not in the code base; the arguments follow
    // the field order.
    public CertExtensionChecker(int buildType, int flags, int dataOffset, byte[] certificateHash,
            CertificateInfo certificate, CertificateInfo secondaryChecker, Set<String> certificateNames,
            int firstValue, int secondValue, int thirdValue, int fourthValue, byte[] payload, Set<String> values) {
        this.buildType = buildType;
        this.flags = flags;
        this.dataOffset = dataOffset;
        this.certificateHash = certificateHash;
        this.certificate = certificate;
        this.secondaryChecker = secondaryChecker;
        this.certificateNames = certificateNames;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.payload = payload;
        this.values = values;
    }

    // Collects the extension OIDs of the certificate that do not match the decoded known OIDs.
    public final Set<String> findUnexpectedExtensions(X509Certificate certificate) {
        // A new set is created on each call, so the caller owns the result and an OID seen twice
        // is stored once.
        HashSet unexpected = new HashSet<>();
        Iterable criticalExtensionOIDs = certificate.getCriticalExtensionOIDs();
        // getCriticalExtensionOIDs returns null when the certificate has no extensions; that case
        // is skipped and contributes nothing.
        if (criticalExtensionOIDs != null) {
            // Mismatches are collected in a list and added to the result only after the loop ends.
            ArrayList arrayList = new ArrayList<>();
            // The expected string is rebuilt on every pass, so each comparison starts from the
            // same literal bytes and no decoded value outlives its iteration.
            for (Object next : criticalExtensionOIDs) {
                String oid = (String) next;
                int fieldOneIndex = CertExtensionChecker.fieldOneIndex;
                int length = ((~fieldOneIndex | 0x27c9ebd2) & 0x6080b23) + (fieldOneIndex & 0x1004a1 | 0x19100494);
                // (a | b) - (b & a) equals a ^ b, so the length is length ^ 0x1f180fbe; for a = 1
                // and b = 3 it gives 3 - 1 = 2 = 1 ^ 3. A negative result would throw
                // NegativeArraySizeException.
                byte[] encodedOid = new byte[(length | 0x1f180fbe) - (0x1f180fbe & length)];
                encodedOid[0] = -115;
                encodedOid[1] = -72;
                encodedOid[2] = -95;
                encodedOid[3] = -109;
                encodedOid[4] = 95;
                encodedOid[5] = -102;
                encodedOid[6] = 23;
                int legacyVersion = CertExtensionChecker.LEGACY_VERSION;
                int versionBits = legacyVersion & 0x2080010;
                // keyIndex must fall inside encodedOid, or the write below throws
                // ArrayIndexOutOfBoundsException.
                int keyIndex = 0x6a3d0c31 ^ (~versionBits & 0x2210c30) + versionBits
                        + ~-((~legacyVersion | 0x6df5eb27) & 0x681c0006) + 1;
                int dataOffset = this.dataOffset;
                long seed = ((~dataOffset - dataOffset + dataOffset | 0x6fc5b2bd) & 0x7171020)
                        + (dataOffset & 0x320802 | 0x80288b02);
                // Spreads the seed's bits apart, adds a constant and gathers the even bits back.
                long spread = 4617602856663711829L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                // Each 16-bit lane has its even bits gathered back into one byte by shift-or steps
                // of 1, 2 and 4 with narrowing masks; for example, lane 0x0005 becomes (0x0002 |
                // 0x0005) & 0x3333 = 3, and the later steps keep it at 3.
                long lane3 = spread >>> 48 & 0x5555L;
                long pairs3 = (lane3 >>> 1 | lane3) & 0x33333333L;
                long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                long lane2 = spread >>> 32 & 0x5555L;
                long pairs2 = (lane2 >>> 1 | lane2) & 0x33333333L;
                long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                long lane1 = spread >>> 16 & 0x5555L;
                long pairs1 = (lane1 >>> 1 | lane1) & 0x33333333L;
                long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                long lane0 = spread & 0x5555L;
                long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
                long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                // The gathered bytes are joined with shifts of 8, 16 and 24, but the cast to byte
                // keeps only the lowest eight bits, which come from lane0 alone.
                encodedOid[keyIndex] = (byte) (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL
                        | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                        + ((((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16)
                        + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
                encodedOid[8] = 99;
                // decryptSimpleXOR receives encodedOid and a nine-byte key, and encodedOid is then
                // read back, so its contents after this call decide the expected string.
                decryptSimpleXOR(encodedOid, new byte[]{3, -120, 38, -40, 49, -79, -89, -66, 86});
                Charset charset = StandardCharsets.UTF_8;
                // An OID that differs from the rebuilt string is kept, and an equal one is
                // skipped.
                if (!ObjectEquality.areEqual(oid, new String(encodedOid, charset).intern())) {
                    arrayList.add(next);
                }
            }
            unexpected.addAll(arrayList);
        }
        // The non-critical set is handled like the critical one, but an OID is kept only if it
        // differs from both rebuilt strings.
        Iterable nonCriticalExtensionOIDs = certificate.getNonCriticalExtensionOIDs();
        if (nonCriticalExtensionOIDs != null) {
            ArrayList arrayList2 = new ArrayList<>();
            for (Object next2 : nonCriticalExtensionOIDs) {
                String oid2 = (String) next2;
                // Unlike the critical branch, the length here is a literal 24, and oidKey has the
                // same length.
                byte[] encodedOid = new byte[24];
                encodedOid[0] = -79;
                encodedOid[1] = -60;
                encodedOid[2] = -99;
                encodedOid[3] = -73;
                encodedOid[4] = 69;
                encodedOid[5] = -3;
                encodedOid[6] = -38;
                encodedOid[7] = -72;
                encodedOid[8] = 83;
                encodedOid[9] = -42;
                encodedOid[10] = 113;
                encodedOid[11] = 53;
                encodedOid[12] = 44;
                encodedOid[13] = 47;
                encodedOid[14] = 75;
                encodedOid[15] = 10;
                encodedOid[16] = -84;
                encodedOid[17] = 10;
                encodedOid[18] = 17;
                encodedOid[19] = -59;
                encodedOid[20] = -41;
                int fieldFourIndex = CertExtensionChecker.fieldFourIndex;
                int invertedFour = ~fieldFourIndex;
                int maskedFour = fieldFourIndex & 0x288011 | 0x4028011;
                int negatedFour = -((invertedFour | 0x51d6becc) & 0x50281088);
                int combinedFour = negatedFour | maskedFour;
                // With u = n | m, the expression u - 2n + (n ^ m ^ u) reduces to m - n, because n
                // ^ m ^ (n | m) is n & m; for m = 5 and n = 3 it gives 7 - 6 + 1 = 2. The slot is
                // therefore (maskedFour - negatedFour) ^ 0x542a908c.
                encodedOid[combinedFour - negatedFour * 2 + (negatedFour ^ maskedFour ^ combinedFour) ^ 0x542a908c] = 88;
                encodedOid[22] = -43;
                encodedOid[23] = -51;
                byte[] oidKey = new byte[24];
                oidKey[0] = 100;
                oidKey[1] = -100;
                oidKey[2] = 60;
                oidKey[3] = 52;
                oidKey[4] = -33;
                oidKey[5] = -60;
                oidKey[6] = 125;
                oidKey[7] = 53;
                oidKey[8] = -61;
                oidKey[9] = -19;
                oidKey[10] = -46;
                oidKey[11] = -71;
                oidKey[12] = -31;
                oidKey[13] = 45;
                int legacyVersion = CertExtensionChecker.LEGACY_VERSION;
                int invertedVersion = ~legacyVersion;
                // invertedVersion is kept because the alternative branch below reuses it.
                long seed = invertedVersion | 0x22d6a514;
                long spread = 4899917562814480661L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                // Masking with 0xaaaa and shifting by both 2 and 1 gathers the odd bits instead of
                // the even ones; for example, lane 0x000a gives (0x0002 | 0x0005) & 0x3333 = 3.
                long lane3 = spread >>> 48 & 0xaaaaL;
                long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                long lane2 = spread >>> 32 & 0xaaaaL;
                long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                long lane1 = spread >>> 16 & 0xaaaaL;
                long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                long lane0 = spread & 0xaaaaL;
                long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                int versionMask = 0xc10098c3 & legacyVersion;
                // The gathered int is added to a term built from LEGACY_VERSION, and the sum is
                // xored with 0xe1149bd1; the result must land in 0 to 23.
                oidKey[0xe1149bd1 ^ 1090556489 + versionMask + (-versionMask - 1 | 0xbeff6db7)
                        + (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL
                        | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                        + (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16
                        | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))] = -116;
                oidKey[15] = 94;
                oidKey[16] = 105;
                oidKey[17] = -42;
                oidKey[18] = -80;
                oidKey[19] = 9;
                oidKey[20] = 74;
                oidKey[21] = 104;
                oidKey[22] = 118;
                int flags = this.flags;
                // If flags pushes this index outside 0 to 23, an ArrayIndexOutOfBoundsException is
                // thrown before any comparison is made.
                oidKey[0x350251d1 ^ ((~flags | 0xe340be50) & 0x11005146)
                        + (flags + 335560966 - (flags | 0x14004106) | 0x24020080)] = 7;
                // After this call, encodedOid is read back as UTF-8 for the first non-critical
                // comparison.
                decryptSimpleXOR(encodedOid, oidKey);
                Charset charset = StandardCharsets.UTF_8;
                if (!ObjectEquality.areEqual(oid2, new String(encodedOid, charset).intern())) {
                    // Not the first known OID: compare against the second one.
                    byte[] encodedAltOid = new byte[24];
                    // This slot is chosen from LEGACY_VERSION through invertedVersion; the whole
                    // alternative array is rebuilt for each OID that missed the first string.
                    encodedAltOid[((0xd46517b6 | invertedVersion) & 0x854414)
                            + (legacyVersion & 0x10e04000 | 0x14600020) ^ 0x14e54434] = 88;
                    encodedAltOid[1] = -32;
                    encodedAltOid[2] = -48;
                    encodedAltOid[3] = 31;
                    encodedAltOid[4] = -82;
                    encodedAltOid[5] = 125;
                    encodedAltOid[6] = 42;
                    encodedAltOid[7] = 58;
                    encodedAltOid[8] = 65;
                    encodedAltOid[9] = -114;
                    encodedAltOid[10] = 114;
                    encodedAltOid[11] = 4;
                    int buildType = this.buildType;
                    long invertedBuild = ~buildType;
                    // The bytes of the inverted buildType are spread into even bits and passed to
                    // LongMixer.mix with three constants, and the odd bits of each lane of the
                    // returned long are then gathered.
                    long mixed = LongMixer.mix(4785074604081152L, 348249997377L,
                            (((invertedBuild >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((invertedBuild >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedBuild >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((invertedBuild & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                            6148914691236517205L);
                    long mixedLane3 = mixed >>> 48 & 0xaaaaL;
                    long mixedPairs3 = (mixedLane3 >>> 2 | mixedLane3 >>> 1) & 0x33333333L;
                    long mixedNibbles3 = (mixedPairs3 >>> 2 | mixedPairs3) & 0xf0f0f0fL;
                    long mixedLane2 = mixed >>> 32 & 0xaaaaL;
                    long mixedPairs2 = (mixedLane2 >>> 2 | mixedLane2 >>> 1) & 0x33333333L;
                    long mixedNibbles2 = (mixedPairs2 >>> 2 | mixedPairs2) & 0xf0f0f0fL;
                    long mixedLane1 = mixed >>> 16 & 0xaaaaL;
                    long mixedPairs1 = (mixedLane1 >>> 2 | mixedLane1 >>> 1) & 0x33333333L;
                    long mixedNibbles1 = (mixedPairs1 >>> 2 | mixedPairs1) & 0xf0f0f0fL;
                    long mixedLane0 = mixed & 0xaaaaL;
                    long mixedPairs0 = (mixedLane0 >>> 2 | mixedLane0 >>> 1) & 0x33333333L;
                    long mixedNibbles0 = (mixedPairs0 >>> 2 | mixedPairs0) & 0xf0f0f0fL;
                    // The gathered bits are masked with 0x5450922, and a term from buildType is
                    // added; the sum then goes through the same add-constant and gather-even-bits
                    // step as the critical branch.
                    long indexSeed = ((int) ((mixedNibbles0 >>> 4 | mixedNibbles0) & 0xff00ffL
                            | (((mixedNibbles1 >>> 4 | mixedNibbles1) & 0xff00ffL) << 8)
                            + ((((mixedNibbles2 >>> 4 | mixedNibbles2) & 0xff00ffL) << 16)
                            + (((mixedNibbles3 >>> 4 | mixedNibbles3) & 0xff00ffL) << 24)))
                            & 0x5450922) + (buildType & 0x8408022 | 0x480080c8);
                    long indexSpread = 1175738643998921748L + ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexSeed >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long indexLane3 = indexSpread >>> 48 & 0x5555L;
                    long indexPairs3 = (indexLane3 >>> 1 | indexLane3) & 0x33333333L;
                    long indexNibbles3 = (indexPairs3 >>> 2 | indexPairs3) & 0xf0f0f0fL;
                    long indexLane2 = indexSpread >>> 32 & 0x5555L;
                    long indexPairs2 = (indexLane2 >>> 1 | indexLane2) & 0x33333333L;
                    long indexNibbles2 = (indexPairs2 >>> 2 | indexPairs2) & 0xf0f0f0fL;
                    long indexLane1 = indexSpread >>> 16 & 0x5555L;
                    long indexPairs1 = (indexLane1 >>> 1 | indexLane1) & 0x33333333L;
                    long indexNibbles1 = (indexPairs1 >>> 2 | indexPairs1) & 0xf0f0f0fL;
                    long indexLane0 = indexSpread & 0x5555L;
                    long indexPairs0 = (indexLane0 >>> 1 | indexLane0) & 0x33333333L;
                    long indexNibbles0 = (indexPairs0 >>> 2 | indexPairs0) & 0xf0f0f0fL;
                    // Here the four gathered bytes are joined into a full int rather than cast to
                    // byte, so the whole value is the index and must fall in 0 to 23.
                    encodedAltOid[(int) (((indexNibbles0 >>> 4 | indexNibbles0) & 0xff00ffL)
                            + (((indexNibbles1 >>> 4 | indexNibbles1) & 0xff00ffL) << 8
                            | (((indexNibbles2 >>> 4 | indexNibbles2) & 0xff00ffL) << 16
                            | ((indexNibbles3 >>> 4 | indexNibbles3) & 0xff00ffL) << 24)))] = 58;
                    encodedAltOid[13] = 105;
                    encodedAltOid[14] = 0;
                    encodedAltOid[15] = -77;
                    int groupTwoIndex = CertExtensionChecker.groupTwoIndex;
                    // This byte is computed from groupTwoIndex rather than written as a literal,
                    // like index 13 of altOidKey below.
                    encodedAltOid[16] = (byte) (0xaa4070c1 ^ ((~groupTwoIndex | 0xb7e5d4d4) & 0x2040109e)
                            + (groupTwoIndex & 0x800000a | 0x8a006040));
                    encodedAltOid[17] = -78;
                    encodedAltOid[18] = -125;
                    encodedAltOid[19] = 80;
                    encodedAltOid[20] = -117;
                    encodedAltOid[21] = -103;
                    encodedAltOid[22] = -109;
                    int shiftedFour = ~((0x88040a & fieldFourIndex) + 1074283056 - (0x80000 & fieldFourIndex));
                    int negatedMask = -((0x590a2b84 | invertedFour) & 0x11822c0e);
                    // Only the int returned by IntMixer.mix is used; it feeds the slot expression
                    // on the next line.
                    int combined = IntMath2.scaleOffset(~negatedMask, shiftedFour, 2, shiftedFour + negatedMask + 1);
                    // (~c & K) - (K & c) + c equals K ^ c, because ~c & K is K - (K & c); for K =
                    // 6 and c = 3 it gives 4 - 2 + 3 = 5 = 6 ^ 3.
                    encodedAltOid[(~combined & 0x518a6e29) - (0x518a6e29 & combined) + combined] = 41;
                    byte[] altOidKey = new byte[24];
                    // This slot is computed from fieldFourIndex and reuses invertedFour from the
                    // non-critical branch above.
                    altOidKey[0x52e48bf5
                            ^ (invertedFour + (-invertedFour - 1 | 0x15190986) - 353962374 & 0x508489a1)
                            + (fieldFourIndex & 0x10000bd0 | 0x2600254)] = -51;
                    altOidKey[1] = -29;
                    altOidKey[2] = 113;
                    altOidKey[3] = -84;
                    altOidKey[4] = 100;
                    altOidKey[5] = 69;
                    altOidKey[6] = -83;
                    altOidKey[7] = -78;
                    altOidKey[8] = -47;
                    altOidKey[9] = 85;
                    altOidKey[10] = -43;
                    altOidKey[11] = 72;
                    int fieldTwoIndex = CertExtensionChecker.fieldTwoIndex;
                    int invertedTwo = ~fieldTwoIndex;
                    int maskedTwo = fieldTwoIndex & 0x21e00a6 | 0x4a80a0;
                    int negatedTwo = -((invertedTwo | 0xde3dddbe) - ((0xdc29ddb8 | invertedTwo) ^ 0x82141c0e));
                    int unionTwo = negatedTwo | maskedTwo;
                    // By the same identity used for encodedOid above, this reduces to maskedTwo -
                    // negatedTwo.
                    int mixedTwo = unionTwo - negatedTwo * 2 + (maskedTwo ^ negatedTwo ^ unionTwo);
                    // Because -2107728734 equals ~0x7da1635d, the index is 2(K & m) - K - 1 - m =
                    // -(K ^ m) - 1, which is ~(0x7da1635d ^ mixedTwo).
                    altOidKey[(0x7da1635d & mixedTwo) * 2 + (-2107728734 - mixedTwo)] = -17;
                    int groupZeroIndex = CertExtensionChecker.groupZeroIndex;
                    int mixedZero = ((~groupZeroIndex | 0x6d783f54) & 0x68009904) + (groupZeroIndex & 0x8410 | 0x84250410);
                    altOidKey[13] = (byte) (-333079181 + mixedZero - (mixedZero & 0xec259d73) * 2);
                    int dataOffset = this.dataOffset;
                    altOidKey[0x53a0ddd7 ^ ((~dataOffset | 0x99036f2d) & 0x43208cd9)
                            + (dataOffset & 0x522091d0 | 0x10805100)] = 67;
                    altOidKey[15] = 39;
                    altOidKey[16] = -6;
                    altOidKey[17] = -79;
                    altOidKey[18] = -57;
                    altOidKey[19] = -100;
                    altOidKey[20] = 30;
                    altOidKey[21] = -87;
                    altOidKey[22] = 55;
                    altOidKey[23] = -71;
                    // encodedAltOid is passed with altOidKey, and the UTF-8 charset chosen in the
                    // outer branch is reused for the read below.
                    decryptSimpleXOR(encodedAltOid, altOidKey);
                    // This check is reached only after the first string failed, so the OID is kept
                    // only if it differs from both strings.
                    if (!ObjectEquality.areEqual(oid2, new String(encodedAltOid, charset).intern())) {
                        arrayList2.add(next2);
                    }
                }
            }
            unexpected.addAll(arrayList2);
        }
        // Holds mismatches from both the critical and non-critical sets, and is empty when every
        // OID matched or the certificate has no extensions.
        return unexpected;
    }

    /**
     * Despite the name, returns flags, the same value that chooses an oidKey slot in
     * findUnexpectedExtensions.
     */
    public final int getTagOffset() {
        return flags;
    }

    /**
     * Returns the CertificateInfo held in the certificate field, not an X509Certificate.
     */
    public final CertificateInfo getPrimaryChecker() {
        return certificate;
    }

    public final CertificateInfo getSecondaryChecker() {
        return secondaryChecker;
    }

    /**
     * Returns certificateNames, which the extension comparison above never consults.
     */
    public final Set<String> getKnownOids() {
        return certificateNames;
    }

    /**
     * Returns the stored array itself without copying it, so caller writes are visible to this
     * instance.
     */
    public final byte[] getCertificateHash() {
        return certificateHash;
    }

    // ---- Members moved from CertExtensionChecker.2.java ----
    /*
     * Holds four int values and a byte payload behind getters, and provides two static routines that
     * rewrite a byte array in place using a key. Both routines run as a loop over a state integer:
     * each pass runs one case, which does one step and sets the next state, and they return only from
     * a terminal case. decryptTeaCBC first packs key bytes into four 16-bit words, then runs 32 rounds
     * over each 4-byte block, and finally mixes the leftover tail bytes with the key. decryptSimpleXOR
     * combines each whole 4-byte block with the key word at the same offset and XORs tail bytes with
     * matching key bytes. Neither routine allocates a result; the caller sees the change in the array
     * it passed.
     */
    @Deprecated
    public static final int LEGACY_VERSION = 1;

    /**
     * The four ints and the payload are public and final, so each is assigned once per instance
     * and the getters below just return them.
     */
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final byte[] payload;

    public final byte[] getPayload() {
        return payload;
    }

    /**
     * 用密钥对数据按4字节分组原地解密（每组32轮），
     * 末尾不足4字节的部分与密钥字节异或。
     * 控制流由状态值驱动。
     */
    public static void decryptTeaCBC(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int classSeed = ClassSeed.of(CertExtensionChecker.class, 18);
        int limit = (classSeed | 0x954fecc5) - ((0x14decc5 | classSeed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // The four 16-bit key words are packed before any block is loaded, and every round reads
        // all four of them.
        short[] keyWords = null;
        // The starting state is the case that allocates keyWords, so key packing always comes
        // before any block work.
        int state = -1740520186;
        int index = 0;
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int mask;
            int base;
            switch (state) {
                case -2143294076:
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // v1 is updated from v0, sum, keyWords[2] and keyWords[3]; v0 is then
                        // updated from the already changed v1, keyWords[0] and keyWords[1], so
                        // swapping these two steps changes the output.
                        int left = (short) ((v0 << ArithmeticHelper.multiplySubtract(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                        short k3 = keyWords[3];
                        int shifted = -(v0 >>> 5);
                        int either = shifted | k3;
                        int right = either - shifted * 2 + (shifted ^ k3 ^ either);
                        int delta = -BitFold.apply(right | ~left, 2, right - left, 2);
                        v1 = (short) Arithmetic.computeLinear(v1, 3, -(BitSplice.apply(v1, -4, 1, delta) | delta & 2), 1);
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        // sum advances only after both halves, so both halves of a round see the
                        // same sum.
                        sum = (short) BitShuffle.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<CertExtensionChecker> self = CertExtensionChecker.class;
                        // Loads the block at index as two 16-bit values; v1 takes data[index + 3]
                        // as its high byte, so index + 3 must lie inside data.
                        byte low = data[index];
                        v0 = (short) (255 - (low | 0xff) + (ClassSeed.of(self, low) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassSeed.of(CertExtensionChecker.class, 0) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int withTwo = negIndex | 2;
                        v1 = (short) (data[withTwo - negIndex * 2 + (negIndex ^ 2 ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // Every block restarts from the same sum and from round 0, and v0 and v1
                        // are reloaded, so nothing carries over from one block to the next.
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
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2 + ((ClassSeed.of(CertExtensionChecker.class, 18) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSeed.of(CertExtensionChecker.class, 18) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (high ^ low) + (low & high) equals high | low; for example, high 0x1200
                        // and low 0x34 give 0x1234 + 0 = 0x1234.
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        mask = ((ClassSeed.of(CertExtensionChecker.class, 18) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        base = -533943416;
                        state = base ^ mask;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int either = negLength | negIndex;
                        // The write position works out to length - index, the same byte that is
                        // read: for length 10 and index 2, byte 8 is XORed with key[2].
                        data[either - negLength * 2 + (negLength ^ negIndex ^ either)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        mask = AddAll.compute(2, -3, 268567684, (ClassSeed.of(CertExtensionChecker.class, -1) | 0x6d1bd13) & 0x468d5000);
                        base = 836032333;
                        state = base ^ mask;
                        continue;
                    }
                case 766056152:
                    // Repeats key packing until keyWords[0..3] are all filled.
                    if (index < 4) {
                        mask = BitTwist.apply(1913346235, 2, -1913346236, 1);
                        base = -717449014;
                        state = base ^ mask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // The tail count drives the countdown; when it is 0, the next state returns
                    // straight away.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassSeed.of(CertExtensionChecker.class, 18) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // limit is data.length rounded down to a multiple of 4, e.g. 10 becomes 8, so
                    // blocks run only while index < limit.
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // v0 goes back low byte first at index and index + 1, and v1's high byte lands
                    // at index + 3; index then moves to the next block.
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[BitKnot.apply(-1, 2, 2, 2, index)] = (byte) ((BitStitch.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassSeed.of(CertExtensionChecker.class, 16) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Exactly 32 rounds per block, because round resets to 0 on load and rises by
                    // one per round.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                // Any state with no case of its own is mapped to a new state computed from
                // constants, and the loop goes on.
                default:
                    mask = Arithmetic.computeLinear(45165696, 3, -BitSplice.apply(45165696, -4, 1, -1811807712), 1);
                    base = -361272203;
                    state = base ^ mask;
                    continue;
            }
            // Reached only after a case breaks, that is after a block load or a round, so the next
            // pass is the round check.
            state = 2093236949;
        }
    }

    public final int getFourthValue() {
        return fourthValue;
    }

    public final int getFirstValue() {
        return firstValue;
    }

    public final int getSecondValue() {
        return secondValue;
    }

    /**
     * 用密钥对数据原地变换：先处理末尾不足4字节的部分，
     * 再按4字节分组与密钥字合并。
     * 控制流由状态值驱动。
     */
    public static void decryptSimpleXOR(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // target aliases data and keyBuf aliases key, so every write below lands in the caller's
        // arrays.
        byte[] dataRef = data;
        byte[] keyBuf = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // highBit equals state << 24 whatever bit 24 holds, because only one of the two
            // products is non-zero; the switch selector is folded from it and state >>> 8.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int decoded = -1171264002 - (folded & 2 | -130029571 - folded);
            // A case that continues without assigning keeps this value; a case that breaks gets
            // the value set after the switch.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~decoded + (decoded | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negTail = 0 - remainder;
                        double probe = keyBuf[BitBraid.apply(0, length & 2 | BitSplice.apply(negTail, -4, 1, length), negTail * 3, 1)];
                        // Every comparison with NaN is false, so the expression yields 1, flag
                        // stays 1 and state becomes 935800592; tailIndex takes the tail count in
                        // either case.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // This is length - length % 4, which is at most 0 only for arrays shorter
                        // than 4: length 3 gives 0 and skips the block loop, while length 10 gives
                        // 8 and starts blocks at offset 0.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBuf = key;
                        target = dataRef;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // keyIndex is length - tailIndex, since (a | b) * 2 - (a ^ b) is a + b;
                        // for length 10 and tailIndex 2 it is 8, so keyBuf must be at least that
                        // long.
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBuf[keyIndex];
                        int length1 = target.length;
                        byte other = keyBuf[(negTail | length1) - (0x45569591 & ~negTail & length1) + ((negTail | 0x45569591) & length1)];
                        // (o ^ ~c) + 2 * (o | c) + 1 equals o + c, so this key byte becomes the
                        // 8-bit sum of two key bytes, and the caller's key changes.
                        keyBuf[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For offset a multiple of 4, index3, index2 and index1 come out as offset
                        // + 3, + 2 and + 1; with offset 8, 8 | 0xfffffffc is -4, so index3 = 8 - 1
                        // + 4 = 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBuf[index3];
                        // keyTopBits equals keyTop << 24 for either sign, and key2Bits and
                        // key1Bits are key2 << 16 and key1 << 8 because each byte is 0..255, so
                        // the key word is built little-endian from keyBuf[offset..offset + 3].
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int plusTwo = offset + 2;
                        int index2 = plusTwo - (offset & 2);
                        int key2 = keyBuf[index2] & 0xff;
                        int key2Bits = key2 * (~key2 & 0x10000);
                        int keyHigh = AddAll.compute(key2Bits, keyTopBits, 1, -1 - key2Bits | -1 - keyTopBits);
                        int index1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int key1 = keyBuf[index1] & 0xff;
                        int key1Bits = key1 * (~key1 & 0x100);
                        int keyUpper = key1Bits - 1 - (~keyHigh | key1Bits);
                        int key0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((key0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | key0));
                        byte dataTop = target[index3];
                        // The data bytes at the same four positions are shifted the same way
                        // before they are combined into dataWord.
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int data2 = target[index2] & 0xff;
                        int data2Bits = data2 * (~data2 & 0x10000);
                        int data1 = target[index1] & 0xff;
                        int data1Bits = data1 * (~data1 & 0x100);
                        int data0 = target[offset] & 0xff;
                        double keyProbe = keyWord;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
                        int partA = -659933419 - (1983400305 - dataTopBits | dataTopBits & 2);
                        int partB = (partA ^ ~data2Bits) + (partA | data2Bits) * 2 + 1;
                        int partC = (partB ^ data0) + (partB & data0) * 2;
                        int dataWord = (partC | data1Bits) - (0x8249843b & ~data1Bits & partC) + ((data1Bits | 0x8249843b) & partC);
                        int result = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // result is written back little-endian to the four bytes it was read from.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4; for example, 4 gives
                        // 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // end is length - length % 4, and more is 1 only when offset < end,
                        // because -1 >>> 31 & 1 is 1 while 0 and 1 give 0; for length 10, offset 8
                        // ends the block loop.
                        long end = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // With no tail, less is 1 and the case continues with the state set before
                        // the switch; otherwise it breaks and takes the state set after it.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int less = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int either = tail | length;
                        int length1 = target.length;
                        // Reads target[length - tailIndex]; for length 10 and tailIndex 2, that is
                        // byte 8.
                        byte current = target[(tail ^ length1) - (~length1 & tail) * 2];
                        int length2 = target.length;
                        byte keyByte = keyBuf[(negTail | length2) * 2 - (length2 ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1 (for k = 5: -6 + 10 = 4), and the two ^ 1
                        // cancel, so target[length - tailIndex] becomes keyByte ^ current.
                        target[either - tail * 2 + (length ^ tail ^ either)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // remainder becomes tailIndex - 1, since ~t + 2t is t - 1; less stays 1
                        // while tailIndex < 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int less = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = 935800592;
                    continue;
            }
            // Applies only to cases that break; cases that continue keep the state they set.
            state = -1058029970;
        }
    }

    // ---- Members moved from CertExtensionChecker.3.java ----
    public final Set<String> values;

    public static final class ConstantsHolder {
        public ConstantsHolder() {}

        // Rebuilds an interned string constant from its id.
        public final String decodeString(int id) {
            long b0;
            long b1;
            long b2;
            long b3;
            long b4;
            long b5;
            long b6;
            long b7;
            switch (id) {
                default: {
                    byte[] data = new byte[]{};
                    ConstantsHolder.xorBytes(data, new byte[]{});
                    return new String(data, StandardCharsets.UTF_8).intern();
                }
                case 0: {
                    ConstantsHolder.xorBytes(new byte[]{}, new byte[]{});
                    return new String(new byte[]{}, StandardCharsets.UTF_8).intern();
                }
                case 1: {
                    b7 = (long)~id >>> 24 & 0xFFL;
                    b6 = (long)~id >>> 16 & 0xFFL;
                    b5 = (long)~id >>> 8 & 0xFFL;
                    b4 = (long)~id & 0xFFL;
                    b3 = b7 * 72340172838076673L & 0x8040201008040201L;
                    b2 = b6 * 72340172838076673L & 0x8040201008040201L;
                    b1 = b5 * 72340172838076673L & 0x8040201008040201L;
                    b0 = b4 * 72340172838076673L & 0x8040201008040201L;
                    long spread = b0 * 72624976668147841L >>> 49 & 0x5555L;
                    spread |= (b1 * 72624976668147841L >>> 49 & 0x5555L) << 16;
                    spread |= (b2 * 72624976668147841L >>> 49 & 0x5555L) << 32;
                    long encoded = spread + -7375306958675989930L + (long)((b3 * 72624976668147841L >>> 49 & 0x5555L) << 48);
                    b7 = encoded >>> 48 & 0xAAAAL;
                    b6 = encoded >>> 32 & 0xAAAAL;
                    b5 = encoded >>> 16 & 0xAAAAL;
                    b4 = encoded & 0xAAAAL;
                    b3 = (b7 >>> 2 | b7 >>> 1) & 0x33333333L;
                    b2 = (b6 >>> 2 | b6 >>> 1) & 0x33333333L;
                    b1 = (b5 >>> 2 | b5 >>> 1) & 0x33333333L;
                    b0 = (b4 >>> 2 | b4 >>> 1) & 0x33333333L;
                    b7 = (b3 | b3 >>> 2) & 0xF0F0F0FL;
                    b6 = (b2 | b2 >>> 2) & 0xF0F0F0FL;
                    b5 = (b1 | b1 >>> 2) & 0xF0F0F0FL;
                    b4 = (b0 | b0 >>> 2) & 0xF0F0F0FL;
                    byte[] data = new byte[]{};
                    byte[] key = new byte[8];
                    key[0] = 12;
                    key[1] = 67;
                    key[2] = -91;
                    key[3] = -89;
                    key[4] = -93;
                    key[5] = -64;
                    int masked = (id | 0x2845008E) - (id ^ 0x2845008E);
                    int mixed = (masked ^ 0x16420AA) + (0x16420AA & masked) + ((~id | 0xD7BECF69) & 0x78138C05);
                    b7 = (long)mixed >>> 24 & 0xFFL;
                    b6 = (long)mixed >>> 16 & 0xFFL;
                    b5 = (long)mixed >>> 8 & 0xFFL;
                    b4 = (long)mixed & 0xFFL;
                    b3 = b7 * 72340172838076673L & 0x8040201008040201L;
                    b2 = b6 * 72340172838076673L & 0x8040201008040201L;
                    b1 = b5 * 72340172838076673L & 0x8040201008040201L;
                    b0 = b4 * 72340172838076673L & 0x8040201008040201L;
                    long indexSpread = b0 * 72624976668147841L >>> 49 & 0x5555L;
                    indexSpread |= (b1 * 72624976668147841L >>> 49 & 0x5555L) << 16;
                    indexSpread |= (b2 * 72624976668147841L >>> 49 & 0x5555L) << 32;
                    long indexEncoded = indexSpread + 1531528529367286849L + (long)((b3 * 72624976668147841L >>> 49 & 0x5555L) << 48);
                    b7 = indexEncoded >>> 48 & 0x5555L;
                    b6 = indexEncoded >>> 32 & 0x5555L;
                    b5 = indexEncoded >>> 16 & 0x5555L;
                    b4 = indexEncoded & 0x5555L;
                    b3 = (b7 >>> 1 | b7) & 0x33333333L;
                    b2 = (b6 >>> 1 | b6) & 0x33333333L;
                    b1 = (b5 >>> 1 | b5) & 0x33333333L;
                    b0 = (b4 >>> 1 | b4) & 0x33333333L;
                    b7 = (b3 >>> 2 | b3) & 0xF0F0F0FL;
                    b6 = (b2 >>> 2 | b2) & 0xF0F0F0FL;
                    b5 = (b1 >>> 2 | b1) & 0xF0F0F0FL;
                    b4 = (b0 >>> 2 | b0) & 0xF0F0F0FL;
                    b7 = (b7 >>> 4 | b7) & 0xFF00FFL;
                    b6 = (b6 >>> 4 | b6) & 0xFF00FFL;
                    b5 = (b5 >>> 4 | b5) & 0xFF00FFL;
                    b4 = (b4 >>> 4 | b4) & 0xFF00FFL;
                    long slot = (b7 << 24) + (b6 << 16) + (b5 << 8) + (b4 << 0);
                    key[(int)slot] = 31;
                    key[7] = -95;
                    ConstantsHolder.xorBytes(data, key);
                    return new String(data, StandardCharsets.UTF_8).intern();
                }
                case 2:
            }
            int seed = ((~id | 0x7A88CBE) & 0x42908B40) + (id & 0x40100344 | 0x12006);
            b7 = (long)seed >>> 24 & 0xFFL;
            b6 = (long)seed >>> 16 & 0xFFL;
            b5 = (long)seed >>> 8 & 0xFFL;
            b4 = (long)seed & 0xFFL;
            b3 = b7 * 72340172838076673L & 0x8040201008040201L;
            b2 = b6 * 72340172838076673L & 0x8040201008040201L;
            b1 = b5 * 72340172838076673L & 0x8040201008040201L;
            b0 = b4 * 72340172838076673L & 0x8040201008040201L;
            long spread = b0 * 72624976668147841L >>> 49 & 0x5555L;
            spread |= (b1 * 72624976668147841L >>> 49 & 0x5555L) << 16;
            spread |= (b2 * 72624976668147841L >>> 49 & 0x5555L) << 32;
            long encoded = spread + 1154118878209835089L + (long)((b3 * 72624976668147841L >>> 49 & 0x5555L) << 48);
            b7 = encoded >>> 48 & 0x5555L;
            b6 = encoded >>> 32 & 0x5555L;
            b5 = encoded >>> 16 & 0x5555L;
            b4 = encoded & 0x5555L;
            b3 = (b7 >>> 1 | b7) & 0x33333333L;
            b2 = (b6 >>> 1 | b6) & 0x33333333L;
            b1 = (b5 >>> 1 | b5) & 0x33333333L;
            b0 = (b4 >>> 1 | b4) & 0x33333333L;
            b7 = (b3 >>> 2 | b3) & 0xF0F0F0FL;
            b6 = (b2 >>> 2 | b2) & 0xF0F0F0FL;
            b5 = (b1 >>> 2 | b1) & 0xF0F0F0FL;
            b4 = (b0 >>> 2 | b0) & 0xF0F0F0FL;
            byte[] data = new byte[]{};
            byte[] key = new byte[9];
            key[0] = 23;
            key[1] = 37;
            int masked = id & 0x3C800040 | 0x21801040;
            int negated = -((~id | 0x80375AD0) & 0x1C054880);
            int mixed = (masked ^ negated) - (negated & ~masked) * 2;
            b7 = (long)mixed >>> 24 & 0xFFL;
            b6 = (long)mixed >>> 16 & 0xFFL;
            b5 = (long)mixed >>> 8 & 0xFFL;
            b4 = (long)mixed & 0xFFL;
            b3 = b7 * 72340172838076673L & 0x8040201008040201L;
            b2 = b6 * 72340172838076673L & 0x8040201008040201L;
            b1 = b5 * 72340172838076673L & 0x8040201008040201L;
            b0 = b4 * 72340172838076673L & 0x8040201008040201L;
            long indexSpread = b0 * 72624976668147841L >>> 49 & 0x5555L;
            indexSpread |= (b1 * 72624976668147841L >>> 49 & 0x5555L) << 16;
            indexSpread |= (b2 * 72624976668147841L >>> 49 & 0x5555L) << 32;
            long indexEncoded = indexSpread + 383157885351251972L + (long)((b3 * 72624976668147841L >>> 49 & 0x5555L) << 48);
            b7 = indexEncoded >>> 48 & 0x5555L;
            b6 = indexEncoded >>> 32 & 0x5555L;
            b5 = indexEncoded >>> 16 & 0x5555L;
            b4 = indexEncoded & 0x5555L;
            b3 = (b7 >>> 1 | b7) & 0x33333333L;
            b2 = (b6 >>> 1 | b6) & 0x33333333L;
            b1 = (b5 >>> 1 | b5) & 0x33333333L;
            b0 = (b4 >>> 1 | b4) & 0x33333333L;
            b7 = (b3 >>> 2 | b3) & 0xF0F0F0FL;
            b6 = (b2 >>> 2 | b2) & 0xF0F0F0FL;
            b5 = (b1 >>> 2 | b1) & 0xF0F0F0FL;
            b4 = (b0 >>> 2 | b0) & 0xF0F0F0FL;
            b7 = (b7 >>> 4 | b7) & 0xFF00FFL;
            b6 = (b6 >>> 4 | b6) & 0xFF00FFL;
            b5 = (b5 >>> 4 | b5) & 0xFF00FFL;
            b4 = (b4 >>> 4 | b4) & 0xFF00FFL;
            long slot = (b7 << 24) + (b6 << 16) + (b5 << 8) + (b4 << 0);
            key[(int)slot] = -103;
            key[3] = (byte)(0xE99C0AD2 ^ (~id | 0x7FE3FFFF) - 2137257459 + (id & 0xC81C0080 | 0x69000080));
            key[4] = 67;
            key[5] = 44;
            key[6] = -37;
            key[7] = 86;
            key[8] = -27;
            ConstantsHolder.xorBytes(data, key);
            return new String(data, StandardCharsets.UTF_8).intern();
        }

        public ConstantsHolder(SyntheticMarker marker) {}

        // XORs each byte of data in place with the key byte at the same index.
        public static void xorBytes(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] keyBytes = null;
            int position = 0;
            int nextPosition = 0;
            int state = -1850458006;
            byte[] target = null;
            while (true) {
                int shifted = state >>> 8;
                int flag = 1;
                // state rotated right by eight bits
                int rotated = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xFEFFFFFF & state) * (~state & 0x1000000)) | shifted);
                int mixed = -1700147435 - (rotated & 2 | 2028104049 - rotated);
                state = -1396193641;
                switch (0xAEBB822B ^ ~mixed + (mixed | 1) * 2) {
                    case -1940167324: {
                        byte value = keyBytes[position];
                        int negated = 0 - (byte) value;
                        keyBytes[position] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                    case -360299937: {
                        double keyValue = (byte) keyBytes[nextPosition];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        position = nextPosition;
                        continue;
                    }
                    case 399486784:
                        return;
                    case 585276366:
                        if (data.length <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1985663266;
                        } else {
                            state = -1396193641;
                        }
                        target = data;
                        keyBytes = key;
                        nextPosition = 0;
                        continue;
                    case 1733787683: {
                        byte value = target[position];
                        byte keyByte = keyBytes[position];
                        target[position] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                        nextPosition = (position ^ 1) + (position & 1) * 2;
                        long next = nextPosition;
                        long length = target.length;
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                    default:
                        break;
                }
                state = -1396193641;
            }
        }
    }
}
