package app.zennovo.rasp;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * Wi-Fi check: the connected Wi-Fi network must be encrypted; an open or WEP network is a finding.
 * The security type is known from API 31 on; before that nothing is reported.
 */
public final class WifiSecurityChecker extends a0 {

    public WifiSecurityChecker(RaspChecker3 checker, ThreatListener listener) {
        super(checker, listener);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        runChecks(measure(() -> evaluate(this, context)));
    }

    @SuppressWarnings("deprecation")
    public final boolean isOnInsecureWifi(Context context) {
        WifiManager manager = context.getApplicationContext().getSystemService(WifiManager.class);
        if (Build.VERSION.SDK_INT < 31 || manager == null) {
            return false;
        }
        WifiInfo info;
        try {
            info = manager.getConnectionInfo();
        } catch (SecurityException e) {
            // Without the Wi-Fi state permission the network cannot be seen.
            return false;
        }
        if (info == null || info.getNetworkId() == -1) {
            return false;
        }
        int type = info.getCurrentSecurityType();
        if (type != WifiInfo.SECURITY_TYPE_OPEN && type != WifiInfo.SECURITY_TYPE_WEP) {
            return false;
        }
        report(getClass().getSimpleName(), String.valueOf(type));
        return true;
    }

    public static final RaspFlags evaluate(WifiSecurityChecker check, Context context) {
        return new RaspFlags(!check.isOnInsecureWifi(context), true, true);
    }
}
