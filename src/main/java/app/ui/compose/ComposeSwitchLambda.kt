/*
 * Renders one of fourteen Compose bodies chosen by caseIndex: cases 0 to 12 each have a body, and
 * any other index, including negatives, falls to the last branch. Each body first checks the low
 * two bits of changed and may return early. It then casts boundFirst and boundSecond to the types
 * that body needs, so the pair must match the index or a ClassCastException is thrown. Handlers
 * are kept in slots between impl.X and impl.p(false) and reused until a tested input changes.
 * Layout bodies open a node with impl.b0, write four values through h0.d_2.Z, draw their children
 * and close with impl.p(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import W.Q3_2
import W.W2_2
import W.e4_2
import W.o4_2
import W.p4_2
import W.q4_2
import W.y3_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import serialization.NavigationAction
import app.callbacks.CallbackDispatcher
import app.calling.live.LazyListContent
import app.calling.live.ScopeLauncher
import app.calling.live.TabContentRenderer
import theme.AppColors
import app.contacts.AddContactButtonContent
import app.messages.AddContactViewModel
import app.dialogs.ActionButtonContent
import app.ui.compose.ValueChangeLambda
import app.locals.AppCompositionLocals
import app.nav.BottomNavItem
import app.pickers.PickerDialogs
import app.cta.ActionRunner
import app.rephrase.RephraseButtonContent
import app.cta.RephraseViewModel
import app.replies.ReplyAction
import app.reply.send.SavedReplyViewModel
import app.schedule.SaveActionsContent
import app.schedule.TextFieldContent
import conversation.StateResetAction
import app.topbar.TopBars

import d0.F1_2
import d0.M2_2
import d0.t4_2

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import libnames.*

/**
 * Composable lambda whose body is chosen by [caseIndex]; [boundFirst] and [boundSecond]
 * carry the values captured for that body.
 */
