package unnamed;

/**
 * A descriptor whose parts are resolved later: generator makes them on demand, and typeParameters
 * gives the descriptors of its type parameters (a Descriptor[]) on first access.
 */
public class ResolverOwner {

    public final Generator generator;
    public final ValueProvider typeParameters;

    public ResolverOwner(Generator generator, ValueProvider typeParameters) {
        this.generator = generator;
        this.typeParameters = typeParameters;
    }

    /** Makes the parts of a ResolverOwner. */
    public interface Generator {

        Object generate();
    }
}
