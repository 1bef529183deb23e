package app.zennovo.rasp;

/**
 * Token, host and version that a device report carries; each may be null.
 */
public final class InfoSource {

    public final String token;
    public final String host;
    public final String version;

    public InfoSource(String token, String host, String version) {
        this.token = token;
        this.host = host;
        this.version = version;
    }

    public final String getToken() {
        return token;
    }

    public final String getHost() {
        return host;
    }

    public final String getVersion() {
        return version;
    }
}
