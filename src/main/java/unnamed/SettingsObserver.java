package unnamed;

/**
 * Follows the settings: latest is the snapshot seen last, and pendingReset asks for one reset()
 * before the next snapshot is handed on.
 */
public abstract class SettingsObserver<T> {

    public SettingsSnapshot latest;
    public boolean pendingReset;

    /** Drops what the observer made of earlier settings. */
    public abstract void reset();

    /** Takes the settings payload for scope. */
    protected abstract void onSettings(T payload, SettingsScope scope);

    /** Hands payload, the settings for scope, to observer. */
    @SuppressWarnings("unchecked")
    public static void dispatch(SettingsObserver<?> observer, Object payload, SettingsScope scope) {
        ((SettingsObserver<Object>) observer).onSettings(payload, scope);
    }
}
