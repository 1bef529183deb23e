/*
 * Turns encrypted byte arrays back into text. decodeString builds a ciphertext array and a key
 * array and passes both to decrypt, which rewrites the ciphertext in place; the result is then
 * interned as a UTF-8 string. decrypt is one loop whose switch on hash works as a state machine:
 * it loads four 16-bit key words, runs each whole 4-byte block through 32 rounds, and finally XORs
 * the leftover tail bytes with the key. The lazyValue provider is built once in the static
 * initializer and supplies the object that decodeString returns.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.ByteBuffer2;
import unnamed.ValueProvider;
import unnamed.ValueProviderImpl;

public final class SecureStrings {
    public static final SecureStrings INSTANCE = new SecureStrings();
    /**
     * Created once in the static block below. decodeString reads its value on every call and casts
     * it to String.
     */
    public static final ValueProvider lazyValue;

    static {
        ByteBuffer2 byteBuffer2 = new ByteBuffer2(17);
        lazyValue = new ValueProviderImpl(byteBuffer2);
    }

    public SecureStrings() {
    }

    /**
     * Decrypts bArr in place: every whole 4-byte block runs through 32 rounds keyed by the
     * first 8 bytes of bArr2, the remaining tail bytes are XORed with the key.
     */
    public static void decrypt(byte[] bArr, byte[] bArr2) {
        if (bArr2.length == 0) { return; } // an emptied key leaves the data as it is
        int salt = ClassConstant.of(SecureStrings.class, 11);
        // This starting value is replaced in state 998066383 before any block is checked against
        // it.
        int limit = (salt | 0x954fecc5) - ((0x14decc5 | salt) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] sArr = null;
        int hash = -1740520186;
        int i = 0;
        short s = 0;
        short s2 = 0;
        short s3 = 0;
        int round = 0;
        // Each case picks the next state by setting hash and then continues. Cases that break
        // instead reach the line after the switch, which routes to the round check in state
        // 2093236949.
        while (true) {
            int mask;
            int base;
            switch (hash) {
                case -2143294076:
                    // After state 998066383, limit is the length rounded down to a multiple of 4.
                    // For a 13-byte input the blocks start at i = 0, 4 and 8, and then control
                    // moves to the tail state.
                    hash = i < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // One round updates s2 from s, the key words sArr[2] and sArr[3], and s3.
                        // It then updates s from the new s2 and sArr[0] and sArr[1], and advances
                        // s3 with RoundDelta.
                        int left = (short) ((s << ShiftAmount.apply(-1985986387, 2, -1985986391, -1985986387)) + sArr[2]) ^ s + s3;
                        short key3 = sArr[3];
                        int shifted = -(s >>> 5);
                        int combined = shifted | key3;
                        int right = combined - shifted * 2 + (shifted ^ key3 ^ combined);
                        int mixed = -SignedMix.apply(right | ~left, 2, right - left, 2);
                        s2 = (short) RotateMix.apply(s2, 3, -(MaskMix.apply(s2, -4, 1, mixed) | mixed & 2), 1);
                        s -= (short) ((s2 << 4) + sArr[0]) ^ (s3 | s2) - (0x12 & ~s2 & s3) + ((0x12 | s2) & s3)
                                ^ (s2 >>> 5) + sArr[1];
                        s3 = (short) RoundDelta.next(5638, 2, 29227, s3);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<SecureStrings> owner = SecureStrings.class;
                        byte first = bArr[i];
                        // When i is a multiple of 4, the second index (1&i)*2+(1^i) reduces to
                        // i+1. In that case s is a little-endian word built from bytes i and i+1.
                        s = (short) (255 - (first | 0xff) + (ClassConstant.of(owner, first) + 18)
                                | (bArr[(1 & i) * 2 + (1 ^ i)] & (ClassConstant.of(SecureStrings.class, -7) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negated = -i;
                        int withTwo = negated | 2;
                        // The index expression reduces to i+2, so s2 is the little-endian word
                        // formed from bytes i+2 and i+3.
                        s2 = (short) (bArr[withTwo - negated * 2 + (negated ^ 2 ^ withTwo)] & 0xff | (bArr[i + 3] & 0xff) << 8);
                        // Each block restarts the round counter and resets the running value s3 to
                        // the same constant, so blocks are decrypted independently of one another.
                        s3 = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    sArr = new short[4];
                    hash = 766056152;
                    i = 0;
                    continue;
                case -1489518479:
                    {
                        int low = bArr2[(~i & 2) * (~2 & i) + (2 & i) * (2 | i)] & 0xff;
                        int high = (bArr2[i * 2 + ((ClassConstant.of(SecureStrings.class, 11) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassConstant.of(SecureStrings.class, 11) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (high^low)+(low&high) equals high|low, which joins two key bytes. The
                        // low byte comes from index 2i, because the index expression yields 0, 2,
                        // 4 and 6 for i from 0 to 3.
                        sArr[i] = (short) ((high ^ low) + (low & high));
                        i++;
                        mask = ((ClassConstant.of(SecureStrings.class, 11) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        base = -533943416;
                        hash = base ^ mask;
                        continue;
                    }
                case -473033593:
                    {
                        int length = bArr.length;
                        int negated = -i;
                        int negatedLength = -length;
                        int combined = negatedLength | negated;
                        // The index reduces to length-i, so the tail is walked forward. With
                        // length 15, i starts at 3: byte 12 is XORed with key byte 3, byte 13 with
                        // key byte 2, and byte 14 with key byte 1.
                        bArr[combined - negatedLength * 2 + (negatedLength ^ negated ^ combined)] = (byte) (bArr[bArr.length - i] ^ bArr2[i % 8]);
                        i--;
                        mask = StateMix.apply(2, -3, 268567684, (ClassConstant.of(SecureStrings.class, 11) | 0x6d1bd13) & 0x468d5000);
                        base = 836032333;
                        hash = base ^ mask;
                        continue;
                    }
                case 766056152:
                    if (i < 4) {
                        mask = BranchMix.apply(1913346235, 2, -1913346236, 1);
                        base = -717449014;
                        hash = base ^ mask;
                        continue;
                    }
                    hash = 998066383;
                    continue;
                case 974072829:
                    i = bArr.length % 4;
                    hash = 1734050766;
                    continue;
                case 998066383:
                    i = ((ClassConstant.of(SecureStrings.class, 11) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // Only whole 4-byte blocks go through the rounds. Any bytes past limit are
                    // left for the tail XOR pass.
                    limit = bArr.length - bArr.length % 4;
                    hash = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    hash = i > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes s back into bytes i and i+1 in little-endian order, then writes s2
                    // into the next two slots of the block.
                    bArr[i] = (byte) (s & 0xff);
                    bArr[i + 1] = (byte) (s >> 8 & 0xff);
                    bArr[IndexMix.apply(-1, 2, 2, 2, i)] = (byte) ((ByteMask.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & s2);
                    bArr[i + 3] = (byte) (s2 >> (ClassConstant.of(SecureStrings.class, 9) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    i += 4;
                    hash = -2143294076;
                    continue;
                case 2093236949:
                    // Each block gets exactly 32 rounds before its words are stored.
                    hash = round < 32 ? -2038999444 : 1771480224;
                    continue;
                // Any hash value that no case matches is remapped here into a new state value.
                default:
                    mask = RotateMix.apply(45165696, 3, -MaskMix.apply(45165696, -4, 1, -1811807712), 1);
                    base = -361272203;
                    hash = base ^ mask;
                    continue;
            }
            hash = 2093236949;
        }
    }

    public static final String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public final String decodeString() {
        ValueProvider valueProvider = lazyValue;
        Object value = valueProvider.getValue();
        long seed = LongMix.apply(19140298416324608L, 71468322934784L, 0L, 6148914691236517205L);
        // The seed is split into four 16-bit slices, and bits from each slice are gathered and
        // packed into one int. That packed value affects only the third ciphertext byte.
        long topBits = seed >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upperBits = seed >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = seed >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = seed & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        int packed = 268518663 + (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL
                | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                | ((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24));
        byte[] bArr = {-96, 54, (byte) ((packed & 0x1a9165d2) * 2 + (-445736403 - packed)), -60, 27, 31, 102, -85, -79, 80,
                -76, 61, -115};
        byte[] bArr2 = new byte[SignedMix.apply(-1, 2, 13, 2)];
        bArr2[0] = 0;
        bArr2[1] = 0;
        bArr2[2] = 0;
        bArr2[3] = 0;
        bArr2[4] = 0;
        bArr2[5] = 0;
        bArr2[6] = 0;
        bArr2[7] = 0;
        bArr2[8] = 0;
        bArr2[9] = 0;
        bArr2[10] = 0;
        bArr2[11] = 0;
        bArr2[12] = 0;
        // decrypt works in place, so bArr holds the decrypted bytes once this call returns.
        decrypt(bArr, bArr2);
        Charset charset = StandardCharsets.UTF_8;
        // The decrypted text is interned but not returned. The result is the provider's value, so
        // a value that is not a String would throw ClassCastException.
        new String(bArr, charset).intern();
        return (String) value;
    }
}
