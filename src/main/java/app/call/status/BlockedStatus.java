/*
 * Provides a shared status for blocked calls, using the missed-call color but its own blocked icon
 * and label. Equality ignores the stored fields: any BlockedStatus equals any other, and all share
 * one constant hash code.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class BlockedStatus extends CallStatus {
    public static final BlockedStatus instance = new BlockedStatus(AppColors.missedCallColor(), R.drawable.ic_status_blocked, R.string.status_blocked);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockedStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -301374289;
    }

    @Override
    public final String toString() {
        return "Blocked";
    }

    public BlockedStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
