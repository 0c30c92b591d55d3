/*
 * Composable callback that draws ComposeScreens.ToggleOptionButton from the label, color, selected
 * value and click handler captured at construction, using the Composer it is invoked with; the
 * Integer second argument is unboxed but otherwise unused.
 */
package app.contacts;

import androidx.compose.runtime.Composer;

import app.ui.compose3.ComposeScreens;

import kotlin.jvm.functions.Function0;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final long $color;
    public final boolean $value;
    public final Function0 $onClick;
    public final int $state$inlined;
    public final int $renderer$inlined;

    public ActionButtonContent(String str, long j, boolean z, Function0 function0, int i, int i2) {
        this.$label = str;
        this.$color = j;
        this.$value = z;
        this.$onClick = function0;
        this.$state$inlined = i;
        this.$renderer$inlined = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $state$inlined is ORed with 1 before it goes through h0.d_2.d0, so its lowest bit is set
        // in the value passed on; $renderer$inlined is passed as it is.
        ComposeScreens.ToggleOptionButton(this.$label, this.$color, this.$value, this.$onClick, composer, h0.d_2.d0(this.$state$inlined | 1), this.$renderer$inlined);
        return Cd.C_2.a;
    }
}
