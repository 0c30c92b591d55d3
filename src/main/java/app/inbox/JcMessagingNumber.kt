/*
 * Describes a messaging number with its name, country code and unread count, plus flags for
 * default, bot, MMS and verification status.
 */
package app.inbox

data class JcMessagingNumber(
    val assignedName: String,
    @JvmField
    val number: String,
    val countryCode: String,
    val isDefault: Boolean,
    val isBotActive: Boolean,
    val isMmsEnabled: Boolean,
    val unreadMessageCount: Int,
    val isTenDlcVerified: Boolean,
    val isTollFreeVerified: Boolean
)
