/*
 * The single-pointer form of a stroke, with a timestamp, one pointer id, a list of points and an
 * InteractionResponse.
 */
package app.input;

import gesture.InteractionResponse;

import java.util.ArrayList;

public final class TimedStroke {
    public final InteractionResponse paint;
    public final int pointerId;
    public final long timestamp;
    public final ArrayList points;

    /**
     * The points list is stored by reference, so any later change to it shows through.
     */
    public TimedStroke(long timestamp, int pointerId, ArrayList points, InteractionResponse paint) {
        this.timestamp = timestamp;
        this.pointerId = pointerId;
        this.points = points;
        this.paint = paint;
    }
}
