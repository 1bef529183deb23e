package app.zennovo.rasp;

public final class R {
    private R() {}
}
