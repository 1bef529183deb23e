/*
 * Provides the library's static entry points. start hands off to ZennovoRunner, while the
 * Companion methods pass screenshot and recording events to the current runner or, when there is
 * none, record them in static flags. The Companion methods also toggle FLAG_SECURE on an
 * activity's window, check external IDs against a validator whose pattern the static initializer
 * decodes, and store or probe IDs through ExternalIdStore. The outer static methods only forward
 * to the single Companion object, so all shared state lives in the static fields instance, the two
 * incident flags and screenCaptureBlocked. Four in-place byte decoders turn key-masked byte arrays
 * into the strings these methods build.
 */
package app.zennovo.rasp.security.api;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.zennovo.rasp.ContextInitializer;
import app.zennovo.rasp.DiffTerms;
import app.zennovo.rasp.ExternalIdStore;
import app.zennovo.rasp.IndexTerms;
import app.zennovo.rasp.LongTerms;
import app.zennovo.rasp.MaskTerms;
import app.zennovo.rasp.ModTerms;
import app.zennovo.rasp.MulAddTerms;
import app.zennovo.rasp.OffsetTerms;
import app.zennovo.rasp.OperationTracker;
import app.zennovo.rasp.ScaleTerms;
import app.zennovo.rasp.SubtractTerms;
import app.zennovo.rasp.SumTerms;
import app.zennovo.rasp.ThreatListener;
import app.zennovo.rasp.ZennovoRunner;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ExternalIdValidator;
import unnamed.SyntheticMarker;

/**
 * Abstract and without instance state: callers reach everything through the static methods, each
 * of which forwards to Companion, or through the Companion field directly.
 */
public abstract class ZennovoBridge {

    /**
     * Set to true by onScreenshotDetected only when no runner is set. Nothing in this class
     * assigns false after the initializer, so once true it stays true for as long as the class is
     * loaded.
     */
    public static boolean screenshotIncidentCached = false;
    /**
     * Counterpart of screenshotIncidentCached for recording events: onScreenRecordingDetected sets
     * it only when no runner is set, and nothing here clears it again.
     */
    public static boolean screenRecordingIncidentCached = false;
    /**
     * Holds the last setSecure value that blockScreenCapture applied. It changes only when the
     * activity had a window, so a call that throws leaves the previous value in place.
     */
    public static boolean screenCaptureBlocked = false;
    /**
     * The current runner. It is null before a runner is set and after stop. The event methods and
     * getZennovoFlags test it on every call, falling back to the cached flags or to a zero-length
     * buffer when it is null.
     */
    public static ZennovoRunner instance;

    /**
     * The single object holding the implementations. It is built with the marker constructor,
     * whose argument is never read, so passing null is enough.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned once, at the end of the static initializer, from the decoded pattern string.
     * storeExternalId reads its pattern on every call, so every ID is judged by the same rules.
     */
    public static final ExternalIdValidator externalIdValidator;

    /**
     * Carries the logic behind every outer static method. It has no fields of its own: it reads
     * and writes the outer class's static state directly.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * Differs from the no-argument constructor only in its signature; the marker is ignored.
         */
        public Companion(SyntheticMarker marker) {}

        /**
         * Replaces the shared runner outright. Unlike stop, it calls nothing on the runner it
         * replaces.
         */
        public final void setInstance$TalsecSecurity_v19_2_3_basicRelease(ZennovoRunner runner) {
            ZennovoBridge.instance = runner;
        }

        public final ZennovoRunner getInstance$TalsecSecurity_v19_2_3_basicRelease() {
            return ZennovoBridge.instance;
        }

        /**
         * Only ever stores true. onScreenshotDetected calls it when there is no runner to forward
         * to, so the incident is remembered rather than dropped.
         */
        public final void setIsScreenshotIncidentCached$TalsecSecurity_v19_2_3_basicRelease() {
            ZennovoBridge.screenshotIncidentCached = true;
        }

        public final boolean isScreenshotIncidentCached$TalsecSecurity_v19_2_3_basicRelease() {
            return ZennovoBridge.screenshotIncidentCached;
        }

        /**
         * Only ever stores true. It is the recording-side twin of the screenshot setter and is
         * called under the same no-runner condition.
         */
        public final void setIsScreenRecordingIncidentCached$TalsecSecurity_v19_2_3_basicRelease() {
            ZennovoBridge.screenRecordingIncidentCached = true;
        }

        public final boolean isScreenRecordingIncidentCached$TalsecSecurity_v19_2_3_basicRelease() {
            return ZennovoBridge.screenRecordingIncidentCached;
        }

        /**
         * Returns the field that blockScreenCapture sets, not the window's live flags, so a
         * FLAG_SECURE change made elsewhere on the window is not seen here.
         */
        public final boolean isScreenCaptureBlocked() {
            return ZennovoBridge.screenCaptureBlocked;
        }

        /**
         * Returns the runner's payload buffer when both the runner and that buffer are non-null.
         * In every other case it falls through to a new buffer over a zero-length array, so the
         * result is never null and has no remaining bytes when no runner or payload exists.
         */
        public final ByteBuffer getZennovoFlags() {
            ZennovoRunner runner = getInstance$TalsecSecurity_v19_2_3_basicRelease();
            if (runner != null) {
                ByteBuffer buffer = runner.getPayloadBuffer();
                if (buffer != null) {
                    return buffer;
                }
            }
            // Wrapping a zero-length array gives position 0, limit 0 and capacity 0, so
            // hasRemaining() is false and any relative get or put throws.
            ByteBuffer buffer = ByteBuffer.wrap(new byte[] {});
            byte[] bs = {};
            unshuffleWords(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset).intern();
            buffer.getClass();
            return buffer;
        }

        /**
         * With a runner set, the event goes straight to it and no flag is touched. With none set,
         * for example after stop, only screenshotIncidentCached is set, and no callback happens.
         */
        public final void onScreenshotDetected() {
            ZennovoRunner runner = getInstance$TalsecSecurity_v19_2_3_basicRelease();
            if (runner == null) {
                setIsScreenshotIncidentCached$TalsecSecurity_v19_2_3_basicRelease();
                return;
            }
            runner.onScreenshotDetected();
        }

        /**
         * Mirrors onScreenshotDetected: the event is forwarded to a live runner or, without one,
         * recorded in screenRecordingIncidentCached.
         */
        public final void onScreenRecordingDetected() {
            ZennovoRunner runner = getInstance$TalsecSecurity_v19_2_3_basicRelease();
            if (runner == null) {
                setIsScreenRecordingIncidentCached$TalsecSecurity_v19_2_3_basicRelease();
                return;
            }
            runner.onScreenRecordingDetected();
        }

