/*
 * All four methods compute one value, bias minus the length of the class's full name, so any one
 * can stand in for another; "p.Q" with bias 100 gives 97.
 */
package app.zennovo.rasp;

public final class ClassSalt {
    public static int compute(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int derive(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int of(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int value(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
