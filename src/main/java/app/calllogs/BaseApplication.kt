package app.calllogs

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.V_2
import com.obvezo.justcall.JustCallApplication
import com.obvezo.justcall.core.database.JustCallDatabase
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.ui.util.Preconditions

/**
 * Acts as the Hilt component holder for the app; the component is created lazily through the
 * manager on first request.
 */
public abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {
  public val component: ApplicationComponentManager = ApplicationComponentManager(V_2(this, 10))

  public var initialized: Boolean = false

  override fun generatedComponent(): Any = component.generatedComponent()

  override fun onCreate() {
      // Sentry app start tracking: marks the start of Application.onCreate once
      val startMetrics = io.sentry.android.core.performance.b_2.h
      val uptimeMillis = SystemClock.uptimeMillis()
      val applicationOnCreate = io.sentry.android.core.performance.b_2.b().d
      // Only the first call records a start time, so a later onCreate cannot overwrite the app
      // start timestamp.
      if (applicationOnCreate.c == 0L) {
          applicationOnCreate.c(uptimeMillis)
          io.sentry.android.core.t_2.k()
      }
      // Guard keeps field injection to one pass even if onCreate runs again on this instance.
      if (!initialized) {
          initialized = true
          // These casts assume the concrete subclass is JustCallApplication and the generated
          // component is ApplicationComponentImpl; any other type throws ClassCastException.
          val applicationComponent = component.generatedComponent() as ApplicationComponent
          val application = this as JustCallApplication
          val componentImpl = applicationComponent as ApplicationComponentImpl
          application.appManager = componentImpl.appManagerProvider.get()
          application.analyticsHelper = componentImpl.analyticsHelperProvider.get()
          application.sessionIdStore = componentImpl.sessionIdStoreProvider.get()
          application.userSettings = componentImpl.userSettingsProvider.get()
          application.httpClient = componentImpl.httpClientProvider.get()
          val database: JustCallDatabase = componentImpl.databaseProvider.get()
          val directMessageDraftDao = database.directMessageDraftDao()
          // Fails fast when the database returns a null DAO instead of storing null into the
          // application.
          Preconditions.checkNotNullFromProvides(directMessageDraftDao)
          application.directMessageDraftDao = directMessageDraftDao
      }
      // Injection happens before super.onCreate so fields are set before any base-class startup
      // work.
      super.onCreate()
      io.sentry.android.core.performance.b_2.c(this)
  }
}
