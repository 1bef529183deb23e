package unnamed;

/**
 * SNTP packet helpers (RFC 4330). An instance only serves as the lock that keeps one request per
 * clock at a time. Times are in milliseconds since 1970; NTP timestamps count seconds since 1900 in
 * their upper 32 bits and the fraction of a second in the lower 32.
 *
 * A sample is {originate, receive, transmit, arrival, root delay, root dispersion, stratum,
 * arrival ticks}: the first four are the times t1..t4 of the exchange.
 */
public final class SntpHelper {
    private static final long SECONDS_1900_TO_1970 = 2208988800L;
    private static final int TRANSMIT_TIME_OFFSET = 40;

    /** kind: the id of the merged class; nothing reads it. */
    public SntpHelper(int kind) {
    }

    /** The offset of the server clock from the local one: ((t2 - t1) + (t3 - t4)) / 2. */
    public static long clockOffset(long[] sample) {
        return ((sample[1] - sample[0]) + (sample[2] - sample[3])) / 2;
    }

    /** Writes time as the transmit timestamp of a request. */
    public static void writeTimestamp(byte[] buffer, long time) {
        long seconds = time / 1000L + SECONDS_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[TRANSMIT_TIME_OFFSET + i] = (byte) (seconds >>> (24 - 8 * i));
            buffer[TRANSMIT_TIME_OFFSET + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
    }

    /** Reads the timestamp at offset as milliseconds since 1970. */
    public static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - SECONDS_1900_TO_1970) * 1000L + fraction * 1000L / 0x100000000L;
    }

    /** Reads the big-endian unsigned 32-bit number at offset. */
    public static long readUnsigned32(byte[] buffer, int offset) {
        return (buffer[offset] & 0xffL) << 24 | (buffer[offset + 1] & 0xffL) << 16
                | (buffer[offset + 2] & 0xffL) << 8 | buffer[offset + 3] & 0xffL;
    }
}
