/*
 * Logs Intercom in as an identified user with the given id, building a fresh Registration each
 * call, or logs out when the id is blank.
 */
package app.calllogs

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

public class IntercomLoginTask : suspend (String) -> Unit {
  public override suspend fun invoke(userId: String) {
      if (userId.isNotBlank()) {
          val intercomClient = Intercom.client()
          val registration = Registration.create().withUserId(userId)
          intercomClient.loginIdentifiedUser(registration)
      } else {
          Intercom.client().logout()
      }
  }
}
