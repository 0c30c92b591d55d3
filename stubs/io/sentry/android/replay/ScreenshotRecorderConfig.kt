// Plain stand-in: sentry-android-replay (io.sentry, 8.64.0) is not served. Its screenshot recorder's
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
