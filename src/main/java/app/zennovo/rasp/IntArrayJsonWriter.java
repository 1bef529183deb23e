/*
 * Implements JsonListener so that onJson adds the held int values to a JSON array in the given
 * object and stores that array back under a key. The array is first looked up under a key decoded
 * from readKey. If none is found a new one is made, and the values are appended after any existing
 * elements. Key names come from byte arrays run through transformBytes and decoded as UTF-8.
 * transformBytes is a loop whose switch, chosen from _state on each pass, steps through setup,
 * 4-byte word and trailing-byte work on the data array.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IntArrayJsonWriter implements JsonListener {

  /**
   * Only the reference is final, and the caller's array is held without a copy, so later changes
   * to it show up in onJson, equals and hashCode.
   */
  public final int[] values;



  public IntArrayJsonWriter(int[] values) {
    // The four 16-bit quarters of seed each go through the same mask, shift and pack steps below,
    // and the packed results feed the length of decoy.
    long seed = LongMixer.mix(0L, 22058952298496L, 0L, 6148914691236517205L);
    long top = seed >>> 48 & 0xaaaaL;
    long topSpread = (top >>> 2 | top >>> 1) & 0x33333333L;
    long topPacked = (topSpread | topSpread >>> 2) & 0xf0f0f0fL;
    long upper = seed >>> 32 & 0xaaaaL;
    long upperSpread = (upper >>> 2 | upper >>> 1) & 0x33333333L;
    long upperPacked = (upperSpread >>> 2 | upperSpread) & 0xf0f0f0fL;
    long lower = seed >>> 16 & 0xaaaaL;
    long lowerSpread = (lower >>> 2 | lower >>> 1) & 0x33333333L;
    long lowerPacked = (lowerSpread >>> 2 | lowerSpread) & 0xf0f0f0fL;
    long bottom = seed & 0xaaaaL;
    long bottomSpread = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
    long bottomPacked = (bottomSpread | bottomSpread >>> 2) & 0xf0f0f0fL;
    // Indices 0 through 22 are written next, so this derived length must be at least 23 or an
    // ArrayIndexOutOfBoundsException follows.
    byte[] decoy = new byte[0xa174c75a ^ -1592736499 + (int) (((bottomPacked | bottomPacked >>> 4) & 0xff00ffL)
        + (((lowerPacked >>> 4 | lowerPacked) & 0xff00ffL) << 8
        | (((upperPacked >>> 4 | upperPacked) & 0xff00ffL) << 16
        | ((topPacked | topPacked >>> 4) & 0xff00ffL) << 24)))];
    decoy[0] = -40;
    decoy[1] = -43;
    decoy[2] = 126;
    decoy[3] = 63;
    decoy[4] = 79;
    decoy[5] = 15;
    decoy[6] = 66;
    decoy[7] = -22;
    decoy[8] = 100;
    decoy[9] = -54;
    decoy[10] = 81;
    decoy[11] = 52;
    decoy[12] = 84;
    decoy[13] = 78;
    decoy[14] = -110;
    decoy[15] = -58;
    decoy[16] = 81;
    decoy[17] = -98;
    decoy[18] = 34;
    decoy[19] = -124;
    decoy[20] = 16;
    decoy[21] = 25;
    decoy[22] = 50;
    // transformBytes returns at once for an empty key, so decoy is decoded exactly as filled.
    transformBytes(decoy, new byte[] {});
    Charset charset = StandardCharsets.UTF_8;
    // The decoded string is not used.
    new String(decoy, charset).intern();
    // Throws NullPointerException for a null array before the field is set, so values is never
    // null afterwards.
    values.getClass();

    this.values = values;
  }

  // Transforms _S in place, combining it with the key bytes in _K.
  public static void transformBytes(byte[] _S, byte[] _K) {
    if (_K.length == 0) { return; } // an emptied key leaves the data as it is
    // _data aliases _S, so every write through _target changes the caller's array in place.
    byte[] _data = _S;
    byte[] _keyData = null;
    int _lastBlockLen = 0;
    int _SIdx = 0;
    int _tailIdx = 0;
    // Each pass derives a case value from _state. A case that ends with continue keeps the _state
    // it set, while one that breaks out of the switch gets -1138188205 at the bottom of the loop.
    int _state = 1180709023;
    byte[] _target = null;
    for (;;) {
      int _stateLow = (_state & 0x1000000) * (_state | 0x1000000) + (_state & 0xfeffffff) * (~_state & 0x1000000);
      int _stateHigh = _state >>> 8;
      int _flag = 1;
      int _mixed = AddAll.compute(_stateHigh, _stateLow, 1, -1 - _stateHigh | -1 - _stateLow);
      int _adjusted = (_mixed ^ 0xf3f8baed) + (_mixed & 0xf3f8baed) * 2;
      // _state is reset here before the switch, so any case, or the default, that does not assign
      // it runs next with this value.
      _state = 1621215041;
      switch (_adjusted - 814310662 - (_adjusted & 0xcf769afa) * 2) {
        case -2000520841: {
          int _len = _target.length;
          // _count equals _lastBlockLen, since negating twice gives the value back.
          int _count = 0 - (0 - _lastBlockLen);
          double _probe = _keyData[(_len & ~_count) * 2 - (_len ^ _count)];
          // Every comparison with Double.NaN is false, so this expression is 1 and _flag stays 1.
          if ((_probe < Double.NaN ? -1 : _probe == Double.NaN ? 0 : 1) <= -1) {
            _flag = 0;
          }
          _state = _flag != 0 ? 1565752577 : 1621215041;
          if (_flag == 0) {
            _state = -1164716566;
          }
          // Copies _lastBlockLen into _tailIdx, which the tail cases use to pick positions counted
          // back from the end of the arrays.
          _tailIdx = _lastBlockLen;
          continue;
        }
        case -870579640: {
          // With _SIdx a multiple of 4, the OR with 0xfffffffc is -4, so _idx3 is _SIdx + 3, and
          // likewise _idx2 below is _SIdx + 2; for example, _SIdx 8 gives 11 and 10.
          int _idx3 = _SIdx - 1 - (_SIdx | 0xfffffffc);
          byte _keyByte3 = _keyData[_idx3];
          int _keyHigh = (_keyByte3 & 0x1000000) * (_keyByte3 | 0x1000000) + (_keyByte3 & 0xfeffffff) * (~_keyByte3 & 0x1000000);
          int _idx2 = _SIdx + 3 + (-1 - _SIdx | 0xfffffffd);
          int _keyByte2 = _keyData[_idx2] & 0xff;
          int _keyMid = _keyByte2 * (~_keyByte2 & 0x10000);
          int _keyUpper = ~((_keyHigh | (~_keyMid | 0xb46b5cf6)) - (_keyMid & 0xb46b5cf6 | _keyHigh));
          int _idx1 = IntMath3.combine(0xf821c5cc & _SIdx, _SIdx, 1, 0xf821c5cd & _SIdx);
          int _keyByte1 = _keyData[_idx1] & 0xff;
          int _keyLow = _keyByte1 * (~_keyByte1 & 0x100);
          int _keyByte0 = _keyData[_SIdx] & 0xff;
          // Assembles a 32-bit key word with _keyData[_SIdx] as the low byte and _keyData[_idx1]
          // shifted left by 8; the data word below is built the same way.
          int _keyWord = (_keyLow + _keyUpper - (_keyLow & _keyUpper) & ~_keyByte0) + _keyByte0;
          byte _dataByte3 = _target[_idx3];
          int _dataHigh = (_dataByte3 & 0x1000000) * (_dataByte3 | 0x1000000) + (_dataByte3 & 0xfeffffff) * (~_dataByte3 & 0x1000000);
          int _dataByte2 = _target[_idx2] & 0xff;
          int _dataMid = _dataByte2 * (~_dataByte2 & 0x10000);
          int _dataUpper = ~((_dataHigh | (~_dataMid | 0xaf2f3113)) - (_dataMid & 0xaf2f3113 | _dataHigh));
          int _dataByte1 = _target[_idx1] & 0xff;
          int _dataLow = _dataByte1 * (~_dataByte1 & 0x100);
          int _dataPartial = AddAll.compute(_dataLow, _dataUpper, 1, -1 - _dataLow | -1 - _dataUpper);
          int _dataWord = _dataPartial - 1 - (~(_target[_SIdx] & 0xff) | _dataPartial);
          double _keyValue = _keyWord;
          // The NaN comparison yields 1 and 1 >>> 31 is 0, so the shift is 0 and _shiftedKey
          // equals _keyWord.
          int _shiftedKey = _keyWord << ((_keyValue < Double.NaN ? -1 : _keyValue == Double.NaN ? 0 : 1) >>> 31);
          // (a ^ b) + (a & b) * 2 equals a + b, so this adds 0xe715d017 to the key word.
          int _maskedKey = (_shiftedKey ^ 0xe715d017) + (_shiftedKey & 0xe715d017) * 2;
          // a + b - (a & b) * 2 equals a ^ b, so _result is the masked key XOR the data word,
          // written back below low byte first.
          int _result = _maskedKey + _dataWord - (_maskedKey & _dataWord) * 2;
          _target[_SIdx] = (byte) _result;
          _target[_idx1] = (byte) (_result >>> 8);
          _target[_idx2] = (byte) (_result >>> 16);
          _target[_idx3] = (byte) (_result >>> 24);
          // (a ^ 4) + (a & 4) * 2 is a + 4, moving to the next 4-byte block.
          _SIdx = (_SIdx ^ 4) + (_SIdx & 4) * 2;
          int _len = _target.length;
          int _rem = RemainderMixer.mix(_target.length, 4, 0, 0);
          long _pos = _SIdx;
          // (a & ~b) * 2 - (a ^ b) is a - b, so _end is _len - _rem, and the word step repeats
          // while _SIdx is below it.
          long _end = (_len & ~_rem) * 2 - (_len ^ _rem);
          if (((_pos < _end ? -1 : _pos == _end ? 0 : 1) >>> 31 & 1) != 0) {
            _state = 1910359311;
          }
          continue;
        }
        case -97532338: {
          // Counts the bytes past the last whole 4-byte block; for example, length 10 gives 2.
          _lastBlockLen = _target.length % 4;
          long _tailLen = _lastBlockLen;
          // This is 1 only when the tail length is 0, which moves to state 986083301; otherwise
          // the break sets -1138188205.
          int _isEmpty = (_tailLen < 1L ? -1 : _tailLen == 1L ? 0 : 1) >>> 31 & 1;
          if (_isEmpty != 0) {
            _state = 986083301;
          }
          if (_isEmpty != 0) {
            continue;
          }
          break;
        }
        case 298177592: {
          int _len = _target.length;
          int _negTail = 0 - _tailIdx;
          int _keyPos = OffsetMixer.mix(0, _len & 2 | MaskMixer.mix(_negTail, -4, 1, _len), _negTail * 3, 1);
          byte _current = _keyData[_keyPos];
          int _len1 = _target.length;
          int _tail = 0 - _negTail;
          int _combined = _tail | _len1;
          byte _other = _keyData[PairMixer.mix(_tail, 2, _combined, _len1 ^ _tail ^ _combined)];
          // (a ^ b) + (a & b) * 2 is a + b, so this stores the byte sum of two key bytes, changing
          // the caller's key array.
          _keyData[_keyPos] = (byte) ((byte) (_other ^ _current) + (byte) (2 * (byte) (_other & _current)));
          _state = 1565752577;
          continue;
        }
        case 373627814:
          // Only exit from the loop.
          return;
        case 975213712: {
          int _len = _target.length;
          int _negTail = 0 - _tailIdx;
          int _len1 = _target.length;
          int _notNegTail = ~_negTail;
          byte _dataByte = _target[(_len1 | _negTail) - (0xd8e528c6 & _notNegTail & _len1) + ((_negTail | 0xd8e528c6) & _len1)];
          int _len2 = _target.length;
          byte _keyByte = _keyData[(_len2 ^ _notNegTail) + (_len2 | _negTail) * 2 + 1];
          // The index is _len - _tailIdx, so length 7 with _tailIdx 3 gives 4. The stored value is
          // key byte XOR data byte, since (k - d) + (~k & d) * 2 equals k ^ d.
          _target[(_len | _negTail) * 2 - (_len ^ _negTail)] = (byte) ((byte) (_keyByte - _dataByte)
              + (byte) ((byte) (~_keyByte & _dataByte) * 2));
          // ~t + t * 2 is t - 1, one fewer tail byte left.
          _lastBlockLen = ~_tailIdx + _tailIdx * 2;
          long _tailPos = _tailIdx;
          // True when _tailIdx is below 2, which leads to state 986083301.
          int _isLast = (_tailPos < 2L ? -1 : _tailPos == 2L ? 0 : 1) >>> 31 & 1;
          if (_isLast != 0) {
            _state = 986083301;
          }
          if (_isLast != 0) {
            continue;
          }
          break;
        }
        case 1548321255: {
          int _len = _S.length;
          int _tailLen = 0 - (0 - _S.length % 4);
          // (a & ~b) - (~a & b) is a - b, so _flag becomes 0 when _S has fewer than 4 bytes and so
          // no whole block.
          if ((_len & ~_tailLen) - (~_len & _tailLen) <= 0) {
            _flag = 0;
          }
          if (_flag != 0) {
            _state = 1910359311;
          } else {
            _state = 1621215041;
          }
          // Binds the working arrays and starts the word index at 0.
          _keyData = _K;
          _target = _data;
          _SIdx = 0;
          continue;
        }
        default:
          // Loops again with the _state set before the switch.
          continue;
      }
      _state = -1138188205;
    }
  }

  @Override
  public boolean equals(Object object) {
    // Equal when the other object is an IntArrayJsonWriter whose array has the same length and the
    // same elements in order.
    return (this == object) || ((object instanceof IntArrayJsonWriter) && Arrays.equals(values, ((IntArrayJsonWriter) object).values));
  }

  @Override
  public int hashCode() {
    // Consistent with equals, since arrays with equal contents give equal Arrays.hashCode values.
    return Arrays.hashCode(values);
  }

  @Override
  public void onJson(JSONObject result) throws JSONException {
    // decoyData is empty, so transformBytes has no data bytes to change.
    byte[] decoyData = {};
    byte[] decoyKey = new byte[8];
    decoyKey[0] = 105;
    decoyKey[AddAll.compute(2, -3, -2112290813, 950173977) ^ 0xbabb811a] = 46;
    decoyKey[2] = -18;
    decoyKey[3] = -110;
    decoyKey[4] = -102;
    decoyKey[5] = 18;
    decoyKey[6] = 122;
    decoyKey[7] = -75;
    transformBytes(decoyData, decoyKey);
    Charset charset = StandardCharsets.UTF_8;
    // The decoded string is not used.
    new String(decoyData, charset).intern();
    // Throws NullPointerException for a null result before any lookup.
    result.getClass();

    byte[] readKey = new byte[21];
    readKey[0] = 8;
    readKey[1] = -23;
    readKey[2] = 11;
    readKey[3] = 117;
    readKey[4] = 97;
    readKey[5] = 2;
    readKey[6] = 74;
    readKey[7] = 50;
    readKey[8] = -118;
    readKey[9] = 13;
    readKey[10] = 82;
    readKey[11] = 13;
    readKey[12] = -39;
    readKey[13] = -68;
    readKey[14] = -75;
    readKey[15] = 55;
    readKey[16] = 76;
    readKey[17] = 74;
    readKey[18] = 125;
    readKey[19] = -75;
    readKey[20] = -126;
    // The empty key makes transformBytes return at once, so readKey is decoded as filled.
    transformBytes(readKey, new byte[] {});
    // optJSONArray gives null when the key is missing or holds no array, which is handled next.
    JSONArray arrayObj = result.optJSONArray(new String(readKey, charset).intern());

    if (null == arrayObj) {
      arrayObj = new JSONArray();
    }

    // Appends in array order after any existing elements; an empty values adds nothing, but the
    // array is still stored.
    for (final int value : values) {
      arrayObj.put(value);
    }

    byte[] writeKey = {};
    transformBytes(writeKey, new byte[] {});
    // put replaces any value already held under this key.
    result.put(new String(writeKey, charset).intern(), arrayObj);
  }
}
