/*
 * Serializes a list of PackageCheckResult values into org.json objects and, when onJson is called,
 * adds them to a root object as one array. The Probe mode fixed at construction decides whether
 * each item is built by toJson, by toJsonExtended (which starts from toJson's object and adds
 * install details), or left out. toJson walks the item's signature set twice: once to collect each
 * element's value into an array, and once to add a section for each element kind. Every JSON key
 * is built at run time from a byte array passed through one of three private in-place transforms:
 * unmaskBytes, unmaskWords or unscrambleWords. The transforms and both builder methods are loops
 * over a state variable whose switch picks the next step.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CallbackFactory;
import unnamed.ObjectEquality;

/**
 * Implements JsonListener so a caller can hand it a root object. The constructor stores the list
 * reference as given, so later edits the caller makes to that list show up in the next onJson
 * call.
 */
public final class AppInfoJsonSerializer implements JsonListener {
	/**
	 * Results serialized in list order; onJson emits at most one JSON object per entry, in the
	 * same order.
	 */
	public final List<PackageCheckResult> items;
	/**
	 * Chooses the format for every item in onJson: FirstProbe selects toJson, SecondProbe selects
	 * toJsonExtended and ThirdProbe leaves every item out.
	 */
	public final Probe mode;

	public AppInfoJsonSerializer(List<PackageCheckResult> items, Probe mode) {
		this.items = items;
		this.mode = mode;
	}

