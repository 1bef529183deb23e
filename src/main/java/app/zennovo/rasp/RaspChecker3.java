/*
 * Builds alert, report and monitoring requests and hands them to an event dispatcher. An instance
 * keeps the device, app and runtime objects it was built with, plus an EventDispatcher made from
 * the runtime, the session id and the session state. sendAlert and sendReport null-check their
 * arguments, turn them into a ReportRequest through buildRequest and pass it to the dispatcher
 * with the executor from config's scheduler. startMonitoring does the same with a RaspEvent that
 * also carries the JSON payload. Before each null check a byte array goes through one of three
 * static in-place decoders, and the resulting text is interned. All fields are final and set once
 * by the constructor, so calls need no particular order.
 */
package app.zennovo.rasp;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the collaborators for one session. Each public instance method reads only these final
 * fields, so an instance can be shared once it is constructed.
 */
public final class RaspChecker3 {
    /**
     * Supplies the settings copied into every request and event, and the scheduler whose executor
     * each dispatch runs on.
     */
    public final DeviceInfo config;
    /**
     * Passed unchanged into every ReportRequest and RaspEvent this class builds.
     */
    public final EventSink appInfo;
    /**
     * Given to the EventDispatcher at construction. Later it is only null-checked, and its
     * getConfig() result must not be null in startMonitoring and isEnabled.
     */
    public final DeviceEnvironment runtime;
    /**
     * Attached only to the RaspEvent built by startMonitoring. Requests from sendAlert and
     * sendReport never carry it.
     */
    public final JSONObject payload;
    /**
     * True when the constructor received a non-null sessionId. It is copied into every request and
     * event, and sendAlert and sendReport also feed it into their index arithmetic.
     */
    public final boolean hasSessionId;
    /**
     * Built once from runtime, sessionId and sessionState. It is the only path by which requests
     * and events leave this class.
     */
    public final EventDispatcher reporter;

