// Library-name aliases for Kotlin users: navigation-compose's navigators (androidx.navigation.compose,
// 2.8.5) under the minified names that app/ui/util2/TypeUtils.kt (createNavController) gives them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L3

import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider

/** ComposeNavGraphNavigator(provider) (internal to navigation-compose; a NavGraphNavigator) */
fun g_2(provider: NavigatorProvider): NavGraphNavigator = androidx.navigation.compose.ComposeNavGraphNavigator(provider)

typealias i_2 = androidx.navigation.compose.ComposeNavigator
typealias p_2 = androidx.navigation.compose.DialogNavigator
