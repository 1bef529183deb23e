/*
 * Holds a base class whose runChecks reads a RaspFlags object and acts on it. It updates the
 * policy, always reports a result, submits an event when a check is missing, and notifies the
 * ThreatListener when the root flag is set. A static initializer builds the interned tag and the
 * EMPTY placeholder once, when the class loads. The constructor null-checks its three arguments
 * and stores the policy and the listener. Two private methods, each a switch-driven state machine,
 * rewrite byte arrays in place with a key before the arrays become UTF-8 strings. isCompromised
 * always answers false and isActive always answers true.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import unnamed.SyntheticMarker;

/**
 * Extends ThreatReporter2. The constructor hands it the environment, and runChecks calls
 * reportResult and submitEvent, which are not declared in this class and so come from the
 * superclass chain.
 */
public abstract class RaspGuard2 extends ThreatReporter2 {

    /**
     * Compile-time constant that seeds every mix below. Changing it changes tagBytes[1], the tag
     * slot written from a computed index, and the key slots computed in runChecks.
     */
    public static final int MODE = 2;
    /**
     * Assigned once in the static initializer from five bytes read as UTF-8 and interned, so an
     * equal string interned elsewhere is the same instance.
     */
    public static final String tag;
    /**
     * Shared Placeholder, built in the static initializer through the SyntheticMarker constructor
     * with a null marker.
     */
    public static final Placeholder EMPTY;

    /**
     * Set only in the constructor. runChecks calls applyBit on it once per call.
     */
    public final BitFlags policy;
    /**
     * Set only in the constructor. runChecks and isCompromised read its result id, and runChecks
     * notifies it through onThreat when the root flag is set.
     */
    public final ThreatListener reporter;

