package app.remote

import app.core.TaggedHolder
import app.flow.UserSettings
import messaging.mms.LogLevel

/**
 * Stores the chosen tone locally; no network call is made.
 */
class UpdatePreference(services: TaggedHolder, tone: LogLevel) {
    private val services: TaggedHolder = services
    private val tone: LogLevel = tone

    suspend fun invoke() {
        val settings: UserSettings = services.first as UserSettings
        // Only the tone level is changed; every other setting keeps its default
        settings.updateUserSettings(toneLevel = tone.level)
        return Unit
    }
}
