// Library-name aliases for Kotlin users: minified names of navigation types (androidx.navigation, 2.8.5).
package J3

typealias I_2 = androidx.navigation.NavHostController
typealias m_2 = androidx.navigation.NavBackStackEntry
typealias y_2 = androidx.navigation.NavDeepLink
typealias G_2 = androidx.navigation.NavGraphBuilder
typealias D_2 = androidx.navigation.NavDestinationBuilder<*>
typealias X_2 = androidx.navigation.Navigator<*>
typealias L_2 = androidx.navigation.NavOptions
typealias i_2 = androidx.navigation.NavArgumentBuilder
typealias O_2 = androidx.navigation.NavType<*>
