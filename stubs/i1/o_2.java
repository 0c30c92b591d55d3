// Library-name holder: stands for Jetpack Compose UI's ClipKt (androidx.compose.ui.draw, 1.7.6) and
// lottie-compose's rememberLottieComposition (com.airbnb.lottie.compose, 6.5.2). Hands on to the real
// library members; u is the app's initials of a name (app.calllog.ui.ClassLookup).
package i1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class o_2 {
    private o_2() {}

    /** Modifier.clip(shape) */
    public static Modifier p(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** The initials of a name, for its round avatar (app.calllog.ui.ClassLookup.initials) */
    public static String u(String name) {
        return app.calllog.ui.ClassLookup.initials(name);
    }

    /** rememberLottieComposition(spec), the other arguments at their defaults */
    public static LottieCompositionResult L(LottieCompositionSpec spec, Composer composer) {
        return RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, composer, 0, 62);
    }
}
