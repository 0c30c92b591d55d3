/*
 * Data record of one captured scene: id, timestamp, bounds, optional orientation, type and its
 * windows.
 */
package app.viewhierarchy

import android.graphics.Rect
import app.video.Orientation

data class Scene(
    val id: String,
    val time: Long,
    val rect: Rect,
    val orientation: Orientation?,
    val type: SceneType,
    val windows: List<Window2>
)
