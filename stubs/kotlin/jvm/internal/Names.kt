// Library-name alias for Kotlin users: kotlin-stdlib's KType under the minified name that
// app/ui/util2/TypeUtils.kt gives it (its classifier `a` and arguments `b`: libnames/StartNames.kt).
package kotlin.jvm.internal

typealias B_2 = kotlin.reflect.KType
