package unnamed;

import android.content.Context;

/**
 * An app instance of the messaging services.
 */
public interface AppHandle {

    /** Throws IllegalStateException once the instance has been deleted. */
    void checkActive();

    Context getContext();

    /** The sender id set for the app. */
    String getSenderId();
}
