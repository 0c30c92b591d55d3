/*
 * Maps TableLayout through a literal, so the result is never null.
 */
package app.qualenex;

import android.widget.TableLayout;

public final class TableLayoutProbe extends LinearLayoutProbe {
    @Override
    public final Class getViewClass() {
        return TableLayout.class;
    }
}
