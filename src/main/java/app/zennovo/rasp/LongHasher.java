/*
 * Stateless bit-mixing helpers reached through a shared singleton: scramble splits a long into
 * 16-bit halves and recombines them with rotations and XORs, and mixHash applies
 * shift-XOR-multiply rounds to a whole long.
 */
package app.zennovo.rasp;

public final class LongHasher {
    public static final LongHasher INSTANCE = new LongHasher();

    // Mixes the low 32 bits of the input into a 48-bit value built from rotated 16-bit halves.
    public final long scramble(long headSize) {
        short low = (short) (int) (headSize & 0xffffL);
        short high = (short) (int) ((headSize >>> 16) & 0xffffL);
        short mixed = (short) (rotateLeft((short) (low + high), 9) + low);
        short xored = (short) (high ^ low);
        short tail = (short) ((short) (rotateLeft(low, 13) ^ xored) ^ (xored << 5));
        return ((((long) mixed) << 16 | rotateLeft(xored, 10)) << 16) | tail;
    }

    public final long mixHash(long x) {
        long shifted = x ^ (x >>> 33);
        long multiplied = shifted * 7109453100751455733L;
        long folded = multiplied ^ (multiplied >>> 28);
        // The unsigned shift keeps only the top 32 bits of the product, so the result always lies
        // between 0 and 2^32 - 1.
        return (folded * (-3808689974395783757L)) >>> 32;
    }

    public final short rotateLeft(short s, int i) {
        // Shifts the sign-extended int form of s, then keeps only the low 16 bits through the
        // cast.
        return (short) ((s << i) | (s >>> (32 - i)));
    }
}
