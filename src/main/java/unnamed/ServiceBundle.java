/*
 * Groups five report collaborators in final fields so they travel as one object; nothing is built
 * or checked here.
 */
package unnamed;

/**
 * The parts a session report is made with.
 */
public final class ServiceBundle {
    public final EventLog eventLog;
    public final InstallationsApi installations;
    public final AppInfo appInfo;
    public final ReportStore reportStore;
    public final ReportSettings reportSettings;

    /**
     * Each argument is stored as given, so a null argument leaves a null field.
     */
    public ServiceBundle(EventLog eventLog, InstallationsApi installations, AppInfo appInfo,
            ReportStore reportStore, ReportSettings reportSettings) {
        this.eventLog = eventLog;
        this.installations = installations;
        this.appInfo = appInfo;
        this.reportStore = reportStore;
        this.reportSettings = reportSettings;
    }
}
