package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/**
 * A sequence of the lines that a reader yields. The kind tells what the source is; kind 0, the
 * only one used, is a BufferedReader.
 */
public final class LineReaderSource implements Sequence<String> {

    public final int kind;
    private final Object source;

    public LineReaderSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<String> iterator() {
        return TextStreamsKt.lineSequence((BufferedReader) source).iterator();
    }
}
