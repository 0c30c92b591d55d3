// Library-name aliases: kotlinx.coroutines' Job (JobHandle) and its context key (JobKey.INSTANCE).
package jobs

typealias JobHandle = kotlinx.coroutines.Job

object JobKey {
    val INSTANCE = kotlinx.coroutines.Job.Key
}
