/*
 * Returns bias minus the length of the class's full name; "p.Q" with bias 5 gives 2.
 */
package app.zennovo.rasp;

public final class ClassHasher {
    public static int hash(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
