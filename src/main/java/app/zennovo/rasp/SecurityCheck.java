/*
 * Builds a registry of named runtime checks; each check is a singleton subclass whose name is
 * produced when it is constructed, by running byte arrays through an in-place routine and reading
 * the result as interned UTF-8. buildRegistry puts the four singletons, in a fixed order, into a
 * LinkedHashMap keyed by name. Companion.getChecks and Companion.findByName both cast
 * checksDelegate's getValue result to that kind of map, and findByName falls back to ProbeThree,
 * the only check constructed with enabled set to false. Every routine is a loop around a state int
 * that selects the next switch case. Five routines XOR whole little-endian 4-byte words and then
 * the length % 4 trailing bytes, two XOR byte by byte, and ProbeThree's text routine runs 32
 * rounds on each block's two 16-bit halves.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ByteBuffer2;
import unnamed.CollectionUtils;
import unnamed.ListUtils;
import unnamed.MapCapacity;
import unnamed.SyntheticMarker;
import unnamed.ValueProvider;
import unnamed.ValueProviderImpl;

/**
 * Base type of the named runtime checks. Each subclass is a singleton
 * that is registered under its decoded name.
 */
public abstract class SecurityCheck {
    /**
     * Shared holder for the lookup helpers; it is built through the marker-taking constructor with
     * null, and that constructor ignores the marker.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Source of the name-to-check map for every lookup; getChecks and findByName cast its getValue
     * result to Map, so anything else there ends in a ClassCastException at the first lookup.
     */
    public static final ValueProvider checksDelegate;
    /**
     * Set once by the constructor; ProbeOne, ProbeTwo and ProbeFour pass true, while ProbeThree
     * passes false, so the findByName fallback is a disabled check.
     */
    public final boolean enabled;
    /**
     * Key under which buildRegistry stores the check; each subclass fills it with its own readName
     * result.
     */
    public final String name;

    static {
        // The name-to-check map is built lazily on first access.
        ByteBuffer2 initializer = new ByteBuffer2(18);
        // Runs in the static initializer after Companion is assigned, so both fields are set
        // before any static method of this class can run.
        checksDelegate = new ValueProviderImpl(initializer);
    }

    /**
     * Stores both arguments unchanged; no check on a null or repeated name is made here, so
     * duplicates only surface as collisions in buildRegistry's map.
     */
    public SecurityCheck(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }

    /**
     * Hands out the same delegate object on every call; the caller reaches the map through its
     * getValue.
     */
    public static final ValueProvider getChecksDelegate() {
        return checksDelegate;
    }

