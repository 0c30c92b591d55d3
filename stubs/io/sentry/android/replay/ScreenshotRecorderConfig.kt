// Plain stand-in: sentry-android-replay (io.sentry) is served only at 8.47.0,
// which does not match the app's Sentry 8.64.0. Its screenshot recorder's
// configuration, the six values that app.media.RouteBuilder.screenshotConfigFrom works out.
package io.sentry.android.replay

data class ScreenshotRecorderConfig(
    val recordingWidth: Int,
    val recordingHeight: Int,
    val scaleFactorX: Float,
    val scaleFactorY: Float,
    val frameRate: Int,
    val bitRate: Int,
)
