// Name holder: app.util.CommonUtils's name for the capture viewport, app.qualenex.ViewportState.
package extraction

typealias ViewportScene = app.qualenex.ViewportState
