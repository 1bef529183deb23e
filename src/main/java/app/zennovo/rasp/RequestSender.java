package app.zennovo.rasp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import unnamed.ResultFailures;

/**
 * Posts a JSON report over HTTP. The address is the one the caller gives, unless the system
 * property {@value #REPORT_URL_PROPERTY} is set: then every report goes to that address.
 */
public final class RequestSender {

    public static final String REPORT_URL_PROPERTY = "zennovo.report.url";

    public static final RequestSender INSTANCE = new RequestSender();

    // The report address: the setting when it is set, else the given one (may be null).
    public static String reportUrl(String url) {
        String setting = System.getProperty(REPORT_URL_PROPERTY);
        return setting != null && !setting.isEmpty() ? setting : url;
    }

    /**
     * Sends body with the given headers; returns the response body as a String, or a failed
     * result (unnamed.FailureMarker) when there is no address, the request fails or the server
     * answers with an error status.
     */
    public final Object send(String url, String body, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            String target = reportUrl(url);
            if (target == null) {
                throw new IllegalStateException("no report address");
            }
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IllegalStateException("report refused with HTTP " + status);
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    response.write(buffer, 0, count);
                }
            }
            return new String(response.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            OperationTracker.instance.log("report not sent: " + e);
            return ResultFailures.createFailure(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
