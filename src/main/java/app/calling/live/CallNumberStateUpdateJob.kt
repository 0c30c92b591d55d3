/*
 * Sets the SMS action's colours and the call's own-number flags for one number. It takes only the
 * first value of each repository flow, so it updates once rather than observing. The SMS icon and
 * text get the enabled colours only when the account has SMS numbers and the SMS permission flow
 * reports true.
 */
package app.calling.live

import theme.AppColors
import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class CallNumberStateUpdateJob(
    private val service: CallService,
    private val number: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until hasSmsNumbers emits, and throws NoSuchElementException if the
        // flow completes without emitting.
        if (!service.jcNumberRepository.hasSmsNumbers().first()) {
            service.updateUiState(
                service.uiState.copy(
                    smsActionState = service.uiState.smsActionState.copy(
                        iconColor = AppColors.iconDisabled,
                        textColor = AppColors.textDisabled,
                        enabled = true,
                    ),
                ),
            )
            // Returning here skips updateCallState, so isJcNumberChecked is not set when the
            // account has no SMS numbers.
            return
        }
        // The number is one of the account's own numbers when the repository finds it
        val isJcNumber = service.jcNumberRepository.findNumber(number).firstOrNull() != null
        service.updateCallState(isJcNumberChecked = true, isJcNumber = isJcNumber)
        if (service.userRepository.observeSmsPermission().first()) {
            service.updateUiState(
                service.uiState.copy(
                    smsActionState = service.uiState.smsActionState.copy(
                        iconColor = AppColors.iconEnabled,
                        textColor = AppColors.textEnabled,
                        enabled = true,
                    ),
                ),
            )
        } else {
            service.updateUiState(
                service.uiState.copy(
                    smsActionState = service.uiState.smsActionState.copy(
                        iconColor = AppColors.iconDisabled,
                        textColor = AppColors.textDisabled,
                        enabled = true,
                    ),
                ),
            )
        }
    }
}
