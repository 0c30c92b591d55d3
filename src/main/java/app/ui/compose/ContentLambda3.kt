/*
 * Renders one of many small pieces of composable content, chosen by an integer kind, so that one
 * function class can serve many call sites that differ only in the shared content they show and
 * the callback they forward. Each call first lets the composer skip when nothing changed, then
 * runs exactly one branch of the when. Most branches pass the callback and a shared content object
 * to one of a few calls with fixed argument shapes. Kind 5 instead builds a row with a nested
 * column directly through composer node calls. Kind 7 nests a kind 6 instance of this same class.
 */
package app.ui.compose

import androidx.compose.ui.unit.Dp

import W.o4_2
import W.p4_2
import W.q4_2
import actions.ActionSingletons
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import appbar.AppBarButtonSingletons
import appbar.AppBarSingletons
import banner.BannerSingletons
import d0.M2_2
import d0.j5_2
import dialogs.DialogActionSingletons
import dialogs.DialogSingletons
import editor.EditorSingletons
import empty.EmptyStateKt
import footer.FooterSingletons
import header.HeaderSingletons
import menu.MenuSingletons
import search.SearchBarSingletons
import search.SearchSingletons
import settings.SettingsFooterSingletons
import settings.SettingsItemSingletons
import settings.SettingsRowSingletons
import settings.SettingsSingletons
import sheet.SheetSingletons
import theme.PackedColors as AppColors
import toolbar.ToolbarSingletons
import libnames.*

/**
 * Composable lambda shared by several screens: [kind] selects what is emitted and
 * [content] is the click callback handed to the emitted button or bar.
 */
