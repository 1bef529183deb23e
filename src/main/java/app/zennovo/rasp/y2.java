package app.zennovo.rasp;

public final class y2 {
    public static int a(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
