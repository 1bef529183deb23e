package app.zennovo.rasp;

import android.content.Context;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Resolves the state RaspChecker4 reports: Secure and Unknown count as secure, Compromised and
 * Pending do not. The state comes from a probe key kept in the platform key store
 * (KeyStoreSecretKeyEntry) and HardwareKeyChecker's verdict on it.
 */
public final class RaspChecker5 {

    public final Context context;

    public RaspChecker5(Context context) {
        context.getClass();
        this.context = context;
    }

    // Secure: the probe key is hardware-backed. Compromised: it is kept in software only.
    // Unknown: there is no platform key store to ask. Pending: the probe could not be completed.
    public final CheckResult resolveState() {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(KeyStoreKeyAccessor.CONSTANT_TEXT);
            keyStore.load(null);
        } catch (GeneralSecurityException | IOException | LinkageError e) {
            // LinkageError: the key-store accessor classes could not be initialised.
            return CheckResult.Unknown.INSTANCE;
        }
        try {
            KeyStoreSecretKeyEntry entry = new KeyStoreSecretKeyEntry(
                    new KeyStoreSecretKeyEntry.KeyStoreEntryConfig(RaspChecker5.class.getName(), 32,
                            KeyProperties.KEY_ALGORITHM_AES, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT,
                            KeyProperties.BLOCK_MODE_GCM, KeyProperties.ENCRYPTION_PADDING_NONE),
                    keyStore);
            if (!entry.isValid()) {
                entry.refresh();
            }
            return entry.isExpired() ? CheckResult.Secure.INSTANCE : CheckResult.Compromised.INSTANCE;
        } catch (Exception e) {
            // The accessor rethrows RaspException2 and key-store failures unchecked.
            return CheckResult.Pending.INSTANCE;
        }
    }

    public abstract static class CheckResult {

        private CheckResult() {
        }

        public static final class Secure extends CheckResult {
            public static final Secure INSTANCE = new Secure();

            private Secure() {
            }
        }

        public static final class Unknown extends CheckResult {
            public static final Unknown INSTANCE = new Unknown();

            private Unknown() {
            }
        }

        public static final class Compromised extends CheckResult {
            public static final Compromised INSTANCE = new Compromised();

            private Compromised() {
            }
        }

        public static final class Pending extends CheckResult {
            public static final Pending INSTANCE = new Pending();

            private Pending() {
            }
        }
    }
}
