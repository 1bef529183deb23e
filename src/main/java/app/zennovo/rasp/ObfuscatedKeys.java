/*
 * Holds three static strings built at class load, and turns an InfoSource into a JSONObject whose
 * field names are built the same way: bytes are rewritten in place, then read as UTF-8 and
 * interned. unmaskBytes and decryptBytes each take a data array and a key array. Each one walks
 * the full four-byte blocks, XORing each little-endian word with a value derived from the key word
 * at the same position, and then handles the one to three tail bytes one by one. Both write
 * straight into the caller's arrays, the key included. The static blocks run in textual order, so
 * the strings are set before INSTANCE is created.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A final class with a private constructor, created only in its own static block; it holds no
 * instance fields, so toJsonObject depends only on its argument.
 */
public final class ObfuscatedKeys {

    /**
     * Assigned once in the first static block from a byte array after unmaskBytes has rewritten
     * it, and interned so that equal strings share one instance.
     */
    public static final String primaryKey;

    public static final String secondaryKey;

    public static final String tertiaryKey;

    public static final ObfuscatedKeys INSTANCE;

    private ObfuscatedKeys() {
    }

    static {
        // bytes is the data array that unmaskBytes rewrites in place; keyBytes is the key it is
        // combined with.
        byte[] bytes = {};
        byte[] keyBytes = new byte[13];
        keyBytes[0] = (byte) 86;
        keyBytes[1] = (byte) 107;
        keyBytes[2] = (byte) 18;
        keyBytes[3] = (byte) 100;
        keyBytes[4] = (byte) -45;
        keyBytes[5] = (byte) 20;
        // LongBits.combine merges four constants into one long, and the steps below take the eight
        // odd-numbered bits (mask 0xaaaa) from each 16-bit quarter of it and pack each set into
        // one byte.
        long packed = LongBits.combine(361695345073192960L, 70368815481920L, 256L, 6148914691236517205L);
        // For a quarter q, q & 0xaaaa keeps bits 1, 3, ..., 15; masking with 0x33333333 gathers
        // them in pairs and 0x0f0f0f0f in nibbles, and the final join makes one byte, so bit 1
        // lands at bit 0 and bit 15 at bit 7.
        long top = packed >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = packed >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = packed >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = packed & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        // The four packed bytes sit at shifts 0, 8, 16 and 24 and cannot overlap, so + acts like
        // |; by precedence, -2146810427 is added before the XOR with 0x4c759243, and the cast
        // keeps only the low byte.
        keyBytes[6] = (byte) (0x4c759243 ^ -2146810427 + (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL)
                + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))));
        keyBytes[7] = (byte) 64;
        keyBytes[8] = (byte) 45;
        keyBytes[9] = (byte) 25;
        keyBytes[10] = (byte) 114;
        keyBytes[11] = (byte) 106;
        keyBytes[12] = (byte) -87;
        // unmaskBytes returns nothing and rewrites bytes (and may rewrite keyBytes) in place, so
        // the string has to be built after this call.
        unmaskBytes(bytes, keyBytes);
        primaryKey = new String(bytes, StandardCharsets.UTF_8).intern();

        byte[] bytes2 = {};
        unmaskBytes(bytes2, new byte[] {});
        secondaryKey = new String(bytes2, StandardCharsets.UTF_8).intern();

        byte[] bytes3 = {};
        unmaskBytes(bytes3, new byte[] {});
        tertiaryKey = new String(bytes3, StandardCharsets.UTF_8).intern();
    }

    /**
     * Copies the token, host and version of infoSource into a new JSONObject, in that order, each
     * under a name built from an array just rewritten by decryptBytes; a null getter result is
     * left out rather than stored, and if two built names were equal the later put would replace
     * the earlier value.
     */
    public final JSONObject toJsonObject(InfoSource infoSource) throws JSONException {
        JSONObject jsonObject;

        {
            byte[] bytes = {};
            decryptBytes(bytes, new byte[] {});
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset).intern();
        }

        jsonObject = new JSONObject();
        if (infoSource.getToken() != null) {
            byte[] bytes2 = {};
            decryptBytes(bytes2, new byte[] {});
            String tokenKey = new String(bytes2, StandardCharsets.UTF_8).intern();
            jsonObject.put(tokenKey, infoSource.getToken());
        }
        if (infoSource.getHost() != null) {
            byte[] bytes4 = {};
            decryptBytes(bytes4, new byte[] {});
            String hostKey = new String(bytes4, StandardCharsets.UTF_8).intern();
            jsonObject.put(hostKey, infoSource.getHost());
        }
        if (infoSource.getVersion() != null) {
            byte[] bytes3 = new byte[13];
            bytes3[0] = (byte) 99;
            bytes3[1] = (byte) 112;
            // Same bit packing as in the static block, but the four bytes are ORed together, the
            // int is negated and then masked with 0x1430941, and the result is kept as slot.
            long packed = LongBits.combine(23925373020405760L, 1121007764501L, 6148914691236516945L, 6148914691236517205L);
            long top = packed >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = packed >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = packed >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = packed & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            int slot = -((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                    | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                    | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                    & 0x1430941);
            // The index mixes fixed constants with slot; any value outside 0..12 would throw
            // ArrayIndexOutOfBoundsException, since bytes3 has 13 entries.
            bytes3[0x91638d4b ^ (0x90208408 ^ slot) - (0x6fdf7bf7 & slot) * 2] = (byte) 40;
            bytes3[3] = (byte) -127;
            bytes3[4] = (byte) -119;
            bytes3[5] = (byte) 40;
            bytes3[6] = (byte) -87;
            bytes3[7] = (byte) -84;
            bytes3[8] = (byte) -24;
            bytes3[9] = (byte) 8;
            bytes3[10] = (byte) 89;
            bytes3[11] = (byte) 42;
            bytes3[12] = (byte) -98;
            // decryptBytes rewrites bytes3 in place, so the version name is read from it only
            // afterwards.
            decryptBytes(bytes3, new byte[] {});
            String versionKey = new String(bytes3, StandardCharsets.UTF_8).intern();
            jsonObject.put(versionKey, infoSource.getVersion());
        }
        return jsonObject;
    }

    static {
        // Runs after the first static block because static initializers execute in textual order,
        // so the key strings exist before INSTANCE does.
        INSTANCE = new ObfuscatedKeys();
    }

    // Flattened state machine: each state value is remapped to a case label before dispatch.
    static void unmaskBytes(byte[] byte_Data, byte[] byte_Key) {
        // Blocks are handled first, then tail bytes from the end. byte_Key is aliased, not copied,
        // and its tail bytes are overwritten. Every key index is a data index, so a key shorter
        // than the data throws ArrayIndexOutOfBoundsException.
        if (byte_Key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] tmp = byte_Data;
        byte[] key = null;
        int tailIndex = 0;
        int pos = 0;
        int tail = 0;
        // has_x is the state word. Each pass turns it into a case label, and each case sets the
        // next has_x, so the order in which cases run comes from these constants, not from their
        // order in the source.
        int has_x = 1516727821;
        byte[] cipher = null;
        while (true) {
            // keep is has_x << 24, because multiplying by 0x1000000 shifts left 24 whatever bit 24
            // holds, and temp_var2 is has_x >>> 8; OffsetSum then combines the two pieces.
            int keep = (has_x & 0x1000000) * (has_x | 0x1000000) + (has_x & 0xfeffffff) * (~has_x & 0x1000000);
            int temp_var2 = has_x >>> 8;
            int mixed = OffsetSum.offset(0x26cc2060 & ~keep & temp_var2, temp_var2, keep, (keep | 0x26cc2060) & temp_var2);
            // selector is mixed + 0x264c5215, because XOR plus twice AND is addition. The switch
            // value ~s + 2*(s | 1) is s ^ 1 before the last XOR: s = 6 gives -7 + 14 = 7, and s =
            // 7 gives -8 + 14 = 6.
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            has_x = -365117735;
            int flag = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                // index is length - tailIndex, and other is read at the index PairIndex returns;
                // 2*(a | b) - (a ^ b) equals a + b, so key[index] becomes the sum of the two key
                // bytes modulo 256.
                case -1896910703:
                    {
                        int length = cipher.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = key[index];
                        int length1 = cipher.length;
                        int back = 0 - negIndex;
                        int combined = back | length1;
                        byte other = key[PairIndex.index(back, 2, combined, length1 ^ back ^ combined)];
                        key[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        has_x = -746753280;
                        continue;
                    }
                // tail is the number of bytes past the last full block, 0 to 3. The comparison
                // yields -1 only when tail is 0, so the branch covers an array with no tail, and
                // any other tail breaks to the state set after the switch.
                case -1725904394:
                    {
                        tail = cipher.length % 4;
                        long tailLong = tail;
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            has_x = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Combines four key bytes and four data bytes into words and mixes them.
                        int idx3 = OffsetSum.offset(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                        // Words are little-endian: key[pos] is the low byte, idx1 and idx2 are pos
                        // + 1 and pos + 2 (pos - 1 - (pos | ~k) is pos + (~pos & k), and pos is a
                        // multiple of four), and idx3 comes from OffsetSum; keyPart3 is keyByte3
                        // << 24, which drops its sign bits.
                        byte keyByte3 = (byte) key[idx3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int posMinusOne = pos - 1;
                        int idx2 = posMinusOne - (pos | 0xfffffffd);
                        // Masking with 0xff stops sign extension, and keyPart2 is keyByte2 << 16,
                        // because bit 16 of a value up to 255 is clear.
                        int keyByte2 = key[idx2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = QuadSum.sum(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                        int idx1 = posMinusOne - (pos | 0xfffffffe);
                        int keyByte1 = key[idx1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyHigh = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = key[pos] & 0xff;
                        int keyWord = QuadSum.sum(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
                        byte dataByte3 = (byte) cipher[idx3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = cipher[idx2] & 0xff;
                        int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataPart3) + dataPart3;
                        int dataByte1 = cipher[idx1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataHigh = ~((~dataPart1 | 0x3652d953 | dataUpper) - (dataPart1 & 0x3652d953 | dataUpper));
                        int dataByte0 = cipher[pos] & 0xff;
                        int dataWord = ~((~dataHigh | 0x557285b4 | dataByte0) - (dataHigh & 0x557285b4 | dataByte0));
                        // Comparisons with NaN are always false, so the ternary yields 1, 1 >>> 31
                        // is 0, and shifted equals keyWord.
                        double keyValue = keyWord;
                        int shifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int salted = -1254002618 - (shifted & 2 | -1672003491 - shifted);
                        // a + b - 2*(a & b) is a ^ b, so the data word is XORed with salted, and
                        // the four result bytes go back little-endian to the positions they came
                        // from.
                        int word = salted + dataWord - (salted & dataWord) * 2;
                        cipher[pos] = (byte) word;
                        cipher[idx1] = (byte) (word >>> 8);
                        cipher[idx2] = (byte) (word >>> 16);
                        cipher[idx3] = (byte) (word >>> 24);
                        // Adds 4 to pos, written as XOR plus twice AND.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = cipher.length;
                        int negTail = 0 - cipher.length % 4;
                        long position = pos;
                        // limit comes from TailOffset and TailMask over the length and the tail.
                        // While pos is below it, has_x returns to the block state that the setup
                        // case also selects; otherwise it moves on to the tail-length case.
                        long limit = TailOffset.tailOffset(0, length & 2 | TailMask.mask(negTail, -4, 1, length), negTail * 3, 1);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        has_x = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        has_x = -169475207;
                        continue;
                    }
                // The loop's only return.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // length + negTail rounds length down to a multiple of four, since (a ^
                        // ~b) + 2*(a | b) + 1 is a + b. For length 10 that is 8, so blocks run;
                        // for length 3 it is 0, and the block state is skipped.
                        int length = byte_Data.length;
                        int negTail = 0 - byte_Data.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        has_x = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            has_x = -169475207;
                        }
                        // key and cipher alias the caller's arrays, so every later write lands in
                        // them directly.
                        key = byte_Key;
                        cipher = tmp;
                        pos = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Each index here reduces to length - tailIndex, and (k - d) + 2*(~k & d)
                        // equals k ^ d, so the data byte at that position is XORed with the key
                        // byte there; length 10 and tailIndex 2 give position 8.
                        int length = cipher.length;
                        int negIndex = 0 - tailIndex;
                        int back = 0 - negIndex;
                        int length1 = cipher.length;
                        byte dataByte = cipher[(length1 | negIndex) * 2 - (length1 ^ negIndex)];
                        int length2 = cipher.length;
                        byte keyByte = key[(negIndex ^ length2) + (length2 & negIndex) * 2];
                        cipher[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // tail gets the next offset from MulAdd, while the check below tests the
                        // current tailIndex. Below 2 means the last byte was just handled, and the
                        // case then takes the same next state as an array with no tail.
                        tail = MulAdd.mulAdd(tailIndex, 3, ~tailIndex * 2, 1);
                        long current = tailIndex;
                        if (((current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            has_x = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Reads key[length - tail], because the masked terms cancel to a + b, and
                        // copies tail into tailIndex, which the key-update and tail-XOR cases use
                        // as their distance from the end.
                        int length = cipher.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) key[(length | negTail) - (0x9dab291 & ~negTail & length)
                                + ((negTail | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            has_x = 1093626513;
                        }
                        if (flag != 0) {
                            has_x = -746753280;
                        }
                        tailIndex = tail;
                        continue;
                    }
                default:
                    break;
            }
            has_x = -365117735;
        }
    }

    // Flattened state machine: each state value is remapped to a case label before dispatch.
    static void decryptBytes(byte[] key, byte[] key2) {
        // Runs the same steps as unmaskBytes. The first parameter, named key, is the data
        // rewritten in place, and key2 is the key, which is aliased as well and changed in its
        // tail bytes.
        if (key2.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = key;
        byte[] keyBytes = null;
        int tail = 0;
        int pos = 0;
        int tailIndex = 0;
        // State word, as in unmaskBytes, except that QuadSum combines has_x << 24 with has_x >>> 8
        // and different constants map it to labels.
        int has_x = 1180709023;
        byte[] target = null;
        while (true) {
            int keep = (has_x & 0x1000000) * (has_x | 0x1000000) + (has_x & 0xfeffffff) * (~has_x & 0x1000000);
            int temp_var2 = has_x >>> 8;
            int flag = 1;
            int mixed = QuadSum.sum(temp_var2, keep, 1, -1 - temp_var2 | -1 - keep);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            has_x = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                // Reads keyBytes[length - tail], since 2*(a & ~b) - (a ^ b) with b = tail is a -
                // b, and copies tail into tailIndex.
                case -2000520841:
                    {
                        int length = target.length;
                        int offset = 0 - (0 - tail);
                        double keyValue = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        has_x = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            has_x = -1164716566;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // Combines four key bytes and four data bytes into words and mixes them.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[idx3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int idx1 = OffsetSum.offset(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = (keyPart1 + keyUpper - (keyPart1 & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) target[idx3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataByte1 = target[idx1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataHigh = QuadSum.sum(dataPart1, dataUpper, 1, -1 - dataPart1 | -1 - dataUpper);
                        int dataWord = dataHigh - 1 - (~(target[pos] & 0xff) | dataHigh);
                        double keyValue = keyWord;
                        int shifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // salted is shifted + 0xe715d017, and the data word is XORed with it
                        // before its bytes are stored back little-endian.
                        int salted = (shifted ^ 0xe715d017) + (shifted & 0xe715d017) * 2;
                        int word = salted + dataWord - (salted & dataWord) * 2;
                        target[pos] = (byte) word;
                        target[idx1] = (byte) (word >>> 8);
                        target[idx2] = (byte) (word >>> 16);
                        target[idx3] = (byte) (word >>> 24);
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        // limit is length minus the value Remainder returns, computed as 2*(a &
                        // ~b) - (a ^ b). That equals a - b whenever b only has bits that are set
                        // in a, as length % 4 does for a non-negative length.
                        int remainder = Remainder.remainder(target.length, 4, 0, 0);
                        long position = pos;
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        // Below limit, the block state is set again; at limit, has_x keeps the
                        // value assigned before the switch.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            has_x = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // hasTail is 1 exactly when tail is 0, since only tail < 1 makes the
                        // comparison -1.
                        tail = target.length % 4;
                        long tailLong = tail;
                        int hasTail = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (hasTail != 0) {
                            has_x = 986083301;
                        }
                        if (hasTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // index comes from TailOffset and TailMask, and (other ^ current) +
                        // 2*(other & current) is other + current, so that key byte becomes the sum
                        // of two key bytes modulo 256.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = TailOffset.tailOffset(0, length & 2 | TailMask.mask(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        int back = 0 - negIndex;
                        int combined = back | length1;
                        byte other = keyBytes[PairIndex.index(back, 2, combined, length1 ^ back ^ combined)];
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        has_x = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // All three indices reduce to length - tailIndex, and the data byte there
                        // is XORed with the key byte. tail becomes tailIndex - 1 (~t + 2t), and
                        // tailIndex below 2 leads to the same state as an array with no tail.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = target.length;
                        int notNegIndex = ~negIndex;
                        byte dataByte = target[(length1 | negIndex) - (0xd8e528c6 & notNegIndex & length1)
                                + ((negIndex | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 ^ notNegIndex) + (length2 | negIndex) * 2 + 1];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        tail = ~tailIndex + tailIndex * 2;
                        long current = tailIndex;
                        int more = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            has_x = 986083301;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // aligned is length % 4, because the double negation cancels, and (a & ~b)
                        // - (~a & b) is a - b, so with no full block the block state is skipped;
                        // keyBytes and target then alias the arguments.
                        int length = key.length;
                        int aligned = 0 - (0 - key.length % 4);
                        if ((length & ~aligned) - (~length & aligned) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            has_x = 1910359311;
                        } else {
                            has_x = 1621215041;
                        }
                        keyBytes = key2;
                        target = source;
                        pos = 0;
                        continue;
                    }
                // default continues with the has_x set before the switch, while cases that break
                // take the value assigned after it.
                default:
                    continue;
            }
            has_x = -1138188205;
        }
    }
}
