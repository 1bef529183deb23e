package app.zennovo.rasp;

import android.os.Build;
import java.nio.charset.StandardCharsets;
import java.util.List;
import unnamed.ObjectEquality;

public final class RaspChecks3 {
    public final List<DeviceCheck> checks;

    /**
     * This holds the expected device identity (model, manufacturer, release, fingerprint) together
     * with the key and seed that drive the byte arithmetic in matchesRelease.
     */
    public static final class DeviceCheck {
        public static final Defaults defaults;
        public int key;
        public final String model;
        public final String manufacturer;
        public final String release;
        public final String fingerprint;
        public final String description;
        public String content;
        public final int seed;

        // Compares the running OS release with the expected value; older devices without the field
        // fall through to the string decoding below and report no match.
        public final boolean matchesRelease(String expected) {
            try { return ObjectEquality.areEqual(Build.VERSION.RELEASE, expected); }
            catch (NoSuchFieldError ignored) {}
            // descEnc and key2 are paired. Each descEnc byte has a key2 byte at the same position,
            // and both hold 16 entries.
            byte[] descEnc = {(byte)0x51,(byte)0xE4,(byte)0x11,(byte)0xA7,(byte)0xBE,(byte)0x72,(byte)0x65,(byte)0x6C,(byte)0x77,(byte)0xC0,(byte)0xDB,(byte)0xA6,(byte)0x11,(byte)0xEE,(byte)0xED,(byte)0x6A};
            // key and seed are read once here, and every computed array length and index below
            // depends on them. A pair that moves an index outside 0..48, or makes key2 shorter
            // than 16, throws ArrayIndexOutOfBoundsException. The catch above does not handle
            // that.
            int key = this.key;
            int notKey = ~key;
            // With two's complement wraparound this always equals notKey. Example: key = 5, notKey
            // = -6, and -6 - 5 + 5 = -6.
            int notKeyCopy = notKey - key + key;
            int seed = this.seed;
            int keyMask = 0x19800080 & key;
            // The length comes from key and seed. It must be at least 16, because slots 1 to 15
            // are written with literal indices.
            byte[] key2 = new byte[0xf9e028bc ^ (~keyMask & seed & 0x19400888) + 423626888 + keyMask - ((seed | keyMask) & 0x19400888)
                    + (0xe0a02024 & (~notKeyCopy & seed & 0xe26cf4af) - 496175953 + notKeyCopy - ((notKeyCopy | seed) & 0xe26cf4af))];
            int firstIndexMix = ((notKey | 0xb16b3eaf) & 0x2bc8ac00) + (key & 0x4e808092 | 0x4404409a);
            // (a | b) - (a & b) equals a ^ b. Example: a = 6, b = 3 gives 7 - 2 = 5 = 6 ^ 3. Slot
            // 0 is filled only if this result is 0.
            key2[(0x6fccec9a | firstIndexMix) - (firstIndexMix & 0x6fccec9a)] = (byte)0x08;
            key2[1] = (byte)0xBB;
            key2[2] = (byte)0x2C;
            key2[3] = (byte)0xEB;
            key2[4] = (byte)0xC6;
            key2[5] = (byte)0x4A;
            key2[6] = (byte)0x0D;
            key2[7] = (byte)0x1E;
            key2[8] = (byte)0xFB;
            key2[9] = (byte)0xDB;
            key2[10] = (byte)0xA9;
            key2[11] = (byte)0xFC;
            key2[12] = (byte)0x4C;
            key2[13] = (byte)0xCC;
            key2[14] = (byte)0x6C;
            key2[15] = (byte)0x31;
            // key2 is passed here only after all its slots are assigned. Moving this call earlier
            // would hand over unassigned zero slots.
            unscrambleBytes(descEnc, key2);
            new String(descEnc, StandardCharsets.UTF_8).intern();
            // relEnc and key3 both hold 49 bytes. Every index 0 to 48 is assigned once, either by
            // a literal or by one computed index.
            byte[] relEnc = new byte[49];
            relEnc[0] = (byte)0x1C;
            relEnc[1] = (byte)0xF8;
            int seedValue = this.seed;
            int notSeed = ~seedValue;
            long idx2Bits = ((notSeed | 0xf534aab5) & 0x10a8001c) + (seedValue & 0x883088 | 0x30a0);
            // Each byte of idx2Bits is spread to the even bit positions of its own 16-bit lane, so
            // bit i goes to bit 2i. Multiplying by 0x0101010101010101, masking with
            // 0x8040201008040201 and multiplying by 0x0102040810204081 does this. Example: byte 3
            // (0b11) becomes 0b101 = 5.
            long idx2Mixed = 72132635790427476L + ((((idx2Bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((idx2Bits >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idx2Bits >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((idx2Bits
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long idx2Hi1 = idx2Mixed >>> 48 & 0x5555L;
            long idx2Hi2 = (idx2Hi1 >>> 1 | idx2Hi1) & 0x33333333L;
            long idx2Hi3 = (idx2Hi2 >>> 2 | idx2Hi2) & 0xf0f0f0fL;
            long idx2Mid1 = idx2Mixed >>> 32 & 0x5555L;
            long idx2Mid2 = (idx2Mid1 >>> 1 | idx2Mid1) & 0x33333333L;
            long idx2Mid3 = (idx2Mid2 >>> 2 | idx2Mid2) & 0xf0f0f0fL;
            long idx2Lo1 = idx2Mixed >>> 16 & 0x5555L;
            long idx2Lo2 = (idx2Lo1 >>> 1 | idx2Lo1) & 0x33333333L;
            long idx2Lo3 = (idx2Lo2 >>> 2 | idx2Lo2) & 0xf0f0f0fL;
            long idx2Base1 = idx2Mixed & 0x5555L;
            long idx2Base2 = (idx2Base1 >>> 1 | idx2Base1) & 0x33333333L;
            long idx2Base3 = (idx2Base2 >>> 2 | idx2Base2) & 0xf0f0f0fL;
            // The literal indices skip 2, so slot 2 is filled only when this expression comes to
            // 2. Otherwise slot 2 keeps its default zero.
            relEnc[(int) ((idx2Base3 >>> 4 | idx2Base3) & 0xff00ffL | (((idx2Lo3 >>> 4 | idx2Lo3) & 0xff00ffL) << 8)
                    + (((idx2Mid3 >>> 4 | idx2Mid3) & 0xff00ffL) << 16 | ((idx2Hi3 >>> 4 | idx2Hi3) & 0xff00ffL) << 24))] = (byte)0xF8;
            relEnc[3] = (byte)0x3A;
            relEnc[4] = (byte)0x7A;
            // Only the low 8 bits of this int expression survive the cast, so higher bits of the
            // constants have no effect on the stored byte.
            relEnc[5] = (byte) (((0x9f15aff5 | notSeed) & 0xb5400404) + (0x20481010 & seedValue | 0x88d110) ^ 0xb5c8d533);
            relEnc[6] = (byte)0x76;
            relEnc[7] = (byte)0xC4;
            relEnc[8] = (byte)0x92;
            relEnc[9] = (byte)0x6E;
            relEnc[10] = (byte)0xD5;
            relEnc[11] = (byte)0x6D;
            relEnc[12] = (byte)0xB4;
            relEnc[13] = (byte)0x8C;
            relEnc[14] = (byte)0x27;
            relEnc[15] = (byte)0x65;
            relEnc[16] = (byte)0xCF;
            int seedMask = seedValue & 0x6419026;
            int keyValue = this.key;
            // Slot 17 is the only one between 16 and 18 without a literal index, so it depends on
            // this expression coming to 17.
            relEnc[0x2e49973f ^ (~seedMask & keyValue & 0x490106) + 4784390 + seedMask - ((seedMask | keyValue) & 0x490106)
                    + ((notSeed | 0x68bc671a) & 0x2e009628)] = (byte)0xCC;
            relEnc[18] = (byte)0x19;
            relEnc[19] = (byte)0x21;
            relEnc[20] = (byte)0x48;
            relEnc[21] = (byte)0x08;
            relEnc[22] = (byte)0x44;
            relEnc[23] = (byte)0xD9;
            int idx24Offset = (notSeed | 0x80b23370) & 0x5ca22d0;
            // (s | m) - (s ^ m) equals s & m. Example: s = 6, m = 3 gives 7 - 5 = 2 = 6 & 3.
            long idx24Bits = (seedValue | 0x7480080) - (seedValue ^ 0x7480080);
            long idx24Mixed = BitMixer.mix(5765733422941077504L, 272629824L,
                    (((idx24Bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((idx24Bits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idx24Bits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((idx24Bits & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            // These lines take the odd bits (mask 0xaaaa) and shift them down by one while folding
            // them together. Example: 0b1010 = 10 -> (10>>>2 | 10>>>1) & 0x33 = 3.
            long idx24Hi1 = idx24Mixed >>> 48 & 0xaaaaL;
            long idx24Hi2 = (idx24Hi1 >>> 2 | idx24Hi1 >>> 1) & 0x33333333L;
            long idx24Hi3 = (idx24Hi2 >>> 2 | idx24Hi2) & 0xf0f0f0fL;
            long idx24Mid1 = idx24Mixed >>> 32 & 0xaaaaL;
            long idx24Mid2 = (idx24Mid1 >>> 2 | idx24Mid1 >>> 1) & 0x33333333L;
            long idx24Mid3 = (idx24Mid2 >>> 2 | idx24Mid2) & 0xf0f0f0fL;
            long idx24Lo1 = idx24Mixed >>> 16 & 0xaaaaL;
            long idx24Lo2 = (idx24Lo1 >>> 2 | idx24Lo1 >>> 1) & 0x33333333L;
            long idx24Lo3 = (idx24Lo2 >>> 2 | idx24Lo2) & 0xf0f0f0fL;
            long idx24Base1 = idx24Mixed & 0xaaaaL;
            long idx24Base2 = (idx24Base1 >>> 2 | idx24Base1 >>> 1) & 0x33333333L;
            long idx24Base3 = (idx24Base2 >>> 2 | idx24Base2) & 0xf0f0f0fL;
            // Slot 24 depends on this computed index in the same way. idx24Offset is added before
            // the final XOR.
            relEnc[idx24Offset + (int) (((idx24Base3 >>> 4 | idx24Base3) & 0xff00ffL) + ((((idx24Lo3 >>> 4 | idx24Lo3) & 0xff00ffL) << 8)
                    + ((((idx24Mid3 >>> 4 | idx24Mid3) & 0xff00ffL) << 16) + (((idx24Hi3 >>> 4 | idx24Hi3) & 0xff00ffL) << 24))))
                    ^ 0xc7ca6ac0] = (byte)0xE6;
            relEnc[25] = (byte)0xDB;
            relEnc[26] = (byte)0xCF;
            relEnc[27] = (byte)0x81;
            relEnc[28] = (byte)0x54;
            relEnc[29] = (byte)0xA6;
            relEnc[30] = (byte)0xDD;
            relEnc[31] = (byte)0xFD;
            relEnc[32] = (byte)0x65;
            relEnc[33] = (byte)0xEB;
            relEnc[34] = (byte)0x60;
            relEnc[35] = (byte)0x70;
            relEnc[36] = (byte)0xB8;
            relEnc[37] = (byte)0x20;
            relEnc[38] = (byte)0x2D;
            relEnc[39] = (byte)0xA9;
            relEnc[40] = (byte)0x38;
            relEnc[41] = (byte)0x0A;
            relEnc[42] = (byte)0x77;
            relEnc[43] = (byte)0xB5;
            relEnc[44] = (byte)0x5C;
            relEnc[45] = (byte)0x64;
            relEnc[46] = (byte)0x71;
            relEnc[47] = (byte)0x1C;
            relEnc[48] = (byte) (((0x7f9e895f | notSeed) & 0x7884b00) + (0x48004204 & seedValue | 0x58021005) ^ 0x5f8a5b3b);
            // key3 must match relEnc in length, since they are passed together below.
            byte[] key3 = new byte[49];
            key3[0] = (byte)0x42;
            key3[1] = (byte)0xBA;
            key3[2] = (byte)0x74;
            key3[3] = (byte)0x6E;
            key3[4] = (byte)0xF1;
            key3[5] = (byte)0x36;
            // The int is sign-extended to long. Only its four low bytes are read below, so the
            // upper 32 bits never matter.
            long idx6Bits = seedValue;
            long idx6Mixed = 6148914691236517205L + ((((idx6Bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((idx6Bits >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((idx6Bits >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((idx6Bits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L)));
            long idx6Hi1 = idx6Mixed >>> 48 & 0x5555L;
            long idx6Hi2 = (idx6Hi1 >>> 1 | idx6Hi1) & 0x33333333L;
            long idx6Hi3 = (idx6Hi2 >>> 2 | idx6Hi2) & 0xf0f0f0fL;
            long idx6Mid1 = idx6Mixed >>> 32 & 0x5555L;
            long idx6Mid2 = (idx6Mid1 >>> 1 | idx6Mid1) & 0x33333333L;
            long idx6Mid3 = (idx6Mid2 >>> 2 | idx6Mid2) & 0xf0f0f0fL;
            long idx6Lo1 = idx6Mixed >>> 16 & 0x5555L;
            long idx6Lo2 = (idx6Lo1 >>> 1 | idx6Lo1) & 0x33333333L;
            long idx6Lo3 = (idx6Lo2 >>> 2 | idx6Lo2) & 0xf0f0f0fL;
            long idx6Base1 = idx6Mixed & 0x5555L;
            long idx6Base2 = (idx6Base1 >>> 1 | idx6Base1) & 0x33333333L;
            long idx6Base3 = (idx6Base2 >>> 2 | idx6Base2) & 0xf0f0f0fL;
            int idx6Mask = 0x10040006 & seedValue;
            // Slot 6 is the only key3 entry between 5 and 7 without a literal index.
            key3[(~idx6Mask & 0x808c0026) + idx6Mask + (((int) (((idx6Base3 >>> 4 | idx6Base3) & 0xff00ffL) + ((((idx6Lo3 >>> 4 | idx6Lo3)
                    & 0xff00ffL) << 8)
                    + ((((idx6Mid3 >>> 4 | idx6Mid3) & 0xff00ffL) << 16) + (((idx6Hi3 >>> 4 | idx6Hi3) & 0xff00ffL) << 24))))
                    | 0xefffffff) + 1883267089) ^ 0xf0cc6030] = (byte)0xEB;
            key3[7] = (byte)0xC4;
            key3[8] = (byte)0xE4;
            key3[9] = (byte)0x32;
            key3[10] = (byte)0x9A;
            key3[11] = (byte)0x66;
            key3[12] = (byte)0xBE;
            key3[13] = (byte)0x1F;
            key3[14] = (byte)0x2F;
            key3[15] = (byte)0x19;
            key3[16] = (byte)0xA5;
            key3[17] = (byte)0xEF;
            key3[18] = (byte)0x5A;
            long idx19Bits = keyValue;
            long idx19Mixed = BitBlender.blend(1431633920L, 21845L, 93823560581120L, 6148820866244280320L,
                    ((((idx19Bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((idx19Bits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idx19Bits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((idx19Bits & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            long idx19Hi1 = idx19Mixed >>> 48 & 0x5555L;
            long idx19Hi2 = (idx19Hi1 >>> 1 | idx19Hi1) & 0x33333333L;
            long idx19Hi3 = (idx19Hi2 >>> 2 | idx19Hi2) & 0xf0f0f0fL;
            long idx19Mid1 = idx19Mixed >>> 32 & 0x5555L;
            long idx19Mid2 = (idx19Mid1 >>> 1 | idx19Mid1) & 0x33333333L;
            long idx19Mid3 = (idx19Mid2 >>> 2 | idx19Mid2) & 0xf0f0f0fL;
            long idx19Lo1 = idx19Mixed >>> 16 & 0x5555L;
            long idx19Lo2 = (idx19Lo1 >>> 1 | idx19Lo1) & 0x33333333L;
            long idx19Lo3 = (idx19Lo2 >>> 2 | idx19Lo2) & 0xf0f0f0fL;
            long idx19Base1 = idx19Mixed & 0x5555L;
            long idx19Base2 = (idx19Base1 >>> 1 | idx19Base1) & 0x33333333L;
            long idx19Base3 = (idx19Base2 >>> 2 | idx19Base2) & 0xf0f0f0fL;
            // Slot 19 of key3 is filled only through this computed index.
            key3[0x1a178fdf ^ (((int) ((idx19Base3 >>> 4 | idx19Base3) & 0xff00ffL | (((idx19Lo3 >>> 4 | idx19Lo3) & 0xff00ffL) << 8)
                    + ((((idx19Mid3 >>> 4 | idx19Mid3) & 0xff00ffL) << 16) + (((idx19Hi3 >>> 4 | idx19Hi3) & 0xff00ffL) << 24)))
                    | 0x57a7da5d) & 0x18148a48) + (keyValue & 0xa100484 | 0x2030584)] = (byte)0x68;
            key3[20] = (byte)0x18;
            key3[21] = (byte)0x58;
            // ~~seed is seed itself.
            int doubleNotSeed = ~notSeed;
            // Subtracting a negative literal is addition. All terms wrap in 32-bit int, and the
            // byte cast keeps only the low 8 bits.
            key3[22] = (byte) ((0xad6edfe3 | 1675346774 - (0x63dbc357 | doubleNotSeed)) - -1385242653
                    + (0x10002208 & seedValue | 0x4061a22) ^ 0xa968c5ce);
            key3[23] = (byte)0xC4;
            key3[24] = (byte)0x78;
            key3[25] = (byte)0xE7;
            key3[26] = (byte)0x95;
            long idx27Bits = notSeed;
            long idx27Mixed = BitMixer.mix(90071992547409920L, 70454996980821L,
                    (((idx27Bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((idx27Bits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idx27Bits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((idx27Bits & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long idx27Hi1 = idx27Mixed >>> 48 & 0xaaaaL;
            long idx27Hi2 = (idx27Hi1 >>> 2 | idx27Hi1 >>> 1) & 0x33333333L;
            long idx27Hi3 = (idx27Hi2 >>> 2 | idx27Hi2) & 0xf0f0f0fL;
            long idx27Mid1 = idx27Mixed >>> 32 & 0xaaaaL;
            long idx27Mid2 = (idx27Mid1 >>> 2 | idx27Mid1 >>> 1) & 0x33333333L;
            long idx27Mid3 = (idx27Mid2 >>> 2 | idx27Mid2) & 0xf0f0f0fL;
            long idx27Lo1 = idx27Mixed >>> 16 & 0xaaaaL;
            long idx27Lo2 = (idx27Lo1 >>> 2 | idx27Lo1 >>> 1) & 0x33333333L;
            long idx27Lo3 = (idx27Lo2 >>> 2 | idx27Lo2) & 0xf0f0f0fL;
            long idx27Base1 = idx27Mixed & 0xaaaaL;
            long idx27Base2 = (idx27Base1 >>> 2 | idx27Base1 >>> 1) & 0x33333333L;
            long idx27Base3 = (idx27Base2 >>> 2 | idx27Base2) & 0xf0f0f0fL;
            // Slot 27 of key3 is filled only through this computed index.
            key3[((int) ((idx27Base3 | idx27Base3 >>> 4) & 0xff00ffL | (((idx27Lo3 >>> 4 | idx27Lo3) & 0xff00ffL) << 8
                    | (((idx27Mid3 >>> 4 | idx27Mid3) & 0xff00ffL) << 16) + (((idx27Hi3 >>> 4 | idx27Hi3) & 0xff00ffL) << 24)))
                    & 0xdc598c3c) + (0xc6db8b10 & seedValue | 0x3820340) ^ 0xdfdb8f67] = (byte)0xC8;
            key3[28] = (byte)0xEB;
            key3[29] = (byte)0x12;
            key3[30] = (byte)0x7A;
            key3[31] = (byte)0xC7;
            key3[32] = (byte)0x15;
            key3[33] = (byte)0xD4;
            key3[34] = (byte)0x18;
            key3[35] = (byte)0x77;
            key3[36] = (byte)0xD3;
            key3[37] = (byte)0x95;
            key3[38] = (byte)0x4B;
            // Slot 39 of key3 is filled only through this computed index.
            key3[(0x4a201014 & 1706727742 - (doubleNotSeed | 0x65ba993f))
                    + ~((0x1a000080 & seedValue | (0x6ff7ff77 | seedValue)) - (0x9a080088 & seedValue)) ^ 0xda2810bb] = (byte)0x05;
            key3[40] = (byte)0x62;
            key3[41] = (byte)0x89;
            key3[42] = (byte)0x1C;
            key3[43] = (byte) (((0xe9f6f82d | notSeed) & 0x80710005) + (0x10040 & seedValue | 0x4a0005c0) ^ 0x358efa6b);
            key3[44] = (byte)0x23;
            key3[45] = (byte)0x3D;
            key3[46] = (byte)0xFE;
            key3[47] = (byte)0x88;
            key3[48] = (byte)0x5A;
            // All 49 entries of relEnc and key3 are assigned by this point, so neither array is
            // read while incomplete.
            unscrambleBytes(relEnc, key3);
            new String(relEnc, StandardCharsets.UTF_8).intern();
            return false;
        }

        public final String getManufacturer() { return manufacturer; }
        public final String getRelease() { return release; }
        public final String getModel() { return model; }
        public final String getFingerprint() { return fingerprint; }
    }

}
