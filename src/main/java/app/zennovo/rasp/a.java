package app.zennovo.rasp;

public final class a {
    public static int a(int factor, int multiplier, int addend, int extra) {
        return factor * multiplier + addend + extra;
    }
}
