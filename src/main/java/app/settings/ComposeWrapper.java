/*
 * Holds a deferred composable call chosen by variant. Each call passes the stored content, the
 * Composer and the captured log with its lowest bit set. Variants 0, 1, 2 and 4 go to
 * UserInfoCard, InsightsSection, CallSummarySection and ConversationTagContent, and variant 3
 * hands a List to io.sentry.config.a_2.h. Any other variant goes to DeviceInfo.PagedContent.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import app.calling.CallSummaryData;
import app.calling.InsightsResult;

import app.inbox.ConversationTag;

import app.media.DeviceInfo;

import app.ui.compose3.ComposeScreens;

import app.ui.util.AppUtils;
import app.ui.util.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import paging.PagingItems;

import java.util.List;

public final class ComposeWrapper implements Function2 {
    public final int variant;
    public final Object content;
    public final int log;

    /**
     * Arguments arrive as content, log, variant, while the fields are declared with variant first.
     */
    public ComposeWrapper(Object content, int i, int i2) {
        this.variant = i2;
        this.content = content;
        this.log = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // content is cast to the type the chosen branch needs, so a mismatched variant and content
        // throws ClassCastException only when invoked, not when constructed. The flags argument
        // must be an Integer but is otherwise ignored.
        switch (this.variant) {
            case 0:
                AppUtils.UserInfoCard((MainViewModel) this.content, (Composer) composer, h0.d_2.d0(this.log | 1));
                return Unit.INSTANCE;
            case 1:
                Preconditions.InsightsSection((InsightsResult) this.content, (Composer) composer, h0.d_2.d0(this.log | 1));
                return Unit.INSTANCE;
            case 2:
                Preconditions.CallSummarySection((CallSummaryData) this.content, (Composer) composer, h0.d_2.d0(this.log | 1));
                return Unit.INSTANCE;
            case 3:
                io.sentry.config.a_2.h((List) this.content, (Composer) composer, h0.d_2.d0(this.log | 1));
                return Unit.INSTANCE;
            case 4:
                ComposeScreens.ConversationTagContent((ConversationTag) this.content, (Composer) composer, h0.d_2.d0(this.log | 1));
                return Unit.INSTANCE;
            default:
                DeviceInfo.PagedContent((PagingItems) this.content, (Composer) composer, h0.d_2.d0(this.log | 1));
                return Unit.INSTANCE;
        }
    }
}
