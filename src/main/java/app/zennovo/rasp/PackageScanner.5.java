package app.zennovo.rasp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.zennovo.rasp.security.api.MalwareScanScope;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Base64Codec;
import unnamed.ObjectEquality;
import unnamed.CheckOutcome;

public final class PackageScanner extends ThreatScanner {

    public static final PackageScanner.Companion Companion = new PackageScanner.Companion(null);
    public final ScanPolicy config;
    public final boolean strictMode;

    // Wraps every package name in an empty JSON object under a single encoded key.
    public final JSONObject toJson(Set<String> set) throws JSONException {
        JSONObject packages = new JSONObject();
        for (String name : set) {
            packages.put(name, new JSONObject());
        }
        JSONObject result = new JSONObject();
        byte[] bs = new byte[6];
        int n = this.strictMode ? 1 : 0;
        int i1 = ~n;
        bs[(0xfeeffeff | i1) + 51613969 + (0x41180980 & n | 0x400808a4) ^ 0x431b99b4] = -34;
        bs[1] = -48;
        bs[2] = 119;
        bs[3] = 79;
        bs[4] = (byte) (0x29e863f8
                ^ (0xd2168008 & (~i1 & 0xe2aabb2a) + i1) + (n & 0x10140405 | 0x4011c05));
        bs[5] = 17;
        decodeInPlace(bs, new byte[]{});
        result.put(new String(bs, StandardCharsets.UTF_8).intern(), packages);
        return result;
    }

    // Returns a detection when the package's identifier is in the policy's flagged list, else null.
    public final DetectionResult checkListed(PackageInfo info) {
        ScanPolicy policy = this.config;
        List<String> flagged = policy != null ? policy.getFlaggedValues() : null;
        if (flagged == null || flagged.isEmpty()) {
            return null;
        }
        String identifier = Companion.identifierOf(info);
        if (identifier == null) {
            return null;
        }
        if (flagged.contains(identifier)) {
            return new DetectionResult(info, ObjectEquality.listOf(new DetectionReason[]{DetectionReason.Listed.MATCH}),
                    null, null, null, identifier, null, 92, null);
        }
        return null;
    }

    // Installer package name; uses the install source info from API 30 on. Null on any failure.
    public final String getInstaller(PackageManager manager, String s) {
        try {
            String installer;
            if (Build.VERSION.SDK_INT < 30) {
                installer = manager.getInstallerPackageName(s);
            } else {
                installer = manager.getInstallSourceInfo(s).getInitiatingPackageName();
            }
            return installer;
        } catch (Exception e) {
            return null;
        }
    }

    public static final CheckOutcome reportValue(PackageScanner scanner, String s) {
        byte[] bs2 = {};
        byte[] bs3 = new byte[29];
        bs3[0] = -119;
        bs3[1] = -11;
        bs3[2] = 3;
        bs3[3] = -59;
        bs3[4] = -3;
        bs3[5] = 107;
        bs3[6] = -118;
        bs3[7] = -64;
        bs3[8] = 117;
        bs3[9] = -60;
        bs3[10] = 48;
        bs3[11] = -87;
        long mixed = BitMixer.combine(1431633920L, 21845L, 93823560581120L, 6148820866244280320L, 260L);
        long top = mixed >>> 48 & 0x5555L;
        long topSpread = (top >>> 1 | top) & 0x33333333L;
        long topPacked = (topSpread >>> 2 | topSpread) & 0xf0f0f0fL;
        long upper = mixed >>> 32 & 0x5555L;
        long upperSpread = (upper >>> 1 | upper) & 0x33333333L;
        long upperPacked = (upperSpread >>> 2 | upperSpread) & 0xf0f0f0fL;
        long lower = mixed >>> 16 & 0x5555L;
        long lowerSpread = (lower >>> 1 | lower) & 0x33333333L;
        long lowerPacked = (lowerSpread >>> 2 | lowerSpread) & 0xf0f0f0fL;
        long bottom = mixed & 0x5555L;
        long bottomSpread = (bottom | bottom >>> 1) & 0x33333333L;
        long bottomPacked = (bottomSpread >>> 2 | bottomSpread) & 0xf0f0f0fL;
        bs3[12] = (byte) (0x9134763c ^ 268709953 + (((int) (((bottomPacked | bottomPacked >>> 4) & 0xff00ffL)
                + (((lowerPacked >>> 4 | lowerPacked) & 0xff00ffL) << 8
                | (((upperPacked >>> 4 | upperPacked) & 0xff00ffL) << 16)
                + (((topPacked >>> 4 | topPacked) & 0xff00ffL) << 24)))
                | 0x9453f5e6) & 0x8130462c));
        bs3[13] = 62;
        bs3[14] = 44;
        bs3[15] = 45;
        bs3[16] = -40;
        bs3[17] = 87;
        bs3[18] = -98;
        bs3[19] = -78;
        bs3[20] = 93;
        bs3[21] = 29;
        bs3[22] = -124;
        bs3[23] = 85;
        bs3[24] = -19;
        bs3[25] = 26;
        bs3[26] = -108;
        bs3[27] = -110;
        bs3[28] = 23;
        decodeInto(bs2, bs3);
        scanner.reportDetail(new String(bs2, StandardCharsets.UTF_8).intern(), s);
        return CheckOutcome.INSTANCE;
    }

    // True only for a non-blank installer listed in a non-empty set of trusted sources.
    public final boolean isTrustedInstaller(String s, MalwareScanScope scope) {
        if (s == null || Base64Codec.isBlank(s)) {
            return false;
        }
        List<String> sources = scope.getTrustedInstallSources();
        if (sources == null || sources.isEmpty()) {
            return false;
        }
        return scope.getTrustedInstallSources().contains(s);
    }
}
