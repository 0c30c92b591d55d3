/*
 * Three severity kinds, with an entries list built once from values().
 */
package core;

import kotlin.enums.EnumEntries;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;
    private static final EnumEntries entries = io.sentry.config.a_2.x(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
