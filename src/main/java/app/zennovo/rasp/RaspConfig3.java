/*
 * Holds five strings that are set once in the constructor and read through plain getters, with
 * equals, hashCode and toString built from all five. Factory.fromJson reads the five values from a
 * JSONObject under keys it assembles from byte arrays. createWithDefaults builds a new instance by
 * taking chosen fields from an existing one and the rest from its arguments, then passing them
 * through create. fromJson, the constructor, create and toString each fill small byte arrays, run
 * them through one of three in-place byte routines (transformBytes, decodeBytes, encodeBytes) and
 * turn the results into interned UTF-8 strings. Each routine loops on a state integer: every pass
 * derives a case label from state, and every case sets the state for the next pass.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BuilderAppender;
import unnamed.ObjectEquality;
import unnamed.TextJoiner;
import unnamed.SyntheticMarker;

/**
 * Immutable holder of five configuration strings.
 */
public final class RaspConfig3 {

    /**
     * Shared Factory instance, built through the marker constructor; both Factory constructors are
     * empty, so the instance carries no state of its own.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The five fields are public, final and assigned straight from the constructor arguments, so
     * an instance never changes after construction but may hold null values.
     */
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    /**
     * Builds a new instance in which each set bit of mask replaces the matching argument with the
     * value read from instance, and mask bit 0 maps to first up to bit 4 for fifth. The last
     * parameter is never read. instance is dereferenced for create even when mask is 0, so it must
     * not be null.
     */
    public static RaspConfig3 createWithDefaults(
            RaspConfig3 instance,
            String first,
            String second,
            String third,
            String fourth,
            String fifth,
            int mask,
            Object unused
    ) {
        // Example: mask 5 (binary 00101) takes first and third from instance, while second, fourth
        // and fifth keep the values passed in.
        if ((mask & 1) != 0) first = instance.getFirstCopy();
        if ((mask & 2) != 0) second = instance.getSecondCopy();
        if ((mask & 4) != 0) third = instance.getThirdCopy();
        if ((mask & 8) != 0) fourth = instance.getFourthCopy();
        if ((mask & 16) != 0) fifth = instance.getFifthCopy();
        // The result comes from create on the existing instance, so whatever create does before
        // construction also runs here.
        return instance.create(first, second, third, fourth, fifth);
    }

    /**
     * Turns a JSONObject into a RaspConfig3; it keeps no fields, and its byte helper
     * transformBytes is static.
     */
    public final static class Factory {
        public Factory() {
        }

        /**
         * Takes a marker argument it never reads; the static factory field is built through this
         * overload.
         */
        public Factory(SyntheticMarker marker) {
        }

