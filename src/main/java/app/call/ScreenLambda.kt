package app.call

import app.ui.compose.ConstantSupplier
import app.ui.compose.PairLambda
import app.ui.compose.StateUpdateAction
import app.ui.compose.SwitchLambda
import app.ui.compose.TextComposable
import actions.ViewModelCallback
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.calling.live.ActionFunction
import app.calling.live.CallActivityAction
import app.calling.live.CallData
import app.calling.live.CallEventHandler
import app.calling.live.CallViewModel
import app.calling.live.ResultDispatcher
import app.callbacks.CallbackDispatcher
import callscreen.StringResources
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.obvezo.justcall.feature.calling.post_call.PostCallActivity
import conversation.StateResetAction
import app.contact.AsyncAction
import contact.ContactViewModel
import contact.CreateContactSingletons
import contact.DialogButton
import app.contact.DualActionCoroutine
import contact.FormDualActionCoroutine
import contact.FormResultAction
import app.contact.FormViewModel
import app.contact.InvokeActionCoroutine
import app.contact.LoadingAction
import contact.UpdateContactSingletons
import app.calllogs.CallLogsFilterKt
import forms.ContactForms
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import app.inbox.JcCallingNumber as CallingNumber
import model.MenuOption
import app.inbox.JcMessagingNumber as MessagingNumber
import numbers.MessagingNumberMenuContent
import app.calls.CallingViewModel
import postcallui.MenuState
import screens.ComposeHelpersKt
import theme.PackedColors as AppColors
import libnames.*

// Composable content lambdas for several screens; `kind` selects which one runs.
@Suppress("UNCHECKED_CAST")
class ScreenLambda : Function3<Any?, Any?, Any?, Unit> {
    @JvmField val kind: Int
    @JvmField val primary: Any?
    @JvmField val onEvent: Any?
    @JvmField val callState: Any?
    @JvmField val secondary: Any?
    @JvmField val uiState: Any?

    constructor(
        primary: Any?,
        onEvent: Any?,
        callState: MutableState<*>?,
        secondary: MutableState<*>?,
        uiState: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.onEvent = onEvent
        this.callState = callState
        this.secondary = secondary
        this.uiState = uiState
    }

    /**
     * The second constructor takes the last three slots in a different order (secondary, uiState,
     * callState) from the first, so callers must match the argument order to the constructor they
     * pick; both end up filling the same fields.
     */
    constructor(
        primary: Any?,
        onEvent: Any?,
        secondary: Any?,
        uiState: Any?,
        callState: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.onEvent = onEvent
        this.secondary = secondary
        this.uiState = uiState
        this.callState = callState
    }

