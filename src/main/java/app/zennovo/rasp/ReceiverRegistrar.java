/*
 * Arms a delayed task per key on the main thread and lets a broadcast disarm it. scheduleRemoval
 * stores a DelayedTask in pendingTasks and posts it on mainHandler for DELAY_MILLIS; onReceive
 * takes the key from the String extra named by extraName, then cancels and forgets that task;
 * handleTimeout, given a key and a registrar, calls terminateApp when enabled and drops the key.
 * The constructor must run before any broadcast arrives, because it creates the map and handler
 * before it registers this receiver; unregister reverses the registration. Text and key bytes pass
 * through four in-place decoders, each a state loop that XORs data with key material.
 */
package app.zennovo.rasp;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.zennovo.rasp.DelayedTask;
import unnamed.IntentLauncher;
import unnamed.SyntheticMarker;

/*
 * Keeps delayed tasks per key. A matching broadcast cancels the task; if the task runs first and
 * the registrar is enabled, the app is terminated.
 */
public final class ReceiverRegistrar extends BroadcastReceiver
  implements TaskScheduler {

  /**
   * Copied from the constructor argument. handleTimeout calls terminateApp only when it is true.
   * As 0 or 1 it is also the input of the bit arithmetic that derives bytes and array indices in
   * the instance methods.
   */
  public final boolean enabled;
  /**
   * Kept for terminateApp, which asks it for a system service and uses the result only if that
   * result is an ActivityManager.
   */
  public final Context appContext;
  /**
   * Obtained once from IntentLauncher.getInstance with the constructor's context. The constructor
   * registers this receiver on it and unregister unregisters it on the same instance, so the two
   * calls always pair up.
   */
  public final IntentLauncher receiverRegistry;
  // Pending delayed tasks by key; removed when they run or when a matching broadcast arrives.
  public final ConcurrentHashMap<String, Runnable> pendingTasks;
  /**
   * Bound to the main looper, so every task posted through it runs on the main thread, whatever
   * thread calls scheduleRemoval. removeCallbacks in onReceive and removeCallbacksAndMessages in
   * unregister act on this same queue.
   */
  public final Handler mainHandler;
  /**
   * Time in milliseconds from scheduleRemoval to the task running. Each new call for a key
   * restarts the wait, so a key that is rescheduled every second never reaches its timeout.
   */
  public static final long DELAY_MILLIS = 3000L;
  /**
   * Each of the three labels is filled once in the static initializer from bytes passed through
   * mixBytes, read as UTF-8 and interned.
   */
  public static final String LABEL_PRIMARY;
  public static final String LABEL_SECONDARY;
  public static final String LABEL_TERTIARY;
  /**
   * Assigned once, at the end of the static initializer.
   */
  public static final Companion Companion;

  static {
    // All three labels follow one pattern: fill a byte array, decode it in place with mixBytes,
    // then build a UTF-8 String and intern it. Here mixBytes gets an empty key, so it returns at
    // once and the array stays as it was filled.
    byte[] primaryBytes = {};
    mixBytes(primaryBytes, new byte[]{});
    // One charset serves every label. new String(bytes, charset) replaces malformed UTF-8
    // sequences with the replacement character rather than throwing, so a wrong decode shows up as
    // odd text, not as an exception.
    Charset charset = StandardCharsets.UTF_8;
    LABEL_PRIMARY = new String(primaryBytes, charset).intern();
    byte[] secondaryBytes = {};
    mixBytes(secondaryBytes, new byte[]{});
    LABEL_SECONDARY = new String(secondaryBytes, charset).intern();
    // Eleven bytes. Bytes 5 and 9 are computed at class-load time; the rest are literals.
    byte[] tertiaryBytes = new byte[11];
    tertiaryBytes[0] = 77;
    tertiaryBytes[1] = 13;
    tertiaryBytes[2] = 10;
    tertiaryBytes[3] = -54;
    tertiaryBytes[4] = 29;
    // IntBlend.apply combines four constants into this byte. The (byte) cast keeps only the low 8
    // bits of its int result.
    tertiaryBytes[5] = (byte) IntBlend.apply(-628993155, 2, -628993163, -628993192);
    tertiaryBytes[6] = 63;
    tertiaryBytes[7] = 43;
    tertiaryBytes[8] = -109;
    // InterleaveMath.combine yields a 64-bit value that the lines below treat as four 16-bit
    // lanes, at bit offsets 48, 32, 16 and 0.
    long byte9Mix = InterleaveMath.combine(1441151880758558720L, 4415293489152L, 0L, 6148914691236517205L);
    // The mask 0xaaaa keeps the odd-position bits of one lane; the two lines after it compact
    // those bits into the low 8 bits.
    long l = byte9Mix >>> 48 & 0xaaaaL;
    // Compaction, as in Morton decoding: shifting right by 1 moves the odd bits to even positions,
    // and the masks 0x33333333 and 0x0f0f0f0f then close the gaps two bits and four bits at a
    // time. For a lane of 0b1010, (l >>> 2 | l >>> 1) & 0x33333333 gives 0b11, and the next step
    // keeps 0b11.
    long l1 = (l >>> 2 | l >>> 1) & 0x33333333L;
    long l2 = (l1 >>> 2 | l1) & 0xf0f0f0fL;
    long l3 = byte9Mix >>> 32 & 0xaaaaL;
    long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
    long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
    long l6 = byte9Mix >>> 16 & 0xaaaaL;
    long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
    long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
    long l9 = byte9Mix & 0xaaaaL;
    long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
    long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
    // The four compacted lanes are rejoined into one int: lane 0 in bits 0 to 7, up to lane 3 in
    // bits 24 to 31. They do not overlap, so the mix of | and + acts as plain concatenation.
    // Java's + binds tighter than ^, so 22038723 is added first and the sum is then XORed with
    // 0x617268ed; the cast keeps the low byte.
    tertiaryBytes[9] = (byte) (0x617268ed ^ 22038723 + (int) ((l11 >>> 4 | l11) & 0xff00ffL | (((l8 >>> 4 | l8) & 0xff00ffL)
            << 8 | (((l5 >>> 4 | l5) & 0xff00ffL) << 16) + (((l2 >>> 4 | l2) & 0xff00ffL) << 24))));
    tertiaryBytes[10] = 31;
    // The empty key makes mixBytes return before touching the array, so the bytes are used exactly
    // as assigned above.
    mixBytes(tertiaryBytes, new byte[]{});
    LABEL_TERTIARY = new String(tertiaryBytes, charset).intern();
    // The SyntheticMarker argument is null, and that constructor ignores it.
    Companion = new Companion(null);
  }

  /**
   * Order matters here. The flag, context, registry, map and handler are all set first, and
   * registerReceiver is the last statement, so no broadcast can reach onReceive before
   * pendingTasks and mainHandler exist.
   */
  public ReceiverRegistrar(boolean isAppInForeground, Context context) {
    super();
    // The flag as 0 or 1. It is the input of the bit arithmetic that follows.
    long l = (long) (isAppInForeground ? 1 : 0);
    // Spreads each of the four low bytes of l into the even positions of a 16-bit lane. The first
    // multiplication copies the byte into every byte of a long, the mask keeps one different bit
    // of each copy, and the second multiplication followed by >>> 49 and & 0x5555 gathers those
    // bits at alternate positions (byte 0b11 becomes 0b101). The lanes are placed at bits 48, 32,
    // 16 and 0, and a constant is added to the whole.
    long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 6148914691236517205L;
    // The reverse of the spreading: 0x5555 keeps the even bits of each 16-bit lane, and the next
    // two masks squeeze them back toward 8 bits, mirroring the odd-bit compaction in the static
    // initializer.
    long l2 = l1 >>> 48 & 0x5555L;
    long l3 = (l2 >>> 1 | l2) & 0x33333333L;
    long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
    long l5 = l1 >>> 32 & 0x5555L;
    long l6 = (l5 >>> 1 | l5) & 0x33333333L;
    long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
    long l8 = l1 >>> 16 & 0x5555L;
    long l9 = (l8 >>> 1 | l8) & 0x33333333L;
    long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
    long l11 = l1 & 0x5555L;
    long l12 = (l11 >>> 1 | l11) & 0x33333333L;
    long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
    int i = (int) (((l13 >>> 4 | l13) & 0xff00ffL) + ((((l10 >>> 4 | l10) & 0xff00ffL) << 8)
            + (((l7 >>> 4 | l7) & 0xff00ffL) << 16 | ((l4 >>> 4 | l4) & 0xff00ffL) << 24)));
    byte[] paramName = {};
    // The bitwise complement of the flag: -1 when the flag is false and -2 when it is true.
    // Several derived bytes and indices below mix it in.
    int i1 = ~(isAppInForeground ? 1 : 0);
    xorStream(paramName, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(paramName, charset).intern();
    this.enabled = isAppInForeground;
    this.appContext = context;
    IntentLauncher registry = IntentLauncher.getInstance(context);
    int i2 = ((i1 | 0xb7fbbbac) & 0x1688801) + ((isAppInForeground ? 1 : 0) | 0x82000262);
    byte[] registryName = {};
    byte[] registryKey = new byte[16];
    // Equal to i1, since -1 - x is ~x for every int.
    int i3 = -1 - (isAppInForeground ? 1 : 0);
    // Both halves mix the flag with fixed masks. The result is widened to long so that the
    // spreading arithmetic below can work on it.
    long l14 = ((i3 | 0x6d4b3e12) & 0x68102c80) + ((isAppInForeground ? 1 : 0) & 0x80500080 | 0x84c10208);
    long l15 = 6075444962132246592L + ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l14 >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l14 >>> 8 & 0xffL)
            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
    long l16 = l15 >>> 48 & 0x5555L;
    long l17 = (l16 >>> 1 | l16) & 0x33333333L;
    long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
    long l19 = l15 >>> 32 & 0x5555L;
    long l20 = (l19 >>> 1 | l19) & 0x33333333L;
    long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
    long l22 = l15 >>> 16 & 0x5555L;
    long l23 = (l22 >>> 1 | l22) & 0x33333333L;
    long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
    long l25 = l15 & 0x5555L;
    long l26 = (l25 >>> 1 | l25) & 0x33333333L;
    long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
    // Stores into registryKey at an index that comes from the gathered bits. An index outside 0 to
    // 15 would throw ArrayIndexOutOfBoundsException from the constructor, so the arithmetic has to
    // stay within that range.
    registryKey[(int) (((l27 >>> 4 | l27) & 0xff00ffL) + (((l24 >>> 4 | l24) & 0xff00ffL) << 8
            | (((l21 >>> 4 | l21) & 0xff00ffL) << 16 | ((l18 >>> 4 | l18) & 0xff00ffL) << 24)))] = -106;
    registryKey[1] = -100;
    registryKey[2] = 105;
    registryKey[3] = -19;
    // OR with i1 (-1 or -2) sets almost every bit, so l28 is negative. Widening to long
    // sign-extends it, but the spreading below reads only the low 32 bits, byte by byte.
    long l28 = 0x6e3e3eaf | i1;
    long l29 = ((((l28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l28 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l28 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + 1154047748178252049L;
    long l30 = l29 >>> 48 & 0xaaaaL;
    long l31 = (l30 >>> 2 | l30 >>> 1) & 0x33333333L;
    long l32 = (l31 >>> 2 | l31) & 0xf0f0f0fL;
    long l33 = l29 >>> 32 & 0xaaaaL;
    long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
    long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
    long l36 = l29 >>> 16 & 0xaaaaL;
    long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
    long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
    long l39 = l29 & 0xaaaaL;
    long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
    long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
    // The gathered int plus a flag-dependent term, XORed with a constant. Since + binds tighter
    // than ^, the sum comes first, and the cast keeps its low 8 bits.
    registryKey[4] = (byte) ((int) ((l41 >>> 4 | l41) & 0xff00ffL | (((l38 >>> 4 | l38) & 0xff00ffL) << 8)
            + ((((l35 >>> 4 | l35) & 0xff00ffL) << 16) + (((l32 >>> 4 | l32) & 0xff00ffL) << 24)))
            + (0x100950 & (isAppInForeground ? 1 : 0) | 0x115c80) ^ 0xbde2820a);
    registryKey[5] = 10;
    registryKey[6] = 125;
    registryKey[7] = 23;
    registryKey[8] = -66;
    registryKey[9] = 85;
    registryKey[10] = -52;
    registryKey[11] = -54;
    long l42 = ((0x3c71dfb2 | i1) & 0x2d049500) + (0x11842000 & (isAppInForeground ? 1 : 0) | 0x10d12018);
    long l43 = ((((l42 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((l42 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l42 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l42 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 383176577918238992L;
    long l44 = l43 >>> 48 & 0x5555L;
    long l45 = (l44 >>> 1 | l44) & 0x33333333L;
    long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
    long l47 = l43 >>> 32 & 0x5555L;
    long l48 = (l47 >>> 1 | l47) & 0x33333333L;
    long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
    long l50 = l43 >>> 16 & 0x5555L;
    long l51 = (l50 >>> 1 | l50) & 0x33333333L;
    long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
    long l53 = l43 & 0x5555L;
    long l54 = (l53 >>> 1 | l53) & 0x33333333L;
    long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
    // As at the first computed index, the result must fall within 0 to 15 for the constructor to
    // complete.
    registryKey[(int) ((l55 >>> 4 | l55) & 0xff00ffL | (((l52 >>> 4 | l52) & 0xff00ffL) << 8)
            + (((l49 >>> 4 | l49) & 0xff00ffL) << 16 | ((l46 >>> 4 | l46) & 0xff00ffL) << 24))] = -28;
    registryKey[13] = -6;
    registryKey[14] = 65;
    registryKey[15] = 108;
    xorStream(registryName, registryKey);
    new String(registryName, charset).intern();
    this.receiverRegistry = registry;
    // A ConcurrentHashMap allows put, get and remove from more than one thread without outside
    // locking. Each of those calls is atomic on its own, but a get followed by a remove is not
    // atomic as a pair.
    pendingTasks = new ConcurrentHashMap<>();
    Looper mainLooper = Looper.getMainLooper();
    mainHandler = new Handler(mainLooper);
    // The eleven action bytes are decoded in place by xorStream with the eleven-byte actionKey.
    // Data and key have equal lengths, which the decoder requires because it reads key[i] for
    // every data index i.
    byte[] actionBytes = new byte[11];
    actionBytes[0] = 84;
    actionBytes[1] = -120;
    actionBytes[2] = -104;
    actionBytes[3] = -30;
    actionBytes[4] = -90;
    actionBytes[5] = -100;
    actionBytes[6] = 30;
    // Widened from i3, which is -1 or -2, so l56 carries the sign bits into the upper half. Only
    // the low four bytes are spread below.
    long l56 = i3;
    long l57 = ((((l56 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((l56 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l56 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l56 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + 6226695265057068453L;
    long l58 = l57 >>> 48 & 0xaaaaL;
    long l59 = (l58 >>> 2 | l58 >>> 1) & 0x33333333L;
    long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
    long l61 = l57 >>> 32 & 0xaaaaL;
    long l62 = (l61 >>> 2 | l61 >>> 1) & 0x33333333L;
    long l63 = (l62 >>> 2 | l62) & 0xf0f0f0fL;
    long l64 = l57 >>> 16 & 0xaaaaL;
    long l65 = (l64 >>> 2 | l64 >>> 1) & 0x33333333L;
    long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
    long l67 = l57 & 0xaaaaL;
    long l68 = (l67 >>> 2 | l67 >>> 1) & 0x33333333L;
    long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
    // Mixes the flag in twice with a fixed mask, so the index below depends on enabled only
    // through these two terms.
    int i4 = -1604025630 + (isAppInForeground ? 1 : 0) - (0xa06482e2 | (isAppInForeground ? 1 : 0));
    // Because + binds tighter than ^, this index is 0xb4f7c2e8 XORed with the whole sum that
    // follows. The sum includes the gathered bits masked by 0xb497c242. The index must fall within
    // 0 to 10 for the constructor to finish.
    actionBytes[0xb4f7c2e8 ^ 6291629 + i4 - (i4 & 0x6000ad) + ((int) ((l69 >>> 4 | l69) & 0xff00ffL | (((l66 >>> 4 | l66)
            & 0xff00ffL) << 8) + ((((l63 >>> 4 | l63) & 0xff00ffL) << 16) + (((l60 >>> 4 | l60) & 0xff00ffL) << 24)))
            & 0xb497c242)] = 54;
    actionBytes[8] = -18;
    actionBytes[9] = -116;
    // A second computed index into actionBytes, built from the flag and fixed masks. It must also
    // land within 0 to 10.
    actionBytes[(((isAppInForeground ? 1 : 0) - 1 - (isAppInForeground ? 1 : 0) * 2 | 0xe46bf59e) & 0x402521a8)
            + (0x1048220 & (isAppInForeground ? 1 : 0) | 0x11109201) ^ 0x5135b3a3] = -72;
    byte[] actionKey = new byte[11];
    // Combines i1 and the flag with the mask 0x76bb97df through identities of AND, OR and
    // subtraction. The result goes into i6 and then i7, the input for key byte 0.
    int i5 = (~i1 & (isAppInForeground ? 1 : 0) & 0x76bb97df) + 1992005599 + i1
            - (0x76bb97df & ((isAppInForeground ? 1 : 0) | i1));
    int i6 = 1629570178 + i5 - (i5 | 0x61214482);
    long l70 = 25182212 + (isAppInForeground ? 1 : 0) - (0x1804004 | (isAppInForeground ? 1 : 0));
    // InterleaveMath.combine takes two constants, the spread form of l70 and a fourth constant.
    // The odd-bit compaction below turns its result into the int that is added to i6.
    long index0Mix = InterleaveMath.combine(76561193665298432L, 70455717265425L,
            ((((l70 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((l70 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l70 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l70 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
    long l71 = index0Mix >>> 48 & 0xaaaaL;
    long l72 = (l71 >>> 2 | l71 >>> 1) & 0x33333333L;
    long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
    long l74 = index0Mix >>> 32 & 0xaaaaL;
    long l75 = (l74 >>> 2 | l74 >>> 1) & 0x33333333L;
    long l76 = (l75 >>> 2 | l75) & 0xf0f0f0fL;
    long l77 = index0Mix >>> 16 & 0xaaaaL;
    long l78 = (l77 >>> 2 | l77 >>> 1) & 0x33333333L;
    long l79 = (l78 >>> 2 | l78) & 0xf0f0f0fL;
    long l80 = index0Mix & 0xaaaaL;
    long l81 = (l80 >>> 2 | l80 >>> 1) & 0x33333333L;
    long l82 = (l81 >>> 2 | l81) & 0xf0f0f0fL;
    int i7 = i6 + (int) ((l82 >>> 4 | l82) & 0xff00ffL | (((l79 >>> 4 | l79) & 0xff00ffL) << 8
            | (((l76 >>> 4 | l76) & 0xff00ffL) << 16 | ((l73 >>> 4 | l73) & 0xff00ffL) << 24)));
    // ByteBlend.apply derives key byte 0 from i7 and the mask 0x75a7c487. The cast keeps the low 8
    // bits.
    actionKey[0] = (byte) ByteBlend.apply(~i7 | 0x75a7c487, 2, 1973929095 - i7, 2);
    actionKey[1] = -55;
    actionKey[2] = -44;
    actionKey[3] = -79;
    actionKey[4] = -29;
    actionKey[5] = -33;
    actionKey[6] = 65;
    actionKey[7] = 127;
    actionKey[8] = -96;
    // Computed index into actionKey. + is applied before ^, and the result must stay within 0 to
    // 10.
    actionKey[0x64c17d88 ^ ((i1 | 0x9e2f796) & 0x807d00) + ((isAppInForeground ? 1 : 0) & 0x60000881 | 0x64410081)] = -54;
    actionKey[10] = -9;
    // After this call actionBytes holds the plain action. If the key-update steps of xorStream
    // run, they also rewrite actionKey, which is not read again afterwards.
    xorStream(actionBytes, actionKey);
    // Read as UTF-8 and interned, so equal action strings share one pooled instance.
    String action = new String(actionBytes, charset).intern();
    // From this point on, any broadcast carrying this action reaches onReceive through the
    // registry. The IntentFilter has only an action, so categories, data and type play no part in
    // matching.
    this.receiverRegistry.registerReceiver(this, new IntentFilter(action));
  }

  // Runs when a delayed task fires: terminates the app if enabled, then forgets the task.
  public static final void handleTimeout(String targetPackage, ReceiverRegistrar registrar) {
    // Builds and decodes several byte arrays with unscrambleData before reaching the enabled
    // check. Every decode runs the same in-place XOR over data and key of equal length.
    byte[] nameBytes = new byte[11];
    nameBytes[0] = -20;
    nameBytes[1] = 70;
    nameBytes[2] = -84;
    nameBytes[3] = 76;
    nameBytes[4] = 14;
    // InterleaveMath.combine returns a 64-bit value. The odd bits of each 16-bit lane are
    // compacted below to give part of a nameBytes index.
    long index5Mix = InterleaveMath.combine(19140298416324608L, 71811853189444L, 260L, 6148914691236517205L);
    long l = index5Mix >>> 48 & 0xaaaaL;
    long l1 = (l >>> 2 | l >>> 1) & 0x33333333L;
    long l2 = (l1 >>> 2 | l1) & 0xf0f0f0fL;
    long l3 = index5Mix >>> 32 & 0xaaaaL;
    long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
    long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
    long l6 = index5Mix >>> 16 & 0xaaaaL;
    long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
    long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
    long l9 = index5Mix & 0xaaaaL;
    long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
    long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
    // + binds tighter than ^: the index is 0xefde803a XORed with (-448626651 plus the gathered
    // int), and it must land within 0 to 10.
    nameBytes[0xefde803a ^ -448626651 + (int) ((l11 >>> 4 | l11) & 0xff00ffL | (((l8 >>> 4 | l8) & 0xff00ffL) << 8)
            + ((((l5 >>> 4 | l5) & 0xff00ffL) << 16) + (((l2 >>> 4 | l2) & 0xff00ffL) << 24)))] = 3;
    long byte6Mix = InterleaveMath.combine(6058467398720159744L, 93481058178369L, 6148914691236516945L,
            6148914691236517205L);
    long l12 = byte6Mix >>> 48 & 0xaaaaL;
    long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
    long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
    long l15 = byte6Mix >>> 32 & 0xaaaaL;
    long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
    long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
    long l18 = byte6Mix >>> 16 & 0xaaaaL;
    long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
    long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
    long l21 = byte6Mix & 0xaaaaL;
    long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
    long l23 = (l22 | l22 >>> 2) & 0xf0f0f0fL;
    // The lowest lane uses (l22 | l22 >>> 2) and (l23 | l23 >>> 4), which are the same operands in
    // swapped order, so the compaction matches the other lanes. The gathered value is masked with
    // 0x1931049 before being added and XORed.
    nameBytes[6] = (byte) (0x5db704a ^ 71852082 + ((int) ((l23 | l23 >>> 4) & 0xff00ffL | (((l20 >>> 4 | l20) & 0xff00ffL)
            << 8) + (((l17 >>> 4 | l17) & 0xff00ffL) << 16 | ((l14 >>> 4 | l14) & 0xff00ffL) << 24)) & 0x1931049));
    nameBytes[7] = -1;
    nameBytes[8] = -42;
    nameBytes[9] = -73;
    nameBytes[10] = 76;
    byte[] nameKey = new byte[11];
    nameKey[0] = -33;
    nameKey[1] = 2;
    nameKey[2] = -38;
    nameKey[3] = 37;
    long index4Mix = InterleaveMath.combine(1531223873305968640L, 23451948553493L, 6148914691236516945L,
            6148914691236517205L);
    long l24 = index4Mix >>> 48 & 0xaaaaL;
    long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
    long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
    long l27 = index4Mix >>> 32 & 0xaaaaL;
    long l28 = (l27 >>> 2 | l27 >>> 1) & 0x33333333L;
    long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
    long l30 = index4Mix >>> 16 & 0xaaaaL;
    long l31 = (l30 >>> 2 | l30 >>> 1) & 0x33333333L;
    long l32 = (l31 >>> 2 | l31) & 0xf0f0f0fL;
    long l33 = index4Mix & 0xaaaaL;
    long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
    long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
    int i = (int) (((l35 >>> 4 | l35) & 0xff00ffL) + ((((l32 >>> 4 | l32) & 0xff00ffL) << 8)
            + (((l29 >>> 4 | l29) & 0xff00ffL) << 16 | ((l26 >>> 4 | l26) & 0xff00ffL) << 24)));
    // x - (x | m) equals -(~x & m), so i1 is 27967560 minus the bits of mask 0x1aac048 that are
    // clear in i.
    int i1 = 27967560 + i - (i | 0x1aac048);
    // IndexBlend.apply mixes i1 and its complement with two constants. Its long result is then
    // spread, offset by a constant and gathered back, giving the index for one nameKey entry.
    long l36 = IndexBlend.apply(436470306, ~i1, 2, -436470308 - i1);
    long l37 = ((((l36 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((l36 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l36 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l36 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + 91554496341349460L;
    long l38 = l37 >>> 48 & 0x5555L;
    long l39 = (l38 >>> 1 | l38) & 0x33333333L;
    long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
    long l41 = l37 >>> 32 & 0x5555L;
    long l42 = (l41 >>> 1 | l41) & 0x33333333L;
    long l43 = (l42 >>> 2 | l42) & 0xf0f0f0fL;
    long l44 = l37 >>> 16 & 0x5555L;
    long l45 = (l44 >>> 1 | l44) & 0x33333333L;
    long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
    long l47 = l37 & 0x5555L;
    long l48 = (l47 >>> 1 | l47) & 0x33333333L;
    long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
    // An index outside 0 to 10 would throw here, before any decoding happens.
    nameKey[(int) (((l49 >>> 4 | l49) & 0xff00ffL) + ((((l46 >>> 4 | l46) & 0xff00ffL) << 8)
            + ((((l43 >>> 4 | l43) & 0xff00ffL) << 16) + (((l40 >>> 4 | l40) & 0xff00ffL) << 24))))] = -126;
    nameKey[5] = 50;
    nameKey[6] = 91;
    nameKey[7] = -104;
    nameKey[8] = -73;
    nameKey[9] = -38;
    nameKey[10] = 41;
    // XORs nameBytes in place with nameKey. unscrambleData's key-update steps write into nameKey,
    // so after the call the key no longer holds the values assigned above.
    unscrambleData(nameBytes, nameKey);
    Charset charset = StandardCharsets.UTF_8;
    new String(nameBytes, charset).intern();
    byte[] registrarName = {};
    unscrambleData(registrarName, new byte[]{});
    new String(registrarName, charset).intern();
    byte[] emptyText = {};
    unscrambleData(emptyText, new byte[]{});
    new String(emptyText, charset).intern();
    byte[] messageBytes = new byte[44];
    messageBytes[0] = 105;
    messageBytes[1] = 62;
    messageBytes[2] = 16;
    messageBytes[3] = 99;
    messageBytes[4] = 102;
    messageBytes[5] = -2;
    messageBytes[6] = -11;
    messageBytes[7] = 19;
    messageBytes[8] = 86;
    messageBytes[9] = 110;
    messageBytes[10] = -23;
    messageBytes[11] = -20;
    // ClassSeed.of with this class and 15 feeds the index, through fixed masks, an addition and an
    // XOR. The index must fall within 0 to 43.
    messageBytes[((ClassSeed.of(ReceiverRegistrar.class, 15) | 0x17fefd52) & 0x562a2500) + 541131326 ^ 0x766b2732] = 99;
    messageBytes[13] = 66;
    messageBytes[14] = 8;
    messageBytes[15] = 82;
    messageBytes[16] = -104;
    messageBytes[17] = 55;
    messageBytes[18] = 70;
    messageBytes[19] = 29;
    messageBytes[20] = -44;
    messageBytes[21] = 1;
    messageBytes[22] = -36;
    messageBytes[23] = -10;
    messageBytes[24] = 97;
    messageBytes[25] = -88;
    messageBytes[26] = 34;
    messageBytes[27] = 98;
    messageBytes[28] = 33;
    messageBytes[29] = -46;
    messageBytes[30] = -85;
    messageBytes[31] = -25;
    messageBytes[32] = 55;
    long index33Mix = InterleaveMath.combine(1514616849680039936L, 22282576658449L, 6148914691236516945L,
            6148914691236517205L);
    long l50 = index33Mix >>> 48 & 0xaaaaL;
    long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
    long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
    long l53 = index33Mix >>> 32 & 0xaaaaL;
    long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
    long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
    long l56 = index33Mix >>> 16 & 0xaaaaL;
    long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
    long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
    long l59 = index33Mix & 0xaaaaL;
    long l60 = (l59 >>> 2 | l59 >>> 1) & 0x33333333L;
    long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
    // The gathered int is masked by 0xd431118a, then 38035458 is added, then the result is XORed
    // with a constant. Parentheses, not precedence, fix the order here.
    messageBytes[((int) (((l61 >>> 4 | l61) & 0xff00ffL) + (((l58 >>> 4 | l58) & 0xff00ffL) << 8
            | (((l55 >>> 4 | l55) & 0xff00ffL) << 16) + (((l52 >>> 4 | l52) & 0xff00ffL) << 24))) & 0xd431118a)
            + 38035458 ^ 0xd67571ab] = 95;
    messageBytes[34] = 84;
    messageBytes[35] = -99;
    messageBytes[36] = 29;
    messageBytes[37] = -36;
    messageBytes[38] = 54;
    messageBytes[39] = -57;
    messageBytes[40] = 121;
    messageBytes[41] = 33;
    messageBytes[42] = -58;
    messageBytes[43] = 119;
    byte[] messageKey = new byte[44];
    // The third argument is 0, so only the constants shape index0Mix. The gathered bits then pick
    // the first messageKey slot written below.
    long index0Mix = InterleaveMath.combine(1152921504606846976L, 70368748377088L, 0L, 6148914691236517205L);
    long l62 = index0Mix >>> 48 & 0xaaaaL;
    long l63 = (l62 >>> 2 | l62 >>> 1) & 0x33333333L;
    long l64 = (l63 >>> 2 | l63) & 0xf0f0f0fL;
    long l65 = index0Mix >>> 32 & 0xaaaaL;
    long l66 = (l65 >>> 2 | l65 >>> 1) & 0x33333333L;
    long l67 = (l66 >>> 2 | l66) & 0xf0f0f0fL;
    long l68 = index0Mix >>> 16 & 0xaaaaL;
    long l69 = (l68 >>> 2 | l68 >>> 1) & 0x33333333L;
    long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
    long l71 = index0Mix & 0xaaaaL;
    long l72 = (l71 >>> 2 | l71 >>> 1) & 0x33333333L;
    long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
    messageKey[0x59d04961 ^ 424689921 + (int) ((l73 >>> 4 | l73) & 0xff00ffL | (((l70 >>> 4 | l70) & 0xff00ffL) << 8
            | (((l67 >>> 4 | l67) & 0xff00ffL) << 16) + (((l64 >>> 4 | l64) & 0xff00ffL) << 24)))] = 66;
    messageKey[1] = 23;
    messageKey[2] = 118;
    messageKey[3] = -23;
    messageKey[4] = 44;
    messageKey[5] = 93;
    messageKey[6] = -21;
    messageKey[7] = 94;
    messageKey[8] = 74;
    messageKey[9] = -22;
    messageKey[10] = -95;
    messageKey[11] = 118;
    messageKey[12] = 46;
    messageKey[13] = -9;
    messageKey[14] = -127;
    messageKey[15] = 90;
    messageKey[16] = -49;
    messageKey[17] = 73;
    messageKey[18] = 63;
    messageKey[19] = 36;
    messageKey[20] = -51;
    messageKey[21] = 67;
    messageKey[22] = -55;
    messageKey[23] = 126;
    messageKey[24] = 28;
    messageKey[25] = -101;
    messageKey[26] = 89;
    messageKey[27] = -8;
    messageKey[28] = 108;
    messageKey[29] = -62;
    messageKey[30] = -17;
    messageKey[31] = 105;
    messageKey[32] = 107;
    messageKey[33] = 10;
    messageKey[34] = 83;
    messageKey[35] = -46;
    messageKey[36] = -113;
    messageKey[37] = -120;
    messageKey[38] = 44;
    messageKey[39] = -120;
    messageKey[40] = 45;
    messageKey[41] = 35;
    messageKey[42] = 18;
    messageKey[43] = 63;
    // messageBytes and messageKey have the same length of 44, as unscrambleData requires for its
    // tail and word steps.
    unscrambleData(messageBytes, messageKey);
    new String(messageBytes, charset).intern();
    byte[] trailingText = {};
    unscrambleData(trailingText, new byte[]{});
    new String(trailingText, charset).intern();
    // With enabled false the timeout only drops the key. With enabled true, terminateApp ends the
    // process through System.exit and Process.killProcess, so the removal below is not reached in
    // normal operation.
    if (registrar.enabled) {
      registrar.terminateApp();
    }
    // Removes whatever Runnable is stored for the key at this moment; an absent key is a no-op.
    // ConcurrentHashMap throws NullPointerException for a null key, so targetPackage must not be
    // null.
    registrar.pendingTasks.remove(targetPackage);
  }

  public static void noOp() {}

  @Override
  public void scheduleRemoval(String targetPackage) {
    byte[] paramName = {};
    byte[] paramKey = new byte[10];
    paramKey[0] = -52;
    paramKey[1] = -56;
    paramKey[2] = -13;
    paramKey[3] = 26;
    paramKey[4] = 73;
    // The flag as 0 or 1. It feeds only the computed paramKey index two lines below.
    int enabledBit = this.enabled ? 1 : 0;
    int i = 0x511c2068 & enabledBit;
    // Computed index into the ten-byte paramKey. It is built with the same AND, OR and subtraction
    // identities as elsewhere and must land within 0 to 9.
    paramKey[0x77dc2b7f ^ (~i & enabledBit & 0x10582822) + 274212898 + i - ((enabledBit | i) & 0x10582822)
            + ((~enabledBit | 0xbe816b97) & 0x67840358)] = 39;
    paramKey[6] = 66;
    paramKey[7] = -89;
    paramKey[8] = 35;
    paramKey[9] = -52;
    // paramName starts with no bytes. xorDecode checks only that the key is non-empty before its
    // state loop runs.
    xorDecode(paramName, paramKey);
    Charset charset = StandardCharsets.UTF_8;
    new String(paramName, charset).intern();

    // This one object is both stored in the map and posted, so onReceive can hand the stored value
    // to removeCallbacks and cancel exactly this posting.
    DelayedTask newTask = new DelayedTask(1, targetPackage, this);
    // put returns the task it displaced for this key, or null if there was none. ConcurrentHashMap
    // rejects a null key with NullPointerException.
    Runnable replaced = pendingTasks.put(targetPackage, newTask);
    if (replaced != null) {
      // Cancels the older posting, so rescheduling a key replaces its timer instead of adding a
      // second one. Without this step, two timeouts would fire for the same key.
      mainHandler.removeCallbacks(replaced);
    }
    // postDelayed measures the 3000 ms on the uptime clock, so time the device spends in deep
    // sleep does not count toward the delay.
    mainHandler.postDelayed(newTask, DELAY_MILLIS);
  }

  // The name of the String extra that carries the key of the task an acknowledgement cancels.
  public final String extraName() {
    // Nine bytes: indices 0 to 7 are literals and one more comes from a computed index. xorDecode
    // is then called with an empty key, so it returns at once and the name is these bytes read as
    // UTF-8.
    byte[] extraName = new byte[9];
    extraName[0] = -73;
    extraName[1] = 26;
    extraName[2] = 106;
    extraName[3] = 9;
    extraName[4] = -106;
    extraName[5] = 113;
    extraName[6] = -123;
    extraName[7] = -27;
    int enabledBit = this.enabled ? 1 : 0;
    // flag - 1 - 2*flag is ~flag, so this ORs the complement with a mask and then ANDs with
    // another. i1 is part of the index computed below.
    int i1 = (enabledBit - 1 - enabledBit * 2 | 0xdd065611) & 0x40484409;
    // The flag masked by 0xc80008 keeps only bit 3 of 0 or 1, so l is 0 for either value. It is
    // still spread and offset by the constant below.
    long l = enabledBit & 0xc80008;
    long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
            >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8
            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 16 | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L)) + 6148985129841023317L;
    long l2 = l1 >>> 48 & 0xaaaaL;
    long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
    long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
    long l5 = l1 >>> 32 & 0xaaaaL;
    long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
    long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
    long l8 = l1 >>> 16 & 0xaaaaL;
    long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
    long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
    long l11 = l1 & 0xaaaaL;
    // The lowest lane lists l11 >>> 1 before l11 >>> 2. OR does not depend on order, so it matches
    // the other lanes.
    long l12 = (l11 >>> 1 | l11 >>> 2) & 0x33333333L;
    long l13 = (l12 | l12 >>> 2) & 0xf0f0f0fL;
    // + binds tighter than ^: the index is 0x40cce421 XORed with (i1 plus the gathered int). It
    // must fall within 0 to 8.
    extraName[0x40cce421 ^ i1 + (int) (((l13 | l13 >>> 4) & 0xff00ffL) + ((((l10 >>> 4 | l10) & 0xff00ffL)
            << 8) + (((l7 >>> 4 | l7) & 0xff00ffL) << 16 | ((l4 >>> 4 | l4) & 0xff00ffL) << 24)))] = -11;
    xorDecode(extraName, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    // Rebuilt on every call, so each broadcast recomputes the name. intern makes every call return
    // the same pooled String instance.
    return new String(extraName, charset).intern();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The method is a loop over a state number: each case does one step and picks the next. Paths:
    // a null intent ends it, a missing extra ends it, no pending task for the key ends it, and
    // otherwise the task is cancelled and removed before it ends.
    Object current = null;
    String targetPackage = null;
    // The starting state is the null check on intent.
    int state = 559155646;
    Runnable taskToRemove = null;
    while (true) {
      switch (state) {
        // getStringExtra returns null when the extra is absent or is not a String. In that case
        // break leads to the end state without touching any task.
        case -1256253593:
          {
            Intent receivedIntent = (Intent) current;
            current = receivedIntent.getStringExtra(extraName());
            if (current == null) {
              break;
            }
            state = 244021688;
            continue;
          }
        // removeCallbacks drops only postings that have not started, so a task that is already
        // running continues. The key is then removed from the map so it no longer counts as
        // pending.
        case -669695331:
          {
            mainHandler.removeCallbacks(taskToRemove);
            pendingTasks.remove(targetPackage);
            state = 1910253715;
            continue;
          }
        // The non-null extra becomes the key looked up in pendingTasks.
        case 244021688:
          targetPackage = (String) current;
          state = 2085442668;
          continue;
        case 559155646:
          // A non-null intent moves on to reading the extra; a null intent falls to the break
          // below and ends the method.
          if (intent != null) {
            state = -1256253593;
            current = intent;
            continue;
          }
          current = intent;
          break;
        // Both end states return. Every break in the switch reaches the statement after it, which
        // selects 866768507.
        case 866768507:
        case 1910253715:
          return;
        // A key with nothing pending, such as one already timed out, cancelled or never scheduled,
        // goes straight to the end state.
        case 2085442668:
          taskToRemove = pendingTasks.get(targetPackage);
          if (taskToRemove != null) {
            state = -669695331;
            continue;
          }
          state = 1910253715;
          continue;
        // Any unlisted state goes to the cancel step. That step reads taskToRemove and
        // targetPackage as the earlier steps left them.
        default:
          state = -669695331;
          continue;
      }
      // Reached only through break, which the code takes when the intent or its extra is null.
      state = 866768507;
    }
  }

  // Decodes data in place with key.
  public static void mixBytes(byte[] data, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    // source keeps the caller's array. The entry step copies it into dataRef, which the other
    // steps read and write.
    byte[] source = data;
    byte[] dataRef = null;
    // The loop is driven by state. At the top of each pass the state is turned into a case label,
    // and state is then reset to 2100390411, so a case that assigns nothing falls back to that
    // value.
    int state = -585497720;
    int position = 0;
    int offset = 0;
    int remaining = 0;
    byte[] keyRef = null;
    while (true) {
      // Both products reduce to state << 24 (mod 2^32), whether or not bit 24 is set. i5 is state
      // >>> 8, and the next lines combine the two with constants into the case label.
      int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int i5 = state >>> 8;
      int i6 = ~((~i5 | 0xf1cb17fb | i4) - (i5 & 0xf1cb17fb | i4));
      int i7 = -1081514022 - (i6 & 2 | -10362931 - i6);
      int mixed = IntBlend.apply(i7 | 0xe67a7917, 2, i7, -428181225);
      state = 2100390411;
      // i8 is a one-bit flag that several cases clear to choose between two next states.
      int i8 = 1;
      switch (mixed) {
        // Tail step. It XORs data[length - position] with key[length - position], then sets
        // remaining to position - 1: for position 3, 2 and 1 the expression 4 - (5 - position |
        // position & 2) gives 2, 1 and 0. For 7 bytes the tail starts at position 3, index 4.
        case -1819084085:
          {
            int length = dataRef.length;
            int i9 = 0 - position;
            int length1 = dataRef.length;
            int i10 = 0 - i9;
            byte b1 = dataRef[(length1 & ~i10) - (~length1 & i10)];
            int length2 = dataRef.length;
            byte b2 = keyRef[(length2 | i9) - (0x9bfb9859 & ~i9 & length2) + ((i9 | 0x9bfb9859) & length2)];
            // 2·(a | b) − a − b equals a XOR b, so despite the casts this is a plain byte XOR.
            dataRef[(length | i9) * 2 - (length ^ i9)] = (byte) ((byte) ((byte) ((byte) (b2 | b1) * 2)
                    - (byte) b2) - (byte) b1);
            remaining = 4 - (5 - position | position & 2);
            long l = position;
            // The three-way comparison is negative only for position < 2, and >>> 31 & 1 turns
            // that sign into 1 or 0. So position 1, the last tail byte, takes a different next
            // state from positions 2 and 3.
            int i11 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
            if (i11 != 0) {
              state = 2100390411;
            } else {
              state = -897645243;
            }
            if (i11 != 0) {
              continue;
            }
            break;
          }
        // Entry step. length minus length % 4 is the part covered by whole 4-byte words (11 bytes
        // give 8). When that is 0, as for 1 to 3 bytes, i8 becomes 0 and another next state is
        // chosen. This step also binds keyRef and dataRef and sets offset to 0.
        case -1350640889:
          {
            int length = data.length;
            int i9 = 0 - data.length % 4;
            if ((length | i9) - (0x3831aa16 & ~i9 & length) + ((i9 | 0x3831aa16) & length) <= 0) {
              i8 = 0;
            }
            state = i8 != 0 ? -897645243 : 1251644638;
            if (i8 != 0) {
              state = -1469476344;
            }
            keyRef = key;
            dataRef = source;
            offset = 0;
            continue;
          }
        // Key-update step. The arithmetic reduces to 2·b, so key[length - position] is replaced by
        // twice its value, modulo 256 after the cast. The caller's key array is therefore changed
        // whenever this step runs.
        case -477594107:
          {
            int length = dataRef.length;
            int i9 = 0 - position;
            int i10 = (length | i9) - (0xe14783f0 & ~i9 & length) + ((i9 | 0xe14783f0) & length);
            byte b1 = keyRef[i10];
            int length1 = dataRef.length;
            byte b2 = keyRef[(i9 | length1) * 2 - (length1 ^ i9)];
            int i11 = 0 - (byte) b1;
            int i12 = i11 | b2;
            keyRef[i10] = (byte) ((byte) ((byte) i12 - (byte) (2 * (byte) i11)) + (byte) (b2 ^ i11 ^ i12));
            state = -1057239115;
            continue;
          }
        case 769572960:
          return;
        // Word step. The key bytes at offset to offset + 3 are joined into an int with the lowest
        // index in the low byte. The data bytes are joined the same way, the two words are XORed,
        // and the result is written back low byte first.
        case 783648904:
          {
            // For an offset that is a multiple of 4 this is offset + 3, because offset + 4 +
            // ~(offset & 3) is offset + 3 − (offset & 3). The lines that follow give offset + 2
            // and offset + 1 the same way.
            int i9 = offset + 4 + (-1 - offset | 0xfffffffc);
            byte b1 = (byte) keyRef[i9];
            // A sign-extended byte combined with 0x1000000 as in the loop header reduces to b1 <<
            // 24, so the sign bits are pushed out and only the byte lands in bits 24 to 31.
            int i10 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
            int i11 = offset & 2;
            int i12 = offset + 2 - i11;
            int i13 = keyRef[i12] & 0xff;
            // i13 is at most 0xff, so ~i13 & 0x10000 is always 0x10000 and the product is i13 <<
            // 16. The same holds two lines later with 0x100, giving << 8.
            int i14 = i13 * (~i13 & 0x10000);
            int i15 = ~((i10 | (~i14 | 0x1bdaa809)) - (i14 & 0x1bdaa809 | i10));
            int i16 = offset + 1 - (offset & 1);
            int i17 = keyRef[i16] & 0xff;
            int i18 = i17 * (~i17 & 0x100);
            int i19 = ~((i15 | (~i18 | 0x4f34c9ef)) - (i18 & 0x4f34c9ef | i15));
            int i20 = keyRef[offset] & 0xff;
            // PairBlend.apply merges the upper three bytes with the byte at offset, giving the
            // full key word.
            int keyWord = PairBlend.apply(i19, i20, 1, -1 - i19 | -1 - i20);
            byte b2 = (byte) dataRef[i9];
            int i21 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
            int i22 = dataRef[i12] & 0xff;
            int i23 = i22 * (~i22 & 0x10000);
            // StepBlend.apply merges the shifted top and third data bytes, the first part of the
            // data word.
            int upper = StepBlend.apply(~i21 & 0x622bed86 & i23, i23, i21, (i21 | 0x622bed86) & i23);
            int i24 = dataRef[i16] & 0xff;
            int i25 = i24 * (~i24 & 0x100);
            int i26 = ~((upper | (~i25 | 0x853f6546)) - (i25 & 0x853f6546 | upper));
            int i27 = dataRef[offset] & 0xff;
            int dataWord = PairBlend.apply(i26, i27, 1, -1 - i26 | -1 - i27);
            double d = keyWord;
            // Any comparison with NaN is false, so the ternary yields 1 and 1 >>> 31 is 0. The
            // shift therefore leaves keyWord unchanged.
            int i28 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
            // x + y − 2·(x & y) is x XOR y.
            int i29 = i28 + dataWord - (i28 & dataWord) * 2;
            dataRef[offset] = (byte) i29;
            dataRef[i16] = (byte) (i29 >>> 8);
            dataRef[i12] = (byte) (i29 >>> 16);
            dataRef[i9] = (byte) (i29 >>> 24);
            // With offset & 2 equal to 0, as for offsets 0, 4 and 8, this is −11 − (−15 − offset),
            // which is offset + 4.
            offset = -11 - (-15 - offset | i11);
            int length = dataRef.length;
            int tailLength = LengthBlend.apply(dataRef.length, 4, 0, 0);
            long l = offset;
            // (a & ~b)·2 − (a ^ b) equals a − b, so l1 is length minus the value LengthBlend
            // returns.
            long l1 = (length & ~tailLength) * 2 - (length ^ tailLength);
            // 1 while offset is still below l1, which picks the state for another word. Otherwise
            // it picks the state that leads to the tail.
            int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
            if (i30 != 0) {
              state = -897645243;
            } else {
              state = 1251644638;
            }
            if (i30 != 0) {
              state = -1469476344;
            }
            continue;
          }
        // Tail start. It reads key[length − remaining], which throws if the key is shorter than
        // the data. The NaN comparison is never ≤ −1, so i8 stays 1 and the next-state choice is
        // fixed. position takes the value of remaining.
        case 1758587480:
          {
            int length = dataRef.length;
            int i9 = 0 - remaining;
            double d = (byte) keyRef[(length | i9) - (0x310b7971 & ~i9 & length) + ((i9 | 0x310b7971) & length)];
            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
              i8 = 0;
            }
            if (i8 != 0) {
              state = -1057239115;
            } else {
              state = -897645243;
            }
            position = remaining;
            continue;
          }
        // remaining is the number of tail bytes, 0 to 3 (11 bytes give 3). i9 is 1 only when there
        // are none.
        case 2013813686:
          {
            remaining = dataRef.length % 4;
            long l = remaining;
            int i9 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
            if (i9 == 0) {
              state = -897645243;
            }
            if (i9 != 0) {
              continue;
            }
            break;
          }
        // An unlisted state is redirected to -897645243 for the next pass.
        default:
          state = -897645243;
          continue;
      }
      state = -2079636786;
    }
  }

  // Decodes data in place with key.
  public static void xorStream(byte[] data, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    byte[] keyRef = null;
    int index = 0;
    int nextIndex = 0;
    // The starting state leads to the entry step, which binds data and key.
    int state = -1850458006;
    byte[] dataRef = null;
    while (true) {
      // As in mixBytes, the two halves amount to a rotation: i3 is state >>> 8, the inner products
      // equal state << 24, and a − 1 − (~b | a) reduces to a | b.
      int i3 = state >>> 8;
      int i4 = 1;
      int i5 = i3 - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000))
              | i3);
      int i6 = -1700147435 - (i5 & 2 | 2028104049 - i5);
      // Reset before dispatch, so a case that assigns nothing, and the default branch, continue
      // from -1396193641.
      state = -1396193641;
      // ~i6 + 2·(i6 | 1) equals i6 ^ 1 (6 gives 7, 7 gives 6). Since + binds tighter than ^, the
      // label is 0xaebb822b XOR that value.
      switch (0xaebb822b ^ ~i6 + (i6 | 1) * 2) {
        // Key-update step. (b & ~−b) − (~b & −b) equals b − (−b), so key[index] becomes 2·b modulo
        // 256, and the caller's key array is changed when this runs.
        case -1940167324:
          {
            byte b1 = keyRef[index];
            int i7 = 0 - (byte) b1;
            keyRef[index] = (byte) ((byte) (b1 & ~i7) - (byte) (~b1 & i7));
            state = 614229416;
            continue;
          }
        // Reads key[nextIndex] before the step at that index, so a key shorter than the data
        // throws ArrayIndexOutOfBoundsException here. The NaN comparison never yields ≤ −1, so
        // state 614229416 is chosen, and index advances to nextIndex.
        case -360299937:
          {
            double d = (byte) keyRef[nextIndex];
            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
              i4 = 0;
            }
            if (i4 == 0) {
              state = 427928065;
            }
            if (i4 != 0) {
              state = 614229416;
            }
            index = nextIndex;
            continue;
          }
        case 399486784:
          return;
        // Entry step. An empty data array clears i4 and selects -1396193641. Otherwise 1985663266
        // is selected. Both paths bind dataRef and keyRef and start nextIndex at 0.
        case 585276366:
          if (data.length <= 0) {
            i4 = 0;
          }
          if (i4 != 0) {
            state = 1985663266;
          } else {
            state = -1396193641;
          }
          dataRef = data;
          keyRef = key;
          nextIndex = 0;
          continue;
        // XOR step. b2 + b1 − 2·(b2 & b1) is b1 XOR b2, written into data[index]. nextIndex =
        // (index ^ 1) + 2·(index & 1) is index + 1 (4 gives 5, 5 gives 6), and the loop goes on
        // while nextIndex is below the data length.
        case 1733787683:
          {
            byte b1 = dataRef[index];
            byte b2 = keyRef[index];
            dataRef[index] = (byte) ((byte) ((byte) b2 + (byte) b1) - (byte) ((byte) (b2 & b1) * 2));
            nextIndex = (index ^ 1) + (index & 1) * 2;
            long l = nextIndex;
            long l1 = dataRef.length;
            if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
              state = 1985663266;
              continue;
            }
            break;
          }
        // Unlisted labels break to the reset below.
        default:
          break;
      }
      state = -1396193641;
    }
  }

  // Finishes all app tasks and kills the process.
  public final void terminateApp() {
    // The flag as 0 or 1 feeds the arithmetic that fills the text and service-name arrays. The
    // steps that act on the app start at the getSystemService call.
    int enabledBit = this.enabled ? 1 : 0;
    byte[] paramName = {};
    long l = enabledBit;
    // Spreads the lowest byte of l into even bit positions. The next three lines do the same for
    // bytes 1 to 3 and shift the results to bits 16, 32 and 48.
    long l1 = ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    long l2 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 16;
    long l3 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 32;
    long l4 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 48;
    // + binds tighter than |, so l3 + (l2 | l1) is formed first. Its lanes do not overlap l4, so
    // the OR with l4 only joins them before the constant is added.
    long l5 = 6148914691236517205L + (l4 | l3 + (l2 | l1));
    long l6 = l5 >>> 48 & 0x5555L;
    long l7 = (l6 >>> 1 | l6) & 0x33333333L;
    long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
    long l9 = l5 >>> 32 & 0x5555L;
    long l10 = (l9 >>> 1 | l9) & 0x33333333L;
    long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
    long l12 = l5 >>> 16 & 0x5555L;
    long l13 = (l12 >>> 1 | l12) & 0x33333333L;
    long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
    long l15 = l5 & 0x5555L;
    long l16 = (l15 >>> 1 | l15) & 0x33333333L;
    long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
    // Gathers the even bits back into an int. Assigning that int to a long sign-extends it, so bit
    // 31 of the int fills the upper half.
    long l18 = (int) ((l17 >>> 4 | l17) & 0xff00ffL | (((l14 >>> 4 | l14) & 0xff00ffL) << 8
            | (((l11 >>> 4 | l11) & 0xff00ffL) << 16 | ((l8 >>> 4 | l8) & 0xff00ffL) << 24)));
    // The spread form of l18 goes into InterleaveMath.combine. The odd bits of the result are
    // compacted and, masked by 0xe20b21aa, give i.
    long flagMix = InterleaveMath.combine(4904701469183180800L, 4399120535877L,
            ((((l18 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((l18 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l18 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l18 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
    long l19 = flagMix >>> 48 & 0xaaaaL;
    long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
    long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
    long l22 = flagMix >>> 32 & 0xaaaaL;
    long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
    long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
    long l25 = flagMix >>> 16 & 0xaaaaL;
    long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
    long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
    long l28 = flagMix & 0xaaaaL;
    long l29 = (l28 >>> 2 | l28 >>> 1) & 0x33333333L;
    long l30 = (l29 >>> 2 | l29) & 0xf0f0f0fL;
    int i = (int) ((l30 >>> 4 | l30) & 0xff00ffL | (((l27 >>> 4 | l27) & 0xff00ffL) << 8)
            + (((l24 >>> 4 | l24) & 0xff00ffL) << 16 | ((l21 >>> 4 | l21) & 0xff00ffL) << 24)) & 0xe20b21aa;
    // Reuses the four spread lanes computed above with a different constant, so the flag enters
    // this value a second time.
    long l31 = l4 + (l3 | l2 + l1) + 1154052100053861633L;
    long l32 = l31 >>> 48 & 0xaaaaL;
    long l33 = (l32 >>> 2 | l32 >>> 1) & 0x33333333L;
    long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
    long l35 = l31 >>> 32 & 0xaaaaL;
    long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
    long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
    long l38 = l31 >>> 16 & 0xaaaaL;
    long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
    long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
    long l41 = l31 & 0xaaaaL;
    long l42 = (l41 >>> 2 | l41 >>> 1) & 0x33333333L;
    long l43 = (l42 >>> 2 | l42) & 0xf0f0f0fL;
    xorStream(paramName, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(paramName, charset).intern();
    // Forty-three text bytes decoded later by xorStream with the 43-byte textKey. Bytes 5, 19 and
    // 20 and several indices are computed from the flag.
    byte[] textBytes = new byte[43];
    textBytes[0] = -13;
    textBytes[1] = 2;
    textBytes[2] = 122;
    textBytes[3] = -106;
    textBytes[4] = -41;
    int enabledBit1 = this.enabled ? 1 : 0;
    // −1 − x is ~x, so i1 is −1 or −2 depending on the flag.
    int i1 = -1 - enabledBit1;
    int i2 = ((i1 | 0xe3aadfa2) & 0x932e4220) + (enabledBit1 & 0x10842008 | 0xc812459);
    // (i2 & m)·2 + (c − i2) mixes i2 with the constant pair before the cast keeps the low byte.
    textBytes[5] = (byte) ((i2 & 0x605099e7) * 2 + (-1615895016 - i2));
    textBytes[6] = -94;
    textBytes[7] = -24;
    textBytes[8] = 47;
    textBytes[9] = 77;
    textBytes[10] = -4;
    textBytes[11] = -116;
    textBytes[12] = 72;
    textBytes[13] = -57;
    textBytes[14] = 19;
    textBytes[15] = 16;
    textBytes[16] = -36;
    // Computed index into textBytes. Parentheses set the order: the mask, then the addition, then
    // the XOR. It must fall within 0 to 42.
    textBytes[((i1 | 0x72b9fd69) & 0x2a40a6) + (enabledBit1 & 0x40020896 | 0x40002810) ^ 0x402a68a7] = -29;
    int i3 = ~enabledBit1;
    int i4 = enabledBit1 & 0x25980454;
    // PairBlend.apply builds this index from flag-masked terms and a constant, XORed with
    // 0xf799044e.
    textBytes[PairBlend.apply(i4, -i4 - 1 | 0xfe77fbf3, 25691149, (i3 | 0xfff37cd3) - ((i3 | 0xdbe37c83) ^ 0xf6110050))
            ^ 0xf799044e] = -112;
    int i5 = (0x939af135 | i3) & 0x824a2348;
    int i6 = 0x204056c8 & enabledBit1 | 0x24005490;
    textBytes[19] = (byte) (0x59b58871 ^ (i6 | i5) - (~i5 & enabledBit1 & i6) + ((i5 | enabledBit1) & i6));
    textBytes[20] = (byte) (((0xab341731 | i3) & 0x70165808) + (0x58024a48 & enabledBit1 | 0x8080250) ^ 0x781e5a08);
    textBytes[21] = 85;
    textBytes[22] = -70;
    textBytes[23] = 28;
    // The subtraction of ~(…) − 1 is the same as adding (…) + 1 − 1, so this index is a
    // flag-dependent sum XORed with a constant. It must land within 0 to 42.
    textBytes[0x8e79fca5 ^ (0x51a4b1 & enabledBit1 | 0x2281820)
            - ~(~((0x70fbaf91 | enabledBit1 | i1) - (0x8f04506e & enabledBit1 | i1)) & 0x8c51e49d) - 1] = -56;
    textBytes[25] = -101;
    textBytes[26] = -25;
    textBytes[27] = 60;
    textBytes[28] = -91;
    textBytes[29] = 101;
    textBytes[30] = -32;
    textBytes[31] = -99;
    textBytes[32] = 64;
    textBytes[33] = 66;
    textBytes[34] = -28;
    textBytes[35] = -8;
    textBytes[36] = 51;
    long l44 = 0x5109f6e5 | i3;
    long l45 = ((((l44 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((l44 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l44 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l44 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + 1441222542919533585L;
    long l46 = l45 >>> 48 & 0xaaaaL;
    long l47 = (l46 >>> 2 | l46 >>> 1) & 0x33333333L;
    long l48 = (l47 >>> 2 | l47) & 0xf0f0f0fL;
    long l49 = l45 >>> 32 & 0xaaaaL;
    long l50 = (l49 >>> 2 | l49 >>> 1) & 0x33333333L;
    long l51 = (l50 >>> 2 | l50) & 0xf0f0f0fL;
    long l52 = l45 >>> 16 & 0xaaaaL;
    long l53 = (l52 >>> 2 | l52 >>> 1) & 0x33333333L;
    long l54 = (l53 >>> 2 | l53) & 0xf0f0f0fL;
    long l55 = l45 & 0xaaaaL;
    long l56 = (l55 >>> 2 | l55 >>> 1) & 0x33333333L;
    long l57 = (l56 >>> 2 | l56) & 0xf0f0f0fL;
    // The gathered int plus a flag term, XORed with 0x669ed9ca. It must land within 0 to 42.
    textBytes[(int) (((l57 >>> 4 | l57) & 0xff00ffL) + (((l54 >>> 4 | l54) & 0xff00ffL) << 8
            | (((l51 >>> 4 | l51) & 0xff00ffL) << 16 | ((l48 >>> 4 | l48) & 0xff00ffL) << 24)))
            + (0x269201c2 & enabledBit1 | 0x61408ca) ^ 0x669ed9ca] = -66;
    textBytes[38] = 32;
    textBytes[39] = 7;
    textBytes[40] = -99;
    textBytes[41] = -49;
    textBytes[42] = -8;
    byte[] textKey = new byte[43];
    // (x | a) − ((x | b) ^ c) combines i3 with three masks. i7 then enters IndexBlend for
    // textKey's first computed slot.
    int i7 = (i3 | 0xdfdbf2fb) - ((i3 | 0xdb8b52bb) ^ 0x84d0f0e8);
    long l58 = enabledBit1 & 0x4458a441;
    long index0Mix = InterleaveMath.combine(1224979098644774912L, 4677220696065L,
            ((((l58 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((l58 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l58 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l58 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
    long l59 = index0Mix >>> 48 & 0xaaaaL;
    long l60 = (l59 >>> 2 | l59 >>> 1) & 0x33333333L;
    long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
    long l62 = index0Mix >>> 32 & 0xaaaaL;
    long l63 = (l62 >>> 2 | l62 >>> 1) & 0x33333333L;
    long l64 = (l63 >>> 2 | l63) & 0xf0f0f0fL;
    long l65 = index0Mix >>> 16 & 0xaaaaL;
    long l66 = (l65 >>> 2 | l65 >>> 1) & 0x33333333L;
    long l67 = (l66 >>> 2 | l66) & 0xf0f0f0fL;
    long l68 = index0Mix & 0xaaaaL;
    long l69 = (l68 >>> 2 | l68 >>> 1) & 0x33333333L;
    long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
    int i8 = (int) (((l70 >>> 4 | l70) & 0xff00ffL) + ((((l67 >>> 4 | l67) & 0xff00ffL) << 8)
            + ((((l64 >>> 4 | l64) & 0xff00ffL) << 16) + (((l61 >>> 4 | l61) & 0xff00ffL) << 24))));
    // IndexBlend.apply returns the base for this index, and the XOR with 0xd4f9f6e9 follows it.
    textKey[IndexBlend.apply(i8, ~i7, 2, ~i8 - i7 - 1) ^ 0xd4f9f6e9] = -69;
    textKey[1] = 99;
    textKey[2] = 12;
    textKey[3] = -13;
    textKey[4] = -9;
    textKey[5] = (byte) (((0x8b23508f | i3) & 0x11340d88) + (0xd2141d00 & enabledBit1 | 0xc2001000) ^ 0xd3341d9d);
    textKey[6] = -51;
    textKey[7] = -56;
    textKey[8] = 68;
    textKey[9] = 36;
    textKey[10] = -112;
    int i9 = (0xd4e0e3a1 | i3) & 0x3ba8c10a;
    long l71 = 0x2b18060a & enabledBit1;
    long l72 = ((((l71 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((l71 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l71 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l71 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 6148915807996437845L;
    long l73 = l72 >>> 48 & 0xaaaaL;
    long l74 = (l73 >>> 2 | l73 >>> 1) & 0x33333333L;
    long l75 = (l74 >>> 2 | l74) & 0xf0f0f0fL;
    long l76 = l72 >>> 32 & 0xaaaaL;
    long l77 = (l76 >>> 2 | l76 >>> 1) & 0x33333333L;
    long l78 = (l77 >>> 2 | l77) & 0xf0f0f0fL;
    long l79 = l72 >>> 16 & 0xaaaaL;
    long l80 = (l79 >>> 2 | l79 >>> 1) & 0x33333333L;
    long l81 = (l80 >>> 2 | l80) & 0xf0f0f0fL;
    long l82 = l72 & 0xaaaaL;
    long l83 = (l82 >>> 2 | l82 >>> 1) & 0x33333333L;
    long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
    // + binds tighter than ^: i9 plus the gathered int, XORed with 0xc44518aa, then cut to one
    // byte.
    textKey[11] = (byte) (i9 + (int) (((l84 >>> 4 | l84) & 0xff00ffL) + (((l81 >>> 4 | l81) & 0xff00ffL) << 8
            | (((l78 >>> 4 | l78) & 0xff00ffL) << 16) + (((l75 >>> 4 | l75) & 0xff00ffL) << 24))) ^ 0xc44518aa);
    textKey[12] = 104;
    textKey[13] = -77;
    int i10 = ((0xb71c616e | i3) & 0x6c18c821) + (0x4880a809 & enabledBit1 | 0xc0201c);
    // ByteBlend.apply derives key byte 14 from i10 and the mask 0x6cd8e846.
    textKey[14] = (byte) ByteBlend.apply(~i10 | 0x6cd8e846, 2, 1826154566 - i10, 2);
    textKey[15] = 117;
    textKey[16] = -4;
    textKey[17] = -73;
    textKey[18] = -15;
    textKey[19] = -59;
    textKey[20] = 35;
    textKey[21] = 48;
    textKey[22] = -39;
    textKey[23] = 60;
    textKey[24] = -116;
    textKey[25] = -2;
    textKey[((0x87ab82e0 | i3) & 0x82c8084d) + (0x520c0d & enabledBit1 | 0x4122480) ^ 0x86da2cd7] = -118;
    textKey[27] = 83;
    textKey[28] = -123;
    textKey[29] = 36;
    textKey[30] = -112;
    textKey[31] = -19;
    textKey[32] = 44;
    int i11 = 0x6808368 & enabledBit1 | 0x4c01b08;
    // i3 − enabledBit1 + enabledBit1 is just i3. It is ORed with a mask, ANDed with another and
    // negated.
    int i12 = -((0xf466701b | i3 - enabledBit1 + enabledBit1) & 0xc2068073);
    // (~a & b) − (a & ~b) equals b − a, so the index is 0xc6c69b5a XOR (i11 − i12). It must fall
    // within 0 to 42.
    textKey[0xc6c69b5a ^ (~i12 & i11) - (i12 & ~i11)] = 43;
    textKey[34] = -121;
    textKey[35] = -103;
    textKey[36] = 71;
    textKey[37] = -41;
    textKey[38] = 79;
    textKey[39] = 105;
    long l85 = i1;
    long l86 = ((((l85 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((l85 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l85 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l85 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + -6459755722269170010L;
    long l87 = l86 >>> 48 & 0xaaaaL;
    long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
    long l89 = (l88 >>> 2 | l88) & 0xf0f0f0fL;
    long l90 = l86 >>> 32 & 0xaaaaL;
    long l91 = (l90 >>> 2 | l90 >>> 1) & 0x33333333L;
    long l92 = (l91 >>> 2 | l91) & 0xf0f0f0fL;
    long l93 = l86 >>> 16 & 0xaaaaL;
    long l94 = (l93 >>> 2 | l93 >>> 1) & 0x33333333L;
    long l95 = (l94 >>> 2 | l94) & 0xf0f0f0fL;
    long l96 = l86 & 0xaaaaL;
    long l97 = (l96 >>> 2 | l96 >>> 1) & 0x33333333L;
    long l98 = (l97 >>> 2 | l97) & 0xf0f0f0fL;
    textKey[40] = (byte) (((int) (((l98 >>> 4 | l98) & 0xff00ffL) + (((l95 >>> 4 | l95) & 0xff00ffL) << 8
            | (((l92 >>> 4 | l92) & 0xff00ffL) << 16) + (((l89 >>> 4 | l89) & 0xff00ffL) << 24))) & 0x220e11a8)
            + (0x701a01a0 & enabledBit1 | 0x50500000) ^ 0x8da1ee14);
    textKey[41] = -18;
    textKey[42] = -39;
    // textBytes and textKey both have 43 entries, the equal lengths xorStream requires.
    xorStream(textBytes, textKey);
    new String(textBytes, charset).intern();
    Context serviceContext = appContext;
    int enabledBit2 = this.enabled ? 1 : 0;
    int i13 = ~enabledBit2;
    int i14 = 0x10001822 & enabledBit2;
    byte[] serviceName = {};
    // Eight key bytes for the service name. Bytes 1, 5 and 7 are set by flag-based expressions.
    byte[] serviceKey = new byte[8];
    serviceKey[0] = 14;
    serviceKey[1] = (byte) (((0xaa5c2785 | i13) & 0x90003122) + (0x14005222 & enabledBit2 | 0x4004200) ^ 0x9400735c);
    serviceKey[2] = 32;
    serviceKey[3] = 4;
    serviceKey[4] = -98;
    serviceKey[((0x12e57642 | i13) & 0x10152016) + (0x8100034 & enabledBit2 | 0x8800029) ^ 0x1895203a] = 61;
    serviceKey[6] = 4;
    serviceKey[0x449d6c42 ^ ((i13 | 0x691a6dff) & 0x44114c01) + (enabledBit2 & 0x4812044 | 0x8c2044)] = -20;
    // Decodes serviceName in place with the eight-byte serviceKey.
    xorStream(serviceName, serviceKey);
    // The decoded name is passed to getSystemService. The instanceof test on the next line leaves
    // activityManager null for any other kind of result, including null.
    Object systemService = serviceContext.getSystemService(new String(serviceName, charset).intern());
    ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;

    // Without an ActivityManager, task removal is skipped, but the process is still ended below.
    if (activityManager != null) {
      // getAppTasks lists the tasks that belong to the calling app. A null result is guarded
      // below, so iteration only happens on a real list.
      Iterable<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

      if (appTasks != null) {
        Iterator<ActivityManager.AppTask> iterator = appTasks.iterator();

        while (iterator.hasNext()) {
          ActivityManager.AppTask appTask = iterator.next();

          // Finishes every activity in the task and removes the task from the recent-apps list
          // before the process exits.
          appTask.finishAndRemoveTask();
        }
      }
    }

    // The try, catch and finally give two ways out: System.exit, or any exception from this block,
    // which is caught, after which finally kills the process by its id.
    try {
      // System.exit does not return normally. If it throws instead, for example a
      // SecurityException, the catch below returns and the finally block still runs.
      System.exit(0);
      byte[] messageBytes = new byte[65];
      messageBytes[0] = -118;
      messageBytes[1] = -19;
      messageBytes[2] = 4;
      messageBytes[3] = -80;
      messageBytes[4] = -79;
      messageBytes[5] = -50;
      messageBytes[6] = 47;
      messageBytes[7] = 13;
      messageBytes[8] = -56;
      messageBytes[9] = -127;
      messageBytes[10] = 46;
      messageBytes[11] = 60;
      messageBytes[12] = 43;
      messageBytes[13] = -125;
      messageBytes[14] = -63;
      messageBytes[15] = -95;
      messageBytes[16] = -34;
      messageBytes[17] = -4;
      messageBytes[18] = -60;
      messageBytes[19] = 97;
      messageBytes[20] = -56;
      messageBytes[21] = -2;
      messageBytes[22] = 75;
      messageBytes[23] = 28;
      messageBytes[24] = -81;
      messageBytes[25] = -77;
      messageBytes[26] = -102;
      messageBytes[27] = -15;
      messageBytes[28] = 63;
      messageBytes[29] = -47;
      int enabledBit3 = this.enabled ? 1 : 0;
      int i15 = ~enabledBit3;
      messageBytes[((0x3e07ff1e | i15) & 0x18804b16) + (0x1819000 & enabledBit3 | 0x139b080) ^ 0x19b9fb88] = -83;
      messageBytes[31] = 28;
      messageBytes[32] = -17;
      messageBytes[33] = 67;
      messageBytes[((0x9fef9c92 | i15) & 0x6e1841) + ((0x18001c1 | enabledBit3) - (0x18001c1 ^ enabledBit3)
              | 0x18101a4) ^ 0x1ef19c7] = (byte) (((0xde5e9ffc | i15) & 0x68bda026)
              + (0x26a36c02 & enabledBit3 | 0x86024c08) ^ 0x11401385);
      messageBytes[35] = 50;
      messageBytes[36] = -56;
      messageBytes[((enabledBit3 - 1 - enabledBit3 * 2 | 0xccb542a4) & 0x1f680270)
              + (0x1348105c & enabledBit3 | 0x6000100c) ^ 0x7f681259] = -40;
      messageBytes[38] = -78;
      messageBytes[39] = 26;
      messageBytes[40] = -25;
      messageBytes[41] = -50;
      messageBytes[42] = -31;
      messageBytes[43] = 41;
      messageBytes[44] = 87;
      messageBytes[45] = -51;
      messageBytes[46] = 65;
      messageBytes[47] = 82;
      messageBytes[48] = -13;
      messageBytes[49] = -89;
      messageBytes[50] = -47;
      messageBytes[51] = 70;
      int i16 = ((~i15 & enabledBit3 & 0x31958f7a) + 831885178 + i15 - ((enabledBit3 | i15) & 0x31958f7a)
              | 0xf8fffd2f) + 117441233;
      long l99 = enabledBit3;
      long l100 = ((((l99 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
              & 0x5555L) << 48) + ((((l99 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
              * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l99 >>> 8 & 0xffL) * 72340172838076673L
              & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
              | ((l99 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
              + 5629843131613188L;
      long l101 = l100 >>> 48 & 0xaaaaL;
      long l102 = (l101 >>> 2 | l101 >>> 1) & 0x33333333L;
      long l103 = (l102 | l102 >>> 2) & 0xf0f0f0fL;
      long l104 = l100 >>> 32 & 0xaaaaL;
      long l105 = (l104 >>> 2 | l104 >>> 1) & 0x33333333L;
      long l106 = (l105 >>> 2 | l105) & 0xf0f0f0fL;
      long l107 = l100 >>> 16 & 0xaaaaL;
      long l108 = (l107 >>> 2 | l107 >>> 1) & 0x33333333L;
      long l109 = (l108 >>> 2 | l108) & 0xf0f0f0fL;
      long l110 = l100 & 0xaaaaL;
      long l111 = (l110 >>> 2 | l110 >>> 1) & 0x33333333L;
      long l112 = (l111 | l111 >>> 2) & 0xf0f0f0fL;
      int i17 = i16 + ((int) (((l112 | l112 >>> 4) & 0xff00ffL) + ((((l109 >>> 4 | l109) & 0xff00ffL) << 8)
              + (((l103 | l103 >>> 4) & 0xff00ffL) << 24 | ((l106 >>> 4 | l106) & 0xff00ffL) << 16))) | 0xc0502);
      messageBytes[52] = (byte) ((~i17 & 0xf8f3f803) - (0xf8f3f803 & i17) + i17);
      messageBytes[53] = (byte) (((-1 - enabledBit3 | 0x119d2b31) & 0x48091159) + (0x5a801048 & enabledBit3
              | 0x12902200) ^ 0x5a993363);
      messageBytes[54] = -57;
      messageBytes[55] = -102;
      messageBytes[56] = 81;
      messageBytes[57] = 41;
      messageBytes[58] = -79;
      messageBytes[59] = 74;
      messageBytes[60] = 19;
      messageBytes[61] = 15;
      messageBytes[62] = -17;
      messageBytes[63] = 77;
      messageBytes[64] = -42;
      byte[] messageKey = new byte[65];
      messageKey[0] = -39;
      messageKey[1] = (byte) (((0x7fd21ac | i15) & 0x20190115) + (0xa1800011 & enabledBit3 | 0xc5a00000) ^ 0x1a46fe81);
      messageKey[2] = 119;
      messageKey[3] = -60;
      messageKey[4] = -44;
      messageKey[5] = -93;
      messageKey[6] = 1;
      messageKey[7] = 104;
      messageKey[8] = -80;
      messageKey[9] = -24;
      messageKey[10] = 90;
      messageKey[11] = 28;
      messageKey[12] = 89;
      messageKey[13] = -26;
      messageKey[14] = -75;
      messageKey[15] = -44;
      messageKey[16] = -84;
      messageKey[17] = -110;
      messageKey[18] = -95;
      messageKey[19] = 5;
      messageKey[20] = -24;
      messageKey[21] = -112;
      messageKey[22] = 36;
      messageKey[23] = 110;
      messageKey[24] = -62;
      messageKey[25] = -46;
      messageKey[26] = -10;
      messageKey[27] = -99;
      messageKey[28] = 70;
      messageKey[29] = -3;
      messageKey[30] = -115;
      messageKey[31] = 107;
      messageKey[32] = -121;
      messageKey[33] = 42;
      messageKey[34] = -57;
      messageKey[35] = (byte) (((-i15 - 1 | 0xe1e55aaa) + i15 + 505062742 & 0x883a0a41)
              + (0x80606e80 & enabledBit3 | 0x406584) ^ 0x887a6f92);
      messageKey[36] = (byte) (((0x3110d86c | i15) & 0x5089029) + (0x4280001 & enabledBit3 | 0x80740080) ^ 0x7a836f41);
      messageKey[37] = -79;
      messageKey[38] = -58;
      messageKey[39] = 58;
      messageKey[((0x8e4413a7 | i15) & 0x8ce00884) + (0x40a81c00 & enabledBit3 | 0x62089400) ^ 0xeee89cac] = -112;
      messageKey[41] = -81;
      messageKey[42] = -110;
      messageKey[43] = 9;
      messageKey[44] = 36;
      messageKey[45] = -72;
      messageKey[((0xaabfcdb8 | i15) & 0x99222708) + (0x73042a84 & enabledBit3 | 0x62040886) ^ 0xfb262fa0] = 49;
      messageKey[47] = 34;
      messageKey[48] = -100;
      messageKey[49] = -44;
      messageKey[50] = -76;
      messageKey[51] = 34;
      messageKey[52] = -15;
      messageKey[53] = 78;
      messageKey[54] = -88;
      messageKey[55] = -70;
      messageKey[56] = 57;
      messageKey[57] = 72;
      messageKey[0xe38c3097 ^ ((0x7a29b24a | i15) & 0x638420a8) + (enabledBit3 & 0x818400a0 | 0x80081005)] = -35;
      messageKey[59] = 62;
      messageKey[60] = 51;
      messageKey[61] = 69;
      messageKey[62] = -71;
      messageKey[63] = 0;
      messageKey[64] = -8;
      xorStream(messageBytes, messageKey);
      Charset charset1 = StandardCharsets.UTF_8;
      String message = new String(messageBytes, charset1).intern();
      throw new RuntimeException(message);
    } catch (Exception error) {
      // Swallows the exception so that nothing propagates to the caller; the finally block then
      // runs before the return completes.
      return;
    } finally {
      // Runs whenever control leaves the try, normally or through the catch. If System.exit has
      // already halted the VM, it is not reached.
      android.os.Process.killProcess(android.os.Process.myPid());
    }
  }

  // Decodes data in place with key.
  public static void unscrambleData(byte[] data, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    // source keeps the caller's array. The entry step copies it into dataRef for the other steps.
    byte[] source = data;
    byte[] keyRef = null;
    int position = 0;
    int offset = 0;
    int remaining = 0;
    // The starting state leads to the entry step, which binds keyRef and dataRef and sets offset
    // to 0.
    int state = 1516727821;
    byte[] dataRef = null;
    while (true) {
      // As in the other decoders, this product form is state << 24 for any state. i5 is state >>>
      // 8.
      int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int i5 = state >>> 8;
      int mixed = StepBlend.apply(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
      // (x ^ c) + 2·(x & c) equals x + c, so a constant is added to the StepBlend result.
      int i6 = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
      state = -365117735;
      int i7 = 1;
      // ~i6 + 2·(i6 | 1) is i6 ^ 1. Because + binds tighter than ^, the label is that value XORed
      // with 0x3962f1ef.
      switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
        // Key-update step. i9 is length − position, so the key byte there is replaced by the sum
        // of itself and the key byte at the TripleBlend index: 2·(a | b) − (a ^ b) is a + b. The
        // caller's key changes.
        case -1896910703:
          {
            int length = dataRef.length;
            int i8 = 0 - position;
            int i9 = (length ^ i8) + (length & i8) * 2;
            byte b1 = keyRef[i9];
            int length1 = dataRef.length;
            int i10 = 0 - i8;
            int i11 = i10 | length1;
            byte b2 = keyRef[TripleBlend.apply(i10, 2, i11, length1 ^ i10 ^ i11)];
            keyRef[i9] = (byte) ((byte) (2 * (byte) (b2 | b1)) - (byte) (b2 ^ b1));
            state = -746753280;
            continue;
          }
        // remaining is length % 4, the tail size. It is used only when it is at least 1.
        case -1725904394:
          {
            remaining = dataRef.length % 4;
            long l = remaining;
            if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
              state = -458924450;
              continue;
            }
            break;
          }
        // Word step. highIndex comes from StepBlend. The next two index lines give offset + 2 and
        // offset + 1 for an even offset that is a multiple of 4, since offset − 1 − (offset | ~m)
        // is offset + (~offset & m).
        case -1399959314:
          {
            int highIndex = StepBlend.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
            byte b1 = (byte) keyRef[highIndex];
            int i8 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
            int i9 = offset - 1;
            int i10 = i9 - (offset | 0xfffffffd);
            int i11 = keyRef[i10] & 0xff;
            int i12 = i11 * (~i11 & 0x10000);
            int upper = PairBlend.apply(i12, i8, 1, -1 - i12 | -1 - i8);
            int i13 = i9 - (offset | 0xfffffffe);
            int i14 = keyRef[i13] & 0xff;
            int i15 = i14 * (~i14 & 0x100);
            int i16 = i15 - 1 - (~upper | i15);
            int i17 = keyRef[offset] & 0xff;
            // PairBlend.apply adds the byte at offset to the upper three bytes, completing the key
            // word.
            int keyWord = PairBlend.apply(i16, i17, 1, -1 - i16 | -1 - i17);
            byte b2 = (byte) dataRef[highIndex];
            int i18 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
            int i19 = dataRef[i10] & 0xff;
            int i20 = (i19 * (~i19 & 0x10000) & ~i18) + i18;
            int i21 = dataRef[i13] & 0xff;
            int i22 = i21 * (~i21 & 0x100);
            int i23 = ~((~i22 | 0x3652d953 | i20) - (i22 & 0x3652d953 | i20));
            int i24 = dataRef[offset] & 0xff;
            int i25 = ~((~i23 | 0x557285b4 | i24) - (i23 & 0x557285b4 | i24));
            double d = keyWord;
            // The NaN comparison yields 1, and 1 >>> 31 is 0, so keyWord is not shifted.
            int i26 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
            // Fixed arithmetic applied to the key word before it meets the data. This step makes
            // unscrambleData differ from a plain word XOR.
            int i27 = -1254002618 - (i26 & 2 | -1672003491 - i26);
            // x + y − 2·(x & y) is x XOR y. The result is then written back low byte first over
            // the same four positions.
            int i28 = i27 + i25 - (i27 & i25) * 2;
            dataRef[offset] = (byte) i28;
            dataRef[i13] = (byte) (i28 >>> 8);
            dataRef[i10] = (byte) (i28 >>> 16);
            dataRef[highIndex] = (byte) (i28 >>> 24);
            // (x ^ 4) + 2·(x & 4) equals x + 4, so offset moves to the next word (0 to 4, 4 to 8).
            offset = (offset ^ 4) + (offset & 4) * 2;
            int length = dataRef.length;
            int i29 = 0 - dataRef.length % 4;
            long l = offset;
            // SumBlend.apply and MaskBlend.apply derive the word-loop bound from the length and
            // −(length % 4).
            long l1 = SumBlend.apply(0, length & 2 | MaskBlend.apply(i29, -4, 1, length), i29 * 3, 1);
            int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
            state = i30 != 0 ? -1605440657 : -365117735;
            if (i30 != 0) {
              continue;
            }
            state = -169475207;
            continue;
          }
        case -1135475043:
          return;
        // Entry step. (length ^ ~i8) + 2·(length | i8) + 1 equals length + i8, which is length
        // minus length % 4. When that is 0 (fewer than 4 bytes), i7 is cleared and state
        // -169475207 is chosen.
        case 180635757:
          {
            int length = data.length;
            int i8 = 0 - data.length % 4;
            if ((length ^ ~i8) + (length | i8) * 2 + 1 <= 0) {
              i7 = 0;
            }
            state = i7 != 0 ? -1605440657 : -365117735;
            if (i7 == 0) {
              state = -169475207;
            }
            keyRef = key;
            dataRef = source;
            offset = 0;
            continue;
          }
        // Tail step. Each index reduces to length − position. (b2 − b1) + 2·(~b2 & b1) equals b2
        // XOR b1. ShiftBlend.apply derives the next remaining value from position.
        case 511524454:
          {
            int length = dataRef.length;
            int i8 = 0 - position;
            int i9 = 0 - i8;
            int length1 = dataRef.length;
            byte b1 = dataRef[(length1 | i8) * 2 - (length1 ^ i8)];
            int length2 = dataRef.length;
            byte b2 = keyRef[(i8 ^ length2) + (length2 & i8) * 2];
            dataRef[(length ^ i9) - (~length & i9) * 2] = (byte) ((byte) ((byte) b2 - (byte) b1)
                    + (byte) ((byte) (~b2 & b1) * 2));
            remaining = ShiftBlend.apply(position, 3, ~position * 2, 1);
            long l = position;
            // True for position 1, the last tail byte, which takes a different next state.
            if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
              state = -458924450;
              continue;
            }
            break;
          }
        // Tail start. It reads key[length − remaining], which throws if the key is shorter than
        // the data, and the NaN test keeps i7 at 1. position takes the value of remaining.
        case 961838909:
          {
            int length = dataRef.length;
            int i8 = 0 - remaining;
            double d = (byte) keyRef[(length | i8) - (0x9dab291 & ~i8 & length) + ((i8 | 0x9dab291) & length)];
            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
              i7 = 0;
            }
            if (i7 == 0) {
              state = 1093626513;
            }
            if (i7 != 0) {
              state = -746753280;
            }
            position = remaining;
            continue;
          }
        default:
          break;
      }
      state = -365117735;
    }
  }

  // Unregisters the receiver and drops all pending tasks.
  public final void unregister() {
    // Uses the same IntentLauncher as the constructor, so later broadcasts with the action no
    // longer reach onReceive.
    receiverRegistry.unregisterReceiver(this);
    // A null token makes removeCallbacksAndMessages remove every callback and message on
    // mainHandler, so no queued task runs afterwards. A task that is already running is not
    // stopped.
    mainHandler.removeCallbacksAndMessages(null);
    // Empties the map to match the emptied queue. scheduleRemoval still works after this, but no
    // broadcast can cancel what it posts.
    pendingTasks.clear();
    byte[] tagBytes = new byte[12];
    tagBytes[0] = -9;
    tagBytes[1] = 92;
    tagBytes[2] = 120;
    int enabledBit = this.enabled ? 1 : 0;
    long l = enabledBit;
    // Spreads the flag's four bytes into 16-bit lanes and adds a constant. The gathering that
    // follows folds the result back into one int.
    long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 6148914691236517205L;
    long l2 = l1 >>> 48 & 0x5555L;
    long l3 = (l2 >>> 1 | l2) & 0x33333333L;
    long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
    long l5 = l1 >>> 32 & 0x5555L;
    long l6 = (l5 >>> 1 | l5) & 0x33333333L;
    long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
    long l8 = l1 >>> 16 & 0x5555L;
    long l9 = (l8 >>> 1 | l8) & 0x33333333L;
    long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
    long l11 = l1 & 0x5555L;
    long l12 = (l11 >>> 1 | l11) & 0x33333333L;
    long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
    // The gathered int is ORed with 0xe0bf92ee and, as an int, sign-extended into the long l14.
    long l14 = (int) (((l13 >>> 4 | l13) & 0xff00ffL) + ((((l10 >>> 4 | l10) & 0xff00ffL) << 8)
            + ((((l7 >>> 4 | l7) & 0xff00ffL) << 16) + (((l4 >>> 4 | l4) & 0xff00ffL) << 24)))) | 0xe0bf92ee;
    long l15 = 1442278055564283904L + ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l14 >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l14 >>> 8 & 0xffL)
            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
    long l16 = l15 >>> 48 & 0xaaaaL;
    long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
    long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
    long l19 = l15 >>> 32 & 0xaaaaL;
    long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
    long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
    long l22 = l15 >>> 16 & 0xaaaaL;
    long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
    long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
    long l25 = l15 & 0xaaaaL;
    long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
    long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
    int i = (int) (((l27 >>> 4 | l27) & 0xff00ffL) + ((((l24 >>> 4 | l24) & 0xff00ffL) << 8)
            + (((l21 >>> 4 | l21) & 0xff00ffL) << 16 | ((l18 >>> 4 | l18) & 0xff00ffL) << 24)));
    long l28 = enabledBit & 0xb000884;
    long l29 = ((((l28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l28 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l28 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 6239268159029089637L;
    long l30 = l29 >>> 48 & 0xaaaaL;
    long l31 = (l30 >>> 2 | l30 >>> 1) & 0x33333333L;
    long l32 = (l31 >>> 2 | l31) & 0xf0f0f0fL;
    long l33 = l29 >>> 32 & 0xaaaaL;
    long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
    long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
    long l36 = l29 >>> 16 & 0xaaaaL;
    long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
    long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
    long l39 = l29 & 0xaaaaL;
    long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
    long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
    // + binds tighter than ^: the index is 0x7b0858c7 XORed with (i plus the gathered int). It
    // must fall within 0 to 11.
    tagBytes[0x7b0858c7 ^ i + (int) (((l41 >>> 4 | l41) & 0xff00ffL) + ((((l38 >>> 4 | l38) & 0xff00ffL) << 8)
            + ((((l35 >>> 4 | l35) & 0xff00ffL) << 16) + (((l32 >>> 4 | l32) & 0xff00ffL) << 24))))] = -6;
    tagBytes[4] = -82;
    tagBytes[5] = 76;
    tagBytes[6] = 86;
    tagBytes[7] = 29;
    tagBytes[8] = 47;
    tagBytes[9] = -101;
    tagBytes[10] = 5;
    tagBytes[11] = 70;
    // xorDecode with an empty key returns at once, so tagBytes keeps the bytes assigned above.
    xorDecode(tagBytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(tagBytes, charset).intern();
    // Forty-six text bytes decoded by xorDecode with the 46-byte textKey. Several values and
    // indices depend on the flag.
    byte[] textBytes = new byte[46];
    int enabledBit1 = this.enabled ? 1 : 0;
    int i1 = ~enabledBit1;
    long l42 = i1 | 0xff4728c8;
    long l43 = 1175457455774105616L + ((((l42 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l42 >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l42 >>> 8 & 0xffL)
            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l42 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
    long l44 = l43 >>> 48 & 0xaaaaL;
    long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
    long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
    long l47 = l43 >>> 32 & 0xaaaaL;
    long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
    long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
    long l50 = l43 >>> 16 & 0xaaaaL;
    long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
    long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
    long l53 = l43 & 0xaaaaL;
    long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
    long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
    textBytes[0] = (byte) ((int) (((l55 >>> 4 | l55) & 0xff00ffL) + ((((l52 >>> 4 | l52) & 0xff00ffL) << 8)
            + ((((l49 >>> 4 | l49) & 0xff00ffL) << 16) + (((l46 >>> 4 | l46) & 0xff00ffL) << 24))))
            + (0x94204 & enabledBit1 | 0x80914208) ^ 0x33209deb);
    textBytes[1] = -84;
    int i2 = ((0x185e5527 | i1) & 0x10c82078) + (0x812158 & enabledBit1 | 0x20250100);
    // ByteBlend.apply yields this index from i2 and the mask 0x30ed217a. It must fall within 0 to
    // 45.
    textBytes[ByteBlend.apply(~i2 | 0x30ed217a, 2, 820846970 - i2, 2)] = -7;
    textBytes[3] = 35;
    textBytes[4] = 85;
    textBytes[5] = 89;
    textBytes[6] = -126;
    textBytes[7] = 35;
    textBytes[8] = -45;
    textBytes[9] = -123;
    textBytes[10] = 125;
    textBytes[11] = -73;
    textBytes[12] = -102;
    textBytes[13] = 32;
    textBytes[14] = -72;
    textBytes[15] = (byte) (((i1 | 0x8ead9f02) & 0x40a18604) + (enabledBit1 & 0xe60000a4 | 0xa60000a1) ^ 0xe6a186cf);
    textBytes[16] = 45;
    textBytes[17] = (byte) (((i1 | 0x4bd4ef45) & 0x224809c1) + (enabledBit1 & 0x21080480 | 0x5801600) ^ 0xd837e04f);
    textBytes[18] = -104;
    textBytes[19] = -83;
    textBytes[20] = 126;
    textBytes[21] = -5;
    textBytes[22] = 10;
    long l56 = enabledBit1;
    // Spreads each byte of the flag separately; l57 to l60 are reused later for l154.
    long l57 = ((l56 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    long l58 = (((l56 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 16;
    long l59 = (((l56 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 32;
    long l60 = (((l56 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48;
    // WideInterleaveMath.combine takes four constants and the joined lanes. Its even bits are
    // gathered below, then ORed and masked into i3.
    long maskMix = WideInterleaveMath.combine(1431633920L, 21845L, 93823560581120L, 6148820866244280320L,
            l60 | (l59 | (l58 | l57)));
    long l61 = maskMix >>> 48 & 0x5555L;
    long l62 = (l61 >>> 1 | l61) & 0x33333333L;
    long l63 = (l62 >>> 2 | l62) & 0xf0f0f0fL;
    long l64 = maskMix >>> 32 & 0x5555L;
    long l65 = (l64 >>> 1 | l64) & 0x33333333L;
    long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
    long l67 = maskMix >>> 16 & 0x5555L;
    long l68 = (l67 >>> 1 | l67) & 0x33333333L;
    long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
    long l70 = maskMix & 0x5555L;
    long l71 = (l70 >>> 1 | l70) & 0x33333333L;
    long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
    int i3 = ((int) (((l72 >>> 4 | l72) & 0xff00ffL) + ((((l69 >>> 4 | l69) & 0xff00ffL) << 8)
            + (((l66 >>> 4 | l66) & 0xff00ffL) << 16 | ((l63 >>> 4 | l63) & 0xff00ffL) << 24))) | 0x33dabbe6)
            & 0x3408508;
    long l73 = 0x880418 & enabledBit1;
    long index23Mix = InterleaveMath.combine(18014398509481984L, 70643890520320L,
            (((l73 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 48 | ((((l73 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 32) + (((((l73 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l73 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
    long l74 = index23Mix >>> 48 & 0xaaaaL;
    long l75 = (l74 >>> 2 | l74 >>> 1) & 0x33333333L;
    long l76 = (l75 >>> 2 | l75) & 0xf0f0f0fL;
    long l77 = index23Mix >>> 32 & 0xaaaaL;
    long l78 = (l77 >>> 2 | l77 >>> 1) & 0x33333333L;
    long l79 = (l78 >>> 2 | l78) & 0xf0f0f0fL;
    long l80 = index23Mix >>> 16 & 0xaaaaL;
    long l81 = (l80 >>> 2 | l80 >>> 1) & 0x33333333L;
    long l82 = (l81 >>> 2 | l81) & 0xf0f0f0fL;
    long l83 = index23Mix & 0xaaaaL;
    long l84 = (l83 >>> 2 | l83 >>> 1) & 0x33333333L;
    long l85 = (l84 >>> 2 | l84) & 0xf0f0f0fL;
    // ~−i3 + 1 equals i3, so this index is 0xbc8c50f XORed with the gathered int, plus i3. The XOR
    // is applied first, because the whole XOR sits before the + terms only by way of its
    // parentheses.
    textBytes[0xbc8c50f ^ (int) (((l85 >>> 4 | l85) & 0xff00ffL) + (((l82 >>> 4 | l82) & 0xff00ffL) << 8
            | (((l79 >>> 4 | l79) & 0xff00ffL) << 16) + (((l76 >>> 4 | l76) & 0xff00ffL) << 24))) + ~-i3 + 1] = 116;
    long l86 = i1;
    long l87 = ((((l86 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((l86 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l86 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l86 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 7396716718885345957L;
    long l88 = l87 >>> 48 & 0xaaaaL;
    long l89 = (l88 >>> 2 | l88 >>> 1) & 0x33333333L;
    long l90 = (l89 >>> 2 | l89) & 0xf0f0f0fL;
    long l91 = l87 >>> 32 & 0xaaaaL;
    long l92 = (l91 >>> 2 | l91 >>> 1) & 0x33333333L;
    long l93 = (l92 >>> 2 | l92) & 0xf0f0f0fL;
    long l94 = l87 >>> 16 & 0xaaaaL;
    long l95 = (l94 >>> 2 | l94 >>> 1) & 0x33333333L;
    long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
    long l97 = l87 & 0xaaaaL;
    long l98 = (l97 >>> 2 | l97 >>> 1) & 0x33333333L;
    long l99 = (l98 | l98 >>> 2) & 0xf0f0f0fL;
    int i4 = (int) (((l99 | l99 >>> 4) & 0xff00ffL) + ((((l96 >>> 4 | l96) & 0xff00ffL) << 8)
            + (((l93 >>> 4 | l93) & 0xff00ffL) << 16 | ((l90 >>> 4 | l90) & 0xff00ffL) << 24))) & 0x9005546c;
    long l100 = 0x8110dcc0 & enabledBit1;
    long index24Mix = InterleaveMath.combine(1407374883553280L, 1100589580544L,
            ((((l100 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((l100 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l100 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l100 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
            6148914691236517205L);
    long l101 = index24Mix >>> 48 & 0xaaaaL;
    long l102 = (l101 >>> 2 | l101 >>> 1) & 0x33333333L;
    long l103 = (l102 >>> 2 | l102) & 0xf0f0f0fL;
    long l104 = index24Mix >>> 32 & 0xaaaaL;
    long l105 = (l104 >>> 2 | l104 >>> 1) & 0x33333333L;
    long l106 = (l105 >>> 2 | l105) & 0xf0f0f0fL;
    long l107 = index24Mix >>> 16 & 0xaaaaL;
    long l108 = (l107 >>> 2 | l107 >>> 1) & 0x33333333L;
    long l109 = (l108 >>> 2 | l108) & 0xf0f0f0fL;
    long l110 = index24Mix & 0xaaaaL;
    long l111 = (l110 >>> 2 | l110 >>> 1) & 0x33333333L;
    long l112 = (l111 >>> 2 | l111) & 0xf0f0f0fL;
    // i4 plus the gathered int, XORed with 0x9315dce4; the index must fall within 0 to 45.
    textBytes[i4 + (int) (((l112 >>> 4 | l112) & 0xff00ffL) + ((((l109 >>> 4 | l109) & 0xff00ffL) << 8)
            + (((l106 >>> 4 | l106) & 0xff00ffL) << 16 | ((l103 >>> 4 | l103) & 0xff00ffL) << 24))) ^ 0x9315dce4] = -75;
    textBytes[25] = 19;
    textBytes[26] = 45;
    // x − 1 − 2x is ~x, so i5 is the complement of the flag. The next statement combines both with
    // two masks.
    int i5 = enabledBit1 - 1 - enabledBit1 * 2;
    int i6 = (0x94807906 | enabledBit1) - (i5 | 0xbfe7ff7e) + ((0xbfe7a77e | i5) - enabledBit1
            + (0x94807906 & enabledBit1));
    long l113 = 0x85a20 & enabledBit1;
    long index27Mix = InterleaveMath.combine(306244774661193728L, 274878190656L,
            (((l113 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((l113 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l113 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((l113 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
    long l114 = index27Mix >>> 48 & 0xaaaaL;
    long l115 = (l114 >>> 2 | l114 >>> 1) & 0x33333333L;
    long l116 = (l115 >>> 2 | l115) & 0xf0f0f0fL;
    long l117 = index27Mix >>> 32 & 0xaaaaL;
    long l118 = (l117 >>> 2 | l117 >>> 1) & 0x33333333L;
    long l119 = (l118 >>> 2 | l118) & 0xf0f0f0fL;
    long l120 = index27Mix >>> 16 & 0xaaaaL;
    long l121 = (l120 >>> 2 | l120 >>> 1) & 0x33333333L;
    long l122 = (l121 >>> 2 | l121) & 0xf0f0f0fL;
    long l123 = index27Mix & 0xaaaaL;
    long l124 = (l123 >>> 2 | l123 >>> 1) & 0x33333333L;
    long l125 = (l124 >>> 2 | l124) & 0xf0f0f0fL;
    // i6 plus the gathered int is widened to long, spread again with a constant added, and
    // gathered once more into the index on the line after the next block.
    long l126 = i6 + (int) ((l125 >>> 4 | l125) & 0xff00ffL | (((l122 >>> 4 | l122) & 0xff00ffL) << 8)
            + ((((l119 >>> 4 | l119) & 0xff00ffL) << 16) + (((l116 >>> 4 | l116) & 0xff00ffL) << 24)));
    long l127 = ((((l126 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((l126 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l126 >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l126 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 4994562630732829969L;
    long l128 = l127 >>> 48 & 0x5555L;
    long l129 = (l128 >>> 1 | l128) & 0x33333333L;
    long l130 = (l129 >>> 2 | l129) & 0xf0f0f0fL;
    long l131 = l127 >>> 32 & 0x5555L;
    long l132 = (l131 >>> 1 | l131) & 0x33333333L;
    long l133 = (l132 >>> 2 | l132) & 0xf0f0f0fL;
    long l134 = l127 >>> 16 & 0x5555L;
    long l135 = (l134 >>> 1 | l134) & 0x33333333L;
    long l136 = (l135 >>> 2 | l135) & 0xf0f0f0fL;
    long l137 = l127 & 0x5555L;
    long l138 = (l137 >>> 1 | l137) & 0x33333333L;
    long l139 = (l138 >>> 2 | l138) & 0xf0f0f0fL;
    textBytes[(int) ((l139 >>> 4 | l139) & 0xff00ffL | (((l136 >>> 4 | l136) & 0xff00ffL) << 8
            | (((l133 >>> 4 | l133) & 0xff00ffL) << 16) + (((l130 >>> 4 | l130) & 0xff00ffL) << 24)))] = 67;
    textBytes[28] = 63;
    textBytes[29] = -69;
    textBytes[30] = 92;
    textBytes[31] = -92;
    textBytes[32] = 20;
    textBytes[33] = -113;
    textBytes[34] = 33;
    textBytes[35] = -26;
    textBytes[36] = (byte) (((0xd3a7422a | i1) & 0x488d80f4) + (enabledBit1 & 0x280880d4 | 0xa1202100) ^ 0x16525e45);
    textBytes[37] = -56;
    textBytes[38] = -2;
    textBytes[39] = 61;
    textBytes[40] = -35;
    textBytes[41] = -111;
    textBytes[42] = -76;
    textBytes[43] = 93;
    textBytes[44] = 41;
    textBytes[45] = 29;
    byte[] textKey = new byte[46];
    long l140 = i1 | 0x3f540f52;
    long l141 = 356585436156225L + ((((l140 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l140 >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l140 >>> 8 & 0xffL)
            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((l140 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
    long l142 = l141 >>> 48 & 0xaaaaL;
    long l143 = (l142 >>> 2 | l142 >>> 1) & 0x33333333L;
    long l144 = (l143 >>> 2 | l143) & 0xf0f0f0fL;
    long l145 = l141 >>> 32 & 0xaaaaL;
    long l146 = (l145 >>> 2 | l145 >>> 1) & 0x33333333L;
    long l147 = (l146 >>> 2 | l146) & 0xf0f0f0fL;
    long l148 = l141 >>> 16 & 0xaaaaL;
    long l149 = (l148 >>> 2 | l148 >>> 1) & 0x33333333L;
    long l150 = (l149 >>> 2 | l149) & 0xf0f0f0fL;
    long l151 = l141 & 0xaaaaL;
    long l152 = (l151 >>> 2 | l151 >>> 1) & 0x33333333L;
    long l153 = (l152 >>> 2 | l152) & 0xf0f0f0fL;
    int i7 = (int) (((l153 >>> 4 | l153) & 0xff00ffL) + (((l150 >>> 4 | l150) & 0xff00ffL) << 8
            | (((l147 >>> 4 | l147) & 0xff00ffL) << 16) + (((l144 >>> 4 | l144) & 0xff00ffL) << 24)))
            + (0x2e82009 & enabledBit1 | 0x4a4004a0);
    // ByteBlend.apply gives the first textKey index from i7 and the mask 0x4bec2df9.
    textKey[ByteBlend.apply(~i7 | 0x4bec2df9, 2, 1273769465 - i7, 2)] = -100;
    textKey[1] = -12;
    textKey[2] = 117;
    textKey[3] = 95;
    textKey[4] = 29;
    textKey[5] = 93;
    textKey[6] = -69;
    textKey[7] = (byte) (((0x36c3110f | i1) & 0x821109b9) + (0xc8100eb2 & enabledBit1 | 0x68000602) ^ 0xea110fcb);
    textKey[8] = -101;
    textKey[9] = 22;
    textKey[10] = (byte) ((0xfefbfffb | i1) + 17175557 + (0x3040004 & enabledBit1 | 0x86000000) ^ 0x87061405);
    textKey[11] = -80;
    textKey[12] = -47;
    textKey[13] = 117;
    textKey[14] = -59;
    textKey[15] = 40;
    textKey[16] = 45;
    textKey[17] = 40;
    textKey[18] = -24;
    textKey[19] = -8;
    textKey[20] = 71;
    // Subtracting a negative constant adds it, so i8 is (0xfeffffff | i1) plus 553747242.
    int i8 = (0xfeffffff | i1) - -553747242;
    // Reuses the spread flag lanes l57 to l60 with a new constant; + binds tighter than |, so l58
    // + l57 is formed first.
    long l154 = 351929621282816L + (l60 | (l59 | l58 + l57));
    long l155 = l154 >>> 48 & 0xaaaaL;
    long l156 = (l155 >>> 2 | l155 >>> 1) & 0x33333333L;
    long l157 = (l156 >>> 2 | l156) & 0xf0f0f0fL;
    long l158 = l154 >>> 32 & 0xaaaaL;
    long l159 = (l158 >>> 2 | l158 >>> 1) & 0x33333333L;
    long l160 = (l159 >>> 2 | l159) & 0xf0f0f0fL;
    long l161 = l154 >>> 16 & 0xaaaaL;
    long l162 = (l161 >>> 2 | l161 >>> 1) & 0x33333333L;
    long l163 = (l162 >>> 2 | l162) & 0xf0f0f0fL;
    long l164 = l154 & 0xaaaaL;
    long l165 = (l164 >>> 2 | l164 >>> 1) & 0x33333333L;
    long l166 = (l165 >>> 2 | l165) & 0xf0f0f0fL;
    int i9 = (int) (((l166 >>> 4 | l166) & 0xff00ffL) + (((l163 >>> 4 | l163) & 0xff00ffL) << 8
            | (((l160 >>> 4 | l160) & 0xff00ffL) << 16 | ((l157 >>> 4 | l157) & 0xff00ffL) << 24))) | 0x88c60440;
    // TripleBlend.apply and MaskBlend.apply combine i8 and i9 into key byte 21, XORed with
    // 0x563878d7 and cut to one byte.
    textKey[21] = (byte) (TripleBlend.apply(i8, 3, -(MaskBlend.apply(i8, -4, 1, i9) | i9 & 2), 1) ^ 0x563878d7);
    textKey[22] = 78;
    textKey[23] = 31;
    textKey[24] = -71;
    textKey[25] = (byte) (0x4d04f6e9
            ^ (~((0x8f499591 | enabledBit1 | i1) - (i1 | 0x70b66a6e & enabledBit1)) & 0x30320845)
            + (enabledBit1 & 0x800101 | 0x82c90108));
    textKey[26] = 46;
    textKey[27] = 73;
    textKey[28] = 52;
    textKey[29] = 14;
    textKey[30] = 25;
    textKey[31] = -38;
    textKey[32] = 89;
    textKey[33] = -33;
    textKey[34] = 60;
    textKey[35] = -84;
    textKey[36] = -69;
    textKey[37] = -37;
    textKey[38] = -123;
    textKey[39] = 103;
    textKey[40] = -105;
    textKey[41] = 39;
    textKey[42] = -84;
    textKey[43] = 74;
    textKey[44] = 69;
    textKey[45] = 100;
    // Both arrays hold 46 entries, the equal lengths xorDecode needs for its tail and word steps.
    xorDecode(textBytes, textKey);
    new String(textBytes, charset).intern();
  }

  // Decodes data in place with key.
  public static void xorDecode(byte[] data, byte[] key) {
    if (key.length == 0) { return; } // an emptied key leaves the data as it is
    // source keeps the caller's array. The entry step copies it into dataRef.
    byte[] source = data;
    byte[] keyRef = null;
    int remaining = 0;
    int offset = 0;
    int position = 0;
    // The starting state leads to the entry step.
    int state = 1180709023;
    byte[] dataRef = null;
    while (true) {
      // This product form equals state << 24. PairBlend.apply merges it with state >>> 8, and a
      // constant is added on the line after.
      int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int i5 = state >>> 8;
      int i6 = 1;
      int mixed = PairBlend.apply(i5, i4, 1, -1 - i5 | -1 - i4);
      // (x ^ c) + 2·(x & c) is x + c.
      int i7 = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
      state = 1621215041;
      switch (i7 - 814310662 - (i7 & 0xcf769afa) * 2) {
        // Tail start. (length & ~r)·2 − (length ^ r) equals length − r, so it reads key[length −
        // remaining], which throws for a key shorter than the data. The NaN test never clears i6.
        case -2000520841:
          {
            int length = dataRef.length;
            int i8 = 0 - (0 - remaining);
            double d = (byte) keyRef[(length & ~i8) * 2 - (length ^ i8)];
            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
              i6 = 0;
            }
            state = i6 != 0 ? 1565752577 : 1621215041;
            if (i6 == 0) {
              state = -1164716566;
            }
            position = remaining;
            continue;
          }
        // Word step. i8 is offset + 3 (offset + (~offset & 3) for an offset that is a multiple of
        // 4), i10 is offset + 2, and secondIndex comes from StepBlend. Key and data bytes are
        // joined into ints, low byte at offset.
        case -870579640:
          {
            int i8 = offset - 1 - (offset | 0xfffffffc);
            byte b1 = (byte) keyRef[i8];
            int i9 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
            int i10 = offset + 3 + (-1 - offset | 0xfffffffd);
            int i11 = keyRef[i10] & 0xff;
            int i12 = i11 * (~i11 & 0x10000);
            int i13 = ~((i9 | (~i12 | 0xb46b5cf6)) - (i12 & 0xb46b5cf6 | i9));
            int secondIndex = StepBlend.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
            int i14 = keyRef[secondIndex] & 0xff;
            int i15 = i14 * (~i14 & 0x100);
            int i16 = keyRef[offset] & 0xff;
            // x + y − (x & y) is x | y, and (z & ~w) + w is z | w, so the key word is the OR of
            // the shifted bytes.
            int i17 = (i15 + i13 - (i15 & i13) & ~i16) + i16;
            byte b2 = (byte) dataRef[i8];
            int i18 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
            int i19 = dataRef[i10] & 0xff;
            int i20 = i19 * (~i19 & 0x10000);
            int i21 = ~((i18 | (~i20 | 0xaf2f3113)) - (i20 & 0xaf2f3113 | i18));
            int i22 = dataRef[secondIndex] & 0xff;
            int i23 = i22 * (~i22 & 0x100);
            int upper = PairBlend.apply(i23, i21, 1, -1 - i23 | -1 - i21);
            // a − 1 − (~b | a) reduces to a | b, adding the data byte at offset as the low byte.
            int i24 = upper - 1 - (~(dataRef[offset] & 0xff) | upper);
            double d = i17;
            int i25 = i17 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
            // Adds a fixed constant to the key word, since (x ^ c) + 2·(x & c) is x + c. The XOR
            // with the data word follows.
            int i26 = (i25 ^ 0xe715d017) + (i25 & 0xe715d017) * 2;
            int i27 = i26 + i24 - (i26 & i24) * 2;
            dataRef[offset] = (byte) i27;
            dataRef[secondIndex] = (byte) (i27 >>> 8);
            dataRef[i10] = (byte) (i27 >>> 16);
            dataRef[i8] = (byte) (i27 >>> 24);
            // (x ^ 4) + 2·(x & 4) is x + 4, the next word.
            offset = (offset ^ 4) + (offset & 4) * 2;
            int length = dataRef.length;
            int tailLength = LengthBlend.apply(dataRef.length, 4, 0, 0);
            long l = offset;
            // As in mixBytes, this equals length minus the LengthBlend result. The loop picks
            // another word while offset is below it.
            long l1 = (length & ~tailLength) * 2 - (length ^ tailLength);
            if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
              state = 1910359311;
            }
            continue;
          }
        // The tail size, length % 4. Its next state is set only when the tail is empty.
        case -97532338:
          {
            remaining = dataRef.length % 4;
            long l = remaining;
            int i8 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
            if (i8 != 0) {
              state = 986083301;
            }
            if (i8 != 0) {
              continue;
            }
            break;
          }
        // Key-update step. key[i9] becomes the sum of itself and the key byte at the TripleBlend
        // index, since (a ^ b) + 2·(a & b) is a + b. The caller's key changes.
        case 298177592:
          {
            int length = dataRef.length;
            int i8 = 0 - position;
            int i9 = SumBlend.apply(0, length & 2 | MaskBlend.apply(i8, -4, 1, length), i8 * 3, 1);
            byte b1 = keyRef[i9];
            int length1 = dataRef.length;
            int i10 = 0 - i8;
            int i11 = i10 | length1;
            byte b2 = keyRef[TripleBlend.apply(i10, 2, i11, length1 ^ i10 ^ i11)];
            keyRef[i9] = (byte) ((byte) (b2 ^ b1) + (byte) (2 * (byte) (b2 & b1)));
            state = 1565752577;
            continue;
          }
        case 373627814:
          return;
        // Tail step. Each index reduces to length − position, and the byte expression is a XOR.
        // remaining = ~position + 2·position is position − 1 (3 gives 2).
        case 975213712:
          {
            int length = dataRef.length;
            int i8 = 0 - position;
            int length1 = dataRef.length;
            int i9 = ~i8;
            byte b1 = dataRef[(length1 | i8) - (0xd8e528c6 & i9 & length1) + ((i8 | 0xd8e528c6) & length1)];
            int length2 = dataRef.length;
            byte b2 = keyRef[(length2 ^ i9) + (length2 | i8) * 2 + 1];
            dataRef[(length | i8) * 2 - (length ^ i8)] = (byte) ((byte) ((byte) b2 - (byte) b1)
                    + (byte) ((byte) (~b2 & b1) * 2));
            remaining = ~position + position * 2;
            long l = position;
            int i10 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
            if (i10 != 0) {
              state = 986083301;
            }
            if (i10 != 0) {
              continue;
            }
            break;
          }
        // Entry step. (length & ~r) − (~length & r) equals length − r, with r = length % 4. When
        // that is 0 or less, i6 is cleared and state 1621215041 is chosen instead of 1910359311.
        case 1548321255:
          {
            int length = data.length;
            int i8 = 0 - (0 - data.length % 4);
            if ((length & ~i8) - (~length & i8) <= 0) {
              i6 = 0;
            }
            if (i6 != 0) {
              state = 1910359311;
            } else {
              state = 1621215041;
            }
            keyRef = key;
            dataRef = source;
            offset = 0;
            continue;
          }
        // Unlisted labels continue with state 1621215041, the value set before the switch.
        default:
          continue;
      }
      state = -1138188205;
    }
  }

  /**
   * Holds no state. The static initializer creates one through the constructor that ignores its
   * SyntheticMarker argument.
   */
  public static final class Companion {
    public Companion() {}

    public Companion(SyntheticMarker marker) {}
  }
}
