/*
 * Decodes DEX strings lazily by index and caches each one after its first read. get checks the
 * index and, on a cache miss, reads the string's data offset from the string ID table and hands it
 * to decode, which reads the length and turns the MUTF-8 bytes into chars. A failed decode stores
 * nothing, so the slot stays null and a later call tries again.
 */
package app.zennovo.rasp;

/**
 * The string table of a DEX file. get(index) reads string_ids[index], then the string_data_item
 * it points to (a ULEB128 length in UTF-16 units, then MUTF-8 bytes ending in 0), and keeps the
 * decoded string.
 */
public final class StringPool {

    public final DexReader reader;
    public final String[] strings;

    public StringPool(DexReader reader) {
        this.reader = reader;
        // One slot per string ID; null means not yet decoded.
        this.strings = new String[reader.stringIdsSize];
    }

    public final String get(int index) throws DecodeException {
        if (index < 0 || index >= strings.length) {
            throw new DecodeException("string index " + index + " out of range");
        }
        String cached = strings[index];
        if (cached == null) {
            // Each string ID entry is four bytes, so index 3 reads its offset at stringIdsOff +
            // 12.
            cached = decode(reader.readI32(reader.stringIdsOff + index * 4));
            strings[index] = cached;
        }
        return cached;
    }

    private String decode(int offset) throws DecodeException {
        // A one-element array lets readUleb128 move the position past the length for the loop
        // below.
        int[] position = {offset};
        int utf16Size = reader.readUleb128(position);
        if (utf16Size < 0 || utf16Size > reader.data.length) {
            throw new DecodeException("bad string length");
        }
        char[] chars = new char[utf16Size];
        int pos = position[0];
        for (int i = 0; i < utf16Size; i++) {
            int a = reader.readU8(pos++);
            if (a < 0x80) {
                // MUTF-8 writes a zero char as two bytes, so a lone zero byte inside the text
                // means it ended early.
                if (a == 0) {
                    throw new DecodeException("string ends early");
                }
                chars[i] = (char) a;
            } else if ((a & 0xe0) == 0xc0) {
                int b = reader.readU8(pos++);
                if ((b & 0xc0) != 0x80) {
                    throw new DecodeException("bad mutf-8");
                }
                // Two-byte form: for example C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
                chars[i] = (char) ((a & 0x1f) << 6 | b & 0x3f);
            } else if ((a & 0xf0) == 0xe0) {
                int b = reader.readU8(pos++);
                int c = reader.readU8(pos++);
                if ((b & 0xc0) != 0x80 || (c & 0xc0) != 0x80) {
                    throw new DecodeException("bad mutf-8");
                }
                chars[i] = (char) ((a & 0x0f) << 12 | (b & 0x3f) << 6 | c & 0x3f);
            } else {
                throw new DecodeException("bad mutf-8");
            }
        }
        if (reader.readU8(pos) != 0) {
            throw new DecodeException("string not terminated");
        }
        return new String(chars);
    }
}
