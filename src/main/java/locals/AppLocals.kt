package locals

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's composition locals: MainContent provides one SnackbarHostState for the whole window,
 * and screens show their messages through it.
 */
object AppLocals {
    @JvmField
    val snackbarHostState = staticCompositionLocalOf<SnackbarHostState> { error("No SnackbarHostState provided") }
}
