// Plain stand-in: the session-recording SDK's (Smartlook, not served) logging skeleton canvas,
// which app/skeleton/ViewSkeletonizer.kt creates once; here it records as DrawableRecorder does.
package app.qualenex

open class SkeletonCanvasFactory : DrawableRecorder()
