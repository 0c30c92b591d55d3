// Library-name alias for Kotlin users: a made-up name for kotlin.jvm.functions.Function2 as the
// composable lambda classes implement it ((composer, changed flags) -> Unit, untyped).
package functions

typealias BinaryFunction = Function2<Any?, Any?, Any?>
