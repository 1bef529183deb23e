/*
 * Holds two routines. The first is an in-place byte transform with a key, written as a state loop
 * like the one in PackageInfoLookup. The second is a string decoder over character chunks.
 * decodeString derives a start position and a hash state from a seed, reads the string length from
 * the first character, and then reads that many characters, each chained through nextChar from the
 * previous result. nextChar maps a flat position onto the chunk array and XORs the stored
 * character into bits 32 to 47 of the next hash value.
 */
package app.zennovo.rasp;

public final class StringDecoder2 {

    /**
     * A flat position p lives in chunks[p / 8191] at index p % 8191.
     */
    public static final int CHUNK_SIZE = 8191;
    public static final StringDecoder2 INSTANCE = new StringDecoder2();

    // Control-flow-flattened transform of the data with the key: whole four-byte words first,
    // then the trailing bytes one by one.
    public static void decryptInPlace(byte[] data, byte[] keyBytes) {
        if (keyBytes.length == 0) { return; } // an emptied key leaves the data as it is
        // source aliases data, so the transform changes the caller's array.
        byte[] source = data;
        byte[] keyBuffer = null;
        // Each pass sets state to the fallback -1216566512, and the chosen case may overwrite it;
        // only the 1870596681 case returns.
        int state = -1003175592;
        int tailCount = 0;
        int tailIndex = 0;
        int wordOffset = 0;
        byte[] dataBuffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int rotated = ~((~low | 0xbeb383ec | high) - (low & 0xbeb383ec | high));
            int offsetState = -1171264002 - (rotated & 2 | -130029571 - rotated);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~offsetState + (offsetState | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBuffer.length;
                        int negCount = 0 - tailCount;
                        double keyValue = (byte) keyBuffer[LimitMix.combine(0, length & 2 | MaskMix.combine(negCount, -4, 1, length), negCount * 3, 1)];
                        // A comparison with NaN is never true, so flag stays 1 and the next state
                        // is 935800592.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // The double negation leaves plain data.length % 4. (a & ~b) - (~a & b)
                        // equals a - b, so arrays under 4 bytes skip the word step.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Every other case reads these aliases, so this setup must run first.
                        keyBuffer = keyBytes;
                        dataBuffer = source;
                        wordOffset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBuffer.length;
                        int negTail = 0 - tailIndex;
                        // index equals length + negTail, which is dataBuffer.length - tailIndex.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBuffer[index];
                        int lengthAgain = dataBuffer.length;
                        byte other = keyBuffer[(negTail | lengthAgain) - (0x45569591 & ~negTail & lengthAgain) + ((negTail | 0x45569591) & lengthAgain)];
                        // (other ^ ~current) is -(other ^ current) - 1, so the whole sum equals
                        // other + current. The key byte becomes that sum modulo 256, which changes
                        // the caller's key array.
                        keyBuffer[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // wordOffset is a multiple of 4, so wordOffset | 0xfffffffc is -4 and
                        // topIndex is wordOffset + 3. The same reasoning gives secondIndex as
                        // wordOffset + 2 and thirdIndex as wordOffset + 1.
                        int topIndex = wordOffset - 1 - (wordOffset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[topIndex];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = wordOffset + 2;
                        int secondIndex = offsetPlusTwo - (wordOffset & 2);
                        int keySecond = keyBuffer[secondIndex] & 0xff;
                        // keySecond is under 256, so bit 16 of its complement is set and the
                        // product is keySecond << 16; the 0x100 form gives a shift by 8.
                        int keySecondShifted = keySecond * (~keySecond & 0x10000);
                        int keyUpper = WordJoin.join(keySecondShifted, keyTopShifted, 1, -1 - keySecondShifted | -1 - keyTopShifted);
                        int thirdIndex = offsetPlusTwo + (-1 - wordOffset | 0xfffffffe);
                        int keyThird = keyBuffer[thirdIndex] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x100);
                        int keyPartial = keyThirdShifted - 1 - (~keyUpper | keyThirdShifted);
                        int keyLast = keyBuffer[wordOffset] & 0xff;
                        int keyWord = ~((keyLast | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyLast));
                        byte dataTop = (byte) dataBuffer[topIndex];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = dataBuffer[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x10000);
                        int dataThird = dataBuffer[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x100);
                        int dataLast = dataBuffer[wordOffset] & 0xff;
                        double keyWordDouble = keyWord;
                        // NaN compares false, so the shift amount is 0 and keyShifted equals
                        // keyWord.
                        int keyShifted = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        int dataTopMixed = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
                        int dataUpper = (dataTopMixed ^ ~dataSecondShifted) + (dataTopMixed | dataSecondShifted) * 2 + 1;
                        int dataLower = (dataUpper ^ dataLast) + (dataUpper & dataLast) * 2;
                        int dataWord = (dataLower | dataThirdShifted) - (0x8249843b & ~dataThirdShifted & dataLower) + ((dataThirdShifted | 0x8249843b) & dataLower);
                        int result = ArithmeticHelper.multiplySubtract(keyShifted | dataWord, 2, keyShifted, dataWord);
                        // The bytes go back little-endian; with wordOffset 4 and result
                        // 0x11223344, offsets 4 to 7 get 0x44, 0x33, 0x22 and 0x11.
                        dataBuffer[wordOffset] = (byte) result;
                        dataBuffer[thirdIndex] = (byte) (result >>> 8);
                        dataBuffer[secondIndex] = (byte) (result >>> 16);
                        dataBuffer[topIndex] = (byte) (result >>> 24);
                        // This equals wordOffset + 4.
                        wordOffset = (wordOffset ^ 4) + (wordOffset & 4) * 2;
                        int length = dataBuffer.length;
                        int negRemainder = 0 - dataBuffer.length % 4;
                        long offsetLong = wordOffset;
                        // The limit equals length + negRemainder, the whole-word length. For 10
                        // bytes it is 8, so words at 0 and 4 run and offsets 8 and 9 are left for
                        // the tail.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                        // A remainder of 0 means there are no tail bytes to handle.
                        tailCount = dataBuffer.length % 4;
                        long countLong = tailCount;
                        int less = (countLong < 1L ? -1 : countLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = dataBuffer.length;
                        int negTail = 0 - tailIndex;
                        int tailIndexCopy = 0 - negTail;
                        int merged = tailIndexCopy | length;
                        int lengthAgain = dataBuffer.length;
                        // Both reads and the write resolve to length - tailIndex. (t ^ L) - 2*(~L
                        // & t) is L - t, and merged - 2t + (L ^ t ^ merged) is (t|L) + (t&L) - 2t,
                        // also L - t.
                        byte dataByte = dataBuffer[(tailIndexCopy ^ lengthAgain) - (~lengthAgain & tailIndexCopy) * 2];
                        int lengthOnceMore = dataBuffer.length;
                        byte keyByte = keyBuffer[(negTail | lengthOnceMore) * 2 - (lengthOnceMore ^ negTail)];
                        dataBuffer[merged - tailIndexCopy * 2 + (length ^ tailIndexCopy ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ dataByte ^ 1);
                        // ~t + 2t equals t - 1, so each later pass handles the next byte toward
                        // the end of the array.
                        tailCount = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int less = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any unmatched label falls back to state 935800592.
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    // Reads the characters of one string from the chunks, each position and value chained from the seed.
    public final String decodeString(long seed, String[] chunks) {
        // Entry is state 1430273907, 1115522643 checks index against limit, 582105089 reads one
        // character, and 338946302 ends the loop.
        char[] chars = new char[0];
        long charValue = 0L;
        int index = 0;
        int offset = 0;
        int limit = 0;
        int state = 1430273907;
        while (state != 338946302) {
            if (state != 582105089) {
                if (state != 1115522643) {
                    if (state == 1430273907) {
                        LongHasher generator = LongHasher.INSTANCE;
                        // Only the seed's low 32 bits start the hash chain; its high 32 bits go
                        // straight into offset.
                        long first = generator.mixHash(generator.scramble(seed & 0xffffffffL));
                        long second = generator.mixHash(first);
                        // After the int cast, the low 16 bits are first's bits 32–47 XOR the
                        // seed's bits 32–47. The upper 16 bits are the seed's bits 48–63 XOR
                        // second's bits 32–47.
                        offset = (int) (first >>> 32 & 0xffffL ^ seed >>> 32 ^ second >>> 16 & ~0xffffL);
                        charValue = nextChar(offset, chunks, second);
                        // The first character read is the length, from 0 to 65535; a length of 0
                        // gives an empty string.
                        limit = (int) (charValue >>> 32 & 0xffffL);
                        chars = new char[limit];
                        state = 1115522643;
                        index = 0;
                        continue;
                    }
                } else if (index >= limit) {
                    state = 338946302;
                    continue;
                }
                state = 582105089;
                continue;
            }
            // negatedPosition - 2*negatedPosition is -negatedPosition, and -(~x) is x + 1, so the
            // position passed is scaleOffset's result plus one.
            int negatedPosition = ~IntMath2.scaleOffset(index, ~offset, 2, ~index - offset - 1);
            // Each read takes the previous charValue as its hash input, so characters must be
            // decoded strictly in index order.
            charValue = nextChar(negatedPosition - negatedPosition * 2, chunks, charValue);
            chars[index] = (char) (int) (charValue >>> 32 & 0xffffL);
            index++;
            state = 1115522643;
        }
        return new String(chars);
    }

    public final long nextChar(int position, String[] chunks, long previous) {
        // For example, position 10000 reads chunks[1].charAt(1809). The character lands in bits
        // 32–47 and is XORed with those bits of next, while the low 32 bits are next's own.
        long next = LongHasher.INSTANCE.mixHash(previous);
        return (long) chunks[position / CHUNK_SIZE].charAt(position % CHUNK_SIZE) << 32 ^ next;
    }
}
