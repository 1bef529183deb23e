/*
 * Builds string constants once, at class initialization: each byte array is filled from literals
 * and computed values, passed through transformBytes with a key, decoded as UTF-8 and interned.
 * transformBytes rewrites data in place; one case combines each whole four-byte little-endian word
 * with a word built from four key bytes, another XORs a leftover tail byte with a key byte, and a
 * third doubles a byte in the caller's key array. Its loop rotates and mixes a state integer into
 * a switch selector, and each case sets the next state. It returns only from the empty-key check
 * or the returning case.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringConstants {
    /**
     * Assigned exactly once in the static block from a UTF-8 decode; intern() makes equal contents
     * share one String instance, so identity comparison against other interned equal strings
     * holds.
     */
    public static final String stringO;
    public static final String stringE;
    public static final String stringP;
    public static final String stringC;
    public static final String stringB;
    public static final String stringD;
    /**
     * Every boxed Integer field in this class is set to null at the end of the static block.
     */
    public static final Integer boxedU;
    /**
     * flagM, flagN, flagA and intL have constant initializers, so javac inlines their values into
     * any class that reads them; changing one needs those classes recompiled.
     */
    public static final boolean flagM = false;
    public static final Integer boxedV;
    public static final Integer boxedW;
    public static final Integer boxedY;
    public static final Integer boxedS;
    public static final Integer boxedZ;
    public static final Integer boxedUpperA;
    public static final Integer boxedUpperB;
    public static final Integer boxedT;
    public static final Integer boxedUpperD;
    public static final Integer boxedUpperE;
    public static final Integer boxedUpperF;
    public static final Integer boxedR;
    public static final Integer boxedUpperG;
    public static final Integer boxedUpperH;
    public static final Integer boxedUpperI;
    public static final int intL = 3;
    public static final Integer boxedQ;
    public static final Integer boxedX;
    public static final Integer boxedUpperC;
    public static final boolean flagN = false;
    /**
     * These blank finals, like intJ, intI and intK below, get their values in the static block, so
     * they are not compile-time constants and are read at run time, including by that block
     * itself.
     */
    public static final boolean flagF;
    public static final boolean flagG;
    public static final boolean flagA = false;
    public static final boolean flagH;
    public static final int intJ;
    public static final int intI;
    public static final int intK;

    // Transforms data in place using key; the control flow is flattened into a state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        // A null key throws NullPointerException at this length check.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source, and later buffer, alias the caller's data array, so every write below lands in
        // data itself; keyBuffer likewise aliases key.
        byte[] source = data;
        byte[] keyBuffer = null;
        // Starting state for the dispatch loop; remainder, tailIndex, offset and the two buffers
        // live outside the loop so every case sees what earlier cases left in them.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // Whichever way bit 24 is set, one product is zero and the other equals state << 24;
            // for example 0x12345678 gives 0x78000000.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // The subtracted term is a bit-subset of the first, so no borrow occurs and the
            // complement reduces to shifted | stateBit, i.e. state rotated right by 8 bits;
            // 0x12345678 becomes 0x78123456.
            int folded = ~((~shifted | 0xbeb383ec | stateBit) - (shifted & 0xbeb383ec | stateBit));
            int mixed = -1171264002 - (folded & 2 | -130029571 - folded);
            // Preset next state; a case that continues without assigning state resumes with this
            // value, while one that breaks gets the value set after the switch.
            state = -1216566512;
            int flag = 1;
            // ~mixed + (mixed | 1) * 2 equals mixed ^ 1 (mixed 6 gives -7 + 14 = 7), so the
            // selector is 0xbdd888e4 ^ mixed ^ 1; an unmatched selector falls to default.
            switch (0xbdd888e4 ^ ~mixed + (mixed | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        // The index comes from IndexCombiner and BitMask; a result outside
                        // keyBuffer throws ArrayIndexOutOfBoundsException.
                        double keyValue = (byte) keyBuffer[IndexCombiner.combine(0,
                                length & 2 | BitMask.combine(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        // Every comparison with NaN is false, so the ternary yields 1, the test 1
                        // <= -1 fails, and flag keeps its value of 1.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // Hands the tail count from remainder to tailIndex, which the tail and key
                        // cases use to locate the byte at buffer.length - tailIndex.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // padding is data.length % 4, and (a & ~b) - (~a & b) equals a - b, so the
                        // test is the length rounded down to a multiple of four being <= 0: length
                        // 3 gives 0 and flag 0, length 7 gives 4.
                        int padding = 0 - (0 - data.length % 4);
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            flag = 0;
                        }
                        // With at least one whole word, the next state is the one the word case
                        // sets to continue; otherwise it is the one the word case sets when it has
                        // finished.
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Fixes the shared state before any word or tail case reads it; offset
                        // starts at the first word.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        // (a | b) * 2 - (a ^ b) equals a + b, so keyIndex is buffer.length -
                        // tailIndex, indexing the key by the data length; lengths 10 and tail 2
                        // give 8.
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBuffer[keyIndex];
                        int lengthAgain = buffer.length;
                        // This index also reduces to buffer.length - tailIndex, because (a | b) -
                        // (C & ~a & b) + ((a | C) & b) equals a + b for any C, so other and
                        // current are the same key byte.
                        byte other = keyBuffer[(negTail | lengthAgain) - (0x45569591 & ~negTail & lengthAgain)
                                + ((negTail | 0x45569591) & lengthAgain)];
                        // The low eight bits of (o ^ ~c) + 2 * (o | c) + 1 equal o + c, so the
                        // stored byte is twice current modulo 256, e.g. 100 becomes -56; this
                        // mutates the caller's key array.
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // Combines four key bytes and four data bytes into words and writes the result back.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuffer[index3];
                        // Both products yield keyHigh << 24 whichever way bit 24 is set, placing
                        // the byte in the top eight bits and discarding its sign extension.
                        int keyHighWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        // For offset a multiple of four, offset & 2 is 0, so index2 is offset + 2.
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 always has bit 16 set and the
                        // product is keyByte2 << 16.
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = WordCombiner.combine(keyWord2, keyHighWord, 1, -1 - keyWord2 | -1 - keyHighWord);
                        // -1 - offset | 0xfffffffe is ~(offset & 1), which is -1 for an even
                        // offset, so index1 is offset + 1; offset 8 gives 9.
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        // As above, bit 8 of ~keyByte1 is set for 0 to 255, so keyWord1 is
                        // keyByte1 << 8.
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        // a - 1 - (~b | a) is a + (b & ~a), which equals a | b, so this ORs the
                        // second key byte into keyPartial.
                        int keyPartial2 = keyWord1 - 1 - (~keyPartial | keyWord1);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        // The subtracted term is a bit-subset of the first, so no borrow occurs
                        // and the result reduces to keyPartial2 | keyByte0, adding the lowest key
                        // byte.
                        int keyWord = ~((keyByte0 | (~keyPartial2 | 0xd2faa664)) - (keyPartial2 & 0xd2faa664 | keyByte0));
                        // dataHighWord, dataWord2 and dataWord1 repeat the key-side shifts, here
                        // on the buffer bytes at the same four indexes.
                        byte dataHigh = (byte) buffer[index3];
                        int dataHighWord = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyAsDouble = keyWord;
                        // Comparisons with NaN are always false, so the ternary gives 1, 1 >>> 31
                        // is 0, and shiftedKey equals keyWord; int to double is exact, so nothing
                        // is lost first.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // dataHighWord & 2 is 0 because its low 24 bits are clear, so dataPartial
                        // is dataHighWord - 659933419 - 1983400305 with int wraparound.
                        int dataPartial = -659933419 - (1983400305 - dataHighWord | dataHighWord & 2);
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so this adds dataWord2; the
                        // next line adds dataByte0 through (a ^ b) + (a & b) * 2, which is also a
                        // + b.
                        int dataPartial2 = (dataPartial ^ ~dataWord2) + (dataPartial | dataWord2) * 2 + 1;
                        int dataPartial3 = (dataPartial2 ^ dataByte0) + (dataPartial2 & dataByte0) * 2;
                        // (a | b) - (C & ~a & b) + ((a | C) & b) equals a + b for any C, so
                        // dataWord is dataPartial3 + dataWord1.
                        int dataWord = (dataPartial3 | dataWord1) - (0x8249843b & ~dataWord1 & dataPartial3)
                                + ((dataWord1 | 0x8249843b) & dataPartial3);
                        // With b as 2, multiplySubtract returns (x | y) * 2 - x - y, which equals
                        // x ^ y; for 5 and 3 that is 14 - 5 - 3 = 6.
                        int result = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // Stores the result little-endian, the low byte at offset and the high
                        // byte at index3, mirroring how the words were read.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, advancing to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negPadding = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length + negPadding, the length rounded down to a multiple of
                        // four; length 10 gives (-2) * 2 - (-12) = 8, so offsets 0 and 4 are
                        // processed and 8 ends the loop.
                        long limit = (length | negPadding) * 2 - (length ^ negPadding);
                        // The comparison yields -1 only when position < limit; >>> 31 & 1 turns
                        // that into 1 and any other result into 0.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // When no whole word remains, the state moves on to the same value used
                        // for data shorter than four bytes.
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // buffer.length % 4 counts the bytes left after the last whole word, from
                        // 0 to 3; the test below is true only for 0.
                        remainder = buffer.length % 4;
                        long remainderWide = remainder;
                        int below = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        // Breaking leaves the switch, so the state assigned after it takes effect.
                        break;
                    }
                case 1870596681:
                    // Ends transformBytes; data and key keep whatever the cases wrote into them.
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        // tail is tailIndex again; the three index expressions below each reduce
                        // to buffer.length - tail, e.g. length 10 and tail 2 give index 8.
                        int tail = 0 - negTail;
                        int tailOrLength = tail | length;
                        int lengthAgain = buffer.length;
                        byte current = buffer[(tail ^ lengthAgain) - (~lengthAgain & tail) * 2];
                        int lengthThird = buffer.length;
                        // The key is indexed by the data position, so key must be longer than
                        // buffer.length - tailIndex or this throws ArrayIndexOutOfBoundsException.
                        byte keyByte = keyBuffer[(negTail | lengthThird) * 2 - (lengthThird ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1 (6 gives -7 + 14 = 7), and the trailing
                        // XOR with 1 cancels it, so the byte becomes current ^ keyByte.
                        buffer[tailOrLength - tail * 2 + (length ^ tail ^ tailOrLength)] =
                                (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + 2 * t equals t - 1, so remainder counts down; tailIndex 3 leaves
                        // remainder 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailWide = tailIndex;
                        // Tests the tailIndex value from before the decrement: below is 1 only
                        // when it is under 2.
                        int below = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Any selector with no matching case sets state 935800592 and loops again.
                default:
                    state = 935800592;
                    continue;
            }
            // Reached only after a case breaks; the next iteration rotates and mixes this value.
            state = -1058029970;
        }
    }

    // Decodes each constant in place and interns it; the index and byte arithmetic is obfuscated.
    static {
        // Assigned before any read: the block below converts flagF, flagG and flagH to 0 or 1 and
        // reads intI, intJ and intK.
        flagF = true;
        flagG = true;
        flagH = true;
        intI = 1;
        intJ = 2;
        intK = 0;
        byte[] dataP = {};
        // keyP holds eight key bytes; transformBytes may double one of them in place, and the
        // array is not read again afterwards.
        byte[] keyP = new byte[8];
        keyP[0] = -109;
        keyP[1] = 91;
        int valueI = intI;
        int notI = ~valueI;
        // With intI 1, notI is 0xfffffffe, so the OR gives 0xffffffff, the sum is 0xc005a19c +
        // 0x0c101802 = 0xcc15b99e, and XOR with 0xcc15b99c leaves index 2.
        keyP[((0x9544c349 | notI) & 0xc005a19c) + (0x40112094 & valueI | 0xc101802) ^ 0xcc15b99c] = -119;
        keyP[3] = 37;
        keyP[4] = 124;
        keyP[5] = 26;
        keyP[6] = -93;
        int valueJ = intJ;
        // maskJ depends only on intJ and constants, and feeds ByteCombiner, which supplies the
        // last key byte.
        int maskJ = (valueJ & 0x8000050 | 0x2000842) - ~((-1 - valueJ | 0x92b1eecc) & 0x8110090) - 1;
        keyP[7] = (byte) ByteCombiner.combine(~maskJ | 0xf5eef776, 2, -168888458 - maskJ, 2);
        transformBytes(dataP, keyP);
        // new String(bytes, UTF_8) replaces malformed byte sequences with U+FFFD instead of
        // throwing; the same charset serves every decode in this block.
        Charset charset = StandardCharsets.UTF_8;
        stringP = new String(dataP, charset).intern();
        byte[] dataO = new byte[7];
        dataO[0] = -128;
        // flagH is true, so valueH is 1 and dataO[1] is a fixed value computed from it.
        int valueH = flagH ? 1 : 0;
        dataO[1] = (byte) (0x833ab69 ^ ((~valueH | 0x220b94ad) & 0x73c410a0) + (valueH & 0x51c44000 | 0x84084400));
        dataO[2] = 58;
        dataO[3] = 84;
        int valueG = flagG ? 1 : 0;
        // valueG - 1 - 2 * valueG is ~valueG, so with flagG true negG is -2, widened to long.
        long negG = valueG - 1 - valueG * 2;
        // Spreads each byte into even bit positions, adds a constant, then compacts the bits back.
        long firstSum = ((((negG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((negG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((negG >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((negG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6171455866376906137L;
        // Masking with 0xaaaa keeps the odd bits of each 16-bit lane; the shifts move them to even
        // positions and close the gaps in two steps, with the last step done when firstPart is
        // built.
        long firstLane3 = firstSum >>> 48 & 0xaaaaL;
        long firstLane3Pairs = (firstLane3 >>> 2 | firstLane3 >>> 1) & 0x33333333L;
        long firstLane3Nibbles = (firstLane3Pairs >>> 2 | firstLane3Pairs) & 0xf0f0f0fL;
        long firstLane2 = firstSum >>> 32 & 0xaaaaL;
        long firstLane2Pairs = (firstLane2 >>> 2 | firstLane2 >>> 1) & 0x33333333L;
        long firstLane2Nibbles = (firstLane2Pairs >>> 2 | firstLane2Pairs) & 0xf0f0f0fL;
        long firstLane1 = firstSum >>> 16 & 0xaaaaL;
        long firstLane1Pairs = (firstLane1 >>> 2 | firstLane1 >>> 1) & 0x33333333L;
        long firstLane1Nibbles = (firstLane1Pairs >>> 2 | firstLane1Pairs) & 0xf0f0f0fL;
        long firstLane0 = firstSum & 0xaaaaL;
        long firstLane0Pairs = (firstLane0 >>> 2 | firstLane0 >>> 1) & 0x33333333L;
        long firstLane0Nibbles = (firstLane0Pairs >>> 2 | firstLane0Pairs) & 0xf0f0f0fL;
        // Each lane's final step leaves an 8-bit value, shifted into its own byte of an int, so
        // mixing + and | there gives the same result; the whole is masked with 0x30d26ca.
        int firstPart = (int) ((firstLane0Nibbles >>> 4 | firstLane0Nibbles) & 0xff00ffL
                | (((firstLane1Nibbles >>> 4 | firstLane1Nibbles) & 0xff00ffL) << 8
                | (((firstLane2Nibbles >>> 4 | firstLane2Nibbles) & 0xff00ffL) << 16)
                + (((firstLane3Nibbles >>> 4 | firstLane3Nibbles) & 0xff00ffL) << 24))) & 0x30d26ca;
        long wideG = valueG;
        // spreadG0 to spreadG3 hold valueG's four bytes with their bits moved to even positions,
        // one byte per 16-bit lane, and are shared by secondSum and thirdSum.
        long spreadG0 = ((wideG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadG1 = (((wideG >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long spreadG2 = (((wideG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadG3 = (((wideG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // The lanes occupy separate 16-bit fields, so adding spreadG3 to the ORed lower lanes
        // equals ORing all four before the constant is added.
        long secondSum = spreadG3 + (spreadG2 | (spreadG1 | spreadG0)) + 1429644356371456L;
        long secondLane3 = secondSum >>> 48 & 0xaaaaL;
        long secondLane3Pairs = (secondLane3 >>> 2 | secondLane3 >>> 1) & 0x33333333L;
        long secondLane3Nibbles = (secondLane3Pairs >>> 2 | secondLane3Pairs) & 0xf0f0f0fL;
        long secondLane2 = secondSum >>> 32 & 0xaaaaL;
        long secondLane2Pairs = (secondLane2 >>> 2 | secondLane2 >>> 1) & 0x33333333L;
        long secondLane2Nibbles = (secondLane2Pairs >>> 2 | secondLane2Pairs) & 0xf0f0f0fL;
        long secondLane1 = secondSum >>> 16 & 0xaaaaL;
        long secondLane1Pairs = (secondLane1 >>> 2 | secondLane1 >>> 1) & 0x33333333L;
        long secondLane1Nibbles = (secondLane1Pairs >>> 2 | secondLane1Pairs) & 0xf0f0f0fL;
        long secondLane0 = secondSum & 0xaaaaL;
        long secondLane0Pairs = (secondLane0 >>> 2 | secondLane0 >>> 1) & 0x33333333L;
        long secondLane0Nibbles = (secondLane0Pairs >>> 2 | secondLane0Pairs) & 0xf0f0f0fL;
        // The index combines firstPart with the compacted secondSum lanes and constants; a value
        // outside 0 to 6 would make class initialization fail with ExceptionInInitializerError.
        dataO[firstPart + ((int) (((secondLane0Nibbles >>> 4 | secondLane0Nibbles) & 0xff00ffL)
                + ((((secondLane1Nibbles >>> 4 | secondLane1Nibbles) & 0xff00ffL) << 8)
                + ((((secondLane2Nibbles >>> 4 | secondLane2Nibbles) & 0xff00ffL) << 16)
                + (((secondLane3Nibbles >>> 4 | secondLane3Nibbles) & 0xff00ffL) << 24)))) | 0x80e00820)
                ^ 0x83ed2eee] = -112;
        dataO[5] = 54;
        dataO[6] = -23;
        transformBytes(dataO, new byte[]{});
        stringO = new String(dataO, charset).intern();
        byte[] dataE = new byte[4];
        dataE[0] = 114;
        dataE[1] = -16;
        dataE[2] = 121;
        dataE[((0x87247e72 | notI) & 0x47a19) + (valueI & 0x28400089 | 0x28e00484) ^ 0x28e47e9e] = -11;
        transformBytes(dataE, new byte[]{});
        stringE = new String(dataE, charset).intern();
        byte[] dataD = {};
        transformBytes(dataD, new byte[]{});
        stringD = new String(dataD, charset).intern();
        int maskG = (-1 - valueG | 0x3ce59f5c) & 0x18431125;
        long thirdSum = spreadG1 + spreadG0 + spreadG2 + spreadG3 + 360777253893L;
        long thirdLane3 = thirdSum >>> 48 & 0xaaaaL;
        long thirdLane3Pairs = (thirdLane3 >>> 2 | thirdLane3 >>> 1) & 0x33333333L;
        long thirdLane3Nibbles = (thirdLane3Pairs | thirdLane3Pairs >>> 2) & 0xf0f0f0fL;
        long thirdLane2 = thirdSum >>> 32 & 0xaaaaL;
        long thirdLane2Pairs = (thirdLane2 >>> 2 | thirdLane2 >>> 1) & 0x33333333L;
        long thirdLane2Nibbles = (thirdLane2Pairs >>> 2 | thirdLane2Pairs) & 0xf0f0f0fL;
        long thirdLane1 = thirdSum >>> 16 & 0xaaaaL;
        long thirdLane1Pairs = (thirdLane1 >>> 2 | thirdLane1 >>> 1) & 0x33333333L;
        long thirdLane1Nibbles = (thirdLane1Pairs >>> 2 | thirdLane1Pairs) & 0xf0f0f0fL;
        long thirdLane0 = thirdSum & 0xaaaaL;
        long thirdLane0Pairs = (thirdLane0 >>> 2 | thirdLane0 >>> 1) & 0x33333333L;
        long thirdLane0Nibbles = (thirdLane0Pairs >>> 2 | thirdLane0Pairs) & 0xf0f0f0fL;
        byte[] dataC = {};
        int valueF = flagF ? 1 : 0;
        int notF = ~valueF;
        transformBytes(dataC, new byte[]{});
        stringC = new String(dataC, charset).intern();
        int valueK = intK;
        int notK = ~valueK;
        long fourthBase = ((0xcb9a443e | notK) & 0xb300019e) + (0x38018180 & valueK | 0xc13a001);
        long fourthSum = ((((fourthBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((fourthBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((fourthBase >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((fourthBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1153014207471681556L;
        long fourthLane3 = fourthSum >>> 48 & 0x5555L;
        long fourthLane3Pairs = (fourthLane3 >>> 1 | fourthLane3) & 0x33333333L;
        long fourthLane3Nibbles = (fourthLane3Pairs >>> 2 | fourthLane3Pairs) & 0xf0f0f0fL;
        long fourthLane2 = fourthSum >>> 32 & 0x5555L;
        long fourthLane2Pairs = (fourthLane2 >>> 1 | fourthLane2) & 0x33333333L;
        long fourthLane2Nibbles = (fourthLane2Pairs >>> 2 | fourthLane2Pairs) & 0xf0f0f0fL;
        long fourthLane1 = fourthSum >>> 16 & 0x5555L;
        long fourthLane1Pairs = (fourthLane1 >>> 1 | fourthLane1) & 0x33333333L;
        long fourthLane1Nibbles = (fourthLane1Pairs >>> 2 | fourthLane1Pairs) & 0xf0f0f0fL;
        long fourthLane0 = fourthSum & 0x5555L;
        long fourthLane0Pairs = (fourthLane0 >>> 1 | fourthLane0) & 0x33333333L;
        long fourthLane0Nibbles = (fourthLane0Pairs >>> 2 | fourthLane0Pairs) & 0xf0f0f0fL;
        int fourthValue = (int) ((fourthLane0Nibbles >>> 4 | fourthLane0Nibbles) & 0xff00ffL
                | (((fourthLane1Nibbles >>> 4 | fourthLane1Nibbles) & 0xff00ffL) << 8
                | (((fourthLane2Nibbles >>> 4 | fourthLane2Nibbles) & 0xff00ffL) << 16
                | ((fourthLane3Nibbles >>> 4 | fourthLane3Nibbles) & 0xff00ffL) << 24)));
        int maskF = (notF | 0x54d6abe6) & 0x19060644;
        long wideF = valueF;
        long fifthSum = 22799473181786112L + ((((wideF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wideF >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wideF >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((wideF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long fifthLane3 = fifthSum >>> 48 & 0xaaaaL;
        long fifthLane3Pairs = (fifthLane3 >>> 2 | fifthLane3 >>> 1) & 0x33333333L;
        long fifthLane3Nibbles = (fifthLane3Pairs >>> 2 | fifthLane3Pairs) & 0xf0f0f0fL;
        long fifthLane2 = fifthSum >>> 32 & 0xaaaaL;
        long fifthLane2Pairs = (fifthLane2 >>> 2 | fifthLane2 >>> 1) & 0x33333333L;
        long fifthLane2Nibbles = (fifthLane2Pairs >>> 2 | fifthLane2Pairs) & 0xf0f0f0fL;
        long fifthLane1 = fifthSum >>> 16 & 0xaaaaL;
        long fifthLane1Pairs = (fifthLane1 >>> 2 | fifthLane1 >>> 1) & 0x33333333L;
        long fifthLane1Nibbles = (fifthLane1Pairs >>> 2 | fifthLane1Pairs) & 0xf0f0f0fL;
        long fifthLane0 = fifthSum & 0xaaaaL;
        long fifthLane0Pairs = (fifthLane0 >>> 2 | fifthLane0 >>> 1) & 0x33333333L;
        long fifthLane0Nibbles = (fifthLane0Pairs >>> 2 | fifthLane0Pairs) & 0xf0f0f0fL;
        int fifthValue = (int) ((fifthLane0Nibbles >>> 4 | fifthLane0Nibbles) & 0xff00ffL
                | (((fifthLane1Nibbles >>> 4 | fifthLane1Nibbles) & 0xff00ffL) << 8
                | (((fifthLane2Nibbles >>> 4 | fifthLane2Nibbles) & 0xff00ffL) << 16
                | ((fifthLane3Nibbles >>> 4 | fifthLane3Nibbles) & 0xff00ffL) << 24)));
        byte[] dataB = {};
        transformBytes(dataB, new byte[]{});
        // Each string field is a static final, so Java requires it to be assigned exactly once
        // here; stringB is the last of them.
        stringB = new String(dataB, charset).intern();
        // The boxed fields are blank finals too, so each needs an explicit assignment before the
        // block ends; all of them end up null.
        boxedQ = null;
        boxedR = null;
        boxedS = null;
        boxedT = null;
        boxedU = null;
        boxedV = null;
        boxedW = null;
        boxedX = null;
        boxedY = null;
        boxedZ = null;
        boxedUpperA = null;
        boxedUpperB = null;
        boxedUpperC = null;
        boxedUpperD = null;
        boxedUpperE = null;
        boxedUpperF = null;
        boxedUpperG = null;
        boxedUpperH = null;
        boxedUpperI = null;
    }
}
