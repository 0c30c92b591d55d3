/*
 * Carries a user's account details and feature switches as one object; every field is nullable and
 * defaults to null, so a field absent from the input stays null instead of failing construction.
 */
package network.dto2

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through the serializer named in this annotation, not a generated one.
 */
@Serializable(with = FeatureFlagsDataSerializer::class)
public data class FeatureFlagsData(
    val fullName: String? = null,
    val email: String? = null,
    val extensionNumber: String? = null,
    val passwordHash: String? = null,
    val isManager: Boolean? = null,
    val basePlan: String? = null,
    val userId: String? = null,
    val companyId: String? = null,
    val userTimezone: String? = null,
    val isPostCallScreenDisabled: Boolean? = null,
    val isSecuredLineEnabled: Boolean? = null,
    val defaultCountry: String? = null,
    val defaultCallingNumber: String? = null,
    val defaultMessagingNumber: String? = null,
    val isGroupTextingEnabled: Boolean? = null,
    val isInternalTeamCollabEnabled: Boolean? = null,
    val isHubspotCallOutcomesEnabled: Boolean? = null,
    val isCallDispositionMandatory: Boolean? = null,
    val isUnavailabilityReasonsEnabled: Boolean? = null,
    val isRemovePlusInDialerEnabled: Boolean? = null,
    val isAdmin: Boolean? = null,
    val isSMSCopilotRealTimeNudgeEnabled: Boolean? = null,
)
