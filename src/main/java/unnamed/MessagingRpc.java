package unnamed;

import android.os.Bundle;

/**
 * Sends requests to the messaging service on behalf of an app.
 */
public interface MessagingRpc {

    /** The app (an AppHandle) the requests are for. */
    Object getApp();

    /** Sends extras for senderId; withInstallationId tells whether the installation id is sent too. */
    TaskHandle send(Bundle extras, String senderId, boolean withInstallationId);
}
