package app.repository

import android.media.RingtoneManager
import android.net.Uri
import app.flow.UserSettings
import app.inbox.Response2
import app.inbox.UserAvailability
import app.network.api.ApiClient
import app.workinghours.Conflicting
import app.workinghours.Constrained
import app.workinghours.Unconstrained
import kotlinx.coroutines.flow.first
import network.dto2.UpdateUserAvailabilityRequestDTO

class AvailabilityRepository(
    val userPreferences: UserSettings,
    private val remote: ApiClient,

    ) {

    suspend fun getAvailability(): Result<UserAvailability> {
        val isAgent = userPreferences.isUserAgent.first()
        val authToken = userPreferences.authToken.first()
        return remote.getUserAvailability(authToken).map { response ->
            val data = response.data
            // Only code 1 counts as available; a null data payload reads as unavailable.
            val isAvailable = data?.code == 1
            val status = when {
                isAvailable -> "Available"
                // Agents see the server's reason text when unavailable; non-agents always see the
                // generic label.
                isAgent -> data?.text ?: "Unavailable"
                else -> "Unavailable"
            }
            UserAvailability(isAvailable, status)
        }
    }

    suspend fun getRingtoneUri(): Uri {
        val savedUri = userPreferences.ringtoneUri.first()
        // A blank saved value is treated like none, falling back to the system default ringtone.
        return if (!savedUri.isNullOrBlank()) {
            val cvtUri = Uri.parse(savedUri)
            cvtUri
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        }
    }

    suspend fun getOptions(): List<String> {
        val isAgent = userPreferences.isUserAgent.first()
        // Non-agents never query the server for reasons.
        if (!isAgent) {
            return listOf("Unavailable")
        }
        val authToken = userPreferences.authToken.first()

        // A failed request falls back to the single generic option, but a non-success status
        // yields an empty list.
        return when (val data = remote.getUnavailabilityReasons(authToken).getOrNull()) {
            null -> listOf("Unavailable")
            else -> {
                val resultList = mutableListOf<String>()
                if (data.status == "success") {
                    // Null reasons and reasons without text are skipped, so the list may be
                    // shorter than the server's.
                    data.reasons?.forEach { reasons ->
                        reasons?.text?.let { resultList.add(it) }
                    }
                    resultList
                } else {
                    resultList
                }

            }
        }
    }

    suspend fun updateStatus(status: Int, reasons: String?) =
        remote.submitFeedback(status, userPreferences.authToken.first(), reasons)


    suspend fun setAvailability(status: String, toAvailable: Boolean): Result<Response2<UserAvailability>> {
        val authToken = userPreferences.authToken.first()

        return remote.updateUserAvailability(authToken, UpdateUserAvailabilityRequestDTO(status)).map { data ->

            if (data.status != "success") {
                return@map Response2(
                    status = false,
                    message = "Something went wrong",
                    data = null
                )

            }
            // Working-hours constraint the server reports for the requested change
            val isWorkingHoursInvalid = when(data.data?.workingHours) {
                "1" -> Conflicting
                "2" -> Constrained
                else -> {
                    Unconstrained
                }
            }
            val responseData = data.data?.status == 1
            // A mismatch means the server did not apply the requested state; only a Conflicting
            // working-hours result gets a specific message.
            if (toAvailable != responseData) {
                val message = when (isWorkingHoursInvalid) {
                    Constrained -> "Something went wrong"
                    Conflicting -> "Your availability conflicts with your custom working hours"
                    else -> "Something went wrong"
                }
                return@map Response2(false, message, data = null)
            }
            // The status text echoes the requested value, not anything read back from the server.
            Response2(
                status = true,
                message = "",
                data = UserAvailability(
                    isAvailable = responseData,
                    reason = status
                )
            )

        }
    }


    suspend fun saveSetting(status: String): Result<Response2<Unit>> {
        val authToken = userPreferences.authToken.first()

        return remote.updateBasicDetails(authToken, status).map { data ->

            val isSuccess = data.status == "success"

            // Local settings change only after the server confirms, so a failure leaves them
            // untouched.
            if (isSuccess) {
                userPreferences.updateUserSettings(autoAvailable = status)
            }

            // A non-success reply without a message reports "Failed".
            val message = if (isSuccess) "" else data.message ?: "Failed"

            Response2(
                status = isSuccess,
                message = message,
                data = Unit
            )
        }
    }



    /**
     * Makes the user available, or unavailable for [reason]; the reply's [Response2.success] tells
     * whether the server made the change, which the user's settings then keep.
     */
    suspend fun updateAvailability(available: Boolean, reason: String): Result<Response2<UserAvailability>> =
        setAvailability(reason, available).onSuccess { reply ->
            // Kept where the settings screen's other repository reads it (getAvailabilityFlow).
            reply.data?.let { userPreferences.updateUserSettings(availability = it.reason) }
        }

    /** Keeps [uri] as the incoming-call ringtone that [getRingtoneUri] gives. */
    suspend fun setRingtoneUri(uri: Uri) {
        userPreferences.updateUserSettings(ringtoneUri = uri.toString())
    }
}
