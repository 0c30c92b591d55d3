// Library-name alias for Kotlin users: navigation.NavigationOptions, a made-up name of navigation's NavOptions (2.8.5).
package navigation

typealias NavigationOptions = androidx.navigation.NavOptions
