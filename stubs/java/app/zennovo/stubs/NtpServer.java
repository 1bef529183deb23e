package app.zennovo.stubs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Stand-in for the network-time server the clock check asks. It answers SNTP requests (RFC 4330,
 * mode 3 -> mode 4, stratum 1) on the loopback address with this machine's clock moved by a chosen
 * offset, so a run can show a device clock that agrees or disagrees with network time. Point the
 * time source at it with the system property zennovo.ntp.hosts set to {@link #host()}.
 */
public final class NtpServer implements AutoCloseable {
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private final DatagramSocket socket;
    private volatile long offsetMillis;

    public NtpServer(long offsetMillis) throws SocketException {
        this.offsetMillis = offsetMillis;
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "ntp-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public String host() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    public void setOffsetMillis(long offsetMillis) {
        this.offsetMillis = offsetMillis;
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long receive = System.currentTimeMillis() + offsetMillis;
                byte[] reply = new byte[48];
                reply[0] = (byte) (4 << 3 | 4); // version 4, mode 4 (server)
                reply[1] = 1; // stratum 1
                System.arraycopy(request.getData(), 40, reply, 24, 8); // originate = client's transmit
                writeTime(reply, 16, receive);
                writeTime(reply, 32, receive);
                writeTime(reply, 40, System.currentTimeMillis() + offsetMillis);
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void writeTime(byte[] out, int at, long millis) {
        long seconds = millis / 1000 + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            out[at + i] = (byte) (seconds >>> (24 - 8 * i));
            out[at + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
