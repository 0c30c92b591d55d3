/*
 * Performs per-activity setup when the activity's context becomes available, with the work chosen
 * by the variant fixed at construction. Variants 0, 1 and 2 cast the held activity to
 * MainActivity, CallActivity or PostCallActivity. They then copy dependencies out of its generated
 * component, once per activity instance. Any other variant prepares the AppCompat delegate
 * instead. A variant paired with the wrong activity class fails with ClassCastException inside the
 * callback.
 */
package app.ui.main;

import app.calling.live.CallActivityInjector;

import app.calls.PostCallActivityInjector;

import app.calllogs.ActivityComponentImpl;
import app.calllogs.AppComponent;

import app.analytics.EventTracker;

import app.flow.UserSettings;

import com.obvezo.justcall.feature.calling.live_call.CallActivity;
import com.obvezo.justcall.feature.calling.post_call.PostCallActivity;
import com.obvezo.justcall.ui.MainActivity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import appinfo.AppInfo;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the switch branch in onContextAvailable and must match the concrete class of
     * activity; any value outside 0 to 2 takes the AppCompat path.
     */
    public final int variant;
    public final ComponentActivity activity;

    public ActivityInjector(ComponentActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // The injected flag is set before any lookup, so a repeated callback on the same
                // activity skips injection; if a lookup then throws, the flag stays true.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // The generated component is cast through ComponentHolder to
                    // ActivityComponentImpl, whose field a supplies the application-level
                    // providers read below.
                    ActivityComponentImpl component = (ActivityComponentImpl) ((ComponentHolder) mainActivity.generatedComponent());
                    AppComponent appComponent = component.a;
                    mainActivity.appState = (UserSettings) appComponent.userPreferences.get();
                    mainActivity.preferences = (AppInfo) appComponent.appInfoProvider.get();
                }
                break;
            case 1:
                CallActivity callActivity = (CallActivity) this.activity;
                if (!callActivity.injected) {
                    callActivity.injected = true;
                    CallActivityInjector injector = (CallActivityInjector) callActivity.generatedComponent();
                    ActivityComponentImpl component2 = (ActivityComponentImpl) injector;
                    callActivity.analyticsHelper = (EventTracker) component2.a.eventTracker.get();
                }
                break;
            case 2:
                PostCallActivity postCallActivity = (PostCallActivity) this.activity;
                if (!postCallActivity.injected) {
                    postCallActivity.injected = true;
                    ((PostCallActivityInjector) postCallActivity.generatedComponent()).getClass();
                }
                break;
            default:
                // The view factory is installed before the delegate's onCreate, which receives the
                // bundle saved under androidx:appcompat, or null when nothing was restored.
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
        }
    }
}
