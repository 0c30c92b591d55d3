/*
 * Turns each upstream b_2 value into one typed setting: emit looks up the key chosen by caseIndex,
 * applies a fixed default when that key is absent, and forwards the result to downstream. For
 * indices 0 to 15 the downstream collector never receives null, only the stored value or its
 * default. Any other index, negative included, skips the lookup and forwards the value as it came.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import app.state.Loading
import n2.b_2

// Reads the preference selected by caseIndex and passes it downstream; the last index drops Loading values
class PermissionCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Both casts are checked at runtime: value must be a b_2 and the stored entry a
            // String, otherwise emit throws ClassCastException and nothing reaches downstream; a
            // missing key becomes an empty string.
            0 -> { ((value as b_2).get(PreferenceKeys.companyId) as String? ?: "").let { downstream.emit(it) } }
            1 -> { ((value as b_2).get(PreferenceKeys.referralLink) as String? ?: "").let { downstream.emit(it) } }
            2 -> { ((value as b_2).get(PreferenceKeys.isUserOnTrial) as Boolean? ?: false).let { downstream.emit(it) } }
            3 -> { ((value as b_2).get(PreferenceKeys.isJcAiEnabled) as Boolean? ?: false).let { downstream.emit(it) } }
            4 -> { ((value as b_2).get(PreferenceKeys.isRemovePlusInDialerEnabled) as Boolean? ?: false).let { downstream.emit(it) } }
            5 -> { ((value as b_2).get(PreferenceKeys.isAdmin) as Boolean? ?: false).let { downstream.emit(it) } }
            6 -> { ((value as b_2).get(PreferenceKeys.userHash) as String? ?: "").let { downstream.emit(it) } }
            7 -> { ((value as b_2).get(PreferenceKeys.isSmsCopilotEnabled) as Boolean? ?: false).let { downstream.emit(it) } }
            // Unlike every other Boolean case here, a missing real-time nudge setting defaults to
            // true.
            8 -> { ((value as b_2).get(PreferenceKeys.isSmsCopilotRealTimeNudgeEnabled) as Boolean? ?: true).let { downstream.emit(it) } }
            // The only Int case; a missing tone id is forwarded as 0.
            9 -> { ((value as b_2).get(PreferenceKeys.defaultRephraseToneId) as Int? ?: 0).let { downstream.emit(it) } }
            10 -> { ((value as b_2).get(PreferenceKeys.passwordHash) as String? ?: "").let { downstream.emit(it) } }
            11 -> { ((value as b_2).get(PreferenceKeys.publicIp) as String? ?: "").let { downstream.emit(it) } }
            12 -> { ((value as b_2).get(PreferenceKeys.userName) as String? ?: "").let { downstream.emit(it) } }
            13 -> { ((value as b_2).get(PreferenceKeys.userEmail) as String? ?: "").let { downstream.emit(it) } }
            14 -> { ((value as b_2).get(PreferenceKeys.extensionNumber) as String? ?: "").let { downstream.emit(it) } }
            // The default is the string "0", not an empty string, so a missing plan and a stored
            // "0" look the same downstream.
            15 -> { ((value as b_2).get(PreferenceKeys.basePlan) as String? ?: "0").let { downstream.emit(it) } }
            else -> { if (value is Loading) null else downstream.emit(value) }
        }
    }
}
