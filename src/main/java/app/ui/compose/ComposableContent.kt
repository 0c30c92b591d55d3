/*
 * Renders one of several composable UI bodies, chosen by caseIndex, each time it is invoked with a
 * Composer as o1 and a numeric flags value as o2. The four untyped fields hold whatever the chosen
 * body needs, and each branch casts them to its own types. Most branches build layout nodes by
 * hand in a fixed order: start a node, create or reuse it, then set the measure policy, locals,
 * composite key and modifier, emit children, and close the node. Callbacks are cached in composer
 * slots and rebuilt only when an input reports a change or the slot is still empty. Every
 * completed path returns NoResult.INSTANCE.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import async.TaskScope
import borders.Borders
import builders.GraphBuilder
import builders.ViewFactory
import buttons.Buttons
import collections.CollectionUtils
import com.twilio.audioswitch.AudioDevice
import confirm.ConfirmButton
import contacts.ContactCard
import design.PlainText
import dialogs.DialogHeader
import effects.Shadows
import elements.Clipping
import elements.SelectionList
import elements.TextValue
import failures.UnmatchedBranchException
import filters.FilterUpdate
import focus.FocusHandle
import functions.BinaryFunction
import graphics.Shapes
import helpers.ComposeHelpers
import hosting.RouteHost
import inputs.ValueChange
import interaction.InteractionTracker
import keyboard.KeyOptions
import lambdas.ComposableBody
import app.compose.util.ComposableLambdas
import lang.KeyValue
import lang.NoResult
import lang.Routine
import layouts.Arrangements
import layout.BoxPolicies
import layouts.ColumnPolicies
import layouts.FieldModifiers
import layouts.InsetPadding
import layout.RowPolicies
import lists.ListPosition
import loading.Failed
import app.state.LoadState
import app.state.Loaded
import app.state.Loading
import material.FieldDefaults
import material.IconImage
import material.InputField
import material.TextLabel
import material.TypeScale
import material.TypeScaleLocal
import naming.FocusRequest
import naming.NamingLabels
import navigation.RouteController
import navigation.RouteNavigator
import node.NodeOps
import panels.PanelContent
import panels.PanelModel
import progress.Spinner
import resources.Strings
import routes.RouteControllers
import runtime.ComposeOps
import runtime.ComposerCore
import runtime.RuntimeValue
import runtime.Slots
import runtime.StateHolder
import screens.DismissAction
import screens.ScreenModel
import shapes.RoundedShapes
import snapshots.StateList
import snapshots.StateMap
import strings.StringUtils
import theme.Palette
import typeface.Weights
import ui.Alignments
import ui.ModifierMaterializer
import uimodel.ModifierRoot
import uikit.UiKit
import actions.DismissButton
import libnames.*

class ComposableContent : BinaryFunction {
    // Selects the branch of invoke. Values 0 through 6 each have their own body, and any other
    // value, for example 7 or -1, falls to the load-state box.
    @JvmField
    val caseIndex: Int

    // The four fields first to fourth have no fixed meaning. Case 1 reads first as a device list,
    // case 2 as a FocusHandle, case 6 as a StateList and the default case as a LoadState. A value
    // of the wrong type surfaces as a ClassCastException inside invoke, not here.
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    constructor(caseIndex: Int, second: StateHolder?, fourth: StateHolder?, first: Any?, third: Any?) {
        // Both StateHolder parameters come before first and third in this constructor, yet each
        // lands in the same field as in the other constructors. Callers must match the field each
        // branch expects, not the parameter position.
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    // Stores the same five fields as the other constructors. Only the parameter positions and the
    // declared type of fourth differ, so the argument order decides which constructor is chosen.
    constructor(first: Any?, second: Any?, third: Any?, fourth: Routine?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Here second is the only parameter with a declared type, and the other three stay untyped.
    constructor(first: Any?, third: Any?, fourth: Any?, second: StateHolder?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
    }

    // Every branch casts o1 to Composer and o2 to Number, so other argument types fail at the
    // first cast. The flags in o2 are used only for the skip test.
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // These values are shared by several branches. Every slot read below compares against
        // `empty` with `===`, so only this exact object means "not yet stored".
        val rectangle = Shapes.RECTANGLE
        val modifierRoot = ModifierRoot.instance
        val empty = Slots.EMPTY
        val result = NoResult.INSTANCE
        // The case index selects which composable body this instance renders.
        when (caseIndex) {
            // Does no node work of its own. It casts the four fields and hands them to
            // ContentPane.show with the same composer.
            0 -> {
                val composer = o1 as Composer
                // Nothing changed and the composer may skip: jump to the end of the group.
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipCore = composer as ComposerCore
                    if (skipCore.canSkip()) {
                        skipCore.skipToEnd()
                        return result
                    }
                }
                // A field holding another type throws here, before anything is emitted for this
                // group.
                val position = first as ListPosition?
                val body = fourth as ComposableBody?
                ContentPane.show(position, second as StateHolder?, third as Modifier?, body, composer, 48)
            }
            // Draws the audio output picker. first is the device list, second is the device
            // currently in use, third receives the chosen device and fourth is the dismiss
            // callback.
            1 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipCore = composer as ComposerCore
                    if (skipCore.canSkip()) {
                        skipCore.skipToEnd()
                        return result
                    }
                }
                // Starts from modifierRoot and ends with PANEL_BACKGROUND on a shape rounded by
                // 12.
                val modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.t(
                            androidx.compose.foundation.layout.a_2.m(modifierRoot, 24f, 0.0f, 2), 3
                        ), 1.0f
                    ), Palette.PANEL_BACKGROUND, RoundedShapes.rounded(12f)
                )
                // This single value sets the padding on the card, the gap between children in the
                // column and the start padding of each device label.
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing)
                // Children are spaced by spacing and aligned to the start edge.
                val columnPolicy = ColumnPolicies.create(Arrangements.spaced(spacing), Alignments.START, composer, 6)
                val core = composer as ComposerCore
                val compoundKey = core.compoundKey
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val factory = NodeOps.CONSTRUCTOR
                // startNode has to come before createNode or useNode. A new node is created only
                // while inserting, and in every other pass the existing node is reused.
                core.startNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                // The setters run in the same order every time: measure policy, then locals, then
                // composite key, then the materialized modifier.
                ComposeOps.update(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy)
                ComposeOps.update(NodeOps.SET_LOCALS, composer, locals)
                val keySetter = NodeOps.SET_COMPOSITE_KEY
                // While inserting, the key is always applied. Otherwise it is applied only when
                // the check of the next slot against compoundKey fails, which avoids rewriting an
                // unchanged key.
                if (core.inserting || !kotlin.jvm.internal.l.b(core.nextSlot(), compoundKey)) {
                    ComposeHelpers.applyCompositeKey(compoundKey, core, compoundKey, keySetter)
                }
                ComposeOps.update(NodeOps.SET_MODIFIER, composer, materialized)
                val title = Strings.get(composer, 2132018388)
                val textColor = Palette.TEXT_PRIMARY
                val typeScaleKey = TypeScaleLocal.CURRENT
                // The title style comes from the composition local read through consume, so it
                // follows whatever TypeScale the surrounding tree provides.
                TextLabel.draw(
                    title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (core.consume(typeScaleKey) as TypeScale).title, composer, 0, 0, 65530
                )
                // This group wraps the whole loop, so a list that grows or shrinks changes only
                // what sits inside it. It is closed at the endGroup(false) after the loop.
                core.startGroup(-1014284131)
                // Devices appear in list order, one row each. An empty list leaves a card with
                // only the title.
                for (device in first as List<AudioDevice>) {
                    // The result drives two colour choices: HIGHLIGHT or OUTLINE for the row
                    // border, and HIGHLIGHT_STRONG or HIGHLIGHT for the icon background.
                    val selected = kotlin.jvm.internal.l.b(device, second as AudioDevice?)
                    val rowBase = androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f)
                    val cornerRadius = 8f
                    val clipped = Clipping.clip(rowBase, RoundedShapes.rounded(cornerRadius))
                    val borderWidth = 2f
                    // The row is clipped, given a 2-unit border in the colour chosen above, and
                    // filled with ROW_BACKGROUND.
                    val rowModifier = androidx.compose.foundation.a_2.b(
                        Borders.border(
                            clipped, borderWidth,
                            if (selected) Palette.HIGHLIGHT else Palette.OUTLINE, RoundedShapes.rounded(cornerRadius)
                        ), Palette.ROW_BACKGROUND, rectangle
                    )
                    core.startGroup(371604800)
                    // The interaction object is read from the row's slot. Only when that slot is
                    // empty does it fall back to a_2.c(core).
                    var interactionSlot = core.nextSlot()
                    if (interactionSlot === empty) {
                        interactionSlot = com.amplifyframework.storage.s3.transfer.worker.a_2.c(core)
                    }
                    val interaction = interactionSlot as InteractionTracker?
                    core.endGroup(false)
                    core.startGroup(371608935)
                    val onSelect = third as ((Any?) -> Any?)?
                    val changed = core.changed(onSelect) or core.changedInstance(device)
                    val onDismiss = fourth as (() -> Any?)?
                    val changedAll = changed or core.changed(onDismiss)
                    var clickSlot = core.nextSlot()
                    // SelectAction is rebuilt when onSelect, the device or onDismiss changes, or
                    // on first use. Otherwise the stored lambda is reused across recompositions.
                    if (changedAll || clickSlot === empty) {
                        clickSlot = SelectAction(onSelect, device, onDismiss, 5)
                        core.updateSlot(clickSlot)
                    }
                    val onClick = clickSlot as (() -> Any?)?
                    core.endGroup(false)
                    // interaction and onClick are attached through a_2.f, and the result is then
                    // passed with cornerRadius to a_2.k.
                    val clickModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.f(rowModifier, interaction, null, false, null, onClick, 28),
                        cornerRadius
                    )
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    // Children start at the leading edge and are centred vertically.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48)
                    val rowKey = core.compoundKey
                    val rowLocals = core.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, clickModifier)
                    val rowFactory = NodeOps.CONSTRUCTOR
                    // The row node follows the same create-or-reuse and setter order as the column
                    // above.
                    core.startNode()
                    if (core.inserting) {
                        core.createNode(rowFactory)
                    } else {
                        core.useNode()
                    }
                    ComposeOps.update(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy)
                    ComposeOps.update(NodeOps.SET_LOCALS, composer, rowLocals)
                    val rowKeySetter = NodeOps.SET_COMPOSITE_KEY
                    if (core.inserting || !kotlin.jvm.internal.l.b(core.nextSlot(), rowKey)) {
                        ComposeHelpers.applyCompositeKey(rowKey, core, rowKey, rowKeySetter)
                    }
                    ComposeOps.update(NodeOps.SET_MODIFIER, composer, rowMaterialized)
                    // The icon background is clipped to a circle and filled with HIGHLIGHT_STRONG
                    // when this row is selected, or HIGHLIGHT otherwise.
                    val iconModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            Clipping.clip(
                                androidx.compose.foundation.layout.c_2.n(modifierRoot, 40f), RoundedShapes.CIRCLE
                            ), if (selected) Palette.HIGHLIGHT_STRONG else Palette.HIGHLIGHT, rectangle
                        ), cornerRadius
                    )
                    // Each of the four known AudioDevice subtypes maps to its own drawable. Any
                    // other subtype throws UnmatchedBranchException, so a new subtype has to be
                    // added here before it can be shown.
                    val iconRes = when (device) {
                        is AudioDevice.BluetoothHeadset -> 2131231094
                        is AudioDevice.WiredHeadset -> 2131231152
                        is AudioDevice.Earpiece -> 2131231135
                        is AudioDevice.Speakerphone -> 2131231236
                        else -> throw UnmatchedBranchException(0)
                    }
                    val painter = UiKit.painter(iconRes, composer, 0)
                    val tint = Palette.ICON_TINT
                    // device.name serves as the icon's content description.
                    IconImage.draw(painter, device.name, iconModifier, tint, composer, 0, 0)
                    val labelModifier = androidx.compose.foundation.layout.a_2.o(modifierRoot, spacing, 0.0f, 0.0f, 0.0f, 14)
                    // The label choice sits in its own group because only the speakerphone branch
                    // reads a string resource. Every other device shows its name.
                    core.startGroup(-392817134)
                    val label = if (device is AudioDevice.Speakerphone) Strings.get(composer, 2132018426) else device.name
                    core.endGroup(false)
                    TextLabel.draw(
                        label, labelModifier, Palette.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (core.consume(TypeScaleLocal.CURRENT) as TypeScale).body, composer, 48, 0, 65528
                    )
                    // Throughout invoke, endGroup(true) closes a node opened with startNode and
                    // endGroup(false) closes a plain group. Here it closes the row node.
                    core.endGroup(true)
                }
                core.endGroup(false)
                // Closes the column node that was started for the whole card.
                core.endGroup(true)
            }
            // Draws a rename dialog. first is a FocusHandle, second holds the current TextValue,
            // third receives each edit and fourth closes the dialog.
            2 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipCore = composer as ComposerCore
                    if (skipCore.canSkip()) {
                        skipCore.skipToEnd()
                        return result
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f), 0.9f
                )
                val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0)
                val core = composer as ComposerCore
                val compoundKey = core.compoundKey
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.CONSTRUCTOR
                core.startNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                ComposeOps.update(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy)
                ComposeOps.update(NodeOps.SET_LOCALS, composer, locals)
                val keySetter = NodeOps.SET_COMPOSITE_KEY
                if (core.inserting || !kotlin.jvm.internal.l.b(core.nextSlot(), compoundKey)) {
                    ComposeHelpers.applyCompositeKey(compoundKey, core, compoundKey, keySetter)
                }
                ComposeOps.update(NodeOps.SET_MODIFIER, composer, materialized)
                val title = Strings.get(composer, 2132017189)
                val typeScaleKey = TypeScaleLocal.CURRENT
                // The close content is remembered under a fixed key, so the same composable lambda
                // is passed to DialogHeader on every pass.
                DialogHeader.show(
                    title, (core.consume(typeScaleKey) as TypeScale).heading, Weights.HEADER, null,
                    ComposableLambdas.remember(1034173374, CloseContent(fourth as (() -> Any?)?, 14), composer),
                    composer, 24960, 8
                )
                // The field is built from modifierRoot through InsetPadding. focusHandle is then
                // attached via the focus a_2.a call, and FieldModifiers.decorate wraps the result.
                val fieldBase = InsetPadding.apply(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.k(modifierRoot, 12f), 1.0f
                    )
                )
                val focusHandle = first as FocusHandle?
                val fieldModifier = FieldModifiers.decorate(androidx.compose.ui.focus.a_2.a(fieldBase, focusHandle))
                val textState = second as StateHolder
                // The text shown is read from textState on every pass. It can be null if the
                // holder stores null.
                val value = textState.value as TextValue?
                val fieldDefaults = FieldDefaults.INSTANCE
                val outline = Palette.OUTLINE
                // OUTLINE fills three of the colour parameters, and the remaining ones are left at
                // 0L.
                val colors = FieldDefaults.colors(0L, 0L, outline, 0L, outline, outline, 0L, 0L, composer, 2097051)
                val keyOptions = KeyOptions(3, null, 0, 0, null, 126)
                val inputStyle = (core.consume(typeScaleKey) as TypeScale).input
                core.startGroup(959880963)
                val onRename = third as ((Any?) -> Any?)?
                val changed = core.changed(onRename)
                var changeSlot = core.nextSlot()
                if (changed || changeSlot === empty) {
                    changeSlot = ValueChange(1, textState, onRename)
                    core.updateSlot(changeSlot)
                }
                val onValueChange = changeSlot as ((Any?) -> Any?)?
                core.endGroup(false)
                InputField.draw(
                    value, onValueChange, fieldModifier, false, false, inputStyle, null, NamingLabels.FIELD_LABEL, null, null,
                    false, null, keyOptions, null, false, 0, 0, null, null, colors, composer, 12582912, 384, 520024
                )
                core.startGroup(959890410)
                var focusSlot = core.nextSlot()
                // The focus request is created once and never replaced, so it keeps the
                // focusHandle from the first composition of this slot.
                if (focusSlot === empty) {
                    focusSlot = FocusRequest(focusHandle, null)
                    core.updateSlot(focusSlot)
                }
                val focusEffect = focusSlot as BinaryFunction?
                core.endGroup(false)
                // The effect receives the request built above along with the constant key
                // "focusTextField".
                ComposeOps.launchedEffect(focusEffect, composer, "focusTextField")
                // Closes the column node opened for the dialog.
                core.endGroup(true)
            }
            // Hosts the one-on-one conversation route. first, second and third are strings, and
            // fourth is the close callback passed into the graph.
            3 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipCore = composer as ComposerCore
                    if (skipCore.canSkip()) {
                        skipCore.skipToEnd()
                        return result
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f), 1.0f
                )
                val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0)
                val core = composer as ComposerCore
                val compoundKey = core.compoundKey
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.CONSTRUCTOR
                core.startNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                ComposeOps.update(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy)
                ComposeOps.update(NodeOps.SET_LOCALS, composer, locals)
                val keySetter = NodeOps.SET_COMPOSITE_KEY
                if (core.inserting || !kotlin.jvm.internal.l.b(core.nextSlot(), compoundKey)) {
                    ComposeHelpers.applyCompositeKey(compoundKey, core, compoundKey, keySetter)
                }
                ComposeOps.update(NodeOps.SET_MODIFIER, composer, materialized)
                // The controller is remembered with an empty navigator array, and it is also one
                // of the inputs checked below.
                val controller = RouteControllers.remember(arrayOf<RouteNavigator>(), composer)
                core.startGroup(1225115036)
                val firstText = first as String?
                val firstChanged = core.changed(firstText)
                val secondText = second as String?
                val changed = firstChanged or core.changed(secondText)
                val thirdText = third as String?
                val changed1 = changed or core.changed(thirdText) or core.changedBoolean(true)
                val onClose = fourth as (() -> Any?)?
                val changedAll = changed1 or core.changed(onClose) or core.changedInstance(controller)
                var graphSlot = core.nextSlot()
                // GraphBuilder is rebuilt when any of the three strings, onClose or the controller
                // changes. Otherwise the stored builder is handed to RouteHost again.
                if (changedAll || graphSlot === empty) {
                    graphSlot = GraphBuilder(firstText, secondText, thirdText, onClose, controller, 1)
                    core.updateSlot(graphSlot)
                }
                val buildGraph = graphSlot as ((Any?) -> Any?)?
                core.endGroup(false)
                // Starts at the "one_on_one_conversation" destination, with routes defined by
                // buildGraph.
                RouteHost.show(
                    controller, "one_on_one_conversation", null, null, null, null, null, null, null, null, buildGraph,
                    composer, 48, 0, 1020
                )
                core.endGroup(true)
            }
            // Emits no layout node of its own. It builds a cached dismiss action and passes it,
            // with an index, to io.sentry.config.a_2.e.
            4 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipCore = composer as ComposerCore
                    if (skipCore.canSkip()) {
                        skipCore.skipToEnd()
                        return result
                    }
                }
                // second must hold a Number, which is read on every pass after the skip check. A
                // null value fails the cast.
                val index = ((second as StateHolder).value as Number).toInt()
                val core = composer as ComposerCore
                core.startGroup(380934951)
                val screenModel = first as ScreenModel?
                val modelChanged = core.changedInstance(screenModel)
                val scope = third as TaskScope?
                val changed = modelChanged or core.changedInstance(scope)
                val sheet = fourth as SheetController?
                val changedAll = changed or core.changed(sheet)
                var dismissSlot = core.nextSlot()
                // DismissAction is rebuilt when the screen model, the scope or the sheet
                // controller changes, or when the slot is still empty.
                if (changedAll || dismissSlot === empty) {
                    dismissSlot = DismissAction(screenModel, scope, sheet)
                    core.updateSlot(dismissSlot)
                }
                val onDismiss = dismissSlot as (() -> Any?)?
                core.endGroup(false)
                io.sentry.config.a_2.e(index, 48, core, onDismiss, true)
            }
            // Shows a text button labelled with PanelContent.BUTTON_LABEL. Its click action
            // captures both state holders, the panel model and the route controller.
            5 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipCore = composer as ComposerCore
                    if (skipCore.canSkip()) {
                        skipCore.skipToEnd()
                        return result
                    }
                }
                val core = composer as ComposerCore
                core.startGroup(659675727)
                val panelModel = first as PanelModel?
                val modelChanged = core.changedInstance(panelModel)
                val controller = third as RouteController?
                val changed = modelChanged or core.changedInstance(controller)
                var actionSlot = core.nextSlot()
                // Only panelModel and controller are checked. New holders in second or fourth do
                // not replace a stored StateAction.
                if (changed || actionSlot === empty) {
                    actionSlot = StateAction(6, second as StateHolder?, fourth as StateHolder?, panelModel, controller)
                    core.updateSlot(actionSlot)
                }
                val onClick = actionSlot as (() -> Any?)?
                core.endGroup(false)
                Buttons.textButton(onClick, null, false, null, null, null, null, PanelContent.BUTTON_LABEL, core, 805306368, 510)
            }
            // Shows a contact picker. first holds the contacts that seed the selection, second is
            // the full list to search, third dismisses and fourth receives the selection on
            // confirm.
            6 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipCore = composer as ComposerCore
                    if (skipCore.canSkip()) {
                        skipCore.skipToEnd()
                        return result
                    }
                }
                val core = composer as ComposerCore
                core.startGroup(-1382607457)
                var querySlot = core.nextSlot()
                if (querySlot === empty) {
                    // The query starts as "" and lives in this slot, so it survives recomposition
                    // but is not shared with the caller.
                    querySlot = ComposeOps.mutableState("", RuntimeValue.STRUCTURAL)
                    core.updateSlot(querySlot)
                }
                val query = querySlot as StateHolder
                var selectionSlot = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1382605322, core, false)
                // The selection map is built only when its slot is empty, so later changes to
                // first do not reseed it. Every contact in first starts out selected.
                if (selectionSlot === empty) {
                    // Key every contact by its number for the selection map.
                    val contacts = first as StateList
                    // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as
                    // the default.
                    val pairs = ArrayList<KeyValue>(CollectionUtils.sizeOrDefault(contacts, 10))
                    for (contact in contacts as Iterable<ContactCard>) {
                        val number = contact.contactNumber
                        pairs.add(KeyValue(number, contact))
                    }
                    selectionSlot = ComposeOps.stateMapOf(*pairs.toTypedArray())
                    core.updateSlot(selectionSlot)
                }
                val selection = selectionSlot as StateMap?
                core.endGroup(false)
                val modifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f), 0.9f
                )
                val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, core, 0)
                val compoundKey = core.compoundKey
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(core, modifier)
                val factory = NodeOps.CONSTRUCTOR
                core.startNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                ComposeOps.update(NodeOps.SET_MEASURE_POLICY, core, columnPolicy)
                ComposeOps.update(NodeOps.SET_LOCALS, core, locals)
                val keySetter = NodeOps.SET_COMPOSITE_KEY
                if (core.inserting || !kotlin.jvm.internal.l.b(core.nextSlot(), compoundKey)) {
                    ComposeHelpers.applyCompositeKey(compoundKey, core, compoundKey, keySetter)
                }
                ComposeOps.update(NodeOps.SET_MODIFIER, core, materialized)
                // The dismiss button calls third. The confirm button hands the remembered
                // selection map to fourth.
                DialogHeader.showWithActions(
                    Strings.get(core, 2132018447), (core.consume(TypeScaleLocal.CURRENT) as TypeScale).headline,
                    Weights.HEADER, null,
                    ComposableLambdas.remember(522031561, DismissButton(third as (() -> Any?)?, 17), core),
                    ComposableLambdas.remember(-1193567030, ConfirmButton(fourth as ((Any?) -> Any?)?, selection, 1), core),
                    core, 221568, 8
                )
                val placeholder = Strings.get(core, 2132018372)
                val queryValue = query.value as String?
                core.startGroup(1441444503)
                var updateSlot = core.nextSlot()
                if (updateSlot === empty) {
                    // FilterUpdate is created once, because the query state it writes to is itself
                    // fixed in an earlier slot.
                    updateSlot = FilterUpdate(query, 1)
                    core.updateSlot(updateSlot)
                }
                val onQueryChange = updateSlot as ((Any?) -> Any?)?
                core.endGroup(false)
                // The search field shows the current query and sends edits through onQueryChange.
                UiKit.searchField(null, queryValue, placeholder, onQueryChange, core, 3072)
                // Keep contacts whose number contains the query, or whose name contains it ignoring case.
                val allContacts = second as ArrayList<*>
                val filtered = ArrayList<Any?>()
                for (item in allContacts) {
                    val contact = item as ContactCard
                    // For example, the query "55" keeps a contact numbered "555-0100" through this
                    // number test. The query "ann" fails that test on most numbers but keeps a
                    // contact named "Joanne", because case is ignored in the name test.
                    if (!StringUtils.contains(contact.contactNumber, query.value as String?, false)) {
                        val filter = query.value as String?
                        if (!StringUtils.contains(contact.assignedName, filter, true)) {
                            continue
                        }
                    }
                    filtered.add(item)
                }
                // The full selection map is passed alongside the filtered list, so contacts hidden
                // by the query keep their selected state.
                SelectionList.show(filtered, selection, core, 48)
                core.endGroup(true)
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipCore = composer as ComposerCore
                    if (skipCore.canSkip()) {
                        skipCore.skipToEnd()
                        return result
                    }
                }
                val edge = 8f
                // The box starts from modifierRoot and is shadowed and clipped on a shape rounded
                // by 8. It then gets a 1-unit HIGHLIGHT border, passes through c_2.i, and is
                // filled with PANEL_BACKGROUND.
                val modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.i(
                        Borders.border(
                            Clipping.clip(
                                Shadows.shadow(
                                    androidx.compose.foundation.layout.a_2.m(modifierRoot, edge, 0.0f, 2),
                                    2f, RoundedShapes.rounded(edge), false, 28
                                ), RoundedShapes.rounded(edge)
                            ), 1f, Palette.HIGHLIGHT, RoundedShapes.rounded(edge)
                        ), 0.0f, 172f, 1
                    ), Palette.PANEL_BACKGROUND, rectangle
                )
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                val core = composer as ComposerCore
                val compoundKey = core.compoundKey
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.CONSTRUCTOR
                core.startNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                ComposeOps.update(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy)
                ComposeOps.update(NodeOps.SET_LOCALS, composer, locals)
                val keySetter = NodeOps.SET_COMPOSITE_KEY
                if (core.inserting || !kotlin.jvm.internal.l.b(core.nextSlot(), compoundKey)) {
                    ComposeHelpers.applyCompositeKey(compoundKey, core, compoundKey, keySetter)
                }
                ComposeOps.update(NodeOps.SET_MODIFIER, composer, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Null and any state other than Loading, Failed or Loaded reach the
                // unexpectedBranch throw below. For example, a null first fails all three type
                // checks.
                val state = first as LoadState?
                if (state is Loading) {
                    // Each state branch opens its own group with a distinct key, so switching
                    // between Loading, Failed and Loaded changes which group is composed at this
                    // position.
                    core.startGroup(-439284211)
                    Spinner.show(composer, 0)
                    core.endGroup(false)
                } else if (state is Failed) {
                    core.startGroup(-732813667)
                    // The error message is a fixed English string placed at the centre of the box.
                    PlainText.draw(
                        "Something went wrong", boxScope.a(modifierRoot, Alignments.CENTER), Palette.ERROR_TEXT, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064
                    )
                    core.endGroup(false)
                } else {
                    if (state !is Loaded) {
                        throw ComposeHelpers.unexpectedBranch(-439282249, core, false)
                    }
                    core.startGroup(-732336422)
                    core.startGroup(-439264387)
                    val stateChanged = core.changedInstance(state)
                    val context = third as Context?
                    val changed = stateChanged or core.changedInstance(context)
                    var factorySlot = core.nextSlot()
                    // ViewFactory is rebuilt when the Loaded instance or the context changes. The
                    // two state holders it also captures are not checked.
                    if (changed || factorySlot === empty) {
                        factorySlot = ViewFactory(9, second as StateHolder?, fourth as StateHolder?, state, context)
                        core.updateSlot(factorySlot)
                    }
                    val createView = factorySlot as ((Any?) -> Any?)?
                    core.endGroup(false)
                    // The hosted view is created through createView, and every other parameter is
                    // left at null, false or 0.
                    UiKit.hostView(null, null, null, false, null, null, null, false, createView, composer, 0, 255)
                    core.endGroup(false)
                }
                // Closes the box node opened for the load-state content.
                core.endGroup(true)
            }
        }
        // Every branch that does not skip or throw ends here with the same NoResult value.
        return result
    }
}
