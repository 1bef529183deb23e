/*
 * Turns the state reported by a RaspChecker5 detector into a secure or insecure verdict and passes
 * it to the inherited report method. The constructor builds the detector from the given context,
 * and initialize runs evaluateStatus right away using that detector.
 */
package app.zennovo.rasp;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import unnamed.CallbackFactory;
import unnamed.ObjectEquality;

public final class RaspChecker4 extends RaspCheck4 {

    /**
     * Created once in the constructor and reused by every evaluateStatus call.
     */
    public final RaspChecker5 detector;

    public RaspChecker4(Context context, BitFlags failedChecks, ThreatListener threatListener) {
        super(failedChecks, threatListener);
        byte[] contextText = {};
        decode(contextText, new byte[]{});
        new String(contextText, StandardCharsets.UTF_8).intern();
        byte[] failedChecksText = {};
        decode(failedChecksText, new byte[]{});
        new String(failedChecksText, StandardCharsets.UTF_8).intern();
        byte[] listenerText = {};
        decode(listenerText, new byte[]{96, 97, 47, 34, -18, 47, -99, -35});
        new String(listenerText, StandardCharsets.UTF_8).intern();
        this.detector = new RaspChecker5(context);
    }

    // XORs data with key in place, byte by byte.
    public static void decode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        for (int i = 0; i < data.length; i++) {
            // Each data byte uses the key byte at the same index, so a non-empty key must be at
            // least as long as data.
            byte keyByte = key[i];
            data[i] = (byte) (data[i] ^ keyByte);
        }
    }

    @Override
    public void initialize(Context context) {
        byte[] contextText = {};
        decode(contextText, new byte[]{});
        new String(contextText, StandardCharsets.UTF_8).intern();

        evaluateStatus();
    }

    public final void evaluateStatus() {
        RaspChecker5.CheckResult status = detector.resolveState();

        boolean secure = false;

        // Secure and Unknown both count as secure, while Compromised and Pending count as
        // insecure.
        if (ObjectEquality.areEqual(status, RaspChecker5.CheckResult.Secure.INSTANCE)) {
            secure = true;
        } else if (ObjectEquality.areEqual(status, RaspChecker5.CheckResult.Unknown.INSTANCE)) {
            secure = true;
        } else if (ObjectEquality.areEqual(status, RaspChecker5.CheckResult.Compromised.INSTANCE)) {
            secure = false;
        } else if (ObjectEquality.areEqual(status, RaspChecker5.CheckResult.Pending.INSTANCE)) {
            secure = false;
        } else {
            // Any other result reports nothing, because the method returns before report is
            // reached.
            CallbackFactory.noBranchMatched();
            return;
        }

        report(secure);
    }
}
