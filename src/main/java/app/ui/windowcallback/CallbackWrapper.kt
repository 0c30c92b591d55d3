/*
 * A Window.Callback that forwards most calls to an optional inner callback and, depending on how
 * it was built, adds listener hooks. Built from a CallbackHostLayout, it keeps the default mode.
 * Key and touch events then go to the layout's super dispatch, which ends the host-to-wrapper
 * round trip, while generic motion still goes to callback. Built from a view and a callback, it
 * uses MODE_TOUCH_NAV. Key, generic motion and touch events then also reach InteractionRegistry
 * listeners for rootView, unless its tag check is true. When callback is null, boolean methods
 * return false, and the rest return null or do nothing.
 */
package app.ui.windowcallback

import android.view.ActionMode
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import app.interaction.InteractionRegistry
import app.ui.util2.TypeUtils
import input.isActionDown
import touch.findTouchTarget

private const val MODE_TOUCH_NAV = 1

internal class CallbackWrapper(
    var callback : Window.Callback?,
) : Window.Callback {
    /**
     * callback starts null here, but it is a public var, so it can be assigned later.
     */
    constructor(view : CallbackHostLayout) : this(null as Window.Callback?) { rootView = view }
    constructor(view : View, callback : Window.Callback?) : this(callback) {
        mode = MODE_TOUCH_NAV
        rootView = view
    }
    /**
     * Property initializers run inside the primary constructor, before any secondary constructor
     * body. The mode and rootView values set by the secondary constructors therefore stay in
     * place. A mode of 0 marks a wrapper built around a CallbackHostLayout.
     */
    private var mode : Int = 0
    private var rootView : View? = null
    /**
     * These helpers report an event as unhandled (false) when there is no inner callback.
     */
    fun delegateGenericMotionEvent(event : MotionEvent) : Boolean {
        return callback?.dispatchGenericMotionEvent(event) ?: false
    }
    fun delegateKeyEvent(event : KeyEvent) : Boolean {
        return callback?.dispatchKeyEvent(event) ?: false
    }
    fun delegateTouchEvent(event : MotionEvent) : Boolean {
        return callback?.dispatchTouchEvent(event) ?: false
    }
    override fun dispatchGenericMotionEvent(event : MotionEvent) : Boolean {
        when(mode) {
            MODE_TOUCH_NAV -> {
                // MODE_TOUCH_NAV is set only by the constructor that also assigns rootView, so the
                // non-null assertion holds in this branch.
                val target = rootView!!
                if(!TypeUtils.hasTrueTag(target)) {
                    for(listener in InteractionRegistry.listeners) {
                        listener.onTouchEvent(target, event)
                    }
                }
                return delegateGenericMotionEvent(event)
            }
            else -> {
                return delegateGenericMotionEvent(event)
            }
        }
    }
    override fun dispatchKeyEvent(event : KeyEvent) : Boolean {
        when(mode) {
            MODE_TOUCH_NAV -> {
                val target = rootView!!
                if(!TypeUtils.hasTrueTag(target)) {
                    for(listener in InteractionRegistry.listeners) {
                        listener.onKeyEvent(target, event)
                    }
                }
                return delegateKeyEvent(event)
            }
            else -> return (rootView as CallbackHostLayout).superDispatchKeyEvent(event)
        }
    }
    /**
     * From here on, each method just forwards to callback, using false or null when callback is
     * absent.
     */
    override fun dispatchKeyShortcutEvent(event : KeyEvent) : Boolean {
        return callback?.dispatchKeyShortcutEvent(event) ?: false
    }
    override fun dispatchPopulateAccessibilityEvent(event : AccessibilityEvent) : Boolean {
        return callback?.dispatchPopulateAccessibilityEvent(event) ?: false
    }
    override fun dispatchTouchEvent(event : MotionEvent) : Boolean {
        when(mode) {
            MODE_TOUCH_NAV -> {
                val target = rootView!!
                val handled : Boolean
                // When the tag check is true, the event is delegated and no listener hears of it.
                if(TypeUtils.hasTrueTag(target)) {
                    handled = delegateTouchEvent(event)
                } else {
                    var inner : View?
                    if(event.isActionDown) {
                        val next = findTouchTarget(target)
                        handled = delegateTouchEvent(event)
                        inner = if(handled) next else null
                    } else {
                        handled = delegateTouchEvent(event)
                        inner = if(handled) findTouchTarget(target) else null
                    }
                    // Listeners are notified once per event, after delegation, for every action
                    // and not only down.
                    for(listener in InteractionRegistry.listeners) {
                        listener.onTouchFocus(target, inner, event)
                    }
                }
                return handled
            }
            else -> {
                return (rootView as CallbackHostLayout).superDispatchTouchEvent(event)
            }
        }
    }
    override fun dispatchTrackballEvent(event : MotionEvent) : Boolean {
        return callback?.dispatchTrackballEvent(event) ?: false
    }
    override fun onActionModeFinished(mode : android.view.ActionMode?) {
        callback?.onActionModeFinished(mode)
    }
    override fun onActionModeStarted(mode : android.view.ActionMode?) {
        callback?.onActionModeStarted(mode)
    }
    override fun onAttachedToWindow() {
        callback?.onAttachedToWindow()
    }
    override fun onContentChanged() {
        callback?.onContentChanged()
    }
    override fun onCreatePanelMenu(featureId : Int, menu : Menu) : Boolean {
        return callback?.onCreatePanelMenu(featureId, menu) ?: false
    }
    override fun onCreatePanelView(featureId : Int) : android.view.View? {
        return callback?.onCreatePanelView(featureId)
    }
    override fun onDetachedFromWindow() {
        callback?.onDetachedFromWindow()
    }
    override fun onMenuItemSelected(featureId : Int, item : MenuItem) : Boolean {
        return callback?.onMenuItemSelected(featureId, item) ?: false
    }
    override fun onMenuOpened(featureId : Int, menu : Menu) : Boolean {
        return callback?.onMenuOpened(featureId, menu) ?: false
    }
    override fun onPanelClosed(featureId : Int, menu : Menu) {
        callback?.onPanelClosed(featureId, menu)
    }
    override fun onPointerCaptureChanged(hasCapture : Boolean) {
        callback?.onPointerCaptureChanged(hasCapture)
    }
    override fun onPreparePanel(
        featureId : Int,
        view : android.view.View?,
        menu : Menu,
    ) : Boolean {
        return callback?.onPreparePanel(featureId, view, menu)
            ?: false
    }
    override fun onProvideKeyboardShortcuts(
        data : MutableList<KeyboardShortcutGroup?>?,
        menu : Menu?,
        deviceId : Int,
    ) {
        callback?.onProvideKeyboardShortcuts(data, menu, deviceId)
    }
    override fun onSearchRequested() : Boolean {
        return callback?.onSearchRequested() ?: false
    }
    override fun onWindowAttributesChanged(params : WindowManager.LayoutParams?) {
        callback?.onWindowAttributesChanged(params)
    }
    override fun onWindowFocusChanged(hasFocus : Boolean) {
        callback?.onWindowFocusChanged(hasFocus)
    }
    override fun onWindowStartingActionMode(
        callback : android.view.ActionMode.Callback?,
    ) : android.view.ActionMode? {
        // this.callback names the field, because the parameter of the same name shadows it.
        return this.callback?.onWindowStartingActionMode(callback)
    }
    override fun onSearchRequested(searchEvent : SearchEvent) : Boolean {
        return callback?.onSearchRequested(searchEvent)
            ?: false
    }
    override fun onWindowStartingActionMode(
        callback : android.view.ActionMode.Callback?,
        type : Int,
    ) : android.view.ActionMode? {
        return this.callback?.onWindowStartingActionMode(callback, type)
    }
}
