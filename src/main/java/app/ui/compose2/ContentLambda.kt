/*
 * Holds a target, a second argument and a content function so one of sixteen composable calls can
 * be repeated with a Composer. invoke switches on kind and casts target and modifier back to the
 * types each branch needs. Only kinds 3, 5, 9 and 14 have dedicated constructors; the rest go
 * through the primary constructor, which takes kind last. The modifier field holds a Modifier for
 * most kinds, but for some it holds a key array, a state holder, owner services, a palette or a
 * function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import androidx.lifecycle.C_2
import app.components.ListItemComponent
import app.components.ScreenState
import app.compose.ComposeUtils
import app.compose.EffectRunner
import app.compose.flags.ChangeFlags
import app.compose.util.ComposableBlock
import app.design.BannerHostState
import material.MessageHostState
import app.design.Surfaces
import app.host.EmptyIconLambda
import app.layout.ProgressIconKt
import app.layout.ProgressLayoutState
import app.layout.ProgressSpec
import app.lifecycle.LifecycleEffects
import app.nav.RouteEntry
import app.navhost.RouteEntryProvider
import app.platform.OwnerLocals
import app.platform.OwnerServices
import app.screen.ScreenScaffold
import app.state.ContentStateHolder
import app.style.Palette
import app.widget.FrameStyle
import app.widget.WidgetTheme
import app.widget.Widgets
import kotlin.jvm.internal.Lambda
import libnames.*

/**
 * Recomposition callback that calls one composable again with the captured arguments;
 * [kind] selects which composable is called.
 */
class ContentLambda(
    val target: Any?,
    val modifier: Any?,
    val content: Function<*>,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    constructor(modifier: Modifier, style: FrameStyle, content: ComposableBlock, flags: Int) :
        this(style, modifier, content, flags, 3)

    constructor(modifier: Modifier, content: ComposableBlock, spec: ProgressSpec, flags: Int) :
        this(spec, modifier, content, flags, 5)

    constructor(content: ComposableBlock, modifier: Modifier, target: ComposableBlock, flags: Int) :
        this(target, modifier, content, flags, 9)

    // When the second argument is a Modifier and the third a ComposableBlock, overload resolution
    // picks the more specific kind-9 constructor. This constructor therefore serves only other
    // argument types.
    constructor(content: ComposableBlock, target: Any?, modifier: Any?, flags: Int) :
        this(target, modifier, content, flags, 14)

    // The incoming changed value is not used; the stored flags are passed on instead.
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 14 each have their own branch. Any other value, including a negative one,
        // reaches the ContentStateHolder branch, which passes modifier uncast.
        when (kind) {
            0 -> ComposableLambdaSet.Section(
                target as SectionState, modifier as Modifier, content as ComposableBlock, composer, ChangeFlags.update(flags or 1),
            )
            // Branch 1 passes modifier without a cast, so that slot may hold any value the Content
            // member accepts.
            1 -> (target as EmptyIconLambda).Content(modifier, content as ComposableBlock, composer, ChangeFlags.update(flags or 1))
            // Here modifier holds a ContentStateHolder, not a Modifier.
            2 -> RouteEntryProvider.Provide(
                target as RouteEntry, modifier as ContentStateHolder, content as ComposableBlock, composer, ChangeFlags.update(flags or 1),
            )
            3 -> ComposeUtils.Frame(
                modifier as Modifier, target as FrameStyle, content as ComposableBlock, composer, ChangeFlags.update(flags or 1),
            )
            4 -> {
                // The keys are copied on each call, so the effect always gets a new array and
                // nothing it does to that array reaches the stored one.
                val keys = modifier as Array<Any?>
                (target as EffectRunner).Effect(keys.copyOf(), content as Function1<*, *>, composer, ChangeFlags.update(flags or 1))
            }
            5 -> ProgressIconKt.ProgressIcon(
                modifier as Modifier, content as ComposableBlock, target as ProgressSpec, composer, ChangeFlags.update(flags or 1),
            )
            6 -> ProgressIconKt.ProgressLayout(
                target as ProgressLayoutState, modifier as Modifier, content as Function2<*, *, *>, composer, ChangeFlags.update(flags or 1),
            )
            7 -> OwnerLocals.Provide(
                target as Owner, modifier as OwnerServices, content as ComposableBlock, composer, ChangeFlags.update(flags or 1),
            )
            8 -> Widgets.Themed(
                target as WidgetTheme, modifier as Palette, content as ComposableBlock, composer, ChangeFlags.update(flags or 1),
            )
            // Arguments go out in the kind-9 constructor's parameter order: content first, then
            // modifier, then the block stored in target.
            9 -> ListItemComponent.Item(
                content as ComposableBlock, modifier as Modifier, target as ComposableBlock, composer, ChangeFlags.update(flags or 1),
            )
            10 -> ScreenScaffold.Content(
                target as ScreenState, modifier as Modifier, content as Function3<*, *, *, *>, composer, ChangeFlags.update(flags or 1),
            )
            11 -> Surfaces.MessageHost(
                target as MessageHostState, modifier as Modifier, content as Function3<*, *, *, *>, composer, ChangeFlags.update(flags or 1),
            )
            12 -> Surfaces.BannerHost(
                target as BannerHostState, modifier as Modifier, content as Function3<*, *, *, *>, composer, ChangeFlags.update(flags or 1),
            )
            // Branch 13 keeps a one-argument function in modifier and a no-argument callback in
            // content.
            13 -> LifecycleEffects.OnEvent(
                target as C_2, modifier as Function1<*, *>, content as () -> Unit, composer, ChangeFlags.update(flags or 1),
            )
            // Here the low bit is set after the flags are updated, not before.
            14 -> (content as ComposableBlock).invoke(target, modifier, composer, ChangeFlags.update(flags) or 1)
            else -> (target as ContentStateHolder).Provide(modifier, content as ComposableBlock, composer, ChangeFlags.update(flags or 1))
        }
    }
}
