/*
 * Subtracts the class's full name length from bias; "p.Q" with bias 9 gives 6.
 */
package app.zennovo.rasp;

public final class ClassMix {
    public static int apply(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
