package app.qualenex

import android.view.View
import android.widget.Button
import app.viewhierarchy.ViewType

/**
 * ButtonViewTraverser
 *
 * 役割:
 *   - システム/アプリの Button ウィジェットを辿り、スケルトン化の対象とするトラバーサ。
 *   - TextView の共通処理は TextViewMapper に任せ、タイプを BUTTON に置き換える薄いラッパとして機能します。
 *
 */
open class ButtonViewTraverser : TextViewMapper() {
    /** 対象の View クラスを返す。ここでは android.widget.Button 固定。 */
    override val viewClass: Class<*> get() = Button::class.java

    /**　ViewType を BUTTON に確定させる */
    final override fun getViewType(view: View) = ViewType.BUTTON
}
