/*
 * Composable content for a top bar row that shows one of two action buttons, chosen by kind. Both
 * branches wrap onBack in a CallbackAdapter that is kept by the composer between calls. The
 * adapter is rebuilt only when needed. Each branch then passes it to M2_2.j along with the
 * AppColors.actionButton color and the matching content.
 */
package app.contact

import app.ui.compose.CallbackAdapter

import H.RowScope

import androidx.compose.runtime.Composer

import d0.M2_2
import d0.y_2

import theme.PackedColors as AppColors

import P.h_2

import h0.ComposerImpl

import kotlin.jvm.functions.Function3
import libnames.*

/**
 * Action button content for a top app bar; [kind] selects which of the two variants is shown.
 */
class TopBarAction(
    val onBack: (UiMarker) -> Unit,
    val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changedFlags: Int) {
        // When the masked flags equal 16 and D() returns true, only R() is called and no button is
        // emitted.
        if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).D()) {
            composer.R()
        } else {
            composer as ComposerImpl
            when (this.kind) {
                0 -> {
                    // Each branch uses its own constant key, so the two variants stay apart.
                    composer.X(1998814501)
                    val changed = composer.f(onBack)
                    var remembered = composer.M()
                    // A new CallbackAdapter is made and stored only when f(onBack) reports a
                    // change or M() returns the h0.l.a marker; otherwise the stored one is reused.
                    if (changed || remembered === h0.l.a) {
                        remembered = CallbackAdapter(onBack, 14)
                        composer.h0(remembered)
                    }
                    composer.p(false)
                    M2_2.j(remembered as Function0<Unit>, null, false, h_2.c(4f), y_2.d(AppColors.actionButton, 0L, 0L, 0L, composer, 14), null, null, null, null, FirstBarAction.content, composer, 805306368, 0x1E6)
                }
                else -> {
                    // Every kind other than 0 takes this branch, which builds the adapter with 16
                    // and shows SecondBarAction.content.
                    composer.X(-271869798)
                    val changed = composer.f(onBack)
                    var remembered = composer.M()
                    if (changed || remembered === h0.l.a) {
                        remembered = CallbackAdapter(onBack, 16)
                        composer.h0(remembered)
                    }
                    composer.p(false)
                    M2_2.j(remembered as Function0<Unit>, null, false, h_2.c(4f), y_2.d(AppColors.actionButton, 0L, 0L, 0L, composer, 14), null, null, null, null, SecondBarAction.content, composer, 805306368, 0x1E6)
                }
            }
        }
    }
}
