// Library-name alias for Kotlin users: font.TextWeight, a made-up name of Jetpack Compose UI text's
// FontWeight (androidx.compose.ui.text.font, 1.7.6); its companion's regular, medium and bold are
// extensions in libnames/ComposeMembers.kt.
package font

import androidx.compose.ui.text.font.FontWeight

typealias TextWeight = FontWeight
