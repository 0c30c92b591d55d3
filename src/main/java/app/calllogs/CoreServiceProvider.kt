/*
 * Builds the objects behind AppComponent's shared Provider fields: get switches on the providerId
 * given at construction, returns a newly made object for ids 0 through 9, and throws
 * AssertionError for any other id. Most branches need the application context from the component's
 * contextHolder and check it first. Others pull from earlier providers: ids 1 and 4 read AppInfo
 * from provider 0, and id 6 goes through AppComponent.buildSessionRepository, which reads
 * providers 3, 4 and 7. The network branch installs plugins on an HttpClientConfig, builds a
 * binding registry for the engine and ties the registry's release to the client's job.
 */
package app.calllogs

import app.analytics.EventTracker
import android.support.v4.media.session.b_2
import appinfo.AppInfo
import app.calling.notification.AudioFocusController
import bindings.BindingBuilder
import bindings.BindingKind
import bindings.BindingRegistry
import callbacks.DatabaseCallbacks
import app.ui.util.Preconditions
import com.obvezo.justcall.core.database.JustCallDatabase
import context.ContextElement
import dbsetup.DatabaseBuilder
import engine.EngineBinding
import app.config.ConfigBlock as ServiceFactory
import http.ConfigBlock
import http.HttpClientConfig
import http.NetworkClient
import inject.Provider
import jobs.JobHandle
import jobs.JobKey
import keys.KeyHolder
import plugins.AppInfoPlugin
import plugins.ReconnectingAction
import plugins.ScopeDefaults
import plugins.SyncPermissionsContinuation
import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import qualifiers.ScopeQualifier
import sessions.UserRepositoryHolder
import app.ui.compose.SetupAction
import app.sdk.tasks.BackgroundTask
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import app.coroutine.StorageUploader
import visitors.DrawableVisitor
import bindings.primaryKind
import bindings.secondaryKind
import http.enabled
import http.engineConfig
import http.install

class CoreServiceProvider(
    val component: AppComponent,
    val providerId: Int
) : Provider {
    /**
     * Nothing is cached here: every call runs its branch again and returns a new object.
     */
    override fun get(): Any {
        return when (providerId) {
            0 -> AppInfo()
            1 -> {
                val appInfo = component.appInfoProvider.get() as AppInfo
                val context = component.contextHolder.context
                Preconditions.requireNonNull(context)
                val analyticsClient = AnalyticsClient(context)
                val analyticsTracker = AnalyticsTracker(analyticsClient)
                // Each run of this branch registers another JVM shutdown hook over its tracker;
                // Runtime.addShutdownHook takes a Thread, and because a new BackgroundTask is made
                // each time, the same hook is never added twice.
                Runtime.getRuntime().addShutdownHook(BackgroundTask(analyticsTracker, 1))
                EventTracker(appInfo, analyticsTracker)
            }
            2 -> {
                val preferencesModule = component.preferencesModule
                val context = component.contextHolder.context
                Preconditions.requireNonNull(context)
                SessionIdStore(context)
            }
            3 -> {
                val preferencesModule = component.preferencesModule
                val context = component.contextHolder.context
                Preconditions.requireNonNull(context)
                UserSettings(context)
            }
            // Builds the shared client in order: plugins are installed on the config first, then
            // the engine block runs on a builder, and the client is created from both.
            4 -> {
                val networkModule = component.networkModule
                val appInfo = component.appInfoProvider.get() as AppInfo
                val config = HttpClientConfig()
                config.enabled = true
                config.install(ReconnectingAction.KEY, SetupAction(29))
                config.install(KeyHolder.KEY, ServiceFactory(0))
                config.install(SyncPermissionsContinuation.KEY, ServiceFactory(1))
                val appInfoFactory = ServiceFactory(appInfo)
                val scopeQualifier: ScopeQualifier = ScopeDefaults.DEFAULT
                // AppInfo from provider 0 reaches the client only through this ServiceFactory,
                // bound under AppInfoPlugin.KEY.
                config.install(AppInfoPlugin.KEY, EngineBinding(appInfoFactory, 10))
                // The requests that set their own timeout (the allotted numbers' fetches) need it installed.
                config.install(io.ktor.client.plugins.HttpTimeout)
                val engineConfig: ConfigBlock = config.engineConfig
                // The kinds are set before the engine block runs, so the block starts from
                // STANDARD and FALLBACK; the registry built from the result goes to both the
                // client and the completion handler.
                val builder = BindingBuilder()
                builder.primaryKind = BindingKind.STANDARD
                builder.secondaryKind = BindingKind.FALLBACK
                engineConfig.invoke(builder)
                val registry = BindingRegistry(builder)
                val client = NetworkClient(registry, config)
                // The !! throws NullPointerException if the client's context has no element for
                // JobKey.INSTANCE, and the cast requires that element to be a JobHandle.
                val element: ContextElement? = client.coroutineContext.get(JobKey.INSTANCE)
                // Releases the engine once the client's job completes
                (element!! as JobHandle).invokeOnCompletion(DrawableVisitor(registry, 23))
                client
            }
            5 -> {
                val databaseModule = component.databaseModule
                val context = component.contextHolder.context
                Preconditions.requireNonNull(context)
                // The database is built from the context, the database class and a fixed file
                // name, with the default callbacks registered before build.
                val builder: DatabaseBuilder = b_2.B(context, JustCallDatabase::class.java, "justcall-database")
                builder.addCallback(DatabaseCallbacks.DEFAULT)
                builder.build() as JustCallDatabase
            }
            6 -> {
                // Reaches back into AppComponent, so asking this provider also asks providers 3, 4
                // and 7 and checks the context.
                val userRepository = AppComponent.buildSessionRepository(component)
                UserRepositoryHolder(userRepository)
            }
            7 -> {
                val preferencesModule = component.preferencesModule
                val context = component.contextHolder.context
                Preconditions.requireNonNull(context)
                PermissionFlows(context)
            }
            8 -> {
                val context = component.contextHolder.context
                Preconditions.requireNonNull(context)
                StorageUploader(context)
            }
            9 -> {
                val servicesModule = component.servicesModule
                val context = component.contextHolder.context
                Preconditions.requireNonNull(context)
                AudioFocusController(context)
            }
            else -> throw AssertionError(providerId)
        }
    }
}
