/*
 * Keeps a list of nested a entries and returns the ones whose own check passes. Each entry holds
 * nine strings and is tested by calling DeviceChecks.DeviceCheck.matches on them. Two static
 * routines, p2.a and a.c, rewrite a byte array in place against a key. They handle the full
 * four-byte words from the front, then any trailing bytes one at a time, and an integer state
 * picks the next switch case on each pass. The nested class's static initialiser runs c over byte
 * arrays and interns each result, decoded as UTF-8, as a String constant.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import unnamed.SyntheticMarker;

public final class p2 {
    /**
     * The constructor keeps the caller's list reference rather than a copy, so later changes to
     * that list show up in a(). A null list makes a() throw when it asks for an iterator.
     */
    public final List<a> a_4;

    public p2(List<a> entries) {
        this.a_4 = entries;
    }

    // Flattened state machine that rewrites the input in place using the key.
    public static void a(byte[] input, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] inputAlias = input;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        // This is only the seed for the dispatcher. The case it reaches comes from the mixing
        // arithmetic at the top of the loop, not from the literal itself.
        int state = 1180709023;
        byte[] dataBytes = null;
        while (true) {
            // low is state << 24 written as a product. If bit 24 of state is set, the first term
            // is 2^24 * state and the second is zero; if it is clear, the first term is zero and
            // the second is state * 2^24.
            int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int flag = 1;
            int combined = AddAll.compute(high, low, 1, -1 - high | -1 - low);
            int mixed = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // This is the fallback: a case that continues without assigning state goes on from
            // this value.
            state = 1621215041;
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = dataBytes.length;
                        // 0 - (0 - remainder) is remainder, and 2(a & ~b) - (a ^ b) is a - b, so
                        // the key byte read below sits at dataBytes.length - remainder.
                        int index = 0 - (0 - remainder);
                        double probe = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tail takes over the trailing-byte count for the tail cases that follow.
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // offset | 0xfffffffc is -4 whenever offset is a multiple of 4, so index3
                        // is offset + 3. For offset 8 that gives 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        // This is the same product form as for low, so it equals keyHigh << 24,
                        // and the shift drops the byte's sign extension.
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // For an offset that is a multiple of 4, -1 - offset | 0xfffffffd is -1,
                        // so index2 is offset + 2.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is 0..255, so bit 16 of ~keyByte2 is always set and the product
                        // is keyByte2 << 16.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        // This reduces to keyHighShifted + keyByte2Shifted. The outer ~ turns X -
                        // Y into Y + ~X, and because the two values use separate bits, the
                        // constant cancels out.
                        int keyUpper = ~((keyHighShifted | (~keyByte2Shifted | 0xb46b5cf6))
                                - (keyByte2Shifted & 0xb46b5cf6 | keyHighShifted));
                        int index1 = AddSub.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // a + b - (a & b) is a | b, and (x & ~k) + k is x | k. Together they
                        // assemble the four key bytes in little-endian order.
                        int keyWord = (keyByte1Shifted + keyUpper - (keyByte1Shifted & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataHigh = (byte) dataBytes[index3];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighShifted | (~dataByte2Shifted | 0xaf2f3113))
                                - (dataByte2Shifted & 0xaf2f3113 | dataHighShifted));
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = AddAll.compute(dataByte1Shifted, dataUpper, 1, -1 - dataByte1Shifted | -1 - dataUpper);
                        // -1 - (~d | p) is d & ~p, so dataWord is dataPartial | the low data byte.
                        // The data word is built in the same little-endian order as the key word.
                        int dataWord = dataPartial - 1 - (~(dataBytes[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1. Since 1 >>>
                        // 31 is 0, keyWord enters unshifted.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + 2(a & c) is a + c, so this adds a fixed constant to the key
                        // word.
                        int keyMasked = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        // a + b - 2(a & b) is a ^ b, so the data word is xored with the adjusted
                        // key word.
                        int result = keyMasked + dataWord - (keyMasked & dataWord) * 2;
                        // The result goes back to the same four positions, low byte first. The key
                        // is indexed at those positions too, so it must be at least as long as the
                        // words being rewritten.
                        dataBytes[offset] = (byte) result;
                        dataBytes[index1] = (byte) (result >>> 8);
                        dataBytes[index2] = (byte) (result >>> 16);
                        dataBytes[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + 2(x & 4) is x + 4. For example, offset 4 gives 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int tailLength = Remainder.compute(dataBytes.length, 4, 0, 0);
                        long position = offset;
                        // 2(a & ~b) - (a ^ b) is a - b, so limit is length minus tailLength. For
                        // length 10 and tailLength 2, words start at 0 and 4, and the loop stops
                        // at offset 8.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        // The >>> 31 & 1 picks out only the -1 of the three-way compare, so this
                        // holds while offset < limit.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // remainder is the count of trailing bytes, 0..3. When it is 0, the case
                        // continues from the fallback state; otherwise it breaks to the shared
                        // transition after the switch.
                        remainder = dataBytes.length % 4;
                        long rest = remainder;
                        int below = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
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
                        int target = TripleSum.apply(0, length & 2 | LinearCombination.combine(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = keyBytes[target];
                        int length1 = dataBytes.length;
                        int back = 0 - negTail;
                        int joined = back | length1;
                        byte other = keyBytes[SubtractProduct.compute(back, 2, joined, length1 ^ back ^ joined)];
                        // (a ^ b) + 2(a & b) is a + b, so this stores the byte sum of two key
                        // bytes. keyBytes is the caller's key array, so the caller sees this
                        // write.
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // Returning here is the only way the loop ends without an exception.
                    return;
                case 975213712:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        int length1 = dataBytes.length;
                        int inverted = ~negTail;
                        // These index expressions, and the store index below, reduce to length -
                        // tail. With length 7 and tail 3, that is index 4.
                        byte current = dataBytes[(length1 | negTail) - (0xd8e528c6 & inverted & length1)
                                + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = dataBytes.length;
                        byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | negTail) * 2 + 1];
                        // (k - c) + 2(~k & c) equals k ^ c, so each trailing data byte is xored
                        // with the key byte at the same index.
                        dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~tail + 2*tail is tail - 1. Only when tail was 1, the last trailing
                        // byte, does the below test send it to the next state; otherwise it breaks
                        // to the shared transition.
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
                        int length = input.length;
                        // (a & ~b) - (~a & b) is a - b, so the test compares the length without
                        // its trailing bytes to zero. Input of length 3 gives 3 - 3 = 0 and clears
                        // flag, so no word pass runs.
                        int rest = 0 - (0 - input.length % 4);
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // The aliases are set here, so every case that reads keyBytes or dataBytes
                        // depends on this one having run first; before it they are null.
                        keyBytes = key;
                        dataBytes = inputAlias;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // This is the shared next state for cases that break instead of continuing.
            state = -1138188205;
        }
    }

    public final List<a> a() {
        Iterator<a> iterator = null;
        ArrayList<a> list = null;
        a entry = null;
        outer: while (true) {
            // The states stand for setup, hasNext, next-and-test, add and return. a_4 is walked in
            // order, and the entries whose a() is true are collected into a new list.
            int state = 1287209641;
            while (true) {
                switch (state) {
                    case -1972690343:
                        // Once the iterator is exhausted, the next state returns the list, so an
                        // empty a_4 yields an empty list.
                        state = iterator.hasNext() ? -600054358 : 1077684175;
                        continue;
                    case -600054358:
                        entry = iterator.next();
                        // An entry whose check fails breaks out of the switch and goes back to the
                        // hasNext state set below it. A null element throws here.
                        if (entry.a()) {
                            state = -491304002;
                            continue;
                        }
                        break;
                    case -491304002:
                        {
                            list.add(entry);
                            break;
                        }
                    case 1077684175:
                        return list;
                    case 1287209641:
                        {
                            Iterable<a> entries = this.a_4;
                            // Setup runs once per call, so each call returns a fresh list, and the
                            // caller may change it without touching a_4.
                            list = new ArrayList<>();
                            iterator = entries.iterator();
                            break;
                        }
                    default:
                        // An unknown state restarts the outer loop, which resets state to the
                        // setup value.
                        continue outer;
                }
                state = -1972690343;
            }
        }
    }

    public static final class a {

        public static final class a_2 {
            public a_2() {}

            /**
             * The static field l holds one instance built through this constructor, with null
             * passed for the marker.
             */
            public a_2(SyntheticMarker marker) {}
        }
        public static final String y;
        public static final String x;
        public static final String w;
        public static final String v;
        public static final String u;
        public static final String t;
        public static final String s;
        public static final String r;
        public static final String q;
        public static final String p;
        public static final String o;
        public static final String n;
        public static final String m;
        public static final a_2 l;
        /**
         * k is mutable and neither constructor sets it, so it starts at 0.
         */
        public int k;
        public final String a_4;
        public final String b_3;
        public final String c;
        public final String d_3;
        public final String e_2;
        public final String f;
        public final String g;
        public final String h;
        /**
         * i is the only mutable value field. a() reads its current value, but j was computed from
         * the value i had at construction and is not updated when i changes.
         */
        public String i;
        public final int j;

        static {
            // Each constant follows one pattern: fill a byte array, run c with a key array, then
            // intern the UTF-8 String. c may write into both arrays, since it takes them by
            // reference.
            byte[] yBytes = {};
            byte[] yKey = new byte[8];
            yKey[0] = 7;
            yKey[1] = 61;
            Class<a> selfClass = a.class;
            int seed = ClassSeeds.seed(a.class, 0);
            // The index is worked out at class-init time from ClassSeeds. An index outside 0..7
            // would throw during static initialisation and leave the class unusable.
            yKey[613418164 - (seed | 0xe6929ce3) + ClassSeeds.seed(selfClass, seed | 0xc6029ce3) + 1074135043 ^ 0x649604a1] = 76;
            yKey[3] = -2;
            yKey[4] = 34;
            yKey[5] = -67;
            yKey[6] = 32;
            yKey[7] = -40;
            c(yBytes, yKey);
            Charset charset = StandardCharsets.UTF_8;
            // intern makes equal strings share one instance.
            y = new String(yBytes, charset).intern();
            byte[] xBytes = {};
            // With an empty key, c returns at once, so the data array is decoded as given.
            c(xBytes, new byte[]{});
            x = new String(xBytes, charset).intern();
            byte[] wBytes = {};
            c(wBytes, new byte[]{});
            w = new String(wBytes, charset).intern();
            byte[] vBytes = {};
            byte[] vKey = new byte[8];
            vKey[0] = 103;
            vKey[1] = 33;
            // The index comes from MulAdd.compute and must land inside the eight-byte key.
            vKey[MulAdd.compute(-1, 2, 2, 2)] = -5;
            vKey[3] = -27;
            vKey[4] = -31;
            vKey[5] = 45;
            vKey[6] = 3;
            vKey[7] = 64;
            c(vBytes, vKey);
            v = new String(vBytes, charset).intern();
            byte[] uBytes = {};
            byte[] uKey = new byte[8];
            uKey[0] = 34;
            uKey[1] = -128;
            uKey[2] = -54;
            uKey[3] = -40;
            uKey[4] = -2;
            uKey[5] = -73;
            // packed comes from MixLongs.combine. Each of its four 16-bit groups is masked with
            // 0xaaaa to its odd bits, and the shift-or-mask pairs below squeeze those bits
            // together.
            long packed = MixLongs.combine(1175720977720410112L, 71468255805696L, 0L, 6148914691236517205L);
            long word3 = packed >>> 48 & 0xaaaaL;
            long word3Pairs = (word3 >>> 2 | word3 >>> 1) & 0x33333333L;
            long word3Nibbles = (word3Pairs >>> 2 | word3Pairs) & 0xf0f0f0fL;
            long word2 = packed >>> 32 & 0xaaaaL;
            long word2Pairs = (word2 >>> 2 | word2 >>> 1) & 0x33333333L;
            long word2Nibbles = (word2Pairs >>> 2 | word2Pairs) & 0xf0f0f0fL;
            long word1 = packed >>> 16 & 0xaaaaL;
            long word1Pairs = (word1 >>> 2 | word1 >>> 1) & 0x33333333L;
            long word1Nibbles = (word1Pairs >>> 2 | word1Pairs) & 0xf0f0f0fL;
            long word0 = packed & 0xaaaaL;
            long word0Pairs = (word0 >>> 2 | word0 >>> 1) & 0x33333333L;
            long word0Nibbles = (word0Pairs >>> 2 | word0Pairs) & 0xf0f0f0fL;
            // Here + binds tighter than ^: the squeezed groups are merged into one int, added to
            // 612928, and xored with the leading constant to give the uKey index.
            uKey[0x4d995a56 ^ 612928 + (int) ((word0Nibbles >>> 4 | word0Nibbles) & 0xff00ffL
                    | (((word1Nibbles >>> 4 | word1Nibbles) & 0xff00ffL) << 8
                    | (((word2Nibbles >>> 4 | word2Nibbles) & 0xff00ffL) << 16)
                    + (((word3Nibbles >>> 4 | word3Nibbles) & 0xff00ffL) << 24)))] = 80;
            uKey[7] = -12;
            c(uBytes, uKey);
            u = new String(uBytes, charset).intern();
            byte[] tBytes = {};
            c(tBytes, new byte[]{});
            t = new String(tBytes, charset).intern();
            byte[] sBytes = {};
            c(sBytes, new byte[]{});
            s = new String(sBytes, charset).intern();
            byte[] rBytes = {};
            c(rBytes, new byte[]{});
            r = new String(rBytes, charset).intern();
            byte[] qBytes = {};
            c(qBytes, new byte[]{});
            q = new String(qBytes, charset).intern();
            byte[] pBytes = {};
            c(pBytes, new byte[]{});
            p = new String(pBytes, charset).intern();
            byte[] oBytes = {33, 13};
            c(oBytes, new byte[]{});
            o = new String(oBytes, charset).intern();
            byte[] nBytes = {};
            c(nBytes, new byte[]{});
            n = new String(nBytes, charset).intern();
            byte[] mBytes = {};
            c(mBytes, new byte[]{});
            m = new String(mBytes, charset).intern();
            // l is built last, after every string constant is set.
            l = new a_2(null);
        }

        public a(String first, String second, String third, String fourth, String fifth, String sixth,
                String seventh, String eighth, String ninth) {
            this.a_4 = first;
            this.b_3 = second;
            this.c = third;
            this.d_3 = fourth;
            this.e_2 = fifth;
            this.f = sixth;
            this.g = seventh;
            this.h = eighth;
            this.i = ninth;
            // j is computed once here, with the same nine values in the same order as the fields,
            // so it stays fixed for the entry's lifetime.
            this.j = new DeviceChecks.DeviceCheck(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth)
                    .countPresentFields();
        }

        // The same row as DeviceChecks.DeviceCheck: true when every value given matches this device.
        public final boolean a() {
            // A new DeviceCheck is built on every call, so a changed i takes part in the next
            // check.
            return new DeviceChecks.DeviceCheck(a_4, b_3, c, d_3, e_2, f, g, h, i).matches();
        }

        // Default-argument constructor: each set bit in the mask passes null for that argument.
        public a(String first, String second, String third, String fourth, String fifth, String sixth,
                String seventh, String eighth, String ninth, int mask, SyntheticMarker marker) {
            // Each argument is replaced by null when its bit is set. For bit 1, mask | 0xfffffffd
            // is -1 when set (giving 2, so null) and -3 when clear (giving 0, so second). Bit 3
            // works the same way with 9.
            this((mask & 1) != 0 ? null : first,
                    (mask | 0xfffffffd) + 3 != 0 ? null : second,
                    (mask & 4) != 0 ? null : third,
                    (mask | 0xfffffff7) + 9 != 0 ? null : fourth,
                    (mask & 0x10) != 0 ? null : fifth,
                    (mask & 0x20) != 0 ? null : sixth,
                    (mask & 0x40) != 0 ? null : seventh,
                    (mask & 0x80) != 0 ? null : eighth,
                    (mask & 0x100) != 0 ? null : ninth);
        }

        // Flattened state machine that rewrites the input in place using the key.
        public static void c(byte[] input, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] inputAlias = input;
            byte[] dataBytes = null;
            int state = -585497720;
            int tail = 0;
            int offset = 0;
            int remainder = 0;
            byte[] keyBytes = null;
            while (true) {
                // low is the same state << 24 product as in p2.a. The case label comes from the
                // further mixing through MulSub.compute.
                int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int high = state >>> 8;
                int partial = ~((~high | 0xf1cb17fb | low) - (high & 0xf1cb17fb | low));
                int mixed = -1081514022 - (partial & 2 | -10362931 - partial);
                int next = MulSub.compute(mixed | 0xe67a7917, 2, mixed, -428181225);
                // This is the fallback for cases that continue without assigning state.
                state = 2100390411;
                int flag = 1;
                switch (next) {
                    case -1819084085:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int length1 = dataBytes.length;
                            int back = 0 - negTail;
                            // length1 - back reduces to length - tail, and the key index below
                            // reduces to the same position.
                            byte current = dataBytes[(length1 & ~back) - (~length1 & back)];
                            int length2 = dataBytes.length;
                            byte keyByte = keyBytes[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2)
                                    + ((negTail | 0x9bfb9859) & length2)];
                            // 2(k | c) - k - c is k ^ c, so each trailing data byte is xored with
                            // the key byte at its own index.
                            dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                    - (byte) keyByte) - (byte) current);
                            // This gives tail - 1. For tail 3: 5 - 3 = 2, 3 & 2 = 2, 2 | 2 = 2,
                            // and 4 - 2 = 2. Only tail 1 takes the continue path.
                            remainder = 4 - (5 - tail | tail & 2);
                            long position = tail;
                            int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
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
                            int length = input.length;
                            int rest = 0 - input.length % 4;
                            // rest is minus the trailing count, and the expression reduces to
                            // length + rest. So flag clears when the input holds no full word, as
                            // with any length below 4.
                            if ((length | rest) - (0x3831aa16 & ~rest & length) + ((rest | 0x3831aa16) & length) <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -897645243 : 1251644638;
                            if (flag != 0) {
                                state = -1469476344;
                            }
                            // The aliases are set here, so every case that reads keyBytes or
                            // dataBytes needs this one to have run first.
                            keyBytes = key;
                            dataBytes = inputAlias;
                            offset = 0;
                            continue;
                        }
                    case -477594107:
                        {
                            int length = dataBytes.length;
                            int negTail = 0 - tail;
                            int target = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                            byte current = keyBytes[target];
                            int length1 = dataBytes.length;
                            // Both indices reduce to length - tail, so other and current are the
                            // same byte.
                            byte other = keyBytes[(negTail | length1) * 2 - (length1 ^ negTail)];
                            int negated = 0 - (byte) current;
                            int joined = negated | other;
                            // With other equal to current, joined + (negated & other) - 2*negated
                            // becomes other - negated, which is twice current truncated to a byte.
                            // It is written into the caller's key array.
                            keyBytes[target] = (byte) ((byte) ((byte) joined - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ joined));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            // For an offset that is a multiple of 4, -1 - offset | 0xfffffffc is
                            // -1, so index3 is offset + 3. The next two indices are offset + 2 and
                            // offset + 1, since offset & 2 and offset & 1 are 0.
                            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte keyHigh = (byte) keyBytes[index3];
                            int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                    + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                            int lowBits = offset & 2;
                            int index2 = offset + 2 - lowBits;
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                            int keyPartial = ~((keyHighShifted | (~keyByte2Shifted | 0x1bdaa809))
                                    - (keyByte2Shifted & 0x1bdaa809 | keyHighShifted));
                            int index1 = offset + 1 - (offset & 1);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                            int keyUpper = ~((keyPartial | (~keyByte1Shifted | 0x4f34c9ef))
                                    - (keyByte1Shifted & 0x4f34c9ef | keyPartial));
                            int keyByte0 = keyBytes[offset] & 0xff;
                            int keyWord = AddAll.compute(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                            byte dataHigh = (byte) dataBytes[index3];
                            int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                    + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                            int dataByte2 = dataBytes[index2] & 0xff;
                            int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                            int dataPartial = AddSub.compute(~dataHighShifted & 0x622bed86 & dataByte2Shifted, dataByte2Shifted,
                                    dataHighShifted, (dataHighShifted | 0x622bed86) & dataByte2Shifted);
                            int dataByte1 = dataBytes[index1] & 0xff;
                            int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                            int dataUpper = ~((dataPartial | (~dataByte1Shifted | 0x853f6546))
                                    - (dataByte1Shifted & 0x853f6546 | dataPartial));
                            int dataByte0 = dataBytes[offset] & 0xff;
                            int dataWord = AddAll.compute(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                            double keyValue = keyWord;
                            int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            // The data word is xored with the key word. As in p2.a, the NaN
                            // compare gives 1 and 1 >>> 31 is 0, so the key word is unshifted.
                            int result = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                            dataBytes[offset] = (byte) result;
                            dataBytes[index1] = (byte) (result >>> 8);
                            dataBytes[index2] = (byte) (result >>> 16);
                            dataBytes[index3] = (byte) (result >>> 24);
                            // With lowBits 0 this is offset + 4. For offset 8, -15 - 8 is -23, and
                            // -11 + 23 is 12.
                            offset = -11 - (-15 - offset | lowBits);
                            int length = dataBytes.length;
                            int tailLength = Remainder.compute(dataBytes.length, 4, 0, 0);
                            long position = offset;
                            // limit is length minus tailLength. The loop stays in the word pass
                            // while offset is below it; the second assignment overrides the first
                            // when below is set.
                            long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                            int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                            int negRest = 0 - remainder;
                            // The index reduces to length - remainder, the first trailing byte.
                            // That byte must exist in the key.
                            double probe = (byte) keyBytes[(length | negRest) - (0x310b7971 & ~negRest & length)
                                    + ((negRest | 0x310b7971) & length)];
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -1057239115;
                            } else {
                                state = -897645243;
                            }
                            // tail records the trailing count for the tail cases.
                            tail = remainder;
                            continue;
                        }
                    case 2013813686:
                        {
                            // A remainder of 0 means no trailing bytes. That case continues from
                            // the fallback state; any other count breaks to the shared transition.
                            remainder = dataBytes.length % 4;
                            long rest = remainder;
                            int below = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
                            if (below == 0) {
                                state = -897645243;
                            }
                            if (below != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        // Any label that matches no case is sent on to this state.
                        state = -897645243;
                        continue;
                }
                // This is the shared next state for cases that break instead of continuing.
                state = -2079636786;
            }
        }
    }
}
