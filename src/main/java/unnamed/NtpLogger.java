package unnamed;

/**
 * Hears the errors of a network time sync. The default one drops them: the clock then stays
 * without a sample.
 */
public class NtpLogger {
    public static final NtpLogger DEFAULT = new NtpLogger();

    public void syncFailed(Throwable error) {
    }
}
