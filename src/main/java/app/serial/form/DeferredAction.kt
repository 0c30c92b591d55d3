/*
 * Runs one deferred step chosen by kind: 0 pushes value through IndexedAction into a factory's
 * sink, 1 reads source at index value, 2 passes value to an int callback, 3 selects an item, and
 * any other kind returns a message string naming value and target. Each kind casts target to its
 * own type, so a mismatched kind and target pair throws ClassCastException.
 */
package app.serial.form

import actions.IndexedAction
import audio.CallAudioSync
import io.sentry.internal.debugmeta.c_2
import items.ItemClickCallback
import items.ItemIndex
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DeferredAction(val value: Int, val target: Any, val kind: Int) : Lambda<Any>(0),
    Function0<Any> {
    /**
     * Takes target first; the argument order differs from the primary constructor.
     */
    constructor(target: Any, value: Int, kind: Int) : this(value, target, kind)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val factory = (target as c_2).b as PrefixedSerializerFactory
                IndexedAction(value, 3).invoke(factory.sink)
                return Unit
            }

            1 -> {
                val serializer = target as CallAudioSync
                return serializer.source.valueAt(value)
            }

            2 -> {
                val listParcelling = target as (Int) -> Unit
                listParcelling(value)
                return Unit
            }

            3 -> {
                val serializer = target as ItemClickCallback
                val current: Int = serializer.state.currentIndex()
                // Calls select only when value is not already the current index.
                if (!ItemIndex.isSame(value, current)) {
                    serializer.select(value)
                }
                return Unit
            }

            else -> return "Command completed with nonzero exit code ${value}: ${target}"
        }
    }
}
