/*
 * Keeps a map from string ids to CallbackSlot objects and guards it with one public ReentrantLock.
 * register adds a listener under an id: an unknown id gets a new slot, and a known id passes the
 * listener and optional value to the existing slot through dispatch. toJson takes the same lock
 * and collects each slot's own JSON under its id. decode rewrites a byte array in place with a
 * key, first in four-byte words and then over the leftover bytes; it also changes the key array.
 */
package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackRegistry {

	/**
	 * Public so callers can hold it too. Every read or write of entries has to hold this lock,
	 * because HashMap is not safe for concurrent use; register and toJson both take it.
	 */
	public final ReentrantLock lock = new ReentrantLock();
	/**
	 * Holds one slot per id. A repeated id reuses its existing slot instead of replacing it.
	 */
	public final HashMap<String, CallbackSlot> entries = new HashMap<>(15);

	/**
	 * getClass throws NullPointerException on a null id or listener, and these checks happen
	 * before the lock is taken. value may be null, which selects the no-argument fire when the id
	 * already has a slot.
	 */
	public void register(String id, CallbackSlot.Listener listener, Long value) {
		byte[] firstText = {};
		long mixed = LongMixer.mix(5910974510923776L, 4194305L, 256L, 6148914691236517205L);
		long lane3Odd = mixed >>> 48 & 0xaaaaL;
		long lane3Pairs = (lane3Odd >>> 2 | lane3Odd >>> 1) & 0x33333333L;
		long lane3Packed = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
		long lane2Odd = mixed >>> 32 & 0xaaaaL;
		long lane2Pairs = (lane2Odd >>> 2 | lane2Odd >>> 1) & 0x33333333L;
		long lane2Packed = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
		long lane1Odd = mixed >>> 16 & 0xaaaaL;
		long lane1Pairs = (lane1Odd >>> 2 | lane1Odd >>> 1) & 0x33333333L;
		long lane1Packed = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
		long lane0Odd = mixed & 0xaaaaL;
		long lane0Pairs = (lane0Odd >>> 2 | lane0Odd >>> 1) & 0x33333333L;
		long lane0Packed = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
		// Decodes the byte array in place with the given key and interns its UTF-8 text.
		decode(firstText, new byte[]{});
		new String(firstText, StandardCharsets.UTF_8).intern();
		id.getClass();
		byte[] secondText = {};
		decode(secondText, new byte[]{});
		new String(secondText, StandardCharsets.UTF_8).intern();
		listener.getClass();
		// The lock is taken outside the try, so the unlock in finally runs only once the lock is
		// actually held.
		ReentrantLock currentLock = lock;
		currentLock.lock();

		try {
			// The lookup and the insert happen in one lock hold, so two callers with the same id
			// cannot both create a slot.
			CallbackSlot slot = entries.get(id);
			if (slot != null) {
				dispatch(slot, listener, value);
			} else {
				entries.put(id, new CallbackSlot(listener, value));
			}
		} finally {
			currentLock.unlock();
		}

	}

	/**
	 * Iterates under the lock so that no register call can change the map during the loop. put can
	 * throw JSONException, and the finally block still releases the lock.
	 */
	public JSONObject toJson() throws JSONException {
		ReentrantLock currentLock = lock;
		currentLock.lock();

		JSONObject result;
		try {
			result = new JSONObject();
			for (Map.Entry<String, CallbackSlot> entry : entries.entrySet()) {
				result.put(entry.getKey(), entry.getValue().toJson());
			}
		} finally {
			currentLock.unlock();
		}

		return result;
	}

	/**
	 * Picks the fire overload by whether value is present, because unboxing a null Long would
	 * throw. It takes no lock itself; register calls it while holding the lock.
	 */
	public void dispatch(CallbackSlot slot, CallbackSlot.Listener listener, Long value) {
		if (value != null) {
			slot.fire(listener, value.longValue());
		} else {
			slot.fire(listener);
		}

	}

	// Decodes data in place with the given key; the control flow is a flattened state machine.
	public static void decode(byte[] data, byte[] key) {
		if (key.length == 0) { return; } // an emptied key leaves the data as it is
		byte[] source = data;
		byte[] keyBytes = null;
		// Only state drives the loop. Each pass folds state into a selector, the switch runs one
		// step, and that step sets state for the next pass. The locals below carry arrays, offsets
		// and counts from step to step.
		int state = -1003175592;
		int remainder = 0;
		int tailIndex = 0;
		int offset = 0;
		byte[] dataBytes = null;
		while (true) {
			int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int stateLow = state >>> 8;
			int mixed = ~((~stateLow | 0xbeb383ec | stateHigh) - (stateLow & 0xbeb383ec | stateHigh));
			int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
			state = -1216566512;
			int flag = 1;
			switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
				case -1922532006: {
					int length = dataBytes.length;
					int negTail = 0 - remainder;
					double probe = keyBytes[TailIndexMixer.mix(0, length & 2 | TailMaskMixer.mix(negTail, -4, 1, length), negTail * 3, 1)];
					// A comparison with NaN is always false, so this sign test yields 1 and flag
					// is not cleared here, whatever the key byte holds.
					if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
						flag = 0;
					}
					if (flag != 0) {
						state = 935800592;
					} else {
						state = -1671996003;
					}
					tailIndex = remainder;
					continue;
				}
				case -1486048729: {
					int length = data.length;
					int tail = 0 - (0 - data.length % 4);
					// (a & ~b) - (~a & b) equals a - b, so this tests length minus length % 4, the
					// bytes that fill whole words. Data shorter than four bytes skips the word
					// step.
					if ((length & ~tail) - (~length & tail) <= 0) {
						flag = 0;
					}
					state = flag != 0 ? -1515449616 : 935800592;
					if (flag == 0) {
						state = -10521562;
					}
					// From here on the steps work directly on the caller's arrays, so data and key
					// are both changed in place.
					keyBytes = key;
					dataBytes = source;
					offset = 0;
					continue;
				}
				case -497756741: {
					int length = dataBytes.length;
					int negTail = 0 - tailIndex;
					// keyIndex comes to length - tailIndex, the same position as the tail byte
					// being worked on.
					int keyIndex = (length | negTail) * 2 - (length ^ negTail);
					byte current = keyBytes[keyIndex];
					int otherLength = dataBytes.length;
					byte neighbour = keyBytes[(negTail | otherLength) - (0x45569591 & ~negTail & otherLength) + ((negTail | 0x45569591) & otherLength)];
					// This expression reduces to neighbour + current modulo 256, so the key byte
					// is replaced by that sum before the data byte at the same position uses it.
					keyBytes[keyIndex] = (byte) ((byte) ((byte) (neighbour ^ ~current) + (byte) (2 * (byte) (neighbour | current))) + 1);
					state = 935800592;
					continue;
				}
				case 256719606: {
					// For an offset that is a multiple of four, index3, index2 and index1 come to
					// offset + 3, offset + 2 and offset + 1. Each pass therefore reads a
					// little-endian word from the same four positions of key and data, and the key
					// must reach at least that far.
					int index3 = offset - 1 - (offset | 0xfffffffc);
					byte keyByte3 = keyBytes[index3];
					int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
					int offsetPlusTwo = offset + 2;
					int index2 = offsetPlusTwo - (offset & 2);
					int keyByte2 = keyBytes[index2] & 0xff;
					int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
					int keyHigh = WordMixer.mix(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
					int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
					int keyByte1 = keyBytes[index1] & 0xff;
					int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
					int keyUpper = keyPart1 - 1 - (~keyHigh | keyPart1);
					int keyByte0 = keyBytes[offset] & 0xff;
					int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
					byte dataByte3 = dataBytes[index3];
					int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
					int dataByte2 = dataBytes[index2] & 0xff;
					int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
					int dataByte1 = dataBytes[index1] & 0xff;
					int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
					int dataByte0 = dataBytes[offset] & 0xff;
					double keyProbe = keyWord;
					// The NaN comparison gives 1, and 1 >>> 31 is 0, so the key word is shifted by
					// zero.
					int shiftedKey = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
					int dataTop = -659933419 - (1983400305 - dataPart3 | dataPart3 & 2);
					int dataHigh = (dataTop ^ ~dataPart2) + (dataTop | dataPart2) * 2 + 1;
					int dataLow = (dataHigh ^ dataByte0) + (dataHigh & dataByte0) * 2;
					int dataWord = (dataLow | dataPart1) - (0x8249843b & ~dataPart1 & dataLow) + ((dataPart1 | 0x8249843b) & dataLow);
					int word = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
					// Writes the result back little-endian over the four data bytes it came from.
					dataBytes[offset] = (byte) word;
					dataBytes[index1] = (byte) (word >>> 8);
					dataBytes[index2] = (byte) (word >>> 16);
					dataBytes[index3] = (byte) (word >>> 24);
					// Because offsets stay multiples of four, (offset ^ 4) + (offset & 4) * 2
					// equals offset + 4.
					offset = (offset ^ 4) + (offset & 4) * 2;
					int length = dataBytes.length;
					int negRemainder = 0 - dataBytes.length % 4;
					long position = offset;
					// limit works out to length - length % 4. For 10 bytes the limit is 8, so
					// words start at 0 and 4, and bytes 8 and 9 are left for the tail steps.
					long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
					int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
				case 1429728656: {
					// remainder is the count of leftover bytes, from 0 to 3.
					remainder = dataBytes.length % 4;
					long remainderLong = remainder;
					int noTail = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
					if (noTail == 0) {
						state = 935800592;
					}
					if (noTail != 0) {
						continue;
					}
					break;
				}
				case 1870596681:
					return;
				case 1879000533: {
					int length = dataBytes.length;
					int negTail = 0 - tailIndex;
					int tail = 0 - negTail;
					int merged = tail | length;
					int otherLength = dataBytes.length;
					// The read index and the write index both reduce to length - tailIndex. With
					// 10 bytes and remainder 2, the tail steps go to index 8 and then to index 9.
					byte current = dataBytes[(tail ^ otherLength) - (~otherLength & tail) * 2];
					int thirdLength = dataBytes.length;
					byte keyByte = keyBytes[(negTail | thirdLength) * 2 - (thirdLength ^ negTail)];
					dataBytes[merged - tail * 2 + (length ^ tail ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
							^ current ^ 1);
					// ~t + 2t is t - 1, so the count goes down by one per byte, and the tail ends
					// after the byte handled with tailIndex 1.
					remainder = ~tailIndex + tailIndex * 2;
					long tailLong = tailIndex;
					int done = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
					if (done == 0) {
						state = 935800592;
					}
					if (done != 0) {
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
}
