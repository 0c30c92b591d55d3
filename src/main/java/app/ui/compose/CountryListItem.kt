/*
 * Draws one row of a lazy list per call. Each call receives an item scope, an index, a Composer
 * and an Int change mask, casts items[index] to the type its variant expects and emits that row.
 * The three public constructors each fix a variant and pack their arguments into the shared host,
 * primary and secondary fields in a different order. invoke casts those fields back per variant,
 * so the constructors and the casts must change together. Each branch first folds the scope and
 * index into the mask and may skip its body. Stored values follow one pattern: the result of
 * comp.M() is reused unless it is identical to l.a or a keyed check returns true, and otherwise a
 * new value is built and passed to comp.h0.
 */
package app.ui.compose

import S0.i_2
import W.o4_2
import W.p4_2
import W.q4_2
import W.t1_2
import W.v1_2
import W.x2_2
import android.content.Context
import androidx.compose.runtime.Composer
import app.action.ActionCallback
import app.call.ButtonComposables
import app.call.EnterOffset
import app.call.ScreenLambda
import app.call.ToggleAction
import app.country.Country
import country.CountryList
import app.inbox.JcCallingNumber as CallingNumber
import app.inbox.JcMessagingNumber as MessagingNumber
import app.messaging.MessagingComposables
import app.messaging.MessagingEnterOffsets
import app.ui.contact.ContactRowUi
import theme.AppColors
import h0.Q_2
import h0.X_2
import h0.d_2
import h0.e0_2
import h0.l
import h0.p_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import java.util.ArrayList
import libnames.*

/**
 * Item content for lazy lists; [variant] selects which kind of row is drawn
 * (0: countries, 1: calling numbers, 2: messaging numbers).
 */
