/*
 * Settings event carrying the newly chosen default calling number.
 */
package app.settings

import app.inbox.JcCallingNumber as CallingNumber

data class DefaultCallingNumberUpdated(
  val callingNumber: CallingNumber,
) : SettingsEvent
