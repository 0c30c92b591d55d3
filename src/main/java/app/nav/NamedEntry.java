package app.nav;

/**
 * Pairs a string key with its payload. Both are fixed at construction.
 */
public final class NamedEntry {
    public final String key;
    public final EntryPayload payload;

    public NamedEntry(String key, EntryPayload payload) {
        this.key = key;
        this.payload = payload;
    }
}
