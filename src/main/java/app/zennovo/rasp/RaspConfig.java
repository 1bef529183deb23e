/*
 * Holds an immutable record of four values (an origin from Singletons, an enabled flag, an int
 * code and a label), with value-based equals and hashCode, copy methods, and one shared default
 * instance built in the static initializer. Text the class uses, the default label and the pieces
 * of toString, is kept as byte arrays that are filled in place and turned into interned UTF-8
 * strings. Four static routines, xorWithKey, scrambleBytes, bitfield_2 and reverseXor, each
 * rewrite a byte array in place under a key and return at once when that key is empty. Each of
 * those routines is one loop over an int state, with a switch choosing the next step, so their
 * control flow lives in that state rather than in nested loops. Companion only forwards to the
 * static accessor for the default instance.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;

/**
 * Declared final, so no subclass can change how equals, hashCode or toString treat the four
 * fields.
 */
public final class RaspConfig {
    /**
     * All four fields are set only by the constructor; equals compares all four, hashCode mixes
     * all four and toString prints all four, so a new field has to be added to each of them and to
     * withFields and withFields$default as well.
     */
    public final Singletons origin;
    public final boolean enabled;
    public final int code;
    public final String label;

    /**
     * Built once in the static block with origin SingletonThree.INSTANCE, enabled false and code
     * -1; every call to getDefaultInstance, direct or through Companion, returns this same object.
     */
    public static final RaspConfig defaultInstance;
    /**
     * Created first in the static block; it holds no state of its own.
     */
    public static final Companion companion;

