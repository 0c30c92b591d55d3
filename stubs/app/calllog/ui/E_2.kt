// Library-name holder: androidx.datastore's preferencesDataStore property delegate
// (datastore-preferences) under the minified name E_2.W; Y is Jetpack Compose UI's Modifier.rotate
// (androidx.compose.ui.draw, 1.7.6), which the minifier put in the same class.
package app.calllog.ui

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

object E_2 {
    fun Y(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    fun W(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)
}
