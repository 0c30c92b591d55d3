// Library-name holder: the minified lambda (kind 22) that app/ui/util2/TypeUtils.kt
// (rememberNavController) gives its saver as the restore step: navigation-compose's NavControllerSaver
// (androidx.navigation.compose, 2.8.5), a new NavHostController given the saved state.
package A0;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import libnames.Mangled;

public final class e0_2 implements Function1<Object, NavHostController> {
    // navigation-compose's private createNavController, through its accessor
    private static final MethodHandle CREATE = Mangled.find(NavHostControllerKt.class, "access$createNavController",
            Context.class);

    private final Context context;

    public e0_2(Context context, int kind) {
        this.context = context;
    }

    @Override
    public NavHostController invoke(Object saved) {
        NavHostController navController = (NavHostController) Mangled.call(CREATE, context);
        navController.restoreState((Bundle) saved);
        return navController;
    }
}
