/*
 * Provides the shared status for calls an agent did not pick up, drawn with the missed-call color
 * and a dedicated not-picked icon and label.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class NotPickedByAgentStatus extends CallStatus {
    public static final NotPickedByAgentStatus instance = new NotPickedByAgentStatus(AppColors.missedCallColor(), R.drawable.ic_status_not_picked, R.string.status_not_picked_by_agent);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is tested, so the fields never affect equality; instances built with
        // other colors still compare equal.
        if (!(o instanceof NotPickedByAgentStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -840679208;
    }

    @Override
    public final String toString() {
        return "NotPickedByAgent";
    }

    public NotPickedByAgentStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
