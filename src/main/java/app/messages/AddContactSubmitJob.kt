/*
 * A callable job that, when invoked, suspends on the repository's hideWithDuration.
 */
package app.messages

import app.pullrefresh.BottomSheetState

class AddContactSubmitJob(private val repository: BottomSheetState) {
    suspend operator fun invoke() {
        repository.hideWithDuration()
    }
}
