// Library-name holder: stands for Jetpack Compose foundation-layout's ColumnKt
// (androidx.compose.foundation.layout, 1.7.6). Hands on to the real library member.
package H;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class B_2 {
    private B_2() {}

    /** columnMeasurePolicy */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
