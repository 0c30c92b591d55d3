// Library-name holder: stands for Jetpack Compose UI's Alignment.Companion
// (androidx.compose.ui, 1.7.6). Each field hands on to the real library member.
package t0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    private b_2() {}

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment i = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal C = Alignment.Companion.getStart();
    public static final Alignment.Horizontal D = Alignment.Companion.getCenterHorizontally();
}
