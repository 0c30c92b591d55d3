/*
 * Supplies composable bodies for animated-visibility and column scopes. invoke receives the scope,
 * the Composer and, for the column cases, a changed-flags int, then reads the seven captures as
 * the types that caseId requires. Case 0 shows a status banner, case 1 a settings sheet, case 2 a
 * rephrase screen with its effects, dialogs and a hand-built layout node, cases 3 and 4 media
 * action buttons, and any other id audio player controls. Callbacks are cached in the slot table
 * through rememberedValue and updateRememberedValue and rebuilt only when their keys change. Every
 * startReplaceGroup is matched by an endReplaceGroup on each path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calling.live

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import app.ui.compose.ConstantSupplier
import app.actions.DialogButtonContent
import app.ui.compose.ToggleStateAction as DismissStateAction
import app.ui.compose.ToggleStateAction
import app.buttons.DismissButtonContent
import app.callbacks.CallbackDispatcher
import app.state.LoadState
import app.calls3.SelectableItems
import app.chat.ui.ChatComposables
import app.components.DividerComponent
import app.compose.util.ComposableLambdas
import app.calling.live.PaymentSheetAction
import app.pullrefresh.BottomSheetState
import app.cta.ClickHandler
import app.cta.LaunchStatusJob
import app.cta.RephraseLambdas
import app.cta.RephraseViewModel
import app.cta.SendToneFeedback
import app.cta.StartRephraseLaunch
import app.screens.SelectAndDismiss as CallLogsFilter
import app.labels.CallStateLabel
import app.media.MediaActions
import app.messages.StateUpdateAction
import app.player2.DownloadMediaAction
import app.player2.OpenMediaAction
import app.player2.PlaybackError
import app.player2.PlaybackLoading
import app.player2.PlaybackSpeed
import app.player2.PlaybackState
import app.media.RouteBuilder
import app.popup.DialogOptions
import app.popup.ChatSettingsContent
import theme.AppColors
import app.ui.compose.StringResources
import app.ui.compose3.AndroidUtils
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Composable content lambdas, selected by [caseId].
 */
class ScreenLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
    val seventhCapture: Any?,
    val caseId: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds caseId 0. The parameters are not in slot order: the two int states fill the sixth and
     * seventh slots and the Boolean state fills the fifth, which is where case 0 reads them.
     */
    constructor(
        firstCapture: Int?,
        secondCapture: CoroutineScope,
        thirdCapture: BottomSheetState,
        fourthCapture: MutableState<Color>,
        sixthCapture: MutableIntState,
        seventhCapture: MutableIntState,
        fifthCapture: MutableState<Boolean>
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, sixthCapture, seventhCapture, 0)

    /**
     * Builds caseId 4. The string goes to first, the playback state to second, the context to
     * third and the callback to sixth, while the three states fill fourth, fifth and seventh,
     * matching the reads in case 4.
     */
    constructor(
        firstCapture: String?,
        secondCapture: PlaybackState?,
        thirdCapture: Context?,
        sixthCapture: () -> Unit,
        fourthCapture: MutableState<*>,
        fifthCapture: MutableState<*>,
        seventhCapture: MutableState<*>
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, sixthCapture, seventhCapture, 4)

    /**
     * Builds caseId 2 with the view model first and the scope second. The two strings land in
     * third and fourth, which case 2 reads as recipient name and context label. Cases 1, 3 and the
     * default have no such constructor and use the primary one.
     */
    constructor(
        firstCapture: RephraseViewModel,
        thirdCapture: String?,
        fourthCapture: String?,
        secondCapture: CoroutineScope,
        fifthCapture: State<Float>,
        sixthCapture: () -> Unit,
        seventhCapture: (Any?) -> Unit
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, sixthCapture, seventhCapture, 2)

    /**
     * p1 is cast only to check the scope type, and p2 must be the active Composer. p3 is read as
     * an Int only by cases 1 and 2. Any caseId other than 0 to 4 falls to the audio controls.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (caseId) {
        0 -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            // A null first capture falls back to 4.
            val radioTint = (firstCapture as Int?) ?: 4
            val radioState = (fourthCapture as MutableState<Color>).value
            // Resource ids come from the two int states and are resolved each time this case
            // composes, so new intValues change the banner texts.
            val positiveDefault = StringResources.stringResource(composer, (sixthCapture as MutableIntState).intValue)
            val negativeDefault = StringResources.stringResource(composer, (seventhCapture as MutableIntState).intValue)
            val setShowPaymentBottomSheet = fifthCapture as MutableState<Boolean>
            val showPaymentBottomSheet = setShowPaymentBottomSheet.value
            composer.startReplaceGroup(-1152151208)
            // rememberedValue returns Composer.Empty only the first time this slot is reached, so
            // the dismiss action is built once with no keys and kept even if a different Boolean
            // state is captured later.
            var current: Any? = composer.rememberedValue()
            if (current === Composer.Empty) {
                current = DismissStateAction(setShowPaymentBottomSheet, 24)
                composer.updateRememberedValue(current)
            }
            val onDismiss = current as Function0<Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1152146870)
            val coroutineScope = secondCapture as CoroutineScope
            // The pay-now action is rebuilt when the scope changes by identity or the sheet state
            // changes by equality; otherwise the cached instance is reused.
            val changed = composer.changedInstance(coroutineScope)
            val sheetState = thirdCapture as BottomSheetState
            val changed0 = changed or composer.changed(sheetState)
            var current0: Any? = composer.rememberedValue()
            if (changed0 || current0 === Composer.Empty) {
                current0 = PaymentSheetAction(coroutineScope, sheetState, setShowPaymentBottomSheet, 2)
                composer.updateRememberedValue(current0)
            }
            val onPayNow = current0 as Function0<Unit>
            composer.endReplaceGroup()
            StringResources.StatusBanner(null, radioTint, radioState, positiveDefault, negativeDefault, showPaymentBottomSheet, onDismiss, onPayNow, composer, 0x180000)
            Unit
        }
        1 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val num = (p3 as Number).toInt()
            // The body is skipped only when the composer can skip and the flags have bit 0x10 set
            // with bit 0x01 clear. For example, p3 = 16 gives 16 and 17 = 16 and may skip, while
            // 17 or 0 always composes.
            if ((num and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1361093981)
                val onSelect = seventhCapture as Function1<Any?, Unit>
                val changed1 = composer.changed(onSelect)
                val onDismiss = sixthCapture as Function0<Unit>
                val changed2 = changed1 or composer.changed(onDismiss)
                var current1: Any? = composer.rememberedValue()
                if (changed2 || current1 === Composer.Empty) {
                    // The filter callback is rebuilt when either captured function changes by
                    // equality, so SettingsSheet otherwise gets the same instance across
                    // recompositions.
                    current1 = CallLogsFilter(onSelect, onDismiss, 4)
                    composer.updateRememberedValue(current1)
                }
                val onShowFilter = current1 as Function1<Any?, Unit>
                composer.endReplaceGroup()
                // The first four captures must be LoadState and the fifth SelectableItems.
                // sixthCapture reaches the sheet both directly and inside the filter callback.
                ChatSettingsContent.SettingsSheet(
                    firstCapture as LoadState,
                    secondCapture as LoadState,
                    thirdCapture as LoadState,
                    fourthCapture as LoadState,
                    fifthCapture as SelectableItems,
                    sixthCapture as Function0<Unit>,
                    onShowFilter,
                    composer,
                    0
                )
            }
            Unit
        }
        2 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val num1 = (p3 as Number).toInt()
            val returnCP0 = Unit
            // Same skip rule as case 1; the skipped path still returns Unit.
            if ((num1 and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The context is read here so it can key the status-job effect further down.
                val localCtx = composer.consume(LocalContext)
                val rephraseViewModel = firstCapture as RephraseViewModel
                val loadingState = rephraseViewModel.isLoading
                composer.startReplaceGroup(1307816937)
                var current3: Any? = composer.rememberedValue()
                if (current3 === Composer.Empty) {
                    // A nullable MutableStateFlow is created on first composition and never
                    // replaced. The same instance goes to the status job and to the rephrase
                    // sheet, so both share its value.
                    current3 = MutableStateFlow<Any?>(null)
                    composer.updateRememberedValue(current3)
                }
                val requestCodeState = current3 as MutableStateFlow<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1307820648)
                val changed5 = composer.changedInstance(rephraseViewModel)
                val recipientName = thirdCapture as String?
                val changed6 = changed5 or composer.changed(recipientName)
                val contextLabel = fourthCapture as String?
                val changed7 = changed6 or composer.changed(contextLabel)
                var current4: Any? = composer.rememberedValue()
                if (changed7 || current4 === Composer.Empty) {
                    // Rebuilt when the view model identity, the recipient name or the context
                    // label changes. The cached two-argument lambda is then passed with the
                    // composer to h0.d_2.f.
                    current4 = SendToneFeedback(rephraseViewModel, recipientName, contextLabel, null)
                    composer.updateRememberedValue(current4)
                }
                composer.endReplaceGroup()
                h0.d_2.f(current4 as Function2<*, *, *>, composer, returnCP0)
                composer.startReplaceGroup(1307829663)
                val coroutineScope = secondCapture as CoroutineScope
                val changed8 = composer.changedInstance(coroutineScope) or composer.changedInstance(rephraseViewModel)
                var current5: Any? = composer.rememberedValue()
                if (changed8 || current5 === Composer.Empty) {
                    // Keyed on scope and view model identity only, so it is not rebuilt when the
                    // strings change.
                    current5 = StartRephraseLaunch(coroutineScope, rephraseViewModel, null)
                    composer.updateRememberedValue(current5)
                }
                composer.endReplaceGroup()
                h0.d_2.f(current5 as Function2<*, *, *>, composer, returnCP0)
                composer.startReplaceGroup(1307847508)
                val changed9 = composer.changedInstance(rephraseViewModel) or composer.changedInstance(coroutineScope) or
                    composer.changedInstance(requestCodeState) or composer.changedInstance(localCtx)
                var current6: Any? = composer.rememberedValue()
                if (changed9 || current6 === Composer.Empty) {
                    // Keyed by identity on all four inputs, including the remembered flow and the
                    // local context.
                    current6 = LaunchStatusJob(rephraseViewModel, coroutineScope, requestCodeState, localCtx, null)
                    composer.updateRememberedValue(current6)
                }
                composer.endReplaceGroup()
                h0.d_2.f(current6 as Function2<*, *, *>, composer, returnCP0)
                // The outer group opens whether or not the dialog shows, so slots created inside
                // the conditional do not shift the groups that follow when showDialog flips.
                composer.startReplaceGroup(1307934130)
                // showDialog's value is cast to Boolean, so a non-Boolean value throws here. The
                // dialog's dismiss callback is a ConstantSupplier remembered once with no keys.
                if (rephraseViewModel.showDialog.value as Boolean) {
                    composer.startReplaceGroup(1307935767)
                    var current7: Any? = composer.rememberedValue()
                    if (current7 === Composer.Empty) {
                        current7 = ConstantSupplier(0)
                        composer.updateRememberedValue(current7)
                    }
                    val onDialogDismiss = current7 as Function0<Unit>
                    composer.endReplaceGroup()
                    ChatSettingsContent.SettingsDialog(
                        onDialogDismiss,
                        DialogOptions(false, 4),
                        ComposableLambdas.composableLambda(-1700678769, CallStateLabel(loadingState, 9), composer),
                        composer,
                        438,
                        0
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1307980983)
                var current8: Any? = composer.rememberedValue()
                if (current8 === Composer.Empty) {
                    // A local visibility flag for the confirm dialog. It starts false and is kept
                    // across recompositions, and it is shared with ToggleStateAction below and
                    // with the StateUpdateAction used by both dialog buttons.
                    current8 = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(current8)
                }
                val setShowCallInbox = current8 as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1307984650)
                var current9: Any? = composer.rememberedValue()
                if (current9 === Composer.Empty) {
                    current9 = StateUpdateAction(setShowCallInbox, 4)
                    composer.updateRememberedValue(current9)
                }
                val onCallInboxClick = current9 as Function0<Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1307989689)
                if (setShowCallInbox.value) {
                    val colorValue1 = AppColors.dialogBackground
                    val colorValue2 = AppColors.dialogText
                    // While the flag is true the confirm dialog is composed with the two theme
                    // colours; the remaining numeric arguments are passed as they stand.
                    DividerComponent.ConfirmDialog(
                        onCallInboxClick,
                        ComposableLambdas.composableLambda(795307831, DialogButtonContent(11, rephraseViewModel, onCallInboxClick), composer),
                        null,
                        ComposableLambdas.composableLambda(1888093113, DismissButtonContent(onCallInboxClick, 22), composer),
                        null,
                        null,
                        RephraseLambdas.dialogText,
                        null,
                        colorValue1,
                        0L,
                        0L,
                        colorValue2,
                        0f,
                        null,
                        composer,
                        1575990,
                        0,
                        14004
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1308056791)
                var current10: Any? = composer.rememberedValue()
                if (current10 === Composer.Empty) {
                    // A second local flag, for the options sheet. ClickHandler below receives it,
                    // and the StateUpdateAction built from it is the sheet's dismiss callback.
                    current10 = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(current10)
                }
                val setShowCallLogs = current10 as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1308058381)
                if (setShowCallLogs.value) {
                    composer.startReplaceGroup(1308061469)
                    var current11: Any? = composer.rememberedValue()
                    if (current11 === Composer.Empty) {
                        current11 = StateUpdateAction(setShowCallLogs, 5)
                        composer.updateRememberedValue(current11)
                    }
                    val onCallLogsDismiss = current11 as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1308063689)
                    val changedRoute = composer.changedInstance(rephraseViewModel)
                    var current12: Any? = composer.rememberedValue()
                    if (changedRoute || current12 === Composer.Empty) {
                        // The option callback is rebuilt only when the view model instance
                        // changes.
                        current12 = CallbackDispatcher(rephraseViewModel, 26)
                        composer.updateRememberedValue(current12)
                    }
                    val onOptionSelected = current12 as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    AndroidUtils.OptionsSheet(onCallLogsDismiss, onOptionSelected, composer, 6)
                }
                composer.endReplaceGroup()
                // Reading the float State here ties this composition to it, so a new value
                // recomposes the case and rebuilds the modifier.
                val boxModifier = androidx.compose.foundation.layout.c_2.c(
                    Modifier,
                    ((fifthCapture as State<*>).value as Number).toFloat()
                )
                val measurePolicy = H.t_2.e(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val modifier = t0.a_2.d(composer, boxModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Emits a layout node directly. A new node is created while inserting, otherwise
                // the existing one is reused, and endNode further down must close it after the
                // sheet's children are emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Measure policy, composition locals and modifier are written through Updater. The
                // key hash is written only when inserting or when it differs from the value stored
                // in the slot table.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                // The loading value is cast to Boolean, so a non-Boolean value throws; tone and UI
                // state are passed on without a cast.
                val isLoading = loadingState.value as Boolean
                val callStatus = rephraseViewModel.selectedTone.value
                val dialState = rephraseViewModel.uiState.value
                composer.startReplaceGroup(-1065942426)
                val changed10 = composer.changedInstance(rephraseViewModel)
                var current13: Any? = composer.rememberedValue()
                if (changed10 || current13 === Composer.Empty) {
                    // The bound reference to onEvent is cached, so the sheet gets the same
                    // instance until the view model changes identity. It is then cast to a
                    // one-argument function.
                    current13 = rephraseViewModel::onEvent
                    composer.updateRememberedValue(current13)
                }
                val eventReference = current13 as KFunction<*>
                composer.endReplaceGroup()
                val onEvent = eventReference as Function1<Any?, Unit>
                composer.startReplaceGroup(-1065940151)
                val changed11 = composer.changed(loadingState) or composer.changedInstance(rephraseViewModel)
                var current14: Any? = composer.rememberedValue()
                if (changed11 || current14 === Composer.Empty) {
                    // Rebuilt when loadingState changes by equality or the view model by identity.
                    // The action also holds setShowCallInbox.
                    current14 = ToggleStateAction(rephraseViewModel, loadingState, setShowCallInbox, 29)
                    composer.updateRememberedValue(current14)
                }
                val onToggle = current14 as Function0<Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1065926723)
                val changed12 = composer.changedInstance(coroutineScope) or composer.changedInstance(rephraseViewModel)
                var current15: Any? = composer.rememberedValue()
                if (changed12 || current15 === Composer.Empty) {
                    // This handler holds setShowCallLogs, which controls the options sheet above,
                    // yet it is keyed only on scope and view model.
                    current15 = ClickHandler(coroutineScope, setShowCallLogs, rephraseViewModel, 0)
                    composer.updateRememberedValue(current15)
                }
                val onDialClick = current15 as Function0<Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1065902114)
                val onApply = seventhCapture as Function1<Any?, Unit>
                val changed13 = composer.changedInstance(coroutineScope) or composer.changedInstance(rephraseViewModel) or
                    composer.changed(onApply)
                var current16: Any? = composer.rememberedValue()
                if (changed13 || current16 === Composer.Empty) {
                    // Uses ClickHandler's other constructor, which takes onApply; rebuilt when the
                    // scope, the view model or onApply changes.
                    current16 = ClickHandler(1, coroutineScope, rephraseViewModel, onApply, false)
                    composer.updateRememberedValue(current16)
                }
                val onApplyClick = current16 as Function0<Unit>
                composer.endReplaceGroup()
                // sixthCapture goes to the sheet unchanged, alongside the remembered flow and the
                // cached callbacks.
                app.chat.ui.RephraseSheets.RephraseSheet(
                    isLoading,
                    rephraseViewModel.tones,
                    callStatus,
                    dialState,
                    requestCodeState,
                    onEvent,
                    onToggle,
                    onDialClick,
                    sixthCapture as Function0<Unit>,
                    onApplyClick,
                    composer,
                    0
                )
                // Closes the node opened by startReusableNode; each start must be matched by this
                // end.
                composer.endNode()
            }
            returnCP0
        }
        3 -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            // changed14 and hasText are both true exactly when firstCapture is non-null, and both
            // negated flags mirror passwordSubmit. For example, text "a" with passwordSubmit false
            // passes true for all four.
            val passwordText = firstCapture as String?
            val changed14 = passwordText != null
            val passwordSubmit = fourthCapture as MutableState<Boolean>
            val disablePasswordToggleHidesVisibilityOff = !passwordSubmit.value
            val hasText = passwordText != null
            val disablePasswordToggleHidesVisibilityOff0 = !passwordSubmit.value
            composer.startReplaceGroup(-472840852)
            val f = composer.changed(passwordText)
            val context = secondCapture as Context?
            val changed15 = f or composer.changedInstance(context)
            var current17: Any? = composer.rememberedValue()
            if (changed15 || current17 === Composer.Empty) {
                // Download action variant 0 is keyed on the text by equality and the context by
                // identity. Its two states are taken only when it is rebuilt.
                current17 = DownloadMediaAction(passwordText, context, fifthCapture as MutableState<*>, sixthCapture as MutableState<*>, 0)
                composer.updateRememberedValue(current17)
            }
            val onDownload = current17 as Function0<Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-472813719)
            val changed16 = composer.changedInstance(context) or composer.changed(passwordText)
            var current18: Any? = composer.rememberedValue()
            if (changed16 || current18 === Composer.Empty) {
                // firstCapture is read again under another name. The action has the same two keys
                // as the download action, so a change to the three captured states alone does not
                // rebuild it.
                val metadataContactName = firstCapture as String?
                current18 = OpenMediaAction(
                    metadataContactName,
                    fifthCapture as MutableState<*>,
                    seventhCapture as MutableState<*>,
                    sixthCapture as MutableState<*>,
                    secondCapture as Context?,
                    0
                )
                composer.updateRememberedValue(current18)
            }
            val onOpen = current18 as Function0<Unit>
            composer.endReplaceGroup()
            // Here thirdCapture is cast to a callback, whereas case 4 keeps the context in third
            // and the callback in sixth.
            MediaActions.ActionButtons(
                0,
                composer,
                null,
                onDownload,
                onOpen,
                thirdCapture as Function0<Unit>,
                disablePasswordToggleHidesVisibilityOff,
                changed14,
                disablePasswordToggleHidesVisibilityOff0,
                hasText
            )
            Unit
        }
        4 -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            val passwordText0 = firstCapture as String?
            val changed18 = passwordText0 != null
            val passwordState = secondCapture as PlaybackState?
            val disablePasswordToggleHidesVisibilityOff1 = passwordState is PlaybackError
            val changed17 = !disablePasswordToggleHidesVisibilityOff1 && passwordState !is PlaybackLoading
            val disablePasswordToggleHidesVisibilityOff2 = passwordText0 != null
            val changed19 = !disablePasswordToggleHidesVisibilityOff1 && passwordState !is PlaybackLoading
            composer.startReplaceGroup(708682380)
            val passwordSubmit0 = composer.changed(passwordText0)
            val handleDone = thirdCapture as Context?
            val changed20 = passwordSubmit0 or composer.changedInstance(handleDone)
            var current19: Any? = composer.rememberedValue()
            if (changed20 || current19 === Composer.Empty) {
                // Same actions as case 3, but variant 1, with the context taken from third and the
                // states from fourth and fifth.
                current19 = DownloadMediaAction(passwordText0, handleDone, fourthCapture as MutableState<*>, fifthCapture as MutableState<*>, 1)
                composer.updateRememberedValue(current19)
            }
            val onDownload = current19 as Function0<Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(708700515)
            val changed21 = composer.changedInstance(handleDone) or composer.changed(passwordText0)
            var current20: Any? = composer.rememberedValue()
            if (changed21 || current20 === Composer.Empty) {
                val metadataContactName0 = firstCapture as String?
                current20 = OpenMediaAction(
                    metadataContactName0,
                    fifthCapture as MutableState<*>,
                    seventhCapture as MutableState<*>,
                    fourthCapture as MutableState<*>,
                    thirdCapture as Context?,
                    1
                )
                composer.updateRememberedValue(current20)
            }
            val onOpen = current20 as Function0<Unit>
            composer.endReplaceGroup()
            // The flags are passed in the order enabled, has-text, enabled, has-text.
            MediaActions.ActionButtons(
                0,
                composer,
                null,
                onDownload,
                onOpen,
                sixthCapture as Function0<Unit>,
                changed17,
                changed18,
                changed19,
                disablePasswordToggleHidesVisibilityOff2
            )
            Unit
        }
        else -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            // Reached for any caseId outside 0 to 4. All seven captures are cast, so each must
            // hold the listed type or invoke throws ClassCastException.
            RouteBuilder.AudioPlayerControls(
                Modifier,
                firstCapture as PlaybackState,
                secondCapture as PlaybackSpeed,
                thirdCapture as List<PlaybackSpeed>,
                fourthCapture as Function0<Unit>,
                fifthCapture as Function0<Unit>,
                sixthCapture as Function1<Float, Unit>,
                seventhCapture as Function1<PlaybackSpeed, Unit>,
                composer,
                0
            )
            Unit
        }
    }
}
