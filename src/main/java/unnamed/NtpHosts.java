package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The time servers to ask, each given as "host" or "host:port"; hosts keeps the host names and
 * port is the port of the first entry (123, the NTP port, when it names none).
 */
public final class NtpHosts {
    public final List<String> hosts = new ArrayList<>();
    public final int port;

    public NtpHosts(ArrayList<String> entries) {
        int firstPort = 123;
        for (String entry : entries) {
            String host = entry.trim();
            int colon = host.lastIndexOf(':');
            if (colon > 0 && host.indexOf(':') == colon) {
                if (hosts.isEmpty()) {
                    firstPort = Integer.parseInt(host.substring(colon + 1));
                }
                host = host.substring(0, colon);
            }
            hosts.add(host);
        }
        port = firstPort;
    }
}
