// Stand-in for the <animated-vector> reading of Jetpack Compose animation-graphics
// (androidx.compose.animation.graphics, served here only at 1.8.0, which
// needs Compose 1.8 where the app is on 1.7.6): the platform's styleable attributes of
// <animated-vector> and <target>, and Compose UI's parser seek and end test (androidx.compose.ui,
// 1.7.6, XmlVectorParser), which it hands on to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.motion

import androidx.compose.ui.graphics.vector.compat.isAtEnd
import androidx.compose.ui.graphics.vector.compat.seekToStartTag
import org.xmlpull.v1.XmlPullParser

object AnimatedVectorParser {
    /** android:drawable of <animated-vector>. */
    val animatedVectorAttrs: IntArray get() = android.R.styleable.AnimatedVectorDrawable

    /** android:name and android:animation of <target>. */
    val targetAttrs: IntArray get() = android.R.styleable.AnimatedVectorDrawableTarget

    fun seekToStart(parser: XmlPullParser): XmlPullParser = parser.seekToStartTag()

    fun isAtEnd(parser: XmlPullParser): Boolean = parser.isAtEnd()
}