class ComposeSwitchLambda(
  @JvmField val caseIndex: Int,
  @JvmField val boundFirst: Any?,
  @JvmField val boundSecond: Any?,
) : Function2<Composer, Int, Unit> {

  // Generic parameters are erased, so these casts check only the raw type. For example,
  // boundSecond must be some Function1, but its argument type is not checked until the function is
  // called.
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    // These three values are read once per call and shared by every branch. rectangleShape and
    // modifierCompanion start most modifier chains, and empty is the marker each slot value is
    // compared against.
    val rectangleShape: androidx.compose.ui.graphics.Shape = A0.Y.a
    val modifierCompanion = t0.o_2.a
    // Each slot test uses === against this object. Identity is what counts, so an equal but
    // distinct object never counts as empty.
    val empty: h0.Q_2 = h0.l.a
    // Every branch starts with the same test on the low two bits of changed. For example, changed
    // = 6 gives 6 and 3 = 2, so the branch may return before drawing; changed = 0, 1 or 3 always
    // draws.
    when (caseIndex) {
      // Case 0 expects a Modifier in boundFirst and a p0.a_2 in boundSecond, which is invoked with
      // flag 6 as the only child of the node.
      0 -> {
        // Nothing changed and the composer can skip: jump to the end of the group.
        if ((changed and 3) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        // The chain is built from the inside out: boundFirst first gets H.r0_2.Max through a_2.r,
        // then b_2.a0 wraps it with the value from b_2.W(0, composer, 0, 1).
        val modifier = android.support.v4.media.session.b_2.a0(
          androidx.compose.foundation.layout.a_2.r(boundFirst as Modifier, H.r0_2.Max),
          android.support.v4.media.session.b_2.W(0, composer, 0, 1),
          false,
          14,
        )
        // The measure policy uses arrangement H.m_2.c and alignment t0.b_2.C with flag 0, the same
        // pair that cases 4 and 5 use.
        val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
        val impl = composer as h0.p_2
        // compositeKey, localMap and materialized are all read before impl.b0. They are then
        // written to the node in the order policy, locals, key, modifier, so this order relative
        // to b0 must be kept.
        val compositeKey = impl.P
        val localMap = impl.m()
        val materialized = t0.a_2.d(composer, modifier)
        val nodeFactory: S0.h_2 = S0.i_2.b
        impl.b0()
        // impl.O chooses the path: when it is true the node is made from nodeFactory, otherwise
        // impl.k0 is called. The same flag also forces the key write below.
        if (impl.O) {
          impl.l(nodeFactory)
        } else {
          impl.k0()
        }
        h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
        h0.d_2.Z(S0.i_2.f, composer, localMap)
        val setCompositeKey: S0.g_2 = S0.i_2.j
        // The key is written when impl.O is set or when the slot value differs from compositeKey,
        // so an unchanged key is not written again on later passes.
        if (impl.O || impl.M() != compositeKey) {
          S3.u_2.t(compositeKey, impl, compositeKey, setCompositeKey)
        }
        h0.d_2.Z(S0.i_2.d, composer, materialized)
        (boundSecond as p0.a_2).invoke(H.F_2.a, composer, 6)
        // This closes the node opened by b0. Each layout branch pairs one b0 with one p(true);
        // case 7 nests three such pairs.
        impl.p(true)
      }
      // Case 1 shows the String in boundFirst in the secondary text color, styled by the b1.N_2
      // passed as boundSecond. No modifier is given.
      1 -> {
        if ((changed and 3) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val textColor = AppColors.secondaryText
        val textStyle = boundSecond as b1.N_2
        t4_2.b(
          boundFirst as String,
          null,
          textColor,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          1,
          0,
          null,
          textStyle,
          composer,
          384,
          3072,
          57338,
        )
      }
      // Case 2 draws nothing when boundFirst is null or when Zd.o_2.G0 returns true for it. Only
      // other strings get the icon button.
      2 -> {
        if ((changed and 3) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val text = boundFirst as String?
        if (text != null && !Zd.o_2.G0(text)) {
          // Only the third padding value, 6, is nonzero; the other three are 0.
          val modifier = androidx.compose.foundation.layout.a_2.o(t0.o_2.a, 0.0f, 0.0f, 6f, 0.0f, 11)
          val impl = composer as h0.p_2
          impl.X(1323077089)
          val callback = boundSecond as Function1<Any?, Unit>
          // The CallbackLambda (second argument 1) is rebuilt only when impl.f flags the callback
          // or the slot holds empty. On the first pass the slot holds empty, so one is always
          // created then.
          val callbackChanged = impl.f(callback)
          var remembered: Any? = impl.M()
          if (callbackChanged || remembered === empty) {
            remembered = CallbackLambda(callback, 1)
            impl.h0(remembered)
          }
          val onClick = remembered as Function0<Unit>
          impl.p(false)
          // The button gets the kept handler, not boundSecond itself, so it receives the same
          // object for as long as the callback is unchanged.
          W.t1_2.a(onClick, modifier, false, null, TrailingIconContent.content, impl, 24624, 12)
        }
      }
      // Case 3 combines the Function0 in boundFirst with the Boolean state in boundSecond into one
      // ValueChangeLambda (tag 0), used as the click handler of a.a_2.x.
      3 -> {
        if ((changed and 3) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val impl = composer as h0.p_2
        impl.X(1725078369)
        val action = boundFirst as Function0<Unit>
        // Only action takes part in the change test. The state captured from boundSecond is
        // therefore the one present when the handler was last built.
        val actionChanged = impl.f(action)
        var remembered: Any? = impl.M()
        if (actionChanged || remembered === empty) {
          remembered = ValueChangeLambda(action, boundSecond as h0.X_2<Boolean>, 0)
          impl.h0(remembered)
        }
        val onClick = remembered as Function0<Unit>
        impl.p(false)
        a.a_2.x(onClick, null, false, null, null, null, null, ActionButtonContent.content, impl, 805306368, 510)
      }
      // Case 4 lays out a full-width column on the surface color. It holds a top bar whose action
      // content closes over boundSecond, a d5.c_2.d call with default arguments, and then
      // boundFirst as body text.
      4 -> {
        if ((changed and 3) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val modifier = androidx.compose.foundation.a_2.b(
          androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
          AppColors.surface,
          rectangleShape,
        )
        val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
        val impl = composer as h0.p_2
        val compositeKey = impl.P
        val localMap = impl.m()
        val materialized = t0.a_2.d(composer, modifier)
        val nodeFactory: S0.h_2 = S0.i_2.b
        impl.b0()
        if (impl.O) {
          impl.l(nodeFactory)
        } else {
          impl.k0()
        }
        h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
        h0.d_2.Z(S0.i_2.f, composer, localMap)
        val setCompositeKey: S0.g_2 = S0.i_2.j
        if (impl.O || impl.M() != compositeKey) {
          S3.u_2.t(compositeKey, impl, compositeKey, setCompositeKey)
        }
        h0.d_2.Z(S0.i_2.d, composer, materialized)
        // The same string id 2132018268 also supplies the icon description and the header label in
        // case 7.
        val title = I9.b_2.r0(composer, 2132018268)
        // Each style comes from the value returned by impl.k(typographyLocal) cast to p4_2. The
        // top bar uses field g here and the text below uses field j.
        val typographyLocal: h0.R0_2 = q4_2.b
        // ContentLambda3 gets the callback from boundSecond with tag 15; case 5 uses tag 16 and
        // case 7 tag 24, each with its own callback.
        TopBars.topBarWithActions(
          title,
          (impl.k(typographyLocal) as p4_2).g,
          g1.y_2.d,
          null,
          null,
          p0.b_2.c(-2026758444, ContentLambda3(boundSecond as Function0<Unit>, 15), composer),
          composer,
          196992,
          24,
        )
        d5.c_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)
        // The text fills the width at 1.0 and then gets 16 through a_2.k, the same call case 7
        // uses with 12 for the card interior.
        val textModifier = androidx.compose.foundation.layout.a_2.k(
          androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
          16f,
        )
        val textColor = AppColors.bodyText
        val textStyle = (impl.k(typographyLocal) as p4_2).j
        o4_2.b(
          boundFirst as String,
          textModifier,
          textColor,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          textStyle,
          composer,
          48,
          0,
          65528,
        )
        impl.p(true)
      }
      // Case 5 shows a column sized by c_2.c at 0.5 and c_2.e at 1.0 on the surface color. It
      // holds a top bar, a divider-colored d5.c_2.d call and a list built from boundFirst.
      5 -> {
        if ((changed and 3) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val modifier = androidx.compose.foundation.layout.c_2.e(
          androidx.compose.foundation.layout.c_2.c(modifierCompanion, 0.5f),
          1.0f,
        )
        val background = AppColors.surface
        val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, background, rectangleShape)
        val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
        val impl = composer as h0.p_2
        val compositeKey = impl.P
        val localMap = impl.m()
        val materialized = t0.a_2.d(composer, backgroundModifier)
        val nodeFactory: S0.h_2 = S0.i_2.b
        impl.b0()
        if (impl.O) {
          impl.l(nodeFactory)
        } else {
          impl.k0()
        }
        h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
        h0.d_2.Z(S0.i_2.f, composer, localMap)
        val setCompositeKey: S0.g_2 = S0.i_2.j
        if (impl.O || impl.M() != compositeKey) {
          S3.u_2.t(compositeKey, impl, compositeKey, setCompositeKey)
        }
        h0.d_2.Z(S0.i_2.d, composer, materialized)
        // The title modifier uses the same color and shape as the column background.
        val titleModifier = androidx.compose.foundation.a_2.b(modifierCompanion, background, rectangleShape)
        val title = I9.b_2.r0(composer, 2132017320)
        val typographyLocal: h0.R0_2 = q4_2.b
        TopBars.topBar(
          title,
          (impl.k(typographyLocal) as p4_2).g,
          g1.y_2.d,
          titleModifier,
          p0.b_2.c(2072116554, ContentLambda3(boundSecond as Function0<Unit>, 16), composer),
          composer,
          24960,
          0,
        )
        d5.c_2.d(null, AppColors.divider, 0.0f, 0.0f, composer, 0, 13)
        impl.X(-1606064507)
        val items = boundFirst as List<*>
        // The list is tested with impl.h, not impl.f. LazyListContent (tag 0) is rebuilt only when
        // that call reports a change or the slot holds empty, so an unchanged list keeps the same
        // content lambda.
        val itemsChanged = impl.h(items)
        var remembered: Any? = impl.M()
        if (itemsChanged || remembered === empty) {
          remembered = LazyListContent(0, items)
          impl.h0(remembered)
        }
        val content = remembered as Function1<Any?, Unit>
        impl.p(false)
        // Only the content lambda is passed. The eight arguments before it are null or false, and
        // 255 follows the composer and 0.
        I8.a_2.h(null, null, null, false, null, null, null, false, content, composer, 0, 255)
        impl.p(true)
      }
      // Case 6 draws two tabs tied to the M.e_2 in boundFirst and the he.e_2 scope in boundSecond.
      // Tab 0 is selected when pagerState.j() is 0 and tab 1 when it is 1; any other value leaves
      // both tabs unselected.
      6 -> {
        if ((changed and 3) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val pagerState = boundFirst as M.e_2
        val firstSelected = pagerState.j() == 0
        val impl = composer as h0.p_2
        impl.X(866326338)
        val scope = boundSecond as he.e_2
        // Kotlin's infix or does not short-circuit, so both impl.h(scope) and impl.f(pagerState)
        // are called on every pass, even when the first returns true.
        val firstChanged = impl.h(scope) or impl.f(pagerState)
        var rememberedFirst: Any? = impl.M()
        if (firstChanged || rememberedFirst === empty) {
          // ScopeLauncher gets index 0 here and 1 for the second tab, and each tab has its own
          // slot and its own handler.
          rememberedFirst = ScopeLauncher(0, pagerState, scope)
          impl.h0(rememberedFirst)
        }
        val selectFirst = rememberedFirst as Function0<Unit>
        impl.p(false)
        val selectedColor = AppColors.tabSelected
        val unselectedColor = AppColors.tabUnselected
        // Both tabs pass the same selected and unselected colors and the constant 12582912. Only
        // the handler, the TabContentRenderer tag (1 or 2) and the selected flag differ.
        y3_2.a(
          12582912,
          selectedColor,
          unselectedColor,
          null,
          impl,
          null,
          selectFirst,
          p0.b_2.c(-760149145, TabContentRenderer(pagerState, 1), impl),
          firstSelected,
          false,
        )
        // The selection is read again from pagerState.j() rather than reused. For example, j() = 1
        // gives firstSelected false and secondSelected true.
        val secondSelected = pagerState.j() == 1
        impl.X(866358114)
        val secondChanged = impl.h(scope) or impl.f(pagerState)
        var rememberedSecond: Any? = impl.M()
        if (secondChanged || rememberedSecond === empty) {
          rememberedSecond = ScopeLauncher(1, pagerState, scope)
          impl.h0(rememberedSecond)
        }
        val selectSecond = rememberedSecond as Function0<Unit>
        impl.p(false)
        y3_2.a(
          12582912,
          selectedColor,
          unselectedColor,
          null,
          impl,
          null,
          selectSecond,
          p0.b_2.c(232895070, TabContentRenderer(pagerState, 2), impl),
          secondSelected,
          false,
        )
      }
      // Case 7 builds an edit screen: boundFirst is the back action and boundSecond a
      // four-argument function handed to SaveActionsContent. It keeps seven states and then draws,
      // in order, the top bar, a date and time line, two picker dialogs, and a bordered card
      // holding a header row and a text field.
      7 -> {
        if ((changed and 3) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        // The column fills the width, takes 0.9 through c_2.c, and then goes through the same
        // b_2.a0 and b_2.W wrapping as case 0.
        val modifier = android.support.v4.media.session.b_2.a0(
          androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
            0.9f,
          ),
          android.support.v4.media.session.b_2.W(0, composer, 0, 1),
          false,
          14,
        )
        val centerAlignment: t0.g_2 = t0.b_2.D
        val columnArrangement: H.f_2 = H.m_2.c
        // Unlike cases 0, 4 and 5, this column passes centerAlignment (t0.b_2.D) with flag 48.
        val columnPolicy = H.B_2.a(columnArrangement, centerAlignment, composer, 48)
        val impl = composer as h0.p_2
        val compositeKey = impl.P
        val localMap = impl.m()
        val materialized = t0.a_2.d(composer, modifier)
        val nodeFactory: S0.h_2 = S0.i_2.b
        impl.b0()
        if (impl.O) {
          impl.l(nodeFactory)
        } else {
          impl.k0()
        }
        // The four setters are kept in locals because the card and the row below reuse them,
        // together with nodeFactory.
        val setMeasurePolicy: S0.g_2 = S0.i_2.g
        h0.d_2.Z(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap: S0.g_2 = S0.i_2.f
        h0.d_2.Z(setLocalMap, composer, localMap)
        val setCompositeKey: S0.g_2 = S0.i_2.j
        if (impl.O || impl.M() != compositeKey) {
          S3.u_2.t(compositeKey, impl, compositeKey, setCompositeKey)
        }
        val setModifier: S0.g_2 = S0.i_2.d
        h0.d_2.Z(setModifier, composer, materialized)

        // Remembered screen state.
        impl.X(-1915777724)
        // This first slot is read with impl.M(); the six after it are read through a_2.h with a
        // distinct key. Each value is created only when the result is empty, so none of these
        // states is rebuilt from new inputs.
        var rememberedLabel: Any? = impl.M()
        val policy: h0.Q_2 = h0.Q_2.f
        if (rememberedLabel === empty) {
          // Initial values are label Save, enabled true, and both picker flags false. The date
          // comes from System.currentTimeMillis() and the time from LocalTime.now().
          rememberedLabel = h0.d_2.R("Save", policy)
          impl.h0(rememberedLabel)
        }
        val labelState = rememberedLabel as h0.X_2<String>
        var rememberedEnabled: Any? = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1915775518, impl, false)
        if (rememberedEnabled === empty) {
          rememberedEnabled = h0.d_2.R(true, policy)
          impl.h0(rememberedEnabled)
        }
        val enabledState = rememberedEnabled as h0.X_2<Boolean>
        var rememberedDatePicker: Any? = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1915773149, impl, false)
        if (rememberedDatePicker === empty) {
          rememberedDatePicker = h0.d_2.R(false, policy)
          impl.h0(rememberedDatePicker)
        }
        val datePickerVisible = rememberedDatePicker as h0.X_2<Boolean>
        var rememberedTimePicker: Any? = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1915770781, impl, false)
        if (rememberedTimePicker === empty) {
          rememberedTimePicker = h0.d_2.R(false, policy)
          impl.h0(rememberedTimePicker)
        }
        val timePickerVisible = rememberedTimePicker as h0.X_2<Boolean>
        var rememberedNote: Any? = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1915768448, impl, false)
        if (rememberedNote === empty) {
          rememberedNote = h0.d_2.R("", policy)
          impl.h0(rememberedNote)
        }
        val noteState = rememberedNote as h0.X_2<String>
        var rememberedDate: Any? = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1915766184, impl, false)
        if (rememberedDate === empty) {
          // The clock is read only while the slot is empty, so the date stays at its first value
          // until dateState is set elsewhere.
          rememberedDate = h0.d_2.R(System.currentTimeMillis(), policy)
          impl.h0(rememberedDate)
        }
        val dateState = rememberedDate as h0.X_2<Long>
        var rememberedTime: Any? = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1915763379, impl, false)
        if (rememberedTime === empty) {
          rememberedTime = h0.d_2.R(LocalTime.now(), policy)
          impl.h0(rememberedTime)
        }
        val timeState = rememberedTime as h0.X_2<LocalTime>
        // This p(false) pairs with the X(-1915777724) call that opened the state block.
        impl.p(false)

        // The value of AppCompositionLocals.localHostState must be a W2_2, or the cast throws.
        val hostState = impl.k(AppCompositionLocals.localHostState) as W2_2
        // When the slot holds empty, ec.z_2.e builds the value from h0.d_2.B(Hd.j_2.a, composer).
        // Otherwise the slot value is used. Either way it must be an h0.w_2, whose coroutineScope
        // is taken.
        val rememberedScope = impl.M()
        val scope: he.e_2 = (
          if (rememberedScope === empty) {
            ec.z_2.e(h0.d_2.B(Hd.j_2.a, composer), impl)
          } else {
            rememberedScope
          } as h0.w_2
          ).coroutineScope
        val title = I9.b_2.r0(composer, 2132018365)
        val typographyLocal: h0.R0_2 = q4_2.b
        val titleStyle = (impl.k(typographyLocal) as p4_2).i
        val bold = g1.y_2.d
        // onBack is shared by the navigation content and SaveActionsContent, so both call the same
        // function.
        val onBack = boundFirst as Function0<Unit>
        // SaveActionsContent receives every kept state except the two picker flags, plus
        // hostState, scope, onBack and boundSecond.
        TopBars.topBarWithActions(
          title,
          titleStyle,
          bold,
          null,
          p0.b_2.c(1322143826, ContentLambda3(onBack, 24), composer),
          p0.b_2.c(
            272771825,
            SaveActionsContent(
              hostState,
              enabledState,
              labelState,
              dateState,
              timeState,
              noteState,
              scope,
              onBack,
              boundSecond as Function4<Any?, Any?, Any?, Any?, Unit>,
            ),
            composer,
          ),
          composer,
          221568,
          8,
        )

        // Selected date and time.
        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
        // The value 8 is passed as the second and fourth arguments of a_2.o.
        val verticalPadding = 8f
        val dateModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
        val millis: Long = dateState.value
        // A new SimpleDateFormat is built on each pass with the default locale. The pattern dd MMM
        // gives a two-digit day followed by a month name.
        val formattedDate = SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(millis))
        // S3.u_2.m joins formattedDate, a comma and a space, and the text J0_2.v makes from the
        // hour and minute of timeState.
        val dateText = S3.u_2.m(
          formattedDate,
          ", ",
          app.ui.util.J0_2.v(timeState.value.hour, timeState.value.minute),
        )
        // The style copies typography field f with size G_2.D(18) and the bold value; the other
        // arguments are 0, null or the last constant.
        val dateStyle = b1.N_2.a(
          (impl.k(typographyLocal) as p4_2).f,
          0L,
          app.ui.compose3.G_2.D(18),
          bold,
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
          dateText,
          dateModifier,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          n1.i_2(3),
          0L,
          0,
          false,
          0,
          0,
          null,
          dateStyle,
          composer,
          48,
          0,
          65020,
        )
        d5.c_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)

        // Date and time picker dialogs.
        val showDatePicker: Boolean = datePickerVisible.value
        // Both dismiss handlers are guarded only by the empty test, so each is built once and then
        // kept. They capture the two picker flags in opposite order, with tags 2 and 3.
        impl.X(-1915656760)
        var rememberedDateDismiss: Any? = impl.M()
        if (rememberedDateDismiss === empty) {
          rememberedDateDismiss = StateResetAction(datePickerVisible, timePickerVisible, 2)
          impl.h0(rememberedDateDismiss)
        }
        val onDateDismiss = rememberedDateDismiss as Function0<Unit>
        var rememberedDateSelected: Any? = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1915651492, impl, false)
        if (rememberedDateSelected === empty) {
          // StateUpdateLambda tags 19, 20 and 21 are bound to the date, time and note states
          // respectively.
          rememberedDateSelected = StateUpdateLambda(dateState, 19)
          impl.h0(rememberedDateSelected)
        }
        val onDateSelected = rememberedDateSelected as Function1<Any?, Unit>
        impl.p(false)
        // The dialog call runs on every pass. Visibility is passed as showDatePicker, read from
        // datePickerVisible just above.
        PickerDialogs.datePickerDialog(3504, composer, onDateDismiss, onDateSelected, showDatePicker)
        val showTimePicker: Boolean = timePickerVisible.value
        impl.X(-1915646589)
        var rememberedTimeDismiss: Any? = impl.M()
        if (rememberedTimeDismiss === empty) {
          rememberedTimeDismiss = StateResetAction(timePickerVisible, datePickerVisible, 3)
          impl.h0(rememberedTimeDismiss)
        }
        val onTimeDismiss = rememberedTimeDismiss as Function0<Unit>
        var rememberedTimeSelected: Any? = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1915641482, impl, false)
        if (rememberedTimeSelected === empty) {
          rememberedTimeSelected = StateUpdateLambda(timeState, 20)
          impl.h0(rememberedTimeSelected)
        }
        val onTimeSelected = rememberedTimeSelected as Function1<Any?, Unit>
        impl.p(false)
        PickerDialogs.timePickerDialog(432, composer, onTimeDismiss, onTimeSelected, showTimePicker)

        // Bordered card holding the header row and the text field.
        val cardWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
        val outerPadding = 16f
        // The card has 16 on three sides and 0 in the fourth slot. The radius 4 is given to both
        // i1.o_2.p and K0.c_2.k, whose border is 1 wide in the divider color, and the card
        // background is applied last.
        val cardOuter = androidx.compose.foundation.layout.a_2.o(cardWidth, outerPadding, outerPadding, outerPadding, 0.0f, 8)
        val cornerRadius = 4f
        val cardModifier = androidx.compose.foundation.a_2.b(
          K0.c_2.k(i1.o_2.p(cardOuter, P.h_2.c(cornerRadius)), 1f, AppColors.divider, P.h_2.c(cornerRadius)),
          AppColors.cardBackground,
          rectangleShape,
        )
        val innerPadding = 12f
        val cardContent = androidx.compose.foundation.layout.a_2.k(cardModifier, innerPadding)
        // The card reuses columnArrangement but with alignment t0.b_2.C and flag 0 instead of
        // centerAlignment.
        val cardPolicy = H.B_2.a(columnArrangement, t0.b_2.C, composer, 0)
        val cardKey = impl.P
        val cardLocalMap = impl.m()
        val cardMaterialized = t0.a_2.d(composer, cardContent)
        impl.b0()
        if (impl.O) {
          impl.l(nodeFactory)
        } else {
          impl.k0()
        }
        h0.d_2.Z(setMeasurePolicy, composer, cardPolicy)
        h0.d_2.Z(setLocalMap, composer, cardLocalMap)
        if (impl.O || impl.M() != cardKey) {
          S3.u_2.t(cardKey, impl, cardKey, setCompositeKey)
        }
        h0.d_2.Z(setModifier, composer, cardMaterialized)
        // The header row is opened as a child of the card. Both nodes stay open until their own
        // p(true) calls.
        val centerVertically: t0.h_2 = t0.b_2.k
        // The row uses H.m_2.a with centerVertically and flag 48.
        val rowPolicy: H.G0_2 = H.E0_2.b(H.m_2.a, centerVertically, composer, 48)
        val rowKey = impl.P
        val rowLocalMap = impl.m()
        val rowMaterialized = t0.a_2.d(composer, modifierCompanion)
        impl.b0()
        if (impl.O) {
          impl.l(nodeFactory)
        } else {
          impl.k0()
        }
        h0.d_2.Z(setMeasurePolicy, composer, rowPolicy)
        h0.d_2.Z(setLocalMap, composer, rowLocalMap)
        if (impl.O || impl.M() != rowKey) {
          S3.u_2.t(rowKey, impl, rowKey, setCompositeKey)
        }
        h0.d_2.Z(setModifier, composer, rowMaterialized)
        // The icon modifier passes innerPadding as the third a_2.o value and then applies c_2.n
        // with 16 (outerPadding).
        val iconModifier = androidx.compose.foundation.layout.c_2.n(
          androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, innerPadding, 0.0f, 11),
          outerPadding,
        )
        W.v1_2.a(
          I8.a_2.U(2131231196, composer, 0),
          I9.b_2.r0(composer, 2132018268),
          iconModifier,
          0L,
          composer,
          384,
          8,
        )
        val label = I9.b_2.r0(composer, 2132018268)
        val labelStyle = (impl.k(typographyLocal) as p4_2).h
        o4_2.b(
          label,
          null,
          AppColors.labelText,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          labelStyle,
          composer,
          0,
          0,
          65530,
        )
        // This closes only the row, so the text field below is a sibling of the row inside the
        // card.
        impl.p(true)
        val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
        val note: String = noteState.value
        val accent = AppColors.fieldAccent
        // accent is passed as the third, fifth and sixth color arguments of Q3_2.i; the rest are
        // 0L.
        val fieldColors: W.C0_2 = Q3_2.i(0L, 0L, accent, 0L, accent, accent, 0L, 0L, composer, 2097051)
        val fieldStyle = (impl.k(typographyLocal) as p4_2).l_2
        impl.X(-443026905)
        var rememberedNoteChange: Any? = impl.M()
        if (rememberedNoteChange === empty) {
          // Typing calls StateUpdateLambda tag 21 with noteState, and the field reads
          // noteState.value again on the next pass.
          rememberedNoteChange = StateUpdateLambda(noteState, 21)
          impl.h0(rememberedNoteChange)
        }
        val onNoteChange = rememberedNoteChange as Function1<Any?, Unit>
        impl.p(false)
        e4_2.b(
          note,
          onNoteChange,
          fieldModifier,
          false,
          false,
          fieldStyle,
          null,
          TextFieldContent.placeholder,
          null,
          null,
          false,
          null,
          null,
          null,
          false,
          0,
          0,
          null,
          null,
          fieldColors,
          composer,
          12583344,
          0,
          524120,
        )
        // The first p(true) closes the card and the second closes the outer column. Dropping
        // either leaves the b0 and p(true) pairs unbalanced.
        impl.p(true)
        impl.p(true)
      }
      // Case 8 lays out a row padded 16 and 24 around an icon slider. boundSecond is an h0.a0 read
      // with h(), and boundFirst is a callback.
      8 -> {
        if ((3 and changed) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val modifier = androidx.compose.foundation.a_2.b(
          androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
          AppColors.surface,
          rectangleShape,
        )
        val horizontalPadding = 16f
        val verticalPadding = 24f
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding)
        val rowPolicy: H.G0_2 = H.E0_2.b(H.m_2.e, t0.b_2.j, composer, 6)
        val impl = composer as h0.p_2
        val compositeKey = impl.P
        val localMap = impl.m()
        val materialized = t0.a_2.d(composer, paddedModifier)
        val nodeFactory: S0.h_2 = S0.i_2.b
        impl.b0()
        if (impl.O) {
          impl.l(nodeFactory)
        } else {
          impl.k0()
        }
        h0.d_2.Z(S0.i_2.g, composer, rowPolicy)
        h0.d_2.Z(S0.i_2.f, composer, localMap)
        val setCompositeKey: S0.g_2 = S0.i_2.j
        if (impl.O || impl.M() != compositeKey) {
          S3.u_2.t(compositeKey, impl, compositeKey, setCompositeKey)
        }
        h0.d_2.Z(S0.i_2.d, composer, materialized)
        val floatState = boundSecond as h0.a0
        val sliderValue = floatState.h()
        val startIcon: F0.b_2 = I8.a_2.U(2131231239, composer, 0)
        val endIcon: F0.b_2 = I8.a_2.U(2131231238, composer, 0)
        val sliderStyle = EmptyStateKt
        // onValueChange wraps the float state in CallbackDispatcher (tag 11) and is built only
        // once. The callback wrapper below is rebuilt whenever impl.f flags boundFirst.
        impl.X(-29095421)
        var rememberedChange: Any? = impl.M()
        if (rememberedChange === empty) {
          rememberedChange = CallbackDispatcher(floatState, 11)
          impl.h0(rememberedChange)
        }
        val onValueChange = rememberedChange as Function1<Any?, Unit>
        impl.p(false)
        impl.X(-29093564)
        val callback = boundFirst as Function1<Any?, Unit>
        val callbackChanged = impl.f(callback)
        var rememberedCallback: Any? = impl.M()
        if (callbackChanged || rememberedCallback === empty) {
          rememberedCallback = ValueCallbackLambda(callback, 6)
          impl.h0(rememberedCallback)
        }
        val onValueCallback = rememberedCallback as Function1<Any?, Unit>
        impl.p(false)
        // The slider receives verticalPadding before horizontalPadding, the reverse of the order
        // given to a_2.l above.
        IconSliders.iconSlider(
          sliderValue,
          null,
          0,
          verticalPadding,
          horizontalPadding,
          false,
          sliderStyle,
          false,
          startIcon,
          endIcon,
          onValueChange,
          onValueCallback,
          composer,
          27648,
          6,
          166,
        )
        impl.p(true)
      }
      // Case 9 draws the iconRes of the BottomNavItem in boundFirst, uses the String in
      // boundSecond as the description, and puts 2 in the second padding slot.
      9 -> {
        if ((3 and changed) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val painter: F0.b_2 = I8.a_2.U((boundFirst as BottomNavItem).iconRes, composer, 0)
        val modifier = androidx.compose.foundation.layout.a_2.o(t0.o_2.a, 0.0f, 2f, 0.0f, 0.0f, 13)
        W.v1_2.a(painter, boundSecond as String, modifier, 0L, composer, 384, 8)
      }
      // Case 10 rebuilds its NavigationAction (tag 26) when impl.h flags the view model or impl.f
      // flags the text. The non-short-circuit or runs both checks.
      10 -> {
        if ((3 and changed) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val impl = composer as h0.p_2
        impl.X(322949901)
        val viewModel = boundFirst as AddContactViewModel
        val modelChanged = impl.h(viewModel)
        val text = boundSecond as String
        val anyChanged = modelChanged or impl.f(text)
        var remembered: Any? = impl.M()
        if (anyChanged || remembered === empty) {
          remembered = NavigationAction(viewModel, text, 26)
          impl.h0(remembered)
        }
        val onClick = remembered as Function0<Unit>
        impl.p(false)
        a.a_2.x(onClick, null, false, null, null, null, null, AddContactButtonContent.content, impl, 805306368, 510)
      }
      // Case 11 tests only the view model, so if only boundSecond changes, the ActionRunner built
      // with the old function is kept.
      11 -> {
        if ((3 and changed) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val impl = composer as h0.p_2
        impl.X(-1066016662)
        val viewModel = boundFirst as RephraseViewModel
        val modelChanged = impl.h(viewModel)
        var remembered: Any? = impl.M()
        if (modelChanged || remembered === empty) {
          remembered = ActionRunner(viewModel, boundSecond as Function0<Unit>)
          impl.h0(remembered)
        }
        val onClick = remembered as Function0<Unit>
        impl.p(false)
        // The button colors come from d0.y_2.d with surface and buttonContent, and the content is
        // RephraseButtonContent.content.
        M2_2.j(
          onClick,
          null,
          false,
          null,
          d0.y_2.d(AppColors.surface, AppColors.buttonContent, 0L, 0L, impl, 12),
          null,
          null,
          null,
          null,
          RephraseButtonContent.content,
          impl,
          805306368,
          494,
        )
      }
      // Case 12 draws a 32-sized icon whose background and tint follow two Boolean states:
      // boundFirst as selected and boundSecond as a second flag.
      12 -> {
        if ((3 and changed) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val modifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 32f)
        val selected = boundFirst as h0.X_2<Boolean>
        val background = if (selected.value) AppColors.toggleOnBackground else AppColors.toggleOffBackground
        val padding = 4f
        // The value 4 is used both as the corner radius given to P.h_2.c and as the a_2.k spacing.
        val iconModifier = androidx.compose.foundation.layout.a_2.k(
          androidx.compose.foundation.a_2.b(modifier, background, P.h_2.c(padding)),
          padding,
        )
        // selected wins and gives primary; boundSecond is read only when selected is false. For
        // example, selected false and boundSecond true gives iconActive, and both false gives
        // iconInactive.
        F1_2.a(
          I8.a_2.U(2131231130, composer, 0),
          null,
          iconModifier,
          if (selected.value) {
            AppColors.primary
          } else if ((boundSecond as h0.X_2<Boolean>).value) {
            AppColors.iconActive
          } else {
            AppColors.iconInactive
          },
          composer,
          48,
          0,
        )
      }
      else -> {
        // Any other index reaches this branch, which expects a SavedReplyViewModel and a String
        // and builds ReplyAction (index 0) from them.
        if ((3 and changed) == 2) {
          val impl = composer as h0.p_2
          if (impl.D()) {
            impl.R()
            return
          }
        }
        val modifier = i1.o_2.p(modifierCompanion, P.h_2.c(4f))
        val impl = composer as h0.p_2
        impl.X(1112220715)
        val viewModel = boundFirst as SavedReplyViewModel
        val modelChanged = impl.h(viewModel)
        val text = boundSecond as String
        val anyChanged = modelChanged or impl.f(text)
        var remembered: Any? = impl.M()
        if (anyChanged || remembered === empty) {
          remembered = ReplyAction(0, viewModel, text)
          impl.h0(remembered)
        }
        val onClick = remembered as Function0<Unit>
        impl.p(false)
        // The chain applies the 4-radius shape, then the kept handler through a_2.g, then 8
        // through a_2.k.
        val clickableModifier = androidx.compose.foundation.layout.a_2.k(
          androidx.compose.foundation.a_2.g(modifier, false, null, onClick, 7),
          8f,
        )
        // This text passes null for its style, unlike the other text calls here, and is drawn in
        // the primary color.
        t4_2.b(
          I9.b_2.r0(impl, 2132018517),
          clickableModifier,
          AppColors.primary,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          impl,
          0,
          0,
          131064,
        )
      }
    }
  }
}
