package entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * How the push extension, which OneSignal creates outside the graph, reaches the application's
 * component (AppComponent); it reads the providers from the component itself.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationEntryPoint
