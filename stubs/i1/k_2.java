// Library-name holder: stands for Jetpack Compose UI's IntSizeKt (androidx.compose.ui.unit, 1.7.6).
// Hands on to the real library member.
package i1;

import androidx.compose.ui.unit.IntSizeKt;

public final class k_2 {
    private k_2() {}

    /** IntSize(width, height), as its packed value */
    public static long i(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
