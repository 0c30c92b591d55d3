/*
 * Captures the twenty-four arguments of CallLogComposables.CallLogScreen and three int masks, then
 * passes the values in constructor order on each invoke with a Composer and returns Cd.C_2.a. It
 * differs from the two-mask lambdas in this package by carrying a third mask, defaultFlags, which
 * reaches CallLogScreen untouched. The first two masks pass through h0.d_2.d0, and only the first
 * has bit 0 forced on. Nothing here reads or changes the captured values, so every invoke issues
 * the same call.
 */
package app.calllog;

import androidx.compose.runtime.Composer;

import app.calllog.ui.CallLogComposables;

import app.dates.DateRange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallListLambda implements kotlin.jvm.functions.Function2 {

    // Fields for lambda parameters
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isExpanded;
    public final boolean isMuted;
    public final DateRange callState;
    /**
     * title, subtitle and trailing share the type LazyPagingItems, so only their position keeps
     * them apart; the compiler cannot catch a swap.
     */
    public final androidx.paging.compose.LazyPagingItems title;
    public final androidx.paging.compose.LazyPagingItems subtitle;
    public final androidx.paging.compose.LazyPagingItems trailing;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Boxed Long that may be null; forwarded without unboxing.
     */
    public final Long timestampMillis;
    public final boolean isOutgoing;
    public final boolean isMissed;
    /**
     * The two times are forwarded as given, with no check that endMillis is not below startMillis.
     */
    public final long startMillis;
    public final long endMillis;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function1 onSwipe;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    /**
     * Forwarded to CallLogScreen as is; this class never invokes it.
     */
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Unlike the other two masks, this one is never passed through h0.d_2.d0.
     */
    public final int defaultFlags;

    public CallListLambda(
            boolean isSelected,
            boolean isEnabled,
            boolean isVisible,
            boolean isExpanded,
            boolean isMuted,
            DateRange callState,
            androidx.paging.compose.LazyPagingItems title,
            androidx.paging.compose.LazyPagingItems subtitle,
            androidx.paging.compose.LazyPagingItems trailing,
            String primaryText,
            String secondaryText,
            Long timestampMillis,
            boolean isOutgoing,
            boolean isMissed,
            long startMillis,
            long endMillis,
            Function1 onClick,
            Function1 onLongClick,
            Function0 onExpand,
            Function0 onCollapse,
            Function1 onSwipe,
            Function0 onRefresh,
            Function0 onDismiss,
            kotlin.jvm.functions.Function2 content,
            int changedFlags,
            int changedFlags2,
            int defaultFlags
    ) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
        this.isMuted = isMuted;
        this.callState = callState;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.timestampMillis = timestampMillis;
        this.isOutgoing = isOutgoing;
        this.isMissed = isMissed;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onSwipe = onSwipe;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Only the first mask gets bit 0 forced: changedFlags 8 becomes 9 before h0.d_2.d0, while
        // changedFlags2 8 stays 8.
        int changed = h0.d_2.d0(changedFlags | 1);
        int changed2 = h0.d_2.d0(changedFlags2);
        // Copied raw, so defaultFlags 12 arrives in CallLogScreen as 12.
        int changedForDefault = defaultFlags;
        // The positional order must follow CallLogScreen's parameters, because the runs of
        // same-typed booleans and Function0 callbacks would accept a swap silently.
        CallLogComposables.CallLogScreen(
                isSelected,
                isEnabled,
                isVisible,
                isExpanded,
                isMuted,
                callState,
                title,
                subtitle,
                trailing,
                primaryText,
                secondaryText,
                timestampMillis,
                isOutgoing,
                isMissed,
                startMillis,
                endMillis,
                onClick,
                onLongClick,
                onExpand,
                onCollapse,
                onSwipe,
                onRefresh,
                onDismiss,
                content,
                composer2,
                changed,
                changed2,
                changedForDefault
        );
        return Cd.C_2.a;
    }
}
