/*
 * Activates the given calling number in settings, passing only its number field.
 */
package app.dialer

import app.inbox.JcCallingNumber as CallingNumber

class SendVerificationTask(
    private val viewModel: DialerViewModel,
    private val input: CallingNumber,
) {
    suspend fun run() {
        viewModel.settings.activateCallingNumber(input.number)
    }
}
