package app.zennovo.rasp;

/**
 * Settings of the reporting engine that go with every report.
 */
public final class RuntimeSettings {
    public RuntimeSettings() {}
}
