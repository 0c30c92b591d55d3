/*
 * Clears referral links through the view model's session sync, run through a suspend extension on
 * the view model.
 */
package app.session3

import app.repository.clearReferralLinks

private class ClearJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionSync.clearReferralLinks()
    }
}

suspend fun SessionViewModel.clearJob() = ClearJob(this)()
