// Library-name holder: stands for Jetpack Compose material's TypographyKt (androidx.compose.material,
// 1.7.6). Hands on to the real library member.
package W;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class q4_2 {
    private q4_2() {}

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();
}
