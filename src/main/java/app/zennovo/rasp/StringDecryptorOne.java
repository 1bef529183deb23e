/*
 * Provides a singleton Function1 whose invoke casts its argument to String, runs decode and
 * returns the shared CheckOutcome instance. decode passes its two-byte key array to decrypt as the
 * data and an empty array as the key, so decrypt stops at its key-length check, and then interns a
 * UTF-8 string built from those bytes. decrypt loops over a switch whose value is derived from
 * state; its cases capture the arrays, XOR each data byte with the key byte at the same index,
 * double a key byte, or return.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.CheckOutcome;
import unnamed.Function1;

public final class StringDecryptorOne implements Function1 {
    public static final StringDecryptorOne INSTANCE = new StringDecryptorOne();

    public final void decode(final String encryptedBytes) {
        byte[] key = {-123, -29};
        decrypt(key, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(key, charset).intern();
    }

    @Override // unnamed.Function1
    public Object invoke(Object p1) {
        decode((String) p1);
        return CheckOutcome.INSTANCE;
    }

    // Flattened state machine that decodes data in place using key.
    public static void decrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // The switch value is computed from state on every pass, so case labels are values of
            // this mix, not the state constants the cases assign.
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // Preset next state, kept whenever the switch ends in break.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        // (c & ~n) - (~c & n) equals c - n, and n is -c, so the key byte doubles
                        // modulo 256, e.g. 100 becomes 200, stored as -56.
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[nextIndex];
                        // Every ordered comparison and == with NaN is false, so this yields 1,
                        // flag stays 1 and state becomes 614229416.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array keeps the preset state instead of moving on to
                    // 1985663266.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // (k + d) - 2 * (k & d) equals k ^ d; the key is indexed by the data
                        // position, so it needs at least as many bytes as data.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + 2 * (i & 1) equals i + 1.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = dataBytes.length;
                        // The sign bit is 1 only for nextIndex < length, so the walk continues
                        // until the last byte and then breaks to the preset state.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
