/*
 * combine and mix both return a + b + c - d; (5,5,5,3) gives 12.
 */
package app.zennovo.rasp;

public final class IndexMixer2 {
    public static int combine(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int mix(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
