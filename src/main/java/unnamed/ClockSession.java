package unnamed;

/**
 * A network time source (NtpClock).
 */
public interface ClockSession {
}
