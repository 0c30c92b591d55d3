/*
 * Holds an activity name, a view's frame rectangle, and a view's id and name as one value, printed
 * under a LegacyData label.
 */
package gesture

import android.graphics.Rect

data class InteractionResponse(
    val activityName: String,
    val viewFrame: Rect,
    val viewId: String,
    val viewName: String,
) {
    override fun toString(): String {
        return "LegacyData(activityName=" + activityName + ", viewFrame=" + viewFrame + ", viewId=" + viewId +
            ", viewName=" + viewName + ')'
    }
}
