/*
 * Runs a root-device check and reports what it finds. Each entry point reads the runner's flags,
 * updates the SeverityZero bit in settings, and builds fixed 16-byte arrays. It passes each array
 * through one of three in-place keyed transforms, turns the result into an interned UTF-8 string,
 * and hands it to reportResult, addIntegerThreat or the listener's onThreat together with the
 * listener's root value. The three transforms share one shape: a while/switch loop steered by a
 * state int rewrites the data as little-endian 4-byte words combined with key words, then handles
 * the length%4 trailing bytes; an empty key makes them return at once. The static initializer sets
 * SEED to 1 before computing message, because every index and value expression in the file reads
 * SEED.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Holds the settings bits and the listener that both detection entry points write to; the checker
 * is handed only to the ThreatReporter2 constructor.
 */
public abstract class RootCheckBase extends ThreatReporter2 {
  // Always 1; feeds the index and value expressions that assemble the encoded bytes.
  public static final int SEED;

  /**
   * Computed once in the static initializer by running a fixed 16-byte array through unmixBlocks
   * with a fixed 16-byte key and reading the result as UTF-8; the interned string is shared by
   * every instance.
   */
  public static final String message;

  /**
   * Source of the root value sent with each report; a null listener makes the first getResult call
   * in either check throw NullPointerException.
   */
  public final ThreatListener reporter;

  /**
   * Bit store written only through applyBit with the SeverityZero key: runDetection passes true
   * when the root flag is on, performChecks passes the root flag itself.
   */
  public final BitFlags settings;

  /**
   * Stores both collaborators as given, without checks; they are final, so every later call uses
   * these same objects.
   */
  public RootCheckBase(RaspChecker3 checker, BitFlags flags, ThreatListener reporter) {
    super(checker);
    this.settings = flags;
    this.reporter = reporter;
  }

  /**
   * Passes result as the value for the SeverityZero bit; performChecks calls this with the
   * runner's root flag, so a false flag is written too.
   */
  public final void applySetting(boolean result) {
    this.settings.applyBit(ShieldBuffer.Severity.SeverityZero.INSTANCE, result);
  }

