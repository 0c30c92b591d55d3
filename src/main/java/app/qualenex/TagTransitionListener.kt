/*
 * Marks views that a LayoutTransition is removing while they are already not VISIBLE. The tag
 * under R.id.stencil_transient_selected is set to true when the DISAPPEARING transition starts and
 * to false when it ends. Code that reads this tag can then tell that such a view is still
 * animating out.
 */
package app.qualenex

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import com.obvezo.justcall.R

/**
 * LayoutTransition に登録するリスナー。
 * 非表示の View が消失（DISAPPEARING）遷移の途中にあることを "tag" に反映するための補助処理。
 */
class TagTransitionListener : LayoutTransition.TransitionListener {

    // 遷移開始時に呼ばれる
    override fun startTransition(
        transition: LayoutTransition,
        container: ViewGroup,
        view: View,
        transitionType: Int
    ) {
        // View が現在“見えていない”状態で、遷移タイプが消失（DISAPPEARING）の場合に限り、
        // tag(R.id.stencil_transient_selected) に true を設定する。
        if (view.visibility != View.VISIBLE && transitionType == LayoutTransition.DISAPPEARING) {
            // A keyed tag keeps this flag separate from the view's plain tag.
            view.setTag(
                R.id.stencil_transient_selected, true
            )
        }
    }

    // 遷移終了時に呼ばれる
    override fun endTransition(
        transition: LayoutTransition,
        container: ViewGroup,
        view: View,
        transitionType: Int
    ) {
        // View が現在“見えていない”状態で、遷移タイプが消失（DISAPPEARING）の場合に限り、
        // tag(R.id.stencil_transient_selected) に false を設定する。
        // （＝遷移が終わったので、一時状態としての目印を外す）
        if (view.visibility != View.VISIBLE && transitionType == LayoutTransition.DISAPPEARING) {
            // False is stored instead of removing the tag, so after the transition readers see
            // Boolean false and not null. If the view became VISIBLE before the end, the true flag
            // is left in place.
            view.setTag(
                R.id.stencil_transient_selected, false
            )
        }
    }
}
