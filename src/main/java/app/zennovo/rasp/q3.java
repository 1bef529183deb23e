package app.zennovo.rasp;

public final class q3 {
    public static int a(Class<?> cls, int bias) {
        return bias - cls.getName().length();
    }
}