        /**
         * On a full pattern match, saves the ID through a new ExternalIdStore for context and
         * returns Success. Any other ID comes back as an Error whose message wraps the rejected ID
         * between a decoded prefix and suffix. A non-matching ID causes no store access and no
         * exception; only null arguments or a failing store call throw.
         */
        public final ExternalIdResult storeExternalId(Context context, String externalId) {
            byte[] bs = {};
            long spread = LongTerms.a(360287970189639680L, 18253611076L, 256L, 6148914691236517205L);
            long l = spread >>> 48 & 0xaaaaL;
            long l1 = (l >>> 2 | l >>> 1) & 0x33333333L;
            long l2 = (l1 >>> 2 | l1) & 0xf0f0f0fL;
            long l3 = spread >>> 32 & 0xaaaaL;
            long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
            long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
            long l6 = spread >>> 16 & 0xaaaaL;
            long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
            long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
            long l9 = spread & 0xaaaaL;
            long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
            long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
            unmixWords(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset).intern();
            // getClass() on a null context throws NullPointerException here, before the ID is
            // checked or anything is stored.
            context.getClass();
            byte[] bs1 = {};
            unmixWords(bs1, new byte[]{});
            new String(bs1, charset).intern();
            // Likewise, a null externalId fails here rather than inside the matcher.
            externalId.getClass();
            ExternalIdValidator validator = ZennovoBridge.externalIdValidator;
            validator.getClass();
            // matches() requires the entire ID to fit the pattern, so a valid beginning followed
            // by extra characters is rejected.
            if (validator.pattern.matcher(externalId).matches()) {
                // Success is returned only after storeValue returns; an exception from the store
                // propagates and no result object is built.
                new ExternalIdStore(context).storeValue(externalId);
                return new ExternalIdResult.Success();
            }

            // Builds the error message around the rejected external ID.
            byte[] prefixBytes = {};
            unmixWords(prefixBytes, new byte[]{});
            String prefix = new String(prefixBytes, charset).intern();
            byte[] suffixBytes = {};
            // Key for the message suffix. Slots 0 to 24 and 26 to 28 are literals, while slot 25
            // is computed from k below, so all 29 slots are filled before unmixWords reads them.
            byte[] suffixKey = new byte[29];
            suffixKey[0] = 66;
            suffixKey[1] = 91;
            suffixKey[2] = 109;
            suffixKey[3] = -8;
            suffixKey[4] = -14;
            suffixKey[5] = 30;
            suffixKey[6] = -24;
            suffixKey[7] = -105;
            suffixKey[8] = -38;
            suffixKey[9] = -48;
            suffixKey[10] = 119;
            suffixKey[11] = -83;
            suffixKey[12] = 25;
            suffixKey[13] = -61;
            suffixKey[14] = -33;
            suffixKey[15] = 83;
            suffixKey[16] = 60;
            suffixKey[17] = 23;
            suffixKey[18] = -19;
            suffixKey[19] = 4;
            suffixKey[20] = 8;
            suffixKey[21] = 92;
            suffixKey[22] = 83;
            suffixKey[23] = 45;
            suffixKey[24] = -120;
            long k = 19140367404236805L + LongTerms.a(0L, 1285L, 0L, 0L);
            // The & 0xaaaa step keeps the odd bits of one 16-bit chunk of k. The (x >>> 2 | x >>>
            // 1) & 0x33333333 step and the 0x0f0f0f0f step fold those bits together, the same way
            // for each of the four chunks.
            long k1 = k >>> 48 & 0xaaaaL;
            long k2 = (k1 >>> 2 | k1 >>> 1) & 0x33333333L;
            long k3 = (k2 >>> 2 | k2) & 0xf0f0f0fL;
            long k4 = k >>> 32 & 0xaaaaL;
            long k5 = (k4 >>> 2 | k4 >>> 1) & 0x33333333L;
            long k6 = (k5 >>> 2 | k5) & 0xf0f0f0fL;
            long k7 = k >>> 16 & 0xaaaaL;
            long k8 = (k7 >>> 2 | k7 >>> 1) & 0x33333333L;
            long k9 = (k8 >>> 2 | k8) & 0xf0f0f0fL;
            long k10 = k & 0xaaaaL;
            long k11 = (k10 >>> 2 | k10 >>> 1) & 0x33333333L;
            long k12 = (k11 | k11 >>> 2) & 0xf0f0f0fL;
            // Finishes the fold with >>> 4 and & 0xff00ff, then places the four gathered bytes
            // into one int: the chunk from k >>> 48 becomes the top byte and k's low chunk the
            // bottom byte. The result is ORed with 0x1a114207.
            int i1 = (int) (((k12 | k12 >>> 4) & 0xff00ffL) + (((k3 >>> 4 | k3) & 0xff00ffL) << 24
                    | ((k6 >>> 4 | k6) & 0xff00ffL) << 16 | ((k9 >>> 4 | k9) & 0xff00ffL) << 8))
                    | 0x1a114207;
            // The byte cast keeps only the low 8 bits, so any int overflow in this expression
            // cannot affect what lands in slot 25.
            suffixKey[25] = (byte) (i1 + 1704821800 - (633741584 + i1 & 0x3fd76318) * 2);
            suffixKey[26] = 61;
            suffixKey[27] = 49;
            suffixKey[28] = 114;
            // unmixWords can write into its key array as well as into its data, so suffixKey
            // serves this one decode and is not kept.
            unmixWords(suffixBytes, suffixKey);
            // The rejected ID is placed verbatim between the prefix and the suffix, so the caller
            // gets it back inside the Error message.
            String message = prefix + externalId + new String(suffixBytes, charset).intern();
            return new ExternalIdResult.Error(message);
        }

        /**
         * Creates an ExternalIdStore for context and calls its runProbe method. A null context
         * fails first, with NullPointerException from getClass().
         */
        public final void removeExternalId(Context context) {
            byte[] bs = {};
            unmixWords(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset).intern();
            context.getClass();

            new ExternalIdStore(context).runProbe();
        }

        /**
         * Shuts down the current runner if there is one, then clears instance in every case.
         * Afterwards screenshot and recording events go into the cached flags, and getZennovoFlags
         * returns the zero-length fallback until a new runner is set. A second call finds no
         * runner and only assigns null again.
         */
        public final void stop() {
            ZennovoRunner runner = getInstance$TalsecSecurity_v19_2_3_basicRelease();
            if (runner != null) runner.shutdown();
            setInstance$TalsecSecurity_v19_2_3_basicRelease(null);
        }

