// Library-name alias: androidx.navigation's PopUpToBuilder.
package navigation

typealias PopUpToScope = androidx.navigation.PopUpToBuilder