        /**
         * Reads the five values of a RaspConfig3 from the given JSON object.
         *
         * @param json object holding the five values
         */
        public final RaspConfig3 fromJson(JSONObject json) throws JSONException {
            // Each of the five values is read with json.getString under a key string made from a
            // byte array after transformBytes, and between the reads further byte arrays are
            // built, transformed and interned the same way.
            byte[] jsonLabel = {};
            // The packing below, repeated for each merged value in this class, gathers the
            // odd-numbered bits of each 16-bit quarter of a long into one byte and stacks the four
            // bytes into an int, with the bottom quarter as the low byte.
            long spare = LongMerge.merge(5842576091583086592L, 23369992181072L, 6148914691236516933L, 6148914691236517205L);
            // Example for one quarter equal to 0x0008: & 0xaaaa keeps 8, (8 >>> 2 | 8 >>> 1) &
            // 0x33333333 gives 2, the nibble step keeps 2 and the byte step keeps 2, so odd bit 3
            // ends up as bit 1.
            long spareTop = spare >>> 48 & 0xaaaaL;
            long spareTopPairs = (spareTop >>> 2 | spareTop >>> 1) & 0x33333333L;
            long spareTopNibbles = (spareTopPairs | spareTopPairs >>> 2) & 0xf0f0f0fL;
            long spareHigh = spare >>> 32 & 0xaaaaL;
            long spareHighPairs = (spareHigh >>> 2 | spareHigh >>> 1) & 0x33333333L;
            long spareHighNibbles = (spareHighPairs >>> 2 | spareHighPairs) & 0xf0f0f0fL;
            long spareLow = spare >>> 16 & 0xaaaaL;
            long spareLowPairs = (spareLow >>> 2 | spareLow >>> 1) & 0x33333333L;
            long spareLowNibbles = (spareLowPairs >>> 2 | spareLowPairs) & 0xf0f0f0fL;
            long spareBottom = spare & 0xaaaaL;
            long spareBottomPairs = (spareBottom >>> 2 | spareBottom >>> 1) & 0x33333333L;
            long spareBottomNibbles = (spareBottomPairs | spareBottomPairs >>> 2) & 0xf0f0f0fL;
            // transformBytes works on jsonLabel in place; with an empty key it returns at once and
            // leaves the array as it is.
            transformBytes(jsonLabel, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(jsonLabel, charset).intern();
            byte[] firstKey = {};
            // Eight mask bytes in all; slot 6 is written through a computed index below rather
            // than a literal.
            byte[] firstKeyMask = new byte[8];
            firstKeyMask[0] = -126;
            firstKeyMask[1] = 98;
            firstKeyMask[2] = -92;
            firstKeyMask[3] = -62;
            firstKeyMask[4] = 34;
            firstKeyMask[5] = -24;
            long firstMerge = LongMerge.merge(5860309015115857920L, 75064575021376L, 6148914691236516933L, 6148914691236517205L);
            long firstMergeTop = firstMerge >>> 48 & 0xaaaaL;
            long firstMergeTopPairs = (firstMergeTop >>> 2 | firstMergeTop >>> 1) & 0x33333333L;
            long firstMergeTopNibbles = (firstMergeTopPairs >>> 2 | firstMergeTopPairs) & 0xf0f0f0fL;
            long firstMergeHigh = firstMerge >>> 32 & 0xaaaaL;
            long firstMergeHighPairs = (firstMergeHigh >>> 2 | firstMergeHigh >>> 1) & 0x33333333L;
            long firstMergeHighNibbles = (firstMergeHighPairs >>> 2 | firstMergeHighPairs) & 0xf0f0f0fL;
            long firstMergeLow = firstMerge >>> 16 & 0xaaaaL;
            long firstMergeLowPairs = (firstMergeLow >>> 2 | firstMergeLow >>> 1) & 0x33333333L;
            long firstMergeLowNibbles = (firstMergeLowPairs >>> 2 | firstMergeLowPairs) & 0xf0f0f0fL;
            long firstMergeBottom = firstMerge & 0xaaaaL;
            long firstMergeBottomPairs = (firstMergeBottom >>> 2 | firstMergeBottom >>> 1) & 0x33333333L;
            long firstMergeBottomNibbles = (firstMergeBottomPairs >>> 2 | firstMergeBottomPairs) & 0xf0f0f0fL;
            // The packed int is masked, offset and XOR-ed into an index; the expression must yield
            // a value from 0 to 7, or the store throws ArrayIndexOutOfBoundsException.
            firstKeyMask[((int) (((firstMergeBottomNibbles >>> 4 | firstMergeBottomNibbles) & 0xff00ffL)
                    + (((firstMergeLowNibbles >>> 4 | firstMergeLowNibbles) & 0xff00ffL) << 8
                    | (((firstMergeHighNibbles >>> 4 | firstMergeHighNibbles) & 0xff00ffL) << 16)
                    + (((firstMergeTopNibbles >>> 4 | firstMergeTopNibbles) & 0xff00ffL) << 24))) & 0x591d401)
                    - 1609946878 ^ 0xa59bfd05] = 0;
            firstKeyMask[7] = -82;
            // Combines firstKey with firstKeyMask in place, so the key string below is read from
            // the modified firstKey bytes.
            transformBytes(firstKey, firstKeyMask);
            // json.getString throws JSONException when the key is absent, and that exception
            // leaves fromJson before any RaspConfig3 is built.
            String first = json.getString(new String(firstKey, charset).intern());
            // The array length comes from IntBlend.blend XOR-ed with a constant; the literal
            // stores below reach slot 13, so the length must be at least 14.
            byte[] firstLabel = new byte[IntBlend.blend(73548968, -553653009, 2, -627201977) ^ 0x256257b7];
            firstLabel[0] = 81;
            firstLabel[1] = 17;
            firstLabel[2] = 40;
            firstLabel[3] = 21;
            firstLabel[4] = -4;
            firstLabel[5] = 54;
            firstLabel[6] = 27;
            firstLabel[7] = -65;
            firstLabel[8] = 71;
            long labelMerge = LongMerge.merge(4905827369090023424L, 71744213042453L, 6148914691236516933L, 6148914691236517205L);
            long labelMergeTop = labelMerge >>> 48 & 0xaaaaL;
            long labelMergeTopPairs = (labelMergeTop >>> 2 | labelMergeTop >>> 1) & 0x33333333L;
            long labelMergeTopNibbles = (labelMergeTopPairs >>> 2 | labelMergeTopPairs) & 0xf0f0f0fL;
            long labelMergeHigh = labelMerge >>> 32 & 0xaaaaL;
            long labelMergeHighPairs = (labelMergeHigh >>> 2 | labelMergeHigh >>> 1) & 0x33333333L;
            long labelMergeHighNibbles = (labelMergeHighPairs >>> 2 | labelMergeHighPairs) & 0xf0f0f0fL;
            long labelMergeLow = labelMerge >>> 16 & 0xaaaaL;
            long labelMergeLowPairs = (labelMergeLow >>> 2 | labelMergeLow >>> 1) & 0x33333333L;
            long labelMergeLowNibbles = (labelMergeLowPairs >>> 2 | labelMergeLowPairs) & 0xf0f0f0fL;
            long labelMergeBottom = labelMerge & 0xaaaaL;
            long labelMergeBottomPairs = (labelMergeBottom >>> 2 | labelMergeBottom >>> 1) & 0x33333333L;
            long labelMergeBottomNibbles = (labelMergeBottomPairs >>> 2 | labelMergeBottomPairs) & 0xf0f0f0fL;
            // In Java, | binds less tightly than +, so the packed int is OR-ed with the constant
            // before the subtraction.
            long labelPacked = ((int) (((labelMergeBottomNibbles >>> 4 | labelMergeBottomNibbles) & 0xff00ffL)
                    + (((labelMergeLowNibbles >>> 4 | labelMergeLowNibbles) & 0xff00ffL) << 8
                    | (((labelMergeHighNibbles >>> 4 | labelMergeHighNibbles) & 0xff00ffL) << 16)
                    + (((labelMergeTopNibbles >>> 4 | labelMergeTopNibbles) & 0xff00ffL) << 24))) | 0x5c6fe77f)
                    - 1413735226;
            // Each byte of labelPacked is spread so that its bits land on the even positions of a
            // 16-bit quarter; for example, byte 0x03 becomes 0x0005 and 0xff becomes 0x5555. The
            // four quarters are then joined, and a constant is added whose carries can move bits
            // onto odd positions.
            long labelSpread = ((((labelPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((labelPacked >>> 16 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                    | ((((labelPacked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((labelPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L))
                    + 4919414377893877008L;
            // Unlike the odd-bit packing above, this gathers the even bits (mask 0x5555), so a
            // shift of 1 before OR-ing lines up each pair: quarter 0x0005 compacts back to 0x03.
            long labelSpreadTop = labelSpread >>> 48 & 0x5555L;
            long labelSpreadTopPairs = (labelSpreadTop >>> 1 | labelSpreadTop) & 0x33333333L;
            long labelSpreadTopNibbles = (labelSpreadTopPairs >>> 2 | labelSpreadTopPairs) & 0xf0f0f0fL;
            long labelSpreadHigh = labelSpread >>> 32 & 0x5555L;
            long labelSpreadHighPairs = (labelSpreadHigh >>> 1 | labelSpreadHigh) & 0x33333333L;
            long labelSpreadHighNibbles = (labelSpreadHighPairs >>> 2 | labelSpreadHighPairs) & 0xf0f0f0fL;
            long labelSpreadLow = labelSpread >>> 16 & 0x5555L;
            long labelSpreadLowPairs = (labelSpreadLow >>> 1 | labelSpreadLow) & 0x33333333L;
            long labelSpreadLowNibbles = (labelSpreadLowPairs >>> 2 | labelSpreadLowPairs) & 0xf0f0f0fL;
            long labelSpreadBottom = labelSpread & 0x5555L;
            long labelSpreadBottomPairs = (labelSpreadBottom >>> 1 | labelSpreadBottom) & 0x33333333L;
            long labelSpreadBottomNibbles = (labelSpreadBottomPairs >>> 2 | labelSpreadBottomPairs) & 0xf0f0f0fL;
            // The (byte) cast keeps only the low 8 bits of the reassembled int, so the upper
            // quarters do not affect the stored value.
            firstLabel[9] = (byte) (int) (((labelSpreadBottomNibbles >>> 4 | labelSpreadBottomNibbles) & 0xff00ffL)
                    + ((((labelSpreadLowNibbles >>> 4 | labelSpreadLowNibbles) & 0xff00ffL) << 8)
                    + ((((labelSpreadHighNibbles >>> 4 | labelSpreadHighNibbles) & 0xff00ffL) << 16)
                    + (((labelSpreadTopNibbles >>> 4 | labelSpreadTopNibbles) & 0xff00ffL) << 24))));
            firstLabel[10] = -32;
            firstLabel[11] = 12;
            firstLabel[12] = 81;
            firstLabel[13] = 54;
            byte[] firstLabelMask = new byte[14];
            // The seed comes from ClassSeed.of for the Factory class plus a constant, and feeds
            // the index computed for slot 0 of firstLabelMask.
            int labelSeed = ClassSeed.of(Factory.class, 15) + 1096384313;
            // BitMath.combine mixes two seed-derived values, and the XOR constant must bring the
            // result into 0 to 13 for this store.
            firstLabelMask[BitMath.combine(0xa20808a | labelSeed, 2, 0xa20808a ^ ~labelSeed, 1) ^ 0x4b79ffae] = 54;
            firstLabelMask[1] = 116;
            firstLabelMask[2] = 92;
            firstLabelMask[3] = 70;
            firstLabelMask[4] = -120;
            firstLabelMask[5] = 68;
            firstLabelMask[6] = 114;
            firstLabelMask[7] = -47;
            firstLabelMask[8] = 32;
            firstLabelMask[9] = 25;
            firstLabelMask[10] = -50;
            firstLabelMask[11] = 34;
            firstLabelMask[12] = 127;
            firstLabelMask[13] = 31;
            // firstLabel and firstLabelMask are both 14 bytes long; this matters because
            // transformBytes reads one key byte for each data byte it visits.
            transformBytes(firstLabel, firstLabelMask);
            new String(firstLabel, charset).intern();
            byte[] secondKey = {};
            transformBytes(secondKey, new byte[]{});
            // Same pattern as the first value: an empty key array returns from transformBytes
            // untouched before being read as the key.
            String second = json.getString(new String(secondKey, charset).intern());
            byte[] secondLabel = new byte[14];
            secondLabel[0] = -96;
            secondLabel[1] = 120;
            secondLabel[2] = -18;
            secondLabel[3] = 81;
            secondLabel[4] = 61;
            secondLabel[5] = -125;
            secondLabel[6] = 113;
            secondLabel[7] = -68;
            secondLabel[8] = -99;
            secondLabel[9] = 109;
            secondLabel[10] = -42;
            // IndexConstant.resolve supplies slot 11; the stores around it fill every other slot
            // from 0 to 13.
            secondLabel[IndexConstant.resolve(-11, 2, -9, 2)] = 117;
            secondLabel[12] = 93;
            secondLabel[13] = 79;
            transformBytes(secondLabel, new byte[]{});
            new String(secondLabel, charset).intern();
            byte[] thirdKey = {};
            transformBytes(thirdKey, new byte[]{});
            // Reads the third value in the same way as the second.
            String third = json.getString(new String(thirdKey, charset).intern());
            byte[] thirdLabel = {};
            transformBytes(thirdLabel, new byte[]{});
            new String(thirdLabel, charset).intern();
            byte[] fourthKey = {};
            transformBytes(fourthKey, new byte[]{});
            // Reads the fourth value in the same way.
            String fourth = json.getString(new String(fourthKey, charset).intern());
            byte[] fourthLabel = new byte[14];
            fourthLabel[0] = -68;
            fourthLabel[1] = -102;
            fourthLabel[2] = 117;
            fourthLabel[3] = 29;
            fourthLabel[4] = -79;
            fourthLabel[5] = -13;
            fourthLabel[6] = -96;
            int fourthSeed = ClassSeed.of(Factory.class, 15) + 103849087;
            // (a | b) - (a & b) equals a ^ b; for example, 6 and 3 give 7 - 2 = 5 = 6 ^ 3, so this
            // stores the low byte of fourthSeed XOR 0x6309c2b.
            fourthLabel[7] = (byte) ((fourthSeed | 0x6309c2b) - (fourthSeed & 0x6309c2b));
            fourthLabel[8] = -43;
            fourthLabel[9] = 89;
            fourthLabel[10] = 122;
            fourthLabel[11] = 46;
            fourthLabel[12] = -90;
            fourthLabel[13] = 107;
            transformBytes(fourthLabel, new byte[]{});
            new String(fourthLabel, charset).intern();
            byte[] fifthKey = {};
            // Packed with the same odd-bit gathering to size fifthKeyMask below.
            long sizeMerge = LongMerge.merge(90071992547409920L, 1099578736708L, 16L, 6148914691236517205L);
            long sizeMergeTop = sizeMerge >>> 48 & 0xaaaaL;
            long sizeMergeTopPairs = (sizeMergeTop >>> 2 | sizeMergeTop >>> 1) & 0x33333333L;
            long sizeMergeTopNibbles = (sizeMergeTopPairs >>> 2 | sizeMergeTopPairs) & 0xf0f0f0fL;
            long sizeMergeHigh = sizeMerge >>> 32 & 0xaaaaL;
            long sizeMergeHighPairs = (sizeMergeHigh >>> 2 | sizeMergeHigh >>> 1) & 0x33333333L;
            long sizeMergeHighNibbles = (sizeMergeHighPairs >>> 2 | sizeMergeHighPairs) & 0xf0f0f0fL;
            long sizeMergeLow = sizeMerge >>> 16 & 0xaaaaL;
            long sizeMergeLowPairs = (sizeMergeLow >>> 2 | sizeMergeLow >>> 1) & 0x33333333L;
            long sizeMergeLowNibbles = (sizeMergeLowPairs >>> 2 | sizeMergeLowPairs) & 0xf0f0f0fL;
            long sizeMergeBottom = sizeMerge & 0xaaaaL;
            long sizeMergeBottomPairs = (sizeMergeBottom >>> 2 | sizeMergeBottom >>> 1) & 0x33333333L;
            long sizeMergeBottomNibbles = (sizeMergeBottomPairs >>> 2 | sizeMergeBottomPairs) & 0xf0f0f0fL;
            // Java evaluates + before ^, so the constant is XOR-ed with the sum; the result is the
            // array length, which must be non-negative and at least 9 because slot 8 is written
            // below.
            byte[] fifthKeyMask = new byte[0xbdf9ac07 ^ -1511420928 + (int) ((sizeMergeBottomNibbles >>> 4
                    | sizeMergeBottomNibbles) & 0xff00ffL | (((sizeMergeLowNibbles >>> 4 | sizeMergeLowNibbles)
                    & 0xff00ffL) << 8)
                    + ((((sizeMergeHighNibbles >>> 4 | sizeMergeHighNibbles) & 0xff00ffL) << 16)
                    + (((sizeMergeTopNibbles >>> 4 | sizeMergeTopNibbles) & 0xff00ffL) << 24)))];
            fifthKeyMask[0] = -79;
            // The blended value is packed from its even bits (mask 0x5555) and then, as in the
            // index code above, OR-ed, offset and XOR-ed into slot 1.
            long slotBlend = LongBlend.blend(1431633920L, 21845L, 93823560581120L, 6148820866244280320L, 272L);
            long slotBlendTop = slotBlend >>> 48 & 0x5555L;
            long slotBlendTopPairs = (slotBlendTop >>> 1 | slotBlendTop) & 0x33333333L;
            long slotBlendTopNibbles = (slotBlendTopPairs >>> 2 | slotBlendTopPairs) & 0xf0f0f0fL;
            long slotBlendHigh = slotBlend >>> 32 & 0x5555L;
            long slotBlendHighPairs = (slotBlendHigh >>> 1 | slotBlendHigh) & 0x33333333L;
            long slotBlendHighNibbles = (slotBlendHighPairs >>> 2 | slotBlendHighPairs) & 0xf0f0f0fL;
            long slotBlendLow = slotBlend >>> 16 & 0x5555L;
            long slotBlendLowPairs = (slotBlendLow >>> 1 | slotBlendLow) & 0x33333333L;
            long slotBlendLowNibbles = (slotBlendLowPairs >>> 2 | slotBlendLowPairs) & 0xf0f0f0fL;
            long slotBlendBottom = slotBlend & 0x5555L;
            long slotBlendBottomPairs = (slotBlendBottom >>> 1 | slotBlendBottom) & 0x33333333L;
            long slotBlendBottomNibbles = (slotBlendBottomPairs >>> 2 | slotBlendBottomPairs) & 0xf0f0f0fL;
            // This store has to land on a slot from 0 to 8; the literal stores cover 0 and 2 to 8.
            fifthKeyMask[((int) ((slotBlendBottomNibbles >>> 4 | slotBlendBottomNibbles) & 0xff00ffL
                    | (((slotBlendLowNibbles >>> 4 | slotBlendLowNibbles) & 0xff00ffL) << 8)
                    + ((((slotBlendHighNibbles >>> 4 | slotBlendHighNibbles) & 0xff00ffL) << 16)
                    + (((slotBlendTopNibbles >>> 4 | slotBlendTopNibbles) & 0xff00ffL) << 24))) | 0xfdefe7bf)
                    - 351249921 ^ 0xeb1059ff] = 66;
            fifthKeyMask[2] = 51;
            fifthKeyMask[3] = -106;
            fifthKeyMask[4] = -29;
            fifthKeyMask[5] = 63;
            fifthKeyMask[6] = -62;
            fifthKeyMask[7] = 30;
            fifthKeyMask[8] = 12;
            // Combines fifthKey with fifthKeyMask in place before the key string is formed.
            transformBytes(fifthKey, fifthKeyMask);
            // The fifth and last read; any missing key earlier in the method has already thrown.
            String fifth = json.getString(new String(fifthKey, charset).intern());
            byte[] fifthLabel = {};
            transformBytes(fifthLabel, new byte[]{});
            new String(fifthLabel, charset).intern();
            // The five values go to the public constructor in the order they were read.
            return new RaspConfig3(first, second, third, fourth, fifth);
        }

        // Combines data with key in place, driven by a flattened state machine.
        public static void transformBytes(byte[] data, byte[] paramArray) {
            if (paramArray.length == 0) { return; } // an emptied key leaves the data as it is
            // keyBytes and target stay null until the setup case runs, so the combining cases
            // depend on setup having run first.
            byte[] keyBytes = null;
            int index = 0;
            int next = 0;
            // Starting state; the label each pass switches on is derived from state, not taken
            // from it directly.
            int state = -1850458006;
            byte[] target = null;
            while (true) {
                // Each pass mixes state through shifts, masks and constants into the value the
                // switch tests, so a change to any constant here or in a case changes which branch
                // runs next.
                int shifted = state >>> 8;
                int flag = 1;
                int rotated = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                        + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
                int mixed = -1700147435 - (rotated & 2 | 2028104049 - rotated);
                // This default state is what the loop keeps when a case falls out of the switch
                // without setting its own.
                state = -1396193641;
                switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                    // (a & ~b) - (~a & b) equals a - b, and negated is -keyByte, so this replaces
                    // the key byte with twice its value: 5 becomes 10, and 100 becomes 200, which
                    // wraps to -56. The caller's key array is changed.
                    case -1940167324:
                        {
                            byte keyByte = keyBytes[index];
                            int negated = 0 - (byte) keyByte;
                            keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            // Every comparison with Double.NaN is false, so the three-way
                            // expression yields 1, flag stays 1 and state becomes 614229416.
                            double value = (byte) keyBytes[next];
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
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
                    // Setup case: an empty data array clears flag and chooses the default state,
                    // while non-empty data moves on to the combining case; both paths bind target,
                    // keyBytes and next.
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
                        keyBytes = paramArray;
                        next = 0;
                        continue;
                    case 1733787683:
                        {
                            // (k + d) - 2 * (k & d) equals k ^ d; for example, k 5 and d 3 give 8
                            // - 2 = 6 = 5 ^ 3. Each data byte is therefore XOR-ed with the key
                            // byte at the same index, and the key must be at least as long as the
                            // data.
                            byte dataByte = target[index];
                            byte keyByte = keyBytes[index];
                            target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                    - (byte) ((byte) (keyByte & dataByte) * 2));
                            // (index ^ 1) + (index & 1) * 2 is index + 1: 2 gives 3 + 0 = 3, and 3
                            // gives 2 + 2 = 4.
                            next = (index ^ 1) + (index & 1) * 2;
                            long current = next;
                            long limit = target.length;
                            // The sign bit of the -1/0/1 comparison is set only when next is below
                            // the data length, so the loop keeps combining until every byte has
                            // been visited.
                            if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1985663266;
                                continue;
                            }
                            // After the last byte, control leaves the switch and the state below
                            // is used for the next pass.
                            break;
                        }
                    default:
                        break;
                }
                state = -1396193641;
            }
        }
    }

    /**
     * Decodes and interns five label arrays before storing the arguments; the strings are built
     * only for their side of interning and never stored.
     */
    public RaspConfig3(String first, String second, String third,
                       String fourth, String fifth) {
        byte[] firstLabel = {};
        decodeBytes(firstLabel, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstLabel, charset).intern();
        byte[] secondLabel = {};
        decodeBytes(secondLabel, new byte[]{});
        new String(secondLabel, charset).intern();
        byte[] thirdLabel = {};
        decodeBytes(thirdLabel, new byte[]{});
        new String(thirdLabel, charset).intern();
        byte[] fourthLabel = {};
        decodeBytes(fourthLabel, new byte[]{});
        new String(fourthLabel, charset).intern();
        byte[] fifthLabel = new byte[9];
        // ClassSeed.of supplies a seed for this class, which goes through the same spread, offset
        // and odd-bit gathering to produce fifthLabel[0].
        long seed = ClassSeed.of(RaspConfig3.class, 9);
        // Spreads the seed bits apart, offsets them and gathers the odd bits back.
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -6443079221842957978L;
        // Odd bits are gathered here after the constant has been added to the even-spread value,
        // so the result depends on the carries that addition produced.
        long spreadTop = spread >>> 48 & 0xaaaaL;
        long spreadTopPairs = (spreadTop >>> 2 | spreadTop >>> 1) & 0x33333333L;
        long spreadTopNibbles = (spreadTopPairs >>> 2 | spreadTopPairs) & 0xf0f0f0fL;
        long spreadHigh = spread >>> 32 & 0xaaaaL;
        long spreadHighPairs = (spreadHigh >>> 2 | spreadHigh >>> 1) & 0x33333333L;
        long spreadHighNibbles = (spreadHighPairs >>> 2 | spreadHighPairs) & 0xf0f0f0fL;
        long spreadLow = spread >>> 16 & 0xaaaaL;
        long spreadLowPairs = (spreadLow >>> 2 | spreadLow >>> 1) & 0x33333333L;
        long spreadLowNibbles = (spreadLowPairs >>> 2 | spreadLowPairs) & 0xf0f0f0fL;
        long spreadBottom = spread & 0xaaaaL;
        long spreadBottomPairs = (spreadBottom >>> 2 | spreadBottom >>> 1) & 0x33333333L;
        long spreadBottomNibbles = (spreadBottomPairs >>> 2 | spreadBottomPairs) & 0xf0f0f0fL;
        // The packed int is AND-ed with a mask, offset and XOR-ed (- binds before ^), and the cast
        // keeps the low 8 bits.
        fifthLabel[0] = (byte) (((int) (((spreadBottomNibbles >>> 4 | spreadBottomNibbles) & 0xff00ffL)
                + ((((spreadLowNibbles >>> 4 | spreadLowNibbles) & 0xff00ffL) << 8)
                + (((spreadHighNibbles >>> 4 | spreadHighNibbles) & 0xff00ffL) << 16
                | ((spreadTopNibbles >>> 4 | spreadTopNibbles) & 0xff00ffL) << 24))) & 0x18389020)
                - 2063335096 ^ 0x9d3c915e);
        fifthLabel[1] = 46;
        fifthLabel[2] = 53;
        fifthLabel[3] = -99;
        fifthLabel[4] = -78;
        fifthLabel[5] = -128;
        fifthLabel[6] = 11;
        fifthLabel[7] = 15;
        fifthLabel[8] = 94;
        // With an empty key, decodeBytes returns at once and fifthLabel keeps the bytes written
        // above.
        decodeBytes(fifthLabel, new byte[]{});
        new String(fifthLabel, charset).intern();
        // Fields are assigned last and as given, with no null check; hashCode later dereferences
        // each one.
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The five getters return the stored references unchanged.
     */
    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    public final String getThird() {
        return third;
    }

    public final String getFourth() {
        return fourth;
    }

    public final String getFifth() {
        return fifth;
    }

    /**
     * Builds label arrays and runs them through encodeBytes, which can also change its key array,
     * then returns a fresh instance made from the five arguments; the receiver's own fields are
     * not read.
     */
    public final RaspConfig3 create(String first, String second,
                                   String third, String fourth, String fifth) {
        byte[] firstLabel = {};
        encodeBytes(firstLabel, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstLabel, charset).intern();
        // Four label bytes: slots 0 to 2 are literal and slot 3 is written through the computed
        // index further down.
        byte[] secondLabel = new byte[4];
        secondLabel[0] = 13;
        secondLabel[1] = -43;
        secondLabel[2] = -79;
        // Packed from its odd bits into an int and then, below, spread, offset and packed again,
        // blended, and packed once more to form the slot index.
        long indexMerge = LongMerge.merge(5856086890465198080L, 88254398681152L, 6148914691236516945L, 6148914691236517205L);
        long indexMergeTop = indexMerge >>> 48 & 0xaaaaL;
        long indexMergeTopPairs = (indexMergeTop >>> 2 | indexMergeTop >>> 1) & 0x33333333L;
        long indexMergeTopNibbles = (indexMergeTopPairs >>> 2 | indexMergeTopPairs) & 0xf0f0f0fL;
        long indexMergeHigh = indexMerge >>> 32 & 0xaaaaL;
        long indexMergeHighPairs = (indexMergeHigh >>> 2 | indexMergeHigh >>> 1) & 0x33333333L;
        long indexMergeHighNibbles = (indexMergeHighPairs >>> 2 | indexMergeHighPairs) & 0xf0f0f0fL;
        long indexMergeLow = indexMerge >>> 16 & 0xaaaaL;
        long indexMergeLowPairs = (indexMergeLow >>> 2 | indexMergeLow >>> 1) & 0x33333333L;
        long indexMergeLowNibbles = (indexMergeLowPairs >>> 2 | indexMergeLowPairs) & 0xf0f0f0fL;
        long indexMergeBottom = indexMerge & 0xaaaaL;
        long indexMergeBottomPairs = (indexMergeBottom >>> 2 | indexMergeBottom >>> 1) & 0x33333333L;
        long indexMergeBottomNibbles = (indexMergeBottomPairs >>> 2 | indexMergeBottomPairs) & 0xf0f0f0fL;
        long indexPacked = (int) (((indexMergeBottomNibbles >>> 4 | indexMergeBottomNibbles) & 0xff00ffL)
                + (((indexMergeLowNibbles >>> 4 | indexMergeLowNibbles) & 0xff00ffL) << 8
                | (((indexMergeHighNibbles >>> 4 | indexMergeHighNibbles) & 0xff00ffL) << 16
                | ((indexMergeTopNibbles >>> 4 | indexMergeTopNibbles) & 0xff00ffL) << 24)));
        // Each byte of indexPacked is spread onto even bit positions, and the constant is added
        // before the odd bits are gathered back.
        long indexSpread = 4612812005592530944L + ((((indexPacked >>> 24 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((indexPacked >>> 16 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                + (((((indexPacked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((indexPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)));
        long indexSpreadTop = indexSpread >>> 48 & 0xaaaaL;
        long indexSpreadTopPairs = (indexSpreadTop >>> 2 | indexSpreadTop >>> 1) & 0x33333333L;
        long indexSpreadTopNibbles = (indexSpreadTopPairs >>> 2 | indexSpreadTopPairs) & 0xf0f0f0fL;
        long indexSpreadHigh = indexSpread >>> 32 & 0xaaaaL;
        long indexSpreadHighPairs = (indexSpreadHigh >>> 2 | indexSpreadHigh >>> 1) & 0x33333333L;
        long indexSpreadHighNibbles = (indexSpreadHighPairs >>> 2 | indexSpreadHighPairs) & 0xf0f0f0fL;
        long indexSpreadLow = indexSpread >>> 16 & 0xaaaaL;
        long indexSpreadLowPairs = (indexSpreadLow >>> 2 | indexSpreadLow >>> 1) & 0x33333333L;
        long indexSpreadLowNibbles = (indexSpreadLowPairs >>> 2 | indexSpreadLowPairs) & 0xf0f0f0fL;
        long indexSpreadBottom = indexSpread & 0xaaaaL;
        long indexSpreadBottomPairs = (indexSpreadBottom >>> 2 | indexSpreadBottom >>> 1) & 0x33333333L;
        long indexSpreadBottomNibbles = (indexSpreadBottomPairs >>> 2 | indexSpreadBottomPairs) & 0xf0f0f0fL;
        // The reassembled int is negated, and IntBlend.blend receives both its complement and a
        // sum that includes it.
        int indexNegated = -(int) ((indexSpreadBottomNibbles >>> 4 | indexSpreadBottomNibbles) & 0xff00ffL
                | (((indexSpreadLowNibbles >>> 4 | indexSpreadLowNibbles) & 0xff00ffL) << 8
                | (((indexSpreadHighNibbles >>> 4 | indexSpreadHighNibbles) & 0xff00ffL) << 16
                | ((indexSpreadTopNibbles >>> 4 | indexSpreadTopNibbles) & 0xff00ffL) << 24)));
        long indexBlend = IntBlend.blend(~indexNegated, -143130701, 2, -143130700 + indexNegated);
        // The blend result is spread onto even positions, offset by the constant and then
        // compacted from its even bits (mask 0x5555).
        long blendSpread = ((((indexBlend >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((indexBlend >>> 16 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                | ((((indexBlend >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((indexBlend & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L))
                + 4630897047724101717L;
        long blendSpreadTop = blendSpread >>> 48 & 0x5555L;
        long blendSpreadTopPairs = (blendSpreadTop >>> 1 | blendSpreadTop) & 0x33333333L;
        long blendSpreadTopNibbles = (blendSpreadTopPairs >>> 2 | blendSpreadTopPairs) & 0xf0f0f0fL;
        long blendSpreadHigh = blendSpread >>> 32 & 0x5555L;
        long blendSpreadHighPairs = (blendSpreadHigh >>> 1 | blendSpreadHigh) & 0x33333333L;
        long blendSpreadHighNibbles = (blendSpreadHighPairs >>> 2 | blendSpreadHighPairs) & 0xf0f0f0fL;
        long blendSpreadLow = blendSpread >>> 16 & 0x5555L;
        long blendSpreadLowPairs = (blendSpreadLow >>> 1 | blendSpreadLow) & 0x33333333L;
        long blendSpreadLowNibbles = (blendSpreadLowPairs >>> 2 | blendSpreadLowPairs) & 0xf0f0f0fL;
        long blendSpreadBottom = blendSpread & 0x5555L;
        long blendSpreadBottomPairs = (blendSpreadBottom >>> 1 | blendSpreadBottom) & 0x33333333L;
        long blendSpreadBottomNibbles = (blendSpreadBottomPairs >>> 2 | blendSpreadBottomPairs) & 0xf0f0f0fL;
        // The packed value is used directly as an index into the four-byte array, so it must be
        // between 0 and 3.
        secondLabel[(int) ((blendSpreadBottomNibbles >>> 4 | blendSpreadBottomNibbles) & 0xff00ffL
                | (((blendSpreadLowNibbles >>> 4 | blendSpreadLowNibbles) & 0xff00ffL) << 8)
                + ((((blendSpreadHighNibbles >>> 4 | blendSpreadHighNibbles) & 0xff00ffL) << 16)
                + (((blendSpreadTopNibbles >>> 4 | blendSpreadTopNibbles) & 0xff00ffL) << 24)))] = -24;
        // Eight mask bytes: slot 0 is computed, slots 1 to 7 are literal.
        byte[] secondMask = new byte[8];
        long maskMerge = LongMerge.merge(0L, 70369079727121L, 0L, 6148914691236517205L);
        long maskMergeTop = maskMerge >>> 48 & 0xaaaaL;
        long maskMergeTopPairs = (maskMergeTop >>> 2 | maskMergeTop >>> 1) & 0x33333333L;
        long maskMergeTopNibbles = (maskMergeTopPairs >>> 2 | maskMergeTopPairs) & 0xf0f0f0fL;
        long maskMergeHigh = maskMerge >>> 32 & 0xaaaaL;
        long maskMergeHighPairs = (maskMergeHigh >>> 2 | maskMergeHigh >>> 1) & 0x33333333L;
        long maskMergeHighNibbles = (maskMergeHighPairs >>> 2 | maskMergeHighPairs) & 0xf0f0f0fL;
        long maskMergeLow = maskMerge >>> 16 & 0xaaaaL;
        long maskMergeLowPairs = (maskMergeLow >>> 2 | maskMergeLow >>> 1) & 0x33333333L;
        long maskMergeLowNibbles = (maskMergeLowPairs >>> 2 | maskMergeLowPairs) & 0xf0f0f0fL;
        long maskMergeBottom = maskMerge & 0xaaaaL;
        long maskMergeBottomPairs = (maskMergeBottom >>> 2 | maskMergeBottom >>> 1) & 0x33333333L;
        long maskMergeBottomNibbles = (maskMergeBottomPairs >>> 2 | maskMergeBottomPairs) & 0xf0f0f0fL;
        // Java applies + before ^, so the constant 0xd84e214 is XOR-ed with 218399240 plus the
        // packed value, and the cast keeps the low byte.
        secondMask[0] = (byte) (0xd84e214 ^ 218399240 + (int) (((maskMergeBottomNibbles >>> 4 | maskMergeBottomNibbles)
                & 0xff00ffL) + ((((maskMergeLowNibbles >>> 4 | maskMergeLowNibbles) & 0xff00ffL) << 8)
                + (((maskMergeHighNibbles >>> 4 | maskMergeHighNibbles) & 0xff00ffL) << 16
                | ((maskMergeTopNibbles >>> 4 | maskMergeTopNibbles) & 0xff00ffL) << 24))));
        secondMask[1] = -84;
        secondMask[2] = -63;
        secondMask[3] = -115;
        secondMask[4] = 106;
        secondMask[5] = 35;
        secondMask[6] = 80;
        secondMask[7] = -75;
        // secondLabel has four bytes and secondMask eight, so the combining loop reads only key
        // slots 0 to 3.
        encodeBytes(secondLabel, secondMask);
        new String(secondLabel, charset).intern();
        byte[] thirdLabel = {};
        encodeBytes(thirdLabel, new byte[]{});
        new String(thirdLabel, charset).intern();
        byte[] fourthLabel = {};
        byte[] fourthMask = new byte[8];
        fourthMask[0] = 60;
        fourthMask[1] = 30;
        // The seed is OR-ed, AND-ed and offset, then spread onto even bits below before the
        // constant is added.
        long seeded = ((ClassSeed.of(RaspConfig3.class, 9) | 0x6fd2ef58) & 0x82162000) + 36897;
        long seededSpread = 4612813104902833157L + ((((seeded >>> 24 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seeded >>> 16 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                + ((((seeded >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seeded & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L));
        long seededSpreadTop = seededSpread >>> 48 & 0x5555L;
        long seededSpreadTopPairs = (seededSpreadTop >>> 1 | seededSpreadTop) & 0x33333333L;
        long seededSpreadTopNibbles = (seededSpreadTopPairs >>> 2 | seededSpreadTopPairs) & 0xf0f0f0fL;
        long seededSpreadHigh = seededSpread >>> 32 & 0x5555L;
        long seededSpreadHighPairs = (seededSpreadHigh >>> 1 | seededSpreadHigh) & 0x33333333L;
        long seededSpreadHighNibbles = (seededSpreadHighPairs >>> 2 | seededSpreadHighPairs) & 0xf0f0f0fL;
        long seededSpreadLow = seededSpread >>> 16 & 0x5555L;
        long seededSpreadLowPairs = (seededSpreadLow >>> 1 | seededSpreadLow) & 0x33333333L;
        long seededSpreadLowNibbles = (seededSpreadLowPairs >>> 2 | seededSpreadLowPairs) & 0xf0f0f0fL;
        long seededSpreadBottom = seededSpread & 0x5555L;
        long seededSpreadBottomPairs = (seededSpreadBottom >>> 1 | seededSpreadBottom) & 0x33333333L;
        long seededSpreadBottomNibbles = (seededSpreadBottomPairs >>> 2 | seededSpreadBottomPairs) & 0xf0f0f0fL;
        // The even-bit packing must yield a slot from 0 to 7; the literal stores fill 0, 1 and 3
        // to 7.
        fourthMask[(int) ((seededSpreadBottomNibbles >>> 4 | seededSpreadBottomNibbles) & 0xff00ffL
                | (((seededSpreadLowNibbles >>> 4 | seededSpreadLowNibbles) & 0xff00ffL) << 8)
                + (((seededSpreadHighNibbles >>> 4 | seededSpreadHighNibbles) & 0xff00ffL) << 16
                | ((seededSpreadTopNibbles >>> 4 | seededSpreadTopNibbles) & 0xff00ffL) << 24))] = -124;
        fourthMask[3] = 22;
        fourthMask[4] = -96;
        fourthMask[5] = 91;
        fourthMask[6] = -25;
        fourthMask[7] = -29;
        // fourthLabel is empty, so encodeBytes reaches its setup case with zero length and takes
        // the default state instead of combining.
        encodeBytes(fourthLabel, fourthMask);
        new String(fourthLabel, charset).intern();
        byte[] fifthLabel = {};
        encodeBytes(fifthLabel, new byte[]{});
        new String(fifthLabel, charset).intern();
        // The returned instance holds exactly the five arguments, whatever labels were produced
        // above.
        return new RaspConfig3(first, second, third, fourth, fifth);
    }

    /**
     * Joins a prefix, the five fields and the separators between them into one string, using
     * decoded byte arrays for the fixed text.
     */
    @Override
    public String toString() {
        String first = this.first;
        String second = this.second;
        String third = this.third;
        String fourth = this.fourth;
        String fifth = this.fifth;
        // prefix is empty while prefixMask has 13 bytes; decodeBytes sees zero length in its setup
        // case and leaves prefix empty.
        byte[] prefix = {};
        byte[] prefixMask = new byte[13];
        prefixMask[0] = 124;
        prefixMask[1] = 52;
        prefixMask[2] = -40;
        prefixMask[3] = 37;
        prefixMask[4] = 105;
        // IndexConstant.resolve supplies slot 5; the other twelve slots are literal.
        prefixMask[IndexConstant.resolve(-2, 2, 3, 2)] = 3;
        prefixMask[6] = -116;
        prefixMask[7] = 101;
        prefixMask[8] = 56;
        prefixMask[9] = -94;
        prefixMask[10] = -71;
        prefixMask[11] = 2;
        prefixMask[12] = 33;
        decodeBytes(prefix, prefixMask);
        Charset charset = StandardCharsets.UTF_8;
        String prefixText = new String(prefix, charset).intern();
        byte[] secondSeparator = {};
        decodeBytes(secondSeparator, new byte[]{});
        String secondSeparatorText = new String(secondSeparator, charset).intern();
        byte[] thirdSeparator = {};
        decodeBytes(thirdSeparator, new byte[]{});
        String thirdSeparatorText = new String(thirdSeparator, charset).intern();
        byte[] fourthSeparator = {};
        // & binds less tightly than -, so the constant is AND-ed with -9442780 minus the OR-ed
        // complement of the class seed.
        int seedBits = 0x75aa4a00 & -9442780 - (~ClassSeed.of(RaspConfig3.class, 9) | 0xff6fea25);
        long seedMerge = LongMerge.merge(4629700416936869888L, 17665284460800L, 0L, 6148914691236517205L);
        long seedMergeTop = seedMerge >>> 48 & 0xaaaaL;
        long seedMergeTopPairs = (seedMergeTop >>> 2 | seedMergeTop >>> 1) & 0x33333333L;
        long seedMergeTopNibbles = (seedMergeTopPairs >>> 2 | seedMergeTopPairs) & 0xf0f0f0fL;
        long seedMergeHigh = seedMerge >>> 32 & 0xaaaaL;
        long seedMergeHighPairs = (seedMergeHigh >>> 2 | seedMergeHigh >>> 1) & 0x33333333L;
        long seedMergeHighNibbles = (seedMergeHighPairs >>> 2 | seedMergeHighPairs) & 0xf0f0f0fL;
        long seedMergeLow = seedMerge >>> 16 & 0xaaaaL;
        long seedMergeLowPairs = (seedMergeLow >>> 2 | seedMergeLow >>> 1) & 0x33333333L;
        long seedMergeLowNibbles = (seedMergeLowPairs >>> 2 | seedMergeLowPairs) & 0xf0f0f0fL;
        long seedMergeBottom = seedMerge & 0xaaaaL;
        long seedMergeBottomPairs = (seedMergeBottom >>> 2 | seedMergeBottom >>> 1) & 0x33333333L;
        long seedMergeBottomNibbles = (seedMergeBottomPairs >>> 2 | seedMergeBottomPairs) & 0xf0f0f0fL;
        int seedIndex = seedBits + (int) ((seedMergeBottomNibbles >>> 4 | seedMergeBottomNibbles) & 0xff00ffL
                | (((seedMergeLowNibbles >>> 4 | seedMergeLowNibbles) & 0xff00ffL) << 8)
                + ((((seedMergeHighNibbles >>> 4 | seedMergeHighNibbles) & 0xff00ffL) << 16)
                + (((seedMergeTopNibbles >>> 4 | seedMergeTopNibbles) & 0xff00ffL) << 24)));
        decodeBytes(fourthSeparator, new byte[]{});
        String fourthSeparatorText = new String(fourthSeparator, charset).intern();
        byte[] fifthSeparator = {};
        decodeBytes(fifthSeparator, new byte[]{});
        String fifthSeparatorText = new String(fifthSeparator, charset).intern();
        // A one-byte suffix passed with an empty key keeps its byte, and is then decoded as UTF-8
        // text.
        byte[] suffix = {-23};
        decodeBytes(suffix, new byte[]{});
        String suffixText = new String(suffix, charset).intern();
        // Order of output: prefix, first, separator, second, separator; the rest is appended
        // through the two helpers below.
        StringBuilder builder = new StringBuilder();
        builder.append(prefixText);
        builder.append(first);
        builder.append(secondSeparatorText);
        builder.append(second);
        builder.append(thirdSeparatorText);
        // BuilderAppender.appendAll receives the same builder with third, the fourth separator,
        // fourth and the fifth separator, in that order.
        BuilderAppender.appendAll(builder, third, fourthSeparatorText, fourth, fifthSeparatorText);
        // The string this method returns is whatever TextJoiner.appendAndBuild returns for the
        // builder, fifth and the suffix.
        return TextJoiner.appendAndBuild(builder, fifth, suffixText);
    }

    /**
     * Folds the five field hashes with multiplier 31, and int arithmetic wraps on overflow; five
     * fields equal to "a" (hash 97) give 97, 3104, 96321, 2986048 and finally 92567585.
     */
    @Override
    public int hashCode() {
        // Each field is dereferenced directly, so a null field throws NullPointerException here.
        int firstHash = this.first.hashCode();
        int result = 31 * firstHash + this.second.hashCode();
        result = 31 * result + this.third.hashCode();
        result = 31 * result + this.fourth.hashCode();
        return 31 * result + this.fifth.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing fields.
        if (this != other) {
            // Objects of other types, null included, fall to false, since instanceof is false for
            // null.
            if (other instanceof RaspConfig3) {
                RaspConfig3 that = (RaspConfig3) other;
                // Fields are compared in order from first to fifth, and the first mismatch skips
                // the rest and returns false.
                if (ObjectEquality.areEqual(this.first, that.first)) {
                    if (ObjectEquality.areEqual(this.second, that.second)) {
                        if (ObjectEquality.areEqual(this.third, that.third)) {
                            if (ObjectEquality.areEqual(this.fourth, that.fourth)) {
                                if (ObjectEquality.areEqual(this.fifth, that.fifth)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Each Copy getter returns the stored reference itself, the same value as the matching plain
     * getter; createWithDefaults reads through these.
     */
    public final String getFirstCopy() {
        return this.first;
    }

    public final String getSecondCopy() {
        return this.second;
    }

    public final String getThirdCopy() {
        return this.third;
    }

    public final String getFourthCopy() {
        return this.fourth;
    }

    public final String getFifthCopy() {
        return this.fifth;
    }

    // Transforms data in place in blocks of four bytes using key, driven by a flattened state machine.
    public static void decodeBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source keeps the caller's array, and target is bound to it in the setup case, so all
        // writes land in data.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting state; as in the other routines, the label each pass switches on is derived
        // from it.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // The mix of state, its shift by 8 and IntMerge.merge turns state into the switch
            // value; each case writes the state for the next pass.
            int rotated = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int merged = IntMerge.merge(shifted, rotated, 1, -1 - shifted | -1 - rotated);
            int mixed = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            // Default state for any case that leaves without setting one, including the continue
            // in the default branch.
            state = 1621215041;
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // (length & ~position) * 2 - (length ^ position) equals length - position,
                        // so this reads the key byte at length minus the remainder.
                        int length = target.length;
                        int position = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~position) * 2 - (length ^ position)];
                        // Comparison with Double.NaN always gives 1, so flag stays 1 and state
                        // becomes 1565752577 before tailIndex takes the remainder.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4 this gives offset + 3: offset 8
                        // makes 8 | 0xfffffffc equal -4, and 8 - 1 + 4 = 11.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // For the same offsets this gives offset + 2: offset 8 makes ~8 |
                        // 0xfffffffd equal -1, and 8 + 3 - 1 = 10.
                        int upperIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyUpper = keyBytes[upperIndex] & 0xff;
                        int keyUpperShifted = keyUpper * (~keyUpper & 0x10000);
                        int keyTop = ~((keyHighShifted | (~keyUpperShifted | 0xb46b5cf6))
                                - (keyUpperShifted & 0xb46b5cf6 | keyHighShifted));
                        // IndexOffset.offset supplies the remaining index of the block from offset
                        // and constants masked by it.
                        int secondIndex = IndexOffset.offset(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyLowest = keyBytes[offset] & 0xff;
                        // keyWord joins the shifted upper key bytes with the lowest key byte into
                        // one 32-bit word, and the data bytes at the same four indices are joined
                        // the same way into dataWord below.
                        int keyWord = (keySecondShifted + keyTop - (keySecondShifted & keyTop) & ~keyLowest) + keyLowest;
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataUpper = target[upperIndex] & 0xff;
                        int dataUpperShifted = dataUpper * (~dataUpper & 0x10000);
                        int dataTop = ~((dataHighShifted | (~dataUpperShifted | 0xaf2f3113))
                                - (dataUpperShifted & 0xaf2f3113 | dataHighShifted));
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataMerged = IntMerge.merge(dataSecondShifted, dataTop, 1,
                                -1 - dataSecondShifted | -1 - dataTop);
                        int dataWord = dataMerged - 1 - (~(target[offset] & 0xff) | dataMerged);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so keyWord is shifted by
                        // zero and stays as it is.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ b) + (a & b) * 2 equals a + b, so offsetKey is keyWord plus the
                        // constant, with int wraparound.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so the block becomes offsetKey XOR
                        // dataWord.
                        int result = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        // The result is written back one byte per index, from bits 0 to 7 up to
                        // bits 24 to 31, to the same four indices the data was read from.
                        target[offset] = (byte) result;
                        target[secondIndex] = (byte) (result >>> 8);
                        target[upperIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4: offset 4 gives 0 + 8 = 8,
                        // and offset 8 gives 12 + 0 = 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tailLength = LengthFold.fold(target.length, 4, 0, 0);
                        long current = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is the length minus
                        // the tailLength from LengthFold.fold, and blocks repeat while offset
                        // stays below it.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // remainder counts the bytes after the last full block; for example,
                        // length 8 gives 0 and belowOne is set, while length 6 gives 2.
                        remainder = target.length % 4;
                        long remainderWide = remainder;
                        int belowOne = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // (o ^ k) + 2 * (o & k) equals o + k, so the key byte at keyIndex is
                        // replaced by the sum of two key bytes; the caller's key array is changed.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = SlotMath.slot(0, length & 2 | MaskMath.mask(negTail, -4, 1, length),
                                negTail * 3, 1);
                        byte keyByte = keyBytes[keyIndex];
                        int otherLength = target.length;
                        int tail = 0 - negTail;
                        int tailOrLength = tail | otherLength;
                        byte otherKeyByte = keyBytes[SumMath.sum(tail, 2, tailOrLength, otherLength ^ tail ^ tailOrLength)];
                        keyBytes[keyIndex] = (byte) ((byte) (otherKeyByte ^ keyByte)
                                + (byte) (2 * (byte) (otherKeyByte & keyByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                // Tail step: the target index (length | negTail) * 2 - (length ^ negTail) equals
                // length - tailIndex.
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int dataLength = target.length;
                        int invertedTail = ~negTail;
                        byte dataByte = target[(dataLength | negTail) - (0xd8e528c6 & invertedTail & dataLength)
                                + ((negTail | 0xd8e528c6) & dataLength)];
                        int keyLength = target.length;
                        // This key index also reduces to length - tailIndex, so each tail byte is
                        // paired with the key byte at the same position.
                        byte keyByte = keyBytes[(keyLength ^ invertedTail) + (keyLength | negTail) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so each tail byte is XOR-ed with
                        // its key byte.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2 * t equals t - 1, so the remainder counts down by one for each
                        // tail byte handled.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailWide = tailIndex;
                        // Once tailIndex is below 2 the walk stops and state becomes 986083301.
                        int belowTwo = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // Setup: (length & ~tail) - (~length & tail) equals length - length % 4,
                        // so length 6 gives 4 and runs the block case first, while length 3 gives
                        // 0, clears flag and skips it.
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // Binds the key and target arrays and starts the block offset at 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Unmatched labels loop again with the default state set above.
                default:
                    continue;
            }
            // Cases that break out of the switch resume from this state.
            state = -1138188205;
        }
    }

    // Combines data with paramArray in place, driven by a flattened state machine.
    public static void encodeBytes(byte[] data, byte[] paramArray) {
        if (paramArray.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        // Same starting state and dispatch mix as transformBytes, so this routine follows the same
        // case sequence.
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int rotated = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int mixed = -1700147435 - (rotated & 2 | 2028104049 - rotated);
            state = -1396193641;
            // The case labels match those in transformBytes, and each case does the same work
            // there and here.
            switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                case -1940167324:
                    {
                        // The key byte becomes twice its value, through the same a - b identity,
                        // changing the caller's key array.
                        byte keyByte = keyBytes[index];
                        int negated = 0 - (byte) keyByte;
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // The NaN comparison leaves flag at 1, so state becomes 614229416 before
                        // index takes next.
                        double value = (byte) keyBytes[next];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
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
                // Empty data clears flag and moves to the default state; otherwise the combining
                // case follows.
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
                    keyBytes = paramArray;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        // The data byte is XOR-ed with the key byte at the same index, so the key
                        // must be at least as long as the data.
                        byte dataByte = target[index];
                        byte keyByte = keyBytes[index];
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // next becomes index + 1, for example 3 gives 2 + 2 = 4.
                        next = (index ^ 1) + (index & 1) * 2;
                        long current = next;
                        long limit = target.length;
                        // The loop continues while next is below the data length; after the last
                        // byte the switch is left and the default state is restored.
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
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