  /**
   * Runs up to three independent steps: the root flag drives the first and third, the
   * missing-check flag drives the second. A runner with neither flag set changes no bits and sends
   * no reports.
   */
  public void runDetection(RaspFlags runner) {
    this.reporter.getResult().getRoot();
    if (runner.isRootFlag()) {
      // The only write to settings in this method, and it only ever passes true.
      this.settings.applyBit(ShieldBuffer.Severity.SeverityZero.INSTANCE, true);
      // Most bytes are literals; the others are computed from SEED alone, so they come out the
      // same on every run. A computed index outside 0 to 15 would throw
      // ArrayIndexOutOfBoundsException.
      byte[] encrypted = new byte[16];
      encrypted[0] = -116;
      encrypted[1] = -60;
      int seed = SEED;
      int inverted = ~seed;
      int term = inverted - 1393024908 - (inverted & 0xacf82074);
      // The int expression depends only on SEED; the byte cast keeps its low 8 bits.
      encrypted[2] = (byte) (term + 1208025685 - (term | 0x48010255) + (seed & 0x42050a09 | 0x2440808) ^ 0x4a450a40);
      encrypted[3] = 38;
      encrypted[4] = -14;
      encrypted[5] = 95;
      encrypted[6] = 39;
      encrypted[7] = -19;
      int mask = (inverted | 0x7ebf3430) & 0x92140f2;
      long source = (seed | 0x7effbf3c) - 2130689852;
      // Each byte of source, taken at shifts 24, 16, 8 and 0, is multiplied, masked, multiplied
      // again, shifted by 49 and masked with 0x5555, so its bits can sit only at the even
      // positions of a 16-bit lane. The lanes are stacked at bit offsets 48, 32, 16 and 0, and a
      // constant is added across the whole long.
      long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
          & 0x5555L) << 48) + ((((source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
          * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((source >>> 8 & 0xffL) * 72340172838076673L
          & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
          + (((source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
          + -7686143295309392538L;
      // Each lane is masked to its odd positions with 0xaaaa, then squeezed: the pair step moves
      // the bits from positions 1 and 3 into bits 0 and 1, the nibble step joins the pairs, and
      // the final >>> 4 step joins the nibbles into one byte.
      long part3 = spread >>> 48 & 0xaaaaL;
      long pair3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
      long nib3 = (pair3 >>> 2 | pair3) & 0xf0f0f0fL;
      long part2 = spread >>> 32 & 0xaaaaL;
      long pair2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
      long nib2 = (pair2 >>> 2 | pair2) & 0xf0f0f0fL;
      long part1 = spread >>> 16 & 0xaaaaL;
      long pair1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
      long nib1 = (pair1 >>> 2 | pair1) & 0xf0f0f0fL;
      long part0 = spread & 0xaaaaL;
      long pair0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
      long nib0 = (pair0 >>> 2 | pair0) & 0xf0f0f0fL;
      // The four squeezed lane bytes are put back at bit offsets 0, 8, 16 and 24 and added to
      // mask, giving one int derived only from SEED.
      int slot = mask + (int) ((nib0 >>> 4 | nib0) & 0xff00ffL | (((nib1 >>> 4 | nib1) & 0xff00ffL) << 8)
          + (((nib2 >>> 4 | nib2) & 0xff00ffL) << 16 | ((nib3 >>> 4 | nib3) & 0xff00ffL) << 24));
      // IndexResolver folds slot and its complement into the array index; all of its inputs come
      // from SEED, so the store lands on the same element every run.
      encrypted[IndexResolver.resolve(~slot | 0x892550ff, 2, -1994043137 - slot, 2)] = -96;
      int secondMask = (inverted | 0x7d827c22) & 0xac04209a;
      // Same spread-and-squeeze pipeline as above, on a second SEED-derived source with its own
      // added constant.
      long secondSource = seed & 0x82040098;
      long secondSpread = ((((secondSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
          & 0x5555L) << 48) + ((((secondSource >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
          * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondSource >>> 8 & 0xffL) * 72340172838076673L
          & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
          | ((secondSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
          + 6150128552073587029L;
      long secondPart3 = secondSpread >>> 48 & 0xaaaaL;
      long secondPair3 = (secondPart3 >>> 2 | secondPart3 >>> 1) & 0x33333333L;
      long secondNib3 = (secondPair3 >>> 2 | secondPair3) & 0xf0f0f0fL;
      long secondPart2 = secondSpread >>> 32 & 0xaaaaL;
      long secondPair2 = (secondPart2 >>> 2 | secondPart2 >>> 1) & 0x33333333L;
      long secondNib2 = (secondPair2 >>> 2 | secondPair2) & 0xf0f0f0fL;
      long secondPart1 = secondSpread >>> 16 & 0xaaaaL;
      long secondPair1 = (secondPart1 >>> 2 | secondPart1 >>> 1) & 0x33333333L;
      long secondNib1 = (secondPair1 >>> 2 | secondPair1) & 0xf0f0f0fL;
      long secondPart0 = secondSpread & 0xaaaaL;
      long secondPair0 = (secondPart0 >>> 2 | secondPart0 >>> 1) & 0x33333333L;
      long secondNib0 = (secondPair0 >>> 2 | secondPair0) & 0xf0f0f0fL;
      // The squeezed int plus secondMask, XORed with a constant, selects the element; again it is
      // a fixed position because only SEED feeds it.
      encrypted[0xaec420f3 ^ secondMask + (int) (((secondNib0 >>> 4 | secondNib0) & 0xff00ffL) + (((secondNib1 >>> 4 | secondNib1) & 0xff00ffL) << 8
          | (((secondNib2 >>> 4 | secondNib2) & 0xff00ffL) << 16) + (((secondNib3 >>> 4 | secondNib3) & 0xff00ffL) << 24)))] = -23;
      encrypted[10] = -33;
      encrypted[11] = 118;
      encrypted[12] = -10;
      encrypted[13] = 33;
      encrypted[14] = 111;
      encrypted[15] = 87;
      // The key is empty, so mixBlocks returns at its first check and the sixteen bytes reach the
      // String constructor exactly as assigned above.
      mixBlocks(encrypted, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      // intern makes equal strings from repeated calls share one instance.
      String intern = new String(encrypted, charset).intern();
      // Hands the resulting text and the same runner to the inherited reportResult.
      reportResult(intern, runner);
    }
    if (runner.hasMissingCheck()) {
      // Zero-length data with an empty key: mixBlocks returns at once, and whatever String the
      // empty array gives is registered with the root value read at this moment.
      byte[] encrypted = {};
      mixBlocks(encrypted, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      String intern = new String(encrypted, charset).intern();
      addIntegerThreat(intern, this.reporter.getResult().getRoot());
    }
    // Kept separate from the first root block, so with both flags on the calls run in this order:
    // reportResult, then addIntegerThreat, then onThreat.
    if (runner.isRootFlag()) {
      ThreatListener threatListener = this.reporter;
      // The root value is captured before the bytes are built, and it is this captured value that
      // goes to onThreat.
      Integer root = threatListener.getResult().getRoot();
      byte[] encrypted = new byte[16];
      encrypted[0] = -43;
      encrypted[1] = -126;
      encrypted[2] = 23;
      int seed = SEED;
      // The source is ~SEED ORed with a constant, written as -1 - seed; widening to long
      // sign-extends it, but only the four low bytes are read below.
      long source = -1 - seed | 0x32479f5b;
      long spread = 5837791085966917953L + ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
          * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((source >>> 16 & 0xffL) * 72340172838076673L
          & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((source >>> 8 & 0xffL)
          * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
          | ((source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
      long part3 = spread >>> 48 & 0xaaaaL;
      long pair3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
      long nib3 = (pair3 >>> 2 | pair3) & 0xf0f0f0fL;
      long part2 = spread >>> 32 & 0xaaaaL;
      long pair2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
      long nib2 = (pair2 >>> 2 | pair2) & 0xf0f0f0fL;
      long part1 = spread >>> 16 & 0xaaaaL;
      long pair1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
      long nib1 = (pair1 >>> 2 | pair1) & 0xf0f0f0fL;
      long part0 = spread & 0xaaaaL;
      long pair0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
      long nib0 = (pair0 >>> 2 | pair0) & 0xf0f0f0fL;
      int masked = 0xc0984180 & seed;
      // The int sum, which comes only from SEED and the squeezed lanes, is XORed with a constant
      // and cut to a byte.
      encrypted[3] = (byte) (0xd69c4987 ^ 77072769 + masked + (-masked - 1 | 0xfb67f67f) + (int) ((nib0 >>> 4 | nib0) & 0xff00ffL
          | (((nib1 >>> 4 | nib1) & 0xff00ffL) << 8)
          + ((((nib2 >>> 4 | nib2) & 0xff00ffL) << 16) + (((nib3 >>> 4 | nib3) & 0xff00ffL) << 24))));
      encrypted[4] = -28;
      encrypted[5] = -67;
      int inverted = ~seed;
      // The index is built from SEED-masked terms and a final XOR, so it is the same element each
      // run.
      encrypted[33949023 - (~(0x82860160 & seed) | 0x2060560) + ((0x3872b59a | inverted) & 0x88e0a090) ^ 0x8ae6a5f6] = -26;
      encrypted[7] = -45;
      encrypted[8] = -128;
      int mask = (0xc8ec0eca | inverted) & 0x62d0a090;
      long secondSource = seed;
      long secondSpread = 289357376979472640L + ((((secondSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
          * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((secondSource >>> 16 & 0xffL) * 72340172838076673L
          & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondSource >>> 8 & 0xffL)
          * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
          + (((secondSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long secondPart3 = secondSpread >>> 48 & 0xaaaaL;
      long secondPair3 = (secondPart3 >>> 2 | secondPart3 >>> 1) & 0x33333333L;
      long secondNib3 = (secondPair3 >>> 2 | secondPair3) & 0xf0f0f0fL;
      long secondPart2 = secondSpread >>> 32 & 0xaaaaL;
      long secondPair2 = (secondPart2 >>> 2 | secondPart2 >>> 1) & 0x33333333L;
      long secondNib2 = (secondPair2 >>> 2 | secondPair2) & 0xf0f0f0fL;
      long secondPart1 = secondSpread >>> 16 & 0xaaaaL;
      long secondPair1 = (secondPart1 >>> 2 | secondPart1 >>> 1) & 0x33333333L;
      long secondNib1 = (secondPair1 >>> 2 | secondPair1) & 0xf0f0f0fL;
      long secondPart0 = secondSpread & 0xaaaaL;
      long secondPair0 = (secondPart0 >>> 2 | secondPart0 >>> 1) & 0x33333333L;
      long secondNib0 = (secondPair0 >>> 2 | secondPair0) & 0xf0f0f0fL;
      // The four squeezed lane bytes are ORed back into offsets 24, 16, 8 and 0 with no extra
      // added term.
      int slot = (int) (((secondNib3 >>> 4 | secondNib3) & 0xff00ffL) << 24 | ((secondNib2 >>> 4 | secondNib2) & 0xff00ffL) << 16
          | ((secondNib1 >>> 4 | secondNib1) & 0xff00ffL) << 8 | (secondNib0 >>> 4 | secondNib0) & 0xff00ffL);
      // BitCombine mixes slot, its complement and mask; the XOR with a constant yields the index.
      encrypted[BitCombine.combine(slot, -slot - 1 | 0x7bffbfbd, -2080358333, mask) ^ 0xe6d0e0db] = -71;
      encrypted[10] = -18;
      encrypted[11] = 4;
      encrypted[12] = 47;
      encrypted[13] = -37;
      encrypted[14] = 98;
      encrypted[15] = -18;
      // Unlike the first root block, this block pairs the data with a real 16-byte key, so the
      // transform goes past its early return.
      byte[] key = new byte[16];
      key[0] = -91;
      key[1] = -16;
      key[2] = 126;
      key[3] = 104;
      int left = (0x5f31bcd0 | inverted) & 0x50b18740;
      int right = 0x280030a & seed | 0x30c101e;
      // (left & right) * 2 + (right ^ left) equals left + right; the XOR with a constant then
      // gives the index.
      key[0x53bd975a ^ (left & right) * 2 + (right ^ left)] = -115;
      key[5] = -47;
      key[6] = -125;
      key[7] = -76;
      key[8] = -27;
      key[9] = -35;
      key[10] = -81;
      key[11] = 103;
      key[12] = 76;
      // A key index built only from SEED-masked terms, following the same pattern as the index at
      // element 177.
      key[((0x10b682b8 | inverted) & 0xc508238) + (seed & 0xc410140 | 0x91541) ^ 0xc599774] = -66;
      key[14] = 17;
      key[15] = -99;
      // A non-empty key, so mixBlocks runs its state machine over the bytes in place before the
      // text is built.
      mixBlocks(encrypted, key);
      Charset charset = StandardCharsets.UTF_8;
      // The listener receives the root captured at the start of the block, not a fresh read.
      threatListener.onThreat(root, new String(encrypted, charset).intern());
    }
  }

  /**
   * Same three-step shape as runDetection, but it uses reverseBlocks, copies the root flag into
   * settings, and always sends one reportResult whatever the flags are.
   */
  public void performChecks(RaspFlags runner) {
    this.reporter.getResult().getRoot();
    applySetting(runner.isRootFlag());
    // The data array is zero-length, so reverseBlocks has no words and no trailing bytes to
    // rewrite, even though the key is filled.
    byte[] encrypted = {};
    byte[] key = new byte[16];
    key[0] = 64;
    int seed = SEED;
    int inverted = ~seed;
    int lowTerm = (0xeefbbebf | inverted) + 320131393;
    int highTerm = (0x6ebbbe9f | seed) - 1857797791 | 0x80420020;
    // combined is built from the two SEED-derived terms and feeds only the index of the next key
    // store.
    int combined = (highTerm | lowTerm) - (~lowTerm & seed & highTerm) + ((lowTerm | seed) & highTerm);
    key[IndexResolver.resolve(0x9356d161 | ~combined, 2, -1823026847 - combined, 2)] = 41;
    // The whole byte value depends only on SEED: three masked terms are summed, XORed with a
    // constant and cut to a byte.
    key[2] = (byte) (0xa6dd9817
        ^ (0x58002522 & seed ^ 0x40024601) + (0x40000400 & seed) + ((0x2363c6cd | inverted) & 0x192021ae));
    key[3] = 8;
    key[4] = 124;
    key[5] = 119;
    long source = ((0xc15b077c | inverted) & 0x4340ae6) + (0x142c088a & seed | 0x30090108);
    long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48) + ((((source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((source >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
        | ((source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
        + 364797415272039700L;
    // This variant keeps the even positions (0x5555) and uses a one-bit pair step, unlike the
    // odd-position squeeze used elsewhere in the file.
    long part3 = spread >>> 48 & 0x5555L;
    long pair3 = (part3 >>> 1 | part3) & 0x33333333L;
    long nib3 = (pair3 >>> 2 | pair3) & 0xf0f0f0fL;
    long part2 = spread >>> 32 & 0x5555L;
    long pair2 = (part2 >>> 1 | part2) & 0x33333333L;
    long nib2 = (pair2 >>> 2 | pair2) & 0xf0f0f0fL;
    long part1 = spread >>> 16 & 0x5555L;
    long pair1 = (part1 >>> 1 | part1) & 0x33333333L;
    long nib1 = (pair1 >>> 2 | pair1) & 0xf0f0f0fL;
    long part0 = spread & 0x5555L;
    long pair0 = (part0 >>> 1 | part0) & 0x33333333L;
    long nib0 = (pair0 >>> 2 | pair0) & 0xf0f0f0fL;
    // Only the low byte of the rebuilt int survives the cast into key[6].
    key[6] = (byte) (int) ((nib0 >>> 4 | nib0) & 0xff00ffL | (((nib1 >>> 4 | nib1) & 0xff00ffL) << 8
        | (((nib2 >>> 4 | nib2) & 0xff00ffL) << 16) + (((nib3 >>> 4 | nib3) & 0xff00ffL) << 24)));
    key[7] = 63;
    key[8] = -97;
    key[9] = -85;
    key[10] = -109;
    key[11] = -65;
    key[12] = 50;
    key[13] = -42;
    key[14] = -1;
    key[15] = 14;
    reverseBlocks(encrypted, key);
    Charset charset = StandardCharsets.UTF_8;
    String intern = new String(encrypted, charset).intern();
    // Sent on every call, even when neither flag is set.
    reportResult(intern, runner);
    if (runner.hasMissingCheck()) {
      byte[] rootEncrypted = {};
      byte[] key2 = new byte[16];
      key2[0] = -1;
      key2[1] = 77;
      // A SEED-only index expression, so the same key2 element is written every run.
      key2[((inverted | 0xb77b4a56) & 0x1a9205) + (seed & 0x40d001 | 0x404848) ^ 0x5ada4f] = 123;
      key2[3] = 109;
      key2[4] = 91;
      key2[5] = 100;
      key2[6] = 97;
      key2[7] = -34;
      key2[8] = 86;
      // ~inverted is ~~SEED, which is SEED itself; it is used below as a separate name in the
      // value expressions.
      int restored = ~inverted;
      // Both the index and the stored value depend only on SEED.
      key2[((inverted | 0x25919777) & 0x3c4528) + (seed & 0x2c4008 | 0x80822000) ^ 0x80be6521] = (byte) ((238325870
          - (restored | 0xe34906f) & 0x32d48128) + (seed & 0x34e02180 | 0x4202481) ^ 0xc90b5a52);
      key2[10] = 26;
      key2[11] = 33;
      key2[12] = -89;
      key2[13] = (byte) (((restored & seed & 0x4df6d133) + 1308021043 + inverted - ((seed | inverted) & 0x4df6d133) & 0xc0250c42)
          + ((seed | 0x6f7e72bf) - 1870557887 | 0x10808100) ^ 0x2f5a72b1);
      key2[14] = -57;
      key2[15] = -28;
      // Again the data array is zero-length, so only key2 has content.
      reverseBlocks(rootEncrypted, key2);
      // The charset declared before the first report is reused here.
      String intern2 = new String(rootEncrypted, charset).intern();
      addIntegerThreat(intern2, this.reporter.getResult().getRoot());
    }
    if (runner.isRootFlag()) {
      ThreatListener threatListener = this.reporter;
      Integer root = threatListener.getResult().getRoot();
      byte[] statusBytes = new byte[16];
      statusBytes[0] = -111;
      // The int OR is negative once widened, so the upper half of the long fills with ones, but
      // the spread reads only bytes at shifts 0 to 24.
      long secondSource = 0x989ddb37 | inverted;
      long secondSpread = 5788251425372966993L + ((((secondSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
          * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((secondSource >>> 16 & 0xffL) * 72340172838076673L
          & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondSource >>> 8 & 0xffL)
          * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
          + (((secondSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long secondPart3 = secondSpread >>> 48 & 0xaaaaL;
      long secondPair3 = (secondPart3 >>> 2 | secondPart3 >>> 1) & 0x33333333L;
      long secondNib3 = (secondPair3 >>> 2 | secondPair3) & 0xf0f0f0fL;
      long secondPart2 = secondSpread >>> 32 & 0xaaaaL;
      long secondPair2 = (secondPart2 >>> 2 | secondPart2 >>> 1) & 0x33333333L;
      long secondNib2 = (secondPair2 >>> 2 | secondPair2) & 0xf0f0f0fL;
      long secondPart1 = secondSpread >>> 16 & 0xaaaaL;
      long secondPair1 = (secondPart1 >>> 2 | secondPart1 >>> 1) & 0x33333333L;
      long secondNib1 = (secondPair1 >>> 2 | secondPair1) & 0xf0f0f0fL;
      long secondPart0 = secondSpread & 0xaaaaL;
      long secondPair0 = (secondPart0 >>> 2 | secondPart0 >>> 1) & 0x33333333L;
      long secondNib0 = (secondPair0 >>> 2 | secondPair0) & 0xf0f0f0fL;
      // The squeezed int plus a SEED-masked term is XORed with a constant, and the byte cast keeps
      // its low 8 bits.
      statusBytes[1] = (byte) ((int) ((secondNib0 >>> 4 | secondNib0) & 0xff00ffL | (((secondNib1 >>> 4 | secondNib1) & 0xff00ffL) << 8
          | (((secondNib2 >>> 4 | secondNib2) & 0xff00ffL) << 16 | ((secondNib3 >>> 4 | secondNib3) & 0xff00ffL) << 24)))
          + (0x66004c48 & seed | 0x2080cc00) ^ 0xee81cd3b);
      statusBytes[2] = -32;
      statusBytes[3] = 4;
      // The XOR with a constant of the summed SEED terms gives a fixed element.
      statusBytes[((0xa2520a23 | inverted) & 0xe1014c0e) + (0x4185448c & seed | 0x8c1080) ^ 0xe18d5c8a] = -33;
      statusBytes[5] = -48;
      statusBytes[6] = 59;
      statusBytes[7] = -40;
      statusBytes[8] = -18;
      statusBytes[9] = -115;
      statusBytes[10] = -23;
      statusBytes[11] = 106;
      // Widening sign-extends ~SEED; as with the other sources, only its four low bytes reach the
      // spread.
      long invertedWide = inverted;
      // LongBlend combines two constants, the spread of ~SEED and an alternating-bit mask into the
      // long that is squeezed next.
      long thirdSpread = LongBlend.blend(23643898043695104L, 70459010127184L,
          (((invertedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
          & 0x5555L) << 48 | ((((invertedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
          * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((invertedWide >>> 8 & 0xffL) * 72340172838076673L
          & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
          + (((invertedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
          6148914691236517205L);
      long thirdPart3 = thirdSpread >>> 48 & 0xaaaaL;
      long thirdPair3 = (thirdPart3 >>> 2 | thirdPart3 >>> 1) & 0x33333333L;
      long thirdNib3 = (thirdPair3 >>> 2 | thirdPair3) & 0xf0f0f0fL;
      long thirdPart2 = thirdSpread >>> 32 & 0xaaaaL;
      long thirdPair2 = (thirdPart2 >>> 2 | thirdPart2 >>> 1) & 0x33333333L;
      long thirdNib2 = (thirdPair2 >>> 2 | thirdPair2) & 0xf0f0f0fL;
      long thirdPart1 = thirdSpread >>> 16 & 0xaaaaL;
      long thirdPair1 = (thirdPart1 >>> 2 | thirdPart1 >>> 1) & 0x33333333L;
      long thirdNib1 = (thirdPair1 >>> 2 | thirdPair1) & 0xf0f0f0fL;
      long thirdPart0 = thirdSpread & 0xaaaaL;
      long thirdPair0 = (thirdPart0 >>> 2 | thirdPart0 >>> 1) & 0x33333333L;
      long thirdNib0 = (thirdPair0 >>> 2 | thirdPair0) & 0xf0f0f0fL;
      // The squeezed int is widened back to long and spread a second time, so this value passes
      // through two full rounds.
      long thirdCompact = (int) ((thirdNib0 >>> 4 | thirdNib0) & 0xff00ffL | (((thirdNib1 >>> 4 | thirdNib1) & 0xff00ffL) << 8)
          + (((thirdNib2 >>> 4 | thirdNib2) & 0xff00ffL) << 16 | ((thirdNib3 >>> 4 | thirdNib3) & 0xff00ffL) << 24));
      long fourthSpread = 4635418152547647504L + ((((thirdCompact >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
          * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((thirdCompact >>> 16 & 0xffL) * 72340172838076673L
          & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((thirdCompact >>> 8 & 0xffL)
          * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
          + (((thirdCompact & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long fourthPart3 = fourthSpread >>> 48 & 0xaaaaL;
      long fourthPair3 = (fourthPart3 >>> 2 | fourthPart3 >>> 1) & 0x33333333L;
      long fourthNib3 = (fourthPair3 >>> 2 | fourthPair3) & 0xf0f0f0fL;
      long fourthPart2 = fourthSpread >>> 32 & 0xaaaaL;
      long fourthPair2 = (fourthPart2 >>> 2 | fourthPart2 >>> 1) & 0x33333333L;
      long fourthNib2 = (fourthPair2 >>> 2 | fourthPair2) & 0xf0f0f0fL;
      long fourthPart1 = fourthSpread >>> 16 & 0xaaaaL;
      long fourthPair1 = (fourthPart1 >>> 2 | fourthPart1 >>> 1) & 0x33333333L;
      long fourthNib1 = (fourthPair1 >>> 2 | fourthPair1) & 0xf0f0f0fL;
      long fourthPart0 = fourthSpread & 0xaaaaL;
      long fourthPair0 = (fourthPart0 >>> 2 | fourthPart0 >>> 1) & 0x33333333L;
      long fourthNib0 = (fourthPair0 >>> 2 | fourthPair0) & 0xf0f0f0fL;
      // The rebuilt int plus a SEED-masked term becomes the index source.
      int slot = (int) (((fourthNib1 >>> 4 | fourthNib1) & 0xff00ffL) << 8
          | (((fourthNib2 >>> 4 | fourthNib2) & 0xff00ffL) << 16) + (((fourthNib3 >>> 4 | fourthNib3) & 0xff00ffL) << 24)
          | (fourthNib0 | fourthNib0 >>> 4) & 0xff00ffL) + (seed & 0x90485100 | 0x30001180);
      // (~slot & K) - (K & slot) + slot equals slot ^ K. For example, slot 5 with K 3 gives 2 - 1
      // + 5 = 6, which is 5 ^ 3.
      statusBytes[(~slot & 0xbec85188) - (0xbec85188 & slot) + slot] = 125;
      statusBytes[13] = -127;
      statusBytes[14] = -126;
      statusBytes[15] = -102;
      // The empty key makes reverseBlocks return immediately, so the literal and computed bytes
      // above are what get converted.
      reverseBlocks(statusBytes, new byte[]{});
      threatListener.onThreat(root, new String(statusBytes, charset).intern());
    }
  }

  /**
   * Fixed answer: this check always reports itself as active.
   */
  @Override
  public boolean isActive() {
    return true;
  }

  /**
   * The result is read from the listener first, but the method returns false on every call.
   */
  @Override
  public boolean isCompromised() {
    this.reporter.getResult().getRoot();
    return false;
  }

  // In-place keyed transform of data: whole 4-byte words and the trailing bytes, driven by a state machine.
  private static void mixBlocks(byte[] data, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    // data is reached only through buffer after the start step runs, so every write lands in the
    // caller's array.
    byte[] input = data;
    byte[] buffer = null;
    // The state value alone picks the first case; every later case is picked from the state the
    // previous case left.
    int state = -585497720;
    int tailIndex = 0;
    int position = 0;
    int remaining = 0;
    byte[] keyBytes = null;
    // The loop ends only through the case that returns; every other case loops again or breaks to
    // the state set after the switch.
    while (true) {
      // Equals state << 24. When bit 24 of state is set, the first product is state times 2^24 and
      // the second is zero; otherwise the first is zero and the second is the low bits times 2^24.
      int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int folded = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
      int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
      // StateMixer turns the mixed value into the case label.
      int branch = StateMixer.mix(mixed | 0xe67a7917, 2, mixed, -428181225);
      // Preset before the switch; a case that continues without assigning state leaves this value
      // for the next round.
      state = 2100390411;
      // Reset each round; cases clear it to pick the other branch target.
      int flag = 1;
      switch (branch) {
        // Trailing-byte step: with tail t, each index expression reduces to length - t. For
        // example, length 18 with t 2 gives byte 16.
        case -1819084085: {
          int destLength = buffer.length;
          int negTail = 0 - tailIndex;
          int srcLength = buffer.length;
          int tail = 0 - negTail;
          byte current = buffer[(srcLength & ~tail) - (~srcLength & tail)];
          int keyLength = buffer.length;
          byte keyByte = keyBytes[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength) + ((negTail | 0x9bfb9859) & keyLength)];
          // (k | c) * 2 - k - c equals k ^ c, so the data byte is XORed with the key byte at the
          // same index. For example, k 5 and c 3 give 14 - 8 = 6.
          buffer[(destLength | negTail) * 2 - (destLength ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
              - (byte) keyByte) - (byte) current);
          remaining = 4 - (5 - tailIndex | tailIndex & 2);
          long asLong = tailIndex;
          // This idiom yields 1 only when tailIndex < 2, since -1 >>> 31 is 1 while 0 and 1
          // shifted by 31 give 0. For example, t 1 gives 1.
          int below = (asLong < 2L ? -1 : asLong == 2L ? 0 : 1) >>> 31 & 1;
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
        // Start step: the test expression reduces to length - length % 4, so 18 gives 16, and zero
        // or less clears flag because there is no whole word. It also binds buffer and keyBytes
        // and sets position to 0.
        case -1350640889: {
          int length = data.length;
          int negRemainder = 0 - data.length % 4;
          if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
            flag = 0;
          }
          state = flag != 0 ? -897645243 : 1251644638;
          if (flag != 0) {
            state = -1469476344;
          }
          keyBytes = key;
          buffer = input;
          position = 0;
          continue;
        }
        // slot and the second index both reduce to length - tailIndex, so one key byte is read
        // twice and rewritten in place; the caller's key array changes.
        case -477594107: {
          int length = buffer.length;
          int negTail = 0 - tailIndex;
          int slot = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
          byte current = keyBytes[slot];
          int otherLength = buffer.length;
          byte other = keyBytes[(negTail | otherLength) * 2 - (otherLength ^ negTail)];
          int negated = 0 - (byte) current;
          int merged = negated | other;
          keyBytes[slot] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ merged));
          state = -1057239115;
          continue;
        }
        case 769572960:
          return;
        // Word step: for a position that is a multiple of 4, byte3, byte2 and byte1 reduce to
        // position + 3, + 2 and + 1. For example, position 8 gives -9 | 0xfffffffc = -1, so byte3
        // is 11.
        case 783648904: {
          int byte3 = position + 4 + (-1 - position | 0xfffffffc);
          byte keyTop = (byte) keyBytes[byte3];
          // Equals keyTop << 24 by the same argument as highBit; the sign extension of the byte is
          // shifted out.
          int keyBits24 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
          int bit2 = position & 2;
          int byte2 = position + 2 - bit2;
          int keyByte16 = keyBytes[byte2] & 0xff;
          // keyByte16 lies in 0 to 255, so bit 16 of its complement is set and the product is
          // keyByte16 << 16. For example, 0x7f gives 0x7f0000.
          int keyBits16 = keyByte16 * (~keyByte16 & 0x10000);
          int keyHigh16 = ~((keyBits24 | (~keyBits16 | 0x1bdaa809)) - (keyBits16 & 0x1bdaa809 | keyBits24));
          int byte1 = position + 1 - (position & 1);
          int keyByte8 = keyBytes[byte1] & 0xff;
          // keyByte8 lies in 0 to 255, so bit 8 of its complement is set and the product is
          // keyByte8 << 8, the same argument as for keyBits16.
          int keyBits8 = keyByte8 * (~keyByte8 & 0x100);
          int keyHigh8 = ~((keyHigh16 | (~keyBits8 | 0x4f34c9ef)) - (keyBits8 & 0x4f34c9ef | keyHigh16));
          int keyByte0 = keyBytes[position] & 0xff;
          int keyWord = BitCombine.combine(keyHigh8, keyByte0, 1, -1 - keyHigh8 | -1 - keyByte0);
          byte dataTop = (byte) buffer[byte3];
          int dataBits24 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
          int dataByte16 = buffer[byte2] & 0xff;
          int dataBits16 = dataByte16 * (~dataByte16 & 0x10000);
          int dataHigh16 = MaskedSum.sum(~dataBits24 & 0x622bed86 & dataBits16, dataBits16, dataBits24, (dataBits24 | 0x622bed86) & dataBits16);
          int dataByte8 = buffer[byte1] & 0xff;
          int dataBits8 = dataByte8 * (~dataByte8 & 0x100);
          int dataHigh8 = ~((dataHigh16 | (~dataBits8 | 0x853f6546)) - (dataBits8 & 0x853f6546 | dataHigh16));
          int dataByte0 = buffer[position] & 0xff;
          int dataWord = BitCombine.combine(dataHigh8, dataByte0, 1, -1 - dataHigh8 | -1 - dataByte0);
          double keyAsDouble = keyWord;
          // Every comparison with NaN is false, so the ternary gives 1, and 1 >>> 31 is 0: the key
          // word is shifted by zero and stays unchanged.
          int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
          // a + b - 2(a & b) equals a ^ b. For example, 6 and 3 give 9 - 4 = 5.
          int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
          // Stored little-endian: the low byte goes to position and the top byte to position + 3.
          buffer[position] = (byte) word;
          buffer[byte1] = (byte) (word >>> 8);
          buffer[byte2] = (byte) (word >>> 16);
          buffer[byte3] = (byte) (word >>> 24);
          // With bit2 0, this is -11 - (-15 - position), which is position + 4. For example, 0
          // becomes 4.
          position = -11 - (-15 - position | bit2);
          int length = buffer.length;
          int negRemainder = RemainderOffset.compute(buffer.length, 4, 0, 0);
          long asLong = position;
          // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is length minus the RemainderOffset
          // result.
          long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
          // 1 while position is still below limit, which sends the loop back to the word step.
          int more = (asLong < limit ? -1 : asLong == limit ? 0 : 1) >>> 31 & 1;
          if (more != 0) {
            state = -897645243;
          } else {
            state = 1251644638;
          }
          if (more != 0) {
            state = -1469476344;
          }
          continue;
        }
        case 1758587480: {
          int length = buffer.length;
          int negRemaining = 0 - remaining;
          // The index reduces to length - remaining.
          double keyAsDouble = (byte) keyBytes[(length | negRemaining) - (0x310b7971 & ~negRemaining & length)
              + ((negRemaining | 0x310b7971) & length)];
          // The NaN comparison always gives 1, so this test is never true, flag stays 1, and state
          // becomes -1057239115.
          if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
            flag = 0;
          }
          if (flag != 0) {
            state = -1057239115;
          } else {
            state = -897645243;
          }
          tailIndex = remaining;
          continue;
        }
        case 2013813686: {
          // Count of trailing bytes past the last whole word. For example, length 18 gives 2;
          // below is 1 only when this count is 0.
          remaining = buffer.length % 4;
          long asLong = remaining;
          int below = (asLong < 1L ? -1 : asLong == 1L ? 0 : 1) >>> 31 & 1;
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
      // Applied only after a case breaks out of the switch.
      state = -2079636786;
    }
  }

  // In-place keyed transform of data: whole 4-byte words and the trailing bytes, driven by a state machine.
  private static void unmixBlocks(byte[] data, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    byte[] input = data;
    byte[] keyBytes = null;
    int remaining = 0;
    int position = 0;
    int tailIndex = 0;
    int state = 1180709023;
    byte[] buffer = null;
    while (true) {
      // Equals state << 24, as in mixBlocks.
      int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int flag = 1;
      int folded = BitCombine.combine(shifted, highBit, 1, -1 - shifted | -1 - highBit);
      // (f ^ K) + 2(f & K) equals f + K.
      int mixed = (folded ^ 0xf3f8baed) + (folded & 0xf3f8baed) * 2;
      // Preset target used when a case continues without assigning state.
      state = 1621215041;
      switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
        // Trailing-byte check: the index reduces to length - remaining; the NaN test keeps flag at
        // 1, so state becomes 1565752577.
        case -2000520841: {
          int length = buffer.length;
          int tail = 0 - (0 - remaining);
          double keyAsDouble = (byte) keyBytes[(length & ~tail) * 2 - (length ^ tail)];
          if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
            flag = 0;
          }
          state = flag != 0 ? 1565752577 : 1621215041;
          if (flag == 0) {
            state = -1164716566;
          }
          tailIndex = remaining;
          continue;
        }
        case -870579640: {
          // For a position that is a multiple of 4, position | 0xfffffffc is -4, so byte3 is
          // position + 3. Likewise ~position | 0xfffffffd is -1, so byte2 is position + 2.
          int byte3 = position - 1 - (position | 0xfffffffc);
          byte keyTop = (byte) keyBytes[byte3];
          int keyBits24 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
          int byte2 = position + 3 + (-1 - position | 0xfffffffd);
          int keyByte16 = keyBytes[byte2] & 0xff;
          int keyBits16 = keyByte16 * (~keyByte16 & 0x10000);
          int keyHigh16 = ~((keyBits24 | (~keyBits16 | 0xb46b5cf6)) - (keyBits16 & 0xb46b5cf6 | keyBits24));
          int byte1 = MaskedSum.sum(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
          int keyByte8 = keyBytes[byte1] & 0xff;
          int keyBits8 = keyByte8 * (~keyByte8 & 0x100);
          int keyByte0 = keyBytes[position] & 0xff;
          // x + y - (x & y) is x | y, and (x & ~b) + b is x | b, so keyWord is the OR of the
          // shifted key bytes.
          int keyWord = (keyBits8 + keyHigh16 - (keyBits8 & keyHigh16) & ~keyByte0) + keyByte0;
          byte dataTop = (byte) buffer[byte3];
          int dataBits24 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
          int dataByte16 = buffer[byte2] & 0xff;
          int dataBits16 = dataByte16 * (~dataByte16 & 0x10000);
          int dataHigh16 = ~((dataBits24 | (~dataBits16 | 0xaf2f3113)) - (dataBits16 & 0xaf2f3113 | dataBits24));
          int dataByte8 = buffer[byte1] & 0xff;
          int dataBits8 = dataByte8 * (~dataByte8 & 0x100);
          int dataHigh8 = BitCombine.combine(dataBits8, dataHigh16, 1, -1 - dataBits8 | -1 - dataHigh16);
          // x - 1 - (~y | x) equals x | y, so the byte at position fills the low bits of dataWord.
          int dataWord = dataHigh8 - 1 - (~(buffer[position] & 0xff) | dataHigh8);
          double keyAsDouble = keyWord;
          // Every comparison with NaN is false, so the shift is by zero, just as in mixBlocks.
          int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
          // Adds the constant 0xe715d017 to the key word before the XOR with the data word.
          int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
          // a + b - 2(a & b) equals a ^ b, as in mixBlocks.
          int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
          buffer[position] = (byte) word;
          buffer[byte1] = (byte) (word >>> 8);
          buffer[byte2] = (byte) (word >>> 16);
          buffer[byte3] = (byte) (word >>> 24);
          // (p ^ 4) + 2(p & 4) equals p + 4.
          position = (position ^ 4) + (position & 4) * 2;
          int length = buffer.length;
          int negRemainder = RemainderOffset.compute(buffer.length, 4, 0, 0);
          long asLong = position;
          // The limit is length minus the RemainderOffset result; state changes only while
          // position is below it.
          long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
          if (((asLong < limit ? -1 : asLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
            state = 1910359311;
          }
          continue;
        }
        case -97532338: {
          // Trailing count length % 4; when it is zero, below becomes 1 and state is set to
          // 986083301.
          remaining = buffer.length % 4;
          long asLong = remaining;
          int below = (asLong < 1L ? -1 : asLong == 1L ? 0 : 1) >>> 31 & 1;
          if (below != 0) {
            state = 986083301;
          }
          if (below != 0) {
            continue;
          }
          break;
        }
        case 298177592: {
          int length = buffer.length;
          int negTail = 0 - tailIndex;
          // TermCombiner and TermScaler pick the key slot that is rewritten.
          int slot = TermCombiner.combineTerms(0, length & 2 | TermScaler.scale(negTail, -4, 1, length), negTail * 3, 1);
          byte current = keyBytes[slot];
          int otherLength = buffer.length;
          int tail = 0 - negTail;
          int merged = tail | otherLength;
          byte other = keyBytes[ArithmeticFold.fold(tail, 2, merged, otherLength ^ tail ^ merged)];
          // (o ^ c) + 2(o & c) equals o + c, so the key byte becomes the byte sum of the two
          // reads.
          keyBytes[slot] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
          state = 1565752577;
          continue;
        }
        case 373627814:
          return;
        // All three indices reduce to length - tailIndex. The key index uses a ^ ~b = -(a ^ b) -
        // 1, which turns the sum into 2(a | b) - (a ^ b) = a + b.
        case 975213712: {
          int destLength = buffer.length;
          int negTail = 0 - tailIndex;
          int srcLength = buffer.length;
          int tailMask = ~negTail;
          byte current = buffer[(srcLength | negTail) - (0xd8e528c6 & tailMask & srcLength) + ((negTail | 0xd8e528c6) & srcLength)];
          int keyLength = buffer.length;
          byte keyByte = keyBytes[(keyLength ^ tailMask) + (keyLength | negTail) * 2 + 1];
          // (k - c) + 2(~k & c) equals k ^ c. For example, k 0 and c 1 give -1 + 2 = 1.
          buffer[(destLength | negTail) * 2 - (destLength ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
              + (byte) ((byte) (~keyByte & current) * 2));
          // ~t + 2t equals t - 1, so the tail counter steps down. For example, 3 gives 2.
          remaining = ~tailIndex + tailIndex * 2;
          long asLong = tailIndex;
          int below = (asLong < 2L ? -1 : asLong == 2L ? 0 : 1) >>> 31 & 1;
          if (below != 0) {
            state = 986083301;
          }
          if (below != 0) {
            continue;
          }
          break;
        }
        // (a & ~b) - (~a & b) is a - b, so flag clears when length - length % 4 is zero or less.
        case 1548321255: {
          int length = data.length;
          int remainder = 0 - (0 - data.length % 4);
          if ((length & ~remainder) - (~length & remainder) <= 0) {
            flag = 0;
          }
          if (flag != 0) {
            state = 1910359311;
          } else {
            state = 1621215041;
          }
          keyBytes = key;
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

  // In-place keyed transform of data: whole 4-byte words and the trailing bytes, driven by a state machine.
  private static void reverseBlocks(byte[] data, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    byte[] input = data;
    byte[] keyBytes = null;
    int tailIndex = 0;
    int position = 0;
    int remaining = 0;
    int state = -894652659;
    byte[] buffer = null;
    while (true) {
      // Equals state << 24, so OR-ing it with state >>> 8 rotates state right by 8. For example,
      // 0x12345678 becomes 0x78123456.
      int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int folded = shifted + highBit - (shifted & highBit);
      // (f ^ K) + 2(f & K) adds 0x56e7650f to the rotated state; the switch expression then folds
      // it into the case label.
      int mixed = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
      // Target used when a case ends by assigning fallback; some cases change it first.
      int fallback = 145880015;
      state = 1298988808;
      int flag = 1;
      switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
        // slot and the second index both reduce to length - tailIndex, so one key byte is read
        // twice and rewritten in place.
        case -1970406716: {
          int length = buffer.length;
          int negTail = 0 - tailIndex;
          int tailMask = ~negTail;
          int slot = (length | negTail) - (0x23ed3929 & tailMask & length) + ((negTail | 0x23ed3929) & length);
          byte current = keyBytes[slot];
          int otherLength = buffer.length;
          byte other = keyBytes[(otherLength ^ tailMask) + (negTail | otherLength) * 2 + 1];
          int negated = 0 - (byte) current;
          keyBytes[slot] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
          state = -34715366;
          continue;
        }
        case -1882653318: {
          int byte3 = position - 1 - (position | 0xfffffffc);
          byte keyTop = (byte) keyBytes[byte3];
          int keyBits24 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
          int byte2 = position + 3 + (-1 - position | 0xfffffffd);
          int keyByte16 = keyBytes[byte2] & 0xff;
          int keyBits16 = keyByte16 * (~keyByte16 & 0x10000);
          int keyHigh16 = ~((~keyBits16 | 0x45bca602 | keyBits24) - (keyBits16 & 0x45bca602 | keyBits24));
          int byte1 = MaskedSum.sum(0x29123d34 & position, position, 1, 0x29123d35 & position);
          int keyByte8 = keyBytes[byte1] & 0xff;
          // (~h & b) + h equals h | b, so the shifted key byte is merged into keyHigh16.
          int keyHigh8 = (~keyHigh16 & keyByte8 * (~keyByte8 & 0x100)) + keyHigh16;
          // x - 1 - (~y | x) equals x | y, so the byte at position completes the key word.
          int keyWord = keyHigh8 - 1 - (~(keyBytes[position] & 0xff) | keyHigh8);
          byte dataTop = (byte) buffer[byte3];
          int dataBits24 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
          int dataByte16 = buffer[byte2] & 0xff;
          int dataBits16 = dataByte16 * (~dataByte16 & 0x10000);
          int dataHigh16 = ~((dataBits24 | (~dataBits16 | 0xe56f6087)) - (dataBits16 & 0xe56f6087 | dataBits24));
          int dataByte8 = buffer[byte1] & 0xff;
          int dataBits8 = dataByte8 * (~dataByte8 & 0x100);
          int dataByte0 = buffer[position] & 0xff;
          // The same OR identities rebuild the data word little-endian from four buffer bytes.
          int dataWord = (dataBits8 + dataHigh16 - (dataBits8 & dataHigh16) & ~dataByte0) + dataByte0;
          double keyAsDouble = keyWord;
          // The NaN comparison yields a zero shift, leaving the key word unchanged.
          int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
          // a + b - 2(a & b) equals a ^ b; the next line folds that XOR once more before it is
          // stored.
          int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
          int word = 659933421 - (combined & 2 | -1983400303 - combined);
          buffer[position] = (byte) word;
          buffer[byte1] = (byte) (word >>> 8);
          buffer[byte2] = (byte) (word >>> 16);
          buffer[byte3] = (byte) (word >>> 24);
          // (p ^ 4) + 2(p & 4) equals p + 4.
          position = (position ^ 4) + (position & 4) * 2;
          int length = buffer.length;
          int negRemainder = 0 - buffer.length % 4;
          long asLong = position;
          // (a ^ b) + 2(a & b) is a + b, so the limit is length - length % 4. For example, 18
          // gives 16, and the word loop stops before the last two bytes.
          long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
          int more = (asLong < limit ? -1 : asLong == limit ? 0 : 1) >>> 31 & 1;
          if (more != 0) {
            fallback = 196573321;
          }
          if (more != 0) {
            state = -826922365;
            continue;
          }
          // Reached once position hits the limit, handing control to the step held in fallback.
          state = fallback;
          continue;
        }
        case -625567707:
          return;
        case 172635213: {
          int length = buffer.length;
          int negRemaining = 0 - remaining;
          // The index is length - remaining; the NaN test always gives 1, so flag stays 1 and
          // state becomes -34715366.
          double keyAsDouble = (byte) keyBytes[(length ^ negRemaining) + (length & negRemaining) * 2];
          if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
            flag = 0;
          }
          if (flag != 0) {
            state = -34715366;
          } else {
            state = 196573321;
          }
          tailIndex = remaining;
          continue;
        }
        case 614184219: {
          int length = buffer.length;
          int negTail = 0 - tailIndex;
          int scaled = TermScaler.scale(negTail, -4, 1, length);
          int srcLength = buffer.length;
          // Both reads reduce to length - tailIndex; the write index comes from TermCombiner.
          byte current = buffer[(srcLength ^ negTail) + (srcLength & negTail) * 2];
          int keyLength = buffer.length;
          int tail = 0 - negTail;
          byte keyByte = keyBytes[(~tail & keyLength) * 2 - (keyLength ^ tail)];
          // (k + c) - 2(k & c) equals k ^ c.
          buffer[TermCombiner.combineTerms(0, length & 2 | scaled, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
              - (byte) ((byte) (keyByte & current) * 2));
          // The two constants are bitwise complements, so each bit contributes 2 where t has it
          // and 1 otherwise, and the sum is t - 1. For example, t 2 gives 1.
          remaining = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
          long asLong = tailIndex;
          int below = (asLong < 2L ? -1 : asLong == 2L ? 0 : 1) >>> 31 & 1;
          if (below != 0) {
            state = 196573321;
          }
          if (below != 0) {
            break;
          }
          continue;
        }
        case 835516413: {
          int length = data.length;
          int remainder = 0 - (0 - data.length % 4);
          // (a ^ b) - 2(~a & b) equals a - b, so flag clears when there is no whole 4-byte word.
          if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
            flag = 0;
          }
          if (flag != 0) {
            fallback = 196573321;
          }
          if (flag != 0) {
            state = -826922365;
          } else {
            state = fallback;
          }
          keyBytes = key;
          buffer = input;
          position = 0;
          continue;
        }
        case 1888416065: {
          // The trailing count length % 4; a zero count sets state to 196573321.
          remaining = buffer.length % 4;
          long asLong = remaining;
          int below = (asLong < 1L ? -1 : asLong == 1L ? 0 : 1) >>> 31 & 1;
          if (below != 0) {
            state = 196573321;
          }
          if (below != 0) {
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

  static {
    // Assigned first because every expression below reads SEED.
    SEED = 1;
    byte[] encrypted = new byte[16];
    encrypted[0] = -18;
    encrypted[1] = -12;
    int seed = SEED;
    int inverted = ~seed;
    int maskedSum = (0x9020ca65 ^ seed) + (0x6fdf359a & inverted) & 0x28160286;
    int offset = 276915279 - (~(0x804614 & seed) | 0x10816450);
    // IntMath2 combines SEED-derived terms, and the XOR with a constant gives the index.
    encrypted[IntMath2.scaleOffset(offset, ~maskedSum, 2, ~offset - maskedSum - 1) ^ 0x389766d4] = -108;
    encrypted[3] = 28;
    int base = (0x4d7aa3c4 | inverted) & 0x4018d340;
    long source = seed;
    // SEED widened to long and spread into lanes with a constant added, the same pipeline used in
    // the check methods.
    long spread = 4629700417222082816L + ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((source >>> 16 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((source >>> 8 & 0xffL)
        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
    long part3 = spread >>> 48 & 0xaaaaL;
    long pair3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
    long nib3 = (pair3 >>> 2 | pair3) & 0xf0f0f0fL;
    long part2 = spread >>> 32 & 0xaaaaL;
    long pair2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
    long nib2 = (pair2 >>> 2 | pair2) & 0xf0f0f0fL;
    long part1 = spread >>> 16 & 0xaaaaL;
    long pair1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
    long nib1 = (pair1 >>> 2 | pair1) & 0xf0f0f0fL;
    long part0 = spread & 0xaaaaL;
    long pair0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
    long nib0 = (pair0 >>> 2 | pair0) & 0xf0f0f0fL;
    // The squeezed int plus base, ORed with a constant and XORed with another, gives a fixed
    // index.
    encrypted[base + ((int) (((nib1 >>> 4 | nib1) & 0xff00ffL) << 8
        | (((nib2 >>> 4 | nib2) & 0xff00ffL) << 16) + (((nib3 >>> 4 | nib3) & 0xff00ffL) << 24)
        | (nib0 >>> 4 | nib0) & 0xff00ffL) | 0x89840812) ^ 0xc99cdb56] = -96;
    encrypted[5] = 47;
    encrypted[6] = 118;
    encrypted[7] = -29;
    encrypted[8] = 56;
    encrypted[9] = 35;
    encrypted[10] = 120;
    encrypted[11] = 47;
    encrypted[12] = -42;
    encrypted[13] = -37;
    encrypted[14] = 30;
    encrypted[15] = 23;
    byte[] key = new byte[16];
    key[0] = -121;
    key[1] = -74;
    key[2] = -25;
    key[3] = -125;
    key[4] = -78;
    key[5] = 115;
    key[6] = -3;
    key[7] = -100;
    key[8] = 70;
    // A SEED-only index expression, so the same key element is written on every class load.
    key[((0xad1ba574 | inverted) & 0x80900451) + (0x808001 & seed | 0x88822) ^ 0x80988c7a] = 119;
    int left = (inverted | 0xfffffff6) + 1088552986;
    int right = seed & 0x1809 | 0x8003a80;
    // ArithmeticBlend mixes the SEED-derived left and right terms.
    int slot = ArithmeticBlend.blend(left | right, 2, ~left ^ right, 1);
    // (~slot & K) - (K & slot) + slot equals slot ^ K, as in performChecks.
    key[(~slot & 0x48e23a93) - (0x48e23a93 & slot) + slot] = 35;
    key[11] = 101;
    key[12] = -98;
    key[13] = -18;
    key[14] = 87;
    key[15] = 125;
    // The key is non-empty, so unmixBlocks runs its state machine and rewrites the bytes in place;
    // it can also rewrite key bytes during its trailing steps.
    unmixBlocks(encrypted, key);
    Charset charset = StandardCharsets.UTF_8;
    String str = new String(encrypted, charset);
    // Interned once per class load, so every reader of message gets this same instance.
    message = str.intern();
  }
}
