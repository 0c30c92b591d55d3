// Library-name holder: stands for androidx.core's NotificationManagerCompat (1.13.1) as the
// minifier left it, built from a context with its system NotificationManager in one field.
package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationManagerHelper {
    public final NotificationManagerCompat enabled;

    public NotificationManagerHelper(Context context) {
        this.enabled = NotificationManagerCompat.from(context);
    }
}
