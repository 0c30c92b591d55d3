/*
 * Modifier node that answers bring-into-view requests from descendants. It notes in onPlaced that
 * it has been laid out, and localRectOf relies on that to express a requested rect in the node's
 * own space. bringIntoView wraps that conversion in a lazy provider and runs i_2 in a
 * coroutineScope with the original coordinates and provider. The static traverse key lets
 * traversal code find nodes of this kind.
 */
package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.foundation.relocation.BringIntoViewResponder;



import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.node.TraversableNode;
import S0.e_2;


import app.util.CommonUtils;


import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;


public final class BringIntoViewNode extends Modifier.Node implements BringIntoViewHandler, LayoutAwareModifierNode, TraversableNode {
    public static final CommonUtils TRAVERSE_KEY = new CommonUtils(12);

    public BringIntoViewResponder responder;
    /**
     * Set on first placement and never cleared here; until then localRectOf returns null.
     */
    public boolean hasBeenPlaced;

    // Offsets the provided rect by the position of the given coordinates inside this node;
    // null when the node is detached, not yet placed, or the coordinates are not attached.
    public static final Rect localRectOf(BringIntoViewNode node, LayoutCoordinates coordinates, Function0 rectProvider) {
        boolean attached = node.isAttached();
        Rect result = null;
        if (attached && node.hasBeenPlaced) {
            LayoutCoordinates ownCoordinates = e_2.u(node);
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                Rect rect = (Rect) rectProvider.invoke();
                if (rect != null) {
                    // Example: a child whose bounding box in this node starts at left 10, top 20
                    // turns a rect of 0,0,5,5 into 10,20,15,25.
                    Rect bounds = ownCoordinates.localBoundingBoxOf(coordinates, false);
                    result = rect.translate(bounds.getLeft(), bounds.getTop());
                }
            }
        }
        return result;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onPlaced(LayoutCoordinates layoutCoordinates) {
        this.hasBeenPlaced = true;
    }

    @Override
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates coordinates, Function0 rectProvider, ContinuationImpl continuationImpl) {
        Function0 localRect = () -> localRectOf(this, coordinates, rectProvider);
        Object outcome = CoroutineScopeKt.coroutineScope(new i_2(this, coordinates, rectProvider, localRect, null), continuationImpl);
        // The coroutineScope result is discarded; only the suspended marker is passed through, and
        // otherwise Unit is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
