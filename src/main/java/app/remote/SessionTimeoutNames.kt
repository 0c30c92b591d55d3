package app.remote

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.flow.PreferenceKeys
import app.flow.UserSettings
import app.flow.rolesAndPermissionsStore
import io.sentry.Y0_2
import kotlinx.coroutines.flow.Flow
import network.dto.ConfigFlags
import network.dto.ConfigSection
import network.dto.ProductFeaturesResponseDTO

// SessionTimeoutCall reads the product-features holder, its request and its reply under other
// names than they stand under; each name here hands on to the one that stands.

/** The holder's two slots (index 20: the user settings and the JSON API service). */
internal val Y0_2.b: Any? get() = flag
internal val Y0_2.c: Any? get() = data

/** The request's two ids: the user and the company, as the remote config stored them. */
internal val UserSettings.productCopilotIdleCheckTime: Flow<String> get() = userId
internal val UserSettings.productCopilotSessionTimeoutMillis: Flow<String> get() = companyId

internal val ProductFeaturesResponseDTO.aiFeature: ConfigSection? get() = jcAIFeature
internal val ConfigSection.flags: ConfigFlags? get() = data
internal val ConfigFlags.isEnabled: Boolean? get() = enabled

/** Keeps the plan's AI and SMS copilot switches where PermissionFlows reads them; null leaves one. */
@Suppress("UNCHECKED_CAST")
internal suspend fun UserSettings.updateUserSettings(isProductCopilotEnabled: Boolean? = null, isSmsCopilotV2Enabled: Boolean? = null) {
    context.rolesAndPermissionsStore().edit { p ->
        isProductCopilotEnabled?.let { p[PreferenceKeys.isJcAiEnabled as Preferences.Key<Boolean>] = it }
        isSmsCopilotV2Enabled?.let { p[PreferenceKeys.isSmsCopilotEnabled as Preferences.Key<Boolean>] = it }
    }
}

/** Fetches the plan's product features into the settings (the session view model's FlushLogsJob). */
suspend fun Y0_2.flush(): Result<ProductFeaturesResponseDTO> = SessionTimeoutCall(this)()
