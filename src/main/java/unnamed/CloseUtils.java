package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closes a resource at the end of a use block.
 */
public final class CloseUtils {

    private CloseUtils() {}

    /**
     * Closes resource (when not null). When cause is not null, an exception thrown by close is
     * added to cause as suppressed instead of being thrown.
     */
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** Same as closeFinally. */
    public static void closeSuppressed(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
