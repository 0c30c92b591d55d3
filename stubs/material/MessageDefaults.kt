// Library-name holder for Kotlin users: material.MessageDefaults, a made-up name of material3's
// SnackbarHost default content (androidx.compose.material3, 1.3.1): the message drawn as a Snackbar.
package material

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object MessageDefaults {
    @JvmField val content: ComposableLambda = composableLambdaInstance(-1612621342, false,
        @Composable { data: SnackbarData -> Snackbar(data) })
}
