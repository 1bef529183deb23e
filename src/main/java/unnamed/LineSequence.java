package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Wraps a line source so that it can be iterated only once; a second iterator() throws
 * IllegalStateException.
 */
public final class LineSequence implements Sequence<String> {

    private final Sequence<String> lines;

    public LineSequence(LineReaderSource source) {
        this.lines = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
