/*
 * Lists six filter categories, each paired with its own selection state elsewhere in this package.
 * getEntries returns the EnumEntries value that is built once from values() at class
 * initialization.
 */
package app.calls3;

public enum FilterCategory {
    CALL_TYPE,
    MISSED_CALL_TYPE,
    JUSTCALL_NUMBERS,
    TEAM_MEMBERS,
    USER_GROUPS,
    CALL_DISPOSITIONS;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = io.sentry.config.a_2.x(values());
}
