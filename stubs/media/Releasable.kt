// Plain stand-in: a made-up name of app.util.CommonUtils, something that holds resources to release.
package media

interface Releasable {
    fun release()
}
