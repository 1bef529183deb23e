/*
 * Runs time-based integrity checks for an Android app and passes any finding to the inherited
 * report method as a label and detail pair. initialize leads to checkLocked, which takes the lock,
 * makes sure a network clock session exists, and passes the result of measure to report. evaluate
 * runs the clock drift, install time and network time checks and folds their results into one
 * RaspFlags. The drift check resets the wall clock baseline that the install time check compares
 * against, so the order of calls changes what the install check sees. Four private static routines
 * rewrite byte arrays in place before the bytes become UTF-8 report labels.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.CheckLambda;
import unnamed.ClockSession;
import unnamed.ClockSyncTask;
import unnamed.CoroutineBuilders;
import unnamed.NtpClock;
import unnamed.ObjectEquality;
import unnamed.SlotRef;
import unnamed.SyntheticMarker;
import unnamed.TaskContext;
import unnamed.TaskScope;

/**
 * Keeps the state the checks share: the network clock session, a lock that serialises checkLocked,
 * and two baselines taken at the same moment. One baseline comes from the wall clock and the other
 * from the monotonic elapsed-realtime clock.
 */
public final class RaspMonitor extends RaspChecker {

    /**
     * Same value as the 60000 ms threshold written as a literal in checkClockDrift and
     * checkNetworkTime. A difference exactly equal to it is not a finding.
     */
    public static final long CLOCK_DRIFT_TOLERANCE_MS = 60000L;
    /**
     * Same value as the 4000 ms that checkNetworkTime waits on a background thread for the first
     * network time.
     */
    public static final long LOCK_WAIT_MS = 4000L;
    /**
     * Same value as the 200 ms sleep between polls in checkNetworkTime, which allows about 20
     * sleeps within the 4000 ms wait.
     */
    public static final long POLL_INTERVAL_MS = 200L;
    /**
     * Built through the marker constructor with null. Neither Companion constructor does anything.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Stays null until ensureTimeSource succeeds. checkNetworkTime casts it to NtpClock and
     * reports nothing while it is null.
     */
    public ClockSession session;
    /**
     * Held by checkLocked around the time source setup and the measured check.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Wall clock baseline. checkClockDrift measures the wall time passed since it, and
     * checkInstallTimes treats any build, install or update time later than it as a finding.
     */
    public long wallClockStartMs = System.currentTimeMillis();
    /**
     * Monotonic partner of wallClockStartMs. elapsedRealtime keeps counting through deep sleep and
     * does not move when the wall clock is set, which is how checkClockDrift can see a wall clock
     * jump as a gap between the two.
     */
    public long elapsedStartMs = SystemClock.elapsedRealtime();

    /**
     * Passes the config and listener to RaspChecker. The lock and both baselines come from the
     * field initialisers, which run after this super call.
     */
    public RaspMonitor(RaspChecker3 config, ThreatListener threatListener) {
        super(config, threatListener);
    }

