/*
 * Looks up one string in the app's manifest meta-data and maps it to a result string.
 * getMetaDataValue fetches the application's meta-data bundle, reads one entry, trims and
 * lower-cases it, and compares it with two decoded strings. A match returns a decoded string; no
 * bundle, a failed lookup or no match returns null. readMetaData is the public entry point and
 * delegates to getMetaDataValue. The three static decoders change byte arrays in place and produce
 * the strings the lookup uses: decryptBuffer inside the lookup, decryptConstant for the two static
 * constants, and decryptArgument in readMetaData.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import unnamed.Base64Codec;
import unnamed.ObjectEquality;

/**
 * Reads a string from the application's manifest meta-data and maps it to a decoded result.
 */
public final class MetaDataReader {
    /**
     * Both strings are assigned exactly once, in the static initializer below, from bytes run
     * through decryptConstant and read as UTF-8.
     */
    public static final String PRIMARY_VALUE;
    public static final String SECONDARY_VALUE;
    /**
     * Shared instance built last in the static initializer. The class has no instance fields, so
     * every call on it depends only on its arguments.
     */
    public static final MetaDataReader INSTANCE;

    static {
        // Each constant goes through the same three steps: decode the array in place with
        // decryptConstant, build a UTF-8 string from the result, then intern it so equal strings
        // share one instance.
        byte[] data = {};
        decryptConstant(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        PRIMARY_VALUE = new String(data, charset).intern();
        byte[] secondData = {};
        decryptConstant(secondData, new byte[]{});
        SECONDARY_VALUE = new String(secondData, charset).intern();
        // Java runs static initializers top to bottom, so both constants are already set when
        // INSTANCE is assigned.
        INSTANCE = new MetaDataReader();
    }

    // Decodes the buffer in place with the given key; flattened into a state machine.
    public static void decryptConstant(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source is handed to buffer in the setup step. Every write through buffer therefore lands
        // in the caller's data array, which is how the method returns its result.
        byte[] source = data;
        byte[] keyBytes = null;
        // This value only picks a step indirectly, because each pass scrambles state into the
        // switch key. A step that sets state and continues chooses the next step. A step that
        // breaks falls through to the fixed assignment after the switch.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // For either value of bit 24, the two products add up to state << 24. The next line
            // ORs this with state >>> 8, since the subtracted part lies inside the first operand.
            // So mixedState is state rotated right by 8 bits.
            int shiftedState = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateLow = state >>> 8;
            int mixedState = ~((~stateLow | 0xbeb383ec | shiftedState) - (stateLow & 0xbeb383ec | shiftedState));
            int selector = -1171264002 - (mixedState & 2 | -130029571 - mixedState);
            // State is reset before every dispatch, so a step that continues without setting state
            // runs under this value next.
            state = -1216566512;
            // flag starts at 1 on every pass. A step clears it to take its alternative next state.
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negTail = 0 - remainder;
                        double keyByte = (byte) keyBytes[IndexArithmetic.compute(0,
                                length & 2 | MaskArithmetic.compute(negTail, -4, 1, length), negTail * 3, 1)];
                        // Every comparison with NaN is false, so the ternary yields 1 and flag is
                        // never cleared here. This step therefore always moves to state 935800592,
                        // with tailIndex set to remainder.
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // tailIndex carries the count of trailing bytes still to handle into the
                        // tail step, which steps it down.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        // The bits of data.length % 4 are a subset of data.length's, so this
                        // expression equals the word-aligned length. Length 7 gives 4. Length 3
                        // gives 0, which clears flag and leads to -10521562, the same state the
                        // word loop sets once it finishes.
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // The working arrays alias the caller's arrays rather than copies, and
                        // offset restarts at the first word.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        // (length | -t) * 2 - (length ^ -t) is length - t. The second key index
                        // reduces to the same value by splitting bufferLength's bits around
                        // negTail, so current and other are the same byte.
                        int targetIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[targetIndex];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(negTail | bufferLength) - (0x45569591 & ~negTail & bufferLength)
                                + ((negTail | 0x45569591) & bufferLength)];
                        // With other equal to current, other ^ ~current is -1, so the stored byte
                        // is 2 * current cut to a byte; 0x41 becomes 0x82. The write goes into
                        // keyBytes, which is the caller's key array.
                        keyBytes[targetIndex] = (byte) ((byte) ((byte) (other ^ ~current)
                                + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For a word-aligned offset, offset | 0xfffffffc is -4, so idx3 is offset
                        // + 3. The lines below make idx2 offset + 2 and idx1 offset + 1, covering
                        // the four bytes of one little-endian word.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        // keyWord3 uses the same bit-24 product as the state mixing, giving the
                        // top key byte shifted left 24. keyWord2 and keyWord1 multiply by 0x10000
                        // and 0x100, because ~b & mask equals mask for any b from 0 to 255.
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int idx2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = SumArithmetic.compute(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
                        int idx1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial2 = keyWord1 - 1 - (~keyPartial | keyWord1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial2 | 0xd2faa664)) - (keyPartial2 & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) buffer[idx3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[idx2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[idx1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // A comparison with NaN is false, so the ternary gives 1. 1 >>> 31 is 0,
                        // so shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial1 = -659933419 - (1983400305 - dataWord3 | dataWord3 & 2);
                        int dataPartial2 = (dataPartial1 ^ ~dataWord2) + (dataPartial1 | dataWord2) * 2 + 1;
                        int dataPartial3 = (dataPartial2 ^ dataByte0) + (dataPartial2 & dataByte0) * 2;
                        int dataWord = (dataPartial3 | dataWord1) - (0x8249843b & ~dataWord1 & dataPartial3)
                                + ((dataWord1 | 0x8249843b) & dataPartial3);
                        // ProductArithmetic.compute merges the key word with the data word. The
                        // four result bytes are then written back little-endian over the same
                        // positions, so each word is transformed in place.
                        int mixed = ProductArithmetic.compute(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        buffer[offset] = (byte) mixed;
                        buffer[idx1] = (byte) (mixed >>> 8);
                        buffer[idx2] = (byte) (mixed >>> 16);
                        buffer[idx3] = (byte) (mixed >>> 24);
                        // a ^ b plus twice a & b is a + b, so this advances offset by 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length plus -(length % 4), the aligned length again. While the
                        // new offset is below it, state returns to -1515449616, the same value
                        // setup uses when a whole word exists. Length 10 processes the words at 0
                        // and 4 and leaves bytes 8 and 9 for the tail.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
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
                        // With 0, less is 1 and the step continues with the reset state, the same
                        // path the tail step takes after its last byte, so no tail byte is
                        // touched.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        int less = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // All three index expressions reduce to buffer.length - tailIndex. The key
                        // index is taken from the data length, so key must be at least as long as
                        // data.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int bufferLength = buffer.length;
                        byte current = buffer[(tail ^ bufferLength) - (~bufferLength & tail) * 2];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1 for every k (k - 1 when odd, k + 1 when
                        // even). The stored byte is therefore k ^ current, the data byte XORed
                        // with the key byte at the same index. Key 0x5A with data 0x33 gives 0x69.
                        buffer[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + 2t is t - 1, so remainder moves one position back toward the end of
                        // the array. tailIndex below 2 continues with the reset state; otherwise
                        // the step breaks to -1058029970.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int less = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any switch key not matched above resumes at state 935800592.
                    state = 935800592;
                    continue;
            }
            // Reached only by steps that break rather than continue.
            state = -1058029970;
        }
    }

    // Decodes the buffer in place with the given key; flattened into a state machine.
    public static void decryptArgument(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Works like decryptConstant: data changes in place through buffer, and both arrays are
        // read at the same indices, so key must cover every index of data.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // The mixing at the top of each pass differs from decryptConstant's. One step goes through
        // SumArithmetic.compute, and the selector is mixedState + 0xf3f8baed, because a ^ b plus
        // twice a & b is a + b.
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int shiftedState = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateLow = state >>> 8;
            int flag = 1;
            int mixedState = SumArithmetic.compute(stateLow, shiftedState, 1, -1 - stateLow | -1 - shiftedState);
            int selector = (mixedState ^ 0xf3f8baed) + (mixedState & 0xf3f8baed) * 2;
            // Default next state for any step that continues without setting one.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int tail = 0 - (0 - remainder);
                        // remainder's bits lie inside length's, so (length & ~tail) * 2 - (length
                        // ^ tail) is length - remainder. The NaN comparison below is always false,
                        // so flag stays 1 and the next state is 1565752577.
                        double keyByte = (byte) keyBytes[(length & ~tail) * 2 - (length ^ tail)];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // For a word-aligned offset, ~offset | 0xfffffffd is -1, so idx2 is offset
                        // + 2. idx1 comes from IncrementArithmetic.compute.
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        // The subtracted part is contained in the first operand, so the difference
                        // is ~keyWord3 & ~keyWord2. The outer ~ turns that into keyWord3 |
                        // keyWord2.
                        int keyPartial = ~((keyWord3 | (~keyWord2 | 0xb46b5cf6)) - (keyWord2 & 0xb46b5cf6 | keyWord3));
                        int idx1 = IncrementArithmetic.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // a + b - (a & b) is a | b, and (x & ~k) + k is x | k. keyWord is thus the
                        // key bytes packed little-endian, with key[offset] lowest and key[idx1] in
                        // bits 8 to 15.
                        int keyWord = (keyWord1 + keyPartial - (keyWord1 & keyPartial) & ~keyByte0) + keyByte0;
                        byte dataTop = (byte) buffer[idx3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[idx2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = ~((dataWord3 | (~dataWord2 | 0xaf2f3113)) - (dataWord2 & 0xaf2f3113 | dataWord3));
                        int dataByte1 = buffer[idx1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial2 = SumArithmetic.compute(dataWord1, dataPartial, 1, -1 - dataWord1 | -1 - dataPartial);
                        // x - 1 - (~y | x) equals x | y, so the low data byte is ORed in. The data
                        // word is assembled like the key word except for the SumArithmetic.compute
                        // step.
                        int dataWord = dataPartial2 - 1 - (~(buffer[offset] & 0xff) | dataPartial2);
                        double keyValue = keyWord;
                        // A NaN comparison yields 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // adjustedKey is shiftedKey + 0xe715d017 with wrap-around, and a + b - 2(a
                        // & b) is a ^ b. Each data word is therefore XORed with that sum; a key
                        // word of 1 XORs the data with 0xe715d018.
                        int mixed = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        buffer[offset] = (byte) mixed;
                        buffer[idx1] = (byte) (mixed >>> 8);
                        buffer[idx2] = (byte) (mixed >>> 16);
                        buffer[idx3] = (byte) (mixed >>> 24);
                        // Adds 4 to offset, by the same sum identity.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int remainderValue = RemainderArithmetic.compute(buffer.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~remainderValue) * 2 - (length ^ remainderValue);
                        // While offset is below limit, the step sets 1910359311, the state setup
                        // uses when a whole word exists, so another word is processed. Otherwise
                        // the reset state applies.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // With remainder 0, the step sets 986083301, the same state the tail step
                        // sets after its last byte, so no trailing byte is touched. Otherwise it
                        // breaks to -1138188205.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        int less = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int targetIndex = IndexArithmetic.compute(0,
                                length & 2 | MaskArithmetic.compute(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = keyBytes[targetIndex];
                        int bufferLength = buffer.length;
                        int tail = 0 - negTail;
                        int combined = tail | bufferLength;
                        byte other = keyBytes[DifferenceArithmetic.compute(tail, 2, combined, bufferLength ^ tail ^ combined)];
                        // a ^ b plus twice a & b is a + b, so the key slot receives the sum of two
                        // key bytes. keyBytes is the caller's array, which this write changes.
                        keyBytes[targetIndex] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int bufferLength = buffer.length;
                        int notNegTail = ~negTail;
                        // Both reads and the write reduce to length - tailIndex. The key index is
                        // (keyLength ^ ~nt) + (keyLength | nt) * 2 + 1, and since a ^ ~b is -(a ^
                        // b) - 1, this is keyLength + nt.
                        byte current = buffer[(bufferLength | negTail) - (0xd8e528c6 & notNegTail & bufferLength)
                                + ((negTail | 0xd8e528c6) & bufferLength)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(keyLength ^ notNegTail) + (keyLength | negTail) * 2 + 1];
                        // k - c + 2 * (~k & c) equals k ^ c, so the trailing byte is XORed with
                        // the key byte at the same index. Key 0x0F with data 0xF0 gives 0xFF.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // remainder becomes tailIndex - 1. Once tailIndex is below 2, the last
                        // trailing byte is done and state 986083301 follows.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int less = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        // This is the word-aligned length, as in decryptConstant. A value of 0
                        // sends the call past the word step.
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    // Reads the meta-data entry, trims and lower-cases it, and maps known values to decoded results.
    public final String getMetaDataValue(Context context) {
        // The path runs: package lookup, read entry, trim, lower-case, first comparison, second
        // comparison, then one of the two exits below the switch.
        int state = -1530662803;
        String result = null;
        String normalized = null;
        BaseBundle metaData = null;
        String rawValue = null;
        String value = null;
        // current holds either the normalized value passed between the two comparisons or a caught
        // exception. returnValue briefly holds the bundle, but both exits overwrite it before the
        // final cast to String.
        Object current = null;
        Object returnValue = null;
        while (true) {
            // break resolved skips the failure line and lands on state = -1758531551, the success
            // exit that copies result into returnValue. break lookupFailure and break
            // bundleFailure both land on state = 1406848840, the failure exit.
            resolved: {
                bundleFailure: {
                    lookupFailure: {
                        String decoded;
                        switch (state) {
                            case -1866907279:
                                result = null;
                                break resolved;
                            case -1758531551:
                                state = -21555779;
                                returnValue = result;
                                continue;
                            case -1530662803:
                                try {
                                    // Flag 128 is PackageManager.GET_META_DATA; without it, the
                                    // returned ApplicationInfo carries no meta-data bundle. An
                                    // unknown package name raises NameNotFoundException, which
                                    // leads to the failure exit and a null return.
                                    metaData = context.getPackageManager()
                                            .getApplicationInfo(context.getPackageName(), 128).metaData;
                                    // A null bundle means the manifest declares no meta-data. Its
                                    // state, -457423506, returns null directly without passing the
                                    // shared exit.
                                    state = metaData == null ? -457423506 : -936943365;
                                    continue;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    break lookupFailure;
                                }
                            case -1433844926:
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    byte[] data = {};
                                    decryptBuffer(data, new byte[]{});
                                    Charset charset = StandardCharsets.UTF_8;
                                    // First comparison, made with ObjectEquality.areEqual. A match
                                    // goes to 1462862316. A mismatch goes to 1884837208, which
                                    // reads current, so current must be set to normalized here.
                                    state = ObjectEquality.areEqual(normalized, new String(data, charset).intern())
                                            ? 1462862316 : 1884837208;
                                    current = normalized;
                                    continue;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    break lookupFailure;
                                }
                            case -936943365:
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    byte[] data = {};
                                    int opaque = SumArithmetic.compute(18, -1, 872562825, -2137160955);
                                    decryptBuffer(data, new byte[]{});
                                    Charset charset = StandardCharsets.UTF_8;
                                    // The entry name is itself decoded from bytes. getString
                                    // returns null when the key is absent or the stored value is
                                    // not a String. That case reaches state 855946693, which sets
                                    // normalized to null and still runs both comparisons.
                                    value = metaData.getString(new String(data, charset).intern());
                                    if (value != null) {
                                        state = 1246206691;
                                        returnValue = metaData;
                                        continue;
                                    }
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    returnValue = metaData;
                                    break bundleFailure;
                                }
                                returnValue = metaData;
                                state = 855946693;
                                continue;
                            case -549927450:
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    // Base64Codec.trim is applied to the raw entry and its result
                                    // turned back into a String. A non-null value goes on to
                                    // lower-casing.
                                    value = Base64Codec.trim(rawValue).toString();
                                    if (value != null) {
                                        state = 444350341;
                                        continue;
                                    }
                                    state = 855946693;
                                    continue;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    break lookupFailure;
                                }
                            case -457423506:
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    return null;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    break lookupFailure;
                                }
                            case -21555779:
                                state = 2097018819;
                                continue;
                            case 444350341:
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    // Locale.ROOT lower-cases without locale-specific rules, so
                                    // "TITLE" becomes "title" even where the default Turkish
                                    // locale would produce a dotless i.
                                    String lowered = value.toLowerCase(Locale.ROOT);
                                    byte[] data = {};
                                    decryptBuffer(data, new byte[]{});
                                    Charset charset = StandardCharsets.UTF_8;
                                    new String(data, charset).intern();
                                    lowered.getClass();
                                    // normalized is the value the first comparison checks.
                                    normalized = lowered;
                                    state = -1433844926;
                                    continue;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    break lookupFailure;
                                }
                            case 855946693:
                                // With no usable entry, both comparisons run with null, so the
                                // outcome depends on how ObjectEquality.areEqual treats a null
                                // argument.
                                normalized = null;
                                state = -1433844926;
                                continue;
                            case 1246206691:
                                state = -549927450;
                                rawValue = value;
                                continue;
                            case 1406848840:
                                // Failure exit: the exception stays in current and is neither
                                // rethrown nor logged. returnValue is set to null, so the method
                                // returns null.
                                current = (PackageManager.NameNotFoundException) current;
                                returnValue = null;
                                state = 2097018819;
                                continue;
                            case 1462862316:
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    byte[] data = {};
                                    decryptBuffer(data, new byte[]{});
                                    Charset charset = StandardCharsets.UTF_8;
                                    decoded = new String(data, charset);
                                    // This break leaves only the switch. The code after it interns
                                    // decoded into result and takes the success exit.
                                    break;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    break lookupFailure;
                                }
                            case 1534462680:
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    byte[] data = {};
                                    // decryptBuffer packs key bytes into four 16-bit words, taking
                                    // key[2 * i] as each word's low byte, so this key is eight
                                    // bytes long.
                                    byte[] key = new byte[8];
                                    key[0] = 60;
                                    key[1] = -52;
                                    key[2] = 10;
                                    key[3] = 123;
                                    key[4] = 61;
                                    long packedValue = LongArithmetic.compute(311874274195406848L, 92651391111429L,
                                            6148914691236516945L, 6148914691236517205L);
                                    // For each 16-bit lane of packedValue, the mask 0xaaaa keeps
                                    // the odd-position bits. The shift-and-mask pairs then compact
                                    // them, and the combined lanes, masked and adjusted, form the
                                    // index of the slot that receives 22.
                                    long part3 = packedValue >>> 48 & 0xaaaaL;
                                    long spread3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                                    long packed3 = (spread3 >>> 2 | spread3) & 0xf0f0f0fL;
                                    long part2 = packedValue >>> 32 & 0xaaaaL;
                                    long spread2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                                    long packed2 = (spread2 >>> 2 | spread2) & 0xf0f0f0fL;
                                    long part1 = packedValue >>> 16 & 0xaaaaL;
                                    long spread1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                                    long packed1 = (spread1 | spread1 >>> 2) & 0xf0f0f0fL;
                                    long part0 = packedValue & 0xaaaaL;
                                    long spread0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                                    long packed0 = (spread0 >>> 2 | spread0) & 0xf0f0f0fL;
                                    key[((int) (((packed0 >>> 4 | packed0) & 0xff00ffL)
                                            + (((packed1 | packed1 >>> 4) & 0xff00ffL) << 8
                                            | (((packed2 >>> 4 | packed2) & 0xff00ffL) << 16)
                                            + (((packed3 >>> 4 | packed3) & 0xff00ffL) << 24))) & 0x208a2630) - 1824505852
                                            ^ 0xb3ca6631] = 22;
                                    key[6] = 54;
                                    key[7] = -28;
                                    decryptBuffer(data, key);
                                    Charset charset = StandardCharsets.UTF_8;
                                    decoded = new String(data, charset);
                                    break;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    break lookupFailure;
                                }
                            case 1884837208:
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    // candidate is the normalized value that the first comparison
                                    // step left in current.
                                    String candidate = (String) current;
                                    // Seven-byte buffer decoded in place by decryptBuffer. One
                                    // slot's index comes from the same lane-compaction arithmetic
                                    // used for the key in state 1534462680.
                                    byte[] data = new byte[7];
                                    data[0] = 64;
                                    data[1] = -83;
                                    data[2] = 6;
                                    long packedValue = LongArithmetic.compute(4785074604081152L, 93803159835649L,
                                            6148914691236516945L, 6148914691236517205L);
                                    long part3 = packedValue >>> 48 & 0xaaaaL;
                                    long spread3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                                    long packed3 = (spread3 >>> 2 | spread3) & 0xf0f0f0fL;
                                    long part2 = packedValue >>> 32 & 0xaaaaL;
                                    long spread2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                                    long packed2 = (spread2 >>> 2 | spread2) & 0xf0f0f0fL;
                                    long part1 = packedValue >>> 16 & 0xaaaaL;
                                    long spread1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                                    long packed1 = (spread1 >>> 2 | spread1) & 0xf0f0f0fL;
                                    long part0 = packedValue & 0xaaaaL;
                                    long spread0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                                    long packed0 = (spread0 | spread0 >>> 2) & 0xf0f0f0fL;
                                    data[0x84159e61 ^ -2147413918 + ((int) ((packed0 | packed0 >>> 4) & 0xff00ffL
                                            | (((packed1 >>> 4 | packed1) & 0xff00ffL) << 8)
                                            + (((packed2 >>> 4 | packed2) & 0xff00ffL) << 16
                                            | ((packed3 >>> 4 | packed3) & 0xff00ffL) << 24)) & 0x4148e00)] = -77;
                                    data[4] = 79;
                                    data[5] = -40;
                                    data[6] = -37;
                                    decryptBuffer(data, new byte[]{});
                                    Charset charset = StandardCharsets.UTF_8;
                                    // A match goes to 1534462680, which decodes the result with
                                    // the eight-byte key. No match goes to -1866907279, which sets
                                    // result to null and leaves through the success exit, so the
                                    // method returns null.
                                    state = ObjectEquality.areEqual(candidate, new String(data, charset).intern())
                                            ? 1534462680 : -1866907279;
                                    continue;
                                } catch (PackageManager.NameNotFoundException e2) {
                                    current = e2;
                                    break lookupFailure;
                                }
                            case 2097018819:
                                // Every path except the null-bundle case returns through this
                                // state.
                                return (String) returnValue;
                            default:
                                state = -1433844926;
                                continue;
                        }
                        try {
                            if (false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            // Shared by both match branches. Interning means repeated calls return
                            // the same String instance, and break resolved takes the success exit.
                            result = decoded.intern();
                            break resolved;
                        } catch (PackageManager.NameNotFoundException e2) {
                            current = e2;
                        }
                    }
                }
                // Failure exit, reached from the caught-exception branches.
                state = 1406848840;
                continue;
            }
            // Success exit, reached by break resolved from the match branches and from the
            // no-match case.
            state = -1758531551;
        }
    }

    /**
     * Public entry point. A null context throws NullPointerException at context.getClass() before
     * any lookup. Otherwise the result of getMetaDataValue, possibly null, is returned unchanged.
     */
    public final String readMetaData(Context context) {
        byte[] data = {};
        decryptArgument(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        context.getClass();
        return getMetaDataValue(context);
    }

    // Block decoder over 16-bit halves with a 32-round key schedule; trailing bytes are XORed with the key.
    public static void decryptBuffer(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // blockEnd computed here from ClassArithmetic.compute is replaced in state 998066383 by
        // data.length - data.length % 4. That state then hands over to the block-loop test.
        int classKey = ClassArithmetic.compute(MetaDataReader.class, 12);
        int blockEnd = (classKey | 0x954fecc5) - ((0x14decc5 | classKey) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // index is reused three ways: as the key-word counter in states 766056152 and -1489518479,
        // as the block offset in the block states, and as the trailing-byte count in the last
        // states.
        int state = -1740520186;
        int index = 0;
        short v0 = 0;
        short v1 = 0;
        // sum and round are reset when each block is loaded, so every block runs its own 32 rounds
        // from the same starting sum.
        short sum = 0;
        int round = 0;
        while (true) {
            int left;
            int right;
            switch (state) {
                case -2143294076:
                    // index below blockEnd loads another whole block. Otherwise trailing-byte
                    // handling starts.
                    state = index < blockEnd ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // Each round updates v1 first from v0, keyWords[2], keyWords[3] and sum,
                        // then updates v0 from the new v1. Swapping the two updates would change
                        // every output block.
                        int mixV0 = (short) ((v0 << ProductArithmetic.compute(-1985986387, 2, -1985986391, -1985986387))
                                + keyWords[2]) ^ v0 + sum;
                        short k3 = keyWords[3];
                        int negShift = -(v0 >>> 5);
                        int combined = negShift | k3;
                        int rightPart = combined - negShift * 2 + (negShift ^ k3 ^ combined);
                        int negMix = -BitwiseArithmetic.compute(rightPart | ~mixV0, 2, rightPart - mixV0, 2);
                        v1 = (short) DifferenceArithmetic.compute(v1, 3,
                                -(MaskArithmetic.compute(v1, -4, 1, negMix) | negMix & 2), 1);
                        // (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum) reduces to sum +
                        // v1. The update is therefore ((v1 << 4) + keyWords[0]) ^ (sum + v1) ^
                        // ((v1 >>> 5) + keyWords[1]), and the compound assignment casts the result
                        // back to short.
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        // ShortArithmetic.compute moves sum on each round, and the cast keeps it
                        // within a short.
                        sum = (short) ShortArithmetic.compute(5638, 2, 29227, sum);
                        // The break leads to state 2093236949, which checks the round count.
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<MetaDataReader> type = MetaDataReader.class;
                        byte first = data[index];
                        // v0 is built from data[index] and data[index + 1], with
                        // ClassArithmetic.compute taking part. For an even index, (1 & index) * 2
                        // + (1 ^ index) is index + 1.
                        v0 = (short) (255 - (first | 0xff) + (ClassArithmetic.compute(type, first) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)]
                                & (ClassArithmetic.compute(MetaDataReader.class, -6) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int combined = negIndex | 2;
                        // v1 packs data[index + 2] and data[index + 3] little-endian. The first
                        // index reduces to 2 + index.
                        v1 = (short) (data[combined - negIndex * 2 + (negIndex ^ 2 ^ combined)] & 0xff
                                | (data[index + 3] & 0xff) << 8);
                        // Every block starts from sum -14624 and round 0.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    // keyWords is created fresh on each call. The caller's key array is only read
                    // in this method.
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // For each i from 0 to 3, (~i & 2) * (~2 & i) + (2 & i) * (2 | i) is 2i,
                        // so key[2i] is the low byte of keyWords[i].
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2
                                + ((ClassArithmetic.compute(MetaDataReader.class, 12) | 0xfff7dfff) - -67642971 ^ 0x408265b)]
                                & 0xff)
                                << ((ClassArithmetic.compute(MetaDataReader.class, 12) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (high ^ low) + (low & high) is high | low, so the key word is the OR of
                        // the two shifted bytes.
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        left = ((ClassArithmetic.compute(MetaDataReader.class, 12) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        right = -533943416;
                        state = right ^ left;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int combined = negLength | negIndex;
                        // Both indices reduce to data.length - index, so this XORs data[length -
                        // index] with key[index % 8]. With length 10 and index 2, data[8] is XORed
                        // with key[2]; index 1 pairs data[9] with key[1].
                        data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] =
                                (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        left = SumArithmetic.compute(2, -3, 268567684,
                                (ClassArithmetic.compute(MetaDataReader.class, 12) | 0x6d1bd13) & 0x468d5000);
                        right = 836032333;
                        state = right ^ left;
                        continue;
                    }
                case 766056152:
                    if (index < 4) {
                        left = ConstantArithmetic.compute(1913346235, 2, -1913346236, 1);
                        right = -717449014;
                        state = right ^ left;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // index becomes the number of bytes after the last whole block, from 0 to 3.
                    // With 0, state 1734050766 goes straight to the return.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassArithmetic.compute(MetaDataReader.class, 12) | 0x12b95885) & 0x16208a48) - 1996488432
                            ^ 0x9f208b58;
                    blockEnd = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes the block back little-endian in place: v0 into index and index + 1,
                    // and v1 into the next two bytes. The third position comes from
                    // OffsetArithmetic.compute and stores a masked low byte of v1.
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[OffsetArithmetic.compute(-1, 2, 2, 2, index)] =
                            (byte) ((MaskConstantArithmetic.compute(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassArithmetic.compute(MetaDataReader.class, 10) + 2092810503
                            ^ 0x7cbdc0fa) & 0xff);
                    // Steps to the next 4-byte block and returns to the block-loop test.
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Runs 32 rounds per block. After the last, state 1771480224 stores the block.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // Any unmatched state gets its successor from the helper arithmetic below.
                    left = DifferenceArithmetic.compute(45165696, 3,
                            -MaskArithmetic.compute(45165696, -4, 1, -1811807712), 1);
                    right = -361272203;
                    state = right ^ left;
                    continue;
            }
            state = 2093236949;
        }
    }
}
