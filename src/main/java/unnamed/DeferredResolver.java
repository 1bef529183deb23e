/*
 * Defers computing a value from a ResolverOwner until invoke is called, with kind choosing one of
 * two sources.
 */
package unnamed;

public final class DeferredResolver implements ResultSupplier {

    public final int kind;
    public final ResolverOwner source;

    public DeferredResolver(ResolverOwner source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return source.generator.generate();
            default:
                // Any kind other than 0 lands here; the getValue result must be a Descriptor array
                // or the cast throws ClassCastException.
                return ResolverUtils.resolve(source, (Descriptor[]) source.typeParameters.getValue());
        }
    }
}
