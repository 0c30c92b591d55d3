package app.calling.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Makes the notification manager that the ringing service posts through. */
object NotificationServiceProvider {
    @JvmStatic
    fun newInstance(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)
}
