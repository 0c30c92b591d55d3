/*
 * Composes the body of one navigation destination by branching on the integer variant fixed at
 * construction. Each branch reads route arguments from the NavBackStackEntry, obtains a view model
 * through the composer, or does both. It then builds callback objects that are cached in the
 * composition and hands state and callbacks to a screen composable. A cached callback is rebuilt
 * only when the navController, the view model or the captured arguments change. The navController
 * given to the constructor is captured by the navigation callbacks of many branches and passed
 * straight to several screens. Every startReplaceGroup or startReplaceableGroup call is closed by
 * its matching end call inside the same branch, in the same order on every composition.
 */
package app.callbacks

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.compose.MultiActionCallback as GroupConversationAction
import app.ui.compose.ToggleStateAction
import app.screens.ViewModelAction
import app.analytics.AnalyticsComposables
import app.calllog.ui.ClassLookup
import app.calllog.ui.UntypedValueDecoder
import app.state.LoadState as ScreenState
import app.dialogs.ScreenComposables
import app.inbox.ConversationListFilter as DraftUiState
import app.feedback.ui.FeedbackState
import app.feedback.ui.FeedbackViewModel
import app.filter.AnalyticsViewModel
import app.inbox.ConversationListFilter
import app.media.CallStateCopy
import app.media.RouteBuilder
import app.media.MediaHelpers
import app.media.ParticipantsComposables
import app.messages.ParticipantsViewModel
import app.ui.compose3.CallNotificationsKt
import app.player2.PlaybackSpeed as PlayerDetails
import app.player2.PlaybackState as PlayerState
import app.player2.PlayerViewModel
import app.rating.RatingSection
import app.routes.ContextAction
import app.routes.EventHandlerReference
import app.routes.FeedbackSubmitEffect
import app.routes.NavControllerReference
import app.screens.DirectMessageDraftViewModel
import app.screens.ActionRunner as DraftStateAction
import app.screens.ViewModelAction as NavigationAction
import app.compose.ComposeUtils
import app.player2.PlaybackState
import app.ui.compose3.FormBodyFactory
import app.filter.DialogShownEffect
import app.filter.ScreenLoadEffect
import app.messages.ParticipantsLoadEffect
import app.callbacks.CallbackDispatcher as DraftValueAction
import app.auth.ui.ReferralViewModel
import app.ui.compose.ClickAction

import kotlin.jvm.functions.Function4
import libnames.*

