/*
 * Immutable record pairing a CRM's name and icon URL with a contact's name and profile URL; only
 * crmName is a bare field for Java callers.
 */
package app.calling

data class CRMDetails(
    @JvmField val crmName: String,
    val crmIconUrl: String,
    val contactName: String,
    val contactProfileUrl: String,
)
