/*
 * Captures the thirteen arguments of UntypedValueDecoder.VoicemailItem together with two int
 * masks. When invoked with a Composer, it forwards them in constructor order, with the masks first
 * passed through h0.d_2.d0, then returns Cd.C_2.a. The call is rebuilt from these fields alone on
 * every invoke.
 */
package app.calllog;

import androidx.compose.runtime.Composer;

import app.calllog.ui.UntypedValueDecoder;

import app.download.RelativeDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallItemLambda implements kotlin.jvm.functions.Function2 {

    // Fields for lambda parameters
    public final String title;
    /**
     * Both strings and icon are forwarded unchanged; no null check is made here.
     */
    public final String subtitle;
    public final RelativeDateTime icon;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isMuted;
    /**
     * startMillis and endMillis travel as primitive longs, with no ordering check here.
     */
    public final long startMillis;
    public final long endMillis;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * The only Function1 among the five callbacks, so it alone takes an argument; onClick,
     * onLongClick, onExpand and onCollapse take none.
     */
    public final Function1 onSwipe;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final int changedFlags;
    public final int changedFlags2;

    public CallItemLambda(String title, String subtitle, RelativeDateTime icon, boolean isSelected,
                          boolean isEnabled, boolean isMuted, long startMillis, long endMillis,
                          Function0 onClick, Function0 onLongClick, Function1 onSwipe,
                          Function0 onExpand, Function0 onCollapse, int changedFlags, int changedFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isMuted = isMuted;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // ORing in 1 forces bit 0 of the first mask, so changedFlags 2 reaches h0.d_2.d0 as 3,
        // while changedFlags2 goes in unaltered.
        int changed = h0.d_2.d0(changedFlags | 1);
        int changedForDefault = h0.d_2.d0(changedFlags2);
        // Call the composable function with all parameters
        UntypedValueDecoder.VoicemailItem(
                title,
                subtitle,
                icon,
                isSelected,
                isEnabled,
                isMuted,
                startMillis,
                endMillis,
                onClick,
                onLongClick,
                onSwipe,
                onExpand,
                onCollapse,
                composer2,
                changed,
                changedForDefault
        );
        return Cd.C_2.a;
    }

}
