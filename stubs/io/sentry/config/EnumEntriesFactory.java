// Library-name holder: kotlin-stdlib's EnumEntriesKt (kotlin.enums) under the made-up name that
// app.ui.compose.MessageLevel calls it by.
package io.sentry.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EnumEntriesFactory {
    private EnumEntriesFactory() {}

    /** enumEntries(values) */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
