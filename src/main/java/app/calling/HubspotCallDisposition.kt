package app.calling

/**
 * Pairs a disposition id with its display label.
 */
internal data class HubspotCallDisposition(
    val id: String,
    val label: String
)
