/*
 * Immutable snapshot of the signed-in user's account profile and per-feature switches, kept in one
 * value so callers read identity, company, timezone, default numbers and enabled features
 * together. As a data class, its equality and copy cover every field, so changing one switch means
 * calling copy with that parameter named and all others carried over.
 */
package app.inbox

data class FeatureFlags(val publicIP: String, val name: String, val email: String,
                        val extensionNumber: String, val passwordHash: String,
                        val isAccountActive: Boolean, val isManager: Boolean,
                        val basePlan: String, val userId: String, val companyId: String,
                        val userTimezone: String, val isPostCallScreenDisabled: Boolean,
                        val isSecuredLineEnabled: Boolean, val defaultCountry: String,
                        val defaultCallingNumber: String, val defaultMessagingNumber: String,
                        val isGroupTextingEnabled: Boolean, val isInternalTeamCollabEnabled: Boolean,
                        val isHubspotCallOutcomesEnabled: Boolean,
                        val isCallDispositionMandatory: Boolean, val isUnavailabilityReasonsEnabled: Boolean,
                        val isRemovePlusInDialerEnabled: Boolean, val isAdmin: Boolean,
                        val isSMSCopilotRealTimeNudgeEnabled: Boolean)
