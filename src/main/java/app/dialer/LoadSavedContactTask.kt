/*
 * Restores the selected country from the last saved country code, read once from preferences; an
 * unknown code leaves the current selection unchanged.
 */
package app.dialer

import kotlinx.coroutines.flow.first

class LoadSavedContactTask(
    private val viewModel: DialerViewModel,
) {
    suspend fun run() {
        val result = viewModel
            .callingRepository
            .userPreferences
            .lastCountryCode
            .first()
        val code = result
        val countries = viewModel.countryList
        val country = countries.findByCode(code)
        if (country != null) {
            viewModel.selectedCountryState.value = country
        }
    }
}
