/*
 * Lists four message severities in declared order: INFO, SUCCESS, WARNING, ERROR. getEntries
 * returns one EnumEntries object that is built once from values() when the class loads.
 */
package app.ui.compose;

import kotlin.enums.EnumEntries;
import io.sentry.config.EnumEntriesFactory;

public enum MessageLevel {
    INFO,
    SUCCESS,
    WARNING,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
