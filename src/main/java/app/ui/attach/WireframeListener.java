/*
 * Callback pair that receives each new wireframe frame and each new screenshot, each together with
 * its own metrics.
 */
package app.ui.attach;

import app.screenshot.Screenshot;
import app.screenshotmetrics.ScreenshotMetrics;
import app.viewhierarchy.Frame;
import app.wireframe.WireframeMetrics;

public interface WireframeListener {
  void onNewWireframe(Frame frame, WireframeMetrics metrics);

  void onNewScreenshot(Screenshot screenshotInfo, ScreenshotMetrics screenshotMetrics);
}
