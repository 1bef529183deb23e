package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes values as bytes.
 */
public interface ValueSerializer {

    void writeTo(Object value, OutputStream output) throws IOException;
}
