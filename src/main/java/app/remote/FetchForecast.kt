/*
 * Loads one voicemail's details for the location given at construction and maps the response into
 * a VoicemailLogDetails. invoke reads the first value of settingSlot13, passes it with locationId
 * to getVoicemailLogDetails, and splits failures into two kinds: a failed call returns
 * ChatUtils.requestFailure(), while a reply without success or data returns
 * ChatUtils.failure(null). Missing fields are filled with empty strings, zero or defaults.
 * parseVoicemailTime turns the reply's local time and zone name into a ZonedDateTime, falling back
 * to the current time.
 */
package app.remote

import app.bridge.Bridge
import app.calling.JcNumberDetails
import app.calling.VoicemailAssignee
import app.calling.VoicemailLogDetails
import app.calling.ContactIdentityRef
import app.calls2.ChatUtils
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import network.dto.VoicemailDateTimeDTO as VoicemailDateTimeDto

internal class FetchForecast(private val services: Bridge, private val locationId: String) {
    suspend operator fun invoke(): Result<VoicemailLogDetails?> {
        val token = services.primary.settingSlot13.first()
        val result = services.secondary.getVoicemailLogDetails(token, locationId)
        if (result.isFailure) return ChatUtils.requestFailure()
        val resp = result.getOrThrow()
        val data = resp.data
        // success must be exactly true; a null flag counts as unsuccessful, as does a missing data
        // block.
        val mapped = if (resp.success == true && data != null) {
            val v = data.voicemailDetails
            val c = data.contactDetails
            val line = data.jcNumberDetails
            val assignee = data.voicemailAssignee
            // When the voicemail id is missing, the current epoch millis stands in, so two such
            // entries can get different ids for the same voicemail.
            VoicemailLogDetails(
                id = v?.id ?: System.currentTimeMillis(),
                sid = v?.callSid.orEmpty(),
                number = c?.numberWithCountryCode.orEmpty(),
                formattedNumber = c?.formattedNumber ?: c?.numberWithCountryCode.orEmpty(),
                duration = data.timeElapsed ?: 0,
                timestamp = parseVoicemailTime(data.voicemailDateTime),
                voicemailUrl = data.recordingUrl.orEmpty(),
                transcription = data.transcription.orEmpty(),
                contactDetails = c?.contactId?.toLong()
                    ?.takeIf { it > 0L }
                    ?.let { ContactIdentityRef(it, c.firstName, c.lastName) },
                jcNumberDetails = JcNumberDetails(
                    customName = line?.customName.orEmpty(),
                    countryCode = line?.countryCode?.lowercase() ?: "us",
                    number = line?.jcNumber.orEmpty(),
                    formattedNumber = line?.formattedNumber ?: line?.jcNumber.orEmpty(),
                ),
                voicemailAssignee = VoicemailAssignee(
                    firstName = assignee?.firstName.orEmpty(),
                    lastName = assignee?.lastName.orEmpty(),
                ),
            )
        } else {
            // This return leaves invoke from inside the if expression, so mapped is only ever
            // assigned a built value.
            return ChatUtils.failure(null)
        }
        return Result.success(mapped)
    }

    /**
     * Both the local time string and the zone name are needed; if either is null, or parsing or
     * the zone lookup throws, the result is the current time. A string such as "10:05:00" with no
     * date part fails the pattern and also falls back.
     */
    private fun parseVoicemailTime(dt: VoicemailDateTimeDto?): ZonedDateTime {
        // let is inline, so the return inside the lambdas returns from parseVoicemailTime itself,
        // skipping the fallback below.
        dt?.timeInUserTimezone?.let { date -> dt.timezone?.let { tz ->
            return try {
                ZonedDateTime.of(
                    LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    ZoneId.of(tz),
                )
            } catch (e: Exception) {
                ZonedDateTime.now()
            }
        } }
        return ZonedDateTime.now()
    }
}
