/*
 * Keeps a hit count and a last-seen time in a PreferenceStore, plus two one-byte marker entries,
 * each under a key string built at run time from a byte array. Every key or constant goes through
 * one of six static in-place byte transforms, is decoded as UTF-8 and is interned. The increment
 * methods first store the current time, then read the stored count, add one and write it back. The
 * read methods give 0 or null when nothing is stored and parse the stored text otherwise. One
 * shared instance is created lazily by getInstance.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry only the store passed at construction; the six transforms are static and touch
 * nothing but their two array arguments and their own locals.
 */
public class ObfuscatedStore {
    /**
     * Written only inside getInstance while holding the class lock; being volatile, a thread that
     * reads it as non-null also sees the constructor's write to storage.
     */
    public static volatile ObfuscatedStore instance;
    /**
     * Set once in the static block from a 17-byte array passed through decipherBlocks and decoded
     * as UTF-8.
     */
    public static final String firstConstant;
    /**
     * Set once in the static block from an 18-byte array passed through decipherBlocks.
     */
    public static final String secondConstant;
    /**
     * Set once in the static block from a zero-length array passed through decipherBlocks with a
     * 19-byte key.
     */
    public static final String thirdConstant;
    public static final String emptyString;
    /**
     * Backing store for every read and write; assigned once by the constructor, and through
     * getInstance only the store from the first call that creates the instance is kept.
     */
    public final PreferenceStore storage;

