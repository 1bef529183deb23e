package app.zennovo.rasp;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

public final class SecureStorage {
    public static final Holder INSTANCE = new Holder(null);
    public final StorageBackend store;
    public static final String decodedText;

    static {
        byte[] text = {
                (byte) 154,
                (byte) 45,
                (byte) 47,
                (byte) 84,
                (byte) 221,
                (byte) 153,
                (byte) 78,
                (byte) 67,
                (byte) 254,
                (byte) 152,
                (byte) 56,
                (byte) 167
        };
        scrambleBytesReverse(text, new byte[]{
                (byte) 140,
                (byte) 112,
                (byte) 206,
                (byte) 130,
                (byte) 222,
                (byte) 199,
                (byte) 157,
                (byte) 134,
                (byte) 241,
                (byte) 215,
                (byte) 225,
                (byte) 96
        });
        decodedText = new String(text, StandardCharsets.UTF_8).intern();
    }

    // Reads four bytes at offset as a little-endian int.
    private static int readWord(byte[] bArr, int offset) {
        return (bArr[offset] & 0xff)
                | (bArr[offset + 1] & 0xff) << 8
                | (bArr[offset + 2] & 0xff) << 16
                | (bArr[offset + 3] & 0xff) << 24;
    }

    // Writes value at offset as four little-endian bytes.
    private static void writeWord(byte[] bArr, int offset, int value) {
        bArr[offset] = (byte) value;
        bArr[offset + 1] = (byte) (value >>> 8);
        bArr[offset + 2] = (byte) (value >>> 16);
        bArr[offset + 3] = (byte) (value >>> 24);
    }

    // Gathers the odd bits of the low 16 bits of value into one byte.
    private static long oddBitsToByte(long value) {
        long bits = value & 0xaaaaL;
        bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
        bits = (bits | bits >>> 2) & 0xf0f0f0fL;
        return (bits | bits >>> 4) & 0xff00ffL;
    }

    /**
     * Decodes bArr in place with key bArr2: each full 4-byte word becomes (key + 0xE715D017) ^ data,
     * the trailing bytes are XORed with the key bytes at the same position.
     */
    public static void scrambleBytes(byte[] bArr, byte[] bArr2) {
        if (bArr2.length == 0) { return; } // an emptied key leaves the data as it is
        int blockEnd = bArr.length - bArr.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int keyWord = readWord(bArr2, offset);
            int dataWord = readWord(bArr, offset);
            writeWord(bArr, offset, (keyWord + 0xe715d017) ^ dataWord);
        }
        for (int index = blockEnd; index < bArr.length; index++) {
            bArr[index] = (byte) (bArr[index] ^ bArr2[index]);
        }
    }

    public final void removeValue() {
        byte[] keyText = {};
        decipherBlocks(keyText, new byte[]{});
        this.store.remove(
                new String(keyText, StandardCharsets.UTF_8).intern()
        );
    }

    public SecureStorage(Context context) {
        byte[] unusedText = {};
        scrambleBytes(unusedText, new byte[]{
                (byte) 124,
                (byte) 56,
                (byte) 55,
                (byte) 39,
                (byte) 205,
                (byte) 117,
                (byte) 1,
                (byte) 79
        });
        new String(unusedText, StandardCharsets.UTF_8).intern();
        this.store = new StorageBackend(context);
    }

    /**
     * Decodes bArr in place with key bArr2: each full 4-byte word becomes key ^ data,
     * the trailing bytes are XORed with the key bytes at the same position.
     */
    public static void unscrambleBytes(byte[] bArr, byte[] bArr2) {
        if (bArr2.length == 0) { return; } // an emptied key leaves the data as it is
        int blockEnd = bArr.length - bArr.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int keyWord = readWord(bArr2, offset);
            int dataWord = readWord(bArr, offset);
            writeWord(bArr, offset, keyWord ^ dataWord);
        }
        for (int index = blockEnd; index < bArr.length; index++) {
            bArr[index] = (byte) (bArr[index] ^ bArr2[index]);
        }
    }

    public final void storeValue(String str) {
        byte[] unusedText = {};
        unscrambleBytes(unusedText, new byte[]{});
        new String(unusedText, StandardCharsets.UTF_8).intern();
        byte[] keyText = {};
        unscrambleBytes(keyText, new byte[]{});
        this.store.putString(
                new String(keyText, StandardCharsets.UTF_8).intern(),
                str
        );
    }

    /**
     * Decodes bArr in place with key bArr2: each full 4-byte word becomes key ^ (data - 0x9D8E125C),
     * the trailing bytes are XORed with the key bytes at the same position.
     */
    public static void decipherBlocks(byte[] bArr, byte[] bArr2) {
        if (bArr2.length == 0) { return; } // an emptied key leaves the data as it is
        int blockEnd = bArr.length - bArr.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int keyWord = readWord(bArr2, offset);
            int dataWord = readWord(bArr, offset);
            writeWord(bArr, offset, keyWord ^ (dataWord - 0x9d8e125c));
        }
        for (int index = blockEnd; index < bArr.length; index++) {
            bArr[index] = (byte) (bArr[index] ^ bArr2[index]);
        }
    }

    public final String loadValue() {
        StorageBackend store = this.store;
        long mixed = ConstantMixer.mix(288230376151711744L, 68719494405L, 260L, 6148914691236517205L);
        int packed = (int) (oddBitsToByte(mixed) + ((oddBitsToByte(mixed >>> 16) << 8)
                + ((oddBitsToByte(mixed >>> 32) << 16) + (oddBitsToByte(mixed >>> 48) << 24))));
        byte[] keyText = {
                (byte) 113,
                (byte) 56,
                (byte) 86,
                (byte) 118,
                (byte) 128,
                (byte) 228,
                (byte) (0x9f6bcf17 ^ (0x40903043 & packed) * 2 - (0xbf6fcfbc ^ packed)),
                (byte) 152,
                (byte) 140,
                (byte) 60,
                (byte) 31,
                (byte) 234
        };
        scrambleBytesReverse(keyText, new byte[]{
                (byte) 103,
                (byte) 101,
                (byte) 183,
                (byte) 160,
                (byte) 131,
                (byte) 186,
                (byte) 51,
                (byte) 93,
                (byte) 131,
                (byte) 115,
                (byte) 198,
                (byte) 45
        });
        return store.read(
                new String(keyText, StandardCharsets.UTF_8).intern()
        );
    }

    /**
     * Decodes bArr in place with key bArr2: each full 4-byte word becomes (key ^ data) + 0x9D8E125C,
     * the trailing bytes are XORed with the key bytes at the same position.
     */
    public static void scrambleBytesReverse(byte[] bArr, byte[] bArr2) {
        if (bArr2.length == 0) { return; } // an emptied key leaves the data as it is
        int blockEnd = bArr.length - bArr.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int keyWord = readWord(bArr2, offset);
            int dataWord = readWord(bArr, offset);
            writeWord(bArr, offset, (keyWord ^ dataWord) + 0x9d8e125c);
        }
        for (int index = blockEnd; index < bArr.length; index++) {
            bArr[index] = (byte) (bArr[index] ^ bArr2[index]);
        }
    }

    public static final class Holder {
        public Holder() {
        }

        public /* synthetic */ Holder(SyntheticMarker syntheticMarker) {
            this();
        }
    }
}
