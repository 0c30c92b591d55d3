/*
 * Fills the screen body of the call-log list inside the given outer padding, using a full-size
 * column painted with the background colour. When hasItems is false it shows only a Placeholder.
 * Otherwise it stacks a search field bound to title, a tab row, a clickable header row with the
 * last-load label and the chosen date range, and a pager whose pages are CallLogPageContent. items
 * serves as the pager state for both the tab row and the pager, so both read the same object. Most
 * constructor values only pass through to CallLogPageContent.
 */
package app.calllog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.calling.CallLog
import app.common.ClickCallback
import app.common.TextChangeCallback
import app.components.CommonViews
import app.dates.DateRange
import app.tabbar.TabIndicatorContent
import app.tabs.TabsContent
import theme.AppColors
import d0.F1_2
import d0.f4
import d0.k5_2
import d0.m5_2
import d0.t4_2
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import libnames.*

class CallLogListContent(
    val hasItems: Boolean,
    val title: String,
    val onTitleChange: (String) -> Unit,
    val items: M.e_2,
    val onRetry: () -> Unit,
    val onSelect: Kd.a_2,
    val listState: he.e_2,
    val dateRange: DateRange?,
    val isExpanded: Boolean,
    val showActions: Boolean,
    val isSelectable: Boolean,
    val isHighlighted: Boolean,
    val callLogItems: P3.c_2<CallLog>,
    val onDismiss: (CallLog) -> Unit,
    val onArchive: Qd.c_2,
    val pagingItems: P3.c_2<CallLog>,
    val pagingFooter: P3.c_2<CallLog>,
    val selectedId: Long?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val minWidth: Long,
    val minHeight: Long,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bit 4 or 2 records whether paddingValues changed; it is set only when the caller left
        // mask 6 unset.
        if ((changed and 6) == 0) {
            dirty = dirty or (if ((composer as h0.p_2).f(paddingValues)) 4 else 2)
        }
        // Mask 19 checks bits 1, 2 and 16. The body is bypassed only for unchanged padding (2),
        // with bit 16 coming from changed, bit 1 clear and D() true. Example: changed 16 with the
        // same padding gives dirty 18, and 18 and 19 is 18.
        if ((dirty and 19) == 18 && (composer as h0.p_2).D()) {
            composer.R()
        } else {
            val modifierCompanion = t0.o_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val backgroundColor = AppColors.background
            val rectangleShape = A0.Y.a
            // paddingValues is applied to a modifier that already carries the full-size fill and
            // the background.
            val columnModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, rectangleShape),
                paddingValues
            )
            val columnPolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
            val composerImpl = composer as h0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = t0.a_2.d(composer, columnModifier)
            val factory = S0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = S0.i_2.g
            h0.d_2.Z(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = S0.i_2.f
            h0.d_2.Z(setLocalMap, composer, localMap)
            val setCompositeKeyHash = S0.i_2.j
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = S0.i_2.d
            h0.d_2.Z(setModifier, composer, materialized)
            composerImpl.X(1602011964)
            composerImpl.X(1991332434)
            // Each branch calls p(false) twice in total, matching the two X calls just above; a
            // change to either branch must keep that count.
            if (!hasItems) {
                CommonViews.Placeholder(null, composer, 0)
                composerImpl.p(false)
                composerImpl.p(false)
            } else {
                composerImpl.p(false)
                val searchHint = I9.b_2.r0(composer, R.string.history_search_hint)
                composerImpl.X(1991341839)
                val titleCallback = onTitleChange
                val titleCallbackChanged = composerImpl.f(titleCallback)
                var rememberedTitleChange = composerImpl.M()
                // The TextChangeCallback around onTitleChange is rebuilt only when onTitleChange
                // reports a change or the stored value equals h0.l.a. A recomposition with the
                // same callback reuses the earlier object.
                if (titleCallbackChanged || rememberedTitleChange == h0.l.a) {
                    rememberedTitleChange = TextChangeCallback(titleCallback, 18)
                    composerImpl.h0(rememberedTitleChange)
                }
                val onQueryChange = rememberedTitleChange as Function1<String, Unit>
                composerImpl.p(false)
                I8.a_2.j(null, title, searchHint, onQueryChange, composer, 0)
                val pagerState = items
                // The tab count comes from items.j(), the same object that feeds the indicator,
                // the tabs and the pager below.
                val pageCount = pagerState.j()
                val indicator = p0.b_2.c(-2119299712, TabIndicatorContent(pagerState, 4), composer)
                val divider = CallLogListComposables.tabDivider
                // The tab row uses backgroundColor, TabIndicatorContent as the indicator and
                // CallLogListComposables.tabDivider as the divider. Its tabs come from
                // TabsContent, which receives onSelect, the pager state and listState.
                f4.a(
                    pageCount,
                    null,
                    backgroundColor,
                    0L,
                    indicator,
                    divider,
                    p0.b_2.c(308878208, TabsContent(onSelect, pagerState, listState, 1), composer),
                    composer,
                    1794048
                )
                val verticalAlignment = t0.b_2.k
                // The header row spans the full width on AppColors.headerBackground. The click and
                // the 16 and 10 insets are layered on top of this in rowModifier.
                val rowBackground =
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        AppColors.headerBackground,
                        rectangleShape
                    )
                composerImpl.X(1991414521)
                val retryCallback = onRetry
                val retryCallbackChanged = composerImpl.f(retryCallback)
                var rememberedClick = composerImpl.M()
                // A header-row click goes through a cached ClickCallback around onRetry. It is
                // rebuilt only when onRetry reports a change or the stored value equals h0.l.a.
                if (retryCallbackChanged || rememberedClick == h0.l.a) {
                    rememberedClick = ClickCallback(retryCallback, 20)
                    composerImpl.h0(rememberedClick)
                }
                val onClick = rememberedClick as Function0<Unit>
                composerImpl.p(false)
                val rowModifier =
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.g(rowBackground, false, null, onClick, 7),
                        16f,
                        10f
                    )
                // The row repeats the column's node steps with its own policy, key hash, local map
                // and modifier, reusing the setters captured for the column.
                val rowPolicy = H.E0_2.b(H.m_2.a, verticalAlignment, composer, 48)
                val rowCompositeKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = t0.a_2.d(composer, rowModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(setMeasurePolicy, composer, rowPolicy)
                h0.d_2.Z(setLocalMap, composer, rowLocalMap)
                if (composerImpl.O || composerImpl.M() != rowCompositeKeyHash) {
                    S3.u_2.t(rowCompositeKeyHash, composerImpl, rowCompositeKeyHash, setCompositeKeyHash)
                }
                h0.d_2.Z(setModifier, composer, rowMaterialized)
                val lastLoadLabel = I9.b_2.r0(composer, R.string.last_load_date)
                val typographyLocal = m5_2.a
                val textColor = AppColors.textPrimary
                t4_2.b(
                    lastLoadLabel,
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
                    0,
                    0,
                    null,
                    (composerImpl.k(typographyLocal) as k5_2).k,
                    composer,
                    0,
                    0,
                    65530
                )
                // A 4-unit spacer separates the last-load label from the date text.
                H.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 4f))
                composerImpl.X(120376719)
                val range = dateRange
                // With no dateRange, the row shows R.string.date_range_not_selected instead of
                // dates.
                val dateText: String = if (range == null) {
                    I9.b_2.r0(composer, R.string.date_range_not_selected)
                } else {
                    // LLL is the stand-alone short month name in the default locale, dd is a
                    // two-digit day and yyyy is the year. The formatted start and end are joined
                    // with " - ".
                    val formatter = DateTimeFormatter.ofPattern("LLL dd, yyyy")
                    val startDate = formatter.format(range.start)
                    val endDate = formatter.format(range.end)
                    startDate + " - " + endDate
                }
                composerImpl.p(false)
                t4_2.b(
                    dateText,
                    null,
                    textColor,
                    0L,
                    null,
                    g1.y_2.d,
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
                    (composerImpl.k(typographyLocal) as k5_2).i,
                    composer,
                    196608,
                    0,
                    65498
                )
                // The 20-unit expand icon sits last in the row, tinted with AppColors.iconTint.
                val expandIcon = I8.a_2.U(R.drawable.ic_arrow_expand, composer, 0)
                F1_2.a(
                    expandIcon,
                    null,
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, 20f),
                    AppColors.iconTint,
                    composer,
                    432,
                    0
                )
                composerImpl.p(true)
                // The pager fills the remaining size and draws each page with CallLogPageContent.
                // That content receives the list flags, paging sources, callbacks, selection and
                // the minimum width and height.
                M.u_2.a(
                    pagerState,
                    fillMaxSize,
                    null,
                    null,
                    0,
                    0.0f,
                    t0.b_2.j,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    p0.b_2.c(
                        1402452150,
                        CallLogPageContent(
                            isExpanded,
                            showActions,
                            isSelectable,
                            title,
                            isHighlighted,
                            callLogItems,
                            onTitleChange,
                            onDismiss,
                            onArchive,
                            pagingItems,
                            pagingFooter,
                            selectedId,
                            isLoading,
                            isRefreshing,
                            minWidth,
                            minHeight
                        ),
                        composer
                    ),
                    composer,
                    102236208,
                    3072,
                    7868
                )
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
    }
}
