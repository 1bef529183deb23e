/*
 * Builds a fixed table of 31 DeviceCheck entries and reports which of them match the running
 * Android device. Each entry holds up to eight expected values plus a label. Every expected value
 * is made at construction time by filling a byte array, passing it through DeviceCheck.decode with
 * a key array, and interning the UTF-8 result. DeviceCheck.matches() zeroes seed, runs one
 * comparison for each non-null field against Build.PRODUCT, HARDWARE, BOARD, SUPPORTED_ABIS,
 * DEVICE, MODEL, VERSION.RELEASE or a file of name/value lines, and passes only when that count
 * equals key. The constructor sets key to the number of non-null fields. activeChecks() collects
 * the passing entries in table order, and toJson() renders one entry under names produced by
 * scramble.
 */
package app.zennovo.rasp;
import android.os.Build;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ArrayHelpers;
import unnamed.Base64Codec;
import unnamed.Charsets;
import unnamed.CloseUtils;
import unnamed.LineReaderSource;
import unnamed.LineSequence;
import unnamed.ListUtils;
import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;
import unnamed.TextMatcher;

import static app.zennovo.rasp.DeviceChecks.DeviceCheck.decode;
import static app.zennovo.rasp.RaspCheck4.unmask;

/**
 * Owns only the table. Its order is fixed once the constructor returns, but each entry's seed
 * changes every time that entry's matches() runs, so the entries are not read-only.
 */
public final class DeviceChecks {
    /**
     * Built from the checks array by ListUtils.toList. activeChecks walks it from index 0 upward,
     * so the order of the assignments below is the order in which results are reported.
     */
    public final List<DeviceCheck> entries;

