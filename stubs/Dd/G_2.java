// Library-name holder: stands for minified library members that the minifier put in one class:
// Jetpack Navigation's NamedNavArgumentKt (androidx.navigation). Each member hands on to the real
// library member.
package Dd;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import kotlin.jvm.functions.Function1;

public final class G_2 {
    private G_2() {}

    /** navArgument(name, builder) */
    @SuppressWarnings("unchecked")
    public static NamedNavArgument W(Function1 builder, String name) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
