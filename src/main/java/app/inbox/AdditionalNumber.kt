package app.inbox

/**
 * An extra number with its display name and a separate numberId.
 */
data class AdditionalNumber(
    val name: String,
    val number: String,
    val numberId: String
)
