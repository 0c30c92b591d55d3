package app.remote

import androidx.datastore.preferences.core.Preferences
import app.flow.PreferenceKeys
import app.flow.UserSettings
import app.flow.rolesAndPermissionsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.dto.BalanceDetailsDTO
import network.dto.CallSummaryDTO
import network.dto.JcAIBalanceDTO

// The names loadContentState (the call's AI insights) reads the settings and the replies by: each
// stands for the field that holds it.

/** Whether the plan has the AI features on (SessionTimeoutCall keeps it from the product features); off until known. */
@Suppress("UNCHECKED_CAST")
val UserSettings.settingSlot6: Flow<Boolean>
    get() = context.rolesAndPermissionsStore().data.map { it[PreferenceKeys.isJcAiEnabled as Preferences.Key<Boolean>] ?: false }

/** The summary and the action items the AI wrote for the call. */
val CallSummaryDTO.callSummary: String? get() = callSummaryAI
val CallSummaryDTO.actionItems: String? get() = actionItemsAI

val JcAIBalanceDTO.balance: BalanceDetailsDTO? get() = balanceDetails
