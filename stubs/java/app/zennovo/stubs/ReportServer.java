package app.zennovo.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the report server that the library's telemetry and malware-config upload post to.
 * The real server can't be had here: this one listens on the loopback address, accepts every POST
 * (whatever its header names: the library's come from encoded strings that stay opaque here),
 * answers 200 with an empty JSON object, and keeps what it got. Point the library at it with the
 * system property zennovo.report.url set to {@link #url()}.
 */
public final class ReportServer implements AutoCloseable {

    /** One request as received. */
    public static final class Post {
        public final String path;
        public final String body;

        Post(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private final ServerSocket socket;
    private final List<Post> posts = new CopyOnWriteArrayList<>();

    public ReportServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "report-server-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                InputStream in = client.getInputStream();
                String[] request = line(in).split(" ");
                int length = 0;
                for (String header = line(in); !header.isEmpty(); header = line(in)) {
                    if (header.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(header.substring(15).trim());
                    }
                }
                posts.add(new Post(request.length > 1 ? request[1] : "/", new String(in.readNBytes(length), StandardCharsets.UTF_8)));
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 2\r\nConnection: close\r\n\r\n{}"
                        .getBytes(StandardCharsets.US_ASCII));
            } catch (IOException | RuntimeException e) {
                // closed, or a client that went away
            }
        }
    }

    // One header line, without its CRLF; empty at the end of the headers or of the stream.
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                out.write(b);
            }
        }
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public List<Post> posts() {
        return posts;
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
