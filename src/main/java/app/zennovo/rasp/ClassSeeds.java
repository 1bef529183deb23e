/*
 * Returns bias minus the class name length; "a.B" with bias 4 gives 1.
 */
package app.zennovo.rasp;

public final class ClassSeeds {
    public static int seed(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
