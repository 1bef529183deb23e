/*
 * Runs a threat check against a request and reports what it finds to a listener that the object
 * keeps for its whole lifetime. Constant text such as labels and threat names is stored as byte
 * arrays and turned into strings at the point of use. The static initializer fills label5 through
 * decodeInitBlocks, the constructor uses decodeBlocks, and runChecks uses xorDecode. Each of these
 * works in place on a byte array with a key array at least as long. runChecks first passes the
 * request to reportResult. Then, depending on two flags on the request, it adds an integer threat
 * and notifies the listener, using the last error code from the listener's result.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * Abstract, so it is only used through subclasses. runChecks is final here, while the three status
 * methods at the end are plain overrides that subclasses may replace.
 */
public abstract class ThreatCheck extends ThreatReporter2 {
    /**
     * Shared Holder built through the marker-taking constructor with a null argument; Holder
     * declares no fields, so this instance carries no data.
     */
    public static final Holder DEFAULT = new Holder(null);

    /**
     * Listener given to the constructor and never reassigned. The constructor null-checks it
     * before storing it, so it is non-null afterwards. runChecks reads its result's last error
     * code and sends root-flag threats to it.
     */
    public final ThreatListener provider;
    /**
     * Besides its name, this constant is an input to many key bytes and array positions computed
     * in the static initializer, the constructor and runChecks. Changing it changes those derived
     * values, which can alter the decoded text or push a computed index outside its array.
     */
    public static final int BUFFER_SIZE = 128;
    /**
     * Produced once by the static initializer from labelBytes and labelKey, interned, and fixed
     * for the life of the class.
     */
    public static final String label5;

