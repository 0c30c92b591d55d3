package io.sentry.internal.debugmeta

import app.calling.HubspotCallDisposition
import app.flow.UserSettings
import app.network.api.CallApi
import kotlinx.coroutines.flow.first

/**
 * The HubSpot disposition of a call log entry (an app class under a minified name; the call log
 * details' view model holds it as its hubspotUseCase): the user's settings and the call API.
 */
class c_2(val userPreferences: UserSettings, val api: CallApi) {
    /** Sets [disposition] as the HubSpot outcome of the call [callId], for the signed-in user. */
    suspend fun updateHubspotDisposition(callId: Long, disposition: HubspotCallDisposition): Result<Any?> =
        api.updateHubspotCallDisposition(userPreferences.userId.first(), callId, disposition.id, "")
}
