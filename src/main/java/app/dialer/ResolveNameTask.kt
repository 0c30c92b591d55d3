/*
 * Saves the given country's code through the view model's manager.
 */
package app.dialer

import app.country.Country

class ResolveNameTask(
    private val viewModel: DialerViewModel,
    private val input: Country,
) {
    suspend fun run() {
        viewModel.manager.saveSetting(input.code)
    }
}
