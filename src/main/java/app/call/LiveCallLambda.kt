/*
 * Builds the live call screen inside composition. It casts its fields to the CallActivity, its
 * CallViewModel, two State holders and a coroutine scope, then reads current values from the view
 * model, the current call and the call service's controls. It also wraps the service's methods and
 * several small handler objects as callbacks remembered in the composer. All of these, with the
 * composer and six zero masks, go to StringResources.callScreen in one call. The remembered
 * callbacks are created in replace groups that run in the same sequence on every invocation, and
 * each is rebuilt only when the object it is keyed on changes identity.
 */
package app.call

import actions.ViewModelCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.calling.live.ActionFunction
import app.calling.live.CallEventHandler
import app.calling.live.CallViewModel
import app.calling.live.ResultDispatcher
import app.callbacks.CallbackDispatcher
import app.ui.compose.SwitchLambda
import callscreen.StringResources
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlinx.coroutines.CoroutineScope
import libnames.*

/**
 * Kind 1 of [ScreenLambda], the live call screen of another version (CallActivity with a
 * CallViewModel, callService.controls() and the 57-argument callscreen.StringResources.callScreen),
 * moved here unchanged so that the rest of ScreenLambda can be built: nothing in the tree builds
 * ScreenLambda with kind 1 (the live call screen that runs is CallActivity.LiveCall), and the
 * names this body calls are missing. Its fields are ScreenLambda's: primary the CallActivity,
 * onEvent its CallViewModel, callState the speaker state, secondary the connecting state,
 * uiState the coroutine scope.
 */
