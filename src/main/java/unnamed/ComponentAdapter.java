/*
 * One shared ValueEncoder instance; the private constructor prevents others.
 */
package unnamed;

/**
 * The encoder of ComponentKind.
 */
public final class ComponentAdapter implements ValueEncoder {

    public static final ComponentAdapter INSTANCE = new ComponentAdapter();

    private ComponentAdapter() {}
}
