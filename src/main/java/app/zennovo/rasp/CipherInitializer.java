package app.zennovo.rasp;

import java.security.InvalidKeyException;
import java.security.Key;

import javax.crypto.Cipher;

/**
 * Holder of the Cipher call used by KeyStoreSecretKeyEntry's test encryption.
 */
public final class CipherInitializer {

    private CipherInitializer() {
    }

    public static final class Compat {

        private Compat() {
        }

        public static void init(Cipher cipher, int mode, Key key) throws InvalidKeyException {
            cipher.init(mode, key);
        }
    }
}
