package app.zennovo.rasp;

/**
 * Thrown when a DEX file, or a part of it, cannot be read: a bad header, an offset outside the
 * file, a malformed instruction or string.
 */
public final class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }
}
