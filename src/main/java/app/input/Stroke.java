/*
 * One stroke holds a timestamp, the ids of the pointers involved, a list of points and an
 * InteractionResponse.
 */
package app.input;

import gesture.InteractionResponse;

import java.util.ArrayList;

public final class Stroke {
    public final InteractionResponse paint;
    public final int[] pointerIds;
    public final long timestamp;
    public final ArrayList points;

    /**
     * The pointer id array and the points list are stored by reference, so later changes to them
     * show through.
     */
    public Stroke(long timestamp, int[] pointerIds, ArrayList points, InteractionResponse paint) {
        this.timestamp = timestamp;
        this.pointerIds = pointerIds;
        this.points = points;
        this.paint = paint;
    }
}
