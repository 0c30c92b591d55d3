package app.bridge

import app.call.CallOptions
import app.call.CallUpdate
import app.calling.CallAssignee
import app.calling.CallLogDetails
import app.calling.ContactDetailsSummary
import app.calling.Heading
import app.calling.HubspotCallDisposition
import app.calling.Subheading
import app.flags.CallFlagType
import app.flow.UserSettings
import app.network.api.CallApi
import app.network.api.JcApiService
import app.ui.UiState
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.first
import messaging.mms.Inbound
import messaging.mms.Missed

// The call log details' calls (app.calls2.CallDetailsViewModel holds a Bridge of the user's
// settings and the call API as its CallDetailsUseCase): each hands on to the call that answers it.

/** The details of the call [callSid], or why they could not be loaded. */
suspend fun Bridge.loadCallLogDetails(callSid: String): UiState<CallLogDetails?> =
    app.remote.loadCallLogDetails(this, callSid).fold(
        onSuccess = { UiState.Success(it as? CallLogDetails) },
        onFailure = { UiState.Error(it.message) },
    )

/**
 * The details of the voicemail [callSid] (app.remote.FetchForecast), shown as a call log entry: an
 * inbound call that was missed, with the voicemail as its recording and no rating, notes or disposition.
 */
suspend fun Bridge.loadVoicemailDetails(callSid: String): UiState<CallLogDetails?> =
    app.remote.FetchForecast(this, callSid)().fold(
        onSuccess = { v ->
            UiState.Success(v?.let {
                CallLogDetails(
                    it.id, it.sid, it.number, it.formattedNumber, Inbound, it.duration, it.timestamp, it.voicemailUrl,
                    it.transcription, false, Missed, 0f, "", "",
                    it.contactDetails?.let { c -> ContactDetailsSummary(c.id, c.firstName, c.lastName) },
                    it.jcNumberDetails, CallAssignee(it.voicemailAssignee.firstName, it.voicemailAssignee.lastName),
                )
            })
        },
        onFailure = { UiState.Error(it.message) },
    )

/** Sets the disposition [option] (under [disposition]) of the call [callId]. */
suspend fun Bridge.updateDisposition(callId: Long, disposition: Heading, option: Subheading): Result<Any?> {
    val settings = first as UserSettings
    return JcApiService((second as CallApi).httpClient)
        .updateDisposition(settings.settingSlot13.first(), option.id.toLong(), callId.toString(), "${disposition.label}: ${option.label}")
}

suspend fun Bridge.updateHubspotDisposition(callId: Long, disposition: HubspotCallDisposition): Result<Any?> =
    c_2(first as UserSettings, second as CallApi).updateHubspotDisposition(callId, disposition)

suspend fun Bridge.updateNotes(callId: Long, notes: String): Result<Any?> = app.remote.SubmitCode(this, callId, notes).run()

suspend fun Bridge.updateRating(callId: Long, rating: Float): Result<Any?> = app.remote.SubmitAmount(this, callId, rating).run()

/** Sends the call's [flag] as [newValue]; [previousValue] goes with it, the value it replaces. */
suspend fun Bridge.updateFlag(details: CallLogDetails, flag: CallFlagType, newValue: Boolean, previousValue: Boolean): Result<Any?> {
    val name = when (flag) {
        CallFlagType.Starred -> "starred"
        CallFlagType.Archived -> "archived"
        CallFlagType.Spam -> "spam"
    }
    return sendCallUpdate(details.id, CallUpdate(mapOf(name to if (newValue) "1" else "0")), CallOptions(mapOf("previous" to if (previousValue) "1" else "0")))
}

/** The AI insights of the call [callSid] (app.calling.InsightsResult), or why they could not be loaded. */
suspend fun Bridge.queryStore(callSid: String): Result<Any> = app.remote.loadContentState(this, callSid)

/** The transcription of the call [callSid], sentence by sentence; it fails when the call has none. */
suspend fun Bridge.fetchSettings(callSid: String): Result<app.calling.TranscriptData> =
    app.remote.FetchTrackSegments(this, callSid)().mapCatching { it ?: throw errors.ApiError() }
