/*
 * Holds an immutable status made of an active flag, a label and a detail text, with copy helpers,
 * component accessors, equals, hashCode and toString. The primary constructor and copy both call
 * getClass on label and on detail, so a null for either throws NullPointerException before any new
 * instance is returned. Text pieces are rebuilt as byte arrays on each call, run through one of
 * three in-place byte transforms (applyCipher, applyInverseCipher, applyKeystream), and then
 * decoded as UTF-8. The two cipher methods are state machines with a step that XORs four-byte
 * little-endian words of the data against key words and a step that XORs the trailing bytes.
 * applyKeystream has a step that runs 32 rounds over each four-byte block and a step that XORs the
 * trailing bytes with key bytes. Many indexes and bytes are derived from the active flag through
 * arithmetic identities, and the ones traced below give the same result for true and false.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;
import unnamed.TextJoiner;

public final class RaspStatus {
    /**
     * Plain flag read by the accessors and equals, and also fed into the index and byte arithmetic
     * in the constructor, copy, equals and toString.
     */
    public final boolean active;
    /**
     * Non-null once construction finishes, because the constructor calls getClass on it before
     * assigning; hashCode calls label.hashCode() and relies on that.
     */
    public final String label;
    /**
     * Non-null for the same reason as label; equals compares it through ObjectEquality.areEqual
     * and hashCode calls its hashCode directly.
     */
    public final String detail;

    /**
     * Work happens in a fixed order: two scratch buffers are transformed, label is checked, then
     * detail, and only then are the fields set, so a failing check throws before any field holds a
     * value.
     */
    public RaspStatus(boolean active, String label, String detail) {
        // Thirteen-byte buffer; slots 0 to 12 all receive a value before the transform, slot 7
        // through the computed index below and slot 12 through a computed byte.
        byte[] encoded = new byte[13];
        encoded[0] = -35;
        encoded[1] = 13;
        encoded[2] = 57;
        encoded[3] = -123;
        encoded[4] = 98;
        encoded[5] = -78;
        encoded[6] = -25;
        // inverted is ~0 = -1 when active is false and ~1 = -2 when it is true; the expressions
        // below combine it with masks whose bit 0 decides whether the two cases differ.
        int inverted = ~(active ? 1 : 0);
        // Index trace: for false, (-1 | 0xd463dfa6) & 0x14009246 = 0x14009246, plus 0x61622800
        // gives 0x7562ba46, and XOR 0x7562ba41 gives 7; for true, bit 0 of both 0x14009246 and
        // 0x202040 is clear, so the sum and the index are again 7.
        encoded[((inverted | 0xd463dfa6) & 0x14009246) + ((active ? 1 : 0) & 0x202040 | 0x61622800) ^ 0x7562ba41] = 99;
        encoded[8] = 121;
        encoded[9] = 94;
        encoded[10] = 7;
        encoded[11] = -34;
        // A second complement turns inverted back into 0 or 1.
        int flag = ~inverted;
        // Slot 12 is computed from the flag instead of being a literal, so it changes along with
        // the constants in this expression.
        encoded[12] = (byte) ((-1479356379 - (flag | 0xa7d2d026) & 0x5f2932)
                + (((active ? 1 : 0) | 0x412da910) - ((active ? 1 : 0) ^ 0x412da910) | 0x41208004) ^ 0xbe8056e5);
        // The key has the same length as the data; applyCipher indexes key with positions taken
        // from the data, so a shorter non-empty key would throw ArrayIndexOutOfBoundsException.
        byte[] key = new byte[13];
        key[0] = -80;
        // Index trace: for false, -1 OR anything is -1, AND 0x264a0800 gives 0x264a0800, plus
        // 0x1000c9 gives 0x265a08c9, XOR 0x265a08c8 gives 1; for true, 0x3569bc9b has bit 0 set so
        // the first term is unchanged and 1 & 0x2020048 is 0, so slot 1 is filled again.
        key[((inverted | 0x3569bc9b) & 0x264a0800) + ((active ? 1 : 0) & 0x2020048 | 0x1000c9) ^ 0x265a08c8] = 108;
        key[2] = 85;
        // Key slot 3 is derived from the flag through masked terms rather than written as a
        // literal.
        key[3] = (byte) ((-490181600 - (flag | 0xe2c86c21) & 0x86220089) + ((active ? 1 : 0) & 0x4220088 | 0x41008800)
                ^ 0x38dd777b);
        key[4] = 3;
        key[5] = -64;
        key[6] = -126;
        // upperPart and lowerPart are two flag-derived terms combined for key slot 7.
        int upperPart = ((active ? 1 : 0) | 0x67cf1edf) - 1741627103 | 0x10102030;
        int lowerPart = -((0x435f1ecf | inverted) & 0xca21c101);
        int combined = lowerPart | upperPart;
        // With combined = lower | upper, the sum combined - 2*lower + (lower ^ upper ^ combined)
        // equals upper - lower, since lower ^ upper ^ (lower | upper) is lower & upper and (a | b)
        // + (a & b) = a + b; the difference is then XORed with a constant.
        key[7] = (byte) (combined - lowerPart * 2 + (lowerPart ^ upperPart ^ combined) ^ 0xda31e113);
        key[8] = 9;
        key[9] = 55;
        key[10] = 82;
        key[11] = -84;
        key[12] = -65;
        // Both arrays are passed by reference, so the transform rewrites encoded in place, and any
        // key byte the transform writes lands in this local key array.
        RaspStatus.applyCipher(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Null check for label: calling getClass on a null reference throws NullPointerException,
        // which aborts construction here.
        label.getClass();
        // Twenty-three-byte buffer; slots 12, 16 and 20 are computed and the rest are literals.
        byte[] encoded2 = new byte[23];
        encoded2[0] = -1;
        encoded2[1] = 21;
        encoded2[2] = 14;
        encoded2[3] = -95;
        encoded2[4] = 93;
        encoded2[5] = 27;
        encoded2[6] = 98;
        encoded2[7] = 1;
        encoded2[8] = 103;
        encoded2[9] = 44;
        encoded2[10] = 120;
        encoded2[11] = 121;
        // 0x40808259 has bit 0 set, so masked is exactly 0 or 1; slot 12 then comes from
        // BitMixer.mix over masked and two flag-derived masks.
        int masked = (active ? 1 : 0) & 0x40808259;
        encoded2[12] = (byte) (BitMixer.mix(masked, -masked - 1 | 0xdfffe9df, 536876577, (inverted | 0x993d3c26) & 0xc8a8a059)
                ^ 0xe8a8b66a);
        encoded2[13] = 92;
        encoded2[14] = 23;
        encoded2[15] = -9;
        long flagBits = (long) (active ? 1 : 0);
        // Bit spread: multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201,
        // multiplying by 0x0102040810204081 and taking bits 49 up, AND 0x5555, puts the byte's
        // eight bits on the even positions of a 16-bit lane; the four lanes sit at shifts 48, 32,
        // 16 and 0 before a 64-bit constant is added.
        long spread1 = 6148914691236517205L + ((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flagBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Gathering the even bits back: each lane is masked with 0x5555, then the >>>1, >>>2 and
        // >>>4 folds with masks 0x33333333, 0x0f0f0f0f and 0xff00ff compress its eight spread bits
        // into one byte.
        long top1 = spread1 >>> 48 & 0x5555L;
        long top1Pairs = (top1 >>> 1 | top1) & 0x33333333L;
        long top1Nibbles = (top1Pairs >>> 2 | top1Pairs) & 0xf0f0f0fL;
        long upper1 = spread1 >>> 32 & 0x5555L;
        long upper1Pairs = (upper1 >>> 1 | upper1) & 0x33333333L;
        long upper1Nibbles = (upper1Pairs >>> 2 | upper1Pairs) & 0xf0f0f0fL;
        long lower1 = spread1 >>> 16 & 0x5555L;
        long lower1Pairs = (lower1 >>> 1 | lower1) & 0x33333333L;
        long lower1Nibbles = (lower1Pairs >>> 2 | lower1Pairs) & 0xf0f0f0fL;
        long bottom1 = spread1 & 0x5555L;
        long bottom1Pairs = (bottom1 >>> 1 | bottom1) & 0x33333333L;
        long bottom1Nibbles = (bottom1Pairs >>> 2 | bottom1Pairs) & 0xf0f0f0fL;
        // The four gathered bytes are reassembled at shifts 0, 8, 16 and 24 into an int, masked
        // and offset with flag-derived terms, and the result seeds a second spread.
        long mixed = (((int) (((bottom1Nibbles >>> 4 | bottom1Nibbles) & 0xff00ffL)
                + ((((lower1Nibbles >>> 4 | lower1Nibbles) & 0xff00ffL) << 8)
                + ((((upper1Nibbles >>> 4 | upper1Nibbles) & 0xff00ffL) << 16)
                + (((top1Nibbles >>> 4 | top1Nibbles) & 0xff00ffL) << 24)))) | 0x5e77d02f)
                & 0x1412803a) + ((0x97ffdcef | (active ? 1 : 0)) + 1744839441 | 0x68403300);
        // Same spread as above applied to mixed, with a different constant added to the packed
        // lanes.
        long spread2 = ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4613168508267676932L;
        long top2 = spread2 >>> 48 & 0x5555L;
        long top2Pairs = (top2 >>> 1 | top2) & 0x33333333L;
        long top2Nibbles = (top2Pairs >>> 2 | top2Pairs) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0x5555L;
        long upper2Pairs = (upper2 >>> 1 | upper2) & 0x33333333L;
        long upper2Nibbles = (upper2Pairs >>> 2 | upper2Pairs) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0x5555L;
        long lower2Pairs = (lower2 >>> 1 | lower2) & 0x33333333L;
        long lower2Nibbles = (lower2Pairs >>> 2 | lower2Pairs) & 0xf0f0f0fL;
        long bottom2 = spread2 & 0x5555L;
        long bottom2Pairs = (bottom2 >>> 1 | bottom2) & 0x33333333L;
        long bottom2Nibbles = (bottom2Pairs >>> 2 | bottom2Pairs) & 0xf0f0f0fL;
        // Only the low eight bits of the reassembled value survive the byte cast, so only the
        // bottom lane decides slot 16.
        encoded2[16] = (byte) (int) ((bottom2Nibbles >>> 4 | bottom2Nibbles) & 0xff00ffL
                | (((lower2Nibbles >>> 4 | lower2Nibbles) & 0xff00ffL) << 8)
                + (((upper2Nibbles >>> 4 | upper2Nibbles) & 0xff00ffL) << 16
                | ((top2Nibbles >>> 4 | top2Nibbles) & 0xff00ffL) << 24));
        encoded2[17] = -73;
        encoded2[18] = -2;
        encoded2[19] = 101;
        // Index trace: 894451713 is 0x35504001; for false the flag terms are 0 and (-1 |
        // 0xf3b988e2) & 0xc08919b0 is 0xc08919b0, so the sum is 0xf5d959b1 and XOR 0xf5d959a5
        // gives 20; for true the +1 and -1 from 0x21401111 and 0x21400001 cancel and bit 0 of both
        // masks is clear, so slot 20 is written again.
        encoded2[0xf5d959a5 ^ (0x21401111 & (active ? 1 : 0)) + 894451713 - (0x21400001 & (active ? 1 : 0))
                + ((inverted - (active ? 1 : 0) + (active ? 1 : 0) | 0xf3b988e2) & 0xc08919b0)] = 0;
        encoded2[21] = -48;
        encoded2[22] = 89;
        // The key argument is a new empty array, so applyCipher returns at once and encoded2 keeps
        // exactly the bytes written above.
        RaspStatus.applyCipher(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        // Null check for detail, done after label, so a call with both null fails on label first.
        detail.getClass();
        // Fields are assigned only after both checks pass.
        this.active = active;
        this.label = label;
        this.detail = detail;
    }

    // Transforms data in place with key: whole 32-bit words first, then the trailing bytes.
    public static void applyCipher(byte[] data, byte[] key) {
        // With a non-empty key, key must be at least as long as data, because both the word step
        // and the tail step index key with positions computed from data's length.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source aliases the caller's array; target later takes the same reference, so every write
        // lands in data itself.
        byte[] source = data;
        byte[] target = null;
        // Current dispatch state; each pass converts it into a case label through highBit, folded,
        // scrambled and ScaledDifference.compute.
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            // highBit is state << 24: when bit 24 is set the first product is state * 0x1000000
            // and the second is zero, otherwise the first is zero and the second is (state with
            // bit 24 clear) * 0x1000000, the same shift.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // shifted and highBit share no bits, so this expression reduces to highBit + shifted,
            // which is state rotated right by eight bits.
            int folded = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
            int scrambled = -1081514022 - (folded & 2 | -10362931 - folded);
            int op = ScaledDifference.compute(scrambled | 0xe67a7917, 2, scrambled, -428181225);
            // Default next state for the pass: a case that continues without assigning keeps it,
            // while a break reaches the assignment after the switch and replaces it.
            state = 2100390411;
            // flag is reset to 1 on every pass and is cleared only inside a case.
            int flag = 1;
            switch (op) {
                case -1819084085:
                    {
                        // Tail step: with negIndex = -tailIndex, the read index (readLen & ~index)
                        // - (~readLen & index) and the write index 2*(len | negIndex) - (len ^
                        // negIndex) both reduce to len - tailIndex; for length 7 and tailIndex 3
                        // that is slot 4.
                        int len = target.length;
                        int negIndex = 0 - tailIndex;
                        int readLen = target.length;
                        int index = 0 - negIndex;
                        byte current = target[(readLen & ~index) - (~readLen & index)];
                        int keyLen = target.length;
                        // (a | b) - (c & ~b & a) + ((b | c) & a) equals a + b for any c, so the
                        // key byte comes from the same position len - tailIndex, computed from
                        // data's length.
                        byte keyByte = keyBytes[(keyLen | negIndex) - (0x9bfb9859 & ~negIndex & keyLen)
                                + ((negIndex | 0x9bfb9859) & keyLen)];
                        // 2*(k | c) - k - c equals k ^ c, so the trailing data byte is XORed with
                        // the key byte at the same position.
                        target[(len | negIndex) * 2 - (len ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // remainder becomes tailIndex - 1: for 3, (2 | 2) = 2 gives 2; for 2, (3 |
                        // 2) = 3 gives 1; for 1, (4 | 0) = 4 gives 0.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long tail = tailIndex;
                        // The -1/0/1 comparison shifted right 31 keeps only its sign bit, so below
                        // is 1 exactly when tailIndex < 2; then the loop continues with the state
                        // set here, otherwise the break lets the assignment after the switch
                        // decide.
                        int below = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Setup step: negRemainder is -(length % 4) and the test expression equals
                        // len + negRemainder by the same identity, the number of bytes in whole
                        // words; length 3 gives 0 and clears flag, length 9 gives 8.
                        int len = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((len | negRemainder) - (0x3831aa16 & ~negRemainder & len) + ((negRemainder | 0x3831aa16) & len) <= 0) {
                            flag = 0;
                        }
                        // When flag is still 1 the second assignment overrides the first, so the
                        // state chosen depends only on whether at least one whole word exists.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // The working references are set here; word and tail steps read keyBytes
                        // and target, so they must not run before this case.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Rewrites key slot len - tailIndex: both key indexes reduce to len -
                        // tailIndex, and with n = -k and m = n | o the value m - 2n + (o ^ n ^ m)
                        // equals o - n, which is twice the key byte because both reads hit the
                        // same slot.
                        int len = target.length;
                        int negIndex = 0 - tailIndex;
                        int keyIndex = (len | negIndex) - (0xe14783f0 & ~negIndex & len) + ((negIndex | 0xe14783f0) & len);
                        byte keyByte = keyBytes[keyIndex];
                        int otherLen = target.length;
                        byte otherByte = keyBytes[(negIndex | otherLen) * 2 - (otherLen ^ negIndex)];
                        int negKey = 0 - (byte) keyByte;
                        int merged = negKey | otherByte;
                        // The store goes into the caller's key array, so the key is changed by
                        // this step when it runs.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negKey))
                                + (byte) (otherByte ^ negKey ^ merged));
                        state = -1057239115;
                        continue;
                    }
                // The only return inside the loop; every other case continues or breaks.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Word step: when offset is a multiple of four, ~offset ends in binary 11,
                        // so OR 0xfffffffc gives -1 and index3 is offset + 3.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // Same multiply-by-mask shift as highBit: keyWord is keyTop << 24, and
                        // only the byte's own eight bits stay inside the int after the shift.
                        int keyWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit1 = offset & 2;
                        // For a multiple of four, offset & 2 and offset & 1 are zero, so index2 is
                        // offset + 2 and index1 is offset + 1.
                        int index2 = offset + 2 - offsetBit1;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of ~keyByte2 is always set and the
                        // product is keyByte2 << 16; the 0x100 form below gives keyByte1 << 8 the
                        // same way.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        // keyWord and keyShift2 share no bits, so this reduces to keyWord +
                        // keyShift2; the same holds for keyWord1, which ends up holding key bytes
                        // offset+3, +2 and +1 in bits 31 to 8.
                        int keyWord2 = ~((keyWord | (~keyShift2 | 0x1bdaa809)) - (keyShift2 & 0x1bdaa809 | keyWord));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyWord1 = ~((keyWord2 | (~keyShift1 | 0x4f34c9ef)) - (keyShift1 & 0x4f34c9ef | keyWord2));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // The lowest key byte is merged in through BitMixer.mix to form the 32-bit
                        // key value.
                        int keyValue = BitMixer.mix(keyWord1, keyByte0, 1, -1 - keyWord1 | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        // The data side mirrors the key side, except that bytes offset+3 and
                        // offset+2 are merged through MaskedSum.compute.
                        int dataWord2 = MaskedSum.compute(~dataWord & 0x622bed86 & dataShift2, dataShift2, dataWord,
                                (dataWord | 0x622bed86) & dataShift2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataWord1 = ~((dataWord2 | (~dataShift1 | 0x853f6546)) - (dataShift1 & 0x853f6546 | dataWord2));
                        int dataByte0 = target[offset] & 0xff;
                        int dataValue = BitMixer.mix(dataWord1, dataByte0, 1, -1 - dataWord1 | -1 - dataByte0);
                        double keyAsDouble = keyValue;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the key value is shifted by zero places.
                        int shiftedKey = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so the data word is XORed with the key
                        // word.
                        int result = shiftedKey + dataValue - (shiftedKey & dataValue) * 2;
                        // The result is written back little-endian: the low byte goes to offset
                        // and the high byte to offset + 3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // With offset & 2 equal to 0 this is -11 - (-15 - offset) = offset + 4,
                        // the next word.
                        offset = -11 - (-15 - offset | offsetBit1);
                        int len = target.length;
                        int tailLength = LengthRemainder.compute(target.length, 4, 0, 0);
                        long position = offset;
                        // 2*(a & ~b) - (a ^ b) equals a - b, so limit is the data length minus the
                        // value LengthRemainder.compute returns.
                        long limit = (len & ~tailLength) * 2 - (len ^ tailLength);
                        // more is 1 exactly when the new offset is still below limit, read from
                        // the sign bit of the comparison.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            // As in setup, when more is 1 the second assignment overrides the
                            // first, so only the comparison decides the next state.
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        // The key index reduces to len - remainder by the same identity as in the
                        // setup test.
                        int len = target.length;
                        int negRemainder = 0 - remainder;
                        double keyAsDouble = (byte) keyBytes[(len | negRemainder) - (0x310b7971 & ~negRemainder & len)
                                + ((negRemainder | 0x310b7971) & len)];
                        // The NaN comparison always yields 1, which is never <= -1, so flag stays
                        // 1 and the next state is -1057239115.
                        if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        // tailIndex takes remainder, handing the position count to the tail and
                        // key steps.
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Remainder step: none is 1 only when length % 4 is 0, so a length of 8
                        // gives none = 1 and a length of 9 gives 0.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int none = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        // When trailing bytes exist, the state set here is replaced by the
                        // assignment after the switch, because the code then reaches break.
                        if (none == 0) {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any label not listed routes to state -897645243.
                    state = -897645243;
                    continue;
            }
            // Common next state for every case that leaves the switch with break.
            state = -2079636786;
        }
    }

    // Transforms data in place with key: whole 32-bit words first, then the trailing bytes.
    public static void applyInverseCipher(byte[] data, byte[] key) {
        // Same length rule as applyCipher: with a non-empty key, key must cover every position
        // computed from data's length.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting dispatch state, converted each pass through highBit, BitMixer.mix and the steps
        // below.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // highBit is state << 24 by the multiply-by-mask shift.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = BitMixer.mix(shifted, highBit, 1, -1 - shifted | -1 - highBit);
            // (a ^ c) + 2*(a & c) equals a + c, so scrambled is mixed + 0xf3f8baed with int
            // wrap-around.
            int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Default next state; cases that continue without assigning keep it, and break
            // replaces it with the value after the switch.
            state = 1621215041;
            // 814310662 is 0x30896506, the negation of 0xcf769afa as an int, so the label is
            // scrambled + c - 2*(scrambled & c) = scrambled ^ 0xcf769afa.
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // The key index (len & ~index)*2 - (len ^ index) reduces to len -
                        // remainder.
                        int len = target.length;
                        int index = 0 - (0 - remainder);
                        double keyAsDouble = (byte) keyBytes[(len & ~index) * 2 - (len ^ index)];
                        // A comparison with NaN is always false, so flag stays 1, the next state
                        // is 1565752577, and the later flag == 0 assignment does not apply.
                        if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // Word step: for a multiple of four, offset | 0xfffffffc is -4, so index3
                        // is offset - 1 + 4 = offset + 3.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // ~offset OR 0xfffffffd is -1 when offset is a multiple of four, so index2
                        // is offset + 2.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        // keyWord and keyShift2 share no bits, so this is keyWord + keyShift2.
                        int keyWord2 = ~((keyWord | (~keyShift2 | 0xb46b5cf6)) - (keyShift2 & 0xb46b5cf6 | keyWord));
                        // index1 comes from MaskedSum.compute over offset.
                        int index1 = MaskedSum.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // a + b - (a & b) is a | b and (x & ~k) + k is x | k, so keyValue is
                        // keyShift1 | keyWord2 | keyByte0, the little-endian word of the four key
                        // bytes when index1 is offset + 1.
                        int keyValue = (keyShift1 + keyWord2 - (keyShift1 & keyWord2) & ~keyByte0) + keyByte0;
                        byte dataTop = (byte) target[index3];
                        int dataWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        // Same disjoint-lane identity as on the key side: dataWord2 is dataWord +
                        // dataShift2.
                        int dataWord2 = ~((dataWord | (~dataShift2 | 0xaf2f3113)) - (dataShift2 & 0xaf2f3113 | dataWord));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        // Byte offset+1 is merged into the data word through BitMixer.mix.
                        int dataWord1 = BitMixer.mix(dataShift1, dataWord2, 1, -1 - dataShift1 | -1 - dataWord2);
                        // x - 1 - (~y | x) equals x + (y & ~x), which is x | y, so the lowest data
                        // byte is ORed into the word.
                        int dataValue = dataWord1 - 1 - (~(target[offset] & 0xff) | dataWord1);
                        double keyAsDouble = keyValue;
                        // NaN comparison again yields 1, and 1 >>> 31 is 0, so the shift is by
                        // zero.
                        int shiftedKey = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + 2*(a & c) equals a + c, so the key word is increased by
                        // 0xe715d017 with int wrap-around; this step has no counterpart in
                        // applyCipher.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // The salted key word is XORed into the data word, which is then stored
                        // back little-endian.
                        int result = salted + dataValue - (salted & dataValue) * 2;
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + 2*(offset & 4) equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int len = target.length;
                        int tailLength = LengthRemainder.compute(target.length, 4, 0, 0);
                        long position = offset;
                        // limit is the length minus the LengthRemainder.compute value; when the
                        // new offset is below it the state becomes 1910359311, otherwise it stays
                        // at the pass default 1621215041.
                        long limit = (len & ~tailLength) * 2 - (len ^ tailLength);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // none is 1 only when the length is a multiple of four; then the loop
                        // continues with 986083301, otherwise break selects the state after the
                        // switch.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int none = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 986083301;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int len = target.length;
                        int negIndex = 0 - tailIndex;
                        // The two key positions come from IndexBlend.compute and
                        // WeightedSum.compute.
                        int index = IndexBlend.compute(0, len & 2 | MaskTerm.compute(negIndex, -4, 1, len), negIndex * 3, 1);
                        byte current = keyBytes[index];
                        int otherLen = target.length;
                        int posIndex = 0 - negIndex;
                        int merged = posIndex | otherLen;
                        byte otherByte = keyBytes[WeightedSum.compute(posIndex, 2, merged, otherLen ^ posIndex ^ merged)];
                        // (a ^ b) + 2*(a & b) equals a + b, so the key slot receives the byte sum
                        // of the two key bytes, written into the caller's key array.
                        keyBytes[index] = (byte) ((byte) (otherByte ^ current) + (byte) (2 * (byte) (otherByte & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Tail step: the read index reduces to len - tailIndex by the a + b
                        // identity.
                        int len = target.length;
                        int negIndex = 0 - tailIndex;
                        int readLen = target.length;
                        int notNegIndex = ~negIndex;
                        byte current = target[(readLen | negIndex) - (0xd8e528c6 & notNegIndex & readLen)
                                + ((negIndex | 0xd8e528c6) & readLen)];
                        int keyLen = target.length;
                        // notNegIndex is -negIndex - 1, so (keyLen ^ notNegIndex) is -(keyLen ^
                        // negIndex) - 1 and the whole index becomes 2*(keyLen | negIndex) -
                        // (keyLen ^ negIndex) = len - tailIndex.
                        byte keyByte = keyBytes[(keyLen ^ notNegIndex) + (keyLen | negIndex) * 2 + 1];
                        // (k - c) + 2*(~k & c) equals k ^ c, so the trailing byte is XORed with
                        // the key byte at the same position.
                        target[(len | negIndex) * 2 - (len ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~t + 2t equals t - 1, so remainder counts down from tailIndex.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tail = tailIndex;
                        // below is 1 only when tailIndex < 2; otherwise break hands control to the
                        // state after the switch.
                        int below = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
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
                        int len = data.length;
                        // 0 - (0 - x) is x, so tailLength is length % 4, and (len & ~t) - (~len &
                        // t) is len - t, the byte count in whole words.
                        int tailLength = 0 - (0 - data.length % 4);
                        if ((len & ~tailLength) - (~len & tailLength) <= 0) {
                            flag = 0;
                        }
                        // Length 3 clears flag and selects 1621215041; length 8 keeps flag and
                        // selects 1910359311.
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // The working references are set here; the word and tail steps read them.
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

    // Block transform over data in four-byte blocks; the trailing bytes are mixed against key.
    public static void applyKeystream(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // limit starts from ClassNameUtils.nameLengthOffset and is reassigned to the whole-word
        // length in state 998066383.
        int classHash = ClassNameUtils.nameLengthOffset(RaspStatus.class, 8);
        int limit = (classHash | 0x954fecc5) - ((0x14decc5 | classHash) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // keys holds four 16-bit key words; v0 and v1 hold the two halves of the current block, v2
        // is reset per block and advanced each round, and round counts rounds.
        short[] keys = null;
        int state = -1740520186;
        int index = 0;
        short v0 = 0;
        short v1 = 0;
        short v2 = 0;
        int round = 0;
        while (true) {
            int mask;
            int base;
            switch (state) {
                case -2143294076:
                    // Block loop test: blocks are processed while index is below limit, then
                    // control moves to the tail.
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // v0 + v2 binds tighter than ^, and the shift amount comes from
                        // ScaledDifference.compute.
                        int mixed = (short) ((v0 << ScaledDifference.compute(-1985986387, 2, -1985986391, -1985986387)) + keys[2])
                                ^ v0 + v2;
                        short key3 = keys[3];
                        // v0 is promoted to a sign-extended int before >>> 5, so a negative v0
                        // gives a large value here before any truncation.
                        int negShift = -(v0 >>> 5);
                        int merged = negShift | key3;
                        // With merged = negShift | key3, merged - 2*negShift + (negShift ^ key3 ^
                        // merged) equals key3 - negShift, i.e. keys[3] + (v0 >>> 5).
                        int combined = merged - negShift * 2 + (negShift ^ key3 ^ merged);
                        int delta = -DiffOfProduct.diffOfProduct(combined | ~mixed, 2, combined - mixed, 2);
                        v1 = (short) WeightedSum.compute(v1, 3, -(MaskTerm.compute(v1, -4, 1, delta) | delta & 2), 1);
                        // The middle term (v2 | v1) - (0x12 & ~v1 & v2) + ((0x12 | v1) & v2)
                        // reduces to v1 + v2, so v0 decreases by ((v1 << 4) + keys[0]) ^ (v1 + v2)
                        // ^ ((v1 >>> 5) + keys[1]), truncated to 16 bits by the compound
                        // assignment.
                        v0 -= (short) ((v1 << 4) + keys[0]) ^ (v2 | v1) - (0x12 & ~v1 & v2) + ((0x12 | v1) & v2)
                                ^ (v1 >>> 5) + keys[1];
                        // v2 moves to its next value through AffineStep.compute.
                        v2 = (short) AffineStep.compute(5638, 2, 29227, v2);
                        // The break leads to state 2093236949, which runs another round while
                        // round is below 32.
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<RaspStatus> owner = RaspStatus.class;
                        // Loading a block: the high byte of v0 is read from (1 & index)*2 + (1 ^
                        // index), which equals index + 1.
                        byte first = data[index];
                        v0 = (short) (255 - (first | 0xff) + (ClassNameUtils.nameLengthOffset(owner, first) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)]
                                & (ClassNameUtils.nameLengthOffset(RaspStatus.class, -10) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int merged = negIndex | 2;
                        // With merged = -index | 2, merged - 2*(-index) + (-index ^ 2 ^ merged)
                        // equals 2 + index, so v1 is data[index+2] | data[index+3] << 8,
                        // little-endian.
                        v1 = (short) (data[merged - negIndex * 2 + (negIndex ^ 2 ^ merged)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // v2 and round are reset for each block, so blocks do not depend on each
                        // other.
                        v2 = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    // Starts by allocating the four key words and counting index up from 0.
                    keys = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // (~i & 2)*(~2 & i) + (2 & i)*(2 | i) traced for i = 0, 1, 2, 3 gives 0,
                        // 2, 4, 6, so low is key[2*index].
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2 + ((ClassNameUtils.nameLengthOffset(RaspStatus.class, 8) | 0xfff7dfff)
                                - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassNameUtils.nameLengthOffset(RaspStatus.class, 8) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (a ^ b) + (a & b) equals a | b, so each key word is high | low.
                        keys[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        mask = ((ClassNameUtils.nameLengthOffset(RaspStatus.class, 8) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        base = -533943416;
                        state = base ^ mask;
                        continue;
                    }
                case -473033593:
                    {
                        // The write index merged - 2*negLen + (negLen ^ negIndex ^ merged) equals
                        // negIndex - negLen, i.e. len - index, the same slot that is read.
                        int len = data.length;
                        int negIndex = -index;
                        int negLen = -len;
                        int merged = negLen | negIndex;
                        // index is length % 4, at most 3 here, so index % 8 equals index; for
                        // length 6 the bytes at 4 and 5 are XORed with key[2] and key[1].
                        data[merged - negLen * 2 + (negLen ^ negIndex ^ merged)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        mask = BitMixer.mix(2, -3, 268567684,
                                (ClassNameUtils.nameLengthOffset(RaspStatus.class, 8) | 0x6d1bd13) & 0x468d5000);
                        base = 836032333;
                        state = base ^ mask;
                        continue;
                    }
                case 766056152:
                    // Four key words are built; once index reaches 4 the block setup state
                    // follows.
                    if (index < 4) {
                        mask = OffsetProduct.compute(1913346235, 2, -1913346236, 1);
                        base = -717449014;
                        state = base ^ mask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // Tail count: index starts at length % 4 and counts down to 0.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassNameUtils.nameLengthOffset(RaspStatus.class, 8) | 0x12b95885) & 0x16208a48) - 1996488432
                            ^ 0x9f208b58;
                    // Blocks cover only the whole-word part; for length 13 the limit is 12 and one
                    // trailing byte is left for the tail step.
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    // With no trailing bytes the method returns straight after the blocks.
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // v0 is stored little-endian at index and index + 1; v1 goes to a slot from
                    // IndexOffset.compute and to index + 3, with a mask and shift from
                    // ConstantMask and ClassNameUtils.
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[IndexOffset.compute(-1, 2, 2, 2, index)] = (byte) ((ConstantMask.compute(678986011, -276825602, 2,
                            -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassNameUtils.nameLengthOffset(RaspStatus.class, 6) + 2092810503 ^ 0x7cbdc0fa)
                            & 0xff);
                    // Advancing by 4 and returning to the loop test processes the next block.
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Exactly 32 rounds per block: round is reset on load and increased once per
                    // round.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // Any state not listed gets a next state from WeightedSum and MaskTerm.
                    mask = WeightedSum.compute(45165696, 3, -MaskTerm.compute(45165696, -4, 1, -1811807712), 1);
                    base = -361272203;
                    state = base ^ mask;
                    continue;
            }
            state = 2093236949;
        }
    }

    // Bits of mask select which values are taken from status.
    public static RaspStatus copy$default(RaspStatus status, boolean active, String label, String detail, int mask,
            Object unused) {
        // Example: mask 3 takes active and label from status and keeps the given detail; mask 0
        // uses all three arguments.
        if ((mask & 1) != 0) {
            active = status.active;
        }
        if ((mask & 2) != 0) {
            label = status.label;
        }
        if ((mask & 4) != 0) {
            detail = status.detail;
        }
        // The result goes through copy, so the null checks on label and detail still apply.
        return status.copy(active, label, detail);
    }

    /**
     * Builds a new instance from the arguments alone; the receiver's fields are not read, which is
     * why copy$default fills in unchanged values first.
     */
    public final RaspStatus copy(boolean active, String label, String detail) {
        byte[] encoded = new byte[13];
        encoded[0] = 106;
        encoded[1] = -108;
        encoded[2] = 103;
        encoded[3] = 53;
        encoded[4] = -27;
        encoded[5] = 55;
        encoded[6] = -120;
        int inverted = ~(active ? 1 : 0);
        int blended = ((0xfcda5805 | inverted) & 0xc8f00819) + (0x1121425c & (active ? 1 : 0) | 0x11095244);
        // Slot index comes from DiffOfProduct.diffOfProduct over a flag-derived value.
        encoded[DiffOfProduct.diffOfProduct(~blended | 0xd9f95a5a, 2, -637969830 - blended, 2)] = -97;
        encoded[8] = 92;
        encoded[9] = -49;
        encoded[10] = -72;
        encoded[11] = 102;
        encoded[12] = -33;
        // The key is a new empty array, so applyKeystream returns at once and encoded keeps its
        // literal bytes.
        RaspStatus.applyKeystream(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Null check for label, before any further work.
        label.getClass();
        byte[] encoded2 = new byte[23];
        encoded2[0] = 97;
        encoded2[1] = -2;
        encoded2[2] = 89;
        encoded2[3] = 126;
        encoded2[4] = 86;
        encoded2[5] = 2;
        encoded2[6] = 21;
        encoded2[7] = -125;
        encoded2[8] = 3;
        encoded2[9] = 53;
        encoded2[10] = -91;
        encoded2[11] = 59;
        encoded2[12] = -65;
        encoded2[13] = 60;
        encoded2[14] = -78;
        encoded2[15] = 87;
        encoded2[16] = 78;
        encoded2[17] = 105;
        // seed is a flag-derived value that feeds the spread-and-gather sequence for the computed
        // slot below.
        long seed = ((0x99a3bccf | inverted) & 0x10850897) + ((active ? 1 : 0) & 0x48169030 | 0x48329020);
        long spread1 = 1243069454745617425L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top1 = spread1 >>> 48 & 0x5555L;
        long top1Pairs = (top1 >>> 1 | top1) & 0x33333333L;
        long top1Nibbles = (top1Pairs >>> 2 | top1Pairs) & 0xf0f0f0fL;
        long upper1 = spread1 >>> 32 & 0x5555L;
        long upper1Pairs = (upper1 >>> 1 | upper1) & 0x33333333L;
        long upper1Nibbles = (upper1Pairs >>> 2 | upper1Pairs) & 0xf0f0f0fL;
        long lower1 = spread1 >>> 16 & 0x5555L;
        long lower1Pairs = (lower1 >>> 1 | lower1) & 0x33333333L;
        long lower1Nibbles = (lower1Pairs >>> 2 | lower1Pairs) & 0xf0f0f0fL;
        long bottom1 = spread1 & 0x5555L;
        long bottom1Pairs = (bottom1 >>> 1 | bottom1) & 0x33333333L;
        long bottom1Nibbles = (bottom1Pairs >>> 2 | bottom1Pairs) & 0xf0f0f0fL;
        int maskA = (0x8fc4d254 | inverted) & 0x85d10088;
        int maskB = (active ? 1 : 0) & 0x132089 | 0x22a401;
        // Slot index is the reassembled int from the even bits of the four lanes; the stored byte
        // is (maskB & maskA)*2 + (maskB ^ maskA), which is maskA + maskB, XORed with a constant.
        encoded2[(int) ((bottom1Nibbles >>> 4 | bottom1Nibbles) & 0xff00ffL
                | (((lower1Nibbles >>> 4 | lower1Nibbles) & 0xff00ffL) << 8
                | (((upper1Nibbles >>> 4 | upper1Nibbles) & 0xff00ffL) << 16)
                + (((top1Nibbles >>> 4 | top1Nibbles) & 0xff00ffL) << 24)))] = (byte) ((maskB & maskA) * 2
                + (maskB ^ maskA) ^ 0x85f3a49c);
        encoded2[19] = -15;
        encoded2[20] = 2;
        encoded2[21] = -82;
        encoded2[22] = 98;
        // Key of the same length as encoded2; applyKeystream reads key words from key[2*index] and
        // further slots, and trailing bytes from key[index % 8].
        byte[] key = new byte[23];
        key[0] = -34;
        key[1] = 12;
        key[2] = -63;
        key[3] = 107;
        int flagMask = 0x800aaada & (active ? 1 : 0);
        // Key slot 4 is derived from the flag through masked terms.
        key[4] = (byte) (0x920efed3 ^ (~flagMask & (active ? 1 : 0) & 0x100e0292) + 269353618 + flagMask
                - ((flagMask | (active ? 1 : 0)) & 0x100e0292) + (720459431 + inverted - (0x2af156a7 & inverted) & 0x8200fc6d));
        key[5] = 9;
        key[6] = -4;
        key[7] = 50;
        key[8] = -69;
        key[9] = -31;
        key[10] = 93;
        key[11] = -1;
        key[12] = 18;
        key[13] = -75;
        key[14] = -24;
        key[15] = 34;
        key[16] = -29;
        key[17] = 108;
        // inverted - flag + flag equals inverted.
        int invertedCopy = inverted - (active ? 1 : 0) + (active ? 1 : 0);
        int indexBase = 1889881629 + invertedCopy - (0x70a54e1d & invertedCopy) & 0xe0008e1e;
        long flagBits = (long) (active ? 1 : 0);
        long spread2 = ((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4611690434744287236L;
        // Here the odd bits are gathered: each lane is masked with 0xaaaa and the >>>2 | >>>1 step
        // moves them down before the usual folds.
        long top2 = spread2 >>> 48 & 0xaaaaL;
        long top2Pairs = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long top2Nibbles = (top2Pairs | top2Pairs >>> 2) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0xaaaaL;
        long upper2Pairs = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upper2Nibbles = (upper2Pairs >>> 2 | upper2Pairs) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0xaaaaL;
        long lower2Pairs = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lower2Nibbles = (lower2Pairs >>> 2 | lower2Pairs) & 0xf0f0f0fL;
        long bottom2 = spread2 & 0xaaaaL;
        long bottom2Pairs = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottom2Nibbles = (bottom2Pairs | bottom2Pairs >>> 2) & 0xf0f0f0fL;
        // Slot index is indexBase plus the gathered value, ORed with 0x123a5000 and XORed with
        // 0xf23ade0c.
        key[indexBase + ((int) ((bottom2Nibbles | bottom2Nibbles >>> 4) & 0xff00ffL
                | (((lower2Nibbles >>> 4 | lower2Nibbles) & 0xff00ffL) << 8
                | (((upper2Nibbles >>> 4 | upper2Nibbles) & 0xff00ffL) << 16)
                + (((top2Nibbles | top2Nibbles >>> 4) & 0xff00ffL) << 24))) | 0x123a5000)
                ^ 0xf23ade0c] = -85;
        key[19] = -53;
        key[20] = 79;
        key[21] = 3;
        key[22] = -40;
        // Transforms encoded2 in place with the 23-byte key.
        RaspStatus.applyKeystream(encoded2, key);
        new String(encoded2, charset).intern();
        // Null check for detail.
        detail.getClass();
        // The constructor runs its own checks again on the same arguments.
        return new RaspStatus(active, label, detail);
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object object) {
        // Same reference gives true without reading any field.
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(object instanceof RaspStatus)) {
            return false;
        }
        RaspStatus other = (RaspStatus) object;
        // Fields are compared in order active, label, detail, and the first mismatch returns
        // false.
        if (this.active != other.active) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.label, other.label)) {
            return false;
        }
        // Equal detail makes the whole comparison true.
        if (ObjectEquality.areEqual(this.detail, other.detail)) {
            return true;
        }
        // Opaque predicate computed from the active flag.
        int flag = this.active ? 1 : 0;
        // For both flag values bit 0 of mask is 0: 0x1e has bit 0 clear and ~1 | 0xd7ccb68c keeps
        // it clear.
        int mask = (~flag | 0xd7ccb68c) & 0xe088401e;
        long flagBits = flag;
        // flag is 0 or 1, so only the bottom lane can be non-zero; for 1 that lane's spread value
        // is 1.
        long spread = ((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48) + ((((flagBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagBits >>> 8
                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16 | ((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L)) + 288234774466662660L;
        long top = spread >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upper = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = spread & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        // Only bit 0 matters: 0x6401c0 and 0xe0ec41de have bit 0 clear and mask's bit 0 is 0, so
        // the result is bit 0 of the gathered odd bits, i.e. bit 1 of spread; the constant ends in
        // binary 00 and adding 0 or 1 leaves bit 1 at 0, so this path returns false.
        return ((0xe0ec41de ^ mask + ((int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL)
                + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24))))
                | 0x6401c0)) & 1) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for true, label "a" (97) and
        // detail "b" (98), (1231*31 + 97)*31 + 98 = 1186096.
        return (Boolean.hashCode(this.active) * 31 + this.label.hashCode()) * 31 + this.detail.hashCode();
    }

    @Override
    public String toString() {
        // The three values are read once at the start, so the text is built from one consistent
        // snapshot of the fields.
        int flag = this.active ? 1 : 0;
        String labelValue = this.label;
        String detailValue = this.detail;
        // Forty-one-byte buffer for the leading text piece; it is decoded with the matching
        // 41-byte key further down.
        byte[] prefix = new byte[41];
        prefix[0] = -106;
        prefix[1] = 70;
        prefix[2] = -105;
        prefix[3] = 72;
        prefix[4] = -53;
        int inverted = ~flag;
        prefix[5] = (byte) (((0x7dfe2dfa | inverted) & 0x40c4ad03) + ((0xfffc3d7e | flag) + 246402 | 0x360b4280) ^ 0x8930103b);
        prefix[6] = -22;
        prefix[7] = 93;
        prefix[8] = 38;
        prefix[9] = 13;
        prefix[10] = -121;
        prefix[11] = 104;
        prefix[12] = -35;
        prefix[13] = 47;
        prefix[14] = 19;
        prefix[15] = -113;
        // indexBase1 and the odd-bit gather of seed1 combine into the slot index for prefix below.
        int indexBase1 = (inverted | 0xa077444a) & 0xb9490c04;
        long seed1 = flag & 0x59080804;
        long spread1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7301906633307019861L;
        long top1 = spread1 >>> 48 & 0xaaaaL;
        long top1Pairs = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
        long top1Nibbles = (top1Pairs >>> 2 | top1Pairs) & 0xf0f0f0fL;
        long upper1 = spread1 >>> 32 & 0xaaaaL;
        long upper1Pairs = (upper1 >>> 2 | upper1 >>> 1) & 0x33333333L;
        long upper1Nibbles = (upper1Pairs >>> 2 | upper1Pairs) & 0xf0f0f0fL;
        long lower1 = spread1 >>> 16 & 0xaaaaL;
        long lower1Pairs = (lower1 >>> 2 | lower1 >>> 1) & 0x33333333L;
        long lower1Nibbles = (lower1Pairs >>> 2 | lower1Pairs) & 0xf0f0f0fL;
        long bottom1 = spread1 & 0xaaaaL;
        long bottom1Pairs = (bottom1 >>> 2 | bottom1 >>> 1) & 0x33333333L;
        long bottom1Nibbles = (bottom1Pairs >>> 2 | bottom1Pairs) & 0xf0f0f0fL;
        prefix[indexBase1 + (int) (((bottom1Nibbles >>> 4 | bottom1Nibbles) & 0xff00ffL)
                + (((lower1Nibbles >>> 4 | lower1Nibbles) & 0xff00ffL) << 8
                | (((upper1Nibbles >>> 4 | upper1Nibbles) & 0xff00ffL) << 16)
                + (((top1Nibbles >>> 4 | top1Nibbles) & 0xff00ffL) << 24))) ^ 0xf9cd0c24] = 11;
        prefix[17] = -70;
        prefix[18] = -102;
        long seed2 = inverted;
        long spread2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 7307559244149447078L;
        long top2 = spread2 >>> 48 & 0xaaaaL;
        long top2Pairs = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long top2Nibbles = (top2Pairs >>> 2 | top2Pairs) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0xaaaaL;
        long upper2Pairs = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upper2Nibbles = (upper2Pairs >>> 2 | upper2Pairs) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0xaaaaL;
        long lower2Pairs = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lower2Nibbles = (lower2Pairs >>> 2 | lower2Pairs) & 0xf0f0f0fL;
        long bottom2 = spread2 & 0xaaaaL;
        long bottom2Pairs = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottom2Nibbles = (bottom2Pairs >>> 2 | bottom2Pairs) & 0xf0f0f0fL;
        prefix[((int) (((bottom2Nibbles >>> 4 | bottom2Nibbles) & 0xff00ffL)
                + (((lower2Nibbles >>> 4 | lower2Nibbles) & 0xff00ffL) << 8
                | (((upper2Nibbles >>> 4 | upper2Nibbles) & 0xff00ffL) << 16
                | ((top2Nibbles >>> 4 | top2Nibbles) & 0xff00ffL) << 24))) & 0x41a0018a)
                + (0x894000a2 & flag | 0x9c400020) ^ 0xdde001b9] = 13;
        prefix[20] = -96;
        prefix[21] = 0;
        prefix[22] = -109;
        prefix[23] = 24;
        prefix[24] = 110;
        prefix[25] = 51;
        int partA = flag & 0x101028d4 | 0x10204450;
        int partB = -((inverted | 0x6fc2873a) & 0x2310a98c);
        // (~partB & partA) - (partB & ~partA) equals partA - partB, which is then XORed with a
        // constant.
        prefix[26] = (byte) (0x3330edb4 ^ (~partB & partA) - (partB & ~partA));
        prefix[27] = 58;
        prefix[28] = -113;
        prefix[29] = -112;
        prefix[30] = -92;
        prefix[31] = -101;
        prefix[32] = 16;
        prefix[33] = 113;
        prefix[34] = 31;
        prefix[35] = 121;
        prefix[36] = -63;
        prefix[37] = -87;
        prefix[38] = 61;
        prefix[39] = -70;
        prefix[40] = -11;
        // Key for prefix, also 41 bytes, so every position the inverse cipher computes from the
        // prefix length exists in it.
        byte[] prefixKey = new byte[41];
        prefixKey[0] = -62;
        prefixKey[1] = 88;
        prefixKey[2] = -27;
        prefixKey[3] = 58;
        prefixKey[4] = -114;
        prefixKey[5] = 13;
        prefixKey[6] = -110;
        int indexBase2 = (inverted | 0x61f85238) & 0x28920d8a;
        long seed3 = flag - 2013126766 - (flag | 0x88021f92);
        long spread3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -7681639764401236395L;
        long top3 = spread3 >>> 48 & 0xaaaaL;
        long top3Pairs = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
        long top3Nibbles = (top3Pairs >>> 2 | top3Pairs) & 0xf0f0f0fL;
        long upper3 = spread3 >>> 32 & 0xaaaaL;
        long upper3Pairs = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
        long upper3Nibbles = (upper3Pairs >>> 2 | upper3Pairs) & 0xf0f0f0fL;
        long lower3 = spread3 >>> 16 & 0xaaaaL;
        long lower3Pairs = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
        long lower3Nibbles = (lower3Pairs >>> 2 | lower3Pairs) & 0xf0f0f0fL;
        long bottom3 = spread3 & 0xaaaaL;
        long bottom3Pairs = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
        long bottom3Nibbles = (bottom3Pairs >>> 2 | bottom3Pairs) & 0xf0f0f0fL;
        int index3 = indexBase2 + (int) ((bottom3Nibbles >>> 4 | bottom3Nibbles) & 0xff00ffL
                | (((lower3Nibbles >>> 4 | lower3Nibbles) & 0xff00ffL) << 8)
                + (((upper3Nibbles >>> 4 | upper3Nibbles) & 0xff00ffL) << 16
                | ((top3Nibbles >>> 4 | top3Nibbles) & 0xff00ffL) << 24));
        // -1399709795 is ~0x536de062, so (i & c)*2 + (~c - i) equals -(i ^ c) - 1, and the index
        // is ~(index3 ^ 0x536de062).
        prefixKey[(index3 & 0x536de062) * 2 + (-1399709795 - index3)] = 85;
        // Key slot 8 is derived from the flag through masked terms.
        prefixKey[8] = (byte) (((0x1b56f536 | inverted) & 0x152a6624) + (0x84380240 & flag | 0xa2118050) ^ 0xb73be647);
        prefixKey[9] = -86;
        prefixKey[10] = -48;
        prefixKey[11] = 51;
        prefixKey[12] = -95;
        prefixKey[13] = -101;
        prefixKey[14] = 92;
        prefixKey[15] = 20;
        prefixKey[16] = 83;
        prefixKey[17] = 8;
        prefixKey[18] = -26;
        prefixKey[19] = -105;
        prefixKey[20] = -82;
        prefixKey[21] = 88;
        prefixKey[22] = -50;
        prefixKey[23] = -110;
        prefixKey[24] = -16;
        int indexBase4 = (0x1436f268 | inverted) & 0x5c0d1f84;
        long seed4 = flag;
        long spread4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed4 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1171007651691184144L;
        long top4 = spread4 >>> 48 & 0xaaaaL;
        long top4Pairs = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
        long top4Nibbles = (top4Pairs >>> 2 | top4Pairs) & 0xf0f0f0fL;
        long upper4 = spread4 >>> 32 & 0xaaaaL;
        long upper4Pairs = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
        long upper4Nibbles = (upper4Pairs >>> 2 | upper4Pairs) & 0xf0f0f0fL;
        long lower4 = spread4 >>> 16 & 0xaaaaL;
        long lower4Pairs = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
        long lower4Nibbles = (lower4Pairs >>> 2 | lower4Pairs) & 0xf0f0f0fL;
        long bottom4 = spread4 & 0xaaaaL;
        long bottom4Pairs = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
        long bottom4Nibbles = (bottom4Pairs >>> 2 | bottom4Pairs) & 0xf0f0f0fL;
        int index4 = indexBase4 + ((int) (((bottom4Nibbles >>> 4 | bottom4Nibbles) & 0xff00ffL)
                + (((lower4Nibbles >>> 4 | lower4Nibbles) & 0xff00ffL) << 8
                | (((upper4Nibbles >>> 4 | upper4Nibbles) & 0xff00ffL) << 16
                | ((top4Nibbles >>> 4 | top4Nibbles) & 0xff00ffL) << 24))) | 0x290e000);
        // Slot index comes from DiffOfProduct.diffOfProduct over index4.
        prefixKey[DiffOfProduct.diffOfProduct(~index4 | 0x5e9dff9d, 2, 1587412893 - index4, 2)] = 118;
        prefixKey[26] = 24;
        prefixKey[27] = 110;
        prefixKey[28] = -26;
        prefixKey[29] = 15;
        prefixKey[30] = -75;
        int index5 = ((inverted | 0x30f81849) & 0x4cbe1313) + ((0x31f9fc69 | flag) - 838466665 | 0x93000484);
        // Index trace: 838466665 is 0x31f9fc69, so the second term is 0 | 0x93000484 and index5 is
        // 0x4cbe1313 + 0x93000484 = 0xdfbe1797; (a | b) - (a & b) is a ^ b, giving 0x1f = 31 for
        // both flag values, since the masks with bit 0 set absorb the flag.
        prefixKey[(0xdfbe1788 | index5) - (index5 & 0xdfbe1788)] = 16;
        prefixKey[32] = 98;
        prefixKey[33] = 79;
        prefixKey[34] = 100;
        prefixKey[35] = 83;
        prefixKey[36] = -110;
        prefixKey[37] = -4;
        prefixKey[38] = 72;
        prefixKey[39] = -22;
        int maskBase = (flag - 1 - flag * 2 | 0x54945ea2) & 0x54a070a1;
        long seed5 = 2105353 + flag - (0x202009 | flag);
        // LongBlend.compute combines the spread lanes with two constants and 0x5555555555555555
        // before the odd bits are gathered.
        long spread5 = LongBlend.compute(19140298416324608L, 85903544640L,
                ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed5 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long top5 = spread5 >>> 48 & 0xaaaaL;
        long top5Pairs = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
        long top5Nibbles = (top5Pairs >>> 2 | top5Pairs) & 0xf0f0f0fL;
        long upper5 = spread5 >>> 32 & 0xaaaaL;
        long upper5Pairs = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
        long upper5Nibbles = (upper5Pairs >>> 2 | upper5Pairs) & 0xf0f0f0fL;
        long lower5 = spread5 >>> 16 & 0xaaaaL;
        long lower5Pairs = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
        long lower5Nibbles = (lower5Pairs >>> 2 | lower5Pairs) & 0xf0f0f0fL;
        long bottom5 = spread5 & 0xaaaaL;
        long bottom5Pairs = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
        long bottom5Nibbles = (bottom5Pairs >>> 2 | bottom5Pairs) & 0xf0f0f0fL;
        int packed5 = (int) (((bottom5Nibbles >>> 4 | bottom5Nibbles) & 0xff00ffL)
                + ((((lower5Nibbles >>> 4 | lower5Nibbles) & 0xff00ffL) << 8)
                + ((((upper5Nibbles >>> 4 | upper5Nibbles) & 0xff00ffL) << 16)
                + (((top5Nibbles >>> 4 | top5Nibbles) & 0xff00ffL) << 24))));
        // Key slot 40 is built from maskBase and packed5 through WeightedSum and MaskTerm, XORed
        // with a constant.
        prefixKey[40] = (byte) (WeightedSum.compute(maskBase, 3, -(MaskTerm.compute(maskBase, -4, 1, packed5) | packed5 & 2), 1)
                ^ 0xa1598731);
        // Decodes prefix in place; the inverse cipher may also rewrite bytes of prefixKey.
        RaspStatus.applyInverseCipher(prefix, prefixKey);
        Charset charset = StandardCharsets.UTF_8;
        String prefixText = new String(prefix, charset).intern();
        byte[] separator = new byte[16];
        separator[0] = -82;
        separator[1] = 96;
        separator[2] = -120;
        separator[3] = 47;
        separator[4] = -41;
        separator[5] = 76;
        separator[6] = -55;
        // flag2 reads this.active again and equals flag.
        int flag2 = this.active ? 1 : 0;
        int inverted2 = ~flag2;
        // Index trace: for false, -1 AND 0xe411440e is 0xe411440e, plus 0x1222820 gives
        // 0xe5336c2e, XOR 0xe5336c29 gives 7; for true, 0x995d7f35 has bit 0 set and 0x6402082a
        // does not, so the index is again 7.
        separator[((0x995d7f35 | inverted2) & 0xe411440e) + (flag2 & 0x6402082a | 0x1222820) ^ 0xe5336c29] = -21;
        separator[8] = 125;
        separator[9] = 81;
        separator[10] = -70;
        separator[11] = 34;
        separator[12] = 121;
        separator[13] = -87;
        long seed6 = inverted2;
        long spread6 = LongBlend.compute(5770518497545158656L, 17885603054933L,
                ((((seed6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed6 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long top6 = spread6 >>> 48 & 0xaaaaL;
        long top6Pairs = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
        long top6Nibbles = (top6Pairs >>> 2 | top6Pairs) & 0xf0f0f0fL;
        long upper6 = spread6 >>> 32 & 0xaaaaL;
        long upper6Pairs = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
        long upper6Nibbles = (upper6Pairs >>> 2 | upper6Pairs) & 0xf0f0f0fL;
        long lower6 = spread6 >>> 16 & 0xaaaaL;
        long lower6Pairs = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
        long lower6Nibbles = (lower6Pairs >>> 2 | lower6Pairs) & 0xf0f0f0fL;
        long bottom6 = spread6 & 0xaaaaL;
        long bottom6Pairs = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
        long bottom6Nibbles = (bottom6Pairs >>> 2 | bottom6Pairs) & 0xf0f0f0fL;
        // Slot 14 takes the masked gathered value plus a flag term, XORed with a constant.
        separator[14] = (byte) (((int) ((bottom6Nibbles >>> 4 | bottom6Nibbles) & 0xff00ffL
                | (((lower6Nibbles >>> 4 | lower6Nibbles) & 0xff00ffL) << 8)
                + (((upper6Nibbles >>> 4 | upper6Nibbles) & 0xff00ffL) << 16
                | ((top6Nibbles >>> 4 | top6Nibbles) & 0xff00ffL) << 24)) & 0x202c6)
                + (flag2 & 0x40 | 0x22204410) ^ 0x2222468b);
        separator[15] = -13;
        byte[] separatorKey = new byte[16];
        separatorKey[0] = 107;
        separatorKey[1] = 112;
        // Index trace: for false, 0x1ea10670 + 0xc04e9003 = 0xdeef9673 and XOR 0xdeef9671 gives 2;
        // for true, 0x1ea10670 has bit 0 clear and 0xc04e9003 already has bit 0 set, so the index
        // stays 2.
        separatorKey[((0x9ec52f62 | inverted2) & 0x1ea10670) + (flag2 & 0x80649013 | 0xc04e9003) ^ 0xdeef9671] = -49;
        separatorKey[3] = 103;
        separatorKey[4] = -92;
        separatorKey[5] = 107;
        separatorKey[6] = -110;
        separatorKey[7] = -78;
        separatorKey[8] = 1;
        separatorKey[9] = 64;
        separatorKey[10] = -76;
        separatorKey[11] = 100;
        separatorKey[12] = 21;
        separatorKey[13] = 11;
        separatorKey[14] = 28;
        separatorKey[15] = -25;
        // Decodes separator in place with its own 16-byte key.
        RaspStatus.applyInverseCipher(separator, separatorKey);
        String separatorText = new String(separator, charset).intern();
        byte[] infix = new byte[26];
        infix[0] = -75;
        infix[1] = 96;
        infix[2] = -45;
        int flag3 = this.active ? 1 : 0;
        int inverted3 = ~flag3;
        int maskBase3 = (0xdff46179 | inverted3) & 0x2660110;
        long seed7 = flag3 & 0x410a0080;
        long spread7 = LongBlend.compute(1153202979583557632L, 1378684518404L,
                (((seed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((seed7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((seed7 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);
        long top7 = spread7 >>> 48 & 0xaaaaL;
        long top7Pairs = (top7 >>> 2 | top7 >>> 1) & 0x33333333L;
        long top7Nibbles = (top7Pairs >>> 2 | top7Pairs) & 0xf0f0f0fL;
        long upper7 = spread7 >>> 32 & 0xaaaaL;
        long upper7Pairs = (upper7 >>> 2 | upper7 >>> 1) & 0x33333333L;
        long upper7Nibbles = (upper7Pairs >>> 2 | upper7Pairs) & 0xf0f0f0fL;
        long lower7 = spread7 >>> 16 & 0xaaaaL;
        long lower7Pairs = (lower7 >>> 2 | lower7 >>> 1) & 0x33333333L;
        long lower7Nibbles = (lower7Pairs >>> 2 | lower7Pairs) & 0xf0f0f0fL;
        long bottom7 = spread7 & 0xaaaaL;
        long bottom7Pairs = (bottom7 >>> 2 | bottom7 >>> 1) & 0x33333333L;
        long bottom7Nibbles = (bottom7Pairs >>> 2 | bottom7Pairs) & 0xf0f0f0fL;
        int packed7 = (int) ((bottom7Nibbles >>> 4 | bottom7Nibbles) & 0xff00ffL
                | (((lower7Nibbles >>> 4 | lower7Nibbles) & 0xff00ffL) << 8)
                + ((((upper7Nibbles >>> 4 | upper7Nibbles) & 0xff00ffL) << 16)
                + (((top7Nibbles >>> 4 | top7Nibbles) & 0xff00ffL) << 24)));
        // index7 comes from WeightedSum and MaskTerm over maskBase3 and the gathered value
        // packed7.
        int index7 = WeightedSum.compute(maskBase3, 3, -(MaskTerm.compute(maskBase3, -4, 1, packed7) | packed7 & 2), 1);
        // 1132396945 is ~0xbc80fe6e, so by the same identity as for prefixKey the index is
        // ~(index7 ^ 0xbc80fe6e).
        infix[(index7 & 0xbc80fe6e) * 2 + (1132396945 - index7)] = -97;
        infix[4] = 7;
        infix[5] = 17;
        infix[6] = 126;
        infix[7] = 38;
        infix[8] = 125;
        infix[9] = -7;
        infix[10] = -12;
        infix[11] = 119;
        infix[12] = -65;
        infix[13] = -125;
        infix[14] = -62;
        infix[15] = 127;
        infix[16] = 15;
        infix[17] = 19;
        int flagMask = 0xc42031ec & flag3;
        // Slot 18 is derived from the flag through masked terms.
        infix[18] = (byte) (0xc4a6319f ^ 77594885 + flagMask + (-flagMask - 1 | 0xfb5ffefb)
                + ((inverted3 | 0xca68317) & 0xc00630fb));
        long seed8 = 136582143 - (~(0x240800 & flag3) | 0x8241400) + ((inverted3 | 0xdf96c3ab) & 0x2024809);
        long spread8 = 6129769908583874645L + ((((seed8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed8 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed8 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top8 = spread8 >>> 48 & 0x5555L;
        long top8Pairs = (top8 >>> 1 | top8) & 0x33333333L;
        long top8Nibbles = (top8Pairs >>> 2 | top8Pairs) & 0xf0f0f0fL;
        long upper8 = spread8 >>> 32 & 0x5555L;
        long upper8Pairs = (upper8 >>> 1 | upper8) & 0x33333333L;
        long upper8Nibbles = (upper8Pairs >>> 2 | upper8Pairs) & 0xf0f0f0fL;
        long lower8 = spread8 >>> 16 & 0x5555L;
        long lower8Pairs = (lower8 >>> 1 | lower8) & 0x33333333L;
        long lower8Nibbles = (lower8Pairs >>> 2 | lower8Pairs) & 0xf0f0f0fL;
        long bottom8 = spread8 & 0x5555L;
        long bottom8Pairs = (bottom8 >>> 1 | bottom8) & 0x33333333L;
        long bottom8Nibbles = (bottom8Pairs >>> 2 | bottom8Pairs) & 0xf0f0f0fL;
        infix[19] = (byte) (int) ((bottom8Nibbles >>> 4 | bottom8Nibbles) & 0xff00ffL
                | (((lower8Nibbles >>> 4 | lower8Nibbles) & 0xff00ffL) << 8
                | (((upper8Nibbles >>> 4 | upper8Nibbles) & 0xff00ffL) << 16
                | ((top8Nibbles >>> 4 | top8Nibbles) & 0xff00ffL) << 24)));
        infix[20] = -101;
        infix[21] = -66;
        infix[22] = -78;
        infix[23] = -99;
        infix[24] = -112;
        infix[25] = -44;
        byte[] infixKey = new byte[26];
        // -1 - flag3 is ~flag3.
        int notFlag3 = -1 - flag3;
        long seed9 = ((~notFlag3 & 0x19e7a377) + notFlag3 & 0x1822703) + (0x10209c00 & flag3 | 0x90289820);
        long spread9 = ((((seed9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed9 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed9 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1464814543782822913L;
        long top9 = spread9 >>> 48 & 0x5555L;
        long top9Pairs = (top9 >>> 1 | top9) & 0x33333333L;
        long top9Nibbles = (top9Pairs >>> 2 | top9Pairs) & 0xf0f0f0fL;
        long upper9 = spread9 >>> 32 & 0x5555L;
        long upper9Pairs = (upper9 >>> 1 | upper9) & 0x33333333L;
        long upper9Nibbles = (upper9Pairs >>> 2 | upper9Pairs) & 0xf0f0f0fL;
        long lower9 = spread9 >>> 16 & 0x5555L;
        long lower9Pairs = (lower9 >>> 1 | lower9) & 0x33333333L;
        long lower9Nibbles = (lower9Pairs >>> 2 | lower9Pairs) & 0xf0f0f0fL;
        long bottom9 = spread9 & 0x5555L;
        long bottom9Pairs = (bottom9 >>> 1 | bottom9) & 0x33333333L;
        long bottom9Nibbles = (bottom9Pairs >>> 2 | bottom9Pairs) & 0xf0f0f0fL;
        infixKey[0] = (byte) (int) ((bottom9Nibbles >>> 4 | bottom9Nibbles) & 0xff00ffL
                | (((lower9Nibbles >>> 4 | lower9Nibbles) & 0xff00ffL) << 8)
                + (((upper9Nibbles >>> 4 | upper9Nibbles) & 0xff00ffL) << 16
                | ((top9Nibbles >>> 4 | top9Nibbles) & 0xff00ffL) << 24));
        infixKey[1] = 112;
        infixKey[2] = -88;
        infixKey[3] = 23;
        infixKey[4] = 84;
        infixKey[5] = -106;
        infixKey[6] = 9;
        infixKey[7] = 109;
        infixKey[8] = 1;
        infixKey[9] = -24;
        infixKey[10] = 110;
        infixKey[11] = 55;
        infixKey[12] = -25;
        infixKey[13] = (byte) (((inverted3 | 0x79e77e8b) & 0x9c3c040) + (0x48058 & flag3 | 0x12140298) ^ 0x1bd7c2fe);
        infixKey[14] = -95;
        infixKey[15] = 48;
        // Index trace: for false, 0x5193881f + 0x20401520 = 0x71d39d3f and XOR 0x71d39d2f gives
        // 16; for true, 0x5e6273f5 has bit 0 set and 0x1d1880a has it clear, so the index is 16
        // again.
        infixKey[((notFlag3 | 0x5e6273f5) & 0x5193881f) + (0x1d1880a & flag3 | 0x20401520) ^ 0x71d39d2f] = 73;
        infixKey[17] = -111;
        infixKey[18] = -13;
        infixKey[19] = (byte) (0xbdd328bf
                ^ ((0xfa976c29 | inverted3 - flag3 + flag3) & 0x995020aa) + (flag3 & 0x21410082 | 0x24830801));
        infixKey[20] = -29;
        infixKey[21] = -6;
        infixKey[22] = -59;
        infixKey[23] = 11;
        infixKey[24] = -2;
        infixKey[25] = -23;
        // Decodes infix in place with its 26-byte key.
        RaspStatus.applyInverseCipher(infix, infixKey);
        String infixText = new String(infix, charset).intern();
        byte[] suffix = {60};
        int flag4 = this.active ? 1 : 0;
        int inverted4 = ~flag4;
        // The key is a new empty array, so the inverse cipher returns at once and suffix keeps its
        // single literal byte.
        RaspStatus.applyInverseCipher(suffix, new byte[]{});
        String suffixText = new String(suffix, charset).intern();
        // The builder holds prefix, then active as "true" or "false" via flag != 0, then
        // separator, label and infix; TextJoiner.appendAndBuild receives the builder, detail and
        // suffix to finish the text.
        return TextJoiner.appendAndBuild(new StringBuilder().append(prefixText).append(flag != 0).append(separatorText)
                .append(labelValue).append(infixText), detailValue, suffixText);
    }

    public final String component3() {
        // Third component in constructor order, the same value as getDetail.
        return detail;
    }

    public final String component2() {
        // Second component in constructor order, the same value as getLabel.
        return label;
    }

    public final boolean component1() {
        // First component in constructor order, the same value as isActive.
        return active;
    }

    // Bit 0 of mask replaces the given flag with true.
    public RaspStatus(boolean active, String label, String detail, int mask, SyntheticMarker marker) {
        // Other bits of mask are ignored and label and detail pass through unchanged, so the null
        // checks still apply; mask 1 with active false yields an active status.
        this((mask & 1) == 0 ? active : true, label, detail);
    }
}
