package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;

import unnamed.Function1;

/**
 * Text and flag forms of a BNatives answer opened by NativeCodec.open.
 */
public final class ByteCipher {
    private ByteCipher() {}

    /** The payload as UTF-8 text, or null for an empty or rejected answer. */
    public static String unwrap(byte[] response, byte low, byte high, Function1 onRejected) {
        byte[] payload = NativeCodec.open(response, low, high, onRejected);
        return payload == null ? null : new String(payload, StandardCharsets.UTF_8);
    }

    /** The payload's first byte as a flag, or null for an empty or rejected answer. */
    public static Boolean decryptWithCallback(byte[] response, byte low, byte high, Function1 onRejected) {
        byte[] payload = NativeCodec.open(response, low, high, onRejected);
        return payload == null || payload.length == 0 ? null : payload[0] != 0;
    }
}