    // Decodes an obfuscated string in place, four bytes at a time.
    private static void unscrambleWords(byte[] data, byte[] key) {
        // Works in place on the caller's arrays: data becomes dataBuf and key becomes keyBuf
        // without copies. Every key index used below is a position in data, so a key shorter than
        // data.length ends in ArrayIndexOutOfBoundsException.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBuf = null;
        // Starting state. On each pass the loop turns state into a case label, and each case
        // chooses the next state.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBuf = null;
        while (true) {
            // stateHigh equals state shifted left by 24 bits. When bit 24 is set the first product
            // yields it and the second is zero, otherwise the reverse. It is then mixed with state
            // >>> 8 to give the label the switch tests.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int stateMix = ~((~stateShift | 0xbeb383ec | stateHigh) - (stateShift & 0xbeb383ec | stateHigh));
            int stateKey = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
            // Placeholder next state. A case that ends in continue has already set its own; a
            // break falls to the assignment after the switch.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
                case -1922532006:
                    {
                        // Reads a key byte at a position derived by IndexFold and IndexTerm from
                        // data.length and the remaining tail count.
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBuf[IndexFold.apply(0, length & 2 | IndexTerm.apply(negTail, -4, 1, length), negTail * 3, 1)];
                        // Every ordered comparison with NaN is false, so the ternary yields 1. The
                        // test is therefore false, flag stays 1, and the next state becomes
                        // 935800592.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // tailIndex counts the tail bytes still to do. The tail steps address
                        // position data.length minus tailIndex.
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // remainder is data.length % 4. Because (a & ~b) - (~a & b) equals a - b,
                        // the test is on length minus remainder, the size of the whole-word
                        // prefix. For a 10-byte array that is 8, so the word stage runs; for a
                        // 3-byte array it is 0, so the word stage is skipped.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Binds the working arrays and starts the word stage at offset 0.
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // When taken, this rewrites the key byte at data.length minus tailIndex,
                        // so the caller's key array changes. (a ^ ~b) + 2(a | b) + 1 equals a + b,
                        // so the stored value is the sum of that byte and another key byte,
                        // truncated to a byte.
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuf[target];
                        int lengthAgain = dataBuf.length;
                        byte other = keyBuf[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain) + ((negIndex | 0x45569591) & lengthAgain)];
                        keyBuf[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // With offset a multiple of four, this arithmetic reduces to offset + 3,
                        // offset + 2 and offset + 1. offset | 0xfffffffc is -4, offset & 2 is 0,
                        // and ~offset | 0xfffffffe is -1.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[idx3];
                        // Places each byte in its lane of a little-endian word. The top byte is
                        // shifted left 24 by the same two-product form used on state. Bytes 2 and
                        // 1 are multiplied by 0x10000 and 0x100, since ~b & 0x10000 is 0x10000 for
                        // any b from 0 to 255.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int idx2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBuf[idx2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = BitUnion.apply(keyBits2, keyTopBits, 1, -1 - keyBits2 | -1 - keyTopBits);
                        int idx1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[idx1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyBits1 - 1 - (~keyHigh | keyBits1);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) dataBuf[idx3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBuf[idx2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBuf[idx1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        double keyValue = keyWord;
                        // keyValue compared with NaN gives 1, and 1 >>> 31 is 0. The shift is
                        // therefore by zero, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix = -659933419 - (1983400305 - dataTopBits | dataTopBits & 2);
                        int dataMix2 = (dataMix ^ ~dataBits2) + (dataMix | dataBits2) * 2 + 1;
                        int dataMix3 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                        int dataWord = (dataMix3 | dataBits1) - (0x8249843b & ~dataBits1 & dataMix3) + ((dataBits1 | 0x8249843b) & dataMix3);
                        int word = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // Writes the result back low byte first, the same little-endian order in
                        // which the bytes were read.
                        dataBuf[offset] = (byte) word;
                        dataBuf[idx1] = (byte) (word >>> 8);
                        dataBuf[idx2] = (byte) (word >>> 16);
                        dataBuf[idx3] = (byte) (word >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4, because x ^ y plus twice x & y is x +
                        // y.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        // The limit is data.length minus data.length % 4. For a 10-byte array it
                        // is 8, so the words at offsets 0 and 4 are processed and bytes 8 and 9
                        // are left for the tail steps.
                        int negRemainder = 0 - dataBuf.length % 4;
                        long position = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // Shifting the -1, 0 or 1 ordering right by 31 and masking with 1 gives 1
                        // only when position is below limit.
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
                case 1429728656:
                    {
                        // tail is the number of bytes after the last whole word, from 0 to 3.
                        // single is 1 when that number is zero.
                        tail = dataBuf.length % 4;
                        long tailLength = tail;
                        int single = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (single == 0) {
                            state = 935800592;
                        }
                        if (single != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Tail step for the byte at data.length minus tailIndex. (i ^ n) - 2(~n &
                        // i) and the write index both reduce to n - i. ~k + 2(k | 1) equals k ^ 1,
                        // and the trailing ^ 1 cancels it, so the stored byte is the key byte XOR
                        // the data byte.
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int lengthAgain = dataBuf.length;
                        byte current = dataBuf[(index ^ lengthAgain) - (~lengthAgain & index) * 2];
                        int lengthThird = dataBuf.length;
                        byte keyByte = keyBuf[(negIndex | lengthThird) * 2 - (lengthThird ^ negIndex)];
                        dataBuf[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~x + 2x is x - 1, so tail drops by one. last becomes 1 once tailIndex is
                        // below 2. With length 10 and tail 2, byte 8 is handled first and then
                        // byte 9.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        int last = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (last == 0) {
                            state = 935800592;
                        }
                        if (last != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any unmatched label resets state to 935800592 and loops again.
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    // Decodes an obfuscated string in place, byte by byte.
    private static void unmaskBytes(byte[] data, byte[] key) {
        // Works in place on data. Each data byte is paired with the key byte at the same index, so
        // the key must be at least data.length long. Every call in this class passes an empty key,
        // which takes this return and leaves the caller's bytes unchanged.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBuf = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] dataBuf = null;
        while (true) {
            int stateShift = state >>> 8;
            int flag = 1;
            // Builds the switch label from state >>> 8 and state shifted left 24, as the word
            // routines do.
            int stateMix = stateShift - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | stateShift);
            int stateKey = -1700147435 - (stateMix & 2 | 2028104049 - stateMix);
            state = -1396193641;
            switch (0xaebb822b ^ ~stateKey + (stateKey | 1) * 2) {
                case -1940167324:
                    {
                        // When taken, this stores twice the key byte at index, truncated to a
                        // byte. Here b is -a, and (a & ~b) - (~a & b) equals a - b.
                        byte current = keyBuf[index];
                        int negated = 0 - (byte) current;
                        keyBuf[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double probe = (byte) keyBuf[next];
                        // The NaN comparison is always false, so flag stays 1 and the next state
                        // is 614229416. index then takes the value of next.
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
                    // A data length of zero clears flag, so the state chosen for non-empty data is
                    // not taken.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    dataBuf = data;
                    keyBuf = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = dataBuf[index];
                        byte keyByte = keyBuf[index];
                        // k + c - 2(k & c) equals k ^ c, so each data byte is XORed with the key
                        // byte at the same index.
                        dataBuf[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // (i ^ 1) + 2(i & 1) is i + 1. The loop stays in the byte step while next
                        // is below data.length and breaks out after the last byte.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = dataBuf.length;
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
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

    // Decodes an obfuscated string in place, four bytes at a time.
    private static void unfoldWords(byte[] data, byte[] key) {
        // Works in place on data and can rewrite key bytes as well. checkNetworkTime is its only
        // caller in this class and passes an empty data array with a 19-byte key, so this early
        // return is not taken there.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBuf = null;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        int state = -894652659;
        byte[] dataBuf = null;
        while (true) {
            // The label comes from state >>> 8 combined with state shifted left 24, as in the
            // other routines.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int stateMix = stateShift + stateHigh - (stateShift & stateHigh);
            int stateKey = (stateMix ^ 0x56e7650f) + (stateMix & 0x56e7650f) * 2;
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // When taken, this rewrites one key byte in place. 2(a & ~b) - (a ^ b)
                        // equals a - b, and b is -current here, so the stored value is other plus
                        // current, truncated to a byte.
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int notNeg = ~negIndex;
                        int target = (length | negIndex) - (0x23ed3929 & notNeg & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBuf[target];
                        int lengthAgain = dataBuf.length;
                        byte other = keyBuf[(lengthAgain ^ notNeg) + (negIndex | lengthAgain) * 2 + 1];
                        int negated = 0 - (byte) current;
                        keyBuf[target] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For offset a multiple of four, idx3 is offset + 3 and idx2 is offset +
                        // 2, because ~offset | 0xfffffffd is -1. IndexStep supplies the remaining
                        // index.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[idx3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuf[idx2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((~keyBits2 | 0x45bca602 | keyTopBits) - (keyBits2 & 0x45bca602 | keyTopBits));
                        int idx1 = IndexStep.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBuf[idx1] & 0xff;
                        // a + (b & ~a) and a - 1 - (~b | a) both equal a | b. These two lines
                        // therefore OR byte 1 and then byte 0 into the upper lanes to form the key
                        // word.
                        int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                        int keyWord = keyUpper - 1 - (~(keyBuf[offset] & 0xff) | keyUpper);
                        byte dataTop = (byte) dataBuf[idx3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBuf[idx2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopBits | (~dataBits2 | 0xe56f6087)) - (dataBits2 & 0xe56f6087 | dataTopBits));
                        int dataByte1 = dataBuf[idx1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        // Same OR pattern as the key word, with byte 0 added last to form the data
                        // word.
                        int dataWord = (dataBits1 + dataHigh - (dataBits1 & dataHigh) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so the key word and data word are XORed
                        // before a fixed arithmetic adjustment.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        dataBuf[offset] = (byte) word;
                        dataBuf[idx1] = (byte) (word >>> 8);
                        dataBuf[idx2] = (byte) (word >>> 16);
                        dataBuf[idx3] = (byte) (word >>> 24);
                        // Advances offset by four, since (x ^ 4) + 2(x & 4) equals x + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long position = offset;
                        // (a ^ b) + 2(a & b) is a + b, so the limit is data.length minus
                        // data.length % 4, the end of the whole-word prefix.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            fallback = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        // fallback is set per pass and picks the next state when no more whole
                        // words remain.
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        // Probes the key at data.length minus tail. The NaN comparison keeps flag
                        // at 1.
                        double probe = (byte) keyBuf[(length ^ negTail) + (length & negTail) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int term = IndexTerm.apply(negIndex, -4, 1, length);
                        int lengthAgain = dataBuf.length;
                        // Reads data at data.length minus tailIndex. 2(~i & n) - (n ^ i) is n - i,
                        // so the key byte comes from the same position, and the stored value is
                        // their XOR.
                        byte current = dataBuf[(lengthAgain ^ negIndex) + (lengthAgain & negIndex) * 2];
                        int lengthThird = dataBuf.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBuf[(~index & lengthThird) * 2 - (lengthThird ^ index)];
                        dataBuf[IndexFold.apply(0, length & 2 | term, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two constants are bitwise complements, and (c | x) + (~c | x) is x -
                        // 1, so tail drops by one.
                        tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long indexLong = tailIndex;
                        int last = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (last != 0) {
                            state = 196573321;
                        }
                        if (last != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2(~a & b) is a - b, so this tests whether data has at least
                        // one whole four-byte word.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail is data.length % 4. single is 1 when no bytes follow the last whole
                        // word.
                        tail = dataBuf.length % 4;
                        long tailLength = tail;
                        int single = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (single != 0) {
                            state = 196573321;
                        }
                        if (single != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unmatched label resets state to 196573321.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Performs the initial run by going through checkLocked, so it takes the same lock as any
     * other locked run.
     */
    @Override
    public void initialize(Context context) {
        checkLocked(context);
    }

    // Reports when the OS build, the install or the last update is newer than the monitoring start.
    public final boolean checkInstallTimes(Context context) {
        // Any exception inside the try block yields false. That includes
        // PackageManager.NameNotFoundException from getPackageInfo and anything thrown while
        // reporting.
        try {
            PackageManager packageManager = context.getPackageManager();
            // A missing package manager or missing package info counts as no finding.
            if (packageManager == null) {
                return false;
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return false;
            }
            long firstInstallTime = packageInfo.firstInstallTime;
            long lastUpdateTime = packageInfo.lastUpdateTime;
            // Build.TIME is the build time of the OS image. After checkClockDrift resets
            // wallClockStartMs to the current time, these values are compared with almost now. An
            // install time five minutes ahead of the device clock is then a finding, and one in
            // the past is not.
            boolean changed = Build.TIME > wallClockStartMs || firstInstallTime > wallClockStartMs
                    || lastUpdateTime > wallClockStartMs;
            if (changed) {
                // The label and detail bytes go through unmaskBytes with an empty key, which
                // returns at once. They are then decoded as UTF-8 and interned.
                byte[] keyBytes = new byte[19];
                keyBytes[0] = 44;
                keyBytes[1] = -21;
                keyBytes[2] = 59;
                keyBytes[3] = -68;
                keyBytes[4] = 72;
                keyBytes[5] = -123;
                keyBytes[6] = 9;
                keyBytes[7] = 74;
                keyBytes[8] = -117;
                keyBytes[9] = -5;
                keyBytes[10] = 69;
                keyBytes[11] = -9;
                keyBytes[12] = 18;
                keyBytes[13] = -96;
                keyBytes[14] = -116;
                keyBytes[15] = -62;
                keyBytes[16] = 99;
                keyBytes[17] = -127;
                keyBytes[18] = 64;
                unmaskBytes(keyBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String detailKey = new String(keyBytes, charset).intern();
                byte[] valueBytes = new byte[4];
                valueBytes[0] = -55;
                valueBytes[1] = 92;
                valueBytes[2] = 54;
                valueBytes[3] = -112;
                long mixed = LongMix.apply(1152921504606846976L, 74788550737920L, 0L, 6148914691236517205L);
                long top = mixed >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = mixed >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = mixed >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = mixed & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                int unusedMix = (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                        + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                        - 1843885104 ^ 0x2d442425;
                unmaskBytes(valueBytes, new byte[]{});
                // Reports before returning. If report throws, the catch below turns the result
                // into false.
                report(detailKey, new String(valueBytes, charset).intern());
            }
            return changed;
        } catch (Exception e) {
            return false;
        }
    }

    // Compares wall clock progress with elapsed realtime since the last call, then restarts both.
    public final boolean checkClockDrift() {
        // Both intervals start from baselines set at construction or by the previous call.
        long wallElapsed = System.currentTimeMillis() - wallClockStartMs;
        long realElapsed = SystemClock.elapsedRealtime() - elapsedStartMs;
        // A negative value means a clock now reads earlier than its baseline, for example after
        // the wall clock was set back. This path reports and returns true without resetting the
        // baselines, so later calls keep measuring from the same points.
        if (wallElapsed < 0L || realElapsed < 0L) {
            byte[] keyBytes = {};
            unmixWords(keyBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String detailKey = new String(keyBytes, charset).intern();
            byte[] valueBytes = {};
            unmixWords(valueBytes, new byte[]{});
            report(detailKey, new String(valueBytes, charset).intern());
            return true;
        }
        // Example: 130000 ms of wall time against 60000 ms of elapsed time differs by 70000, which
        // is a finding. A difference of exactly 60000 is not.
        boolean drifted = Math.abs(wallElapsed - realElapsed) > 60000L;
        if (drifted) {
            byte[] keyBytes = new byte[14];
            keyBytes[0] = -32;
            keyBytes[1] = -8;
            keyBytes[2] = -85;
            keyBytes[3] = -39;
            // ClassHasher.hash feeds LongMix. After the bit gathering below, the result selects
            // which element of keyBytes receives -31.
            long hash = ClassHasher.hash(RaspMonitor.class, 9);
            long mixed = LongMix.apply(5837791016979005440L, 4690105619793L,
                    ((((hash >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48) + ((((hash >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((hash >>> 8
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16) + (((hash & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
            // Reduces the masked bits of each 16-bit lane of mixed through pair and nibble steps,
            // then rejoins the four lanes into one int that serves as an array index.
            long top = mixed >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = mixed >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = mixed >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = mixed & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            keyBytes[((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                    + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                    & 0x12a0088c | 0x8427020) ^ 0x1ae278a8] = -31;
            keyBytes[5] = -55;
            keyBytes[6] = 50;
            keyBytes[7] = 87;
            keyBytes[8] = 76;
            keyBytes[9] = 66;
            keyBytes[10] = 126;
            keyBytes[11] = -73;
            keyBytes[12] = -39;
            keyBytes[13] = 38;
            // Both byte arrays go through unmixWords with an empty key, which returns at once,
            // before UTF-8 decoding.
            unmixWords(keyBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String detailKey = new String(keyBytes, charset).intern();
            byte[] valueBytes = {};
            unmixWords(valueBytes, new byte[]{});
            report(detailKey, new String(valueBytes, charset).intern());
        }
        // Both baselines restart together whether or not drift was found. Each later call
        // therefore measures only the interval since this one.
        wallClockStartMs = System.currentTimeMillis();
        elapsedStartMs = SystemClock.elapsedRealtime();
        return drifted;
    }

    // Compares the device clock with network time; off the main thread it waits a while for the first sync.
    public final boolean checkNetworkTime() {
        // Reads the field once into a local, so a later change to session does not affect this
        // call.
        ClockSession current = session;
        if (current == null) {
            return false;
        }
        NtpClock clock = (NtpClock) current;
        // A null value in the clock's holder reference is taken to mean the clock is not ready
        // yet.
        if (((AtomicReference) ((SlotRef) clock.quaternary).holder).get() == null) {
            // On the main thread the method gives up at once instead of sleeping, so the wait
            // below never runs on that thread.
            if (ObjectEquality.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
                return false;
            }
            // Waits up to 4000 ms, checking every 200 ms. The deadline uses elapsedRealtime, so
            // setting the wall clock cannot stretch or shorten it.
            long deadline = SystemClock.elapsedRealtime() + 4000L;
            while (((AtomicReference) ((SlotRef) clock.quaternary).holder).get() == null
                    && SystemClock.elapsedRealtime() < deadline) {
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    // Restores the interrupt status that Thread.sleep cleared, so callers can
                    // still see the interruption.
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            // If there is still no value after the deadline, there is no finding.
            if (((AtomicReference) ((SlotRef) clock.quaternary).holder).get() == null) {
                return false;
            }
        }
        try {
            // If now throws IllegalStateException, the catch below reports no finding. Other
            // exceptions propagate to the caller.
            long networkTime = clock.now().getTime();
            long difference = Math.abs(System.currentTimeMillis() - networkTime);
            // Example: a device clock 90000 ms ahead of network time, or 90000 ms behind it, gives
            // a difference of 90000 and a finding. A difference of 60000 or less is ignored.
            if (difference <= 60000L) {
                return false;
            }
            byte[] labelBytes = {};
            // The label starts as an empty array. It is rewritten by unfoldWords with this 19-byte
            // key, one element of which sits at an index computed from LongMix.
            byte[] labelKey = new byte[19];
            labelKey[0] = -91;
            labelKey[1] = 106;
            labelKey[2] = 65;
            labelKey[3] = 13;
            labelKey[4] = 22;
            labelKey[5] = 96;
            labelKey[6] = 91;
            labelKey[7] = -99;
            labelKey[8] = 87;
            labelKey[9] = 114;
            long mixed = LongMix.apply(1229482698272145408L, 17592186044417L, 4L, 6148914691236517205L);
            long top = mixed >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = mixed >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = mixed >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = mixed & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            labelKey[0x56e41585 ^ 44307852 + (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles)
                    & 0xff00ffL) << 8)
                    + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = 25;
            labelKey[11] = 88;
            labelKey[12] = -26;
            labelKey[13] = -120;
            labelKey[14] = 70;
            labelKey[15] = 26;
            labelKey[16] = 118;
            labelKey[17] = -128;
            labelKey[18] = -84;
            unfoldWords(labelBytes, labelKey);
            Charset charset = StandardCharsets.UTF_8;
            // The detail is the absolute difference in milliseconds, written as decimal text.
            report(new String(labelBytes, charset).intern(), String.valueOf(difference));
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    // Starts the network time sync once.
    public final void ensureTimeSource() {
        // Returns early once a session exists, so only the first successful call launches a sync.
        if (this.session != null) {
            return;
        }
        try {
            NtpClock clock = new NtpClock();
            // The sync task runs in the clock's own scope. session is assigned only after launch
            // returns, so an exception leaves it null and the next call tries again.
            CoroutineBuilders.launch((TaskScope) clock.quinary, new TaskContext(), new ClockSyncTask(clock, null, 1), 2);
            this.session = clock;
        } catch (Exception e) {
            // without a time source the network time check reports nothing
        }
    }

    /**
     * checkClockDrift runs before checkInstallTimes, so the install check compares against the
     * baseline the drift check has just reset. The first flag is true only when none of the three
     * checks found anything, and the other two flags are always true. Example: drift alone makes
     * localFinding true and the first flag false.
     */
    public static final RaspFlags evaluate(RaspMonitor monitor, Context context) {
        // both local checks always run
        boolean localFinding = monitor.checkClockDrift() | monitor.checkInstallTimes(context);
        // Runs after the local checks. Off the main thread it can sleep for up to 4000 ms while
        // waiting for the first network time.
        boolean networkFinding = monitor.checkNetworkTime();
        return new RaspFlags(!localFinding && !networkFinding, true, true);
    }

    /**
     * Serialises runs. The lock is taken before ensureTimeSource and released in finally, so an
     * exception from measure or report still frees it. ReentrantLock lets a thread that already
     * holds it enter again.
     */
    public final void checkLocked(Context context) {
        Lock heldLock = this.lock;
        heldLock.lock();
        try {
            ensureTimeSource();
            // measure receives a check object built from this monitor and the context, and its
            // result is passed to the single-argument report.
            report(measure(new CheckLambda(15, this, context)));
        } finally {
            heldLock.unlock();
        }
    }

    // Decodes an obfuscated string in place, four bytes at a time.
    private static void unmixWords(byte[] data, byte[] key) {
        // Works in place on data. Only checkClockDrift calls this in the class, always with an
        // empty key, so the call returns here and the bytes stay as they were.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBuf = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] dataBuf = null;
        while (true) {
            // The switch label comes from state shifted left 24 combined through BitUnion with
            // state >>> 8.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int flag = 1;
            int stateMix = BitUnion.apply(stateShift, stateHigh, 1, -1 - stateShift | -1 - stateHigh);
            int stateKey = (stateMix ^ 0xf3f8baed) + (stateMix & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (stateKey - 814310662 - (stateKey & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = dataBuf.length;
                        int index = 0 - (0 - tail);
                        // (n & ~i) * 2 - (n ^ i) is n - i, so this probes the key at data.length
                        // minus tail. The NaN comparison keeps flag at 1.
                        double probe = (byte) keyBuf[(length & ~index) * 2 - (length ^ index)];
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
                        // For a word-aligned offset these give offset + 3 and offset + 2.
                        // IndexStep supplies offset's other neighbour.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[idx3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuf[idx2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopBits | (~keyBits2 | 0xb46b5cf6)) - (keyBits2 & 0xb46b5cf6 | keyTopBits));
                        int idx1 = IndexStep.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBuf[idx1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        // OR pattern: ((a + b - (a & b)) & ~c) + c equals a | b | c, which joins
                        // the byte lanes into the key word.
                        int keyWord = (keyBits1 + keyHigh - (keyBits1 & keyHigh) & ~keyByte0) + keyByte0;
                        byte dataTop = (byte) dataBuf[idx3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBuf[idx2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopBits | (~dataBits2 | 0xaf2f3113)) - (dataBits2 & 0xaf2f3113 | dataTopBits));
                        int dataByte1 = dataBuf[idx1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = BitUnion.apply(dataBits1, dataHigh, 1, -1 - dataBits1 | -1 - dataHigh);
                        // a - 1 - (~b | a) equals a | b, which completes the data word with byte
                        // 0.
                        int dataWord = dataUpper - 1 - (~(dataBuf[offset] & 0xff) | dataUpper);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + 2(a & c) is a + c, so the key word is offset by a fixed
                        // constant and then XORed with the data word.
                        int keyed = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = keyed + dataWord - (keyed & dataWord) * 2;
                        dataBuf[offset] = (byte) word;
                        dataBuf[idx1] = (byte) (word >>> 8);
                        dataBuf[idx2] = (byte) (word >>> 16);
                        dataBuf[idx3] = (byte) (word >>> 24);
                        // Moves to the next word, since (x ^ 4) + 2(x & 4) is x + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int remainderTerm = LengthTerm.apply(dataBuf.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~remainderTerm) * 2 - (length ^ remainderTerm);
                        // While position is below the limit, the state returns to the word step.
                        // Otherwise the placeholder state set before the switch remains.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // tail is data.length % 4. single is 1 when there is no partial word.
                        tail = dataBuf.length % 4;
                        long tailLength = tail;
                        int single = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (single != 0) {
                            state = 986083301;
                        }
                        if (single != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int target = IndexFold.apply(0, length & 2 | IndexTerm.apply(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBuf[target];
                        int lengthAgain = dataBuf.length;
                        int index = 0 - negIndex;
                        int combined = index | lengthAgain;
                        byte other = keyBuf[IndexSum.apply(index, 2, combined, lengthAgain ^ index ^ combined)];
                        // (a ^ b) + 2(a & b) is a + b, so the targeted key byte becomes the sum of
                        // two key bytes in place.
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
                        int lengthAgain = dataBuf.length;
                        int notNeg = ~negIndex;
                        byte current = dataBuf[(lengthAgain | negIndex) - (0xd8e528c6 & notNeg & lengthAgain) + ((negIndex | 0xd8e528c6) & lengthAgain)];
                        int lengthThird = dataBuf.length;
                        byte keyByte = keyBuf[(lengthThird ^ notNeg) + (lengthThird | negIndex) * 2 + 1];
                        // k - c + 2(~k & c) equals k ^ c, so the byte at data.length minus
                        // tailIndex is XORed with the key byte at that same position, which (l ^
                        // ~n) + 2(l | n) + 1 also reduces to.
                        dataBuf[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~x + 2x is x - 1, so one fewer tail byte remains. last turns to 1 once
                        // tailIndex drops below 2.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        int last = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (last != 0) {
                            state = 986083301;
                        }
                        if (last != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) is a - b, so the word stage starts only when data
                        // has at least four bytes.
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
                    // Unmatched labels keep the placeholder state set before the switch.
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Holds no state. The marker constructor ignores its argument.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(SyntheticMarker marker) {}
    }
}
