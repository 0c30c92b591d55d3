package app.pullrefresh

import androidx.compose.ui.geometry.Offset

/**
 * Drags the sheet by the vertical part of [velocity].
 */
suspend fun PullRefreshNestedScroll.FlingDeltaCoroutine(velocity: Offset) {
    // Only the vertical component is used; horizontal velocity is ignored.
    val relative = velocity.y
    state.dragBy(relative)
}
