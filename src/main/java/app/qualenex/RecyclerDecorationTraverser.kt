/*
 * Maps a RecyclerView by replaying its ItemDecorations onto a recording canvas instead of the
 * screen. addBackgroundSkeletons replays onDraw and addDrawableSkeletons replays onDrawOver. Each
 * runs the parent implementation first and then appends what the recorder captured. The decoration
 * list and the RecyclerView.State are read from private fields by name. One collector is shared by
 * every decoration and every view, so it is drained after each call.
 */
package app.qualenex

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.DeviceInfo
import app.skeleton.SimpleViewMapper
import app.skeleton.TraversalMode
import app.viewhierarchy.Skeleton

/**
 * RecyclerViewの装飾一式（ItemDecoration）を走査して、描画結果をスケルトンへ変換する抽出器。
 * - 各 ItemDecoration に対して onDraw / onDrawOver を呼び出し、Canvas に抽出器レコーダを渡す。
 * - 実際の画面には描かず、レコーダを用いて描画内容だけを採集する。
 */
open class RecyclerDecorationTraverser : SimpleViewMapper() {
    // ItemDecoration の描画（onDraw/onDrawOver）を collectNodes / collectDecorationNodes 時に
    // 受け取り、矩形・色・角丸といったスケルトンのみを抽出するための簡易描画エミュレータ。
    // ここで受け取った「描こうとしたもの」を Skeleton に落とし込む。
    val collector = DrawableRecorder()

    // RecyclerView クラスが利用可能なら保持（なければ null）
    val recyclerViewClass: Class<*>? =
        try {
            // Throwable is caught, so a class-loading Error also lands here. It leaves
            // recyclerViewClass null, and viewClass then returns null.
            RecyclerView::class.java.also { RecyclerView.HORIZONTAL }
        } catch (e: Throwable) {
            null
        }

    // 再帰的に下位ノードを解析する
    final override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }

    override val viewClass: Class<*>? get() = recyclerViewClass

    /**
     * collectDecorationNodes の拡張ポイント（スケルトン構築）。
     * - 本メソッドは「ItemDecoration の onDrawOver」のみを録画し、その結果を Skeleton 群として追加する。
     * - 通常の背景・子要素の取得は上位実装に委ねる。
     */
    final override fun addDrawableSkeletons(view: View, skeletons: ArrayList<Skeleton>) {
        // The parent's skeletons go into the list first, so decoration overlays come after them.
        super.addDrawableSkeletons(view, skeletons)
        // 可視化対象は RecyclerView 固有。型が合わなければ抽出せずに終える
        if (view !is RecyclerView) return

        // onDrawOver を呼び出すための関数リファレンス（onDraw 後に呼ばれるオーバーレイ系の装飾）
        val onDrawOver: (RecyclerView.ItemDecoration, Canvas, RecyclerView, RecyclerView.State) -> Unit =
            RecyclerView.ItemDecoration::onDrawOver
        // If either private field is missing or null, the method returns early and adds nothing. A
        // value of the wrong type throws ClassCastException, which the catch below absorbs.
        try {
            // 登録済みの ItemDecoration 群を取得
            val decorations = DeviceInfo.readField(view, "mItemDecorations") as ArrayList<*>? ?: return
            // RecyclerView の描画状態。各 Decoration へ参照を渡す
            val state = DeviceInfo.readField(view, "mState") as RecyclerView.State? ?: return

            // Decorations are replayed in their registration order, so the order of their
            // skeletons matches the order they would be drawn in.
            for (decoration in decorations) {
                // レコーダを Canvas として渡し、描画内容を記録する
                onDrawOver(decoration as RecyclerView.ItemDecoration, collector, view, state)
                // collector が収集した描画命令の結果（Skeleton）を上位リストへ吸い上げ、内部バッファをクリア
                skeletons += collector.skeletons
                // Clearing is required because collector is shared. Without it, the next
                // decoration or view would append these skeletons again.
                collector.skeletons.clear()
            }
        } catch (ex: Exception) {
            // The exception is printed and swallowed. Skeletons appended before the failure stay
            // in the list.
            ex.printStackTrace()
        }
    }

    /**
     * Same flow as addDrawableSkeletons, but it replays onDraw, which RecyclerView draws beneath
     * its children.
     */
    final override fun addBackgroundSkeletons(view: View, skeletons: ArrayList<Skeleton>) {
        super.addBackgroundSkeletons(view, skeletons)
        // 可視化対象は RecyclerView 固有。型が合わなければ抽出せずに終える
        if (view !is RecyclerView) return

        // onDraw を呼び出すための関数リファレンス
        val onDraw: (RecyclerView.ItemDecoration, Canvas, RecyclerView, RecyclerView.State) -> Unit =
            RecyclerView.ItemDecoration::onDraw
        try {
            // 登録済みの ItemDecoration 群を取得
            val decorations = DeviceInfo.readField(view, "mItemDecorations") as ArrayList<*>? ?: return
            // RecyclerView の描画状態。各 Decoration へ参照を渡す
            val state = DeviceInfo.readField(view, "mState") as RecyclerView.State? ?: return

            for (decoration in decorations) {
                // レコーダを Canvas として渡し、描画内容を記録する
                onDraw(decoration as RecyclerView.ItemDecoration, collector, view, state)
                // collector が収集した描画命令の結果（Skeleton）を上位リストへ吸い上げ、内部バッファをクリア
                skeletons += collector.skeletons
                // The shared recorder is drained after each decoration, for the same reason as in
                // addDrawableSkeletons.
                collector.skeletons.clear()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
