/*
 * Returns bias minus the length of the class's full name; "a.Foo" with bias 20 gives 15.
 */
package app.zennovo.rasp;

public final class ClassArithmetic {
    public static int compute(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
