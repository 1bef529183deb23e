package app.zennovo.rasp;

public interface PreferenceStore {
    String getString(String key);
    void putString(String key, String value);
}
