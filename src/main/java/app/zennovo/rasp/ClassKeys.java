/*
 * Returns bias minus the class name length; "a.Bc" with bias 10 gives 6.
 */
package app.zennovo.rasp;

public final class ClassKeys {
    public static int keyOf(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
