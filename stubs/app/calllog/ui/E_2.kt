// Library-name holder: androidx.datastore's preferencesDataStore property delegate
// (datastore-preferences) under the minified name E_2.W.
package app.calllog.ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

object E_2 {
    fun W(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)
}
