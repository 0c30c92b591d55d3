// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's Serializable annotation.

package serialization

typealias i_2 = kotlinx.serialization.Serializable
