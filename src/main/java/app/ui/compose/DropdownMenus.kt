/*
 * Renders a dropdown menu. dropdownMenu keeps a remembered expanded transition and shows a popup
 * placed by DropdownMenuPositionProvider while the menu is expanded or still animating. It passes
 * the transition, a shared transform-origin state and the content to dropdownMenuContent through
 * MenuLambda. dropdownMenuContent derives scale and alpha animations from that transition and
 * draws the content on a surface through a graphics layer built from them. Both functions track
 * parameter changes in an Int of flags, skip their body when every tracked parameter is unchanged
 * and the composer allows skipping, and register a restart block at the end.
 */
package app.ui.compose

import android.support.v4.media.session.MenuSurface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import animation.Converters
import animation.Easings
import animation.MutableTransition
import animation.Specs
import animation.Transitions
import composable.LambdaHolder
import composable.Lambdas
import functions.Action2
import geometry.Offsets
import graphics.Origin
import platform.Locals
import popup.PopupSettings
import popup.Popups
import resources.StringResources
import runtime.ComposerCompanion
import runtime.GroupComposer
import runtime.MutableValue
import runtime.StateFactory
import runtime.StateMarker
import androidx.compose.ui.unit.Density as ScreenDensity

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import libnames.*

object DropdownMenus {
    // Passed to the menu surface by dropdownMenuContent.
    @JvmField
    val dropdownPadding: Float = 4f

    // Converted to pixels by DropdownMenuPositionProvider and used there as the vertical margin
    // from the window edges.
    @JvmField
    val itemHeight: Float = 48f

