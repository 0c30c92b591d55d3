// Library-name alias and stand-in: Compose's saver scope (androidx.compose.runtime.saveable), and
// the save/restore pair that TaggedHolder (kind 18) holds as two functions.
package saveable

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope

interface StateSaver {
    fun apply(scope: SaveScope, value: Any?): Any?
    fun transform(value: Any?): Any?
}
