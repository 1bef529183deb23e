package app.zennovo.rasp;

import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the content of a constructed DER element (SEQUENCE or SET) as its list of elements.
 */
public final class CertificateParser {
    public static final CertificateParser parser = new CertificateParser();

    private CertificateParser() {
    }

    public final List<CertificateInfo> parse(byte[] data) throws CertificateParsingException {
        List<CertificateInfo> elements = new ArrayList<>();
        int[] position = {0};
        while (position[0] < data.length) {
            elements.add(CertificateCodec.DEFAULT.read(data, position));
        }
        return elements;
    }
}
