package unnamed;

import java.util.concurrent.Executor;

/**
 * A dispatcher under another name.
 */
public final class ks extends ExecutionContext {

    public ks(Executor executor) {
        super(executor);
    }
}
