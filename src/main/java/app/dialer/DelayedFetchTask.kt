/*
 * Waits 600 ms, then formats the query with the current country's dialing and country codes, asks
 * the repository for a result and publishes its time field into lookupText.
 */
package app.dialer

import kotlinx.coroutines.delay

class DelayedFetchTask(
    private val viewModel: DialerViewModel,
    private val query: String,
) {
    suspend fun run() {
        delay(600)
        val lookup = viewModel.lookupText
        val country = viewModel.countryState.value
        val countryCode = country.code
        val phoneNumber = viewModel.formatWithCountryCode(country.dialingCode, query, countryCode)
        val result = viewModel.callingRepository.getErrorMessage(phoneNumber)
        val assessmentResult = result.time
        lookup.value = assessmentResult
    }
}
