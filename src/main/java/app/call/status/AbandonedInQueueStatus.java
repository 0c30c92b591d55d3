/*
 * Provides a shared status instance for calls abandoned in a queue, reusing the missed-call color
 * and missed icon with a queue-specific label.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class AbandonedInQueueStatus extends CallStatus {
    public static final AbandonedInQueueStatus instance = new AbandonedInQueueStatus(AppColors.missedCallColor(), R.drawable.ic_status_missed, R.string.status_abandoned_in_queue);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type alone decides equality, so an instance built with other resources still equals
        // the shared one.
        if (!(o instanceof AbandonedInQueueStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 180814613;
    }

    @Override
    public final String toString() {
        return "AbandonedInQueue";
    }

    public AbandonedInQueueStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