    // i carries per-parameter change flags in three-bit slots from bit 1 upward, and i2 marks
    // parameters left at their defaults; each call must start and end its restart group in
    // balance.
    @JvmStatic
    fun dropdownMenu(expanded: Boolean, onDismissRequest: Function0<Any?>, modifier: Modifier, offset: Long, properties: PopupSettings, content: LambdaHolder, composer: Composer, i: Int, i2: Int) {
        val composerImpl = composer as GroupComposer
        composerImpl.startRestartGroup(626379172)
        var dirty: Int
        // When the caller leaves a slot at zero the composer is asked: 4 means changed, 2 means
        // unchanged.
        if ((i and 6) == 0) {
            dirty = (if (composerImpl.changedBoolean(expanded)) 4 else 2) or i
        } else {
            dirty = i
        }
        if ((i and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onDismissRequest)) 32 else 16
        }
        // Bits of i2 mark the parameters that take their default values
        val modifierDefault = i2 and 4
        var menuModifier: Modifier = modifier
        if (modifierDefault != 0) {
            // A defaulted parameter gets both low bits of its slot, and the skip test below counts
            // that as unchanged.
            dirty = dirty or 0x180
        } else if ((i and 0x180) == 0) {
            dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
        }
        val offsetDefault = i2 and 8
        var menuOffset: Long = offset
        if (offsetDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((i and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.changedLong(offset)) 2048 else 1024
        }
        val propertiesDefault = i2 and 0x10
        var menuProperties: PopupSettings = properties
        if (propertiesDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((i and 0x6000) == 0) {
            dirty = dirty or if (composerImpl.changed(properties)) 16384 else 8192
        }
        if ((0x30000 and i) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(content)) 131072 else 65536
        }
        // 0x12493 keeps bit 0 and the low two bits of each slot; 74898 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536, so every slot must read unchanged and bit 0 must be clear. Example: a
        // defaulted modifier contributes 0x180, whose masked part 128 matches.
        if ((0x12493 and dirty) == 74898 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            // Defaults are resolved only when the body runs, so a skipped call keeps the incoming
            // values.
            if (modifierDefault != 0) {
                menuModifier = Modifier.Companion
            }
            if (offsetDefault != 0) {
                menuOffset = Offsets.dpOffset(0.0f, 0.0f)
            }
            if (propertiesDefault != 0) {
                menuProperties = PopupSettings(14, true, false, false)
            }
            composerImpl.startReplaceGroup(635624703)
            // The transition is remembered once and starts collapsed; later compositions only move
            // its target, so an opening menu first composes with current false and target true.
            var stateValue = composerImpl.rememberedValue()
            val empty = ComposerCompanion.empty
            if (stateValue === empty) {
                stateValue = MutableTransition(false)
                composerImpl.updateRememberedValue(stateValue)
            }
            val expandedStates = stateValue as MutableTransition
            composerImpl.endGroup(false)
            expandedStates.setTarget(expanded)
            // The popup stays shown while it is expanded or still animating towards it
            if ((expandedStates.current.value as Boolean) || (expandedStates.target.value as Boolean)) {
                composerImpl.startReplaceGroup(635630792)
                // The transform origin starts at the center and lives in one remembered state
                // shared by the position callback and the content.
                var originValue = composerImpl.rememberedValue()
                if (originValue === empty) {
                    val center = Origin.CENTER
                    originValue = StateFactory.mutableStateOf(Origin(center), StateMarker.structural)
                    composerImpl.updateRememberedValue(originValue)
                }
                val transformOrigin = originValue as MutableValue
                composerImpl.endGroup(false)
                val density = composerImpl.consume(Locals.density) as ScreenDensity
                composerImpl.startReplaceGroup(635637624)
                var positionValue = composerImpl.rememberedValue()
                if (positionValue === empty) {
                    // Remembered once, so every provider built below carries the same callback
                    // instance and equals the previous provider whenever the offset and density
                    // also match.
                    positionValue = PositionLambda(transformOrigin, 0)
                    composerImpl.updateRememberedValue(positionValue)
                }
                val onPositionCalculated = positionValue as Action2
                composerImpl.endGroup(false)
                // The flags forward the dismiss-callback slot unchanged and shift the properties
                // slot from bits 13 to 15 down to bits 7 to 9, the popup's third argument. They
                // also set 0xc00 in the fourth slot.
                Popups.popup(
                    DropdownMenuPositionProvider(menuOffset, density, onPositionCalculated),
                    onDismissRequest,
                    menuProperties,
                    Lambdas.rememberLambda(1661717579, MenuLambda(expandedStates, transformOrigin, menuModifier, content, 0), composerImpl),
                    composerImpl,
                    (dirty and 0x70) or 0xc00 or ((dirty shr 6) and 0x380),
                    0
                )
            }
        }
        val scopeUpdateBlock = composerImpl.endRestartGroup()
        // When the group can recompose alone, MenuRestart receives the local argument values
        // together with the original i and i2.
        if (scopeUpdateBlock != null) {
            scopeUpdateBlock.block = MenuRestart(expanded, onDismissRequest, menuModifier, menuOffset, menuProperties, content, i, i2)
        }
    }

