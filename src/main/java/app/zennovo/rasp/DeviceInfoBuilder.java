/*
 * Reads fifteen android.os.Build and Build.VERSION fields in one fixed order, from MANUFACTURER
 * through ID, into an AppSignature. The method then returns the object that DeviceInfoJson builds
 * from it.
 */
package app.zennovo.rasp;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the device-info object of a report (DeviceInfoReport) from android.os.Build through DeviceInfoJson. */
public final class DeviceInfoBuilder {
    public static final DeviceInfoBuilder INSTANCE = new DeviceInfoBuilder();

    private DeviceInfoBuilder() {
    }

    /**
     * The arguments are positional, so their order must follow AppSignature's constructor. A
     * JSONException from DeviceInfoJson passes up to the caller.
     */
    public final JSONObject buildDeviceInfo() throws JSONException {
        return DeviceInfoJson.buildJson(new AppSignature(Build.MANUFACTURER, Build.MODEL, Build.BRAND, Build.DEVICE,
                Build.PRODUCT, Build.BOARD, Build.HARDWARE, Build.FINGERPRINT, Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT, Build.VERSION.INCREMENTAL, Build.VERSION.CODENAME,
                Build.VERSION.SECURITY_PATCH, Build.VERSION.BASE_OS, Build.ID));
    }
}
