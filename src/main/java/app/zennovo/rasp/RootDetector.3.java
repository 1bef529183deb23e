/*
 * Runs one root check: it queries the native layer and, when that yields a non-empty result,
 * rebuilds a label from two byte arrays and reports the label together with the result.
 * runNativeCheck is driven by an int state in an endless loop. A start state makes the native
 * call, a test state checks the result, a build state decodes and reports, and an exit state
 * returns false. The enabled field is turned into a 0/1 flag that is mixed into the expressions
 * choosing several array indexes, one array length and some byte values.
 */
package app.zennovo.rasp;

import androidx.security.BNatives;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;
import unnamed.CheckCallback;

public class RootDetector extends BaseRaspCheck {
    /**
     * Read only inside the build state, as flag = 1 when true and 0 when false.
     */
    public final boolean enabled;

    /**
     * Asks the native layer for a finding; when it returns a non-empty result, decodes the
     * finding label and reports it together with that result.
     */
    public final boolean runNativeCheck() {
        // Stays null until the start state stores the unwrapped native result. The test state
        // dereferences it only after a non-null check has moved the loop there.
        String nativeResult = null;
        // The start state. The loop only ever sets four values: start, test (-721537110), build
        // (66276535) and exit (47302076).
        int state = -18679341;
        while (true) {
            if (state != -721537110) {
                if (state != -18679341) {
                    if (state == 47302076) {
                        // False means nothing was reported, because the native result was either
                        // null or empty.
                        return false;
                    }
                    if (state == 66276535) {
                        // Holds the encoded label. Any slot that no write below reaches stays 0
                        // when it is decoded.
                        byte[] encoded = new byte[30];
                        encoded[0] = -63;
                        encoded[1] = 80;
                        encoded[2] = -75;
                        encoded[3] = -89;
                        encoded[4] = 77;
                        encoded[5] = -65;
                        encoded[6] = 70;
                        int flag = this.enabled ? 1 : 0;
                        // notFlag is -1 when flag is 0 and -2 when flag is 1.
                        int notFlag = ~flag;
                        // The index is computed from flag and notFlag. It must land in 0..29, or
                        // the write throws ArrayIndexOutOfBoundsException.
                        encoded[(~((flag | 0x4999f014 | notFlag) - (flag & 0xb6660feb | notFlag)) & 0x93600081)
                                + (flag & 0x1800060 | 0x985064) ^ 0x93f850e2] = -109;
                        encoded[8] = -3;
                        encoded[9] = -34;
                        encoded[10] = -26;
                        encoded[11] = 36;
                        encoded[12] = 106;
                        encoded[13] = 105;
                        // The byte cast keeps only the low 8 bits of the 32-bit expression.
                        encoded[14] = (byte) (((0xddc82e7b | notFlag) & 0x51822800) + (flag & 0x24020000 | 0x24210502)
                                ^ 0x75a32d47);
                        encoded[15] = 13;
                        // Equals notFlag for every input, because int addition and subtraction
                        // wrap, so adding flag back cancels the subtraction.
                        int notFlagCopy = notFlag - flag + flag;
                        int flagMask = flag & 0x2400880 | 0x12610d10;
                        int negatedMix = -((notFlagCopy + 1630712887 + (-notFlagCopy - 1 | 0x9ecd4bc9) | 0x9efd4f7b)
                                + 1627566213);
                        // As with encoded[14], only the low 8 bits of this mix of flagMask and
                        // negatedMix are stored.
                        encoded[16] = (byte) (0x7363bd99 ^ (~negatedMix & flagMask) - (negatedMix & ~flagMask));
                        // Sign extension makes widened -1L or -2L, but the shifts below only read
                        // its low 32 bits, one byte at a time.
                        long widened = notFlag;
                        // Each byte is spread so that its 8 bits sit at the even positions of a
                        // 16-bit lane (mask 0x5555). Byte 0 fills bits 0..15, byte 1 fills bits
                        // 16..31, and the next two statements place bytes 2 and 3 at 32 and 48.
                        long spread01 = (((widened >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((widened & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                        long spread2 = (((widened >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32;
                        long spread3 = (((widened >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        // The lanes never overlap, so the inner addition acts as an OR. The
                        // constant is added across the whole 64 bits, so carries can move into the
                        // odd positions and across lanes.
                        long sumA = (spread3 | spread2 + spread01) + -7303032739389401499L;
                        // Keeps only the odd-position bits of the top lane. This line and the next
                        // two fold those 8 bits together toward the bottom of the value.
                        long sumA48 = sumA >>> 48 & 0xaaaaL;
                        long sumA48Pairs = (sumA48 >>> 2 | sumA48 >>> 1) & 0x33333333L;
                        long sumA48Nibbles = (sumA48Pairs >>> 2 | sumA48Pairs) & 0xf0f0f0fL;
                        long sumA32 = sumA >>> 32 & 0xaaaaL;
                        long sumA32Pairs = (sumA32 >>> 2 | sumA32 >>> 1) & 0x33333333L;
                        long sumA32Nibbles = (sumA32Pairs >>> 2 | sumA32Pairs) & 0xf0f0f0fL;
                        long sumA16 = sumA >>> 16 & 0xaaaaL;
                        long sumA16Pairs = (sumA16 >>> 2 | sumA16 >>> 1) & 0x33333333L;
                        long sumA16Nibbles = (sumA16Pairs >>> 2 | sumA16Pairs) & 0xf0f0f0fL;
                        long sumA0 = sumA & 0xaaaaL;
                        long sumA0Pairs = (sumA0 >>> 2 | sumA0 >>> 1) & 0x33333333L;
                        long sumA0Nibbles = (sumA0Pairs >>> 2 | sumA0Pairs) & 0xf0f0f0fL;
                        // Joins the four compacted lane bytes into 32 bits. The int cast then
                        // sign-extends the result back into the long.
                        long compactA = (int) ((sumA0Nibbles >>> 4 | sumA0Nibbles) & 0xff00ffL
                                | (((sumA16Nibbles >>> 4 | sumA16Nibbles) & 0xff00ffL) << 8)
                                + ((((sumA32Nibbles >>> 4 | sumA32Nibbles) & 0xff00ffL) << 16)
                                + (((sumA48Nibbles >>> 4 | sumA48Nibbles) & 0xff00ffL) << 24)));
                        // Spreads compactA's four bytes with the same even-position scheme and
                        // adds another constant. The next block then gathers the odd bits again.
                        long sumB = 4611690416546267412L + ((((compactA >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((compactA >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((compactA >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                + (((compactA & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)));
                        long sumB48 = sumB >>> 48 & 0xaaaaL;
                        long sumB48Pairs = (sumB48 >>> 2 | sumB48 >>> 1) & 0x33333333L;
                        long sumB48Nibbles = (sumB48Pairs >>> 2 | sumB48Pairs) & 0xf0f0f0fL;
                        long sumB32 = sumB >>> 32 & 0xaaaaL;
                        long sumB32Pairs = (sumB32 >>> 2 | sumB32 >>> 1) & 0x33333333L;
                        long sumB32Nibbles = (sumB32Pairs >>> 2 | sumB32Pairs) & 0xf0f0f0fL;
                        long sumB16 = sumB >>> 16 & 0xaaaaL;
                        long sumB16Pairs = (sumB16 >>> 2 | sumB16 >>> 1) & 0x33333333L;
                        long sumB16Nibbles = (sumB16Pairs >>> 2 | sumB16Pairs) & 0xf0f0f0fL;
                        long sumB0 = sumB & 0xaaaaL;
                        long sumB0Pairs = (sumB0 >>> 2 | sumB0 >>> 1) & 0x33333333L;
                        long sumB0Nibbles = (sumB0Pairs >>> 2 | sumB0Pairs) & 0xf0f0f0fL;
                        // This index comes from the gathered bits of sumB plus terms in flag. Like
                        // the one on encoded[7]'s line group, it must fall in 0..29.
                        encoded[(int) ((sumB0Nibbles >>> 4 | sumB0Nibbles) & 0xff00ffL
                                | (((sumB16Nibbles >>> 4 | sumB16Nibbles) & 0xff00ffL) << 8
                                | (((sumB32Nibbles >>> 4 | sumB32Nibbles) & 0xff00ffL) << 16)
                                + (((sumB48Nibbles >>> 4 | sumB48Nibbles) & 0xff00ffL) << 24)))
                                + (0xc242 & flag | 0x1240d240) ^ 0x9260fec7] = -61;
                        encoded[18] = -70;
                        encoded[19] = 76;
                        encoded[20] = -46;
                        encoded[21] = -98;
                        encoded[22] = -116;
                        encoded[23] = -82;
                        encoded[24] = 51;
                        encoded[25] = -127;
                        encoded[26] = 33;
                        encoded[27] = -38;
                        encoded[28] = -46;
                        encoded[29] = 23;
                        // Reuses the spreads of notFlag with a different constant and a different
                        // grouping, so sumC can differ from sumA even for the same flag.
                        long sumC = spread3 + (spread2 | spread01) + -6510350570109704858L;
                        long sumC48 = sumC >>> 48 & 0xaaaaL;
                        long sumC48Pairs = (sumC48 >>> 2 | sumC48 >>> 1) & 0x33333333L;
                        long sumC48Nibbles = (sumC48Pairs >>> 2 | sumC48Pairs) & 0xf0f0f0fL;
                        long sumC32 = sumC >>> 32 & 0xaaaaL;
                        long sumC32Pairs = (sumC32 >>> 2 | sumC32 >>> 1) & 0x33333333L;
                        long sumC32Nibbles = (sumC32Pairs >>> 2 | sumC32Pairs) & 0xf0f0f0fL;
                        long sumC16 = sumC >>> 16 & 0xaaaaL;
                        long sumC16Pairs = (sumC16 >>> 2 | sumC16 >>> 1) & 0x33333333L;
                        long sumC16Nibbles = (sumC16Pairs >>> 2 | sumC16Pairs) & 0xf0f0f0fL;
                        long sumC0 = sumC & 0xaaaaL;
                        long sumC0Pairs = (sumC0 >>> 2 | sumC0 >>> 1) & 0x33333333L;
                        long sumC0Nibbles = (sumC0Pairs >>> 2 | sumC0Pairs) & 0xf0f0f0fL;
                        // The key's length is computed, but key[0] through key[29] are all written
                        // below. The length must therefore be at least 30, or one of those writes
                        // throws.
                        byte[] key = new byte[((int) (((sumC0Nibbles >>> 4 | sumC0Nibbles) & 0xff00ffL)
                                + (((sumC16Nibbles >>> 4 | sumC16Nibbles) & 0xff00ffL) << 8
                                | (((sumC32Nibbles >>> 4 | sumC32Nibbles) & 0xff00ffL) << 16
                                | ((sumC48Nibbles >>> 4 | sumC48Nibbles) & 0xff00ffL) << 24)))
                                & 0xb838d14) + (0x2029d10 & flag | 0x40201201) ^ 0x4ba39f0b];
                        key[0] = -89;
                        key[1] = 57;
                        key[2] = -37;
                        int keyMask = 0x324018ea & flag | 0x1af;
                        int negatedKeyMask = -((0x8cafe439 | notFlag) & 0x32c57c50);
                        // The byte cast again keeps the low 8 bits of this mask expression.
                        key[3] = (byte) ((~negatedKeyMask & keyMask) * 2 - (keyMask ^ negatedKeyMask) ^ 0xcd3a823c);
                        key[4] = 30;
                        key[5] = -54;
                        key[6] = 53;
                        key[7] = -29;
                        key[8] = -108;
                        key[9] = -67;
                        key[10] = -113;
                        key[11] = 75;
                        // A computed index that, like the others, must fall inside the key's
                        // bounds.
                        key[((notFlag | 0xcf9b8cc0) & 0xce687b18) + (0xe07758 & flag | 0x10908441) ^ 0xdef8ff55] = 31;
                        key[13] = 26;
                        key[14] = 14;
                        key[15] = 104;
                        key[16] = 127;
                        key[17] = -83;
                        key[18] = -33;
                        key[19] = 32;
                        key[20] = -127;
                        key[21] = -21;
                        key[22] = -61;
                        key[23] = -40;
                        key[24] = 86;
                        key[25] = -13;
                        key[26] = 77;
                        key[27] = -69;
                        key[28] = -85;
                        key[29] = 100;
                        // decodeInPlace receives both arrays. The next lines turn encoded into
                        // text, so this call has to run first.
                        decodeInPlace(encoded, key);
                        Charset charset = StandardCharsets.UTF_8;
                        // intern makes equal labels share one String instance. reportThreat gets
                        // the label alongside the non-empty native result.
                        reportThreat(new String(encoded, charset).intern(), nativeResult);
                        // True is returned only after reportThreat has been called.
                        return true;
                    }
                } else {
                    // A fresh random seed is drawn on every call. Only its two low bytes are used.
                    int seed = ThreadLocalRandom.current().nextInt();
                    byte lowByte = (byte) seed;
                    byte highByte = (byte) (seed >>> 8);
                    // The same two bytes go both to the native call and to ByteCipher.unwrap,
                    // together with a new CheckCallback built from this and 5.
                    nativeResult = ByteCipher.unwrap(BNatives.a.ae(lowByte, highByte), lowByte, highByte,
                            new CheckCallback(this, 5));
                    // A null result skips the test state and falls through to the exit state.
                    if (nativeResult != null) {
                        state = -721537110;
                        continue;
                    }
                }
            } else if (!nativeResult.isEmpty()) {
                // Only a non-empty result leads to the build state. An empty one falls through to
                // the exit state.
                state = 66276535;
                continue;
            }
            // Reached after a null or empty result, so the next pass returns false.
            state = 47302076;
        }
    }
}