    static {
        // The null goes to the Companion constructor that takes a SyntheticMarker, which ignores
        // it and chains to the no-argument constructor.
        companion = new Companion(null);
        Singletons.SingletonThree three = Singletons.SingletonThree.INSTANCE;
        // These seven bytes become the default label after reverseXor, UTF-8 decoding and
        // String.intern.
        byte[] key2 = new byte[]{-32, -48, 60, -35, ' ', -49, -54};
        // The key passed here is empty, so reverseXor returns at its first check and key2 reaches
        // the String constructor exactly as written above.
        reverseXor(key2, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The default instance always has enabled false and code -1, whatever values other
        // instances carry.
        RaspConfig raspConfig = new RaspConfig(three, false, -1, (new String(key2, charset)).intern());
        defaultInstance = raspConfig;
    }

    /**
     * component1, component2, component3 and component4 return the fields in declaration order;
     * code() and component3 both return the same code field.
     */
    public final Singletons component1() {
        return this.origin;
    }

    public final boolean component2() {
        return this.enabled;
    }

    public final int code() {
        return this.code;
    }

    public final String component4() {
        return this.label;
    }

    /**
     * Stores the arguments with no checks; a null origin or label is accepted here, but hashCode
     * calls hashCode on both directly and would throw NullPointerException for such an instance.
     */
    public RaspConfig(Singletons origin, boolean enabled, int code, String label) {
        this.origin = origin;
        this.enabled = enabled;
        this.code = code;
        this.label = label;
    }

    public final Singletons getOrigin() {
        return this.origin;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int component3() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true before any field is read.
        if (this == other) {
            return true;
        } else {
            // instanceof is false for null, so equals(null) returns false without a cast.
            if (!(other instanceof RaspConfig)) return false;

            RaspConfig raspConfig = (RaspConfig)other;

            // The two references go through ObjectEquality.areEqual while the boolean and the int
            // use ==; the order of the checks only decides how early a mismatch stops the
            // comparison.
            return ObjectEquality.areEqual(this.origin, raspConfig.origin)
                    && this.enabled == raspConfig.enabled
                    && this.code == raspConfig.code
                    && ObjectEquality.areEqual(this.label, raspConfig.label);
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain, result = ((h(origin) * 31 + h(enabled)) * 31 + code)
        // * 31 + h(label), wrapping on int overflow; Boolean.hashCode gives 1231 for true and 1237
        // for false, and Integer.hashCode returns the int itself, so code -1 contributes -1 at its
        // step.
        int result = this.origin.hashCode();
        result = 31 * result + Boolean.hashCode(this.enabled);
        result = 31 * result + Integer.hashCode(this.code);
        result = 31 * result + this.label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The fields are copied into locals first; the final concatenation reads these locals for
        // origin, the flag, code and label, while the byte arrays below are filled from fresh
        // reads of the same fields.
        Singletons origin = this.origin;
        int enabledFlag = this.enabled ? 1 : 0;
        int code = this.code;
        String label = this.label;
        // prefixBytes holds the text placed before origin; slots 4 and 22 are the only ones
        // without a write at a literal index, and slot 4 is filled by the computed index traced on
        // the next such write.
        byte[] prefixBytes = new byte[25];
        prefixBytes[0] = -62;
        prefixBytes[1] = -22;
        prefixBytes[2] = -125;
        prefixBytes[3] = 103;
        int notCode = ~code;
        // The index does not depend on code: bit 3 is the only bit of mask 0x2020510a not already
        // set in 0xaa295147, and the only bit of 0x228 not already set in 0x2100ab0, so ~code and
        // code supply 8 between them in every case. The sum is 0x20205102 + 0x2100ab0 + 8 =
        // 0x22305bba, and 0x22305bba ^ 0x22305bbe = 4. With code -1 the second term supplies the
        // 8; with code 0 the first one does.
        prefixBytes[((0xaa295147 | notCode) & 0x2020510a) + (code & 0x228 | 0x2100ab0) ^ 0x22305bbe] = -85;
        prefixBytes[5] = -117;
        prefixBytes[6] = -113;
        prefixBytes[7] = -110;
        prefixBytes[8] = -76;
        prefixBytes[9] = 72;
        prefixBytes[10] = 58;
        prefixBytes[11] = 47;
        prefixBytes[12] = 30;
        prefixBytes[13] = 111;
        int codeMask = code & 0x63108020;
        // The code-dependent parts cancel: codeMask plus (~codeMask | 0xedefd3bf) equals (code &
        // 0x61008020) - 1, and the last term equals 0x0080011e + (~code & 0x61008020), so together
        // with 303049793 the sum is the same for every code; the XOR and the cast then keep one
        // fixed low byte.
        prefixBytes[14] = (byte) (codeMask + 303049793 + (-codeMask - 1 | 0xedefd3bf) + ((notCode | 0x10cb2b5f) & 0x6180813e) ^ 0x8c6f528c);
        prefixBytes[15] = -31;
        prefixBytes[16] = -57;
        prefixBytes[17] = -125;
        prefixBytes[18] = 91;
        prefixBytes[19] = -106;
        prefixBytes[20] = 2;
        prefixBytes[21] = -126;
        // notEnabled is -1 when enabled is false and -2 when it is true; as a long both values
        // have every high bit set.
        long notEnabled = -1 - enabledFlag;
        // Each byte of notEnabled is multiplied by 0x0101010101010101, masked with
        // 0x8040201008040201 and multiplied by 0x0102040810204081; bits 49 and up, masked with
        // 0x5555, then hold that byte's eight bits moved to the even positions of a 16-bit lane.
        // The four lanes sit at shifts 0, 16, 32 and 48, which do not overlap, so + and | between
        // them give the same result before LongTerm.compute mixes them.
        long mixed = LongTerm.compute(4702883910881640448L, 75116026283265L,
                (((notEnabled >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((notEnabled >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((notEnabled >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((notEnabled & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);
        // Reverse step: masking a lane with 0xaaaa keeps its odd bits, and the passes with
        // 0x33333333, 0x0f0f0f0f and then 0x00ff00ff pack those eight bits into one byte; the same
        // three passes repeat for each of the four lanes.
        long mixed48 = mixed >>> 48 & 0xaaaaL;
        long mixed48Pairs = (mixed48 >>> 2 | mixed48 >>> 1) & 0x33333333L;
        long mixed48Nibbles = (mixed48Pairs >>> 2 | mixed48Pairs) & 0xf0f0f0fL;
        long mixed32 = mixed >>> 32 & 0xaaaaL;
        long mixed32Pairs = (mixed32 >>> 2 | mixed32 >>> 1) & 0x33333333L;
        long mixed32Nibbles = (mixed32Pairs >>> 2 | mixed32Pairs) & 0xf0f0f0fL;
        long mixed16 = mixed >>> 16 & 0xaaaaL;
        long mixed16Pairs = (mixed16 >>> 2 | mixed16 >>> 1) & 0x33333333L;
        long mixed16Nibbles = (mixed16Pairs >>> 2 | mixed16Pairs) & 0xf0f0f0fL;
        long mixed0 = mixed & 0xaaaaL;
        long mixed0Pairs = (mixed0 >>> 2 | mixed0 >>> 1) & 0x33333333L;
        long mixed0Nibbles = (mixed0Pairs >>> 2 | mixed0Pairs) & 0xf0f0f0fL;
        // The four packed bytes go back to bits 0, 8, 16 and 24; the slots do not overlap, so the
        // mix of + and | acts as plain OR.
        long compacted = (int) ((mixed0Nibbles >>> 4 | mixed0Nibbles) & 0xff00ffL | (((mixed16Nibbles >>> 4 | mixed16Nibbles) & 0xff00ffL) << 8)
                + (((mixed32Nibbles >>> 4 | mixed32Nibbles) & 0xff00ffL) << 16 | ((mixed48Nibbles >>> 4 | mixed48Nibbles) & 0xff00ffL) << 24));
        // The same spread is applied to compacted and a fixed constant is added before the odd
        // bits are packed again into indexBase.
        long spread = 4901329268099777541L + ((((compacted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((compacted >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((compacted >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((compacted & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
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
        int indexBase = (int) ((spread0Nibbles >>> 4 | spread0Nibbles) & 0xff00ffL | (((spread16Nibbles >>> 4 | spread16Nibbles) & 0xff00ffL) << 8)
                + ((((spread32Nibbles >>> 4 | spread32Nibbles) & 0xff00ffL) << 16) + (((spread48Nibbles >>> 4 | spread48Nibbles) & 0xff00ffL) << 24)));
        // enabledMask is 0x4cc80080 for both flag values, because bit 0 of 0x21500802 is clear and
        // enabledFlag is only 0 or 1.
        int enabledMask = 0x21500802 & enabledFlag | 0x4cc80080;
        // (enabledMask | indexBase) * 2 - (indexBase ^ enabledMask) equals enabledMask +
        // indexBase, since a | b plus a & b is a + b; the XOR with 0xeff88cb5 then yields the
        // slot.
        prefixBytes[(enabledMask | indexBase) * 2 - (indexBase ^ enabledMask) ^ 0xeff88cb5] = 12;
        prefixBytes[23] = 106;
        prefixBytes[24] = 66;
        // The key is empty, so xorWithKey returns before touching prefixBytes and the prefix is
        // the array exactly as filled above.
        xorWithKey(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The String constructor with a Charset replaces malformed input instead of throwing, and
        // intern returns the pooled copy, so repeated toString calls share these pieces.
        String prefix = new String(prefixBytes, charset).intern();

        // separatorBytes is the text between origin and the flag; slot 0 is the only one filled
        // through a computed index.
        byte[] separatorBytes = new byte[17];
        int codeAgain = this.code;
        int notCodeAgain = ~codeAgain;
        int enabledAgain = this.enabled ? 1 : 0;
        int codeBits = codeAgain & 0x6f80020;
        // The slot comes from QuadSum.compute over code bits and the flag, XORed with 0xe6fa43b0;
        // any result outside 0 to 16 would throw ArrayIndexOutOfBoundsException here.
        separatorBytes[QuadSum.compute(codeBits, -codeBits - 1 | 0xf9d5fe7f, 103416193,
                (enabledAgain | 0xe0d04230) - (notCodeAgain | 0xf1f77b3d) + ((notCodeAgain | 0xf1277b1d) - enabledAgain + (enabledAgain & 0xe0d04230))) ^ 0xe6fa43b0] = 20;
        separatorBytes[1] = -110;
        separatorBytes[2] = 81;
        separatorBytes[3] = -60;
        separatorBytes[4] = 35;
        separatorBytes[5] = -19;
        separatorBytes[6] = 8;
        separatorBytes[7] = -111;
        separatorBytes[8] = -16;
        separatorBytes[9] = 68;
        separatorBytes[10] = -89;
        separatorBytes[11] = -67;
        separatorBytes[12] = -31;
        separatorBytes[13] = -67;
        separatorBytes[14] = 125;
        separatorBytes[15] = 107;
        separatorBytes[16] = 83;
        // Empty key again, so these bytes are used as written.
        xorWithKey(separatorBytes, new byte[]{});
        String enabledSeparator = new String(separatorBytes, charset).intern();

        // Here the data array starts empty and the 20-byte key is what gets filled, so xorWithKey
        // gets a non-empty key and runs its state loop instead of returning at once.
        byte[] codeSeparatorBytes = {};
        byte[] codeSeparatorKey = new byte[20];
        codeSeparatorKey[0] = -35;
        codeSeparatorKey[1] = -72;
        codeSeparatorKey[2] = 95;
        codeSeparatorKey[3] = 49;
        codeSeparatorKey[4] = -87;
        int enabledThird = this.enabled ? 1 : 0;
        int codeThird = this.code;
        int codePart = codeThird & 0x24b8921c;
        // (~codePart & 0xa10188) + codePart equals codePart | 0xa10188 because the two terms share
        // no bits, so codeMix is ~(codePart | 0xa10188).
        int codeMix = ~((~codePart & 0xa10188) + codePart);
        int codeNeg = -((~codeThird | 0xd3c405e3) & 0x671c9254);
        // The slot is 5 for either flag value: enabledThird - 1 - enabledThird * 2 is
        // ~enabledThird, which ORed with 0x7fffff5f is -1 for 0 and for 1, and enabledThird &
        // 0xc200c8e0 is 0 for both. So -1 - 2005786459 + 0x4204ca40 = 0xca76eae4, and XOR with
        // 0xca76eae1 leaves 5, the one slot with no literal write. The stored byte is the low byte
        // of ConstTerm.compute(...) ^ 0x67bd9381.
        codeSeparatorKey[0xca76eae1 ^ (enabledThird - 1 - enabledThird * 2 | 0x7fffff5f) - 2005786459 + (enabledThird & 0xc200c8e0 | 0x4204ca40)] = (byte) (ConstTerm.compute(~codeNeg,
                codeMix, 2, codeMix + codeNeg + 1) ^ 0x67bd9381);
        codeSeparatorKey[6] = 19;
        codeSeparatorKey[7] = -63;
        codeSeparatorKey[8] = -97;
        codeSeparatorKey[9] = -87;
        codeSeparatorKey[10] = -45;
        codeSeparatorKey[11] = 73;
        codeSeparatorKey[12] = 116;
        codeSeparatorKey[13] = 22;
        codeSeparatorKey[14] = 59;
        codeSeparatorKey[15] = -124;
        codeSeparatorKey[16] = 126;
        codeSeparatorKey[17] = 103;
        codeSeparatorKey[18] = 79;
        codeSeparatorKey[19] = -105;
        // Decoding uses codeSeparatorKey as the key, and the text placed between the flag and code
        // comes from codeSeparatorBytes after this call.
        xorWithKey(codeSeparatorBytes, codeSeparatorKey);
        String codeSeparator = new String(codeSeparatorBytes, charset).intern();

        byte[] labelSeparatorBytes = {};
        // Slots 20 and 21 of this 24-byte key have no literal write; slot 20 is filled by the
        // first computed index below.
        byte[] labelSeparatorKey = new byte[24];
        labelSeparatorKey[0] = -27;
        labelSeparatorKey[1] = -94;
        labelSeparatorKey[2] = -98;
        labelSeparatorKey[3] = 33;
        labelSeparatorKey[4] = 121;
        labelSeparatorKey[5] = -44;
        labelSeparatorKey[6] = 117;
        labelSeparatorKey[7] = -76;
        labelSeparatorKey[8] = 69;
        labelSeparatorKey[9] = 27;
        labelSeparatorKey[10] = 126;
        labelSeparatorKey[11] = 100;
        labelSeparatorKey[12] = -88;
        labelSeparatorKey[13] = 79;
        labelSeparatorKey[14] = -44;
        labelSeparatorKey[15] = -53;
        labelSeparatorKey[16] = 104;
        labelSeparatorKey[17] = 101;
        labelSeparatorKey[18] = 91;
        labelSeparatorKey[19] = 23;
        int enabledFourth = this.enabled ? 1 : 0;
        int notEnabledFourth = ~enabledFourth;
        // enabledHigh is 0xc02060c0 for both flag values, as bit 0 of 0x42200002 is clear.
        int enabledHigh = enabledFourth & 0x42200002 | 0xc02060c0;
        // enabledNeg is -0x1203850a, that is 0xedfc7af6, for both values: ~enabledFourth is -1 or
        // -2, and bit 0 of both constants is clear, so the AND gives 0x1203850a either way.
        int enabledNeg = -((0x18e3f53c | notEnabledFourth) & 0x1203850a);
        // enabledHigh & ~enabledNeg is 0 here, so the slot is -(0xc02060c0 ^ 0xedfc7af6) ^
        // 0xd223e5de = -0x2ddc1a36 ^ 0xd223e5de = 0xd223e5ca ^ 0xd223e5de = 20.
        labelSeparatorKey[(enabledHigh & ~enabledNeg) * 2 - (enabledHigh ^ enabledNeg) ^ 0xd223e5de] = -7;
        // enabledLow is 807590694 for both values: bit 0 is set in 0xb75c193b and in 0xb77edb3f,
        // so each OR with ~enabledFourth is -1 and the two -1 terms cancel.
        int enabledLow = (0xb75c193b | notEnabledFourth) + 807590694 - (notEnabledFourth | 0xb77edb3f);
        // enabledPart is 0 for both values because bit 0 of 0x12ae20c is clear, so every spread
        // lane below is 0 and enabledSpread is just the added constant.
        long enabledPart = enabledFourth & 0x12ae20c;
        long enabledSpread = ((((enabledPart >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((enabledPart >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enabledPart >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((enabledPart & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6149214106359780757L;
        long enabledSpread48 = enabledSpread >>> 48 & 0xaaaaL;
        long enabledSpread48Pairs = (enabledSpread48 >>> 2 | enabledSpread48 >>> 1) & 0x33333333L;
        long enabledSpread48Nibbles = (enabledSpread48Pairs >>> 2 | enabledSpread48Pairs) & 0xf0f0f0fL;
        long enabledSpread32 = enabledSpread >>> 32 & 0xaaaaL;
        long enabledSpread32Pairs = (enabledSpread32 >>> 2 | enabledSpread32 >>> 1) & 0x33333333L;
        long enabledSpread32Nibbles = (enabledSpread32Pairs >>> 2 | enabledSpread32Pairs) & 0xf0f0f0fL;
        long enabledSpread16 = enabledSpread >>> 16 & 0xaaaaL;
        long enabledSpread16Pairs = (enabledSpread16 >>> 2 | enabledSpread16 >>> 1) & 0x33333333L;
        long enabledSpread16Nibbles = (enabledSpread16Pairs >>> 2 | enabledSpread16Pairs) & 0xf0f0f0fL;
        long enabledSpread0 = enabledSpread & 0xaaaaL;
        long enabledSpread0Pairs = (enabledSpread0 >>> 2 | enabledSpread0 >>> 1) & 0x33333333L;
        long enabledSpread0Nibbles = (enabledSpread0Pairs >>> 2 | enabledSpread0Pairs) & 0xf0f0f0fL;
        // combined is therefore the same for either flag: 807590694 plus the odd bits packed out
        // of that fixed constant.
        long combined = enabledLow + (int) (((enabledSpread0Nibbles >>> 4 | enabledSpread0Nibbles) & 0xff00ffL) + (((enabledSpread16Nibbles >>> 4 | enabledSpread16Nibbles) & 0xff00ffL) << 8
                | (((enabledSpread32Nibbles >>> 4 | enabledSpread32Nibbles) & 0xff00ffL) << 16) + (((enabledSpread48Nibbles >>> 4 | enabledSpread48Nibbles) & 0xff00ffL) << 24)));
        long combinedSpread = ((((combined >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((combined >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((combined >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((combined & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 360591801902761285L;
        // Unlike the earlier passes this one keeps even bits with 0x5555, so the first packing
        // step ORs v with v >>> 1 instead of shifting both copies right.
        long combined48 = combinedSpread >>> 48 & 0x5555L;
        long combined48Pairs = (combined48 >>> 1 | combined48) & 0x33333333L;
        long combined48Nibbles = (combined48Pairs >>> 2 | combined48Pairs) & 0xf0f0f0fL;
        long combined32 = combinedSpread >>> 32 & 0x5555L;
        long combined32Pairs = (combined32 >>> 1 | combined32) & 0x33333333L;
        long combined32Nibbles = (combined32Pairs >>> 2 | combined32Pairs) & 0xf0f0f0fL;
        long combined16 = combinedSpread >>> 16 & 0x5555L;
        long combined16Pairs = (combined16 >>> 1 | combined16) & 0x33333333L;
        long combined16Nibbles = (combined16Pairs >>> 2 | combined16Pairs) & 0xf0f0f0fL;
        long combined0 = combinedSpread & 0x5555L;
        long combined0Pairs = (combined0 >>> 1 | combined0) & 0x33333333L;
        long combined0Nibbles = (combined0Pairs >>> 2 | combined0Pairs) & 0xf0f0f0fL;
        // The packed value indexes labelSeparatorKey; it is built only from combined, which does
        // not vary with the flag.
        labelSeparatorKey[(int) (((combined0Nibbles >>> 4 | combined0Nibbles) & 0xff00ffL) + ((((combined16Nibbles >>> 4 | combined16Nibbles) & 0xff00ffL) << 8)
                + ((((combined32Nibbles >>> 4 | combined32Nibbles) & 0xff00ffL) << 16) + (((combined48Nibbles >>> 4 | combined48Nibbles) & 0xff00ffL) << 24))))] = -13;
        labelSeparatorKey[22] = 50;
        labelSeparatorKey[23] = -114;
        // labelSeparatorBytes is empty and the key has 24 bytes, so xorWithKey runs its loop
        // rather than returning early.
        xorWithKey(labelSeparatorBytes, labelSeparatorKey);
        String labelSeparator = new String(labelSeparatorBytes, charset).intern();

        // suffixBytes has one slot, so the computed index below must come out as 0 for the write
        // to stay in bounds.
        byte[] suffixBytes = new byte[1];
        int codeFifth = this.code;
        // codeMixed does not depend on code: (~codeFifth | 0x4299657a) & 0x46064730 is 0x42004530
        // plus the ~codeFifth bits under 0x04060200, and the second term is 0x080128c2 plus the
        // codeFifth bits under that same mask, so the two always add to 0x4e076ff2.
        long codeMixed = ((-1 - codeFifth | 0x4299657a) & 0x46064730) + (0x4072a42 & codeFifth | 0x80128c2);
        long codeSpread = ((((codeMixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((codeMixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((codeMixed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((codeMixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1176565493185991940L;
        long codeSpread48 = codeSpread >>> 48 & 0x5555L;
        long codeSpread48Pairs = (codeSpread48 >>> 1 | codeSpread48) & 0x33333333L;
        long codeSpread48Nibbles = (codeSpread48Pairs >>> 2 | codeSpread48Pairs) & 0xf0f0f0fL;
        long codeSpread32 = codeSpread >>> 32 & 0x5555L;
        long codeSpread32Pairs = (codeSpread32 >>> 1 | codeSpread32) & 0x33333333L;
        long codeSpread32Nibbles = (codeSpread32Pairs >>> 2 | codeSpread32Pairs) & 0xf0f0f0fL;
        long codeSpread16 = codeSpread >>> 16 & 0x5555L;
        long codeSpread16Pairs = (codeSpread16 >>> 1 | codeSpread16) & 0x33333333L;
        long codeSpread16Nibbles = (codeSpread16Pairs >>> 2 | codeSpread16Pairs) & 0xf0f0f0fL;
        long codeSpread0 = codeSpread & 0x5555L;
        long codeSpread0Pairs = (codeSpread0 >>> 1 | codeSpread0) & 0x33333333L;
        long codeSpread0Nibbles = (codeSpread0Pairs >>> 2 | codeSpread0Pairs) & 0xf0f0f0fL;
        // The index is packed from codeSpread through the same spread, add and pack steps, keeping
        // even bits, and since codeMixed is fixed the index is fixed too.
        suffixBytes[(int) (((codeSpread0Nibbles >>> 4 | codeSpread0Nibbles) & 0xff00ffL) + (((codeSpread16Nibbles >>> 4 | codeSpread16Nibbles) & 0xff00ffL) << 8
                | (((codeSpread32Nibbles >>> 4 | codeSpread32Nibbles) & 0xff00ffL) << 16 | ((codeSpread48Nibbles >>> 4 | codeSpread48Nibbles) & 0xff00ffL) << 24)))] = -35;
        byte[] suffixKey = new byte[8];
        suffixKey[0] = -7;
        int enabledFifth = this.enabled ? 1 : 0;
        // Slot 1 for either flag: with enabled false, 0x28440569 plus 0x84020800 is 0xac460d69;
        // with enabled true, ~1 clears bit 0 to give 0x28440568 while the second term gains that
        // bit as 0x84020801, the same sum. XOR with 0xac460d68 leaves 1.
        suffixKey[0xac460d68 ^ ((~enabledFifth | 0xaa32ac9e) & 0x28440569) + (enabledFifth & 0x84440961 | 0x84020800)] = -12;
        suffixKey[2] = -103;
        int codeSlice = codeFifth & 0x80214212;
        // The code bits cancel here too: the ~codeSlice term and the ~codeFifth term cover the
        // bits of 0x80214212 not taken by codeSlice, so the sum, and thus this byte, is the same
        // for every code.
        suffixKey[3] = (byte) (0x9e3b6640 ^ (~codeSlice & 0x4310603) + codeSlice + ((~codeFifth | 0x1a1baf2d) & 0x9a0a6034));
        suffixKey[4] = -121;
        suffixKey[5] = -78;
        suffixKey[6] = 76;
        suffixKey[7] = -125;
        // One data byte and an eight-byte key, so xorWithKey handles it only in its trailing-byte
        // step.
        xorWithKey(suffixBytes, suffixKey);
        String suffix = new String(suffixBytes, charset).intern();

        // A null origin or label prints as "null" through string concatenation; the flag prints as
        // true or false from the int copy, and code prints in decimal.
        return prefix + origin + enabledSeparator + (enabledFlag != 0) + codeSeparator + code + labelSeparator + label + suffix;
    }

    public static final RaspConfig getDefaultInstance() {
        return defaultInstance;
    }

    // Decodes data in place using the words read from key.
    public static void xorWithKey(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // classSeed feeds only the first value of blockEnd; later steps call ClassTerm.compute
        // again with the same arguments wherever they need such a value.
        int classSeed = ClassTerm.compute(RaspConfig.class, 8);
        int blockEnd = (classSeed | 0x954fecc5) - ((0x14decc5 | classSeed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // The states form a flat machine: -1740520186 allocates key words, 766056152 loops over
        // them, 998066383 sets up the block loop, -2143294076 tests for another full block,
        // -1809249287 loads one, 2093236949 counts rounds, -2038999444 runs a round, 1771480224
        // stores the block, and 974072829, 1734050766 and -473033593 handle trailing bytes before
        // 1314339506 returns.
        int state = -1740520186;
        int index = 0;
        short low = 0;
        short high = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateLow;
            int stateHigh;
            switch (state) {
                case -2143294076:
                    state = index < blockEnd ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // One round mixes low into high, then high back into low, using all four
                        // key words and the running sum; both halves are cut to 16 bits by the
                        // short casts.
                        int lowMix = (short) ((low << SlotTerm.compute(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ low + sum;
                        short keyWord3 = keyWords[3];
                        int lowShift = -(low >>> 5);
                        int shiftOrKey = lowShift | keyWord3;
                        int shiftMix = shiftOrKey - lowShift * 2 + (lowShift ^ keyWord3 ^ shiftOrKey);
                        int highDelta = -ByteTerm.compute(shiftMix | ~lowMix, 2, shiftMix - lowMix, 2);
                        high = (short) IndexOffset.compute(high, 3, -(MaskedTerm.compute(high, -4, 1, highDelta) | highDelta & 2), 1);
                        low -= (short) ((high << 4) + keyWords[0]) ^ (sum | high) - (0x12 & ~high & sum) + ((0x12 | high) & sum)
                                ^ (high >>> 5) + keyWords[1];
                        // sum moves on through ShortTerm.compute after each round, so each of the
                        // 32 rounds sees a different sum.
                        sum = (short) ShortTerm.compute(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<RaspConfig> owner = RaspConfig.class;
                        byte first = data[index];
                        // low takes its first byte from data[index] through ClassTerm.compute and
                        // its high byte from data[(1 & index) * 2 + (1 ^ index)], which is index +
                        // 1 whenever index is even.
                        low = (short) (255 - (first | 0xff) + (ClassTerm.compute(owner, first) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassTerm.compute(RaspConfig.class, -10) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int negIndexOrTwo = negIndex | 2;
                        // The index reduces to index + 2, since (n | 2) plus n & 2 is n + 2 with n
                        // = -index; high is therefore data[index + 2] | data[index + 3] << 8.
                        high = (short) (data[negIndexOrTwo - negIndex * 2 + (negIndex ^ 2 ^ negIndexOrTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // sum and round restart for each block, so every 4-byte block goes through
                        // its own 32 rounds with no link to the block before it.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    // Four 16-bit key words are built before any data is touched.
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // For index 0 to 3 this is 0, 2, 4 and 6: the first product is 2 * index
                        // when bit 1 is clear and the second is 2 * index when it is set, e.g.
                        // index 3 gives 0 + 2 * 3 = 6.
                        int lowByte = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int highByte = (key[index * 2 + ((ClassTerm.compute(RaspConfig.class, 8) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassTerm.compute(RaspConfig.class, 8) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (highByte ^ lowByte) + (lowByte & highByte) equals highByte | lowByte,
                        // so the word is the two bytes combined by OR.
                        keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        index++;
                        stateLow = ((ClassTerm.compute(RaspConfig.class, 8) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateHigh = -533943416;
                        state = stateHigh ^ stateLow;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int combined = negLength | negIndex;
                        // The index reduces to length - index, so as index counts down from
                        // data.length % 4 to 1 each trailing byte is XORed with key[index % 8]; a
                        // 7-byte array, for example, pairs data[4], data[5] and data[6] with
                        // key[3], key[2] and key[1].
                        data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateLow = QuadSum.compute(2, -3, 268567684, (ClassTerm.compute(RaspConfig.class, 8) | 0x6d1bd13) & 0x468d5000);
                        stateHigh = 836032333;
                        state = stateHigh ^ stateLow;
                        continue;
                    }
                case 766056152:
                    if (index < 4) {
                        stateLow = StepTerm.compute(1913346235, 2, -1913346236, 1);
                        stateHigh = -717449014;
                        state = stateHigh ^ stateLow;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // index now counts the bytes after the last full block; 0 sends the next state
                    // straight to the return.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassTerm.compute(RaspConfig.class, 8) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // blockEnd is the largest multiple of 4 not above data.length, e.g. 10 - 10 %
                    // 4 = 8, so the round loop handles only whole 4-byte blocks.
                    blockEnd = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // low and high go back little-endian into the bytes they were read from, and
                    // index then advances by 4 to the next block.
                    data[index] = (byte) (low & 0xff);
                    data[index + 1] = (byte) (low >> 8 & 0xff);
                    data[OffsetTerm.compute(-1, 2, 2, 2, index)] = (byte) ((ConstTerm.compute(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & high);
                    data[index + 3] = (byte) (high >> (ClassTerm.compute(RaspConfig.class, 6) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // round starts at 0 on each block load, so exactly 32 round steps run before
                    // the block is stored.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    stateLow = IndexOffset.compute(45165696, 3, -MaskedTerm.compute(45165696, -4, 1, -1811807712), 1);
                    stateHigh = -361272203;
                    state = stateHigh ^ stateLow;
                    continue;
            }
            // Reached only through break, from the round step and the block load; both go on to
            // the round check.
            state = 2093236949;
        }
    }

    // Decodes data in place using key.
    public static void scrambleBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // The switch value is derived from state through these mixing steps and MixedSum, so
            // the case labels below are not the state values the cases assign.
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int rotated = MixedSum.compute(0x26cc2060 & ~shifted & high, high, shifted, (shifted | 0x26cc2060) & high);
            int mixed = (rotated ^ 0x264c5215) + (rotated & 0x264c5215) * 2;
            // state is preset here, so a case that breaks without assigning one and the default
            // case both end on the same state set after the switch.
            state = -365117735;
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // keyIndex reduces to length - tail, since (a ^ b) + 2 * (a & b) is a + b.
                        int keyIndex = (length ^ negTail) + (length & negTail) * 2;
                        byte keyByte = keyBytes[keyIndex];
                        int targetLength = target.length;
                        int tailCopy = 0 - negTail;
                        int combined = tailCopy | targetLength;
                        byte otherByte = keyBytes[IndexOffset.compute(tailCopy, 2, combined, targetLength ^ tailCopy ^ combined)];
                        // 2 * (o | k) - (o ^ k) equals o + k, so the key byte gains otherByte
                        // modulo 256; keyBytes is the caller's array, so the caller sees the
                        // change.
                        keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (otherByte | keyByte)) - (byte) (otherByte ^ keyByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the count of bytes after the last full 4-byte word; below 1
                        // means there are none.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int index3 = MixedSum.compute(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int before = offset - 1;
                        // When offset is a multiple of 4, offset | 0xfffffffd is -3 and offset |
                        // 0xfffffffe is -2, so index2 and index1 are offset + 2 and offset + 1;
                        // offset 8 gives 8 - 1 + 3 = 10 and 8 - 1 + 2 = 9.
                        int index2 = before - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = QuadSum.compute(keyByte2Shifted, keyTopShifted, 1, -1 - keyByte2Shifted | -1 - keyTopShifted);
                        int index1 = before - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyByte1Shifted - 1 - (~keyHigh | keyByte1Shifted);
                        // The key is read at the same four positions as the data, so it needs at
                        // least as many bytes as the words processed.
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = QuadSum.compute(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataHigh = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int dataByte1 = target[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((~dataByte1Shifted | 0x3652d953 | dataHigh) - (dataByte1Shifted & 0x3652d953 | dataHigh));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // A comparison with NaN is false both ways, so the three-way expression is
                        // 1, its sign bit is 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // keyMixed + dataWord - 2 * (keyMixed & dataWord) is keyMixed ^ dataWord;
                        // the result is written back little-endian over the same four bytes.
                        int word = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) is offset + 4, the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        // limit comes from BoundOffset.compute over the length and its remainder;
                        // the word loop goes on while offset stays below it.
                        long limit = BoundOffset.compute(0, length & 2 | MaskedTerm.compute(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                        // The left side reduces to length + negRemainder, the bytes in full words,
                        // so flag is 0 for arrays shorter than 4 bytes (3 gives 3 - 3 = 0) and the
                        // start state differs for them.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // keyBytes and target alias the caller's arrays, so every write below
                        // changes them in place.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailCopy = 0 - negTail;
                        int lengthForData = target.length;
                        // All three indexes reduce to length - tail, and the stored value (k - d)
                        // + 2 * (~k & d) equals k ^ d, so target[length - tail] is XORed with
                        // keyBytes[length - tail].
                        byte dataByte = target[(lengthForData | negTail) * 2 - (lengthForData ^ negTail)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(negTail ^ lengthForKey) + (lengthForKey & negTail) * 2];
                        target[(length ^ tailCopy) - (~length & tailCopy) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = StepTerm.compute(tail, 3, ~tail * 2, 1);
                        long tailLong = tail;
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The index reduces to length - remainder: the masked term added back
                        // equals the one removed just before, leaving (length | negRemainder) plus
                        // (length & negRemainder).
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // The value read only meets a comparison with NaN, which is false both
                        // ways, so the expression is 1, flag stays 1 and state becomes -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    public final RaspConfig withFields(Singletons origin, boolean enabled, int code, String label) {
        // Builds a fresh instance from all four arguments and takes nothing from this;
        // withFields$default is the variant that reuses fields.
        return new RaspConfig(origin, enabled, code, label);
    }

    // Decodes data in place using key.
    public static void bitfield_2(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int flag = 1;
            // As in scrambleBytes, the switch value is derived from state, here through
            // QuadSum.compute, so case labels and assigned states differ.
            int rotated = QuadSum.compute(high, shifted, 1, -1 - high | -1 - shifted);
            int mixed = (rotated ^ 0xf3f8baed) + (rotated & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int tailCopy = 0 - (0 - remainder);
                        // The index reduces to length - remainder, since (a & ~b) * 2 - (a ^ b) is
                        // a - b; the NaN comparison makes the expression 1, so flag stays 1.
                        double keyValue = (byte) keyBytes[(length & ~tailCopy) * 2 - (length ^ tailCopy)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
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
                        // With offset a multiple of 4, offset | 0xfffffffc is -4, so index3 is
                        // offset + 3; likewise index2 below works out to offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopShifted | (~keyByte2Shifted | 0xb46b5cf6)) - (keyByte2Shifted & 0xb46b5cf6 | keyTopShifted));
                        int index1 = MixedSum.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (keyByte1Shifted + keyHigh - (keyByte1Shifted & keyHigh) & ~keyByte0) + keyByte0;
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopShifted | (~dataByte2Shifted | 0xaf2f3113)) - (dataByte2Shifted & 0xaf2f3113 | dataTopShifted));
                        int dataByte1 = target[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = QuadSum.compute(dataByte1Shifted, dataHigh, 1, -1 - dataByte1Shifted | -1 - dataHigh);
                        int dataWord = dataUpper - 1 - (~(target[offset] & 0xff) | dataUpper);
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (k ^ c) + 2 * (k & c) is k + c, so keyMixed is keyWord + 0xe715d017,
                        // wrapping on overflow.
                        int keyMixed = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        // The same identity as before makes word keyMixed ^ dataWord, stored back
                        // little-endian.
                        int word = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // Advances offset by 4, the same identity as in scrambleBytes.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int lengthRemainder = RemainderTerm.compute(target.length, 4, 0, 0);
                        long offsetLong = offset;
                        // limit reduces to length - lengthRemainder, the end of the last full word
                        // when RemainderTerm.compute yields length % 4.
                        long limit = (length & ~lengthRemainder) * 2 - (length ^ lengthRemainder);
                        if (((offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // Zero trailing bytes selects state 986083301 and skips the trailing
                        // steps.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        int below = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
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
                        int negTail = 0 - tail;
                        int keyIndex = BoundOffset.compute(0, length & 2 | MaskedTerm.compute(negTail, -4, 1, length), negTail * 3, 1);
                        byte keyByte = keyBytes[keyIndex];
                        int targetLength = target.length;
                        int tailCopy = 0 - negTail;
                        int combined = tailCopy | targetLength;
                        byte otherByte = keyBytes[IndexOffset.compute(tailCopy, 2, combined, targetLength ^ tailCopy ^ combined)];
                        // (o ^ k) + 2 * (o & k) is o + k, so the key byte gains otherByte modulo
                        // 256, in the caller's array.
                        keyBytes[keyIndex] = (byte) ((byte) (otherByte ^ keyByte) + (byte) (2 * (byte) (otherByte & keyByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int lengthForData = target.length;
                        int notNegTail = ~negTail;
                        // Both indexes reduce to length - tail, as in scrambleBytes, and the
                        // stored value works out to keyByte ^ dataByte.
                        byte dataByte = target[(lengthForData | negTail) - (0xd8e528c6 & notNegTail & lengthForData) + ((negTail | 0xd8e528c6) & lengthForData)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey ^ notNegTail) + (lengthForKey | negTail) * 2 + 1];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~tail + tail * 2 is tail - 1, so remainder drops by one for each
                        // trailing byte handled.
                        remainder = ~tail + tail * 2;
                        long tailLong = tail;
                        int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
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
                        int lengthRemainder = 0 - (0 - data.length % 4);
                        // (length & ~r) - (~length & r) is length - r, the bytes in full words;
                        // zero or less leaves flag 0.
                        if ((length & ~lengthRemainder) - (~length & lengthRemainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // keyBytes and target alias the caller's arrays, so the writes below
                        // change them in place.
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

    // Each set bit of mask takes the matching field from raspConfig instead of the argument.
    public static /* synthetic */ RaspConfig withFields$default(RaspConfig raspConfig, Singletons origin, boolean enabled, int code, String label, int mask, Object obj) {
        // With mask 5, bits 1 and 4 are set, so origin and code come from raspConfig while enabled
        // and label come from the arguments; mask 0 uses all four arguments.
        if ((mask & 1) != 0) {
            origin = raspConfig.origin;
        }
        if ((mask & 2) != 0) {
            enabled = raspConfig.enabled;
        }
        if ((mask & 4) != 0) {
            code = raspConfig.code;
        }
        if ((mask & 8) != 0) {
            label = raspConfig.label;
        }
        return raspConfig.withFields(origin, enabled, code, label);
    }

    // Decodes data in place using key.
    public static void reverseXor(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // As in the other routines, the switch value is derived from state, so case labels and
            // assigned states differ.
            int rotated = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int mixed = -1700147435 - (rotated & 2 | 2028104049 - rotated);
            state = -1396193641;
            switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                case -1940167324:
                    {
                        byte keyByte = keyBytes[index];
                        int negated = 0 - (byte) keyByte;
                        // With negated = -keyByte, (keyByte & ~negated) - (~keyByte & negated) is
                        // keyByte - negated, so the key byte is doubled modulo 256, e.g. 0x41
                        // becomes 0x82, stored as -126; the caller's key array is changed.
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[nextIndex];
                        // The NaN comparison is false both ways, so flag stays 1 and the next
                        // state is 614229416.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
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
                    // An empty data array sets flag 0 and keeps the preset state instead of the
                    // loop state.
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
                        // (k + d) - 2 * (k & d) is k ^ d; keyBytes[index] is read at every data
                        // position, so the key must be at least as long as data.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (index ^ 1) + 2 * (index & 1) is index + 1; the loop state is set again
                        // only while nextIndex is below target.length.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long limit = target.length;
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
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
     * Holds no state and only forwards to the static accessor.
     */
    public static final class Companion {
        public Companion() {
        }

        public final RaspConfig getDefaultInstance() {
            return RaspConfig.getDefaultInstance();
        }

        /**
         * marker is ignored; the static block passes null here.
         */
        public Companion(SyntheticMarker marker) {
            this();
        }
    }
}
