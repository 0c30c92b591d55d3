// Library-name alias for Kotlin users: the navigation callbacks' FormatProvider is androidx.navigation's
// NavHostController (2.8.5), and its implement(route) is NavController.navigate(route).
package app.callbacks

import androidx.navigation.NavController

typealias FormatProvider = androidx.navigation.NavHostController

/** navigate(route) with the default options */
fun NavController.implement(route: String) = navigate(route)
