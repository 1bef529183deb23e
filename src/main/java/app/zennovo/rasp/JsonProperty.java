/*
 * Holds one immutable JSON name/value pair and writes it into a target JSONObject when called back
 * through onJson. Construction and the instance copy reject a null key or value, so the other
 * methods can use both fields without null checks. Equality and hashing depend on both fields
 * together. The private static byte helpers rewrite arrays in place, and toString uses unmaskBytes
 * to build the text placed around the key and value.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ObjectEquality;

/*
 * JsonProperty
 *
 * A single JSON property: a name and its JSONObject value.
 * @param key JSON property name.
 * @param value JSON property value.
 */
public final class JsonProperty implements JsonListener {
    public final String key;
    public final JSONObject value;

    public JsonProperty(String key, JSONObject value) {
        byte[] label = {};
        addBytes(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        // Calling getClass on a null key throws NullPointerException, so a null name is rejected
        // before any field is assigned.
        key.getClass();
        byte[] label2 = {};
        addBytes(label2, new byte[]{-67, 16, -15, -60, -59, 48, 71, -75});
        new String(label2, charset).intern();
        // Same null check for the value, so no instance can hold a null field.
        value.getClass();
        this.key = key;
        this.value = value;
    }

    // 16-bit TEA-style decryption of each 4-byte block, then the trailing bytes are XORed with the key.
    private static void unmaskBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        short[] keyWords = new short[4];
        for (int i = 0; i < 4; i++) {
            // Reads key bytes 0 through 7 as four little-endian 16-bit words, so the key needs at
            // least 8 bytes or this throws ArrayIndexOutOfBoundsException.
            keyWords[i] = (short) (key[i * 2] & 0xff | (key[i * 2 + 1] & 0xff) << 8);
        }
        int blockEnd = data.length - data.length % 4;
        for (int i = 0; i < blockEnd; i += 4) {
            short left = (short) (data[i] & 0xff | (data[i + 1] & 0xff) << 8);
            short right = (short) (data[i + 2] & 0xff | (data[i + 3] & 0xff) << 8);
            short sum = -14624;
            // All arithmetic is cast back to short, so sums and shifts wrap at 16 bits; each block
            // gets 32 rounds, and sum drops by the same step every round.
            for (int round = 0; round < 32; round++) {
                int mixLeft = (short) ((left << 4) + keyWords[2]) ^ (left + sum);
                int mixRight = keyWords[3] + (left >>> 5);
                right = (short) (right - (mixLeft ^ mixRight));
                left = (short) (left - ((short) ((right << 4) + keyWords[0]) ^ (right + sum)
                        ^ ((right >>> 5) + keyWords[1])));
                sum = (short) (sum - 40503);
            }
            data[i] = (byte) (left & 0xff);
            data[i + 1] = (byte) (left >> 8 & 0xff);
            data[i + 2] = (byte) (right & 0xff);
            data[i + 3] = (byte) (right >> 8 & 0xff);
        }
        // Example: for a 7-byte array one block covers bytes 0 to 3, then bytes 4, 5 and 6 are
        // XORed with key bytes 3, 2 and 1 as i counts down.
        for (int i = data.length % 4; i > 0; i--) {
            data[data.length - i] = (byte) (data[data.length - i] ^ key[i % 8]);
        }
    }

