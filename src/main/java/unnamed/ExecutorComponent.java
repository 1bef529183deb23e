package unnamed;

import java.util.concurrent.Executor;

/**
 * A component built from an executor, a registry, a value source and two stores.
 */
public final class ExecutorComponent {
    public final Executor executor;
    public final ComponentRegistry registry;
    public final ValueSource values;
    public final ComponentStore store;
    public final ComponentStore otherStore;

    public ExecutorComponent(Executor executor, ComponentRegistry registry, ValueSource values,
            ComponentStore store, ComponentStore otherStore) {
        this.executor = executor;
        this.registry = registry;
        this.values = values;
        this.store = store;
        this.otherStore = otherStore;
    }
}
