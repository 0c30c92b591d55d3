/*
 * Provides the shared status for calls outside business hours, with the missed-call color and its
 * own outside-hours icon and label. Equality depends only on the class, so every instance equals
 * every other and returns the same constant hash code.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class OutsideBusinessHoursStatus extends CallStatus {
    public static final OutsideBusinessHoursStatus instance = new OutsideBusinessHoursStatus(AppColors.missedCallColor(), R.drawable.ic_status_outside_hours, R.string.status_outside_business_hours);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutsideBusinessHoursStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -362262617;
    }

    @Override
    public final String toString() {
        return "OutsideBusinessHours";
    }

    public OutsideBusinessHoursStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