    /**
     * Compose calling convention: `p` is the lambda's own parameter (only kind 2 reads it, as
     * PaddingValues), `composer` is the current Composer and `changed` is the packed change-flags
     * Int from the caller.
     */
    override fun invoke(p: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> { // Dropdown menu items for a calling number
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                // Bit 0x10 set with bit 0x01 clear means the caller reports nothing changed; if
                // the composer is also skipping, the whole group is skipped. For example, changed
                // = 16 gives 16 and 0x11 = 16, so it skips, while changed = 17 gives 17 and it
                // recomposes.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape)
                    composer.startReplaceGroup(880974368)
                    val onSelect = primary as Function1<*, *>?
                    val number = onEvent as CallingNumber?
                    var invalid = composer.changed(onSelect) or composer.changedInstance(number)
                    var selectAction = composer.rememberedValue()
                    val expanded = callState as MutableState<*>?
                    if (invalid || selectAction === Composer.Empty) {
                        selectAction = StateUpdateAction(number, expanded, onSelect, 1)
                        composer.updateRememberedValue(selectAction)
                    }
                    composer.endReplaceGroup()
                    Z5.s_2.h(
                        selectAction as Function0<*>,
                        modifier,
                        false,
                        null,
                        null,
                        CallingNumberMenuContent.primaryItem,
                        composer,
                        196608,
                        28,
                    )
                    val modifier2 = androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape)
                    composer.startReplaceGroup(880991465)
                    val platformHelper = secondary as T0.m0_2?
                    invalid = composer.changedInstance(platformHelper) or composer.changedInstance(number)
                    val context = uiState as Context?
                    invalid = invalid or composer.changedInstance(context)
                    var itemAction = composer.rememberedValue()
                    if (invalid || itemAction === Composer.Empty) {
                        itemAction = NumberItemAction(platformHelper, number, context, expanded, 1)
                        composer.updateRememberedValue(itemAction)
                    }
                    composer.endReplaceGroup()
                    Z5.s_2.h(
                        itemAction as Function0<*>,
                        modifier2,
                        false,
                        null,
                        null,
                        CallingNumberMenuContent.secondaryItem,
                        composer,
                        196608,
                        28,
                    )
                }
            }
            // This branch never reads `changed` and has no skip check, so it recomposes in full
            // every time it is invoked.
            1 -> { // Live call screen
                val composer = composer as Composer
                val activity = primary as CallActivity
                val component = activity.callService.controls().enabled
                val state = onEvent as CallViewModel
                val callStateData = state.callStatus.value
                val selectedDevice = state.audioRoute.value
                // A missing state counts as speaker on; a present state is inverted, so the flag
                // passed on is true when the held value is false.
                val isSpeakerOn = (callState as State<Boolean>?)?.let { !it.value } ?: true
                val transcriptPartial = state.transcript.value
                val showConnectingToAssistant = state.currentCall()?.displayName
                val showPartialTranscripts = state.currentCall()?.partialTranscripts ?: false
                val showActiveConnecting = (secondary as State<Int?>?)?.value
                val uiStateState = state.currentCall()?.uiState
                val a2pInfoState = state.currentCall()?.a2pInfo
                val internalCodeState = state.currentCall()?.internalCode
                val callTypeState = state.currentCall()?.callType
                val callStateState = state.currentCall()?.callStatus
                val callService = activity.callService
                val connectingState = callService.session
                val quickActionsState = callService.controls().quickActions
                val actionMenuState = activity.callService.controls().actionMenu
                val digitsEnteredState = activity.callService.controls().digitsEntered
                val digitsVisibleState = activity.callService.controls().digitsVisible
                val isPreviewingState = activity.callService.controls().previewing
                val activeActionState = activity.callService.controls().activeAction

                val muteService = activity.callService
                // Each service method reference is remembered against the service instance. A new
                // callService object yields a new reference, while the same one keeps the callback
                // identity stable, which avoids needless recomposition of callScreen.
                composer.startReplaceGroup(-1744607034)
                var invalid = composer.changedInstance(muteService)
                var toggleMute = composer.rememberedValue()
                if (invalid || toggleMute === Composer.Empty) {
                    toggleMute = muteService::toggleMute
                    composer.updateRememberedValue(toggleMute)
                }
                composer.endReplaceGroup()

                val holdService = activity.callService
                composer.startReplaceGroup(-1744604442)
                invalid = composer.changedInstance(holdService)
                var toggleHold = composer.rememberedValue()
                if (invalid || toggleHold === Composer.Empty) {
                    toggleHold = holdService::toggleHold
                    composer.updateRememberedValue(toggleHold)
                }
                composer.endReplaceGroup()

                val selectedAudioState = activity.callService.audioDevice.value

                val keypadService = activity.callService
                composer.startReplaceGroup(-1744592186)
                invalid = composer.changedInstance(keypadService)
                var showKeypad = composer.rememberedValue()
                if (invalid || showKeypad === Composer.Empty) {
                    showKeypad = keypadService::showKeypad
                    composer.updateRememberedValue(showKeypad)
                }
                composer.endReplaceGroup()

                val isMuted = state.muted.value
                val dialerExpanded = state.dialerState.value
                val isAssistLoading = state.currentCall()?.assistLoading ?: false

                val complianceService = activity.callService
                composer.startReplaceGroup(-1744562442)
                invalid = composer.changedInstance(complianceService)
                var acceptCompliancePrompt = composer.rememberedValue()
                if (invalid || acceptCompliancePrompt === Composer.Empty) {
                    acceptCompliancePrompt = complianceService::acceptCallCompliancePrompt
                    composer.updateRememberedValue(acceptCompliancePrompt)
                }
                composer.endReplaceGroup()

                val callActionsState = activity.callService.controls().callActions
                val autoHideDigitsKeypadState = activity.callService.controls().autoHideDigitsKeypad
                val actionMenuTabState = activity.callService.controls().actionMenuTab
                val remarksErrorState = state.remarksState.value
                val noteText = state.currentCall()?.notes ?: ""

                val notesService = activity.callService
                composer.startReplaceGroup(-1744533205)
                invalid = composer.changedInstance(notesService)
                var updateNoteCallback = composer.rememberedValue()
                if (invalid || updateNoteCallback === Composer.Empty) {
                    updateNoteCallback = notesService::updateCallNotes
                    composer.updateRememberedValue(updateNoteCallback)
                }
                composer.endReplaceGroup()

                val mergeService = activity.callService
                composer.startReplaceGroup(-1744530359)
                invalid = composer.changedInstance(mergeService)
                var createTransferCallback = composer.rememberedValue()
                if (invalid || createTransferCallback === Composer.Empty) {
                    createTransferCallback = mergeService::initiateMerge
                    composer.updateRememberedValue(createTransferCallback)
                }
                composer.endReplaceGroup()

                val ivrInput = state.currentCall()?.ivrDigits ?: ""

                val ivrService = activity.callService
                composer.startReplaceGroup(-1744517784)
                invalid = composer.changedInstance(ivrService)
                var sendIvrCallback = composer.rememberedValue()
                if (invalid || sendIvrCallback === Composer.Empty) {
                    sendIvrCallback = ivrService::sendIVRDigit
                    composer.updateRememberedValue(sendIvrCallback)
                }
                composer.endReplaceGroup()

                val disconnectService = activity.callService
                composer.startReplaceGroup(-1744515062)
                invalid = composer.changedInstance(disconnectService)
                var disconnectState = composer.rememberedValue()
                if (invalid || disconnectState === Composer.Empty) {
                    disconnectState = disconnectService::disconnectCall
                    composer.updateRememberedValue(disconnectState)
                }
                composer.endReplaceGroup()

                val hideKeypadService = activity.callService
                composer.startReplaceGroup(-1744512154)
                invalid = composer.changedInstance(hideKeypadService)
                var dismissState = composer.rememberedValue()
                if (invalid || dismissState === Composer.Empty) {
                    dismissState = hideKeypadService::hideKeypad
                    composer.updateRememberedValue(dismissState)
                }
                composer.endReplaceGroup()

                // These flows are collected into Compose state here, so a new emission recomposes
                // this lambda. The `as Boolean` casts will throw if a flow emits null.
                val isDisconnectPreviewVisible = app.ui.compose3.F_2.p(state.disconnectPreview, composer).value as Boolean
                val showDisconnectSheet = app.ui.compose3.F_2.p(state.disconnectSheet, composer).value as Boolean
                val activeCall = activity.callService.callStateFlow
                val isCallHeld = state.currentCall()?.held ?: false

                // The group keys on startReplaceGroup must stay unique and in a fixed order within
                // this branch, because the slot table matches remembered values by position.
                // Reordering or reusing a key across branches would hand a cached callback to the
                // wrong slot.
                composer.startReplaceGroup(-1744649958)
                invalid = composer.changedInstance(activity)
                var toggleKeypad2 = composer.rememberedValue()
                if (invalid || toggleKeypad2 === Composer.Empty) {
                    toggleKeypad2 = CallEventHandler(activity, 1)
                    composer.updateRememberedValue(toggleKeypad2)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744632529)
                invalid = composer.changedInstance(state)
                var handleMenuAction = composer.rememberedValue()
                if (invalid || handleMenuAction === Composer.Empty) {
                    handleMenuAction = ResultDispatcher(state, 1)
                    composer.updateRememberedValue(handleMenuAction)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744601767)
                invalid = composer.changedInstance(activity)
                var hideMenu = composer.rememberedValue()
                if (invalid || hideMenu === Composer.Empty) {
                    hideMenu = CallEventHandler(activity, 2)
                    composer.updateRememberedValue(hideMenu)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744595276)
                invalid = composer.changedInstance(activity)
                var showDialer = composer.rememberedValue()
                if (invalid || showDialer === Composer.Empty) {
                    showDialer = CallbackDispatcher(activity, 9)
                    composer.updateRememberedValue(showDialer)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744580146)
                invalid = composer.changedInstance(state)
                var showMergeDialog = composer.rememberedValue()
                if (invalid || showMergeDialog === Composer.Empty) {
                    showMergeDialog = ActionFunction(state, 0)
                    composer.updateRememberedValue(showMergeDialog)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744589297)
                invalid = composer.changedInstance(state)
                var handleMergeAction = composer.rememberedValue()
                if (invalid || handleMergeAction === Composer.Empty) {
                    handleMergeAction = ResultDispatcher(state, 2)
                    composer.updateRememberedValue(handleMergeAction)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744574244)
                invalid = composer.changedInstance(activity)
                var dismissMergeDialog = composer.rememberedValue()
                if (invalid || dismissMergeDialog === Composer.Empty) {
                    dismissMergeDialog = CallEventHandler(activity, 3)
                    composer.updateRememberedValue(dismissMergeDialog)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744549387)
                invalid = composer.changedInstance(state)
                var confirmDisconnectStep = composer.rememberedValue()
                if (invalid || confirmDisconnectStep === Composer.Empty) {
                    confirmDisconnectStep = ActionFunction(state, 1)
                    composer.updateRememberedValue(confirmDisconnectStep)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744543146)
                invalid = composer.changedInstance(state)
                var cancelDisconnectFlow = composer.rememberedValue()
                if (invalid || cancelDisconnectFlow === Composer.Empty) {
                    cancelDisconnectFlow = ViewModelCallback(state, 1)
                    composer.updateRememberedValue(cancelDisconnectFlow)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1744527080)
                invalid = composer.changedInstance(state)
                var resetDisconnectFlow = composer.rememberedValue()
                if (invalid || resetDisconnectFlow === Composer.Empty) {
                    resetDisconnectFlow = ResultDispatcher(state, 0)
                    composer.updateRememberedValue(resetDisconnectFlow)
                }
                composer.endReplaceGroup()

                // The launcher depends on both the scope and the activity, so a change to either
                // rebuilds it.
                composer.startReplaceGroup(-1744491299)
                val scope = uiState as CoroutineScope?
                invalid = composer.changedInstance(scope) or composer.changedInstance(activity)
                var launchInScope = composer.rememberedValue()
                if (invalid || launchInScope === Composer.Empty) {
                    launchInScope = SwitchLambda(10, scope, activity)
                    composer.updateRememberedValue(launchInScope)
                }
                composer.endReplaceGroup()

                // The trailing zeros are the change and default bitmasks for callScreen; zero
                // means nothing is reported as unchanged, so callScreen compares every argument
                // itself.
                StringResources.callScreen(
                    component,
                    showActiveConnecting,
                    selectedDevice,
                    isSpeakerOn,
                    callStateData,
                    transcriptPartial,
                    showConnectingToAssistant,
                    toggleKeypad2 as Function0<*>,
                    uiStateState,
                    a2pInfoState,
                    internalCodeState,
                    callStateState,
                    callTypeState,
                    showPartialTranscripts,
                    isDisconnectPreviewVisible,
                    showDisconnectSheet,
                    isCallHeld,
                    connectingState,
                    handleMenuAction as Function1<*, *>,
                    quickActionsState,
                    actionMenuState,
                    digitsEnteredState,
                    digitsVisibleState,
                    isPreviewingState,
                    activeActionState,
                    hideMenu as Function0<*>,
                    selectedAudioState,
                    isMuted,
                    toggleMute as Function0<*>,
                    toggleHold as Function0<*>,
                    showDialer as Function1<*, *>,
                    showKeypad as Function0<*>,
                    showMergeDialog as Function0<*>,
                    handleMergeAction as Function1<*, *>,
                    dismissMergeDialog as Function0<*>,
                    dialerExpanded,
                    isAssistLoading,
                    acceptCompliancePrompt as Function0<*>,
                    noteText,
                    callActionsState,
                    autoHideDigitsKeypadState,
                    actionMenuTabState,
                    confirmDisconnectStep as Function0<*>,
                    updateNoteCallback as Function1<*, *>,
                    cancelDisconnectFlow as Function2<*, *, *>,
                    remarksErrorState,
                    createTransferCallback as Function1<*, *>,
                    resetDisconnectFlow as Function1<*, *>,
                    ivrInput,
                    sendIvrCallback as Function1<*, *>,
                    disconnectState as Function0<*>,
                    dismissState as Function0<*>,
                    activeCall,
                    launchInScope as Function1<*, *>,
                    composer,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                )
            }
            2 -> { // Post-call screen content
                val padding = p as PaddingValues
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                // When the low two bits of `changed` are 0, the caller left the padding's status
                // unknown, so it is compared here: 4 means changed and 2 means same. For example,
                // changed = 0 with the same padding gives dirty = 2.
                val dirty = if ((intValue and 6) == 0) {
                    intValue or (if (composer.changed(padding)) 4 else 2)
                } else {
                    intValue
                }
                // The 0x13 mask covers the padding status bits plus the force bit 0x10. A value of
                // 18 (0x12) means the padding is the same and nothing else forces recomposition,
                // so the group can be skipped.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, padding)
                    val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = t0.a_2.d(composer, modifier)
                    val factory = S0.i_2.b
                    // This is an inline layout node setup. On first insertion the node is created;
                    // after that the existing node is reused. The Z calls then update the measure
                    // policy, the composition locals and the modifier on that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setCompositeKeyHash = S0.i_2.j
                    // The composite key hash is pushed to the node only on insertion or when it
                    // differs from the remembered copy, so an unchanged hash does no work.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materialized)

                    composer.startReplaceGroup(-1675638119)
                    val activity = secondary as PostCallActivity?
                    var invalid = composer.changed(activity)
                    var onFinish = composer.rememberedValue()
                    if (invalid || onFinish === Composer.Empty) {
                        // The `!!` means a null PostCallActivity in `secondary` throws here on
                        // first composition, or whenever the activity changes.
                        onFinish = activity!!::finish
                        composer.updateRememberedValue(onFinish)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1675635578)
                    val scope = uiState as CoroutineScope?
                    invalid = composer.changedInstance(scope)
                    val snackbarHostState = callState as W.W2_2?
                    invalid = invalid or composer.changed(snackbarHostState)
                    var showMessage = composer.rememberedValue()
                    if (invalid || showMessage === Composer.Empty) {
                        showMessage = SwitchLambda(13, scope, snackbarHostState)
                        composer.updateRememberedValue(showMessage)
                    }
                    composer.endReplaceGroup()

                    val latestCall = primary as CallData?
                    val viewModel = onEvent as CallingViewModel?
                    ComposeHelpersKt.postCallContent(
                        latestCall,
                        viewModel,
                        onFinish as Function0<*>,
                        showMessage as Function1<*, *>,
                        composer,
                        0,
                    )
                    // This must pair with startReusableNode above; every path through the else
                    // branch reaches it.
                    composer.endNode()
                }
            }
            3 -> { // Create contact bottom sheet
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    // The early return skips the entire body, and with it every effect below, so
                    // effects relaunch only when the body actually recomposes.
                    return
                }
                composer.startReplaceGroup(984357366)
                val callSid = primary as String?
                val viewModel = onEvent as ContactViewModel
                var invalid = composer.changed(callSid) or composer.changedInstance(viewModel)
                var loadEffect = composer.rememberedValue()
                if (invalid || loadEffect === Composer.Empty) {
                    loadEffect = LoadingAction(callSid, viewModel, null)
                    composer.updateRememberedValue(loadEffect)
                }
                composer.endReplaceGroup()
                // The load effect is keyed on Unit, so it launches once per time this sheet enters
                // composition. Changing callSid only swaps the remembered block and does not
                // restart the effect.
                h0.d_2.f(loadEffect as Function2<*, *, *>, composer, Unit)

                // The replace group wraps the conditional dialog, so showing or hiding it does not
                // shift the slots of the groups that follow.
                composer.startReplaceGroup(984363845)
                if (viewModel.loading.value) {
                    composer.startReplaceGroup(984365451)
                    var onDismissLoading = composer.rememberedValue()
                    // This remember has no keys, so the dismiss callback is created once and never
                    // rebuilt for this sheet.
                    if (onDismissLoading === Composer.Empty) {
                        onDismissLoading = ConstantSupplier(0)
                        composer.updateRememberedValue(onDismissLoading)
                    }
                    composer.endReplaceGroup()
                    CallLogsFilterKt.dialog(
                        onDismissLoading as Function0<*>,
                        s1.r_2(false, 4),
                        CreateContactSingletons.loadingContent,
                        composer,
                        438,
                        0,
                    )
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(984403691)
                // The dialog visibility and message live in remembered state here, not in the view
                // model, so they reset when this sheet leaves composition. Both start hidden with
                // no message.
                var visibleValue = composer.rememberedValue()
                if (visibleValue === Composer.Empty) {
                    visibleValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(visibleValue)
                }
                val dialogVisible = visibleValue as MutableState<Boolean>
                composer.endReplaceGroup()

                composer.startReplaceGroup(984405715)
                var messageValue = composer.rememberedValue()
                if (messageValue === Composer.Empty) {
                    messageValue = mutableStateOf<String?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(messageValue)
                }
                val dialogMessage = messageValue as MutableState<String?>
                composer.endReplaceGroup()

                composer.startReplaceGroup(984408970)
                var showMessage = composer.rememberedValue()
                if (showMessage === Composer.Empty) {
                    // The message handler and dismiss action close over the two state holders.
                    // Those holders never change identity, so these lambdas are remembered without
                    // keys.
                    showMessage = MenuState(dialogVisible, dialogMessage, 3)
                    composer.updateRememberedValue(showMessage)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(984413533)
                var dismissDialog = composer.rememberedValue()
                if (dismissDialog === Composer.Empty) {
                    dismissDialog = StateResetAction(dialogVisible, dialogMessage, 7)
                    composer.updateRememberedValue(dismissDialog)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(984417628)
                if (dialogVisible.value) {
                    val message = dialogMessage.value
                    composer.startReplaceGroup(984419613)
                    // A null message gives no text slot, so the dialog still shows its button but
                    // no body.
                    val text = if (message == null) null else p0.b_2.c(-1962698113, TextComposable(message, 5), composer)
                    composer.endReplaceGroup()
                    d0.M2_2.a(
                        dismissDialog as Function0<*>,
                        p0.b_2.c(1280679976, DialogButton(dismissDialog, 0), composer),
                        null, null, null, null,
                        text,
                        null,
                        AppColors.surface,
                        0L,
                        0L,
                        AppColors.onSurface,
                        0.0f,
                        null,
                        composer,
                        54,
                        0,
                        14012,
                    )
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(984457049)
                invalid = composer.changedInstance(viewModel)
                var resultEffect = composer.rememberedValue()
                if (invalid || resultEffect === Composer.Empty) {
                    // The result effect captures showMessage but is keyed only on the view model;
                    // this is sound because showMessage never changes identity.
                    resultEffect = AsyncAction(viewModel, showMessage as Function1<*, *>, null)
                    composer.updateRememberedValue(resultEffect)
                }
                composer.endReplaceGroup()
                h0.d_2.f(resultEffect as Function2<*, *, *>, composer, Unit)

                composer.startReplaceGroup(984462813)
                invalid = composer.changedInstance(viewModel)
                val onCreated = secondary as Function0<*>?
                invalid = invalid or composer.changed(onCreated)
                val onClose = uiState as Function0<*>?
                invalid = invalid or composer.changed(onClose)
                var doneEffect = composer.rememberedValue()
                if (invalid || doneEffect === Composer.Empty) {
                    doneEffect = DualActionCoroutine(viewModel, onCreated, onClose, null)
                    composer.updateRememberedValue(doneEffect)
                }
                composer.endReplaceGroup()
                h0.d_2.f(doneEffect as Function2<*, *, *>, composer, Unit)

                val userId = viewModel.userId.value
                val orgId = viewModel.orgId.value
                val callNumber = viewModel.callNumber.value
                val orgName = viewModel.orgName.value
                val workspace = viewModel.workspace.value
                // The form is enabled only while no submission is in flight.
                val isEnabled = !viewModel.submitting.value

                composer.startReplaceGroup(984487867)
                invalid = composer.changedInstance(viewModel)
                var onFormEvent = composer.rememberedValue()
                if (invalid || onFormEvent === Composer.Empty) {
                    onFormEvent = viewModel::onEvent
                    composer.updateRememberedValue(onFormEvent)
                }
                composer.endReplaceGroup()
                ComposeHelpersKt.createContactContent(
                    userId,
                    orgId,
                    callNumber,
                    orgName,
                    workspace,
                    isEnabled,
                    callState as Function0<*>?,
                    onFormEvent as Function1<*, *>,
                    composer,
                    0,
                )
            }
            4 -> { // Update contact bottom sheet
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(1995220356)
                val viewModel = primary as FormViewModel
                var invalid = composer.changedInstance(viewModel)
                val callSid = onEvent as String?
                invalid = invalid or composer.changed(callSid)
                var loadEffect = composer.rememberedValue()
                if (invalid || loadEffect === Composer.Empty) {
                    loadEffect = InvokeActionCoroutine(viewModel, callSid, null)
                    composer.updateRememberedValue(loadEffect)
                }
                composer.endReplaceGroup()
                // The update sheet follows the same structure as the create sheet in kind 3, but
                // uses FormViewModel and starts loading with callSid.
                h0.d_2.f(loadEffect as Function2<*, *, *>, composer, Unit)

                composer.startReplaceGroup(1995224884)
                if (viewModel.loading.value) {
                    composer.startReplaceGroup(1995226552)
                    var onDismissLoading = composer.rememberedValue()
                    if (onDismissLoading === Composer.Empty) {
                        onDismissLoading = ConstantSupplier(0)
                        composer.updateRememberedValue(onDismissLoading)
                    }
                    composer.endReplaceGroup()
                    CallLogsFilterKt.dialog(
                        onDismissLoading as Function0<*>,
                        s1.r_2(false, 4),
                        UpdateContactSingletons.loadingContent,
                        composer,
                        438,
                        0,
                    )
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1995264792)
                var visibleValue = composer.rememberedValue()
                if (visibleValue === Composer.Empty) {
                    visibleValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(visibleValue)
                }
                val dialogVisible = visibleValue as MutableState<Boolean>
                composer.endReplaceGroup()

                composer.startReplaceGroup(1995266816)
                var messageValue = composer.rememberedValue()
                if (messageValue === Composer.Empty) {
                    messageValue = mutableStateOf<String?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(messageValue)
                }
                val dialogMessage = messageValue as MutableState<String?>
                composer.endReplaceGroup()

                composer.startReplaceGroup(1995270071)
                var showMessage = composer.rememberedValue()
                if (showMessage === Composer.Empty) {
                    showMessage = MenuState(dialogVisible, dialogMessage, 4)
                    composer.updateRememberedValue(showMessage)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1995274634)
                var dismissDialog = composer.rememberedValue()
                if (dismissDialog === Composer.Empty) {
                    dismissDialog = StateResetAction(dialogVisible, dialogMessage, 8)
                    composer.updateRememberedValue(dismissDialog)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1995278723)
                if (dialogVisible.value) {
                    val message = dialogMessage.value
                    composer.startReplaceGroup(1995280714)
                    val text = if (message == null) null else p0.b_2.c(825258463, TextComposable(message, 8), composer)
                    composer.endReplaceGroup()
                    d0.M2_2.a(
                        dismissDialog as Function0<*>,
                        p0.b_2.c(-226330744, DialogButton(dismissDialog, 2), composer),
                        null, null, null, null,
                        text,
                        null,
                        AppColors.surface,
                        0L,
                        0L,
                        AppColors.onSurface,
                        0.0f,
                        null,
                        composer,
                        54,
                        0,
                        14012,
                    )
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1995317958)
                invalid = composer.changedInstance(viewModel)
                var resultEffect = composer.rememberedValue()
                if (invalid || resultEffect === Composer.Empty) {
                    resultEffect = FormResultAction(viewModel, showMessage as Function1<*, *>, null)
                    composer.updateRememberedValue(resultEffect)
                }
                composer.endReplaceGroup()
                h0.d_2.f(resultEffect as Function2<*, *, *>, composer, Unit)

                composer.startReplaceGroup(1995323726)
                invalid = composer.changedInstance(viewModel)
                val onUpdated = secondary as Function0<*>?
                invalid = invalid or composer.changed(onUpdated)
                val onClose = uiState as Function0<*>?
                invalid = invalid or composer.changed(onClose)
                var doneEffect = composer.rememberedValue()
                if (invalid || doneEffect === Composer.Empty) {
                    doneEffect = FormDualActionCoroutine(viewModel, onUpdated, onClose, null)
                    composer.updateRememberedValue(doneEffect)
                }
                composer.endReplaceGroup()
                h0.d_2.f(doneEffect as Function2<*, *, *>, composer, Unit)

                // The errors flow is collected as Compose state. The `as List<*>` cast assumes it
                // never emits null.
                val callState2 = app.ui.compose3.F_2.p(viewModel.errors, composer)
                val isLoading = viewModel.inProgress.value
                val userId = viewModel.userId.value
                val orgId = viewModel.orgId.value
                val callNumber = viewModel.callNumber.value
                val orgName = viewModel.orgName.value
                val workspace = viewModel.workspace.value
                val error = callState2.value as List<*>

                composer.startReplaceGroup(1995353320)
                invalid = composer.changedInstance(viewModel)
                var onFormEvent = composer.rememberedValue()
                if (invalid || onFormEvent === Composer.Empty) {
                    onFormEvent = viewModel::onEvent
                    composer.updateRememberedValue(onFormEvent)
                }
                composer.endReplaceGroup()
                ContactForms.updateContactContent(
                    isLoading,
                    userId,
                    orgId,
                    callNumber,
                    orgName,
                    workspace,
                    error,
                    callState as Function0<*>?,
                    onFormEvent as Function1<*, *>,
                    composer,
                    0,
                )
            }
            // This mirrors kind 0 for a MessagingNumber; only the variant tags passed to the
            // shared action classes (4 and 2) and the menu content differ.
            5 -> { // Dropdown menu items for a messaging number
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape)
                    composer.startReplaceGroup(1907782737)
                    val onSelect = primary as Function1<*, *>?
                    val number = onEvent as MessagingNumber?
                    var invalid = composer.changed(onSelect) or composer.changedInstance(number)
                    var selectAction = composer.rememberedValue()
                    val expanded = callState as MutableState<*>?
                    if (invalid || selectAction === Composer.Empty) {
                        selectAction = StateUpdateAction(number, expanded, onSelect, 4)
                        composer.updateRememberedValue(selectAction)
                    }
                    composer.endReplaceGroup()
                    Z5.s_2.h(
                        selectAction as Function0<*>,
                        modifier,
                        false,
                        null,
                        null,
                        MessagingNumberMenuContent.primaryItem,
                        composer,
                        196608,
                        28,
                    )
                    val modifier2 = androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape)
                    composer.startReplaceGroup(1907799834)
                    val platformHelper = secondary as T0.m0_2?
                    invalid = composer.changedInstance(platformHelper) or composer.changedInstance(number)
                    val context = uiState as Context?
                    invalid = invalid or composer.changedInstance(context)
                    var itemAction = composer.rememberedValue()
                    if (invalid || itemAction === Composer.Empty) {
                        itemAction = NumberItemAction(platformHelper, number, context, expanded, 2)
                        composer.updateRememberedValue(itemAction)
                    }
                    composer.endReplaceGroup()
                    Z5.s_2.h(
                        itemAction as Function0<*>,
                        modifier2,
                        false,
                        null,
                        null,
                        MessagingNumberMenuContent.secondaryItem,
                        composer,
                        196608,
                        28,
                    )
                }
            }
            else -> { // Dropdown menu with one item per option
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // `primary` must be an ArrayList of MenuOption or the cast throws; an empty
                    // list draws no items. Every iteration reuses the same group key, so the slots
                    // are matched by position. If the list is reordered between compositions, the
                    // remembered actions are rebuilt wherever the option instance differs.
                    for (option in primary as ArrayList<MenuOption>) {
                        composer.startReplaceGroup(476109648)
                        var invalid = composer.changedInstance(option)
                        val selected = onEvent as List<*>?
                        invalid = invalid or composer.changedInstance(selected)
                        var action = composer.rememberedValue()
                        if (invalid || action === Composer.Empty) {
                            // Each item's action holds the option, the selected list and the three
                            // state holders from the fields; only the option and the selected list
                            // are keys, so the state holders are assumed to keep their identity.
                            action = CallActivityAction(
                                4,
                                callState as MutableState<*>?,
                                option,
                                selected,
                                secondary as MutableState<*>?,
                                uiState as MutableState<*>?,
                            )
                            composer.updateRememberedValue(action)
                        }
                        composer.endReplaceGroup()
                        Z5.s_2.h(
                            action as Function0<*>,
                            androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape),
                            false,
                            null,
                            null,
                            p0.b_2.c(-854900448, PairLambda(option, 13), composer),
                            composer,
                            196608,
                            28,
                        )
                    }
                }
            }
        }
    }
}
