package unnamed;

import kotlin.random.Random;

/**
 * Source of random seeds, backed by the default random generator.
 */
public final class KeyProvider {

    public static final KeyProvider instance = new KeyProvider();

    private KeyProvider() {}

    /** A random int over the whole int range. */
    public int nextSeed() {
        return Random.Default.nextInt();
    }
}
