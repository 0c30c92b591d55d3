/*
 * Packs twenty small functions into one Function1 class whose behaviour is fixed by the integer
 * kind given at construction, and the companion keeps one shared instance per kind for callers
 * that need a mapper or predicate object. Most kinds are one-line predicates or string mappers.
 * Kinds 12 to 14 build nested JSON: a Frame's scenes go through kind 13, each scene's windows
 * through kind 14, and each window's skeletons and subviews through kinds 7 and 8. An instance
 * holds no state other than its kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interaction

import android.graphics.Color
import android.graphics.Rect
import android.view.SurfaceView
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.lifecycle.V_2
import app.core.BottomSheetContent
import app.events.ElementEntry
import app.image.ImageLayer
import app.image.SurfaceViewUtils
import app.input.IndexedValue
import app.skeleton.ViewSkeletonizer
import app.viewhierarchy.Frame
import app.video.Orientation
import app.viewhierarchy.Scene
import app.viewhierarchy.SceneType
import app.viewhierarchy.Skeleton
import app.viewhierarchy.View2
import app.viewhierarchy.Window2
import w0.d_2
import org.json.JSONObject
import libnames.*

class JsonMapper private constructor(private val kind: Int) : Function1<Any?, Any?> {

    // Builds the kind 18 instance, the tree-traversal visitor; no companion constant uses kind 18,
    // so this constructor is the only way to get it.
    constructor(owner: V_2) : this(18)

    // Dispatches on kind, and each branch casts p1 to the type it expects, so an argument of
    // another type throws ClassCastException; any kind above 19 falls into the else branch.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = p1 as IndexedValue
                return holder.value
            }
            1 -> {
                val holder = p1 as IndexedValue
                return holder.value
            }
            2 -> {
                val entry = p1 as ElementEntry
                val view = entry.view
                val index = entry.index
                // Adds the index to the tag only when there is one: id "list" with index 3 gives
                // "list#3", and a null index gives just "list".
                return if (index != null) view.id + "#" + index else view.id
            }
            3 -> {
                val layer = p1 as ImageLayer
                return !layer.hidden
            }
            4 -> {
                val view = p1 as SurfaceView
                // True only for surfaces that SurfaceViewUtils does not treat as overlays; kind 5
                // returns the exact negation for the same view.
                return !SurfaceViewUtils.isOverlaySurface(view)
            }
            5 -> {
                val view = p1 as SurfaceView
                return SurfaceViewUtils.isOverlaySurface(view)
            }
            6 -> {
                val view = p1 as View2
                return BottomSheetContent.encodeView(view)
            }
            7 -> {
                val skeleton = p1 as Skeleton
                return BottomSheetContent.encodeSkeleton(skeleton)
            }
            8 -> {
                val view = p1 as View2
                return BottomSheetContent.encodeView(view)
            }
            9 -> {
                val skeleton = p1 as Skeleton
                return BottomSheetContent.encodeSkeleton(skeleton)
            }
            10 -> {
                val skeleton = p1 as Skeleton
                return BottomSheetContent.encodeSkeleton(skeleton)
            }
            11 -> {
                val skeletonizer = p1 as ViewSkeletonizer
                // True when the skeletonizer has no viewClass set.
                return skeletonizer.viewClass == null
            }
            12 -> {
                val frame = p1 as Frame
                val json = JSONObject()
                // Each scene in the frame is encoded by kind 13, so the result nests scenes, then
                // windows, then skeletons and subviews.
                val encoder = BottomSheetContent.encodeList(frame.scenes, ENCODE_SCENE_LIST)
                return json.put("scenes", encoder)
            }
            13 -> {
                val scene = p1 as Scene
                val json = JSONObject().put("id", scene.id).put("time", scene.time)
                    .put("rect", BottomSheetContent.encodeRect(scene.rect))
                var type = 0
                // Maps the four orientations to 0 to 3; with no orientation the value is null, and
                // JSONObject.put with a null value leaves the "orientation" key out.
                val orientation: Int? = when (scene.orientation) {
                    Orientation.PORTRAIT -> 0
                    Orientation.PORTRAIT_REVERSED -> 1
                    Orientation.LANDSCAPE -> 2
                    Orientation.LANDSCAPE_REVERSED -> 3
                    null -> null
                    else -> null
                }
                val json1 = json.put("orientation", orientation)
                // type starts at 0, which DEVICE keeps; MIRRORED writes 1 and CONNECTED writes 2.
                when (scene.type) {
                    SceneType.DEVICE -> {}
                    SceneType.MIRRORED -> type = 1
                    SceneType.CONNECTED -> type = 2
                }
                val json2 = json1.put("type", type)
                // The scene's windows are each encoded by kind 14.
                val encoder = BottomSheetContent.encodeList(scene.windows, ENCODE_WINDOW_LIST)
                val json3 = json2.put("windows", encoder)
                return json3
            }
            14 -> {
                val window2 = p1 as Window2
                val json = JSONObject().put("id", window2.id)
                    .put("rect", BottomSheetContent.encodeRect(window2.rect))
                val skeletons = window2.skeletons
                // A null skeleton or subview list is put as null, so that key is left out of the
                // window object rather than written as an empty array.
                val json1 = json.put("skeletons",
                    if (skeletons != null) BottomSheetContent.encodeList(skeletons, ENCODE_SKELETON) else null)
                val subviews = window2.subviews
                val json2 = json1.put("subviews",
                    if (subviews != null) BottomSheetContent.encodeList(subviews, ENCODE_SUBVIEW) else null)
                return json2
            }
            15 -> {
                // Reads the alpha byte of an ARGB color: 0x16FFFFFF has alpha 22 and passes, while
                // 0x15FFFFFF has alpha 21 and fails.
                val i = Color.alpha((p1 as Number).toInt())
                return i > 21
            }
            16 -> {
                // Any color that is not fully transparent passes, so 0x01000000 gives true and
                // 0x00FFFFFF gives false.
                val i = Color.alpha((p1 as Number).toInt())
                return i != 0
            }
            17 -> {
                val rect = p1 as Rect
                return rect.toString()
            }
            18 -> {
                val node = p1 as d_2
                val inner = node.a
                // When the node's a.B is false the whole subtree below it is skipped; otherwise
                // this node's C is cleared and traversal goes on into its children.
                if (!inner.B) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
                node.C = null
                return TraverseDescendantsAction.ContinueTraversal
            }
            19 -> {
                // Kind 19 and every higher kind return the fully qualified name from
                // Class.getName.
                val c = p1 as Class<*>
                return c.name
            }
            else -> {
                val c = p1 as Class<*>
                return c.name
            }
        }
    }

    // One shared instance for each kind from 0 to 20 except 18; the branch an instance runs is set
    // only by the number passed, whatever the constant is called.
    companion object {
        val SELECT_VALUE = JsonMapper(0)
        val SELECT_VALUE_ITEM = JsonMapper(1)
        val DESCRIBE_TAG = JsonMapper(2)
        val IS_NOT_HIDDEN = JsonMapper(3)
        val IS_NOT_OVERLAY_SURFACE = JsonMapper(4)
        val IS_OVERLAY_SURFACE = JsonMapper(5)
        val ENCODE_SCENE = JsonMapper(6)
        val ENCODE_SKELETON = JsonMapper(7)
        val ENCODE_SUBVIEW = JsonMapper(8)
        val ENCODE_SCENE_ALT = JsonMapper(9)
        val ENCODE_WINDOW = JsonMapper(10)
        val ENCODE_WINDOW_ALT = JsonMapper(11)
        val ENCODE_ROOT = JsonMapper(12)
        val ENCODE_SCENE_LIST = JsonMapper(13)
        val ENCODE_WINDOW_LIST = JsonMapper(14)
        @JvmField val IS_VISIBLE_ALPHA = JsonMapper(15)
        val IS_NON_ZERO_ALPHA = JsonMapper(16)
        val RECT_TO_STRING = JsonMapper(17)
        val CLASS_NAME = JsonMapper(19)
        val CLASS_NAME_ALT = JsonMapper(20)
    }
}
