/*
 * A fieldless singleton list that always has size zero, so no index is ever valid, negatives
 * included.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty read-only list. EMPTY and INSTANCE are the same object.
 */
public final class ScopeSources extends AbstractList implements RandomAccess {

    public static final ScopeSources INSTANCE = new ScopeSources();
    public static final ScopeSources EMPTY = INSTANCE;

    private ScopeSources() {}

    @Override
    public Object get(int index) {
        // Every index, even 0, is out of range, so the message reports the index asked for.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        // AbstractList builds iteration, contains and equals on size(), so they all see no
        // elements.
        return 0;
    }
}
