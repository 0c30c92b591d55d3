package app.qualenex

import android.view.View
import android.widget.AbsSeekBar
import app.calllog.ui.addSkeleton
import app.skeleton.TraversalMode
import app.viewhierarchy.Skeleton
import app.viewhierarchy.ViewType
import java.util.ArrayList

/**
 * SeekBarTraverser
 *
 * 役割:
 *   - AbsSeekBar を継承する SeekBar / RatingBar などを対象に
 *     スクラバー（Thumb）の外観をスケルトン化して描画情報へ落とし込むためのトラバーサ。
 *   - 親の ProgressBarMapper の処理に加え、
 *     AbsSeekBar 固有の "Thumb" 情報を追記します。
 */
open class SeekBarTraverser : ProgressBarMapper() {
    // 対象クラスは AbsSeekBar（SeekBar / RatingBar の基底）
    val seekBarClass: Class<*> = AbsSeekBar::class.java

    // 子要素も通常どおり探索する
    final override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }

    // このトラバーサが想定する対象クラス（AbsSeekBar 系）
    override val viewClass: Class<*> get() = seekBarClass

    /**
     *  - まず親の収集処理を実行し、
     *  - 次に AbsSeekBar 固有の "Thumb（スクラバー）" を矩形として追加します。
     */
    override fun addBackgroundSkeletons(view: View, skeletons: ArrayList<Skeleton>) {
        // 親の収集処理を先に実行
        super.addBackgroundSkeletons(view, skeletons)

        // The parent's nodes are already added before this check, so non-seek-bar views still get
        // the base output.
        if (view !is AbsSeekBar) return

        // スクラバー（つまみ）を Drawable として取得（例外時は null）
        val thumb = runCatching { return@runCatching view.thumb }.getOrNull()
        // スクラバーの Skeleton を作成
        var thumbRect = thumb?.let { DrawableBounds.buildRecord(it, null) }

        // 左パディングからつまみのオフセットを引き、上パディングを加えて
        // View 内での描画位置に合わせる。
        if (thumbRect != null) {
            // The thumb bounds are relative to the padded content area; for paddingLeft 16 and
            // thumbOffset 8, the rectangle moves right by 8 pixels and down by paddingTop.
            thumbRect.rect.offset(
                view.paddingLeft - view.thumbOffset, view.paddingTop
            )
        }

        // 上で得られたスケルトンを一覧へ追記
        skeletons.addSkeleton(thumbRect)
    }

    /**
     * ViewType
     *
     * このトラバーサは “種別判定” を行わない実装のため null を返します。
     */
    final override fun getViewType(view: View): ViewType? = null
}
