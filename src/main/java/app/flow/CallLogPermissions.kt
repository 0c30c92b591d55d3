package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The call log screen's permissions, as its view model reads them from the roles and permissions
 * store (PermissionFlows): each false until the roles sync has stored it.
 */

private fun PermissionFlows.flag(key: androidx.datastore.preferences.core.Preferences.Key<Boolean>): Flow<Boolean> =
    appContext.rolesAndPermissionsStore().data.map { it[key] ?: false }

/** The user is unrestricted: every call log permission holds. */
val PermissionFlows.isEnabled: Flow<Boolean> get() = flag(PermissionKeys.UNRESTRICTED)

/** The user may see call logs. */
val PermissionFlows.primaryPermission: Flow<Boolean> get() = flag(PermissionKeys.CALL_LOGS_VIEW)

/** The user may listen to call recordings. */
val PermissionFlows.secondaryPermission: Flow<Boolean> get() = flag(PermissionKeys.CALL_LOGS_LISTEN)

/** The user may archive calls. */
val PermissionFlows.tertiaryPermission: Flow<Boolean> get() = flag(PermissionKeys.CALL_LOGS_ARCHIVE)
