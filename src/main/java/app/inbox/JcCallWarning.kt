/*
 * Holds a named warning with two start times, where the end time and duration may be null.
 */
package app.inbox

data class JcCallWarning(
    val name: String,
    val startTime: Long,
    val refStartTime: Long,
    val endTime: Long?,
    val duration: Int?
)
