/*
 * Abstract threat check built on ThreatReporter2 that forwards findings to the ThreatListener
 * given at construction. Three private routines rewrite byte arrays in place, each as a loop in
 * which an int state is turned into a switch selector and each case picks the next state. The
 * static initialiser, the constructor and reportStatus run these routines before building interned
 * UTF-8 strings. reportStatus reads the listener's result status and passes the flags to
 * reportResult. It then raises an integer threat when a check is missing and calls onThreat when
 * the root flag is set. isCompromised and isActive return false unconditionally.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

public abstract class RaspCheck extends ThreatReporter2 {
    /**
     * Assigned once in the static initialiser, from tagBytes after decodeBytes has rewritten it,
     * and then interned.
     */
    public static final String tag;
    /**
     * Shared instance of the nested Companion, created last in the static initialiser.
     */
    public static final Companion Companion;
    /**
     * Listener supplied to the constructor; reportStatus reads its result status and delivers
     * threats to it through onThreat.
     */
    public final ThreatListener reporter;

    static {
        byte[] tagBytes = {};
        // Ten-byte key for decodeBytes, which reads the key byte at every index it rewrites in the
        // data, so data longer than this key would throw ArrayIndexOutOfBoundsException.
        byte[] tagKey = new byte[10];
        tagKey[0] = -12;
        tagKey[1] = 34;
        tagKey[2] = 82;
        tagKey[3] = -125;
        tagKey[4] = 68;
        int seed = ClassSeed.of(RaspCheck.class, 26);
        // The slot written here is computed from ClassSeed.of and fixed constants; an index
        // outside 0 to 9 would throw during class initialisation, and later uses of RaspCheck
        // would then fail with NoClassDefFoundError.
        tagKey[0xe28b5761 ^ 1073890624 + seed - ((seed | 0x11) & 0x40024540) - 1568075228] = -64;
        tagKey[6] = -31;
        tagKey[7] = 40;
        tagKey[8] = -114;
        tagKey[9] = -7;
        // decodeBytes changes tagBytes in place and can also double entries of tagKey, so the
        // String must be built only after this call returns.
        decodeBytes(tagBytes, tagKey);
        Charset charset = StandardCharsets.UTF_8;
        // Interning makes tag the canonical pooled instance for any equal string in the JVM.
        tag = new String(tagBytes, charset).intern();
        // Passes null to the SyntheticMarker constructor, which ignores its argument.
        Companion = new Companion(null);
    }

    public RaspCheck(RaspChecker3 ctx, ThreatListener listener) {
        // The superclass receives ctx before either argument check in this constructor runs.
        super(ctx);
        byte[] ctxName = {};
        decodeInitWords(ctxName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(ctxName, charset).intern();
        // parameter null checks
        ctx.getClass();
        byte[] listenerName = {};
        decodeInitWords(listenerName, new byte[]{});
        new String(listenerName, charset).intern();
        // getClass() on a null listener throws NullPointerException, so reporter is never assigned
        // null.
        listener.getClass();
        this.reporter = listener;
    }

    // Decodes data in place using key.
    private static void decodeInitWords(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // keyBytes and buffer stay null until the setup case assigns them; any case that indexed
        // them before that would throw NullPointerException.
        byte[] source = data;
        byte[] keyBytes = null;
        // remaining counts the tail bytes still to process, nextRemaining carries the next count
        // between passes, and offset is the start of the current four-byte word.
        int remaining = 0;
        int offset = 0;
        int nextRemaining = 0;
        // Starting state; each pass derives the switch selector from state through the fixed
        // arithmetic below, so changing any constant here or in a case redirects the whole
        // sequence.
        int state = 1516727821;
        byte[] buffer = null;
        // The loop ends only through the return case or an exception; every other case either
        // continues or breaks back into it.
        while (true) {
            int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = MaskMath.apply(0x26cc2060 & ~low & high, high, low, (low | 0x26cc2060) & high);
            int salted = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Reset before dispatch; a case that breaks out of the switch is sent through the
            // reset after it, which assigns this same value.
            state = -365117735;
            int flag = 1;
            // ~salted + (salted | 1) * 2 equals salted ^ 1 (salted 6 gives -7 + 14 = 7), so the
            // selector is salted ^ 1 ^ 0x3962f1ef.
            switch (~salted + (salted | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Key update for a tail byte: index works out to length - remaining, the
                        // position that lies remaining bytes from the end of buffer.
                        int length = buffer.length;
                        int negIndex = 0 - remaining;
                        int index = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBytes[index];
                        int otherLength = buffer.length;
                        int back = 0 - negIndex;
                        int joined = back | otherLength;
                        byte other = keyBytes[SumMath.apply(back, 2, joined, otherLength ^ back ^ joined)];
                        // 2 * (other | current) - (other ^ current) equals other + current, so the
                        // key byte becomes the byte sum of the two key entries, wrapping modulo
                        // 256.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the bytes after the last whole four-byte word; a remainder of 0
                        // takes the first branch, and a tail of 1 to 3 bytes falls through to the
                        // shared reset.
                        nextRemaining = buffer.length % 4;
                        long count = nextRemaining;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step: because offset is always a multiple of 4, byte2Index and
                        // byte1Index reduce to offset + 2 and offset + 1, and the key word and
                        // data word are each built from the bytes at these positions.
                        int byte3Index = MaskMath.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[byte3Index];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int byte2Index = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = BitMixer.mix(keyByte2Shifted, keyTopShifted, 1, -1 - keyByte2Shifted | -1 - keyTopShifted);
                        int byte1Index = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyByte1Shifted - 1 - (~keyHigh | keyByte1Shifted);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitMixer.mix(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) buffer[byte3Index];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[byte2Index] & 0xff;
                        int dataHigh = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int dataByte1 = buffer[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((~dataByte1Shifted | 0x3652d953 | dataHigh) - (dataByte1Shifted & 0x3652d953 | dataHigh));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyTerm = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2 * (a & b) equals a ^ b, so decoded is keyTerm XOR dataWord.
                        int decoded = keyTerm + dataWord - (keyTerm & dataWord) * 2;
                        // Written back low byte first: a decoded value of 0x11223344 puts 0x44 at
                        // offset and 0x11 at byte3Index.
                        buffer[offset] = (byte) decoded;
                        buffer[byte1Index] = (byte) (decoded >>> 8);
                        buffer[byte2Index] = (byte) (decoded >>> 16);
                        buffer[byte3Index] = (byte) (decoded >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4; for example, 4
                        // becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negTail = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = OffsetMath.apply(0, length & 2 | AlignMath.apply(negTail, -4, 1, length), negTail * 3, 1);
                        // more is 1 while offset is still below limit, which sends the loop back
                        // for another word; otherwise the word phase ends with a different state.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        int negTail = 0 - data.length % 4;
                        // The left side reduces to length + negTail, the length rounded down to a
                        // multiple of 4. When it is 0 or less (3 bytes give 3 - 3 = 0), no whole
                        // word exists, so flag drops to 0 and the no-word state is used.
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // The buffers are bound here, so the arrays passed in are the ones
                        // rewritten, and offset restarts at the first word.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - remaining;
                        int back = 0 - negIndex;
                        int otherLength = buffer.length;
                        // Tail byte step: the read, key and write indices all reduce to length -
                        // remaining; length 10 with remaining 2 gives index 8.
                        byte current = buffer[(otherLength | negIndex) * 2 - (otherLength ^ negIndex)];
                        int thirdLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex ^ thirdLength) + (thirdLength & negIndex) * 2];
                        // (keyByte - current) + 2 * (~keyByte & current) equals keyByte ^ current,
                        // so the data byte is XORed with the key byte at the same position.
                        buffer[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        nextRemaining = StepMath.apply(remaining, 3, ~remaining * 2, 1);
                        long count = remaining;
                        // remaining below 2 picks state -458924450; any larger count falls through
                        // to the shared reset.
                        if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - nextRemaining;
                        double keyValue = (byte) keyBytes[(length | negIndex) - (0x9dab291 & ~negIndex & length) + ((negIndex | 0x9dab291) & length)];
                        // keyValue is compared with NaN, which is false, so flag stays 1 and the
                        // next state is -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // Commits the count computed in an earlier case, so the following key and
                        // tail steps index from it.
                        remaining = nextRemaining;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // Decodes data in place using key.
    private static void decodeStatusWords(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        // Same dispatch scheme as decodeInitWords, with its own constants and its own word mix.
        int state = -1003175592;
        int nextRemaining = 0;
        int remaining = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = ~((~high | 0xbeb383ec | low) - (high & 0xbeb383ec | low));
            int salted = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // Cases that continue without assigning state, such as the remainder checks in the
            // tail steps, resume with this value.
            state = -1216566512;
            int flag = 1;
            // As in decodeInitWords, ~salted + (salted | 1) * 2 is salted ^ 1, so the selector is
            // salted ^ 1 ^ 0xbdd888e4.
            switch (0xbdd888e4 ^ ~salted + (salted | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - nextRemaining;
                        double keyValue = (byte) keyBytes[OffsetMath.apply(0, length & 2 | AlignMath.apply(negIndex, -4, 1, length), negIndex * 3, 1)];
                        // The NaN comparison is false, so flag stays 1 and state becomes
                        // 935800592.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        remaining = nextRemaining;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (length & ~tail) - (~length & tail) equals length - tail, the length
                        // rounded down to a multiple of 4; a result of zero, for example for a
                        // 2-byte array, clears flag.
                        if ((length & ~tail) - (~length & tail) <= 0) {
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
                        int negIndex = 0 - remaining;
                        // index reduces to length - remaining, which addresses the key byte that
                        // lies remaining positions from the end.
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[index];
                        int otherLength = buffer.length;
                        byte other = keyBytes[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength) + ((negIndex | 0x45569591) & otherLength)];
                        // (other ^ ~current) + 2 * (other | current) + 1 equals other + current,
                        // so the key byte is replaced by the byte sum of the two entries.
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // With offset a multiple of 4, these indices reduce to offset + 3, offset
                        // + 2 and offset + 1, so each word spans offset to offset + 3.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[byte3Index];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int byte2Index = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = BitMixer.mix(keyByte2Shifted, keyTopShifted, 1, -1 - keyByte2Shifted | -1 - keyTopShifted);
                        int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyByte1Shifted - 1 - (~keyHigh | keyByte1Shifted);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) buffer[byte3Index];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // The NaN comparison is false, which makes the shift amount 0 and
                        // keyShifted equal to keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataTopTerm = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
                        int dataHigh = (dataTopTerm ^ ~dataByte2Shifted) + (dataTopTerm | dataByte2Shifted) * 2 + 1;
                        int dataLow = (dataHigh ^ dataByte0) + (dataHigh & dataByte0) * 2;
                        int dataWord = (dataLow | dataByte1Shifted) - (0x8249843b & ~dataByte1Shifted & dataLow) + ((dataByte1Shifted | 0x8249843b) & dataLow);
                        int decoded = ShiftMath.apply(keyShifted | dataWord, 2, keyShifted, dataWord);
                        // Stored low byte first into the same four positions that were read.
                        buffer[offset] = (byte) decoded;
                        buffer[byte1Index] = (byte) (decoded >>> 8);
                        buffer[byte2Index] = (byte) (decoded >>> 16);
                        buffer[byte3Index] = (byte) (decoded >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negTail = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length + negTail, the length rounded down to a multiple of 4:
                        // for 6 bytes limit is 4, so one word at 0 to 3 is rewritten and bytes 4
                        // and 5 stay for the tail steps.
                        long limit = (length | negTail) * 2 - (length ^ negTail);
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
                        // A remainder of 0 sets below to 1 and continues with the state set at the
                        // top of the pass; a tail of 1 to 3 bytes breaks out of the switch, where
                        // state becomes -1058029970.
                        nextRemaining = buffer.length % 4;
                        long count = nextRemaining;
                        int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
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
                        int length = buffer.length;
                        int negIndex = 0 - remaining;
                        int back = 0 - negIndex;
                        int joined = back | length;
                        int otherLength = buffer.length;
                        // All three indices reduce to length - remaining; for length 7 and
                        // remaining 3 that is 4.
                        byte current = buffer[(back ^ otherLength) - (~otherLength & back) * 2];
                        int thirdLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex | thirdLength) * 2 - (thirdLength ^ negIndex)];
                        // (byte) ~keyByte + 2 * (keyByte | 1) is keyByte - 1 for odd and keyByte +
                        // 1 for even keyByte, and XOR with 1 undoes that, so the stored byte is
                        // keyByte ^ current (keyByte 5: -6 + 10 = 4, and 4 ^ 1 = 5).
                        buffer[joined - back * 2 + (length ^ back ^ joined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~remaining + remaining * 2 equals remaining - 1; for example, 3 becomes
                        // 2.
                        nextRemaining = ~remaining + remaining * 2;
                        long count = remaining;
                        // remaining below 2 continues with the state from the top of the pass; any
                        // larger count breaks to the reset after the switch.
                        int below = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Unknown selectors fall back to a fixed state instead of reaching the reset
                    // below the switch.
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    // Decodes data in place using key, byte by byte.
    private static void decodeBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Single-byte variant: each data byte is combined with the key byte at the same index, so
        // key must be at least as long as data.
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] buffer = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int salted = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            // ~salted + (salted | 1) * 2 is salted ^ 1, which makes the selector salted ^ 1 ^
            // 0xaebb822b.
            switch (0xaebb822b ^ ~salted + (salted | 1) * 2) {
                case -1940167324:
                    {
                        byte keyByte = keyBytes[index];
                        int negated = 0 - (byte) keyByte;
                        // (keyByte & ~negated) - (~keyByte & negated) equals keyByte - negated,
                        // that is twice keyByte modulo 256: 3 becomes 6, and -125 becomes 6 as
                        // well.
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[next];
                        // The comparison with NaN is false, so flag stays 1, state becomes
                        // 614229416, and index takes the value of next.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data clears flag and selects -1396193641, the same value the reset
                    // uses; non-empty data selects 1985663266.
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
                        byte current = buffer[index];
                        byte keyByte = keyBytes[index];
                        // keyByte + current - 2 * (keyByte & current) equals keyByte ^ current;
                        // for example, 0x0F and 0x35 give 0x3A.
                        buffer[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // Equals index + 1, and the loop repeats while next is below
                        // buffer.length.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = buffer.length;
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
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

    public final void reportStatus(RaspFlags flags) {
        // Six-byte buffer that decodeStatusWords rewrites in place before a String is interned
        // from it.
        byte[] flagsName = new byte[6];
        flagsName[0] = 103;
        flagsName[1] = 57;
        long seed = ClassSeed.of(RaspCheck.class, 7) | 0x5134c79e;
        // Each byte lane of seed passes through the same multiply, mask and shift, is masked with
        // 0x5555 into its own 16-bit slot of spread, and then a constant is added.
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1226457117418930432L;
        // For each 16-bit lane, the odd-position bits selected by 0xaaaa are gathered pairwise
        // through the 0x33333333 and 0x0f0f0f0f masks into a compact value.
        long odd3 = spread >>> 48 & 0xaaaaL;
        long odd3Pairs = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long odd3Nibbles = (odd3Pairs >>> 2 | odd3Pairs) & 0xf0f0f0fL;
        long odd2 = spread >>> 32 & 0xaaaaL;
        long odd2Pairs = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long odd2Nibbles = (odd2Pairs >>> 2 | odd2Pairs) & 0xf0f0f0fL;
        long odd1 = spread >>> 16 & 0xaaaaL;
        long odd1Pairs = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long odd1Nibbles = (odd1Pairs >>> 2 | odd1Pairs) & 0xf0f0f0fL;
        long odd0 = spread & 0xaaaaL;
        long odd0Pairs = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long odd0Nibbles = (odd0Pairs >>> 2 | odd0Pairs) & 0xf0f0f0fL;
        // The four compacted lanes are joined into one int, widened to long, and reduced by a
        // constant.
        long folded = (int) ((odd0Nibbles >>> 4 | odd0Nibbles) & 0xff00ffL | (((odd1Nibbles >>> 4 | odd1Nibbles) & 0xff00ffL) << 8
                | (((odd2Nibbles >>> 4 | odd2Nibbles) & 0xff00ffL) << 16 | ((odd3Nibbles >>> 4 | odd3Nibbles) & 0xff00ffL) << 24))) - 2142883804;
        long respread = 5838160814015595796L + ((((folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((folded >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((folded >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((folded & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Same gathering as above, but for the even-position bits of respread selected by 0x5555.
        long even3 = respread >>> 48 & 0x5555L;
        long even3Pairs = (even3 | even3 >>> 1) & 0x33333333L;
        long even3Nibbles = (even3Pairs | even3Pairs >>> 2) & 0xf0f0f0fL;
        long even2 = respread >>> 32 & 0x5555L;
        long even2Pairs = (even2 | even2 >>> 1) & 0x33333333L;
        long even2Nibbles = (even2Pairs | even2Pairs >>> 2) & 0xf0f0f0fL;
        long even1 = respread >>> 16 & 0x5555L;
        long even1Pairs = (even1 | even1 >>> 1) & 0x33333333L;
        long even1Nibbles = (even1Pairs | even1Pairs >>> 2) & 0xf0f0f0fL;
        long even0 = respread & 0x5555L;
        long even0Pairs = (even0 | even0 >>> 1) & 0x33333333L;
        long even0Nibbles = (even0Pairs | even0Pairs >>> 2) & 0xf0f0f0fL;
        // The assembled value is the slot index; anything outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException before any reporting happens.
        flagsName[(int) ((((even1Nibbles | even1Nibbles >>> 4) & 0xff00ffL) << 8)
                + ((((even2Nibbles | even2Nibbles >>> 4) & 0xff00ffL) << 16) + (((even3Nibbles | even3Nibbles >>> 4) & 0xff00ffL) << 24))
                | (even0Nibbles | even0Nibbles >>> 4) & 0xff00ffL)] = -110;
        flagsName[3] = -66;
        flagsName[4] = 27;
        flagsName[5] = 56;
        // Must run before the String is built, because the array is rewritten in place.
        decodeStatusWords(flagsName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(flagsName, charset).intern();
        // A null flags throws NullPointerException here, before the listener or reportResult is
        // touched.
        flags.getClass();
        // getResult().status() runs before reportResult, so any exception it throws stops the
        // method before anything is reported.
        this.reporter.getResult().status();
        byte[] header = {};
        decodeStatusWords(header, new byte[]{});
        // reportResult comes first, so any threats below are raised only after the flags have been
        // reported.
        reportResult(new String(header, charset).intern(), flags);
        if (flags.hasMissingCheck()) {
            // sizeSeed feeds the same odd-bit gathering as above, and the result sets the length
            // of missingTag.
            long sizeSeed = WideMath.apply(4503599627370496L, 279189667904L, 256L, 6148914691236517205L);
            long sizeOdd3 = sizeSeed >>> 48 & 0xaaaaL;
            long sizeOdd3Pairs = (sizeOdd3 >>> 2 | sizeOdd3 >>> 1) & 0x33333333L;
            long sizeOdd3Nibbles = (sizeOdd3Pairs >>> 2 | sizeOdd3Pairs) & 0xf0f0f0fL;
            long sizeOdd2 = sizeSeed >>> 32 & 0xaaaaL;
            long sizeOdd2Pairs = (sizeOdd2 >>> 2 | sizeOdd2 >>> 1) & 0x33333333L;
            long sizeOdd2Nibbles = (sizeOdd2Pairs >>> 2 | sizeOdd2Pairs) & 0xf0f0f0fL;
            long sizeOdd1 = sizeSeed >>> 16 & 0xaaaaL;
            long sizeOdd1Pairs = (sizeOdd1 >>> 2 | sizeOdd1 >>> 1) & 0x33333333L;
            long sizeOdd1Nibbles = (sizeOdd1Pairs >>> 2 | sizeOdd1Pairs) & 0xf0f0f0fL;
            long sizeOdd0 = sizeSeed & 0xaaaaL;
            long sizeOdd0Pairs = (sizeOdd0 >>> 2 | sizeOdd0 >>> 1) & 0x33333333L;
            long sizeOdd0Nibbles = (sizeOdd0Pairs >>> 2 | sizeOdd0Pairs) & 0xf0f0f0fL;
            // A negative computed length throws NegativeArraySizeException, and a length shorter
            // than 10 fails at the writes below.
            byte[] missingTag = new byte[0x8ca97ed0 ^ -2002751934 + (int) (((sizeOdd0Nibbles >>> 4 | sizeOdd0Nibbles) & 0xff00ffL) + ((((sizeOdd1Nibbles >>> 4
                    | sizeOdd1Nibbles) & 0xff00ffL) << 8)
                    + ((((sizeOdd2Nibbles >>> 4 | sizeOdd2Nibbles) & 0xff00ffL) << 16) + (((sizeOdd3Nibbles >>> 4 | sizeOdd3Nibbles) & 0xff00ffL) << 24))))];
            missingTag[0] = 117;
            missingTag[1] = -117;
            missingTag[2] = -94;
            missingTag[3] = -35;
            missingTag[4] = -1;
            missingTag[5] = 69;
            missingTag[6] = -74;
            missingTag[7] = -91;
            missingTag[8] = -82;
            missingTag[9] = 18;
            decodeStatusWords(missingTag, new byte[]{});
            // The status is fetched again here and passed, together with the interned tag, to
            // addIntegerThreat.
            addIntegerThreat(new String(missingTag, charset).intern(), this.reporter.getResult().status());
        }
        // Checked independently of the missing-check branch, so a single call can raise both.
        if (flags.isRootFlag()) {
            ThreatListener listener = this.reporter;
            Integer status = listener.getResult().status();
            byte[] message = {};
            decodeStatusWords(message, new byte[]{});
            // Delivers the status and the interned message straight to the listener instead of
            // going through addIntegerThreat.
            listener.onThreat(status, new String(message, charset).intern());
        }
    }

    @Override
    public boolean isCompromised() {
        // Returns false regardless of flags or listener state.
        return false;
    }

    @Override
    public boolean isActive() {
        // Returns false regardless of flags or listener state.
        return false;
    }

    /**
     * Holder with no fields; the static initialiser creates the shared instance through the marker
     * constructor.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * Ignores marker, so passing null is accepted.
         */
        public Companion(SyntheticMarker marker) {}
    }
}
