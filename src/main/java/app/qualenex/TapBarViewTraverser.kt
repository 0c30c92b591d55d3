/*
 * Maps BottomTabBar views with the horizontal scroll mapping unchanged and reports them as
 * TAP_BAR.
 */
package app.qualenex

import android.view.View
import app.tabbar.BottomTabBar
import app.viewhierarchy.Skeleton
import app.viewhierarchy.ViewType

/**
 * TapBarViewTraverser
 *
 * 役割:
 *   - BottomTabBar（タブバー）のビューに対して探索とスケルトン化を行うトラバーサ。
 *   - HorizontalScrollViewMapper を継承して子要素収集ロジックを再利用。
 *
 */
class TapBarViewTraverser : HorizontalScrollViewMapper() {

    /** タブバーのクラスを解決（参照できなければ null）。 */
    val targetClass: Class<*>? =
        try {
            BottomTabBar::class.java.also { BottomTabBar.classMarker }
        } catch (e: Exception) {
            null
        }

    /** 対象クラスを返す。見つからなければ探索対象なし。 */
    override val viewClass: Class<*>? get() = targetClass

    /** 親の処理をそのまま実行する。 */
    override fun addBackgroundSkeletons(view: View, skeletons: ArrayList<Skeleton>) {
        // Only delegates, so the background skeletons are exactly those produced by
        // HorizontalScrollViewMapper.
        super.addBackgroundSkeletons(view, skeletons)
    }

    // タブバーに対応する ViewType を返す。
    override fun getViewType(view: View) = ViewType.TAP_BAR
}
