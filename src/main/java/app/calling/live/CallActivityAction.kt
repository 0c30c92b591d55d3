/*
 * Wraps one of several CallActivity operations as a zero-argument function, picked by an integer
 * action code fixed at construction. Each invoke runs that operation against the activity or its
 * bound CallService and returns its result, or Unit when there is none, so the caller must know
 * which code yields which type.
 */
package app.calling.live

import android.os.PowerManager

import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.obvezo.justcall.feature.calling.live_call.CallService

class CallActivityAction : Function0<Any> {
    private val action: Int
    private val activity: CallActivity

    public constructor(activity: CallActivity, action: Int) {
        this.action = action
        this.activity = activity
    }

    override final fun invoke(): Any {
        val callService: CallService
        when (this.action) {
            // The wake lock is only created here, not acquired; whoever receives it must acquire
            // and release it.
            0 -> return this.activity.getSystemService(PowerManager::class.java)
                .newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "dialer:wakelock"
                )
            1 -> {
                this.activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            2 -> {
                callService = this.activity.callService
                return callService.audioSwitch.availableAudioDevices
            }
        }
        // Any other action code falls through to here and only acts once the activity has bound
        // the service (isStarted).
        if (this.activity.isStarted.value) {
            callService = this.activity.callService
            callService.processPendingCall()
        }
        return Unit
    }
}
