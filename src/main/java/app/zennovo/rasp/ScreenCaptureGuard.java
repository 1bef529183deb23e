/*
 * Registers one screen-capture callback per guard on an activity, so captures reach ZennovoBridge
 * on the activity's main thread. The method reference is created once per instance and removal
 * matches that object, so unregisterCallback must be called on the guard that registered.
 */
package app.zennovo.rasp;

import android.app.Activity;

import app.zennovo.rasp.security.api.ZennovoBridge;

/**
 * Screenshot detection on the platform's screen-capture callback (API 34): each capture of an
 * activity it is registered on reaches ZennovoBridge.onScreenshotDetected().
 */
public final class ScreenCaptureGuard {
    public static final Companion Companion = new Companion();

    public final String tag;
    public final Activity.ScreenCaptureCallback callback = ZennovoBridge.Companion::onScreenshotDetected;

    public ScreenCaptureGuard(String tag) {
        this.tag = tag;
    }

    public final void registerCallback(Activity activity) {
        activity.registerScreenCaptureCallback(activity.getMainExecutor(), callback);
    }

    public final void unregisterCallback(Activity activity) {
        activity.unregisterScreenCaptureCallback(callback);
    }

    public static final class Companion {
        /**
         * Only builds the guard; registerCallback still has to be called.
         */
        public final ScreenCaptureGuard create(Activity activity, String tag) {
            return new ScreenCaptureGuard(tag);
        }
    }
}
