package app.zennovo.rasp;

/**
 * State of the reporting session, handed to the event dispatcher.
 */
public final class SessionState {
    public SessionState() {}
}
