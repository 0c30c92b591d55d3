/*
 * Implements one three-argument function object whose kind field picks one of thirteen composable
 * bodies: a menu item, a filter panel, the live call screen, an input column with a link row,
 * image-state rendering, an info sheet, an action sheet, two button rows, a reply bar, an option
 * list, bottom navigation and a settings toggle. The three captured values are cast differently
 * per kind, so each caller must supply captures of the types its kind reads. Each invocation gets
 * a layout scope or value, the current Composer and a change mask. Most bodies first test that
 * mask to skip. They then remember click handlers keyed on their inputs and pass them to shared
 * composables.
 */
package app.ui.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.amplifyframework.storage.s3.transfer.worker.TransferOutlines
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.obvezo.justcall.feature.calling.live_call.CallService
import com.obvezo.justcall.feature.calling.live_call.CallStatus
import app.calling.live.CallViewModel
import com.twilio.audioswitch.AudioDevice
import app.actions.ActionLambda
import app.animation.VisibilityScope
import app.async.ScopeHandle
import app.calling.CallScreens
import app.common.CommonComposables
import app.compose.SubmitLambda
import app.compose.outline.ComposeOutlines
import app.content.SheetData
import app.dialogs.InfoSheets
import app.errors.UnmatchedCaseException
import conversation.FilterCategory
import app.filter.SelectionLambda
import app.foundation.Arrangements
import app.foundation.ColumnLayout
import app.foundation.ColumnPolicies
import app.foundation.FixedInsets
import app.foundation.InsetsModifiers
import app.foundation.RowLayout
import layout.RowPolicies
import layout.Spacers
import app.image.EmptyState
import app.image.ErrorState
import app.image.ImageContent
import app.image.ImageScope
import app.image.ImageScopeImpl
import app.image.ImageState
import app.image.LoadingState
import app.image.SuccessState
import app.input.InputComposables
import app.layout.ScreenSize
import app.layout.ScreenSizeLarge
import app.layout.ScreenSizeMedium
import app.layout.ScreenSizeSmall
import app.layout.TagOptions
import material.IconButtons
import app.material.NavigationItems
import app.material.TextComposables
import app.material3.ButtonStyles
import app.material3.DropdownItems
import app.material3.MaterialComposables
import app.material3.PanelState
import app.menu.MenuItems
import app.messages.BottomBarState
import app.messages.SelectableOption
import app.model.ConversationType
import app.nav.BottomNavItem
import app.navigation.NavigateLambda
import app.node.NodeOps
import app.options.OptionItem
import app.reply.ReplyComposables
import app.runtime.ComposableLambdas
import app.runtime.Updaters
import app.selection.SelectLambda
import app.send.SendButtonContent
import app.settings.SettingOption
import app.settings.SettingsViewModel
import shape.Shapes
import app.shared.GroupHelpers
import app.shared.ToggleAction
import app.tags.TagComposables
import app.text.Decorations
import app.text.InputValue
import textalign.TextAlignment
import theme.AppColors
import app.topbar.CloseButtonContent
import app.ui.Alignments
import app.ui.ModifierMaterializer
import libnames.*

/**
 * Composable lambda bodies shared by several screens; [kind] selects which body runs.
 */
