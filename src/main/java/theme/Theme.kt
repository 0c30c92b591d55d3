package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme, which MainContent puts around its content: Material 3's MaterialTheme with its
 * own colour scheme and shapes. AppTheme in app/ui/util2/TypeUtils.kt (out of the build) is the
 * same theme; its users point here once that file compiles.
 */
@JvmName("a")
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
