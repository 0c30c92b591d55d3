/*
 * Reads the MOS score from the first remote audio track of the first stats report and pushes its
 * floor to the service. When that report also has an ICE candidate pair, both are passed to
 * collectQuality.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.voice.StatsListener
import com.twilio.voice.StatsReport
import kotlin.math.floor
import kotlinx.coroutines.launch

public class CallStatsCallback(
  private val callService: CallService,
) : StatsListener {
  override fun onStats(reports: List<StatsReport>) {
    val firstReport = reports.firstOrNull()
    val firstAudioStat = firstReport?.remoteAudioTrackStats?.firstOrNull()
    val firstCandidatePair = reports.firstOrNull()?.iceCandidatePairStats?.firstOrNull()
    // The return inside the elvis leaves onStats when there is no audio stat or MOS. A MOS of 4.37
    // becomes 4.
    val mos = floor(x = firstAudioStat?.mos?.toDouble() ?: return).toInt()
    val service = callService

    service.scope.launch {
      service.updateMos(mos)
    }

    if (firstCandidatePair != null) {
      service.scope.launch {
        service.collectQuality(firstAudioStat, firstCandidatePair)
      }
    }
  }

}
