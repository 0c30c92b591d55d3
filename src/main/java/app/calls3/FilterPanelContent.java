/*
 * Wraps three filter-panel composables behind one two-argument function of Composer and integer.
 * It carries the item list, the selected set and four selection callbacks captured at
 * construction. Each invocation calls the composable chosen by kind with those same captured
 * values, so every call re-renders from the stored arguments. Kind 0 renders NumberOptionsPanel,
 * kind 1 renders TeamMemberFilter, and any other kind renders GroupFilter.
 */
package app.calls3;

import androidx.compose.runtime.Composer;

import app.ui.compose3.CallNotificationsKt;
import app.ui.compose3.ComposeScreens;
import app.ui.compose3.ComposeSections;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FilterPanelContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final Set selected;
    public final Function1 onCallTypeSelected;
    public final Function1 onMissedCallTypeSelected;
    public final Function1 onTeamSelected;
    public final Function1 onGroupSelected;
    public final int changedFlags;
    /**
     * Values other than 0 and 1 all fall through to GroupFilter.
     */
    public final int kind;

    public FilterPanelContent(List items, Set selected, Function1 onCallTypeSelected, Function1 onMissedCallTypeSelected, Function1 onTeamSelected, Function1 onGroupSelected, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onCallTypeSelected = onCallTypeSelected;
        this.onMissedCallTypeSelected = onMissedCallTypeSelected;
        this.onTeamSelected = onTeamSelected;
        this.onGroupSelected = onGroupSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object comp, Object intArg) {
        Composer composer = (Composer) comp;
        ((Integer) intArg).intValue();
        // Bit 0 of changedFlags is forced on, so 0 becomes 1 and 4 becomes 5. The result of
        // h0.d_2.d0 is then passed as the composable's flags argument.
        int fl = h0.d_2.d0(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                ComposeSections.NumberOptionsPanel(this.items, this.selected, this.onCallTypeSelected, this.onMissedCallTypeSelected, this.onTeamSelected, this.onGroupSelected, composer, fl);
                return Cd.C_2.a;
            case 1:
                ComposeScreens.TeamMemberFilter(this.items, this.selected, this.onCallTypeSelected, this.onMissedCallTypeSelected, this.onTeamSelected, this.onGroupSelected, composer, fl);
                return Cd.C_2.a;
            default:
                CallNotificationsKt.GroupFilter(this.items, this.selected, this.onCallTypeSelected, this.onMissedCallTypeSelected, this.onTeamSelected, this.onGroupSelected, composer, fl);
                return Cd.C_2.a;
        }
    }
}
