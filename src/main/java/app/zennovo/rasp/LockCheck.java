package app.zennovo.rasp;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Screen lock check: the device must be protected by a PIN, pattern or password. The keyguard
 * service is looked up once, from the context the check is built with.
 */
public final class LockCheck extends ProviderCheck {

    public final Context context;
    public final DeviceLockChecker lockChecker;

    public LockCheck(RaspChecker3 checker, ThreatListener listener, Context context) {
        super(checker, listener);
        context.getClass();
        this.context = context;
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        this.lockChecker = keyguardManager == null ? null : new DeviceLockChecker(keyguardManager);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        check(measure(() -> evaluate(this, context)));
    }

    public final boolean isUnlockedDevice() {
        return this.lockChecker != null && !this.lockChecker.isDeviceSecure();
    }

    public static final RaspFlags evaluate(LockCheck check, Context context) {
        return new RaspFlags(!check.isUnlockedDevice(), true, true);
    }
}
