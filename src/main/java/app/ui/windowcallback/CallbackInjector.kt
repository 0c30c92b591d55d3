/*
 * Splices CallbackWrapper instances into the Window.Callback chain of decor and popup views, one
 * per CallbackExtension in extensions, and takes them out again. installCallbacks matches the
 * view's exact class against decor classes looked up by name. Platform decor views are wrapped in
 * a CallbackHolder and passed to addCallbacks, while a popup decor view gets a CallbackHostLayout
 * child whose callback property heads the chain. Each injection is recorded on the view as an
 * (extension, wrapper) pair in the composekit_popup_ext_callbacks tag list, which later installs
 * check against and removeCallbacks uses to find what to unlink. installCallbacks, addCallbacks
 * and removeCallbacks share tempCallbacks, so they must not run concurrently.
 */
package app.ui.windowcallback

import android.app.Activity
import android.app.AlertDialog
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper
import app.interaction.CallbackExtension
import app.media.DeviceInfo
import app.ui.compose3.AndroidUtils
import app.ui4.CallbackHolder
import app.ui4.WindowBackend
import app.util.CollectionUtils
import app.util.arrayToArrayList

internal object CallbackInjector {

    private var installed = false

    /**
     * Each of these four lookups is null when its class is absent on the running platform. Since a
     * view's class is never null, the matching branch in installCallbacks then never fires.
     */
    private val legacyDecorViewClass: Class<*>? = try {
        Class.forName("com.android.internal.policy.impl.PhoneWindow\$DecorView")
    } catch (_: Exception) {
        null
    }

    private val phoneDecorViewClass: Class<*>? = try {
        Class.forName("com.android.internal.policy.PhoneWindow\$DecorView")
    } catch (_: Exception) {
        null
    }

    private val decorViewClass: Class<*>? = try {
        Class.forName("com.android.internal.policy.DecorView")
    } catch (_: Exception) {
        null
    }

    private val popupDecorViewClass: Class<*>? = try {
        Class.forName("android.widget.PopupWindow\$PopupDecorView")
    } catch (_: Exception) {
        null
    }

    /**
     * When a chain's first callback is an instance of one of these types, addCallbacks wraps that
     * callback itself and replaces the holder's callback rather than writing into it by
     * reflection. A null entry, left when the WindowCallbackWrapper lookup fails, is skipped.
     */
    private val ignoredCallbackTypes = arrayToArrayList(
        arrayOf(
            Activity::class.java,
            AlertDialog::class.java,
            try {
                WindowCallbackWrapper::class.java
            } catch (_: Exception) {
                null
            }
        )
    )

    private val choreographer = Choreographer.getInstance()

    /**
     * A scratch list reused by every call. AndroidUtils.collectCallbacks fills it with a chain,
     * which the code treats as the head at index 0, with each later entry being the one the
     * previous entry delegates to.
     */
    private val tempCallbacks = ArrayList<Window.Callback>()

    private val wrapperCallbacks = ArrayList<CallbackWrapper>()

    private val extensions = ArrayList<CallbackExtension>()

    private val registry = CallbackRegistry()

    /**
     * Returns false for any other view class or when the holder cannot be built; for a matched
     * class it returns true after injecting.
     */
    fun installCallbacks(view: View): Boolean {
        val uname = view.javaClass
        when {
            uname == legacyDecorViewClass || uname == phoneDecorViewClass -> {
                val holder = try {
                    PhoneDecorViewWrapper(view)
                } catch (_: Exception) {
                    return false
                }
                addCallbacks(view, holder)
                return true
            }
            uname == decorViewClass -> {
                val holder = try {
                    WindowBackend(view)
                } catch (_: Exception) {
                    return false
                }
                addCallbacks(view, holder)
                return true
            }
            uname == popupDecorViewClass && view is ViewGroup -> {
                // An existing host at index 0 is reused, so a second install on the same popup
                // does not nest another host.
                var childLayout = view.getChildAt(0) as? CallbackHostLayout

                if (childLayout == null) {
                    val context = view.context
                    childLayout = CallbackHostLayout(context).apply {
                        callback = CallbackWrapper(this)
                    }

                    val childCount = view.childCount
                    var i = 0
                    while (i < childCount) {
                        val child = view.getChildAt(i)
                        view.removeViewAt(i)
                        childLayout.addView(child)
                        i++
                    }

                    view.addView(childLayout)
                }

                val existingWrapper = childLayout.callback

                val tempList = tempCallbacks
                AndroidUtils.collectCallbacks(existingWrapper, tempList)

                val rootWrapper = childLayout.callback

                // The pair list is created and stored on first use, so later installs and
                // removeCallbacks work on the same instance.
                val decorTag = view.getTag(R.id.composekit_popup_ext_callbacks)
                val extInjections = decorTag as? MutableList<Pair<CallbackExtension, Window.Callback>>
                    ?: ArrayList<Pair<CallbackExtension, Window.Callback>>().apply {
                        view.setTag(R.id.composekit_popup_ext_callbacks, this)
                    }

                // Each new wrapper wraps the current head and becomes the new head. The host's
                // callback is switched to the outermost wrapper only after all extensions and
                // repairs are done.
                var heldRef: Window.Callback = rootWrapper

                // Wrap the chain once for every extension that has no injection on this view yet
                outer@ for (extension in extensions) {
                    if (!extInjections.isEmpty()) {
                        for (existing in extInjections) {
                            if (existing.first == extension) continue@outer
                        }
                    }

                    val wrapper = CallbackWrapper(view, heldRef)
                    extInjections.add(Pair(extension, wrapper))
                    tempList.add(wrapper)
                    heldRef = wrapper
                }

                // A recorded wrapper that is no longer in the collected chain gets a new wrapper
                // on top, and its pair is updated to point at it.
                for (k in extInjections.indices) {
                    val injection = extInjections[k]
                    if (tempList.contains(injection.second)) continue
                    heldRef = CallbackWrapper(view, heldRef)
                    extInjections[k] = Pair(injection.first, heldRef)
                }

                childLayout.callback = heldRef

                tempList.clear()

                return true
            }
            else -> return false
        }
    }

