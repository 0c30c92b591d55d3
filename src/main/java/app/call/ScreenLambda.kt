/*
 * Renders one of five screen fragments, chosen by `kind`: two dropdown items for a calling or
 * messaging number, the post-call content inside a layout node, and the create and update contact
 * bottom sheets. The five untyped fields are filled by one of two constructors, and each branch
 * casts them to the types it needs. So the same field holds a callback in one kind and a view
 * model, context or state in another. Every branch first checks whether its group may be skipped.
 * It then builds each callback or effect inside its own replace group, reuses the remembered
 * instance unless a key changed, and hands the results to shared content functions.
 */
package app.call

import app.ui.compose.ConstantSupplier
import app.ui.compose.StateUpdateAction
import app.ui.compose.SwitchLambda
import app.ui.compose.NavItemLabelLambda as TextComposable
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.calling.live.CallData
import com.obvezo.justcall.feature.calling.post_call.PostCallActivity
import conversation.StateResetAction
import app.contact.AsyncAction
import app.contact.ContactViewModel
import app.contact.CreateContactSingletons
import app.contact.DialogButton
import app.contact.DualActionCoroutine
import app.contact.FormViewModel
import app.contact.InvokeActionCoroutine
import app.contact.LoadingAction
import app.contact.SetContactId
import app.contact.SetPrefilledNumber
import app.contact.UpdateContactSingletons
import app.contact.sheetEffect
import app.calllogs.ComposeDialogHosts
import forms.ContactForms
import kotlinx.coroutines.CoroutineScope
import app.inbox.JcCallingNumber as CallingNumber
import app.inbox.JcMessagingNumber as MessagingNumber
import app.calls.CallingViewModel
import app.calls.StateSetterLambda as MenuState
import screens.ComposeHelpersKt
import theme.PackedColors as AppColors
import libnames.*