    // Builds the table of checks; each string is decoded in place before use.
    public DeviceChecks() {
        // Holds 31 slots, and each index from 0 to 30 is assigned exactly once below before the
        // array is turned into entries. A slot left null would make activeChecks fail with a
        // NullPointerException on check.matches().
        DeviceCheck[] checks = new DeviceCheck[31];
        Object label = DeviceCheck.LABEL;
        byte[] bytes0 = {};
        // decode works in place and returns nothing. The array passed as its first argument is the
        // one the String constructor reads on the next line, so the two calls must stay in this
        // order.
        decode(bytes0, new byte[]{});
        // String(byte[], Charset) replaces malformed UTF-8 sequences with U+FFFD instead of
        // throwing. A mismatched key array therefore yields a garbled expected value, and that
        // entry simply never matches.
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the pooled canonical instance, so equal texts built here and elsewhere
        // share one String object. Comparisons further on still go through helper methods rather
        // than reference equality.
        String text0 = new String(bytes0, charset).intern();
        byte[] bytes1 = new byte[10];
        bytes1[0] = -30;
        bytes1[1] = 38;
        bytes1[2] = 5;
        bytes1[3] = -94;
        // This is the one store in bytes1 whose index is worked out at run time, from what
        // ClassNameUtils.nameLengthOffset returns for this class. Every other slot uses a literal
        // index, so this result must fall within 0..9, or the store throws
        // ArrayIndexOutOfBoundsException.
        bytes1[ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) + 411942208 ^ 0x188dbd29] = -114;
        bytes1[5] = 38;
        bytes1[6] = 46;
        bytes1[7] = -29;
        bytes1[8] = 102;
        bytes1[9] = -60;
        // bytes2 is a second name for the same array, not a copy. Decoding through bytes2 rewrites
        // bytes1 as well.
        byte[] bytes2 = bytes1;
        decode(bytes2, new byte[]{});
        String text1 = new String(bytes2, charset).intern();
        // Slot 0 sets only buildId, which matchesDevice compares with Build.DEVICE, plus label, so
        // its key is 1. The mask 239 is 0b011101111: bits 4 and 8 are clear, which are the buildId
        // and label positions, the two non-null arguments. The eleven-argument constructor
        // forwards only the nine strings.
        checks[0] = new DeviceCheck(null, null, null, null, text0, null, null, null, text1, 239, null);
        byte[] bytes3 = {};
        byte[] bytes4 = new byte[14];
        bytes4[0] = -77;
        // The index combines nameLengthOffset with constant OR, AND, add and XOR steps. Only the
        // final value matters, and it has to name a slot of the 14-byte key array.
        bytes4[((ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0x6b67d2f5) & 0x2aa48082) + 273703430 ^ 0x3af4e287] = 64;
        bytes4[2] = 96;
        bytes4[3] = 112;
        bytes4[4] = -90;
        bytes4[5] = 11;
        bytes4[6] = 69;
        // The index comes from IntMix.mix applied to a masked nameLengthOffset value and is then
        // XORed with a constant. The literal stores around it fill the neighbouring slots of
        // bytes4.
        bytes4[IntMix.mix(0, -1, 880869421, (ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0xe7cb0fb6) & 0x810a4c02) ^ 0xb58b4c29] = 127;
        // The byte value, not the index, is computed here. The cast to byte keeps only the low
        // eight bits of the int expression.
        bytes4[8] = (byte) (0xe4802985 ^ 75507922 + (ClassNameUtils.nameLengthOffset(DeviceChecks.class, 29) | 0xe0000104));
        bytes4[9] = 97;
        bytes4[10] = 112;
        bytes4[11] = 84;
        bytes4[12] = 12;
        bytes4[13] = 14;
        // Here bytes3 is the data and bytes4 the key. decode bounds both its loops by the data
        // length and reads the key at the same positions, so a key longer than the data is allowed
        // but a shorter one is not.
        decode(bytes3, bytes4);
        String text2 = new String(bytes3, charset).intern();
        byte[] bytes5 = {};
        decode(bytes5, new byte[]{});
        String text3 = new String(bytes5, charset).intern();
        byte[] bytes6 = {};
        decode(bytes6, new byte[]{});
        String text4 = new String(bytes6, charset).intern();
        // Slot 1 sets mountPoint, compared with Build.PRODUCT, and detail, compared with
        // Build.VERSION.RELEASE, plus label. Its key is 2, so both comparisons must succeed. Mask
        // 190 is 0b010111110, which is clear at bits 0, 6 and 8, the three non-null positions.
        checks[1] = new DeviceCheck(text2, null, null, null, null, null, text3, null, text4, 190, null);
        byte[] bytes7 = {};
        decode(bytes7, new byte[]{});
        String text5 = new String(bytes7, charset).intern();
        byte[] bytes8 = {};
        byte[] bytes9 = new byte[8];
        bytes9[0] = -111;
        bytes9[1] = 15;
        // IntFold.fold over four constants supplies the index, which is then XORed with a
        // constant. No per-device value enters it, so this store lands in the same slot on every
        // run.
        bytes9[IntFold.fold(-2146361326, -654498054, 2, 1491863271) ^ 0xa713f915] = 49;
        bytes9[3] = 11;
        bytes9[4] = -68;
        bytes9[5] = 65;
        bytes9[6] = -8;
        // The index mixes a masked nameLengthOffset into a subtraction and an XOR. Java's
        // precedence applies the subtraction before the ^ operators on either side.
        bytes9[0x9cd550b2 ^ 967483754 - ((ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0xa1517da5) & 0x804110b4 ^ 0x1c944011)] = 101;
        decode(bytes8, bytes9);
        String text6 = new String(bytes8, charset).intern();
        byte[] bytes10 = {};
        byte[] bytes11 = new byte[10];
        bytes11[0] = 42;
        bytes11[1] = 56;
        bytes11[2] = 105;
        bytes11[3] = 102;
        bytes11[4] = 30;
        // A computed index again, built from nameLengthOffset with OR, AND, add and XOR. The other
        // nine slots of bytes11 are literal.
        bytes11[((ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0x88d523ff) & 0x8562096c) + 580129792 ^ 0xa7f61d69] = 118;
        bytes11[6] = 32;
        bytes11[7] = 29;
        bytes11[8] = 46;
        bytes11[9] = 67;
        decode(bytes10, bytes11);
        String text7 = new String(bytes10, charset).intern();
        // Slot 2 checks buildId against Build.DEVICE and detail against Build.VERSION.RELEASE,
        // with key 2. Mask 175 is 0b010101111, clear at bits 4, 6 and 8: buildId, detail and
        // label.
        checks[2] = new DeviceCheck(null, null, null, null, text5, null, text6, null, text7, 175, null);
        byte[] bytes12 = {};
        byte[] bytes13 = new byte[8];
        bytes13[0] = -115;
        // The index is computed from nameLengthOffset. It must fall inside 0..7 because bytes13
        // has eight slots.
        bytes13[((ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0xf1f935ec) & 0xd640864) + 268567811 ^ 0x1d660d66] = -11;
        bytes13[2] = 72;
        bytes13[3] = -32;
        bytes13[4] = 53;
        bytes13[5] = -5;
        bytes13[6] = -2;
        bytes13[7] = -11;
        decode(bytes12, bytes13);
        String text8 = new String(bytes12, charset).intern();
        byte[] bytes14 = {};
        decode(bytes14, new byte[]{});
        String text9 = new String(bytes14, charset).intern();
        byte[] bytes15 = new byte[10];
        bytes15[0] = 93;
        bytes15[1] = 29;
        bytes15[2] = 77;
        bytes15[3] = -25;
        bytes15[4] = 67;
        bytes15[5] = 33;
        bytes15[6] = -55;
        // The index folds nameLengthOffset with the argument 29, plus 18, into an OR, add and XOR.
        // Precedence evaluates the addition before the XOR.
        bytes15[0xc2ff0699 ^ 1118765188 + (ClassNameUtils.nameLengthOffset(DeviceChecks.class, 29) + 18 | 0x8050060a)] = -70;
        bytes15[8] = -28;
        bytes15[9] = 84;
        // Alias of bytes15, so decode changes the array that bytes15 also refers to.
        byte[] bytes16 = bytes15;
        decode(bytes16, new byte[]{});
        String text10 = new String(bytes16, charset).intern();
        // Slot 3 sets signature, which isAbiSupported looks up in Build.SUPPORTED_ABIS, and code,
        // which matchesModel compares with Build.MODEL. Key is 2. Mask 215 is 0b011010111, clear
        // at bits 3, 5 and 8.
        checks[3] = new DeviceCheck(null, null, null, text8, null, text9, null, null, text10, 215, null);
        byte[] bytes17 = {};
        decode(bytes17, new byte[]{});
        String text11 = new String(bytes17, charset).intern();
        byte[] bytes18 = {};
        decode(bytes18, new byte[]{});
        String text12 = new String(bytes18, charset).intern();
        byte[] bytes19 = {};
        decode(bytes19, new byte[]{});
        String text13 = new String(bytes19, charset).intern();
        // Slots 4 and 5 have the same shape as slot 1, with mountPoint and detail both required,
        // mask 190 and key 2.
        checks[4] = new DeviceCheck(text11, null, null, null, null, null, text12, null, text13, 190, null);
        byte[] bytes20 = {};
        decode(bytes20, new byte[]{});
        String text14 = new String(bytes20, charset).intern();
        byte[] bytes21 = {};
        decode(bytes21, new byte[]{});
        String text15 = new String(bytes21, charset).intern();
        byte[] bytes22 = {};
        decode(bytes22, new byte[]{});
        String text16 = new String(bytes22, charset).intern();
        checks[5] = new DeviceCheck(text14, null, null, null, null, null, text15, null, text16, 190, null);
        byte[] bytes23 = {};
        decode(bytes23, new byte[]{});
        String text17 = new String(bytes23, charset).intern();
        byte[] bytes24 = {};
        decode(bytes24, new byte[]{});
        String text18 = new String(bytes24, charset).intern();
        byte[] bytes25 = {};
        decode(bytes25, new byte[]{});
        String text19 = new String(bytes25, charset).intern();
        // Slot 6 requires code to equal Build.MODEL and detail to equal Build.VERSION.RELEASE,
        // with key 2. Mask 159 is 0b010011111, clear at bits 5, 6 and 8. Slot 7 repeats this
        // shape.
        checks[6] = new DeviceCheck(null, null, null, null, null, text17, text18, null, text19, 159, null);
        byte[] bytes26 = {};
        // The array length is computed at run time. The stores below reach index 7, so the length
        // must be at least 8, and decode reads key positions up to the length of bytes26.
        byte[] bytes27 = new byte[(ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0xdff975ff) - -2134805091 ^ 0x7f3e8a6a];
        bytes27[0] = -65;
        bytes27[1] = 56;
        bytes27[2] = -76;
        bytes27[3] = 3;
        bytes27[4] = 85;
        bytes27[5] = 85;
        bytes27[6] = 110;
        bytes27[7] = -17;
        decode(bytes26, bytes27);
        String text20 = new String(bytes26, charset).intern();
        // The length is again computed at run time. The literal stores reach index 4, so anything
        // under 5 throws ArrayIndexOutOfBoundsException before decode runs.
        byte[] bytes28 = new byte[IntMix.mix(0, -1, 218104001, (ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0xa77412f9) & 0x10485b01) ^ 0x1d485bc4];
        bytes28[0] = -128;
        bytes28[1] = 31;
        bytes28[2] = -127;
        bytes28[3] = -94;
        bytes28[4] = -68;
        byte[] bytes29 = bytes28;
        decode(bytes29, new byte[]{});
        String text21 = new String(bytes29, charset).intern();
        byte[] bytes30 = {};
        decode(bytes30, new byte[]{});
        String text22 = new String(bytes30, charset).intern();
        checks[7] = new DeviceCheck(null, null, null, null, null, text20, text21, null, text22, 159, null);
        byte[] bytes31 = {};
        decode(bytes31, new byte[]{});
        String text23 = new String(bytes31, charset).intern();
        byte[] bytes32 = {};
        decode(bytes32, new byte[]{});
        String text24 = new String(bytes32, charset).intern();
        byte[] bytes33 = {};
        decode(bytes33, new byte[]{});
        String text25 = new String(bytes33, charset).intern();
        // From here through slot 24, every entry has the signature/code shape with mask 215 and
        // key 2. Each passes only when Build.SUPPORTED_ABIS contains the signature value and
        // Build.MODEL equals the code value.
        checks[8] = new DeviceCheck(null, null, null, text23, null, text24, null, null, text25, 215, null);
        byte[] bytes34 = {};
        decode(bytes34, new byte[]{});
        String text26 = new String(bytes34, charset).intern();
        byte[] bytes35 = {};
        decode(bytes35, new byte[]{});
        String text27 = new String(bytes35, charset).intern();
        byte[] bytes36 = {};
        decode(bytes36, new byte[]{});
        String text28 = new String(bytes36, charset).intern();
        checks[9] = new DeviceCheck(null, null, null, text26, null, text27, null, null, text28, 215, null);
        byte[] bytes37 = {};
        decode(bytes37, new byte[]{});
        String text29 = new String(bytes37, charset).intern();
        byte[] bytes38 = {};
        decode(bytes38, new byte[]{});
        String text30 = new String(bytes38, charset).intern();
        byte[] bytes39 = {};
        decode(bytes39, new byte[]{});
        String text31 = new String(bytes39, charset).intern();
        checks[10] = new DeviceCheck(null, null, null, text29, null, text30, null, null, text31, 215, null);
        byte[] bytes40 = {};
        decode(bytes40, new byte[]{});
        String text32 = new String(bytes40, charset).intern();
        byte[] bytes41 = {};
        byte[] bytes42 = new byte[8];
        bytes42[0] = -113;
        bytes42[1] = 3;
        // IntSelect.select picks the index from its four int arguments. The other seven slots of
        // bytes42 use literal indices.
        bytes42[IntSelect.select(963721930, 2, 963721930, 963721928)] = -65;
        bytes42[3] = 43;
        bytes42[4] = -102;
        bytes42[5] = -7;
        bytes42[6] = -60;
        bytes42[7] = -52;
        decode(bytes41, bytes42);
        String text33 = new String(bytes41, charset).intern();
        byte[] bytes43 = {};
        byte[] bytes44 = new byte[10];
        bytes44[0] = -5;
        bytes44[1] = -84;
        bytes44[2] = -11;
        bytes44[3] = 56;
        bytes44[4] = 65;
        bytes44[5] = 82;
        bytes44[6] = 86;
        bytes44[7] = -87;
        bytes44[8] = -30;
        // mask is computed once and then used twice in the next index expression, both as an
        // addend and inside the AND that is doubled.
        int mask = (ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0xf6e4e42f) & 0x3a004023;
        // The index subtracts twice a masked sum from mask plus a constant. Precedence makes +
        // bind before &, so the AND applies to (-2138793960 + mask).
        bytes44[mask + 990474314 - (-2138793960 + mask & 0xba84d832) * 2] = 98;
        decode(bytes43, bytes44);
        String text34 = new String(bytes43, charset).intern();
        checks[11] = new DeviceCheck(null, null, null, text32, null, text33, null, null, text34, 215, null);
        byte[] bytes45 = {};
        decode(bytes45, new byte[]{});
        String text35 = new String(bytes45, charset).intern();
        byte[] bytes46 = {};
        decode(bytes46, new byte[]{});
        String text36 = new String(bytes46, charset).intern();
        byte[] bytes47 = {};
        decode(bytes47, new byte[]{});
        String text37 = new String(bytes47, charset).intern();
        checks[12] = new DeviceCheck(null, null, null, text35, null, text36, null, null, text37, 215, null);
        byte[] bytes48 = {};
        decode(bytes48, new byte[]{});
        String text38 = new String(bytes48, charset).intern();
        byte[] bytes49 = {};
        decode(bytes49, new byte[]{});
        String text39 = new String(bytes49, charset).intern();
        byte[] bytes50 = {};
        decode(bytes50, new byte[]{});
        String text40 = new String(bytes50, charset).intern();
        checks[13] = new DeviceCheck(null, null, null, text38, null, text39, null, null, text40, 215, null);
        byte[] bytes51 = {};
        decode(bytes51, new byte[]{});
        String text41 = new String(bytes51, charset).intern();
        byte[] bytes52 = {};
        decode(bytes52, new byte[]{});
        String text42 = new String(bytes52, charset).intern();
        byte[] bytes53 = {};
        decode(bytes53, new byte[]{});
        String text43 = new String(bytes53, charset).intern();
        checks[14] = new DeviceCheck(null, null, null, text41, null, text42, null, null, text43, 215, null);
        byte[] bytes54 = {};
        decode(bytes54, new byte[]{});
        String text44 = new String(bytes54, charset).intern();
        byte[] bytes55 = {};
        decode(bytes55, new byte[]{});
        String text45 = new String(bytes55, charset).intern();
        byte[] bytes56 = {};
        decode(bytes56, new byte[]{});
        String text46 = new String(bytes56, charset).intern();
        checks[15] = new DeviceCheck(null, null, null, text44, null, text45, null, null, text46, 215, null);
        // A 3-byte array whose third slot is set through a computed index. It is then decoded
        // through the alias bytes58.
        byte[] bytes57 = new byte[3];
        bytes57[0] = -92;
        bytes57[1] = -76;
        int mixed = (ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0x5c2e71a9) & 0x8428903f;
        // Arithmetic.computeLinear and IntTwist.twist combine the masked nameLengthOffset value,
        // and the XOR afterwards produces the index.
        bytes57[Arithmetic.computeLinear(mixed, 3, -(2 | IntTwist.twist(mixed, -4, 1, 184691218)), 1) ^ 0x8f2aba3d] = 113;
        byte[] bytes58 = bytes57;
        decode(bytes58, new byte[]{});
        String text47 = new String(bytes58, charset).intern();
        byte[] bytes59 = {};
        decode(bytes59, new byte[]{});
        String text48 = new String(bytes59, charset).intern();
        byte[] bytes60 = {};
        decode(bytes60, new byte[]{});
        String text49 = new String(bytes60, charset).intern();
        checks[16] = new DeviceCheck(null, null, null, text47, null, text48, null, null, text49, 215, null);
        byte[] bytes61 = {};
        decode(bytes61, new byte[]{});
        String text50 = new String(bytes61, charset).intern();
        byte[] bytes62 = {};
        decode(bytes62, new byte[]{});
        String text51 = new String(bytes62, charset).intern();
        byte[] bytes63 = {};
        decode(bytes63, new byte[]{});
        String text52 = new String(bytes63, charset).intern();
        checks[17] = new DeviceCheck(null, null, null, text50, null, text51, null, null, text52, 215, null);
        byte[] bytes64 = {};
        decode(bytes64, new byte[]{});
        String text53 = new String(bytes64, charset).intern();
        byte[] bytes65 = {};
        byte[] bytes66 = new byte[8];
        bytes66[0] = -111;
        bytes66[1] = 14;
        bytes66[2] = 18;
        bytes66[3] = 88;
        bytes66[4] = 15;
        bytes66[5] = -70;
        // IntFold.fold with four constants, XORed with a constant, supplies the only non-literal
        // index in bytes66.
        bytes66[IntFold.fold(-1005561644, -537460747, 2, 468100897) ^ 0xe41958d9] = 75;
        bytes66[7] = 29;
        decode(bytes65, bytes66);
        String text54 = new String(bytes65, charset).intern();
        byte[] bytes67 = {};
        decode(bytes67, new byte[]{});
        String text55 = new String(bytes67, charset).intern();
        checks[18] = new DeviceCheck(null, null, null, text53, null, text54, null, null, text55, 215, null);
        byte[] bytes68 = {};
        decode(bytes68, new byte[]{});
        String text56 = new String(bytes68, charset).intern();
        byte[] bytes69 = new byte[6];
        bytes69[0] = -102;
        bytes69[1] = 92;
        bytes69[2] = -40;
        bytes69[3] = -38;
        // bytes69 is decoded through its alias bytes70 further down, so this computed store
        // changes the data that becomes text57.
        bytes69[IntFold.fold(122683391, 536739837, 2, 414056446) ^ 0xe7520006] = -16;
        bytes69[5] = 18;
        byte[] bytes70 = bytes69;
        decode(bytes70, new byte[]{});
        String text57 = new String(bytes70, charset).intern();
        byte[] bytes71 = {};
        decode(bytes71, new byte[]{});
        String text58 = new String(bytes71, charset).intern();
        checks[19] = new DeviceCheck(null, null, null, text56, null, text57, null, null, text58, 215, null);
        byte[] bytes72 = {};
        decode(bytes72, new byte[]{});
        String text59 = new String(bytes72, charset).intern();
        byte[] bytes73 = {};
        decode(bytes73, new byte[]{});
        String text60 = new String(bytes73, charset).intern();
        byte[] bytes74 = {};
        decode(bytes74, new byte[]{});
        String text61 = new String(bytes74, charset).intern();
        checks[20] = new DeviceCheck(null, null, null, text59, null, text60, null, null, text61, 215, null);
        byte[] bytes75 = {};
        decode(bytes75, new byte[]{});
        String text62 = new String(bytes75, charset).intern();
        byte[] bytes76 = {};
        decode(bytes76, new byte[]{});
        String text63 = new String(bytes76, charset).intern();
        byte[] bytes77 = {};
        decode(bytes77, new byte[]{});
        String text64 = new String(bytes77, charset).intern();
        checks[21] = new DeviceCheck(null, null, null, text62, null, text63, null, null, text64, 215, null);
        byte[] bytes78 = {};
        decode(bytes78, new byte[]{});
        String text65 = new String(bytes78, charset).intern();
        byte[] bytes79 = {};
        decode(bytes79, new byte[]{});
        String text66 = new String(bytes79, charset).intern();
        byte[] bytes80 = {};
        decode(bytes80, new byte[]{});
        String text67 = new String(bytes80, charset).intern();
        checks[22] = new DeviceCheck(null, null, null, text65, null, text66, null, null, text67, 215, null);
        byte[] bytes81 = {};
        decode(bytes81, new byte[]{});
        String text68 = new String(bytes81, charset).intern();
        byte[] bytes82 = {};
        decode(bytes82, new byte[]{});
        String text69 = new String(bytes82, charset).intern();
        byte[] bytes83 = {};
        decode(bytes83, new byte[]{});
        String text70 = new String(bytes83, charset).intern();
        checks[23] = new DeviceCheck(null, null, null, text68, null, text69, null, null, text70, 215, null);
        byte[] bytes84 = {};
        decode(bytes84, new byte[]{});
        String text71 = new String(bytes84, charset).intern();
        byte[] bytes85 = {};
        decode(bytes85, new byte[]{});
        String text72 = new String(bytes85, charset).intern();
        byte[] bytes86 = {};
        decode(bytes86, new byte[]{});
        String text73 = new String(bytes86, charset).intern();
        checks[24] = new DeviceCheck(null, null, null, text71, null, text72, null, null, text73, 215, null);
        byte[] bytes87 = {};
        int offset = ClassNameUtils.nameLengthOffset(DeviceChecks.class, -6) - 262750702;
        decode(bytes87, new byte[]{});
        String text74 = new String(bytes87, charset).intern();
        byte[] bytes88 = {};
        decode(bytes88, new byte[]{});
        String text75 = new String(bytes88, charset).intern();
        byte[] bytes89 = {};
        byte[] bytes90 = new byte[9];
        bytes90[0] = 106;
        // The index starts from ~nameLengthOffset, then applies OR, a subtraction from a constant,
        // AND, add and XOR. Unary ~ binds tighter than every other operator in the expression.
        bytes90[(0x28892ea & -1488009249 - (~ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0xa74ec7e0)) + 287588374 ^ 0x13acd2ff] = 51;
        bytes90[2] = 59;
        bytes90[3] = 60;
        bytes90[4] = -36;
        bytes90[5] = -2;
        bytes90[6] = -5;
        bytes90[7] = -116;
        // IntFold.fold supplies the last index of the 9-byte key array bytes90.
        bytes90[IntFold.fold(-2128002485, -605038593, 2, 1522963892) ^ 0xa5396a44] = 2;
        decode(bytes89, bytes90);
        String text76 = new String(bytes89, charset).intern();
        // Slot 25 sets model, which matchesHardware compares with Build.HARDWARE, and detailText,
        // which matchesEntry looks up in the property file. Key is 2. Mask 125 is 0b001111101,
        // clear at bits 1, 7 and 8. Slots 26 to 28 repeat this shape.
        checks[25] = new DeviceCheck(null, text74, null, null, null, null, null, text75, text76, 125, null);
        byte[] bytes91 = {};
        decode(bytes91, new byte[]{});
        String text77 = new String(bytes91, charset).intern();
        byte[] bytes92 = {};
        decode(bytes92, new byte[]{});
        String text78 = new String(bytes92, charset).intern();
        byte[] bytes93 = {};
        decode(bytes93, new byte[]{});
        String text79 = new String(bytes93, charset).intern();
        checks[26] = new DeviceCheck(null, text77, null, null, null, null, null, text78, text79, 125, null);
        byte[] bytes94 = {};
        decode(bytes94, new byte[]{});
        String text80 = new String(bytes94, charset).intern();
        byte[] bytes95 = {};
        decode(bytes95, new byte[]{});
        String text81 = new String(bytes95, charset).intern();
        byte[] bytes96 = {};
        decode(bytes96, new byte[]{});
        String text82 = new String(bytes96, charset).intern();
        checks[27] = new DeviceCheck(null, text80, null, null, null, null, null, text81, text82, 125, null);
        byte[] bytes97 = {};
        decode(bytes97, new byte[]{});
        String text83 = new String(bytes97, charset).intern();
        byte[] bytes98 = {};
        decode(bytes98, new byte[]{});
        String text84 = new String(bytes98, charset).intern();
        byte[] bytes99 = {};
        decode(bytes99, new byte[]{});
        String text85 = new String(bytes99, charset).intern();
        checks[28] = new DeviceCheck(null, text83, null, null, null, null, null, text84, text85, 125, null);
        byte[] bytes100 = {};
        decode(bytes100, new byte[]{});
        String text86 = new String(bytes100, charset).intern();
        byte[] bytes101 = {};
        byte[] bytes102 = new byte[12];
        bytes102[0] = -45;
        bytes102[1] = 1;
        bytes102[2] = -72;
        // computeLinear and twist over the same constant give the index, which is then XORed with
        // a constant. No class or device value is involved here.
        bytes102[Arithmetic.computeLinear(621232648, 3, -IntTwist.twist(621232648, -4, 1, 411051201), 1) ^ 0x3d8766ca] = 21;
        bytes102[4] = -120;
        bytes102[5] = 5;
        bytes102[6] = -46;
        bytes102[7] = -105;
        bytes102[8] = 87;
        bytes102[9] = -20;
        bytes102[10] = -62;
        bytes102[11] = -56;
        decode(bytes101, bytes102);
        String text87 = new String(bytes101, charset).intern();
        byte[] bytes103 = {};
        decode(bytes103, new byte[]{});
        String text88 = new String(bytes103, charset).intern();
        // Slot 29 requires installer to match Build.BOARD through matchesBoard and detailText to
        // be found by matchesEntry, with key 2. Mask 123 is 0b001111011, clear at bits 2, 7 and 8.
        checks[29] = new DeviceCheck(null, null, text86, null, null, null, null, text87, text88, 123, null);
        byte[] bytes104 = {};
        byte[] bytes105 = new byte[8];
        // The first key byte is computed rather than literal. The cast keeps only the low eight
        // bits of the int expression.
        bytes105[0] = (byte) (((ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0xbcb5c00e) & 0x43d26086) + 202115136 ^ 0x4fde6881);
        bytes105[1] = 47;
        bytes105[2] = -89;
        bytes105[3] = 13;
        Class<DeviceChecks> ownClass = DeviceChecks.class;
        int classValue = ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10);
        // The index calls nameLengthOffset twice: once with 10, and once with an argument built
        // from classValue, so the second call's input depends on the first call's result.
        bytes105[0xdc988217 ^ 1149796882 - (classValue | 0xce88b292) + (ClassNameUtils.nameLengthOffset(ownClass, 0xce803082 | classValue) + 29) - 1743781871] = 101;
        bytes105[5] = 39;
        bytes105[6] = 117;
        bytes105[7] = -75;
        decode(bytes104, bytes105);
        String text89 = new String(bytes104, charset).intern();
        byte[] bytes106 = {};
        decode(bytes106, new byte[]{});
        String text90 = new String(bytes106, charset).intern();
        byte[] bytes107 = {};
        byte[] bytes108 = new byte[9];
        bytes108[0] = 52;
        bytes108[1] = 7;
        bytes108[2] = -53;
        bytes108[3] = -118;
        bytes108[4] = -27;
        // OR, AND and XOR over nameLengthOffset give the index. The expression has no addition, so
        // nothing carries between bit positions.
        bytes108[(ClassNameUtils.nameLengthOffset(DeviceChecks.class, 10) | 0x9ddd81b6) & 0x3c1080 ^ 0x3c1085] = -96;
        bytes108[6] = -38;
        bytes108[7] = -49;
        bytes108[8] = 70;
        decode(bytes107, bytes108);
        String text91 = new String(bytes107, charset).intern();
        // Slot 30 has the same shape as slot 29: installer against Build.BOARD and detailText
        // against the property file.
        checks[30] = new DeviceCheck(null, null, text89, null, null, null, null, text90, text91, 123, null);
        // Assigned last, after all 31 slots are filled. The final field therefore never refers to
        // a partly built table.
        entries = ListUtils.toList(checks);
    }

    // The checks whose matches() holds, in table order.
    public final List<DeviceCheck> activeChecks() {
        // A new list on each call, so callers can change it without touching entries.
        List<DeviceCheck> active = new ArrayList<>();
        for (DeviceCheck check : entries) {
            // matches() rewrites this entry's seed, and entries with detailText read the property
            // file again. Each call to activeChecks therefore repeats every device read rather
            // than using earlier results.
            if (check.matches()) {
                active.add(check);
            }
        }
        // Empty, not null, when no entry passes.
        return active;
    }

    /**
     * One row of the table: eight nullable expected values, a label and two int counters. key is
     * set by the constructor to the number of non-null expected values, and seed is scratch space
     * that matches() zeroes and counts up. The comparison methods' error paths also read seed and
     * key to compute array positions and byte values, so they see the partial count of the
     * matches() call in progress.
     */
    public static final class DeviceCheck {

        public static Defaults defaults;
        /**
         * After matches() returns, this holds the number of comparisons that passed. It is 0
         * before the first call because int fields start at zero.
         */
        public int seed;
        /**
         * Expected Build.BOARD value. matches() passes it to matchesBoard only when it is
         * non-null.
         */
        public String installer;
        /**
         * The number of non-null expected values, from countPresentFields. The field is public and
         * not final, so any later write changes how many passes matches() requires.
         */
        public int key;

        /**
         * The flattened loop reads Build.BOARD and, when it is non-null, returns
         * Base64Codec.matches(boardValue, argument). A null BOARD goes from -1546903067 to
         * 1433363389, which has no case, so default moves it to -921397357 and the method returns
         * false. A NoSuchFieldError breaks out of the switch, which sets 1908596015. That block
         * falls through into default and also ends in false.
         */
        public final boolean matchesBoard(String board) {
            String str = null;
            int state = -443982679;
            while (true) {
                NoSuchFieldError error;
                switch (state) {
                    case -1546903067:
                        state = 1433363389;
                        continue;
                    case -921397357:
                        return false;
                    case -443982679:
                        try {
                            // The field read sits inside the try because a runtime that lacks the
                            // field raises NoSuchFieldError at this access, not when the class is
                            // loaded.
                            str = Build.BOARD;
                            state = str != null ? -198813631 : -1546903067;
                            continue;
                        } catch (NoSuchFieldError e) {
                            error = e;
                            break;
                        }
                    case -198813631:
                        try {
                            // The device value is the first argument and the expected value the
                            // second. Any NoSuchFieldError raised inside the helper is caught and
                            // leads to the same false path.
                            return Base64Codec.matches(str, board);
                        } catch (NoSuchFieldError e) {
                            error = e;
                            break;
                        }
                    case 1908596015:
                        {
                            // Decodes two strings and interns them; the results are not used.
                            byte[] data = {15, -80, 13, -21, -69, -52, -82, 125, 54, -51, -122, 45, 116, 48, 37, -72};
                            // decode reads dataKey[pos] for every data position, so dataKey needs
                            // 16 entries to match data.
                            byte[] dataKey = new byte[16];
                            int keyValue = this.key;
                            // The first key byte mixes this.key through OR, AND and add. Because
                            // key equals this entry's non-null field count, its value depends on
                            // which fields the entry has.
                            dataKey[0] = (byte) (((~keyValue | 0x262dda48) & 0x885b1642) + (0x88d20412 & keyValue | 0x840038) ^ 0x88df163b);
                            dataKey[1] = -33;
                            dataKey[2] = 94;
                            dataKey[3] = -98;
                            dataKey[4] = -40;
                            dataKey[5] = -92;
                            dataKey[6] = -24;
                            int seedValue = this.seed;
                            int invSeed = ~seedValue;
                            // The seed term uses the identity -invSeed - 1 == seedValue inside the
                            // OR, so the expression mixes seed with itself and with constants.
                            dataKey[7] = (byte) ((-1555767258 + invSeed + (-invSeed - 1 | 0x5cbb1fda) & 0x86d801b3)
                                    + (0x4499099a & seedValue | 0x50010808) ^ 0xd6d909af);
                            long seedLong = seedValue;
                            // Each byte of seed is multiplied by 72340172838076673, which puts a
                            // copy in every byte, and masked with 0x8040201008040201 to keep one
                            // bit per copy. A second multiply, >>> 49 and & 0x5555 then leave the
                            // byte's bits on the even positions of a 16-bit lane, so byte 3 (0b11)
                            // becomes 0b0101. Adding 0x5555 to a lane flips every even bit,
                            // because each carry stops in the empty odd bit above it.
                            long spreadSeed = 6148914691236517205L + ((((seedLong >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & seedLong)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                    | (((seedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seedLong >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32));
                            // (x | x >>> 1) & 0x33333333, then >>> 2 with 0x0f0f0f0f, then >>> 4
                            // with 0xff00ff gather a lane's even bits back into one byte, so
                            // 0b0101 returns to 3. Since the add flipped every bit, packedSeed
                            // equals ~seed. Seed 0 gives lanes of 0x5555, bytes of 0xff and (int)
                            // -1.
                            long top1 = spreadSeed >>> 48 & 0x5555L;
                            long top1Pairs = (top1 | top1 >>> 1) & 0x33333333L;
                            long top1Quads = (top1Pairs | top1Pairs >>> 2) & 0xf0f0f0fL;
                            long upper1 = spreadSeed >>> 32 & 0x5555L;
                            long upper1Pairs = (upper1 >>> 1 | upper1) & 0x33333333L;
                            long upper1Quads = (upper1Pairs >>> 2 | upper1Pairs) & 0xf0f0f0fL;
                            long lower1 = spreadSeed >>> 16 & 0x5555L;
                            long lower1Pairs = (lower1 >>> 1 | lower1) & 0x33333333L;
                            long lower1Quads = (lower1Pairs >>> 2 | lower1Pairs) & 0xf0f0f0fL;
                            long bottom1 = spreadSeed & 0x5555L;
                            long bottom1Pairs = (bottom1 | bottom1 >>> 1) & 0x33333333L;
                            long bottom1Quads = (bottom1Pairs | bottom1Pairs >>> 2) & 0xf0f0f0fL;
                            // The (int) cast keeps the four recombined bytes as a 32-bit value,
                            // and assigning it to a long sign-extends it. The spread steps below
                            // read only the low 32 bits, through >>> 24 & 0xff and lower.
                            long packedSeed = (int) (((top1Quads | top1Quads >>> 4) & 0xff00ffL) << 24 | ((upper1Quads >>> 4 | upper1Quads) & 0xff00ffL) << 16
                                    | ((lower1Quads >>> 4 | lower1Quads) & 0xff00ffL) << 8 | (bottom1Quads | bottom1Quads >>> 4) & 0xff00ffL);
                            // The spread of packedSeed goes to LongMixer.mix together with three
                            // constants. The lines after it read the result through the odd-bit
                            // mask 0xaaaa.
                            long mixedSeed = LongMixer.mix(1226386473528328192L, 17682448516100L,
                                    (((packedSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packedSeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((packedSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & packedSeed) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                                    6148914691236517205L);
                            // 0xaaaa keeps each lane's odd bits, and (x >>> 2 | x >>> 1) is the
                            // even-bit gathering step moved down one place. A lane of 0b1010
                            // therefore yields 3.
                            long top2 = mixedSeed >>> 48 & 0xaaaaL;
                            long top2Pairs = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                            long top2Quads = (top2Pairs | top2Pairs >>> 2) & 0xf0f0f0fL;
                            long upper2 = mixedSeed >>> 32 & 0xaaaaL;
                            long upper2Pairs = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                            long upper2Quads = (upper2Pairs >>> 2 | upper2Pairs) & 0xf0f0f0fL;
                            long lower2 = mixedSeed >>> 16 & 0xaaaaL;
                            long lower2Pairs = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                            long lower2Quads = (lower2Pairs >>> 2 | lower2Pairs) & 0xf0f0f0fL;
                            long bottom2 = mixedSeed & 0xaaaaL;
                            long bottom2Pairs = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                            long bottom2Quads = (bottom2Pairs | bottom2Pairs >>> 2) & 0xf0f0f0fL;
                            // The gathered 32-bit value is ANDed, added to seed bits and XORed
                            // with a constant to give an index into dataKey. The result must fall
                            // within 0..15.
                            dataKey[((int) (((bottom2Quads | bottom2Quads >>> 4) & 0xff00ffL) + (((lower2Quads >>> 4 | lower2Quads) & 0xff00ffL) << 8
                                    | (((upper2Quads >>> 4 | upper2Quads) & 0xff00ffL) << 16) + (((top2Quads | top2Quads >>> 4) & 0xff00ffL) << 24)))
                                    & 0xf018551) + (0xc18a151 & seedValue | 0x186200) ^ 0xf19e759] = 83;
                            dataKey[9] = -95;
                            dataKey[10] = -30;
                            dataKey[11] = 104;
                            dataKey[12] = 6;
                            // The index adds two terms built from invSeed and one from seedValue,
                            // then XORs with a constant. Precedence evaluates the additions and
                            // subtraction before the ^.
                            dataKey[0xb275fb74 ^ (invSeed | 0x757db33f) - ((0x7538a02e | invSeed) ^ 0x30653339)
                                    + (seedValue & 0x82459311 | 0x8210c840)] = 66;
                            long keyLong = keyValue;
                            // The spread of this.key, laid out in four 16-bit lanes, is passed to
                            // LongMixer.mix with three constants. The result is gathered through
                            // even bits, the reverse of the odd-bit read above.
                            long mixedKey = LongMixer.mix(93823560581120L, 1431655765L, 6148820866244280320L,
                                    ((((keyLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & keyLong) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keyLong >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16 | (((keyLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32));
                            long top3 = mixedKey >>> 48 & 0x5555L;
                            long top3Pairs = (top3 | top3 >>> 1) & 0x33333333L;
                            long top3Quads = (top3Pairs | top3Pairs >>> 2) & 0xf0f0f0fL;
                            long upper3 = mixedKey >>> 32 & 0x5555L;
                            long upper3Pairs = (upper3 | upper3 >>> 1) & 0x33333333L;
                            long upper3Quads = (upper3Pairs | upper3Pairs >>> 2) & 0xf0f0f0fL;
                            long lower3 = mixedKey >>> 16 & 0x5555L;
                            long lower3Pairs = (lower3 | lower3 >>> 1) & 0x33333333L;
                            long lower3Quads = (lower3Pairs | lower3Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom3 = mixedKey & 0x5555L;
                            long bottom3Pairs = (bottom3 | bottom3 >>> 1) & 0x33333333L;
                            long bottom3Quads = (bottom3Pairs | bottom3Pairs >>> 2) & 0xf0f0f0fL;
                            // The even bits of each lane of mixedKey are compacted into one 32-bit
                            // int, which feeds keyDerived next.
                            int packedKey = (int) (((bottom3Quads | bottom3Quads >>> 4) & 0xff00ffL) + (((lower3Quads | lower3Quads >>> 4) & 0xff00ffL) << 8
                                    | (((upper3Quads | upper3Quads >>> 4) & 0xff00ffL) << 16) + (((top3Quads | top3Quads >>> 4) & 0xff00ffL) << 24)));
                            // keyDerived combines packedKey through two ORs with constants, a
                            // subtraction, and an OR over masked key bits. It is then spread again
                            // for dataKey[14].
                            long keyDerived = (0xe22fc36b | packedKey) - 2075835039 - (packedKey | 0xe66fc76b)
                                    + (keyValue & 0x74c08402 | 0x7980a002);
                            // The same lane spread as before, with a different added constant,
                            // after which the even bits are gathered.
                            long spreadKeyDerived = 6147783001692505153L + ((((keyDerived >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyDerived >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((keyDerived >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyDerived) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long top4 = spreadKeyDerived >>> 48 & 0x5555L;
                            long top4Pairs = (top4 | top4 >>> 1) & 0x33333333L;
                            long top4Quads = (top4Pairs | top4Pairs >>> 2) & 0xf0f0f0fL;
                            long upper4 = spreadKeyDerived >>> 32 & 0x5555L;
                            long upper4Pairs = (upper4 | upper4 >>> 1) & 0x33333333L;
                            long upper4Quads = (upper4Pairs | upper4Pairs >>> 2) & 0xf0f0f0fL;
                            long lower4 = spreadKeyDerived >>> 16 & 0x5555L;
                            long lower4Pairs = (lower4 | lower4 >>> 1) & 0x33333333L;
                            long lower4Quads = (lower4Pairs | lower4Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom4 = 0x5555L & spreadKeyDerived;
                            long bottom4Pairs = (bottom4 | bottom4 >>> 1) & 0x33333333L;
                            long bottom4Quads = (bottom4Pairs | bottom4Pairs >>> 2) & 0xf0f0f0fL;
                            // Only the low byte of the gathered value survives the cast, so of the
                            // four recombined bytes only the bottom lane decides dataKey[14].
                            dataKey[14] = (byte) (int) ((bottom4Quads | bottom4Quads >>> 4) & 0xff00ffL | (((lower4Quads | lower4Quads >>> 4) & 0xff00ffL)
                                    << 8)
                                    + (((top4Quads | top4Quads >>> 4) & 0xff00ffL) << 24 | ((upper4Quads | upper4Quads >>> 4) & 0xff00ffL) << 16));
                            dataKey[15] = -54;
                            // Both arrays are 16 bytes, so decode handles four whole words and no
                            // tail bytes.
                            decode(data, dataKey);
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset).intern();
                            // data2 and data2Key are both 39 bytes, so decode will process nine
                            // whole words and then XOR three tail bytes with data2Key[36..38].
                            byte[] data2 = new byte[39];
                            data2[0] = -119;
                            data2[1] = -121;
                            data2[2] = -120;
                            int keyValue2 = this.key;
                            int invKey2 = ~keyValue2;
                            // The index uses ~invKey2 & keyValue2, which equals keyValue2, and
                            // (keyValue2 | invKey2), which is -1. The expression then ORs, adds
                            // and XORs to reach a position in data2.
                            data2[((~invKey2 & keyValue2 & 0x525c91df) + 1381798367 + invKey2 - ((keyValue2 | invKey2) & 0x525c91df) | 0xf7bfbe72)
                                    + 138428814 + (0x4c044420 & keyValue2 | 0x44050420) ^ 0x4c4545ae] = 85;
                            data2[4] = 119;
                            data2[5] = -103;
                            data2[6] = -57;
                            int seedValue2 = this.seed;
                            int invSeed2 = ~seedValue2;
                            int seedMask = 0x190081 & seedValue2;
                            // seedDerived adds a masked seed to (-seedMask - 1 | constant). Since
                            // -seedMask - 1 == ~seedMask, the second term is the complement ORed
                            // with a mask.
                            long seedDerived = 35262465 + seedMask + (-seedMask - 1 | 0xfde5efff) + ((0xdb243466 | invSeed2) & 0x110504a1);
                            long spreadSeedDerived = 6075448257713341440L + ((((seedDerived >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedDerived >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((seedDerived >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seedDerived) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long top5 = spreadSeedDerived >>> 48 & 0x5555L;
                            long top5Pairs = (top5 | top5 >>> 1) & 0x33333333L;
                            long top5Quads = (top5Pairs | top5Pairs >>> 2) & 0xf0f0f0fL;
                            long upper5 = spreadSeedDerived >>> 32 & 0x5555L;
                            long upper5Pairs = (upper5 >>> 1 | upper5) & 0x33333333L;
                            long upper5Quads = (upper5Pairs >>> 2 | upper5Pairs) & 0xf0f0f0fL;
                            long lower5 = spreadSeedDerived >>> 16 & 0x5555L;
                            long lower5Pairs = (lower5 >>> 1 | lower5) & 0x33333333L;
                            long lower5Quads = (lower5Pairs >>> 2 | lower5Pairs) & 0xf0f0f0fL;
                            long bottom5 = spreadSeedDerived & 0x5555L;
                            long bottom5Pairs = (bottom5 | bottom5 >>> 1) & 0x33333333L;
                            long bottom5Quads = (bottom5Pairs | bottom5Pairs >>> 2) & 0xf0f0f0fL;
                            // Writes the low byte of the recombined even-bit lanes. Here + and |
                            // give the same value because the lanes occupy separate bit ranges.
                            data2[7] = (byte) (int) ((((lower5Quads >>> 4 | lower5Quads) & 0xff00ffL) << 8) + ((((upper5Quads >>> 4 | upper5Quads)
                                    & 0xff00ffL) << 16) + (((top5Quads | top5Quads >>> 4) & 0xff00ffL) << 24))
                                    | (bottom5Quads | bottom5Quads >>> 4) & 0xff00ffL);
                            data2[8] = -26;
                            data2[9] = -117;
                            data2[10] = 18;
                            data2[11] = 13;
                            long keyLong2 = keyValue2;
                            // The four lanes of spread(key) are kept in named variables so that
                            // keySum can reuse them further down without recomputing.
                            long keySpread0 = ((0xffL & keyLong2) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long keySpread16 = (((keyLong2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long keySpread32 = (((keyLong2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long keySpread48 = (((keyLong2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // spread(key) plus the all-0x5555 constant: gathering even bits from
                            // this, as the lines below do, gives ~key.
                            long spreadKey2 = 6148914691236517205L + (keySpread48 | keySpread32 + (keySpread16 + keySpread0));
                            long top6 = spreadKey2 >>> 48 & 0x5555L;
                            long top6Pairs = (top6 >>> 1 | top6) & 0x33333333L;
                            long top6Quads = (top6Pairs >>> 2 | top6Pairs) & 0xf0f0f0fL;
                            long upper6 = spreadKey2 >>> 32 & 0x5555L;
                            long upper6Pairs = (upper6 >>> 1 | upper6) & 0x33333333L;
                            long upper6Quads = (upper6Pairs >>> 2 | upper6Pairs) & 0xf0f0f0fL;
                            long lower6 = spreadKey2 >>> 16 & 0x5555L;
                            long lower6Pairs = (lower6 >>> 1 | lower6) & 0x33333333L;
                            long lower6Quads = (lower6Pairs >>> 2 | lower6Pairs) & 0xf0f0f0fL;
                            long bottom6 = spreadKey2 & 0x5555L;
                            long bottom6Pairs = (bottom6 >>> 1 | bottom6) & 0x33333333L;
                            long bottom6Quads = (bottom6Pairs >>> 2 | bottom6Pairs) & 0xf0f0f0fL;
                            // The gathered ~key is ORed and ANDed with constants and added to
                            // masked key bits, and the XOR then gives an index into data2.
                            data2[(((int) ((bottom6Quads >>> 4 | bottom6Quads) & 0xff00ffL | (((lower6Quads >>> 4 | lower6Quads) & 0xff00ffL) << 8
                                    | (((upper6Quads >>> 4 | upper6Quads) & 0xff00ffL) << 16) + (((top6Quads >>> 4 | top6Quads) & 0xff00ffL) << 24)))
                                    | 0xd3905322) & 0x88985d45) + (0x8090c47 & keyValue2 | 0x21058002) ^ 0xa99ddd4b] = 120;
                            data2[13] = 56;
                            long seedLong2 = seedValue2;
                            long seedSpread0 = ((seedLong2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long seedSpread16 = (((seedLong2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long seedSpread32 = (((seedLong2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long seedSpread48 = (((seedLong2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // spreadSeed2 is spread(seed) plus the all-0x5555 constant, so the
                            // even-bit gathering below gives packedSeed2 == ~seed.
                            long spreadSeed2 = 6148914691236517205L + (seedSpread48 | seedSpread32 + (seedSpread16 | seedSpread0));
                            long top7 = spreadSeed2 >>> 48 & 0x5555L;
                            long top7Pairs = (top7 >>> 1 | top7) & 0x33333333L;
                            long top7Quads = (top7Pairs >>> 2 | top7Pairs) & 0xf0f0f0fL;
                            long upper7 = spreadSeed2 >>> 32 & 0x5555L;
                            long upper7Pairs = (upper7 >>> 1 | upper7) & 0x33333333L;
                            long upper7Quads = (upper7Pairs >>> 2 | upper7Pairs) & 0xf0f0f0fL;
                            long lower7 = spreadSeed2 >>> 16 & 0x5555L;
                            long lower7Pairs = (lower7 >>> 1 | lower7) & 0x33333333L;
                            long lower7Quads = (lower7Pairs >>> 2 | lower7Pairs) & 0xf0f0f0fL;
                            long bottom7 = spreadSeed2 & 0x5555L;
                            long bottom7Pairs = (bottom7 >>> 1 | bottom7) & 0x33333333L;
                            long bottom7Quads = (bottom7Pairs >>> 2 | bottom7Pairs) & 0xf0f0f0fL;
                            long packedSeed2 = (int) (((bottom7Quads >>> 4 | bottom7Quads) & 0xff00ffL) + ((((lower7Quads >>> 4 | lower7Quads) & 0xff00ffL)
                                    << 8)
                                    + (((upper7Quads >>> 4 | upper7Quads) & 0xff00ffL) << 16 | ((top7Quads >>> 4 | top7Quads) & 0xff00ffL) << 24)));
                            // packedSeed2 is spread again and offset by a negative constant, then
                            // read through the odd-bit mask.
                            long mixedSeed2 = ((((packedSeed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((packedSeed2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((packedSeed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((packedSeed2 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + -7397895034641208918L;
                            long top8 = mixedSeed2 >>> 48 & 0xaaaaL;
                            long top8Pairs = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
                            long top8Quads = (top8Pairs >>> 2 | top8Pairs) & 0xf0f0f0fL;
                            long upper8 = mixedSeed2 >>> 32 & 0xaaaaL;
                            long upper8Pairs = (upper8 >>> 2 | upper8 >>> 1) & 0x33333333L;
                            long upper8Quads = (upper8Pairs >>> 2 | upper8Pairs) & 0xf0f0f0fL;
                            long lower8 = mixedSeed2 >>> 16 & 0xaaaaL;
                            long lower8Pairs = (lower8 >>> 2 | lower8 >>> 1) & 0x33333333L;
                            long lower8Quads = (lower8Pairs >>> 2 | lower8Pairs) & 0xf0f0f0fL;
                            long bottom8 = mixedSeed2 & 0xaaaaL;
                            long bottom8Pairs = (bottom8 >>> 2 | bottom8 >>> 1) & 0x33333333L;
                            long bottom8Quads = (bottom8Pairs >>> 2 | bottom8Pairs) & 0xf0f0f0fL;
                            // The gathered odd bits are ANDed with 0x80680854 before they join the
                            // index expression for data2.
                            int maskedSeedBits = (int) (((bottom8Quads >>> 4 | bottom8Quads) & 0xff00ffL) + ((((lower8Quads >>> 4 | lower8Quads) & 0xff00ffL) << 8)
                                    + ((((upper8Quads >>> 4 | upper8Quads) & 0xff00ffL) << 16)
                                    + (((top8Quads >>> 4 | top8Quads) & 0xff00ffL) << 24)))) & 0x80680854;
                            // seedSum reuses the seedSpread lanes built earlier, so those locals
                            // must be computed before this line.
                            long seedSum = seedSpread48 + (seedSpread32 | seedSpread16 + seedSpread0) + 5498631880960L;
                            long top9 = seedSum >>> 48 & 0xaaaaL;
                            long top9Pairs = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                            long top9Quads = (top9Pairs >>> 2 | top9Pairs) & 0xf0f0f0fL;
                            long upper9 = seedSum >>> 32 & 0xaaaaL;
                            long upper9Pairs = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
                            long upper9Quads = (upper9Pairs >>> 2 | upper9Pairs) & 0xf0f0f0fL;
                            long lower9 = seedSum >>> 16 & 0xaaaaL;
                            long lower9Pairs = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
                            long lower9Quads = (lower9Pairs >>> 2 | lower9Pairs) & 0xf0f0f0fL;
                            long bottom9 = seedSum & 0xaaaaL;
                            long bottom9Pairs = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
                            long bottom9Quads = (bottom9Pairs >>> 2 | bottom9Pairs) & 0xf0f0f0fL;
                            data2[maskedSeedBits + ((int) ((bottom9Quads >>> 4 | bottom9Quads) & 0xff00ffL | (((lower9Quads >>> 4 | lower9Quads) & 0xff00ffL) << 8)
                                    + ((((upper9Quads >>> 4 | upper9Quads) & 0xff00ffL) << 16)
                                    + (((top9Quads >>> 4 | top9Quads) & 0xff00ffL) << 24))) | 0x4490a001) ^ 0xc4f8a85b] = -30;
                            int maskedInvKey = (0x36242c06 | invKey2) & 0x68240421;
                            // keySum reuses the keySpread lanes of this.key with another constant.
                            // The gathered odd bits then form an index.
                            long keySum = 1170953495302374401L + (keySpread48 | keySpread32 + (keySpread0 | keySpread16));
                            long top10 = keySum >>> 48 & 0xaaaaL;
                            long top10Pairs = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
                            long top10Quads = (top10Pairs | top10Pairs >>> 2) & 0xf0f0f0fL;
                            long upper10 = keySum >>> 32 & 0xaaaaL;
                            long upper10Pairs = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
                            long upper10Quads = (upper10Pairs >>> 2 | upper10Pairs) & 0xf0f0f0fL;
                            long lower10 = keySum >>> 16 & 0xaaaaL;
                            long lower10Pairs = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
                            long lower10Quads = (lower10Pairs >>> 2 | lower10Pairs) & 0xf0f0f0fL;
                            long bottom10 = 0xaaaaL & keySum;
                            long bottom10Pairs = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
                            long bottom10Quads = (bottom10Pairs | bottom10Pairs >>> 2) & 0xf0f0f0fL;
                            data2[maskedInvKey + ((int) ((bottom10Quads | bottom10Quads >>> 4) & 0xff00ffL | (((lower10Quads >>> 4 | lower10Quads) & 0xff00ffL) << 8)
                                    + (((top10Quads | top10Quads >>> 4) & 0xff00ffL) << 24 | ((upper10Quads >>> 4 | upper10Quads) & 0xff00ffL) << 16))
                                    | 0x11402000) ^ 0x7964242e] = 110;
                            data2[16] = 40;
                            data2[17] = -82;
                            data2[18] = -88;
                            data2[19] = 18;
                            // invSeed2 - seedValue2 + seedValue2 is just invSeed2, so seedDerived2
                            // is ~seed ORed and ANDed with constants, plus masked seed bits.
                            long seedDerived2 = ((invSeed2 - seedValue2 + seedValue2 | 0x6fff2b96) & 0x40c79890) + (0x6209122 & seedValue2 | 0x16300162);
                            long spreadSeedDerived2 = 1230702147956458500L + ((((seedDerived2 >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL
                                    & seedDerived2) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L | (((seedDerived2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seedDerived2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32));
                            long top11 = spreadSeedDerived2 >>> 48 & 0x5555L;
                            long top11Pairs = (top11 | top11 >>> 1) & 0x33333333L;
                            long top11Quads = (top11Pairs | top11Pairs >>> 2) & 0xf0f0f0fL;
                            long upper11 = spreadSeedDerived2 >>> 32 & 0x5555L;
                            long upper11Pairs = (upper11 | upper11 >>> 1) & 0x33333333L;
                            long upper11Quads = (upper11Pairs | upper11Pairs >>> 2) & 0xf0f0f0fL;
                            long lower11 = spreadSeedDerived2 >>> 16 & 0x5555L;
                            long lower11Pairs = (lower11 | lower11 >>> 1) & 0x33333333L;
                            long lower11Quads = (lower11Pairs | lower11Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom11 = spreadSeedDerived2 & 0x5555L;
                            long bottom11Pairs = (bottom11 | bottom11 >>> 1) & 0x33333333L;
                            long bottom11Quads = (bottom11Pairs | bottom11Pairs >>> 2) & 0xf0f0f0fL;
                            data2[20] = (byte) (int) (((bottom11Quads | bottom11Quads >>> 4) & 0xff00ffL) + (((top11Quads | top11Quads >>> 4)
                                    & 0xff00ffL) << 24 | ((upper11Quads | upper11Quads >>> 4) & 0xff00ffL) << 16
                                    | ((lower11Quads | lower11Quads >>> 4) & 0xff00ffL) << 8));
                            data2[21] = -83;
                            data2[22] = 74;
                            data2[23] = -59;
                            // The two ORs with invKey2 differ only in bit 9 of the constant, and
                            // adding 134546211 and subtracting between them combine with masked
                            // key bits.
                            long keyDerived2 = (0xdcb765f7 | invKey2) + 134546211 - (0xdcb767f7 | invKey2)
                                    + (0x2020240 & keyValue2 | 0xb2024840);
                            long spreadKeyDerived2 = ((((keyDerived2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((keyDerived2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((keyDerived2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyDerived2)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 4991114377500628293L;
                            long top12 = spreadKeyDerived2 >>> 48 & 0x5555L;
                            long top12Pairs = (top12 | top12 >>> 1) & 0x33333333L;
                            long top12Quads = (top12Pairs | top12Pairs >>> 2) & 0xf0f0f0fL;
                            long upper12 = spreadKeyDerived2 >>> 32 & 0x5555L;
                            long upper12Pairs = (upper12 | upper12 >>> 1) & 0x33333333L;
                            long upper12Quads = (upper12Pairs | upper12Pairs >>> 2) & 0xf0f0f0fL;
                            long lower12 = spreadKeyDerived2 >>> 16 & 0x5555L;
                            long lower12Pairs = (lower12 | lower12 >>> 1) & 0x33333333L;
                            long lower12Quads = (lower12Pairs | lower12Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom12 = spreadKeyDerived2 & 0x5555L;
                            long bottom12Pairs = (bottom12 | bottom12 >>> 1) & 0x33333333L;
                            long bottom12Quads = (bottom12Pairs | bottom12Pairs >>> 2) & 0xf0f0f0fL;
                            // The index is the gathered value itself, with no mask or XOR. It has
                            // to land inside 0..38.
                            data2[(int) ((bottom12Quads | bottom12Quads >>> 4) & 0xff00ffL | (((top12Quads | top12Quads >>> 4) & 0xff00ffL) << 24
                                    | ((upper12Quads | upper12Quads >>> 4) & 0xff00ffL) << 16 | ((lower12Quads | lower12Quads >>> 4) & 0xff00ffL) << 8))] = -110;
                            data2[25] = -95;
                            data2[26] = -13;
                            data2[27] = -114;
                            data2[28] = 116;
                            data2[29] = -35;
                            data2[30] = -25;
                            data2[31] = 1;
                            data2[32] = -25;
                            data2[33] = 95;
                            data2[34] = 27;
                            data2[35] = 53;
                            // The index ORs ~seed with a constant, masks it, adds masked seed bits
                            // and XORs the result.
                            data2[((0x3afe816f | invSeed2) & 0x10160398) + (0x8608694 & seedValue2 | 0x48608404) ^ 0x587687b8] = 45;
                            data2[37] = 66;
                            data2[38] = 30;
                            // data2Key has the same 39 entries as data2, as decode requires.
                            byte[] data2Key = new byte[39];
                            data2Key[0] = -52;
                            data2Key[1] = -11;
                            data2Key[2] = -6;
                            data2Key[3] = 58;
                            data2Key[4] = 5;
                            data2Key[5] = -71;
                            data2Key[6] = -80;
                            data2Key[7] = -23;
                            data2Key[8] = -113;
                            data2Key[9] = -25;
                            data2Key[10] = 119;
                            data2Key[11] = 45;
                            data2Key[12] = 25;
                            data2Key[13] = 91;
                            data2Key[14] = -127;
                            data2Key[15] = 11;
                            data2Key[16] = 91;
                            data2Key[17] = -35;
                            data2Key[18] = -63;
                            data2Key[19] = 124;
                            data2Key[20] = 55;
                            data2Key[21] = -115;
                            data2Key[22] = 8;
                            data2Key[23] = -80;
                            data2Key[24] = -5;
                            data2Key[25] = -51;
                            data2Key[26] = -105;
                            data2Key[27] = -96;
                            // invKeyBits ORs ~key with a constant before the spread, which fixes
                            // many of its bits to 1.
                            long invKeyBits = 0xfc3fa59b | invKey2;
                            long spreadInvKey = ((((invKeyBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & invKeyBits)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                    | (((invKeyBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((invKeyBits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + 1171010739767427076L;
                            long top13 = spreadInvKey >>> 48 & 0xaaaaL;
                            long top13Pairs = (top13 >>> 2 | top13 >>> 1) & 0x33333333L;
                            long top13Quads = (top13Pairs | top13Pairs >>> 2) & 0xf0f0f0fL;
                            long upper13 = spreadInvKey >>> 32 & 0xaaaaL;
                            long upper13Pairs = (upper13 >>> 2 | upper13 >>> 1) & 0x33333333L;
                            long upper13Quads = (upper13Pairs | upper13Pairs >>> 2) & 0xf0f0f0fL;
                            long lower13 = spreadInvKey >>> 16 & 0xaaaaL;
                            long lower13Pairs = (lower13 >>> 2 | lower13 >>> 1) & 0x33333333L;
                            long lower13Quads = (lower13Pairs | lower13Pairs >>> 2) & 0xf0f0f0fL;
                            long bottom13 = spreadInvKey & 0xaaaaL;
                            long bottom13Pairs = (bottom13 >>> 2 | bottom13 >>> 1) & 0x33333333L;
                            long bottom13Quads = (bottom13Pairs | bottom13Pairs >>> 2) & 0xf0f0f0fL;
                            int packedInvKey = (int) ((bottom13Quads | bottom13Quads >>> 4) & 0xff00ffL | (((top13Quads | top13Quads >>> 4) & 0xff00ffL) << 24
                                    | ((upper13Quads | upper13Quads >>> 4) & 0xff00ffL) << 16 | ((lower13Quads | lower13Quads >>> 4) & 0xff00ffL) << 8));
                            int keyMask = keyValue2 & 0x80d20224;
                            // -keyMask - 1 == ~keyMask, so keyMix is keyMask plus (~keyMask |
                            // constant) minus a constant.
                            int keyMix = keyMask + (-keyMask - 1 | 0x6eacfddb) - 1856830939;
                            // IntMath2.scaleOffset combines keyMix and ~packedInvKey, and XOR with
                            // a constant then gives the one computed index of data2Key.
                            data2Key[IntMath2.scaleOffset(keyMix, ~packedInvKey, 2, ~keyMix - packedInvKey - 1) ^ 0xd9f7a3ba] = 54;
                            data2Key[29] = -110;
                            data2Key[30] = -90;
                            data2Key[31] = 83;
                            data2Key[32] = -93;
                            data2Key[33] = 127;
                            data2Key[34] = 125;
                            data2Key[35] = 92;
                            data2Key[36] = 72;
                            data2Key[37] = 46;
                            data2Key[38] = 122;
                            // Decoding 39 bytes leaves data2[36..38] handled by the tail loop,
                            // each XORed with the data2Key byte at the same position.
                            decode(data2, data2Key);
                            new String(data2, charset).intern();
                        }
                    // Every state without its own case arrives here. That includes 1433363389 from
                    // the null-BOARD path and the fall-through out of the 1908596015 block. All of
                    // them go to -921397357, which returns false.
                    default:
                        state = -921397357;
                        continue;
                }
                // Reached only through break, which both NoSuchFieldError handlers use. It routes
                // to the 1908596015 block, which then falls into default.
                state = 1908596015;
            }
        }

        // ---- Members moved from DeviceChecks.2.java ----
        public final String code;
        /**
         * Display text only. It is not counted into key, not compared by matches(), and not
         * written by toJson. getName and setName read and write it.
         */
        public String label;

        // Compares the expected value with Build.HARDWARE, like matchesDevice does with Build.DEVICE.
        public final boolean matchesHardware(String expected) {
            // Build.HARDWARE is not checked for null here. matches() calls this only when model is
            // non-null, so how a null device value is treated rests on ObjectEquality.areEqual.
            return ObjectEquality.areEqual(expected, Build.HARDWARE);
        }

        public final boolean matchesModel(String s) {
            try {
                // The expected value goes first and Build.MODEL second, the same order as in
                // matchesHardware and matchesDevice.
                return ObjectEquality.areEqual(s, Build.MODEL);
            } catch (NoSuchFieldError e) {
                // Build.MODEL is unavailable: unmask the stored strings and report no match
                int seedVal = this.seed;
                int invSeed = ~seedVal;
                // seedTerm ORs ~seed with a constant and masks it. It is later added to the
                // gathered lanes to form usageData[1].
                int seedTerm = (0xb9bfa6e3 | invSeed) & 0xa4020e53;
                long maskedSeed = 0x4900910 & seedVal;
                // Only the seed bits under 0x4900910 are spread. BitMixer.mix combines that spread
                // with two constants and the all-0x5555 constant, and the odd bits are read below.
                long modelSpread = BitMixer.mix(19140298416324608L, 71538132975616L,
                        (((maskedSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((maskedSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskedSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskedSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long modelTop = modelSpread >>> 48 & 0xaaaaL;
                long modelTopPairs = (modelTop >>> 2 | modelTop >>> 1) & 0x33333333L;
                long modelTopNibbles = (modelTopPairs >>> 2 | modelTopPairs) & 0xf0f0f0fL;
                long modelHigh = modelSpread >>> 32 & 0xaaaaL;
                long modelHighPairs = (modelHigh >>> 2 | modelHigh >>> 1) & 0x33333333L;
                long modelHighNibbles = (modelHighPairs >>> 2 | modelHighPairs) & 0xf0f0f0fL;
                long modelLow = modelSpread >>> 16 & 0xaaaaL;
                long modelLowPairs = (modelLow >>> 2 | modelLow >>> 1) & 0x33333333L;
                long modelLowNibbles = (modelLowPairs >>> 2 | modelLowPairs) & 0xf0f0f0fL;
                long modelBottom = modelSpread & 0xaaaaL;
                long modelBottomPairs = (modelBottom >>> 2 | modelBottom >>> 1) & 0x33333333L;
                long modelBottomNibbles = (modelBottomPairs >>> 2 | modelBottomPairs) & 0xf0f0f0fL;
                // A 16-byte literal with two computed entries, at positions 1 and 7. Both depend
                // on seed, so their values vary with the count matches() has reached.
                byte[] usageData = {119,
                        (byte) (seedTerm + (int) (((modelBottomNibbles >>> 4 | modelBottomNibbles) & 0xff00ffL)
                        + (((modelLowNibbles >>> 4 | modelLowNibbles) & 0xff00ffL) << 8
                        | (((modelHighNibbles >>> 4 | modelHighNibbles) & 0xff00ffL) << 16)
                        + (((modelTopNibbles >>> 4 | modelTopNibbles) & 0xff00ffL) << 24))) ^ 0xae96bf23),
                        113, -87, 97, -8, 19,
                        (byte) (0x9e34fc54 ^ ((invSeed | 0xff10db7a) & 0x98301842) + (seedVal & 0x2208409 | 0x604e409)),
                        109, 115, 20, -15, 123, -105, -47, -67};
                // scrambleBytes XORs each byte with the key byte at the same index, so a 16-byte
                // key covers all 16 bytes here.
                scrambleBytes(usageData, new byte[]{57, 31, 34, -36, 2, -112, 85, 118, 8, 31, 112, -76, 9, -27, -66, -49});
                Charset charset = StandardCharsets.UTF_8;
                new String(usageData, charset).intern();

                // messageData and messageKey are both 39 bytes, and scrambleBytes reads
                // source[index] for every target index.
                byte[] messageData = new byte[39];
                messageData[0] = 21;
                int currentSeed = this.seed;
                int invCurrentSeed = ~currentSeed;
                long invSeedWide = invCurrentSeed;
                // The lanes come from the inverted seed and are shifted by a different constant.
                // Odd bits are gathered from them.
                long headSpread = ((((invSeedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((invSeedWide >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invSeedWide >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((invSeedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)))
                        + 6150040957561952662L;
                long headTop = headSpread >>> 48 & 0xaaaaL;
                long headTopPairs = (headTop >>> 2 | headTop >>> 1) & 0x33333333L;
                long headTopNibbles = (headTopPairs >>> 2 | headTopPairs) & 0xf0f0f0fL;
                long headHigh = headSpread >>> 32 & 0xaaaaL;
                long headHighPairs = (headHigh >>> 2 | headHigh >>> 1) & 0x33333333L;
                long headHighNibbles = (headHighPairs >>> 2 | headHighPairs) & 0xf0f0f0fL;
                long headLow = headSpread >>> 16 & 0xaaaaL;
                long headLowPairs = (headLow >>> 2 | headLow >>> 1) & 0x33333333L;
                long headLowNibbles = (headLowPairs >>> 2 | headLowPairs) & 0xf0f0f0fL;
                long headBottom = headSpread & 0xaaaaL;
                long headBottomPairs = (headBottom >>> 2 | headBottom >>> 1) & 0x33333333L;
                long headBottomNibbles = (headBottomPairs >>> 2 | headBottomPairs) & 0xf0f0f0fL;
                // The gathered value is masked, added to masked seed bits and XORed, and the cast
                // keeps its low byte.
                messageData[1] = (byte) (((int) ((headBottomNibbles >>> 4 | headBottomNibbles) & 0xff00ffL
                        | (((headLowNibbles >>> 4 | headLowNibbles) & 0xff00ffL) << 8)
                        + (((headHighNibbles >>> 4 | headHighNibbles) & 0xff00ffL) << 16
                        | ((headTopNibbles >>> 4 | headTopNibbles) & 0xff00ffL) << 24)) & 0x928b6e05)
                        + (0x90902606 & currentSeed | 0x45109002) ^ 0xd79bfe5c);
                messageData[2] = -89;
                messageData[3] = 116;
                messageData[4] = -20;
                messageData[5] = -30;
                messageData[6] = 74;
                messageData[7] = 23;
                messageData[8] = -36;
                messageData[9] = 29;
                int keyVal = this.key;
                int invKey = ~keyVal;
                long invKeyWide = invKey;
                // These four lanes of spread(~key) are kept separate, so both indexSpread and
                // tailSpread can reuse them.
                long keyLane0 = ((invKeyWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L;
                long keyLane1 = (((invKeyWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16;
                long keyLane2 = (((invKeyWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32;
                long keyLane3 = (((invKeyWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                long indexSpread = (keyLane3 | (keyLane2 | (keyLane1 | keyLane0))) + 6240464723768661414L;
                long indexTop = indexSpread >>> 48 & 0xaaaaL;
                long indexTopPairs = (indexTop >>> 2 | indexTop >>> 1) & 0x33333333L;
                long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
                long indexHigh = indexSpread >>> 32 & 0xaaaaL;
                long indexHighPairs = (indexHigh >>> 2 | indexHigh >>> 1) & 0x33333333L;
                long indexHighNibbles = (indexHighPairs >>> 2 | indexHighPairs) & 0xf0f0f0fL;
                long indexLow = indexSpread >>> 16 & 0xaaaaL;
                long indexLowPairs = (indexLow >>> 2 | indexLow >>> 1) & 0x33333333L;
                long indexLowNibbles = (indexLowPairs >>> 2 | indexLowPairs) & 0xf0f0f0fL;
                long indexBottom = indexSpread & 0xaaaaL;
                long indexBottomPairs = (indexBottom >>> 2 | indexBottom >>> 1) & 0x33333333L;
                long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
                // The index masks the gathered odd bits, adds masked key bits, and XORs the result
                // with a constant.
                messageData[((int) ((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL
                        | (((indexLowNibbles >>> 4 | indexLowNibbles) & 0xff00ffL) << 8)
                        + ((((indexHighNibbles >>> 4 | indexHighNibbles) & 0xff00ffL) << 16)
                        + (((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))
                        & 0x14084800) + (0x40040c0 & keyVal | 0x4000e0) ^ 0x144848ea] = -103;
                messageData[11] = 101;
                // The subtraction sits inside the AND operand: 0x52120549 & (1456901100 - (~invKey
                // | mask)). ~invKey is just keyVal.
                messageData[12] = (byte) ((0x52120549 & 1456901100 - (~invKey | 0x56d68bed))
                        + (0x8206402 & keyVal | 0xd20e082) ^ 0x5f32e5a1);
                messageData[13] = 53;
                // Adding and then subtracting masked key bits folds keyVal & 0x800220a and keyVal
                // & 0x8000008 into a constant.
                messageData[14] = (byte) (0x2984b370
                        ^ (0x800220a & keyVal) + 687898632 - (keyVal & 0x8000008) + ((0x75ef156d | invKey) & 0x843322));
                messageData[15] = -75;
                messageData[16] = -6;
                messageData[17] = (byte) (((0xffd54c59 | invCurrentSeed) & 0x41890494)
                        + (0x480085 & currentSeed | 0x600a09) ^ 0x41e90e99);
                messageData[18] = 46;
                messageData[19] = -101;
                messageData[20] = -26;
                messageData[21] = -68;
                messageData[22] = 80;
                messageData[23] = -124;
                messageData[24] = -40;
                messageData[25] = 83;
                messageData[26] = -120;
                messageData[27] = 55;
                int keyMask = keyVal & 0x400176a1;
                // keyVal - 1 - keyVal * 2 equals -keyVal - 1, which is ~keyVal. With keyVal 3, for
                // example, 3 - 1 - 6 is -4, and ~3 is -4.
                messageData[28] = (byte) (0xbe5e083b ^ ((keyVal - 1 - keyVal * 2 | 0xbf2c89d5) & 0x4021e764)
                        + ~((currentSeed | 0xfe7fef76 | keyMask) - (currentSeed & 0x1801089 | keyMask)));
                messageData[29] = 79;
                messageData[30] = -41;
                messageData[31] = 115;
                // Same lanes as indexSpread but combined with + and | in a different order and
                // offset by another constant. Lanes never overlap, so + and | agree between them.
                long tailSpread = keyLane3 + (keyLane2 | keyLane1 + keyLane0) + 7391913759300020885L;
                long tailTop = tailSpread >>> 48 & 0xaaaaL;
                long tailTopPairs = (tailTop >>> 2 | tailTop >>> 1) & 0x33333333L;
                long tailTopNibbles = (tailTopPairs >>> 2 | tailTopPairs) & 0xf0f0f0fL;
                long tailHigh = tailSpread >>> 32 & 0xaaaaL;
                long tailHighPairs = (tailHigh >>> 2 | tailHigh >>> 1) & 0x33333333L;
                long tailHighNibbles = (tailHighPairs >>> 2 | tailHighPairs) & 0xf0f0f0fL;
                long tailLow = tailSpread >>> 16 & 0xaaaaL;
                long tailLowPairs = (tailLow >>> 2 | tailLow >>> 1) & 0x33333333L;
                long tailLowNibbles = (tailLowPairs >>> 2 | tailLowPairs) & 0xf0f0f0fL;
                long tailBottom = tailSpread & 0xaaaaL;
                long tailBottomPairs = (tailBottom >>> 2 | tailBottom >>> 1) & 0x33333333L;
                long tailBottomNibbles = (tailBottomPairs >>> 2 | tailBottomPairs) & 0xf0f0f0fL;
                messageData[32] = (byte) (((int) ((tailBottomNibbles >>> 4 | tailBottomNibbles) & 0xff00ffL
                        | (((tailLowNibbles >>> 4 | tailLowNibbles) & 0xff00ffL) << 8)
                        + (((tailHighNibbles >>> 4 | tailHighNibbles) & 0xff00ffL) << 16
                        | ((tailTopNibbles >>> 4 | tailTopNibbles) & 0xff00ffL) << 24)) & 0x175110d8)
                        + (0x76010a0 & keyVal | 0x8020c420) ^ 0x688e2b22);
                messageData[33] = 96;
                messageData[34] = 6;
                messageData[35] = -87;
                messageData[36] = 25;
                messageData[37] = -122;
                messageData[38] = 88;

                byte[] messageKey = new byte[39];
                messageKey[0] = 80;
                messageKey[1] = 41;
                messageKey[2] = -43;
                messageKey[3] = 27;
                // ~key ORed with 0x45ffc3 fixes the low 22 bits of that mask to 1 before the value
                // is spread.
                long maskedKeyWide = invKey | 0x45ffc3;
                long maskSpread = ((((maskedKeyWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((maskedKeyWide >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                        | ((((maskedKeyWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedKeyWide & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1143578260934660L;
                long maskTop = maskSpread >>> 48 & 0xaaaaL;
                long maskTopPairs = (maskTop >>> 2 | maskTop >>> 1) & 0x33333333L;
                long maskTopNibbles = (maskTopPairs >>> 2 | maskTopPairs) & 0xf0f0f0fL;
                long maskHigh = maskSpread >>> 32 & 0xaaaaL;
                long maskHighPairs = (maskHigh >>> 2 | maskHigh >>> 1) & 0x33333333L;
                long maskHighNibbles = (maskHighPairs >>> 2 | maskHighPairs) & 0xf0f0f0fL;
                long maskLow = maskSpread >>> 16 & 0xaaaaL;
                long maskLowPairs = (maskLow >>> 2 | maskLow >>> 1) & 0x33333333L;
                long maskLowNibbles = (maskLowPairs >>> 2 | maskLowPairs) & 0xf0f0f0fL;
                long maskBottom = maskSpread & 0xaaaaL;
                long maskBottomPairs = (maskBottom >>> 2 | maskBottom >>> 1) & 0x33333333L;
                long maskBottomNibbles = (maskBottomPairs >>> 2 | maskBottomPairs) & 0xf0f0f0fL;
                messageKey[4] = (byte) (0x6d99bcf0 ^ (int) (((maskBottomNibbles >>> 4 | maskBottomNibbles) & 0xff00ffL)
                        + (((maskLowNibbles >>> 4 | maskLowNibbles) & 0xff00ffL) << 8
                        | (((maskHighNibbles >>> 4 | maskHighNibbles) & 0xff00ffL) << 16
                        | ((maskTopNibbles >>> 4 | maskTopNibbles) & 0xff00ffL) << 24)))
                        + (keyVal & 0x12020104 | 0x9020012c));
                messageKey[5] = -62;
                messageKey[6] = 61;
                messageKey[7] = 127;
                messageKey[8] = -75;
                messageKey[9] = 113;
                long maskedSeedWide = 0x6e8a4aef | invCurrentSeed;
                long fillSpread = 288230393601081360L + ((((maskedSeedWide >>> 24 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskedSeedWide >>> 16
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + ((((maskedSeedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedSeedWide & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long fillTop = fillSpread >>> 48 & 0xaaaaL;
                long fillTopPairs = (fillTop >>> 2 | fillTop >>> 1) & 0x33333333L;
                long fillTopNibbles = (fillTopPairs | fillTopPairs >>> 2) & 0xf0f0f0fL;
                long fillHigh = fillSpread >>> 32 & 0xaaaaL;
                long fillHighPairs = (fillHigh >>> 2 | fillHigh >>> 1) & 0x33333333L;
                long fillHighNibbles = (fillHighPairs >>> 2 | fillHighPairs) & 0xf0f0f0fL;
                long fillLow = fillSpread >>> 16 & 0xaaaaL;
                long fillLowPairs = (fillLow >>> 2 | fillLow >>> 1) & 0x33333333L;
                long fillLowNibbles = (fillLowPairs >>> 2 | fillLowPairs) & 0xf0f0f0fL;
                long fillBottom = fillSpread & 0xaaaaL;
                long fillBottomPairs = (fillBottom >>> 2 | fillBottom >>> 1) & 0x33333333L;
                long fillBottomNibbles = (fillBottomPairs | fillBottomPairs >>> 2) & 0xf0f0f0fL;
                // Subtracting -2098177 adds 2098177 to (0xffdffbff | currentSeed), so seedFill
                // varies only through seed bits 10 and 21.
                int seedFill = (0xffdffbff | currentSeed) - -2098177;
                int byteTerm = (int) (((fillLowNibbles >>> 4 | fillLowNibbles) & 0xff00ffL) << 8
                        | (((fillHighNibbles >>> 4 | fillHighNibbles) & 0xff00ffL) << 16)
                        + (((fillTopNibbles | fillTopNibbles >>> 4) & 0xff00ffL) << 24)
                        | (fillBottomNibbles | fillBottomNibbles >>> 4) & 0xff00ffL)
                        + ~((0xffdff4cf | currentSeed | seedFill) - (seedFill | 0x200b30 & currentSeed));
                // (~b & C) - (C & b) + b equals C ^ b, because ~b & C is C minus (C & b). With b =
                // 6 and C = 3, for example, 1 - 2 + 6 = 5, which is 3 ^ 6.
                messageKey[10] = (byte) ((~byteTerm & 0xdfddb048) - (0xdfddb048 & byteTerm) + byteTerm);
                messageKey[11] = 69;
                messageKey[12] = 11;
                // The index comes from ~seed and seed under masks, then an XOR. The other 38 slots
                // of messageKey are literal.
                messageKey[((0xb749a3df | invCurrentSeed) & 0x220008aa) + (0x80800820 & currentSeed | 0x88802200)
                        ^ 0xaa802aa7] = 86;
                messageKey[14] = 57;
                messageKey[15] = -48;
                messageKey[16] = -119;
                messageKey[17] = (byte) (((0xfe3362a2 | invCurrentSeed) & 0x14300a00)
                        + (0x50890 & currentSeed | 0x80050094) ^ 0x94350ae3);
                messageKey[18] = 71;
                messageKey[19] = -11;
                messageKey[20] = -127;
                messageKey[21] = -100;
                messageKey[22] = 18;
                messageKey[23] = -15;
                messageKey[24] = -79;
                messageKey[25] = 63;
                messageKey[26] = -20;
                messageKey[27] = 25;
                messageKey[28] = -101;
                messageKey[29] = 0;
                messageKey[30] = -109;
                messageKey[31] = 54;
                messageKey[32] = -106;
                messageKey[33] = 64;
                messageKey[34] = 96;
                messageKey[35] = -64;
                messageKey[36] = 124;
                messageKey[37] = -22;
                int indexTerm = (0xefffffbf | invCurrentSeed) + 281023555 + (currentSeed & 0x10126040 | 0x1b6000);
                // BitFold.apply takes ~indexTerm | mask and a constant minus indexTerm, and its
                // result is the index of the last unset key slot.
                messageKey[BitFold.apply(~indexTerm | 0x10db7464, 2, 282817636 - indexTerm, 2)] = 60;
                scrambleBytes(messageData, messageKey);
                new String(messageData, charset).intern();
                // Reached only on the error path. A missing MODEL field counts as a failed
                // comparison, so matches() cannot pass for an entry with code set.
                return false;
            }
        }

        // ---- Members moved from RaspChecks3.2.java ----

        // Flattened state machine: true only when Build.SUPPORTED_ABIS exists and contains the given ABI.
        public final boolean isAbiSupported(String abi) {
            // Starts as an empty array, not null, so the variable is never null before the field
            // read replaces it.
            String[] abis = new String[0];
            int state = -758874834;
            while (true) {
                switch (state) {
                    // Null SUPPORTED_ABIS path: -1074588938 has no case, so default moves it to
                    // 1303428698, which returns false.
                    case -1911258419:
                        state = -1074588938;
                        continue;
                    case -1226870646:
                        try {
                            // ArrayHelpers.contains looks for abi among the device's ABIs. Any
                            // NoSuchFieldError from inside it goes to the same break path.
                            return ArrayHelpers.contains(abis, abi);
                        } catch (NoSuchFieldError ignored) {
                            break;
                        }
                    case -758874834:
                        try {
                            // Build.SUPPORTED_ABIS exists only from API level 21. On older
                            // runtimes this read raises NoSuchFieldError, which ends in the
                            // decoding block and false.
                            abis = Build.SUPPORTED_ABIS;
                            state = abis != null ? -1226870646 : -1911258419;
                            continue;
                        } catch (NoSuchFieldError ignored) {
                            break;
                        }
                    // The only false exit of this loop, reached through default.
                    case 1303428698:
                        return false;
                    case 1987001034:
                        {
                            // The two strings decoded here are not used.
                            byte[] firstData = {61, -86, 120, 61, 14, 43, -102, 41, -22, -78, 104, -5, 13, -37, -29, 95};
                            byte[] firstKey = new byte[16];
                            firstKey[0] = 92;
                            firstKey[1] = -11;
                            firstKey[2] = 21;
                            firstKey[3] = 97;
                            firstKey[4] = 86;
                            firstKey[5] = 115;
                            firstKey[6] = -58;
                            firstKey[7] = 89;
                            firstKey[8] = 120;
                            int seedValue = this.seed;
                            // ~seed ORed with 0x5b83488, which fixes those bits to 1 before the
                            // value is spread.
                            long maskedSeed = ~seedValue | 0x5b83488;
                            long interleaved1 = 4786191312355408L + ((((maskedSeed >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskedSeed >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + ((((maskedSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                            long high1 = interleaved1 >>> 48 & 0xaaaaL;
                            long highPairs1 = (high1 >>> 2 | high1 >>> 1) & 0x33333333L;
                            long highNibbles1 = (highPairs1 >>> 2 | highPairs1) & 0xf0f0f0fL;
                            long midHigh1 = interleaved1 >>> 32 & 0xaaaaL;
                            long midHighPairs1 = (midHigh1 >>> 2 | midHigh1 >>> 1) & 0x33333333L;
                            long midHighNibbles1 = (midHighPairs1 >>> 2 | midHighPairs1) & 0xf0f0f0fL;
                            long midLow1 = interleaved1 >>> 16 & 0xaaaaL;
                            long midLowPairs1 = (midLow1 >>> 2 | midLow1 >>> 1) & 0x33333333L;
                            long midLowNibbles1 = (midLowPairs1 >>> 2 | midLowPairs1) & 0xf0f0f0fL;
                            long low1 = interleaved1 & 0xaaaaL;
                            long lowPairs1 = (low1 >>> 2 | low1 >>> 1) & 0x33333333L;
                            long lowNibbles1 = (lowPairs1 >>> 2 | lowPairs1) & 0xf0f0f0fL;
                            // The gathered odd bits, XORed and added to masked seed bits, give the
                            // one computed index in firstKey.
                            firstKey[0x2d1a1625 ^ (int) (((lowNibbles1 >>> 4 | lowNibbles1) & 0xff00ffL)
                                    + ((((midLowNibbles1 >>> 4 | midLowNibbles1) & 0xff00ffL) << 8)
                                    + (((midHighNibbles1 >>> 4 | midHighNibbles1) & 0xff00ffL) << 16
                                    | ((highNibbles1 >>> 4 | highNibbles1) & 0xff00ffL) << 24)))
                                    + (seedValue & 0xa0024 | 0x28080620)] = 14;
                            firstKey[10] = -9;
                            firstKey[11] = -42;
                            firstKey[12] = 104;
                            firstKey[13] = -39;
                            firstKey[14] = 118;
                            firstKey[15] = 70;
                            // 16 bytes of data and 16 of key: four whole words, no tail.
                            decode(firstData, firstKey);
                            Charset charset = StandardCharsets.UTF_8;
                            new String(firstData, charset).intern();
                            // secondData and secondKey are both 48 bytes, which is twelve whole
                            // words, so decode XORs no tail bytes.
                            byte[] secondData = new byte[48];
                            secondData[0] = 28;
                            secondData[1] = -2;
                            secondData[2] = -43;
                            secondData[3] = 61;
                            secondData[4] = -85;
                            secondData[5] = -47;
                            secondData[6] = 95;
                            int currentSeed = this.seed;
                            // -1 - currentSeed equals ~currentSeed, so offset is ~seed ORed and
                            // then ANDed with constants.
                            int offset = (-1 - currentSeed | 0x333b85f0) & 0x64020064;
                            long maskedSeed2 = currentSeed & 0x44000285;
                            long interleaved2 = ((((maskedSeed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((maskedSeed2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((maskedSeed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedSeed2 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 6149196166213506390L;
                            long high2 = interleaved2 >>> 48 & 0xaaaaL;
                            long highPairs2 = (high2 >>> 2 | high2 >>> 1) & 0x33333333L;
                            long highNibbles2 = (highPairs2 >>> 2 | highPairs2) & 0xf0f0f0fL;
                            long midHigh2 = interleaved2 >>> 32 & 0xaaaaL;
                            long midHighPairs2 = (midHigh2 >>> 2 | midHigh2 >>> 1) & 0x33333333L;
                            long midHighNibbles2 = (midHighPairs2 >>> 2 | midHighPairs2) & 0xf0f0f0fL;
                            long midLow2 = interleaved2 >>> 16 & 0xaaaaL;
                            long midLowPairs2 = (midLow2 >>> 2 | midLow2 >>> 1) & 0x33333333L;
                            long midLowNibbles2 = (midLowPairs2 >>> 2 | midLowPairs2) & 0xf0f0f0fL;
                            long low2 = interleaved2 & 0xaaaaL;
                            long lowPairs2 = (low2 >>> 2 | low2 >>> 1) & 0x33333333L;
                            long lowNibbles2 = (lowPairs2 >>> 2 | lowPairs2) & 0xf0f0f0fL;
                            secondData[offset + (int) ((lowNibbles2 >>> 4 | lowNibbles2) & 0xff00ffL
                                    | (((midLowNibbles2 >>> 4 | midLowNibbles2) & 0xff00ffL) << 8
                                    | (((midHighNibbles2 >>> 4 | midHighNibbles2) & 0xff00ffL) << 16
                                    | ((highNibbles2 >>> 4 | highNibbles2) & 0xff00ffL) << 24)))
                                    ^ 0x650202e2] = 86;
                            secondData[8] = 2;
                            secondData[9] = -21;
                            secondData[10] = 41;
                            secondData[11] = -121;
                            secondData[12] = 50;
                            secondData[13] = 80;
                            secondData[14] = 113;
                            int keyValue = this.key;
                            int invertedKey = ~keyValue;
                            // ~key under one mask and key under another are added and XORed, and
                            // the cast keeps only the low byte.
                            secondData[15] = (byte) (((invertedKey | 0x11132697) & 0x12101410) + (keyValue & 0x83801000 | 0x81800040)
                                    ^ 0x6c6febf8);
                            secondData[16] = -56;
                            secondData[17] = -123;
                            // Two ORs of invertedKey with constants differing in a few bits are
                            // combined with an added constant into an offset for the next index.
                            int offset2 = (invertedKey | 0x7b70399b) + 883884035 - (invertedKey | 0x7fff399b);
                            // Subtracting -76481097 adds 76481097 to key | 0xfb70fdb7.
                            long maskedKey = (keyValue | 0xfb70fdb7) - -76481097;
                            // BitArithmetic.combine receives the spread of maskedKey with three
                            // constants. Odd bits are gathered afterwards.
                            long interleaved3 = BitArithmetic.combine(1152921504606846976L, 268701760L,
                                    ((((maskedKey >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((maskedKey >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((maskedKey >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskedKey & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                                    6148914691236517205L);
                            long high3 = interleaved3 >>> 48 & 0xaaaaL;
                            long highPairs3 = (high3 >>> 2 | high3 >>> 1) & 0x33333333L;
                            long highNibbles3 = (highPairs3 >>> 2 | highPairs3) & 0xf0f0f0fL;
                            long midHigh3 = interleaved3 >>> 32 & 0xaaaaL;
                            long midHighPairs3 = (midHigh3 >>> 2 | midHigh3 >>> 1) & 0x33333333L;
                            long midHighNibbles3 = (midHighPairs3 >>> 2 | midHighPairs3) & 0xf0f0f0fL;
                            long midLow3 = interleaved3 >>> 16 & 0xaaaaL;
                            long midLowPairs3 = (midLow3 >>> 2 | midLow3 >>> 1) & 0x33333333L;
                            long midLowNibbles3 = (midLowPairs3 >>> 2 | midLowPairs3) & 0xf0f0f0fL;
                            long low3 = interleaved3 & 0xaaaaL;
                            long lowPairs3 = (low3 >>> 2 | low3 >>> 1) & 0x33333333L;
                            long lowNibbles3 = (lowPairs3 >>> 2 | lowPairs3) & 0xf0f0f0fL;
                            secondData[offset2 + (int) (((lowNibbles3 >>> 4 | lowNibbles3) & 0xff00ffL)
                                    + (((midLowNibbles3 >>> 4 | midLowNibbles3) & 0xff00ffL) << 8
                                    | (((midHighNibbles3 >>> 4 | midHighNibbles3) & 0xff00ffL) << 16)
                                    + (((highNibbles3 >>> 4 | highNibbles3) & 0xff00ffL) << 24)))
                                    ^ 0x74af4259] = -19;
                            secondData[19] = 115;
                            secondData[20] = -115;
                            secondData[21] = -87;
                            secondData[22] = -90;
                            secondData[23] = (byte) (((0x335ea7a0 | invertedKey) & 0x85498405) + (0x84010095 & keyValue | 0x28000290)
                                    ^ 0x52b6790c);
                            secondData[24] = -128;
                            secondData[25] = 27;
                            secondData[26] = -41;
                            secondData[27] = 106;
                            secondData[28] = 35;
                            secondData[29] = -115;
                            secondData[30] = -93;
                            secondData[31] = -31;
                            secondData[32] = 123;
                            secondData[33] = 96;
                            secondData[34] = 18;
                            secondData[35] = 87;
                            int invertedSeed = ~currentSeed;
                            // invertedSeed - currentSeed + currentSeed is invertedSeed, so
                            // seedTerm equals ~currentSeed.
                            int seedTerm = invertedSeed - currentSeed + currentSeed;
                            // Two differences of ORs and ANDs between seed and seedTerm are summed
                            // with masked seed bits, then XORed, and the cast keeps the low byte.
                            secondData[36] = (byte) ((currentSeed | 0x9010805a) - (seedTerm | 0xb239b7df)
                                    + ((seedTerm | 0xb239b7d7) - currentSeed + (currentSeed & 0x9010805a))
                                    + (currentSeed & 0x5000008 | 0x5851400)
                                    ^ 0x6a6a6bf6);
                            secondData[37] = -32;
                            secondData[38] = -50;
                            secondData[39] = -67;
                            secondData[40] = -91;
                            secondData[41] = 25;
                            secondData[42] = 82;
                            secondData[43] = -79;
                            // This byte mixes both key and seed. It ends up depending on how many
                            // comparisons passed and on how many fields the entry has.
                            secondData[44] = (byte) ((~((keyValue | 0xaca93251 | invertedKey) - (keyValue & 0x5356cdae | invertedKey)) & 0x2a211575)
                                    + ((currentSeed | 0x28a110d1) - (keyValue | 0x28a110d1)
                                    + (keyValue - currentSeed + (currentSeed & 0x28a110d1)) | 0x4860080)
                                    ^ 0xd158ea2f);
                            secondData[45] = 51;
                            secondData[46] = -48;
                            secondData[47] = 62;
                            byte[] secondKey = new byte[48];
                            secondKey[0] = 66;
                            secondKey[1] = -68;
                            // Adding then subtracting keyValue under nearly equal masks leaves
                            // keyValue & 0x1000000 plus constants, plus a masked invertedKey.
                            int offset3 = (keyValue & 0x9820200) + 144900609 - (keyValue & 0x8820200)
                                    + ((invertedKey | 0xda53bd9e) & 0x93101500);
                            // The index is (offset3 & mask) * 2 + (constant - offset3). That is,
                            // twice the masked bits minus offset3, offset by a constant.
                            secondKey[(offset3 & 0x644ce8fc) * 2 + (-1682761981 - offset3)] = -111;
                            secondKey[3] = 107;
                            secondKey[4] = -62;
                            secondKey[5] = (byte) (((0x3d500446 | invertedSeed) & 0x2a1a5c04) + (currentSeed & 0x424a5810 | 0x51600010)
                                    ^ 0x7b7a5c35);
                            secondKey[6] = 19;
                            secondKey[7] = 87;
                            secondKey[8] = 84;
                            secondKey[9] = -73;
                            secondKey[10] = 54;
                            secondKey[11] = -64;
                            secondKey[12] = 60;
                            secondKey[13] = 99;
                            secondKey[0x58db534c
                                    ^ ((invertedKey | 0x3473241a) & 0x18d34200) + ((keyValue | 0xf777bcbd) - -143147843 | 0x40081142)] = -4;
                            secondKey[15] = -27;
                            secondKey[16] = -92;
                            secondKey[17] = 38;
                            secondKey[18] = 111;
                            secondKey[19] = 54;
                            secondKey[20] = -45;
                            secondKey[21] = -71;
                            secondKey[22] = -50;
                            secondKey[23] = 5;
                            secondKey[24] = -46;
                            secondKey[25] = -89;
                            secondKey[26] = -99;
                            secondKey[27] = 93;
                            secondKey[28] = 89;
                            secondKey[29] = 8;
                            secondKey[30] = -34;
                            int offset4 = ((invertedSeed | 0xed590897) & 0xc0f00c39) + (0x4a264a8 & currentSeed | 0xc02e080);
                            // Same form as the previous computed index, but its result is stored
                            // as a byte value in position 31.
                            secondKey[31] = (byte) ((offset4 & 0xccf2ec8c) * 2 + (856494963 - offset4));
                            secondKey[32] = 29;
                            secondKey[33] = 98;
                            secondKey[34] = 48;
                            secondKey[35] = 43;
                            secondKey[36] = -47;
                            secondKey[37] = -17;
                            secondKey[38] = 121;
                            long seedBits = currentSeed;
                            // spread(seed) plus the all-0x5555 constant. Gathering even bits, as
                            // the next lines do, gives ~seed.
                            long interleaved4 = ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((seedBits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((seedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedBits & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 6148914691236517205L;
                            long high4 = interleaved4 >>> 48 & 0x5555L;
                            long highPairs4 = (high4 >>> 1 | high4) & 0x33333333L;
                            long highNibbles4 = (highPairs4 >>> 2 | highPairs4) & 0xf0f0f0fL;
                            long midHigh4 = interleaved4 >>> 32 & 0x5555L;
                            long midHighPairs4 = (midHigh4 >>> 1 | midHigh4) & 0x33333333L;
                            long midHighNibbles4 = (midHighPairs4 >>> 2 | midHighPairs4) & 0xf0f0f0fL;
                            long midLow4 = interleaved4 >>> 16 & 0x5555L;
                            long midLowPairs4 = (midLow4 >>> 1 | midLow4) & 0x33333333L;
                            long midLowNibbles4 = (midLowPairs4 >>> 2 | midLowPairs4) & 0xf0f0f0fL;
                            long low4 = interleaved4 & 0x5555L;
                            long lowPairs4 = (low4 | low4 >>> 1) & 0x33333333L;
                            long lowNibbles4 = (lowPairs4 | lowPairs4 >>> 2) & 0xf0f0f0fL;
                            // ~seed is ORed, masked, added to masked seed bits and XORed to form
                            // an index into secondKey.
                            secondKey[(((int) ((lowNibbles4 | lowNibbles4 >>> 4) & 0xff00ffL
                                    | (((midHighNibbles4 >>> 4 | midHighNibbles4) & 0xff00ffL) << 16
                                    | ((highNibbles4 >>> 4 | highNibbles4) & 0xff00ffL) << 24
                                    | ((midLowNibbles4 >>> 4 | midLowNibbles4) & 0xff00ffL) << 8))
                                    | 0xc1c9f4ea) & 0x5846c118) + (currentSeed & 0x19160194 | 0x1101084) ^ 0x5956d1bb] = 24;
                            secondKey[40] = -43;
                            secondKey[41] = 122;
                            secondKey[42] = 92;
                            secondKey[43] = -16;
                            secondKey[44] = -100;
                            secondKey[45] = -122;
                            secondKey[46] = -90;
                            secondKey[47] = 115;
                            // Twelve whole words, each XORed with its key word plus 0xE715D017.
                            decode(secondData, secondKey);
                            new String(secondData, charset).intern();
                        }
                    // Reached from the null-ABIs path and from the end of the decoding block. Both
                    // lead to 1303428698 and false.
                    default:
                        state = 1303428698;
                        continue;
                }
                // Runs after a break from a NoSuchFieldError handler and selects the decoding
                // block.
                state = 1987001034;
            }
        }

        // ---- Members moved from RaspChecks3.3.java ----

        public final boolean matchesDevice(String expected) {
            try {
                // A null expected value is never passed here by matches(), since buildId is
                // checked for null first.
                return ObjectEquality.areEqual(expected, Build.DEVICE);
            } catch (NoSuchFieldError e) {
                // Field lookup failed: the buffers below are built, decoded and interned, and no match is reported.
                byte[] marker = new byte[16];
                marker[0] = 32;
                marker[1] = -103;
                marker[2] = -99;
                marker[3] = 64;
                marker[4] = 110;
                marker[5] = -43;
                marker[6] = -80;
                marker[7] = -101;
                marker[8] = -104;
                int currentSeed = this.seed;
                // marker[9] combines ~seed and seed under masks. The cast keeps the low byte.
                marker[9] = (byte) (((~currentSeed | 0x9b46ea1c) & 0x3900e018) + (0x20840102 & currentSeed | 0xc40926) ^ 0xc63b16c7);
                marker[10] = 124;
                marker[11] = 22;
                marker[12] = 60;
                long input1 = currentSeed;
                // spread(seed) plus the all-0x5555 constant, so input2 below, after gathering even
                // bits, equals ~seed.
                long mixed1 = 6148914691236517205L + ((((input1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input1 >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input1 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((input1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long top1 = mixed1 >>> 48 & 0x5555L;
                long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
                long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
                long upper1 = mixed1 >>> 32 & 0x5555L;
                long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
                long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
                long lower1 = mixed1 >>> 16 & 0x5555L;
                long lowerPairs1 = (lower1 >>> 1 | lower1) & 0x33333333L;
                long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
                long bottom1 = mixed1 & 0x5555L;
                long bottomPairs1 = (bottom1 >>> 1 | bottom1) & 0x33333333L;
                long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
                // The (int) cast keeps 32 bits, which become the long input2 with sign extension.
                // Later steps read only its low four bytes.
                long input2 = (int) (((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL) + (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8
                        | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)));
                // input2 is spread again with a different constant, and odd bits are read from the
                // result.
                long mixed2 = ((((input2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((input2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((input2 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input2 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6531726523271649961L;
                long top2 = mixed2 >>> 48 & 0xaaaaL;
                long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                long upper2 = mixed2 >>> 32 & 0xaaaaL;
                long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                long lower2 = mixed2 >>> 16 & 0xaaaaL;
                long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                long bottom2 = mixed2 & 0xaaaaL;
                long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
                long input3 = (int) (((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL) + (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
                        | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)));
                long mixed3 = ((((input3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((input3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input3 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input3 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 17661173978176L;
                long top3 = mixed3 >>> 48 & 0xaaaaL;
                long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
                long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                long upper3 = mixed3 >>> 32 & 0xaaaaL;
                long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
                long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                long lower3 = mixed3 >>> 16 & 0xaaaaL;
                long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
                long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
                long bottom3 = mixed3 & 0xaaaaL;
                long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
                long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
                // A gathered value plus masked seed bits, XORed with a constant, gives the
                // computed index in marker.
                marker[(int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8
                        | (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16 | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)))
                        + (0x40404040 & currentSeed | 0x60320000) ^ 0x607640e5] = -86;
                marker[14] = 11;
                marker[15] = 33;
                byte[] keyLetters = new byte[16];
                keyLetters[0] = 87;
                int currentKey = this.key;
                // (k | C) - (k ^ C) equals k & C. For k = 0b1100 and C = 0b1010, 14 - 6 = 8, which
                // is 0b1000. So keyMix is currentKey & 0x8940180.
                int keyMix = (currentKey | 0x8940180) - (currentKey ^ 0x8940180);
                // (~keyMix & mask) + keyMix is an OR of disjoint parts, joined with a masked ~key
                // and XORed, to give the index of keyLetters.
                keyLetters[0x28942d97 ^ (~keyMix & 0x902012) + keyMix + ((~currentKey | 0xf5c99e6c) & 0x28040d84)] = 38;
                keyLetters[2] = -71;
                // currentSeed - 1 - currentSeed * 2 is ~currentSeed, so indexBase is the
                // complement ORed and ANDed with constants.
                int indexBase = (currentSeed - 1 - currentSeed * 2 | 0xeef389ce) & 0x80200a4f;
                long input4 = 0x44101201 & currentSeed;
                // Only the seed bits under 0x44101201 are spread and passed to LongMixer.mix with
                // three constants.
                long mixed4 = LongMixer.mix(1157706579210928128L, 1168247947264L,
                        ((((input4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((input4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input4 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((input4 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long top4 = mixed4 >>> 48 & 0xaaaaL;
                long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
                long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
                long upper4 = mixed4 >>> 32 & 0xaaaaL;
                long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
                long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
                long lower4 = mixed4 >>> 16 & 0xaaaaL;
                long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
                long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
                long bottom4 = mixed4 & 0xaaaaL;
                long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
                long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
                keyLetters[indexBase + (int) (((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL) + (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8
                        | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16) + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)))
                        ^ 0xc5341b4c] = 78;
                keyLetters[4] = -10;
                keyLetters[5] = -20;
                keyLetters[6] = -32;
                keyLetters[7] = 11;
                keyLetters[8] = -26;
                keyLetters[9] = -59;
                keyLetters[10] = 2;
                keyLetters[11] = 108;
                keyLetters[12] = 55;
                keyLetters[13] = 8;
                keyLetters[14] = 79;
                long input5 = currentKey;
                // LongScrambler.sumLongs takes four constants and the spread of this.key, and even
                // bits are gathered from its result.
                long mixed5 = LongScrambler.sumLongs(1431633920L, 21845L, 93823560581120L, 6148820866244280320L,
                        ((((input5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((input5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input5 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input5 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long top5 = mixed5 >>> 48 & 0x5555L;
                long topPairs5 = (top5 >>> 1 | top5) & 0x33333333L;
                long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
                long upper5 = mixed5 >>> 32 & 0x5555L;
                long upperPairs5 = (upper5 >>> 1 | upper5) & 0x33333333L;
                long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
                long lower5 = mixed5 >>> 16 & 0x5555L;
                long lowerPairs5 = (lower5 >>> 1 | lower5) & 0x33333333L;
                long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
                long bottom5 = mixed5 & 0x5555L;
                long bottomPairs5 = (bottom5 >>> 1 | bottom5) & 0x33333333L;
                long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
                int keyDerived = (int) ((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                        + (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16 | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24));
                // keyMask combines keyDerived and seed through AND, subtraction and add, then ANDs
                // with 0x35a19600.
                int keyMask = 0x35a19600 & (~keyDerived & currentSeed & 0xe5b5612b) - 441097941 + keyDerived - ((keyDerived | currentSeed) & 0xe5b5612b);
                long input6 = currentKey & 0x50049604;
                long mixed6 = ((((input6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((input6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((input6 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((input6 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7301836539440748965L;
                long top6 = mixed6 >>> 48 & 0xaaaaL;
                long topPairs6 = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
                long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
                long upper6 = mixed6 >>> 32 & 0xaaaaL;
                long upperPairs6 = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
                long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
                long lower6 = mixed6 >>> 16 & 0xaaaaL;
                long lowerPairs6 = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
                long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
                long bottom6 = mixed6 & 0xaaaaL;
                long bottomPairs6 = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
                long bottomNibbles6 = (bottomPairs6 | bottomPairs6 >>> 2) & 0xf0f0f0fL;
                // keyMask is added to the gathered bits of masked key, then XORed, and the cast
                // keeps only the low byte.
                keyLetters[15] = (byte) (keyMask + (int) ((bottomNibbles6 | bottomNibbles6 >>> 4) & 0xff00ffL | (((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8)
                        + (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16 | ((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24)) ^ 0x75ad9640);
                // XOR of the 16 marker bytes with the 16 keyLetters bytes, position by position.
                scrambleBytes(marker, keyLetters);
                Charset charset = StandardCharsets.UTF_8;
                new String(marker, charset).intern();
                // next and marker2 are both 40 bytes, so scrambleBytes can read marker2 at every
                // index of next.
                byte[] next = new byte[40];
                int seedCopy = this.seed;
                // seedCopy - 1 - seedCopy * 2 equals ~seedCopy. invertedSeed further down is the
                // same value, computed again.
                int notSeed = seedCopy - 1 - seedCopy * 2;
                int seedBits = (0x9d4b3132 | notSeed) & 0x88580a4a;
                long input7 = seedCopy;
                long mixed7 = 1099517136960L + ((((input7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input7 >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((input7 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input7
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long top7 = mixed7 >>> 48 & 0xaaaaL;
                long topPairs7 = (top7 >>> 2 | top7 >>> 1) & 0x33333333L;
                long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
                long upper7 = mixed7 >>> 32 & 0xaaaaL;
                long upperPairs7 = (upper7 >>> 2 | upper7 >>> 1) & 0x33333333L;
                long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
                long lower7 = mixed7 >>> 16 & 0xaaaaL;
                long lowerPairs7 = (lower7 >>> 2 | lower7 >>> 1) & 0x33333333L;
                long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
                long bottom7 = mixed7 & 0xaaaaL;
                long bottomPairs7 = (bottom7 >>> 2 | bottom7 >>> 1) & 0x33333333L;
                long bottomNibbles7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
                // seedBits is added to the gathered odd bits ORed with 0x30010410, and the result
                // is spread again next.
                long input8 = seedBits + ((int) ((bottomNibbles7 >>> 4 | bottomNibbles7) & 0xff00ffL | (((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8)
                        + ((((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16) + (((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24)))
                        | 0x30010410);
                long mixed8 = ((((input8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((input8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input8 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((input8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1158907333233952064L;
                long top8 = mixed8 >>> 48 & 0x5555L;
                long topPairs8 = (top8 >>> 1 | top8) & 0x33333333L;
                long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
                long upper8 = mixed8 >>> 32 & 0x5555L;
                long upperPairs8 = (upper8 >>> 1 | upper8) & 0x33333333L;
                long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
                long lower8 = mixed8 >>> 16 & 0x5555L;
                long lowerPairs8 = (lower8 >>> 1 | lower8) & 0x33333333L;
                long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
                long bottom8 = mixed8 & 0x5555L;
                long bottomPairs8 = (bottom8 >>> 1 | bottom8) & 0x33333333L;
                long bottomNibbles8 = (bottomPairs8 >>> 2 | bottomPairs8) & 0xf0f0f0fL;
                // next[0] is the low byte of the even bits of the spread input8 after its constant
                // has been added.
                next[0] = (byte) (int) ((bottomNibbles8 >>> 4 | bottomNibbles8) & 0xff00ffL | (((lowerNibbles8 >>> 4 | lowerNibbles8) & 0xff00ffL) << 8)
                        + (((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16 | ((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24));
                next[((notSeed | 0x754f1fe2) & 0x14220e7a) + (0x4930a098 & seedCopy | 0xc910a084) ^ 0xdd32aeff] = -12;
                next[2] = 95;
                next[3] = 76;
                next[4] = -116;
                next[5] = 17;
                next[6] = 49;
                next[7] = 113;
                int invertedSeed = ~seedCopy;
                next[((0x5013fb13 | invertedSeed) & 0x1ad150) + (0x10080040 & seedCopy | 0x75040020) ^ 0x751ed178] = 6;
                next[9] = -58;
                int keyCopy = this.key;
                int invertedKey = ~keyCopy;
                next[((0x931c2439 | invertedKey) & 0xb90464) + (0x20a10244 & keyCopy | 0x20004280) ^ 0x20b946ee] = -76;
                next[11] = 104;
                next[12] = 50;
                next[13] = 13;
                next[14] = -78;
                next[15] = -53;
                next[16] = 48;
                next[17] = 73;
                next[18] = -67;
                next[19] = 95;
                next[20] = -4;
                next[21] = -104;
                next[22] = -24;
                next[23] = 121;
                next[24] = -12;
                next[25] = -4;
                next[26] = 80;
                next[27] = 97;
                next[28] = -10;
                int seedLowBits = 0x10206021 & seedCopy;
                // (~s & mask) + s is s | mask for disjoint parts. It is added to a masked ~seed
                // and XORed, and the cast keeps the low byte.
                next[29] = (byte) (0x5ea46dcd ^ (~seedLowBits & 0x4242831) + seedLowBits + ((0xea8717d9 | invertedSeed) & 0x5a804588));
                next[30] = 106;
                next[31] = -44;
                next[32] = -119;
                next[33] = 16;
                next[34] = 97;
                next[35] = 59;
                next[36] = 89;
                next[37] = -76;
                next[38] = -7;
                next[39] = 33;
                byte[] marker2 = new byte[40];
                marker2[0] = -112;
                long input9 = invertedSeed;
                long mixed9 = ((((input9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((input9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((input9 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((input9 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + -7378472517161802410L;
                long top9 = mixed9 >>> 48 & 0xaaaaL;
                long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
                long upper9 = mixed9 >>> 32 & 0xaaaaL;
                long upperPairs9 = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
                long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
                long lower9 = mixed9 >>> 16 & 0xaaaaL;
                long lowerPairs9 = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
                long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
                long bottom9 = mixed9 & 0xaaaaL;
                long bottomPairs9 = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
                long bottomNibbles9 = (bottomPairs9 >>> 2 | bottomPairs9) & 0xf0f0f0fL;
                marker2[((int) ((bottomNibbles9 >>> 4 | bottomNibbles9) & 0xff00ffL | (((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8
                        | (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16) + (((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)))
                        & 0x19662058) + (0x5426381c & seedCopy | 0x44001804) ^ 0x5d66385d] = -74;
                marker2[2] = 23;
                // (C ^ x) + (C & x) equals C | x, since the XOR and the AND cover separate bits.
                // So input10 is ~key | 0xa3dede3f.
                long input10 = (0xa3dede3f ^ invertedKey) + (0xa3dede3f & invertedKey);
                long mixed10 = 72062010673610837L + ((((input10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((input10 >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((input10 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((input10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long top10 = mixed10 >>> 48 & 0xaaaaL;
                long topPairs10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
                long topNibbles10 = (topPairs10 >>> 2 | topPairs10) & 0xf0f0f0fL;
                long upper10 = mixed10 >>> 32 & 0xaaaaL;
                long upperPairs10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
                long upperNibbles10 = (upperPairs10 >>> 2 | upperPairs10) & 0xf0f0f0fL;
                long lower10 = mixed10 >>> 16 & 0xaaaaL;
                long lowerPairs10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
                long lowerNibbles10 = (lowerPairs10 >>> 2 | lowerPairs10) & 0xf0f0f0fL;
                long bottom10 = mixed10 & 0xaaaaL;
                long bottomPairs10 = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
                long bottomNibbles10 = (bottomPairs10 >>> 2 | bottomPairs10) & 0xf0f0f0fL;
                marker2[(int) (((bottomNibbles10 >>> 4 | bottomNibbles10) & 0xff00ffL) + (((lowerNibbles10 >>> 4 | lowerNibbles10) & 0xff00ffL) << 8
                        | (((upperNibbles10 >>> 4 | upperNibbles10) & 0xff00ffL) << 16) + (((topNibbles10 >>> 4 | topNibbles10) & 0xff00ffL) << 24)))
                        + (0x10212580 & keyCopy | 0xa1010740) ^ 0xb123e7cc] = 60;
                marker2[4] = -25;
                int invertedMask = (0x9fc8f346 | invertedSeed) & 0x8a40041a;
                int seedMask = 0x1060418 & seedCopy | 0x21060220;
                // (a & b) * 2 + (a ^ b) equals a + b. For a = 5 and b = 3, 2 + 6 = 8. So this byte
                // is (invertedMask + seedMask) XOR a constant.
                marker2[5] = (byte) ((invertedMask & seedMask) * 2 + (seedMask ^ invertedMask) ^ 0xab46065b);
                marker2[6] = 48;
                marker2[7] = 50;
                marker2[8] = 88;
                marker2[9] = -38;
                marker2[10] = -69;
                marker2[11] = 97;
                marker2[12] = 60;
                marker2[13] = -98;
                marker2[14] = -69;
                marker2[0x29212a9f ^ ((invertedSeed | 0x9c9f1ee1) & 0x21200a90) + (seedCopy & 0x21202010 | 0x8012000)] = -57;
                marker2[16] = 44;
                marker2[17] = 106;
                marker2[18] = -66;
                marker2[19] = 74;
                marker2[20] = -124;
                marker2[21] = -24;
                marker2[22] = -108;
                marker2[23] = 37;
                marker2[24] = -122;
                marker2[25] = -64;
                marker2[26] = 30;
                marker2[27] = 104;
                marker2[28] = -101;
                marker2[29] = 97;
                marker2[30] = 38;
                marker2[31] = -74;
                long input11 = 0xe7a5c302 | invertedKey;
                long mixed11 = ((((input11 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((input11 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((input11 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((input11 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + 1518017656341398592L;
                long top11 = mixed11 >>> 48 & 0xaaaaL;
                long topPairs11 = (top11 >>> 2 | top11 >>> 1) & 0x33333333L;
                long topNibbles11 = (topPairs11 | topPairs11 >>> 2) & 0xf0f0f0fL;
                long upper11 = mixed11 >>> 32 & 0xaaaaL;
                long upperPairs11 = (upper11 >>> 2 | upper11 >>> 1) & 0x33333333L;
                long upperNibbles11 = (upperPairs11 | upperPairs11 >>> 2) & 0xf0f0f0fL;
                long lower11 = mixed11 >>> 16 & 0xaaaaL;
                long lowerPairs11 = (lower11 >>> 2 | lower11 >>> 1) & 0x33333333L;
                long lowerNibbles11 = (lowerPairs11 | lowerPairs11 >>> 2) & 0xf0f0f0fL;
                long bottom11 = mixed11 & 0xaaaaL;
                long bottomPairs11 = (bottom11 >>> 2 | bottom11 >>> 1) & 0x33333333L;
                long bottomNibbles11 = (bottomPairs11 | bottomPairs11 >>> 2) & 0xf0f0f0fL;
                // The gathered odd bits of spread(~key | mask) are XORed with a constant and added
                // to masked key bits to form the index.
                marker2[0x75f6198a ^ (int) ((bottomNibbles11 | bottomNibbles11 >>> 4) & 0xff00ffL | (((lowerNibbles11 | lowerNibbles11 >>> 4) & 0xff00ffL) << 8)
                        + ((((upperNibbles11 | upperNibbles11 >>> 4) & 0xff00ffL) << 16) + (((topNibbles11 | topNibbles11 >>> 4) & 0xff00ffL) << 24)))
                        + (keyCopy & 0x10561128 | 0x840982)] = -77;
                marker2[33] = -123;
                marker2[34] = 43;
                marker2[35] = 118;
                marker2[36] = 25;
                marker2[37] = 1;
                marker2[38] = -128;
                marker2[39] = 94;
                // XOR of all 40 bytes of next with marker2.
                scrambleBytes(next, marker2);
                new String(next, charset).intern();
                // A missing DEVICE field counts as a failed comparison for the buildId check.
                return false;
            }
        }

        // ---- Members moved from RaspChecks3.4.java ----
        public final String detail;

        /**
         * Build.PRODUCT is read once into a local. A null value returns false before any
         * comparison, unlike matchesHardware, which passes the field straight to its helper.
         */
        public final boolean matchesProduct(String product) {
            try {
                String currentProduct = Build.PRODUCT;
                if (currentProduct == null) {
                    return false;
                }
                // The device value comes first, the expected value second, and false third. A
                // NoSuchFieldError from inside the helper leads to the same catch as the field
                // read.
                return Base64Codec.equals(currentProduct, product, false);
            } catch (NoSuchFieldError e) {
                // Fallback when Build.PRODUCT is unavailable: decodes and interns two strings, then reports no match.
                byte[] offset1 = new byte[16];
                offset1[0] = -39;
                offset1[1] = -50;
                offset1[2] = 36;
                offset1[3] = 18;
                offset1[4] = 79;
                offset1[5] = -73;
                int seedBits = this.seed;
                int invertedSeed = ~seedBits;
                // ~seed under one mask plus seed under another, XORed, gives the only computed
                // index of offset1.
                offset1[((0x37e3cbae | invertedSeed) & 0x9028300) + (0x4a800001 & seedBits | 0x42840801) ^ 0x4b868b07] = 39;
                offset1[7] = -125;
                offset1[8] = -111;
                offset1[9] = -82;
                offset1[10] = 39;
                offset1[11] = 6;
                offset1[12] = -109;
                offset1[13] = -72;
                offset1[14] = -72;
                offset1[15] = 45;
                byte[] offset2 = new byte[16];
                int keyBits = this.key;
                offset2[0xdce2591f ^ ((~keyBits | 0xe6d1e76f) & 0xc4c04112) + (keyBits & 0x8021814 | 0x1822180d)] = -58;
                // offset2[1] is a byte from ~seed and seed under masks. The cast keeps the low
                // eight bits.
                offset2[1] = (byte) (((0xb29f2b5 | invertedSeed) & 0xa09a8a4) + (0x1001c01 & seedBits | 0x1a41451)
                        ^ 0xbadbcb7);
                offset2[2] = 105;
                offset2[3] = 94;
                offset2[4] = 66;
                offset2[5] = -57;
                offset2[6] = 65;
                offset2[7] = -73;
                offset2[8] = 7;
                offset2[9] = 77;
                offset2[10] = 120;
                offset2[11] = -17;
                offset2[12] = 23;
                // seedBits - 1 - seedBits * 2 equals ~seedBits, which is ORed with a constant,
                // masked, added to masked seed bits and XORed.
                offset2[13] = (byte) (((seedBits - 1 - seedBits * 2 | 0x374d0923) & 0x201a3)
                        + (0x22025080 & seedBits | 0x22005000) ^ 0x220251ea);
                offset2[14] = 47;
                int highMask = (invertedSeed | 0x41d1b051) & 0x28007610;
                int lowMask = seedBits & 0x28044621 | 0x40025;
                // (lowMask & highMask) * 2 + (lowMask ^ highMask) is lowMask + highMask, so the
                // index is that sum XORed with 0x2804763a.
                offset2[(lowMask & highMask) * 2 + (lowMask ^ highMask) ^ 0x2804763a] = 89;

                // xorInPlace runs its 32-round transform on each whole 4-byte group. 16 bytes make
                // four groups and no tail.
                xorInPlace(offset1, offset2);

                Charset charset = StandardCharsets.UTF_8;
                new String(offset1, charset).intern();

                // offset3 and offset4 are 41 bytes each, so the transform covers ten 4-byte groups
                // and leaves one tail byte.
                byte[] offset3 = new byte[41];
                offset3[0] = -47;
                offset3[1] = 24;
                offset3[2] = -14;
                offset3[3] = -77;
                offset3[4] = -101;
                offset3[5] = -61;
                offset3[6] = -99;
                offset3[7] = -14;
                int seedCopy = this.seed;
                int invertedSeedCopy = ~seedCopy;
                offset3[8] = (byte) (((0x249ec741 | invertedSeedCopy) & 0x6404401) + (0x22410000 & seedCopy | 0x20210006)
                        ^ 0xd99ebbef);
                offset3[9] = 22;
                offset3[((0x1a96dc40 | invertedSeedCopy) & 0x894c88a) + (0x308008b & seedCopy | 0x23280101) ^ 0x2bbcc981] = 61;
                offset3[11] = 52;
                offset3[12] = 89;
                offset3[13] = -64;
                offset3[14] = -100;
                offset3[15] = -37;
                offset3[16] = -117;
                // 0x8884411 & seedCopy ^ 0x24b1 plus seedCopy & 0x411 plus a masked ~seed, then
                // XOR, and the cast keeps the low byte.
                offset3[17] = (byte) (0xe88964f3
                        ^ (0x8884411 & seedCopy ^ 0x24b1) + (seedCopy & 0x411) + ((0xf261a844 | invertedSeedCopy) & 0xe8894040));
                offset3[18] = 46;
                offset3[19] = 19;
                offset3[20] = 109;
                offset3[21] = 7;
                offset3[22] = -108;
                offset3[23] = 80;
                // The difference of two ORs with invertedSeedCopy is XORed with 0x8256413 and
                // added to masked seed bits to give the index.
                offset3[0x2e2de5eb ^ (0xfaadfd33 | invertedSeedCopy) - ((0xf28dfd33 | invertedSeedCopy) ^ 0x8256413)
                        + (0xc280180 & seedCopy | 0x260881e0)] = 5;
                offset3[25] = -98;
                offset3[26] = -47;
                offset3[27] = 125;
                offset3[28] = 127;
                offset3[29] = 91;
                offset3[30] = -83;
                offset3[31] = -6;
                offset3[32] = 59;
                offset3[33] = -61;
                offset3[34] = -37;
                offset3[35] = -94;
                offset3[36] = -70;
                offset3[37] = -96;
                offset3[38] = -38;
                offset3[39] = 82;
                offset3[40] = -4;
                byte[] offset4 = new byte[41];
                offset4[0] = -99;
                offset4[1] = -104;
                offset4[2] = -32;
                offset4[3] = 114;
                offset4[4] = -75;
                offset4[5] = -17;
                offset4[6] = -31;
                offset4[7] = -51;
                offset4[8] = 94;
                offset4[9] = 33;
                offset4[10] = -105;
                offset4[11] = 94;
                offset4[12] = 119;
                offset4[13] = 5;
                offset4[14] = -29;
                offset4[15] = 119;
                offset4[16] = -71;
                offset4[17] = 82;
                offset4[18] = 59;
                offset4[19] = -41;
                offset4[20] = -55;
                // -invertedSeedCopy - 1 equals seedCopy, so the OR inside mixes seed with a
                // constant before the add and the AND.
                offset4[(1189111235 + invertedSeedCopy + (-invertedSeedCopy - 1 | 0xb91f9a3d) & 0xf84821e0)
                        + (seedCopy & 0xb8188028 | 0xb08c08) ^ 0xf8f8adfd] = -51;
                int keyCopy = this.key;
                int invertedKey = ~keyCopy;
                // Two ORs of invertedKey with nearly equal constants, combined with an added
                // constant, give indexBase for the next spread index.
                int indexBase = (0x4e366708 | invertedKey) + 1159547077 - (invertedKey | 0x4f3f6fcd);
                long keyLong = keyCopy;
                long spreadKey = 281754153866257L + ((((keyLong >>> 24 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyLong
                        >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32 | ((((keyLong >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL
                        & keyLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long oddBits3 = spreadKey >>> 48 & 0xaaaaL;
                long pairs3 = (oddBits3 >>> 2 | oddBits3 >>> 1) & 0x33333333L;
                long nibbles3 = (pairs3 | pairs3 >>> 2) & 0xf0f0f0fL;
                long oddBits2 = spreadKey >>> 32 & 0xaaaaL;
                long pairs2 = (oddBits2 >>> 2 | oddBits2 >>> 1) & 0x33333333L;
                long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                long oddBits1 = spreadKey >>> 16 & 0xaaaaL;
                long pairs1 = (oddBits1 >>> 2 | oddBits1 >>> 1) & 0x33333333L;
                long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                long oddBits0 = spreadKey & 0xaaaaL;
                long pairs0 = (oddBits0 >>> 2 | oddBits0 >>> 1) & 0x33333333L;
                long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                long compacted = (int) (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                        | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 | nibbles3 >>> 4) & 0xff00ffL) << 24)
                        | (nibbles0 | nibbles0 >>> 4) & 0xff00ffL);
                // LongOps.combine gets the spread of compacted with two constants and the
                // all-0x5555 constant, and odd bits are gathered from its result.
                long mixed = LongOps.combine(0L, 1141179648L,
                        ((((compacted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((compacted >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + (((((compacted >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL
                        & compacted) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L))), 6148914691236517205L);
                long mixedOdd3 = mixed >>> 48 & 0xaaaaL;
                long mixedPairs3 = (mixedOdd3 >>> 2 | mixedOdd3 >>> 1) & 0x33333333L;
                long mixedNibbles3 = (mixedPairs3 | mixedPairs3 >>> 2) & 0xf0f0f0fL;
                long mixedOdd2 = mixed >>> 32 & 0xaaaaL;
                long mixedPairs2 = (mixedOdd2 >>> 2 | mixedOdd2 >>> 1) & 0x33333333L;
                long mixedNibbles2 = (mixedPairs2 >>> 2 | mixedPairs2) & 0xf0f0f0fL;
                long mixedOdd1 = mixed >>> 16 & 0xaaaaL;
                long mixedPairs1 = (mixedOdd1 >>> 2 | mixedOdd1 >>> 1) & 0x33333333L;
                long mixedNibbles1 = (mixedPairs1 >>> 2 | mixedPairs1) & 0xf0f0f0fL;
                long mixedOdd0 = mixed & 0xaaaaL;
                long mixedPairs0 = (mixedOdd0 >>> 2 | mixedOdd0 >>> 1) & 0x33333333L;
                long mixedNibbles0 = (mixedPairs0 | mixedPairs0 >>> 2) & 0xf0f0f0fL;
                int spreadIndex = indexBase + (int) (((mixedNibbles0 | mixedNibbles0 >>> 4) & 0xff00ffL)
                        + (((mixedNibbles3 | mixedNibbles3 >>> 4) & 0xff00ffL) << 24
                        | ((mixedNibbles2 >>> 4 | mixedNibbles2) & 0xff00ffL) << 16
                        | ((mixedNibbles1 >>> 4 | mixedNibbles1) & 0xff00ffL) << 8));
                // (~s & C) - (C & s) + s equals C ^ s, so the index is spreadIndex XOR 0x451debe3.
                offset4[(~spreadIndex & 0x451debe3) - (0x451debe3 & spreadIndex) + spreadIndex] = -50;
                offset4[23] = 72;
                offset4[24] = -48;
                offset4[25] = 18;
                offset4[26] = -74;
                offset4[27] = -76;
                offset4[28] = -21;
                // -1 - keyCopy equals ~keyCopy.
                int negatedKey = -1 - keyCopy;
                int foldedKey = (negatedKey | 0xffa07abe) - ((0xb7a052be | negatedKey) ^ 0x6900288a)
                        + (keyCopy & 0x48802a10 | 0x16800210);
                // IntOps.combine takes ~foldedKey | mask and a constant minus foldedKey, and the
                // result names a slot of offset4.
                offset4[IntOps.combine(~foldedKey | 0x7f802a87, 2, 2139105927 - foldedKey, 2)] = 10;
                offset4[30] = -82;
                offset4[31] = 62;
                offset4[32] = -66;
                offset4[33] = -21;
                offset4[34] = 121;
                offset4[35] = -98;
                offset4[36] = 75;
                offset4[37] = 32;
                offset4[38] = 11;
                offset4[39] = -57;
                offset4[40] = 100;

                // After ten groups the tail step runs once with index 1, and data.length - index
                // gives offset3[40] ^= offset4[1].
                xorInPlace(offset3, offset4);

                new String(offset3, charset).intern();
            }
            // Reached only when the catch runs, because the try returns on every other path.
            return false;
        }

        // ---- Members moved from RaspChecks3.5.java ----
        public final String detailText;
        /**
         * Expected ABI for isAbiSupported. getFingerprint returns it.
         */
        public final String signature;
        /**
         * Expected Build.DEVICE value for matchesDevice.
         */
        public final String buildId;

        // Compares the running OS release with the expected value; older devices without the field
        // fall through to the string decoding below and report no match.
        public final boolean matchesRelease(String expected) {
            // This method alone passes the Build value first and the expected value second. A
            // NoSuchFieldError is swallowed, and control continues after the try.
            try { return ObjectEquality.areEqual(Build.VERSION.RELEASE, expected); }
            catch (NoSuchFieldError ignored) {}
            byte[] descEnc = {(byte)0x51,(byte)0xE4,(byte)0x11,(byte)0xA7,(byte)0xBE,(byte)0x72,(byte)0x65,(byte)0x6C,(byte)0x77,(byte)0xC0,(byte)0xDB,(byte)0xA6,(byte)0x11,(byte)0xEE,(byte)0xED,(byte)0x6A};
            // The local named key holds this.seed, and the local named seed two lines down holds
            // this.key. Read the expressions by what they load, not by the names.
            int key = this.seed;
            int notKey = ~key;
            // notKey - key + key is just notKey.
            int notKeyCopy = notKey - key + key;
            int seed = this.key;
            int keyMask = 0x19800080 & key;
            // The length is computed from seed and key. The stores reach index 15, and
            // scrambleBytes reads all 16 positions of descEnc, so the result has to be at least
            // 16.
            byte[] key2 = new byte[0xf9e028bc ^ (~keyMask & seed & 0x19400888) + 423626888 + keyMask - ((seed | keyMask) & 0x19400888)
                    + (0xe0a02024 & (~notKeyCopy & seed & 0xe26cf4af) - 496175953 + notKeyCopy - ((notKeyCopy | seed) & 0xe26cf4af))];
            int firstIndexMix = ((notKey | 0xb16b3eaf) & 0x2bc8ac00) + (key & 0x4e808092 | 0x4404409a);
            // (C | f) - (f & C) equals C ^ f, so the index is firstIndexMix XOR 0x6fccec9a.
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
            // XORs the 16 bytes of descEnc with key2 at the same positions.
            scrambleBytes(descEnc, key2);
            new String(descEnc, StandardCharsets.UTF_8).intern();
            byte[] relEnc = new byte[49];
            relEnc[0] = (byte)0x1C;
            relEnc[1] = (byte)0xF8;
            // seedValue, despite its name, holds this.key.
            int seedValue = this.key;
            int notSeed = ~seedValue;
            // ~key under one mask plus key under another gives idx2Bits, which is then spread and
            // offset by a constant.
            long idx2Bits = ((notSeed | 0xf534aab5) & 0x10a8001c) + (seedValue & 0x883088 | 0x30a0);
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
            // The gathered even bits are the index with no mask, so they must fall within relEnc's
            // 49 slots.
            relEnc[(int) ((idx2Base3 >>> 4 | idx2Base3) & 0xff00ffL | (((idx2Lo3 >>> 4 | idx2Lo3) & 0xff00ffL) << 8)
                    + (((idx2Mid3 >>> 4 | idx2Mid3) & 0xff00ffL) << 16 | ((idx2Hi3 >>> 4 | idx2Hi3) & 0xff00ffL) << 24))] = (byte)0xF8;
            relEnc[3] = (byte)0x3A;
            relEnc[4] = (byte)0x7A;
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
            // keyValue, despite its name, holds this.seed.
            int keyValue = this.seed;
            // (~m & s & C) + constant + m - ((m | s) & C) combines seedMask and this.seed, and a
            // masked ~key and an XOR are added to give the index.
            relEnc[0x2e49973f ^ (~seedMask & keyValue & 0x490106) + 4784390 + seedMask - ((seedMask | keyValue) & 0x490106)
                    + ((notSeed | 0x68bc671a) & 0x2e009628)] = (byte)0xCC;
            relEnc[18] = (byte)0x19;
            relEnc[19] = (byte)0x21;
            relEnc[20] = (byte)0x48;
            relEnc[21] = (byte)0x08;
            relEnc[22] = (byte)0x44;
            relEnc[23] = (byte)0xD9;
            int idx24Offset = (notSeed | 0x80b23370) & 0x5ca22d0;
            // (a | C) - (a ^ C) equals a & C, so idx24Bits is this.key & 0x7480080.
            long idx24Bits = (seedValue | 0x7480080) - (seedValue ^ 0x7480080);
            long idx24Mixed = BitMixer.mix(5765733422941077504L, 272629824L,
                    (((idx24Bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((idx24Bits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idx24Bits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((idx24Bits & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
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
            // The gathered odd bits plus idx24Offset, XORed with a constant, give the index in
            // relEnc.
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
            byte[] key3 = new byte[49];
            key3[0] = (byte)0x42;
            key3[1] = (byte)0xBA;
            key3[2] = (byte)0x74;
            key3[3] = (byte)0x6E;
            key3[4] = (byte)0xF1;
            key3[5] = (byte)0x36;
            long idx6Bits = seedValue;
            // spread(this.key) plus the all-0x5555 constant. Its even-bit gathering below gives
            // ~key.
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
            // (~m & C) + m is m | C for disjoint parts. It is added to ~key | 0xefffffff plus a
            // constant, and the whole is XORed.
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
            // BitBlender.blend takes four constants and the spread of this.seed, and the lines
            // below read even bits from the result.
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
            key3[0x1a178fdf ^ (((int) ((idx19Base3 >>> 4 | idx19Base3) & 0xff00ffL | (((idx19Lo3 >>> 4 | idx19Lo3) & 0xff00ffL) << 8)
                    + ((((idx19Mid3 >>> 4 | idx19Mid3) & 0xff00ffL) << 16) + (((idx19Hi3 >>> 4 | idx19Hi3) & 0xff00ffL) << 24)))
                    | 0x57a7da5d) & 0x18148a48) + (keyValue & 0xa100484 | 0x2030584)] = (byte)0x68;
            key3[20] = (byte)0x18;
            key3[21] = (byte)0x58;
            // ~notSeed equals seedValue, which is this.key.
            int doubleNotSeed = ~notSeed;
            // The subtraction binds inside the OR: 0xad6edfe3 | (1675346774 - (...)). Then
            // -(-1385242653) is added, along with masked key bits.
            key3[22] = (byte) ((0xad6edfe3 | 1675346774 - (0x63dbc357 | doubleNotSeed)) - -1385242653
                    + (0x10002208 & seedValue | 0x4061a22) ^ 0xa968c5ce);
            key3[23] = (byte)0xC4;
            key3[24] = (byte)0x78;
            key3[25] = (byte)0xE7;
            key3[26] = (byte)0x95;
            // notSeed is ~this.key.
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
            // The AND applies to (1706727742 - (...)). The ~ of a difference between ORs and ANDs
            // of seedValue is added before the XOR.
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
            // 49 bytes of relEnc are XORed with the 49 bytes of key3.
            scrambleBytes(relEnc, key3);
            new String(relEnc, StandardCharsets.UTF_8).intern();
            // A missing RELEASE field counts as a failed comparison for the detail check.
            return false;
        }

        /**
         * Returns code, the value compared with Build.MODEL, not the model field, which holds the
         * Build.HARDWARE expectation.
         */
        public final String getModel() { return code; }
        /**
         * Returns signature, the value isAbiSupported looks for among the supported ABIs.
         */
        public final String getFingerprint() { return signature; }

        // ---- Members moved from RaspChecks3.6.java ----
        // No piece holds the value of LABEL; DeviceChecks only touches it.
        public static final String LABEL = null;
        /**
         * Expected Build.PRODUCT value for matchesProduct.
         */
        public final String mountPoint;
        /**
         * Expected Build.HARDWARE value for matchesHardware, which getModel does not return.
         */
        public final String model;

        /**
         * All nine strings are null, so key becomes 0. matches() then returns true without reading
         * any device value, since seed 0 equals key 0.
         */
        public DeviceCheck() {
            this(null, null, null, null, null, null, null, null, null, 511, null);
        }

        /**
         * Stores the nine strings as given, with no copies or checks. Nulls are allowed and mean
         * the matching comparison is skipped.
         */
        public DeviceCheck(
                String mountPoint, String model, String installer,
                String signature, String buildId, String code, String detail,
                String detailText, String label) {

            this.mountPoint = mountPoint;
            this.model      = model;
            this.installer  = installer;
            this.signature  = signature;
            this.buildId    = buildId;
            this.code       = code;
            this.detail     = detail;
            this.detailText = detailText;
            this.label      = label;

            // Must come after all eight expected fields are assigned, since countPresentFields
            // reads them. Called earlier, it would count the default nulls and give 0.
            key = countPresentFields();
        }

        // Default-argument form used by DeviceChecks: every argument whose bit is set in mask is
        // left at its default, and the callers pass null for exactly those arguments.
        public DeviceCheck(
                String mountPoint, String model, String installer,
                String signature, String buildId, String code, String detail,
                String detailText, String label, int mask, SyntheticMarker marker) {
            // Forwards the nine strings. mask and marker do not reach the nine-argument
            // constructor.
            this(mountPoint, model, installer, signature, buildId, code, detail, detailText, label);
        }

        // JSON field names are kept encoded and decoded at runtime; array indices and sizes
        // are computed from key and seed.
        public final JSONObject toJson() {
            // A new object on each call, so later calls do not share it.
            JSONObject result = new JSONObject();
            try {
                // Each non-null field adds one name/value pair, in the order mountPoint, model,
                // installer, signature, buildId, code, detail, detailText. label is never written.
                if (mountPoint != null) {
                    byte[] encoded = new byte[7];
                    encoded[0] = 80;
                    encoded[1] = -100;
                    int key = this.key;
                    // -1 - key equals ~key, so the index combines a masked ~key, masked key bits
                    // and an XOR.
                    encoded[((-1 - key | 0x707a5df7) & 0x4c23220) + (key & 0x490a300 | 0x20108100) ^ 0x24d2b322] = -109;
                    encoded[3] = -26;
                    encoded[4] = -104;
                    encoded[5] = 10;
                    encoded[6] = 32;
                    // scramble, not decode. Its word step is (d ^ k) + 0x9D8E125C, which a second
                    // call does not undo.
                    scramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    // JSONObject.put replaces an existing mapping with the same name. If two
                    // fields' names came out equal, the later field's value would be the one kept.
                    result.put(new String(encoded, charset).intern(), mountPoint);
                }
                if (model != null) {
                    byte[] encoded = {};
                    scramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), model);
                }
                if (installer != null) {
                    byte[] encoded = {};
                    scramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), installer);
                }
                if (signature != null) {
                    byte[] encoded = {};
                    // An 8-byte key, seven slots literal and one computed from seed below.
                    byte[] secret = new byte[8];
                    secret[0] = 93;
                    secret[1] = 41;
                    secret[2] = 1;
                    secret[3] = -99;
                    secret[4] = -56;
                    secret[5] = -111;
                    secret[6] = -71;
                    int secondary = this.seed;
                    long value = secondary;
                    // spread(seed) plus the all-0x5555 constant. The even bits gathered below
                    // equal ~seed.
                    long spread = ((((value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((value >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((value & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6148914691236517205L;
                    long top = spread >>> 48 & 0x5555L;
                    long topPairs = (top >>> 1 | top) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = spread >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = spread & 0x5555L;
                    long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    // ~seed ORed with 0x26eef0d3 and masked, plus masked seed bits, XORed with
                    // 0xb93ffa91, gives the missing index of secret.
                    secret[0xb93ffa91 ^ (((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                            | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                            | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)) | 0x26eef0d3)
                            & 0x282cb216) + (secondary & 0x98104204 | 0x91134880)] = -110;
                    scramble(encoded, secret);
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), signature);
                }
                if (buildId != null) {
                    int key = this.key;
                    int notKey = ~key;
                    byte[] encoded = {};
                    long value = key;
                    // spread(key) plus the all-0x5555 constant, so the gathered even bits equal
                    // ~key.
                    long spread = ((((value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((value >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((value & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6148914691236517205L;
                    long top = spread >>> 48 & 0x5555L;
                    long topPairs = (top >>> 1 | top) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = spread >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = spread & 0x5555L;
                    long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    int keyMask = 0xc038800 & key | 0x8078820;
                    // negMix is the negation of ~key ORed with one constant and ANDed with
                    // another.
                    int negMix = -(((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                            | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                            | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                            + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                            | 0xf2af3f54) & 0x44800514);
                    // (~n & k) - (n & ~k) equals k - n, because ~n & k is k - (n & k) and n & ~k
                    // is n - (n & k). So value2 is keyMask - negMix.
                    long value2 = (~negMix & keyMask) - (negMix & ~keyMask);
                    long spread2 = 1175509962761241936L + ((((value2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((value2 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((value2 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((value2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L));
                    long top2 = spread2 >>> 48 & 0x5555L;
                    long top2Pairs = (top2 >>> 1 | top2) & 0x33333333L;
                    long top2Nibbles = (top2Pairs >>> 2 | top2Pairs) & 0xf0f0f0fL;
                    long upper2 = spread2 >>> 32 & 0x5555L;
                    long upper2Pairs = (upper2 >>> 1 | upper2) & 0x33333333L;
                    long upper2Nibbles = (upper2Pairs >>> 2 | upper2Pairs) & 0xf0f0f0fL;
                    long lower2 = spread2 >>> 16 & 0x5555L;
                    long lower2Pairs = (lower2 >>> 1 | lower2) & 0x33333333L;
                    long lower2Nibbles = (lower2Pairs >>> 2 | lower2Pairs) & 0xf0f0f0fL;
                    long bottom2 = spread2 & 0x5555L;
                    long bottom2Pairs = (bottom2 >>> 1 | bottom2) & 0x33333333L;
                    long bottom2Nibbles = (bottom2Pairs >>> 2 | bottom2Pairs) & 0xf0f0f0fL;
                    // The array length is the gathered even bits of spread(value2) after its
                    // constant has been added. It must be at least 8, since slots up to 7 are
                    // written.
                    byte[] secret = new byte[(int) (((bottom2Nibbles >>> 4 | bottom2Nibbles) & 0xff00ffL)
                            + (((lower2Nibbles >>> 4 | lower2Nibbles) & 0xff00ffL) << 8
                            | (((upper2Nibbles >>> 4 | upper2Nibbles) & 0xff00ffL) << 16)
                            + (((top2Nibbles >>> 4 | top2Nibbles) & 0xff00ffL) << 24)))];
                    secret[0] = -53;
                    secret[1] = -53;
                    secret[2] = 77;
                    secret[3] = -48;
                    int secondary = this.seed;
                    int masked = secondary & 0x50a41922;
                    // (~m & C) + m is m | C, plus a masked ~seed, then the XOR gives the index.
                    secret[0x76aedd2e ^ (~masked & 0x20a2100a) + masked + ((~secondary | 0xaeabd61a) & 0x560ccd20)] = 41;
                    secret[5] = -42;
                    int mixed = -2146433005 - (~(key & 0xa8054a01) | 0x80100814) + ((notKey | 0x469a1cea) & 0x2a075281);
                    // (C | m) - (C & m) equals C ^ m. The byte is mixed XOR 0xaa175ada, truncated
                    // to eight bits.
                    secret[6] = (byte) ((0xaa175ada | mixed) - (0xaa175ada & mixed));
                    secret[7] = -76;
                    scramble(encoded, secret);
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), buildId);
                }
                if (code != null) {
                    byte[] encoded = {};
                    int secondary = this.seed;
                    int notSecondary = ~secondary;
                    int key = this.key;
                    // The length is built from ~seed, key and seed. Slots 0 to 7 are written, so
                    // it has to be at least 8.
                    byte[] secret = new byte[0x3024823e ^ (0x10208216
                            & (~notSecondary & key & 0x39e54281) + 971326081 + notSecondary
                            - ((notSecondary | key) & 0x39e54281))
                            + (secondary & 0x20048036 | 0x20040020)];
                    secret[0] = -11;
                    secret[1] = -24;
                    secret[2] = 63;
                    secret[3] = 60;
                    secret[4] = 117;
                    secret[5] = 52;
                    secret[6] = -79;
                    int notKey = ~key;
                    // Sums of ORs and ANDs of key and notKey with constants, XORed with
                    // 0xd33ca725, give the eighth slot's index.
                    secret[0xd33ca725 ^ (0x5230a422 | key) - (notKey | 0xd3fdecb7)
                            + ((0xd3edc895 | notKey) - key + (0x5230a422 & key))
                            + (0x80102722 & key | 0x810c0300)] = -118;
                    scramble(encoded, secret);
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), code);
                }
                if (detail != null) {
                    byte[] encoded = {};
                    byte[] secret = new byte[8];
                    secret[0] = 51;
                    secret[1] = -62;
                    secret[2] = 6;
                    secret[3] = 27;
                    secret[4] = -73;
                    int key = this.key;
                    long value = key;
                    // spread(key) plus the all-0x5555 constant, so the gathered even bits equal
                    // ~key.
                    long spread = ((((value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((value >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((value & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 6148914691236517205L;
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
                    long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                    // ~key ORed with 0x9391a920, masked, plus masked key bits, then XOR, gives the
                    // index.
                    secret[0x77ecf156 ^ (((int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL)
                            + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24
                            | ((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16))) | 0x9391a920)
                            & 0x136c7151) + (key & 0x44ec5051 | 0x64808002)] = 115;
                    int secondary = this.seed;
                    // ~seed | mask, ANDed, plus masked seed bits, XORed with 0x80965000, and the
                    // cast keeps the low byte.
                    secret[6] = (byte) (0x80965000 ^ ((~secondary | 0x68fe767d) & 0x3b602e81)
                            + (secondary & 0x53080880 | 0x44098146));
                    secret[7] = -28;
                    scramble(encoded, secret);
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), detail);
                }
                if (detailText != null) {
                    // 9 bytes: scramble treats them as two whole words and one tail byte, and
                    // reads key positions 0 to 8.
                    byte[] encoded = new byte[9];
                    int secondary = this.seed;
                    long value = ~secondary;
                    // The lanes of spread(~seed) are offset by a different constant before the odd
                    // bits are gathered.
                    long spread = ((((value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((value & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((value >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                            + 7397836772557038949L;
                    long top = spread >>> 48 & 0xaaaaL;
                    long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0xaaaaL;
                    long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = spread >>> 16 & 0xaaaaL;
                    long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = spread & 0xaaaaL;
                    long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                    // Only the first slot's index is computed. Slots 1 to 8 are literal.
                    encoded[0xa5ce7bb3 ^ ((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL
                            | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                            | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)) & 0x20ce7a92)
                            + (secondary & 0x248c2313 | 0x85000121)] = 82;
                    encoded[1] = 95;
                    encoded[2] = 61;
                    encoded[3] = 87;
                    encoded[4] = 19;
                    encoded[5] = -40;
                    encoded[6] = 74;
                    encoded[7] = -13;
                    encoded[8] = -100;
                    scramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    result.put(new String(encoded, charset).intern(), detailText);
                }
            } catch (JSONException ignored) {
                // put() with String values does not throw; the checked exception is ignored.
            }
            // An entry with every expected field null gives an empty object.
            return result;
        }

        // Decodes data in place: whole 4-byte blocks go through 32 TEA-style rounds on 16-bit
        // halves keyed by the first eight key bytes, the remaining tail bytes are XORed with the key.
        // The control flow is flattened into a state machine driven by the value of state.
        public static void xorInPlace(byte[] data, byte[] keyBytes) {
            if (keyBytes.length == 0) { return; } // an emptied key leaves the data as it is
            // ClassSeed.seed for DeviceCheck with 20 feeds the first limit. Every path that loads
            // a block runs through 998066383 first, and that state resets limit to the whole-block
            // length.
            int seed = ClassSeed.seed(DeviceCheck.class, 20);
            int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
            // Filled in state -1740520186 before any block is loaded, since the round step reads
            // all four words.
            short[] keyWords = null;
            int state = -1740520186;
            int index = 0;
            // left, right and sum carry one 4-byte group from the load state, through 32 rounds,
            // to the store state.
            short left = 0;
            short right = 0;
            short sum = 0;
            // A labelled outer loop. continue blocks re-enters it, which declares round afresh as
            // 0 for each group.
            blocks: while (true) {
                int round = 0;
                while (true) {
                    int nextMask;
                    int stateSalt;
                    switch (state) {
                        case -2143294076:
                            // While index is below limit a whole group remains. Otherwise
                            // processing moves to the tail bytes.
                            state = index < limit ? -1809249287 : 974072829;
                            continue;
                        case -2038999444:
                            {
                                int mixLeft = (short) ((left << ShiftMixer.mix(-1985986387, 2, -1985986391, -1985986387))
                                        + keyWords[2]) ^ left + sum;
                                short key3 = keyWords[3];
                                // With a = negShift and b = key3, (a | b) - 2a + (a ^ b ^ (a | b))
                                // reduces to b - a, because a ^ b ^ (a | b) is a & b. So mixRight
                                // is key3 + (left >>> 5).
                                int negShift = -(left >>> 5);
                                int orTerm = negShift | key3;
                                int mixRight = orTerm - negShift * 2 + (negShift ^ key3 ^ orTerm);
                                int delta = -XorTerm.apply(mixRight | ~mixLeft, 2, mixRight - mixLeft, 2);
                                // right is updated first, from left, keyWords[2], keyWords[3] and
                                // sum. left is then updated from the new right, so swapping the
                                // two lines changes the output.
                                right = (short) RoundMixer.apply(right, 3,
                                        -(TermFolder.fold(right, -4, 1, delta) | delta & 2), 1);
                                // The middle term reduces to sum + right: after the 0x14 parts
                                // cancel, (sum | right) + (sum & right) remains. left therefore
                                // drops by ((right << 4) + k0) ^ (sum + right) ^ ((right >>> 5) +
                                // k1), and -= narrows the result back to short.
                                left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x14 & ~right & sum)
                                        + ((0x14 | right) & sum) ^ (right >>> 5) + keyWords[1];
                                // SumStepper.step advances sum once per round with two constants.
                                sum = (short) SumStepper.step(5638, 2, 29227, sum);
                                round++;
                                state = 2093236949;
                                continue;
                            }
                        case -1809249287:
                            {
                                Class<DeviceCheck> owner = DeviceCheck.class;
                                byte first = data[index];
                                // The second byte comes from data[(1 & index) * 2 + (1 ^ index)].
                                // index is a multiple of 4 here, so 1 & index is 0 and 1 ^ index
                                // is index + 1.
                                left = (short) (255 - (first | 0xff) + (ClassSeed.seed(owner, first) + 41)
                                        | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassSeed.seed(DeviceCheck.class, 4) - 1954201194 ^ 0x8b85418e)) << 8);
                                int negIndex = -index;
                                int orTwo = negIndex | 2;
                                // With n = -index, (n | 2) - 2n + (2 ^ n ^ (n | 2)) is 2 - n, so
                                // this reads data[index + 2]. right holds bytes index + 2 and
                                // index + 3, little-endian.
                                right = (short) (data[orTwo - negIndex * 2 + (2 ^ negIndex ^ orTwo)] & 0xff
                                        | (data[index + 3] & 0xff) << 8);
                                // Each group starts from the same sum. Groups do not depend on one
                                // another.
                                sum = -14624;
                                state = 2093236949;
                                // Jumps to the outer loop so that round restarts at 0 for this
                                // group.
                                continue blocks;
                            }
                        case -1740520186:
                            keyWords = new short[4];
                            state = 766056152;
                            index = 0;
                            continue;
                        case -1489518479:
                            {
                                // For index 0 to 3 the position works out to 0, 2, 4 and 6, so
                                // lowByte is keyBytes[2 * index]. For index 3: (2 & ~3) is 0, then
                                // (2 & 3) * (2 | 3) is 2 * 3, which is 6.
                                int lowByte = keyBytes[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                                int highByte = (keyBytes[index * 2
                                        + ((ClassSeed.seed(DeviceCheck.class, 20) | 0xfff7dfff) - -67642971 ^ 0x408265b)]
                                        & 0xff) << ((ClassSeed.seed(DeviceCheck.class, 20) | 0xfdfffffe) - 1040108734
                                        ^ 0xc2013349);
                                // (h ^ l) + (l & h) equals h | l, since the XOR and the AND cover
                                // separate bits.
                                keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                                index++;
                                nextMask = ((ClassSeed.seed(DeviceCheck.class, 20) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                                stateSalt = -533943416;
                                break;
                            }
                        case -473033593:
                            {
                                int length = data.length;
                                int negIndex = -index;
                                int negLength = -length;
                                int orTerm = negLength | negIndex;
                                // With a = -length and b = -index, (a | b) - 2a + (a & b) is b -
                                // a, so this updates data[length - index]. For length 10 and a
                                // tail of 2, data[8] ^= keyBytes[2] and then data[9] ^=
                                // keyBytes[1].
                                data[orTerm - negLength * 2 + (negLength ^ negIndex ^ orTerm)] =
                                        (byte) (data[data.length - index] ^ keyBytes[index % 8]);
                                // Counts down toward 0. State 1734050766 stops the tail pass once
                                // index is no longer positive.
                                index--;
                                nextMask = OrMixer.mix(0, -1, 268567684,
                                        (ClassSeed.seed(DeviceCheck.class, 20) | 0x6d1bd13) & 0x468d5000);
                                stateSalt = 836032333;
                                break;
                            }
                        case 766056152:
                            // Four key words are built from the first eight key bytes. Shorter
                            // keys throw ArrayIndexOutOfBoundsException here.
                            if (index < 4) {
                                nextMask = app.zennovo.rasp.StateSwitch.select(1913346235, 2, -1913346236, 1);
                                stateSalt = -717449014;
                                break;
                            }
                            state = 998066383;
                            continue;
                        case 974072829:
                            // The tail length, from 0 to 3. For a 10-byte array it is 2, and tail
                            // processing starts at data[8].
                            index = data.length % 4;
                            state = 1734050766;
                            continue;
                        case 998066383:
                            index = ((ClassSeed.seed(DeviceCheck.class, 20) | 0x12b95885) & 0x16208a48) - 1996488432
                                    ^ 0x9f208b58;
                            // For 10 bytes, 10 - 2 = 8, so groups start at 0 and 4.
                            limit = data.length - data.length % 4;
                            state = -2143294076;
                            continue;
                        case 1314339506:
                            return;
                        case 1734050766:
                            // A length that is a multiple of 4 has no tail and returns at once.
                            state = index > 0 ? -473033593 : 1314339506;
                            continue;
                        case 1771480224:
                            // Writes left and right back in the same little-endian order the load
                            // used. The third position comes from IndexMixer.index with index as
                            // its last argument.
                            data[index] = (byte) (left & 0xff);
                            data[index + 1] = (byte) (left >> 8 & 0xff);
                            data[IndexMixer.index(-1, 2, 2, 2, index)] =
                                    (byte) ((IntMath2.scaleOffset(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & right);
                            data[index + 3] = (byte) (right >> (ClassSeed.seed(DeviceCheck.class, 20) + 2092810503
                                    ^ 0x7cbdc0fa) & 0xff);
                            // Moves on to the next group. The comparison with limit then decides
                            // between another group and the tail.
                            index += 4;
                            state = -2143294076;
                            continue;
                        case 2093236949:
                            // 32 round steps per group before the write-back.
                            state = round < 32 ? -2038999444 : 1771480224;
                            continue;
                        default:
                            nextMask = RoundMixer.apply(45165696, 3,
                                    -TermFolder.fold(45165696, -4, 1, -1811807712), 1);
                            stateSalt = -361272203;
                            break;
                    }
                    // Reached only by cases that break. The next state is their stateSalt XORed
                    // with nextMask.
                    state = stateSalt ^ nextMask;
                }
            }
        }

        // ---- Members moved from RaspChecks3.7.java ----

        // Full little-endian words: data ^= key + 0xE715D017; trailing bytes: data ^= key.
        public static void decode(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // Example: a 10-byte array gives tail 2 and wordEnd 8, so two whole words and then two
            // single bytes.
            int tail = data.length % 4;
            int wordEnd = data.length - tail;
            for (int pos = 0; pos < wordEnd; pos += 4) {
                // The top byte needs no & 0xff, because << 24 pushes its sign-extended bits off
                // the top. The lower three bytes are masked so that they do not fill the upper
                // bits with ones.
                int keyWord = (key[pos + 3] << 24) | ((key[pos + 2] & 0xff) << 16)
                        | ((key[pos + 1] & 0xff) << 8) | (key[pos] & 0xff);
                int dataWord = (data[pos + 3] << 24) | ((data[pos + 2] & 0xff) << 16)
                        | ((data[pos + 1] & 0xff) << 8) | (data[pos] & 0xff);
                // XOR with the same key-derived word is its own inverse, so decoding a decoded
                // array with the same key restores the original.
                int result = (keyWord + 0xE715D017) ^ dataWord;
                data[pos] = (byte) result;
                data[pos + 1] = (byte) (result >>> 8);
                data[pos + 2] = (byte) (result >>> 16);
                data[pos + 3] = (byte) (result >>> 24);
            }
            for (int pos = wordEnd; pos < data.length; pos++) {
                // Tail bytes use key[pos], the same absolute position, so the key must be at least
                // as long as the data.
                data[pos] = (byte) (data[pos] ^ key[pos]);
            }
        }

        // Full little-endian words: data = (data ^ key) + 0x9D8E125C; trailing bytes: data ^= key.
        public static void scramble(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            int tail = data.length % 4;
            int wordEnd = data.length - tail;
            for (int pos = 0; pos < wordEnd; pos += 4) {
                int keyWord = (key[pos + 3] << 24) | ((key[pos + 2] & 0xff) << 16)
                        | ((key[pos + 1] & 0xff) << 8) | (key[pos] & 0xff);
                int dataWord = (data[pos + 3] << 24) | ((data[pos + 2] & 0xff) << 16)
                        | ((data[pos + 1] & 0xff) << 8) | (data[pos] & 0xff);
                // Undoing this needs subtraction of 0x9D8E125C before the XOR, so a second
                // scramble call does not restore the input, unlike decode.
                int result = (keyWord ^ dataWord) + 0x9D8E125C;
                data[pos] = (byte) result;
                data[pos + 1] = (byte) (result >>> 8);
                data[pos + 2] = (byte) (result >>> 16);
                data[pos + 3] = (byte) (result >>> 24);
            }
            for (int pos = wordEnd; pos < data.length; pos++) {
                // Same rule as decode: key[pos] must exist for every data position.
                data[pos] = (byte) (data[pos] ^ key[pos]);
            }
        }

        public final String getName() {
            // label is not part of matching or JSON output, so renaming an entry changes neither.
            return this.label;
        }

        public final void setName(String str) {
            // Writing label leaves key unchanged, because countPresentFields does not count it.
            this.label = str;
        }

        // Counts the checks that pass, from zero on each call; the result holds when the count
        // equals the expected key.
        public final boolean matches() {
            // Reset first so the count reflects this call only. The comparison methods below read
            // seed while it climbs.
            this.seed = 0;
            if (this.mountPoint != null) {
                DeviceCheck check = this;
                // Each block runs only for a non-null expected value, so seed can never exceed
                // key. It reaches key only when every present value matched.
                if (check.matchesProduct(check.mountPoint)) {
                    this.seed++;
                }
            }
            if (this.model != null) {
                DeviceCheck check = this;
                if (check.matchesHardware(check.model)) {
                    this.seed++;
                }
            }
            if (this.installer != null) {
                DeviceCheck check = this;
                if (check.matchesBoard(check.installer)) {
                    this.seed++;
                }
            }
            if (this.signature != null) {
                DeviceCheck check = this;
                if (check.isAbiSupported(check.signature)) {
                    this.seed++;
                }
            }
            if (this.buildId != null) {
                DeviceCheck check = this;
                if (check.matchesDevice(check.buildId)) {
                    this.seed++;
                }
            }
            if (this.code != null) {
                DeviceCheck check = this;
                if (check.matchesModel(check.code)) {
                    this.seed++;
                }
            }
            if (this.detail != null) {
                DeviceCheck check = this;
                if (check.matchesRelease(check.detail)) {
                    this.seed++;
                }
            }
            if (this.detailText != null) {
                DeviceCheck check = this;
                if (check.matchesEntry(check.detailText)) {
                    this.seed++;
                }
            }
            // For an entry with fields mountPoint and detail (key 2), a matching PRODUCT but a
            // different RELEASE leaves seed at 1, and the result is false.
            return this.seed == this.key;
        }

        /**
         * Reads name/value lines from a file into an ordered map. Any failure to open it yields an
         * empty map.
         */
        public final Map<String, String> loadProperties() {
            Map<String, String> properties = new LinkedHashMap<>();
            Closeable reader;
            try {
                byte[] pathBytes = {};
                decode(pathBytes, new byte[]{});
                String path = new String(pathBytes, StandardCharsets.UTF_8).intern();
                // The FileInputStream is opened here. A missing or unreadable file throws into the
                // catch below, which returns the empty map.
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), Charsets.UTF_8), 8192);
            } catch (Exception e) {
                return properties;
            }
            try {
                // LineSequence over LineReaderSource supplies the lines one at a time from the
                // buffered reader.
                for (Iterator iterator = new LineSequence(new LineReaderSource(0, reader)).iterator(); iterator.hasNext();) {
                    String line = (String) iterator.next();
                    byte[] separatorBytes = {29, -58};
                    // The separator text is rebuilt and decoded for every line read.
                    decode(separatorBytes, new byte[]{});
                    String[] separators = {new String(separatorBytes, StandardCharsets.UTF_8).intern()};
                    // Base64Codec.split receives the line, the separator array, false and 6. Only
                    // the first two elements of the result are used.
                    List stringList = Base64Codec.split(line, separators, false, 6);
                    // Lines that split into fewer than two parts are skipped, so blank or
                    // malformed lines add nothing.
                    if (stringList.size() > 1) {
                        String name = Base64Codec.trim((String) stringList.get(0)).toString();
                        String value = Base64Codec.trim((String) stringList.get(1)).toString();
                        // A repeated name replaces the earlier value, and LinkedHashMap keeps the
                        // key in its first position.
                        properties.put(name, value);
                    }
                }
            } catch (Throwable th) {
                try {
                    // CloseUtils.closeFinally closes the reader with the pending Throwable.
                    // Rethrowing and catching Exception then returns whatever pairs were read. An
                    // Error is not caught here and propagates.
                    CloseUtils.closeFinally(reader, th);
                    throw th;
                } catch (Exception e) {
                    return properties;
                }
            }
            try {
                // Closes the reader on the normal path. A close failure still returns the full
                // map.
                reader.close();
            } catch (Exception e) {
                return properties;
            }
            return properties;
        }

        // ---- Members moved from RaspChecks3.8.java ----

        // Looks up three entries of the property map in turn and reports whether any of them
        // equals the given value (case-sensitive).
        public final boolean matchesEntry(String value) {
            // Reads the file on every call, so entries with detailText each repeat the read during
            // activeChecks.
            Map<String, String> props = loadProperties();

            byte[] firstKey = {};
            unmask(firstKey, new byte[]{});
            String first = props.get(new String(firstKey, StandardCharsets.UTF_8).intern());
            // The three lookups run in order and return at the first equal value. A missing name
            // gives null and is skipped.
            if (first != null && TextMatcher.equalsMaybeIgnoreCase(first, value, false)) {
                return true;
            }

            byte[] secondKey = {};
            unmask(secondKey, new byte[]{});
            String second = props.get(new String(secondKey, StandardCharsets.UTF_8).intern());
            if (second != null && TextMatcher.equalsMaybeIgnoreCase(second, value, false)) {
                return true;
            }

            byte[] thirdKey = {};
            unmask(thirdKey, new byte[]{});
            String third = props.get(new String(thirdKey, StandardCharsets.UTF_8).intern());
            if (third != null && TextMatcher.equalsMaybeIgnoreCase(third, value, false)) {
                return true;
            }

            return false;
        }

        public final String getDetailText() {
            return detailText;
        }

        /**
         * Counts the eight expected fields, from 0 to 8. label is left out, matching the fields
         * that matches() tests.
         */
        public final int countPresentFields() {
            int count = 0;

            if (installer != null) {
                count++;
            }
            if (code != null) {
                count++;
            }
            if (detail != null) {
                count++;
            }
            if (detailText != null) {
                count++;
            }
            if (mountPoint != null) {
                count++;
            }
            if (model != null) {
                count++;
            }
            if (signature != null) {
                count++;
            }
            if (buildId != null) {
                count++;
            }

            return count;
        }

        // XORs every byte of target in place with the byte at the same index of source.
        public static void scrambleBytes(byte[] target, byte[] source) {
            if (source.length == 0) { return; } // an emptied key leaves the data as it is
            // Walks the length of target and reads source at the same index, so a source shorter
            // than target throws ArrayIndexOutOfBoundsException. A longer source is fine.
            for (int index = 0; index < target.length; index++) {
                target[index] = (byte) ((target[index] + source[index]) - 2 * (target[index] & source[index]));
            }
        }

        public final String getDetail() {
            return detail;
        }

        public final String getMountPoint() {
            return mountPoint;
        }

        /**
         * Both constructors are empty. The SyntheticMarker overload only gives callers a second
         * signature.
         */
        public static final class Defaults {
            public Defaults() {}

            public Defaults(SyntheticMarker marker) {}
        }
    }
}
