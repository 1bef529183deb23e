/*
 * Every set and list here comes from the Collections empty constants, so a contains check always
 * misses and a loop over any of them does nothing. These collections are immutable, so an attempt
 * to add an entry throws UnsupportedOperationException. The serial tags and entries are instance
 * fields and can be reached only through INSTANCE's getters.
 */
package app.zennovo.rasp;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Emulator indicator lists read by RaspChecks2. No file holds their entries, so every list is
 * empty.
 */
public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final Set<String> hardwareTags = Collections.emptySet();
    public static final Set<String> manufacturerTags = Collections.emptySet();
    public static final Set<String> modelTags = Collections.emptySet();
    public static final Set<String> productTags = Collections.emptySet();
    public static final Set<String> paths = Collections.emptySet();
    public static final Collection<String> expectedPaths = Collections.emptyList();

    /**
     * This is a shared immutable empty set, so callers of getSerialTags must not add to it.
     */
    private final Set<String> serialTags = Collections.emptySet();
    private final List<NamedValues> entries = Collections.emptyList();

    private Constants() {}

    public final Set<String> getSerialTags() {
        return serialTags;
    }

    public final List<NamedValues> getEntries() {
        return entries;
    }
}
