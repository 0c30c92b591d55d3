// Library-name holder: Coil's Bitmaps.getAllocationByteCountCompat (2.7.0, internal); u = the bytes a
// bitmap holds (0 once recycled); z = kotlin-stdlib's add outline (list.add); g = Jetpack Compose
// animation's Transition.Crossfade (androidx.compose.animation, 1.7.6) with the caller's composer and flags.
package i1;

import android.graphics.Bitmap;

public final class d_2 {
    private d_2() {}

    public static int u(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            return 0;
        }
        return bitmap.getAllocationByteCount();
    }

    /** transition.Crossfade(modifier, animationSpec, contentKey, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(androidx.compose.animation.core.Transition transition, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.core.FiniteAnimationSpec animationSpec, kotlin.jvm.functions.Function1 contentKey,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.CrossfadeKt.Crossfade(transition, modifier, animationSpec, contentKey, content, composer,
                changed, 0);
    }

    /** list.add(element) (kotlin-stdlib's collection outline) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean z(java.util.Collection list, Object element) {
        return list.add(element);
    }
}
