/*
 * Returns bias minus the length of the class's full name; results can be negative.
 */
package app.zennovo.rasp;

public final class ClassTag {
    public static int value(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
