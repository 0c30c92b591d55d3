// Stands for Play's in-app update AppUpdateManagerFactory (com.google.android.play.core.appupdate)
// under the minified name the older dashboard uses: a is create.
package j8;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class c_2 {
    private c_2() {
    }

    public static b_2 a(Context context) {
        return new b_2(AppUpdateManagerFactory.create(context));
    }
}
