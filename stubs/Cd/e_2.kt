// Library-name alias for Kotlin users: the minified name of kotlin-stdlib's Function, the base of
// all function types.
package Cd

typealias e_2 = Function<*>
