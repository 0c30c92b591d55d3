// Library-name alias for Kotlin users: the minified name of kotlin-stdlib's Function6 (kotlin.jvm.functions).
package Qd

typealias e_2 = Function6<*, *, *, *, *, *, *>
