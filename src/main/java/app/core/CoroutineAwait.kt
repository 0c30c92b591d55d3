package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Reads stored preferences from suspending code.
 */
object CoroutineAwait {
    /** The preference's current value (the first that its flow gives). */
    suspend fun <T> awaitPreference(preference: Flow<T>): T = preference.first()
}
