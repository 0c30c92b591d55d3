/*
 * Stores country codes for phoneNumber in reconnectState, and a failure leaves the state
 * unchanged.
 */
package app.calling.live

import app.state.Loaded

suspend fun loadListCoroutine(viewModel: CallViewModel, phoneNumber: String) {

    viewModel.settings.getCountryCodes(phoneNumber).onSuccess {
        viewModel.reconnectState.value = Loaded(it)
    }
}
