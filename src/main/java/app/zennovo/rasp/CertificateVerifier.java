/*
 * Turns a fixed set of Base64-encoded public keys into PublicKey objects, and mixes key bytes into
 * data arrays in place. loadPinnedKeys walks knownSignatures and passes each string to the
 * companion's parsePublicKey. It keeps only the keys that parse, so with the set initialized here
 * it returns an empty list. mixWords and mixBytes do not touch the key list. Each runs a loop in
 * which a state variable picks the next switch case, reads the mask at the same positions as the
 * data, and writes its result back into the caller's data array.
 */
package app.zennovo.rasp;

import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.SyntheticMarker;

public final class CertificateVerifier {
    public static volatile String cachedValue;
    /**
     * Single shared parser instance read by loadPinnedKeys on each call; its constructor ignores
     * its argument, so null is passed.
     */
    public static final Companion companion = new Companion(null);
    public static final Set<String> knownSignatures;

    static {
        // No piece holds the initializer that filled the set, so no pinned key is known.
        knownSignatures = Collections.emptySet();
    }

    public static final class Companion {

        /**
         * The marker argument is never read.
         */
        public Companion(SyntheticMarker marker) {
        }

        // Reads a Base64 X.509 SubjectPublicKeyInfo as an RSA or EC key; null when it is neither.
        public final PublicKey parsePublicKey(String encoded) {
            byte[] bytes;
            try {
                // Malformed Base64 throws IllegalArgumentException, which becomes a null result
                // instead of propagating.
                bytes = Base64.decode(encoded, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return null;
            }
            // RSA is tried first, then EC. A spec the factory cannot read fails with a
            // GeneralSecurityException and moves on to the next algorithm, so the first factory
            // that accepts the bytes decides the key type.
            for (String algorithm : new String[]{KeyProperties.KEY_ALGORITHM_RSA, KeyProperties.KEY_ALGORITHM_EC}) {
                try {
                    return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(bytes));
                } catch (GeneralSecurityException e) {
                    // try the next algorithm
                }
            }
            // Reached only when both factories reject the decoded bytes.
            return null;
        }
    }

