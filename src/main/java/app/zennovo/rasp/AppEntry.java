package app.zennovo.rasp;

/**
 * A pair: a package (first) and how it matched the rules (second).
 */
public final class AppEntry {

    public final Object first;
    public final Object second;

    public AppEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
