// Plain stand-in: the minified library effect (kind 3) that app/ui/util2/TypeUtils.kt's copy of
// rememberNavController starts with DisposableEffect(lifecycle, navController), given two
// remembered flags. Which library's effect it is cannot be told from its callers, so it does no
// work of its own and disposes of nothing.
package E;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class r_2 implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public r_2(NavHostController navController, Lifecycle lifecycle, State<Boolean> first, State<Boolean> second,
            int kind) {
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return () -> { };
    }
}
