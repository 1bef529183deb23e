package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * Signature check: the app must be signed with one of the expected certificates. The expected
 * values are Base64 (no wrap) SHA-256 digests of the signing certificates, the same encoding the
 * library uses for its other digests. Sets bit (0,5) on a finding.
 */
public final class TamperCheck extends ReportingCheck {

    public final BitFlags store;
    public final String[] signingValues;

    public TamperCheck(RaspChecker3 checker, BitFlags store, ThreatListener listener, String[] signingValues) {
        super(checker, listener);
        store.getClass();
        this.store = store;
        this.signingValues = signingValues;
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        RaspFlags flags = measure(() -> evaluate(this, context));
        this.store.applyBit(ShieldBuffer.Severity.SeverityFive.INSTANCE, flags.isRootFlag());
        report(flags);
    }

    // True when no expected values are configured or one signing certificate matches one of them.
    public static final boolean isSignedWith(Context context, String[] expected) {
        if (expected == null || expected.length == 0) {
            return true;
        }
        List<String> allowed = Arrays.asList(expected);
        for (String digest : signingDigests(context)) {
            if (allowed.contains(digest)) {
                return true;
            }
        }
        return false;
    }

    // Base64 SHA-256 digests of the app's own signing certificates; empty when they cannot be read.
    public static final String[] signingDigests(Context context) {
        try {
            Signature[] signatures;
            PackageManager manager = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info.signingInfo;
                signatures = signingInfo == null ? null : signingInfo.hasMultipleSigners()
                        ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            } else {
                signatures = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null) {
                return new String[0];
            }
            String[] digests = new String[signatures.length];
            for (int i = 0; i < signatures.length; i++) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[i].toByteArray());
                digests[i] = Base64.encodeToString(digest, Base64.NO_WRAP);
            }
            return digests;
        } catch (Exception e) {
            return new String[0];
        }
    }

    public static final RaspFlags evaluate(TamperCheck check, Context context) {
        boolean signed = isSignedWith(context, check.signingValues);
        if (!signed) {
            check.report(check.getClass().getSimpleName(), String.join(",", signingDigests(context)));
        }
        return new RaspFlags(signed, true, true);
    }
}
