/*
 * Turns an X509Certificate into a JSONObject holding the issuer and subject names, the issuer and
 * subject alternative names, both unique IDs and the serial number. certificateToJson drives the
 * work: it builds each JSON key from a byte array passed through decryptBytes, then reads the
 * matching certificate field. Alternative names go through the two list converters, and unique IDs
 * go through booleanArrayToString, which renders each bit with booleanToText. The two private byte
 * routines rewrite arrays in place and share no state, and each returns at once when handed an
 * empty key array, so the bytes are then used as written.
 */
package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and implementing JsonListener, yet every method shown is final or static, so
 * subclasses can add behaviour but cannot change how a certificate is converted.
 */
public abstract class CertificateJsonExtractor implements JsonListener {
    /**
     * Puts entries in a fixed order. The two distinguished-name entries are added only when the
     * certificate returns a non-null principal, while the rest are always put, relying on org.json
     * dropping a key whose value is null; any JSONException from put propagates to the caller.
     */
    public final JSONObject certificateToJson(X509Certificate x509Certificate) throws JSONException {
        JSONObject json = new JSONObject();

        // The bytes are set one at a time with a single computed entry; the following decryptBytes
        // call gets an empty key and returns at its first check, so the array becomes a string as
        // assigned.
        byte[] encoded0 = new byte[11];
        encoded0[0] = -46;
        encoded0[1] = -114;
        encoded0[2] = -72;
        encoded0[3] = -70;
        encoded0[4] = 89;
        encoded0[5] = -84;
        encoded0[6] = 96;
        encoded0[7] = -27;
        // Each 16-bit lane of the mixed value is compacted back to a byte
        long mixed = LongMixer.compute(0L, 274877907024L, 0L, 6148914691236517205L);
        // Masking a 16-bit lane with 0xaaaa keeps its odd bits, and the pair and nibble steps
        // slide them together, so after the final byte step a lane of 0xaaaa ends as 0xff and a
        // lane of 0x0002 as 0x01.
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
        // The four compacted lane bytes are placed at shifts 0, 8, 16 and 24 and fed through the
        // constant addition and xor; the byte cast keeps only the low eight bits of that int.
        encoded0[8] = (byte) (0x41482019 ^ 1094721603 + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))));
        encoded0[9] = 34;
        encoded0[10] = -86;
        decryptBytes(encoded0, new byte[]{});
        new String(encoded0, StandardCharsets.UTF_8).intern();
        // getIssuerDN is checked for null, and in that case the issuer name entry is skipped
        // entirely rather than stored with a null value.
        Principal principal = x509Certificate.getIssuerDN();
        if (principal != null) {
            byte[] encoded1 = {};
            decryptBytes(encoded1, new byte[]{});
            json.put(new String(encoded1, StandardCharsets.UTF_8).intern(), (Object) principal.getName());
        }
        byte[] encoded2 = {};
        decryptBytes(encoded2, new byte[]{});
        // Always present, because issuerAltNamesToJson returns an empty array both when the
        // extension is missing and when reading it fails.
        json.put(new String(encoded2, StandardCharsets.UTF_8).intern(), (Object) issuerAltNamesToJson(x509Certificate));
        byte[] encoded3 = {};
        decryptBytes(encoded3, new byte[]{});
        // getIssuerUniqueID returns null when the certificate has no issuer unique ID;
        // booleanArrayToString then returns null and org.json removes the key instead of storing
        // it.
        json.put(new String(encoded3, StandardCharsets.UTF_8).intern(), (Object) booleanArrayToString(x509Certificate.getIssuerUniqueID()));
        byte[] encoded4 = {};
        decryptBytes(encoded4, new byte[]{});
        // The BigInteger serial is stored as a number value rather than as a string.
        json.put(new String(encoded4, StandardCharsets.UTF_8).intern(), (Object) x509Certificate.getSerialNumber());
        Principal principal2 = x509Certificate.getSubjectDN();
        if (principal2 != null) {
            byte[] encoded5 = {};
            decryptBytes(encoded5, new byte[]{});
            json.put(new String(encoded5, StandardCharsets.UTF_8).intern(), (Object) principal2.getName());
        }
        byte[] encoded6 = {};
        // Twenty-three bytes used as the key argument when turning encoded6 into a string; two
        // entries are written through computed index expressions, and an index outside 0 to 22
        // would throw ArrayIndexOutOfBoundsException.
        byte[] encoded7 = new byte[23];
        encoded7[0] = 49;
        encoded7[1] = 31;
        encoded7[2] = 83;
        // keyMixed goes through the same odd-bit lane compaction as above; the result is combined
        // with constants and masked with 0x202c6a18 to pick which slot of encoded7 receives 2.
        long keyMixed = LongMixer.compute(307652149544747008L, 4760237572180L, 6148914691236516948L, 6148914691236517205L);
        long keyTop = keyMixed >>> 48 & 0xaaaaL;
        long keyTopPairs = (keyTop >>> 2 | keyTop >>> 1) & 0x33333333L;
        long keyTopNibbles = (keyTopPairs >>> 2 | keyTopPairs) & 0xf0f0f0fL;
        long keyUpper = keyMixed >>> 32 & 0xaaaaL;
        long keyUpperPairs = (keyUpper >>> 2 | keyUpper >>> 1) & 0x33333333L;
        long keyUpperNibbles = (keyUpperPairs >>> 2 | keyUpperPairs) & 0xf0f0f0fL;
        long keyLower = keyMixed >>> 16 & 0xaaaaL;
        long keyLowerPairs = (keyLower >>> 2 | keyLower >>> 1) & 0x33333333L;
        long keyLowerNibbles = (keyLowerPairs >>> 2 | keyLowerPairs) & 0xf0f0f0fL;
        long keyBottom = keyMixed & 0xaaaaL;
        long keyBottomPairs = (keyBottom >>> 2 | keyBottom >>> 1) & 0x33333333L;
        long keyBottomNibbles = (keyBottomPairs >>> 2 | keyBottomPairs) & 0xf0f0f0fL;
        encoded7[0x3b2fead9 ^ 453214418 + ((int) (((keyBottomNibbles >>> 4 | keyBottomNibbles) & 0xff00ffL)
                + ((((keyLowerNibbles >>> 4 | keyLowerNibbles) & 0xff00ffL) << 8)
                + (((keyUpperNibbles >>> 4 | keyUpperNibbles) & 0xff00ffL) << 16
                | ((keyTopNibbles >>> 4 | keyTopNibbles) & 0xff00ffL) << 24))) & 0x202c6a18)] = 2;
        encoded7[4] = -88;
        encoded7[5] = 124;
        encoded7[6] = 102;
        encoded7[7] = 11;
        encoded7[8] = -72;
        encoded7[9] = -19;
        encoded7[10] = 37;
        encoded7[11] = -118;
        encoded7[12] = 98;
        encoded7[13] = -81;
        encoded7[14] = -18;
        encoded7[15] = -102;
        encoded7[16] = 98;
        encoded7[17] = 77;
        // maskValue feeds another index expression; the slot it names receives 74.
        int maskValue = MaskMixer.compute(704652288, -67260425, 2, -771912714);
        encoded7[(maskValue & 0xd1fd8be5) * 2 + (771912730 - maskValue)] = 74;
        encoded7[19] = 121;
        encoded7[20] = 114;
        encoded7[21] = 83;
        encoded7[22] = 21;
        // The only call in this method with a non-empty key, so decryptBytes runs its state loop
        // over encoded6 instead of returning at its first check.
        decryptBytes(encoded6, encoded7);
        // Always present, like the issuer list, since the converter never returns null.
        json.put(new String(encoded6, StandardCharsets.UTF_8).intern(), (Object) subjectAltNamesToJson(x509Certificate));
        byte[] encoded8 = {};
        decryptBytes(encoded8, new byte[]{});
        // Same null handling as the issuer unique ID: an absent subject unique ID leaves no key in
        // the object.
        json.put(new String(encoded8, StandardCharsets.UTF_8).intern(), (Object) booleanArrayToString(x509Certificate.getSubjectUniqueID()));
        return json;
    }

    /**
     * Each element from getSubjectAlternativeNames is a list whose first item is the integer name
     * type and whose second is the value, so each array entry is that list's toString form, for
     * example [2, name] for a DNS entry. A null collection, meaning no extension, gives an empty
     * array.
     */
    public final JSONArray subjectAltNamesToJson(X509Certificate x509Certificate) {
        JSONArray array = null;
        try {
            array = new JSONArray();
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                for (List<?> asn1Object : subjectAlternativeNames) {
                    array.put(asn1Object.toString());
                }
            }
            return array;
        } catch (Exception ignored) {
            return new JSONArray();
        }
    }

    /**
     * Mirrors subjectAltNamesToJson for the issuer alternative name extension, with the same
     * empty-array results for a missing extension or a failure.
     */
    public final JSONArray issuerAltNamesToJson(X509Certificate x509Certificate) {
        JSONArray array = null;
        try {
            array = new JSONArray();
            Collection<List<?>> issuerAlternativeNames = x509Certificate.getIssuerAlternativeNames();
            if (issuerAlternativeNames != null) {
                for (List<?> asn1Object : issuerAlternativeNames) {
                    array.put(asn1Object.toString());
                }
            }
            return array;
        } catch (Exception ignored) {
            return new JSONArray();
        }
    }

    /**
     * Returns null for a null array so the caller's JSON key disappears; otherwise appends
     * booleanToText for each element in array order.
     */
    public final String booleanArrayToString(boolean[] values) {
        String str;
        if (values != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            int count = 0;
            for (boolean value : values) {
                // count is raised before the test, so the separator append runs before every
                // element except the first.
                if (++count > 1) {
                    sb.append((CharSequence) "");
                }
                sb.append(booleanToText(value));
            }
            sb.append((CharSequence) "");
            str = sb.toString();
        } else {
            str = null;
        }
        return str;
    }

    /**
     * Each branch turns a one-byte array into a string. The true branch passes an eight-byte key
     * to transformBytes, while the false branch passes an empty key, which makes transformBytes
     * return at once and leaves that byte untouched.
     */
    public static final CharSequence booleanToText(boolean value) {
        if (value) {
            byte[] encoded0 = new byte[1];
            encoded0[0] = 77;
            byte[] encoded1 = new byte[8];
            encoded1[0] = -102;
            encoded1[1] = 124;
            // The flag is spread into interleaved bits and compacted again to form the index
            long flag = (long) (value ? 1 : 0);
            long spread = 6148914691236517205L + ((((flag >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flag >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flag >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((flag & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L)));
            // Masking with 0x5555 keeps the even bits of each 16-bit lane, the counterpart of the
            // odd-bit compaction in certificateToJson.
            long top = spread >>> 48 & 0x5555L;
            long topPairs = (top | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0x5555L;
            long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = spread >>> 16 & 0x5555L;
            long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = spread & 0x5555L;
            long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
            // The compacted value is merged with constants to choose which slot of encoded1
            // receives -4; an index outside 0 to 7 would throw ArrayIndexOutOfBoundsException.
            encoded1[(((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0xddf331da)
                    & 0x81939008) + (0x700081a0 & (value ? 1 : 0) | 0x722801a0) ^ 0xf3bb91aa] = -4;
            encoded1[3] = 93;
            encoded1[4] = 117;
            encoded1[5] = 21;
            encoded1[6] = 54;
            encoded1[7] = -100;
            transformBytes(encoded0, encoded1);
            return new String(encoded0, StandardCharsets.UTF_8).intern();
        }
        byte[] encoded02 = new byte[1];
        encoded02[0] = -21;
        transformBytes(encoded02, new byte[]{});
        return new String(encoded02, StandardCharsets.UTF_8).intern();
    }

    // Block cipher over 4-byte blocks with a 4-word key, followed by a xor pass over the trailing bytes
    private static void transformBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // seed comes from ClassSeed for this class and only sets the starting value of limit,
        // which the whole-block setup step later overwrites.
        int seed = ClassSeed.compute(CertificateJsonExtractor.class, 22);
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // Literal states chain key setup, the block loop, the round loop and the tail check. The
        // key-word and tail steps break instead of continuing, so their successor is the computed
        // basePart ^ maskPart.
        int state = -1740520186;
        int index = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        // The blocks label lets the block-loading case restart the inner loop, which resets round
        // to zero for each new block.
        blocks: while (true) {
            int round = 0;
            while (true) {
                int maskPart;
                int basePart;
                switch (state) {
                    case -2143294076:
                        // limit here is data.length rounded down to a multiple of four, so a
                        // trailing partial block is left to the xor pass.
                        state = index < limit ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // One round: right is updated from left, key words 2 and 3 and sum,
                            // then left from the new right, key words 0 and 1 and sum. The short
                            // casts keep every half at 16 bits.
                            int mixLeft = (short) ((left << ShiftMixer.compute(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ left + sum;
                            short keyWord3 = keyWords[3];
                            int negShift = -(left >>> 5);
                            int combined = negShift | keyWord3;
                            int mixRight = combined - negShift * 2 + (negShift ^ keyWord3 ^ combined);
                            int delta = -NegateMixer.compute(mixRight | ~mixLeft, 2, mixRight - mixLeft, 2);
                            right = (short) TripleMixer.compute(right, 3, -(OffsetMixer.compute(right, -4, 1, delta) | delta & 2), 1);
                            left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x11 & ~right & sum) + ((0x11 | right) & sum)
                                    ^ (right >>> 5) + keyWords[1];
                            // sum moves by a DeltaMixer step each round, and round counts toward
                            // the 32 checked in state 2093236949.
                            sum = (short) DeltaMixer.compute(5638, 2, 29227, sum);
                            round++;
                            state = 2093236949;
                            continue;
                        }
                    case -1809249287:
                        {
                            Class<CertificateJsonExtractor> owner = CertificateJsonExtractor.class;
                            byte first = data[index];
                            // left joins data[index] with data[index+1]: (1 & index)*2 + (1 ^
                            // index) equals index + 1 for odd and even index alike.
                            left = (short) (255 - (first | 0xff) + (ClassSeed.compute(owner, first) + 17) | (data[(1 & index) * 2 + (1 ^ index)]
                                    & (ClassSeed.compute(CertificateJsonExtractor.class, 6) - 1954201197 ^ 0x8b85418e)) << 8);
                            int negIndex = -index;
                            int withTwo = negIndex | 2;
                            // withTwo - 2*negIndex + (2 ^ negIndex ^ withTwo) reduces to index +
                            // 2, so right is data[index+2] as low byte and data[index+3] as high
                            // byte.
                            right = (short) (data[withTwo - negIndex * 2 + (2 ^ negIndex ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                            // sum restarts at -14624 for every block, so each block is transformed
                            // independently of the others.
                            sum = -14624;
                            state = 2093236949;
                            continue blocks;
                        }
                    case -1740520186:
                        keyWords = new short[4];
                        state = 766056152;
                        index = 0;
                        continue;
                    case -1489518479:
                        {
                            // The low byte index gives 0, 2, 4 and 6 for index 0 to 3, so each key
                            // word starts from an even key byte.
                            int lowByte = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                            int highByte = (key[index * 2 + ((ClassSeed.compute(CertificateJsonExtractor.class, 22) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                    << ((ClassSeed.compute(CertificateJsonExtractor.class, 22) | 0xfdfffffe) - 1040108733 ^ 0xc2013349);
                            // (high ^ low) + (low & high) equals high | low, so the word is simply
                            // the two bytes joined.
                            keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                            index++;
                            maskPart = ((ClassSeed.compute(CertificateJsonExtractor.class, 22) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                            basePart = -533943416;
                            break;
                        }
                    case -473033593:
                        {
                            int length = data.length;
                            int negIndex = -index;
                            int negLength = -length;
                            int merged = negLength | negIndex;
                            // The destination index works out to length - index, the same slot as
                            // the source, so a trailing byte is xored in place; for a nine-byte
                            // array index starts at 1 and only data[8] is xored with key[1].
                            data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (data[data.length - index] ^ key[index % 8]);
                            index--;
                            maskPart = OrMixer.mix(0, -1, 268567684, (ClassSeed.compute(CertificateJsonExtractor.class, -1) | 0x6d1bd13) & 0x468d5000);
                            basePart = 836032333;
                            break;
                        }
                    case 766056152:
                        if (index < 4) {
                            maskPart = CounterMixer.compute(1913346235, 2, -1913346236, 1);
                            basePart = -717449014;
                            break;
                        }
                        state = 998066383;
                        continue;
                    case 974072829:
                        // index becomes the count of trailing bytes, 0 to 3; with zero the next
                        // state returns without a tail pass.
                        index = data.length % 4;
                        state = 1734050766;
                        continue;
                    case 998066383:
                        index = ((ClassSeed.compute(CertificateJsonExtractor.class, 22) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                        // The length is rounded down to whole blocks, so 10 bytes give limit 8.
                        limit = data.length - data.length % 4;
                        state = -2143294076;
                        continue;
                    case 1314339506:
                        return;
                    case 1734050766:
                        state = index > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // Block results go back little-endian into the same four positions; the
                        // third position comes from StepMixer and the fourth shift amount from
                        // ClassSeed.
                        data[index] = (byte) (left & 0xff);
                        data[index + 1] = (byte) (left >> 8 & 0xff);
                        data[StepMixer.compute(-1, 2, 2, 2, index)] = (byte) ((MaskMixer.compute(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                & right);
                        data[index + 3] = (byte) (right >> (ClassSeed.compute(CertificateJsonExtractor.class, 21) + 2092810501 ^ 0x7cbdc0fa) & 0xff);
                        index += 4;
                        state = -2143294076;
                        continue;
                    case 2093236949:
                        // Each block gets exactly 32 rounds before being written back.
                        state = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        maskPart = TripleMixer.compute(45165696, 3, -OffsetMixer.compute(45165696, -4, 1, -1811807712), 1);
                        basePart = -361272203;
                        break;
                }
                // Cases that break rather than continue take their next state from this xor of the
                // two computed parts.
                state = basePart ^ maskPart;
            }
        }
    }

    // Flattened state machine; each case performs one decoding step chosen from the mixed state value
    private static void decryptBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // data and key are the caller's arrays and are only aliased here, so the data bytes and,
        // in one case, the key bytes are rewritten in place.
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int blockIndex = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            // The selector depends only on state, so each state value leads to one fixed case.
            // state is preset before the switch, so a case that continues without assigning goes
            // to 1298988808 and one that breaks goes to -518432968.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + highBit - (shifted & highBit);
            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int target = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[target];
                        int bufferLength = buffer.length;
                        byte previous = keyBytes[(bufferLength ^ notNegIndex) + (negIndex | bufferLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // 2*(previous & ~negCurrent) - (previous ^ negCurrent) equals previous -
                        // negCurrent, that is previous + current, so the key byte becomes the sum
                        // of two key bytes and the caller sees the change.
                        keyBytes[target] = (byte) ((byte) (2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // blockIndex starts at 0 and only grows by 4, so thirdIndex works out to
                        // blockIndex + 3 and secondIndex to blockIndex + 2.
                        int thirdIndex = blockIndex - 1 - (blockIndex | 0xfffffffc);
                        byte keyThird = (byte) keyBytes[thirdIndex];
                        int keyHigh = (keyThird & 0x1000000) * (keyThird | 0x1000000) + (keyThird & 0xfeffffff) * (~keyThird & 0x1000000);
                        int secondIndex = blockIndex + 3 + (-1 - blockIndex | 0xfffffffd);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keyMid = keySecond * (~keySecond & 0x10000);
                        int keyUpper = ~((~keyMid | 0x45bca602 | keyHigh) - (keyMid & 0x45bca602 | keyHigh));
                        int firstIndex = IntMath3.combine(0x29123d34 & blockIndex, blockIndex, 1, 0x29123d35 & blockIndex);
                        int keyFirst = keyBytes[firstIndex] & 0xff;
                        int keyUpperThree = (~keyUpper & keyFirst * (~keyFirst & 0x100)) + keyUpper;
                        int keyWord = keyUpperThree - 1 - (~(keyBytes[blockIndex] & 0xff) | keyUpperThree);
                        byte dataThird = (byte) buffer[thirdIndex];
                        int dataHigh = (dataThird & 0x1000000) * (dataThird | 0x1000000) + (0xfeffffff & dataThird) * (~dataThird & 0x1000000);
                        int dataSecond = buffer[secondIndex] & 0xff;
                        int dataMid = dataSecond * (~dataSecond & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataFirst = buffer[firstIndex] & 0xff;
                        int dataFirstShifted = dataFirst * (~dataFirst & 0x100);
                        int dataZero = buffer[blockIndex] & 0xff;
                        int dataWord = (dataFirstShifted + dataUpper - (dataFirstShifted & dataUpper) & ~dataZero) + dataZero;
                        double keyWordValue = keyWord;
                        // Every ordered comparison with NaN is false, so the comparison yields 1,
                        // the shift 1 >>> 31 is zero, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) is a ^ b, so combined is keyWord xor dataWord.
                        int combined = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        // The result is written back little-endian into the same four slots it was
                        // read from.
                        buffer[blockIndex] = (byte) result;
                        buffer[firstIndex] = (byte) (result >>> 8);
                        buffer[secondIndex] = (byte) (result >>> 16);
                        buffer[thirdIndex] = (byte) (result >>> 24);
                        // (b ^ 4) + 2*(b & 4) equals b + 4; the loop goes on while blockIndex is
                        // below length minus length % 4.
                        blockIndex = (blockIndex ^ 4) + (blockIndex & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = blockIndex;
                        long blockLimit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int hasMore = (position < blockLimit ? -1 : position == blockLimit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            nextState = 196573321;
                        }
                        if (hasMore != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        // Comparing with NaN always gives false, so the comparison yields 1, flag
                        // stays 1 and state always becomes -34715366.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int wrapped = OffsetMixer.compute(negIndex, -4, 1, length);
                        int bufferLength = buffer.length;
                        byte dataByte = buffer[(bufferLength ^ negIndex) + (bufferLength & negIndex) * 2];
                        int keyLength = buffer.length;
                        int posIndex = 0 - negIndex;
                        // Both indexes reduce to buffer.length - tailIndex, and the byte stored is
                        // keyByte xor dataByte, since a + b - 2*(a & b) is a ^ b.
                        byte keyByte = keyBytes[(~posIndex & keyLength) * 2 - (keyLength ^ posIndex)];
                        buffer[PositionMixer.compute(0, length & 2 | wrapped, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so their ors with tailIndex
                        // sum to tailIndex - 1 and remainder counts down by one.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // The check uses tailIndex, not the new remainder: once it is 1 or less
                        // the step leaves through break.
                        int done = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // The double negation leaves data.length % 4, and (a ^ b) - 2*(~a & b)
                        // equals a - b, so the test means no whole four-byte block exists.
                        int wholeRemainder = 0 - (0 - data.length % 4);
                        if ((length ^ wholeRemainder) - (~length & wholeRemainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            nextState = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // The buffer and key references are bound and blockIndex starts at 0
                        // whichever branch was chosen.
                        keyBytes = key;
                        buffer = source;
                        blockIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // A length that is a multiple of four has no tail, so this step leaves
                        // through break.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        int none = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 196573321;
                        }
                        if (none != 0) {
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
}
