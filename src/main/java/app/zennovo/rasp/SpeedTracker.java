/*
 * Estimates speed in km/h from two successive last-known device locations. updateLastFix stores a
 * LocationFix (a location plus the wall-clock time) in lastFix. Each getSpeedKmh call measures the
 * distance from that fix to the newest location, divides it by the elapsed seconds and replaces
 * lastFix. lastFix is the state the two share, so updateLastFix must run first or getSpeedKmh
 * yields 0. Both methods gate on hasLocationPermission and read positions through
 * findLastKnownLocation, and the permission name, the provider name and the LocationFix.toString
 * text come from byte arrays that the static in-place decoders xorDecode, unmaskWords and
 * decodeWords rewrite before they are read as UTF-8.
 */
package app.zennovo.rasp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;

public final class SpeedTracker {

    /**
     * Divisor that turns the millisecond gap between two fixes into seconds.
     */
    public static final double MILLIS_PER_SECOND = 1000.0;
    /**
     * Factor from metres per second to km/h: 1 m/s is 3.6 km/h.
     */
    public static final double KMH_PER_MS = 3.6;
    public static final Companion Companion = new Companion(null);

    /**
     * Baseline fix for the next speed reading. It is null until updateLastFix finds a location,
     * and both updateLastFix and getSpeedKmh overwrite it.
     */
    public LocationFix lastFix;
    public final Context context;
    /**
     * May be null; findLastKnownLocation then always returns null, so every speed reading is 0.
     */
    public final LocationManager locationManager;

