/*
 * Provides the shared status for missed calls, pairing the missed-call color with the missed icon
 * that the abandoned statuses also use. Any MissedStatus equals any other, whatever it was built
 * with, and toString gives a fixed tag.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class MissedStatus extends CallStatus {
    public static final MissedStatus instance = new MissedStatus(AppColors.missedCallColor(), R.drawable.ic_status_missed, R.string.status_missed);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissedStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -251626632;
    }

    @Override
    public final String toString() {
        return "Missed";
    }

    public MissedStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
