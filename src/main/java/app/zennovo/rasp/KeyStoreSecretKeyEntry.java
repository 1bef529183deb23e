/*
 * Keeps one secret-key entry in an Android KeyStore in step with a fixed configuration. It creates
 * a key from random bytes, wraps it with KeyProtection settings for storage, and reads a stored
 * key's KeyInfo back to check its purposes, size and algorithm against that configuration. The
 * overrides supply the entry type, key extraction, entry creation, protection parameters and a
 * trial encryption that KeyStoreKeyAccessor works with. Text and names sit in byte tables that
 * decodeBytes and decodeWords rewrite in place through state-driven loops. Errors leave through
 * sneakyThrow without being wrapped or declared.
 */
package app.zennovo.rasp;

import android.annotation.SuppressLint;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProtection;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

import unnamed.CallbackFactory;

/**
 * Secret-key form of KeyStoreKeyAccessor: every override works on KeyStore.SecretKeyEntry, and
 * every check compares against the config object given to the constructor.
 */
public class KeyStoreSecretKeyEntry extends KeyStoreKeyAccessor {
    /**
     * Typed reference to the config that is also passed to the superclass; createEntry,
     * createParameter and validateKeyInfo read size, algorithm, purposes, block mode and padding
     * from it.
     */
    public final KeyStoreEntryConfig config;


    /**
     * Hands config and key store to KeyStoreKeyAccessor and keeps the config here with its
     * concrete type, so its getters can be called without a cast.
     */
    public KeyStoreSecretKeyEntry(KeyStoreEntryConfig config, KeyStore keyStore) {
        super(config, keyStore);
        this.config = config;
    }

    /**
     * Goes through getKeyInfo, so a stored key that fails validateKeyInfo throws instead of
     * returning; otherwise the result is whatever HardwareKeyChecker.isKeyHardwareBacked reports
     * for that KeyInfo.
     */
    @Override
    public boolean isExpired() {
        final KeyInfo keyInfo = this.getKeyInfo();
        return HardwareKeyChecker.isKeyHardwareBacked(keyInfo);
    }

    /**
     * Names the KeyStore.Entry subtype this class reads and writes; extractKey casts to this same
     * type.
     */
    @Override
    public Class<? extends KeyStore.Entry> getEntryClass() {
        return KeyStore.SecretKeyEntry.class;
    }

    /**
     * Assumes the entry is a KeyStore.SecretKeyEntry, matching getEntryClass; any other entry type
     * fails with ClassCastException.
     */
    @Override
    public Key extractKey(KeyStore.Entry entry) {
        return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
    }

    /**
     * Builds the key from SecureRandom bytes. The byte count comes from getKeySizeBytes, which the
     * config constructor keeps above zero, so SecretKeySpec never gets an empty array. With a size
     * of 32 the key holds 32 random bytes, and validateKeyInfo later expects KeyInfo.getKeySize()
     * to be 256.
     */
    @Override
    public KeyStore.Entry createEntry(Date date) {
        final byte[] data = new byte[this.config.getKeySizeBytes()];
        new SecureRandom().nextBytes(data);
        // The algorithm name is the config's second string, the same value validateKeyInfo
        // compares with key.getAlgorithm().
        final SecretKey key = new SecretKeySpec(data, this.config.getSecond());

        return new KeyStore.SecretKeyEntry(key);
    }

    /**
     * Reads the current key through the superclass getKey, fetches its metadata and validates it
     * before returning, so callers such as isExpired only receive KeyInfo that matches the config.
     * The cast to SecretKey throws ClassCastException if getKey yields another key type.
     */
    public KeyInfo getKeyInfo() {
        final Key key = this.getKey();
        final KeyInfo keyInfo = this.fetchKeyInfo((SecretKey) key);

        this.validateKeyInfo(key, keyInfo);
        return keyInfo;
    }

