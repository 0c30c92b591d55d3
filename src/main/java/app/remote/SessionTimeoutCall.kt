/*
 * Requests product feature flags by sending two timing values read from settings. Any flags the
 * server reports are stored back into settings. The response is then returned to the caller as it
 * came.
 */
package app.remote

import app.flow.UserSettings
import app.network.api.ProductApiService
import io.sentry.Y0_2
import kotlinx.coroutines.flow.first
import network.dto.ProductFeaturesRequestDTO
import network.dto.ProductFeaturesResponseDTO

internal class SessionTimeoutCall(
    private val options: Y0_2
) {
    suspend operator fun invoke(): Result<ProductFeaturesResponseDTO> {
        val settings = options.b as UserSettings
        val api = options.c as ProductApiService

        // Both settings are read as strings. A value that does not parse as a Long, such as "abc"
        // or an empty string, is sent as 0.
        val idle = settings.productCopilotIdleCheckTime.first().toLongOrNull() ?: 0L
        val window = settings.productCopilotSessionTimeoutMillis.first().toLongOrNull() ?: 0L

        val response = api.getProductFeatures(ProductFeaturesRequestDTO(idle, window))

        // Feature flags reported by the server are stored in the user settings
        response.map { features ->
            val copilotChoice = features.aiFeature?.flags?.isEnabled
            // A null flag, from a missing feature or field, leaves the stored setting untouched
            // instead of overwriting it. Each flag is written in its own update call.
            if (copilotChoice != null) {
                settings.updateUserSettings(isProductCopilotEnabled = copilotChoice)
            }

            val smsChoice = features.smsCopilotFeature?.isEnabled
            if (smsChoice != null) {
                settings.updateUserSettings(isSmsCopilotV2Enabled = smsChoice)
            }
        }

        // The result is returned unchanged. On failure the map block never runs, so nothing is
        // stored.
        return response
    }
}
