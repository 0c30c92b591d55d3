/*
 * Settings event carrying the incoming-call ringtone Uri, which may be null.
 */
package app.settings

import android.net.Uri

data class IncomingCallRingtoneUpdated(
  val ringtoneUri: Uri?,
) : SettingsEvent
