// Library-name holder: stands for androidx.core's NotificationManagerCompat (1.13.1) as the
// minifier left it, built from a context (the name NotificationManagerHelper stands for it too).
package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationAccess {
    public final NotificationManagerCompat manager;

    public NotificationAccess(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }
}
