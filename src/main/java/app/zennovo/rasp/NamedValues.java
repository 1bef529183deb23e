package app.zennovo.rasp;

/**
 * A named list of suspicious values; items is null when the name alone is the indicator.
 */
public final class NamedValues {
    private final String displayName;
    private final String[] items;

    public NamedValues(String displayName, String[] items) {
        this.displayName = displayName;
        this.items = items;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String[] getItems() {
        return items;
    }
}
