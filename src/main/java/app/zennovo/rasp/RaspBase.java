/*
 * Wraps one SharedPreferences file opened in private mode. Each change uses its own edit() and
 * apply(), so later reads see it at once while the disk write runs in the background. read gives
 * null for a key that was never stored or has been removed.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String store over the app's SharedPreferences file {@code name}.
 */
public class RaspBase {

    public final SharedPreferences preferences;
    public final String[] options;

    public RaspBase(Context context, String name, String[] options) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.options = options;
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String read(String key) {
        // If the key holds a value that is not a String, getString throws ClassCastException.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static final class StoreOptions {
        public static final String[] DEFAULT_OPTIONS = new String[0];

        private StoreOptions() {}
    }
}
