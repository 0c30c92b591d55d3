// Library-name holder: a minified merged lambda. Kind 17, which app/ui/util2/TypeUtils.kt
// (rememberNavController) remembers as its NavHostController factory: navigation-compose's
// createNavController(context) (androidx.navigation.compose, 2.8.5); kind 20, the cached page
// event of paging's multicasted data (app.screens.SwitchingMapper case 4; stand-in O3.Q_2).
package Ae;

import android.content.Context;
import java.lang.invoke.MethodHandle;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.jvm.functions.Function0;
import libnames.Mangled;

public final class f_2 implements Function0<Object> {
    // navigation-compose's private createNavController, through its accessor
    private static final MethodHandle CREATE = Mangled.find(NavHostControllerKt.class, "access$createNavController",
            Context.class);

    private final Object owner;
    private final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 20) return ((O3.Q_2) owner).b.f();
        return Mangled.call(CREATE, (Context) owner);
    }
}
