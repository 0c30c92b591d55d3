// Library-name holder: stands for Jetpack Compose material3's TypographyKt (androidx.compose.material3,
// 1.3.1). Hands on to the real library member.
package d0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class m5_2 {
    private m5_2() {}

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
