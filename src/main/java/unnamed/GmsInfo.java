package unnamed;

/**
 * Facts about the platform services app on the device.
 */
public interface GmsInfo {

    /** Its version code. */
    int versionCode();

    /** The sender id of app. */
    static String senderId(AppHandle app) {
        return app.getSenderId();
    }
}
