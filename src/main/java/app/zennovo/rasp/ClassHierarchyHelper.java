/*
 * Returns the sum of the four ints; on overflow it wraps as Java int addition does.
 */
package app.zennovo.rasp;

public final class ClassHierarchyHelper {
    public static int mix(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
