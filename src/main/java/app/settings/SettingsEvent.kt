package app.settings

/**
 * What the settings screen asks of [MainViewModel.handleEvent]: a new availability, default
 * calling or messaging number, or incoming-call ringtone.
 */
sealed interface SettingsEvent
