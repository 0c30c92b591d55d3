/*
 * Defines a Thread whose run step is chosen by an integer kind fixed at construction, with the
 * payload cast to the type that kind expects. The kinds run a plain lambda, cancel an Amplitude
 * timeline's event channel, drain a media3 SimpleDecoder, or stop an EventUploader's jobs; any
 * other kind records OneSignal focus time and schedules lost-focus work. A payload of the wrong
 * type for its kind fails with ClassCastException when the thread runs, not when it is built.
 */
package app.sdk.tasks

import androidx.media3.decoder.SimpleDecoder
import androidx.media3.decoder.decode
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.amplitude.android.Amplitude
import com.amplitude.android.Timeline
import com.amplitude.android.eventMessageChannel
import com.onesignal.OSFocusHandler
import com.onesignal.OSWorkManagerHelper
import com.onesignal.OneSignal
import events.EventUploader
import influence.InfluenceType
import java.util.concurrent.TimeUnit

class BackgroundTask : Thread {
    val kind: Int
    val payload: Any?

    constructor(payload: Any?, kind: Int) : super() {
        this.kind = kind
        this.payload = payload
    }

    /**
     * This constructor fixes kind 2 and names the thread, so a decoder can't be paired with
     * another kind.
     */
    constructor(decoder: SimpleDecoder<*, *, *>) : super("ExoPlayer:SimpleDecoder") {
        this.kind = 2
        this.payload = decoder
    }

    override fun run() {
        when (kind) {
            0 -> (payload as () -> Unit).invoke()
            1 -> {
                val timeline = (payload as Amplitude).timeline as Timeline
                timeline.eventMessageChannel.cancel()
            }
            2 -> {
                val decoder = payload as SimpleDecoder<*, *, *>
                try {
                    // Calls decode until it returns false; an interruption is rethrown as
                    // IllegalStateException, which ends the thread.
                    while (decoder.decode()) Unit
                } catch (e: InterruptedException) {
                    throw IllegalStateException(e)
                }
            }
            3 -> {
                val uploader = payload as EventUploader
                uploader.uploadJob.cancel()
                uploader.writeJob.cancel()
                uploader.running = false
            }
            else -> {
                val focusTimeController = OneSignal.getFocusTimeController()
                val elapsed = focusTimeController.timeFocusedElapsed
                synchronized(focusTimeController.lock) {
                    focusTimeController.logger.debug(
                        "Application stopped focus time: ${focusTimeController.timeFocusedAtMs} timeElapsed: $elapsed"
                    )
                }
                // Time is credited only when an elapsed value exists, and it is split among the
                // trackers whose influence is not UNATTRIBUTED.
                if (elapsed != null) {
                    val activeTrackers = OneSignal.sessionManager.trackerFactory.trackers.values
                        .filter { !it.influenceType.equals(InfluenceType.UNATTRIBUTED) }
                    val influences = activeTrackers.map { it.currentSessionInfluence }
                    focusTimeController.processorFactory
                        .getTimeProcessorSaved(influences)
                        .addTime(elapsed, influences)
                }
                payload!!
                val context = OneSignal.appContext
                // Report the lost focus once a network connection is available
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val work = OneTimeWorkRequest.Builder(OSFocusHandler.OnLostFocusWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(2000L, TimeUnit.MILLISECONDS)
                    .addTag("FOCUS_LOST_WORKER_TAG")
                    .build()
                val workManager = OSWorkManagerHelper.getInstance(context)
                // KEEP leaves any still-pending unique work under this name in place, so repeated
                // focus losses while one is waiting, for instance during its 2000 ms delay,
                // schedule just one worker.
                workManager.enqueueUniqueWork("FOCUS_LOST_WORKER_TAG", ExistingWorkPolicy.KEEP, work)
            }
        }
    }
}
