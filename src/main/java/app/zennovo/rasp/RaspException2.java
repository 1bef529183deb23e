/*
 * Exception type that passes an int code, a message and a cause on to RaspException. Its
 * constructors can null out the message or the cause through a bit mask.
 */
package app.zennovo.rasp;

import unnamed.SyntheticMarker;

public final class RaspException2 extends RaspException {
    public static final int ERROR_CODE_C = -7772;
    public static final int ERROR_CODE_D = -7773;
    public static final int ERROR_CODE_E = -7778;
    public static final int ERROR_CODE_F = -7779;
    public static final int ERROR_CODE_G = -7780;
    public static final int ERROR_CODE_H = -7774;

    public static final CompanionHelper COMPANION = new CompanionHelper(null);

    public RaspException2(int code, String message) {
        // the mask evaluates to 4: only the cause is defaulted
        this(code, message, null,
                ((~code | 0x92f65156) & 0x2212f212) + ((0x57fe55f7 | code) - 1476285943 | 0x88450809) ^ 0xaa57fa1f,
                null);
    }

    public RaspException2(int code) {
        // Mask 6 sets bits 2 and 4, so both the message and the cause reach the superclass as
        // null.
        this(code, null, null, 6, null);
    }

    public RaspException2(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

    public RaspException2(int code, String message, Throwable cause, int defaultsMask, SyntheticMarker marker) {
        // Bit 2 of defaultsMask drops the message and bit 4 drops the cause; the marker is not
        // used.
        super(code, (defaultsMask & 2) != 0 ? null : message, (defaultsMask & 4) != 0 ? null : cause);
    }

    public static final class CompanionHelper {
        public CompanionHelper() {
        }

        public static void noOp() {
        }

        public CompanionHelper(SyntheticMarker marker) {
        }
    }
}
