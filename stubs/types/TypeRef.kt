// Library name for Kotlin users: types.TypeRef is a Kotlin class reference (kotlin.reflect.KClass).
package types

typealias TypeRef = kotlin.reflect.KClass<*>
