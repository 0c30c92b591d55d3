/*
 * A name and number pair, exposed to Java as public fields.
 */
package app.inbox

data class PhoneBookContact(
    @JvmField
    val name: String,
    @JvmField
    val number: String
)
