/*
 * Provides a shared status for abandoned calls, drawn with the missed-call color and the missed
 * icon, with equality decided by class alone.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class AbandonedStatus extends CallStatus {
    public static final AbandonedStatus instance = new AbandonedStatus(AppColors.missedCallColor(), R.drawable.ic_status_missed, R.string.status_abandoned);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbandonedStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 469954519;
    }

    @Override
    public final String toString() {
        // Returns a fixed tag, independent of labelResId and of the values passed to the
        // constructor.
        return "Abandoned";
    }

    public AbandonedStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
