package app.calling

/**
 * Keeps the raw number next to its formatted form, with the country code held separately.
 */
data class JcNumberDetails(
    val customName: String,
    val countryCode: String,
    val number: String,
    val formattedNumber: String,
)
