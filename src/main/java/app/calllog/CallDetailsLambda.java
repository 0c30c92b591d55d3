/*
 * Holds the eighteen arguments of one UntypedValueDecoder.VoicemailList call plus two int masks,
 * all fixed at construction. Each invoke with a Composer passes the eighteen values in constructor
 * order and hands over the two masks after they go through h0.d_2.d0, then returns Cd.C_2.a.
 * Repeated invokes therefore repeat the identical call with whichever Composer is given.
 */
package app.calllog;

import androidx.compose.runtime.Composer;

import app.calllog.ui.UntypedValueDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallDetailsLambda implements kotlin.jvm.functions.Function2 {

    // Fields for lambda capture
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isExpanded;
    public final androidx.paging.compose.LazyPagingItems label;
    /**
     * Boxed, so it may be null; it is forwarded as is, with no unboxing here.
     */
    public final Long durationMillis;
    public final boolean isMuted;
    public final boolean isBlocked;
    /**
     * The two times are forwarded as a pair, with no check that endTimeMillis follows
     * startTimeMillis.
     */
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onSwipe;
    public final Function1 onDismiss;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int changedFlags2;

    public CallDetailsLambda(boolean isSelected, boolean isEnabled, boolean isVisible, boolean isExpanded, androidx.paging.compose.LazyPagingItems label, Long durationMillis, boolean isMuted, boolean isBlocked, long startTimeMillis, long endTimeMillis, Function1 onClick, Function1 onLongClick, Function1 onSwipe, Function1 onDismiss, Function1 onExpand, Function1 onCollapse, Function0 onRefresh, Function1 onSelect, int changedFlags, int changedFlags2) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
        this.label = label;
        this.durationMillis = durationMillis;
        this.isMuted = isMuted;
        this.isBlocked = isBlocked;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Bit 0 is ORed into the first mask before h0.d_2.d0 sees it, so 4 becomes 5 and 5 stays
        // 5; the second mask gets no such bit.
        int changed = h0.d_2.d0(changedFlags | 1);
        int changedForDefault = h0.d_2.d0(changedFlags2);
        // Arguments are positional, so this order must follow VoicemailList's parameters. Swapping
        // two Function1 callbacks or the two long times would still compile but route values to
        // the wrong parameter.
        UntypedValueDecoder.VoicemailList(
                isSelected,
                isEnabled,
                isVisible,
                isExpanded,
                label,
                durationMillis,
                isMuted,
                isBlocked,
                startTimeMillis,
                endTimeMillis,
                onClick,
                onLongClick,
                onSwipe,
                onDismiss,
                onExpand,
                onCollapse,
                onRefresh,
                onSelect,
                composer2,
                changed,
                changedForDefault
        );
        return Cd.C_2.a;
    }

}
