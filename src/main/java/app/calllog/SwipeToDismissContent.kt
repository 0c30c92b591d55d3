/*
 * Emits two nested layout nodes directly through the composer. For each box it builds a measure
 * policy, reads the compound key hash and local map, and materializes a modifier. It then starts
 * or reuses a node and pushes policy, locals, key hash and modifier into it before its children.
 * The label string is picked from four resources by the value of dismissState.a() and by isRead,
 * then drawn inside the inner node. Each startReusableNode is closed by an endNode, inner before
 * outer.
 */
package app.calllog

import A0.BaseColors
import A0.Shapes
import com.obvezo.justcall.R
import theme.AppColors
import H.BoxMeasurePolicies
import H.ButtonScope
import I9.ComposeResources
import S0.NodeSetters
import S3.NodeHelpers
import libnames.BackgroundKt
import libnames.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d0.MaterialTextComponent
import d0.MaterialTextStyle
import d0.SwipeToDismissBoxState
import d0.SwipeToDismissBoxValue
import d0.TypographyLocals
import h0.RuntimeFunctions
import t0.Alignments
import t0.ModifierMaterializer
import libnames.*

/**
 * Swipe background for a call-log row (CallScaffoldLambda): a full-size box tinted by read state,
 * holding a narrower start-aligned box with the action label. Every kind draws the same layout; kind
 * 2 and above give the label box 0.25 of the width instead of 0.2. isRead is the archived list's
 * flag: there the label is Unarchive, else Archive.
 */
