/*
 * Provides the shared voicemail status, drawn with the outbound-call color and a voicemail icon,
 * and labelled with the voicemail-drop string resource.
 */
package app.call.status;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class VoicemailStatus extends CallStatus {
    public static final VoicemailStatus instance = new VoicemailStatus(AppColors.outboundCallColor(), R.drawable.ic_status_voicemail, R.string.call_voicemail_drop);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoicemailStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 545840108;
    }

    @Override
    public final String toString() {
        // toString ignores labelResId and the color and returns a fixed tag.
        return "Voicemail";
    }

    public VoicemailStatus(long colorKey, int iconResId, int labelResId) {
        super(colorKey, iconResId, labelResId);
    }
}
