/*
 * Pairs a disposition id with its label, and equality compares both fields.
 */
package app.calling

data class HubspotCallDisposition(
    val id: String,
    val label: String
)
