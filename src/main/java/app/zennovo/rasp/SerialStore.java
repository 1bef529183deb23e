package app.zennovo.rasp;

/**
 * The values the integrity checks compare the app with: the expected signing-certificate hashes
 * and the installers the app may come from.
 */
public final class SerialStore {

    public final String[] signingValues;
    public final String[] installerValues;

    public SerialStore(String[] signingValues, String[] installerValues) {
        this.signingValues = signingValues;
        this.installerValues = installerValues;
    }

    public final String[] getSigningValues() {
        return signingValues;
    }

    public final String[] getInstallerValues() {
        return installerValues;
    }
}
