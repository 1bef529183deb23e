package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that is filled once and then frozen: after readOnly is set, checkMutable and every
 * change throw UnsupportedOperationException. Keeps insertion order; count is the size.
 */
public final class BuildableSet extends AbstractSet<Object> {

    public static final BuildableSet EMPTY = new BuildableSet(0);

    static {
        EMPTY.readOnly = true;
    }

    private final Set<Object> elements;
    public boolean readOnly;
    public int count;

    public BuildableSet(int capacity) {
        this.elements = new LinkedHashSet<>(capacity);
    }

    /** Throws UnsupportedOperationException once the set is read-only. */
    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        boolean added = elements.add(element);
        count = elements.size();
        return added;
    }

    @Override
    public boolean addAll(Collection<?> other) {
        checkMutable();
        return super.addAll(other);
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public int size() {
        return count;
    }
}
