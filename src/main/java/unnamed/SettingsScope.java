package unnamed;

/**
 * Which settings a change is for.
 */
public enum SettingsScope {
    GENERAL
}