    /**
     * Builds the map of all checks keyed by their names.
     */
    public static final Map buildRegistry() {
        // map and iterator stay null until the setup step assigns them, and the starting state
        // selects setup first, so the put step never sees null.
        Map map = null;
        Iterator iterator = null;
        // Trace of the states: -2052986742 runs setup, 886550526 tests hasNext, -1887589820 puts
        // one element, and -1214592987 returns; with four checks that gives setup, then four
        // test-and-put pairs, then a final test and the return.
        int state = -2052986742;
        while (true) {
            if (state != -2052986742) {
                if (state != -1887589820) {
                    if (state != -1214592987) {
                        // Reached with state 886550526 after setup or a put: a remaining element
                        // sends control to the put step, and an exhausted iterator sends it to the
                        // return step.
                        if (state != 886550526 || iterator.hasNext()) {
                            state = -1887589820;
                            continue;
                        }
                        state = -1214592987;
                        continue;
                    }
                    // Returns the filled map; an empty iterable would come straight here after one
                    // hasNext test.
                    return map;
                }
                Object element;
                // The same element serves as the value and, through its name field, as the key.
                Object value = element = iterator.next();
                // A second check with an equal name would replace the first one's value while
                // keeping the first key's position, because LinkedHashMap does not reorder on
                // re-insertion.
                map.put(((SecurityCheck) element).name, value);
            } else {
                // Reading each instance field triggers that subclass's class initialization, and
                // with it its readName; the array order ProbeFour, ProbeThree, ProbeOne, ProbeTwo
                // becomes the map's iteration order.
                Iterable iterable = ListUtils.asList(new SecurityCheck[]{ProbeFour.instance, ProbeThree.instance,
                        ProbeOne.instance, ProbeTwo.instance});
                // Capacity is derived from the iterable's size through MapCapacity, with
                // CollectionUtils given 10 as the default size.
                int capacity = MapCapacity.forSize(CollectionUtils.sizeOrDefault(iterable, 10));
                // Raises any smaller result to 16, so the map never starts below the usual default
                // table size.
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap is used so iteration follows insertion order rather than hash
                // order.
                map = new LinkedHashMap<>(capacity);
                iterator = iterable.iterator();
            }
            // After setup or a put, control always returns to the hasNext test.
            state = 886550526;
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getName() {
        return name;
    }

    public SecurityCheck(boolean enabled, String name, SyntheticMarker marker) {
        this.enabled = enabled;
        this.name = name;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Finds a check by name; falls back to {@link ProbeThree} when none matches.
         */
        public final SecurityCheck findByName(String name) {
            // Trace: -1957514988 moves to the lookup (-1262321725); a hit goes straight to the
            // return state (-1356507623), and a miss passes through 1146225670, which substitutes
            // ProbeThree first.
            SecurityCheck result = null;
            Companion self = null;
            int state = -1957514988;
            while (true) {
                if (state != -1957514988) {
                    if (state != -1356507623) {
                        if (state != -1262321725) {
                            if (state != 1146225670) {
                                state = 1146225670;
                                continue;
                            }
                            // Fallback for any unknown name: the ProbeThree singleton, whose
                            // enabled flag is false.
                            result = ProbeThree.instance;
                        } else {
                            // Looks the name up in the delegate's map; a null name is passed to
                            // Map.get as it is and matches only a null key.
                            result = (SecurityCheck) ((Map) SecurityCheck.getChecksDelegate().getValue()).get(name);
                            // The stored values are check instances, so null here means no check
                            // carries this name.
                            if (result == null) {
                                state = 1146225670;
                                continue;
                            }
                        }
                        state = -1356507623;
                        continue;
                    }
                    // Returns either the stored check or ProbeThree; it never returns null unless
                    // ProbeThree.instance itself is null.
                    return result;
                }
                self = this;
                state = -1262321725;
            }
        }

        public Companion(SyntheticMarker marker) {}

        /**
         * Unchecked cast of the delegate's value; callers receive the registry map itself, without
         * wrapping or copying.
         */
        public final Map<String, SecurityCheck> getChecks() {
            return (Map) SecurityCheck.getChecksDelegate().getValue();
        }
    }

    public static final class ProbeOne extends SecurityCheck {
        /**
         * Created during class initialization, which calls readName through the constructor before
         * the field is set.
         */
        public static final ProbeOne instance = new ProbeOne();

        public ProbeOne() {
            // readName is static, so it can run in the argument list before the superclass
            // constructor assigns the fields.
            super(true, readName(), null);
        }

        /**
         * Produces the name by running a data buffer and a key through decodeName and reading the
         * result as UTF-8.
         */
        private static String readName() {
            byte[] data = {};
            decodeName(data, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // intern makes equal names share one String instance across all checks.
            return new String(data, charset).intern();
        }

        /**
         * Decodes the text shown by {@link #toString()} in place.
         */
        public static void decodeToString(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] input = data;
            byte[] keyBytes = null;
            int tail = 0;
            int offset = 0;
            int remainder = 0;
            // Starting state; each loop pass turns state into a switch selector, and cases set the
            // next state or leave it at -365117735, which is assigned before the switch.
            int state = 1516727821;
            byte[] dataBytes = null;
            while (true) {
                // Equals state << 24: if bit 24 is set the first product is 0x1000000 * state and
                // the second is zero, and if it is clear only the second product, state *
                // 0x1000000, remains.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int mixed = MaskedSum.compute(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
                int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
                state = -365117735;
                int flag = 1;
                // The selector is folded ^ 1 XORed with a constant, because ~f + 2 * (f | 1)
                // equals f ^ 1 for any int f.
                switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            // index works out to length - tail, by the identity (a ^ b) + 2 * (a &
                            // b) = a + b with b = -tail.
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int index = (length ^ negTail) + (length & negTail) * 2;
                            byte current = keyBytes[index];
                            int sameLength = dataBytes.length;
                            int posTail = 0 - negTail;
                            int combined = posTail | sameLength;
                            byte other = keyBytes[IntBlend.compute(posTail, 2, combined, sameLength ^ posTail ^ combined)];
                            // 2 * (a | b) - (a ^ b) equals a + b, so the key byte at length - tail
                            // becomes the sum, mod 256, of itself and another key byte chosen
                            // through IntBlend.
                            keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            // Counts the bytes left over after whole 4-byte words; for length 7
                            // that is 3.
                            remainder = dataBytes.length % 4;
                            long wide = remainder;
                            // The three-way compare yields -1 only when remainder is below 1, and
                            // >>> 31 & 1 turns -1 into 1 and turns 0 or 1 into 0, so this branch
                            // is taken when no trailing bytes exist.
                            if (((wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            int index3 = MaskedSum.compute(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                            byte keyTop = (byte) keyBytes[index3];
                            // Same shift identity as for state: keyHigh equals keyTop << 24
                            // whether the byte is negative or not.
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            // With offset a multiple of four, offset | 0xfffffffd is -3, so index2
                            // is offset + 2; the same trick with 0xfffffffe gives index1 = offset
                            // + 1.
                            int before = offset - 1;
                            int index2 = before - (offset | 0xfffffffd);
                            int keyByte2 = keyBytes[index2] & 0xff;
                            // For a byte value from 0 to 255, bit 16 of its complement is set, so
                            // keyPart2 equals keyByte2 << 16; the 0x100 mask below gives << 8 the
                            // same way.
                            int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyAcc = MaskedOr.compute(keyPart2, keyHigh, 1, -1 - keyPart2 | -1 - keyHigh);
                            int index1 = before - (offset | 0xfffffffe);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyAcc2 = keyPart1 - 1 - (~keyAcc | keyPart1);
                            int keyByte0 = keyBytes[offset] & 0xff;
                            // keyWord holds the four key bytes at offset to offset + 3 as a
                            // little-endian int.
                            int keyWord = MaskedOr.compute(keyAcc2, keyByte0, 1, -1 - keyAcc2 | -1 - keyByte0);
                            byte dataTop = (byte) dataBytes[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = dataBytes[index2] & 0xff;
                            int dataAcc = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHigh) + dataHigh;
                            int dataByte1 = dataBytes[index1] & 0xff;
                            int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataAcc2 = ~((~dataPart1 | 0x3652d953 | dataAcc) - (dataPart1 & 0x3652d953 | dataAcc));
                            int dataByte0 = dataBytes[offset] & 0xff;
                            // dataWord is the matching little-endian int built from the data bytes
                            // at the same four positions.
                            int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte0) - (dataAcc2 & 0x557285b4 | dataByte0));
                            double asDouble = keyWord;
                            // Every comparison with NaN is false, so the three-way result is
                            // always 1 and 1 >>> 31 is 0; the key word is shifted by zero.
                            int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                            // The key word is combined with fixed constants before use, so the
                            // same key bytes give a different word than they would unadjusted.
                            int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                            // a + b - 2 * (a & b) equals a ^ b, so the new word is the adjusted
                            // key word XOR the data word.
                            int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                            // Writes the word back little-endian over the same four bytes, so the
                            // routine changes data in place.
                            dataBytes[offset] = (byte) word;
                            dataBytes[index1] = (byte) (word >>> 8);
                            dataBytes[index2] = (byte) (word >>> 16);
                            dataBytes[index3] = (byte) (word >>> 24);
                            // (a ^ 4) + 2 * (a & 4) equals a + 4, which moves to the next whole
                            // word and keeps offset a multiple of four.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = dataBytes.length;
                            int negRemainder = 0 - dataBytes.length % 4;
                            long wide = offset;
                            long limit = ScaledSum.compute(0, length & 2 | ScaledTerm.compute(negRemainder, -4, 1, length),
                                    negRemainder * 3, 1);
                            // The loop continues while offset is below the limit, built through
                            // the helpers from the length and its remainder mod 4.
                            int below = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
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
                            // (a ^ ~b) + 2 * (a | b) + 1 equals a + b, so this tests length -
                            // length % 4: for length 7 it is 4 and the word pass runs, for length
                            // 3 it is 0 and the word pass is skipped.
                            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1605440657 : -365117735;
                            if (flag == 0) {
                                state = -169475207;
                            }
                            // The working copies are set and offset reset on every path out of
                            // this case, so later cases can rely on them.
                            keyBytes = key;
                            dataBytes = input;
                            offset = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int posTail = 0 - negTail;
                            int sameLength = dataBytes.length;
                            // Reads, and writes back at, position length - tail in both arrays, so
                            // the trailing bytes are addressed from the end of data.
                            byte current = dataBytes[(sameLength | negTail) * 2 - (sameLength ^ negTail)];
                            int lengthCopy = dataBytes.length;
                            byte keyByte = keyBytes[(negTail ^ lengthCopy) + (lengthCopy & negTail) * 2];
                            // (k - c) + 2 * (~k & c) equals k ^ c, so the trailing byte is XORed
                            // with the key byte at the same position.
                            dataBytes[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                    + (byte) ((byte) (~keyByte & current) * 2));
                            remainder = IntExpr.compute(tail, 3, ~tail * 2, 1);
                            long wide = tail;
                            // A tail below two marks the last trailing byte and sends control to
                            // -458924450; otherwise the pre-switch state applies.
                            if (((wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int length = dataBytes.length;
                            int negRemainder = 0 - remainder;
                            // The index reduces to length - remainder by the identity (a | b) + (a
                            // & b) = a + b.
                            double asDouble = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                    + ((negRemainder | 0x9dab291) & length)];
                            // Comparing with NaN is always false, so the result is 1, flag stays
                            // 1, and control always goes on to -746753280.
                            if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 1093626513;
                            }
                            if (flag != 0) {
                                state = -746753280;
                            }
                            // Carries remainder into tail for the following case, which addresses
                            // position length - tail.
                            tail = remainder;
                            continue;
                        }
                    default:
                        break;
                }
                // Cases that break, including the default, end up at -365117735.
                state = -365117735;
            }
        }

        /**
         * Decodes the check's name in place.
         */
        public static void decodeName(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] keyBytes = null;
            int index = 0;
            int next = 0;
            int state = -1850458006;
            byte[] dataBytes = null;
            while (true) {
                int shifted = state >>> 8;
                int flag = 1;
                // Reduces the state to a selector with the same shift identity as the other
                // routines, here folded through subtraction tricks.
                int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
                int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
                state = -1396193641;
                // ~f + 2 * (f | 1) equals f ^ 1, so the switch value is folded ^ 1 XORed with a
                // constant.
                switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                    case -1940167324:
                        {
                            byte current = keyBytes[index];
                            int negated = 0 - (byte) current;
                            // (a & ~b) - (~a & b) equals a - b, and b is -current, so the key byte
                            // at index becomes twice its value, mod 256.
                            keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            double asDouble = (byte) keyBytes[next];
                            // Comparing with NaN is always false, so flag stays 1 and control goes
                            // to 614229416.
                            if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 427928065;
                            }
                            if (flag != 0) {
                                state = 614229416;
                            }
                            // index takes the next position before the per-byte step runs.
                            index = next;
                            continue;
                        }
                    case 399486784:
                        return;
                    case 585276366:
                        // An empty data array selects -1396193641 instead of 1985663266, so no
                        // byte is touched.
                        if (data.length <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1985663266;
                        } else {
                            state = -1396193641;
                        }
                        // Fills the working copies and starts next at 0 whichever branch was
                        // chosen.
                        dataBytes = data;
                        keyBytes = key;
                        next = 0;
                        continue;
                    case 1733787683:
                        {
                            byte current = dataBytes[index];
                            byte keyByte = keyBytes[index];
                            // k + c - 2 * (k & c) equals k ^ c, so each data byte is XORed with
                            // the key byte at the same index; key must be at least as long as
                            // data.
                            dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                            // (a ^ 1) + 2 * (a & 1) equals a + 1, so the walk goes through every
                            // index in turn.
                            next = (index ^ 1) + (index & 1) * 2;
                            long wide = next;
                            long limit = dataBytes.length;
                            // Returns to 1985663266 while next is below the data length; at the
                            // end it falls to -1396193641.
                            if (((wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1) != 0) {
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

        /**
         * Any ProbeOne equals any other ProbeOne, so a separately constructed instance compares
         * equal to the singleton.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProbeOne)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed value, consistent with equals because every ProbeOne is equal to every other.
         */
        @Override
        public int hashCode() {
            return -1657302135;
        }

        @Override
        public String toString() {
            // Runs an empty buffer through decodeToString with an empty key and returns the result
            // as an interned UTF-8 string.
            byte[] data = {};
            decodeToString(data, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(data, charset).intern();
        }
    }

    public static final class ProbeTwo extends SecurityCheck {
        public static final ProbeTwo instance = new ProbeTwo();

        public ProbeTwo() {
            super(true, readName(), null);
        }

        private static String readName() {
            // The data and key arrays have the same length, 27, so decodeName finds a key byte for
            // every data position.
            byte[] data = new byte[27];
            data[0] = 10;
            data[1] = 31;
            data[2] = 10;
            data[3] = 12;
            data[4] = 22;
            data[5] = -2;
            data[6] = 108;
            data[7] = 91;
            data[8] = -46;
            data[9] = -128;
            data[10] = -13;
            data[11] = 106;
            data[12] = -79;
            data[13] = 26;
            data[14] = 113;
            // The index for one data slot is derived from this packed long through bit masking
            // rather than written as a literal; it must fall within 0 to 26, or the store throws
            // ArrayIndexOutOfBoundsException.
            long packed = LongExpr.compute(1464795778802253824L, 17662319333652L, 6148914691236516933L, 6148914691236517205L);
            long top = packed >>> 48 & 0xaaaaL;
            long topSpread = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topBits = (topSpread >>> 2 | topSpread) & 0xf0f0f0fL;
            long upper = packed >>> 32 & 0xaaaaL;
            long upperSpread = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperBits = (upperSpread >>> 2 | upperSpread) & 0xf0f0f0fL;
            long middle = packed >>> 16 & 0xaaaaL;
            long middleSpread = (middle >>> 2 | middle >>> 1) & 0x33333333L;
            long middleBits = (middleSpread >>> 2 | middleSpread) & 0xf0f0f0fL;
            long bottom = packed & 0xaaaaL;
            long bottomSpread = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomBits = (bottomSpread >>> 2 | bottomSpread) & 0xf0f0f0fL;
            // Only this single slot is filled through the computed index, while its neighbours use
            // literal positions.
            data[((int) ((bottomBits >>> 4 | bottomBits) & 0xff00ffL | (((middleBits >>> 4 | middleBits) & 0xff00ffL) << 8
                    | (((upperBits >>> 4 | upperBits) & 0xff00ffL) << 16) + (((topBits >>> 4 | topBits) & 0xff00ffL) << 24))) & 0x4c0001c4)
                    + 303302160 ^ 0x5e1407db] = 119;
            data[16] = -15;
            data[17] = -2;
            data[18] = -41;
            data[19] = -34;
            data[20] = -32;
            data[21] = 43;
            data[22] = -76;
            data[23] = 71;
            data[24] = 0;
            data[25] = 32;
            data[26] = -61;
            // Key bytes are paired with data bytes by position during decoding.
            byte[] key = new byte[27];
            key[0] = 55;
            key[1] = -118;
            key[2] = 72;
            // Another index computed through a helper expression; like the data slot, it must stay
            // within the 27-byte array.
            key[IntExpr.compute(-305771885, 2, 305771884, 1) ^ 0xedc64a90] = 98;
            key[4] = 62;
            key[5] = -38;
            key[6] = 19;
            key[7] = 56;
            key[8] = 118;
            key[9] = 3;
            key[10] = -95;
            key[11] = 66;
            key[12] = -51;
            // Index produced by PairExpr, an unshown helper, so which slot it fills follows only
            // from that code.
            key[PairExpr.compute(-2, 2, 11, 2)] = 120;
            key[14] = 34;
            key[15] = 60;
            key[16] = -111;
            key[17] = -47;
            key[18] = 124;
            key[19] = -97;
            key[20] = -116;
            key[21] = -98;
            key[22] = -50;
            key[23] = 44;
            key[24] = 73;
            key[25] = 111;
            key[26] = -115;
            // Changes data in place; the String is built from the modified array afterward.
            decodeName(data, key);
            Charset charset = StandardCharsets.UTF_8;
            return new String(data, charset).intern();
        }

        /**
         * Decodes the text shown by {@link #toString()} in place.
         */
        public static void decodeToString(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] input = data;
            byte[] dataBytes = null;
            int state = -585497720;
            int tail = 0;
            int offset = 0;
            int remainder = 0;
            byte[] keyBytes = null;
            while (true) {
                // Equals state << 24, by the same two-product identity used in the other routines.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
                int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
                // The final selector passes through SelectorExpr, so the mapping from state to
                // case depends on that helper.
                int selector = SelectorExpr.compute(folded | 0xe67a7917, 2, folded, -428181225);
                // Cases that continue without assigning state resume at 2100390411.
                state = 2100390411;
                int flag = 1;
                switch (selector) {
                    case -1819084085:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int sameLength = dataBytes.length;
                            int posTail = 0 - negTail;
                            // The read, key and write indices all reduce to length - tail, through
                            // the identities a - b = (a & ~b) - (~a & b) and a + b = 2 * (a | b) -
                            // (a ^ b).
                            byte current = dataBytes[(sameLength & ~posTail) - (~sameLength & posTail)];
                            int lengthCopy = dataBytes.length;
                            byte keyByte = keyBytes[(lengthCopy | negTail) - (0x9bfb9859 & ~negTail & lengthCopy) + ((negTail | 0x9bfb9859) & lengthCopy)];
                            // 2 * (k | c) - k - c equals k ^ c, so the trailing byte is XORed with
                            // the matching key byte.
                            dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                    - (byte) keyByte) - (byte) current);
                            remainder = 4 - (5 - tail | tail & 2);
                            long wide = tail;
                            // While tail is below two control goes to 2100390411; otherwise it
                            // goes to -897645243 and the switch is left.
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
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b for any constant
                            // C, so this is length minus length % 4, zero when fewer than four
                            // bytes exist.
                            if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                                flag = 0;
                            }
                            // When flag is set the conditional value is replaced at once, so the
                            // result is -1469476344 for a non-empty word pass and 1251644638
                            // otherwise.
                            state = flag != 0 ? -897645243 : 1251644638;
                            if (flag != 0) {
                                state = -1469476344;
                            }
                            keyBytes = key;
                            dataBytes = input;
                            offset = 0;
                            continue;
                        }
                    case -477594107:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            // index is length - tail; other reads the same position, since 2 * (a
                            // | b) - (a ^ b) is also a + b.
                            int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                            byte current = keyBytes[index];
                            int sameLength = dataBytes.length;
                            byte other = keyBytes[(negTail | sameLength) * 2 - (sameLength ^ negTail)];
                            int negated = 0 - (byte) current;
                            int combined = negated | other;
                            // With negated = -current, the expression reduces to other - negated,
                            // so the key byte becomes twice its value, mod 256.
                            keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ combined));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            // With offset a multiple of four, (-1 - offset) | 0xfffffffc is -1, so
                            // index3 is offset + 3.
                            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int bit2 = offset & 2;
                            // bit2 is 0 for a multiple of four, giving offset + 2; index1 likewise
                            // comes out as offset + 1.
                            int index2 = offset + 2 - bit2;
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyAcc = ~((keyHigh | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyHigh));
                            int index1 = offset + 1 - (offset & 1);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyAcc2 = ~((keyAcc | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyAcc));
                            int keyByte0 = keyBytes[offset] & 0xff;
                            int keyWord = MaskedOr.compute(keyAcc2, keyByte0, 1, -1 - keyAcc2 | -1 - keyByte0);
                            byte dataTop = (byte) dataBytes[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = dataBytes[index2] & 0xff;
                            int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataAcc = MaskedSum.compute(~dataHigh & 0x622bed86 & dataPart2, dataPart2, dataHigh, (dataHigh | 0x622bed86) & dataPart2);
                            int dataByte1 = dataBytes[index1] & 0xff;
                            int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataAcc2 = ~((dataAcc | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataAcc));
                            int dataByte0 = dataBytes[offset] & 0xff;
                            int dataWord = MaskedOr.compute(dataAcc2, dataByte0, 1, -1 - dataAcc2 | -1 - dataByte0);
                            double asDouble = keyWord;
                            int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                            // Unlike ProbeOne's routine, the shifted key word is XORed with the
                            // data word directly, with no constant adjustment.
                            int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            dataBytes[offset] = (byte) word;
                            dataBytes[index1] = (byte) (word >>> 8);
                            dataBytes[index2] = (byte) (word >>> 16);
                            dataBytes[index3] = (byte) (word >>> 24);
                            // With bit2 zero this is -11 - (-15 - offset), which is offset + 4.
                            offset = -11 - (-15 - offset | bit2);
                            int length = dataBytes.length;
                            int roundedPart = RemainderExpr.compute(dataBytes.length, 4, 0, 0);
                            long wide = offset;
                            // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is length minus
                            // the part RemainderExpr returns.
                            long limit = (length & ~roundedPart) * 2 - (length ^ roundedPart);
                            int below = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                            // This produces the same pair of next states as the entry case:
                            // -1469476344 while words remain, 1251644638 after the last one.
                            if (below != 0) {
                                state = -897645243;
                            } else {
                                state = 1251644638;
                            }
                            if (below != 0) {
                                state = -1469476344;
                            }
                            continue;
                        }
                    case 1758587480:
                        {
                            int length = dataBytes.length;
                            int negRemainder = 0 - remainder;
                            // The index reduces to length - remainder; the NaN comparison never
                            // holds, so flag stays 1 and control goes to -1057239115.
                            double asDouble = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                    + ((negRemainder | 0x310b7971) & length)];
                            if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -1057239115;
                            } else {
                                state = -897645243;
                            }
                            tail = remainder;
                            continue;
                        }
                    case 2013813686:
                        {
                            // Trailing byte count; with none left control moves on to -897645243.
                            remainder = dataBytes.length % 4;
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
                        // Unknown selector values also move to -897645243.
                        state = -897645243;
                        continue;
                }
                state = -2079636786;
            }
        }

