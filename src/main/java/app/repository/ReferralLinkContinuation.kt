/*
 * Reads the stored API user id, fetches referral data for it, and on success saves the full
 * referral link and the trial flag to user settings; a failed request changes nothing.
 */
package app.repository

import kotlinx.coroutines.flow.first
import network.dto2.ReferalCodeDTO

private suspend fun runReferralLinkContinuation(repo: SessionSync) {

    val userId = repo.userPreferences.userIdForApi.first()

    val response : Result < ReferalCodeDTO > =
        repo.remoteApi.getReferralData(
            userId
        )
    response.onSuccess { dto ->
        val isReferralActive : Boolean = dto.status == "trial"
        // A null link suffix stores an empty link.
        val finalLink : String = dto.referralLink?.let { linkSuffix ->
            "https://app.example/refer-and-earn/$linkSuffix"
        } ?: ""

        repo.userPreferences.updateUserSettings(
            referralLinkUrl = finalLink ,
            isTrialSmsActive = isReferralActive
        )
    }
}

/** Fetches the referral link and trial state into the user settings (the session view model's ClearJob). */
suspend fun SessionSync.clearReferralLinks() = runReferralLinkContinuation(this)
