// Library-name holder: the minified lambda (kind 17) that app/ui/util2/TypeUtils.kt
// (rememberNavController) remembers as its NavHostController factory: navigation-compose's
// createNavController(context) (androidx.navigation.compose, 2.8.5).
package Ae;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import libnames.Mangled;

public final class f_2 implements Function0<NavHostController> {
    // navigation-compose's private createNavController, through its accessor
    private static final MethodHandle CREATE = Mangled.find(NavHostControllerKt.class, "access$createNavController",
            Context.class);

    private final Context context;

    public f_2(Context context, int kind) {
        this.context = context;
    }

    @Override
    public NavHostController invoke() {
        return (NavHostController) Mangled.call(CREATE, context);
    }
}
