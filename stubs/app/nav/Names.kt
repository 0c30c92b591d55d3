// Library-name aliases for Kotlin users: app.nav.CallItemActions is androidx.navigation's NavHostController (2.8.5),
// app.nav.NavDestinationIds its NavGraph.Companion.
package app.nav

typealias CallItemActions = androidx.navigation.NavHostController

/** app.nav.NavDestinationIds is androidx.navigation's NavGraph.Companion (findStartDestination). */
typealias NavDestinationIds = androidx.navigation.NavGraph.Companion

/** NavGraph.findStartDestination() in its static form (NavGraph.Companion's @JvmStatic member extension). */
fun androidx.navigation.NavGraph.Companion.findStartDestination(graph: androidx.navigation.NavGraph): androidx.navigation.NavDestination =
    with(this) { graph.findStartDestination() }
