package app.repository

import app.data.entity.JcCallingNumberEntity
import app.data.entity.JcMessagingNumberEntity
import app.network.api.JcApiService
import network.dto2.JcNumberDTO
import network.dto2.JcNumbersListDTO
import network.dto2.UpdateDefaultNumberDTO

// NumberRepository reads the allotted numbers and builds its rows under other names than the
// service, the reply and the entities give them; each name here hands on to the one that stands.

/** The account's numbers that can call. */
suspend fun JcApiService.fetchCallingNumbers(hash: String): Result<JcNumbersListDTO> = getAllottedNumbers(hash)

/** The account's numbers with their SMS, unread and 10DLC details. */
suspend fun JcApiService.fetchMessagingNumbers(hash: String): Result<JcNumbersListDTO> = getAllottedNumbersRnpScope(hash)

/** Makes [number] the default calling number. */
suspend fun JcApiService.activateCallingNumber(hash: String, number: String): Result<UpdateDefaultNumberDTO> =
    updateDefaultCallNumber(hash, number)

/** Makes [number] the default SMS number. */
suspend fun JcApiService.activateMessagingNumber(hash: String, number: String): Result<UpdateDefaultNumberDTO> =
    updateDefaultSmsNumber(hash, number)

/** How many numbers the reply lists; 0 when it lists none. */
val JcNumbersListDTO.status: Int get() = count ?: 0
val JcNumbersListDTO.numbers: List<JcNumberDTO?>? get() = data

val JcNumberDTO.number: String? get() = phone
val JcNumberDTO.description: String? get() = friendlyName
val JcNumberDTO.isDefaultCalling: String? get() = defaultDial
val JcNumberDTO.isCallingActive: String? get() = recordcall
val JcNumberDTO.isDefaultMessaging: String? get() = defaultSms
val JcNumberDTO.isMessagingActive: String? get() = botActive
val JcNumberDTO.canUploadMedia: Int? get() = mms
val JcNumberDTO.webhookLimit: Int? get() = unreadCountInt
val JcNumberDTO.enableSenderId: Boolean? get() = tenDlc
val JcNumberDTO.areReplyTriggerKeywordsEnabled: Boolean? get() = tollFree

fun JcCallingNumberEntity(isDefault: Boolean, isActive: Boolean, number: String, description: String, countryCode: String): JcCallingNumberEntity =
    JcCallingNumberEntity(number = number, assignedName = description, countryCode = countryCode, isDefault = isDefault, isCallRecordingEnabled = isActive)

fun JcMessagingNumberEntity(
    number: String,
    description: String,
    countryCode: String,
    isDefault: Boolean,
    isActive: Boolean,
    canUploadMedia: Boolean,
    webhookLimit: Int,
    enableSenderId: Boolean,
    areReplyTriggerKeywordsEnabled: Boolean,
): JcMessagingNumberEntity =
    JcMessagingNumberEntity(
        number = number,
        assignedName = description,
        countryCode = countryCode,
        isDefault = isDefault,
        isBotActive = isActive,
        isMmsEnabled = canUploadMedia,
        unreadMessageCount = webhookLimit,
        isTenDlcVerified = enableSenderId,
        isTollFreeVerified = areReplyTriggerKeywordsEnabled,
    )

/** The company shown for one of the account's numbers during a call. */
data class JcNumberDetails(val number: String, val companyName: String?, val companyIcon: String?)
