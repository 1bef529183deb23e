/*
 * Checks whether the running Android app is being debugged or traced: through the debuggable bit
 * in its ApplicationInfo, Debug.isDebuggerConnected, Debug.waitingForDebugger, and a numeric field
 * read from one line of a text file. Each check that fires calls the inherited report with a
 * message and detail built at run time, then returns true. collectResults runs all four checks and
 * turns their answers into a RaspFlags. initialize hands the context to reportDebuggable. Every
 * string is rebuilt from a byte array by one of four private in-place byte transforms before
 * String turns it into UTF-8 text.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import unnamed.CheckTask2;
import unnamed.CloseUtils;
import unnamed.LineReaderSource;
import unnamed.LineSequence;
import unnamed.StringParsing;
import unnamed.SyntheticMarker;

/**
 * Subclass of RaspGuard2; the checks call its report, measure and runChecks methods. The
 * constructor passes its three arguments unchanged to the superclass.
 */
public final class DebugChecks extends RaspGuard2 {
  /**
   * Set once in the static initializer from the bytes that unmixBlocks leaves, read as UTF-8 and
   * interned so equal strings share one instance.
   */
  public static final String text;

  /**
   * Built in the static initializer through the SyntheticMarker constructor with a null argument.
   */
  public static final DebugChecks.Holder holder;

