package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Access to one file whose content serializer reads and writes; once closed is set, the scope may
 * not be used.
 */
public abstract class FileScope {

    public final AtomicBoolean closed = new AtomicBoolean();
    public final File file;
    public final ValueSerializer serializer;

    public FileScope(File file, ValueSerializer serializer) {
        this.file = file;
        this.serializer = serializer;
    }
}
