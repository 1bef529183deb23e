/*
 * Builds a self-signed X.509 certificate byte by byte with a small DER encoder (tlv, oid,
 * selfSigned), then walks it with CertificateCodec and the element readers, checking each field
 * against the values that went in and against the platform's own X509Certificate parse. The first
 * test goes down the tree in order: outer SEQUENCE, the TBS fields, the extension list, then the
 * extension's two inner records handed to KeyInfo2 and SignedName, and finally the extension
 * checker. The second test feeds cut, padded, indefinite-length and wrongly typed input and
 * requires every case to fail with CertificateParsingException and nothing else.
 */
package app.zennovo.rasp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A DER certificate built here is read through CertificateCodec / CertificateInfo the
 * way KeyInfo2, SignedName and CertExtensionChecker read it; malformed input is refused with
 * CertificateParsingException (the exception every reader of the code throws).
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {
    /**
     * OID of the one extension selfSigned adds, marked critical; the checker is given no known
     * names, so this OID is the single unexpected one it must return.
     */
    private static final String EXT_OID = "1.3.6.1.4.1.11129.2.1.17";
    /**
     * Fits in 37 bits, so toByteArray gives five bytes with the top bit of the first clear (a
     * positive DER INTEGER), and longValue is exact, which lets getTimestamp be compared with it.
     */
    private static final BigInteger SERIAL = new BigInteger("123456789012");

    @Test
    public void selfSignedCertificateIsReadAsTheAttestationReadersNeedIt() throws Exception {
        // The encoded EC public key is already a complete SubjectPublicKeyInfo SEQUENCE, so it
        // goes unchanged into the TBS and into the key record's OCTET STRING.
        KeyPair keys = KeyPairGenerator.getInstance("EC").generateKeyPair();
        // extension value: SEQUENCE { key record {OCTET key, BOOLEAN, ENUMERATED 1}, name record {UTF8 name, INTEGER 42} }
        byte[] keyRecord = tlv(0x30, tlv(0x04, keys.getPublic().getEncoded()), tlv(0x01, new byte[]{-1}), tlv(0x0a, new byte[]{1}));
        // The version is the single byte 42, so getVersion below must read it back as 42L.
        byte[] nameRecord = tlv(0x30, tlv(0x0c, "app.example".getBytes(StandardCharsets.UTF_8)), tlv(0x02, new byte[]{42}));
        // The two records are wrapped in one SEQUENCE, which selfSigned places as the contents of
        // the extension's OCTET STRING.
        byte[] der = selfSigned(keys, tlv(0x30, keyRecord, nameRecord));
        // The platform parser is an independent reference; if the hand-built encoding were
        // malformed, generateCertificate would throw here.
        X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));

        CertificateInfo certificate = CertificateCodec.DEFAULT.parse(der);
        assertTrue(certificate.checkBit16());
        // The outer SEQUENCE's children are tbs, algorithm and the BIT STRING signature, hence
        // three.
        List<CertificateInfo> parts = certificate.decodeChain();
        assertEquals(3, parts.size());
        // Child order follows selfSigned: 0 [0] version, 1 serial, 2 algorithm, 3 issuer, 4
        // validity, 5 subject, 6 key, 7 [3] extensions.
        List<CertificateInfo> tbs = parts.get(0).decodeChain();
        // verify() yields the element inside the explicit [0] tag here, whose INTEGER holds 2
        // (version 3).
        assertEquals(2, tbs.get(0).verify().asInt()); // [0] EXPLICIT version
        assertEquals(SERIAL, tbs.get(1).toBigInteger());
        assertEquals(SERIAL.longValue(), CertificateFieldCodec.INSTANCE.getTimestamp(tbs.get(1)));

        // [3] EXPLICIT extensions -> the one extension: OID, critical, OCTET STRING value
        List<CertificateInfo> extension = tbs.get(7).verify().decodeChain().get(0).decodeChain();
        // The critical flag was written as 0xFF, the only form DER allows for TRUE, so the check
        // passes with the strict flag set.
        assertTrue(CertificateFieldCodec.INSTANCE.checkValid(extension.get(1), true));
        // getExtensionValue returns the whole OCTET STRING encoding, while getEncoded on the
        // element gives only its contents, so the test wraps it in tag 0x04 before comparing.
        assertArrayEquals(x509.getExtensionValue(EXT_OID), tlv(0x04, extension.get(2).getEncoded()));
        // The OCTET STRING's contents are parsed again as fresh DER; its children are keyRecord
        // and nameRecord.
        List<CertificateInfo> records = CertificateCodec.DEFAULT.parse(extension.get(2).getEncoded()).decodeChain();

        // The key record's OCTET, BOOLEAN 0xFF and ENUMERATED 1 come back as getKey, getCritical
        // and getType; the key inside is EC, and the EC algorithm singleton is expected.
        KeyInfo2 key = KeyInfo2.PARSER.parseKey(records.get(0), true);
        assertArrayEquals(keys.getPublic().getEncoded(), key.getKey());
        assertTrue(key.getCritical());
        assertEquals(1, key.getType());
        assertSame(KeyInfo2.KeyAlgorithm.EcAlgorithm.INSTANCE, key.getAlgorithm());
        SignedName name = SignedName.FACTORY.read(records.get(1));
        assertEquals("app.example", name.getName());
        assertEquals(42L, name.getVersion());

        // the critical extension matches none of the checker's known names
        CertExtensionChecker checker = new CertExtensionChecker(0, 0, 0, new byte[0], certificate, null,
                Collections.emptySet(), 0, 0, 0, 0, new byte[0], Collections.emptySet());
        assertEquals(Collections.singleton(EXT_OID), checker.findUnexpectedExtensions(x509));
    }

    @Test
    public void malformedElementsAreRefusedWithCertificateParsingException() throws Exception {
        // A valid certificate whose extension value is an empty SEQUENCE (30 00), used as the base
        // for the cut and padded cases.
        byte[] der = selfSigned(KeyPairGenerator.getInstance("EC").generateKeyPair(), tlv(0x30));
        // A one-byte INTEGER 0xFF, that is -1; every reader below that expects another type or a
        // constructed element is handed it.
        CertificateInfo integer = CertificateCodec.DEFAULT.parse(tlv(0x02, new byte[]{-1}));
        // BOOLEAN with content 0x01: TRUE, but not in the DER form 0xFF, so only the non-strict
        // check accepts it.
        CertificateInfo looseBoolean = CertificateCodec.DEFAULT.parse(tlv(0x01, new byte[]{1}));
        assertTrue(looseBoolean.checkCertificate(false));
        // Dropping the last byte leaves the outer length pointing past the data; adding one leaves
        // a trailing zero byte; 0x80 is the indefinite-length form DER forbids.
        List<Refused> refused = Arrays.asList(
                () -> CertificateCodec.DEFAULT.parse(Arrays.copyOf(der, der.length - 1)), // length runs past the data
                () -> CertificateCodec.DEFAULT.parse(Arrays.copyOf(der, der.length + 1)), // trailing byte
                () -> CertificateCodec.DEFAULT.parse(new byte[]{0x30, (byte) 0x80, 0, 0}), // indefinite length
                () -> looseBoolean.checkCertificate(true),
                () -> integer.asInt(),
                () -> integer.getSerial(),
                () -> integer.getEncoded(),
                () -> integer.toText(),
                () -> integer.decodeChain(),
                () -> integer.verify(),
                () -> looseBoolean.toBigInteger(),
                () -> KeyInfo2.PARSER.parseKey(integer, true),
                () -> SignedName.FACTORY.read(integer));
        // A case that returns normally fails with its index; any other exception type is not
        // caught, so it escapes and fails the test as an error.
        for (int i = 0; i < refused.size(); i++) {
            try {
                refused.get(i).run();
                fail("case " + i + " was accepted");
            } catch (CertificateParsingException expected) {
                // refused the way the readers refuse: no index fault, no other exception
            }
        }
    }

    /**
     * Like Runnable, but run may throw checked exceptions, so lambdas that throw
     * CertificateParsingException fit.
     */
    private interface Refused {
        void run() throws Exception;
    }

    // Certificate { tbs, algorithm, BIT STRING signature }, signed with ECDSA/SHA-256 by keys.
    private static byte[] selfSigned(KeyPair keys, byte[] extensionValue) throws Exception {
        // ECDSA with SHA-256, no parameters; the same SEQUENCE goes in the TBS and after it,
        // matching the SHA256withECDSA signer below.
        byte[] algorithm = tlv(0x30, oid("1.2.840.10045.4.3.2"));
        // One RDN SET holding a commonName with a UTF8String; used as both issuer and subject,
        // which makes the certificate self-signed.
        byte[] name = tlv(0x30, tlv(0x31, tlv(0x30, oid("2.5.4.3"), tlv(0x0c, "cert test".getBytes(StandardCharsets.UTF_8)))));
        // UTCTime (tag 0x17) in YYMMDDHHMMSSZ form.
        byte[] validity = tlv(0x30, tlv(0x17, "260101000000Z".getBytes(StandardCharsets.US_ASCII)),
                tlv(0x17, "360101000000Z".getBytes(StandardCharsets.US_ASCII)));
        byte[] extension = tlv(0x30, oid(EXT_OID), tlv(0x01, new byte[]{-1}), tlv(0x04, extensionValue));
        // Version INTEGER 2 in [0] (0xa0) marks version 3, which permits the [3] (0xa3) extensions
        // list holding the single extension.
        byte[] tbs = tlv(0x30, tlv(0xa0, tlv(0x02, new byte[]{2})), tlv(0x02, SERIAL.toByteArray()), algorithm, name,
                validity, name, keys.getPublic().getEncoded(), tlv(0xa3, tlv(0x30, extension)));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        // Exactly the TBS bytes embedded below are signed, so the signature verifies against the
        // certificate as built.
        signer.update(tbs);
        byte[] signature = signer.sign();
        // BIT STRING contents start with an unused-bits count; the new array's zero first byte
        // says all bits are used.
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        return tlv(0x30, tbs, algorithm, tlv(0x03, bits));
    }

    /**
     * Concatenates the parts as content and writes a one-byte tag, so only low tag numbers fit.
     * Lengths under 128 use one byte; longer ones use 0x80 plus a byte count then big-endian
     * bytes. Example: 200 gives toByteArray {0x00, 0xC8}, the sign byte is skipped, so 0x81 0xC8;
     * 300 gives {0x01, 0x2C}, so 0x82 0x01 0x2C.
     */
    private static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.size();
        if (length >= 0x80) {
            byte[] digits = BigInteger.valueOf(length).toByteArray();
            int skip = digits[0] == 0 ? 1 : 0;
            out.write(0x80 | (digits.length - skip));
            out.write(digits, skip, digits.length - skip);
        } else {
            out.write(length);
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }

    /**
     * The first two arcs become one byte 40*a+b, which holds while that sum stays under 128. Each
     * later arc is written base 128, high bit set on all but its last byte. Example: 10045 has its
     * top bit at index 13, so shift starts at 7 and writes 78|0x80 = 0xCE, then 61 = 0x3D. For arc
     * 0 the |1 makes the top-bit index 0, so only 0x00 is written.
     */
    private static byte[] oid(String dotted) {
        String[] arcs = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(arcs[0]) * 40 + Integer.parseInt(arcs[1]));
        for (int i = 2; i < arcs.length; i++) {
            long arc = Long.parseLong(arcs[i]);
            for (int shift = (63 - Long.numberOfLeadingZeros(arc | 1)) / 7 * 7; shift > 0; shift -= 7) {
                out.write((int) (arc >>> shift & 0x7f) | 0x80);
            }
            out.write((int) (arc & 0x7f));
        }
        return tlv(0x06, out.toByteArray());
    }
}
