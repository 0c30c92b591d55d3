/*
 * Event carrying a chosen HubSpot disposition, whose id and name accompany the rating.
 */
package app.calls

import app.inbox.HubspotDisposition

data class HubspotDispositionSelected(val hubspotDisposition: HubspotDisposition): CallEvent