    /** Fetches metadata about the SecretKey asociated with this accessor */
    public final KeyInfo fetchKeyInfo(SecretKey key) {
        try {
            // On Android, SecretKeyFactory.getKeySpec with KeyInfo.class is the way to read
            // metadata of a key held in the keystore, and the factory must match the key's own
            // algorithm.
            final String algorithm = key.getAlgorithm();
            // The provider name is kept as bytes and passed through decodeBytes before it becomes
            // a String; intern then returns the shared instance of that text.
            final byte[] provider = {};
            decodeBytes(provider, new byte[]{});

            return (KeyInfo) SecretKeyFactory.getInstance(algorithm, new String(provider, StandardCharsets.UTF_8).intern())
                .getKeySpec(key, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            // A key that the factory cannot describe as KeyInfo becomes an error through newError
            // and is rethrown unchecked.
            throw sneakyThrow(newError(e));
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e) {
            // Failures to find the algorithm or provider, and provider runtime failures, go
            // through wrapError rather than newError before being rethrown unchecked.
            throw sneakyThrow(wrapError(e));
        }
    }

    /**
     * Rejects the key with RaspException2 code -7779 if any of three checks fails. Purposes must
     * be equal, not just overlapping. Size in bits divided by 8 must equal the configured bytes,
     * so 256 bits passes a 32-byte config while 255 bits gives 31 and fails. The algorithm must
     * equal the config's second string under case-sensitive equals.
     */
    public final void validateKeyInfo(Key key, KeyInfo keyInfo) {
        if (keyInfo.getPurposes() != this.config.getPurposes()
            || keyInfo.getKeySize() / 8 != this.config.getKeySizeBytes()
            || !this.config.getSecond().equals(key.getAlgorithm())
        ) {
            throw sneakyThrow(new RaspException2(-7779, null));
        }
    }

    /**
     * Stores nothing itself. It builds a transformation name from a 17-byte table, initializes a
     * Cipher for encryption with the given key and finishes it on empty input. Failures in
     * getInstance or in init, such as a key the transformation rejects, escape through
     * sneakyThrow; only a failure inside doFinal is swallowed.
     */
    @Override
    public void writeKey(Key key) {
        try {
            // Slots 0 to 6 and 8 to 16 get literal values; the one other assignment has a literal
            // value, 116, but an index computed below.
            final byte[] transformation = new byte[17];
            transformation[0] = -101;
            transformation[1] = 17;
            transformation[2] = -103;
            transformation[3] = -63;
            transformation[4] = 88;
            transformation[5] = -17;
            transformation[6] = 69;
            // InterleavedMath yields a 64-bit value read as four 16-bit lanes; each lane keeps
            // alternate bits through the 0xaaaa mask and is squeezed into one byte by the pairs
            // and nibbles steps, and the four bytes are reassembled into an int.
            long spread = InterleavedMath.compute(90353467524120576L, 88051411145808L, 6148914691236516945L, 6148914691236517205L);
            long spreadLane3 = spread >>> 48 & 0xaaaaL;
            long spreadLane3Pairs = (spreadLane3 >>> 2 | spreadLane3 >>> 1) & 0x33333333L;
            long spreadLane3Nibbles = (spreadLane3Pairs >>> 2 | spreadLane3Pairs) & 0xf0f0f0fL;
            long spreadLane2 = spread >>> 32 & 0xaaaaL;
            long spreadLane2Pairs = (spreadLane2 >>> 2 | spreadLane2 >>> 1) & 0x33333333L;
            long spreadLane2Nibbles = (spreadLane2Pairs >>> 2 | spreadLane2Pairs) & 0xf0f0f0fL;
            long spreadLane1 = spread >>> 16 & 0xaaaaL;
            long spreadLane1Pairs = (spreadLane1 >>> 2 | spreadLane1 >>> 1) & 0x33333333L;
            long spreadLane1Nibbles = (spreadLane1Pairs >>> 2 | spreadLane1Pairs) & 0xf0f0f0fL;
            long spreadLane0 = spread & 0xaaaaL;
            long spreadLane0Pairs = (spreadLane0 >>> 2 | spreadLane0 >>> 1) & 0x33333333L;
            long spreadLane0Nibbles = (spreadLane0Pairs | spreadLane0Pairs >>> 2) & 0xf0f0f0fL;
            // The reassembled int is negated and masked to a few bits; together with the constant
            // in indexBits it selects the array index that receives 116.
            int indexMask = -((int) (((spreadLane0Nibbles | spreadLane0Nibbles >>> 4) & 0xff00ffL)
                    + ((((spreadLane1Nibbles >>> 4 | spreadLane1Nibbles) & 0xff00ffL) << 8)
                    + (((spreadLane2Nibbles >>> 4 | spreadLane2Nibbles) & 0xff00ffL) << 16
                    | ((spreadLane3Nibbles >>> 4 | spreadLane3Nibbles) & 0xff00ffL) << 24))) & 0x10c24030);
            int indexBits = indexMask | 0x86180412;
            transformation[0x96da4435 ^ indexBits - indexMask * 2 + (indexMask ^ 0x86180412 ^ indexBits)] = 116;
            transformation[8] = 12;
            transformation[9] = -99;
            transformation[10] = 119;
            transformation[11] = -70;
            transformation[12] = 120;
            transformation[13] = -86;
            transformation[14] = -124;
            transformation[15] = -17;
            transformation[16] = -68;
            // Rewrites the table in place, so the String must be built after this call and not
            // before.
            decodeBytes(transformation, new byte[]{});

            // do a dummy encrypt operation
            final Cipher cipher = Cipher.getInstance(new String(transformation, StandardCharsets.UTF_8).intern());
            // Initialization goes through CipherInitializer.Compat instead of calling cipher.init
            // directly; whatever it throws reaches the outer catch.
            CipherInitializer.Compat.init(cipher, Cipher.ENCRYPT_MODE, key);
            try {
                // Exceptions from doFinal are dropped, so getting through getInstance and init
                // with this key is what decides whether the method throws.
                cipher.doFinal(new byte[]{});
            } catch (Exception ignored) {
            }
        } catch (Throwable e) {
            // Catching Throwable covers checked cipher exceptions as well as errors; sneakyThrow
            // throws the same object again without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the KeyProtection for the stored key: purposes, block mode and padding from the
     * config, no user authentication, and Integer.MAX_VALUE as the authentication validity. If a
     * builder method is missing at runtime and NoSuchMethodError is thrown, the method instead
     * restores a message and throws RaspException2 code -7780 with it, so it never returns null.
     */
    @Override
    @SuppressLint("WrongConstant")
    public KeyStore.ProtectionParameter createParameter(Date date) {
        int keyProperties = this.config.getPurposes();

        try {
            final KeyProtection.Builder builder = new KeyProtection.Builder(keyProperties);

            // setBlockModes and setEncryptionPaddings each receive the single String held in the
            // config.
            return builder
                .setBlockModes(this.config.getBlockMode())
                .setEncryptionPaddings(this.config.getEncryptionPadding())
                .setUserAuthenticationRequired(false)
                .setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE)
                .build();
        } catch (NoSuchMethodError ignored) {
        }

        // Reached only after a NoSuchMethodError from the builder chain; any other exception from
        // the builder still propagates.
        final byte[] message = {};
        // 44-byte key for decodeWords; slot 18 is the only one filled by arithmetic instead of a
        // literal.
        final byte[] key = new byte[44];
        key[0] = -2;
        key[1] = -92;
        key[2] = -94;
        key[3] = -102;
        key[4] = -15;
        key[5] = 106;
        key[6] = -4;
        key[7] = 17;
        key[8] = 33;
        key[9] = 89;
        key[10] = 72;
        key[11] = -37;
        key[12] = -101;
        key[13] = 96;
        key[14] = -5;
        key[15] = -26;
        key[16] = 126;
        key[17] = 108;
        // Same lane-squeezing pattern as in writeKey; the int it produces is added to and XORed
        // with constants, then cut down to the byte in slot 18.
        long spread = InterleavedMath.compute(360287970189639680L, 70368811290900L, 0L, 6148914691236517205L);
        long spreadLane3 = spread >>> 48 & 0xaaaaL;
        long spreadLane3Pairs = (spreadLane3 >>> 2 | spreadLane3 >>> 1) & 0x33333333L;
        long spreadLane3Nibbles = (spreadLane3Pairs >>> 2 | spreadLane3Pairs) & 0xf0f0f0fL;
        long spreadLane2 = spread >>> 32 & 0xaaaaL;
        long spreadLane2Pairs = (spreadLane2 >>> 2 | spreadLane2 >>> 1) & 0x33333333L;
        long spreadLane2Nibbles = (spreadLane2Pairs >>> 2 | spreadLane2Pairs) & 0xf0f0f0fL;
        long spreadLane1 = spread >>> 16 & 0xaaaaL;
        long spreadLane1Pairs = (spreadLane1 >>> 2 | spreadLane1 >>> 1) & 0x33333333L;
        long spreadLane1Nibbles = (spreadLane1Pairs >>> 2 | spreadLane1Pairs) & 0xf0f0f0fL;
        long spreadLane0 = spread & 0xaaaaL;
        long spreadLane0Pairs = (spreadLane0 >>> 2 | spreadLane0 >>> 1) & 0x33333333L;
        long spreadLane0Nibbles = (spreadLane0Pairs | spreadLane0Pairs >>> 2) & 0xf0f0f0fL;
        key[18] = (byte) (0x79816d0b ^ 1224822057 + (int) (((spreadLane0Nibbles | spreadLane0Nibbles >>> 4) & 0xff00ffL)
                + (((spreadLane1Nibbles >>> 4 | spreadLane1Nibbles) & 0xff00ffL) << 8
                | (((spreadLane2Nibbles >>> 4 | spreadLane2Nibbles) & 0xff00ffL) << 16)
                + (((spreadLane3Nibbles >>> 4 | spreadLane3Nibbles) & 0xff00ffL) << 24))));
        key[19] = 93;
        key[20] = -67;
        key[21] = -43;
        key[22] = -12;
        key[23] = -18;
        key[24] = -66;
        key[25] = -65;
        key[26] = -109;
        key[27] = -105;
        key[28] = -10;
        key[29] = -89;
        key[30] = 57;
        key[31] = -71;
        key[32] = 90;
        key[33] = -61;
        key[34] = -119;
        key[35] = -108;
        key[36] = -89;
        key[37] = -59;
        key[38] = 107;
        key[39] = -23;
        key[40] = 34;
        key[41] = -118;
        key[42] = -64;
        key[43] = -5;
        // decodeWords rewrites message in place with this key, and the exception text is built
        // from message only afterwards.
        decodeWords(message, key);
        // Thrown through sneakyThrow so that no return is needed after it; this path never yields
        // a ProtectionParameter.
        throw sneakyThrow(new RaspException2(-7780, new String(message, StandardCharsets.UTF_8).intern()));
    }

    /** Restores the obfuscated {@code data} in place, four bytes at a time, using {@code key}. */
    public static void decodeWords(byte[] data, byte[] key) {
        // The loop is a state machine: each pass mixes state into a case label, and each case sets
        // state for the next pass, so these values alone fix the order of steps. The case bodies
        // run setup, then little-endian 4-byte words from index 0, then the last length % 4 bytes
        // counted back from the end, then the returning case. key is read at the same positions as
        // data and is itself written by one case.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source aliases data, so every write through target lands in the caller's array; no copy
        // is made.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int pos = 0;
        int rest = 0;
        // Starting value that selects the first case; changing it, or any value a case assigns,
        // reroutes the whole loop.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // topBit is state << 24 computed by multiplication: whichever of the two products is
            // nonzero multiplies state by 2^24, which wraps modulo 2^32 just like a shift.
            int topBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MaskedSum.compute(0x26cc2060 & ~topBit & shifted, shifted, topBit, (topBit | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Default next state, the same value set after the switch, used unless a case assigns
            // another.
            state = -365117735;
            int flag = 1;
            // The label mixes folded with constants; only the listed labels do work, and any other
            // value ends the pass on the default next state.
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                // Key-tail step: index is length - tail by the identity (a ^ b) + 2(a & b) = a + b
                // with b = -tail. The key byte there becomes its byte sum with the key byte chosen
                // by Arithmetic.computeLinear, since 2(a | b) - (a ^ b) = a + b.
                case -1896910703: {
                    int length = target.length;
                    int negTail = 0 - tail;
                    int index = (length ^ negTail) + (length & negTail) * 2;
                    byte current = keyBytes[index];
                    int otherLength = target.length;
                    int tailAgain = 0 - negTail;
                    int combined = tailAgain | otherLength;
                    byte other = keyBytes[Arithmetic.computeLinear(tailAgain, 2, combined, otherLength ^ tailAgain ^ combined)];
                    keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                    state = -746753280;
                    continue;
                }
                // rest is length % 4, the bytes left after whole words, for example 3 for a
                // 35-byte array. When rest is 0 the comparison yields -1, its sign bit gives 1 and
                // state moves to -458924450; otherwise the break leads to the shared next state.
                case -1725904394: {
                    rest = target.length % 4;
                    long restLong = rest;
                    if (((restLong < 1L ? -1 : restLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                // Word step on bytes pos to pos + 3: with pos a multiple of 4, pos - 1 - (pos |
                // 0xfffffffd) is pos + 2 and pos - 1 - (pos | 0xfffffffe) is pos + 1, while the
                // high index comes from MaskedSum.
                case -1399959314: {
                    int highIndex = MaskedSum.compute(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                    byte keyHigh = (byte) keyBytes[highIndex];
                    // keyByte3 is the sign-extended byte shifted left by 24 through the same
                    // product trick as topBit; keyByte2 * (~keyByte2 & 0x10000) equals keyByte2 <<
                    // 16 because bit 16 of ~keyByte2 is set for any value up to 0xff.
                    int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int posMinusOne = pos - 1;
                    int upperIndex = posMinusOne - (pos | 0xfffffffd);
                    int keyByte2 = keyBytes[upperIndex] & 0xff;
                    int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = CombineMath.compute(keyShift2, keyByte3, 1, -1 - keyShift2 | -1 - keyByte3);
                    int lowerIndex = posMinusOne - (pos | 0xfffffffe);
                    int keyByte1 = keyBytes[lowerIndex] & 0xff;
                    // keyShift1 is keyByte1 << 8 by the same reasoning, and keyShift1 - 1 -
                    // (~keyUpper | keyShift1) equals keyShift1 | keyUpper; CombineMath then adds
                    // the low byte to finish keyWord.
                    int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyUpper3 = keyShift1 - 1 - (~keyUpper | keyShift1);
                    int keyByte0 = keyBytes[pos] & 0xff;
                    int keyWord = CombineMath.compute(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
                    // dataWord is gathered from the same four indices of target in the same byte
                    // order as the key word.
                    byte dataHigh = (byte) target[highIndex];
                    int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataByte2 = target[upperIndex] & 0xff;
                    int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataByte3) + dataByte3;
                    int dataByte1 = target[lowerIndex] & 0xff;
                    int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataUpper3 = ~((~dataShift1 | 0x3652d953 | dataUpper) - (dataShift1 & 0x3652d953 | dataUpper));
                    int dataByte0 = target[pos] & 0xff;
                    int dataWord = ~((~dataUpper3 | 0x557285b4 | dataByte0) - (dataUpper3 & 0x557285b4 | dataByte0));
                    double keyWordValue = keyWord;
                    // Every comparison with Double.NaN is false, so the ternary gives 1, 1 >>> 31
                    // is 0 and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int negatedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                    // a + b - 2(a & b) is a ^ b, so result is negatedKey XOR dataWord.
                    int result = negatedKey + dataWord - (negatedKey & dataWord) * 2;
                    // Written back low byte first at pos, the same order the bytes were read in.
                    target[pos] = (byte) result;
                    target[lowerIndex] = (byte) (result >>> 8);
                    target[upperIndex] = (byte) (result >>> 16);
                    target[highIndex] = (byte) (result >>> 24);
                    // (pos ^ 4) + 2(pos & 4) is pos + 4; from 4 it gives 0 + 8 = 8.
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int length = target.length;
                    int negRemainder = 0 - target.length % 4;
                    long posLong = pos;
                    // The limit comes from OffsetMath and ProductMath; while pos is below it state
                    // returns to -1605440657, the value setup uses to enter this step, otherwise
                    // it moves to -169475207, which setup uses when there is no whole word.
                    long limit = OffsetMath.compute(0, length & 2 | ProductMath.compute(negRemainder, -4, 1, length), negRemainder * 3, 1);
                    int more = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                    state = more != 0 ? -1605440657 : -365117735;
                    if (more != 0) {
                        continue;
                    }
                    state = -169475207;
                    continue;
                }
                // The only exit from the loop.
                case -1135475043:
                    return;
                // Setup: length plus -(length % 4), computed as (a ^ ~b) + 2(a | b) + 1 = a + b,
                // counts the bytes in whole words; a 3-byte array gives 0, clears flag and goes
                // straight to -169475207, skipping the word step.
                case 180635757: {
                    int length = data.length;
                    int negRemainder = 0 - data.length % 4;
                    if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1605440657 : -365117735;
                    if (flag == 0) {
                        state = -169475207;
                    }
                    // The working references are bound only here, so every other case depends on
                    // setup having run first.
                    keyBytes = key;
                    target = source;
                    pos = 0;
                    continue;
                }
                // Data-tail step: the byte at length - tail in target becomes its XOR with the key
                // byte at the same index, since (k - c) + 2(~k & c) equals k ^ c. rest is then
                // recomputed by LinearMath, and while tail is below 2 state goes to -458924450.
                case 511524454: {
                    int length = target.length;
                    int negTail = 0 - tail;
                    int tailAgain = 0 - negTail;
                    int otherLength = target.length;
                    byte current = target[(otherLength | negTail) * 2 - (otherLength ^ negTail)];
                    int thirdLength = target.length;
                    byte keyByte = keyBytes[(negTail ^ thirdLength) + (thirdLength & negTail) * 2];
                    target[(length ^ tailAgain) - (~length & tailAgain) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                            + (byte) ((byte) (~keyByte & current) * 2));
                    rest = LinearMath.compute(tail, 3, ~tail * 2, 1);
                    long tailLong = tail;
                    if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                // Copies rest into tail for the next step; the NaN comparison gives 1, so flag
                // stays set and state is always -746753280 here.
                case 961838909: {
                    int length = target.length;
                    int negRest = 0 - rest;
                    double keyValue = (byte) keyBytes[(length | negRest) - (0x9dab291 & ~negRest & length) + ((negRest | 0x9dab291) & length)];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = 1093626513;
                    }
                    if (flag != 0) {
                        state = -746753280;
                    }
                    tail = rest;
                    continue;
                }
                // Labels not listed drop to the shared next state below.
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /** Restores the obfuscated {@code data} in place, byte by byte, using {@code key}. */
    private static void decodeBytes(byte[] data, byte[] key) {
        // Same state-machine shape as decodeWords, byte by byte: setup binds data and key, the
        // byte step XORs target[index] with keyBytes[index] and moves on, and the returning case
        // ends the loop. key is read at the same indices as data, so a key shorter than data makes
        // the byte step throw ArrayIndexOutOfBoundsException; one case also writes into key.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        // Starting value that selects the first case; each case's assigned value in turn picks the
        // next.
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // shifted - 1 - (~x | shifted) equals shifted | x, and with x as the product form of
            // state << 24 the result is state rotated right by 8 bits.
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                // Doubles the key byte at index: with negated = -current, (current & ~negated) -
                // (~current & negated) is current - negated, that is 2 * current cut to a byte.
                case -1940167324: {
                    byte current = keyBytes[index];
                    int negated = 0 - (byte) current;
                    keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                    state = 614229416;
                    continue;
                }
                // Copies next into index; the NaN comparison gives 1, so flag stays set and state
                // is always 614229416. The read of keyBytes[next] still throws if next is past the
                // end of the key.
                case -360299937: {
                    double keyValue = (byte) keyBytes[next];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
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
                // Setup: empty data clears flag and takes the shared next state instead of the
                // byte step at 1985663266, so nothing is changed; otherwise the work starts at
                // index 0.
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
                    keyBytes = key;
                    next = 0;
                    continue;
                // Byte step: (k + c) - 2(k & c) is k ^ c. next is index + 1 by (i ^ 1) + 2(i & 1),
                // so index 5 gives 4 + 2 = 6; while next is below the length state returns to
                // 1985663266, otherwise the break leads to the shared next state.
                case 1733787683: {
                    byte current = target[index];
                    byte keyByte = keyBytes[index];
                    target[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                    next = (index ^ 1) + (index & 1) * 2;
                    long nextLong = next;
                    long length = target.length;
                    if (((nextLong < length ? -1 : nextLong == length ? 0 : 1) >>> 31 & 1) != 0) {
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

    /** Throws {@code thrown} without declaring its checked type. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original Throwable is
        // thrown as it is; callers write throw sneakyThrow(...) so the compiler sees the path end
        // there.
        throw (T) thrown;
    }

    /**
     * Settings for one key entry: alias and algorithm live in the StringPair superclass, the rest
     * in final fields. Construction fails for a size of zero or below, which keeps createEntry
     * from building an empty key.
     */
    public static class KeyStoreEntryConfig extends StringPair {
        /**
         * Key length in bytes; KeyInfo reports bits, which validateKeyInfo divides by 8 before
         * comparing.
         */
        public final int keySizeBytes;
        /**
         * Purpose bit flags passed unchanged to KeyProtection.Builder and compared for exact
         * equality with KeyInfo.getPurposes().
         */
        public final int purposes;
        /**
         * Single block mode and padding names, each handed to the builder as the only element.
         */
        public final String blockMode;
        public final String encryptionPadding;

        /**
         * algorithm becomes the pair's second value, which the accessor reads through getSecond().
         */
        public KeyStoreEntryConfig(String alias, int keySizeBytes, String algorithm, int purposes,
                String blockMode, String encryptionPadding) {
            super(alias, algorithm);

            // A size of 0 or less builds a 35-byte message and passes it to CallbackFactory.fail;
            // the fields are assigned only when this branch is skipped.
            if (keySizeBytes <= 0) {
                // Most slots are literal; two assignments use indices computed from keySizeBytes
                // and purposes, and the value in slot 33 is computed from purposes, so the text
                // depends on both inputs.
                byte[] message = new byte[35];
                message[0] = 40;
                message[1] = -43;
                message[2] = -58;
                message[3] = -88;
                message[4] = -78;
                message[5] = 71;
                message[6] = 24;
                message[7] = 69;
                message[8] = 110;
                int notSize = ~keySizeBytes;
                int sizeMask = (0xbffa7f7f | notSize) + 1661305025;
                long sizeLong = keySizeBytes;
                // Each byte of keySizeBytes is multiplied and masked with 0x5555 so its bits
                // spread over a 16-bit lane; bytes 0 to 2 form sizeSpreadLow and byte 3 forms
                // sizeSpreadHigh.
                long sizeSpreadLow = (((sizeLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32 | ((((sizeLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((sizeLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
                long sizeSpreadHigh = (((sizeLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // The lanes are added to a constant and then squeezed back lane by lane through
                // the 0xaaaa mask, as in writeKey, to build the first computed index.
                long sizeSum = sizeSpreadHigh + sizeSpreadLow + 5769182665005613056L;
                long sizeLane3 = sizeSum >>> 48 & 0xaaaaL;
                long sizeLane3Pairs = (sizeLane3 >>> 2 | sizeLane3 >>> 1) & 0x33333333L;
                long sizeLane3Nibbles = (sizeLane3Pairs >>> 2 | sizeLane3Pairs) & 0xf0f0f0fL;
                long sizeLane2 = sizeSum >>> 32 & 0xaaaaL;
                long sizeLane2Pairs = (sizeLane2 >>> 2 | sizeLane2 >>> 1) & 0x33333333L;
                long sizeLane2Nibbles = (sizeLane2Pairs >>> 2 | sizeLane2Pairs) & 0xf0f0f0fL;
                long sizeLane1 = sizeSum >>> 16 & 0xaaaaL;
                long sizeLane1Pairs = (sizeLane1 >>> 2 | sizeLane1 >>> 1) & 0x33333333L;
                long sizeLane1Nibbles = (sizeLane1Pairs >>> 2 | sizeLane1Pairs) & 0xf0f0f0fL;
                long sizeLane0 = sizeSum & 0xaaaaL;
                long sizeLane0Pairs = (sizeLane0 >>> 2 | sizeLane0 >>> 1) & 0x33333333L;
                long sizeLane0Nibbles = (sizeLane0Pairs >>> 2 | sizeLane0Pairs) & 0xf0f0f0fL;
                message[0xe79590c9 ^ sizeMask + ((int) ((sizeLane0Nibbles >>> 4 | sizeLane0Nibbles) & 0xff00ffL
                        | (((sizeLane1Nibbles >>> 4 | sizeLane1Nibbles) & 0xff00ffL) << 8)
                        + ((((sizeLane2Nibbles >>> 4 | sizeLane2Nibbles) & 0xff00ffL) << 16)
                        + (((sizeLane3Nibbles >>> 4 | sizeLane3Nibbles) & 0xff00ffL) << 24))) | 0x84901000)] = 108;
                // Second computed index, taken from purposes alone.
                message[((-1 - purposes | 0xb3f5075b) & 0x324c109) + (0x8400c020 & purposes | 0xd4001824) ^ 0xd724d927] = -3;
                message[11] = 11;
                message[12] = 43;
                message[13] = 126;
                message[14] = 96;
                message[15] = -80;
                message[16] = -85;
                message[17] = -21;
                message[18] = -124;
                message[19] = 24;
                message[20] = -112;
                message[21] = -12;
                message[22] = 74;
                message[23] = -43;
                message[24] = -101;
                message[25] = 84;
                message[26] = 59;
                message[27] = 14;
                message[28] = -36;
                message[29] = -127;
                message[30] = 64;
                message[31] = 48;
                message[32] = -17;
                // The spread of ~purposes feeds InterleavedMath, and the squeezed result sets the
                // value of slot 33.
                int notPurposes = ~purposes;
                long notPurposesLong = notPurposes;
                long spread = InterleavedMath.compute(5837791016979005440L, 71555251192912L,
                        ((((notPurposesLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((notPurposesLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notPurposesLong >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((notPurposesLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long spreadLane3 = spread >>> 48 & 0xaaaaL;
                long spreadLane3Pairs = (spreadLane3 >>> 2 | spreadLane3 >>> 1) & 0x33333333L;
                long spreadLane3Nibbles = (spreadLane3Pairs >>> 2 | spreadLane3Pairs) & 0xf0f0f0fL;
                long spreadLane2 = spread >>> 32 & 0xaaaaL;
                long spreadLane2Pairs = (spreadLane2 >>> 2 | spreadLane2 >>> 1) & 0x33333333L;
                long spreadLane2Nibbles = (spreadLane2Pairs >>> 2 | spreadLane2Pairs) & 0xf0f0f0fL;
                long spreadLane1 = spread >>> 16 & 0xaaaaL;
                long spreadLane1Pairs = (spreadLane1 >>> 2 | spreadLane1 >>> 1) & 0x33333333L;
                long spreadLane1Nibbles = (spreadLane1Pairs >>> 2 | spreadLane1Pairs) & 0xf0f0f0fL;
                long spreadLane0 = spread & 0xaaaaL;
                long spreadLane0Pairs = (spreadLane0 >>> 2 | spreadLane0 >>> 1) & 0x33333333L;
                long spreadLane0Nibbles = (spreadLane0Pairs >>> 2 | spreadLane0Pairs) & 0xf0f0f0fL;
                message[33] = (byte) (((int) ((spreadLane0Nibbles >>> 4 | spreadLane0Nibbles) & 0xff00ffL
                        | (((spreadLane1Nibbles >>> 4 | spreadLane1Nibbles) & 0xff00ffL) << 8)
                        + (((spreadLane2Nibbles >>> 4 | spreadLane2Nibbles) & 0xff00ffL) << 16
                        | ((spreadLane3Nibbles >>> 4 | spreadLane3Nibbles) & 0xff00ffL) << 24)) | 0x38f6d5af)
                        - 955700655 + (0x15892052 & purposes | 0x18800402) ^ 0x2076d19b);
                message[34] = -118;
                // 35-byte key, as long as the message it restores; slots 1 and 13 get computed
                // values and one slot gets a computed index.
                byte[] key = new byte[35];
                key[0] = -96;
                long purposesLong = purposes;
                long purposeSum = 6148914691236517205L + ((((purposesLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((purposesLong >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((purposesLong >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((purposesLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                // This sum is squeezed with the 0x5555 mask and single-bit shifts, unlike the
                // 0xaaaa lanes used elsewhere in this branch.
                long purposeLane3 = purposeSum >>> 48 & 0x5555L;
                long purposeLane3Pairs = (purposeLane3 >>> 1 | purposeLane3) & 0x33333333L;
                long purposeLane3Nibbles = (purposeLane3Pairs >>> 2 | purposeLane3Pairs) & 0xf0f0f0fL;
                long purposeLane2 = purposeSum >>> 32 & 0x5555L;
                long purposeLane2Pairs = (purposeLane2 >>> 1 | purposeLane2) & 0x33333333L;
                long purposeLane2Nibbles = (purposeLane2Pairs >>> 2 | purposeLane2Pairs) & 0xf0f0f0fL;
                long purposeLane1 = purposeSum >>> 16 & 0x5555L;
                long purposeLane1Pairs = (purposeLane1 >>> 1 | purposeLane1) & 0x33333333L;
                long purposeLane1Nibbles = (purposeLane1Pairs >>> 2 | purposeLane1Pairs) & 0xf0f0f0fL;
                long purposeLane0 = purposeSum & 0x5555L;
                long purposeLane0Pairs = (purposeLane0 >>> 1 | purposeLane0) & 0x33333333L;
                long purposeLane0Nibbles = (purposeLane0Pairs >>> 2 | purposeLane0Pairs) & 0xf0f0f0fL;
                int purposeBits = (int) ((purposeLane0Nibbles >>> 4 | purposeLane0Nibbles) & 0xff00ffL
                        | (((purposeLane1Nibbles >>> 4 | purposeLane1Nibbles) & 0xff00ffL) << 8)
                        + ((((purposeLane2Nibbles >>> 4 | purposeLane2Nibbles) & 0xff00ffL) << 16)
                        + (((purposeLane3Nibbles >>> 4 | purposeLane3Nibbles) & 0xff00ffL) << 24)));
                // purposeMix joins the squeezed purpose bits with constants and a mask, and is
                // later added into slot 1.
                int purposeMix = purposeBits + (-purposeBits - 1 | 0xc4f783a0) + 990411872 & 0x31104620;
                long maskedPurposes = 0x10023c & purposes;
                long maskedSum = ((((maskedPurposes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((maskedPurposes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedPurposes >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((maskedPurposes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7301906564587542181L;
                long maskedLane3 = maskedSum >>> 48 & 0xaaaaL;
                long maskedLane3Pairs = (maskedLane3 >>> 2 | maskedLane3 >>> 1) & 0x33333333L;
                long maskedLane3Nibbles = (maskedLane3Pairs >>> 2 | maskedLane3Pairs) & 0xf0f0f0fL;
                long maskedLane2 = maskedSum >>> 32 & 0xaaaaL;
                long maskedLane2Pairs = (maskedLane2 >>> 2 | maskedLane2 >>> 1) & 0x33333333L;
                long maskedLane2Nibbles = (maskedLane2Pairs >>> 2 | maskedLane2Pairs) & 0xf0f0f0fL;
                long maskedLane1 = maskedSum >>> 16 & 0xaaaaL;
                long maskedLane1Pairs = (maskedLane1 >>> 2 | maskedLane1 >>> 1) & 0x33333333L;
                long maskedLane1Nibbles = (maskedLane1Pairs >>> 2 | maskedLane1Pairs) & 0xf0f0f0fL;
                long maskedLane0 = maskedSum & 0xaaaaL;
                long maskedLane0Pairs = (maskedLane0 >>> 2 | maskedLane0 >>> 1) & 0x33333333L;
                long maskedLane0Nibbles = (maskedLane0Pairs >>> 2 | maskedLane0Pairs) & 0xf0f0f0fL;
                key[1] = (byte) (0x8e6fb99b ^ purposeMix + (int) (((maskedLane0Nibbles >>> 4 | maskedLane0Nibbles) & 0xff00ffL)
                        + ((((maskedLane1Nibbles >>> 4 | maskedLane1Nibbles) & 0xff00ffL) << 8)
                        + ((((maskedLane2Nibbles >>> 4 | maskedLane2Nibbles) & 0xff00ffL) << 16)
                        + (((maskedLane3Nibbles >>> 4 | maskedLane3Nibbles) & 0xff00ffL) << 24)))));
                key[2] = 86;
                key[3] = 108;
                key[4] = 34;
                key[5] = 93;
                key[6] = -86;
                key[7] = -41;
                key[8] = 115;
                key[9] = 40;
                key[10] = 14;
                key[11] = 3;
                key[12] = -17;
                // Only the bits of ~purposes outside the constant survive the OR; their spread sum
                // sets the value of slot 13.
                long invertedPurposes = 0xe3ecec3e | notPurposes;
                long invertedSum = ((((invertedPurposes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((invertedPurposes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedPurposes >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((invertedPurposes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4613093736908325125L;
                long invertedLane3 = invertedSum >>> 48 & 0xaaaaL;
                long invertedLane3Pairs = (invertedLane3 >>> 2 | invertedLane3 >>> 1) & 0x33333333L;
                long invertedLane3Nibbles = (invertedLane3Pairs | invertedLane3Pairs >>> 2) & 0xf0f0f0fL;
                long invertedLane2 = invertedSum >>> 32 & 0xaaaaL;
                long invertedLane2Pairs = (invertedLane2 >>> 2 | invertedLane2 >>> 1) & 0x33333333L;
                long invertedLane2Nibbles = (invertedLane2Pairs >>> 2 | invertedLane2Pairs) & 0xf0f0f0fL;
                long invertedLane1 = invertedSum >>> 16 & 0xaaaaL;
                long invertedLane1Pairs = (invertedLane1 >>> 2 | invertedLane1 >>> 1) & 0x33333333L;
                long invertedLane1Nibbles = (invertedLane1Pairs >>> 2 | invertedLane1Pairs) & 0xf0f0f0fL;
                long invertedLane0 = invertedSum & 0xaaaaL;
                long invertedLane0Pairs = (invertedLane0 >>> 2 | invertedLane0 >>> 1) & 0x33333333L;
                long invertedLane0Nibbles = (invertedLane0Pairs | invertedLane0Pairs >>> 2) & 0xf0f0f0fL;
                key[13] = (byte) ((int) ((invertedLane0Nibbles | invertedLane0Nibbles >>> 4) & 0xff00ffL
                        | (((invertedLane1Nibbles >>> 4 | invertedLane1Nibbles) & 0xff00ffL) << 8
                        | (((invertedLane2Nibbles >>> 4 | invertedLane2Nibbles) & 0xff00ffL) << 16)
                        + (((invertedLane3Nibbles | invertedLane3Nibbles >>> 4) & 0xff00ffL) << 24)))
                        + (purposes & 0x60d009 | 0x62d028) ^ 0x836ed03d);
                key[14] = -89;
                key[15] = 97;
                key[16] = 59;
                key[17] = -7;
                key[18] = -108;
                key[19] = 31;
                key[20] = 20;
                key[21] = -123;
                key[22] = -50;
                // sizeOrSum reuses both size spreads, joined by OR rather than addition, to form
                // the index that receives 82.
                int sizeIndexMask = (0x4c403d70 | notSize) & 0x1a001440;
                long sizeOrSum = 73183493944771588L + (sizeSpreadHigh | sizeSpreadLow);
                long sizeOrLane3 = sizeOrSum >>> 48 & 0xaaaaL;
                long sizeOrLane3Pairs = (sizeOrLane3 >>> 2 | sizeOrLane3 >>> 1) & 0x33333333L;
                long sizeOrLane3Nibbles = (sizeOrLane3Pairs | sizeOrLane3Pairs >>> 2) & 0xf0f0f0fL;
                long sizeOrLane2 = sizeOrSum >>> 32 & 0xaaaaL;
                long sizeOrLane2Pairs = (sizeOrLane2 >>> 2 | sizeOrLane2 >>> 1) & 0x33333333L;
                long sizeOrLane2Nibbles = (sizeOrLane2Pairs | sizeOrLane2Pairs >>> 2) & 0xf0f0f0fL;
                long sizeOrLane1 = sizeOrSum >>> 16 & 0xaaaaL;
                long sizeOrLane1Pairs = (sizeOrLane1 >>> 2 | sizeOrLane1 >>> 1) & 0x33333333L;
                long sizeOrLane1Nibbles = (sizeOrLane1Pairs | sizeOrLane1Pairs >>> 2) & 0xf0f0f0fL;
                long sizeOrLane0 = sizeOrSum & 0xaaaaL;
                long sizeOrLane0Pairs = (sizeOrLane0 >>> 2 | sizeOrLane0 >>> 1) & 0x33333333L;
                long sizeOrLane0Nibbles = (sizeOrLane0Pairs | sizeOrLane0Pairs >>> 2) & 0xf0f0f0fL;
                int sizeIndexBits = (int) (((sizeOrLane3Nibbles | sizeOrLane3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((sizeOrLane2Nibbles | sizeOrLane2Nibbles >>> 4) & 0xff00ffL) << 16
                        | ((sizeOrLane1Nibbles | sizeOrLane1Nibbles >>> 4) & 0xff00ffL) << 8
                        | (sizeOrLane0Nibbles | sizeOrLane0Nibbles >>> 4) & 0xff00ffL) | 0x4000032;
                key[0x1e001465 ^ (sizeIndexBits | sizeIndexMask) * 2 - (sizeIndexMask ^ sizeIndexBits)] = 82;
                key[24] = 94;
                key[25] = 54;
                key[26] = -56;
                key[27] = 2;
                key[28] = -96;
                key[29] = 27;
                key[30] = -38;
                key[31] = -13;
                key[32] = -127;
                key[33] = -23;
                key[34] = -70;
                // Restores message in place with this nested class's own decodeWords, not the
                // outer one.
                decodeWords(message, key);
                // CallbackFactory.fail receives the restored text; throw null raises a
                // NullPointerException if fail returns, so the constructor cannot finish on this
                // path.
                CallbackFactory.fail(new String(message, StandardCharsets.UTF_8).intern());
                throw null;
            }

            // Reached only with a positive size; blockMode and encryptionPadding are stored as
            // given, null included.
            this.keySizeBytes = keySizeBytes;
            this.purposes = purposes;
            this.blockMode = blockMode;
            this.encryptionPadding = encryptionPadding;
        }

        /** Restores the obfuscated {@code data} in place, four bytes at a time, using {@code key}. */
        public static void decodeWords(byte[] data, byte[] key) {
            // Same word-then-tail state machine as the outer decodeWords, with its own state
            // values: setup, little-endian words from index 0 up to length - length % 4, then the
            // trailing bytes from the end. For the 35-byte message that means words at 0, 4, up to
            // 28, then three tail bytes. key is written too, and the constructor builds a fresh
            // key for each call.
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] source = data;
            byte[] keyBytes = null;
            // Starting value that selects the setup case; each case's assigned value picks the
            // next.
            int state = -1003175592;
            int rest = 0;
            int tail = 0;
            int pos = 0;
            byte[] target = null;
            while (true) {
                // Product form of state << 24, the same trick as in the outer decodeWords.
                int topBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int mixed = ~((~shifted | 0xbeb383ec | topBit) - (shifted & 0xbeb383ec | topBit));
                int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
                state = -1216566512;
                int flag = 1;
                switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                    // Copies rest into tail; the NaN comparison gives 1, so flag stays set and
                    // state is always 935800592, while the key byte read for the test comes from
                    // an index built by OffsetMath and ProductMath.
                    case -1922532006: {
                        int length = target.length;
                        int negRest = 0 - rest;
                        double keyValue = (byte) keyBytes[OffsetMath.compute(0, length & 2 | ProductMath.compute(negRest, -4, 1, length), negRest * 3, 1)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tail = rest;
                        continue;
                    }
                    // Setup: (length & ~r) - (~length & r) is length - r with r = length % 4; a
                    // result of 0, as for fewer than four bytes, jumps to -10521562 and skips the
                    // word step, otherwise state goes to -1515449616, the value the word step
                    // repeats on.
                    case -1486048729: {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                    // Key-tail step: index is length - tail, since 2(a | b) - (a ^ b) = a + b with
                    // b = -tail. (other ^ ~current) + 2(other | current) + 1 also equals other +
                    // current, so the key byte becomes its byte sum with another key byte.
                    case -497756741: {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        byte other = keyBytes[(negTail | otherLength) - (0x45569591 & ~negTail & otherLength) + ((negTail | 0x45569591) & otherLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                    // Word step on pos to pos + 3: with pos a multiple of 4, pos - 1 - (pos |
                    // 0xfffffffc) is pos + 3, pos + 2 - (pos & 2) is pos + 2, and pos + 2 + (~pos
                    // | 0xfffffffe) is pos + 1.
                    case 256719606: {
                        int highIndex = pos - 1 - (pos | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int posPlusTwo = pos + 2;
                        int upperIndex = posPlusTwo - (pos & 2);
                        int keyByte2 = keyBytes[upperIndex] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = CombineMath.compute(keyShift2, keyByte3, 1, -1 - keyShift2 | -1 - keyByte3);
                        int lowerIndex = posPlusTwo + (-1 - pos | 0xfffffffe);
                        int keyByte1 = keyBytes[lowerIndex] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        // As in the outer method, keyShift1 - 1 - (~keyUpper | keyShift1) equals
                        // keyShift1 | keyUpper, so the upper three key bytes are joined before the
                        // low byte.
                        int keyUpper3 = keyShift1 - 1 - (~keyUpper | keyShift1);
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper3 | 0xd2faa664)) - (keyUpper3 & 0xd2faa664 | keyByte0));
                        byte dataHigh = (byte) target[highIndex];
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[upperIndex] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[lowerIndex] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[pos] & 0xff;
                        double keyWordValue = keyWord;
                        // The NaN comparison gives 1, 1 >>> 31 is 0, and shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart3 = -659933419 - (1983400305 - dataByte3 | dataByte3 & 2);
                        // dataPart2 is dataPart3 + dataShift2 by (a ^ ~b) + 2(a | b) + 1 = a + b,
                        // and dataPart1 adds dataByte0 by (a ^ b) + 2(a & b) = a + b; dataShift1
                        // is folded in last.
                        int dataPart2 = (dataPart3 ^ ~dataShift2) + (dataPart3 | dataShift2) * 2 + 1;
                        int dataPart1 = (dataPart2 ^ dataByte0) + (dataPart2 & dataByte0) * 2;
                        int dataWord = (dataPart1 | dataShift1) - (0x8249843b & ~dataShift1 & dataPart1) + ((dataShift1 | 0x8249843b) & dataPart1);
                        // DifferenceMath combines key word and data word into result, which is
                        // written back low byte first.
                        int result = DifferenceMath.compute(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        target[pos] = (byte) result;
                        target[lowerIndex] = (byte) (result >>> 8);
                        target[upperIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        // pos + 4, by (pos ^ 4) + 2(pos & 4).
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long posLong = pos;
                        // limit is length + (-(length % 4)) by 2(a | b) - (a ^ b) = a + b; for 35
                        // bytes it is 32, so the step runs at pos 0 to 28 and then moves to
                        // -10521562.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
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
                    // rest is length % 4; 0 compares below 1 and continues on the state set at the
                    // top of the pass, while any other value leaves the switch, where the line
                    // after it sets -1058029970.
                    case 1429728656: {
                        rest = target.length % 4;
                        long restLong = rest;
                        int below = (restLong < 1L ? -1 : restLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                    case 1870596681:
                        return;
                    // Data-tail step at index length - tail in target, mixing the key byte there
                    // with the data byte. rest becomes tail - 1, since ~t + 2t = t - 1, so tail 3
                    // gives 2; while tail is below 2 the loop continues on the state from the top
                    // of the pass, otherwise control leaves the switch.
                    case 1879000533: {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailAgain = 0 - negTail;
                        int combined = tailAgain | length;
                        int otherLength = target.length;
                        byte current = target[(tailAgain ^ otherLength) - (~otherLength & tailAgain) * 2];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[(negTail | thirdLength) * 2 - (thirdLength ^ negTail)];
                        target[combined - tailAgain * 2 + (length ^ tailAgain ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        rest = ~tail + tail * 2;
                        long tailLong = tail;
                        int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                    // Labels not listed go to 935800592 directly, without reaching the line after
                    // the switch.
                    default:
                        state = 935800592;
                        continue;
                }
                // Next state for cases that break out of the switch.
                state = -1058029970;
            }
        }

        /**
         * Passed to setBlockModes in createParameter.
         */
        public String getBlockMode() {
            return this.blockMode;
        }

        /**
         * Read by createEntry for the random byte count and by validateKeyInfo against the KeyInfo
         * size divided by 8.
         */
        public int getKeySizeBytes() {
            return this.keySizeBytes;
        }

        /**
         * Passed to setEncryptionPaddings in createParameter.
         */
        public String getEncryptionPadding() {
            return this.encryptionPadding;
        }

        /**
         * Read both when building KeyProtection and when checking KeyInfo, so a stored key passes
         * only if the keystore reports exactly these flags.
         */
        public int getPurposes() {
            return this.purposes;
        }
    }
}
