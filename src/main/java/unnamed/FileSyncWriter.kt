/*
 * Serializes one value into the scope's file, replacing its contents, and forces the bytes to disk
 * before the stream closes; writing is refused once the scope is closed.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

internal class FileSyncWriter(
    file: File,
    producer: ValueSerializer,
) : FileScope(
    file,
    producer,
) {
    suspend fun writeFile(t: Any?) {
        if (closed.get()) {
            CallbackFactory.fail("This scope has already been closed.")
        } else {
            FileOutputStream(file).use { fileOutputStream ->
                serializer.writeTo(t, GuardedOutputStream(fileOutputStream))
                fileOutputStream.fd.sync()
            }
        }
    }
}
