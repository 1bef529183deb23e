package app.zennovo.rasp;

/**
 * Walks the instructions of one code item. For every instruction it calls emitPair with the
 * instruction's byte offset in the file and its opcode; for an instruction that holds a register
 * and a pool index (formats 21c and 31c, e.g. const-string) it also calls emitQuad with offset,
 * opcode, register and index. Switch and array payloads are skipped.
 */
public final class BytecodeWalker {

    public static final Companion Companion = new Companion();

    // Length in code units of each opcode; 0 marks an unused opcode.
    private static final int[] UNITS = new int[256];

    static {
        int[][] ranges = {
            {0x00, 0x01, 1}, {0x02, 0x02, 2}, {0x03, 0x03, 3}, {0x04, 0x04, 1}, {0x05, 0x05, 2},
            {0x06, 0x06, 3}, {0x07, 0x07, 1}, {0x08, 0x08, 2}, {0x09, 0x09, 3}, {0x0a, 0x12, 1},
            {0x13, 0x13, 2}, {0x14, 0x14, 3}, {0x15, 0x16, 2}, {0x17, 0x17, 3}, {0x18, 0x18, 5},
            {0x19, 0x1a, 2}, {0x1b, 0x1b, 3}, {0x1c, 0x1c, 2}, {0x1d, 0x1e, 1}, {0x1f, 0x20, 2},
            {0x21, 0x21, 1}, {0x22, 0x23, 2}, {0x24, 0x26, 3}, {0x27, 0x28, 1}, {0x29, 0x29, 2},
            {0x2a, 0x2c, 3}, {0x2d, 0x3d, 2}, {0x44, 0x6d, 2}, {0x6e, 0x72, 3}, {0x74, 0x78, 3},
            {0x7b, 0x8f, 1}, {0x90, 0xaf, 2}, {0xb0, 0xcf, 1}, {0xd0, 0xe2, 2}, {0xfa, 0xfb, 4},
            {0xfc, 0xfd, 3}, {0xfe, 0xff, 2},
        };
        for (int[] range : ranges) {
            for (int op = range[0]; op <= range[1]; op++) {
                UNITS[op] = range[2];
            }
        }
    }

    private BytecodeWalker() {}

    public interface Emitter {
        void emitPair(int offset, int opcode) throws DecodeException;

        void emitQuad(int offset, int opcode, int register, int index) throws DecodeException;
    }

    // Formats 21c (const-string, const-class, check-cast, new-instance, sget/sput, const-method-*).
    private static boolean isFormat21c(int op) {
        return op == 0x1a || op == 0x1c || op == 0x1f || op == 0x22 || (op >= 0x60 && op <= 0x6d) || op >= 0xfe;
    }

    public static final class Companion {

        // start: byte offset of the first instruction; length: number of 16-bit code units.
        public final void walk(DexReader reader, int start, int length, Emitter emitter) throws DecodeException {
            int end = start + length * 2;
            int offset = start;
            while (offset < end) {
                int unit = reader.readU16(offset);
                int op = unit & 0xff;
                int units;
                if (op == 0 && unit != 0) {
                    units = payloadUnits(reader, offset, unit);
                } else {
                    units = UNITS[op];
                    if (units == 0) {
                        throw new DecodeException("unused opcode " + op);
                    }
                    if (offset + units * 2 > end) {
                        throw new DecodeException("instruction past code end");
                    }
                    emitter.emitPair(offset, op);
                    if (isFormat21c(op)) {
                        emitter.emitQuad(offset, op, unit >>> 8, reader.readU16(offset + 2));
                    } else if (op == 0x1b) {
                        emitter.emitQuad(offset, op, unit >>> 8, reader.readI32(offset + 2));
                    }
                }
                offset += units * 2;
            }
        }

        // Length in code units of a packed-switch, sparse-switch or fill-array-data payload.
        private int payloadUnits(DexReader reader, int offset, int ident) throws DecodeException {
            switch (ident) {
                case 0x0100:
                    return reader.readU16(offset + 2) * 2 + 4;
                case 0x0200:
                    return reader.readU16(offset + 2) * 4 + 2;
                case 0x0300: {
                    long bytes = (long) reader.readU16(offset + 2) * (reader.readI32(offset + 4) & 0xffffffffL);
                    if (bytes > reader.data.length) {
                        throw new DecodeException("bad array payload");
                    }
                    return (int) ((bytes + 1) / 2) + 4;
                }
                default:
                    throw new DecodeException("bad payload " + ident);
            }
        }
    }
}
