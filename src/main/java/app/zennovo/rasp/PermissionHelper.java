/*
 * Answers whether the app holds one permission by asking the Context and comparing the result with
 * PERMISSION_GRANTED.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Any result other than PERMISSION_GRANTED yields false.
     */
    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
