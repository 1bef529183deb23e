/*
 * Starts a local ReportServer, points the library's report URL at it, then starts the library for
 * the Robolectric application with a listener that only prints. After listing the started checks,
 * it moves the simulated clock until background coroutines finish or 100 rounds pass, prints the
 * persisted check flags as binary bytes and the number of reports the server received, and stops
 * the library. Nothing is asserted, so the test passes unless a step throws.
 */
package app.zennovo.example;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.zennovo.rasp.DetectionState;
import app.zennovo.rasp.RaspModule;
import app.zennovo.rasp.ThreatListener;
import app.zennovo.rasp.security.api.SuspiciousAppInfo;
import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import app.zennovo.stubs.ReportServer;
import unnamed.CoroutineBuilders;

/**
 * The example host: plays an app under Robolectric. It builds a config, starts the library with a
 * listener that prints each callback, prints the persisted check bits, and stops.
 * Run: mvn -B test -Dtest=ExampleHost
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void runTheLibraryAsAnApp() throws Exception {
        // Try-with-resources closes the server even when a later step throws.
        try (ReportServer server = new ReportServer()) {
            // Set before start, so any reading of this property while starting sees the local
            // server's address; it stays set for the rest of the JVM.
            System.setProperty("zennovo.report.url", server.url());
            Application app = RuntimeEnvironment.getApplication();
            ZennovoConfig config = new ZennovoConfig(app.getPackageName(), new String[] {"c2lnbmluZy1jZXJ0aWZpY2F0ZS1oYXNo"},
                    "security@example.com", null, true, null, null, null, null, null);
            // The anonymous listener's callbacks only print and never throw on their own.
            ZennovoBridge.start(app, config, new ThreatListener() {
                @Override
                public void onEvent() {
                    System.out.println("[app] onEvent");
                }

                @Override
                public void onThreat(Integer threatType) {
                    System.out.println("[app] onThreat code=" + threatType);
                }

                @Override
                public void onThreat(Integer threatType, String detail) {
                    // The check's name is one of the code's encoded strings, opaque here: printed as hex.
                    System.out.println("[app] onThreat code=" + threatType + " check=" + HexFormat.of().formatHex(detail.getBytes(StandardCharsets.UTF_8)));
                }

                @Override
                public void onSuspiciousApps(String detail, ArrayList<SuspiciousAppInfo> apps) {
                    System.out.println("[app] onSuspiciousApps " + detail + " " + apps.size());
                }

                @Override
                public DetectionState.Result getResult() {
                    return null;
                }
            });
            for (RaspModule module : ZennovoBridge.instance.checks.getAllChecks()) {
                // Null entries are skipped so getClass is never called on null.
                if (module != null) {
                    System.out.println("[app] module started: " + module.getClass().getSimpleName());
                }
            }
            // The clock check waits up to 4 s of device time for network time; Robolectric's clock moves only when told.
            for (int i = 0; i < 100 && !CoroutineBuilders.joinAll(200); i++) {
                // joinAll(200) is tried before each advance, so a true result ends the loop
                // without moving the clock; otherwise each round adds one second, at most 100
                // seconds in all.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            }
            ByteBuffer flags = ZennovoBridge.getZennovoFlags();
            StringBuilder bits = new StringBuilder();
            // Reads from the buffer's position up to its limit, leaving nothing remaining
            // afterwards.
            while (flags.hasRemaining()) {
                // & 0xff turns the signed byte into 0 to 255; toBinaryString drops leading zeros,
                // so %8s pads with spaces that replace turns into zeros, e.g. byte 5 gives
                // 00000101.
                bits.append(String.format("%8s", Integer.toBinaryString(flags.get() & 0xff)).replace(' ', '0')).append(' ');
            }
            // trim removes the space appended after the last byte.
            System.out.println("[app] check bits: " + bits.toString().trim());
            // Counts only what the server has recorded by this point.
            System.out.println("[app] reports received by the report server: " + server.posts().size());
            // Called inside the try, so the server is still open while the library shuts down.
            ZennovoBridge.stop();
            System.out.println("[app] stopped: " + (ZennovoBridge.instance == null));
        }
    }
}
