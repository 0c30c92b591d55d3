package app.call.status;

import theme.AppColors;

public final class AbandonedStatus extends CallStatus {
    public static final AbandonedStatus instance = new AbandonedStatus(AppColors.missedCallColor(), 2131231208, 2132017152);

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
        // Constant hash, matching equals: every AbandonedStatus hashes the same because all of
        // them are equal.
        return 469954519;
    }

    @Override
    public final String toString() {
        return "Abandoned";
    }

    public AbandonedStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
