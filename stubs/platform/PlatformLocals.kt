// Library-name holder for Kotlin users: platform.PlatformLocals, a made-up name of Compose UI's platform
// composition locals (androidx.compose.ui.platform, 1.7.6); Clipboard, AccessibilityHelper and
// focus.FocusController are the types their values are read as.
package platform

import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager

object PlatformLocals {
    val focusManager get() = LocalFocusManager
    val clipboard get() = LocalClipboardManager
    val accessibility get() = LocalAccessibilityManager
    val density get() = LocalDensity
}

typealias Clipboard = androidx.compose.ui.platform.ClipboardManager
typealias AccessibilityHelper = androidx.compose.ui.platform.AccessibilityManager
