// Library-name holder: stands for androidx.core's NotificationManagerCompat.areNotificationsEnabled
// (1.13.1), which the minifier moved to a static helper; it hands on to the real member.
package notifications;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static boolean areNotificationsEnabled(NotificationManagerCompat manager) {
        return manager.areNotificationsEnabled();
    }
}
