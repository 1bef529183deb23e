/*
 * Decodes text labels held as byte arrays and passes them, with flags and a stored integer, to the
 * inherited reporting calls and to a listener. The static initializer decodes LABEL once through
 * reverseBlocks. On each call, verify passes the root flag to setEnabled and reports a decoded
 * label with the flags. It then adds an integer threat when a check is flagged missing, and
 * notifies the store's listener when the root flag is set. The constructor null-checks its three
 * arguments before storing reporter and store, which verify, isCompromised and setEnabled later
 * read. reverseBlocks and decipherRounds are switch-driven state machines that rewrite a byte
 * array in place; both return at once for an empty key.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * Declared abstract, so only subclasses are instantiated; the constructor hands the checker up to
 * ThreatReporter2 and keeps reporter and store for verify and setEnabled.
 */
public abstract class RaspGuard3 extends ThreatReporter2 {
    /**
     * Set to 4 in the static initializer and read as seed, or as its complement inverted, by the
     * index and mask arithmetic; every computed index traced in the comments below assumes this
     * value.
     */
    public static final int ROUNDS;
    /**
     * Interned UTF-8 string decoded once, when the class initializes, from labelBytes with
     * labelKey.
     */
    public static final String LABEL;
    /**
     * Shared instance built with a null SyntheticMarker; the Placeholder constructor that takes
     * the marker has an empty body.
     */
    public static final Placeholder EMPTY;
    /**
     * Receives the root flag through setEnabled, together with the SeverityTwo instance.
     */
    public final BitFlags reporter;
    /**
     * Supplies the integer value read in verify and isCompromised, and is the listener that verify
     * notifies when the root flag is set.
     */
    public final ThreatListener store;

