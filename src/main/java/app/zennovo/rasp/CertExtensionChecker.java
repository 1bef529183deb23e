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

/**
 * Every field is final, so an instance never changes after construction; the deprecated static
 * ints are read only as inputs to the index and byte arithmetic in findUnexpectedExtensions.
 */
public final class CertExtensionChecker {
    @Deprecated
    public static final int groupZeroIndex;
    @Deprecated
    public static final int LEGACY_VERSION;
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
     * Holds an Asn1Value returned by getPrimaryChecker; inside findUnexpectedExtensions the
     * X509Certificate parameter of the same name hides it.
     */
    public final Asn1Value certificate;
    public final Asn1Value secondaryChecker;
    /**
     * Returned by getKnownOids, but findUnexpectedExtensions never reads it and compares only
     * against strings it rebuilds.
     */
    public final Set<String> certificateNames;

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
                // decryptReverse receives encodedOid and a nine-byte key, and encodedOid is then
                // read back, so its contents after this call decide the expected string.
                decryptReverse(encodedOid, new byte[]{3, -120, 38, -40, 49, -79, -89, -66, 86});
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
                decryptReverse(encodedOid, oidKey);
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
                    int combined = IntMixer.mix(~negatedMask, shiftedFour, 2, shiftedFour + negatedMask + 1);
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
                    decryptReverse(encodedAltOid, altOidKey);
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
     * Returns the Asn1Value held in the certificate field, not an X509Certificate.
     */
    public final Asn1Value getPrimaryChecker() {
        return certificate;
    }

    public final Asn1Value getSecondaryChecker() {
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
}
