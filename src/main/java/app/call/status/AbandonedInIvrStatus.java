package app.call.status;

import theme.AppColors;

/**
 * Shares the missed color and icon with AbandonedStatus; only the label resource differs.
 */
public final class AbandonedInIvrStatus extends CallStatus {
    public static final AbandonedInIvrStatus instance = new AbandonedInIvrStatus(AppColors.missedCallColor(), 2131231208, 2132017154);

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
