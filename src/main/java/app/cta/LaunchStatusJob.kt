package app.cta

import android.content.Context
import fe.d0_2
import fe.m0_2
import he.e_2

// Helper: Launch Status Job
class LaunchStatusJob(
    private val viewModel: RephraseViewModel,
    private val acc: e_2,
    private val statusEvents: d0_2,
    private val context: Context,
) {
    /**
     * Suspends while the view model's events are collected into the status flow, until cancelled.
     */
    suspend fun launch() {
        m0_2.h(viewModel.events, StatusEventCollector(acc, statusEvents, context, null))
    }
}
