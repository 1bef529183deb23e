package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;

public final class IntegrityCertificateException extends CertificateParsingException {
    public IntegrityCertificateException(String textMessage) {
        super(textMessage);
        byte[] encoded = {40, 125, -2, -48, 4, -50, -117};
        decode(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
    }

    // XORs data with key in place, four bytes at a time, then the remaining tail bytes one by one.
    public static void decode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int wordEnd = data.length - data.length % 4;
        for (int i = 0; i < wordEnd; i += 4) {
            int keyWord = (key[i + 3] << 24) | ((key[i + 2] & 0xff) << 16) | ((key[i + 1] & 0xff) << 8) | (key[i] & 0xff);
            int dataWord = (data[i + 3] << 24) | ((data[i + 2] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i] & 0xff);
            int mixed = keyWord ^ dataWord;
            data[i] = (byte) mixed;
            data[i + 1] = (byte) (mixed >>> 8);
            data[i + 2] = (byte) (mixed >>> 16);
            data[i + 3] = (byte) (mixed >>> 24);
        }
        for (int remaining = data.length % 4; remaining >= 1; remaining--) {
            int index = data.length - remaining;
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

}
