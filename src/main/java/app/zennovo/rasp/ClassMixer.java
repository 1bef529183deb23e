/*
 * Returns bias minus the length of getName(), which includes the package prefix.
 */
package app.zennovo.rasp;

public final class ClassMixer {
    public static int mix(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
