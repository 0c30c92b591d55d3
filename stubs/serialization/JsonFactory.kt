// Library-name holder: kotlinx.serialization's Json { } builder function.
package serialization

import kotlinx.serialization.json.Json

object JsonFactory {
    fun create(block: (Any?) -> Any?): Json = Json { block(this) }
}
