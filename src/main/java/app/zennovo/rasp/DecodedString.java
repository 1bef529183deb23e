/*
 * Holds strings whose text is produced at run time rather than written as literals. Each of the
 * four nested subclasses builds its single instance when the class is initialized. Its constructor
 * calls a static decodeValue, which runs that class's decode routine in place over a byte array
 * and key, reads the bytes as UTF-8 and interns the result. Each decode is a loop driven by an int
 * state: every pass derives a switch key from the state, sets a default next state, and lets the
 * chosen case do one step and pick the state for the next pass, until a returning case ends it.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * Base for the decoded-string holders: one immutable value, exposed both as a public final field
 * and through getValue, which returns that same reference.
 */
public abstract class DecodedString {
    /**
     * Assigned exactly once, by whichever constructor runs; it is null only if a subclass passes
     * null.
     */
    public final String value;

    public DecodedString(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Stores value just as the one-argument constructor does; the marker argument is never read,
     * so the subclasses pass null for it.
     */
    public DecodedString(String value, SyntheticMarker marker) {
        this.value = value;
    }

    public static final class Alpha extends DecodedString {
        /**
         * Created eagerly during class initialization, so decodeValue runs once per class load,
         * before INSTANCE is visible; an exception thrown there surfaces as an
         * ExceptionInInitializerError for Alpha.
         */
        public static final Alpha INSTANCE = new Alpha();

        public Alpha() {
            // decodeValue is static because it must produce the value before the superclass
            // constructor can run.
            super(decodeValue(), null);
        }

        private static String decodeValue() {
            // The array and the key below are fresh on every call, so decode's in-place writes to
            // both never reach shared state.
            byte[] bs = {};
            decode(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The bytes are read as UTF-8; intern returns the pooled canonical String, so equal
            // text obtained elsewhere shares identity with this value.
            return new String(bs, charset).intern();
        }

        // Obfuscated state machine that decodes data in place with key, word by word and then the trailing bytes.
        public static void decode(byte[] data, byte[] key) {
            // Past this guard, key is always indexed at the same positions as data, so a key
            // shorter than data throws ArrayIndexOutOfBoundsException once decoding reaches its
            // last bytes. Note that the key array itself can be rewritten during decoding.
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] source = data;
            byte[] buffer = null;
            // Starting state; the loop maps it to the first case, and each case sets the state
            // that selects the next one.
            int state = -585497720;
            int tail = 0;
            int offset = 0;
            int nextTail = 0;
            byte[] keyBuffer = null;
            while (true) {
                // Equals state << 24 whichever way bit 24 falls: if it is set, the first product
                // is 0x1000000 * state and the second is zero; if it is clear, only the second
                // product remains, (state) * 0x1000000.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                // Merges the low byte moved to the top (high) with the upper 24 bits moved down
                // (shifted) and mixes in constants, so every distinct state leads to a fixed case
                // label.
                int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
                int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
                int selector = MbaSelector.apply(folded | 0xe67a7917, 2, folded, -428181225);
                // Default next state for this pass; cases that continue usually overwrite it,
                // while cases that break out get the assignment after the switch instead.
                state = 2100390411;
                int flag = 1;
                switch (selector) {
                    case -1819084085:
                        {
                            // Trailing-byte step: handles one of the last length % 4 bytes. Every
                            // index expression here reduces to length − tail, e.g. length 7 and
                            // tail 3 gives index 4, so tail counts down through the leftover bytes
                            // from the first to the last.
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            int length1 = buffer.length;
                            int tailCopy = 0 - negTail;
                            byte dataByte = buffer[(length1 & ~tailCopy) - (~length1 & tailCopy)];
                            int length2 = buffer.length;
                            byte keyByte = keyBuffer[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2) + ((negTail | 0x9bfb9859) & length2)];
                            // 2·(k | d) − k − d equals k ^ d, so each trailing byte is XORed with
                            // the key byte at the same index. Worked: k = 0x0F, d = 0x3C gives
                            // 0x7E − 0x0F − 0x3C = 0x33, which is 0x0F ^ 0x3C.
                            buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                    - (byte) keyByte) - (byte) dataByte);
                            // For the tails that occur (1 to 3) this yields tail − 1: 3 gives 4 −
                            // (2 | 2) = 2, 2 gives 4 − (3 | 2) = 1, 1 gives 4 − (4 | 0) = 0.
                            nextTail = 4 - (5 - tail | tail & 2);
                            long tailWide = tail;
                            // The three-way comparison yields −1 only when tail < 2; shifting that
                            // right by 31 leaves 1, while 0 and 1 leave 0.
                            int belowTwo = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                            if (belowTwo != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            // When tail was below 2 the byte just written was the last one, so the
                            // loop moves on with the state set above instead of leaving the
                            // switch.
                            if (belowTwo != 0) {
                                continue;
                            }
                            break;
                        }
                    case -1350640889:
                        {
                            int length = data.length;
                            // length − length % 4 is the number of bytes covered by whole 4-byte
                            // words; e.g. 10 gives 8, while 3 gives 0, which clears flag and skips
                            // the word pass.
                            int negRemainder = 0 - data.length % 4;
                            if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -897645243 : 1251644638;
                            if (flag != 0) {
                                state = -1469476344;
                            }
                            // The working references and the word offset are set up only here, so
                            // this must be the first case reached; the other cases dereference
                            // buffer and keyBuffer.
                            keyBuffer = key;
                            buffer = source;
                            offset = 0;
                            continue;
                        }
                    case -477594107:
                        {
                            // Rewrites one key byte in place. Both reads use index length − tail,
                            // so first and second are the same byte k; the expression reduces to k
                            // − (−k), i.e. 2·k modulo 256, e.g. 0x50 becomes 0xA0. The caller's
                            // key array is changed.
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                            byte first = keyBuffer[index];
                            int length1 = buffer.length;
                            byte second = keyBuffer[(negTail | length1) * 2 - (length1 ^ negTail)];
                            int negFirst = 0 - (byte) first;
                            int merged = negFirst | second;
                            keyBuffer[index] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negFirst)) + (byte) (second ^ negFirst ^ merged));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            // With offset a multiple of 4, (~offset | ~3) is −1, so index3 =
                            // offset + 3; e.g. offset 8 gives 11. index2 and index1 below likewise
                            // come to offset + 2 and offset + 1.
                            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte keyTop = (byte) keyBuffer[index3];
                            // Equals keyTop << 24, so the byte lands in bits 24–31; the sign
                            // extension of a negative byte is shifted out, e.g. −1 gives
                            // 0xFF000000.
                            int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int lowBits = offset & 2;
                            int index2 = offset + 2 - lowBits;
                            int keyByte2Raw = keyBuffer[index2] & 0xff;
                            // raw is 0–255, so bit 16 of ~raw is always set and the product is raw
                            // << 16, placing the byte in bits 16–23; the 0x100 form below does the
                            // same for bits 8–15.
                            int keyByte2 = keyByte2Raw * (~keyByte2Raw & 0x10000);
                            int keyHigh = ~((keyByte3 | (~keyByte2 | 0x1bdaa809)) - (keyByte2 & 0x1bdaa809 | keyByte3));
                            int index1 = offset + 1 - (offset & 1);
                            int keyByte1Raw = keyBuffer[index1] & 0xff;
                            int keyByte1 = keyByte1Raw * (~keyByte1Raw & 0x100);
                            int keyUpper = ~((keyHigh | (~keyByte1 | 0x4f34c9ef)) - (keyByte1 & 0x4f34c9ef | keyHigh));
                            int keyByte0 = keyBuffer[offset] & 0xff;
                            // keyWord merges the four key bytes at offset…offset+3 from their
                            // separate lanes, with the byte at offset lowest.
                            int keyWord = MbaOr.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                            byte dataTop = (byte) buffer[index3];
                            int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2Raw = buffer[index2] & 0xff;
                            int dataByte2 = dataByte2Raw * (~dataByte2Raw & 0x10000);
                            int dataHigh = MbaMaskedOr.apply(~dataByte3 & 0x622bed86 & dataByte2, dataByte2, dataByte3, (dataByte3 | 0x622bed86) & dataByte2);
                            int dataByte1Raw = buffer[index1] & 0xff;
                            int dataByte1 = dataByte1Raw * (~dataByte1Raw & 0x100);
                            int dataUpper = ~((dataHigh | (~dataByte1 | 0x853f6546)) - (dataByte1 & 0x853f6546 | dataHigh));
                            int dataByte0 = buffer[offset] & 0xff;
                            int dataWord = MbaOr.apply(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                            double keyWordAsDouble = keyWord;
                            // Every comparison with NaN is false, so the ternary yields 1, 1 >>>
                            // 31 is 0 and keyWord is used unshifted.
                            int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            // a + b − 2·(a & b) equals a ^ b, so the word is the data word XORed
                            // with the key word.
                            int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            // Written back low byte first, mirroring the byte order in which the
                            // words were assembled, so the pass only changes the values, not their
                            // order.
                            buffer[offset] = (byte) result;
                            buffer[index1] = (byte) (result >>> 8);
                            buffer[index2] = (byte) (result >>> 16);
                            buffer[index3] = (byte) (result >>> 24);
                            // lowBits is 0 for multiples of 4, so this is −11 + 15 + offset =
                            // offset + 4, e.g. 0 becomes 4.
                            offset = -11 - (-15 - offset | lowBits);
                            int length = buffer.length;
                            int remainder = MbaRemainder.apply(buffer.length, 4, 0, 0);
                            long offsetWide = offset;
                            // (a & ~b)·2 − (a ^ b) equals a − b, so limit is length minus the
                            // value from MbaRemainder.apply, and the word pass repeats while
                            // offset is below it.
                            long limit = (length & ~remainder) * 2 - (length ^ remainder);
                            int more = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                            if (more != 0) {
                                state = -897645243;
                            } else {
                                state = 1251644638;
                            }
                            if (more != 0) {
                                state = -1469476344;
                            }
                            continue;
                        }
                    case 1758587480:
                        {
                            int length = buffer.length;
                            int negTail = 0 - nextTail;
                            // Reads the key byte at length − nextTail. Since the NaN comparison
                            // always yields 1, flag is never cleared and the first branch below is
                            // always taken.
                            double keyValue = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length)
                                    + ((negTail | 0x310b7971) & length)];
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -1057239115;
                            } else {
                                state = -897645243;
                            }
                            // Commits the countdown value computed by the trailing-byte step, so
                            // the next byte step uses the new position.
                            tail = nextTail;
                            continue;
                        }
                    case 2013813686:
                        {
                            // Number of leftover bytes after the whole words; when it is 0 there
                            // is no trailing work, and the loop continues with the state set
                            // before the switch.
                            nextTail = buffer.length % 4;
                            long tailWide = nextTail;
                            int none = (tailWide < 1L ? -1 : tailWide == 1L ? 0 : 1) >>> 31 & 1;
                            if (none == 0) {
                                state = -897645243;
                            }
                            if (none != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        // Any state without its own label falls through to this fixed state.
                        state = -897645243;
                        continue;
                }
                // Next state for every case that breaks out of the switch rather than continuing.
                state = -2079636786;
            }
        }
    }

    public static final class Beta extends DecodedString {
        /**
         * Same eager single-instance set-up as Alpha: decodeValue runs during Beta's class
         * initialization.
         */
        public static final Beta INSTANCE = new Beta();

        public Beta() {
            super(decodeValue(), null);
        }

        private static String decodeValue() {
            // The seed comes from MbaLinear.apply, whose definition is not part of this class.
            long seed = MbaLinear.apply(-1409666119, 2, 1409666118, 1);
            // For each of the seed's four low bytes, multiplying by 0x0101010101010101 copies the
            // byte into all eight byte lanes, the 0x8040201008040201 mask keeps one distinct bit
            // per lane, and the second multiply with shift and 0x5555 mask moves bit i to bit 2·i
            // of a 16-bit lane. The four spread bytes occupy the 16-bit lanes of a long, which is
            // then offset by a constant.
            long spread = 4919431918602506241L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // Reverses the spreading lane by lane: keep the even bits, fold neighbours into 2-bit
            // groups under 0x33333333, then into nibbles under 0x0f0f0f0f; e.g. 0x0055 becomes
            // 0x0303 after the two folds.
            long top = spread >>> 48 & 0x5555L;
            long topPairs = (top | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0x5555L;
            long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = spread >>> 16 & 0x5555L;
            long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = spread & 0x5555L;
            long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
            byte[] bs = {};
            // Runs the in-place decode on the array just created, then turns the bytes into the
            // interned value.
            decode(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(bs, charset).intern();
        }

        // Obfuscated state machine that decodes data in place with key, word by word and then the trailing bytes.
        public static void decode(byte[] data, byte[] key) {
            // Beyond this point the key must be at least as long as data, because every key read
            // reuses a data index.
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] source = data;
            byte[] keyBuffer = null;
            int tail = 0;
            int offset = 0;
            int nextTail = 0;
            int state = 1516727821;
            byte[] buffer = null;
            while (true) {
                // As in Alpha, this is state << 24; combined with state >>> 8 and constants it
                // yields the switch key.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int combined = MbaMaskedOr.apply(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
                // (x ^ K) + 2·(x & K) equals x + K, so this just adds the constant.
                int mixed = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
                state = -365117735;
                int flag = 1;
                // ~m + 2·(m | 1) equals m ^ 1: for odd m it is −m − 1 + 2m, for even m it is −m −
                // 1 + 2m + 2, so the switch key is mixed with its low bit flipped, then XORed with
                // a constant.
                switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            // Key-rewrite step: index reduces to length − tail, and the new byte
                            // is 2·(o | k) − (o ^ k) = o + k modulo 256, where o is the key byte
                            // at the index from MbaOffset.apply. The caller's key array is
                            // modified.
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            int index = (length ^ negTail) + (length & negTail) * 2;
                            byte keyByte = keyBuffer[index];
                            int length1 = buffer.length;
                            int tailCopy = 0 - negTail;
                            int merged = tailCopy | length1;
                            byte otherKeyByte = keyBuffer[MbaOffset.apply(tailCopy, 2, merged, length1 ^ tailCopy ^ merged)];
                            keyBuffer[index] = (byte) ((byte) (2 * (byte) (otherKeyByte | keyByte)) - (byte) (otherKeyByte ^ keyByte));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            // Leftover byte count after the whole words; 0 means no trailing
                            // bytes, and then the loop continues in state −458924450.
                            nextTail = buffer.length % 4;
                            long tailWide = nextTail;
                            if (((tailWide < 1L ? -1 : tailWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            // index3 comes from MbaMaskedOr.apply; index2 and index1 reduce to
                            // offset + 2 and offset + 1 for multiples of 4, because (offset | ~2)
                            // is −3 and (offset | ~1) is −2 there.
                            int index3 = MbaMaskedOr.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                            byte keyTop = (byte) keyBuffer[index3];
                            int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int previous = offset - 1;
                            int index2 = previous - (offset | 0xfffffffd);
                            int keyByte2Raw = keyBuffer[index2] & 0xff;
                            int keyByte2 = keyByte2Raw * (~keyByte2Raw & 0x10000);
                            int keyHigh = MbaOr.apply(keyByte2, keyByte3, 1, -1 - keyByte2 | -1 - keyByte3);
                            int index1 = previous - (offset | 0xfffffffe);
                            int keyByte1Raw = keyBuffer[index1] & 0xff;
                            int keyByte1 = keyByte1Raw * (~keyByte1Raw & 0x100);
                            int keyUpper = keyByte1 - 1 - (~keyHigh | keyByte1);
                            int keyByte0 = keyBuffer[offset] & 0xff;
                            int keyWord = MbaOr.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                            byte dataTop = (byte) buffer[index3];
                            int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2Raw = buffer[index2] & 0xff;
                            int dataHigh = (dataByte2Raw * (~dataByte2Raw & 0x10000) & ~dataByte3) + dataByte3;
                            int dataByte1Raw = buffer[index1] & 0xff;
                            int dataByte1 = dataByte1Raw * (~dataByte1Raw & 0x100);
                            int dataUpper = ~((~dataByte1 | 0x3652d953 | dataHigh) - (dataByte1 & 0x3652d953 | dataHigh));
                            int dataByte0 = buffer[offset] & 0xff;
                            int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                            double keyWordAsDouble = keyWord;
                            // The shift count is always 0, because no value compares less than or
                            // equal to NaN.
                            int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            // Unlike Alpha, the key word passes through a constant transform
                            // before the XOR, so the same key bytes give a different result here.
                            int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                            // a + b − 2·(a & b) is a ^ b, combining the adjusted key word with the
                            // data word.
                            int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                            buffer[offset] = (byte) result;
                            buffer[index1] = (byte) (result >>> 8);
                            buffer[index2] = (byte) (result >>> 16);
                            buffer[index3] = (byte) (result >>> 24);
                            // offset is a multiple of 4, so (offset ^ 4) + 2·(offset & 4) is
                            // simply offset + 4; e.g. 4 gives 0 + 8 = 8.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long offsetWide = offset;
                            // limit comes from MbaSum.apply and MbaTerm.apply; the word pass goes
                            // on while offset stays below it and otherwise moves to state
                            // −169475207.
                            long limit = MbaSum.apply(0, length & 2 | MbaTerm.apply(negRemainder, -4, 1, length), negRemainder * 3, 1);
                            int more = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                            state = more != 0 ? -1605440657 : -365117735;
                            if (more != 0) {
                                continue;
                            }
                            state = -169475207;
                            continue;
                        }
                    case -1135475043:
                        return;
                    case 180635757:
                        {
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            // ~(a ^ b) + 2·(a | b) + 1 equals a + b, i.e. length − length % 4; a
                            // result of 0 or less (fewer than 4 bytes) clears flag and skips the
                            // word pass.
                            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1605440657 : -365117735;
                            if (flag == 0) {
                                state = -169475207;
                            }
                            // As in Alpha, this entry case is the only place that sets buffer,
                            // keyBuffer and offset, so it must run before any other case.
                            keyBuffer = key;
                            buffer = source;
                            offset = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            int tailCopy = 0 - negTail;
                            int length1 = buffer.length;
                            // Both the data and key reads and the write index all reduce to length
                            // − tail, e.g. length 6 and tail 2 gives index 4.
                            byte dataByte = buffer[(length1 | negTail) * 2 - (length1 ^ negTail)];
                            int length2 = buffer.length;
                            byte keyByte = keyBuffer[(negTail ^ length2) + (length2 & negTail) * 2];
                            // (k − d) + 2·(~k & d) equals k ^ d, so each trailing byte is XORed
                            // with its matching key byte.
                            buffer[(length ^ tailCopy) - (~length & tailCopy) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                    + (byte) ((byte) (~keyByte & dataByte) * 2));
                            // The next countdown value comes from MbaLinear.apply.
                            nextTail = MbaLinear.apply(tail, 3, ~tail * 2, 1);
                            long tailWide = tail;
                            // When tail is below 2 the byte just written was the last leftover
                            // byte, so the loop continues in state −458924450.
                            if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int length = buffer.length;
                            int negTail = 0 - nextTail;
                            // The index reduces to length − nextTail. flag is never cleared,
                            // because the NaN comparison always gives 1, so state −746753280 is
                            // the one used.
                            double keyValue = (byte) keyBuffer[(length | negTail) - (0x9dab291 & ~negTail & length)
                                    + ((negTail | 0x9dab291) & length)];
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 1093626513;
                            }
                            if (flag != 0) {
                                state = -746753280;
                            }
                            tail = nextTail;
                            continue;
                        }
                    default:
                        break;
                }
                // Default next state for cases that break; it matches the value set before the
                // switch.
                state = -365117735;
            }
        }
    }

    public static final class Gamma extends DecodedString {
        /**
         * Built eagerly during Gamma's class initialization, like the other subclasses.
         */
        public static final Gamma INSTANCE = new Gamma();

        public Gamma() {
            super(decodeValue(), null);
        }

        private static String decodeValue() {
            // packed comes from MbaWide.apply; the steps below work on the odd-position bits of
            // its four 16-bit lanes.
            long packed = MbaWide.apply(1157706579210928128L, 5790689722373L, 6148914691236516933L, 6148914691236517205L);
            long top = packed >>> 48 & 0xaaaaL;
            // (x >>> 1 | x >>> 2) masked with 0x33333333 moves odd bits 1, 3, 5, 7 to positions 0,
            // 1, 4, 5, packing them in pairs; the nibble step then joins the pairs.
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
            long upper = packed >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = packed >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = packed & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
            // (x | x >>> 4) masked with 0xff00ff joins the nibbles into one byte per lane; the
            // four bytes are placed at bits 0–7, 8–15, 16–23 and 24–31 (bottom to top) and then
            // masked with a constant. The lanes do not overlap, so the mixed + and | act alike.
            int gathered = (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                    + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)) & 0x65292251;
            // Adds further constant mixing to gathered.
            int masked = 0x6d69228b ^ (0x84000bc | gathered) - (~gathered & 0x14) + 20;
            long packed2 = MbaWide.apply(1170935903116328960L, 81L, 256L, 6148914691236517205L);
            long top2 = packed2 >>> 48 & 0xaaaaL;
            long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
            long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
            long upper2 = packed2 >>> 32 & 0xaaaaL;
            long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
            long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
            long lower2 = packed2 >>> 16 & 0xaaaaL;
            long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
            long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
            long bottom2 = packed2 & 0xaaaaL;
            long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
            long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
            // Same compaction as gathered, applied to a second MbaWide.apply result without the
            // final mask.
            int gathered2 = (int) (((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL) + (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
                    | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)));
            byte[] bs = {};
            // Decodes the array in place, after which it is read as UTF-8 and interned.
            decode(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(bs, charset).intern();
        }

        // Obfuscated state machine that decodes data in place with key, byte by byte.
        public static void decode(byte[] data, byte[] key) {
            // Past this guard, data and key are read at the same index for every byte, so key
            // needs at least data.length bytes.
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] keyBuffer = null;
            int index = 0;
            int nextIndex = 0;
            int state = -1850458006;
            byte[] buffer = null;
            while (true) {
                int shifted = state >>> 8;
                int flag = 1;
                // a − 1 − (~b | a) equals a | b, so mixed is (state >>> 8) | (state << 24), i.e.
                // state rotated right by 8 bits.
                int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
                int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
                state = -1396193641;
                // ~f + 2·(f | 1) equals f ^ 1, so the switch key is folded with its low bit
                // flipped, XORed with a constant.
                switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                    case -1940167324:
                        {
                            // (k & ~n) − (~k & n) equals k − n, and n = −k, so the key byte
                            // becomes 2·k modulo 256, e.g. 0x41 becomes 0x82; the caller's key
                            // array is changed.
                            byte keyByte = keyBuffer[index];
                            int negKey = 0 - (byte) keyByte;
                            keyBuffer[index] = (byte) ((byte) (keyByte & ~negKey) - (byte) (~keyByte & negKey));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            // Because the NaN comparison always yields 1, flag stays 1 and state
                            // 614229416 is always chosen; index moves to nextIndex for the next
                            // byte.
                            double keyValue = (byte) keyBuffer[nextIndex];
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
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
                        // An empty data array clears flag and leaves the state at the default, so
                        // no byte is processed.
                        if (data.length <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1985663266;
                        } else {
                            state = -1396193641;
                        }
                        // Sets up the arrays and restarts nextIndex at 0; index itself starts at 0
                        // from its declaration.
                        buffer = data;
                        keyBuffer = key;
                        nextIndex = 0;
                        continue;
                    case 1733787683:
                        {
                            byte dataByte = buffer[index];
                            byte keyByte = keyBuffer[index];
                            // k + d − 2·(k & d) equals k ^ d, so each byte is XORed in place with
                            // the key byte at the same index.
                            buffer[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                            // (i ^ 1) + 2·(i & 1) equals i + 1: for even i it is (i + 1) + 0, for
                            // odd i it is (i − 1) + 2.
                            nextIndex = (index ^ 1) + (index & 1) * 2;
                            long nextWide = nextIndex;
                            long lengthWide = buffer.length;
                            // The loop continues while the next index is inside the array; after
                            // the last byte it breaks out to the default state.
                            if (((nextWide < lengthWide ? -1 : nextWide == lengthWide ? 0 : 1) >>> 31 & 1) != 0) {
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

    public static final class Delta extends DecodedString {
        /**
         * Initialized eagerly like the other subclasses, so decoding happens once, during Delta's
         * class initialization.
         */
        public static final Delta INSTANCE = new Delta();

        public Delta() {
            super(decodeValue(), null);
        }

        private static String decodeValue() {
            // Same odd-bit compaction as in Gamma: each 16-bit lane of packed is reduced to one
            // byte and the bytes are reassembled into gathered without a final mask.
            long packed = MbaWide.apply(4989988387126509568L, 75883823255552L, 6148914691236516933L, 6148914691236517205L);
            long top = packed >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
            long upper = packed >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = packed >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = packed & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            int gathered = (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)));
            byte[] bs = {};
            // A second value from MbaWide.apply, compacted only as far as nibbles.
            long packed2 = MbaWide.apply(306526249637904384L, 17662320394305L, 6148914691236516933L, 6148914691236517205L);
            long top2 = packed2 >>> 48 & 0xaaaaL;
            long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
            long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
            long upper2 = packed2 >>> 32 & 0xaaaaL;
            long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
            long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
            long lower2 = packed2 >>> 16 & 0xaaaaL;
            long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
            long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
            long bottom2 = packed2 & 0xaaaaL;
            long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
            long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
            // Decodes bs in place before it is read as UTF-8 and interned.
            decode(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(bs, charset).intern();
        }

        // Obfuscated state machine that decodes data in place with key, word by word and then the trailing bytes.
        public static void decode(byte[] data, byte[] key) {
            // Every key read after this guard reuses a data index, so key must be at least as long
            // as data.
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] source = data;
            byte[] keyBuffer = null;
            int tail = 0;
            int offset = 0;
            int nextTail = 0;
            int state = -894652659;
            byte[] buffer = null;
            while (true) {
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                // shifted and high share no bits, so a + b − (a & b), which is a | b, equals state
                // rotated right by 8; adding a constant on the next line then yields the switch
                // input.
                int combined = shifted + high - (shifted & high);
                int mixed = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
                // Fallback next state for the word step and the entry step; each of them resets it
                // only on a path that then continues with a different state.
                int fallback = 145880015;
                state = 1298988808;
                int flag = 1;
                switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                    case -1970406716:
                        {
                            // Both key reads reduce to index length − tail and hit the same byte
                            // k; 2·(k & ~n) − (k ^ n) equals k − n with n = −k, so the byte
                            // becomes 2·k modulo 256, rewriting the caller's key.
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            int notNegTail = ~negTail;
                            int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                            byte keyByte = keyBuffer[index];
                            int length1 = buffer.length;
                            byte otherKeyByte = keyBuffer[(length1 ^ notNegTail) + (negTail | length1) * 2 + 1];
                            int negKey = 0 - (byte) keyByte;
                            keyBuffer[index] = (byte) ((byte) (2 * (byte) (otherKeyByte & ~negKey)) - (byte) (otherKeyByte ^ negKey));
                            state = -34715366;
                            continue;
                        }
                    case -1882653318:
                        {
                            // For offset a multiple of 4, (offset | ~3) is −4, so index3 = offset
                            // + 3; index2 likewise reduces to offset + 2, and index1 comes from
                            // MbaMaskedOr.apply.
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) keyBuffer[index3];
                            int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int keyByte2Raw = keyBuffer[index2] & 0xff;
                            int keyByte2 = keyByte2Raw * (~keyByte2Raw & 0x10000);
                            int keyHigh = ~((~keyByte2 | 0x45bca602 | keyByte3) - (keyByte2 & 0x45bca602 | keyByte3));
                            int index1 = MbaMaskedOr.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                            int keyByte1Raw = keyBuffer[index1] & 0xff;
                            // (~h & x) + h equals h | x, and a − 1 − (~b | a) equals a | b, so
                            // keyWord ORs the byte lanes together with the byte at offset lowest.
                            int keyUpper = (~keyHigh & keyByte1Raw * (~keyByte1Raw & 0x100)) + keyHigh;
                            int keyWord = keyUpper - 1 - (~(keyBuffer[offset] & 0xff) | keyUpper);
                            byte dataTop = (byte) buffer[index3];
                            int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                            int dataByte2Raw = buffer[index2] & 0xff;
                            int dataByte2 = dataByte2Raw * (~dataByte2Raw & 0x10000);
                            int dataHigh = ~((dataByte3 | (~dataByte2 | 0xe56f6087)) - (dataByte2 & 0xe56f6087 | dataByte3));
                            int dataByte1Raw = buffer[index1] & 0xff;
                            int dataByte1 = dataByte1Raw * (~dataByte1Raw & 0x100);
                            int dataByte0 = buffer[offset] & 0xff;
                            // Joins the data lanes by the same OR identities, so dataWord mirrors
                            // keyWord's byte order.
                            int dataWord = (dataByte1 + dataHigh - (dataByte1 & dataHigh) & ~dataByte0) + dataByte0;
                            double keyWordAsDouble = keyWord;
                            int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            // a + b − 2·(a & b) is a ^ b; the unshifted key word (the NaN test
                            // makes the shift 0) is XORed with the data word, and the result then
                            // goes through a constant transform.
                            int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            int result = 659933421 - (xored & 2 | -1983400303 - xored);
                            buffer[offset] = (byte) result;
                            buffer[index1] = (byte) (result >>> 8);
                            buffer[index2] = (byte) (result >>> 16);
                            buffer[index3] = (byte) (result >>> 24);
                            // Adds 4 to offset, the width of one word, since bit 2 of a multiple
                            // of 4 is folded back in as a carry.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long offsetWide = offset;
                            // (a ^ b) + 2·(a & b) equals a + b, so limit is length − length % 4,
                            // e.g. 14 gives 12.
                            long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                            int more = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                            if (more != 0) {
                                fallback = 196573321;
                            }
                            if (more != 0) {
                                state = -826922365;
                                continue;
                            }
                            // Reached only when the word pass is done; fallback still holds its
                            // initial value here, since it is reset only on the continuing path.
                            state = fallback;
                            continue;
                        }
                    case -625567707:
                        return;
                    case 172635213:
                        {
                            int length = buffer.length;
                            int negTail = 0 - nextTail;
                            // Reads the key byte at length − nextTail; because the NaN comparison
                            // always gives 1, flag stays set and state −34715366 follows.
                            double keyValue = (byte) keyBuffer[(length ^ negTail) + (length & negTail) * 2];
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -34715366;
                            } else {
                                state = 196573321;
                            }
                            tail = nextTail;
                            continue;
                        }
                    case 614184219:
                        {
                            // The data and key reads both reduce to index length − tail; the write
                            // index comes from MbaSum.apply and MbaTerm.apply.
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            int term = MbaTerm.apply(negTail, -4, 1, length);
                            int length1 = buffer.length;
                            byte dataByte = buffer[(length1 ^ negTail) + (length1 & negTail) * 2];
                            int length2 = buffer.length;
                            int tailCopy = 0 - negTail;
                            byte keyByte = keyBuffer[(~tailCopy & length2) * 2 - (length2 ^ tailCopy)];
                            // k + d − 2·(k & d) is k ^ d, so the trailing byte is XORed with its
                            // key byte.
                            buffer[MbaSum.apply(0, length & 2 | term, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                    - (byte) ((byte) (keyByte & dataByte) * 2));
                            // The two constants are bitwise complements, so (C | t) + (~C | t) = C
                            // + ~C + t = tail − 1; e.g. 3 becomes 2.
                            nextTail = (0xebda5001 | tail) + (0x1425affe | tail);
                            long tailWide = tail;
                            int belowTwo = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                            // On the last leftover byte (tail below 2) the switch is left, and the
                            // state after the switch applies; otherwise the loop continues with
                            // the state set before the switch.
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
                            // Two negations cancel, so this is just length % 4; a − b is then
                            // computed as (a ^ b) − 2·(~a & b), giving the whole-word byte count.
                            int remainder = 0 - (0 - data.length % 4);
                            if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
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
                            // This entry case is the only place that sets the working arrays and
                            // offset, so it must run before the others.
                            keyBuffer = key;
                            buffer = source;
                            offset = 0;
                            continue;
                        }
                    case 1888416065:
                        {
                            // Leftover byte count after the word pass; when it is 0 the switch is
                            // left and the state after the switch applies.
                            nextTail = buffer.length % 4;
                            long tailWide = nextTail;
                            int none = (tailWide < 1L ? -1 : tailWide == 1L ? 0 : 1) >>> 31 & 1;
                            if (none != 0) {
                                state = 196573321;
                            }
                            if (none != 0) {
                                break;
                            }
                            continue;
                        }
                    default:
                        // Any unmatched state is sent to this fixed state.
                        state = 196573321;
                        continue;
                }
                // Next state for every case that breaks out of the switch.
                state = -518432968;
            }
        }
    }
}
