/*
 * Each of the seven methods returns bias minus the length of getName(), which includes the
 * package, so the result depends only on the bias and that name's length; "com.a.B" (7 characters)
 * with bias 7 gives 0 from every method.
 */
package app.zennovo.rasp;

public final class ClassSeed {
    public static int apply(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int compute(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int derive(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int of(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int offset(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int seed(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }

    public static int value(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
