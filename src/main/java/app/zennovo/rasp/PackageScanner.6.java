package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.zennovo.rasp.security.api.MalwareScanScope;
import app.zennovo.rasp.security.api.ScopeType;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;
import app.zennovo.rasp.AppEntry;
import unnamed.ByteListUtil;
import unnamed.CallbackFactory;
import unnamed.ObjectEquality;

public final class PackageScanner extends ThreatScanner {

    public final ScanPolicy config;
    public final boolean strictMode;

    // Pairs every package with a category taken from the per-package rules in the JSON;
    // without rules every package gets the NoMatch category.
    public final Set<AppEntry> buildPackageSet(JSONObject json, Map<String, ? extends PackageInfo> packages) {
        Object current = null;
        Iterator entryIterator = null;
        Object results = null;
        String mode = null;
        Object pendingEntry = null;
        Object lookup = null;
        Collection defaultResults = null;
        JSONObject rules = null;
        Object nextItem = null;
        AppEntry created = null;
        Collection target = null;
        JSONObject rulesObject = null;
        Collection addTarget = null;
        AppEntry toAdd = null;
        int state = -550996419;
        Object cursor = null;
        while (true) {
            Object previous = current;
            switch (state) {
                case -2073800351:
                    state = -1398383619;
                    pendingEntry = current = previous;
                    continue;
                case -2038885537:
                    {
                        Object value = ((Map.Entry) previous).getValue();
                        CheckConfig.PrimaryMatch kind = CheckConfig.PrimaryMatch.INSTANCE;
                        created = new AppEntry(value, kind);
                        break;
                    }
                case -1832251471:
                    state = ((Iterator) cursor).hasNext() ? 1472230439 : -197072805;
                    current = previous;
                    continue;
                case -1781063585:
                    state = entryIterator.hasNext() ? -743835463 : -1777799440;
                    current = previous;
                    continue;
                case -1777799440:
                    return ByteListUtil.toSet((List) results);
                case -1720434596:
                    {
                        byte[] data = {};
                        byte[] key = new byte[8];
                        key[0] = -29;
                        int flag = this.strictMode ? 1 : 0;
                        int inverted = ~flag;
                        key[(inverted | 0xe0fe1fed) - ((inverted | 0x207c19cd) ^ 0xc0c207e9) + (flag & 0xc0aa0620 | 0x12280012)
                                ^ 0xd2ea07fa] = 42;
                        key[2] = -75;
                        key[3] = -74;
                        key[4] = 112;
                        key[5] = -51;
                        key[6] = 85;
                        key[7] = 123;
                        xorBytes(data, key);
                        Charset charset = StandardCharsets.UTF_8;
                        state = ObjectEquality.areEqual(mode, new String(data, charset).intern()) ? 398311477 : -2073800351;
                        current = previous;
                        continue;
                    }
                case -1695866475:
                    {
                        int size = packages.size();
                        defaultResults = new ArrayList<>(size);
                        Iterator entries = packages.entrySet().iterator();
                        results = packages;
                        cursor = entries;
                        state = -1832251471;
                        current = previous;
                        continue;
                    }
                case -1398383619:
                    {
                        Object value = ((Map.Entry) pendingEntry).getValue();
                        CheckConfig.NoMatch kind = CheckConfig.NoMatch.INSTANCE;
                        created = new AppEntry(value, kind);
                        current = previous;
                        state = 965169299;
                        continue;
                    }
                case -743835463:
                    nextItem = entryIterator.next();
                    state = 747080586;
                    current = previous;
                    continue;
                case -550996419:
                    {
                        int flag = this.strictMode ? 1 : 0;
                        int inverted = ~flag;
                        int common = 0xc4e40553 & flag;
                        int opaque = (flag & ~common & 0x80740030) - 2139881424 + common - ((flag | common) & 0x80740030)
                                + (0x5c8225cb & -1721763189 - (~inverted | 0x995ffa8c));
                        int opaqueMasked = (~opaque & 0x2309da10) - (0x2309da10 & opaque) + opaque;
                        long seed = ((0x5b70d1d6 | inverted) & 0x52098936) + (flag & 0x90d0a60 | 0xd844640);
                        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))) + 1248975189649462549L;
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
                        byte[] data = {};
                        xorBytes(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        rulesObject = json.optJSONObject(new String(data, charset).intern());
                        state = rulesObject == null ? -1695866475 : 1670918639;
                        current = previous;
                        continue;
                    }
                case -452063936:
                    {
                        JSONObject rule = (JSONObject) lookup;
                        int flag = this.strictMode ? 1 : 0;
                        int negated = flag - 1 - flag * 2;
                        int mixed = (~negated & flag & 0x3e14621d) + 1041523229 + negated - ((negated | flag) & 0x3e14621d);
                        byte[] data = new byte[-603846655 + mixed - (mixed | 0xdc020801) + (0xc0020808 & flag | 0x80328)
                                ^ 0xdc0a0b2f];
                        data[0] = 49;
                        data[1] = 92;
                        data[2] = -14;
                        data[3] = 116;
                        data[0x5cc48eeb ^ ((~flag | 0x5df1d86a) & 0x44040ae7) + (flag & 0x18c48685 | 0x18c08408)] = 16;
                        data[5] = -35;
                        xorBytes(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        lookup = rule.optString(new String(data, charset).intern());
                        if (lookup == null) {
                            state = -32590523;
                            current = previous;
                            continue;
                        }
                        state = -79444668;
                        current = previous;
                        continue;
                    }
                case -197072805:
                    return ByteListUtil.toSet(defaultResults);
                case -79444668:
                    {
                        mode = (String) lookup;
                        int flag = this.strictMode ? 1 : 0;
                        int inverted = ~flag;
                        byte[] data = {};
                        xorBytes(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        if (ObjectEquality.areEqual(mode, new String(data, charset).intern())) {
                            state = -2038885537;
                            current = previous;
                            continue;
                        }
                        state = -1720434596;
                        current = previous;
                        continue;
                    }
                case -32590523:
                    {
                        byte[] data = new byte[7];
                        data[0] = 70;
                        int flag = this.strictMode ? 1 : 0;
                        long seed = flag;
                        long spread = 6148914691236517205L + ((((seed >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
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
                        long packed = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                        long mixed = LongOps.mix(5764607523034234880L, 1121008555013L,
                                (((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((packed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long mixTop = mixed >>> 48 & 0xaaaaL;
                        long mixTopPairs = (mixTop >>> 2 | mixTop >>> 1) & 0x33333333L;
                        long mixTopNibbles = (mixTopPairs >>> 2 | mixTopPairs) & 0xf0f0f0fL;
                        long mixUpper = mixed >>> 32 & 0xaaaaL;
                        long mixUpperPairs = (mixUpper >>> 2 | mixUpper >>> 1) & 0x33333333L;
                        long mixUpperNibbles = (mixUpperPairs >>> 2 | mixUpperPairs) & 0xf0f0f0fL;
                        long mixLower = mixed >>> 16 & 0xaaaaL;
                        long mixLowerPairs = (mixLower >>> 2 | mixLower >>> 1) & 0x33333333L;
                        long mixLowerNibbles = (mixLowerPairs >>> 2 | mixLowerPairs) & 0xf0f0f0fL;
                        long mixBottom = mixed & 0xaaaaL;
                        long mixBottomPairs = (mixBottom >>> 2 | mixBottom >>> 1) & 0x33333333L;
                        long mixBottomNibbles = (mixBottomPairs >>> 2 | mixBottomPairs) & 0xf0f0f0fL;
                        int extracted = (int) (((mixBottomNibbles >>> 4 | mixBottomNibbles) & 0xff00ffL) + ((((mixLowerNibbles >>> 4 | mixLowerNibbles) & 0xff00ffL) << 8)
                                + (((mixUpperNibbles >>> 4 | mixUpperNibbles) & 0xff00ffL) << 16 | ((mixTopNibbles >>> 4 | mixTopNibbles) & 0xff00ffL) << 24)))
                                & 0x93215808;
                        int salt = 0x13246008 & flag | 0x62220;
                        data[1] = (byte) ((salt | extracted) - (~extracted & flag & salt) + ((extracted | flag) & salt) ^ 0x6cd8859c);
                        data[2] = 122;
                        data[3] = -9;
                        int base = (~flag | 0x499f9a2a) & 0x604042ba;
                        long masked = flag & 0x2040c090;
                        long interleaved = ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((masked >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((masked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((masked & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6221047053138941269L;
                        long maskTop = interleaved >>> 48 & 0xaaaaL;
                        long maskTopPairs = (maskTop >>> 2 | maskTop >>> 1) & 0x33333333L;
                        long maskTopNibbles = (maskTopPairs >>> 2 | maskTopPairs) & 0xf0f0f0fL;
                        long maskUpper = interleaved >>> 32 & 0xaaaaL;
                        long maskUpperPairs = (maskUpper >>> 2 | maskUpper >>> 1) & 0x33333333L;
                        long maskUpperNibbles = (maskUpperPairs >>> 2 | maskUpperPairs) & 0xf0f0f0fL;
                        long maskLower = interleaved >>> 16 & 0xaaaaL;
                        long maskLowerPairs = (maskLower >>> 2 | maskLower >>> 1) & 0x33333333L;
                        long maskLowerNibbles = (maskLowerPairs >>> 2 | maskLowerPairs) & 0xf0f0f0fL;
                        long maskBottom = interleaved & 0xaaaaL;
                        long maskBottomPairs = (maskBottom >>> 2 | maskBottom >>> 1) & 0x33333333L;
                        long maskBottomNibbles = (maskBottomPairs >>> 2 | maskBottomPairs) & 0xf0f0f0fL;
                        data[0x70e0c3be ^ base + (int) (((maskBottomNibbles >>> 4 | maskBottomNibbles) & 0xff00ffL) + (((maskLowerNibbles >>> 4 | maskLowerNibbles) & 0xff00ffL)
                                << 8 | (((maskUpperNibbles >>> 4 | maskUpperNibbles) & 0xff00ffL) << 16 | ((maskTopNibbles >>> 4 | maskTopNibbles) & 0xff00ffL) << 24)))] = -115;
                        data[5] = -50;
                        data[6] = -82;
                        xorBytes(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        lookup = new String(data, charset).intern();
                        state = -79444668;
                        current = previous;
                        continue;
                    }
                case 398311477:
                    {
                        Object value = ((Map.Entry) previous).getValue();
                        CheckConfig.SecondaryMatch kind = CheckConfig.SecondaryMatch.INSTANCE;
                        created = new AppEntry(value, kind);
                        break;
                    }
                case 747080586:
                    {
                        Map.Entry entry = (Map.Entry) nextItem;
                        cursor = entry;
                        target = (Collection) results;
                        lookup = rules.optJSONObject((String) entry.getKey());
                        if (lookup != null) {
                            state = -452063936;
                            current = entry;
                            continue;
                        }
                        current = entry;
                        state = -32590523;
                        continue;
                    }
                case 965169299:
                    state = 2076405313;
                    toAdd = created;
                    addTarget = target;
                    current = previous;
                    continue;
                case 1472230439:
                    {
                        Map.Entry entry = (Map.Entry) ((Iterator) cursor).next();
                        Object value = entry.getValue();
                        CheckConfig.NoMatch kind = CheckConfig.NoMatch.INSTANCE;
                        defaultResults.add(new AppEntry(value, kind));
                        target = defaultResults;
                        current = entry;
                        state = -1832251471;
                        continue;
                    }
                case 1670918639:
                    {
                        int size = packages.size();
                        results = new ArrayList<>(size);
                        entryIterator = packages.entrySet().iterator();
                        rules = rulesObject;
                        state = -1781063585;
                        current = previous;
                        continue;
                    }
                case 2076405313:
                    {
                        addTarget.add(toAdd);
                        state = -1781063585;
                        current = previous;
                        continue;
                    }
                default:
                    state = -2038885537;
                    current = previous;
                    continue;
            }
            current = previous;
            state = 965169299;
        }
    }

    @Override
    public void initialize(Context context) {
        byte[] data = new byte[7];
        data[0] = -88;
        int flag = this.strictMode ? 1 : 0;
        int inverted = ~flag;
        int low = 0x53882218 & flag | 0x2099104;
        int high = -((0x8e5ed4e2 | inverted) & 0xd5966238);
        data[1] = (byte) (0xd79ff350 ^ (~high & low) * 2 - (high ^ low));
        data[2] = -18;
        data[3] = 51;
        data[4] = 94;
        data[(inverted | 0xfffffbff) + 1174440962 + (0x20140484 & flag | 0x2014008c) ^ 0x66148c88] = -54;
        data[6] = -55;
        byte[] key = new byte[8];
        key[0] = -76;
        key[1] = 51;
        key[2] = 106;
        key[3] = 96;
        key[4] = 59;
        key[5] = -78;
        key[6] = -67;
        key[0x170d7bf2 ^ ((0x56accbf7 | inverted) & 0x14007871) + (flag & 0x1083380 | 0x30d0384)] = -118;
        decodeBytes(data, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        scanApps(context);
    }

    // Decides from the scan scope whether a package is scanned at all.
    public final boolean shouldScanPackage(PackageInfo info, String source, MalwareScanScope scope) {
        int state = 1191648589;
        boolean excluded = false;
        int eligible = 0;
        boolean result = false;
        while (true) {
            switch (state) {
                case -1944281103:
                    if (!isExcluded(source, scope)) {
                        state = -843653688;
                        continue;
                    }
                    break;
                case -1577379494:
                case -189724618:
                case 544303602:
                case 1165893021:
                    result = false;
                    state = 1106866695;
                    continue;
                case -1420011182:
                    if (!isExcluded(source, scope)) {
                        state = 1014357686;
                        continue;
                    }
                    state = 544303602;
                    continue;
                case -1391715559:
                    if (isOemApp(info)) {
                        state = 1691739609;
                        continue;
                    }
                    state = 106666998;
                    continue;
                case -891646967:
                    if (!isSystemApp(info)) {
                        state = 88553804;
                        continue;
                    }
                    break;
                case -850698732:
                    if (!excluded) {
                        state = 1658383474;
                        continue;
                    }
                    state = -189724618;
                    continue;
                case -843653688:
                case -613780115:
                case 1014357686:
                case 1658383474:
                case 1821173954:
                    state = 1106866695;
                    result = true;
                    continue;
                case -734518964:
                    excluded = isExcluded(source, scope);
                    if (eligible != 0) {
                        state = -850698732;
                        continue;
                    }
                    state = -189724618;
                    continue;
                case -36328026:
                    state = !isExcluded(source, scope) ? -613780115 : 1165893021;
                    continue;
                case 88553804:
                    if (!isOemApp(info)) {
                        state = -1944281103;
                        continue;
                    }
                    break;
                case 106666998:
                    eligible = 0;
                    state = -734518964;
                    continue;
                case 166168240:
                    if (isSystemApp(info)) {
                        state = -1391715559;
                        continue;
                    }
                    state = 1691739609;
                    continue;
                case 1106866695:
                    return result;
                case 1191648589:
                    {
                        ScopeType scanScope = scope.getScanScope();
                        switch (scanScope) {
                            case SIDELOADED_ONLY:
                                state = -891646967;
                                continue;
                            case SIDELOADED_AND_SYSTEM_AND_OEM:
                                state = -36328026;
                                continue;
                            case SIDELOADED_AND_SYSTEM_EXCLUDE_OEM:
                                state = 1491572150;
                                continue;
                            case SIDELOADED_AND_OEM:
                                state = 166168240;
                                continue;
                            case ALL:
                                state = 1821173954;
                                continue;
                            default:
                                state = 1808648986;
                                continue;
                        }
                    }
                case 1491572150:
                    if (!isOemApp(info)) {
                        state = -1420011182;
                        continue;
                    }
                    state = 544303602;
                    continue;
                case 1691739609:
                    state = -734518964;
                    eligible = 1;
                    continue;
                case 1808648986:
                    CallbackFactory.unhandledCase();
                    return false;
                default:
                    state = 1014357686;
                    continue;
            }
            state = -1577379494;
        }
    }

    // Decodes data in place with the given key.
    private static void xorBytes(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double asDouble = (byte) keyBytes[nextIndex];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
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
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = target[index];
                        byte keyByte = keyBytes[index];
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = target.length;
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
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
