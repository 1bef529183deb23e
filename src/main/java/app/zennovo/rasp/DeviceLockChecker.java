/*
 * Wraps the Android KeyguardManager to report whether the device has a secure lock, and supplies a
 * factory that builds the wrapper from a Context. Before it looks up the service, create fills a
 * small byte array using seed-driven bit arithmetic. It then runs that array through decode with
 * an eight-byte key and turns the result into a UTF-8 string. decode rewrites the data array in
 * place inside one state-driven loop: first each whole four-byte word, then any bytes left over
 * after the last word. create returns null when no KeyguardManager is available, so callers must
 * check for that.
 */
package app.zennovo.rasp;

import android.app.KeyguardManager;
import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

public final class DeviceLockChecker {
    /**
     * Held for the object's lifetime and read on every isDeviceSecure call; create only ever
     * passes a non-null service here.
     */
    public final KeyguardManager keyguardManager;
    /**
     * Shared factory instance; the marker constructor ignores its argument, so passing null is
     * fine.
     */
    public static final Factory factory = new Factory(null);

    public DeviceLockChecker(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }

    /**
     * Delegates to KeyguardManager.isDeviceSecure, which is true when a PIN, pattern or password
     * protects the device; nothing is cached, so each call reads the current state.
     */
    public final boolean isDeviceSecure() {
        return keyguardManager.isDeviceSecure();
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Marker overload; the argument is never read, and construction is the same as the
         * no-argument form.
         */
        public Factory(SyntheticMarker marker) {
            this();
        }

        /**
         * Returns a checker bound to the context's KeyguardManager, or null when getSystemService
         * yields none; barring an exception, the return value depends only on that lookup at the
         * end.
         */
        public final DeviceLockChecker create(Context context) {
            long seed = ClassSeed.of(Factory.class, 21) | 0xa98185fe;
            // Each byte of seed is multiplied by 0x0101010101010101, masked to one diagonal bit
            // per byte, then multiplied by 0x0102040810204081. After the shift by 49 and the
            // 0x5555 mask, this places the byte's eight bits in the even positions of a 16-bit
            // lane, e.g. byte 3 becomes 0b101 = 5 and 0xFF becomes 0x5555. The four lanes sit at
            // offsets 48, 32, 16 and 0 before the constant is added.
            long spread = 5769111124003803136L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // This is the reverse step. Mask 0xaaaa takes the odd bits of a 16-bit lane, and the
            // shifts with masks 0x33333333, 0x0f0f0f0f and 0x00ff00ff squeeze them back into one
            // byte. For example, lane bits 0b1010 become pairs (2 | 5) & 0x33 = 3, then stay 3,
            // giving 0b11.
            long lane3 = spread >>> 48 & 0xaaaaL;
            long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0xaaaaL;
            long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0xaaaaL;
            long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = spread & 0xaaaaL;
            long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            // The four compacted bytes are reassembled into one int at shifts 0, 8, 16 and 24. The
            // constant is added first and the result then XORed, because + binds tighter than ^. A
            // negative result would throw NegativeArraySizeException.
            byte[] encoded = new byte[(int) (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                    | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)
                    | (lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + 2237440 ^ 0xc422e4c7];
            // Bytes 0 to 4 and 6 are fixed literals, and one more byte goes at a computed index,
            // so the array must hold at least seven bytes and include that index.
            encoded[0] = -6;
            encoded[1] = 94;
            encoded[2] = 40;
            encoded[3] = 110;
            encoded[4] = 21;
            long mixed = LongMixer.mix(4917930793088581632L, 5497558204432L, 0L, 6148914691236517205L);
            // As above, the odd bits of each 16-bit lane of mixed are compacted into a byte, and
            // the four bytes plus the constant form indexSeed.
            long mixedLane3 = mixed >>> 48 & 0xaaaaL;
            long mixedLane3Pairs = (mixedLane3 >>> 2 | mixedLane3 >>> 1) & 0x33333333L;
            long mixedLane3Nibbles = (mixedLane3Pairs >>> 2 | mixedLane3Pairs) & 0xf0f0f0fL;
            long mixedLane2 = mixed >>> 32 & 0xaaaaL;
            long mixedLane2Pairs = (mixedLane2 >>> 2 | mixedLane2 >>> 1) & 0x33333333L;
            long mixedLane2Nibbles = (mixedLane2Pairs >>> 2 | mixedLane2Pairs) & 0xf0f0f0fL;
            long mixedLane1 = mixed >>> 16 & 0xaaaaL;
            long mixedLane1Pairs = (mixedLane1 >>> 2 | mixedLane1 >>> 1) & 0x33333333L;
            long mixedLane1Nibbles = (mixedLane1Pairs >>> 2 | mixedLane1Pairs) & 0xf0f0f0fL;
            long mixedLane0 = mixed & 0xaaaaL;
            long mixedLane0Pairs = (mixedLane0 >>> 2 | mixedLane0 >>> 1) & 0x33333333L;
            long mixedLane0Nibbles = (mixedLane0Pairs >>> 2 | mixedLane0Pairs) & 0xf0f0f0fL;
            long indexSeed = 1346642056 + (int) ((mixedLane0Nibbles >>> 4 | mixedLane0Nibbles) & 0xff00ffL | (((mixedLane1Nibbles >>> 4 | mixedLane1Nibbles) & 0xff00ffL) << 8)
                    + (((mixedLane2Nibbles >>> 4 | mixedLane2Nibbles) & 0xff00ffL) << 16 | ((mixedLane3Nibbles >>> 4 | mixedLane3Nibbles) & 0xff00ffL) << 24));
            long indexSpread = 6142933050264207425L + ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((indexSeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            // This time the even bits (mask 0x5555) are taken, which are the positions the
            // spreading step fills. For example, a lane of 0b101 gives pairs (5 | 2) & 0x33 = 3
            // and compacts to 0b11.
            long indexLane3 = indexSpread >>> 48 & 0x5555L;
            long indexLane3Pairs = (indexLane3 | indexLane3 >>> 1) & 0x33333333L;
            long indexLane3Nibbles = (indexLane3Pairs | indexLane3Pairs >>> 2) & 0xf0f0f0fL;
            long indexLane2 = indexSpread >>> 32 & 0x5555L;
            long indexLane2Pairs = (indexLane2 | indexLane2 >>> 1) & 0x33333333L;
            long indexLane2Nibbles = (indexLane2Pairs | indexLane2Pairs >>> 2) & 0xf0f0f0fL;
            long indexLane1 = indexSpread >>> 16 & 0x5555L;
            long indexLane1Pairs = (indexLane1 | indexLane1 >>> 1) & 0x33333333L;
            long indexLane1Nibbles = (indexLane1Pairs | indexLane1Pairs >>> 2) & 0xf0f0f0fL;
            long indexLane0 = indexSpread & 0x5555L;
            long indexLane0Pairs = (indexLane0 | indexLane0 >>> 1) & 0x33333333L;
            long indexLane0Nibbles = (indexLane0Pairs | indexLane0Pairs >>> 2) & 0xf0f0f0fL;
            // The target index is the four compacted bytes reassembled at shifts 0, 8, 16 and 24;
            // it must fall inside encoded or the store throws ArrayIndexOutOfBoundsException.
            encoded[(int) ((indexLane0Nibbles | indexLane0Nibbles >>> 4) & 0xff00ffL | (((indexLane1Nibbles | indexLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + (((indexLane3Nibbles | indexLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((indexLane2Nibbles | indexLane2Nibbles >>> 4) & 0xff00ffL) << 16))] = 23;
            encoded[6] = -109;
            // placeholder key
            decode(encoded, new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
            // encoded has already been rewritten in place by decode, so the string is built from
            // the decoded bytes, not the literals; UTF-8 decoding replaces malformed sequences
            // instead of throwing.
            Charset charset = StandardCharsets.UTF_8;
            // The decoded string is interned but not used further.
            new String(encoded, charset).intern();
            // getSystemService(Class) can return null when the service is unavailable; that case
            // turns into a null result for the caller.
            KeyguardManager systemService = context.getSystemService(KeyguardManager.class);
            if (systemService != null) {
                return new DeviceLockChecker(systemService, null);
            }
            return null;
        }

        // Decodes data in place; the key array is modified as well.
        public static void decode(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // pending, and later key, are assigned to buffer and keyBuffer in the setup step, and
            // the later steps work only through those locals, so the caller's own arrays are the
            // ones changed.
            byte[] pending = data;
            byte[] keyBuffer = null;
            // Each pass derives a switch key from state, so the order of steps is set by the
            // constants the cases store, not by their order in the source. Because buffer and
            // keyBuffer start null, the setup step that assigns them must run before any step that
            // reads them.
            int state = -1003175592;
            // tail holds the count of bytes past the last whole word and then the falling tail
            // counter; tailIndex is the copy the tail steps index with.
            int tail = 0;
            int tailIndex = 0;
            // offset is the start of the current four-byte word; it begins at 0 and rises by 4 per
            // word.
            int offset = 0;
            byte[] buffer = null;
            while (true) {
                // stateHigh always works out to state << 24. With bit 24 clear, the first product
                // is 0 and the second is state * 0x1000000; with it set, the first product alone
                // gives the same value.
                int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int stateShifted = state >>> 8;
                int stateMasked = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
                int stateMixed = -1171264002 - (stateMasked & 2 | -130029571 - stateMasked);
                // This reset happens before every dispatch. A case that continues without setting
                // state keeps this value, and a case that breaks out of the switch has it replaced
                // after the switch.
                state = -1216566512;
                int flag = 1;
                switch (0xbdd888e4 ^ ~stateMixed + (stateMixed | 1) * 2) {
                    case -1922532006:
                        {
                            // Every comparison with NaN is false, so the ternary yields 1 and the
                            // test 1 <= -1 fails. flag therefore stays 1, state is always
                            // 935800592 here, and tailIndex takes the current tail count.
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            double keyValue = keyBuffer[IndexMixer.mix(0, length & 2 | TermFolder.fold(negTail, -4, 1, length), negTail * 3, 1)];
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = 935800592;
                            } else {
                                state = -1671996003;
                            }
                            tailIndex = tail;
                            continue;
                        }
                    case -1486048729:
                        {
                            // data.length - data.length % 4 is the part covered by whole words.
                            // When it is 0, the word step is skipped and the tail state is set;
                            // e.g. 3 bytes give 3 - 3 = 0, while 7 bytes give 4.
                            int length = data.length;
                            int remainder = 0 - (0 - data.length % 4);
                            if ((length & ~remainder) - (~length & remainder) <= 0) {
                                flag = 0;
                            }
                            // These are the same two values the word step sets after each word:
                            // -1515449616 to process a word, and -10521562 once no whole word is
                            // left.
                            state = flag != 0 ? -1515449616 : 935800592;
                            if (flag == 0) {
                                state = -10521562;
                            }
                            keyBuffer = key;
                            buffer = pending;
                            offset = 0;
                            continue;
                        }
                    case -497756741:
                        {
                            // Both key indices reduce to length - tailIndex, so other and current
                            // are the same byte. Since (a ^ ~b) + 2(a | b) + 1 equals a + b, the
                            // key byte is doubled in the byte casts, e.g. 3 becomes 6 and 0x90
                            // wraps to 0x20.
                            int length = buffer.length;
                            int negIndex = 0 - tailIndex;
                            int slot = (length | negIndex) * 2 - (length ^ negIndex);
                            byte current = keyBuffer[slot];
                            int lengthAgain = buffer.length;
                            byte other = keyBuffer[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain) + ((negIndex | 0x45569591) & lengthAgain)];
                            keyBuffer[slot] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                            state = 935800592;
                            continue;
                        }
                    case 256719606:
                        {
                            // For an offset that is a multiple of 4, the three index expressions
                            // reduce to offset + 3, offset + 2 and offset + 1; e.g. offset 8 gives
                            // 11, 10 and 9. Key bytes are read at the same positions as data
                            // bytes, so keyBuffer must be at least as long as the whole-word part
                            // of buffer.
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyByte3 = keyBuffer[index3];
                            // keyHigh is keyByte3 << 24, by the same identity as stateHigh. keyMid
                            // and keyLow are the masked bytes times 0x10000 and 0x100, because ~b
                            // & 0x10000 and ~b & 0x100 equal those constants for any b from 0 to
                            // 255.
                            int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                            int offsetPlusTwo = offset + 2;
                            int index2 = offsetPlusTwo - (offset & 2);
                            int keyByte2 = keyBuffer[index2] & 0xff;
                            int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = BitMixer.mix(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                            int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                            int keyByte1 = keyBuffer[index1] & 0xff;
                            int keyLow = keyByte1 * (~keyByte1 & 0x100);
                            // keyLow - 1 - (~keyUpper | keyLow) equals keyLow + (keyUpper &
                            // ~keyLow), which is keyUpper | keyLow.
                            int keyUpperThree = keyLow - 1 - (~keyUpper | keyLow);
                            int keyByte0 = keyBuffer[offset] & 0xff;
                            int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                            byte dataByte3 = buffer[index3];
                            // The data bytes are placed at bits 24, 16 and 8 the same way as the
                            // key bytes, e.g. buffer[index2] = 0x12 gives dataMid = 0x12 * 0x10000
                            // = 0x120000.
                            int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                            int dataByte2 = buffer[index2] & 0xff;
                            int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                            int dataByte1 = buffer[index1] & 0xff;
                            int dataLow = dataByte1 * (~dataByte1 & 0x100);
                            int dataByte0 = buffer[offset] & 0xff;
                            double keyWordValue = keyWord;
                            // keyWordValue is compared only with NaN, so the ternary is 1, 1 >>>
                            // 31 is 0, and shiftedKey equals keyWord.
                            int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                            int dataSum3 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                            int dataSum2 = (dataSum3 ^ ~dataMid) + (dataSum3 | dataMid) * 2 + 1;
                            int dataSum1 = (dataSum2 ^ dataByte0) + (dataSum2 & dataByte0) * 2;
                            int dataWord = (dataSum1 | dataLow) - (0x8249843b & ~dataLow & dataSum1) + ((dataLow | 0x8249843b) & dataSum1);
                            int mixedWord = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                            // The result is stored low byte first: bits 0-7 go to offset, and bits
                            // 24-31 go to offset + 3.
                            buffer[offset] = (byte) mixedWord;
                            buffer[index1] = (byte) (mixedWord >>> 8);
                            buffer[index2] = (byte) (mixedWord >>> 16);
                            buffer[index3] = (byte) (mixedWord >>> 24);
                            // (offset ^ 4) + 2 * (offset & 4) equals offset + 4, e.g. 0 becomes 4
                            // and 4 becomes 0 + 8 = 8.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long position = offset;
                            // limit reduces to length - length % 4, the end of the last whole
                            // word, so another word runs only while offset < limit. For example,
                            // length 10 gives limit 8, so words run at offsets 0 and 4 only.
                            long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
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
                            // tail is the count of bytes past the last whole word, from 0 to 3;
                            // noTail is 1 only when it is 0, and then the pass continues with the
                            // reset state.
                            tail = buffer.length % 4;
                            long tailValue = tail;
                            int noTail = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                            if (noTail == 0) {
                                state = 935800592;
                            }
                            if (noTail != 0) {
                                continue;
                            }
                            break;
                        }
                    // This is the only return inside the loop.
                    case 1870596681:
                        return;
                    case 1879000533:
                        {
                            // All three index expressions reduce to length - tailIndex, so the
                            // byte there is XORed with the key byte at the same position. ~k + 2(k
                            // | 1) equals k ^ 1, and the final ^ 1 cancels it; e.g. k = 4 gives -5
                            // + 10 = 5 = 4 ^ 1.
                            int length = buffer.length;
                            int negIndex = 0 - tailIndex;
                            int index = 0 - negIndex;
                            int combined = index | length;
                            int lengthAgain = buffer.length;
                            byte current = buffer[(index ^ lengthAgain) - (~lengthAgain & index) * 2];
                            int lengthOnceMore = buffer.length;
                            byte keyByte = keyBuffer[(negIndex | lengthOnceMore) * 2 - (lengthOnceMore ^ negIndex)];
                            buffer[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte
                                    + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                            // ~tailIndex + 2 * tailIndex equals tailIndex - 1, so the count drops
                            // by one per byte. Because another step copies tail into tailIndex,
                            // positions length - tail up to length - 1 are reached in turn (with
                            // length 7, positions 4, 5 and 6). belowTwo is 1 on the pass where
                            // tailIndex was 1, the last byte.
                            tail = ~tailIndex + tailIndex * 2;
                            long indexValue = tailIndex;
                            int belowTwo = (indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31 & 1;
                            if (belowTwo == 0) {
                                state = 935800592;
                            }
                            if (belowTwo != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        // Any key that matches no case sends the loop to state 935800592.
                        state = 935800592;
                        continue;
                }
                // Reached only by cases that break out of the switch; whatever state they set is
                // replaced with this value before the next pass.
                state = -1058029970;
            }
        }
    }

    /**
     * Marker overload; the marker is never read, and the result is the same as the one-argument
     * constructor.
     */
    public DeviceLockChecker(KeyguardManager keyguardManager, SyntheticMarker marker) {
        this(keyguardManager);
    }
}
