/*
 * Loads the user's number filter options in one suspend call. It reads the current hash key from
 * settings once and sends it as the token. A successful envelope is then mapped into domain
 * options.
 */
package app.remote

import app.calling.NumberFilterOption
import app.core.DependencyDao
import kotlinx.coroutines.flow.first
import upload.requestFailure
import upload.toResultFailure

internal class FetchAddressesCall(
    private val holder: DependencyDao
) {
    suspend operator fun invoke(): Result<List<NumberFilterOption>> {
        val token = holder.settings.userHashKey.first()

        val envelope = holder.client.getNumberFilterOptions(token)

        // Any status other than "success" fails through toResultFailure on null. A null data list
        // gives an empty success. Missing fields take defaults: a null id becomes 0, a null
        // country code becomes "US", and missing strings become empty.
        return envelope.fold(
            onSuccess = { body ->
                if (body.status != "success") return@fold null.toResultFailure()

                Result.success(body.data.orEmpty().map { src ->
                    NumberFilterOption(
                        id = src.id ?: 0L,
                        countryCode = src.countryCode ?: "US",
                        customName = src.customName.orEmpty(),
                        number = src.phone.orEmpty(),
                        status = src.name.orEmpty()
                    )
                })
            },
            onFailure = { requestFailure() }
        )
    }
}
