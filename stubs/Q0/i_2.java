// Library-name holder: stands for Jetpack Compose UI's ContentScale.Companion
// (androidx.compose.ui.layout, 1.7.6). Each field hands on to the real library member.
package Q0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    private i_2() {}

    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale g = ContentScale.Companion.getFillBounds();
}
