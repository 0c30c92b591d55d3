/*
 * Expands the sheet first, then reports the referral sheet as displayed.
 */
package app.contacts

import app.pullrefresh.BottomSheetState

suspend fun submit(dataSource: BottomSheetState, callback: EditContactViewModel) {
    dataSource.expandDefault()
    callback.handleAction(ReferralBottomSheetDisplayed.INSTANCE)
}
