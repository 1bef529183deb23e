/*
 * Finds, among candidate string signatures of a DexReader, the one whose strings turn the most
 * 64-bit constants loaded by its bytecode into printable text, and reports it with two regex
 * matches taken from that text. scan() gets signatures from SignatureSource, orders them with
 * ScoreComparator by their share of strings lying mostly above U+00FF, and gathers the constants
 * once through collectConstants() and SignatureCollector. It then hands each signature with those
 * constants to ScanHelper.match, which decodes every constant and applies PRIMARY_PATTERN and
 * SECONDARY_PATTERN. ScanHelper also reads the bytes from a zip archive with a 4 MiB cap and
 * parses them for scanning. The static initializer fills fixed byte arrays, decodes them in place
 * and compiles the two shared patterns.
 */
package app.zennovo.rasp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.ByteListUtil;
import unnamed.CloseUtils;
import unnamed.SyntheticMarker;

/**
 * An instance is built for one DexReader and never changes its fields after construction; all
 * shared settings are static and set once by the static initializer.
 */
public final class RaspScanner {
    /**
     * Set to 64 in the static block, where it feeds the index and byte expressions as minLength;
     * isWideText checks the same floor with its own literal, so changing this field does not
     * change that check.
     */
    public static final int CHUNK_SIZE;
    /**
     * The same threshold isWideText applies as a literal 0.9; editing one of them leaves the other
     * as it is.
     */
    public static final double HIGH_CHAR_RATIO = 0.9;
    /**
     * 256, the code point U+0100 from which isWideText counts a character as wide; in the static
     * block it is charLimit and feeds several slot and byte expressions.
     */
    public static final int CHAR_LIMIT;
    /**
     * 4194304 bytes (4 MiB), the same cap readLimited enforces with a literal; in the static block
     * it is zipLimit.
     */
    public static final int MAX_ZIP_SIZE;
    /**
     * 8192, the same fallback capacity readLimited uses with a literal when the declared size is
     * unusable; in the static block it is bufferSize.
     */
    public static final int BUFFER_SIZE;
    /**
     * One helper shared by scan, ScoreComparator and readEntry; ScanHelper declares no fields, so
     * the single instance carries no state between calls.
     */
    public static final ScanHelper HELPER;
    /**
     * Searched in every printable decoded string until one match is found; match reads it through
     * accessPrimaryPattern.
     */
    public static final Pattern PRIMARY_PATTERN;
    /**
     * Applied only to the text PRIMARY_PATTERN found; match stores its capturing group 1.
     */
    public static final Pattern SECONDARY_PATTERN;
    /**
     * The reader every step works on: CodeItems, BytecodeWalker and SignatureSource take it, and
     * SignatureCollector reads it through accessContext.
     */
    public final DexReader context;
    /**
     * Built over the same reader in the constructor and passed to SignatureSource.collect in scan.
     */
    public final StringPool scanner;

