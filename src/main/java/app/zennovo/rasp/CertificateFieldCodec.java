package app.zennovo.rasp;

import java.security.cert.CertificateParsingException;

/**
 * Typed readers for the fields of the attestation records (KeyInfo2, SignedName).
 */
public final class CertificateFieldCodec {
    public static final CertificateFieldCodec INSTANCE = new CertificateFieldCodec();

    private CertificateFieldCodec() {
    }

    // OCTET STRING content.
    public final byte[] getRawBytes(CertificateInfo info) throws CertificateParsingException {
        return info.getEncoded();
    }

    // BOOLEAN value; strict accepts only the DER values 0x00 and 0xFF.
    public final boolean checkValid(CertificateInfo info, boolean strict) throws CertificateParsingException {
        return info.checkCertificate(strict);
    }

    // INTEGER or ENUMERATED value that fits an int.
    public final int getVersion(CertificateInfo info) throws CertificateParsingException {
        return info.asInt();
    }

    // OCTET STRING or UTF8String content as text.
    public final String getName(CertificateInfo info) throws CertificateParsingException {
        return info.toText();
    }

    // INTEGER value that fits a long.
    public final long getTimestamp(CertificateInfo info) throws CertificateParsingException {
        return info.getSerial();
    }
}