    static {
        // Assigned first because everything after it in this block reads it through seed and
        // inverted.
        ROUNDS = 4;
        byte[] labelBytes = new byte[9];
        labelBytes[0] = 39;
        labelBytes[1] = -21;
        labelBytes[2] = -75;
        labelBytes[3] = 22;
        labelBytes[4] = -49;
        labelBytes[5] = -14;
        int seed = ROUNDS;
        int inverted = ~seed;
        // With seed 4, inverted is ~4, so (~inverted & 0x3e2eae3a) is 0 and the left term is
        // 0x26620410. The right term is 0x80f009, the sum is 0x26e2f419, and XOR with 0x26e2f41f
        // leaves 6, the one slot the literal lines skip.
        labelBytes[(0x26620410 & (~inverted & 0x3e2eae3a) + inverted) + (0x404001 & seed | 0x80f009) ^ 0x26e2f41f] = 25;
        labelBytes[7] = -90;
        long seedLong = seed;
        // Multiplying the low byte by 0x0101010101010101, keeping one bit per copy and multiplying
        // by 0x0102040810204081 spreads the byte's eight bits onto the even positions of a 16-bit
        // field. spread8 to spread24 do the same for the upper bytes and shift their results into
        // separate 16-bit lanes, so the lanes never overlap.
        long spread0 = ((seedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spread8 = (((seedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long spread16 = (((seedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spread24 = (((seedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // 0x5555555555555555 has every even bit set. Adding it to an even-spread value makes each
        // even result bit the seed bit XOR 1, and sends the carries only into the odd bits, so the
        // even bits now hold ~seed.
        long evenSum = spread24 + (spread16 + (spread8 | spread0)) + 6148914691236517205L;
        // Each lane is compacted back by masking its even bits and then folding pairs, nibbles and
        // bytes together. The four 8-bit results are reassembled at shifts 0, 8, 16 and 24, so
        // evenPart is ~seed before the final OR and AND masks.
        long even48 = evenSum >>> 48 & 0x5555L;
        long even48Pairs = (even48 >>> 1 | even48) & 0x33333333L;
        long even48Nibbles = (even48Pairs >>> 2 | even48Pairs) & 0xf0f0f0fL;
        long even32 = evenSum >>> 32 & 0x5555L;
        long even32Pairs = (even32 >>> 1 | even32) & 0x33333333L;
        long even32Nibbles = (even32Pairs >>> 2 | even32Pairs) & 0xf0f0f0fL;
        long even16 = evenSum >>> 16 & 0x5555L;
        long even16Pairs = (even16 >>> 1 | even16) & 0x33333333L;
        long even16Nibbles = (even16Pairs >>> 2 | even16Pairs) & 0xf0f0f0fL;
        long even0 = evenSum & 0x5555L;
        long even0Pairs = (even0 >>> 1 | even0) & 0x33333333L;
        long even0Nibbles = (even0Pairs >>> 2 | even0Pairs) & 0xf0f0f0fL;
        int evenPart = ((int) ((even0Nibbles >>> 4 | even0Nibbles) & 0xff00ffL | (((even16Nibbles >>> 4 | even16Nibbles) & 0xff00ffL) << 8)
                + ((((even32Nibbles >>> 4 | even32Nibbles) & 0xff00ffL) << 16) + (((even48Nibbles >>> 4 | even48Nibbles) & 0xff00ffL) << 24))) | 0x80856dda)
                & 0xa6558080;
        // Here the seed is masked first, and the constant added below is not the pure even-bit
        // pattern. The following steps gather the odd bit positions (mask 0xaaaa), shifted down
        // one place, so they pick up the carries the addition produced.
        long maskedSeed = 0x2650804c & seed;
        long oddSum = ((((maskedSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((maskedSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((maskedSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((maskedSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6220972285274449317L;
        long odd48 = oddSum >>> 48 & 0xaaaaL;
        long odd48Pairs = (odd48 >>> 2 | odd48 >>> 1) & 0x33333333L;
        long odd48Nibbles = (odd48Pairs >>> 2 | odd48Pairs) & 0xf0f0f0fL;
        long odd32 = oddSum >>> 32 & 0xaaaaL;
        long odd32Pairs = (odd32 >>> 2 | odd32 >>> 1) & 0x33333333L;
        long odd32Nibbles = (odd32Pairs >>> 2 | odd32Pairs) & 0xf0f0f0fL;
        long odd16 = oddSum >>> 16 & 0xaaaaL;
        long odd16Pairs = (odd16 >>> 2 | odd16 >>> 1) & 0x33333333L;
        long odd16Nibbles = (odd16Pairs >>> 2 | odd16Pairs) & 0xf0f0f0fL;
        long odd0 = oddSum & 0xaaaaL;
        long odd0Pairs = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long odd0Nibbles = (odd0Pairs >>> 2 | odd0Pairs) & 0xf0f0f0fL;
        // Only the low eight bits of evenPart plus the gathered odd bits, XORed with the mask,
        // survive the byte cast.
        labelBytes[8] = (byte) (evenPart + (int) ((odd0Nibbles >>> 4 | odd0Nibbles) & 0xff00ffL | (((odd16Nibbles >>> 4 | odd16Nibbles) & 0xff00ffL) << 8
                | (((odd32Nibbles >>> 4 | odd32Nibbles) & 0xff00ffL) << 16) + (((odd48Nibbles >>> 4 | odd48Nibbles) & 0xff00ffL) << 24))) ^ 0xb65580c5);
        // Key for labelBytes, the same 9-byte length, so each data byte has a key byte at the same
        // position.
        byte[] labelKey = new byte[9];
        labelKey[0] = 48;
        labelKey[1] = -68;
        labelKey[2] = 106;
        labelKey[3] = -63;
        // Because the four spread lanes never overlap, mixing | and + here gives the same total as
        // evenSum, so mixedPart also comes out as ~seed.
        long mixedSum = 6148914691236517205L + (spread24 | spread8 + spread0 + spread16);
        long mixed48 = mixedSum >>> 48 & 0x5555L;
        long mixed48Pairs = (mixed48 | mixed48 >>> 1) & 0x33333333L;
        long mixed48Nibbles = (mixed48Pairs | mixed48Pairs >>> 2) & 0xf0f0f0fL;
        long mixed32 = mixedSum >>> 32 & 0x5555L;
        long mixed32Pairs = (mixed32 | mixed32 >>> 1) & 0x33333333L;
        long mixed32Nibbles = (mixed32Pairs | mixed32Pairs >>> 2) & 0xf0f0f0fL;
        long mixed16 = mixedSum >>> 16 & 0x5555L;
        long mixed16Pairs = (mixed16 | mixed16 >>> 1) & 0x33333333L;
        long mixed16Nibbles = (mixed16Pairs | mixed16Pairs >>> 2) & 0xf0f0f0fL;
        long mixed0 = mixedSum & 0x5555L;
        long mixed0Pairs = (mixed0 | mixed0 >>> 1) & 0x33333333L;
        long mixed0Nibbles = (mixed0Pairs | mixed0Pairs >>> 2) & 0xf0f0f0fL;
        int mixedPart = (int) (((mixed0Nibbles | mixed0Nibbles >>> 4) & 0xff00ffL) + ((((mixed16Nibbles | mixed16Nibbles >>> 4) & 0xff00ffL) << 8)
                + (((mixed48Nibbles | mixed48Nibbles >>> 4) & 0xff00ffL) << 24 | ((mixed32Nibbles | mixed32Nibbles >>> 4) & 0xff00ffL) << 16)));
        int lowMask = seed & 0x360930c | 0x120820c;
        int negated = -((0x42403570 | seed) - (mixedPart | 0x67467776) + ((0x65066676 | mixedPart) - seed + (0x42403570 & seed)));
        // With seed 4 and mixedPart ~4, the ORs with mixedPart are -1 and the inner sum collapses
        // to 0x42403570, which negated holds negatively. The difference then works out to
        // 0x4360b77c, and XOR with 0x4360b778 selects index 4, the slot the literal lines leave
        // open.
        labelKey[0x4360b778 ^ (~negated & lowMask) - (~lowMask & negated)] = -33;
        labelKey[5] = -67;
        labelKey[6] = -1;
        labelKey[7] = 119;
        labelKey[8] = 123;
        // Both arrays are 9 bytes, so reverseBlocks processes two whole 4-byte blocks at 0 and 4
        // and then one tail byte at 8.
        reverseBlocks(labelBytes, labelKey);
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the pooled canonical instance, so LABEL is the same object as any equal
        // interned string.
        LABEL = new String(labelBytes, charset).intern();
        // Created after LABEL; the null goes to the marker constructor, whose body is empty.
        EMPTY = new Placeholder(null);
    }

    /**
     * ThreatReporter2 receives Checker before any null check runs, so the superclass constructor
     * sees the argument even when it is null.
     */
    public RaspGuard3(RaspChecker3 Checker, BitFlags reporter, ThreatListener store) {
        super(Checker);
        byte[] firstBytes = new byte[6];
        firstBytes[0] = -35;
        firstBytes[1] = 3;
        int inverted = ~ROUNDS;
        firstBytes[((0x51747ef9 | inverted) & 0x45c01540) + (0x6910100 & ROUNDS | 0x221100a4) ^ 0x67d115e6] = -72;
        firstBytes[3] = 28;
        firstBytes[4] = -95;
        firstBytes[5] = 42;
        decipherRounds(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        // getClass() throws NullPointerException for a null Checker, which aborts construction
        // before either field is written.
        Checker.getClass();
        byte[] secondBytes = {};
        decipherRounds(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        // Same null check for reporter, again ahead of the field assignments.
        reporter.getClass();
        int lowMask = ROUNDS & 0x2b38b812 | 0x2a18a012;
        int highMask = -((0xd4dd632d | inverted) & 0x51615928);
        int unusedMix = (lowMask ^ highMask) - (highMask & ~lowMask) * 2;
        byte[] thirdBytes = {};
        decipherRounds(thirdBytes, new byte[]{});
        new String(thirdBytes, charset).intern();
        // Last null check; it runs before both assignments, so construction fails before either
        // field is written.
        store.getClass();
        // Reached only once all three arguments have passed their null checks.
        this.reporter = reporter;
        this.store = store;
    }

    /**
     * Decodes an obfuscated byte array in place, combining it with the given key
     * in 4-byte words and fixing up the trailing bytes.
     */
    static void reverseBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] target = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int pos = 0;
        int tail = 0;
        // This starting value dispatches to the setup case 835516413 on the first pass; from then
        // on each case sets state to choose the next one.
        int state = -894652659;
        byte[] buf = null;
        while (true) {
            // Whichever way bit 24 of state falls, high equals state << 24. shifted and high share
            // no bits, so merged is shifted | high, which is state rotated right by 8.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            // (a ^ C) + 2 * (a & C) equals a + C, so selector is the rotated state plus
            // 0x56e7650f.
            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int nextState = 145880015;
            // These defaults apply to each pass. A case that continues without setting state goes
            // on to 1298988808, which dispatches to the tail-key case 172635213, and flag starts
            // at 1.
            state = 1298988808;
            int flag = 1;
            // x - K + 2 * (~x & K) with K = 0x557ee643 equals x ^ K, so the label is (rotr8(state)
            // + 0x56e7650f) ^ 0x557ee643. Example: 0xcaacaf0d rotates to 0x0dcaacaf, adds to
            // 0x64b211be, and XORs to 0x31ccf7fd, which is 835516413.
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buf.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int index = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int bufLength = buf.length;
                        byte previous = keyBytes[(bufLength ^ notNegIndex) + (negIndex | bufLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // pos is always a multiple of 4 here, so pos | 0xfffffffc is -4 and index3
                        // is pos + 3.
                        int index3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // The sign-extended key byte comes out as keyTop << 24, by the same
                        // identity used for high, which places it in bits 24 to 31.
                        int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // For the same pos, (-1 - pos) | 0xfffffffd is -1, so index2 is pos + 2.
                        int index2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyThird = keyBytes[index2] & 0xff;
                        // keyThird lies in 0 to 255, so bit 16 of its complement is set and the
                        // product is keyThird << 16.
                        int keyThirdWord = keyThird * (~keyThird & 0x10000);
                        // ~(a - b) equals b + ~a, which here reduces to keyThirdWord | keyTopWord
                        // because the two occupy different bytes.
                        int keyUpper = ~((~keyThirdWord | 0x45bca602 | keyTopWord) - (keyThirdWord & 0x45bca602 | keyTopWord));
                        int index1 = IntMath3.combine(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int keySecond = keyBytes[index1] & 0xff;
                        // (~a & b) + a equals a | b, placing the second key byte in bits 8 to 15.
                        int keyUpper3 = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        // This is keyUpper3 | first byte, completing a little-endian word from the
                        // key bytes at pos, index1, index2 and index3. dataWord below is assembled
                        // the same way from buf.
                        int keyWord = keyUpper3 - 1 - (~(keyBytes[pos] & 0xff) | keyUpper3);
                        byte dataTop = (byte) buf[index3];
                        int dataTopWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = buf[index2] & 0xff;
                        int dataThirdWord = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTopWord | (~dataThirdWord | 0xe56f6087)) - (dataThirdWord & 0xe56f6087 | dataTopWord));
                        int dataSecond = buf[index1] & 0xff;
                        int dataSecondWord = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = buf[pos] & 0xff;
                        int dataWord = (dataSecondWord + dataUpper - (dataSecondWord & dataUpper) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1; 1 >>> 31 is
                        // 0, so shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // s + d - 2 * (s & d) equals s ^ d, the key word XOR the data word, before
                        // the further arithmetic step on the next line.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result goes back in the same little-endian order it was read, low
                        // byte at pos and high byte at index3.
                        buf[pos] = (byte) result;
                        buf[index1] = (byte) (result >>> 8);
                        buf[index2] = (byte) (result >>> 16);
                        buf[index3] = (byte) (result >>> 24);
                        // (pos ^ 4) + 2 * (pos & 4) equals pos + 4, advancing one block.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = buf.length;
                        int negRemainder = 0 - buf.length % 4;
                        long posLong = pos;
                        // limit is length minus length % 4, the end of the last whole block. For a
                        // 9-byte array limit is 8, so blocks start at 0 and 4.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            nextState = 196573321;
                        }
                        // While another whole block remains, -826922365 re-enters this case.
                        // Otherwise nextState, still 145880015, leads to the tail-length case
                        // 1888416065.
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                // Every break out of the switch lands here, because the assignment after the
                // switch sets state to -518432968, which dispatches to this case.
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buf.length;
                        int negTail = 0 - tail;
                        // length - tail selects the key byte at the same position as the first
                        // trailing data byte.
                        double lastByte = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        // A comparison with NaN is false, so the ternary is 1, 1 <= -1 fails, flag
                        // stays 1 and control moves to the XOR case 614184219.
                        if ((lastByte < Double.NaN ? -1 : lastByte == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        // tailIndex holds how many trailing bytes remain, counting down from
                        // length % 4.
                        tailIndex = tail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buf.length;
                        int negIndex = 0 - tailIndex;
                        int mixedIndex = TermFolder.fold(negIndex, -4, 1, length);
                        int bufLength = buf.length;
                        // (L ^ n) + 2 * (L & n) equals L + n, so this reads buf[length -
                        // tailIndex].
                        byte dataByte = buf[(bufLength ^ negIndex) + (bufLength & negIndex) * 2];
                        int lengthAgain = buf.length;
                        int posIndex = 0 - negIndex;
                        // 2 * (~p & L) - (L ^ p) reduces to L - p, the key byte at that same
                        // position.
                        byte keyByte = keyBytes[(~posIndex & lengthAgain) * 2 - (lengthAgain ^ posIndex)];
                        // (k + d) - 2 * (k & d) equals k ^ d, so the stored byte is the data byte
                        // XOR the key byte.
                        buf[IndexMixer.mix(0, length & 2 | mixedIndex, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, and (t | A) + (t | ~A) equals
                        // t - 1, so tail becomes tailIndex - 1.
                        tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long tailLong = tailIndex;
                        // Once tailIndex reaches 1 the last trailing byte is done and break leads
                        // to return. Otherwise the default state loops back through 172635213 with
                        // the smaller count. A 9-byte array has a single trailing byte, at index
                        // 8, done in one pass.
                        int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (length ^ r) - 2 * (~length & r) equals length - r, the number of bytes
                        // in whole blocks. For arrays shorter than 4 that is 0, so the block case
                        // is skipped and nextState 145880015 goes straight to the tail.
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
                        // The working references are set here, before any case that reads keyBytes
                        // or buf can run.
                        keyBytes = key;
                        buf = target;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        tail = buf.length % 4;
                        long tailLong = tail;
                        // When length is a multiple of 4 there are no trailing bytes and the break
                        // leads to return. Otherwise state 1298988808 routes to the tail-key case.
                        int none = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 196573321;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            // This value dispatches to the return case 625567707 in its negative form, -625567707.
            state = -518432968;
        }
    }

    /**
     * Per call, in this order: setEnabled with the root flag, reportResult with a freshly decoded
     * label, an integer threat when hasMissingCheck() holds, and a listener notification when
     * isRootFlag() holds. The last two conditions are checked separately and can both fire on the
     * same call.
     */
    public final void verify(RaspFlags flags) {
        byte[] paramBytes = new byte[6];
        paramBytes[0] = -114;
        int seed = ROUNDS;
        int inverted = ~seed;
        paramBytes[1] = (byte) (((0xfa51666f | inverted) & 0x6bc58410) + (0x11b48210 & seed | 0x14320204) ^ 0x800879af);
        paramBytes[2] = -37;
        long indexSeed = ((0xd03b1bc5 | inverted) & 0x22050043) + (0x22040002 & seed ^ 0xc20000);
        long indexSum = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 289444327183093760L;
        long idx48 = indexSum >>> 48 & 0x5555L;
        long idx48Pairs = (idx48 >>> 1 | idx48) & 0x33333333L;
        long idx48Nibbles = (idx48Pairs >>> 2 | idx48Pairs) & 0xf0f0f0fL;
        long idx32 = indexSum >>> 32 & 0x5555L;
        long idx32Pairs = (idx32 >>> 1 | idx32) & 0x33333333L;
        long idx32Nibbles = (idx32Pairs >>> 2 | idx32Pairs) & 0xf0f0f0fL;
        long idx16 = indexSum >>> 16 & 0x5555L;
        long idx16Pairs = (idx16 >>> 1 | idx16) & 0x33333333L;
        long idx16Nibbles = (idx16Pairs >>> 2 | idx16Pairs) & 0xf0f0f0fL;
        long idx0 = indexSum & 0x5555L;
        long idx0Pairs = (idx0 | idx0 >>> 1) & 0x33333333L;
        long idx0Nibbles = (idx0Pairs | idx0Pairs >>> 2) & 0xf0f0f0fL;
        paramBytes[(int) (((idx0Nibbles | idx0Nibbles >>> 4) & 0xff00ffL) + ((((idx16Nibbles >>> 4 | idx16Nibbles) & 0xff00ffL) << 8)
                + (((idx32Nibbles >>> 4 | idx32Nibbles) & 0xff00ffL) << 16 | ((idx48Nibbles >>> 4 | idx48Nibbles) & 0xff00ffL) << 24)))] = 98;
        paramBytes[4] = 37;
        paramBytes[5] = -20;
        reverseBlocks(paramBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(paramBytes, charset).intern();
        // Throws NullPointerException for null flags before anything is reported.
        flags.getClass();
        store.getResult().getValue();
        // Runs before reportResult, so the reporter already carries the root flag when the label
        // is reported.
        setEnabled(flags.isRootFlag());
        // Decoded again on every call, with the same 9-byte layout as the static label: two whole
        // blocks and one tail byte.
        byte[] labelBytes = new byte[9];
        labelBytes[0] = 65;
        // firstSeed is ~seed OR a constant. Its spread form plus a constant is gathered from the
        // odd bit positions into firstPart, which the helper turns into firstIndex.
        long firstSeed = inverted | 0x83a4ccb2;
        long firstSum = 4613094836420034576L + ((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((firstSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((firstSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long first48 = firstSum >>> 48 & 0xaaaaL;
        long first48Pairs = (first48 >>> 2 | first48 >>> 1) & 0x33333333L;
        long first48Nibbles = (first48Pairs >>> 2 | first48Pairs) & 0xf0f0f0fL;
        long first32 = firstSum >>> 32 & 0xaaaaL;
        long first32Pairs = (first32 >>> 2 | first32 >>> 1) & 0x33333333L;
        long first32Nibbles = (first32Pairs >>> 2 | first32Pairs) & 0xf0f0f0fL;
        long first16 = firstSum >>> 16 & 0xaaaaL;
        long first16Pairs = (first16 >>> 2 | first16 >>> 1) & 0x33333333L;
        long first16Nibbles = (first16Pairs >>> 2 | first16Pairs) & 0xf0f0f0fL;
        long first0 = firstSum & 0xaaaaL;
        long first0Pairs = (first0 >>> 2 | first0 >>> 1) & 0x33333333L;
        long first0Nibbles = (first0Pairs >>> 2 | first0Pairs) & 0xf0f0f0fL;
        int firstPart = (int) ((first0Nibbles >>> 4 | first0Nibbles) & 0xff00ffL | (((first16Nibbles >>> 4 | first16Nibbles) & 0xff00ffL) << 8
                | (((first32Nibbles >>> 4 | first32Nibbles) & 0xff00ffL) << 16 | ((first48Nibbles >>> 4 | first48Nibbles) & 0xff00ffL) << 24)))
                + (0xc18070c & seed | 0xc020608);
        int firstIndex = ArithmeticHelper.multiplySubtract(firstPart | 0x8f1e078d, 2, -1893857395, firstPart);
        long invertedLong = inverted;
        // invertedSpread is ~seed spread onto even bit positions, lane by lane. LongMixer.mix
        // combines it with fixed constants here and again for thirdSum.
        long invertedSpread = (((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((invertedLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long secondSum = LongMixer.mix(288511851128422400L, 17610779465024L, invertedSpread, 6148914691236517205L);
        long second48 = secondSum >>> 48 & 0xaaaaL;
        long second48Pairs = (second48 >>> 2 | second48 >>> 1) & 0x33333333L;
        long second48Nibbles = (second48Pairs >>> 2 | second48Pairs) & 0xf0f0f0fL;
        long second32 = secondSum >>> 32 & 0xaaaaL;
        long second32Pairs = (second32 >>> 2 | second32 >>> 1) & 0x33333333L;
        long second32Nibbles = (second32Pairs >>> 2 | second32Pairs) & 0xf0f0f0fL;
        long second16 = secondSum >>> 16 & 0xaaaaL;
        long second16Pairs = (second16 >>> 2 | second16 >>> 1) & 0x33333333L;
        long second16Nibbles = (second16Pairs >>> 2 | second16Pairs) & 0xf0f0f0fL;
        long second0 = secondSum & 0xaaaaL;
        long second0Pairs = (second0 >>> 2 | second0 >>> 1) & 0x33333333L;
        long second0Nibbles = (second0Pairs >>> 2 | second0Pairs) & 0xf0f0f0fL;
        labelBytes[firstIndex] = (byte) (((int) ((second0Nibbles >>> 4 | second0Nibbles) & 0xff00ffL | (((second16Nibbles >>> 4 | second16Nibbles) & 0xff00ffL) << 8
                | (((second32Nibbles >>> 4 | second32Nibbles) & 0xff00ffL) << 16 | ((second48Nibbles >>> 4 | second48Nibbles) & 0xff00ffL) << 24))) & 0x329ab800)
                + (0x16981100 & seed | 0x44440100) ^ 0x76deb911);
        labelBytes[2] = 59;
        labelBytes[3] = 4;
        // With seed 4 both ORs with inverted are -1 and cancel, leaving fourthIndex = 99778816 +
        // 0x0808485a = 0x0dfac95a.
        int fourthIndex = (0x41fec565 | inverted) + 99778816 - (inverted | 0x45fec565) + (seed & 0x4080010 | 0x808485a);
        // 234539358 is 0x0dfac95e, and f + K - 2 * (f & K) equals f ^ K, so the index is
        // 0x0dfac95a ^ 0x0dfac95e = 4.
        labelBytes[fourthIndex + 234539358 - (fourthIndex & 0xdfac95e) * 2] = 84;
        labelBytes[5] = 48;
        labelBytes[6] = 3;
        labelBytes[7] = 22;
        labelBytes[8] = 27;
        byte[] labelKey = new byte[9];
        labelKey[0] = 86;
        labelKey[1] = 70;
        labelKey[2] = -28;
        labelKey[3] = -45;
        // With seed 4 the first three terms collapse to 0x0294765a and the OR term is 0x10280084.
        // Their sum 0x12bc76de XORed with 0x12bc76da selects index 4, the slot the literal lines
        // skip.
        labelKey[(seed | 0x294765a) - (inverted | 0xcf957e7a) + ((inverted | 0xcf812a22) - seed + (seed & 0x294765a))
                + (seed & 0x3c545c | 0x10280084) ^ 0x12bc76da] = 68;
        labelKey[5] = 127;
        long thirdSum = LongMixer.mix(4995899361637433344L, 70716972143684L, invertedSpread, 6148914691236517205L);
        long third48 = thirdSum >>> 48 & 0xaaaaL;
        long third48Pairs = (third48 >>> 2 | third48 >>> 1) & 0x33333333L;
        long third48Nibbles = (third48Pairs >>> 2 | third48Pairs) & 0xf0f0f0fL;
        long third32 = thirdSum >>> 32 & 0xaaaaL;
        long third32Pairs = (third32 >>> 2 | third32 >>> 1) & 0x33333333L;
        long third32Nibbles = (third32Pairs >>> 2 | third32Pairs) & 0xf0f0f0fL;
        long third16 = thirdSum >>> 16 & 0xaaaaL;
        long third16Pairs = (third16 >>> 2 | third16 >>> 1) & 0x33333333L;
        long third16Nibbles = (third16Pairs >>> 2 | third16Pairs) & 0xf0f0f0fL;
        long third0 = thirdSum & 0xaaaaL;
        long third0Pairs = (third0 >>> 2 | third0 >>> 1) & 0x33333333L;
        long third0Nibbles = (third0Pairs >>> 2 | third0Pairs) & 0xf0f0f0fL;
        int thirdMask = 0x1501480 & seed;
        labelKey[6] = (byte) ((~thirdMask & seed & 0x3012000) + 50405376 + thirdMask - ((thirdMask | seed) & 0x3012000) + ((int) ((third0Nibbles >>> 4 | third0Nibbles)
                & 0xff00ffL | (((third16Nibbles >>> 4 | third16Nibbles) & 0xff00ffL) << 8)
                + (((third32Nibbles >>> 4 | third32Nibbles) & 0xff00ffL) << 16 | ((third48Nibbles >>> 4 | third48Nibbles) & 0xff00ffL) << 24)) & 0x34501482)
                ^ 0xc8aecb67);
        labelKey[7] = -57;
        labelKey[8] = 105;
        reverseBlocks(labelBytes, labelKey);
        // The decoded label is interned and handed, with the flags, to the inherited reportResult.
        reportResult(new String(labelBytes, charset).intern(), flags);
        if (flags.hasMissingCheck()) {
            byte[] reportBytes = new byte[9];
            reportBytes[0] = -65;
            reportBytes[1] = -8;
            reportBytes[2] = 57;
            reportBytes[3] = 101;
            reportBytes[4] = -115;
            reportBytes[5] = -45;
            reportBytes[6] = 41;
            // With seed 4 this is 0x4c005000 + 1 + 0x0088a970 = 0x4c88f971, and XOR with
            // 0x4c88f976 gives 7.
            reportBytes[1275088896 - (~(seed & 0x880900) | 0x4c005001) + ((0x6662b470 | inverted) & 0x88a970) ^ 0x4c88f976] = 59;
            reportBytes[8] = 109;
            long seedLong = seed;
            long evenSum = 6148914691236517205L + ((((seedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedLong >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedLong >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long even48 = evenSum >>> 48 & 0x5555L;
            long even48Pairs = (even48 >>> 1 | even48) & 0x33333333L;
            long even48Nibbles = (even48Pairs >>> 2 | even48Pairs) & 0xf0f0f0fL;
            long even32 = evenSum >>> 32 & 0x5555L;
            long even32Pairs = (even32 >>> 1 | even32) & 0x33333333L;
            long even32Nibbles = (even32Pairs >>> 2 | even32Pairs) & 0xf0f0f0fL;
            long even16 = evenSum >>> 16 & 0x5555L;
            long even16Pairs = (even16 >>> 1 | even16) & 0x33333333L;
            long even16Nibbles = (even16Pairs >>> 2 | even16Pairs) & 0xf0f0f0fL;
            long even0 = evenSum & 0x5555L;
            long even0Pairs = (even0 >>> 1 | even0) & 0x33333333L;
            long even0Nibbles = (even0Pairs >>> 2 | even0Pairs) & 0xf0f0f0fL;
            int evenPart = (int) ((even0Nibbles >>> 4 | even0Nibbles) & 0xff00ffL | (((even16Nibbles >>> 4 | even16Nibbles) & 0xff00ffL) << 8)
                    + ((((even32Nibbles >>> 4 | even32Nibbles) & 0xff00ffL) << 16) + (((even48Nibbles >>> 4 | even48Nibbles) & 0xff00ffL) << 24)));
            // evenPart is again ~seed. With seed 4 the bracketed sum is 0x68420019; adding 0x4c60
            // gives 0x68424c79, and XOR with 0x68424c70 sizes the key at 9 bytes to match
            // reportBytes.
            byte[] reportKey = new byte[0x68424c70 ^ (0x68420019 | seed) - (evenPart | 0x6aefe319)
                    + ((0x6aafe308 | evenPart) - seed + (seed & 0x68420019)) + (0x404871 & seed | 0x4c60)];
            reportKey[0] = -88;
            reportKey[1] = -81;
            reportKey[2] = -26;
            reportKey[3] = -78;
            reportKey[4] = -99;
            reportKey[5] = -100;
            reportKey[6] = -49;
            reportKey[7] = -22;
            reportKey[8] = 31;
            reverseBlocks(reportBytes, reportKey);
            // The store value is read again at report time and passed with the decoded name.
            addIntegerThreat(new String(reportBytes, charset).intern(), store.getResult().getValue());
        }
        // setEnabled above already consumed this same flag; here it also triggers the listener
        // notification.
        if (flags.isRootFlag()) {
            ThreatListener listener = store;
            // Read before the message is decoded and handed to onThreat unchanged.
            Integer value = listener.getResult().getValue();
            byte[] messageBytes = new byte[9];
            // For seed 4 oddSeed is 0xfffffffb. Its spread form plus a constant is gathered from
            // odd bits to form the messageBytes index.
            long oddSeed = 0x4b22fbf9 | inverted;
            long oddSum = 6054039666804655360L + ((((oddSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((oddSeed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((oddSeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((oddSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            long odd48 = oddSum >>> 48 & 0xaaaaL;
            long odd48Pairs = (odd48 >>> 2 | odd48 >>> 1) & 0x33333333L;
            long odd48Nibbles = (odd48Pairs >>> 2 | odd48Pairs) & 0xf0f0f0fL;
            long odd32 = oddSum >>> 32 & 0xaaaaL;
            long odd32Pairs = (odd32 >>> 2 | odd32 >>> 1) & 0x33333333L;
            long odd32Nibbles = (odd32Pairs >>> 2 | odd32Pairs) & 0xf0f0f0fL;
            long odd16 = oddSum >>> 16 & 0xaaaaL;
            long odd16Pairs = (odd16 >>> 2 | odd16 >>> 1) & 0x33333333L;
            long odd16Nibbles = (odd16Pairs >>> 2 | odd16Pairs) & 0xf0f0f0fL;
            long odd0 = oddSum & 0xaaaaL;
            long odd0Pairs = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
            long odd0Nibbles = (odd0Pairs >>> 2 | odd0Pairs) & 0xf0f0f0fL;
            messageBytes[(int) (((odd0Nibbles >>> 4 | odd0Nibbles) & 0xff00ffL) + (((odd16Nibbles >>> 4 | odd16Nibbles) & 0xff00ffL) << 8
                    | (((odd32Nibbles >>> 4 | odd32Nibbles) & 0xff00ffL) << 16 | ((odd48Nibbles >>> 4 | odd48Nibbles) & 0xff00ffL) << 24)))
                    + (0xa192000a & seed | 0x502108f) ^ 0xe7b2f2bf] = 17;
            messageBytes[1] = -128;
            messageBytes[2] = -86;
            messageBytes[3] = 89;
            messageBytes[4] = -110;
            messageBytes[5] = 82;
            messageBytes[6] = 40;
            messageBytes[7] = -40;
            messageBytes[8] = -70;
            byte[] messageKey = new byte[9];
            messageKey[0] = 6;
            messageKey[1] = -41;
            long seedLong = seed;
            long evenSum = ((((seedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedLong >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            long even48 = evenSum >>> 48 & 0x5555L;
            long even48Pairs = (even48 | even48 >>> 1) & 0x33333333L;
            long even48Nibbles = (even48Pairs | even48Pairs >>> 2) & 0xf0f0f0fL;
            long even32 = evenSum >>> 32 & 0x5555L;
            long even32Pairs = (even32 >>> 1 | even32) & 0x33333333L;
            long even32Nibbles = (even32Pairs >>> 2 | even32Pairs) & 0xf0f0f0fL;
            long even16 = evenSum >>> 16 & 0x5555L;
            long even16Pairs = (even16 >>> 1 | even16) & 0x33333333L;
            long even16Nibbles = (even16Pairs >>> 2 | even16Pairs) & 0xf0f0f0fL;
            long even0 = evenSum & 0x5555L;
            long even0Pairs = (even0 | even0 >>> 1) & 0x33333333L;
            long even0Nibbles = (even0Pairs | even0Pairs >>> 2) & 0xf0f0f0fL;
            int evenPart = (int) ((even0Nibbles | even0Nibbles >>> 4) & 0xff00ffL | (((even16Nibbles >>> 4 | even16Nibbles) & 0xff00ffL) << 8)
                    + (((even48Nibbles | even48Nibbles >>> 4) & 0xff00ffL) << 24 | ((even32Nibbles >>> 4 | even32Nibbles) & 0xff00ffL) << 16));
            // With seed 4 and evenPart ~4, the inner bracket is 4 - 5 = -1, so the AND leaves
            // 0x3020c00, and the right-hand term is 0x14048002. Their sum 0x17068c02 XORed with
            // 0x17068c00 gives index 2.
            messageKey[0x17068c00 ^ (0x3020c00 & (~evenPart & seed & 0x33bfc624) + 868206116 + evenPart - ((evenPart | seed) & 0x33bfc624))
                    + (0x14048002 | seed + 67143682 - (seed | 0x4008802))] = 117;
            messageKey[3] = -114;
            messageKey[4] = -126;
            messageKey[5] = 29;
            messageKey[6] = -50;
            messageKey[7] = 9;
            messageKey[8] = -56;
            reverseBlocks(messageBytes, messageKey);
            // The store itself is the listener, receiving the value read above together with the
            // decoded message.
            listener.onThreat(value, new String(messageBytes, charset).intern());
        }
    }

    @Override
    public boolean isActive() {
        // Constant false; no field or argument is consulted.
        return false;
    }

    @Override
    public boolean isCompromised() {
        // The store's value is fetched and dropped, and the method answers false either way.
        store.getResult().getValue();
        return false;
    }

    /**
     * Decrypts data in place: 4-byte blocks get 32 rounds with a key of four
     * 16-bit words taken from key, trailing bytes are XORed with key bytes.
     */
    private static void decipherRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // classOffset, and several indexes and shift counts below, come from
        // ClassNameUtils.nameLengthOffset for this class, so that helper fixes their values at run
        // time.
        int classOffset = ClassNameUtils.nameLengthOffset(RaspGuard3.class, 8);
        int bound = (classOffset | 0x954fecc5) - ((0x14decc5 | classOffset) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // The starting state allocates keyWords and zeroes index before the key-loading loop.
        int state = -1740520186;
        int index = 0;
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        // round is declared inside this loop, so each continue blocks after a block is loaded
        // restarts the count at 0 for that block.
        blocks: while (true) {
            int round = 0;
            while (true) {
                int stateLeft;
                int stateRight;
                // Cases that break get their next state from stateRight ^ stateLeft after the
                // switch; the others assign state directly.
                switch (state) {
                    case -2143294076:
                        // Loops over whole 4-byte blocks until index reaches bound, then turns to
                        // the trailing bytes.
                        state = index < bound ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // One round updates v1 from v0, keyWords[2], keyWords[3] and sum, then
                            // updates v0 from the new v1, keyWords[0], keyWords[1] and sum. sum
                            // then advances through ScaleMath.scaleOffset.
                            int mixed0 = (short) ((v0 << ArithmeticHelper.multiplySubtract(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                            short word3 = keyWords[3];
                            int negShift = -(v0 >>> 5);
                            int combined = negShift | word3;
                            int mixed1 = combined - negShift * 2 + (negShift ^ word3 ^ combined);
                            int delta = -XorTerm.apply(mixed1 | ~mixed0, 2, mixed1 - mixed0, 2);
                            v1 = (short) SumMixer.mix(v1, 3, -(TermFolder.fold(v1, -4, 1, delta) | delta & 2), 1);
                            v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x11 & ~v1 & sum) + ((0x11 | v1) & sum)
                                    ^ (v1 >>> 5) + keyWords[1];
                            sum = (short) ScaleMath.scaleOffset(5638, 2, 29227, sum);
                            round++;
                            state = 2093236949;
                            continue;
                        }
                    case -1809249287:
                        {
                            Class<RaspGuard3> type = RaspGuard3.class;
                            byte first = data[index];
                            v0 = (short) (255 - (first | 0xff) + (ClassNameUtils.nameLengthOffset(type, first) + 17) | (data[(1 & index) * 2 + (1 ^ index)]
                                    & (ClassNameUtils.nameLengthOffset(RaspGuard3.class, -8) - 1954201197 ^ 0x8b85418e)) << 8);
                            int negIndex = -index;
                            int orTwo = negIndex | 2;
                            // With n = -index, (n | 2) - 2n + (2 ^ n ^ (n | 2)) reduces to 2 - n,
                            // so v1 is the little-endian pair data[index + 2] and data[index + 3].
                            v1 = (short) (data[orTwo - negIndex * 2 + (2 ^ negIndex ^ orTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                            // sum restarts at this same value for every block.
                            sum = -14624;
                            state = 2093236949;
                            continue blocks;
                        }
                    case -1740520186:
                        keyWords = new short[4];
                        state = 766056152;
                        index = 0;
                        continue;
                    case -1489518479:
                        {
                            // (2 & ~i) * (~2 & i) + (2 & i) * (2 | i) equals 2 * i, so the low
                            // bytes come from key[0], key[2], key[4] and key[6].
                            int low = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                            int high = (key[index * 2 + ((ClassNameUtils.nameLengthOffset(RaspGuard3.class, 8) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                    << ((ClassNameUtils.nameLengthOffset(RaspGuard3.class, 8) | 0xfdfffffe) - 1040108733 ^ 0xc2013349);
                            // (a ^ b) + (a & b) equals a | b, joining the high and low bytes into
                            // one 16-bit key word.
                            keyWords[index] = (short) ((high ^ low) + (low & high));
                            index++;
                            stateLeft = ((ClassNameUtils.nameLengthOffset(RaspGuard3.class, 8) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                            stateRight = -533943416;
                            break;
                        }
                    case -473033593:
                        {
                            int length = data.length;
                            int negIndex = -index;
                            int negLength = -length;
                            int combined = negLength | negIndex;
                            // The index reduces to length - index. Each trailing byte is XORed in
                            // place with key[index % 8] as index counts down from length % 4 to 1,
                            // covering the last length % 4 bytes.
                            data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (data[data.length - index] ^ key[index % 8]);
                            index--;
                            stateLeft = OrMixer.mix(0, -1, 268567684, (ClassNameUtils.nameLengthOffset(RaspGuard3.class, -1) | 0x6d1bd13) & 0x468d5000);
                            stateRight = 836032333;
                            break;
                        }
                    case 766056152:
                        // Exactly four 16-bit key words are filled before block processing starts.
                        if (index < 4) {
                            stateLeft = SignMixer.mix(1913346235, 2, -1913346236, 1);
                            stateRight = -717449014;
                            break;
                        }
                        state = 998066383;
                        continue;
                    case 974072829:
                        // The trailing count is length % 4; a 6-byte array has one whole block and
                        // 2 trailing bytes.
                        index = data.length % 4;
                        state = 1734050766;
                        continue;
                    case 998066383:
                        index = ((ClassNameUtils.nameLengthOffset(RaspGuard3.class, 8) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                        // bound is the end of the last whole block and replaces the value computed
                        // on entry.
                        bound = data.length - data.length % 4;
                        state = -2143294076;
                        continue;
                    case 1314339506:
                        return;
                    case 1734050766:
                        // A zero trailing count ends the method.
                        state = index > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // The block is written back little-endian, v0 into the first two bytes and
                        // v1 into the last two, before index advances by 4.
                        data[index] = (byte) (v0 & 0xff);
                        data[index + 1] = (byte) (v0 >> 8 & 0xff);
                        data[OffsetCalculator.calculateOffset(-1, 2, 2, 2, index)] = (byte) ((ConstMixer.mix(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                & v1);
                        data[index + 3] = (byte) (v1 >> (ClassNameUtils.nameLengthOffset(RaspGuard3.class, 7) + 2092810501 ^ 0x7cbdc0fa) & 0xff);
                        index += 4;
                        state = -2143294076;
                        continue;
                    case 2093236949:
                        // Each block gets 32 rounds before the store case writes it back.
                        state = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        stateLeft = SumMixer.mix(45165696, 3, -TermFolder.fold(45165696, -4, 1, -1811807712), 1);
                        stateRight = -361272203;
                        break;
                }
                state = stateRight ^ stateLeft;
            }
        }
    }

    public final void setEnabled(boolean flag) {
        // verify calls this with the root flag, so the reporter receives that flag under the
        // SeverityTwo instance.
        reporter.applyBit(ShieldBuffer.Severity.SeverityTwo.INSTANCE, flag);
    }

    /**
     * Holds no state: both constructors and reset() have empty bodies, so every instance acts like
     * EMPTY.
     */
    public static final class Placeholder {
        public Placeholder() {}

        public static void reset() {}

        public Placeholder(SyntheticMarker marker) {}
    }
}
