/*
 * Passes threat findings from a RaspFlags request to a ThreatListener and to the reporting methods
 * inherited from ThreatReporter2. The constructor null-checks both arguments and stores the
 * listener in target. report then attaches target's result id to each finding. Each name string is
 * built at run time: a byte array and a key go to decodeStringA or decodeStringB, which rewrite
 * the array in place, and the bytes are then read as an interned UTF-8 String. isCompromised and
 * isActive return false.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

public abstract class ReportingCheck extends ThreatReporter2 {
    /**
     * Built once in the static initializer from the bytes decodeStringB leaves in textBytes, read
     * as UTF-8 and interned.
     */
    public static final String decodedText;
    /**
     * Shared instance made through the constructor that ignores its SyntheticMarker argument, so
     * passing null there is accepted.
     */
    public static final Defaults DEFAULTS;
    /**
     * Set once in the constructor and never reassigned. report reads its result id for every
     * finding and sends root findings to its onThreat.
     */
    public final ThreatListener target;

    static {
        byte[] textBytes = {};
        // decodeStringB rewrites textBytes in place, so the String must be built after this call
        // and not before.
        decodeStringB(textBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        decodedText = new String(textBytes, charset).intern();
        DEFAULTS = new Defaults(null);
    }

    /**
     * checker goes to the superclass constructor first, so the getClass null check on checker runs
     * only after ThreatReporter2 has received it.
     */
    public ReportingCheck(RaspChecker3 checker, ThreatListener listener) {
        super(checker);
        byte[] nameBytes = {};
        decodeStringA(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        checker.getClass();
        byte[] listenerBytes = {};
        // Seed mixing; the results are not used.
        long seed = 305213440 + (ClassSeed.of(ReportingCheck.class, 30) | 0xcbc0);
        // Each of the four low bytes of seed is multiplied out and masked with 0x5555, so its
        // eight bits land on alternate positions of a 16-bit lane. The lanes sit at shifts 48, 32,
        // 16 and 0, and a fixed constant is added to the whole.
        long interleaved = 6075725694008037441L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Each lane is pulled back out, and its alternate bits are folded toward each other, first
        // into pairs under 0x33333333 and then into nibbles under 0x0f0f0f0f.
        long top = interleaved >>> 48 & 0x5555L;
        long topPairs = (top | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upper = interleaved >>> 32 & 0x5555L;
        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = interleaved >>> 16 & 0x5555L;
        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0x5555L;
        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        decodeStringA(listenerBytes, new byte[]{});
        new String(listenerBytes, charset).intern();
        // A null listener throws NullPointerException here, so the constructor fails before target
        // is assigned.
        listener.getClass();
        this.target = listener;
    }

    // Transforms data in place, word by word, using key.
    private static void decodeStringA(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        // Each pass derives a switch selector from the previous state. Every pass also resets
        // state before the switch, and the case bodies hold the phases: setup, whole 4-byte words,
        // trailing bytes, and return.
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            // high is state << 24 and shifted is state >>> 8. For example, state 0x12345678 gives
            // high 0x78000000 and shifted 0x00123456.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = MixMath.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int next = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Default next state, kept by any case that does not overwrite it, including the
            // default branch.
            state = 1621215041;
            switch (next - 814310662 - (next & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int negTail = 0 - (0 - tail);
                        // The index reduces to buffer.length - tail, the first byte after the last
                        // whole word. With length 10 and tail 2 that is index 8. key is read at
                        // the same positions as data, so it must be at least as long.
                        double probe = (byte) keyBytes[(length & ~negTail) * 2 - (length ^ negTail)];
                        // Every comparison with NaN is false, so the ternary yields 1, the test
                        // fails and flag stays 1.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tailIndex starts at the number of trailing bytes, and the tail-byte case
                        // counts it down.
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // idx3, idx2 and idx1 reduce to offset + 3, offset + 2 and offset + 1
                        // while offset is a multiple of 4. It always is, since it starts at 0 and
                        // grows by 4.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[idx3];
                        // keyHigh equals keyByte3 << 24. keyMid and keyLow shift the unsigned
                        // bytes left by 16 and 8, because ~b & 0x10000 and ~b & 0x100 equal those
                        // powers of two for any b from 0 to 255.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int idx1 = IntMath3.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // a + b - (a & b) is a | b and (x & ~c) + c is x | c, so keyWord is keyLow
                        // | keyUpper | keyByte0, with the byte at offset least significant.
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) buffer[idx3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = buffer[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = MixMath.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                        double probe = keyWord;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so keyWord is shifted by
                        // nothing.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // offsetKey is shiftedKey + 0xe715d017, and result below is offsetKey XOR
                        // dataWord, both with int wraparound.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        // result is written back little-endian over the same four bytes it was
                        // read from, replacing the input.
                        buffer[offset] = (byte) result;
                        buffer[idx1] = (byte) (result >>> 8);
                        buffer[idx2] = (byte) (result >>> 16);
                        buffer[idx3] = (byte) (result >>> 24);
                        // (a ^ 4) + 2 * (a & 4) equals a + 4, moving to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int remainder = LengthMath.combine(buffer.length, 4, 0, 0);
                        long position = offset;
                        // limit is buffer.length minus the value LengthMath.combine returns. The
                        // word state, which setup also picks when a whole word exists, is chosen
                        // again only while offset < limit.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // tail is buffer.length % 4, from 0 to 3. With no trailing bytes the pass
                        // picks the finishing state 986083301; otherwise it leaves through break.
                        tail = buffer.length % 4;
                        long tailLong = tail;
                        int less = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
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
                        int negIndex = 0 - tailIndex;
                        int pos = IndexMath.combine(0, length & 2 | MaskMath.combine(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBytes[pos];
                        int otherLength = buffer.length;
                        int index = 0 - negIndex;
                        int combined = index | otherLength;
                        byte previous = keyBytes[OffsetMath.combine(index, 2, combined, otherLength ^ index ^ combined)];
                        // (p ^ c) + 2 * (p & c) equals p + c wrapped to a byte. This writes into
                        // key, so the caller's key array is changed by the call.
                        keyBytes[pos] = (byte) ((byte) (previous ^ current) + (byte) (2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int otherLength = buffer.length;
                        int inverted = ~negIndex;
                        // The data index, the key index below and the write index all reduce to
                        // buffer.length - tailIndex.
                        byte dataByte = buffer[(otherLength | negIndex) - (0xd8e528c6 & inverted & otherLength)
                                + ((negIndex | 0xd8e528c6) & otherLength)];
                        int thirdLength = buffer.length;
                        byte keyByte = keyBytes[(thirdLength ^ inverted) + (thirdLength | negIndex) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so the trailing byte is XOR-ed with
                        // the key byte at the same position.
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2 * t is t - 1. With length 10, tailIndex 2 writes index 8 and
                        // leaves tail at 1. A later pass with tailIndex 1 writes index 9 and,
                        // being below 2, picks 986083301.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        int less = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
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
                        int rem = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this is the number of bytes in
                        // whole words. Zero means there is no whole word, and the word state is
                        // not chosen.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // The working references and offset are set only here, so every other case
                        // depends on this one having run first.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only by break, from the tail-count case and the tail-byte case.
            state = -1138188205;
        }
    }

    // Transforms data in place, word by word, using key.
    private static void decodeStringB(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // high and shifted share no bits, so mixed is their OR, which is state rotated right
            // by 8; 0x12345678 gives 0x78123456. next then adds 0x56e7650f.
            int mixed = shifted + high - (shifted & high);
            int next = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            // State used when a case falls back to it; a few cases set it to 196573321 before
            // deciding.
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (next - 1434379843 + (~next & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int inverted = ~negIndex;
                        int pos = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[pos];
                        int otherLength = buffer.length;
                        // Both reads use index buffer.length - tailIndex, so current and other are
                        // the same key byte.
                        byte other = keyBytes[(otherLength ^ inverted) + (negIndex | otherLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, and b is -current, so the key byte
                        // becomes twice its value wrapped to a byte; 0x45 becomes 0x8a.
                        keyBytes[pos] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // Index forms reduce to offset + 3, + 2 and + 1, as in decodeStringA.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[idx3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyMid | 0x45bca602 | keyHigh) - (keyMid & 0x45bca602 | keyHigh));
                        int idx1 = IntMath3.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // keyPartial is keyUpper | keyLow and this step ORs in the low byte,
                        // giving a little-endian word.
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataByte3 = (byte) buffer[idx3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = buffer[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double probe = keyWord;
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // combined is shiftedKey XOR dataWord. result then passes it through a
                        // further fixed step with the two constants before the little-endian
                        // store.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        buffer[offset] = (byte) result;
                        buffer[idx1] = (byte) (result >>> 8);
                        buffer[idx2] = (byte) (result >>> 16);
                        buffer[idx3] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // (a ^ b) + 2 * (a & b) is a + b, so limit is length - length % 4, the end
                        // of the last whole word. For length 10 it is 8, so offsets 0 and 4 are
                        // processed.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int less = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            fallback = 196573321;
                        }
                        // With words left the pass goes to -826922365; otherwise it takes
                        // fallback, still 145880015 from the top of the loop.
                        if (less != 0) {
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
                        int negTail = 0 - tail;
                        // Index reduces to buffer.length - tail. The NaN comparison below yields
                        // 1, so flag stays 1 and -34715366 is chosen.
                        double probe = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int tailMask = MaskMath.combine(negIndex, -4, 1, length);
                        int otherLength = buffer.length;
                        byte dataByte = buffer[(otherLength ^ negIndex) + (otherLength & negIndex) * 2];
                        int thirdLength = buffer.length;
                        int index = 0 - negIndex;
                        // Both the data index and this key index reduce to buffer.length -
                        // tailIndex.
                        byte keyByte = keyBytes[(~index & thirdLength) * 2 - (thirdLength ^ index)];
                        // (k + d) - 2 * (k & d) equals k ^ d. The write position comes from
                        // IndexMath.combine.
                        buffer[IndexMath.combine(0, length & 2 | tailMask, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so this sum is tailIndex - 1.
                        tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long indexLong = tailIndex;
                        int less = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 196573321;
                        }
                        if (less != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int rem = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2 * (~a & b) equals a - b, the byte count of whole words.
                        if ((length ^ rem) - (~length & rem) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        // With at least one whole word the word state -826922365 is chosen;
                        // otherwise fallback, still 145880015.
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail is from 0 to 3. With none, the pass leaves by break; otherwise the
                        // default 1298988808 stays.
                        tail = buffer.length % 4;
                        long tailLong = tail;
                        int less = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 196573321;
                        }
                        if (less != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            // Break exits land here, and this value replaces any state the breaking case had just
            // set.
            state = -518432968;
        }
    }

    /**
     * reportResult runs for every request. The missing-check and root tests are independent, so
     * one request can add an integer threat and also notify target.
     */
    public final void report(RaspFlags request) {
        byte[] nameBytes = {};
        decodeStringB(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        // getClass throws NullPointerException for a null request before anything is reported.
        request.getClass();
        this.target.getResult().getId();
        byte[] resultKey = {};
        decodeStringB(resultKey, new byte[]{});
        // Each key array is decoded just before its String is built, because decodeStringB alters
        // the array in place.
        reportResult(new String(resultKey, charset).intern(), request);
        if (request.hasMissingCheck()) {
            byte[] codeKey = {};
            decodeStringB(codeKey, new byte[]{});
            addIntegerThreat(new String(codeKey, charset).intern(), this.target.getResult().getId());
        }
        if (request.isRootFlag()) {
            ThreatListener listener = this.target;
            Integer id = listener.getResult().getId();
            byte[] messageBytes = {};
            decodeStringB(messageBytes, new byte[]{});
            listener.onThreat(id, new String(messageBytes, charset).intern());
        }
    }

    /**
     * Fixed answer that does not look at any state.
     */
    @Override
    public boolean isCompromised() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Holds no state. Both constructors do nothing, and the SyntheticMarker overload ignores its
     * argument.
     */
    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(SyntheticMarker synthetic) {
        }
    }
}
