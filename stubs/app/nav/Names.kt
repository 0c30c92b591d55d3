// Library-name alias for Kotlin users: app.nav.CallItemActions is androidx.navigation's NavHostController (2.8.5).
package app.nav

typealias CallItemActions = androidx.navigation.NavHostController
