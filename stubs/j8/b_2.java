// Stands for Play's in-app update AppUpdateManager (com.google.android.play.core.appupdate) under
// the minified name the older dashboard uses: a is getAppUpdateInfo (its d adds the success
// listener), b is startUpdateFlowForResult.
package j8;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class b_2 {
    private final AppUpdateManager manager;

    b_2(AppUpdateManager manager) {
        this.manager = manager;
    }

    public InfoTask a() {
        return new InfoTask();
    }

    public boolean b(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info.info, updateType, activity, requestCode);
    }

    /** The pending update check. */
    public final class InfoTask {
        public void d(Listener listener) {
            manager.getAppUpdateInfo().addOnSuccessListener(info -> listener.onSuccess(new a_2(info)));
        }
    }

    public interface Listener {
        void onSuccess(a_2 info);
    }
}
