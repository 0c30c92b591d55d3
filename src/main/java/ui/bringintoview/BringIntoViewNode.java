package ui.bringintoview;

import C.o_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import E.n_2;



import androidx.compose.ui.layout.LayoutCoordinates;
import S0.A0_2;
import S0.e_2;
import S0.i0_2;
import S0.u_2;


import app.util.CommonUtils;

import ce.BuildersKt;

import kotlin.jvm.functions.Function0;

import t0.q_2;

import z0.Offset2;

/**
 * Bring-into-view node that finds its ancestors through TRAVERSE_KEY and works only after it has
 * been placed.
 */
public final class BringIntoViewNode extends q_2 implements BringIntoViewHandler, u_2, A0_2 {
    public static final CommonUtils TRAVERSE_KEY = new CommonUtils(12);

    public n_2 responder;
    public boolean hasBeenPlaced;

    // Offsets the provided rect by the position of the given coordinates inside this node;
    // null when the node is detached, not yet placed, or the coordinates are not attached.
    public static final Offset2 localRectOf(BringIntoViewNode node, i0_2 coordinates, Function0 rectProvider) {
        // B marks whether the node is attached.
        boolean attached = node.B;
        Offset2 result = null;
        if (attached && node.hasBeenPlaced) {
            i0_2 ownCoordinates = e_2.u(node);
            // Coordinates that are no longer attached give null instead of being measured.
            if (!coordinates.W0().B) {
                coordinates = null;
            }
            if (coordinates != null) {
                Offset2 rect = (Offset2) rectProvider.invoke();
                if (rect != null) {
                    // Position of coordinates in this node's space; e.g. a rect at (5,5) inside
                    // coordinates placed at (10,20) becomes (15,25).
                    Offset2 bounds = ownCoordinates.T(coordinates, false);
                    result = rect.i(androidx.compose.ui.geometry.OffsetKt.Offset(bounds.a, bounds.b));
                }
            }
        }
        return result;
    }

    @Override
    public final boolean B0() {
        return false;
    }

    @Override
    public final void P(LayoutCoordinates layoutCoordinates) {
        // Set on the first placement and never reset, so localRectOf stays null until layout has
        // run.
        this.hasBeenPlaced = true;
    }

    @Override
    public final Object l() {
        return TRAVERSE_KEY;
    }

    @Override
    public final Object bringIntoView(i0_2 coordinates, Function0 rectProvider, ContinuationImpl continuationImpl) {
        o_2 localRect = new o_2(this, coordinates, rectProvider);
        // Returns the suspend marker unchanged so the caller suspends; any other result finishes
        // as Unit.
        Object outcome = BuildersKt.m(new i_2(this, coordinates, rectProvider, localRect, null), continuationImpl);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
