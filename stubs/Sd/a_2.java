// Library-name holder: stands for navigation-compose's NavGraphBuilderKt (androidx.navigation.compose,
// 2.8.5). Hands on to the real library member; the `defaults` bits are those of its default
// arguments (arguments, deepLinks and the transitions).
package Sd;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public final class a_2 {
    private a_2() {}

    private static final MethodHandle COMPOSABLE = Mangled.find(NavGraphBuilderKt.class, "composable$default",
            NavGraphBuilder.class, String.class, List.class, List.class, Function1.class, Function1.class,
            Function1.class, Function1.class, Function1.class, Function4.class, int.class, Object.class);

    /** NavGraphBuilder.composable(route, arguments, deepLinks, content) */
    public static void C(NavGraphBuilder builder, String route, List arguments, List deepLinks, Function4 content,
            int defaults) {
        Mangled.call(COMPOSABLE, builder, route, arguments, deepLinks, null, null, null, null, null, content,
                defaults, null);
    }

    /** kotlin-stdlib's convertDurationUnit(value, sourceUnit, targetUnit) (kotlin.time, 2.2; the minifier put it here) */
    public static long F(long value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        return kotlin.time.DurationUnitKt.convertDurationUnit(value, sourceUnit, targetUnit);
    }
}
