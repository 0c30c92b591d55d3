// Library-name holder bases for Kotlin users: the program names the same Jetpack Compose members
// (androidx.compose.ui.node ComposeUiNode.Companion, androidx.compose.ui Alignment.Companion,
// androidx.compose.foundation.layout Arrangement and columnMeasurePolicy, androidx.compose.runtime
// Updater.set, LaunchedEffect and updateChangedFlags; Compose 1.7.6) under several made-up holder
// names in several made-up packages. Each such holder is an object extending one of these bases,
// so every name hands on to the real library member once.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package libnames

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** ComposeUiNode.Companion: the node constructor and the setters that Updater.set applies. */
open class UiNodeSetters {
    val nodeFactory: () -> Any get() = ComposeUiNode.Constructor
    val factory: () -> Any get() = ComposeUiNode.Constructor
    val `constructor`: () -> Any get() = ComposeUiNode.Constructor
    val CONSTRUCTOR: () -> Any get() = ComposeUiNode.Constructor
    val setModifier: Function2<*, Modifier, Unit> get() = ComposeUiNode.SetModifier
    val modifierSetter: Function2<*, Modifier, Unit> get() = ComposeUiNode.SetModifier
    val SET_MODIFIER: Function2<*, Modifier, Unit> get() = ComposeUiNode.SetModifier
    val setMeasurePolicy: Function2<*, MeasurePolicy, Unit> get() = ComposeUiNode.SetMeasurePolicy
    val measurePolicySetter: Function2<*, MeasurePolicy, Unit> get() = ComposeUiNode.SetMeasurePolicy
    val SET_MEASURE_POLICY: Function2<*, MeasurePolicy, Unit> get() = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: Function2<*, CompositionLocalMap, Unit> get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocals: Function2<*, CompositionLocalMap, Unit> get() = ComposeUiNode.SetResolvedCompositionLocals
    val localMapSetter: Function2<*, CompositionLocalMap, Unit> get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositionLocalMap: Function2<*, CompositionLocalMap, Unit>
        get() = ComposeUiNode.SetResolvedCompositionLocals
    val SET_LOCALS: Function2<*, CompositionLocalMap, Unit> get() = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash: Function2<*, Int, Unit> get() = ComposeUiNode.SetCompositeKeyHash
    val setCompositeKeyHash: Function2<*, Int, Unit> get() = ComposeUiNode.SetCompositeKeyHash
    val keyHashSetter: Function2<*, Int, Unit> get() = ComposeUiNode.SetCompositeKeyHash
    val SET_COMPOSITE_KEY: Function2<*, Int, Unit> get() = ComposeUiNode.SetCompositeKeyHash
}

/** Alignment.Companion. */
open class AlignmentNames {
    val start: Alignment.Horizontal get() = Alignment.Start
    val START: Alignment.Horizontal get() = Alignment.Start
    val horizontalStart: Alignment.Horizontal get() = Alignment.Start
    val end: Alignment.Horizontal get() = Alignment.End
    val centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val top: Alignment.Vertical get() = Alignment.Top
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
    val CENTER_VERTICALLY: Alignment.Vertical get() = Alignment.CenterVertically
    val verticalCenter: Alignment.Vertical get() = Alignment.CenterVertically
    val topStart: Alignment get() = Alignment.TopStart
    val TOP_START: Alignment get() = Alignment.TopStart
    val center: Alignment get() = Alignment.Center
    val centerStart: Alignment get() = Alignment.CenterStart
    val centerEnd: Alignment get() = Alignment.CenterEnd
}

