// Library-name alias: androidx.navigation's NavArgumentBuilder, whose builder is itself here
// (type, isNullable and the default value are the builder's type, nullable and defaultValue).
package navigation

import androidx.navigation.NavArgumentBuilder

typealias NavArgumentScope = NavArgumentBuilder

val NavArgumentBuilder.builder: NavArgumentBuilder get() = this

var NavArgumentBuilder.isNullable: Boolean
    get() = nullable
    set(value) {
        nullable = value
    }

fun NavArgumentBuilder.setDefaultValue(value: Any?) {
    defaultValue = value
}
