// Library name for Kotlin users (androidx.browser 1.8.0): tabs.TabIntentBuilder is
// CustomTabsIntent.Builder.
package tabs

typealias TabIntentBuilder = androidx.browser.customtabs.CustomTabsIntent.Builder
