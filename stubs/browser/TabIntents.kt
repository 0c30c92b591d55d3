// Library-name alias for Kotlin users: AndroidX browser's CustomTabsIntent.Builder (1.8.0); a built
// intent's b is its Intent and c its start animation bundle.
package browser

import androidx.browser.customtabs.CustomTabsIntent

typealias TabIntentBuilder = CustomTabsIntent.Builder

val CustomTabsIntent.b: android.content.Intent get() = intent

val CustomTabsIntent.c: android.os.Bundle? get() = startAnimationBundle
