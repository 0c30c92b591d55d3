/*
 * Handles views being attached and detached. It notifies the interaction listeners and, on attach,
 * installs window callbacks that a tagged per-frame callback keeps reapplying. On detach it
 * cancels that frame callback and removes installed callbacks according to the view's decor class.
 * Every detach path that reaches the tag_pre_call_callbacks list clears it and resets the tag.
 */
package app.ui.windowcallback

import android.view.Choreographer
import android.view.View
import app.interaction.InteractionRegistry
import app.ui.util2.TypeUtils
import app.ui4.ViewListener
import app.ui4.WindowBackend
import decor.PhoneDecorViewWrapper

internal class CallbackRegistry : ViewListener {
    override fun onViewAttached(target : View) {
        run {
            // Views for which TypeUtils.hasTrueTag is true are hidden from listeners here and in
            // onViewDetached.
            if(!TypeUtils.hasTrueTag(target)) {
                for(listener in InteractionRegistry.listeners) {
                    listener.onViewAttached(target)
                }
            }
        }
        val callbacks = CallbackInjector.wrapperCallbacks
        // Installation and the frame callback below are reached only when wrapperCallbacks is
        // empty.
        if(callbacks.isNotEmpty()) {
            // 存在任何待处理的包装回调时直接抛出
            val iterator = callbacks.iterator()
            if(iterator.hasNext()) {
                throw com.amplifyframework.storage.s3.transfer.worker.a_2.g(iterator)
            }
        }
        // The frame callback is posted only when installCallbacks returns true. It is stored as a
        // tag so onViewDetached can remove this exact instance.
        if(CallbackInjector.installCallbacks(target)) {
            val frame = AttachedViewFrameCallback(target)
            target.setTag(R.id.tag_view_frame_callback, frame)
            Choreographer.getInstance().postFrameCallback(frame)
        }
    }
    override fun onViewDetached(target : View) {
        run {
            if(!TypeUtils.hasTrueTag(target)) {
                for(listener in InteractionRegistry.listeners) {
                    listener.onViewDetached(target)
                }
            }
        }
        // A view with no stored frame callback returns here, so its pre-call list and decor
        // removal are left untouched.
        val frame = (target.getTag(R.id.tag_view_frame_callback) as? AttachedViewFrameCallback
            ?: return).also { Choreographer.getInstance().removeFrameCallback(it) }
        target.setTag(R.id.tag_view_frame_callback, null)
        val callbacks = target.getTag(R.id.tag_pre_call_callbacks) as? MutableList<*> ?: return
        val decorView = target.javaClass == CallbackInjector.legacyDecorViewClass
                || target.javaClass == CallbackInjector. phoneDecorViewClass
        if(decorView) {
            // If the wrapper cannot be built, the list is still cleared and the tag reset, but
            // removeCallbacks is skipped.
            val wrapper = try { PhoneDecorViewWrapper(target) }
            catch(_ : Exception) {
                callbacks.clear()
                target.setTag(R.id.tag_pre_call_callbacks, null)
                return
            }
            CallbackInjector.removeCallbacks(target, wrapper)
            callbacks.clear()
            target.setTag(R.id.tag_pre_call_callbacks, null)
            return
        }
        val sidebar = target.javaClass == CallbackInjector.    decorViewClass
        if(sidebar) {
            val wrapper = try { WindowBackend(target) }
            catch(_ : Exception) {
                callbacks.clear()
                target.setTag(R.id.tag_pre_call_callbacks, null)
                return
            }
            CallbackInjector.removeCallbacks(target, wrapper)
            callbacks.clear()
            target.setTag(R.id.tag_pre_call_callbacks, null)
            return
        }
        // Popup decor views and all other classes only get their list cleared, with no
        // removeCallbacks call.
        val popup = target.javaClass == CallbackInjector. popupDecorViewClass
        if(popup) {
            callbacks.clear()
            target.setTag(R.id.tag_pre_call_callbacks, null)
            return
        }
        callbacks.clear()
        target.setTag(R.id.tag_pre_call_callbacks, null)
    }
}
