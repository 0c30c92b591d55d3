/*
 * Gives SessionSync its reading names for RolesPermissionsDTO (metadata, error field, permission
 * strings) and for FeatureFlagsDTO's public IP, plus a factory whose parameter names the getters
 * at the end read back out of a built FeatureFlags, so data goes from reply to getter to factory
 * and out again with no state kept.
 */
package app.repository

import app.inbox.FeatureFlags
import network.dto2.ApiFlags
import network.dto2.ApiPermissionList
import network.dto2.FeatureFlagsDTO
import network.dto2.RolesPermissionsDTO

// SessionSync reads the roles and feature-flag replies and builds FeatureFlags under other names
// than the classes give them; each name here hands on to the one that stands.

/** The reply's metadata: its type 1 marks an unrestricted account. */
val RolesPermissionsDTO.flags: ApiFlags? get() = metadata
/**
 * restricted is simply the reply's error field, null when the reply has none.
 */
val RolesPermissionsDTO.restricted: Boolean? get() = error
val RolesPermissionsDTO.permissionList: ApiPermissionList? get() = data
val ApiPermissionList.permissions: List<String?>? get() = permissionList

val FeatureFlagsDTO.publicIp: String? get() = publicIP

/**
 * All 24 arguments are passed by position, so this order must match the constructor's; ip through
 * password are all Strings and groupMessaging to the end are all Booleans, so swapping two
 * neighbours still compiles and silently moves a value.
 */
fun FeatureFlags(
    ip: String,
    name: String,
    email: String,
    extension: String,
    password: String,
    active: Boolean,
    manager: Boolean,
    key: String,
    userId: String,
    companyId: String,
    zone: String,
    postcall: Boolean,
    encrypted: Boolean,
    country: String,
    calling: String,
    messaging: String,
    groupMessaging: Boolean,
    collaboration: Boolean,
    disposition: Boolean,
    callOutcome: Boolean,
    unavailability: Boolean,
    plusInDialer: Boolean,
    admin: Boolean,
    isCopilotRealTimeNudgeEnabled: Boolean,
): FeatureFlags =
    FeatureFlags(
        ip, name, email, extension, password, active, manager, key, userId, companyId, zone, postcall, encrypted, country, calling,
        messaging, groupMessaging, collaboration, disposition, callOutcome, unavailability, plusInDialer, admin, isCopilotRealTimeNudgeEnabled,
    )

/**
 * Each getter below carries the name of a factory parameter, so a FeatureFlags reads back by the
 * names it was built with: for example, ip returns publicIP and password returns passwordHash.
 */
val FeatureFlags.ip: String get() = publicIP
val FeatureFlags.extension: String get() = extensionNumber
val FeatureFlags.password: String get() = passwordHash
val FeatureFlags.active: Boolean get() = isAccountActive
val FeatureFlags.manager: Boolean get() = isManager
val FeatureFlags.key: String get() = basePlan
val FeatureFlags.zone: String get() = userTimezone
val FeatureFlags.postcall: Boolean get() = isPostCallScreenDisabled
val FeatureFlags.encrypted: Boolean get() = isSecuredLineEnabled
val FeatureFlags.country: String get() = defaultCountry
val FeatureFlags.calling: String get() = defaultCallingNumber
val FeatureFlags.messaging: String get() = defaultMessagingNumber
val FeatureFlags.groupMessaging: Boolean get() = isGroupTextingEnabled
val FeatureFlags.collaboration: Boolean get() = isInternalTeamCollabEnabled
/**
 * disposition and callOutcome cross over by name: disposition returns the HubSpot call-outcomes
 * switch and callOutcome returns the mandatory-disposition switch. Keep each one paired with the
 * factory parameter of the same name.
 */
val FeatureFlags.disposition: Boolean get() = isHubspotCallOutcomesEnabled
val FeatureFlags.callOutcome: Boolean get() = isCallDispositionMandatory
val FeatureFlags.unavailability: Boolean get() = isUnavailabilityReasonsEnabled
val FeatureFlags.plusInDialer: Boolean get() = isRemovePlusInDialerEnabled
val FeatureFlags.admin: Boolean get() = isAdmin
val FeatureFlags.isCopilotRealTimeNudgeEnabled: Boolean get() = isSMSCopilotRealTimeNudgeEnabled
