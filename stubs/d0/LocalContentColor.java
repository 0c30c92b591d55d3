// Library-name holder: d0.LocalContentColor is a made-up name under which the Compose material3
// code reads LocalTypography (androidx.compose.material3 TypographyKt, 1.3.1): its users cast the
// consumed value to Typography. Hands on to the real library member.
package d0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalContentColor {
    private LocalContentColor() {}

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
