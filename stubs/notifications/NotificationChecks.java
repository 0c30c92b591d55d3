// Library-name holder: stands for androidx.core's NotificationManagerCompat.areNotificationsEnabled
// (1.13.1), which the minifier moved to a static helper; it hands on to the real member.
package notifications;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean areEnabled(NotificationManagerCompat manager) {
        return manager.areNotificationsEnabled();
    }
}