class SwipeToDismissContent(
    val isRead: Boolean,
    val dismissState: SwipeToDismissBoxState,
    val kind: Int
) : Function3<ButtonScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both boxes are skipped only when the changed bits have 0x10 set and 0x01 clear
                // and composer.skipping is true; in every other case all the steps below run.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer box fills the row and is tinted by the read state
                    val background = BackgroundKt.b(
                        SizeKt.c,
                        if (isRead) AppColors.swipeReadBackground else AppColors.swipeUnreadBackground,
                        Shapes.rectangle
                    )
                    val outerPolicy = BoxMeasurePolicies.create(Alignments.center, false)
                    // Key hash, local map and materialized modifier are captured before
                    // startReusableNode opens the node, so they belong to the enclosing group and
                    // are applied to the node afterwards.
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = ModifierMaterializer.materialize(composer, background)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    // Inserting means this position is new, so a node is made from the shared
                    // factory. On recomposition the existing node is reused, which is why every
                    // setter below runs in both paths.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // The order is measure policy, then locals, then key hash, then modifier; the
                    // inner box repeats this same order with its own values.
                    RuntimeFunctions.update(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = NodeSetters.setLocals
                    RuntimeFunctions.update(setLocals, composer, outerLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash setter runs only when the node is new or the remembered value
                    // differs from outerKeyHash; otherwise the hash already on the node is kept.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    RuntimeFunctions.update(setModifier, composer, outerModifier)
                    // Inner box holding the action label
                    val labelArea = SizeKt.e(Modifier, 0.2f)
                    val innerPolicy = BoxMeasurePolicies.create(Alignments.centerStart, false)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ModifierMaterializer.materialize(composer, labelArea)
                    // Started while the outer node is still open, so this node becomes the outer
                    // box's child; it reuses the outer factory and setter references.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.update(setMeasurePolicy, composer, innerPolicy)
                    RuntimeFunctions.update(setLocals, composer, innerLocals)
                    // Same key-hash guard as the outer box, compared against innerKeyHash.
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    // Applied before the text is emitted, so the label is composed as this inner
                    // node's content.
                    RuntimeFunctions.update(setModifier, composer, innerModifier)
                    // Label text depends on the swipe direction and the read state
                    val label = ComposeResources.stringResource(
                        composer,
                        if (dismissState.a() == SwipeToDismissBoxValue.StartToEnd) {
                            // Example: isRead true and a() returning StartToEnd give
                            // swipe_unarchive_start; isRead false gives swipe_archive_start.
                            if (isRead) R.string.swipe_unarchive_start else R.string.swipe_archive_start
                        } else {
                            // Any value other than StartToEnd lands here, so with isRead false the
                            // label is swipe_archive_end.
                            if (isRead) R.string.swipe_unarchive_end else R.string.swipe_archive_end
                        }
                    )
                    // The text color comes from BaseColors, not AppColors, so it does not follow
                    // the read-state tint of the background.
                    val textColor = BaseColors.labelColor
                    // Only the label, its color and the actionLabel style are set. The typography
                    // is read through composer.consume, so it follows whatever MaterialTextStyle
                    // is provided above, and a value of another type there fails the cast.
                    MaterialTextComponent.text(
                        label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.localTypography) as MaterialTextStyle).actionLabel,
                        composer, 384, 0, 65530
                    )
                    // Dropping or moving this endNode would leave the composer's node nesting
                    // unbalanced.
                    composer.endNode()
                    // Closes the outer box, matching the first startReusableNode.
                    composer.endNode()
                }
            }
            // Kind 1 repeats kind 0 step for step, 0.2 fraction included, so both render alike;
            // any change to one branch has to be copied to the other two by hand.
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = BackgroundKt.b(
                        SizeKt.c,
                        if (isRead) AppColors.swipeReadBackground else AppColors.swipeUnreadBackground,
                        Shapes.rectangle
                    )
                    // The outer box steps match kind 0 exactly.
                    val outerPolicy = BoxMeasurePolicies.create(Alignments.center, false)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = ModifierMaterializer.materialize(composer, background)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeFunctions.update(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = NodeSetters.setLocals
                    RuntimeFunctions.update(setLocals, composer, outerLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    RuntimeFunctions.update(setModifier, composer, outerModifier)
                    // Same fraction as kind 0; only the last branch passes a different one.
                    val labelArea = SizeKt.e(Modifier, 0.2f)
                    val innerPolicy = BoxMeasurePolicies.create(Alignments.centerStart, false)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ModifierMaterializer.materialize(composer, labelArea)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.update(setMeasurePolicy, composer, innerPolicy)
                    RuntimeFunctions.update(setLocals, composer, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    RuntimeFunctions.update(setModifier, composer, innerModifier)
                    // The label choice is identical to kind 0: first the value of
                    // dismissState.a(), then isRead.
                    val label = ComposeResources.stringResource(
                        composer,
                        if (dismissState.a() == SwipeToDismissBoxValue.StartToEnd) {
                            if (isRead) R.string.swipe_unarchive_start else R.string.swipe_archive_start
                        } else {
                            if (isRead) R.string.swipe_unarchive_end else R.string.swipe_archive_end
                        }
                    )
                    val textColor = BaseColors.labelColor
                    MaterialTextComponent.text(
                        label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.localTypography) as MaterialTextStyle).actionLabel,
                        composer, 384, 0, 65530
                    )
                    // Inner node closed before the outer one, as in kind 0.
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                // Reached by kind 2 and by any value outside 0 and 1, negatives included, so all
                // of them pass 0.25 below.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = BackgroundKt.b(
                        SizeKt.c,
                        if (isRead) AppColors.swipeReadBackground else AppColors.swipeUnreadBackground,
                        Shapes.rectangle
                    )
                    val outerPolicy = BoxMeasurePolicies.create(Alignments.center, false)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = ModifierMaterializer.materialize(composer, background)
                    // One factory serves both nodes in this branch, as in the others.
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeFunctions.update(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = NodeSetters.setLocals
                    RuntimeFunctions.update(setLocals, composer, outerLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    RuntimeFunctions.update(setModifier, composer, outerModifier)
                    // This is the single value that differs between branches; everything else here
                    // mirrors kind 0, so edit all three branches together.
                    val labelArea = SizeKt.e(Modifier, 0.25f)
                    val innerPolicy = BoxMeasurePolicies.create(Alignments.centerStart, false)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ModifierMaterializer.materialize(composer, labelArea)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.update(setMeasurePolicy, composer, innerPolicy)
                    RuntimeFunctions.update(setLocals, composer, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    RuntimeFunctions.update(setModifier, composer, innerModifier)
                    val label = ComposeResources.stringResource(
                        composer,
                        if (dismissState.a() == SwipeToDismissBoxValue.StartToEnd) {
                            // Same four-way choice as in kinds 0 and 1.
                            if (isRead) R.string.swipe_unarchive_start else R.string.swipe_archive_start
                        } else {
                            if (isRead) R.string.swipe_unarchive_end else R.string.swipe_archive_end
                        }
                    )
                    val textColor = BaseColors.labelColor
                    MaterialTextComponent.text(
                        label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.localTypography) as MaterialTextStyle).actionLabel,
                        composer, 384, 0, 65530
                    )
                    // Inner box closed before the outer, the same pairing as in the other
                    // branches.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