    /**
     * Same injection for platform decor views, reached through the holder's callback.
     */
    private fun addCallbacks(view: View, callbacks: CallbackHolder) {
        val decorTag = view.getTag(R.id.composekit_popup_ext_callbacks)
        val extInjections = decorTag as? MutableList<Pair<CallbackExtension, Window.Callback>>
            ?: ArrayList<Pair<CallbackExtension, Window.Callback>>().apply {
                view.setTag(R.id.composekit_popup_ext_callbacks, this)
            }

        var existingCallback = callbacks.callback
        val tempList = tempCallbacks

        if (existingCallback != null) {
            AndroidUtils.collectCallbacks(existingCallback, tempList)
        }

        existingCallback = CollectionUtils.getOrNull(0, tempList)

        // A missing first callback is handled like an ignored one: the result goes to the holder
        var hasIgnoredCallba = existingCallback == null
        if (existingCallback != null) {
            for (cls in ignoredCallbackTypes) {
                if (cls != null && cls.isAssignableFrom(existingCallback.javaClass)) {
                    hasIgnoredCallba = true
                    break
                }
            }
        }

        // Example: for a chain [A, B] where A is not an ignored type, the wrappers are built over
        // B and A's callback field is later pointed at them, giving A, W, B. For [Activity], the
        // wrapper is built over the activity and becomes the holder's callback. A one-entry chain
        // with a non-ignored head falls back to wrapping that head.
        var resultCallback: Window.Callback?
        if (hasIgnoredCallba) {
            resultCallback = existingCallback
        } else {
            resultCallback = CollectionUtils.getOrNull(1, tempList) ?: existingCallback
        }

        var currentCallback: Window.Callback? = resultCallback
        var changed = false

        outer@ for (extension in extensions) {
            if (!extInjections.isEmpty()) {
                for (existing in extInjections) {
                    if (existing.first === extension) continue@outer
                }
            }

            val wrapper = CallbackWrapper(view, currentCallback)
            // The wrapper is inserted right after the head so the repair loop below finds it by
            // contains and does not wrap it again.
            val idx = Math.min(tempList.size, 1)
            tempList.add(idx, wrapper)
            extInjections.add(Pair(extension, wrapper))
            changed = true
            currentCallback = wrapper
        }

        for (k in extInjections.indices) {
            val injection = extInjections[k]
            if (tempList.contains(injection.second)) continue
            currentCallback = CallbackWrapper(view, currentCallback)
            extInjections[k] = Pair(injection.first, currentCallback)
            changed = true
        }

        // Nothing is written back when every extension was already present and live.
        if (changed) {
            if (hasIgnoredCallba || existingCallback == null) {
                callbacks.callback = currentCallback
            } else {
                // The head keeps its place and only its delegate field is reflected to the
                // outermost wrapper; when there is no such field, the holder's callback is
                // replaced instead.
                val field = AndroidUtils.findCallbackField(existingCallback)
                if (field != null) {
                    DeviceInfo.setFieldValue(existingCallback, field, currentCallback)
                } else {
                    callbacks.callback = currentCallback
                }
            }
        }

        tempList.clear()
    }

    fun removeCallbacks(view: View, callbacks: CallbackHolder) {
        val existingCallback = callbacks.callback
        if (existingCallback == null) return

        val tempList = tempCallbacks
        AndroidUtils.collectCallbacks(existingCallback, tempList)

        val decorTag = view.getTag(R.id.composekit_popup_ext_callbacks)
        // A view without the tag list never had an injection, so the scratch list is cleared and
        // nothing changes.
        val extInjections = decorTag as? MutableList<Pair<CallbackExtension, Window.Callback>>
            ?: run {
                tempList.clear()
                return
            }

        // Walk the chain from its end and unlink every wrapper this injector added
        var i = tempList.size - 1
        // Going backwards keeps removeAt(i) from shifting entries not yet visited. Example: for
        // [A, W1, W2, B] with both wrappers recorded, W2 is unlinked by setting W1.next to B. W1
        // is then unlinked by writing B into A's callback field, if A has one, leaving [A, B].
        while (i >= 0) {
            val idx = i - 1
            val foundCallback = tempList[i]

            for (j in extInjections.indices) {
                if (extInjections[j].second === foundCallback) {
                    if (i == 0) {
                        // Removing the head gives the holder the second entry, or null when the
                        // wrapper was the only one.
                        callbacks.callback = CollectionUtils.getOrNull(1, tempList)
                    } else {
                        val prevCallback = tempList[i - 1]
                        val nextCallback = CollectionUtils.getOrNull(i + 1, tempList)
                        if (prevCallback is CallbackWrapper) {
                            prevCallback.next = nextCallback
                        } else {
                            val field = AndroidUtils.findCallbackField(prevCallback)
                            if (field != null) {
                                DeviceInfo.setFieldValue(prevCallback, field, nextCallback)
                            } else {
                                // With no field to re-point, the wrapper is not unlinked through
                                // this record and stays in both lists.
                                continue
                            }
                        }
                    }
                    tempList.removeAt(i)
                    extInjections.removeAt(j)
                    break
                }
            }

            i = idx
        }

        tempList.clear()
    }
}
