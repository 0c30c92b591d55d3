// Library-name holder: androidx.core's WindowCompat API 30 step (androidx.core.view, 1.15.0):
// Window.setDecorFitsSystemWindows, which app/ui/util2/TypeUtils.kt calls from API 30 on.
package X1;

import android.view.Window;

public final class l0_2 {
    private l0_2() {}

    /** window.setDecorFitsSystemWindows(decorFitsSystemWindows) */
    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
