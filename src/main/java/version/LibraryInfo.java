/*
 * Builds a space-separated list of name/version pairs from a set of LibraryVersion entries once,
 * at construction. describe appends the store's current entries to that fixed text. Both reads of
 * the store's set hold its lock. The set is checked for emptiness first, and joined only if it is
 * not empty.
 */
package version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryInfo {
    public final String versionList;
    public final LibraryStore store;

    public LibraryInfo(Set<LibraryVersion> libraries, LibraryStore store) {
        this.versionList = join(libraries);
        this.store = store;
    }

    /**
     * For entries a with 1 and b with 2, this gives "a/1 b/2". An empty set gives "". The order
     * follows the set's iteration order, and no space is added after the last entry.
     */
    public static String join(Set<LibraryVersion> libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraries.iterator();

        while (iterator.hasNext()) {
            LibraryVersion entry = iterator.next();
            builder.append(entry.libraryName)
                    .append('/')
                    .append(entry.version);

            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    public final String describe() {
        Set<LibraryVersion> libraries;
        synchronized (store.libraries) {
            libraries = Collections.unmodifiableSet(store.libraries);
        }
        // When the store is empty, the fixed text is returned alone, with no trailing space.
        if (libraries.isEmpty()) {
            return this.versionList;
        }

        StringBuilder builder = new StringBuilder().append(this.versionList).append(' ');
        String current;
        // The lock is taken a second time, so entries added after the emptiness check can still
        // appear in the result.
        synchronized (store.libraries) {
            current = join(store.libraries);
        }
        return builder.append(current).toString();
    }
}
