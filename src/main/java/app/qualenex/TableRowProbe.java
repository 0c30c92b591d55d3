/*
 * Maps TableRow through a literal, so the result is never null.
 */
package app.qualenex;

import android.widget.TableRow;

public final class TableRowProbe extends LinearLayoutProbe {
    @Override
    public final Class getViewClass() {
        return TableRow.class;
    }
}
