// Plain stand-in: a made-up name of app.util.CommonUtils, something that can be reset.
package lifecycle

interface Resettable {
    fun reset()
}
