// Library names for Kotlin users (androidx.navigation 2.8.5): the string argument type's minified
// holder and the members of an argument's builder that the nav graph's argument blocks set.
package J3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** NavType's companion: [o] is NavType.StringType. */
object V_2 {
    @JvmField
    val o: NavType<*> = NavType.StringType
}

/** An argument builder's fields: [c] its type, [a] whether it may be null. */
class ArgumentFields(private val builder: NavArgumentBuilder) {
    var c: NavType<*>
        get() = builder.type
        set(value) {
            builder.type = value
        }
    var a: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }
}

/** The argument's fields (NavArgumentBuilder's inner NavArgument.Builder). */
val NavArgumentBuilder.a: ArgumentFields get() = ArgumentFields(this)

/** NavArgumentBuilder.defaultValue = [value]. */
fun NavArgumentBuilder.a(value: Any?) {
    defaultValue = value
}
