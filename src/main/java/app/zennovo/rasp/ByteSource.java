package app.zennovo.rasp;

/**
 * The marker bodies the native configuration read may answer with (JsonFetcher): keyA and keyB
 * mark the two refusals, keyC (empty) marks "no configuration" and is also the key sent when the
 * caller has none.
 */
public final class ByteSource {

    public static final ByteSource instance = new ByteSource();

    private static final byte[] KEY_A = {1};
    private static final byte[] KEY_B = {2};
    private static final byte[] KEY_C = {};

    public static byte[] keyA() {
        return KEY_A.clone();
    }

    public static byte[] keyB() {
        return KEY_B.clone();
    }

    public static byte[] keyC() {
        return KEY_C.clone();
    }
}
