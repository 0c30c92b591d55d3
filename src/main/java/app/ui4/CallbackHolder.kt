package app.ui4

import android.view.Window

/**
 * Something that holds a window's callback, read and replaced in place (WindowBackend over a
 * Window).
 */
interface CallbackHolder {
    var callback: Window.Callback?
}
