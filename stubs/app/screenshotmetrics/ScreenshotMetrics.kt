// Plain stand-in: the timing of a screenshot as app.ui.attach.WireframeListener receives it.
package app.screenshotmetrics

class ScreenshotMetrics(@JvmField val captureMillis: Float)
