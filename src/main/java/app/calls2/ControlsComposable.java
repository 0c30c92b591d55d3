/*
 * Draws one of two list rows from values captured at construction, and runs later as a
 * two-argument callback that is given a Composer. The constructor chosen fixes kind: the (label,
 * subtitle, enabled, ...) form sets 0 and the (label, enabled, subtitle, ...) form sets 1. invoke
 * then dispatches on kind to ListUtils.ActionRow or to ComposeScreens.MemberNumberRow.
 */
package app.calls2;

import androidx.compose.runtime.Composer;

import Cd.C_2;
import app.ui.compose3.ComposeScreens;
import app.ui.util.ListUtils;
import h0.d_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

// Composable lambda; kind selects which row is drawn
public final class ControlsComposable implements Function2 {
    /**
     * Only 0 selects ActionRow; 1, or any other value, falls to the MemberNumberRow branch.
     */
    public final int kind;

    /**
     * Stored as given; invoke sets bit 0 on it and passes it through d_2.d0 before handing it on.
     */
    public final int changedFlags;
    public final String label;
    public final String subtitle;
    public final boolean enabled;

    public final Function0 onClick;

    public ControlsComposable(String label, String subtitle, boolean enabled, Function0 onClick, int changedFlags) {
        kind = 0;
        this.label = label;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the same fields as the first constructor in a different parameter order, and that
     * difference in order is what lets both overloads exist with these types.
     */
    public ControlsComposable(String label, boolean enabled, String subtitle, Function0 onClick, int changedFlags) {
        kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind){
            case 0:{
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ListUtils.ActionRow(d_2.d0(this.changedFlags | 1), composer, this.label, this.subtitle, this.onClick, this.enabled);
                return C_2.a;

            }

            default:{

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String label = this.label;
                boolean enabled = this.enabled;

                ComposeScreens.MemberNumberRow(d_2.d0(this.changedFlags | 1), composer, label, subtitle, onClick, enabled);
                return C_2.a;
            }
        }

    }
}
