// Library-name alias: androidx.navigation's NavOptionsBuilder, and popUpTo(route) with its block
// given first.
package navigation

import androidx.navigation.NavOptionsBuilder

typealias NavOptionsScope = NavOptionsBuilder

fun NavOptionsBuilder.popUpTo(block: (Any?) -> Any?, route: String) {
    popUpTo(route) { block(this) }
}

/** popUpTo(route) with a one-argument lambda class as its block (app.routes.PopUpToAction). */
fun NavOptionsBuilder.popUpTo(route: String, block: (Any?) -> Any?) {
    popUpTo(route) { block(this) }
}
