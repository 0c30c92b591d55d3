/*
 * Links a DateRangePickerState to a fixed DateRange, converting both ends of the range to epoch
 * milliseconds with UntypedValueDecoder.toEpochMillis. Kind 0 pushes the range into the picker.
 * Any other kind returns a Boolean that is true only when the picker's current start and end
 * selection equal the range exactly.
 */
package app.calls3;

import app.dates.DateRange;
import app.calllog.ui.UntypedValueDecoder;

import androidx.compose.material3.DateRangePickerState;

import kotlin.jvm.functions.Function0;

public final class DateRangeAction implements Function0 {
    public final DateRangePickerState state;
    public final DateRange range;
    public final int kind;

    public DateRangeAction(DateRangePickerState state, DateRange range, int kind) {
        this.kind = kind;
        this.state = state;
        this.range = range;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setSelection(UntypedValueDecoder.toEpochMillis(this.range.start), UntypedValueDecoder.toEpochMillis(this.range.end));
                return Cd.C_2.a;
            default:
                boolean expected;
                Long start = this.state.getSelectedStartDateMillis();
                long startMillis = UntypedValueDecoder.toEpochMillis(this.range.start);
                // A start or end selection that is still null counts as a mismatch. For example, a
                // picker with a start chosen but no end yet returns false even if the start
                // matches.
                if (start != null && start.longValue() == startMillis) {
                    Long end = this.state.getSelectedEndDateMillis();
                    long endMillis = UntypedValueDecoder.toEpochMillis(this.range.end);
                    if (end != null && end.longValue() == endMillis) {
                        expected = true;
                        return Boolean.valueOf(expected);
                    }
                }
                expected = false;
                return Boolean.valueOf(expected);
        }
    }
}
