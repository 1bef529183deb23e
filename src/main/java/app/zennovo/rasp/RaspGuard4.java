/*
 * Runs run-time checks for an installed app and publishes the outcome as one ProtectionConfig in a
 * shared volatile field. checkApplication takes the uid from an ApplicationInfo and hands it to
 * buildStatusText. buildStatusText loads a class by a name rebuilt from bytes, compares the uid
 * with Os.getuid(), and calls public static no-argument methods of that class through
 * invokeStaticByName; it returns null only when every check passes, otherwise the text of the
 * first failed check. Only on that null does checkApplication consult the static IntegrityChecks
 * store, and each branch, including a caught Throwable, ends in a ProtectionConfig written to
 * result, which getResult reads. The class name, method names and texts are held as byte arrays
 * and passed through mixBytes or unmixBytes, state-driven loops that combine data with a key four
 * bytes at a time and then byte by byte, while many indices, sizes and byte values are computed
 * from uid with bitwise identities.
 */
package app.zennovo.rasp;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.system.Os;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.FailureMarker;
import unnamed.ObjectEquality;
import unnamed.ResultFailures;
import unnamed.ScopeSources;
import unnamed.StringChecks;

/**
 * Final class used through INSTANCE: the instance methods keep no per-instance fields, while store
 * and result are static, so every caller shares one integrity store and one published outcome, and
 * each checkApplication run replaces the outcome left by the previous one.
 */
public final class RaspGuard4 {
    /**
     * Outcome of the latest checkApplication run, null until one stores a value. Being volatile,
     * it gives a thread calling getResult the fully built config once the final assignment in
     * checkApplication has happened; no lock guards it, so with concurrent runs whichever writes
     * last wins.
     */
    public static volatile ProtectionConfig result;
    /**
     * Eagerly created shared instance; since the class declares no instance fields, this one
     * object serves every caller.
     */
    public static final RaspGuard4 INSTANCE = new RaspGuard4();
    /**
     * Shared IntegrityChecks read by checkApplication only after buildStatusText returns null:
     * isComplete() picks between a failure config and a success config carrying getResults().
     */
    public static final IntegrityChecks store = new IntegrityChecks();

