package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import unnamed.SyntheticMarker;

public final class CertExtensionChecker {
    @Deprecated
    public static final int LEGACY_VERSION;
    public final Set<String> values;

    public static final class ConstantsHolder {
        public ConstantsHolder() {}

        // Rebuilds an interned string constant from its id.
        public final String decodeString(int id) {
            long b0;
            long b1;
            long b2;
            long b3;
            long b4;
            long b5;
            long b6;
            long b7;
            switch (id) {
                default: {
                    byte[] data = new byte[]{};
                    ConstantsHolder.xorBytes(data, new byte[]{});
                    return new String(data, StandardCharsets.UTF_8).intern();
                }
                case 0: {
                    ConstantsHolder.xorBytes(new byte[]{}, new byte[]{});
                    return new String(new byte[]{}, StandardCharsets.UTF_8).intern();
                }
                case 1: {
                    b7 = (long)~id >>> 24 & 0xFFL;
                    b6 = (long)~id >>> 16 & 0xFFL;
                    b5 = (long)~id >>> 8 & 0xFFL;
                    b4 = (long)~id & 0xFFL;
                    b3 = b7 * 72340172838076673L & 0x8040201008040201L;
                    b2 = b6 * 72340172838076673L & 0x8040201008040201L;
                    b1 = b5 * 72340172838076673L & 0x8040201008040201L;
                    b0 = b4 * 72340172838076673L & 0x8040201008040201L;
                    long spread = b0 * 72624976668147841L >>> 49 & 0x5555L;
                    spread |= (b1 * 72624976668147841L >>> 49 & 0x5555L) << 16;
                    spread |= (b2 * 72624976668147841L >>> 49 & 0x5555L) << 32;
                    long encoded = spread + -7375306958675989930L + (long)((b3 * 72624976668147841L >>> 49 & 0x5555L) << 48);
                    b7 = encoded >>> 48 & 0xAAAAL;
                    b6 = encoded >>> 32 & 0xAAAAL;
                    b5 = encoded >>> 16 & 0xAAAAL;
                    b4 = encoded & 0xAAAAL;
                    b3 = (b7 >>> 2 | b7 >>> 1) & 0x33333333L;
                    b2 = (b6 >>> 2 | b6 >>> 1) & 0x33333333L;
                    b1 = (b5 >>> 2 | b5 >>> 1) & 0x33333333L;
                    b0 = (b4 >>> 2 | b4 >>> 1) & 0x33333333L;
                    b7 = (b3 | b3 >>> 2) & 0xF0F0F0FL;
                    b6 = (b2 | b2 >>> 2) & 0xF0F0F0FL;
                    b5 = (b1 | b1 >>> 2) & 0xF0F0F0FL;
                    b4 = (b0 | b0 >>> 2) & 0xF0F0F0FL;
                    byte[] data = new byte[]{};
                    byte[] key = new byte[8];
                    key[0] = 12;
                    key[1] = 67;
                    key[2] = -91;
                    key[3] = -89;
                    key[4] = -93;
                    key[5] = -64;
                    int masked = (id | 0x2845008E) - (id ^ 0x2845008E);
                    int mixed = (masked ^ 0x16420AA) + (0x16420AA & masked) + ((~id | 0xD7BECF69) & 0x78138C05);
                    b7 = (long)mixed >>> 24 & 0xFFL;
                    b6 = (long)mixed >>> 16 & 0xFFL;
                    b5 = (long)mixed >>> 8 & 0xFFL;
                    b4 = (long)mixed & 0xFFL;
                    b3 = b7 * 72340172838076673L & 0x8040201008040201L;
                    b2 = b6 * 72340172838076673L & 0x8040201008040201L;
                    b1 = b5 * 72340172838076673L & 0x8040201008040201L;
                    b0 = b4 * 72340172838076673L & 0x8040201008040201L;
                    long indexSpread = b0 * 72624976668147841L >>> 49 & 0x5555L;
                    indexSpread |= (b1 * 72624976668147841L >>> 49 & 0x5555L) << 16;
                    indexSpread |= (b2 * 72624976668147841L >>> 49 & 0x5555L) << 32;
                    long indexEncoded = indexSpread + 1531528529367286849L + (long)((b3 * 72624976668147841L >>> 49 & 0x5555L) << 48);
                    b7 = indexEncoded >>> 48 & 0x5555L;
                    b6 = indexEncoded >>> 32 & 0x5555L;
                    b5 = indexEncoded >>> 16 & 0x5555L;
                    b4 = indexEncoded & 0x5555L;
                    b3 = (b7 >>> 1 | b7) & 0x33333333L;
                    b2 = (b6 >>> 1 | b6) & 0x33333333L;
                    b1 = (b5 >>> 1 | b5) & 0x33333333L;
                    b0 = (b4 >>> 1 | b4) & 0x33333333L;
                    b7 = (b3 >>> 2 | b3) & 0xF0F0F0FL;
                    b6 = (b2 >>> 2 | b2) & 0xF0F0F0FL;
                    b5 = (b1 >>> 2 | b1) & 0xF0F0F0FL;
                    b4 = (b0 >>> 2 | b0) & 0xF0F0F0FL;
                    b7 = (b7 >>> 4 | b7) & 0xFF00FFL;
                    b6 = (b6 >>> 4 | b6) & 0xFF00FFL;
                    b5 = (b5 >>> 4 | b5) & 0xFF00FFL;
                    b4 = (b4 >>> 4 | b4) & 0xFF00FFL;
                    long slot = (b7 << 24) + (b6 << 16) + (b5 << 8) + (b4 << 0);
                    key[(int)slot] = 31;
                    key[7] = -95;
                    ConstantsHolder.xorBytes(data, key);
                    return new String(data, StandardCharsets.UTF_8).intern();
                }
                case 2:
            }
            int seed = ((~id | 0x7A88CBE) & 0x42908B40) + (id & 0x40100344 | 0x12006);
            b7 = (long)seed >>> 24 & 0xFFL;
            b6 = (long)seed >>> 16 & 0xFFL;
            b5 = (long)seed >>> 8 & 0xFFL;
            b4 = (long)seed & 0xFFL;
            b3 = b7 * 72340172838076673L & 0x8040201008040201L;
            b2 = b6 * 72340172838076673L & 0x8040201008040201L;
            b1 = b5 * 72340172838076673L & 0x8040201008040201L;
            b0 = b4 * 72340172838076673L & 0x8040201008040201L;
            long spread = b0 * 72624976668147841L >>> 49 & 0x5555L;
            spread |= (b1 * 72624976668147841L >>> 49 & 0x5555L) << 16;
            spread |= (b2 * 72624976668147841L >>> 49 & 0x5555L) << 32;
            long encoded = spread + 1154118878209835089L + (long)((b3 * 72624976668147841L >>> 49 & 0x5555L) << 48);
            b7 = encoded >>> 48 & 0x5555L;
            b6 = encoded >>> 32 & 0x5555L;
            b5 = encoded >>> 16 & 0x5555L;
            b4 = encoded & 0x5555L;
            b3 = (b7 >>> 1 | b7) & 0x33333333L;
            b2 = (b6 >>> 1 | b6) & 0x33333333L;
            b1 = (b5 >>> 1 | b5) & 0x33333333L;
            b0 = (b4 >>> 1 | b4) & 0x33333333L;
            b7 = (b3 >>> 2 | b3) & 0xF0F0F0FL;
            b6 = (b2 >>> 2 | b2) & 0xF0F0F0FL;
            b5 = (b1 >>> 2 | b1) & 0xF0F0F0FL;
            b4 = (b0 >>> 2 | b0) & 0xF0F0F0FL;
            byte[] data = new byte[]{};
            byte[] key = new byte[9];
            key[0] = 23;
            key[1] = 37;
            int masked = id & 0x3C800040 | 0x21801040;
            int negated = -((~id | 0x80375AD0) & 0x1C054880);
            int mixed = (masked ^ negated) - (negated & ~masked) * 2;
            b7 = (long)mixed >>> 24 & 0xFFL;
            b6 = (long)mixed >>> 16 & 0xFFL;
            b5 = (long)mixed >>> 8 & 0xFFL;
            b4 = (long)mixed & 0xFFL;
            b3 = b7 * 72340172838076673L & 0x8040201008040201L;
            b2 = b6 * 72340172838076673L & 0x8040201008040201L;
            b1 = b5 * 72340172838076673L & 0x8040201008040201L;
            b0 = b4 * 72340172838076673L & 0x8040201008040201L;
            long indexSpread = b0 * 72624976668147841L >>> 49 & 0x5555L;
            indexSpread |= (b1 * 72624976668147841L >>> 49 & 0x5555L) << 16;
            indexSpread |= (b2 * 72624976668147841L >>> 49 & 0x5555L) << 32;
            long indexEncoded = indexSpread + 383157885351251972L + (long)((b3 * 72624976668147841L >>> 49 & 0x5555L) << 48);
            b7 = indexEncoded >>> 48 & 0x5555L;
            b6 = indexEncoded >>> 32 & 0x5555L;
            b5 = indexEncoded >>> 16 & 0x5555L;
            b4 = indexEncoded & 0x5555L;
            b3 = (b7 >>> 1 | b7) & 0x33333333L;
            b2 = (b6 >>> 1 | b6) & 0x33333333L;
            b1 = (b5 >>> 1 | b5) & 0x33333333L;
            b0 = (b4 >>> 1 | b4) & 0x33333333L;
            b7 = (b3 >>> 2 | b3) & 0xF0F0F0FL;
            b6 = (b2 >>> 2 | b2) & 0xF0F0F0FL;
            b5 = (b1 >>> 2 | b1) & 0xF0F0F0FL;
            b4 = (b0 >>> 2 | b0) & 0xF0F0F0FL;
            b7 = (b7 >>> 4 | b7) & 0xFF00FFL;
            b6 = (b6 >>> 4 | b6) & 0xFF00FFL;
            b5 = (b5 >>> 4 | b5) & 0xFF00FFL;
            b4 = (b4 >>> 4 | b4) & 0xFF00FFL;
            long slot = (b7 << 24) + (b6 << 16) + (b5 << 8) + (b4 << 0);
            key[(int)slot] = -103;
            key[3] = (byte)(0xE99C0AD2 ^ (~id | 0x7FE3FFFF) - 2137257459 + (id & 0xC81C0080 | 0x69000080));
            key[4] = 67;
            key[5] = 44;
            key[6] = -37;
            key[7] = 86;
            key[8] = -27;
            ConstantsHolder.xorBytes(data, key);
            return new String(data, StandardCharsets.UTF_8).intern();
        }

