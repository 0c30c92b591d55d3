/*
 * Folds one audio and ICE statistics sample into running metrics stored on the call service and
 * emits a quality report on every fifth sample. Each call reads the previous callStatus and writes
 * back a new one with the totals increased.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.voice.IceCandidatePairStats
import com.twilio.voice.RemoteAudioTrackStats

/**
 * Accumulates call quality samples and detects quality issues.
 */
class CallQualityCollector(
    private val callService: CallService,
    private val stats: RemoteAudioTrackStats,
    private val iceStats: IceCandidatePairStats
) {
    suspend fun collect() {
        val prev = callService.callStatus
        val totalMos = (prev?.totalMos ?: 0f) + stats.mos
        val totalJitter = (prev?.totalJitter ?: 0) + stats.jitter
        val totalRtt = (prev?.totalRtt ?: 0.0) + iceStats.currentRoundTripTime
        // Packet counts replace the previous values instead of adding to them.
        val packetsLost = stats.packetsLost
        val packetsReceived = stats.packetsReceived
        val count = (prev?.sampleCount ?: 0) + 1
        callService.callStatus = CallQualityMetrics(totalMos, totalJitter, packetsLost, packetsReceived, totalRtt, count)

        // Report the current quality on every fifth sample
        if (count % 5 == 0) {
            // For example, 5 lost and 95 received gives 5/100*100 = 5%, which does not exceed the
            // threshold.
            val lossRate = (packetsLost.toFloat() / (packetsLost + packetsReceived)) * 100
            val currentRtt = iceStats.currentRoundTripTime
            val currentJitter = stats.jitter
            // Only the first matching check is reported, and it uses the current sample rather
            // than the totals, so a MOS of 3.0 with 10% loss yields MosIssue.
            val issue = when {
                stats.mos < 3.5f -> MosIssue
                lossRate > 5.0f  -> PacketLossIssue
                currentRtt > 150.0 -> LatencyIssue
                currentJitter > 30 -> JitterIssue
                else -> null
            }
            callService.connectionFlow.emit(CallQualityReport(currentJitter, lossRate, currentRtt, issue))
        }
    }
}