        /**
         * Decodes the check's name in place.
         */
        public static void decodeName(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] input = data;
            byte[] keyBytes = null;
            int remainder = 0;
            int offset = 0;
            int tail = 0;
            int state = 1180709023;
            byte[] dataBytes = null;
            while (true) {
                // Equals state << 24, folded with state >>> 8 to form the selector.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int flag = 1;
                int mixed = MaskedOr.compute(shifted, high, 1, -1 - shifted | -1 - high);
                int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
                // Cases that continue without assigning state resume at 1621215041.
                state = 1621215041;
                switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                    case -2000520841:
                        {
                            int length = dataBytes.length;
                            int remainderCopy = 0 - (0 - remainder);
                            // (a & ~b) * 2 - (a ^ b) equals a - b, so this reads the key byte at
                            // length - remainder.
                            double asDouble = (byte) keyBytes[(length & ~remainderCopy) * 2 - (length ^ remainderCopy)];
                            if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            // The NaN comparison never holds, so flag stays 1 and the state is
                            // 1565752577.
                            state = flag != 0 ? 1565752577 : 1621215041;
                            if (flag == 0) {
                                state = -1164716566;
                            }
                            tail = remainder;
                            continue;
                        }
                    case -870579640:
                        {
                            // offset | 0xfffffffc is -4 for a multiple of four, giving offset + 3;
                            // the next line gives offset + 2 the same way.
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyAcc = ~((keyHigh | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyHigh));
                            int index1 = MaskedSum.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyByte0 = keyBytes[offset] & 0xff;
                            // p + a - (p & a) equals p | a, and (x & ~b) + b equals x | b, so
                            // keyWord is the four key bytes OR-ed into one little-endian int.
                            int keyWord = (keyPart1 + keyAcc - (keyPart1 & keyAcc) & ~keyByte0) + keyByte0;
                            byte dataTop = (byte) dataBytes[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = dataBytes[index2] & 0xff;
                            int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataAcc = ~((dataHigh | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataHigh));
                            int dataByte1 = dataBytes[index1] & 0xff;
                            int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataAcc2 = MaskedOr.compute(dataPart1, dataAcc, 1, -1 - dataPart1 | -1 - dataAcc);
                            // a - 1 - (~b | a) equals a | b, which places the lowest data byte
                            // into the word.
                            int dataWord = dataAcc2 - 1 - (~(dataBytes[offset] & 0xff) | dataAcc2);
                            double asDouble = keyWord;
                            int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                            // The key word is offset by a fixed constant before the XOR, since (a
                            // ^ C) + 2 * (a & C) equals a + C.
                            int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                            // XOR of adjusted key word and data word, by the identity a + b - 2 *
                            // (a & b) = a ^ b.
                            int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                            dataBytes[offset] = (byte) word;
                            dataBytes[index1] = (byte) (word >>> 8);
                            dataBytes[index2] = (byte) (word >>> 16);
                            dataBytes[index3] = (byte) (word >>> 24);
                            // Adds 4, so offset stays a multiple of four and the index identities
                            // above keep holding.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = dataBytes.length;
                            int roundedPart = RemainderExpr.compute(dataBytes.length, 4, 0, 0);
                            long wide = offset;
                            long limit = (length & ~roundedPart) * 2 - (length ^ roundedPart);
                            // While offset is below length rounded down to a multiple of four,
                            // control returns to 1910359311; otherwise the pre-switch state
                            // 1621215041 stands.
                            if (((wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1910359311;
                            }
                            continue;
                        }
                    case -97532338:
                        {
                            // Leftover byte count; zero sends control to 986083301.
                            remainder = dataBytes.length % 4;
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
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int index = ScaledSum.compute(0, length & 2 | ScaledTerm.compute(negTail, -4, 1, length), negTail * 3, 1);
                            byte current = keyBytes[index];
                            int sameLength = dataBytes.length;
                            int posTail = 0 - negTail;
                            int combined = posTail | sameLength;
                            byte other = keyBytes[IntBlend.compute(posTail, 2, combined, sameLength ^ posTail ^ combined)];
                            // (a ^ b) + 2 * (a & b) equals a + b, so this key byte becomes the
                            // sum, mod 256, of two key bytes at positions from ScaledSum and
                            // IntBlend.
                            keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                            state = 1565752577;
                            continue;
                        }
                    case 373627814:
                        return;
                    case 975213712:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int sameLength = dataBytes.length;
                            int inverted = ~negTail;
                            byte current = dataBytes[(sameLength | negTail) - (0xd8e528c6 & inverted & sameLength) + ((negTail | 0xd8e528c6) & sameLength)];
                            int lengthCopy = dataBytes.length;
                            // The key and data indices both reduce to length - tail, so the
                            // trailing byte is XORed with the key byte at the same position.
                            byte keyByte = keyBytes[(lengthCopy ^ inverted) + (lengthCopy | negTail) * 2 + 1];
                            dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                    + (byte) ((byte) (~keyByte & current) * 2));
                            // ~t + 2t equals t - 1, so the next trailing position is one closer to
                            // the end of data.
                            remainder = ~tail + tail * 2;
                            long wide = tail;
                            // A tail below two sends control to 986083301; otherwise the switch is
                            // left and -1138188205 applies.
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
                            int length = data.length;
                            int remainderCopy = 0 - (0 - data.length % 4);
                            // (a & ~b) - (~a & b) equals a - b, so this is length - length % 4;
                            // for length 10 it is 8 and the word pass runs.
                            if ((length & ~remainderCopy) - (~length & remainderCopy) <= 0) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = 1910359311;
                            } else {
                                state = 1621215041;
                            }
                            keyBytes = key;
                            dataBytes = input;
                            offset = 0;
                            continue;
                        }
                    default:
                        // Unknown selectors keep the pre-switch state 1621215041.
                        continue;
                }
                state = -1138188205;
            }
        }

        /**
         * All ProbeTwo objects compare equal, so equality does not depend on which instance is
         * used.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProbeTwo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with equals because every ProbeTwo is equal to every
            // other.
            return -1753599052;
        }

        @Override
        public String toString() {
            // Runs an empty buffer through decodeToString with an empty key and returns the result
            // as an interned UTF-8 string.
            byte[] data = {};
            decodeToString(data, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(data, charset).intern();
        }
    }

    public static final class ProbeThree extends SecurityCheck {
        public static final ProbeThree instance = new ProbeThree();

        public ProbeThree() {
            // The only subclass constructed with enabled false; findByName returns this instance
            // for any unknown name.
            super(false, readName(), null);
        }

        /**
         * Produces the name by running an empty buffer through decodeName with an empty key and
         * reading the result as UTF-8.
         */
        private static String readName() {
            int mix = IntBlend.compute(-2079182336, 3, -(ScaledTerm.compute(-2079182336, -4, 1, 526338) | 2), 1);
            byte[] data = {};
            decodeName(data, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(data, charset).intern();
        }

        /**
         * Decodes the text shown by {@link #toString()} in place, using a
         * 32-round block cipher on 4-byte blocks and XOR on the trailing bytes.
         */
        public static void decodeToString(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // salt comes from ClassSalt for this class and feeds several indices, masks and shift
            // amounts below, so their values depend on that helper.
            int salt = ClassSalt.compute(ProbeThree.class, 20);
            int blockEnd = (salt | 0x954fecc5) - ((0x14decc5 | salt) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
            short[] keyWords = null;
            int state = -1740520186;
            int index = 0;
            short left = 0;
            short right = 0;
            short sum = 0;
            // round is declared inside the labeled loop, so continue block resets it to 0 for each
            // new 4-byte block.
            block: while (true) {
                int round = 0;
                while (true) {
                    int maskA;
                    int maskB;
                    switch (state) {
                        case -2143294076:
                            // Blocks are processed while index is below blockEnd; after that
                            // control moves to the trailing-byte setup at 974072829.
                            state = index < blockEnd ? -1809249287 : 974072829;
                            continue;
                        case -2038999444:
                            {
                                // One round's update of right: left is shifted through
                                // SelectorExpr and mixed with keyWords[2], left + sum, and left
                                // >>> 5 plus keyWords[3].
                                int leftMix = (short) ((left << SelectorExpr.compute(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2])
                                        ^ left + sum;
                                short keyWord3 = keyWords[3];
                                int negShift = -(left >>> 5);
                                int combined = negShift | keyWord3;
                                int shiftedSum = combined - negShift * 2 + (negShift ^ keyWord3 ^ combined);
                                int delta = -PairExpr.compute(shiftedSum | ~leftMix, 2, shiftedSum - leftMix, 2);
                                right = (short) IntBlend.compute(right, 3, -(ScaledTerm.compute(right, -4, 1, delta) | delta & 2), 1);
                                // Then left loses a mix of right << 4 plus keyWords[0], right +
                                // sum, and right >>> 5 plus keyWords[1], all cut to 16 bits.
                                left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x14 & ~right & sum) + ((0x14 | right) & sum)
                                        ^ (right >>> 5) + keyWords[1];
                                // sum moves by a fixed step each round through ShortStep, so each
                                // of the 32 rounds uses a different sum.
                                sum = (short) ShortStep.compute(5638, 2, 29227, sum);
                                round++;
                                state = 2093236949;
                                continue;
                            }
                        case -1809249287:
                            {
                                Class<ProbeThree> owner = ProbeThree.class;
                                byte first = data[index];
                                // left is assembled from data[index] and data[index + 1] as the
                                // low and high byte, since (1 & i) * 2 + (1 ^ i) equals i + 1.
                                left = (short) (255 - (first | 0xff) + (ClassSalt.compute(owner, first) + 20) | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassSalt.compute(ProbeThree.class, 4) - 1954201194 ^ 0x8b85418e)) << 8);
                                int negIndex = -index;
                                int combined = negIndex | 2;
                                // The index expression reduces to index + 2, so right is
                                // data[index + 2] with data[index + 3] as its high byte.
                                right = (short) (data[combined - negIndex * 2 + (2 ^ negIndex ^ combined)] & 0xff | (data[index + 3] & 0xff) << 8);
                                // Every block starts from the same sum, so blocks are processed
                                // independently of each other.
                                sum = -14624;
                                state = 2093236949;
                                continue block;
                            }
                        case -1740520186:
                            // Four 16-bit key words are built from eight key bytes before any data
                            // is touched.
                            keyWords = new short[4];
                            state = 766056152;
                            index = 0;
                            continue;
                        case -1489518479:
                            {
                                // (2 & ~i) * (~2 & i) + (2 & i) * (2 | i) equals 2 * i, so the low
                                // byte of key word i is key[2 * i].
                                int lowByte = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                                int highByte = (key[index * 2 + ((ClassSalt.compute(ProbeThree.class, 20) | 0xfff7dfff) - -67642971 ^ 0x408265b)]
                                        & 0xff) << ((ClassSalt.compute(ProbeThree.class, 20) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                                // (h ^ l) + (l & h) equals h | l, joining the high and low byte
                                // into one short.
                                keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                                index++;
                                maskA = ((ClassSalt.compute(ProbeThree.class, 20) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                                maskB = -533943416;
                                break;
                            }
                        case -473033593:
                            {
                                int length = data.length;
                                int negIndex = -index;
                                int negLength = -length;
                                int combined = negLength | negIndex;
                                // The write index reduces to length - index and the read is the
                                // same position, so with length 10 the trailing pass XORs data[8]
                                // with key[2] and then data[9] with key[1].
                                data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (data[data.length - index] ^ key[index % 8]);
                                index--;
                                maskA = MaskedOr.compute(0, -1, 268567684, (ClassSalt.compute(ProbeThree.class, 20) | 0x6d1bd13) & 0x468d5000);
                                maskB = 836032333;
                                break;
                            }
                        case 766056152:
                            // Four iterations fill keyWords[0] to keyWords[3]; a key shorter than
                            // the bytes read here throws ArrayIndexOutOfBoundsException.
                            if (index < 4) {
                                maskA = IntExpr.compute(1913346235, 2, -1913346236, 1);
                                maskB = -717449014;
                                break;
                            }
                            state = 998066383;
                            continue;
                        case 974072829:
                            // The trailing count starts at length % 4 and drops by one per
                            // trailing byte.
                            index = data.length % 4;
                            state = 1734050766;
                            continue;
                        case 998066383:
                            index = ((ClassSalt.compute(ProbeThree.class, 20) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                            // Blocks cover only length rounded down to a multiple of four; the
                            // leftover bytes are handled by the XOR pass instead.
                            blockEnd = data.length - data.length % 4;
                            state = -2143294076;
                            continue;
                        case 1314339506:
                            return;
                        case 1734050766:
                            // A trailing count of zero ends the routine; otherwise the next byte
                            // from the end is XORed.
                            state = index > 0 ? -473033593 : 1314339506;
                            continue;
                        case 1771480224:
                            // Writes left back little-endian into the first two block bytes, so
                            // the block changes in place.
                            data[index] = (byte) (left & 0xff);
                            data[index + 1] = (byte) (left >> 8 & 0xff);
                            data[IndexExpr.compute(-1, 2, 2, 2, index)] = (byte) ((ConstantExpr.compute(678986011, -276825602, 2,
                                    -955811613) ^ 0x38f887e2) & right);
                            // right's high byte goes to index + 3 with a shift amount taken from
                            // ClassSalt.
                            data[index + 3] = (byte) (right >> (ClassSalt.compute(ProbeThree.class, 20) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                            // Moves to the next 4-byte block.
                            index += 4;
                            state = -2143294076;
                            continue;
                        case 2093236949:
                            // Exactly 32 rounds run per block before the halves are written back.
                            state = round < 32 ? -2038999444 : 1771480224;
                            continue;
                        default:
                            maskA = IntBlend.compute(45165696, 3, -ScaledTerm.compute(45165696, -4, 1, -1811807712), 1);
                            maskB = -361272203;
                            break;
                    }
                    // Cases that break take their next state from maskB XOR maskA rather than from
                    // a literal.
                    state = maskB ^ maskA;
                }
            }
        }

        /**
         * Decodes the check's name in place.
         */
        public static void decodeName(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] input = data;
            byte[] keyBytes = null;
            int tail = 0;
            int offset = 0;
            int remainder = 0;
            int state = -894652659;
            byte[] dataBytes = null;
            while (true) {
                // Equals state << 24; mixed then adds state >>> 8 using a + b - (a & b), which is
                // a | b.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int mixed = shifted + high - (shifted & high);
                int folded = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
                int fallback = 145880015;
                state = 1298988808;
                int flag = 1;
                switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                    case -1970406716:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int inverted = ~negTail;
                            // index and the position read for other both reduce to length - tail.
                            int index = (length | negTail) - (0x23ed3929 & inverted & length) + ((negTail | 0x23ed3929) & length);
                            byte current = keyBytes[index];
                            int sameLength = dataBytes.length;
                            byte other = keyBytes[(sameLength ^ inverted) + (negTail | sameLength) * 2 + 1];
                            int negated = 0 - (byte) current;
                            // 2 * (a & ~b) - (a ^ b) equals a - b, and b is -current, so this key
                            // byte becomes twice its value, mod 256.
                            keyBytes[index] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                            state = -34715366;
                            continue;
                        }
                    case -1882653318:
                        {
                            // index3 and index2 come out as offset + 3 and offset + 2 for a
                            // multiple of four; index1 is computed through MaskedSum.
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyAcc = ~((~keyPart2 | 0x45bca602 | keyHigh) - (keyPart2 & 0x45bca602 | keyHigh));
                            int index1 = MaskedSum.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyAcc2 = (~keyAcc & keyByte1 * (~keyByte1 & 0x100)) + keyAcc;
                            // keyAcc2 - 1 - (~b | keyAcc2) equals keyAcc2 | b, completing the
                            // little-endian key word.
                            int keyWord = keyAcc2 - 1 - (~(keyBytes[offset] & 0xff) | keyAcc2);
                            byte dataTop = (byte) dataBytes[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                            int dataByte2 = dataBytes[index2] & 0xff;
                            int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataAcc = ~((dataHigh | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataHigh));
                            int dataByte1 = dataBytes[index1] & 0xff;
                            int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataByte0 = dataBytes[offset] & 0xff;
                            int dataWord = (dataPart1 + dataAcc - (dataPart1 & dataAcc) & ~dataByte0) + dataByte0;
                            double asDouble = keyWord;
                            int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                            // XOR of shifted key word and data word; the shift is always zero
                            // because the NaN comparison always gives 1.
                            int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            // The XORed word is then combined with fixed constants before it is
                            // written back.
                            int word = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                            dataBytes[offset] = (byte) word;
                            dataBytes[index1] = (byte) (word >>> 8);
                            dataBytes[index2] = (byte) (word >>> 16);
                            dataBytes[index3] = (byte) (word >>> 24);
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = dataBytes.length;
                            int negRemainder = 0 - dataBytes.length % 4;
                            long wide = offset;
                            // (a ^ b) + 2 * (a & b) equals a + b, so the limit is length - length
                            // % 4.
                            long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                            int below = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                            // More words send control to -826922365; after the last one the state
                            // becomes 196573321 through fallback.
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
                            int length = dataBytes.length;
                            int negRemainder = 0 - remainder;
                            // Reads the key byte at length - remainder; the NaN comparison never
                            // holds, so control goes to -34715366.
                            double asDouble = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                            if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -34715366;
                            } else {
                                state = 196573321;
                            }
                            tail = remainder;
                            continue;
                        }
                    case 614184219:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int term = ScaledTerm.compute(negTail, -4, 1, length);
                            int sameLength = dataBytes.length;
                            // The data and key reads both address length - tail; the write index
                            // comes from ScaledSum, and the value is k ^ c by the identity a + b -
                            // 2 * (a & b).
                            byte current = dataBytes[(sameLength ^ negTail) + (sameLength & negTail) * 2];
                            int lengthCopy = dataBytes.length;
                            int posTail = 0 - negTail;
                            byte keyByte = keyBytes[(~posTail & lengthCopy) * 2 - (lengthCopy ^ posTail)];
                            dataBytes[ScaledSum.compute(0, length & 2 | term, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                    - (byte) ((byte) (keyByte & current) * 2));
                            // The two masks are bitwise complements, so (A | t) + (~A | t) equals
                            // t - 1, moving one position closer to the end.
                            remainder = (0xebda5001 | tail) + (0x1425affe | tail);
                            long wide = tail;
                            // A tail below two leaves the switch and takes the state assigned
                            // after it; otherwise the pre-switch state 1298988808 stands.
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
                            int length = data.length;
                            int remainderCopy = 0 - (0 - data.length % 4);
                            // (a ^ b) - 2 * (~a & b) equals a - b, so this tests length minus
                            // length % 4.
                            if ((length ^ remainderCopy) - (~length & remainderCopy) * 2 <= 0) {
                                flag = 0;
                            }
                            // A non-empty word pass goes to -826922365; otherwise the state is
                            // fallback, still 145880015 at this point.
                            if (flag != 0) {
                                fallback = 196573321;
                            }
                            if (flag != 0) {
                                state = -826922365;
                            } else {
                                state = fallback;
                            }
                            keyBytes = key;
                            dataBytes = input;
                            offset = 0;
                            continue;
                        }
                    case 1888416065:
                        {
                            // Leftover byte count; zero leaves the switch and takes the state
                            // assigned after it.
                            remainder = dataBytes.length % 4;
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
                        // Unknown selectors move to 196573321.
                        state = 196573321;
                        continue;
                }
                state = -518432968;
            }
        }

        /**
         * Every ProbeThree equals every other, the same rule the sibling classes follow.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProbeThree)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with equals because every ProbeThree is equal to every
            // other.
            return -589243945;
        }

        @Override
        public String toString() {
            byte[] data = {};
            // Twelve key bytes are given, but decodeToString reads only key[0] to key[7]: the key
            // words take pairs from the first eight, and the trailing pass uses index % 8.
            byte[] key = new byte[12];
            key[0] = -87;
            key[1] = 27;
            key[2] = -120;
            // This slot's index comes from ClassSalt and must fall within the 12-byte array, or
            // the store throws ArrayIndexOutOfBoundsException.
            key[ClassSalt.compute(ProbeThree.class, 4) - 2120694952 ^ 0x8198c330] = -92;
            key[4] = 101;
            key[5] = -62;
            key[6] = 88;
            key[7] = 80;
            key[8] = -46;
            key[9] = -66;
            key[10] = 31;
            key[11] = -69;
            // Runs the 32-round routine on data in place; the String is then built from that same
            // array.
            decodeToString(data, key);
            Charset charset = StandardCharsets.UTF_8;
            return new String(data, charset).intern();
        }
    }

    public static final class ProbeFour extends SecurityCheck {
        public static final ProbeFour instance = new ProbeFour();

        public ProbeFour() {
            // Constructed enabled, with its name from readName.
            super(true, readName(), null);
        }

        /**
         * Produces the name by running an empty buffer through decodeName with an empty key and
         * reading the result as UTF-8.
         */
        private static String readName() {
            byte[] data = {};
            decodeName(data, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(data, charset).intern();
        }

        /**
         * Decodes the text shown by {@link #toString()} in place.
         */
        private static void decodeToString(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] keyBytes = null;
            int index = 0;
            int next = 0;
            // Same states and steps as ProbeOne.decodeName: a byte-by-byte XOR of data with the
            // key at equal indices.
            int state = -1850458006;
            byte[] dataBytes = null;
            while (true) {
                int shifted = state >>> 8;
                int flag = 1;
                int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
                int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
                state = -1396193641;
                switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                    case -1940167324:
                        {
                            byte current = keyBytes[index];
                            int negated = 0 - (byte) current;
                            // (a & ~b) - (~a & b) equals a - b, and b is -current, so the key byte
                            // becomes twice its value, mod 256.
                            keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            double asDouble = (byte) keyBytes[next];
                            // Never true because comparisons with NaN are false, so control always
                            // continues at 614229416.
                            if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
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
                        // An empty data array skips the per-byte step and goes straight to
                        // -1396193641.
                        if (data.length <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1985663266;
                        } else {
                            state = -1396193641;
                        }
                        dataBytes = data;
                        keyBytes = key;
                        next = 0;
                        continue;
                    case 1733787683:
                        {
                            byte current = dataBytes[index];
                            byte keyByte = keyBytes[index];
                            // XOR of key and data byte by the identity k + c - 2 * (k & c) = k ^
                            // c.
                            dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                            next = (index ^ 1) + (index & 1) * 2;
                            long wide = next;
                            long limit = dataBytes.length;
                            // Continues while the next index is below the data length.
                            if (((wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1) != 0) {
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

        /**
         * Decodes the check's name in place.
         */
        private static void decodeName(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] input = data;
            byte[] keyBytes = null;
            int remainder = 0;
            int offset = 0;
            int tail = 0;
            // Same states and steps as ProbeTwo.decodeName: a word pass over whole 4-byte groups,
            // then trailing bytes from the end.
            int state = 1180709023;
            byte[] dataBytes = null;
            while (true) {
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int flag = 1;
                int mixed = MaskedOr.compute(shifted, high, 1, -1 - shifted | -1 - high);
                int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
                state = 1621215041;
                switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                    case -2000520841:
                        {
                            int length = dataBytes.length;
                            int remainderCopy = 0 - (0 - remainder);
                            // Reads the key byte at length - remainder; the NaN test never clears
                            // flag.
                            double asDouble = (byte) keyBytes[(length & ~remainderCopy) * 2 - (length ^ remainderCopy)];
                            if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            state = flag != 0 ? 1565752577 : 1621215041;
                            if (flag == 0) {
                                state = -1164716566;
                            }
                            tail = remainder;
                            continue;
                        }
                    case -870579640:
                        {
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyAcc = ~((keyHigh | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyHigh));
                            int index1 = MaskedSum.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyByte0 = keyBytes[offset] & 0xff;
                            // (p + a - (p & a)) equals p | a, and (x & ~b) + b equals x | b, so
                            // keyWord packs four key bytes little-endian.
                            int keyWord = (keyPart1 + keyAcc - (keyPart1 & keyAcc) & ~keyByte0) + keyByte0;
                            byte dataTop = (byte) dataBytes[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = dataBytes[index2] & 0xff;
                            int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataAcc = ~((dataHigh | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataHigh));
                            int dataByte1 = dataBytes[index1] & 0xff;
                            int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataAcc2 = MaskedOr.compute(dataPart1, dataAcc, 1, -1 - dataPart1 | -1 - dataAcc);
                            int dataWord = dataAcc2 - 1 - (~(dataBytes[offset] & 0xff) | dataAcc2);
                            double asDouble = keyWord;
                            int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                            // The key word is offset by a constant, using (a ^ C) + 2 * (a & C) =
                            // a + C.
                            int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                            // XOR with the data word, then written back little-endian over the
                            // same four bytes.
                            int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                            dataBytes[offset] = (byte) word;
                            dataBytes[index1] = (byte) (word >>> 8);
                            dataBytes[index2] = (byte) (word >>> 16);
                            dataBytes[index3] = (byte) (word >>> 24);
                            // Adds 4, keeping offset aligned to whole words.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = dataBytes.length;
                            int roundedPart = RemainderExpr.compute(dataBytes.length, 4, 0, 0);
                            long wide = offset;
                            long limit = (length & ~roundedPart) * 2 - (length ^ roundedPart);
                            // While words remain control returns to 1910359311; otherwise the
                            // pre-switch state 1621215041 stands.
                            if (((wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1910359311;
                            }
                            continue;
                        }
                    case -97532338:
                        {
                            remainder = dataBytes.length % 4;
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
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int index = ScaledSum.compute(0, length & 2 | ScaledTerm.compute(negTail, -4, 1, length), negTail * 3, 1);
                            byte current = keyBytes[index];
                            int sameLength = dataBytes.length;
                            int posTail = 0 - negTail;
                            int combined = posTail | sameLength;
                            byte other = keyBytes[IntBlend.compute(posTail, 2, combined, sameLength ^ posTail ^ combined)];
                            // Sets this key byte to the sum, mod 256, of two key bytes whose
                            // positions come from ScaledSum and IntBlend.
                            keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                            state = 1565752577;
                            continue;
                        }
                    case 373627814:
                        return;
                    case 975213712:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int sameLength = dataBytes.length;
                            int inverted = ~negTail;
                            byte current = dataBytes[(sameLength | negTail) - (0xd8e528c6 & inverted & sameLength) + ((negTail | 0xd8e528c6) & sameLength)];
                            int lengthCopy = dataBytes.length;
                            byte keyByte = keyBytes[(lengthCopy ^ inverted) + (lengthCopy | negTail) * 2 + 1];
                            // The trailing byte at length - tail is XORed with the key byte at the
                            // same position.
                            dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                    + (byte) ((byte) (~keyByte & current) * 2));
                            // Equals tail - 1, since ~t + 2t = t - 1.
                            remainder = ~tail + tail * 2;
                            long wide = tail;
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
                            int length = data.length;
                            int remainderCopy = 0 - (0 - data.length % 4);
                            // Tests length - length % 4, so data under four bytes skips the word
                            // pass.
                            if ((length & ~remainderCopy) - (~length & remainderCopy) <= 0) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = 1910359311;
                            } else {
                                state = 1621215041;
                            }
                            keyBytes = key;
                            dataBytes = input;
                            offset = 0;
                            continue;
                        }
                    default:
                        // Unknown selectors keep the pre-switch state 1621215041.
                        continue;
                }
                state = -1138188205;
            }
        }

        /**
         * Every ProbeFour equals every other, matching the constant hashCode below.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProbeFour)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with equals because every ProbeFour is equal to every
            // other.
            return 1661657322;
        }

        @Override
        public String toString() {
            // Runs an empty buffer through the byte-wise decodeToString with an empty key and
            // returns the result as interned UTF-8.
            byte[] data = {};
            decodeToString(data, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(data, charset).intern();
        }
    }
}
