// Name holder: app.util.CommonUtils's name for the wireframe statistics, app.wireframe.WireframeMetrics.
package stats

typealias FrameStats = app.wireframe.WireframeMetrics