    // i uses the same three-bit slots as dropdownMenu, for expandedStates, transformOrigin,
    // modifier and content in that order.
    @JvmStatic
    fun dropdownMenuContent(expandedStates: MutableTransition, transformOrigin: MutableValue, modifier: Modifier, content: LambdaHolder, composer: Composer, i: Int) {
        val composerImpl = composer as GroupComposer
        composerImpl.startRestartGroup(-153920811)
        var dirty: Int
        if ((i and 6) == 0) {
            // Bit 8 of i decides whether expandedStates is compared with changed or by instance.
            dirty = (if (if ((i and 8) == 0) composerImpl.changed(expandedStates) else composerImpl.changedInstance(expandedStates)) 4 else 2) or i
        } else {
            dirty = i
        }
        if ((i and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changed(transformOrigin)) 32 else 16
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
        }
        if ((i and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(content)) 2048 else 1024
        }
        // 0x493 keeps bit 0 and the low two bits of the four slots; 1170 is 2 + 16 + 128 + 1024,
        // meaning all four are unchanged.
        if ((dirty and 0x493) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            // The transition follows expandedStates and gets a string resource alongside it; only
            // the expandedStates slot of dirty is forwarded.
            val transition = Transitions.rememberTransition(expandedStates, StringResources.string(composerImpl, 2132017378), composerImpl, dirty and 0xe)
            val converter = Converters.floatConverter
            val currentExpanded = transition.state.currentValue() as Boolean
            composerImpl.startReplaceGroup(-491201807)
            // Scale runs between 0.8 when collapsed and 1.0 when expanded, read once from the
            // current state and once from the target state.
            val initialScale: Float = if (currentExpanded) 1.0f else 0.8f
            composerImpl.endGroup(false)
            val targetState = transition.targetState
            val targetExpanded = targetState.value as Boolean
            composerImpl.startReplaceGroup(-491201807)
            val targetScale: Float = if (targetExpanded) 1.0f else 0.8f
            composerImpl.endGroup(false)
            val scaleSegment = transition.segment()
            composerImpl.startReplaceGroup(843958668)
            // Opening, a segment going from false to true, uses the spec with linearOutSlowIn;
            // closing uses the other spec.
            val scaleSpec = if (scaleSegment.isTransitioningTo(false, true)) {
                Specs.tween(120, 0, Easings.linearOutSlowIn, 2)
            } else {
                Specs.tween(1, 74, null, 4)
            }
            composerImpl.endGroup(false)
            val scale = Transitions.createAnimation(transition, initialScale, targetScale, scaleSpec, converter, composerImpl, 196608)
            val currentVisible = transition.state.currentValue() as Boolean
            composerImpl.startReplaceGroup(-958491131)
            // Alpha moves between fully transparent and opaque along the same transition, with its
            // own opening and closing specs.
            val initialAlpha: Float = if (currentVisible) 1.0f else 0.0f
            composerImpl.endGroup(false)
            val targetVisible = targetState.value as Boolean
            composerImpl.startReplaceGroup(-958491131)
            val targetAlpha: Float = if (!targetVisible) 0.0f else 1.0f
            composerImpl.endGroup(false)
            val alphaSegment = transition.segment()
            composerImpl.startReplaceGroup(376669344)
            val alphaSpec = if (alphaSegment.isTransitioningTo(false, true)) {
                Specs.tween(30, 0, null, 6)
            } else {
                Specs.tween(75, 0, null, 6)
            }
            composerImpl.endGroup(false)
            val alpha = Transitions.createAnimation(transition, initialAlpha, targetAlpha, alphaSpec, converter, composerImpl, 196608)
            composerImpl.startReplaceGroup(713866070)
            // The layer block is rebuilt when either animation object changes or the
            // transformOrigin slot reads 32, meaning changed; otherwise the remembered block is
            // reused.
            val invalid = composerImpl.changed(scale) or composerImpl.changed(alpha) or ((dirty and 0x70) == 32)
            var rememberedValue = composerImpl.rememberedValue()
            if (invalid || rememberedValue === ComposerCompanion.empty) {
                rememberedValue = LayerLambda(transformOrigin, scale, alpha, 0)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val layerBlock = rememberedValue as Function1<GraphicsLayerScope, Unit>
            composerImpl.endGroup(false)
            // LayerLambda receives the origin, scale and alpha, and graphicsLayer runs it, so the
            // surface and everything inside it take the animated values.
            val layerModifier: Modifier = Modifier.graphicsLayer(layerBlock)
            val surfaceContent = Lambdas.rememberLambda(2012780818, ContentLambda(0, modifier, content), composerImpl)
            // The surface gets the layer modifier and dropdownPadding, while ContentLambda carries
            // the caller's modifier and content inside it.
            MenuSurface.surface(layerModifier, null, 0L, null, dropdownPadding, surfaceContent, composerImpl, 1769472, 30)
        }
        val scopeUpdateBlock = composerImpl.endRestartGroup()
        if (scopeUpdateBlock != null) {
            // ComposableRestartWrapper receives i and the same four arguments for recomposing this
            // group alone.
            scopeUpdateBlock.block = ComposableRestartWrapper(i, 0, expandedStates, transformOrigin, modifier, content)
        }
    }
}
