// Made-up name: api.Service is the app's JcApiService, as AppComponent.buildContactStore hands it to
// app.core.TaggedHolder(UserPreferences, Service?).
package api

typealias Service = app.network.api.JcApiService
