/*
 * Provides the shared status for voice bot calls, using the missed-call color with a voice bot
 * icon and label.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class VoiceBotStatus extends CallStatus {
    public static final VoiceBotStatus instance = new VoiceBotStatus(AppColors.missedCallColor(), R.drawable.ic_status_voice_bot, R.string.status_voice_bot);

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
        // Returns a fixed name that does not depend on the resources stored in the fields.
        return "VoiceBot";
    }

    public VoiceBotStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
