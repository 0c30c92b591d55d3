/*
 * Three lazy-initialization modes, with an entries list built once from values().
 */
package core;

import kotlin.enums.EnumEntries;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries entries = io.sentry.config.a_2.x(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