        public ConstantsHolder(SyntheticMarker marker) {}

        // XORs each byte of data in place with the key byte at the same index.
        public static void xorBytes(byte[] data, byte[] key) {
            byte[] keyBytes = null;
            int position = 0;
            int nextPosition = 0;
            int state = -1850458006;
            byte[] target = null;
            while (true) {
                int shifted = state >>> 8;
                int flag = 1;
                // state rotated right by eight bits
                int rotated = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xFEFFFFFF & state) * (~state & 0x1000000)) | shifted);
                int mixed = -1700147435 - (rotated & 2 | 2028104049 - rotated);
                state = -1396193641;
                switch (0xAEBB822B ^ ~mixed + (mixed | 1) * 2) {
                    case -1940167324: {
                        byte value = keyBytes[position];
                        int negated = 0 - (byte) value;
                        keyBytes[position] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                    case -360299937: {
                        double keyValue = (byte) keyBytes[nextPosition];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        position = nextPosition;
                        continue;
                    }
                    case 399486784:
                        return;
                    case 585276366:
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
                        nextPosition = 0;
                        continue;
                    case 1733787683: {
                        byte value = target[position];
                        byte keyByte = keyBytes[position];
                        target[position] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                        nextPosition = (position ^ 1) + (position & 1) * 2;
                        long next = nextPosition;
                        long length = target.length;
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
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
}
