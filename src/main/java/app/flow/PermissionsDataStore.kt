/*
 * Declares the roles-and-permissions Preferences DataStore, the sixteen Boolean keys kept in it,
 * and the functions that write them. rolesAndPermissionsStore and
 * PermissionsDataStore.getDataStore2 both return the same delegated dataStore property, so writes
 * through either are what PermissionFlows reads. setBooleanPreferences stores all sixteen keys in
 * one edit; clearRecentEmails hands a prebuilt action to edit.
 */
package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit

// Preferences DataStore
private val Context.dataStore: DataStore<n2.b_2> by app.calllog.ui.E_2.W("justcall_roles_permissions")

/** The roles-and-permissions store, for PermissionFlows beside this file. */
internal fun Context.rolesAndPermissionsStore(): DataStore<n2.b_2> = dataStore

/** The permissions the roles sync stores, each true when the user has it. */
internal object PermissionKeys {
    /**
     * The strings are the stored key names: renaming one orphans the old value, and readers see
     * their default instead, false in PermissionFlows.
     */
    val UNRESTRICTED = androidx.datastore.preferences.core.booleanPreferencesKey("unrestricted")
    val CALL_LOGS_VIEW = androidx.datastore.preferences.core.booleanPreferencesKey("call_logs_view_call_logs")
    val CALL_LOGS_LISTEN = androidx.datastore.preferences.core.booleanPreferencesKey("call_logs_listen_to_call_recordings")
    val CALL_LOGS_ARCHIVE = androidx.datastore.preferences.core.booleanPreferencesKey("call_logs_archive_calls")
    val CONTACTS_CREATE = androidx.datastore.preferences.core.booleanPreferencesKey("contacts_create")
    val CONTACTS_EDIT_DELETE = androidx.datastore.preferences.core.booleanPreferencesKey("contacts_edit_delete")
    val SMS_INBOX_VIEW = androidx.datastore.preferences.core.booleanPreferencesKey("sms_inbox_view")
    val SMS_INBOX_SEND = androidx.datastore.preferences.core.booleanPreferencesKey("sms_inbox_send")
    val SMS_INBOX_DELETE = androidx.datastore.preferences.core.booleanPreferencesKey("sms_inbox_delete")
    val SAVED_REPLIES_CREATE = androidx.datastore.preferences.core.booleanPreferencesKey("sms_saved_replies_create_replies")
    val SAVED_REPLIES_EDIT_OWN = androidx.datastore.preferences.core.booleanPreferencesKey("sms_saved_replies_edit_own_replies")
    val SAVED_REPLIES_EDIT = androidx.datastore.preferences.core.booleanPreferencesKey("sms_saved_replies_edit_replies")
    val SAVED_REPLIES_DELETE_OWN = androidx.datastore.preferences.core.booleanPreferencesKey("sms_saved_replies_delete_own_replies")
    val SAVED_REPLIES_DELETE = androidx.datastore.preferences.core.booleanPreferencesKey("sms_saved_replies_delete_replies")
    val SAVED_REPLIES_VIEW_OWN = androidx.datastore.preferences.core.booleanPreferencesKey("sms_saved_replies_view_own_replies")
    val SAVED_REPLIES_VIEW = androidx.datastore.preferences.core.booleanPreferencesKey("sms_saved_replies_view_replies")
}

/** The roles-and-permissions store by its holder's name, as the session sync reaches it. */
object PermissionsDataStore {
    /**
     * Returns the same delegated property as rolesAndPermissionsStore, so edits through it reach
     * the PermissionFlows flows.
     */
    fun getDataStore2(context: Context): DataStore<n2.b_2> = context.rolesAndPermissionsStore()
}

/** Stores the user's permissions, all in one edit; the order is the sync's. */
suspend fun DataStore<n2.b_2>.setBooleanPreferences(
    unrestricted: Boolean,
    callLogsViewCallLogs: Boolean,
    callLogsListenToCallRecordings: Boolean,
    callLogsArchiveCalls: Boolean,
    contactsCreate: Boolean,
    contactsEditDelete: Boolean,
    smsInboxView: Boolean,
    smsInboxSend: Boolean,
    smsInboxDelete: Boolean,
    savedRepliesCreate: Boolean,
    savedRepliesEditOwn: Boolean,
    savedRepliesEdit: Boolean,
    savedRepliesDeleteOwn: Boolean,
    savedRepliesDelete: Boolean,
    savedRepliesViewOwn: Boolean,
    savedRepliesView: Boolean,
) {
    // All sixteen assignments run in one edit block, so DataStore commits them together: readers
    // see the whole old set or the whole new set, and if the block throws none are written.
    this.edit { p ->
        p[PermissionKeys.UNRESTRICTED] = unrestricted
        // Every parameter is a Boolean, so swapping two arguments at the call site compiles and
        // silently stores each value under the other key.
        p[PermissionKeys.CALL_LOGS_VIEW] = callLogsViewCallLogs
        p[PermissionKeys.CALL_LOGS_LISTEN] = callLogsListenToCallRecordings
        p[PermissionKeys.CALL_LOGS_ARCHIVE] = callLogsArchiveCalls
        p[PermissionKeys.CONTACTS_CREATE] = contactsCreate
        p[PermissionKeys.CONTACTS_EDIT_DELETE] = contactsEditDelete
        p[PermissionKeys.SMS_INBOX_VIEW] = smsInboxView
        p[PermissionKeys.SMS_INBOX_SEND] = smsInboxSend
        p[PermissionKeys.SMS_INBOX_DELETE] = smsInboxDelete
        p[PermissionKeys.SAVED_REPLIES_CREATE] = savedRepliesCreate
        p[PermissionKeys.SAVED_REPLIES_EDIT_OWN] = savedRepliesEditOwn
        p[PermissionKeys.SAVED_REPLIES_EDIT] = savedRepliesEdit
        p[PermissionKeys.SAVED_REPLIES_DELETE_OWN] = savedRepliesDeleteOwn
        p[PermissionKeys.SAVED_REPLIES_DELETE] = savedRepliesDelete
        p[PermissionKeys.SAVED_REPLIES_VIEW_OWN] = savedRepliesViewOwn
        p[PermissionKeys.SAVED_REPLIES_VIEW] = savedRepliesView
    }
}

/** Forgets the user's permissions: the first commit's ClearRecentEmailsAction, which clears the whole store. */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<n2.b_2>.clearRecentEmails() {
    // The unchecked cast is what the suppression above covers; edit then runs the action against
    // the store's MutablePreferences in one transaction.
    this.edit(ClearRecentEmailsAction(2, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
}
