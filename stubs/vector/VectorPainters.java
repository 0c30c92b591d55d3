// Library-name holder: vector.VectorPainters, a made-up name of Jetpack Compose UI's rememberVectorPainter
// (androidx.compose.ui.graphics.vector, 1.7.6), called with the caller's composer. Hands on to the real member.
package vector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class VectorPainters {
    private VectorPainters() {}

    public static VectorPainter vectorPainter(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
