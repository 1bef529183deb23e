package app.zennovo.rasp;

public final class Arithmetic {
    public static int computeLinear(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }
}
