package app.zennovo.rasp.security.api;

/**
 * The app's logger, set with {@link ZennovoBridge#setLogging}; it receives the library's log lines.
 */
public interface ZennovoLoggable {
    void log(String message);
}
