package app.core

import android.graphics.Rect
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.call.DialpadButtonData
import app.interaction.JsonMapper
import app.viewhierarchy.Skeleton
import app.viewhierarchy.View2
import org.json.JSONArray
import org.json.JSONObject

/**
 * The capture's JSON writers of a frame's views, skeletons and rects, named as JsonMapper's
 * encoders call them. Keys are the fields' names and enums their position, as JsonMapper writes a
 * scene; a null value leaves its key out (JSONObject.put). The minifier put the dialpad key
 * ([buttonRow]) in the same class.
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

    /**
     * One dialpad key (app.call.DialpadGridBuilder's DialpadButtonGrid, restarted by
     * app.call.ButtonRowContent): its digit over its letters, [buttonSize] dp round, in the middle
     * of its cell. A tap runs [onPress]; a long press runs [onStartLongPress] and [onLongPress],
     * and its release [onStopLongPress]
     * (the first commit's actions are raw Java Function0s).
     */
    @JvmStatic
    @Composable
    fun buttonRow(
        button: DialpadButtonData,
        buttonSize: Float,
        onPress: () -> Any?,
        onLongPress: () -> Any?,
        onStartLongPress: () -> Any?,
        onStopLongPress: () -> Any?,
    ) {
        Column(
            Modifier.wrapContentWidth().size(buttonSize.dp).clip(CircleShape)
                .semantics(mergeDescendants = true) { onClick { onPress(); true } }
                .pointerInput(onPress, onLongPress, onStartLongPress, onStopLongPress) {
                    var held = false
                    detectTapGestures(
                        onPress = { tryAwaitRelease(); if (held) { held = false; onStopLongPress() } },
                        onLongPress = { held = true; onStartLongPress(); onLongPress() },
                        onTap = { onPress() },
                    )
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(button.digit.toString(), style = MaterialTheme.typography.headlineSmall)
            if (button.letters.isNotEmpty()) Text(button.letters, style = MaterialTheme.typography.labelSmall)
        }
    }
}
