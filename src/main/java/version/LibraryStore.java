/*
 * Holds a HashSet of LibraryVersion entries, either a new one or one supplied by the caller, plus
 * a static slot CURRENT. LibraryInfo reads the set under its lock.
 */
package version;

import java.util.HashSet;

/**
 * Registry of library versions.
 */
public final class LibraryStore {

    /**
     * Being volatile, a store assigned on one thread is seen by reads on other threads.
     */
    public static volatile LibraryStore CURRENT;

    public final HashSet<LibraryVersion> libraries;

    public LibraryStore() {
        libraries = new HashSet<>();
    }

    /**
     * The set passed in becomes this store's set directly, so the caller still shares it.
     */
    public LibraryStore(HashSet<LibraryVersion> libraries) {
        this.libraries = libraries;
    }
}
