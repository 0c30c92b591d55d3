package sessions

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.repository.UserRepository
import com.obvezo.justcall.R
import com.obvezo.justcall.ui.MainActivity

/**
 * The application's one session holder (the graph's sessionRepository, the Application's
 * appManager): it keeps the user repository for the life of the process, and shows the
 * notifications that the push extension (OneSignalNotificationServiceExtension) draws itself.
 */
class UserRepositoryHolder(val userRepository: UserRepository) {

    /** One id per conversation: the same numbers and salt always give the same id. */
    fun notificationId(parts: Array<String>, salt: Int): Int = 31 * parts.contentHashCode() + salt

    /** The messages of the notification shown under [id], or null when none is shown. */
    fun activeMessagingStyle(context: Context, id: Int): NotificationCompat.MessagingStyle? =
        context.getSystemService(NotificationManager::class.java).activeNotifications
            .firstOrNull { it.id == id }
            ?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it.notification) }

    /** Shows (or replaces) the notification [id] on [channelId], opening [contentIntent] when tapped. */
    fun showNotification(
        context: Context,
        id: Int,
        channelId: String,
        title: String,
        text: String,
        contentIntent: PendingIntent,
        style: NotificationCompat.Style
    ) {
        val manager = context.getSystemService(NotificationManager::class.java)
        util.ensureChannel(context, channelId, "Messages", NotificationManager.IMPORTANCE_HIGH)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_noti_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(style)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    /**
     * Fetches the live queue (which also stores its size for the call screen) and shows how many
     * callers wait; an empty queue removes the notification, a failed fetch leaves it as it is.
     */
    suspend fun showCallersInQueue(context: Context) {
        val queueSize = userRepository.fetchCategories().getOrNull()?.queueSize ?: return
        val manager = context.getSystemService(NotificationManager::class.java)
        if (queueSize <= 0) {
            manager.cancel(CALLERS_IN_QUEUE_ID)
            return
        }
        util.ensureChannel(context, "callers_in_queue", "Callers in queue", NotificationManager.IMPORTANCE_HIGH)
        val open = PendingIntent.getActivity(
            context, CALLERS_IN_QUEUE_ID, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val text = if (queueSize == 1) "You have 1 caller in queue." else "You have $queueSize callers in queue."
        val notification = NotificationCompat.Builder(context, "callers_in_queue")
            .setSmallIcon(R.drawable.ic_phone)
            .setContentTitle("Callers in queue")
            .setContentText(text)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setContentIntent(open)
            .build()
        manager.notify(CALLERS_IN_QUEUE_ID, notification)
    }

    private companion object {
        /** The older version's callers-in-queue notification id (OneSignalBackground). */
        const val CALLERS_IN_QUEUE_ID = 10241
    }
}
