/*
 * RootDetector extends RootCheckBase. checkAndStore runs a timed check, caches only results whose
 * isRootFlag() is true, and always forwards the result to runDetection. The three verify methods
 * share one pattern. Each builds a byte array from literals plus a few bytes computed from the
 * enabled field. It passes that array with a same-length key array to unmixBlocks, then decodes
 * the array as UTF-8 and interns it. Finally it hands the string and the caller's value to
 * recordResult. The only instance state the verify methods read is enabled, so every computed byte
 * and index depends on that one boolean.
 */
package app.zennovo.rasp;
import android.content.Context;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import unnamed.CheckOutcome;

/**
 * Inherits runTimed, runDetection, unmixBlocks and recordResult from RootCheckBase. This class
 * supplies the caching step and the byte tables each verify method feeds to them.
 */
public class RootDetector extends RootCheckBase {
    /**
     * Volatile so a result written by checkAndStore on one thread is visible to readers on other
     * threads without locking. Only results that report isRootFlag() are stored here.
     */
    public volatile RaspFlags cachedResult;
    public final Integer flags;
    /**
     * Read as 0 or 1 by each verify method. That value seeds all of the arithmetic that fills the
     * non-literal array slots.
     */
    public final boolean enabled;

    /**
     * Callers use this as the entry point for one detection pass. The cache write happens before
     * runDetection, so anything runDetection reads from cachedResult already sees this pass's
     * positive result.
     */
    public void checkAndStore(Context context) {
        RaspFlags result = runTimed(context);
        // A negative result does not overwrite the cache, so a positive result from an earlier
        // call stays in cachedResult. This method only ever sets the field and never clears it.
        if (result.isRootFlag()) {
            this.cachedResult = result;
        }
        // Called for every result, positive or not. Only the caching above is conditional.
        super.runDetection(result);
    }

