/*
 * Provides the shared status for inbound calls, drawn with the inbound-call color and its own icon
 * and label, and equal to any other InboundStatus.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class InboundStatus extends CallStatus {
    public static final InboundStatus instance = new InboundStatus(AppColors.inboundCallColor(), R.drawable.ic_status_inbound, R.string.status_inbound);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InboundStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return 1661804092;
    }

    @Override
    public final String toString() {
        return "Inbound";
    }

    public InboundStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