class CountryListItem private constructor(
    val variant: Int,
    val items: ArrayList<*>,
    val host: Any?,
    val onSelect: Function1<*, *>?,
    val onClick: Function1<*, *>?,
    val primary: Any?,
    val secondary: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {

    // Variant 0 puts the selected country in host, the state in primary and the nullable
    // highlighted country in secondary. invoke casts host to Country with no null check, casts
    // primary to X_2 and reads secondary through a nullable cast.
    constructor(
        list: ArrayList<*>,
        selected: Country,
        highlighted: Country?,
        onSelect: Function1<*, *>?,
        onClick: Function1<*, *>?,
        state: X_2,
    ) : this(0, list, selected, onSelect, onClick, state, highlighted)

    // Variant 2 puts the handler in host, the selection state in primary and the Context in
    // secondary, which is the layout the messaging branch casts back. This overload differs from
    // the next one only in the type of selectedState (X_2 here, e0_2 there), so the static type of
    // that argument picks the variant.
    constructor(
        list: ArrayList<*>,
        onSelect: Function1<*, *>?,
        selectedState: X_2,
        onClick: Function1<*, *>?,
        platformHandler: T0.m0_2,
        context: Context,
    ) : this(2, list, platformHandler, onSelect, onClick, selectedState, context)

    // Variant 1 puts the e0_2 selection state in host, the Context in primary and the handler in
    // secondary, the order the calling-number branch casts back. Swapping any two of these
    // arguments would only show up as a ClassCastException inside invoke.
    constructor(
        list: ArrayList<*>,
        onSelect: Function1<*, *>?,
        selectedState: e0_2,
        onClick: Function1<*, *>?,
        platformHandler: T0.m0_2,
        context: Context,
    ) : this(1, list, selectedState, onSelect, onClick, context, platformHandler)

    // p2 and p4 must be Numbers, and p3 must also be a p_2, since every branch casts it. Each
    // branch returns Unit. An index outside items throws IndexOutOfBoundsException, and an element
    // of the wrong type throws ClassCastException.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any variant other than 0 or 1 falls to the else branch, so the value 2 from the
        // constructor is never compared directly.
        when (variant) {
            0 -> {
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composable = p3 as Composer
                val changed = (p4 as Number).toInt()
                var currentChanged = changed
                // The scope bits use mask 6. Only when the caller left them 0 does
                // comp.f(lazyItemScope) decide, adding 4 when it returns true and 2 otherwise.
                if ((changed and 6) == 0) {
                    currentChanged = currentChanged or
                        (if ((composable as p_2).f(lazyItemScope)) 4 else 2)
                }
                // The index is handled the same way in mask 48: comp.d(index) adds 32 when true
                // and 16 when false. A nonzero value the caller already put in those bits is kept
                // as is.
                if ((changed and 48) == 0) {
                    currentChanged = currentChanged or
                        (if ((composable as p_2).d(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed and the composer allows skipping
                if ((currentChanged and 147) == 146 && (composable as p_2).D()) {
                    // comp.R() is the only call on the skip path; items and the stored slots are
                    // not touched there.
                    composable.R()
                } else {
                    // Only the drawing path reads items, so an out-of-range index or a non-Country
                    // element fails here, not during skipping.
                    val country = items[index] as Country
                    val comp: p_2 = composable as p_2
                    comp.X(-1809608369)
                    // This compares the a fields only: the flag is true when this item matches the
                    // country passed as selected to the first constructor.
                    val hostValue = (host as Country).a == country.a
                    // When the highlighted country is null, every row gets false here; otherwise
                    // only rows whose a equals its a get true.
                    val secondaryValue = (secondary as Country?)?.let { it.a == country.a } ?: false
                    comp.X(-474007953)
                    val onSelectedValue = onSelect
                    // Both checks use a non-short-circuit or, so h and f each run on every pass.
                    // The callback is rebuilt when either returns true or when the slot holds l.a;
                    // otherwise the stored one is reused.
                    val changedCallback = comp.h(country) or comp.f(onSelectedValue)
                    var clickCallback = comp.M()
                    if (changedCallback || clickCallback === l.a) {
                        // The new callback captures the current country, onSelect and primary cast
                        // to X_2 (the state from the first constructor); the trailing 0 is passed
                        // as is.
                        clickCallback = ContactRowUiCallback(
                            country,
                            onSelectedValue,
                            primary as X_2,
                            0,
                        )
                        comp.h0(clickCallback)
                    }
                    // ContactRowUiCallback must implement Function0, or this cast throws.
                    val clickHandler = clickCallback as Function0<*>
                    comp.p(false)
                    val modifierCompanion = t0.o_2.a
                    // The row's modifier comes from the lazy scope. modifierCompanion (t0.o_2.a)
                    // is used only for the trailing d5.c_2.d call.
                    val rowModifier = androidx.compose.foundation.lazy.a_2.b(lazyItemScope)
                    // The argument order is: the country, the selected flag, the highlighted flag,
                    // the remembered handler, the raw onClick, the scope-derived modifier, the
                    // composer and 0.
                    ContactRowUi.g(
                        country,
                        hostValue,
                        secondaryValue,
                        clickHandler,
                        onClick,
                        rowModifier,
                        comp,
                        0,
                    )
                    // This runs after every row, including the last, with a 16 horizontal padding
                    // from a_2.m(companion, 16, 0, 2), the color AppColors.D and the masks 54 and
                    // 12.
                    d5.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16.0f, 0.0f, 2),
                        AppColors.D,
                        0.0f,
                        0.0f,
                        comp,
                        54,
                        12,
                    )
                    // This pairs with comp.X(-1809608369). The inner X(-474007953) was already
                    // matched by the p(false) before the layout calls, so this branch has two X
                    // and two p calls.
                    comp.p(false)
                }
                return Unit
            }

            1 -> {
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composable = p3 as Composer
                val changed = (p4 as Number).toInt()
                var currentChanged = changed
                // The mask folding and skip test are the same as in the country branch; only the
                // body below differs.
                if ((changed and 6) == 0) {
                    currentChanged = currentChanged or
                        (if ((composable as p_2).f(lazyItemScope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    currentChanged = currentChanged or
                        (if ((composable as p_2).d(index)) 32 else 16)
                }
                if ((currentChanged and 147) == 146 && (composable as p_2).D()) {
                    composable.R()
                } else {
                    // Each element must be a CallingNumber. Its a field feeds the first text, b
                    // feeds the second text and the selection match, c feeds the image lookup, and
                    // d feeds the animation call.
                    val number = items[index] as CallingNumber
                    val comp: p_2 = composable as p_2
                    // In this branch the count of X calls equals the count of p(false) calls, and
                    // each of the three b0 calls has a later p(true). The pair inside the
                    // selection null check sits wholly inside it, so edits must keep both counts
                    // balanced.
                    comp.X(2002627626)
                    comp.X(2142804490)
                    // useV1 is built once by d_2.R(false, Q_2.f) when comp.M() returns l.a, and is
                    // then passed to h0. Later passes reuse it. It is cast to X_2, its value
                    // drives PopupMenu.b, and both ToggleAction callbacks below capture this same
                    // object.
                    var useV1 = comp.M()
                    val emptySlot = l.a
                    if (useV1 === emptySlot) {
                        useV1 = d_2.R(false, Q_2.f)
                        comp.h0(useV1)
                    }
                    val useV1State = useV1 as X_2
                    comp.p(false)
                    val rowModifier = t0.o_2.a
                    comp.X(2142811279)
                    // The interaction source is taken from comp.M() unless that is l.a, in which
                    // case a_2.c(comp) supplies it. Either result must be a G.k_2, or the cast
                    // fails.
                    val storedSource = comp.M()
                    val interactionSource = (
                        if (storedSource === emptySlot) {
                            com.amplifyframework.storage.s3.transfer.worker.a_2.c(comp)
                        } else {
                            storedSource
                        }
                        ) as G.k_2
                    comp.p(false)
                    // x2_2.b(0.0f, 7, 0L) is called on every pass with no slot around it, and its
                    // result becomes the third argument of the a_2.f call.
                    val hostMutableStateFlow = x2_2.b(0.0f, 7, 0L)
                    comp.X(2142816018)
                    val selectFlow = onSelect
                    // The callback is rebuilt when f(onSelect) or h(number) returns true or when
                    // the slot holds l.a. ActionCallback captures onSelect and the current number,
                    // and the 6 is passed as is.
                    val changedSelection = comp.f(selectFlow) or comp.h(number)
                    var clickedLambda = comp.M()
                    if (changedSelection || clickedLambda === emptySlot) {
                        clickedLambda = ActionCallback(6, selectFlow, number)
                        comp.h0(clickedLambda)
                    }
                    val clickHandler = clickedLambda as Function0<*>
                    comp.p(false)
                    // a_2.f combines rowModifier, the interaction source, the x2_2 result, false,
                    // null, the click handler and mask 28. Padding of 16 and 8 is then applied on
                    // top of its result.
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        rowModifier,
                        interactionSource,
                        hostMutableStateFlow,
                        false,
                        null,
                        clickHandler,
                        28,
                    )
                    // horizontalPadding 16 is reused for the text column's start offset and for
                    // the trailing d5.c_2.d padding. verticalPadding 8 is reused for the check
                    // mark. Changing either value moves several parts.
                    val horizontalPadding = 16.0f
                    val verticalPadding = 8.0f
                    val rowModifierArg = androidx.compose.foundation.layout.a_2.l(
                        clickableModifier,
                        horizontalPadding,
                        verticalPadding,
                    )
                    // The outer row's measure policy is H.E0_2.b(H.m_2.a, t0.b_2.j, comp, 48),
                    // used by the node opened with b0 below.
                    val boxAlignment = t0.b_2.j
                    val measurePolicy = H.E0_2.b(
                        H.m_2.a,
                        boxAlignment,
                        comp,
                        48,
                    )
                    // comp.P and comp.m() are read before the node starts. The comp.P value is
                    // later compared against comp.M() to decide whether S3.u_2.t runs.
                    val densityValue = comp.P
                    val registry = comp.m()
                    val boxModifier = t0.a_2.d(comp, rowModifierArg)
                    val ownerApplier = i_2.b
                    comp.b0()
                    // When comp.O is true, comp.l(i_2.b) runs; otherwise comp.k0() runs. The text
                    // column and the menu box repeat this branch.
                    if (comp.O) {
                        comp.l(ownerApplier)
                    } else {
                        comp.k0()
                    }
                    // The setters always run in this order: i_2.g with the measure policy, i_2.f
                    // with the local map, i_2.j only under the condition below, then i_2.d with
                    // the modifier. The text column and the menu box repeat the same sequence.
                    val setMeasurePolicy = i_2.g
                    d_2.Z(setMeasurePolicy, comp, measurePolicy)
                    val setLocalMap = i_2.f
                    d_2.Z(setLocalMap, comp, registry)
                    val setKeyHash = i_2.j
                    // Example: with comp.O false and comp.M() equal to densityValue, S3.u_2.t is
                    // not called. A differing value, or comp.O being true, calls it with
                    // densityValue twice and setKeyHash.
                    if (comp.O || comp.M() != densityValue) {
                        S3.u_2.t(
                            densityValue,
                            comp,
                            densityValue,
                            setKeyHash,
                        )
                    }
                    val setModifier = i_2.d
                    d_2.Z(setModifier, comp, boxModifier)
                    // H.I0_2.a serves as the receiver for the text column's a(…, 1.0f, true) call
                    // and as the first argument of the animation call.
                    val boxScopeInstance = H.I0_2.a
                    val iconPadding = 4.0f
                    // The image modifier starts from the bare rowModifier: o(…, 0, 4, 0, 0, 13),
                    // then B with 4 and P.h_2.c(4), then g(20), then r(26), and finally p with
                    // P.h_2.c(4). iconPadding is used four times in this chain.
                    val contentModifier = i1.o_2.p(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.c_2.g(
                                i3.b_2.B(
                                    androidx.compose.foundation.layout.a_2.o(
                                        rowModifier,
                                        0.0f,
                                        iconPadding,
                                        0.0f,
                                        0.0f,
                                        13,
                                    ),
                                    iconPadding,
                                    P.h_2.c(iconPadding),
                                    false,
                                    28,
                                ),
                                20.0f,
                            ),
                            26.0f,
                        ),
                        P.h_2.c(iconPadding),
                    )
                    // A new CountryList(1) is created for each drawn row. Its e() maps the
                    // number's c field to the value handed to I8.a_2.U, the same call that later
                    // receives a fixed integer literal for the check mark.
                    val phoneCodeText = CountryList(1).e(number.c)
                    // a.a_2.k receives the U result, the image modifier and Q0.i_2.g, with the
                    // masks 24624 and 104.
                    a.a_2.k(
                        I8.a_2.U(phoneCodeText, comp, 0),
                        null,
                        contentModifier,
                        null,
                        Q0.i_2.g,
                        0.0f,
                        null,
                        comp,
                        24624,
                        104,
                    )
                    // This modifier belongs to the inner text column. It starts 16 from the start
                    // edge (o with mask 14) and is passed through boxScopeInstance.a with 1.0f and
                    // true.
                    val spacerModifier = boxScopeInstance.a(
                        androidx.compose.foundation.layout.a_2.o(
                            rowModifier,
                            horizontalPadding,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                        1.0f,
                        true,
                    )
                    // The text column's children are placed using H.m_2.g(4) and t0.b_2.C, with
                    // mask 6.
                    val arrangementSpacer = H.m_2.g(iconPadding)
                    val spacerRowMeasure = H.B_2.a(
                        arrangementSpacer,
                        t0.b_2.C,
                        comp,
                        6,
                    )
                    val spacerDensityValue = comp.P
                    val spacerRegistry = comp.m()
                    val spacerModifierNode = t0.a_2.d(
                        comp,
                        spacerModifier,
                    )
                    comp.b0()
                    if (comp.O) {
                        comp.l(ownerApplier)
                    } else {
                        comp.k0()
                    }
                    d_2.Z(
                        setMeasurePolicy,
                        comp,
                        spacerRowMeasure,
                    )
                    d_2.Z(
                        setLocalMap,
                        comp,
                        spacerRegistry,
                    )
                    if (comp.O || comp.M() != spacerDensityValue) {
                        S3.u_2.t(
                            spacerDensityValue,
                            comp,
                            spacerDensityValue,
                            setKeyHash,
                        )
                    }
                    d_2.Z(
                        setModifier,
                        comp,
                        spacerModifierNode,
                    )
                    // The first text shows number.a with G_2.D(14) in the fourth position.
                    // Positions twelve and fourteen carry 2 and 1 here, where the second text
                    // passes 0 and 0.
                    val callingCodeText = app.ui.compose3.G_2.D(14)
                    o4_2.b(
                        number.a,
                        null,
                        0L,
                        callingCodeText,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        comp,
                        3072,
                        3120,
                        120822,
                    )
                    // The second text takes the caption field of comp.k(q4_2.b), cast to p4_2, as
                    // its style argument, and AppColors.t0 as its color.
                    val p4State = comp.k(q4_2.b) as p4_2
                    val phoneNumberText = number.b
                    val blackColor = AppColors.t0
                    o4_2.b(
                        phoneNumberText,
                        null,
                        blackColor,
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
                        p4State.caption,
                        comp,
                        0,
                        0,
                        65530,
                    )
                    // This p(true) pairs with the text column's b0, so the selection check and
                    // everything after it belong to the outer row.
                    comp.p(true)
                    // host holds the e0_2 from the variant 1 constructor. Its value must be a
                    // CallingNumber or null, and null means no row shows the check mark.
                    val selectedCountry = (host as e0_2).value as CallingNumber?
                    comp.X(578011337)
                    if (selectedCountry != null) {
                        comp.X(578012485)
                        // Only the b field is compared, so two numbers with equal b would both
                        // show the check mark.
                        if (selectedCountry.b == number.b) {
                            // The mark's modifier uses verticalPadding 8 through a_2.m(…, 8, 0, 2)
                            // and 18 through c_2.n.
                            val checkIconModifier = androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.a_2.m(
                                    rowModifier,
                                    verticalPadding,
                                    0.0f,
                                    2,
                                ),
                                18.0f,
                            )
                            // The painter comes from a fixed integer passed to I8.a_2.U, the same
                            // call used for the item image.
                            val checkIconPainter = I8.a_2.U(
                                2131231111,
                                comp,
                                0,
                            )
                            // v1_2.a receives the painter, the text "Country Selected", the
                            // modifier above, AppColors.a and mask 432.
                            v1_2.a(
                                checkIconPainter,
                                "Country Selected",
                                checkIconModifier,
                                AppColors.a,
                                comp,
                                432,
                                0,
                            )
                        }
                        // This matches X(578012485). Both calls sit inside the null check, so a
                        // null selection changes neither count.
                        comp.p(false)
                    }
                    // Closes the selection group and opens the next one
                    var onValueChangeState =
                        com.amplifyframework.storage.s3.transfer.worker.a_2.h(578037293, comp, false)
                    // EnterOffset.a is stored only when the slot read by the h(…) call holds l.a,
                    // and is reused on later passes.
                    if (onValueChangeState === emptySlot) {
                        onValueChangeState = EnterOffset.a
                        comp.h0(onValueChangeState)
                    }
                    val enterOffset = onValueChangeState as Function1<*, *>
                    comp.p(false)
                    // The enter side uses x.D_2.l with the stored offset, and the exit side uses
                    // x.D_2.f(null, 3). Both are rebuilt on each pass.
                    val enterTransition = x.D_2.l(enterOffset)
                    val exitTransition = x.D_2.f(null, 3)
                    val animatedContent = ButtonComposables.b
                    // number.d is the second argument and ButtonComposables.b the content, passed
                    // with the masks 1600518 and 18.
                    androidx.compose.animation.a_2.b(
                        boxScopeInstance,
                        number.d,
                        null,
                        enterTransition,
                        exitTransition,
                        null,
                        animatedContent,
                        comp,
                        1600518,
                        18,
                    )
                    // The menu box uses c_2.u with t0.b_2.i and is measured by H.t_2.e(t0.b_2.a,
                    // false). It is set up with the same node sequence as the other two layouts.
                    val modifierForScreen = androidx.compose.foundation.layout.c_2.u(
                        rowModifier,
                        t0.b_2.i,
                        false,
                        2,
                    )
                    val alignment = t0.b_2.a
                    val columnMeasure = H.t_2.e(
                        alignment,
                        false,
                    )
                    val columnDensityValue = comp.P
                    val columnRegistry = comp.m()
                    val columnModifierNode = t0.a_2.d(
                        comp,
                        modifierForScreen,
                    )
                    comp.b0()
                    if (comp.O) {
                        comp.l(ownerApplier)
                    } else {
                        comp.k0()
                    }
                    d_2.Z(
                        setMeasurePolicy,
                        comp,
                        columnMeasure,
                    )
                    d_2.Z(
                        setLocalMap,
                        comp,
                        columnRegistry,
                    )
                    if (comp.O || comp.M() != columnDensityValue) {
                        S3.u_2.t(
                            columnDensityValue,
                            comp,
                            columnDensityValue,
                            setKeyHash,
                        )
                    }
                    d_2.Z(
                        setModifier,
                        comp,
                        columnModifierNode,
                    )
                    // This ToggleAction is stored without a key check, so it keeps the useV1State
                    // it first captured. That object is stable because useV1 is itself stored only
                    // once.
                    comp.X(278562506)
                    var checkedCallback = comp.M()
                    if (checkedCallback === emptySlot) {
                        val callback = ToggleAction(useV1State, 0)
                        comp.h0(callback)
                        checkedCallback = callback
                    }
                    val openMenu = checkedCallback as Function0<*>
                    comp.p(false)
                    // t1_2.a receives the ToggleAction built with 0, ButtonComposables.c and the
                    // masks 24582 and 14.
                    t1_2.a(
                        openMenu,
                        null,
                        false,
                        null,
                        ButtonComposables.c,
                        comp,
                        24582,
                        14,
                    )
                    val checkboxModifier = androidx.compose.foundation.layout.a_2.k(
                        rowModifier,
                        0.0f,
                    )
                    // The popup's first argument is read from useV1State on every pass; a
                    // non-Boolean value throws ClassCastException.
                    val checkboxChecked = useV1State.value as Boolean
                    // PopupProperties(false, true, true, true) is built anew on each pass and
                    // handed to PopupMenu.b.
                    val checkboxColors = androidx.compose.ui.window.PopupProperties(false, true, true, true)
                    comp.X(278590368)
                    var onCheckedChangeCallback = comp.M()
                    // The ToggleAction built with 1 becomes the popup's second argument. The one
                    // built with 0 went to t1_2.a, and both capture the same useV1State.
                    if (onCheckedChangeCallback === emptySlot) {
                        val callback = ToggleAction(useV1State, 1)
                        comp.h0(callback)
                        onCheckedChangeCallback = callback
                    }
                    val dismissMenu = onCheckedChangeCallback as Function0<*>
                    comp.p(false)
                    // The content is p0.b_2.c(-523728541, ScreenLambda(…), comp). ScreenLambda
                    // gets onClick, this number, secondary as T0.m0_2 and primary as Context,
                    // matching the variant 1 constructor, plus useV1State and 0.
                    PopupMenu.b(
                        checkboxChecked,
                        dismissMenu,
                        checkboxModifier,
                        0L,
                        checkboxColors,
                        p0.b_2.c(
                            -523728541,
                            ScreenLambda(
                                onClick,
                                number,
                                secondary as T0.m0_2,
                                primary as Context,
                                useV1State,
                                0,
                            ),
                            comp,
                        ),
                        comp,
                        221616,
                        8,
                    )
                    // These two p(true) calls match the menu box's b0 and then the outer row's b0.
                    comp.p(true)
                    comp.p(true)
                    // The trailing d5.c_2.d here starts from rowModifier (the same t0.o_2.a value)
                    // and passes 6 where the country branch passes 54.
                    d5.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(rowModifier, horizontalPadding, 0.0f, 2),
                        AppColors.D,
                        0.0f,
                        0.0f,
                        comp,
                        6,
                        12,
                    )
                    // This matches the branch's first X(2002627626).
                    comp.p(false)
                }
                return Unit
            }

            else -> {
                // This branch is reached for variant 2 and for any value other than 0 and 1. The
                // mask folding and skip test match the other branches.
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composable = p3 as Composer
                val changed = (p4 as Number).toInt()
                var currentChanged = changed
                if ((changed and 6) == 0) {
                    currentChanged = currentChanged or
                        (if ((composable as p_2).f(lazyItemScope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    currentChanged = currentChanged or
                        (if ((composable as p_2).d(index)) 32 else 16)
                }
                if ((currentChanged and 147) == 146 && (composable as p_2).D()) {
                    composable.R()
                } else {
                    // Each element must be a MessagingNumber. Its a field feeds the title, b feeds
                    // the subtitle and the selection match, c feeds the image, and d feeds the
                    // second animation.
                    val message = items[index] as MessagingNumber
                    val comp: p_2 = composable as p_2
                    comp.X(-1436784225)
                    comp.X(-1847469701)
                    // menuSlot is built once, like useV1 in the calling branch. ToggleAction 2,
                    // ToggleAction 3 and the ScreenLambda all capture this one object.
                    var menuSlot = comp.M()
                    val emptySlot = l.a
                    if (menuSlot === emptySlot) {
                        menuSlot = d_2.R(false, Q_2.f)
                        comp.h0(menuSlot)
                    }
                    val menuExpandedState = menuSlot as X_2
                    comp.p(false)
                    val rowModifier = t0.o_2.a
                    comp.X(-1847462912)
                    val storedSource = comp.M()
                    val interactionSource = (
                        if (storedSource === emptySlot) {
                            com.amplifyframework.storage.s3.transfer.worker.a_2.c(comp)
                        } else {
                            storedSource
                        }
                        ) as G.k_2
                    comp.p(false)
                    // This is called on every pass with no slot, like the calling branch, and is
                    // passed as the third argument of a_2.f.
                    val indication = x2_2.b(0.0f, 7, 0L)
                    comp.X(-1847458173)
                    val selectFlow = onSelect
                    // The callback is keyed on onSelect and the message. ActionCallback gets 12
                    // here, where the calling branch passes 6.
                    val changedSelection = comp.f(selectFlow) or comp.h(message)
                    var clickedLambda = comp.M()
                    if (changedSelection || clickedLambda === emptySlot) {
                        clickedLambda = ActionCallback(12, selectFlow, message)
                        comp.h0(clickedLambda)
                    }
                    val clickHandler = clickedLambda as Function0<*>
                    comp.p(false)
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        rowModifier,
                        interactionSource,
                        indication,
                        false,
                        null,
                        clickHandler,
                        28,
                    )
                    val horizontalPadding = 16.0f
                    // The horizontal padding is 16 and the vertical padding is 8, the same numbers
                    // as the calling branch, but the 8 is a literal here.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        clickableModifier,
                        horizontalPadding,
                        8.0f,
                    )
                    val measurePolicy = H.E0_2.b(
                        H.m_2.a,
                        t0.b_2.j,
                        comp,
                        48,
                    )
                    val keyHash = comp.P
                    val registry = comp.m()
                    val rowNodeModifier = t0.a_2.d(comp, paddedModifier)
                    val ownerApplier = i_2.b
                    comp.b0()
                    if (comp.O) {
                        comp.l(ownerApplier)
                    } else {
                        comp.k0()
                    }
                    val setMeasurePolicy = i_2.g
                    d_2.Z(setMeasurePolicy, comp, measurePolicy)
                    val setLocalMap = i_2.f
                    d_2.Z(setLocalMap, comp, registry)
                    val setKeyHash = i_2.j
                    if (comp.O || comp.M() != keyHash) {
                        S3.u_2.t(keyHash, comp, keyHash, setKeyHash)
                    }
                    val setModifier = i_2.d
                    d_2.Z(setModifier, comp, rowNodeModifier)
                    val rowScope = H.I0_2.a
                    val iconPadding = 4.0f
                    // The image modifier chain is the same as in the calling branch: o(…, 0, 4, 0,
                    // 0, 13), B, g(20), r(26) and p, all built around iconPadding 4.
                    val flagModifier = i1.o_2.p(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.c_2.g(
                                i3.b_2.B(
                                    androidx.compose.foundation.layout.a_2.o(
                                        rowModifier,
                                        0.0f,
                                        iconPadding,
                                        0.0f,
                                        0.0f,
                                        13,
                                    ),
                                    iconPadding,
                                    P.h_2.c(iconPadding),
                                    false,
                                    28,
                                ),
                                20.0f,
                            ),
                            26.0f,
                        ),
                        P.h_2.c(iconPadding),
                    )
                    // CountryList(1).e(message.c) feeds I8.a_2.U directly, and a new CountryList
                    // is created for each drawn row.
                    a.a_2.k(
                        I8.a_2.U(CountryList(1).e(message.c), comp, 0),
                        null,
                        flagModifier,
                        null,
                        Q0.i_2.g,
                        0.0f,
                        null,
                        comp,
                        24624,
                        104,
                    )
                    // This column modifier carries only the 16 start offset. The a(…, 1.0f, true)
                    // call is used later for the H.e_2.b call instead.
                    val textColumnModifier = androidx.compose.foundation.layout.a_2.o(
                        rowModifier,
                        horizontalPadding,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    // The column's children are placed using H.m_2.g(4) and t0.b_2.C, with mask 6.
                    val textColumnMeasure = H.B_2.a(
                        H.m_2.g(iconPadding),
                        t0.b_2.C,
                        comp,
                        6,
                    )
                    val textColumnKeyHash = comp.P
                    val textColumnRegistry = comp.m()
                    val textColumnNode = t0.a_2.d(comp, textColumnModifier)
                    comp.b0()
                    if (comp.O) {
                        comp.l(ownerApplier)
                    } else {
                        comp.k0()
                    }
                    d_2.Z(setMeasurePolicy, comp, textColumnMeasure)
                    d_2.Z(setLocalMap, comp, textColumnRegistry)
                    if (comp.O || comp.M() != textColumnKeyHash) {
                        S3.u_2.t(textColumnKeyHash, comp, textColumnKeyHash, setKeyHash)
                    }
                    d_2.Z(setModifier, comp, textColumnNode)
                    // The title uses G_2.D(14) with message.a. The subtitle below uses G_2.D(12),
                    // message.b and AppColors.t0, with final masks 131062 and 131058 respectively.
                    val titleFontSize = app.ui.compose3.G_2.D(14)
                    o4_2.b(
                        message.a,
                        null,
                        0L,
                        titleFontSize,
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
                        comp,
                        3072,
                        0,
                        131062,
                    )
                    val subtitleFontSize = app.ui.compose3.G_2.D(12)
                    val blackColor = AppColors.t0
                    o4_2.b(
                        message.b,
                        null,
                        blackColor,
                        subtitleFontSize,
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
                        comp,
                        3072,
                        0,
                        131058,
                    )
                    // This matches the text column's b0; what follows belongs to the outer row.
                    comp.p(true)
                    // primary is the X_2 from the variant 2 constructor. Its value must be a
                    // MessagingNumber or null.
                    val selectedMessage = (primary as X_2).value as MessagingNumber?
                    comp.X(1314707718)
                    // With no selection, the X(-1051660675) pair and the animation are both
                    // skipped. The enclosing X(1314707718) is matched by the p(false) after the
                    // block either way.
                    if (selectedMessage != null) {
                        // Only b is compared. For example, a selected message whose b equals this
                        // row's b gives true, and that value becomes the animation's second
                        // argument.
                        val isSelected = selectedMessage.b == message.b
                        comp.X(-1051660675)
                        var selectedOffsetSlot = comp.M()
                        if (selectedOffsetSlot === emptySlot) {
                            // MessagingEnterOffsets.b is stored once when the slot holds l.a, and
                            // is reused afterwards.
                            selectedOffsetSlot = MessagingEnterOffsets.b
                            comp.h0(selectedOffsetSlot)
                        }
                        val selectedOffset = selectedOffsetSlot as Function1<*, *>
                        comp.p(false)
                        androidx.compose.animation.a_2.b(
                            rowScope,
                            isSelected,
                            null,
                            x.D_2.l(selectedOffset),
                            x.D_2.f(null, 3),
                            null,
                            MessagingComposables.b,
                            comp,
                            1600518,
                            18,
                        )
                    }
                    comp.p(false)
                    // H.e_2.b receives rowScope.a(rowModifier, 1.0f, true) and is placed between
                    // the selection part and the d-driven animation.
                    H.e_2.b(comp, rowScope.a(rowModifier, 1.0f, true))
                    comp.X(1314743134)
                    // MessagingEnterOffsets.c is stored once, like the offset above, and feeds
                    // x.D_2.l for the enter side.
                    var enterOffsetSlot = comp.M()
                    if (enterOffsetSlot === emptySlot) {
                        enterOffsetSlot = MessagingEnterOffsets.c
                        comp.h0(enterOffsetSlot)
                    }
                    val enterOffset = enterOffsetSlot as Function1<*, *>
                    comp.p(false)
                    val enterTransition = x.D_2.l(enterOffset)
                    val exitTransition = x.D_2.f(null, 3)
                    val animatedContent = MessagingComposables.c
                    // message.d is the second argument here, with MessagingComposables.c as the
                    // content and the same masks as the other animation calls.
                    androidx.compose.animation.a_2.b(
                        rowScope,
                        message.d,
                        null,
                        enterTransition,
                        exitTransition,
                        null,
                        animatedContent,
                        comp,
                        1600518,
                        18,
                    )
                    // The menu box uses c_2.u with t0.b_2.i and H.t_2.e(t0.b_2.a, false), set up
                    // with the shared node sequence.
                    val menuBoxModifier = androidx.compose.foundation.layout.c_2.u(
                        rowModifier,
                        t0.b_2.i,
                        false,
                        2,
                    )
                    val menuBoxMeasure = H.t_2.e(t0.b_2.a, false)
                    val menuBoxKeyHash = comp.P
                    val menuBoxRegistry = comp.m()
                    val menuBoxNode = t0.a_2.d(comp, menuBoxModifier)
                    comp.b0()
                    if (comp.O) {
                        comp.l(ownerApplier)
                    } else {
                        comp.k0()
                    }
                    d_2.Z(setMeasurePolicy, comp, menuBoxMeasure)
                    d_2.Z(setLocalMap, comp, menuBoxRegistry)
                    if (comp.O || comp.M() != menuBoxKeyHash) {
                        S3.u_2.t(menuBoxKeyHash, comp, menuBoxKeyHash, setKeyHash)
                    }
                    d_2.Z(setModifier, comp, menuBoxNode)
                    comp.X(-1051594117)
                    var openMenuSlot = comp.M()
                    if (openMenuSlot === emptySlot) {
                        // The ToggleAction built with 2 feeds t1_2.a, and the one built with 3
                        // feeds the popup's second argument. Both are stored once and capture
                        // menuExpandedState.
                        openMenuSlot = ToggleAction(menuExpandedState, 2)
                        comp.h0(openMenuSlot)
                    }
                    val openMenu = openMenuSlot as Function0<*>
                    comp.p(false)
                    t1_2.a(
                        openMenu,
                        null,
                        false,
                        null,
                        MessagingComposables.d,
                        comp,
                        24582,
                        14,
                    )
                    val menuModifier = androidx.compose.foundation.layout.a_2.k(rowModifier, 0.0f)
                    // This is read on every pass, and the cast requires a Boolean.
                    val menuExpanded = menuExpandedState.value as Boolean
                    val menuProperties = androidx.compose.ui.window.PopupProperties(false, true, true, true)
                    comp.X(-1051566255)
                    var dismissMenuSlot = comp.M()
                    if (dismissMenuSlot === emptySlot) {
                        dismissMenuSlot = ToggleAction(menuExpandedState, 3)
                        comp.h0(dismissMenuSlot)
                    }
                    val dismissMenu = dismissMenuSlot as Function0<*>
                    comp.p(false)
                    // Here ScreenLambda takes host as T0.m0_2 and secondary as Context, matching
                    // the variant 2 constructor, plus menuExpandedState and 5. The key passed to
                    // p0.b_2.c is 997008528.
                    PopupMenu.b(
                        menuExpanded,
                        dismissMenu,
                        menuModifier,
                        0L,
                        menuProperties,
                        p0.b_2.c(
                            997008528,
                            ScreenLambda(
                                onClick,
                                message,
                                host as T0.m0_2,
                                secondary as Context,
                                menuExpandedState,
                                5,
                            ),
                            comp,
                        ),
                        comp,
                        221616,
                        8,
                    )
                    // These two p(true) calls match the menu box's b0 and then the outer row's b0.
                    comp.p(true)
                    comp.p(true)
                    // This is the same trailing call as in the calling branch, with mask 6.
                    d5.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(rowModifier, horizontalPadding, 0.0f, 2),
                        AppColors.D,
                        0.0f,
                        0.0f,
                        comp,
                        6,
                        12,
                    )
                    // This matches X(-1436784225), the branch's first X call.
                    comp.p(false)
                }
                return Unit
            }
        }
    }
}
