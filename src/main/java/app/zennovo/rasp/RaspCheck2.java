/*
 * Abstract threat check: runCheck takes a RaspFlags set, reports through the inherited
 * reportResult and addIntegerThreat, and notifies the ThreatListener held in reporter when
 * isRootFlag is set. Each piece of text it passes along comes from a byte array that one of two
 * private in-place transforms works on, read as UTF-8 and interned; decodeBlocks serves the static
 * TAG and decodeRounds every other string. Both transforms loop over an int state whose switch
 * cases load, mix and store bytes. Every call site here passes a zero-length key, so the bytes
 * reach the String constructor as given. The three status overrides return fixed values.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * Extends ThreatReporter2 with a fixed listener and a final runCheck, so subclasses cannot change
 * the order in which runCheck reports.
 */
public abstract class RaspCheck2 extends ThreatReporter2 {
    @Deprecated
    public static final String TAG;
    /**
     * Built once in the static block with a null marker, which RaspCheckDefaults ignores.
     */
    public static final RaspCheckDefaults DEFAULT;
    /**
     * Set once by the constructor after a null check; runCheck reads its result on the
     * missing-check and root paths and calls its onThreat.
     */
    public final ThreatListener reporter;

    static {
        // TAG comes from this array after decodeBlocks has worked on it in place and the bytes are
        // read as UTF-8; intern() makes equal tags share one String instance.
        byte[] buf = new byte[]{};
        decodeBlocks(buf, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        TAG = (new String(buf, charset)).intern();
        DEFAULT = new RaspCheckDefaults(null);
    }

    public RaspCheck2(RaspChecker3 raspChecker3, ThreatListener listener) {
        super(raspChecker3);
        byte[] buf = (new byte[]{});
        decodeRounds(buf, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buf, charset).intern();
        // getClass() on a null reference throws NullPointerException, so a null raspChecker3 fails
        // here, after the super call has already received it.
        raspChecker3.getClass();
        buf = (new byte[]{});
        decodeRounds(buf, new byte[]{});
        new String(buf, charset).intern();
        // Same null check for the listener, done before the assignment so reporter is never left
        // holding null.
        listener.getClass();
        this.reporter = listener;
    }

    // Block transform of data in place with the given key; driven by a flattened state machine.
    private static void decodeBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // ClassSeed values for this class feed several constants in this method, including the
        // first limit set here and the start index set in state 998066383.
        int seed = ClassSeed.of(RaspCheck2.class, 8);
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // Holds four 16-bit key words packed from key bytes in states 766056152 and -1489518479
        // before any block is processed.
        short[] keyWords = null;
        // The first pass enters state -1740520186, which allocates keyWords and starts the
        // key-packing loop at index 0.
        int state = -1740520186;
        int index = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        rounds: while (true) {
            int round = 0;
            while (true) {
                int next;
                int mask;
                switch (state) {
                    case -2143294076:
                        // Block loop: runs while index < limit, where limit is the data length
                        // rounded down to a multiple of 4 (length 10 gives 8), so later bytes are
                        // left to the tail pass set up in 974072829.
                        state = index < limit ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // One round updates right from left, keyWords[2], keyWords[3] and sum,
                            // then updates left from the new right, keyWords[0], keyWords[1] and
                            // sum, so swapping the two updates would change the output.
                            int leftMix = (short) ((left << MixShift.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ left + sum;
                            short lastKey = keyWords[3];
                            int negShift = -(left >>> 5);
                            int merged = negShift | lastKey;
                            // merged - 2 * negShift + (negShift ^ lastKey ^ merged) reduces to
                            // lastKey - negShift, that is keyWords[3] + (left >>> 5); with left =
                            // 64 and keyWords[3] = 10 it gives 12.
                            int leftTerm = merged - negShift * 2 + (negShift ^ lastKey ^ merged);
                            int delta = -MixFactor.apply(leftTerm | ~leftMix, 2, leftTerm - leftMix, 2);
                            right = (short) MixBlend.apply(right, 3, -(MixTerm.apply(right, -4, 1, delta) | delta & 2), 1);
                            left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x11 & ~right & sum) + ((0x11 | right) & sum)
                                    ^ (right >>> 5) + keyWords[1];
                            // sum moves by MixStep once per round, and round counts up to 32
                            // before state 2093236949 routes to the store step.
                            sum = (short) MixStep.apply(5638, 2, 29227, sum);
                            round++;
                            state = 2093236949;
                            continue;
                        }
                    case -1809249287:
                        {
                            Class<RaspCheck2> owner = RaspCheck2.class;
                            byte first = data[index];
                            // left is built little-endian from data[index] and data[index + 1]; (1
                            // & index) * 2 + (1 ^ index) equals index + 1 for any index.
                            left = (short) (255 - (first | 0xff) + (ClassSeed.of(owner, first) + 17) | (data[(1 & index) * 2 + (1 ^ index)]
                                    & (ClassSeed.of(RaspCheck2.class, -8) - 1954201197 ^ 0x8b85418e)) << 8);
                            int negIndex = -index;
                            int twoMask = negIndex | 2;
                            // The index expression reduces to 2 - negIndex, so right takes
                            // data[index + 2] as its low byte and data[index + 3] as its high
                            // byte; sum then restarts at -14624 for each block.
                            right = (short) (data[twoMask - negIndex * 2 + (2 ^ negIndex ^ twoMask)] & 0xff | (data[index + 3] & 0xff) << 8);
                            sum = -14624;
                            state = 2093236949;
                            // Restarting the outer loop resets round to 0 for the new block.
                            continue rounds;
                        }
                    case -1740520186:
                        keyWords = new short[4];
                        state = 766056152;
                        index = 0;
                        continue;
                    case -1489518479:
                        {
                            // (2 & ~index) * (~2 & index) + (2 & index) * (2 | index) equals 2 *
                            // index, so key word i takes key[2i] as its low byte; index 3 reads
                            // key[6].
                            int lowByte = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                            int highByte = (key[index * 2 + ((ClassSeed.of(RaspCheck2.class, 8) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                    << ((ClassSeed.of(RaspCheck2.class, 8) | 0xfdfffffe) - 1040108733 ^ 0xc2013349);
                            // (a ^ b) + (a & b) equals a | b, so the word combines both bytes bit
                            // for bit.
                            keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                            index++;
                            next = ((ClassSeed.of(RaspCheck2.class, 8) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                            mask = -533943416;
                            break;
                        }
                    case -473033593:
                        {
                            int length = data.length;
                            int negIndex = -index;
                            int negLength = -length;
                            int merged = negLength | negIndex;
                            // The target index reduces to length - index, so data[length - index]
                            // is XORed with key[index % 8]; with length 10 the tail count is 2, so
                            // data[8] uses key[2] and then data[9] uses key[1].
                            data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (data[data.length - index] ^ key[index % 8]);
                            index--;
                            next = MixSum.apply(0, -1, 268567684, (ClassSeed.of(RaspCheck2.class, 8) | 0x6d1bd13) & 0x468d5000);
                            mask = 836032333;
                            break;
                        }
                    case 766056152:
                        if (index < 4) {
                            next = MixBase.apply(1913346235, 2, -1913346236, 1);
                            mask = -717449014;
                            break;
                        }
                        state = 998066383;
                        continue;
                    case 974072829:
                        // Tail count: the 0 to 3 bytes left after the last full block.
                        index = data.length % 4;
                        state = 1734050766;
                        continue;
                    case 998066383:
                        index = ((ClassSeed.of(RaspCheck2.class, 8) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                        // limit is recomputed from the real data length here, replacing the
                        // seed-derived value set at the top.
                        limit = data.length - data.length % 4;
                        state = -2143294076;
                        continue;
                    case 1314339506:
                        return;
                    case 1734050766:
                        // Tail loop runs while index > 0 and returns through state 1314339506 once
                        // it reaches 0; data whose length is a multiple of 4 goes straight to the
                        // return.
                        state = index > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // Stores left and right back little-endian into the four bytes they came
                        // from, then steps index by 4 to the next block.
                        data[index] = (byte) (left & 0xff);
                        data[index + 1] = (byte) (left >> 8 & 0xff);
                        data[MixPosition.apply(-1, 2, 2, 2, index)] = (byte) ((MixConstant.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                & right);
                        data[index + 3] = (byte) (right >> (ClassSeed.of(RaspCheck2.class, 7) + 2092810501 ^ 0x7cbdc0fa) & 0xff);
                        index += 4;
                        state = -2143294076;
                        continue;
                    case 2093236949:
                        // 32 rounds per block; after the last one state 1771480224 writes the
                        // block back.
                        state = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        // A case that breaks instead of continuing sets next and mask, and the new
                        // state is their XOR after the switch; this default arm computes both
                        // through helper calls.
                        next = MixBlend.apply(45165696, 3, -MixTerm.apply(45165696, -4, 1, -1811807712), 1);
                        mask = -361272203;
                        break;
                }
                state = mask ^ next;
            }
        }
    }

    /**
     * Fixed answer: never active, whatever the object's state.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Fixed answer: never compromised; nothing is read.
     */
    @Override
    public boolean isCompromised() {
        return false;
    }

    /**
     * Fixed answer: always enabled.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Reports a result string with config through reportResult, then raises an integer threat when
     * hasMissingCheck is true and calls the listener when isRootFlag is true; the two tests are
     * independent, so both can fire in one call.
     */
    public final void runCheck(RaspFlags config) {
        byte[] buf = new byte[]{};
        decodeRounds(buf, new byte[]{});
        new String(buf, StandardCharsets.UTF_8).intern();
        // Throws NullPointerException for a null config before anything is reported.
        config.getClass();
        this.reporter.getResult().fetch();
        buf = new byte[]{};
        decodeRounds(buf, new byte[]{});
        this.reportResult(new String(buf, StandardCharsets.UTF_8).intern(), config);
        if (config.hasMissingCheck()) {
            // The ten bytes go through decodeRounds in place before being read as UTF-8 to name
            // the integer threat.
            byte[] message = new byte[10];
            message[MixFactor.apply(-1, 2, 0, 2)] = (byte) 48;
            message[1] = (byte) -16;
            message[2] = (byte) 70;
            message[3] = (byte) -121;
            message[4] = (byte) 1;
            message[5] = (byte) -113;
            message[6] = (byte) 115;
            message[7] = (byte) 84;
            message[8] = (byte) -87;
            message[9] = (byte) 99;
            decodeRounds(message, new byte[]{});
            // The threat value is a new fetch from the listener's result at this point, not a
            // stored value.
            this.addIntegerThreat(new String(message, StandardCharsets.UTF_8).intern(), this.reporter.getResult().fetch());
        }

        if (config.isRootFlag()) {
            ThreatListener threatListener = this.reporter;
            // The status code is fetched before the message is built, then both go to onThreat
            // together.
            Integer statusCode = threatListener.getResult().fetch();
            buf = new byte[]{};
            decodeRounds(buf, new byte[]{});
            threatListener.onThreat(statusCode, new String(buf, StandardCharsets.UTF_8).intern());
        }

    }

    // Word-wise transform of data in place with the given key; driven by a flattened state machine.
    private static void decodeRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source is kept so the setup state can point target at the caller's array; every write
        // lands in data itself.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        // state is re-derived on every pass: the selector expression at the top maps it to a case
        // label, so state values and case labels differ.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // The product expression equals state * 0x1000000, that is state << 24, and shifted is
            // state >>> 8; MixSum combines the two into the selector input.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int combined = MixSum.apply(shifted, high, 1, -1 - shifted | -1 - high);
            int selectorBase = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // Default next state for a case that continues without assigning state; a case that
            // breaks gets -1138188205 after the switch instead.
            state = 1621215041;
            switch (selectorBase - 814310662 - (selectorBase & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int count = 0 - (0 - remainder);
                        // (length & ~count) * 2 - (length ^ count) equals length - count, so this
                        // reads keyBytes[length - remainder].
                        double value = (byte) keyBytes[(length & ~count) * 2 - (length ^ count)];
                        // Every comparison with NaN is false, so the ternary yields 1, the test
                        // fails, flag stays 1 and state ends as 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tail carries the leftover byte count into the tail cases.
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4, highIndex is offset + 3 and
                        // midIndex is offset + 2; lowIndex comes from MixOffset.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        // keyPart3 equals keyHigh << 24 by the product identity; keyPart2 and
                        // keyPart1 are keyMid << 16 and keyLow << 8 because a masked byte never
                        // sets bit 16 or bit 8.
                        int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int midIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMid = keyBytes[midIndex] & 0xff;
                        int keyPart2 = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int lowIndex = MixOffset.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyLow = keyBytes[lowIndex] & 0xff;
                        int keyPart1 = keyLow * (~keyLow & 0x100);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = (keyPart1 + keyUpper - (keyPart1 & keyUpper) & ~keyFirst) + keyFirst;
                        byte dataHigh = (byte) target[highIndex];
                        int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMid = target[midIndex] & 0xff;
                        int dataPart2 = dataMid * (~dataMid & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataLow = target[lowIndex] & 0xff;
                        int dataPart1 = dataLow * (~dataLow & 0x100);
                        int dataPartial = MixSum.apply(dataPart1, dataUpper, 1, -1 - dataPart1 | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1 and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 is x + c, and a + b - (a & b) * 2 on the next line
                        // is a ^ b, so word = (keyWord + 0xe715d017) ^ dataWord.
                        int maskedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                        // word is stored back little-endian into the four positions it was read
                        // from.
                        target[offset] = (byte) word;
                        target[lowIndex] = (byte) (word >>> 8);
                        target[midIndex] = (byte) (word >>> 16);
                        target[highIndex] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int remainderTerm = MixRemainder.apply(target.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~remainderTerm) * 2 - (length ^ remainderTerm);
                        // The word pass continues to state 1910359311 while offset is below limit,
                        // which is length minus the MixRemainder result.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // Tail setup: remainder is the byte count past the last full word; when it
                        // is 0 the state goes to 986083301 and no tail byte is touched.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int below = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = MixIndex.apply(0, length & 2 | MixTerm.apply(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        int tailPos = 0 - negTail;
                        int merged = tailPos | otherLength;
                        byte other = keyBytes[MixBlend.apply(tailPos, 2, merged, otherLength ^ tailPos ^ merged)];
                        // Writes into the caller's key array: (a ^ b) + 2 * (a & b) is a + b, so
                        // keyBytes[index] becomes other + current wrapped to a byte.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int otherLength = target.length;
                        int inverted = ~negTail;
                        // The index reduces to length - tail, and so does the keyBytes index
                        // below, so this pairs target[length - tail] with keyBytes[length - tail].
                        byte current = target[(otherLength | negTail) - (0xd8e528c6 & inverted & otherLength) + ((negTail | 0xd8e528c6) & otherLength)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negTail) * 2 + 1];
                        // (k - c) + 2 * (~k & c) equals k ^ c, so the byte becomes keyByte XOR
                        // current; with length 10 and tail 2 this changes target[8].
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~tail + tail * 2 equals tail - 1, counting the tail down; once tail is
                        // below 2 the state goes to 986083301.
                        remainder = ~tail + tail * 2;
                        long position = tail;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // (length & ~rem) - (~length & rem) equals length - rem, so data shorter
                        // than 4 bytes clears flag and skips the word pass.
                        int rem = 0 - (0 - data.length % 4);
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // Binds the working arrays and resets offset to 0 before the word pass.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    public static final class RaspCheckDefaults {
        public RaspCheckDefaults() {
        }

        public RaspCheckDefaults(SyntheticMarker marker) {
            this();
        }
    }
}