    // XORs every byte of data with the key byte at the same index.
    public static void addBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        for (int i = 0; i < data.length; i++) {
            // The key is indexed in step with the data, so it must be at least as long as the
            // data, or the call throws ArrayIndexOutOfBoundsException.
            data[i] = (byte) (data[i] ^ key[i]);
        }
    }

    // XORs data with the key, a little-endian 4-byte word at a time, then the trailing bytes one by one.
    private static void subtractBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int blockEnd = data.length - data.length % 4;
        for (int i = 0; i < blockEnd; i += 4) {
            int keyWord = key[i + 3] << 24 | (key[i + 2] & 0xff) << 16 | (key[i + 1] & 0xff) << 8 | key[i] & 0xff;
            int dataWord = data[i + 3] << 24 | (data[i + 2] & 0xff) << 16 | (data[i + 1] & 0xff) << 8
                    | data[i] & 0xff;
            // XOR on little-endian words gives the same bytes as XOR byte by byte, so the result
            // matches addBytes, and it has the same key-length rule.
            int mixed = keyWord ^ dataWord;
            data[i] = (byte) mixed;
            data[i + 1] = (byte) (mixed >>> 8);
            data[i + 2] = (byte) (mixed >>> 16);
            data[i + 3] = (byte) (mixed >>> 24);
        }
        for (int i = data.length % 4; i > 0; i--) {
            data[data.length - i] = (byte) (data[data.length - i] ^ key[data.length - i]);
        }
    }

    // Each little-endian 4-byte word becomes (key word ^ data word) plus a fixed offset; trailing bytes are XORed.
    private static void decipherBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int blockEnd = data.length - data.length % 4;
        for (int i = 0; i < blockEnd; i += 4) {
            int keyWord = key[i + 3] << 24 | (key[i + 2] & 0xff) << 16 | (key[i + 1] & 0xff) << 8 | key[i] & 0xff;
            int dataWord = data[i + 3] << 24 | (data[i + 2] & 0xff) << 16 | (data[i + 1] & 0xff) << 8
                    | data[i] & 0xff;
            // The subtraction happens on the whole 32-bit word, so borrows carry from lower bytes
            // into higher ones and the result wraps modulo 2^32.
            int mixed = (keyWord ^ dataWord) - 1651633572;
            data[i] = (byte) mixed;
            data[i + 1] = (byte) (mixed >>> 8);
            data[i + 2] = (byte) (mixed >>> 16);
            data[i + 3] = (byte) (mixed >>> 24);
        }
        for (int i = data.length % 4; i > 0; i--) {
            data[data.length - i] = (byte) (data[data.length - i] ^ key[data.length - i]);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonProperty)) {
            return false;
        }
        JsonProperty other = (JsonProperty) obj;
        if (!ObjectEquality.areEqual(key, other.key)) {
            return false;
        }
        if (!ObjectEquality.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The key hash is weighted by 31 before the value hash is added; neither field can be null
        // because construction rejects null.
        int keyHash = key.hashCode();
        return value.hashCode() + keyHash * 31;
    }

    @Override
    public String toString() {
        String key = this.key;
        JSONObject value = this.value;
        byte[] prefix = {-54, -120, -92, -58, 123, -7, 25, 23, -106, 95, 43, 3, 6, -120, -102, -68, -11, -102, -4, -90,
                -32, -15, -71};
        unmaskBytes(prefix, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String s = new String(prefix, charset).intern();
        byte[] middle = {-6, 90, -3, -91, -8, 62, -72};
        unmaskBytes(middle, new byte[]{});
        String s1 = new String(middle, charset).intern();
        byte[] suffix = {-21};
        unmaskBytes(suffix, new byte[]{27, -62, -64, -7, -95, -9, 114, -14});
        String s2 = new String(suffix, charset).intern();
        // The value goes in through JSONObject's own string form.
        return s + key + s1 + value + s2;
    }

    public final JSONObject getValue() {
        return value;
    }

    private final String getKey() {
        return key;
    }

    public final JsonProperty copy(String key, JSONObject value) {
        byte[] label = {};
        decipherBytes(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        key.getClass();
        byte[] label2 = {};
        decipherBytes(label2, new byte[]{});
        new String(label2, charset).intern();
        value.getClass();
        return new JsonProperty(key, value);
    }

    /**
     * Bit 1 of mask keeps the source key and bit 2 keeps the source value, replacing the given
     * arguments. Example: mask 3 gives a copy with both fields from property, while mask 0 uses
     * both arguments.
     */
    public static JsonProperty copy(JsonProperty property, String key, JSONObject value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = property.key;
        }
        if ((mask & 2) != 0) {
            value = property.value;
        }
        // A null argument whose mask bit is clear reaches the null checks in copy and throws
        // NullPointerException.
        return property.copy(key, value);
    }

    @Override
    public void onJson(JSONObject json) throws JSONException {
        byte[] label = {};
        subtractBytes(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        // Rejects a null target object before anything is written.
        json.getClass();
        // JSONObject.put replaces any value already stored under the same name, so the pair adds a
        // new entry or overwrites an existing one.
        json.put(key, value);
    }
}
