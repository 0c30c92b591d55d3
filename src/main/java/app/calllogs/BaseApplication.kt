/*
 * Builds the dependency graph lazily through ApplicationComponentManager and copies shared
 * singletons from it onto the JustCallApplication instance during onCreate. onCreate first records
 * the app start time for Sentry. It then fills the application fields once, guarded by
 * initialized, and only after that calls super.onCreate. Because of the cast in onCreate, any
 * subclass other than JustCallApplication fails there with ClassCastException.
 */
package app.calllogs

import android.app.Application
import android.os.SystemClock
import io.sentry.android.core.performance.c
import io.sentry.android.core.performance.d
import com.obvezo.justcall.JustCallApplication
import com.obvezo.justcall.core.database.JustCallDatabase
import app.analytics.EventTracker
import app.flow.SessionIdStore
import app.flow.UserSettings
import io.ktor.client.HttpClient
import sessions.UserRepositoryHolder
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import app.security.CertificateVerifier
import app.ui.util.Preconditions
import network.NetworkModule
import services.ServicesModule
import storage.DatabaseModule

public abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {
  /**
   * The supplier runs only when the component is first requested through generatedComponent; the
   * same ApplicationContextModule instance fills three constructor positions.
   */
  public val component: ApplicationComponentManager = ApplicationComponentManager(ComponentSupplier {
      val contextModule = ApplicationContextModule(this)
      AppComponent(contextModule, CertificateVerifier(this), ServicesModule(), contextModule, contextModule,
          DatabaseModule(), NetworkModule())
  })

  /**
   * Keeps the field copies in onCreate to a single run, even if onCreate is entered again.
   */
  public var initialized: Boolean = false

  override fun generatedComponent(): Any = component.generatedComponent()

  override fun onCreate() {
      // Sentry app start tracking: marks the start of Application.onCreate once
      val startMetrics = io.sentry.android.core.performance.b_2.h
      val uptimeMillis = SystemClock.uptimeMillis()
      val applicationOnCreate = io.sentry.android.core.performance.b_2.b().d
      // A zero value means no start time is recorded yet, so only the first onCreate stores
      // uptimeMillis.
      if (applicationOnCreate.c == 0L) {
          applicationOnCreate.c(uptimeMillis)
          io.sentry.android.core.t_2.k()
      }
      if (!initialized) {
          initialized = true
          // Each get() reads a provider on the component; any provider returning another type
          // makes the cast throw ClassCastException.
          val applicationComponent = component.generatedComponent() as ApplicationComponent
          val application = this as JustCallApplication
          val componentImpl = applicationComponent as AppComponent
          application.appManager = componentImpl.sessionRepository.get() as UserRepositoryHolder
          application.analyticsHelper = componentImpl.eventTracker.get() as EventTracker
          application.sessionIdStore = componentImpl.appPreferences.get() as SessionIdStore
          application.userSettings = componentImpl.userPreferences.get() as UserSettings
          application.httpClient = componentImpl.scope.get() as HttpClient
          val database: JustCallDatabase = componentImpl.database.get() as JustCallDatabase
          val directMessageDraftDao = database.directMessageDraftDao()
          Preconditions.checkNotNullFromProvides(directMessageDraftDao)
          application.directMessageDraftDao = directMessageDraftDao
      }
      // Called after the fields are assigned, so code reached from the base onCreate can already
      // read them.
      super.onCreate()
      io.sentry.android.core.performance.b_2.c(this)
  }
}
