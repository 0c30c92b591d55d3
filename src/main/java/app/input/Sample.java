/*
 * One input sample: a pressure reading, a position and a history list.
 */
package app.input;

import android.graphics.PointF;

import java.util.ArrayList;

public final class Sample {
    public final float pressure;
    public final PointF position;
    public final ArrayList history;

    /**
     * The position and the history list are stored by reference, not copied.
     */
    public Sample(float pressure, PointF position, ArrayList history) {
        this.pressure = pressure;
        this.position = position;
        this.history = history;
    }
}