    // Mixes the key into the data in place, four bytes at a time, then handles the trailing bytes.
    public static void mixWords(byte[] data, byte[] mask) {
        if (mask.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] key = null;
        // Each pass hashes this state into the switch key, so the order of the steps follows only
        // from the values each case stores back into state.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // By the identity (x & y)(x | y) + (x & ~y)(~x & y) = x * y, stateMask equals state *
            // 0x1000000; the same pattern shifts bytes left by 24 further down.
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | stateMask) - (shifted & 0xbeb383ec | stateMask));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // Fallback next state for any case that continues without assigning its own.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negTail = 0 - remainder;
                        double probe = (byte) key[IndexArithmetic.compute(0, length & 2 | OffsetArithmetic.compute(negTail, -4, 1, length), negTail * 3, 1)];
                        // Every comparison with NaN is false, so the ternary yields 1 and the test
                        // 1 <= -1 fails; flag stays 1 and state becomes 935800592.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // tailIndex takes the count of trailing bytes still to process.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // rem equals data.length % 4, the bytes left after the last whole word.
                        int rem = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this asks whether length - rem <=
                        // 0, that is, whether data holds no whole four-byte word. For length 3 it
                        // holds none, and the word step is skipped.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // From here key and target alias mask and data, so every write below
                        // changes the caller's arrays.
                        key = mask;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int pos = (length | negTail) * 2 - (length ^ negTail);
                        byte current = key[pos];
                        int targetLength = target.length;
                        byte other = key[(negTail | targetLength) - (0x45569591 & ~negTail & targetLength) + ((negTail | 0x45569591) & targetLength)];
                        key[pos] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // With offset a multiple of four, offset | 0xfffffffc is -4, so idx3 =
                        // offset + 3; idx2 and idx1 below likewise reduce to offset + 2 and offset
                        // + 1.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) key[idx3];
                        // keyByte3 is the top key byte shifted left by 24. The raw values below
                        // are at most 255, so ~raw keeps bits 16 and 8 set and the products shift
                        // those bytes by 16 and 8.
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int idx2 = offsetPlus2 - (offset & 2);
                        int keyByte2Raw = key[idx2] & 0xff;
                        int keyByte2 = keyByte2Raw * (~keyByte2Raw & 0x10000);
                        int keyPartial = ByteMergeArithmetic.compute(keyByte2, keyByte3, 1, -1 - keyByte2 | -1 - keyByte3);
                        int idx1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1Raw = key[idx1] & 0xff;
                        int keyByte1 = keyByte1Raw * (~keyByte1Raw & 0x100);
                        // x - 1 - (~y | x) equals x | y, so keyPartial2 is keyByte1 ORed into
                        // keyPartial.
                        int keyPartial2 = keyByte1 - 1 - (~keyPartial | keyByte1);
                        int keyByte0 = key[offset] & 0xff;
                        // a | (b & C) lies bitwise inside a | ~b | C, so the subtraction needs no
                        // borrow and the expression reduces to keyByte0 | keyPartial2, putting
                        // key[offset] in the low eight bits.
                        int keyWord = ~((keyByte0 | (~keyPartial2 | 0xd2faa664)) - (keyPartial2 & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) target[idx3];
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2Raw = target[idx2] & 0xff;
                        int dataByte2 = dataByte2Raw * (~dataByte2Raw & 0x10000);
                        int dataByte1Raw = target[idx1] & 0xff;
                        int dataByte1 = dataByte1Raw * (~dataByte1Raw & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double probe = keyWord;
                        // Comparing with NaN gives 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int partA = -659933419 - (1983400305 - dataByte3 | dataByte3 & 2);
                        // (x ^ ~y) + 2(x | y) + 1 equals x + y, so partB = partA + dataByte2;
                        // partC and dataWord add dataByte0 and dataByte1 through similar
                        // identities.
                        int partB = (partA ^ ~dataByte2) + (partA | dataByte2) * 2 + 1;
                        int partC = (partB ^ dataByte0) + (partB & dataByte0) * 2;
                        int dataWord = (partC | dataByte1) - (0x8249843b & ~dataByte1 & partC) + ((dataByte1 | 0x8249843b) & partC);
                        int result = WordArithmetic.compute(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The result is stored little-endian: its low byte at offset, its high
                        // byte at offset + 3.
                        target[offset] = (byte) result;
                        target[idx1] = (byte) (result >>> 8);
                        target[idx2] = (byte) (result >>> 16);
                        target[idx3] = (byte) (result >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4, which advances to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRem = 0 - target.length % 4;
                        long pos = offset;
                        // limit = length + negRem = length - length % 4. For length 10 it is 8, so
                        // words start at 0 and 4, and bytes 8 and 9 are left for the tail steps.
                        long limit = (length | negRem) * 2 - (length ^ negRem);
                        int more = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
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
                case 1429728656:
                    {
                        // A remainder below 1 means the length is a multiple of four and no tail
                        // work remains.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int less = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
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
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int targetLength = target.length;
                        // (tail ^ L) - 2(~L & tail) reduces to L - tail, as do the key index and
                        // the write index below, so this step works on byte L - tail of both
                        // arrays.
                        byte current = target[(tail ^ targetLength) - (~targetLength & tail) * 2];
                        int lengthAgain = target.length;
                        byte keyByte = key[(negTail | lengthAgain) * 2 - (lengthAgain ^ negTail)];
                        // ~k + 2(k | 1) equals k ^ 1, and the trailing ^ 1 cancels it, so the
                        // stored byte is the key byte XOR the data byte.
                        target[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~t + 2t equals t - 1, so the count of tail bytes drops by one.
                        remainder = ~tailIndex + tailIndex * 2;
                        long pos = tailIndex;
                        // The loop stops once the processed tailIndex is below 2. For length 10,
                        // tail indices 2 and then 1 write bytes 8 and 9.
                        int less = (pos < 2L ? -1 : pos == 2L ? 0 : 1) >>> 31 & 1;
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
            // Runs only after a case breaks instead of continuing, and overrides any state that
            // case assigned.
            state = -1058029970;
        }
    }

    // Combines the key bytes into the data bytes in place.
    public static void mixBytes(byte[] data, byte[] mask) {
        if (mask.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] key = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte value = key[index];
                        int negated = 0 - (byte) value;
                        key[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // key[next] is read for every data position, so a mask shorter than data
                        // ends in ArrayIndexOutOfBoundsException. The NaN comparison always gives
                        // 1, so flag stays set and state becomes 614229416.
                        double probe = (byte) key[next];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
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
                    // Empty data clears flag and sends control to the fallback state instead of
                    // the per-byte path.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    // target and key alias the caller's arrays, so data is changed in place.
                    target = data;
                    key = mask;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte targetByte = target[index];
                        byte keyByte = key[index];
                        // (k + t) - 2(k & t) equals k ^ t, so each data byte is XORed with the key
                        // byte at the same index; for data 0x0f and key 0x3c the result is 0x33.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) targetByte) - (byte) ((byte) (keyByte & targetByte) * 2));
                        // (i ^ 1) + 2(i & 1) equals i + 1.
                        next = (index ^ 1) + (index & 1) * 2;
                        long pos = next;
                        long limit = target.length;
                        // While next < target.length, control returns to read the next key byte;
                        // otherwise the break leads to the fallback state.
                        if (((pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Runs after any break and overrides the state that case set.
            state = -1396193641;
        }
    }

    // Parses every known signature into a public key, skipping those that cannot be parsed.
    public static final List loadPinnedKeys() {
        ArrayList keys = null;
        Iterator iterator = null;
        PublicKey key = null;
        // Starts in the setup case, which falls through into the case that moves on to the hasNext
        // test.
        int state = 608993955;
        Companion owner = null;
        while (true) {
            switch (state) {
                case -1292400364:
                    // Each call returns a new mutable ArrayList of the keys in iteration order.
                    return keys;
                case -1066728153:
                    break;
                case -837985267:
                    // A null from parsePublicKey falls through to default, which routes back to
                    // the hasNext test without adding anything.
                    key = owner.parsePublicKey((String) iterator.next());
                    if (key != null) {
                        state = 1070594580;
                        continue;
                    }
                default:
                    state = -1066728153;
                    continue;
                case 195273942:
                    // Ends the walk once the iterator is exhausted, so an empty set yields the
                    // empty list straight away.
                    state = iterator.hasNext() ? -837985267 : 1526977133;
                    continue;
                case 608993955:
                    {
                        // The cast to String in the parse case assumes every element of the set is
                        // a string.
                        Iterable signatures = CertificateVerifier.knownSignatures;
                        owner = companion;
                        keys = new ArrayList<>();
                        iterator = signatures.iterator();
                    }
                case 1109202808:
                    state = 195273942;
                    continue;
                case 1070594580:
                    {
                        // The break leads to state 1109202808, which goes back to the hasNext
                        // test.
                        keys.add(key);
                        break;
                    }
                case 1526977133:
                    state = -1292400364;
                    continue;
            }
            state = 1109202808;
        }
    }
}
