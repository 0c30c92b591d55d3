package app.inbox

/**
 * Plain id and name pair.
 */
data class HubspotDisposition(val id: String, val name: String)