    // Builds the tag from obfuscated bytes.
    static {
        // Indices 1 to 4 are assigned below; the store on the next line writes a slot whose index
        // is computed from mode.
        byte[] tagBytes = new byte[5];
        int mode = MODE;
        tagBytes[(0x9a884c12 & 153569710 - (~~mode | 0x92749af)) + (0xf2880410 & mode | 0x60500080) ^ 0xfad84c92] = -69;
        long modeBits = mode;
        // Spreads each byte of modeBits so its bits land on the even positions of a 16-bit lane.
        // Multiplying by 0x0101010101010101 copies the byte into all eight lanes, the
        // 0x8040201008040201 mask keeps one bit per copy, and the second multiply with the shift
        // by 49 gathers them. Example: byte 5 (bits 0 and 2) becomes 0x11 (bits 0 and 4).
        long modeSpread = ((((modeBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((modeBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((modeBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((modeBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        // Squeezes the even bits of each 16-bit lane back into one byte, the inverse of the
        // spreading. Step one is (x | x >>> 1) & 0x33333333, step two is (x | x >>> 2) &
        // 0x0f0f0f0f, and the final (x | x >>> 4) & 0xff00ff finishes it. Example: 0x11 stays 0x11
        // after step one, becomes 0x05 after step two, and stays 5.
        long modeLane3 = modeSpread >>> 48 & 0x5555L;
        long modeLane3Pairs = (modeLane3 >>> 1 | modeLane3) & 0x33333333L;
        long modeLane3Nibbles = (modeLane3Pairs >>> 2 | modeLane3Pairs) & 0xf0f0f0fL;
        long modeLane2 = modeSpread >>> 32 & 0x5555L;
        long modeLane2Pairs = (modeLane2 >>> 1 | modeLane2) & 0x33333333L;
        long modeLane2Nibbles = (modeLane2Pairs >>> 2 | modeLane2Pairs) & 0xf0f0f0fL;
        long modeLane1 = modeSpread >>> 16 & 0x5555L;
        long modeLane1Pairs = (modeLane1 >>> 1 | modeLane1) & 0x33333333L;
        long modeLane1Nibbles = (modeLane1Pairs >>> 2 | modeLane1Pairs) & 0xf0f0f0fL;
        long modeLane0 = modeSpread & 0x5555L;
        long modeLane0Pairs = (modeLane0 >>> 1 | modeLane0) & 0x33333333L;
        long modeLane0Nibbles = (modeLane0Pairs >>> 2 | modeLane0Pairs) & 0xf0f0f0fL;
        // The four compacted lanes are shifted into disjoint bytes, so the mix of + and | here
        // builds the same word either way.
        int modeMixed = (int) ((modeLane0Nibbles >>> 4 | modeLane0Nibbles) & 0xff00ffL
                | (((modeLane1Nibbles >>> 4 | modeLane1Nibbles) & 0xff00ffL) << 8
                | (((modeLane2Nibbles >>> 4 | modeLane2Nibbles) & 0xff00ffL) << 16)
                + (((modeLane3Nibbles >>> 4 | modeLane3Nibbles) & 0xff00ffL) << 24)));
        long mixedBits = (0x5bb6f5e0 | modeMixed) + 9586376 - (modeMixed | 0x5bb6f7e8) + (mode & 0x88008308 | 0x8a009900);
        // Repeats the spread, add-constant and compact sequence on mixedBits. Only the low byte of
        // the rebuilt word survives the (byte) cast into tagBytes[1].
        long mixedSpread = 1518016887592588608L + ((((mixedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((mixedBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixedBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((mixedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long mixedLane3 = mixedSpread >>> 48 & 0x5555L;
        long mixedLane3Pairs = (mixedLane3 | mixedLane3 >>> 1) & 0x33333333L;
        long mixedLane3Nibbles = (mixedLane3Pairs | mixedLane3Pairs >>> 2) & 0xf0f0f0fL;
        long mixedLane2 = mixedSpread >>> 32 & 0x5555L;
        long mixedLane2Pairs = (mixedLane2 | mixedLane2 >>> 1) & 0x33333333L;
        long mixedLane2Nibbles = (mixedLane2Pairs | mixedLane2Pairs >>> 2) & 0xf0f0f0fL;
        long mixedLane1 = mixedSpread >>> 16 & 0x5555L;
        long mixedLane1Pairs = (mixedLane1 | mixedLane1 >>> 1) & 0x33333333L;
        long mixedLane1Nibbles = (mixedLane1Pairs | mixedLane1Pairs >>> 2) & 0xf0f0f0fL;
        long mixedLane0 = mixedSpread & 0x5555L;
        long mixedLane0Pairs = (mixedLane0 | mixedLane0 >>> 1) & 0x33333333L;
        long mixedLane0Nibbles = (mixedLane0Pairs | mixedLane0Pairs >>> 2) & 0xf0f0f0fL;
        tagBytes[1] = (byte) (int) (((mixedLane0Nibbles | mixedLane0Nibbles >>> 4) & 0xff00ffL)
                + (((mixedLane3Nibbles | mixedLane3Nibbles >>> 4) & 0xff00ffL) << 24
                | ((mixedLane2Nibbles | mixedLane2Nibbles >>> 4) & 0xff00ffL) << 16
                | ((mixedLane1Nibbles | mixedLane1Nibbles >>> 4) & 0xff00ffL) << 8));
        tagBytes[2] = 98;
        tagBytes[3] = 50;
        tagBytes[4] = -127;
        // The key passed here has length 0, so reverseBlocks returns at its first check and
        // tagBytes reach the String constructor as set above.
        reverseBlocks(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Decodes with UTF-8 explicitly, so the tag does not depend on the platform default
        // charset. intern hands back the pooled canonical instance.
        tag = new String(tagBytes, charset).intern();
        // Runs in the same class-initialization pass as the tag, so both static fields are set
        // before any constructor or runChecks can run.
        EMPTY = new Placeholder(null);
    }

    /**
     * Takes an environment, a policy and a listener, none of which may be null. Java requires
     * super(environment) to come first, so the superclass constructor receives environment before
     * it is null-checked.
     */
    public RaspGuard2(
            RaspChecker3 environment,
            BitFlags policy,
            ThreatListener reporter
    ) {
        super(environment);
        // Bitwise complement of MODE, so with MODE 2 the seed is -3.
        int seed = ~MODE;
        byte[] firstBytes = {};
        reverseBlocks(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        // The three arguments are checked in order: environment, then policy, then reporter. A
        // null throws NullPointerException before either field is assigned.
        Objects.requireNonNull(environment);
        byte[] secondBytes = {};
        reverseBlocks(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        Objects.requireNonNull(policy);
        byte[] thirdBytes = {};
        long seedBits = seed;
        // Uses the same byte spreading as the static initializer, here on seed. The lanes below
        // are masked with 0xaaaa and shifted down by one before the usual compaction, so they
        // gather the odd bit positions instead of the even ones.
        long seedSpread = ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -7307466816649532759L;
        long seedLane3 = seedSpread >>> 48 & 0xaaaaL;
        long seedLane3Pairs = (seedLane3 >>> 2 | seedLane3 >>> 1) & 0x33333333L;
        long seedLane3Nibbles = (seedLane3Pairs >>> 2 | seedLane3Pairs) & 0xf0f0f0fL;
        long seedLane2 = seedSpread >>> 32 & 0xaaaaL;
        long seedLane2Pairs = (seedLane2 >>> 2 | seedLane2 >>> 1) & 0x33333333L;
        long seedLane2Nibbles = (seedLane2Pairs >>> 2 | seedLane2Pairs) & 0xf0f0f0fL;
        long seedLane1 = seedSpread >>> 16 & 0xaaaaL;
        long seedLane1Pairs = (seedLane1 >>> 2 | seedLane1 >>> 1) & 0x33333333L;
        long seedLane1Nibbles = (seedLane1Pairs >>> 2 | seedLane1Pairs) & 0xf0f0f0fL;
        long seedLane0 = seedSpread & 0xaaaaL;
        long seedLane0Pairs = (seedLane0 >>> 2 | seedLane0 >>> 1) & 0x33333333L;
        long seedLane0Nibbles = (seedLane0Pairs >>> 2 | seedLane0Pairs) & 0xf0f0f0fL;
        int seedMixed = (int) ((seedLane0Nibbles >>> 4 | seedLane0Nibbles) & 0xff00ffL
                | (((seedLane1Nibbles >>> 4 | seedLane1Nibbles) & 0xff00ffL) << 8
                | (((seedLane2Nibbles >>> 4 | seedLane2Nibbles) & 0xff00ffL) << 16
                | ((seedLane3Nibbles >>> 4 | seedLane3Nibbles) & 0xff00ffL) << 24))) & 0xa484070c;
        long modeBits = MODE;
        long modeSpread = 4521208993551364L + ((((modeBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((modeBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((modeBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((modeBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long modeLane3 = modeSpread >>> 48 & 0xaaaaL;
        long modeLane3Pairs = (modeLane3 >>> 2 | modeLane3 >>> 1) & 0x33333333L;
        long modeLane3Nibbles = (modeLane3Pairs >>> 2 | modeLane3Pairs) & 0xf0f0f0fL;
        long modeLane2 = modeSpread >>> 32 & 0xaaaaL;
        long modeLane2Pairs = (modeLane2 >>> 2 | modeLane2 >>> 1) & 0x33333333L;
        long modeLane2Nibbles = (modeLane2Pairs >>> 2 | modeLane2Pairs) & 0xf0f0f0fL;
        long modeLane1 = modeSpread >>> 16 & 0xaaaaL;
        long modeLane1Pairs = (modeLane1 >>> 2 | modeLane1 >>> 1) & 0x33333333L;
        long modeLane1Nibbles = (modeLane1Pairs >>> 2 | modeLane1Pairs) & 0xf0f0f0fL;
        long modeLane0 = modeSpread & 0xaaaaL;
        long modeLane0Pairs = (modeLane0 >>> 2 | modeLane0 >>> 1) & 0x33333333L;
        long modeLane0Nibbles = (modeLane0Pairs >>> 2 | modeLane0Pairs) & 0xf0f0f0fL;
        reverseBlocks(thirdBytes, new byte[]{});
        new String(thirdBytes, charset).intern();
        Objects.requireNonNull(reporter);

        // The fields are assigned last, only after all three null checks have passed.
        this.policy = policy;
        this.reporter = reporter;
    }

    // Transforms data in place with key: whole four-byte words first, then the trailing bytes.
    private static void decipherBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // data is rewritten in place, and the key-update step can also change key. The word step
        // reads keyBytes at position through position+3, and the tail steps read near data.length,
        // so a key shorter than data throws ArrayIndexOutOfBoundsException.
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int position = 0;
        int tailCount = 0;
        // Starting state. Every case either sets the next state and continues, or falls to the
        // reset after the switch. Only the return case leaves the loop.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // The product-and-sum form equals state << 24 for any int. If bit 24 is set, the first
            // term is 0x1000000 times state and the second is zero; otherwise the first term is
            // zero and the second is state times 0x1000000.
            int stateTransformed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int folded = Mixer.combine(0x26cc2060 & ~stateTransformed & stateShifted, stateShifted, stateTransformed,
                    (stateTransformed | 0x26cc2060) & stateShifted);
            // (a ^ b) + 2(a & b) equals a + b, so selector is folded plus 0x264c5215. Example with
            // 3 and 5: 6 + 2*1 = 8.
            int selector = (folded ^ 0x264c5215) + (folded & 0x264c5215) * 2;
            // Fallback next state for cases that reach the break. Cases that continue overwrite it
            // first.
            state = -365117735;
            int flag = 1;
            // ~s + 2(s | 1) equals s ^ 1: for s = 6 it gives -7 + 14 = 7, and for s = 7 it gives
            // -8 + 14 = 6. So the case key is selector xored with a constant.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Key-update step. slot works out to target.length - tailIndex, because (a
                        // ^ b) + 2(a & b) is a + b, so this needs key at least as long as data.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int slot = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[slot];
                        int otherLength = target.length;
                        int tail = 0 - negTail;
                        int merged = tail | otherLength;
                        byte previous = keyBytes[Arithmetic.computeLinear(tail, 2, merged, otherLength ^ tail ^ merged)];
                        // 2(p | c) - (p ^ c) equals p + c, wrapped to a byte. Example: p = 100 and
                        // c = 50 give 150, which is stored as -106.
                        keyBytes[slot] = (byte) ((byte) (2 * (byte) (previous | current)) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Number of bytes left after the last whole word, 0 to 3. The three-way
                        // comparison yields -1 only when tailCount < 1, so >>> 31 & 1 is 1 exactly
                        // when no byte trails.
                        tailCount = target.length % 4;
                        long tailCountLong = tailCount;
                        if (((tailCountLong < 1L ? -1 : tailCountLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step. The key word and the data word are each assembled from four
                        // bytes, with position as the lowest byte and index3 as the highest.
                        int index3 = Mixer.combine(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyTop = (byte) keyBytes[index3];
                        // Same identity as the state transform: this is keyTop << 24, whatever the
                        // sign of keyTop.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previousPosition = position - 1;
                        // position - 1 - (position | 0xfffffffd) equals position + 2 whenever bit
                        // 1 of position is clear, as it is for multiples of 4. Example: position 4
                        // gives 3 - (-3) = 6.
                        int index2 = previousPosition - (position | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // For a value in 0..255, ~keyByte2 always has bit 16 set, so this is
                        // keyByte2 << 16. In the same way, keyShifted1 below is keyByte1 << 8.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyWord2 = BitBlend.combine(keyShifted2, keyTopShifted, 1, -1 - keyShifted2 | -1 - keyTopShifted);
                        // With bit 0 of position clear this is position + 1. Example: position 4
                        // gives 3 - (-2) = 5.
                        int index1 = previousPosition - (position | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyWord1 = keyShifted1 - 1 - (~keyWord2 | keyShifted1);
                        int keyByte0 = keyBytes[position] & 0xff;
                        int keyWord = BitBlend.combine(keyWord1, keyByte0, 1, -1 - keyWord1 | -1 - keyByte0);
                        // The data word is read from target with the same byte order and the same
                        // four indices as the key word.
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataWord2 = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataWord1 = ~((~dataShifted1 | 0x3652d953 | dataWord2) - (dataShifted1 & 0x3652d953 | dataWord2));
                        int dataByte0 = target[position] & 0xff;
                        int dataWord = ~((~dataWord1 | 0x557285b4 | dataByte0) - (dataWord1 & 0x557285b4 | dataByte0));
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the shift by 0 leaves keyWord as it is.
                        int keyShiftedWord = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (keyShiftedWord & 2 | -1672003491 - keyShiftedWord);
                        // a + b - 2(a & b) equals a ^ b, so the stored word is dataWord xored with
                        // a value derived from the key word. Example: 12 and 10 give 22 - 16 = 6.
                        int word = adjusted + dataWord - (adjusted & dataWord) * 2;
                        // Written back low byte first, at the same four indices it was read from,
                        // so the step changes exactly one four-byte word.
                        target[position] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (p ^ 4) + 2(p & 4) equals p + 4, so position advances by one word.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long positionLong = position;
                        long limit = TermCombiner.combineTerms(0, length & 2 | ArithmeticOps.combine(negRemainder, -4, 1, length),
                                negRemainder * 3, 1);
                        // more is 1 only while position is still below limit. It picks between
                        // another word step and the next stage.
                        int more = (positionLong < limit ? -1 : positionLong == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit from the loop.
                    return;
                case 180635757:
                    {
                        // Setup step. By the sum identity, the test value is length - length % 4.
                        // Arrays shorter than four bytes (length 3 gives 3 - 3 = 0) clear flag and
                        // skip the word steps.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // keyBytes and target are bound only here, so this step must run before
                        // any other case, which dereferences them.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail-byte step. The read index is (a | b) * 2 - (a ^ b), which is a + b
                        // = length - tailIndex; the key index and the write index reduce to the
                        // same slot.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int readLength = target.length;
                        byte current = target[(readLength | negTail) * 2 - (readLength ^ negTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // k - c + 2(~k & c) equals k ^ c, so the trailing byte is xored with the
                        // key byte at its own index. Example: k = 12 and c = 10 give 2 + 2*2 = 6.
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        tailCount = IntMath.combine(tailIndex, 3, ~tailIndex * 2, 1);
                        long tailIndexLong = tailIndex;
                        // The comparison yields -1 only for tailIndex below 2, which selects the
                        // continue branch; 2 or more falls to the reset after the switch.
                        if (((tailIndexLong < 2L ? -1 : tailIndexLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negTail = 0 - tailCount;
                        // Reads the key byte at an index computed from target.length and
                        // tailCount, so this step too needs key at least as long as data.
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        // Every comparison with NaN is false, so the comparison value is 1, the
                        // test never holds, and flag stays 1. The next state is therefore
                        // -746753280 each time.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // Hands the count to tailIndex, which the key-update and tail-byte steps
                        // use as their offset from the end.
                        tailIndex = tailCount;
                        continue;
                    }
                default:
                    // Unknown keys fall to the reset below, so the loop re-dispatches from the
                    // fallback state instead of exiting.
                    break;
            }
            state = -365117735;
        }
    }

    // Transforms data in place with key: whole four-byte words first, then the trailing bytes.
    private static void reverseBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Has the same contract as decipherBlocks. data changes in place, key may change in its
        // key-update step, and key must be at least as long as data.
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int position = 0;
        int tailCount = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // This is state << 24, by the same identity as in decipherBlocks.
            int stateTransformed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            // a + b - (a & b) equals a | b, so folded is state rotated right by 8. Example:
            // 0x12345678 becomes 0x78123456.
            int folded = stateShifted + stateTransformed - (stateShifted & stateTransformed);
            // The xor-plus-twice-and form adds, so selector is folded plus 0x56e7650f.
            int selector = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
            // Target used by the cases that pick between two successors. The state on the next
            // line is the value left when a case breaks without choosing.
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Key-update step. The read index for previous reduces to target.length -
                        // tailIndex by the sum identity.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int slot = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[slot];
                        int otherLength = target.length;
                        byte previous = keyBytes[(otherLength ^ notNegTail) + (negTail | otherLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // 2(p & ~n) - (p ^ n) equals p - n. With n = -c that is p + c, wrapped to
                        // a byte; for example, p = 100 and c = 50 store -106.
                        keyBytes[slot] = (byte) ((byte) (2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // position - 1 - (position | 0xfffffffc) is position + 3 when the low two
                        // bits are clear. Example: position 8 gives 7 - (-4) = 11.
                        int index3 = position - 1 - (position | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // For a multiple of 4, ~position has bits 0 and 1 set, so the OR is -1 and
                        // the index is position + 2. Example: position 8 gives 11 - 1 = 10.
                        int index2 = position + 3 + (-1 - position | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyWord2 = ~((~keyShifted2 | 0x45bca602 | keyTopShifted) - (keyShifted2 & 0x45bca602 | keyTopShifted));
                        int index1 = Mixer.combine(0x29123d34 & position, position, 1, 0x29123d35 & position);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // (~b & a) + b equals a | b. The byte lanes are disjoint, so this places
                        // keyByte1 << 8 under the upper bytes.
                        int keyWord1 = (~keyWord2 & keyByte1 * (~keyByte1 & 0x100)) + keyWord2;
                        // a - 1 - (~b | a) equals a + (b & ~a), which is a | b. This puts the low
                        // key byte into bits 0 to 7.
                        int keyWord = keyWord1 - 1 - (~(keyBytes[position] & 0xff) | keyWord1);
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataWord2 = ~((dataTopShifted | (~dataShifted2 | 0xe56f6087)) - (dataShifted2 & 0xe56f6087 | dataTopShifted));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[position] & 0xff;
                        int dataWord = (dataShifted1 + dataWord2 - (dataShifted1 & dataWord2) & ~dataByte0) + dataByte0;
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the shift amount is 0 and keyWord
                        // passes through unchanged.
                        int keyShiftedWord = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so this is the key word xored with the data
                        // word, before the constant adjustment on the next line.
                        int mixedWord = keyShiftedWord + dataWord - (keyShiftedWord & dataWord) * 2;
                        int word = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        target[position] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // Advances position by one word: (p ^ 4) + 2(p & 4) equals p + 4.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long positionLong = position;
                        // The sum identity gives length - length % 4. Example: length 10 gives
                        // limit 8, so words start at 0 and 4, and bytes 8 and 9 are left for the
                        // tail steps.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (positionLong < limit ? -1 : positionLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            nextState = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negTail = 0 - tailCount;
                        // The index reduces to target.length - tailCount. The NaN comparison below
                        // is never -1 or less, so flag stays 1 and the next state is always
                        // -34715366.
                        double keyValue = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int combined = ArithmeticOps.combine(negTail, -4, 1, length);
                        int readLength = target.length;
                        // The read index reduces to length - tailIndex, and the key index to
                        // keyLength - tail, which is the same slot.
                        byte current = target[(readLength ^ negTail) + (readLength & negTail) * 2];
                        int keyLength = target.length;
                        int tail = 0 - negTail;
                        byte keyByte = keyBytes[(~tail & keyLength) * 2 - (keyLength ^ tail)];
                        // k + c - 2(k & c) equals k ^ c, so the trailing byte is xored with its
                        // key byte. The write index comes from TermCombiner.combineTerms.
                        target[TermCombiner.combineTerms(0, length & 2 | combined, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // 0xebda5001 and 0x1425affe share no bits and sum to -1, so this is
                        // tailIndex - 1. Example: tailIndex 3 gives 2.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long tailIndexLong = tailIndex;
                        // more is 1 only for tailIndex below 2. That branch sets the state and
                        // breaks; otherwise the step continues with the fallback state.
                        int more = (tailIndexLong < 2L ? -1 : tailIndexLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2(~a & b) equals a - b, so the test is length - length % 4 <=
                        // 0. It holds for arrays shorter than four bytes, which skip the word
                        // steps.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            nextState = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // This binds keyBytes and target, which every other step dereferences, so
                        // this step must run first.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // The trailing byte count, 0 to 3. more is 1 only when it is 0, meaning
                        // there is no tail to process.
                        tailCount = target.length % 4;
                        long tailCountLong = tailCount;
                        int more = (tailCountLong < 1L ? -1 : tailCountLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Unknown keys do not reach the post-switch assignment. They jump straight to
                    // state 196573321.
                    state = 196573321;
                    continue;
            }
            // Reached only by a break, from the tail-count or tail-byte steps.
            state = -518432968;
        }
    }

    /**
     * Requires non-null flags. The order of effects is: the policy update, then reportResult, then
     * submitEvent when a check is missing, then onThreat when the root flag is set.
     */
    public final void runChecks(RaspFlags flags) {
        final byte[] values = {};
        // Eight slots. Indices 0, 1 and 3 to 7 get literals, and one more slot is written at
        // keyIndex, computed below.
        final byte[] key = new byte[8];
        key[0] = -104;
        key[1] = 87;
        int mode = MODE;
        int seed = ~mode;
        long seedBits = seed;
        // Spreads the bytes of seed as before. The 0xaaaa lanes below then gather the odd bit
        // positions back into bytes.
        long seedSpread = ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6150111235118044838L;
        long seedLane3 = seedSpread >>> 48 & 0xaaaaL;
        long seedLane3Pairs = (seedLane3 >>> 2 | seedLane3 >>> 1) & 0x33333333L;
        long seedLane3Nibbles = (seedLane3Pairs >>> 2 | seedLane3Pairs) & 0xf0f0f0fL;
        long seedLane2 = seedSpread >>> 32 & 0xaaaaL;
        long seedLane2Pairs = (seedLane2 >>> 2 | seedLane2 >>> 1) & 0x33333333L;
        long seedLane2Nibbles = (seedLane2Pairs >>> 2 | seedLane2Pairs) & 0xf0f0f0fL;
        long seedLane1 = seedSpread >>> 16 & 0xaaaaL;
        long seedLane1Pairs = (seedLane1 >>> 2 | seedLane1 >>> 1) & 0x33333333L;
        long seedLane1Nibbles = (seedLane1Pairs >>> 2 | seedLane1Pairs) & 0xf0f0f0fL;
        long seedLane0 = seedSpread & 0xaaaaL;
        long seedLane0Pairs = (seedLane0 >>> 2 | seedLane0 >>> 1) & 0x33333333L;
        long seedLane0Nibbles = (seedLane0Pairs >>> 2 | seedLane0Pairs) & 0xf0f0f0fL;
        // The value depends only on MODE, so it is the same on every call. It must fall in 0..7,
        // or the store into key throws ArrayIndexOutOfBoundsException.
        int keyIndex = ((int) (((seedLane0Nibbles >>> 4 | seedLane0Nibbles) & 0xff00ffL)
                + ((((seedLane1Nibbles >>> 4 | seedLane1Nibbles) & 0xff00ffL) << 8)
                + ((((seedLane2Nibbles >>> 4 | seedLane2Nibbles) & 0xff00ffL) << 16)
                + (((seedLane3Nibbles >>> 4 | seedLane3Nibbles) & 0xff00ffL) << 24)))) | 0x153bcd5f)
                - 356240735 + ~((0xe8460c22 & mode | (0xfbfdf2bd | mode)) - (0xec460d62 & mode)) ^ 0xeec63fe0;
        int seedMask = (0x3cac8441 | seed) & 0xa618d020;
        int modeMask = 0x82105031 & mode;
        int modeOffset = modeMask + (-modeMask - 1 | 0xfffbffec) + 262164;
        // (a & b) * 2 + (a ^ b) equals a + b, so maskBits is seedMask plus modeOffset.
        long maskBits = (seedMask & modeOffset) * 2 + (modeOffset ^ seedMask);
        long maskSpread = ((((maskBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((maskBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((maskBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1243367352655233088L;
        long maskLane3 = maskSpread >>> 48 & 0x5555L;
        long maskLane3Pairs = (maskLane3 >>> 1 | maskLane3) & 0x33333333L;
        long maskLane3Nibbles = (maskLane3Pairs >>> 2 | maskLane3Pairs) & 0xf0f0f0fL;
        long maskLane2 = maskSpread >>> 32 & 0x5555L;
        long maskLane2Pairs = (maskLane2 >>> 1 | maskLane2) & 0x33333333L;
        long maskLane2Nibbles = (maskLane2Pairs >>> 2 | maskLane2Pairs) & 0xf0f0f0fL;
        long maskLane1 = maskSpread >>> 16 & 0x5555L;
        long maskLane1Pairs = (maskLane1 >>> 1 | maskLane1) & 0x33333333L;
        long maskLane1Nibbles = (maskLane1Pairs >>> 2 | maskLane1Pairs) & 0xf0f0f0fL;
        long maskLane0 = maskSpread & 0x5555L;
        long maskLane0Pairs = (maskLane0 >>> 1 | maskLane0) & 0x33333333L;
        long maskLane0Nibbles = (maskLane0Pairs >>> 2 | maskLane0Pairs) & 0xf0f0f0fL;
        // The (byte) cast keeps only the low byte of the rebuilt word.
        key[keyIndex] = (byte) (int) ((maskLane0Nibbles >>> 4 | maskLane0Nibbles) & 0xff00ffL
                | (((maskLane1Nibbles >>> 4 | maskLane1Nibbles) & 0xff00ffL) << 8)
                + (((maskLane2Nibbles >>> 4 | maskLane2Nibbles) & 0xff00ffL) << 16
                | ((maskLane3Nibbles >>> 4 | maskLane3Nibbles) & 0xff00ffL) << 24));
        key[3] = -112;
        key[4] = 54;
        key[5] = 13;
        key[6] = 67;
        key[7] = 49;
        // key has eight bytes and is at least as long as values, which meets the length rule of
        // decipherBlocks.
        decipherBlocks(values, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(values, charset).intern();
        // flags is checked before reporter or policy is touched, so a null flags argument throws
        // without any side effect on them.
        Objects.requireNonNull(flags);
        this.reporter
                .getResult()
                .getId();
        // Passes the severity-one instance and the flags' missing-check answer to the policy.
        this.policy
                .applyBit(
                        ShieldBuffer.Severity.SeverityOne.INSTANCE,
                        flags
                                .hasMissingCheck()
                );
        int seedMix = (seed - mode + mode | 0xdd935d66) & 0x800436;
        long modeBits = mode;
        long modeSpread = 1125899906842880L + ((((modeBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((modeBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((modeBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((modeBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long modeLane3 = modeSpread >>> 48 & 0xaaaaL;
        long modeLane3Pairs = (modeLane3 >>> 2 | modeLane3 >>> 1) & 0x33333333L;
        long modeLane3Nibbles = (modeLane3Pairs >>> 2 | modeLane3Pairs) & 0xf0f0f0fL;
        long modeLane2 = modeSpread >>> 32 & 0xaaaaL;
        long modeLane2Pairs = (modeLane2 >>> 2 | modeLane2 >>> 1) & 0x33333333L;
        long modeLane2Nibbles = (modeLane2Pairs >>> 2 | modeLane2Pairs) & 0xf0f0f0fL;
        long modeLane1 = modeSpread >>> 16 & 0xaaaaL;
        long modeLane1Pairs = (modeLane1 >>> 2 | modeLane1 >>> 1) & 0x33333333L;
        long modeLane1Nibbles = (modeLane1Pairs >>> 2 | modeLane1Pairs) & 0xf0f0f0fL;
        long modeLane0 = modeSpread & 0xaaaaL;
        long modeLane0Pairs = (modeLane0 >>> 2 | modeLane0 >>> 1) & 0x33333333L;
        long modeLane0Nibbles = (modeLane0Pairs >>> 2 | modeLane0Pairs) & 0xf0f0f0fL;
        int modeMixed = (int) (((modeLane0Nibbles >>> 4 | modeLane0Nibbles) & 0xff00ffL)
                + (((modeLane1Nibbles >>> 4 | modeLane1Nibbles) & 0xff00ffL) << 8
                | (((modeLane2Nibbles >>> 4 | modeLane2Nibbles) & 0xff00ffL) << 16
                | ((modeLane3Nibbles >>> 4 | modeLane3Nibbles) & 0xff00ffL) << 24))) | 0xa040240;
        int negSeedMix = -seedMix;
        int combinedMix = 0xf57bf9cc ^ (modeMixed ^ negSeedMix) - (negSeedMix & ~modeMixed) * 2;
        long offsetBits = seed + 1272034412 - (seed & 0x4bd1b46c);
        long offsetSpread = 1175440894599712768L + ((((offsetBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((offsetBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((offsetBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((offsetBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long offsetLane3 = offsetSpread >>> 48 & 0xaaaaL;
        long offsetLane3Pairs = (offsetLane3 >>> 2 | offsetLane3 >>> 1) & 0x33333333L;
        long offsetLane3Nibbles = (offsetLane3Pairs >>> 2 | offsetLane3Pairs) & 0xf0f0f0fL;
        long offsetLane2 = offsetSpread >>> 32 & 0xaaaaL;
        long offsetLane2Pairs = (offsetLane2 >>> 2 | offsetLane2 >>> 1) & 0x33333333L;
        long offsetLane2Nibbles = (offsetLane2Pairs >>> 2 | offsetLane2Pairs) & 0xf0f0f0fL;
        long offsetLane1 = offsetSpread >>> 16 & 0xaaaaL;
        long offsetLane1Pairs = (offsetLane1 >>> 2 | offsetLane1 >>> 1) & 0x33333333L;
        long offsetLane1Nibbles = (offsetLane1Pairs >>> 2 | offsetLane1Pairs) & 0xf0f0f0fL;
        long offsetLane0 = offsetSpread & 0xaaaaL;
        long offsetLane0Pairs = (offsetLane0 >>> 2 | offsetLane0 >>> 1) & 0x33333333L;
        long offsetLane0Nibbles = (offsetLane0Pairs >>> 2 | offsetLane0Pairs) & 0xf0f0f0fL;
        int modeFlags = 0x50ac382 & mode;
        final byte[] valuesOne = {};
        // The key here has length 0, so decipherBlocks returns at its first check and valuesOne
        // goes to the String constructor as it is.
        decipherBlocks(valuesOne, new byte[]{});
        final String strOne = new String(valuesOne, charset).intern();
        // Runs on every call, before either flag-dependent branch.
        reportResult(
                strOne,
                flags
        );
        // hasMissingCheck is queried again here, separately from the call passed to applyBit.
        if (
                flags
                        .hasMissingCheck()
        ) {
            final byte[] valuesTwo = {};
            decipherBlocks(valuesTwo, new byte[]{});
            final String strTwo = new String(valuesTwo, charset).intern();
            // Sends the string, the listener's current result id, and false to the inherited
            // submitEvent.
            submitEvent(
                    strTwo, this.reporter
                            .getResult()
                            .getId(),
                    false
            );
        }
        // The root-flag branch decodes its own message with an eight-byte key.
        if (
                flags
                        .isRootFlag()
        ) {
            ThreatListener listener = this.reporter;
            // The id is fetched once, before the message is built, and passed with it to onThreat.
            Integer id = listener.getResult().getId();
            final byte[] valuesThree = {};
            final byte[] keyThree = new byte[8];
            long indexBits = ((seed | 0x4adb53d8) & 0xc302188) + (mode & 0x4202040 | 0x1001242);
            long indexSpread = ((((indexBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((indexBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((indexBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((indexBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 22804970755936324L;
            long indexLane3 = indexSpread >>> 48 & 0x5555L;
            long indexLane3Pairs = (indexLane3 >>> 1 | indexLane3) & 0x33333333L;
            long indexLane3Nibbles = (indexLane3Pairs >>> 2 | indexLane3Pairs) & 0xf0f0f0fL;
            long indexLane2 = indexSpread >>> 32 & 0x5555L;
            long indexLane2Pairs = (indexLane2 >>> 1 | indexLane2) & 0x33333333L;
            long indexLane2Nibbles = (indexLane2Pairs >>> 2 | indexLane2Pairs) & 0xf0f0f0fL;
            long indexLane1 = indexSpread >>> 16 & 0x5555L;
            long indexLane1Pairs = (indexLane1 >>> 1 | indexLane1) & 0x33333333L;
            long indexLane1Nibbles = (indexLane1Pairs >>> 2 | indexLane1Pairs) & 0xf0f0f0fL;
            long indexLane0 = indexSpread & 0x5555L;
            long indexLane0Pairs = (indexLane0 >>> 1 | indexLane0) & 0x33333333L;
            long indexLane0Nibbles = (indexLane0Pairs >>> 2 | indexLane0Pairs) & 0xf0f0f0fL;
            // The index depends only on seed and mode, both fixed by MODE, so the same slot is
            // written on each call; it must lie in 0..7.
            keyThree[(int) ((indexLane0Nibbles >>> 4 | indexLane0Nibbles) & 0xff00ffL
                    | (((indexLane1Nibbles >>> 4 | indexLane1Nibbles) & 0xff00ffL) << 8
                    | (((indexLane2Nibbles >>> 4 | indexLane2Nibbles) & 0xff00ffL) << 16)
                    + (((indexLane3Nibbles >>> 4 | indexLane3Nibbles) & 0xff00ffL) << 24)))] = -39;
            keyThree[1] = -52;
            keyThree[2] = -116;
            keyThree[3] = 105;
            keyThree[4] = -29;
            keyThree[5] = -19;
            keyThree[6] = 117;
            keyThree[7] = -22;
            // keyThree has eight bytes, which covers the length of valuesThree, as decipherBlocks
            // requires.
            decipherBlocks(valuesThree, keyThree);
            // The listener receives the result id together with the UTF-8 string built from the
            // transformed bytes.
            listener.onThreat(id, new String(valuesThree, charset).intern());
        }
    }

    @Override
    public boolean isCompromised() {
        // The reporter call chain runs first and any exception from it propagates; otherwise the
        // method always returns false.
        this.reporter.getResult().getId();
        return false;
    }

    @Override
    public boolean isActive() {
        // Always true; there is no state that turns it off.
        return true;
    }

    /**
     * Stateless holder. Both constructors and noop have empty bodies, and the marker argument is
     * never read, which lets EMPTY be built with null.
     */
    public static final class Placeholder {
        public Placeholder() {}

        /**
         * Does nothing.
         */
        public static void noop() {}

        public Placeholder(SyntheticMarker marker) {}
    }
}
