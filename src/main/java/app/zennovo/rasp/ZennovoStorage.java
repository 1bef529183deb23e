/*
 * Holds the two parts of device storage, a DeviceIdentity (built over an AssetExtractor) and an
 * ExternalIdStore, exposed through getStorage and getPreferences. Callers can build it from a
 * Context, pass both parts in, or call Companion.createStorage, which runs
 * CreateStorageContinuation on LaunchContexts.BACKGROUND through ContextRunner.withContext.
 * transformBytes is a separate in-place byte mixer driven by an integer state register; the
 * Context constructor calls it with an empty key.
 */
package app.zennovo.rasp;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ConstructorMarker;
import unnamed.ContextRunner;
import unnamed.Continuation;
import unnamed.LaunchContexts;

public final class ZennovoStorage {

    /**
     * Single shared companion; the null argument fills the ConstructorMarker parameter, which that
     * constructor does not read.
     */
    public static final Companion Companion = new Companion(null);
    public final DeviceIdentity storage;

    public final ExternalIdStore getPreferences() {
        return this.preferences;
    }

    public final DeviceIdentity getStorage() {
        return this.storage;
    }

    public final ExternalIdStore preferences;

    public ZennovoStorage(Context context) {
        // transformBytes gets an empty array and an empty key, so it returns at its first check;
        // the string built from the array is interned but not kept.
        byte[] parameterName = new byte[0];
        transformBytes(parameterName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(parameterName, charset).intern();
        // Throws on a null context.
        context.getClass();
        // Both parts receive the same context; the AssetExtractor is created here only to be
        // passed to DeviceIdentity.
        DeviceIdentity identity = new DeviceIdentity(context, new AssetExtractor(context));
        ExternalIdStore externalIdStore = new ExternalIdStore(context);
        this.storage = identity;
        this.preferences = externalIdStore;
    }

    public ZennovoStorage(DeviceIdentity storage, ExternalIdStore preferences) {
        this.storage = storage;
        this.preferences = preferences;
    }

    /**
     * Same as the two-argument form. The marker is not read; CreateStorageContinuation passes null
     * for it.
     */
    public ZennovoStorage(DeviceIdentity storage, ExternalIdStore preferences, ConstructorMarker marker) {
        this.storage = storage;
        this.preferences = preferences;
    }

    /**
     * Transforms {@code data} in place using {@code key}.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Same layout as CreateStorageContinuation.transformBytes. Whole little-endian words below
        // data.length - data.length % 4 are mixed with the key word at the same offsets, then tail
        // bytes are handled one by one at index length - i. A key shorter than data can throw
        // ArrayIndexOutOfBoundsException.
        byte[] input = data;
        byte[] keyReverse = null;
        int i = 0;
        int pad = 0;
        int tail = 0;
        int pos = 1516727821;
        byte[] dataReverse = null;
        while (true) {
            // high is pos << 24, as the bit-24 split shows, and merged joins it with pos >>> 8
            // through OpaqueAdd.
            int high = (pos & 0x1000000) * (pos | 0x1000000) + (pos & 0xfeffffff) * (~pos & 0x1000000);
            int low = pos >>> 8;
            int merged = OpaqueAdd.compute(0x26cc2060 & ~high & low, low, high, (high | 0x26cc2060) & low);
            int mixed = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
            // Preset next state for this pass; cases that break out of the switch receive the same
            // value from the assignment after it.
            pos = -365117735;
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = dataReverse.length;
                        int negI = 0 - i;
                        // (length ^ -i) + (length & -i) * 2 equals length - i; the neighbour's
                        // index comes from OpaqueIndex.
                        int target = (length ^ negI) + (length & negI) * 2;
                        byte current = keyReverse[target];
                        int length1 = dataReverse.length;
                        int back = 0 - negI;
                        int joined = back | length1;
                        byte neighbour = keyReverse[OpaqueIndex.compute(back, 2, joined, length1 ^ back ^ joined)];
                        // 2(n | c) - (n ^ c) equals n + c, so the key byte becomes the 8-bit sum
                        // of itself and the neighbour; for example, 0x70 and 0x20 give 0x90.
                        keyReverse[target] = (byte) ((byte) (2 * (byte) (neighbour | current)) - (byte) (neighbour ^ current));
                        pos = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // tail is 0 to 3. With no tail bytes the case continues to its own next
                        // state; otherwise it breaks and the assignment after the switch sets the
                        // next state.
                        tail = dataReverse.length % 4;
                        long tailLong = tail;
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            pos = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int idx3 = OpaqueAdd.compute(0xb82b9fa4 & pad, pad, 3, 0xb82b9fa7 & pad);
                        byte keyByte3 = (byte) keyReverse[idx3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int padMinusOne = pad - 1;
                        // pad is a multiple of 4, so pad | 0xfffffffd is -3 and idx2 is pad + 2;
                        // the same reasoning with 0xfffffffe gives idx1 = pad + 1.
                        int idx2 = padMinusOne - (pad | 0xfffffffd);
                        int keyByte2 = keyReverse[idx2] & 0xff;
                        // Multiplying an unsigned byte by (~b & 0x10000) is b << 16, because bit
                        // 16 of ~b is always set for 0..255. The 0x100 form used for the next byte
                        // shifts by 8.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyWord = OpaqueCombine.compute(keyShift2, keyHigh, 1, -1 - keyShift2 | -1 - keyHigh);
                        int idx1 = padMinusOne - (pad | 0xfffffffe);
                        int keyByte1 = keyReverse[idx1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyShift1 - 1 - (~keyWord | keyShift1);
                        int keyByte0 = keyReverse[pad] & 0xff;
                        int keyValue = OpaqueCombine.compute(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataByte3 = (byte) dataReverse[idx3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataReverse[idx2] & 0xff;
                        // (x & ~y) + y equals x | y, joining the third data byte beneath the
                        // sign-extended high byte.
                        int dataWord = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte1 = dataReverse[idx1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((~dataShift1 | 0x3652d953 | dataWord) - (dataShift1 & 0x3652d953 | dataWord));
                        int dataByte0 = dataReverse[pad] & 0xff;
                        int dataValue = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
                        double keyAsDouble = keyValue;
                        // Comparisons with NaN are always false, so the shift count is 0 and
                        // shiftedKey equals keyValue.
                        int shiftedKey = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) is a ^ b: the adjusted key word is XORed into the data
                        // word, and the result is stored back low byte first.
                        int result = adjustedKey + dataValue - (adjustedKey & dataValue) * 2;
                        dataReverse[pad] = (byte) result;
                        dataReverse[idx1] = (byte) (result >>> 8);
                        dataReverse[idx2] = (byte) (result >>> 16);
                        dataReverse[idx3] = (byte) (result >>> 24);
                        // pad advances by 4; the word step repeats while pad is below the limit
                        // built from OpaqueLinear and OpaqueTerm.
                        pad = (pad ^ 4) + (pad & 4) * 2;
                        int length = dataReverse.length;
                        int negTail = 0 - dataReverse.length % 4;
                        long padLong = pad;
                        long limit = OpaqueLinear.compute(0, length & 2 | OpaqueTerm.compute(negTail, -4, 1, length), negTail * 3, 1);
                        int more = (padLong < limit ? -1 : padLong == limit ? 0 : 1) >>> 31 & 1;
                        pos = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        pos = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only return from the loop.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        // (length ^ ~t) + (length | t) * 2 + 1 equals length + t, the length minus
                        // the tail. When no whole word exists, flag is cleared and a different
                        // next state is chosen.
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        pos = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            pos = -169475207;
                        }
                        // The working arrays are the caller's arrays, so all writes land in data
                        // and key directly.
                        keyReverse = key;
                        dataReverse = input;
                        pad = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataReverse.length;
                        int negI = 0 - i;
                        int back = 0 - negI;
                        int length1 = dataReverse.length;
                        // This read, the key read and the write index all reduce to length - i,
                        // and (k - d) + 2(~k & d) equals k ^ d. The tail byte is XORed in place
                        // with the key byte at the same position.
                        byte dataByte = dataReverse[(length1 | negI) * 2 - (length1 ^ negI)];
                        int length2 = dataReverse.length;
                        byte keyByte = keyReverse[(negI ^ length2) + (length2 & negI) * 2];
                        dataReverse[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // The next tail counter comes from OpaqueStep. While i is below 2 the case
                        // continues to its own next state; otherwise it breaks out.
                        tail = OpaqueStep.compute(i, 3, ~i * 2, 1);
                        long iLong = i;
                        if (((iLong < 2L ? -1 : iLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            pos = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataReverse.length;
                        int negTail = 0 - tail;
                        // The masked index reduces to length - tail. The byte is only compared
                        // with NaN, which always fails, so flag stays 1 and the flag != 0 branch
                        // sets pos.
                        double keyAsDouble = (byte) keyReverse[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            pos = 1093626513;
                        }
                        if (flag != 0) {
                            pos = -746753280;
                        }
                        i = tail;
                        continue;
                    }
                default:
                    // Unmatched selectors break out and take the state assigned after the switch.
                    break;
            }
            pos = -365117735;
        }
    }

    /**
     * Companion object for ZennovoStorage.
     */
    public static final class Companion {

        /**
         * Runs a new CreateStorageContinuation, created with no continuation of its own, on
         * LaunchContexts.BACKGROUND, and returns whatever ContextRunner.withContext returns for
         * it.
         */
        public final Object createStorage(Context context, Continuation continuation) {
            return ContextRunner.withContext(LaunchContexts.BACKGROUND, new CreateStorageContinuation(context, null), continuation);
        }

        public Companion() {
        }

        /**
         * The marker is not read; this produces the same empty companion as the no-argument form.
         */
        public Companion(ConstructorMarker marker) {
        }
    }

}
