/*
 * Filters file names in one of two ways chosen by kind: kind 0 passes the name to a
 * FileNameMatcher, and any other kind deletes replay_ folders whose names lack the current replay
 * id.
 */
package io.sentry

import io.sentry.android.replay.capture.ReplayCapture
import java.io.File
import java.io.FilenameFilter

class ReplayFileFilter(val target: Any?, val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean {
        return when(this.kind) {
            0 -> {
                (target as FileNameMatcher).matches(name)
            }
            else -> {
                val repCapture = target as ReplayCapture
                // Delete replay folders that do not belong to the current replay.
                if (name!!.startsWith("replay_")) {
                    val eventId = repCapture.currentReplayId.get().toString()
                    if (!name.contains(eventId)) {
                        File(dir, name).deleteRecursively()
                    }
                }
                // This branch always returns false, so it never lists a file and is used only for
                // its deletions.
                false
            }
        }
    }

}
