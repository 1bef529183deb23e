/*
 * Turns the app's security configuration into JSON objects, checks the current installer name
 * against a set of allowed stores, posts a JSON report through RequestSender and starts a
 * background malware-scan task. createBaseJson supplies the entries both payload builders share:
 * map calls it with mode 1 and buildSuspiciousAppJson with mode 2, and each then adds its own
 * lists on top. Every JSON key, the request target, the headers and the stored label are produced
 * at run time by running byte arrays through one of the in-place decoders and converting the
 * result to UTF-8 strings. The class keeps no instance fields, so calls share nothing beyond the
 * static INSTANCE and EMPTY_STRING set during class initialisation. The static access methods take
 * the builder as an explicit argument and forward to the matching instance method.
 */
package app.zennovo.rasp;

import android.content.Context;

import app.zennovo.rasp.security.api.SuspiciousAppDetectionConfig;
import app.zennovo.rasp.security.api.ZennovoConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BuildableSet;
import unnamed.ByteListUtil;
import unnamed.ByteScrambler;
import unnamed.CollectionSizes;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineScope;
import unnamed.ExecutionContext;
import unnamed.ExecutionContexts;
import unnamed.FailureMarker;
import unnamed.KeyValue;
import unnamed.KeyValues;
import unnamed.LaunchContexts;
import unnamed.LongCombiner;
import unnamed.MapBuilder;
import unnamed.ResultErrors;
import unnamed.ScopeSources;

/**
 * Holder of the builder and reporting methods with no instance fields, so every result is computed
 * from the arguments and static helpers alone. The access* static methods take the builder as
 * their first parameter and forward to the matching instance method unchanged, and INSTANCE gives
 * callers one shared object to call them on.
 */
public final class ConfigJsonBuilder {

    /**
     * Filled once during class initialisation from a byte array run through decodeWords and read
     * as UTF-8; intern() makes it the same String object as any equal interned string, so identity
     * comparisons with other interned strings hold.
     */
    public static final String EMPTY_STRING;

    /**
     * The shared instance, created in the static block after EMPTY_STRING; because the class holds
     * no fields, one instance serves every caller.
     */
    public static final ConfigJsonBuilder INSTANCE;

    static {
        // The byte array is decoded in place and only afterwards wrapped in a String. decodeWords
        // returns nothing and rewrites its first argument, so creating the String before the call
        // would capture the bytes as they were before decoding. The same decode-then-wrap order
        // recurs for every key in this class.
        byte[] emptyBytes = {};
        decodeWords(emptyBytes, new byte[]{});
        // Naming UTF-8 explicitly keeps the byte-to-character conversion independent of the
        // device's default charset, so the same bytes give the same string on every device.
        Charset charset = StandardCharsets.UTF_8;
        EMPTY_STRING = new String(emptyBytes, charset).intern();
        INSTANCE = new ConfigJsonBuilder();
    }

    /**
     * XORs each byte of data, in place, with the key byte at the same index, walking from index 0
     * up to data.length - 1; nothing is returned and the caller reads the result back out of data.
     * Because key is read at the same index as data, it needs at least data.length bytes. When
     * data is empty the setup step picks the fallback state without touching either array. Control
     * runs through a while loop whose int state is turned into a case label on each pass.
     */
    public static void xorDecode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // Starting state. The switch never compares state directly: the shift, mask and add steps
        // at the top of the loop turn it into the value matched against the case labels, so the
        // label reached from any state constant is known only by evaluating that arithmetic, and
        // editing a constant reroutes the loop.
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int scrambled = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // State is reset to one fallback value before the switch, after the dispatch value has
            // already been computed from the old state, so any case that neither returns nor
            // assigns a new state still leaves a defined state for the next pass.
            state = -1396193641;
            switch (0xaebb822b ^ ~scrambled + (scrambled | 1) * 2) {
                case -1940167324:
                    {
                        byte keyByte = keyBytes[index];
                        int negated = 0 - (byte) keyByte;
                        // Rewrites the key byte as k minus its own negation, which is 2k kept to
                        // eight bits: (k & ~n) - (~k & n) equals k - n, and n is -k. For k = 3 the
                        // byte becomes 6; for k = 100 the value 200 wraps to -56 as a signed byte.
                        // The change lands in the caller's key array.
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double probe = (byte) keyBytes[nextIndex];
                        // Every Java comparison with NaN is false, so the ternary skips both the
                        // -1 and 0 arms and yields 1; the test is therefore false, flag stays 1,
                        // and state becomes 614229416.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // Copies nextIndex into index. The XOR case reads and writes at index but
                        // only advances nextIndex, so this copy is what carries the walk forward
                        // to the next byte.
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Setup step: data of length zero or less clears flag and selects the fallback
                    // state, while any non-empty array selects 1985663266 to begin the walk with
                    // nextIndex at 0. target and keyBytes are bound here, so the cases that read
                    // them rely on this step having run first.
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
                        byte dataByte = target[index];
                        byte keyByte = keyBytes[index];
                        // Stores key XOR data: (k + d) - 2(k & d) equals k ^ d because the AND
                        // counts the bits set in both, which the plain sum carries into the next
                        // position. With k = 6 and d = 3: 9 - 2*2 = 5, and 6 ^ 3 is also 5.
                        // Applying the same key twice restores the original byte.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // Computes index + 1: x ^ 1 flips the lowest bit, and (x & 1) * 2 adds
                        // back the carry when that bit was already set. For index 4 this gives 5 +
                        // 0 = 5; for index 5 it gives 4 + 2 = 6.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long limit = target.length;
                        // The three-way compare gives -1 while the next position is below the
                        // length and 0 or 1 otherwise; >>> 31 & 1 keeps only the sign bit, so the
                        // test holds exactly while nextIndex < target.length. With length 3 the
                        // walk goes on after indices 0 and 1 and breaks out after index 2.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached by any case that breaks out of the switch, including the XOR step after the
            // last byte and any dispatch value with no matching label; the next pass recomputes
            // its dispatch value from this state.
            state = -1396193641;
        }
    }

