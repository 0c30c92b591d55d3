// Library-name holder: stands for Jetpack Compose UI text's FontWeight.Companion
// (androidx.compose.ui.text.font, 1.7.6); which weight each minified field held is read from its
// uses (titles, labels, buttons).
package g1;

import androidx.compose.ui.text.font.FontWeight;

public final class y_2 {
    private y_2() {}

    public static final FontWeight b = FontWeight.Companion.getNormal();
    public static final FontWeight c = FontWeight.Companion.getMedium();
    public static final FontWeight d = FontWeight.Companion.getSemiBold();
    public static final FontWeight e = FontWeight.Companion.getBold();
    public static final FontWeight i = FontWeight.Companion.getSemiBold();
    public static final FontWeight j = FontWeight.Companion.getBold();
}
