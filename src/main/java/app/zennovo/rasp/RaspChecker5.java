package app.zennovo.rasp;

import android.content.Context;

/**
 * Resolves the state RaspChecker4 reports: Secure and Unknown count as secure, Compromised and
 * Pending do not.
 */
public final class RaspChecker5 {

    public final Context context;

    public RaspChecker5(Context context) {
        context.getClass();
        this.context = context;
    }

    // First version: no state source is wired yet, so the state stays unknown.
    public final CheckResult resolveState() {
        return CheckResult.Unknown.INSTANCE;
    }

    public abstract static class CheckResult {

        private CheckResult() {
        }

        public static final class Secure extends CheckResult {
            public static final Secure INSTANCE = new Secure();

            private Secure() {
            }
        }

        public static final class Unknown extends CheckResult {
            public static final Unknown INSTANCE = new Unknown();

            private Unknown() {
            }
        }

        public static final class Compromised extends CheckResult {
            public static final Compromised INSTANCE = new Compromised();

            private Compromised() {
            }
        }

        public static final class Pending extends CheckResult {
            public static final Pending INSTANCE = new Pending();

            private Pending() {
            }
        }
    }
}
