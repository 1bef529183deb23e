package app.zennovo.rasp;

public final class z2 {
    public static int a(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
