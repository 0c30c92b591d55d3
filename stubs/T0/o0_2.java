// Library-name holder: stands for Jetpack Compose UI's CompositionLocalsKt
// (androidx.compose.ui.platform, 1.7.6). Each field hands on to the real library member.
package T0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;

public final class o0_2 {
    private o0_2() {}

    /** LocalDensity */
    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();
    /** LocalFocusManager */
    public static final ProvidableCompositionLocal<FocusManager> g = CompositionLocalsKt.getLocalFocusManager();

    /** ProvideCommonCompositionLocals(owner, uriHandler, content), with the caller's composer and change flags */
    public static void a(Owner owner, UriHandler uriHandler,
            Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, content, composer, changed);
    }
}