class ContentLambda3(
    @JvmField val content: () -> Unit,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    // changedHint is the Compose changed bitmask for this call, and only its low two bits are read
    // here; the runtime supplies it when it invokes this object as a two-argument composable.
    override fun invoke(composer: Composer, changedHint: Int) {
        // view is the same callback as content; kinds 7, 9 and 11 pass it on under this name.
        val view = content
        // Nothing changed and the composer may skip: keep the previous output.
        if ((changedHint and 3) == 2 && composer.skipping) {
            // Example: a changedHint of 6 gives 6 and 3 = 2, so when skipping is also true no
            // branch runs. A hint of 0 or 1 never takes this path and always re-emits the chosen
            // branch.
            composer.skipToGroupEnd()
            return
        }
        // kind is fixed at construction, so one instance always takes the same branch. Values
        // outside 0 to 28, including negatives, fall through to the else branch.
        when (kind) {
            // Kinds 0, 3, 10, 12 to 21, 23 and 24 share this exact call shape and differ only in
            // the singleton passed as content, so a new kind of that shape needs only a new
            // singleton here.
            0 -> W.t1_2.a(content, null, false, null, UiSingletons.iconContent, composer, 24576, 14)
            // Kinds 1, 2, 6, 8, 26, 27, 28 and else share this shape with a different singleton
            // each.
            1 -> M2_2.e(content, null, false, null, null, HeaderSingletons.buttonContent, composer, 196608, 30)
            2 -> M2_2.e(content, null, false, null, null, FooterSingletons.buttonContent, composer, 196608, 30)
            3 -> W.t1_2.a(content, null, false, null, ActionSingletons.iconContent, composer, 24576, 14)
            4 -> EmptyStateKt.EmptyStateButton(
                    content,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ActionSingletons.buttonContent,
                    composer,
                    805306368,
                    510,
                )
            5 -> {
                // Row: icon, a weighted column with title and subtitle, then a button.
                val rowArrangement = H.m_2.g(12f)
                // Row padding of 16 is applied outside the 1.0 fraction modifier built from
                // Modifier.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
                    16f,
                )
                val rowPolicy = H.E0_2.b(rowArrangement, t0.b_2.j, composer, 6)
                // The key hash, the composition locals and the materialized modifier are read
                // before startReusableNode, so the values applied to the node belong to this
                // layout's position in the composition.
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = t0.a_2.d(composer, rowModifier)
                val nodeFactory = S0.i_2.b
                // Each startReusableNode must be closed by an endNode; the column's endNode follows
                // the subtitle and the row's follows the button, so the icon, the column and the
                // button are the row's children.
                composer.startReusableNode()
                // On first composition a node is created from nodeFactory. On recomposition the
                // existing node is reused, and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = S0.i_2.f
                h0.d_2.Z(setCompositionLocals, composer, rowLocals)
                val setKeyHash = S0.i_2.j
                // The key hash is stored as a remembered slot and applied only when it changed or
                // the node is new. Because rememberedValue reads the next slot, this check must
                // run in the same order on every composition.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composer, rowMaterialized)
                val rowScope = H.I0_2.a
                val icon = I8.a_2.U(2131231173, composer, 0)
                val iconTint = AppColors.iconTint
                W.v1_2.a(
                    icon,
                    null,
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.n(Modifier, 44f),
                            AppColors.iconBackground,
                            P.h_2.a,
                        ),
                        10f,
                    ),
                    iconTint,
                    composer,
                    48,
                    0,
                )
                // The column takes the row scope's weight of 1.0 with fill true, so it gets the
                // width left after the icon and the button are measured.
                val columnModifier = rowScope.a(Modifier, 1.0f, true)
                val columnPolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = t0.a_2.d(composer, columnModifier)
                // The column repeats the row's node sequence, reusing the same nodeFactory and
                // setter references, so both nodes are configured identically apart from their
                // policy and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                h0.d_2.Z(setMeasurePolicy, composer, columnPolicy)
                h0.d_2.Z(setCompositionLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                h0.d_2.Z(setModifier, composer, columnMaterialized)
                val title = I9.b_2.r0(composer, 2132018349)
                val typography = q4_2.b
                // Typography is consumed from the composition again for the subtitle rather than
                // cached, and each read takes a different style field.
                val titleStyle = (composer.consume(typography) as p4_2).h
                val titleWeight = g1.y_2.d
                o4_2.b(
                    title, null, AppColors.titleText, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 196608, 0, 65498,
                )
                val subtitle = I9.b_2.r0(composer, 2132018350)
                val subtitleStyle = (composer.consume(typography) as p4_2).l_2
                val subtitleColor = AppColors.subtitleText
                o4_2.b(
                    subtitle, androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                    subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 48, 0, 65528,
                )
                composer.endNode()
                val zero = 0f
                // All four padding values are zero, and the padding is passed in the slot that
                // kinds 4 and 22 leave null.
                val noPadding = H.A0_2(zero, zero, zero, zero)
                EmptyStateKt.EmptyStateButton(
                    content,
                    null,
                    false,
                    null,
                    null,
                    null,
                    noPadding,
                    BannerSingletons.buttonContent,
                    composer,
                    905969664,
                    254,
                )
                composer.endNode()
            }
            6 -> M2_2.e(content, null, false, null, null, AppBarSingletons.navigationIconContent, composer, 196608, 30)
            7 -> {
                val title = AppBarSingletons.title
                // The navigation icon is a new instance of this class with kind 6 over the same
                // callback. Example: kind 7 with callback f builds ContentLambda3(f, 6), which
                // when invoked runs the kind 6 branch with f.
                val navigationIcon = p0.b_2.c(160271106, ContentLambda3(view, 6), composer)
                // The colors argument is computed from AppColors.accent on each composition of
                // this branch.
                d0.u_2.c(
                    title,
                    null,
                    navigationIcon,
                    null,
                    0.0f,
                    null,
                    j5_2.a(AppColors.accent, composer),
                    composer,
                    390,
                    186,
                )
            }
            8 -> M2_2.e(content, null, false, null, null, AppBarButtonSingletons.buttonContent, composer, 196608, 30)
            // Kinds 9 and 11 hand the callback straight to another composable with a zero changed
            // mask, leaving the skip decision to that callee.
            9 -> EmptyStateKt.EmptyStateAction(view, composer, 0)
            10 -> W.t1_2.a(content, null, false, null, ToolbarSingletons.iconContent, composer, 24576, 14)
            11 -> android.support.v4.media.session.b_2.j(view, composer, 0)
            12 -> W.t1_2.a(content, null, false, null, MenuSingletons.iconContent, composer, 24576, 14)
            13 -> W.t1_2.a(content, null, false, null, DialogSingletons.iconContent, composer, 24576, 14)
            14 -> W.t1_2.a(content, null, false, null, DialogActionSingletons.iconContent, composer, 24576, 14)
            15 -> W.t1_2.a(content, null, false, null, SheetSingletons.iconContent, composer, 24576, 14)
            16 -> W.t1_2.a(content, null, false, null, EditorSingletons.toolIcon, composer, 24576, 14)
            17 -> W.t1_2.a(content, null, false, null, EditorSingletons.trailingIcon, composer, 24576, 14)
            18 -> W.t1_2.a(content, null, false, null, EditorSingletons.leadingIcon, composer, 24576, 14)
            19 -> W.t1_2.a(content, null, false, null, EditorSingletons.menuIcon, composer, 24576, 14)
            20 -> W.t1_2.a(content, null, false, null, EditorSingletons.actionIcon, composer, 24576, 14)
            21 -> W.t1_2.a(content, null, false, null, SearchSingletons.trailingIcon, composer, 24576, 14)
            22 -> EmptyStateKt.EmptyStateButton(
                    content,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    SearchSingletons.actionButtonContent,
                    composer,
                    805306368,
                    510,
                )
            23 -> W.t1_2.a(content, null, false, null, SearchSingletons.leadingIcon, composer, 24576, 14)
            24 -> W.t1_2.a(content, null, false, null, SearchBarSingletons.iconContent, composer, 24576, 14)
            25 -> {
                // The colors come from accent and onAccent, with 0L passed for the two remaining
                // color parameters.
                val colors = d0.y_2.d(AppColors.accent, AppColors.onAccent, 0L, 0L, composer, 12)
                // Kind 25 alone uses this call with explicit colors; kind 26 below uses the
                // default-colored shape for the dismiss content.
                M2_2.j(
                    content,
                    null,
                    false,
                    null,
                    colors,
                    null,
                    null,
                    null,
                    null,
                    SettingsSingletons.confirmButtonContent,
                    composer,
                    805306374,
                    494,
                )
            }
            26 -> M2_2.e(content, null, false, null, null, SettingsSingletons.dismissButtonContent, composer, 196608, 30)
            27 -> M2_2.e(content, null, false, null, null, SettingsRowSingletons.buttonContent, composer, 196608, 30)
            // Kind 28 renders the settings item content. Any other unmatched kind, such as 29 or
            // -1, silently renders the settings footer button rather than failing.
            28 -> M2_2.e(content, null, false, null, null, SettingsItemSingletons.buttonContent, composer, 196608, 30)
            else -> M2_2.e(content, null, false, null, null, SettingsFooterSingletons.buttonContent, composer, 196608, 30)
        }
    }
}
