/*
 * Watches an activity's screen-recording state and calls ZennovoBridge.onScreenRecordingDetected
 * whenever the state is visible; other states are ignored. The same callback instance goes to add
 * and to remove, so unregister through the guard that registered.
 */
package app.zennovo.rasp;

import android.app.Activity;
import android.view.WindowManager;

import java.util.function.Consumer;

import app.zennovo.rasp.security.api.ZennovoBridge;

/**
 * Screen-recording detection on the platform's screen-recording callback (API 35): when an
 * activity it is registered on becomes visible in a recording, ZennovoBridge.onScreenRecordingDetected()
 * is called.
 */
public final class ScreenRecordingGuard {
    public static final Companion Companion = new Companion();

    public final String tag;
    public final Consumer<Integer> callback = state -> {
        if (state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
            ZennovoBridge.Companion.onScreenRecordingDetected();
        }
    };

    public ScreenRecordingGuard(String tag) {
        this.tag = tag;
    }

    public final void registerCallback(Activity activity) {
        // The add call returns the current state, which the callback gets at once on this thread,
        // so a recording already under way is reported without waiting for a change.
        callback.accept(activity.getWindowManager().addScreenRecordingCallback(activity.getMainExecutor(), callback));
    }

    public final void unregisterCallback(Activity activity) {
        activity.getWindowManager().removeScreenRecordingCallback(callback);
    }

    public static final class Companion {
        public final ScreenRecordingGuard create(Activity activity, String tag) {
            return new ScreenRecordingGuard(tag);
        }
    }
}
