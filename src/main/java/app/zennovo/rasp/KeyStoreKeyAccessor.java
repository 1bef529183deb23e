/*
 * Wraps one java.security.KeyStore entry, found by the first string of a StringPair, behind the
 * KeyEntry operations: check that it exists, read and trial-use its key, delete it, and write a
 * fresh one. Subclasses decide how an entry and its protection parameter are created, how a Key is
 * pulled from an entry, and how writeKey exercises a key. getKey runs checkKeyEntry, loadEntry,
 * extractKey and validateKey in that order, and each failure becomes a RaspException2 whose
 * message is rebuilt at runtime from a pair of byte arrays by unscramble, unmix, unshuffle or
 * decipher. Checked exceptions leave undeclared methods through sneakyThrow, and the constructor
 * only completes when hasValidProvider accepts the store.
 */
package app.zennovo.rasp;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.UnrecoverableEntryException;
import java.util.Date;

import javax.crypto.NoSuchPaddingException;

import unnamed.CallbackFactory;

/**
 * Abstract base: the keystore logic and error building are fixed here, while createEntry,
 * createParameter, extractKey, getEntryClass and writeKey come from subclasses.
 */
public abstract class KeyStoreKeyAccessor implements KeyEntry {

    /**
     * Interned text built once when the class is initialised, from the byte arrays run through
     * decipher in the static block below.
     */
    public static final String CONSTANT_TEXT;
    /**
     * Its first string is the alias passed to every containsAlias, entryInstanceOf, getEntry,
     * setEntry and deleteEntry call in this class.
     */
    public final StringPair pair;
    /**
     * Assigned only on the constructor path where hasValidProvider returns true; every other path
     * leaves the constructor by throwing.
     */
    public final KeyStore keyStore;

    static {
        // The bytes are decoded in place before they are turned into a String, so the decipher
        // call has to come before the new String.
        byte[] encoded = {};
        decipher(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        CONSTANT_TEXT = new String(encoded, charset).intern();
    }

    /**
     * pair is stored before the provider check, so it is already set even on the failing path.
     */
    public KeyStoreKeyAccessor(StringPair pair, KeyStore keyStore) {
        this.pair = pair;
        // A store whose provider is missing or not accepted by hasValidProvider never becomes a
        // usable instance.
        if (hasValidProvider(keyStore)) {
            this.keyStore = keyStore;
            return;
        }
        // The 27 encoded bytes pair up position by position with the 27 mask bytes below, and
        // unmix turns them into the failure message in place.
        byte[] encoded = new byte[27];
        encoded[0] = -73;
        encoded[1] = -51;
        encoded[2] = -56;
        encoded[3] = -64;
        encoded[4] = -30;
        encoded[5] = -73;
        encoded[6] = 4;
        encoded[7] = -104;
        encoded[8] = 97;
        // This slot's index is computed at runtime from ClassNameUtils.nameLengthOffset and
        // constant masks instead of being a literal; a result outside 0 to 26 would raise
        // ArrayIndexOutOfBoundsException here.
        encoded[((ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0xe66bd428) & 0x23990168) - 1874843644 ^ 0xb3d92965] = -9;
        encoded[10] = 23;
        encoded[11] = (byte) (((ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0xe3da6928) & 0x600a128) - 2012676095 ^ 0x8e09a13e);
        encoded[12] = 99;
        encoded[13] = -112;
        encoded[14] = -73;
        encoded[15] = -54;
        encoded[16] = -74;
        encoded[17] = -62;
        encoded[((ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0x67372d3f) & 0x1850029) + 339757120 ^ 0x15c5487b] = -98;
        encoded[19] = -1;
        encoded[20] = 122;
        // The byte value comes from the low 8 bits of the IntMath2.scaleOffset result XORed with a
        // constant, because the cast to byte drops the rest.
        encoded[21] = (byte) (IntMath2.scaleOffset(-1834088321, -1073762313, 2, 760326008) ^ 0xd2ae58e5);
        encoded[22] = 24;
        encoded[23] = 65;
        encoded[24] = -17;
        encoded[25] = 99;
        encoded[26] = 14;
        byte[] mask = new byte[27];
        mask[0] = -48;
        mask[1] = -36;
        mask[2] = -91;
        // packed is treated as four 16-bit lanes, and the steps below extract a single byte from
        // each lane.
        long packed = Arithmetic2.addLongs(5859464590185725952L, 93807723151620L, 6148914691236516945L, 6148914691236517205L);
        // Masking with 0xaaaa keeps the odd bit positions of a lane; the shift, OR and mask steps
        // that follow squeeze those eight bits together, so each lane ends up holding one byte.
        long lane3 = packed >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = packed >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = packed >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = packed & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
        // The four compacted lane bytes are put back at bit offsets 0, 8, 16 and 24, and the whole
        // is masked down to the index bits used on the next line.
        int bits = (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) & 0xa4804406;
        // The slot index comes from the bits computed above, not from a literal, so any change to
        // the packed constants moves where the mask byte is written.
        mask[bits - 997700987 - (268698432 + bits & 0xb4844745) * 2] = -52;
        mask[4] = 112;
        mask[5] = 3;
        mask[6] = 15;
        mask[7] = 6;
        mask[8] = -8;
        mask[9] = -77;
        mask[10] = 76;
        mask[11] = -128;
        mask[12] = -4;
        mask[13] = 46;
        mask[14] = -80;
        mask[15] = -41;
        mask[16] = -68;
        mask[17] = -42;
        mask[18] = -88;
        mask[19] = -83;
        mask[20] = 8;
        mask[21] = 68;
        mask[22] = 85;
        mask[23] = 78;
        mask[24] = -128;
        mask[25] = 17;
        mask[26] = 107;
        // unmix overwrites encoded, so the same array is the plain message bytes from here on.
        unmix(encoded, mask);
        Charset charset = StandardCharsets.UTF_8;
        // CallbackFactory.fail receives the decoded message; if it returns, throw null raises a
        // NullPointerException, so construction never completes on this path.
        CallbackFactory.fail(new String(encoded, charset).intern());
        throw null;
    }

    @Override
    public boolean isValid() {
        // Delegates to checkKeyEntry, so a keystore failure surfaces as a thrown exception instead
        // of a false result.
        return checkKeyEntry();
    }

    @Override
    public void remove() throws RaspException2 {
        // Both KeyStoreException and NullPointerException from the deletion become one
        // RaspException2 carrying the decoded message, with the original as its cause.
        try {
            deleteEntry();
        } catch (KeyStoreException | NullPointerException error) {
            // The 48-byte encoded array and the 48-byte mask below must keep the same length,
            // because unmix pairs them position by position.
            byte[] encoded = new byte[48];
            encoded[0] = 23;
            encoded[1] = 38;
            encoded[2] = 30;
            encoded[3] = -41;
            encoded[4] = -62;
            encoded[5] = 8;
            encoded[6] = -92;
            encoded[7] = 93;
            encoded[8] = 47;
            encoded[9] = 122;
            encoded[10] = -94;
            encoded[11] = -85;
            encoded[12] = 109;
            encoded[13] = 68;
            encoded[14] = -51;
            encoded[15] = -59;
            encoded[16] = 3;
            encoded[17] = -109;
            encoded[18] = 30;
            encoded[19] = 119;
            encoded[20] = 106;
            encoded[21] = -37;
            encoded[22] = -113;
            encoded[23] = -91;
            encoded[24] = -9;
            encoded[25] = 27;
            encoded[26] = -102;
            encoded[27] = 32;
            encoded[28] = -128;
            encoded[29] = -24;
            encoded[30] = 43;
            encoded[31] = -98;
            encoded[32] = -120;
            encoded[33] = 27;
            encoded[34] = 57;
            encoded[35] = -98;
            encoded[36] = -25;
            encoded[37] = -123;
            encoded[38] = 71;
            encoded[39] = 121;
            encoded[40] = -7;
            // The index is the value returned by DiffOfProduct.diffOfProduct for these arguments
            // and has to fall inside the 48-byte array.
            encoded[DiffOfProduct.diffOfProduct(-34, 2, -25, 2)] = -58;
            encoded[42] = 59;
            encoded[43] = 103;
            encoded[44] = 97;
            encoded[45] = 118;
            encoded[46] = 81;
            encoded[47] = 89;
            byte[] mask = new byte[48];
            mask[0] = 59;
            mask[1] = -124;
            mask[2] = 86;
            mask[3] = -47;
            mask[4] = -103;
            mask[5] = 88;
            mask[6] = -75;
            mask[7] = 87;
            mask[8] = 53;
            mask[9] = 63;
            mask[10] = -70;
            mask[11] = -14;
            mask[12] = -15;
            mask[13] = 79;
            mask[14] = -41;
            mask[15] = -53;
            mask[16] = 84;
            mask[17] = 42;
            mask[18] = 93;
            mask[19] = 43;
            mask[20] = 51;
            mask[21] = -39;
            mask[22] = -44;
            mask[23] = -31;
            mask[24] = -127;
            mask[25] = -99;
            mask[26] = -35;
            mask[27] = 103;
            mask[28] = -48;
            mask[29] = -8;
            mask[30] = 57;
            mask[31] = 24;
            mask[ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) - 299107959 ^ 0xee2bf956] = -27;
            mask[33] = -86;
            mask[34] = 3;
            mask[35] = 17;
            mask[36] = 126;
            mask[37] = 26;
            mask[38] = 21;
            mask[39] = 114;
            mask[40] = 123;
            mask[41] = -45;
            mask[42] = 44;
            mask[43] = 45;
            mask[44] = -2;
            mask[45] = 72;
            mask[46] = 13;
            mask[47] = 85;
            unmix(encoded, mask);
            Charset charset = StandardCharsets.UTF_8;
            // The message goes through newError(String, Exception), whose error code does not
            // depend on the message, so every message from this class shares that one code.
            throw newError(new String(encoded, charset).intern(), error);
        }
    }

