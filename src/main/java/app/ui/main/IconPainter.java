package app.ui.main;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon of MainActivity's update prompt (ContentLambdas.ICON): no art ships for it, so it is the
 * core Info icon in the dialog's icon color.
 */
public final class IconPainter implements Function2 {
    public static final IconPainter a = new IconPainter();

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        Composer composer = (Composer) composerValue;
        if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
            d0.F1_2.a(VectorPainterKt.rememberVectorPainter(InfoKt.getInfo(Icons.Filled.INSTANCE), composer, 0),
                    null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
