/*
 * Renders a body for the current CtaListener state inside an AnimatedContentScope and emits its
 * layout nodes by hand through the composer. EmptyMessage draws a muted resource string. Idle
 * draws a box holding a row with an icon, a gradient-coloured label and a Lottie animation.
 * Generated draws the rephrased message in a vertically scrolling column. Each branch calls X with
 * its own distinct key before drawing. Any other state throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cta

import androidx.compose.ui.graphics.Shadow
import H.E0_2
import H.G0_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextForegroundStyle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obvezo.justcall.R
import d0.k5_2
import d0.m5_2
import d0.t4_2
import h0.h0_2
import h0.p_2
import theme.AppColors
import libnames.*
import androidx.compose.animation.AnimatedContentScope

/**
 * Animated content for the request state: a loading text, the generated result with an animation,
 * or a plain message.
 */
object StateContent : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The changed flags are read but never used, and there is no skip check. Which branch runs
     * depends only on the runtime type of the state.
     */
    override fun invoke(scope: Any?, stateArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as AnimatedContentScope
        val state = stateArg as CtaListener
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // EmptyMessage passes AppColors.textMuted as the third argument and uses typography field
        // j.
        if (state is CtaListener.EmptyMessage) {
            val composerImpl = composer as p_2
            composerImpl.X(-457290683)
            val text = I9.b_2.r0(composerImpl, R.string.rephrase_empty_message)
            val style = (composerImpl.k(m5_2.a) as k5_2).j
            t4_2.b(text, null, AppColors.textMuted.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composerImpl, 0, 0, 65530)
            composerImpl.p(false)
        } else if (state is CtaListener.Idle) {
            val composerImpl = composer as p_2
            composerImpl.X(-456848592)
            // The composition spec points at a raw resource by numeric ID. Its value is later cast
            // to a nullable LottieComposition, so a null value is passed on unchanged.
            val compositionResult = i1.o_2.L(LottieCompositionSpec.RawRes(2131951616), composerImpl)
            val center = t0.b_2.a
            val modifierCompanion = t0.o_2.a
            val fillMaxSize: Modifier = c_2.c
            // The box uses a centred measure policy over the c_2.c modifier. The node steps below
            // are repeated for the row and for the Generated column.
            val boxPolicy = H.t_2.e(center, false)
            val boxKey = composerImpl.P
            val boxLocals: h0_2 = composerImpl.m()
            val boxModifier: Modifier = t0.a_2.d(composerImpl, fillMaxSize)
            val nodeConstructor = S0.i_2.b
            // b0() is called first. When O is true a new node is built from nodeConstructor;
            // otherwise k0() is called. The measure policy, locals and modifier are then set with
            // Z, in that order.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = S0.i_2.g
            h0.d_2.Z(setMeasurePolicy, composerImpl, boxPolicy)
            val setLocals = S0.i_2.f
            h0.d_2.Z(setLocals, composerImpl, boxLocals)
            val setKeyHash = S0.i_2.j
            // The key hash is written only when O is true or when M() differs from the key read
            // from P before the node was opened.
            if (composerImpl.O || composerImpl.M() != boxKey) {
                S3.u_2.t(boxKey, composerImpl, boxKey, setKeyHash)
            }
            val setModifier = S0.i_2.d
            h0.d_2.Z(setModifier, composerImpl, boxModifier)
            // Row children are spaced by H.m_2.g(4f) and aligned with t0.b_2.k, and the row's
            // modifier comes from c_2.u.
            val rowArrangement = H.m_2.g(4f)
            val verticalCenter = t0.b_2.k
            val rowModifier: Modifier = c_2.u(modifierCompanion, null, false, 3)
            val rowPolicy: G0_2 = E0_2.b(rowArrangement, verticalCenter, composerImpl, 54)
            val rowKey = composerImpl.P
            val rowLocals: h0_2 = composerImpl.m()
            val rowNodeModifier: Modifier = t0.a_2.d(composerImpl, rowModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            h0.d_2.Z(setMeasurePolicy, composerImpl, rowPolicy)
            h0.d_2.Z(setLocals, composerImpl, rowLocals)
            if (composerImpl.O || composerImpl.M() != rowKey) {
                S3.u_2.t(rowKey, composerImpl, rowKey, setKeyHash)
            }
            h0.d_2.Z(setModifier, composerImpl, rowNodeModifier)
            // In row order: the icon at 24f, then the label, then the 16f animation.
            a.a_2.k(I8.a_2.U(R.drawable.rephrase_generating_icon, composerImpl, 0), null, c_2.n(modifierCompanion, 24f), null, null,
                0.0f, null, composerImpl, 432, 120)
            val label = I9.b_2.r0(composerImpl, R.string.rephrase_generating)
            val baseStyle = (composerImpl.k(m5_2.a) as k5_2).j
            // With no offsets given, Brush.linearGradient runs from gradientStart at the top left
            // to gradientEnd at the bottom right of the drawn area.
            val gradientColors = listOf(AppColors.gradientStart, AppColors.gradientEnd)
            val gradient = Brush.linearGradient(gradientColors)
            TextStyle.Companion
            // Copy of the base style with the gradient brush as text foreground
            val alpha = baseStyle.spanStyle.textForegroundStyle.alpha
            val spanStyle = baseStyle.spanStyle
            val fontSize = spanStyle.fontSize
            val paragraphStyle = baseStyle.paragraphStyle
            val textAlign = paragraphStyle.textAlign
            val platformStyle = baseStyle.platformStyle
            val platformSpanStyle = platformStyle?.spanStyle
            val foreground = TextForegroundStyle.from(gradient, alpha)
            val shadow: Shadow? = spanStyle.shadow
            val drawStyle = spanStyle.drawStyle
            val fontWeight = spanStyle.fontWeight
            val fontStyle = spanStyle.fontStyle
            val fontSynthesis = spanStyle.fontSynthesis
            val fontFamily = spanStyle.fontFamily
            val featureSettings = spanStyle.fontFeatureSettings
            val letterSpacing = spanStyle.letterSpacing
            val baselineShift = spanStyle.baselineShift
            val textGeometricTransform = spanStyle.textGeometricTransform
            val localeList = spanStyle.localeList
            val background = spanStyle.background
            val textDecoration = spanStyle.textDecoration
            // Every span attribute of baseStyle is copied unchanged, except the foreground, which
            // becomes the gradient brush.
            val gradientSpanStyle = SpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                featureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                textDecoration, shadow, platformSpanStyle, drawStyle)
            val platformParagraphStyle = platformStyle?.paragraphStyle
            val hyphens = paragraphStyle.hyphens
            val textMotion = paragraphStyle.textMotion
            val textDirection = paragraphStyle.textDirection
            val lineHeight = paragraphStyle.lineHeight
            val textIndent = paragraphStyle.textIndent
            val lineHeightStyle = paragraphStyle.lineHeightStyle
            val lineBreak = paragraphStyle.lineBreak
            // Paragraph attributes, including textAlign and the platform paragraph style, are
            // copied as they are.
            val gradientParagraphStyle = ParagraphStyle(textAlign, textDirection, lineHeight, textIndent,
                platformParagraphStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
            val gradientStyle = TextStyle(gradientSpanStyle, gradientParagraphStyle, platformStyle)
            t4_2.b(label, null, 0L, 0L, null, g1.y_2.c, null, 0L, null, null, 0L, 0, false, 0, 0, null, gradientStyle,
                composerImpl, 196608, 0, 65502)
            i1.k_2.h(compositionResult.value as LottieComposition?, c_2.n(modifierCompanion, 16f), false, false, 0.0f,
                Int.MAX_VALUE, false, false, false, null, null, composerImpl, 1572912, 0, 8124)
            // Closes the Idle branch with a single v call after two nodes, the box and the row,
            // were opened.
            S3.u_2.v(composerImpl, true, true, false)
        } else {
            // Any state other than EmptyMessage, Idle or Generated reaches this point, and the
            // value built by S3.u_2.e is thrown instead of drawing.
            if (state !is Generated) {
                throw S3.u_2.e(1509270222, composer as p_2, false)
            }
            val composerImpl = composer as p_2
            composerImpl.X(-454773018)
            // The scroll state from W(0, …) goes into verticalScroll, so long rephrased text
            // scrolls within the c_2.c modifier.
            val scrollState: ScrollState = android.support.v4.media.session.b_2.W(0, composerImpl, 0, 1)
            val modifier: Modifier = c_2.c.verticalScroll(scrollState)
            // The column uses arrangement H.m_2.c and alignment t0.b_2.C and is emitted with the
            // same node steps as the Idle box.
            val columnPolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composerImpl, 0)
            val columnKey = composerImpl.P
            val columnLocals: h0_2 = composerImpl.m()
            val columnModifier: Modifier = t0.a_2.d(composerImpl, modifier)
            val nodeConstructor = S0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            h0.d_2.Z(S0.i_2.g, composerImpl, columnPolicy)
            h0.d_2.Z(S0.i_2.f, composerImpl, columnLocals)
            val setKeyHash = S0.i_2.j
            if (composerImpl.O || composerImpl.M() != columnKey) {
                S3.u_2.t(columnKey, composerImpl, columnKey, setKeyHash)
            }
            h0.d_2.Z(S0.i_2.d, composerImpl, columnModifier)
            val style = (composerImpl.k(m5_2.a) as k5_2).j
            val textColor = AppColors.textPrimary.a
            t4_2.b(state.rephrasedMessage, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composerImpl, 0, 0, 65530)
            // The column branch, which opened one node, closes with p(true) and then p(false).
            // EmptyMessage, which opens no node, closes with p(false) alone.
            composerImpl.p(true)
            composerImpl.p(false)
        }
        return Unit
    }
}
