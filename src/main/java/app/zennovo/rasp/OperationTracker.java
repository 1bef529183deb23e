package app.zennovo.rasp;

import app.zennovo.rasp.security.api.ZennovoLoggable;

/**
 * Hands the library's log lines to the logger the app set; without one they are dropped.
 */
public final class OperationTracker {

    public static final OperationTracker instance = new OperationTracker();

    public volatile ZennovoLoggable logger;

    public final void setLogger(ZennovoLoggable logger) {
        this.logger = logger;
    }

    public final void log(String message) {
        ZennovoLoggable current = logger;
        if (current != null) {
            current.log(message);
        }
    }
}
