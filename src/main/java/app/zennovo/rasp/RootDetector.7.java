package app.zennovo.rasp;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class RootDetector extends RootCheckBase {
    public static final String TEXT;
    public static final String EXTRA_TEXT;
    public final boolean opaqueFlag;

    /**
     * Reads a file line by line, collects the lines that match one of the decoded markers
     * and reports them as a comma separated list.
     *
     * @return true if at least one line was collected and reported
     */
    public final boolean collectSuspiciousEntries() {
        try {
            StringBuilder builder = new StringBuilder();
            l1: {
                BufferedReader reader;
                try {
                    // Encoded file path; array indices and some bytes come from opaque arithmetic on the flag.
                    byte[] bs = new byte[20];
                    bs[0] = 50;
                    bs[1] = 108;
                    bs[2] = 72;
                    bs[3] = -116;
                    bs[4] = -24;
                    bs[5] = -3;
                    int n = this.opaqueFlag ? 1 : 0;
                    long l = n;
                    long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long l2 = 6148914691236517205L + l1;
                    long l3 = l2 >>> 48 & 0x5555L;
                    long l4 = (l3 >>> 1 | l3) & 0x33333333L;
                    long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
                    long l6 = l2 >>> 32 & 0x5555L;
                    long l7 = (l6 >>> 1 | l6) & 0x33333333L;
                    long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
                    long l9 = l2 >>> 16 & 0x5555L;
                    long l10 = (l9 >>> 1 | l9) & 0x33333333L;
                    long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
                    long l12 = l2 & 0x5555L;
                    long l13 = (l12 >>> 1 | l12) & 0x33333333L;
                    long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
                    long l15 = (0x41202000 & n) + 35782689 - (n & 0x200000) + (((int) (((l14 >>> 4 | l14) & 0xff00ffL)
                            + ((((l11 >>> 4 | l11) & 0xff00ffL) << 8)
                            + (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24))) | 0x86bfd8ca)
                            & 0x4181a800);
                    long l16 = 4994511022335542609L + ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l15 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long l17 = l16 >>> 48 & 0x5555L;
                    long l18 = (l17 >>> 1 | l17) & 0x33333333L;
                    long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
                    long l20 = l16 >>> 32 & 0x5555L;
                    long l21 = (l20 >>> 1 | l20) & 0x33333333L;
                    long l22 = (l21 >>> 2 | l21) & 0xf0f0f0fL;
                    long l23 = l16 >>> 16 & 0x5555L;
                    long l24 = (l23 >>> 1 | l23) & 0x33333333L;
                    long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
                    long l26 = l16 & 0x5555L;
                    long l27 = (l26 >>> 1 | l26) & 0x33333333L;
                    long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                    bs[6] = (byte) (int) ((l28 >>> 4 | l28) & 0xff00ffL | (((l25 >>> 4 | l25) & 0xff00ffL) << 8)
                            + (((l22 >>> 4 | l22) & 0xff00ffL) << 16 | ((l19 >>> 4 | l19) & 0xff00ffL) << 24));
                    bs[7] = -28;
                    bs[8] = -41;
                    bs[9] = -101;
                    bs[10] = 6;
                    bs[11] = -124;
                    int i = ~n;
                    bs[12] = (byte) (((i | 0x943b2a8c) & 0x5231180a) + (n + 1660948482 - (n | 0x63001002) | 0x210c2120)
                            ^ 0x8cc2c6fa);
                    bs[13] = 40;
                    bs[14] = 82;
                    bs[15] = 70;
                    bs[16] = 126;
                    bs[17] = -31;
                    long l29 = (-i - 1 | 0x201a44bd) + i - 538592445;
                    long l30 = 76631838646616128L + ((((l29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l29 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l29 >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((l29 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)));
                    long l31 = l30 >>> 48 & 0xaaaaL;
                    long l32 = (l31 >>> 2 | l31 >>> 1) & 0x33333333L;
                    long l33 = (l32 >>> 2 | l32) & 0xf0f0f0fL;
                    long l34 = l30 >>> 32 & 0xaaaaL;
                    long l35 = (l34 >>> 2 | l34 >>> 1) & 0x33333333L;
                    long l36 = (l35 >>> 2 | l35) & 0xf0f0f0fL;
                    long l37 = l30 >>> 16 & 0xaaaaL;
                    long l38 = (l37 >>> 2 | l37 >>> 1) & 0x33333333L;
                    long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
                    long l40 = l30 & 0xaaaaL;
                    long l41 = (l40 >>> 2 | l40 >>> 1) & 0x33333333L;
                    long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                    int i1 = 0x40084089 & n | 0x49000015;
                    int i2 = -(int) (((l42 >>> 4 | l42) & 0xff00ffL) + (((l39 >>> 4 | l39) & 0xff00ffL) << 8
                            | (((l36 >>> 4 | l36) & 0xff00ffL) << 16) + (((l33 >>> 4 | l33) & 0xff00ffL) << 24)));
                    bs[0x5d88d28f ^ (i1 ^ i2) - (i2 & ~i1) * 2] = 93;
                    bs[19] = 66;
                    byte[] bs1 = new byte[20];
                    bs1[0] = 29;
                    int i3 = (i | 0x53cf97b3) & 0x8a92508;
                    long l43 = 18018796623102016L + l1;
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
                    int i4 = i3 + ((int) (((l55 >>> 4 | l55) & 0xff00ffL) + ((((l52 >>> 4 | l52) & 0xff00ffL) << 8)
                            + (((l49 >>> 4 | l49) & 0xff00ffL) << 16 | ((l46 >>> 4 | l46) & 0xff00ffL) << 24))) | 0x5092);
                    bs1[(~i4 & 0x8a9759b) - (0x8a9759b & i4) + i4] = 28;
                    bs1[2] = 58;
                    bs1[3] = -29;
                    bs1[4] = -117;
                    bs1[5] = -46;
                    bs1[6] = -17;
                    bs1[7] = -127;
                    bs1[8] = -69;
                    bs1[9] = -3;
                    bs1[10] = 41;
                    bs1[11] = -23;
                    bs1[12] = -65;
                    bs1[13] = 93;
                    bs1[14] = 60;
                    bs1[15] = 50;
                    bs1[16] = 23;
                    bs1[17] = -113;
                    bs1[18] = 59;
                    bs1[19] = 45;
                    decipherBlocks(bs, bs1);
                    Charset charset = StandardCharsets.UTF_8;
                    String s = new String(bs, charset).intern();
                    FileReader reader1 = new FileReader(s);
                    reader = new BufferedReader(reader1);
                } catch (Exception e2) {
                    // A file that cannot be opened leaves nothing to report.
                    break l1;
                }
                l2: {
                    Throwable e2;
                    Exception e3;
                    l3: {
                        try {
                            while (true) {
                                String s;
                                l5: {
                                    Charset charset;
                                    l6: {
                                        int n;
                                        int i;
                                        byte[] bs;
                                        try {
                                            s = reader.readLine();
                                            if (s == null) {
                                                break;
                                            }
                                            byte[] bs1 = {};
                                            decipherBlocks(bs1, new byte[]{});
                                            charset = StandardCharsets.UTF_8;
                                            if (s.contains(new String(bs1, charset).intern())) {
                                                break l5;
                                            }
                                            byte[] bs2 = new byte[7];
                                            bs2[0] = -18;
                                            bs2[1] = -45;
                                            bs2[2] = -75;
                                            bs2[3] = -87;
                                            bs2[4] = 10;
                                            bs2[5] = -4;
                                            int n1 = this.opaqueFlag ? 1 : 0;
                                            bs2[((~n1 | 0x17434661) & 0x5015800)
                                                    + ((0xbffde3ef | n1) + 1073880081 | 0x40020410) ^ 0x45035c16] = 51;
                                            byte[] bs3 = new byte[8];
                                            bs3[0] = -127;
                                            bs3[1] = -91;
                                            bs3[2] = -48;
                                            bs3[3] = -37;
                                            bs3[4] = 102;
                                            bs3[5] = -99;
                                            long l = n1;
                                            long a1 = LongArithmetic.combine(93823560581120L, 1431655765L, 6148820866244280320L,
                                                    (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                    | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L));
                                            long l1 = a1 >>> 48 & 0x5555L;
                                            long l2 = (l1 >>> 1 | l1) & 0x33333333L;
                                            long l3 = (l2 >>> 2 | l2) & 0xf0f0f0fL;
                                            long l4 = a1 >>> 32 & 0x5555L;
                                            long l5 = (l4 >>> 1 | l4) & 0x33333333L;
                                            long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
                                            long l7 = a1 >>> 16 & 0x5555L;
                                            long l8 = (l7 >>> 1 | l7) & 0x33333333L;
                                            long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                                            long l10 = a1 & 0x5555L;
                                            long l11 = (l10 >>> 1 | l10) & 0x33333333L;
                                            long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                                            int i1 = (int) (((l12 >>> 4 | l12) & 0xff00ffL) + (((l9 >>> 4 | l9)
                                                    & 0xff00ffL) << 8 | (((l6 >>> 4 | l6) & 0xff00ffL) << 16
                                                    | ((l3 >>> 4 | l3) & 0xff00ffL) << 24)));
                                            long l13 = i1 + (-i1 - 1 | 0x40b07125) - 1085305125;
                                            long l14 = ((((l13 >>> 24 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                                    + ((((l13 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l13 >>> 8 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 16 | ((l13 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                                    + 72339091564265492L;
                                            long l15 = l14 >>> 48 & 0xaaaaL;
                                            long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
                                            long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
                                            long l18 = l14 >>> 32 & 0xaaaaL;
                                            long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                                            long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                                            long l21 = l14 >>> 16 & 0xaaaaL;
                                            long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
                                            long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                                            long l24 = l14 & 0xaaaaL;
                                            long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
                                            long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                                            int i2 = 0x88002044 & n1;
                                            bs3[IntArithmetic.combine(i2, -i2 - 1 | 0x776fddbf, -2003819967,
                                                    (int) ((l26 >>> 4 | l26) & 0xff00ffL | (((l23 >>> 4 | l23)
                                                    & 0xff00ffL) << 8 | (((l20 >>> 4 | l20) & 0xff00ffL) << 16)
                                                    + (((l17 >>> 4 | l17) & 0xff00ffL) << 24)))) ^ 0x9993a640] = 74;
                                            bs3[7] = -40;
                                            decipherBlocks(bs2, bs3);
                                            if (!s.contains(new String(bs2, charset).intern())) {
                                                break l6;
                                            }
                                            n = this.opaqueFlag ? 1 : 0;
                                            i = -1 - n;
                                            bs = new byte[((0x7a8fffb3 | i) & 0x49780a2) + (0x6500018 & n | 0x5240031c)
                                                    ^ 0x56d783af];
                                            bs[0] = 15;
                                            bs[1] = 124;
                                            bs[2] = 82;
                                            bs[3] = 35;
                                            bs[4] = -127;
                                            bs[5] = 18;
                                            bs[6] = -112;
                                            bs[7] = 29;
                                            bs[8] = -37;
                                        } catch (Throwable e4) {
                                            e2 = e4;
                                            break l3;
                                        }
                                        int i1 = ~n;
                                        int i2 = (0xd7d7075b | i1) & 0x850e080a;
                                        long l = 0x20080800 & n;
                                        long a1 = LongArithmetic.combine(1531223873305968640L, 70368811290624L,
                                                ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                                        long l1 = a1 >>> 48 & 0xaaaaL;
                                        long l2 = (l1 >>> 2 | l1 >>> 1) & 0x33333333L;
                                        long l3 = (l2 >>> 2 | l2) & 0xf0f0f0fL;
                                        long l4 = a1 >>> 32 & 0xaaaaL;
                                        long l5 = (l4 >>> 2 | l4 >>> 1) & 0x33333333L;
                                        long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
                                        long l7 = a1 >>> 16 & 0xaaaaL;
                                        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
                                        long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                                        long l10 = a1 & 0xaaaaL;
                                        long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
                                        long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                                        bs[9] = (byte) (i2 + (int) ((l12 >>> 4 | l12) & 0xff00ffL | (((l9 >>> 4 | l9)
                                                & 0xff00ffL) << 8) + ((((l6 >>> 4 | l6) & 0xff00ffL) << 16)
                                                + (((l3 >>> 4 | l3) & 0xff00ffL) << 24))) ^ 0x271d793);
                                        bs[10] = -100;
                                        bs[11] = 82;
                                        bs[12] = -19;
                                        long l13 = 0x76d870e6 | i1;
                                        long l14 = ((((l13 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l13 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((l13 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((l13 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 361484238907769857L;
                                        long l15 = l14 >>> 48 & 0xaaaaL;
                                        long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
                                        long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
                                        long l18 = l14 >>> 32 & 0xaaaaL;
                                        long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                                        long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                                        long l21 = l14 >>> 16 & 0xaaaaL;
                                        long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
                                        long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                                        long l24 = l14 & 0xaaaaL;
                                        long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
                                        long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                                        bs[13] = (byte) ((int) (((l26 >>> 4 | l26) & 0xff00ffL) + (((l23 >>> 4 | l23)
                                                & 0xff00ffL) << 8 | (((l20 >>> 4 | l20) & 0xff00ffL) << 16
                                                | ((l17 >>> 4 | l17) & 0xff00ffL) << 24))) + (0x8040003 & n | 0x805140a)
                                                ^ 0x3a85345b);
                                        bs[14] = 101;
                                        bs[15] = -20;
                                        bs[16] = -103;
                                        byte[] bs1 = new byte[17];
                                        bs1[0] = 32;
                                        bs1[1] = 24;
                                        bs1[2] = 51;
                                        bs1[((i | 0x7322cad7) & 0x30420802) + (0x80600080 & n | 0x802010a0) ^ 0xb06218a1] = 87;
                                        bs1[4] = -32;
                                        bs1[5] = 61;
                                        bs1[6] = -15;
                                        bs1[7] = 121;
                                        bs1[8] = -71;
                                        bs1[9] = -10;
                                        bs1[10] = -15;
                                        bs1[11] = 61;
                                        bs1[12] = -119;
                                        bs1[13] = 5;
                                        bs1[14] = 9;
                                        long l27 = i1 - n + n | 0xbdeefd43;
                                        long l28 = ((((l27 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l27 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((l27 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((l27 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 1154118874115866640L;
                                        long l29 = l28 >>> 48 & 0xaaaaL;
                                        long l30 = (l29 >>> 2 | l29 >>> 1) & 0x33333333L;
                                        long l31 = (l30 >>> 2 | l30) & 0xf0f0f0fL;
                                        long l32 = l28 >>> 32 & 0xaaaaL;
                                        long l33 = (l32 >>> 2 | l32 >>> 1) & 0x33333333L;
                                        long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
                                        long l35 = l28 >>> 16 & 0xaaaaL;
                                        long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
                                        long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
                                        long l38 = l28 & 0xaaaaL;
                                        long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
                                        long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
                                        bs1[(int) (((l40 >>> 4 | l40) & 0xff00ffL) + (((l37 >>> 4 | l37) & 0xff00ffL)
                                                << 8 | (((l34 >>> 4 | l34) & 0xff00ffL) << 16
                                                | ((l31 >>> 4 | l31) & 0xff00ffL) << 24)))
                                                + (0x52102004 & n | 0x18082100) ^ 0x5a98e90b] = -119;
                                        long l41 = i1;
                                        long a2 = LongArithmetic.combine(19421773393035264L, 76228238509397L,
                                                ((((l41 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l41 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((l41 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((l41 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                                        long l42 = a2 >>> 48 & 0xaaaaL;
                                        long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
                                        long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
                                        long l45 = a2 >>> 32 & 0xaaaaL;
                                        long l46 = (l45 >>> 2 | l45 >>> 1) & 0x33333333L;
                                        long l47 = (l46 >>> 2 | l46) & 0xf0f0f0fL;
                                        long l48 = a2 >>> 16 & 0xaaaaL;
                                        long l49 = (l48 >>> 2 | l48 >>> 1) & 0x33333333L;
                                        long l50 = (l49 >>> 2 | l49) & 0xf0f0f0fL;
                                        long l51 = a2 & 0xaaaaL;
                                        long l52 = (l51 >>> 2 | l51 >>> 1) & 0x33333333L;
                                        long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                                        int i3 = (int) (((l53 >>> 4 | l53) & 0xff00ffL) + (((l50 >>> 4 | l50)
                                                & 0xff00ffL) << 8 | (((l47 >>> 4 | l47) & 0xff00ffL) << 16)
                                                + (((l44 >>> 4 | l44) & 0xff00ffL) << 24))) & 0x10130b13;
                                        long l54 = n;
                                        long l55 = ((((l54 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l54 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((l54 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((l54 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 5837791021278233600L;
                                        long l56 = l55 >>> 48 & 0xaaaaL;
                                        long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
                                        long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
                                        long l59 = l55 >>> 32 & 0xaaaaL;
                                        long l60 = (l59 >>> 2 | l59 >>> 1) & 0x33333333L;
                                        long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
                                        long l62 = l55 >>> 16 & 0xaaaaL;
                                        long l63 = (l62 >>> 2 | l62 >>> 1) & 0x33333333L;
                                        long l64 = (l63 >>> 2 | l63) & 0xf0f0f0fL;
                                        long l65 = l55 & 0xaaaaL;
                                        long l66 = (l65 >>> 2 | l65 >>> 1) & 0x33333333L;
                                        long l67 = (l66 >>> 2 | l66) & 0xf0f0f0fL;
                                        bs1[0xd2330f23 ^ i3 + ((int) ((l67 >>> 4 | l67) & 0xff00ffL | (((l64 >>> 4 | l64)
                                                & 0xff00ffL) << 8) + ((((l61 >>> 4 | l61) & 0xff00ffL) << 16)
                                                + (((l58 >>> 4 | l58) & 0xff00ffL) << 24))) | 0xc2200420)] = -22;
                                        decipherBlocks(bs, bs1);
                                        if (s.contains(new String(bs, charset).intern())) {
                                            break l5;
                                        }
                                    }
                                    int n = this.opaqueFlag ? 1 : 0;
                                    long l = n;
                                    long l1 = 6148914691236517205L + ((((l >>> 24 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l
                                            >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 16) + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L)));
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
                                    byte[] bs = {};
                                    long l14 = ~n | 0xfde17b0d;
                                    long l15 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l14 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32 | ((((l14 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L)) + 1517787841214551040L;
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
                                    long l27 = (l26 | l26 >>> 2) & 0xf0f0f0fL;
                                    decipherBlocks(bs, new byte[]{});
                                    if (s.contains(new String(bs, charset).intern())) {
                                        byte[] bs1 = new byte[8];
                                        bs1[0] = -114;
                                        bs1[1] = -99;
                                        bs1[2] = -24;
                                        bs1[3] = 111;
                                        bs1[4] = 88;
                                        bs1[5] = 109;
                                        bs1[6] = -74;
                                        int n1 = this.opaqueFlag ? 1 : 0;
                                        int i = ~n1;
                                        bs1[(~((0xb660bbcc | n1 | i) - (0x499f4433 & n1 | i)) & 0xa1a0914)
                                                + (0x2800d04 & n1 | 0x180c408) ^ 0xb9acd1b] = 78;
                                        byte[] bs2 = new byte[8];
                                        long l28 = 0x2b1f7c2 | i;
                                        long l29 = 18102360783196420L + ((((l28 >>> 24 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                                | ((((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l28 >>> 8 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 16) + (((l28 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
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
                                        int i1 = (int) ((((l38 >>> 4 | l38) & 0xff00ffL) << 8) + ((((l35 >>> 4 | l35)
                                                & 0xff00ffL) << 16) + (((l32 >>> 4 | l32) & 0xff00ffL) << 24))
                                                | (l41 >>> 4 | l41) & 0xff00ffL);
                                        int i2 = 0x2c401010 & n1 | 0x2410300c;
                                        bs2[0x2cd0f65e ^ (i2 | i1) - (~i1 & n1 & i2) + ((i1 | n1) & i2)] = -95;
                                        bs2[1] = -18;
                                        bs2[2] = (byte) (((-1 - n1 | 0x3782f63e) & 0x4cc60404)
                                                + (0x48440000 & n1 | 0x1000c048) ^ 0xa3393bdd);
                                        bs2[3] = 28;
                                        bs2[4] = 44;
                                        bs2[5] = 8;
                                        bs2[6] = -37;
                                        bs2[7] = (byte) (0x4253b3da
                                                ^ (0x41b29b & (~i & 0xf3c83f27) + i) + (n1 & 0x181b8 | 0x42120120));
                                        decipherBlocks(bs1, bs2);
                                        if (s.contains(new String(bs1, charset).intern())) {
                                            break l5;
                                        }
                                    }
                                    int n1 = this.opaqueFlag ? 1 : 0;
                                    int i = ~n1;
                                    byte[] bs1 = {};
                                    byte[] bs2 = new byte[8];
                                    bs2[0] = -108;
                                    bs2[1] = 29;
                                    bs2[2] = -126;
                                    bs2[3] = 37;
                                    bs2[4] = -71;
                                    bs2[5] = -68;
                                    bs2[0xdbaaf7cf ^ ((i | 0xb5f70867) & 0xd2a8e649) + (n1 & 0x430af708 | 0x9021180)] = 66;
                                    bs2[7] = 33;
                                    decipherBlocks(bs1, bs2);
                                    if (!s.contains(new String(bs1, charset).intern())) {
                                        continue;
                                    }
                                    byte[] bs3 = {};
                                    decipherBlocks(bs3, new byte[]{});
                                    if (!s.contains(new String(bs3, charset).intern())) {
                                        continue;
                                    }
                                }
                                // Matching lines are joined with commas.
                                if (builder.length() > 0) {
                                    builder.append(',');
                                }
                                builder.append(s);
                            }
                        } catch (Throwable e4) {
                            e2 = e4;
                            break l3;
                        }
                        try {
                            reader.close();
                            break l1;
                        } catch (Exception e4) {
                            e3 = e4;
                            break l2;
                        }
                    }
                    // Close the reader after a failure, keeping the original failure.
                    try {
                        reader.close();
                    } catch (Throwable e4) {
                        try {
                            e2.addSuppressed(e4);
                        } catch (Exception e5) {
                            e3 = e5;
                            break l2;
                        }
                    }
                    try {
                        throw e2;
                    } catch (Exception e4) {
                        e3 = e4;
                    }
                }
            }
            if (builder.length() > 0) {
                byte[] bs = new byte[24];
                int n = this.opaqueFlag ? 1 : 0;
                int i = ~n;
                bs[((0x5a1231ab | i) & 0x2fac0cb7) + (0xb5bcad14 & n | 0x9010b100) ^ 0xbfbcbdb7] = -83;
                bs[1] = 39;
                bs[2] = 42;
                bs[((0xc2e69543 | i) & 0x869c0402) + (68681728 + n - (0x4180000 | n) | 0x21208120) ^ 0xa7bc8521] = -5;
                bs[4] = -109;
                bs[5] = 22;
                bs[6] = 86;
                bs[7] = 42;
                bs[8] = -21;
                int i1 = (0xf68def8 | i) & 0x3a589420;
                long l = n;
                long l1 = 4971975088128655425L + ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l2 = l1 >>> 48 & 0xaaaaL;
                long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
                long l4 = (l3 | l3 >>> 2) & 0xf0f0f0fL;
                long l5 = l1 >>> 32 & 0xaaaaL;
                long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
                long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                long l8 = l1 >>> 16 & 0xaaaaL;
                long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
                long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                long l11 = l1 & 0xaaaaL;
                long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
                long l13 = (l12 | l12 >>> 2) & 0xf0f0f0fL;
                int i2 = (int) (((l13 | l13 >>> 4) & 0xff00ffL) + (((l10 >>> 4 | l10) & 0xff00ffL) << 8
                        | (((l7 >>> 4 | l7) & 0xff00ffL) << 16) + (((l4 | l4 >>> 4) & 0xff00ffL) << 24)));
                bs[IntArithmetic.combine(i2, -i2 - 1 | 0x3bfffde2, -1006632418, i1) ^ 0xfe589634] = 45;
                bs[10] = 79;
                bs[11] = 119;
                bs[12] = 104;
                int i3 = 0x92001da0 & n | 0x2030900;
                int i4 = -((0x2f626b17 | i) & 0x980034b3);
                int i5 = (i3 ^ i4) - (i4 & ~i3) * 2;
                bs[-1711063618 + i5 - (0x9a033dbe & i5) * 2] = 8;
                bs[14] = (byte) (((0xe8fefb0a | i) & 0x2e72988) + ((0xf9feef3e | n) - -100733122 | 0xad081051)
                        ^ 0x5010c64b);
                bs[15] = -18;
                bs[16] = -20;
                bs[17] = 22;
                bs[18] = 63;
                bs[19] = -124;
                bs[20] = 54;
                bs[21] = -38;
                bs[22] = 62;
                bs[23] = -14;
                byte[] bs1 = new byte[24];
                bs1[0] = -60;
                long l14 = i | 0xd71b9393;
                long l15 = 4613115452267446289L + ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((l14 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l14 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | (((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32));
                long l16 = l15 >>> 48 & 0xaaaaL;
                long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
                long l18 = (l17 | l17 >>> 2) & 0xf0f0f0fL;
                long l19 = l15 >>> 32 & 0xaaaaL;
                long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
                long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
                long l22 = l15 >>> 16 & 0xaaaaL;
                long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
                long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                long l25 = l15 & 0xaaaaL;
                long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
                long l27 = (l26 | l26 >>> 2) & 0xf0f0f0fL;
                long l28 = (int) (((l27 | l27 >>> 4) & 0xff00ffL) + (((l18 | l18 >>> 4) & 0xff00ffL) << 24
                        | ((l21 >>> 4 | l21) & 0xff00ffL) << 16 | ((l24 >>> 4 | l24) & 0xff00ffL) << 8))
                        + (0x10e40c14 & n | 0x1880041a);
                long l29 = 4703257813560086597L + ((((l28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((l28 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l28 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | (((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32));
                long l30 = l29 >>> 48 & 0x5555L;
                long l31 = (l30 | l30 >>> 1) & 0x33333333L;
                long l32 = (l31 | l31 >>> 2) & 0xf0f0f0fL;
                long l33 = l29 >>> 32 & 0x5555L;
                long l34 = (l33 >>> 1 | l33) & 0x33333333L;
                long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
                long l36 = l29 >>> 16 & 0x5555L;
                long l37 = (l36 >>> 1 | l36) & 0x33333333L;
                long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
                long l39 = l29 & 0x5555L;
                long l40 = (l39 | l39 >>> 1) & 0x33333333L;
                long l41 = (l40 | l40 >>> 2) & 0xf0f0f0fL;
                bs1[1] = (byte) (int) (((l41 | l41 >>> 4) & 0xff00ffL) + ((((l38 >>> 4 | l38) & 0xff00ffL) << 8)
                        + ((((l35 >>> 4 | l35) & 0xff00ffL) << 16) + (((l32 | l32 >>> 4) & 0xff00ffL) << 24))));
                bs1[2] = 121;
                bs1[3] = -114;
                bs1[4] = -32;
                bs1[5] = 102;
                bs1[6] = 63;
                bs1[7] = 73;
                bs1[8] = -126;
                bs1[0xcfd69927 ^ ((n - 1 - n * 2 | 0x57e1ca3b) & 0x44c0992c)
                        + (0x8b160002 | (0x83121104 | n) - (n ^ 0x83121104))] = 66;
                bs1[10] = 58;
                bs1[11] = 4;
                bs1[12] = 39;
                bs1[13] = 126;
                bs1[14] = -9;
                bs1[15] = -100;
                bs1[16] = -128;
                bs1[17] = 119;
                bs1[18] = 70;
                bs1[19] = -62;
                bs1[20] = 89;
                bs1[21] = -81;
                bs1[22] = 80;
                bs1[23] = -106;
                decipherBlocks(bs, bs1);
                Charset charset = StandardCharsets.UTF_8;
                reportThreat(new String(bs, charset).intern(), builder.toString());
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
