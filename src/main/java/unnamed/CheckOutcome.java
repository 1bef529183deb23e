package unnamed;

/**
 * The single "no value" result of a body that returns nothing (Kotlin's Unit).
 */
public final class CheckOutcome {
    public static final CheckOutcome INSTANCE = new CheckOutcome();

    private CheckOutcome() {}
}
