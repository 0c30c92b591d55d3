package app.settings

/** The user's settings, as the conversation view model reads the copilot's availability from them. */
typealias AppPreferences = app.flow.UserSettings
