/*
 * Settings event carrying the newly chosen default messaging number.
 */
package app.settings

import app.inbox.JcMessagingNumber as MessagingNumber

data class DefaultMessagingNumberUpdated(
  val messagingNumber: MessagingNumber,
) : SettingsEvent
