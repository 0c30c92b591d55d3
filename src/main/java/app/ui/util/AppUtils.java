package app.ui.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * App helpers that several screens call.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the app's notification channel with this id exists and is not turned off. */
    public static boolean isChannelEnabled(Context context, String channelId) {
        NotificationChannel channel = context.getSystemService(NotificationManager.class).getNotificationChannel(channelId);
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /** A picked time as the schedule requests send it: 24-hour "HH:mm", zero-padded. */
    public static String formatTime(int hour, int minute) {
        return String.format(java.util.Locale.US, "%02d:%02d", hour, minute);
    }
}
