package app.zennovo.rasp;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import unnamed.SyntheticMarker;
import unnamed.TextMatcher;

public final class RaspChecks3 {

	public final List<DeviceCheck> checks;

	public static final class DeviceCheck {
		public static final Defaults DEFAULTS;

		public int key;
		public final String installer;
		public final String code;
		public final String detail;
		public final String detailText;
		public final String mountPoint;
		public final String model;
		public final String signature;
		public final String buildId;
		public final int seed;

		// Looks up three entries of the property map in turn and reports whether any of them
		// equals the given value (case-sensitive).
		public final boolean matchesEntry(String value) {
			Map<String, String> props = loadProperties();

			byte[] firstKey = {};
			unmask(firstKey, new byte[]{});
			String first = props.get(new String(firstKey, StandardCharsets.UTF_8).intern());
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

		public static final class Defaults {
			public Defaults() {}

			public Defaults(SyntheticMarker marker) {}
		}
	}
}
