/*
 * Holds an index, an Integer value that may be null, and a list that starts empty for collecting
 * entries.
 */
package app.qualenex;

import android.graphics.RectF;

import java.util.ArrayList;

public final class LayoutEntry {
    public final int index;
    public final Integer value;
    public final ArrayList entries;

    public LayoutEntry(int index, RectF rectF, Integer value) {
        this.index = index;
        this.value = value;
        entries = new ArrayList();
    }
}