        /**
         * A null context or null flags fails with NullPointerException from the getClass() calls
         * before the shared ContextInitializer is touched.
         */
        public final void addToWhitelist(Context context, String flags) {
            byte[] bs = {};
            decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset).intern();
            context.getClass();
            byte[] bs1 = {};
            decodeBytes(bs1, new byte[]{});
            new String(bs1, charset).intern();
            flags.getClass();
            ContextInitializer initializer = ContextInitializer.INSTANCE;
            // Both calls go to the single INSTANCE, and attach comes first, so register runs only
            // once this call has handed over its context.
            initializer.attach(context);
            initializer.register(flags);
        }

        /**
         * A null logger fails at getClass() before OperationTracker is touched. Otherwise the
         * logger goes to the shared OperationTracker.instance, which makes it one setting for the
         * whole process.
         */
        public final void setLogging(ZennovoLoggable logging) {
            byte[] bs = {};
            decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset).intern();
            logging.getClass();
            OperationTracker.instance.setLogger(logging);
        }

        /**
         * Sets or clears FLAG_SECURE on the activity's window and records the choice in
         * screenCaptureBlocked. If the activity has no window, it throws IllegalStateException
         * with a decoded message instead. The long arithmetic before the window check only sizes
         * and fills bs1. The arithmetic in the failure branch only places and fills the message
         * bytes.
         */
        public final void blockScreenCapture(Activity activity, boolean setSecure) {
            byte[] bs = {};
            long l = (long) (setSecure ? 1 : 0);
            // Spreads each byte of l onto the even bit positions of a 16-bit chunk. Multiplying by
            // 0x0101010101010101 copies the byte into all eight lanes, the 0x8040201008040201 mask
            // keeps one different bit per lane, and the second multiply with >>> 49 & 0x5555
            // collects them. Since l is 0 or 1, l1 is 0 or 1, and l2, l4 and l6 are all 0.
            long l1 = ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long l2 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long l3 = l2 | l1;
            long l4 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long l5 = l4 + l3;
            long l6 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long l7 = l6 + l5;
            // Adding 0x5555555555555555 sets every even bit, and the lines below gather the even
            // bits of each 16-bit chunk back into a byte. With setSecure false, every chunk is
            // 0x5555 and becomes 0xff, so i is -1. With setSecure true, the low chunk is 0x5556,
            // masks to 0x5554 and becomes 0xfe, so i is -2. In both cases i equals ~setSecure.
            long l8 = 6148914691236517205L + l7;
            long l9 = l8 >>> 48 & 0x5555L;
            long l10 = (l9 >>> 1 | l9) & 0x33333333L;
            long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
            long l12 = l8 >>> 32 & 0x5555L;
            long l13 = (l12 >>> 1 | l12) & 0x33333333L;
            long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
            long l15 = l8 >>> 16 & 0x5555L;
            long l16 = (l15 >>> 1 | l15) & 0x33333333L;
            long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
            long l18 = l8 & 0x5555L;
            long l19 = (l18 >>> 1 | l18) & 0x33333333L;
            long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
            int i = (int) (((l20 >>> 4 | l20) & 0xff00ffL) + (((l17 >>> 4 | l17) & 0xff00ffL) << 8
                    | (((l14 >>> 4 | l14) & 0xff00ffL) << 16 | ((l11 >>> 4 | l11) & 0xff00ffL) << 24)));
            // The size works out the same either way. With false, i is -1, so i | constant is -1,
            // and the sum is 0xc216a490 + 1 - 1 + 0x01604904 = 0xc376ed94, which XOR 0xc376ed9c
            // gives 8. With true, i is -2, the odd constants again turn both OR terms into -1, and
            // the sum is 0xc216a491 + 1 - 2 + 0x01604904, the same total. So bs1 always has the
            // eight slots filled next.
            byte[] bs1 = new byte[((setSecure ? 1 : 0) | 0xc216a490) - (i | 0xe336fc9d)
                    + ((0x2336d81d | i) - (setSecure ? 1 : 0) + ((setSecure ? 1 : 0) & 0xc216a490))
                    + (0xc0406584 & (setSecure ? 1 : 0) | 0x1604904) ^ 0xc376ed9c];
            bs1[0] = 52;
            bs1[1] = -67;
            bs1[2] = -112;
            bs1[3] = 33;
            bs1[4] = 92;
            bs1[5] = 117;
            bs1[6] = -40;
            bs1[7] = 23;
            unscrambleWords(bs, bs1);
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset).intern();
            // A null activity throws NullPointerException here, before any window is touched or
            // the field changes.
            activity.getClass();
            // The flag change and the screenCaptureBlocked update happen only inside this branch,
            // so the field changes only when a real window was updated.
            if (activity.getWindow() != null) {
                Window window = activity.getWindow();
                if (setSecure) {
                    // Passing FLAG_SECURE as both value and mask changes just that bit and leaves
                    // the window's other flags as they were. On Android the flag keeps the
                    // window's content out of screenshots and off non-secure displays.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    );
                } else {
                    // clearFlags removes only FLAG_SECURE; other window flags are untouched.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                // Stored after the window call, so isScreenCaptureBlocked reports the value just
                // applied rather than reading it back from the window.
                screenCaptureBlocked = setSecure;
                return;
            }

            // No window is attached: decode the error message and fail.
            byte[] bs2 = new byte[33];
            bs2[0] = -30;
            // i1 is ~setSecure: -1 for false and -2 for true, the same value i took above. It
            // feeds several of the index and value expressions below.
            int i1 = ~(setSecure ? 1 : 0);
            bs2[((i1 | 0x2176b7ed) & 0x15410706) + (((setSecure ? 1 : 0) | 0xe97ebff5) + 377569291 | 0x2904088)
                    ^ 0x17d1478f] = 25;
            bs2[2] = -55;
            // l2, l4 and l6 are 0, so the parenthesised term is just l1 and l21 equals l8. The
            // even-bit gathering that follows therefore gives i2 the same value as i: -1 or -2.
            long l21 = 6148914691236517205L + (l6 | l2 + l1 + l4);
            long l22 = l21 >>> 48 & 0x5555L;
            long l23 = (l22 >>> 1 | l22) & 0x33333333L;
            long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
            long l25 = l21 >>> 32 & 0x5555L;
            long l26 = (l25 >>> 1 | l25) & 0x33333333L;
            long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
            long l28 = l21 >>> 16 & 0x5555L;
            long l29 = (l28 >>> 1 | l28) & 0x33333333L;
            long l30 = (l29 >>> 2 | l29) & 0xf0f0f0fL;
            long l31 = l21 & 0x5555L;
            long l32 = (l31 >>> 1 | l31) & 0x33333333L;
            long l33 = (l32 >>> 2 | l32) & 0xf0f0f0fL;
            int i2 = (int) ((l33 >>> 4 | l33) & 0xff00ffL | (((l30 >>> 4 | l30) & 0xff00ffL) << 8
                    | (((l27 >>> 4 | l27) & 0xff00ffL) << 16) + (((l24 >>> 4 | l24) & 0xff00ffL) << 24)));
            bs2[0xf0468714 ^ -1878785789 - (~(0x40408602 & (setSecure ? 1 : 0)) | 0x90040104)
                    + (((setSecure ? 1 : 0) | 0x60428613) - (i2 | 0x72728e73)
                    + ((0x32320871 | i2) - (setSecure ? 1 : 0) + ((setSecure ? 1 : 0) & 0x60428613)))] = -113;
            bs2[4] = 46;
            bs2[5] = -101;
            bs2[6] = 99;
            bs2[7] = 61;
            bs2[8] = (byte) (((0xc6e7cb74 | i1) & 0x226c0c0) + (0x30802180 & (setSecure ? 1 : 0) | 0x78c02100)
                    ^ 0x7ae6e1fc);
            bs2[9] = 44;
            bs2[10] = -98;
            bs2[11] = -108;
            int i3 = (0x666ebf3a | i1) & 0x6e09800;
            // l6 and l4 are 0 and l3 equals l1, so l34 is the constant plus setSecure's bit. i4
            // then comes from its odd bits, gathered the same way as for k in storeExternalId.
            long l34 = l6 + (l4 | l3) + 70373039226945L;
            long l35 = l34 >>> 48 & 0xaaaaL;
            long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
            long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
            long l38 = l34 >>> 32 & 0xaaaaL;
            long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
            long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
            long l41 = l34 >>> 16 & 0xaaaaL;
            long l42 = (l41 >>> 2 | l41 >>> 1) & 0x33333333L;
            long l43 = (l42 >>> 2 | l42) & 0xf0f0f0fL;
            long l44 = l34 & 0xaaaaL;
            long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
            long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
            int i4 = (int) ((l46 >>> 4 | l46) & 0xff00ffL | (((l43 >>> 4 | l43) & 0xff00ffL) << 8
                    | (((l40 >>> 4 | l40) & 0xff00ffL) << 16) + (((l37 >>> 4 | l37) & 0xff00ffL) << 24)));
            bs2[12] = (byte) (0xe91e6632 ^ 268501401 + i4 - (i4 & 0x10010199) + i3);
            bs2[13] = 16;
            bs2[14] = 79;
            bs2[15] = -23;
            bs2[((0xacf2b88b | i1) & 0x20480059) + (0x8290070 & (setSecure ? 1 : 0) | 0x8210020) ^ 0x28690069] = 86;
            bs2[17] = 96;
            bs2[18] = 103;
            bs2[19] = 63;
            bs2[20] = 58;
            bs2[21] = -21;
            bs2[22] = -37;
            bs2[23] = 126;
            int i5 = (0xf248270b | i1) & 0xa5b103a;
            long l47 = 18015519512724736L + l7;
            long l48 = l47 >>> 48 & 0xaaaaL;
            long l49 = (l48 >>> 2 | l48 >>> 1) & 0x33333333L;
            long l50 = (l49 >>> 2 | l49) & 0xf0f0f0fL;
            long l51 = l47 >>> 32 & 0xaaaaL;
            long l52 = (l51 >>> 2 | l51 >>> 1) & 0x33333333L;
            long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
            long l54 = l47 >>> 16 & 0xaaaaL;
            long l55 = (l54 >>> 2 | l54 >>> 1) & 0x33333333L;
            long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
            long l57 = l47 & 0xaaaaL;
            long l58 = (l57 >>> 2 | l57 >>> 1) & 0x33333333L;
            long l59 = (l58 >>> 2 | l58) & 0xf0f0f0fL;
            bs2[0x3a5b92a3 ^ i5 + ((int) ((l59 >>> 4 | l59) & 0xff00ffL | (((l56 >>> 4 | l56) & 0xff00ffL) << 8
                    | (((l53 >>> 4 | l53) & 0xff00ffL) << 16 | ((l50 >>> 4 | l50) & 0xff00ffL) << 24))) | 0x30008281)]
                    = -108;
            bs2[25] = -63;
            bs2[26] = 125;
            bs2[27] = 16;
            bs2[28] = -56;
            bs2[29] = -47;
            // l6 | l5 is again l1, so l60 equals l8. l73 therefore holds the same -1 or -2 as i,
            // sign-extended when the int result is widened to long.
            long l60 = 6148914691236517205L + (l6 | l5);
            long l61 = l60 >>> 48 & 0x5555L;
            long l62 = (l61 >>> 1 | l61) & 0x33333333L;
            long l63 = (l62 >>> 2 | l62) & 0xf0f0f0fL;
            long l64 = l60 >>> 32 & 0x5555L;
            long l65 = (l64 >>> 1 | l64) & 0x33333333L;
            long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
            long l67 = l60 >>> 16 & 0x5555L;
            long l68 = (l67 >>> 1 | l67) & 0x33333333L;
            long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
            long l70 = l60 & 0x5555L;
            long l71 = (l70 >>> 1 | l70) & 0x33333333L;
            long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
            long l73 = (int) (((l72 >>> 4 | l72) & 0xff00ffL) + (((l69 >>> 4 | l69) & 0xff00ffL) << 8
                    | (((l66 >>> 4 | l66) & 0xff00ffL) << 16 | ((l63 >>> 4 | l63) & 0xff00ffL) << 24)));
            // Spreads each byte of l73 onto even bit positions, as done for l1 above, and adds a
            // constant. The odd-bit gathering below then feeds bs2[30] through the & 0x1316e010
            // mask.
            long l74 = ((((l73 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l73 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l73 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l73 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 7303051505499007658L;
            long l75 = l74 >>> 48 & 0xaaaaL;
            long l76 = (l75 >>> 2 | l75 >>> 1) & 0x33333333L;
            long l77 = (l76 >>> 2 | l76) & 0xf0f0f0fL;
            long l78 = l74 >>> 32 & 0xaaaaL;
            long l79 = (l78 >>> 2 | l78 >>> 1) & 0x33333333L;
            long l80 = (l79 >>> 2 | l79) & 0xf0f0f0fL;
            long l81 = l74 >>> 16 & 0xaaaaL;
            long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
            long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
            long l84 = l74 & 0xaaaaL;
            long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
            long l86 = (l85 | l85 >>> 2) & 0xf0f0f0fL;
            bs2[30] = (byte) (((int) (((l86 | l86 >>> 4) & 0xff00ffL) + ((((l83 >>> 4 | l83) & 0xff00ffL) << 8)
                    + (((l80 >>> 4 | l80) & 0xff00ffL) << 16 | ((l77 >>> 4 | l77) & 0xff00ffL) << 24))) & 0x1316e010)
                    + (0x11820122 & (setSecure ? 1 : 0) | 0x80e01122) ^ 0x93f6f12f);
            bs2[31] = 29;
            bs2[32] = -82;
            int i6 = ((0x9a87865 | i1) & 0x82804411) + ((setSecure ? 1 : 0) & 0x82022412 | 0x22002);
            unscrambleWords(bs2, new byte[]{});
            // String.toString returns the same object, so s1 is the decoded text read as UTF-8.
            // Throwing here leaves screenCaptureBlocked and the window untouched.
            String s1 = new String(bs2, charset).intern().toString();
            throw new IllegalStateException(s1);
        }

        // Decodes data in place: 4-byte blocks get 32 rounds over 16-bit words, trailing bytes are XORed with the key.
        public static void decodeBytes(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // ss holds the key as four 16-bit words, s1 and s2 the two halves of the current
            // block, s the round constant and i3 the round count. i is the state. Only the round
            // state ends with break, which drops to the i = 2093236949 line below the switch, the
            // round check; every other state sets its successor and uses continue.
            short[] ss = null;
            int i = -1740520186;
            int i1 = 0;
            int i2 = 0;
            short s = 0;
            short s1 = 0;
            short s2 = 0;
            int i3 = 0;
            while (true) {
                switch (i) {
                    case -2143294076:
                        // i1 walks the data in steps of 4 while it is below i2, the byte count
                        // covered by whole blocks.
                        i = i1 < i2 ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // i4 is ((s1 << 4) + ss[2]) ^ (s1 + s), because + binds tighter than ^
                            // and the short cast applies only to the first sum.
                            int i4 = (short) ((s1 << 4) + ss[2]) ^ s1 + s;
                            short s3 = ss[3];
                            // (p | q) - 2 * q + (p & q) equals p - q. With p = ss[3] and q = -(s1
                            // >>> 5), that makes i7 equal (s1 >>> 5) + ss[3]. s2's update is then
                            // built from i4 and i7 through the helper calls.
                            int i5 = -(s1 >>> 5);
                            int i6 = i5 | s3;
                            int i7 = i6 - i5 * 2 + (i5 ^ s3 ^ i6);
                            int i8 = -ScaleTerms.a(i7 | ~i4, 2, i7 - i4, 2);
                            s2 = (short) DiffTerms.a(s2, 3, -(MaskTerms.a(s2, -4, 1, i8) | i8 & 2), 1);
                            // (s | s2) - (s & 0x33 & ~s2) + (s & (s2 | 0x33)) equals s + s2,
                            // because the last term splits into s & s2 plus the subtracted bits.
                            // So s1 drops by ((s2 << 4) + ss[0]) ^ (s + s2) ^ ((s2 >>> 5) +
                            // ss[1]), kept to 16 bits by the compound assignment.
                            s1 -= (short) ((s2 << 4) + ss[0]) ^ (s | s2) - (~s2 & 0x33 & s) + ((s2 | 0x33) & s)
                                    ^ (s2 >>> 5) + ss[1];
                            // s steps down by 40503 with 16-bit wraparound after both halves are
                            // updated, so round n of a block uses -14624 - 40503 * n reduced to a
                            // short.
                            s -= 40503;
                            i3++;
                            break;
                        }
                    case -1809249287:
                        {
                            byte b1 = data[i1];
                            // For i1 a multiple of 4, (i1 & 1) * 2 + (i1 ^ 1) is i1 + 1. Also 255
                            // - (b1 | 0xff) + b1 equals b1 & 0xff for every byte: for b1 = -5 it
                            // is 255 + 1 - 5 = 251. So s1 is data[i1] | data[i1 + 1] << 8,
                            // little-endian.
                            s1 = (short) ((data[(i1 & 1) * 2 + (i1 ^ 1)] & 0xff) << 8 | 255 - (b1 | 0xff) + b1);
                            int i4 = -i1;
                            int i5 = i4 | 2;
                            // This index reduces to i1 + 2. For i1 = 4: -4 | 2 is -2, and -2 + 8 +
                            // (2 ^ -4 ^ -2 = 0) gives 6. So s2 is bytes i1 + 2 and i1 + 3.
                            s2 = (short) (data[i5 - i4 * 2 + (2 ^ i4 ^ i5)] & 0xff | (data[i1 + 3] & 0xff) << 8);
                            // The round constant and count restart for each block, and ss is
                            // shared, so blocks decode independently of one another.
                            s = -14624;
                            i = 2093236949;
                            i3 = 0;
                            continue;
                        }
                    case -1740520186:
                        ss = new short[4];
                        i = 766056152;
                        i1 = 0;
                        continue;
                    case -1489518479:
                        // For i1 from 0 to 3, the first index gives 0, 2, 4 and 6, so ss[i1] takes
                        // key bytes 2 * i1 and 2 * i1 + 1, little-endian. A non-empty key shorter
                        // than 8 bytes throws ArrayIndexOutOfBoundsException here.
                        ss[i1] = (short) (key[(2 & ~i1) * (i1 & ~2) + (i1 & 2) * (i1 | 2)] & 0xff
                                ^ (key[i1 * 2 + 1] & 0xff) << 8);
                        i1++;
                        i = 766056152;
                        continue;
                    case -473033593:
                        {
                            int length = data.length;
                            int i4 = -i1;
                            int i5 = -length;
                            int i6 = i5 | i4;
                            // Both indexes reduce to length - i1, and i1 counts down from length %
                            // 4. With 7 data bytes, data[4] is XORed with key[3], data[5] with
                            // key[2] and data[6] with key[1]. Only the first 8 key bytes are ever
                            // used.
                            data[i6 - i5 * 2 + (i5 ^ i4 ^ i6)] = (byte) (data[data.length - i1] ^ key[i1 % 8]);
                            i1--;
                            i = 1734050766;
                            continue;
                        }
                    case 766056152:
                        i = i1 < 4 ? -1489518479 : 998066383;
                        continue;
                    case 974072829:
                        // Trailing bytes are handled only after all whole blocks, with i1 starting
                        // at length % 4; a remainder of 0 goes straight to the return state.
                        i1 = data.length % 4;
                        i = 1734050766;
                        continue;
                    case 998066383:
                        // Byte count covered by whole blocks: for 10 bytes it is 8, leaving 2 for
                        // the trailing XOR.
                        i2 = data.length - data.length % 4;
                        i = -2143294076;
                        i1 = 0;
                        continue;
                    case 1314339506:
                        return;
                    case 1734050766:
                        i = i1 > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // Writes both halves back in the little-endian order they were read, then
                        // moves i1 to the next block.
                        data[i1] = (byte) (s1 & 0xff);
                        data[i1 + 1] = (byte) (s1 >> 8 & 0xff);
                        data[i1 + 2] = (byte) (s2 & 0xff);
                        data[i1 + 3] = (byte) (s2 >> 8 & 0xff);
                        i1 += 4;
                        i = -2143294076;
                        continue;
                    case 2093236949:
                        // Each block gets exactly 32 rounds, counted by i3.
                        i = i3 < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        break;
                }
                i = 2093236949;
            }
        }

        // Decodes data in place with key, word by word.
        public static void unscrambleWords(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // The setup state makes bs3 and bs4 aliases of key and data, so every write through
            // them lands in the caller's arrays, the key included. The key must also be at least
            // as long as data, because it is read at the same indexes.
            byte[] bs2 = data;
            byte[] bs3 = null;
            int i = 0;
            int i1 = 0;
            int i2 = 0;
            // i3 is the state. Each pass turns it into a switch value, then presets it to
            // -365117735. A case keeps that preset when it ends with break, when it falls to the
            // default, or when it continues without reassigning.
            int i3 = 1516727821;
            byte[] bs4 = null;
            while (true) {
                // i4 is i3 << 24. If bit 24 of i3 is set, the first product is i3 * 0x1000000 and
                // the second is 0. If it is clear, the first is 0 and the second is i3 *
                // 0x1000000. i5 is i3 >>> 8.
                int i4 = (i3 & 0x1000000) * (i3 | 0x1000000) + (i3 & 0xfeffffff) * (~i3 & 0x1000000);
                int i5 = i3 >>> 8;
                int mixed = IndexTerms.a(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
                // (a ^ b) + (a & b) * 2 equals a + b, so i6 is mixed + 0x264c5215.
                int i6 = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
                i3 = -365117735;
                int i7 = 1;
                // ~x + (x | 1) * 2 equals x ^ 1: for x = 4 it is -5 + 10 = 5, and for x = 5 it is
                // -6 + 10 = 4. So the switch value is i6 ^ 0x3962f1ee.
                switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            // Key-adjust step for the trailing bytes. i9 is length - i, and the
                            // key byte there becomes its sum with a second key byte, because 2 *
                            // (a | b) - (a ^ b) equals a + b.
                            int length = bs4.length;
                            int i8 = 0 - i;
                            int i9 = (length ^ i8) + (length & i8) * 2;
                            byte b1 = bs3[i9];
                            int length1 = bs4.length;
                            int i10 = 0 - i8;
                            int i11 = i10 | length1;
                            byte b2 = bs3[DiffTerms.a(i10, 2, i11, length1 ^ i10 ^ i11)];
                            bs3[i9] = (byte) ((byte) (2 * (byte) (b2 | b1)) - (byte) (b2 ^ b1));
                            i3 = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            // Remainder after the whole blocks. The sign test (-1 >>> 31 & 1 is 1,
                            // while 0 and 1 give 0) is true only when the remainder is 0. It then
                            // picks -458924450, the same state the trailing step sets after its
                            // last byte.
                            i2 = bs4.length % 4;
                            long l = i2;
                            if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                i3 = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            // For i1 a multiple of 4, i1 | 0xfffffffd is -3, so i10 is i1 + 2.
                            // Likewise i1 | 0xfffffffe is -2, so i13 is i1 + 1. Together with top,
                            // these address one block's bytes in both arrays.
                            int top = IndexTerms.a(0xb82b9fa4 & i1, i1, 3, 0xb82b9fa7 & i1);
                            byte b1 = (byte) bs3[top];
                            // i8 is b1 << 24 by the same identity as at the loop top. Since an
                            // unsigned byte has neither bit 16 nor bit 8 set, x * (~x & 0x10000)
                            // is x << 16 and x * (~x & 0x100) is x << 8, so each key byte is
                            // shifted into place before being combined.
                            int i8 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                            int i9 = i1 - 1;
                            int i10 = i9 - (i1 | 0xfffffffd);
                            int i11 = bs3[i10] & 0xff;
                            int i12 = i11 * (~i11 & 0x10000);
                            int partial = SumTerms.a(i12, i8, 1, -1 - i12 | -1 - i8);
                            int i13 = i9 - (i1 | 0xfffffffe);
                            int i14 = bs3[i13] & 0xff;
                            int i15 = i14 * (~i14 & 0x100);
                            // x - 1 - (~y | x) equals x | y. For x = 0x100 and y = 1: ~1 | 0x100
                            // is -2, and 0x100 - 1 + 2 = 0x101. So i16 is i15 | partial.
                            int i16 = i15 - 1 - (~partial | i15);
                            int i17 = bs3[i1] & 0xff;
                            int keyWord = SumTerms.a(i16, i17, 1, -1 - i16 | -1 - i17);
                            byte b2 = (byte) bs4[top];
                            int i18 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                            int i19 = bs4[i10] & 0xff;
                            // i18 has zero low 24 bits and i19 << 16 sits in bits 16 to 23, so &
                            // ~i18 changes nothing and + acts as OR.
                            int i20 = (i19 * (~i19 & 0x10000) & ~i18) + i18;
                            int i21 = bs4[i13] & 0xff;
                            int i22 = i21 * (~i21 & 0x100);
                            int i23 = ~((~i22 | 0x3652d953 | i20) - (i22 & 0x3652d953 | i20));
                            int i24 = bs4[i1] & 0xff;
                            int i25 = ~((~i23 | 0x557285b4 | i24) - (i23 & 0x557285b4 | i24));
                            double d = keyWord;
                            // Every comparison with NaN is false, so the expression is 1, and 1
                            // >>> 31 is 0; the shift leaves keyWord as it is.
                            int i26 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            int i27 = -1254002618 - (i26 & 2 | -1672003491 - i26);
                            // a + b - 2 * (a & b) equals a ^ b, so the data word is XORed with
                            // i27, a value derived from keyWord.
                            int i28 = i27 + i25 - (i27 & i25) * 2;
                            // Written back little-endian: the low byte at i1, then i13 and i10,
                            // and the top byte at top.
                            bs4[i1] = (byte) i28;
                            bs4[i13] = (byte) (i28 >>> 8);
                            bs4[i10] = (byte) (i28 >>> 16);
                            bs4[top] = (byte) (i28 >>> 24);
                            // (a ^ 4) + (a & 4) * 2 equals a + 4, so i1 moves to the next block.
                            i1 = (i1 ^ 4) + (i1 & 4) * 2;
                            int length = bs4.length;
                            int i29 = 0 - bs4.length % 4;
                            long l = i1;
                            long l1 = OffsetTerms.a(0, length & 2 | MaskTerms.a(i29, -4, 1, length), i29 * 3, 1);
                            int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                            // While i1 is below the bound, the step loops to -1605440657, the
                            // state setup picks when whole blocks exist. Otherwise it goes to
                            // -169475207, the setup's choice when there are none.
                            i3 = i30 != 0 ? -1605440657 : -365117735;
                            if (i30 != 0) {
                                continue;
                            }
                            i3 = -169475207;
                            continue;
                        }
                    case -1135475043:
                        return;
                    case 180635757:
                        {
                            int length = data.length;
                            int i8 = 0 - data.length % 4;
                            // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so with b = -(length % 4)
                            // this is length - length % 4. For length 7 it is 4. For length 3 it
                            // is 0, which clears i7 and sends setup to -169475207.
                            if ((length ^ ~i8) + (length | i8) * 2 + 1 <= 0) {
                                i7 = 0;
                            }
                            i3 = i7 != 0 ? -1605440657 : -365117735;
                            if (i7 == 0) {
                                i3 = -169475207;
                            }
                            bs3 = key;
                            bs4 = bs2;
                            i1 = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = bs4.length;
                            int i8 = 0 - i;
                            int i9 = 0 - i8;
                            int length1 = bs4.length;
                            // Every index here reduces to length - i; for instance, (a | b) * 2 -
                            // (a ^ b) is a + b with b = -i. (b2 - b1) + 2 * (~b2 & b1) equals b2 ^
                            // b1, so the trailing data byte is XORed with the key byte in the same
                            // slot.
                            byte b1 = bs4[(length1 | i8) * 2 - (length1 ^ i8)];
                            int length2 = bs4.length;
                            byte b2 = bs3[(i8 ^ length2) + (length2 & i8) * 2];
                            bs4[(length ^ i9) - (~length & i9) * 2] = (byte) ((byte) ((byte) b2 - (byte) b1)
                                    + (byte) ((byte) (~b2 & b1) * 2));
                            i2 = MulAddTerms.a(i, 3, ~i * 2, 1);
                            long l = i;
                            if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                i3 = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int length = bs4.length;
                            int i8 = 0 - i2;
                            // The index is length - i2. The loaded byte is compared with NaN,
                            // which is always false, so the expression is 1, i7 stays 1 and the
                            // next state is -746753280.
                            double d = (byte) bs3[(length | i8) - (0x9dab291 & ~i8 & length)
                                    + ((i8 | 0x9dab291) & length)];
                            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                i7 = 0;
                            }
                            if (i7 == 0) {
                                i3 = 1093626513;
                            }
                            if (i7 != 0) {
                                i3 = -746753280;
                            }
                            i = i2;
                            continue;
                        }
                    default:
                        break;
                }
                i3 = -365117735;
            }
        }

        // Decodes data in place with key, word by word.
        public static void unshuffleWords(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] bs2 = data;
            byte[] bs3 = null;
            // i is the state. Each pass derives the switch value from it and presets it to
            // -1216566512, which a continue keeps unless the case reassigns it. A break instead
            // reaches i = -1058029970, and the default case sets 935800592.
            int i = -1003175592;
            int i1 = 0;
            int i2 = 0;
            int i3 = 0;
            byte[] bs4 = null;
            while (true) {
                // i4 is i << 24 by the bit-24 identity, and i5 is i >>> 8.
                int i4 = (i & 0x1000000) * (i | 0x1000000) + (i & 0xfeffffff) * (~i & 0x1000000);
                int i5 = i >>> 8;
                int i6 = ~((~i5 | 0xbeb383ec | i4) - (i5 & 0xbeb383ec | i4));
                int i7 = -1171264002 - (i6 & 2 | -130029571 - i6);
                i = -1216566512;
                int i8 = 1;
                // ~x + (x | 1) * 2 equals x ^ 1, so the switch value is i7 ^ 0xbdd888e5.
                switch (0xbdd888e4 ^ ~i7 + (i7 | 1) * 2) {
                    case -1922532006:
                        {
                            int length = bs4.length;
                            int i9 = 0 - i1;
                            double d = (byte) bs3[OffsetTerms.a(0, length & 2 | MaskTerms.a(i9, -4, 1, length),
                                    i9 * 3, 1)];
                            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                i8 = 0;
                            }
                            if (i8 != 0) {
                                i = 935800592;
                            } else {
                                i = -1671996003;
                            }
                            i2 = i1;
                            continue;
                        }
                    case -1486048729:
                        {
                            int length = data.length;
                            int i9 = 0 - (0 - data.length % 4);
                            // 0 - (0 - x) is x, and (a & ~b) - (~a & b) equals a - b, so this is
                            // length - length % 4, the whole-block byte count. When it is 0, setup
                            // picks -10521562 instead of -1515449616.
                            if ((length & ~i9) - (~length & i9) <= 0) {
                                i8 = 0;
                            }
                            i = i8 != 0 ? -1515449616 : 935800592;
                            if (i8 == 0) {
                                i = -10521562;
                            }
                            bs3 = key;
                            bs4 = bs2;
                            i3 = 0;
                            continue;
                        }
                    case -497756741:
                        {
                            int length = bs4.length;
                            int i9 = 0 - i2;
                            // Both reads hit slot length - i2: (a | b) * 2 - (a ^ b) and the
                            // longer form each reduce to a + b with b = -i2. (b2 ^ ~b1) + 2 * (b2
                            // | b1) + 1 equals b2 + b1, so the key byte there is doubled modulo
                            // 256; for example, 0x41 becomes 0x82.
                            int i10 = (length | i9) * 2 - (length ^ i9);
                            byte b1 = bs3[i10];
                            int length1 = bs4.length;
                            byte b2 = bs3[(i9 | length1) - (0x45569591 & ~i9 & length1)
                                    + ((i9 | 0x45569591) & length1)];
                            bs3[i10] = (byte) ((byte) ((byte) (b2 ^ ~b1) + (byte) (2 * (byte) (b2 | b1))) + 1);
                            i = 935800592;
                            continue;
                        }
                    case 256719606:
                        {
                            // For i3 a multiple of 4, i3 | 0xfffffffc is -4, so i9 is i3 + 3. i12
                            // is i3 + 2. Because -1 - i3 is odd, ORing it with 0xfffffffe gives
                            // -1, so i15 is i3 + 1.
                            int i9 = i3 - 1 - (i3 | 0xfffffffc);
                            byte b1 = (byte) bs3[i9];
                            int i10 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                            int i11 = i3 + 2;
                            int i12 = i11 - (i3 & 2);
                            int i13 = bs3[i12] & 0xff;
                            int i14 = i13 * (~i13 & 0x10000);
                            int partial = SumTerms.a(i14, i10, 1, -1 - i14 | -1 - i10);
                            int i15 = i11 + (-1 - i3 | 0xfffffffe);
                            int i16 = bs3[i15] & 0xff;
                            int i17 = i16 * (~i16 & 0x100);
                            // Same x - 1 - (~y | x) = x | y identity as elsewhere, so i18 is i17 |
                            // partial.
                            int i18 = i17 - 1 - (~partial | i17);
                            int i19 = bs3[i3] & 0xff;
                            int i20 = ~((i19 | (~i18 | 0xd2faa664)) - (i18 & 0xd2faa664 | i19));
                            byte b2 = (byte) bs4[i9];
                            int i21 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                            int i22 = bs4[i12] & 0xff;
                            int i23 = i22 * (~i22 & 0x10000);
                            int i24 = bs4[i15] & 0xff;
                            int i25 = i24 * (~i24 & 0x100);
                            int i26 = bs4[i3] & 0xff;
                            double d = i20;
                            // The NaN comparison makes the shift amount 0, so i27 equals i20.
                            int i27 = i20 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            int i28 = -659933419 - (1983400305 - i21 | i21 & 2);
                            // (a ^ ~b) + (a | b) * 2 + 1 and (a ^ b) + (a & b) * 2 both equal a +
                            // b, and the i31 form reduces to i30 + i25. So i31 is i28 + i23 + i26
                            // + i25: the three lower data bytes added onto i28, which is built
                            // from the top byte.
                            int i29 = (i28 ^ ~i23) + (i28 | i23) * 2 + 1;
                            int i30 = (i29 ^ i26) + (i29 & i26) * 2;
                            int i31 = (i30 | i25) - (0x8249843b & ~i25 & i30) + ((i25 | 0x8249843b) & i30);
                            int word = SubtractTerms.a(i27 | i31, 2, i27, i31);
                            // Written back little-endian: the low byte at i3, then i15 and i12,
                            // and the top byte at i9.
                            bs4[i3] = (byte) word;
                            bs4[i15] = (byte) (word >>> 8);
                            bs4[i12] = (byte) (word >>> 16);
                            bs4[i9] = (byte) (word >>> 24);
                            i3 = (i3 ^ 4) + (i3 & 4) * 2;
                            int length = bs4.length;
                            int i32 = 0 - bs4.length % 4;
                            long l = i3;
                            // (a | b) * 2 - (a ^ b) equals a + b, so the bound is length - length
                            // % 4. The step loops to -1515449616, the setup's whole-block state,
                            // while i3 is below it.
                            long l1 = (length | i32) * 2 - (length ^ i32);
                            int i33 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                            if (i33 != 0) {
                                i = -1515449616;
                            } else {
                                i = 935800592;
                            }
                            if (i33 != 0) {
                                continue;
                            }
                            i = -10521562;
                            continue;
                        }
                    case 1429728656:
                        {
                            // When the remainder is 0, the loop goes on with the preset
                            // -1216566512, the state the last trailing byte also leaves. Otherwise
                            // the break leads on to -1058029970.
                            i1 = bs4.length % 4;
                            long l = i1;
                            int i9 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                            if (i9 == 0) {
                                i = 935800592;
                            }
                            if (i9 != 0) {
                                continue;
                            }
                            break;
                        }
                    case 1870596681:
                        return;
                    case 1879000533:
                        {
                            int length = bs4.length;
                            int i9 = 0 - i2;
                            int i10 = 0 - i9;
                            int i11 = i10 | length;
                            int length1 = bs4.length;
                            byte b1 = bs4[(i10 ^ length1) - (~length1 & i10) * 2];
                            int length2 = bs4.length;
                            byte b2 = bs3[(i9 | length2) * 2 - (length2 ^ i9)];
                            // All three indexes reduce to length - i2. The value is ((~b2 + 2 *
                            // (b2 | 1)) ^ b1) ^ 1, and ~b2 + 2 * (b2 | 1) equals b2 ^ 1: for b2 =
                            // 6 it is -7 + 14 = 7, and for b2 = 7 it is -8 + 14 = 6. So the byte
                            // becomes b1 ^ b2.
                            bs4[i11 - i10 * 2 + (length ^ i10 ^ i11)] = (byte) ((byte) ~b2
                                    + (byte) (2 * (byte) (b2 | 1)) ^ b1 ^ 1);
                            // ~x + x * 2 equals x - 1, so i1 counts one trailing byte fewer. Once
                            // i2 is below 2, the preset -1216566512 stays, ending the trailing
                            // bytes.
                            i1 = ~i2 + i2 * 2;
                            long l = i2;
                            int i12 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                            if (i12 == 0) {
                                i = 935800592;
                            }
                            if (i12 != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        i = 935800592;
                        continue;
                }
                i = -1058029970;
            }
        }

        // Decodes data in place with key, word by word.
        public static void unmixWords(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] bs2 = data;
            byte[] bs3 = null;
            int i = 0;
            int i1 = 0;
            int i2 = 0;
            // i3 is the state. Each pass derives the switch value from it and presets it to
            // 1621215041. A break reaches i3 = -1138188205, and the default case keeps the preset.
            int i3 = 1180709023;
            byte[] bs4 = null;
            while (true) {
                // i4 is i3 << 24 by the bit-24 identity, and i5 is i3 >>> 8.
                int i4 = (i3 & 0x1000000) * (i3 | 0x1000000) + (i3 & 0xfeffffff) * (~i3 & 0x1000000);
                int i5 = i3 >>> 8;
                int i6 = 1;
                int mixed = SumTerms.a(i5, i4, 1, -1 - i5 | -1 - i4);
                // (a ^ b) + (a & b) * 2 equals a + b, so i7 is mixed + 0xf3f8baed.
                int i7 = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
                i3 = 1621215041;
                // As an int, 0xcf769afa is -814310662. Since x - 2 * (x & m) equals (x ^ m) - m,
                // this expression reduces to i7 ^ 0xcf769afa.
                switch (i7 - 814310662 - (i7 & 0xcf769afa) * 2) {
                    case -2000520841:
                        {
                            int length = bs4.length;
                            int i8 = 0 - (0 - i);
                            // (a & ~b) * 2 - (a ^ b) equals a - b, so the index is length - i. The
                            // NaN comparison is false, so i6 stays 1, the next state is 1565752577
                            // and i2 takes i.
                            double d = (byte) bs3[(length & ~i8) * 2 - (length ^ i8)];
                            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                i6 = 0;
                            }
                            i3 = i6 != 0 ? 1565752577 : 1621215041;
                            if (i6 == 0) {
                                i3 = -1164716566;
                            }
                            i2 = i;
                            continue;
                        }
                    case -870579640:
                        {
                            // For i1 a multiple of 4, i8 is i1 + 3. Since bit 1 of ~i1 is set, ~i1
                            // | 0xfffffffd is -1, which makes i10 equal i1 + 2.
                            int i8 = i1 - 1 - (i1 | 0xfffffffc);
                            byte b1 = (byte) bs3[i8];
                            int i9 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                            int i10 = i1 + 3 + (-1 - i1 | 0xfffffffd);
                            int i11 = bs3[i10] & 0xff;
                            int i12 = i11 * (~i11 & 0x10000);
                            int i13 = ~((i9 | (~i12 | 0xb46b5cf6)) - (i12 & 0xb46b5cf6 | i9));
                            int next = IndexTerms.a(0xf821c5cc & i1, i1, 1, 0xf821c5cd & i1);
                            int i14 = bs3[next] & 0xff;
                            int i15 = i14 * (~i14 & 0x100);
                            int i16 = bs3[i1] & 0xff;
                            // a + b - (a & b) equals a | b, and (x & ~y) + y equals x | y, so i17
                            // is i13 | i15 | i16.
                            int i17 = (i15 + i13 - (i15 & i13) & ~i16) + i16;
                            byte b2 = (byte) bs4[i8];
                            int i18 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                            int i19 = bs4[i10] & 0xff;
                            int i20 = i19 * (~i19 & 0x10000);
                            int i21 = ~((i18 | (~i20 | 0xaf2f3113)) - (i20 & 0xaf2f3113 | i18));
                            int i22 = bs4[next] & 0xff;
                            int i23 = i22 * (~i22 & 0x100);
                            int partial = SumTerms.a(i23, i21, 1, -1 - i23 | -1 - i21);
                            // By the x - 1 - (~y | x) = x | y identity, i24 ORs the low data byte
                            // into partial.
                            int i24 = partial - 1 - (~(bs4[i1] & 0xff) | partial);
                            double d = i17;
                            int i25 = i17 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            // The NaN comparison makes the shift 0, so i25 equals i17, and (a ^ c)
                            // + (a & c) * 2 equals a + c, giving i26 = i17 + 0xe715d017.
                            int i26 = (i25 ^ 0xe715d017) + (i25 & 0xe715d017) * 2;
                            // a + b - 2 * (a & b) equals a ^ b, so the new word is (keyWord +
                            // 0xe715d017) ^ dataWord.
                            int i27 = i26 + i24 - (i26 & i24) * 2;
                            bs4[i1] = (byte) i27;
                            bs4[next] = (byte) (i27 >>> 8);
                            bs4[i10] = (byte) (i27 >>> 16);
                            bs4[i8] = (byte) (i27 >>> 24);
                            i1 = (i1 ^ 4) + (i1 & 4) * 2;
                            int length = bs4.length;
                            // (a & ~b) * 2 - (a ^ b) equals a - b, so l1 is length minus the
                            // remainder. While i1 is below it, the step loops to 1910359311, the
                            // state setup picks when whole blocks exist.
                            int remainder = ModTerms.a(bs4.length, 4, 0, 0);
                            long l = i1;
                            long l1 = (length & ~remainder) * 2 - (length ^ remainder);
                            if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                                i3 = 1910359311;
                            }
                            continue;
                        }
                    case -97532338:
                        {
                            // Remainder after the whole blocks. A value of 0 picks 986083301, the
                            // state the trailing step also sets after its last byte.
                            i = bs4.length % 4;
                            long l = i;
                            int i8 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                            if (i8 != 0) {
                                i3 = 986083301;
                            }
                            if (i8 != 0) {
                                continue;
                            }
                            break;
                        }
                    case 298177592:
                        {
                            int length = bs4.length;
                            int i8 = 0 - i2;
                            // Key-adjust step: (a ^ b) + 2 * (a & b) equals a + b, so the key byte
                            // at index becomes its sum with a second key byte.
                            int index = OffsetTerms.a(0, length & 2 | MaskTerms.a(i8, -4, 1, length), i8 * 3, 1);
                            byte b1 = bs3[index];
                            int length1 = bs4.length;
                            int i9 = 0 - i8;
                            int i10 = i9 | length1;
                            byte b2 = bs3[DiffTerms.a(i9, 2, i10, length1 ^ i9 ^ i10)];
                            bs3[index] = (byte) ((byte) (b2 ^ b1) + (byte) (2 * (byte) (b2 & b1)));
                            i3 = 1565752577;
                            continue;
                        }
                    case 373627814:
                        return;
                    case 975213712:
                        {
                            int length = bs4.length;
                            int i8 = 0 - i2;
                            int length1 = bs4.length;
                            int i9 = ~i8;
                            byte b1 = bs4[(length1 | i8) - (0xd8e528c6 & i9 & length1)
                                    + ((i8 | 0xd8e528c6) & length1)];
                            int length2 = bs4.length;
                            byte b2 = bs3[(length2 ^ i9) + (length2 | i8) * 2 + 1];
                            bs4[(length | i8) * 2 - (length ^ i8)] = (byte) ((byte) ((byte) b2 - (byte) b1)
                                    + (byte) ((byte) (~b2 & b1) * 2));
                            // ~x + x * 2 equals x - 1. When i2 drops below 2, the step picks
                            // 986083301 and the trailing bytes end.
                            i = ~i2 + i2 * 2;
                            long l = i2;
                            int i10 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                            if (i10 != 0) {
                                i3 = 986083301;
                            }
                            if (i10 != 0) {
                                continue;
                            }
                            break;
                        }
                    case 1548321255:
                        {
                            int length = data.length;
                            int i8 = 0 - (0 - data.length % 4);
                            // (a & ~b) - (~a & b) equals a - b, so this is the whole-block byte
                            // count. When it is 0, setup picks 1621215041 instead of 1910359311.
                            if ((length & ~i8) - (~length & i8) <= 0) {
                                i6 = 0;
                            }
                            if (i6 != 0) {
                                i3 = 1910359311;
                            } else {
                                i3 = 1621215041;
                            }
                            bs3 = key;
                            bs4 = bs2;
                            i1 = 0;
                            continue;
                        }
                    default:
                        continue;
                }
                i3 = -1138188205;
            }
        }
    }

    // Decodes data in place with key, word by word.
    public static void decodeStrings(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Uses the same states, dispatch arithmetic and per-case steps as unscrambleWords, so the
        // worked identities there apply unchanged. Like that method, it writes into key and needs
        // key to be at least as long as data.
        byte[] bs2 = data;
        byte[] bs3 = null;
        int i = 0;
        int i1 = 0;
        int i2 = 0;
        int i3 = 1516727821;
        byte[] bs4 = null;
        while (true) {
            // i4 is i3 << 24 and i5 is i3 >>> 8, exactly as in unscrambleWords.
            int i4 = (i3 & 0x1000000) * (i3 | 0x1000000) + (i3 & 0xfeffffff) * (~i3 & 0x1000000);
            int i5 = i3 >>> 8;
            int mixed = IndexTerms.a(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
            int i6 = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            i3 = -365117735;
            int i7 = 1;
            // ~x + (x | 1) * 2 is x ^ 1, so the switch value is i6 ^ 0x3962f1ee.
            switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = bs4.length;
                        int i8 = 0 - i;
                        int i9 = (length ^ i8) + (length & i8) * 2;
                        byte b1 = bs3[i9];
                        int length1 = bs4.length;
                        int i10 = 0 - i8;
                        int i11 = i10 | length1;
                        byte b2 = bs3[DiffTerms.a(i10, 2, i11, length1 ^ i10 ^ i11)];
                        bs3[i9] = (byte) ((byte) (2 * (byte) (b2 | b1)) - (byte) (b2 ^ b1));
                        i3 = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // A remainder of 0 picks -458924450, the state the trailing step sets
                        // after its last byte.
                        i2 = bs4.length % 4;
                        long l = i2;
                        if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            i3 = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // i10 and i13 reduce to i1 + 2 and i1 + 1 for i1 a multiple of 4, so the
                        // step reads and writes one block's bytes in both arrays.
                        int top = IndexTerms.a(0xb82b9fa4 & i1, i1, 3, 0xb82b9fa7 & i1);
                        byte b1 = (byte) bs3[top];
                        int i8 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i9 = i1 - 1;
                        int i10 = i9 - (i1 | 0xfffffffd);
                        int i11 = bs3[i10] & 0xff;
                        int i12 = i11 * (~i11 & 0x10000);
                        int partial = SumTerms.a(i12, i8, 1, -1 - i12 | -1 - i8);
                        int i13 = i9 - (i1 | 0xfffffffe);
                        int i14 = bs3[i13] & 0xff;
                        int i15 = i14 * (~i14 & 0x100);
                        int i16 = i15 - 1 - (~partial | i15);
                        int i17 = bs3[i1] & 0xff;
                        int keyWord = SumTerms.a(i16, i17, 1, -1 - i16 | -1 - i17);
                        byte b2 = (byte) bs4[top];
                        int i18 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                        int i19 = bs4[i10] & 0xff;
                        int i20 = (i19 * (~i19 & 0x10000) & ~i18) + i18;
                        int i21 = bs4[i13] & 0xff;
                        int i22 = i21 * (~i21 & 0x100);
                        int i23 = ~((~i22 | 0x3652d953 | i20) - (i22 & 0x3652d953 | i20));
                        int i24 = bs4[i1] & 0xff;
                        int i25 = ~((~i23 | 0x557285b4 | i24) - (i23 & 0x557285b4 | i24));
                        double d = keyWord;
                        int i26 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i27 = -1254002618 - (i26 & 2 | -1672003491 - i26);
                        // a + b - 2 * (a & b) equals a ^ b, so the data word is XORed with a value
                        // derived from keyWord.
                        int i28 = i27 + i25 - (i27 & i25) * 2;
                        bs4[i1] = (byte) i28;
                        bs4[i13] = (byte) (i28 >>> 8);
                        bs4[i10] = (byte) (i28 >>> 16);
                        bs4[top] = (byte) (i28 >>> 24);
                        i1 = (i1 ^ 4) + (i1 & 4) * 2;
                        int length = bs4.length;
                        int i29 = 0 - bs4.length % 4;
                        long l = i1;
                        long l1 = OffsetTerms.a(0, length & 2 | MaskTerms.a(i29, -4, 1, length), i29 * 3, 1);
                        int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        i3 = i30 != 0 ? -1605440657 : -365117735;
                        if (i30 != 0) {
                            continue;
                        }
                        i3 = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int i8 = 0 - data.length % 4;
                        // This reduces to length - length % 4. For the 21-byte array the static
                        // initializer passes, it is 20, so five whole blocks run before one
                        // trailing byte.
                        if ((length ^ ~i8) + (length | i8) * 2 + 1 <= 0) {
                            i7 = 0;
                        }
                        i3 = i7 != 0 ? -1605440657 : -365117735;
                        if (i7 == 0) {
                            i3 = -169475207;
                        }
                        bs3 = key;
                        bs4 = bs2;
                        i1 = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = bs4.length;
                        int i8 = 0 - i;
                        int i9 = 0 - i8;
                        int length1 = bs4.length;
                        byte b1 = bs4[(length1 | i8) * 2 - (length1 ^ i8)];
                        int length2 = bs4.length;
                        byte b2 = bs3[(i8 ^ length2) + (length2 & i8) * 2];
                        // Both reads and the write use slot length - i, and the value reduces to
                        // b2 ^ b1, a data byte XORed with the key byte in the same slot.
                        bs4[(length ^ i9) - (~length & i9) * 2] = (byte) ((byte) ((byte) b2 - (byte) b1)
                                + (byte) ((byte) (~b2 & b1) * 2));
                        i2 = MulAddTerms.a(i, 3, ~i * 2, 1);
                        long l = i;
                        if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            i3 = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = bs4.length;
                        int i8 = 0 - i2;
                        // The index is length - i2. The NaN comparison is always false, so i7
                        // stays 1 and the next state is -746753280.
                        double d = (byte) bs3[(length | i8) - (0x9dab291 & ~i8 & length) + ((i8 | 0x9dab291) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i7 = 0;
                        }
                        if (i7 == 0) {
                            i3 = 1093626513;
                        }
                        if (i7 != 0) {
                            i3 = -746753280;
                        }
                        i = i2;
                        continue;
                    }
                default:
                    break;
            }
            i3 = -365117735;
        }
    }

    public static final void addToWhitelist(Context context, String flags) {
        Companion.addToWhitelist(context, flags);
    }

    public static final void blockScreenCapture(Activity activity, boolean setSecure) {
        Companion.blockScreenCapture(activity, setSecure);
    }

    /**
     * Same result as the Companion method: the runner's payload buffer, or a zero-length buffer
     * when there is no runner or no payload.
     */
    public static final ByteBuffer getZennovoFlags() {
        return Companion.getZennovoFlags();
    }

    public static final boolean isScreenCaptureBlocked() {
        return Companion.isScreenCaptureBlocked();
    }

    public static final void onScreenRecordingDetected() {
        Companion.onScreenRecordingDetected();
    }

    public static final void onScreenshotDetected() {
        Companion.onScreenshotDetected();
    }

    public static final void removeExternalId(Context context) {
        Companion.removeExternalId(context);
    }

    public static final void setLogging(ZennovoLoggable logging) {
        Companion.setLogging(logging);
    }

    /**
     * Same as Companion.stop: shuts down any runner and leaves instance null.
     */
    public static final void stop() {
        Companion.stop();
    }

    /** Starts the library for the app: the checks report to listener. */
    public static final void start(Context context, ZennovoConfig config, ThreatListener listener) {
        // Nothing in this class assigns instance here. The reference changes only through the
        // Companion setter and stop.
        ZennovoRunner.start(context, config, listener);
    }

    /**
     * Returns Success or Error exactly as Companion.storeExternalId decides, and throws only for
     * null arguments or a failing store.
     */
    public static final ExternalIdResult storeExternalId(Context context, String externalId) {
        return Companion.storeExternalId(context, externalId);
    }

    // Decodes the external ID pattern and builds its validator.
    static {
        // Runs once, when the class initializes, after the field initializers above it.
        // screenshotIncidentCached and screenRecordingIncidentCached are therefore still false
        // here, and the index terms built from them are fixed values.
        byte[] bs = new byte[21];
        bs[0] = 47;
        bs[1] = -110;
        bs[2] = 12;
        bs[3] = 30;
        bs[4] = 61;
        bs[5] = 9;
        bs[6] = -77;
        // recording is 0, so i is -1 | 0xb06b79ef masked by 0x31091a00, which is 0x31091a00. i1 is
        // 0, and i2 is -1 + 1109524617 = 1109524616.
        int recording = ZennovoBridge.screenRecordingIncidentCached ? 1 : 0;
        int i = (-1 - recording | 0xb06b79ef) & 0x31091a00;
        int i1 = recording & 0x41200288;
        int i2 = i1 + (-i1 - 1 | 0xbdddff77) + 1109524617;
        bs[MulAddTerms.a(i2 | i, 2, ~i ^ i2, 1) ^ 0x732b1a8f] = 103;
        bs[8] = 49;
        bs[9] = -7;
        bs[10] = 6;
        bs[11] = 36;
        bs[12] = -70;
        bs[13] = 66;
        bs[14] = 72;
        bs[15] = -12;
        bs[16] = 52;
        bs[17] = -98;
        bs[18] = -45;
        bs[19] = 85;
        bs[20] = 117;
        // Key for the pattern bytes: twenty literal slots plus one filled through a computed
        // index. Its 21 bytes cover every index of the 21-byte data.
        byte[] bs1 = new byte[21];
        bs1[0] = -120;
        bs1[1] = -103;
        bs1[2] = -125;
        bs1[3] = 26;
        bs1[4] = 94;
        bs1[5] = 24;
        bs1[6] = -76;
        bs1[7] = 36;
        bs1[8] = 24;
        bs1[9] = -92;
        bs1[10] = 85;
        bs1[11] = -10;
        bs1[12] = -4;
        bs1[13] = -18;
        bs1[14] = 122;
        bs1[15] = -62;
        bs1[16] = 37;
        bs1[17] = 115;
        bs1[18] = -92;
        // screenshot is 0, so i3 is -1, and (~0xe70f670f) + 0xe70f670f is -1. That makes i4 equal
        // 0x21013104, and l is 0, so the spread passed as LongTerms.a's third argument is 0.
        int screenshot = ZennovoBridge.screenshotIncidentCached ? 1 : 0;
        int i3 = ~screenshot;
        int i4 = 0x21013104 & (0xe70f670f ^ i3) + (i3 & 0xe70f670f);
        long l = screenshot & 0x80001422;
        long spread = LongTerms.a(4611686018427387904L, 5244164L,
                ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 16)
                + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l1 = spread >>> 48 & 0xaaaaL;
        long l2 = (l1 >>> 2 | l1 >>> 1) & 0x33333333L;
        long l3 = (l2 >>> 2 | l2) & 0xf0f0f0fL;
        long l4 = spread >>> 32 & 0xaaaaL;
        long l5 = (l4 >>> 2 | l4 >>> 1) & 0x33333333L;
        long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
        long l7 = spread >>> 16 & 0xaaaaL;
        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
        long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
        long l10 = spread & 0xaaaaL;
        long l11 = (l10 >>> 1 | l10 >>> 2) & 0x33333333L;
        long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
        bs1[0xa1013d25 ^ i4 + (int) (((l12 | l12 >>> 4) & 0xff00ffL) + ((((l9 >>> 4 | l9) & 0xff00ffL) << 8)
                + (((l6 >>> 4 | l6) & 0xff00ffL) << 16 | ((l3 >>> 4 | l3) & 0xff00ffL) << 24)))] = 101;
        bs1[20] = 81;
        // decodeStrings decodes bs in place and may also write into bs1; bs1 is local, so nothing
        // outside this block sees the change.
        decodeStrings(bs, bs1);
        Charset charset = StandardCharsets.UTF_8;
        String s = new String(bs, charset).intern();
        // The validator is built once, and storeExternalId uses it for every call, so editing the
        // pattern bytes or their key changes which IDs are accepted.
        externalIdValidator = new ExternalIdValidator(s);
    }
}
