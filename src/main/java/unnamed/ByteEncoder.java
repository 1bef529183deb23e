package unnamed;

/**
 * Formats one element of a joined list; kind picks the format (9: a byte as two lowercase hex
 * digits).
 */
public final class ByteEncoder implements Function1 {
    public final int kind;

    public ByteEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return String.format("%02x", (Byte) arg);
    }
}
