/*
 * Pairs a string key with a NavArgument.
 */
package app.nav;

import androidx.navigation.NavArgument;

public final class NamedEntry {
    public final String key;
    public final NavArgument payload;

    public NamedEntry(String key, NavArgument payload) {
        this.key = key;
        this.payload = payload;
    }
}
