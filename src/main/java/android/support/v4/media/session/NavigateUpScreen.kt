@file:JvmName("CommonHelpers")
@file:JvmMultifileClass

package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The home graph's destination 12 (app.callbacks.NavRouteContent), which hands on only a
 * navigate-up callback: a bar whose back button runs [onNavigateUp].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigateUpScreen(onNavigateUp: () -> Unit) {
    TopAppBar(title = { Text("") }, navigationIcon = { IconButton(onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } })
}
