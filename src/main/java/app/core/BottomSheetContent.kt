package app.core

import android.graphics.Rect
import app.interaction.JsonMapper
import app.viewhierarchy.Skeleton
import app.viewhierarchy.View2
import org.json.JSONArray
import org.json.JSONObject

/**
 * The capture's JSON writers of a frame's views, skeletons and rects, named as JsonMapper's
 * encoders call them. Keys are the fields' names and enums their position, as JsonMapper writes a
 * scene; a null value leaves its key out (JSONObject.put).
 */
object BottomSheetContent {
    /** Each item written through [mapper], in order. */
    @JvmStatic
    fun <T> encodeList(items: List<T>, mapper: (T) -> Any?): JSONArray {
        val array = JSONArray()
        for (item in items) {
            array.put(mapper(item))
        }
        return array
    }

    @JvmStatic
    fun encodeRect(rect: Rect): JSONObject = JSONObject()
        .put("left", rect.left).put("top", rect.top).put("right", rect.right).put("bottom", rect.bottom)

    /** Subviews and skeletons go through JsonMapper's encoders, as a window's do. */
    @JvmStatic
    fun encodeView(view: View2): JSONObject {
        val offset = view.offset
        return JSONObject().put("id", view.id).put("name", view.name)
            .put("rect", encodeRect(view.rect)).put("type", view.type?.ordinal)
            .put("typename", view.typename).put("hasFocus", view.hasFocus)
            .put("offset", if (offset != null) JSONObject().put("x", offset.x).put("y", offset.y) else null)
            .put("alpha", view.alpha.toDouble())
            .put("skeletons", view.skeletons?.let { encodeList(it, JsonMapper.ENCODE_SKELETON) })
            .put("foregroundSkeletons", view.foregroundSkeletons?.let { encodeList(it, JsonMapper.ENCODE_SKELETON) })
            .put("subviews", view.subviews?.let { encodeList(it, JsonMapper.ENCODE_SUBVIEW) })
            .put("identity", view.identity).put("isDrawDeterministic", view.isDrawDeterministic)
            .put("isSensitive", view.isSensitive)
    }

    /** Colours row by row as ARGB ints; the clip mask's path is not written. */
    @JvmStatic
    fun encodeSkeleton(skeleton: Skeleton): JSONObject {
        val colors = skeleton.colors
        val clipRect = skeleton.clipRect
        return JSONObject().put("type", skeleton.type.ordinal)
            .put("colors", JSONObject().put("width", colors.width).put("height", colors.height)
                .put("colors", JSONArray(colors.colors.toList())))
            .put("radius", skeleton.radius).put("rect", encodeRect(skeleton.rect))
            .put("clipRect", if (clipRect != null) encodeRect(clipRect) else null)
            .put("visible", skeleton.visible)
    }
}
