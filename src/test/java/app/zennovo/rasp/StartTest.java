/*
 * Runs the public start path once with the app marked debuggable. Robolectric's frozen clock is
 * pushed forward by hand until the background jobs end. The test then checks that some threat
 * reached the listener and that the debugger bit is set in byte 0 of the read-only flags buffer.
 * Finally it checks that stop clears both the instance and the buffer.
 */
package app.zennovo.rasp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import java.nio.ByteBuffer;

import org.junit.After;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.RuntimeEnvironment;

import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import unnamed.CoroutineBuilders;

/** The start as an app makes it: start -> a detection reaches the listener -> the flags -> stop. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        ZennovoBridge.stop();
    }

    @Test
    public void startReportsADebuggableAppAndStopEndsIt() throws Exception {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        RecordingListener listener = new RecordingListener();
        ZennovoBridge.start(app, new ZennovoConfig(app.getPackageName(), new String[0], null, null, true,
                null, null, null, null, null), listener);
        assertNotNull(ZennovoBridge.instance);
        // The clock check waits up to 4 s of device time for network time; Robolectric's clock moves only when told.
        boolean done = false;
        // Each round adds 1 s of device time and joins with a limit of 200. Up to 100 rounds allow
        // 100 s, well past the 4 s wait.
        for (int i = 0; i < 100 && !done; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            done = CoroutineBuilders.joinAll(200);
        }
        assertTrue(done);
        assertFalse(listener.threats.isEmpty());
        ByteBuffer flags = ZennovoBridge.getZennovoFlags();
        assertTrue(flags.isReadOnly());
        byte first = flags.get(0);
        ShieldBuffer.Severity debugger = ShieldBuffer.Severity.SeverityOne.INSTANCE;
        assertEquals(0, debugger.getCode());
        // The debugger severity has code 0, so its bit is in byte 0 at the position given by its
        // weight; a weight of 3, for example, would test the mask 1 << 3 = 8.
        assertTrue((first & 1 << debugger.getWeight()) != 0);
        ZennovoBridge.stop();
        assertNull(ZennovoBridge.instance);
        // After stop the flags buffer has no bytes left to read.
        assertEquals(0, ZennovoBridge.getZennovoFlags().remaining());
    }
}
