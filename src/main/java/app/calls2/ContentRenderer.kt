/*
 * Draws one of three Compose pieces depending on kind: a top bar for loaded call details (0), a
 * player area with an animated segment panel and playback controls (1), and a sheet for picking a
 * date and time (2). Each public constructor fixes kind and places its arguments into the eight
 * shared fields, whose names match only kind 0's use, so invoke casts every field back to the type
 * its branch needs. Every branch first tests whether it may skip, then emits its content. Kinds 1
 * and 2 also cache their callbacks in composer slots so they are rebuilt only when an input
 * changes or a slot is empty.
 */
package app.calls2

import W.o4_2
import W.p4_2
import W.q4_2
import com.obvezo.justcall.R
import conversation.StateResetAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.StateSetter
import app.calllog.ValueForwarder
import app.ui.compose.CallbackAdapter
import common.NavigationIconLambda
import app.ui.compose.ScreenLambda
import common.SegmentContentLambda
import d0.j5_2
import app.util.FormatUtils
import app.util.TimeFormatUtils
import app.callbacks.CallbackDispatcher
import app.contacts.ui.ContactRowUi
import app.calllog.CallFlags
import app.calling.CallLogDetails
import app.auth.ui.AuthUiCalls
import app.player.NoSegment
import app.player.PlaybackProgress
import app.player.PlaybackSpeed
import app.player.SegmentState
import app.media.MediaHelpers
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import sheet.SheetCloseAction
import app.state.LoadState
import app.state.Loaded
import theme.AppColors
import java.time.LocalTime
import libnames.*

