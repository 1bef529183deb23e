package app.zennovo.rasp;

public final class b {
    public static int a(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }
}
