package app.zennovo.rasp.security.api;

/**
 * Result of {@link ZennovoBridge#storeExternalId}: {@link Success}, or {@link Error} with the reason.
 */
public abstract class ExternalIdResult {

    private ExternalIdResult() {}

    public static final class Success extends ExternalIdResult {
        public Success() {}
    }

    public static final class Error extends ExternalIdResult {
        public final String message;

        public Error(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }
}