    /**
     * Builds the mode-1 JSON from four optional config lists: blacklisted hashes, blacklisted
     * package names, whitelisted installation sources and suspicious permission groups. A null
     * getter result counts as empty, and when all four are empty the method returns null without
     * building anything. Each list with entries is written under its own decoded key on top of the
     * createBaseJson entries, with the permission groups nested as an array of arrays. Any
     * exception, checked or not, leaves through sneakyThrow as the same object.
     */
    public final JSONObject map(Context context, ZennovoConfig zennovoConfig) {
        try {
            // ScopeSources.EMPTY is the default for every list whose getter returns null; the same
            // object serves all of them, and permissionLists is replaced by a new ArrayList before
            // anything is added, so this method adds nothing to the shared default.
            List permissionLists = ScopeSources.EMPTY;
            String[] blacklistedHashes = zennovoConfig.getBlacklistedHashes();
            List list;
            if (blacklistedHashes != null) {
                // ByteScrambler.toList turns the non-null array into the List that the isEmpty
                // checks and the JSONArray constructor below work on.
                list = ByteScrambler.toList(blacklistedHashes);
            } else {
                list = permissionLists;
            }
            String[] blacklistedPackageNames = zennovoConfig.getBlacklistedPackageNames();
            List list2;
            if (blacklistedPackageNames != null) {
                list2 = ByteScrambler.toList(blacklistedPackageNames);
            } else {
                list2 = permissionLists;
            }
            String[] whitelistedInstallationSources = zennovoConfig.getWhitelistedInstallationSources();
            List list3;
            if (whitelistedInstallationSources != null) {
                list3 = ByteScrambler.toList(whitelistedInstallationSources);
            } else {
                list3 = permissionLists;
            }
            String[][] suspiciousPermissions = zennovoConfig.getSuspiciousPermissions();
            if (suspiciousPermissions != null) {
                // The outer list is sized to the number of permission groups, and each group is
                // wrapped with Arrays.asList, a fixed-size list backed by that group's own array
                // rather than a copy. Two groups of three names yield a two-element list whose
                // elements each hold three names.
                permissionLists = new ArrayList(suspiciousPermissions.length);
                for (String[] strArr : suspiciousPermissions) {
                    permissionLists.add(Arrays.asList(strArr));
                }
            }
            // Nothing to report: returning null here skips createBaseJson entirely, so callers
            // must check for null before using the result. A config whose four getters all return
            // null takes this path.
            if (list.isEmpty() && list2.isEmpty() && list3.isEmpty() && permissionLists.isEmpty()) {
                return null;
            }
            // Mode 1 marks this payload; buildSuspiciousAppJson passes 2. Several mask bytes and
            // array indices inside createBaseJson are computed from this number, and the number
            // itself is written into the JSON.
            JSONObject json = createBaseJson(context, zennovoConfig, 1);
            // The first two lists are written only when they have entries, so these keys appear
            // only with content; the key string is decoded afresh on every call rather than
            // cached.
            if (!list.isEmpty()) {
                byte[] keyBytes = {};
                decodeWords(keyBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                json.put(new String(keyBytes, charset).intern(), new JSONArray(list));
            }
            if (!list2.isEmpty()) {
                byte[] keyBytes = {};
                decodeWords(keyBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                json.put(new String(keyBytes, charset).intern(), new JSONArray(list2));
            }
            // When list3 has entries the condition is 1 and the entry is written. When it is empty
            // the condition becomes a value computed from ClassSeed.of combined with fixed masks,
            // so whether an empty array is written then depends on that value.
            if ((!list3.isEmpty() ? 1 : ((ClassSeed.of(ConfigJsonBuilder.class, 15) | 0xeb156cce) & 0x3a10380a) + 94700545 ^ 0x3fb53c0b) != 0) {
                byte[] keyBytes = {};
                decodeWords(keyBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                json.put(new String(keyBytes, charset).intern(), new JSONArray((Collection) list3));
            }
            // Same form as the previous check: permission groups with entries lead here directly,
            // and an empty list depends on the ClassSeed.of result.
            if ((!permissionLists.isEmpty() ? 1 : ~-((ClassSeed.of(ConfigJsonBuilder.class, 15) | 0x6a840b55) & 0x840031f) + 813761571 ^ 0x38c1073f) != 0) {
                byte[] keyBytes = {};
                decodeWords(keyBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String permissionsKey = new String(keyBytes, charset).intern();
                // Converts the nested structure: each inner List becomes its own JSONArray, and
                // the list of those is wrapped once more, giving an array of arrays such as
                // [[a,b],[c]]. The initial capacity comes from CollectionSizes.sizeOrDefault with
                // 10 as its second argument.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(permissionLists, 10));
                Iterator it = permissionLists.iterator();
                while (it.hasNext()) {
                    arrayList.add(new JSONArray((Collection) it.next()));
                }
                json.put(permissionsKey, new JSONArray((Collection) arrayList));
            }
            return json;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException that put can raise, is rethrown
            // as the same object. The throw keyword in front of the call only tells the compiler
            // the method ends here, since sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether the installer name is in an allowed set. The name comes from CheckContext,
     * or from a decoded fallback when that is null, and is looked up in a read-only set holding
     * the config's supported alternative stores plus two further decoded entries. A null store
     * array counts as empty, leaving only the two decoded entries.
     */
    public final boolean isDebug(Context context, ZennovoConfig config) {
        String[] stores = new String[0];
        BuildableSet builtSet = null;
        BuildableSet createdSet = null;
        String installer = null;
        String installerName = null;
        // Start state. Unlike the decoders, this loop switches on state directly, so each case
        // label is the state that reaches it: -952558218 fetches the installer, 1502883184 creates
        // the set and reads the stores, 437334254 supplies an empty store array and -1455944488
        // fills the set and returns.
        int state = -952558218;
        BuildableSet appendSet = null;
        while (true) {
            switch (state) {
                case -1455944488:
                    {
                        // Arrays.asList gives a fixed-size view over the store array, and addAll
                        // copies its names into the set that createdSet, builtSet and appendSet
                        // all refer to; an empty array adds nothing.
                        List storeList = Arrays.asList(stores);
                        createdSet.addAll(storeList);
                        byte[] firstBytes = {};
                        long storeSpread = BitSpreader.apply(310748374288564224L, 92360050476032L, 0L, 6148914691236517205L);
                        // The spread value is split into four 16-bit lanes by the shifts of 48,
                        // 32, 16 and 0; the 0xaaaa mask keeps each lane's odd bits and the
                        // following shift-or steps pack them toward the low end. For a lane
                        // 0b10101010 the odd bits are all set, so the packed result is 0b1111.
                        long storeSpread48 = storeSpread >>> 48 & 0xaaaaL;
                        long storeSpread48Pairs = (storeSpread48 >>> 2 | storeSpread48 >>> 1) & 0x33333333L;
                        long storeSpread48Nibbles = (storeSpread48Pairs >>> 2 | storeSpread48Pairs) & 0xf0f0f0fL;
                        long storeSpread32 = storeSpread >>> 32 & 0xaaaaL;
                        long storeSpread32Pairs = (storeSpread32 >>> 2 | storeSpread32 >>> 1) & 0x33333333L;
                        long storeSpread32Nibbles = (storeSpread32Pairs >>> 2 | storeSpread32Pairs) & 0xf0f0f0fL;
                        long storeSpread16 = storeSpread >>> 16 & 0xaaaaL;
                        long storeSpread16Pairs = (storeSpread16 >>> 2 | storeSpread16 >>> 1) & 0x33333333L;
                        long storeSpread16Nibbles = (storeSpread16Pairs >>> 2 | storeSpread16Pairs) & 0xf0f0f0fL;
                        long storeSpread0 = storeSpread & 0xaaaaL;
                        long storeSpread0Pairs = (storeSpread0 >>> 2 | storeSpread0 >>> 1) & 0x33333333L;
                        long storeSpread0Nibbles = (storeSpread0Pairs | storeSpread0Pairs >>> 2) & 0xf0f0f0fL;
                        unscrambleWords(firstBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // Two further entries, decoded from their own byte arrays, join the store
                        // names; appendSet is the same object as builtSet, so these adds land in
                        // the set that is searched.
                        appendSet.add(new String(firstBytes, charset).intern());
                        byte[] secondBytes = {};
                        unscrambleWords(secondBytes, new byte[]{});
                        appendSet.add(new String(secondBytes, charset).intern());
                        // checkMutable runs before readOnly is set, and setting the flag then
                        // freezes the set; a set whose count is zero or less is swapped for
                        // BuildableSet.EMPTY before contains runs. The result is true only when
                        // the installer string matches one of the collected entries.
                        builtSet.checkMutable();
                        builtSet.readOnly = true;
                        return (builtSet.count <= 0 ? BuildableSet.EMPTY : builtSet).contains(installer);
                    }
                case -952558218:
                    // CheckContext supplies the installer name; a null result routes to 1089860461
                    // for a fallback, while a non-null one breaks out of the switch and reaches
                    // set building through the state assigned after it.
                    installerName = CheckContext.INSTANCE.getInstaller(context);
                    if (installerName == null) {
                        state = 1089860461;
                        continue;
                    }
                    break;
                case 437334254:
                    // A null store array from the config is replaced by an empty one, so the
                    // addAll in the final state works on a real array and adds nothing.
                    stores = new String[0];
                    state = -1455944488;
                    continue;
                case 1089860461:
                    {
                        // Fallback name used when CheckContext returns null, so contains receives
                        // a decoded string rather than null.
                        byte[] fallbackBytes = {};
                        unscrambleWords(fallbackBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        installerName = new String(fallbackBytes, charset).intern();
                        break;
                    }
                case 1502883184:
                    // The set is created with 10 as its constructor argument and aliased as
                    // builtSet and appendSet, and installer takes the resolved name. Both branches
                    // assign the same aliases and differ only in whether the empty-array step runs
                    // before filling.
                    createdSet = new BuildableSet(10);
                    stores = config.getSupportedAlternativeStores();
                    if (stores == null) {
                        state = 437334254;
                        builtSet = createdSet;
                        appendSet = builtSet;
                        installer = installerName;
                        continue;
                    }
                    builtSet = createdSet;
                    appendSet = builtSet;
                    installer = installerName;
                    state = -1455944488;
                    continue;
                default:
                    break;
            }
            // Every case that breaks rather than continues, and any unmatched state, moves on to
            // set building; this is how both the found-installer and the fallback-installer paths
            // continue.
            state = 1502883184;
        }
    }

    /**
     * Static forwarder: calls isDebug on the given builder with the same arguments and returns its
     * result unchanged.
     */
    public static final boolean accessIsDebug(ConfigJsonBuilder builder, Context context, ZennovoConfig config) {
        return builder.isDebug(context, config);
    }

    /**
     * Posts payload as a request body and, when the send does not report failure, stores one
     * decoded label/value pair in identity. The request target, two header pairs and the stored
     * pair are all decoded from embedded byte arrays at call time. RequestSender.send returns
     * either a FailureMarker or a value that the success path casts to String. Both outcomes
     * finish after the ResultErrors check and end the method normally.
     */
    public final void sendReport(JSONObject payload, DeviceIdentity identity) {
        Object result = null;
        // Start state, matched directly by the switch: 218593206 builds and sends the request,
        // 1094484762 stores the decoded pair, -71827530 inspects the result, and 942207347
        // returns.
        int state = 218593206;
        while (true) {
            switch (state) {
                case -778341290:
                case 1756755118:
                    state = 942207347;
                    continue;
                case -71827530:
                    // ResultErrors.errorOf extracts an error from result when one is present. Both
                    // outcomes end at state 942207347 and return: a non-null error breaks to the
                    // fallback 1756755118, a null one goes through -778341290, and those two
                    // labels share one case.
                    if (ResultErrors.errorOf(result) != null) {
                        break;
                    }
                    state = -778341290;
                    continue;
                case 218593206:
                    {
                        RequestSender sender = RequestSender.INSTANCE;
                        // Two integers mixed from Adder.apply and from ClassSeed.of with this
                        // class and 15; ClassSeed.of is called with the same arguments repeatedly
                        // below, and several key bytes and array indices derive from it.
                        int seedMix = Adder.apply(1132266491, 2, -1132266492, 1) ^ 0x437d0388;
                        int classSeed = ClassSeed.of(ConfigJsonBuilder.class, 15);
                        byte[] targetBytes = {};
                        // 94-byte key for decoding the request target. Most slots hold literals,
                        // but some bytes and indices are computed at run time, so every assignment
                        // must run before unscrambleWords reads the key, which it does at the same
                        // offsets as the data it decodes.
                        byte[] targetKey = new byte[94];
                        targetKey[0] = 94;
                        targetKey[1] = 117;
                        targetKey[2] = -93;
                        targetKey[3] = -57;
                        targetKey[4] = -120;
                        targetKey[5] = -119;
                        targetKey[6] = 125;
                        targetKey[7] = 57;
                        targetKey[8] = 41;
                        long seed = ClassSeed.of(ConfigJsonBuilder.class, 15);
                        // Spread step: each byte of seed is multiplied into eight copies, masked
                        // to one bit per copy and gathered by a second multiply so that its bit k
                        // lands on bit 2k of a 16-bit lane; the four lanes go to bits 0, 16, 32
                        // and 48. Byte 0b1011 becomes 0b01000101.
                        long spread = BitSpreader.apply(6124895493223874560L, 5789952578833L,
                                (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16 | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L), 6148914691236517205L);
                        // Reverses the spreading for the odd positions: each 16-bit lane's bits
                        // under 0xaaaa are merged first into pairs, then into nibbles, leaving
                        // eight bits per lane that the final step joins into one byte.
                        long spread48 = spread >>> 48 & 0xaaaaL;
                        long spread48Pairs = (spread48 >>> 2 | spread48 >>> 1) & 0x33333333L;
                        long spread48Nibbles = (spread48Pairs >>> 2 | spread48Pairs) & 0xf0f0f0fL;
                        long spread32 = spread >>> 32 & 0xaaaaL;
                        long spread32Pairs = (spread32 >>> 2 | spread32 >>> 1) & 0x33333333L;
                        long spread32Nibbles = (spread32Pairs >>> 2 | spread32Pairs) & 0xf0f0f0fL;
                        long spread16 = spread >>> 16 & 0xaaaaL;
                        long spread16Pairs = (spread16 >>> 2 | spread16 >>> 1) & 0x33333333L;
                        long spread16Nibbles = (spread16Pairs >>> 2 | spread16Pairs) & 0xf0f0f0fL;
                        long spread0 = spread & 0xaaaaL;
                        long spread0Pairs = (spread0 >>> 2 | spread0 >>> 1) & 0x33333333L;
                        long spread0Nibbles = (spread0Pairs >>> 2 | spread0Pairs) & 0xf0f0f0fL;
                        // Lanes 0 to 3 become bytes 0 to 3 of a 32-bit int; each packed lane fits
                        // in eight bits and they are shifted by 8, 16 and 24, so the mixed + and |
                        // give the same result. Fixed masks, an addition and an XOR then shape
                        // that int, and the cast to byte keeps only its low eight bits.
                        targetKey[9] = (byte) (((int) (((spread0Nibbles >>> 4 | spread0Nibbles) & 0xff00ffL)
                                + ((((spread16Nibbles >>> 4 | spread16Nibbles) & 0xff00ffL) << 8)
                                + (((spread32Nibbles >>> 4 | spread32Nibbles) & 0xff00ffL) << 16
                                | ((spread48Nibbles >>> 4 | spread48Nibbles) & 0xff00ffL) << 24)))
                                & 0xd680a308) + 135397409 ^ 0xde92a311);
                        targetKey[10] = 95;
                        targetKey[11] = 127;
                        targetKey[12] = 66;
                        targetKey[13] = 67;
                        targetKey[14] = 80;
                        targetKey[15] = -102;
                        targetKey[16] = 113;
                        targetKey[17] = 120;
                        targetKey[18] = -5;
                        targetKey[19] = -6;
                        targetKey[20] = 11;
                        targetKey[21] = 60;
                        targetKey[22] = -24;
                        targetKey[23] = 54;
                        targetKey[24] = 58;
                        targetKey[25] = -128;
                        targetKey[26] = -90;
                        targetKey[27] = 47;
                        targetKey[28] = 74;
                        targetKey[29] = -30;
                        targetKey[30] = -105;
                        targetKey[31] = 23;
                        targetKey[32] = 16;
                        targetKey[33] = -39;
                        targetKey[34] = 44;
                        targetKey[35] = 89;
                        targetKey[36] = -100;
                        targetKey[37] = -63;
                        targetKey[38] = -109;
                        targetKey[39] = 40;
                        // indexSpread, indexBase and indexMixed chain three spread and compact
                        // rounds; the final packed value is used directly as an array index, so it
                        // must land between 0 and 93 or the store throws
                        // ArrayIndexOutOfBoundsException.
                        long indexSpread = BitSpreader.apply(72057594037927936L, 261L, 260L, 6148914691236517205L);
                        long indexSpread48 = indexSpread >>> 48 & 0xaaaaL;
                        long indexSpread48Pairs = (indexSpread48 >>> 2 | indexSpread48 >>> 1) & 0x33333333L;
                        long indexSpread48Nibbles = (indexSpread48Pairs >>> 2 | indexSpread48Pairs) & 0xf0f0f0fL;
                        long indexSpread32 = indexSpread >>> 32 & 0xaaaaL;
                        long indexSpread32Pairs = (indexSpread32 >>> 2 | indexSpread32 >>> 1) & 0x33333333L;
                        long indexSpread32Nibbles = (indexSpread32Pairs >>> 2 | indexSpread32Pairs) & 0xf0f0f0fL;
                        long indexSpread16 = indexSpread >>> 16 & 0xaaaaL;
                        long indexSpread16Pairs = (indexSpread16 >>> 2 | indexSpread16 >>> 1) & 0x33333333L;
                        long indexSpread16Nibbles = (indexSpread16Pairs >>> 2 | indexSpread16Pairs) & 0xf0f0f0fL;
                        long indexSpread0 = indexSpread & 0xaaaaL;
                        long indexSpread0Pairs = (indexSpread0 >>> 2 | indexSpread0 >>> 1) & 0x33333333L;
                        long indexSpread0Nibbles = (indexSpread0Pairs >>> 2 | indexSpread0Pairs) & 0xf0f0f0fL;
                        long indexBase = 571570304 + (int) (((indexSpread0Nibbles >>> 4 | indexSpread0Nibbles) & 0xff00ffL)
                                + (((indexSpread16Nibbles >>> 4 | indexSpread16Nibbles) & 0xff00ffL)
                                << 8 | (((indexSpread32Nibbles >>> 4 | indexSpread32Nibbles) & 0xff00ffL) << 16
                                | ((indexSpread48Nibbles >>> 4 | indexSpread48Nibbles) & 0xff00ffL) << 24)));
                        // A 64-bit constant is added to the spread form of indexBase before the
                        // even positions are compacted with 0x5555, so the resulting index depends
                        // on both indexBase and that constant.
                        long indexMixed = 361414974259610949L + ((((indexBase >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((indexBase >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + ((((indexBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((indexBase & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                        long indexMixed48 = indexMixed >>> 48 & 0x5555L;
                        long indexMixed48Pairs = (indexMixed48 >>> 1 | indexMixed48) & 0x33333333L;
                        long indexMixed48Nibbles = (indexMixed48Pairs >>> 2 | indexMixed48Pairs) & 0xf0f0f0fL;
                        long indexMixed32 = indexMixed >>> 32 & 0x5555L;
                        long indexMixed32Pairs = (indexMixed32 >>> 1 | indexMixed32) & 0x33333333L;
                        long indexMixed32Nibbles = (indexMixed32Pairs >>> 2 | indexMixed32Pairs) & 0xf0f0f0fL;
                        long indexMixed16 = indexMixed >>> 16 & 0x5555L;
                        long indexMixed16Pairs = (indexMixed16 >>> 1 | indexMixed16) & 0x33333333L;
                        long indexMixed16Nibbles = (indexMixed16Pairs >>> 2 | indexMixed16Pairs) & 0xf0f0f0fL;
                        long indexMixed0 = indexMixed & 0x5555L;
                        long indexMixed0Pairs = (indexMixed0 >>> 1 | indexMixed0) & 0x33333333L;
                        long indexMixed0Nibbles = (indexMixed0Pairs >>> 2 | indexMixed0Pairs) & 0xf0f0f0fL;
                        targetKey[(int) (((indexMixed0Nibbles >>> 4 | indexMixed0Nibbles) & 0xff00ffL)
                                + ((((indexMixed16Nibbles >>> 4 | indexMixed16Nibbles) & 0xff00ffL) << 8)
                                + (((indexMixed32Nibbles >>> 4 | indexMixed32Nibbles) & 0xff00ffL) << 16
                                | ((indexMixed48Nibbles >>> 4 | indexMixed48Nibbles) & 0xff00ffL) << 24)))] = 47;
                        targetKey[41] = -65;
                        targetKey[42] = -9;
                        targetKey[43] = -49;
                        targetKey[44] = -45;
                        targetKey[45] = -41;
                        targetKey[46] = 109;
                        targetKey[47] = -113;
                        targetKey[48] = 81;
                        targetKey[49] = 60;
                        targetKey[50] = 70;
                        targetKey[51] = 109;
                        targetKey[52] = 42;
                        targetKey[53] = -68;
                        targetKey[54] = 41;
                        targetKey[55] = 113;
                        targetKey[56] = 53;
                        targetKey[57] = -6;
                        targetKey[58] = 96;
                        targetKey[59] = -3;
                        // Index computed from ClassSeed.of with fixed masks, an addition and an
                        // XOR; like the other computed indices it must stay inside the 94-byte
                        // array.
                        targetKey[((ClassSeed.of(ConfigJsonBuilder.class, 15) | 0x764cb695) & 0x802700d0) + 15360 ^ 0x80273cec] = -102;
                        targetKey[61] = 105;
                        targetKey[62] = 20;
                        targetKey[63] = -79;
                        targetKey[64] = 81;
                        targetKey[65] = -3;
                        targetKey[66] = 48;
                        targetKey[67] = -43;
                        targetKey[68] = -87;
                        targetKey[69] = -72;
                        targetKey[70] = 25;
                        targetKey[71] = 49;
                        targetKey[72] = 89;
                        targetKey[73] = 50;
                        targetKey[74] = -39;
                        targetKey[75] = -85;
                        int indexSeed = OrCombiner.apply(16, -1, 1098912006, -1644101528);
                        // OrCombiner.apply and Subtractor.apply turn fixed arguments into this
                        // index; the slot it names receives 52.
                        targetKey[Subtractor.apply(~indexSeed | 0xdf811131, 2, -545189583 - indexSeed, 2)] = 52;
                        targetKey[77] = 98;
                        targetKey[78] = 97;
                        targetKey[79] = 39;
                        targetKey[80] = 121;
                        targetKey[81] = -99;
                        targetKey[82] = 20;
                        targetKey[83] = 120;
                        targetKey[84] = 2;
                        targetKey[85] = 20;
                        targetKey[86] = 125;
                        targetKey[((ClassSeed.of(ConfigJsonBuilder.class, 15) | 0x898c81b2) & 0x1178b114) + 1073874050 ^ 0x517ab5c1] = 60;
                        targetKey[88] = 113;
                        targetKey[89] = 24;
                        targetKey[90] = -20;
                        targetKey[91] = 64;
                        targetKey[92] = 30;
                        targetKey[93] = -127;
                        // Decodes the target bytes in place with the completed key; the String is
                        // created only after this call so it holds the decoded bytes.
                        unscrambleWords(targetBytes, targetKey);
                        Charset charset = StandardCharsets.UTF_8;
                        String target = new String(targetBytes, charset).intern();
                        // The request body is the payload's JSON text from JSONObject.toString,
                        // produced once here and passed to send unchanged.
                        String body = payload.toString();
                        // Array of header pairs whose length comes from XorAdder.apply,
                        // OffsetCombiner.apply and an XOR with a constant; slots 0 and 1 are
                        // filled below, so that length has to be at least 2.
                        KeyValue[] pairs = new KeyValue[XorAdder.apply(550290320, 3, -(OffsetCombiner.apply(550290320, -4, 1, 167839747) | 2), 1) ^ 0x2acdcb91];
                        int pairSeed = ClassSeed.of(ConfigJsonBuilder.class, 15);
                        byte[] firstKeyBytes = {};
                        // keySpread through keyMixed repeat the spread, add and compact pattern
                        // used for the target key; the first header key itself comes from
                        // firstKeyBytes, decoded further down.
                        long keySpread = BitSpreader.apply(1224979098644774912L, 74840146003264L, 6148914691236516945L,
                                6148914691236517205L);
                        long keySpread48 = keySpread >>> 48 & 0xaaaaL;
                        long keySpread48Pairs = (keySpread48 >>> 2 | keySpread48 >>> 1) & 0x33333333L;
                        long keySpread48Nibbles = (keySpread48Pairs >>> 2 | keySpread48Pairs) & 0xf0f0f0fL;
                        long keySpread32 = keySpread >>> 32 & 0xaaaaL;
                        long keySpread32Pairs = (keySpread32 >>> 2 | keySpread32 >>> 1) & 0x33333333L;
                        long keySpread32Nibbles = (keySpread32Pairs >>> 2 | keySpread32Pairs) & 0xf0f0f0fL;
                        long keySpread16 = keySpread >>> 16 & 0xaaaaL;
                        long keySpread16Pairs = (keySpread16 >>> 2 | keySpread16 >>> 1) & 0x33333333L;
                        long keySpread16Nibbles = (keySpread16Pairs >>> 2 | keySpread16Pairs) & 0xf0f0f0fL;
                        long keySpread0 = keySpread & 0xaaaaL;
                        long keySpread0Pairs = (keySpread0 >>> 2 | keySpread0 >>> 1) & 0x33333333L;
                        long keySpread0Nibbles = (keySpread0Pairs >>> 2 | keySpread0Pairs) & 0xf0f0f0fL;
                        long keyBase = (int) (((keySpread0Nibbles >>> 4 | keySpread0Nibbles) & 0xff00ffL)
                                + (((keySpread16Nibbles >>> 4 | keySpread16Nibbles) & 0xff00ffL) << 8
                                | (((keySpread32Nibbles >>> 4 | keySpread32Nibbles) & 0xff00ffL) << 16)
                                + (((keySpread48Nibbles >>> 4 | keySpread48Nibbles) & 0xff00ffL) << 24)));
                        long keyMixed = 4617385904225648917L + ((((keyBase >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyBase >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((keyBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((keyBase & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long keyMixed48 = keyMixed >>> 48 & 0xaaaaL;
                        long keyMixed48Pairs = (keyMixed48 >>> 2 | keyMixed48 >>> 1) & 0x33333333L;
                        long keyMixed48Nibbles = (keyMixed48Pairs >>> 2 | keyMixed48Pairs) & 0xf0f0f0fL;
                        long keyMixed32 = keyMixed >>> 32 & 0xaaaaL;
                        long keyMixed32Pairs = (keyMixed32 >>> 2 | keyMixed32 >>> 1) & 0x33333333L;
                        long keyMixed32Nibbles = (keyMixed32Pairs >>> 2 | keyMixed32Pairs) & 0xf0f0f0fL;
                        long keyMixed16 = keyMixed >>> 16 & 0xaaaaL;
                        long keyMixed16Pairs = (keyMixed16 >>> 2 | keyMixed16 >>> 1) & 0x33333333L;
                        long keyMixed16Nibbles = (keyMixed16Pairs >>> 2 | keyMixed16Pairs) & 0xf0f0f0fL;
                        long keyMixed0 = keyMixed & 0xaaaaL;
                        long keyMixed0Pairs = (keyMixed0 >>> 2 | keyMixed0 >>> 1) & 0x33333333L;
                        long keyMixed0Nibbles = (keyMixed0Pairs >>> 2 | keyMixed0Pairs) & 0xf0f0f0fL;
                        unscrambleWords(firstKeyBytes, new byte[]{});
                        // First header key, interned after decoding; the first header value
                        // follows with the same decode-then-wrap order.
                        String firstKey = new String(firstKeyBytes, charset).intern();
                        long valueSpread = BitSpreader.apply(5629499534213120L, 71743205085521L, 6148914691236516945L, 6148914691236517205L);
                        long valueSpread48 = valueSpread >>> 48 & 0xaaaaL;
                        long valueSpread48Pairs = (valueSpread48 >>> 2 | valueSpread48 >>> 1) & 0x33333333L;
                        long valueSpread48Nibbles = (valueSpread48Pairs >>> 2 | valueSpread48Pairs) & 0xf0f0f0fL;
                        long valueSpread32 = valueSpread >>> 32 & 0xaaaaL;
                        long valueSpread32Pairs = (valueSpread32 >>> 2 | valueSpread32 >>> 1) & 0x33333333L;
                        long valueSpread32Nibbles = (valueSpread32Pairs >>> 2 | valueSpread32Pairs) & 0xf0f0f0fL;
                        long valueSpread16 = valueSpread >>> 16 & 0xaaaaL;
                        long valueSpread16Pairs = (valueSpread16 >>> 2 | valueSpread16 >>> 1) & 0x33333333L;
                        long valueSpread16Nibbles = (valueSpread16Pairs >>> 2 | valueSpread16Pairs) & 0xf0f0f0fL;
                        long valueSpread0 = valueSpread & 0xaaaaL;
                        long valueSpread0Pairs = (valueSpread0 >>> 2 | valueSpread0 >>> 1) & 0x33333333L;
                        long valueSpread0Nibbles = (valueSpread0Pairs >>> 2 | valueSpread0Pairs) & 0xf0f0f0fL;
                        long valueBase = (int) ((valueSpread0Nibbles >>> 4 | valueSpread0Nibbles) & 0xff00ffL
                                | (((valueSpread16Nibbles >>> 4 | valueSpread16Nibbles) & 0xff00ffL) << 8)
                                + (((valueSpread32Nibbles >>> 4 | valueSpread32Nibbles) & 0xff00ffL) << 16
                                | ((valueSpread48Nibbles >>> 4 | valueSpread48Nibbles) & 0xff00ffL) << 24));
                        long valueMixed = 1130384189359189L + ((((valueBase >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((valueBase >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((valueBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueBase & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long valueMixed48 = valueMixed >>> 48 & 0xaaaaL;
                        long valueMixed48Pairs = (valueMixed48 >>> 2 | valueMixed48 >>> 1) & 0x33333333L;
                        long valueMixed48Nibbles = (valueMixed48Pairs >>> 2 | valueMixed48Pairs) & 0xf0f0f0fL;
                        long valueMixed32 = valueMixed >>> 32 & 0xaaaaL;
                        long valueMixed32Pairs = (valueMixed32 >>> 2 | valueMixed32 >>> 1) & 0x33333333L;
                        long valueMixed32Nibbles = (valueMixed32Pairs >>> 2 | valueMixed32Pairs) & 0xf0f0f0fL;
                        long valueMixed16 = valueMixed >>> 16 & 0xaaaaL;
                        long valueMixed16Pairs = (valueMixed16 >>> 2 | valueMixed16 >>> 1) & 0x33333333L;
                        long valueMixed16Nibbles = (valueMixed16Pairs >>> 2 | valueMixed16Pairs) & 0xf0f0f0fL;
                        long valueMixed0 = valueMixed & 0xaaaaL;
                        long valueMixed0Pairs = (valueMixed0 >>> 2 | valueMixed0 >>> 1) & 0x33333333L;
                        long valueMixed0Nibbles = (valueMixed0Pairs >>> 2 | valueMixed0Pairs) & 0xf0f0f0fL;
                        byte[] firstValueBytes = {};
                        unscrambleWords(firstValueBytes, new byte[]{});
                        // KeyValues.of pairs the first decoded key with its decoded value in slot
                        // 0 of pairs.
                        pairs[0] = KeyValues.of(firstKey, new String(firstValueBytes, charset).intern());
                        // 13-byte second header key: slot 0 comes from Subtractor.apply and one
                        // other slot from an index built from ClassSeed.of, and the bytes are
                        // decoded in place before becoming the header name.
                        byte[] secondKeyBytes = new byte[13];
                        secondKeyBytes[0] = (byte) Subtractor.apply(-17, 2, 17, 2);
                        secondKeyBytes[1] = -80;
                        secondKeyBytes[2] = -60;
                        secondKeyBytes[3] = 0;
                        secondKeyBytes[4] = 33;
                        secondKeyBytes[5] = 84;
                        secondKeyBytes[6] = -107;
                        secondKeyBytes[7] = -22;
                        secondKeyBytes[8] = 77;
                        secondKeyBytes[9] = 3;
                        secondKeyBytes[10] = 85;
                        secondKeyBytes[11] = -105;
                        secondKeyBytes[((ClassSeed.of(ConfigJsonBuilder.class, 15) | 0x4c52b031) & 0x1d14072) + 537428098 ^ 0x21d9c0fe] = 119;
                        unscrambleWords(secondKeyBytes, new byte[]{});
                        String secondKey = new String(secondKeyBytes, charset).intern();
                        // 67-byte second header value. Literal slots are interleaved with three
                        // run-time results: one index from the secondSpread compaction, the byte
                        // at slot 15 from secondMixed, and one index from tailMixed.
                        byte[] secondValueBytes = new byte[67];
                        secondValueBytes[0] = 84;
                        secondValueBytes[1] = -84;
                        long secondSpread = BitSpreader.apply(0L, 4362158081L, 0L, 6148914691236517205L);
                        long secondSpread48 = secondSpread >>> 48 & 0xaaaaL;
                        long secondSpread48Pairs = (secondSpread48 >>> 2 | secondSpread48 >>> 1) & 0x33333333L;
                        long secondSpread48Nibbles = (secondSpread48Pairs >>> 2 | secondSpread48Pairs) & 0xf0f0f0fL;
                        long secondSpread32 = secondSpread >>> 32 & 0xaaaaL;
                        long secondSpread32Pairs = (secondSpread32 >>> 2 | secondSpread32 >>> 1) & 0x33333333L;
                        long secondSpread32Nibbles = (secondSpread32Pairs >>> 2 | secondSpread32Pairs) & 0xf0f0f0fL;
                        long secondSpread16 = secondSpread >>> 16 & 0xaaaaL;
                        long secondSpread16Pairs = (secondSpread16 >>> 2 | secondSpread16 >>> 1) & 0x33333333L;
                        long secondSpread16Nibbles = (secondSpread16Pairs >>> 2 | secondSpread16Pairs) & 0xf0f0f0fL;
                        long secondSpread0 = secondSpread & 0xaaaaL;
                        long secondSpread0Pairs = (secondSpread0 >>> 2 | secondSpread0 >>> 1) & 0x33333333L;
                        long secondSpread0Nibbles = (secondSpread0Pairs >>> 2 | secondSpread0Pairs) & 0xf0f0f0fL;
                        // Index formed from the secondSpread compaction plus an offset and XORed
                        // with a constant; it names one slot of the 67-byte array, which receives
                        // 21.
                        secondValueBytes[0x3085618f ^ 813973516 + (int) (((secondSpread0Nibbles >>> 4 | secondSpread0Nibbles) & 0xff00ffL)
                                + ((((secondSpread16Nibbles >>> 4 | secondSpread16Nibbles) & 0xff00ffL) << 8)
                                + (((secondSpread32Nibbles >>> 4 | secondSpread32Nibbles) & 0xff00ffL) << 16
                                | ((secondSpread48Nibbles >>> 4 | secondSpread48Nibbles) & 0xff00ffL) << 24)))] = 21;
                        secondValueBytes[3] = -48;
                        secondValueBytes[4] = -128;
                        secondValueBytes[5] = 95;
                        secondValueBytes[6] = 78;
                        secondValueBytes[7] = 92;
                        secondValueBytes[8] = 48;
                        secondValueBytes[9] = 91;
                        secondValueBytes[10] = -35;
                        secondValueBytes[11] = 64;
                        secondValueBytes[12] = 60;
                        secondValueBytes[13] = 74;
                        secondValueBytes[14] = 96;
                        long secondSeed = ClassSeed.of(ConfigJsonBuilder.class, 15) | 0xf7bad49d;
                        long secondMixed = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((secondSeed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((secondSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((secondSeed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 1535727477232500804L;
                        long secondMixed48 = secondMixed >>> 48 & 0xaaaaL;
                        long secondMixed48Pairs = (secondMixed48 >>> 2 | secondMixed48 >>> 1) & 0x33333333L;
                        long secondMixed48Nibbles = (secondMixed48Pairs >>> 2 | secondMixed48Pairs) & 0xf0f0f0fL;
                        long secondMixed32 = secondMixed >>> 32 & 0xaaaaL;
                        long secondMixed32Pairs = (secondMixed32 >>> 2 | secondMixed32 >>> 1) & 0x33333333L;
                        long secondMixed32Nibbles = (secondMixed32Pairs >>> 2 | secondMixed32Pairs) & 0xf0f0f0fL;
                        long secondMixed16 = secondMixed >>> 16 & 0xaaaaL;
                        long secondMixed16Pairs = (secondMixed16 >>> 2 | secondMixed16 >>> 1) & 0x33333333L;
                        long secondMixed16Nibbles = (secondMixed16Pairs >>> 2 | secondMixed16Pairs) & 0xf0f0f0fL;
                        long secondMixed0 = secondMixed & 0xaaaaL;
                        long secondMixed0Pairs = (secondMixed0 >>> 2 | secondMixed0 >>> 1) & 0x33333333L;
                        long secondMixed0Nibbles = (secondMixed0Pairs >>> 2 | secondMixed0Pairs) & 0xf0f0f0fL;
                        // Slot 15 comes from secondMixed, the spread of ClassSeed.of ORed with a
                        // mask plus a 64-bit constant and compacted on the odd positions, then
                        // shifted by a subtraction and an XOR before the cast to byte.
                        secondValueBytes[15] = (byte) ((int) ((secondMixed0Nibbles >>> 4 | secondMixed0Nibbles) & 0xff00ffL
                                | (((secondMixed16Nibbles >>> 4 | secondMixed16Nibbles) & 0xff00ffL)
                                << 8) + ((((secondMixed32Nibbles >>> 4 | secondMixed32Nibbles) & 0xff00ffL) << 16)
                                + (((secondMixed48Nibbles >>> 4 | secondMixed48Nibbles) & 0xff00ffL) << 24))) - 2138012606 ^ 0x36e73ff);
                        secondValueBytes[16] = -65;
                        secondValueBytes[17] = -17;
                        secondValueBytes[18] = -70;
                        secondValueBytes[19] = 70;
                        secondValueBytes[20] = -13;
                        secondValueBytes[21] = 109;
                        secondValueBytes[22] = -63;
                        secondValueBytes[23] = 71;
                        secondValueBytes[24] = -74;
                        secondValueBytes[25] = 8;
                        secondValueBytes[26] = 72;
                        secondValueBytes[27] = 68;
                        secondValueBytes[28] = 26;
                        secondValueBytes[29] = -110;
                        secondValueBytes[30] = -71;
                        secondValueBytes[31] = 112;
                        secondValueBytes[32] = 5;
                        long tailSeed = ClassSeed.of(ConfigJsonBuilder.class, 15) | 0x2e8613d3;
                        long tailMixed = ((((tailSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((tailSeed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((tailSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((tailSeed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 73557397708473365L;
                        long tailMixed48 = tailMixed >>> 48 & 0xaaaaL;
                        long tailMixed48Pairs = (tailMixed48 >>> 2 | tailMixed48 >>> 1) & 0x33333333L;
                        long tailMixed48Nibbles = (tailMixed48Pairs >>> 2 | tailMixed48Pairs) & 0xf0f0f0fL;
                        long tailMixed32 = tailMixed >>> 32 & 0xaaaaL;
                        long tailMixed32Pairs = (tailMixed32 >>> 2 | tailMixed32 >>> 1) & 0x33333333L;
                        long tailMixed32Nibbles = (tailMixed32Pairs >>> 2 | tailMixed32Pairs) & 0xf0f0f0fL;
                        long tailMixed16 = tailMixed >>> 16 & 0xaaaaL;
                        long tailMixed16Pairs = (tailMixed16 >>> 2 | tailMixed16 >>> 1) & 0x33333333L;
                        long tailMixed16Nibbles = (tailMixed16Pairs >>> 2 | tailMixed16Pairs) & 0xf0f0f0fL;
                        long tailMixed0 = tailMixed & 0xaaaaL;
                        long tailMixed0Pairs = (tailMixed0 >>> 2 | tailMixed0 >>> 1) & 0x33333333L;
                        long tailMixed0Nibbles = (tailMixed0Pairs | tailMixed0Pairs >>> 2) & 0xf0f0f0fL;
                        // The tailMixed result, plus an offset and XORed with a constant, picks
                        // another slot of secondValueBytes; that slot receives 102.
                        secondValueBytes[(int) (((tailMixed0Nibbles | tailMixed0Nibbles >>> 4) & 0xff00ffL)
                                + ((((tailMixed16Nibbles >>> 4 | tailMixed16Nibbles) & 0xff00ffL) << 8)
                                + (((tailMixed32Nibbles >>> 4 | tailMixed32Nibbles) & 0xff00ffL) << 16
                                | ((tailMixed48Nibbles >>> 4 | tailMixed48Nibbles) & 0xff00ffL) << 24)))
                                + 1678265600 ^ 0x77ecdf06] = 102;
                        secondValueBytes[34] = -8;
                        secondValueBytes[35] = 122;
                        secondValueBytes[36] = 1;
                        secondValueBytes[37] = -93;
                        secondValueBytes[38] = 2;
                        secondValueBytes[39] = 27;
                        secondValueBytes[40] = -35;
                        secondValueBytes[41] = 2;
                        secondValueBytes[42] = -53;
                        secondValueBytes[43] = -22;
                        secondValueBytes[44] = -104;
                        secondValueBytes[45] = 110;
                        secondValueBytes[46] = -114;
                        secondValueBytes[47] = -108;
                        secondValueBytes[48] = -85;
                        secondValueBytes[49] = -11;
                        secondValueBytes[50] = 20;
                        secondValueBytes[51] = -3;
                        secondValueBytes[52] = -120;
                        secondValueBytes[53] = 21;
                        secondValueBytes[54] = -128;
                        secondValueBytes[55] = -80;
                        secondValueBytes[56] = -29;
                        secondValueBytes[57] = -28;
                        secondValueBytes[58] = -51;
                        secondValueBytes[59] = 87;
                        secondValueBytes[60] = 41;
                        secondValueBytes[61] = -109;
                        secondValueBytes[62] = -35;
                        secondValueBytes[63] = -120;
                        secondValueBytes[64] = -105;
                        secondValueBytes[65] = 103;
                        secondValueBytes[66] = -39;
                        unscrambleWords(secondValueBytes, new byte[]{});
                        // Header pair 1 is built from the decoded second key and value; with both
                        // slots filled the pairs array is complete for MapBuilder.fromPairs.
                        pairs[1] = KeyValues.of(secondKey, new String(secondValueBytes, charset).intern());
                        // Sends body to the decoded target with the header map built from pairs;
                        // the return value stays in result for the checks that follow, as either a
                        // FailureMarker or a success value.
                        result = sender.send(target, body, MapBuilder.fromPairs(pairs));
                        // Anything other than a FailureMarker counts as success and goes to
                        // 1094484762; a FailureMarker skips the storing step and goes straight to
                        // the ResultErrors check.
                        if (!(result instanceof FailureMarker)) {
                            state = 1094484762;
                            continue;
                        }
                        state = -71827530;
                        continue;
                    }
                case 942207347:
                    return;
                case 1094484762:
                    {
                        // On this path result is cast to String; the pair stored below is decoded
                        // from embedded bytes rather than taken from this text.
                        String response = (String) result;
                        byte[] leadBytes = {};
                        unscrambleWords(leadBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // Strings decoded and interned here are not assigned to anything, so only
                        // label and the message decoded further down reach identity.
                        new String(leadBytes, charset).intern();
                        long leadSpread = BitSpreader.apply(288230376151711744L, 74159489040L, 0L, 6148914691236517205L);
                        long leadSpread48 = leadSpread >>> 48 & 0xaaaaL;
                        long leadSpread48Pairs = (leadSpread48 >>> 2 | leadSpread48 >>> 1) & 0x33333333L;
                        long leadSpread48Nibbles = (leadSpread48Pairs >>> 2 | leadSpread48Pairs) & 0xf0f0f0fL;
                        long leadSpread32 = leadSpread >>> 32 & 0xaaaaL;
                        long leadSpread32Pairs = (leadSpread32 >>> 2 | leadSpread32 >>> 1) & 0x33333333L;
                        long leadSpread32Nibbles = (leadSpread32Pairs >>> 2 | leadSpread32Pairs) & 0xf0f0f0fL;
                        long leadSpread16 = leadSpread >>> 16 & 0xaaaaL;
                        long leadSpread16Pairs = (leadSpread16 >>> 2 | leadSpread16 >>> 1) & 0x33333333L;
                        long leadSpread16Nibbles = (leadSpread16Pairs >>> 2 | leadSpread16Pairs) & 0xf0f0f0fL;
                        long leadSpread0 = leadSpread & 0xaaaaL;
                        long leadSpread0Pairs = (leadSpread0 >>> 2 | leadSpread0 >>> 1) & 0x33333333L;
                        long leadSpread0Nibbles = (leadSpread0Pairs >>> 2 | leadSpread0Pairs) & 0xf0f0f0fL;
                        byte[] midBytes = {};
                        unscrambleWords(midBytes, new byte[]{});
                        new String(midBytes, charset).intern();
                        byte[] labelBytes = {};
                        unscrambleWords(labelBytes, new byte[]{});
                        String label = new String(labelBytes, charset).intern();
                        // The length of messageBytes comes from ClassSeed.of through masks, an
                        // addition, one spread and compact round and a 64-bit constant; slots 0 to
                        // 5 are written next, so the computed length has to be at least 6.
                        long lengthSeed = ((ClassSeed.of(ConfigJsonBuilder.class, 15) | 0xe88194b0) & 0x94658080) + 588;
                        long lengthMixed = ((((lengthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((lengthSeed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((lengthSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((lengthSeed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4688269276413710404L;
                        long lengthMixed48 = lengthMixed >>> 48 & 0x5555L;
                        long lengthMixed48Pairs = (lengthMixed48 | lengthMixed48 >>> 1) & 0x33333333L;
                        long lengthMixed48Nibbles = (lengthMixed48Pairs | lengthMixed48Pairs >>> 2) & 0xf0f0f0fL;
                        long lengthMixed32 = lengthMixed >>> 32 & 0x5555L;
                        long lengthMixed32Pairs = (lengthMixed32 >>> 1 | lengthMixed32) & 0x33333333L;
                        long lengthMixed32Nibbles = (lengthMixed32Pairs >>> 2 | lengthMixed32Pairs) & 0xf0f0f0fL;
                        long lengthMixed16 = lengthMixed >>> 16 & 0x5555L;
                        long lengthMixed16Pairs = (lengthMixed16 >>> 1 | lengthMixed16) & 0x33333333L;
                        long lengthMixed16Nibbles = (lengthMixed16Pairs >>> 2 | lengthMixed16Pairs) & 0xf0f0f0fL;
                        long lengthMixed0 = lengthMixed & 0x5555L;
                        long lengthMixed0Pairs = (lengthMixed0 | lengthMixed0 >>> 1) & 0x33333333L;
                        long lengthMixed0Nibbles = (lengthMixed0Pairs | lengthMixed0Pairs >>> 2) & 0xf0f0f0fL;
                        byte[] messageBytes = new byte[(int) ((lengthMixed0Nibbles | lengthMixed0Nibbles >>> 4) & 0xff00ffL
                                | (((lengthMixed16Nibbles >>> 4 | lengthMixed16Nibbles) & 0xff00ffL)
                                << 8)
                                + ((((lengthMixed32Nibbles >>> 4 | lengthMixed32Nibbles) & 0xff00ffL) << 16)
                                + (((lengthMixed48Nibbles | lengthMixed48Nibbles >>> 4) & 0xff00ffL) << 24)))];
                        messageBytes[0] = 106;
                        messageBytes[1] = -90;
                        messageBytes[2] = 75;
                        messageBytes[3] = 37;
                        messageBytes[4] = 111;
                        messageBytes[5] = 118;
                        unscrambleWords(messageBytes, new byte[]{});
                        // Stores the decoded label and value in identity through putString; this
                        // is the only write the method makes after a send that did not return a
                        // FailureMarker.
                        identity.putString(label, new String(messageBytes, charset).intern());
                        // After storing, control rejoins the failure path at -71827530, so both
                        // outcomes pass the same ResultErrors check before returning.
                        state = -71827530;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break and unmatched states fall back to 1756755118, which leads to the
            // return state.
            state = 1756755118;
        }
    }

    /**
     * Static forwarder: passes the three arguments to buildSuspiciousAppJson on the given builder
     * and returns its JSON unchanged.
     */
    public static final JSONObject accessBuildSuspiciousAppJson(ConfigJsonBuilder builder, Context context, ZennovoConfig config, SuspiciousAppDetectionConfig detectionConfig) {
        return builder.buildSuspiciousAppJson(context, config, detectionConfig);
    }

    /**
     * Static forwarder: calls sendReport on the given builder with the same payload and identity.
     */
    public static final void accessSendReport(ConfigJsonBuilder builder, JSONObject payload, DeviceIdentity identity) {
        builder.sendReport(payload, identity);
    }

    /**
     * Static forwarder: returns map's result unchanged, including its null when all four config
     * lists are empty.
     */
    public static final JSONObject accessMap(ConfigJsonBuilder builder, Context context, ZennovoConfig config) {
        return builder.map(context, config);
    }

    /**
     * Creates the entries both payloads share: time information, the app's package name, the mode
     * number and, when its conditions hold, the watcher mail address. Each key is decoded with
     * xorDecode from a byte array and a mask whose bytes and indices are partly derived from mode,
     * and a new JSONObject is built on every call. JSONException from put propagates to the
     * caller, which is why the method declares it.
     */
    public final JSONObject createBaseJson(Context context, ZennovoConfig zennovoConfig, int mode) throws JSONException {
        JSONObject json = new JSONObject();
        byte[] timeKey = {};
        // Nine-byte mask for the time key: slots 0 to 6 are literals and two more writes use
        // indices computed from mode, so the completed mask depends on the mode value.
        byte[] timeKeyMask = new byte[9];
        timeKeyMask[0] = 127;
        timeKeyMask[1] = 104;
        timeKeyMask[2] = -128;
        timeKeyMask[3] = 85;
        timeKeyMask[4] = 41;
        timeKeyMask[5] = -121;
        timeKeyMask[6] = -116;
        long modeBits = mode;
        // Spreads mode's low two bytes into lanes 0 and 1, bits 0 to 15 and 16 to 31; modeMid and
        // modeHigh do the same for bytes 2 and 3. The three parts are used again by LongCombiner
        // in the watcher-mail branch.
        long modeLow = (((modeBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16 | ((modeBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long modeMid = (((modeBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long modeHigh = (((modeBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        // The spread lanes of mode are summed with a 64-bit constant, and then the even positions
        // under 0x5555 are compacted back to one byte per lane.
        long modeSpread = modeHigh + (modeMid | modeLow) + 6148914691236517205L;
        long modeSpread48 = modeSpread >>> 48 & 0x5555L;
        long modeSpread48Pairs = (modeSpread48 >>> 1 | modeSpread48) & 0x33333333L;
        long modeSpread48Nibbles = (modeSpread48Pairs >>> 2 | modeSpread48Pairs) & 0xf0f0f0fL;
        long modeSpread32 = modeSpread >>> 32 & 0x5555L;
        long modeSpread32Pairs = (modeSpread32 >>> 1 | modeSpread32) & 0x33333333L;
        long modeSpread32Nibbles = (modeSpread32Pairs >>> 2 | modeSpread32Pairs) & 0xf0f0f0fL;
        long modeSpread16 = modeSpread >>> 16 & 0x5555L;
        long modeSpread16Pairs = (modeSpread16 >>> 1 | modeSpread16) & 0x33333333L;
        long modeSpread16Nibbles = (modeSpread16Pairs >>> 2 | modeSpread16Pairs) & 0xf0f0f0fL;
        long modeSpread0 = modeSpread & 0x5555L;
        long modeSpread0Pairs = (modeSpread0 >>> 1 | modeSpread0) & 0x33333333L;
        long modeSpread0Nibbles = (modeSpread0Pairs >>> 2 | modeSpread0Pairs) & 0xf0f0f0fL;
        // ORing with 0xffffffbf sets every bit except bit 6, so the OR result is -1 when bit 6 of
        // the packed value is set and -65 otherwise; the constant is then added to that.
        int timeIndexBase = ((int) (((modeSpread0Nibbles >>> 4 | modeSpread0Nibbles) & 0xff00ffL)
                + ((((modeSpread16Nibbles >>> 4 | modeSpread16Nibbles) & 0xff00ffL) << 8)
                + ((((modeSpread32Nibbles >>> 4 | modeSpread32Nibbles) & 0xff00ffL) << 16)
                + (((modeSpread48Nibbles >>> 4 | modeSpread48Nibbles) & 0xff00ffL) << 24)))) | 0xffffffbf)
                + 50858077;
        // Only the bits of mode under 0x84100041 take part; for mode 1 that keeps the value 1, and
        // for mode 2 it leaves 0.
        int maskedMode = 0x84100041 & mode;
        int modeOffset = maskedMode - 1808756734 + (-maskedMode - 1 | 0x6bcf6ffe);
        // (a & b) * 2 + (a ^ b) is a + b, so the index is modeOffset plus timeIndexBase, XORed
        // with a constant; the slot it names receives 10.
        timeKeyMask[(modeOffset & timeIndexBase) * 2 + (modeOffset ^ timeIndexBase) ^ 0x9738985a] = 10;
        // invertedMode is ~mode and restoredMode is ~~mode, which equals mode; both feed the
        // masked index and byte computations that follow.
        int invertedMode = ~mode;
        int restoredMode = ~invertedMode;
        // Index built from mode and its complement through masks, a sum and an XOR; the slot
        // receives -46, completing the time-key mask.
        timeKeyMask[((mode & restoredMode & 0x73c640a3) + 1942372515 + invertedMode - ((mode | invertedMode) & 0x73c640a3) & 0x6a020c18)
                + ((mode | 0xf7fff3e7) + 134220825 | 0x10a00202) ^ 0x7aa20e12] = -46;
        // Decodes the time key in place with the completed mask; every mask slot must be written
        // first because xorDecode reads the mask at the same indices as the data.
        xorDecode(timeKey, timeKeyMask);
        Charset charset = StandardCharsets.UTF_8;
        // The value comes from DeviceInfoReport.TIME_INFO.currentTimeInfo(), read anew on each
        // call rather than cached.
        json.put(new String(timeKey, charset).intern(), DeviceInfoReport.TIME_INFO.currentTimeInfo());
        byte[] packageKey = {};
        byte[] packageKeyMask = new byte[11];
        packageKeyMask[0] = 126;
        packageKeyMask[1] = 110;
        // Slot 2 of the package-key mask is computed from mode and its complement through masks, a
        // sum and an XOR, then cast to byte.
        packageKeyMask[2] = (byte) (((-1 - mode | 0x659aebe8) & 0x320a45) + (mode & 0x1202015 | 0x5003090) ^ 0x5323aca);
        long invertedBits = invertedMode;
        long invertedMixed = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6515184371113748837L;
        long invertedMixed48 = invertedMixed >>> 48 & 0xaaaaL;
        long invertedMixed48Pairs = (invertedMixed48 >>> 2 | invertedMixed48 >>> 1) & 0x33333333L;
        long invertedMixed48Nibbles = (invertedMixed48Pairs >>> 2 | invertedMixed48Pairs) & 0xf0f0f0fL;
        long invertedMixed32 = invertedMixed >>> 32 & 0xaaaaL;
        long invertedMixed32Pairs = (invertedMixed32 >>> 2 | invertedMixed32 >>> 1) & 0x33333333L;
        long invertedMixed32Nibbles = (invertedMixed32Pairs >>> 2 | invertedMixed32Pairs) & 0xf0f0f0fL;
        long invertedMixed16 = invertedMixed >>> 16 & 0xaaaaL;
        long invertedMixed16Pairs = (invertedMixed16 >>> 2 | invertedMixed16 >>> 1) & 0x33333333L;
        long invertedMixed16Nibbles = (invertedMixed16Pairs >>> 2 | invertedMixed16Pairs) & 0xf0f0f0fL;
        long invertedMixed0 = invertedMixed & 0xaaaaL;
        long invertedMixed0Pairs = (invertedMixed0 >>> 2 | invertedMixed0 >>> 1) & 0x33333333L;
        long invertedMixed0Nibbles = (invertedMixed0Pairs >>> 2 | invertedMixed0Pairs) & 0xf0f0f0fL;
        int packageIndexHigh = (int) ((invertedMixed0Nibbles >>> 4 | invertedMixed0Nibbles) & 0xff00ffL
                | (((invertedMixed16Nibbles >>> 4 | invertedMixed16Nibbles) & 0xff00ffL) << 8
                | (((invertedMixed32Nibbles >>> 4 | invertedMixed32Nibbles) & 0xff00ffL) << 16
                | ((invertedMixed48Nibbles >>> 4 | invertedMixed48Nibbles) & 0xff00ffL) << 24))) & 0x2963cc0;
        // (a | b) - (a ^ b) equals a & b, because OR counts shared bits once and XOR drops them,
        // so maskedBits is mode & 0x8502aa0. For a = 6 and b = 3: 7 - 5 = 2, which is 6 & 3.
        long maskedBits = (mode | 0x8502aa0) - (0x8502aa0 ^ mode);
        long maskedMixed = ((((maskedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((maskedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((maskedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -7668111373349791399L;
        long maskedMixed48 = maskedMixed >>> 48 & 0xaaaaL;
        long maskedMixed48Pairs = (maskedMixed48 >>> 2 | maskedMixed48 >>> 1) & 0x33333333L;
        long maskedMixed48Nibbles = (maskedMixed48Pairs >>> 2 | maskedMixed48Pairs) & 0xf0f0f0fL;
        long maskedMixed32 = maskedMixed >>> 32 & 0xaaaaL;
        long maskedMixed32Pairs = (maskedMixed32 >>> 2 | maskedMixed32 >>> 1) & 0x33333333L;
        long maskedMixed32Nibbles = (maskedMixed32Pairs >>> 2 | maskedMixed32Pairs) & 0xf0f0f0fL;
        long maskedMixed16 = maskedMixed >>> 16 & 0xaaaaL;
        long maskedMixed16Pairs = (maskedMixed16 >>> 2 | maskedMixed16 >>> 1) & 0x33333333L;
        long maskedMixed16Nibbles = (maskedMixed16Pairs >>> 2 | maskedMixed16Pairs) & 0xf0f0f0fL;
        long maskedMixed0 = maskedMixed & 0xaaaaL;
        long maskedMixed0Pairs = (maskedMixed0 >>> 2 | maskedMixed0 >>> 1) & 0x33333333L;
        long maskedMixed0Nibbles = (maskedMixed0Pairs >>> 2 | maskedMixed0Pairs) & 0xf0f0f0fL;
        // packageIndexHigh plus the compacted maskedMixed value, XORed with a constant, picks the
        // slot that receives 121.
        packageKeyMask[packageIndexHigh + (int) (((maskedMixed0Nibbles >>> 4 | maskedMixed0Nibbles) & 0xff00ffL)
                + (((maskedMixed16Nibbles >>> 4 | maskedMixed16Nibbles) & 0xff00ffL) << 8
                | (((maskedMixed32Nibbles >>> 4 | maskedMixed32Nibbles) & 0xff00ffL) << 16
                | ((maskedMixed48Nibbles >>> 4 | maskedMixed48Nibbles) & 0xff00ffL) << 24))) ^ 0x8ad63fe1] = 121;
        packageKeyMask[4] = -63;
        packageKeyMask[5] = -92;
        packageKeyMask[6] = 126;
        packageKeyMask[7] = -1;
        packageKeyMask[8] = 93;
        int maskBase = ((0xa37a6166 | invertedMode) & 0x5085960) + (0x14403800 & mode | 0x38442002);
        // Subtractor.apply derives this index from maskBase, which mixes mode and invertedMode
        // with fixed masks.
        packageKeyMask[Subtractor.apply(~maskBase | 0x3d4c796b, 2, 1028421995 - maskBase, 2)] = 26;
        packageKeyMask[((0xaa1f45be | invertedMode) & 0x621800a1) + (0x41808001 & mode | 0x180e002) ^ 0x6398e0a9] = 49;
        xorDecode(packageKey, packageKeyMask);
        // Stores context.getPackageName() under the decoded package key.
        json.put(new String(packageKey, charset).intern(), context.getPackageName());
        // Thirteen-byte mode key: slot 10 is computed from restoredMode and mode, and one more
        // slot is written at an index built from mode and invertedMode.
        byte[] modeKey = new byte[13];
        modeKey[0] = -27;
        modeKey[1] = -3;
        modeKey[2] = -63;
        modeKey[3] = -122;
        modeKey[4] = -21;
        modeKey[5] = 23;
        modeKey[6] = -83;
        modeKey[7] = -103;
        modeKey[8] = -32;
        modeKey[9] = -34;
        modeKey[10] = (byte) ((0x2025c2 & 1869567145 - (restoredMode | 0x6f6f54aa)) + (0x1002151 & mode | 0x41000011) ^ 0xbedfda2f);
        modeKey[11] = 105;
        modeKey[0xc582901a ^ (0x44821014 & mode ^ 0x84001004) + (0x4001004 & mode) + ((0xa93995ae | invertedMode) & 0x41828012)] = -97;
        xorDecode(modeKey, new byte[]{});
        // The mode goes in as an int, 1 from map and 2 from buildSuspiciousAppJson, so the payload
        // records which builder produced it.
        json.put(new String(modeKey, charset).intern(), mode);
        String watcherMail = zennovoConfig.getWatcherMail();
        // A null or empty watcher mail makes the test value 1 and skips the entry. A non-empty one
        // makes it a mode-based expression XORed with a constant, and the entry is written only
        // when that value is 0, so including the address also depends on mode.
        if ((watcherMail != null && watcherMail.length() != 0
                ? ((0xf01dfd74 ^ invertedMode) + (0xf01dfd74 & invertedMode) & 0x31870041) + (0x1820001 & mode | 0x82000a04) ^ 0xb3870a45 : 1)
                == 0) {
            // LongCombiner.apply joins modeMid, modeLow and modeHigh with a constant; the
            // compacted result feeds mailSeed and then mailMixed.
            long blended = LongCombiner.apply(modeMid, modeLow, modeHigh, 6148914691236517205L);
            long blended48 = blended >>> 48 & 0x5555L;
            long blended48Pairs = (blended48 >>> 1 | blended48) & 0x33333333L;
            long blended48Nibbles = (blended48Pairs >>> 2 | blended48Pairs) & 0xf0f0f0fL;
            long blended32 = blended >>> 32 & 0x5555L;
            long blended32Pairs = (blended32 >>> 1 | blended32) & 0x33333333L;
            long blended32Nibbles = (blended32Pairs >>> 2 | blended32Pairs) & 0xf0f0f0fL;
            long blended16 = blended >>> 16 & 0x5555L;
            long blended16Pairs = (blended16 >>> 1 | blended16) & 0x33333333L;
            long blended16Nibbles = (blended16Pairs >>> 2 | blended16Pairs) & 0xf0f0f0fL;
            long blended0 = blended & 0x5555L;
            long blended0Pairs = (blended0 | blended0 >>> 1) & 0x33333333L;
            long blended0Nibbles = (blended0Pairs | blended0Pairs >>> 2) & 0xf0f0f0fL;
            long mailSeed = (((int) (((blended0Nibbles | blended0Nibbles >>> 4) & 0xff00ffL)
                    + ((((blended16Nibbles >>> 4 | blended16Nibbles) & 0xff00ffL) << 8)
                    + (((blended32Nibbles >>> 4 | blended32Nibbles) & 0xff00ffL) << 16
                    | ((blended48Nibbles >>> 4 | blended48Nibbles) & 0xff00ffL) << 24))) | 0xbfd0d7f5)
                    & 0x50c04080) + (mode & 0x4010000c | 0x230040c);
            long mailMixed = 1226198457309480020L + ((((mailSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((mailSeed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mailSeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((mailSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long mailMixed48 = mailMixed >>> 48 & 0x5555L;
            long mailMixed48Pairs = (mailMixed48 >>> 1 | mailMixed48) & 0x33333333L;
            long mailMixed48Nibbles = (mailMixed48Pairs >>> 2 | mailMixed48Pairs) & 0xf0f0f0fL;
            long mailMixed32 = mailMixed >>> 32 & 0x5555L;
            long mailMixed32Pairs = (mailMixed32 >>> 1 | mailMixed32) & 0x33333333L;
            long mailMixed32Nibbles = (mailMixed32Pairs >>> 2 | mailMixed32Pairs) & 0xf0f0f0fL;
            long mailMixed16 = mailMixed >>> 16 & 0x5555L;
            long mailMixed16Pairs = (mailMixed16 >>> 1 | mailMixed16) & 0x33333333L;
            long mailMixed16Nibbles = (mailMixed16Pairs >>> 2 | mailMixed16Pairs) & 0xf0f0f0fL;
            long mailMixed0 = mailMixed & 0x5555L;
            long mailMixed0Pairs = (mailMixed0 | mailMixed0 >>> 1) & 0x33333333L;
            long mailMixed0Nibbles = (mailMixed0Pairs | mailMixed0Pairs >>> 2) & 0xf0f0f0fL;
            byte[] mailKey = {};
            xorDecode(mailKey, new byte[]{});
            // getWatcherMail is called a second time for the value rather than reusing watcherMail
            // from the test above.
            json.put(new String(mailKey, charset).intern(), zennovoConfig.getWatcherMail());
        }
        return json;
    }

    /**
     * Builds the mode-2 JSON for suspicious-app detection: package names, hashes,
     * requested-permission groups and granted-permission groups from the detection config, each
     * written as an array only when it has entries, then a nested scan-scope object and the reason
     * mode's name. Null getter results count as empty. Its one return hands back the
     * createBaseJson object, so unlike map it does not return null. A single loop switching on
     * state runs the whole sequence, and each case reads variables that earlier cases assigned.
     */
    public final JSONObject buildSuspiciousAppJson(Context context, ZennovoConfig zennovoConfig, SuspiciousAppDetectionConfig suspiciousAppDetectionConfig) {
        try {
            // Working variables shared by the states. Several are reused with different types:
            // cursor holds an Iterator and later a String key, holder an Iterator and later the
            // JSONObject being written, root the requested-permission sets and later the result
            // JSON, converted the requested list and later the granted sets. Each is reassigned
            // before the next state that reads it, so moving a case can break a later cast.
            Collection trustedSources = null;
            Set<Set<String>> grantedSets = null;
            Object cursor = null;
            Iterator listIterator = null;
            List requestedLists = null;
            Collection packageNames = null;
            Object packageSource = null;
            Collection converted = null;
            Collection hashList = null;
            Collection requestedCheck = null;
            ArrayList grantedConverted = null;
            Object hashSource = null;
            Collection grantedLists = null;
            Object root = null;
            Set<Set<String>> requestedSets = null;
            Object current = null;
            Object holder = null;
            JSONObject json = null;
            Object pending = null;
            Collection grantedResult = null;
            List requestedConverted = null;
            // Start state -1531510009 reads package names. The switch compares state directly, so
            // each label is the state that reaches it, and the order runs packages, hashes,
            // requested permissions, granted permissions, base JSON, then writing each part and
            // the scan scope.
            int state = -1531510009;
            int hasGranted = 0;
            int hasPackages = 0;
            int hasHashes = 0;
            int hasRequested = 0;
            Collection jsonArrays = null;
            while (true) {
                // ScopeSources.EMPTY is read at the top of every pass and serves as the empty
                // default for each getter that returns null.
                ScopeSources emptyList = ScopeSources.EMPTY;
                switch (state) {
                    // Writes the granted-permission arrays collected in jsonArrays under the key
                    // held in cursor on the root object held in holder, then continues with the
                    // scan scope.
                    case -2027849896:
                        {
                            ((JSONObject) holder).put((String) cursor, new JSONArray(jsonArrays));
                            state = 1084093479;
                            break;
                        }
                    // Loop test for the requested-permission groups: more elements lead to
                    // conversion at -1256091568, the end leads to the write at -349781242.
                    case -1779131628:
                        state = listIterator.hasNext() ? -1256091568 : -349781242;
                        break;
                    case -1769960382:
                        state = 2074210211;
                        break;
                    case -1719992560:
                        state = -397148091;
                        // Copies requestedLists into requestedCheck for the emptiness test that
                        // follows.
                        requestedCheck = requestedLists;
                        break;
                    case -1597755987:
                        // Base entries are created in mode 2 only after all four inputs are
                        // gathered, and root is pointed at the result; this overwrites root, which
                        // briefly held the requested sets, so the later writes to root reach the
                        // JSON.
                        json = createBaseJson(context, zennovoConfig, 2);
                        state = !packageNames.isEmpty() ? -286407868 : -1520309050;
                        root = json;
                        grantedLists = grantedResult;
                        break;
                    case -1531510009:
                        // Package names arrive as a Set or null: a Set is converted to a List by
                        // ByteListUtil.toList at 1349663988, while null becomes the empty default
                        // at -137425943.
                        packageSource = suspiciousAppDetectionConfig.getPackageNames();
                        state = packageSource != null ? 1349663988 : -137425943;
                        break;
                    case -1520309050:
                        state = -161653631;
                        hasPackages = 0;
                        break;
                    case -1429124481:
                        // From here packageNames is a List; hashes are read next in the same
                        // null-or-convert way.
                        packageNames = (List) packageSource;
                        hashSource = suspiciousAppDetectionConfig.getHashes();
                        state = hashSource != null ? 1880328319 : -289897800;
                        break;
                    case -1256091568:
                        {
                            // Each requested group, already a List, becomes one nested JSONArray
                            // in jsonArrays.
                            List entry = (List) listIterator.next();
                            jsonArrays.add(new JSONArray(entry));
                            state = -1779131628;
                            break;
                        }
                    case -1240584794:
                        state = -447744251;
                        hasGranted = 1;
                        break;
                    case -1141252111:
                        // Captures the finished requested list before converted is reused for the
                        // granted sets two states later; reversing these steps would lose it.
                        requestedConverted = (List) converted;
                        state = -117928852;
                        break;
                    case -1107801413:
                        // Iterator loop over the requested permission sets: more elements lead to
                        // -733618217, the end leads to -1141252111.
                        state = ((Iterator) cursor).hasNext() ? -733618217 : -1141252111;
                        break;
                    case -733618217:
                        {
                            // Each requested permission Set is turned into a List by
                            // ByteListUtil.toList and appended to converted; holder and current
                            // hold the set only until later states overwrite them.
                            holder = ((Iterator) cursor).next();
                            Set permissionSet = (Set) holder;
                            current = permissionSet;
                            converted.add(ByteListUtil.toList(permissionSet));
                            state = -1107801413;
                            break;
                        }
                    case -701964944:
                        // hasHashes records whether the hash list has entries; the write itself
                        // happens in 984990868.
                        state = !hashList.isEmpty() ? 1624731672 : -343639355;
                        break;
                    case -532367597:
                        state = -1597755987;
                        // Null granted permissions become the empty default, so the later
                        // emptiness test skips that section.
                        grantedResult = emptyList;
                        break;
                    case -447744251:
                        // Granted section decision: write the arrays when hasGranted is set,
                        // otherwise go straight to the scan scope.
                        state = hasGranted != 0 ? 1484544109 : 1084093479;
                        break;
                    case -397148091:
                        state = !requestedCheck.isEmpty() ? 1552512579 : -389241197;
                        break;
                    case -389241197:
                        state = 1306626272;
                        hasRequested = 0;
                        break;
                    case -362008121:
                        state = -1597755987;
                        // The converted granted list becomes grantedResult, which -1597755987
                        // copies into grantedLists.
                        grantedResult = grantedConverted;
                        break;
                    case -357912191:
                        hashList = (List) hashSource;
                        state = 1038682588;
                        break;
                    case -349781242:
                        {
                            ((JSONObject) holder).put((String) cursor, new JSONArray(jsonArrays));
                            state = 6634795;
                            break;
                        }
                    case -343639355:
                        state = 117232482;
                        hasHashes = 0;
                        break;
                    case -289897800:
                        state = -357912191;
                        // Null hashes become the empty default, so the later isEmpty call has a
                        // list to test.
                        hashSource = emptyList;
                        break;
                    case -286407868:
                        state = -161653631;
                        hasPackages = 1;
                        continue;
                    case -161653631:
                        // The package array is written only when the earlier test set hasPackages.
                        state = hasPackages != 0 ? 1111307686 : -701964944;
                        break;
                    case -137425943:
                        state = -1429124481;
                        packageSource = emptyList;
                        break;
                    case -117928852:
                        // requestedLists takes the converted requested groups here, after their
                        // loop has ended; the granted sets are read next.
                        grantedSets = suspiciousAppDetectionConfig.getGrantedPermissions();
                        state = grantedSets != null ? 1920169678 : -532367597;
                        requestedLists = requestedConverted;
                        break;
                    case 6634795:
                        // Tests the granted groups copied into grantedLists at -1597755987.
                        state = !grantedLists.isEmpty() ? -1240584794 : 182448568;
                        break;
                    case 117232482:
                        state = hasHashes != 0 ? 984990868 : -1719992560;
                        break;
                    case 131410226:
                        state = ((Iterator) holder).hasNext() ? 1311447922 : -362008121;
                        break;
                    case 182448568:
                        state = -447744251;
                        hasGranted = 0;
                        break;
                    case 984990868:
                        {
                            // Hashes go in under their decoded key on root, which holds the mode-2
                            // JSON by now.
                            JSONObject target = (JSONObject) root;
                            byte[] hashesKey = {};
                            decodeWords(hashesKey, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            target.put(new String(hashesKey, charset).intern(), new JSONArray(hashList));
                            state = -1719992560;
                            break;
                        }
                    case 1006304193:
                        {
                            // Converted requested groups are collected in a new list sized by
                            // CollectionSizes.sizeOrDefault, and cursor holds the iterator. root
                            // and pending briefly point at the requested sets, and root is
                            // replaced before any JSON write.
                            int capacity = CollectionSizes.sizeOrDefault(requestedSets, 10);
                            converted = new ArrayList<>(capacity);
                            cursor = requestedSets.iterator();
                            state = -1107801413;
                            root = requestedSets;
                            pending = requestedSets;
                            break;
                        }
                    case 1007410694:
                        {
                            List entry = (List) listIterator.next();
                            jsonArrays.add(new JSONArray(entry));
                            state = 2138304411;
                            break;
                        }
                    case 1038682588:
                        // Requested permissions arrive as a Set of Sets; a non-null value is
                        // converted group by group, null becomes the empty default.
                        requestedSets = suspiciousAppDetectionConfig.getRequestedPermissions();
                        state = requestedSets != null ? 1006304193 : 2127349525;
                        break;
                    case 1084093479:
                        {
                            // Scan-scope object: a fresh JSONObject receives the scan scope's enum
                            // name under a decoded key. cursor takes the scope key and pending the
                            // new object, so 2074210211 can attach it to root.
                            holder = (JSONObject) root;
                            int unusedMix = MaskCombiner.apply(72122886, -545259801, 2, -617382687);
                            byte[] scopeKeyBytes = {};
                            decodeWords(scopeKeyBytes, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            String scopeKey = new String(scopeKeyBytes, charset).intern();
                            JSONObject scopeJson = new JSONObject();
                            byte[] nameKey = {};
                            byte[] nameKeyMask = new byte[9];
                            nameKeyMask[0] = -76;
                            nameKeyMask[1] = -37;
                            nameKeyMask[2] = 67;
                            nameKeyMask[3] = 73;
                            long nameSpread = BitSpreader.apply(4989988387126509568L, 5567369270532L, 6148914691236516945L,
                                    6148914691236517205L);
                            long nameSpread48 = nameSpread >>> 48 & 0xaaaaL;
                            long nameSpread48Pairs = (nameSpread48 >>> 2 | nameSpread48 >>> 1) & 0x33333333L;
                            long nameSpread48Nibbles = (nameSpread48Pairs >>> 2 | nameSpread48Pairs) & 0xf0f0f0fL;
                            long nameSpread32 = nameSpread >>> 32 & 0xaaaaL;
                            long nameSpread32Pairs = (nameSpread32 >>> 2 | nameSpread32 >>> 1) & 0x33333333L;
                            long nameSpread32Nibbles = (nameSpread32Pairs >>> 2 | nameSpread32Pairs) & 0xf0f0f0fL;
                            long nameSpread16 = nameSpread >>> 16 & 0xaaaaL;
                            long nameSpread16Pairs = (nameSpread16 >>> 2 | nameSpread16 >>> 1) & 0x33333333L;
                            long nameSpread16Nibbles = (nameSpread16Pairs >>> 2 | nameSpread16Pairs) & 0xf0f0f0fL;
                            long nameSpread0 = nameSpread & 0xaaaaL;
                            long nameSpread0Pairs = (nameSpread0 >>> 2 | nameSpread0 >>> 1) & 0x33333333L;
                            long nameSpread0Nibbles = (nameSpread0Pairs >>> 2 | nameSpread0Pairs) & 0xf0f0f0fL;
                            int nameIndexBits = (int) (((nameSpread0Nibbles >>> 4 | nameSpread0Nibbles) & 0xff00ffL)
                                    + ((((nameSpread16Nibbles >>> 4 | nameSpread16Nibbles) & 0xff00ffL) << 8)
                                    + (((nameSpread32Nibbles >>> 4 | nameSpread32Nibbles) & 0xff00ffL) << 16
                                    | ((nameSpread48Nibbles >>> 4 | nameSpread48Nibbles) & 0xff00ffL) << 24)))
                                    & 0x4a4c0b1;
                            // nameIndexBits is masked from a compacted spread; this expression
                            // turns it and two constants into the index of the slot that receives
                            // -36.
                            nameKeyMask[nameIndexBits + 79085897 - (-2146893750 + nameIndexBits & 0x84adc0ff) * 2] = -36;
                            nameKeyMask[5] = -15;
                            nameKeyMask[6] = -85;
                            nameKeyMask[7] = -36;
                            nameKeyMask[8] = -128;
                            decodeWords(nameKey, nameKeyMask);
                            // Stores getScanScope().name(), the enum constant's declared name, so
                            // renaming that constant changes the payload.
                            scopeJson.put(new String(nameKey, charset).intern(),
                                    suspiciousAppDetectionConfig.getMalwareScanScope().getScanScope().name());
                            trustedSources = suspiciousAppDetectionConfig.getMalwareScanScope().getTrustedInstallSources();
                            // Trusted install sources are optional: when present they are added to
                            // the scope object in 1966078081, otherwise -1769960382 goes straight
                            // to the final state.
                            state = trustedSources != null ? 1966078081 : -1769960382;
                            pending = scopeJson;
                            cursor = scopeKey;
                            current = pending;
                            continue;
                        }
                    case 1111307686:
                        {
                            JSONObject target = (JSONObject) root;
                            // 23-byte package-names key with a 23-byte mask: one key slot index
                            // comes from Subtractor.apply and mask slot 22 from the packageMixed
                            // compaction, so both arrays are complete only after those
                            // computations.
                            byte[] packageKey = new byte[23];
                            packageKey[0] = -95;
                            packageKey[1] = 15;
                            packageKey[2] = 45;
                            packageKey[3] = 120;
                            packageKey[4] = -121;
                            packageKey[5] = -12;
                            packageKey[6] = -128;
                            packageKey[7] = 5;
                            packageKey[8] = -121;
                            packageKey[9] = 90;
                            packageKey[10] = -29;
                            packageKey[11] = -76;
                            packageKey[12] = 29;
                            packageKey[Subtractor.apply(-14, 2, -13, 2)] = -83;
                            packageKey[14] = 36;
                            packageKey[15] = 4;
                            packageKey[16] = -26;
                            packageKey[17] = 56;
                            packageKey[18] = -63;
                            packageKey[19] = -65;
                            packageKey[20] = 85;
                            packageKey[21] = 117;
                            packageKey[22] = -20;
                            byte[] packageKeyMask = new byte[23];
                            packageKeyMask[0] = -84;
                            packageKeyMask[1] = -109;
                            packageKeyMask[2] = 54;
                            packageKeyMask[3] = 52;
                            packageKeyMask[4] = -43;
                            packageKeyMask[5] = -56;
                            packageKeyMask[6] = -45;
                            packageKeyMask[7] = -113;
                            packageKeyMask[8] = -36;
                            packageKeyMask[9] = 111;
                            packageKeyMask[10] = 113;
                            packageKeyMask[11] = -3;
                            packageKeyMask[12] = 101;
                            packageKeyMask[13] = -2;
                            packageKeyMask[14] = 57;
                            packageKeyMask[15] = 126;
                            packageKeyMask[16] = 106;
                            packageKeyMask[17] = -115;
                            packageKeyMask[18] = 121;
                            packageKeyMask[19] = -9;
                            packageKeyMask[20] = 56;
                            packageKeyMask[21] = 16;
                            long packageSpread = BitSpreader.apply(5629499534213120L, 65872L, 4L, 6148914691236517205L);
                            long packageSpread48 = packageSpread >>> 48 & 0xaaaaL;
                            long packageSpread48Pairs = (packageSpread48 >>> 2 | packageSpread48 >>> 1) & 0x33333333L;
                            long packageSpread48Nibbles = (packageSpread48Pairs >>> 2 | packageSpread48Pairs) & 0xf0f0f0fL;
                            long packageSpread32 = packageSpread >>> 32 & 0xaaaaL;
                            long packageSpread32Pairs = (packageSpread32 >>> 2 | packageSpread32 >>> 1) & 0x33333333L;
                            long packageSpread32Nibbles = (packageSpread32Pairs >>> 2 | packageSpread32Pairs) & 0xf0f0f0fL;
                            long packageSpread16 = packageSpread >>> 16 & 0xaaaaL;
                            long packageSpread16Pairs = (packageSpread16 >>> 2 | packageSpread16 >>> 1) & 0x33333333L;
                            long packageSpread16Nibbles = (packageSpread16Pairs >>> 2 | packageSpread16Pairs) & 0xf0f0f0fL;
                            long packageSpread0 = packageSpread & 0xaaaaL;
                            long packageSpread0Pairs = (packageSpread0 >>> 2 | packageSpread0 >>> 1) & 0x33333333L;
                            long packageSpread0Nibbles = (packageSpread0Pairs >>> 2 | packageSpread0Pairs) & 0xf0f0f0fL;
                            long packageBase = -1182638080 + (int) (((packageSpread0Nibbles >>> 4 | packageSpread0Nibbles) & 0xff00ffL)
                                    + ((((packageSpread16Nibbles >>> 4 | packageSpread16Nibbles)
                                    & 0xff00ffL) << 8)
                                    + ((((packageSpread32Nibbles >>> 4 | packageSpread32Nibbles) & 0xff00ffL) << 16)
                                    + (((packageSpread48Nibbles >>> 4 | packageSpread48Nibbles) & 0xff00ffL) << 24))));
                            long packageMixed = 1152944943339421697L + ((((packageBase >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packageBase >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((packageBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((packageBase & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long packageMixed48 = packageMixed >>> 48 & 0x5555L;
                            long packageMixed48Pairs = (packageMixed48 >>> 1 | packageMixed48) & 0x33333333L;
                            long packageMixed48Nibbles = (packageMixed48Pairs >>> 2 | packageMixed48Pairs) & 0xf0f0f0fL;
                            long packageMixed32 = packageMixed >>> 32 & 0x5555L;
                            long packageMixed32Pairs = (packageMixed32 >>> 1 | packageMixed32) & 0x33333333L;
                            long packageMixed32Nibbles = (packageMixed32Pairs >>> 2 | packageMixed32Pairs) & 0xf0f0f0fL;
                            long packageMixed16 = packageMixed >>> 16 & 0x5555L;
                            long packageMixed16Pairs = (packageMixed16 >>> 1 | packageMixed16) & 0x33333333L;
                            long packageMixed16Nibbles = (packageMixed16Pairs >>> 2 | packageMixed16Pairs) & 0xf0f0f0fL;
                            long packageMixed0 = packageMixed & 0x5555L;
                            long packageMixed0Pairs = (packageMixed0 >>> 1 | packageMixed0) & 0x33333333L;
                            long packageMixed0Nibbles = (packageMixed0Pairs >>> 2 | packageMixed0Pairs) & 0xf0f0f0fL;
                            packageKeyMask[22] = (byte) (int) (((packageMixed0Nibbles >>> 4 | packageMixed0Nibbles) & 0xff00ffL)
                                    + (((packageMixed16Nibbles >>> 4 | packageMixed16Nibbles) & 0xff00ffL)
                                    << 8
                                    | (((packageMixed32Nibbles >>> 4 | packageMixed32Nibbles) & 0xff00ffL) << 16
                                    | ((packageMixed48Nibbles >>> 4 | packageMixed48Nibbles) & 0xff00ffL) << 24)));
                            // Decodes the key with its mask and writes the package names as a
                            // JSONArray on root.
                            decodeWords(packageKey, packageKeyMask);
                            Charset charset = StandardCharsets.UTF_8;
                            target.put(new String(packageKey, charset).intern(), new JSONArray(packageNames));
                            state = -701964944;
                            break;
                        }
                    case 1306626272:
                        state = hasRequested != 0 ? 1923285821 : 6634795;
                        break;
                    case 1311447922:
                        {
                            current = ((Iterator) holder).next();
                            // Each granted Set is converted with ByteListUtil.toList and appended
                            // to grantedConverted.
                            grantedConverted.add(ByteListUtil.toList((Set) current));
                            state = 131410226;
                            break;
                        }
                    case 1349663988:
                        packageSource = ByteListUtil.toList((Set) packageSource);
                        state = -1429124481;
                        break;
                    case 1484544109:
                        {
                            // Granted section setup: holder becomes root, cursor the decoded key,
                            // jsonArrays a new list sized from grantedLists, and listIterator its
                            // iterator; the loop at 2138304411 fills jsonArrays before -2027849896
                            // writes it.
                            holder = (JSONObject) root;
                            byte[] grantedKey = {};
                            byte[] grantedKeyMask = new byte[18];
                            int indexSeed = ClassSeed.of(ConfigJsonBuilder.class, 15);
                            // Index for one mask slot, derived from ClassSeed.of with masks and
                            // constants; the other 17 slots use literal indices.
                            grantedKeyMask[0xa04c043f ^ (0xf9359488 | indexSeed) - 1605630973 - (indexSeed | 0xf97d948b) + 62] = -64;
                            grantedKeyMask[1] = 123;
                            grantedKeyMask[2] = 80;
                            grantedKeyMask[3] = 110;
                            grantedKeyMask[4] = -47;
                            grantedKeyMask[5] = 31;
                            grantedKeyMask[6] = -83;
                            grantedKeyMask[7] = -112;
                            grantedKeyMask[8] = -1;
                            grantedKeyMask[9] = 61;
                            grantedKeyMask[10] = 102;
                            grantedKeyMask[11] = -38;
                            grantedKeyMask[12] = 81;
                            grantedKeyMask[13] = 18;
                            grantedKeyMask[14] = 116;
                            grantedKeyMask[15] = -21;
                            grantedKeyMask[16] = 47;
                            grantedKeyMask[17] = 70;
                            decodeWords(grantedKey, grantedKeyMask);
                            Charset charset = StandardCharsets.UTF_8;
                            cursor = new String(grantedKey, charset).intern();
                            int capacity = CollectionSizes.sizeOrDefault(grantedLists, 10);
                            jsonArrays = new ArrayList<>(capacity);
                            listIterator = grantedLists.iterator();
                            state = 2138304411;
                            pending = grantedLists;
                            break;
                        }
                    case 1552512579:
                        state = 1306626272;
                        hasRequested = 1;
                        break;
                    case 1624731672:
                        state = 117232482;
                        hasHashes = 1;
                        break;
                    case 1880328319:
                        hashSource = ByteListUtil.toList((Set) hashSource);
                        state = -357912191;
                        break;
                    case 1920169678:
                        {
                            int capacity = CollectionSizes.sizeOrDefault(grantedSets, 10);
                            grantedConverted = new ArrayList<>(capacity);
                            holder = grantedSets.iterator();
                            state = 131410226;
                            // converted is reused to hold the granted sets; the requested list was
                            // already saved in requestedConverted.
                            converted = grantedSets;
                            break;
                        }
                    case 1923285821:
                        {
                            // Requested section setup, the same shape as the granted one: root as
                            // holder, a decoded key in cursor, a new jsonArrays list and an
                            // iterator over requestedLists.
                            holder = (JSONObject) root;
                            byte[] requestedKey = {};
                            decodeWords(requestedKey, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            cursor = new String(requestedKey, charset).intern();
                            int capacity = CollectionSizes.sizeOrDefault(requestedLists, 10);
                            jsonArrays = new ArrayList<>(capacity);
                            listIterator = requestedLists.iterator();
                            state = -1779131628;
                            pending = requestedLists;
                            break;
                        }
                    case 1966078081:
                        {
                            // Writes the trusted sources into the scope object held in current,
                            // which 1084093479 set to the new scope JSON, under a decoded 21-byte
                            // key.
                            JSONObject target = (JSONObject) current;
                            byte[] sourcesKey = new byte[21];
                            sourcesKey[0] = -62;
                            sourcesKey[1] = -101;
                            sourcesKey[2] = 73;
                            sourcesKey[3] = -98;
                            sourcesKey[4] = 96;
                            sourcesKey[5] = -38;
                            sourcesKey[6] = 6;
                            sourcesKey[7] = -56;
                            sourcesKey[8] = -23;
                            sourcesKey[9] = -54;
                            sourcesKey[10] = -107;
                            long sourceSpread = BitSpreader.apply(1152921504606846976L, 4419522396225L, 0L, 6148914691236517205L);
                            long sourceSpread48 = sourceSpread >>> 48 & 0xaaaaL;
                            long sourceSpread48Pairs = (sourceSpread48 >>> 2 | sourceSpread48 >>> 1) & 0x33333333L;
                            long sourceSpread48Nibbles = (sourceSpread48Pairs >>> 2 | sourceSpread48Pairs) & 0xf0f0f0fL;
                            long sourceSpread32 = sourceSpread >>> 32 & 0xaaaaL;
                            long sourceSpread32Pairs = (sourceSpread32 >>> 2 | sourceSpread32 >>> 1) & 0x33333333L;
                            long sourceSpread32Nibbles = (sourceSpread32Pairs >>> 2 | sourceSpread32Pairs) & 0xf0f0f0fL;
                            long sourceSpread16 = sourceSpread >>> 16 & 0xaaaaL;
                            long sourceSpread16Pairs = (sourceSpread16 >>> 2 | sourceSpread16 >>> 1) & 0x33333333L;
                            long sourceSpread16Nibbles = (sourceSpread16Pairs >>> 2 | sourceSpread16Pairs) & 0xf0f0f0fL;
                            long sourceSpread0 = sourceSpread & 0xaaaaL;
                            long sourceSpread0Pairs = (sourceSpread0 >>> 2 | sourceSpread0 >>> 1) & 0x33333333L;
                            long sourceSpread0Nibbles = (sourceSpread0Pairs >>> 2 | sourceSpread0Pairs) & 0xf0f0f0fL;
                            // Slot index from the sourceSpread compaction plus an offset, XORed
                            // with a constant; the slot receives 21.
                            sourcesKey[0x55b7b4c2 ^ 362066112 + (int) (((sourceSpread0Nibbles >>> 4 | sourceSpread0Nibbles) & 0xff00ffL)
                                    + (((sourceSpread16Nibbles >>> 4 | sourceSpread16Nibbles)
                                    & 0xff00ffL) << 8
                                    | (((sourceSpread32Nibbles >>> 4 | sourceSpread32Nibbles) & 0xff00ffL) << 16)
                                    + (((sourceSpread48Nibbles >>> 4 | sourceSpread48Nibbles) & 0xff00ffL) << 24)))] = 21;
                            sourcesKey[12] = 114;
                            sourcesKey[13] = 11;
                            sourcesKey[14] = -6;
                            sourcesKey[15] = -2;
                            sourcesKey[16] = -50;
                            sourcesKey[17] = 59;
                            sourcesKey[18] = -118;
                            sourcesKey[19] = 73;
                            sourcesKey[20] = -60;
                            byte[] sourcesKeyMask = new byte[21];
                            sourcesKeyMask[0] = -97;
                            sourcesKeyMask[1] = 25;
                            sourcesKeyMask[2] = 39;
                            sourcesKeyMask[3] = 6;
                            sourcesKeyMask[4] = -3;
                            sourcesKeyMask[5] = -18;
                            sourcesKeyMask[6] = 76;
                            sourcesKeyMask[7] = -102;
                            sourcesKeyMask[8] = 112;
                            sourcesKeyMask[9] = -23;
                            sourcesKeyMask[10] = -53;
                            sourcesKeyMask[11] = -115;
                            sourcesKeyMask[12] = 7;
                            sourcesKeyMask[13] = -105;
                            long sourceIndexSpread = BitSpreader.apply(0L, 70369034633536L, 260L, 6148914691236517205L);
                            long sourceIndexSpread48 = sourceIndexSpread >>> 48 & 0xaaaaL;
                            long sourceIndexSpread48Pairs = (sourceIndexSpread48 >>> 2 | sourceIndexSpread48 >>> 1) & 0x33333333L;
                            long sourceIndexSpread48Nibbles = (sourceIndexSpread48Pairs >>> 2 | sourceIndexSpread48Pairs) & 0xf0f0f0fL;
                            long sourceIndexSpread32 = sourceIndexSpread >>> 32 & 0xaaaaL;
                            long sourceIndexSpread32Pairs = (sourceIndexSpread32 >>> 2 | sourceIndexSpread32 >>> 1) & 0x33333333L;
                            long sourceIndexSpread32Nibbles = (sourceIndexSpread32Pairs >>> 2 | sourceIndexSpread32Pairs) & 0xf0f0f0fL;
                            long sourceIndexSpread16 = sourceIndexSpread >>> 16 & 0xaaaaL;
                            long sourceIndexSpread16Pairs = (sourceIndexSpread16 >>> 2 | sourceIndexSpread16 >>> 1) & 0x33333333L;
                            long sourceIndexSpread16Nibbles = (sourceIndexSpread16Pairs >>> 2 | sourceIndexSpread16Pairs) & 0xf0f0f0fL;
                            long sourceIndexSpread0 = sourceIndexSpread & 0xaaaaL;
                            long sourceIndexSpread0Pairs = (sourceIndexSpread0 >>> 2 | sourceIndexSpread0 >>> 1) & 0x33333333L;
                            long sourceIndexSpread0Nibbles = (sourceIndexSpread0Pairs >>> 2 | sourceIndexSpread0Pairs) & 0xf0f0f0fL;
                            long sourceBase = -1339752188 + (int) (((sourceIndexSpread0Nibbles >>> 4 | sourceIndexSpread0Nibbles) & 0xff00ffL)
                                    + ((((sourceIndexSpread16Nibbles >>> 4 | sourceIndexSpread16Nibbles)
                                    & 0xff00ffL) << 8)
                                    + (((sourceIndexSpread32Nibbles >>> 4 | sourceIndexSpread32Nibbles) & 0xff00ffL) << 16
                                    | ((sourceIndexSpread48Nibbles >>> 4 | sourceIndexSpread48Nibbles) & 0xff00ffL) << 24)));
                            long sourceMixed = 4972048828712681728L + ((((sourceBase >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sourceBase >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + ((((sourceBase >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sourceBase & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                            long sourceMixed48 = sourceMixed >>> 48 & 0x5555L;
                            long sourceMixed48Pairs = (sourceMixed48 >>> 1 | sourceMixed48) & 0x33333333L;
                            long sourceMixed48Nibbles = (sourceMixed48Pairs >>> 2 | sourceMixed48Pairs) & 0xf0f0f0fL;
                            long sourceMixed32 = sourceMixed >>> 32 & 0x5555L;
                            long sourceMixed32Pairs = (sourceMixed32 >>> 1 | sourceMixed32) & 0x33333333L;
                            long sourceMixed32Nibbles = (sourceMixed32Pairs >>> 2 | sourceMixed32Pairs) & 0xf0f0f0fL;
                            long sourceMixed16 = sourceMixed >>> 16 & 0x5555L;
                            long sourceMixed16Pairs = (sourceMixed16 >>> 1 | sourceMixed16) & 0x33333333L;
                            long sourceMixed16Nibbles = (sourceMixed16Pairs >>> 2 | sourceMixed16Pairs) & 0xf0f0f0fL;
                            long sourceMixed0 = sourceMixed & 0x5555L;
                            long sourceMixed0Pairs = (sourceMixed0 >>> 1 | sourceMixed0) & 0x33333333L;
                            long sourceMixed0Nibbles = (sourceMixed0Pairs >>> 2 | sourceMixed0Pairs) & 0xf0f0f0fL;
                            // The compacted sourceMixed value itself is the mask index; like every
                            // computed index it must fall inside the 21-byte array.
                            sourcesKeyMask[(int) (((sourceMixed0Nibbles >>> 4 | sourceMixed0Nibbles) & 0xff00ffL)
                                    + ((((sourceMixed16Nibbles >>> 4 | sourceMixed16Nibbles) & 0xff00ffL) << 8)
                                    + ((((sourceMixed32Nibbles >>> 4 | sourceMixed32Nibbles) & 0xff00ffL) << 16)
                                    + (((sourceMixed48Nibbles >>> 4 | sourceMixed48Nibbles) & 0xff00ffL) << 24))))] = -109;
                            sourcesKeyMask[15] = -86;
                            sourcesKeyMask[16] = -92;
                            sourcesKeyMask[17] = 121;
                            sourcesKeyMask[18] = -45;
                            sourcesKeyMask[19] = 69;
                            sourcesKeyMask[20] = -73;
                            decodeWords(sourcesKey, sourcesKeyMask);
                            Charset charset = StandardCharsets.UTF_8;
                            target.put(new String(sourcesKey, charset).intern(), new JSONArray(trustedSources));
                            state = 2074210211;
                            jsonArrays = trustedSources;
                            break;
                        }
                    // Final state: attaches the scope object to root through holder and cursor,
                    // adds getReasonMode().name() under its own key, and returns the JSON; this is
                    // the method's only return.
                    case 2074210211:
                        {
                            ((JSONObject) holder).put((String) cursor, (JSONObject) pending);
                            JSONObject rootJson = (JSONObject) root;
                            byte[] reasonKey = {};
                            decodeWords(reasonKey, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            rootJson.put(new String(reasonKey, charset).intern(), suspiciousAppDetectionConfig.getReasonMode().name());
                            return json;
                        }
                    case 2127349525:
                        state = -117928852;
                        requestedConverted = emptyList;
                        break;
                    case 2138304411:
                        state = listIterator.hasNext() ? 1007410694 : -2027849896;
                        break;
                    default:
                        // Unmatched states jump to the requested-groups loop test.
                        state = -1779131628;
                        break;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including JSONException from put and ClassCastException from a cast
            // on a variable holding another type, leaves as the same object through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes data in place four bytes at a time using key bytes at the same offsets: each group
     * is read as an int, XORed with a value derived from the matching key word, and written back
     * low byte first. The last length % 4 bytes, which do not fill a word, are XORed one at a time
     * with the key byte at the same index. key therefore needs at least data.length bytes.
     */
    public static void unmaskWords(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // Dispatch: state's bits are shifted, masked and combined through SumCombiner and
            // fixed arithmetic into the number compared with the case labels, so the case reached
            // from a state constant is known only by evaluating these steps.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = SumCombiner.apply(0x26cc2060 & ~highBit & shifted, shifted, highBit, (highBit | 0x26cc2060) & shifted);
            int scrambled = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~scrambled + (scrambled | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int keyIndex = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBytes[keyIndex];
                        int otherLength = target.length;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | otherLength;
                        byte other = keyBytes[XorAdder.apply(posIndex, 2, combined, otherLength ^ posIndex ^ combined)];
                        // 2(o | c) - (o ^ c) is o + c, so the key byte at length - tailIndex
                        // becomes its own value plus another key byte. For o = 5 and c = 3: 2*7 -
                        // 6 = 8. The caller's key array is changed.
                        keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // tail counts the bytes past the last whole word: length 10 gives 2,
                        // length 8 gives 0. The comparison then chooses between the per-byte step
                        // and the alternative path.
                        tail = target.length % 4;
                        long tailLength = tail;
                        if (((tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int idx3 = SumCombiner.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[idx3];
                        // keyTopBits equals keyTop << 24 whether the byte is negative or not: a
                        // negative byte has bit 24 set after sign extension, so the first product
                        // keeps the value, while a non-negative one goes through the second
                        // product; either way the factor 2^24 shifts it to the top byte.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int idx2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        // keyByte2 is 0 to 255, so ~keyByte2 has bit 16 set and the product is
                        // keyByte2 << 16; the same trick with 0x100 shifts the next byte by 8.
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = OrCombiner.apply(keyMid2, keyTopBits, 1, -1 - keyMid2 | -1 - keyTopBits);
                        int idx1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyMid1 - 1 - (~keyHigh | keyMid1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = OrCombiner.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[idx3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataHigh = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopBits) + dataTopBits;
                        int dataByte1 = target[idx1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((~dataMid1 | 0x3652d953 | dataHigh) - (dataMid1 & 0x3652d953 | dataHigh));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                        double probe = keyWord;
                        // With NaN in the comparison the ternary yields 1, and 1 >>> 31 is 0, so
                        // shiftedKey equals keyWord unshifted.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int offsetKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) is a ^ b, so the data word is XORed with the
                        // key-derived word; bytes 01 02 03 04 at the four positions form the word
                        // 0x04030201 and are written back in that order.
                        int decoded = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        target[offset] = (byte) decoded;
                        target[idx1] = (byte) (decoded >>> 8);
                        target[idx2] = (byte) (decoded >>> 16);
                        target[idx3] = (byte) (decoded >>> 24);
                        // offset advances by 4: for a multiple of four, XOR with 4 adds 4 when bit
                        // 2 is clear, and when it is set the XOR removes 4 and the doubled AND
                        // adds 8. So 4 becomes 8 and 8 becomes 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // Loop bound from IndexCombiner and OffsetCombiner over the length and the
                        // negated remainder; the word loop continues while offset is below it.
                        long limit = IndexCombiner.apply(0, length & 2 | OffsetCombiner.apply(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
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
                        // (a ^ ~b) + 2(a | b) + 1 equals a + b, here length minus the remainder,
                        // the number of bytes in whole words. Any length below four gives 0 and
                        // clears flag; length 10 gives 8, so words start at offset 0.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int posIndex = 0 - negIndex;
                        int otherLength = target.length;
                        // Tail step: the index arithmetic reduces to length - tailIndex for the
                        // data byte, the key byte and the write, and k - d + 2(~k & d) is k ^ d.
                        // With length 10 and tailIndex 2, the byte at 8 is XORed with key[8].
                        byte dataByte = target[(otherLength | negIndex) * 2 - (otherLength ^ negIndex)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negIndex ^ keyLength) + (keyLength & negIndex) * 2];
                        target[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // tail is recomputed by Adder.apply from tailIndex, and the comparison
                        // below decides whether another tail byte is processed.
                        tail = Adder.apply(tailIndex, 3, ~tailIndex * 2, 1);
                        long remaining = tailIndex;
                        if (((remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        // As in the other decoders, the NaN comparison yields 1, flag stays 1,
                        // state becomes -746753280, and tailIndex takes the current tail count.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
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
            state = -365117735;
        }
    }

    /**
     * Same layout as unmaskWords: whole four-byte words at offsets 0, 4, 8 and so on, below length
     * - length % 4, are read low byte first from data and key; the data word is XORed with the key
     * word plus a fixed constant and written back low byte first. Leftover tail bytes are XORed
     * one by one with the key byte at the same index, so key must be at least as long as data.
     */
    public static void decodeWords(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            // Dispatch: OrCombiner and fixed arithmetic turn state into the value matched against
            // the case labels; the state constants only make sense together with this mixing.
            int mixed = OrCombiner.apply(shifted, highBit, 1, -1 - shifted | -1 - highBit);
            int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int negTail = 0 - (0 - tail);
                        double probe = (byte) keyBytes[(length & ~negTail) * 2 - (length ^ negTail)];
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
                        // For an offset that is a multiple of four, offset - 1 - (offset |
                        // 0xfffffffc) is offset + 3, because the OR gives -4; offset + 3 +
                        // ~(offset & 2) works out to offset + 2 the same way, and idx1 comes from
                        // SumCombiner.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopBits | (~keyMid2 | 0xb46b5cf6)) - (keyMid2 & 0xb46b5cf6 | keyTopBits));
                        int idx1 = SumCombiner.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // a + b - (a & b) is a | b, and (x & ~y) + y is x | y, so keyWord is the
                        // OR of the four shifted key bytes, with the byte at offset lowest and the
                        // byte at idx3 highest.
                        int keyWord = (keyMid1 + keyHigh - (keyMid1 & keyHigh) & ~keyByte0) + keyByte0;
                        byte dataTop = (byte) target[idx3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopBits | (~dataMid2 | 0xaf2f3113)) - (dataMid2 & 0xaf2f3113 | dataTopBits));
                        int dataByte1 = target[idx1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = OrCombiner.apply(dataMid1, dataHigh, 1, -1 - dataMid1 | -1 - dataHigh);
                        int dataWord = dataUpper - 1 - (~(target[offset] & 0xff) | dataUpper);
                        double probe = keyWord;
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ C) + 2(x & C) is x + C, so the key word is offset by the constant
                        // 0xe715d017, wrapping around at 32 bits, before the XOR.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // XOR with the data word: a key-derived word 0x0000000F and a data word
                        // 0x000000F0 give 0x000000FF.
                        int decoded = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        target[offset] = (byte) decoded;
                        target[idx1] = (byte) (decoded >>> 8);
                        target[idx2] = (byte) (decoded >>> 16);
                        target[idx3] = (byte) (decoded >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int remainder = ModCombiner.apply(target.length, 4, 0, 0);
                        long position = offset;
                        // (a & ~r) * 2 - (a ^ r) is a - r, so with the remainder from ModCombiner
                        // the loop stops at the end of the last whole word; if it returns 2 for
                        // length 10, the limit is 8.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // tail is length % 4, the bytes left after whole words; a value below 1
                        // takes the branch that skips the per-byte step.
                        tail = target.length % 4;
                        long tailLength = tail;
                        int below = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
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
                        int negIndex = 0 - tailIndex;
                        int keyIndex = IndexCombiner.apply(0, length & 2 | OffsetCombiner.apply(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBytes[keyIndex];
                        int otherLength = target.length;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | otherLength;
                        byte other = keyBytes[XorAdder.apply(posIndex, 2, combined, otherLength ^ posIndex ^ combined)];
                        // (o ^ c) + 2(o & c) equals o + c, the same sum the other decoders use; it
                        // replaces the key byte at keyIndex in place, so the caller's key array
                        // changes.
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int otherLength = target.length;
                        int inverted = ~negIndex;
                        byte dataByte = target[(otherLength | negIndex) - (0xd8e528c6 & inverted & otherLength) + ((negIndex | 0xd8e528c6) & otherLength)];
                        int keyLength = target.length;
                        // (K ^ ~n) + 2(K | n) + 1 reduces to K + n, that is length - tailIndex, as
                        // does the write index; the data byte there is replaced by its XOR with
                        // that key byte.
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negIndex) * 2 + 1];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t is t - 1, so tail counts down by one per byte; with tailIndex 2
                        // the next pass handles the last byte.
                        tail = ~tailIndex + tailIndex * 2;
                        long remaining = tailIndex;
                        int below = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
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
                        // (a & ~r) - (~a & r) is a - r: a length of 3 gives 0 and clears flag,
                        // because no whole word exists.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBytes = key;
                        target = source;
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
     * Processes data in place in the same shape: whole four-byte words up to length - length % 4
     * are combined with the key word at the same offsets, this time through WordCombiner, and the
     * leftover bytes are XORed with the key byte at the same index. key must cover data.length
     * bytes.
     */
    public static void unscrambleWords(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // Dispatch: masks, a subtraction and an XOR turn state into the value compared with
            // the case labels.
            int mixed = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int scrambled = -1171264002 - (mixed & 2 | -130029571 - mixed);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~scrambled + (scrambled | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBytes[IndexCombiner.apply(0, length & 2 | OffsetCombiner.apply(negTail, -4, 1, length), negTail * 3, 1)];
                        // The NaN comparison yields 1, so flag stays 1 and state becomes
                        // 935800592; tailIndex takes the tail count.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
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
                case -1486048729:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // Same whole-word test as in decodeWords: length minus remainder of zero
                        // or less clears flag and skips the word loop.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int keyIndex = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[keyIndex];
                        int otherLength = target.length;
                        byte other = keyBytes[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength) + ((negIndex | 0x45569591) & otherLength)];
                        // (o ^ ~c) + 2(o | c) + 1 is o + c again, so this key byte becomes the sum
                        // of two key bytes truncated to eight bits; 100 + 100 wraps to -56.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        // offset + 2 - (offset & 2) is offset + 2 for multiples of four, and the
                        // following offset + 2 + ~(offset & 1) is offset + 1.
                        int idx2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = OrCombiner.apply(keyMid2, keyTopBits, 1, -1 - keyMid2 | -1 - keyTopBits);
                        int idx1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyMid1 - 1 - (~keyHigh | keyMid1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) target[idx3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[idx1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double probe = keyWord;
                        // The NaN comparison yields 1 and 1 >>> 31 is 0, so shiftedKey is keyWord
                        // unchanged.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int dataHigh = -659933419 - (1983400305 - dataTopBits | dataTopBits & 2);
                        int dataUpper = (dataHigh ^ ~dataMid2) + (dataHigh | dataMid2) * 2 + 1;
                        int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataLower | dataMid1) - (0x8249843b & ~dataMid1 & dataLower) + ((dataMid1 | 0x8249843b) & dataLower);
                        // WordCombiner.apply merges the key word and the data word, with their OR
                        // as the first argument; its result is stored low byte first across the
                        // four positions.
                        int decoded = WordCombiner.apply(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        target[offset] = (byte) decoded;
                        target[idx1] = (byte) (decoded >>> 8);
                        target[idx2] = (byte) (decoded >>> 16);
                        target[idx3] = (byte) (decoded >>> 24);
                        // Adds 4 to offset, using the same XOR-and-carry form as the other
                        // decoders.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // (length | -r) * 2 - (length ^ -r) is length - r, the end of the last
                        // whole word; once offset reaches it the loop leaves word mode.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        long tailLength = tail;
                        int below = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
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
                        int negIndex = 0 - tailIndex;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | length;
                        int otherLength = target.length;
                        byte dataByte = target[(posIndex ^ otherLength) - (~otherLength & posIndex) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                        // Tail byte: for even k, ~k + 2(k | 1) is k + 1, and for odd k it is k -
                        // 1; XOR with 1 then gives k back either way, so the byte becomes k ^ d.
                        // With k = 6: -7 + 14 = 7, and 7 ^ 1 = 6. Both indices reduce to length -
                        // tailIndex.
                        target[combined - posIndex * 2 + (length ^ posIndex ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ dataByte ^ 1);
                        // ~t + 2t is t - 1, so the tail count drops by one per byte.
                        tail = ~tailIndex + tailIndex * 2;
                        long remaining = tailIndex;
                        int below = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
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
            // Cases that break leave this state for the next pass's dispatch.
            state = -1058029970;
        }
    }

    /**
     * Starts the malware-scan setup in coroutineScope on LaunchContexts.BACKGROUND, handing the
     * config, context and deviceIdentity to a new CheckMalwareSetupCoroutine through
     * CoroutineBuilders.launch; the method reads no result from that call and returns right after
     * it.
     */
    public final void requestMalwareScan(Context context, ZennovoConfig zennovoConfig, DeviceIdentity deviceIdentity, CoroutineScope coroutineScope) {
        ExecutionContext defaultContext = ExecutionContexts.PRIMARY;
        CoroutineBuilders.launch(coroutineScope, LaunchContexts.BACKGROUND, new CheckMalwareSetupCoroutine(zennovoConfig, context, deviceIdentity, null), 2);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original exception object propagates as it is; callers write throw sneakyThrow(...) only
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
