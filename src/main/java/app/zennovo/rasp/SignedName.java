/*
 * Holds an immutable pair of a non-null name and a long version, with ordering in compareTo,
 * field-by-field equality, hashing and the copy helpers. Factory.read builds an instance from a
 * decoded certificate chain. When the certificate check fails, it instead throws
 * CertificateParsingException, whose message begins with text that deriveBytes rebuilds at
 * runtime. toString builds its fixed text pieces the same way: unshufflePairs runs over byte
 * tables with matching key tables, and the results are decoded as UTF-8. Each keyed transform
 * rewrites its first array in place using the second as a key, steps through its work by switching
 * on an integer state inside an endless loop, and leaves through a return case.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import java.util.List;
import java.util.Objects;

import unnamed.Comparisons;
import unnamed.IndexedSelector;
import unnamed.LongBlend;
import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;
import unnamed.TextJoiner;
import unnamed.UnaryFunction;

/**
 * Instances never change once built. Both fields are final and set only by the constructor, and
 * copy and copy$default return new objects instead of altering this one.
 */
public final class SignedName implements Comparable<SignedName> {
    /**
     * ZERO and ONE feed the index, value and length arithmetic in toString, so changing either
     * changes which slots and sizes those expressions produce.
     */
    public static final int ZERO = 0;

    /**
     * Built through the SyntheticMarker constructor with null. That constructor ignores its
     * argument, so this instance behaves like one from new Factory().
     */
    public static final Factory FACTORY = new Factory(null);
    public static final int ONE = 1;

    /**
     * Never null, because the constructor rejects null. hashCode depends on this when it calls
     * name.hashCode() without a check.
     */
    public final String name;

    /**
     * Any long is accepted, including negatives. equals compares it with == and hashCode folds it
     * with Long.hashCode.
     */
    public final long version;

    public SignedName(String name, long version) {
        // Throws NullPointerException before either field is assigned, so an instance with a null
        // name cannot exist.
        Objects.requireNonNull(name);
        this.name = name;
        this.version = version;
    }

    // In-place transform of bs over 4-byte words, keyed by bs1; runs as a flattened state machine.
    public static void deriveBytes(byte[] bs, byte[] bs1) {
        if (bs1.length == 0) { return; } // an emptied key leaves the data as it is
        // bs2 aliases the caller's array, so every write lands in bs itself. The key bs1 is read
        // at the same offsets as the data, both in the word step and in the tail step, so it needs
        // at least bs.length bytes.
        byte[] bs2 = bs;
        byte[] bs3 = null;
        // i is the state. Each pass mixes i into the switch selector and then resets i to a
        // default. A case that continues without assigning i moves to that default, and a case
        // that breaks moves to the state set after the switch.
        int i = -1003175592;
        // i1 holds the number of tail bytes and later the next countdown value. i2 is the
        // countdown copy the tail step uses. i3 is the byte offset of the current 4-byte word and
        // always stays a multiple of four.
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        byte[] bs4 = null;
        while (true) {
            // i4 is i shifted left by 24. When bit 24 of i is set, only the first product is
            // nonzero and equals 2^24 times i modulo 2^32. Otherwise only the second product is
            // nonzero. Both cases give i << 24.
            int i4 = (i & 0x1000000) * (i | 0x1000000) + (i & 0xfeffffff) * (~i & 0x1000000);
            int i5 = i >>> 8;
            int i6 = ~((~i5 | 0xbeb383ec | i4) - (i5 & 0xbeb383ec | i4));
            int i7 = -1171264002 - (i6 & 2 | -130029571 - i6);
            i = -1216566512;
            int i8 = 1;
            // The selector depends only on i, so a given state always reaches the same case. To
            // add a step, a new state value must be chosen whose mixed form equals the intended
            // case label.
            switch (0xbdd888e4 ^ ~i7 + (i7 | 1) * 2) {
                case -1922532006:
                    {
                        // Copies the tail countdown into i2. A comparison with Double.NaN is
                        // always false, so the ternary yields 1, the test fails, i8 stays 1, and
                        // the next state is always 935800592.
                        int length = bs4.length;
                        int i9 = 0 - i1;
                        double d2 = (byte) bs3[IndexMix.combine(0, length & 2 | MaskMix.combine(i9, -4, 1, length), i9 * 3, 1)];
                        if ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) <= -1) {
                            i8 = 0;
                        }
                        if (i8 != 0) {
                            i = 935800592;
                        } else {
                            i = -1671996003;
                        }
                        i2 = i1;
                        continue;
                    }
                case -1486048729:
                    {
                        // Runs once as setup. (length & ~i9) - (~length & i9) equals length - i9,
                        // which is bs.length rounded down to a multiple of four. Example: a 3-byte
                        // array gives 3 - 3 = 0, i8 becomes 0, and the word loop is skipped for
                        // state -10521562, the same state the word loop moves to when it finishes.
                        int length = bs.length;
                        // 0 - (0 - x) is x, so i9 counts the trailing bytes that do not fill a
                        // word. It stays in 0..3 because an array length is never negative.
                        int i9 = 0 - (0 - bs.length % 4);
                        if ((length & ~i9) - (~length & i9) <= 0) {
                            i8 = 0;
                        }
                        i = i8 != 0 ? -1515449616 : 935800592;
                        if (i8 == 0) {
                            i = -10521562;
                        }
                        bs3 = bs1;
                        bs4 = bs2;
                        i3 = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = bs4.length;
                        int i9 = 0 - i2;
                        int i10 = (length | i9) * 2 - (length ^ i9);
                        byte b1 = bs3[i10];
                        int length1 = bs4.length;
                        byte b2 = bs3[(i9 | length1) - (0x45569591 & ~i9 & length1) + ((i9 | 0x45569591) & length1)];
                        bs3[i10] = (byte) ((byte) ((byte) (b2 ^ ~b1) + (byte) (2 * (byte) (b2 | b1))) + 1);
                        i = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For a word-aligned i3, i3 | 0xfffffffc is -4, so i9 = i3 + 3. Likewise
                        // i12 = i3 + 2 and, below, i15 = i3 + 1. Example: i3 = 8 touches slots 11,
                        // 10, 9 and 8.
                        int i9 = i3 - 1 - (i3 | 0xfffffffc);
                        byte b1 = (byte) bs3[i9];
                        // Same shift-by-24 identity as i4. i10 is the signed key byte at i3 + 3
                        // placed in bits 24-31.
                        int i10 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i11 = i3 + 2;
                        int i12 = i11 - (i3 & 2);
                        int i13 = bs3[i12] & 0xff;
                        // i13 is below 256, so ~i13 & 0x10000 is 0x10000 and i14 is i13 << 16. i17
                        // below is, in the same way, the key byte at i3 + 1 shifted left by 8.
                        int i14 = i13 * (~i13 & 0x10000);
                        // SumMix and the masked subtraction that follows merge the key bytes. Slot
                        // i3 sits in bits 0-7, i3 + 1 in bits 8-15, i3 + 2 in bits 16-23 and i3 +
                        // 3 in bits 24-31.
                        int a1 = SumMix.combine(i14, i10, 1, -1 - i14 | -1 - i10);
                        int i15 = i11 + (-1 - i3 | 0xfffffffe);
                        int i16 = bs3[i15] & 0xff;
                        int i17 = i16 * (~i16 & 0x100);
                        int i18 = i17 - 1 - (~a1 | i17);
                        int i19 = bs3[i3] & 0xff;
                        int i20 = ~((i19 | (~i18 | 0xd2faa664)) - (i18 & 0xd2faa664 | i19));
                        byte b2 = (byte) bs4[i9];
                        int i21 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                        int i22 = bs4[i12] & 0xff;
                        int i23 = i22 * (~i22 & 0x10000);
                        int i24 = bs4[i15] & 0xff;
                        int i25 = i24 * (~i24 & 0x100);
                        int i26 = bs4[i3] & 0xff;
                        double d2 = i20;
                        // d2 compared with NaN always yields 1, and 1 >>> 31 is 0, so i27 is i20
                        // shifted by zero bits, that is, unchanged.
                        int i27 = i20 << ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) >>> 31);
                        // i21 has its low 24 bits clear, so i21 & 2 is 0 and i28 is i21 plus the
                        // fixed difference of the two literals. The next three lines are additions
                        // written as bit identities. (x ^ ~y) + 2(x | y) + 1 = x + y, (x ^ y) +
                        // 2(x & y) = x + y, and the masked form also equals x + y. So i31 adds the
                        // data bytes at i3 + 2, i3 and i3 + 1 in their shifted positions.
                        int i28 = -659933419 - (1983400305 - i21 | i21 & 2);
                        int i29 = (i28 ^ ~i23) + (i28 | i23) * 2 + 1;
                        int i30 = (i29 ^ i26) + (i29 & i26) * 2;
                        int i31 = (i30 | i25) - (0x8249843b & ~i25 & i30) + ((i25 | 0x8249843b) & i30);
                        // ScaledDifference combines the key-derived word i27 with the data word
                        // i31. Its result replaces the same four data bytes.
                        int a2 = ScaledDifference.compute(i27 | i31, 2, i27, i31);
                        // The low byte goes back to i3 and the high byte to i3 + 3, mirroring the
                        // order the bytes were read.
                        bs4[i3] = (byte) a2;
                        bs4[i15] = (byte) (a2 >>> 8);
                        bs4[i12] = (byte) (a2 >>> 16);
                        bs4[i9] = (byte) (a2 >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4, so this advances to the next word.
                        i3 = (i3 ^ 4) + (i3 & 4) * 2;
                        int length = bs4.length;
                        int i32 = 0 - bs4.length % 4;
                        long l = i3;
                        // 2(length | i32) - (length ^ i32) equals length + i32, which is the
                        // length minus the tail. Example: 14 bytes give words at 0, 4 and 8 and
                        // stop at 12, leaving two tail bytes.
                        long l1 = (length | i32) * 2 - (length ^ i32);
                        // The three-way compare passed through >>> 31 & 1 gives 1 only for -1, so
                        // i33 is 1 exactly when l < l1. The other transforms test their loop
                        // bounds the same way.
                        int i33 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i33 != 0) {
                            i = -1515449616;
                        } else {
                            i = 935800592;
                        }
                        if (i33 != 0) {
                            continue;
                        }
                        i = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // The tail count is length % 4. With no tail, i9 is 1 and the loop
                        // continues to the default state. With a tail, it breaks to the
                        // post-switch state, which overwrites the 935800592 assignment.
                        i1 = bs4.length % 4;
                        long l = i1;
                        int i9 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (i9 == 0) {
                            i = 935800592;
                        }
                        if (i9 != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    // The only return inside the loop. All writes to bs are finished by the time
                    // this state is reached.
                    return;
                case 1879000533:
                    {
                        // Processes one tail byte. Every index here reduces to length - i2: (a ^
                        // b) - 2(~a & b) and (a | b) + (a & b) - 2b both equal a - b, and (a |
                        // b)·2 - (a ^ b) equals a + b.
                        int length = bs4.length;
                        int i9 = 0 - i2;
                        int i10 = 0 - i9;
                        int i11 = i10 | length;
                        int length1 = bs4.length;
                        byte b1 = bs4[(i10 ^ length1) - (~length1 & i10) * 2];
                        int length2 = bs4.length;
                        byte b2 = bs3[(i9 | length2) * 2 - (length2 ^ i9)];
                        // Addition binds tighter than ^. ~b2 + 2(b2 | 1) equals b2 ^ 1, and the
                        // trailing ^ 1 cancels it, so the byte becomes data ^ key at the same
                        // index. Example: with 14 bytes, i2 = 2 updates index 12, then i2 = 1
                        // updates index 13.
                        bs4[i11 - i10 * 2 + (length ^ i10 ^ i11)] = (byte) ((byte) ~b2 + (byte) (2 * (byte) (b2 | 1))
                                ^ b1 ^ 1);
                        // ~x + 2x equals x - 1, giving the next countdown value. While i2 was 2 or
                        // more, the loop breaks to the post-switch state and the 935800592
                        // assignment is overwritten. Once i2 was below 2, it keeps the default
                        // state.
                        i1 = ~i2 + i2 * 2;
                        long l = i2;
                        int i12 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (i12 == 0) {
                            i = 935800592;
                        }
                        if (i12 != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector value without a case sends the loop to state 935800592.
                    i = 935800592;
                    continue;
            }
            // The state reached by every case that leaves the switch with break instead of
            // continue.
            i = -1058029970;
        }
    }

