/*
 * Interface for reading and storing string values under string keys.
 */
package app.zennovo.rasp;

public interface PreferenceStore {
    String read(String key);
    void putString(String key, String value);
}
