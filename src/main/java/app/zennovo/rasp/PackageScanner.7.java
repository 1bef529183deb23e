package app.zennovo.rasp;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import unnamed.ByteEncoder;
import unnamed.ByteListUtil;
import unnamed.ByteScrambler;
import unnamed.CloseUtils;
import unnamed.CollectionCapacity;
import unnamed.SyntheticMarker;

public final class PackageScanner extends ThreatScanner {
    public final ScannerState state;

    public static final class Companion {

        // XORs data with key in place, byte by byte.
        public static void mixBytes(byte[] data, byte[] key) {
            for (int i = 0; i < data.length; i++) {
                // Never true: nothing compares below NaN.
                if ((double) key[i] < Double.NaN) {
                    key[i] = (byte) (key[i] * 2);
                }
                data[i] = (byte) (data[i] ^ key[i]);
            }
        }

        public static void unmixBytes(byte[] data, byte[] key) {
            byte[] source = data;
            byte[] target = null;
            int state = -585497720;
            int tail = 0;
            int offset = 0;
            int nextTail = 0;
            byte[] keyBytes = null;
            while (true) {
                int topBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int rotated = ~((~shifted | 0xf1cb17fb | topBits) - (shifted & 0xf1cb17fb | topBits));
                int folded = -1081514022 - (rotated & 2 | -10362931 - rotated);
                int next = MaskArith.combine(folded | 0xe67a7917, 2, folded, -428181225);
                state = 2100390411;
                int flag = 1;
                switch (next) {
                    case -1819084085:
                        {
                            int len = target.length;
                            int negTail = 0 - tail;
                            int lenLeft = target.length;
                            int tailPos = 0 - negTail;
                            byte left = target[(lenLeft & ~tailPos) - (~lenLeft & tailPos)];
                            int lenRight = target.length;
                            byte right = keyBytes[(lenRight | negTail) - (0x9bfb9859 & ~negTail & lenRight)
                                    + ((negTail | 0x9bfb9859) & lenRight)];
                            target[(len | negTail) * 2 - (len ^ negTail)] = (byte) ((byte) ((byte) ((byte) (right | left) * 2)
                                    - (byte) right) - (byte) left);
                            nextTail = 4 - (5 - tail | tail & 2);
                            long tailLong = tail;
                            int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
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
                            int len = data.length;
                            int negRemainder = 0 - data.length % 4;
                            if ((len | negRemainder) - (0x3831aa16 & ~negRemainder & len) + ((negRemainder | 0x3831aa16) & len) <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -897645243 : 1251644638;
                            if (flag != 0) {
                                state = -1469476344;
                            }
                            keyBytes = key;
                            target = source;
                            offset = 0;
                            continue;
                        }
                    case -477594107:
                        {
                            int len = target.length;
                            int negTail = 0 - tail;
                            int keyPos = (len | negTail) - (0xe14783f0 & ~negTail & len) + ((negTail | 0xe14783f0) & len);
                            byte first = keyBytes[keyPos];
                            int lenOther = target.length;
                            byte second = keyBytes[(negTail | lenOther) * 2 - (lenOther ^ negTail)];
                            int negFirst = 0 - (byte) first;
                            int either = negFirst | second;
                            keyBytes[keyPos] = (byte) ((byte) ((byte) either - (byte) (2 * (byte) negFirst)) + (byte) (second ^ negFirst ^ either));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetBit = offset & 2;
                            int index2 = offset + 2 - offsetBit;
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ~((keyTopBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyTopBits));
                            int index1 = offset + 1 - (offset & 1);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyUpper3 = ~((keyUpper | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyUpper));
                            int keyByte0 = keyBytes[offset] & 0xff;
                            int keyWord = OrArith.combine(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
                            byte dataTop = (byte) target[index3];
                            int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = target[index2] & 0xff;
                            int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataUpper = BlendArith.combine(~dataTopBits & 0x622bed86 & dataBits2, dataBits2, dataTopBits, (dataTopBits | 0x622bed86) & dataBits2);
                            int dataByte1 = target[index1] & 0xff;
                            int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataUpper3 = ~((dataUpper | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataUpper));
                            int dataByte0 = target[offset] & 0xff;
                            int dataWord = OrArith.combine(dataUpper3, dataByte0, 1, -1 - dataUpper3 | -1 - dataByte0);
                            double keyWordDouble = keyWord;
                            int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                            int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            target[offset] = (byte) mixed;
                            target[index1] = (byte) (mixed >>> 8);
                            target[index2] = (byte) (mixed >>> 16);
                            target[index3] = (byte) (mixed >>> 24);
                            offset = -11 - (-15 - offset | offsetBit);
                            int len = target.length;
                            int remainder = ModArith.combine(target.length, 4, 0, 0);
                            long offsetLong = offset;
                            long limit = (len & ~remainder) * 2 - (len ^ remainder);
                            int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                    case 1758587480:
                        {
                            int len = target.length;
                            int negNext = 0 - nextTail;
                            double keyValue = (byte) keyBytes[(len | negNext) - (0x310b7971 & ~negNext & len)
                                    + ((negNext | 0x310b7971) & len)];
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
                            nextTail = target.length % 4;
                            long nextLong = nextTail;
                            int lessThanOne = (nextLong < 1L ? -1 : nextLong == 1L ? 0 : 1) >>> 31 & 1;
                            if (lessThanOne == 0) {
                                state = -897645243;
                            }
                            if (lessThanOne != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        state = -897645243;
                        continue;
                }
                state = -2079636786;
            }
        }

        public Companion(SyntheticMarker marker) {}

        public final String digestApk(PackageInfo packageInfo) {
            byte[] message = new byte[11];
            message[0] = -58;
            message[1] = 5;
            message[2] = -14;
            message[3] = -51;
            message[4] = -49;
            message[ScaleArith.combine(-788525912, -570589445, 2, 217936467) ^ 0xf3028da8] = 112;
            message[6] = -87;
            message[7] = 90;
            message[8] = -54;
            message[9] = -58;
            message[10] = 33;
            long seed = LongArith.combine(5787125521171087360L, 1466011045968L, 6148914691236516933L, 6148914691236517205L);
            long bits3 = seed >>> 48 & 0xaaaaL;
            long pairs3 = (bits3 >>> 2 | bits3 >>> 1) & 0x33333333L;
            long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
            long bits2 = seed >>> 32 & 0xaaaaL;
            long pairs2 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
            long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
            long bits1 = seed >>> 16 & 0xaaaaL;
            long pairs1 = (bits1 >>> 2 | bits1 >>> 1) & 0x33333333L;
            long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
            long bits0 = seed & 0xaaaaL;
            long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            int sizeSeed = 811607171 - ~((int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + ((((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                    + (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))) & 0x4191308);
            byte[] key = new byte[(sizeSeed & 0xcb86c878) * 2 + (880359303 - sizeSeed)];
            key[0] = 86;
            key[1] = 78;
            key[2] = -96;
            key[3] = -92;
            key[4] = 88;
            key[5] = -72;
            key[6] = 49;
            key[7] = -6;
            key[8] = 78;
            key[9] = 11;
            key[10] = -125;
            applyKeystream(message, key);
            new String(message, StandardCharsets.UTF_8).intern();
            packageInfo.getClass();
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo == null) {
                return null;
            }
            String sourceDir = applicationInfo.sourceDir;
            if (sourceDir == null) {
                return null;
            }
            return computeFileDigest(new File(sourceDir));
        }

        public final String computeFileDigest(File file) {
            byte[] message = {};
            unmixBytes(message, new byte[]{});
            new String(message, StandardCharsets.UTF_8).intern();
            file.getClass();
            MessageDigest messageDigest;
            FileInputStream fileInputStream;
            try {
                byte[] algorithm = {};
                unmixBytes(algorithm, new byte[]{});
                messageDigest = MessageDigest.getInstance(new String(algorithm, StandardCharsets.UTF_8).intern());
                fileInputStream = new FileInputStream(file);
            } catch (Exception e) {
                return null;
            }
            try {
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable t) {
                try {
                    CloseUtils.closeFinally(fileInputStream, t);
                    throw t;
                } catch (Exception e) {
                    return null;
                }
            }
            try {
                fileInputStream.close();
                byte[] digest = messageDigest.digest();
                byte[] digestMessage = {};
                unmixBytes(digestMessage, new byte[]{});
                new String(digestMessage, StandardCharsets.UTF_8).intern();
                digest.getClass();
                return toHex(digest);
            } catch (Exception e) {
                return null;
            }
        }

        public final String toHex(byte[] bytes) throws IOException {
            return ByteScrambler.joinToString(bytes, "", new ByteEncoder(9), 30);
        }

        // Enciphers 4-byte blocks with 32 rounds under a four-word key; trailing bytes are XORed with the key.
        public static void applyKeystream(byte[] data, byte[] key) {
            int seed = ClassHash.hash(PackageScanner.Companion.class, -1);
            int blockEnd = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
            short[] keyWords = null;
            int state = -1740520186;
            int index = 0;
            short left = 0;
            short right = 0;
            short sum = 0;
            outer: while (true) {
                int round = 0;
                while (true) {
                    int mask;
                    int base;
                    switch (state) {
                        case -2143294076:
                            state = index < blockEnd ? -1809249287 : 974072829;
                            continue;
                        case -2038999444:
                            {
                                int mixLeft = (short) ((left << MaskArith.combine(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2])
                                        ^ left + sum;
                                short keyWord3 = keyWords[3];
                                int negShift = -(left >>> 5);
                                int either = negShift | keyWord3;
                                int mixShift = either - negShift * 2 + (negShift ^ keyWord3 ^ either);
                                int delta = -DiffArith.combine(mixShift | ~mixLeft, 2, mixShift - mixLeft, 2);
                                right = (short) ShiftArith.combine(right, 3, -(IntMath.combine(right, -4, 1, delta) | delta & 2), 1);
                                left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x14 & ~right & sum) + ((0x14 | right) & sum)
                                        ^ (right >>> 5) + keyWords[1];
                                sum = (short) AddArith.combine(5638, 2, 29227, sum);
                                round++;
                                state = 2093236949;
                                continue;
                            }
                        case -1809249287:
                            {
                                Class<PackageScanner.Companion> owner = PackageScanner.Companion.class;
                                byte first = data[index];
                                left = (short) (255 - (first | 0xff) + (ClassHash.hash(owner, first) + 20) | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassHash.hash(PackageScanner.Companion.class, -17) - 1954201194 ^ 0x8b85418e)) << 8);
                                int negIndex = -index;
                                int withTwo = negIndex | 2;
                                right = (short) (data[withTwo - negIndex * 2 + (2 ^ negIndex ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                                sum = -14624;
                                state = 2093236949;
                                continue outer;
                            }
                        case -1740520186:
                            keyWords = new short[4];
                            state = 766056152;
                            index = 0;
                            continue;
                        case -1489518479:
                            {
                                int low = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                                int high = (key[index * 2 + ((ClassHash.hash(PackageScanner.Companion.class, -1) | 0xfff7dfff) - -67642971 ^ 0x408265b)]
                                        & 0xff) << ((ClassHash.hash(PackageScanner.Companion.class, -1) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                                keyWords[index] = (short) ((high ^ low) + (low & high));
                                index++;
                                mask = ((ClassHash.hash(PackageScanner.Companion.class, -1) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                                base = -533943416;
                                break;
                            }
                        case -473033593:
                            {
                                int len = data.length;
                                int negIndex = -index;
                                int negLen = -len;
                                int either = negLen | negIndex;
                                data[either - negLen * 2 + (negLen ^ negIndex ^ either)] = (byte) (data[data.length - index] ^ key[index % 8]);
                                index--;
                                mask = OrArith.combine(0, -1, 268567684, (ClassHash.hash(PackageScanner.Companion.class, -1) | 0x6d1bd13) & 0x468d5000);
                                base = 836032333;
                                break;
                            }
                        case 766056152:
                            if (index < 4) {
                                mask = PairArith.combine(1913346235, 2, -1913346236, 1);
                                base = -717449014;
                                break;
                            }
                            state = 998066383;
                            continue;
                        case 974072829:
                            index = data.length % 4;
                            state = 1734050766;
                            continue;
                        case 998066383:
                            index = ((ClassHash.hash(PackageScanner.Companion.class, -1) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                            blockEnd = data.length - data.length % 4;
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
                            data[EdgeOffset.calculateOffset(-1, 2, 2, 2, index)] = (byte) ((ScaleArith.combine(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                    & right);
                            data[index + 3] = (byte) (right >> (ClassHash.hash(PackageScanner.Companion.class, -1) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                            index += 4;
                            state = -2143294076;
                            continue;
                        case 2093236949:
                            state = round < 32 ? -2038999444 : 1771480224;
                            continue;
                        default:
                            mask = ShiftArith.combine(45165696, 3, -IntMath.combine(45165696, -4, 1, -1811807712), 1);
                            base = -361272203;
                            break;
                    }
                    state = base ^ mask;
                }
            }
        }

        public final Set<String> extractNames(Set<DecodedText> set) {
            byte[] message = {};
            mixBytes(message, new byte[]{});
            new String(message, StandardCharsets.UTF_8).intern();
            set.getClass();
            int capacity = CollectionCapacity.sizeOrDefault(set, 10);
            Collection<String> names = new ArrayList<>(capacity);
            Iterator<DecodedText> iterator = set.iterator();
            while (iterator.hasNext()) {
                names.add(iterator.next().value);
            }
            return ByteListUtil.toSet(names);
        }
    }
}
