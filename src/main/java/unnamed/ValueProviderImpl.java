package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A ValueProvider whose value comes from initializer, run once on first access under a lock.
 */
public final class ValueProviderImpl implements ValueProvider {

    private final Lazy<Object> delegate;

    public ValueProviderImpl(ByteBuffer2 initializer) {
        this.delegate = LazyKt.lazy(initializer::invoke);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }
}
