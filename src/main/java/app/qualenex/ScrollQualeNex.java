/*
 * Maps ScrollView through a literal, so the result is never null.
 */
package app.qualenex;

import android.widget.ScrollView;

public final class ScrollQualeNex extends FrameLayoutClass {
    @Override
    public final Class getViewClass() {
        return ScrollView.class;
    }
}
