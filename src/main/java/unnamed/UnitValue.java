package unnamed;

/**
 * The "no value" result under another name; the same object as CheckOutcome.INSTANCE.
 */
public final class UnitValue {
    public static final CheckOutcome INSTANCE = CheckOutcome.INSTANCE;

    private UnitValue() {}
}