    // Decodes the string constants at class load.
    static {
        // Slots 0 and 10 get no literal below; they stay zero unless one of the two computed
        // indices lands on them.
        byte[] firstBytes = new byte[17];
        // The seed depends on ClassCodeReader.nameLengthOffset for this class, so the index
        // derived from it depends on that helper's result. An index outside 0..16 would throw
        // ArrayIndexOutOfBoundsException during class initialization, and the class could not be
        // used afterwards.
        long seed = ClassCodeReader.nameLengthOffset(ObfuscatedStore.class, 13) | 0x5718ea39;
        // Each of the four seed bytes is spread by the multiply-and-mask step so its eight bits
        // sit on every other bit of a 16-bit lane; the four lanes are stacked at shifts 48, 32, 16
        // and 0, and a constant is added to the total.
        long spread = 4630845081825395008L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The top lane is masked to its odd bits, and the pair and nibble steps below pack those
        // eight bits back into one byte; the same three steps repeat for the other three lanes.
        long top = spread >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = spread & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        // The four packed bytes are reassembled into an int at shifts 24, 16, 8 and 0, then offset
        // by a constant and XORed with another, and the result is the slot that receives -36.
        firstBytes[(int) (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)
                | (bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + 16941063 ^ 0x8b57c59f] = -36;
        firstBytes[1] = 111;
        firstBytes[2] = -21;
        firstBytes[3] = 98;
        firstBytes[4] = 13;
        firstBytes[5] = -61;
        firstBytes[6] = 68;
        firstBytes[7] = -86;
        firstBytes[8] = -13;
        firstBytes[9] = -106;
        // A second seed from the same helper, ORed with a different constant, feeds the same
        // spread-and-pack sequence to pick the slot that receives -127.
        long altSeed = ClassCodeReader.nameLengthOffset(ObfuscatedStore.class, 13) | 0xa5e7984b;
        // Here the lanes are joined with + rather than |; because each lane holds only even bits
        // inside its own 16-bit field, the sums cannot carry into each other before the final
        // constant is added.
        long altSpread = ((((altSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((altSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((altSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((altSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 288300813901644032L;
        long altTop = altSpread >>> 48 & 0xaaaaL;
        long altTopPairs = (altTop >>> 2 | altTop >>> 1) & 0x33333333L;
        long altTopNibbles = (altTopPairs | altTopPairs >>> 2) & 0xf0f0f0fL;
        long altUpper = altSpread >>> 32 & 0xaaaaL;
        long altUpperPairs = (altUpper >>> 2 | altUpper >>> 1) & 0x33333333L;
        long altUpperNibbles = (altUpperPairs | altUpperPairs >>> 2) & 0xf0f0f0fL;
        long altLower = altSpread >>> 16 & 0xaaaaL;
        long altLowerPairs = (altLower >>> 2 | altLower >>> 1) & 0x33333333L;
        long altLowerNibbles = (altLowerPairs | altLowerPairs >>> 2) & 0xf0f0f0fL;
        long altBottom = altSpread & 0xaaaaL;
        long altBottomPairs = (altBottom >>> 2 | altBottom >>> 1) & 0x33333333L;
        long altBottomNibbles = (altBottomPairs | altBottomPairs >>> 2) & 0xf0f0f0fL;
        // The packed bytes are combined with both + and |, then shifted by an added constant and
        // an XOR to form the index.
        firstBytes[(int) (((altBottomNibbles | altBottomNibbles >>> 4) & 0xff00ffL) + ((((altLowerNibbles | altLowerNibbles >>> 4) & 0xff00ffL) << 8)
                + (((altTopNibbles | altTopNibbles >>> 4) & 0xff00ffL) << 24 | ((altUpperNibbles | altUpperNibbles >>> 4) & 0xff00ffL) << 16))) + 140509264
                ^ 0x28e454da] = -127;
        firstBytes[11] = -56;
        firstBytes[12] = -110;
        firstBytes[13] = 60;
        firstBytes[14] = 27;
        firstBytes[15] = -91;
        firstBytes[16] = 13;
        // With a zero-length key, decipherBlocks returns at its first check, so firstBytes reach
        // the UTF-8 decoder exactly as filled here.
        decipherBlocks(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Interning makes the decoded text share the JVM's canonical String instance for equal
        // content.
        firstConstant = new String(firstBytes, charset).intern();
        // Slot 12 gets no literal; it is filled only through the computed index below.
        byte[] secondBytes = new byte[18];
        secondBytes[0] = -37;
        secondBytes[1] = 16;
        secondBytes[2] = 47;
        secondBytes[3] = -16;
        secondBytes[4] = 59;
        secondBytes[5] = -26;
        secondBytes[6] = -94;
        secondBytes[7] = 92;
        secondBytes[8] = -85;
        secondBytes[9] = -14;
        secondBytes[10] = 74;
        secondBytes[11] = -111;
        // The index mixes the same helper result with an OR, an addition and an XOR; it must land
        // in 0..17 or class loading fails with an exception.
        secondBytes[(ClassCodeReader.nameLengthOffset(ObfuscatedStore.class, 13) | 0xff3ff7bd) + 1959476849 ^ 0x74cb3e62] = -28;
        secondBytes[13] = 109;
        secondBytes[14] = 36;
        secondBytes[15] = -7;
        secondBytes[16] = 125;
        secondBytes[17] = 34;
        decipherBlocks(secondBytes, new byte[]{});
        secondConstant = new String(secondBytes, charset).intern();
        // With no elements there is nothing to rewrite: decipherBlocks' init step finds zero full
        // four-byte groups and clears its flag.
        byte[] thirdBytes = {};
        // Slot 8 of the key gets no literal; the computed index below fills it.
        byte[] thirdKey = new byte[19];
        thirdKey[0] = 96;
        thirdKey[1] = -57;
        thirdKey[2] = -126;
        thirdKey[3] = 21;
        thirdKey[4] = -53;
        thirdKey[5] = -53;
        thirdKey[6] = 44;
        thirdKey[7] = 125;
        // This offset adds the helper's result to a constant and becomes one term of the index for
        // the remaining key slot.
        int thirdOffset = ClassCodeReader.nameLengthOffset(ObfuscatedStore.class, 13) + 1096549467;
        // The BitMixer result is unpacked lane by lane in the same way as the static seeds above,
        // then added to thirdOffset and XORed to form the index.
        long mixed = BitMixer.compute(1125899906842624L, 268697856L, 0L, 6148914691236517205L);
        long mixedTop = mixed >>> 48 & 0xaaaaL;
        long mixedTopPairs = (mixedTop >>> 2 | mixedTop >>> 1) & 0x33333333L;
        long mixedTopNibbles = (mixedTopPairs >>> 2 | mixedTopPairs) & 0xf0f0f0fL;
        long mixedUpper = mixed >>> 32 & 0xaaaaL;
        long mixedUpperPairs = (mixedUpper >>> 2 | mixedUpper >>> 1) & 0x33333333L;
        long mixedUpperNibbles = (mixedUpperPairs >>> 2 | mixedUpperPairs) & 0xf0f0f0fL;
        long mixedLower = mixed >>> 16 & 0xaaaaL;
        long mixedLowerPairs = (mixedLower >>> 2 | mixedLower >>> 1) & 0x33333333L;
        long mixedLowerNibbles = (mixedLowerPairs >>> 2 | mixedLowerPairs) & 0xf0f0f0fL;
        long mixedBottom = mixed & 0xaaaaL;
        long mixedBottomPairs = (mixedBottom >>> 2 | mixedBottom >>> 1) & 0x33333333L;
        long mixedBottomNibbles = (mixedBottomPairs >>> 2 | mixedBottomPairs) & 0xf0f0f0fL;
        thirdKey[thirdOffset + (int) ((mixedBottomNibbles >>> 4 | mixedBottomNibbles) & 0xff00ffL | (((mixedLowerNibbles >>> 4 | mixedLowerNibbles) & 0xff00ffL) << 8)
                + ((((mixedUpperNibbles >>> 4 | mixedUpperNibbles) & 0xff00ffL) << 16) + (((mixedTopNibbles >>> 4 | mixedTopNibbles) & 0xff00ffL) << 24))) ^ 0x435c4650] = 67;
        thirdKey[9] = -92;
        thirdKey[10] = -11;
        thirdKey[11] = 31;
        thirdKey[12] = 77;
        thirdKey[13] = -92;
        thirdKey[14] = 34;
        thirdKey[15] = 33;
        thirdKey[16] = -51;
        thirdKey[17] = -93;
        thirdKey[18] = -113;
        // The key is not empty, so decipherBlocks runs its state loop; with zero-length data its
        // init step takes the no-full-groups branch.
        decipherBlocks(thirdBytes, thirdKey);
        thirdConstant = new String(thirdBytes, charset).intern();
        // Decoded last, after the three constants above, through the same decipherBlocks call with
        // an empty key.
        byte[] emptyBytes = {};
        decipherBlocks(emptyBytes, new byte[]{});
        emptyString = new String(emptyBytes, charset).intern();
    }

    /**
     * Keeps the reference as given; a null store would surface only as a NullPointerException when
     * a method first calls storage.
     */
    public ObfuscatedStore(PreferenceStore storage) {
        this.storage = storage;
    }

    // Decodes data in place using key.
    public static void unscramble(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source and later target alias the caller's array, so each rewritten byte lands in data
        // itself and nothing is returned.
        byte[] source = data;
        // Points at the caller's key once the init step runs; the tail steps write back into it,
        // so the caller's key array is changed too.
        byte[] keyBytes = null;
        int tail = 0;
        int position = 0;
        int remainder = 0;
        // Starting state; every round turns the current state into a switch selector, and the
        // chosen case sets the state for the next round.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // Equals state * 0x1000000, the low byte of state moved into the top byte: if bit 24
            // of state is set only the first product is non-zero, otherwise only the second.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // The shifted state and its moved low byte are combined by AddSub.compute with a mask,
            // then folded with a constant into the selector below.
            int combined = AddSub.compute(0x26cc2060 & ~stateMix & shifted, shifted, stateMix, (stateMix | 0x26cc2060) & shifted);
            int folded = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            // Preset before the switch; a case that leaves through break reaches the assignment
            // after the switch, which sets this same value.
            state = -365117735;
            int flag = 1;
            // Turns folded into the case label through an add-and-XOR step; each label matches
            // exactly one of the steps below.
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + (a & b) * 2 equals a + b, so with negTail = -tail the index is
                        // length - tail; for length 10 and tail 2 it is 8.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int sameLength = target.length;
                        int tailValue = 0 - negTail;
                        int tailOrLength = tailValue | sameLength;
                        // The second key index comes from SubtractProduct.compute over the tail
                        // and the length.
                        byte other = keyBytes[SubtractProduct.compute(tailValue, 2, tailOrLength, sameLength ^ tailValue ^ tailOrLength)];
                        // 2 * (x | y) - (x ^ y) equals x + y, so the key byte at length - tail
                        // becomes the byte sum of itself and the other key byte, wrapping modulo
                        // 256.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the bytes left after the whole four-byte groups; a 10-byte array
                        // leaves 2.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        // The three-way compare gives -1, 0 or 1, and >>> 31 & 1 keeps only the
                        // sign, so the test holds only when remainder is below 1, i.e. the length
                        // is a multiple of four.
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // AddSub.compute with 3 and masks of position picks the index that later
                        // receives the top byte of the result.
                        int highIndex = AddSub.compute(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        // Same shift-by-24 form as the state mix: the key's high byte,
                        // sign-extended from byte, times 0x1000000.
                        int keyHighMix = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int positionBefore = position - 1;
                        // position is a multiple of four here, so position | 0xfffffffd is -3 and
                        // the index is position + 2; for position 8 it gives 10.
                        int midHighIndex = positionBefore - (position | 0xfffffffd);
                        int keyMidHigh = keyBytes[midHighIndex] & 0xff;
                        // keyMidHigh is 0..255, so bit 16 of its complement is always set and the
                        // product is keyMidHigh << 16.
                        int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
                        // AddAll.compute merges the second-highest byte into the upper part of the
                        // key word.
                        int keyUpper = AddAll.compute(keyMidHighShifted, keyHighMix, 1, -1 - keyMidHighShifted | -1 - keyHighMix);
                        // position | 0xfffffffe is -2 for a multiple of four, so this index is
                        // position + 1.
                        int midLowIndex = positionBefore - (position | 0xfffffffe);
                        int keyMidLow = keyBytes[midLowIndex] & 0xff;
                        int keyMidLowShifted = keyMidLow * (~keyMidLow & 0x100);
                        int keyUpperThree = keyMidLowShifted - 1 - (~keyUpper | keyMidLowShifted);
                        int keyLow = keyBytes[position] & 0xff;
                        int keyWord = AddAll.compute(keyUpperThree, keyLow, 1, -1 - keyUpperThree | -1 - keyLow);
                        // The data word is packed from the same four positions as the key word,
                        // lowest address in the lowest byte.
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighMix = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMidHigh = target[midHighIndex] & 0xff;
                        int dataUpper = (dataMidHigh * (~dataMidHigh & 0x10000) & ~dataHighMix) + dataHighMix;
                        int dataMidLow = target[midLowIndex] & 0xff;
                        int dataMidLowShifted = dataMidLow * (~dataMidLow & 0x100);
                        int dataUpperThree = ~((~dataMidLowShifted | 0x3652d953 | dataUpper) - (dataMidLowShifted & 0x3652d953 | dataUpper));
                        int dataLow = target[position] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLow) - (dataUpperThree & 0x557285b4 | dataLow));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the key word is used unshifted.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2 * (a & b) equals a ^ b, so the result is the adjusted key word
                        // XORed with the data word.
                        int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        // The result is stored back low byte first; 0x11223344 puts 0x44 at
                        // position, 0x33 at +1, 0x22 at +2 and 0x11 at +3.
                        target[position] = (byte) result;
                        target[midLowIndex] = (byte) (result >>> 8);
                        target[midHighIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        // The XOR-and-carry form equals position + 4; for 4, 4 ^ 4 is 0 and (4 &
                        // 4) * 2 is 8, giving 8.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long positionValue = position;
                        // The bound for the block loop comes from IndexFold.compute and
                        // IndexTerm.compute over the length and the negated remainder.
                        long limit = IndexFold.compute(0, length & 2 | IndexTerm.compute(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // The sign-bit trick sets below to 1 only while the new position is still
                        // under the bound, which sends the loop back to the block step.
                        int below = (positionValue < limit ? -1 : positionValue == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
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
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so the test is length - length
                        // % 4 <= 0; a 3-byte array has no whole group and clears the flag, while a
                        // 10-byte one has 8 bytes in groups.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Binds the working arrays and starts the block walk at index 0; the next
                        // state was already chosen from the flag.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailValue = 0 - negTail;
                        int sameLength = target.length;
                        // (a | b) * 2 - (a ^ b) equals a + b, so this reads the data byte at
                        // length - tail.
                        byte current = target[(sameLength | negTail) * 2 - (sameLength ^ negTail)];
                        int otherLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ otherLength) + (otherLength & negTail) * 2];
                        // (k - c) + 2 * (~k & c) equals k ^ c, so the trailing data byte is XORed
                        // with the key byte at the same index; key 0x0F and data 0x3C give 0x33.
                        target[(length ^ tailValue) - (~length & tailValue) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // The next remainder comes from MulAdd.compute over tail.
                        remainder = MulAdd.compute(tail, 3, ~tail * 2, 1);
                        long tailLong = tail;
                        // While tail is still 2 or more the loop returns for the next trailing
                        // byte; at tail 1, break falls through to the preset state.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The index form reduces to length + negRemainder, i.e. length -
                        // remainder, the first trailing byte.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // A comparison with NaN is never true, so the value is 1, the test is
                        // false and the flag stays 1, which always selects the state that leads to
                        // the key-adding step.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // Hands the trailing count to the key and data tail steps.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reached only through a break inside the switch.
            state = -365117735;
        }
    }

    /**
     * Same in-place layout as unscramble: an init step measures the whole four-byte groups, a
     * block step packs four key bytes and four data bytes into words and writes the combined word
     * back low byte first, and a tail loop rewrites the trailing length % 4 bytes. The tail steps
     * also change the caller's key array. Key bytes are read at the same indices as data bytes, so
     * a key shorter than the data the loop reaches throws ArrayIndexOutOfBoundsException.
     */
    public static void decipherBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int position = 0;
        byte[] target = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // ~((~x | C | y) - (x & C | y)) mixes the shifted state with its moved low byte and a
            // constant; the fold below turns the result into a case label.
            int combined = ~((~shifted | 0xbeb383ec | stateMix) - (shifted & 0xbeb383ec | stateMix));
            int folded = -1171264002 - (combined & 2 | -130029571 - combined);
            state = -1216566512;
            int flag = 1;
            // The XOR with a constant after the add step maps each reachable state to one case
            // label.
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The index comes from IndexFold.compute and IndexTerm.compute over the
                        // length and the negated remainder.
                        double keyValue = (byte) keyBytes[IndexFold.compute(0, length & 2 | IndexTerm.compute(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        // A comparison with NaN is never true, so the flag stays 1 and the next
                        // state is always 935800592.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // The trailing count becomes the loop counter for the tail steps.
                        tail = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // Negating twice leaves length % 4, so the test below reads length -
                        // length % 4 <= 0.
                        int remainderValue = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b; for length 7 that is 7 - 3 = 4, so one
                        // whole group exists and the flag stays set.
                        if ((length & ~remainderValue) - (~length & remainderValue) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Binds the working arrays after the next state is fixed; every later step
                        // reads them.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // (a | b) * 2 - (a ^ b) equals a + b, so the index is length - tail.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int sameLength = target.length;
                        // This index also reduces to length - tail, so other and current are the
                        // same key byte.
                        byte other = keyBytes[(negTail | sameLength) - (0x45569591 & ~negTail & sameLength) + ((negTail | 0x45569591) & sameLength)];
                        // (o ^ ~c) + 2 * (o | c) + 1 equals o + c, and with o equal to c the key
                        // byte is doubled modulo 256; 0x41 becomes 0x82.
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // position | 0xfffffffc is -4 for a multiple of four, so this is position
                        // + 3.
                        int highIndex = position - 1 - (position | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighMix = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int positionPlusTwo = position + 2;
                        // position & 2 is 0 for a multiple of four, so this is position + 2.
                        int midHighIndex = positionPlusTwo - (position & 2);
                        int keyMidHigh = keyBytes[midHighIndex] & 0xff;
                        int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = AddAll.compute(keyMidHighShifted, keyHighMix, 1, -1 - keyMidHighShifted | -1 - keyHighMix);
                        // -1 - position has both low bits set when position is a multiple of four,
                        // so the OR gives -1 and the index is position + 1.
                        int midLowIndex = positionPlusTwo + (-1 - position | 0xfffffffe);
                        int keyMidLow = keyBytes[midLowIndex] & 0xff;
                        int keyMidLowShifted = keyMidLow * (~keyMidLow & 0x100);
                        int keyUpperThree = keyMidLowShifted - 1 - (~keyUpper | keyMidLowShifted);
                        int keyLow = keyBytes[position] & 0xff;
                        int keyWord = ~((keyLow | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyLow));
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighMix = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMidHigh = target[midHighIndex] & 0xff;
                        int dataMidHighShifted = dataMidHigh * (~dataMidHigh & 0x10000);
                        int dataMidLow = target[midLowIndex] & 0xff;
                        int dataMidLowShifted = dataMidLow * (~dataMidLow & 0x100);
                        int dataLow = target[position] & 0xff;
                        double keyWordValue = keyWord;
                        // As in unscramble, the NaN compare yields 1, the shift is 1 >>> 31 = 0,
                        // and the key word is not shifted.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataAdjusted = -659933419 - (1983400305 - dataHighMix | dataHighMix & 2);
                        int dataUpper = (dataAdjusted ^ ~dataMidHighShifted) + (dataAdjusted | dataMidHighShifted) * 2 + 1;
                        int dataWithLow = (dataUpper ^ dataLow) + (dataUpper & dataLow) * 2;
                        int dataWord = (dataWithLow | dataMidLowShifted) - (0x8249843b & ~dataMidLowShifted & dataWithLow) + ((dataMidLowShifted | 0x8249843b) & dataWithLow);
                        // MulSub.compute combines the key word and the adjusted data word into the
                        // word written back.
                        int result = MulSub.compute(keyShifted | dataWord, 2, keyShifted, dataWord);
                        target[position] = (byte) result;
                        target[midLowIndex] = (byte) (result >>> 8);
                        target[midHighIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        // Equivalent to position + 4, stepping to the next group.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long positionValue = position;
                        // (a | b) * 2 - (a ^ b) is length - length % 4; for length 10 the loop
                        // covers indices 0..7.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int below = (positionValue < limit ? -1 : positionValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Bytes past the last whole group; 0 when the length is a multiple of
                        // four.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        // 1 only when remainder is 0; a non-zero remainder sets the state that
                        // leads into the tail steps.
                        int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailValue = 0 - negTail;
                        int tailOrLength = tailValue | length;
                        int sameLength = target.length;
                        // (t ^ L) - (~L & t) * 2 equals L - t, the trailing byte currently
                        // handled.
                        byte current = target[(tailValue ^ sameLength) - (~sameLength & tailValue) * 2];
                        int otherLength = target.length;
                        // Same length - tail index into the key, paired with the data byte at that
                        // index.
                        byte keyByte = keyBytes[(negTail | otherLength) * 2 - (otherLength ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1 (for k = 6, -7 + 14 = 7), and the trailing
                        // ^ 1 cancels it, so the byte becomes keyByte ^ current. The write index
                        // reduces to length - tail.
                        target[tailOrLength - tailValue * 2 + (length ^ tailValue ^ tailOrLength)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~tail + tail * 2 equals tail - 1, so 3 trailing bytes are handled at
                        // length - 3, length - 2, length - 1.
                        remainder = ~tail + tail * 2;
                        long tailLong = tail;
                        // The tail loop continues while tail is 2 or more; after the last byte,
                        // break passes control to the assignment after the switch.
                        int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector without a case is sent to the same state as a finished block
                    // walk.
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    /**
     * Byte-by-byte variant without grouping: each data byte is XORed with the key byte at the same
     * index, and each key byte it moves to is doubled in place first. The key must be at least as
     * long as data, and the caller's key array is changed.
     */
    public static void unscrambleSimple(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // x - 1 - (~y | x) equals x | y, so combined is state rotated right by 8 bits;
            // 0x12345678 becomes 0x78123456.
            int combined = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (combined & 2 | 2028104049 - combined);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        // (c & ~n) - (~c & n) equals c - n, and with n = -c that is 2 * c, so the
                        // key byte is doubled modulo 256.
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // The NaN compare is never true, so the flag stays 1 and the next state is
                        // always 614229416.
                        double keyValue = (byte) keyBytes[next];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // Moves the working index to the next byte only after the key check for
                        // it.
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // A zero-length array clears the flag and skips the byte loop.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    // Binds the arrays and starts the walk at byte 0.
                    target = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = target[index];
                        byte keyByte = keyBytes[index];
                        // (k + c) - 2 * (k & c) equals k ^ c; key 0x5A and data 0x0F give 0x55.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // The XOR-and-carry form is index + 1.
                        next = (index ^ 1) + (index & 1) * 2;
                        long nextValue = next;
                        long limit = target.length;
                        // Loops back while the next index is inside data; at the end, break hands
                        // control to the assignment after the switch.
                        if (((nextValue < limit ? -1 : nextValue == limit ? 0 : 1) >>> 31 & 1) != 0) {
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
     * Same group-then-tail scheme as decipherBlocks, with its own word mixing, a case label taken
     * from MulSub.compute, and a tail counter stepped by an unusual but exact formula. Both data
     * and, during the tail steps, the caller's key are changed in place.
     */
    public static void unscrambleWide(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int tail = 0;
        int position = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = ~((~shifted | 0xf1cb17fb | stateMix) - (shifted & 0xf1cb17fb | stateMix));
            int folded = -1081514022 - (combined & 2 | -10362931 - combined);
            // The case label is produced by MulSub.compute from the folded state and two
            // constants.
            int selector = MulSub.compute(folded | 0xe67a7917, 2, folded, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int sameLength = target.length;
                        int tailValue = 0 - negTail;
                        // (L & ~t) - (~L & t) equals L - t, the trailing byte.
                        byte current = target[(sameLength & ~tailValue) - (~sameLength & tailValue)];
                        int otherLength = target.length;
                        // The masked index form reduces to L + negTail, the same length - tail
                        // slot in the key.
                        byte keyByte = keyBytes[(otherLength | negTail) - (0x9bfb9859 & ~negTail & otherLength) + ((negTail | 0x9bfb9859) & otherLength)];
                        // 2 * (k | c) - k - c equals k ^ c, so the trailing byte is XORed with its
                        // key byte.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // Steps tail down by one for tail 1..3: for 3, 5 - 3 = 2 and 3 & 2 = 2
                        // give 4 - 2 = 2; for 2 it gives 1; for 1 it gives 0.
                        remainder = 4 - (5 - tail | tail & 2);
                        long tailLong = tail;
                        // 1 while tail is still under 2; that case stops the tail walk, otherwise
                        // break leads to the next trailing byte.
                        int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression reduces to length - length % 4; zero or less means no
                        // whole group and clears the flag.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // A set flag ends up at -1469476344 through the override below; a cleared
                        // one keeps 1251644638.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // The masked form reduces to length - tail.
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int sameLength = target.length;
                        // Same length - tail index, so other is the byte just read.
                        byte other = keyBytes[(negTail | sameLength) * 2 - (sameLength ^ negTail)];
                        int negated = 0 - (byte) current;
                        int merged = negated | other;
                        // merged - 2 * negated + (other & negated) works out to other - negated,
                        // i.e. twice the key byte, wrapping modulo 256.
                        keyBytes[index] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ merged));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // -1 - position | 0xfffffffc is -1 for a multiple of four, so this is
                        // position + 3.
                        int highIndex = position + 4 + (-1 - position | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighMix = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int positionBitTwo = position & 2;
                        // Bit 1 is clear in a multiple of four, so this is position + 2.
                        int midHighIndex = position + 2 - positionBitTwo;
                        int keyMidHigh = keyBytes[midHighIndex] & 0xff;
                        int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = ~((keyHighMix | (~keyMidHighShifted | 0x1bdaa809)) - (keyMidHighShifted & 0x1bdaa809 | keyHighMix));
                        // Bit 0 is clear, so this is position + 1.
                        int midLowIndex = position + 1 - (position & 1);
                        int keyMidLow = keyBytes[midLowIndex] & 0xff;
                        int keyMidLowShifted = keyMidLow * (~keyMidLow & 0x100);
                        int keyUpperThree = ~((keyUpper | (~keyMidLowShifted | 0x4f34c9ef)) - (keyMidLowShifted & 0x4f34c9ef | keyUpper));
                        int keyLow = keyBytes[position] & 0xff;
                        int keyWord = AddAll.compute(keyUpperThree, keyLow, 1, -1 - keyUpperThree | -1 - keyLow);
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighMix = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMidHigh = target[midHighIndex] & 0xff;
                        int dataMidHighShifted = dataMidHigh * (~dataMidHigh & 0x10000);
                        int dataUpper = AddSub.compute(~dataHighMix & 0x622bed86 & dataMidHighShifted, dataMidHighShifted, dataHighMix, (dataHighMix | 0x622bed86) & dataMidHighShifted);
                        int dataMidLow = target[midLowIndex] & 0xff;
                        int dataMidLowShifted = dataMidLow * (~dataMidLow & 0x100);
                        int dataUpperThree = ~((dataUpper | (~dataMidLowShifted | 0x853f6546)) - (dataMidLowShifted & 0x853f6546 | dataUpper));
                        int dataLow = target[position] & 0xff;
                        int dataWord = AddAll.compute(dataUpperThree, dataLow, 1, -1 - dataUpperThree | -1 - dataLow);
                        double keyWordValue = keyWord;
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b: the unshifted key word XORed with the
                        // data word.
                        int result = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        target[position] = (byte) result;
                        target[midLowIndex] = (byte) (result >>> 8);
                        target[midHighIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        // With positionBitTwo 0 this is -11 - (-15 - position) = position + 4;
                        // position 8 gives 12.
                        position = -11 - (-15 - position | positionBitTwo);
                        int length = target.length;
                        // ModAdd.compute supplies the amount subtracted from the length to form
                        // the bound.
                        int lengthRemainder = ModAdd.compute(target.length, 4, 0, 0);
                        long positionValue = position;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so the bound is length minus that
                        // amount.
                        long limit = (length & ~lengthRemainder) * 2 - (length ^ lengthRemainder);
                        int below = (positionValue < limit ? -1 : positionValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // This index is length - remainder, the first trailing byte.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tail = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // 0..3 bytes past the last whole group.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = -897645243;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector without a case goes to -897645243, the same state chosen when
                    // the tail check ends.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    /**
     * Group-then-tail transform like the ones above; the block step adds a constant to the key
     * word before the XOR, and the tail steps add one key byte into another. Data and the caller's
     * key are changed in place.
     */
    public static void unscrambleMix(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int position = 0;
        int tail = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            // AddAll.compute merges the shifted state with its moved low byte before the fold.
            int combined = AddAll.compute(shifted, stateMix, 1, -1 - shifted | -1 - stateMix);
            int folded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int remainderValue = 0 - (0 - remainder);
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so the key index is length -
                        // remainder.
                        double keyValue = (byte) keyBytes[(length & ~remainderValue) * 2 - (length ^ remainderValue)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        // The NaN compare leaves the flag at 1, so the next state is 1565752577.
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        int highIndex = position - 1 - (position | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighMix = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // -1 - position | 0xfffffffd is -1 for a multiple of four, so this is
                        // position + 2.
                        int midHighIndex = position + 3 + (-1 - position | 0xfffffffd);
                        int keyMidHigh = keyBytes[midHighIndex] & 0xff;
                        int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = ~((keyHighMix | (~keyMidHighShifted | 0xb46b5cf6)) - (keyMidHighShifted & 0xb46b5cf6 | keyHighMix));
                        // AddSub.compute with 1 and masks of position gives the index of the
                        // second-lowest byte.
                        int midLowIndex = AddSub.compute(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                        int keyMidLow = keyBytes[midLowIndex] & 0xff;
                        int keyMidLowShifted = keyMidLow * (~keyMidLow & 0x100);
                        int keyLow = keyBytes[position] & 0xff;
                        // a + b - (a & b) equals a | b, and (x & ~y) + y equals x | y, so the four
                        // key bytes are ORed into one word.
                        int keyWord = (keyMidLowShifted + keyUpper - (keyMidLowShifted & keyUpper) & ~keyLow) + keyLow;
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighMix = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMidHigh = target[midHighIndex] & 0xff;
                        int dataMidHighShifted = dataMidHigh * (~dataMidHigh & 0x10000);
                        int dataUpper = ~((dataHighMix | (~dataMidHighShifted | 0xaf2f3113)) - (dataMidHighShifted & 0xaf2f3113 | dataHighMix));
                        int dataMidLow = target[midLowIndex] & 0xff;
                        int dataMidLowShifted = dataMidLow * (~dataMidLow & 0x100);
                        int dataUpperThree = AddAll.compute(dataMidLowShifted, dataUpper, 1, -1 - dataMidLowShifted | -1 - dataUpper);
                        // x - 1 - (~y | x) equals x | y, ORing the low data byte into the upper
                        // three.
                        int dataWord = dataUpperThree - 1 - (~(target[position] & 0xff) | dataUpperThree);
                        double keyWordValue = keyWord;
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ C) + 2 * (a & C) equals a + C, so a constant is added to the key
                        // word, wrapping on overflow.
                        int keyAdjusted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        // XORs the adjusted key word with the data word, using the same a + b -
                        // 2(a & b) form.
                        int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        target[position] = (byte) result;
                        target[midLowIndex] = (byte) (result >>> 8);
                        target[midHighIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int lengthRemainder = ModAdd.compute(target.length, 4, 0, 0);
                        long positionValue = position;
                        // The bound is length minus the ModAdd.compute result.
                        long limit = (length & ~lengthRemainder) * 2 - (length ^ lengthRemainder);
                        if (((positionValue < limit ? -1 : positionValue == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negTail = 0 - tail;
                        // IndexFold.compute and IndexTerm.compute over the tail and the length
                        // give the key slot that is updated.
                        int index = IndexFold.compute(0, length & 2 | IndexTerm.compute(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = keyBytes[index];
                        int sameLength = target.length;
                        int tailValue = 0 - negTail;
                        int tailOrLength = tailValue | sameLength;
                        byte other = keyBytes[SubtractProduct.compute(tailValue, 2, tailOrLength, sameLength ^ tailValue ^ tailOrLength)];
                        // (o ^ c) + 2 * (o & c) equals o + c, adding the second key byte into the
                        // first, wrapping modulo 256.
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
                        int sameLength = target.length;
                        int invertedTail = ~negTail;
                        // The masked index reduces to length - tail.
                        byte current = target[(sameLength | negTail) - (0xd8e528c6 & invertedTail & sameLength) + ((negTail | 0xd8e528c6) & sameLength)];
                        int otherLength = target.length;
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so this key byte also sits at
                        // length - tail.
                        byte keyByte = keyBytes[(otherLength ^ invertedTail) + (otherLength | negTail) * 2 + 1];
                        // (k - c) + 2 * (~k & c) equals k ^ c, written at length - tail.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // Equals tail - 1.
                        remainder = ~tail + tail * 2;
                        long tailLong = tail;
                        int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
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
                        int remainderValue = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) is length - length % 4; zero or less clears the flag
                        // and keeps the preset state.
                        if ((length & ~remainderValue) - (~length & remainderValue) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                default:
                    // A selector without a case reruns the switch with the preset state
                    // 1621215041.
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Group-then-tail transform in which the XORed word is further adjusted by a constant before
     * being written back. A fallback state is chosen afresh each round, and some exits go through
     * it. Data and, in the tail steps, the caller's key are changed in place.
     */
    public static void unscrambleBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int position = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // a + b - (a & b) equals a | b, so combined is state rotated right by 8 bits.
            int combined = shifted + stateMix - (shifted & stateMix);
            int folded = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // Reset every round; the block and init steps may swap in 196573321 before using it as
            // the next state.
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int invertedTail = ~negTail;
                        // The masked form reduces to length - tail.
                        int index = (length | negTail) - (0x23ed3929 & invertedTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int sameLength = target.length;
                        // Also length - tail, so other equals current.
                        byte other = keyBytes[(sameLength ^ invertedTail) + (negTail | sameLength) * 2 + 1];
                        int negated = 0 - (byte) current;
                        // 2 * (o & ~n) - (o ^ n) equals o - n, and with n = -current this doubles
                        // the key byte modulo 256.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        int highIndex = position - 1 - (position | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighMix = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // -1 - position | 0xfffffffd is -1 for a multiple of four, giving position
                        // + 2.
                        int midHighIndex = position + 3 + (-1 - position | 0xfffffffd);
                        int keyMidHigh = keyBytes[midHighIndex] & 0xff;
                        int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = ~((~keyMidHighShifted | 0x45bca602 | keyHighMix) - (keyMidHighShifted & 0x45bca602 | keyHighMix));
                        int midLowIndex = AddSub.compute(0x29123d34 & position, position, 1, 0x29123d35 & position);
                        int keyMidLow = keyBytes[midLowIndex] & 0xff;
                        // (~u & x) + u equals u | x, adding the second-lowest byte into the upper
                        // key bits.
                        int keyUpperThree = (~keyUpper & keyMidLow * (~keyMidLow & 0x100)) + keyUpper;
                        // Equals keyUpperThree | low byte, completing the key word.
                        int keyWord = keyUpperThree - 1 - (~(keyBytes[position] & 0xff) | keyUpperThree);
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighMix = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataMidHigh = target[midHighIndex] & 0xff;
                        int dataMidHighShifted = dataMidHigh * (~dataMidHigh & 0x10000);
                        int dataUpper = ~((dataHighMix | (~dataMidHighShifted | 0xe56f6087)) - (dataMidHighShifted & 0xe56f6087 | dataHighMix));
                        int dataMidLow = target[midLowIndex] & 0xff;
                        int dataMidLowShifted = dataMidLow * (~dataMidLow & 0x100);
                        int dataLow = target[position] & 0xff;
                        // ORs the second-lowest and low data bytes into the upper bits, completing
                        // the data word.
                        int dataWord = (dataMidLowShifted + dataUpper - (dataMidLowShifted & dataUpper) & ~dataLow) + dataLow;
                        double keyWordValue = keyWord;
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // XOR of the unshifted key word and the data word.
                        int mixed = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        // The XORed word is shifted by a fixed constant through the
                        // subtract-and-mask form before it is stored.
                        int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        target[position] = (byte) result;
                        target[midLowIndex] = (byte) (result >>> 8);
                        target[midHighIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long positionValue = position;
                        // (a ^ b) + 2 * (a & b) equals length - length % 4.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (positionValue < limit ? -1 : positionValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            fallback = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        // Past the last group, the state is the fallback, which here was just set
                        // to 196573321.
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tail = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // IndexTerm.compute prepares part of the index that IndexFold.compute
                        // finishes for the write below.
                        int term = IndexTerm.compute(negTail, -4, 1, length);
                        int sameLength = target.length;
                        byte current = target[(sameLength ^ negTail) + (sameLength & negTail) * 2];
                        int otherLength = target.length;
                        int tailValue = 0 - negTail;
                        byte keyByte = keyBytes[(~tailValue & otherLength) * 2 - (otherLength ^ tailValue)];
                        // k + c - 2 * (k & c) equals k ^ c; the byte read came from length - tail.
                        target[IndexFold.compute(0, length & 2 | term, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two masks sum to -1 and cover bits 0 and 1 between them, so for tail
                        // 3, 2, 1 the sum wraps to 2, 1, 0, i.e. tail - 1.
                        remainder = (0xebda5001 | tail) + (0x1425affe | tail);
                        long tailLong = tail;
                        int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        // When tail is under 2, break hands control to the assignment after the
                        // switch, which decides the next state; otherwise continue keeps the
                        // preset.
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
                        int remainderValue = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2 * (~a & b) equals a - b, i.e. length - length % 4.
                        if ((length ^ remainderValue) - (~length & remainderValue) * 2 <= 0) {
                            flag = 0;
                        }
                        // With whole groups present the fallback becomes 196573321, but this round
                        // goes straight to the block walk; with none the current fallback is used.
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 196573321;
                        }
                        if (belowOne != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any selector without a case goes to 196573321.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Stores a one-byte marker value under a key that comes from a zero-length array passed
     * through unscrambleWide.
     */
    public void putMarker() {
        PreferenceStore storage = this.storage;
        byte[] keyBytes = {};
        // With a zero-length key array, unscrambleWide returns at once.
        unscrambleWide(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String key = new String(keyBytes, charset).intern();
        // The value byte passes through unscrambleWide unchanged for the same reason and is
        // decoded as UTF-8.
        byte[] valueBytes = {121};
        unscrambleWide(valueBytes, new byte[]{});
        // Replaces whatever the store held under that key, if putString overwrites existing
        // entries.
        storage.putString(key, new String(valueBytes, charset).intern());
    }

    /**
     * Same as putMarker, but with an 18-byte key and unscrambleBlocks.
     */
    public void putMarkerAlt() {
        PreferenceStore storage = this.storage;
        byte[] keyBytes = new byte[18];
        keyBytes[0] = 15;
        keyBytes[1] = -35;
        keyBytes[2] = -63;
        keyBytes[3] = -23;
        keyBytes[4] = 37;
        keyBytes[5] = 64;
        keyBytes[6] = 97;
        keyBytes[7] = -71;
        keyBytes[8] = 61;
        keyBytes[9] = -14;
        keyBytes[10] = 34;
        keyBytes[11] = 27;
        keyBytes[12] = 26;
        keyBytes[13] = -48;
        keyBytes[14] = 2;
        keyBytes[15] = -86;
        keyBytes[16] = -71;
        // Only slot 17 gets no literal; this chain of SubtractProduct, IndexTerm and MulSub
        // computes the index that fills it, otherwise it stays zero.
        int offset = SubtractProduct.compute(618678464, 3, -IndexTerm.compute(618678464, -4, 1, 1342214676), 1);
        keyBytes[MulSub.compute(offset | 0x74e0dac5, 2, 1960893125, offset)] = 93;
        // The empty key array makes unscrambleBlocks leave the 18 bytes as written.
        unscrambleBlocks(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String key = new String(keyBytes, charset).intern();
        byte[] valueBytes = {-69};
        unscrambleBlocks(valueBytes, new byte[]{});
        storage.putString(key, new String(valueBytes, charset).intern());
    }

    /**
     * Writes the current wall-clock time in milliseconds, as decimal text, and returns the same
     * number.
     */
    public long recordTimestamp() {
        // Read once so the stored value and the return value cannot differ.
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore storage = this.storage;
        byte[] keyBytes = {};
        // Slots 5 and 10 are filled through computed indices; the other seventeen are literals.
        byte[] keyMask = new byte[19];
        keyMask[0] = 83;
        keyMask[1] = -87;
        keyMask[2] = -75;
        keyMask[3] = 97;
        keyMask[4] = -101;
        // Depends on ClassCodeReader.nameLengthOffset for this class; an index outside 0..18
        // throws ArrayIndexOutOfBoundsException before anything is stored.
        keyMask[0x50b9fafb ^ 1351676012 + (ClassCodeReader.nameLengthOffset(ObfuscatedStore.class, 32) + 16 | 0x290a92)] = -11;
        keyMask[6] = -81;
        keyMask[7] = 76;
        keyMask[8] = 58;
        keyMask[9] = 18;
        // The second computed slot comes from ByteIndex.compute over four small constants.
        keyMask[ByteIndex.compute(-11, 2, -10, 2)] = 105;
        keyMask[11] = -38;
        keyMask[12] = 108;
        keyMask[13] = 91;
        keyMask[14] = 25;
        keyMask[15] = 12;
        keyMask[16] = -8;
        keyMask[17] = -80;
        keyMask[18] = 68;
        // The data is zero-length, so unscrambleWide's init step finds no whole group and nothing
        // in keyBytes changes; the 19-byte mask is not zero-length, so the state loop does run.
        unscrambleWide(keyBytes, keyMask);
        Charset charset = StandardCharsets.UTF_8;
        // String.valueOf gives plain decimal digits, which readTimestamp can parse back with
        // Long.parseLong.
        storage.putString(new String(keyBytes, charset).intern(), String.valueOf(currentTimeMillis));
        return currentTimeMillis;
    }

    /**
     * Same write as recordTimestamp, with the key passed through unscrambleSimple.
     */
    public long recordTimestampAlt() {
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore storage = this.storage;
        byte[] keyBytes = {};
        // With an empty key array, unscrambleSimple returns immediately.
        unscrambleSimple(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        storage.putString(new String(keyBytes, charset).intern(), String.valueOf(currentTimeMillis));
        return currentTimeMillis;
    }

    /**
     * Reads the stored count, giving 0 when the store has no entry; a stored "7" yields 7.
     */
    public int readCount() {
        String value = null;
        int count = 0;
        int state = 603650426;
        while (true) {
            // Small state loop: the read step branches to either the default branch or the parse
            // branch, and both then move to the state that returns count.
            if (state != -2059064779) {
                if (state == -2015012550) {
                    return count;
                }
                // First state: performs the single store lookup.
                if (state == 603650426) {
                    PreferenceStore storage = this.storage;
                    byte[] keyBytes = {};
                    unscramble(keyBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    value = storage.read(new String(keyBytes, charset).intern());
                    // A missing entry leads to count 0 instead of a parse.
                    if (value == null) {
                        state = -2059064779;
                        continue;
                    }
                    state = 1477503292;
                    continue;
                }
                if (state != 1477503292) {
                    state = 1477503292;
                    continue;
                }
                // Integer.parseInt throws NumberFormatException for text that is not a decimal
                // int, and the exception leaves this method.
                count = Integer.parseInt(value);
            } else {
                // Reached only after a null lookup.
                count = 0;
            }
            state = -2015012550;
        }
    }

    /**
     * Stores the current time first, then the incremented count, and returns the new count.
     */
    public int incrementCount() {
        // Runs before the count read, so the timestamp is written even if parsing the old count
        // then throws.
        recordTimestamp();
        // At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
        int count = readCount() + 1;
        PreferenceStore storage = this.storage;
        byte[] keyBytes = new byte[17];
        keyBytes[0] = 76;
        keyBytes[1] = 61;
        keyBytes[2] = -71;
        keyBytes[3] = -108;
        keyBytes[4] = 52;
        keyBytes[5] = 74;
        keyBytes[6] = -76;
        keyBytes[7] = -114;
        keyBytes[8] = -38;
        keyBytes[9] = -114;
        keyBytes[10] = 123;
        keyBytes[11] = -47;
        keyBytes[12] = -2;
        keyBytes[13] = -98;
        keyBytes[14] = -71;
        keyBytes[15] = -93;
        // Slot 16 is the only slot without a literal; its index comes from the BitMixer result,
        // unpacked lane by lane and then masked, offset and XORed.
        long mixed = BitMixer.compute(73464968921481216L, 276308443205L, 6148914691236516945L, 6148914691236517205L);
        long top = mixed >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = mixed >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = mixed >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = mixed & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        // An index outside 0..16 throws ArrayIndexOutOfBoundsException after the timestamp has
        // already been written.
        keyBytes[((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0x58f045) + 352324768
                ^ 0x1558fcf5] = -107;
        // The empty key array leaves the 17 bytes as written.
        unscrambleWide(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Stored as decimal text, the form readCount parses.
        storage.putString(new String(keyBytes, charset).intern(), String.valueOf(count));
        return count;
    }

    /**
     * Returns the stored time as a Long, or null when the store has no entry for the key.
     */
    public Long readTimestamp() {
        Long timestamp = null;
        String value = null;
        // The inner loop ends once state reaches -1569133435, which both branches set, and the
        // outer loop then returns.
        outer: while (true) {
            int state = 1728316585;
            while (state != -1569133435) {
                if (state != 627429634) {
                    if (state != 1252277772) {
                        if (state != 1728316585) {
                            continue outer;
                        }
                        PreferenceStore storage = this.storage;
                        byte[] keyBytes = {};
                        unscramble(keyBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // Single lookup; a non-null result goes to the parse branch, a null one to
                        // the branch that keeps null.
                        value = storage.read(new String(keyBytes, charset).intern());
                        if (value != null) {
                            state = 627429634;
                            continue;
                        }
                        state = 1252277772;
                        continue;
                    }
                    timestamp = null;
                } else {
                    // Long.parseLong throws NumberFormatException on text that is not a decimal
                    // long.
                    timestamp = Long.parseLong(value);
                }
                state = -1569133435;
            }
            return timestamp;
        }
    }

    /**
     * Same sequence as incrementCount, using the alternate timestamp writer and count reader and
     * an unscrambleBlocks key.
     */
    public int incrementCountAlt() {
        // The timestamp is written before the old count is read.
        recordTimestampAlt();
        int count = readCountAlt() + 1;
        PreferenceStore storage = this.storage;
        byte[] keyBytes = new byte[18];
        keyBytes[0] = -17;
        keyBytes[1] = 88;
        keyBytes[2] = -9;
        keyBytes[3] = 100;
        // Slot 4 of the key and slot 5 of the mask have no literal; both indices depend on
        // ClassCodeReader.nameLengthOffset.
        Class<ObfuscatedStore> ownerClass = ObfuscatedStore.class;
        int offset = ClassCodeReader.nameLengthOffset(ObfuscatedStore.class, 13);
        // Combines two helper calls, the second using an argument derived from the first, with
        // constant offsets.
        int adjusted = 1256200218 - (offset | 0x6be9990f) + (ClassCodeReader.nameLengthOffset(ownerClass, 0x2369810f | offset) + 2) - 1811742720;
        // The mask expression equals (~a & M) - (M & a) + a; it must land in 0..17 or the write
        // throws.
        keyBytes[(~adjusted & 0xdee3180e) - (0xdee3180e & adjusted) + adjusted] = -88;
        keyBytes[5] = 71;
        keyBytes[6] = 121;
        keyBytes[7] = -46;
        keyBytes[8] = 84;
        keyBytes[9] = -113;
        keyBytes[10] = 35;
        keyBytes[11] = 123;
        keyBytes[12] = -64;
        keyBytes[13] = -20;
        keyBytes[14] = 90;
        keyBytes[15] = 28;
        keyBytes[16] = -19;
        keyBytes[17] = 25;
        // Acts as the key for unscrambleBlocks; that call also rewrites some of its bytes, which
        // matters only inside this method.
        byte[] keyMask = new byte[18];
        keyMask[0] = -8;
        keyMask[1] = 9;
        keyMask[2] = 19;
        keyMask[3] = -93;
        keyMask[4] = -95;
        // Index built from the helper result through an OR, an AND, a subtraction and an XOR.
        keyMask[((ClassCodeReader.nameLengthOffset(ObfuscatedStore.class, 13) | 0xfaeb93b3) & 0x45762228) - 2147417965 ^ 0xc57722be] = 27;
        keyMask[6] = -100;
        keyMask[7] = 24;
        keyMask[8] = 71;
        keyMask[9] = -19;
        keyMask[10] = -14;
        keyMask[11] = -66;
        keyMask[12] = -45;
        keyMask[13] = -113;
        keyMask[14] = -70;
        keyMask[15] = -54;
        keyMask[16] = -120;
        keyMask[17] = 107;
        // The mask is not zero-length, so unscrambleBlocks runs fully and rewrites keyBytes in
        // place.
        unscrambleBlocks(keyBytes, keyMask);
        Charset charset = StandardCharsets.UTF_8;
        // Wraps past Integer.MAX_VALUE like incrementCount.
        storage.putString(new String(keyBytes, charset).intern(), String.valueOf(count));
        return count;
    }

    /**
     * Returns the shared instance, creating it on the first call; store is ignored once an
     * instance exists.
     */
    public static ObfuscatedStore getInstance(PreferenceStore store) {
        // The first check avoids locking after creation; the volatile field makes that check
        // sound.
        if (instance == null) {
            synchronized (ObfuscatedStore.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new ObfuscatedStore(store);
                }
            }
        }
        // May still be null only if the constructor threw.
        return instance;
    }

    /**
     * Same result as readTimestamp: the stored Long, or null when absent; the key comes through
     * unscrambleMix.
     */
    public Long readTimestampAlt() {
        Long timestamp = null;
        String value = null;
        // -138967951 runs the lookup; 1075270052 parses; 1560804207 keeps null; -1925079915 ends
        // the loop.
        int state = -138967951;
        while (state != -1925079915) {
            if (state != -138967951) {
                if (state == 1075270052) {
                    // Long.parseLong throws NumberFormatException for non-numeric text.
                    timestamp = Long.parseLong(value);
                    state = -1925079915;
                    continue;
                }
                if (state == 1560804207) {
                    timestamp = null;
                    state = -1925079915;
                    continue;
                }
            } else {
                PreferenceStore storage = this.storage;
                byte[] keyBytes = {};
                unscrambleMix(keyBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                // A null lookup falls through to the assignment after the if, which selects the
                // branch that keeps null.
                value = storage.read(new String(keyBytes, charset).intern());
                if (value != null) {
                    state = 1075270052;
                    continue;
                }
            }
            state = 1560804207;
        }
        return timestamp;
    }

    /**
     * Reads the count under the unscrambleMix key, giving 0 when the store has no entry.
     */
    public int readCountAlt() {
        PreferenceStore storage = this.storage;
        byte[] keyBytes = {};
        unscrambleMix(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String value = storage.read(new String(keyBytes, charset).intern());
        // Integer.parseInt throws NumberFormatException for non-numeric text.
        if (value != null) {
            return Integer.parseInt(value);
        }
        return 0;
    }
}
