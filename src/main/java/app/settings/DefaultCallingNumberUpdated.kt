package app.settings

import app.inbox.CallingNumber

/**
 * Settings event raised when the default number used for outgoing calls changes.
 */
data class DefaultCallingNumberUpdated(
  val jcCallingNumber: CallingNumber,
) : SettingsEvent
