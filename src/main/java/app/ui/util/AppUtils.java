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
}
