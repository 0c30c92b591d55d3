/*
 * Serves as the application-wide dependency graph: it keeps the context holder and module objects
 * it is given and exposes ten Provider fields, each a CoreServiceProvider whose id picks what it
 * builds. Its companion builders assemble repositories and API holders on demand. They pull shared
 * values such as user settings, the network client and the database through those providers, and
 * wrap the client in new API objects. FeatureServiceProvider calls these builders to construct
 * view models, and the service and activity builders hand this component on to child components.
 */
package app.calllogs

import app.bridge.Bridge
import app.ui.util.Preconditions
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.obvezo.justcall.core.database.JustCallDatabase
import app.core.ApiService
import app.core.SharedHelper
import app.core.TaggedHolder
import graph.ProvidesGraph
import graph.ScopedGraph
import app.api.ApiHolder
import hosts.DependencyHost
import http.NetworkClient
import inject.Provider
import inject.Providers
import injectors.Injector
import io.sentry.Y0_2
import network.NetworkModule
import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.repository.AvailabilityRepository
import app.repository.ChatRepository
import app.repository.LoginRepository
import app.repository.NumberRepository
import app.repository.UserRepository
import app.security.CertificateVerifier
import services.ServicesModule
import storage.DatabaseModule
import app.network.api.ApiClient
import app.network.api.CallApi
import app.network.api.JcApiService
import app.coroutine.StorageUploader
import app.util.CommonUtils
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import di.AppComponentImpl
import entrypoint.NotificationEntryPoint

