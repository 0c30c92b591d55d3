// Library-name extensions for Kotlin users: the minified and made-up member names under which the
// program calls members of real Jetpack Compose, navigation and lifecycle objects (Compose 1.7.6,
// material3 1.3.1, navigation 2.8.5, lifecycle 2.8.7). Each hands on to the real library member;
// the user files import them with `import libnames.*`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NOTHING_TO_INLINE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package libnames

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope

// Composer (minified members of ComposerImpl)
inline fun Composer.D(): Boolean = skipping
inline fun Composer.R() = skipToGroupEnd()
inline fun Composer.X(key: Int) = startReplaceGroup(key)
inline fun Composer.Y(key: Int) = startReplaceableGroup(key)
inline fun Composer.M(): Any? = rememberedValue()
inline fun Composer.h0(value: Any?) = updateRememberedValue(value)
inline fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
inline fun Composer.f(value: Any?): Boolean = changed(value)
inline fun Composer.h(value: Any?): Boolean = changedInstance(value)
inline fun Composer.d(value: Int): Boolean = changed(value)
inline fun Composer.g(value: Boolean): Boolean = changed(value)
inline fun Composer.e(value: Long): Boolean = changed(value)
inline fun Composer.c(value: Float): Boolean = changed(value)
inline fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
inline fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.l(factory: () -> T) = createNode(factory)
inline fun Composer.b0() = startReusableNode()
inline fun Composer.k0() = useNode()
inline val Composer.O: Boolean get() = inserting
inline val Composer.P: Int get() = compoundKeyHash
inline fun Composer.Z(key: Int): Composer = startRestartGroup(key)
inline fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
inline fun Composer.T() = startDefaults()
inline fun Composer.q() = endDefaults()
inline fun Composer.B(): Boolean = defaultsInvalid
inline fun Composer.w(marker: Int) = endToMarker(marker)
/** The two halves of the inlined currentMarker read: inserting ? -H.v : F.i */
class GroupMarker(val v: Int, val i: Int)
val Composer.H: GroupMarker get() = GroupMarker(-currentMarker, currentMarker)
val Composer.F: GroupMarker get() = GroupMarker(-currentMarker, currentMarker)

// Composer under made-up readable names
inline fun Composer.isSkipping(): Boolean = skipping
inline fun Composer.shouldSkip(): Boolean = skipping
inline fun Composer.canSkip(): Boolean = skipping
inline fun Composer.skipToEnd() = skipToGroupEnd()
inline fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
inline fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
inline fun Composer.endGroup() = endReplaceGroup()
inline fun Composer.startGroup(key: Int) = startReplaceGroup(key)
inline fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
inline fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
inline val Composer.compoundKey: Int get() = compoundKeyHash
inline val Composer.compositeKeyHash: Int get() = compoundKeyHash
inline fun Composer.changedInt(value: Int): Boolean = changed(value)
inline fun Composer.changedLong(value: Long): Boolean = changed(value)
inline fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
inline fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)
inline fun Composer.nextSlot(): Any? = rememberedValue()

// The scope that endRestartGroup returns: field d is the restart block (updateScope)
var ScopeUpdateScope.d: Any?
    get() = null
    set(block) { updateScope(block as (Composer, Int) -> Unit) }
var ScopeUpdateScope.updateBlock: Any?
    get() = null
    set(block) { updateScope(block as (Composer, Int) -> Unit) }
var ScopeUpdateScope.block: Any?
    get() = null
    set(block) { updateScope(block as (Composer, Int) -> Unit) }

// rememberCoroutineScope's remembered holder: field a is its scope
val RememberObserver.a: CoroutineScope get() = (this as CompositionScopedCoroutineScopeCanceller).coroutineScope

// Snapshot states
inline fun MutableIntState.i(value: Int) { intValue = value }
inline fun MutableIntState.h(): Int = intValue
inline fun MutableFloatState.h(): Float = floatValue

// Layout scopes
inline fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
inline fun RowScope.c(modifier: Modifier, alignment: Alignment.Vertical): Modifier = modifier.align(alignment)
inline fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
inline fun ColumnScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)

// Lazy list state: field i is its scrollable state (b isScrollInProgress)
class ScrollProgress(private val state: LazyListState) { fun b(): Boolean = state.isScrollInProgress }
val LazyListState.i: ScrollProgress get() = ScrollProgress(this)
val LazyListState.interactions: ScrollProgress get() = ScrollProgress(this)

