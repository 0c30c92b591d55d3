// Library-name alias and stand-in: Compose's saver scope (androidx.compose.runtime.saveable), and
// the save/restore pair that TaggedHolder (kind 18) holds as two functions. It is a real Compose
// Saver (rememberSaveable takes it): save hands on to apply, restore to transform.
package saveable

import androidx.compose.runtime.saveable.Saver

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope

/** runtime-saveable's SaveableStateHolder, as app/media/MediaHelpers.kt's rememberStateHolder returns it. */
typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

interface StateSaver : Saver<Any?, Any> {
    fun apply(scope: SaveScope, value: Any?): Any?
    fun transform(value: Any?): Any?

    override fun SaveScope.save(value: Any?): Any? = apply(this, value)
    override fun restore(value: Any): Any? = transform(value)
}