@Suppress("UNCHECKED_CAST")
class LiveCallLambda(
    @JvmField val primary: Any?,
    @JvmField val onEvent: Any?,
    @JvmField val callState: Any?,
    @JvmField val secondary: Any?,
    @JvmField val uiState: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    // This branch never reads `changed` and has no skip check, so it recomposes in full
    // every time it is invoked.
    override fun invoke(p: Any?, composer: Any?, changed: Any?) {
        // The first parameter is never read. composer must be a Composer, and primary and onEvent
        // below must be a CallActivity and a CallViewModel, or these casts throw
        // ClassCastException before anything is drawn.
        val composer = composer as Composer
        val activity = primary as CallActivity
        // controls() is called again for every control value read below rather than held once, so
        // each value comes from whatever that call returns at that moment; enabled becomes the
        // first callScreen argument.
        val component = activity.callService.controls().enabled
        val state = onEvent as CallViewModel
        // These view model values are read once per invocation and passed on as plain values, so
        // callScreen sees what they held at this composition.
        val callStateData = state.callStatus.value
        val selectedDevice = state.audioRoute.value
        // A missing state counts as speaker on; a present state is inverted, so the flag
        // passed on is true when the held value is false.
        val isSpeakerOn = (callState as State<Boolean>?)?.let { !it.value } ?: true
        val transcriptPartial = state.transcript.value
        // currentCall() is called afresh for each field. When it returns null, every field without
        // a fallback becomes null and the others take their defaults: showPartialTranscripts,
        // isAssistLoading and isCallHeld become false, and noteText and ivrInput become the empty
        // string.
        val showConnectingToAssistant = state.currentCall()?.displayName
        val showPartialTranscripts = state.currentCall()?.partialTranscripts ?: false
        // A null secondary gives a null connecting value rather than a default, unlike the speaker
        // flag above, which falls back to true.
        val showActiveConnecting = (secondary as State<Int?>?)?.value
        val uiStateState = state.currentCall()?.uiState
        val a2pInfoState = state.currentCall()?.a2pInfo
        val internalCodeState = state.currentCall()?.internalCode
        val callTypeState = state.currentCall()?.callType
        val callStateState = state.currentCall()?.callStatus
        val callService = activity.callService
        // The service's session object itself, not a value read from it, is passed on as the
        // connecting state.
        val connectingState = callService.session
        val quickActionsState = callService.controls().quickActions
        val actionMenuState = activity.callService.controls().actionMenu
        val digitsEnteredState = activity.callService.controls().digitsEntered
        val digitsVisibleState = activity.callService.controls().digitsVisible
        val isPreviewingState = activity.callService.controls().previewing
        val activeActionState = activity.callService.controls().activeAction

        // Each service reference below reads activity.callService anew, so each remembered
        // callback is keyed on the service instance current at its own read.
        val muteService = activity.callService
        // Each service method reference is remembered against the service instance. A new
        // callService object yields a new reference, while the same one keeps the callback
        // identity stable, which avoids needless recomposition of callScreen.
        composer.startReplaceGroup(-1744607034)
        // changedInstance compares by identity against the object stored in this slot at the last
        // composition and records the new one, so it is true on the first pass and whenever
        // callService is a different object.
        var invalid = composer.changedInstance(muteService)
        var toggleMute = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet; either condition builds a fresh
        // bound reference to toggleMute.
        if (invalid || toggleMute === Composer.Empty) {
            toggleMute = muteService::toggleMute
            // Storing the reference lets the next composition get the same object back from
            // rememberedValue, keeping the callback's identity stable.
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

        // The audio device is read directly from the service, separately from the view model's
        // audioRoute read above, and is passed as the selected audio state.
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

        // Mute and dialer state come from the view model, while the mute action is the service's
        // method, so the shown state and the action belong to different objects.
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
        // A call without notes, or no current call, gives the empty string, so callScreen never
        // receives null for the note text.
        val noteText = state.currentCall()?.notes ?: ""

        val notesService = activity.callService
        composer.startReplaceGroup(-1744533205)
        invalid = composer.changedInstance(notesService)
        var updateNoteCallback = composer.rememberedValue()
        if (invalid || updateNoteCallback === Composer.Empty) {
            // updateCallNotes is passed as a one-argument function, keyed on the service instance
            // in the same way as the toggles above.
            updateNoteCallback = notesService::updateCallNotes
            composer.updateRememberedValue(updateNoteCallback)
        }
        composer.endReplaceGroup()

        val mergeService = activity.callService
        composer.startReplaceGroup(-1744530359)
        invalid = composer.changedInstance(mergeService)
        var createTransferCallback = composer.rememberedValue()
        if (invalid || createTransferCallback === Composer.Empty) {
            // The transfer callback is bound to initiateMerge on the service and passed to
            // callScreen as a one-argument function.
            createTransferCallback = mergeService::initiateMerge
            composer.updateRememberedValue(createTransferCallback)
        }
        composer.endReplaceGroup()

        // IVR digits default to the empty string in the same way as the notes.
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
        // callStateFlow is passed as the flow itself and not collected here, so its emissions do
        // not recompose this lambda.
        val activeCall = activity.callService.callStateFlow
        val isCallHeld = state.currentCall()?.held ?: false

        // The group keys on startReplaceGroup must stay unique and in a fixed order within
        // this branch, because the slot table matches remembered values by position.
        // Reordering or reusing a key across branches would hand a cached callback to the
        // wrong slot.
        composer.startReplaceGroup(-1744649958)
        // Handlers built from the activity are keyed on the activity, and those built from the
        // view model are keyed on the view model. The integer argument selects the handler's
        // behaviour, and CallEventHandler appears with 1, 2 and 3, each in its own slot.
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
            // ResultDispatcher is remembered three times, with arguments 1, 2 and 0, each in its
            // own slot, so the three callbacks stay distinct objects.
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
            // CallbackDispatcher with argument 9 is handed to callScreen as a one-argument
            // function.
            showDialer = CallbackDispatcher(activity, 9)
            composer.updateRememberedValue(showDialer)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1744580146)
        invalid = composer.changedInstance(state)
        var showMergeDialog = composer.rememberedValue()
        if (invalid || showMergeDialog === Composer.Empty) {
            // ActionFunction with 0 here and with 1 further down are both passed as no-argument
            // functions.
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
            // ViewModelCallback is the only handler passed as a two-argument function.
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
        // uiState may be null. changedInstance then compares null against the remembered scope, so
        // a scope that appears or disappears also rebuilds the launcher.
        val scope = uiState as CoroutineScope?
        invalid = composer.changedInstance(scope) or composer.changedInstance(activity)
        var launchInScope = composer.rememberedValue()
        if (invalid || launchInScope === Composer.Empty) {
            // SwitchLambda receives 10 as its first argument together with the scope and the
            // activity, and is passed on as a one-argument function.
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
}
