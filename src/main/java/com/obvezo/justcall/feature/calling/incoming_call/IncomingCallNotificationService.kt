/*
 * Foreground service that rings for one incoming Twilio call invite and clears up when the call is
 * answered, rejected or cancelled. On creation it pulls its dependencies from the Hilt component,
 * so onCreate must run before onStartCommand reads the lateinit fields. For a received invite it
 * builds a CallStyle notification with answer, decline and full-screen intents, goes foreground,
 * starts the ringtone and looping vibration, and launches updateCallNotification on an IO scope.
 * Accept, reject and cancel stop the ringing and remove the foreground notification. Reject and
 * cancel also release audio focus and broadcast a cancellation first.
 */
package com.obvezo.justcall.feature.calling.incoming_call

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.os.IBinder
import android.os.VibrationAttributes
import android.os.VibrationEffect
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.IntentCompat
import app.bridge.Bridge
import app.network.api.CallApi as CallApiAdapter
import app.calling.notification.AudioFocusController
import app.calling.notification.IncomingCallNotifier
import app.calling.notification.IncomingRingPlayer
import app.calling.notification.NotificationServiceProvider
import app.calling.notification.updateCallNotification
import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.twilio.voice.CallInvite
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.flow.UserSettings
import di.AppComponentImpl
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class IncomingCallNotificationService : Service(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Keeps the fields from being injected more than once if onCreate is reached again.
     */
    private var initialized = false
    lateinit var inviteHandler: Bridge
    lateinit var audioFocusManager: AudioFocusController
    /**
     * The SupervisorJob lets one failed child leave the others running. The whole scope is
     * cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The player is created on first use. onDestroy reads it too, so it is created there if the
     * call never rang.
     */
    private val ringer: Lazy<IncomingRingPlayer> = lazy { IncomingRingPlayer(this) }
    private val dependencies = lazy { NotificationServiceProvider.newInstance(this) }
    /**
     * Holds the builder of the latest incoming-call notification. It is assigned before build.
     */
    var notificationBuilder: NotificationCompat.Builder? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        if (!initialized) {
            initialized = true
            val component = (generatedComponent() as AppComponentImpl).appComponent
            // The dependencies are set before super.onCreate. The Bridge gets the user settings
            // and a CallApi over the component's HttpClient.
            inviteHandler = component.run {
                Bridge(userPreferences.get() as UserSettings, CallApiAdapter(scope.get() as HttpClient), false)
            }
            audioFocusManager = component.locationProvider.get() as AudioFocusController
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        // Lazily create the component manager once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        // Not null by this point, because the block above assigns it on the first call.
        return componentManager!!.generatedComponent()
    }

    /**
     * Cancels pending notification work and silences the ringer, in case the service dies while it
     * is still ringing.
     */
    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        val ringerValue = ringer.value
        ringerValue.ringtone?.stop()
        ringerValue.vibrator.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // An intent without an action does nothing. START_NOT_STICKY stops the system from
        // restarting the service after it is killed.
        if (intent?.action == null) return START_NOT_STICKY

        when (intent.action) {
            ACTION_INCOMING_CALL_RECEIVED -> {
                // Audio focus is requested even when the invite extra is missing. In that case no
                // notification is built.
                val invite =
                    IntentCompat.getParcelableExtra(intent, EXTRA_INCOMING_CALL_INVITE, CallInvite::class.java)
                audioFocusManager.requestFocus()

                if (invite != null) {
                    // Build tap actions
                    val answerAction = PendingIntent.getActivity(
                        applicationContext,
                        0,
                        Intent(this, CallActivity::class.java).apply {
                            // Answering opens CallActivity directly with ACTION_ACCEPT_INCOMING.
                            // The service gets ACTION_INCOMING_CALL_ACCEPTED separately.
                            action = ACTION_ACCEPT_INCOMING
                            putExtra(EXTRA_INCOMING_CALL_INVITE, invite)
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // Decline returns to this service as ACTION_REJECT. FLAG_UPDATE_CURRENT
                    // replaces the extras of any matching PendingIntent, so the newest invite is
                    // the one delivered.
                    val dismissAction = PendingIntent.getService(
                        applicationContext,
                        0,
                        Intent(this, IncomingCallNotificationService::class.java).apply {
                            action = ACTION_REJECT
                            putExtra(EXTRA_INCOMING_CALL_INVITE, invite)
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val fullScreenIntent = PendingIntent.getActivity(
                        applicationContext,
                        0,
                        Intent(this, CallActivity::class.java).apply {
                            // Reuses the received action, so this intent stays distinct from the
                            // answer intent even though both target CallActivity with request code
                            // 0.
                            action = intent.action
                            putExtra(EXTRA_INCOMING_CALL_INVITE, invite)
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    // Config
                    val callerName = invite.from ?: getString(R.string.unknown_caller_name)
                    val notifKey = Person.Builder()
                        .setName(callerName)
                        .setImportant(true)
                        .build()
                    // Ongoing, and not auto-cancelled, so it stays until stopForeground removes
                    // it. The channel is created just before posting.
                    val builder = NotificationCompat.Builder(this, "incoming_calls_channel_id").apply {
                        setSmallIcon(R.drawable.ic_call)
                        setStyle(
                            NotificationCompat.CallStyle.forIncomingCall(
                                notifKey,
                                dismissAction,
                                answerAction
                            )
                        )
                        setContentIntent(fullScreenIntent)
                        // The true flag marks it high priority, so the full-screen intent can open
                        // CallActivity while the device is locked.
                        setFullScreenIntent(fullScreenIntent, true)
                        setAutoCancel(false)
                        setOngoing(true)
                        setCategory(NotificationCompat.CATEGORY_CALL)
                        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    }
                    notificationBuilder = builder
                    val notification = builder.build()

                    // Run as a foreground service, on the ringing calls' channel
                    util.ensureChannel(this, "incoming_calls_channel_id", "Incoming calls", android.app.NotificationManager.IMPORTANCE_HIGH)
                    // Android Q and later go through IncomingCallNotifier. Older versions post
                    // with the fixed FOREGROUND_ID.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        IncomingCallNotifier.startPhoneCallForeground(
                            this,
                            notification
                        )
                    } else {
                        startForeground(FOREGROUND_ID, notification)
                    }

                    // Start handler
                    val caller = invite.from
                    // Runs on the IO scope and is cancelled with it when the service is destroyed.
                    serviceScope.launch {
                        inviteHandler.updateCallNotification(
                            caller,
                            this@IncomingCallNotificationService,
                            dismissAction,
                            answerAction
                        )
                    }

                    // Start tone and vibrations
                    ringer.value.run {
                        // The ringtone may be null, in which case only the vibration runs.
                        ringtone?.play()
                        // Repeat index 0 loops the whole pattern until cancel. Android 13 and
                        // later tag it as ringtone usage with VibrationAttributes, O to 12 use
                        // AudioAttributes, and older versions use the legacy array overload.
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> vibrator.vibrate(
                                VibrationEffect.createWaveform(vibrationPattern, 0),
                                VibrationAttributes.Builder()
                                    .setUsage(VibrationAttributes.USAGE_RINGTONE)
                                    .build()
                            )
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> vibrator.vibrate(
                                VibrationEffect.createWaveform(vibrationPattern, 0),
                                AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                    .build()
                            )
                            else -> vibrator.vibrate(vibrationPattern, 0)
                        }
                    }
                }
            }

            // Audio focus is kept here, unlike reject and cancel.
            ACTION_INCOMING_CALL_ACCEPTED -> {
                // Stop tone
                ringer.value.run {
                    ringtone?.stop()
                    vibrator.cancel()
                }

                // Close notification
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }

            ACTION_REJECT -> {
                val invite =
                    IntentCompat.getParcelableExtra(intent, EXTRA_INCOMING_CALL_INVITE, CallInvite::class.java)
                // reject is only sent for an invite with a call SID. Teardown still runs without
                // one.
                if (invite?.callSid != null) {
                    invite.reject(this)
                }

                audioFocusManager.abandonFocus()
                // Named to the app: Android 14 hands the call screen's not-exported receiver no other
                sendBroadcast(Intent("broadcast_call_cancelled").setPackage(packageName))
                ringer.value.run {
                    ringtone?.stop()
                    vibrator.cancel()
                }
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }

            // Same teardown as reject, but without rejecting the invite.
            ACTION_CANCELLED_CALL_INVITE -> {
                intent.getStringExtra(EXTRA_CANCELLED_CALL_SID)
                audioFocusManager.abandonFocus()
                sendBroadcast(Intent("broadcast_call_cancelled").setPackage(packageName))
                ringer.value.run {
                    ringtone?.stop()
                    vibrator.cancel()
                }
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }

            "silence_ringer" -> {
                // Only silences the ringer. The notification and the foreground state stay.
                ringer.value.run {
                    ringtone?.stop()
                    vibrator.cancel()
                }
            }
        }

        // Every handled or unknown action returns the non-sticky result.
        return START_NOT_STICKY
    }

    companion object {
        /** Whether an incoming call rings; the older call screen reads it before it starts the ringtone. */
        @JvmField
        var ringtoneEnabled = true
        /**
         * Used only for startForeground below Android Q.
         */
        private const val FOREGROUND_ID = 62691
        /**
         * These action strings must match the ones senders put on their intents. The accepted
         * action is handled here, and ACTION_ACCEPT_INCOMING is meant for CallActivity.
         */
        private const val ACTION_INCOMING_CALL_RECEIVED = "incoming_call_received"
        private const val ACTION_INCOMING_CALL_ACCEPTED = "incoming_call_accepted"
        private const val ACTION_ACCEPT_INCOMING = "accept_incoming"
        private const val ACTION_REJECT = "reject_incoming"
        private const val ACTION_CANCELLED_CALL_INVITE = "cancelled_incoming"
        /**
         * The same extra key carries the CallInvite on every intent built above.
         */
        private const val EXTRA_INCOMING_CALL_INVITE = "incoming_call_invite"
        private const val EXTRA_CANCELLED_CALL_SID = "cancelled_call_sid"
    }
}
