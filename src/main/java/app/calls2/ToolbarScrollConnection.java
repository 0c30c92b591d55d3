/*
 * Flips a shared Boolean state from nested scroll events. A negative y delta before the child
 * scrolls sets it true, and a positive y delta left over after the child scrolls sets it false.
 */
package app.calls2;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
public final class ToolbarScrollConnection implements NestedScrollConnection {
    public final MutableState<Boolean> expandedState;

    public ToolbarScrollConnection(MutableState<Boolean> mutableState) {
        this.expandedState = mutableState;
    }

    @Override
    public final long onPreScroll(int source, long available) {
        // Writes only when the value would change; for example, available y of -12 with the state
        // false sets it true.
        if (Offset.getY(available) < 0.0f && !this.expandedState.getValue()) {
            this.expandedState.setValue(true);
        }
        // Returning 0L, a zero Offset, consumes nothing, so the child still receives the full
        // delta.
        return 0L;
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        if (Offset.getY(available) > 0.0f && this.expandedState.getValue()) {
            this.expandedState.setValue(false);
        }
        return 0L;
    }
}
