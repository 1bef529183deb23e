/*
 * Wraps a BitFlags built from a DeviceIdentity and hands it out directly or through its
 * readOnlyView, next to a public in-place byte transform and a Severity family of code and weight
 * pairs. The constructor runs a seven-byte array through decodeBytes, checks keyStore for null and
 * then builds guard, which stays fixed for the object's lifetime. decodeBytes loops on an int
 * state, mixes the data as little-endian four-byte words and then the 0 to 3 leftover bytes, and
 * returns at once for a zero-length key.
 */
package app.zennovo.rasp;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

public final class ShieldBuffer {
    @Deprecated
    public static final int MODE_OFF = 0;
    @Deprecated
    public static final int MODE_ON = 1;
    public static final ShieldDefaults DEFAULTS = new ShieldDefaults(null);
    /**
     * Assigned once in the constructor; getGuard returns it and asBuffer delegates to it.
     */
    public final BitFlags guard;

    public ShieldBuffer(DeviceIdentity keyStore) {
        byte[] encoded = new byte[]{(byte) 19, (byte) -2, (byte) 41, (byte) -126, (byte) 26, (byte) 64, (byte) 14};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // getClass() throws NullPointerException on a null keyStore, so BitFlags is only built
        // from a non-null identity.
        keyStore.getClass();
        guard = new BitFlags(keyStore);
    }

