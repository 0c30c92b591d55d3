/*
 * Three capture levels: nothing, wireframe only, or wireframe plus screenshot.
 */
package app.ui.attach;

public enum CaptureMode {
  NONE,
  WIREFRAME,
  WIREFRAME_SCREENSHOT
}
