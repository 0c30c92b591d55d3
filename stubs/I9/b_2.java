// Library-name holder: stands for minified library members that the minifier put in one class:
// Jetpack Compose UI's StringResources_androidKt (androidx.compose.ui.res, 1.7.6) and
// kotlin-stdlib's StringsKt; T is foundation's alignPopupAxis (androidx.compose.foundation.contextmenu).
// Each member hands on to the real library member; v is the app's own composable common.PlaybackSlider (the player's seek bar).
package I9;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.ui.Modifier;
import common.PlaybackSliderKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class b_2 {
    private b_2() {}

    /** stringResource(id) */
    public static String r0(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** foundation's alignPopupAxis (the context menu popup's placement on one axis) */
    public static int T(int position, int popupLength, int windowLength, boolean closeAffinity) {
        return ContextMenuPopupPositionProvider_androidKt.alignPopupAxis(position, popupLength, windowLength, closeAffinity);
    }

    /** CharSequence.isBlank() */
    public static boolean d0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** common.PlaybackSlider(progress, onSeek, modifier, enabled, colors) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(float progress, Function1 onSeek, Modifier modifier, boolean enabled, SliderColors colors,
            Composer composer, int changed) {
        PlaybackSliderKt.PlaybackSlider(progress, onSeek, modifier, enabled, colors, composer, changed);
    }
}
