package app.zennovo.rasp;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RaspChecks3 {

    public final List<DeviceCheck> entries;

    public static final class DeviceCheck {

        public static final String TEXT;
        public static final Companion COMPANION;
        public int secondaryKey;
        public final String mountPoint;
        public final String model;
        public final String installer;
        public final String signature;
        public final String buildId;
        public final String code;
        public final String detail;
        public final String detailText;
        public String label;

        public final String getOrigin() {
            return detailText;
        }

        public DeviceCheck() {
            this(null, null, null, null, null, null, null, null, null, 511, null);
        }

        public DeviceCheck(
                String mountPoint, String model, String installer,
                String signature, String buildId, String code, String detail,
                String detailText, String label) {

            this.mountPoint = mountPoint;
            this.model      = model;
            this.installer  = installer;
            this.signature  = signature;
            this.buildId    = buildId;
            this.code       = code;
            this.detail     = detail;
            this.detailText = detailText;
            this.label      = label;

            key = countPresentFields();
        }
        public final int key;

        // JSON field names are kept encoded and decoded at runtime; array indices and sizes
        // are computed from key and secondaryKey.
        public final JSONObject toJson() {
            JSONObject result = new JSONObject();
            try {
                if (mountPoint != null) {
                    byte[] encoded = new byte[7];
                    encoded[0] = 80;
                    encoded[1] = -100;
                    int key = this.key;
                    encoded[((-1 - key | 0x707a5df7) & 0x4c23220) + (key & 0x490a300 | 0x20108100) ^ 0x24d2b322] = -109;
                    encoded[3] = -26;
                    encoded[4] = -104;
                    encoded[5] = 10;
                    encoded[6] = 32;
                    decodeTable(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), mountPoint);
                }
                if (model != null) {
                    byte[] encoded = {};
                    decodeTable(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), model);
                }
                if (installer != null) {
                    byte[] encoded = {};
                    decodeTable(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), installer);
                }
                if (signature != null) {
                    byte[] encoded = {};
                    byte[] secret = new byte[8];
                    secret[0] = 93;
                    secret[1] = 41;
                    secret[2] = 1;
                    secret[3] = -99;
                    secret[4] = -56;
                    secret[5] = -111;
                    secret[6] = -71;
                    int secondary = this.secondaryKey;
                    long value = secondary;
                    long spread = ((((value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((value >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((value & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6148914691236517205L;
                    long top = spread >>> 48 & 0x5555L;
                    long topPairs = (top >>> 1 | top) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = spread >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = spread & 0x5555L;
                    long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    secret[0xb93ffa91 ^ (((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                            | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                            | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)) | 0x26eef0d3)
                            & 0x282cb216) + (secondary & 0x98104204 | 0x91134880)] = -110;
                    decodeTable(encoded, secret);
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), signature);
                }
                if (buildId != null) {
                    int key = this.key;
                    int notKey = ~key;
                    byte[] encoded = {};
                    long value = key;
                    long spread = ((((value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((value >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((value & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6148914691236517205L;
                    long top = spread >>> 48 & 0x5555L;
                    long topPairs = (top >>> 1 | top) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = spread >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = spread & 0x5555L;
                    long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    int keyMask = 0xc038800 & key | 0x8078820;
                    int negMix = -(((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                            | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                            | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                            + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                            | 0xf2af3f54) & 0x44800514);
                    long value2 = (~negMix & keyMask) - (negMix & ~keyMask);
                    long spread2 = 1175509962761241936L + ((((value2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((value2 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((value2 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((value2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L));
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
                    byte[] secret = new byte[(int) (((bottom2Nibbles >>> 4 | bottom2Nibbles) & 0xff00ffL)
                            + (((lower2Nibbles >>> 4 | lower2Nibbles) & 0xff00ffL) << 8
                            | (((upper2Nibbles >>> 4 | upper2Nibbles) & 0xff00ffL) << 16)
                            + (((top2Nibbles >>> 4 | top2Nibbles) & 0xff00ffL) << 24)))];
                    secret[0] = -53;
                    secret[1] = -53;
                    secret[2] = 77;
                    secret[3] = -48;
                    int secondary = this.secondaryKey;
                    int masked = secondary & 0x50a41922;
                    secret[0x76aedd2e ^ (~masked & 0x20a2100a) + masked + ((~secondary | 0xaeabd61a) & 0x560ccd20)] = 41;
                    secret[5] = -42;
                    int mixed = -2146433005 - (~(key & 0xa8054a01) | 0x80100814) + ((notKey | 0x469a1cea) & 0x2a075281);
                    secret[6] = (byte) ((0xaa175ada | mixed) - (0xaa175ada & mixed));
                    secret[7] = -76;
                    decodeTable(encoded, secret);
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), buildId);
                }
                if (code != null) {
                    byte[] encoded = {};
                    int secondary = this.secondaryKey;
                    int notSecondary = ~secondary;
                    int key = this.key;
                    byte[] secret = new byte[0x3024823e ^ (0x10208216
                            & (~notSecondary & key & 0x39e54281) + 971326081 + notSecondary
                            - ((notSecondary | key) & 0x39e54281))
                            + (secondary & 0x20048036 | 0x20040020)];
                    secret[0] = -11;
                    secret[1] = -24;
                    secret[2] = 63;
                    secret[3] = 60;
                    secret[4] = 117;
                    secret[5] = 52;
                    secret[6] = -79;
                    int notKey = ~key;
                    secret[0xd33ca725 ^ (0x5230a422 | key) - (notKey | 0xd3fdecb7)
                            + ((0xd3edc895 | notKey) - key + (0x5230a422 & key))
                            + (0x80102722 & key | 0x810c0300)] = -118;
                    decodeTable(encoded, secret);
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), code);
                }
                if (detail != null) {
                    byte[] encoded = {};
                    byte[] secret = new byte[8];
                    secret[0] = 51;
                    secret[1] = -62;
                    secret[2] = 6;
                    secret[3] = 27;
                    secret[4] = -73;
                    int key = this.key;
                    long value = key;
                    long spread = ((((value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((value >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((value & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 6148914691236517205L;
                    long top = spread >>> 48 & 0x5555L;
                    long topPairs = (top | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = spread >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = spread & 0x5555L;
                    long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                    secret[0x77ecf156 ^ (((int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL)
                            + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24
                            | ((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16))) | 0x9391a920)
                            & 0x136c7151) + (key & 0x44ec5051 | 0x64808002)] = 115;
                    int secondary = this.secondaryKey;
                    secret[6] = (byte) (0x80965000 ^ ((~secondary | 0x68fe767d) & 0x3b602e81)
                            + (secondary & 0x53080880 | 0x44098146));
                    secret[7] = -28;
                    decodeTable(encoded, secret);
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), detail);
                }
                if (detailText != null) {
                    byte[] encoded = new byte[9];
                    int secondary = this.secondaryKey;
                    long value = ~secondary;
                    long spread = ((((value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((value & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((value >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                            + 7397836772557038949L;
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
                    long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                    encoded[0xa5ce7bb3 ^ ((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL
                            | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                            | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)) & 0x20ce7a92)
                            + (secondary & 0x248c2313 | 0x85000121)] = 82;
                    encoded[1] = 95;
                    encoded[2] = 61;
                    encoded[3] = 87;
                    encoded[4] = 19;
                    encoded[5] = -40;
                    encoded[6] = 74;
                    encoded[7] = -13;
                    encoded[8] = -100;
                    decodeTable(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), detailText);
                }
            } catch (JSONException ignored) {
                // put() with String values does not throw; the checked exception is ignored.
            }
            return result;
        }

        // Decodes data in place: whole 4-byte blocks go through 32 TEA-style rounds on 16-bit
        // halves keyed by the first eight key bytes, the remaining tail bytes are XORed with the key.
        // The control flow is flattened into a state machine driven by the value of state.
        public static void xorInPlace(byte[] data, byte[] keyBytes) {
            int seed = ClassSeed.seed(DeviceCheck.class, -1);
            int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
            short[] keyWords = null;
            int state = -1740520186;
            int index = 0;
            short left = 0;
            short right = 0;
            short sum = 0;
            blocks: while (true) {
                int round = 0;
                while (true) {
                    int nextMask;
                    int stateSalt;
                    switch (state) {
                        case -2143294076:
                            state = index < limit ? -1809249287 : 974072829;
                            continue;
                        case -2038999444:
                            {
                                int mixLeft = (short) ((left << ShiftMixer.mix(-1985986387, 2, -1985986391, -1985986387))
                                        + keyWords[2]) ^ left + sum;
                                short key3 = keyWords[3];
                                int negShift = -(left >>> 5);
                                int orTerm = negShift | key3;
                                int mixRight = orTerm - negShift * 2 + (negShift ^ key3 ^ orTerm);
                                int delta = -TermMixer.combine(mixRight | ~mixLeft, 2, mixRight - mixLeft, 2);
                                right = (short) RoundMixer.apply(right, 3,
                                        -(TermFolder.fold(right, -4, 1, delta) | delta & 2), 1);
                                left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x14 & ~right & sum)
                                        + ((0x14 | right) & sum) ^ (right >>> 5) + keyWords[1];
                                sum = (short) SumStepper.step(5638, 2, 29227, sum);
                                round++;
                                state = 2093236949;
                                continue;
                            }
                        case -1809249287:
                            {
                                Class<DeviceCheck> owner = DeviceCheck.class;
                                byte first = data[index];
                                left = (short) (255 - (first | 0xff) + (ClassSeed.seed(owner, first) + 20)
                                        | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassSeed.seed(DeviceCheck.class, -17) - 1954201194 ^ 0x8b85418e)) << 8);
                                int negIndex = -index;
                                int orTwo = negIndex | 2;
                                right = (short) (data[orTwo - negIndex * 2 + (2 ^ negIndex ^ orTwo)] & 0xff
                                        | (data[index + 3] & 0xff) << 8);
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
                                int lowByte = keyBytes[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                                int highByte = (keyBytes[index * 2
                                        + ((ClassSeed.seed(DeviceCheck.class, -1) | 0xfff7dfff) - -67642971 ^ 0x408265b)]
                                        & 0xff) << ((ClassSeed.seed(DeviceCheck.class, -1) | 0xfdfffffe) - 1040108734
                                        ^ 0xc2013349);
                                keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                                index++;
                                nextMask = ((ClassSeed.seed(DeviceCheck.class, -1) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                                stateSalt = -533943416;
                                break;
                            }
                        case -473033593:
                            {
                                int length = data.length;
                                int negIndex = -index;
                                int negLength = -length;
                                int orTerm = negLength | negIndex;
                                data[orTerm - negLength * 2 + (negLength ^ negIndex ^ orTerm)] =
                                        (byte) (data[data.length - index] ^ keyBytes[index % 8]);
                                index--;
                                nextMask = StateMixer.mix(0, -1, 268567684,
                                        (ClassSeed.seed(DeviceCheck.class, -1) | 0x6d1bd13) & 0x468d5000);
                                stateSalt = 836032333;
                                break;
                            }
                        case 766056152:
                            if (index < 4) {
                                nextMask = app.zennovo.rasp.StateSwitch.select(1913346235, 2, -1913346236, 1);
                                stateSalt = -717449014;
                                break;
                            }
                            state = 998066383;
                            continue;
                        case 974072829:
                            index = data.length % 4;
                            state = 1734050766;
                            continue;
                        case 998066383:
                            index = ((ClassSeed.seed(DeviceCheck.class, -1) | 0x12b95885) & 0x16208a48) - 1996488432
                                    ^ 0x9f208b58;
                            limit = data.length - data.length % 4;
                            state = -2143294076;
                            continue;
                        case 1314339506:
                            return;
                        case 1734050766:
                            state = index > 0 ? -473033593 : 1314339506;
                            continue;
                        case 1771480224:
                            data[index] = (byte) (left & 0xff);
                            data[index + 1] = (byte) (left >> 8 & 0xff);
                            data[IndexMixer.index(-1, 2, 2, 2, index)] =
                                    (byte) ((MaskMixer.mask(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & right);
                            data[index + 3] = (byte) (right >> (ClassSeed.seed(DeviceCheck.class, -1) + 2092810503
                                    ^ 0x7cbdc0fa) & 0xff);
                            index += 4;
                            state = -2143294076;
                            continue;
                        case 2093236949:
                            state = round < 32 ? -2038999444 : 1771480224;
                            continue;
                        default:
                            nextMask = RoundMixer.apply(45165696, 3,
                                    -TermFolder.fold(45165696, -4, 1, -1811807712), 1);
                            stateSalt = -361272203;
                            break;
                    }
                    state = stateSalt ^ nextMask;
                }
            }
        }

    }

}
