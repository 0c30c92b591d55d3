/*
 * Describes a messaging number's settings: bot, MMS, default flag, verification states and unread
 * message count.
 */
package app.data.entity

data class JcMessagingNumberEntity(
    val number: String,
    val assignedName: String,
    val countryCode: String,
    val isDefault: Boolean,
    val isBotActive: Boolean,
    val isMmsEnabled: Boolean,
    val unreadMessageCount: Int,
    val isTenDlcVerified: Boolean,
    val isTollFreeVerified: Boolean
)