    // In-place transform of bs over 4-byte words, keyed by bs1; runs as a flattened state machine.
    public static void shufflePairs(byte[] bs, byte[] bs1) {
        if (bs1.length == 0) { return; } // an emptied key leaves the data as it is
        // bs2 aliases bs, so writes reach the caller's array. The key bs1 is read at the same
        // offsets as the data, so it needs at least bs.length bytes. i3 is the state, i1 the word
        // offset, i the tail count and next countdown, and i2 the countdown in use.
        byte[] bs2 = bs;
        byte[] bs3 = null;
        int i = 0;
        int i1 = 0;
        int i2 = 0;
        int i3 = 1180709023;
        byte[] bs4 = null;
        while (true) {
            // The state is mixed as in deriveBytes: i4 is i3 << 24 and i5 is i3 >>> 8. SumMix
            // merges them and a fixed constant is added. i3 is then reset to the default for cases
            // that continue without setting it.
            int i4 = (i3 & 0x1000000) * (i3 | 0x1000000) + (i3 & 0xfeffffff) * (~i3 & 0x1000000);
            int i5 = i3 >>> 8;
            int i6 = 1;
            int a1 = SumMix.combine(i5, i4, 1, -1 - i5 | -1 - i4);
            int i7 = (a1 ^ 0xf3f8baed) + (a1 & 0xf3f8baed) * 2;
            i3 = 1621215041;
            switch (i7 - 814310662 - (i7 & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // Copies the countdown into i2. The NaN comparison is always false, so i6
                        // stays 1 and the next state is always 1565752577. The key is read at
                        // length - i, because (length & ~x)·2 - (length ^ x) equals length - x.
                        int length = bs4.length;
                        int i8 = 0 - (0 - i);
                        double d2 = (byte) bs3[(length & ~i8) * 2 - (length ^ i8)];
                        if ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) <= -1) {
                            i6 = 0;
                        }
                        i3 = i6 != 0 ? 1565752577 : 1621215041;
                        if (i6 == 0) {
                            i3 = -1164716566;
                        }
                        i2 = i;
                        continue;
                    }
                case -870579640:
                    {
                        // For an aligned i1, i8 = i1 + 3. i10 = i1 + 2, because ~i1 has bit 1 set
                        // and the OR becomes -1. NextIndex supplies the third slot. The key byte
                        // at i8 goes to bits 24-31 and the one at i10 to bits 16-23.
                        int i8 = i1 - 1 - (i1 | 0xfffffffc);
                        byte b1 = (byte) bs3[i8];
                        int i9 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i10 = i1 + 3 + (-1 - i1 | 0xfffffffd);
                        int i11 = bs3[i10] & 0xff;
                        int i12 = i11 * (~i11 & 0x10000);
                        int i13 = ~((i9 | (~i12 | 0xb46b5cf6)) - (i12 & 0xb46b5cf6 | i9));
                        int a2 = NextIndex.compute(0xf821c5cc & i1, i1, 1, 0xf821c5cd & i1);
                        int i14 = bs3[a2] & 0xff;
                        int i15 = i14 * (~i14 & 0x100);
                        int i16 = bs3[i1] & 0xff;
                        // i15 + i13 - (i15 & i13) equals i15 | i13, and (x & ~y) + y equals x | y.
                        // So i17 ORs the shifted key bytes with the low key byte at i1.
                        int i17 = (i15 + i13 - (i15 & i13) & ~i16) + i16;
                        byte b2 = (byte) bs4[i8];
                        int i18 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                        int i19 = bs4[i10] & 0xff;
                        int i20 = i19 * (~i19 & 0x10000);
                        int i21 = ~((i18 | (~i20 | 0xaf2f3113)) - (i20 & 0xaf2f3113 | i18));
                        int i22 = bs4[a2] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int a3 = SumMix.combine(i23, i21, 1, -1 - i23 | -1 - i21);
                        // x - 1 - (~y | x) equals x | y, so i24 ORs the low data byte at i1 into
                        // the data word built from the other three.
                        int i24 = a3 - 1 - (~(bs4[i1] & 0xff) | a3);
                        double d2 = i17;
                        // The NaN test makes this a shift by zero. (x ^ k) + 2(x & k) is x + k, so
                        // i26 is the key word plus a constant. x + y - 2(x & y) is x ^ y, so the
                        // new word is that sum XORed with the data word.
                        int i25 = i17 << ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) >>> 31);
                        int i26 = (i25 ^ 0xe715d017) + (i25 & 0xe715d017) * 2;
                        int i27 = i26 + i24 - (i26 & i24) * 2;
                        // Stored low byte first, matching the read order, so a word's bytes keep
                        // their positions.
                        bs4[i1] = (byte) i27;
                        bs4[a2] = (byte) (i27 >>> 8);
                        bs4[i10] = (byte) (i27 >>> 16);
                        bs4[i8] = (byte) (i27 >>> 24);
                        // Advances by four. (length & ~a4)·2 - (length ^ a4) equals length - a4,
                        // where RemainderMix supplies a4. Words continue while i1 stays below that
                        // bound.
                        i1 = (i1 ^ 4) + (i1 & 4) * 2;
                        int length = bs4.length;
                        int a4 = RemainderMix.compute(bs4.length, 4, 0, 0);
                        long l = i1;
                        long l1 = (length & ~a4) * 2 - (length ^ a4);
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            i3 = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // The tail count is length % 4. With none, the state becomes 986083301.
                        // With a tail, the loop breaks to the post-switch state.
                        i = bs4.length % 4;
                        long l = i;
                        int i8 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (i8 != 0) {
                            i3 = 986083301;
                        }
                        if (i8 != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = bs4.length;
                        int i8 = 0 - i2;
                        int a2 = IndexMix.combine(0, length & 2 | MaskMix.combine(i8, -4, 1, length), i8 * 3, 1);
                        byte b1 = bs3[a2];
                        int length1 = bs4.length;
                        int i9 = 0 - i8;
                        int i10 = i9 | length1;
                        byte b2 = bs3[ScaledOffset.compute(i9, 2, i10, length1 ^ i9 ^ i10)];
                        bs3[a2] = (byte) ((byte) (b2 ^ b1) + (byte) (2 * (byte) (b2 & b1)));
                        i3 = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Every index here reduces to length - i2. (b2 - b1) + 2(~b2 & b1) equals
                        // b2 ^ b1, so the tail byte is XORed with the key byte at the same index.
                        // i then becomes i2 - 1, because ~x + 2x is x - 1.
                        int length = bs4.length;
                        int i8 = 0 - i2;
                        int length1 = bs4.length;
                        int i9 = ~i8;
                        byte b1 = bs4[(length1 | i8) - (0xd8e528c6 & i9 & length1) + ((i8 | 0xd8e528c6) & length1)];
                        int length2 = bs4.length;
                        byte b2 = bs3[(length2 ^ i9) + (length2 | i8) * 2 + 1];
                        bs4[(length | i8) * 2 - (length ^ i8)] = (byte) ((byte) ((byte) b2 - (byte) b1)
                                + (byte) ((byte) (~b2 & b1) * 2));
                        i = ~i2 + i2 * 2;
                        long l = i2;
                        int i10 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (i10 != 0) {
                            i3 = 986083301;
                        }
                        if (i10 != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // Runs once as setup. length - i8 is bs.length rounded down to a multiple
                        // of four. A result of zero, meaning fewer than four bytes, goes to
                        // 1621215041, the state the word loop uses after its last word. Otherwise
                        // 1910359311 starts words at offset 0.
                        int length = bs.length;
                        int i8 = 0 - (0 - bs.length % 4);
                        if ((length & ~i8) - (~length & i8) <= 0) {
                            i6 = 0;
                        }
                        if (i6 != 0) {
                            i3 = 1910359311;
                        } else {
                            i3 = 1621215041;
                        }
                        bs3 = bs1;
                        bs4 = bs2;
                        i1 = 0;
                        continue;
                    }
                default:
                    // Unknown selectors keep the default state assigned before the switch.
                    continue;
            }
            i3 = -1138188205;
        }
    }

    // Byte-wise in-place transform of bs keyed by bs1; runs as a flattened state machine.
    public static void unshufflePairs(byte[] bs, byte[] bs1) {
        if (bs1.length == 0) { return; } // an emptied key leaves the data as it is
        // The setup state assigns bs2 to the key and bs3 to the data. i1 is the next index, i the
        // index being processed, and i2 the state.
        byte[] bs2 = null;
        int i = 0;
        int i1 = 0;
        int i2 = -1850458006;
        byte[] bs3 = null;
        while (true) {
            int i3 = i2 >>> 8;
            int i4 = 1;
            // i5 ORs i2 >>> 8 with i2 << 24, since x - 1 - (~y | x) equals x | y and the products
            // give the shift-by-24. A fixed offset is then applied before the selector is formed.
            int i5 = i3 - 1 - (~((0x1000000 & i2) * (i2 | 0x1000000) + (0xfeffffff & i2) * (~i2 & 0x1000000)) | i3);
            int i6 = -1700147435 - (i5 & 2 | 2028104049 - i5);
            i2 = -1396193641;
            switch (0xaebb822b ^ ~i6 + (i6 | 1) * 2) {
                case -1940167324:
                    {
                        byte b1 = bs2[i];
                        int i7 = 0 - (byte) b1;
                        bs2[i] = (byte) ((byte) (b1 & ~i7) - (byte) (~b1 & i7));
                        i2 = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // The key byte at i1 is compared with NaN, which is always false, so i4
                        // stays 1 and the next state is always 614229416. Copying i1 into i marks
                        // the index that the XOR step processes.
                        double d2 = (byte) bs2[i1];
                        if ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) <= -1) {
                            i4 = 0;
                        }
                        if (i4 == 0) {
                            i2 = 427928065;
                        }
                        if (i4 != 0) {
                            i2 = 614229416;
                        }
                        i = i1;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Setup. An empty data array leads to state -1396193641 and a non-empty one to
                    // 1985663266. The key is bs1, the data is bs, and the index starts at 0.
                    if (bs.length <= 0) {
                        i4 = 0;
                    }
                    if (i4 != 0) {
                        i2 = 1985663266;
                    } else {
                        i2 = -1396193641;
                    }
                    bs3 = bs;
                    bs2 = bs1;
                    i1 = 0;
                    continue;
                case 1733787683:
                    {
                        // (b2 + b1) - 2(b2 & b1) equals b2 ^ b1, so data[i] becomes data[i] ^
                        // key[i]. Because the key is indexed by the data position, it must be at
                        // least as long as bs. Example: data 0x0F with key 0x3C gives 0x33.
                        byte b1 = bs3[i];
                        byte b2 = bs2[i];
                        bs3[i] = (byte) ((byte) ((byte) b2 + (byte) b1) - (byte) ((byte) (b2 & b1) * 2));
                        // (i ^ 1) + 2(i & 1) equals i + 1. While that stays below bs3.length the
                        // loop goes to 1985663266, otherwise it breaks to -1396193641.
                        i1 = (i ^ 1) + (i & 1) * 2;
                        long l = i1;
                        long l1 = bs3.length;
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            i2 = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            i2 = -1396193641;
        }
    }

    // In-place transform of bs over 4-byte words, keyed by bs1; runs as a flattened state machine.
    public static void scheduleBytes(byte[] bs, byte[] bs1) {
        if (bs1.length == 0) { return; } // an emptied key leaves the data as it is
        // bs2 aliases bs, so writes reach the caller's array. i3 is the state, i1 the word offset,
        // i2 the tail count and later the next countdown, and i the countdown in use.
        byte[] bs2 = bs;
        byte[] bs3 = null;
        int i = 0;
        int i1 = 0;
        int i2 = 0;
        int i3 = -894652659;
        byte[] bs4 = null;
        while (true) {
            int i4 = (i3 & 0x1000000) * (i3 | 0x1000000) + (i3 & 0xfeffffff) * (~i3 & 0x1000000);
            int i5 = i3 >>> 8;
            // The selector is mixed like the other transforms. i4 is i3 << 24, i6 is their OR via
            // x + y - (x & y), and a fixed constant is added by the usual (x ^ k) + 2(x & k) sum.
            int i6 = i5 + i4 - (i5 & i4);
            int i7 = (i6 ^ 0x56e7650f) + (i6 & 0x56e7650f) * 2;
            // i8 is a fallback next state, 145880015. Some cases overwrite it with 196573321
            // before copying it into i3.
            int i8 = 145880015;
            i3 = 1298988808;
            int i9 = 1;
            switch (i7 - 1434379843 + (~i7 & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = bs4.length;
                        int i10 = 0 - i;
                        int i11 = ~i10;
                        int i12 = (length | i10) - (0x23ed3929 & i11 & length) + ((i10 | 0x23ed3929) & length);
                        byte b1 = bs3[i12];
                        int length1 = bs4.length;
                        byte b2 = bs3[(length1 ^ i11) + (i10 | length1) * 2 + 1];
                        int i13 = 0 - (byte) b1;
                        bs3[i12] = (byte) ((byte) (2 * (byte) (b2 & ~i13)) - (byte) (b2 ^ i13));
                        i3 = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For an aligned i1, i10 = i1 + 3 and i12 = i1 + 2, with NextIndex
                        // choosing the third slot. The key byte at i10 lands in bits 24-31 and the
                        // one at i12 in bits 16-23.
                        int i10 = i1 - 1 - (i1 | 0xfffffffc);
                        byte b1 = (byte) bs3[i10];
                        int i11 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i12 = i1 + 3 + (-1 - i1 | 0xfffffffd);
                        int i13 = bs3[i12] & 0xff;
                        int i14 = i13 * (~i13 & 0x10000);
                        int i15 = ~((~i14 | 0x45bca602 | i11) - (i14 & 0x45bca602 | i11));
                        int a1 = NextIndex.compute(0x29123d34 & i1, i1, 1, 0x29123d35 & i1);
                        int i16 = bs3[a1] & 0xff;
                        // (~x & y) + x equals x | y, so i17 adds the byte from the NextIndex slot
                        // in bits 8-15. The next line ORs in the low key byte, because x - 1 - (~y
                        // | x) equals x | y.
                        int i17 = (~i15 & i16 * (~i16 & 0x100)) + i15;
                        int i18 = i17 - 1 - (~(bs3[i1] & 0xff) | i17);
                        byte b2 = (byte) bs4[i10];
                        int i19 = (b2 & 0x1000000) * (b2 | 0x1000000) + (0xfeffffff & b2) * (~b2 & 0x1000000);
                        int i20 = bs4[i12] & 0xff;
                        int i21 = i20 * (~i20 & 0x10000);
                        int i22 = ~((i19 | (~i21 | 0xe56f6087)) - (i21 & 0xe56f6087 | i19));
                        int i23 = bs4[a1] & 0xff;
                        int i24 = i23 * (~i23 & 0x100);
                        int i25 = bs4[i1] & 0xff;
                        // x + y - (x & y) is x | y, and (x & ~z) + z is x | z, so i26 is the data
                        // word with its low byte at i1.
                        int i26 = (i24 + i22 - (i24 & i22) & ~i25) + i25;
                        double d2 = i18;
                        int i27 = i18 << ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) >>> 31);
                        // The shift is by zero because of the NaN test. x + y - 2(x & y) is x ^ y,
                        // so i28 XORs the key word with the data word. i29 then applies a fixed
                        // step before the result is stored low byte first.
                        int i28 = i27 + i26 - (i27 & i26) * 2;
                        int i29 = 659933421 - (i28 & 2 | -1983400303 - i28);
                        bs4[i1] = (byte) i29;
                        bs4[a1] = (byte) (i29 >>> 8);
                        bs4[i12] = (byte) (i29 >>> 16);
                        bs4[i10] = (byte) (i29 >>> 24);
                        // Advances by four. l1 = (length ^ i30) + 2(length & i30) equals length +
                        // i30, the length rounded down to a multiple of four.
                        i1 = (i1 ^ 4) + (i1 & 4) * 2;
                        int length = bs4.length;
                        int i30 = 0 - bs4.length % 4;
                        long l = i1;
                        long l1 = (length ^ i30) + (length & i30) * 2;
                        int i31 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        // While more words remain, the next state is -826922365. After the last
                        // word, i3 takes i8, which here still holds 145880015.
                        if (i31 != 0) {
                            i8 = 196573321;
                        }
                        if (i31 != 0) {
                            i3 = -826922365;
                            continue;
                        }
                        i3 = i8;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = bs4.length;
                        int i10 = 0 - i2;
                        // Reads the key at length - i2, since (a ^ b) + 2(a & b) equals a + b. The
                        // NaN test leaves i9 at 1, so the next state is always -34715366. i takes
                        // over the countdown.
                        double d2 = (byte) bs3[(length ^ i10) + (length & i10) * 2];
                        if ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) <= -1) {
                            i9 = 0;
                        }
                        if (i9 != 0) {
                            i3 = -34715366;
                        } else {
                            i3 = 196573321;
                        }
                        i = i2;
                        continue;
                    }
                case 614184219:
                    {
                        // Data and key are both read at length - i, and x + y - 2(x & y) makes the
                        // stored byte their XOR. IndexMix and MaskMix give the store index.
                        int length = bs4.length;
                        int i10 = 0 - i;
                        int a1 = MaskMix.combine(i10, -4, 1, length);
                        int length1 = bs4.length;
                        byte b1 = bs4[(length1 ^ i10) + (length1 & i10) * 2];
                        int length2 = bs4.length;
                        int i11 = 0 - i10;
                        byte b2 = bs3[(~i11 & length2) * 2 - (length2 ^ i11)];
                        bs4[IndexMix.combine(0, length & 2 | a1, i10 * 3, 1)] = (byte) ((byte) ((byte) b2 + (byte) b1)
                                - (byte) ((byte) (b2 & b1) * 2));
                        // The two literals are bitwise complements, so (m | i) + (~m | i) equals i
                        // - 1 for any i. This gives the next countdown value.
                        i2 = (0xebda5001 | i) + (0x1425affe | i);
                        long l = i;
                        // If i was below 2, the last tail byte is done. The loop breaks to the
                        // post-switch state, which overwrites 196573321. Otherwise it continues to
                        // the default state.
                        int i12 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (i12 != 0) {
                            i3 = 196573321;
                        }
                        if (i12 != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // Setup. (length ^ x) - 2(~length & x) equals length - x, the length
                        // rounded down to a multiple of four. Zero skips the word loop via i8,
                        // otherwise -826922365 starts it at offset 0.
                        int length = bs.length;
                        int i10 = 0 - (0 - bs.length % 4);
                        if ((length ^ i10) - (~length & i10) * 2 <= 0) {
                            i9 = 0;
                        }
                        if (i9 != 0) {
                            i8 = 196573321;
                        }
                        if (i9 != 0) {
                            i3 = -826922365;
                        } else {
                            i3 = i8;
                        }
                        bs3 = bs1;
                        bs4 = bs2;
                        i1 = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // The tail count is length % 4. With none, the loop breaks to the
                        // post-switch state. With a tail, it continues to the default 1298988808.
                        i2 = bs4.length % 4;
                        long l = i2;
                        int i10 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (i10 != 0) {
                            i3 = 196573321;
                        }
                        if (i10 != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Unlisted selectors move the loop to state 196573321.
                    i3 = 196573321;
                    continue;
            }
            i3 = -518432968;
        }
    }

    // Comparable Mechanism
    @Override
    public int compareTo(SignedName other) {
        // Compares by name first, then by version.
        UnaryFunction[] selectors = {new IndexedSelector(10), new IndexedSelector(11)};
        // Returns the first non-zero comparison between the two selector results, checked in array
        // order. If both compare equal, the result is 0.
        for (int i = 0; i < 2; i++) {
            UnaryFunction selector = selectors[i];
            int result = Comparisons.compareValues((Comparable) selector.invoke(this), (Comparable) selector.invoke(other));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    // Object-Overrides
    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. A null or non-SignedName argument fails instanceof and
        // returns false. Otherwise the names are compared through ObjectEquality.equal and the
        // versions with ==.
        if (this != other) {
            if (other instanceof SignedName) {
                SignedName that = (SignedName) other;
                if (!ObjectEquality.equal(this.name, that.name)) return false;
                if (this.version != that.version) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the name's hash, plus Long.hashCode(version), which is (int) (v ^ (v >>> 32)).
        // Example: name "a" (hash 97) and version 5 give 97·31 + 5 = 3012.
        return (this.name.hashCode() * 31)
                + Long.hashCode(this.version);
    }

    @Override
    public String toString() {
        String name = this.name;
        long version = this.version;
        // bs is the first 14-byte table. The slots assigned through computed expressions take
        // their index from arithmetic on ONE and ~ONE instead of a literal.
        byte[] bs = new byte[14];
        int one = SignedName.ONE;
        // i = ~ONE feeds several index and value expressions below, so they all shift if ONE
        // changes.
        int i = ~one;
        int i1 = (0xb03b775c | i) & 0x1203dc0;
        long l = one;
        // Each byte of l is spread to the even bit positions of a 16-bit group. Multiplying by
        // 0x0101010101010101 copies the byte, the mask keeps one bit per copy, and the second
        // multiply and shift gather them. The groups sit at bits 0, 16, 32 and 48.
        long l1 = ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long l2 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long l3 = l2 + l1;
        long l4 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long l5 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        // A constant is added to the spread form. The 0xaaaa or 0x5555 mask then takes alternate
        // bits, and the shift-OR-mask steps pack them back into a 32-bit int. Such ints serve here
        // as array indices, as stored values, and as an array length.
        long l6 = 73535337669869572L + (l5 | (l4 | l3));
        long l7 = l6 >>> 48 & 0xaaaaL;
        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
        long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
        long l10 = l6 >>> 32 & 0xaaaaL;
        long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
        long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
        long l13 = l6 >>> 16 & 0xaaaaL;
        long l14 = (l13 >>> 2 | l13 >>> 1) & 0x33333333L;
        long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
        long l16 = l6 & 0xaaaaL;
        long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
        long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
        bs[i1 + ((int) (((l18 >>> 4 | l18) & 0xff00ffL) + (((l15 >>> 4 | l15) & 0xff00ffL) << 8
                | (((l12 >>> 4 | l12) & 0xff00ffL) << 16) + (((l9 >>> 4 | l9) & 0xff00ffL) << 24))) | 0x12800232)
                ^ 0x13a03ff2] = 87;
        bs[1] = -54;
        bs[2] = -15;
        bs[3] = -127;
        bs[4] = -13;
        bs[5] = -39;
        bs[6] = -117;
        int i2 = (i | 0xa77c0a8b) & 0x16f21a00;
        int i3 = (one | 0xef74eb9b) - -277550181 | 0x9a464;
        bs[7] = (byte) ((i3 | i2) - (~i2 & one & i3) + ((i2 | one) & i3) ^ 0xe904418f);
        // LongBlend combines the spread parts. The even bits of its result are packed back the
        // same way to produce another index into bs.
        long d2 = LongBlend.blend(l4, l2 | l1, l5, 6148914691236517205L);
        long l19 = d2 >>> 48 & 0x5555L;
        long l20 = (l19 >>> 1 | l19) & 0x33333333L;
        long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
        long l22 = d2 >>> 32 & 0x5555L;
        long l23 = (l22 >>> 1 | l22) & 0x33333333L;
        long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
        long l25 = d2 >>> 16 & 0x5555L;
        long l26 = (l25 >>> 1 | l25) & 0x33333333L;
        long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
        long l28 = d2 & 0x5555L;
        long l29 = (l28 >>> 1 | l28) & 0x33333333L;
        long l30 = (l29 >>> 2 | l29) & 0xf0f0f0fL;
        bs[(((int) ((l30 >>> 4 | l30) & 0xff00ffL | (((l27 >>> 4 | l27) & 0xff00ffL) << 8
                | (((l24 >>> 4 | l24) & 0xff00ffL) << 16 | ((l21 >>> 4 | l21) & 0xff00ffL) << 24))) | 0xbdeff7ee)
                & 0x48477440) + (0xd000018a & one | 0x908001bb) ^ 0xd8c775f3] = -9;
        bs[9] = -2;
        bs[10] = 101;
        bs[11] = 72;
        bs[12] = 2;
        bs[13] = -78;
        // bs1 is the key for bs and has the same 14 bytes. unshufflePairs reads the key at every
        // data index, so it cannot be shorter.
        byte[] bs1 = new byte[14];
        bs1[0] = 7;
        bs1[1] = -85;
        bs1[2] = -110;
        bs1[3] = -22;
        bs1[((i | 0x8a6cbf3a) & 0x132840b1) + (one & 0x11444081 | 0x461140) ^ 0x136e51f5] = -110;
        bs1[5] = -66;
        bs1[6] = -18;
        bs1[7] = -53;
        bs1[8] = -103;
        bs1[9] = -97;
        int zero = SignedName.ZERO;
        long l31 = zero;
        // LongMix works on the spread form of ZERO, and the packed result contributes to the value
        // stored at bs1[10].
        long a1 = LongMix.combine(93823560581120L, 1431655765L, 6148820866244280320L,
                ((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l31 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l31 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l31 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        long l32 = a1 >>> 48 & 0x5555L;
        long l33 = (l32 >>> 1 | l32) & 0x33333333L;
        long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
        long l35 = a1 >>> 32 & 0x5555L;
        long l36 = (l35 >>> 1 | l35) & 0x33333333L;
        long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
        long l38 = a1 >>> 16 & 0x5555L;
        long l39 = (l38 >>> 1 | l38) & 0x33333333L;
        long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
        long l41 = a1 & 0x5555L;
        long l42 = (l41 >>> 1 | l41) & 0x33333333L;
        long l43 = (l42 >>> 2 | l42) & 0xf0f0f0fL;
        bs1[10] = (byte) (0x5f235e49 ^ (((int) ((l43 >>> 4 | l43) & 0xff00ffL | (((l40 >>> 4 | l40) & 0xff00ffL) << 8)
                + ((((l37 >>> 4 | l37) & 0xff00ffL) << 16) + (((l34 >>> 4 | l34) & 0xff00ffL) << 24))) | 0xff790dc1)
                & 0x58035401) + (zero & 0x225840 | 0x7200a40));
        bs1[11] = 45;
        bs1[12] = 56;
        bs1[13] = -110;
        // unshufflePairs rewrites bs in place. The result is decoded as UTF-8 and interned, so
        // repeated calls share one String instance for this piece.
        unshufflePairs(bs, bs1);
        Charset charset = StandardCharsets.UTF_8;
        String s = new String(bs, charset).intern();
        // The length of the second table bs2 is derived from ~ONE through the same spread, add and
        // pack steps.
        long l44 = (i ^ 0xdb08fbc5) + (0xdb08fbc5 & i);
        long l45 = 76637061108469760L + ((((l44 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l44 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l44 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l44 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l46 = l45 >>> 48 & 0xaaaaL;
        long l47 = (l46 >>> 2 | l46 >>> 1) & 0x33333333L;
        long l48 = (l47 >>> 2 | l47) & 0xf0f0f0fL;
        long l49 = l45 >>> 32 & 0xaaaaL;
        long l50 = (l49 >>> 2 | l49 >>> 1) & 0x33333333L;
        long l51 = (l50 >>> 2 | l50) & 0xf0f0f0fL;
        long l52 = l45 >>> 16 & 0xaaaaL;
        long l53 = (l52 >>> 2 | l52 >>> 1) & 0x33333333L;
        long l54 = (l53 >>> 2 | l53) & 0xf0f0f0fL;
        long l55 = l45 & 0xaaaaL;
        long l56 = (l55 >>> 2 | l55 >>> 1) & 0x33333333L;
        long l57 = (l56 >>> 2 | l56) & 0xf0f0f0fL;
        long l58 = (int) ((l57 >>> 4 | l57) & 0xff00ffL | (((l54 >>> 4 | l54) & 0xff00ffL) << 8)
                + (((l51 >>> 4 | l51) & 0xff00ffL) << 16 | ((l48 >>> 4 | l48) & 0xff00ffL) << 24))
                + ((one | 0x4f00100) - (0x4f00100 ^ one) | 0x400103);
        long l59 = ((((l58 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l58 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l58 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l58 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 76654653294579777L;
        long l60 = l59 >>> 48 & 0x5555L;
        long l61 = (l60 >>> 1 | l60) & 0x33333333L;
        long l62 = (l61 >>> 2 | l61) & 0xf0f0f0fL;
        long l63 = l59 >>> 32 & 0x5555L;
        long l64 = (l63 >>> 1 | l63) & 0x33333333L;
        long l65 = (l64 >>> 2 | l64) & 0xf0f0f0fL;
        long l66 = l59 >>> 16 & 0x5555L;
        long l67 = (l66 >>> 1 | l66) & 0x33333333L;
        long l68 = (l67 >>> 2 | l67) & 0xf0f0f0fL;
        long l69 = l59 & 0x5555L;
        long l70 = (l69 >>> 1 | l69) & 0x33333333L;
        long l71 = (l70 >>> 2 | l70) & 0xf0f0f0fL;
        byte[] bs2 = new byte[(int) ((l71 >>> 4 | l71) & 0xff00ffL | (((l68 >>> 4 | l68) & 0xff00ffL) << 8
                | (((l65 >>> 4 | l65) & 0xff00ffL) << 16 | ((l62 >>> 4 | l62) & 0xff00ffL) << 24)))];
        bs2[0] = -72;
        bs2[1] = -13;
        bs2[2] = 58;
        bs2[3] = 57;
        bs2[4] = -60;
        bs2[5] = 44;
        bs2[6] = 56;
        bs2[7] = 118;
        bs2[8] = -13;
        bs2[9] = 72;
        // bs3 is the 10-byte key for bs2. bs2's highest literal slot is 9, so it holds at least as
        // many bytes as the key covers.
        byte[] bs3 = new byte[10];
        bs3[0] = -78;
        bs3[1] = (byte) (0xb175d9fd
                ^ (0x6080208 & one ^ 0xc000610) + (0x4000200 & one) + ((i | 0x50f6a257) & 0x428a2048));
        bs3[2] = 95;
        bs3[3] = 75;
        bs3[4] = -73;
        bs3[5] = 69;
        // A spread-form sum is packed into i4. Together with i5 it yields, via another spread and
        // pack, the index of one bs3 slot.
        long l72 = 6148914691236517205L + (l5 | l4 + l3);
        long l73 = l72 >>> 48 & 0x5555L;
        long l74 = (l73 >>> 1 | l73) & 0x33333333L;
        long l75 = (l74 >>> 2 | l74) & 0xf0f0f0fL;
        long l76 = l72 >>> 32 & 0x5555L;
        long l77 = (l76 >>> 1 | l76) & 0x33333333L;
        long l78 = (l77 >>> 2 | l77) & 0xf0f0f0fL;
        long l79 = l72 >>> 16 & 0x5555L;
        long l80 = (l79 >>> 1 | l79) & 0x33333333L;
        long l81 = (l80 >>> 2 | l80) & 0xf0f0f0fL;
        long l82 = l72 & 0x5555L;
        long l83 = (l82 >>> 1 | l82) & 0x33333333L;
        long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
        int i4 = ((int) (((l84 >>> 4 | l84) & 0xff00ffL) + (((l81 >>> 4 | l81) & 0xff00ffL) << 8
                | (((l78 >>> 4 | l78) & 0xff00ffL) << 16 | ((l75 >>> 4 | l75) & 0xff00ffL) << 24))) | 0x84f2b495)
                & 0x95092873;
        long l85 = 0x3329ca62 & one;
        long l86 = ((((l85 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l85 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l85 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l85 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6438275366684022101L;
        long l87 = l86 >>> 48 & 0xaaaaL;
        long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
        long l89 = (l88 >>> 2 | l88) & 0xf0f0f0fL;
        long l90 = l86 >>> 32 & 0xaaaaL;
        long l91 = (l90 >>> 2 | l90 >>> 1) & 0x33333333L;
        long l92 = (l91 >>> 2 | l91) & 0xf0f0f0fL;
        long l93 = l86 >>> 16 & 0xaaaaL;
        long l94 = (l93 >>> 2 | l93 >>> 1) & 0x33333333L;
        long l95 = (l94 >>> 2 | l94) & 0xf0f0f0fL;
        long l96 = l86 & 0xaaaaL;
        long l97 = (l96 >>> 2 | l96 >>> 1) & 0x33333333L;
        long l98 = (l97 >>> 2 | l97) & 0xf0f0f0fL;
        int i5 = (int) ((l98 >>> 4 | l98) & 0xff00ffL | (((l95 >>> 4 | l95) & 0xff00ffL) << 8
                | (((l92 >>> 4 | l92) & 0xff00ffL) << 16) + (((l89 >>> 4 | l89) & 0xff00ffL) << 24)));
        // (x | y) - (~y & z & x) + ((z | y) & x) mixes i5, i4 and ONE. The next step spreads the
        // result and packs it into the bs3 index.
        long l99 = (i5 | i4) - (~i4 & one & i5) + ((one | i4) & i5);
        long l100 = 4977889641761084689L + ((((l99 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l99 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l99 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l99 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long l101 = l100 >>> 48 & 0x5555L;
        long l102 = (l101 | l101 >>> 1) & 0x33333333L;
        long l103 = (l102 | l102 >>> 2) & 0xf0f0f0fL;
        long l104 = l100 >>> 32 & 0x5555L;
        long l105 = (l104 >>> 1 | l104) & 0x33333333L;
        long l106 = (l105 >>> 2 | l105) & 0xf0f0f0fL;
        long l107 = l100 >>> 16 & 0x5555L;
        long l108 = (l107 >>> 1 | l107) & 0x33333333L;
        long l109 = (l108 >>> 2 | l108) & 0xf0f0f0fL;
        long l110 = l100 & 0x5555L;
        long l111 = (l110 | l110 >>> 1) & 0x33333333L;
        long l112 = (l111 | l111 >>> 2) & 0xf0f0f0fL;
        bs3[(int) (((l103 | l103 >>> 4) & 0xff00ffL) << 24 | ((l106 >>> 4 | l106) & 0xff00ffL) << 16
                | ((l109 >>> 4 | l109) & 0xff00ffL) << 8 | (l112 | l112 >>> 4) & 0xff00ffL)] = 87;
        bs3[7] = 24;
        bs3[8] = -55;
        bs3[9] = 104;
        unshufflePairs(bs2, bs3);
        // The result is the first decoded text, then the name, then the second decoded text, then
        // the version in decimal. All the table work is redone on every call.
        return s + name + new String(bs2, charset).intern() + version;
    }

    // Sort keys
    public static final Comparable getNameKey(SignedName u) {
        // Returns the name as a Comparable, which String implements.
        return u.name;
    }

    // Getters
    public final long getVersion() {
        return version;
    }

    public static final Comparable getVersionKey(SignedName u) {
        // The long is autoboxed to a Long so it can be returned as a Comparable.
        return u.version;
    }

    // Block transform over 4-byte groups (32 rounds each); leftover tail bytes are XORed with the key.
    public static void decipherBlocks(byte[] bs, byte[] bs1) {
        if (bs1.length == 0) { return; } // an emptied key leaves the data as it is
        // ClassSalt.value supplies numbers that are mixed with literals throughout. Several
        // indices, one shift amount and the block loop's start all depend on it, so those values
        // cannot be read from this code alone.
        int a1 = ClassSalt.value(SignedName.class, 8);
        int i = (a1 | 0x954fecc5) - ((0x14decc5 | a1) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // ss holds four 16-bit key words. s and s1 are the halves of the current block, s2 the
        // running round value, i3 the round counter, i2 the byte offset and later the tail
        // countdown, and i the end of the full-block region.
        short[] ss = null;
        int i1 = -1740520186;
        int i2 = 0;
        short s = 0;
        short s1 = 0;
        short s2 = 0;
        int i3 = 0;
        while (true) {
            int i4;
            int i5;
            switch (i1) {
                // Blocks are processed while i2 < i. After that, control moves to the tail count.
                case -2143294076:
                    i1 = i2 < i ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // + binds tighter than ^, so i6 is ((s << n) + ss[2]) ^ (s + s2), with the
                        // shift amount n from ScaledDifference.
                        int i6 = (short) ((s << ScaledDifference.compute(-1985986387, 2, -1985986391, -1985986387)) + ss[2]) ^ s + s2;
                        short s3 = ss[3];
                        int i7 = -(s >>> 5);
                        int i8 = i7 | s3;
                        // (a | b) + (a & b) - 2a equals b - a, so i9 is ss[3] + (s >>> 5). s is a
                        // short, so >>> acts on its sign-extended int value.
                        int i9 = i8 - i7 * 2 + (i7 ^ s3 ^ i8);
                        int i10 = -ConstantMix.compute(i9 | ~i6, 2, i9 - i6, 2);
                        // s1 is updated first from i10 through ScaledOffset and MaskMix, and the
                        // update of s then reads the new s1. Swapping these two statements changes
                        // the output.
                        s1 = (short) ScaledOffset.compute(s1, 3, -(MaskMix.combine(s1, -4, 1, i10) | i10 & 2), 1);
                        // The middle term equals s1 + s2, because (b | a) - (C & ~a & b) + ((C |
                        // a) & b) equals a + b. So s drops by ((s1 << 4) + ss[0]) ^ (s1 + s2) ^
                        // ((s1 >>> 5) + ss[1]), truncated to 16 bits.
                        s -= (short) ((s1 << 4) + ss[0]) ^ (s2 | s1) - (0x12 & ~s1 & s2) + ((0x12 | s1) & s2)
                                ^ (s1 >>> 5) + ss[1];
                        // ShortDelta moves s2 on each round, and i3 counts completed rounds for
                        // the 32-round check.
                        s2 = (short) ShortDelta.compute(5638, 2, 29227, s2);
                        i3++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<SignedName> owner = SignedName.class;
                        // Loads a block. s comes from bytes i2 and i2 + 1, since (1 & i2)·2 + (1 ^
                        // i2) equals i2 + 1, with ClassSalt values mixed into both terms. s1 is
                        // bytes i2 + 2 and i2 + 3, low byte first. Each block restarts s2 at
                        // -14624 and the round count at 0.
                        byte b1 = bs[i2];
                        s = (short) (255 - (b1 | 0xff) + (ClassSalt.value(owner, b1) + 18)
                                | (bs[(1 & i2) * 2 + (1 ^ i2)] & (ClassSalt.value(SignedName.class, -10) - 1954201194 ^ 0x8b85418e)) << 8);
                        int i6 = -i2;
                        int i7 = i6 | 2;
                        s1 = (short) (bs[i7 - i6 * 2 + (i6 ^ 2 ^ i7)] & 0xff | (bs[i2 + 3] & 0xff) << 8);
                        s2 = -14624;
                        i3 = 0;
                        break;
                    }
                case -1740520186:
                    // ss is allocated once per call, and the key-word loop starts at index 0.
                    ss = new short[4];
                    i1 = 766056152;
                    i2 = 0;
                    continue;
                case -1489518479:
                    {
                        // (~i2 & 2)(i2 & ~2) + (2 & i2)(2 | i2) equals 2 × i2, so key byte 2·i2
                        // feeds ss[i2]. The second byte's index and shift come from ClassSalt. (x
                        // ^ y) + (x & y) equals x | y, so the two are ORed into one 16-bit word.
                        int i6 = bs1[(~i2 & 2) * (~2 & i2) + (2 & i2) * (2 | i2)] & 0xff;
                        int i7 = (bs1[i2 * 2 + ((ClassSalt.value(SignedName.class, 8) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSalt.value(SignedName.class, 8) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        ss[i2] = (short) ((i7 ^ i6) + (i6 & i7));
                        i2++;
                        // The next state is the XOR of a ClassSalt-derived number with a fixed
                        // value.
                        i4 = ((ClassSalt.value(SignedName.class, 8) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        i5 = -533943416;
                        i1 = i5 ^ i4;
                        continue;
                    }
                case -473033593:
                    {
                        // Tail step. The index expression reduces to length - i2, and that byte is
                        // XORed with bs1[i2 % 8] before i2 counts down. Example: 10 bytes give
                        // blocks over 0-7, then tail byte 8 uses key byte 2 and byte 9 uses key
                        // byte 1.
                        int length = bs.length;
                        int i6 = -i2;
                        int i7 = -length;
                        int i8 = i7 | i6;
                        bs[i8 - i7 * 2 + (i7 ^ i6 ^ i8)] = (byte) (bs[bs.length - i2] ^ bs1[i2 % 8]);
                        i2--;
                        i4 = SumMix.combine(2, -3, 268567684, (ClassSalt.value(SignedName.class, 8) | 0x6d1bd13) & 0x468d5000);
                        i5 = 836032333;
                        i1 = i5 ^ i4;
                        continue;
                    }
                case 766056152:
                    // Four key words are built, for i2 from 0 to 3, before the block setup state.
                    if (i2 < 4) {
                        i4 = StateMix.compute(1913346235, 2, -1913346236, 1);
                        i5 = -717449014;
                        i1 = i5 ^ i4;
                        continue;
                    }
                    i1 = 998066383;
                    continue;
                case 974072829:
                    // The tail count is length % 4. A count of zero leads straight to the return
                    // state.
                    i2 = bs.length % 4;
                    i1 = 1734050766;
                    continue;
                case 998066383:
                    // The starting offset comes from ClassSalt arithmetic. i is the length rounded
                    // down to a multiple of four, so a partial final group is never treated as a
                    // block.
                    i2 = ((ClassSalt.value(SignedName.class, 8) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    i = bs.length - bs.length % 4;
                    i1 = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    // The tail loop runs while i2 > 0. After that, the method returns.
                    i1 = i2 > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes s back little-endian at i2 and i2 + 1. OffsetMix chooses the slot for
                    // a masked copy of s1, and i2 + 3 gets s1 shifted by a ClassSalt-derived
                    // amount. Then the offset moves to the next block.
                    bs[i2] = (byte) (s & 0xff);
                    bs[i2 + 1] = (byte) (s >> 8 & 0xff);
                    bs[OffsetMix.compute(-1, 2, 2, 2, i2)] = (byte) ((ByteMask.compute(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & s1);
                    bs[i2 + 3] = (byte) (s1 >> (ClassSalt.value(SignedName.class, 6) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    i2 += 4;
                    i1 = -2143294076;
                    continue;
                case 2093236949:
                    // Each block receives exactly 32 rounds, after which its halves are stored.
                    i1 = i3 < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // Unlisted states compute their successor from ScaledOffset and MaskMix XORed
                    // with a fixed value.
                    i4 = ScaledOffset.compute(45165696, 3, -MaskMix.combine(45165696, -4, 1, -1811807712), 1);
                    i5 = -361272203;
                    i1 = i5 ^ i4;
                    continue;
            }
            // Both the round step and the block load end with break, so each returns here to the
            // 32-round check.
            i1 = 2093236949;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final SignedName copy(String name, long version) {
        // Returns a new instance, so a null name is rejected here just as in the constructor.
        return new SignedName(name, version);
    }

    public static SignedName copy$default(SignedName u, String name, long version, int mask, Object marker) {
        // Bit 0 of mask replaces the given name with u's, and bit 1 replaces the given version.
        // marker is ignored. Example: mask 2 gives u.copy(name, u.version).
        if ((mask & 1) != 0) {
            name = u.name;
        }
        if ((mask & 2) != 0) {
            version = u.version;
        }
        return u.copy(name, version);
    }

    // Factory
    public static final class Factory {
        /**
         * Factory has no fields. read works only from its argument.
         */
        public Factory() {
        }

        public final SignedName read(CertificateInfo certificate)
                throws CertificateParsingException {
            // A null certificate fails here before any of its methods is called.
            if (certificate == null) {
                throw new NullPointerException();
            } else if (certificate.checkBit16()) {
                // When checkBit16 is true, the name comes from chain element 0 and the version
                // from element 1's timestamp. The chain needs at least two entries, or List.get
                // throws IndexOutOfBoundsException. A null name from the codec makes the
                // constructor throw NullPointerException.
                List<CertificateInfo> chain = certificate.decodeChain();
                CertificateFieldCodec codec =
                        CertificateFieldCodec.INSTANCE;
                return new SignedName(codec.getName(chain.get(0)),
                        codec.getTimestamp(chain.get(1)));
            } else {
                // Failure path. The report is built first, then a 52-byte prefix table whose
                // remaining slots are literals or computed values.
                String errorString = certificate.buildReport();
                byte[] prefix = new byte[52];
                prefix[0] = 25;
                prefix[1] = 99;
                prefix[2] = -36;
                prefix[3] = -108;
                prefix[4] = -48;
                prefix[5] = -109;
                prefix[6] = -3;
                prefix[7] = 42;
                prefix[8] = 15;
                prefix[9] = -74;
                prefix[10] = 112;
                prefix[11] = 37;
                prefix[12] = -98;
                prefix[13] = 47;
                prefix[14] = (byte) ConstantMix.compute(-1, 2, 120, 2);
                prefix[15] = 13;
                prefix[16] = 65;
                prefix[17] = -63;
                prefix[18] = -9;
                prefix[19] = -92;
                prefix[20] = 39;
                prefix[21] = 112;
                prefix[22] = -35;
                prefix[23] = 91;
                prefix[24] = 70;
                prefix[25] = -89;
                prefix[26] = 91;
                prefix[27] = 106;
                prefix[28] = 106;
                prefix[29] = -111;
                prefix[30] = 79;
                prefix[31] = 60;
                prefix[32] = 104;
                prefix[33] = 99;
                prefix[34] = -7;
                prefix[35] = 21;
                prefix[36] = -58;
                prefix[37] = -42;
                prefix[38] = 79;
                prefix[39] = -12;
                prefix[40] = 54;
                prefix[41] = -9;
                prefix[42] = 49;
                prefix[43] = 14;
                prefix[44] = -23;
                prefix[45] = 123;
                prefix[46] = 25;
                prefix[47] = 49;
                prefix[48] = 89;
                prefix[((ClassSalt.value(Factory.class, 14) | 0x66057478) & 0x42488222) + 402784272 ^ 0x5a4a8203] = 123;
                prefix[50] = 74;
                prefix[51] = 37;
                // The key has the same 52 bytes as the prefix, as deriveBytes reads the key at
                // each data offset. 52 is a multiple of four, so only the word step runs and the
                // tail step has nothing to do.
                byte[] keys = new byte[52];
                keys[0] = -8;
                keys[1] = 40;
                keys[2] = 62;
                keys[3] = -110;
                keys[4] = 23;
                keys[5] = -11;
                keys[6] = 10;
                keys[7] = -23;
                keys[8] = -109;
                keys[9] = -48;
                keys[10] = -121;
                keys[11] = -10;
                keys[12] = 55;
                keys[13] = 120;
                keys[14] = -124;
                keys[15] = 12;
                // The LongMix result's odd bits are packed back into an int, masked, offset and
                // XORed to give one key slot's index.
                long a1 = LongMix.combine(5860590490092568576L, 89336478782721L, 6148914691236516933L, 6148914691236517205L);
                long l = a1 >>> 48 & 0xaaaaL;
                long l1 = (l >>> 2 | l >>> 1) & 0x33333333L;
                long l2 = (l1 >>> 2 | l1) & 0xf0f0f0fL;
                long l3 = a1 >>> 32 & 0xaaaaL;
                long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
                long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
                long l6 = a1 >>> 16 & 0xaaaaL;
                long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
                long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
                long l9 = a1 & 0xaaaaL;
                long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
                long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
                keys[((int) ((l11 >>> 4 | l11) & 0xff00ffL | (((l8 >>> 4 | l8) & 0xff00ffL) << 8
                        | (((l5 >>> 4 | l5) & 0xff00ffL) << 16 | ((l2 >>> 4 | l2) & 0xff00ffL) << 24))) & 0x74003a9)
                        - 1070935024 ^ 0xc76ad7a9] = -128;
                keys[17] = -114;
                keys[18] = 15;
                keys[19] = 104;
                keys[20] = -71;
                keys[21] = 125;
                keys[22] = 14;
                keys[23] = -54;
                keys[24] = -98;
                keys[25] = -15;
                keys[26] = -66;
                keys[27] = -72;
                keys[0x44a2e6e2 ^ 1082188346 + (ClassSalt.value(Factory.class, 35) | 0x42204c4)] = 111;
                keys[29] = 11;
                keys[30] = -88;
                keys[31] = -15;
                keys[32] = 98;
                keys[33] = 1;
                keys[34] = 10;
                keys[35] = 27;
                keys[36] = 1;
                keys[37] = -91;
                keys[38] = -90;
                keys[39] = 51;
                keys[40] = -109;
                keys[41] = -118;
                keys[42] = -59;
                keys[43] = 31;
                keys[44] = -95;
                keys[45] = 73;
                keys[46] = -19;
                keys[47] = -4;
                keys[48] = -120;
                keys[49] = 6;
                keys[ConstantMix.compute(-17, 2, 18, 2)] = -40;
                keys[51] = -89;
                // deriveBytes rewrites prefix in place. The text is then decoded as UTF-8,
                // interned, joined with the report through TextJoiner, and thrown as the exception
                // message.
                deriveBytes(prefix, keys);
                Charset charset = StandardCharsets.UTF_8;
                String message = TextJoiner.concat(new String(prefix, charset).intern(), errorString);
                throw new CertificateParsingException(message);
            }
        }

        /**
         * FACTORY is created through this constructor, which ignores its argument.
         */
        public Factory(SyntheticMarker marker) {
        }

        // Same transform as the outer class's deriveBytes.
        public static void deriveBytes(byte[] bs, byte[] bs1) {
            if (bs1.length == 0) { return; } // an emptied key leaves the data as it is
            // Same aliasing and key-length rule as the outer deriveBytes: writes land in bs, and
            // bs1 needs at least bs.length bytes.
            byte[] bs2 = bs;
            byte[] bs3 = null;
            int i = -1003175592;
            int i1 = 0;
            int i2 = 0;
            int i3 = 0;
            byte[] bs4 = null;
            while (true) {
                int i4 = (i & 0x1000000) * (i | 0x1000000) + (i & 0xfeffffff) * (~i & 0x1000000);
                int i5 = i >>> 8;
                int i6 = ~((~i5 | 0xbeb383ec | i4) - (i5 & 0xbeb383ec | i4));
                int i7 = -1171264002 - (i6 & 2 | -130029571 - i6);
                i = -1216566512;
                int i8 = 1;
                switch (0xbdd888e4 ^ ~i7 + (i7 | 1) * 2) {
                    case -1922532006:
                        {
                            int length = bs4.length;
                            int i9 = 0 - i1;
                            // The NaN comparison is always false, so i8 stays 1 and the next state
                            // is always 935800592.
                            double d2 = (byte) bs3[IndexMix.combine(0, length & 2 | MaskMix.combine(i9, -4, 1, length), i9 * 3, 1)];
                            if ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) <= -1) {
                                i8 = 0;
                            }
                            if (i8 != 0) {
                                i = 935800592;
                            } else {
                                i = -1671996003;
                            }
                            i2 = i1;
                            continue;
                        }
                    case -1486048729:
                        {
                            // Setup. length minus length % 4 decides whether any full word exists.
                            // If none does, the word loop is skipped for state -10521562.
                            int length = bs.length;
                            int i9 = 0 - (0 - bs.length % 4);
                            if ((length & ~i9) - (~length & i9) <= 0) {
                                i8 = 0;
                            }
                            i = i8 != 0 ? -1515449616 : 935800592;
                            if (i8 == 0) {
                                i = -10521562;
                            }
                            bs3 = bs1;
                            bs4 = bs2;
                            i3 = 0;
                            continue;
                        }
                    case -497756741:
                        {
                            int length = bs4.length;
                            int i9 = 0 - i2;
                            int i10 = (length | i9) * 2 - (length ^ i9);
                            byte b1 = bs3[i10];
                            int length1 = bs4.length;
                            byte b2 = bs3[(i9 | length1) - (0x45569591 & ~i9 & length1) + ((i9 | 0x45569591) & length1)];
                            bs3[i10] = (byte) ((byte) ((byte) (b2 ^ ~b1) + (byte) (2 * (byte) (b2 | b1))) + 1);
                            i = 935800592;
                            continue;
                        }
                    case 256719606:
                        {
                            // Slot indices are i3 + 3, i3 + 2 and i3 + 1 for an aligned i3. The
                            // key word is built from the shifted bytes, the data word by
                            // additions, and ScaledDifference merges the two.
                            int i9 = i3 - 1 - (i3 | 0xfffffffc);
                            byte b1 = (byte) bs3[i9];
                            int i10 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                            int i11 = i3 + 2;
                            int i12 = i11 - (i3 & 2);
                            int i13 = bs3[i12] & 0xff;
                            int i14 = i13 * (~i13 & 0x10000);
                            int a1 = SumMix.combine(i14, i10, 1, -1 - i14 | -1 - i10);
                            int i15 = i11 + (-1 - i3 | 0xfffffffe);
                            int i16 = bs3[i15] & 0xff;
                            int i17 = i16 * (~i16 & 0x100);
                            int i18 = i17 - 1 - (~a1 | i17);
                            int i19 = bs3[i3] & 0xff;
                            int i20 = ~((i19 | (~i18 | 0xd2faa664)) - (i18 & 0xd2faa664 | i19));
                            byte b2 = (byte) bs4[i9];
                            int i21 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                            int i22 = bs4[i12] & 0xff;
                            int i23 = i22 * (~i22 & 0x10000);
                            int i24 = bs4[i15] & 0xff;
                            int i25 = i24 * (~i24 & 0x100);
                            int i26 = bs4[i3] & 0xff;
                            double d2 = i20;
                            int i27 = i20 << ((d2 < Double.NaN ? -1 : d2 == Double.NaN ? 0 : 1) >>> 31);
                            int i28 = -659933419 - (1983400305 - i21 | i21 & 2);
                            int i29 = (i28 ^ ~i23) + (i28 | i23) * 2 + 1;
                            int i30 = (i29 ^ i26) + (i29 & i26) * 2;
                            int i31 = (i30 | i25) - (0x8249843b & ~i25 & i30) + ((i25 | 0x8249843b) & i30);
                            int a2 = ScaledDifference.compute(i27 | i31, 2, i27, i31);
                            bs4[i3] = (byte) a2;
                            bs4[i15] = (byte) (a2 >>> 8);
                            bs4[i12] = (byte) (a2 >>> 16);
                            bs4[i9] = (byte) (a2 >>> 24);
                            // Advances by four and continues while i3 is below the length rounded
                            // down to a multiple of four.
                            i3 = (i3 ^ 4) + (i3 & 4) * 2;
                            int length = bs4.length;
                            int i32 = 0 - bs4.length % 4;
                            long l = i3;
                            long l1 = (length | i32) * 2 - (length ^ i32);
                            int i33 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                            if (i33 != 0) {
                                i = -1515449616;
                            } else {
                                i = 935800592;
                            }
                            if (i33 != 0) {
                                continue;
                            }
                            i = -10521562;
                            continue;
                        }
                    case 1429728656:
                        {
                            i1 = bs4.length % 4;
                            long l = i1;
                            int i9 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                            if (i9 == 0) {
                                i = 935800592;
                            }
                            if (i9 != 0) {
                                continue;
                            }
                            break;
                        }
                    case 1870596681:
                        return;
                    case 1879000533:
                        {
                            // All indices reduce to length - i2, and the written value is the data
                            // byte XORed with the key byte there.
                            int length = bs4.length;
                            int i9 = 0 - i2;
                            int i10 = 0 - i9;
                            int i11 = i10 | length;
                            int length1 = bs4.length;
                            byte b1 = bs4[(i10 ^ length1) - (~length1 & i10) * 2];
                            int length2 = bs4.length;
                            byte b2 = bs3[(i9 | length2) * 2 - (length2 ^ i9)];
                            bs4[i11 - i10 * 2 + (length ^ i10 ^ i11)] = (byte) ((byte) ~b2
                                    + (byte) (2 * (byte) (b2 | 1)) ^ b1 ^ 1);
                            i1 = ~i2 + i2 * 2;
                            long l = i2;
                            int i12 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                            if (i12 == 0) {
                                i = 935800592;
                            }
                            if (i12 != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        i = 935800592;
                        continue;
                }
                // The state reached by cases that break out of the switch.
                i = -1058029970;
            }
        }
    }
}
