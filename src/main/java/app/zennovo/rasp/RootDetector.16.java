package app.zennovo.rasp;
import android.content.Context;

import androidx.security.BNatives;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;
import unnamed.CheckCallback;

public class RootDetector extends BaseRaspCheck {
    public final Integer flags;
    public final boolean enabled;

    public final boolean checkPackages(Context context, boolean includeExtra) {
        int index = 0;
        String[] packages = new String[0];
        ThreatReporter detailTarget = null;
        String detail = null;
        ThreatReporter target = null;
        String pendingId = null;
        ThreatReporter pendingDetailTarget = null;
        String pendingDetailId = null;
        String packageName = null;
        ThreatReporter matchTarget = null;
        String matchId = null;
        String matchValue = null;
        String threatId = null;
        int state = 1496246495;
        int length = 0;
        String detailId = null;
        while (true) {
            switch (state) {
                case -1882955830:
                    detailTarget.reportFallbackMatch(detailId, detail);
                    return true;
                case -1810337469:
                    {
                        byte[] encoded = {};
                        decrypt(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        matchValue = new String(encoded, charset).intern();
                        state = -1148778989;
                        matchTarget = target;
                        matchId = pendingId;
                        continue;
                    }
                case -1736073492:
                    packages = RootPaths.extraPackages;
                    length = packages.length;
                    state = -954639410;
                    index = ((~(includeExtra ? 1 : 0) | 0x8c3ab8af) & 0xe9494d62) + (0x61636540 & (includeExtra ? 1 : 0) | 0x2222204) ^ 0xeb6b6f66;
                    continue;
                case -1725405130:
                    state = -1882955830;
                    detail = packageName;
                    break;
                case -1623683535:
                    state = -1148778989;
                    matchValue = packageName;
                    matchTarget = target;
                    matchId = pendingId;
                    continue;
                case -1148778989:
                    matchTarget.reportMatch(matchId, matchValue);
                    return true;
                case -954639410:
                    if (index < length) {
                        state = 1151317479;
                        continue;
                    }
                    state = 23397120;
                    continue;
                case -606346477:
                    state = enabled ? -1623683535 : -1810337469;
                    target = this;
                    pendingId = threatId;
                    continue;
                case -361183136:
                    if (enabled) {
                        pendingDetailTarget = this;
                        pendingDetailId = threatId;
                        state = -1725405130;
                    } else {
                        state = 793396332;
                        pendingDetailTarget = this;
                        pendingDetailId = threatId;
                    }
                    continue;
                case 23397120:
                    {
                        packages = RootPaths.basePackages;
                        length = packages.length;
                        int inverted = ~(includeExtra ? 1 : 0);
                        int mask = (0x81012a0 & -235619726 + inverted - (inverted & 0xf1f4ba72))
                                + (0x28020081 & (includeExtra ? 1 : 0) | 0x24420001);
                        index = KotlinUtils.decodeFlag(~mask | 0x2c5212a1, 2, 743576225 - mask, 2);
                        state = 1604982195;
                        continue;
                    }
                case 793396332:
                    {
                        byte[] encoded = {};
                        long bit = (long) (includeExtra ? 1 : 0);
                        long spread = ((((bit >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((bit >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((bit >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16 | ((bit & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)) + 6148914691236517205L;
                        long even3 = spread >>> 48 & 0x5555L;
                        long even3Pairs = (even3 >>> 1 | even3) & 0x33333333L;
                        long even3Nibbles = (even3Pairs >>> 2 | even3Pairs) & 0xf0f0f0fL;
                        long even2 = spread >>> 32 & 0x5555L;
                        long even2Pairs = (even2 >>> 1 | even2) & 0x33333333L;
                        long even2Nibbles = (even2Pairs >>> 2 | even2Pairs) & 0xf0f0f0fL;
                        long even1 = spread >>> 16 & 0x5555L;
                        long even1Pairs = (even1 >>> 1 | even1) & 0x33333333L;
                        long even1Nibbles = (even1Pairs >>> 2 | even1Pairs) & 0xf0f0f0fL;
                        long even0 = spread & 0x5555L;
                        long even0Pairs = (even0 >>> 1 | even0) & 0x33333333L;
                        long even0Nibbles = (even0Pairs >>> 2 | even0Pairs) & 0xf0f0f0fL;
                        long packed = (int) ((even0Nibbles >>> 4 | even0Nibbles) & 0xff00ffL | (((even1Nibbles >>> 4 | even1Nibbles) & 0xff00ffL) << 8
                                | (((even2Nibbles >>> 4 | even2Nibbles) & 0xff00ffL) << 16 | ((even3Nibbles >>> 4 | even3Nibbles) & 0xff00ffL) << 24)));
                        long respread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((packed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((packed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + -7668110205098022503L;
                        long odd3 = respread >>> 48 & 0xaaaaL;
                        long odd3Pairs = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
                        long odd3Nibbles = (odd3Pairs >>> 2 | odd3Pairs) & 0xf0f0f0fL;
                        long odd2 = respread >>> 32 & 0xaaaaL;
                        long odd2Pairs = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
                        long odd2Nibbles = (odd2Pairs >>> 2 | odd2Pairs) & 0xf0f0f0fL;
                        long odd1 = respread >>> 16 & 0xaaaaL;
                        long odd1Pairs = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
                        long odd1Nibbles = (odd1Pairs >>> 2 | odd1Pairs) & 0xf0f0f0fL;
                        long odd0 = respread & 0xaaaaL;
                        long odd0Pairs = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
                        long odd0Nibbles = (odd0Pairs >>> 2 | odd0Pairs) & 0xf0f0f0fL;
                        byte[] key = new byte[((int) (((odd0Nibbles >>> 4 | odd0Nibbles) & 0xff00ffL) + (((odd1Nibbles >>> 4 | odd1Nibbles) & 0xff00ffL)
                                << 8 | (((odd2Nibbles >>> 4 | odd2Nibbles) & 0xff00ffL) << 16) + (((odd3Nibbles >>> 4 | odd3Nibbles) & 0xff00ffL) << 24)))
                                & 0xb0b3064) + (0x72b2004 & (includeExtra ? 1 : 0) | 0x14200108) ^ 0x1f2b3164];
                        key[0] = -15;
                        key[1] = 113;
                        key[2] = 28;
                        key[3] = 90;
                        int keyMask = 0x830e2469 & -593848822 - (~~(includeExtra ? 1 : 0) | 0xdc9a960b);
                        long masked = 0x23046064 & (includeExtra ? 1 : 0);
                        long mixed = LongArith.combine(288230376151711744L, 70373311774740L,
                                (((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((masked >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((masked >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16 | ((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long mixedOdd3 = mixed >>> 48 & 0xaaaaL;
                        long mixedOdd3Pairs = (mixedOdd3 >>> 2 | mixedOdd3 >>> 1) & 0x33333333L;
                        long mixedOdd3Nibbles = (mixedOdd3Pairs >>> 2 | mixedOdd3Pairs) & 0xf0f0f0fL;
                        long mixedOdd2 = mixed >>> 32 & 0xaaaaL;
                        long mixedOdd2Pairs = (mixedOdd2 >>> 2 | mixedOdd2 >>> 1) & 0x33333333L;
                        long mixedOdd2Nibbles = (mixedOdd2Pairs >>> 2 | mixedOdd2Pairs) & 0xf0f0f0fL;
                        long mixedOdd1 = mixed >>> 16 & 0xaaaaL;
                        long mixedOdd1Pairs = (mixedOdd1 >>> 2 | mixedOdd1 >>> 1) & 0x33333333L;
                        long mixedOdd1Nibbles = (mixedOdd1Pairs >>> 2 | mixedOdd1Pairs) & 0xf0f0f0fL;
                        long mixedOdd0 = mixed & 0xaaaaL;
                        long mixedOdd0Pairs = (mixedOdd0 >>> 2 | mixedOdd0 >>> 1) & 0x33333333L;
                        long mixedOdd0Nibbles = (mixedOdd0Pairs >>> 2 | mixedOdd0Pairs) & 0xf0f0f0fL;
                        int keyIndex = (int) ((mixedOdd0Nibbles >>> 4 | mixedOdd0Nibbles) & 0xff00ffL | (((mixedOdd1Nibbles >>> 4 | mixedOdd1Nibbles) & 0xff00ffL) << 8
                                | (((mixedOdd2Nibbles >>> 4 | mixedOdd2Nibbles) & 0xff00ffL) << 16 | ((mixedOdd3Nibbles >>> 4 | mixedOdd3Nibbles) & 0xff00ffL) << 24)));
                        key[IntArith.combine(keyIndex, ~keyMask, 2, ~keyIndex - keyMask - 1) ^ 0xa38f6c6b] = -68;
                        key[5] = -97;
                        key[6] = -111;
                        key[7] = 32;
                        decrypt(encoded, key);
                        Charset charset = StandardCharsets.UTF_8;
                        detail = new String(encoded, charset).intern();
                        state = -1882955830;
                        break;
                    }
                case 1007276881:
                    index++;
                    state = 1604982195;
                    continue;
                case 1044092476:
                    packageName = packages[index];
                    state = PackageUtils.findPackage(context, packageName) != null ? -361183136 : 1007276881;
                    continue;
                case 1151317479:
                    packageName = packages[index];
                    state = PackageUtils.findPackage(context, packageName) != null ? -606346477 : 1452343926;
                    continue;
                case 1452343926:
                    index++;
                    state = -954639410;
                    continue;
                case 1496246495:
                    {
                        byte[] encoded = new byte[27];
                        encoded[0] = 57;
                        long bit = (long) (includeExtra ? 1 : 0);
                        long spread = 6148914691236517205L + ((((bit >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bit >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((bit >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((bit & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long even3 = spread >>> 48 & 0x5555L;
                        long even3Pairs = (even3 >>> 1 | even3) & 0x33333333L;
                        long even3Nibbles = (even3Pairs >>> 2 | even3Pairs) & 0xf0f0f0fL;
                        long even2 = spread >>> 32 & 0x5555L;
                        long even2Pairs = (even2 >>> 1 | even2) & 0x33333333L;
                        long even2Nibbles = (even2Pairs >>> 2 | even2Pairs) & 0xf0f0f0fL;
                        long even1 = spread >>> 16 & 0x5555L;
                        long even1Pairs = (even1 >>> 1 | even1) & 0x33333333L;
                        long even1Nibbles = (even1Pairs >>> 2 | even1Pairs) & 0xf0f0f0fL;
                        long even0 = spread & 0x5555L;
                        long even0Pairs = (even0 >>> 1 | even0) & 0x33333333L;
                        long even0Nibbles = (even0Pairs >>> 2 | even0Pairs) & 0xf0f0f0fL;
                        encoded[1] = (byte) ((((int) (((even0Nibbles >>> 4 | even0Nibbles) & 0xff00ffL) + ((((even1Nibbles >>> 4 | even1Nibbles) & 0xff00ffL)
                                << 8) + ((((even2Nibbles >>> 4 | even2Nibbles) & 0xff00ffL) << 16) + (((even3Nibbles >>> 4 | even3Nibbles) & 0xff00ffL) << 24))))
                                | 0x141097e5) & 0x30154040) + (0x20054000 & (includeExtra ? 1 : 0) | 0x8000018) ^ 0x38154064);
                        encoded[2] = 39;
                        encoded[3] = 8;
                        encoded[4] = 26;
                        encoded[5] = 55;
                        encoded[6] = -103;
                        encoded[7] = -79;
                        encoded[8] = -66;
                        encoded[9] = -56;
                        encoded[10] = 32;
                        encoded[11] = 39;
                        encoded[12] = -114;
                        encoded[13] = 65;
                        encoded[14] = 35;
                        encoded[15] = 118;
                        int inverted = ~(includeExtra ? 1 : 0);
                        encoded[16] = (byte) (((includeExtra ? 1 : 0) & 0xc04425 ^ 0x22440008) + ((includeExtra ? 1 : 0) & 0x400000)
                                + ((inverted | 0xbd773958) & 0x84a04465) ^ 0x591bbbbd);
                        encoded[((inverted | 0x1be9a47e) & 0x100d4948) + (((includeExtra ? 1 : 0) | 0xfefb36ff) + 17090817 | 0x2900a020)
                                ^ 0x390de979] = 44;
                        encoded[18] = 32;
                        encoded[19] = -89;
                        encoded[20] = 109;
                        encoded[21] = -75;
                        encoded[22] = -62;
                        encoded[23] = 62;
                        encoded[24] = 92;
                        encoded[25] = -13;
                        encoded[26] = -110;
                        long invertedBits = inverted;
                        long oddSpread = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((invertedBits >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((invertedBits & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6460807657402313129L;
                        long odd3 = oddSpread >>> 48 & 0xaaaaL;
                        long odd3Pairs = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
                        long odd3Nibbles = (odd3Pairs >>> 2 | odd3Pairs) & 0xf0f0f0fL;
                        long odd2 = oddSpread >>> 32 & 0xaaaaL;
                        long odd2Pairs = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
                        long odd2Nibbles = (odd2Pairs >>> 2 | odd2Pairs) & 0xf0f0f0fL;
                        long odd1 = oddSpread >>> 16 & 0xaaaaL;
                        long odd1Pairs = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
                        long odd1Nibbles = (odd1Pairs >>> 2 | odd1Pairs) & 0xf0f0f0fL;
                        long odd0 = oddSpread & 0xaaaaL;
                        long odd0Pairs = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
                        long odd0Nibbles = (odd0Pairs >>> 2 | odd0Pairs) & 0xf0f0f0fL;
                        long packed = (int) ((odd0Nibbles >>> 4 | odd0Nibbles) & 0xff00ffL | (((odd1Nibbles >>> 4 | odd1Nibbles) & 0xff00ffL) << 8
                                | (((odd2Nibbles >>> 4 | odd2Nibbles) & 0xff00ffL) << 16 | ((odd3Nibbles >>> 4 | odd3Nibbles) & 0xff00ffL) << 24)));
                        long packedSpread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((packed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((packed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4630826385630368768L;
                        long packedOdd3 = packedSpread >>> 48 & 0xaaaaL;
                        long packedOdd3Pairs = (packedOdd3 >>> 2 | packedOdd3 >>> 1) & 0x33333333L;
                        long packedOdd3Nibbles = (packedOdd3Pairs >>> 2 | packedOdd3Pairs) & 0xf0f0f0fL;
                        long packedOdd2 = packedSpread >>> 32 & 0xaaaaL;
                        long packedOdd2Pairs = (packedOdd2 >>> 2 | packedOdd2 >>> 1) & 0x33333333L;
                        long packedOdd2Nibbles = (packedOdd2Pairs >>> 2 | packedOdd2Pairs) & 0xf0f0f0fL;
                        long packedOdd1 = packedSpread >>> 16 & 0xaaaaL;
                        long packedOdd1Pairs = (packedOdd1 >>> 2 | packedOdd1 >>> 1) & 0x33333333L;
                        long packedOdd1Nibbles = (packedOdd1Pairs >>> 2 | packedOdd1Pairs) & 0xf0f0f0fL;
                        long packedOdd0 = packedSpread & 0xaaaaL;
                        long packedOdd0Pairs = (packedOdd0 >>> 2 | packedOdd0 >>> 1) & 0x33333333L;
                        long packedOdd0Nibbles = (packedOdd0Pairs >>> 2 | packedOdd0Pairs) & 0xf0f0f0fL;
                        int packedValue = (int) (((packedOdd0Nibbles >>> 4 | packedOdd0Nibbles) & 0xff00ffL) + ((((packedOdd1Nibbles >>> 4 | packedOdd1Nibbles) & 0xff00ffL) << 8)
                                + (((packedOdd2Nibbles >>> 4 | packedOdd2Nibbles) & 0xff00ffL) << 16 | ((packedOdd3Nibbles >>> 4 | packedOdd3Nibbles) & 0xff00ffL) << 24)));
                        int maskedFlag = 0x81047008 & (includeExtra ? 1 : 0) | 0x100d008;
                        decrypt(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        threatId = new String(encoded, charset).intern();
                        if (includeExtra) {
                            state = -1736073492;
                            continue;
                        }
                        state = 23397120;
                        continue;
                    }
                case 1604982195:
                    state = index < length ? 1044092476 : 1908581057;
                    continue;
                case 1908581057:
                    return false;
                default:
                    state = -1725405130;
                    continue;
            }
            detailTarget = pendingDetailTarget;
            pendingDetailTarget = detailTarget;
            detailId = pendingDetailId;
            pendingDetailId = detailId;
        }
    }

    @Override // app.zennovo.rasp.BaseRaspCheck
    public void initialize(Context context) {
        performCheck(context);
    }

    public final boolean checkNative() {
        int[] results = new int[0];
        boolean found = false;
        int state = 630000622;
        while (true) {
            if (state != -1540551990) {
                if (state != -1445608858) {
                    if (state != 630000622) {
                        if (state == 646606776) {
                            return found;
                        }
                        state = -1445608858;
                        continue;
                    }
                    // random two-byte nonce handed to the native side
                    int random = ThreadLocalRandom.current().nextInt();
                    byte low = (byte) random;
                    byte high = (byte) (random >>> 8);
                    results = NativeCodec.decode(BNatives.a.l(low, high), low, high, new CheckCallback(this, 8));
                    found = false;
                    if (results != null) {
                        state = -1445608858;
                        continue;
                    }
                } else if (results.length > 0) {
                    state = -1540551990;
                    continue;
                }
            } else {
                handleNativeResults(results);
                found = true;
            }
            state = 646606776;
        }
    }

    public final CheckRequest measureCheck(Context context) {
        long start = System.nanoTime() / 1000000L;
        CheckRequest result = runCheck(context);
        result.durationMs = System.nanoTime() / 1000000L - start;
        return result;
    }

    public final void performCheck(Context context) {
        CheckRequest result = null;
        int nextState = 1707277239;
        while (nextState != 1111147939) {
            if (nextState == 1147261568) {
                return;
            }
            if (nextState == 1707277239) {
                result = timedCheck(context);
                if (checkState(result)) {
                    nextState = 1147261568;
                    continue;
                }
            }
            nextState = 1111147939;
        }
        super.publishResult(result);
    }
}
