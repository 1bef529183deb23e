package app.zennovo.rasp;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.Charsets;
import unnamed.Base64Codec;
import unnamed.LineSequence;
import unnamed.CloseUtils;
import unnamed.LineReaderSource;

public final class RaspChecks3 {
    public final List<DeviceCheck> entries;

    public static final class DeviceCheck {
        public static final String TAG;
        public static final Companion Companion;
        public final int key;
        public final String detailText;
        public final String detail;
        public final String code;
        public final String mountPoint;
        public final String signature;
        public final String model;
        public final String buildId;
        public final String installer;
        public int seed;
        public String label;

        // Full little-endian words: data ^= key + 0xE715D017; trailing bytes: data ^= key.
        public static void decode(byte[] data, byte[] key) {
            int tail = data.length % 4;
            int wordEnd = data.length - tail;
            for (int pos = 0; pos < wordEnd; pos += 4) {
                int keyWord = (key[pos + 3] << 24) | ((key[pos + 2] & 0xff) << 16)
                        | ((key[pos + 1] & 0xff) << 8) | (key[pos] & 0xff);
                int dataWord = (data[pos + 3] << 24) | ((data[pos + 2] & 0xff) << 16)
                        | ((data[pos + 1] & 0xff) << 8) | (data[pos] & 0xff);
                int result = (keyWord + 0xE715D017) ^ dataWord;
                data[pos] = (byte) result;
                data[pos + 1] = (byte) (result >>> 8);
                data[pos + 2] = (byte) (result >>> 16);
                data[pos + 3] = (byte) (result >>> 24);
            }
            for (int pos = wordEnd; pos < data.length; pos++) {
                data[pos] = (byte) (data[pos] ^ key[pos]);
            }
        }

        // Full little-endian words: data = (data ^ key) + 0x9D8E125C; trailing bytes: data ^= key.
        public static void scramble(byte[] data, byte[] key) {
            int tail = data.length % 4;
            int wordEnd = data.length - tail;
            for (int pos = 0; pos < wordEnd; pos += 4) {
                int keyWord = (key[pos + 3] << 24) | ((key[pos + 2] & 0xff) << 16)
                        | ((key[pos + 1] & 0xff) << 8) | (key[pos] & 0xff);
                int dataWord = (data[pos + 3] << 24) | ((data[pos + 2] & 0xff) << 16)
                        | ((data[pos + 1] & 0xff) << 8) | (data[pos] & 0xff);
                int result = (keyWord ^ dataWord) + 0x9D8E125C;
                data[pos] = (byte) result;
                data[pos + 1] = (byte) (result >>> 8);
                data[pos + 2] = (byte) (result >>> 16);
                data[pos + 3] = (byte) (result >>> 24);
            }
            for (int pos = wordEnd; pos < data.length; pos++) {
                data[pos] = (byte) (data[pos] ^ key[pos]);
            }
        }

        public final String getName() {
            return this.label;
        }

        public final void setName(String str) {
            this.label = str;
        }

        // Counts the checks that pass; the result holds when the count equals the expected key.
        public final boolean matches() {
            if (this.mountPoint != null) {
                DeviceCheck check = this;
                if (check.matchesProduct(check.mountPoint)) {
                    this.seed++;
                }
            }
            if (this.model != null) {
                DeviceCheck check = this;
                if (check.matchesHardware(check.model)) {
                    this.seed++;
                }
            }
            if (this.installer != null) {
                DeviceCheck check = this;
                if (check.matchesBoard(check.installer)) {
                    this.seed++;
                }
            }
            if (this.signature != null) {
                DeviceCheck check = this;
                if (check.isAbiSupported(check.signature)) {
                    this.seed++;
                }
            }
            if (this.buildId != null) {
                DeviceCheck check = this;
                if (check.matchesDevice(check.buildId)) {
                    this.seed++;
                }
            }
            if (this.code != null) {
                DeviceCheck check = this;
                if (check.matchesModel(check.code)) {
                    this.seed++;
                }
            }
            if (this.detail != null) {
                DeviceCheck check = this;
                if (check.matchesRelease(check.detail)) {
                    this.seed++;
                }
            }
            if (this.detailText != null) {
                DeviceCheck check = this;
                if (check.matchesEntry(check.detailText)) {
                    this.seed++;
                }
            }
            return this.seed == this.key;
        }

        public final Map<String, String> loadProperties() {
            Map<String, String> properties = new LinkedHashMap<>();
            Closeable reader;
            try {
                byte[] pathBytes = {};
                decode(pathBytes, new byte[]{});
                String path = new String(pathBytes, StandardCharsets.UTF_8).intern();
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), Charsets.UTF_8), 8192);
            } catch (Exception e) {
                return properties;
            }
            try {
                for (Iterator iterator = new LineSequence(new LineReaderSource(0, reader)).iterator(); iterator.hasNext();) {
                    String line = (String) iterator.next();
                    byte[] separatorBytes = {29, -58};
                    decode(separatorBytes, new byte[]{});
                    String[] separators = {new String(separatorBytes, StandardCharsets.UTF_8).intern()};
                    List stringList = Base64Codec.split(line, separators, false, 6);
                    if (stringList.size() > 1) {
                        String name = Base64Codec.trim((String) stringList.get(0)).toString();
                        String value = Base64Codec.trim((String) stringList.get(1)).toString();
                        properties.put(name, value);
                    }
                }
            } catch (Throwable th) {
                try {
                    CloseUtils.closeFinally(reader, th);
                    throw th;
                } catch (Exception e) {
                    return properties;
                }
            }
            try {
                reader.close();
            } catch (Exception e) {
                return properties;
            }
            return properties;
        }
    }
}
