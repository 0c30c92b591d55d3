/*
 * Sets the Smartlook user identifier and opens a new user only when the id differs, so repeated
 * ids do nothing.
 */
package app.calllogs

import com.smartlook.android.core.api.Smartlook

public class SmartlookUserUpdater : suspend (String) -> Unit {
  public override suspend fun invoke(userId: String) {
      val user = Smartlook.instance.user
      if (user.identifier != userId) {
          user.identifier = userId
          user.openNew()
      }
  }
}
