/*
 * A closed set of match kinds: each of the three nested classes has a single shared INSTANCE, so a
 * caller can compare a kind by identity or by instanceof.
 */
package app.zennovo.rasp;

/**
 * How a package matched the scan rules: one of three fixed kinds.
 */
public abstract class CheckConfig {

    /**
     * Only the nested classes can call this constructor, so no other subclass can exist.
     */
    private CheckConfig() {}

    public static final class PrimaryMatch extends CheckConfig {
        public static final PrimaryMatch INSTANCE = new PrimaryMatch();

        private PrimaryMatch() {}
    }

    public static final class SecondaryMatch extends CheckConfig {
        public static final SecondaryMatch INSTANCE = new SecondaryMatch();

        private SecondaryMatch() {}
    }

    public static final class NoMatch extends CheckConfig {
        public static final NoMatch INSTANCE = new NoMatch();

        private NoMatch() {}
    }
}
