package app.qualenex

import android.graphics.Color
import android.graphics.Rect
import android.support.v4.media.session.b_2
import android.text.Layout
import android.text.Spanned
import app.ui4.ColorGrid
import app.viewhierarchy.NodeType
import app.viewhierarchy.Skeleton

/*
* 文字レイアウトの描画矩形（≒文字位置・サイズ）を抽出するユーティリティ
* - Spanned の場合は DrawableRecorder に実描画させて背景/下線素材を採集
* - 非 Spanned の場合はテキスト色のスキャンで大雑把に矩形化
* ※ Spanned の場合は採集した矩形を行単位でマージして粗い文字矩形にする
*/
object TextLayoutScanner {
    /* 背景や下線など “面” を採集するためのレコーダ（都度 clear する） */
    val recorder = DrawableRecorder()

    /**
     * Layout を走査し、行ごとの矩形を emit する。
     * @param layout 走査対象の Layout（TextView#getLayout() など）
     * @param maxLines 処理対象とする行数の上限
     * @param emit 検出した矩形を受け取るコールバック
     */
    fun scanTextLayout(layout: Layout, maxLines: Int, emit: (Skeleton) -> Unit) {
        // The Spanned path never reads maxLines against layout.lineCount; the limit is enforced
        // only by counting rows of recorded rectangles.
        if (layout.text is Spanned) {
            // --------- Spanned（装飾・イメージSpanなど）対応ルート ---------
            // レコーダ経由で描画させて、背景/Imageなどの面を Skeleton として採取
            layout.draw(recorder)

            // y holds the bottom of the last counted row; a rectangle starting at or below it opens a
            // new row, so rectangles sharing a row count once.
            var y = Int.MIN_VALUE
            var lines = 0
            val records = recorder.skeletons

            // i jumps to j after each merge, so every record is either emitted or absorbed into
            // the one before it exactly once.
            var i = 0
            while (i < records.size) {
                val rec = records[i]
                var j = i + 1

                /* 隣接矩形のマージ条件：
                * - 同じ修飾（colors/radius）であること
                * - 右端と左端が接している（間隙なし）こと
                * これで行中の「同色・同規格・連続」パーツを1枚に集約する
                */
                while (j < records.size) {
                    val n = records[j]
                    // Merging needs an exact pixel match of right to left; any gap or overlap
                    // keeps the pieces separate.
                    if (rec.colors != n.colors || rec.rect.right != n.rect.left || rec.radius != n.radius) {
                        break
                    }
                    // 連結して右端を拡張
                    rec.rect.right = n.rect.right
                    j++
                }

                // 行を跨いだ（高さが新規行に入った）矩形なら行カウント
                val top = rec.rect.top
                if (top >= y) {
                    y = rec.rect.bottom
                    // The row that crosses the limit is not emitted; with maxLines 2, the third
                    // row's first rectangle stops the loop.
                    if (++lines > maxLines) {
                        // 行数上限に達したらそれ以降は処理しない
                        break
                    }
                }

                emit(rec)
                i = j
            }

            // 録画バッファは次回のために必ずクリア
            recorder.skeletons.clear()

        } else {
            // --------- 単純文字列（Spanなし）の場合 ---------
            // テキスト色のアルファが 0 ならスキップ（不可視）
            val paint = layout.paint
            val effectiveColor = with(PaintUtils) { paint.effectiveColor }
            // Fully transparent text yields no rectangles at all, while partly transparent text is
            // still emitted.
            if (Color.alpha(effectiveColor) == 0) return

            val lineLimit = minOf(maxLines, layout.lineCount)
            for (i in 0 until lineLimit) {
                val text = layout.text
                val start = layout.getLineStart(i)
                val end = layout.getLineEnd(i)

                // 行頭の空白をスキップし、空白だけの行は出力しない
                var j = start
                // Leading whitespace is skipped only to detect blank lines; the rectangle still
                // starts at getLineLeft.
                while (j < end && b_2.R(text[j])) j++
                if (j >= end) continue

                // 行の左マージンと幅から概算の矩形を作る
                val left = layout.getLineLeft(i).toInt()
                val top = layout.getLineTop(i)
                // getLineMax is a width, so adding left turns it into an absolute right edge.
                val right = layout.getLineMax(i).toInt() + left
                val bottom = layout.getLineBottom(i)

                emit(
                    Skeleton(
                        NodeType.TEXT,
                        ColorGrid(effectiveColor),
                        0,
                        Rect(left, top, right, bottom),
                        null,
                        null,
                        false
                    )
                )
            }
        }
    }
}
