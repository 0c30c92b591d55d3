// Library-name holder: stands for an R8 outline of Jetpack Compose runtime's
// rememberCoroutineScope (androidx.compose.runtime 1.7.6): it remembers the composition's scope.
package ec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;

public final class z_2 {
    private z_2() {}

    public static CompositionScopedCoroutineScopeCanceller e(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
