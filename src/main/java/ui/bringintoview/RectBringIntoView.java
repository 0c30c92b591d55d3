package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import S0.e_2;
import S0.i0_2;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.node.DelegatableNode;


import kotlin.jvm.functions.Function0;

import z0.Offset2;

/**
 * Handler for the view system: asks the hosting View to scroll the rect onto the screen.
 */
public final class RectBringIntoView implements BringIntoViewHandler {
    public final DelegatableNode node;

    public RectBringIntoView(DelegatableNode delegatableNode) {
        this.node = delegatableNode;
    }

    @Override
    public final Object bringIntoView(i0_2 coordinates, Function0 rectProvider, ContinuationImpl continuationImpl) {
        View view = e_2.x(this.node);
        // Offset of the coordinates' origin, used to move the rect into the view's coordinate
        // space.
        long position = coordinates.P(0L);
        Offset2 rect = (Offset2) rectProvider.invoke();
        Offset2 translated = rect != null ? rect.i(position) : null;
        if (translated != null) {
            // Float edges are truncated to ints, e.g. 10.9 becomes 10; false asks for a scroll
            // without animation.
            view.requestRectangleOnScreen(new Rect((int) translated.a, (int) translated.b, (int) translated.c, (int) translated.d), false);
        }
        return Unit.INSTANCE;
    }
}
