/*
 * Holds a named phone number, its own id and a removed flag.
 */
package app.inbox

data class ContactNumber(
    val name: String,
    val number: String,
    val numberId: String,
    val isRemoved: Boolean,
)
