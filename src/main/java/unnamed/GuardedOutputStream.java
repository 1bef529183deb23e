package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes through to a file stream but does not close it: its owner still syncs and closes it.
 */
public final class GuardedOutputStream extends OutputStream {

    private final FileOutputStream out;

    public GuardedOutputStream(FileOutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() {
    }
}
