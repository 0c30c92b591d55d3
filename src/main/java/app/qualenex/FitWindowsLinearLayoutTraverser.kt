package app.qualenex

import android.view.View
import androidx.appcompat.widget.FitWindowsLinearLayout
import app.skeleton.TraversalMode

// FitWindowsLinearLayout をそのまま辿る LinearLayout 系ユーティリティ。
// 特殊な属性解釈や補正はこの層では行わず、上位ロジック（LinearLayoutProbe）の契約を踏襲する。
class FitWindowsLinearLayoutTraverser : LinearLayoutProbe() {
    // 対象クラスが存在すれば保持（なければ null）
    val targetClass: Class<*>? =
        try {
            // The class is taken here, so a failure is caught and leaves targetClass null.
            FitWindowsLinearLayout::class.java
        } catch (e: Exception) {
            null
        }

    /**
     * A null targetClass means this traverser matches no view.
     */
    override val viewClass: Class<*>? get() = targetClass

    // 子要素の走査方針：常に通常探索（TraversalMode.TRAVERSE）
    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }
}
