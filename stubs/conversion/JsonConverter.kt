// Library-name alias: ktor-serialization-kotlinx 2.3.12's content converter for a kotlinx
// serialization format.
package conversion

typealias JsonConverter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
