/*
 * All three methods return bias minus the length of the class's full name, so they always agree;
 * "x.Y" with bias 30 gives 27.
 */
package app.zennovo.rasp;

public final class ClassCodeReader {
    public static int nameLengthOffset(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int read(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int readCode(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
