/*
 * Wraps a DEX byte array and reads it at absolute offsets. Companion.parse keeps three header
 * values: the string id count, the string id offset and the map list offset, which CodeItems then
 * uses. A bad offset throws DecodeException instead of ArrayIndexOutOfBoundsException. The LEB128
 * readers move through the data with a one-element int array that serves as a shared cursor.
 */
package app.zennovo.rasp;

/**
 * Little-endian reader over the bytes of one DEX file. parse() checks the header and keeps the
 * string table and map list locations; every read checks its range.
 */
public final class DexReader {

    public static final Companion Companion = new Companion();

    public static final int HEADER_SIZE = 0x70;
    public static final int ENDIAN_CONSTANT = 0x12345678;

    public final byte[] data;
    public final int stringIdsSize;
    public final int stringIdsOff;
    public final int mapOff;

    public DexReader(byte[] data, int stringIdsSize, int stringIdsOff, int mapOff) {
        this.data = data;
        this.stringIdsSize = stringIdsSize;
        this.stringIdsOff = stringIdsOff;
        this.mapOff = mapOff;
    }

    private void check(int offset, int length) throws DecodeException {
        // The test is written as offset > data.length - length so that offset + length cannot
        // overflow; with 100 bytes, offset 97 and length 4 fails because 97 > 96.
        if (offset < 0 || length < 0 || offset > data.length - length) {
            throw new DecodeException("offset " + offset + " out of range");
        }
    }

    public final int readU8(int offset) throws DecodeException {
        check(offset, 1);
        return data[offset] & 0xff;
    }

    public final int readU16(int offset) throws DecodeException {
        check(offset, 2);
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8;
    }

    public final int readI32(int offset) throws DecodeException {
        check(offset, 4);
        // The result is signed, so a field above 0x7fffffff comes back negative.
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16
                | (data[offset + 3] & 0xff) << 24;
    }

    public final long readI64(int offset) throws DecodeException {
        check(offset, 8);
        // The low word is masked so its sign bit does not spread into the high 32 bits.
        return (readI32(offset) & 0xffffffffL) | (long) readI32(offset + 4) << 32;
    }

    // Reads an unsigned LEB128 value (at most 5 bytes) at position[0] and moves position[0] past it.
    public final int readUleb128(int[] position) throws DecodeException {
        int result = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = readU8(position[0]++);
            // Each byte adds seven bits, low first: bytes 0xE5 0x8E 0x26 give 101 + 14·128 +
            // 38·16384 = 624485.
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new DecodeException("bad uleb128");
    }

    // Reads a signed LEB128 value (at most 5 bytes) at position[0] and moves position[0] past it.
    public final int readSleb128(int[] position) throws DecodeException {
        int result = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = readU8(position[0]++);
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                int used = shift + 7;
                // Sign-extends from the last data bit: the single byte 0x7F has used 7, and a
                // shift left by 25 then an arithmetic shift right by 25 gives -1.
                return used < 32 ? result << (32 - used) >> (32 - used) : result;
            }
        }
        throw new DecodeException("bad sleb128");
    }

    public static final class Companion {

        // Checks the magic ("dex\n", a version, "\0"), the header size and the endian tag.
        public final DexReader parse(byte[] bytes) throws DecodeException {
            if (bytes == null || bytes.length < HEADER_SIZE) {
                throw new DecodeException("no dex header");
            }
            if (bytes[0] != 'd' || bytes[1] != 'e' || bytes[2] != 'x' || bytes[3] != '\n' || bytes[7] != 0) {
                throw new DecodeException("bad dex magic");
            }
            DexReader header = new DexReader(bytes, 0, 0, 0);
            // Offset 40 is endian_tag and 36 is header_size, so a byte-swapped file fails here.
            if (header.readI32(40) != ENDIAN_CONSTANT || header.readI32(36) < HEADER_SIZE) {
                throw new DecodeException("unsupported dex header");
            }
            int stringIdsSize = header.readI32(56);
            int stringIdsOff = header.readI32(60);
            int mapOff = header.readI32(52);
            // Bounding the count by (length − 0x70) / 4 keeps stringIdsSize * 4 from overflowing
            // in the check below.
            if (stringIdsSize < 0 || stringIdsSize > (bytes.length - HEADER_SIZE) / 4) {
                throw new DecodeException("bad string table");
            }
            header.check(stringIdsOff, stringIdsSize * 4);
            // Only the 4-byte size word of the map list is checked here; its entries are checked
            // as they are read.
            header.check(mapOff, 4);
            return new DexReader(bytes, stringIdsSize, stringIdsOff, mapOff);
        }
    }
}
