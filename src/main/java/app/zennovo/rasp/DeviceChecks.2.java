package app.zennovo.rasp;

import android.os.Build;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import unnamed.ObjectEquality;

/**
 * Holder for device checks that compare values against android.os.Build fields.
 */
public final class DeviceChecks {

    /**
     * seed is mutable and read twice in the handler, while key and code are final.
     */
    public static final class ModelCheck {

        public int seed;
        public final int key;
        public final String code;
        public static final Defaults defaults;
        public String label;

        /**
         * Compares s with Build.MODEL through ObjectEquality.areEqual. When the field cannot be
         * resolved at run time, the JVM throws NoSuchFieldError, and the method answers false
         * after rebuilding two byte arrays into strings.
         */
        public final boolean matchesModel(String s) {
            // Only NoSuchFieldError is caught. Any other throwable from the comparison or from
            // reading Build.MODEL propagates to the caller.
            try {
                return ObjectEquality.areEqual(s, Build.MODEL);
            } catch (NoSuchFieldError e) {
                // Build.MODEL is unavailable: unmask the stored strings and report no match
                int seedVal = this.seed;
                int invSeed = ~seedVal;
                int seedTerm = (0xb9bfa6e3 | invSeed) & 0xa4020e53;
                long maskedSeed = 0x4900910 & seedVal;
                // The last argument spreads maskedSeed with the same per-byte pattern as the
                // blocks below.
                long modelSpread = BitMixer.mix(19140298416324608L, 71538132975616L,
                        (((maskedSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((maskedSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskedSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskedSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                // The same odd-bit extraction as for headSpread, applied to the result of
                // BitMixer.mix.
                long modelTop = modelSpread >>> 48 & 0xaaaaL;
                long modelTopPairs = (modelTop >>> 2 | modelTop >>> 1) & 0x33333333L;
                long modelTopNibbles = (modelTopPairs >>> 2 | modelTopPairs) & 0xf0f0f0fL;
                long modelHigh = modelSpread >>> 32 & 0xaaaaL;
                long modelHighPairs = (modelHigh >>> 2 | modelHigh >>> 1) & 0x33333333L;
                long modelHighNibbles = (modelHighPairs >>> 2 | modelHighPairs) & 0xf0f0f0fL;
                long modelLow = modelSpread >>> 16 & 0xaaaaL;
                long modelLowPairs = (modelLow >>> 2 | modelLow >>> 1) & 0x33333333L;
                long modelLowNibbles = (modelLowPairs >>> 2 | modelLowPairs) & 0xf0f0f0fL;
                long modelBottom = modelSpread & 0xaaaaL;
                long modelBottomPairs = (modelBottom >>> 2 | modelBottom >>> 1) & 0x33333333L;
                long modelBottomNibbles = (modelBottomPairs >>> 2 | modelBottomPairs) & 0xf0f0f0fL;
                // Only slots 1 and 7 depend on seed. The other entries are fixed.
                byte[] usageData = {119,
                        (byte) (seedTerm + (int) (((modelBottomNibbles >>> 4 | modelBottomNibbles) & 0xff00ffL)
                        + (((modelLowNibbles >>> 4 | modelLowNibbles) & 0xff00ffL) << 8
                        | (((modelHighNibbles >>> 4 | modelHighNibbles) & 0xff00ffL) << 16)
                        + (((modelTopNibbles >>> 4 | modelTopNibbles) & 0xff00ffL) << 24))) ^ 0xae96bf23),
                        113, -87, 97, -8, 19,
                        (byte) (0x9e34fc54 ^ ((invSeed | 0xff10db7a) & 0x98301842) + (seedVal & 0x2208409 | 0x604e409)),
                        109, 115, 20, -15, 123, -105, -47, -67};
                // Both arrays are 16 bytes long.
                xorInto(usageData, new byte[]{57, 31, 34, -36, 2, -112, 85, 118, 8, 31, 112, -76, 9, -27, -66, -49});
                Charset charset = StandardCharsets.UTF_8;
                new String(usageData, charset).intern();

                // Slots 1, 12, 14, 17, 28 and 32 hold computed values from seed or key. Slot 10
                // gets a fixed value at a computed index. All other slots are literals.
                byte[] messageData = new byte[39];
                messageData[0] = 21;
                int currentSeed = this.seed;
                int invCurrentSeed = ~currentSeed;
                // Widening sign-extends a negative int, but only bits 0 to 31 are read afterwards,
                // so the extension has no effect.
                long invSeedWide = invCurrentSeed;
                // Each byte of invSeedWide is spread so that its bit i lands at bit 2i of a 16-bit
                // lane, with the four lanes stacked into the long. For example 0b101 = 5 becomes
                // 0x11, and 0xff becomes 0x5555. The constant is added after spreading, so carries
                // can reach the odd bits.
                long headSpread = ((((invSeedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((invSeedWide >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invSeedWide >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((invSeedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)))
                        + 6150040957561952662L;
                // This reverses the spread on the odd bits only. Bit 2i+1 of each lane becomes bit
                // i of a byte, so 0xaaaa compacts to 0xff and 0x0002 compacts to 0x01. The four
                // bytes are rejoined below at shifts 0, 8, 16 and 24.
                long headTop = headSpread >>> 48 & 0xaaaaL;
                long headTopPairs = (headTop >>> 2 | headTop >>> 1) & 0x33333333L;
                long headTopNibbles = (headTopPairs >>> 2 | headTopPairs) & 0xf0f0f0fL;
                long headHigh = headSpread >>> 32 & 0xaaaaL;
                long headHighPairs = (headHigh >>> 2 | headHigh >>> 1) & 0x33333333L;
                long headHighNibbles = (headHighPairs >>> 2 | headHighPairs) & 0xf0f0f0fL;
                long headLow = headSpread >>> 16 & 0xaaaaL;
                long headLowPairs = (headLow >>> 2 | headLow >>> 1) & 0x33333333L;
                long headLowNibbles = (headLowPairs >>> 2 | headLowPairs) & 0xf0f0f0fL;
                long headBottom = headSpread & 0xaaaaL;
                long headBottomPairs = (headBottom >>> 2 | headBottom >>> 1) & 0x33333333L;
                long headBottomNibbles = (headBottomPairs >>> 2 | headBottomPairs) & 0xf0f0f0fL;
                messageData[1] = (byte) (((int) ((headBottomNibbles >>> 4 | headBottomNibbles) & 0xff00ffL
                        | (((headLowNibbles >>> 4 | headLowNibbles) & 0xff00ffL) << 8)
                        + (((headHighNibbles >>> 4 | headHighNibbles) & 0xff00ffL) << 16
                        | ((headTopNibbles >>> 4 | headTopNibbles) & 0xff00ffL) << 24)) & 0x928b6e05)
                        + (0x90902606 & currentSeed | 0x45109002) ^ 0xd79bfe5c);
                messageData[2] = -89;
                messageData[3] = 116;
                messageData[4] = -20;
                messageData[5] = -30;
                messageData[6] = 74;
                messageData[7] = 23;
                messageData[8] = -36;
                messageData[9] = 29;
                int keyVal = this.key;
                int invKey = ~keyVal;
                // The same sign-extension applies here and is likewise harmless, since only the
                // low four bytes are spread.
                long invKeyWide = invKey;
                long keyLane0 = ((invKeyWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L;
                long keyLane1 = (((invKeyWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16;
                long keyLane2 = (((invKeyWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32;
                long keyLane3 = (((invKeyWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                long indexSpread = (keyLane3 | (keyLane2 | (keyLane1 | keyLane0))) + 6240464723768661414L;
                long indexTop = indexSpread >>> 48 & 0xaaaaL;
                long indexTopPairs = (indexTop >>> 2 | indexTop >>> 1) & 0x33333333L;
                long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
                long indexHigh = indexSpread >>> 32 & 0xaaaaL;
                long indexHighPairs = (indexHigh >>> 2 | indexHigh >>> 1) & 0x33333333L;
                long indexHighNibbles = (indexHighPairs >>> 2 | indexHighPairs) & 0xf0f0f0fL;
                long indexLow = indexSpread >>> 16 & 0xaaaaL;
                long indexLowPairs = (indexLow >>> 2 | indexLow >>> 1) & 0x33333333L;
                long indexLowNibbles = (indexLowPairs >>> 2 | indexLowPairs) & 0xf0f0f0fL;
                long indexBottom = indexSpread & 0xaaaaL;
                long indexBottomPairs = (indexBottom >>> 2 | indexBottom >>> 1) & 0x33333333L;
                long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
                // This is the only write that can fill slot 10, which no literal assignment sets.
                // The index depends on key, so a different key can leave slot 10 at zero or fall
                // outside 0..38 and throw ArrayIndexOutOfBoundsException from inside this handler.
                messageData[((int) ((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL
                        | (((indexLowNibbles >>> 4 | indexLowNibbles) & 0xff00ffL) << 8)
                        + ((((indexHighNibbles >>> 4 | indexHighNibbles) & 0xff00ffL) << 16)
                        + (((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))
                        & 0x14084800) + (0x40040c0 & keyVal | 0x4000e0) ^ 0x144848ea] = -103;
                messageData[11] = 101;
                // ~invKey is keyVal again.
                messageData[12] = (byte) ((0x52120549 & 1456901100 - (~invKey | 0x56d68bed))
                        + (0x8206402 & keyVal | 0xd20e082) ^ 0x5f32e5a1);
                messageData[13] = 53;
                messageData[14] = (byte) (0x2984b370
                        ^ (0x800220a & keyVal) + 687898632 - (keyVal & 0x8000008) + ((0x75ef156d | invKey) & 0x843322));
                messageData[15] = -75;
                messageData[16] = -6;
                messageData[17] = (byte) (((0xffd54c59 | invCurrentSeed) & 0x41890494)
                        + (0x480085 & currentSeed | 0x600a09) ^ 0x41e90e99);
                messageData[18] = 46;
                messageData[19] = -101;
                messageData[20] = -26;
                messageData[21] = -68;
                messageData[22] = 80;
                messageData[23] = -124;
                messageData[24] = -40;
                messageData[25] = 83;
                messageData[26] = -120;
                messageData[27] = 55;
                int keyMask = keyVal & 0x400176a1;
                // keyVal - 1 - keyVal * 2 is -keyVal - 1, which is ~keyVal. For example 3 - 1 - 6
                // = -4 = ~3.
                messageData[28] = (byte) (0xbe5e083b ^ ((keyVal - 1 - keyVal * 2 | 0xbf2c89d5) & 0x4021e764)
                        + ~((currentSeed | 0xfe7fef76 | keyMask) - (currentSeed & 0x1801089 | keyMask)));
                messageData[29] = 79;
                messageData[30] = -41;
                messageData[31] = 115;
                // Each key lane sits in its own 16-bit range, so + and | give the same result when
                // joining them. Here + binds before |, and the mixed operators do not change the
                // value.
                long tailSpread = keyLane3 + (keyLane2 | keyLane1 + keyLane0) + 7391913759300020885L;
                long tailTop = tailSpread >>> 48 & 0xaaaaL;
                long tailTopPairs = (tailTop >>> 2 | tailTop >>> 1) & 0x33333333L;
                long tailTopNibbles = (tailTopPairs >>> 2 | tailTopPairs) & 0xf0f0f0fL;
                long tailHigh = tailSpread >>> 32 & 0xaaaaL;
                long tailHighPairs = (tailHigh >>> 2 | tailHigh >>> 1) & 0x33333333L;
                long tailHighNibbles = (tailHighPairs >>> 2 | tailHighPairs) & 0xf0f0f0fL;
                long tailLow = tailSpread >>> 16 & 0xaaaaL;
                long tailLowPairs = (tailLow >>> 2 | tailLow >>> 1) & 0x33333333L;
                long tailLowNibbles = (tailLowPairs >>> 2 | tailLowPairs) & 0xf0f0f0fL;
                long tailBottom = tailSpread & 0xaaaaL;
                long tailBottomPairs = (tailBottom >>> 2 | tailBottom >>> 1) & 0x33333333L;
                long tailBottomNibbles = (tailBottomPairs >>> 2 | tailBottomPairs) & 0xf0f0f0fL;
                messageData[32] = (byte) (((int) ((tailBottomNibbles >>> 4 | tailBottomNibbles) & 0xff00ffL
                        | (((tailLowNibbles >>> 4 | tailLowNibbles) & 0xff00ffL) << 8)
                        + (((tailHighNibbles >>> 4 | tailHighNibbles) & 0xff00ffL) << 16
                        | ((tailTopNibbles >>> 4 | tailTopNibbles) & 0xff00ffL) << 24)) & 0x175110d8)
                        + (0x76010a0 & keyVal | 0x8020c420) ^ 0x688e2b22);
                messageData[33] = 96;
                messageData[34] = 6;
                messageData[35] = -87;
                messageData[36] = 25;
                messageData[37] = -122;
                messageData[38] = 88;

                // Slots 4, 10 and 17 hold computed values from key or seed. Slots 13 and 38 get
                // fixed values at computed indices.
                byte[] messageKey = new byte[39];
                messageKey[0] = 80;
                messageKey[1] = 41;
                messageKey[2] = -43;
                messageKey[3] = 27;
                long maskedKeyWide = invKey | 0x45ffc3;
                long maskSpread = ((((maskedKeyWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((maskedKeyWide >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                        | ((((maskedKeyWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedKeyWide & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1143578260934660L;
                long maskTop = maskSpread >>> 48 & 0xaaaaL;
                long maskTopPairs = (maskTop >>> 2 | maskTop >>> 1) & 0x33333333L;
                long maskTopNibbles = (maskTopPairs >>> 2 | maskTopPairs) & 0xf0f0f0fL;
                long maskHigh = maskSpread >>> 32 & 0xaaaaL;
                long maskHighPairs = (maskHigh >>> 2 | maskHigh >>> 1) & 0x33333333L;
                long maskHighNibbles = (maskHighPairs >>> 2 | maskHighPairs) & 0xf0f0f0fL;
                long maskLow = maskSpread >>> 16 & 0xaaaaL;
                long maskLowPairs = (maskLow >>> 2 | maskLow >>> 1) & 0x33333333L;
                long maskLowNibbles = (maskLowPairs >>> 2 | maskLowPairs) & 0xf0f0f0fL;
                long maskBottom = maskSpread & 0xaaaaL;
                long maskBottomPairs = (maskBottom >>> 2 | maskBottom >>> 1) & 0x33333333L;
                long maskBottomNibbles = (maskBottomPairs >>> 2 | maskBottomPairs) & 0xf0f0f0fL;
                messageKey[4] = (byte) (0x6d99bcf0 ^ (int) (((maskBottomNibbles >>> 4 | maskBottomNibbles) & 0xff00ffL)
                        + (((maskLowNibbles >>> 4 | maskLowNibbles) & 0xff00ffL) << 8
                        | (((maskHighNibbles >>> 4 | maskHighNibbles) & 0xff00ffL) << 16
                        | ((maskTopNibbles >>> 4 | maskTopNibbles) & 0xff00ffL) << 24)))
                        + (keyVal & 0x12020104 | 0x9020012c));
                messageKey[5] = -62;
                messageKey[6] = 61;
                messageKey[7] = 127;
                messageKey[8] = -75;
                messageKey[9] = 113;
                long maskedSeedWide = 0x6e8a4aef | invCurrentSeed;
                long fillSpread = 288230393601081360L + ((((maskedSeedWide >>> 24 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskedSeedWide >>> 16
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + ((((maskedSeedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedSeedWide & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long fillTop = fillSpread >>> 48 & 0xaaaaL;
                long fillTopPairs = (fillTop >>> 2 | fillTop >>> 1) & 0x33333333L;
                // This block ORs its operands in swapped order, which gives the same value.
                long fillTopNibbles = (fillTopPairs | fillTopPairs >>> 2) & 0xf0f0f0fL;
                long fillHigh = fillSpread >>> 32 & 0xaaaaL;
                long fillHighPairs = (fillHigh >>> 2 | fillHigh >>> 1) & 0x33333333L;
                long fillHighNibbles = (fillHighPairs >>> 2 | fillHighPairs) & 0xf0f0f0fL;
                long fillLow = fillSpread >>> 16 & 0xaaaaL;
                long fillLowPairs = (fillLow >>> 2 | fillLow >>> 1) & 0x33333333L;
                long fillLowNibbles = (fillLowPairs >>> 2 | fillLowPairs) & 0xf0f0f0fL;
                long fillBottom = fillSpread & 0xaaaaL;
                long fillBottomPairs = (fillBottom >>> 2 | fillBottom >>> 1) & 0x33333333L;
                long fillBottomNibbles = (fillBottomPairs | fillBottomPairs >>> 2) & 0xf0f0f0fL;
                // Subtracting -2098177 adds 2098177.
                int seedFill = (0xffdffbff | currentSeed) - -2098177;
                int byteTerm = (int) (((fillLowNibbles >>> 4 | fillLowNibbles) & 0xff00ffL) << 8
                        | (((fillHighNibbles >>> 4 | fillHighNibbles) & 0xff00ffL) << 16)
                        + (((fillTopNibbles | fillTopNibbles >>> 4) & 0xff00ffL) << 24)
                        | (fillBottomNibbles | fillBottomNibbles >>> 4) & 0xff00ffL)
                        + ~((0xffdff4cf | currentSeed | seedFill) - (seedFill | 0x200b30 & currentSeed));
                // (~b & M) - (b & M) + b equals b ^ M, because b = (b & M) + (b & ~M). So this
                // stores the low byte of byteTerm XOR 0x48. For example b = 0 gives 0x48 and b = M
                // gives 0.
                messageKey[10] = (byte) ((~byteTerm & 0xdfddb048) - (0xdfddb048 & byteTerm) + byteTerm);
                messageKey[11] = 69;
                messageKey[12] = 11;
                // The only write that can fill slot 13, which no literal sets. The index depends
                // on seed, so another seed can miss slot 13 or throw
                // ArrayIndexOutOfBoundsException.
                messageKey[((0xb749a3df | invCurrentSeed) & 0x220008aa) + (0x80800820 & currentSeed | 0x88802200)
                        ^ 0xaa802aa7] = 86;
                messageKey[14] = 57;
                messageKey[15] = -48;
                messageKey[16] = -119;
                messageKey[17] = (byte) (((0xfe3362a2 | invCurrentSeed) & 0x14300a00)
                        + (0x50890 & currentSeed | 0x80050094) ^ 0x94350ae3);
                messageKey[18] = 71;
                messageKey[19] = -11;
                messageKey[20] = -127;
                messageKey[21] = -100;
                messageKey[22] = 18;
                messageKey[23] = -15;
                messageKey[24] = -79;
                messageKey[25] = 63;
                messageKey[26] = -20;
                messageKey[27] = 25;
                messageKey[28] = -101;
                messageKey[29] = 0;
                messageKey[30] = -109;
                messageKey[31] = 54;
                messageKey[32] = -106;
                messageKey[33] = 64;
                messageKey[34] = 96;
                messageKey[35] = -64;
                messageKey[36] = 124;
                messageKey[37] = -22;
                int indexTerm = (0xefffffbf | invCurrentSeed) + 281023555 + (currentSeed & 0x10126040 | 0x1b6000);
                // The only write that can fill slot 38, the one slot the literals above skip. The
                // index depends on seed through the mixed terms.
                messageKey[IntMixer.mix(~indexTerm | 0x10db7464, 2, 282817636 - indexTerm, 2)] = 60;
                // Both arrays are 39 bytes long.
                xorInto(messageData, messageKey);
                new String(messageData, charset).intern();
                // This path returns false for every s.
                return false;
            }
        }

    }

}
