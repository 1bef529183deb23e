package app.zennovo.rasp;

import java.security.Key;

/**
 * A key kept in the platform key store under one alias (implemented by KeyStoreKeyAccessor).
 */
public interface KeyEntry {

    boolean isValid();

    void remove() throws RaspException2;

    Key getKey();

    void refresh();

    // True when the stored key lives in secure hardware (KeyStoreSecretKeyEntry asks HardwareKeyChecker).
    boolean isExpired();
}
