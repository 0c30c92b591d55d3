package app.calling.notification

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** Puts the ringing service in the foreground as a phone call (API 29 and later). */
object IncomingCallNotifier {
    private const val FOREGROUND_ID = 62691

    @JvmStatic
    fun startPhoneCallForeground(service: Service, notification: Notification) {
        service.startForeground(FOREGROUND_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
    }
}
