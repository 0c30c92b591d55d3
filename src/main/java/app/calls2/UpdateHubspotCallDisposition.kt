/*
 * Event requesting a HubSpot disposition for the call with this id.
 */
package app.calls2

import app.calling.HubspotCallDisposition

data class UpdateHubspotCallDisposition(
    val callId: Long,
    val disposition: HubspotCallDisposition
) : CallDetailsEvent {
}
