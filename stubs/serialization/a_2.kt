// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's KSerializer.

package serialization

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
