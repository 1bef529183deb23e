package app.zennovo.rasp;

import android.content.Context;

/**
 * App identity check: the package name must be the one the config expects (read through the
 * environment's string lists), and the signing certificate one of the expected ones. A wrong
 * package name is a threat; a wrong signer only counts in telemetry here, TamperCheck reports it.
 * Sets bit (0,4) on a finding.
 */
public final class IntegrityCheck extends SecurityReporter {

    public final BitFlags store;
    public final String[] signingValues;
    public final DeviceEnvironment threatInfo;

    public IntegrityCheck(RaspChecker3 checker, BitFlags store, ThreatListener listener, String[] signingValues,
            DeviceEnvironment threatInfo) {
        super(checker, listener);
        store.getClass();
        threatInfo.getClass();
        this.store = store;
        this.signingValues = signingValues;
        this.threatInfo = threatInfo;
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        RaspFlags flags = measure(() -> evaluate(this, context));
        this.store.applyBit(ShieldBuffer.Severity.SeverityFour.INSTANCE, flags.isRootFlag());
        report(flags);
    }

    // True when no package name is expected or the app's package name equals it.
    public final boolean hasExpectedPackageName(Context context) {
        DeviceEnvironment.StringLists lists = this.threatInfo.getStringLists();
        String[] names = lists == null ? null : lists.getSuspiciousNames();
        String expected = names == null || names.length == 0 ? null : names[0];
        if (expected == null || expected.equals(context.getPackageName())) {
            return true;
        }
        report(getClass().getSimpleName(), context.getPackageName());
        return false;
    }

    public static final RaspFlags evaluate(IntegrityCheck check, Context context) {
        boolean packageOk = check.hasExpectedPackageName(context);
        boolean signerOk = TamperCheck.isSignedWith(context, check.signingValues);
        return new RaspFlags(packageOk, signerOk, true);
    }
}