    public SpeedTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    // Decodes the data in place, word by word, using the key bytes.
    public static void decodeWords(byte[] data, byte[] key) {
        // Rewrites data in place in two phases: first whole 4-byte words from index 0 up to
        // data.length minus data.length % 4, then the leftover tail bytes. Some steps also change
        // key bytes. Key bytes are read at indexes below data.length, so key must be at least that
        // long.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        // On each pass the loop turns state into a switch selector. A case that continues sets the
        // next state itself, a case that breaks gets the state assigned after the switch, and the
        // return case ends the method.
        while (true) {
            // By the product identity (x&y)(x|y)+(x&~y)(~x&y) = x*y, highByte is state times
            // 0x1000000, which is the low byte of state moved to bits 24–31.
            int highByte = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | highByte) - (shifted & 0xbeb383ec | highByte));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // Default next state, kept by a case that continues without assigning state.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - remainder;
                        double value = (byte) keyBytes[IntMixer.compute(0, length & 2 | IntFolder.compute(negIndex, -4, 1, length), negIndex * 3, 1)];
                        // A comparison with NaN is always false, so the conditional yields 1. The
                        // test never passes, flag stays 1 and state becomes 935800592.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // tailIndex starts at the tail byte count, and the tail steps count it
                        // down.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int padding = 0 - (0 - data.length % 4);
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // target is length + negIndex, that is buffer.length - tailIndex, because
                        // (a|b)*2 - (a^b) equals a+b. With length 26 and tailIndex 2 it is 24.
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[target];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(negIndex | bufferLength) - (0x45569591 & ~negIndex & bufferLength) + ((negIndex | 0x45569591) & bufferLength)];
                        // The key byte becomes other + current (mod 256). other ^ ~current equals
                        // -(other^current)-1, and adding 2*(other|current)+1 leaves other+current.
                        keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // index3, index2 and index1 resolve to offset+3, offset+2 and offset+1 for
                        // the multiples of 4 that offset takes. For example, offset 4 gives 7, 6
                        // and 5.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        // keyByte3 is keyHigh times 0x1000000 by the same product identity, which
                        // puts the key byte at offset+3 in bits 24–31. keyByte2 and keyByte1
                        // multiply the unsigned bytes by 0x10000 and 0x100, because ~v & 0x10000
                        // is 0x10000 for any v from 0 to 255.
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyValue2 = keyBytes[index2] & 0xff;
                        int keyByte2 = keyValue2 * (~keyValue2 & 0x10000);
                        int keyUpper = IntCombiner.compute(keyByte2, keyByte3, 1, -1 - keyByte2 | -1 - keyByte3);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyValue1 = keyBytes[index1] & 0xff;
                        int keyByte1 = keyValue1 * (~keyValue1 & 0x100);
                        int keyUpperThree = keyByte1 - 1 - (~keyUpper | keyByte1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                        byte dataHigh = (byte) buffer[index3];
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataValue2 = buffer[index2] & 0xff;
                        int dataByte2 = dataValue2 * (~dataValue2 & 0x10000);
                        int dataValue1 = buffer[index1] & 0xff;
                        int dataByte1 = dataValue1 * (~dataValue1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyAsDouble = keyWord;
                        // A comparison with NaN is always false, so the conditional is 1, 1 >>> 31
                        // is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // dataPart through dataWord mix the four data bytes with fixed constants,
                        // and IntBlender then merges the result with the key word.
                        int dataPart = -659933419 - (1983400305 - dataByte3 | dataByte3 & 2);
                        int dataWithByte2 = (dataPart ^ ~dataByte2) + (dataPart | dataByte2) * 2 + 1;
                        int dataWithByte0 = (dataWithByte2 ^ dataByte0) + (dataWithByte2 & dataByte0) * 2;
                        int dataWord = (dataWithByte0 | dataByte1) - (0x8249843b & ~dataByte1 & dataWithByte0) + ((dataByte1 | 0x8249843b) & dataWithByte0);
                        int result = IntBlender.compute(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // result is written back least significant byte first: bits 0–7 to offset,
                        // 8–15 to offset+1, 16–23 to offset+2 and 24–31 to offset+3.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4)*2 equals x + 4, so offset steps through 0, 4, 8 and so
                        // on.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length - length % 4, since (a|b)*2-(a^b) is a+b. For 26 bytes
                        // it is 24, so words start at 0 through 20 and the last two bytes are left
                        // to the tail steps.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // The sign bit of the -1/0/1 comparison makes hasMore 1 only while offset
                        // < limit.
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder is the tail byte count, from 0 to 3. belowOne is 1 exactly
                        // when the count is 0, as for a 24-byte array, so no tail step is needed.
                        remainder = buffer.length % 4;
                        long tail = remainder;
                        int belowOne = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int bufferLength = buffer.length;
                        byte current = buffer[(index ^ bufferLength) - (~bufferLength & index) * 2];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                        buffer[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~t + 2t equals t - 1, so remainder steps down by one per tail byte.
                        // belowTwo then marks a tailIndex below 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // A selector that matches no case routes to a fixed state and the loop tries
                    // again.
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    // Decodes the data in place by combining each byte with the key byte at the same position.
    public static void xorDecode(byte[] data, byte[] key) {
        // XORs each data byte in place with the key byte at the same index, walking indexes from 0
        // to data.length - 1. Key must be at least data.length long, or the key read throws. One
        // case also rewrites the key byte at the current position.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int position = 0;
        int next = 0;
        int state = -1850458006;
        byte[] buffer = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // Because x - 1 - (~y | x) equals x | y and the two parts do not overlap, mixed is
            // state rotated right by 8 bits. It feeds the selector.
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[position];
                        int negated = 0 - (byte) current;
                        // (a & ~b) - (~a & b) equals a - b, and here b is -current, so the key
                        // byte becomes 2 * current mod 256. For example, 40 becomes 80 and 100
                        // becomes -56.
                        keyBytes[position] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[next];
                        // The NaN comparison is always false, so flag stays 1 and state becomes
                        // 614229416. position takes next, the index of the next byte to handle.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        position = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // flag is 0 only for an empty data array, which selects a different next state
                    // than non-empty data does.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    buffer = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = buffer[position];
                        byte keyByte = keyBytes[position];
                        // (k + d) - 2(k & d) equals k ^ d, so each data byte is XORed with its key
                        // byte. For example, 0x5A with key 0x0F becomes 0x55.
                        buffer[position] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (x ^ 1) + 2(x & 1) equals x + 1. State 1985663266 is set only while next
                        // < buffer.length.
                        next = (position ^ 1) + (position & 1) * 2;
                        long index = next;
                        long length = buffer.length;
                        if (((index < length ? -1 : index == length ? 0 : 1) >>> 31 & 1) != 0) {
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

    /**
     * Fills a 39-byte array and a 39-byte key, runs xorDecode on them, reads the result as UTF-8
     * and asks PermissionHelper.isGranted about that permission for context. Every slot is written
     * before the decode; most slots get literals and a few get computed values.
     */
    public final boolean hasLocationPermission() {
        Context appContext = context;
        byte[] encoded = new byte[39];
        encoded[0] = -38;
        encoded[1] = -29;
        encoded[2] = 73;
        encoded[3] = -45;
        encoded[4] = -20;
        encoded[5] = 14;
        encoded[6] = -44;
        encoded[7] = -93;
        encoded[8] = 71;
        encoded[9] = 4;
        encoded[10] = -8;
        encoded[11] = -46;
        encoded[12] = -64;
        encoded[13] = 55;
        encoded[14] = 30;
        encoded[15] = -97;
        encoded[16] = 4;
        encoded[17] = -75;
        encoded[18] = 0;
        encoded[19] = -20;
        encoded[20] = 127;
        // Byte 21 comes from IntCombiner XORed with a constant instead of a literal.
        encoded[21] = (byte) (IntCombiner.compute(0, -1, 540164097, 1501831704) ^ 0x79b66266);
        encoded[22] = 102;
        encoded[23] = 38;
        encoded[24] = -98;
        encoded[25] = 29;
        encoded[26] = -60;
        encoded[27] = -7;
        encoded[28] = 99;
        encoded[29] = 103;
        encoded[30] = 80;
        encoded[31] = 67;
        long firstMix = LongMixer.compute(1172061803023171584L, 70460029276229L, 6148914691236516945L, 6148914691236517205L);
        // first0 to first3 each take the odd bits (mask 0xaaaa) of one 16-bit lane of firstMix.
        // The shift-and-mask steps with 0x33333333, 0x0f0f0f0f and 0x00ff00ff then squeeze those 8
        // bits into one byte.
        long first3 = firstMix >>> 48 & 0xaaaaL;
        long first3Pairs = (first3 >>> 2 | first3 >>> 1) & 0x33333333L;
        long first3Nibbles = (first3Pairs >>> 2 | first3Pairs) & 0xf0f0f0fL;
        long first2 = firstMix >>> 32 & 0xaaaaL;
        long first2Pairs = (first2 >>> 2 | first2 >>> 1) & 0x33333333L;
        long first2Nibbles = (first2Pairs >>> 2 | first2Pairs) & 0xf0f0f0fL;
        long first1 = firstMix >>> 16 & 0xaaaaL;
        long first1Pairs = (first1 >>> 2 | first1 >>> 1) & 0x33333333L;
        long first1Nibbles = (first1Pairs >>> 2 | first1Pairs) & 0xf0f0f0fL;
        long first0 = firstMix & 0xaaaaL;
        long first0Pairs = (first0 >>> 2 | first0 >>> 1) & 0x33333333L;
        long first0Nibbles = (first0Pairs >>> 2 | first0Pairs) & 0xf0f0f0fL;
        // The four compacted bytes are packed into an int, lane 0 in bits 0–7 up to lane 3 in bits
        // 24–31. The int is then ORed, subtracted and XORed with constants, and the cast keeps the
        // low 8 bits.
        encoded[32] = (byte) (((int) (((first0Nibbles >>> 4 | first0Nibbles) & 0xff00ffL) + ((((first1Nibbles >>> 4 | first1Nibbles) & 0xff00ffL) << 8)
                + (((first2Nibbles >>> 4 | first2Nibbles) & 0xff00ffL) << 16 | ((first3Nibbles >>> 4 | first3Nibbles) & 0xff00ffL) << 24))) | 0xcff7dbbc)
                - -1879731268 ^ 0x700a6c35);
        encoded[33] = -34;
        encoded[34] = 71;
        encoded[35] = -20;
        encoded[36] = -36;
        encoded[37] = -14;
        encoded[38] = 82;
        byte[] keyBytes = new byte[39];
        keyBytes[0] = -69;
        keyBytes[1] = -115;
        keyBytes[2] = 45;
        keyBytes[3] = -95;
        keyBytes[4] = -125;
        keyBytes[5] = 103;
        keyBytes[6] = -80;
        keyBytes[7] = -115;
        keyBytes[8] = 55;
        keyBytes[9] = 97;
        keyBytes[10] = -118;
        keyBytes[11] = -65;
        keyBytes[12] = -87;
        keyBytes[13] = 68;
        keyBytes[14] = 109;
        keyBytes[15] = -10;
        keyBytes[16] = 107;
        keyBytes[17] = -37;
        keyBytes[18] = 46;
        keyBytes[19] = -83;
        keyBytes[20] = 60;
        keyBytes[21] = 61;
        keyBytes[22] = 35;
        keyBytes[23] = 117;
        keyBytes[24] = -51;
        keyBytes[25] = 66;
        keyBytes[26] = -126;
        keyBytes[27] = -80;
        keyBytes[28] = 45;
        long secondMix = LongMixer.compute(93823560581120L, 1431655765L, 6148820866244280320L, 260L);
        // The same lane compaction as for firstMix, but on the even bits (mask 0x5555), produces
        // secondValue.
        long second3 = secondMix >>> 48 & 0x5555L;
        long second3Pairs = (second3 >>> 1 | second3) & 0x33333333L;
        long second3Nibbles = (second3Pairs >>> 2 | second3Pairs) & 0xf0f0f0fL;
        long second2 = secondMix >>> 32 & 0x5555L;
        long second2Pairs = (second2 >>> 1 | second2) & 0x33333333L;
        long second2Nibbles = (second2Pairs >>> 2 | second2Pairs) & 0xf0f0f0fL;
        long second1 = secondMix >>> 16 & 0x5555L;
        long second1Pairs = (second1 >>> 1 | second1) & 0x33333333L;
        long second1Nibbles = (second1Pairs >>> 2 | second1Pairs) & 0xf0f0f0fL;
        long second0 = secondMix & 0x5555L;
        long second0Pairs = (second0 >>> 1 | second0) & 0x33333333L;
        long second0Nibbles = (second0Pairs >>> 2 | second0Pairs) & 0xf0f0f0fL;
        long secondValue = (int) (((second0Nibbles >>> 4 | second0Nibbles) & 0xff00ffL) + ((((second1Nibbles >>> 4 | second1Nibbles) & 0xff00ffL) << 8)
                + (((second2Nibbles >>> 4 | second2Nibbles) & 0xff00ffL) << 16 | ((second3Nibbles >>> 4 | second3Nibbles) & 0xff00ffL) << 24)));
        // Each byte of secondValue is spread over the even bit positions of a 16-bit lane. The
        // first multiply repeats the byte in every byte lane, the mask keeps one distinct bit per
        // lane, and the second multiply with >>> 49 lines those bits up at every second position.
        long thirdMix = LongMixer.compute(1248904471665180672L, 23450538299729L,
                ((((secondValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((secondValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((secondValue >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((secondValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long third3 = thirdMix >>> 48 & 0xaaaaL;
        long third3Pairs = (third3 >>> 2 | third3 >>> 1) & 0x33333333L;
        long third3Nibbles = (third3Pairs >>> 2 | third3Pairs) & 0xf0f0f0fL;
        long third2 = thirdMix >>> 32 & 0xaaaaL;
        long third2Pairs = (third2 >>> 2 | third2 >>> 1) & 0x33333333L;
        long third2Nibbles = (third2Pairs >>> 2 | third2Pairs) & 0xf0f0f0fL;
        long third1 = thirdMix >>> 16 & 0xaaaaL;
        long third1Pairs = (third1 >>> 2 | third1 >>> 1) & 0x33333333L;
        long third1Nibbles = (third1Pairs >>> 2 | third1Pairs) & 0xf0f0f0fL;
        long third0 = thirdMix & 0xaaaaL;
        long third0Pairs = (third0 >>> 1 | third0 >>> 2) & 0x33333333L;
        long third0Nibbles = (third0Pairs | third0Pairs >>> 2) & 0xf0f0f0fL;
        // slotBase keeps only the bits of the third packed int selected by 0x200061c, plus a
        // constant. Since (a|b)-(a&b) is a^b, the key index on the next line is slotBase XOR
        // 0x3122641.
        int slotBase = 17965120 + ((int) (((third0Nibbles >>> 4 | third0Nibbles) & 0xff00ffL) + ((((third1Nibbles >>> 4 | third1Nibbles) & 0xff00ffL) << 8)
                + (((third2Nibbles >>> 4 | third2Nibbles) & 0xff00ffL) << 16 | ((third3Nibbles >>> 4 | third3Nibbles) & 0xff00ffL) << 24))) & 0x200061c);
        keyBytes[(0x3122641 | slotBase) - (slotBase & 0x3122641)] = 34;
        keyBytes[30] = 15;
        keyBytes[31] = 15;
        keyBytes[32] = 57;
        keyBytes[33] = -99;
        keyBytes[34] = 6;
        // Key byte 35 stores the low 8 bits of an IntBlender result.
        keyBytes[35] = (byte) IntBlender.compute(-68, 2, 398981812, -398981876);
        keyBytes[36] = -107;
        keyBytes[37] = -67;
        keyBytes[38] = 28;
        // Both arrays hold 39 bytes, which meets xorDecode's rule that the key be at least as long
        // as the data. encoded is overwritten in place and is read only afterwards.
        xorDecode(encoded, keyBytes);
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled instance of the decoded name, so repeated calls hand the same
        // String object to PermissionHelper.isGranted.
        return PermissionHelper.isGranted(appContext, new String(encoded, charset).intern());
    }

    /**
     * True once a location has been stored, until a later update finds none.
     */
    public final boolean hasLastFix() {
        return lastFix != null;
    }

    /**
     * Refreshes lastFix only when the permission check passes. A found location is stamped with
     * the current wall-clock time, no location clears lastFix to null, and without permission
     * lastFix stays as it was. Calling this before getSpeedKmh gives that method its starting
     * point.
     */
    @SuppressLint("MissingPermission")
    public final void updateLastFix() {
        if (hasLocationPermission()) {
            Location location = findLastKnownLocation();
            lastFix = location != null ? new LocationFix(location, System.currentTimeMillis()) : null;
        }
    }

    /**
     * Returns null when no LocationManager was supplied. Otherwise the provider bytes go through
     * unmaskWords, are read as UTF-8 and passed to getLastKnownLocation, which may itself return
     * null.
     */
    @SuppressLint("MissingPermission")
    public final Location findLastKnownLocation() {
        LocationManager manager = locationManager;
        if (manager == null) {
            return null;
        }
        byte[] provider = {};
        unmaskWords(provider, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return manager.getLastKnownLocation(new String(provider, charset).intern());
    }

    /**
     * Returns 0.0 and leaves lastFix untouched when permission is missing, no earlier fix exists
     * or no current location is found. Otherwise the result is the metres between the two fixes
     * divided by the elapsed seconds, times 3.6.
     */
    @SuppressLint("MissingPermission")
    public final double getSpeedKmh() {
        if (!hasLocationPermission()) {
            return 0.0;
        }
        LocationFix previousFix = lastFix;
        if (previousFix == null) {
            return 0.0;
        }
        Location location = findLastKnownLocation();
        if (location == null) {
            return 0.0;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // distanceTo gives metres, and seconds comes from the two wall-clock stamps. For example,
        // 50 m over 5000 ms is 5 s, which is 10 m/s or 36 km/h.
        float distance = previousFix.location.distanceTo(location);
        double seconds = (currentTimeMillis - previousFix.timestamp) / MILLIS_PER_SECOND;
        // The new fix is stored before the interval check. A zero or negative interval, as after a
        // backward clock step, returns 0.0 instead of dividing, yet still moves the baseline
        // forward.
        lastFix = new LocationFix(location, currentTimeMillis);
        if (seconds <= 0.0) {
            return 0.0;
        }
        return distance / seconds * KMH_PER_MS;
    }

    // Decodes the data in place, word by word, using the key bytes.
    public static void unmaskWords(byte[] data, byte[] key) {
        // Uses the same two-phase layout as decodeWords: whole 4-byte words first, then the
        // trailing data.length % 4 bytes. Here the word result is the key word plus a constant,
        // XORed with the data word, and the word limit comes from IntReducer. Key bytes are read
        // by data index, so key must cover the data length.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int highByte = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int combined = IntCombiner.compute(shifted, highByte, 1, -1 - shifted | -1 - highByte);
            int folded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int index = 0 - (0 - remainder);
                        // The key index is length - remainder, because (a & ~b)*2 - (a ^ b) equals
                        // a - b. The NaN comparison is always false, so flag stays 1 and state
                        // becomes 1565752577.
                        double value = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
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
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // index3 and index2 are offset+3 and offset+2 for offsets that are
                        // multiples of 4. index1 comes from IntShuffler.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyValue2 = keyBytes[index2] & 0xff;
                        int keyByte2 = keyValue2 * (~keyValue2 & 0x10000);
                        int keyUpper = ~((keyByte3 | (~keyByte2 | 0xb46b5cf6)) - (keyByte2 & 0xb46b5cf6 | keyByte3));
                        int index1 = IntShuffler.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyValue1 = keyBytes[index1] & 0xff;
                        int keyByte1 = keyValue1 * (~keyValue1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // x + y - (x & y) is x | y, and (z & ~b) + b is z | b, so keyWord ORs
                        // keyByte1, keyUpper and keyByte0 together.
                        int keyWord = (keyByte1 + keyUpper - (keyByte1 & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataHigh = (byte) buffer[index3];
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataValue2 = buffer[index2] & 0xff;
                        int dataByte2 = dataValue2 * (~dataValue2 & 0x10000);
                        int dataUpper = ~((dataByte3 | (~dataByte2 | 0xaf2f3113)) - (dataByte2 & 0xaf2f3113 | dataByte3));
                        int dataValue1 = buffer[index1] & 0xff;
                        int dataByte1 = dataValue1 * (~dataValue1 & 0x100);
                        int dataUpperThree = IntCombiner.compute(dataByte1, dataUpper, 1, -1 - dataByte1 | -1 - dataUpper);
                        // x - 1 - (~y | x) equals x | y, so dataWord ORs the unsigned byte at
                        // offset into dataUpperThree.
                        int dataWord = dataUpperThree - 1 - (~(buffer[offset] & 0xff) | dataUpperThree);
                        double keyAsDouble = keyWord;
                        // As in decodeWords, the NaN comparison makes the shift 0, so shiftedKey
                        // is keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + 2(a & c) equals a + c, so offsetKey is shiftedKey plus a fixed
                        // constant. result is then offsetKey XOR dataWord, because a + b - 2(a &
                        // b) equals a ^ b.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // Advances offset by 4, as in decodeWords.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int tailLength = IntReducer.compute(buffer.length, 4, 0, 0);
                        long position = offset;
                        // limit is length minus the IntReducer result, since (a & ~b)*2 - (a ^ b)
                        // is a - b. The word state is set only while offset < limit.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // The tail count is from 0 to 3. A count of 0 picks state 986083301 and
                        // skips the tail steps.
                        remainder = buffer.length % 4;
                        long tail = remainder;
                        int belowOne = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // target comes from IntMixer and IntFolder. The key byte there becomes
                        // other + current mod 256, because (a ^ b) + 2(a & b) equals a + b.
                        int target = IntMixer.compute(0, length & 2 | IntFolder.compute(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBytes[target];
                        int bufferLength = buffer.length;
                        int index = 0 - negIndex;
                        int combinedIndex = index | bufferLength;
                        byte other = keyBytes[IntMerger.compute(index, 2, combinedIndex, bufferLength ^ index ^ combinedIndex)];
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int bufferLength = buffer.length;
                        int inverted = ~negIndex;
                        byte current = buffer[(bufferLength | negIndex) - (0xd8e528c6 & inverted & bufferLength) + ((negIndex | 0xd8e528c6) & bufferLength)];
                        int keyLength = buffer.length;
                        // The key index is keyLength + negIndex, that is length - tailIndex,
                        // because ~(a ^ b) + 2(a | b) + 1 equals a + b. The write goes to the same
                        // position, and its value (k - c) + 2(~k & c) equals k ^ c.
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negIndex) * 2 + 1];
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // remainder becomes tailIndex - 1. belowTwo, set for a tailIndex of 0 or
                        // 1, routes to state 986083301.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // The two negations cancel, so padding is length % 4. (a & ~b) - (~a & b)
                        // is a - b, so flag is 0 when there is no whole word: 3 bytes give 0,
                        // while 26 give 24.
                        int padding = 0 - (0 - data.length % 4);
                        if ((length & ~padding) - (~length & padding) <= 0) {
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
                    // An unmatched selector keeps the state set before the switch.
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Holds no state. Both constructors do nothing, and the marker argument is ignored.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(SyntheticMarker marker) {}
    }

    /**
     * Immutable pair of a Location and the wall-clock millisecond time it was taken, with equality
     * over both.
     */
    public static final class LocationFix {
        public final Location location;
        public final long timestamp;

        public LocationFix(Location location, long timestamp) {
            this.location = location;
            this.timestamp = timestamp;
        }

        // Decodes the data in place, word by word, using the key bytes.
        public static void decodeWords(byte[] data, byte[] key) {
            // Follows the same word-then-tail structure as SpeedTracker.decodeWords, and toString
            // uses it. Each word becomes shiftedKey XOR dataWord passed through a constant-based
            // final step. Each tail step XORs the data byte at length - tailIndex with the key
            // byte at that index and writes the result where IntMixer points. Key must reach
            // data.length.
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] source = data;
            byte[] keyBytes = null;
            int tailIndex = 0;
            int offset = 0;
            int remainder = 0;
            int state = -894652659;
            byte[] buffer = null;
            while (true) {
                int highByte = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int mixed = shifted + highByte - (shifted & highByte);
                int folded = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
                // Next state when the word phase is skipped or finishes.
                int fallback = 145880015;
                state = 1298988808;
                int flag = 1;
                switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                    case -1970406716:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - tailIndex;
                            int inverted = ~negIndex;
                            int target = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                            byte current = keyBytes[target];
                            int bufferLength = buffer.length;
                            byte other = keyBytes[(bufferLength ^ inverted) + (negIndex | bufferLength) * 2 + 1];
                            int negated = 0 - (byte) current;
                            // 2(a & ~b) - (a ^ b) equals a - b, and b is -current, so the key byte
                            // becomes other + current mod 256. other is read at length -
                            // tailIndex.
                            keyBytes[target] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                            state = -34715366;
                            continue;
                        }
                    case -1882653318:
                        {
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyHigh = (byte) keyBytes[index3];
                            int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                            // index3 and index2 are offset+3 and offset+2 for multiples of 4.
                            // index1 comes from IntShuffler.
                            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int keyValue2 = keyBytes[index2] & 0xff;
                            int keyByte2 = keyValue2 * (~keyValue2 & 0x10000);
                            int keyUpper = ~((~keyByte2 | 0x45bca602 | keyByte3) - (keyByte2 & 0x45bca602 | keyByte3));
                            int index1 = IntShuffler.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                            int keyValue1 = keyBytes[index1] & 0xff;
                            // (~u & v) + u is u | v, so keyUpperThree ORs keyByte1 into keyUpper.
                            // The next line ORs in byte 0 through x - 1 - (~y | x) = x | y.
                            int keyUpperThree = (~keyUpper & keyValue1 * (~keyValue1 & 0x100)) + keyUpper;
                            int keyWord = keyUpperThree - 1 - (~(keyBytes[offset] & 0xff) | keyUpperThree);
                            byte dataHigh = (byte) buffer[index3];
                            int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                            int dataValue2 = buffer[index2] & 0xff;
                            int dataByte2 = dataValue2 * (~dataValue2 & 0x10000);
                            int dataUpper = ~((dataByte3 | (~dataByte2 | 0xe56f6087)) - (dataByte2 & 0xe56f6087 | dataByte3));
                            int dataValue1 = buffer[index1] & 0xff;
                            int dataByte1 = dataValue1 * (~dataValue1 & 0x100);
                            int dataByte0 = buffer[offset] & 0xff;
                            // By the same OR identities, dataWord is dataByte1 | dataUpper |
                            // dataByte0.
                            int dataWord = (dataByte1 + dataUpper - (dataByte1 & dataUpper) & ~dataByte0) + dataByte0;
                            double keyAsDouble = keyWord;
                            int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            // xored is shiftedKey ^ dataWord, since a + b - 2(a & b) equals a ^ b.
                            // result applies one more constant-based step to it.
                            int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            int result = 659933421 - (xored & 2 | -1983400303 - xored);
                            buffer[offset] = (byte) result;
                            buffer[index1] = (byte) (result >>> 8);
                            buffer[index2] = (byte) (result >>> 16);
                            buffer[index3] = (byte) (result >>> 24);
                            // Advances offset by 4, since (x ^ 4) + 2(x & 4) equals x + 4.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long position = offset;
                            // limit is length - length % 4, because (a ^ b) + 2(a & b) is a + b.
                            // For example, 26 bytes give 24.
                            long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                            int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            if (hasMore != 0) {
                                fallback = 196573321;
                            }
                            if (hasMore != 0) {
                                state = -826922365;
                                continue;
                            }
                            state = fallback;
                            continue;
                        }
                    case -625567707:
                        return;
                    case 172635213:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - remainder;
                            // The index is length - remainder. The NaN comparison is always false,
                            // so flag stays 1 and state becomes -34715366.
                            double value = (byte) keyBytes[(length ^ negIndex) + (length & negIndex) * 2];
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -34715366;
                            } else {
                                state = 196573321;
                            }
                            tailIndex = remainder;
                            continue;
                        }
                    case 614184219:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - tailIndex;
                            int foldedLength = IntFolder.compute(negIndex, -4, 1, length);
                            int bufferLength = buffer.length;
                            // current and keyByte are both read at length - tailIndex. Their XOR,
                            // (k + c) - 2(k & c), goes to the index IntMixer gives.
                            byte current = buffer[(bufferLength ^ negIndex) + (bufferLength & negIndex) * 2];
                            int keyLength = buffer.length;
                            int index = 0 - negIndex;
                            byte keyByte = keyBytes[(~index & keyLength) * 2 - (keyLength ^ index)];
                            buffer[IntMixer.compute(0, length & 2 | foldedLength, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                    - (byte) ((byte) (keyByte & current) * 2));
                            // The two constants are bitwise complements, and (A | t) + (~A | t)
                            // equals t - 1, so remainder steps down by one per tail byte. For
                            // example, 2 becomes 1.
                            remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                            long position = tailIndex;
                            int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                            if (belowTwo != 0) {
                                state = 196573321;
                            }
                            if (belowTwo != 0) {
                                break;
                            }
                            continue;
                        }
                    case 835516413:
                        {
                            int length = data.length;
                            int padding = 0 - (0 - data.length % 4);
                            // (a ^ b) - 2(~a & b) equals a - b, so flag is 0 when data.length -
                            // data.length % 4 is 0.
                            if ((length ^ padding) - (~length & padding) * 2 <= 0) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                fallback = 196573321;
                            }
                            if (flag != 0) {
                                state = -826922365;
                            } else {
                                state = fallback;
                            }
                            keyBytes = key;
                            buffer = source;
                            offset = 0;
                            continue;
                        }
                    case 1888416065:
                        {
                            // The tail count is from 0 to 3. belowOne is 1 only when there are no
                            // tail bytes.
                            remainder = buffer.length % 4;
                            long tail = remainder;
                            int belowOne = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                            if (belowOne != 0) {
                                state = 196573321;
                            }
                            if (belowOne != 0) {
                                break;
                            }
                            continue;
                        }
                    default:
                        state = 196573321;
                        continue;
                }
                state = -518432968;
            }
        }

        /**
         * Positional accessor for the second component, the timestamp.
         */
        public final long component2() {
            return timestamp;
        }

        public final Location getLocation() {
            return location;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        /**
         * Equal when the other object is a LocationFix whose location matches under
         * ObjectEquality.areEqual and whose timestamp is identical.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationFix)) {
                return false;
            }
            LocationFix fix = (LocationFix) other;
            if (!ObjectEquality.areEqual(location, fix.location)) {
                return false;
            }
            return timestamp == fix.timestamp;
        }

        /**
         * Combines 31 * location.hashCode() with Long.hashCode(timestamp). It calls
         * location.hashCode() directly, so it needs a non-null location.
         */
        @Override
        public int hashCode() {
            int locationHash = location.hashCode() * 31;
            return Long.hashCode(timestamp) + locationHash;
        }

        /**
         * Builds the text from three byte arrays. Each is rewritten in place by this class's
         * decodeWords, read as UTF-8 and interned, then joined as prefix, location, separator,
         * timestamp, suffix.
         */
        @Override
        public String toString() {
            Location fixLocation = location;
            long fixTime = timestamp;
            byte[] prefixBytes = new byte[26];
            prefixBytes[0] = -111;
            prefixBytes[1] = -125;
            prefixBytes[2] = 36;
            prefixBytes[3] = -26;
            prefixBytes[4] = 54;
            prefixBytes[5] = 83;
            prefixBytes[6] = 39;
            // The index of the byte written two lines below comes from ClassSeed for this class
            // through IntBlender, not from a literal.
            int seed = ClassSeed.compute(LocationFix.class, 43) + 4;
            int slot = ((seed | 0x844006) & 0x22a2419) + (seed | 0x2ae641f);
            prefixBytes[IntBlender.compute(slot | 0x2ae6418, 2, 44983320, slot)] = -8;
            prefixBytes[8] = 115;
            prefixBytes[9] = 16;
            prefixBytes[10] = -6;
            prefixBytes[11] = -95;
            prefixBytes[12] = 60;
            prefixBytes[13] = -124;
            prefixBytes[14] = -20;
            prefixBytes[15] = 83;
            prefixBytes[16] = 10;
            prefixBytes[17] = 18;
            prefixBytes[18] = -109;
            prefixBytes[19] = 51;
            prefixBytes[20] = -28;
            prefixBytes[21] = -81;
            prefixBytes[22] = 36;
            prefixBytes[23] = -72;
            prefixBytes[24] = -37;
            prefixBytes[25] = 64;
            decodeWords(prefixBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String prefix = new String(prefixBytes, charset).intern();
            byte[] separatorBytes = {};
            decodeWords(separatorBytes, new byte[]{});
            String separator = new String(separatorBytes, charset).intern();
            byte[] suffixBytes = {90};
            int classSeed = ClassSeed.compute(LocationFix.class, 20);
            int mixedSeed = ~-((0xf66b7b9a | (~classSeed & 0x10) - 1749483117 + classSeed - ((0x14 | classSeed) & 0x97b90193)) + 160728166)
                    + 268976143;
            decodeWords(suffixBytes, new byte[]{});
            String suffix = new String(suffixBytes, charset).intern();
            return prefix + fixLocation + separator + fixTime + suffix;
        }

        public final LocationFix copy(Location location, long timestamp) {
            return new LocationFix(location, timestamp);
        }

        /**
         * Mask bit 1 keeps this fix's location and bit 2 keeps its timestamp in place of the
         * arguments, and marker is ignored. With mask 3 the copy equals fix; with mask 2 only the
         * location argument is used.
         */
        public static LocationFix copy$default(LocationFix fix, Location location, long timestamp, int mask, Object marker) {
            if ((mask & 1) != 0) {
                location = fix.location;
            }
            if ((mask & 2) != 0) {
                timestamp = fix.timestamp;
            }
            return fix.copy(location, timestamp);
        }

        /**
         * Positional accessor for the first component, the location.
         */
        public final Location component1() {
            return location;
        }
    }
}
