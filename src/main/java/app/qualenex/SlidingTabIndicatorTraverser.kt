/*
 * Targets TabLayout's nested SlidingTabIndicator, resolved by name, and collects it like any
 * LinearLayout. viewClass stays null when the class cannot be found.
 */
package app.qualenex

import android.view.View
import android.view.ViewGroup
import app.viewhierarchy.Skeleton
import java.util.ArrayList

class SlidingTabIndicatorTraverser : LinearLayoutProbe() {
    // TabLayout 内部クラス（SlidingTabIndicator）を名前で解決し、対象として登録（なければ null）
    val targetClass: Class<*>? =
        try {
            // Nested classes need their binary name, with a literal dollar sign, for Class.forName
            // to find them.
            Class.forName("com.google.android.material.tabs.TabLayout\$SlidingTabIndicator")
        } catch (e: Exception) {
            null
        }

    override val viewClass: Class<*>? get() = targetClass

    // LinearLayout 系の収集を行い、その後に親ビューを参照する
    override fun addBackgroundSkeletons(view: View, skeletons: ArrayList<Skeleton>) {
        // まずは LinearLayout 階層の背景/一般的なスケルトン収集を実行
        super.addBackgroundSkeletons(view, skeletons)

        if (view !is ViewGroup) return

        try {
            // 親ビューを参照する（結果は使わない）
            view.parent
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
