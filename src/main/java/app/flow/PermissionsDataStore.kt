package app.flow

import android.content.Context
import androidx.datastore.core.DataStore

// Preferences DataStore
val Context.dataStore: DataStore<n2.b_2> by app.calllog.ui.E_2.W("justcall_roles_permissions")
