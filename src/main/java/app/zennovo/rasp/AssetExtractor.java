/*
 * Copies a bundled asset into the app's private files directory while hashing it, and keeps the
 * file's absolute path only when the Base64 form of the digest equals an expected string; it also
 * reads a second asset as UTF-8 text. The constructor runs both steps once and stores each result
 * in a final field, which stays null when its step fails. Asset names, the expected digest and the
 * digest algorithm name are each built from byte arrays passed through one of three static
 * in-place transforms before becoming UTF-8 strings. The three transforms share one shape: a
 * state-driven loop that combines data with key four bytes at a time, then handles the leftover
 * bytes one at a time while also changing the key.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.Base64Codec;
import unnamed.Charsets;
import unnamed.CloseUtils;
import unnamed.ObjectEquality;
import unnamed.ReaderUtils;

/**
 * Holds the two results computed once at construction; nothing reassigns them afterwards, so the
 * getters and the public fields always agree.
 */
public final class AssetExtractor {
    /**
     * Absolute path of the extracted copy, or null when the copy could not be made, could not be
     * verified or threw.
     */
    public final String extractedPath;
    /**
     * Trimmed text of the second asset, or null when opening, reading or closing it failed.
     */
    public final String assetText;

    /**
     * Extraction runs first and its failure is swallowed, so the text asset is still read even
     * when no path is set.
     */
    public AssetExtractor(Context context) {
        byte[] tagBytes = {};
        long seed = LongMixer.mix(293015450755792896L, 93733454430480L, 6148914691236516945L, 6148914691236517205L);
        long word3Bits = seed >>> 48 & 0xaaaaL;
        long word3Pairs = (word3Bits >>> 2 | word3Bits >>> 1) & 0x33333333L;
        long word3Nibbles = (word3Pairs | word3Pairs >>> 2) & 0xf0f0f0fL;
        long word2Bits = seed >>> 32 & 0xaaaaL;
        long word2Pairs = (word2Bits >>> 2 | word2Bits >>> 1) & 0x33333333L;
        long word2Nibbles = (word2Pairs >>> 2 | word2Pairs) & 0xf0f0f0fL;
        long word1Bits = seed >>> 16 & 0xaaaaL;
        long word1Pairs = (word1Bits >>> 2 | word1Bits >>> 1) & 0x33333333L;
        long word1Nibbles = (word1Pairs >>> 2 | word1Pairs) & 0xf0f0f0fL;
        long word0Bits = seed & 0xaaaaL;
        long word0Pairs = (word0Bits >>> 2 | word0Bits >>> 1) & 0x33333333L;
        long word0Nibbles = (word0Pairs | word0Pairs >>> 2) & 0xf0f0f0fL;
        decodeStringBlocks(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(tagBytes, charset).intern();
        String text = null;
        String path = null;
        try {
            // Any Exception from extractToFilesDir is caught here; that method already returns
            // null for most failures itself.
            path = extractToFilesDir(context);
        } catch (Exception e) {
            // a failed extraction leaves the path unset
        }
        // Assigned before the text asset is opened, so every early return below leaves this field
        // set.
        extractedPath = path;
        InputStream stream;
        try {
            // Opening the asset can fail (for example a missing name); that case returns with
            // assetText still null.
            AssetManager assets = context.getAssets();
            byte[] assetNameBytes = {};
            decodeStringBlocks(assetNameBytes, new byte[]{});
            Charset assetCharset = StandardCharsets.UTF_8;
            // The asset name comes from bytes passed through decodeStringBlocks, unlike
            // extractToFilesDir, which uses decodeStringBytes for its names.
            stream = assets.open(new String(assetNameBytes, assetCharset).intern());
        } catch (Exception e) {
            assetText = text;
            return;
        }
        String content;
        try {
            InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
            // The whole stream is read through an 8192-char buffer as UTF-8, then trimmed by
            // Base64Codec before conversion to a String.
            content = Base64Codec.trim(ReaderUtils.readAll(new BufferedReader(reader, 8192))).toString();
        } catch (Throwable error) {
            try {
                // Closes the stream while keeping the read failure as the primary error, then
                // rethrows it; only Exception subclasses are caught below, so an Error still
                // leaves the constructor.
                CloseUtils.closeSuppressed(stream, error);
                throw error;
            } catch (Exception e) {
                assetText = text;
                return;
            }
        }
        try {
            // Text is only kept once the close succeeds.
            stream.close();
            text = content;
        } catch (Exception e) {
            // a failed close leaves the text unset
        }
        assetText = text;
    }

    // Transforms data in place with key: four-byte words first, then the trailing bytes.
    public static void decodeStringBytes(byte[] data, byte[] key) {
        // Both arrays are changed in place: data receives the result and key is rewritten during
        // the tail pass, so the caller's key array does not survive unchanged. Key indices reach
        // data.length - 1, so key must be at least as long as data.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBuf = null;
        // The starting state selects the setup case; after that each case chooses the next one by
        // assigning state.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBuf = null;
        while (true) {
            // Each pass turns state into a case label through fixed arithmetic; state is then
            // preset to a fallback value, so a case that neither assigns nor continues ends up
            // with the value set after the switch.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int mixed = -1171264002 - (folded & 2 | -130029571 - folded);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~mixed + (mixed | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBuf[IndexMixer.mix(0, length & 2 | MaskMixer.mix(negTail, -4, 1, length), negTail * 3, 1)];
                        // Any comparison with NaN is false, so this expression evaluates to 1,
                        // flag stays 1 and the next state is 935800592; tailIndex takes the
                        // current tail count.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // 0 - (0 - x) equals x, so remainder is data.length % 4.
                        int remainder = 0 - (0 - data.length % 4);
                        // The left side equals length - remainder, the number of bytes in whole
                        // words; with fewer than four bytes, e.g. length 3 giving 3 - 3 = 0, the
                        // word loop is skipped and processing goes straight to the trailing bytes.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Working copies are set only here, so this case must run before any case
                        // that reads keyBuf or dataBuf.
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        // (a | b) * 2 - (a ^ b) equals a + b, so target is length - tailIndex; for
                        // length 7 and tailIndex 3 that is key position 4.
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuf[target];
                        int lengthForKey = dataBuf.length;
                        byte other = keyBuf[(negIndex | lengthForKey) - (0x45569591 & ~negIndex & lengthForKey) + ((negIndex | 0x45569591) & lengthForKey)];
                        // The expression reduces to other + current modulo 256, because (a ^ ~b) +
                        // 2(a | b) + 1 equals a + b; the key byte at target is replaced by that
                        // sum.
                        keyBuf[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For offset a multiple of four, offset | 0xfffffffc is -4, so index3 is
                        // offset + 3; likewise index2 is offset + 2 and index1 is offset + 1, e.g.
                        // offset 4 gives 7, 6 and 5.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int index2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = OrMixer.mix(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                        int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyPart1 - 1 - (~keyHigh | keyPart1);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) dataBuf[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        double probe = keyWord;
                        // The NaN comparison gives 1 and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix1 = -659933419 - (1983400305 - dataPart3 | dataPart3 & 2);
                        int dataMix2 = (dataMix1 ^ ~dataPart2) + (dataMix1 | dataPart2) * 2 + 1;
                        int dataMix3 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                        int dataWord = (dataMix3 | dataPart1) - (0x8249843b & ~dataPart1 & dataMix3) + ((dataPart1 | 0x8249843b) & dataMix3);
                        int word = XorMixer.mix(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The combined word is stored little-endian, low byte at offset and high
                        // byte at offset + 3, over the same four bytes it was read from.
                        dataBuf[offset] = (byte) word;
                        dataBuf[index1] = (byte) (word >>> 8);
                        dataBuf[index2] = (byte) (word >>> 16);
                        dataBuf[index3] = (byte) (word >>> 24);
                        // (a ^ 4) + 2(a & 4) equals a + 4, so offset advances one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long position = offset;
                        // limit equals length - length % 4; for length 10 it is 8, so words start
                        // at 0 and 4 and bytes 8 and 9 are left for the tail pass.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // tail counts leftover bytes after the last whole word; a count below 1
                        // means there are none.
                        tail = dataBuf.length % 4;
                        long tailLength = tail;
                        int below = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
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
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | length;
                        int lengthForData = dataBuf.length;
                        // The index expression reduces to length - tailIndex, the same position
                        // used for the key byte and the write below.
                        byte dataByte = dataBuf[(posIndex ^ lengthForData) - (~lengthForData & posIndex) * 2];
                        int lengthForKey = dataBuf.length;
                        byte keyByte = keyBuf[(negIndex | lengthForKey) * 2 - (lengthForKey ^ negIndex)];
                        // This reduces to keyByte ^ dataByte: for an even key byte such as 6, ~6 +
                        // 2 * 7 is 7 and 7 ^ 1 is 6, and for odd values the +2 term is 2k, giving
                        // k - 1, which also equals k ^ 1.
                        dataBuf[combined - posIndex * 2 + (length ^ posIndex ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ dataByte ^ 1);
                        // ~t + 2t equals t - 1, so the next pass handles one byte fewer; for
                        // length 7 the tail bytes are 4, 5 and 6 in that order.
                        tail = ~tailIndex + tailIndex * 2;
                        long index = tailIndex;
                        // tailIndex below 2 means the byte just handled was the last leftover one.
                        int below = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    // Transforms data in place with key: four-byte words first, then the trailing bytes.
    public static void decodeStringBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Same shape and same preconditions as decodeStringBytes: data and key change in place,
        // and key must be at least as long as data.
        byte[] source = data;
        byte[] keyBuf = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] dataBuf = null;
        while (true) {
            // The switch value is derived from state each pass; state is preset to 1621215041, so
            // a case that does not assign it falls back to that value.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int stateMix = OrMixer.mix(shifted, high, 1, -1 - shifted | -1 - high);
            int mixed = (stateMix ^ 0xf3f8baed) + (stateMix & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = dataBuf.length;
                        int posTail = 0 - (0 - tail);
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the key byte examined is at
                        // length - tail; the NaN comparison evaluates to 1, so flag stays 1.
                        double probe = (byte) keyBuf[(length & ~posTail) * 2 - (length ^ posTail)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // As in decodeStringBytes, index3, index2 and index1 are offset + 3, + 2
                        // and + 1 for offsets that are multiples of four.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyPart3 | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int index1 = IntMath3.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = (keyPart1 + keyHigh - (keyPart1 & keyHigh) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) dataBuf[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = OrMixer.mix(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
                        int dataWord = dataUpper - 1 - (~(dataBuf[offset] & 0xff) | dataUpper);
                        double probe = keyWord;
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + 2(a & c) equals a + c, so keyMix is the key word plus a fixed
                        // constant.
                        int keyMix = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2(a & b) equals a ^ b, so the stored word is keyMix XOR the data
                        // word.
                        int word = keyMix + dataWord - (keyMix & dataWord) * 2;
                        dataBuf[offset] = (byte) word;
                        dataBuf[index1] = (byte) (word >>> 8);
                        dataBuf[index2] = (byte) (word >>> 16);
                        dataBuf[index3] = (byte) (word >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int remainder = RemainderMixer.mix(dataBuf.length, 4, 0, 0);
                        long position = offset;
                        // The limit is length minus the value returned by RemainderMixer; state
                        // only changes while offset is still below it.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // A tail count below 1 moves to state 986083301; otherwise the switch
                        // falls out to the state set after it.
                        tail = dataBuf.length % 4;
                        long tailLength = tail;
                        int below = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int target = IndexMixer.mix(0, length & 2 | MaskMixer.mix(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBuf[target];
                        int lengthForKey = dataBuf.length;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | lengthForKey;
                        byte other = keyBuf[NegationMixer.mix(posIndex, 2, combined, lengthForKey ^ posIndex ^ combined)];
                        // (a ^ b) + 2(a & b) equals a + b, so the key byte at target becomes other
                        // + current modulo 256.
                        keyBuf[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int lengthForData = dataBuf.length;
                        int inverted = ~negIndex;
                        // The index reduces to length - tailIndex; the key index and the write
                        // index below reduce to the same value.
                        byte dataByte = dataBuf[(lengthForData | negIndex) - (0xd8e528c6 & inverted & lengthForData) + ((negIndex | 0xd8e528c6) & lengthForData)];
                        int lengthForKey = dataBuf.length;
                        byte keyByte = keyBuf[(lengthForKey ^ inverted) + (lengthForKey | negIndex) * 2 + 1];
                        // (k - d) + 2(~k & d) equals k ^ d, so the trailing data byte is XORed
                        // with the key byte at the same position.
                        dataBuf[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // Same step as in decodeStringBytes: tail becomes tailIndex - 1.
                        tail = ~tailIndex + tailIndex * 2;
                        long index = tailIndex;
                        int below = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // The same whole-word check as in decodeStringBytes: fewer than four bytes
                        // skips straight to the trailing bytes.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Returns the copy's absolute path only when the copy completes, its digest matches and both
     * streams close without error; every other outcome returns null, apart from an Error, which
     * propagates.
     */
    public final String extractToFilesDir(Context context) {
        File filesDir = context.getFilesDir();
        byte[] fileNameBytes = {};
        decodeStringBytes(fileNameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String fileName = new String(fileNameBytes, charset).intern();
        File file = new File(filesDir, fileName);
        // An existing file that cannot be deleted ends the method before the asset is opened.
        if (file.exists() && !file.delete()) {
            return null;
        }
        InputStream stream;
        try {
            AssetManager assets = context.getAssets();
            byte[] assetNameBytes = {};
            decodeStringBytes(assetNameBytes, new byte[]{});
            // The asset name is built with the same transform and charset as the file name above.
            stream = assets.open(new String(assetNameBytes, charset).intern());
        } catch (Exception e) {
            return null;
        }
        String absolutePath;
        try {
            // Opening the output creates the file or truncates it; this happens before the digest
            // is known.
            FileOutputStream output = new FileOutputStream(file);
            try {
                // The digest covers exactly the bytes written to the file; NO_WRAP keeps the
                // Base64 text on one line so it can be compared as a whole string.
                String hash = Base64.encodeToString(copyAndDigest(stream, output), Base64.NO_WRAP);
                byte[] expectedBytes = {};
                decodeStringBytes(expectedBytes, new byte[]{});
                if (ObjectEquality.areEqual(new String(expectedBytes, charset).intern(), hash)) {
                    // The flush happens only on a match, before the path is taken.
                    output.flush();
                    absolutePath = file.getAbsolutePath();
                } else {
                    // a digest mismatch still closes both streams before giving up
                    absolutePath = null;
                }
            } catch (Throwable error) {
                // Closes the output with the failure kept as the primary error, then rethrows to
                // the outer handler, which also closes the input.
                CloseUtils.closeSuppressed(output, error);
                throw error;
            }
            output.close();
        } catch (Throwable error) {
            // Only Exception subclasses become a null result here; an Error rethrown at 438 leaves
            // the method.
            try {
                CloseUtils.closeSuppressed(stream, error);
                throw error;
            } catch (Exception e) {
                return null;
            }
        }
        try {
            // A failure to close the input turns an otherwise verified copy into a null result.
            stream.close();
            return absolutePath;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same value as the public assetText field.
     */
    public final String getAssetText() {
        return assetText;
    }

    /**
     * Same value as the public extractedPath field.
     */
    public final String getExtractedPath() {
        return extractedPath;
    }

    /**
     * Streams the whole input to output in 8192-byte chunks while feeding each chunk to a
     * MessageDigest, and returns the final digest; neither stream is closed here, which leaves
     * that to the caller.
     */
    public final byte[] copyAndDigest(InputStream stream, OutputStream output) throws IOException, NoSuchAlgorithmException {
        byte[] buffer = new byte[0];
        MessageDigest digest = null;
        int count = 0;
        // State 2034523130 sets up the digest and buffer, -889279090 reads, 363718710 writes and
        // hashes, and -1606219191 ends the loop.
        int state = 2034523130;
        while (state != -1606219191) {
            if (state != -889279090) {
                if (state == 363718710) {
                    // Only the count returned by the last read is written and hashed, so a partly
                    // filled buffer adds no stale bytes.
                    output.write(buffer, 0, count);
                    digest.update(buffer, 0, count);
                    state = -889279090;
                    continue;
                }
                if (state == 2034523130) {
                    byte[] algorithmBytes = {};
                    decodeStringRounds(algorithmBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    // The algorithm name comes from decodeStringRounds; an unknown name throws
                    // NoSuchAlgorithmException to the caller.
                    digest = MessageDigest.getInstance(new String(algorithmBytes, charset).intern());
                    buffer = new byte[8192];
                    count = 0;
                    state = -889279090;
                    continue;
                }
            } else {
                // A read that returns 0 or -1 falls through to the end state, so the loop stops at
                // end of stream.
                count = stream.read(buffer);
                if (count > 0) {
                    state = 363718710;
                    continue;
                }
            }
            state = -1606219191;
        }
        // digest() is called once, after the last chunk.
        byte[] hash = digest.digest();
        byte[] tagBytes = {};
        decodeStringRounds(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(tagBytes, charset).intern();
        return hash;
    }

    // Transforms data in place with key: four-byte words first, then the trailing bytes.
    public static void decodeStringRounds(byte[] data, byte[] key) {
        // Same shape and preconditions as the other two transforms: data and key change in place,
        // and key must be at least as long as data.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBuf = null;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        int state = 1516727821;
        byte[] dataBuf = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // The switch value is derived from state; the preset -365117735 and the assignment
            // after the switch cover cases that do not set state themselves.
            int stateMix = IntMath3.combine(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            int mixed = (stateMix ^ 0x264c5215) + (stateMix & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        // (a ^ b) + 2(a & b) equals a + b, so target is length - tailIndex.
                        int target = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBuf[target];
                        int lengthForKey = dataBuf.length;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | lengthForKey;
                        byte other = keyBuf[NegationMixer.mix(posIndex, 2, combined, lengthForKey ^ posIndex ^ combined)];
                        // 2(a | b) - (a ^ b) equals a + b, so the key byte at target becomes other
                        // + current modulo 256.
                        keyBuf[target] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        tail = dataBuf.length % 4;
                        long tailLength = tail;
                        if (((tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int index3 = IntMath3.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte3 = (byte) keyBuf[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetMinus1 = offset - 1;
                        // For offsets that are multiples of four, offset | 0xfffffffd is -3 and
                        // offset | 0xfffffffe is -2, so index2 is offset + 2 and index1 is offset
                        // + 1.
                        int index2 = offsetMinus1 - (offset | 0xfffffffd);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = OrMixer.mix(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                        int index1 = offsetMinus1 - (offset | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyPart1 - 1 - (~keyHigh | keyPart1);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = OrMixer.mix(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataByte3 = (byte) dataBuf[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataHigh = (dataByte2 * (~dataByte2 & 0x10000) & ~dataPart3) + dataPart3;
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((~dataPart1 | 0x3652d953 | dataHigh) - (dataPart1 & 0x3652d953 | dataHigh));
                        int dataByte0 = dataBuf[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                        double probe = keyWord;
                        // The NaN comparison gives 1, which shifts to 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int keyMix = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the stored word is keyMix XOR the data
                        // word, written back little-endian.
                        int word = keyMix + dataWord - (keyMix & dataWord) * 2;
                        dataBuf[offset] = (byte) word;
                        dataBuf[index1] = (byte) (word >>> 8);
                        dataBuf[index2] = (byte) (word >>> 16);
                        dataBuf[index3] = (byte) (word >>> 24);
                        // Advances offset by four, as in the other transforms.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long position = offset;
                        long limit = IndexMixer.mix(0, length & 2 | MaskMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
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
                        // The left side equals length - length % 4, so data shorter than four
                        // bytes skips the word loop.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int posIndex = 0 - negIndex;
                        int lengthForData = dataBuf.length;
                        // Both indices reduce to length - tailIndex, as does the write position
                        // below; the value written is keyByte ^ dataByte by the same identity as
                        // in decodeStringBlocks.
                        byte dataByte = dataBuf[(lengthForData | negIndex) * 2 - (lengthForData ^ negIndex)];
                        int lengthForKey = dataBuf.length;
                        byte keyByte = keyBuf[(negIndex ^ lengthForKey) + (lengthForKey & negIndex) * 2];
                        dataBuf[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        tail = StepMixer.mix(tailIndex, 3, ~tailIndex * 2, 1);
                        long index = tailIndex;
                        // tailIndex below 2 means the last leftover byte has been handled.
                        if (((index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        // The index reduces to length - tail; the NaN comparison evaluates to 1,
                        // so flag stays 1 and the next state is -746753280.
                        double probe = (byte) keyBuf[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = tail;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
