/*
 * Exposes the roles-and-permissions store as read-only flows, all built on the same
 * appContext.dataStore.data stream. The first group wraps that whole stream in Y objects that
 * differ only by their integer argument. The second group maps one Boolean permission key per
 * flow, so each re-emits whenever the store is edited, for example by setBooleanPreferences.
 */
package app.flow

import android.content.Context
import fe.Y
import kotlinx.coroutines.flow.map

/**
 * File-private, so it does not clash with the private dataStore delegate in
 * PermissionsDataStore.kt, which it reaches through rolesAndPermissionsStore.
 */
private val Context.dataStore get() = rolesAndPermissionsStore()

/**
 * appContext is the only state; every flow is created at construction but the mapped ones read
 * nothing until collected.
 */
class PermissionFlows(@JvmField val appContext: Context) {

    // Flows
    @JvmField
    val getAccessToken: Y = Y(appContext.dataStore.data, 12)

    // Like every Y field here, this wraps the whole data stream rather than one key; the integer
    // argument is the only thing telling these fields apart.
    @JvmField
    val isAdmin: Y = Y(appContext.dataStore.data, 13)

    @JvmField
    val isSmsCopilotEnabled: Y = Y(appContext.dataStore.data, 14)

    @JvmField
    val isSmsCopilotRealTimeNudgeEnabled: Y = Y(appContext.dataStore.data, 15)

    @JvmField
    val defaultRephraseTone: Y = Y(appContext.dataStore.data, 16)

    @JvmField
    val userHash: Y = Y(appContext.dataStore.data, 17)

    @JvmField
    val isJcAiEnabled: Y = Y(appContext.dataStore.data, 18)

    @JvmField
    val isUserOnTrial: Y = Y(appContext.dataStore.data, 19)

    @JvmField
    val isPublicIpAvailable: Y = Y(appContext.dataStore.data, 20)

    @JvmField
    val getUserName: Y = Y(appContext.dataStore.data, 5)

    @JvmField
    val basePlan: Y = Y(appContext.dataStore.data, 6)

    @JvmField
    val getUserEmail: Y = Y(appContext.dataStore.data, 7)

    @JvmField
    val passwordHash: Y = Y(appContext.dataStore.data, 8)

    @JvmField
    val isRemovePlusInDialerFeatureEnabled: Y = Y(appContext.dataStore.data, 9)

    @JvmField
    val getExtensionNumber: Y = Y(appContext.dataStore.data, 10)

    @JvmField
    val referralLink: Y = Y(appContext.dataStore.data, 11)

    // Permissions the roles sync stores (PermissionsDataStore.setBooleanPreferences); false until
    // it has run.
    private fun permission(key: androidx.datastore.preferences.core.Preferences.Key<Boolean>): kotlinx.coroutines.flow.Flow<Boolean> =
        appContext.dataStore.data.map { it[key] ?: false }

    /** Whether the user may edit and delete contacts. */
    val contactsEditDelete = permission(PermissionKeys.CONTACTS_EDIT_DELETE)

    // The plain names read the _OWN keys and the All names read the unsuffixed ones; each is a
    // separate key, so holding one does not imply the other.
    val savedReplyView = permission(PermissionKeys.SAVED_REPLIES_VIEW_OWN)
    val savedReplyViewAll = permission(PermissionKeys.SAVED_REPLIES_VIEW)
    val savedReplyUpdate = permission(PermissionKeys.SAVED_REPLIES_EDIT_OWN)
    val savedReplyUpdateAll = permission(PermissionKeys.SAVED_REPLIES_EDIT)
    val savedReplyDelete = permission(PermissionKeys.SAVED_REPLIES_DELETE_OWN)
    val savedReplyDeleteAll = permission(PermissionKeys.SAVED_REPLIES_DELETE)
}
