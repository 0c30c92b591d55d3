/*
 * Brings a rect into view through the Android View that hosts the node rather than through Compose
 * scroll parents. The rect is shifted into root space and handed to View.requestRectangleOnScreen.
 * It returns Unit without suspending.
 */
package ui.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import S0.e_2;

import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DelegatableNode;


import kotlin.jvm.functions.Function0;

import geometry.Offsets;

public final class RectBringIntoView implements BringIntoViewHandler {
    public final DelegatableNode node;

    public RectBringIntoView(DelegatableNode delegatableNode) {
        this.node = delegatableNode;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates coordinates, Function0 rectProvider, ContinuationImpl continuationImpl) {
        View view = e_2.x(this.node);
        long position = LayoutCoordinatesKt.positionInRoot(coordinates);
        Rect rect = (Rect) rectProvider.invoke();
        // Example: coordinates at root position 100, 50 and a rect of 0,0,20,10 give
        // 100,50,120,60; a null rect skips the request.
        Rect translated = rect != null ? rect.translate(Offsets.getX(position), Offsets.getY(position)) : null;
        if (translated != null) {
            // The int casts truncate the float edges toward zero, and false asks for a scroll that
            // need not be immediate.
            view.requestRectangleOnScreen(new android.graphics.Rect((int) translated.getLeft(), (int) translated.getTop(), (int) translated.getRight(), (int) translated.getBottom()), false);
        }
        return Unit.INSTANCE;
    }
}
