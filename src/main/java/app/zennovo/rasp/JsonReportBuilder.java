/*
 * Turns a RaspConfig2 into a JSONObject. It always writes three fields: key, tag and label. Only
 * when the config has allowed hashes does it also write the first hash under its own field and any
 * further hashes as one array. Each field name, and the fallback label text, comes from decoding a
 * byte array in place and interning the UTF-8 result. decode works through the data in four-byte
 * words and then the leftover bytes, and it rewrites both of its arguments.
 */
package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReportBuilder {

	/**
	 * Shared instance. The class has no instance fields, so concurrent toJson calls share no
	 * state.
	 */
	public static final JsonReportBuilder INSTANCE = new JsonReportBuilder();

	/**
	 * Every array that decode rewrites here is created inside this call, so the in-place changes
	 * reach nothing outside it.
	 */
	public JSONObject toJson(RaspConfig2 config) throws JSONException {
		byte[] keyBytes = {};
		decode(keyBytes, new byte[]{});
		String key = new String(keyBytes, StandardCharsets.UTF_8).intern();
		byte[] tagBytes = {};
		decode(tagBytes, new byte[]{});
		String tag = new String(tagBytes, StandardCharsets.UTF_8).intern();
		byte[] labelBytes = {};
		// The key is filled byte by byte and then changed in place by decode. Because it is local,
		// those changes stay inside this call.
		byte[] labelKey = new byte[18];
		labelKey[0] = -28;
		labelKey[1] = -62;
		labelKey[2] = -90;
		labelKey[3] = 107;
		labelKey[4] = -77;
		labelKey[5] = 32;
		labelKey[6] = 32;
		labelKey[7] = 72;
		labelKey[ConstantMixer.mix(1863585799, -8923924, 2, -1872509723) ^ 0x6f9c3b13] = -107;
		labelKey[9] = 18;
		labelKey[10] = 22;
		labelKey[11] = 127;
		labelKey[12] = 88;
		labelKey[13] = -38;
		labelKey[14] = 122;
		labelKey[15] = 121;
		labelKey[16] = 19;
		labelKey[17] = 119;
		decode(labelBytes, labelKey);
		String label = new String(labelBytes, StandardCharsets.UTF_8).intern();

		JSONObject root = new JSONObject();
		root.put(key, config.getKey());
		String tagValue = config.getTag();
		// A null tag is replaced by an empty string, so the tag field always carries a string.
		root.put(tag, tagValue == null ? "" : tagValue);
		root.put(label, optional(config.getLabel()));

		String[] hashes = config.getAllowedHashes();
		// With no allowed hashes, neither hash field is written. getAllowedHashes must not return
		// null, because .length would then throw.
		if (hashes.length == 0) {
			return root;
		}
		byte[] firstHashKeyBytes = {};
		decode(firstHashKeyBytes, new byte[]{});
		String firstHashKey = new String(firstHashKeyBytes, StandardCharsets.UTF_8).intern();
		// Three hashes give this single field plus a two-element array. A single hash writes no
		// array at all.
		root.put(firstHashKey, hashes[0]);
		if (hashes.length > 1) {
			JSONArray otherHashes = new JSONArray();
			for (int i = 1, n = hashes.length; i < n; i++) {
				otherHashes.put(hashes[i]);
			}
			byte[] otherHashesKeyBytes = {};
			decode(otherHashesKeyBytes, new byte[]{});
			String otherHashesKey = new String(otherHashesKeyBytes, StandardCharsets.UTF_8).intern();
			root.put(otherHashesKey, otherHashes);
		}
		return root;
	}

	/**
	 * Returns the label as given, or a decoded default text when it is null.
	 */
	private static String optional(String value) {
		if (value != null) {
			return value;
		}
		byte[] fallbackBytes = {};
		decode(fallbackBytes, new byte[]{});
		return new String(fallbackBytes, StandardCharsets.UTF_8).intern();
	}

	// Decodes data in place with the given key; the control flow is a flattened state machine.
	public static void decode(byte[] data, byte[] key) {
		if (key.length == 0) { return; } // an emptied key leaves the data as it is
		byte[] source = data;
		byte[] keyBytes = null;
		int remainder = 0;
		int offset = 0;
		int tailIndex = 0;
		// The state value alone picks each step. Each pass turns state into a selector, runs one
		// case, and the case sets state for the next pass.
		int state = 1180709023;
		byte[] dataBytes = null;
		while (true) {
			int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int stateLow = state >>> 8;
			int flag = 1;
			int mixed = WordMixer.mix(stateLow, stateHigh, 1, -1 - stateLow | -1 - stateHigh);
			int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
			state = 1621215041;
			switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
				case -2000520841: {
					int length = dataBytes.length;
					int tail = 0 - (0 - remainder);
					double probe = keyBytes[(length & ~tail) * 2 - (length ^ tail)];
					// NaN comparisons are always false, so the sign is 1 and flag stays 1 here.
					if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
						flag = 0;
					}
					state = flag != 0 ? 1565752577 : 1621215041;
					if (flag == 0) {
						state = -1164716566;
					}
					tailIndex = remainder;
					continue;
				}
				case -870579640: {
					// For an offset that is a multiple of four, these indices come to offset + 3,
					// offset + 2 and offset + 1. Key and data are read as little-endian words at
					// the same positions.
					int index3 = offset - 1 - (offset | 0xfffffffc);
					byte keyByte3 = keyBytes[index3];
					int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
					int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
					int keyByte2 = keyBytes[index2] & 0xff;
					int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
					int keyHigh = ~((keyPart3 | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
					int index1 = IntMath3.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
					int keyByte1 = keyBytes[index1] & 0xff;
					int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
					int keyByte0 = keyBytes[offset] & 0xff;
					int keyWord = (keyPart1 + keyHigh - (keyPart1 & keyHigh) & ~keyByte0) + keyByte0;
					byte dataByte3 = dataBytes[index3];
					int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
					int dataByte2 = dataBytes[index2] & 0xff;
					int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
					int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
					int dataByte1 = dataBytes[index1] & 0xff;
					int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
					int dataUpper = WordMixer.mix(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
					int dataWord = dataUpper - 1 - (~(dataBytes[offset] & 0xff) | dataUpper);
					double keyProbe = keyWord;
					// The NaN test yields 1, and 1 >>> 31 is 0, so there is no shift.
					int shiftedKey = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
					int maskedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
					// (x ^ c) + 2(x & c) is x + c, and this line is x + y - 2(x & y), which is x ^
					// y. Each data word is therefore XORed with the key word plus a fixed
					// constant.
					int word = maskedKey + dataWord - (maskedKey & dataWord) * 2;
					dataBytes[offset] = (byte) word;
					dataBytes[index1] = (byte) (word >>> 8);
					dataBytes[index2] = (byte) (word >>> 16);
					dataBytes[index3] = (byte) (word >>> 24);
					offset = (offset ^ 4) + (offset & 4) * 2;
					int length = dataBytes.length;
					int tailLength = LengthMixer.mix(dataBytes.length, 4, 0, 0);
					long position = offset;
					// limit reduces to length - length % 4. For example, 7 bytes give one word at
					// offset 0 and leave three tail bytes.
					long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
					if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
						state = 1910359311;
					}
					continue;
				}
				case -97532338: {
					// remainder is the count of leftover bytes, 0 to 3. Zero leftover bytes means
					// the tail steps are skipped.
					remainder = dataBytes.length % 4;
					long remainderLong = remainder;
					int noTail = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
					if (noTail != 0) {
						state = 986083301;
					}
					if (noTail != 0) {
						continue;
					}
					break;
				}
				case 298177592: {
					int length = dataBytes.length;
					int negTail = 0 - tailIndex;
					int keyIndex = TailIndexMixer.mix(0, length & 2 | TailMaskMixer.mix(negTail, -4, 1, length), negTail * 3, 1);
					byte current = keyBytes[keyIndex];
					int otherLength = dataBytes.length;
					int tail = 0 - negTail;
					int merged = tail | otherLength;
					byte neighbour = keyBytes[NeighbourIndexMixer.mix(tail, 2, merged, otherLength ^ tail ^ merged)];
					// (x ^ y) + 2(x & y) is x + y, so this key byte becomes the sum of two key
					// bytes modulo 256. The key array itself is rewritten.
					keyBytes[keyIndex] = (byte) ((byte) (neighbour ^ current) + (byte) (2 * (byte) (neighbour & current)));
					state = 1565752577;
					continue;
				}
				case 373627814:
					return;
				case 975213712: {
					int length = dataBytes.length;
					int negTail = 0 - tailIndex;
					int otherLength = dataBytes.length;
					int notNegTail = ~negTail;
					byte current = dataBytes[(otherLength | negTail) - (0xd8e528c6 & notNegTail & otherLength) + ((negTail | 0xd8e528c6) & otherLength)];
					int thirdLength = dataBytes.length;
					byte keyByte = keyBytes[(thirdLength ^ notNegTail) + (thirdLength | negTail) * 2 + 1];
					dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
							+ (byte) ((byte) (~keyByte & current) * 2));
					// ~t + 2t is t - 1, so the count drops by one each time, and the tail finishes
					// once tailIndex 1 has been handled.
					remainder = ~tailIndex + tailIndex * 2;
					long tailLong = tailIndex;
					int done = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
					if (done != 0) {
						state = 986083301;
					}
					if (done != 0) {
						continue;
					}
					break;
				}
				case 1548321255: {
					int length = data.length;
					int tail = 0 - (0 - data.length % 4);
					// (a & ~b) - (~a & b) is a - b, so this asks whether any whole word exists.
					// Data shorter than four bytes goes straight to the tail handling.
					if ((length & ~tail) - (~length & tail) <= 0) {
						flag = 0;
					}
					if (flag != 0) {
						state = 1910359311;
					} else {
						state = 1621215041;
					}
					keyBytes = key;
					dataBytes = source;
					offset = 0;
					continue;
				}
				default:
					continue;
			}
			state = -1138188205;
		}
	}
}
