package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The device signals a threat report carries (signer id, info source, push id; each may be null),
 * and the lookups on the app's own package. {@link #INSTANCE} (also reachable as {@link #provider})
 * carries no signals and serves the lookups.
 */
public final class CheckContext {

    public static final CheckContext INSTANCE = new CheckContext(null, null, null);
    public static final CheckContext provider = INSTANCE;

    public final String signerId;
    public final InfoSource infoSource;
    public final String fcmId;

    public CheckContext(String signerId, InfoSource infoSource, String fcmId) {
        this.signerId = signerId;
        this.infoSource = infoSource;
        this.fcmId = fcmId;
    }

    public final String getSignerId() {
        return signerId;
    }

    public final InfoSource getInfoSource() {
        return infoSource;
    }

    public final String getFcmId() {
        return fcmId;
    }

    // The package that installed this app; uses the install source info from API 30 on. Null when unknown.
    public final String getInstaller(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            if (Build.VERSION.SDK_INT < 30) {
                return manager.getInstallerPackageName(context.getPackageName());
            }
            return manager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
        } catch (Exception e) {
            return null;
        }
    }

    // The Base64 key the native configuration read takes besides the meta-data one. This build
    // keeps none, so the caller takes its own fallback key.
    public final String read(Context context) {
        return null;
    }
}
