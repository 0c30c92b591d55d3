/*
 * Starts NotificationForegroundService with the extras of a connected call and checks the
 * foreground notification it posts. Its microphone type must both be declared in the manifest
 * entry and be the type it runs as. Tapping the notification, and its first action, both lead back
 * to OnCallActivityNewPK, and that action carries the call-ending action.
 */
package com.obvezo.justcall

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ServiceInfo
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationForegroundServiceTest {
    @Test
    fun aLiveCallKeepsANotificationThatReturnsToTheCallOrEndsIt() {
        val app = RuntimeEnvironment.getApplication()
        // Only create runs here; onStartCommand is then called directly with start id 1.
        val service = Robolectric.buildService(NotificationForegroundService::class.java).create().get()

        // the call screen starts the service once the call connects
        service.onStartCommand(
            Intent(app, NotificationForegroundService::class.java)
                .putExtra("callStatus", "Ongoing Call").putExtra("nameofcontact", "Carla Customer")
                .putExtra("realtonumbertemp", "+14155550123"),
            0, 1,
        )

        // it runs in the foreground as a microphone service, which the platform refuses unless its
        // manifest entry declares that type
        val declared = app.packageManager.getServiceInfo(ComponentName(app, NotificationForegroundService::class.java), 0).foregroundServiceType
        // The bitwise and keeps only the bits both masks share, so it equals the microphone bit
        // only when each mask has it; a manifest declaring nothing gives 0 and fails.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, declared and service.foregroundServiceType)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // 1234 is the notification id the service posts under.
        val shown = manager.getNotification(1234)!!
        assertEquals("Carla Customer", shadowOf(shown).contentTitle.toString())
        assertEquals("Ongoing Call", shadowOf(shown).contentText.toString())
        val back = shadowOf(shown.contentIntent).savedIntent
        assertEquals(OnCallActivityNewPK::class.java.name, back.component!!.className)
        // The first action is End call, and it reopens the call screen with ACTION_CANCEL_CALL.
        val end = shadowOf(shown.actions[0].actionIntent).savedIntent
        assertEquals(OnCallActivityNewPK::class.java.name, end.component!!.className)
        assertEquals("ACTION_CANCEL_CALL", end.action)
    }
}
