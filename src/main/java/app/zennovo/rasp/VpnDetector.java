/*
 * Checks whether the device's active network carries a VPN transport and feeds the answer into the
 * surrounding runtime-check framework. initialize passes the context to scheduleCheck, which wraps
 * this detector and the context in a CheckTask2, runs it through measure and hands the outcome to
 * reportStatus. evaluate calls isVpnActive and turns its answer into RaspFlags. isVpnActive looks
 * up a system service by a name built at runtime, queries the active network's capabilities and
 * calls report with a tag and message when TRANSPORT_VPN is present. Text used by the class is
 * assembled from byte arrays by the private static routines at the end, which keep no shared state
 * and each return at once on an empty key.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import unnamed.CheckTask2;

/**
 * A final RaspCheck subclass that declares no fields of its own; the host and sink given to the
 * constructor go straight to the superclass.
 */
public final class VpnDetector extends RaspCheck {
    public VpnDetector(RaspChecker3 host, ThreatListener sink) {
        super(host, sink);
        // Each name buffer goes through reverseBlocks and is interned. The matching argument is
        // then null-checked with getClass, which throws NullPointerException for a null host or
        // sink after the superclass constructor has already received it.
        byte[] hostName = {};
        reverseBlocks(hostName, new byte[]{});
        new String(hostName, StandardCharsets.UTF_8).intern();
        host.getClass();
        byte[] sinkName = {};
        reverseBlocks(sinkName, new byte[]{});
        new String(sinkName, StandardCharsets.UTF_8).intern();
        sink.getClass();
    }

    @Override
    public void initialize(Context context) {
        byte[] tailKey = new byte[8];
        tailKey[0] = (byte) BitMix.apply(-105, 2, 279757959, -279758061);
        tailKey[1] = 98;
        tailKey[2] = 10;
        tailKey[3] = -16;
        // This slot's index is computed from ClassSeed.of and constants rather than written out,
        // so which element receives -89 depends on that helper's result.
        tailKey[ClassSeed.of(VpnDetector.class, -9) + 1692036506 ^ 0x64da6d71] = -89;
        tailKey[5] = 15;
        tailKey[6] = 103;
        tailKey[7] = -27;
        decipherTail(new byte[]{}, tailKey);
        new String(new byte[]{}, StandardCharsets.UTF_8).intern();
        // getClass throws NullPointerException for a null context, so a missing context stops
        // initialization before scheduleCheck runs.
        context.getClass();
        scheduleCheck(context);
    }

    /**
     * Null-checks the context the same way initialize does, then builds a CheckTask2 from the code
     * 17, this detector and the context. The task goes through the inherited measure method, and
     * whatever measure returns is passed to the inherited reportStatus.
     */
    public final void scheduleCheck(Context context) {
        byte[] paramName = {};
        decipherRounds(paramName, new byte[]{});
        new String(paramName, StandardCharsets.UTF_8).intern();
        context.getClass();
        reportStatus(measure(new CheckTask2(17, this, context)));
    }

