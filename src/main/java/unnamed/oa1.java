package unnamed;

/**
 * The "no value" result under another name; the same object as CheckOutcome.INSTANCE.
 */
public final class oa1 {
    public static final CheckOutcome a = CheckOutcome.INSTANCE;

    private oa1() {}
}
