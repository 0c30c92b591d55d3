/*
 * Provides one shared status for calls abandoned in IVR, built with the missed-call color, the
 * missed icon and its own label. equals accepts any instance of the class and hashCode returns a
 * constant, so all instances are interchangeable as map keys.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class AbandonedInIvrStatus extends CallStatus {
    public static final AbandonedInIvrStatus instance = new AbandonedInIvrStatus(AppColors.missedCallColor(), R.drawable.ic_status_missed, R.string.status_abandoned_in_ivr);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbandonedInIvrStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1586769897;
    }

    @Override
    public final String toString() {
        return "AbandonedInIVR";
    }

    public AbandonedInIvrStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
