/*
 * Draws a selection mark for a boolean passed as the first argument, together with a Composer and
 * change flags. When the boolean is true, it shows an icon tinted onPrimary inside a 16-size
 * square filled with the stored color on a rounded(2) shape and padded by 4. When it is false, it
 * draws an empty 16-size Box with a 1-wide neutral border on the same shape.
 */
package app.ui.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import containers.ColumnScopeHelper;
import kotlin.Unit;
import drawing.StringBuilderUtils;
import androidx.compose.ui.graphics.painter.Painter;
import app.ui2.ImageComponent;
import modifiers.ModifierCompanion;
import app.compose.ComposeUtils;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.ShapeDefaults;
import shape.ShapeSpec;
import theme.AppColors;

import kotlin.jvm.functions.Function3;

public final class SelectableCheckboxContent implements Function3 {
    public final long $selectionColor;

    public SelectableCheckboxContent(long j) {
        this.$selectionColor = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = ((Boolean) obj).booleanValue();
        Composer $composer = (Composer) obj2;
        int $dirty = ((Number) obj3).intValue();
        // When both bits of mask 6 are clear, the boolean's change state is unknown, so the
        // composer is asked: changed(z) adds 4, and unchanged adds 2.
        int i = $dirty & 6;
        if (i == 0) {
            $dirty |= ((ComposerImpl) $composer).changed(z) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and only the value 18 allows a skip. Incoming 16 with z
        // unchanged becomes 18 and skips if the composer is skipping. If z changed it becomes 20,
        // 20 & 19 = 16, and the mark is redrawn. Incoming 0 unchanged becomes 2 and is also
        // redrawn.
        if (($dirty & 19) == 18 && ((ComposerImpl) $composer).getSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if (z) {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // The two branches open replace groups with different keys, so the selected and
                // unselected content keep separate group identities.
                composerImpl.startReplaceGroup(1489157513);
                Painter painter = ComposeUtils.painterResource(2131231109, composerImpl, 6);
                long onPrimary = AppColors.onPrimary();
                Modifier sizeModifier = SizeKt.size(modifierCompanion, 16);
                ShapeSpec shape = ShapeDefaults.rounded(2);
                // The background is applied before the padding, so the color fills the whole
                // 16-size square and the icon sits 4 inside each edge.
                Modifier avatarModifier = PaddingKt.padding(BackgroundKt.background(sizeModifier, this.$selectionColor, shape), 4);
                ImageComponent.Icon(painter, "Checkbox selection", avatarModifier, onPrimary, composerImpl, 3120, 0);
                composerImpl.endReplaceGroup();
            } else {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.startReplaceGroup(1489621552);
                ColumnScopeHelper.Box(composerImpl, StringBuilderUtils.border(SizeKt.size(modifierCompanion, 16), 1, AppColors.neutral(), ShapeDefaults.rounded(2)));
                composerImpl.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
