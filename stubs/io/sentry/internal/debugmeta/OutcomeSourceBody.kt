// Stand-in (OneSignal's outcome source body, not served): the notification and in-app message ids
// an outcome is attributed to.
package io.sentry.internal.debugmeta

import org.json.JSONArray

class OutcomeSourceBody(
    @JvmField var notificationIds: JSONArray = JSONArray(),
    @JvmField var inAppMessagesIds: JSONArray = JSONArray()
) {
    override fun toString(): String = "OSOutcomeSourceBody{notificationIds=$notificationIds, inAppMessagesIds=$inAppMessagesIds}"
}
