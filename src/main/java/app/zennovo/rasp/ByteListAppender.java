/*
 * Adds a byte, autoboxed to Byte, to the end of a raw list and returns offset plus length with int
 * wraparound.
 */
package app.zennovo.rasp;

import java.util.ArrayList;

public final class ByteListAppender {
    public static int appendByteAndSum(byte b, ArrayList list, int offset, int length) {
        list.add(b);
        return offset + length;
    }
}
