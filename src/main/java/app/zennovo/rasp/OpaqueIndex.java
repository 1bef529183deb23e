/*
 * compute gives c-(a*b)+d and the five-argument eval gives a*b+c+d+e; 2, 3, 10, 1 gives 5 from
 * compute.
 */
package app.zennovo.rasp;

public final class OpaqueIndex {
    public static int compute(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }

    public static int eval(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
