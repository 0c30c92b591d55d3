// Library-name holder: stands for Jetpack Compose material3's MenuKt (androidx.compose.material3, 1.3.1):
// c is its private DropdownMenuItemHorizontalPadding (a Dp as its float value), which DropdownMenuItemContent
// gives the text box at the side of a leading or trailing icon; read through the library's own accessor.
package d0;

import androidx.compose.material3.MenuKt;
import libnames.Mangled;

public final class O1_2 {
    private O1_2() {}

    public static final float c = (float) Mangled.call(
            Mangled.find(MenuKt.class, "access$getDropdownMenuItemHorizontalPadding$p"));
}
