/*
 * Filter entry for one phone number, with its id, country code, custom name and owner.
 */
package app.calling

data class NumberFilterOption(
    val id: Long,
    val countryCode: String,
    val customName: String,
    val phoneNumber: String,
    val ownerName: String
)
