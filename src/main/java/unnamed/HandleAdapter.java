package unnamed;

/**
 * The encoder of HandleKind.
 */
public final class HandleAdapter implements ValueEncoder {

    public static final HandleAdapter INSTANCE = new HandleAdapter();

    private HandleAdapter() {}
}
