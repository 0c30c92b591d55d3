// Library-name holder: stands for Jetpack Compose foundation-layout's RowScopeInstance
// (androidx.compose.foundation.layout, 1.7.6).
package H;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class I0_2 {
    private I0_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
