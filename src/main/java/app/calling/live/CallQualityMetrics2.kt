/*
 * Holds one reading of call jitter, packet loss fraction, round-trip time and an optional faulted
 * metric.
 */
package app.calling.live

import app.compose.ComposeUtils

data class CallQualityMetrics2(
    val jitter: Int,
    val packetLostFraction: Float,
    val rtt: Double,
    val faultedMetric: ComposeUtils?
) {
    /**
     * The printed name is CurrentCallQualityMetrics, not this class's own name.
     */
    override fun toString(): String {
        return "CurrentCallQualityMetrics(jitter=$jitter, packetLostFraction=$packetLostFraction, rtt=$rtt, faultedMetric=$faultedMetric)"
    }
}
