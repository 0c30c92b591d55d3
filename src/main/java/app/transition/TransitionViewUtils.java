/*
 * Picks a view-utility implementation once at class load by SDK level and forwards bounds changes
 * to it; it also defines a translationAlpha property.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class TransitionViewUtils {
    public static ViewUtilsImpl impl;
    public static final TransitionProperty TRANSLATION_ALPHA;

    static {
        // SDK 29 or newer gets ViewUtilsApi29, and older versions get the base ViewUtilsImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsImpl();
        }
        TRANSLATION_ALPHA = new TransitionProperty(Float.class, "translationAlpha", 5);
        new TransitionProperty(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
