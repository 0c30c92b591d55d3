// Stand-in (a retry library's backoff settings, not served): the first delay and the cap that
// TaggedHolder's jittered exponential backoff grows between.
package retry

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

data class BackoffOptions(val initialDelay: Duration, val maxDelay: Duration) {
    companion object {
        @JvmField
        val DEFAULT = BackoffOptions(1000.milliseconds, 20.seconds)
    }
}
