package unnamed;

/**
 * One reading of the settings: data.payload is the settings themselves.
 */
public final class SettingsSnapshot {

    public final Data data;

    public SettingsSnapshot(Data data) {
        this.data = data;
    }

    /** The content of a snapshot. */
    public static final class Data {

        public final Object payload;

        public Data(Object payload) {
            this.payload = payload;
        }
    }
}
