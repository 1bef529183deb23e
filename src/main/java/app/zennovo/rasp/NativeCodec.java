package app.zennovo.rasp;

import java.nio.ByteBuffer;

import unnamed.Function1;

/**
 * Opens a BNatives answer. The framing is the one JsonFetcher applies to its native answer: every
 * byte is XORed with the call's second nonce byte, the last one is a checksum (the first nonce byte
 * XORed with every payload byte), and the payload comes in reverse order.
 */
public final class NativeCodec {
    private NativeCodec() {}

    /** The payload as big-endian ints, or null for an empty or rejected answer. */
    public static int[] decode(byte[] response, byte low, byte high, Function1 onRejected) {
        byte[] payload = open(response, low, high, onRejected);
        if (payload == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        int[] values = new int[payload.length / 4];
        for (int i = 0; i < values.length; i++) {
            values[i] = buffer.getInt();
        }
        return values;
    }

    /**
     * The payload of the answer, or null when it is empty or its checksum does not match; a
     * mismatch is passed to onRejected as the answer's bytes in hex.
     */
    static byte[] open(byte[] response, byte low, byte high, Function1 onRejected) {
        if (response == null || response.length == 0) {
            return null;
        }
        int length = response.length - 1;
        byte[] payload = new byte[length];
        byte checksum = low;
        for (int i = 0; i < length; i++) {
            payload[length - 1 - i] = (byte) (response[i] ^ high);
            checksum ^= payload[length - 1 - i];
        }
        if ((byte) (response[length] ^ high) != checksum) {
            StringBuilder hex = new StringBuilder();
            for (byte b : response) {
                hex.append(String.format("%02x", b));
            }
            onRejected.invoke(hex.toString());
            return null;
        }
        return payload;
    }
}