class AppComponent(
    gmsContext: ApplicationContextModule,
    contextHolder: CertificateVerifier,
    servicesModule: ServicesModule,
    gmsHelper: ApplicationContextModule,
    preferencesModule: ApplicationContextModule,
    databaseModule: DatabaseModule,
    networkModule: NetworkModule
) : AppGraph, DependencyHost, ScopedGraph, ProvidesGraph, Injector, NotificationEntryPoint {

    /**
     * Lets code inside the anonymous ServiceComponentBuilder below refer to this component, since
     * this there means the builder; build passes self to AppComponentImpl.
     */
    val self: AppComponent = this
    /**
     * Builders that need the application context read it from this holder and check it for null
     * before passing it on.
     */
    val contextHolder: CertificateVerifier = contextHolder
    val preferencesModule: ApplicationContextModule = preferencesModule
    val networkModule: NetworkModule = networkModule
    val databaseModule: DatabaseModule = databaseModule
    val servicesModule: ServicesModule = servicesModule

    /**
     * Each CoreServiceProvider id selects one branch of its get, so a field's content comes from
     * that id: 0 builds AppInfo, which ids 1 and 4 read.
     */
    @JvmField
    val appInfoProvider: Provider = Providers.provider(CoreServiceProvider(this, 0))
    @JvmField
    val eventTracker: Provider = Providers.provider(CoreServiceProvider(this, 1))
    val appPreferences: Provider = Providers.provider(CoreServiceProvider(this, 2))
    @JvmField
    val userPreferences: Provider = Providers.provider(CoreServiceProvider(this, 3))
    /**
     * Id 4 yields the NetworkClient; every API wrapper built in the companion casts this value and
     * wraps it.
     */
    @JvmField
    val scope: Provider = Providers.provider(CoreServiceProvider(this, 4))
    val database: Provider = Providers.provider(CoreServiceProvider(this, 5))
    val rolesAndPermissionsPreferences: Provider = Providers.provider(CoreServiceProvider(this, 7))
    /**
     * Ids 6 and 7 are declared out of numeric order, but only the id counts; id 6 goes through
     * buildSessionRepository, which reads providers 3, 4 and 7.
     */
    val sessionRepository: Provider = Providers.provider(CoreServiceProvider(this, 6))
    val deviceInfo: Provider = Providers.provider(CoreServiceProvider(this, 8))
    @JvmField
    val locationProvider: Provider = Providers.provider(CoreServiceProvider(this, 9))

    /**
     * Each service gets a component of its own that hands on this one.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        // Returns the same builder and does not keep the service; build needs nothing but this
        // component.
        override fun service(service: android.app.Service): ServiceComponentBuilder = this
        override fun build(): ServiceComponent = AppComponentImpl(self)
    }

    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityComponentImpl.Builder(self)

    /**
     * Every builder constructs new repository and API-wrapper objects on each call, so two callers
     * never share them. Provider values are cast to the type that the matching id returns, and a
     * wrong id would fail that cast at runtime.
     */
    companion object {
        @JvmStatic
        fun buildConfigRepository(component: AppComponent): LoginRepository {
            val context = component.contextHolder.context
            Preconditions.requireNonNull(context)
            return LoginRepository(
                context,
                component.appPreferences.get() as SessionIdStore,
                component.userPreferences.get() as UserSettings,
                JcApiService(component.scope.get() as NetworkClient, 4)
            )
        }

        // The SharedHelper is made with its no-argument constructor and filled through properties;
        // FeatureServiceProvider id 2 builds another one the same way with JcApiService 3 instead
        // of 0.
        @JvmStatic
        fun buildUserStore(component: AppComponent): SharedHelper {
            val userPreferences = component.userPreferences.get() as UserSettings
            val api = JcApiService(component.scope.get() as NetworkClient, 0)
            val store = SharedHelper()
            store.userPreferences = userPreferences
            store.api = api
            return store
        }

        // Same shape as buildUserStore but yields a Bridge over a CallApi made with 0;
        // FeatureServiceProvider ids 1 and 3 add a second Bridge over CallApi 3.
        @JvmStatic
        fun buildPreferenceStore(component: AppComponent): Bridge {
            val userPreferences = component.userPreferences.get() as UserSettings
            val api = CallApi(component.scope.get() as NetworkClient, 0)
            val store = Bridge()
            store.userPreferences = userPreferences
            store.api = api
            return store
        }

        // Builds the UserRepository that provider 6 wraps; the context check runs before any
        // provider is asked, so a missing context stops the build first.
        @JvmStatic
        fun buildSessionRepository(component: AppComponent): UserRepository {
            val context = component.contextHolder.context
            Preconditions.requireNonNull(context)
            return UserRepository(
                context,
                component.userPreferences.get() as UserSettings,
                component.rolesAndPermissionsPreferences.get() as PermissionFlows,
                CallApi(component.scope.get() as NetworkClient, 4)
            )
        }

        @JvmStatic
        fun buildSettingsStore(component: AppComponent): ApiHolder {
            val userPreferences = component.userPreferences.get() as UserSettings
            val api = ApiClient(component.scope.get() as NetworkClient, 0)
            val holder = ApiHolder(0)
            holder.userPreferences = userPreferences
            holder.api = api
            return holder
        }

        // Fills a new ApiService with the three preference stores and an ApiClient made with 3;
        // FeatureServiceProvider ids 5, 6, 7 and 20 each call this and get separate instances.
        @JvmStatic
        fun buildPermissionsStore(component: AppComponent): ApiService {
            val userPreferences = component.userPreferences.get() as UserSettings
            val appPreferences = component.appPreferences.get() as SessionIdStore
            val rolesAndPermissionsPreferences = component.rolesAndPermissionsPreferences.get() as PermissionFlows
            val api = ApiClient(component.scope.get() as NetworkClient, 3)
            val service = ApiService(0)
            service.userPreferences = userPreferences
            service.appPreferences = appPreferences
            service.rolesAndPermissionsPreferences = rolesAndPermissionsPreferences
            service.api = api
            return service
        }

        @JvmStatic
        fun buildEventReporter(component: AppComponent): Y0_2 {
            return Y0_2(
                component.userPreferences.get() as UserSettings,
                CallApi(component.scope.get() as NetworkClient, 5)
            )
        }

        // Calls database.get() once per DAO and checks both messagingTables and numberDao before
        // building the NumberRepository.
        @JvmStatic
        fun buildDatabaseRepository(component: AppComponent): NumberRepository {
            val userPreferences = component.userPreferences.get() as UserSettings
            val api = JcApiService(component.scope.get() as NetworkClient, 6)
            val messagingTables = (component.database.get() as JustCallDatabase).messagingTables()
            Preconditions.requireNonNull(messagingTables)
            val numberDao = (component.database.get() as JustCallDatabase).numberDao()
            Preconditions.requireNonNull(numberDao)
            return NumberRepository(userPreferences, api, messagingTables, numberDao)
        }

        // Gathers six dependencies, taking messagingStore from the database and the
        // StorageUploader from deviceInfo; only messagingStore gets a null check.
        @JvmStatic
        fun buildCallRepository(component: AppComponent): ChatRepository {
            val userPreferences = component.userPreferences.get() as UserSettings
            val rolesAndPermissionsPreferences = component.rolesAndPermissionsPreferences.get() as PermissionFlows
            val api = CallApi(component.scope.get() as NetworkClient, 6)
            val commonUtils = CommonUtils(14)
            val messagingStore = (component.database.get() as JustCallDatabase).messagingStore()
            Preconditions.requireNonNull(messagingStore)
            val deviceInfo = component.deviceInfo.get() as StorageUploader
            return ChatRepository(
                userPreferences,
                rolesAndPermissionsPreferences,
                api,
                commonUtils,
                messagingStore,
                deviceInfo
            )
        }

        @JvmStatic
        fun buildContactStore(component: AppComponent): TaggedHolder {
            return TaggedHolder(
                component.userPreferences.get() as UserSettings,
                JcApiService(component.scope.get() as NetworkClient, 2)
            )
        }

        // FeatureServiceProvider ids 10, 11, 19, 22 and 25 call this, and each gets its own
        // AvailabilityRepository over an ApiClient made with 5.
        @JvmStatic
        fun buildTaskRepository(component: AppComponent): AvailabilityRepository {
            return AvailabilityRepository(
                component.userPreferences.get() as UserSettings,
                ApiClient(component.scope.get() as NetworkClient, 5)
            )
        }
    }
}
