/*
 * Captures a Modifier, three callbacks, four booleans and change flags so that a later (Composer,
 * Integer) call can draw a row with them. The first constructor sets variant 0 and forwards to
 * CommonHelpers.ClearApplyBar. The second sets variant 1 and forwards to ClassLookup.ToggleRow.
 * Both targets take the flags, the composer, the modifier, the callbacks in click, long-click and
 * dismiss order, then checked, selected, expanded and enabled.
 */
package app.ui.compose;

import app.calllog.ui.ClassLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.support.v4.media.session.CommonHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class SwitchRowContent implements Function2 {
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onLongClick;
    // Selects which row composable this instance forwards to.
    public final int variant;
    public final int $$changed;
    public final boolean $checked;
    public final boolean $enabled;
    public final boolean $expanded;
    public final Modifier $modifier;
    public final boolean $selected;

    /**
     * Takes onClick and onLongClick first, then the modifier and the four booleans, with onDismiss
     * and the flags last.
     */
    public SwitchRowContent(Function0 this$0, Function0 p1, Modifier p2, boolean z, boolean z2, boolean z3, boolean p6, Function0 p7, int p8) {
        this.variant = 0;
        this.$onClick = this$0;
        this.$onLongClick = p1;
        this.$modifier = p2;
        this.$checked = z;
        this.$selected = z2;
        this.$expanded = z3;
        this.$enabled = p6;
        this.$onDismiss = p7;
        this.$$changed = p8;
    }

    /**
     * Takes the modifier and the four booleans first, then the three callbacks in click,
     * long-click and dismiss order, with the flags last.
     */
    public SwitchRowContent(Modifier modifier, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$checked = z;
        this.$selected = z2;
        this.$expanded = z3;
        this.$enabled = z4;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$onDismiss = function03;
        this.$$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only variants 0 and 1 can occur because the two constructors set nothing else, so
        // default always means the second constructor was used.
        switch (this.variant) {
            case 0:
                // Both branches OR 1 into the stored flags and pass the result through h0.d_2.d0
                // before the call. For example, stored flags of 8 become 9.
                int updatedChanged = h0.d_2.d0(this.$$changed | 1);
                boolean enabled = this.$enabled;
                Function0 onDismiss = this.$onDismiss;
                Function0 onClick = this.$onClick;
                Function0 onLongClick = this.$onLongClick;
                CommonHelpers.ClearApplyBar(updatedChanged, $composer, this.$modifier, onClick, onLongClick, onDismiss, this.$checked, this.$selected, this.$expanded, enabled);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = h0.d_2.d0(this.$$changed | 1);
                Function0 onLongClick2 = this.$onLongClick;
                Function0 onDismiss2 = this.$onDismiss;
                Modifier modifier = this.$modifier;
                boolean checked = this.$checked;
                boolean selected = this.$selected;
                boolean expanded = this.$expanded;
                boolean enabled2 = this.$enabled;
                ClassLookup.ToggleRow(updatedChanged2, $composer, modifier, this.$onClick, onLongClick2, onDismiss2, checked, selected, expanded, enabled2);
                return Unit.INSTANCE;
        }
    }
}
