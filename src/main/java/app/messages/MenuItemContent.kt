/*
 * Renders one of fourteen fixed kinds of menu and button content inside a Compose composition,
 * chosen by the integer `kind` given at construction. Callers use it as a three-argument function:
 * `receiver`, composer and change flags. `invoke` first tries to skip, then branches on `kind`.
 * Kinds 0 and 9 delegate to `lazyItemContent`. Every other kind looks up a string by a fixed id
 * and hands it to `o4_2.b`, together with a color and a style read from the composer. The
 * companion holds one shared instance per kind, so the only per-instance state is `kind`.
 */
package app.messages

import androidx.compose.runtime.Composer
import theme.PackedColors as AppColors
import upload.lazyItemContent
import W.o4_2
import W.p4_2
import W.q4_2
import h0.p_2
import kotlin.jvm.functions.Function3
import libnames.*

class MenuItemContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any> {

    // `receiver` is ignored. `composerArg` must be a `Composer` and `changedArg` a `Number`, or
    // the casts throw `ClassCastException`. Every path returns `Unit`.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Only bits 0x01 and 0x10 of `changed` are tested below. For `changed` = 16, 16 and 0x11
        // is 16, so skipping is possible. For `changed` = 17 the result is 17, so the content is
        // emitted.
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer allows skipping: leave the group as it is
        if ((changed and 0x11) == 16 && (composer as p_2).D()) {
            (composer as p_2).R()
            return Unit
        }
        // `kind` never changes after construction, so each instance always takes the same branch.
        // Kind 13, and any value outside 0..12, falls to `else`.
        when (kind) {
            0 -> lazyItemContent(composer, 0)
            // Kinds 1, 6 and 7 differ only in the text id. They pass no color and no style; every
            // other argument is zero, null or false.
            1 -> o4_2.b(
                I9.b_2.r0(composer, 2132018275),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
            2 -> {
                val text = I9.b_2.r0(composer, 2132017188)
                // The style object is fetched from the composer with `q4_2.b` and cast to `p4_2`.
                // Kinds 2 to 5 read its field `i`. They differ only in text id, plus color: kind 5
                // uses `dropdownItemAccent`, while kinds 2 to 4 use `dropdownItemText`.
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).i
                o4_2.b(
                    text,
                    null, AppColors.dropdownItemText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo,
                    composer, 0, 0, 65530
                )
            }
            3 -> {
                val text = I9.b_2.r0(composer, 2132017224)
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).i
                o4_2.b(
                    text,
                    null, AppColors.dropdownItemText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo,
                    composer, 0, 0, 65530
                )
            }
            4 -> {
                val text = I9.b_2.r0(composer, 2132018091)
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).i
                o4_2.b(
                    text,
                    null, AppColors.dropdownItemText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo,
                    composer, 0, 0, 65530
                )
            }
            5 -> {
                val text = I9.b_2.r0(composer, 2132017358)
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).i
                o4_2.b(
                    text,
                    null, AppColors.dropdownItemAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo,
                    composer, 0, 0, 65530
                )
            }
            6 -> o4_2.b(
                I9.b_2.r0(composer, 2132018517),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
            7 -> o4_2.b(
                I9.b_2.r0(composer, 2132018212),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
            8 -> {
                val text = I9.b_2.r0(composer, 2132017288)
                // Kind 8 reads field `k` of the style object and passes no explicit color.
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).k
                o4_2.b(
                    text,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo,
                    composer, 0, 0, 65534
                )
            }
            9 -> lazyItemContent(composer, 0)
            10 -> {
                val text = I9.b_2.r0(composer, 2132017362)
                // Kind 10 reads field `l_2` and uses `textButtonText`. It alone also passes
                // `g1.y_2.b` in the sixth position and 196608 as the first int after the composer.
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).l_2
                o4_2.b(
                    text,
                    null, AppColors.textButtonText, 0L, null, g1.y_2.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo,
                    composer, 196608, 0, 65498
                )
            }
            11 -> {
                val text = I9.b_2.r0(composer, 2132018360)
                // Kinds 11 and 12 both read field `h` with `textButtonText`. Kind 12 additionally
                // passes `n1.i_2(3)` and a different trailing int.
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).h
                o4_2.b(
                    text,
                    null, AppColors.textButtonText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo,
                    composer, 0, 0, 65530
                )
            }
            12 -> {
                val text = I9.b_2.r0(composer, 2132017340)
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).h
                o4_2.b(
                    text,
                    null, AppColors.textButtonText, 0L, null, null, null, 0L, null, n1.i_2(3), 0L, 0, false, 0, 0, null, typo,
                    composer, 0, 0, 65018
                )
            }
            else -> {
                // The text id is the same as kind 11's. However, the style comes from field `j`,
                // rewritten by `b1.N_2.a` with `g1.y_2.c` in its fourth position, and no color is
                // passed.
                val text = I9.b_2.r0(composer, 2132018360)
                val typo = ((composer as p_2).k(q4_2.b) as p4_2).j
                o4_2.b(
                    text,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    b1.N_2.a(typo, 0L, 0L, g1.y_2.c, null, 0L, null, 0, 0L, null, null, 16777211),
                    composer, 0, 0, 65534
                )
            }
        }
        return Unit
    }

    // One shared instance per kind, 0 through 13. Since `kind` is the only state, callers can
    // reuse these instead of constructing new ones.
    companion object {
        @JvmField val lazyItemPlaceholder = MenuItemContent(0)
        @JvmField val textButtonSettings = MenuItemContent(1)
        @JvmField val dropdownSortItem = MenuItemContent(2)
        @JvmField val dropdownFilterItem = MenuItemContent(3)
        @JvmField val dropdownViewItem = MenuItemContent(4)
        @JvmField val dropdownExportItem = MenuItemContent(5)
        @JvmField val textButtonCancel = MenuItemContent(6)
        @JvmField val textButtonDelete = MenuItemContent(7)
        @JvmField val outlinedButtonRetry = MenuItemContent(8)
        @JvmField val lazyItemSpacer = MenuItemContent(9)
        @JvmField val textButtonSave = MenuItemContent(10)
        @JvmField val textButtonEdit = MenuItemContent(11)
        @JvmField val textButtonClear = MenuItemContent(12)
        @JvmField val buttonConfirm = MenuItemContent(13)
    }
}
