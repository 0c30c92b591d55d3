// Library-name holder: stands for Jetpack Compose foundation-layout's Arrangement
// (androidx.compose.foundation.layout, 1.7.6). Each member hands on to the real library member.
package H;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class m_2 {
    private m_2() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical h = Arrangement.INSTANCE.getSpaceAround();

    private static final MethodHandle SPACED_BY =
            Mangled.find(Arrangement.class, "spacedBy-0680j_4", float.class);
    private static final MethodHandle SPACED_BY_HORIZONTAL =
            Mangled.find(Arrangement.class, "spacedBy-D5KLDUw", float.class, Alignment.Horizontal.class);

    /** spacedBy(space: Dp) */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return (Arrangement.HorizontalOrVertical) Mangled.call(SPACED_BY, Arrangement.INSTANCE, space);
    }

    /** spacedBy(space: Dp, alignment: Alignment.Horizontal) */
    public static Arrangement.Horizontal h(float space, Alignment.Horizontal alignment) {
        return (Arrangement.Horizontal) Mangled.call(SPACED_BY_HORIZONTAL, Arrangement.INSTANCE, space, alignment);
    }
}
