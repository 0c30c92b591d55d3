/*
 * Builds the tracker's identity, session and on-disk identity storage from the state tracker's
 * configuration and stores them on that state. It then registers the raw storage with
 * AnalyticsTracker.setup and always reports true.
 */
package app.identity

import app.tracking.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

internal class IdentityStorageSetup(
    private val state: AnalyticsTracker,
    private val owner: AnalyticsTracker,
) : suspend CoroutineScope.() -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val tracker: AnalyticsTracker = owner
        val configuration = state.config

        state.identityStorage = configuration.storageProvider.create(tracker)

        state.sessionStorage = configuration.sessionStorage.create(tracker)

        val storageDirectory = configuration.storageDirectory()
        val logger = configuration.logger.create(state)

        val ioDispatcher = configuration.ioDispatcher
        val apiKey = configuration.apiKey

        // The storage uses the configured api key, io dispatcher and directory under the name
        // "identity"; the state keeps it wrapped in ApiHolder.
        val api = IdentityStorage(
            apiKey, ioDispatcher, storageDirectory,
            "identity", logger)
        val api2 = ApiHolder(api)

        state.storage = api2
        AnalyticsTracker.setup(tracker, api)
        return true
    }
}
