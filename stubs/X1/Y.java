// Holder of AndroidX Core's ViewCompat (androidx.core, served) members called under the minified
// name X1.Y: i onApplyWindowInsets, b dispatchApplyWindowInsets.
package X1;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class Y {
    private Y() {
    }

    public static WindowInsetsCompat i(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    public static WindowInsetsCompat b(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }
}
