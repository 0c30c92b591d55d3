// Holder for androidx.navigation's NavController.navigate(route, navOptions, navigatorExtras) called with
// Kotlin's default arguments: the decompiled static form navigate(nav, route, navOptions, mask), where mask
// bit 2 leaves navOptions and bit 4 leaves navigatorExtras at their default (null).
package app.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class NavDefaults {
    private NavDefaults() {
    }

    public static void navigate(NavController nav, String route, NavOptions navOptions, int mask) {
        nav.navigate(route, (mask & 2) != 0 ? null : navOptions, null);
    }
}
