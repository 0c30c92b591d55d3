// Library-name holder: stands for Jetpack Compose material's ShapesKt (androidx.compose.material,
// 1.7.6). Hands on to the real library member.
package W;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class L2_2 {
    private L2_2() {}

    /** LocalShapes */
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