class CallUiLambdaDispatcher(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    // Moves the state into the third slot and keeps capture2 second, so a caller passing a
    // MutableState second still has it read as capture3, as kinds 0, 1 and the default body
    // expect.
    constructor(capture1: Any?, state: MutableState<*>, capture2: Any?, kind: Int) :
        this(capture1, capture2, state, kind)

    // Moves the Function1 from third position into capture1, where kinds 0, 3, 6, 7, 8, 9 and the
    // default body read their callback; the first two arguments become capture2 and capture3.
    constructor(capture2: Any?, capture3: Any?, capture1: Function1<*, *>, kind: Int) :
        this(capture1, capture2, capture3, kind)

    // Same move with the Function1 in second position: the first argument becomes capture2, the
    // Function1 becomes capture1 and the third argument stays capture3.
    constructor(capture2: Any?, capture1: Function1<*, *>, capture3: Any?, kind: Int) :
        this(capture1, capture2, capture3, kind)

    // p1 is the scope or value for the body, p2 the Composer and p3 the change mask as a Number;
    // every branch casts all three first, so a wrong type throws ClassCastException before any
    // call to the composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any kind outside 0 to 11, including negative values, runs the send-button body in the
        // else branch.
        when (kind) {
            0 -> {
                // p1 is only cast and never read, so this branch still requires a ColumnLayout
                // scope.
                p1 as ColumnLayout
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping: a
                // mask of 16 gives 16 and may skip, while 17 gives 17 and always runs the body.
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = Modifier.background(AppColors.surface, RectangleShape)
                // The handler is rebuilt when onSelect or the option changes; the state in
                // capture3 is captured only when the handler is built, so replacing that state
                // object alone keeps the older handler.
                composer.startReplaceGroup(1799439354)
                val onSelect = capture1 as (Any?) -> Unit
                val functionChanged = composer.changed(onSelect)
                val option = capture2 as OptionItem
                val anyChanged = functionChanged or composer.changedInstance(option)
                var onClick = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the first composition
                // always builds the handler.
                if (anyChanged || onClick === Composer.Empty) {
                    onClick = ClickLambda(onSelect, option, capture3 as MutableState<*>, 0)
                    composer.updateRememberedValue(onClick)
                }
                val click = onClick as () -> Unit
                composer.endReplaceGroup()
                MenuItems.menuItem(
                    click, modifier, false, null, null, CallUiComposableSingletons.dropdownItemLabel,
                    composer, 196656, 28,
                )
            }
            1 -> {
                val filterCategory = p1 as FilterCategory
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Adds 4 when the category differs from the last composition and 2 when it is
                // equal, but only if the caller left bits 1 and 2 at zero; otherwise the caller's
                // bits are used as given.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if (composer.changed(filterCategory)) 4 else 2)
                } else {
                    changed
                }
                // Worked case: a mask of 16 with an equal category gives dirty 18, which may skip;
                // with a new category dirty is 20, and 20 and 0x13 is 16, so the body runs.
                if ((dirty and 0x13) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // CONVERSATION_TYPE reads capture3 and TAGS reads capture2, both as MutableState,
                // and TAGS also needs capture1 as TagOptions; any other category throws the value
                // from ComposeOutlines.noBranch.
                when (filterCategory) {
                    FilterCategory.CONVERSATION_TYPE -> {
                        composer.startReplaceGroup(-293051583)
                        val typeState = capture3 as MutableState<*>
                        val value = typeState.value as ConversationType?
                        composer.startReplaceGroup(-293047482)
                        // Remembered with no keys, so the updater keeps the state object seen on
                        // first composition even if capture3 later refers to another state.
                        var onChange = composer.rememberedValue()
                        if (onChange === Composer.Empty) {
                            onChange = StateUpdateLambda(typeState, 3)
                            composer.updateRememberedValue(onChange)
                        }
                        val function = onChange as (Any?) -> Unit
                        composer.endReplaceGroup()
                        // The current type may be null and is passed as is, together with the
                        // updater that writes the chosen type back into typeState.
                        CommonComposables.conversationTypeFilter(null, value, function, composer, 384)
                        composer.endReplaceGroup()
                    }
                    FilterCategory.TAGS -> {
                        composer.startReplaceGroup(-293043734)
                        val tagsState = capture2 as MutableState<*>
                        val value = tagsState.value as Set<*>?
                        composer.startReplaceGroup(-293038548)
                        // Like the type updater, this one is built once and stays bound to the
                        // first tagsState it saw.
                        var onChange = composer.rememberedValue()
                        if (onChange === Composer.Empty) {
                            onChange = StateUpdateLambda(tagsState, 4)
                            composer.updateRememberedValue(onChange)
                        }
                        val function = onChange as (Any?) -> Unit
                        composer.endReplaceGroup()
                        // A null tag set is passed through unchanged to tagFilter.
                        TagComposables.tagFilter(null, capture1 as TagOptions, value, function, composer, 3072)
                        composer.endReplaceGroup()
                    }
                    else -> throw ComposeOutlines.noBranch(-293053543, composer, false)
                }
            }
            2 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Gathers call data from the view model and control flags from the activity's
                // callService, then passes them with remembered method references to callScreen;
                // no skip check runs first, so every invocation rebuilds the screen arguments.
                val viewModel = capture1 as CallViewModel
                val callStatus = viewModel.callStatus
                // mergeState is available only while the status is Merging; every other status
                // passes null.
                val mergeState = if (callStatus.value is CallStatus.Merging) {
                    (callStatus.value as CallStatus.Merging).mergeState
                } else {
                    null
                }
                val call = viewModel.currentCall()
                // currentCall() is read again for each field, so each value reflects the call
                // returned at that moment; with no call, the name is null and the number, location
                // and country code are empty strings.
                val name = if (call != null) call.name else null
                val call1 = viewModel.currentCall()
                val phoneNumber = call1?.phoneNumber ?: ""
                val visibility = capture3 as MutableState<*>?
                val showDetails = visibility == null || !(visibility.value as Boolean)
                val call2 = viewModel.currentCall()
                // Title rule: a non-blank displayName is used; a blank one falls back to
                // formattedNumber or an empty string; a null displayName or no call gives an empty
                // string. Example: displayName "  " with formattedNumber F yields F.
                val title: String = if (call2 != null) {
                    val displayName = call2.displayName
                    if (displayName != null) {
                        if (displayName.isBlank()) {
                            viewModel.currentCall()?.formattedNumber ?: ""
                        } else {
                            displayName
                        }
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                val call3 = viewModel.currentCall()
                val location = call3?.location ?: ""
                val onHold = callStatus.value is CallStatus.OnHold
                // A null timer text is shown as an empty string.
                val timer = (viewModel.timerText.value as String?) ?: ""
                val activity = capture2 as CallActivity
                val service = activity.callService
                val transferInfo = service.transferInfo
                // Without transfer info, both the transfer name and the transfer number are empty
                // strings.
                val transferName = if (transferInfo != null) transferInfo.name else ""
                val transferNumber = if (transferInfo != null) transferInfo.number else ""
                // controlsState() is called separately for each flag, so the flags come from
                // separate reads rather than one snapshot.
                val muted = service.controlsState().isMuted
                val call4 = viewModel.currentCall()
                val countryCode = call4?.countryCode ?: ""
                val keypadShown = activity.callService.controlsState().isKeypadShown
                val mergeAllowed = activity.callService.controlsState().isMergeAllowed
                val holdButton = activity.callService.controlsState().holdButton
                val recordButton = activity.callService.controlsState().recordButton
                val audioDevice = activity.callService.selectedAudioDevice.value as AudioDevice?
                val speakerButton = activity.callService.controlsState().speakerButton

                val devicesService = activity.callService
                // Each service method reference sits in its own group keyed on the service
                // instance through changedInstance. callScreen therefore gets the same function
                // objects across recompositions until callService is replaced. The same pattern
                // repeats for device switching, mute, keypad, digits, merge and abort.
                composer.startReplaceGroup(-1744278604)
                val devicesChanged = composer.changedInstance(devicesService)
                var devicesRef = composer.rememberedValue()
                if (devicesChanged || devicesRef === Composer.Empty) {
                    devicesRef = devicesService::getAvailableAudioDevices
                    composer.updateRememberedValue(devicesRef)
                }
                composer.endReplaceGroup()
                val getDevices = devicesRef as () -> Any?

                val switchService = activity.callService
                composer.startReplaceGroup(-1744275315)
                val switchChanged = composer.changedInstance(switchService)
                var switchRef = composer.rememberedValue()
                if (switchChanged || switchRef === Composer.Empty) {
                    switchRef = switchService::switchAudioDevice
                    composer.updateRememberedValue(switchRef)
                }
                composer.endReplaceGroup()
                val switchDevice = switchRef as (AudioDevice) -> Unit

                // The country-flag lookup is keyed on the view model instance instead of the
                // service.
                composer.startReplaceGroup(-1744272472)
                val flagChanged = composer.changedInstance(viewModel)
                var flagRef = composer.rememberedValue()
                if (flagChanged || flagRef === Composer.Empty) {
                    flagRef = viewModel::getCountryFlag
                    composer.updateRememberedValue(flagRef)
                }
                composer.endReplaceGroup()
                val countryFlag = flagRef as (String) -> Int

                val muteService = activity.callService
                composer.startReplaceGroup(-1744269882)
                val muteChanged = composer.changedInstance(muteService)
                var muteRef = composer.rememberedValue()
                if (muteChanged || muteRef === Composer.Empty) {
                    muteRef = muteService::toggleMute
                    composer.updateRememberedValue(muteRef)
                }
                composer.endReplaceGroup()
                val toggleMute = muteRef as () -> Unit

                val showKeypadService = activity.callService
                composer.startReplaceGroup(-1744267290)
                val showKeypadChanged = composer.changedInstance(showKeypadService)
                var showKeypadRef = composer.rememberedValue()
                if (showKeypadChanged || showKeypadRef === Composer.Empty) {
                    showKeypadRef = showKeypadService::showKeypad
                    composer.updateRememberedValue(showKeypadRef)
                }
                composer.endReplaceGroup()
                val showKeypad = showKeypadRef as () -> Unit

                val hideKeypadService = activity.callService
                composer.startReplaceGroup(-1744264570)
                val hideKeypadChanged = composer.changedInstance(hideKeypadService)
                var hideKeypadRef = composer.rememberedValue()
                if (hideKeypadChanged || hideKeypadRef === Composer.Empty) {
                    hideKeypadRef = hideKeypadService::hideKeypad
                    composer.updateRememberedValue(hideKeypadRef)
                }
                composer.endReplaceGroup()
                val hideKeypad = hideKeypadRef as () -> Unit

                val digitService = activity.callService
                composer.startReplaceGroup(-1744261848)
                val digitChanged = composer.changedInstance(digitService)
                var digitRef = composer.rememberedValue()
                if (digitChanged || digitRef === Composer.Empty) {
                    digitRef = digitService::sendIVRDigit
                    composer.updateRememberedValue(digitRef)
                }
                composer.endReplaceGroup()
                val sendDigit = digitRef as (String) -> Unit

                val mergeService = activity.callService
                composer.startReplaceGroup(-1744259226)
                val mergeChanged = composer.changedInstance(mergeService)
                var mergeRef = composer.rememberedValue()
                if (mergeChanged || mergeRef === Composer.Empty) {
                    mergeRef = mergeService::mergeCalls
                    composer.updateRememberedValue(mergeRef)
                }
                composer.endReplaceGroup()
                val mergeCalls = mergeRef as () -> Unit

                val abortService = activity.callService
                composer.startReplaceGroup(-1744256506)
                val abortChanged = composer.changedInstance(abortService)
                var abortRef = composer.rememberedValue()
                if (abortChanged || abortRef === Composer.Empty) {
                    abortRef = abortService::abortMerge
                    composer.updateRememberedValue(abortRef)
                }
                composer.endReplaceGroup()

                // callScreen takes these values by position, and many of them are Strings or
                // Booleans, so swapping two of the same type still compiles but shows wrong data.
                CallScreens.callScreen(
                    name, phoneNumber, showDetails, title, location, onHold, mergeState, timer,
                    transferName, transferNumber, muted, countryCode, keypadShown, mergeAllowed,
                    holdButton, recordButton, audioDevice, speakerButton, getDevices, switchDevice,
                    countryFlag, toggleMute, showKeypad, hideKeypad, sendDigit, mergeCalls,
                    abortRef as () -> Unit, composer, 0, 0, 0,
                )
            }
            // Builds a column node directly: the measure policy, composition locals, key hash and
            // modifier are set on it, then a weighted spacer, the input field and a row holding
            // clickable text are emitted inside.
            3 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, Modifier)
                val nodeFactory = NodeOps.constructor
                // startReusableNode must be followed by createNode while inserting or useNode
                // otherwise, and closed by endNode; the two endNode calls at the end close the row
                // first, then the column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updaters.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = NodeOps.setLocals
                Updaters.set(setLocals, composer, columnLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written on insert, or when the remembered hash differs, so an
                // unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOutlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                Updaters.set(setModifier, composer, columnModifier)
                Spacers.spacer(composer, ColumnLayout.weighted(Modifier))
                // The input shows capture2 as its nullable text and reports edits through
                // capture1.
                InputComposables.inputField(
                    Modifier.wrapContentHeight(), capture2 as String?, capture1 as (Any?) -> Unit, composer, 6,
                )
                val configuration = composer.consume(LocalConfiguration) as Configuration
                composer.startReplaceGroup(-1422749993)
                var rememberedSize = composer.rememberedValue()
                val small = ScreenSizeSmall
                val medium = ScreenSizeMedium
                val large = ScreenSizeLarge
                // The size is picked only while the slot is empty, so later recompositions keep
                // the first result. Large needs a width of at least 600 and a height of at least
                // 900; medium needs 390 and 700. Example: 411 by 891 fails large on height and
                // passes medium.
                if (rememberedSize === Composer.Empty) {
                    val screenWidthDp = configuration.screenWidthDp
                    rememberedSize = if (screenWidthDp >= 600 && configuration.screenHeightDp >= 900) {
                        large
                    } else if (screenWidthDp >= 390 && configuration.screenHeightDp >= 700) {
                        medium
                    } else {
                        small
                    }
                    composer.updateRememberedValue(rememberedSize)
                }
                val screenSize = rememberedSize as ScreenSize
                composer.endReplaceGroup()
                // Row width by size: small 290, medium 330 and large 410 dp; any other ScreenSize
                // throws UnmatchedCaseException.
                val width: Int
                if (screenSize == small) {
                    width = 290
                } else if (screenSize == medium) {
                    width = 330
                } else {
                    if (screenSize != large) {
                        throw UnmatchedCaseException(0)
                    }
                    width = 410
                }
                // fillMaxWidth follows width, so it fills only the fixed width already set and the
                // row stays at the chosen value; the vertical padding adds 32 dp above and below.
                val rowModifierSpec = Modifier.width(width.dp).fillMaxWidth(1.0f).padding(vertical = 32.dp)
                val verticalAlignment = Alignments.centerVertically
                // The row reuses the same node factory and setters as the column and follows the
                // same create-or-reuse and key-hash steps.
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.center, verticalAlignment, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(composer, rowModifierSpec)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy)
                Updaters.set(setLocals, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updaters.set(setModifier, composer, rowModifier)
                composer.startReplaceGroup(1448269735)
                val rememberedSource = composer.rememberedValue()
                // Reuses the remembered interaction source when one exists; otherwise
                // TransferOutlines.createInteractionSource supplies one.
                val interactionSource = (
                    if (rememberedSource === Composer.Empty) {
                        TransferOutlines.createInteractionSource(composer)
                    } else {
                        rememberedSource
                    }
                    ) as MutableInteractionSource
                composer.endReplaceGroup()
                // With indication null, a click shows no press indication; capture3 must be the
                // click action.
                val textModifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = capture3 as () -> Unit,
                )
                // Accent-colored underlined text from a string resource, clickable through
                // textModifier.
                TextComposables.text(
                    CommonComposables.stringRes(composer, 2132017518), textModifier, AppColors.accent, 0L, null,
                    null, null, 0L, Decorations.underline, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    composer, 100663296, 0, 130296,
                )
                composer.endNode()
                composer.endNode()
            }
            4 -> {
                // Renders an image by its painter's current state. Loading, Success and Error each
                // call the handler from capture1, capture2 or capture3 when one exists. Empty, or
                // a missing handler, draws the default content. Any other state throws.
                val scope = p1 as ImageScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Adds 4 or 2 for the scope only when bits 1 to 3 are zero; the skip test then
                // needs mask and 0x5b to equal 18, so 18 may skip, but 26 gives 26 and runs.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The cast requires the ImageScopeImpl implementation; any other ImageScope throws
                // ClassCastException here.
                val state = (scope as ImageScopeImpl).painter.state.value as ImageState
                // Draws the default content when no handler exists for the current state.
                val drawDefault: Boolean
                if (state is LoadingState) {
                    composer.startReplaceableGroup(1739512213)
                    val onLoading = capture1 as ((Any?, Any?, Composer, Int) -> Unit)?
                    if (onLoading != null) {
                        // Each handler receives the scope bits of the mask with 0x40 added.
                        onLoading.invoke(scope, state, composer, (changed and 0xe) or 0x40)
                        drawDefault = false
                    } else {
                        drawDefault = true
                    }
                    composer.endReplaceableGroup()
                } else if (state is SuccessState) {
                    composer.startReplaceableGroup(1739605461)
                    val onSuccess = capture2 as ((Any?, Any?, Composer, Int) -> Unit)?
                    if (onSuccess != null) {
                        onSuccess.invoke(scope, state, composer, (changed and 0xe) or 0x40)
                        drawDefault = false
                    } else {
                        drawDefault = true
                    }
                    composer.endReplaceableGroup()
                } else if (state is ErrorState) {
                    composer.startReplaceableGroup(1739696601)
                    val onError = capture3 as ((Any?, Any?, Composer, Int) -> Unit)?
                    if (onError != null) {
                        onError.invoke(scope, state, composer, (changed and 0xe) or 0x40)
                        drawDefault = false
                    } else {
                        drawDefault = true
                    }
                    composer.endReplaceableGroup()
                } else {
                    // The empty group before the throw keeps group starts and ends paired.
                    if (state !is EmptyState) {
                        composer.startReplaceableGroup(-82435959)
                        composer.endReplaceableGroup()
                        throw UnmatchedCaseException(0)
                    }
                    composer.startReplaceableGroup(1739782316)
                    composer.endReplaceableGroup()
                    drawDefault = true
                }
                if (drawDefault) {
                    // Only the scope bits of the mask are passed on to the default content.
                    ImageContent.defaultContent(
                        scope, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe,
                    )
                }
            }
            // Shows an info sheet with capture1 and capture2 as nullable strings and capture3 as
            // the dismiss action; nothing is remembered in this branch.
            5 -> {
                p1 as ColumnLayout
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val onDismiss = capture3 as () -> Unit
                InfoSheets.infoSheet(capture1 as String?, capture2 as String?, onDismiss, composer, 0)
            }
            6 -> {
                p1 as ColumnLayout
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The item handler is rebuilt when either onSelect or onDismiss changes; the same
                // onDismiss is also passed directly to actionSheet.
                composer.startReplaceGroup(-2138385632)
                val onSelect = capture1 as (Any?) -> Unit
                val selectChanged = composer.changed(onSelect)
                val onDismiss = capture3 as () -> Unit
                val anyChanged = selectChanged or composer.changed(onDismiss)
                var onItem = composer.rememberedValue()
                if (anyChanged || onItem === Composer.Empty) {
                    onItem = SelectionLambda(onSelect, onDismiss, 5)
                    composer.updateRememberedValue(onItem)
                }
                val itemHandler = onItem as (Any?) -> Unit
                composer.endReplaceGroup()
                // capture2 must be SheetData, or the cast throws after the handler has been
                // remembered.
                app.sheets.ActionSheets.actionSheet(capture2 as SheetData, onDismiss, itemHandler, composer, 0)
            }
            7 -> {
                p1 as RowLayout
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // enabled is read from capture3's State during this body, so a change to that
                // State recomposes the button.
                val enabled = (capture3 as State<*>).value as Boolean
                val colors = ButtonStyles.buttonColors(0L, AppColors.buttonContent, 0L, AppColors.disabledContent, composer, 5)
                // The handler is rebuilt when panelState or onAction changes.
                composer.startReplaceGroup(-661248605)
                val panelState = capture2 as PanelState
                val stateChanged = composer.changed(panelState)
                val onAction = capture1 as (Any?) -> Unit
                val anyChanged = stateChanged or composer.changed(onAction)
                var onClick = composer.rememberedValue()
                if (anyChanged || onClick === Composer.Empty) {
                    onClick = ActionLambda(24, panelState, onAction)
                    composer.updateRememberedValue(onClick)
                }
                val click = onClick as () -> Unit
                composer.endReplaceGroup()
                MaterialComposables.button(
                    click, null, enabled, null, colors, null, null, null, null, CloseButtonContent.content,
                    composer, 805306368, 490,
                )
            }
            8 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Builds two handlers from one callback with the tags 22 and 23, each in its own
                // remembered slot; the second slot's rebuild flag is the Boolean returned by
                // GroupHelpers.endAndRestartGroup, which receives the callback.
                composer.startReplaceGroup(812301408)
                val callback = capture1 as (Any?) -> Unit
                val callbackChanged = composer.changed(callback)
                var firstAction = composer.rememberedValue()
                if (callbackChanged || firstAction === Composer.Empty) {
                    firstAction = CallbackLambda(callback, 22)
                    composer.updateRememberedValue(firstAction)
                }
                val onFirst = firstAction as () -> Unit
                val secondChanged = GroupHelpers.endAndRestartGroup(composer, false, 812304854, callback)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction === Composer.Empty) {
                    secondAction = CallbackLambda(callback, 23)
                    composer.updateRememberedValue(secondAction)
                }
                val onSecond = secondAction as () -> Unit
                composer.endReplaceGroup()
                // The bottom inset from capture3's State pads only the bottom edge: a value of 48
                // gives FixedInsets(0, 0, 0, 48).
                val bottomInset = ((capture3 as State<*>).value as Number).toInt()
                val modifier = InsetsModifiers.insetsPadding(Modifier, FixedInsets(0, 0, 0, bottomInset))
                ReplyComposables.replyBar(capture2 as BottomBarState, onFirst, onSecond, modifier, composer, 0)
            }
            9 -> {
                p1 as ColumnLayout
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Draws one dropdown item per SelectableOption in capture2; an item is marked
                // selected when it equals capture3, so a null capture3 marks none.
                val options = capture2 as List<*>
                options.forEachIndexed { index, item ->
                    val option = item as SelectableOption
                    val isSelected = option == capture3 as SelectableOption?
                    val label = ComposableLambdas.remembered(1184163967, ItemLabelLambda(option, 6), composer)
                    // Keyed on onSelect and the current option, so each row's handler stays bound
                    // to its own option.
                    composer.startReplaceGroup(382616299)
                    val onSelect = capture1 as (Any?) -> Unit
                    val anyChanged = composer.changed(onSelect) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (anyChanged || onClick === Composer.Empty) {
                        onClick = SelectLambda(1, onSelect, option)
                        composer.updateRememberedValue(onClick)
                    }
                    val click = onClick as () -> Unit
                    composer.endReplaceGroup()
                    DropdownItems.item(
                        label, click, null,
                        ComposableLambdas.remembered(1567285148, BooleanContentLambda(isSelected, 6), composer),
                        null, false, null, null, null, composer, 3078, 500,
                    )
                    composer.startReplaceGroup(685537902)
                    // Dividers appear only between items: three options get dividers after indexes
                    // 0 and 1, and an empty list draws nothing.
                    if (index != options.lastIndex) {
                        MaterialComposables.divider(null, 0.0f, AppColors.divider, composer, 0, 3)
                    }
                    composer.endReplaceGroup()
                }
            }
            10 -> {
                val rowScope = p1 as RowLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same dirty step as the filter body: 4 for a changed row scope, 2 for an equal
                // one, applied only when bits 1 and 2 are clear.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The list in capture1 is cast without a check, so any element that is not a
                // BottomNavItem throws ClassCastException inside the loop.
                for (item in capture1 as List<BottomNavItem>) {
                    val destination = capture2 as NavDestination?
                    val selected = if (destination != null) {
                        CallScreens.destinationHierarchy(destination).any { entry ->
                            val route = entry.route
                            route != null && route.equals(item.route, ignoreCase = true)
                        }
                    } else {
                        false
                    }
                    val label = CommonComposables.stringRes(composer, item.titleRes)
                    val selectedColor = AppColors.navSelected
                    val unselectedColor = AppColors.navUnselected
                    composer.startReplaceGroup(-1490560019)
                    val navController = capture3 as NavHostController
                    // The handler is rebuilt when the controller instance or the item changes.
                    val anyChanged = composer.changedInstance(navController) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (anyChanged || onClick === Composer.Empty) {
                        onClick = NavigateLambda(13, navController, item)
                        composer.updateRememberedValue(onClick)
                    }
                    val click = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // Passes the row-scope bits of the mask with 0x180c00 added.
                    NavigationItems.bottomItem(
                        rowScope, selected, click,
                        ComposableLambdas.remembered(-1055405236, NavItemIconLambda(9, item, label), composer),
                        null, false,
                        ComposableLambdas.remembered(-881458417, NavItemLabelLambda(label, 11), composer),
                        false, null, selectedColor, unselectedColor, composer,
                        (changed and 0xe) or 0x180c00, 0,
                    )
                }
            }
            11 -> {
                // Here p1 is the setting's current Boolean, not a layout scope.
                val value = p1 as Boolean
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(value)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceGroup(-1102823713)
                // valueChanged is true only when bits 1 to 3 of the mask equal 4; because it joins
                // the keys, a flipped value rebuilds ToggleAction with the new Boolean.
                val valueChanged = (changed and 0xe) == 4
                val scope = capture1 as ScopeHandle
                val scopeChanged = composer.changedInstance(scope) or valueChanged
                val option = capture2 as SettingOption
                val optionChanged = scopeChanged or composer.changed(option)
                val settingsViewModel = capture3 as SettingsViewModel
                val anyChanged = optionChanged or composer.changedInstance(settingsViewModel)
                var onClick = composer.rememberedValue()
                if (anyChanged || onClick === Composer.Empty) {
                    onClick = ToggleAction(4, scope, settingsViewModel, option, value)
                    composer.updateRememberedValue(onClick)
                }
                val click = onClick as () -> Unit
                composer.endReplaceGroup()
                // The icon content is built from the same Boolean and remembered under a fixed
                // key.
                IconButtons.iconButton(
                    click, null, false, null,
                    ComposableLambdas.remembered(-1061679467, BooleanContentLambda(value, 7), composer),
                    composer, 24576, 14,
                )
            }
            else -> {
                // Send button: enabled only while the input text is not blank, so "hi" enables it
                // and "  " disables it.
                p1 as RowLayout
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val inputState = capture3 as MutableState<*>
                val enabled = !(inputState.value as InputValue).content.text().isBlank()
                val shape = Shapes.rounded(4)
                val containerColor = AppColors.surface
                // Surface is passed for both the first and third color arguments.
                val colors = ButtonStyles.buttonColors(
                    containerColor, AppColors.buttonContent, containerColor, AppColors.disabledContent, composer, 0,
                )
                composer.startReplaceGroup(1673965706)
                val onSubmit = capture1 as (Any?) -> Unit
                val submitChanged = composer.changed(onSubmit)
                val onDone = capture2 as () -> Unit
                val anyChanged = submitChanged or composer.changed(onDone)
                var onClick = composer.rememberedValue()
                // The handler is rebuilt when onSubmit or onDone changes; the input state is
                // captured only when the handler is built.
                if (anyChanged || onClick === Composer.Empty) {
                    onClick = SubmitLambda(onSubmit, onDone, inputState, 1)
                    composer.updateRememberedValue(onClick)
                }
                val click = onClick as () -> Unit
                composer.endReplaceGroup()
                MaterialComposables.button(
                    click, null, enabled, shape, colors, null, null, null, null, SendButtonContent.content,
                    composer, 805306368, 482,
                )
            }
        }
    }
}
