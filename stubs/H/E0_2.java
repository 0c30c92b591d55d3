// Library-name holder: stands for Jetpack Compose foundation-layout's RowKt
// (androidx.compose.foundation.layout, 1.7.6). Hands on to the real library member.
package H;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class E0_2 {
    private E0_2() {}

    /** rowMeasurePolicy */
    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