// Typography fields (material: declaration order h1 ... overline; material3: displayLarge ... labelSmall)
inline val androidx.compose.material.Typography.e get() = h5
inline val androidx.compose.material.Typography.f get() = h6
inline val androidx.compose.material.Typography.g get() = subtitle1
inline val androidx.compose.material.Typography.h get() = subtitle2
inline val androidx.compose.material.Typography.i get() = body1
inline val androidx.compose.material.Typography.j get() = body2
inline val androidx.compose.material.Typography.k get() = button
inline val androidx.compose.material.Typography.l_2 get() = caption
inline val androidx.compose.material3.Typography.a get() = displayLarge
inline val androidx.compose.material3.Typography.b get() = displayMedium
inline val androidx.compose.material3.Typography.e get() = headlineMedium
inline val androidx.compose.material3.Typography.f get() = headlineSmall
inline val androidx.compose.material3.Typography.g get() = titleLarge
inline val androidx.compose.material3.Typography.h get() = titleMedium
inline val androidx.compose.material3.Typography.i get() = titleSmall
inline val androidx.compose.material3.Typography.j get() = bodyLarge
inline val androidx.compose.material3.Typography.k get() = bodyMedium
inline val androidx.compose.material3.Typography.m get() = labelLarge
inline val androidx.compose.material3.Typography.n get() = labelMedium
inline val androidx.compose.material3.Typography.o get() = labelSmall
inline val androidx.compose.material.Shapes.a get() = small
inline val androidx.compose.material.Shapes.b get() = medium
inline fun androidx.compose.material.Colors.h(): Long = surface.value.toLong()

// Modifier.Companion under t0.o_2.a
inline val Modifier.Companion.a: Modifier get() = Modifier

// Color boxed value: field a is its packed value
inline val Color.a: Long get() = value.toLong()

// Navigation
inline fun NavController.m(): NavBackStackEntry? = previousBackStackEntry
inline fun NavController.h(): NavBackStackEntry? = currentBackStackEntry
inline fun NavBackStackEntry.a() = arguments
inline fun NavBackStackEntry.b(): SavedStateHandle = savedStateHandle
inline fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)
inline fun <T> SavedStateHandle.c(initialValue: T, key: String) = getStateFlow(key, initialValue)
inline val NavGraphBuilder.f get() = provider
/** The graph's destination list as the inlined navigation() builder adds to it */
class DestinationSink(private val builder: NavGraphBuilder) { fun add(destination: NavDestination) = builder.addDestination(destination) }
val NavGraphBuilder.h: DestinationSink get() = DestinationSink(this)
inline fun NavDestinationBuilder<*>.a(): NavDestination = build()

// Color.Companion under A0.z_2: d boxes a packed value, j is White
fun Color.Companion.d(value: Long): Color = Color(value.toULong())
val Color.Companion.j: Long get() = White.value.toLong()

// material3 SheetState (d0.i3_2)
suspend fun androidx.compose.material3.SheetState.b() = hide()

// material3 SwipeToDismissBoxState: a is the direction the row is being swiped in
fun androidx.compose.material3.SwipeToDismissBoxState.a() = dismissDirection

// material3 Typography (d0.MaterialTextStyle) under made-up style names
val androidx.compose.material3.Typography.actionLabel: androidx.compose.ui.text.TextStyle get() = labelLarge
// read from use: the voicemail label's secondary detail line
val androidx.compose.material3.Typography.detailText: androidx.compose.ui.text.TextStyle get() = bodyMedium

// material Typography (W.LegacyTypography) under made-up style names
val androidx.compose.material.Typography.buttonStyle: androidx.compose.ui.text.TextStyle get() = button

// FontWeight.Companion (font.TextWeight) under made-up names
val androidx.compose.ui.text.font.FontWeight.Companion.regular get() = Normal
val androidx.compose.ui.text.font.FontWeight.Companion.medium get() = Medium
val androidx.compose.ui.text.font.FontWeight.Companion.bold get() = Bold

// Composer.materialize under a made-up name
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

// material3 Typography (material.TypeScale) under made-up style names (read from use)
val androidx.compose.material3.Typography.title: androidx.compose.ui.text.TextStyle get() = titleLarge
val androidx.compose.material3.Typography.subtitle: androidx.compose.ui.text.TextStyle get() = titleMedium
val androidx.compose.material3.Typography.body: androidx.compose.ui.text.TextStyle get() = bodyMedium
val androidx.compose.material3.Typography.caption: androidx.compose.ui.text.TextStyle get() = bodySmall

// material Typography (typography.LegacyTypography) under a made-up style name
val androidx.compose.material.Typography.body: androidx.compose.ui.text.TextStyle get() = body1

// RowScopeInstance's weight, called on the scope with the modifier first (layout.RowScopeImpl)
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

// Composer.defaultsInvalid called as a function
inline fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
