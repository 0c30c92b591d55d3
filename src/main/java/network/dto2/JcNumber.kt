/*
 * Holds one number's settings as read-only nullable fields that all default to null, and adds
 * camel-case getters that forward to the lower-case fields.
 */
package network.dto2

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through JcNumberDTOSerializer, not plugin-generated code.
 */
@Serializable(with = JcNumberDTOSerializer::class)
data class JcNumberDTO(
    val botActive: String? = null,
    val countrycode: String? = null,
    val defaultDial: String? = null,
    val defaultSms: String? = null,
    val dialerDoNotUse: Int? = null,
    val friendlyName: String? = null,
    val mms: Int? = null,
    val origFriendlyName: String? = null,
    val phone: String? = null,
    val recordcall: String? = null,
    val th: String? = null,
    val unreadCount: String? = null,
    val unreadCountInt: Int? = null,
    val tenDlc: Boolean? = null,
    val tollFree: Boolean? = null,
)

/** The serializer's names for [JcNumberDTO.countrycode] and [JcNumberDTO.recordcall]. */
val JcNumberDTO.countryCode: String? get() = countrycode
val JcNumberDTO.recordCall: String? get() = recordcall
