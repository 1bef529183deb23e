/*
 * Provides a base RASP module that holds a settings bit set and a threat listener and reports
 * detection status through them. The constructor rejects null arguments before storing both.
 * report then passes the status to a severity bit in the settings and, when the status is not
 * compromised, builds a fixed message, runs it through descramble and hands it with code 1 to the
 * listener. The static routines descramble and unmask rewrite a byte array in place against a key,
 * using a state-driven loop. They process whole four-byte little-endian words first, then the
 * trailing bytes one at a time. The static initializer uses unmask to produce tag.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * Base class for RASP modules.
 */
public abstract class RaspCheck4 implements RaspModule {

    /**
     * Set once in the static initializer from bytes passed through unmask, then decoded as UTF-8
     * and interned.
     */
    public static final String tag;
    /**
     * Shared Sentinel built through the marker-taking constructor with a null marker.
     */
    public static final Sentinel DEFAULT;

    static {
        byte[] deliver = {};
        // unmask rewrites deliver in place, so the decode on the next lines must come after this
        // call to see the rewritten bytes.
        unmask(deliver, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        tag = new String(deliver, charset).intern();
        DEFAULT = new Sentinel(null);
    }

    /**
     * Bit set that report updates through applyBit; final, so one instance keeps the same settings
     * object for its lifetime.
     */
    public final BitFlags settings;
    /**
     * Listener that report queries through getResult and notifies through onThreat.
     */
    public final ThreatListener store;

    /**
     * Creates instance and stores reference to the module settings and to the provider holder.
     *
     * @param settings    Settings of the module.
     * @param providerHdr Provider holder.
     */
    public RaspCheck4(BitFlags settings, ThreatListener providerHdr) {
        byte[] firstLabel = {};
        unmask(firstLabel, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The interned string is discarded; nothing in the instance keeps it.
        new String(firstLabel, charset).intern();
        // Calling getClass on a null reference throws NullPointerException, so a null settings
        // aborts construction before any field is assigned.
        settings.getClass();
        byte[] secondLabel = {};
        unmask(secondLabel, new byte[]{});
        new String(secondLabel, charset).intern();
        // Same null guard for the provider holder; both checks run before either field is written.
        providerHdr.getClass();
        this.settings = settings;
        this.store = providerHdr;
    }

    /**
     * Transforms the bytes of {@code data} in place, driven by {@code key}.
     */
    public static void descramble(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // The caller's array is captured here and bound to buffer in the setup state, so every
        // later state reads and writes the caller's array.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // Each pass derives the switch key from state, and each case stores the state for the next
        // pass; the loop only ends in the returning case.
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            // Same bits as state << 24: if bit 24 is set the first product equals state*2^24,
            // otherwise the second does, and the multiplication wraps to the shifted value.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // low carries the upper 24 bits down, so high and low together feed every bit of state
            // into the key mixing.
            int low = state >>> 8;
            int mixed = BitwiseSum.combine(0x26cc2060 & ~high & low, low, high, (high | 0x26cc2060) & low);
            int scrambled = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Preset fallback state for any path that leaves the switch by break instead of
            // continue or return.
            state = -365117735;
            int flag = 1;
            switch (~scrambled + (scrambled | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // (a^b)+2(a&b) equals a+b, so index is buffer.length - tail; for a 10-byte
                        // buffer with tail 2 it is 8.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int lengthAgain = buffer.length;
                        int pos = 0 - negTail;
                        int merged = pos | lengthAgain;
                        byte other = keyBytes[BitwiseFold.combine(pos, 2, merged, lengthAgain ^ pos ^ merged)];
                        // 2(o|c)-(o^c) equals o+c, so the key byte becomes the byte sum of other
                        // and current, wrapping mod 256; keyBytes is the caller's key array, which
                        // is therefore modified.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Bytes left after the last whole word, from 0 to 3.
                        remainder = buffer.length % 4;
                        long value = remainder;
                        // The compare yields -1 only when remainder is below 1, so the shifted bit
                        // is 1 exactly when remainder is 0, which takes the branch; any nonzero
                        // remainder breaks to the fallback state.
                        if (((value < 1L ? -1 : value == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int topIndex = BitwiseSum.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = keyBytes[topIndex];
                        // Same pattern as the state shift, giving keyTop << 24 with its
                        // sign-extended bits.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBefore = offset - 1;
                        // For an offset that is a multiple of 4, offset | ~2 is -3, so secondIndex
                        // is offset + 2.
                        int secondIndex = offsetBefore - (offset | 0xfffffffd);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        // A value 0..255 never has bit 16 set, so this is keySecond * 0x10000,
                        // i.e. keySecond << 16.
                        int keySecondShifted = keySecond * (~keySecond & 0x10000);
                        int keyUpper = BitwiseMerge.combine(keySecondShifted, keyTopShifted, 1, -1 - keySecondShifted | -1 - keyTopShifted);
                        // offset | ~1 is -2 for even offsets, so thirdIndex is offset + 1.
                        int thirdIndex = offsetBefore - (offset | 0xfffffffe);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x100);
                        int keyUpperThree = keyThirdShifted - 1 - (~keyUpper | keyThirdShifted);
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = BitwiseMerge.combine(keyUpperThree, keyLow, 1, -1 - keyUpperThree | -1 - keyLow);
                        // The data word is assembled from the same four positions as the key word,
                        // so both are little-endian words at offset.
                        byte dataTop = buffer[topIndex];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = buffer[secondIndex] & 0xff;
                        int dataUpper = (dataSecond * (~dataSecond & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int dataThird = buffer[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x100);
                        int dataUpperThree = ~((~dataThirdShifted | 0x3652d953 | dataUpper) - (dataThirdShifted & 0x3652d953 | dataUpper));
                        int dataLow = buffer[offset] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLow) - (dataUpperThree & 0x557285b4 | dataLow));
                        double keyAsDouble = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0
                        // and the key word is shifted by zero.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a+b-2(a&b) equals a^b, so word is adjustedKey XOR dataWord.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Written back little-endian to the positions it was read from: lowest
                        // byte at offset, highest at offset + 3.
                        buffer[offset] = (byte) word;
                        buffer[thirdIndex] = (byte) (word >>> 8);
                        buffer[secondIndex] = (byte) (word >>> 16);
                        buffer[topIndex] = (byte) (word >>> 24);
                        // (a^4)+2(a&4) equals a+4, advancing to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long value = offset;
                        long limit = BitwiseOffset.combine(0, length & 2 | BitwiseSelect.combine(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // 1 while offset is still below the limit, keeping the word loop running.
                        int more = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        // Word loop finished; control moves on to the trailing-byte handling.
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a^~b)+2(a|b)+1 equals a+b, which is length - length%4; for length 3
                        // that is 0, flag clears and the word loop is skipped.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // The working arrays are bound only here, so the word and tail states
                        // depend on this setup state having run first.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int pos = 0 - negTail;
                        int lengthAgain = buffer.length;
                        // 2(a|b)-(a^b) equals a+b, so this reads buffer[length - tail], the same
                        // slot written below.
                        byte current = buffer[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                        int lengthOnceMore = buffer.length;
                        byte keyByte = keyBytes[(negTail ^ lengthOnceMore) + (lengthOnceMore & negTail) * 2];
                        // length - pos is again length - tail, and (k-c)+2(~k&c) equals k^c, so
                        // the trailing byte is XORed with the key byte at the same index.
                        buffer[(length ^ pos) - (~length & pos) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = BitwiseStep.combine(tail, 3, ~tail * 2, 1);
                        long value = tail;
                        // The shifted compare is 1 when tail is below 2, which sends the loop to
                        // the next state; otherwise break leaves the fallback state.
                        if (((value < 2L ? -1 : value == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keyAsDouble = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // The NaN comparison always gives 1, never -1 or less, so flag stays 1 and
                        // state becomes -746753280.
                        if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes the remainder from this pass.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Transforms the bytes of {@code data} in place, driven by {@code key}.
     */
    public static void unmask(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // Same bits as state << 24, by the argument used in descramble.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int mixed = ~((~low | 0xbeb383ec | high) - (low & 0xbeb383ec | high));
            int scrambled = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // Preset fallback for paths that leave the switch by break.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~scrambled + (scrambled | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keyAsDouble = (byte) keyBytes[BitwiseOffset.combine(0, length & 2 | BitwiseSelect.combine(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        // The NaN comparison gives 1, so flag stays 1 and the next state is
                        // 935800592.
                        if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tail = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int leftover = 0 - (0 - data.length % 4);
                        // (a&~b)-(~a&b) equals a-b, so this tests length - length%4; length 6
                        // gives 4, flag stays 1 and the word loop runs.
                        if ((length & ~leftover) - (~length & leftover) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Binds the working arrays; the word and tail states read them, so they
                        // run after this one.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // 2(a|b)-(a^b) equals a+b, so index is length - tail.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int lengthAgain = buffer.length;
                        byte other = keyBytes[(negTail | lengthAgain) - (0x45569591 & ~negTail & lengthAgain) + ((negTail | 0x45569591) & lengthAgain)];
                        // (o^~c)+2(o|c)+1 equals o+c, so the caller's key byte becomes the wrapped
                        // byte sum of other and current.
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // offset | ~3 is -4 for a multiple of 4, so topIndex is offset + 3.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBytes[topIndex];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        // offset & 2 is 0 for a multiple of 4, so secondIndex is offset + 2.
                        int secondIndex = offsetPlusTwo - (offset & 2);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x10000);
                        int keyUpper = BitwiseMerge.combine(keySecondShifted, keyTopShifted, 1, -1 - keySecondShifted | -1 - keyTopShifted);
                        // ~offset | ~1 is -1 for even offsets, so thirdIndex is offset + 1.
                        int thirdIndex = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x100);
                        int keyUpperThree = keyThirdShifted - 1 - (~keyUpper | keyThirdShifted);
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyLow | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyLow));
                        byte dataTop = buffer[topIndex];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = buffer[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x10000);
                        int dataThird = buffer[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x100);
                        int dataLow = buffer[offset] & 0xff;
                        double keyAsDouble = keyWord;
                        // NaN comparison gives 1, so the shift amount is 0 and shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
                        int dataUpper = (dataPart ^ ~dataSecondShifted) + (dataPart | dataSecondShifted) * 2 + 1;
                        int dataWithLow = (dataUpper ^ dataLow) + (dataUpper & dataLow) * 2;
                        int dataWord = (dataWithLow | dataThirdShifted) - (0x8249843b & ~dataThirdShifted & dataWithLow) + ((dataThirdShifted | 0x8249843b) & dataWithLow);
                        int word = BitwiseJoin.combine(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        buffer[offset] = (byte) word;
                        buffer[thirdIndex] = (byte) (word >>> 8);
                        buffer[secondIndex] = (byte) (word >>> 16);
                        buffer[topIndex] = (byte) (word >>> 24);
                        // Adds 4 to move to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long value = offset;
                        // 2(a|b)-(a^b) equals a+b, so limit is length - length%4; length 10 gives
                        // 8, so words at offsets 0 and 4 are processed before the loop exits.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        remainder = buffer.length % 4;
                        long value = remainder;
                        // below is 1 only when remainder is 0; a nonzero remainder routes to
                        // 935800592 instead.
                        int below = (value < 1L ? -1 : value == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int pos = 0 - negTail;
                        int merged = pos | length;
                        int lengthAgain = buffer.length;
                        // (p^l)-2(~l&p) equals l-p, reading buffer[length - tail].
                        byte current = buffer[(pos ^ lengthAgain) - (~lengthAgain & pos) * 2];
                        int lengthOnceMore = buffer.length;
                        byte keyByte = keyBytes[(negTail | lengthOnceMore) * 2 - (lengthOnceMore ^ negTail)];
                        // merged - 2p + (l^p^merged) equals (p|l)+(p&l)-2p = l - p, the same slot
                        // that was read.
                        buffer[merged - pos * 2 + (length ^ pos ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~t + 2t equals t - 1, counting the tail down by one byte.
                        remainder = ~tail + tail * 2;
                        long value = tail;
                        int below = (value < 2L ? -1 : value == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any unmatched key goes to 935800592 rather than looping on the preset value.
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    @Override
    public boolean isCompromised() {
        // Not final, so subclasses of this abstract class can replace the constant false.
        return false;
    }

    /**
     * Updates the settings flag and, when it is cleared, passes a status message to the provider holder.
     *
     * @param isCompromised Most recent status reported by detection.
     */
    public final void report(boolean isCompromised) {
        // getClass throws NullPointerException if getResult returns null, before the settings bit
        // is touched.
        this.store.getResult().getClass();
        // The bit is driven by isCompromised on every call, whichever way the status goes.
        settings.applyBit(ShieldBuffer.Severity.SeveritySeven.INSTANCE, isCompromised);
        if (!isCompromised) {
            ThreatListener holder = this.store;
            holder.getResult().getClass();
            Integer code = 1;
            // Fixed message bytes are rewritten in place by descramble before UTF-8 decoding, so
            // the listener receives the decoded text, not these raw values.
            byte[] message = new byte[26];
            message[0] = -56;
            message[1] = 37;
            message[2] = -15;
            message[3] = -70;
            message[4] = -89;
            message[5] = 53;
            message[6] = 9;
            message[7] = -32;
            message[8] = 29;
            message[9] = 33;
            message[10] = -8;
            message[11] = -73;
            message[12] = -121;
            message[13] = 12;
            message[14] = 67;
            message[15] = 21;
            message[16] = 77;
            message[17] = 5;
            message[18] = -3;
            message[19] = -95;
            message[20] = 66;
            message[21] = 12;
            message[22] = 1;
            message[23] = -28;
            message[24] = -28;
            message[25] = -35;
            // The key array is allocated fresh for the call, so any in-place key changes affect no
            // shared state.
            descramble(message, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The same holder read above is notified with code 1 and the interned message.
            holder.onThreat(code, new String(message, charset).intern());
        }
    }

    @Override
    public boolean isEnabled() {
        // Constant true; overridable since the method is not final.
        return true;
    }

    @Override
    public boolean isActive() {
        // Constant false; overridable since the method is not final.
        return false;
    }

    /**
     * Holds no state; both constructors do nothing.
     */
    public static final class Sentinel {
        public Sentinel() {
        }

        /**
         * The marker is never read, so the null passed when building DEFAULT is accepted.
         */
        public Sentinel(SyntheticMarker marker) {
        }
    }
}