	// Decodes an obfuscated string buffer in place, four bytes at a time, using the given key.
	private static void unmaskWords(byte[] data, byte[] key) {
		if (key.length == 0) { return; } // an emptied key leaves the data as it is
		byte[] source = data;
		byte[] mask = null;
		int tail = 0;
		int pos = 0;
		int rest = 0;
		int state = 1180709023;
		byte[] target = null;
		while (true) {
			// shifted always equals state << 24. When bit 24 is set, the first product is
			// 0x1000000 * state and the second is zero; otherwise only (state & 0xfeffffff) *
			// 0x1000000 remains.
			int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int high = state >>> 8;
			int flag = 1;
			int mixed = IntMixer.apply(high, shifted, 1, -1 - high | -1 - shifted);
			int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
			// Default next state: a case that ends with continue without assigning state again
			// proceeds from this value, while a case that breaks gets the value assigned after the
			// switch.
			state = 1621215041;
			switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
				case -2000520841:
					{
						int length = target.length;
						// offset is tail. (length & ~offset) * 2 - (length ^ offset) reduces to
						// length - offset, the first tail byte; with 18 bytes and tail 2 that is
						// index 16.
						int offset = 0 - (0 - tail);
						double probe = (byte) mask[(length & ~offset) * 2 - (length ^ offset)];
						// Any comparison with NaN is false, so this expression yields 1 and flag
						// keeps the 1 set at the top of the loop.
						if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						state = flag != 0 ? 1565752577 : 1621215041;
						if (flag == 0) {
							state = -1164716566;
						}
						// rest carries the number of tail bytes still to process into the
						// tail-byte case.
						rest = tail;
						continue;
					}
				case -870579640:
					{
						// -1 - (pos | ~3) equals ~pos & 3, so index3 is pos + (~pos & 3); for pos
						// 8 that gives 11, the top byte of the group.
						int index3 = pos - 1 - (pos | 0xfffffffc);
						byte keyTop = (byte) mask[index3];
						// Same sign-independent form as shifted, so keyTopShifted is keyTop << 24.
						int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						// index2 simplifies to pos + 2 - (pos & 2), which is pos + 2 whenever pos
						// is a multiple of four.
						int index2 = pos + 3 + (-1 - pos | 0xfffffffd);
						int keyByte2 = mask[index2] & 0xff;
						// keyByte2 is at most 255, so ~keyByte2 & 0x10000 is always 0x10000 and
						// keyPart2 is keyByte2 << 16; keyPart1 is likewise keyByte1 << 8.
						int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
						// ~((a | ~b | c) - ((b & c) | a)) equals a | b for any c, so keyHigh is
						// keyTopShifted | keyPart2.
						int keyHigh = ~((keyTopShifted | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyTopShifted));
						int index1 = IntBlender.apply(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
						int keyByte1 = mask[index1] & 0xff;
						int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
						int keyByte0 = mask[pos] & 0xff;
						// (a + b - (a & b)) is a | b, and (x & ~c) + c is x | c, so keyWord holds
						// the byte at pos in bits 0 to 7, index1 in 8 to 15, index2 in 16 to 23
						// and index3 in 24 to 31.
						int keyWord = (keyPart1 + keyHigh - (keyPart1 & keyHigh) & ~keyByte0) + keyByte0;
						byte dataTop = (byte) target[index3];
						int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
						int dataByte2 = target[index2] & 0xff;
						int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
						int dataHigh = ~((dataTopShifted | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataTopShifted));
						int dataByte1 = target[index1] & 0xff;
						int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
						int dataMixed = IntMixer.apply(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
						// m - 1 - (~d | m) equals m + (d & ~m), which is m | d, so the byte at pos
						// fills the low bits of dataWord.
						int dataWord = dataMixed - 1 - (~(target[pos] & 0xff) | dataMixed);
						double keyValue = keyWord;
						// The NaN comparison gives 1, and 1 >>> 31 is 0, so the shift is zero and
						// shiftedKey equals keyWord.
						int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
						// (s ^ c) + (s & c) * 2 equals s + c, so offsetKey is keyWord plus a fixed
						// constant. Then a + b - 2(a & b) is a ^ b, so word is offsetKey XOR
						// dataWord.
						int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
						int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
						// Written back in the same byte order it was read, overwriting the data
						// array in place.
						target[pos] = (byte) word;
						target[index1] = (byte) (word >>> 8);
						target[index2] = (byte) (word >>> 16);
						target[index3] = (byte) (word >>> 24);
						// (pos ^ 4) + (pos & 4) * 2 equals pos + 4.
						pos = (pos ^ 4) + (pos & 4) * 2;
						int length = target.length;
						int remainder = IntFolder.apply(target.length, 4, 0, 0);
						long current = pos;
						// (a & ~b) * 2 - (a ^ b) reduces to a - b for any ints, so limit is length
						// minus remainder.
						long limit = (length & ~remainder) * 2 - (length ^ remainder);
						// c >>> 31 & 1 is 1 only for c = -1, that is, only when pos < limit; then
						// another group follows, otherwise state keeps the default set at the top
						// of the loop.
						if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
							state = 1910359311;
						}
						continue;
					}
				case -97532338:
					{
						// tail is 0 to 3. The compare idiom makes below 1 exactly when tail is 0,
						// which selects state 986083301 instead of the break path.
						tail = target.length % 4;
						long count = tail;
						int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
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
						int length = target.length;
						int back = 0 - rest;
						// back is -rest; the key index comes from IntCombiner and IntMerger.
						int index = IntCombiner.apply(0, length & 2 | IntMerger.apply(back, -4, 1, length), back * 3, 1);
						byte first = mask[index];
						int otherLength = target.length;
						int forward = 0 - back;
						int merged = forward | otherLength;
						byte second = mask[IntJoiner.apply(forward, 2, merged, otherLength ^ forward ^ merged)];
						// (a ^ b) + 2(a & b) equals a + b, so this case overwrites a key byte with
						// the sum of two key bytes.
						mask[index] = (byte) ((byte) (second ^ first) + (byte) (2 * (byte) (second & first)));
						state = 1565752577;
						continue;
					}
				case 373627814:
					return;
				case 975213712:
					{
						int length = target.length;
						int back = 0 - rest;
						int otherLength = target.length;
						int inverted = ~back;
						// (L | b) - (C & ~b & L) + ((b | C) & L) equals (L | b) + (L & b) = L + b,
						// so the data index is length - rest.
						byte dataByte = target[(otherLength | back) - (0xd8e528c6 & inverted & otherLength) + ((back | 0xd8e528c6) & otherLength)];
						int thirdLength = target.length;
						// L ^ ~b equals -(L ^ b) - 1, so this index is 2(L | b) - (L ^ b) = L + b,
						// the same length - rest used for the data byte.
						byte keyByte = mask[(thirdLength ^ inverted) + (thirdLength | back) * 2 + 1];
						// (k - d) + 2(~k & d) equals k ^ d, so the tail byte is XORed with the key
						// byte at the same index.
						target[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
								+ (byte) ((byte) (~keyByte & dataByte) * 2));
						// ~rest + rest * 2 is rest - 1. below becomes 1 only when the byte just
						// processed was the last one (rest was 1); with rest 3, indices length -
						// 3, length - 2 and length - 1 are processed in turn.
						tail = ~rest + rest * 2;
						long count = rest;
						int below = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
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
						// (length & ~r) - (~length & r) is length - r, so flag is cleared when
						// there is no full group. For example, 3 bytes give 3 - 3 = 0, and the
						// state used to continue the word loop is not chosen.
						if ((length & ~remainder) - (~length & remainder) <= 0) {
							flag = 0;
						}
						if (flag != 0) {
							state = 1910359311;
						} else {
							state = 1621215041;
						}
						// Arrays are bound by reference, so both caller arrays are changed in
						// place; pos starts at the first group.
						mask = key;
						target = source;
						pos = 0;
						continue;
					}
				default:
					continue;
			}
			state = -1138188205;
		}
	}

