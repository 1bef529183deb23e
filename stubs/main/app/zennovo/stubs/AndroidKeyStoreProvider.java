package app.zennovo.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

/**
 * Stand-in for the platform's "AndroidKeyStore" JCA provider on a JVM host: a key store of that
 * name kept in memory in the JDK's own PKCS12 key store. Entries are stored under one fixed
 * password, so the platform's protection parameters (KeyProtection) are accepted and ignored.
 * Only the KeyStore service is offered (no key generators, no KeyInfo factory).
 *
 * Tests register it before the library starts: Security.addProvider(new AndroidKeyStoreProvider()).
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in over the JDK key store");
        putService(new Service(this, "KeyStore", NAME, MemoryKeyStore.class.getName(), null, null));
    }

    public static final class MemoryKeyStore extends KeyStoreSpi {
        private static final char[] PASSWORD = new char[0];
        private static final KeyStore.PasswordProtection PROTECTION = new KeyStore.PasswordProtection(PASSWORD);
        private final KeyStore delegate;

        public MemoryKeyStore() throws KeyStoreException {
            delegate = KeyStore.getInstance("PKCS12");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password)
                throws IOException, NoSuchAlgorithmException, CertificateException {
            delegate.load(null, null);
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param)
                throws IOException, NoSuchAlgorithmException, CertificateException {
            delegate.load(null, null);
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
            try {
                return delegate.getKey(alias, PASSWORD);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection)
                throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
            if (!delegate.containsAlias(alias)) {
                return null;
            }
            return delegate.getEntry(alias, delegate.isCertificateEntry(alias) ? null : PROTECTION);
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection)
                throws KeyStoreException {
            delegate.setEntry(alias, entry, entry instanceof KeyStore.TrustedCertificateEntry ? null : PROTECTION);
        }

        @Override
        public boolean engineEntryInstanceOf(String alias, Class<? extends KeyStore.Entry> entryClass) {
            try {
                return delegate.entryInstanceOf(alias, entryClass);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            try {
                return delegate.getCertificateChain(alias);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            try {
                return delegate.getCertificate(alias);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            try {
                return delegate.getCreationDate(alias);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            delegate.setKeyEntry(alias, key, PASSWORD, chain);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            delegate.setKeyEntry(alias, key, chain);
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            delegate.setCertificateEntry(alias, cert);
        }

        @Override
        public void engineDeleteEntry(String alias) throws KeyStoreException {
            delegate.deleteEntry(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            try {
                return delegate.aliases();
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            try {
                return delegate.containsAlias(alias);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int engineSize() {
            try {
                return delegate.size();
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            try {
                return delegate.isKeyEntry(alias);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            try {
                return delegate.isCertificateEntry(alias);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            try {
                return delegate.getCertificateAlias(cert);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
