/*
 * Builds an abstract runtime check on ThreatReporter2 that holds a ThreatListener and, in check,
 * turns the flags of a RaspFlags object into reports. It always reports a result label, adds an
 * integer threat of 1 when a check is missing, and calls the listener's onThreat when the root
 * flag is set. Each label is an interned UTF-8 string made from a byte array that first passes
 * through one of three private static helpers. Each helper rewrites its data array in place with a
 * key array, inside a loop driven by a state integer. The static initializer builds TAG the same
 * way before any instance exists, and it creates the shared DEFAULT Sentinel.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * Subclasses cannot override check because it is final; isActive and isCompromised are overridden
 * here to return constants.
 */
public abstract class ProviderCheck extends ThreatReporter2 {

    /**
     * The constructor rejects null here by dereferencing the value. check calls getResult on it
     * several times and requires a non-null result each time.
     */
    public final ThreatListener provider;
    /**
     * Interned UTF-8 string, built once in the static initializer from a nine-byte array.
     */
    public static final String TAG;
    /**
     * Shared Sentinel instance, created in the static initializer with a null marker.
     */
    public static final Sentinel DEFAULT;

    static {
        // TAG starts as nine bytes. The first byte is computed below and the other eight are
        // fixed. The array then passes through decipherBlocks before it is turned into text.
        byte[] tagBytes = new byte[9];
        // Bit-interleaving arithmetic that yields the first encoded byte of the tag
        long seed = LongMixer.mix(6058467398720159744L, 22008775921749L, 6148914691236516945L, 6148914691236517205L);
        // Each lane keeps only the odd-numbered bits of its 16 bits (mask 0xaaaa). The pair,
        // nibble and byte steps that follow slide those eight bits together, so each lane
        // collapses to an 8-bit value, as in the usual bit-compaction routine.
        long lane3 = seed >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs | lane3Pairs >>> 2) & 0xf0f0f0fL;
        long lane2 = seed >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = seed >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = seed & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        // The operands of the OR appear in a different order here, but OR is commutative, so all
        // four lanes are compacted the same way.
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        // Places the four compacted bytes in an int, with lane 0 in the low byte and lane 3 in the
        // high byte. The byte fields do not overlap, so the mix of + and | acts as OR. Only the
        // low 32 bits of the sign-extended long are read later.
        long packed = (int) (((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL)
                + ((((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16
                | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)));
        // Undoes the compaction. Each byte of packed is multiplied, masked and multiplied again by
        // the constants shown, so that after the shift by 49 and the mask 0x5555 its eight bits
        // sit on the even positions of a 16-bit lane. The four lanes go to bits 0, 16, 32 and 48,
        // and then a constant is added to the whole value.
        long spread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 73535616926700608L;
        // Applies the same odd-bit compaction to spread, so only the odd positions of the sum
        // reach the tag byte.
        long spread3 = spread >>> 48 & 0xaaaaL;
        long spread3Pairs = (spread3 >>> 2 | spread3 >>> 1) & 0x33333333L;
        long spread3Nibbles = (spread3Pairs >>> 2 | spread3Pairs) & 0xf0f0f0fL;
        long spread2 = spread >>> 32 & 0xaaaaL;
        long spread2Pairs = (spread2 >>> 2 | spread2 >>> 1) & 0x33333333L;
        long spread2Nibbles = (spread2Pairs >>> 2 | spread2Pairs) & 0xf0f0f0fL;
        long spread1 = spread >>> 16 & 0xaaaaL;
        long spread1Pairs = (spread1 >>> 2 | spread1 >>> 1) & 0x33333333L;
        long spread1Nibbles = (spread1Pairs >>> 2 | spread1Pairs) & 0xf0f0f0fL;
        long spread0 = spread & 0xaaaaL;
        long spread0Pairs = (spread0 >>> 2 | spread0 >>> 1) & 0x33333333L;
        long spread0Nibbles = (spread0Pairs | spread0Pairs >>> 2) & 0xf0f0f0fL;
        // Packs the four lanes as above, adds one constant and XORs with another. The byte cast
        // then keeps only the low eight bits, and all higher bits of the int are dropped.
        tagBytes[0] = (byte) ((int) ((spread0Nibbles | spread0Nibbles >>> 4) & 0xff00ffL
                | (((spread1Nibbles >>> 4 | spread1Nibbles) & 0xff00ffL) << 8
                | (((spread2Nibbles >>> 4 | spread2Nibbles) & 0xff00ffL) << 16)
                + (((spread3Nibbles >>> 4 | spread3Nibbles) & 0xff00ffL) << 24))) + 611320835
                ^ 0x37f93dfe);
        // Bytes 1 to 8 are fixed and, together with byte 0, form the input to decipherBlocks.
        tagBytes[1] = -78;
        tagBytes[2] = -31;
        tagBytes[3] = 50;
        tagBytes[4] = 16;
        tagBytes[5] = 4;
        tagBytes[6] = 49;
        tagBytes[7] = -89;
        tagBytes[8] = -2;
        // decipherBlocks works in place on tagBytes, so the string must be built after this call
        // returns.
        decipherBlocks(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Interning makes TAG the canonical JVM instance of its text.
        TAG = new String(tagBytes, charset).intern();
        // The one-argument Sentinel constructor ignores its marker, so null is accepted.
        DEFAULT = new Sentinel(null);
    }

    /**
     * Has no fields, and both constructors have empty bodies, so instances can differ only by
     * identity.
     */
    public static final class Sentinel {
        public Sentinel() {}

        public Sentinel(SyntheticMarker marker) {}
    }

    /**
     * Java requires super(context) to run first, so a null context reaches the superclass
     * constructor before the null check below can throw.
     */
    public ProviderCheck(RaspChecker3 context, ThreatListener provider) {
        super(context);
        // The strings built from contextBytes and providerBytes are interned and then dropped.
        // Only the getClass calls after them affect behavior.
        byte[] contextBytes = {};
        decipherTail(contextBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(contextBytes, charset).intern();
        // Calling getClass on a null reference throws NullPointerException, so this line acts as a
        // null check on context. The same call on provider does the same job for provider.
        context.getClass();
        byte[] providerBytes = {};
        decipherTail(providerBytes, new byte[]{});
        new String(providerBytes, charset).intern();
        provider.getClass();
        // Assigned only after both checks pass, so a constructed instance never holds a null
        // provider.
        this.provider = provider;
    }

    /**
     * Both overrides return constants that do not depend on the provider or on any flags.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isCompromised() {
        return false;
    }

    /**
     * Reports in a fixed order: first the result label, then the missing-check threat, then the
     * root status. The two flag tests are independent, so one call can produce both extra reports.
     */
    public final void check(RaspFlags checkReceiverData) {
        // Boxed once and reused as the value for both addIntegerThreat and onThreat, so every
        // report made here carries 1.
        Integer c = 1;
        byte[] checkedBytes = {};
        decipherRounds(checkedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(checkedBytes, charset).intern();
        // A null argument throws NullPointerException here, before anything is reported.
        checkReceiverData.getClass();
        // The provider's result must be non-null. Otherwise this throws and no report is made.
        this.provider.getResult().getClass();
        byte[] resultBytes = {};
        decipherRounds(resultBytes, new byte[]{});
        String resultLabel = new String(resultBytes, charset).intern();
        // reportResult is inherited, and it receives the flags object itself along with the label.
        this.reportResult(resultLabel, checkReceiverData);

        // hasMissingCheck and isRootFlag are each read once, in this order.
        if (checkReceiverData.hasMissingCheck()) {
            byte[] threatBytes = {};
            decipherRounds(threatBytes, new byte[]{});
            String threatLabel = new String(threatBytes, charset).intern();
            // getResult is called again here, so the result is re-checked for null before the
            // threat is added.
            this.provider.getResult().getClass();
            addIntegerThreat(threatLabel, c);
        }

        if (checkReceiverData.isRootFlag()) {
            // Local copy of the final field. The listener's result is re-checked here, as in the
            // branch above.
            ThreatListener p = this.provider;
            p.getResult().getClass();
            byte[] statusBytes = {};
            // Key for the status label. All nine bytes are fixed except index 3, which is computed
            // below from a per-class seed.
            byte[] statusKey = new byte[9];
            statusKey[0] = -2;
            statusKey[1] = 34;
            statusKey[2] = -65;
            // Bit-interleaving arithmetic that yields the fourth key byte
            long seed = ClassSeed.derive(ProviderCheck.class, 11) | 0x1eef4fdf;
            // Spreads each of the four low bytes of seed into the even bits of a 16-bit lane,
            // using the same multiply-and-mask steps as the static initializer, and then adds a
            // constant.
            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4611690420769920273L;
            // Compacts the odd bits of each lane back into bytes, as in the static initializer,
            // and packs them into the int packed.
            long spread3 = spread >>> 48 & 0xaaaaL;
            long spread3Pairs = (spread3 >>> 2 | spread3 >>> 1) & 0x33333333L;
            long spread3Nibbles = (spread3Pairs >>> 2 | spread3Pairs) & 0xf0f0f0fL;
            long spread2 = spread >>> 32 & 0xaaaaL;
            long spread2Pairs = (spread2 >>> 2 | spread2 >>> 1) & 0x33333333L;
            long spread2Nibbles = (spread2Pairs >>> 2 | spread2Pairs) & 0xf0f0f0fL;
            long spread1 = spread >>> 16 & 0xaaaaL;
            long spread1Pairs = (spread1 >>> 2 | spread1 >>> 1) & 0x33333333L;
            long spread1Nibbles = (spread1Pairs >>> 2 | spread1Pairs) & 0xf0f0f0fL;
            long spread0 = spread & 0xaaaaL;
            long spread0Pairs = (spread0 >>> 2 | spread0 >>> 1) & 0x33333333L;
            long spread0Nibbles = (spread0Pairs >>> 2 | spread0Pairs) & 0xf0f0f0fL;
            int packed = (int) (((spread0Nibbles >>> 4 | spread0Nibbles) & 0xff00ffL)
                    + (((spread1Nibbles >>> 4 | spread1Nibbles) & 0xff00ffL) << 8
                    | (((spread2Nibbles >>> 4 | spread2Nibbles) & 0xff00ffL) << 16
                    | ((spread3Nibbles >>> 4 | spread3Nibbles) & 0xff00ffL) << 24)));
            // A second value, derived from LongMixer, is compacted the same way. The two packed
            // ints are then added and XORed with a constant to give one key byte.
            long mixed = LongMixer.mix(1154047404513689600L, 360844427264L, 0L, 6148914691236517205L);
            long lane3 = mixed >>> 48 & 0xaaaaL;
            long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = mixed >>> 32 & 0xaaaaL;
            long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = mixed >>> 16 & 0xaaaaL;
            long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = mixed & 0xaaaaL;
            long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            // Only the low eight bits of the final int survive the byte cast.
            statusKey[3] = (byte) (packed + (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL)
                    + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                    | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16
                    | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) ^ 0x3dd0dae8);
            statusKey[4] = 100;
            statusKey[5] = 51;
            statusKey[6] = 127;
            statusKey[7] = 65;
            statusKey[8] = -53;
            // statusKey is local, so any change the helper makes to its key array stays within
            // this call.
            decipherRounds(statusBytes, statusKey);
            // onThreat receives the shared value 1 and the status label decoded just above.
            p.onThreat(c, new String(statusBytes, charset).intern());
        }
    }

    // Transforms data in place using key: whole four-byte words first, then the remaining bytes.
    private static void decipherTail(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // input is captured so that the setup case can bind target to it. target and keyBytes stay
        // null until that case runs, and every other case dereferences them.
        byte[] input = data;
        byte[] target = null;
        // state drives the loop. On each pass it is folded through the expressions below into a
        // case label, and each case that continues sets state for the next pass.
        int state = -585497720;
        int tail = 0;
        int offset = 0;
        int nextTail = 0;
        byte[] keyBytes = null;
        while (true) {
            // stateLow equals state << 24. Whichever value bit 24 has, exactly one term is
            // nonzero, and multiplying it by 0x1000000 moves the low byte to the top; a low byte
            // of 0x12 gives 0x12000000.
            int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixed = ~((~stateHigh | 0xf1cb17fb | stateLow) - (stateHigh & 0xf1cb17fb | stateLow));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            // The case label comes from StateSelector.select applied to folded and the constants
            // shown, so that call fixes which case each state reaches.
            int selector = StateSelector.select(folded | 0xe67a7917, 2, folded, -428181225);
            // Default for this pass. A case that breaks out of the switch reaches the assignment
            // after it, which overwrites this value.
            state = 2100390411;
            // flag is reset to 1 on each pass and is cleared only by the tests in the setup and
            // key-check cases.
            int flag = 1;
            switch (selector) {
                // XORs one trailing byte. The data and key indices both reduce to target.length
                // minus tail, and (k | d) * 2 - k - d equals k XOR d. For a 9-byte array with tail
                // 1, the index is 8.
                case -1819084085:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tail;
                        int lengthForData = target.length;
                        int tailBack = 0 - negTail;
                        byte dataByte = target[(lengthForData & ~tailBack) - (~lengthForData & tailBack)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey | negTail) - (0x9bfb9859 & ~negTail & lengthForKey)
                                + ((negTail | 0x9bfb9859) & lengthForKey)];
                        target[(targetLength | negTail) * 2 - (targetLength ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // Counts tail down: tail 3 gives 4 - (2 | 2) = 2, tail 2 gives 4 - (3 | 2)
                        // = 1, and tail 1 gives 4 - (4 | 0) = 0.
                        nextTail = 4 - (5 - tail | tail & 2);
                        long current = tail;
                        // The compare-and-shift idiom yields 1 only when tail is below 2, because
                        // only the -1 result has bit 31 set.
                        int more = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The masked expression equals length minus length % 4, the number of
                        // bytes in whole words; a 9-byte array gives 8. Any array shorter than 4
                        // bytes clears flag, which selects a different next state.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // Binds the working references and resets offset to the first word. All
                        // the other cases read these.
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Updates the key byte at target.length minus tail. Both indices reduce to
                        // that position, so otherByte equals keyByte, and the expression leaves o
                        // - n, which is twice the key byte truncated to 8 bits; 0x41 becomes 0x82.
                        // This writes into the caller's key array.
                        int targetLength = target.length;
                        int negTail = 0 - tail;
                        int pos = (targetLength | negTail) - (0xe14783f0 & ~negTail & targetLength)
                                + ((negTail | 0xe14783f0) & targetLength);
                        byte keyByte = keyBytes[pos];
                        int lengthForOther = target.length;
                        byte otherByte = keyBytes[(negTail | lengthForOther) * 2 - (lengthForOther ^ negTail)];
                        int negated = 0 - (byte) keyByte;
                        int merged = negated | otherByte;
                        keyBytes[pos] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negated))
                                + (byte) (otherByte ^ negated ^ merged));
                        state = -1057239115;
                        continue;
                    }
                // The only return from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Handles one four-byte word at offset. idx3, idx2 and idx1 reduce to
                        // offset + 3, + 2 and + 1 when offset is a multiple of 4; offset 4 gives
                        // 7, 6 and 5.
                        int idx3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        // Equals keyTop << 24 by the same bit-24 trick used for stateLow, so the
                        // sign-extended high bits of the byte are shifted out.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int idx2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        // For values 0 to 255, ~b & 0x10000 is always 0x10000, so this is b << 16.
                        // The same pattern with 0x100 below gives b << 8.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyTopBits | (~keyShifted2 | 0x1bdaa809)) - (keyShifted2 & 0x1bdaa809 | keyTopBits));
                        int idx1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial2 = ~((keyPartial | (~keyShifted1 | 0x4f34c9ef)) - (keyShifted1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // IntCombiner.combine merges the low key byte into the partial word to
                        // finish keyWord.
                        int keyWord = IntCombiner.combine(keyPartial2, keyByte0, 1, -1 - keyPartial2 | -1 - keyByte0);
                        byte dataTop = (byte) target[idx3];
                        // The data word is assembled from target with the same lane shifts as the
                        // key word.
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = IntMixer.mix(~dataTopBits & 0x622bed86 & dataShifted2, dataShifted2, dataTopBits,
                                (dataTopBits | 0x622bed86) & dataShifted2);
                        int dataByte1 = target[idx1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial2 = ~((dataPartial | (~dataShifted1 | 0x853f6546)) - (dataShifted1 & 0x853f6546 | dataPartial));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = IntCombiner.combine(dataPartial2, dataByte0, 1, -1 - dataPartial2 | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. shiftedKey is therefore just keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a XOR b, so word is the key word XORed with the
                        // data word. It is written back low byte first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[idx1] = (byte) (word >>> 8);
                        target[idx2] = (byte) (word >>> 16);
                        target[idx3] = (byte) (word >>> 24);
                        // With offsetBit equal to 0, this is -11 - (-15 - offset), which is offset
                        // + 4; offset 0 becomes 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int targetLength = target.length;
                        int remainder = AlignmentCalculator.compute(target.length, 4, 0, 0);
                        long position = offset;
                        // (L & ~r) * 2 - (L ^ r) equals L - r, so the word case is chosen again
                        // while offset is below target.length minus the value from
                        // AlignmentCalculator.
                        long limit = (targetLength & ~remainder) * 2 - (targetLength ^ remainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                // Reads the key byte at target.length minus nextTail only for the comparison. The
                // NaN test never clears flag, so state becomes -1057239115 before tail takes the
                // value of nextTail.
                case 1758587480:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - nextTail;
                        double keyValue = (byte) keyBytes[(targetLength | negTail) - (0x310b7971 & ~negTail & targetLength)
                                + ((negTail | 0x310b7971) & targetLength)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tail = nextTail;
                        continue;
                    }
                case 2013813686:
                    {
                        // Starts the tail pass. nextTail is the count of bytes after the last
                        // whole word, which is 1 for a 9-byte array; noTail is 1 only when that
                        // count is 0.
                        nextTail = target.length % 4;
                        long remainder = nextTail;
                        int noTail = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                            state = -897645243;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                // A selector that matches no case sets a fixed state and loops again.
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    // Transforms data in place using key: whole four-byte words first, then the remaining bytes.
    private static void decipherBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int nextTail = 0;
        // Starting state. On each pass it is folded through IntMixer.mix and the inline
        // expressions below into a case label.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // stateLow is state << 24, by the same bit-24 trick as in decipherTail.
            int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixed = IntMixer.mix(0x26cc2060 & ~stateLow & stateHigh, stateHigh, stateLow, (stateLow | 0x26cc2060) & stateHigh);
            // (x ^ c) + 2(x & c) equals x + c, so folded is mixed plus the constant.
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            // ~f + (f | 1) * 2 equals f ^ 1; an even f gives f + 1 and an odd f gives f - 1. That
            // value, XORed with a constant, is the case label.
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                // Adds the key byte at target.length minus tail to the key byte at the index
                // IndexCalculator returns. 2(o | k) - (o ^ k) equals o + k, truncated to 8 bits,
                // and the sum overwrites an entry of the caller's key array.
                case -1896910703:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tail;
                        int pos = (targetLength ^ negTail) + (targetLength & negTail) * 2;
                        byte keyByte = keyBytes[pos];
                        int lengthForOther = target.length;
                        int tailBack = 0 - negTail;
                        int merged = tailBack | lengthForOther;
                        byte otherByte = keyBytes[IndexCalculator.compute(tailBack, 2, merged, lengthForOther ^ tailBack ^ merged)];
                        keyBytes[pos] = (byte) ((byte) (2 * (byte) (otherByte | keyByte)) - (byte) (otherByte ^ keyByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // nextTail is target.length % 4. Only a remainder of zero takes the
                        // continue with state -458924450; any other remainder breaks out to the
                        // default state.
                        nextTail = target.length % 4;
                        long remainder = nextTail;
                        if (((remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // idx3 comes from IntMixer.mix. idx2 and idx1 reduce to offset + (~offset
                        // & 2) and offset + (~offset & 1), which are offset + 2 and offset + 1
                        // when offset is a multiple of 4.
                        int idx3 = IntMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBefore = offset - 1;
                        int idx2 = offsetBefore - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = IntCombiner.combine(keyShifted2, keyTopBits, 1, -1 - keyShifted2 | -1 - keyTopBits);
                        int idx1 = offsetBefore - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        // a - 1 - (~b | a) equals a | b, so keyPartial2 is keyShifted1 ORed into
                        // keyPartial.
                        int keyPartial2 = keyShifted1 - 1 - (~keyPartial | keyShifted1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = IntCombiner.combine(keyPartial2, keyByte0, 1, -1 - keyPartial2 | -1 - keyByte0);
                        byte dataTop = (byte) target[idx3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        // Adding dataTopBits to the shifted byte after clearing those bits in it
                        // is an OR, because the fields do not overlap.
                        int dataPartial = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopBits) + dataTopBits;
                        int dataByte1 = target[idx1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial2 = ~((~dataShifted1 | 0x3652d953 | dataPartial) - (dataShifted1 & 0x3652d953 | dataPartial));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte0) - (dataPartial2 & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // shiftedKey equals keyWord because of the NaN comparison. adjustedKey
                        // then changes it by constants before the XOR with dataWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[idx1] = (byte) (word >>> 8);
                        target[idx2] = (byte) (word >>> 16);
                        target[idx3] = (byte) (word >>> 24);
                        // (o ^ 4) + 2(o & 4) equals o + 4, which moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int targetLength = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // BoundCalculator and OffsetCalculator give the limit. State becomes
                        // -1605440657 while offset is below the limit and -169475207 otherwise.
                        long limit = BoundCalculator.compute(0,
                                targetLength & 2 | OffsetCalculator.compute(negRemainder, -4, 1, targetLength),
                                negRemainder * 3, 1);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only return from the loop.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (L ^ ~n) + 2(L | n) + 1 equals L + n, which is L minus L % 4; a length
                        // of 9 gives 8. Inputs shorter than 4 bytes clear flag and lead to state
                        // -169475207.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // All three indices reduce to target.length minus tail, and k - d + 2(~k &
                        // d) equals k XOR d. So one trailing byte is XORed with the key byte at
                        // the same position.
                        int targetLength = target.length;
                        int negTail = 0 - tail;
                        int tailBack = 0 - negTail;
                        int lengthForData = target.length;
                        byte dataByte = target[(lengthForData | negTail) * 2 - (lengthForData ^ negTail)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(negTail ^ lengthForKey) + (lengthForKey & negTail) * 2];
                        target[(targetLength ^ tailBack) - (~targetLength & tailBack) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // IndexStepper.step gives the next tail position. The compare idiom then
                        // continues with -458924450 only while tail is below 2.
                        nextTail = IndexStepper.step(tail, 3, ~tail * 2, 1);
                        long current = tail;
                        if (((current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Same key check as in decipherTail. The NaN comparison leaves flag at 1,
                        // so state becomes -746753280 and tail takes the value of nextTail.
                        int targetLength = target.length;
                        int negTail = 0 - nextTail;
                        double keyValue = (byte) keyBytes[(targetLength | negTail) - (0x9dab291 & ~negTail & targetLength)
                                + ((negTail | 0x9dab291) & targetLength)];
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
                // A label that matches no case breaks out, and state is reset to -365117735.
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // Transforms data in place using key, one byte at a time.
    private static void decipherRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // keyBytes and target stay null until the setup case binds them. index is the byte being
        // processed and next is the one after it.
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int stateHigh = state >>> 8;
            int flag = 1;
            // The product terms equal state << 24, and a - 1 - (~b | a) equals a | b. So mixed is
            // (state >>> 8) | (state << 24), a right rotation by 8 bits; 0x12345678 becomes
            // 0x78123456.
            int mixed = stateHigh - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | stateHigh);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            // ~f + 2(f | 1) equals f ^ 1, and XORing that with the constant gives the case label.
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte keyByte = keyBytes[index];
                        // (k & ~n) - (~k & n) equals k - n. With n = -k this stores 2k truncated
                        // to 8 bits in the caller's key array; 0x30 becomes 0x60.
                        int negated = 0 - (byte) keyByte;
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // Reads the key byte at next only for the comparison. The NaN test never
                        // clears flag, so state becomes 614229416 and index advances to next.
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
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array clears flag, which selects -1396193641 instead of
                    // 1985663266. next starts again at 0.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        // k + d - 2(k & d) equals k XOR d, so the data byte at index is XORed with
                        // the key byte at the same index. A key shorter than the positions reached
                        // makes the indexing throw.
                        byte dataByte = target[index];
                        byte keyByte = keyBytes[index];
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + 2(i & 1) equals i + 1. The loop continues with state
                        // 1985663266 while next is below target.length; for 9 bytes that is until
                        // next reaches 9.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = target.length;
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

}
