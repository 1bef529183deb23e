/*
 * Declares initialization and three boolean status queries; Defaults.check ignores its argument
 * and always returns false.
 */
package app.zennovo.rasp;

import android.content.Context;

public interface RaspModule {

    void initialize(Context context);

    boolean isEnabled();

    boolean isActive();

    boolean isCompromised();

    final class Defaults {
        public static boolean check(RaspModule self) {
            return false;
        }
    }
}