    /**
     * Rejects a null config, appInfo, runtime or sessionState with the NullPointerException that
     * getClass() throws on null. sessionId and payload may be null. A null sessionId only makes
     * hasSessionId false and is still handed to the dispatcher.
     */
    public RaspChecker3(DeviceInfo config, EventSink appInfo, String sessionId, DeviceEnvironment runtime,
            SessionState sessionState, JSONObject payload) {
        // Each argument check is preceded by decoding and interning its encoded label.
        byte[] label = {};
        // unmask returns before touching anything when its key is empty, so this call leaves label
        // as it was.
        unmask(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The interned string is not kept; only the decoding and the intern call take effect.
        new String(label, charset).intern();
        // getClass() is used purely to throw NullPointerException when config is null, before any
        // field is assigned.
        config.getClass();
        byte[] label2 = {};
        byte[] key2 = new byte[8];
        // The 64-bit value from LongMixer is reduced on the next lines to a 32-bit array index:
        // from each 16-bit quarter, the bits at odd positions are gathered into one byte, and the
        // four bytes are packed from the bottom quarter up.
        long mixed = LongMixer.apply(6148539391267569664L, 4402347004948L, 6148914691236516945L, 6148914691236517205L);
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
        // Slots 1 to 7 of key2 are set directly below. This write lands at the index computed from
        // mixed, which must fall in 0..7, or the array store throws.
        key2[((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0xe2de7dfb)
                + 1571133006 ^ 0x5da5964d] = 51;
        key2[1] = 60;
        key2[2] = -20;
        key2[3] = 110;
        key2[4] = -83;
        key2[5] = 6;
        key2[6] = 119;
        key2[7] = -84;
        // The 8-byte key2 is applied to label2, so unmask takes its decoding path here rather than
        // returning early.
        unmask(label2, key2);
        new String(label2, charset).intern();
        appInfo.getClass();
        byte[] label3 = {};
        byte[] key3 = new byte[8];
        key3[0] = 65;
        key3[1] = 97;
        key3[2] = -41;
        key3[3] = -71;
        key3[4] = -92;
        // Slots 0 to 4, 6 and 7 are written directly. This slot comes from IndexMixer and must
        // fall in 0..7.
        key3[IndexMixer.apply(-6, 2, -5, 2)] = -103;
        key3[6] = 78;
        key3[7] = 88;
        // As with label2, the key here is non-empty, so label3 is actually processed.
        unmask(label3, key3);
        new String(label3, charset).intern();
        runtime.getClass();
        byte[] label4 = new byte[7];
        label4[0] = -24;
        label4[1] = 87;
        label4[2] = 42;
        // The other six of the seven label4 slots are literal indices. This one is whatever
        // WordMixer returns XORed with the constant, and must be in 0..6.
        label4[WordMixer.apply(268492203, -1720713220, 2, -1989205423) ^ 0x7690ddac] = -19;
        label4[4] = -98;
        label4[5] = 6;
        label4[6] = 0;
        // With an empty key this unmask call returns at once, so label4 is interned with the bytes
        // assigned above.
        unmask(label4, new byte[]{});
        new String(label4, charset).intern();
        sessionState.getClass();
        this.config = config;
        this.appInfo = appInfo;
        this.runtime = runtime;
        this.payload = payload;
        // Only the presence of sessionId is stored on the instance; its value goes solely to the
        // dispatcher built on the next line.
        hasSessionId = sessionId != null;
        // The dispatcher is created last, after every null check has passed, so a failed check
        // never builds one.
        reporter = new EventDispatcher(runtime, sessionId, sessionState);
    }

    // Decodes data in place with key; bytes past the last whole 4-byte block are XORed with the key.
    public static void xorDecrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // limit starts from a value derived from ClassSeed, but it is replaced with the
        // whole-block length before the block loop first reads it.
        int seed = ClassSeed.apply(RaspChecker3.class, 10);
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // The switch runs as a state machine: each case sets the next state and continues, while a
        // break falls through to the round-check state 2093236949. First the four 16-bit key words
        // are built, then each 4-byte block is processed, then the leftover tail bytes, then the
        // method returns.
        int state = -1740520186;
        int index = 0;
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateMask;
            int stateBase;
            switch (state) {
                // Loops over whole blocks. index advances by 4 until it reaches limit =
                // data.length - data.length % 4; for a 10-byte array, blocks start at 0 and 4, and
                // then the tail begins.
                case -2143294076:
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // One round of a Feistel-style step on two 16-bit halves: v1 is updated
                        // from v0 with key words 2 and 3, then v0 from the new v1 with key words 0
                        // and 1, and sum is stepped for the next round.
                        int left = (short) ((v0 << ShiftMixer.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                        short word3 = keyWords[3];
                        int shifted = -(v0 >>> 5);
                        int merged = shifted | word3;
                        int right = merged - shifted * 2 + (shifted ^ word3 ^ merged);
                        int delta = -IndexMixer.apply(right | ~left, 2, right - left, 2);
                        v1 = (short) Arithmetic.computeLinear(v1, 3, -(FoldMixer.apply(v1, -4, 1, delta) | delta & 2), 1);
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        sum = (short) StepMixer.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<RaspChecker3> owner = RaspChecker3.class;
                        byte first = data[index];
                        // When index is a multiple of 4, (1 & index) * 2 + (1 ^ index) equals
                        // index + 1, so the high byte of v0 comes from the second byte of the
                        // block.
                        v0 = (short) (255 - (first | 0xff) + (ClassSeed.apply(owner, first) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassSeed.apply(RaspChecker3.class, -8) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int merged = negIndex | 2;
                        // merged - negIndex * 2 + (negIndex ^ 2 ^ merged) simplifies to index + 2,
                        // so v1 is read little-endian from bytes index + 2 and index + 3. sum and
                        // round are then reset for this block's 32 rounds.
                        v1 = (short) (data[merged - negIndex * 2 + (negIndex ^ 2 ^ merged)] & 0xff | (data[index + 3] & 0xff) << 8);
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    // There are four key words of two bytes each, so the key needs enough bytes
                    // for the offsets read in the key-word case.
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // The low byte of each key word is read at an index built from index and
                        // the bit mask 2; the high byte comes from another computed offset and a
                        // ClassSeed-derived shift.
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2 + ((ClassSeed.apply(RaspChecker3.class, 10) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSeed.apply(RaspChecker3.class, 10) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        stateMask = ((ClassSeed.apply(RaspChecker3.class, 10) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateBase = -533943416;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int merged = negLength | negIndex;
                        // The store index simplifies to data.length - index, so each tail byte is
                        // XORed in place with key[index % 8]. For a 10-byte array, index 2 gives
                        // data[8] ^= key[2], then index 1 gives data[9] ^= key[1].
                        data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateMask = CarryMixer.apply(2, -3, 268567684, (ClassSeed.apply(RaspChecker3.class, 10) | 0x6d1bd13) & 0x468d5000);
                        stateBase = 836032333;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case 766056152:
                    if (index < 4) {
                        stateMask = BranchMixer.apply(1913346235, 2, -1913346236, 1);
                        stateBase = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // Starts the tail countdown at the number of bytes past the last whole block.
                    // It is 0 when the length is a multiple of 4, which skips straight to the
                    // return.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassSeed.apply(RaspChecker3.class, 10) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // Sets limit to the length covered by whole 4-byte blocks, replacing the value
                    // derived earlier.
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes the block back: v0 goes low byte first into the first two positions,
                    // and the other two bytes are taken from v1. Then index advances to the next
                    // block.
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[OffsetMixer.apply(-1, 2, 2, 2, index)] = (byte) ((WordMixer.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassSeed.apply(RaspChecker3.class, 8) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Each block gets exactly 32 rounds before it is written back.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // Any state that no case names is sent to a state computed from fixed
                    // arguments.
                    stateMask = Arithmetic.computeLinear(45165696, 3, -FoldMixer.apply(45165696, -4, 1, -1811807712), 1);
                    stateBase = -361272203;
                    state = stateBase ^ stateMask;
                    continue;
            }
            state = 2093236949;
        }
    }

    /**
     * Decodes a label and null-checks each argument in turn, so a null name, items or extraItems
     * throws before anything is built. It then dispatches the request with reporter.sendEvent on
     * config's scheduler executor.
     */
    public final void sendAlert(String name, List<? extends JsonListener> items, List<? extends JsonListener> extraItems) {
        int flag = this.hasSessionId ? 1 : 0;
        int inverted = ~flag;
        int noise = (~inverted & flag & 0x37125bba) + 923950010 + inverted - (0x37125bba & (flag | inverted)) & 0x36014184;
        long masked = 0x5802c & flag;
        // Spreads the bits of each byte of masked, which depends on hasSessionId, into alternate
        // positions of a 16-bit lane. The lanes are stacked into a long and a constant is added.
        long spread = ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((masked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((masked >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6149196253187365269L;
        // Reverses the spreading: the odd-position bits of each 16-bit lane are gathered into a
        // byte, and the four bytes are packed into packed.
        long top = spread >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = spread & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        int packed = (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24));
        byte[] label = {};
        unmask(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        // Throws NullPointerException when name is null, before any request exists.
        name.getClass();
        byte[] label2 = new byte[9];
        int flag2 = this.hasSessionId ? 1 : 0;
        long wide2 = flag2;
        // Same bit spreading as above, now driven by flag2 (0 or 1) and offset by a constant. The
        // gathered result feeds the index for one label2 slot.
        long spread2 = 6148914691236517205L + ((((wide2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wide2 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wide2 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((wide2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top2 = spread2 >>> 48 & 0x5555L;
        long topPairs2 = (top2 >>> 1 | top2) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0x5555L;
        long upperPairs2 = (upper2 >>> 1 | upper2) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0x5555L;
        long lowerPairs2 = (lower2 >>> 1 | lower2) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottom2 = spread2 & 0x5555L;
        long bottomPairs2 = (bottom2 >>> 1 | bottom2) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
        // The other eight label2 slots are literal. This index mixes the gathered bits with flag2
        // and must fall in 0..8.
        label2[0x1bc3e8ef ^ (((int) ((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL | (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
                + (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16 | ((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)) | 0xe079e0fc)
                & 0x12c0a0ae) + (flag2 & 0x12830843 | 0x9034841)] = 91;
        label2[1] = 22;
        label2[2] = -95;
        label2[3] = 116;
        label2[4] = 68;
        label2[5] = -6;
        label2[6] = 19;
        label2[7] = 8;
        label2[8] = -12;
        // The empty key makes unmask return at once, so label2 is interned with exactly the bytes
        // assigned above.
        unmask(label2, new byte[]{});
        new String(label2, charset).intern();
        // The element types are not checked here; only the list references must be non-null.
        items.getClass();
        int flag3 = this.hasSessionId ? 1 : 0;
        int inverted3 = ~flag3;
        int noise2 = ((inverted3 | 0x626d2312) & 0x48c62641) + (flag3 & 0x8820c43 | 0x2000982) ^ 0x4ac62fc9;
        int noise3 = ((~inverted3 & 0x16d8ec03) + inverted3 & 0x2d5cc80) + (0xd01a0 & flag3 | 0x108212d) ^ 0x3ddedd4;
        long wide3 = flag3;
        // Another spread-and-gather pass on flag3, combined into noise4 through masks and
        // constants.
        long spread3 = 6148914691236517205L + ((((wide3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wide3 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((wide3 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((wide3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top3 = spread3 >>> 48 & 0x5555L;
        long topPairs3 = (top3 | top3 >>> 1) & 0x33333333L;
        long topNibbles3 = (topPairs3 | topPairs3 >>> 2) & 0xf0f0f0fL;
        long upper3 = spread3 >>> 32 & 0x5555L;
        long upperPairs3 = (upper3 | upper3 >>> 1) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 | upperPairs3 >>> 2) & 0xf0f0f0fL;
        long lower3 = spread3 >>> 16 & 0x5555L;
        long lowerPairs3 = (lower3 | lower3 >>> 1) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 | lowerPairs3 >>> 2) & 0xf0f0f0fL;
        long bottom3 = spread3 & 0x5555L;
        long bottomPairs3 = (bottom3 | bottom3 >>> 1) & 0x33333333L;
        long bottomNibbles3 = (bottomPairs3 | bottomPairs3 >>> 2) & 0xf0f0f0fL;
        int noise4 = (0x874410 & 1039651355 - (~(int) (((topNibbles3 | topNibbles3 >>> 4) & 0xff00ffL) << 24
                | ((upperNibbles3 | upperNibbles3 >>> 4) & 0xff00ffL) << 16 | ((lowerNibbles3 | lowerNibbles3 >>> 4) & 0xff00ffL) << 8
                | (bottomNibbles3 | bottomNibbles3 >>> 4) & 0xff00ffL) | 0x3df7d21c)) + (0x102500 & flag3 | 0x4102301);
        byte[] label3 = {};
        unmask(label3, new byte[]{});
        new String(label3, charset).intern();
        extraItems.getClass();
        // Builds the request from the checked arguments and queues it with sendEvent on the
        // executor obtained from config's scheduler at the time of this call.
        reporter.sendEvent(buildRequest(name, items, extraItems), config.getScheduler().getExecutor());
    }

    /**
     * Follows the same steps as sendAlert, but decodes its labels with unshuffle and dispatches
     * through reporter.processEvent instead of sendEvent.
     */
    public final void sendReport(String name, List<? extends JsonListener> items, List<? extends JsonListener> extraItems) {
        int flag = this.hasSessionId ? 1 : 0;
        long wide = ~flag | 0xeb3abd56;
        // The flag is inverted and ORed with a constant before the bits are spread, so these lanes
        // depend on hasSessionId only through that one OR.
        long spread = 289356572500426752L + ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((wide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top = spread >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = spread & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        int noise = (int) (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)
                | (bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (0x50014210 & flag | 0x5100421b);
        byte[] label = {};
        // flag - 1 - flag * 2 equals ~flag, ORed with a constant before another spread-and-gather
        // pass.
        long wide2 = flag - 1 - flag * 2 | 0x9a08600c;
        long spread2 = ((((wide2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((wide2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((wide2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((wide2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4901323770805109056L;
        long top2 = spread2 >>> 48 & 0xaaaaL;
        long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottom2 = spread2 & 0xaaaaL;
        long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
        int noise2 = flag & 0x21018ab0;
        // unshuffle returns at once on an empty key, so label is left as it was.
        unshuffle(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        name.getClass();
        int flag2 = this.hasSessionId ? 1 : 0;
        int inverted2 = ~flag2;
        long wide3 = inverted2;
        // LongMixer combines two constants, the spread bits of ~flag2 and a fourth constant. The
        // 64 bits are then gathered back into noise3.
        long mixed = LongMixer.apply(4995617886660722688L, 89404325565456L,
                (((wide3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((wide3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((wide3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((wide3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long top3 = mixed >>> 48 & 0xaaaaL;
        long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        long upper3 = mixed >>> 32 & 0xaaaaL;
        long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lower3 = mixed >>> 16 & 0xaaaaL;
        long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long bottom3 = mixed & 0xaaaaL;
        long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
        long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
        int noise3 = ((int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8)
                + ((((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16) + (((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24))) & 0x2834c98)
                + ((0xfbfcf767 | flag2) + 67307673 | 0x4001201);
        byte[] label2 = {};
        byte[] key2 = new byte[9];
        key2[0] = 124;
        key2[1] = 40;
        key2[2] = 39;
        key2[3] = 59;
        // Slots 0 to 3 and 5 to 8 of key2 are literal. This index is computed from flag2 and its
        // inverse and must fall in 0..8.
        key2[((inverted2 | 0x9d4a7db) & 0x85100103) + (flag2 & 0x84000810 | 0x10201810) ^ 0x95301917] = 61;
        key2[5] = 2;
        key2[6] = -28;
        // keyPart combines flag2 and inverted2 with several constants. ShiftMixer then derives
        // key2[7] from it, and the byte cast keeps its low 8 bits.
        int keyPart = (flag2 | 0x2021cd93) - (inverted2 | 0x366fefd3) + ((0x166eaf42 | inverted2) - flag2 + (flag2 & 0x2021cd93))
                + (flag2 & 0x288940b1 | 0x888c0028);
        key2[7] = (byte) ShiftMixer.apply(0xa8adcd97 | keyPart, 2, -1465004649, keyPart);
        key2[8] = 91;
        // Here the key is 9 bytes long and label2 is empty, so no whole 4-byte word exists to
        // decode.
        unshuffle(label2, key2);
        new String(label2, charset).intern();
        items.getClass();
        byte[] label3 = new byte[23];
        label3[0] = 37;
        label3[1] = -76;
        label3[2] = -113;
        label3[3] = 100;
        label3[4] = 115;
        int flag3 = this.hasSessionId ? 1 : 0;
        int inverted3 = ~flag3;
        // indexBase and indexOffset depend only on flag3. They set the index for one of the three
        // label3 slots that are not written at a literal index.
        int indexBase = 0xc0a5c802 & flag3 | 0x40008980;
        int indexOffset = -((0x604ab81c | inverted3) & 0x80af400e);
        // This index and the next must fall in 0..22, the size of label3.
        label3[(~indexOffset & indexBase) * 2 - (indexOffset ^ indexBase) ^ 0xc0afc98b] = 125;
        label3[((0x26ae3aa1 | inverted3) & 0x3681950) + (0x81440758 & flag3 | 0x80040608) ^ 0x836c1f5e] = -122;
        label3[7] = 66;
        label3[8] = 107;
        label3[9] = 16;
        label3[10] = -26;
        // The third computed label3 index, built from inverted3 and flag3 with masks and an XOR.
        label3[((0xca5d7b7a | inverted3) & 0xc2913800) + (0xc20054 & flag3 | 0x25420454) ^ 0xe7d33c5f] = 32;
        label3[12] = -61;
        label3[13] = 1;
        label3[14] = -124;
        label3[15] = -104;
        label3[16] = -41;
        label3[17] = 65;
        label3[18] = -82;
        int partial = (0x7ff2b340 | inverted3) & 0x4a09600;
        long wide4 = flag3;
        // Two chained spread-and-gather passes derive the value for label3[19] from flag3. The
        // cast to byte keeps only its lowest 8 bits.
        long spread4 = 72058693550604288L + ((((wide4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wide4 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wide4 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((wide4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top4 = spread4 >>> 48 & 0xaaaaL;
        long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
        long upper4 = spread4 >>> 32 & 0xaaaaL;
        long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
        long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
        long lower4 = spread4 >>> 16 & 0xaaaaL;
        long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
        long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
        long bottom4 = spread4 & 0xaaaaL;
        long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
        long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
        long wide5 = partial + ((int) ((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL | (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8)
                + (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16 | ((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)) | 0x11106002);
        long spread5 = ((((wide5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((wide5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((wide5 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((wide5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 76918536371700992L;
        long top5 = spread5 >>> 48 & 0x5555L;
        long topPairs5 = (top5 >>> 1 | top5) & 0x33333333L;
        long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
        long upper5 = spread5 >>> 32 & 0x5555L;
        long upperPairs5 = (upper5 >>> 1 | upper5) & 0x33333333L;
        long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
        long lower5 = spread5 >>> 16 & 0x5555L;
        long lowerPairs5 = (lower5 >>> 1 | lower5) & 0x33333333L;
        long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
        long bottom5 = spread5 & 0x5555L;
        long bottomPairs5 = (bottom5 >>> 1 | bottom5) & 0x33333333L;
        long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
        // Only the low byte of the packed int reaches the array.
        label3[19] = (byte) (int) (((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL) + ((((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                + (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16 | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24)));
        label3[20] = 79;
        label3[21] = 94;
        label3[22] = 65;
        // key3 is as long as label3 (23 bytes). For 23 bytes, unshuffle decodes whole words at
        // offsets 0 to 16 and then tail bytes 20, 21 and 22, each read against the key byte at the
        // same index.
        byte[] key3 = new byte[23];
        key3[0] = 44;
        key3[1] = 1;
        key3[2] = -39;
        key3[3] = 41;
        int partial2 = (inverted3 | 0xc946784b) & 0x29cf0587;
        long wide6 = 0x20a93584 & flag3;
        long spread6 = ((((wide6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((wide6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((wide6 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((wide6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6153422689262725461L;
        long top6 = spread6 >>> 48 & 0xaaaaL;
        long topPairs6 = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
        long topNibbles6 = (topPairs6 | topPairs6 >>> 2) & 0xf0f0f0fL;
        long upper6 = spread6 >>> 32 & 0xaaaaL;
        long upperPairs6 = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
        long upperNibbles6 = (upperPairs6 | upperPairs6 >>> 2) & 0xf0f0f0fL;
        long lower6 = spread6 >>> 16 & 0xaaaaL;
        long lowerPairs6 = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
        long lowerNibbles6 = (lowerPairs6 | lowerPairs6 >>> 2) & 0xf0f0f0fL;
        long bottom6 = spread6 & 0xaaaaL;
        long bottomPairs6 = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
        long bottomNibbles6 = (bottomPairs6 | bottomPairs6 >>> 2) & 0xf0f0f0fL;
        // Key slot computed from partial2 and the gathered bits of flag3's masked value, XORed
        // with a constant. It must land in 0..22.
        key3[partial2 + (int) (((bottomNibbles6 | bottomNibbles6 >>> 4) & 0xff00ffL) + (((lowerNibbles6 | lowerNibbles6 >>> 4) & 0xff00ffL) << 8
                | (((upperNibbles6 | upperNibbles6 >>> 4) & 0xff00ffL) << 16) + (((topNibbles6 | topNibbles6 >>> 4) & 0xff00ffL) << 24))) ^ 0x2def75e3] = -17;
        key3[5] = 62;
        key3[6] = -51;
        key3[7] = 47;
        // Another computed key3 slot. Like the rest, it must stay inside the 23-byte array.
        key3[0x85e2e376 ^ ((inverted3 | 0xf6f87769) & 0x5a26246) + (flag3 & 0x1028136 | 0x80408138)] = -9;
        key3[9] = -110;
        key3[10] = 124;
        key3[11] = 98;
        key3[12] = -106;
        key3[13] = -106;
        key3[14] = -73;
        key3[15] = 15;
        key3[16] = -99;
        key3[17] = 88;
        key3[18] = -76;
        key3[19] = 112;
        key3[20] = 33;
        key3[21] = 42;
        key3[22] = 50;
        // Decodes label3 in place. Its final bytes depend on key3, including the two computed key
        // slots.
        unshuffle(label3, key3);
        new String(label3, charset).intern();
        extraItems.getClass();
        // Uses processEvent rather than sendEvent, still running on config's scheduler executor.
        reporter.processEvent(buildRequest(name, items, extraItems), config.getScheduler().getExecutor());
    }

    // Decodes data in place with key, one 4-byte word at a time, then the leftover tail bytes.
    public static void unmask(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] target = data;
        byte[] source = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // The loop works as a state machine. Each pass turns state into a case label through the
        // arithmetic at the loop head, and the case chosen sets the next state.
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            // The mapping from state to case label is fixed arithmetic on state alone. A value
            // that maps to no case hits the default branch, which moves to state 196573321.
            int topBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = shifted + topBit - (shifted & topBit);
            int folded = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            int fallback = 145880015;
            // Each pass starts from next state 1298988808, fallback 145880015 and flag 1. A case
            // that continues without assigning state moves to 1298988808, and a break replaces any
            // state with -518432968.
            state = 1298988808;
            int flag = 1;
            switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int notNegTail = ~negTail;
                        // With a 0x23ed3929 mask that cancels out, this simplifies to length -
                        // tail. For a 7-byte array with tail 3, position is 4.
                        int position = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = source[position];
                        int bufferLength = buffer.length;
                        // The index also simplifies to length - tail, so current and other are the
                        // same key byte. The store below writes that byte back into the key array,
                        // which therefore changes the caller's key.
                        byte other = source[(bufferLength ^ notNegTail) + (negTail | bufferLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        source[position] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so
                        // index3 is offset + 3. On the next lines index2 works out to offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) source[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = source[index2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyBits2 | 0x45bca602 | keyHighBits) - (keyBits2 & 0x45bca602 | keyHighBits));
                        int index1 = PairMixer.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = source[index1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // keyWord and dataWord each gather four bytes at the same offsets, one
                        // from the key and one from the data. The key must therefore be at least
                        // as long as the whole-word part of data, or the reads throw
                        // ArrayIndexOutOfBoundsException.
                        int keyWord = keyPartial - 1 - (~(source[offset] & 0xff) | keyPartial);
                        byte dataHigh = (byte) buffer[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataBits2 | 0xe56f6087)) - (dataBits2 & 0xe56f6087 | dataHighBits));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = (dataBits1 + dataUpper - (dataBits1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Any comparison with NaN is false in Java, so the ternary yields 1 and 1
                        // >>> 31 is 0; keyWord is shifted by zero.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so mixedWord is the key word XORed with
                        // the data word before the final mix.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        // The mixed word is written back low byte first into the same four
                        // positions it was read from.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // end works out to length - length % 4, the end of the last whole word.
                        // Words continue while offset is below it.
                        long end = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            fallback = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        // Reads the key byte at length - remainder.
                        double value = (byte) source[(length ^ negRemainder) + (length & negRemainder) * 2];
                        // Because this comparison involves NaN, flag stays 1 here.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        // tail takes the current remainder for the next tail-byte case.
                        tail = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int foldedTail = FoldMixer.apply(negTail, -4, 1, length);
                        int bufferLength = buffer.length;
                        // current is the data byte at length - tail, and other, read next, is the
                        // key byte at that same index.
                        byte current = buffer[(bufferLength ^ negTail) + (bufferLength & negTail) * 2];
                        int bufferLength2 = buffer.length;
                        int tailAgain = 0 - negTail;
                        byte other = source[(~tailAgain & bufferLength2) * 2 - (bufferLength2 ^ tailAgain)];
                        // The byte arithmetic here reduces to other ^ current, stored at an index
                        // computed by ScaleMixer.
                        buffer[ScaleMixer.apply(0, length & 2 | foldedTail, negTail * 3, 1)] = (byte) ((byte) ((byte) other + (byte) current)
                                - (byte) ((byte) (other & current) * 2));
                        // For a tail of 1 to 3, the two ORs add up to tail - 1. For example, tail
                        // 3 sets remainder to 2, moving one byte toward the end.
                        remainder = (0xebda5001 | tail) + (0x1425affe | tail);
                        long position = tail;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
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
                        int length = data.length;
                        int remainderValue = 0 - (0 - data.length % 4);
                        // (length ^ r) - (~length & r) * 2 equals length - r. flag is cleared when
                        // data has no whole 4-byte word, as with 3 bytes or fewer.
                        if ((length ^ remainderValue) - (~length & remainderValue) * 2 <= 0) {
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
                        // From here on source is the key array and buffer is the data array; both
                        // are changed in place.
                        source = key;
                        buffer = target;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // remainder is the number of bytes past the last whole word, 0 to 3.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        int below = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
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
     * Creates a ReportRequest from the stored config, appInfo and hasSessionId, config's settings,
     * the caller's name and lists, and null for the remaining argument. A null runtime would throw
     * before construction.
     */
    public final ReportRequest buildRequest(String name, List<? extends JsonListener> items, List<? extends JsonListener> extraItems) {
        DeviceInfo config = this.config;
        EventSink appInfo = this.appInfo;
        RuntimeSettings settings = config.settings;
        // Null check only; no runtime value goes into the request.
        this.runtime.getClass();
        boolean hasSessionId = this.hasSessionId;
        return new ReportRequest(config, appInfo, name, items, extraItems, settings, null, hasSessionId);
    }

    public final RuntimeSettings getRuntimeSettings() {
        // Reads the settings straight from config, so it reflects whatever config.settings holds
        // when called.
        return config.settings;
    }

    /**
     * Null-checks context and the runtime's config, then queues a RaspEvent carrying config,
     * appInfo, settings, hasSessionId and payload. It goes through enqueueEvent on config's
     * scheduler executor.
     */
    public final void startMonitoring(Context context) {
        byte[] label = {};
        // xorDecrypt returns at once for an empty key, so nothing is changed here.
        xorDecrypt(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        // context is only null-checked; it is not passed to the event.
        context.getClass();
        EventDispatcher reporter = this.reporter;
        Object companion = RaspEvent.Companion;
        DeviceInfo config = this.config;
        EventSink appInfo = this.appInfo;
        RuntimeSettings settings = config.settings;
        // Throws when runtime.getConfig() returns null. In that case no event is queued.
        this.runtime.getConfig().getClass();
        this.runtime.getClass();
        boolean hasSessionId = this.hasSessionId;
        JSONObject payload = this.payload;
        // The two null arguments fill RaspEvent slots that this method does not supply.
        reporter.enqueueEvent(new RaspEvent(config, appInfo, settings, null, null, hasSessionId, payload), this.config.getScheduler().getExecutor());
    }

    /**
     * Returns false on every call that gets past the check that runtime.getConfig() is non-null.
     */
    public final boolean isEnabled() {
        this.runtime.getConfig().getClass();
        return false;
    }

    // Decodes data in place with key, one 4-byte word at a time, then the leftover tail bytes.
    public static void unshuffle(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] target = data;
        byte[] source = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        // The same state-machine layout as unmask: a state value is mapped to a case label at each
        // loop head, and the cases cover setup, whole words, tail bytes and return.
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int topBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            // CarryMixer and the XOR-add with 0xf3f8baed derive the case label from state, so only
            // the arithmetic decides which case runs next.
            int combined = CarryMixer.apply(shifted, topBit, 1, -1 - shifted | -1 - topBit);
            int folded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // The default next state is 1621215041. A break sets -1138188205 instead, and the
            // default case keeps the preset value.
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int tailValue = 0 - (0 - remainder);
                        // (length & ~t) * 2 - (length ^ t) equals length - t, so this reads the
                        // key byte at length - remainder. As in unmask, a comparison with NaN
                        // leaves flag at 1.
                        double value = (byte) source[(length & ~tailValue) * 2 - (length ^ tailValue)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tail takes the current remainder for the tail-byte cases.
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For a word offset, index3 is offset + 3 and index2 is offset + 2, so the
                        // key and data bytes come from the same four positions.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) source[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = source[index2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHighBits | (~keyBits2 | 0xb46b5cf6)) - (keyBits2 & 0xb46b5cf6 | keyHighBits));
                        int index1 = PairMixer.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = source[index1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = source[offset] & 0xff;
                        // Builds keyWord from four key bytes, so the key must cover every whole
                        // word of data.
                        int keyWord = (keyBits1 + keyUpper - (keyBits1 & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataHigh = (byte) buffer[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataBits2 | 0xaf2f3113)) - (dataBits2 & 0xaf2f3113 | dataHighBits));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = CarryMixer.apply(dataBits1, dataUpper, 1, -1 - dataBits1 | -1 - dataUpper);
                        // dataWord is assembled from the four data bytes, with the lowest byte at
                        // offset.
                        int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison always yields 1, so the shift amount is 0.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // Adds the constant 0xe715d017 to the key word, then XORs the result with
                        // the data word, and writes it back low byte first.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // Advances to the next word: this expression equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int remainderValue = ModMixer.apply(buffer.length, 4, 0, 0);
                        long position = offset;
                        // end equals length - length % 4. While offset is below it, the next state
                        // stays on word decoding.
                        long end = (length & ~remainderValue) * 2 - (length ^ remainderValue);
                        if (((position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // remainder counts the tail bytes still to process, 0 to 3.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        int below = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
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
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // A ScaleMixer/FoldMixer-derived position in the key array. The store
                        // below adds the byte at that position to the byte read next, so this case
                        // also writes into the key.
                        int position = ScaleMixer.apply(0, length & 2 | FoldMixer.apply(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = source[position];
                        int bufferLength = buffer.length;
                        int tailAgain = 0 - negTail;
                        int merged = tailAgain | bufferLength;
                        byte other = source[Arithmetic.computeLinear(tailAgain, 2, merged, bufferLength ^ tailAgain ^ merged)];
                        // (other ^ current) + 2(other & current) is other + current, kept as a
                        // byte.
                        source[position] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int bufferLength = buffer.length;
                        int notNegTail = ~negTail;
                        // The index simplifies to length - tail, the data byte being decoded.
                        byte current = buffer[(bufferLength | negTail) - (0xd8e528c6 & notNegTail & bufferLength) + ((negTail | 0xd8e528c6) & bufferLength)];
                        int bufferLength2 = buffer.length;
                        // The key byte at length - tail, the same index as the data byte.
                        byte other = source[(bufferLength2 ^ notNegTail) + (bufferLength2 | negTail) * 2 + 1];
                        // (other - current) + 2(~other & current) equals other ^ current. The data
                        // byte at length - tail is XORed with the key byte at that index.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        // ~tail + tail * 2 equals tail - 1, so tail 2 gives remainder 1.
                        remainder = ~tail + tail * 2;
                        long position = tail;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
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
                        int remainderValue = 0 - (0 - data.length % 4);
                        // (length & ~r) - (~length & r) equals length - r. flag is cleared when
                        // data holds no whole 4-byte word.
                        if ((length & ~remainderValue) - (~length & remainderValue) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // Key and data are bound here, and offset starts at the first word.
                        source = key;
                        buffer = target;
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
