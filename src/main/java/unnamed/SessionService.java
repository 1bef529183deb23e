/*
 * Holds an app handle, installations access, settings, session data and a coroutine context in
 * final fields; constructing it starts no work.
 */
package unnamed;

/**
 * The session service of an app; its work runs in context.
 */
public final class SessionService {
    public final AppHandle app;
    public final InstallationsApi installations;
    public final SessionSettings settings;
    public final SessionData data;
    /**
     * A TaskContext whose executor and error handler may each be null.
     */
    public final TaskContext context;

    public SessionService(AppHandle app, InstallationsApi installations, SessionSettings settings,
            SessionData data, TaskContext context) {
        this.app = app;
        this.installations = installations;
        this.settings = settings;
        this.data = data;
        this.context = context;
    }
}