  static {
    byte[] encoded = {};
    // unmixBlocks rewrites encoded in place, so the String on the lines below must be made after
    // this call and not before.
    unmixBlocks(encoded, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    text = new String(encoded, charset).intern();
    // holder is created after text, in the order the static block is written.
    holder = new DebugChecks.Holder(null);
  }

  public DebugChecks(RaspChecker3 dependencies, BitFlags config, ThreatListener listener) {
    // super runs first, so a null argument reaches the superclass constructor before the getClass
    // checks below can fail on it.
    super(dependencies, config, listener);
    byte[] encoded = {};
    byte[] key = new byte[8];
    key[0] = -125;
    key[1] = -8;
    key[2] = -47;
    key[3] = 3;
    key[4] = 33;
    // The index of this key slot comes from DiffMath.compute and not from a literal like the other
    // seven slots.
    key[DiffMath.compute(1396805751, 2, 1396805746, 1396805751)] = -111;
    key[6] = -118;
    key[7] = -22;
    unmixBlocks(encoded, key);
    Charset charset = StandardCharsets.UTF_8;
    new String(encoded, charset).intern();
    // Calling getClass on a null reference throws NullPointerException, so this line and the
    // matching calls for config and listener act only as null checks on the arguments.
    dependencies.getClass();
    byte[] configName = {};
    unmixBlocks(configName, new byte[]{});
    new String(configName, charset).intern();
    config.getClass();
    byte[] listenerName = {};
    byte[] listenerKey = new byte[8];
    listenerKey[0] = 71;
    listenerKey[1] = -106;
    listenerKey[2] = 55;
    listenerKey[3] = -26;
    // The index of this slot is computed from ClassSalt.derive for this class, so it is only fixed
    // at run time.
    listenerKey[MergeMath.compute(0, -1, 16919041, (ClassSalt.derive(DebugChecks.class, 3) | 0x487b1198) & 0x401814c4) ^ 0x411a3ec0] = -83;
    listenerKey[5] = -64;
    listenerKey[6] = -80;
    listenerKey[7] = 92;
    unmixBlocks(listenerName, listenerKey);
    new String(listenerName, charset).intern();
    listener.getClass();
  }

  /**
   * Transforms buffer in place. Each whole 4-byte group is read as two 16-bit halves, put through
   * 32 rounds keyed by four 16-bit words taken from key, and written back in the same byte order.
   * The one to three trailing bytes are then XORed with single key bytes. A non-empty key needs at
   * least seven bytes, because the fourth key word reads key[6].
   */
  private static void decipherRounds(byte[] buffer, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    // salt feeds several index and state expressions below, so those values depend on what
    // ClassSalt.derive returns for this class.
    int salt = ClassSalt.derive(DebugChecks.class, 9);
    // limit is overwritten in state 998066383 with the length of the whole 4-byte groups before
    // the group loop compares index against it.
    int limit = (salt | 0x954fecc5) - ((0x14decc5 | salt) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
    short[] words = null;
    // Each value of state names one step. The switch runs that step and then either continues with
    // a new state or breaks. A break always leads to state 2093236949, the round-count test.
    int state = -1740520186;
    int index = 0;
    short low = 0;
    short high = 0;
    short sum = 0;
    int round = 0;
    while (true) {
      int delta;
      int base;
      switch (state) {
        case -2143294076:
          // Group loop test. index walks over 4-byte groups while it stays below limit, which is
          // length minus length % 4. For example, a 10-byte buffer gives limit 8, so groups start
          // at 0 and 4, and bytes 8 and 9 are left for the tail step.
          state = index < limit ? -1809249287 : 974072829;
          continue;
        case -2038999444:
          {
            // One round. high is updated from low, mixed with words[2], words[3] and sum. Then low
            // is updated from the new high, mixed with words[0], words[1] and sum. Both halves are
            // shorts, so every update wraps to 16 bits.
            int lowMix = (short) ((low << DiffMath.compute(-1985986387, 2, -1985986391, -1985986387)) + words[2]) ^ low + sum;
            short word3 = words[3];
            int shifted = -(low >>> 5);
            int merged = shifted | word3;
            int added = merged - shifted * 2 + (shifted ^ word3 ^ merged);
            int mixed = -SumMath.compute(added | ~lowMix, 2, added - lowMix, 2);
            high = (short) BlendMath.compute(high, 3, -(MaskMath.compute(high, -4, 1, mixed) | mixed & 2), 1);
            low -= (short) ((high << 4) + words[0]) ^ (sum | high) - (0x12 & ~high & sum) + ((0x12 | high) & sum)
                ^ (high >>> 5) + words[1];
            // sum changes through StepMath.compute once per round, after both halves have moved.
            // It restarts at -14624 for every group.
            sum = (short) StepMath.compute(5638, 2, 29227, sum);
            round++;
            break;
          }
        case -1809249287:
          {
            // Loads one group. low is built from buffer[index] and from buffer[(1 & index) * 2 +
            // (1 ^ index)], which is buffer[index + 1] because index is even.
            Class<DebugChecks> owner = DebugChecks.class;
            byte first = buffer[index];
            low = (short) (255 - (first | 0xff) + (ClassSalt.derive(owner, first) + 18)
                | (buffer[(1 & index) * 2 + (1 ^ index)] & (ClassSalt.derive(DebugChecks.class, -9) - 1954201194 ^ 0x8b85418e)) << 8);
            // orValue - negIndex * 2 + (negIndex ^ 2 ^ orValue) reduces to index + 2. This holds
            // because x ^ y ^ (x | y) equals x & y, and (x | y) + (x & y) equals x + y.
            int negIndex = -index;
            int orValue = negIndex | 2;
            // high takes buffer[index + 2] as its low byte and buffer[index + 3] as its high byte,
            // each masked to 0 to 255 before the shift.
            high = (short) (buffer[orValue - negIndex * 2 + (negIndex ^ 2 ^ orValue)] & 0xff | (buffer[index + 3] & 0xff) << 8);
            // sum and round restart here, so nothing but the key words carries over from one group
            // to the next.
            sum = -14624;
            round = 0;
            break;
          }
        case -1740520186:
          // First step: the four key words are filled in before any data byte is touched.
          words = new short[4];
          state = 766056152;
          index = 0;
          continue;
        case -1489518479:
          {
            // The low byte of words[index] is key[2 * index]: for index 0, 1, 2 and 3 the
            // expression gives 0, 2, 4 and 6. The high byte comes from another key byte shifted by
            // a salt-derived amount.
            int lowByte = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
            int highByte = (key[index * 2 + ((ClassSalt.derive(DebugChecks.class, 9) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                << ((ClassSalt.derive(DebugChecks.class, 9) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
            // (a ^ b) + (a & b) equals a | b, so the two key bytes are simply joined into one
            // 16-bit word.
            words[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
            index++;
            delta = ((ClassSalt.derive(DebugChecks.class, 9) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
            base = -533943416;
            // The next state is base ^ delta, where delta comes from ClassSalt.derive, so this
            // jump target is only known at run time.
            state = base ^ delta;
            continue;
          }
        case -473033593:
          {
            // Tail step. The target index reduces to buffer.length - index. With index counting
            // down from length % 4, each trailing byte is XORed with key[index % 8]. For a 7-byte
            // buffer, buffer[4] gets key[3], buffer[5] gets key[2] and buffer[6] gets key[1].
            int length = buffer.length;
            int negIndex = -index;
            int negLength = -length;
            int orValue = negLength | negIndex;
            buffer[orValue - negLength * 2 + (negLength ^ negIndex ^ orValue)] = (byte) (buffer[buffer.length - index] ^ key[index % 8]);
            index--;
            delta = MergeMath.compute(2, -3, 268567684, (ClassSalt.derive(DebugChecks.class, 9) | 0x6d1bd13) & 0x468d5000);
            base = 836032333;
            state = base ^ delta;
            continue;
          }
        case 766056152:
          // The loop stops after four key words, because words has exactly four slots.
          if (index < 4) {
            delta = StateMath.compute(1913346235, 2, -1913346236, 1);
            base = -717449014;
            state = base ^ delta;
            continue;
          }
          state = 998066383;
          continue;
        case 974072829:
          // After the last whole group, index becomes the number of trailing bytes, 0 to 3. A
          // value of 0 goes straight to the return state.
          index = buffer.length % 4;
          state = 1734050766;
          continue;
        case 998066383:
          // The starting group offset comes from a salt-dependent expression, and limit is set to
          // the whole-group length at the same step.
          index = ((ClassSalt.derive(DebugChecks.class, 9) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
          limit = buffer.length - buffer.length % 4;
          state = -2143294076;
          continue;
        case 1314339506:
          return;
        case 1734050766:
          state = index > 0 ? -473033593 : 1314339506;
          continue;
        case 1771480224:
          // Writes the finished halves back in the order they were read: low into index and index
          // + 1, and high into the next two slots. index then moves to the next group.
          buffer[index] = (byte) (low & 0xff);
          buffer[index + 1] = (byte) (low >> 8 & 0xff);
          buffer[OffsetCalculator.calculateOffset(-1, 2, 2, 2, index)] = (byte) ((IntMath2.scaleOffset(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & high);
          buffer[index + 3] = (byte) (high >> (ClassSalt.derive(DebugChecks.class, 7) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
          index += 4;
          state = -2143294076;
          continue;
        case 2093236949:
          // Exactly 32 rounds run for each group, counted by round, before the write-back step.
          state = round < 32 ? -2038999444 : 1771480224;
          continue;
        default:
          // Any state value not listed above lands here and is sent on to a computed state.
          delta = BlendMath.compute(45165696, 3, -MaskMath.compute(45165696, -4, 1, -1811807712), 1);
          base = -361272203;
          state = base ^ delta;
          continue;
      }
      // Only the group-load step and the round step end with break, and both need the round-count
      // test next.
      state = 2093236949;
    }
  }

  /**
   * Transforms buffer in place. Each whole 4-byte group is XORed with a word built from the key
   * bytes at the same four positions. The trailing length % 4 bytes are then XORed one by one with
   * the key byte at their own index. Key and data share indexes, so key must be at least as long
   * as buffer.
   */
  private static void mixBlocks(byte[] buffer, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    byte[] source = buffer;
    byte[] data = null;
    int state = -585497720;
    int tailIndex = 0;
    int offset = 0;
    int remainder = 0;
    byte[] keyBytes = null;
    while (true) {
      // These lines form state << 24 (the sign terms cancel) and state >>> 8, then join them with
      // OR. That rotates state right by 8 bits. Fixed arithmetic then turns the result into the
      // switch selector, so the case labels are not state values.
      int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int combined = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
      int folded = -1081514022 - (combined & 2 | -10362931 - combined);
      int selector = DiffMath.compute(folded | 0xe67a7917, 2, folded, -428181225);
      // state is preset before the switch. A case that continues without setting state goes on
      // with this value. A case that breaks is sent to -2079636786 at the bottom of the loop.
      state = 2100390411;
      int flag = 1;
      switch (selector) {
        case -1819084085:
          {
            // Tail step. Both data indexes reduce to data.length - tailIndex, and so does the key
            // index. Since 2(k | d) - k - d equals k ^ d, one trailing byte is XORed with the key
            // byte at its own position.
            int length = data.length;
            int negTail = 0 - tailIndex;
            int lengthA = data.length;
            int tail = 0 - negTail;
            byte dataByte = data[(lengthA & ~tail) - (~lengthA & tail)];
            int lengthB = data.length;
            byte keyByte = keyBytes[(lengthB | negTail) - (0x9bfb9859 & ~negTail & lengthB) + ((negTail | 0x9bfb9859) & lengthB)];
            data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                - (byte) keyByte) - (byte) dataByte);
            // remainder becomes tailIndex - 1: 3 gives 2, 2 gives 1, and 1 gives 0.
            remainder = 4 - (5 - tailIndex | tailIndex & 2);
            long wide = tailIndex;
            // The three-way compare yields -1, 0 or 1, and >>> 31 & 1 keeps only the sign bit. So
            // below is 1 exactly when tailIndex is less than 2, that is, when this was the last
            // trailing byte.
            int below = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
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
            // Setup. (length | r) - (C & ~r & length) + ((r | C) & length) reduces to length -
            // length % 4, the size of the whole-group part. flag drops to 0 when that size is 0,
            // as for a 3-byte buffer.
            int length = buffer.length;
            int negRemainder = 0 - buffer.length % 4;
            if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
              flag = 0;
            }
            state = flag != 0 ? -897645243 : 1251644638;
            if (flag != 0) {
              state = -1469476344;
            }
            // The working references are bound here. data is the caller's buffer array itself, so
            // every write below changes that array.
            keyBytes = key;
            data = source;
            offset = 0;
            continue;
          }
        case -477594107:
          {
            int length = data.length;
            int negTail = 0 - tailIndex;
            int position = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
            byte current = keyBytes[position];
            int lengthA = data.length;
            byte other = keyBytes[(negTail | lengthA) * 2 - (lengthA ^ negTail)];
            int negCurrent = 0 - (byte) current;
            int orValue = negCurrent | other;
            keyBytes[position] = (byte) ((byte) ((byte) orValue - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ orValue));
            state = -1057239115;
            continue;
          }
        case 769572960:
          return;
        case 783648904:
          {
            // Group step. index3, index2 and index1 reduce to offset + 3, + 2 and + 1, because
            // offset is a multiple of 4. The top byte is placed by << 24, since the sign-extension
            // terms cancel. The other masked bytes are multiplied by 0x10000 and 0x100, because
            // bits 16 and 8 of a byte value are clear.
            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
            byte keyTop = (byte) keyBytes[index3];
            int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
            int offsetBit2 = offset & 2;
            int index2 = offset + 2 - offsetBit2;
            int keyByte2 = keyBytes[index2] & 0xff;
            int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
            int keyUpper = ~((keyTopBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyTopBits));
            int index1 = offset + 1 - (offset & 1);
            int keyByte1 = keyBytes[index1] & 0xff;
            int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
            int keyHigh = ~((keyUpper | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyUpper));
            int keyByte0 = keyBytes[offset] & 0xff;
            int keyWord = MergeMath.compute(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
            byte dataTop = (byte) data[index3];
            int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
            int dataByte2 = data[index2] & 0xff;
            int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
            int dataUpper = OrMath.compute(~dataTopBits & 0x622bed86 & dataBits2, dataBits2, dataTopBits, (dataTopBits | 0x622bed86) & dataBits2);
            int dataByte1 = data[index1] & 0xff;
            int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
            int dataHigh = ~((dataUpper | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataUpper));
            int dataByte0 = data[offset] & 0xff;
            int dataWord = MergeMath.compute(dataHigh, dataByte0, 1, -1 - dataHigh | -1 - dataByte0);
            double keyWordValue = keyWord;
            // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31 is 0. The
            // key word is therefore shifted by zero bits.
            int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
            // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the key word. It is
            // written back low byte first.
            int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
            data[offset] = (byte) word;
            data[index1] = (byte) (word >>> 8);
            data[index2] = (byte) (word >>> 16);
            data[index3] = (byte) (word >>> 24);
            // offset advances by 4. With offset a multiple of 4, offset & 2 is 0, so -11 - (-15 -
            // offset) gives offset + 4.
            offset = -11 - (-15 - offset | offsetBit2);
            int length = data.length;
            int tailSize = RemainderMath.compute(data.length, 4, 0, 0);
            long position = offset;
            // end reduces to length - length % 4, and more is 1 while offset is below it. For 10
            // bytes, the groups at 0 and 4 run, and reaching offset 8 ends the group loop.
            long end = (length & ~tailSize) * 2 - (length ^ tailSize);
            int more = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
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
            int length = data.length;
            int negRemainder = 0 - remainder;
            // The key byte at data.length - remainder is compared with NaN, which is never true,
            // so flag keeps 1. tailIndex then starts at remainder.
            double value = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                + ((negRemainder | 0x310b7971) & length)];
            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
              flag = 0;
            }
            if (flag != 0) {
              state = -1057239115;
            } else {
              state = -897645243;
            }
            tailIndex = remainder;
            continue;
          }
        case 2013813686:
          {
            // remainder is the trailing byte count, 0 to 3. below is 1 only when it is 0, that is,
            // when there is no tail to process.
            remainder = data.length % 4;
            long wide = remainder;
            int below = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
            if (below == 0) {
              state = -897645243;
            }
            if (below != 0) {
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

  /**
   * Same in-place layout as mixBlocks: each whole 4-byte group is XORed with a key word, and each
   * trailing byte is XORed with the key byte at its own index. Here the key word is read from
   * key[offset..offset+3], first byte lowest, and 0xe715d017 is added before the XOR. key must be
   * at least as long as buffer.
   */
  private static void unmixBlocks(byte[] buffer, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    byte[] source = buffer;
    byte[] keyBytes = null;
    int remainder = 0;
    int offset = 0;
    int tailIndex = 0;
    int state = 1180709023;
    byte[] data = null;
    while (true) {
      // As in mixBlocks, state << 24 and state >>> 8 are formed. Here MergeMath.compute joins them
      // before fixed arithmetic picks the case.
      int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int flag = 1;
      int combined = MergeMath.compute(shifted, highBit, 1, -1 - shifted | -1 - highBit);
      int folded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
      // Preset target for the pass. A case that continues without setting state keeps this value,
      // and a break leads to -1138188205 at the loop bottom.
      state = 1621215041;
      switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
        case -2000520841:
          {
            int length = data.length;
            int tail = 0 - (0 - remainder);
            // The key index reduces to data.length - remainder. The NaN comparison is never true,
            // so flag stays 1 and the state goes to 1565752577.
            double value = (byte) keyBytes[(length & ~tail) * 2 - (length ^ tail)];
            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
              flag = 0;
            }
            state = flag != 0 ? 1565752577 : 1621215041;
            if (flag == 0) {
              state = -1164716566;
            }
            tailIndex = remainder;
            continue;
          }
        case -870579640:
          {
            // index3 is offset + 3 and index2 is offset + 2 for a multiple of 4, because offset |
            // 0xfffffffc is -4 and ~offset | 0xfffffffd is -1. index1 comes from OrMath.compute.
            int index3 = offset - 1 - (offset | 0xfffffffc);
            byte keyTop = (byte) keyBytes[index3];
            int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
            int keyByte2 = keyBytes[index2] & 0xff;
            int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
            int keyUpper = ~((keyTopBits | (~keyBits2 | 0xb46b5cf6)) - (keyBits2 & 0xb46b5cf6 | keyTopBits));
            int index1 = OrMath.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
            int keyByte1 = keyBytes[index1] & 0xff;
            int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
            int keyByte0 = keyBytes[offset] & 0xff;
            // ((a | b) & ~c) + c equals a | b | c, so keyWord joins the four key bytes with
            // key[offset] as the lowest byte.
            int keyWord = (keyBits1 + keyUpper - (keyBits1 & keyUpper) & ~keyByte0) + keyByte0;
            byte dataTop = (byte) data[index3];
            int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
            int dataByte2 = data[index2] & 0xff;
            int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
            int dataUpper = ~((dataTopBits | (~dataBits2 | 0xaf2f3113)) - (dataBits2 & 0xaf2f3113 | dataTopBits));
            int dataByte1 = data[index1] & 0xff;
            int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
            int dataHigh = MergeMath.compute(dataBits1, dataUpper, 1, -1 - dataBits1 | -1 - dataUpper);
            int dataWord = dataHigh - 1 - (~(data[offset] & 0xff) | dataHigh);
            double keyWordValue = keyWord;
            int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
            // (x ^ C) + 2(x & C) equals x + C, so the key word gains 0xe715d017, wrapping at 32
            // bits, before the XOR with the data word.
            int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
            int word = saltedKey + dataWord - (saltedKey & dataWord) * 2;
            data[offset] = (byte) word;
            data[index1] = (byte) (word >>> 8);
            data[index2] = (byte) (word >>> 16);
            data[index3] = (byte) (word >>> 24);
            // (offset ^ 4) + 2(offset & 4) equals offset + 4 for any offset.
            offset = (offset ^ 4) + (offset & 4) * 2;
            int length = data.length;
            int tailSize = RemainderMath.compute(data.length, 4, 0, 0);
            long position = offset;
            long end = (length & ~tailSize) * 2 - (length ^ tailSize);
            // While offset is still below length - length % 4, the next state is 1910359311, which
            // repeats the group step. Otherwise the preset state stays.
            if (((position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1) != 0) {
              state = 1910359311;
            }
            continue;
          }
        case -97532338:
          {
            // remainder is the count of trailing bytes, 0 to 3. A value of 0 sends the routine to
            // state 986083301.
            remainder = data.length % 4;
            long wide = remainder;
            int below = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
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
            int length = data.length;
            int negTail = 0 - tailIndex;
            int position = IndexMath.compute(0, length & 2 | MaskMath.compute(negTail, -4, 1, length), negTail * 3, 1);
            byte current = keyBytes[position];
            int lengthA = data.length;
            int tail = 0 - negTail;
            int orValue = tail | lengthA;
            byte other = keyBytes[BlendMath.compute(tail, 2, orValue, lengthA ^ tail ^ orValue)];
            keyBytes[position] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
            state = 1565752577;
            continue;
          }
        case 373627814:
          return;
        case 975213712:
          {
            // Tail step. The data and key indexes both reduce to data.length - tailIndex, since a
            // ^ ~b is -1 - (a ^ b). (k - d) + 2(~k & d) equals k ^ d, so the trailing byte is
            // XORed with its key byte.
            int length = data.length;
            int negTail = 0 - tailIndex;
            int lengthA = data.length;
            int inverted = ~negTail;
            byte dataByte = data[(lengthA | negTail) - (0xd8e528c6 & inverted & lengthA) + ((negTail | 0xd8e528c6) & lengthA)];
            int lengthB = data.length;
            byte keyByte = keyBytes[(lengthB ^ inverted) + (lengthB | negTail) * 2 + 1];
            data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                + (byte) ((byte) (~keyByte & dataByte) * 2));
            // ~t + 2t equals t - 1, so remainder steps down one trailing byte at a time.
            remainder = ~tailIndex + tailIndex * 2;
            long wide = tailIndex;
            int below = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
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
            // (length & ~tail) - (~length & tail) is length - length % 4. A buffer with no whole
            // group, such as one of 2 bytes, clears flag.
            int length = buffer.length;
            int tail = 0 - (0 - buffer.length % 4);
            if ((length & ~tail) - (~length & tail) <= 0) {
              flag = 0;
            }
            if (flag != 0) {
              state = 1910359311;
            } else {
              state = 1621215041;
            }
            // data is bound to the caller's buffer array, so the routine changes it in place.
            keyBytes = key;
            data = source;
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
   * Same group and tail layout as mixBlocks. Each whole group is XORed with a word read from
   * key[offset..offset+3], first byte lowest, and the result goes through one more fixed
   * arithmetic step before it is stored. Each trailing byte is XORed with the key byte at its own
   * index. key must cover every index of buffer.
   */
  private static void reverseBlocks(byte[] buffer, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    byte[] source = buffer;
    byte[] keyBytes = null;
    int tailIndex = 0;
    int offset = 0;
    int remainder = 0;
    int state = -894652659;
    byte[] data = null;
    while (true) {
      // state << 24 and state >>> 8 are joined through a + b - (a & b), which is a | b. This
      // rotates state right by 8 bits, and fixed additions then pick the case.
      int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int combined = shifted + highBit - (shifted & highBit);
      int folded = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
      // nextState is reset on every pass. Only the group step and the setup step read it.
      int nextState = 145880015;
      state = 1298988808;
      int flag = 1;
      switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
        case -1970406716:
          {
            int length = data.length;
            int negTail = 0 - tailIndex;
            int inverted = ~negTail;
            int position = (length | negTail) - (0x23ed3929 & inverted & length) + ((negTail | 0x23ed3929) & length);
            byte current = keyBytes[position];
            int lengthA = data.length;
            byte other = keyBytes[(lengthA ^ inverted) + (negTail | lengthA) * 2 + 1];
            int negCurrent = 0 - (byte) current;
            keyBytes[position] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
            state = -34715366;
            continue;
          }
        case -1882653318:
          {
            // index3 and index2 reduce to offset + 3 and offset + 2 for a multiple-of-4 offset,
            // and index1 comes from OrMath.compute. keyHigh and keyWord use (~u & b) + u and h - 1
            // - (~b | h), which both equal an OR, so the four bytes form one word.
            int index3 = offset - 1 - (offset | 0xfffffffc);
            byte keyTop = (byte) keyBytes[index3];
            int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
            int keyByte2 = keyBytes[index2] & 0xff;
            int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
            int keyUpper = ~((~keyBits2 | 0x45bca602 | keyTopBits) - (keyBits2 & 0x45bca602 | keyTopBits));
            int index1 = OrMath.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
            int keyByte1 = keyBytes[index1] & 0xff;
            int keyHigh = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
            int keyWord = keyHigh - 1 - (~(keyBytes[offset] & 0xff) | keyHigh);
            byte dataTop = (byte) data[index3];
            int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
            int dataByte2 = data[index2] & 0xff;
            int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
            int dataUpper = ~((dataTopBits | (~dataBits2 | 0xe56f6087)) - (dataBits2 & 0xe56f6087 | dataTopBits));
            int dataByte1 = data[index1] & 0xff;
            int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
            int dataByte0 = data[offset] & 0xff;
            int dataWord = (dataBits1 + dataUpper - (dataBits1 & dataUpper) & ~dataByte0) + dataByte0;
            double keyWordValue = keyWord;
            int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
            int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
            // The XOR result in mixed is not stored directly. It passes through 659933421 -
            // ((mixed & 2) | (-1983400303 - mixed)) first.
            int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
            data[offset] = (byte) word;
            data[index1] = (byte) (word >>> 8);
            data[index2] = (byte) (word >>> 16);
            data[index3] = (byte) (word >>> 24);
            offset = (offset ^ 4) + (offset & 4) * 2;
            int length = data.length;
            int negTailSize = 0 - data.length % 4;
            long position = offset;
            long end = (length ^ negTailSize) + (length & negTailSize) * 2;
            // When another whole group remains, state goes to -826922365 to repeat this step.
            // Otherwise nextState is taken, which here still holds 145880015 from the top of the
            // pass.
            int more = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
            if (more != 0) {
              nextState = 196573321;
            }
            if (more != 0) {
              state = -826922365;
              continue;
            }
            state = nextState;
            continue;
          }
        case -625567707:
          return;
        case 172635213:
          {
            int length = data.length;
            int negRemainder = 0 - remainder;
            // The key index reduces to data.length - remainder. As in the other routines, the NaN
            // comparison keeps flag at 1.
            double value = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
              flag = 0;
            }
            if (flag != 0) {
              state = -34715366;
            } else {
              state = 196573321;
            }
            tailIndex = remainder;
            continue;
          }
        case 614184219:
          {
            int length = data.length;
            int negTail = 0 - tailIndex;
            int masked = MaskMath.compute(negTail, -4, 1, length);
            int lengthA = data.length;
            // The data and key indexes reduce to data.length - tailIndex. (k + d) - 2(k & d)
            // equals k ^ d, and the target index comes from IndexMath.compute.
            byte dataByte = data[(lengthA ^ negTail) + (lengthA & negTail) * 2];
            int lengthB = data.length;
            int tail = 0 - negTail;
            byte keyByte = keyBytes[(~tail & lengthB) * 2 - (lengthB ^ tail)];
            data[IndexMath.compute(0, length & 2 | masked, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                - (byte) ((byte) (keyByte & dataByte) * 2));
            // 0xebda5001 and 0x1425affe add up to 0xffffffff. OR-ing t into both and adding gives
            // t - 1 for t from 1 to 3; for example, t = 3 yields 2.
            remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
            long wide = tailIndex;
            int below = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
            if (below != 0) {
              state = 196573321;
            }
            if (below != 0) {
              break;
            }
            continue;
          }
        case 835516413:
          {
            int length = buffer.length;
            // (length ^ t) - 2(~length & t) reduces to length - length % 4, so flag is 0 when
            // there is no whole group.
            int tail = 0 - (0 - buffer.length % 4);
            if ((length ^ tail) - (~length & tail) * 2 <= 0) {
              flag = 0;
            }
            if (flag != 0) {
              nextState = 196573321;
            }
            if (flag != 0) {
              state = -826922365;
            } else {
              state = nextState;
            }
            // data is the caller's buffer array, so the writes below change it in place.
            keyBytes = key;
            data = source;
            offset = 0;
            continue;
          }
        case 1888416065:
          {
            // remainder is the trailing byte count. below is 1 when it is 0 and no tail work is
            // left.
            remainder = data.length % 4;
            long wide = remainder;
            int below = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
            if (below != 0) {
              state = 196573321;
            }
            if (below != 0) {
              break;
            }
            continue;
          }
        default:
          state = 196573321;
          continue;
      }
      state = -518432968;
    }
  }

  /**
   * Returns true after a single report when the debuggable bit is set in context's ApplicationInfo
   * flags, and false without reporting otherwise. state only orders the steps: flag test, then
   * report or clear, then return.
   */
  public final boolean isDebuggable(Context context) {
    boolean detected = false;
    int state = -1519830178;
    while (true) {
      if (state != -1519830178) {
        if (state == -1173506063) {
          byte[] encoded = {};
          byte[] key = new byte[24];
          key[0] = 30;
          key[1] = -5;
          key[2] = 118;
          key[3] = 25;
          key[4] = -38;
          key[5] = -46;
          key[6] = 77;
          key[7] = -124;
          key[8] = 127;
          key[9] = -123;
          key[10] = -91;
          key[11] = -122;
          key[12] = 56;
          key[13] = -17;
          key[14] = -106;
          key[15] = -70;
          key[16] = -88;
          key[17] = 45;
          key[18] = -8;
          // This slot's index comes from a ClassSalt.derive expression. The other 23 slots of the
          // key use literal indexes.
          key[0x93444b5c ^ 16780045 + ((ClassSalt.derive(DebugChecks.class, 9) | 0x1aff766e) & 0x92444042)] = 69;
          key[20] = 30;
          key[21] = 112;
          key[22] = -70;
          key[23] = 116;
          // The message is rebuilt in place from encoded with the 24-byte key. The detail is
          // rebuilt from its own bytes, and both are passed to report before detected is set.
          unmixBlocks(encoded, key);
          Charset charset = StandardCharsets.UTF_8;
          String message = new String(encoded, charset).intern();
          byte[] encodedDetail = {};
          unmixBlocks(encodedDetail, new byte[]{});
          report(message, new String(encodedDetail, charset).intern());
          detected = true;
          state = 624556926;
          continue;
        }
        if (state == 624556926) {
          return detected;
        }
        if (state == 756835360) {
          detected = false;
          state = 624556926;
          continue;
        }
      } else if ((context.getApplicationInfo().flags | 0xfffffffd) + 3 != 0) {
        // Non-zero only when the debuggable flag bit (0x2) is set
        state = -1173506063;
        continue;
      }
      // Reached when the flag test fails. State 756835360 clears detected and then moves to the
      // return.
      state = 756835360;
    }
  }

  /**
   * Null-checks context through getClass. It then wraps the literal 18, this checker and context
   * in a CheckTask2, passes that through measure, and hands the result to runChecks.
   */
  public final void reportDebuggable(Context context) {
    byte[] encoded = {};
    mixBlocks(encoded, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(encoded, charset).intern();
    context.getClass();
    runChecks(measure(new CheckTask2(18, this, context)));
  }

  /**
   * Reads a text file line by line, finds the first line that starts with a prefix built at run
   * time (ignoring case), and parses the trimmed text from character 10 on as an int. A value
   * above 0 is reported and gives true. A value of 0 or less, no matching line, text that does not
   * parse, a file that cannot be opened, or a failed read or close all give false.
   */
  public final boolean isTracerAttached() {
    try {
      BufferedReader reader;
      try {
        byte[] encodedPath = new byte[17];
        encodedPath[0] = 124;
        encodedPath[1] = 73;
        encodedPath[2] = -96;
        encodedPath[3] = 69;
        encodedPath[4] = -11;
        encodedPath[5] = -44;
        encodedPath[6] = -47;
        encodedPath[7] = 54;
        encodedPath[8] = 94;
        encodedPath[9] = 62;
        encodedPath[10] = -106;
        encodedPath[11] = -61;
        encodedPath[12] = -78;
        encodedPath[13] = -51;
        // The index of encodedPath's remaining slot is derived from packed: the odd bits of each
        // 16-bit lane are gathered into one byte per lane and packed into an int.
        long packed = WideMath.compute(4683743612465315840L, 17665217265668L, 260L, 6148914691236517205L);
        // lane & 0xaaaa keeps the odd bits of a 16-bit lane. The pair and nibble steps slide them
        // together, and the final >>> 4 | ... & 0xff00ff step packs them into 8 bits.
        long lane3 = packed >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = packed >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = packed >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = packed & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
        encodedPath[0xb1671099 ^ 555876485 + (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
            | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))] = -21;
        encodedPath[15] = 41;
        encodedPath[16] = -88;
        decipherRounds(encodedPath, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String path = new String(encodedPath, charset).intern();
        // The path bytes are rebuilt in place by decipherRounds before being read as UTF-8. A
        // FileInputStream on that path opens the file.
        FileInputStream input = new FileInputStream(path);
        InputStreamReader streamReader = new InputStreamReader(input);
        // The 1000 is the buffer size of the BufferedReader, in chars.
        reader = new BufferedReader(streamReader, 1000);
      } catch (Exception openError) {
        // Any Exception while building the path or opening the file ends the check with false and
        // no report. There is no reader to close yet at this point.
        return false;
      }
      Throwable failure;
      Exception closeError;
      failed: {
        notFound: {
          boolean detected;
          finished: {
            try {
              iteration: {
                Iterator iterator;
                try {
                  // Lines come from a LineSequence over the reader. A failure while building it is
                  // kept in failure and handled on the rethrow path at the end.
                  LineReaderSource lineSource = new LineReaderSource(0, reader);
                  iterator = new LineSequence(lineSource).iterator();
                } catch (Throwable thrown) {
                  failure = thrown;
                  break iteration;
                }
                while (true) {
                  Object match;
                  search: {
                    String line;
                    String prefix;
                    int length;
                    try {
                      if (!iterator.hasNext()) {
                        // End of input without a matching line: match is null, so the code after
                        // the search block takes the not-found path, closes the reader and returns
                        // false.
                        detected = true;
                        match = null;
                        break search;
                      }
                      match = iterator.next();
                      line = (String) match;
                      byte[] encodedPrefix = {};
                      decipherRounds(encodedPrefix, new byte[]{});
                      Charset charset = StandardCharsets.UTF_8;
                      prefix = new String(encodedPrefix, charset).intern();
                      // getClass on line and prefix throws NullPointerException for a null value,
                      // and the catch above turns that into the failure path.
                      line.getClass();
                      prefix.getClass();
                      length = prefix.length();
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break;
                    }
                    // detected is set before the prefix test, so it is already true when a
                    // matching line later yields a positive number.
                    detected = true;
                    // regionMatches with true compares the first prefix.length() characters
                    // ignoring case. A line that does not match goes on to the next line.
                    if (!line.regionMatches(true, 0, prefix, 0, length)) {
                      continue;
                    }
                  }
                  // A matching line shorter than 10 characters makes the substring call throw
                  // StringIndexOutOfBoundsException. The catch around the iteration then sends it
                  // down the failure path, which returns false.
                  String line = (String) match;
                  if (line == null) {
                    break notFound;
                  }
                  // Value that follows the matched prefix
                  String value = line.substring(10);
                  byte[] encodedName = new byte[14];
                  encodedName[0] = -28;
                  encodedName[1] = -13;
                  encodedName[2] = 20;
                  encodedName[3] = -72;
                  encodedName[4] = -65;
                  long seed = IntMath2.scaleOffset(206315669, 234747647, 2, 28431977);
                  long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                      * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL)
                      * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                      & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                      & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed
                      & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                      >>> 49 & 0x5555L)) + 6148557344302252288L;
                  long lane3 = spread >>> 48 & 0x5555L;
                  long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
                  long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
                  long lane2 = spread >>> 32 & 0x5555L;
                  long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
                  long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
                  long lane1 = spread >>> 16 & 0x5555L;
                  long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
                  long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
                  long lane0 = spread & 0x5555L;
                  long lane0Pairs = (lane0 | lane0 >>> 1) & 0x33333333L;
                  long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
                  encodedName[(int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                      + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))] = 77;
                  encodedName[6] = -42;
                  encodedName[7] = -26;
                  encodedName[8] = -39;
                  encodedName[9] = -67;
                  encodedName[10] = -45;
                  encodedName[11] = 64;
                  encodedName[12] = -123;
                  encodedName[13] = 92;
                  decipherRounds(encodedName, new byte[]{});
                  Charset charset = StandardCharsets.UTF_8;
                  new String(encodedName, charset).intern();
                  // A null result from toIntOrNull leads to the not-found path and false.
                  // Otherwise the parsed number decides the answer.
                  Integer parsed = StringParsing.toIntOrNull(StringParsing.trim(value).toString());
                  if (parsed != null) {
                    // A positive number is reported and the method returns detected, which is
                    // true. For example, a value of 3 reports, while 0 or a negative number clears
                    // detected and returns false without a report.
                    if (parsed.intValue() > 0) {
                      byte[] encodedMessage = {};
                      decipherRounds(encodedMessage, new byte[]{});
                      String message = new String(encodedMessage, charset).intern();
                      byte[] encodedDetail = {};
                      decipherRounds(encodedDetail, new byte[]{});
                      report(message, new String(encodedDetail, charset).intern());
                      break finished;
                    }
                    detected = false;
                    break finished;
                  }
                  break notFound;
                }
              }
              // Reached when building the iterator or reading a line failed, with the cause in
              // failure. Both close-and-return blocks are skipped.
              break failed;
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
          }
          // Normal end after a match: reader is closed and detected is returned. A failing close
          // turns the answer into false, even after a report was made.
          try {
            reader.close();
            return detected;
          } catch (Exception thrown) {
            closeError = thrown;
            return false;
          }
        }
        // Not-found end: no matching line or a value that did not parse. reader is closed and the
        // result is false either way.
        try {
          reader.close();
          return false;
        } catch (Exception thrown) {
          closeError = thrown;
          return false;
        }
      }
      // failure is rethrown inside a try so that CloseUtils.closeFinally gets reader together with
      // the original cause. If an Exception comes out of this path the result is false, while an
      // Error leaves through the outer catch.
      try {
        throw failure;
      } catch (Throwable thrown) {
        try {
          CloseUtils.closeFinally(reader, failure);
          throw thrown;
        } catch (Exception closeFailure) {
          closeError = closeFailure;
        }
      }
      return false;
    } catch (Throwable unexpected) {
      // Any Throwable that escapes the inner blocks, such as an Error from the rethrow path,
      // leaves the method unchanged here.
      throw sneakyThrow(unexpected);
    }
  }

  /**
   * Asks Debug.isDebuggerConnected once. If it is true, a message rebuilt with a 19-byte key is
   * reported and the method returns true; otherwise it returns false without a report. State
   * 351429424 runs the test, 1714440860 reports, 237744195 clears the flag and 1253982983 returns.
   */
  public final boolean isDebuggerAttached() {
    boolean detected = false;
    while (true) {
      int state = 351429424;
      while (true) {
        if (state != 237744195) {
          if (state == 351429424) {
            if (Debug.isDebuggerConnected()) {
              state = 1714440860;
              continue;
            }
            state = 237744195;
            continue;
          }
          if (state == 1253982983) {
            return detected;
          }
          if (state != 1714440860) {
            break;
          }
          byte[] encoded = {};
          byte[] key = new byte[19];
          // key[0] and the index of one later slot come from computed expressions. All other key
          // bytes are literals.
          key[0] = (byte) (((ClassSalt.derive(DebugChecks.class, 9) | 0xfb76259b) & 0xa169a114) + 336600105 ^ 0xb579bd54);
          key[1] = -13;
          key[2] = -3;
          key[3] = -13;
          key[4] = 115;
          key[5] = 47;
          key[6] = -48;
          key[IntMath2.scaleOffset(638977192, -1082696209, 2, -1721673401) ^ 0x669ea6be] = 90;
          key[8] = 107;
          key[9] = 86;
          key[10] = 18;
          key[11] = -90;
          key[12] = 0;
          key[13] = -92;
          key[14] = -55;
          key[15] = 107;
          key[16] = -40;
          key[17] = 30;
          key[18] = -41;
          decipherRounds(encoded, key);
          Charset charset = StandardCharsets.UTF_8;
          String message = new String(encoded, charset).intern();
          byte[] encodedDetail = {};
          decipherRounds(encodedDetail, new byte[]{});
          report(message, new String(encodedDetail, charset).intern());
          detected = true;
        } else {
          detected = false;
        }
        // The report step and the clear step both reach the return state from here.
        state = 1253982983;
      }
    }
  }

  /**
   * Asks Debug.waitingForDebugger once. If it is true, a message rebuilt by reverseBlocks with a
   * 20-byte key is reported and the method returns true; otherwise it returns false without a
   * report. State 896775441 reports, 363936032 clears the flag and 82048103 returns.
   */
  public final boolean isWaitingForDebugger() {
    boolean detected = false;
    int state = -570621799;
    while (true) {
      if (state != -570621799) {
        if (state != 82048103) {
          if (state != 363936032) {
            if (state != 896775441) {
              state = 82048103;
              continue;
            }
            byte[] encoded = {};
            byte[] key = new byte[20];
            // The index of this key slot comes from a ClassSalt.derive expression, while slots 1
            // to 19 use literal indexes.
            key[((ClassSalt.derive(DebugChecks.class, 9) | 0x2686c543) & 0x34654203) + 8955136 ^ 0x34ede703] = -87;
            key[1] = 46;
            key[2] = -31;
            key[3] = 90;
            key[4] = 113;
            key[5] = -10;
            key[6] = -66;
            key[7] = -87;
            key[8] = 125;
            key[9] = 83;
            key[10] = -99;
            key[11] = -81;
            key[12] = -85;
            key[13] = 30;
            key[14] = 120;
            key[15] = 4;
            key[16] = -62;
            key[17] = 100;
            key[18] = 99;
            key[19] = 5;
            reverseBlocks(encoded, key);
            Charset charset = StandardCharsets.UTF_8;
            String message = new String(encoded, charset).intern();
            byte[] encodedDetail = {};
            reverseBlocks(encodedDetail, new byte[]{});
            report(message, new String(encodedDetail, charset).intern());
            state = 82048103;
            detected = true;
            continue;
          }
          state = 82048103;
          detected = false;
          continue;
        }
        return detected;
      }
      // The first pass has state -570621799, so this test runs exactly once, before any other
      // step.
      if (Debug.waitingForDebugger()) {
        state = 896775441;
        continue;
      }
      state = 363936032;
    }
  }

  /**
   * Static entry point that null-checks both arguments through getClass. It runs the three
   * debugger checks and the tracer check, then returns a RaspFlags built from their negated
   * results, with true as the third argument.
   */
  public static final RaspFlags collectResults(DebugChecks checks, Context context) {
    byte[] encoded = {};
    reverseBlocks(encoded, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(encoded, charset).intern();
    checks.getClass();
    byte[] encodedName = {};
    byte[] key = new byte[8];
    key[0] = -39;
    // key[1] is derived from packed: the odd bits of each 16-bit lane are gathered into a byte,
    // the four bytes are packed into an int, and the int is then masked, offset and XORed. All
    // other slots are literals, except the one whose index DiffMath.compute gives.
    long packed = WideMath.compute(6053963799092789248L, 88031060299781L, 6148914691236516945L, 6148914691236517205L);
    long lane3 = packed >>> 48 & 0xaaaaL;
    long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
    long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
    long lane2 = packed >>> 32 & 0xaaaaL;
    long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
    long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
    long lane1 = packed >>> 16 & 0xaaaaL;
    long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
    long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
    long lane0 = packed & 0xaaaaL;
    long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
    long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
    key[1] = (byte) (((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
        | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) & 0xc3881060)
        + 2425345 ^ 0x3c52edd6);
    key[DiffMath.compute(-1433778745, 2, -1433778747, -1433778745)] = -28;
    key[3] = -14;
    key[4] = 49;
    key[5] = -68;
    key[6] = -87;
    key[7] = 84;
    reverseBlocks(encodedName, key);
    new String(encodedName, charset).intern();
    context.getClass();
    // The non-short-circuit | makes all three checks run, so each one that fires reports even when
    // an earlier one already did. debugged is true if any of them fired.
    boolean debugged = checks.isDebuggerAttached() | checks.isDebuggable(context) | checks.isWaitingForDebugger();
    boolean traced = checks.isTracerAttached();
    // Each of the first two arguments is true only when its checks found nothing. For example, a
    // connected debugger alone gives false, true, true, and a positive tracer value alone gives
    // true, false, true.
    return new RaspFlags(!debugged, !traced, true);
  }

  /**
   * Overrides the superclass hook. It builds an 8-byte key whose slot 4 is derived from
   * ClassSalt.derive, runs unmixBlocks with it, null-checks context, and calls reportDebuggable.
   */
  @Override
  public void initialize(Context context) {
    byte[] encoded = {};
    byte[] key = new byte[8];
    key[0] = -34;
    key[1] = 122;
    key[2] = 104;
    key[3] = 45;
    long seed = ClassSalt.derive(DebugChecks.class, 9);
    // Each byte of seed is spread onto the even bit positions of its own 16-bit lane. Multiplying
    // by 0x0101010101010101 copies the byte into every byte lane, and the mask 0x8040201008040201
    // keeps a different bit in each lane. The multiply by 0x0102040810204081 with >>> 49 & 0x5555
    // then lines those bits up on alternate positions.
    long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
        + -6527222558840411494L;
    // After the constant is added, carries can cross bit positions, so the odd bits gathered here
    // are not simply the bits of seed.
    long lane3 = spread >>> 48 & 0xaaaaL;
    long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
    long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
    long lane2 = spread >>> 32 & 0xaaaaL;
    long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
    long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
    long lane1 = spread >>> 16 & 0xaaaaL;
    long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
    long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
    long lane0 = spread & 0xaaaaL;
    long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
    long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
    long compact = (int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
        + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24));
    // compact is spread again the same way and offset by another constant. Its odd bits, gathered
    // per lane, then feed the expression that sets key[4].
    long respread = ((((compact >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48) + (((((compact >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((compact >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((compact & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
        + 4917930797389053972L;
    long next3 = respread >>> 48 & 0xaaaaL;
    long next3Pairs = (next3 >>> 2 | next3 >>> 1) & 0x33333333L;
    long next3Nibbles = (next3Pairs | next3Pairs >>> 2) & 0xf0f0f0fL;
    long next2 = respread >>> 32 & 0xaaaaL;
    long next2Pairs = (next2 >>> 2 | next2 >>> 1) & 0x33333333L;
    long next2Nibbles = (next2Pairs | next2Pairs >>> 2) & 0xf0f0f0fL;
    long next1 = respread >>> 16 & 0xaaaaL;
    long next1Pairs = (next1 >>> 2 | next1 >>> 1) & 0x33333333L;
    long next1Nibbles = (next1Pairs | next1Pairs >>> 2) & 0xf0f0f0fL;
    long next0 = respread & 0xaaaaL;
    long next0Pairs = (next0 >>> 1 | next0 >>> 2) & 0x33333333L;
    long next0Nibbles = (next0Pairs | next0Pairs >>> 2) & 0xf0f0f0fL;
    key[4] = (byte) (0xee051e5f ^ 1174671360 + (int) (((next0Nibbles | next0Nibbles >>> 4) & 0xff00ffL) + ((((next1Nibbles | next1Nibbles >>> 4)
        & 0xff00ffL) << 8) + ((((next2Nibbles | next2Nibbles >>> 4) & 0xff00ffL) << 16) + (((next3Nibbles | next3Nibbles >>> 4) & 0xff00ffL) << 24)))));
    key[5] = 112;
    key[6] = 38;
    key[7] = 99;
    unmixBlocks(encoded, key);
    Charset charset = StandardCharsets.UTF_8;
    new String(encoded, charset).intern();
    // getClass on a null context throws NullPointerException before reportDebuggable is reached.
    context.getClass();
    reportDebuggable(context);
  }

  public final boolean isHookDetected() {
    return false;
  }

  /**
   * The unchecked cast to T is erased, so the original Throwable is thrown as it is, and callers
   * need not declare checked exceptions. The RuntimeException return type only lets a caller write
   * throw sneakyThrow(x), so the compiler sees that path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds no state, and both constructors do nothing. Within this class, the static holder field
   * is the instance built from it.
   */
  public static final class Holder {
    public Holder() {
    }

    public Holder(SyntheticMarker marker) {
    }
  }
}