    // Transforms data in place with the given key; driven by a flattened state machine.
    public static void decodeBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // data is the target of every write and keyBytes can be written too, so callers see both
        // arrays changed.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // Product identity: this equals state << 24, and with shifted = state >>> 8 the two
            // are the halves of an 8-bit rotation that feeds the selector.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // Fallback state for a case that continues without assigning; a case that breaks gets
            // -1058029970 after the switch.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[MixIndex.apply(0, length & 2 | MixTerm.apply(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        // Comparisons with NaN are false, so flag stays 1 and state becomes
                        // 935800592.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tail = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int rem = 0 - (0 - data.length % 4);
                        // (length & ~rem) - (~length & rem) equals length - rem; under 4 bytes it
                        // is 0, flag clears and state becomes -10521562, skipping the word pass.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // index reduces to length - tail and so does the index used for other, so
                        // both read one key byte; (o ^ ~c) + 2 * (o | c) + 1 equals o + c,
                        // doubling it in the caller's key array, e.g. 0x21 becomes 0x42.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        byte other = keyBytes[(negTail | otherLength) - (0x45569591 & ~negTail & otherLength) + ((negTail | 0x45569591) & otherLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, highIndex, midIndex and lowIndex
                        // are offset + 3, offset + 2 and offset + 1, so the word is read
                        // little-endian.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        // keyPart3 is keyHigh << 24; keyPart2 and keyPart1 are keyMid << 16 and
                        // keyLow << 8 because masked bytes never set bit 16 or bit 8.
                        int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int midIndex = offsetPlusTwo - (offset & 2);
                        int keyMid = keyBytes[midIndex] & 0xff;
                        int keyPart2 = keyMid * (~keyMid & 0x10000);
                        int keyUpper = MixSum.apply(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                        int lowIndex = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyLow = keyBytes[lowIndex] & 0xff;
                        int keyPart1 = keyLow * (~keyLow & 0x100);
                        int keyPartial = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyFirst | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyFirst));
                        byte dataHigh = (byte) target[highIndex];
                        int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMid = target[midIndex] & 0xff;
                        int dataPart2 = dataMid * (~dataMid & 0x10000);
                        int dataLow = target[lowIndex] & 0xff;
                        int dataPart1 = dataLow * (~dataLow & 0x100);
                        int dataFirst = target[offset] & 0xff;
                        double keyValue = keyWord;
                        // The NaN comparison yields 1 and 1 >>> 31 is 0, so shiftedKey is keyWord
                        // unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix = -659933419 - (1983400305 - dataPart3 | dataPart3 & 2);
                        int dataMix2 = (dataMix ^ ~dataPart2) + (dataMix | dataPart2) * 2 + 1;
                        int dataMix3 = (dataMix2 ^ dataFirst) + (dataMix2 & dataFirst) * 2;
                        int dataWord = (dataMix3 | dataPart1) - (0x8249843b & ~dataPart1 & dataMix3) + ((dataPart1 | 0x8249843b) & dataMix3);
                        int word = MixShift.apply(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The mixed word is stored back little-endian over the four bytes it came
                        // from.
                        target[offset] = (byte) word;
                        target[lowIndex] = (byte) (word >>> 8);
                        target[midIndex] = (byte) (word >>> 16);
                        target[highIndex] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // limit is length + negRemainder, the length rounded down to a multiple of
                        // 4; with length 10, words start at 0 and 4 and bytes 8 and 9 go to the
                        // tail steps.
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
                        // The tail count is 0 to 3, and below, set only for 0, picks the state
                        // that follows.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int below = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailPos = 0 - negTail;
                        int merged = tailPos | length;
                        int otherLength = target.length;
                        // All three index expressions here reduce to length - tail, e.g. target[8]
                        // for length 10 and tail 2.
                        byte current = target[(tailPos ^ otherLength) - (~otherLength & tailPos) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1 (even k gives k + 1, odd k gives k - 1),
                        // so with the final ^ 1 the byte becomes keyByte XOR current.
                        target[merged - tailPos * 2 + (length ^ tailPos ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // remainder becomes tail - 1 for the next tail step; below is set once
                        // tail is under 2, the last tail byte.
                        remainder = ~tail + tail * 2;
                        long position = tail;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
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

    public final BitFlags getGuard() {
        // Returns the same BitFlags instance on every call.
        return guard;
    }

    public final ByteBuffer asBuffer() {
        // Calls guard.readOnlyView() on each call rather than keeping a view.
        return guard.readOnlyView();
    }

    public static final class ShieldDefaults {
        public ShieldDefaults() {
        }

        /**
         * The marker is ignored; both constructors end in the no-argument one.
         */
        public ShieldDefaults(SyntheticMarker marker) {
            this();
        }
    }

    /**
     * Fixed pair of a code and a weight; each nested subclass hard-codes one pair and exposes one
     * shared INSTANCE.
     */
    public abstract static class Severity {
        public final int code;
        public final int weight;

        /**
         * The marker is ignored; this delegates to the two-argument constructor below.
         */
        public Severity(int code, int weight, SyntheticMarker marker) {
            this(code, weight);
        }

        public final int getWeight() {
            return weight;
        }

        public final int getCode() {
            return code;
        }

        public Severity(int code, int weight) {
            this.code = code;
            this.weight = weight;
        }

        /**
         * Among the subclasses, code 0 covers weights 0 through 7, and code 1 appears only on the
         * two Flagged classes, with weights 0 and 1.
         */
        public static final class SeverityFive extends Severity {
            public static final SeverityFive INSTANCE = new SeverityFive();

            public SeverityFive() {
                super(0, 5, null);
            }
        }

        public static final class SeverityFour extends Severity {
            public static final SeverityFour INSTANCE = new SeverityFour();

            public SeverityFour() {
                super(0, 4, null);
            }
        }

        public static final class SeveritySeven extends Severity {
            public static final SeveritySeven INSTANCE = new SeveritySeven();

            public SeveritySeven() {
                super(0, 7, null);
            }
        }

        public static final class SeveritySix extends Severity {
            public static final SeveritySix INSTANCE = new SeveritySix();

            public SeveritySix() {
                super(0, 6, null);
            }
        }

        /**
         * Shares weight 1 with SeverityOne but carries code 1, so both fields must be compared to
         * tell them apart.
         */
        public static final class FlaggedSeverityOne extends Severity {
            public static final FlaggedSeverityOne INSTANCE = new FlaggedSeverityOne();

            public FlaggedSeverityOne() {
                super(1, 1, null);
            }
        }

        public static final class FlaggedSeverityZero extends Severity {
            public static final FlaggedSeverityZero INSTANCE = new FlaggedSeverityZero();

            public FlaggedSeverityZero() {
                super(1, 0, null);
            }
        }

        public static final class SeverityZero extends Severity {
            public static final SeverityZero INSTANCE = new SeverityZero();

            public SeverityZero() {
                super(0, 0, null);
            }
        }

        public static final class SeverityThree extends Severity {
            public static final SeverityThree INSTANCE = new SeverityThree();

            public SeverityThree() {
                super(0, 3, null);
            }
        }

        public static final class SeverityOne extends Severity {
            public static final SeverityOne INSTANCE = new SeverityOne();

            public SeverityOne() {
                super(0, 1, null);
            }
        }

        public static final class SeverityTwo extends Severity {
            public static final SeverityTwo INSTANCE = new SeverityTwo();

            public SeverityTwo() {
                super(0, 2, null);
            }
        }
    }
}
