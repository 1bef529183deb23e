/*
 * Abstract threat reporter that turns a RaspFlags request into reports to its parent class and to
 * a stored ThreatListener. Its fixed texts are built at run time: byte arrays are filled with
 * constants, some at indices computed from ClassSeeds or MixLongs, passed through one of three
 * in-place byte routines (b, d, f), and read as UTF-8. Each routine is a loop over an int state:
 * every pass scrambles the state into a switch key, the matched case does one step and picks the
 * next state, and a returning case ends the loop. The constructor and runChecks call getClass() on
 * their arguments as null checks before using them, and the three overrides return fixed answers.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

public abstract class a0 extends ThreatReporter2 {
    /**
     * Interned UTF-8 text of the 12-byte array that the static block fills and passes through f;
     * assigned once, when the class initializes.
     */
    public static final String tag;
    /**
     * Shared Placeholder built through the marker constructor with a null argument.
     */
    public static final Placeholder PLACEHOLDER;
    /**
     * Listener given to the constructor; runChecks reads its result object and, for a root
     * request, forwards the threat to it.
     */
    public final ThreatListener listener;

    static {
        // Slots 7 and 8 get no literal store; the two computed stores below are the only other
        // writes, and an index outside 0..11 would throw ArrayIndexOutOfBoundsException during
        // class initialization.
        byte[] encoded = new byte[12];
        encoded[0] = -121;
        encoded[1] = -73;
        encoded[2] = -117;
        encoded[3] = -11;
        encoded[4] = -85;
        encoded[5] = -70;
        encoded[6] = -118;
        // MixLongs is not shown; only its 64-bit result matters, and the steps below read it as
        // four 16-bit quarters.
        long seed = MixLongs.combine(4611686018427387904L, 21475098688L, 0L, 6148914691236517205L);
        // For each quarter, 0xaaaa keeps the odd-position bits and the shift, OR and mask steps
        // with 0x33333333, 0x0f0f0f0f and 0xff00ff pack those 8 bits into the low byte; quarter
        // 0xaaaa gives 0xff and quarter 0x0002 gives 0x01.
        long high = seed >>> 48 & 0xaaaaL;
        long highSpread = (high >>> 2 | high >>> 1) & 0x33333333L;
        long highPacked = (highSpread >>> 2 | highSpread) & 0xf0f0f0fL;
        long upper = seed >>> 32 & 0xaaaaL;
        long upperSpread = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperPacked = (upperSpread >>> 2 | upperSpread) & 0xf0f0f0fL;
        long lower = seed >>> 16 & 0xaaaaL;
        long lowerSpread = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerPacked = (lowerSpread >>> 2 | lowerSpread) & 0xf0f0f0fL;
        long low = seed & 0xaaaaL;
        long lowSpread = (low >>> 2 | low >>> 1) & 0x33333333L;
        long lowPacked = (lowSpread | lowSpread >>> 2) & 0xf0f0f0fL;
        // The four packed bytes form one int with the lowest quarter in bits 0-7; + binds tighter
        // than ^, so the index is 0xc8274b3f XOR (1210337584 plus that int).
        encoded[0xc8274b3f ^ 1210337584 + (int) (((lowPacked | lowPacked >>> 4) & 0xff00ffL)
                + ((((lowerPacked >>> 4 | lowerPacked) & 0xff00ffL) << 8)
                + (((upperPacked >>> 4 | upperPacked) & 0xff00ffL) << 16
                | ((highPacked >>> 4 | highPacked) & 0xff00ffL) << 24)))] = -126;
        // Same precedence rules: seed + 16 is computed before the OR with 0x4049110, that result
        // is added to 540756993, and only then XORed with 0x243fdd19.
        encoded[0x243fdd19 ^ 540756993 + (0x4049110 | ClassSeeds.seed(a0.class, 19) + 16)] = -123;
        encoded[9] = -83;
        encoded[10] = 33;
        encoded[11] = -95;
        // f returns at once for a zero-length key, so the bytes reach the String constructor
        // exactly as stored above.
        f(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled instance, so equal text elsewhere in the app is the same
        // object and compares equal with ==.
        tag = new String(encoded, charset).intern();
        PLACEHOLDER = new Placeholder(null);
    }

    public a0(RaspChecker3 owner, ThreatListener holder) {
        // Java requires the super call first, so a null owner reaches ThreatReporter2 before the
        // getClass check below runs.
        super(owner);
        // Parameter null checks; the decoded names are discarded.
        byte[] name = {};
        // d gets a zero-length key here, so its guard returns at once and name keeps its contents.
        d(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(name, charset).intern();
        // getClass throws NullPointerException for a null owner, so a null argument fails here
        // rather than at a later use.
        owner.getClass();
        byte[] otherName = {};
        d(otherName, new byte[]{});
        new String(otherName, charset).intern();
        // Same check for holder, done before the assignment, so this constructor never stores a
        // null listener.
        holder.getClass();
        this.listener = holder;
    }

    // Decodes the data in place with the key, a four-byte word at a time, then the remaining tail bytes.
    private static void b(byte[] data, byte[] key) {
        // buffer and keyBuffer stay null until the setup case assigns them, so that case has to
        // run before any case that indexes them.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBuffer = null;
        int tailPos = 0;
        int offset = 0;
        int tail = 0;
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            // The product form equals state << 24 whatever bit 24 holds: with the bit set only the
            // first product is non-zero, with it clear only the second.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixed = AddSub.compute(0x26cc2060 & ~stateBit & stateHigh, stateHigh, stateBit, (stateBit | 0x26cc2060) & stateHigh);
            // (m ^ C) + 2 * (m & C) is ordinary addition, so scrambled is mixed + 0x264c5215 with
            // int wraparound.
            int scrambled = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Every pass presets this value, the same one the code after the switch assigns to
            // cases that break.
            state = -365117735;
            int flag = 1;
            // ~s + 2 * (s | 1) is s with its lowest bit flipped (7 gives 6, 6 gives 7), and ^
            // binds last, so the key is scrambled ^ 1 ^ 0x3962f1ef.
            switch (~scrambled + (scrambled | 1) * 2 ^ 0x3962f1ef) {
                // The key byte at length - tailPos (the XOR and AND form adds length and -tailPos)
                // is replaced by its sum with the byte SubtractProduct selects, since 2 * (a | b)
                // - (a ^ b) is a + b; this writes into the caller's key array.
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBuffer[index];
                        int lengthAgain = buffer.length;
                        int posTail = 0 - negTail;
                        int orValue = posTail | lengthAgain;
                        byte other = keyBuffer[SubtractProduct.compute(posTail, 2, orValue, lengthAgain ^ posTail ^ orValue)];
                        keyBuffer[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                // tail counts the bytes left after the whole words: length 6 gives 2, length 8
                // gives 0; only tail 0 picks -458924450, and tails 1 to 3 break and get
                // -365117735.
                case -1725904394:
                    {
                        tail = buffer.length % 4;
                        long tailLong = tail;
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Handles the word at offset; because offset is a multiple of 4, OR with
                // 0xfffffffd or 0xfffffffe gives -3 or -2, so index2 and index1 are offset + 2 and
                // offset + 1, while index3 comes from AddSub.
                case -1399959314:
                    {
                        int index3 = AddSub.compute(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBuffer[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                        int key2 = keyBuffer[index2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyUpper = AddAll.compute(key2Shifted, keyTopShifted, 1, -1 - key2Shifted | -1 - keyTopShifted);
                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                        int key1 = keyBuffer[index1] & 0xff;
                        // A byte value 0..255 always has bit 8 clear, so key1 * (~key1 & 0x100) is
                        // key1 << 8; the 0x10000 forms give << 16 the same way, and the 0x1000000
                        // form gives << 24.
                        int key1Shifted = key1 * (~key1 & 0x100);
                        // a - 1 - (~b | a) equals a | b, so keyMid joins the byte-1 bits with
                        // keyUpper.
                        int keyMid = key1Shifted - 1 - (~keyUpper | key1Shifted);
                        int key0 = keyBuffer[offset] & 0xff;
                        int keyWord = AddAll.compute(keyMid, key0, 1, -1 - keyMid | -1 - key0);
                        byte dataTop = (byte) buffer[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int data2 = buffer[index2] & 0xff;
                        int dataUpper = (data2 * (~data2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int data1 = buffer[index1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int dataMid = ~((~data1Shifted | 0x3652d953 | dataUpper) - (data1Shifted & 0x3652d953 | dataUpper));
                        int data0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataMid | 0x557285b4 | data0) - (dataMid & 0x557285b4 | data0));
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2 * (a & b) equals a ^ b, so the packed data word is XORed with
                        // the value derived from the key word.
                        int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        // The result is written back low byte first: offset gets bits 0-7 and
                        // index3 gets bits 24-31.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + 2 * (x & 4) is x + 4, the start of the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long offsetLong = offset;
                        long limit = TripleSum.apply(0, length & 2 | LinearCombination.combine(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        // While words remain the state is -1605440657, the value setup picks when
                        // a whole word exists; otherwise it becomes -169475207, the value setup
                        // picks when none exists.
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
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
                        // The XOR, OR and +1 form equals length + negRemainder, the whole-word
                        // part of the length: length 6 gives 4 and picks -1605440657, length 3
                        // gives 0 and picks -169475207.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // keyBuffer aliases the caller's key, so the key-rewriting case changes
                        // the array the caller passed in.
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail step: the read, key and write indices all reduce to length -
                        // tailPos, and (k - c) + 2 * (~k & c) equals k ^ c, so one trailing byte
                        // is XORed with the key byte at the same position.
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int posTail = 0 - negTail;
                        int lengthAgain = buffer.length;
                        byte current = buffer[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                        int lengthThird = buffer.length;
                        byte keyByte = keyBuffer[(negTail ^ lengthThird) + (lengthThird & negTail) * 2];
                        buffer[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ProductSum is not shown; it supplies the next tail count.
                        tail = ProductSum.compute(tailPos, 3, ~tailPos * 2, 1);
                        long tailLong = tailPos;
                        // A tailPos below 2 picks -458924450, the same state chosen when there is
                        // no tail at all; otherwise the break gives -365117735.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // The key index reduces to length - tail; every comparison with NaN is
                        // false, so flag stays 1, the next state is -746753280, and tailPos takes
                        // tail.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBuffer[(length | negTail) - (0x9dab291 & ~negTail & length)
                                + ((negTail | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailPos = tail;
                        continue;
                    }
                default:
                    break;
            }
            // Any case that breaks, and any key no case matches, continues with this state.
            state = -365117735;
        }
    }

    // Combines the data in place with the key, byte by byte.
    private static void d(byte[] data, byte[] key) {
        // Key bytes are read at the same positions as data bytes, so non-empty data with a shorter
        // key makes keyBuffer[index] throw ArrayIndexOutOfBoundsException.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBuffer = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] buffer = null;
        while (true) {
            int stateHigh = state >>> 8;
            int flag = 1;
            // a - 1 - (~b | a) equals a | b, so mixed joins state >>> 8 with state << 24, which is
            // state rotated right by 8.
            int mixed = stateHigh - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | stateHigh);
            int scrambled = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            // As in b, ~s + 2 * (s | 1) is s ^ 1, and the XOR with 0xaebb822b is applied last.
            switch (0xaebb822b ^ ~scrambled + (scrambled | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBuffer[index];
                        int negated = 0 - (byte) current;
                        // (a & ~b) - (~a & b) equals a - b, and b is -a, so the key byte is
                        // doubled in place in the caller's key array.
                        keyBuffer[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double keyValue = (byte) keyBuffer[nextIndex];
                        // A comparison with NaN is never true, so flag stays 1, the next state is
                        // 614229416, and index takes nextIndex.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Non-empty data picks 1985663266, the state the byte step also sets while
                    // bytes remain; empty data picks -1396193641.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    buffer = data;
                    keyBuffer = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = buffer[index];
                        byte keyByte = keyBuffer[index];
                        // k + c - 2 * (k & c) equals k ^ c; for example, data byte 0x0F with key
                        // byte 0x3C becomes 0x33.
                        buffer[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // (i ^ 1) + 2 * (i & 1) is i + 1.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long indexLong = nextIndex;
                        long lengthLong = buffer.length;
                        // Repeats while nextIndex < length; after the last byte the break sets
                        // -1396193641.
                        if (((indexLong < lengthLong ? -1 : indexLong == lengthLong ? 0 : 1) >>> 31 & 1) != 0) {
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

    // Decodes the data in place with the key, a four-byte word at a time, then the remaining tail bytes.
    private static void f(byte[] data, byte[] key) {
        // Same layout as b, but the word step adds 0xe715d017 to the key word before the XOR;
        // buffer and keyBuffer stay null until setup assigns them.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBuffer = null;
        int tail = 0;
        int offset = 0;
        int tailPos = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int flag = 1;
            int mixed = AddAll.compute(stateHigh, stateBit, 1, -1 - stateHigh | -1 - stateBit);
            // (m ^ C) + 2 * (m & C) is m + C, so scrambled is mixed + 0xf3f8baed.
            int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 1621215041;
            // 0xcf769afa is -814310662 as an int, so s + C - 2 * (s & C) makes the key scrambled ^
            // 0xcf769afa.
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int tailOffset = 0 - (0 - tail);
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so the key index is length - tail;
                        // the NaN comparison is false, so flag stays 1 and the next state is
                        // 1565752577.
                        double keyValue = (byte) keyBuffer[(length & ~tailOffset) * 2 - (length ^ tailOffset)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailPos = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // With offset a multiple of 4, offset - 1 - (offset | 0xfffffffc) is
                        // offset + 3 and the next form gives offset + 2; index1 comes from AddSub.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int key2 = keyBuffer[index2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyUpper = ~((keyTopShifted | (~key2Shifted | 0xb46b5cf6)) - (key2Shifted & 0xb46b5cf6 | keyTopShifted));
                        int index1 = AddSub.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int key1 = keyBuffer[index1] & 0xff;
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int key0 = keyBuffer[offset] & 0xff;
                        // a + b - (a & b) is a | b and (x & ~k0) + k0 is x | k0, so key byte 0
                        // fills the low 8 bits of keyWord.
                        int keyWord = (key1Shifted + keyUpper - (key1Shifted & keyUpper) & ~key0) + key0;
                        byte dataTop = (byte) buffer[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int data2 = buffer[index2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int dataUpper = ~((dataTopShifted | (~data2Shifted | 0xaf2f3113)) - (data2Shifted & 0xaf2f3113 | dataTopShifted));
                        int data1 = buffer[index1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int dataMid = AddAll.compute(data1Shifted, dataUpper, 1, -1 - data1Shifted | -1 - dataUpper);
                        // dataMid - 1 - (~d0 | dataMid) is dataMid | d0, placing buffer[offset] in
                        // the low byte.
                        int dataWord = dataMid - 1 - (~(buffer[offset] & 0xff) | dataMid);
                        double keyAsDouble = keyWord;
                        int keyShifted = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // keyShifted equals keyWord because the NaN comparison makes the shift 0;
                        // the XOR-plus-AND form adds 0xe715d017, and the next line XORs that sum
                        // into the data word.
                        int keyMixed = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int remainder = Remainder.compute(buffer.length, 4, 0, 0);
                        long offsetLong = offset;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so words continue while offset <
                        // length - remainder; with length 6 and remainder 2 only the word at
                        // offset 0 is handled.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            // 1910359311 is also what setup picks when a whole word exists; once
                            // no word remains the state keeps the preset 1621215041.
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // Only tail 0 picks 986083301; tails 1 to 3 break and get -1138188205.
                        tail = buffer.length % 4;
                        long tailLong = tail;
                        int less = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        // The key byte at the index TripleSum computes is replaced by its sum with
                        // the byte SubtractProduct selects, since (a ^ b) + 2 * (a & b) is a + b;
                        // the caller's key array is modified.
                        int index = TripleSum.apply(0, length & 2 | LinearCombination.combine(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = keyBuffer[index];
                        int lengthAgain = buffer.length;
                        int posTail = 0 - negTail;
                        int orValue = posTail | lengthAgain;
                        byte other = keyBuffer[SubtractProduct.compute(posTail, 2, orValue, lengthAgain ^ posTail ^ orValue)];
                        keyBuffer[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Tail step: the read, key and write indices all reduce to length -
                        // tailPos, the stored value is key ^ data as in b, and ~t + 2 * t makes
                        // tail tailPos - 1; with length 6 and tailPos 2, index 4 is processed and
                        // tail becomes 1.
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int lengthAgain = buffer.length;
                        int notNegTail = ~negTail;
                        byte current = buffer[(lengthAgain | negTail) - (0xd8e528c6 & notNegTail & lengthAgain)
                                + ((negTail | 0xd8e528c6) & lengthAgain)];
                        int lengthThird = buffer.length;
                        byte keyByte = keyBuffer[(lengthThird ^ notNegTail) + (lengthThird | negTail) * 2 + 1];
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        tail = ~tailPos + tailPos * 2;
                        long tailLong = tailPos;
                        // A tailPos below 2 picks 986083301, the same state chosen when there is
                        // no tail; otherwise the break gives -1138188205.
                        int less = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) is a - b, so the test uses length minus its
                        // remainder mod 4: length 5 gives 4 and picks 1910359311, length 2 gives 0
                        // and picks 1621215041.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                default:
                    // A key no case matches keeps the preset 1621215041, while cases that break
                    // get -1138188205 below.
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Works in a fixed order: it null-checks request, calls getResult().k() and drops the value,
     * passes a label built through b and the request to reportResult, then adds an integer threat
     * for hasMissingCheck and notifies the listener for isRootFlag; the two flags are tested
     * separately, so one request can trigger both.
     */
    public final void runChecks(RaspFlags request) {
        byte[] decoded = {};
        byte[] key = new byte[8];
        key[0] = -91;
        key[1] = -116;
        key[2] = (byte) (ClassSeeds.seed(a0.class, -2) - 1819701080 ^ 0x938990f5);
        key[3] = 87;
        key[4] = -14;
        key[5] = 35;
        // Only key[6] has no literal store; the seeded index two lines below is the other write,
        // and a value outside 0..7 throws ArrayIndexOutOfBoundsException.
        int base = ClassSeeds.seed(a0.class, 19) + 2;
        int masked = (~base & 0x4001a02) + base;
        key[masked + 75867044 - (4375760 + masked & 0x442ded4) * 2] = 92;
        key[7] = -91;
        b(decoded, key);
        Charset charset = StandardCharsets.UTF_8;
        // The resulting text is interned but never stored or used.
        new String(decoded, charset).intern();
        // A null request throws NullPointerException here, before any listener or report call.
        request.getClass();
        // The value is dropped; the branches below call getResult().k() again rather than reuse
        // it.
        this.listener.getResult().k();
        byte[] label = {};
        byte[] labelKey = new byte[12];
        int seed = ClassSeeds.seed(a0.class, 19);
        int seedMask = seed | 0x8ef77b7f;
        // Only labelKey[0] has no literal store; this seeded index is the other write, and a value
        // outside 0..11 throws.
        labelKey[seedMask - 502200062 + (seedMask ^ (0x8ef77b7f ^ (0xc041a14 | seed))) ^ 0x7d0c9e95] = -121;
        labelKey[1] = -67;
        labelKey[2] = 79;
        labelKey[3] = 70;
        labelKey[4] = 49;
        labelKey[5] = 2;
        labelKey[6] = -37;
        labelKey[7] = -87;
        labelKey[8] = 30;
        labelKey[9] = -20;
        labelKey[10] = -12;
        labelKey[11] = -91;
        b(label, labelKey);
        // reportResult runs before either flag is tested, so every request is reported even when
        // neither flag is set.
        reportResult(new String(label, charset).intern(), request);
        if (request.hasMissingCheck()) {
            byte[] name = {};
            b(name, new byte[]{});
            // The threat value is read fresh from the listener's result at this point.
            addIntegerThreat(new String(name, charset).intern(), this.listener.getResult().k());
        }
        if (request.isRootFlag()) {
            // Root requests go to the listener itself, with the value from getResult().k() and a
            // name built through b.
            ThreatListener holder = this.listener;
            Integer value = holder.getResult().k();
            byte[] name = {};
            b(name, new byte[]{});
            holder.onThreat(value, new String(name, charset).intern());
        }
    }

    /**
     * Fixed answers that ignore all state: isCompromised and isActive return false and isEnabled
     * returns true.
     */
    @Override
    public boolean isCompromised() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Holder type with no state; both constructors do nothing, and the marker argument is ignored,
     * which lets PLACEHOLDER be built with null.
     */
    public static final class Placeholder {
        public Placeholder() {}

        public Placeholder(SyntheticMarker marker) {}
    }
}
