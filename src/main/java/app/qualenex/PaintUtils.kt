/*
 * Works out what a Paint actually puts on screen. When a shader, color filter or mask filter is
 * set, the Paint draws into a shared 1x1 bitmap and the pixel is read back. Otherwise it reads
 * Paint.color directly. It also sorts a shadow layer into light or dark by its luma, and formats
 * the main Paint fields as one string. The bitmap, the canvas and the Paint's stroke fields are
 * changed and then restored during each call.
 */
package app.qualenex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import app.calllog.ui.ClassLookup.findClass
import app.ui4.DensityScale
import app.viewhierarchy.ShadowStyle

/**
 * Paint に関する実効値計算や視覚属性解析を手早く行うためのユーティリティ。
 */
object PaintUtils {

    /* --- Paint解析用ワークリソース（注意: 本ユーティリティはスレッドセーフではない） ---
       ・1x1のオフスクリーンBitmap/Canvasを使い、Paintの実効色を“描いて読み取る”手法で算定。
       ・Paintの一部プロパティを退避→固定値に設定→算定→復元する。
    */
    val pixelBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    /**
     * The canvas draws straight into pixelBitmap, so every effectiveColor call overwrites the same
     * single pixel.
     */
    val pixelCanvas = Canvas(pixelBitmap)

    // RuntimeShader 系を検出するため、存在確認つきでクラスを解決（旧環境では null）
    val runtimeShaderClass: Class<*>? =
        findClass("android.graphics.RuntimeShader")

    // 影を「意味のある影」とみなせる最小の半径（5dp 相当の実ピクセル）
    val shadowRadiusMin = 5f * DensityScale.density

    /**
     * Paint の実効色を推定する。
     * - ShaderやColorFilter/MaskFilterが絡むと単なる Paint#getColor() では見えないため、
     *   1x1バッファに“現状設定で矩形描画”して実効ピクセルを読む。
     * - RuntimeShader を含む場合は、この手法では確実でないため 0 を返す。
     */
    val Paint.effectiveColor: Int
        get() {
            // RuntimeShader 対応時はこの近似手法では正確に評価できないため、未対応とする
            if (runtimeShaderClass?.isInstance(shader) == true) return 0

            // “色を描けば実効色が分かる”前提。Shader/CF/MF が絡む場合は
            // 単純な getColor() が正確でないので描画で確認する。
            if (shader != null || colorFilter != null || maskFilter != null) {
                // 一時的にPaintの描画属性を保存
                val originalPathEffect = this.pathEffect
                // These three fields are saved because the measurement overwrites them, and the
                // caller's Paint must come back unchanged.
                val originalStrokeCap = this.strokeCap
                val originalStyle = this.style

                // 算定しやすい状態に一時設定（アウトライン・端点の影響を排除）
                this.pathEffect = null
                // With the FILL style and no path effect, the 0..1 rectangle covers pixel (0,0)
                // completely, so the pixel shows the fill and not a stroke outline.
                this.strokeCap = Paint.Cap.BUTT
                this.style = Paint.Style.FILL

                // 1x1を透明で初期化してから描画する
                pixelBitmap.setPixel(0, 0, Color.TRANSPARENT)
                // The pixel was cleared first, so the result is the Paint blended over
                // transparent. A Paint that draws nothing therefore yields 0.
                pixelCanvas.drawRect(0f, 0f, 1f, 1f, this)

                // Paint設定を復元
                this.pathEffect = originalPathEffect
                this.strokeCap = originalStrokeCap
                this.style = originalStyle

                // 実ピクセルの ARGB を返す
                return pixelBitmap.getPixel(0, 0)
            }

            // 直接 getColor() で十分（近似値ではない）
            return this.color
        }

    /**
     * Paint のシャドウ色から、明/暗どちらの影かを推定。
     * - API29+ の getShadowLayerColor 等を前提。透過や弱い影は null（=判定なし）として扱う。
     * - Luma (ITU-R BT.601) に基づき、明度が 128 以上を LIGHT とみなす単純閾値法。
     */
    fun Paint.getShadowTone(): ShadowStyle? {
        // シャドウ設定の読み出しは API29 以降でのみ行う
        if (Build.VERSION.SDK_INT < 29) return null

        // shadowLayerColor and shadowLayerRadius are only readable from API 29, which the check
        // above guards.
        val shadowColor = shadowLayerColor
        // 影が弱い／色が未設定／半透明寄りの場合は判定せず null を返す
        if (shadowLayerRadius < shadowRadiusMin || shadowColor == 0 || Color.alpha(shadowColor) < 25)
            // The shadow is rejected when its radius is below 5dp (under 10px at density 2), its
            // color is 0, or its alpha is under 25 of 255.
            return null

        // 輝度計算（BT.601係数）。閾値128で分岐。
        val r = Color.red(shadowColor)
        val g = Color.green(shadowColor)
        val b = Color.blue(shadowColor)
        // Integer luma with truncation. Pure red (255,0,0) gives 76245/1000 = 76, which is DARK.
        // White gives 255, which is LIGHT.
        val luma = (299 * r + 587 * g + 114 * b) / 1000

        return if (luma >= 128) ShadowStyle.LIGHT else ShadowStyle.DARK
    }

    /**
     * Paint の主要プロパティを読みやすい文字列に要約する（解析ダンプ/デバッグ用途）。
     */
    fun Paint.describePaint(): String {
        // blendMode needs API 29. On older devices it is printed as null.
        val blendMode = if (Build.VERSION.SDK_INT >= 29) this.blendMode else null
        val colorFilterClass = colorFilter?.javaClass?.simpleName
        val maskFilterClass = maskFilter?.javaClass?.simpleName
        val pathEffectClass = pathEffect?.javaClass?.simpleName
        val shaderClass = shader?.javaClass?.simpleName
        // The color is printed as eight hex digits in ARGB order, for example opaque red as
        // #FFFF0000. This is the raw Paint.color, not effectiveColor.
        return "Paint(color: ${"#%08X".format(color)}, blendMode: $blendMode, " +
                "colorFilter: $colorFilterClass, maskFilter: $maskFilterClass, " +
                "pathEffect: $pathEffectClass, shader: $shaderClass, " +
                "style: $style, strokeWidth: $strokeWidth, " +
                "textSize: $textSize, textScaleX: $textScaleX)"
    }
}
