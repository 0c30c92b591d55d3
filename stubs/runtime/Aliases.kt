// Library-name aliases and holders for Kotlin users: `runtime.*` is a made-up package under which
// the program names Jetpack Compose runtime types and members (androidx.compose.runtime, 1.7.6).
// Each type is the real one; each member hands on to the real library member.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The composer under its made-up names (ComposerImpl itself is internal to the runtime).
typealias ComposerCore = Composer
typealias CompositionComposer = Composer
typealias GroupComposer = Composer
typealias RestartableComposer = Composer
typealias RuntimeComposer = Composer
typealias SlotComposer = Composer

// Snapshot state under its made-up names.
typealias MutableValue = MutableState<Any?>
typealias StateHolder = MutableState<Any?>
typealias StateValue = State<Any?>
typealias ObservableValue = State<Any?>
typealias SnapshotStateValue = State<Any?>
typealias DerivedValue = State<Any?>
typealias DerivedState = State<Any?>
typealias ComputedState = State<Any?>
typealias IntState = MutableIntState

// rememberCoroutineScope's remembered holder.
internal typealias ScopeHolder = CompositionScopedCoroutineScopeCanceller

// Composer.Empty, the marker of a slot that holds nothing yet, under its made-up names.
object ComposerEmpty { @JvmField val marker: Any = Composer.Empty }
object ComposerValues { @JvmField val empty: Any = Composer.Empty }
object ComposerSentinels { @JvmField val empty: Any = Composer.Empty }
object ComposerCompanion { @JvmField val empty: Any = Composer.Empty }
object ComposerDefaults { @JvmField val EMPTY: Any = Composer.Empty }
object Slots { @JvmField val EMPTY: Any = Composer.Empty }

// Snapshot mutation policies.
object StateMarker { val structural: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy() }
object RuntimeValue { val STRUCTURAL: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy() }
object RuntimeSentinel { val structuralPolicy: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy() }
object Marker {
    val structural: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
    val neverEqual: SnapshotMutationPolicy<Any?> get() = neverEqualPolicy()
}

/** Updater.set: sets a node property when inserting or when the value changed. */
private fun <V> setNode(block: Function2<*, V, Unit>, composer: Composer, value: V) =
    h0.d_2.Z(block, composer, value)

/** LaunchedEffect(key) { block } with the caller's composer. */
private fun launch(block: suspend CoroutineScope.() -> Unit, composer: Composer, key: Any?) =
    h0.d_2.f(block as Function2<*, *, *>, composer, key)

object ComposeRuntime {
    fun <V> updateNode(block: Function2<*, V, Unit>, composer: Composer, value: V) = setNode(block, composer, value)
    // Unlike the library's mutableStateOf, whose policy defaults to structuralEqualityPolicy(),
    // this one and the matching members of StateHelpers, ComposeOps and StateFactory have no
    // default policy, so each caller must pass one explicitly, for instance StateMarker.structural
    // to get the library's usual equality behaviour.
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = androidx.compose.runtime.mutableStateOf(value, policy)
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
    fun launchedEffect(block: suspend CoroutineScope.() -> Unit, composer: Composer, key: Any?) = launch(block, composer, key)
    fun createScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(context, composer)
    fun currentRecomposeScope(composer: Composer): RecomposeScope {
        val scope = composer.recomposeScope ?: error("no recompose scope found")
        composer.recordUsed(scope)
        return scope
    }
}

object StateHelpers {
    fun <V> setNodeValue(block: Function2<*, V, Unit>, composer: Composer, value: V) = setNode(block, composer, value)
    fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
    fun intStateOf(value: Int): MutableIntState = mutableIntStateOf(value)
    fun <T> derivedOf(calculation: () -> T): State<T> = derivedStateOf(calculation)
    fun launchedEffect(block: suspend CoroutineScope.() -> Unit, composer: Composer, key: Any?) = launch(block, composer, key)
    fun disposableEffect(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
        h0.d_2.d(key, effect as Function1<*, *>, composer)
    // The same two effects for callers holding the effect as a plain (kotlin.jvm.functions) function object.
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(block: Any, composer: Composer, key: Any?) = launch(block as suspend CoroutineScope.() -> Unit, composer, key)
    fun disposableEffect(key: Any?, effect: Any, composer: Composer) = h0.d_2.d(key, effect as Function1<*, *>, composer)
}

object ComposeOps {
    fun <V> update(block: Function2<*, V, Unit>, composer: Composer, value: V) = setNode(block, composer, value)
    fun <T> mutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
    fun <K, V> stateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> = mutableStateMapOf(*pairs)
    fun launchedEffect(block: suspend CoroutineScope.() -> Unit, composer: Composer, key: Any?) = launch(block, composer, key)
}

object StateFactory {
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
