// Library-name holder: navigation-compose's NavControllerSaver save step (androidx.navigation.compose,
// 2.8.5) as the minified singleton that app/ui/util2/TypeUtils.kt (rememberNavController) reads: a
// NavHostController's saved state.
package L3;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2<SaverScope, NavHostController, Object> {
    public static final q_2 f = new q_2();

    private q_2() {}

    @Override
    public Object invoke(SaverScope scope, NavHostController navController) {
        return navController.saveState();
    }
}
