/*
 * Base for CallService that lazily builds a ServiceComponentManager and, in onCreate, fills four
 * dependency fields on the service from the app component before the platform onCreate runs.
 * onCreate reaches the component only through generatedComponent and casts it to
 * CallServiceInjector and then AppComponentImpl.
 */
package app.calling.live;

import android.app.Service;

import app.network.api.CallApi;
import app.calling.notification.AudioFocusController;
import app.bridge.Bridge;
import com.obvezo.justcall.feature.calling.live_call.CallService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.calllogs.AppComponent;
import di.AppComponentImpl;
import io.ktor.client.HttpClient;
import app.flow.UserSettings;

public abstract class CallServiceBase extends Service implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a thread seeing a non-null value outside the lock also sees the fully built
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // lazily create the holder, double-checked under the lock
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // inject the service's dependencies only once
        if (!this.injected) {
            // The flag is set before the work, so a second onCreate call skips injection.
            this.injected = true;
            CallServiceInjector injector = (CallServiceInjector) generatedComponent();
            // The cast requires every concrete subclass to be a CallService, or onCreate throws
            // ClassCastException.
            CallService callService = (CallService) this;
            AppComponent appComponent = ((AppComponentImpl) injector).appComponent;
            callService.callingRepository = AppComponent.buildSessionRepository(appComponent);
            callService.clientNameRepository = new Bridge((UserSettings) appComponent.userPreferences.get(), new CallApi((HttpClient) appComponent.scope.get(), 4), false);
            callService.jcNumberRepository = AppComponent.buildDatabaseRepository(appComponent);
            callService.audioFocusManager = (AudioFocusController) appComponent.locationProvider.get();
        }
        super.onCreate();
    }
}