    // Transforms data in place with the key bytes, word by word, then the remaining tail bytes.
    public static void unmixBytes(byte[] data, byte[] key) {
        // When key is not empty it must be at least as long as data: word steps read key at the
        // same four positions as data, and tail steps read key[data.length - tailIndex], so a
        // shorter key throws ArrayIndexOutOfBoundsException. Both arrays may be written.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source holds the caller's array until the setup case copies it into target; target and
        // keyBytes stay null before then, and every other case reads through them, so the setup
        // case has to be the first one the selector picks.
        byte[] source = data;
        byte[] target = null;
        // Initial state; the switch does not test state directly but a label derived from it on
        // each pass, so the state constants and the case labels are different numbers.
        int state = -585497720;
        // Positions carried between passes; only one case runs per pass, so they live outside the
        // loop and each case picks up what the previous one left.
        int tailIndex = 0;
        int wordIndex = 0;
        int tailStart = 0;
        byte[] keyBytes = null;
        while (true) {
            // By the identity (x & c)(x | c) + (x & ~c)(~x & c) = x * c, term4 is state *
            // 0x1000000, i.e. state shifted left by 24 bits; it is mixed with state >>> 8 and
            // passed through BitBlend.mix to give the case label.
            int term4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int term5 = state >>> 8;
            int term6 = ~((~term5 | 0xf1cb17fb | term4) - (term5 & 0xf1cb17fb | term4));
            int term7 = -1081514022 - (term6 & 2 | -10362931 - term6);
            int selector = BitBlend.mix(term7 | 0xe67a7917, 2, term7, -428181225);
            // Fallback next state, set before the switch: a case that continues without assigning
            // state goes on with this value, while a case that breaks gets the assignment after
            // the switch instead.
            state = 2100390411;
            // Reset to 1 on every pass; only the setup and tail-select cases clear it, and they
            // use it solely to pick the next state.
            int flag = 1;
            switch (selector) {
                // Tail step: combines one trailing byte that lies past the last whole word with
                // the key byte at the same index, then steps the tail position down.
                case -1819084085:
                    {
                        int length = target.length;
                        int term9 = 0 - tailIndex;
                        int length1 = target.length;
                        int term10 = 0 - term9;
                        // (a & ~b) - (~a & b) equals a - b, so with term10 = tailIndex this reads
                        // target[length - tailIndex]; for length 7 and tailIndex 3 that is index
                        // 4, the first byte after the single word 0..3.
                        byte first = target[(length1 & ~term10) - (~length1 & term10)];
                        int length2 = target.length;
                        // The constant cancels: (a | b) - (c & ~b & a) + ((b | c) & a) equals a +
                        // b, so the key index is also length + (-tailIndex), the same position as
                        // the data byte.
                        byte second = keyBytes[(length2 | term9) - (0x9bfb9859 & ~term9 & length2) + ((term9 | 0x9bfb9859) & length2)];
                        // The write index 2(a | b) - (a ^ b) is a + b, again length - tailIndex,
                        // and the value 2(s | f) - s - f equals s ^ f, so the data byte becomes
                        // data XOR key at that position; the byte casts keep this exact because
                        // the identity holds modulo 256.
                        target[(length | term9) * 2 - (length ^ term9)] = (byte) ((byte) ((byte) ((byte) (second | first) * 2)
                                - (byte) second) - (byte) first);
                        // Next tail position: (5 - t) | (t & 2) is 4, 3 and 2 for t = 1, 2 and 3,
                        // so tailStart becomes t - 1; for t = 3, 4 - (2 | 2) gives 2.
                        tailStart = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        // The three-way compare gives -1, 0 or 1 and only -1 survives >>> 31 & 1,
                        // so term11 is 1 exactly when tailIndex < 2, which happens once the byte
                        // at length - 1 has been handled; that case continues with the fallback
                        // state, any other breaks to the state set after the switch.
                        int term11 = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (term11 != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (term11 != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup: binds target and keyBytes to the caller's arrays, starts wordIndex at 0
                // and uses flag to record whether data holds at least one whole 4-byte word.
                case -1350640889:
                    {
                        int length = data.length;
                        int term9 = 0 - data.length % 4;
                        // With b = -(length % 4) the expression reduces to a + b by the same
                        // cancelling identity, i.e. the length rounded down to a multiple of 4; it
                        // is 0 for lengths 0 to 3, which clears flag, while length 7 gives 4 and
                        // keeps it.
                        if ((length | term9) - (0x3831aa16 & ~term9 & length) + ((term9 | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // Net effect of the assignments: flag 1 leaves state -1469476344 and flag
                        // 0 leaves 1251644638, the same pair the word step chooses from when
                        // deciding whether another word remains.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // These are aliases, not copies, so writes through target change the
                        // caller's data array and writes through keyBytes change the caller's key.
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                // Key step: rewrites the key byte at index length - tailIndex, then moves to the
                // same state the tail-select step sets.
                case -477594107:
                    {
                        int length = target.length;
                        int term9 = 0 - tailIndex;
                        int term10 = (length | term9) - (0xe14783f0 & ~term9 & length) + ((term9 | 0xe14783f0) & length);
                        byte first = keyBytes[term10];
                        int length1 = target.length;
                        byte second = keyBytes[(term9 | length1) * 2 - (length1 ^ term9)];
                        int term11 = 0 - (byte) first;
                        int term12 = term11 | second;
                        // Both reads use index length - tailIndex (term10 by the cancelling form,
                        // the other by 2(a | b) - (a ^ b) = a + b), so first and second are one
                        // byte s; with term11 = -s, (s | -s) + (s & -s) - 2(-s) gives s + s, so
                        // the key byte is doubled, truncated to eight bits.
                        keyBytes[term10] = (byte) ((byte) ((byte) term12 - (byte) (2 * (byte) term11)) + (byte) (second ^ term11 ^ term12));
                        state = -1057239115;
                        continue;
                    }
                // Normal exit of the loop; apart from this, only an exception such as an index
                // error leaves it.
                case 769572960:
                    return;
                // Word step: reads four key bytes and four data bytes at wordIndex..wordIndex + 3,
                // packs each group into a 32-bit value with the byte at wordIndex lowest, combines
                // them and writes the result back in the same byte order.
                case 783648904:
                    {
                        // For wordIndex a multiple of 4, -1 - wordIndex has its low two bits set,
                        // so OR with 0xfffffffc gives -1 and term9 = wordIndex + 3; term12 is
                        // wordIndex + 2 and term16 wordIndex + 1 because the masked bits are 0.
                        // Example: wordIndex 8 gives 11, 10 and 9.
                        int term9 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte first = (byte) keyBytes[term9];
                        // By the x * c identity this is the sign-extended key byte times
                        // 0x1000000, i.e. moved into bits 24..31; the sign bits above do not
                        // matter because the multiply pushes them out of the int.
                        int term10 = (first & 0x1000000) * (first | 0x1000000) + (first & 0xfeffffff) * (~first & 0x1000000);
                        int term11 = wordIndex & 2;
                        int term12 = wordIndex + 2 - term11;
                        int term13 = keyBytes[term12] & 0xff;
                        // For v in 0..255, ~v & 0x10000 is exactly 0x10000, so term14 is the key
                        // byte shifted left by 16; term18 below does the same with 0x100 for a
                        // shift of 8.
                        int term14 = term13 * (~term13 & 0x10000);
                        int term15 = ~((term10 | (~term14 | 0x1bdaa809)) - (term14 & 0x1bdaa809 | term10));
                        int term16 = wordIndex + 1 - (wordIndex & 1);
                        int term17 = keyBytes[term16] & 0xff;
                        int term18 = term17 * (~term17 & 0x100);
                        int term19 = ~((term15 | (~term18 | 0x4f34c9ef)) - (term18 & 0x4f34c9ef | term15));
                        int term20 = keyBytes[wordIndex] & 0xff;
                        // term20 is the key byte at wordIndex, the low byte; BitFold.mix joins it
                        // with term19, built from the other three key bytes, into mixed2.
                        int mixed2 = BitFold.mix(term19, term20, 1, -1 - term19 | -1 - term20);
                        // The data side repeats the pattern on target at the same four indices,
                        // ending in mixed4.
                        byte second = (byte) target[term9];
                        int term21 = (second & 0x1000000) * (second | 0x1000000) + (second & 0xfeffffff) * (~second & 0x1000000);
                        int term22 = target[term12] & 0xff;
                        int term23 = term22 * (~term22 & 0x10000);
                        int mixed3 = BitMerge.mix(~term21 & 0x622bed86 & term23, term23, term21, (term21 | 0x622bed86) & term23);
                        int term24 = target[term16] & 0xff;
                        int term25 = term24 * (~term24 & 0x100);
                        int term26 = ~((mixed3 | (~term25 | 0x853f6546)) - (term25 & 0x853f6546 | mixed3));
                        int term27 = target[wordIndex] & 0xff;
                        int mixed4 = BitFold.mix(term26, term27, 1, -1 - term26 | -1 - term27);
                        double asDouble = mixed2;
                        // Any comparison with NaN is false, so the ternary always yields 1; 1 >>>
                        // 31 is 0, the shift count is 0 and term28 equals mixed2.
                        int term28 = mixed2 << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the new word is mixed2 XOR mixed4.
                        int term29 = term28 + mixed4 - (term28 & mixed4) * 2;
                        // Stored low byte first, matching the read order: bits 0..7 at wordIndex,
                        // then bits 8..15, 16..23 and 24..31 at the next three indices.
                        target[wordIndex] = (byte) term29;
                        target[term16] = (byte) (term29 >>> 8);
                        target[term12] = (byte) (term29 >>> 16);
                        target[term9] = (byte) (term29 >>> 24);
                        // term11 is 0 for a multiple of 4, so this is -11 - (-15 - wordIndex) =
                        // wordIndex + 4; e.g. 8 becomes 12.
                        wordIndex = -11 - (-15 - wordIndex | term11);
                        int length = target.length;
                        int mixed5 = BitSpread.mix(target.length, 4, 0, 0);
                        long position = wordIndex;
                        // The limit for the word loop comes from the length through BitSpread.mix;
                        // term30 is 1 exactly when the new wordIndex is still below it, which
                        // leaves state -1469476344, while reaching it leaves 1251644638.
                        long limit = (length & ~mixed5) * 2 - (length ^ mixed5);
                        int term30 = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (term30 != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (term30 != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // Tail-select step: reads the key byte at length - tailStart (same cancelling
                // index form) and then hands tailStart on as tailIndex.
                case 1758587480:
                    {
                        int length = target.length;
                        int term9 = 0 - tailStart;
                        double asDouble = (byte) keyBytes[(length | term9) - (0x310b7971 & ~term9 & length) + ((term9 | 0x310b7971) & length)];
                        // The value is only compared with NaN and every such comparison is false,
                        // so the ternary gives 1, the <= -1 test never holds, flag stays 1 and
                        // state is always set to -1057239115; the read itself still throws if key
                        // is shorter than data.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = tailStart;
                        continue;
                    }
                // Tail setup: tailStart is the count of trailing bytes, 0 to 3; e.g. length 7
                // leaves 3 and length 8 leaves 0.
                case 2013813686:
                    {
                        tailStart = target.length % 4;
                        long position = tailStart;
                        // term9 is 1 only when tailStart < 1, i.e. no tail; that case continues
                        // with the fallback state, the same one the tail step ends with after its
                        // last byte, while a tail of 1 to 3 bytes breaks to the state set after
                        // the switch.
                        int term9 = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
                        if (term9 == 0) {
                            state = -897645243;
                        }
                        if (term9 != 0) {
                            continue;
                        }
                        break;
                    }
                // Labels without a case are sent to -897645243 instead of ending the loop.
                default:
                    state = -897645243;
                    continue;
            }
            // Next state for every case that leaves the switch with break rather than continue,
            // replacing whatever state that case assigned.
            state = -2079636786;
        }
    }

    /**
     * Returns null when every check passes, otherwise the text of the first failing one, in this
     * order: loading the class, matching the uid, the first method returning a non-blank String,
     * two methods compared with Boolean.FALSE, and that String matching a reference text. The
     * annotation silences Android lint's PrivateApi check, which flags reflective loading of
     * non-public platform classes.
     */
    @SuppressLint("PrivateApi")
    public final String buildStatusText(int uid) {
        // Declared before the try so the values computed there stay usable after it; the catch
        // always returns, which makes these definitely assigned on the path that continues.
        int inverted;
        long bits;
        long bits1;
        long bits2;
        long bits3;
        long bits4;
        long bits5;
        long bits6;
        long bits7;
        long bits8;
        long bits9;
        long bits10;
        Charset charset;
        Class<?> probeClass;
        try {
            // Name bytes for Class.forName below; one entry is stored at an index computed from
            // uid instead of a literal index.
            byte[] bytes = new byte[18];
            bytes[0] = -76;
            bytes[1] = 64;
            bytes[2] = -64;
            bytes[3] = 7;
            bytes[4] = -69;
            bytes[5] = -26;
            bytes[6] = -65;
            bytes[7] = 95;
            bytes[8] = 84;
            bytes[9] = 89;
            bytes[10] = 111;
            // ~uid, kept as inverted and reused by many index and byte formulas below, including
            // ~inverted, which is uid again.
            inverted = ~uid;
            int term2 = ((0x1d4edb86 | inverted) & 0x38005082) + (0x20200920 & uid | 0x290921);
            // 942234024 is 0x382959a8, and c + t - 2(t & c) equals t ^ c, so the index is term2
            // XOR 0x382959a8; a result outside 0..17 would throw inside the try and take the catch
            // path.
            bytes[942234024 + term2 - (term2 & 0x382959a8) * 2] = 48;
            bytes[12] = 18;
            bytes[13] = 65;
            bytes[14] = 24;
            bytes[15] = 96;
            bytes[16] = 74;
            bytes[17] = -94;
            byte[] bytes1 = bytes;
            long bits11 = uid;
            // Spreads the low byte of uid onto the even bits of a 16-bit value with the
            // multiply-and-mask interleave: the first multiply copies the byte eight times, the
            // mask keeps a different bit of each copy, and the second multiply with >>> 49
            // collects them. Example: byte 3 (binary 11) becomes 5 (binary 101).
            bits = ((0xffL & bits11) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            // Same spread for the second byte, placed at bits 16..31; bits3 and bits12 below do
            // the third and fourth bytes at bits 32..47 and 48..63.
            bits1 = (((bits11 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 16;
            // The spread parts occupy disjoint bits, so these sums act as ORs: bits5 ends up with
            // uid bit i at bit 2i, and only the low 32 bits of the sign-extended long are used.
            bits2 = bits1 + bits;
            bits3 = (((bits11 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            bits4 = bits3 + bits2;
            long bits12 = (((bits11 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            bits5 = bits12 + bits4;
            // 0x5555555555555555 has every even bit set; adding it to a value with only even bits
            // makes each even bit uid_i XOR 1 and carries at most into the odd bit above, so even
            // bits now hold ~uid and odd bits hold uid.
            long bits13 = 6148914691236517205L + bits5;
            // Gathers the even bits of the top 16-bit lane back into a byte with the shift-or-mask
            // compaction (0x5555, 0x3333, 0x0f0f, 0x00ff); bits6 to bits9 are thus the four bytes
            // of ~uid, each at its own byte position, e.g. uid 1 leaves 0xfe in bits9 and 0xff in
            // the others.
            long bits14 = bits13 >>> 48 & 0x5555L;
            long bits15 = (bits14 >>> 1 | bits14) & 0x33333333L;
            long bits16 = (bits15 >>> 2 | bits15) & 0xf0f0f0fL;
            bits6 = ((bits16 >>> 4 | bits16) & 0xff00ffL) << 24;
            long bits17 = bits13 >>> 32 & 0x5555L;
            long bits18 = (bits17 >>> 1 | bits17) & 0x33333333L;
            long bits19 = (bits18 >>> 2 | bits18) & 0xf0f0f0fL;
            bits7 = ((bits19 >>> 4 | bits19) & 0xff00ffL) << 16;
            long bits20 = bits13 >>> 16 & 0x5555L;
            long bits21 = (bits20 >>> 1 | bits20) & 0x33333333L;
            long bits22 = (bits21 >>> 2 | bits21) & 0xf0f0f0fL;
            bits8 = ((bits22 >>> 4 | bits22) & 0xff00ffL) << 8;
            long bits23 = bits13 & 0x5555L;
            long bits24 = (bits23 >>> 1 | bits23) & 0x33333333L;
            long bits25 = (bits24 >>> 2 | bits24) & 0xf0f0f0fL;
            bits9 = (bits25 >>> 4 | bits25) & 0xff00ffL;
            // Spread top byte kept for later formulas that rebuild the spread uid as bits10 plus
            // the lower parts.
            bits10 = bits12;
            mixBytes(bytes1, new byte[]{});
            // UTF-8 is used for every String built from these byte arrays, here and after the try.
            charset = StandardCharsets.UTF_8;
            // If no class has this name, or anything above threw, control moves to the catch,
            // which returns its own text; the uid and method checks run only once the class is
            // loaded.
            probeClass = Class.forName(new String(bytes1, charset).intern());
        } catch (Throwable error) {
            byte[] bytes = new byte[52];
            bytes[0] = 125;
            bytes[1] = 75;
            bytes[2] = 92;
            bytes[3] = 48;
            bytes[4] = 50;
            bytes[5] = 108;
            bytes[6] = 121;
            bytes[7] = -27;
            bytes[8] = 69;
            bytes[9] = 75;
            bytes[10] = -122;
            bytes[11] = 41;
            bytes[12] = -49;
            bytes[13] = -19;
            bytes[14] = 72;
            bytes[15] = -89;
            bytes[16] = 35;
            bytes[17] = 89;
            bytes[18] = 35;
            bytes[19] = 87;
            bytes[20] = 15;
            bytes[21] = -11;
            bytes[22] = 75;
            int term2 = ~uid;
            // Index computed from uid like the others; this handler has no try around it, so an
            // index error here propagates to checkApplication's outer catch.
            bytes[((0x481bfcb4 | term2) & 0x72825) + (0x104140b & uid | 0x8900140a) ^ 0x89073c38] = -71;
            bytes[24] = 65;
            bytes[25] = 55;
            bytes[26] = -18;
            bytes[((0xf1d69dfb | term2) & 0x8d209621) + ((0xb3dfbdff | uid) - -1277182465 | 0x408a4888) ^ 0xcdaadeb2] = 14;
            bytes[28] = -50;
            bytes[29] = -107;
            bytes[30] = -3;
            int term3 = ~((0x42114028 | uid) - (0x42114028 ^ uid) | 0xc4115020);
            int term4 = -((0xfdfffff7 | term2) + 575439946);
            // Both the index and the stored byte come from uid through BitWeave.mix and
            // BitBlend.mix; term5 is 0x8240582a & uid, since (a | b) - (a ^ b) equals a & b.
            int mixed1 = BitWeave.mix(~term4, term3, 2, term3 + term4 + 1);
            int mixed2 = BitBlend.mix(0xe65dd476 | mixed1, 2, -430058378, mixed1);
            int term5 = (0x8240582a | uid) - (0x8240582a ^ uid);
            bytes[mixed2] = (byte) (0x7ca78554 ^ term5 + 12452 - (term5 & 0x30a4) + ((0x65bb1604 | term2) & 0x83584a0a));
            bytes[32] = 16;
            bytes[33] = 77;
            bytes[34] = -105;
            bytes[35] = -9;
            bytes[36] = -3;
            bytes[37] = -76;
            bytes[38] = -95;
            bytes[39] = -24;
            bytes[40] = 95;
            bytes[41] = 75;
            bytes[42] = -88;
            bytes[43] = (byte) (((0xffbac6c | term2) & 0x411030e2) + ((0x4000108a | uid) - (0x4000108a ^ uid) | 0x80060c)
                    ^ 0xbe6fc97d);
            bytes[44] = 44;
            bytes[45] = -83;
            bytes[46] = -110;
            bytes[47] = 6;
            bytes[48] = 56;
            bytes[49] = 53;
            bytes[50] = 111;
            bytes[51] = -122;
            // bytes1 is the data and bytes2 the key for this branch, both 52 bytes long.
            byte[] bytes1 = bytes;
            byte[] bytes2 = new byte[52];
            bytes2[0] = 51;
            bytes2[1] = -11;
            bytes2[2] = 77;
            bytes2[3] = 41;
            bytes2[4] = 116;
            bytes2[5] = -43;
            bytes2[6] = 50;
            bytes2[7] = -78;
            bytes2[((0x9f47073f | term2) & 0x9b00284) + (0x10b00080 & uid | 0x30000042) ^ 0x39b002ce] = 65;
            int term6 = (0xedacf8fc | term2) & 0x2138d008;
            long bits11 = 0x84140200 & uid;
            // The masked uid is spread, a constant is added and the odd bits are gathered (0xaaaa
            // masks with one extra right shift) instead of the even ones, giving the index for the
            // next entry.
            long bits12 = ((((bits11 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((bits11 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((bits11 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & bits11) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -7681622103512423079L;
            long bits13 = bits12 >>> 48 & 0xaaaaL;
            long bits14 = (bits13 >>> 2 | bits13 >>> 1) & 0x33333333L;
            long bits15 = (bits14 | bits14 >>> 2) & 0xf0f0f0fL;
            long bits16 = bits12 >>> 32 & 0xaaaaL;
            long bits17 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
            long bits18 = (bits17 | bits17 >>> 2) & 0xf0f0f0fL;
            long bits19 = bits12 >>> 16 & 0xaaaaL;
            long bits20 = (bits19 >>> 2 | bits19 >>> 1) & 0x33333333L;
            long bits21 = (bits20 | bits20 >>> 2) & 0xf0f0f0fL;
            long bits22 = bits12 & 0xaaaaL;
            long bits23 = (bits22 >>> 2 | bits22 >>> 1) & 0x33333333L;
            long bits24 = (bits23 | bits23 >>> 2) & 0xf0f0f0fL;
            bytes2[term6 + (int) ((bits24 | bits24 >>> 4) & 0xff00ffL | (((bits21 | bits21 >>> 4) & 0xff00ffL) << 8)
                    + ((((bits18 | bits18 >>> 4) & 0xff00ffL) << 16) + (((bits15 | bits15 >>> 4) & 0xff00ffL) << 24))) ^ 0xa57cd343] = 8;
            bytes2[10] = -66;
            bytes2[11] = 97;
            bytes2[12] = -95;
            bytes2[13] = 113;
            bytes2[14] = 55;
            bytes2[15] = -80;
            bytes2[16] = 109;
            bytes2[17] = -15;
            bytes2[18] = 24;
            bytes2[19] = 9;
            bytes2[20] = 120;
            bytes2[21] = 100;
            bytes2[22] = 83;
            bytes2[23] = -65;
            bytes2[24] = 63;
            long bits25 = uid;
            long bits26 = ((((bits25 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((bits25 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits25 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & bits25) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            long bits27 = bits26 >>> 48 & 0x5555L;
            long bits28 = (bits27 | bits27 >>> 1) & 0x33333333L;
            long bits29 = (bits28 | bits28 >>> 2) & 0xf0f0f0fL;
            long bits30 = bits26 >>> 32 & 0x5555L;
            long bits31 = (bits30 | bits30 >>> 1) & 0x33333333L;
            long bits32 = (bits31 | bits31 >>> 2) & 0xf0f0f0fL;
            long bits33 = bits26 >>> 16 & 0x5555L;
            long bits34 = (bits33 | bits33 >>> 1) & 0x33333333L;
            long bits35 = (bits34 | bits34 >>> 2) & 0xf0f0f0fL;
            long bits36 = bits26 & 0x5555L;
            long bits37 = (bits36 | bits36 >>> 1) & 0x33333333L;
            long bits38 = (bits37 | bits37 >>> 2) & 0xf0f0f0fL;
            // bits26 is the spread uid plus 0x5555555555555555, so the even bits gathered here are
            // ~uid; term7 masks that, term8 is masked uid, and their sum (2(a & b) + (a ^ b) = a +
            // b) is spread again, offset by a constant, and its even bits give the index below.
            int term7 = ((int) (((bits38 | bits38 >>> 4) & 0xff00ffL) + (((bits35 | bits35 >>> 4) & 0xff00ffL) << 8
                    | (((bits32 | bits32 >>> 4) & 0xff00ffL) << 16) + (((bits29 | bits29 >>> 4) & 0xff00ffL) << 24))) | 0x5bc01b6)
                    & 0xc1e14806;
            int term8 = 0xc047ca10 & uid | 0x68210;
            long bits39 = (term7 & term8) * 2 + (term8 ^ term7);
            long bits40 = ((((bits39 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((bits39 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits39 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & bits39) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 5764981448528625749L;
            long bits41 = bits40 >>> 48 & 0x5555L;
            long bits42 = (bits41 | bits41 >>> 1) & 0x33333333L;
            long bits43 = (bits42 | bits42 >>> 2) & 0xf0f0f0fL;
            long bits44 = bits40 >>> 32 & 0x5555L;
            long bits45 = (bits44 | bits44 >>> 1) & 0x33333333L;
            long bits46 = (bits45 | bits45 >>> 2) & 0xf0f0f0fL;
            long bits47 = bits40 >>> 16 & 0x5555L;
            long bits48 = (bits47 | bits47 >>> 1) & 0x33333333L;
            long bits49 = (bits48 | bits48 >>> 2) & 0xf0f0f0fL;
            long bits50 = bits40 & 0x5555L;
            long bits51 = (bits50 | bits50 >>> 1) & 0x33333333L;
            long bits52 = (bits51 | bits51 >>> 2) & 0xf0f0f0fL;
            bytes2[(int) ((bits52 | bits52 >>> 4) & 0xff00ffL | (((bits49 | bits49 >>> 4) & 0xff00ffL) << 8)
                    + ((((bits46 | bits46 >>> 4) & 0xff00ffL) << 16) + (((bits43 | bits43 >>> 4) & 0xff00ffL) << 24)))] = 43;
            // Byte built from ~uid and uid under fixed masks, then XOR 0xe40d2aba and truncated to
            // eight bits.
            bytes2[26] = (byte) (((0xaf6d7473 | term2) & 0x11d05407) + (0x18908104 & uid | 0xa228118) ^ 0xe40d2aba);
            bytes2[27] = 83;
            bytes2[28] = -71;
            bytes2[29] = -64;
            bytes2[30] = -13;
            bytes2[31] = -125;
            bytes2[32] = 121;
            bytes2[33] = -14;
            bytes2[34] = 15;
            bytes2[35] = -65;
            bytes2[36] = -92;
            // term9 and term10 combine uid and ~uid with fixed masks; the index is 0x9a4f6a53 XOR
            // their sum, written as (a & b) + (a | b), which equals a + b.
            int term9 = (0x8a4d6036 | uid) - (term2 | 0xbfcd7e36) + ((0x35805e36 | term2) - uid + (0x8a4d6036 & uid));
            int term10 = 0x8a4f2a40 & uid | 0x10020a40;
            bytes2[0x9a4f6a53 ^ (term10 & term9) + (term10 | term9)] = -106;
            bytes2[38] = -38;
            bytes2[39] = 107;
            bytes2[40] = 71;
            bytes2[41] = -6;
            bytes2[42] = -31;
            bytes2[43] = -102;
            bytes2[44] = 102;
            bytes2[45] = -100;
            // uid - 1 - 2 * uid is -1 - uid, i.e. ~uid, before masking.
            int term11 = (uid - 1 - uid * 2 | 0x14d479be) & 0x5802a60a;
            long bits53 = uid & 0x49028600;
            long bits54 = ((((bits53 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((bits53 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & bits53) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((bits53 >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + -7685861884773898923L;
            long bits55 = bits54 >>> 48 & 0xaaaaL;
            long bits56 = (bits55 >>> 2 | bits55 >>> 1) & 0x33333333L;
            long bits57 = (bits56 | bits56 >>> 2) & 0xf0f0f0fL;
            long bits58 = bits54 >>> 32 & 0xaaaaL;
            long bits59 = (bits58 >>> 2 | bits58 >>> 1) & 0x33333333L;
            long bits60 = (bits59 | bits59 >>> 2) & 0xf0f0f0fL;
            long bits61 = bits54 >>> 16 & 0xaaaaL;
            long bits62 = (bits61 >>> 2 | bits61 >>> 1) & 0x33333333L;
            long bits63 = (bits62 | bits62 >>> 2) & 0xf0f0f0fL;
            long bits64 = bits54 & 0xaaaaL;
            long bits65 = (bits64 >>> 2 | bits64 >>> 1) & 0x33333333L;
            long bits66 = (bits65 | bits65 >>> 2) & 0xf0f0f0fL;
            bytes2[0xd903a764 ^ term11 + (int) ((bits66 | bits66 >>> 4) & 0xff00ffL | (((bits57 | bits57 >>> 4) & 0xff00ffL) << 24
                    | ((bits60 | bits60 >>> 4) & 0xff00ffL) << 16 | ((bits63 | bits63 >>> 4) & 0xff00ffL) << 8))] = -10;
            bytes2[47] = 91;
            bytes2[48] = 104;
            bytes2[49] = 32;
            bytes2[50] = 51;
            bytes2[51] = -113;
            // Data and key both hold 52 bytes, so the key covers every read; 52 is 13 whole words
            // and no tail.
            mixBytes(bytes1, bytes2);
            Charset utf8 = StandardCharsets.UTF_8;
            // intern() returns the canonical pooled String with this content.
            return new String(bytes1, utf8).intern();
        }
        // Real uid of the running process from the getuid system call; checkApplication passes
        // ApplicationInfo.uid as the expected value.
        int processUid = Os.getuid();
        // A mismatch ends the checks here; the result carries both numbers, process uid first,
        // e.g. a process uid 10456 against an expected 10123 gives a text with 10456 ahead of
        // 10123.
        if (processUid != uid) {
            byte[] bytes = new byte[14];
            bytes[0] = 93;
            bytes[1] = 123;
            bytes[2] = -69;
            bytes[3] = -4;
            bytes[4] = 126;
            bytes[5] = -121;
            // Index from uid and ~uid; this part is outside the try, so an index error here
            // reaches checkApplication's catch.
            bytes[0xdc81a1a9 ^ (0x50800185 & uid) - 1073709043 - (0x40000005 & uid)
                    + ((0xd7b3466 | inverted) + 478224802 - (0x1dfb35e6 | inverted))] = 103;
            bytes[7] = -55;
            bytes[8] = -70;
            bytes[9] = -41;
            bytes[10] = -14;
            bytes[11] = -105;
            bytes[12] = (byte) ((0x1589c679 & (0xf03654bd ^ inverted) + (inverted & 0xf03654bd)) + (0x7898a44 & uid | 0xc2001884)
                    ^ 0x28762110);
            bytes[13] = -120;
            byte[] bytes1 = bytes;
            mixBytes(bytes1, new byte[]{});
            // First piece of the mismatch text, placed before the process uid.
            String prefix = new String(bytes1, charset).intern();
            byte[] bytes2 = {};
            mixBytes(bytes2, new byte[]{});
            // String concatenation writes both ints in decimal.
            return prefix + processUid + new String(bytes2, charset).intern() + uid;
        }
        // Name of the first method called on the loaded class; one entry sits at a uid-derived
        // index.
        byte[] bytes = new byte[10];
        bytes[0] = -2;
        // bits11 keeps the spread low byte and term2 equals uid, since ~inverted undoes the
        // earlier complement; both feed later formulas.
        long bits11 = bits;
        int term2 = ~inverted;
        bytes[(uid & 0x11200c0) - 2129657791 - (uid & 0x1100040) - ~(1353020682 - (0x50a5750b | term2) & 0x40224088) - 1
                ^ 0xc13240c8] = -108;
        bytes[2] = 3;
        bytes[3] = -33;
        bytes[4] = 67;
        bytes[5] = -27;
        bytes[6] = 26;
        bytes[7] = 67;
        bytes[8] = 42;
        bytes[9] = 25;
        byte[] bytes1 = bytes;
        int term3 = (0xdfff719f | uid) + 536907361;
        int term4 = term2;
        int term5 = (~term3 & 0x20800258) + term3 + ((inverted | 0xcf7efe26) - ((0xcf7e7206 | inverted) ^ 0x8318cc20));
        mixBytes(bytes1, new byte[]{});
        // Only a String result is kept; null or a value of any other type leaves probeText null.
        Object probeValue = invokeStaticByName(probeClass, new String(bytes1, charset).intern());
        String probeText;
        if (probeValue instanceof String) {
            probeText = (String) probeValue;
        } else {
            probeText = null;
        }
        // A missing text, or one StringChecks.isBlank accepts, skips the flag checks and falls
        // through to the 39-byte text at the end; only a non-blank text reaches them.
        if (probeText != null && !StringChecks.isBlank(probeText)) {
            byte[] bytes2 = new byte[16];
            int term6 = (0x126b283c | inverted) & 0x6e31c885;
            // bits5 is the full spread uid; a different constant is added and the odd bits are
            // gathered to build byte 0.
            long bits12 = 1463670996996276549L + bits5;
            long bits13 = bits12 >>> 48 & 0xaaaaL;
            long bits14 = (bits13 >>> 2 | bits13 >>> 1) & 0x33333333L;
            long bits15 = (bits14 >>> 2 | bits14) & 0xf0f0f0fL;
            long bits16 = bits12 >>> 32 & 0xaaaaL;
            long bits17 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
            long bits18 = (bits17 >>> 2 | bits17) & 0xf0f0f0fL;
            long bits19 = bits12 >>> 16 & 0xaaaaL;
            long bits20 = (bits19 >>> 2 | bits19 >>> 1) & 0x33333333L;
            long bits21 = (bits20 >>> 2 | bits20) & 0xf0f0f0fL;
            long bits22 = bits12 & 0xaaaaL;
            long bits23 = (bits22 >>> 2 | bits22 >>> 1) & 0x33333333L;
            long bits24 = (bits23 >>> 2 | bits23) & 0xf0f0f0fL;
            long bits25 = bits1;
            bytes2[0] = (byte) (((int) ((bits24 >>> 4 | bits24) & 0xff00ffL | (((bits21 >>> 4 | bits21) & 0xff00ffL) << 8)
                    + ((((bits18 >>> 4 | bits18) & 0xff00ffL) << 16) + (((bits15 >>> 4 | bits15) & 0xff00ffL) << 24))) | 0x2211a)
                    + term6 ^ 0x6e33e9ae);
            bytes2[1] = -104;
            // Masked ~uid plus masked uid is spread, offset by a constant and gathered on even
            // bits to give the index of the next entry.
            long bits26 = ((0x9391d454 | inverted) & 0x32841020) + (0x28240020 & uid | 0x8600040);
            long bits27 = ((((bits26 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((bits26 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((bits26 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & bits26) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 379520696318956548L;
            long bits28 = bits27 >>> 48 & 0x5555L;
            long bits29 = (bits28 >>> 1 | bits28) & 0x33333333L;
            long bits30 = (bits29 >>> 2 | bits29) & 0xf0f0f0fL;
            long bits31 = bits27 >>> 32 & 0x5555L;
            long bits32 = (bits31 >>> 1 | bits31) & 0x33333333L;
            long bits33 = (bits32 >>> 2 | bits32) & 0xf0f0f0fL;
            long bits34 = bits27 >>> 16 & 0x5555L;
            long bits35 = (bits34 >>> 1 | bits34) & 0x33333333L;
            long bits36 = (bits35 >>> 2 | bits35) & 0xf0f0f0fL;
            long bits37 = bits27 & 0x5555L;
            long bits38 = (bits37 >>> 1 | bits37) & 0x33333333L;
            long bits39 = (bits38 >>> 2 | bits38) & 0xf0f0f0fL;
            // Index rebuilt from the four gathered lanes; a value outside 0..15 throws and reaches
            // checkApplication's catch.
            bytes2[(int) (((bits39 >>> 4 | bits39) & 0xff00ffL) + (((bits36 >>> 4 | bits36) & 0xff00ffL) << 8
                    | (((bits33 >>> 4 | bits33) & 0xff00ffL) << 16) + (((bits30 >>> 4 | bits30) & 0xff00ffL) << 24)))] = -96;
            bytes2[3] = 117;
            bytes2[4] = -10;
            bytes2[5] = -97;
            bytes2[6] = 15;
            bytes2[7] = -87;
            bytes2[8] = -86;
            bytes2[9] = -102;
            bytes2[10] = -72;
            bytes2[11] = -112;
            bytes2[12] = 83;
            bytes2[13] = 40;
            bytes2[14] = 90;
            bytes2[15] = -126;
            byte[] bytes3 = bytes2;
            int term7 = -1 - uid;
            long bits40 = term7;
            long mixed1 = LongBlend.mix(1464795778802253824L, 87962089243908L,
                    ((((bits40 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((bits40 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((bits40 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((0xffL & bits40) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long bits41 = mixed1 >>> 48 & 0xaaaaL;
            long bits42 = (bits41 >>> 2 | bits41 >>> 1) & 0x33333333L;
            long bits43 = (bits42 >>> 2 | bits42) & 0xf0f0f0fL;
            long bits44 = mixed1 >>> 32 & 0xaaaaL;
            long bits45 = (bits44 >>> 2 | bits44 >>> 1) & 0x33333333L;
            long bits46 = (bits45 >>> 2 | bits45) & 0xf0f0f0fL;
            long bits47 = mixed1 >>> 16 & 0xaaaaL;
            long bits48 = (bits47 >>> 2 | bits47 >>> 1) & 0x33333333L;
            long bits49 = (bits48 >>> 2 | bits48) & 0xf0f0f0fL;
            long bits50 = mixed1 & 0xaaaaL;
            long bits51 = (bits50 >>> 2 | bits50 >>> 1) & 0x33333333L;
            long bits52 = (bits51 | bits51 >>> 2) & 0xf0f0f0fL;
            mixBytes(bytes3, new byte[]{});
            // Second call on the loaded class. ObjectEquality.areEqual with Boolean.FALSE decides:
            // a false answer returns the 43-byte text below, and anything else moves on to the
            // next call.
            Object flagValue = invokeStaticByName(probeClass, new String(bytes3, charset).intern());
            Boolean falseFlag = Boolean.FALSE;
            if (ObjectEquality.areEqual(flagValue, falseFlag)) {
                // 43-byte data for this branch's text; its key bytes6 gets a uid-derived length,
                // which must be at least 43 for mixBytes to reach every byte.
                byte[] bytes4 = new byte[43];
                bytes4[0] = -103;
                bytes4[1] = -28;
                bytes4[2] = -66;
                bytes4[3] = -35;
                bytes4[4] = 37;
                bytes4[5] = 37;
                bytes4[6] = 111;
                bytes4[7] = 104;
                bytes4[8] = -24;
                bytes4[9] = 9;
                bytes4[10] = -12;
                bytes4[11] = 93;
                bytes4[12] = -123;
                bytes4[13] = -89;
                // inverted is spread in parts: bits54 covers its bytes 0 and 1, bits55 byte 2 and
                // bits56 byte 3; the parts are reused for byte 27 below.
                long bits53 = inverted;
                long bits54 = ((((bits53 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16) + (((0xffL & bits53) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L);
                long bits55 = (((bits53 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long bits56 = (((bits53 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // The spread ~uid enters LongBlend.mix with fixed values; its odd bits are
                // gathered and masked into term10 for the next index.
                long mixed2 = LongBlend.mix(1463951353872121856L, 93820344931392L, bits56 | bits55 + bits54, 6148914691236517205L);
                long bits57 = mixed2 >>> 48 & 0xaaaaL;
                long bits58 = (bits57 >>> 2 | bits57 >>> 1) & 0x33333333L;
                long bits59 = (bits58 >>> 2 | bits58) & 0xf0f0f0fL;
                long bits60 = mixed2 >>> 32 & 0xaaaaL;
                long bits61 = (bits60 >>> 2 | bits60 >>> 1) & 0x33333333L;
                long bits62 = (bits61 >>> 2 | bits61) & 0xf0f0f0fL;
                long bits63 = mixed2 >>> 16 & 0xaaaaL;
                long bits64 = (bits63 >>> 2 | bits63 >>> 1) & 0x33333333L;
                long bits65 = (bits64 >>> 2 | bits64) & 0xf0f0f0fL;
                long bits66 = mixed2 & 0xaaaaL;
                long bits67 = (bits66 >>> 2 | bits66 >>> 1) & 0x33333333L;
                long bits68 = (bits67 >>> 2 | bits67) & 0xf0f0f0fL;
                int term8 = inverted;
                int term9 = 0x8000a490 & uid | 0x1050ac94;
                int term10 = -((int) (((bits68 >>> 4 | bits68) & 0xff00ffL) + (((bits65 >>> 4 | bits65) & 0xff00ffL) << 8
                        | (((bits62 >>> 4 | bits62) & 0xff00ffL) << 16 | ((bits59 >>> 4 | bits59) & 0xff00ffL) << 24))) & 0xe88a0228);
                bytes4[(term9 ^ term10) - (term10 & ~term9) * 2 ^ 0xf8daaeb2] = 103;
                bytes4[15] = -41;
                bytes4[16] = 84;
                bytes4[17] = -98;
                bytes4[18] = -84;
                bytes4[19] = -31;
                bytes4[20] = -65;
                bytes4[21] = -9;
                bytes4[22] = 103;
                bytes4[23] = -97;
                bytes4[24] = -94;
                bytes4[25] = 37;
                bytes4[26] = 87;
                // The three spread parts are disjoint, so OR equals their sum; a constant is added
                // and the odd bits gathered to form byte 27.
                long bits69 = (bits55 | bits54 | bits56) + 6442868094471133786L;
                long bits70 = bits69 >>> 48 & 0xaaaaL;
                long bits71 = (bits70 >>> 2 | bits70 >>> 1) & 0x33333333L;
                long bits72 = (bits71 | bits71 >>> 2) & 0xf0f0f0fL;
                long bits73 = bits69 >>> 32 & 0xaaaaL;
                long bits74 = (bits73 >>> 2 | bits73 >>> 1) & 0x33333333L;
                long bits75 = (bits74 | bits74 >>> 2) & 0xf0f0f0fL;
                long bits76 = bits69 >>> 16 & 0xaaaaL;
                long bits77 = (bits76 >>> 2 | bits76 >>> 1) & 0x33333333L;
                long bits78 = (bits77 | bits77 >>> 2) & 0xf0f0f0fL;
                long bits79 = bits69 & 0xaaaaL;
                long bits80 = (bits79 >>> 2 | bits79 >>> 1) & 0x33333333L;
                long bits81 = (bits80 | bits80 >>> 2) & 0xf0f0f0fL;
                int term11 = ((int) (((bits81 | bits81 >>> 4) & 0xff00ffL) + (((bits78 | bits78 >>> 4) & 0xff00ffL) << 8
                        | (((bits75 | bits75 >>> 4) & 0xff00ffL) << 16) + (((bits72 | bits72 >>> 4) & 0xff00ffL) << 24))) & 0xc67480)
                        + (0x40039080 & uid | 0x48018a00);
                // 1221066457 is 0x48c7fed9, so c + t - 2(t & c) makes the byte term11 XOR
                // 0x48c7fed9, truncated to eight bits.
                bytes4[27] = (byte) (1221066457 + term11 - (term11 & 0x48c7fed9) * 2);
                bytes4[28] = -24;
                bytes4[29] = -14;
                bytes4[30] = -52;
                bytes4[31] = 88;
                bytes4[32] = -10;
                bytes4[33] = 83;
                bytes4[34] = -108;
                bytes4[35] = -115;
                bytes4[36] = -115;
                bytes4[37] = -46;
                bytes4[38] = 43;
                bytes4[39] = -2;
                bytes4[40] = 20;
                bytes4[41] = -122;
                bytes4[42] = -79;
                byte[] bytes5 = bytes4;
                int term12 = (term8 | 0xf6610e99) & 0x5c330010;
                long bits82 = 0x8161008 & uid;
                long mixed3 = LongBlend.mix(4611686018427387904L, 17661190734912L,
                        ((((bits82 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((bits82 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & bits82) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((bits82 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)),
                        6148914691236517205L);
                long bits83 = mixed3 >>> 48 & 0xaaaaL;
                long bits84 = (bits83 >>> 2 | bits83 >>> 1) & 0x33333333L;
                long bits85 = (bits84 | bits84 >>> 2) & 0xf0f0f0fL;
                long bits86 = mixed3 >>> 32 & 0xaaaaL;
                long bits87 = (bits86 >>> 2 | bits86 >>> 1) & 0x33333333L;
                long bits88 = (bits87 >>> 2 | bits87) & 0xf0f0f0fL;
                long bits89 = mixed3 >>> 16 & 0xaaaaL;
                long bits90 = (bits89 >>> 2 | bits89 >>> 1) & 0x33333333L;
                long bits91 = (bits90 >>> 2 | bits90) & 0xf0f0f0fL;
                long bits92 = mixed3 & 0xaaaaL;
                long bits93 = (bits92 >>> 2 | bits92 >>> 1) & 0x33333333L;
                long bits94 = (bits93 | bits93 >>> 2) & 0xf0f0f0fL;
                int term13 = (int) (((bits94 | bits94 >>> 4) & 0xff00ffL) + (((bits91 >>> 4 | bits91) & 0xff00ffL) << 8
                        | (((bits88 >>> 4 | bits88) & 0xff00ffL) << 16) + (((bits85 | bits85 >>> 4) & 0xff00ffL) << 24)));
                int term14 = -term12;
                // (~b & a) * 2 - (a ^ b) equals a - b, so the length is 0xdc775013 XOR (term13 +
                // term12); a negative result throws NegativeArraySizeException, which is outside
                // any try here and reaches checkApplication's catch.
                byte[] bytes6 = new byte[0xdc775013 ^ (~term14 & term13) * 2 - (term14 ^ term13)];
                bytes6[0] = -31;
                bytes6[1] = 113;
                int term15 = (term8 | 0xa568ab75) & 0x290d996b;
                long bits95 = (0x4a85140a | uid) - (0x4a85140a ^ uid);
                long bits96 = ((((bits95 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((bits95 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((bits95 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & bits95)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7307536081571124581L;
                long bits97 = bits96 >>> 48 & 0xaaaaL;
                long bits98 = (bits97 >>> 2 | bits97 >>> 1) & 0x33333333L;
                long bits99 = (bits98 | bits98 >>> 2) & 0xf0f0f0fL;
                long bits100 = bits96 >>> 32 & 0xaaaaL;
                long bits101 = (bits100 >>> 2 | bits100 >>> 1) & 0x33333333L;
                long bits102 = (bits101 >>> 2 | bits101) & 0xf0f0f0fL;
                long bits103 = bits96 >>> 16 & 0xaaaaL;
                long bits104 = (bits103 >>> 2 | bits103 >>> 1) & 0x33333333L;
                long bits105 = (bits104 >>> 2 | bits104) & 0xf0f0f0fL;
                long bits106 = bits96 & 0xaaaaL;
                long bits107 = (bits106 >>> 2 | bits106 >>> 1) & 0x33333333L;
                long bits108 = (bits107 | bits107 >>> 2) & 0xf0f0f0fL;
                // Byte 2 mixes masked ~uid with the gathered odd bits of the spread masked uid
                // plus a constant, then XOR 0x6f8fdde7.
                bytes6[2] = (byte) (term15 + (int) (((bits108 | bits108 >>> 4) & 0xff00ffL) + ((((bits105 >>> 4 | bits105) & 0xff00ffL)
                        << 8) + (((bits99 | bits99 >>> 4) & 0xff00ffL) << 24 | ((bits102 >>> 4 | bits102) & 0xff00ffL) << 16)))
                        ^ 0x6f8fdde7);
                bytes6[3] = -100;
                bytes6[4] = 98;
                bytes6[5] = 32;
                bytes6[6] = 45;
                int term16 = (term8 | 0xfd1de649) & 0x11860646;
                int term17 = 0x8823126 & uid | 0x8017120;
                // BitWeave.mix combines masked uid and masked ~uid; the result XOR a fixed mask is
                // the index.
                bytes6[BitWeave.mix(term17, ~term16, 2, ~term17 - term16 - 1) ^ 0x19877761] = 47;
                bytes6[8] = -104;
                bytes6[9] = 74;
                bytes6[10] = -22;
                // bits10 + (bits3 | bits2) is the full spread uid, so adding 0x5555555555555555
                // and gathering even bits gives ~uid, as in the try block; term18 masks that
                // value.
                long bits109 = bits10 + (bits3 | bits2) + 6148914691236517205L;
                long bits110 = bits109 >>> 48 & 0x5555L;
                long bits111 = (bits110 | bits110 >>> 1) & 0x33333333L;
                long bits112 = (bits111 | bits111 >>> 2) & 0xf0f0f0fL;
                long bits113 = bits109 >>> 32 & 0x5555L;
                long bits114 = (bits113 | bits113 >>> 1) & 0x33333333L;
                long bits115 = (bits114 | bits114 >>> 2) & 0xf0f0f0fL;
                long bits116 = bits109 >>> 16 & 0x5555L;
                long bits117 = (bits116 | bits116 >>> 1) & 0x33333333L;
                long bits118 = (bits117 | bits117 >>> 2) & 0xf0f0f0fL;
                long bits119 = bits109 & 0x5555L;
                long bits120 = (bits119 | bits119 >>> 1) & 0x33333333L;
                long bits121 = (bits120 | bits120 >>> 2) & 0xf0f0f0fL;
                int term18 = ((int) (((bits121 | bits121 >>> 4) & 0xff00ffL) + (((bits118 | bits118 >>> 4) & 0xff00ffL) << 8
                        | (((bits115 | bits115 >>> 4) & 0xff00ffL) << 16) + (((bits112 | bits112 >>> 4) & 0xff00ffL) << 24)))
                        | 0xa6beb2ee) & 0x288e0006;
                int term19 = ~((0x8402000 & uid | (0xfebf07ff | uid)) - (0x940f800 & uid));
                // 2(a & b) + (a ^ b) is a + b, so the byte is (term18 + term19) XOR 0x29cef826.
                bytes6[11] = (byte) ((term18 & term19) * 2 + (term19 ^ term18) ^ 0x29cef826);
                bytes6[12] = 3;
                int term20 = 0x4dd45992 & -959856513 - (~term7 | 0xc6c9c080);
                int term21 = (0xd6cbe6ed | uid) + 691280147 | 0x3020a040;
                // term20 is a masked form of ~uid (term7) and term21 of uid; BitCombine.mix and
                // BitFilter.mix join them into byte 13.
                bytes6[13] = (byte) (BitCombine.mix(term20, 3, -(BitFilter.mix(term20, -4, 1, term21) | term21 & 2), 1) ^ 0x820b0677);
                bytes6[14] = 28;
                bytes6[15] = -100;
                bytes6[16] = 79;
                bytes6[17] = -53;
                bytes6[18] = -34;
                bytes6[19] = -88;
                bytes6[20] = -19;
                bytes6[21] = 105;
                bytes6[22] = 93;
                bytes6[23] = -46;
                bytes6[24] = -31;
                bytes6[25] = 16;
                bytes6[26] = -115;
                bytes6[27] = 33;
                bytes6[28] = -96;
                bytes6[29] = 80;
                bytes6[30] = -44;
                bytes6[31] = 24;
                bytes6[32] = -86;
                bytes6[33] = -15;
                bytes6[34] = -55;
                // Byte 35 is 0xfc3bb631 XOR the sum of masked ~uid and masked uid.
                bytes6[35] = (byte) (0xfc3bb631 ^ ((term8 | 0x197f721b) & 0x3c048c0) + (uid & 0x28008c4 | 0x40124));
                bytes6[36] = -7;
                bytes6[37] = -116;
                bytes6[38] = 117;
                bytes6[39] = -126;
                bytes6[40] = 108;
                bytes6[41] = -14;
                bytes6[42] = -97;
                // Returns the text for a false answer from the second call; later checks do not
                // run.
                mixBytes(bytes5, bytes6);
                return new String(bytes5, charset).intern();
            }
            int term8 = inverted;
            byte[] bytes4 = {};
            mixBytes(bytes4, new byte[]{});
            // The next call's result is compared with Boolean.FALSE in the same way; a match
            // returns the text built from bytes6 and bytes7.
            if (ObjectEquality.areEqual(invokeStaticByName(probeClass, new String(bytes4, charset).intern()), falseFlag)) {
                // Array length from uid and ~uid; a negative value throws
                // NegativeArraySizeException, which checkApplication's catch receives.
                byte[] bytes5 = new byte[((term8 | 0x2145ee49) & 0x1980cc40) + (0x98900302 & uid | 0x80141302) ^ 0x9994df6f];
                bytes5[0] = 83;
                bytes5[1] = -3;
                bytes5[2] = 77;
                int term9 = (term8 | 0x7b005e7f) & 0x62008938;
                int term10 = 0x820c100 & uid | 0xca05042;
                bytes5[BitWeave.mix(term10, ~term9, 2, ~term10 - term9 - 1) ^ 0x6ea0d979] = 40;
                bytes5[4] = 52;
                bytes5[5] = 97;
                bytes5[6] = -38;
                bytes5[7] = -29;
                bytes5[8] = 18;
                bytes5[9] = -52;
                bytes5[10] = -41;
                bytes5[11] = 22;
                bytes5[12] = -24;
                bytes5[13] = -74;
                bytes5[14] = -38;
                bytes5[15] = -80;
                bytes5[16] = 17;
                bytes5[17] = -81;
                bytes5[18] = -93;
                bytes5[19] = 26;
                bytes5[20] = -26;
                bytes5[21] = 23;
                bytes5[22] = -109;
                bytes5[23] = 27;
                bytes5[24] = -31;
                bytes5[25] = -83;
                bytes5[26] = -25;
                bytes5[27] = -123;
                bytes5[28] = -25;
                bytes5[29] = 47;
                bytes5[30] = 93;
                bytes5[31] = 118;
                bytes5[32] = -94;
                bytes5[33] = 54;
                bytes5[34] = -46;
                // bits25, bits11 and bits3 are the spread second, first and third bytes; with
                // bits10 added the sum is the full spread uid, and the added 0x5555555555555555
                // leaves ~uid in the even bits gathered below.
                long bits53 = bits25 | bits11 | bits3;
                long bits54 = bits10 + bits53 + 6148914691236517205L;
                long bits55 = bits54 >>> 48 & 0x5555L;
                long bits56 = (bits55 | bits55 >>> 1) & 0x33333333L;
                long bits57 = (bits56 | bits56 >>> 2) & 0xf0f0f0fL;
                long bits58 = ((bits57 | bits57 >>> 4) & 0xff00ffL) << 24;
                long bits59 = bits54 >>> 32 & 0x5555L;
                long bits60 = (bits59 | bits59 >>> 1) & 0x33333333L;
                long bits61 = (bits60 | bits60 >>> 2) & 0xf0f0f0fL;
                long bits62 = ((bits61 | bits61 >>> 4) & 0xff00ffL) << 16;
                long bits63 = bits54 >>> 16 & 0x5555L;
                long bits64 = (bits63 >>> 1 | bits63) & 0x33333333L;
                long bits65 = (bits64 >>> 2 | bits64) & 0xf0f0f0fL;
                long bits66 = ((bits65 >>> 4 | bits65) & 0xff00ffL) << 8;
                long bits67 = bits54 & 0x5555L;
                long bits68 = (bits67 >>> 1 | bits67) & 0x33333333L;
                long bits69 = (bits68 >>> 2 | bits68) & 0xf0f0f0fL;
                long bits70 = (bits69 >>> 4 | bits69) & 0xff00ffL;
                // bits58, bits62, bits66 and bits70 sit in separate bytes, so the mixed + and |
                // rebuild ~uid exactly before masking.
                bytes5[(((int) (bits62 + bits58 | bits66 | bits70) | 0xef0779fc) & 0x4d050cc0) + (0x92920420 & uid | 0xb2928028)
                        ^ 0xff978ccb] = -59;
                bytes5[36] = 24;
                bytes5[37] = 40;
                bytes5[38] = 64;
                bytes5[39] = -15;
                bytes5[40] = -114;
                bytes5[41] = 96;
                bytes5[42] = 45;
                bytes5[43] = 50;
                int term11 = 22093855 - (~(0xc220a1 & uid) | 0x1512020)
                        + (((int) (bits70 | (bits58 | bits62 | bits66)) | 0x657c3166) & 0xae00c5);
                // (~t & c) - (c & t) + t equals t ^ c, so the index is term11 XOR 0x1ff20c9.
                bytes5[(~term11 & 0x1ff20c9) - (0x1ff20c9 & term11) + term11] = -48;
                byte[] bytes6 = bytes5;
                byte[] bytes7 = new byte[45];
                bytes7[0] = 23;
                bytes7[1] = -120;
                bytes7[2] = 23;
                int term12 = (term8 | 0xb4b430f5) & 0x35050003;
                // The spread uid plus a different constant, gathered on odd bits, feeds the index
                // of the next entry.
                long bits71 = 281754216694020L + (bits10 | bits53);
                long bits72 = bits71 >>> 48 & 0xaaaaL;
                long bits73 = (bits72 >>> 2 | bits72 >>> 1) & 0x33333333L;
                long bits74 = (bits73 | bits73 >>> 2) & 0xf0f0f0fL;
                long bits75 = bits71 >>> 32 & 0xaaaaL;
                long bits76 = (bits75 >>> 2 | bits75 >>> 1) & 0x33333333L;
                long bits77 = (bits76 | bits76 >>> 2) & 0xf0f0f0fL;
                long bits78 = bits71 >>> 16 & 0xaaaaL;
                long bits79 = (bits78 >>> 2 | bits78 >>> 1) & 0x33333333L;
                long bits80 = (bits79 | bits79 >>> 2) & 0xf0f0f0fL;
                long bits81 = bits71 & 0xaaaaL;
                long bits82 = (bits81 >>> 2 | bits81 >>> 1) & 0x33333333L;
                long bits83 = (bits82 | bits82 >>> 2) & 0xf0f0f0fL;
                bytes7[0x350d6014 ^ term12 + ((int) (((bits80 | bits80 >>> 4) & 0xff00ffL) << 8
                        | (((bits77 | bits77 >>> 4) & 0xff00ffL) << 16) + (((bits74 | bits74 >>> 4) & 0xff00ffL) << 24)
                        | (bits83 | bits83 >>> 4) & 0xff00ffL) | 0x86014)] = 40;
                bytes7[4] = 113;
                bytes7[5] = -28;
                bytes7[6] = -73;
                bytes7[7] = -86;
                bytes7[8] = -110;
                bytes7[9] = -113;
                bytes7[10] = 13;
                // Byte 11 comes from masked ~uid and masked uid, XOR 0x8445cb41.
                bytes7[11] = (byte) (((term8 | 0xbbcdc105) & 0x80400b07) + (0xca02 & uid | 0x405c008) ^ 0x8445cb41);
                bytes7[12] = -92;
                bytes7[13] = -108;
                bytes7[14] = -51;
                bytes7[15] = -64;
                long bits84 = ((term8 | 0xdf42b00f) & 0xa2c2102) + (uid & 0x2c0500 | 0x50020400);
                long bits85 = ((((bits84 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((bits84 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits84 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & bits84)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1244124155953091909L;
                long bits86 = bits85 >>> 48 & 0x5555L;
                long bits87 = (bits86 | bits86 >>> 1) & 0x33333333L;
                long bits88 = (bits87 | bits87 >>> 2) & 0xf0f0f0fL;
                long bits89 = bits85 >>> 32 & 0x5555L;
                long bits90 = (bits89 | bits89 >>> 1) & 0x33333333L;
                long bits91 = (bits90 | bits90 >>> 2) & 0xf0f0f0fL;
                long bits92 = bits85 >>> 16 & 0x5555L;
                long bits93 = (bits92 | bits92 >>> 1) & 0x33333333L;
                long bits94 = (bits93 | bits93 >>> 2) & 0xf0f0f0fL;
                long bits95 = bits85 & 0x5555L;
                long bits96 = (bits95 | bits95 >>> 1) & 0x33333333L;
                long bits97 = (bits96 | bits96 >>> 2) & 0xf0f0f0fL;
                // Byte 16 is the low eight bits of the even-bit gather of a spread uid mix offset
                // by a constant.
                bytes7[16] = (byte) (int) ((bits97 | bits97 >>> 4) & 0xff00ffL | (((bits94 | bits94 >>> 4) & 0xff00ffL) << 8)
                        + ((((bits91 | bits91 >>> 4) & 0xff00ffL) << 16) + (((bits88 | bits88 >>> 4) & 0xff00ffL) << 24)));
                bytes7[17] = -84;
                bytes7[18] = -32;
                bytes7[19] = 83;
                bytes7[20] = -102;
                bytes7[21] = 7;
                bytes7[22] = 16;
                bytes7[23] = 93;
                bytes7[24] = -40;
                bytes7[25] = -87;
                bytes7[26] = -91;
                bytes7[27] = -57;
                bytes7[28] = -34;
                bytes7[29] = 28;
                bytes7[30] = 82;
                bytes7[31] = -21;
                bytes7[32] = -25;
                bytes7[33] = 47;
                bytes7[34] = -51;
                bytes7[35] = -98;
                bytes7[36] = 79;
                bytes7[37] = 27;
                bytes7[38] = 69;
                bytes7[39] = -122;
                bytes7[40] = 17;
                bytes7[41] = -42;
                bytes7[42] = 106;
                bytes7[43] = 45;
                bytes7[44] = -2;
                // Returns the text for a false answer from the third call.
                mixBytes(bytes6, bytes7);
                return new String(bytes6, charset).intern();
            }
            // 17 bytes for the text that StringChecks.matches compares probeText with below.
            byte[] bytes5 = new byte[17];
            bytes5[0] = 40;
            bytes5[((term8 | 0x33cc0764) & 0x5293c495) + ((0xbfe43f6c | uid) - -1075560596 | 0x200c010a) ^ 0x729fc59e] = -100;
            bytes5[2] = 52;
            bytes5[3] = 42;
            bytes5[4] = 7;
            bytes5[5] = -112;
            bytes5[6] = -62;
            bytes5[7] = -57;
            bytes5[8] = -118;
            int term9 = (term8 | 0xf4f1ebd5) & 0x40711233;
            long bits53 = bits3 | bits2;
            long bits54 = bits10 + bits53 + 72409437775594516L;
            long bits55 = bits54 >>> 48 & 0xaaaaL;
            long bits56 = (bits55 >>> 2 | bits55 >>> 1) & 0x33333333L;
            long bits57 = (bits56 | bits56 >>> 2) & 0xf0f0f0fL;
            long bits58 = bits54 >>> 32 & 0xaaaaL;
            long bits59 = (bits58 >>> 2 | bits58 >>> 1) & 0x33333333L;
            long bits60 = (bits59 >>> 2 | bits59) & 0xf0f0f0fL;
            long bits61 = bits54 >>> 16 & 0xaaaaL;
            long bits62 = (bits61 >>> 2 | bits61 >>> 1) & 0x33333333L;
            long bits63 = (bits62 >>> 2 | bits62) & 0xf0f0f0fL;
            long bits64 = bits54 & 0xaaaaL;
            long bits65 = (bits64 >>> 2 | bits64 >>> 1) & 0x33333333L;
            long bits66 = (bits65 | bits65 >>> 2) & 0xf0f0f0fL;
            // Byte 9 combines masked ~uid with the odd bits gathered from the spread uid plus a
            // constant, then XOR 0xa80ecdf4.
            bytes5[9] = (byte) (term9 + ((int) ((bits66 | bits66 >>> 4) & 0xff00ffL | (((bits57 | bits57 >>> 4) & 0xff00ffL) << 24
                    | ((bits60 >>> 4 | bits60) & 0xff00ffL) << 16 | ((bits63 >>> 4 | bits63) & 0xff00ffL) << 8)) | 0x17802044)
                    ^ 0xa80ecdf4);
            bytes5[10] = -1;
            bytes5[11] = 78;
            bytes5[12] = 37;
            // term4 from the method's early setup is reused here together with ~uid and masked
            // uid.
            long bits67 = ((term4 & 0x623235c5) + term8 & 0x60522501) + (0x90e00000 & uid | 0x92a98004);
            long bits68 = 6126115149113791744L + ((((bits67 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits67 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & bits67)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((bits67 >>> 8
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16));
            long bits69 = bits68 >>> 48 & 0x5555L;
            long bits70 = (bits69 | bits69 >>> 1) & 0x33333333L;
            long bits71 = (bits70 | bits70 >>> 2) & 0xf0f0f0fL;
            long bits72 = bits68 >>> 32 & 0x5555L;
            long bits73 = (bits72 >>> 1 | bits72) & 0x33333333L;
            long bits74 = (bits73 >>> 2 | bits73) & 0xf0f0f0fL;
            long bits75 = bits68 >>> 16 & 0x5555L;
            long bits76 = (bits75 >>> 1 | bits75) & 0x33333333L;
            long bits77 = (bits76 >>> 2 | bits76) & 0xf0f0f0fL;
            long bits78 = bits68 & 0x5555L;
            long bits79 = (bits78 | bits78 >>> 1) & 0x33333333L;
            long bits80 = (bits79 | bits79 >>> 2) & 0xf0f0f0fL;
            // Byte 13 is the low eight bits of the even-bit gather of this spread mix offset by a
            // constant.
            bytes5[13] = (byte) (int) (((bits80 | bits80 >>> 4) & 0xff00ffL) + (((bits71 | bits71 >>> 4) & 0xff00ffL) << 24
                    | ((bits74 >>> 4 | bits74) & 0xff00ffL) << 16 | ((bits77 >>> 4 | bits77) & 0xff00ffL) << 8));
            bytes5[14] = -56;
            bytes5[15] = -59;
            bytes5[16] = -46;
            byte[] bytes6 = bytes5;
            mixBytes(bytes6, new byte[]{});
            // A probeText that does not match makes this method return a 54-byte text; a match
            // means every check passed.
            if (!StringChecks.matches(probeText, new String(bytes6, charset).intern())) {
                byte[] bytes7 = new byte[54];
                int term10 = (0x1f26fa18 | term7) & 0x10372a6;
                long bits81 = 0x8100e6 & uid;
                long mixed2 = LongBlend.mix(18014398509481984L, 87960930226496L,
                        ((((bits81 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((bits81 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((bits81 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & bits81)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                        6148914691236517205L);
                long bits82 = mixed2 >>> 48 & 0xaaaaL;
                long bits83 = (bits82 >>> 2 | bits82 >>> 1) & 0x33333333L;
                long bits84 = (bits83 | bits83 >>> 2) & 0xf0f0f0fL;
                long bits85 = mixed2 >>> 32 & 0xaaaaL;
                long bits86 = (bits85 >>> 2 | bits85 >>> 1) & 0x33333333L;
                long bits87 = (bits86 >>> 2 | bits86) & 0xf0f0f0fL;
                long bits88 = mixed2 >>> 16 & 0xaaaaL;
                long bits89 = (bits88 >>> 2 | bits88 >>> 1) & 0x33333333L;
                long bits90 = (bits89 >>> 2 | bits89) & 0xf0f0f0fL;
                long bits91 = mixed2 & 0xaaaaL;
                long bits92 = (bits91 >>> 2 | bits91 >>> 1) & 0x33333333L;
                long bits93 = (bits92 | bits92 >>> 2) & 0xf0f0f0fL;
                int term11 = (0x18006848 | uid) - (0x18006848 ^ uid);
                // The byte is BitFold.mix of masked uid (term11 = 0x18006848 & uid, from (a | b) -
                // (a ^ b)) and a mix of uid, ~uid and term4, XOR a fixed mask.
                bytes7[term10 + (int) (((bits93 | bits93 >>> 4) & 0xff00ffL) + (((bits90 >>> 4 | bits90) & 0xff00ffL) << 8
                        | (((bits87 >>> 4 | bits87) & 0xff00ffL) << 16) + (((bits84 | bits84 >>> 4) & 0xff00ffL) << 24)))
                        ^ 0x9c372fe] = (byte) (BitFold.mix(term11, -term11 - 1 | 0x6efff5ff, -1862268415,
                        (uid & term4 & 0x359b87b3) + 899385267 + term8 - ((uid | term8) & 0x359b87b3) & 0xc8860e8) ^ 0x6277957b);
                bytes7[1] = -71;
                bytes7[2] = -72;
                bytes7[3] = -125;
                bytes7[4] = 1;
                bytes7[5] = -70;
                bytes7[6] = -119;
                bytes7[7] = 104;
                bytes7[8] = -5;
                bytes7[9] = -36;
                bytes7[10] = 106;
                // bits9 | bits8 | (bits7 + bits6) reassembles ~uid from its four gathered bytes,
                // which occupy different byte positions; the int cast then widens back to long
                // with sign extension, which the byte-wise spread below ignores above bit 31.
                long bits94 = (int) (bits9 | (bits8 | bits7 + bits6));
                long bits95 = ((((bits94 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((bits94 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & bits94) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((bits94 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 7321259160034240106L;
                long bits96 = bits95 >>> 48 & 0xaaaaL;
                long bits97 = (bits96 >>> 2 | bits96 >>> 1) & 0x33333333L;
                long bits98 = (bits97 | bits97 >>> 2) & 0xf0f0f0fL;
                long bits99 = bits95 >>> 32 & 0xaaaaL;
                long bits100 = (bits99 >>> 2 | bits99 >>> 1) & 0x33333333L;
                long bits101 = (bits100 | bits100 >>> 2) & 0xf0f0f0fL;
                long bits102 = bits95 >>> 16 & 0xaaaaL;
                long bits103 = (bits102 >>> 2 | bits102 >>> 1) & 0x33333333L;
                long bits104 = (bits103 | bits103 >>> 2) & 0xf0f0f0fL;
                long bits105 = bits95 & 0xaaaaL;
                long bits106 = (bits105 >>> 2 | bits105 >>> 1) & 0x33333333L;
                long bits107 = (bits106 | bits106 >>> 2) & 0xf0f0f0fL;
                // Byte 11 masks the odd-bit gather of the spread ~uid plus a constant, adds masked
                // uid and XORs a fixed mask.
                bytes7[11] = (byte) (((int) (((bits107 | bits107 >>> 4) & 0xff00ffL) + (((bits104 | bits104 >>> 4) & 0xff00ffL) << 8
                        | (((bits101 | bits101 >>> 4) & 0xff00ffL) << 16) + (((bits98 | bits98 >>> 4) & 0xff00ffL) << 24))) & 0xb17)
                        + (0xe0080808 & uid | 0xe0080048) ^ 0xe0080b7c);
                bytes7[12] = -4;
                bytes7[13] = -81;
                bytes7[14] = 6;
                bytes7[15] = -112;
                bytes7[16] = -47;
                bytes7[17] = 122;
                bytes7[18] = 118;
                bytes7[19] = -72;
                bytes7[20] = -80;
                bytes7[21] = 114;
                bytes7[22] = -86;
                bytes7[23] = 5;
                bytes7[24] = 88;
                bytes7[25] = -34;
                bytes7[26] = 91;
                bytes7[27] = -123;
                bytes7[28] = -100;
                bytes7[29] = 37;
                bytes7[30] = -92;
                bytes7[31] = -11;
                bytes7[32] = -7;
                bytes7[33] = -82;
                bytes7[34] = -116;
                bytes7[35] = 27;
                bytes7[36] = -54;
                bytes7[37] = -38;
                bytes7[38] = -21;
                long bits108 = bits25 | bits11;
                // bits108 joins the spread first and second bytes; with bits3 and bits10 the
                // operand is the full spread uid, so the even bits gathered from this sum are ~uid
                // again.
                long bits109 = 6148914691236517205L + (bits10 | (bits3 | bits108));
                long bits110 = bits109 >>> 48 & 0x5555L;
                long bits111 = (bits110 | bits110 >>> 1) & 0x33333333L;
                long bits112 = (bits111 | bits111 >>> 2) & 0xf0f0f0fL;
                long bits113 = bits109 >>> 32 & 0x5555L;
                long bits114 = (bits113 >>> 1 | bits113) & 0x33333333L;
                long bits115 = (bits114 >>> 2 | bits114) & 0xf0f0f0fL;
                long bits116 = bits109 >>> 16 & 0x5555L;
                long bits117 = (bits116 >>> 1 | bits116) & 0x33333333L;
                long bits118 = (bits117 >>> 2 | bits117) & 0xf0f0f0fL;
                long bits119 = ((bits112 | bits112 >>> 4) & 0xff00ffL) << 24 | ((bits115 >>> 4 | bits115) & 0xff00ffL) << 16
                        | ((bits118 >>> 4 | bits118) & 0xff00ffL) << 8;
                long bits120 = bits109 & 0x5555L;
                long bits121 = (bits120 | bits120 >>> 1) & 0x33333333L;
                long bits122 = (bits121 | bits121 >>> 2) & 0xf0f0f0fL;
                long bits123 = (bits122 | bits122 >>> 4) & 0xff00ffL;
                long bits124 = bits108;
                int term12 = ((int) (bits123 + bits119) | 0x356e2f13) & 0x13be400;
                long bits125 = 0x11d0e0 & uid;
                long bits126 = ((((bits125 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((bits125 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits125 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits125 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6153418290880751958L;
                long bits127 = bits126 >>> 48 & 0xaaaaL;
                long bits128 = (bits127 >>> 2 | bits127 >>> 1) & 0x33333333L;
                long bits129 = (bits128 >>> 2 | bits128) & 0xf0f0f0fL;
                long bits130 = bits126 >>> 32 & 0xaaaaL;
                long bits131 = (bits130 >>> 2 | bits130 >>> 1) & 0x33333333L;
                long bits132 = (bits131 >>> 2 | bits131) & 0xf0f0f0fL;
                long bits133 = bits126 >>> 16 & 0xaaaaL;
                long bits134 = (bits133 >>> 2 | bits133 >>> 1) & 0x33333333L;
                long bits135 = (bits134 >>> 2 | bits134) & 0xf0f0f0fL;
                long bits136 = bits126 & 0xaaaaL;
                long bits137 = (bits136 >>> 2 | bits136 >>> 1) & 0x33333333L;
                long bits138 = (bits137 >>> 2 | bits137) & 0xf0f0f0fL;
                // Index from the masked ~uid term12 plus the odd-bit gather of spread masked uid,
                // XOR 0x53bf5c6.
                bytes7[term12 + (int) ((bits138 >>> 4 | bits138) & 0xff00ffL | (((bits135 >>> 4 | bits135) & 0xff00ffL) << 8
                        | (((bits132 >>> 4 | bits132) & 0xff00ffL) << 16 | ((bits129 >>> 4 | bits129) & 0xff00ffL) << 24)))
                        ^ 0x53bf5c6] = -100;
                bytes7[40] = -85;
                bytes7[41] = 50;
                bytes7[42] = 114;
                bytes7[43] = 115;
                bytes7[44] = -34;
                bytes7[45] = 14;
                bytes7[46] = 79;
                bytes7[47] = 23;
                bytes7[48] = 101;
                bytes7[49] = 8;
                bytes7[50] = 10;
                bytes7[51] = -66;
                bytes7[52] = 96;
                bytes7[53] = 82;
                byte[] bytes8 = bytes7;
                byte[] bytes9 = new byte[54];
                int term13 = (term8 | 0x2c95beff) & 0x84e2a6;
                // bits3 + bits124 equals bits3 | bits1 | bits since the parts do not overlap.
                long bits139 = 4504699407438144L + (bits10 | bits3 + bits124);
                long bits140 = bits139 >>> 48 & 0xaaaaL;
                long bits141 = (bits140 >>> 2 | bits140 >>> 1) & 0x33333333L;
                long bits142 = (bits141 >>> 2 | bits141) & 0xf0f0f0fL;
                long bits143 = bits139 >>> 32 & 0xaaaaL;
                long bits144 = (bits143 >>> 2 | bits143 >>> 1) & 0x33333333L;
                long bits145 = (bits144 >>> 2 | bits144) & 0xf0f0f0fL;
                long bits146 = bits139 >>> 16 & 0xaaaaL;
                long bits147 = (bits146 >>> 2 | bits146 >>> 1) & 0x33333333L;
                long bits148 = (bits147 >>> 2 | bits147) & 0xf0f0f0fL;
                long bits149 = bits139 & 0xaaaaL;
                long bits150 = (bits149 >>> 2 | bits149 >>> 1) & 0x33333333L;
                long bits151 = (bits150 >>> 2 | bits150) & 0xf0f0f0fL;
                // Byte 0 of the key adds masked ~uid to an odd-bit gather of the spread uid plus a
                // constant, then XOR 0x6b211d19.
                bytes9[0] = (byte) (term13 + ((int) (((bits151 >>> 4 | bits151) & 0xff00ffL) + (((bits148 >>> 4 | bits148) & 0xff00ffL)
                        << 8 | (((bits145 >>> 4 | bits145) & 0xff00ffL) << 16 | ((bits142 >>> 4 | bits142) & 0xff00ffL) << 24)))
                        | 0x945a0058) ^ 0x6b211d19);
                bytes9[1] = -88;
                bytes9[2] = -32;
                bytes9[3] = -40;
                bytes9[4] = 127;
                bytes9[5] = -81;
                bytes9[6] = 17;
                bytes9[7] = 48;
                bytes9[8] = -97;
                bytes9[9] = -119;
                bytes9[10] = 28;
                bytes9[11] = 44;
                bytes9[12] = -24;
                bytes9[13] = -100;
                bytes9[14] = -124;
                bytes9[15] = -36;
                bytes9[16] = -55;
                bytes9[17] = -31;
                bytes9[18] = 107;
                bytes9[19] = -61;
                bytes9[20] = -16;
                int term14 = ((term8 | 0xce6ee7b2) & 0x2d090c55) + (0x21411845 & uid | 0xc23000);
                // (~t & c) - (c & t) + t equals t ^ c, so the byte is term14 XOR 0xd234c3b3
                // truncated to eight bits.
                bytes9[21] = (byte) ((~term14 & 0xd234c3b3) - (0xd234c3b3 & term14) + term14);
                bytes9[22] = -97;
                bytes9[23] = 82;
                bytes9[24] = 78;
                bytes9[25] = 122;
                bytes9[26] = -111;
                bytes9[27] = -48;
                bytes9[28] = 20;
                bytes9[29] = 28;
                bytes9[30] = -42;
                int term15 = (term8 | 0xf4efa19d) & 0x9002c8a4;
                long bits152 = 0x805a61 & uid;
                long bits153 = ((((bits152 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((bits152 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((bits152 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & bits152)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6437215436216558934L;
                long bits154 = bits153 >>> 48 & 0xaaaaL;
                long bits155 = (bits154 >>> 2 | bits154 >>> 1) & 0x33333333L;
                long bits156 = (bits155 >>> 2 | bits155) & 0xf0f0f0fL;
                long bits157 = bits153 >>> 32 & 0xaaaaL;
                long bits158 = (bits157 >>> 2 | bits157 >>> 1) & 0x33333333L;
                long bits159 = (bits158 >>> 2 | bits158) & 0xf0f0f0fL;
                long bits160 = bits153 >>> 16 & 0xaaaaL;
                long bits161 = (bits160 >>> 2 | bits160 >>> 1) & 0x33333333L;
                long bits162 = (bits161 >>> 2 | bits161) & 0xf0f0f0fL;
                long bits163 = bits153 & 0xaaaaL;
                long bits164 = (bits163 >>> 2 | bits163 >>> 1) & 0x33333333L;
                long bits165 = (bits164 >>> 2 | bits164) & 0xf0f0f0fL;
                // Byte 31 adds masked ~uid to the odd-bit gather of spread masked uid plus a
                // constant, then XOR 0x4f7d0559.
                bytes9[31] = (byte) (term15 + (int) ((bits165 >>> 4 | bits165) & 0xff00ffL | (((bits162 >>> 4 | bits162) & 0xff00ffL) << 8
                        | (((bits159 >>> 4 | bits159) & 0xff00ffL) << 16) + (((bits156 >>> 4 | bits156) & 0xff00ffL) << 24)))
                        ^ 0x4f7d0559);
                bytes9[32] = -89;
                bytes9[33] = -112;
                bytes9[34] = -62;
                bytes9[35] = 97;
                bytes9[36] = -47;
                bytes9[37] = 122;
                bytes9[38] = -54;
                bytes9[39] = -51;
                bytes9[40] = -23;
                bytes9[41] = 37;
                long bits166 = 6148914691236517205L + (bits10 | bits53);
                long bits167 = bits166 >>> 48 & 0x5555L;
                long bits168 = (bits167 | bits167 >>> 1) & 0x33333333L;
                long bits169 = (bits168 | bits168 >>> 2) & 0xf0f0f0fL;
                long bits170 = bits166 >>> 32 & 0x5555L;
                long bits171 = (bits170 >>> 1 | bits170) & 0x33333333L;
                long bits172 = (bits171 >>> 2 | bits171) & 0xf0f0f0fL;
                long bits173 = bits166 >>> 16 & 0x5555L;
                long bits174 = (bits173 >>> 1 | bits173) & 0x33333333L;
                long bits175 = (bits174 >>> 2 | bits174) & 0xf0f0f0fL;
                long bits176 = bits166 & 0x5555L;
                long bits177 = (bits176 | bits176 >>> 1) & 0x33333333L;
                long bits178 = (bits177 | bits177 >>> 2) & 0xf0f0f0fL;
                int term16 = (int) (((bits175 >>> 4 | bits175) & 0xff00ffL) << 8
                        | (((bits172 >>> 4 | bits172) & 0xff00ffL) << 16) + (((bits169 | bits169 >>> 4) & 0xff00ffL) << 24)
                        | (bits178 | bits178 >>> 4) & 0xff00ffL);
                // term16 is ~uid gathered from the sum above; the index mixes it with masked uid
                // and a final XOR.
                bytes9[(term16 | 0x2e1af9bd) - ((0x2e1a71bd | term16) ^ 0x80a980d) + (0x8802 & uid | 0x850542) ^ 0x88f9d65] = 51;
                bytes9[43] = -18;
                bytes9[44] = -46;
                bytes9[45] = -2;
                bytes9[46] = 65;
                bytes9[47] = 95;
                bytes9[48] = 34;
                bytes9[49] = 76;
                // bits119 and bits123 together are ~uid, so this index too derives from uid alone.
                bytes9[0x10821b0b ^ (((int) (bits123 | bits119) | 0xf216d28b) & 0x10801318) + (uid & 0x800931 | 0x20821)] = -123;
                bytes9[51] = -83;
                bytes9[52] = 20;
                bytes9[53] = 124;
                // Both arrays hold 54 bytes: 13 whole words and a 2-byte tail, so mixBytes runs
                // its word and tail steps.
                mixBytes(bytes8, bytes9);
                return new String(bytes8, charset).intern();
            }
            // Every check passed; checkApplication treats null as the signal to consult the
            // IntegrityChecks store.
            return null;
        }
        // Reached when the first call returned no String or a blank one; the text comes from
        // 39-byte data and key arrays.
        int term6 = inverted;
        long bits12 = bits1;
        byte[] bytes2 = new byte[39];
        bytes2[0] = -62;
        bytes2[1] = -72;
        bytes2[2] = 102;
        bytes2[3] = 90;
        bytes2[4] = -114;
        bytes2[5] = 4;
        bytes2[6] = 58;
        bytes2[7] = -89;
        bytes2[8] = -33;
        bytes2[9] = -106;
        bytes2[10] = 77;
        bytes2[11] = 31;
        bytes2[12] = 3;
        bytes2[13] = 2;
        // term7 is masked uid and term8 the negated masked ~uid; they meet in byte 14.
        int term7 = 0x15000a0 & uid | 0x3120080;
        int term8 = -((term6 | 0xba84c6dd) & 0xc40068);
        // (~b & a) - (b & ~a) equals a - b, so term9 is term7 - term8.
        int term9 = (~term8 & term7) - (term8 & ~term7);
        // (~t & c) - (c & t) + t equals t ^ c, so byte 14 is term9 XOR 0x3d60094 truncated to
        // eight bits.
        bytes2[14] = (byte) ((~term9 & 0x3d60094) - (0x3d60094 & term9) + term9);
        int term10 = -1 - uid;
        long bits13 = term10;
        long bits14 = (((bits13 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((bits13 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & bits13) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long bits15 = (((bits13 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // bits15 + bits14 is the spread ~uid; LongBlend.mix combines it with fixed values before
        // the odd bits are gathered for an index.
        long mixed1 = LongBlend.mix(4971973988617027584L, 76146616308737L, bits15 + bits14, 6148914691236517205L);
        long bits16 = mixed1 >>> 48 & 0xaaaaL;
        long bits17 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
        long bits18 = (bits17 >>> 2 | bits17) & 0xf0f0f0fL;
        long bits19 = mixed1 >>> 32 & 0xaaaaL;
        long bits20 = (bits19 >>> 2 | bits19 >>> 1) & 0x33333333L;
        long bits21 = (bits20 >>> 2 | bits20) & 0xf0f0f0fL;
        long bits22 = mixed1 >>> 16 & 0xaaaaL;
        long bits23 = (bits22 >>> 2 | bits22 >>> 1) & 0x33333333L;
        long bits24 = (bits23 >>> 2 | bits23) & 0xf0f0f0fL;
        long bits25 = mixed1 & 0xaaaaL;
        long bits26 = (bits25 >>> 2 | bits25 >>> 1) & 0x33333333L;
        long bits27 = (bits26 >>> 2 | bits26) & 0xf0f0f0fL;
        // Both the index and the stored byte come from uid and ~uid through masks and a final XOR;
        // an out-of-range index reaches checkApplication's catch.
        bytes2[((int) (((bits27 >>> 4 | bits27) & 0xff00ffL) + ((((bits24 >>> 4 | bits24) & 0xff00ffL) << 8)
                + (((bits21 >>> 4 | bits21) & 0xff00ffL) << 16 | ((bits18 >>> 4 | bits18) & 0xff00ffL) << 24))) & 0x193b0453)
                + (0x9424c32 & uid | 0x40c048a4) ^ 0x59fb4cf8] = (byte) (((term6 | 0x2c758d97) & 0x16591007)
                + (0x12081a10 & uid | 0x804e98) ^ 0x16d95edc);
        bytes2[16] = 50;
        bytes2[17] = -96;
        bytes2[18] = -70;
        bytes2[19] = -28;
        bytes2[20] = 106;
        bytes2[21] = -107;
        bytes2[22] = 6;
        bytes2[23] = 64;
        // Index from masked ~uid and masked uid, XOR 0xc54e14bb.
        bytes2[((term6 | 0x55d84a45) & 0x404e0483) + (0x5060482 & uid | 0x85001020) ^ 0xc54e14bb] = -80;
        bytes2[25] = 77;
        bytes2[26] = 30;
        bytes2[27] = 123;
        bytes2[28] = 64;
        bytes2[29] = 33;
        bytes2[30] = 70;
        bytes2[31] = 83;
        bytes2[32] = 39;
        bytes2[33] = 62;
        bytes2[34] = 119;
        bytes2[35] = 51;
        bytes2[36] = -63;
        bytes2[37] = -84;
        bytes2[38] = 66;
        byte[] bytes3 = bytes2;
        byte[] bytes4 = new byte[39];
        long bits28 = bits12 | bits11;
        // bits28 joins the spread first and second bytes; with bits3 and bits10 it is the full
        // spread uid, and adding 0x5555555555555555 leaves ~uid in the even bits used for byte 0.
        long bits29 = 6148914691236517205L + (bits10 | bits3 + bits28);
        long bits30 = bits29 >>> 48 & 0x5555L;
        long bits31 = (bits30 >>> 1 | bits30) & 0x33333333L;
        long bits32 = (bits31 >>> 2 | bits31) & 0xf0f0f0fL;
        long bits33 = bits29 >>> 32 & 0x5555L;
        long bits34 = (bits33 >>> 1 | bits33) & 0x33333333L;
        long bits35 = (bits34 >>> 2 | bits34) & 0xf0f0f0fL;
        long bits36 = bits29 >>> 16 & 0x5555L;
        long bits37 = (bits36 >>> 1 | bits36) & 0x33333333L;
        long bits38 = (bits37 >>> 2 | bits37) & 0xf0f0f0fL;
        long bits39 = bits29 & 0x5555L;
        long bits40 = (bits39 >>> 1 | bits39) & 0x33333333L;
        long bits41 = (bits40 >>> 2 | bits40) & 0xf0f0f0fL;
        long bits42 = bits15;
        bytes4[0] = (byte) ((((int) (((bits41 >>> 4 | bits41) & 0xff00ffL) + (((bits38 >>> 4 | bits38) & 0xff00ffL) << 8
                | (((bits35 >>> 4 | bits35) & 0xff00ffL) << 16 | ((bits32 >>> 4 | bits32) & 0xff00ffL) << 24))) | 0xe434ec6b)
                & 0x94424c80) + (0x10430084 & uid | 0x818007) ^ 0x6b3c331f);
        bytes4[1] = -87;
        bytes4[2] = 42;
        bytes4[3] = 15;
        int term11 = 0x810880 & uid;
        // Index from masked uid and ~uid through sums of complementary terms, XOR a fixed mask.
        bytes4[0x4ac90a84 ^ 12649089 + term11 + (-term11 - 1 | 0xff3efd7f) + ((term6 | 0xfa78d37b) + 1242040320 - (term6 | 0xfa78db7b))] = -2;
        bytes4[5] = 49;
        bytes4[6] = 94;
        int term12 = (term6 | 0xe6c0c5) & 0x488a50c2;
        // bits10 | bits4 is the full spread uid; a constant is added and the odd bits gathered for
        // the index of the next entry.
        long bits43 = 1242993840835526660L + (bits10 | bits4);
        long bits44 = bits43 >>> 48 & 0xaaaaL;
        long bits45 = (bits44 >>> 2 | bits44 >>> 1) & 0x33333333L;
        long bits46 = (bits45 >>> 2 | bits45) & 0xf0f0f0fL;
        long bits47 = bits43 >>> 32 & 0xaaaaL;
        long bits48 = (bits47 >>> 2 | bits47 >>> 1) & 0x33333333L;
        long bits49 = (bits48 >>> 2 | bits48) & 0xf0f0f0fL;
        long bits50 = bits43 >>> 16 & 0xaaaaL;
        long bits51 = (bits50 >>> 2 | bits50 >>> 1) & 0x33333333L;
        long bits52 = (bits51 >>> 2 | bits51) & 0xf0f0f0fL;
        long bits53 = bits43 & 0xaaaaL;
        long bits54 = (bits53 >>> 2 | bits53 >>> 1) & 0x33333333L;
        long bits55 = (bits54 >>> 2 | bits54) & 0xf0f0f0fL;
        int term13 = term12 + ((int) ((bits55 >>> 4 | bits55) & 0xff00ffL | (((bits52 >>> 4 | bits52) & 0xff00ffL) << 8
                | (((bits49 >>> 4 | bits49) & 0xff00ffL) << 16) + (((bits46 >>> 4 | bits46) & 0xff00ffL) << 24))) | 0x30042900);
        // 2022603205 is 0x788e79c5, so c + t - 2(t & c) makes the index term13 XOR 0x788e79c5.
        bytes4[2022603205 + term13 - (term13 & 0x788e79c5) * 2] = 110;
        bytes4[8] = -93;
        bytes4[9] = -93;
        bytes4[10] = 23;
        bytes4[11] = 93;
        bytes4[12] = -124;
        bytes4[13] = 71;
        // bits42 and bits14 are the top and lower spread parts of ~uid; a constant is added and
        // the odd bits gathered for the next index.
        long bits56 = (bits42 | bits14) + -7662124170684503654L;
        long bits57 = bits56 >>> 48 & 0xaaaaL;
        long bits58 = (bits57 >>> 2 | bits57 >>> 1) & 0x33333333L;
        long bits59 = (bits58 | bits58 >>> 2) & 0xf0f0f0fL;
        long bits60 = bits56 >>> 32 & 0xaaaaL;
        long bits61 = (bits60 >>> 2 | bits60 >>> 1) & 0x33333333L;
        long bits62 = (bits61 >>> 2 | bits61) & 0xf0f0f0fL;
        long bits63 = bits56 >>> 16 & 0xaaaaL;
        long bits64 = (bits63 >>> 2 | bits63 >>> 1) & 0x33333333L;
        long bits65 = (bits64 >>> 2 | bits64) & 0xf0f0f0fL;
        long bits66 = bits56 & 0xaaaaL;
        long bits67 = (bits66 >>> 2 | bits66 >>> 1) & 0x33333333L;
        long bits68 = (bits67 | bits67 >>> 2) & 0xf0f0f0fL;
        bytes4[((int) ((bits68 | bits68 >>> 4) & 0xff00ffL | (((bits65 >>> 4 | bits65) & 0xff00ffL) << 8)
                + (((bits59 | bits59 >>> 4) & 0xff00ffL) << 24 | ((bits62 >>> 4 | bits62) & 0xff00ffL) << 16)) & 0xc6343008)
                + (0x4000f006 & uid | 0x1000c116) ^ 0xd634f110] = 26;
        // A masked mix of ~uid and uid is spread, offset by a constant and gathered on even bits
        // to give the index below.
        long bits69 = ((term6 | 0x88fcd6e0) & 0x8900d0) + (uid & 0x410010 | 0x400428);
        long bits70 = 88240104166677L + ((((bits69 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits69 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits69 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & bits69) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long bits71 = bits70 >>> 48 & 0x5555L;
        long bits72 = (bits71 | bits71 >>> 1) & 0x33333333L;
        long bits73 = (bits72 | bits72 >>> 2) & 0xf0f0f0fL;
        long bits74 = bits70 >>> 32 & 0x5555L;
        long bits75 = (bits74 >>> 1 | bits74) & 0x33333333L;
        long bits76 = (bits75 >>> 2 | bits75) & 0xf0f0f0fL;
        long bits77 = bits70 >>> 16 & 0x5555L;
        long bits78 = (bits77 >>> 1 | bits77) & 0x33333333L;
        long bits79 = (bits78 >>> 2 | bits78) & 0xf0f0f0fL;
        long bits80 = bits70 & 0x5555L;
        long bits81 = (bits80 | bits80 >>> 1) & 0x33333333L;
        long bits82 = (bits81 | bits81 >>> 2) & 0xf0f0f0fL;
        // The four gathered lanes form the index directly; a value outside 0..38 throws and
        // reaches checkApplication's catch.
        bytes4[(int) (((bits79 >>> 4 | bits79) & 0xff00ffL) << 8
                | (((bits76 >>> 4 | bits76) & 0xff00ffL) << 16) + (((bits73 | bits73 >>> 4) & 0xff00ffL) << 24)
                | (bits82 | bits82 >>> 4) & 0xff00ffL)] = 74;
        bytes4[16] = 104;
        bytes4[17] = -97;
        bytes4[18] = -22;
        // term14 is masked ~uid; it is added to the odd-bit gather of the spread uid plus a
        // constant for the next index.
        int term14 = (0x2c578e7a | term10) & 0x4d002c;
        long bits83 = bits10 + (bits3 | bits28) + 1152922879013163024L;
        long bits84 = bits83 >>> 48 & 0xaaaaL;
        long bits85 = (bits84 >>> 2 | bits84 >>> 1) & 0x33333333L;
        long bits86 = (bits85 | bits85 >>> 2) & 0xf0f0f0fL;
        long bits87 = bits83 >>> 32 & 0xaaaaL;
        long bits88 = (bits87 >>> 2 | bits87 >>> 1) & 0x33333333L;
        long bits89 = (bits88 | bits88 >>> 2) & 0xf0f0f0fL;
        long bits90 = bits83 >>> 16 & 0xaaaaL;
        long bits91 = (bits90 >>> 2 | bits90 >>> 1) & 0x33333333L;
        long bits92 = (bits91 | bits91 >>> 2) & 0xf0f0f0fL;
        long bits93 = bits83 & 0xaaaaL;
        long bits94 = (bits93 >>> 2 | bits93 >>> 1) & 0x33333333L;
        long bits95 = (bits94 | bits94 >>> 2) & 0xf0f0f0fL;
        // Index is term14 plus the gathered value ORed with a mask, XOR 0x405d14ff.
        bytes4[term14 + ((int) ((bits95 | bits95 >>> 4) & 0xff00ffL | (((bits86 | bits86 >>> 4) & 0xff00ffL) << 24
                | ((bits89 | bits89 >>> 4) & 0xff00ffL) << 16 | ((bits92 | bits92 >>> 4) & 0xff00ffL) << 8)) | 0x401014c0)
                ^ 0x405d14ff] = 119;
        bytes4[20] = 38;
        bytes4[21] = -67;
        bytes4[22] = -120;
        bytes4[23] = 71;
        bytes4[24] = -34;
        bytes4[25] = -4;
        bytes4[26] = -126;
        bytes4[27] = 66;
        bytes4[28] = 76;
        bytes4[29] = 31;
        bytes4[30] = 74;
        bytes4[31] = 29;
        bytes4[32] = 93;
        bytes4[33] = 42;
        bytes4[34] = 44;
        bytes4[35] = 56;
        bytes4[36] = -83;
        bytes4[37] = -55;
        bytes4[38] = 108;
        // Both arrays hold 39 bytes: 9 whole words and a 3-byte tail.
        mixBytes(bytes3, bytes4);
        return new String(bytes3, charset).intern();
    }

    /**
     * Runs buildStatusText for appInfo's uid, then the IntegrityChecks store, and stores one
     * ProtectionConfig in result: false with the status text, false with a built detail text when
     * the store is not complete, true with the store's results otherwise, or false with an error
     * message when anything throws. Exceptions before the labeled blocks, or while building the
     * error text, escape and leave result unchanged.
     */
    public final void checkApplication(ApplicationInfo appInfo) {
        byte[] bytes = new byte[7];
        bytes[0] = 125;
        // ClassSeed.seed for this class, ORed with a mask and offset, goes through the
        // spread-add-gather steps to form the index of one entry.
        long bits = 38036997 + (ClassSeed.seed(RaspGuard4.class, 27) | 0x28139820);
        long bits1 = 307389457891591184L + ((((bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((bits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((bits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long bits2 = bits1 >>> 48 & 0x5555L;
        long bits3 = (bits2 >>> 1 | bits2) & 0x33333333L;
        long bits4 = (bits3 >>> 2 | bits3) & 0xf0f0f0fL;
        long bits5 = bits1 >>> 32 & 0x5555L;
        long bits6 = (bits5 >>> 1 | bits5) & 0x33333333L;
        long bits7 = (bits6 >>> 2 | bits6) & 0xf0f0f0fL;
        long bits8 = bits1 >>> 16 & 0x5555L;
        long bits9 = (bits8 >>> 1 | bits8) & 0x33333333L;
        long bits10 = (bits9 >>> 2 | bits9) & 0xf0f0f0fL;
        long bits11 = bits1 & 0x5555L;
        long bits12 = (bits11 >>> 1 | bits11) & 0x33333333L;
        long bits13 = (bits12 >>> 2 | bits12) & 0xf0f0f0fL;
        // This index is outside every try below, so an out-of-range value escapes the method
        // before result is touched.
        bytes[(int) (((bits13 >>> 4 | bits13) & 0xff00ffL) + (((bits10 >>> 4 | bits10) & 0xff00ffL) << 8
                | (((bits7 >>> 4 | bits7) & 0xff00ffL) << 16 | ((bits4 >>> 4 | bits4) & 0xff00ffL) << 24)))] = -74;
        bytes[2] = 64;
        bytes[3] = -4;
        bytes[4] = -103;
        bytes[5] = -127;
        bytes[6] = -105;
        unmixBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        ProtectionConfig config;
        // Labeled blocks act as early exits: break done skips the error handling once config is
        // set, and break failed jumps to it with error holding the Throwable.
        done: {
            Throwable error;
            failed: {
                int uid;
                try {
                    // Kept in its own try so a null appInfo, whose field read throws
                    // NullPointerException, becomes an error config instead of escaping.
                    uid = appInfo.uid;
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                try {
                    // Non-null means a check failed: the config gets false, ScopeSources.INSTANCE
                    // in the slot where the success path puts the result list, and the text.
                    String statusText = buildStatusText(uid);
                    if (statusText != null) {
                        ScopeSources empty = ScopeSources.INSTANCE;
                        config = new ProtectionConfig(false, empty, statusText);
                        break done;
                    }
                    IntegrityChecks checks = RaspGuard4.store;
                    // The store is consulted only when buildStatusText found nothing; an
                    // incomplete store yields a failure config instead of a partial result list.
                    if (!checks.isComplete()) {
                        ScopeSources empty = ScopeSources.INSTANCE;
                        byte[] bytes1;
                        byte[] bytes2;
                        // Allocation and the first fills run in a try whose catch also routes to
                        // the error handling; the remaining bytes are set after it.
                        try {
                            bytes1 = new byte[]{};
                            bytes2 = new byte[66];
                            bytes2[0] = 79;
                            bytes2[1] = -23;
                            bytes2[2] = 52;
                            bytes2[3] = 55;
                            bytes2[4] = 72;
                            bytes2[5] = 107;
                            bytes2[6] = 124;
                            bytes2[7] = 80;
                            bytes2[8] = 60;
                            bytes2[9] = 82;
                            bytes2[10] = 47;
                            bytes2[11] = -53;
                            bytes2[12] = -13;
                            bytes2[13] = 36;
                            bytes2[14] = -35;
                            bytes2[15] = -22;
                            bytes2[16] = -122;
                            bytes2[17] = -77;
                            bytes2[18] = 57;
                            bytes2[19] = 29;
                            bytes2[20] = 65;
                            bytes2[21] = -34;
                            bytes2[22] = 105;
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        // Index from BitBlend.mix over fixed arguments.
                        bytes2[BitBlend.mix(936617151, 2, 936617135, 936617144)] = 62;
                        bytes2[24] = 56;
                        bytes2[25] = -10;
                        bytes2[26] = -6;
                        bytes2[27] = 60;
                        bytes2[28] = 38;
                        bytes2[29] = -42;
                        bytes2[30] = -40;
                        bytes2[31] = -76;
                        bytes2[32] = -85;
                        bytes2[33] = 85;
                        bytes2[34] = -59;
                        bytes2[35] = 82;
                        bytes2[36] = 83;
                        bytes2[37] = -42;
                        bytes2[38] = 45;
                        bytes2[39] = 61;
                        bytes2[40] = 22;
                        bytes2[41] = 62;
                        bytes2[42] = 42;
                        bytes2[43] = -109;
                        bytes2[44] = 118;
                        bytes2[45] = 115;
                        // LongBlend.mix over fixed values, gathered on odd bits and offset, gives
                        // the index assigned below.
                        long mixed2 = LongBlend.mix(18295873486192640L, 275146346752L, 260L, 6148914691236517205L);
                        long bits14 = mixed2 >>> 48 & 0xaaaaL;
                        long bits15 = (bits14 >>> 2 | bits14 >>> 1) & 0x33333333L;
                        long bits16 = (bits15 >>> 2 | bits15) & 0xf0f0f0fL;
                        long bits17 = mixed2 >>> 32 & 0xaaaaL;
                        long bits18 = (bits17 >>> 2 | bits17 >>> 1) & 0x33333333L;
                        long bits19 = (bits18 >>> 2 | bits18) & 0xf0f0f0fL;
                        long bits20 = mixed2 >>> 16 & 0xaaaaL;
                        long bits21 = (bits20 >>> 2 | bits20 >>> 1) & 0x33333333L;
                        long bits22 = (bits21 >>> 2 | bits21) & 0xf0f0f0fL;
                        long bits23 = mixed2 & 0xaaaaL;
                        long bits24 = (bits23 >>> 2 | bits23 >>> 1) & 0x33333333L;
                        long bits25 = (bits24 >>> 2 | bits24) & 0xf0f0f0fL;
                        int index = 0x9d1c4850 ^ -1810626516 + (int) ((bits25 >>> 4 | bits25) & 0xff00ffL | (((bits22 >>> 4 | bits22)
                                & 0xff00ffL) << 8
                                | (((bits19 >>> 4 | bits19) & 0xff00ffL) << 16 | ((bits16 >>> 4 | bits16) & 0xff00ffL) << 24)));
                        // A second fixed LongBlend.mix result is gathered, spread again, offset
                        // and gathered once more to give the byte value stored below.
                        long mixed3 = LongBlend.mix(23925373020405760L, 18778754733121L, 6148914691236516945L, 6148914691236517205L);
                        long bits26 = mixed3 >>> 48 & 0xaaaaL;
                        long bits27 = (bits26 >>> 2 | bits26 >>> 1) & 0x33333333L;
                        long bits28 = (bits27 >>> 2 | bits27) & 0xf0f0f0fL;
                        long bits29 = mixed3 >>> 32 & 0xaaaaL;
                        long bits30 = (bits29 >>> 2 | bits29 >>> 1) & 0x33333333L;
                        long bits31 = (bits30 >>> 2 | bits30) & 0xf0f0f0fL;
                        long bits32 = mixed3 >>> 16 & 0xaaaaL;
                        long bits33 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
                        long bits34 = (bits33 >>> 2 | bits33) & 0xf0f0f0fL;
                        long bits35 = mixed3 & 0xaaaaL;
                        long bits36 = (bits35 >>> 2 | bits35 >>> 1) & 0x33333333L;
                        long bits37 = (bits36 >>> 2 | bits36) & 0xf0f0f0fL;
                        long bits38 = (int) ((bits37 >>> 4 | bits37) & 0xff00ffL | (((bits34 >>> 4 | bits34) & 0xff00ffL) << 8)
                                + ((((bits31 >>> 4 | bits31) & 0xff00ffL) << 16) + (((bits28 >>> 4 | bits28) & 0xff00ffL) << 24)));
                        long bits39 = 306526250711924800L + ((((bits38 >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits38 >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((bits38 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((bits38 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long bits40 = bits39 >>> 48 & 0xaaaaL;
                        long bits41 = (bits40 >>> 2 | bits40 >>> 1) & 0x33333333L;
                        long bits42 = (bits41 >>> 2 | bits41) & 0xf0f0f0fL;
                        long bits43 = bits39 >>> 32 & 0xaaaaL;
                        long bits44 = (bits43 >>> 2 | bits43 >>> 1) & 0x33333333L;
                        long bits45 = (bits44 >>> 2 | bits44) & 0xf0f0f0fL;
                        long bits46 = bits39 >>> 16 & 0xaaaaL;
                        long bits47 = (bits46 >>> 2 | bits46 >>> 1) & 0x33333333L;
                        long bits48 = (bits47 >>> 2 | bits47) & 0xf0f0f0fL;
                        long bits49 = bits39 & 0xaaaaL;
                        long bits50 = (bits49 >>> 2 | bits49 >>> 1) & 0x33333333L;
                        long bits51 = (bits50 >>> 2 | bits50) & 0xf0f0f0fL;
                        bytes2[index] = (byte) ((int) ((bits51 >>> 4 | bits51) & 0xff00ffL | (((bits48 >>> 4 | bits48) & 0xff00ffL) << 8
                                | (((bits45 >>> 4 | bits45) & 0xff00ffL) << 16 | ((bits42 >>> 4 | bits42) & 0xff00ffL) << 24)))
                                + 35192848 ^ 0xd4e67d7b);
                        bytes2[47] = -2;
                        bytes2[48] = -7;
                        bytes2[49] = 106;
                        bytes2[50] = -66;
                        bytes2[51] = 63;
                        bytes2[52] = 37;
                        // A third fixed LongBlend.mix result goes through even-bit gather, spread,
                        // offset and odd-bit gather to give byte 53.
                        long mixed4 = LongBlend.mix(93823560581120L, 1431655765L, 6148820866244280320L, 260L);
                        long bits52 = mixed4 >>> 48 & 0x5555L;
                        long bits53 = (bits52 >>> 1 | bits52) & 0x33333333L;
                        long bits54 = (bits53 >>> 2 | bits53) & 0xf0f0f0fL;
                        long bits55 = mixed4 >>> 32 & 0x5555L;
                        long bits56 = (bits55 >>> 1 | bits55) & 0x33333333L;
                        long bits57 = (bits56 >>> 2 | bits56) & 0xf0f0f0fL;
                        long bits58 = mixed4 >>> 16 & 0x5555L;
                        long bits59 = (bits58 >>> 1 | bits58) & 0x33333333L;
                        long bits60 = (bits59 >>> 2 | bits59) & 0xf0f0f0fL;
                        long bits61 = mixed4 & 0x5555L;
                        long bits62 = (bits61 >>> 1 | bits61) & 0x33333333L;
                        long bits63 = (bits62 >>> 2 | bits62) & 0xf0f0f0fL;
                        long bits64 = (int) ((bits63 >>> 4 | bits63) & 0xff00ffL | (((bits60 >>> 4 | bits60) & 0xff00ffL) << 8
                                | (((bits57 >>> 4 | bits57) & 0xff00ffL) << 16) + (((bits54 >>> 4 | bits54) & 0xff00ffL) << 24)));
                        long bits65 = ((((bits64 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits64 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((bits64 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits64 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6154919489594301018L;
                        long bits66 = bits65 >>> 48 & 0xaaaaL;
                        long bits67 = (bits66 >>> 2 | bits66 >>> 1) & 0x33333333L;
                        long bits68 = (bits67 >>> 2 | bits67) & 0xf0f0f0fL;
                        long bits69 = bits65 >>> 32 & 0xaaaaL;
                        long bits70 = (bits69 >>> 2 | bits69 >>> 1) & 0x33333333L;
                        long bits71 = (bits70 >>> 2 | bits70) & 0xf0f0f0fL;
                        long bits72 = bits65 >>> 16 & 0xaaaaL;
                        long bits73 = (bits72 >>> 2 | bits72 >>> 1) & 0x33333333L;
                        long bits74 = (bits73 >>> 2 | bits73) & 0xf0f0f0fL;
                        long bits75 = bits65 & 0xaaaaL;
                        long bits76 = (bits75 >>> 2 | bits75 >>> 1) & 0x33333333L;
                        long bits77 = (bits76 | bits76 >>> 2) & 0xf0f0f0fL;
                        bytes2[53] = (byte) (((int) (((bits77 | bits77 >>> 4) & 0xff00ffL) + ((((bits74 >>> 4 | bits74) & 0xff00ffL)
                                << 8) + (((bits71 >>> 4 | bits71) & 0xff00ffL) << 16 | ((bits68 >>> 4 | bits68) & 0xff00ffL) << 24)))
                                & 0x606408dd) + 151715872 ^ 0x9690f724);
                        bytes2[54] = 84;
                        bytes2[55] = -110;
                        bytes2[56] = -23;
                        bytes2[57] = -123;
                        bytes2[58] = 6;
                        bytes2[59] = -89;
                        bytes2[60] = 110;
                        bytes2[61] = -53;
                        bytes2[62] = 117;
                        bytes2[63] = 60;
                        bytes2[64] = 118;
                        bytes2[65] = 13;
                        unmixBytes(bytes1, bytes2);
                        String detail = new String(bytes1, charset).intern();
                        // Failure config for an incomplete store, same shape as the status-text
                        // case.
                        config = new ProtectionConfig(false, empty, detail);
                        break done;
                    }
                    // Only path that builds the config with true: the store's results and no text.
                    List<ThreatRecord> list = checks.getResults();
                    config = new ProtectionConfig(true, list, null);
                    break done;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            // Error handling shared by all three catches; the config gets false,
            // ScopeSources.INSTANCE and the exception's message.
            ScopeSources empty = ScopeSources.INSTANCE;
            String message = error.getMessage();
            // getMessage() may be null, for instance for an exception created without a message; a
            // 37-byte text is built instead, so this path never stores a null message.
            if (message == null) {
                byte[] bytes1 = new byte[37];
                bytes1[0] = 41;
                bytes1[1] = 53;
                bytes1[2] = 33;
                bytes1[3] = -90;
                bytes1[4] = 95;
                bytes1[5] = -5;
                bytes1[6] = -18;
                bytes1[7] = -89;
                bytes1[8] = -40;
                bytes1[9] = -50;
                bytes1[10] = -29;
                bytes1[11] = -128;
                bytes1[12] = -113;
                bytes1[13] = -73;
                bytes1[14] = -125;
                bytes1[15] = 5;
                bytes1[16] = 104;
                bytes1[17] = -52;
                bytes1[18] = -104;
                bytes1[19] = 62;
                bytes1[20] = 30;
                bytes1[21] = -39;
                bytes1[22] = 126;
                bytes1[23] = -124;
                bytes1[24] = -5;
                bytes1[25] = 105;
                bytes1[26] = 37;
                bytes1[27] = 63;
                bytes1[28] = -74;
                bytes1[29] = -100;
                bytes1[30] = -4;
                bytes1[31] = 43;
                bytes1[32] = -83;
                // BitFold.mix over fixed arguments goes through spread, offset and even-bit gather
                // to give the index of one entry.
                long bits14 = BitFold.mix(0, -1, -2146429950, 5179396);
                long bits15 = 4611705075219301392L + ((((bits14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((bits14 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((bits14 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | (((bits14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32));
                long bits16 = bits15 >>> 48 & 0x5555L;
                long bits17 = (bits16 | bits16 >>> 1) & 0x33333333L;
                long bits18 = (bits17 | bits17 >>> 2) & 0xf0f0f0fL;
                long bits19 = bits15 >>> 32 & 0x5555L;
                long bits20 = (bits19 | bits19 >>> 1) & 0x33333333L;
                long bits21 = (bits20 | bits20 >>> 2) & 0xf0f0f0fL;
                long bits22 = bits15 >>> 16 & 0x5555L;
                long bits23 = (bits22 | bits22 >>> 1) & 0x33333333L;
                long bits24 = (bits23 | bits23 >>> 2) & 0xf0f0f0fL;
                long bits25 = bits15 & 0x5555L;
                long bits26 = (bits25 | bits25 >>> 1) & 0x33333333L;
                long bits27 = (bits26 | bits26 >>> 2) & 0xf0f0f0fL;
                bytes1[(int) (((bits18 | bits18 >>> 4) & 0xff00ffL) << 24 | ((bits21 | bits21 >>> 4) & 0xff00ffL) << 16
                        | ((bits24 | bits24 >>> 4) & 0xff00ffL) << 8 | (bits27 | bits27 >>> 4) & 0xff00ffL)] = 40;
                bytes1[34] = -85;
                bytes1[35] = -88;
                bytes1[36] = -116;
                byte[] bytes2 = new byte[37];
                bytes2[0] = 72;
                bytes2[1] = 69;
                bytes2[2] = 81;
                bytes2[3] = -7;
                bytes2[4] = 37;
                bytes2[5] = -126;
                bytes2[6] = -119;
                bytes2[7] = -56;
                bytes2[8] = -84;
                bytes2[9] = -85;
                bytes2[10] = -61;
                bytes2[11] = -31;
                bytes2[12] = -5;
                bytes2[13] = -61;
                bytes2[14] = -15;
                bytes2[15] = 40;
                bytes2[16] = 31;
                bytes2[17] = -66;
                bytes2[18] = -15;
                bytes2[19] = 74;
                bytes2[20] = 123;
                bytes2[21] = -7;
                // ClassSeed.seed again, masked and offset, feeds byte 22; 456443721 is the
                // complement of 0xe4cb38b6, so the expression works out to ~(term ^ 0xe4cb38b6).
                int term = 135300610 + ((ClassSeed.seed(RaspGuard4.class, 8) | 0x8c284a6f) & 0x13244145);
                bytes2[22] = (byte) ((term & 0xe4cb38b6) * 2 + (456443721 - term));
                bytes2[23] = -10;
                bytes2[24] = -98;
                bytes2[25] = 5;
                bytes2[26] = 74;
                bytes2[27] = 94;
                long mixed2 = LongBlend.mix(4706543085578878976L, 71559529431108L, 6148914691236516945L, 6148914691236517205L);
                long bits28 = mixed2 >>> 48 & 0xaaaaL;
                long bits29 = (bits28 >>> 2 | bits28 >>> 1) & 0x33333333L;
                long bits30 = (bits29 | bits29 >>> 2) & 0xf0f0f0fL;
                long bits31 = mixed2 >>> 32 & 0xaaaaL;
                long bits32 = (bits31 >>> 2 | bits31 >>> 1) & 0x33333333L;
                long bits33 = (bits32 | bits32 >>> 2) & 0xf0f0f0fL;
                long bits34 = mixed2 >>> 16 & 0xaaaaL;
                long bits35 = (bits34 >>> 2 | bits34 >>> 1) & 0x33333333L;
                long bits36 = (bits35 | bits35 >>> 2) & 0xf0f0f0fL;
                long bits37 = mixed2 & 0xaaaaL;
                long bits38 = (bits37 >>> 1 | bits37 >>> 2) & 0x33333333L;
                long bits39 = (bits38 | bits38 >>> 2) & 0xf0f0f0fL;
                // Byte 28 masks the odd-bit gather of a fixed LongBlend.mix result, adds a
                // constant and XORs a mask.
                bytes2[28] = (byte) (((int) ((bits39 | bits39 >>> 4) & 0xff00ffL | (((bits36 | bits36 >>> 4) & 0xff00ffL) << 8
                        | (((bits33 | bits33 >>> 4) & 0xff00ffL) << 16) + (((bits30 | bits30 >>> 4) & 0xff00ffL) << 24)))
                        & 0x80f0902) + 1348469772 ^ 0xa790f2dc);
                bytes2[29] = -68;
                bytes2[30] = -102;
                bytes2[31] = 74;
                bytes2[32] = -60;
                bytes2[33] = 68;
                bytes2[34] = -50;
                bytes2[35] = -52;
                bytes2[36] = -94;
                // Data and key both hold 37 bytes: 9 whole words and a 1-byte tail.
                unmixBytes(bytes1, bytes2);
                Charset utf8 = StandardCharsets.UTF_8;
                message = new String(bytes1, utf8).intern();
            }
            // Reached by every error path, with either the exception's message or the built
            // fallback.
            config = new ProtectionConfig(false, empty, message);
        }
        // One volatile write publishes the outcome of this run; a throw while building the
        // fallback text above would skip it and keep the previous value.
        RaspGuard4.result = config;
    }

    /**
     * Returns the last value stored in the static result field, or null if none; being static, it
     * is the same for every instance.
     */
    public final ProtectionConfig getResult() {
        return result;
    }

    // Transforms data in place with the key bytes, word by word, then the remaining tail bytes.
    public static void mixBytes(byte[] data, byte[] key) {
        // Same layout as unmixBytes with its own state numbers: whole 4-byte words first, then up
        // to three trailing bytes. A non-empty key must be at least as long as data, since key is
        // read at the same indices as data.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        // Positions carried between passes, one case running per pass.
        int tailIndex = 0;
        int wordIndex = 0;
        int tailStart = 0;
        // Initial state; each pass turns it into a case label rather than testing it directly.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // term4 is state * 0x1000000 by the x * c identity; BitMerge.mix with state >>> 8, the
            // add-and-XOR steps and the final XOR turn it into the label.
            int term4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int term5 = state >>> 8;
            int mixed1 = BitMerge.mix(0x26cc2060 & ~term4 & term5, term5, term4, (term4 | 0x26cc2060) & term5);
            int term6 = (mixed1 ^ 0x264c5215) + (mixed1 & 0x264c5215) * 2;
            // Fallback next state for a case that continues without assigning one; it equals the
            // value set after the switch, so here a break and the fallback lead to the same state.
            state = -365117735;
            int flag = 1;
            switch (~term6 + (term6 | 1) * 2 ^ 0x3962f1ef) {
                // Key step: adds two key bytes and stores the sum at index length - tailIndex of
                // the key.
                case -1896910703:
                    {
                        int length = target.length;
                        int term8 = 0 - tailIndex;
                        // (a ^ b) + 2(a & b) equals a + b, so term9 is length - tailIndex; the
                        // second read uses an index from BitCombine.mix.
                        int term9 = (length ^ term8) + (length & term8) * 2;
                        byte first = keyBytes[term9];
                        int length1 = target.length;
                        int term10 = 0 - term8;
                        int term11 = term10 | length1;
                        byte second = keyBytes[BitCombine.mix(term10, 2, term11, length1 ^ term10 ^ term11)];
                        // 2(s | f) - (s ^ f) equals s + f, so the key byte becomes first + second,
                        // truncated to eight bits.
                        keyBytes[term9] = (byte) ((byte) (2 * (byte) (second | first)) - (byte) (second ^ first));
                        state = -746753280;
                        continue;
                    }
                // Tail setup: tailStart is the number of trailing bytes, 0 to 3.
                case -1725904394:
                    {
                        tailStart = target.length % 4;
                        long position = tailStart;
                        // Less than 1 means no tail; that path takes -458924450, the state the
                        // tail step also takes after its last byte, while a tail of 1 to 3 bytes
                        // breaks to the state after the switch.
                        if (((position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Word step: packs four key bytes and four data bytes into 32-bit values, byte at
                // wordIndex lowest, combines them and writes the result back in the same order.
                case -1399959314:
                    {
                        int mixed2 = BitMerge.mix(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                        // mixed2 is the index whose byte ends up in bits 24..31, both when reading
                        // and on write-back.
                        byte first = (byte) keyBytes[mixed2];
                        // By the x * c identity, the key byte times 0x1000000, i.e. shifted into
                        // the top byte.
                        int term8 = (first & 0x1000000) * (first | 0x1000000) + (first & 0xfeffffff) * (~first & 0x1000000);
                        int term9 = wordIndex - 1;
                        // wordIndex | 0xfffffffd is -3 when bit 1 is clear, so term10 = wordIndex
                        // - 1 + 3 = wordIndex + 2; term13 below is wordIndex + 1 the same way with
                        // 0xfffffffe. Example: wordIndex 4 gives 6 and 5.
                        int term10 = term9 - (wordIndex | 0xfffffffd);
                        int term11 = keyBytes[term10] & 0xff;
                        int term12 = term11 * (~term11 & 0x10000);
                        int mixed3 = BitFold.mix(term12, term8, 1, -1 - term12 | -1 - term8);
                        int term13 = term9 - (wordIndex | 0xfffffffe);
                        int term14 = keyBytes[term13] & 0xff;
                        int term15 = term14 * (~term14 & 0x100);
                        int term16 = term15 - 1 - (~mixed3 | term15);
                        int term17 = keyBytes[wordIndex] & 0xff;
                        int mixed4 = BitFold.mix(term16, term17, 1, -1 - term16 | -1 - term17);
                        byte second = (byte) target[mixed2];
                        int term18 = (second & 0x1000000) * (second | 0x1000000) + (second & 0xfeffffff) * (~second & 0x1000000);
                        int term19 = target[term10] & 0xff;
                        // (x & ~y) + y equals x | y, so term20 joins the data byte at wordIndex +
                        // 2, in bits 16..23, with the top byte.
                        int term20 = (term19 * (~term19 & 0x10000) & ~term18) + term18;
                        int term21 = target[term13] & 0xff;
                        int term22 = term21 * (~term21 & 0x100);
                        int term23 = ~((~term22 | 0x3652d953 | term20) - (term22 & 0x3652d953 | term20));
                        int term24 = target[wordIndex] & 0xff;
                        int term25 = ~((~term23 | 0x557285b4 | term24) - (term23 & 0x557285b4 | term24));
                        double asDouble = mixed4;
                        // Comparisons with NaN are always false, so the shift count is 1 >>> 31 =
                        // 0 and term26 equals mixed4.
                        int term26 = mixed4 << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int term27 = -1254002618 - (term26 & 2 | -1672003491 - term26);
                        // a + b - 2(a & b) equals a ^ b: the new word is term27 XOR term25.
                        int term28 = term27 + term25 - (term27 & term25) * 2;
                        // Low byte back to wordIndex and the rest upwards, the same order as the
                        // reads.
                        target[wordIndex] = (byte) term28;
                        target[term13] = (byte) (term28 >>> 8);
                        target[term10] = (byte) (term28 >>> 16);
                        target[mixed2] = (byte) (term28 >>> 24);
                        // (x ^ 4) + 2(x & 4) is x + 4, so wordIndex moves to the next word; e.g. 4
                        // becomes 8.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int term29 = 0 - target.length % 4;
                        long position = wordIndex;
                        // The word loop limit is derived from the length and -(length % 4) through
                        // BitSelect.mix and BitFilter.mix; term30 is 1 while wordIndex is below
                        // it.
                        long limit = BitSelect.mix(0, length & 2 | BitFilter.mix(term29, -4, 1, length), term29 * 3, 1);
                        int term30 = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // More words lead to -1605440657 and the end of the words to -169475207,
                        // the same two states the setup case chooses between.
                        state = term30 != 0 ? -1605440657 : -365117735;
                        if (term30 != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                // Setup: binds target and keyBytes to the caller's arrays (aliases, so writes
                // reach them), sets wordIndex to 0 and uses flag to record whether a whole word
                // exists.
                case 180635757:
                    {
                        int length = data.length;
                        int term8 = 0 - data.length % 4;
                        // a ^ ~b equals -(a ^ b) - 1, so the left side is 2(a | b) - (a ^ b) = a +
                        // b with b = -(length % 4): the length rounded down to a multiple of 4;
                        // e.g. length 3 gives 0 and clears flag, length 9 gives 8.
                        if ((length ^ ~term8) + (length | term8) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                // Tail step: all three indices work out to length - tailIndex via 2(a | b) - (a ^
                // b), (a ^ b) + 2(a & b) and (a ^ b) - 2(~a & b), so one data byte is combined
                // with the key byte at the same position.
                case 511524454:
                    {
                        int length = target.length;
                        int term8 = 0 - tailIndex;
                        int term9 = 0 - term8;
                        int length1 = target.length;
                        byte first = target[(length1 | term8) * 2 - (length1 ^ term8)];
                        int length2 = target.length;
                        byte second = keyBytes[(term8 ^ length2) + (length2 & term8) * 2];
                        // (s - f) + 2(~s & f) equals s ^ f, so the data byte becomes data XOR key
                        // at that position.
                        target[(length ^ term9) - (~length & term9) * 2] = (byte) ((byte) ((byte) second - (byte) first)
                                + (byte) ((byte) (~second & first) * 2));
                        // BitJoin.mix derives the next tail position from tailIndex.
                        tailStart = BitJoin.mix(tailIndex, 3, ~tailIndex * 2, 1);
                        long position = tailIndex;
                        // 1 only when tailIndex < 2, i.e. the byte at length - 1 is done: that
                        // path takes -458924450, the others break to the state after the switch.
                        if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Tail-select step: reads key[length - tailStart] by the cancelling index form,
                // then hands tailStart on as tailIndex.
                case 961838909:
                    {
                        int length = target.length;
                        int term8 = 0 - tailStart;
                        double asDouble = (byte) keyBytes[(length | term8) - (0x9dab291 & ~term8 & length) + ((term8 | 0x9dab291) & length)];
                        // The comparison is against NaN and therefore false, so the ternary gives
                        // 1, flag stays 1 and state always ends as -746753280, the state the key
                        // step also moves to; the read still throws for a short key.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = tailStart;
                        continue;
                    }
                // Unknown labels break to the state set after the switch.
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // Calls a public static no-argument method by name; returns null when the call fails.
    public final Object invokeStaticByName(Class<?> targetClass, String methodName) {
        // Success path: -1942407287 puts this in current, -32726753 calls the method and continues
        // to -473957888, whose break leads through 605732559 and 291176151 to return the value.
        // Failure path: the catch goes through 1298295927 to -298695251, where
        // ResultFailures.createFailure wraps the Throwable, and 605732559 then tests it.
        int state = -1942407287;
        // outcome, error, current and attempt carry values from one pass of the state loop to the
        // next.
        Object outcome = null;
        Throwable error = null;
        Object current = null;
        Object attempt = null;
        while (true) {
            switch (state) {
                case -1942407287:
                    state = -32726753;
                    current = this;
                    continue;
                case -1159108394:
                    return outcome;
                case -473957888:
                    break;
                case -298695251:
                    // Wraps the caught Throwable with ResultFailures.createFailure; the break then
                    // leads to the FailureMarker test.
                    attempt = ResultFailures.createFailure(error);
                    break;
                case -107611332:
                    outcome = null;
                    state = -1159108394;
                    continue;
                case -32726753:
                    invoke: {
                        RaspGuard4 self;
                        try {
                            self = (RaspGuard4) current;
                        } catch (Throwable caught) {
                            error = caught;
                            break invoke;
                        }
                        try {
                            // getMethod finds only public methods, inherited ones included; the
                            // null parameter-type and argument arrays both mean none, and the null
                            // receiver fits only a static method, since an instance method then
                            // throws NullPointerException. A throw from the method itself arrives
                            // wrapped in InvocationTargetException; every such case lands in the
                            // catch.
                            attempt = targetClass.getMethod(methodName, null).invoke(null, null);
                            state = -473957888;
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            // Placeholder until -298695251 replaces attempt with the failure
                            // object.
                            attempt = self;
                        }
                    }
                    state = 1298295927;
                    continue;
                case 291176151:
                    outcome = current;
                    state = -1159108394;
                    continue;
                case 605732559:
                    // A FailureMarker leads through -107611332 to a null result; any other value,
                    // including a plain null returned by the method, is passed on as the result.
                    if (attempt instanceof FailureMarker) {
                        current = attempt;
                        state = -107611332;
                        continue;
                    }
                    state = 291176151;
                    current = attempt;
                    continue;
                case 1298295927:
                    state = -298695251;
                    continue;
                // Any other label ends with a null result.
                default:
                    state = -107611332;
                    continue;
            }
            state = 605732559;
        }
    }
}