    /**
     * Returns true only when a ConnectivityManager is obtained, the active network and its
     * capabilities are non-null, the capabilities include TRANSPORT_VPN, and the report call
     * completes without throwing. Every other path, including any Exception raised inside the try
     * block, ends at the final return false. A true result means report has already been called
     * once with a tag and message built at runtime.
     */
    public final boolean isVpnActive(Context
                                             context) {
        byte[] serviceName = {};
        byte[] serviceKey = new byte[12];
        // serviceMix comes from LongMix; the lines below collect only its odd-numbered bits.
        long serviceMix = LongMix.apply(292733975779082240L, 17412L, 0L, 6148914691236517205L);
        // Masking each 16-bit lane with 0xaaaa keeps its eight odd bits, and the Pairs, Quads and
        // final >>> 4 steps squeeze them into the lane's low eight bits. For example, a lane of
        // 0xaaaa becomes 0xff and a lane of 0x0002 becomes 0x01.
        long svc48 = serviceMix >>> 48 & 0xaaaaL;
        long svc48Pairs = (svc48 >>> 2 | svc48 >>> 1) & 0x33333333L;
        long svc48Quads = (svc48Pairs >>> 2 | svc48Pairs) & 0xf0f0f0fL;
        long svc32 = serviceMix >>> 32 & 0xaaaaL;
        long svc32Pairs = (svc32 >>> 2 | svc32 >>> 1) & 0x33333333L;
        long svc32Quads = (svc32Pairs >>> 2 | svc32Pairs) & 0xf0f0f0fL;
        long svc16 = serviceMix >>> 16 & 0xaaaaL;
        long svc16Pairs = (svc16 >>> 2 | svc16 >>> 1) & 0x33333333L;
        long svc16Quads = (svc16Pairs >>> 2 | svc16Pairs) & 0xf0f0f0fL;
        long svc0 = serviceMix & 0xaaaaL;
        long svc0Pairs = (svc0 >>> 2 | svc0 >>> 1) & 0x33333333L;
        long svc0Quads = (svc0Pairs >>> 2 | svc0Pairs) & 0xf0f0f0fL;
        // The four packed lanes form one int: lane 0 in bits 0-7, lane 16 in 8-15, lane 32 in
        // 16-23 and lane 48 in 24-31. Because + binds tighter than ^, that int is added to
        // -933863167 before the XOR with the first constant, and the cast keeps the low byte as
        // serviceKey[0].
        serviceKey[0] = (byte) (0xec5661ac ^ -933863167 + (int) (((svc0Quads >>> 4 | svc0Quads) & 0xff00ffL)
                + ((((svc16Quads >>> 4 | svc16Quads) & 0xff00ffL) << 8)
                + (((svc32Quads >>> 4 | svc32Quads) & 0xff00ffL) << 16
                | ((svc48Quads >>> 4 | svc48Quads) & 0xff00ffL) << 24))));
        serviceKey[1] = 43;
        serviceKey[2] = -112;
        serviceKey[3] = 23;
        serviceKey[4] = -126;
        serviceKey[5] = -122;
        serviceKey[6] = 63;
        serviceKey[7] = 10;
        serviceKey[8] = 20;
        serviceKey[9] = -116;
        serviceKey[10] = -68;
        serviceKey[11] = 66;
        xorBytes(serviceName, serviceKey);
        // xorBytes combines serviceName with serviceKey in place, and the result, read as UTF-8,
        // is the name handed to getSystemService.
        Object service = context.getSystemService(new String(serviceName, StandardCharsets.UTF_8).intern());
        // The instanceof test turns both a null result and a service of another type into null, so
        // the check answers false instead of throwing ClassCastException.
        ConnectivityManager connectivityManager = service instanceof ConnectivityManager
                ? (ConnectivityManager) service : null;
        if (connectivityManager != null) {
            // getActiveNetwork gives null when there is no default network; that case skips the
            // capability query and returns false.
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                // Only the capability query, the transport test and the report call sit inside the
                // try. An exception from any of them is caught, error text is built, and the
                // method returns false.
                try {
                    NetworkCapabilities
                            networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        // Capabilities without TRANSPORT_VPN end the check with false before any
                        // tag or message is built.
                        if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            return false;
                        }
                        byte[] tagName = {};
                        int tagSeed = BitMix.apply(-98, 2, -1163804780, 1163804686);
                        // tagMix goes through the same odd-bit lane packing used for serviceMix.
                        long tagMix = LongMix.apply(18014398509481984L, 1118033740096L, 0L, 6148914691236517205L);
                        long tag48 = tagMix >>> 48 & 0xaaaaL;
                        long tag48Pairs = (tag48 >>> 2 | tag48 >>> 1) & 0x33333333L;
                        long tag48Quads = (tag48Pairs >>> 2 | tag48Pairs) & 0xf0f0f0fL;
                        long tag32 = tagMix >>> 32 & 0xaaaaL;
                        long tag32Pairs = (tag32 >>> 2 | tag32 >>> 1) & 0x33333333L;
                        long tag32Quads = (tag32Pairs >>> 2 | tag32Pairs) & 0xf0f0f0fL;
                        long tag16 = tagMix >>> 16 & 0xaaaaL;
                        long tag16Pairs = (tag16 >>> 2 | tag16 >>> 1) & 0x33333333L;
                        long tag16Quads = (tag16Pairs >>> 2 | tag16Pairs) & 0xf0f0f0fL;
                        long tag0 = tagMix & 0xaaaaL;
                        long tag0Pairs = (tag0 >>> 2 | tag0 >>> 1) & 0x33333333L;
                        long tag0Quads = (tag0Pairs >>> 2 | tag0Pairs) & 0xf0f0f0fL;
                        // The tag and the message each come from their own byte buffer via
                        // xorBytes. Both are passed to the inherited report method before true is
                        // returned.
                        xorBytes(tagName, new byte[]{});
                        String tag = new String(tagName, StandardCharsets.UTF_8).intern();
                        byte[] messageText = {};
                        xorBytes(messageText, new byte[]{});
                        report(tag, new String(messageText, StandardCharsets.UTF_8).intern());
                        return true;
                    }
                } catch (Exception exception) {
                    // On failure an error prefix and a 26-byte error text are built from keyed
                    // buffers and the exception is turned into a string with Objects.toString;
                    // control then falls through to return false.
                    byte[] errorPrefix = {};
                    xorBytes(errorPrefix, new byte[]{});
                    new String(errorPrefix, StandardCharsets.UTF_8).intern();
                    byte[] errorText = {};
                    // errorKey is filled element by element; element 13 is computed from errorMix
                    // and every other element is a constant.
                    byte[] errorKey = new byte[26];
                    errorKey[0] = 70;
                    errorKey[1] = 47;
                    errorKey[2] = 61;
                    errorKey[3] = 102;
                    errorKey[4] = 56;
                    errorKey[5] = 15;
                    errorKey[6] = -87;
                    errorKey[7] = -21;
                    errorKey[8] = 1;
                    errorKey[9] = -18;
                    errorKey[10] = 56;
                    errorKey[11] = 77;
                    errorKey[12] = 69;
                    long seed = ClassSeed.of(VpnDetector.class, 9);
                    // Each of seed's four low bytes is multiplied by 0x0101010101010101, masked
                    // with 0x8040201008040201, multiplied by 0x0102040810204081, shifted right by
                    // 49 and masked with 0x5555. This spreads the byte's eight bits onto the even
                    // positions of a 16-bit lane, so a byte of 0x03 becomes 0x0005. The lanes sit
                    // at shifts 0, 16, 32 and 48, so the mixed + and | never overlap.
                    long errorMix = LongMix.apply(4977884963127951360L, 23365764338756L,
                            (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                    // errorMix then goes through the same odd-bit packing as serviceMix, giving
                    // four 8-bit lanes.
                    long err48 = errorMix >>> 48 & 0xaaaaL;
                    long err48Pairs = (err48 >>> 2 | err48 >>> 1) & 0x33333333L;
                    long err48Quads = (err48Pairs >>> 2 | err48Pairs) & 0xf0f0f0fL;
                    long err32 = errorMix >>> 32 & 0xaaaaL;
                    long err32Pairs = (err32 >>> 2 | err32 >>> 1) & 0x33333333L;
                    long err32Quads = (err32Pairs >>> 2 | err32Pairs) & 0xf0f0f0fL;
                    long err16 = errorMix >>> 16 & 0xaaaaL;
                    long err16Pairs = (err16 >>> 2 | err16 >>> 1) & 0x33333333L;
                    long err16Quads = (err16Pairs >>> 2 | err16Pairs) & 0xf0f0f0fL;
                    long err0 = errorMix & 0xaaaaL;
                    long err0Pairs = (err0 >>> 2 | err0 >>> 1) & 0x33333333L;
                    long err0Quads = (err0Pairs >>> 2 | err0Pairs) & 0xf0f0f0fL;
                    // The packed int is masked with 0x14084309, 13632560 is added, and the XOR
                    // with 0xeb27b890 is applied last; the low byte of that result becomes
                    // errorKey[13].
                    errorKey[13] = (byte) (((int) ((err0Quads >>> 4 | err0Quads) & 0xff00ffL
                            | (((err16Quads >>> 4 | err16Quads) & 0xff00ffL) << 8)
                            + ((((err32Quads >>> 4 | err32Quads) & 0xff00ffL) << 16)
                            + (((err48Quads >>> 4 | err48Quads) & 0xff00ffL) << 24)))
                            & 0x14084309) + 13632560 ^ 0xeb27b890);
                    errorKey[14] = 42;
                    errorKey[15] = -37;
                    errorKey[16] = -9;
                    errorKey[17] = 9;
                    errorKey[18] = -47;
                    errorKey[19] = 123;
                    errorKey[20] = -123;
                    errorKey[21] = -126;
                    errorKey[22] = 72;
                    errorKey[23] = -20;
                    errorKey[24] = -87;
                    errorKey[25] = -5;
                    xorBytes(errorText, errorKey);
                    new String(errorText, StandardCharsets.UTF_8).intern();
                    Objects.toString(exception);
                }
            }
        }
        // Reached when no ConnectivityManager is available, when the active network or its
        // capabilities are null, or after an exception was caught.
        return false;
    }

    /**
     * Null-checks both arguments with getClass, runs isVpnActive once and builds RaspFlags whose
     * first value is true when no VPN was found; the other two values are always true. Because
     * isVpnActive reports a detected VPN itself, calling evaluate can produce a report as a side
     * effect.
     */
    public static final RaspFlags evaluate(VpnDetector
                                                   vpnDetector, Context context) {
        decipherBlocks(new byte[]{}, new byte[]{});
        new String(new byte[]{}, StandardCharsets.UTF_8).intern();
        vpnDetector.getClass();
        decipherBlocks(new byte[]{}, new byte[]{});
        new String(new byte[]{}, StandardCharsets.UTF_8).intern();
        context.getClass();
        boolean clean = !vpnDetector.isVpnActive(context);
        return new RaspFlags(clean, true, true);
    }

    // Flattened block decoder: each case is one step, the next step comes from the encoded state value.
    private static void decipherRounds(byte[] data, byte[] keySchedule) {
        // Works on data in place as a loop over a state variable. It first fills a four-entry
        // short key from keySchedule, then reads each whole 4-byte block as two little-endian
        // 16-bit halves, runs 32 rounds on them and writes them back. Finally it XORs the leftover
        // bytes with keySchedule.
        if (keySchedule.length == 0) { return; } // an emptied key leaves the data as it is
        int seed = ClassSeed.of(VpnDetector.class, 9);
        int blockEnd = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] key = null;
        // -1740520186 is the entry state: it allocates key and resets pos before the key-filling
        // loop in state 766056152.
        int state = -1740520186;
        int pos = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateMask;
            int stateBase;
            switch (state) {
                // Block loop head: while pos is below blockEnd a block is loaded; otherwise
                // control moves to the tail handling in 974072829. With 10 bytes blockEnd is 8, so
                // blocks start at 0 and 4.
                case -2143294076:
                    state = pos < blockEnd ? -1809249287 : 974072829;
                    continue;
                // One round on the halves. right is updated through BitWeave and BitBlend from
                // ((left << shift) + key[2]) ^ (left + sum) mixed with key[3]. left then loses
                // ((right << 4) + key[0]) ^ (right + sum) ^ ((right >>> 5) + key[1]); the (sum |
                // right) - ... + ... part equals sum + right by a bitwise identity.
                case -2038999444: {
                    int mixed = (short) ((left << BitMix.apply(-1985986387, 2, -1985986391, -1985986387)) + key[2])
                            ^ left + sum;
                    short keyHigh = key[3];
                    int negShift = -(left >>> 5);
                    int merged = negShift | keyHigh;
                    int added = merged - negShift * 2 + (negShift ^ keyHigh ^ merged);
                    int delta = -BitFold.apply(added | ~mixed, 2, added - mixed, 2);
                    right = (short) BitWeave.apply(right, 3, -(BitBlend.apply(right, -4, 1, delta) | delta & 2), 1);
                    left -= (short) ((right << 4) + key[0]) ^ (sum | right) - (0x12 & ~right & sum)
                            + ((0x12 | right) & sum) ^ (right >>> 5) + key[1];
                    // sum changes after every round through ProductSum.compute, and round counts
                    // toward the limit of 32 checked in state 2093236949.
                    sum = (short) ProductSum.compute(5638, 2, 29227, sum);
                    round++;
                    break;
                }
                // Loads the block at pos. left takes data[pos] in its low bits and data[pos + 1]
                // in its high byte; right takes data[pos + 2] and data[pos + 3] as its low and
                // high bytes. The index expressions reduce to pos + 1 and pos + 2 when pos is a
                // multiple of 4. sum restarts at -14624 and round at 0 for every block.
                case -1809249287: {
                    Class<VpnDetector> owner = VpnDetector.class;
                    byte firstByte = data[pos];
                    left = (short) (255 - (firstByte | 0xff) + (ClassSeed.of(owner, firstByte) + 18)
                            | (data[(1 & pos) * 2 + (1 ^ pos)]
                            & (ClassSeed.of(VpnDetector.class, -9) - 1954201194 ^ 0x8b85418e)) << 8);
                    int negPos = -pos;
                    int orPos = negPos | 2;
                    right = (short) (data[orPos - negPos * 2 + (negPos ^ 2 ^ orPos)] & 0xff
                            | (data[pos + 3] & 0xff) << 8);
                    sum = -14624;
                    round = 0;
                    break;
                }
                case -1740520186:
                    key = new short[4];
                    state = 766056152;
                    pos = 0;
                    continue;
                // Fills key[pos] from two keySchedule bytes. The low-byte index expression gives 2
                // * pos for pos 0 to 3 (0, 2, 4, 6), and (high ^ low) + (low & high) equals high |
                // low.
                case -1489518479: {
                    int lowByte = keySchedule[(~pos & 2) * (~2 & pos) + (2 & pos) * (2 | pos)] & 0xff;
                    int highByte = (keySchedule[pos * 2
                            + ((ClassSeed.of(VpnDetector.class, 9) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                            << ((ClassSeed.of(VpnDetector.class, 9) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                    key[pos] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                    pos++;
                    stateMask = ((ClassSeed.of(VpnDetector.class, 9) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                    stateBase = -533943416;
                    state = stateBase ^ stateMask;
                    continue;
                }
                // Tail step: the index expression reduces to data.length - pos, so that byte is
                // XORed in place with keySchedule[pos % 8]. With a 7-byte array the tail starts at
                // pos 3; as pos counts down, bytes 4, 5 and 6 are XORed with keySchedule[3], [2]
                // and [1].
                case -473033593: {
                    int length = data.length;
                    int negPos = -pos;
                    int negLength = -length;
                    int merged = negLength | negPos;
                    data[merged - negLength * 2 + (negLength ^ negPos ^ merged)] =
                            (byte) (data[data.length - pos] ^ keySchedule[pos % 8]);
                    pos--;
                    stateMask = BitKnot.apply(2, -3, 268567684,
                            (ClassSeed.of(VpnDetector.class, 9) | 0x6d1bd13) & 0x468d5000);
                    stateBase = 836032333;
                    state = stateBase ^ stateMask;
                    continue;
                }
                // Key-filling loop: entries are read while pos is below 4, then state 998066383
                // prepares the block pass.
                case 766056152:
                    if (pos < 4) {
                        stateMask = BitStir.apply(1913346235, 2, -1913346236, 1);
                        stateBase = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    pos = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    pos = ((ClassSeed.of(VpnDetector.class, 9) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // blockEnd rounds data.length down to a multiple of 4 (10 gives 8), so the
                    // block code never reads a partial block.
                    blockEnd = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    // Ends the method once the tail counter reaches zero; an array whose length is
                    // a multiple of 4 has no tail and returns here straight away.
                    state = pos > 0 ? -473033593 : 1314339506;
                    continue;
                // Writes the block back in the same little-endian order it was read, then steps
                // pos by 4 and returns to the loop head.
                case 1771480224:
                    data[pos] = (byte) (left & 0xff);
                    data[pos + 1] = (byte) (left >> 8 & 0xff);
                    data[BitTwist.apply(-1, 2, 2, 2, pos)] =
                            (byte) ((BitJoin.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & right);
                    data[pos + 3] = (byte) (right >> (ClassSeed.of(VpnDetector.class, 7) + 2092810503 ^ 0x7cbdc0fa)
                            & 0xff);
                    pos += 4;
                    state = -2143294076;
                    continue;
                // Round loop: 32 rounds per block, after which the block is stored by state
                // 1771480224.
                case 2093236949:
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    stateMask = BitWeave.apply(45165696, 3, -BitBlend.apply(45165696, -4, 1, -1811807712), 1);
                    stateBase = -361272203;
                    state = stateBase ^ stateMask;
                    continue;
            }
            // Cases that leave the switch with break come here, so both the block load and each
            // round continue in the round-count check.
            state = 2093236949;
        }
    }

    // Flattened block decoder: the dispatch key is derived from the current state on every pass.
    private static void decipherBlocks(byte[] data, byte[] key) {
        // Transforms data in place, reading key at the same positions as data. Whole 4-byte blocks
        // are combined as little-endian words with the matching key words. The bytes of a trailing
        // partial block are XORed one by one with key bytes at the same positions, and key bytes
        // at tail positions are rewritten as well.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] dataRef = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int pos = 0;
        int tail = 0;
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // scaled always equals state << 24: when bit 24 is set the first product is state <<
            // 24 and the second is zero, and when it is clear the roles swap. offset is rotated +
            // 0x264c5215, since (x ^ c) + (x & c) * 2 equals x + c.
            int scaled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int rotated = BitCombine.apply(0x26cc2060 & ~scaled & shifted, shifted, scaled,
                    (scaled | 0x26cc2060) & shifted);
            int offset = (rotated ^ 0x264c5215) + (rotated & 0x264c5215) * 2;
            // The state is preset to -365117735 before every dispatch, so a case that continues
            // without assigning a state keeps that value.
            state = -365117735;
            int flag = 1;
            switch (~offset + (offset | 1) * 2 ^ 0x3962f1ef) {
                // Tail key update: the index reduces to target.length - tailIndex, and 2 * (other
                // | current) - (other ^ current) is other + current, wrapped to a byte.
                case -1896910703: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int index = (length ^ negTail) + (length & negTail) * 2;
                    byte current = keyBytes[index];
                    int length1 = target.length;
                    int back = 0 - negTail;
                    int joined = back | length1;
                    byte other = keyBytes[BitWeave.apply(back, 2, joined, length1 ^ back ^ joined)];
                    keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                    state = -746753280;
                    continue;
                }
                // Computes the tail size. With no tail (length a multiple of 4) the state becomes
                // -458924450; otherwise the break leads to -365117735.
                case -1725904394: {
                    tail = target.length % 4;
                    long tailLong = tail;
                    if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                // Block step: keyWord and dataWord are the top bytes shifted left by 24, by the
                // same identity as scaled. keyByte2 * (~keyByte2 & 0x10000) is keyByte2 << 16,
                // because a value below 256 always has bit 16 set in its complement; 0x100 gives
                // << 8 the same way. idx1 and idx2 reduce to pos + 1 and pos + 2 when pos is a
                // multiple of 4.
                case -1399959314: {
                    int idx3 = BitCombine.apply(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                    byte keyTop = (byte) keyBytes[idx3];
                    int keyWord = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                            + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int prevPos = pos - 1;
                    int idx2 = prevPos - (pos | 0xfffffffd);
                    int keyByte2 = keyBytes[idx2] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyAcc = BitKnot.apply(keyPart2, keyWord, 1, -1 - keyPart2 | -1 - keyWord);
                    int idx1 = prevPos - (pos | 0xfffffffe);
                    int keyByte1 = keyBytes[idx1] & 0xff;
                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyAcc2 = keyPart1 - 1 - (~keyAcc | keyPart1);
                    int keyByte0 = keyBytes[pos] & 0xff;
                    int keyValue = BitKnot.apply(keyAcc2, keyByte0, 1, -1 - keyAcc2 | -1 - keyByte0);
                    byte dataTop = (byte) target[idx3];
                    int dataWord = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                            + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataByte2 = target[idx2] & 0xff;
                    int dataAcc = (dataByte2 * (~dataByte2 & 0x10000) & ~dataWord) + dataWord;
                    int dataByte1 = target[idx1] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataAcc2 = ~((~dataPart1 | 0x3652d953 | dataAcc) - (dataPart1 & 0x3652d953 | dataAcc));
                    int dataByte0 = target[pos] & 0xff;
                    int dataValue = ~((~dataAcc2 | 0x557285b4 | dataByte0) - (dataAcc2 & 0x557285b4 | dataByte0));
                    // Any comparison with NaN is false, so the ternary yields 1, its >>> 31 is 0,
                    // and keyShifted equals keyValue.
                    double keyAsDouble = keyValue;
                    int keyShifted = keyValue
                            << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                    int keyOffset = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                    // word is keyOffset ^ dataValue, because a + b - 2 * (a & b) is an XOR; its
                    // four bytes go back to target low byte first.
                    int word = keyOffset + dataValue - (keyOffset & dataValue) * 2;
                    target[pos] = (byte) word;
                    target[idx1] = (byte) (word >>> 8);
                    target[idx2] = (byte) (word >>> 16);
                    target[idx3] = (byte) (word >>> 24);
                    // (pos ^ 4) + (pos & 4) * 2 is pos + 4, and the loop continues while pos is
                    // below the endLong produced by BitSpin.
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int length = target.length;
                    int negTail = 0 - target.length % 4;
                    long posLong = pos;
                    long endLong = BitSpin.apply(0, length & 2 | BitBlend.apply(negTail, -4, 1, length), negTail * 3, 1);
                    int more = (posLong < endLong ? -1 : posLong == endLong ? 0 : 1) >>> 31 & 1;
                    state = more != 0 ? -1605440657 : -365117735;
                    if (more != 0) {
                        continue;
                    }
                    state = -169475207;
                    continue;
                }
                case -1135475043:
                    return;
                // Setup: (length ^ ~negTail) + (length | negTail) * 2 + 1 equals length - length %
                // 4, so arrays under 4 bytes skip the block loop via -169475207. keyBytes and
                // target are bound here and pos restarts at 0.
                case 180635757: {
                    int length = data.length;
                    int negTail = 0 - data.length % 4;
                    if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1605440657 : -365117735;
                    if (flag == 0) {
                        state = -169475207;
                    }
                    keyBytes = key;
                    target = dataRef;
                    pos = 0;
                    continue;
                }
                // Tail byte: all three indexes reduce to target.length - tailIndex, and (other -
                // current) + 2 * (~other & current) equals other ^ current. So the byte is XORed
                // with the key byte at the same position; for length 6 and tailIndex 2, byte 4 is
                // XORed with key[4].
                case 511524454: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int back = 0 - negTail;
                    int length1 = target.length;
                    byte current = target[(length1 | negTail) * 2 - (length1 ^ negTail)];
                    int length2 = target.length;
                    byte other = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                    target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                            + (byte) ((byte) (~other & current) * 2));
                    tail = BitStir.apply(tailIndex, 3, ~tailIndex * 2, 1);
                    long tailLong = tailIndex;
                    // After each tail byte, a tailIndex below 2 leads to -458924450; otherwise the
                    // break returns to -365117735. The next tail value comes from BitStir.
                    if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                // The NaN comparison is never <= -1, so flag stays 1 and the state becomes
                // -746753280; tailIndex takes the current tail.
                case 961838909: {
                    int length = target.length;
                    int negTail = 0 - tail;
                    double keyAsDouble = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length)
                            + ((negTail | 0x9dab291) & length)];
                    if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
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
            // A case that breaks ends here, and the next dispatch starts from -365117735.
            state = -365117735;
        }
    }

    /**
     * XORs data in place with key position by position. A non-empty key shorter than data ends in
     * ArrayIndexOutOfBoundsException, while an empty data array leaves the loop without touching
     * key.
     */
    private static void xorBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i];
        }
    }

    // Flattened block decoder: the dispatch key is derived from the current state on every pass.
    private static void reverseBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] dataRef = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int pos = 0;
        int tail = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // scaled is state << 24 by the same identity as in decipherBlocks, and shifted +
            // scaled - (shifted & scaled) is shifted | scaled. The two share no bits, so rotated
            // is Integer.rotateRight(state, 8), and offset adds 0x56e7650f to it.
            int scaled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int rotated = shifted + scaled - (shifted & scaled);
            int offset = (rotated ^ 0x56e7650f) + (rotated & 0x56e7650f) * 2;
            // fallback is reset to 145880015 on every pass; the setup and block cases use it as
            // the next state when they pick no other.
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (offset - 1434379843 + (~offset & 0x557ee643) * 2) {
                // Tail key update: both indexes reduce to target.length - tailIndex, and 2 *
                // (other & ~(-current)) - (other ^ -current) is other + current. With other equal
                // to current the key byte is doubled and wrapped to a byte, so 0x41 becomes -126.
                case -1970406716: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int notNegTail = ~negTail;
                    int index = (length | negTail) - (0x23ed3929 & notNegTail & length)
                            + ((negTail | 0x23ed3929) & length);
                    byte current = keyBytes[index];
                    int length1 = target.length;
                    byte other = keyBytes[(length1 ^ notNegTail) + (negTail | length1) * 2 + 1];
                    int negCurrent = 0 - (byte) current;
                    keyBytes[index] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                    state = -34715366;
                    continue;
                }
                // Block step: idx3 and idx2 reduce to pos + 3 and pos + 2 when pos is a multiple
                // of 4. Key and data words are assembled little-endian as in decipherBlocks, mixed
                // is keyShifted ^ dataValue, and the result is written back low byte first before
                // pos advances by 4.
                case -1882653318: {
                    int idx3 = pos - 1 - (pos | 0xfffffffc);
                    byte keyTop = (byte) keyBytes[idx3];
                    int keyWord = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                            + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                    int keyByte2 = keyBytes[idx2] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyAcc = ~((~keyPart2 | 0x45bca602 | keyWord) - (keyPart2 & 0x45bca602 | keyWord));
                    int idx1 = BitCombine.apply(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                    int keyByte1 = keyBytes[idx1] & 0xff;
                    int keyAcc2 = (~keyAcc & keyByte1 * (~keyByte1 & 0x100)) + keyAcc;
                    int keyValue = keyAcc2 - 1 - (~(keyBytes[pos] & 0xff) | keyAcc2);
                    byte dataTop = (byte) target[idx3];
                    int dataWord = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                            + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                    int dataByte2 = target[idx2] & 0xff;
                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataAcc = ~((dataWord | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataWord));
                    int dataByte1 = target[idx1] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = target[pos] & 0xff;
                    int dataValue = (dataPart1 + dataAcc - (dataPart1 & dataAcc) & ~dataByte0) + dataByte0;
                    double keyAsDouble = keyValue;
                    int keyShifted = keyValue
                            << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                    int mixed = keyShifted + dataValue - (keyShifted & dataValue) * 2;
                    int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
                    target[pos] = (byte) word;
                    target[idx1] = (byte) (word >>> 8);
                    target[idx2] = (byte) (word >>> 16);
                    target[idx3] = (byte) (word >>> 24);
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int length = target.length;
                    int negTail = 0 - target.length % 4;
                    long posLong = pos;
                    // endLong is length - length % 4, so the block loop stops at the last whole
                    // block; for length 9 it runs at pos 0 and 4 and stops at 8.
                    long endLong = (length ^ negTail) + (length & negTail) * 2;
                    int more = (posLong < endLong ? -1 : posLong == endLong ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        fallback = 196573321;
                    }
                    if (more != 0) {
                        state = -826922365;
                        continue;
                    }
                    state = fallback;
                    continue;
                }
                case -625567707:
                    return;
                // The NaN comparison is false, so flag stays 1 and the next state is -34715366.
                case 172635213: {
                    int length = target.length;
                    int negTail = 0 - tail;
                    double keyAsDouble = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                    if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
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
                // Tail byte: the source indexes reduce to target.length - tailIndex, and other +
                // current - 2 * (other & current) is other ^ current; the destination index comes
                // from BitSpin. tail becomes tailIndex - 1, because the two masks are complements
                // and (m | t) + (~m | t) equals t - 1.
                case 614184219: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int blended = BitBlend.apply(negTail, -4, 1, length);
                    int length1 = target.length;
                    byte current = target[(length1 ^ negTail) + (length1 & negTail) * 2];
                    int length2 = target.length;
                    int back = 0 - negTail;
                    byte other = keyBytes[(~back & length2) * 2 - (length2 ^ back)];
                    target[BitSpin.apply(0, length & 2 | blended, negTail * 3, 1)] =
                            (byte) ((byte) ((byte) other + (byte) current) - (byte) ((byte) (other & current) * 2));
                    tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                    long tailLong = tailIndex;
                    int less = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                    if (less != 0) {
                        state = 196573321;
                    }
                    if (less != 0) {
                        break;
                    }
                    continue;
                }
                // Setup: (length ^ tailSize) - (~length & tailSize) * 2 equals length - tailSize.
                // Fewer than 4 bytes means flag 0 and the state falls back to 145880015; otherwise
                // the block loop at -826922365 starts.
                case 835516413: {
                    int length = data.length;
                    int tailSize = 0 - (0 - data.length % 4);
                    if ((length ^ tailSize) - (~length & tailSize) * 2 <= 0) {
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
                    keyBytes = key;
                    target = dataRef;
                    pos = 0;
                    continue;
                }
                // A zero tail sets 196573321 and breaks, after which the break sets -518432968. A
                // non-zero tail continues with 1298988808 from the top of the pass.
                case 1888416065: {
                    tail = target.length % 4;
                    long tailLong = tail;
                    int less = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                    if (less != 0) {
                        state = 196573321;
                    }
                    if (less != 0) {
                        break;
                    }
                    continue;
                }
                // Dispatch values with no case of their own go to 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    // Flattened block decoder: the dispatch key is derived from the current state on every pass.
    private static void decipherTail(byte[] data, byte[] key) {
        // Transforms data in place: whole blocks are combined with the key word at the same offset
        // through BitMix, and each tail byte ends up XORed with the key byte at its own position.
        // Key bytes at tail positions are doubled as well.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] dataRef = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int pos = 0;
        byte[] target = null;
        while (true) {
            // scaled is state << 24; rotated and offset come from it and state >>> 8 through
            // bitwise identities before the switch constant is applied.
            int scaled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int rotated = ~((~shifted | 0xbeb383ec | scaled) - (shifted & 0xbeb383ec | scaled));
            int offset = -1171264002 - (rotated & 2 | -130029571 - rotated);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~offset + (offset | 1) * 2) {
                // The NaN comparison is false, so flag stays 1, the state becomes 935800592 and
                // tailIndex takes the current tail.
                case -1922532006: {
                    int length = target.length;
                    int negTail = 0 - tail;
                    double keyAsDouble = (byte) keyBytes[BitSpin.apply(0,
                            length & 2 | BitBlend.apply(negTail, -4, 1, length), negTail * 3, 1)];
                    if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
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
                // Setup: (length & ~tailSize) - (~length & tailSize) is length - tailSize, so
                // arrays under 4 bytes go to -10521562 and skip the blocks. keyBytes, target and
                // pos are bound here.
                case -1486048729: {
                    int length = data.length;
                    int tailSize = 0 - (0 - data.length % 4);
                    if ((length & ~tailSize) - (~length & tailSize) <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1515449616 : 935800592;
                    if (flag == 0) {
                        state = -10521562;
                    }
                    keyBytes = key;
                    target = dataRef;
                    pos = 0;
                    continue;
                }
                // Both indexes reduce to target.length - tailIndex, and (other ^ ~current) + 2 *
                // (other | current) + 1 equals other + current, so the key byte is doubled and
                // wrapped to a byte.
                case -497756741: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int index = (length | negTail) * 2 - (length ^ negTail);
                    byte current = keyBytes[index];
                    int length1 = target.length;
                    byte other = keyBytes[(negTail | length1) - (0x45569591 & ~negTail & length1)
                            + ((negTail | 0x45569591) & length1)];
                    keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current)))
                            + 1);
                    state = 935800592;
                    continue;
                }
                // Block step: idx3, idx2 and idx1 reduce to pos + 3, pos + 2 and pos + 1 when pos
                // is a multiple of 4. The key word is assembled little-endian, and keyShifted
                // equals keyValue because the NaN comparison gives a zero shift. BitMix combines
                // it with dataValue into the word, which is stored low byte first.
                case 256719606: {
                    int idx3 = pos - 1 - (pos | 0xfffffffc);
                    byte keyTop = (byte) keyBytes[idx3];
                    int keyWord = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                            + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int posPlus2 = pos + 2;
                    int idx2 = posPlus2 - (pos & 2);
                    int keyByte2 = keyBytes[idx2] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyAcc = BitKnot.apply(keyPart2, keyWord, 1, -1 - keyPart2 | -1 - keyWord);
                    int idx1 = posPlus2 + (-1 - pos | 0xfffffffe);
                    int keyByte1 = keyBytes[idx1] & 0xff;
                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyAcc2 = keyPart1 - 1 - (~keyAcc | keyPart1);
                    int keyByte0 = keyBytes[pos] & 0xff;
                    int keyValue = ~((keyByte0 | (~keyAcc2 | 0xd2faa664)) - (keyAcc2 & 0xd2faa664 | keyByte0));
                    byte dataTop = (byte) target[idx3];
                    int dataWord = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                            + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataByte2 = target[idx2] & 0xff;
                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataByte1 = target[idx1] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = target[pos] & 0xff;
                    double keyAsDouble = keyValue;
                    int keyShifted = keyValue
                            << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                    int dataOffset = -659933419 - (1983400305 - dataWord | dataWord & 2);
                    int dataAcc = (dataOffset ^ ~dataPart2) + (dataOffset | dataPart2) * 2 + 1;
                    int dataAcc2 = (dataAcc ^ dataByte0) + (dataAcc & dataByte0) * 2;
                    int dataValue = (dataAcc2 | dataPart1) - (0x8249843b & ~dataPart1 & dataAcc2)
                            + ((dataPart1 | 0x8249843b) & dataAcc2);
                    int word = BitMix.apply(keyShifted | dataValue, 2, keyShifted, dataValue);
                    target[pos] = (byte) word;
                    target[idx1] = (byte) (word >>> 8);
                    target[idx2] = (byte) (word >>> 16);
                    target[idx3] = (byte) (word >>> 24);
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int length = target.length;
                    int negTail = 0 - target.length % 4;
                    long posLong = pos;
                    // (length | negTail) * 2 - (length ^ negTail) is length + negTail, the last
                    // whole-block boundary; once pos reaches it the state becomes -10521562.
                    long endLong = (length | negTail) * 2 - (length ^ negTail);
                    int more = (posLong < endLong ? -1 : posLong == endLong ? 0 : 1) >>> 31 & 1;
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
                // tail is length % 4. A zero tail continues with -1216566512 set at the top of the
                // pass; any other value leaves the switch.
                case 1429728656: {
                    tail = target.length % 4;
                    long tailLong = tail;
                    int less = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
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
                // Tail byte: the indexes reduce to target.length - tailIndex, and ~other + 2 *
                // (other | 1) equals other ^ 1. The stored value (other ^ 1) ^ current ^ 1 is
                // therefore other ^ current. tail becomes tailIndex - 1, since ~t + 2t is t - 1.
                case 1879000533: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int back = 0 - negTail;
                    int joined = back | length;
                    int length1 = target.length;
                    byte current = target[(back ^ length1) - (~length1 & back) * 2];
                    int length2 = target.length;
                    byte other = keyBytes[(negTail | length2) * 2 - (length2 ^ negTail)];
                    target[joined - back * 2 + (length ^ back ^ joined)] =
                            (byte) ((byte) ~other + (byte) (2 * (byte) (other | 1)) ^ current ^ 1);
                    tail = ~tailIndex + tailIndex * 2;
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
                    state = 935800592;
                    continue;
            }
            // Cases that break set -1058029970 as the state for the next pass.
            state = -1058029970;
        }
    }
}
