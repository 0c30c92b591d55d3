package app.call.status;

import theme.AppColors;

/**
 * Uses the missed color with its own icon.
 */
public final class VoiceBotStatus extends CallStatus {
    public static final VoiceBotStatus instance = new VoiceBotStatus(AppColors.missedCallColor(), 2131231224, 2132018503);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceBotStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2060643118;
    }

    @Override
    public final String toString() {
        return "VoiceBot";
    }

    public VoiceBotStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