// Content of one navigation destination; [variant] selects which screen is composed.
class NavRouteContent(val navController: NavHostController, val variant: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    // The parameters follow the shape of a Navigation Compose destination content lambda: scope
    // receiver, back stack entry, then composer and changed flags. Because variant is a val, a
    // given instance always takes the same branch, so the groups and remembered slots of that
    // branch line up from one recomposition to the next. Changing a branch's sequence of groups or
    // remembered slots is only safe as a whole, never half in one path and half in another.
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, flags: Int) {
        // The values 0 to 16 are listed explicitly. Every other value, negative or 17 and above,
        // falls to the else branch. So variant 17 or -1 composes the transcription screen rather
        // than failing.
        when (variant) {
            // Builds six callbacks, each in its own replace group and each keyed only on the
            // navController. The three NavigationAction instances carry the codes 1, 2 and 3, so
            // each one is a distinct object with its own code.
            0 -> {
                composer.startReplaceGroup(-362458376)
                val changedFirst = composer.changedInstance(navController)
                // rememberedValue reads the next slot of the current group. On first composition
                // it returns Composer.Empty, so the callback is created and stored. On a later
                // pass with the same controller instance, changedInstance is false and the slot is
                // non-empty, so the stored object is returned unchanged. ratingSectionHost then
                // receives the identical instance it got before.
                var firstValue = composer.rememberedValue()
                if (changedFirst || firstValue === Composer.Empty) {
                    firstValue = NavigationAction(navController, 1)
                    composer.updateRememberedValue(firstValue)
                }
                // The slot is typed Any?, so this cast restores the function type that the host
                // call expects. Function casts are unchecked for their parameter and return types
                // because of erasure.
                val onOpenFirst = firstValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362456078)
                val changedSecond = composer.changedInstance(navController)
                var secondValue = composer.rememberedValue()
                if (changedSecond || secondValue === Composer.Empty) {
                    secondValue = NavigationAction(navController, 2)
                    composer.updateRememberedValue(secondValue)
                }
                val onOpenSecond = secondValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362447901)
                val changedThird = composer.changedInstance(navController)
                var thirdValue = composer.rememberedValue()
                if (changedThird || thirdValue === Composer.Empty) {
                    thirdValue = NavigationAction(navController, 3)
                    composer.updateRememberedValue(thirdValue)
                }
                val onOpenThird = thirdValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362439516)
                val changedNavigate = composer.changedInstance(navController)
                var navigateValue = composer.rememberedValue()
                if (changedNavigate || navigateValue === Composer.Empty) {
                    navigateValue = NavigationArgument(navController)
                    composer.updateRememberedValue(navigateValue)
                }
                // Unlike the other callbacks here, NavigationArgument is cast to Qd.c_2 rather
                // than to a Kotlin function type, and it goes in as the fourth argument.
                val onNavigateWith = navigateValue as Qd.c_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362405839)
                val changedSelect = composer.changedInstance(navController)
                var selectValue = composer.rememberedValue()
                if (changedSelect || selectValue === Composer.Empty) {
                    selectValue = OpenImageViewer(navController)
                    composer.updateRememberedValue(selectValue)
                }
                // OpenImageViewer and OpenVideoPlayer take one argument each, so they are cast to
                // the one-parameter function type, not the no-argument type used for the
                // NavigationAction callbacks.
                val onSelect = selectValue as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362416815)
                val changedToggle = composer.changedInstance(navController)
                var toggleValue = composer.rememberedValue()
                if (changedToggle || toggleValue === Composer.Empty) {
                    toggleValue = OpenVideoPlayer(navController)
                    composer.updateRememberedValue(toggleValue)
                }
                val onToggle = toggleValue as (Any?) -> Any?
                composer.endReplaceGroup()
                // All six callbacks are positional, with the literal false and null between them.
                // Several of them share a function type, so swapping two of the same type would
                // still compile but would wire each one to the other's slot.
                RatingSection.ratingSectionHost(
                    onOpenFirst, onOpenSecond, onOpenThird, onNavigateWith, false, onSelect, onToggle, null,
                    composer, 24576
                )
            }
            1 -> {
                // The controller is passed straight through with two null arguments. This branch
                // stores nothing in the composition itself.
                CallNotificationsKt.render(navController, null, null, composer, 0)
            }
            2 -> {
                // Obtains AnalyticsViewModel inside the same nested pair of replaceable groups
                // used by every view-model branch of this when. If the lookup assigned to owner
                // yields null, composition stops with IllegalStateException. When the owner
                // implements HasDefaultViewModelProviderFactory, its default CreationExtras are
                // passed; otherwise CreationExtras.Empty is used.
                composer.startReplaceableGroup(1890788296)
                val owner = A2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = De.g_2.b0(AnalyticsViewModel::class.java, owner, null, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The class passed to the creation call and this cast target must name the same
                // class. If they differed, the cast would throw ClassCastException at composition
                // time.
                val vm = created as AnalyticsViewModel
                composer.startReplaceGroup(-362708774)
                var helpValue = composer.rememberedValue()
                // Remembered with no key, so the holder is created once for this destination's
                // composition and keeps its identity across recompositions. Both ToggleStateAction
                // instances wrap this same holder, which is why neither of them needs a key.
                if (helpValue === Composer.Empty) {
                    helpValue = h0.d_2.R(false, h0.Q_2.f)
                    composer.updateRememberedValue(helpValue)
                }
                val showHelp = helpValue as h0.X_2<Any?>
                composer.endReplaceGroup()
                // Unwrapped right away and cast to a non-null Boolean, so a null value here
                // throws. The uiState holder on the next line is kept as a holder, and its value
                // is only read further down, after the effects are set up.
                val enabled = app.ui.compose3.F_2.p(vm.enabledState, composer).value as Boolean
                val screenStateHolder = app.ui.compose3.F_2.p(vm.uiState, composer)
                composer.startReplaceGroup(-362700111)
                val helpVisible = showHelp.value as Boolean
                // The help dialog, and the callbacks remembered for it, exist only inside this
                // conditional group. When showHelp turns false the group and its slots are
                // dropped, and they are rebuilt fresh the next time it turns true.
                if (helpVisible) {
                    composer.startReplaceGroup(-362697952)
                    val changedDialogEffect = composer.changedInstance(vm)
                    var dialogEffectValue = composer.rememberedValue()
                    if (changedDialogEffect || dialogEffectValue === Composer.Empty) {
                        // Keyed on the view model, so a new AnalyticsViewModel instance produces a
                        // new DialogShownEffect. The same instance keeps the stored one.
                        dialogEffectValue = DialogShownEffect(vm, null)
                        composer.updateRememberedValue(dialogEffectValue)
                    }
                    val dialogEffect = dialogEffectValue as Qd.c_2
                    composer.endReplaceGroup()
                    h0.d_2.f(dialogEffect, composer, Unit)
                    composer.startReplaceGroup(-362680624)
                    val changedConfirm = composer.changedInstance(vm)
                    var confirmValue = composer.rememberedValue()
                    if (changedConfirm || confirmValue === Composer.Empty) {
                        confirmValue = ValueForwarder(vm)
                        composer.updateRememberedValue(confirmValue)
                    }
                    val onConfirm = confirmValue as (Any?) -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-362677761)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === Composer.Empty) {
                        // ToggleStateAction is built twice over the same holder, with code 4 here
                        // and code 5 for onShowHelp. The two instances differ only in that code.
                        dismissValue = ToggleStateAction(showHelp, 4)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Any?
                    composer.endReplaceGroup()
                    // helpDialog takes its flags value first and the composer second, unlike most
                    // calls in this class, which put the composer near the end.
                    ScreenComposables.helpDialog(384, composer, onDismiss, onConfirm, enabled)
                }
                composer.endReplaceGroup()
                // This effect sits outside the help conditional, so it is set up on every
                // composition of this branch whether or not the dialog is shown.
                composer.startReplaceGroup(-362673800)
                val changedLoadEffect = composer.changedInstance(vm)
                var loadEffectValue = composer.rememberedValue()
                if (changedLoadEffect || loadEffectValue === Composer.Empty) {
                    loadEffectValue = ScreenLoadEffect(vm, null)
                    composer.updateRememberedValue(loadEffectValue)
                }
                val loadEffect = loadEffectValue as Qd.c_2
                composer.endReplaceGroup()
                h0.d_2.f(loadEffect, composer, Unit)
                // May be null; the screen call takes it as ScreenState?.
                val screenState = screenStateHolder.value as ScreenState?
                composer.startReplaceGroup(-362658534)
                val changedRetry = composer.changedInstance(vm)
                var retryValue = composer.rememberedValue()
                if (changedRetry || retryValue === Composer.Empty) {
                    // ClickAction is keyed on the view model and built with code 1. It becomes the
                    // retry callback.
                    retryValue = ClickAction(vm, 1)
                    composer.updateRememberedValue(retryValue)
                }
                val onRetry = retryValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362655899)
                val changedEvent = composer.changedInstance(vm)
                var eventValue = composer.rememberedValue()
                if (changedEvent || eventValue === Composer.Empty) {
                    eventValue = TextForwarder(vm)
                    composer.updateRememberedValue(eventValue)
                }
                val onEvent = eventValue as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362652812)
                val changedNavigate = composer.changedInstance(navController)
                var navigateValue = composer.rememberedValue()
                if (changedNavigate || navigateValue === Composer.Empty) {
                    // Keyed on the navController rather than the view model, because
                    // OpenConversationList captures only the controller.
                    navigateValue = OpenConversationList(navController)
                    composer.updateRememberedValue(navigateValue)
                }
                val onNavigate = navigateValue as Qd.c_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362643458)
                var showHelpValue = composer.rememberedValue()
                if (showHelpValue === Composer.Empty) {
                    showHelpValue = ToggleStateAction(showHelp, 5)
                    composer.updateRememberedValue(showHelpValue)
                }
                val onShowHelp = showHelpValue as () -> Any?
                composer.endReplaceGroup()
                // enabled, the nullable screen state and the four callbacks are passed
                // positionally, in the order the screen declares them.
                AnalyticsComposables.screen(enabled, screenState, onRetry, onEvent, onNavigate, onShowHelp, composer, 196608)
            }
            3 -> {
                // entry.arguments may be null, and Bundle.getString returns null for a missing
                // key. Any of the three values can therefore be null, and each is passed on as it
                // is.
                val arguments = entry.arguments
                val jcNumber = arguments?.getString("jc_number")
                val groupName = arguments?.getString("group_name")
                val groupSid = arguments?.getString("group_conversation_sid")
                composer.startReplaceGroup(-362317755)
                // Uses the non-short-circuit or, not ||. Every changed call must run on each
                // composition, because each one records its argument in the composition. Skipping
                // any of them would leave the later ones reading misaligned slots. A change in any
                // one of the four inputs rebuilds the action.
                val changed = composer.changedInstance(navController) or composer.changed(jcNumber) or
                    composer.changed(groupName) or composer.changed(groupSid)
                var openValue = composer.rememberedValue()
                if (changed || openValue === Composer.Empty) {
                    // GroupConversationAction is app.ui.compose.MultiActionCallback imported under
                    // an alias. It captures the controller and all three route strings, together
                    // with code 1.
                    openValue = GroupConversationAction(navController, jcNumber, groupName, groupSid, 1)
                    composer.updateRememberedValue(openValue)
                }
                val onOpen = openValue as () -> Any?
                composer.endReplaceGroup()
                CallStateCopy.show(navController, onOpen, null, composer, 0)
            }
            // Obtains ParticipantsViewModel the same way as the analytics branch. Unlike that
            // branch, it reads participantsState straight from .value.
            4 -> {
                composer.startReplaceableGroup(1890788296)
                val owner = A2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = De.g_2.b0(ParticipantsViewModel::class.java, owner, null, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val vm = created as ParticipantsViewModel
                composer.startReplaceGroup(-362276554)
                val changedEffect = composer.changedInstance(vm)
                var effectValue = composer.rememberedValue()
                if (changedEffect || effectValue === Composer.Empty) {
                    effectValue = ParticipantsLoadEffect(vm, null)
                    composer.updateRememberedValue(effectValue)
                }
                val loadEffect = effectValue as Qd.c_2
                composer.endReplaceGroup()
                // The effect is keyed on the view model, so it is rebuilt only for a different
                // ParticipantsViewModel instance.
                h0.d_2.f(loadEffect, composer, Unit)
                val screenState = vm.participantsState.value as ScreenState?
                composer.startReplaceGroup(-362258792)
                val changedBack = composer.changedInstance(navController)
                var backValue = composer.rememberedValue()
                if (changedBack || backValue === Composer.Empty) {
                    // The code given to NavigationAction differs at each call site in this class:
                    // 1, 2, 3, 4, 5, 6, 8, 14 and 15. A new call site that reused a code would get
                    // whatever NavigationAction does for that code.
                    backValue = NavigationAction(navController, 4)
                    composer.updateRememberedValue(backValue)
                }
                val onBack = backValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362256480)
                val changedOpen = composer.changedInstance(navController)
                var openValue = composer.rememberedValue()
                if (changedOpen || openValue === Composer.Empty) {
                    openValue = OpenParticipantChat(navController)
                    composer.updateRememberedValue(openValue)
                }
                val onOpen = openValue as (Any?) -> Any?
                composer.endReplaceGroup()
                // participantsScreen receives the view model's participants collection directly,
                // alongside the nullable state and the two callbacks.
                ParticipantsComposables.participantsScreen(0, composer, vm.participants, screenState, onBack, onOpen)
            }
            // Video player for the mms_url route argument. The url is null when there are no
            // arguments or the key is missing.
            5 -> {
                composer.startReplaceableGroup(1890788296)
                val owner = A2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = De.g_2.b0(PlayerViewModel::class.java, owner, null, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val vm = created as PlayerViewModel
                // The player state comes through the holder, while speedState is read directly
                // from .value.
                val playerState = app.ui.compose3.F_2.p(vm.stateFlow, composer).value as PlayerState?
                val arguments = entry.arguments
                val url = arguments?.getString("mms_url")
                val details = vm.speedState.value as PlayerDetails?
                composer.startReplaceGroup(-362214805)
                val changedFirst = composer.changedInstance(vm)
                var firstValue = composer.rememberedValue()
                if (changedFirst || firstValue === Composer.Empty) {
                    // The second argument to PlayerAction selects play (0, 2) or pause (1, 3);
                    // the similar viewer in variant 13 uses 2 and 3.
                    firstValue = PlayerAction(vm, 0)
                    composer.updateRememberedValue(firstValue)
                }
                val onFirstAction = firstValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362212052)
                val changedSecond = composer.changedInstance(vm)
                var secondValue = composer.rememberedValue()
                if (changedSecond || secondValue === Composer.Empty) {
                    // Same pattern as the callback above, with code 1 instead of 0. Both are keyed
                    // on the view model.
                    secondValue = PlayerAction(vm, 1)
                    composer.updateRememberedValue(secondValue)
                }
                val onSecondAction = secondValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362209008)
                val changedFirstValue = composer.changedInstance(vm)
                var firstValueAction = composer.rememberedValue()
                if (changedFirstValue || firstValueAction === Composer.Empty) {
                    firstValueAction = OnSeekChanged(vm)
                    composer.updateRememberedValue(firstValueAction)
                }
                val onFirstValue = firstValueAction as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362205768)
                val changedSecondValue = composer.changedInstance(vm)
                var secondValueAction = composer.rememberedValue()
                if (changedSecondValue || secondValueAction === Composer.Empty) {
                    // PlaybackSpeedSetter is the second value callback; it is later cast to take a
                    // PlayerDetails, which is the alias for app.player2.PlaybackSpeed.
                    secondValueAction = PlaybackSpeedSetter(vm)
                    composer.updateRememberedValue(secondValueAction)
                }
                val onSecondValue = secondValueAction as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-362200650)
                val changedClose = composer.changedInstance(navController)
                var closeValue = composer.rememberedValue()
                if (changedClose || closeValue === Composer.Empty) {
                    closeValue = NavigationAction(navController, 5)
                    composer.updateRememberedValue(closeValue)
                }
                val onClose = closeValue as () -> Any?
                composer.endReplaceGroup()
                // The speed options are read from the view model on each composition and passed as
                // they are.
                val items = vm.speedOptions
                // details and playerState are cast to non-null types, so both must already hold a
                // value when this screen is composed; a null in either throws. The callback casts
                // check only the function arity. A parameter type mismatch would surface only when
                // the callback is invoked.
                RouteBuilder.VideoPlayerScreen(
                    url, vm.player, details as PlayerDetails, playerState as PlayerState, items, onFirstAction as () -> Unit, onSecondAction as () -> Unit, onFirstValue as (Float) -> Unit,
                    onSecondValue as (PlayerDetails) -> Unit, onClose as () -> Unit, composer, 0
                )
            }
            6 -> {
                val arguments = entry.arguments
                // Reads the same mms_url argument as the player branch. The only other input it
                // needs is the close action.
                val url = arguments?.getString("mms_url")
                composer.startReplaceGroup(-362180554)
                val changedClose = composer.changedInstance(navController)
                var closeValue = composer.rememberedValue()
                if (changedClose || closeValue === Composer.Empty) {
                    // Code 6 here, while the matching viewer in variant 14 uses code 15. So the
                    // two viewers are given NavigationAction instances with different codes.
                    closeValue = NavigationAction(navController, 6)
                    composer.updateRememberedValue(closeValue)
                }
                val onClose = closeValue as () -> Any?
                composer.endReplaceGroup()
                UntypedValueDecoder.show(url, onClose, composer, 0)
            }
            7 -> {
                // Obtains DirectMessageDraftViewModel the same way as the other view-model
                // branches. It also remembers a keyless dialog holder that both the dialog dismiss
                // action and the send action capture.
                composer.startReplaceableGroup(1890788296)
                val owner = A2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = De.g_2.b0(DirectMessageDraftViewModel::class.java, owner, null, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val vm = created as DirectMessageDraftViewModel
                composer.startReplaceGroup(-362615974)
                var dialogValue = composer.rememberedValue()
                if (dialogValue === Composer.Empty) {
                    dialogValue = h0.d_2.R(false, h0.Q_2.f)
                    composer.updateRememberedValue(dialogValue)
                }
                val showDialog = dialogValue as h0.X_2<Any?>
                composer.endReplaceGroup()
                // The filter holder is read twice: inside the dialog group and again after it.
                // Both reads see the same value within one composition.
                val draftStateHolder = app.ui.compose3.F_2.p(vm.filter, composer)
                composer.startReplaceGroup(-362611470)
                // The dialog and its two remembered callbacks live only inside this conditional
                // group, so closing the dialog discards them.
                if (showDialog.value as Boolean) {
                    val screenState = vm.uiState.value as ScreenState?
                    val draftState = draftStateHolder.value as DraftUiState?
                    composer.startReplaceGroup(-362604382)
                    val changedSelect = composer.changedInstance(vm)
                    var selectValue = composer.rememberedValue()
                    if (changedSelect || selectValue === Composer.Empty) {
                        // DraftValueAction is app.callbacks.CallbackDispatcher imported under an
                        // alias, built here with code 0.
                        selectValue = DraftValueAction(vm, 0)
                        composer.updateRememberedValue(selectValue)
                    }
                    val onSelect = selectValue as (Any?) -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-362599970)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === Composer.Empty) {
                        dismissValue = ToggleStateAction(showDialog, 6)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Any?
                    composer.endReplaceGroup()
                    De.g_2.f(screenState, draftState, onSelect, onDismiss, composer, 3072)
                }
                composer.endReplaceGroup()
                val draftState = draftStateHolder.value as DraftUiState?
                composer.startReplaceGroup(-362590853)
                val changedSend = composer.changedInstance(vm)
                var sendValue = composer.rememberedValue()
                if (changedSend || sendValue === Composer.Empty) {
                    // Keyed only on the view model even though it also captures showDialog. That
                    // holder is remembered without a key and keeps its identity, so a change of vm
                    // is the only reason to rebuild.
                    sendValue = DraftStateAction(5, vm, showDialog)
                    composer.updateRememberedValue(sendValue)
                }
                val onSend = sendValue as () -> Any?
                composer.endReplaceGroup()
                // The screen receives the view model itself as well as the draft state and onSend,
                // so it can read from the view model beyond what is passed explicitly.
                ScreenComposables.directMessageScreen(navController, onSend, draftState, vm, composer, 0)
            }
            8 -> {
                // The controller is passed on with two null arguments; nothing is remembered here.
                ClassLookup.render(navController, null, null, composer, 0)
            }
            9 -> {
                // The controller is passed on with one null argument; nothing is remembered here.
                FormBodyFactory.render(navController, null, composer, 0)
            }
            10 -> {
                // The context is consumed from LocalContext before the view-model groups, and it
                // is captured by both the submit effect and ContextAction.
                val context = composer.consume(LocalContext)
                composer.startReplaceableGroup(1890788296)
                val owner = A2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = De.g_2.b0(FeedbackViewModel::class.java, owner, null, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val vm = created as FeedbackViewModel
                val uiStateHolder = app.ui.compose3.F_2.p(vm.uiState, composer)
                composer.startReplaceGroup(-1229267284)
                // Again uses the non-short-circuit or, so both changedInstance calls record their
                // arguments. A new view model or a new context instance rebuilds the effect.
                val changedEffect = composer.changedInstance(vm) or composer.changedInstance(context)
                var effectValue = composer.rememberedValue()
                if (changedEffect || effectValue === Composer.Empty) {
                    effectValue = FeedbackSubmitEffect(vm, context, null)
                    composer.updateRememberedValue(effectValue)
                }
                val submitEffect = effectValue as Qd.c_2
                composer.endReplaceGroup()
                h0.d_2.f(submitEffect, composer, Unit)
                val rating = vm.rating.h()
                // Cast to a non-null String, so the message state must never hold null. The
                // feedbackState cast below carries the same requirement.
                val message = vm.message.value as String
                val category = vm.category.h()
                val feedbackState = uiStateHolder.value as FeedbackState
                composer.startReplaceGroup(-1229252728)
                val changedEvent = composer.changedInstance(vm)
                var eventValue = composer.rememberedValue()
                if (changedEvent || eventValue === Composer.Empty) {
                    // EventHandlerReference records the receiver, its class, the method name
                    // onEvent and its JVM descriptor. It is keyed on the view model so the
                    // reference always points at the current instance.
                    eventValue = EventHandlerReference(
                        1, vm, FeedbackViewModel::class.java, "onEvent",
                        "onEvent(Lcom/obvezo/justcall/feature/settings/feedback/FeedbackScreenEvent;)V", 0, 0
                    )
                    composer.updateRememberedValue(eventValue)
                }
                composer.endReplaceGroup()
                val onEvent = eventValue as (Any?) -> Any?
                composer.startReplaceGroup(-1229251087)
                val changedBack = composer.changedInstance(navController)
                var backValue = composer.rememberedValue()
                if (changedBack || backValue === Composer.Empty) {
                    // The reference is stored before being assigned to backValue. Both orders
                    // leave the slot and the local holding the same object.
                    val popBackStack = NavControllerReference(
                        0, navController, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 0
                    )
                    composer.updateRememberedValue(popBackStack)
                    backValue = popBackStack
                }
                val onBack = backValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1229248382)
                val changedContext = composer.changedInstance(context)
                var contextValue = composer.rememberedValue()
                if (changedContext || contextValue === Composer.Empty) {
                    // ContextAction is built with code 0 and keyed only on the context, so it
                    // survives a change of view model.
                    contextValue = ContextAction(context, 0)
                    composer.updateRememberedValue(contextValue)
                }
                val onContextAction = contextValue as () -> Any?
                composer.endReplaceGroup()
                // rating and category come from the view model directly, message from its state's
                // value, and feedbackState from the holder.
                ComposeUtils.feedbackScreen(rating, message, category, feedbackState, onEvent, onBack, onContextAction, composer, 0)
            }
            11 -> {
                composer.startReplaceableGroup(1890788296)
                val owner = A2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // Obtains ReferralViewModel the same way as the other view-model branches. Only
                // its link, its copied flag and a back action reach the screen.
                val created = De.g_2.b0(ReferralViewModel::class.java, owner, null, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val vm = created as ReferralViewModel
                // The link and the copied flag are read directly from the view model's states.
                val text = vm.referralLink.value
                val loading = vm.isCopied.value
                composer.startReplaceGroup(-1229224264)
                val changedBack = composer.changedInstance(navController)
                var backValue = composer.rememberedValue()
                if (changedBack || backValue === Composer.Empty) {
                    // Keyed on the navController; code 8 is used only at this call site.
                    backValue = NavigationAction(navController, 8)
                    composer.updateRememberedValue(backValue)
                }
                val onBack = backValue as () -> Any?
                composer.endReplaceGroup()
                // The copied flag, held in the local named loading, comes first and the link
                // second.
                ScreenComposables.conversationFilterScreen(loading, text, onBack, composer, 0)
            }
            12 -> {
                composer.startReplaceGroup(685268473)
                val changedUp = composer.changedInstance(navController)
                var upValue = composer.rememberedValue()
                if (changedUp || upValue === Composer.Empty) {
                    // The same NavControllerReference class as the feedback back action, this time
                    // naming navigateUp. Its last argument is 1 here and 5 in the else branch.
                    upValue = NavControllerReference(
                        0, navController, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8, 1
                    )
                    composer.updateRememberedValue(upValue)
                }
                val onNavigateUp = upValue as () -> Any?
                composer.endReplaceGroup()
                // The only input is the navigate-up reference.
                android.support.v4.media.session.b_2.a(onNavigateUp, composer, 0)
            }
            // Mirrors variant 5 with the same view model class and screen. It differs in the
            // PlayerAction codes (2 and 3), in the two value callback classes, and in the close
            // code, 14.
            13 -> {
                composer.startReplaceableGroup(1890788296)
                val owner = A2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = De.g_2.b0(PlayerViewModel::class.java, owner, null, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val vm = created as PlayerViewModel
                val playerState = app.ui.compose3.F_2.p(vm.stateFlow, composer).value as PlayerState?
                val arguments = entry.arguments
                val url = arguments?.getString("mms_url")
                val details = vm.speedState.value as PlayerDetails?
                composer.startReplaceGroup(-664091699)
                val changedFirst = composer.changedInstance(vm)
                var firstValue = composer.rememberedValue()
                if (changedFirst || firstValue === Composer.Empty) {
                    firstValue = PlayerAction(vm, 2)
                    composer.updateRememberedValue(firstValue)
                }
                val onFirstAction = firstValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-664088690)
                val changedSecond = composer.changedInstance(vm)
                var secondValue = composer.rememberedValue()
                if (changedSecond || secondValue === Composer.Empty) {
                    secondValue = PlayerAction(vm, 3)
                    composer.updateRememberedValue(secondValue)
                }
                val onSecondAction = secondValue as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-664085206)
                val changedFirstValue = composer.changedInstance(vm)
                var firstValueAction = composer.rememberedValue()
                if (changedFirstValue || firstValueAction === Composer.Empty) {
                    // OnSeekChangedSpeed replaces OnSeekChanged; it is still cast to take a Float
                    // at the screen call.
                    firstValueAction = OnSeekChangedSpeed(vm)
                    composer.updateRememberedValue(firstValueAction)
                }
                val onFirstValue = firstValueAction as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-664075990)
                val changedSecondValue = composer.changedInstance(vm)
                var secondValueAction = composer.rememberedValue()
                if (changedSecondValue || secondValueAction === Composer.Empty) {
                    // OnPlayPauseChanged takes the slot that PlaybackSpeedSetter fills in variant
                    // 5, so it must accept a PlayerDetails when invoked.
                    secondValueAction = OnPlayPauseChanged(vm)
                    composer.updateRememberedValue(secondValueAction)
                }
                val onSecondValue = secondValueAction as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-664070120)
                val changedClose = composer.changedInstance(navController)
                var closeValue = composer.rememberedValue()
                if (changedClose || closeValue === Composer.Empty) {
                    closeValue = NavigationAction(navController, 14)
                    composer.updateRememberedValue(closeValue)
                }
                val onClose = closeValue as () -> Any?
                composer.endReplaceGroup()
                val items = vm.speedOptions
                // The same non-null casts apply as in variant 5: a null speed state or player
                // state throws here.
                RouteBuilder.VideoPlayerScreen(
                    url, vm.player, details as PlayerDetails, playerState as PlayerState, items, onFirstAction as () -> Unit, onSecondAction as () -> Unit, onFirstValue as (Float) -> Unit,
                    onSecondValue as (PlayerDetails) -> Unit, onClose as () -> Unit, composer, 0
                )
            }
            14 -> {
                val arguments = entry.arguments
                // Same viewer as variant 6, with close code 15 instead of 6.
                val url = arguments?.getString("mms_url")
                composer.startReplaceGroup(-664046440)
                val changedClose = composer.changedInstance(navController)
                var closeValue = composer.rememberedValue()
                if (changedClose || closeValue === Composer.Empty) {
                    closeValue = NavigationAction(navController, 15)
                    composer.updateRememberedValue(closeValue)
                }
                val onClose = closeValue as () -> Any?
                composer.endReplaceGroup()
                UntypedValueDecoder.show(url, onClose, composer, 0)
            }
            15 -> {
                // Variants 15 and 16 make the identical call, so either value composes the same
                // screen.
                ParticipantsComposables.infoScreen(navController, composer, 0)
            }
            16 -> {
                ParticipantsComposables.infoScreen(navController, composer, 0)
            }
            else -> {
                // Uses app.player.PlayerViewModel, which is a different class from the app.player2
                // PlayerViewModel used by variants 5 and 13. The fully qualified names must stay
                // in step with the cast below.
                composer.startReplaceableGroup(1890788296)
                val owner = A2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i3.b_2.m(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = De.g_2.b0(app.player.PlayerViewModel::class.java, owner, null, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val vm = created as app.player.PlayerViewModel
                // Its page view, once per view model, as the other destinations launch their effects.
                h0.d_2.f(app.player.PageViewTracker(vm, null), composer, vm)
                // All six holders are taken before any value is read. The values are then
                // unwrapped together, so one composition sees a single snapshot of them.
                val titleHolder = app.ui.compose3.F_2.p(vm.searchQuery, composer)
                val speakersHolder = app.ui.compose3.F_2.p(vm.searchResults, composer)
                val playbackHolder = app.ui.compose3.F_2.p(vm.searchState, composer)
                val selectedIndexHolder = app.ui.compose3.F_2.p(vm.progressState, composer)
                val positionHolder = app.ui.compose3.F_2.p(vm.position, composer)
                val transcriptHolder = app.ui.compose3.F_2.p(vm.uiStateFlow, composer)
                val isLoading = vm.showControls.value as Boolean
                val selectedIndex = selectedIndexHolder.value as Int?
                val position = (positionHolder.value as Number).toLong()
                val title = titleHolder.value as String
                // The star-projected Map cast only checks that the value is a Map; its key and
                // value types are not verified.
                val speakers = speakersHolder.value as Map<*, *>
                val playback = playbackHolder.value as app.player.SegmentState
                val transcript = transcriptHolder.value as app.player.PlaybackProgress
                val summary = vm.speed.value as app.player.PlaybackSpeed
                composer.startReplaceGroup(926122300)
                val changedEvent = composer.changedInstance(vm)
                var eventValue = composer.rememberedValue()
                // Keyed on the view model so the onEvent reference always targets the current
                // instance. The reference is stored first and then assigned.
                if (changedEvent || eventValue === Composer.Empty) {
                    val onEventReference = EventHandlerReference(
                        1, vm, app.player.PlayerViewModel::class.java, "onEvent",
                        "onEvent(Lapp/player/PlayerEvent;)V",
                        0, 2
                    )
                    composer.updateRememberedValue(onEventReference)
                    eventValue = onEventReference
                }
                composer.endReplaceGroup()
                // Cast to a Unit-returning type here, while the other branches use Any?. Both
                // casts pass at runtime because the return type is erased.
                val onEvent = eventValue as (Any?) -> Unit
                composer.startReplaceGroup(926123875)
                val changedUp = composer.changedInstance(navController)
                var upValue = composer.rememberedValue()
                if (changedUp || upValue === Composer.Empty) {
                    upValue = NavControllerReference(
                        0, navController, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8, 5
                    )
                    composer.updateRememberedValue(upValue)
                }
                val onNavigateUp = upValue as () -> Unit
                composer.endReplaceGroup()
                // Passes the nine unwrapped values in order. vm.itemList, vm.speeds and vm.events
                // are taken straight from the view model rather than through holders.
                MediaHelpers.TranscriptionContent(
                    isLoading, vm.itemList, selectedIndex, position, title, speakers, playback, transcript, summary,
                    vm.speeds, vm.events, onEvent, onNavigateUp, composer, 0, 0
                )
            }
        }
    }
}
