package app.inbox

/**
 * An extra number with its display name and a separate numId.
 */
data class AdditionalNumber(
    val name: String,
    val number: String,
    val numId: String
)
