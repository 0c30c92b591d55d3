// Made-up name: prefs.UserPreferences is the app's UserSettings, as AppComponent.buildContactStore
// hands it to app.core.TaggedHolder(UserPreferences, Service?).
package prefs

typealias UserPreferences = app.flow.UserSettings
