/*
 * Provides the shared status for outbound calls, using the outbound-call color, which the
 * voicemail status also uses, with an outbound icon and label.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class OutboundStatus extends CallStatus {
    public static final OutboundStatus instance = new OutboundStatus(AppColors.outboundCallColor(), R.drawable.ic_status_outbound, R.string.status_outbound);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutboundStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode in line with equals, which treats all instances alike.
        return -31014771;
    }

    @Override
    public final String toString() {
        return "Outbound";
    }

    public OutboundStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