    // Decodes the two detection patterns.
    static {
        // The four size fields are set before any other step because the expressions below read
        // them into locals; Java requires a blank static final to be definitely assigned before it
        // is read by its simple name.
        CHUNK_SIZE = 64;
        CHAR_LIMIT = 256;
        MAX_ZIP_SIZE = 4194304;
        BUFFER_SIZE = 8192;
        // HELPER is built through the constructor that ignores its marker argument; match reads
        // both patterns, so it depends on this whole block having finished.
        HELPER = new ScanHelper(null);
        // zipLimit and its complement feed seeds and slot numbers below; every input here is a
        // fixed constant, so each derived number comes out the same on every run.
        int zipLimit = MAX_ZIP_SIZE;
        int zipLimitInv = ~zipLimit;
        long input1 = 0x1e9575b3 | zipLimitInv;
        // Each byte of input1 is multiplied, masked and multiplied again so that its eight bits
        // land on the even positions of a 16-bit lane; the four lanes sit at shifts 48, 32, 16 and
        // 0, and the fixed long is added to the packed value, which can set bits at odd positions
        // too.
        long spread1 = 1170936182290318336L + ((((input1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input1 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((input1 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((input1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking with 0xaaaa keeps a lane's odd positions; the pair step moves them down into
        // two-bit groups, the nibble step into four-bit groups, and the later (n >>> 4 | n) &
        // 0xff00ff step leaves eight bits. The same steps repeat for each of the four lanes.
        long top1 = spread1 >>> 48 & 0xaaaaL;
        long topPairs1 = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
        long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
        long upper1 = spread1 >>> 32 & 0xaaaaL;
        long upperPairs1 = (upper1 >>> 2 | upper1 >>> 1) & 0x33333333L;
        long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
        long lower1 = spread1 >>> 16 & 0xaaaaL;
        long lowerPairs1 = (lower1 >>> 2 | lower1 >>> 1) & 0x33333333L;
        long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
        long low1 = spread1 & 0xaaaaL;
        long lowPairs1 = (low1 >>> 2 | low1 >>> 1) & 0x33333333L;
        long lowNibbles1 = (lowPairs1 | lowPairs1 >>> 2) & 0xf0f0f0fL;
        // The four compacted lanes are joined back into one int, lowest lane in the low byte, and
        // a term taken from zipLimit is added; the sum seeds the next spread.
        long input2 = (int) ((lowNibbles1 | lowNibbles1 >>> 4) & 0xff00ffL | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8)
                + (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16 | ((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24))
                + (0x50081001 & zipLimit | 0x10601801);
        long spread2 = 1243015766581772564L + ((((input2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input2 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input2 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((input2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // This round masks with 0x5555, keeping the even positions instead, and so compacts with
        // the >>> 1 form of the pair step.
        long top2 = spread2 >>> 48 & 0x5555L;
        long topPairs2 = (top2 >>> 1 | top2) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0x5555L;
        long upperPairs2 = (upper2 >>> 1 | upper2) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0x5555L;
        long lowerPairs2 = (lower2 >>> 1 | lower2) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long low2 = spread2 & 0x5555L;
        long lowPairs2 = (low2 >>> 1 | low2) & 0x33333333L;
        long lowNibbles2 = (lowPairs2 >>> 2 | lowPairs2) & 0xf0f0f0fL;
        int unpacked2 = (int) (((lowNibbles2 >>> 4 | lowNibbles2) & 0xff00ffL) + (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
                | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16 | ((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)));
        int bufferSize = BUFFER_SIZE;
        int bufferMask = (bufferSize - 1 - bufferSize * 2 | 0x3d97e850) & 0x335a2a03;
        // bufferSize seeds a third spread of the same shape, with its fixed long added before the
        // odd-position compaction.
        long input3 = bufferSize;
        long spread3 = 4617333389321847813L + ((((input3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input3 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input3 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((input3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top3 = spread3 >>> 48 & 0xaaaaL;
        long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        long upper3 = spread3 >>> 32 & 0xaaaaL;
        long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lower3 = spread3 >>> 16 & 0xaaaaL;
        long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long low3 = spread3 & 0xaaaaL;
        long lowPairs3 = (low3 >>> 2 | low3 >>> 1) & 0x33333333L;
        long lowNibbles3 = (lowPairs3 >>> 2 | lowPairs3) & 0xf0f0f0fL;
        // charLimit, its complement and its masked form are read by the slot and byte expressions
        // further down.
        int charLimit = CHAR_LIMIT;
        int charLimitInv = ~charLimit;
        int charLimitMask = charLimit & 0x8020621;
        byte[] primaryBytes = {};
        // The key is filled slot by slot, mostly with literals and in two slots through computed
        // numbers; a computed slot outside 0..16 would throw ArrayIndexOutOfBoundsException, which
        // surfaces as ExceptionInInitializerError and leaves the class unusable.
        byte[] primaryKey = new byte[17];
        int bufferSizeInv = ~bufferSize;
        // The (byte) cast keeps only the low eight bits of the int expression, so the stored value
        // lies in -128..127 like the literal slots.
        primaryKey[0] = (byte) (((bufferSizeInv | 0x65d66b75) & 0x28850802) + (bufferSize & 0x49090006 | 0x41080104) ^ 0x698d0959);
        primaryKey[1] = -90;
        primaryKey[2] = -26;
        primaryKey[3] = -58;
        int minLength = CHUNK_SIZE;
        // -1 - minLength is the same as ~minLength; it joins zipLimit and bufferSize in the slot
        // expression below.
        int minLengthInv = -1 - minLength;
        primaryKey[(~((zipLimit | 0x43105ca2 | minLengthInv) - (zipLimit & 0xbcefa35d | minLengthInv)) & 0x94920840)
                + ((bufferSize | 0x60100821) - (minLength | 0x60100821) + (minLength - bufferSize + (bufferSize & 0x60100821)) | 0x60002121) ^ 0xf4922965] = 47;
        primaryKey[5] = 61;
        primaryKey[6] = -28;
        primaryKey[7] = 64;
        primaryKey[8] = -91;
        primaryKey[9] = 90;
        primaryKey[((0x3cd535a3 | charLimitInv) & 0xb19a15) + (0x208a14 & charLimit | 0xa0402180) ^ 0xa0f1bb9f] = -11;
        primaryKey[11] = -125;
        primaryKey[12] = 47;
        primaryKey[13] = 31;
        primaryKey[14] = -54;
        primaryKey[15] = 31;
        primaryKey[16] = 92;
        // decodeBlocks rewrites primaryBytes in place with primaryKey; it has to run before the
        // String is built, since the bytes are read exactly as they stand at that moment.
        decodeBlocks(primaryBytes, primaryKey);
        Charset charset = StandardCharsets.UTF_8;
        // The bytes are read as UTF-8, interned and compiled; a malformed pattern would raise
        // PatternSyntaxException during class initialization.
        Pattern pattern = Pattern.compile(new String(primaryBytes, charset).intern());
        // A 12-byte array filled like the key, with one slot number taken from zipLimit and one
        // value computed from bufferSize.
        byte[] primaryNameBytes = new byte[12];
        primaryNameBytes[0] = 8;
        primaryNameBytes[((0x35b956c5 | zipLimitInv) & 0x85981085) + (zipLimit & 0x80042100 | 0x6026a140) ^ 0xe5beb1c4] = -65;
        primaryNameBytes[2] = 94;
        primaryNameBytes[3] = -53;
        primaryNameBytes[4] = -52;
        primaryNameBytes[5] = -93;
        primaryNameBytes[6] = (byte) (((0x51355390 | bufferSizeInv) & 0xdc421a2) + (bufferSize & 0x2cc8202a | 0x20090048) ^ 0xd232de03);
        primaryNameBytes[7] = -73;
        primaryNameBytes[8] = -28;
        primaryNameBytes[9] = -31;
        primaryNameBytes[10] = 122;
        primaryNameBytes[11] = -120;
        long input4 = 0x9e8dc6cf | charLimitInv;
        // input4 goes through a spread of the same shape, but its fixed long is added after the
        // lanes are packed rather than before.
        long spread4 = ((((input4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((input4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((input4 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((input4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 269500752L;
        long top4 = spread4 >>> 48 & 0xaaaaL;
        long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
        long upper4 = spread4 >>> 32 & 0xaaaaL;
        long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
        long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
        long lower4 = spread4 >>> 16 & 0xaaaaL;
        long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
        long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
        long low4 = spread4 & 0xaaaaL;
        long lowPairs4 = (low4 >>> 2 | low4 >>> 1) & 0x33333333L;
        long lowNibbles4 = (lowPairs4 >>> 2 | lowPairs4) & 0xf0f0f0fL;
        // With an empty key decodeBlocks returns at once, so primaryNameBytes stay as filled
        // above; the interned String made from them is not stored.
        decodeBlocks(primaryNameBytes, new byte[]{});
        new String(primaryNameBytes, charset).intern();
        // Assigned only after the pattern has compiled, so a failure above leaves the class
        // uninitialized rather than half set up.
        PRIMARY_PATTERN = pattern;
        int minLengthNot = ~minLength;
        // The array length is computed from minLength; the literal stores below reach index 21, so
        // the length must be at least 22 or initialization fails.
        byte[] secondaryBytes = new byte[(-761794 + minLengthNot - (~0xb9fc1 & minLengthNot) & 0x67c08010) + (0x80e8020 & minLength | 0x881e0060)
                ^ 0xefde8066];
        secondaryBytes[0] = 60;
        secondaryBytes[1] = -89;
        secondaryBytes[2] = 13;
        secondaryBytes[3] = 119;
        secondaryBytes[4] = -93;
        secondaryBytes[5] = -22;
        secondaryBytes[6] = 99;
        secondaryBytes[7] = 91;
        secondaryBytes[8] = -7;
        secondaryBytes[9] = -52;
        // zipLimitMask is added into input6 further down.
        int zipLimitMask = (0x1ae1f4b | zipLimitInv) & 0x109000a;
        long input5 = zipLimit;
        // input5's four lanes are spread in separate locals because the LongMix.combine call
        // further down reuses topPart5, upperPart5, lowerPart5 and lowPart5.
        long lowPart5 = ((input5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long lowerPart5 = (((input5 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long upperPart5 = (((input5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long topPart5 = (((input5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Adding 4294967296L, which is 1L << 32, changes the lane at shift 32 before the
        // odd-position compaction.
        long spread5 = topPart5 + (upperPart5 + (lowerPart5 + lowPart5)) + 4294967296L;
        long top5 = spread5 >>> 48 & 0xaaaaL;
        long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
        long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
        long upper5 = spread5 >>> 32 & 0xaaaaL;
        long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
        long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
        long lower5 = spread5 >>> 16 & 0xaaaaL;
        long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
        long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
        long low5 = spread5 & 0xaaaaL;
        long lowPairs5 = (low5 >>> 2 | low5 >>> 1) & 0x33333333L;
        long lowNibbles5 = (lowPairs5 >>> 2 | lowPairs5) & 0xf0f0f0fL;
        // input6 joins the compacted result of spread5 with zipLimitMask and a fixed OR term
        // before the next spread.
        long input6 = zipLimitMask + ((int) ((lowNibbles5 >>> 4 | lowNibbles5) & 0xff00ffL | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                + ((((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16) + (((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24))) | 0x2420040);
        long spread6 = ((((input6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((input6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((input6 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((input6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 1425263422345216L;
        long top6 = spread6 >>> 48 & 0x5555L;
        long topPairs6 = (top6 >>> 1 | top6) & 0x33333333L;
        long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
        long upper6 = spread6 >>> 32 & 0x5555L;
        long upperPairs6 = (upper6 >>> 1 | upper6) & 0x33333333L;
        long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
        long lower6 = spread6 >>> 16 & 0x5555L;
        long lowerPairs6 = (lower6 >>> 1 | lower6) & 0x33333333L;
        long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
        long low6 = spread6 & 0x5555L;
        long lowPairs6 = (low6 >>> 1 | low6) & 0x33333333L;
        long lowNibbles6 = (lowPairs6 >>> 2 | lowPairs6) & 0xf0f0f0fL;
        // This slot number comes out of the spread6 compaction; like the other computed slots it
        // has to fall inside the 0..21 range the array needs.
        secondaryBytes[(int) ((lowNibbles6 >>> 4 | lowNibbles6) & 0xff00ffL | (((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8
                | (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16 | ((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24)))] = -27;
        secondaryBytes[11] = 6;
        secondaryBytes[12] = 86;
        secondaryBytes[13] = 96;
        secondaryBytes[14] = 43;
        // minLength seeds the spread that yields the value stored at index 15.
        long input7 = minLength;
        long spread7 = ((((input7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((input7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((input7 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((input7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long top7 = spread7 >>> 48 & 0x5555L;
        long topPairs7 = (top7 >>> 1 | top7) & 0x33333333L;
        long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
        long upper7 = spread7 >>> 32 & 0x5555L;
        long upperPairs7 = (upper7 >>> 1 | upper7) & 0x33333333L;
        long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
        long lower7 = spread7 >>> 16 & 0x5555L;
        long lowerPairs7 = (lower7 >>> 1 | lower7) & 0x33333333L;
        long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
        long low7 = spread7 & 0x5555L;
        long lowPairs7 = (low7 >>> 1 | low7) & 0x33333333L;
        long lowNibbles7 = (lowPairs7 >>> 2 | lowPairs7) & 0xf0f0f0fL;
        // The compacted value is merged with fixed terms and with minLength; the (byte) cast keeps
        // its low eight bits.
        secondaryBytes[15] = (byte) (((int) ((lowNibbles7 >>> 4 | lowNibbles7) & 0xff00ffL | (((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8)
                + (((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16 | ((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24)) | 0xebdf7dff)
                - -341870465 + (0x35288a00 & minLength | 0x21084800) ^ 0xca973051);
        secondaryBytes[16] = 25;
        secondaryBytes[17] = 40;
        int charLimitBits = 0xca004290 & charLimit;
        // charLimitBits, minLength and charLimit's complement produce the byte at index 18; only
        // the low eight bits of the int survive the cast.
        secondaryBytes[18] = (byte) (0xce1343b6 ^ (~charLimitBits & minLength & 0x8100046) + 135266374 + charLimitBits - ((charLimitBits | minLength) & 0x8100046)
                + ((0xc60f5fff | charLimitInv) - ((0x40f1d6f | charLimitInv) ^ 0xc6034390)));
        secondaryBytes[19] = 82;
        secondaryBytes[20] = -119;
        secondaryBytes[21] = 38;
        // decodeBlocks reads the key at the same positions it changes in the data, so the key must
        // hold at least as many bytes as secondaryBytes; both are filled up to index 21 here.
        byte[] secondaryKey = new byte[22];
        secondaryKey[0] = 103;
        secondaryKey[1] = -120;
        secondaryKey[2] = 77;
        secondaryKey[3] = 42;
        secondaryKey[4] = -43;
        secondaryKey[5] = -43;
        // input8 mixes minLength's complement with fixed masks; its spread gives the slot number
        // for the value 75 two steps below.
        long input8 = (minLengthNot | 0xf1f8d8ba) - ((0xf0f8d832 | minLengthNot) ^ 0xd180c888) + (0x21400188 & minLength | 0x2a420101);
        long spread8 = 6144405246073454677L + ((((input8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input8 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((input8 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((input8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top8 = spread8 >>> 48 & 0x5555L;
        long topPairs8 = (top8 >>> 1 | top8) & 0x33333333L;
        long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
        long upper8 = spread8 >>> 32 & 0x5555L;
        long upperPairs8 = (upper8 >>> 1 | upper8) & 0x33333333L;
        long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
        long lower8 = spread8 >>> 16 & 0x5555L;
        long lowerPairs8 = (lower8 >>> 1 | lower8) & 0x33333333L;
        long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
        long low8 = spread8 & 0x5555L;
        long lowPairs8 = (low8 >>> 1 | low8) & 0x33333333L;
        long lowNibbles8 = (lowPairs8 >>> 2 | lowPairs8) & 0xf0f0f0fL;
        secondaryKey[(int) (((lowNibbles8 >>> 4 | lowNibbles8) & 0xff00ffL) + (((lowerNibbles8 >>> 4 | lowerNibbles8) & 0xff00ffL) << 8
                | (((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16 | ((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24)))] = 75;
        secondaryKey[7] = 7;
        secondaryKey[8] = -99;
        secondaryKey[9] = -25;
        secondaryKey[10] = -51;
        secondaryKey[11] = 57;
        secondaryKey[12] = 108;
        secondaryKey[13] = 60;
        secondaryKey[14] = 5;
        secondaryKey[15] = -115;
        secondaryKey[16] = 125;
        // LongMix.combine merges the spread lanes of zipLimit kept from input5 with three fixed
        // longs; the result is compacted at even positions, spread again and compacted at odd
        // positions to give unpacked10.
        long spread9 = LongMix.combine(93823560581120L, 1431655765L, 6148820866244280320L, topPart5 | upperPart5 + (lowerPart5 | lowPart5));
        long top9 = spread9 >>> 48 & 0x5555L;
        long topPairs9 = (top9 >>> 1 | top9) & 0x33333333L;
        long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
        long upper9 = spread9 >>> 32 & 0x5555L;
        long upperPairs9 = (upper9 >>> 1 | upper9) & 0x33333333L;
        long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
        long lower9 = spread9 >>> 16 & 0x5555L;
        long lowerPairs9 = (lower9 >>> 1 | lower9) & 0x33333333L;
        long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
        long low9 = spread9 & 0x5555L;
        long lowPairs9 = (low9 >>> 1 | low9) & 0x33333333L;
        long lowNibbles9 = (lowPairs9 >>> 2 | lowPairs9) & 0xf0f0f0fL;
        long input10 = (int) (((lowNibbles9 >>> 4 | lowNibbles9) & 0xff00ffL) + (((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8
                | (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16) + (((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)));
        long spread10 = ((((input10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((input10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input10 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((input10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7393334604026505833L;
        long top10 = spread10 >>> 48 & 0xaaaaL;
        long topPairs10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
        long topNibbles10 = (topPairs10 >>> 2 | topPairs10) & 0xf0f0f0fL;
        long upper10 = spread10 >>> 32 & 0xaaaaL;
        long upperPairs10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
        long upperNibbles10 = (upperPairs10 >>> 2 | upperPairs10) & 0xf0f0f0fL;
        long lower10 = spread10 >>> 16 & 0xaaaaL;
        long lowerPairs10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
        long lowerNibbles10 = (lowerPairs10 >>> 2 | lowerPairs10) & 0xf0f0f0fL;
        long low10 = spread10 & 0xaaaaL;
        long lowPairs10 = (low10 >>> 2 | low10 >>> 1) & 0x33333333L;
        long lowNibbles10 = (lowPairs10 >>> 2 | lowPairs10) & 0xf0f0f0fL;
        int unpacked10 = (int) ((lowNibbles10 >>> 4 | lowNibbles10) & 0xff00ffL | (((lowerNibbles10 >>> 4 | lowerNibbles10) & 0xff00ffL) << 8)
                + ((((upperNibbles10 >>> 4 | upperNibbles10) & 0xff00ffL) << 16) + (((topNibbles10 >>> 4 | topNibbles10) & 0xff00ffL) << 24)));
        // unpacked10, charLimit and zipLimit produce key byte 17; the outer XOR and the (byte)
        // cast decide the stored value.
        secondaryKey[17] = (byte) (0x845327c6
                ^ (charLimit | 0x4102784) - (unpacked10 | 0x4102784) + (unpacked10 - charLimit + (charLimit & 0x4102784)) + (0x4400481 & zipLimit | 0x80430041));
        secondaryKey[18] = 73;
        secondaryKey[19] = 121;
        // A slot number derived from zipLimit and its complement; it has to stay inside the
        // 22-byte key.
        secondaryKey[((zipLimitInv | 0xb75fbcec) & 0xa43118) + (0xa80110 & zipLimit | 0x20080007) ^ 0x20ac310b] = -96;
        secondaryKey[21] = 9;
        // Same order as for the primary pattern: decode in place first, then build and compile the
        // String.
        decodeBlocks(secondaryBytes, secondaryKey);
        Pattern pattern1 = Pattern.compile(new String(secondaryBytes, charset).intern());
        // Filled and passed through decodeBlocks like primaryNameBytes: with an empty key the
        // bytes stay as written, and the interned String is not kept.
        byte[] secondaryNameBytes = new byte[12];
        secondaryNameBytes[0] = -107;
        secondaryNameBytes[1] = -119;
        secondaryNameBytes[2] = 100;
        secondaryNameBytes[3] = 93;
        secondaryNameBytes[4] = 72;
        secondaryNameBytes[5] = 28;
        secondaryNameBytes[6] = -85;
        secondaryNameBytes[7] = 25;
        secondaryNameBytes[8] = 73;
        secondaryNameBytes[9] = -14;
        secondaryNameBytes[10] = 20;
        // A slot number derived from charLimit; it must fall inside 0..11 for the 12-byte array.
        secondaryNameBytes[((0xce8e7067 | charLimitInv) & 0xf4d01040) + (charLimit & 0x38500886 | 0x8004886) ^ 0xfcd058cd] = -3;
        decodeBlocks(secondaryNameBytes, new byte[]{});
        new String(secondaryNameBytes, charset).intern();
        // Set last; match runs it on the text PRIMARY_PATTERN found, so both fields are only used
        // together.
        SECONDARY_PATTERN = pattern1;
    }

    /**
     * Builds a scanner for one reader; scan() needs both fields that this constructor sets.
     */
    public RaspScanner(DexReader context) {
        byte[] nameBytes = {};
        // decodeRounds returns at once for an empty key, so this step changes nothing and the
        // interned String is discarded.
        decodeRounds(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        this.context = context;
        // The StringPool is built over the same reader as context, which SignatureSource.collect
        // relies on when both are passed to it in scan.
        scanner = new StringPool(context);
    }

    // Decodes data in place with key.
    public static void decodeRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // keyBytes and dataBytes are bound by the step at case 585276366; the byte steps read the
        // arrays only through these locals.
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        // state picks the next step: each pass folds its bits through fixed arithmetic into the
        // switch value, so the step order is held in these constants and changing any of them
        // reroutes the loop.
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // The product terms reduce to state << 24 whether bit 24 of state is set or not, and
            // high is state >>> 8; mixed and folded turn those two into the selector.
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // Preset so that a case which continues without choosing its own state resumes from
            // this value.
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        // (v & ~n) - (~v & n) equals v - n, and n is -v, so the key byte becomes
                        // 2v cut to eight bits, e.g. 0x50 turns into 0xA0. This writes into the
                        // caller's key array, which keyBytes shares.
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // Every comparison with NaN is false, so the ternary yields 1 and the test
                        // fails; flag stays 1, state becomes 614229416 and index takes the value
                        // of next.
                        double probe = (byte) keyBytes[next];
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
                    // With empty data flag is cleared and the loop goes to -1396193641 rather than
                    // 1985663266; either way the arrays are bound and next starts at 0.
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
                        byte mask = keyBytes[index];
                        // m + c - 2(m & c) equals m ^ c, so the data byte is XORed with the key
                        // byte at the same index, e.g. 0x41 with 0x20 gives 0x61; the key
                        // therefore needs at least as many bytes as the data.
                        dataBytes[index] = (byte) ((byte) ((byte) mask + (byte) current) - (byte) ((byte) (mask & current) * 2));
                        // (i ^ 1) + (i & 1) * 2 equals i + 1 for any i: 4 gives 5 + 0, 5 gives 4 +
                        // 2.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = dataBytes.length;
                        // The -1/0/1 comparison has its sign bit set only when next < data.length;
                        // then the loop continues from 1985663266, the state the setup step picks
                        // for non-empty data, otherwise the case breaks to the state set at the
                        // bottom.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Every case that breaks out of the switch resumes from this fixed state.
            state = -1396193641;
        }
    }

    // Decodes data in place with key, four bytes at a time.
    public static void decodeBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source is the caller's array itself, so every change below is made in place.
        byte[] source = data;
        byte[] target = null;
        // As in decodeRounds, state picks the next step through the arithmetic at the top of the
        // loop and IntMix.combine; the numbers in the case labels and assignments must stay
        // consistent with that arithmetic.
        int state = -585497720;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            // Both product terms reduce to state << 24 whatever bit 24 holds: the first term acts
            // when the bit is set and the second when it is clear.
            int lowByte = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = ~((~high | 0xf1cb17fb | lowByte) - (high & 0xf1cb17fb | lowByte));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = IntMix.combine(folded | 0xe67a7917, 2, folded, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // Handles one trailing byte past the last whole word: every index
                        // expression here reduces to length - tail, and 2(m | c) - m - c equals m
                        // ^ c, so the byte is XORed with the key byte at the same place. With 7
                        // bytes and tail 3, byte 4 is changed.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int lengthForRead = target.length;
                        int tailPos = 0 - negTail;
                        byte current = target[(lengthForRead & ~tailPos) - (~lengthForRead & tailPos)];
                        int lengthForKey = target.length;
                        byte mask = keyBytes[(lengthForKey | negTail) - (0x9bfb9859 & ~negTail & lengthForKey) + ((negTail | 0x9bfb9859) & lengthForKey)];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (mask | current) * 2)
                                - (byte) mask) - (byte) current);
                        // 4 - (5 - tail | tail & 2) is tail - 1 for tail 1 to 3: 3 gives 2, 2
                        // gives 1, 1 gives 0.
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
                        int length = data.length;
                        // (length | n) - (C & ~n & length) + ((n | C) & length) reduces to length
                        // + n, here length - length % 4, the bytes covered by whole words; fewer
                        // than four bytes give 0 and clear flag.
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // The arrays and offset are bound here, with target being the caller's
                        // data array, before any word or tail step reads them.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        // keyIndex and the index of other both reduce to length - tail, so current
                        // and other are the same byte c, and the stored value works out to c -
                        // (-c): the key byte doubled in eight bits, inside the caller's key.
                        byte current = keyBytes[keyIndex];
                        int lengthForRead = target.length;
                        byte other = keyBytes[(negTail | lengthForRead) * 2 - (lengthForRead ^ negTail)];
                        int negated = 0 - (byte) current;
                        int combined = negated | other;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For an offset that is a multiple of four this index expression gives
                        // offset + 3, and the two below give offset + 2 and offset + 1, so each
                        // pass covers one aligned four-byte word.
                        int byte3Index = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[byte3Index];
                        // keyTop is a sign-extended byte; the two product terms give keyTop << 24
                        // whether it is negative or not, so no sign bits spill into the lower
                        // three bytes.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int byte2Index = offset + 2 - offsetBit2;
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is set and the
                        // product is keyByte2 << 16; the keyByte1 and data forms below work the
                        // same way with 0x100 and 0x10000.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTopShifted | (~keyByte2Shifted | 0x1bdaa809)) - (keyByte2Shifted & 0x1bdaa809 | keyTopShifted));
                        int byte1Index = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper3 = ~((keyUpper | (~keyByte1Shifted | 0x4f34c9ef)) - (keyByte1Shifted & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // The key word is assembled little-endian, key[offset] in the low byte;
                        // the data word below is built from the same four positions of target.
                        int keyWord = ClassHierarchyHelper.mix(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
                        byte dataTop = (byte) target[byte3Index];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = IntMath3.combine(~dataTopShifted & 0x622bed86 & dataByte2Shifted, dataByte2Shifted, dataTopShifted, (dataTopShifted | 0x622bed86) & dataByte2Shifted);
                        int dataByte1 = target[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper3 = ~((dataUpper | (~dataByte1Shifted | 0x853f6546)) - (dataByte1Shifted & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ClassHierarchyHelper.mix(dataUpper3, dataByte0, 1, -1 - dataUpper3 | -1 - dataByte0);
                        double probe = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift amount is 0
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // k + d - 2(k & d) equals k ^ d; the result goes back low byte first, so
                        // the step XORs four data bytes with the four key bytes at the same
                        // positions.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[byte1Index] = (byte) (result >>> 8);
                        target[byte2Index] = (byte) (result >>> 16);
                        target[byte3Index] = (byte) (result >>> 24);
                        // With offsetBit2 zero for aligned offsets, -11 - (-15 - offset) is offset
                        // + 4.
                        offset = -11 - (-15 - offset | offsetBit2);
                        int length = target.length;
                        int remainderMix = RemainderMix.combine(target.length, 4, 0, 0);
                        long position = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so limit is length minus what
                        // RemainderMix.combine returns; while offset is below it the loop
                        // continues from -1469476344.
                        long limit = (length & ~remainderMix) * 2 - (length ^ remainderMix);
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
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The NaN comparison gives 1, so flag stays 1 and this step sets state
                        // -1057239115; tail takes the value of remainder either way.
                        double probe = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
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
                        // remainder counts the bytes after the last whole word: 8 bytes give 0, 10
                        // give 2; the tail steps start from it.
                        remainder = target.length % 4;
                        long count = remainder;
                        int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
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

    // Gathers the values reported by SignatureCollector for every code item.
    public final Set<Long> collectConstants() throws DecodeException {
        Iterator<CodeItems.Item> iterator = null;
        LinkedHashSet<Long> set = null;
        CodeItems.Item item = null;
        // The outer loop restarts at the setup state only when an unknown state reaches the
        // default; each pass of the inner switch either continues with a chosen state or breaks to
        // the hasNext check at 1308271797.
        outer: while (true) {
            int state = 988855144;
            while (true) {
                switch (state) {
                    case -1175736613:
                        item = iterator.next();
                        state = 1159228188;
                        continue;
                    case 305620510:
                        return set;
                    case 696980013:
                    case 1913322763:
                        break;
                    case 988855144:
                        // One LinkedHashSet serves all items: a repeated value is kept once, in
                        // first-seen order, and SignatureCollector adds into this same set.
                        set = new LinkedHashSet<>();
                        iterator = CodeItems.Companion.items(context).iterator();
                        break;
                    case 1159228188:
                        state = 696980013;
                        try {
                            // Walks one code item's range; a DecodeException from it only sets
                            // state 696980013, which breaks to the hasNext check, so a malformed
                            // item is skipped and values found so far stay in the set.
                            BytecodeWalker.Companion.walk(context, item.start, item.length, new SignatureCollector(set, this));
                            state = 1913322763;
                            continue;
                        } catch (DecodeException e) {
                            continue;
                        }
                    case 1308271797:
                        // An exhausted iterator returns the set, which is empty when there are no
                        // items or none of them loads a value.
                        state = iterator.hasNext() ? -1175736613 : 305620510;
                        continue;
                    default:
                        continue outer;
                }
                state = 1308271797;
            }
        }
    }

    // Picks the signature whose strings yield the most printable decoded constants.
    public final ScanResult scan() throws DecodeException {
        ScanResult best = new ScanResult();
        // Candidate signatures come from SignatureSource over context and the StringPool built in
        // the constructor; an empty list returns best untouched, with empty lists and null
        // matches.
        List<SignatureSource.Signature> signatures = SignatureSource.Companion.collect(context, scanner);
        if (!signatures.isEmpty()) {
            // Sorted by ScoreComparator, highest share of wide strings first; since only a
            // strictly larger match count replaces best, the earlier signature wins a tie.
            List sorted = ByteListUtil.sortedWith(signatures, new ScoreComparator<>());
            // Constants are gathered once, only after signatures are known to exist, and every
            // match call shares them; an empty set leaves best empty.
            Set<Long> constants = collectConstants();
            if (!constants.isEmpty()) {
                for (SignatureSource.Signature signature : (List<SignatureSource.Signature>) sorted) {
                    ScanResult candidate = HELPER.match(signature.strings, constants);
                    // Example: match counts 3, 5, 5 in sorted order make the first signature the
                    // best, then the second; the third only equals it and is skipped.
                    if (candidate.matchedStrings.size() > best.matchedStrings.size()) {
                        // best's own lists are cleared and refilled, so the object returned is the
                        // one created at the top; signatureStrings end up holding the winner's
                        // strings in array order.
                        best.signatureStrings.clear();
                        for (String s : signature.strings) {
                            best.signatureStrings.add(s);
                        }
                        best.matchedStrings.clear();
                        best.matchedStrings.addAll(candidate.matchedStrings);
                        // The candidate's matches come along as they are and may be null when none
                        // of its printable strings matched PRIMARY_PATTERN.
                        best.primaryMatch = candidate.primaryMatch;
                        best.secondaryMatch = candidate.secondaryMatch;
                    }
                }
            }
        }
        return best;
    }

    /**
     * Static route through which ScanHelper.match reads PRIMARY_PATTERN.
     */
    public static final Pattern accessPrimaryPattern() {
        return PRIMARY_PATTERN;
    }

    /**
     * Static wrapper that just calls scan on the given instance and passes its DecodeException on.
     */
    public static final ScanResult accessScan(RaspScanner instance) throws DecodeException {
        return instance.scan();
    }

    /**
     * Static route through which ScanHelper.match reads SECONDARY_PATTERN.
     */
    public static final Pattern accessSecondaryPattern() {
        return SECONDARY_PATTERN;
    }

    /**
     * Lets SignatureCollector read the reader of the scanner it was built with.
     */
    public static final DexReader accessContext(RaspScanner instance) {
        return instance.context;
    }

    /**
     * Groups archive reading, the text tests used to rank signatures and keep decoded strings, the
     * per-signature matching and three more in-place decoders. It declares no fields, so the
     * shared HELPER instance serves every caller the same way.
     */
    public static final class ScanHelper {
        public ScanHelper() {}

        // Decodes data in place with key.
        public static void decodeXor(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // blockEnd starts from a seed built on ClassNameUtils.nameLengthOffset; step 998066383
            // sets it to data.length - data.length % 4 before the block loop at -2143294076 is
            // first entered.
            int classSeed = ClassNameUtils.nameLengthOffset(ScanHelper.class, 18);
            int blockEnd = (classSeed | 0x954fecc5) - ((0x14decc5 | classSeed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
            short[] keyWords = null;
            int state = -1740520186;
            int index = 0;
            short left = 0;
            short right = 0;
            short sum = 0;
            outer: while (true) {
                // round goes back to 0 only when a block is loaded, because that step continues
                // the outer loop; 2093236949 then runs 32 rounds before writing the block back.
                int round = 0;
                while (true) {
                    int partA;
                    int partB;
                    switch (state) {
                        case -2143294076:
                            // Blocks are taken while index is below blockEnd; after the last whole
                            // block the method turns to the trailing bytes at 974072829.
                            state = index < blockEnd ? -1809249287 : 974072829;
                            continue;
                        case -2038999444:
                            {
                                // One round mixes left into right and then right into left, using
                                // shifts by 4 and 5, the four key words and sum; sum is stepped by
                                // StepMix.combine at the end of the round.
                                int leftMix = (short) ((left << IntMix.combine(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2])
                                        ^ left + sum;
                                short key3 = keyWords[3];
                                int shiftedNeg = -(left >>> 5);
                                int merged = shiftedNeg | key3;
                                int rightMix = merged - shiftedNeg * 2 + (shiftedNeg ^ key3 ^ merged);
                                int delta = -DiffMix.combine(rightMix | ~leftMix, 2, rightMix - leftMix, 2);
                                right = (short) TermMix.combine(right, 3, -(NegMix.combine(right, -4, 1, delta) | delta & 2), 1);
                                left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x14 & ~right & sum) + ((0x14 | right) & sum)
                                        ^ (right >>> 5) + keyWords[1];
                                sum = (short) StepMix.combine(5638, 2, 29227, sum);
                                round++;
                                state = 2093236949;
                                continue;
                            }
                        case -1809249287:
                            {
                                Class<ScanHelper> helperClass = ScanHelper.class;
                                // Loads one four-byte block: left is assembled from data[index]
                                // and data[index + 1]; for right the first index reduces to index
                                // + 2, so right holds data[index + 2] as low byte and data[index +
                                // 3] as high byte.
                                byte first = data[index];
                                left = (short) (255 - (first | 0xff) + (ClassNameUtils.nameLengthOffset(helperClass, first) + 20) | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassNameUtils.nameLengthOffset(ScanHelper.class, 2) - 1954201194 ^ 0x8b85418e)) << 8);
                                int negIndex = -index;
                                int withTwo = negIndex | 2;
                                right = (short) (data[withTwo - negIndex * 2 + (2 ^ negIndex ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                                // sum starts from the same value for every block, so each block is
                                // decoded on its own, independent of the blocks before it.
                                sum = -14624;
                                state = 2093236949;
                                continue outer;
                            }
                        case -1740520186:
                            // Four 16-bit key words are built before any block is touched; step
                            // 766056152 repeats the key step until index reaches 4.
                            keyWords = new short[4];
                            state = 766056152;
                            index = 0;
                            continue;
                        case -1489518479:
                            {
                                int low = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                                int high = (key[index * 2 + ((ClassNameUtils.nameLengthOffset(ScanHelper.class, 18) | 0xfff7dfff) - -67642971 ^ 0x408265b)]
                                        & 0xff) << ((ClassNameUtils.nameLengthOffset(ScanHelper.class, 18) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                                // (h ^ l) + (l & h) equals h | l, so each key word takes key[2 *
                                // index] as its low part, e.g. key[6] for index 3, and a second
                                // key byte, shifted, above it.
                                keyWords[index] = (short) ((high ^ low) + (low & high));
                                index++;
                                partA = ((ClassNameUtils.nameLengthOffset(ScanHelper.class, 18) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                                partB = -533943416;
                                break;
                            }
                        case -473033593:
                            {
                                int length = data.length;
                                int negIndex = -index;
                                int negLength = -length;
                                int merged = negLength | negIndex;
                                // Trailing bytes are XORed with key[index % 8] from the last whole
                                // block onwards: the write index reduces to length - index, the
                                // same byte that is read. With 7 bytes, index 3, 2, 1 touches
                                // bytes 4, 5 and 6 with key[3], key[2], key[1].
                                data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (data[data.length - index] ^ key[index % 8]);
                                index--;
                                partA = ClassHierarchyHelper.mix(0, -1, 268567684, (ClassNameUtils.nameLengthOffset(ScanHelper.class, 18) | 0x6d1bd13) & 0x468d5000);
                                partB = 836032333;
                                break;
                            }
                        case 766056152:
                            if (index < 4) {
                                partA = ProductSum.compute(1913346235, 2, -1913346236, 1);
                                partB = -717449014;
                                break;
                            }
                            state = 998066383;
                            continue;
                        case 974072829:
                            // index now counts the trailing bytes, from data.length % 4 down to 1;
                            // at 0 step 1734050766 returns.
                            index = data.length % 4;
                            state = 1734050766;
                            continue;
                        case 998066383:
                            index = ((ClassNameUtils.nameLengthOffset(ScanHelper.class, 18) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                            // Only whole four-byte blocks are handled by the block loop; the up to
                            // three bytes after blockEnd go through the step at -473033593.
                            blockEnd = data.length - data.length % 4;
                            state = -2143294076;
                            continue;
                        case 1314339506:
                            return;
                        case 1734050766:
                            state = index > 0 ? -473033593 : 1314339506;
                            continue;
                        case 1771480224:
                            // Writes the block back: left low byte first to index and index + 1,
                            // right's two bytes to index + 2 and index + 3, then index moves on by
                            // four.
                            data[index] = (byte) (left & 0xff);
                            data[index + 1] = (byte) (left >> 8 & 0xff);
                            data[IndexMix.combine(-1, 2, 2, 2, index)] = (byte) ((ConstMix.combine(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                    & right);
                            data[index + 3] = (byte) (right >> (ClassNameUtils.nameLengthOffset(ScanHelper.class, 18) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                            index += 4;
                            state = -2143294076;
                            continue;
                        case 2093236949:
                            // 32 rounds per block; the write-back step runs only after the last
                            // one.
                            state = round < 32 ? -2038999444 : 1771480224;
                            continue;
                        default:
                            partA = TermMix.combine(45165696, 3, -NegMix.combine(45165696, -4, 1, -1811807712), 1);
                            partB = -361272203;
                            break;
                    }
                    state = partB ^ partA;
                }
            }
        }

        // Decodes data in place with key, four bytes at a time.
        public static void decodeMix(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // source is the caller's array, so the decode changes it in place.
            byte[] source = data;
            byte[] keyBytes = null;
            int tail = 0;
            int offset = 0;
            int remainder = 0;
            int state = 1516727821;
            byte[] target = null;
            while (true) {
                int lowByte = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int high = state >>> 8;
                // lowByte is state << 24 in both branches of its bit-24 test; IntMath3.combine
                // joins it with state >>> 8, and the next lines fold the result into the switch
                // value.
                int merged = IntMath3.combine(0x26cc2060 & ~lowByte & high, high, lowByte, (lowByte | 0x26cc2060) & high);
                int folded = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
                state = -365117735;
                int flag = 1;
                switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            int length = target.length;
                            int negTail = 0 - tail;
                            int keyIndex = (length ^ negTail) + (length & negTail) * 2;
                            byte current = keyBytes[keyIndex];
                            int lengthForRead = target.length;
                            int tailPos = 0 - negTail;
                            int combined = tailPos | lengthForRead;
                            byte other = keyBytes[TermMix.combine(tailPos, 2, combined, lengthForRead ^ tailPos ^ combined)];
                            // 2(o | c) - (o ^ c) equals o + c, so the key byte at length - tail
                            // becomes the sum of itself and the key byte at the TermMix.combine
                            // index, cut to eight bits, in the caller's key.
                            keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            // remainder counts the bytes after the last whole word, e.g. 9 bytes
                            // give 1; the tail steps start from it.
                            remainder = target.length % 4;
                            long count = remainder;
                            if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            int byte3Index = IntMath3.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                            byte keyTop = (byte) keyBytes[byte3Index];
                            int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetMinusOne = offset - 1;
                            // For an offset that is a multiple of four, offset | 0xfffffffd is -3,
                            // so this index is offset + 2; the same reasoning gives offset + 1 for
                            // byte1Index below.
                            int byte2Index = offsetMinusOne - (offset | 0xfffffffd);
                            int keyByte2 = keyBytes[byte2Index] & 0xff;
                            int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ClassHierarchyHelper.mix(keyByte2Shifted, keyTopShifted, 1, -1 - keyByte2Shifted | -1 - keyTopShifted);
                            int byte1Index = offsetMinusOne - (offset | 0xfffffffe);
                            int keyByte1 = keyBytes[byte1Index] & 0xff;
                            int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                            int keyUpper3 = keyByte1Shifted - 1 - (~keyUpper | keyByte1Shifted);
                            int keyByte0 = keyBytes[offset] & 0xff;
                            int keyWord = ClassHierarchyHelper.mix(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
                            byte dataTop = (byte) target[byte3Index];
                            int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = target[byte2Index] & 0xff;
                            // dataByte2 << 16 shares no bits with the top byte shifted by 24, so
                            // this sum is just their union.
                            int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                            int dataByte1 = target[byte1Index] & 0xff;
                            int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                            int dataUpper3 = ~((~dataByte1Shifted | 0x3652d953 | dataUpper) - (dataByte1Shifted & 0x3652d953 | dataUpper));
                            int dataByte0 = target[offset] & 0xff;
                            int dataWord = ~((~dataUpper3 | 0x557285b4 | dataByte0) - (dataUpper3 & 0x557285b4 | dataByte0));
                            double probe = keyWord;
                            // The NaN comparison yields 1 and 1 >>> 31 is 0, so shiftedKey equals
                            // keyWord; the next line derives adjustedKey from it by fixed
                            // arithmetic.
                            int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                            int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                            // a + d - 2(a & d) equals a ^ d, so the four data bytes are XORed with
                            // adjustedKey and written back low byte first.
                            int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                            target[offset] = (byte) result;
                            target[byte1Index] = (byte) (result >>> 8);
                            target[byte2Index] = (byte) (result >>> 16);
                            target[byte3Index] = (byte) (result >>> 24);
                            // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 for any offset,
                            // since x ^ y + 2(x & y) is x + y.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = target.length;
                            int negRemainder = 0 - target.length % 4;
                            long position = offset;
                            // The word step continues from -1605440657 while offset is below the
                            // limit ScaleMix.combine computes; otherwise the state moves to
                            // -169475207.
                            long limit = ScaleMix.combine(0, length & 2 | NegMix.combine(negRemainder, -4, 1, length), negRemainder * 3, 1);
                            int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                            // a ^ ~b is -(a ^ b) - 1, so the whole test reduces to length + n,
                            // here length - length % 4; fewer than four bytes give 0 and route to
                            // -169475207.
                            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1605440657 : -365117735;
                            if (flag == 0) {
                                state = -169475207;
                            }
                            keyBytes = key;
                            target = source;
                            offset = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = target.length;
                            int negTail = 0 - tail;
                            int tailPos = 0 - negTail;
                            int lengthForRead = target.length;
                            // Both reads and the write index reduce to length - tail, and m - c +
                            // 2(~m & c) equals m ^ c, so the trailing byte is XORed with the key
                            // byte at the same place.
                            byte current = target[(lengthForRead | negTail) * 2 - (lengthForRead ^ negTail)];
                            int lengthForKey = target.length;
                            byte mask = keyBytes[(negTail ^ lengthForKey) + (lengthForKey & negTail) * 2];
                            target[(length ^ tailPos) - (~length & tailPos) * 2] = (byte) ((byte) ((byte) mask - (byte) current)
                                    + (byte) ((byte) (~mask & current) * 2));
                            // The next tail count comes from ProductSum.compute on the current
                            // tail; the loop continues from -458924450 while tail is below 2.
                            remainder = ProductSum.compute(tail, 3, ~tail * 2, 1);
                            long position = tail;
                            if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int length = target.length;
                            int negRemainder = 0 - remainder;
                            // The NaN comparison gives 1, so flag stays 1 and this step sets state
                            // -746753280; tail takes remainder either way.
                            double probe = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                    + ((negRemainder | 0x9dab291) & length)];
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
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

        // Decodes data in place with key, four bytes at a time.
        public static void decodeWords(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // source is the caller's array, so the decode works in place.
            byte[] source = data;
            byte[] keyBytes = null;
            int state = -1003175592;
            int remainder = 0;
            int tail = 0;
            int offset = 0;
            byte[] target = null;
            while (true) {
                int lowByte = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int high = state >>> 8;
                int mixed = ~((~high | 0xbeb383ec | lowByte) - (high & 0xbeb383ec | lowByte));
                int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
                state = -1216566512;
                int flag = 1;
                switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                    case -1922532006:
                        {
                            int length = target.length;
                            int negRemainder = 0 - remainder;
                            double probe = (byte) keyBytes[ScaleMix.combine(0, length & 2 | NegMix.combine(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = 935800592;
                            } else {
                                state = -1671996003;
                            }
                            tail = remainder;
                            continue;
                        }
                    case -1486048729:
                        {
                            int length = data.length;
                            // Negating twice leaves data.length % 4, and (a & ~r) - (~a & r)
                            // equals a - r, so the test is on length - length % 4; fewer than four
                            // bytes clear flag and route to -10521562.
                            int blockRemainder = 0 - (0 - data.length % 4);
                            if ((length & ~blockRemainder) - (~length & blockRemainder) <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1515449616 : 935800592;
                            if (flag == 0) {
                                state = -10521562;
                            }
                            keyBytes = key;
                            target = source;
                            offset = 0;
                            continue;
                        }
                    case -497756741:
                        {
                            int length = target.length;
                            int negTail = 0 - tail;
                            // keyIndex and the index of other both reduce to length - tail, so
                            // both reads give the same byte c; (c ^ ~c) + 2c + 1 is 2c, so the key
                            // byte is doubled in eight bits in the caller's key.
                            int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                            byte current = keyBytes[keyIndex];
                            int lengthForRead = target.length;
                            byte other = keyBytes[(negTail | lengthForRead) - (0x45569591 & ~negTail & lengthForRead)
                                    + ((negTail | 0x45569591) & lengthForRead)];
                            keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                            state = 935800592;
                            continue;
                        }
                    case 256719606:
                        {
                            // For an offset that is a multiple of four, offset | 0xfffffffc is -4,
                            // so this index is offset + 3; the two below give offset + 2 and
                            // offset + 1.
                            int byte3Index = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[byte3Index];
                            int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetPlusTwo = offset + 2;
                            int byte2Index = offsetPlusTwo - (offset & 2);
                            int keyByte2 = keyBytes[byte2Index] & 0xff;
                            int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ClassHierarchyHelper.mix(keyByte2Shifted, keyTopShifted, 1, -1 - keyByte2Shifted | -1 - keyTopShifted);
                            int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                            int keyByte1 = keyBytes[byte1Index] & 0xff;
                            int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                            int keyUpper3 = keyByte1Shifted - 1 - (~keyUpper | keyByte1Shifted);
                            int keyByte0 = keyBytes[offset] & 0xff;
                            // keyUpper3 and keyByte0 share no bits, and the expression reduces to
                            // their sum, so the key word is the four key bytes little-endian with
                            // key[offset] lowest.
                            int keyWord = ~((keyByte0 | (~keyUpper3 | 0xd2faa664)) - (keyUpper3 & 0xd2faa664 | keyByte0));
                            byte dataTop = (byte) target[byte3Index];
                            int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = target[byte2Index] & 0xff;
                            int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                            int dataByte1 = target[byte1Index] & 0xff;
                            int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                            int dataByte0 = target[offset] & 0xff;
                            double probe = keyWord;
                            // The NaN comparison yields 1 and 1 >>> 31 is 0, so shiftedKey equals
                            // keyWord.
                            int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                            int dataUpper = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
                            int dataUpper2 = (dataUpper ^ ~dataByte2Shifted) + (dataUpper | dataByte2Shifted) * 2 + 1;
                            int dataLow = (dataUpper2 ^ dataByte0) + (dataUpper2 & dataByte0) * 2;
                            int dataWord = (dataLow | dataByte1Shifted) - (0x8249843b & ~dataByte1Shifted & dataLow) + ((dataByte1Shifted | 0x8249843b) & dataLow);
                            // IntMix.combine joins the key word with the data word; the result
                            // goes back low byte first into the same four positions.
                            int result = IntMix.combine(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                            target[offset] = (byte) result;
                            target[byte1Index] = (byte) (result >>> 8);
                            target[byte2Index] = (byte) (result >>> 16);
                            target[byte3Index] = (byte) (result >>> 24);
                            // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = target.length;
                            int negRemainder = 0 - target.length % 4;
                            long position = offset;
                            // 2(a | n) - (a ^ n) equals a + n, so limit is length - length % 4;
                            // while offset is below it the loop continues from -1515449616,
                            // otherwise it moves to -10521562.
                            long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                            int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            if (below != 0) {
                                state = -1515449616;
                            } else {
                                state = 935800592;
                            }
                            if (below != 0) {
                                continue;
                            }
                            state = -10521562;
                            continue;
                        }
                    case 1429728656:
                        {
                            // remainder counts the bytes after the last whole word; 10 bytes give
                            // 2, and the tail steps start from it.
                            remainder = target.length % 4;
                            long count = remainder;
                            int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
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
                    case 1879000533:
                        {
                            int length = target.length;
                            int negTail = 0 - tail;
                            int tailPos = 0 - negTail;
                            int combined = tailPos | length;
                            int lengthForRead = target.length;
                            // Both reads and the write index reduce to length - tail; ~m + 2(m |
                            // 1) equals m ^ 1, so the stored value is m ^ c: for m = 6, -7 + 14
                            // gives 7.
                            byte current = target[(tailPos ^ lengthForRead) - (~lengthForRead & tailPos) * 2];
                            int lengthForKey = target.length;
                            byte mask = keyBytes[(negTail | lengthForKey) * 2 - (lengthForKey ^ negTail)];
                            target[combined - tailPos * 2 + (length ^ tailPos ^ combined)] = (byte) ((byte) ~mask
                                    + (byte) (2 * (byte) (mask | 1)) ^ current ^ 1);
                            // ~tail + tail * 2 equals tail - 1, so the next tail step moves one
                            // byte further towards the end of the array.
                            remainder = ~tail + tail * 2;
                            long position = tail;
                            int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                            if (below == 0) {
                                state = 935800592;
                            }
                            if (below != 0) {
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

        public ScanHelper(SyntheticMarker marker) {}

        // Reads one entry of the archive; null when the entry is missing or too large.
        public final byte[] readEntry(File file) throws IOException {
            try {
                // The ZipFile is opened first and closed on every exit: after a successful read,
                // when the entry is absent, and through CloseUtils.closeFinally when a step fails.
                ZipFile zipFile = new ZipFile(file);
                missing: {
                    Throwable failure;
                    failed: {
                        ZipEntry entry;
                        InputStream inputStream;
                        try {
                            byte[] nameBytes = {};
                            // With an empty key decodeWords returns at once, so the bytes are used
                            // as filled; they name the entry looked up next.
                            decodeWords(nameBytes, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            entry = zipFile.getEntry(new String(nameBytes, charset).intern());
                            if (entry == null) {
                                break missing;
                            }
                            inputStream = zipFile.getInputStream(entry);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        byte[] content;
                        try {
                            ScanHelper helper = RaspScanner.HELPER;
                            // The declared size is only a capacity hint for readLimited;
                            // ZipEntry.getSize returns -1 when the size is unknown, which
                            // readLimited treats like any size below 1 and starts from 8192 bytes.
                            content = helper.readLimited(inputStream, entry.getSize());
                        } catch (Throwable e) {
                            try {
                                // The throw-and-catch pair hands the stream and the failure to
                                // closeFinally, then records in failure whatever escapes it, so
                                // the zip is closed as well on the path below.
                                throw e;
                            } catch (Throwable rethrown) {
                                try {
                                    CloseUtils.closeFinally(inputStream, e);
                                    throw rethrown;
                                } catch (Throwable closeFailure) {
                                    failure = closeFailure;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // The stream is closed before the zip; a failure here also goes to the
                            // zip-closing path below.
                            inputStream.close();
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // content may be null when the entry holds more than 4 MiB; the caller
                        // then receives null just as for a missing entry.
                        zipFile.close();
                        return content;
                    }
                    try {
                        // Rethrows the recorded failure after the finally block has closed the
                        // zip; the outer catch then passes it on unchanged.
                        throw failure;
                    } finally {
                        CloseUtils.closeFinally(zipFile, failure);
                    }
                }
                zipFile.close();
                return null;
            } catch (Throwable thrown) {
                // sneakyThrow rethrows without wrapping, so callers see the original exception
                // type even where it is a checked type other than IOException.
                throw sneakyThrow(thrown);
            }
        }

        // True for strings of at least 64 chars of which 90% or more lie above U+00FF.
        public final boolean isWideText(String text) {
            int state = 246913818;
            int wideCount = 0;
            boolean result = false;
            int index = 0;
            int length = 0;
            while (true) {
                switch (state) {
                    case -1810018601:
                        result = true;
                        break;
                    case -1439801379:
                        length = text.length();
                        wideCount = 0;
                        index = 0;
                        state = 959053607;
                        continue;
                    case -1377594320:
                        return false;
                    case -553865461:
                        // Example: a 64-char string with 58 wide chars gives 0.906 and returns
                        // true; with 57 it gives 0.891 and returns false.
                        state = (double) wideCount / text.length() >= 0.9 ? -1810018601 : 1159966819;
                        continue;
                    case 143625022:
                        wideCount++;
                        state = 2002515573;
                        continue;
                    case 246913818:
                        // null and strings shorter than 64 chars end at -1377594320, which returns
                        // false without counting.
                        if (text != null) {
                            state = 1907344857;
                            continue;
                        }
                        state = -1377594320;
                        continue;
                    case 799837948:
                        return result;
                    case 959053607:
                        state = index < length ? 1868317523 : -553865461;
                        continue;
                    case 1159966819:
                        result = false;
                        break;
                    case 1868317523:
                        // A char counts when it is U+0100 or above, i.e. outside the range a
                        // single byte in Latin-1 covers; surrogate halves count as two chars.
                        if (text.charAt(index) >= '\u0100') {
                            state = 143625022;
                            continue;
                        }
                        state = 2002515573;
                        continue;
                    case 1907344857:
                        if (text.length() < 64) {
                            state = -1377594320;
                            continue;
                        }
                        state = -1439801379;
                        continue;
                    case 2002515573:
                        index++;
                        state = 959053607;
                        continue;
                    default:
                        state = -1377594320;
                        continue;
                }
                state = 799837948;
            }
        }

        // Decodes each constant against the signature's strings and keeps the printable results.
        public final ScanResult match(String[] strings, Set<Long> constants) {
            long constant = 0L;
            int state = 11529853;
            String decoded = null;
            ScanResult result = null;
            Matcher secondaryMatcher = null;
            Object holder = null;
            Iterator<Long> iterator = null;
            String found = null;
            while (true) {
                switch (state) {
                    case -1923209809:
                        // A decoded string that is not printable ASCII is dropped and the loop
                        // moves on to the next constant.
                        state = !isPrintable(decoded) ? -873321059 : -1499337279;
                        continue;
                    case -1912707947:
                        state = -1923209809;
                        continue;
                    case -1748098628:
                        result.secondaryMatch = secondaryMatcher.group(1);
                        break;
                    case -1499337279:
                        {
                            // Every printable string is kept, in the order the constants come from
                            // the set; the same text decoded from two constants is listed twice.
                            result.matchedStrings.add(decoded);
                            holder = RaspScanner.accessPrimaryPattern().matcher(decoded);
                            // The pattern is searched only until primaryMatch has been set, so
                            // later printable strings are added but never matched.
                            if (result.primaryMatch == null) {
                                state = 2024889146;
                                continue;
                            }
                            break;
                        }
                    case -1347908649:
                        return result;
                    case -1278933770:
                        state = -895745983;
                        try {
                            // A failure of any kind while decoding one constant is caught, stored
                            // in holder and leads to the next constant, so one bad constant does
                            // not end the scan.
                            decoded = ConstantDecoder.Companion.decode(constant, strings);
                            state = -1912707947;
                            continue;
                        } catch (Throwable e) {
                            holder = e;
                            continue;
                        }
                    case -1090950476:
                        found = ((Matcher) holder).group();
                        state = 1354756118;
                        continue;
                    case -1021592543:
                        // The set holds Long values; unboxing through Number gives the raw 64-bit
                        // constant.
                        constant = ((Number) iterator.next()).longValue();
                        state = -1278933770;
                        decoded = null;
                        continue;
                    case -895745983:
                        holder = (Throwable) holder;
                        break;
                    case -873321059:
                        break;
                    case 11529853:
                        {
                            byte[] nameBytes = {};
                            // decodeXor returns at once for the empty keys, so both strings are
                            // built from the arrays as they are and are not kept; only result and
                            // the iterator set here are used below.
                            decodeXor(nameBytes, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(nameBytes, charset).intern();
                            byte[] otherNameBytes = {};
                            decodeXor(otherNameBytes, new byte[]{});
                            new String(otherNameBytes, charset).intern();
                            result = new ScanResult();
                            iterator = constants.iterator();
                            break;
                        }
                    case 1354756118:
                        result.primaryMatch = found;
                        // The secondary pattern runs on the primary match's text, not on the whole
                        // decoded string.
                        secondaryMatcher = RaspScanner.accessSecondaryPattern().matcher(found);
                        if (secondaryMatcher.find()) {
                            // group(1) needs a capturing group in SECONDARY_PATTERN, or Matcher
                            // throws IndexOutOfBoundsException; when there is no find,
                            // secondaryMatch stays null.
                            state = -1748098628;
                            continue;
                        }
                        break;
                    case 1989235391:
                        if (iterator.hasNext()) {
                            state = -1021592543;
                            continue;
                        }
                        // With no constants left the result is returned; an empty constant set
                        // returns it with empty lists and null matches.
                        state = -1347908649;
                        continue;
                    case 2024889146:
                        if (((Matcher) holder).find()) {
                            state = -1090950476;
                            continue;
                        }
                        break;
                    default:
                        state = -1021592543;
                        continue;
                }
                state = 1989235391;
            }
        }

        // Reads the whole stream; null once more than 4 MiB have been read.
        public final byte[] readLimited(InputStream stream, long size) throws IOException {
            byte[] buffer = new byte[0];
            int state = 1536584439;
            int total = 0;
            int read = 0;
            int fits = 0;
            int capacity = 0;
            ByteArrayOutputStream output = null;
            while (true) {
                switch (state) {
                    case -2085985120:
                        return output.toByteArray();
                    case -1684156473:
                        total += read;
                        // The cap is checked on the bytes actually read, not on the declared size:
                        // a stream that passes 4194304 bytes returns null, and the read that
                        // crossed the line is never written.
                        state = total > 4194304 ? -1295804740 : 272774996;
                        continue;
                    case -1295804740:
                        return null;
                    case -1228682541:
                        // 8192 is used whenever size is below 1 or above 4194304, e.g. -1 for an
                        // unknown size.
                        capacity = 8192;
                        break;
                    case -721871631:
                    case 1058386998:
                        fits = 0;
                        state = 945511869;
                        continue;
                    case -627467203:
                        // A size from 1 to 4194304 is trusted as the starting capacity; 4194305
                        // and above fall back to 8192.
                        state = size < 4194305L ? 659774739 : -721871631;
                        continue;
                    case 272774996:
                        output.write(buffer, 0, read);
                        state = 322939337;
                        continue;
                    case 322939337:
                        // Reads up to 16384 bytes at a time until read returns -1; the stream is
                        // never closed here, which readEntry does.
                        read = stream.read(buffer);
                        state = read == -1 ? 661948765 : -1684156473;
                        continue;
                    case 659774739:
                        fits = 1;
                        state = 945511869;
                        continue;
                    case 661948765:
                        state = -2085985120;
                        continue;
                    case 945511869:
                        state = fits != 0 ? 1785027486 : -1228682541;
                        continue;
                    case 1033361006:
                        // The capacity only sizes the output buffer's start; the stream may still
                        // hold more or fewer bytes than size says.
                        output = new ByteArrayOutputStream(capacity);
                        buffer = new byte[16384];
                        total = 0;
                        state = 322939337;
                        continue;
                    case 1536584439:
                        if (1L <= size) {
                            state = -627467203;
                            continue;
                        }
                    default:
                        state = 1058386998;
                        continue;
                    case 1785027486:
                        capacity = (int) size;
                        break;
                }
                state = 1033361006;
            }
        }

        /**
         * Reads the archive entry through readEntry and scans it; an IOException from the archive
         * reaches the caller, and a null from readEntry goes to scanBytes as it is.
         */
        public final ScanResult scanFile(File file) throws IOException {
            byte[] nameBytes = {};
            decodeMix(nameBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(nameBytes, charset).intern();
            return scanBytes(readEntry(file));
        }

        // Scans the given bytes; an empty result when they cannot be decoded.
        public final ScanResult scanBytes(byte[] bytes) {
            ScanResult result = null;
            outer: while (true) {
                int state = -1647569866;
                while (true) {
                    switch (state) {
                        case -1647569866:
                            state = 622518016;
                            try {
                                // Parsing and scanning happen in one try: a DecodeException from
                                // either leads through 622518016 to an empty ScanResult, while
                                // other exceptions reach the caller.
                                result = new RaspScanner(DexReader.Companion.parse(bytes)).scan();
                                state = 1159085591;
                                continue;
                            } catch (DecodeException e) {
                                continue;
                            }
                        case -1643126989:
                            result = new ScanResult();
                            break;
                        case -854554548:
                            return result;
                        case 622518016:
                            state = -1643126989;
                            continue;
                        case 1159085591:
                            break;
                        default:
                            continue outer;
                    }
                    state = -854554548;
                }
            }
        }

        // True for non-empty strings made only of printable ASCII.
        public final boolean isPrintable(String value) {
            String candidate = null;
            int state = -101685475;
            int empty = 0;
            int index = 0;
            int printable = 0;
            char ch = '\0';
            int length = 0;
            while (true) {
                switch (state) {
                    case -1956599729:
                        // null and the empty string both end at -1311834951 and return false.
                        if (empty != 0) {
                            state = -1311834951;
                            continue;
                        }
                        break;
                    case -1780861708:
                        ch = value.charAt(index);
                        // A char counts as printable when it lies from ' ' up to '~' (0x20 to
                        // 0x7e); e.g. "ab\n" returns false at the newline and "ab" returns true.
                        state = ' ' <= ch ? -1357360124 : 622307719;
                        continue;
                    case -1591817046:
                        // The first char outside the range returns false at once, without reading
                        // the rest of the string.
                        state = printable == 0 ? -1011231926 : -1480179182;
                        continue;
                    case -1480179182:
                        index++;
                        state = -278020125;
                        continue;
                    case -1398904329:
                    case 622307719:
                        printable = 0;
                        state = -1591817046;
                        continue;
                    case -1357360124:
                        state = ch < '\u007f' ? 1849399712 : -1398904329;
                        continue;
                    case -1311834951:
                        return false;
                    case -1277223671:
                        return true;
                    case -1011231926:
                        return false;
                    case -278020125:
                        state = index < length ? -1780861708 : -1277223671;
                        continue;
                    case -101813771:
                        state = -1956599729;
                        empty = 1;
                        continue;
                    case -101685475:
                        if (value != null) {
                            state = 854640439;
                            candidate = value;
                            continue;
                        }
                        candidate = value;
                        state = -101813771;
                        continue;
                    case 854640439:
                        if (candidate.length() == 0) {
                            state = -101813771;
                            continue;
                        }
                        state = 1033327506;
                        continue;
                    case 1033327506:
                        empty = 0;
                        state = -1956599729;
                        continue;
                    case 1453236586:
                        length = value.length();
                        index = 0;
                        state = -278020125;
                        continue;
                    case 1849399712:
                        state = -1591817046;
                        printable = 1;
                        continue;
                    default:
                        break;
                }
                state = 1453236586;
            }
        }

        // Share of the signature's strings that are wide text; 0 when it has none.
        public final double matchRatio(SignatureSource.Signature signature) {
            String[] strings = new String[0];
            int index = 0;
            int count = 0;
            int empty = 0;
            int wide = 0;
            outer: while (true) {
                int state = 1728457199;
                while (true) {
                    switch (state) {
                        case -1802113444:
                            state = index < count ? 331653893 : -815336991;
                            continue;
                        case -905624295:
                            // A signature with no strings returns 0.0, so the division below never
                            // divides by zero.
                            state = empty != 0 ? 324369301 : -897556575;
                            continue;
                        case -897556575:
                            strings = signature.strings;
                            count = strings.length;
                            index = 0;
                            wide = 0;
                            break;
                        case -815336991:
                            // Example: four strings of which one passes isWideText give 0.25.
                            return (double) wide / signature.strings.length;
                        case -712162923:
                            wide++;
                            state = 40205122;
                            continue;
                        case 40205122:
                            index++;
                            break;
                        case 324369301:
                            return 0.0;
                        case 331653893:
                            // Each string is tested independently; a null entry counts as not
                            // wide, since isWideText returns false for null.
                            if (isWideText(strings[index])) {
                                state = -712162923;
                                continue;
                            }
                            state = 40205122;
                            continue;
                        case 1728457199:
                            {
                                byte[] nameBytes = new byte[1];
                                int slot = ConstMix.combine(1075382352, 1899752444, 2, 824370091);
                                nameBytes[slot - 824370093 - (slot & 0xcedd1c53) * 2] = -40;
                                // decodeMix returns at once for the empty key, so the one-byte
                                // array is used as filled and the resulting String is not kept.
                                decodeMix(nameBytes, new byte[]{});
                                Charset charset = StandardCharsets.UTF_8;
                                new String(nameBytes, charset).intern();
                                state = signature.strings.length == 0 ? 1818819081 : 1804475158;
                                continue;
                            }
                        case 1804475158:
                            empty = 0;
                            state = -905624295;
                            continue;
                        case 1818819081:
                            state = -905624295;
                            empty = 1;
                            continue;
                        default:
                            continue outer;
                    }
                    state = -1802113444;
                }
            }
        }

        /**
         * Rethrows any Throwable unchanged: T is erased, so the cast is unchecked and javac does
         * not require the checked type to be declared; the RuntimeException return type only lets
         * callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Outcome of one scan: the winning signature's strings, the printable decoded strings, and the
     * first pattern matches. A new instance has both lists empty and both matches null, which is
     * what scan and scanBytes return when nothing is found.
     */
    public static final class ScanResult {
        /**
         * First text PRIMARY_PATTERN found across the printable decoded strings; null until one is
         * found.
         */
        public String primaryMatch;
        /**
         * Group 1 of SECONDARY_PATTERN's first find inside primaryMatch; stays null when there is
         * no primary match or the secondary pattern finds nothing.
         */
        public String secondaryMatch;
        /**
         * Strings of the signature that won in scan, in array order; final, so it is cleared and
         * refilled rather than replaced.
         */
        public final List<String> signatureStrings = new ArrayList<>();
        /**
         * Every printable decoded string of the winning signature, in the order the constants were
         * iterated; repeated texts appear more than once.
         */
        public final List<String> matchedStrings = new ArrayList<>();

        public final String getPrimaryMatch() {
            return primaryMatch;
        }

        public final List<String> getSignatureStrings() {
            return signatureStrings;
        }

        public final List<String> getMatchedStrings() {
            return matchedStrings;
        }

        public final String getSecondaryMatch() {
            return secondaryMatch;
        }

        // True when both the signature strings and the matched strings are non-empty.
        public final boolean isComplete() {
            int state = 1820528442;
            boolean result = false;
            int hasSignature = 0;
            int hasMatches = 0;
            while (true) {
                switch (state) {
                    case -1965737315:
                        state = 1960594864;
                        hasMatches = 1;
                        continue;
                    case -1134217699:
                        state = 146003472;
                        hasSignature = 1;
                        continue;
                    case -814415996:
                        hasSignature = 0;
                        state = 146003472;
                        continue;
                    case -490706140:
                        state = !matchedStrings.isEmpty() ? -1965737315 : 1230587187;
                        continue;
                    case -321252093:
                        return result;
                    case 146003472:
                        if (hasSignature != 0) {
                            state = -490706140;
                            continue;
                        }
                        break;
                    case 273153061:
                        result = false;
                        state = -321252093;
                        continue;
                    case 1230587187:
                        hasMatches = 0;
                        state = 1960594864;
                        continue;
                    case 1602206432:
                        state = -321252093;
                        result = true;
                        continue;
                    case 1820528442:
                        // An empty signatureStrings list goes through -814415996 and 146003472
                        // straight to 273153061, so matchedStrings is only checked when the first
                        // list has entries.
                        state = !signatureStrings.isEmpty() ? -1134217699 : -814415996;
                        continue;
                    case 1960594864:
                        if (hasMatches != 0) {
                            state = 1602206432;
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                // Any case that breaks, including an empty matchedStrings, ends at 273153061,
                // which sets result to false before returning.
                state = 273153061;
            }
        }

        public final void setPrimaryMatch(String primaryMatch) {
            this.primaryMatch = primaryMatch;
        }

        public final void setSecondaryMatch(String secondaryMatch) {
            this.secondaryMatch = secondaryMatch;
        }
    }
}
