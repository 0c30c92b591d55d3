/*
 * Holds a conference flag and start Instant, and implements AudioDeviceType, CallInfo and
 * CallQualityLevel.
 */
package app.calling.live

import java.time.Instant

data class Connected(
    val isConference: Boolean,
    val callStartTime: Instant,
) : AudioDeviceType, CallInfo, CallQualityLevel