    /**
     * The literal bytes and the key bytes fixed here determine the string passed to recordResult.
     * Changing any single literal changes that string, and the two arrays must stay the same
     * length.
     */
    public final CheckOutcome verifyFirst(String value) {
        // Thirty-six slots. Literal writes cover every index except 19 and 21, and those two are
        // filled through computed indexes below.
        byte[] encoded = new byte[36];
        encoded[0] = -123;
        encoded[1] = 70;
        encoded[2] = -45;
        encoded[3] = -47;
        encoded[4] = -58;
        encoded[5] = -14;
        encoded[6] = 98;
        encoded[7] = 73;
        encoded[8] = -13;
        encoded[9] = -18;
        encoded[10] = 37;
        encoded[11] = -34;
        encoded[12] = 18;
        encoded[13] = 82;
        encoded[14] = -38;
        // Every computed value in this method depends only on flag, which is 1 when enabled is
        // true and 0 otherwise.
        int flag = this.enabled ? 1 : 0;
        encoded[15] = (byte) (((-1 - flag | 0xabab3027) & 0x13036836) + (flag & 0x3010c811 | 0xa0949001) ^ 0x4c6807ae);
        encoded[16] = -38;
        encoded[17] = -1;
        encoded[18] = -115;
        int notFlag = ~flag;
        // Obfuscated arithmetic: spreads the flag bits apart, adds a constant and packs the bits back.
        long source1 = notFlag | 0x6499eace;
        // Each byte of source1 is spread so its eight bits sit on the even positions of a 16-bit
        // lane (mask 0x5555). The four lanes are placed at shifts 48, 32, 16 and 0. The added
        // constant lets carries move bits into the odd positions.
        long spread1 = ((((source1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((source1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((source1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 4612905445810521409L;
        // The extraction reads the odd positions of each lane (mask 0xaaaa). It then compacts them
        // in three steps, bit pairs to nibbles to bytes, so each lane yields one byte again.
        long hiBits1 = spread1 >>> 48 & 0xaaaaL;
        long hiPairs1 = (hiBits1 >>> 2 | hiBits1 >>> 1) & 0x33333333L;
        long hiNibbles1 = (hiPairs1 >>> 2 | hiPairs1) & 0xf0f0f0fL;
        long midHiBits1 = spread1 >>> 32 & 0xaaaaL;
        long midHiPairs1 = (midHiBits1 >>> 2 | midHiBits1 >>> 1) & 0x33333333L;
        long midHiNibbles1 = (midHiPairs1 >>> 2 | midHiPairs1) & 0xf0f0f0fL;
        long midLoBits1 = spread1 >>> 16 & 0xaaaaL;
        long midLoPairs1 = (midLoBits1 >>> 2 | midLoBits1 >>> 1) & 0x33333333L;
        long midLoNibbles1 = (midLoPairs1 >>> 2 | midLoPairs1) & 0xf0f0f0fL;
        long loBits1 = spread1 & 0xaaaaL;
        long loPairs1 = (loBits1 >>> 2 | loBits1 >>> 1) & 0x33333333L;
        long loNibbles1 = (loPairs1 >>> 2 | loPairs1) & 0xf0f0f0fL;
        // The four compacted lanes are reassembled at shifts 0, 8, 16 and 24 into a 32-bit value.
        // That value is used below as part of an array index.
        int packed1 = (int) ((loNibbles1 >>> 4 | loNibbles1) & 0xff00ffL | (((midLoNibbles1 >>> 4 | midLoNibbles1) & 0xff00ffL) << 8
                | (((midHiNibbles1 >>> 4 | midHiNibbles1) & 0xff00ffL) << 16) + (((hiNibbles1 >>> 4 | hiNibbles1) & 0xff00ffL) << 24)));
        long source2 = flag;
        long spread2 = 4612833981585425665L + ((((source2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((source2 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((source2 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((source2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long hiBits2 = spread2 >>> 48 & 0xaaaaL;
        long hiPairs2 = (hiBits2 >>> 2 | hiBits2 >>> 1) & 0x33333333L;
        long hiNibbles2 = (hiPairs2 >>> 2 | hiPairs2) & 0xf0f0f0fL;
        long midHiBits2 = spread2 >>> 32 & 0xaaaaL;
        long midHiPairs2 = (midHiBits2 >>> 2 | midHiBits2 >>> 1) & 0x33333333L;
        long midHiNibbles2 = (midHiPairs2 >>> 2 | midHiPairs2) & 0xf0f0f0fL;
        long midLoBits2 = spread2 >>> 16 & 0xaaaaL;
        long midLoPairs2 = (midLoBits2 >>> 2 | midLoBits2 >>> 1) & 0x33333333L;
        long midLoNibbles2 = (midLoPairs2 >>> 2 | midLoPairs2) & 0xf0f0f0fL;
        long loBits2 = spread2 & 0xaaaaL;
        long loPairs2 = (loBits2 >>> 2 | loBits2 >>> 1) & 0x33333333L;
        long loNibbles2 = (loPairs2 >>> 2 | loPairs2) & 0xf0f0f0fL;
        // The index comes from packed1 and a second spread-and-pack of flag. Because flag is only
        // 0 or 1, the index is one of at most two fixed values, and it must land in 0..35 or the
        // store throws ArrayIndexOutOfBoundsException.
        encoded[0x86fd58aa ^ packed1 + ((int) (((loNibbles2 >>> 4 | loNibbles2) & 0xff00ffL) + (((midLoNibbles2 >>> 4 | midLoNibbles2) & 0xff00ffL) << 8
                | (((midHiNibbles2 >>> 4 | midHiNibbles2) & 0xff00ffL) << 16) + (((hiNibbles2 >>> 4 | hiNibbles2) & 0xff00ffL) << 24))) | 0x4091800)] = -21;
        // maskedFlag, inverted and negated are mixed with IntMixer.mix. The result is reduced to a
        // byte for slot 20, so only its low eight bits matter after the cast.
        int maskedFlag = 0x420092a & flag;
        int inverted = ~((~maskedFlag & 0x200e22) + maskedFlag);
        int negated = -((0xc966c6d5 | notFlag) & 0x40641cc);
        int mixed = IntMixer.mix(~negated, inverted, 2, inverted + negated + 1);
        encoded[20] = (byte) ((mixed & 0xfbd9b03c) * 2 + (69619651 - mixed));
        // Traced for flag 0, where notFlag is -1: the OR gives all ones, the AND gives 0x3513420,
        // adding 0xc4004016 gives 0xc7517436, and the XOR with 0xc7517423 leaves 21. For flag 1
        // the low bit of notFlag is cleared but the mask 0x3513420 has bit 0 clear, so the index
        // is again 21.
        encoded[((0x3edd17ec | notFlag) & 0x3513420) + (0x81002016 & flag | 0xc4004016) ^ 0xc7517423] = -79;
        encoded[22] = -51;
        encoded[23] = -46;
        encoded[24] = 32;
        encoded[25] = -78;
        encoded[26] = (byte) (((0x4f3d901b ^ notFlag) + (0x4f3d901b & notFlag) & 0x8116032) + (0x2000e420 & flag | 0x64008400) ^ 0x6c11e42c);
        encoded[27] = -44;
        encoded[28] = 24;
        encoded[29] = 64;
        encoded[30] = -40;
        encoded[31] = 43;
        encoded[32] = -6;
        encoded[33] = -59;
        encoded[34] = 5;
        encoded[35] = -54;
        // The key has exactly 36 entries to match encoded, and two of them (positions 25 and 34)
        // are computed from flag like the encoded bytes. encoded is decoded right after this call,
        // so the string depends on what unmixBlocks does with both arrays.
        unmixBlocks(encoded, new byte[]{-43, 101, 109, -68, -110, -78, -15, 83, 112, -57, 96, -57, 102, 109, -90, 9, -99, -56, -75,
                -89, 53, -11, -94, -71, 46,
                (byte) (((0xb73660dd | notFlag) & 0x2406040b) + (0x1000d402 & flag | 0x1008da00) ^ 0x340ede1d), 102, -64, 85, 89,
                -96, 101, -94, -44,
                (byte) (0x386b2a27 ^ ((notFlag | 0xa5b1cd23) & 0x8632a24) + ((flag | 0xc7b5ddeb) + 944382485 | 0x30080050)), -65});
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled instance for this content, so repeated calls yield the same
        // String object. Each call still allocates and decodes a fresh array first.
        String decoded = new String(encoded, charset).intern();
        recordResult(decoded, value);
        // The return value is the same constant regardless of the decoded string or the input
        // value. Any outcome is carried only through recordResult.
        return CheckOutcome.INSTANCE;
    }

    /**
     * Same pattern as verifyFirst with a 34-byte table. Here both encoded and key contain slots
     * written through computed indexes.
     */
    public final CheckOutcome verifySecond(String value) {
        byte[] encoded = new byte[34];
        encoded[0] = -25;
        encoded[1] = 62;
        encoded[2] = 88;
        encoded[3] = 93;
        encoded[4] = 73;
        encoded[5] = 94;
        encoded[6] = -85;
        encoded[7] = 57;
        encoded[8] = 90;
        int flag = this.enabled ? 1 : 0;
        int notFlag = ~flag;
        encoded[9] = (byte) (((notFlag | 0x9b4d67b) & 0x90101532) + (flag & 0x9c000104 | 0x2c08800c) ^ 0xbc18954f);
        encoded[10] = 77;
        encoded[11] = 54;
        encoded[12] = -101;
        encoded[13] = -11;
        encoded[14] = 82;
        encoded[15] = -20;
        encoded[16] = -29;
        encoded[17] = -95;
        encoded[18] = 19;
        encoded[19] = 57;
        encoded[20] = 11;
        encoded[21] = -52;
        encoded[22] = 83;
        encoded[23] = 113;
        encoded[24] = -71;
        encoded[25] = -40;
        encoded[26] = 31;
        encoded[27] = -106;
        encoded[28] = -128;
        // maskedIndex, the packed spread of flag and the final XOR combine into index, which picks
        // the one slot of encoded not written by a literal. That slot is 29, since the literals
        // cover 0 to 28 and 30 to 33.
        int maskedIndex = (notFlag | 0xf0424907) & 0x21a02f81;
        // Obfuscated arithmetic: spreads the flag bits apart, adds a constant and packs the bits back.
        long source1 = flag;
        long spread1 = ((((source1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((source1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((source1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((source1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 357341347467280L;
        long hiBits1 = spread1 >>> 48 & 0xaaaaL;
        long hiPairs1 = (hiBits1 >>> 2 | hiBits1 >>> 1) & 0x33333333L;
        long hiNibbles1 = (hiPairs1 >>> 2 | hiPairs1) & 0xf0f0f0fL;
        long midHiBits1 = spread1 >>> 32 & 0xaaaaL;
        long midHiPairs1 = (midHiBits1 >>> 2 | midHiBits1 >>> 1) & 0x33333333L;
        long midHiNibbles1 = (midHiPairs1 >>> 2 | midHiPairs1) & 0xf0f0f0fL;
        long midLoBits1 = spread1 >>> 16 & 0xaaaaL;
        long midLoPairs1 = (midLoBits1 >>> 2 | midLoBits1 >>> 1) & 0x33333333L;
        long midLoNibbles1 = (midLoPairs1 >>> 2 | midLoPairs1) & 0xf0f0f0fL;
        long loBits1 = spread1 & 0xaaaaL;
        long loPairs1 = (loBits1 >>> 2 | loBits1 >>> 1) & 0x33333333L;
        long loNibbles1 = (loPairs1 >>> 2 | loPairs1) & 0xf0f0f0fL;
        int index = maskedIndex + ((int) (((loNibbles1 >>> 4 | loNibbles1) & 0xff00ffL) + ((((midLoNibbles1 >>> 4 | midLoNibbles1) & 0xff00ffL) << 8)
                + ((((midHiNibbles1 >>> 4 | midHiNibbles1) & 0xff00ffL) << 16) + (((hiNibbles1 >>> 4 | hiNibbles1) & 0xff00ffL) << 24)))) | 0xc0100044)
                ^ 0xe1b02fd8;
        long source2 = -1 - flag;
        // Instead of a plain constant addition, the spread value of source2 is passed through
        // LongMixer.mix together with other constants. The compaction below then reads its odd
        // positions exactly as in verifyFirst.
        long spread2 = LongMixer.mix(18014398509481984L, 19052479124564L,
                (((source2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((source2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((source2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long hiBits2 = spread2 >>> 48 & 0xaaaaL;
        long hiPairs2 = (hiBits2 >>> 2 | hiBits2 >>> 1) & 0x33333333L;
        long hiNibbles2 = (hiPairs2 >>> 2 | hiPairs2) & 0xf0f0f0fL;
        long midHiBits2 = spread2 >>> 32 & 0xaaaaL;
        long midHiPairs2 = (midHiBits2 >>> 2 | midHiBits2 >>> 1) & 0x33333333L;
        long midHiNibbles2 = (midHiPairs2 >>> 2 | midHiPairs2) & 0xf0f0f0fL;
        long midLoBits2 = spread2 >>> 16 & 0xaaaaL;
        long midLoPairs2 = (midLoBits2 >>> 2 | midLoBits2 >>> 1) & 0x33333333L;
        long midLoNibbles2 = (midLoPairs2 >>> 2 | midLoPairs2) & 0xf0f0f0fL;
        long loBits2 = spread2 & 0xaaaaL;
        long loPairs2 = (loBits2 >>> 2 | loBits2 >>> 1) & 0x33333333L;
        long loNibbles2 = (loPairs2 >>> 2 | loPairs2) & 0xf0f0f0fL;
        encoded[index] = (byte) (((int) ((loNibbles2 >>> 4 | loNibbles2) & 0xff00ffL | (((midLoNibbles2 >>> 4 | midLoNibbles2) & 0xff00ffL) << 8)
                + (((midHiNibbles2 >>> 4 | midHiNibbles2) & 0xff00ffL) << 16 | ((hiNibbles2 >>> 4 | hiNibbles2) & 0xff00ffL) << 24)) & 0x21482e30)
                + ((0xdeffd9ef | flag) + 553657873 | 0x6000086) ^ 0x27482e89);
        encoded[30] = -71;
        encoded[31] = 16;
        encoded[32] = 120;
        encoded[33] = (byte) (((0x4d2af543 | notFlag) & 0xd48a04a) + (0xc0412c & flag | 0x10904324) ^ 0xe2271c88);
        // The key matches encoded in length. key[0], key[25] and key[30] come from arithmetic, and
        // the rest are literals.
        byte[] key = new byte[34];
        int maskedKey = (0xca67d0bb | notFlag) & 0x849f1101;
        long source3 = 0x4984720 & flag;
        long spread3 = LongMixer.mix(0L, 1410598144L,
                (((source3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((source3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((source3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long hiBits3 = spread3 >>> 48 & 0xaaaaL;
        long hiPairs3 = (hiBits3 >>> 2 | hiBits3 >>> 1) & 0x33333333L;
        long hiNibbles3 = (hiPairs3 >>> 2 | hiPairs3) & 0xf0f0f0fL;
        long midHiBits3 = spread3 >>> 32 & 0xaaaaL;
        long midHiPairs3 = (midHiBits3 >>> 2 | midHiBits3 >>> 1) & 0x33333333L;
        long midHiNibbles3 = (midHiPairs3 >>> 2 | midHiPairs3) & 0xf0f0f0fL;
        long midLoBits3 = spread3 >>> 16 & 0xaaaaL;
        long midLoPairs3 = (midLoBits3 >>> 2 | midLoBits3 >>> 1) & 0x33333333L;
        long midLoNibbles3 = (midLoPairs3 >>> 2 | midLoPairs3) & 0xf0f0f0fL;
        long loBits3 = spread3 & 0xaaaaL;
        long loPairs3 = (loBits3 >>> 2 | loBits3 >>> 1) & 0x33333333L;
        long loNibbles3 = (loPairs3 >>> 2 | loPairs3) & 0xf0f0f0fL;
        // key[0] combines maskedKey with the packed result of a third spread pass. The spread
        // source is flag masked by 0x4984720, so only bit 0 of flag can reach it.
        key[0] = (byte) (maskedKey + (int) (((loNibbles3 >>> 4 | loNibbles3) & 0xff00ffL) + (((midLoNibbles3 >>> 4 | midLoNibbles3) & 0xff00ffL) << 8
                | (((midHiNibbles3 >>> 4 | midHiNibbles3) & 0xff00ffL) << 16 | ((hiNibbles3 >>> 4 | hiNibbles3) & 0xff00ffL) << 24))) ^ 0x849ff746);
        key[1] = 125;
        key[2] = -20;
        key[3] = 60;
        key[4] = 23;
        key[5] = 103;
        key[6] = -62;
        key[7] = 107;
        key[8] = 7;
        key[9] = 68;
        key[10] = 35;
        key[11] = 108;
        key[12] = -31;
        key[13] = -79;
        key[14] = 33;
        key[15] = -95;
        key[16] = -114;
        key[17] = -12;
        key[18] = 92;
        key[19] = 102;
        key[20] = 103;
        key[21] = -18;
        key[22] = 32;
        key[23] = 62;
        key[24] = -59;
        // source4 ORs a constant into notFlag. Since notFlag is either -1 or -2, source4 is either
        // all ones or all ones except bit 0.
        long source4 = 0x11ae04b4 | notFlag;
        long spread4 = ((((source4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((source4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((source4 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1459170767782610177L;
        long hiBits4 = spread4 >>> 48 & 0xaaaaL;
        long hiPairs4 = (hiBits4 >>> 2 | hiBits4 >>> 1) & 0x33333333L;
        long hiNibbles4 = (hiPairs4 >>> 2 | hiPairs4) & 0xf0f0f0fL;
        long midHiBits4 = spread4 >>> 32 & 0xaaaaL;
        long midHiPairs4 = (midHiBits4 >>> 2 | midHiBits4 >>> 1) & 0x33333333L;
        long midHiNibbles4 = (midHiPairs4 >>> 2 | midHiPairs4) & 0xf0f0f0fL;
        long midLoBits4 = spread4 >>> 16 & 0xaaaaL;
        long midLoPairs4 = (midLoBits4 >>> 2 | midLoBits4 >>> 1) & 0x33333333L;
        long midLoNibbles4 = (midLoPairs4 >>> 2 | midLoPairs4) & 0xf0f0f0fL;
        long loBits4 = spread4 & 0xaaaaL;
        long loPairs4 = (loBits4 >>> 2 | loBits4 >>> 1) & 0x33333333L;
        long loNibbles4 = (loPairs4 | loPairs4 >>> 2) & 0xf0f0f0fL;
        int packed4 = (int) (((loNibbles4 | loNibbles4 >>> 4) & 0xff00ffL) + (((midLoNibbles4 >>> 4 | midLoNibbles4) & 0xff00ffL) << 8
                | (((midHiNibbles4 >>> 4 | midHiNibbles4) & 0xff00ffL) << 16 | ((hiNibbles4 >>> 4 | hiNibbles4) & 0xff00ffL) << 24)))
                + (0x78015903 & flag | 0x10881042);
        // The index is produced by IntMixer.mix from packed4 and constants. It must resolve to the
        // single key slot between 24 and 26 that no literal fills.
        key[IndexMixer.mix(0x78af5d6a | packed4, 2, 2024758634, packed4)] = -37;
        key[26] = 85;
        key[27] = 24;
        key[28] = -41;
        key[29] = -120;
        int orTerm = 0x1108061 & flag | 0x110a025;
        int negTerm = -((notFlag | 0x572e9c95) & 0x20418d0);
        int unionTerm = negTerm | orTerm;
        // Traced for flag 0: orTerm is 0x110a025 and negTerm is -0x20418d0, giving unionTerm
        // 0xfdfbe735. The difference unionTerm - negTerm*2 is 0x20418d5, the three-way XOR is
        // 0x110a020, and their sum 0x314b8f5 XOR 0x314b8eb is 30.
        key[0x314b8eb ^ unionTerm - negTerm * 2 + (negTerm ^ orTerm ^ unionTerm)] = -28;
        key[31] = -118;
        key[32] = 20;
        key[33] = -118;
        // encoded and key are both 34 bytes here, and encoded is decoded immediately after this
        // call.
        unmixBlocks(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        String decoded = new String(encoded, charset).intern();
        recordResult(decoded, value);
        return CheckOutcome.INSTANCE;
    }

    /**
     * Shortest variant. The 14 encoded bytes are all literals, and only key[0..2] involve flag in
     * any way.
     */
    public final CheckOutcome verifyThird(String value) {
        byte[] encoded = {-50, -67, 92, 56, 38, 21, 94, -40, -10, -26, -28, -81, -71, -103};
        byte[] key = new byte[14];
        key[0] = -91;
        int flag = this.enabled ? 1 : 0;
        int notFlag = ~flag;
        // Obfuscated arithmetic: spreads the flag bits apart, adds a constant and packs the bits back.
        long source = ((0x26b6cb66 | notFlag) & 0xf8859282) + (0xd8015c80 & flag | 0x1284c00);
        long spread = 6143266482757582848L + ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((source >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((source >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Unlike the two methods above, the extraction here keeps the even positions (mask
        // 0x5555). It compacts them with shifts of 1 and 2 rather than 1 and 2 applied to odd
        // bits.
        long hiBits = spread >>> 48 & 0x5555L;
        long hiPairs = (hiBits | hiBits >>> 1) & 0x33333333L;
        long hiNibbles = (hiPairs | hiPairs >>> 2) & 0xf0f0f0fL;
        long midHiBits = spread >>> 32 & 0x5555L;
        long midHiPairs = (midHiBits >>> 1 | midHiBits) & 0x33333333L;
        long midHiNibbles = (midHiPairs >>> 2 | midHiPairs) & 0xf0f0f0fL;
        long midLoBits = spread >>> 16 & 0x5555L;
        long midLoPairs = (midLoBits >>> 1 | midLoBits) & 0x33333333L;
        long midLoNibbles = (midLoPairs >>> 2 | midLoPairs) & 0xf0f0f0fL;
        long loBits = spread & 0x5555L;
        long loPairs = (loBits >>> 1 | loBits) & 0x33333333L;
        long loNibbles = (loPairs | loPairs >>> 2) & 0xf0f0f0fL;
        // Only the low byte of the reassembled value survives the cast, so key[1] effectively
        // comes from the lowest lane (loNibbles).
        key[1] = (byte) (int) (((midLoNibbles >>> 4 | midLoNibbles) & 0xff00ffL) << 8
                | (((midHiNibbles >>> 4 | midHiNibbles) & 0xff00ffL) << 16 | ((hiNibbles >>> 4 | hiNibbles) & 0xff00ffL) << 24)
                | (loNibbles | loNibbles >>> 4) & 0xff00ffL);
        // Traced for flag 0: the first OR is -1, the second term is ~0x990242c6, their difference
        // is 0x990242c6, and adding 0x2802018 gives 0x9b8262de. XOR with 0x9b8262dc leaves 2, the
        // only key slot not written elsewhere.
        key[0x9b8262dc ^ (notFlag | 0x995bf7fe) - ((0x8059f57c | notFlag) ^ 0x990242c6) + (flag & 0x1b82229a | 0x2802018)] = 30;
        key[3] = 101;
        key[4] = 81;
        key[5] = -92;
        key[6] = 20;
        key[7] = -54;
        key[8] = 105;
        key[9] = -77;
        key[10] = -111;
        key[11] = -25;
        key[12] = -43;
        key[13] = -11;
        // Called with two 14-byte arrays. After it returns, encoded is decoded and recorded
        // exactly as in the other two methods.
        unmixBlocks(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        String decoded = new String(encoded, charset).intern();
        recordResult(decoded, value);
        return CheckOutcome.INSTANCE;
    }
}
