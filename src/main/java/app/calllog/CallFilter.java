/*
 * Defines three call-list filters, each tied to a fixed page number from 0 to 2; getEntries
 * returns a list that is built once from values() and held in a static field.
 */
package app.calllog;

import kotlin.enums.EnumEntries;

import io.sentry.config.a_2;

public enum CallFilter {
    ALL(0),
    MISSED(1),
    VOICEMAILS(2);

    private static final EnumEntries entries = a_2.x(values());
    private final int pageNumber;

    CallFilter(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getPageNumber() {
        return pageNumber;
    }
}