// Composable content lambdas for several screens; `kind` selects which one runs. Kind 1 (the live
// call screen of another version) is LiveCallLambda and kinds above 5 (an option menu) are
// OptionMenuLambda: nothing builds this class with those kinds.
@Suppress("UNCHECKED_CAST")
class ScreenLambda : Function3<Any?, Any?, Any?, Unit> {
    // Selects the branch that invoke runs. Kinds 0, 2, 3, 4 and 5 have branches. The when has no
    // else, so any other value makes invoke emit nothing.
    @JvmField val kind: Int
    // primary is the onSelect Function1 for kinds 0 and 5, the CallData for kind 2, the String
    // sent in SetPrefilledNumber for kind 3 and the FormViewModel for kind 4. onEvent is the
    // CallingNumber or MessagingNumber for kinds 0 and 5, the CallingViewModel for kind 2, the
    // ContactViewModel for kind 3 and the String sent in SetContactId for kind 4.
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
        // This overload takes callState before secondary and accepts only MutableState or null for
        // both. The other overload accepts anything and takes callState last, so the same argument
        // position lands in different fields depending on which overload the call resolves to.
        this.kind = kind
        this.primary = primary
        this.onEvent = onEvent
        // callState is the expanded MutableState for kinds 0 and 5 and the snackbarHostState for
        // kind 2. For kinds 3 and 4 it is a nullable Function0 handed straight to the form
        // content.
        this.callState = callState
        // secondary is the platform helper for kinds 0 and 5, the PostCallActivity for kind 2, and
        // the onCreated or onUpdated callback for kinds 3 and 4.
        this.secondary = secondary
        // uiState is the Context for kinds 0 and 5, the CoroutineScope for kind 2, and the close
        // callback for kinds 3 and 4.
        this.uiState = uiState
    }

    // The argument order here is primary, onEvent, secondary, uiState, callState. Mixing up the
    // two overloads silently swaps which field gets which value.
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

    // p is read only by kind 2, as PaddingValues. Every branch casts composer to Composer and
    // changed to Number at its start, so wrong argument types throw ClassCastException before
    // anything is emitted.
    override fun invoke(p: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> { // Dropdown menu items for a calling number
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                // The group is skipped only when changed masked with 0x11 equals 16 and the
                // composer is skipping. For example, changed = 16 gives 16 and skips, while
                // changed = 17 gives 17 and recomposes.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each item builds its own modifier from Modifier, AppColors.surface and
                    // RectangleShape before its replace group opens.
                    val modifier = androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape)
                    // Every startReplaceGroup must be matched by endReplaceGroup before the next
                    // group, or the remembered values read below would be taken from the wrong
                    // slots.
                    composer.startReplaceGroup(880974368)
                    val onSelect = primary as Function1<*, *>?
                    val number = onEvent as CallingNumber?
                    var invalid = composer.changed(onSelect) or composer.changedInstance(number)
                    // rememberedValue is Composer.Empty on first composition, which forces
                    // creation. onSelect is compared by equality and number by instance identity.
                    var selectAction = composer.rememberedValue()
                    val expanded = callState as MutableState<*>?
                    if (invalid || selectAction === Composer.Empty) {
                        // The action is rebuilt only when onSelect or number changes. expanded is
                        // passed in but is not part of the check, so a new expanded state alone
                        // keeps the old action.
                        selectAction = StateUpdateAction(number, expanded, onSelect, 1)
                        composer.updateRememberedValue(selectAction)
                    }
                    composer.endReplaceGroup()
                    // The remembered action, the modifier, false and the shared primaryItem
                    // content are passed to Z5.s_2.h, followed by the composer and two fixed int
                    // arguments.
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
                    // The second item gets its own modifier of the same form, built just like the
                    // first.
                    val modifier2 = androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape)
                    composer.startReplaceGroup(880991465)
                    // platformHelper, number and context together form the key for the second
                    // action. As with the first action, expanded is not checked.
                    val platformHelper = secondary as T0.m0_2?
                    invalid = composer.changedInstance(platformHelper) or composer.changedInstance(number)
                    val context = uiState as Context?
                    invalid = invalid or composer.changedInstance(context)
                    var itemAction = composer.rememberedValue()
                    if (invalid || itemAction === Composer.Empty) {
                        // NumberItemAction receives the same number and expanded state as the
                        // first action, plus the helper and context, with variant tag 1.
                        itemAction = NumberItemAction(platformHelper, number, context, expanded, 1)
                        composer.updateRememberedValue(itemAction)
                    }
                    composer.endReplaceGroup()
                    // The second action is passed with the secondaryItem content and the same
                    // trailing arguments as the first item.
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
            2 -> { // Post-call screen content
                // Kind 2 is the only branch that reads p. The padding is part of the skip decision
                // below.
                val padding = p as PaddingValues
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                // When the low bits (mask 6) of changed are zero, the padding's change is folded
                // in: 4 if composer.changed(padding) is true, 2 otherwise. For example, changed =
                // 16 with unchanged padding gives dirty = 18. Otherwise changed is used as is.
                val dirty = if ((intValue and 6) == 0) {
                    intValue or (if (composer.changed(padding)) 4 else 2)
                } else {
                    intValue
                }
                // Skip needs dirty masked with 0x13 to equal 18. For example, dirty = 18 (padding
                // unchanged) skips, while dirty = 20 (padding changed) gives 16 and recomposes.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding is applied to the modifier that is materialized for the node
                    // below.
                    val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, padding)
                    val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
                    // The key hash and local map are read before startReusableNode, so they
                    // describe the position where the node is emitted.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = t0.a_2.d(composer, modifier)
                    val factory = S0.i_2.b
                    // On first insertion a new node is created from factory; otherwise the
                    // existing node is reused. The node stays open until endNode after
                    // postCallContent, so that content is emitted as its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and local map, and later the materialized modifier, are
                    // each passed to h0.d_2.Z with a target from S0.i_2 and the composer.
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setCompositeKeyHash = S0.i_2.j
                    // The key hash is stored and applied only on insertion or when it differs from
                    // the remembered one. A reused node at the same hash skips composer.apply.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materialized)

                    composer.startReplaceGroup(-1675638119)
                    // onFinish is a bound reference to activity.finish, rebuilt when the activity
                    // changes. The !! means secondary must be a non-null PostCallActivity whenever
                    // this value is created, or it throws NullPointerException.
                    val activity = secondary as PostCallActivity?
                    var invalid = composer.changed(activity)
                    var onFinish = composer.rememberedValue()
                    if (invalid || onFinish === Composer.Empty) {
                        onFinish = activity!!::finish
                        composer.updateRememberedValue(onFinish)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1675635578)
                    // showMessage is a SwitchLambda with tag 13 over scope and snackbarHostState.
                    // It is rebuilt when either changes and is passed to the content as its
                    // Function1.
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

                    // latestCall and viewModel are not remembered. They go straight to
                    // postCallContent on each recomposition.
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
                    // Closes the node opened by startReusableNode.
                    composer.endNode()
                }
            }
            3 -> { // Create contact bottom sheet
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                // Unlike kinds 0, 2 and 5, this branch returns after skipping, because everything
                // below is unconditional.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(984357366)
                // callSid is compared by equality and the view model by instance. A change to
                // either rebuilds the load effect. A null callSid sends no event.
                val callSid = primary as String?
                val viewModel = onEvent as ContactViewModel
                var invalid = composer.changed(callSid) or composer.changedInstance(viewModel)
                var loadEffect = composer.rememberedValue()
                if (invalid || loadEffect === Composer.Empty) {
                    // The number the sheet is opened for, if any, fills the form's number.
                    loadEffect = sheetEffect { if (callSid != null) viewModel.onEvent(SetPrefilledNumber(callSid)) }
                    composer.updateRememberedValue(loadEffect)
                }
                composer.endReplaceGroup()
                // The remembered effect is passed to h0.d_2.f with Unit. Because the instance is
                // reused until callSid or viewModel changes, the same function object reaches it
                // across recompositions.
                h0.d_2.f(loadEffect as Function2<*, *, *>, composer, Unit)

                composer.startReplaceGroup(984363845)
                // The outer group opens and closes whether or not the loading dialog shows, so the
                // conditional dialog does not shift the groups that follow.
                if (viewModel.isSaving.value) {
                    composer.startReplaceGroup(984365451)
                    var onDismissLoading = composer.rememberedValue()
                    // The dismiss handler has no keys and is built once for this group position.
                    if (onDismissLoading === Composer.Empty) {
                        onDismissLoading = ConstantSupplier(0)
                        composer.updateRememberedValue(onDismissLoading)
                    }
                    composer.endReplaceGroup()
                    ComposeDialogHosts.dialog(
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
                // The visibility state starts false and is remembered without keys, so it survives
                // recompositions while this branch stays in place.
                var visibleValue = composer.rememberedValue()
                if (visibleValue === Composer.Empty) {
                    visibleValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(visibleValue)
                }
                val dialogVisible = visibleValue as MutableState<Boolean>
                composer.endReplaceGroup()

                composer.startReplaceGroup(984405715)
                // The message state starts null and is remembered the same way.
                var messageValue = composer.rememberedValue()
                if (messageValue === Composer.Empty) {
                    messageValue = mutableStateOf<String?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(messageValue)
                }
                val dialogMessage = messageValue as MutableState<String?>
                composer.endReplaceGroup()

                composer.startReplaceGroup(984408970)
                var showMessage = composer.rememberedValue()
                // showMessage needs no keys because it captures only the two remembered states,
                // whose identities do not change. Variant tag 3 is passed.
                if (showMessage === Composer.Empty) {
                    showMessage = MenuState(dialogVisible as MutableState<Any?>, dialogMessage as MutableState<Any?>, 3)
                    composer.updateRememberedValue(showMessage)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(984413533)
                var dismissDialog = composer.rememberedValue()
                if (dismissDialog === Composer.Empty) {
                    // dismissDialog, with variant tag 7, is likewise keyless. It is passed both as
                    // the first argument and inside the DialogButton below.
                    dismissDialog = StateResetAction(dialogVisible, dialogMessage, 7)
                    composer.updateRememberedValue(dismissDialog)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(984417628)
                // Reading dialogVisible.value here ties this branch to the state, so a change by
                // showMessage or dismissDialog recomposes it.
                if (dialogVisible.value) {
                    val message = dialogMessage.value
                    composer.startReplaceGroup(984419613)
                    // A null message yields null text. Otherwise the message is wrapped in
                    // TextComposable with tag 5 via p0.b_2.c.
                    val text = if (message == null) null else p0.b_2.c(-1962698113, TextComposable(message, 5), composer)
                    composer.endReplaceGroup()
                    // The dialog call receives dismissDialog, the button content, the text,
                    // AppColors.surface and AppColors.onSurface; the remaining slots are null or
                    // zero.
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
                // Only the view model keys this effect. showMessage is keyless and stable, so it
                // needs no key.
                invalid = composer.changedInstance(viewModel)
                var resultEffect = composer.rememberedValue()
                if (invalid || resultEffect === Composer.Empty) {
                    resultEffect = sheetEffect { InvokeActionCoroutine(viewModel, showMessage as (String) -> Unit) }
                    composer.updateRememberedValue(resultEffect)
                }
                composer.endReplaceGroup()
                h0.d_2.f(resultEffect as Function2<*, *, *>, composer, Unit)

                composer.startReplaceGroup(984462813)
                invalid = composer.changedInstance(viewModel)
                // onCreated and onClose are compared by equality and join the key. A null callback
                // becomes a no-op inside the lambdas passed to DualActionCoroutine.
                val onCreated = secondary as Function0<*>?
                invalid = invalid or composer.changed(onCreated)
                val onClose = uiState as Function0<*>?
                invalid = invalid or composer.changed(onClose)
                var doneEffect = composer.rememberedValue()
                if (invalid || doneEffect === Composer.Empty) {
                    doneEffect = sheetEffect { DualActionCoroutine(viewModel, { onCreated?.invoke() }, { onClose?.invoke() }) }
                    composer.updateRememberedValue(doneEffect)
                }
                composer.endReplaceGroup()
                h0.d_2.f(doneEffect as Function2<*, *, *>, composer, Unit)

                // The locals hold, in order, the first name, last name, number, company and email
                // states. They are passed by position, so their names do not describe them.
                val userId = viewModel.firstName.value
                val orgId = viewModel.lastName.value
                val callNumber = viewModel.number.value
                val orgName = viewModel.company.value
                val workspace = viewModel.email.value
                // The form is enabled only while the view model is not saving, the same condition
                // that hides the loading dialog.
                val isEnabled = !viewModel.isSaving.value

                composer.startReplaceGroup(984487867)
                invalid = composer.changedInstance(viewModel)
                var onFormEvent = composer.rememberedValue()
                if (invalid || onFormEvent === Composer.Empty) {
                    // The bound onEvent reference is rebuilt only when the view model instance
                    // changes, so the form receives the same function object across
                    // recompositions.
                    onFormEvent = viewModel::onEvent
                    composer.updateRememberedValue(onFormEvent)
                }
                composer.endReplaceGroup()
                // callState is handed over as a nullable Function0 and is not remembered here.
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
                // Compared with kind 3, the roles are swapped: the view model comes from primary
                // and the string from onEvent.
                val viewModel = primary as FormViewModel
                var invalid = composer.changedInstance(viewModel)
                val callSid = onEvent as String?
                invalid = invalid or composer.changed(callSid)
                var loadEffect = composer.rememberedValue()
                if (invalid || loadEffect === Composer.Empty) {
                    // The string is sent as SetContactId only when it is non-null. The effect is
                    // rebuilt when the view model or string changes.
                    loadEffect = sheetEffect { if (callSid != null) viewModel.onEvent(SetContactId(callSid)) }
                    composer.updateRememberedValue(loadEffect)
                }
                composer.endReplaceGroup()
                h0.d_2.f(loadEffect as Function2<*, *, *>, composer, Unit)

                composer.startReplaceGroup(1995224884)
                // isBusy drives the loading dialog for this sheet. The outer group is balanced on
                // both paths, as in kind 3.
                if (viewModel.isBusy.value) {
                    composer.startReplaceGroup(1995226552)
                    var onDismissLoading = composer.rememberedValue()
                    if (onDismissLoading === Composer.Empty) {
                        onDismissLoading = ConstantSupplier(0)
                        composer.updateRememberedValue(onDismissLoading)
                    }
                    composer.endReplaceGroup()
                    ComposeDialogHosts.dialog(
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
                // The visibility state and message state follow the same keyless pattern as kind
                // 3, starting false and null.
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
                    // Same capture as kind 3, with variant tag 4.
                    showMessage = MenuState(dialogVisible as MutableState<Any?>, dialogMessage as MutableState<Any?>, 4)
                    composer.updateRememberedValue(showMessage)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1995274634)
                var dismissDialog = composer.rememberedValue()
                if (dismissDialog === Composer.Empty) {
                    // Variant tag 8; this instance is shared by the dialog and its button.
                    dismissDialog = StateResetAction(dialogVisible, dialogMessage, 8)
                    composer.updateRememberedValue(dismissDialog)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1995278723)
                if (dialogVisible.value) {
                    val message = dialogMessage.value
                    composer.startReplaceGroup(1995280714)
                    // The message text uses TextComposable tag 8.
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
                    // AsyncAction is built with the view model and showMessage and invoked inside
                    // the effect. The effect is rebuilt only when the view model changes.
                    resultEffect = sheetEffect { AsyncAction(viewModel, showMessage as (Any?) -> Unit)() }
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
                    // LoadingAction is invoked with no-op wrappers for null onUpdated or onClose.
                    // Any of the view model or the two callbacks rebuilds it.
                    doneEffect = sheetEffect { LoadingAction(viewModel, { onUpdated?.invoke() }, { onClose?.invoke() })() }
                    composer.updateRememberedValue(doneEffect)
                }
                composer.endReplaceGroup()
                h0.d_2.f(doneEffect as Function2<*, *, *>, composer, Unit)

                // The items come through F_2.p with the composer. Its value is cast to List, which
                // throws if it is anything else.
                val callState2 = app.ui.compose3.F_2.p(viewModel.items, composer)
                // The locals hold, in order, isDone, nameText, descriptionText, summaryText,
                // searchQuery and errorMessage. They are passed by position to
                // updateContactContent, so their names do not match their content.
                val isLoading = viewModel.isDone.value
                val userId = viewModel.nameText.value
                val orgId = viewModel.descriptionText.value
                val callNumber = viewModel.summaryText.value
                val orgName = viewModel.searchQuery.value
                val workspace = viewModel.errorMessage.value
                val error = callState2.value as List<*>

                composer.startReplaceGroup(1995353320)
                invalid = composer.changedInstance(viewModel)
                var onFormEvent = composer.rememberedValue()
                if (invalid || onFormEvent === Composer.Empty) {
                    // As in kind 3, this function object is reused until the view model instance
                    // changes.
                    onFormEvent = viewModel::onEvent
                    composer.updateRememberedValue(onFormEvent)
                }
                composer.endReplaceGroup()
                // The item list is passed in the slot named error, followed by callState as a
                // nullable Function0 and the form event handler.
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
            // shared action classes (4 and 2) differ; the item labels are the same.
            5 -> { // Dropdown menu items for a messaging number
                val composer = composer as Composer
                val intValue = (changed as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape)
                    // The group starts with its own key and is balanced by endReplaceGroup before
                    // the item is emitted.
                    composer.startReplaceGroup(1907782737)
                    val onSelect = primary as Function1<*, *>?
                    val number = onEvent as MessagingNumber?
                    var invalid = composer.changed(onSelect) or composer.changedInstance(number)
                    var selectAction = composer.rememberedValue()
                    // expanded is read after the remembered value and, as in kind 0, is not part
                    // of the key.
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
                        CallingNumberMenuContent.primaryItem,
                        composer,
                        196608,
                        28,
                    )
                    val modifier2 = androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape)
                    composer.startReplaceGroup(1907799834)
                    // The second action is keyed on the helper, the number and the context, all
                    // compared by instance.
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
                        CallingNumberMenuContent.secondaryItem,
                        composer,
                        196608,
                        28,
                    )
                }
            }
        }
    }
}
