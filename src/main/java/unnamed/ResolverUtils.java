package unnamed;

import java.util.Arrays;

/**
 * Values that are resolved from a ResolverOwner and its type parameters.
 */
public final class ResolverUtils {

    private ResolverUtils() {}

    /**
     * The hash code of owner's type parameters, as an Integer: owners with equal type parameters
     * give equal values.
     */
    public static Object resolve(ResolverOwner owner, Descriptor[] typeParameters) {
        return Arrays.hashCode(typeParameters);
    }
}
