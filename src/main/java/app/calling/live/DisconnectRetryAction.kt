/*
 * Reconnects a call to a transfer entity. For phone entities it validates the number first, then
 * gathers user info and ids, builds connect parameters, dials with Voice.connect and stores the
 * result in service.call. Each failure emits a ConnectFailure on errorFlow and returns before
 * anything is dialled. After connecting, it rewrites the UI state for the new leg.
 */
package app.calling.live

import app.calling.twilio.ConnectParams
import app.inbox.TransferableEntity
import app.ui.theme.CallColors
import app.util.objectToMap
import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

internal class DisconnectRetryAction(
  private val entity: TransferableEntity,
  private val service: CallService,
  private val accessTokenArg: String,
) {
  suspend fun run() {
    val isMemberType: Boolean
    val kind: String?
    when (entity.type) {
      "Member" -> {
        isMemberType = true
        kind = null
      }

      "Team" -> {
        isMemberType = true
        kind = "Team"
      }

      "User Group" -> {
        isMemberType = true
        kind = "UserGroup"
      }

      else -> {
        isMemberType = false
        kind = null
      }
    }

    var phoneNumber: String? = entity.number
    // Only non-member entities are looked up. A lookup with null content keeps the original
    // entity.number.
    if (!isMemberType) {
      val lookup = service.userRepository().lookup(entity.number, accessTokenArg)
      val lookupError = lookup.exceptionOrNull()
      if (lookupError != null) {
        service.errorFlow.emit(
          ConnectFailure(errMessage = lookupError.message ?: service.getString(2132018425))
        )
        return
      } else {
        val lookupData = lookup.getOrThrow()
        if (!lookupData.isNumberValid) {
          service.errorFlow.emit(
            ConnectFailure(
              errMessage = service.getString(
                /* resId = */
                R.string.failed_to_invalid_number
              )
            )
          )
          return
        }
        val content = lookupData.content
        if (content != null) {
          phoneNumber = content.clientNumber
        }
      }
    }

    val userInfoResult = service.userRepository().getUserInfo()
    if (userInfoResult.exceptionOrNull() != null) {
      service.errorFlow.emit(ConnectFailure(errMessage = service.getString(2132017208)))
      return
    }
    // getOrThrow cannot throw here because the failure case has already returned.
    val userInfo = userInfoResult.getOrThrow()
    // first() takes the current value of each preference flow, suspending until one emits.
    val userId = service.userRepository().preferences.userId.first()
    val companyId = service.userRepository().preferences.companyId.first()
    // Blocks the calling thread until the value is read.
    val callSid: String = runBlocking {
      service.fetchCallSid()
    }
    // Members are dialled by entity name, others by the possibly looked-up phone number.
    val momento = if (isMemberType) {
      entity.name
    } else {
      phoneNumber
    }

    // Integer division truncates to whole epoch seconds, so 1700000000999 ms becomes "1700000000".
    val currentTimeSeconds = (System.currentTimeMillis() / 1000).toString()
    val jcNumber = service.callInfo.value?.jcNumber

    val params = objectToMap(
      ConnectParams(
        accessTokenArg,
        userId,
        currentTimeSeconds,
        userInfo.identity,
        companyId,
        null,
        momento,
        true,
        jcNumber,
        kind,
        isMemberType,
        callSid,
      )
    )

    // The connect token is userInfo.accessToken. accessTokenArg only travels inside params.
    val connectOptions = ConnectOptions.Builder(userInfo.accessToken)
      .params(params)
      .build()

    service.call = Voice.connect(
      service,
      connectOptions,
      service.listener
    )

    val oldState = service.getUiState()
    val actionButton = service.getUiState().actionButton.copy(
      labelRes = 2132018193,
      backgroundColor = CallColors.highlight,
      borderColor = CallColors.outline,
    )
    val footerButton = CallActionButtonState(
      2131231244,
      2132017270,
      CallColors.mutedBackground,
      CallColors.mutedContent,
      false,
      CallColors.outline,
    )
    // The new leg disables merge and abort-merge, and replaces the action button, the controls and
    // the footer.
    val newCopy = oldState.copy(
      isMergeEnabled = false,
      isAbortMergeEnabled = false,
      actionButton = actionButton,
      controls = CallService.controlButtons(false, false, true),
      footerButton = footerButton,
    )

    service.setUiState(newCopy)
  }
}
