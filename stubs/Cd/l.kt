// Library-name alias for Kotlin users: the minified name of kotlin-stdlib's Pair, with its
// minified members a (first) and b (second) as extensions.
package Cd

typealias l<A, B> = Pair<A, B>

/** first */
val <A> Pair<A, *>.a: A get() = first

/** second */
val <B> Pair<*, B>.b: B get() = second
