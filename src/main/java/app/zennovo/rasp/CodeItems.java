package app.zennovo.rasp;

import java.util.ArrayList;
import java.util.List;

/**
 * The code items of a DEX file, found through the map list (section TYPE_CODE_ITEM). Each Item
 * gives where the instructions start (a byte offset in the file) and how many 16-bit code units
 * they take.
 */
public final class CodeItems {

    public static final Companion Companion = new Companion();

    public static final int TYPE_CODE_ITEM = 0x2001;

    private CodeItems() {}

    public static final class Item {
        public final int start;
        public final int length;

        public Item(int start, int length) {
            this.start = start;
            this.length = length;
        }
    }

    public static final class Companion {

        public final Iterable<Item> items(DexReader reader) throws DecodeException {
            List<Item> items = new ArrayList<>();
            int mapSize = reader.readI32(reader.mapOff);
            for (int i = 0; i < mapSize; i++) {
                int entry = reader.mapOff + 4 + i * 12;
                if (reader.readU16(entry) != TYPE_CODE_ITEM) {
                    continue;
                }
                int count = reader.readI32(entry + 4);
                int offset = reader.readI32(entry + 8);
                for (int n = 0; n < count; n++) {
                    offset = (offset + 3) & ~3;
                    offset = readItem(reader, offset, items);
                }
            }
            return items;
        }

        // Adds the item at offset and returns the offset just past it (before alignment).
        private int readItem(DexReader reader, int offset, List<Item> items) throws DecodeException {
            int triesSize = reader.readU16(offset + 6);
            int insnsSize = reader.readI32(offset + 12);
            if (insnsSize < 0 || insnsSize > (reader.data.length - offset - 16) / 2) {
                throw new DecodeException("bad code item");
            }
            int start = offset + 16;
            items.add(new Item(start, insnsSize));
            int end = start + insnsSize * 2;
            if (triesSize == 0) {
                return end;
            }
            if ((insnsSize & 1) != 0) {
                end += 2;
            }
            // try_item entries, then encoded_catch_handler_list.
            int[] position = {end + triesSize * 8};
            int handlers = reader.readUleb128(position);
            for (int h = 0; h < handlers; h++) {
                int size = reader.readSleb128(position);
                for (int p = Math.abs(size); p > 0; p--) {
                    reader.readUleb128(position);
                    reader.readUleb128(position);
                }
                if (size <= 0) {
                    reader.readUleb128(position);
                }
            }
            return position[0];
        }
    }
}
