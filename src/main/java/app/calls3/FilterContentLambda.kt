/*
 * Renders a Compose content slot in one of two modes, fixed by the constructor used. In mode 0 the
 * input is a FilterCategory, and its ordinal picks one option panel. The panel is fed by a
 * MutableState selection with four remembered callbacks, and for ordinals 2 to 5 also by a
 * CallTagSet. In any other mode the input is the scaffold PaddingValues. That mode remembers
 * check, exit and launch blocks keyed on their inputs, shows dialogs driven by MutableState flags
 * and a notice, renders the session body, and may add a sheet. The other fields hold different
 * types per mode, recovered by casts in invoke.
 */
package app.calls3

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.compose.ConstantSupplier
import app.ui.compose.ScreenLambda
import app.ui.compose.TextComposable
import app.ui.compose.ValueChangeLambda
import app.ui2.FilterStateHolder
import app.pullrefresh.BottomSheetState
import app.pullrefresh.WeightModifier
import app.calling.live.CallbackAction
import app.state.LoadState as CallTagSet
import app.state.Loaded
import app.state.Loading
import app.calllogs.ComposeDialogHost
import app.chat.ui.ChatComposables
import app.ui.compose3.ComposeScreens
import app.ui.compose3.FormBodyFactory
import app.ui.compose3.ComposeSections
import app.ui.compose3.FilterPanels
import app.ui.compose3.SessionScreens
import app.media.MathUtil
import app.nav.CallItemActions
import app.session3.SessionViewModel
import app.session3.SessionStateAction
import app.session3.MandatoryChecksBlock
import app.session3.SessionLaunchBlock
import app.ui.actions.ActionScope
import app.ui.locals.LocalFilterState
import app.resources.StringResources

/**
 * Content lambda shared by two screens: [mode] 0 renders the options of a
 * [FilterCategory], any other mode renders the session scaffold body.
 */
class FilterContentLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Set to 0 by the constructor taking six selections and to 1 by the one taking the view model;
     * invoke treats any non-zero value as the session mode.
     */
    val mode: Int
    /**
     * Each shared field holds a mode-0 value or a mode-1 value as its name pairs them; because the
     * types differ, the fields are Any? or MutableState<*> and reads in invoke cast to the current
     * mode's type, so a read under the wrong mode fails with ClassCastException.
     */
    val sourcesOrViewModel: Any?
    val keysOrContext: Any?
    val hostsOrFilterHolder: Any?
    val groupsOrOverlayState: Any?
    val categorySelectionOrFirstDialog: MutableState<*>
    /**
     * Mode 0: selection for the second category; mode 1: flag whose true value shows the second
     * dialog.
     */
    val tagSelectionOrSecondDialog: MutableState<*>
    /**
     * Mode 0: selection for the third category; mode 1: a count read as Number, where a value
     * above zero allows the sheet block.
     */
    val sourceSelectionOrCount: MutableState<*>
    /**
     * Typed Any? rather than MutableState because mode 1 stores CallItemActions here; mode 0 casts
     * it back to MutableState in the fourth category.
     */
    val keySelectionOrActions: Any?
    val hostSelectionOrOnFinish: Any?
    val groupSelectionOrSheetState: Any?

    constructor(
        sources: CallTagSet,
        keys: CallTagSet,
        hosts: CallTagSet,
        groups: CallTagSet,
        categorySelection: MutableState<*>,
        tagSelection: MutableState<*>,
        sourceSelection: MutableState<*>,
        keySelection: MutableState<*>,
        hostSelection: MutableState<*>,
        groupSelection: MutableState<*>,
    ) {
        // The four CallTagSet values and six selections are stored as references, so later writes
        // to the MutableStates are seen the next time invoke reads them.
        mode = 0
        sourcesOrViewModel = sources
        keysOrContext = keys
        hostsOrFilterHolder = hosts
        groupsOrOverlayState = groups
        categorySelectionOrFirstDialog = categorySelection
        tagSelectionOrSecondDialog = tagSelection
        sourceSelectionOrCount = sourceSelection
        keySelectionOrActions = keySelection
        hostSelectionOrOnFinish = hostSelection
        groupSelectionOrSheetState = groupSelection
    }

    /**
     * Session-mode constructor; the count state must hold a Number and both dialog states
     * Booleans, or the casts in invoke throw.
     */
    constructor(
        viewModel: SessionViewModel,
        context: Context,
        filterHolder: FilterStateHolder,
        overlayState: State<Boolean>,
        actions: CallItemActions,
        onFinish: () -> Unit,
        sheetState: BottomSheetState,
        firstDialog: MutableState<*>,
        secondDialog: MutableState<*>,
        count: MutableState<*>,
    ) {
        // The view model, context, filter holder and overlay state go into the four fields that
        // mode 0 uses for its CallTagSet values.
        mode = 1
        sourcesOrViewModel = viewModel
        keysOrContext = context
        hostsOrFilterHolder = filterHolder
        groupsOrOverlayState = overlayState
        keySelectionOrActions = actions
        hostSelectionOrOnFinish = onFinish
        groupSelectionOrSheetState = sheetState
        categorySelectionOrFirstDialog = firstDialog
        tagSelectionOrSecondDialog = secondDialog
        sourceSelectionOrCount = count
    }

    /**
     * Remembered values come back from the composer as Any? and are cast to function types whose
     * parameter types cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        input: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // Any mode other than 0 takes the session branch.
        when (mode) {
            0 -> {
                // Mode 0 requires a FilterCategory input; any other type throws ClassCastException
                // here.
                val filterCategory = input as FilterCategory
                // Skip when the argument is unchanged and the composer allows skipping
                val bits = if ((changed and 0x6) == 0) {
                    // When the caller left the parameter bits (0x6) at zero, the composer is asked
                    // and the answer recorded as 0x4 for changed or 0x2 for same; otherwise the
                    // caller's bits are used as given.
                    changed or if (composer.changed(filterCategory)) 0x4 else 0x2
                } else {
                    changed
                }
                // Skipping needs bit 0x1 clear with 0x2 and 0x10 set: changed = 0x10 with an
                // unchanged category gives bits 0x12, which skips when composer.skipping is true,
                // while changed = 0 gives at most 0x4 or 0x2, so the body runs.
                if ((bits and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Composer.Empty marks a slot that has never been written, so each comparison
                    // below is true only on the first composition of its group.
                    val empty = Composer.Empty
                    // Ordinals 0 and 1 use only a selection; ordinals 2 to 5 first check a
                    // CallTagSet for Loading.
                    when (filterCategory.ordinal) {
                        0 -> {
                            // Each branch opens a replace group with its own key, so switching
                            // category replaces the old panel's slots, including its remembered
                            // callbacks, instead of reusing them.
                            composer.startReplaceGroup(-181729749)
                            val selection = categorySelectionOrFirstDialog
                            // The selection must hold a Set; a null or other value throws here.
                            val value = selection.value as Set<*>
                            composer.startReplaceGroup(1102520508)
                            // Each callback is created once, stored in its own group slot and
                            // reused on later passes; no key is checked, so the instance captured
                            // first stays in use for the life of the group.
                            var toggle = composer.rememberedValue()
                            if (toggle === empty) {
                                // ValueChangeLambda and StateSetter both receive the selection and
                                // an integer code; which code maps to which edit is decided inside
                                // those classes.
                                toggle = ValueChangeLambda(selection, 26)
                                composer.updateRememberedValue(toggle)
                            }
                            val onToggle = toggle as (Any?) -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1102523545)
                            var clear = composer.rememberedValue()
                            if (clear === empty) {
                                clear = ValueChangeLambda(selection, 28)
                                composer.updateRememberedValue(clear)
                            }
                            val onClear = clear as (Any?) -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1102528522)
                            var change = composer.rememberedValue()
                            if (change === empty) {
                                change = StateSetter(selection, 3)
                                composer.updateRememberedValue(change)
                            }
                            val onChange = change as (Any?) -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1102534091)
                            var reset = composer.rememberedValue()
                            if (reset === empty) {
                                reset = StateSetter(selection, 4)
                                composer.updateRememberedValue(reset)
                            }
                            val onReset = reset as (Any?) -> Unit
                            composer.endReplaceGroup()
                            // The current set goes first, then the toggle, clear, change and reset
                            // callbacks in that order.
                            ChatComposables.renderTagSelector(value, onToggle, onClear, onChange, onReset, composer, 28080)
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(-180939125)
                            // Same pattern as ordinal 0, applied to the second selection, with
                            // StateSetter codes 5, 6, 8 and 9.
                            val selection = tagSelectionOrSecondDialog
                            val value = selection.value as Set<*>
                            composer.startReplaceGroup(1102546276)
                            var toggle = composer.rememberedValue()
                            if (toggle === empty) {
                                toggle = StateSetter(selection, 5)
                                composer.updateRememberedValue(toggle)
                            }
                            val onToggle = toggle as (Any?) -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1102551557)
                            var clear = composer.rememberedValue()
                            if (clear === empty) {
                                clear = StateSetter(selection, 6)
                                composer.updateRememberedValue(clear)
                            }
                            val onClear = clear as (Any?) -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1102556954)
                            var change = composer.rememberedValue()
                            if (change === empty) {
                                change = StateSetter(selection, 8)
                                composer.updateRememberedValue(change)
                            }
                            val onChange = change as (Any?) -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1102564059)
                            var reset = composer.rememberedValue()
                            if (reset === empty) {
                                reset = StateSetter(selection, 9)
                                composer.updateRememberedValue(reset)
                            }
                            val onReset = reset as (Any?) -> Unit
                            composer.endReplaceGroup()
                            // Same argument order as the ordinal 0 selector: set, then toggle,
                            // clear, change and reset.
                            FormBodyFactory.FilterOptionsSelector(value, onToggle, onClear, onChange, onReset, composer, 28080)
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(-179945947)
                            // Mode 0 stores the sources CallTagSet here; ordinals 3 to 5 read
                            // their own CallTagSet in the same way.
                            val sources = sourcesOrViewModel as CallTagSet
                            if (sources is Loading) {
                                composer.startReplaceGroup(-179915877)
                                // While Loading, only l5.i_2.d is called inside its own group, so
                                // this branch's callbacks are first remembered once the state
                                // leaves Loading.
                                l5.i_2.d(composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-179779415)
                                // Any state other than Loading or Loaded falls back to an empty
                                // list, so the panel still renders with the current selection and
                                // no options; Loaded data that is not a List throws on this cast.
                                val list = if (sources is Loaded) sources.data as List<*> else emptyList<Any?>()
                                val selection = sourceSelectionOrCount
                                val value = selection.value as Set<*>
                                composer.startReplaceGroup(1102595916)
                                var toggle = composer.rememberedValue()
                                if (toggle === empty) {
                                    toggle = StateSetter(selection, 10)
                                    composer.updateRememberedValue(toggle)
                                }
                                val onToggle = toggle as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102601581)
                                var clear = composer.rememberedValue()
                                if (clear === empty) {
                                    clear = StateSetter(selection, 11)
                                    composer.updateRememberedValue(clear)
                                }
                                val onClear = clear as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102607308)
                                var change = composer.rememberedValue()
                                if (change === empty) {
                                    change = StateSetter(selection, 7)
                                    composer.updateRememberedValue(change)
                                }
                                val onChange = change as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102613117)
                                var reset = composer.rememberedValue()
                                if (reset === empty) {
                                    reset = StateSetter(selection, 12)
                                    composer.updateRememberedValue(reset)
                                }
                                val onReset = reset as (Any?) -> Unit
                                composer.endReplaceGroup()
                                // The option list comes first, then the selection and the four
                                // callbacks.
                                ComposeSections.NumberOptionsPanel(list, value, onToggle, onClear, onChange, onReset, composer, 224640)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                        3 -> {
                            composer.startReplaceGroup(-178396443)
                            // Same Loading, Loaded and fallback handling as the sources branch,
                            // applied to the keys state.
                            val keys = keysOrContext as CallTagSet
                            if (keys is Loading) {
                                composer.startReplaceGroup(-178365381)
                                l5.i_2.d(composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-178227989)
                                val list = if (keys is Loaded) keys.data as List<*> else emptyList<Any?>()
                                // keySelectionOrActions is typed Any?, so the MutableState cast is
                                // needed here.
                                val selection = keySelectionOrActions as MutableState<*>
                                val value = selection.value as Set<*>
                                composer.startReplaceGroup(1102646384)
                                var toggle = composer.rememberedValue()
                                if (toggle === empty) {
                                    toggle = StateSetter(selection, 13)
                                    composer.updateRememberedValue(toggle)
                                }
                                val onToggle = toggle as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102652177)
                                var clear = composer.rememberedValue()
                                if (clear === empty) {
                                    clear = StateSetter(selection, 14)
                                    composer.updateRememberedValue(clear)
                                }
                                val onClear = clear as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102658032)
                                var change = composer.rememberedValue()
                                if (change === empty) {
                                    change = StateSetter(selection, 15)
                                    composer.updateRememberedValue(change)
                                }
                                val onChange = change as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102663969)
                                var reset = composer.rememberedValue()
                                if (reset === empty) {
                                    reset = StateSetter(selection, 16)
                                    composer.updateRememberedValue(reset)
                                }
                                val onReset = reset as (Any?) -> Unit
                                composer.endReplaceGroup()
                                ComposeScreens.renderOptionList(list, value, onToggle, onClear, onChange, onReset, composer, 224640)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                        4 -> {
                            composer.startReplaceGroup(-176817675)
                            // Hosts state with the same three-way handling; its selection is also
                            // cast from an Any? field.
                            val hosts = hostsOrFilterHolder as CallTagSet
                            if (hosts is Loading) {
                                composer.startReplaceGroup(-176787109)
                                l5.i_2.d(composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-176650182)
                                val list = if (hosts is Loaded) hosts.data as List<*> else emptyList<Any?>()
                                val selection = hostSelectionOrOnFinish as MutableState<*>
                                val value = selection.value as Set<*>
                                composer.startReplaceGroup(1102697070)
                                var toggle = composer.rememberedValue()
                                if (toggle === empty) {
                                    toggle = StateSetter(selection, 17)
                                    composer.updateRememberedValue(toggle)
                                }
                                val onToggle = toggle as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102702799)
                                var clear = composer.rememberedValue()
                                if (clear === empty) {
                                    clear = StateSetter(selection, 18)
                                    composer.updateRememberedValue(clear)
                                }
                                val onClear = clear as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102708590)
                                var change = composer.rememberedValue()
                                if (change === empty) {
                                    change = StateSetter(selection, 19)
                                    composer.updateRememberedValue(change)
                                }
                                val onChange = change as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102714463)
                                var reset = composer.rememberedValue()
                                if (reset === empty) {
                                    // Unlike every other reset callback in this function, this one
                                    // is a ValueChangeLambda, code 27.
                                    reset = ValueChangeLambda(selection, 27)
                                    composer.updateRememberedValue(reset)
                                }
                                val onReset = reset as (Any?) -> Unit
                                composer.endReplaceGroup()
                                // Receives the host list, the current selection and the four
                                // callbacks.
                                FilterPanels.renderHostOptions(list, value, onToggle, onClear, onChange, onReset, composer, 224640)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                        5 -> {
                            composer.startReplaceGroup(-175241480)
                            val groups = groupsOrOverlayState as CallTagSet
                            if (groups is Loading) {
                                composer.startReplaceGroup(-175210821)
                                l5.i_2.d(composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-175067260)
                                // Groups load as a Map rather than a List, so the fallback is an
                                // empty map and the panel receives the map directly.
                                val map = if (groups is Loaded) groups.data as Map<*, *> else emptyMap<Any?, Any?>()
                                val selection = groupSelectionOrSheetState as MutableState<*>
                                val value = selection.value as Set<*>
                                composer.startReplaceGroup(1102749442)
                                var toggle = composer.rememberedValue()
                                if (toggle === empty) {
                                    // Here the toggle, not the reset, is the ValueChangeLambda,
                                    // code 29; clear, change and reset use StateSetter codes 0, 1
                                    // and 2.
                                    toggle = ValueChangeLambda(selection, 29)
                                    composer.updateRememberedValue(toggle)
                                }
                                val onToggle = toggle as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102756835)
                                var clear = composer.rememberedValue()
                                if (clear === empty) {
                                    clear = StateSetter(selection, 0)
                                    composer.updateRememberedValue(clear)
                                }
                                val onClear = clear as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102764290)
                                var change = composer.rememberedValue()
                                if (change === empty) {
                                    change = StateSetter(selection, 1)
                                    composer.updateRememberedValue(change)
                                }
                                val onChange = change as (Any?) -> Unit
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(1102771787)
                                var reset = composer.rememberedValue()
                                if (reset === empty) {
                                    reset = StateSetter(selection, 2)
                                    composer.updateRememberedValue(reset)
                                }
                                val onReset = reset as (Any?) -> Unit
                                composer.endReplaceGroup()
                                MathUtil.renderGroupOptions(map, value, onToggle, onClear, onChange, onReset, composer, 224640)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // An ordinal beyond 5 opens and closes an empty group so the group
                            // structure stays balanced, then throws NoWhenBranchMatchedException.
                            composer.startReplaceGroup(1102522178)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            else -> {
                // The session mode requires PaddingValues input and applies the same change and
                // skip test as mode 0 to it.
                val scaffoldPadding = input as PaddingValues
                // Skip when the argument is unchanged and the composer allows skipping
                val bits = if ((changed and 0x6) == 0) {
                    changed or if (composer.changed(scaffoldPadding)) 0x4 else 0x2
                } else {
                    changed
                }
                if ((bits and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1433868483)
                    // changedInstance compares the view model with the instance stored on the
                    // previous pass.
                    val viewModel = sourcesOrViewModel as SessionViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val context = keysOrContext as Context
                    // The non-short-circuit or makes every changed call run on every pass, since
                    // each call reads and writes its own slot and skipping one would shift the
                    // slots after it.
                    val checksChanged = viewModelChanged or composer.changedInstance(context)
                    var checks = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The checks block is rebuilt when the view model or context instance changes,
                    // or on first composition; otherwise the stored block is reused.
                    if (checksChanged || checks === empty) {
                        // The block receives both dialog flags, the same MutableStates whose true
                        // values show the two dialogs below, and null last.
                        val block = MandatoryChecksBlock(
                            viewModel,
                            keysOrContext as Context,
                            categorySelectionOrFirstDialog,
                            tagSelectionOrSecondDialog,
                            null,
                        )
                        composer.updateRememberedValue(block)
                        checks = block
                    }
                    val checksBlock = checks as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // h0.d_2.f receives the remembered block and the label MandatoryChecks.
                    h0.d_2.f(checksBlock, composer, "MandatoryChecks")

                    composer.startReplaceGroup(-1433853532)
                    val firstDialog = categorySelectionOrFirstDialog
                    // The first dialog is composed only while its flag holds true; a non-Boolean
                    // value throws on this cast.
                    if (firstDialog.value as Boolean) {
                        // Both dialogs share the title and confirm string ids and differ only in
                        // the message id.
                        val title = StringResources.resolve(composer, 2132018508)
                        val message = StringResources.resolve(composer, 2132018314)
                        val confirm = StringResources.resolve(composer, 2132018275)
                        composer.startReplaceGroup(-1433842260)
                        var dismiss = composer.rememberedValue()
                        if (dismiss === empty) {
                            // Dismiss and accept are CallbackAction codes 8 and 9 on the first
                            // flag, remembered without keys.
                            dismiss = CallbackAction(firstDialog, 8)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1433838260)
                        var accept = composer.rememberedValue()
                        if (accept === empty) {
                            accept = CallbackAction(firstDialog, 9)
                            composer.updateRememberedValue(accept)
                        }
                        val onAccept = accept as () -> Unit
                        composer.endReplaceGroup()
                        // The two dialogs pass identical trailing arguments; only the strings and
                        // callbacks differ.
                        Dd.G_2.s(title, message, confirm, null, onDismiss, null, false, onAccept, composer, 12807168, 64)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1433835461)
                    val secondDialog = tagSelectionOrSecondDialog
                    // Second dialog, same layout, driven by the second flag with CallbackAction
                    // codes 10 and 11.
                    if (secondDialog.value as Boolean) {
                        val title = StringResources.resolve(composer, 2132018508)
                        val message = StringResources.resolve(composer, 2132018368)
                        val confirm = StringResources.resolve(composer, 2132018275)
                        composer.startReplaceGroup(-1433824641)
                        var dismiss = composer.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = CallbackAction(secondDialog, 10)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1433821057)
                        var accept = composer.rememberedValue()
                        if (accept === empty) {
                            accept = CallbackAction(secondDialog, 11)
                            composer.updateRememberedValue(accept)
                        }
                        val onAccept = accept as () -> Unit
                        composer.endReplaceGroup()
                        Dd.G_2.s(title, message, confirm, null, onDismiss, null, false, onAccept, composer, 12807168, 64)
                    }
                    composer.endReplaceGroup()

                    // A null notice text composes nothing here; any non-null string opens the
                    // notice dialog.
                    val notice = viewModel.noticeText.value as String?
                    composer.startReplaceGroup(-1433817591)
                    if (notice != null) {
                        composer.startReplaceGroup(-1884434918)
                        var dismiss = composer.rememberedValue()
                        if (dismiss === empty) {
                            // ConstantSupplier(0) is remembered once and passed as the dismiss
                            // callback; it holds no reference to the view model.
                            dismiss = ConstantSupplier(0)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as () -> Unit
                        composer.endReplaceGroup()
                        // The notice string is wrapped in TextComposable and passed through
                        // p0.b_2.c as the dialog content.
                        ComposeDialogHost.render(
                            onDismiss,
                            null,
                            p0.b_2.c(-2100357138, TextComposable(notice, 12), composer),
                            composer,
                            390,
                            2,
                        )
                    }
                    composer.endReplaceGroup()

                    // hostState comes from the LocalFilterState composition local and is one of
                    // the keys of the exit action below.
                    val hostState = composer.consume(LocalFilterState)
                    val overlayState = groupsOrOverlayState as State<Boolean>
                    // flag is taken from the overlay state by ComposeScreens.readFlag and passed
                    // to the session body.
                    val flag = ComposeScreens.readFlag(overlayState)
                    composer.startReplaceGroup(-1433780767)
                    val actionChanged = composer.changedInstance(viewModel)
                    var stateAction = composer.rememberedValue()
                    // The state action is rebuilt only when the view model instance changes.
                    if (actionChanged || stateAction === empty) {
                        stateAction = SessionStateAction(viewModel, 0)
                        composer.updateRememberedValue(stateAction)
                    }
                    val onStateAction = stateAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1433778016)
                    val overlayChanged = composer.changed(overlayState)
                    val actions = keySelectionOrActions as CallItemActions
                    // The exit action depends on six inputs: overlay state, actions, host state,
                    // view model, finish callback and context; each changed call runs on every
                    // pass for the slot reason given above.
                    val exitInputsChanged = overlayChanged or composer.changedInstance(actions) or
                        composer.changed(hostState) or composer.changedInstance(viewModel)
                    val onFinish = hostSelectionOrOnFinish as () -> Unit
                    val exitChanged = exitInputsChanged or composer.changed(onFinish) or composer.changedInstance(context)
                    var exit = composer.rememberedValue()
                    if (exitChanged || exit === empty) {
                        // ActionScope receives the same six inputs, so a change to any of them
                        // replaces the stored exit action.
                        val action = ActionScope(
                            actions,
                            viewModel,
                            groupsOrOverlayState as State<Boolean>,
                            hostState,
                            hostSelectionOrOnFinish as () -> Unit,
                            keysOrContext as Context,
                        )
                        composer.updateRememberedValue(action)
                        exit = action
                    }
                    val onExit = exit as () -> Unit
                    composer.endReplaceGroup()
                    // The modifier handed to the body is built by a_2.j from Modifier and the
                    // scaffold padding taken from input.
                    val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, scaffoldPadding)
                    // The filter holder and the view model's sessionState go to the body together
                    // with the flag and both actions.
                    SessionScreens.renderBody(
                        hostsOrFilterHolder as FilterStateHolder,
                        viewModel.sessionState,
                        flag,
                        onStateAction,
                        onExit,
                        modifier,
                        composer,
                        0,
                    )

                    composer.startReplaceGroup(-1433753331)
                    // The block with the sheet state is composed only while the count is above
                    // zero and the overlay is hidden; for example a count of 3 with the overlay
                    // showing composes nothing here.
                    if ((sourceSelectionOrCount.value as Number).toInt() > 0 && !overlayState.value) {
                        val weight = WeightModifier(1.0f)
                        val cornerSize = 12f
                        val shape = P.h_2.d(cornerSize, cornerSize, 0.0f, 0.0f, 12)
                        // ScreenLambda receives the view model, actions and sheet state, wrapped
                        // by p0.b_2.c as the content argument.
                        val content = p0.b_2.c(
                            191296264,
                            ScreenLambda(viewModel, actions, groupSelectionOrSheetState as BottomSheetState),
                            composer,
                        )
                        // The sheet state is cast from an Any? field here and in the ScreenLambda
                        // above; it holds a BottomSheetState only in this mode.
                        io.sentry.config.a_2.b(
                            groupSelectionOrSheetState as BottomSheetState,
                            null,
                            false,
                            weight,
                            shape,
                            0L,
                            0L,
                            0.0f,
                            null,
                            null,
                            content,
                            composer,
                            0,
                            6,
                            998,
                        )
                    }
                    composer.endReplaceGroup()

                    // launchKey and the current overlay visibility are read on every pass and
                    // become the first two arguments of h0.d_2.g.
                    val launchKey = viewModel.launchKey.value
                    val overlayVisible: Boolean = overlayState.value
                    composer.startReplaceGroup(-1433714516)
                    // The launch block is rebuilt when the view model, overlay state, finish
                    // callback or context changes.
                    val launchChanged = composer.changedInstance(viewModel) or composer.changed(overlayState) or
                        composer.changed(onFinish) or composer.changedInstance(context)
                    var launch = composer.rememberedValue()
                    if (launchChanged || launch === empty) {
                        // SessionLaunchBlock receives those four inputs, with null last, as the
                        // checks block does.
                        val block = SessionLaunchBlock(
                            viewModel,
                            groupsOrOverlayState as State<Boolean>,
                            hostSelectionOrOnFinish as () -> Unit,
                            keysOrContext as Context,
                            null,
                        )
                        composer.updateRememberedValue(block)
                        launch = block
                    }
                    val launchBlock = launch as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // h0.d_2.g receives the launch key, the overlay flag and the remembered block.
                    h0.d_2.g(launchKey, overlayVisible, launchBlock, composer)
                }
            }
        }
    }
}
