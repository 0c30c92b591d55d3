/*
 * Holds a number's custom name, its country code, and its raw and formatted forms.
 */
package app.calling

data class JcNumberDetails(
    val customName: String,
    val countryCode: String,
    val number: String,
    val formattedNumber: String
)