    @Override
    public Key getKey() {
        try {
            // Steps run in this order: existence check, entry load, key extraction, then a trial
            // use through validateKey. A missing entry stops at the first step with code -7778 and
            // no cause.
            if (!checkKeyEntry()) {
                throw newError((Exception) null);
            }
            KeyStore.Entry entry = loadEntry();
            Key key = extractKey(entry);
            validateKey(key);
            return key;
        } catch (Throwable thrown) {
            // The catch takes every Throwable and passes it on unchanged, so RaspException2 or any
            // checked exception leaves a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void refresh() {
        // One Date is shared by createEntry and createParameter, so the entry and its protection
        // parameter are built from the same instant.
        Date date = new Date();
        KeyStore.Entry entry = createEntry(date);
        KeyStore.ProtectionParameter param = createParameter(date);
        // storeEntry writes under the alias with KeyStore.setEntry, which replaces any entry
        // already stored there.
        storeEntry(entry, param);
    }

    /**
     * Subclass hook that builds the entry refresh stores; it receives the same timestamp as
     * createParameter.
     */
    public abstract KeyStore.Entry createEntry(Date date);

    /**
     * Subclass hook for the protection parameter that storeEntry passes to KeyStore.setEntry with
     * the new entry.
     */
    public abstract KeyStore.ProtectionParameter createParameter(Date date);

    /**
     * Subclass hook that pulls the Key out of the entry loadEntry returns; getKey hands its result
     * straight to validateKey.
     */
    public abstract Key extractKey(KeyStore.Entry entry);

    /**
     * Final, so isValid and getKey always use this check: true only when the alias exists and
     * holds a secret-key entry.
     */
    public final boolean checkKeyEntry() {
        try {
            try {
                return hasSecretKeyEntry();
            } catch (KeyStoreException error) {
                byte[] encoded = {};
                decipher(encoded, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                throw newError(new String(encoded, charset).intern(), error);
            } catch (NullPointerException error) {
                byte[] encoded = {};
                decipher(encoded, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                throw newError(new String(encoded, charset).intern(), error);
            }
        } catch (Throwable thrown) {
            // Rethrows the RaspException2 built above without declaring it, because the method
            // signature lists no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Subclass hook naming the KeyStore.Entry type this accessor works with.
     */
    public abstract Class<? extends KeyStore.Entry> getEntryClass();

    /**
     * Subclass hook that puts the key to a trial use; validateKey turns each exception it declares
     * into a different outcome.
     */
    public abstract void writeKey(Key key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException;

    /**
     * Wraps an algorithm or padding failure from writeKey in a RaspException2 with the fixed code
     * -7773 and a message decoded by unscramble.
     */
    public RaspException2 wrapError(Exception error) {
        byte[] encoded = {};
        byte[] mask = new byte[54];
        mask[0] = -22;
        mask[1] = 123;
        mask[2] = -64;
        mask[3] = -56;
        mask[4] = -57;
        mask[5] = 112;
        mask[6] = -33;
        mask[7] = -63;
        mask[8] = -124;
        mask[9] = 94;
        mask[10] = 33;
        mask[11] = 88;
        mask[12] = -13;
        mask[13] = -3;
        mask[14] = 107;
        mask[15] = 6;
        mask[16] = 127;
        mask[17] = 38;
        // Same lane extraction as in the constructor: one byte is taken from the odd bits of each
        // 16-bit lane of packed, and the result is used as an index into mask.
        long packed = Arithmetic2.addLongs(18295873486192640L, 68719476752L, 0L, 6148914691236517205L);
        long lane3 = packed >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = packed >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = packed >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = packed & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        // The mask slot index is a constant XORed with the sum of another constant and the
        // gathered lane bits, so it is only known at runtime.
        mask[0x2d8408be ^ 612370600 + (int) (((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))] = -37;
        mask[19] = 65;
        mask[20] = -21;
        mask[21] = -118;
        mask[22] = 14;
        mask[23] = -26;
        mask[24] = -14;
        mask[25] = -80;
        mask[26] = 66;
        mask[27] = 85;
        mask[28] = 89;
        mask[29] = -12;
        mask[30] = 103;
        mask[31] = -112;
        mask[32] = 114;
        mask[33] = 7;
        mask[34] = -117;
        mask[35] = -86;
        mask[36] = -78;
        mask[37] = -7;
        mask[38] = 13;
        mask[39] = -83;
        mask[40] = 126;
        mask[41] = -50;
        mask[42] = -71;
        mask[43] = -113;
        mask[44] = -17;
        mask[45] = -14;
        mask[46] = 106;
        mask[47] = 117;
        mask[48] = -8;
        mask[49] = -9;
        mask[50] = -12;
        mask[51] = -33;
        mask[52] = -82;
        mask[53] = 96;
        unscramble(encoded, mask);
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(encoded, charset).intern();
        // The caller's exception becomes the cause, so its stack trace stays reachable from the
        // RaspException2.
        return new RaspException2(-7773, message, error);
    }

    /**
     * Final factory used by every message-bearing error path here. Only constants feed the code
     * computation, so the code is the same whatever message or cause is passed.
     */
    public final RaspException2 newError(String message, Exception cause) {
        // The packed value goes through the same per-lane odd-bit extraction as elsewhere in this
        // class before it is masked, offset and XORed into the error code.
        long packed = Arithmetic2.addLongs(4901042294485942272L, 23383149465665L,
                6148914691236516945L, 6148914691236517205L);
        long lane0 = packed & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        long lane1 = packed >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane2 = packed >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane3 = packed >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs | lane3Pairs >>> 2) & 0xf0f0f0fL;
        // The four extracted bytes are joined into an int, masked, offset by 2377750 and XORed
        // with a constant, and the result is the RaspException2 code.
        int code = ((int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles | lane3Nibbles >>> 4) & 0xff00ffL) << 24)))
                & 0x21189232) + 2377750 ^ 0xdec33b92;
        // The cause may be null, as it is when fetchEntry finds no entry under the alias.
        return new RaspException2(code, message, cause);
    }

    /**
     * Used for the no-entry case, both with a null cause from getKey and from fetchEntry; it
     * always carries code -7778 and a message decoded by unscramble.
     */
    public RaspException2 newError(Exception error) {
        byte[] encoded = new byte[50];
        encoded[0] = 73;
        encoded[1] = 64;
        encoded[2] = -118;
        encoded[3] = -41;
        encoded[4] = -56;
        encoded[5] = 84;
        encoded[6] = -55;
        encoded[7] = -114;
        encoded[8] = 127;
        encoded[9] = -60;
        encoded[10] = -68;
        encoded[11] = 6;
        encoded[12] = -28;
        encoded[13] = 104;
        encoded[14] = 100;
        encoded[15] = -31;
        encoded[16] = -61;
        encoded[17] = 85;
        encoded[18] = -119;
        encoded[19] = -46;
        encoded[20] = 38;
        encoded[21] = 120;
        encoded[22] = 45;
        encoded[23] = 113;
        // The seed is the result of ClassNameUtils.nameLengthOffset for this class, so the byte
        // written to encoded[24] depends on that call.
        long seed = ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17);
        // Each seed byte is multiplied by a repeated-byte constant, masked to one bit per byte and
        // multiplied again, which moves its eight bits into the even positions of a 16-bit lane.
        // The four lanes are then joined and a constant is added.
        long mixed = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7302966512117783130L;
        // The odd bits of each lane of mixed are gathered back into bytes, so the carries from the
        // addition above decide the result.
        long lane3 = mixed >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = mixed >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = mixed >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = mixed & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
        // The gathered bytes are masked, offset and XORed, and the low byte of the result becomes
        // one encoded message byte.
        encoded[24] = (byte) (((int) ((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) & 0x2446e892)
                + 270012704 ^ 0xcba1063b);
        encoded[25] = -113;
        encoded[26] = -117;
        encoded[27] = 107;
        encoded[28] = -63;
        encoded[29] = 74;
        encoded[30] = -37;
        encoded[31] = 120;
        encoded[32] = -89;
        encoded[33] = 24;
        encoded[34] = -6;
        encoded[35] = 9;
        encoded[36] = 122;
        encoded[37] = 91;
        encoded[38] = -60;
        encoded[39] = -106;
        encoded[40] = 35;
        encoded[41] = -34;
        int offset = ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17);
        // The slot index is built from offset with OR, XOR and subtraction, so it is only known
        // once nameLengthOffset has returned.
        encoded[(offset | 0xcf5f296e) - ((0xc71f296e | offset) ^ 0x8d420104) + 8406098 ^ 0x8dc2457c] = 89;
        encoded[43] = -51;
        encoded[44] = -111;
        encoded[45] = 14;
        encoded[46] = -74;
        encoded[47] = -76;
        encoded[48] = -50;
        encoded[49] = -115;
        byte[] mask = new byte[50];
        mask[0] = 12;
        mask[1] = 50;
        mask[2] = -8;
        mask[3] = -72;
        mask[4] = -70;
        mask[5] = 116;
        mask[6] = -90;
        mask[7] = -19;
        mask[8] = 28;
        mask[9] = -79;
        mask[10] = -50;
        mask[11] = 116;
        mask[12] = -127;
        mask[13] = 12;
        mask[14] = 68;
        mask[15] = -106;
        mask[16] = -85;
        mask[17] = 60;
        mask[18] = -27;
        mask[19] = -73;
        mask[20] = 6;
        mask[21] = 10;
        mask[22] = 72;
        mask[23] = 5;
        mask[24] = -5;
        mask[25] = -26;
        mask[26] = -18;
        mask[27] = 29;
        mask[28] = -88;
        mask[29] = 36;
        mask[30] = -68;
        mask[31] = 88;
        mask[32] = -61;
        mask[33] = 121;
        mask[34] = -114;
        mask[35] = 104;
        mask[36] = 90;
        mask[37] = 61;
        // This index comes from nameLengthOffset plus a constant, XORed with a mask, and has to
        // land inside the 50-byte array.
        mask[ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) + 596158627 ^ 0x2388a8b6] = -74;
        mask[39] = -7;
        mask[40] = 78;
        mask[41] = -2;
        mask[42] = 50;
        mask[43] = -88;
        mask[44] = -24;
        mask[45] = 125;
        mask[46] = -62;
        mask[47] = -37;
        mask[DiffOfProduct.diffOfProduct(-49, 2, -48, 2)] = -68;
        mask[49] = -24;
        unscramble(encoded, mask);
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(encoded, charset).intern();
        return new RaspException2(-7778, message, error);
    }