    static {
        // decodeInitBlocks rewrites these 13 bytes in place, and only afterwards are they read as
        // label5.
        byte[] labelBytes = {48, -105, 20, 54, 7, -35, 44, 39, 90, -93, 74, 69, 41};
        // The key is exactly as long as the data because decodeInitBlocks reads key bytes at the
        // same positions it rewrites data bytes, up to the last index. Slots 0 to 6 and 8 to 12
        // are set as literals here.
        byte[] labelKey = new byte[13];
        labelKey[0] = 56;
        labelKey[1] = -60;
        labelKey[2] = -4;
        labelKey[3] = -3;
        labelKey[4] = 0;
        labelKey[5] = -114;
        labelKey[6] = -104;
        // key and notKey both start from BUFFER_SIZE and feed the position and value of the one
        // key slot that no literal fills.
        int key = BUFFER_SIZE;
        int notKey = ~key;
        // The remaining key byte and its position are derived at runtime through interleaved-bit arithmetic.
        long seed = 0x75b8b5eb | notKey;
        // Each of the four low bytes of seed is spread so that its eight bits land on alternate
        // positions of a 16-bit lane. This is done by multiplying by the repeating 0x01 pattern,
        // keeping one bit per byte, multiplying again and keeping the 0x5555 positions. The lanes
        // are stacked at bits 0, 16, 32 and 48, and a constant is added across the whole word.
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1152927002170229012L;
        // The four groups that follow reverse the spreading. Each one takes the odd bit positions
        // (0xaaaa) of one 16-bit lane and packs them, first into pairs and then into nibbles, into
        // a contiguous byte-sized value.
        long topBits = spread >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long highBits = spread >>> 32 & 0xaaaaL;
        long highPairs = (highBits >>> 2 | highBits >>> 1) & 0x33333333L;
        long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
        long midBits = spread >>> 16 & 0xaaaaL;
        long midPairs = (midBits >>> 2 | midBits >>> 1) & 0x33333333L;
        long midNibbles = (midPairs >>> 2 | midPairs) & 0xf0f0f0fL;
        long lowBits = spread & 0xaaaaL;
        long lowPairs = (lowBits >>> 2 | lowBits >>> 1) & 0x33333333L;
        long lowNibbles = (lowPairs | lowPairs >>> 2) & 0xf0f0f0fL;
        // Joins the four packed lanes back into one 32-bit value and adds a term built from key;
        // the result is used only to work out where the remaining key byte goes.
        int index = (int) ((lowNibbles | lowNibbles >>> 4) & 0xff00ffL | (((midNibbles >>> 4 | midNibbles) & 0xff00ffL) << 8)
                + ((((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                + (0x40c6814 & key | 0x40c6000);
        // Both the slot and its value come from runtime arithmetic. The slot must fall within 0 to
        // 12, or class initialization fails with ArrayIndexOutOfBoundsException.
        labelKey[(index & 0xbbc393ee) * 2 + (1144810513 - index)] = (byte) (0x3812864b
                ^ (0xfb77aff9 | notKey) - 2069268313 + (key & 0x448c5106 | 0x43440101));
        labelKey[8] = 72;
        labelKey[9] = -15;
        labelKey[10] = -111;
        labelKey[11] = -107;
        labelKey[12] = 78;
        // Must run after every key slot is filled, because the decoder uses the key as it stands
        // at that moment; it also writes into labelKey.
        decodeInitBlocks(labelBytes, labelKey);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded bytes are read as UTF-8, and interning makes equal strings share one
        // instance.
        label5 = new String(labelBytes, charset).intern();
    }

    // Decodes data in place with key.
    private static void decodeBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // input and output both alias data, so decoding happens in place and the caller's array
        // holds the result afterwards.
        byte[] input = data;
        byte[] mask = null;
        // state selects the next step. Each pass of the loop turns it into a case label, and the
        // case sets state for the following pass until a case returns.
        int state = -1003175592;
        int remaining = 0;
        int tailPos = 0;
        int offset = 0;
        byte[] output = null;
        while (true) {
            // topBit equals state shifted left by 24, whatever value bit 24 holds. Together with
            // stateShift (state >>> 8) it forms state rotated right by eight, which is then mixed
            // with constants into selector.
            int topBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int mixed = ~((~stateShift | 0xbeb383ec | topBit) - (stateShift & 0xbeb383ec | topBit));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // Copies remaining into tailPos. tailPos counts the tail bytes still to
                        // handle, measured back from the end of the array.
                        int length = output.length;
                        int negPos = 0 - remaining;
                        double probe = (byte) mask[IndexMix.apply(0, length & 2 | TermFolder.fold(negPos, -4, 1, length), negPos * 3, 1)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailPos = remaining;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~rem) - (~length & rem) equals length - rem, which is the
                        // length rounded down to a multiple of four. A positive value means at
                        // least one full four-byte word exists. For example, 6 bytes give rem 2
                        // and 4 > 0, while 3 bytes give 0.
                        int length = data.length;
                        int rem = 0 - (0 - data.length % 4);
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Sets up the state that the later steps share: mask aliases key, output
                        // aliases data, and the word offset starts at 0.
                        mask = key;
                        output = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // index reduces to output.length - tailPos, so this step rewrites the key
                        // byte at the current tail position from itself and a second key byte. The
                        // caller's key array is therefore changed as well.
                        int length = output.length;
                        int negPos = 0 - tailPos;
                        int index = (length | negPos) * 2 - (length ^ negPos);
                        byte current = mask[index];
                        int lengthAgain = output.length;
                        byte other = mask[(negPos | lengthAgain) - (0x45569591 & ~negPos & lengthAgain) + ((negPos | 0x45569591) & lengthAgain)];
                        mask[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // pos3, pos2 and pos1 reduce to offset+3, offset+2 and offset+1 whenever
                        // offset is a multiple of four, which stepping by four preserves. For
                        // example, with offset 4, (4 | 0xfffffffc) is -4, so pos3 = 4 - 1 + 4 = 7.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte maskHigh = (byte) mask[pos3];
                        // maskTop is the sign-extended byte shifted left by 24. maskPart2 and
                        // maskPart1 are bytes 2 and 1 shifted left by 16 and 8, because a value
                        // from 0 to 255 has those bits clear. These are the four key bytes moved
                        // to their little-endian positions before they are combined.
                        int maskTop = (maskHigh & 0x1000000) * (maskHigh | 0x1000000) + (maskHigh & 0xfeffffff) * (~maskHigh & 0x1000000);
                        int posPlusTwo = offset + 2;
                        int pos2 = posPlusTwo - (offset & 2);
                        int maskByte2 = mask[pos2] & 0xff;
                        int maskPart2 = maskByte2 * (~maskByte2 & 0x10000);
                        int maskPartial = OrMixer.mix(maskPart2, maskTop, 1, -1 - maskPart2 | -1 - maskTop);
                        int pos1 = posPlusTwo + (-1 - offset | 0xfffffffe);
                        int maskByte1 = mask[pos1] & 0xff;
                        int maskPart1 = maskByte1 * (~maskByte1 & 0x100);
                        int maskUpper = maskPart1 - 1 - (~maskPartial | maskPart1);
                        int maskByte0 = mask[offset] & 0xff;
                        int maskWord = ~((maskByte0 | (~maskUpper | 0xd2faa664)) - (maskUpper & 0xd2faa664 | maskByte0));
                        // The data bytes at the same four positions get the same little-endian
                        // placement as the key bytes above.
                        byte dataHigh = (byte) output[pos3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = output[pos2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = output[pos1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = output[offset] & 0xff;
                        double wordValue = maskWord;
                        // Every comparison with NaN is false, so the comparison yields 1, and 1
                        // >>> 31 is 0; the mask word is shifted by zero places.
                        int shiftedMask = maskWord << ((wordValue < Double.NaN ? -1 : wordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataTopSum = -659933419 - (1983400305 - dataTop | dataTop & 2);
                        int dataWithPart2 = (dataTopSum ^ ~dataPart2) + (dataTopSum | dataPart2) * 2 + 1;
                        int dataWithByte0 = (dataWithPart2 ^ dataByte0) + (dataWithPart2 & dataByte0) * 2;
                        int dataWord = (dataWithByte0 | dataPart1) - (0x8249843b & ~dataPart1 & dataWithByte0) + ((dataPart1 | 0x8249843b) & dataWithByte0);
                        int decodedWord = ShiftMix.apply(shiftedMask | dataWord, 2, shiftedMask, dataWord);
                        // The result is stored low byte first, in the same order in which the word
                        // was read.
                        output[offset] = (byte) decodedWord;
                        output[pos1] = (byte) (decodedWord >>> 8);
                        output[pos2] = (byte) (decodedWord >>> 16);
                        output[pos3] = (byte) (decodedWord >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, because a ^ b plus
                        // twice a & b is a + b.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = output.length;
                        int negRem = 0 - output.length % 4;
                        long offsetLong = offset;
                        // limit is length + negRem, that is, length minus length % 4. For 13
                        // bytes, words are processed at offsets 0, 4 and 8, the word step stops at
                        // 12, and one tail byte is left.
                        long limit = (length | negRem) * 2 - (length ^ negRem);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                        // remaining is the tail length, from 0 to 3. empty is 1 only when
                        // remaining is 0, which means no single tail bytes are left to handle.
                        remaining = output.length % 4;
                        long remainingLong = remaining;
                        int empty = (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (empty == 0) {
                            state = 935800592;
                        }
                        if (empty != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Both the read position and the write position reduce to output.length -
                        // tailPos, and mask is read at that same position. Tail bytes are
                        // therefore addressed from the end: with 13 bytes and tailPos 1, byte 12
                        // is the one changed.
                        int length = output.length;
                        int negPos = 0 - tailPos;
                        int tailIndex = 0 - negPos;
                        int indexOr = tailIndex | length;
                        int lengthForRead = output.length;
                        byte current = output[(tailIndex ^ lengthForRead) - (~lengthForRead & tailIndex) * 2];
                        int lengthForMask = output.length;
                        byte maskByte = mask[(negPos | lengthForMask) * 2 - (lengthForMask ^ negPos)];
                        // ~m + 2*(m | 1) equals m ^ 1 modulo 256: an odd m gives m - 1 and an even
                        // m gives m + 1. With the outer ^ 1, the stored byte is maskByte ^
                        // current.
                        output[indexOr - tailIndex * 2 + (length ^ tailIndex ^ indexOr)] = (byte) ((byte) ~maskByte + (byte) (2 * (byte) (maskByte | 1))
                                ^ current ^ 1);
                        // ~tailPos + 2*tailPos is tailPos - 1, so the count goes down by one.
                        // belowTwo becomes 1 once tailPos is below 2, meaning the byte just
                        // written was the final array position.
                        remaining = ~tailPos + tailPos * 2;
                        long tailLong = tailPos;
                        int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                // A selector that matches no case sets state to the value that several cases use
                // and loops again.
                default:
                    state = 935800592;
                    continue;
            }
            // Reached only by cases that break out of the switch; this value decides the step for
            // the next pass.
            state = -1058029970;
        }
    }

    // XORs data in place with key, byte by byte.
    private static void xorDecode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // keyBytes and dataBytes alias the arguments once the start step has run. index and
        // nextIndex hold the current byte position and the one after it.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // Each pass rotates state right by eight bits, since stateShift - 1 - (~topPart |
        // stateShift) is stateShift | topPart, and then mixes the result into a case label.
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int stateShift = state >>> 8;
            int flag = 1;
            int mixed = stateShift - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | stateShift);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        // (v & ~n) - (~v & n) is v - n; with n = -v this doubles the key byte in
                        // place, truncated to a byte.
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double probe = (byte) keyBytes[nextIndex];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // index moves to nextIndex here, so the byte step that follows works on
                        // the next position.
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Zero-length data clears flag and takes a different branch from any non-empty
                    // array; the aliases and nextIndex are set either way.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        // Key and data are read at the same index, so the key must be at least as
                        // long as the data, or this throws ArrayIndexOutOfBoundsException. Every
                        // call in this class passes a key of equal or greater length.
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // k + d - 2*(k & d) is k ^ d, kept to a byte.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (index ^ 1) + 2*(index & 1) is index + 1. The step is scheduled again
                        // while that value is below data.length, so with 6 bytes it advances
                        // through positions 0 to 5.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long limit = dataBytes.length;
                        if (((next < limit ? -1 : next == limit ? 0 : 1) >>> 31 & 1) != 0) {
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

    // Decodes data in place with key; used for the static label.
    private static void decodeInitBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Same in-place contract as decodeBlocks: output aliases data, mask aliases key, and key
        // bytes are read at the positions being rewritten.
        byte[] input = data;
        byte[] mask = null;
        int tailPos = 0;
        int offset = 0;
        int remaining = 0;
        int state = -894652659;
        byte[] output = null;
        while (true) {
            // topBit is state << 24, and stateShift + topBit - (stateShift & topBit) is their OR,
            // which is state rotated right by eight. salted is that value plus 0x56e7650f, since
            // (m ^ c) + 2*(m & c) is m + c; one further mix gives the case label.
            int topBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int mixed = stateShift + topBit - (stateShift & topBit);
            int salted = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            // fallback is the next state that the word step and the start step use when they do
            // not choose one directly; it is reset to 145880015 at the start of every pass.
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (salted - 1434379843 + (~salted & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // index reduces to output.length - tailPos, and so does the second read.
                        // This step therefore rewrites that key byte as itself minus its own
                        // negation, which doubles it modulo 256.
                        int length = output.length;
                        int negPos = 0 - tailPos;
                        int notNegPos = ~negPos;
                        int index = (length | negPos) - (0x23ed3929 & notNegPos & length) + ((negPos | 0x23ed3929) & length);
                        byte current = mask[index];
                        int lengthAgain = output.length;
                        byte other = mask[(lengthAgain ^ notNegPos) + (negPos | lengthAgain) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        mask[index] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // pos3 reduces to offset + 3. pos2 is offset + 3 + ~(offset & 2), which is
                        // offset + 2 when offset is a multiple of four. pos1 comes from
                        // IntMath3.combine.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte maskHigh = (byte) mask[pos3];
                        int maskTop = (maskHigh & 0x1000000) * (maskHigh | 0x1000000) + (maskHigh & 0xfeffffff) * (~maskHigh & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int maskByte2 = mask[pos2] & 0xff;
                        int maskPart2 = maskByte2 * (~maskByte2 & 0x10000);
                        int maskUpper = ~((~maskPart2 | 0x45bca602 | maskTop) - (maskPart2 & 0x45bca602 | maskTop));
                        int pos1 = IntMath3.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int maskByte1 = mask[pos1] & 0xff;
                        // (~u & p) + u is u | p, and a - 1 - (~b | a) is a | b. maskWord therefore
                        // ORs the shifted key bytes into one little-endian word.
                        int maskWithPart1 = (~maskUpper & maskByte1 * (~maskByte1 & 0x100)) + maskUpper;
                        int maskWord = maskWithPart1 - 1 - (~(mask[offset] & 0xff) | maskWithPart1);
                        byte dataHigh = (byte) output[pos3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = output[pos2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        // dataWord is assembled the same way: p1 + u - (p1 & u) is p1 | u, and (x
                        // & ~b0) + b0 is x | b0.
                        int dataUpper = ~((dataTop | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataTop));
                        int dataByte1 = output[pos1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = output[offset] & 0xff;
                        int dataWord = (dataPart1 + dataUpper - (dataPart1 & dataUpper) & ~dataByte0) + dataByte0;
                        double wordValue = maskWord;
                        // Comparisons with NaN are false, so the shift amount is 1 >>> 31, which
                        // is zero, and the mask word is used unchanged.
                        int shiftedMask = maskWord << ((wordValue < Double.NaN ? -1 : wordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) is a ^ b, so combined is the key word XORed with the
                        // data word before the final adjustment.
                        int combined = shiftedMask + dataWord - (shiftedMask & dataWord) * 2;
                        int decodedWord = 659933421 - (combined & 2 | -1983400303 - combined);
                        output[offset] = (byte) decodedWord;
                        output[pos1] = (byte) (decodedWord >>> 8);
                        output[pos2] = (byte) (decodedWord >>> 16);
                        output[pos3] = (byte) (decodedWord >>> 24);
                        // offset advances by four, and limit is length + negRem, the length
                        // rounded down to a multiple of four; with 13 bytes, the words at 0, 4 and
                        // 8 are processed.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = output.length;
                        int negRem = 0 - output.length % 4;
                        long offsetLong = offset;
                        long limit = (length ^ negRem) + (length & negRem) * 2;
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        // While offset is below limit, the word step is scheduled again. Otherwise
                        // state falls back to 145880015, which is fallback's value on this pass.
                        if (more != 0) {
                            fallback = 196573321;
                        }
                        if (more != 0) {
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
                        // (L ^ negPos) + 2*(L & negPos) is L - remaining, the first tail position.
                        // tailPos then takes over the count from remaining.
                        int length = output.length;
                        int negPos = 0 - remaining;
                        double probe = (byte) mask[(length ^ negPos) + (length & negPos) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailPos = remaining;
                        continue;
                    }
                case 614184219:
                    {
                        // current and maskByte are both read at output.length - tailPos; with 6
                        // bytes and tailPos 2, both reads use position 4. The stored value m + c -
                        // 2*(m & c) is m ^ c.
                        int length = output.length;
                        int negPos = 0 - tailPos;
                        int indexPart = TermFolder.fold(negPos, -4, 1, length);
                        int lengthForRead = output.length;
                        byte current = output[(lengthForRead ^ negPos) + (lengthForRead & negPos) * 2];
                        int lengthForMask = output.length;
                        int tailIndex = 0 - negPos;
                        byte maskByte = mask[(~tailIndex & lengthForMask) * 2 - (lengthForMask ^ tailIndex)];
                        output[IndexMix.apply(0, length & 2 | indexPart, negPos * 3, 1)] = (byte) ((byte) ((byte) maskByte + (byte) current)
                                - (byte) ((byte) (maskByte & current) * 2));
                        // (0xebda5001 | t) + (0x1425affe | t) is t - 1. The two constants are
                        // bitwise complements, and x | t plus ~x | t always sums to t - 1.
                        remaining = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                        long tailLong = tailPos;
                        // belowTwo is 1 once tailPos is below 2, meaning the byte just written was
                        // at the final position.
                        int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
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
                        // (length ^ rem) - 2*(~length & rem) is length - rem, so a positive value
                        // means at least one full word exists. Only in that case is fallback
                        // changed before the word step is chosen.
                        int length = data.length;
                        int rem = 0 - (0 - data.length % 4);
                        if ((length ^ rem) - (~length & rem) * 2 <= 0) {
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
                        mask = key;
                        output = input;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // empty is 1 only when the length is a multiple of four, so there are no
                        // tail bytes to handle.
                        remaining = output.length % 4;
                        long remainingLong = remaining;
                        int empty = (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (empty != 0) {
                            state = 196573321;
                        }
                        if (empty != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // A selector that matches no case takes state 196573321 and loops again.
                    state = 196573321;
                    continue;
            }
            // Reached only by cases that break out of the switch; this value decides the step for
            // the next pass.
            state = -518432968;
        }
    }

    public ThreatCheck(RaspChecker3 raspChecker, ThreatListener threatListener) {
        super(raspChecker);
        // BUFFER_SIZE is widened to long, spread into interleaved lanes, offset by a constant, and
        // gathered back from the even positions (0x5555). The result gives the first encoded byte
        // of firstName.
        long key = BUFFER_SIZE;
        long spread = 6148914691236517205L + ((((key >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((key >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((key & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topBits = spread >>> 48 & 0x5555L;
        long topPairs = (topBits >>> 1 | topBits) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long highBits = spread >>> 32 & 0x5555L;
        long highPairs = (highBits >>> 1 | highBits) & 0x33333333L;
        long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
        long midBits = spread >>> 16 & 0x5555L;
        long midPairs = (midBits >>> 1 | midBits) & 0x33333333L;
        long midNibbles = (midPairs >>> 2 | midPairs) & 0xf0f0f0fL;
        long lowBits = spread & 0x5555L;
        long lowPairs = (lowBits >>> 1 | lowBits) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        // Only the first byte is computed; the other five are literals. decodeBlocks gets an
        // eight-byte key for these six bytes.
        byte[] firstName = {(byte) (((int) (((midNibbles >>> 4 | midNibbles) & 0xff00ffL) << 8
                | (((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)
                | (lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) | 0xfbe7ffff) - 1793588988 + (0x41a0044 & BUFFER_SIZE | 0x40231044) ^ 0xd53b115b),
                -97, 46, 8, 23, 26};
        // The key passed here is a fresh array, so decodeBlocks' in-place writes to the key affect
        // nothing else.
        decodeBlocks(firstName, new byte[]{-84, -29, -57, 13, 114, 104, -93, 39});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstName, charset).intern();
        // Calling getClass() on a null reference throws NullPointerException, so a null
        // raspChecker fails construction at this point.
        raspChecker.getClass();
        int notKey = ~BUFFER_SIZE;
        // Byte 3 of secondName is computed from notKey and BUFFER_SIZE; the other seven bytes are
        // literals.
        byte[] secondName = {114, 21, 29,
                (byte) (((notKey | 0x49a8d9ff) & 0x44a80092) + (BUFFER_SIZE & 0x14003401 | 0x10403405) ^ 0x54e834a7), -11, -75, -14,
                -82};
        // Slots 0, 1, 3, 4, 6 and 7 receive literals. Slot 2 and the slot chosen by slot are
        // filled from runtime arithmetic, and all eight must be set before decodeBlocks runs.
        byte[] secondKey = new byte[8];
        secondKey[0] = 100;
        secondKey[1] = 102;
        int maskedKey = (0x21fff57f | notKey) & 0x63601006;
        long partSeed = BUFFER_SIZE & 0x4a100000;
        // Same spreading of the four low bytes into interleaved lanes as in the static
        // initializer, here seeded by BUFFER_SIZE masked with a constant, followed by a gather of
        // the odd positions.
        long partSpread = ((((partSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((partSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((partSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((partSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6171433790030046549L;
        long partTopBits = partSpread >>> 48 & 0xaaaaL;
        long partTopPairs = (partTopBits >>> 2 | partTopBits >>> 1) & 0x33333333L;
        long partTopNibbles = (partTopPairs >>> 2 | partTopPairs) & 0xf0f0f0fL;
        long partHighBits = partSpread >>> 32 & 0xaaaaL;
        long partHighPairs = (partHighBits >>> 2 | partHighBits >>> 1) & 0x33333333L;
        long partHighNibbles = (partHighPairs >>> 2 | partHighPairs) & 0xf0f0f0fL;
        long partMidBits = partSpread >>> 16 & 0xaaaaL;
        long partMidPairs = (partMidBits >>> 2 | partMidBits >>> 1) & 0x33333333L;
        long partMidNibbles = (partMidPairs >>> 2 | partMidPairs) & 0xf0f0f0fL;
        long partLowBits = partSpread & 0xaaaaL;
        long partLowPairs = (partLowBits >>> 2 | partLowBits >>> 1) & 0x33333333L;
        long partLowNibbles = (partLowPairs >>> 2 | partLowPairs) & 0xf0f0f0fL;
        secondKey[2] = (byte) (0x908f47a8 ^ maskedKey + (int) (((partLowNibbles >>> 4 | partLowNibbles) & 0xff00ffL) + (((partMidNibbles >>> 4 | partMidNibbles) & 0xff00ffL)
                << 8 | (((partHighNibbles >>> 4 | partHighNibbles) & 0xff00ffL) << 16) + (((partTopNibbles >>> 4 | partTopNibbles) & 0xff00ffL) << 24))));
        secondKey[3] = -15;
        secondKey[4] = -19;
        // slot and offset are both derived from BUFFER_SIZE and notKey. slot picks the key
        // position for the value computed below and must fall within 0 to 7.
        int slot = ((0xe9ee1eab | notKey) & 0x9041c84) + (0x80090106 & BUFFER_SIZE | 0x80096102) ^ 0x890d7d83;
        int offset = (0xc0484160 | BUFFER_SIZE) - (notKey | 0xd2fff362) + ((0xd2bff322 | notKey) - BUFFER_SIZE + (BUFFER_SIZE & 0xc0484160));
        long slotSeed = BUFFER_SIZE & 0x10412048;
        // LongMix.apply combines the spread lanes with the given constants. The steps that follow
        // then take the odd positions (0xaaaa) of each lane.
        long slotSpread = LongMix.apply(72057594037927936L, 4363124804L,
                ((((slotSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((slotSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((slotSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((slotSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long slotTopBits = slotSpread >>> 48 & 0xaaaaL;
        long slotTopPairs = (slotTopBits >>> 2 | slotTopBits >>> 1) & 0x33333333L;
        long slotTopNibbles = (slotTopPairs | slotTopPairs >>> 2) & 0xf0f0f0fL;
        long slotHighBits = slotSpread >>> 32 & 0xaaaaL;
        long slotHighPairs = (slotHighBits >>> 2 | slotHighBits >>> 1) & 0x33333333L;
        long slotHighNibbles = (slotHighPairs | slotHighPairs >>> 2) & 0xf0f0f0fL;
        long slotMidBits = slotSpread >>> 16 & 0xaaaaL;
        long slotMidPairs = (slotMidBits >>> 2 | slotMidBits >>> 1) & 0x33333333L;
        long slotMidNibbles = (slotMidPairs | slotMidPairs >>> 2) & 0xf0f0f0fL;
        long slotLowBits = slotSpread & 0xaaaaL;
        long slotLowPairs = (slotLowBits >>> 2 | slotLowBits >>> 1) & 0x33333333L;
        long slotLowNibbles = (slotLowPairs | slotLowPairs >>> 2) & 0xf0f0f0fL;
        secondKey[slot] = (byte) (0x2fb69aa0 ^ offset + (int) (((slotLowNibbles | slotLowNibbles >>> 4) & 0xff00ffL) + ((((slotMidNibbles | slotMidNibbles >>> 4) & 0xff00ffL)
                << 8) + (((slotTopNibbles | slotTopNibbles >>> 4) & 0xff00ffL) << 24 | ((slotHighNibbles | slotHighNibbles >>> 4) & 0xff00ffL) << 16))));
        secondKey[6] = 11;
        secondKey[7] = 127;
        decodeBlocks(secondName, secondKey);
        new String(secondName, charset).intern();
        // The null check comes before the assignment, so provider is never set to null.
        threatListener.getClass();
        this.provider = threatListener;
    }

    /**
     * Being final fixes the order of the steps. The request is reported first; then an integer
     * threat is added if a check is missing; then the listener is notified if the root flag is
     * set. The two conditions are tested independently, so one request can trigger both.
     */
    public final void runChecks(RaspFlags checkRequest) {
        // requestKey[3] and two computed slots are filled from runtime arithmetic, and the rest
        // are literals. The key is longer than the six data bytes, which xorDecode accepts.
        byte[] requestName = {100, 27, 33, 16, -32, -31};
        byte[] requestKey = new byte[8];
        requestKey[0] = 22;
        requestKey[1] = 126;
        requestKey[2] = 82;
        int key = BUFFER_SIZE;
        int notKey = ~key;
        int leftTerm = (0xffdfff7f | notKey) - 2136996221;
        int rightTerm = (0xf7ddff5f | key) + 136446113 | 0xa520020;
        // ProductSum.compute mixes leftTerm and rightTerm into the seed. The spreading and
        // gathering then follow the same even-lane pattern as in the constructor.
        long seed = ProductSum.compute(leftTerm | rightTerm, 2, ~leftTerm ^ rightTerm, 1);
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 4630919792513273877L;
        long topBits = spread >>> 48 & 0x5555L;
        long topPairs = (topBits >>> 1 | topBits) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long highBits = spread >>> 32 & 0x5555L;
        long highPairs = (highBits >>> 1 | highBits) & 0x33333333L;
        long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
        long midBits = spread >>> 16 & 0x5555L;
        long midPairs = (midBits >>> 1 | midBits) & 0x33333333L;
        long midNibbles = (midPairs >>> 2 | midPairs) & 0xf0f0f0fL;
        long lowBits = spread & 0x5555L;
        long lowPairs = (lowBits >>> 1 | lowBits) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        requestKey[3] = (byte) (int) (((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) + ((((midNibbles >>> 4 | midNibbles) & 0xff00ffL) << 8)
                + ((((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))));
        requestKey[4] = -116;
        requestKey[((0xca3bbc64 | notKey) & 0x813c6400) + (key & 0x49044016 | 0x6800001e) ^ 0xe93c641b] = -107;
        requestKey[((0xfae4f714 | notKey) & 0x8a808440) + ((key | 0xdbeffebe) + 605028674 | 0x24140101) ^ 0xae948547] = 122;
        requestKey[7] = 82;
        xorDecode(requestName, requestKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(requestName, charset).intern();
        // getClass() throws NullPointerException for a null checkRequest before anything is
        // reported.
        checkRequest.getClass();
        this.provider.getResult().getLastError();
        // Thirteen data bytes with a thirteen-byte key. One key slot is at a computed position
        // that must fall within 0 to 12.
        byte[] eventName = {72, 89, -116, -84, -126, 23, -18, -88, 89, 67, -57, 19, 112};
        byte[] eventKey = new byte[13];
        eventKey[0] = 44;
        eventKey[1] = 60;
        eventKey[2] = -6;
        eventKey[3] = -59;
        eventKey[4] = -31;
        eventKey[5] = 114;
        eventKey[((notKey | 0x12b9b7ae) & 0x1849461) + (key & 0x10c0145 | 0x12080104) ^ 0x138c9563] = -84;
        eventKey[7] = -63;
        eventKey[8] = 55;
        eventKey[9] = 39;
        eventKey[10] = -82;
        eventKey[11] = 125;
        eventKey[12] = 23;
        xorDecode(eventName, eventKey);
        // reportResult runs on every call, before either conditional branch, with the decoded name
        // and the request.
        reportResult(new String(eventName, charset).intern(), checkRequest);
        // hasMissingCheck and isRootFlag are read from the same request after reporting; they do
        // not exclude each other.
        if (checkRequest.hasMissingCheck()) {
            // Thirteen data bytes with a thirteen-byte key. All slots except one computed position
            // are literals, and all must be filled before xorDecode.
            byte[] codeName = {23, -15, -95, -119, 20, 127, -48, -108, -113, 54, -77, -8, -83};
            byte[] codeKey = new byte[13];
            codeKey[0] = 115;
            codeKey[1] = -108;
            codeKey[2] = -41;
            codeKey[3] = -32;
            codeKey[4] = 119;
            codeKey[5] = 26;
            codeKey[6] = -110;
            codeKey[7] = -3;
            codeKey[((key - 1 - key * 2 | 0x56ab303b) & 0x100e03c0) + (key & 0x403c0 | 0x4012800) ^ 0x140f2bc8] = -31;
            codeKey[9] = 82;
            codeKey[10] = -38;
            codeKey[11] = -106;
            codeKey[12] = -54;
            xorDecode(codeName, codeKey);
            // The last error is read after reportResult has run, not taken from the earlier call.
            addIntegerThreat(new String(codeName, charset).intern(), this.provider.getResult().getLastError());
        }
        if (checkRequest.isRootFlag()) {
            // listener and code are captured before the name is built. The code passed to onThreat
            // is therefore the last error at this point, read after any addIntegerThreat above.
            ThreatListener listener = this.provider;
            Integer code = listener.getResult().getLastError();
            byte[] threatName = new byte[13];
            // Byte 0 and the byte at slot are computed at runtime, and the remaining bytes are
            // literals. slot must fall within 0 to 12.
            threatName[0] = (byte) (((0xb7bd39a7 | notKey) & 0x30815842) + (key & 0x4410c660 | 0x44508620) ^ 0x8b2e21ca);
            threatName[1] = 39;
            threatName[2] = -71;
            threatName[3] = -60;
            threatName[4] = -35;
            threatName[5] = 8;
            threatName[6] = 75;
            threatName[7] = 82;
            threatName[8] = -46;
            threatName[9] = -39;
            threatName[10] = -35;
            threatName[11] = 112;
            int slot = ((0x45d490f | notKey) & 0xa46449) + (0xa02450 & key | 0x2100910) ^ 0x2b46d55;
            // threatSeed equals notKey, since key is subtracted and then added back.
            long threatSeed = notKey - key + key;
            long threatSpread = ((((threatSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((threatSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((threatSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((threatSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 7684665328006765161L;
            long threatTopBits = threatSpread >>> 48 & 0xaaaaL;
            long threatTopPairs = (threatTopBits >>> 2 | threatTopBits >>> 1) & 0x33333333L;
            long threatTopNibbles = (threatTopPairs >>> 2 | threatTopPairs) & 0xf0f0f0fL;
            long threatHighBits = threatSpread >>> 32 & 0xaaaaL;
            long threatHighPairs = (threatHighBits >>> 2 | threatHighBits >>> 1) & 0x33333333L;
            long threatHighNibbles = (threatHighPairs >>> 2 | threatHighPairs) & 0xf0f0f0fL;
            long threatMidBits = threatSpread >>> 16 & 0xaaaaL;
            long threatMidPairs = (threatMidBits >>> 2 | threatMidBits >>> 1) & 0x33333333L;
            long threatMidNibbles = (threatMidPairs >>> 2 | threatMidPairs) & 0xf0f0f0fL;
            long threatLowBits = threatSpread & 0xaaaaL;
            long threatLowPairs = (threatLowBits >>> 2 | threatLowBits >>> 1) & 0x33333333L;
            long threatLowNibbles = (threatLowPairs >>> 2 | threatLowPairs) & 0xf0f0f0fL;
            int threatByte = ((int) ((threatLowNibbles >>> 4 | threatLowNibbles) & 0xff00ffL | (((threatMidNibbles >>> 4 | threatMidNibbles) & 0xff00ffL) << 8)
                    + ((((threatHighNibbles >>> 4 | threatHighNibbles) & 0xff00ffL) << 16) + (((threatTopNibbles >>> 4 | threatTopNibbles) & 0xff00ffL) << 24))) & 0x4baaf1)
                    + (0x240a2045 & key | 0x64a05006);
            threatName[slot] = (byte) ShiftMix.apply(threatByte | 0x64ebfab8, 2, 1693186744, threatByte);
            // Two slots are at computed positions and slot 10 is computed by value. Every slot
            // must be set before xorDecode, because it reads key bytes at each data position.
            byte[] threatKey = new byte[13];
            // indexSeed is notKey widened to long, which sign-extends it; only its low four bytes
            // are spread.
            long indexSeed = notKey;
            long indexSpread = LongMix.apply(6125176968200585216L, 75127837753605L,
                    (((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long indexTopBits = indexSpread >>> 48 & 0xaaaaL;
            long indexTopPairs = (indexTopBits >>> 2 | indexTopBits >>> 1) & 0x33333333L;
            long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
            long indexHighBits = indexSpread >>> 32 & 0xaaaaL;
            long indexHighPairs = (indexHighBits >>> 2 | indexHighBits >>> 1) & 0x33333333L;
            long indexHighNibbles = (indexHighPairs >>> 2 | indexHighPairs) & 0xf0f0f0fL;
            long indexMidBits = indexSpread >>> 16 & 0xaaaaL;
            long indexMidPairs = (indexMidBits >>> 2 | indexMidBits >>> 1) & 0x33333333L;
            long indexMidNibbles = (indexMidPairs >>> 2 | indexMidPairs) & 0xf0f0f0fL;
            long indexLowBits = indexSpread & 0xaaaaL;
            long indexLowPairs = (indexLowBits >>> 2 | indexLowBits >>> 1) & 0x33333333L;
            long indexLowNibbles = (indexLowPairs >>> 2 | indexLowPairs) & 0xf0f0f0fL;
            threatKey[((int) ((indexLowNibbles >>> 4 | indexLowNibbles) & 0xff00ffL | (((indexMidNibbles >>> 4 | indexMidNibbles) & 0xff00ffL) << 8
                    | (((indexHighNibbles >>> 4 | indexHighNibbles) & 0xff00ffL) << 16) + (((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24))) & 0x8932de0b)
                    + (0x6850998c & key | 0x64492184) ^ 0xed7bff8f] = -52;
            threatKey[1] = 66;
            threatKey[2] = -49;
            threatKey[3] = -83;
            threatKey[4] = -66;
            threatKey[5] = 109;
            threatKey[6] = 9;
            threatKey[(0xc5ffbeff | notKey) + 2057326993 + (0x3a00e541 & key | 0xa443) ^ 0x7aa0f5d4] = 59;
            threatKey[8] = -68;
            threatKey[9] = -67;
            // tailSeed ORs notKey with a constant, and its lanes are spread, offset and gathered
            // to give the value of threatKey[10].
            long tailSeed = 0xb2d1b46 | notKey;
            long tailSpread = 1126247804436484L + ((((tailSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((tailSeed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((tailSeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((tailSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            long tailTopBits = tailSpread >>> 48 & 0xaaaaL;
            long tailTopPairs = (tailTopBits >>> 2 | tailTopBits >>> 1) & 0x33333333L;
            long tailTopNibbles = (tailTopPairs | tailTopPairs >>> 2) & 0xf0f0f0fL;
            long tailHighBits = tailSpread >>> 32 & 0xaaaaL;
            long tailHighPairs = (tailHighBits >>> 2 | tailHighBits >>> 1) & 0x33333333L;
            long tailHighNibbles = (tailHighPairs | tailHighPairs >>> 2) & 0xf0f0f0fL;
            long tailMidBits = tailSpread >>> 16 & 0xaaaaL;
            long tailMidPairs = (tailMidBits >>> 2 | tailMidBits >>> 1) & 0x33333333L;
            long tailMidNibbles = (tailMidPairs | tailMidPairs >>> 2) & 0xf0f0f0fL;
            long tailLowBits = tailSpread & 0xaaaaL;
            long tailLowPairs = (tailLowBits >>> 2 | tailLowBits >>> 1) & 0x33333333L;
            long tailLowNibbles = (tailLowPairs >>> 2 | tailLowPairs) & 0xf0f0f0fL;
            threatKey[10] = (byte) ((int) (((tailLowNibbles | tailLowNibbles >>> 4) & 0xff00ffL) + ((((tailMidNibbles | tailMidNibbles >>> 4) & 0xff00ffL) << 8)
                    + (((tailTopNibbles | tailTopNibbles >>> 4) & 0xff00ffL) << 24 | ((tailHighNibbles | tailHighNibbles >>> 4) & 0xff00ffL) << 16)))
                    + (0x90404290 | (key | 0x80404610) - (0x80404610 ^ key)) ^ 0x6db2b126);
            threatKey[11] = 30;
            threatKey[12] = 40;
            xorDecode(threatName, threatKey);
            // onThreat receives the error code taken from the listener's own result, together with
            // the decoded threat name.
            listener.onThreat(code, new String(threatName, charset).intern());
        }
    }

    /**
     * Declares no fields. Both constructors have empty bodies and reset does nothing, so Holder
     * instances hold no state.
     */
    public static final class Holder {
        public Holder() {
        }

        public static void reset() {
        }

        /**
         * Takes a marker argument that it does not read; DEFAULT is created through this overload
         * with null.
         */
        public Holder(SyntheticMarker marker) {
        }
    }

    /**
     * Returns a constant, independent of runChecks, the listener or the request.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Returns a constant, so no outcome of runChecks changes this answer.
     */
    @Override
    public boolean isCompromised() {
        return false;
    }

    /**
     * Returns a constant true for every instance.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }
}
