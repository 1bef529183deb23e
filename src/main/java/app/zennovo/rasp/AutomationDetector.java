package app.zennovo.rasp;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Build;
import android.view.InputDevice;

import kotlin.jvm.functions.Function0;

import unnamed.CoroutineBuilders;
import unnamed.ExecutionContexts;
import unnamed.RootJob;
import unnamed.ScopeFactory;

/**
 * Looks for input that does not come from the device itself: an external (USB, Bluetooth or
 * user-space) input device that moves a pointer, as used to drive an app automatically. The check
 * runs in the background (ExternalInputCheck) and reports through ReportingCheck.
 */
public final class AutomationDetector extends ReportingCheck {
    public final Context context;
    public final InputManager inputManager;

    public AutomationDetector(RaspChecker3 checker, ThreatListener listener, Context context) {
        super(checker, listener);
        this.context = context;
        this.inputManager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
    }

    @Override
    public void initialize(Context context) {
        checkExternalInput();
    }

    // Starts the check in the background; its result goes to the listener through report.
    public final void checkExternalInput() {
        CoroutineBuilders.launch(ScopeFactory.create(new RootJob()), ExecutionContexts.PRIMARY,
                new ExternalInputCheck(this, null), 2);
    }

    public static final RaspFlags evaluate(AutomationDetector detector, Function0<?> check) {
        return detector.measure(check);
    }

    public static final void publish(AutomationDetector detector, RaspFlags flags) {
        detector.report(flags);
    }

    // True when an external input device with a pointer source (touch screen, mouse, stylus) is
    // connected. The device's own inputs are not external; isExternal exists from API 29.
    public static final boolean detectExternalInput(AutomationDetector detector) {
        InputManager manager = detector.inputManager;
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        for (int id : manager.getInputDeviceIds()) {
            InputDevice device = manager.getInputDevice(id);
            if (device != null && !device.isVirtual() && device.isExternal()
                    && (device.getSources() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
                return true;
            }
        }
        return false;
    }
}
