// Library-name holder: stands for minified library members that the minifier put in one class:
// Jetpack Compose UI's PainterResources_androidKt and TextRangeKt, foundation's LazyDslKt (1.7.6),
// and navigation's NavOptionsBuilderKt (2.8.5). Each member hands on to the real library member; j is
// the app's search box (app.common.SearchField).
package I8;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    /** painterResource(id) */
    public static Painter U(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** LazyColumn, with the caller's changed and default flags */
    public static void h(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
            int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** The app's search box (app.common.SearchField), with the caller's changed flags */
    public static void j(Function2 leadingIcon, String value, String placeholder, Function1 onValueChange, Composer composer,
            int changed) {
        app.common.SheetPartsKt.SearchField(leadingIcon, value, placeholder, onValueChange, composer, changed);
    }

    /** navOptions { } */
    public static NavOptions T(Function1 optionsBuilder) {
        return NavOptionsBuilderKt.navOptions(optionsBuilder);
    }

    /** TextRange(start, end), as its packed value */
    public static long m(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
