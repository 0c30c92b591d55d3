/*
 * Dispatches one four-argument function object to one of several composable bodies chosen by kind,
 * with primary and secondary as captured inputs and p2 to p4 as call arguments; p1 is never read.
 * Kinds 0 and 1 and the default draw pager page content and paged list rows, kinds 2 to 4 build
 * the permissions, login and call log details destinations, and kind 5 shows either a loading
 * indicator or a seek slider. Each body uses p3 as the composer. Callback and effect objects
 * follow one pattern: read a stored slot, then rebuild and store the object when impl.h or impl.f
 * is true for one of its inputs or the slot equals the empty sentinel. The casts of primary,
 * secondary and p2 must match the kind the object was built with, or a ClassCastException is
 * thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.AndroidCompositionLocals_androidKt
import app.callbacks2.PermissionResultHandler
import app.callbacks2.PermissionSettingsAction
import app.callbacks2.ContextFlagAction
import app.callbacks2.DeferredAction as FlagAction
import app.callbacks2.PermissionRationaleHandler
import app.routes.NavControllerReference as NavigateUpReference
import app.callbacks2.SavedRepliesNavHost
import app.callbacks2.PermissionRequestAction
import app.calls2.CallDetailsViewModel
import app.calls2.CallLogAction
import app.calls2.PlaybackProgress
import app.calls2.RecordingPage
import app.chat.StateSetter
import app.common.ComposeHelpersKt
import app.calllog.ui.TextButtonKt
import app.details.ChannelKt
import app.ui.util2.TypeUtils
import app.inbox.Contact
import app.inbox.GroupConversationItem
import app.navigation.NavigationActions as CallLogCallbacks
import app.login.AuthUiEvent
import app.login.InputEventHandler
import app.login.LoginActionAdapter
import app.login.LoginViewModel
import app.login.PageViewTracker
import serialization.NavigationAction
import app.player.DisabledState
import app.player.PlaybackProgress as PlayerProgress
import app.screens.ActionRunner
import app.screens.ViewModelAction
import app.calllog.CallFlags as ListStatus
import app.ui.components.TabItem
import theme.PackedColors as AppColors
import app.routes.EventHandlerReference
import app.ui3.RefreshSettingsUpdater
import app.ui3.AiInsightsPageViewTracker as SelectedTabEffect
import java.util.Locale
import libnames.*

class ScreenLambda2(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // p2 is a page or row index in kinds 0 and 1 and the default, the loading flag in kind 5, and
    // is unread in kinds 2 to 4. p4 is an Int that only the index kinds fold into their change
    // checks. Every branch returns Unit, so the call's effect lies only in what it does to the
    // composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Every slot read below is compared with this object by identity. A slot equal to it is
        // treated as unfilled, so the object is built and stored on that pass.
        val empty = h0.l.a
        when (kind) {
            // HorizontalPager page content
            0 -> {
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Only the page whose index equals primary's j() result runs its tab content and
                // effect. Other pages compose nothing, so a new j() value moves the content to
                // that page.
                if ((primary as M.e_2).j() == page) {
                    // params is indexed by page without a bounds check, so page must be below
                    // params.size. Each TabItem's content must be a Function2 taking the composer
                    // and an Int, or the cast fails.
                    val params = secondary as ArrayList<TabItem>
                    (params[page].content as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    val impl = composer as h0.p_2
                    impl.X(416879783)
                    // A true impl.h(params) is enough. Otherwise the bits of changed decide.
                    // changed = 0x20 gives 0x10 after the xor, which is not above 32, but (0x20
                    // and 0x30) == 32, so the result is true without calling impl.d. changed =
                    // 0x30 gives 0 and 48, so both tests fail. changed = 0 gives 0 xor 0x30 = 48 >
                    // 32, so impl.d(page) decides.
                    val invalid = impl.h(params) or
                        (((changed and 0x70) xor 0x30) > 32 && impl.d(page) || (changed and 0x30) == 32)
                    var effect = impl.M()
                    // The effect is rebuilt with the current params and page when invalid is true
                    // or the slot is unfilled; otherwise the object stored on an earlier pass is
                    // passed on.
                    if (invalid || effect === empty) {
                        effect = PagerStateHolderEffect(params, page, null)
                        impl.h0(effect)
                    }
                    impl.p(false)
                    // The last argument here is the constant true, whereas kinds 3 and 4 pass Unit
                    // or a value that changes between passes.
                    h0.d_2.f(effect as Qd.c_2, impl, true)
                }
            }

            // Paged conversation row
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When both 0x30 bits of changed are clear, one is filled in from impl.d(index):
                // 32 when it returns true, 16 otherwise. If either bit is already set, changed is
                // kept as it is.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as h0.p_2).d(index)) 32 else 16)
                } else {
                    changed
                }
                // Skipping needs bits 0x80 and 0x10 set and 0x01 clear. changed = 0x80 with impl.d
                // false gives dirty 0x90, and 0x90 and 0x91 = 144, so when impl.D() is true the
                // row returns after impl.R(). With impl.d true, dirty is 0xA0, masking gives 128,
                // and the row composes. changed = 0 never skips.
                if ((dirty and 0x91) == 144) {
                    val impl = composer as h0.p_2
                    if (impl.D()) {
                        impl.R()
                        return Unit
                    }
                }
                // A null item draws nothing for this index. A non-null item of another type makes
                // the cast throw.
                val item = (primary as androidx.paging.compose.LazyPagingItems<*>).b(index) as GroupConversationItem?
                if (item != null) {
                    val impl = composer as h0.p_2
                    impl.X(-734522909)
                    val onItemClick = secondary as Function1<GroupConversationItem, Unit>
                    // Keying the action on both the callback and the item means an index whose
                    // item changes gets an ActionRunner bound to the new item, not to the one
                    // shown before.
                    val invalid = impl.f(onItemClick) or impl.h(item)
                    var onClick = impl.M()
                    if (invalid || onClick === empty) {
                        onClick = ActionRunner(0, onItemClick, item)
                        impl.h0(onClick)
                    }
                    impl.p(false)
                    ComposeHelpersKt.ConversationRow(item, onClick as Function0<Unit>, impl, 0)
                }
            }

            // Permissions screen destination
            2 -> {
                val composer = p3 as Composer
                val impl = composer as h0.p_2
                val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                // x is derived from the context and is a key of all four result handlers and of
                // the two request and two settings actions below, so a new x rebuilds them
                // together.
                val x = app.ui.compose3.I_2.p(context)
                val owner = impl.k(y2.e_2.a) as androidx.lifecycle.C_2
                impl.X(166424740)
                // The PowerManager is stored with no keys, so later passes reuse the first one
                // even if context changes. It is still a key of the effect built below.
                var cachedManager = impl.M()
                if (cachedManager === empty) {
                    cachedManager = context.getSystemService("power") as PowerManager
                    impl.h0(cachedManager)
                }
                val context21 = cachedManager as PowerManager
                // Each permission name is held in a slot of its own. When the read equals the
                // sentinel, the literal is stored and used directly, so someThing and someThing5
                // hold exactly these Android permission names.
                var cachedAudio = com.amplifyframework.storage.s3.transfer.worker.a_2.h(166428913, impl, false)
                if (cachedAudio === empty) {
                    cachedAudio = "android.permission.RECORD_AUDIO"
                    impl.h0("android.permission.RECORD_AUDIO")
                }
                val someThing = cachedAudio as String
                var cachedContacts = com.amplifyframework.storage.s3.transfer.worker.a_2.h(166431442, impl, false)
                if (cachedContacts === empty) {
                    cachedContacts = "android.permission.READ_CONTACTS"
                    impl.h0("android.permission.READ_CONTACTS")
                }
                val someThing5 = cachedContacts as String
                var cached7 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(166434374, impl, false)
                // All five Boolean states start false and are stored with no keys, so they outlive
                // changes to context or x. x7 pairs with audio, x6 with contacts, x9 and x11 with
                // the two PermissionResultHandlers, and x3 with ContextFlagAction.
                val policy = h0.Q_2.f
                if (cached7 === empty) {
                    cached7 = h0.d_2.R(false, policy)
                    impl.h0(cached7)
                }
                val x7 = cached7 as androidx.compose.runtime.MutableState<Boolean>
                var cached6 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(166436870, impl, false)
                if (cached6 === empty) {
                    cached6 = h0.d_2.R(false, policy)
                    impl.h0(cached6)
                }
                val x6 = cached6 as androidx.compose.runtime.MutableState<Boolean>
                var cached9 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(166439494, impl, false)
                if (cached9 === empty) {
                    cached9 = h0.d_2.R(false, policy)
                    impl.h0(cached9)
                }
                val x9 = cached9 as androidx.compose.runtime.MutableState<Boolean>
                var cached3 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(166442214, impl, false)
                if (cached3 === empty) {
                    cached3 = h0.d_2.R(false, policy)
                    impl.h0(cached3)
                }
                val x3 = cached3 as androidx.compose.runtime.MutableState<Boolean>
                var cached11 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(166444742, impl, false)
                if (cached11 === empty) {
                    cached11 = h0.d_2.R(false, policy)
                    impl.h0(cached11)
                }
                val x11 = cached11 as androidx.compose.runtime.MutableState<Boolean>
                var cachedDevice = com.amplifyframework.storage.s3.transfer.worker.a_2.h(166447202, impl, false)
                if (cachedDevice === empty) {
                    // True on Samsung or Xiaomi devices
                    val manufacturer = Build.MANUFACTURER
                    // Locale.ROOT keeps the lowercase result independent of the device language.
                    // The check runs once and is stored, so its value is fixed while the slot
                    // lives. Only the two manufacturer names compared here yield true.
                    val lowerCase = manufacturer.lowercase(Locale.ROOT)
                    cachedDevice = lowerCase == "samsung" || manufacturer.lowercase(Locale.ROOT) == "xiaomi"
                    impl.h0(cachedDevice)
                }
                val isSamsungDevice = cachedDevice as Boolean
                impl.p(false)
                impl.X(166453062)
                // This effect is keyed on context, the PowerManager and the lifecycle owner, and
                // it receives all five states and both permission names. The owner is also the
                // first argument of the h0.d_2.d call that takes it.
                val effectInvalid = impl.h(context) or impl.h(context21) or impl.h(owner)
                var y = impl.M()
                if (effectInvalid || y === empty) {
                    y = SavedRepliesNavHost(owner, context, someThing, someThing5, context21, x7, x6, x9, x3, x11)
                    impl.h0(y)
                }
                impl.p(false)
                h0.d_2.d(owner, y as Function1<Any?, Any?>, impl)
                // A new contract object is made on every pass; only the result handler is held in
                // a slot. F returns someThing18, which both feeds and keys the audio request
                // action x5 below.
                val audioContract = androidx.fragment.app.Y(3)
                impl.X(166499901)
                val audioInvalid = impl.h(x) or impl.h(context)
                var audioResult = impl.M()
                if (audioInvalid || audioResult === empty) {
                    // Result handler for the audio permission; the final argument selects which
                    // branch PermissionRationaleHandler runs, 0 here and 1 for contacts.
                    audioResult = PermissionRationaleHandler(x, someThing, context, x7, 0)
                    impl.h0(audioResult)
                }
                impl.p(false)
                val someThing18 = K0.c_2.F(audioContract, audioResult as Function1<Any?, Any?>, impl, 0)
                val contactsContract = androidx.fragment.app.Y(3)
                impl.X(166517945)
                val contactsInvalid = impl.h(x) or impl.h(context)
                var contactsResult = impl.M()
                if (contactsInvalid || contactsResult === empty) {
                    contactsResult = PermissionRationaleHandler(x, someThing5, context, x6, 1)
                    impl.h0(contactsResult)
                }
                impl.p(false)
                val someThing3 = K0.c_2.F(contactsContract, contactsResult as Function1<Any?, Any?>, impl, 0)
                val batteryContract = androidx.fragment.app.Y(3)
                impl.X(166536017)
                val batteryInvalid = impl.h(x) or impl.h(context)
                var batteryResult = impl.M()
                if (batteryInvalid || batteryResult === empty) {
                    // Unlike the two rationale handlers, this one gets no permission name. The
                    // settings handler below differs only in its state, x11, and its final
                    // argument, 1.
                    batteryResult = PermissionResultHandler(x, context, x9, 0)
                    impl.h0(batteryResult)
                }
                impl.p(false)
                val someThing7 = K0.c_2.F(batteryContract, batteryResult as Function1<Any?, Any?>, impl, 0)
                val settingsContract = androidx.fragment.app.Y(3)
                impl.X(166554733)
                val settingsInvalid = impl.h(x) or impl.h(context)
                var settingsResult = impl.M()
                if (settingsInvalid || settingsResult === empty) {
                    settingsResult = PermissionResultHandler(x, context, x11, 1)
                    impl.h0(settingsResult)
                }
                impl.p(false)
                val someThing20 = K0.c_2.F(settingsContract, settingsResult as Function1<Any?, Any?>, impl, 0)
                // The five values are read on every pass, so a new state value gives new flags.
                // PermissionsScreen takes them in the order x9, x7, x6, x3, x11, not the order
                // they were created in, and this order must match its parameters.
                val booleanValue = x9.value as Boolean
                val booleanValue2 = x7.value as Boolean
                val booleanValue3 = x6.value as Boolean
                val booleanValue4 = x3.value as Boolean
                val booleanValue5 = x11.value as Boolean
                impl.X(166628956)
                // x1 is keyed on someThing7, the F result for the batteryResult handler, and gets
                // x9. x4 below is the same action type built from someThing20 and x11, with final
                // argument 0 instead of 1.
                val invalid1 = impl.h(context) or impl.h(x) or impl.h(someThing7)
                var cachedX1 = impl.M()
                if (invalid1 || cachedX1 === empty) {
                    cachedX1 = PermissionSettingsAction(context, x, someThing7, x9, 1)
                    impl.h0(cachedX1)
                }
                val x1 = cachedX1 as Function0<Unit>
                impl.p(false)
                impl.X(166585881)
                // Each request action gets a permission name together with the matching F result
                // and state: audio uses someThing, someThing18 and x7, and contacts uses
                // someThing5, someThing3 and x6. Each is rebuilt only when context, x or its own F
                // result is reported changed.
                val invalid5 = impl.h(context) or impl.h(x) or impl.h(someThing18)
                var cachedX5 = impl.M()
                if (invalid5 || cachedX5 === empty) {
                    cachedX5 = PermissionRequestAction(context, x, someThing, someThing18, x7, 0)
                    impl.h0(cachedX5)
                }
                val x5 = cachedX5 as Function0<Unit>
                impl.p(false)
                impl.X(166607377)
                val invalid2 = impl.h(context) or impl.h(x) or impl.h(someThing3)
                var cachedX2 = impl.M()
                if (invalid2 || cachedX2 === empty) {
                    cachedX2 = PermissionRequestAction(context, x, someThing5, someThing3, x6, 1)
                    impl.h0(cachedX2)
                }
                val x2 = cachedX2 as Function0<Unit>
                impl.p(false)
                impl.X(166656446)
                // Only context is a key here; x3 needs none because its holder is stored once and
                // stays the same object.
                val invalid10 = impl.h(context)
                var cachedX10 = impl.M()
                if (invalid10 || cachedX10 === empty) {
                    cachedX10 = ContextFlagAction(context, x3, 0)
                    impl.h0(cachedX10)
                }
                val x10 = cachedX10 as Function0<Unit>
                impl.p(false)
                impl.X(166669397)
                val invalid4 = impl.h(context) or impl.h(x) or impl.h(someThing20)
                var cachedX4 = impl.M()
                if (invalid4 || cachedX4 === empty) {
                    cachedX4 = PermissionSettingsAction(context, x, someThing20, x11, 0)
                    impl.h0(cachedX4)
                }
                val x4 = cachedX4 as Function0<Unit>
                impl.p(false)
                impl.X(166695071)
                // Kind 2 reads primary and secondary only here, for aaa. isSamsungDevice is passed
                // to aaa but is not a key, since its slot is fixed after the first pass.
                val navController = primary as J3.I_2
                val navChanged = impl.h(navController)
                val navigationAction = secondary as NavigationAction
                val invalidAaa = navChanged or impl.f(navigationAction)
                var cachedAaa = impl.M()
                if (invalidAaa || cachedAaa === empty) {
                    cachedAaa = FlagAction(0, navController, navigationAction, isSamsungDevice)
                    impl.h0(cachedAaa)
                }
                val aaa = cachedAaa as Function0<Unit>
                impl.p(false)
                // The five flags and the device check come first, followed by the callbacks x1,
                // x5, x2, x10, x4 and aaa in that order.
                ComposeHelpersKt.PermissionsScreen(
                    booleanValue,
                    booleanValue2,
                    booleanValue3,
                    booleanValue4,
                    booleanValue5,
                    isSamsungDevice,
                    x1,
                    x5,
                    x2,
                    x10,
                    x4,
                    aaa,
                    impl,
                    196608,
                    0,
                )
            }

            // Login screen destination
            3 -> {
                val impl = p3 as h0.p_2
                // The PageViewTracker effect is rebuilt whenever the view model changes. It is
                // handed to h0.d_2.f with Unit as its last argument.
                impl.X(-830570059)
                val loginViewModel = primary as LoginViewModel
                val vmChanged = impl.h(loginViewModel)
                var values = impl.M()
                if (vmChanged || values === empty) {
                    values = PageViewTracker(loginViewModel, null)
                    impl.h0(values)
                }
                impl.p(false)
                h0.d_2.f(values as Qd.c_2, impl, Unit)
                // authEvent is read from the view model's uiState on every pass, and the cast
                // throws if that state holds anything other than an AuthUiEvent.
                val authEvent =
                    app.ui.compose3.F_2.p(loginViewModel.uiState, impl).value as AuthUiEvent
                impl.X(-830547407)
                val stateChanged = impl.h(loginViewModel)
                var cachedState = impl.M()
                if (stateChanged || cachedState === empty) {
                    // All three login callbacks are keyed on loginViewModel. Only the ActionRunner
                    // of kind 7 is also keyed on the navigation target from secondary, since it
                    // alone receives it.
                    cachedState = InputEventHandler(loginViewModel, 2)
                    impl.h0(cachedState)
                }
                val loginScreenState = cachedState as Function1<Any?, Unit>
                impl.p(false)
                impl.X(-830542094)
                val state2Changed = impl.h(loginViewModel)
                var cachedState2 = impl.M()
                if (state2Changed || cachedState2 === empty) {
                    cachedState2 = LoginActionAdapter(loginViewModel, 0)
                    impl.h0(cachedState2)
                }
                val state2 = cachedState2 as Function0<Unit>
                impl.p(false)
                impl.X(-830536717)
                val loginChanged = impl.h(loginViewModel)
                val navController = secondary as J3.I_2
                val actionInvalid = loginChanged or impl.h(navController)
                var cachedAction = impl.M()
                if (actionInvalid || cachedAction === empty) {
                    cachedAction = ActionRunner(7, loginViewModel, navController)
                    impl.h0(cachedAction)
                }
                val a = cachedAction as Function0<Unit>
                impl.p(false)
                // The state goes first, then the one-argument handler, then the two no-argument
                // actions.
                TypeUtils.EmailEntryContent(authEvent, loginScreenState, state2, a, impl, 0)
            }

            // Call log details destination
            4 -> {
                val impl = p3 as h0.p_2
                val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                impl.Y(1890788296)
                // The view model lookup needs a store owner; when none is provided, this branch
                // throws IllegalStateException and draws nothing.
                val lclLocalViewModelStoreOwner = A2.b_2.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val factory = i3.b_2.m(lclLocalViewModelStoreOwner, impl)
                impl.Y(1729797275)
                // Owners of type m_2 supply their own defaultViewModelCreationExtras, and any
                // other owner falls back to z2.a_2.b.
                val extras: z2.c_2 = if (lclLocalViewModelStoreOwner is androidx.lifecycle.m_2) {
                    lclLocalViewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    z2.a_2.b
                }
                val viewModel = De.g_2.b0(
                    CallDetailsViewModel::class.java,
                    lclLocalViewModelStoreOwner,
                    null,
                    factory,
                    extras,
                    impl,
                )
                // These two closing calls answer the two impl.Y calls above; removing either
                // leaves the openings and closings unpaired.
                impl.p(false)
                impl.p(false)
                val callDetailsViewModel = viewModel as CallDetailsViewModel
                // Because the cast uses as?, an event that is not a ShowMessage also yields null,
                // so a newer event of another type replaces an earlier message instead of keeping
                // it.
                val callDetailsViewModel1 = callDetailsViewModel.eventFlow

                // The view model's last message (CallLogAction.ShowMessage); none until the flow emits.
                val x1 = (app.ui.compose3.F_2.q(callDetailsViewModel1, "", impl).value as? CallLogAction.ShowMessage)?.message
                val callDetailsViewModel11 = callDetailsViewModel.isEnabledFlow
                val x4 = app.ui.compose3.F_2.p(callDetailsViewModel11, impl).value as Boolean
                val callDetailsViewModel11sf = callDetailsViewModel.playbackState
                val composer1 = app.ui.compose3.F_2.p(callDetailsViewModel11sf, impl)

                val callDetailsViewModel1411 = callDetailsViewModel.callFlags
                // callFlags may hold null, and that null reaches the screen unchanged.
                val x3 = app.ui.compose3.F_2.p(callDetailsViewModel1411, impl).value as ListStatus?
                impl.X(925928898)
                var cachedTab = impl.M()
                if (cachedTab === empty) {
                    // The selected page starts at CALL_INFO. Its holder is stored with no keys, so
                    // the choice survives a new view model. StateSetter below is built around this
                    // same holder.
                    cachedTab = h0.d_2.R(RecordingPage.CALL_INFO, h0.Q_2.f)
                    impl.h0(cachedTab)
                }
                val dummy = cachedTab as androidx.compose.runtime.MutableState<Any?>
                impl.p(false)
                val someThing24 = dummy.value as RecordingPage?
                impl.X(925932872)
                val effectChanged = impl.h(callDetailsViewModel)
                var effect = impl.M()
                if (effectChanged || effect === empty) {
                    effect = SelectedTabEffect(callDetailsViewModel, dummy, null)
                    impl.h0(effect)
                }
                impl.p(false)
                // The tab effect restarts whenever the selected page changes; on the AI insights
                // page it tracks a page view.
                h0.d_2.f(effect as Qd.c_2, impl, someThing24)
                val callItemActions = primary as J3.I_2
                // The refresh flag comes from h() and then b() on the navigation target, then
                // getStateFlow with key should_refresh and default false. When h() or b() gives
                // null, d and d3 stay null, and RefreshSettingsUpdater is built with a null d.
                val p = callItemActions.h()
                val e2 = p?.b()
                val futureStorable = e2?.getStateFlow("should_refresh", false)
                impl.X(925954970)
                val d = if (futureStorable == null) null else h0.d_2.x(futureStorable, impl, 0)
                impl.p(false)
                val d3 = d?.value as Boolean?
                impl.X(925958091)
                // The updater is rebuilt when d, the view model or the navigation target changes.
                // h0.d_2.f gets d3 as its last argument, so each flag value is passed along.
                val refreshInvalid = impl.f(d) or impl.h(callDetailsViewModel) or impl.h(callItemActions)
                var file = impl.M()
                if (refreshInvalid || file === empty) {
                    file = RefreshSettingsUpdater(d, callDetailsViewModel, callItemActions, null)
                    impl.h0(file)
                }
                impl.p(false)
                h0.d_2.f(file as Qd.c_2, impl, d3)

                // sl, sm and sm0 are passed as holders, not values. The message, enabled flag,
                // call flags, selected page and playback progress are read here as values.
                val sl = callDetailsViewModel.detailsState
                val sm = callDetailsViewModel.transcriptState
                val sm0 = callDetailsViewModel.summaryState
                val aComposer = composer1.value as PlaybackProgress?
                val string = x1
                impl.X(926003324)
                val onEventChanged = impl.h(callDetailsViewModel)
                var onEventRef = impl.M()
                if (onEventChanged || onEventRef === empty) {
                    // Binds the view model's onEvent as a one-argument function. The reference
                    // object is rebuilt only when the view model instance changes.
                    onEventRef = EventHandlerReference(
                        1,
                        callDetailsViewModel,
                        CallDetailsViewModel::class.java,
                        "onEvent",
                        "onEvent(Lcom/obvezo/justcall/feature/calllogs/details/CallLogDetailsUIEvent;)V",
                        0,
                        1,
                    )
                    impl.h0(onEventRef)
                }
                impl.p(false)
                impl.X(926037731)
                val navigateUpChanged = impl.h(callItemActions)
                var navigateUpRef = impl.M()
                if (navigateUpChanged || navigateUpRef === empty) {
                    // Bound to navigateUp on the navigation target and stored as a no-argument
                    // callback.
                    navigateUpRef = NavigateUpReference(0, callItemActions, J3.I_2::class.java, "navigateUp", "navigateUp()Z", 8, 4)
                    impl.h0(navigateUpRef)
                }
                val kFunction0 = navigateUpRef as Function0<Unit>
                impl.p(false)
                val kFunction2 = onEventRef as Function1<Any?, Unit>
                impl.X(926005123)
                var cachedSetter = impl.M()
                // Built once with no keys, because dummy is the same stored holder on every pass.
                if (cachedSetter === empty) {
                    cachedSetter = StateSetter(5, dummy)
                    impl.h0(cachedSetter)
                }
                val askRecordingPermission = cachedSetter as Function1<Any?, Unit>
                impl.p(false)
                impl.X(926007243)
                // The three ActionRunners get kinds 26, 27 and 28. Each also gets the view model
                // and one other input and is keyed on exactly those two, so changing an argument
                // means changing its key list too.
                val swipeInvalid = impl.h(callDetailsViewModel) or impl.h(context)
                var cachedSwipe = impl.M()
                if (swipeInvalid || cachedSwipe === empty) {
                    cachedSwipe = ActionRunner(26, callDetailsViewModel, context)
                    impl.h0(cachedSwipe)
                }
                val onallLogSwipeCallBack = cachedSwipe as Function0<Unit>
                impl.p(false)
                impl.X(926021679)
                val recordingChanged = impl.h(callDetailsViewModel)
                val callLogCallbacks = secondary as CallLogCallbacks
                val recordingInvalid = recordingChanged or impl.f(callLogCallbacks)
                var cachedRecording = impl.M()
                if (recordingInvalid || cachedRecording === empty) {
                    cachedRecording = ActionRunner(27, callDetailsViewModel, callLogCallbacks)
                    impl.h0(cachedRecording)
                }
                val recordingTypeSelected = cachedRecording as Function0<Unit>
                impl.p(false)
                impl.X(926040572)
                val knownInvalid = impl.h(callDetailsViewModel) or impl.h(callItemActions)
                var cachedKnown = impl.M()
                if (knownInvalid || cachedKnown === empty) {
                    cachedKnown = ActionRunner(28, callDetailsViewModel, callItemActions)
                    impl.h0(cachedKnown)
                }
                val makeThisActivityKnownToOtherApps = cachedKnown as Function0<Unit>
                impl.p(false)
                impl.X(926057117)
                val startChanged = impl.h(callItemActions)
                var cachedStart = impl.M()
                if (startChanged || cachedStart === empty) {
                    // ViewModelAction gets only the navigation target, so it is keyed on that
                    // alone.
                    cachedStart = ViewModelAction(callItemActions, 17)
                    impl.h0(cachedStart)
                }
                val letOtherAppsStartCallThroughUs = cachedStart as Function0<Unit>
                impl.p(false)
                // The second argument is another view model property passed straight through. It
                // sits between the details holder and the transcript and summary holders.
                ChannelKt.CallLogDetailsScreen(
                    sl,
                    callDetailsViewModel.hubspotDisposition,
                    sm,
                    sm0,
                    x3,
                    string,
                    x4,
                    someThing24,
                    aComposer,
                    kFunction2,
                    askRecordingPermission,
                    onallLogSwipeCallBack,
                    recordingTypeSelected,
                    kFunction0,
                    makeThisActivityKnownToOtherApps,
                    letOtherAppsStartCallThroughUs,
                    impl,
                    0,
                    3072,
                )
            }

            // Progress indicator while loading, seek slider otherwise
            5 -> {
                // Here p2 must be a Boolean; kind 5 takes no index.
                val isLoading = p2 as Boolean
                val impl = p3 as h0.p_2
                val companion = t0.o_2.a
                // While loading, only the indicator is drawn; primary and secondary are not read
                // in this branch.
                if (isLoading) {
                    impl.X(-916790905)
                    val indicatorColor = AppColors.Primary
                    val trackColor = AppColors.Outline
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val contentColorLocal = androidx.compose.material3.LocalContentColor
                    d0.K2_2.b(
                        androidx.compose.foundation.layout.a_2.m(modifier.then(MinimumInteractiveModifier), 8f, 0.0f, 2),
                        indicatorColor,
                        0.0f,
                        trackColor,
                        impl,
                        1,
                        6,
                    )
                    impl.p(false)
                } else {
                    impl.X(-916380496)
                    val playerState = primary as PlayerProgress
                    val progress = playerState.progress
                    // enabled is false only when the progress is a DisabledState. Every other
                    // progress type passes true.
                    val enabled = playerState !is DisabledState
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    impl.X(-860841090)
                    val onProgressChange = secondary as Function1<Any?, Unit>
                    val callbackChanged = impl.f(onProgressChange)
                    var callback = impl.M()
                    // The lambda forwards the Float it gets to onProgressChange unchanged. It is
                    // rebuilt only when impl.f reports a new callback.
                    if (callbackChanged || callback === empty) {
                        callback = { position: Float -> onProgressChange(position) }
                        impl.h0(callback)
                    }
                    impl.p(false)
                    I9.b_2.v(progress, callback as Function1<Any?, Unit>, modifier, enabled, null, impl, 384)
                    // This second closing call answers the branch's opening impl.X; the one above
                    // answers the inner impl.X.
                    impl.p(false)
                }
            }

            // Paged contact row with selection state
            else -> {
                // Any kind outside 0 to 5 lands here, so kind 6 or a negative value also builds a
                // contact row. The index and skip handling repeat kind 1 exactly.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as h0.p_2).d(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144) {
                    val impl = composer as h0.p_2
                    if (impl.D()) {
                        impl.R()
                        return Unit
                    }
                }
                val item = (primary as androidx.paging.compose.LazyPagingItems<*>).b(index) as Contact?
                if (item != null) {
                    val stringBuilderUtils = secondary as androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Contact>
                    // u1 tells whether the selection map holds the contact's id and is computed on
                    // every pass. Because u1 is a key, a change in membership rebuilds the click
                    // action with the new flag.
                    val u1 = stringBuilderUtils.containsKey(item.id)
                    val impl = composer as h0.p_2
                    impl.X(1988461335)
                    val invalid = impl.g(u1) or impl.f(stringBuilderUtils) or impl.h(item)
                    var onClick = impl.M()
                    if (invalid || onClick === empty) {
                        onClick = FlagAction(3, stringBuilderUtils, item, u1)
                        impl.h0(onClick)
                    }
                    impl.p(false)
                    TextButtonKt.ContactRow(item, u1, onClick as Function0<Unit>, impl, 0)
                    // This call runs after every non-null row with AppColors.Outline, so a null
                    // item skips both the row and this call.
                    d5.c_2.d(null, AppColors.Outline, 1f, 0.0f, impl, 384, 9)
                }
            }
        }
        // Kind 1 and the default can return earlier through the skip path; every other path ends
        // here.
        return Unit
    }
}
