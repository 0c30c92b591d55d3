package app.inbox

/**
 * Plain id and name pair; the older outcome screen also reads whether HubSpot deleted it.
 */
data class HubspotDisposition(val id: String, val name: String, val deleted: Boolean = false)
