package app.zennovo.rasp;

import java.security.cert.CertificateParsingException;
import java.util.Arrays;

/**
 * DER reader: turns encoded bytes into CertificateInfo elements (tag class, tag number,
 * constructed bit, content).
 */
public final class CertificateCodec {
    public static final CertificateCodec DEFAULT = new CertificateCodec();

    private CertificateCodec() {
    }

    // Reads exactly one element that fills the whole array.
    public final CertificateInfo parse(byte[] data) throws CertificateParsingException {
        int[] position = {0};
        CertificateInfo element = read(data, position);
        if (position[0] != data.length) {
            throw new CertificateParsingException(Integer.toString(position[0]));
        }
        return element;
    }

    // Reads the element that starts at position[0] and moves position[0] past it.
    public final CertificateInfo read(byte[] data, int[] position) throws CertificateParsingException {
        int offset = position[0];
        int first = next(data, offset++);
        int tagClass = first >>> 6;
        boolean constructed = (first & 0x20) != 0;
        int tagNumber = first & 0x1f;
        if (tagNumber == 0x1f) {
            // High tag numbers: base-128 digits, the top bit marks that more follow.
            tagNumber = 0;
            int digit;
            do {
                if (tagNumber > (Integer.MAX_VALUE >>> 7)) {
                    throw new CertificateParsingException(Integer.toString(offset));
                }
                digit = next(data, offset++);
                tagNumber = tagNumber << 7 | digit & 0x7f;
            } while ((digit & 0x80) != 0);
        }
        int length = next(data, offset++);
        if (length >= 0x80) {
            // Long form; DER has no indefinite length.
            int count = length & 0x7f;
            if (count == 0 || count > 4) {
                throw new CertificateParsingException(Integer.toString(offset));
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                length = length << 8 | next(data, offset++);
            }
        }
        if (length < 0 || length > data.length - offset) {
            throw new CertificateParsingException(Integer.toString(offset));
        }
        byte[] content = Arrays.copyOfRange(data, offset, offset + length);
        position[0] = offset + length;
        return new CertificateInfo(tagNumber, tagClass, content, constructed);
    }

    private static int next(byte[] data, int offset) throws CertificateParsingException {
        if (offset >= data.length) {
            throw new CertificateParsingException(Integer.toString(offset));
        }
        return data[offset] & 0xff;
    }
}
