/*
 * The three recording pages, each paired with the pager index that PageSyncLambda and
 * PagerPageContent compare against the current page.
 */
package app.calls2;

import kotlin.enums.EnumEntries;

public enum RecordingPage {
    CALL_INFO(0),
    AI_INSIGHTS(1),
    INTEGRATIONS(2);

    /**
     * Must stay unique, because PageSyncLambda takes the first constant whose number matches.
     */
    private final int pageNumber;

    private static final EnumEntries<RecordingPage> entries =
            io.sentry.config.a_2.x(values());

    RecordingPage(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public static EnumEntries<RecordingPage> getEntries() {
        return entries;
    }


}
