package app.calling

/**
 * Number details with both raw and formatted forms.
 */
internal data class JcNumberDetails(
    val customName: String,
    val countryCode: String,
    val number: String,
    val formattedNumber: String
)
