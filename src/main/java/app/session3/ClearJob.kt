package app.session3

private class ClearJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        // Suspends until the referral links are cleared.
        viewModel.sessionSync.clearReferralLinks()
    }
}
