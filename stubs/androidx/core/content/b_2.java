// Stands for AndroidX core's ContextCompat (androidx.core.content.ContextCompat) under the minified
// name the older dashboard uses: a is checkSelfPermission.
package androidx.core.content;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
