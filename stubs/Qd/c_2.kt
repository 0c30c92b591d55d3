// Library-name alias for Kotlin users: the minified name of kotlin-stdlib's Function2 (kotlin.jvm.functions).
package Qd

typealias c_2 = Function2<Any?, Any?, Any?>
