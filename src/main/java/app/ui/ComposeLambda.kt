/*
 * A three-argument Compose lambda that writes a modifier and the composite key hash onto the node
 * behind an Updater. Each call casts its arguments and converts the third to Int without using it.
 * It then materializes the modifier against the calling composer and, inside one replaceable
 * group, sets the modifier and the key hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.compose.ui.Modifier
import ui.EmptyModifier
import t0.ModifierMaterializer
import app.node.ComposeKeys
import h0.ComposerImpl
import app.runtime.ComposerUtils
import androidx.compose.runtime.Updater
import app.util.ComposeRuntimeError
import kotlin.jvm.internal.Lambda
import libnames.*

/** Applies the materialized modifier and the composite key hash to a node; variant 1 also injects the current composition locals. */
internal class ComposeLambda(private val modifier: Modifier, private val variant: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any variant other than 0 takes the second branch. There, the EmptyModifier instance,
        // matched by identity, is passed on without being materialized or given injected locals.
        when (variant) {
            // The key hash is written only while inserting or when the remembered value differs
            // from it, so recomposing with an unchanged hash skips that update.
            0 -> { val target = (p1 as Updater<*>).composer; val composer = p2 as Composer; (p3 as Number).toInt(); val keyHash = (composer as ComposerImpl).compositeKeyHash; val modifier = ModifierMaterializer.materialize(composer, this.modifier); val node = target as ComposerImpl; node.startReplaceableGroup(509942095); ComposerUtils.set(ComposeKeys.setModifier, node, modifier); @Suppress("SimplifyBooleanWithConstants") if (!node.inserting && node.rememberedValue() == keyHash) {} else ComposeRuntimeError.updateKeyHash(keyHash, node, keyHash, ComposeKeys.setCompositeKeyHash); node.end(false) }
            else -> { val target = (p1 as Updater<*>).composer; val composer = p2 as Composer; (p3 as Number).toInt(); val current = composer as ComposerImpl; val keyHash = current.compositeKeyHash; val empty = EmptyModifier.instance; val original = modifier; val modifier = if (original !== empty) ModifierMaterializer.materialize(composer, CompositionLocalMapInjectionElement(current.currentCompositionLocalMap).then(original)) else original; val node = target as ComposerImpl; node.startReplaceableGroup(509942095); ComposerUtils.set(ComposeKeys.setModifier, node, modifier); @Suppress("SimplifyBooleanWithConstants") if (!node.inserting && node.rememberedValue() == keyHash) {} else ComposeRuntimeError.updateKeyHash(keyHash, node, keyHash, ComposeKeys.setCompositeKeyHash); node.end(false) }
        }
    }
}
