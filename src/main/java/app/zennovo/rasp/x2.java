package app.zennovo.rasp;

public final class x2 {
    public static long a(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
