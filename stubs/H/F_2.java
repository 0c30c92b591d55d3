// Library-name holder: stands for Jetpack Compose foundation-layout's ColumnScopeInstance
// (androidx.compose.foundation.layout, 1.7.6).
package H;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class F_2 {
    private F_2() {}

    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
