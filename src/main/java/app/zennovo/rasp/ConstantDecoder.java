package app.zennovo.rasp;

/**
 * Turns one 64-bit constant of a scanned DEX file into text, using the key strings of a
 * Signature. The layout assumed for the constant (16 bits each, low to high): index of the key
 * string, start offset in it, length, XOR key; the text is the selected characters, each XORed
 * with the key. A constant that selects nothing valid throws DecodeException.
 */
public final class ConstantDecoder {

    public static final Companion Companion = new Companion();

    private ConstantDecoder() {}

    public static final class Companion {

        public final String decode(long constant, String[] strings) throws DecodeException {
            int index = (int) (constant & 0xffff);
            int start = (int) (constant >>> 16 & 0xffff);
            int length = (int) (constant >>> 32 & 0xffff);
            char key = (char) (constant >>> 48);
            if (index >= strings.length || length == 0) {
                throw new DecodeException("constant selects no string");
            }
            String source = strings[index];
            if (source == null || start + length > source.length()) {
                throw new DecodeException("constant out of range");
            }
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (source.charAt(start + i) ^ key);
            }
            return new String(chars);
        }
    }
}
