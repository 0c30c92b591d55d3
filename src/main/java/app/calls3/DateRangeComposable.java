/*
 * Adapts one of two date-range field composables to a two-argument function that takes a Composer
 * and an integer, so the field can be re-invoked with the range and callbacks captured at
 * construction. Kind 0 renders AndroidUtils.DateRangeField, and any other kind renders
 * AndroidUtils.DateRangeCompactField with the same arguments.
 */
package app.calls3;

import androidx.compose.runtime.Composer;

import app.dates.DateRange;
import app.ui.compose3.AndroidUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateRangeComposable implements kotlin.jvm.functions.Function2 {
    public final DateRange range;
    public final Function0 onClear;
    public final Function1 onChange;
    public final int changedFlags;
    public final int kind;

    public DateRangeComposable(DateRange range, Function0 onClear, Function1 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.range = range;
        this.onClear = onClear;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object comp, Object intArg) {
        Composer composer = (Composer) comp;
        ((Integer) intArg).intValue();
        // The flags given to the field are the captured changedFlags with bit 0 forced on, so 6
        // becomes 7, then passed through h0.d_2.d0.
        int fl = h0.d_2.d0(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                AndroidUtils.DateRangeField(this.range, this.onClear, this.onChange, composer, fl);
                return Cd.C_2.a;
            default:
                AndroidUtils.DateRangeCompactField(this.range, this.onClear, this.onChange, composer, fl);
                return Cd.C_2.a;
        }
    }
}
