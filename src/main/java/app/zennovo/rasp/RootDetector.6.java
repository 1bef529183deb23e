package app.zennovo.rasp;
import android.content.Context;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class RootDetector extends BaseRaspCheck {

	public final boolean enabled;

	public final boolean reportFindings(Context context) {
		CheckProtectionConfig config = null;
		StringBuilder stringBuilder = null;
		CheckProtectionItem item = null;
		int state = -1187509080;
		int index = 0;

		// Flattened control flow: each case picks the next state.
		while (true) {
			switch (state) {
			case -2110571226:
				config = ServiceProbe.probeRootNative(context);
				stringBuilder = new StringBuilder();
				if (config.isEnabled()) {
					state = 409422605;
				} else {
					state = 1665559552;
				}
				break;
			case -1953519162: {
				// Decodes two strings that are never used and gives up.
				byte[] emptyText = {};
				unmixBlocks(emptyText, new byte[]{});
				Charset charset = StandardCharsets.UTF_8;
				new String(emptyText, charset).intern();
				byte[] encoded = new byte[121];
				encoded[0] = -13;
				encoded[1] = -99;
				encoded[2] = -100;
				encoded[3] = 10;
				encoded[4] = -78;
				encoded[5] = -20;
				encoded[6] = -117;
				encoded[7] = 3;
				encoded[8] = 98;
				encoded[9] = 33;
				encoded[10] = -20;
				encoded[11] = -53;
				encoded[12] = -113;
				encoded[13] = 50;
				encoded[14] = -85;
				int flag = this.enabled ? 1 : 0;
				int notFlag = ~flag;
				encoded[((notFlag | 0xb1f47c3e) & 0x92423216) + (flag & 0x2164a20 | 0x144d21) ^ 0x92567f38] = -95;
				encoded[16] = 4;
				encoded[17] = -89;
				encoded[18] = -103;
				encoded[19] = -70;
				encoded[20] = 79;
				encoded[21] = -49;
				encoded[22] = -76;
				encoded[23] = 4;
				encoded[24] = 43;
				encoded[25] = 121;
				int indexBase = 1789736878 - (~notFlag | 0x6aad37af) & 0x62128939;
				long flagLong = flag;
				long flagSpread0 = ((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L;
				long flagSpread1 = (((flagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 16;
				long flagSpread2 = (((flagLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 32;
				long flagSpread3 = (((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 48;
				long flagSpread = flagSpread3 | flagSpread2 + (flagSpread1 + flagSpread0);
				long sumA = 18296995551641856L + flagSpread;
				long sumALane3 = sumA >>> 48 & 0xaaaaL;
				long sumALane3Pairs = (sumALane3 >>> 2 | sumALane3 >>> 1) & 0x33333333L;
				long sumALane3Nibbles = (sumALane3Pairs >>> 2 | sumALane3Pairs) & 0xf0f0f0fL;
				long sumALane2 = sumA >>> 32 & 0xaaaaL;
				long sumALane2Pairs = (sumALane2 >>> 2 | sumALane2 >>> 1) & 0x33333333L;
				long sumALane2Nibbles = (sumALane2Pairs >>> 2 | sumALane2Pairs) & 0xf0f0f0fL;
				long sumALane1 = sumA >>> 16 & 0xaaaaL;
				long sumALane1Pairs = (sumALane1 >>> 2 | sumALane1 >>> 1) & 0x33333333L;
				long sumALane1Nibbles = (sumALane1Pairs >>> 2 | sumALane1Pairs) & 0xf0f0f0fL;
				long sumALane0 = sumA & 0xaaaaL;
				long sumALane0Pairs = (sumALane0 >>> 2 | sumALane0 >>> 1) & 0x33333333L;
				long sumALane0Nibbles = (sumALane0Pairs >>> 2 | sumALane0Pairs) & 0xf0f0f0fL;
				encoded[indexBase + ((int) ((sumALane0Nibbles >>> 4 | sumALane0Nibbles) & 0xff00ffL
						| (((sumALane1Nibbles >>> 4 | sumALane1Nibbles) & 0xff00ffL) << 8
						| (((sumALane2Nibbles >>> 4 | sumALane2Nibbles) & 0xff00ffL) << 16)
						+ (((sumALane3Nibbles >>> 4 | sumALane3Nibbles) & 0xff00ffL) << 24)))
						| 0x19051400) ^ 0x7b179d23] = -105;
				encoded[27] = -58;
				encoded[28] = 92;
				encoded[29] = -65;
				encoded[30] = -119;
				encoded[31] = -29;
				encoded[32] = -56;
				encoded[33] = -25;
				encoded[34] = 111;
				encoded[35] = 3;
				encoded[36] = -120;
				encoded[37] = -20;
				encoded[38] = -27;
				encoded[39] = -50;
				encoded[40] = 15;
				encoded[41] = -3;
				encoded[42] = -95;
				encoded[43] = -33;
				encoded[44] = 113;
				encoded[45] = -1;
				encoded[46] = 76;
				encoded[47] = -58;
				encoded[48] = 66;
				encoded[49] = -17;
				encoded[50] = 109;
				encoded[51] = -120;
				encoded[52] = -116;
				encoded[53] = 121;
				encoded[54] = 106;
				encoded[55] = -74;
				encoded[56] = -57;
				encoded[57] = 38;
				encoded[58] = -88;
				encoded[59] = 65;
				encoded[60] = 3;
				encoded[61] = -102;
				encoded[62] = 70;
				encoded[63] = -54;
				encoded[64] = 125;
				encoded[65] = -102;
				encoded[66] = 87;
				encoded[67] = -67;
				encoded[68] = -67;
				encoded[69] = 68;
				encoded[70] = 84;
				encoded[71] = 39;
				encoded[72] = 31;
				encoded[73] = -78;
				encoded[74] = 23;
				encoded[75] = -101;
				encoded[76] = 14;
				encoded[77] = -82;
				encoded[78] = 99;
				encoded[79] = 111;
				encoded[80] = 99;
				encoded[81] = -77;
				encoded[82] = 120;
				encoded[83] = -85;
				encoded[84] = -64;
				long maskB = 0x3535ac9c | notFlag;
				long sumB = 5854679588601397249L + ((((maskB >>> 24 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskB >>> 16
						& 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 32 | ((((maskB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskB & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
				long sumBLane3 = sumB >>> 48 & 0xaaaaL;
				long sumBLane3Pairs = (sumBLane3 >>> 2 | sumBLane3 >>> 1) & 0x33333333L;
				long sumBLane3Nibbles = (sumBLane3Pairs >>> 2 | sumBLane3Pairs) & 0xf0f0f0fL;
				long sumBLane2 = sumB >>> 32 & 0xaaaaL;
				long sumBLane2Pairs = (sumBLane2 >>> 2 | sumBLane2 >>> 1) & 0x33333333L;
				long sumBLane2Nibbles = (sumBLane2Pairs >>> 2 | sumBLane2Pairs) & 0xf0f0f0fL;
				long sumBLane1 = sumB >>> 16 & 0xaaaaL;
				long sumBLane1Pairs = (sumBLane1 >>> 2 | sumBLane1 >>> 1) & 0x33333333L;
				long sumBLane1Nibbles = (sumBLane1Pairs >>> 2 | sumBLane1Pairs) & 0xf0f0f0fL;
				long sumBLane0 = sumB & 0xaaaaL;
				long sumBLane0Pairs = (sumBLane0 >>> 2 | sumBLane0 >>> 1) & 0x33333333L;
				long sumBLane0Nibbles = (sumBLane0Pairs >>> 2 | sumBLane0Pairs) & 0xf0f0f0fL;
				int biasC = (0x37ffdefa | flag) - 939515642;
				long valueC = (~biasC & 0x1222004) + biasC + (int) (((sumBLane0Nibbles >>> 4 | sumBLane0Nibbles) & 0xff00ffL)
						+ ((((sumBLane1Nibbles >>> 4 | sumBLane1Nibbles) & 0xff00ffL) << 8)
						+ ((((sumBLane2Nibbles >>> 4 | sumBLane2Nibbles) & 0xff00ffL) << 16)
						+ (((sumBLane3Nibbles >>> 4 | sumBLane3Nibbles) & 0xff00ffL) << 24))));
				long sumC = ((((valueC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((valueC >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
						| ((((valueC >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueC & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 5854965478871601408L;
				long sumCLane3 = sumC >>> 48 & 0x5555L;
				long sumCLane3Pairs = (sumCLane3 >>> 1 | sumCLane3) & 0x33333333L;
				long sumCLane3Nibbles = (sumCLane3Pairs >>> 2 | sumCLane3Pairs) & 0xf0f0f0fL;
				long sumCLane2 = sumC >>> 32 & 0x5555L;
				long sumCLane2Pairs = (sumCLane2 >>> 1 | sumCLane2) & 0x33333333L;
				long sumCLane2Nibbles = (sumCLane2Pairs >>> 2 | sumCLane2Pairs) & 0xf0f0f0fL;
				long sumCLane1 = sumC >>> 16 & 0x5555L;
				long sumCLane1Pairs = (sumCLane1 >>> 1 | sumCLane1) & 0x33333333L;
				long sumCLane1Nibbles = (sumCLane1Pairs >>> 2 | sumCLane1Pairs) & 0xf0f0f0fL;
				long sumCLane0 = sumC & 0x5555L;
				long sumCLane0Pairs = (sumCLane0 >>> 1 | sumCLane0) & 0x33333333L;
				long sumCLane0Nibbles = (sumCLane0Pairs >>> 2 | sumCLane0Pairs) & 0xf0f0f0fL;
				encoded[(int) (((sumCLane0Nibbles >>> 4 | sumCLane0Nibbles) & 0xff00ffL)
						+ (((sumCLane1Nibbles >>> 4 | sumCLane1Nibbles) & 0xff00ffL) << 8
						| (((sumCLane2Nibbles >>> 4 | sumCLane2Nibbles) & 0xff00ffL) << 16
						| ((sumCLane3Nibbles >>> 4 | sumCLane3Nibbles) & 0xff00ffL) << 24)))] = 51;
				encoded[86] = 101;
				encoded[0x3ab37747
						^ (0x20331110 & flag ^ 0x8114500) + (0x110100 & flag) + ((0x1ecd676d | notFlag) & 0x32a23210)] = -100;
				encoded[88] = 23;
				encoded[89] = 102;
				encoded[90] = -60;
				encoded[91] = -94;
				encoded[92] = 17;
				encoded[93] = 41;
				encoded[94] = 46;
				encoded[95] = 73;
				encoded[((0x8f69ed33 | notFlag) & 0x808a514) + ((0xfffdbdbb | flag) - -148037 | 0x24a4a) ^ 0x80aef3e] = -116;
				encoded[97] = 39;
				encoded[98] = 126;
				encoded[99] = -83;
				encoded[100] = 38;
				encoded[101] = 13;
				encoded[102] = -25;
				encoded[103] = 68;
				encoded[104] = 40;
				encoded[105] = -53;
				encoded[106] = 117;
				encoded[107] = -66;
				encoded[108] = -94;
				encoded[109] = 65;
				encoded[110] = -67;
				encoded[111] = -85;
				encoded[112] = -60;
				encoded[113] = (byte) (((0x75f2b64c | notFlag) & 0x8839d043) + (0xa80d4003 & flag | 0x20840098) ^ 0xa8bdd094);
				encoded[114] = -7;
				encoded[115] = 121;
				encoded[116] = 9;
				encoded[117] = -21;
				encoded[118] = 109;
				encoded[119] = -107;
				encoded[120] = -93;
				byte[] mixer = new byte[121];
				mixer[0] = -112;
				mixer[1] = 44;
				mixer[2] = -37;
				mixer[3] = -110;
				mixer[((0x3ac9eb85 | notFlag) & 0x95dd1970) + (flag & 0xc5141278 | 0x68022208) ^ 0xfddf3b7c] = -64;
				mixer[5] = -65;
				mixer[6] = -113;
				mixer[7] = -116;
				mixer[8] = -7;
				mixer[9] = 115;
				mixer[10] = -122;
				mixer[11] = (byte) (0xe7a7a4a9 ^ ((0xff692b0b | notFlag) & 0x1858002a) + (flag & 0x104220 | 0x5b40));
				mixer[12] = -26;
				mixer[13] = -121;
				mixer[14] = -40;
				mixer[15] = -24;
				mixer[16] = 85;
				mixer[17] = -10;
				mixer[18] = -31;
				mixer[19] = -14;
				mixer[20] = 19;
				mixer[21] = -37;
				mixer[22] = -31;
				mixer[23] = -123;
				mixer[24] = 55;
				mixer[25] = 74;
				mixer[26] = -26;
				mixer[27] = -50;
				mixer[28] = 93;
				mixer[29] = 12;
				mixer[30] = -47;
				mixer[31] = -90;
				mixer[32] = -91;
				mixer[33] = -78;
				mixer[34] = 1;
				mixer[35] = -112;
				mixer[36] = -118;
				mixer[37] = -4;
				mixer[38] = 124;
				mixer[39] = -56;
				mixer[40] = 101;
				mixer[41] = 13;
				mixer[42] = -70;
				mixer[43] = -55;
				mixer[44] = -18;
				mixer[45] = 14;
				mixer[46] = 26;
				mixer[47] = -64;
				mixer[48] = 23;
				mixer[49] = -77;
				mixer[50] = -14;
				mixer[51] = 4;
				mixer[52] = -107;
				mixer[53] = 64;
				mixer[54] = -18;
				mixer[55] = -82;
				mixer[56] = 111;
				mixer[57] = -122;
				mixer[58] = -62;
				mixer[59] = 70;
				mixer[60] = 83;
				long maskD = 0x5dcbb75b | notFlag;
				long sumD = ((((maskD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((maskD >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
						| ((((maskD >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskD & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4575072195974144L;
				long sumDLane3 = sumD >>> 48 & 0xaaaaL;
				long sumDLane3Pairs = (sumDLane3 >>> 2 | sumDLane3 >>> 1) & 0x33333333L;
				long sumDLane3Nibbles = (sumDLane3Pairs >>> 2 | sumDLane3Pairs) & 0xf0f0f0fL;
				long sumDLane2 = sumD >>> 32 & 0xaaaaL;
				long sumDLane2Pairs = (sumDLane2 >>> 2 | sumDLane2 >>> 1) & 0x33333333L;
				long sumDLane2Nibbles = (sumDLane2Pairs >>> 2 | sumDLane2Pairs) & 0xf0f0f0fL;
				long sumDLane1 = sumD >>> 16 & 0xaaaaL;
				long sumDLane1Pairs = (sumDLane1 >>> 2 | sumDLane1 >>> 1) & 0x33333333L;
				long sumDLane1Nibbles = (sumDLane1Pairs >>> 2 | sumDLane1Pairs) & 0xf0f0f0fL;
				long sumDLane0 = sumD & 0xaaaaL;
				long sumDLane0Pairs = (sumDLane0 >>> 2 | sumDLane0 >>> 1) & 0x33333333L;
				long sumDLane0Nibbles = (sumDLane0Pairs >>> 2 | sumDLane0Pairs) & 0xf0f0f0fL;
				mixer[61] = (byte) ((int) (((sumDLane0Nibbles >>> 4 | sumDLane0Nibbles) & 0xff00ffL)
						+ (((sumDLane1Nibbles >>> 4 | sumDLane1Nibbles) & 0xff00ffL) << 8
						| (((sumDLane2Nibbles >>> 4 | sumDLane2Nibbles) & 0xff00ffL) << 16
						| ((sumDLane3Nibbles >>> 4 | sumDLane3Nibbles) & 0xff00ffL) << 24)))
						+ (0x100222 & flag | 0x82006282) ^ 0x869176cb);
				mixer[62] = 18;
				mixer[63] = -41;
				mixer[64] = -3;
				mixer[65] = 36;
				mixer[(0xf1eecc7b | notFlag) + 559043658 - (0xf1fedc7b | notFlag) + (0x8301004 & flag | 0x8ca00294)
						^ 0xadf2569c] = 36;
				mixer[67] = -84;
				mixer[68] = -69;
				mixer[69] = 90;
				mixer[70] = 1;
				long sumE = flagSpread3 + (flagSpread2 | (flagSpread1 | flagSpread0)) + 6148914691236517205L;
				long sumELane3 = sumE >>> 48 & 0x5555L;
				long sumELane3Pairs = (sumELane3 | sumELane3 >>> 1) & 0x33333333L;
				long sumELane3Nibbles = (sumELane3Pairs | sumELane3Pairs >>> 2) & 0xf0f0f0fL;
				long sumELane2 = sumE >>> 32 & 0x5555L;
				long sumELane2Pairs = (sumELane2 >>> 1 | sumELane2) & 0x33333333L;
				long sumELane2Nibbles = (sumELane2Pairs >>> 2 | sumELane2Pairs) & 0xf0f0f0fL;
				long sumELane1 = sumE >>> 16 & 0x5555L;
				long sumELane1Pairs = (sumELane1 >>> 1 | sumELane1) & 0x33333333L;
				long sumELane1Nibbles = (sumELane1Pairs >>> 2 | sumELane1Pairs) & 0xf0f0f0fL;
				long sumELane0 = sumE & 0x5555L;
				long sumELane0Pairs = (sumELane0 | sumELane0 >>> 1) & 0x33333333L;
				long sumELane0Nibbles = (sumELane0Pairs | sumELane0Pairs >>> 2) & 0xf0f0f0fL;
				long valueF = (int) (((sumELane0Nibbles | sumELane0Nibbles >>> 4) & 0xff00ffL)
						+ (((sumELane3Nibbles | sumELane3Nibbles >>> 4) & 0xff00ffL) << 24
						| ((sumELane2Nibbles >>> 4 | sumELane2Nibbles) & 0xff00ffL) << 16
						| ((sumELane1Nibbles >>> 4 | sumELane1Nibbles) & 0xff00ffL) << 8))
						| 0xf63ec6f3;
				long sumF = ((((valueF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((valueF >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
						+ (((valueF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L | (((valueF >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16)) + 1224979185701753857L;
				long sumFLane3 = sumF >>> 48 & 0xaaaaL;
				long sumFLane3Pairs = (sumFLane3 >>> 2 | sumFLane3 >>> 1) & 0x33333333L;
				long sumFLane3Nibbles = (sumFLane3Pairs | sumFLane3Pairs >>> 2) & 0xf0f0f0fL;
				long sumFLane2 = sumF >>> 32 & 0xaaaaL;
				long sumFLane2Pairs = (sumFLane2 >>> 2 | sumFLane2 >>> 1) & 0x33333333L;
				long sumFLane2Nibbles = (sumFLane2Pairs >>> 2 | sumFLane2Pairs) & 0xf0f0f0fL;
				long sumFLane1 = sumF >>> 16 & 0xaaaaL;
				long sumFLane1Pairs = (sumFLane1 >>> 2 | sumFLane1 >>> 1) & 0x33333333L;
				long sumFLane1Nibbles = (sumFLane1Pairs >>> 2 | sumFLane1Pairs) & 0xf0f0f0fL;
				long sumFLane0 = sumF & 0xaaaaL;
				long sumFLane0Pairs = (sumFLane0 >>> 2 | sumFLane0 >>> 1) & 0x33333333L;
				long sumFLane0Nibbles = (sumFLane0Pairs | sumFLane0Pairs >>> 2) & 0xf0f0f0fL;
				mixer[71] = (byte) (0x5ea6b49d ^ (0x8203002 & flag | 0xea00492) - ~(int) (((sumFLane0Nibbles | sumFLane0Nibbles >>> 4)
						& 0xff00ffL) + (((sumFLane3Nibbles | sumFLane3Nibbles >>> 4) & 0xff00ffL) << 24
						| ((sumFLane2Nibbles >>> 4 | sumFLane2Nibbles) & 0xff00ffL) << 16
						| ((sumFLane1Nibbles >>> 4 | sumFLane1Nibbles) & 0xff00ffL) << 8)) - 1);
				mixer[72] = 99;
				mixer[73] = 3;
				mixer[74] = 78;
				mixer[75] = 23;
				int indexG = (0xfdfff73f | notFlag) + 310380994 + (0x83010cc0 & flag | 0x81010404);
				mixer[(~indexG & 0x93810d89) - (0x93810d89 & indexG) + indexG] = 15;
				mixer[77] = -73;
				mixer[78] = 66;
				mixer[79] = 104;
				mixer[80] = -7;
				mixer[81] = 7;
				mixer[82] = -4;
				mixer[83] = -13;
				mixer[84] = -103;
				mixer[85] = -118;
				mixer[86] = -11;
				mixer[87] = 19;
				mixer[88] = 32;
				mixer[89] = 66;
				mixer[90] = -106;
				mixer[91] = -32;
				mixer[92] = 26;
				mixer[93] = 124;
				mixer[94] = 42;
				mixer[95] = 58;
				mixer[96] = -42;
				int maskH = (0x41da63d3 | notFlag) & 0x590310;
				long sumH = 21474836480L + flagSpread;
				long sumHLane3 = sumH >>> 48 & 0xaaaaL;
				long sumHLane3Pairs = (sumHLane3 >>> 2 | sumHLane3 >>> 1) & 0x33333333L;
				long sumHLane3Nibbles = (sumHLane3Pairs | sumHLane3Pairs >>> 2) & 0xf0f0f0fL;
				long sumHLane2 = sumH >>> 32 & 0xaaaaL;
				long sumHLane2Pairs = (sumHLane2 >>> 2 | sumHLane2 >>> 1) & 0x33333333L;
				long sumHLane2Nibbles = (sumHLane2Pairs >>> 2 | sumHLane2Pairs) & 0xf0f0f0fL;
				long sumHLane1 = sumH >>> 16 & 0xaaaaL;
				long sumHLane1Pairs = (sumHLane1 >>> 2 | sumHLane1 >>> 1) & 0x33333333L;
				long sumHLane1Nibbles = (sumHLane1Pairs >>> 2 | sumHLane1Pairs) & 0xf0f0f0fL;
				long sumHLane0 = sumH & 0xaaaaL;
				long sumHLane0Pairs = (sumHLane0 >>> 2 | sumHLane0 >>> 1) & 0x33333333L;
				long sumHLane0Nibbles = (sumHLane0Pairs | sumHLane0Pairs >>> 2) & 0xf0f0f0fL;
				int valueH = (int) ((sumHLane0Nibbles | sumHLane0Nibbles >>> 4) & 0xff00ffL
						| (((sumHLane1Nibbles >>> 4 | sumHLane1Nibbles) & 0xff00ffL) << 8)
						+ (((sumHLane3Nibbles | sumHLane3Nibbles >>> 4) & 0xff00ffL) << 24
						| ((sumHLane2Nibbles >>> 4 | sumHLane2Nibbles) & 0xff00ffL) << 16))
						| 0x86025001;
				mixer[(maskH & valueH) * 2 + (valueH ^ maskH) ^ 0x865b5370] = 121;
				mixer[98] = 7;
				mixer[99] = -31;
				mixer[100] = 43;
				mixer[101] = 93;
				mixer[102] = -98;
				mixer[103] = 26;
				mixer[104] = 77;
				mixer[105] = -46;
				mixer[106] = 5;
				mixer[107] = -28;
				mixer[108] = -61;
				int valueI = ((0x553757f4 | notFlag) & 0x121a11b1) + (0x2c84001 & flag | 0x9c14406);
				mixer[109] = (byte) ((valueI & 0x1bdb55d9) * 2 + (-467359194 - valueI));
				long valueJ = ((-1 - flag | 0x3aee87ff) & 0x13c0d2a) + (flag & 0x3101a44 | 0x240d244);
				long sumJ = ((((valueJ >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((valueJ >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
						+ (((((valueJ >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueJ & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6147483881646870805L;
				long sumJLane3 = sumJ >>> 48 & 0x5555L;
				long sumJLane3Pairs = (sumJLane3 | sumJLane3 >>> 1) & 0x33333333L;
				long sumJLane3Nibbles = (sumJLane3Pairs | sumJLane3Pairs >>> 2) & 0xf0f0f0fL;
				long sumJLane2 = sumJ >>> 32 & 0x5555L;
				long sumJLane2Pairs = (sumJLane2 | sumJLane2 >>> 1) & 0x33333333L;
				long sumJLane2Nibbles = (sumJLane2Pairs | sumJLane2Pairs >>> 2) & 0xf0f0f0fL;
				long sumJLane1 = sumJ >>> 16 & 0x5555L;
				long sumJLane1Pairs = (sumJLane1 | sumJLane1 >>> 1) & 0x33333333L;
				long sumJLane1Nibbles = (sumJLane1Pairs | sumJLane1Pairs >>> 2) & 0xf0f0f0fL;
				long sumJLane0 = sumJ & 0x5555L;
				long sumJLane0Pairs = (sumJLane0 | sumJLane0 >>> 1) & 0x33333333L;
				long sumJLane0Nibbles = (sumJLane0Pairs | sumJLane0Pairs >>> 2) & 0xf0f0f0fL;
				mixer[110] = (byte) (int) (((sumJLane0Nibbles | sumJLane0Nibbles >>> 4) & 0xff00ffL)
						+ (((sumJLane1Nibbles | sumJLane1Nibbles >>> 4) & 0xff00ffL) << 8
						| (((sumJLane2Nibbles | sumJLane2Nibbles >>> 4) & 0xff00ffL) << 16)
						+ (((sumJLane3Nibbles | sumJLane3Nibbles >>> 4) & 0xff00ffL) << 24)));
				mixer[111] = -35;
				mixer[112] = -108;
				mixer[113] = 107;
				mixer[114] = -61;
				mixer[115] = 51;
				mixer[116] = 74;
				mixer[117] = -66;
				mixer[118] = -8;
				mixer[119] = 22;
				mixer[120] = -115;
				unmixBlocks(encoded, mixer);
				new String(encoded, charset).intern();
				return false;
			}
			case -1421469070: {
				stringBuilder.append(item.getCategoryText());
				byte[] encodedSeparator = {-24};
				int flag = this.enabled ? 1 : 0;
				long maskA = ~flag | 0xbaec1b83;
				long sumA = 281544841565189L + ((((maskA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskA >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
						+ (((((maskA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 16) + (((maskA & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L)));
				long sumALane3 = sumA >>> 48 & 0xaaaaL;
				long sumALane3Pairs = (sumALane3 >>> 2 | sumALane3 >>> 1) & 0x33333333L;
				long sumALane3Nibbles = (sumALane3Pairs >>> 2 | sumALane3Pairs) & 0xf0f0f0fL;
				long sumALane2 = sumA >>> 32 & 0xaaaaL;
				long sumALane2Pairs = (sumALane2 >>> 2 | sumALane2 >>> 1) & 0x33333333L;
				long sumALane2Nibbles = (sumALane2Pairs >>> 2 | sumALane2Pairs) & 0xf0f0f0fL;
				long sumALane1 = sumA >>> 16 & 0xaaaaL;
				long sumALane1Pairs = (sumALane1 >>> 2 | sumALane1 >>> 1) & 0x33333333L;
				long sumALane1Nibbles = (sumALane1Pairs >>> 2 | sumALane1Pairs) & 0xf0f0f0fL;
				long sumALane0 = sumA & 0xaaaaL;
				long sumALane0Pairs = (sumALane0 >>> 2 | sumALane0 >>> 1) & 0x33333333L;
				long sumALane0Nibbles = (sumALane0Pairs | sumALane0Pairs >>> 2) & 0xf0f0f0fL;
				int interleavedA = (int) (((sumALane0Nibbles | sumALane0Nibbles >>> 4) & 0xff00ffL)
						+ ((((sumALane1Nibbles >>> 4 | sumALane1Nibbles) & 0xff00ffL) << 8)
						+ (((sumALane2Nibbles >>> 4 | sumALane2Nibbles) & 0xff00ffL) << 16
						| ((sumALane3Nibbles >>> 4 | sumALane3Nibbles) & 0xff00ffL) << 24)));
				long flagLong = flag;
				long sumB = ((((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((flagLong >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
						+ ((((flagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16 | ((flagLong & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 281476117582848L;
				long sumBLane3 = sumB >>> 48 & 0xaaaaL;
				long sumBLane3Pairs = (sumBLane3 >>> 2 | sumBLane3 >>> 1) & 0x33333333L;
				long sumBLane3Nibbles = (sumBLane3Pairs >>> 2 | sumBLane3Pairs) & 0xf0f0f0fL;
				long sumBLane2 = sumB >>> 32 & 0xaaaaL;
				long sumBLane2Pairs = (sumBLane2 >>> 2 | sumBLane2 >>> 1) & 0x33333333L;
				long sumBLane2Nibbles = (sumBLane2Pairs >>> 2 | sumBLane2Pairs) & 0xf0f0f0fL;
				long sumBLane1 = sumB >>> 16 & 0xaaaaL;
				long sumBLane1Pairs = (sumBLane1 >>> 2 | sumBLane1 >>> 1) & 0x33333333L;
				long sumBLane1Nibbles = (sumBLane1Pairs >>> 2 | sumBLane1Pairs) & 0xf0f0f0fL;
				long sumBLane0 = sumB & 0xaaaaL;
				long sumBLane0Pairs = (sumBLane0 >>> 2 | sumBLane0 >>> 1) & 0x33333333L;
				long sumBLane0Nibbles = (sumBLane0Pairs >>> 2 | sumBLane0Pairs) & 0xf0f0f0fL;
				int interleavedB = (int) (((sumBLane0Nibbles >>> 4 | sumBLane0Nibbles) & 0xff00ffL)
						+ (((sumBLane1Nibbles >>> 4 | sumBLane1Nibbles) & 0xff00ffL) << 8
						| (((sumBLane2Nibbles >>> 4 | sumBLane2Nibbles) & 0xff00ffL) << 16)
						+ (((sumBLane3Nibbles >>> 4 | sumBLane3Nibbles) & 0xff00ffL) << 24)))
						| 0x98801080;
				unmixBlocks(encodedSeparator, new byte[]{});
				Charset charset = StandardCharsets.UTF_8;
				stringBuilder.append(new String(encodedSeparator, charset).intern());
				state = 508951600;
				break;
			}
			case -1295642043:
				if (index < config.getEntries().size()) {
					state = -277838028;
				} else {
					state = 1665559552;
				}
				break;
			case -1187509080:
				if (!RaspState.getEnabled()) {
					state = -1953519162;
				} else {
					state = -2110571226;
				}
				break;
			case -277838028:
				item = (CheckProtectionItem) config.getEntries().get(index);
				state = 458967726;
				break;
			case 47416849:
				state = -1295642043;
				index = 0;
				break;
			case 409422605:
				state = config.getLabel() == null ? 47416849 : 1665559552;
				break;
			case 458967726:
				// Only entries whose source reports a missing check are collected.
				if (item.getSourceValue().hasMissingCheck()) {
					state = -1421469070;
				} else {
					state = 508951600;
				}
				break;
			case 508951600:
				index++;
				state = -1295642043;
				break;
			case 687087582:
				return false;
			case 1334811445: {
				byte[] encodedTag = new byte[19];
				encodedTag[0] = 112;
				encodedTag[1] = 13;
				encodedTag[2] = -26;
				encodedTag[3] = 90;
				encodedTag[4] = 67;
				encodedTag[5] = -9;
				encodedTag[6] = 104;
				encodedTag[7] = -103;
				int flag = this.enabled ? 1 : 0;
				int notFlag = ~flag;
				encodedTag[8] = (byte) ((0x7fffdfff | notFlag) - 2138691503 + (0x9041a000 & flag | 0x10418120) ^ 0x6f3856f5);
				encodedTag[9] = -17;
				encodedTag[10] = 65;
				encodedTag[11] = 105;
				encodedTag[12] = -90;
				encodedTag[13] = -78;
				encodedTag[14] = 39;
				encodedTag[0x328945e4 ^ (0x1280012b | flag) - (notFlag | 0xbfc763eb)
						+ ((0xbfc762e9 | notFlag) - flag + (0x1280012b & flag)) + (0x20010542 & flag | 0x200944c0)] = 104;
				encodedTag[16] = 79;
				encodedTag[17] = 78;
				encodedTag[18] = -27;
				unmixBlocks(encodedTag, new byte[]{});
				Charset charset = StandardCharsets.UTF_8;
				logResult(new String(encodedTag, charset).intern(), stringBuilder.toString());
				return true;
			}
			case 1665559552:
				state = !stringBuilder.toString().isEmpty() ? 1334811445 : 687087582;
				break;
			default:
				state = -1953519162;
			}
		}
	}
}
