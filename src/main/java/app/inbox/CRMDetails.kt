/*
 * Groups four strings: a CRM name, a contact name, an image URL and a profile URL.
 */
package app.inbox

data class CRMDetails(
    val crmName: String,
    val contactName: String,
    val crmImageUrl: String,
    val profileUrl: String
)
