// Library names for Kotlin users (appcompat 1.7.0): modes.ModeSession is androidx.appcompat's
// ActionMode, and modes.ModeCallback its Callback.
package modes

typealias ModeSession = androidx.appcompat.view.ActionMode
typealias ModeCallback = androidx.appcompat.view.ActionMode.Callback
