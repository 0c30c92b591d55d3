// Library-name alias: androidx.navigation's NavType and its string and boolean types.
package navigation

import androidx.navigation.NavType

typealias ArgumentTypes = NavType<*>

val NavType.Companion.stringType: NavType<String?> get() = NavType.StringType
val NavType.Companion.boolType: NavType<Boolean> get() = NavType.BoolType
