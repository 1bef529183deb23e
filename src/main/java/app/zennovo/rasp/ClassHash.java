/*
 * Both methods return the same value: bias minus the length of the class's full name.
 */
package app.zennovo.rasp;

public final class ClassHash {
    public static int compute(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int hash(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
