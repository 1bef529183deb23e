/*
 * Runs a native check and then, if it passes, builds two byte arrays and decodes them with
 * decodeBytes into UTF-8 strings that are passed to checkPackage. Both the first check and the two
 * computed key bytes depend on the enabled flag and on helpers such as LongMix and IntMix.
 * unmixBlocks is a separate in-place decoder driven by a state machine whose states are large
 * integer constants.
 */
package app.zennovo.rasp;

import androidx.security.BNatives;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;
import unnamed.CheckCallback;

/**
 * Adds verifyIntegrity and the block decoder unmixBlocks to BaseRaspCheck; enabled is read as a 0
 * or 1 flag in several computations.
 */
public class RootDetector extends BaseRaspCheck {
    public static final String marker;
    public final boolean enabled;

    /**
     * Returns false as soon as the native check fails or returns null. Otherwise it decodes two
     * strings, calls checkPackage with them and ignores its outcome. The final expression then
     * yields true for both values of enabled.
     */
    public final boolean verifyIntegrity() {
        // A fresh random int is split into its low byte and its next byte, so each call passes
        // different lo and hi values to both the native call and the decryptor.
        int nextInt = ThreadLocalRandom.current().nextInt();
        byte lo = (byte) nextInt;
        byte hi = (byte) (nextInt >>> 8);
        Boolean result = ByteCipher.decryptWithCallback(BNatives.a.m(lo, hi), lo, hi, new CheckCallback(this, 0));
        // Only goes on when the native check reports true
        if (result == null || !result) {
            return false;
        }

        // flag is the 0 or 1 form of enabled, and every mixing expression below takes enabled only
        // through it.
        int flag = this.enabled ? 1 : 0;
        int notFlag = ~flag;
        long notFlagBits = notFlag;
        // Each byte of the input is spread so that bit i lands at bit 2i of a 16-bit chunk: it is
        // multiplied by 0x0101010101010101, masked to one bit per byte, then gathered by a second
        // multiply and a shift by 49.
        long mixedA = LongMix.combine(6144317266616909824L, 75939322287173L,
                ((((notFlagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((notFlagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notFlagBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((notFlagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // The odd bits of each 16-bit chunk are squeezed back into a byte in two steps, pairs and
        // then nibbles, which undoes the spreading above on the odd lanes.
        long partA3 = mixedA >>> 48 & 0xaaaaL;
        long pairsA3 = (partA3 >>> 2 | partA3 >>> 1) & 0x33333333L;
        long nibblesA3 = (pairsA3 >>> 2 | pairsA3) & 0xf0f0f0fL;
        long partA2 = mixedA >>> 32 & 0xaaaaL;
        long pairsA2 = (partA2 >>> 2 | partA2 >>> 1) & 0x33333333L;
        long nibblesA2 = (pairsA2 >>> 2 | pairsA2) & 0xf0f0f0fL;
        long partA1 = mixedA >>> 16 & 0xaaaaL;
        long pairsA1 = (partA1 >>> 2 | partA1 >>> 1) & 0x33333333L;
        long nibblesA1 = (pairsA1 >>> 2 | pairsA1) & 0xf0f0f0fL;
        long partA0 = mixedA & 0xaaaaL;
        long pairsA0 = (partA0 >>> 2 | partA0 >>> 1) & 0x33333333L;
        long nibblesA0 = (pairsA0 >>> 2 | pairsA0) & 0xf0f0f0fL;
        int maskA = ~(0x11200100 & flag | 0x116c2004);
        int negA = -((int) (((nibblesA0 >>> 4 | nibblesA0) & 0xff00ffL) + ((((nibblesA1 >>> 4 | nibblesA1) & 0xff00ffL) << 8)
                + ((((nibblesA2 >>> 4 | nibblesA2) & 0xff00ffL) << 16) + (((nibblesA3 >>> 4 | nibblesA3) & 0xff00ffL) << 24)))) & 0x400003ea);
        // byteA supplies k[3]; it is derived from flag through LongMix and IntMix rather than
        // written as a literal.
        int byteA = IntMix.combine(~negA, maskA, 2, maskA + negA + 1) ^ 0xae93dc46;
        long orBits = notFlag | 0xf87a411f;
        long mixedB = ((((orBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((orBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((orBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((orBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 72057611218851073L;
        // Same gathering as for mixedA; the result feeds negB, which becomes k[5] together with
        // maskB.
        long partB3 = mixedB >>> 48 & 0xaaaaL;
        long pairsB3 = (partB3 >>> 2 | partB3 >>> 1) & 0x33333333L;
        long nibblesB3 = (pairsB3 >>> 2 | pairsB3) & 0xf0f0f0fL;
        long partB2 = mixedB >>> 32 & 0xaaaaL;
        long pairsB2 = (partB2 >>> 2 | partB2 >>> 1) & 0x33333333L;
        long nibblesB2 = (pairsB2 >>> 2 | pairsB2) & 0xf0f0f0fL;
        long partB1 = mixedB >>> 16 & 0xaaaaL;
        long pairsB1 = (partB1 >>> 2 | partB1 >>> 1) & 0x33333333L;
        long nibblesB1 = (pairsB1 >>> 2 | pairsB1) & 0xf0f0f0fL;
        long partB0 = mixedB & 0xaaaaL;
        long pairsB0 = (partB0 >>> 2 | partB0 >>> 1) & 0x33333333L;
        long nibblesB0 = (pairsB0 >>> 2 | pairsB0) & 0xf0f0f0fL;
        int maskB = ~(0x4800464 & flag | 0xc800004);
        int negB = -(int) (((nibblesB0 >>> 4 | nibblesB0) & 0xff00ffL) + ((((nibblesB1 >>> 4 | nibblesB1) & 0xff00ffL) << 8)
                + (((nibblesB2 >>> 4 | nibblesB2) & 0xff00ffL) << 16 | ((nibblesB3 >>> 4 | nibblesB3) & 0xff00ffL) << 24)));
        // k holds 18 bytes, of which k[3] and k[5] are computed and the rest are literals.
        byte[] k = {-44, 11, 67, (byte) byteA, -23, (byte) (IntMix.combine(~negB, maskB, 2, maskB + negB + 1) ^ 0xe37dfbde), -109, 57, 18,
                -6, -94, -56, 110, 55, 40, -13, -63, -61};
        byte[] r = new byte[18];
        r[0] = -112;
        r[1] = -109;
        r[2] = 12;
        r[3] = -34;
        r[4] = 105;
        r[5] = -16;
        r[6] = -26;
        // spreadLow and spreadHigh hold flag spread into even bit positions, and they are reused
        // for both computed indexes into r.
        long flagBits = flag;
        long spreadLow = (((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long spreadHigh = (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        long mixedC = 6148914691236517205L + (spreadHigh | spreadLow);
        // Here the even bits (0x5555) are gathered, unlike the odd bits used for k.
        long partC3 = mixedC >>> 48 & 0x5555L;
        long pairsC3 = (partC3 | partC3 >>> 1) & 0x33333333L;
        long nibblesC3 = (pairsC3 | pairsC3 >>> 2) & 0xf0f0f0fL;
        long partC2 = mixedC >>> 32 & 0x5555L;
        long pairsC2 = (partC2 >>> 1 | partC2) & 0x33333333L;
        long nibblesC2 = (pairsC2 >>> 2 | pairsC2) & 0xf0f0f0fL;
        long partC1 = mixedC >>> 16 & 0x5555L;
        long pairsC1 = (partC1 >>> 1 | partC1) & 0x33333333L;
        long nibblesC1 = (pairsC1 >>> 2 | pairsC1) & 0xf0f0f0fL;
        long partC0 = mixedC & 0x5555L;
        long pairsC0 = (partC0 | partC0 >>> 1) & 0x33333333L;
        long nibblesC0 = (pairsC0 | pairsC0 >>> 2) & 0xf0f0f0fL;
        // Worked value: with flag 0, mixedC is 0x5555555555555555, which gathers to 0xffffffff.
        // ORing with 0xa1f442ef and masking gives 0x60046131, adding 0x1810802 gives 0x61856933,
        // and XOR with 0x61856934 gives 7. With flag 1 the OR restores bit 0, so the index is
        // again 7.
        r[(((int) (((nibblesC0 | nibblesC0 >>> 4) & 0xff00ffL) + (((nibblesC1 >>> 4 | nibblesC1) & 0xff00ffL) << 8
                | (((nibblesC2 >>> 4 | nibblesC2) & 0xff00ffL) << 16) + (((nibblesC3 | nibblesC3 >>> 4) & 0xff00ffL) << 24))) | 0xa1f442ef)
                & 0x60046131) + (0x40812910 & flag | 0x1810802) ^ 0x61856934] = -118;
        r[8] = 100;
        r[9] = -50;
        // mixedD comes from LongMask on the same spread flag, and its gathered value selects the
        // slot for the -79 store.
        long mixedD = LongMask.apply(1431633920L, 21845L, 93823560581120L, 6148820866244280320L, spreadHigh + spreadLow);
        long partD3 = mixedD >>> 48 & 0x5555L;
        long pairsD3 = (partD3 | partD3 >>> 1) & 0x33333333L;
        long nibblesD3 = (pairsD3 | pairsD3 >>> 2) & 0xf0f0f0fL;
        long partD2 = mixedD >>> 32 & 0x5555L;
        long pairsD2 = (partD2 | partD2 >>> 1) & 0x33333333L;
        long nibblesD2 = (pairsD2 | pairsD2 >>> 2) & 0xf0f0f0fL;
        long partD1 = mixedD >>> 16 & 0x5555L;
        long pairsD1 = (partD1 | partD1 >>> 1) & 0x33333333L;
        long nibblesD1 = (pairsD1 | pairsD1 >>> 2) & 0xf0f0f0fL;
        long partD0 = mixedD & 0x5555L;
        long pairsD0 = (partD0 | partD0 >>> 1) & 0x33333333L;
        long nibblesD0 = (pairsD0 >>> 2 | pairsD0) & 0xf0f0f0fL;
        // r[10] is the one slot among 0 to 17 that no literal writes; this store uses a computed
        // index instead.
        r[0xdcb95f97 ^ (((int) ((nibblesD0 | nibblesD0 >>> 4) & 0xff00ffL | (((nibblesD1 | nibblesD1 >>> 4) & 0xff00ffL) << 8)
                + ((((nibblesD2 | nibblesD2 >>> 4) & 0xff00ffL) << 16) + (((nibblesD3 | nibblesD3 >>> 4) & 0xff00ffL) << 24))) | 0xd9bc337e)
                & 0x8c981589) + ~((0x44210681 & flag | (0xafdeb5eb | flag)) - (flag & 0x54214e95))] = -79;
        r[11] = -45;
        r[12] = 9;
        r[13] = -122;
        r[14] = 70;
        r[15] = -77;
        r[16] = -73;
        r[17] = -90;
        // The string is built from k after decodeBytes has been given k and r.
        decodeBytes(k, r);
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(k, charset).intern();
        // A second, 4-byte array is decoded against an 8-byte array in the same way to give the
        // second argument for checkPackage.
        byte[] k2 = {-33, 109, 65, -123};
        decodeBytes(k2, new byte[]{-108, 79, 30, -7, -41, 72, -54, 26});
        checkPackage(text, new String(k2, charset).intern());
        int flagAgain = this.enabled ? 1 : 0;
        // For flag 0 or 1 the left operand of the OR is all ones, so the AND gives 0x70310c4c. The
        // sum with 0x4881280 is even, and XOR with the odd 0x74b91ecd makes bit 0 equal to 1, so
        // the method returns true.
        return ((0x74b91ecd ^ ((~flagAgain | 0xa7ba6937) & 0x70310c4c) + (flagAgain & 0x548114c8 | 0x4881280)) & 1) != 0;
    }

    // Decodes data in place: 32 rounds over each 4-byte group, then XORs the trailing bytes with the key.
    private static void unmixBlocks(byte[] data, byte[] key) {
        // The salt from ClassSalt.derive feeds many of the constants below, so any index or state
        // that uses it changes if that derivation changes.
        int salt = ClassSalt.derive(RootDetector.class, -1);
        // This limit is replaced at state 998066383 by data.length rounded down to a multiple of 4
        // before the block loop tests it.
        int limit = (salt | 0x954fecc5) - ((0x14decc5 | salt) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // Each pass of the loop switches on state. Most cases set the next state and continue,
        // while a break (load and round cases) always moves to the round test 2093236949.
        int state = -1740520186;
        int pos = 0;
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateA;
            int stateB;
            switch (state) {
                case -2143294076:
                    // Blocks run while pos is below limit; for an 18-byte array limit is 16, so
                    // blocks start at 0, 4, 8 and 12.
                    state = pos < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // The XOR binds last, so left is the shifted v0 plus keyWords[2], XORed
                        // with v0 + sum.
                        int left = (short) ((v0 << IntFold.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                        short keyWord = keyWords[3];
                        int negShift = -(v0 >>> 5);
                        int either = negShift | keyWord;
                        // As (a|b) - 2a + (a^b^(a|b)) equals b - a, right reduces to keyWords[3] +
                        // (v0 >>> 5).
                        int right = either - negShift * 2 + (negShift ^ keyWord ^ either);
                        int negMix = -IntBlend.apply(right | ~left, 2, right - left, 2);
                        v1 = (short) IntSum.apply(v1, 3, -(IntMerge.apply(v1, -4, 1, negMix) | negMix & 2), 1);
                        // v1 is updated first and v0 second, using keyWords[0] and [1] and the new
                        // v1, so the two halves must keep this order.
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        sum = (short) IntStep.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<RootDetector> type = RootDetector.class;
                        byte lead = data[pos];
                        // For a block start pos, which is a multiple of 4, the second index
                        // (1&pos)*2 + (1^pos) equals pos + 1, so v0 is read little-endian from the
                        // first two bytes.
                        v0 = (short) (255 - (lead | 0xff) + (ClassSalt.derive(type, lead) + 18)
                                | (data[(1 & pos) * 2 + (1 ^ pos)] & (ClassSalt.derive(RootDetector.class, -19) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negPos = -pos;
                        int either = negPos | 2;
                        // By the same identity the index is pos + 2, so v1 is little-endian over
                        // bytes pos+2 and pos+3.
                        v1 = (short) (data[either - negPos * 2 + (negPos ^ 2 ^ either)] & 0xff | (data[pos + 3] & 0xff) << 8);
                        // sum and round are reset for every block, so each block is decoded on its
                        // own.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    keyWords = new short[4];
                    state = 766056152;
                    pos = 0;
                    continue;
                case -1489518479:
                    {
                        // For pos 0, 1, 2 and 3 this index gives 0, 2, 4 and 6, that is 2*pos.
                        int lowByte = key[(~pos & 2) * (~2 & pos) + (2 & pos) * (2 | pos)] & 0xff;
                        int highByte = (key[pos * 2 + ((ClassSalt.derive(RootDetector.class, -1) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSalt.derive(RootDetector.class, -1) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (h^l) + (l&h) equals h|l because the two terms share no bits, so the two
                        // key bytes are combined by OR.
                        keyWords[pos] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        pos++;
                        stateA = ((ClassSalt.derive(RootDetector.class, -1) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateB = -533943416;
                        state = stateB ^ stateA;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negPos = -pos;
                        int negLength = -length;
                        int either = negLength | negPos;
                        // The index reduces to length - pos; for length 18, pos 2 then 1 XORs
                        // data[16] with key[2] and data[17] with key[1].
                        data[either - negLength * 2 + (negLength ^ negPos ^ either)] = (byte) (data[data.length - pos] ^ key[pos % 8]);
                        pos--;
                        stateA = IntSelect.apply(2, -3, 268567684, (ClassSalt.derive(RootDetector.class, -1) | 0x6d1bd13) & 0x468d5000);
                        stateB = 836032333;
                        state = stateB ^ stateA;
                        continue;
                    }
                case 766056152:
                    if (pos < 4) {
                        stateA = IntOffset.apply(1913346235, 2, -1913346236, 1);
                        stateB = -717449014;
                        state = stateB ^ stateA;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // pos now counts the trailing bytes not covered by a full block; when it is 0,
                    // state 1734050766 goes straight to the return.
                    pos = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    pos = ((ClassSalt.derive(RootDetector.class, -1) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = pos > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // The decoded halves are stored back little-endian in the same four positions,
                    // and pos then moves to the next block.
                    data[pos] = (byte) (v0 & 0xff);
                    data[pos + 1] = (byte) (v0 >> 8 & 0xff);
                    data[IntIndex.apply(-1, 2, 2, 2, pos)] = (byte) ((IntMix.combine(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[pos + 3] = (byte) (v1 >> (ClassSalt.derive(RootDetector.class, -3) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    pos += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Each block takes exactly 32 rounds before it is written back.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    stateA = IntSum.apply(45165696, 3, -IntMerge.apply(45165696, -4, 1, -1811807712), 1);
                    stateB = -361272203;
                    state = stateB ^ stateA;
                    continue;
            }
            state = 2093236949;
        }
    }
}