/** Arrangement. */
open class ArrangementNames {
    val top: Arrangement.Vertical get() = Arrangement.Top
    val TOP: Arrangement.Vertical get() = Arrangement.Top
    val bottom: Arrangement.Vertical get() = Arrangement.Bottom
    val start: Arrangement.Horizontal get() = Arrangement.Start
    val START: Arrangement.Horizontal get() = Arrangement.Start
    val center: Arrangement.HorizontalOrVertical get() = Arrangement.Center
    val spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
    /**
     * Takes the spacing as a plain Float and turns it into dp with .dp; the library's
     * Arrangement.spacedBy takes a Dp instead. So spacedBy(8f) here gives the same arrangement as
     * Arrangement.spacedBy(8.dp). The spaced function below does exactly the same.
     */
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** columnMeasurePolicy, as Column calls it. */
open class ColumnPolicyNames {
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int):
        MeasurePolicy = H.B_2.a(arrangement, alignment, composer, changed)
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int):
        MeasurePolicy = H.B_2.a(arrangement, alignment, composer, changed)
}

/** Updater.set, LaunchedEffect(key) and updateChangedFlags. */
open class ComposerUtilNames {
    fun <V> set(block: Function2<*, V, Unit>, composer: Composer, value: V) = h0.d_2.Z(block, composer, value)
    fun <V> setNodeProperty(block: Function2<*, V, Unit>, composer: Composer, value: V) = h0.d_2.Z(block, composer, value)
    fun <V> updateNode(block: Function2<*, V, Unit>, composer: Composer, value: V) = h0.d_2.Z(block, composer, value)
    fun launchEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) = h0.d_2.f(block, composer, key)
    fun update(flags: Int): Int = h0.d_2.d0(flags)
    fun <V> update(block: Function2<*, V, Unit>, composer: Composer, value: V) = h0.d_2.Z(block, composer, value)
}

/** foundation-layout's SizeKt under the minified member names that androidx.compose.foundation.layout.c_2 holds for Java. */
object SizeKt {
    val c: Modifier = Modifier.fillMaxSize()
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun n(modifier: Modifier, size: Float): Modifier = androidx.compose.foundation.layout.c_2.n(modifier, size)
}

/** foundation's BackgroundKt: b is Modifier.background(color, shape). */
object BackgroundKt {
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

/** rememberComposableLambda(key, tracked = true, block), as app.compose.util.ComposableLambdas holds it for Java. */
open class ComposableLambdaNames {
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        app.compose.util.ComposableLambdas.remember(key, block, composer)
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        app.compose.util.ComposableLambdas.remember(key, block, composer)
    fun remembered(key: Int, block: Any, composer: Composer): ComposableLambda =
        app.compose.util.ComposableLambdas.remember(key, block, composer)
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        app.compose.util.ComposableLambdas.rememberLambda(key, block, composer)
}

/** Composer.materialize(modifier) (androidx.compose.ui ComposedModifier). */
open class MaterializerNames {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/**
 * Compose UI's AndroidCompositionLocals_androidKt (a file facade, which Kotlin cannot name) under its
 * minified field names, in declaration order: a LocalConfiguration, b LocalContext; and
 * lifecycle-runtime-compose's LocalLifecycleOwner.
 */
object AndroidCompositionLocals_androidKt {
    val a: CompositionLocal<*> get() = LocalConfiguration
    val b: CompositionLocal<*> get() = LocalContext
    fun getLocalLifecycleOwner(): CompositionLocal<*> = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** R8 outlines of the runtime's Updater.set for the composite key hash and of an unmatched `when` branch (S3.u_2). */
open class GroupHelperNames {
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, Int, Unit>) =
        S3.u_2.t(hash, composer, value, block)
    fun update(hash: Int, composer: Composer, value: Int, block: Function2<*, Int, Unit>) =
        S3.u_2.t(hash, composer, value, block)
    fun unmatchedBranch(key: Int, composer: Composer, isNode: Boolean): Throwable = S3.u_2.e(key, composer, isNode)
    fun noWhenBranch(key: Int, composer: Composer, isNode: Boolean): Throwable = S3.u_2.e(key, composer, isNode)
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, Int, Unit>) =
        S3.u_2.t(hash, composer, value, block)
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, Int, Unit>) =
        S3.u_2.t(hash, composer, value, block)
}