class ContentRenderer private constructor(
    val kind: Int,
    val payload: Any,
    val notesState: Any,
    val model: Any,
    val callback: Any,
    val onDismiss: Any,
    val visibleState: Any,
    val sender: Any,
) : Qd.c_2 {

    // Kind 2: scope goes to payload and pullRefresh to model, which is cast to W7.V_2 for the
    // close action. onX goes to callback. state1 and state2 go to notesState and onDismiss as the
    // date and time, and state3 and state4 go to visibleState and sender as the two picker flags.
    constructor(
        scope: he.e_2,
        pullRefresh: W7.V_2,
        onX: Function1<Any?, Any?>,
        state1: h0.X_2<Any?>,
        state2: h0.X_2<Any?>,
        state3: h0.X_2<Any?>,
        state4: h0.X_2<Any?>,
    ) : this(2, scope, state1, pullRefresh, onX, state2, state3, state4)

    // Kind 0: state1 sits in notesState and reaches ScreenLambda for the title, and model feeds
    // the navigation icon. visibleState, callback, onDismiss and sender are handed to
    // TopBarActions.
    constructor(
        payload: LoadState,
        state1: h0.X_2<Any?>,
        model: Function0<Any?>,
        visibleState: CallFlags,
        callback: Function0<Any?>,
        onDismiss: Function0<Any?>,
        sender: Qd.c_2,
    ) : this(0, payload, state1, model, callback, onDismiss, visibleState, sender)

    // Kind 1: progress lands in notesState, speed in model, list in callback and the Function1 in
    // onDismiss. The h0.Q0_2 goes to visibleState for the segment panel, and the h0.b0_2 goes to
    // sender for the size callback.
    constructor(
        segment: SegmentState,
        progress: PlaybackProgress,
        speed: PlaybackSpeed,
        list: List<*>,
        onDismiss: Function1<Any?, Any?>,
        visibleState: h0.Q0_2,
        sender: h0.b0_2,
    ) : this(1, segment, progress, speed, list, onDismiss, visibleState, sender)

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Values read back through M() are compared by identity with this marker to tell an empty
        // slot from a stored value.
        val emptyMarker: Any = h0.l.a
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // When the two low bits of changed equal 2 and D() is true, R() is called and
                // nothing is emitted. Kinds 1 and 2 repeat this same test.
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as h0.p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val info = payload as LoadState
                // Only Loaded draws the bar; any other LoadState returns with nothing emitted.
                if (info is Loaded) {
                    // value must be a CallLogDetails, or the cast throws ClassCastException.
                    val lead = info.value as CallLogDetails
                    val callStatus = lead.result
                    // hasNotes depends only on notes being non-null, not on its content.
                    val hasNotes = lead.notes != null
                    val x = notesState as h0.X_2<Any?>
                    val title = p0.b_2.c(-634634210, ScreenLambda(x, callStatus, lead, 5), composer)
                    val function = model as Function0<*>
                    val navigationIcon = p0.b_2.c(-902042336, NavigationIconLambda(function, 26), composer)
                    val function1 = onDismiss as Function0<*>
                    val actionSender = sender as Qd.c_2
                    val options = visibleState as CallFlags
                    val function2 = callback as Function0<*>
                    // TopBarActions gets hasNotes and the flags together with the callback,
                    // dismiss and sender values as they are.
                    val actions = p0.b_2.c(
                        -1309129911,
                        TopBarActions(hasNotes, options, function2, function1, actionSender),
                        composer,
                    )
                    val expandedHeight = j5_2.a
                    // The bar takes the title, navigation icon and actions slots, with colors from
                    // AppColors.topBarContainer. The remaining arguments are passed as null or
                    // zero.
                    d0.u_2.c(
                        title,
                        null,
                        navigationIcon,
                        actions,
                        0.0f,
                        null,
                        j5_2.a(AppColors.topBarContainer, composer),
                        composer,
                        3462,
                        178,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as h0.p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
                val composerImpl = composer as h0.p_2
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = t0.a_2.d(composer, modifier)
                val factory = S0.i_2.b
                // From b0() to the last h0.d_2.Z call the order is fixed. First l(factory) or k0()
                // runs depending on composerImpl.O, then the measure policy, the local map, the
                // key and the modifier are set. The p(true) at the end of this branch follows that
                // sequence, while kind 0 calls neither b0() nor p(true).
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                h0.d_2.Z(S0.i_2.f, composer, localMap)
                val setKeyHash = S0.i_2.j
                // S3.u_2.t runs when O is true or when the value read by M() no longer equals
                // compoundKey.
                if (composerImpl.O || composerImpl.M() != compoundKey) {
                    S3.u_2.t(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                h0.d_2.Z(S0.i_2.d, composer, materialized)
                val segment = payload as SegmentState
                // visible is false only for NoSegment, so the segment panel is shown for every
                // other SegmentState.
                val visible = segment !is NoSegment
                val function = onDismiss as Function1<*, *>
                val visibleFlag = visibleState as h0.Q0_2
                androidx.compose.animation.a_2.c(
                    visible, null, null, null, null,
                    p0.b_2.c(-421904253, SegmentContentLambda(segment, function, visibleFlag, 8), composer),
                    composer, 1572870, 30,
                )
                // This is the first of six callbacks built from the same function. Each is rebuilt
                // when composer.f reports that function changed or when its slot is empty, so a
                // new function refreshes all six together. The other five make the same check
                // through ChatUtils.rememberChanged.
                composerImpl.X(331618712)
                val changed1 = composerImpl.f(function)
                var remembered1 = composerImpl.M()
                if (changed1 || remembered1 === emptyMarker) {
                    remembered1 = CallbackAdapter(function, 18)
                    composerImpl.h0(remembered1)
                }
                val function1 = remembered1 as () -> Unit
                val changed2 = ChatUtils.rememberChanged(composerImpl, false, 331621081, function)
                var remembered2 = composerImpl.M()
                if (changed2 || remembered2 === emptyMarker) {
                    remembered2 = CallbackAdapter(function, 19)
                    composerImpl.h0(remembered2)
                }
                val function2 = remembered2 as () -> Unit
                val changed3 = ChatUtils.rememberChanged(composerImpl, false, 331623678, function)
                var remembered3 = composerImpl.M()
                if (changed3 || remembered3 === emptyMarker) {
                    remembered3 = CallbackAdapter(function, 20)
                    composerImpl.h0(remembered3)
                }
                val function3 = remembered3 as () -> Unit
                val changed4 = ChatUtils.rememberChanged(composerImpl, false, 331626463, function)
                var remembered4 = composerImpl.M()
                if (changed4 || remembered4 === emptyMarker) {
                    remembered4 = CallbackAdapter(function, 21)
                    composerImpl.h0(remembered4)
                }
                val function4 = remembered4 as () -> Unit
                val changed5 = ChatUtils.rememberChanged(composerImpl, false, 331629778, function)
                var remembered5 = composerImpl.M()
                if (changed5 || remembered5 === emptyMarker) {
                    // The cast to (Any) -> Unit is not checked because of erasure, so a function
                    // expecting another argument type fails only when it is called.
                    remembered5 = ValueForwarder(function as (Any) -> Unit, 4)
                    composerImpl.h0(remembered5)
                }
                val function5 = remembered5 as (Any?) -> Unit
                val changed6 = ChatUtils.rememberChanged(composerImpl, false, 331641700, function)
                var remembered6 = composerImpl.M()
                if (changed6 || remembered6 === emptyMarker) {
                    remembered6 = ValueForwarder(function as (Any) -> Unit, 5)
                    composerImpl.h0(remembered6)
                }
                val function6 = remembered6 as (Any?) -> Unit
                // The size callback is built only when its slot is empty, not when sender changes.
                var remembered7 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(331655210, composerImpl, false)
                if (remembered7 === emptyMarker) {
                    val positionState = sender as h0.b0_2
                    remembered7 = CallbackDispatcher(positionState, 16)
                    composerImpl.h0(remembered7)
                }
                val function7 = remembered7 as Function1<*, *>
                composerImpl.p(false)
                // onSizeChanged calls function7 with the laid-out IntSize whenever the size
                // changes, which passes it to the CallbackDispatcher built around positionState.
                val modifier2 = Modifier.onSizeChanged(function7 as (IntSize) -> Unit)
                val speed = model as PlaybackSpeed
                val list = callback as List<*>
                // Progress comes from notesState, speed from model and the list from callback.
                // function1 to function6 are the cached callbacks above, in order.
                MediaHelpers.PlayerControls(
                    notesState as PlaybackProgress,
                    speed,
                    list,
                    function1,
                    function2,
                    function3,
                    function4,
                    function5,
                    function6,
                    modifier2,
                    composer,
                    805306368,
                )
                composerImpl.p(true)
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as h0.p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val modifier = android.support.v4.media.session.b_2.a0(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
                        0.9f,
                    ),
                    android.support.v4.media.session.b_2.W(0, composer, 0, 1),
                    false,
                    14,
                )
                val alignment = t0.b_2.D
                val measurePolicy = H.B_2.a(H.m_2.c, alignment, composer, 48)
                val composerImpl = composer as h0.p_2
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = t0.a_2.d(composer, modifier)
                val factory = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                h0.d_2.Z(S0.i_2.f, composer, localMap)
                val setKeyHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != compoundKey) {
                    S3.u_2.t(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                h0.d_2.Z(S0.i_2.d, composer, materialized)
                // The title text comes from R.string.date_time_sheet_title, and its style is field
                // i of the typography read through composerImpl.k.
                val title = I9.b_2.r0(composer, R.string.date_time_sheet_title)
                val typographyLocal = q4_2.b
                val titleStyle = (composerImpl.k(typographyLocal) as p4_2).i
                val weight = g1.y_2.d
                val scope = payload as he.e_2
                val sheetState = model as W7.V_2
                // The close action wraps scope and sheetState, which is the value passed as
                // pullRefresh to the kind 2 constructor.
                val closeAction = p0.b_2.c(-1970203481, SheetCloseAction(scope, sheetState, 2), composer)
                val function = callback as Function1<*, *>
                val dateState = notesState as h0.X_2<Any?>
                val timeState = onDismiss as h0.X_2<Any?>
                // The header's trailing content, a ScreenLambda, receives callback together with
                // the date and time states.
                ContactRowUi.sheetHeader(
                    title,
                    titleStyle,
                    weight,
                    null,
                    closeAction,
                    p0.b_2.c(-140997144, ScreenLambda(function, dateState, timeState, 10), composer),
                    composer,
                    221568,
                    8,
                )
                val modifier2 = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                val topPadding = 8f
                val bottomPadding = topPadding
                // Adds 8 above and 8 below the full-width date line, and nothing at the sides.
                val modifier3 = androidx.compose.foundation.layout.a_2.o(modifier2, 0.0f, topPadding, 0.0f, bottomPadding, 5)
                // dateState must hold a Number, read as a Long, and timeState must hold a
                // LocalTime, which is read twice. For 14:05, formatTime gets hour 14 and minute 5.
                // The "dd MMM" date, ", " and the time are then passed to S3.u_2.m in that order.
                val dateText = S3.u_2.m(
                    FormatUtils.formatDate((dateState.value as Number).toLong(), "dd MMM"),
                    ", ",
                    TimeFormatUtils.formatTime(
                        (timeState.value as LocalTime).hour,
                        (timeState.value as LocalTime).minute,
                    ),
                )
                // The date style takes typography field f with G_2.D(18) and the same weight as
                // the title.
                val dateStyle = b1.N_2.a(
                    (composerImpl.k(typographyLocal) as p4_2).f,
                    0L,
                    app.ui.compose3.G_2.D(18),
                    weight,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777209,
                )
                o4_2.b(
                    dateText, modifier3, 0L, 0L, null, null, null, 0L, null, n1.i_2(3), 0L, 0, false, 0, 0, null,
                    dateStyle, composer, 48, 0, 65020,
                )
                d5.c_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                // datePickerState comes from visibleState and timePickerState from sender. Their
                // Boolean values are passed as the last argument of each picker field.
                val datePickerState = visibleState as h0.X_2<Any?>
                val datePickerVisible = datePickerState.value as Boolean
                composerImpl.X(-1959393271)
                var remembered1 = composerImpl.M()
                val timePickerState = sender as h0.X_2<Any?>
                if (remembered1 === emptyMarker) {
                    // StateResetAction gets the date picker state first and the time picker state
                    // second, and the time picker's action below swaps them. Both click actions
                    // and both setters are built only when their slot is empty, so later changes
                    // to the state objects passed in are not picked up.
                    remembered1 = StateResetAction(datePickerState, timePickerState, 10)
                    composerImpl.h0(remembered1)
                }
                val onDateClick = remembered1 as Function0<*>
                var remembered2 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1959388003, composerImpl, false)
                if (remembered2 === emptyMarker) {
                    // StateSetter is given dateState, the same state that the date line above
                    // reads.
                    remembered2 = StateSetter(dateState, 2)
                    composerImpl.h0(remembered2)
                }
                val onDateSelected = remembered2 as Function1<*, *>
                composerImpl.p(false)
                AuthUiCalls.datePickerField(3504, composer, onDateClick, onDateSelected, datePickerVisible)
                val timePickerVisible = timePickerState.value as Boolean
                composerImpl.X(-1959383095)
                var remembered3 = composerImpl.M()
                if (remembered3 === emptyMarker) {
                    remembered3 = StateResetAction(timePickerState, datePickerState, 11)
                    composerImpl.h0(remembered3)
                }
                val onTimeClick = remembered3 as Function0<*>
                var remembered4 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1959377833, composerImpl, false)
                if (remembered4 === emptyMarker) {
                    // timeState is likewise the same state that the date line reads for its hour
                    // and minute.
                    remembered4 = StateSetter(timeState, 3)
                    composerImpl.h0(remembered4)
                }
                val onTimeSelected = remembered4 as Function1<*, *>
                composerImpl.p(false)
                AuthUiCalls.timePickerField(432, composer, onTimeClick, onTimeSelected, timePickerVisible)
                composerImpl.p(true)
                return Unit
            }
        }
    }

}