	// Flattened state machine that builds the JSON description of one package.
	public final JSONObject toJson(PackageCheckResult item) throws JSONException {
		String value = null;
		JSONObject pending = null;
		JSONObject x = null;
		String label = null;
		JSONArray v = null;
		Iterator<DecodedString> seq2 = null;
		Iterator<String> valuesIter = null;
		DecodedString pv = null;
		Iterator<DecodedString> __seq_j = null;
		String store = null;
		Iterable<String> maybeNullSet = null;
		JSONArray values = null;
		Number j = null;
		JSONObject result = null;
		JSONObject __jo = null;
		String k = null;
		// Each case names the next one. A break, which only the non-Beta test and default reach,
		// leads to the Gamma test after the switch.
		int __st = -416323661;
		String pendingKey = null;
		while (true) {
			switch (__st) {
				case -1864092604:
					// Delta section: a null label set adds nothing; otherwise every label is
					// copied into a new array.
					maybeNullSet = item.getLabels();
					__st = maybeNullSet != null ? 206489873 : 500020468;
					continue;
				case -1833758088:
					// Reached only when getSource() returned null: the APK digest of the package
					// info becomes the final value, and the target and key saved before this step
					// are restored.
					value = PackageScanner.companion.digestApk(item.getPackageInfo());
					__st = 722711991;
					__jo = pending;
					k = pendingKey;
					continue;
				case -1575409054:
					{
						byte[] name = new byte[20];
						name[0] = -123;
						name[1] = 121;
						name[2] = -128;
						name[3] = 46;
						name[4] = -64;
						name[5] = -121;
						name[6] = -13;
						name[7] = 62;
						name[8] = -33;
						// This index is computed at run time from ClassSeed.of, so it must land
						// inside the 20-byte array or the store throws
						// ArrayIndexOutOfBoundsException.
						name[0xca80b2d0 ^ -1979699063 + (ClassSeed.of(AppInfoJsonSerializer.class, 38) + 16 | 0x40808240)] = -8;
						name[10] = 91;
						name[11] = -77;
						name[12] = 18;
						name[13] = -83;
						name[14] = 85;
						name[15] = 71;
						name[16] = 29;
						name[17] = 11;
						name[18] = -82;
						name[19] = -101;
						unmaskBytes(name, new byte[]{});
						Charset charset = StandardCharsets.UTF_8;
						// Alpha section: the source is stored only when non-null; either way the
						// code check follows.
						x.put(new String(name, charset).intern(), label);
						__st = -289079145;
						continue;
					}
				case -1426533637:
					// First pass: each element's getValue() is appended to v in iteration order.
					v.put(seq2.next().getValue());
					__st = -319577217;
					continue;
				case -906761144:
					__st = valuesIter.hasNext() ? 1923199078 : 367418366;
					continue;
				case -655077774:
					{
						byte[] name = {};
						byte[] mask = new byte[8];
						mask[IntMixer.apply(0, -1, 134447622, 277898368) ^ 0x1893e685] = 30;
						mask[1] = 11;
						mask[2] = 23;
						mask[3] = 33;
						mask[4] = -33;
						mask[5] = 17;
						mask[6] = -83;
						mask[7] = 49;
						unmaskBytes(name, mask);
						Charset charset = StandardCharsets.UTF_8;
						k = new String(name, charset).intern();
						// Final step after the second pass ends: value is getSource(), or the
						// digest when that is null.
						value = item.getSource();
						__st = value == null ? 1180610640 : 722711991;
						__jo = x;
						continue;
					}
				case -546348884:
					// Alpha was already ruled out; a non-Beta element breaks out of the switch,
					// which moves on to the Gamma test.
					if (ObjectEquality.areEqual(pv, DecodedString.Beta.INSTANCE)) {
						__st = 1654716676;
						continue;
					}
					break;
				case -467631303:
					label = item.getSource();
					__st = label != null ? -1575409054 : 627095342;
					continue;
				case -416323661:
					// x, and later __jo, always refer to result, so every put here lands in the
					// returned object.
					result = new JSONObject();
					v = new JSONArray();
					// An empty set yields an empty array under the first key and no sections,
					// leaving only the final source entry.
					seq2 = item.getSignatures().iterator();
					__st = -319577217;
					x = result;
					continue;
				case -319577217:
					__st = seq2.hasNext() ? -1426533637 : 873878473;
					continue;
				case -289079145:
					// getCode() is a Number; only intValue() is kept and stored as a decimal
					// string, so 42.9 would appear as "42".
					j = item.getCode();
					__st = j != null ? 557122825 : 242776006;
					continue;
				case 69030316:
					__st = __seq_j.hasNext() ? 164589947 : -655077774;
					continue;
				case 136287964:
					{
						byte[] name = {};
						byte[] mask = new byte[28];
						mask[0] = -79;
						mask[1] = -5;
						mask[2] = -35;
						mask[3] = -102;
						mask[4] = -109;
						mask[5] = 36;
						mask[6] = 3;
						mask[7] = -88;
						mask[8] = -97;
						mask[9] = 50;
						mask[10] = 80;
						mask[11] = -35;
						mask[12] = -90;
						mask[13] = -12;
						mask[14] = -123;
						mask[15] = 76;
						mask[16] = 62;
						mask[17] = -31;
						mask[18] = -118;
						mask[19] = -76;
						mask[20] = 36;
						mask[21] = 65;
						mask[22] = -39;
						long packed = LongMixer.apply(4611967493404098560L, 268435456L, 0L, 6148914691236517205L);
						// Takes the odd-position bits of each 16-bit lane of packed, squeezes them
						// through pair and nibble steps into one byte per lane, and joins the four
						// bytes into a 32-bit value used in the index.
						long top = packed >>> 48 & 0xaaaaL;
						long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
						long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
						long upper = packed >>> 32 & 0xaaaaL;
						long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
						long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
						long lower = packed >>> 16 & 0xaaaaL;
						long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
						long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
						long bottom = packed & 0xaaaaL;
						long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
						long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
						mask[0x81026317 ^ 140032 + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles)
								& 0xff00ffL) << 8)
								+ ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))))] = -124;
						mask[24] = -7;
						mask[25] = -121;
						mask[26] = -27;
						mask[27] = -121;
						unmaskBytes(name, mask);
						Charset charset = StandardCharsets.UTF_8;
						x.put(new String(name, charset).intern(), store);
						__st = 959347043;
						continue;
					}
				case 164589947:
					pv = __seq_j.next();
					// Second pass: each element is tested with ObjectEquality against the INSTANCE
					// values in the order Alpha, Beta, Gamma, Delta.
					__st = ObjectEquality.areEqual(pv, DecodedString.Alpha.INSTANCE) ? -467631303 : -546348884;
					continue;
				case 206489873:
					values = new JSONArray();
					valuesIter = maybeNullSet.iterator();
					__st = -906761144;
					continue;
				case 242776006:
				case 500020468:
				case 1640929399:
					// Shared continuation: after any section, whether stored or skipped, control
					// returns to fetch the next element.
					__st = 959347043;
					continue;
				case 367418366:
					{
						byte[] name = new byte[29];
						name[0] = 63;
						// The index comes from IntFuser, so the array must be large enough for
						// whatever it returns.
						name[IntFuser.apply(-2, 2, -1, 2)] = 108;
						name[2] = 89;
						name[3] = 89;
						name[4] = 87;
						long packed = LongMixer.apply(1125899906842624L, 17661179269120L, 0L, 6148914691236517205L);
						long top = packed >>> 48 & 0xaaaaL;
						long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
						long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
						long upper = packed >>> 32 & 0xaaaaL;
						long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
						long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
						long lower = packed >>> 16 & 0xaaaaL;
						long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
						long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
						long bottom = packed & 0xaaaaL;
						long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
						long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
						name[0x46e65f54 ^ 1151472145 + (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles)
								& 0xff00ffL) << 8
								| (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = -27;
						name[6] = 71;
						name[7] = -14;
						name[8] = -67;
						name[9] = -47;
						name[10] = 19;
						name[11] = 42;
						name[12] = 69;
						name[13] = -43;
						name[14] = 58;
						name[15] = 38;
						name[16] = -30;
						name[17] = -54;
						name[18] = 45;
						name[19] = 45;
						name[20] = 110;
						name[21] = 52;
						name[22] = 62;
						name[23] = 14;
						name[24] = 80;
						name[25] = 125;
						name[26] = -40;
						name[27] = -103;
						name[28] = 93;
						int spareMask = (ClassSeed.of(AppInfoJsonSerializer.class, 19) | 0xb4ed3924) & 0x384c8004;
						unmaskBytes(name, new byte[]{});
						Charset charset = StandardCharsets.UTF_8;
						x.put(new String(name, charset).intern(), values);
						__st = 959347043;
						continue;
					}
				case 442038065:
					// Thrown for an element equal to none of Alpha, Beta, Gamma or Delta; the
					// partly built object is lost with it.
					throw new NoWhenBranchMatchedException();
				case 557122825:
					{
						int intValue = j.intValue();
						byte[] name = {};
						long sizeSeed = WideMixer.apply(-23116510, 2, 23116509, 1);
						// Each byte of sizeSeed is spread over the even bit positions of a 16-bit
						// lane by the multiply-and-mask method, and a constant is added. The
						// following steps gather the even bits of each lane back into bytes.
						long sizeSpread = 6148611224865146177L + ((((sizeSeed >>> 24 & 0xffL) * 72340172838076673L
								& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sizeSeed >>> 16
								& 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
								& 0x5555L) << 32) + ((((sizeSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
								* 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sizeSeed & 0xffL) * 72340172838076673L
								& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
						long sizeTop = sizeSpread >>> 48 & 0x5555L;
						long sizeTopPairs = (sizeTop >>> 1 | sizeTop) & 0x33333333L;
						long sizeTopNibbles = (sizeTopPairs >>> 2 | sizeTopPairs) & 0xf0f0f0fL;
						long sizeUpper = sizeSpread >>> 32 & 0x5555L;
						long sizeUpperPairs = (sizeUpper >>> 1 | sizeUpper) & 0x33333333L;
						long sizeUpperNibbles = (sizeUpperPairs >>> 2 | sizeUpperPairs) & 0xf0f0f0fL;
						long sizeLower = sizeSpread >>> 16 & 0x5555L;
						long sizeLowerPairs = (sizeLower >>> 1 | sizeLower) & 0x33333333L;
						long sizeLowerNibbles = (sizeLowerPairs >>> 2 | sizeLowerPairs) & 0xf0f0f0fL;
						long sizeBottom = sizeSpread & 0x5555L;
						long sizeBottomPairs = (sizeBottom >>> 1 | sizeBottom) & 0x33333333L;
						long sizeBottomNibbles = (sizeBottomPairs >>> 2 | sizeBottomPairs) & 0xf0f0f0fL;
						// The array length is computed at run time; the stores below reach index
						// 26, so it must be at least 27.
						byte[] mask = new byte[(int) ((sizeBottomNibbles >>> 4 | sizeBottomNibbles) & 0xff00ffL | (((sizeLowerNibbles >>> 4 | sizeLowerNibbles) & 0xff00ffL)
								<< 8 | (((sizeUpperNibbles >>> 4 | sizeUpperNibbles) & 0xff00ffL) << 16) + (((sizeTopNibbles >>> 4 | sizeTopNibbles) & 0xff00ffL) << 24)))];
						mask[0] = -100;
						mask[1] = 53;
						mask[2] = 69;
						mask[3] = 2;
						mask[4] = 118;
						mask[5] = 57;
						mask[6] = 44;
						mask[7] = -3;
						mask[8] = 117;
						mask[9] = 25;
						mask[10] = 120;
						mask[11] = -36;
						mask[12] = 66;
						mask[13] = -76;
						mask[14] = -65;
						mask[15] = -128;
						mask[16] = -42;
						mask[17] = 102;
						mask[18] = -72;
						mask[19] = 101;
						mask[20] = -44;
						// mask[21], and later one index, depend on ClassSeed.of for this class, so
						// they change whenever that value does.
						mask[21] = (byte) (ClassSeed.of(AppInfoJsonSerializer.class, 17) - 1327358927 ^ 0xb0e21c31);
						mask[22] = -9;
						mask[23] = -120;
						long indexSeed = ClassSeed.of(AppInfoJsonSerializer.class, 19) | 0xd452cac7;
						long indexSpread = 1154064996972642324L + ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L
								& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((indexSeed >>> 16
								& 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
								& 0x5555L) << 32) + ((((indexSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
								* 72624976668147841L >>> 49 & 0x5555L) << 16 | ((indexSeed & 0xffL) * 72340172838076673L
								& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
						long indexTop = indexSpread >>> 48 & 0xaaaaL;
						long indexTopPairs = (indexTop >>> 2 | indexTop >>> 1) & 0x33333333L;
						long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
						long indexUpper = indexSpread >>> 32 & 0xaaaaL;
						long indexUpperPairs = (indexUpper >>> 2 | indexUpper >>> 1) & 0x33333333L;
						long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
						long indexLower = indexSpread >>> 16 & 0xaaaaL;
						long indexLowerPairs = (indexLower >>> 2 | indexLower >>> 1) & 0x33333333L;
						long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
						long indexBottom = indexSpread & 0xaaaaL;
						long indexBottomPairs = (indexBottom >>> 2 | indexBottom >>> 1) & 0x33333333L;
						long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
						mask[(int) ((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL | (((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL) << 8
								| (((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16 | ((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))
								+ 824508688 ^ 0x73654b8e] = 7;
						mask[25] = -122;
						mask[26] = 33;
						unmaskBytes(name, mask);
						Charset charset = StandardCharsets.UTF_8;
						x.put(new String(name, charset).intern(), String.valueOf(intValue));
						__st = 959347043;
						continue;
					}
				case 627095342:
					__st = -289079145;
					continue;
				case 687066464:
					{
						byte[] name = new byte[15];
						name[0] = -78;
						name[1] = -116;
						name[2] = 3;
						name[3] = 95;
						name[4] = -57;
						name[5] = 101;
						name[6] = -37;
						// The index depends on ClassSeed.of and must fall within the 15-byte
						// array.
						name[((ClassSeed.of(AppInfoJsonSerializer.class, 19) | 0x91785d8) & 0x19084361) + 8790144 ^ 0x198e63e6] = -83;
						name[8] = 82;
						name[9] = -81;
						name[10] = 67;
						name[11] = -96;
						name[12] = -46;
						name[13] = -68;
						name[14] = -117;
						byte[] mask = new byte[15];
						mask[0] = -33;
						mask[1] = -19;
						mask[2] = 111;
						mask[3] = 40;
						mask[4] = -90;
						mask[5] = 23;
						mask[6] = -66;
						mask[7] = -30;
						mask[8] = 60;
						mask[9] = -61;
						mask[10] = 42;
						mask[11] = -50;
						mask[12] = -73;
						long packed = LongMixer.apply(4635611391447793664L, 70666260054096L, 6148914691236516945L,
								6148914691236517205L);
						long top = packed >>> 48 & 0xaaaaL;
						long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
						long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
						long upper = packed >>> 32 & 0xaaaaL;
						long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
						long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
						long lower = packed >>> 16 & 0xaaaaL;
						long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
						long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
						long bottom = packed & 0xaaaaL;
						long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
						long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
						int offset = ((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
								| (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
								& 0xd0840610) + 16846928;
						mask[(~offset & 0xd185165d) - (0xd185165d & offset) + offset] = -8;
						mask[14] = -23;
						unmaskBytes(name, mask);
						Charset charset = StandardCharsets.UTF_8;
						String key = new String(name, charset).intern();
						byte[] empty = {};
						unmaskBytes(empty, new byte[]{});
						// Gamma section: the stored value is itself produced by unmaskBytes and
						// interned.
						x.put(key, new String(empty, charset).intern());
						__st = 959347043;
						continue;
					}
				case 722711991:
					// Only exit of the method: the last entry is written, then result is returned.
					__jo.put(k, value);
					return result;
				case 873878473:
					{
						byte[] name = {};
						unmaskBytes(name, new byte[]{});
						Charset charset = StandardCharsets.UTF_8;
						x.put(new String(name, charset).intern(), v);
						Set<DecodedString> __seq_j2 = item.getSignatures();
						__seq_j = __seq_j2.iterator();
						__st = 69030316;
						continue;
					}
				case 959347043:
					__st = 69030316;
					continue;
				case 1180610640:
					__st = -1833758088;
					// Saves the target object and key before the digest step so that step can
					// restore them.
					pending = __jo;
					pendingKey = k;
					continue;
				case 1614532391:
					__st = ObjectEquality.areEqual(pv, DecodedString.Delta.INSTANCE) ? -1864092604 : 442038065;
					continue;
				case 1650839411:
					__st = ObjectEquality.areEqual(pv, DecodedString.Gamma.INSTANCE) ? 687066464 : 1614532391;
					continue;
				case 1654716676:
					store = item.getMessage();
					__st = store != null ? 136287964 : 1640929399;
					continue;
				case 1923199078:
					values.put(valuesIter.next());
					__st = -906761144;
					continue;
				default:
					break;
			}
			__st = 1650839411;
		}
	}

	/**
	 * Adds to toJson's object for the same item: packageName and firstInstallTime from
	 * getPackageInfo(), then getMessage() under a third key only when non-null. Any exception from
	 * toJson propagates before anything is added.
	 */
	public final JSONObject toJsonExtended(PackageCheckResult item) throws JSONException {
		String instLabel = null;
		String packageName;
		JSONObject obj = null;
		int __st = -223961417;
		while (true) {
			switch (__st) {
				case -1635185153:
					{
						// The length is computed from ClassSeed.of at run time; the stores below
						// reach index 17, so it must be at least 18.
						byte[] name = new byte[0x20312d0f ^ 1124361 + (ClassSeed.of(AppInfoJsonSerializer.class, 38) + 16 | 0x20200504)];
						name[0] = 91;
						name[1] = -57;
						name[2] = 12;
						name[3] = -11;
						name[4] = 16;
						name[5] = 32;
						name[6] = 80;
						name[7] = 30;
						name[8] = -92;
						name[9] = -95;
						name[10] = -43;
						name[11] = -7;
						name[12] = -84;
						name[13] = 123;
						name[14] = 58;
						name[15] = -91;
						name[16] = 124;
						name[17] = 91;
						long seed = ((ClassSeed.of(AppInfoJsonSerializer.class, 19) | 0xa467d2b2) & 0xa4240880) + 688424;
						long spread = 4904424754108256321L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
								* 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
								& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
								* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
								| ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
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
						unscrambleWords(name, new byte[]{});
						Charset charset = StandardCharsets.UTF_8;
						// Message branch: instLabel is the non-null getMessage() result checked in
						// the setup case.
						obj.put(new String(name, charset).intern(), instLabel);
						__st = 156089928;
						continue;
					}
				case 156089928:
					return obj;
				case -1053334974:
					__st = 156089928;
					continue;
				case -223961417:
					{
						// JSONObject.put replaces existing mappings, so a key written here that
						// equals one from toJson overwrites its value.
						obj = toJson(item);
						byte[] name = {};
						unscrambleWords(name, new byte[]{});
						Charset charset = StandardCharsets.UTF_8;
						packageName = item.getPackageInfo().packageName;
						obj.put(new String(name, charset).intern(), packageName);
						byte[] installName = new byte[21];
						installName[0] = -33;
						installName[1] = -120;
						installName[2] = -94;
						installName[3] = -82;
						installName[4] = 12;
						installName[5] = 27;
						installName[6] = 86;
						installName[7] = 48;
						installName[8] = -122;
						installName[9] = 37;
						installName[10] = 123;
						installName[11] = 95;
						installName[12] = 5;
						installName[13] = 127;
						installName[14] = -119;
						installName[15] = 111;
						installName[16] = -22;
						installName[17] = -36;
						installName[18] = -99;
						installName[IntWeaver.apply(-1632273025, 2, -1632273028, -1632273041)] = -16;
						installName[20] = 15;
						unscrambleWords(installName, new byte[]{});
						long firstInstall = item.getPackageInfo().firstInstallTime;
						// firstInstallTime is stored as a long, whereas toJson stores the code as
						// a string.
						obj.put(new String(installName, charset).intern(), firstInstall);
						instLabel = item.getMessage();
						if (instLabel != null) {
							__st = -1635185153;
						} else {
							__st = -1053334974;
						}
						continue;
					}
				default:
					// An unknown state ends the method by returning obj.
					__st = 156089928;
					continue;
			}
		}
	}

	@Override
	public void onJson(JSONObject root) throws JSONException {
		JSONArray output = new JSONArray();
		for (PackageCheckResult __seq_op : items) {
			Probe current = this.mode;
			JSONObject jo;
			if (ObjectEquality.areEqual(current, Probe.FirstProbe.INSTANCE)) {
				jo = toJson(__seq_op);
			} else {
				if (!ObjectEquality.areEqual(current, Probe.SecondProbe.INSTANCE)) {
					if (ObjectEquality.areEqual(current, Probe.ThirdProbe.INSTANCE)) {
						// mode is final, so under ThirdProbe every item is skipped; for example,
						// three items give an empty array.
						continue;
					}
					// A mode equal to none of the three stops the loop here; if this call returns,
					// the method returns and root gets no array.
					CallbackFactory.noWhenBranchMatched();
					return;
				}
				jo = toJsonExtended(__seq_op);
			}
			output.put(jo);
		}
		byte[] name = {};
		unmaskWords(name, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		root.put(new String(name, charset).intern(), output);
	}

	// Decodes an obfuscated string buffer in place, four bytes at a time, using the given key.
	private static void unscrambleWords(byte[] data, byte[] key) {
		if (key.length == 0) { return; } // an emptied key leaves the data as it is
		byte[] source = data;
		byte[] mask = null;
		int state = -1003175592;
		int tail = 0;
		int rest = 0;
		int pos = 0;
		byte[] target = null;
		while (true) {
			int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int high = state >>> 8;
			// ~((a | ~b | c) - ((b & c) | a)) equals a | b, so mixed is shifted | high, which is
			// state rotated right by 8 bits.
			int mixed = ~((~high | 0xbeb383ec | shifted) - (high & 0xbeb383ec | shifted));
			int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
			state = -1216566512;
			int flag = 1;
			switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
				case -1922532006:
					{
						int length = target.length;
						int back = 0 - tail;
						double probe = (byte) mask[IntCombiner.apply(0, length & 2 | IntMerger.apply(back, -4, 1, length), back * 3, 1)];
						if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						if (flag != 0) {
							state = 935800592;
						} else {
							state = -1671996003;
						}
						rest = tail;
						continue;
					}
				case -1486048729:
					{
						int length = data.length;
						int remainder = 0 - (0 - data.length % 4);
						// Same length-minus-remainder test: 7 bytes give 7 - 3 = 4 and go on to
						// the word case; 2 bytes give 0 and skip it.
						if ((length & ~remainder) - (~length & remainder) <= 0) {
							flag = 0;
						}
						state = flag != 0 ? -1515449616 : 935800592;
						if (flag == 0) {
							state = -10521562;
						}
						mask = key;
						target = source;
						pos = 0;
						continue;
					}
				case -497756741:
					{
						int length = target.length;
						int back = 0 - rest;
						// index is 2(L | b) - (L ^ b) = L + b, which is length - rest; the second
						// index reduces to the same value.
						int index = (length | back) * 2 - (length ^ back);
						byte first = mask[index];
						int otherLength = target.length;
						byte second = mask[(back | otherLength) - (0x45569591 & ~back & otherLength) + ((back | 0x45569591) & otherLength)];
						// (s ^ ~f) + 2(s | f) + 1 equals s + f, and both reads come from the same
						// index, so the key byte there is doubled in place.
						mask[index] = (byte) ((byte) ((byte) (second ^ ~first) + (byte) (2 * (byte) (second | first))) + 1);
						state = 935800592;
						continue;
					}
				case 256719606:
					{
						int index3 = pos - 1 - (pos | 0xfffffffc);
						byte keyTop = (byte) mask[index3];
						int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						int posPlusTwo = pos + 2;
						// index2 is pos + 2 - (pos & 2), and index1 reduces to pos + 1 - (pos &
						// 1); for pos 4 they give 6 and 5.
						int index2 = posPlusTwo - (pos & 2);
						int keyByte2 = mask[index2] & 0xff;
						int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
						int keyHigh = IntMixer.apply(keyPart2, keyTopShifted, 1, -1 - keyPart2 | -1 - keyTopShifted);
						int index1 = posPlusTwo + (-1 - pos | 0xfffffffe);
						int keyByte1 = mask[index1] & 0xff;
						int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
						int keyUpper = keyPart1 - 1 - (~keyHigh | keyPart1);
						int keyByte0 = mask[pos] & 0xff;
						// Reduces to keyByte0 | keyUpper by the same identity as mixed, placing
						// the byte at pos in the low bits.
						int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
						byte dataTop = (byte) target[index3];
						int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
						int dataByte2 = target[index2] & 0xff;
						int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
						int dataByte1 = target[index1] & 0xff;
						int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
						int dataByte0 = target[pos] & 0xff;
						double keyValue = keyWord;
						int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
						int dataHigh = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
						int dataUpper = (dataHigh ^ ~dataPart2) + (dataHigh | dataPart2) * 2 + 1;
						int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
						int dataWord = (dataLower | dataPart1) - (0x8249843b & ~dataPart1 & dataLower) + ((dataPart1 | 0x8249843b) & dataLower);
						int word = IntWeaver.apply(shiftedKey | dataWord, 2, shiftedKey, dataWord);
						target[pos] = (byte) word;
						target[index1] = (byte) (word >>> 8);
						target[index2] = (byte) (word >>> 16);
						target[index3] = (byte) (word >>> 24);
						pos = (pos ^ 4) + (pos & 4) * 2;
						int length = target.length;
						// back is -(length % 4), so limit is length - length % 4: with 18 bytes
						// limit is 16 and pos takes the values 0, 4, 8 and 12.
						int back = 0 - target.length % 4;
						long current = pos;
						long limit = (length | back) * 2 - (length ^ back);
						int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
						tail = target.length % 4;
						long count = tail;
						int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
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
						int length = target.length;
						int back = 0 - rest;
						int forward = 0 - back;
						int merged = forward | length;
						int otherLength = target.length;
						// Both indices reduce to length - rest: (f ^ L) - 2(~L & f) is L - f, and
						// 2(b | L) - (L ^ b) is L + b.
						byte dataByte = target[(forward ^ otherLength) - (~otherLength & forward) * 2];
						int thirdLength = target.length;
						byte keyByte = mask[(back | thirdLength) * 2 - (thirdLength ^ back)];
						// ~k + 2(k | 1) equals k ^ 1 (k = 6 gives -7 + 14 = 7), so with the
						// trailing ^ 1 the stored byte is k ^ d.
						target[merged - forward * 2 + (length ^ forward ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
								^ dataByte ^ 1);
						// rest - 1 bytes remain; below becomes 1 after the last tail byte, when
						// rest was 1.
						tail = ~rest + rest * 2;
						long count = rest;
						int below = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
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

	// Decodes an obfuscated string buffer in place, byte by byte, using the given key.
	private static void unmaskBytes(byte[] data, byte[] key) {
		if (key.length == 0) { return; } // an emptied key leaves the data as it is
		byte[] mask = null;
		int index = 0;
		int next = 0;
		int state = -1850458006;
		byte[] target = null;
		while (true) {
			int high = state >>> 8;
			int flag = 1;
			// high - 1 - (~X | high) equals high | X, and X is state << 24, so mixed is state
			// rotated right by 8 bits.
			int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
			int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
			state = -1396193641;
			switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
				case -1940167324:
					{
						byte keyByte = mask[index];
						int negated = 0 - (byte) keyByte;
						// (k & ~n) - (~k & n) equals k - n, and n is -k, so this case doubles the
						// key byte in place.
						mask[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
						state = 614229416;
						continue;
					}
				case -360299937:
					{
						double probe = (byte) mask[next];
						if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						if (flag == 0) {
							state = 427928065;
						}
						if (flag != 0) {
							state = 614229416;
						}
						index = next;
						continue;
					}
				case 399486784:
					return;
				case 585276366:
					// Empty data clears flag, so the byte step is not selected; the arrays are
					// still bound.
					if (data.length <= 0) {
						flag = 0;
					}
					if (flag != 0) {
						state = 1985663266;
					} else {
						state = -1396193641;
					}
					target = data;
					mask = key;
					next = 0;
					continue;
				case 1733787683:
					{
						byte dataByte = target[index];
						byte keyByte = mask[index];
						// (k + d) - 2(k & d) equals k ^ d, so each data byte is XORed with the key
						// byte at the same index.
						target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
						// (index ^ 1) + (index & 1) * 2 equals index + 1; index 5 gives 4 + 2 = 6.
						next = (index ^ 1) + (index & 1) * 2;
						long current = next;
						long limit = target.length;
						// The loop continues only while next < length; after the last byte, state
						// falls back to the value set after the switch.
						if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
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
