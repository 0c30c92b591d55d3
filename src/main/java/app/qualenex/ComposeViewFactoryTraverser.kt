/*
 * Points the Compose traverser at ViewFactoryHolder, looked up by name through findClass instead
 * of a direct class reference, and always traverses its children unchanged.
 */
package app.qualenex

import android.view.View
import app.calllog.ui.ClassLookup.findClass
import app.skeleton.TraversalMode

class ComposeViewFactoryTraverser : ComposeViewTraverser() {
    // Compose のブリッジ（ViewFactoryHolder）を Traverser の対象クラスとして解決
    val viewFactoryHolderClass =
        findClass("androidx.compose.ui.viewinterop.ViewFactoryHolder")

    // 子はそのまま探索・採集（Compose 側の内部構造は特別扱いしない）
    override fun resolveTraversalMode(view: View) = TraversalMode.TRAVERSE

    // このトラバーサが対象とするクラスとして ViewFactoryHolder を返す
    override val viewClass get() = viewFactoryHolderClass
}
