package app.qualenex

import android.view.View
import androidx.appcompat.widget.FitWindowsFrameLayout
import app.skeleton.TraversalMode

// FitWindowsFrameLayout をそのまま辿って採取（特別な補正や属性解釈は行わない）
class FitWindowsFrameLayoutTraverser : FrameLayoutClass() {
    // 対象クラスが利用可能なら保持（なければ null）
    val targetClass: Class<*>? =
        try {
            // The class is taken here, so a load failure is caught and leaves targetClass null.
            FitWindowsFrameLayout::class.java
        } catch (e: Exception) {
            null
        }

    // 再帰探索の対象クラスを提供
    override val viewClass: Class<*>? get() = targetClass

    // 子要素の出力方針：常に通常探索（スキップしない）
    override fun resolveTraversalMode(view: View): TraversalMode = TraversalMode.TRAVERSE
}
