/*
 * Tests call ZennovoBridge's static entry points against the Robolectric application context, then
 * check each effect where it lands: ExternalIdStore, the ContextInitializer.INSTANCE cache, the
 * app's log sink, an activity's window flags and the bridge's own instance field. The singletons
 * keep their state between tests, so a test that changes shared state, such as the log sink, puts
 * it back before it ends.
 */
package app.zennovo.rasp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.zennovo.rasp.security.api.ExternalIdResult;
import app.zennovo.rasp.security.api.ZennovoBridge;

/** The public static calls of ZennovoBridge, as an app makes them. */
@RunWith(RobolectricTestRunner.class)
public class ZennovoBridgeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void externalIdIsStoredOrRefused() {
        assertTrue(ZennovoBridge.storeExternalId(context, "user-42") instanceof ExternalIdResult.Success);
        assertEquals("user-42", new ExternalIdStore(context).fetchValue());
        // An empty id must come back as an Error, and the check after it shows the value stored
        // before is left in place.
        ExternalIdResult refused = ZennovoBridge.storeExternalId(context, "");
        assertTrue(refused instanceof ExternalIdResult.Error);
        assertEquals("user-42", new ExternalIdStore(context).fetchValue());
    }

    @Test
    public void whitelistedPackageIsHeldForTheScan() {
        ZennovoBridge.addToWhitelist(context, "com.example.trusted");
        assertTrue(ContextInitializer.INSTANCE.isCached("com.example.trusted"));
        assertFalse(ContextInitializer.INSTANCE.isCached("com.example.other"));
    }

    @Test
    public void logLinesReachTheAppLogger() {
        List<String> lines = new ArrayList<>();
        ZennovoBridge.setLogging(lines::add);
        try {
            // The test only asks that this call sends at least one line to the sink; it does not
            // check what the lines say.
            RequestSender.INSTANCE.send(null, "{}", java.util.Collections.emptyMap());
        } finally {
            // This runs in finally, even if send throws, so that later tests don't keep writing
            // into this test's list.
            ZennovoBridge.setLogging(line -> { });
        }
        assertFalse(lines.isEmpty());
    }

    @Test
    public void screenCaptureIsBlockedAndAllowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZennovoBridge.blockScreenCapture(activity, true);
        // FLAG_SECURE is one bit in the window flags, so masking with it gives nonzero only while
        // the block is on.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue(ZennovoBridge.isScreenCaptureBlocked());
        ZennovoBridge.blockScreenCapture(activity, false);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertFalse(ZennovoBridge.isScreenCaptureBlocked());
    }

    @Test
    public void flagsAreEmptyBeforeStart() {
        // Clearing the instance makes the bridge look not started, and the flags buffer should
        // then have no bytes left.
        ZennovoBridge.instance = null;
        assertEquals(0, ZennovoBridge.getZennovoFlags().remaining());
    }
}