    /**
     * Final and shared by refresh. setEntry failures are wrapped with a decoded message, and
     * sneakyThrow then lets the resulting RaspException2 out of a method that declares nothing.
     */
    public final void storeEntry(KeyStore.Entry entry, KeyStore.ProtectionParameter param) {
        try {
            try {
                // The alias comes from pair.getFirst(), the same one checkKeyEntry, fetchEntry and
                // deleteEntry use, so a stored entry is found again by those methods.
                keyStore.setEntry(pair.getFirst(), entry, param);
            } catch (KeyStoreException | NullPointerException error) {
                byte[] encoded = new byte[45];
                encoded[0] = 24;
                encoded[1] = -31;
                encoded[2] = -53;
                encoded[3] = 22;
                encoded[4] = 84;
                encoded[5] = -79;
                encoded[6] = 120;
                encoded[7] = -122;
                encoded[8] = -104;
                encoded[9] = -117;
                encoded[10] = -51;
                encoded[11] = 105;
                encoded[12] = 9;
                long packed = Arithmetic2.addLongs(76561193665298432L, 1099785306128L, 0L, 6148914691236517205L);
                long lane3 = packed >>> 48 & 0xaaaaL;
                long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
                long lane2 = packed >>> 32 & 0xaaaaL;
                long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
                long lane1 = packed >>> 16 & 0xaaaaL;
                long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
                long lane0 = packed & 0xaaaaL;
                long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
                // Odd lane bits of packed are gathered into an int and 551924000 is added, giving
                // spread.
                long spread = 551924000 + (int) ((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL)
                        << 8)
                        + ((((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)));
                // Each byte of spread is moved to the even bits of a 16-bit lane by the multiply
                // and mask sequence, and a constant is added to the 64-bit result.
                long mixed = ((((spread >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((spread >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32) + ((((spread >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((spread & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 364885102751187284L;
                // Unlike the other extractions in this class, this one masks with 0x5555 and so
                // gathers the even bits of each lane of mixed.
                long mixedLane3 = mixed >>> 48 & 0x5555L;
                long mixedLane3Pairs = (mixedLane3 >>> 1 | mixedLane3) & 0x33333333L;
                long mixedLane3Nibbles = (mixedLane3Pairs >>> 2 | mixedLane3Pairs) & 0xf0f0f0fL;
                long mixedLane2 = mixed >>> 32 & 0x5555L;
                long mixedLane2Pairs = (mixedLane2 >>> 1 | mixedLane2) & 0x33333333L;
                long mixedLane2Nibbles = (mixedLane2Pairs >>> 2 | mixedLane2Pairs) & 0xf0f0f0fL;
                long mixedLane1 = mixed >>> 16 & 0x5555L;
                long mixedLane1Pairs = (mixedLane1 >>> 1 | mixedLane1) & 0x33333333L;
                long mixedLane1Nibbles = (mixedLane1Pairs >>> 2 | mixedLane1Pairs) & 0xf0f0f0fL;
                long mixedLane0 = mixed & 0x5555L;
                long mixedLane0Pairs = (mixedLane0 >>> 1 | mixedLane0) & 0x33333333L;
                long mixedLane0Nibbles = (mixedLane0Pairs >>> 2 | mixedLane0Pairs) & 0xf0f0f0fL;
                encoded[13] = (byte) (int) (((mixedLane0Nibbles >>> 4 | mixedLane0Nibbles) & 0xff00ffL) + (((mixedLane1Nibbles >>> 4 | mixedLane1Nibbles) & 0xff00ffL)
                        << 8
                        | (((mixedLane2Nibbles >>> 4 | mixedLane2Nibbles) & 0xff00ffL) << 16) + (((mixedLane3Nibbles >>> 4 | mixedLane3Nibbles) & 0xff00ffL) << 24)));
                encoded[14] = 98;
                encoded[15] = 17;
                encoded[16] = 120;
                encoded[17] = 101;
                encoded[18] = 10;
                encoded[19] = 50;
                encoded[20] = -97;
                encoded[21] = -22;
                int bits = (ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0xf8e7f937) & 0x8380b405;
                // a - 2*(b & c) pattern applied to bits; only the low byte of the result is kept
                // by the cast.
                encoded[22] = (byte) (bits + 2088717308 - (335693874 + bits & 0x687d03ca) * 2);
                // The index comes from nameLengthOffset called with 36 instead of 17, combined
                // with constants.
                encoded[0x9f0314ba ^ 100799656 + (ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 36) | 0x99010005)] = -58;
                encoded[24] = -63;
                encoded[25] = -75;
                encoded[26] = -91;
                encoded[27] = 79;
                encoded[28] = 103;
                encoded[29] = 4;
                encoded[30] = 39;
                encoded[31] = 28;
                encoded[32] = -48;
                encoded[33] = 69;
                encoded[34] = -96;
                encoded[35] = 15;
                encoded[36] = -34;
                encoded[37] = 59;
                encoded[38] = 75;
                encoded[39] = 37;
                encoded[40] = 23;
                encoded[41] = 27;
                encoded[42] = 103;
                encoded[43] = 86;
                encoded[44] = 7;
                byte[] mask = new byte[45];
                mask[0] = -7;
                mask[1] = -68;
                mask[2] = 79;
                mask[3] = 22;
                mask[4] = -118;
                mask[5] = -66;
                mask[6] = -123;
                mask[7] = -117;
                mask[8] = 95;
                mask[9] = 12;
                mask[10] = 77;
                mask[11] = -66;
                mask[12] = -56;
                mask[13] = 67;
                mask[14] = -12;
                mask[15] = 4;
                mask[16] = 116;
                mask[17] = 58;
                mask[18] = 16;
                int offset = ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 36);
                // The index mixes offset with its complement form (-offset - 1) and constants, and
                // has to fall within 0 to 44.
                mask[0x875589a3 ^ -2143256399 + offset + (0x7fbf7f4f | -offset - 1) + 118819072] = -15;
                mask[20] = 99;
                mask[21] = -85;
                mask[22] = 27;
                mask[23] = 70;
                mask[24] = 23;
                mask[25] = -54;
                mask[26] = 121;
                mask[27] = -43;
                mask[28] = 43;
                mask[29] = -106;
                mask[30] = -7;
                mask[31] = 10;
                mask[32] = 21;
                mask[33] = 19;
                mask[34] = 102;
                mask[35] = 29;
                mask[36] = -94;
                mask[37] = 66;
                mask[38] = -40;
                mask[39] = -2;
                mask[40] = -56;
                mask[41] = 124;
                mask[42] = -74;
                mask[43] = -54;
                mask[44] = 98;
                // The three decoders keep separate word formulas, so this message only decodes
                // correctly through unshuffle and not through unmix or unscramble.
                unshuffle(encoded, mask);
                // Sends the KeyStoreException or NullPointerException on as the cause of the
                // shared-code RaspException2.
                throw newError(new String(encoded, StandardCharsets.UTF_8).intern(), error);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the entry with a null protection parameter and treats a null result as an error, so
     * callers never receive a null entry.
     */
    public KeyStore.Entry fetchEntry() throws RaspException2, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        try {
            KeyStore.Entry entry = keyStore.getEntry(pair.getFirst(), null);
            // An absent entry becomes the -7778 error with no cause. loadEntry's catch list does
            // not include RaspException2, so this error reaches the caller unchanged.
            if (entry == null) {
                throw newError((Exception) null);
            }
            return entry;
        } catch (NullPointerException error) {
            byte[] encoded = {};
            unmix(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw newError(new String(encoded, charset).intern(), error);
        }
    }

    /**
     * Gives fetchEntry's checked failures, along with UnsupportedOperationException and
     * NullPointerException, one decoded message and keeps the original as the cause.
     */
    public KeyStore.Entry loadEntry() throws RaspException2 {
        KeyStore.Entry entry;
        try {
            entry = fetchEntry();
        } catch (UnsupportedOperationException | NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | NullPointerException error) {
            // The encoded bytes and the mask below are both 50 long, and unmix pairs them position
            // by position.
            byte[] encoded = new byte[50];
            encoded[0] = -57;
            encoded[1] = -107;
            encoded[2] = -125;
            encoded[3] = -8;
            encoded[4] = 61;
            encoded[5] = -82;
            encoded[6] = -83;
            encoded[7] = 125;
            encoded[8] = -67;
            encoded[9] = 47;
            encoded[10] = -81;
            encoded[11] = (byte) DiffOfProduct.diffOfProduct(-105, 2, -104, 2);
            encoded[12] = -123;
            encoded[13] = 94;
            // Three independent packed values feed one encoded index, one mask value and one mask
            // index in this block, each through the same odd-bit lane extraction.
            long indexPacked = Arithmetic2.addLongs(6148820866244280320L, 93806452278597L, 6148914691236516945L, 6148914691236517205L);
            long indexLane3 = indexPacked >>> 48 & 0xaaaaL;
            long indexLane3Pairs = (indexLane3 >>> 2 | indexLane3 >>> 1) & 0x33333333L;
            long indexLane3Nibbles = (indexLane3Pairs >>> 2 | indexLane3Pairs) & 0xf0f0f0fL;
            long indexLane2 = indexPacked >>> 32 & 0xaaaaL;
            long indexLane2Pairs = (indexLane2 >>> 2 | indexLane2 >>> 1) & 0x33333333L;
            long indexLane2Nibbles = (indexLane2Pairs >>> 2 | indexLane2Pairs) & 0xf0f0f0fL;
            long indexLane1 = indexPacked >>> 16 & 0xaaaaL;
            long indexLane1Pairs = (indexLane1 >>> 2 | indexLane1 >>> 1) & 0x33333333L;
            long indexLane1Nibbles = (indexLane1Pairs >>> 2 | indexLane1Pairs) & 0xf0f0f0fL;
            long indexLane0 = indexPacked & 0xaaaaL;
            long indexLane0Pairs = (indexLane0 >>> 2 | indexLane0 >>> 1) & 0x33333333L;
            long indexLane0Nibbles = (indexLane0Pairs | indexLane0Pairs >>> 2) & 0xf0f0f0fL;
            encoded[((int) (((indexLane0Nibbles | indexLane0Nibbles >>> 4) & 0xff00ffL) + ((((indexLane1Nibbles >>> 4 | indexLane1Nibbles) & 0xff00ffL) << 8)
                    + (((indexLane2Nibbles >>> 4 | indexLane2Nibbles) & 0xff00ffL) << 16 | ((indexLane3Nibbles >>> 4 | indexLane3Nibbles) & 0xff00ffL) << 24))) & 0x21054a60)
                    + 439484436 ^ 0x3b374a7a] = -97;
            encoded[15] = -84;
            encoded[16] = -11;
            encoded[17] = -13;
            encoded[18] = -50;
            encoded[19] = -70;
            encoded[20] = -13;
            encoded[21] = 68;
            encoded[22] = 119;
            encoded[23] = -98;
            encoded[24] = 64;
            encoded[25] = 55;
            encoded[26] = 62;
            encoded[27] = 40;
            encoded[28] = -20;
            encoded[29] = -125;
            encoded[30] = 112;
            encoded[31] = 112;
            encoded[32] = -7;
            encoded[33] = -37;
            encoded[34] = -18;
            encoded[35] = 33;
            encoded[36] = -117;
            encoded[37] = -52;
            encoded[38] = 23;
            encoded[39] = -98;
            encoded[40] = 106;
            encoded[41] = 118;
            encoded[42] = 59;
            encoded[43] = 83;
            encoded[44] = -1;
            encoded[45] = -72;
            encoded[46] = -77;
            encoded[47] = 74;
            encoded[48] = 116;
            encoded[49] = 28;
            byte[] mask = new byte[50];
            mask[0] = 107;
            mask[1] = 23;
            mask[2] = -36;
            mask[3] = -80;
            mask[4] = 56;
            mask[5] = -66;
            mask[6] = -84;
            mask[7] = 55;
            mask[8] = -57;
            mask[9] = -118;
            mask[10] = -57;
            mask[11] = 51;
            mask[12] = -55;
            mask[13] = 106;
            mask[14] = -87;
            mask[15] = -12;
            long valuePacked = Arithmetic2.addLongs(1157425104234217472L, 70368744181764L, 0L, 6148914691236517205L);
            long valueLane3 = valuePacked >>> 48 & 0xaaaaL;
            long valueLane3Pairs = (valueLane3 >>> 2 | valueLane3 >>> 1) & 0x33333333L;
            long valueLane3Nibbles = (valueLane3Pairs >>> 2 | valueLane3Pairs) & 0xf0f0f0fL;
            long valueLane2 = valuePacked >>> 32 & 0xaaaaL;
            long valueLane2Pairs = (valueLane2 >>> 2 | valueLane2 >>> 1) & 0x33333333L;
            long valueLane2Nibbles = (valueLane2Pairs >>> 2 | valueLane2Pairs) & 0xf0f0f0fL;
            long valueLane1 = valuePacked >>> 16 & 0xaaaaL;
            long valueLane1Pairs = (valueLane1 >>> 2 | valueLane1 >>> 1) & 0x33333333L;
            long valueLane1Nibbles = (valueLane1Pairs >>> 2 | valueLane1Pairs) & 0xf0f0f0fL;
            long valueLane0 = valuePacked & 0xaaaaL;
            long valueLane0Pairs = (valueLane0 >>> 2 | valueLane0 >>> 1) & 0x33333333L;
            long valueLane0Nibbles = (valueLane0Pairs >>> 2 | valueLane0Pairs) & 0xf0f0f0fL;
            mask[16] = (byte) (0xbb33db4c ^ 4990088 + (int) (((valueLane0Nibbles >>> 4 | valueLane0Nibbles) & 0xff00ffL) + (((valueLane1Nibbles >>> 4 | valueLane1Nibbles)
                    & 0xff00ffL) << 8
                    | (((valueLane2Nibbles >>> 4 | valueLane2Nibbles) & 0xff00ffL) << 16 | ((valueLane3Nibbles >>> 4 | valueLane3Nibbles) & 0xff00ffL) << 24))));
            mask[17] = -54;
            mask[18] = -116;
            mask[19] = -8;
            mask[20] = -68;
            mask[21] = 102;
            // The mask index comes from nested Arithmetic.computeLinear and IndexMask.mask calls
            // XORed with a constant.
            mask[Arithmetic.computeLinear(1892326433, 3, -(IndexMask.mask(1892326433, -4, 1, -2010095614) | 2), 1) ^ 0xf8fafc35] = -4;
            mask[23] = 2;
            mask[24] = 27;
            mask[25] = -114;
            mask[26] = 69;
            mask[27] = 119;
            mask[28] = 110;
            mask[29] = 29;
            mask[30] = 2;
            mask[31] = 105;
            mask[32] = -122;
            mask[33] = -22;
            long tailPacked = Arithmetic2.addLongs(365073044793720832L, 89147432763668L, 6148914691236516945L, 6148914691236517205L);
            long tailLane3 = tailPacked >>> 48 & 0xaaaaL;
            long tailLane3Pairs = (tailLane3 >>> 2 | tailLane3 >>> 1) & 0x33333333L;
            long tailLane3Nibbles = (tailLane3Pairs >>> 2 | tailLane3Pairs) & 0xf0f0f0fL;
            long tailLane2 = tailPacked >>> 32 & 0xaaaaL;
            long tailLane2Pairs = (tailLane2 >>> 2 | tailLane2 >>> 1) & 0x33333333L;
            long tailLane2Nibbles = (tailLane2Pairs >>> 2 | tailLane2Pairs) & 0xf0f0f0fL;
            long tailLane1 = tailPacked >>> 16 & 0xaaaaL;
            long tailLane1Pairs = (tailLane1 >>> 2 | tailLane1 >>> 1) & 0x33333333L;
            long tailLane1Nibbles = (tailLane1Pairs >>> 2 | tailLane1Pairs) & 0xf0f0f0fL;
            long tailLane0 = tailPacked & 0xaaaaL;
            long tailLane0Pairs = (tailLane0 >>> 1 | tailLane0 >>> 2) & 0x33333333L;
            long tailLane0Nibbles = (tailLane0Pairs | tailLane0Pairs >>> 2) & 0xf0f0f0fL;
            mask[((int) ((tailLane0Nibbles | tailLane0Nibbles >>> 4) & 0xff00ffL | (((tailLane1Nibbles >>> 4 | tailLane1Nibbles) & 0xff00ffL) << 8)
                    + ((((tailLane2Nibbles >>> 4 | tailLane2Nibbles) & 0xff00ffL) << 16) + (((tailLane3Nibbles >>> 4 | tailLane3Nibbles) & 0xff00ffL) << 24)))
                    | 0xdcf7cffb) - -588790534 ^ 0x23183b27] = -124;
            mask[35] = 89;
            mask[36] = -108;
            mask[37] = -38;
            mask[38] = 79;
            mask[39] = 10;
            mask[40] = -16;
            mask[41] = -123;
            mask[42] = 58;
            mask[43] = 79;
            mask[44] = 111;
            mask[45] = -5;
            mask[46] = -79;
            mask[47] = 62;
            mask[48] = 6;
            mask[49] = 121;
            unmix(encoded, mask);
            Charset charset = StandardCharsets.UTF_8;
            // The decoded message and the caught exception go to newError, which uses the shared
            // code.
            throw newError(new String(encoded, charset).intern(), error);
        }

        return entry;
    }

    /**
     * Both keystore lookups run before the && is evaluated, so entryInstanceOf is called even when
     * the alias is missing. Either call can throw KeyStoreException, which checkKeyEntry wraps.
     */
    public boolean hasSecretKeyEntry() throws KeyStoreException {
        boolean containsAlias = keyStore.containsAlias(pair.getFirst());
        boolean result = keyStore.entryInstanceOf(pair.getFirst(), KeyStore.SecretKeyEntry.class);
        // A key stored under the alias in any other entry type, such as a private-key entry, makes
        // this false.
        return containsAlias && result;
    }

    /**
     * Code -7779 is kept apart from the other codes so that callers can tell a permanently
     * invalidated key from other failures.
     */
    public RaspException2 keyInvalidatedError() {
        return new RaspException2(-7779, null);
    }

    /**
     * Final. It removes the entry stored under the alias and leaves any KeyStoreException to
     * remove, which wraps it.
     */
    public final void deleteEntry() throws KeyStoreException {
        this.keyStore.deleteEntry(this.pair.getFirst());
    }

    /**
     * Runs the subclass trial and sorts the failures. Missing algorithm or padding gives -7773, an
     * invalidated key gives -7779, other key errors and any other exception get decoded messages,
     * and a key that needs user authentication passes.
     */
    public final void validateKey(Key key) throws RaspException2 {
        try {
            this.writeKey(key);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException error) {
            // Only exceptions from writeKey reach these catch clauses. A RaspException2 thrown
            // inside one catch clause is not caught by the later catch (Exception) clause.
            throw this.wrapError(error);
        } catch (InvalidKeyException error) {
            // On Android, UserNotAuthenticatedException is a kind of InvalidKeyException. A key
            // that only needs the user to authenticate is treated as usable, and getKey still
            // returns it.
            if (error instanceof UserNotAuthenticatedException) {
                return;
            }

            // KeyPermanentlyInvalidatedException is also a kind of InvalidKeyException, so these
            // subtype checks must come before the generic handling that follows.
            if (error instanceof KeyPermanentlyInvalidatedException) {
                throw this.keyInvalidatedError();
            }
            byte[] encoded = {};
            byte[] mask = new byte[50];
            mask[0] = 45;
            mask[1] = -58;
            mask[2] = -51;
            mask[3] = -44;
            mask[4] = 12;
            mask[5] = 21;
            mask[6] = -48;
            // negated and combined feed an OR/XOR index formula, so the slot written next is only
            // known at runtime.
            int negated = -(ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 15) + 1244746137);
            int combined = negated | 0x1004243a;
            mask[combined - negated * 2 + (negated ^ 0x1004243a ^ combined) ^ 0x5a3575b9] = -106;
            mask[8] = -7;
            mask[9] = 28;
            mask[10] = -108;
            mask[11] = -37;
            mask[12] = 126;
            mask[13] = 115;
            mask[14] = -42;
            mask[15] = -117;
            mask[16] = -35;
            mask[17] = 18;
            mask[18] = 36;
            mask[19] = 121;
            mask[20] = -47;
            mask[21] = 81;
            // This extraction masks with 0x5555 (even bits), then spreads, adds a constant and
            // gathers again, producing the index for one mask byte.
            long packed = Arithmetic2.addLongs(93823560581120L, 1431655765L, 6148820866244280320L, 260L);
            long lane3 = packed >>> 48 & 0x5555L;
            long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = packed >>> 32 & 0x5555L;
            long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = packed >>> 16 & 0x5555L;
            long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = packed & 0x5555L;
            long lane0Pairs = (lane0 >>> 1 | lane0) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            long spread = (((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                    | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) | 0x4476befc)
                    & 0x2bc2a00) + 1140933888;
            long mixed = 1158627218676842772L + ((((spread >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((spread >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((spread >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((spread & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long mixedLane3 = mixed >>> 48 & 0x5555L;
            long mixedLane3Pairs = (mixedLane3 >>> 1 | mixedLane3) & 0x33333333L;
            long mixedLane3Nibbles = (mixedLane3Pairs >>> 2 | mixedLane3Pairs) & 0xf0f0f0fL;
            long mixedLane2 = mixed >>> 32 & 0x5555L;
            long mixedLane2Pairs = (mixedLane2 >>> 1 | mixedLane2) & 0x33333333L;
            long mixedLane2Nibbles = (mixedLane2Pairs >>> 2 | mixedLane2Pairs) & 0xf0f0f0fL;
            long mixedLane1 = mixed >>> 16 & 0x5555L;
            long mixedLane1Pairs = (mixedLane1 >>> 1 | mixedLane1) & 0x33333333L;
            long mixedLane1Nibbles = (mixedLane1Pairs >>> 2 | mixedLane1Pairs) & 0xf0f0f0fL;
            long mixedLane0 = mixed & 0x5555L;
            long mixedLane0Pairs = (mixedLane0 >>> 1 | mixedLane0) & 0x33333333L;
            long mixedLane0Nibbles = (mixedLane0Pairs >>> 2 | mixedLane0Pairs) & 0xf0f0f0fL;
            mask[(int) ((mixedLane0Nibbles >>> 4 | mixedLane0Nibbles) & 0xff00ffL | (((mixedLane1Nibbles >>> 4 | mixedLane1Nibbles) & 0xff00ffL) << 8)
                    + (((mixedLane2Nibbles >>> 4 | mixedLane2Nibbles) & 0xff00ffL) << 16 | ((mixedLane3Nibbles >>> 4 | mixedLane3Nibbles) & 0xff00ffL) << 24))] = -93;
            mask[23] = -74;
            mask[24] = 106;
            mask[25] = -1;
            mask[26] = -37;
            mask[27] = -108;
            mask[28] = -92;
            mask[29] = 37;
            mask[30] = -85;
            mask[31] = 1;
            mask[32] = -103;
            mask[33] = 53;
            mask[34] = 105;
            mask[35] = -103;
            mask[36] = 108;
            mask[37] = 91;
            mask[38] = -104;
            mask[39] = 105;
            mask[40] = 110;
            mask[41] = -97;
            mask[42] = -17;
            mask[43] = 65;
            mask[44] = -22;
            mask[45] = 92;
            mask[46] = -27;
            mask[47] = 25;
            mask[48] = 92;
            mask[49] = 18;
            unscramble(encoded, mask);
            Charset charset = StandardCharsets.UTF_8;
            throw this.newError(new String(encoded, charset).intern(), error);
        } catch (Exception error) {
            // Catches runtime exceptions from writeKey, and any other exception type that reaches
            // this point, with a 43-byte message of its own.
            byte[] encoded = new byte[43];
            encoded[0] = 104;
            encoded[1] = -86;
            encoded[2] = 95;
            long packed = Arithmetic2.addLongs(1442277780665401344L, 70666510685265L, 6148914691236516945L, 6148914691236517205L);
            long lane3 = packed >>> 48 & 0xaaaaL;
            long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = packed >>> 32 & 0xaaaaL;
            long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = packed >>> 16 & 0xaaaaL;
            long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = packed & 0xaaaaL;
            long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            encoded[((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                    | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) & 0xc8052164)
                    + 573586 ^ 0xc80de1f5] = 108;
            encoded[4] = -110;
            encoded[5] = -1;
            encoded[6] = 105;
            encoded[7] = -122;
            encoded[8] = 21;
            encoded[9] = 113;
            encoded[10] = -109;
            encoded[11] = -94;
            encoded[12] = -42;
            encoded[13] = 98;
            encoded[14] = 51;
            encoded[15] = 19;
            encoded[16] = -122;
            encoded[17] = 54;
            encoded[18] = -20;
            encoded[19] = -55;
            encoded[20] = -24;
            encoded[21] = 45;
            encoded[22] = 79;
            encoded[23] = 84;
            encoded[24] = -127;
            encoded[25] = -85;
            encoded[26] = 108;
            encoded[27] = 5;
            encoded[28] = 94;
            encoded[29] = -122;
            encoded[30] = 65;
            encoded[31] = 53;
            encoded[32] = -20;
            encoded[33] = -12;
            encoded[34] = -78;
            encoded[35] = -72;
            encoded[36] = -97;
            encoded[37] = -90;
            encoded[38] = 121;
            encoded[39] = 81;
            encoded[40] = 102;
            encoded[41] = 90;
            encoded[42] = 26;
            byte[] mask = new byte[43];
            mask[0] = 46;
            // The mask byte is the low byte of BitCombine.combine's result XORed with a constant.
            mask[1] = (byte) (BitCombine.combine(0, -1, 1119879183, -2010331071) ^ 0x35133784);
            mask[2] = 54;
            mask[3] = 0;
            mask[4] = -9;
            mask[5] = -101;
            mask[6] = 73;
            mask[7] = -14;
            mask[8] = 122;
            mask[9] = 81;
            mask[10] = -16;
            mask[11] = -51;
            mask[12] = -69;
            mask[13] = 15;
            mask[14] = 70;
            mask[15] = 125;
            mask[16] = -17;
            mask[17] = 85;
            mask[18] = -115;
            mask[19] = -67;
            mask[20] = -115;
            mask[21] = 13;
            mask[22] = 56;
            mask[23] = 61;
            mask[24] = -11;
            mask[25] = -61;
            mask[26] = 76;
            mask[27] = 110;
            mask[28] = 59;
            mask[29] = -1;
            mask[30] = 50;
            mask[31] = 65;
            mask[32] = -125;
            mask[33] = -122;
            mask[34] = -41;
            mask[35] = -104;
            mask[36] = -20;
            mask[37] = -61;
            mask[38] = 11;
            mask[39] = 39;
            mask[40] = 15;
            mask[41] = 57;
            // Both the index, from DiffOfProduct, and the value, from nameLengthOffset, are
            // computed here.
            mask[DiffOfProduct.diffOfProduct(-1, 2, 42, 2)] = (byte) (((ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0xcbd707ef) & 0x42930e02) + 19669164 ^ 0x43bf2ed1);
            unscramble(encoded, mask);
            Charset charset = StandardCharsets.UTF_8;
            throw this.newError(new String(encoded, charset).intern(), error);
        }
    }

    /**
     * Final. The constructor calls it before keyStore is assigned, so it reads only its argument.
     */
    public final boolean hasValidProvider(KeyStore store) {
        try {
            Provider provider = store.getProvider();
            // A store with no provider is rejected, as is a null store, through the
            // NullPointerException catch below.
            if (provider == null) {
                return false;
            }
            byte[] encoded = {};
            unscramble(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The decoded text is compared to provider.getName(); any mismatch makes the
            // constructor take its failure path.
            return new String(encoded, charset).intern().equals(provider.getName());
        } catch (NullPointerException error) {
            return false;
        }
    }

    // Decodes data in place, using key.
    public static void unscramble(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // buffer and keyBuffer are assigned only in the setup state, so data and key are never
        // touched before that state runs.
        byte[] input = data;
        byte[] buffer = null;
        // A state value is not a case label. Each pass turns it into a selector, which picks the
        // next case.
        int state = -585497720;
        int tailIndex = 0;
        int position = 0;
        int remainder = 0;
        byte[] keyBuffer = null;
        while (true) {
            // This product formula equals state << 24 whether bit 24 is set or not; together with
            // state >>> 8 and the constants it gives the switch selector.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = ArithmeticHelper.multiplySubtract(folded | 0xe67a7917, 2, folded, -428181225);
            state = 2100390411;
            int flag = 1;
            // Unknown selectors fall to default, which resets state and goes round again. Only the
            // return case ends the loop.
            switch (selector) {
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int size = buffer.length;
                        int index = 0 - negIndex;
                        // The data index works out to length - tailIndex: (size & ~i) - (~size &
                        // i) equals size - i.
                        byte current = buffer[(size & ~index) - (~size & index)];
                        int count = buffer.length;
                        // The key is read at the same length - tailIndex position, so key must be
                        // at least as long as data. Every caller here passes arrays of equal
                        // length.
                        byte keyByte = keyBuffer[(count | negIndex) - (0x9bfb9859 & ~negIndex & count) + ((negIndex | 0x9bfb9859) & count)];
                        // The formula 2*(k|c) - k - c equals k XOR c, so each trailing byte is
                        // XORed with the key byte at the same position.
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // For tailIndex 3, 2 and 1 this gives 2, 1 and 0, so remainder counts down
                        // to the next trailing byte.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long wide = tailIndex;
                        int less = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRest = 0 - data.length % 4;
                        if ((length | negRest) - (0x3831aa16 & ~negRest & length) + ((negRest | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // key is aliased, not copied, so the branch below that writes keyBuffer
                        // changes the caller's array. Every caller builds a new mask for each
                        // call.
                        keyBuffer = key;
                        buffer = input;
                        position = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        // Both reads use index length - tailIndex, so the combining formula
                        // amounts to current + other, which doubles that key byte modulo 256.
                        byte current = keyBuffer[index];
                        int size = buffer.length;
                        byte other = keyBuffer[(negIndex | size) * 2 - (size ^ negIndex)];
                        int negated = 0 - (byte) current;
                        int combined = negated | other;
                        keyBuffer[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // With position a multiple of 4 this gives position + 3, and the next
                        // lines give position + 2 and + 1, so a block is read little-endian.
                        int topIndex = position + 4 + (-1 - position | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[topIndex];
                        // Same product formula as for state: it yields keyTop << 24 for either
                        // sign of the byte.
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int bitTwo = position & 2;
                        int thirdIndex = position + 2 - bitTwo;
                        int keyByte2 = keyBuffer[thirdIndex] & 0xff;
                        // A byte is below 0x10000, so ~keyByte2 & 0x10000 is always 0x10000 and
                        // the product is keyByte2 << 16.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyByte3 | (~keyShifted2 | 0x1bdaa809)) - (keyShifted2 & 0x1bdaa809 | keyByte3));
                        int secondIndex = position + 1 - (position & 1);
                        int keyByte1 = keyBuffer[secondIndex] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyPartial | (~keyShifted1 | 0x4f34c9ef)) - (keyShifted1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = keyBuffer[position] & 0xff;
                        int keyWord = BitCombine.combine(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) buffer[topIndex];
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[thirdIndex] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = IntMath3.combine(~dataByte3 & 0x622bed86 & dataShifted2, dataShifted2, dataByte3, (dataByte3 | 0x622bed86) & dataShifted2);
                        int dataByte1 = buffer[secondIndex] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataPartial | (~dataShifted1 | 0x853f6546)) - (dataShifted1 & 0x853f6546 | dataPartial));
                        int dataByte0 = buffer[position] & 0xff;
                        int dataWord = BitCombine.combine(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the shift leaves keyWord unchanged.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) is a XOR b, so each 4-byte block is the data word
                        // XORed with the key word.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[position] = (byte) word;
                        buffer[secondIndex] = (byte) (word >>> 8);
                        buffer[thirdIndex] = (byte) (word >>> 16);
                        buffer[topIndex] = (byte) (word >>> 24);
                        // With bitTwo 0 for a multiple of 4, this is -11 - (-15 - position), that
                        // is position + 4.
                        position = -11 - (-15 - position | bitTwo);
                        int length = buffer.length;
                        int rest = Remainder.of(buffer.length, 4, 0, 0);
                        long wide = position;
                        // (a & ~b)*2 - (a ^ b) equals a - b, so full blocks stop at length -
                        // length % 4. For a 10-byte array the blocks start at 0 and 4, and bytes 8
                        // and 9 go to the trailing-byte branch.
                        long limit = (length & ~rest) * 2 - (length ^ rest);
                        int less = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (less != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negRest = 0 - remainder;
                        double probe = (byte) keyBuffer[(length | negRest) - (0x310b7971 & ~negRest & length)
                                + ((negRest | 0x310b7971) & length)];
                        // probe is compared with NaN, so the result is never <= -1 and flag keeps
                        // its value 1.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Gives the count of trailing bytes (0 to 3). With none, less is 1 and the
                        // loop continues from the state set at the top of this pass.
                        remainder = buffer.length % 4;
                        long wide = remainder;
                        int less = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = -897645243;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    // Decodes data in place, using key.
    public static void unmix(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBuffer = null;
        int remainder = 0;
        int position = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            // As in unscramble, this is state << 24 whatever bit 24 holds; it is then combined
            // with state >>> 8 into the selector.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int combined = BitCombine.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int rest = 0 - (0 - remainder);
                        double probe = (byte) keyBuffer[(length & ~rest) * 2 - (length ^ rest)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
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
                        // For a multiple of 4, position | 0xfffffffc is -4, so this is position +
                        // 3.
                        int topIndex = position - 1 - (position | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[topIndex];
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int thirdIndex = position + 3 + (-1 - position | 0xfffffffd);
                        int keyByte2 = keyBuffer[thirdIndex] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyByte3 | (~keyShifted2 | 0xb46b5cf6)) - (keyShifted2 & 0xb46b5cf6 | keyByte3));
                        int secondIndex = IntMath3.combine(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                        int keyByte1 = keyBuffer[secondIndex] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBuffer[position] & 0xff;
                        // Both a + b - (a & b) and (x & ~k) + k are OR written with arithmetic, so
                        // the key word is built by ORing its byte lanes.
                        int keyWord = (keyShifted1 + keyUpper - (keyShifted1 & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataTop = (byte) buffer[topIndex];
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[thirdIndex] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataByte3 | (~dataShifted2 | 0xaf2f3113)) - (dataShifted2 & 0xaf2f3113 | dataByte3));
                        int dataByte1 = buffer[secondIndex] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BitCombine.combine(dataShifted1, dataUpper, 1, -1 - dataShifted1 | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(buffer[position] & 0xff) | dataPartial);
                        double keyAsDouble = keyWord;
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + 2*(a & c) is a + c, so unmix adds a constant to the key word
                        // before the XOR. This constant is what sets it apart from unscramble.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        buffer[position] = (byte) word;
                        buffer[secondIndex] = (byte) (word >>> 8);
                        buffer[thirdIndex] = (byte) (word >>> 16);
                        buffer[topIndex] = (byte) (word >>> 24);
                        // (p ^ 4) + 2*(p & 4) is p + 4, the step to the next block.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = buffer.length;
                        int rest = Remainder.of(buffer.length, 4, 0, 0);
                        long wide = position;
                        long limit = (length & ~rest) * 2 - (length ^ rest);
                        if (((wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        remainder = buffer.length % 4;
                        long wide = remainder;
                        int less = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = IndexMix.mix(0, length & 2 | IndexMask.mask(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBuffer[index];
                        int size = buffer.length;
                        int tail = 0 - negIndex;
                        int merged = tail | size;
                        byte other = keyBuffer[Arithmetic.computeLinear(tail, 2, merged, size ^ tail ^ merged)];
                        // (o ^ c) + 2*(o & c) is o + c, so this key byte is replaced by the sum of
                        // two key bytes modulo 256. Here the index comes from IndexMix.mix.
                        keyBuffer[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int size = buffer.length;
                        int inverted = ~negIndex;
                        byte current = buffer[(size | negIndex) - (0xd8e528c6 & inverted & size) + ((negIndex | 0xd8e528c6) & size)];
                        int count = buffer.length;
                        byte keyByte = keyBuffer[(count ^ inverted) + (count | negIndex) * 2 + 1];
                        // k - c + 2*(~k & c) equals k XOR c, the same trailing-byte rule as in
                        // unscramble, at index length - tailIndex.
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = ~tailIndex + tailIndex * 2;
                        long wide = tailIndex;
                        int less = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int rest = 0 - (0 - data.length % 4);
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBuffer = key;
                        buffer = input;
                        position = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    // Decodes data in place, using key.
    public static void unshuffle(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBuffer = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int position = 0;
        byte[] buffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            state = -1216566512;
            int flag = 1;
            // The selector is a constant XORed with an arithmetic rewrite of folded, so, as in the
            // other decoders, the literals given to state are not case labels.
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negRest = 0 - remainder;
                        double probe = (byte) keyBuffer[IndexMix.mix(0, length & 2 | IndexMask.mask(negRest, -4, 1, length), negRest * 3, 1)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int rest = 0 - (0 - data.length % 4);
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBuffer = key;
                        buffer = input;
                        position = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // (a | b)*2 - (a ^ b) is a + b, so index is length - tailIndex. other is
                        // read from that same slot, so the key byte ends up doubled.
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuffer[index];
                        int size = buffer.length;
                        byte other = keyBuffer[(negIndex | size) - (0x45569591 & ~negIndex & size) + ((negIndex | 0x45569591) & size)];
                        // Assuming ~x is -x - 1, this reduces to 2*(o|c) - (o^c), which equals o +
                        // c.
                        keyBuffer[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // The block indices are position + 3, + 2 (ahead - 0) and + 1 (ahead - 1),
                        // matching the other decoders' little-endian layout.
                        int topIndex = position - 1 - (position | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[topIndex];
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int ahead = position + 2;
                        int thirdIndex = ahead - (position & 2);
                        int keyByte2 = keyBuffer[thirdIndex] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitCombine.combine(keyShifted2, keyByte3, 1, -1 - keyShifted2 | -1 - keyByte3);
                        int secondIndex = ahead + (-1 - position | 0xfffffffe);
                        int keyByte1 = keyBuffer[secondIndex] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyShifted1 - 1 - (~keyUpper | keyShifted1);
                        int keyByte0 = keyBuffer[position] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) buffer[topIndex];
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[thirdIndex] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[secondIndex] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[position] & 0xff;
                        double keyAsDouble = keyWord;
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int dataHigh = -659933419 - (1983400305 - dataByte3 | dataByte3 & 2);
                        int dataUpper = (dataHigh ^ ~dataShifted2) + (dataHigh | dataShifted2) * 2 + 1;
                        int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataLower | dataShifted1) - (0x8249843b & ~dataShifted1 & dataLower) + ((dataShifted1 | 0x8249843b) & dataLower);
                        // The combination of key word and data word is left to
                        // ArithmeticHelper.multiplySubtract, unlike the plain XOR in unscramble.
                        int word = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        buffer[position] = (byte) word;
                        buffer[secondIndex] = (byte) (word >>> 8);
                        buffer[thirdIndex] = (byte) (word >>> 16);
                        buffer[topIndex] = (byte) (word >>> 24);
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = buffer.length;
                        int negRest = 0 - buffer.length % 4;
                        long wide = position;
                        // (a | b)*2 - (a ^ b) is a + b, so the block limit is length - length % 4.
                        long limit = (length | negRest) * 2 - (length ^ negRest);
                        int less = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        remainder = buffer.length % 4;
                        long wide = remainder;
                        int less = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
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
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int merged = index | length;
                        int size = buffer.length;
                        byte current = buffer[(index ^ size) - (~size & index) * 2];
                        int count = buffer.length;
                        byte keyByte = keyBuffer[(negIndex | count) * 2 - (count ^ negIndex)];
                        // For k odd, ~k + 2*k = k - 1, and k - 1 XOR 1 = k; for k even, ~k + 2*(k
                        // + 1) = k + 1, and k + 1 XOR 1 = k. Either way the trailing byte is XORed
                        // with keyByte.
                        buffer[merged - index * 2 + (length ^ index ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        remainder = ~tailIndex + tailIndex * 2;
                        long wide = tailIndex;
                        int less = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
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
            state = -1058029970;
        }
    }

    // Decodes data in place in 4-byte blocks over 32 rounds, then mixes the trailing bytes with key.
    public static void decipher(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // The first blockLimit is computed from nameLengthOffset, but the setup state replaces it
        // with data.length - data.length % 4 before any block is read.
        int offset = ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17);
        int blockLimit = (offset | 0x954fecc5) - ((0x14decc5 | offset) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // Four 16-bit key words, each built from two key bytes, used in every round.
        short[] keyWords = null;
        int state = -1740520186;
        int position = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateMask;
            int stateBase;
            switch (state) {
                case -2143294076:
                    // Blocks are loaded while position is below the last full-block boundary;
                    // after that the trailing-byte phase begins.
                    state = position < blockLimit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // left is shifted and added to keyWords[2], then XORed with left + sum;
                        // with keyWords[3] and left >>> 5 this gives the amount taken off right.
                        int leftMix = (short) ((left << ArithmeticHelper.multiplySubtract(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ left + sum;
                        short lastKey = keyWords[3];
                        int negShift = -(left >>> 5);
                        int orPart = negShift | lastKey;
                        int rightMix = orPart - negShift * 2 + (negShift ^ lastKey ^ orPart);
                        int delta = -DiffOfProduct.diffOfProduct(rightMix | ~leftMix, 2, rightMix - leftMix, 2);
                        right = (short) Arithmetic.computeLinear(right, 3, -(IndexMask.mask(right, -4, 1, delta) | delta & 2), 1);
                        // left is then updated from the new right, keyWords[0], keyWords[1] and
                        // sum, so right has to be updated first in each round.
                        left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x12 & ~right & sum) + ((0x12 | right) & sum)
                                ^ (right >>> 5) + keyWords[1];
                        // sum moves one step per round through ShortStep.step and starts again at
                        // -14624 for each block.
                        sum = (short) ShortStep.step(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<KeyStoreKeyAccessor> owner = KeyStoreKeyAccessor.class;
                        byte first = data[position];
                        // left is built from bytes position and position + 1 with the low byte
                        // first; right takes position + 2 and position + 3 in the same layout.
                        left = (short) (255 - (first | 0xff) + (ClassNameUtils.nameLengthOffset(owner, first) + 18)
                                | (data[(1 & position) * 2 + (1 ^ position)] & (ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, -1) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negPos = -position;
                        int orPart = negPos | 2;
                        // orPart - 2*negPos + (negPos ^ 2 ^ orPart) works out to 2 - negPos, that
                        // is position + 2.
                        right = (short) (data[orPart - negPos * 2 + (negPos ^ 2 ^ orPart)] & 0xff | (data[position + 3] & 0xff) << 8);
                        // Every block starts from the same sum and a round counter of 0, so blocks
                        // are decoded independently of one another.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    keyWords = new short[4];
                    state = 766056152;
                    position = 0;
                    continue;
                case -1489518479:
                    {
                        // (~p & 2)*(~2 & p) + (2 & p)*(2 | p) gives 0, 2, 4 and 6 for p = 0 to 3,
                        // so the low byte of keyWords[p] is key[2p].
                        int low = key[(~position & 2) * (~2 & position) + (2 & position) * (2 | position)] & 0xff;
                        int high = (key[position * 2 + ((ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (h ^ l) + (l & h) is h | l, so each key word is its two key bytes ORed
                        // together.
                        keyWords[position] = (short) ((high ^ low) + (low & high));
                        position++;
                        stateMask = ((ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateBase = -533943416;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negPos = -position;
                        int negLength = -length;
                        int orPart = negLength | negPos;
                        // The index reduces to length - position. For a 10-byte array, position
                        // starts at 2, giving data[8] ^= key[2], then data[9] ^= key[1].
                        data[orPart - negLength * 2 + (negLength ^ negPos ^ orPart)] = (byte) (data[data.length - position] ^ key[position % 8]);
                        position--;
                        stateMask = BitCombine.combine(2, -3, 268567684, (ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0x6d1bd13) & 0x468d5000);
                        stateBase = 836032333;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case 766056152:
                    if (position < 4) {
                        stateMask = StateMix.mix(1913346235, 2, -1913346236, 1);
                        stateBase = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // Starts the trailing-byte phase at data.length % 4, counting down to 1, so a
                    // length that is a multiple of 4 skips it.
                    position = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    position = ((ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 17) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // Blocks stop at the last multiple of 4; the 0 to 3 bytes past it are handled
                    // by the XOR loop instead.
                    blockLimit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = position > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Each decoded block is written back in place, left to the first two bytes and
                    // right to the last two, low byte first.
                    data[position] = (byte) (left & 0xff);
                    data[position + 1] = (byte) (left >> 8 & 0xff);
                    data[OffsetCalc.offset(-1, 2, 2, 2, position)] = (byte) ((IntMath2.scaleOffset(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & right);
                    data[position + 3] = (byte) (right >> (ClassNameUtils.nameLengthOffset(KeyStoreKeyAccessor.class, 15) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    position += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Each block gets exactly 32 rounds before it is stored and position moves on
                    // by 4.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    stateMask = Arithmetic.computeLinear(45165696, 3, -IndexMask.mask(45165696, -4, 1, -1811807712), 1);
                    stateBase = -361272203;
                    state = stateBase ^ stateMask;
                    continue;
            }
            state = 2093236949;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so the cast does nothing at runtime and the original Throwable is thrown
        // as it is. Callers write throw sneakyThrow(...) only so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Holds two immutable strings. In this class only first is read, as the keystore alias.
     */
    public static class StringPair {
        public final String first;
        public final String second;

        public String getFirst() {
            return this.first;
        }

        public String getSecond() {
            return this.second;
        }

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

}
