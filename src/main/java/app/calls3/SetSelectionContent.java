/*
 * Calls one of two set-selection composables with a captured Set and four callbacks, behind a
 * two-argument function of Composer and integer. Kind 0 renders ChatComposables.renderTagSelector,
 * and any other kind renders FormBodyFactory.FilterOptionsSelector, both with the same arguments
 * in the same order.
 */
package app.calls3;

import androidx.compose.runtime.Composer;

import app.chat.ui.ChatComposables;
import app.ui.compose3.FormBodyFactory;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetSelectionContent implements kotlin.jvm.functions.Function2 {
    public final Set selected;
    public final Function1 onToggle;
    public final Function1 onSelectAll;
    public final Function1 onClear;
    public final Function1 onConfirm;
    public final int changedFlags;
    public final int kind;

    public SetSelectionContent(Set selected, Function1 onToggle, Function1 onSelectAll, Function1 onClear, Function1 onConfirm, int changedFlags, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onSelectAll = onSelectAll;
        this.onClear = onClear;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object comp, Object intArg) {
        Composer composer = (Composer) comp;
        ((Integer) intArg).intValue();
        // The flags argument is changedFlags with its lowest bit turned on, so 8 becomes 9, then
        // passed through h0.d_2.d0.
        int fl = h0.d_2.d0(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                ChatComposables.renderTagSelector(this.selected, this.onToggle, this.onSelectAll, this.onClear, this.onConfirm, composer, fl);
                return Cd.C_2.a;
            default:
                FormBodyFactory.FilterOptionsSelector(this.selected, this.onToggle, this.onSelectAll, this.onClear, this.onConfirm, composer, fl);
                return Cd.C_2.a;
        }
    }
}
