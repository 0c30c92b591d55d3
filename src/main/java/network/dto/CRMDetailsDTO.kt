/*
 * Plain data holder of four non-null strings describing a CRM and a contact.
 */
package network.dto

data class CRMDetailsDTO(
    val crmName: String,
    val crmIconUrl: String,
    val contactName: String,
    val contactProfileUrl: String,
)
