/*
 * Settings event reporting an availability flag together with a text reason.
 */
package app.settings

data class AvailabilityUpdated(
  val available: Boolean,
  val reason: String,
) : SettingsEvent
