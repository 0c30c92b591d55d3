/*
 * Expands the bottom sheet first, then, after expand returns, tracks a "page viewed" analytics
 * event tagged with the platform and the permissions page name.
 */
package app.settings

import app.pullrefresh.BottomSheetState

class PermissionsPageViewLambda(
    private val state: BottomSheetState,
    private val repository : MainViewModel,
) {
    suspend operator fun invoke() {
        state.expand()
        val properties = mapOf(
            Pair("platform", "Android"),
            Pair("page name", "permissions"),
        )
        repository.analyticsHelper.client.track("jc mobile app page viewed", properties)
    }
}
