// Compose UI graphics (androidx.compose.ui:ui-graphics, served): an Android PathEffect as a Compose
// one, under the name the app's dashed outline calls; hands on to toComposePathEffect.
package androidx.compose.ui.graphics

fun android.graphics.PathEffect.asComposePathEffect(): PathEffect = toComposePathEffect()
