/*
 * Subtracts the length of the class's full, package-qualified name from bias, in wrapping int
 * arithmetic.
 */
package app.zennovo.rasp;

public final class ClassConstant {
    public static int of(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
