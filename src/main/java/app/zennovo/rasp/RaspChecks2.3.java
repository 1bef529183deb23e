package app.zennovo.rasp;

import android.annotation.SuppressLint;
import android.os.Build;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import unnamed.Base64Codec;
import unnamed.SyntheticMarker;

// Device property checks (hardware, manufacturer, model, product, radio version,
// serial number) and the suspicious path scan.
public final class RaspChecks2 extends RaspCheck {
    public static final String KEY_SECONDARY;
    public static final RaspChecks2.Holder DEFAULT_CONFIG;

    public static final class Holder {
        public Holder() {}

        public Holder(SyntheticMarker marker) {}
    }

    public final boolean checkHardware() {
        byte[] name = {};
        decipherBlocks(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        String hardware = Build.HARDWARE;
        return checkEntriesInSet(label, hardware, Constants.hardwareTags);
    }

    public final boolean checkManufacturer() {
        byte[] name = {};
        reverseBlocks(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        String manufacturer = Build.MANUFACTURER;
        return checkEntriesInSet(label, manufacturer, Constants.manufacturerTags);
    }

    public final boolean checkModel() {
        byte[] name = {};
        byte[] nameKey = new byte[18];
        nameKey[0] = 125;
        nameKey[1] = 17;
        nameKey[2] = 103;
        nameKey[3] = -125;
        nameKey[4] = -64;
        nameKey[5] = -55;
        nameKey[6] = 12;
        int seed = ClassSeed.of(RaspChecks2.class, -1);
        nameKey[(0x68403c3 & (seed ^ 0xdcb079df) + (seed & 0xdcb079df)) - 1056947172 ^ 0xc78447d8] = 35;
        nameKey[8] = -55;
        nameKey[9] = 39;
        nameKey[10] = 108;
        nameKey[11] = -128;
        nameKey[12] = -124;
        nameKey[13] = 10;
        nameKey[14] = -51;
        nameKey[15] = 0;
        nameKey[16] = -110;
        nameKey[17] = 10;
        unmixBlocks(name, nameKey);
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        String model = Build.MODEL;
        return checkEntriesInSet(label, model, Constants.modelTags);
    }

    public final boolean checkSerialTags() {
        byte[] name = {};
        xorBytes(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        byte[] value = {};
        xorBytes(value, new byte[]{});
        return containsPath(label, new String(value, charset).intern(), Constants.instance.getSerialTags(), false);
    }

    public final boolean checkProduct() {
        byte[] name = {};
        mixBlocks(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        String product = Build.PRODUCT;
        return checkEntriesInSet(label, product, Constants.productTags);
    }

    public final boolean checkRadioVersion() {
        String radioVersion = null;
        int state = 478828974;
        int matched = 0;
        while (true) {
            switch (state) {
                case -1919189979:
                case -1493717137:
                    matched = 0;
                    state = 1599543061;
                    continue;
                case -1430819327:
                    {
                        byte[] pattern = {};
                        decipherBlocks(pattern, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        state = Base64Codec.base64Encode(radioVersion, new String(pattern, charset).intern(), true) ? -677067439 : -1919189979;
                        continue;
                    }
                case -1316345267:
                    return false;
                case -677067439:
                    state = 1599543061;
                    matched = 1;
                    continue;
                case -133655588:
                    {
                        byte[] label = {};
                        decipherBlocks(label, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String labelText = new String(label, charset).intern();
                        byte[] detail = {};
                        byte[] detailKey = new byte[8];
                        detailKey[0] = 41;
                        detailKey[1] = -105;
                        detailKey[2] = -23;
                        detailKey[3] = 66;
                        int seed = ClassSeed.of(RaspChecks2.class, -1);
                        int index = (0x595aa524 | seed) + 345965840 - (seed | 0x5ddfa534)
                                + (ClassSeed.of(RaspChecks2.class, 18) + 16 | 0x3403804);
                        detailKey[(index | 0x17df3d10) - (0x17df3d10 & index)] = 89;
                        detailKey[5] = 123;
                        detailKey[6] = -18;
                        detailKey[7] = -65;
                        decipherBlocks(detail, detailKey);
                        report(labelText, new String(detail, charset).intern());
                        return true;
                    }
                case 478828974:
                    radioVersion = Build.getRadioVersion();
                    if (radioVersion != null) {
                        state = -1430819327;
                        continue;
                    }
                    break;
                case 1599543061:
                    state = matched != 0 ? -133655588 : -1316345267;
                    continue;
                default:
                    break;
            }
            state = -1493717137;
        }
    }

    @SuppressLint("HardwareIds")
    public final boolean checkSerialNumber() {
        int state = 2121468378;
        RaspChecks2 target = null;
        String label = null;
        String serialLower = null;
        String serial = null;
        RaspChecks2 self = null;
        String labelText = null;
        while (state != -1542065821) {
            if (state != 275660840) {
                if (state != 1260852372) {
                    if (state != 2121468378) {
                        state = 2121468378;
                        continue;
                    }
                    byte[] labelBytes = new byte[19];
                    labelBytes[0] = 29;
                    labelBytes[1] = -14;
                    labelBytes[2] = 83;
                    labelBytes[3] = 26;
                    labelBytes[4] = 122;
                    labelBytes[5] = 110;
                    labelBytes[6] = -118;
                    labelBytes[7] = 97;
                    labelBytes[8] = 62;
                    labelBytes[9] = 0;
                    labelBytes[10] = 23;
                    labelBytes[11] = -49;
                    labelBytes[12] = -121;
                    labelBytes[13] = 82;
                    labelBytes[14] = 15;
                    labelBytes[15] = 25;
                    labelBytes[IndexMixer.combineTerms(-1, 2, 16, 2)] = 38;
                    labelBytes[17] = -102;
                    labelBytes[18] = 119;
                    byte[] labelKey = new byte[19];
                    labelKey[0] = -107;
                    labelKey[1] = 106;
                    labelKey[2] = 76;
                    labelKey[3] = 96;
                    labelKey[4] = 40;
                    labelKey[5] = -5;
                    labelKey[6] = -4;
                    labelKey[7] = -5;
                    labelKey[8] = 105;
                    labelKey[9] = 49;
                    labelKey[10] = 121;
                    labelKey[11] = -121;
                    labelKey[12] = 12;
                    labelKey[13] = -46;
                    labelKey[14] = 127;
                    long seed = BlendMixer.mix(12931716, 3, -(CurveMixer.mix(12931716, -4, 1, 740294930) | 2), 1);
                    long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 310840806565302288L;
                    long high = spread >>> 48 & 0x5555L;
                    long highPairs = (high >>> 1 | high) & 0x33333333L;
                    long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = spread >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long low = spread & 0x5555L;
                    long lowPairs = (low >>> 1 | low) & 0x33333333L;
                    long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
                    labelKey[15] = (byte) (int) ((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 24)));
                    labelKey[16] = 79;
                    labelKey[17] = -5;
                    labelKey[18] = 27;
                    decipherBlocks(labelBytes, labelKey);
                    Charset charset = StandardCharsets.UTF_8;
                    labelText = new String(labelBytes, charset).intern();
                    serial = Build.SERIAL;
                    self = this;
                    if (serial != null) {
                        state = 275660840;
                        continue;
                    }
                    state = 1260852372;
                    continue;
                }
                target = self;
                label = labelText;
                state = -1542065821;
                serialLower = null;
                continue;
            }
            Locale locale = Locale.ENGLISH;
            byte[] localeMessage = {};
            decipherBlocks(localeMessage, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(localeMessage, charset).intern();
            serialLower = serial.toLowerCase(locale);
            byte[] lowerMessage = new byte[16];
            lowerMessage[0] = 80;
            lowerMessage[1] = -9;
            lowerMessage[2] = 98;
            lowerMessage[IndexMixer.combineTerms(-2, 2, 1, 2)] = 33;
            lowerMessage[4] = 86;
            lowerMessage[5] = -96;
            lowerMessage[6] = 19;
            lowerMessage[7] = 44;
            lowerMessage[8] = -120;
            lowerMessage[9] = -2;
            lowerMessage[10] = -23;
            lowerMessage[11] = -47;
            lowerMessage[12] = 33;
            lowerMessage[13] = -76;
            lowerMessage[14] = -23;
            lowerMessage[15] = -81;
            decipherBlocks(lowerMessage, new byte[]{});
            new String(lowerMessage, charset).intern();
            target = self;
            label = labelText;
            state = -1542065821;
        }
        return target.checkEntriesInSet(label, serialLower, Constants.instance.getSerialTags());
    }

    public final boolean checkSuspiciousPaths() {
        Object current = null;
        Iterator iterator = null;
        String path = null;
        boolean found = false;
        int state = 412642664;
        Set<String> paths = null;
        while (true) {
            switch (state) {
                case -1833891637:
                    state = -471155234;
                    found = true;
                    continue;
                case -1407295289:
                    try {
                        File file = new File(path);
                        current = file;
                        if (file.exists()) {
                            state = -1281701696;
                            continue;
                        }
                        break;
                    } catch (SecurityException e) {
                        current = e;
                        state = -1095533555;
                        continue;
                    }
                case -1281701696:
                    try {
                        if (((File) current).isDirectory()) {
                            state = -583569757;
                            continue;
                        }
                        break;
                    } catch (SecurityException e) {
                        current = e;
                        state = -1095533555;
                        continue;
                    }
                case -1141157796:
                    if (paths.isEmpty()) {
                        state = 1461944059;
                        continue;
                    }
                    state = 1973083996;
                    continue;
                case -1095533555:
                    // Paths that cannot be inspected are skipped.
                    current = (SecurityException) current;
                    break;
                case -583569757:
                    try {
                        byte[] label = {};
                        reverseBlocks(label, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        report(new String(label, charset).intern(), ((File) current).getAbsolutePath());
                        return true;
                    } catch (SecurityException e) {
                        current = e;
                        state = -1095533555;
                        continue;
                    }
                case -471155234:
                    return found;
                case -17667281:
                    state = iterator.hasNext() ? 564551965 : 779098219;
                    continue;
                case 412642664:
                    {
                        paths = Constants.paths;
                        if (paths != null) {
                            state = -1141157796;
                            continue;
                        }
                        state = 1973083996;
                        continue;
                    }
                case 564551965:
                    path = (String) iterator.next();
                    state = -1407295289;
                    continue;
                case 779098219:
                case 1461944059:
                    found = false;
                    state = -471155234;
                    continue;
                case 1973083996:
                    iterator = paths.iterator();
                case 881069875:
                    state = -17667281;
                    continue;
                default:
                    state = 1973083996;
                    continue;
            }
            state = 881069875;
        }
    }

    // Decodes data in place with key: whole four-byte words first, then the remaining tail bytes.
    private static void decipherBlocks(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixed = MaskMixer.mix(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh, (stateHigh | 0x26cc2060) & stateShifted);
            int decoded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~decoded + (decoded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int tailIndex = (length ^ negTail) + (length & negTail) * 2;
                        byte tailKey = keyBytes[tailIndex];
                        int bufferLength = buffer.length;
                        int tailValue = 0 - negTail;
                        int combined = tailValue | bufferLength;
                        byte otherKey = keyBytes[BlendMixer.mix(tailValue, 2, combined, bufferLength ^ tailValue ^ combined)];
                        keyBytes[tailIndex] = (byte) ((byte) (2 * (byte) (otherKey | tailKey)) - (byte) (otherKey ^ tailKey));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        remainder = buffer.length % 4;
                        long remainderValue = remainder;
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int index0 = MaskMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[index0];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBefore = offset - 1;
                        int index1 = offsetBefore - (offset | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyAcc1 = OrMixer.mix(keyPart1, keyHigh, 1, -1 - keyPart1 | -1 - keyHigh);
                        int index2 = offsetBefore - (offset | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyAcc2 = keyPart2 - 1 - (~keyAcc1 | keyPart2);
                        int keyByte3 = keyBytes[offset] & 0xff;
                        int keyWord = OrMixer.mix(keyAcc2, keyByte3, 1, -1 - keyAcc2 | -1 - keyByte3);
                        byte dataTop = (byte) buffer[index0];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataAcc1 = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataAcc2 = ~((~dataPart2 | 0x3652d953 | dataAcc1) - (dataPart2 & 0x3652d953 | dataAcc1));
                        int dataByte3 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte3) - (dataAcc2 & 0x557285b4 | dataByte3));
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyTerm = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        int result = keyTerm + dataWord - (keyTerm & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[index2] = (byte) (result >>> 8);
                        buffer[index1] = (byte) (result >>> 16);
                        buffer[index0] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long offsetValue = offset;
                        long limit = SumMixer.mix(0, length & 2 | CurveMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int more = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int tailValue = 0 - negTail;
                        int bufferLength = buffer.length;
                        byte dataByte = buffer[(bufferLength | negTail) * 2 - (bufferLength ^ negTail)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        buffer[(length ^ tailValue) - (~length & tailValue) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = RangeMixer.combine(tail, 3, ~tail * 2, 1);
                        long tailWide = tail;
                        if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
