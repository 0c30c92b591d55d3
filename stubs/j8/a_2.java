// Stands for Play's in-app update AppUpdateInfo (com.google.android.play.core.appupdate) under the
// minified name the older dashboard uses.
package j8;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class a_2 {
    final AppUpdateInfo info;

    a_2(AppUpdateInfo info) {
        this.info = info;
    }
}
