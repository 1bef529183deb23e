/*
 * Builds a JSONObject by sending three masked inputs through a native call and checking what comes
 * back. fetchJson takes the override argument, the value from MetaDataReader and the value from
 * CheckContext. Each one is Base64-decoded, or replaced by ByteSource.keyC() when null, then
 * scrambled with a checksum seeded by the low byte of KeyProvider's seed and XORed with the seed's
 * next byte. BNatives.k gets the three results plus both seed bytes. Its reply is unmasked with
 * the same byte, reversed, checksummed and compared with ByteSource's keys before parsing.
 * transform is a separate keyed in-place byte transform, and every call made here passes it an
 * empty key.
 */
package app.zennovo.rasp;

import android.content.Context;

import androidx.security.BNatives;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import unnamed.Base64Codec;
import unnamed.ByteListUtil;
import unnamed.ByteScrambler;
import unnamed.Charsets;
import unnamed.ErrorReporter;
import unnamed.FailureMarker;
import unnamed.KeyProvider;

public final class JsonFetcher {

    public static final JsonFetcher instance = new JsonFetcher();

    /**
     * Null arguments and null lookups do not fail here, because each falls back to keyC. Any
     * Throwable raised in the body is handed to ErrorReporter.report, and a FailureMarker result
     * becomes a null return.
     */
    public final JSONObject fetchJson(Context context, String keyOverrideBase64) {
        Object data;
        byte[] label = {};
        transform(label, new byte[]{});
        String str = new String(label, StandardCharsets.UTF_8);
        str.intern();
        context.getClass();
        MetaDataReader metaDataReader = MetaDataReader.INSTANCE;
        String readMetaData = metaDataReader.readMetaData(context);
        CheckContext read = CheckContext.provider;
        String keyB_copy2 = read.read(context);
        try {
            // One seed is drawn per call and only its two lowest bytes are used: 0x1234 gives
            // seedLow 0x34 and seedHigh 0x12. The same pair masks all three inputs and also checks
            // the reply, so it must not be redrawn in between.
            int key = KeyProvider.instance.nextSeed();
            byte seedLow = (byte) key;
            byte seedHigh = (byte) (key >>> 8);
            BNatives bNatives = BNatives.a;
            ArrayList overrideList;
            if (keyOverrideBase64 == null) {
                byte[] fallbackKey = ByteSource.keyC();
                int length = fallbackKey.length;
                byte checksum = seedLow;
                for (int i = 0; i < length; i++) {
                    byte value = fallbackKey[i];
                    // This update equals checksum ^ value, because 2*(c & ~v) + (v - c) is c ^ v.
                    // For example c=5, v=3 gives 4*2 + (3-5) = 6 = 5^3, so this branch folds
                    // exactly like the XOR loops below.
                    checksum = (byte) ((checksum & ~value) * 2 + (value - checksum));
                }
                // The scramble key is seedLow XORed with every key byte, so a change to the seed
                // or to any single key byte changes how the whole key is scrambled.
                byte[] scrambled = ByteScrambler.scramble(fallbackKey, checksum);
                int scrambledLength = scrambled.length;
                overrideList = new ArrayList<>(scrambledLength);
                for (byte value : scrambled) {
                    // Each scrambled byte is masked with seedHigh; the native reply is later
                    // unmasked with this same byte.
                    overrideList.add(Byte.valueOf((byte) (value ^ seedHigh)));
                }
            } else {
                ByteSource byteSource = ByteSource.instance;
                // The override arrives as Base64 text and is decoded before the checksum fold, so
                // invalid Base64 surfaces as a Throwable caught below.
                byte[] keyBytes = Base64Codec.toBytes(keyOverrideBase64);
                int length = keyBytes.length;
                byte checksum = seedLow;
                for (int i = 0; i < length; i++) {
                    checksum ^= keyBytes[i];
                }
                byte[] scrambled = ByteScrambler.scramble(keyBytes, checksum);
                int scrambledLength = scrambled.length;
                overrideList = new ArrayList<>(scrambledLength);
                // XOR with seedHigh, spelled out through bit interleaving
                for (byte value : scrambled) {
                    // Each byte of both operands is spread so its bits sit in the even positions
                    // of a 16-bit lane. Adding the spread values leaves a^b in every even bit and
                    // the carry in the odd bit above it, which the 0x5555 masks below drop. Lanes
                    // cannot carry into each other, since 0x5555 + 0x5555 is below 0x10000. With
                    // seedHigh 0x03 and value 0x05 the kept bits give 0x06.
                    long keyBits = seedHigh;
                    long valueBits = value;
                    long sum = ((((keyBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((keyBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyBits >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((keyBits & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + (((((valueBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((valueBits >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((valueBits >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((valueBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long top = sum >>> 48 & 0x5555L;
                    // Three mask-and-shift rounds (pairs, nibbles, bytes) pack the even bits of
                    // each lane back into a byte, undoing the spreading.
                    long topPairs = (top >>> 1 | top) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = sum >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = sum >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = sum & 0x5555L;
                    long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    // Only the low eight bits survive the byte cast, and they come from
                    // bottomNibbles alone. The three higher lanes, filled from the sign-extended
                    // upper bits, never reach the list.
                    overrideList.add(Byte.valueOf((byte) (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                            | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                            | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                            | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))));
                }
            }
            byte[] overrideBytes = ByteListUtil.toByteArray(overrideList);
            ArrayList metaDataList;
            // The metadata value goes through the same fold, scramble and seedHigh mask, with keyC
            // again standing in for null.
            if (readMetaData == null) {
                byte[] fallbackKey = ByteSource.keyC();
                int length = fallbackKey.length;
                byte checksum = seedLow;
                for (int i = 0; i < length; i++) {
                    checksum ^= fallbackKey[i];
                }
                byte[] scrambled = ByteScrambler.scramble(fallbackKey, checksum);
                int scrambledLength = scrambled.length;
                metaDataList = new ArrayList<>(scrambledLength);
                for (byte value : scrambled) {
                    metaDataList.add(Byte.valueOf((byte) (value ^ seedHigh)));
                }
            } else {
                ByteSource byteSource = ByteSource.instance;
                byte[] metaDataKey = Base64Codec.toBytes(readMetaData);
                int length = metaDataKey.length;
                byte checksum = seedLow;
                for (int i = 0; i < length; i++) {
                    checksum ^= metaDataKey[i];
                }
                byte[] scrambled = ByteScrambler.scramble(metaDataKey, checksum);
                int scrambledLength = scrambled.length;
                metaDataList = new ArrayList<>(scrambledLength);
                for (byte value : scrambled) {
                    metaDataList.add(Byte.valueOf((byte) (value ^ seedHigh)));
                }
            }
            byte[] metaDataBytes = ByteListUtil.toByteArray(metaDataList);
            ArrayList checkList;
            // The CheckContext value is handled the same way; only its non-null branch uses the
            // spread-bit XOR loop.
            if (keyB_copy2 == null) {
                byte[] fallbackKey = ByteSource.keyC();
                int length = fallbackKey.length;
                byte checksum = seedLow;
                for (int i = 0; i < length; i++) {
                    checksum ^= fallbackKey[i];
                }
                byte[] scrambled = ByteScrambler.scramble(fallbackKey, checksum);
                int scrambledLength = scrambled.length;
                checkList = new ArrayList<>(scrambledLength);
                for (byte value : scrambled) {
                    checkList.add(Byte.valueOf((byte) (value ^ seedHigh)));
                }
            } else {
                ByteSource byteSource = ByteSource.instance;
                byte[] checkKey = Base64Codec.toBytes(keyB_copy2);
                int length = checkKey.length;
                byte checksum = seedLow;
                for (int i = 0; i < length; i++) {
                    checksum ^= checkKey[i];
                }
                byte[] scrambled = ByteScrambler.scramble(checkKey, checksum);
                int scrambledLength = scrambled.length;
                checkList = new ArrayList<>(scrambledLength);
                // The mask loop starts at this computed index instead of at a literal, so
                // scrambled bytes before it are not copied into checkList.
                int i = TermMixer.mix(625683745, 3, -(TermFolder.fold(625683745, -4, 1, 268484674) | 2), 1) ^ 0x354bed63;
                int scrambledCount = scrambled.length;
                // XOR with seedHigh, spelled out through bit interleaving
                for (; i < scrambledCount; i++) {
                    byte value = scrambled[i];
                    long keyBits = seedHigh;
                    long valueBits = value;
                    // Key lanes and value lanes are combined with a mix of | and +. These agree
                    // here because the shifted lanes occupy disjoint bits, so each lane still
                    // yields key ^ value.
                    long sum = ((((keyBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((keyBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyBits >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((keyBits & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + (((((valueBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((valueBits >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((valueBits >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((valueBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L))));
                    long top = sum >>> 48 & 0x5555L;
                    long topPairs = (top >>> 1 | top) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = sum >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = sum >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = sum & 0x5555L;
                    long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    // As above, the byte cast keeps only the bottom lane; the + and | used to join
                    // the higher lanes cannot reach the low eight bits.
                    checkList.add(Byte.valueOf((byte) (int) (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                            | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                            + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)
                            | (bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)));
                }
            }
            // The native call gets the three masked arrays and both seed bytes. Its reply is
            // unmasked with seedHigh below, and seedLow seeds the reply checksum.
            byte[] response = bNatives.k(overrideBytes, metaDataBytes, ByteListUtil.toByteArray(checkList), seedLow, seedHigh);
            ByteSource byteSource = ByteSource.instance;
            byte[] body;
            // A null or zero-length reply skips unmasking and goes straight to the rejection path,
            // leaving body null.
            if (response != null && response.length != 0) {
                int length = response.length;
                ArrayList decodedList = new ArrayList<>(length);
                // XOR with seedHigh, spelled out through bit interleaving
                for (byte value : response) {
                    long keyBits = seedHigh;
                    long valueBits = value;
                    long sum = ((((keyBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((keyBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyBits >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((keyBits & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + (((((valueBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((valueBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valueBits >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((valueBits & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long top = sum >>> 48 & 0x5555L;
                    long topPairs = (top >>> 1 | top) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = sum >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = sum >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = sum & 0x5555L;
                    long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    // The stored byte again comes only from the bottom lane, so each reply byte is
                    // simply XORed with seedHigh.
                    decodedList.add(Byte.valueOf((byte) (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                            + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                            | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                            | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))));
                }
                // body is the unmasked reply in reverse order: decoded d0..dn become dn..d0. So
                // body[0] is the same byte that is read as checksumByte next.
                body = ByteListUtil.toByteArray(ByteListUtil.reversed(decodedList));
                byte checksumByte = ((Number) ByteListUtil.last(decodedList)).byteValue();
                // the last byte is a running XOR checksum seeded with seedLow
                if (response.length != 1) {
                    // For replies longer than one byte, every body byte, body[0] included, is
                    // XORed into seedLow. For a one-byte reply seedLow keeps its original value,
                    // and that single byte must equal it.
                    int bodyLength = body.length;
                    for (int i = 0; i < bodyLength; i++) {
                        seedLow = (byte) (body[i] ^ seedLow);
                    }
                }
                // The checks run in a fixed order: checksum mismatch, then body equal to keyB,
                // then equal to keyA, then equal to keyC. Any match sets body to null, and only a
                // body that passes all four goes on to parsing.
                if (checksumByte != seedLow) {
                    byte[] error = {};
                    transform(error, new byte[]{});
                    String message = new String(error, StandardCharsets.UTF_8);
                    message.intern();
                    body = null;
                } else if (Arrays.equals(body, ByteSource.keyB())) {
                    byte[] error = {};
                    transform(error, new byte[]{});
                    String message = new String(error, StandardCharsets.UTF_8);
                    message.intern();
                    body = null;
                } else if (!Arrays.equals(body, ByteSource.keyA())) {
                    if (Arrays.equals(body, ByteSource.keyC())) {
                        body = null;
                    }
                } else {
                    byte[] error = new byte[22];
                    error[0] = -1;
                    error[1] = -91;
                    error[2] = -31;
                    error[3] = -57;
                    error[4] = 88;
                    error[5] = 57;
                    error[6] = 84;
                    error[7] = -47;
                    error[8] = -62;
                    error[9] = -47;
                    error[10] = 49;
                    error[11] = -74;
                    error[12] = 111;
                    error[13] = -85;
                    error[14] = -35;
                    error[15] = -115;
                    error[16] = -53;
                    error[17] = -90;
                    error[TermMixer.mix(1235882052, 3, -TermFolder.fold(1235882052, -4, 1, 603980184), 1) ^ 0x6daa11ce] = 67;
                    error[19] = -86;
                    error[20] = -82;
                    error[21] = -126;
                    transform(error, new byte[]{});
                    String message = new String(error, StandardCharsets.UTF_8);
                    message.intern();
                    body = null;
                }
            } else {
                byte[] error = {};
                transform(error, new byte[]{});
                String message = new String(error, StandardCharsets.UTF_8);
                message.intern();
                body = null;
            }
            // A rejected body turns into a null string here, which is then passed to the
            // JSONObject constructor.
            if (body == null) {
                str = null;
            } else {
                // Accepted bytes are decoded with Charsets.DEFAULT, while the other strings in
                // this method are built with UTF-8.
                Charset charsetDefault = Charsets.DEFAULT;
                str = new String(body, charsetDefault);
            }
            data = new JSONObject(str);
        } catch (Throwable th) {
            // Throwables from decoding, scrambling, the native call or JSON parsing all end up
            // here, and the reporter's return value takes the place of the JSON.
            data = ErrorReporter.report(th);
        }
        // A FailureMarker becomes null; any other value is cast to JSONObject.
        return (JSONObject) (data instanceof FailureMarker ? null : data);
    }

    // Transforms out in place with payload as the key; the control flow is a flattened state machine.
    public static void transform(byte[] out, byte[] payload) {
        // Every call in fetchJson passes a freshly made empty array as payload, so all of them
        // stop at this check.
        if (payload.length == 0) { return; } // an emptied key leaves the data as it is
        // source is the caller's array itself, so every write to buffer lands in out, not in a
        // copy.
        byte[] source = out;
        byte[] key = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        // On each pass the current state is turned into a switch selector. A case then sets state
        // and continues, returns, or breaks; after a break, state is assigned once more after the
        // switch.
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | stateBit) - (shifted & 0xbeb383ec | stateBit));
            int next = -1171264002 - (folded & 2 | -130029571 - folded);
            // This preset is the next state for any case that continues without assigning state
            // itself.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~next + (next | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) key[IndexMixer.mix(0, length & 2 | TermFolder.fold(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        // Any comparison with Double.NaN is false, so the ternary yields 1. flag
                        // therefore stays 1, and the next step selects state 935800592.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = out.length;
                        // 0 - (0 - x) is x, so tail is out.length % 4. The test below computes (L
                        // & ~t) - (~L & t), which is L - t, the whole-word length. For L=3 that is
                        // 0, so flag is 0 and the word loop is skipped; for L=10 it is 8.
                        int tail = 0 - (0 - out.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // key is payload itself, not a copy, so later writes through key change
                        // the caller's payload array.
                        key = payload;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        // (L | n) * 2 - (L ^ n) equals L + n, so target is buffer.length -
                        // tailIndex.
                        int target = (length | negTail) * 2 - (length ^ negTail);
                        byte current = key[target];
                        int bufferLength = buffer.length;
                        byte other = key[(negTail | bufferLength) - (0x45569591 & ~negTail & bufferLength) + ((negTail | 0x45569591) & bufferLength)];
                        // This write modifies payload, because key aliases it.
                        key[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // ~offset & 3 is added to offset, so for offsets that are multiples of
                        // four highIndex is offset+3. In the same way midIndex is offset+2 and
                        // nextIndex is offset+1. key is read at these buffer positions, so it
                        // needs at least as many bytes as the word part of out.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) key[highIndex];
                        int keyHighWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int midIndex = offsetPlusTwo - (offset & 2);
                        int keyMid = key[midIndex] & 0xff;
                        // keyMid is at most 0xff, so ~keyMid always has bit 16 set and this
                        // product is keyMid << 16. The Next words and the data Mid and Next words
                        // follow the same pattern, with 0x100 giving << 8.
                        int keyMidWord = keyMid * (~keyMid & 0x10000);
                        int keyUpper = BitMerger.merge(keyMidWord, keyHighWord, 1, -1 - keyMidWord | -1 - keyHighWord);
                        int nextIndex = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyNext = key[nextIndex] & 0xff;
                        int keyNextWord = keyNext * (~keyNext & 0x100);
                        int keyUpperNext = keyNextWord - 1 - (~keyUpper | keyNextWord);
                        int keyLow = key[offset] & 0xff;
                        int keyWord = ~((keyLow | (~keyUpperNext | 0xd2faa664)) - (keyUpperNext & 0xd2faa664 | keyLow));
                        byte dataHigh = (byte) buffer[highIndex];
                        int dataHighWord = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMid = buffer[midIndex] & 0xff;
                        int dataMidWord = dataMid * (~dataMid & 0x10000);
                        int dataNext = buffer[nextIndex] & 0xff;
                        int dataNextWord = dataNext * (~dataNext & 0x100);
                        int dataLow = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // The shift amount is 1 >>> 31, which is zero, because any comparison with
                        // NaN yields 1; shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int partial = -659933419 - (1983400305 - dataHighWord | dataHighWord & 2);
                        int partialMid = (partial ^ ~dataMidWord) + (partial | dataMidWord) * 2 + 1;
                        int partialLow = (partialMid ^ dataLow) + (partialMid & dataLow) * 2;
                        int dataWord = (partialLow | dataNextWord) - (0x8249843b & ~dataNextWord & partialLow) + ((dataNextWord | 0x8249843b) & partialLow);
                        int result = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The result is stored little-endian, low byte at offset and high byte at
                        // offset+3, in place of the four bytes it was built from.
                        buffer[offset] = (byte) result;
                        buffer[nextIndex] = (byte) (result >>> 8);
                        buffer[midIndex] = (byte) (result >>> 16);
                        buffer[highIndex] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 is x + 4, so offset moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negTailSize = 0 - buffer.length % 4;
                        long position = offset;
                        // limit reduces to L - L % 4. For L=10 it is 8, so words at offsets 0 and
                        // 4 are processed, and the two remaining bytes are left to the tail
                        // states.
                        long limit = (length | negTailSize) * 2 - (length ^ negTailSize);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder is the number of bytes after the last whole word, from 0 to 3.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        int belowOne = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    // This case is the only normal exit from the loop once a non-empty key has
                    // been given.
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int bufferLength = buffer.length;
                        // The read index, the key index and the write index all reduce to
                        // buffer.length - t, with t = tailIndex. Each tail byte is therefore
                        // combined with the key byte at the same position.
                        byte current = buffer[(tail ^ bufferLength) - (~bufferLength & tail) * 2];
                        int bufferSize = buffer.length;
                        byte keyByte = key[(negTail | bufferSize) * 2 - (bufferSize ^ negTail)];
                        buffer[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~t + 2t is t - 1, so remainder steps down by one byte on each pass.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }
}
