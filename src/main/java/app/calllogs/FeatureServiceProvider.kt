/*
 * Builds screen view models and list sources on demand. get switches on providerId, constructs a
 * new object for ids 0 through 29, and throws AssertionError for any other id. Most branches call
 * AppComponent companion builders, which create fresh repositories on each call, so two branches
 * that both need, say, buildDatabaseRepository each get their own instance. Several branches also
 * pass module.handle and FeatureModule.provideChatPlayer(module), the only places the module is
 * read. The network client from component.scope is wrapped in new CallApi, ApiClient or
 * JcApiService objects whose second argument varies by use.
 */
package app.calllogs

import app.calls.CallingViewModel
import actions.CallLogAction
import app.analytics.EventTracker
import app.network.api.ApiClient
import app.network.api.CallApi
import app.network.api.JcApiService
import appinfo.AppInfo
import app.bridge.Bridge
import app.calls2.CallDetailsViewModel
import app.calllog.FilterViewModel as CallLogFilterViewModel
import app.calling.live.CallViewModel
import app.messages.AddContactViewModel
import app.messages.ChatViewModel
import app.messages.ParticipantsViewModel
import app.ui.util.Preconditions
import com.obvezo.justcall.core.database.JustCallDatabase
import app.contacts.ContactViewModel
import app.contacts.EditContactViewModel
import app.core.DependencyDao as ProfileStore
import app.core.SavedReplyDeps
import app.core.SharedHelper
import app.dialer.DialerViewModel
import app.feedback.ui.FeedbackViewModel
import app.calls3.FilterViewModel
import app.chat.GroupCreateViewModel
import app.chat.ChatViewModel as ShareViewModel
import app.api.ApiHolder
import app.settings.MainViewModel
import http.NetworkClient
import inject.Provider
import app.filter.AnalyticsViewModel
import io.sentry.Y0_2
import lists.LinkSource
import lists.ListSource
import app.login.LoginViewModel
import app.login.VerificationViewModel
import app.player2.PlayerViewModel as PlaybackViewModel
import app.player.PlayerViewModel
import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.reply.send.SavedReplyViewModel
import app.replies.SavedReplyArgs
import app.repository.SessionSync
import app.cta.RephraseViewModel
import app.security.CertificateVerifier
import app.contact.FormViewModel
import app.contact.ContactViewModel as NewContactViewModel
import app.session3.SessionViewModel
import app.screens.DirectMessageDraftViewModel
import sharing.ShareViewModel2

class FeatureServiceProvider(
    val component: AppComponent,
    val module: FeatureModule,
    val providerId: Int
) : Provider {
    override fun get(): Any {
        return when (providerId) {
            // Wraps a SharedHelper from buildUserStore, whose api is a JcApiService made with 0.
            0 -> ListSource(AppComponent.buildUserStore(component))
            // Passes ten arguments in a fixed order. The first two are both Bridges: one comes
            // from buildPreferenceStore with a CallApi made with 0, the other from the
            // three-argument constructor with CallApi 3, so swapping them changes which API each
            // role uses. c_2 and Y0_2 pair user settings with a CallApi and a JcApiService made
            // with 1.
            1 -> CallDetailsViewModel(
                AppComponent.buildPreferenceStore(component),
                Bridge(
                    component.userPreferences.get() as UserSettings,
                    CallApi(component.scope.get() as NetworkClient, 3),
                    0.toByte()
                ),
                AppComponent.buildSettingsStore(component),
                AppComponent.buildUserStore(component),
                io.sentry.internal.debugmeta.c_2(
                    component.userPreferences.get() as UserSettings,
                    CallApi(component.scope.get() as NetworkClient, 1)
                ),
                Y0_2(
                    component.userPreferences.get() as UserSettings,
                    JcApiService(component.scope.get() as NetworkClient, 1)
                ),
                CallLogAction(component.rolesAndPermissionsPreferences.get() as PermissionFlows),
                FeatureModule.provideChatPlayer(module),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            2 -> {
                // Builds FilterViewModel from hand-made stores: a ProfileStore over ApiClient 1,
                // SavedReplyDeps over ApiClient 2 and a SharedHelper over JcApiService 3. The
                // builder adds a second SharedHelper over JcApiService 0, so the two helpers
                // differ only in that API argument.
                val userPreferences = component.userPreferences.get() as UserSettings
                val profileApi = ApiClient(component.scope.get() as NetworkClient, 1)
                val profileStore = ProfileStore()
                profileStore.userPreferences = userPreferences
                profileStore.api = profileApi
                val savedReplyDeps = SavedReplyDeps(
                    component.userPreferences.get() as UserSettings,
                    ApiClient(component.scope.get() as NetworkClient, 2)
                )
                val sharedPreferences = component.userPreferences.get() as UserSettings
                val sharedApi = JcApiService(component.scope.get() as NetworkClient, 3)
                val sharedHelper = SharedHelper()
                sharedHelper.userPreferences = sharedPreferences
                sharedHelper.api = sharedApi
                FilterViewModel(
                    profileStore,
                    savedReplyDeps,
                    sharedHelper,
                    AppComponent.buildUserStore(component)
                )
            }

            // Uses the same pair of Bridges as id 1, along with the PermissionFlows-based
            // CallLogAction, the chat player, the tracker and the handle.
            3 -> CallLogFilterViewModel(
                AppComponent.buildPreferenceStore(component),
                Bridge(
                    component.userPreferences.get() as UserSettings,
                    CallApi(component.scope.get() as NetworkClient, 3),
                    0.toByte()
                ),
                CallLogAction(component.rolesAndPermissionsPreferences.get() as PermissionFlows),
                FeatureModule.provideChatPlayer(module),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            // Needs only the builder's Bridge, not the second one that ids 1 and 3 add.
            4 -> PlayerViewModel(
                AppComponent.buildPreferenceStore(component),
                component.eventTracker.get() as EventTracker,
                FeatureModule.provideChatPlayer(module),
                module.handle
            )

            // Each of the three builders runs fresh, so this view model shares no repository with
            // ids 10, 15 or 20.
            5 -> CallViewModel(
                AppComponent.buildSessionRepository(component),
                AppComponent.buildDatabaseRepository(component),
                AppComponent.buildPermissionsStore(component)
            )

            6 -> ContactViewModel(
                AppComponent.buildPermissionsStore(component),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            // Checks the context before building a new CertificateVerifier from it with 6; this is
            // a separate object from the component's own contextHolder, which has the same type.
            7 -> {
                val permissionsStore = AppComponent.buildPermissionsStore(component)
                val context = component.contextHolder.context
                Preconditions.requireNonNull(context)
                EditContactViewModel(
                    permissionsStore,
                    CertificateVerifier(context, 6),
                    component.eventTracker.get() as EventTracker
                )
            }

            // The ApiHolder here comes from its two-argument constructor with JcApiService 5,
            // unlike buildSettingsStore's ApiHolder, which is made with 0 and filled by
            // properties; id 20 builds the same kind.
            8 -> DirectMessageDraftViewModel(
                AppComponent.buildCallRepository(component),
                AppComponent.buildEventReporter(component),
                ApiHolder(
                    component.userPreferences.get() as UserSettings,
                    JcApiService(component.scope.get() as NetworkClient, 5)
                ),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            9 -> NewContactViewModel(AppComponent.buildSettingsStore(component))
            // Draws on three separate builders for session, number and availability data, plus the
            // tracker and the handle.
            10 -> DialerViewModel(
                AppComponent.buildSessionRepository(component),
                AppComponent.buildDatabaseRepository(component),
                AppComponent.buildTaskRepository(component),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            11 -> FeedbackViewModel(AppComponent.buildTaskRepository(component))
            12 -> GroupCreateViewModel(
                AppComponent.buildEventReporter(component),
                AppComponent.buildDatabaseRepository(component),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            13 -> ChatViewModel(
                AppComponent.buildEventReporter(component),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            // Takes the same three arguments as id 13 but builds a different view model.
            14 -> ParticipantsViewModel(
                AppComponent.buildEventReporter(component),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            // SessionSync gets a CallLogAction built from the database, whereas ids 1 and 3 build
            // CallLogAction from PermissionFlows, plus two ApiClients made with 4 and 5. The Y0_2
            // passed last uses JcApiService 1, not the CallApi 5 that buildEventReporter uses.
            15 -> SessionViewModel(
                SessionSync(
                    component.appInfoProvider.get() as AppInfo,
                    component.appPreferences.get() as SessionIdStore,
                    component.userPreferences.get() as UserSettings,
                    component.rolesAndPermissionsPreferences.get() as PermissionFlows,
                    CallLogAction(component.database.get() as JustCallDatabase),
                    ApiClient(component.scope.get() as NetworkClient, 4),
                    ApiClient(component.scope.get() as NetworkClient, 5)
                ),
                AppComponent.buildDatabaseRepository(component),
                AppComponent.buildSessionRepository(component),
                component.eventTracker.get() as EventTracker,
                Y0_2(
                    component.userPreferences.get() as UserSettings,
                    JcApiService(component.scope.get() as NetworkClient, 1)
                )
            )

            // Wraps the same kind of c_2 that id 1 builds, over a CallApi made with 1.
            16 -> LinkSource(
                io.sentry.internal.debugmeta.c_2(
                    component.userPreferences.get() as UserSettings,
                    CallApi(component.scope.get() as NetworkClient, 1)
                )
            )

            17 -> AnalyticsViewModel(
                AppComponent.buildDatabaseRepository(component),
                component.eventTracker.get() as EventTracker
            )
            18 -> LoginViewModel(
                AppComponent.buildConfigRepository(component),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            // Four builders run in turn, so this one call creates four repositories and their API
            // wrappers.
            19 -> ShareViewModel(
                AppComponent.buildCallRepository(component),
                AppComponent.buildContactStore(component),
                AppComponent.buildTaskRepository(component),
                AppComponent.buildDatabaseRepository(component),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            // Combines the call repository, a two-argument ApiHolder like id 8's, the contact
            // store, the number repository and the permissions store; it is the only branch that
            // uses both buildContactStore and buildPermissionsStore.
            20 -> AddContactViewModel(
                AppComponent.buildCallRepository(component),
                ApiHolder(
                    component.userPreferences.get() as UserSettings,
                    JcApiService(component.scope.get() as NetworkClient, 5)
                ),
                AppComponent.buildContactStore(component),
                AppComponent.buildDatabaseRepository(component),
                AppComponent.buildPermissionsStore(component),
                component.eventTracker.get() as EventTracker,
                module.handle
            )

            21 -> CallingViewModel(
                AppComponent.buildSessionRepository(component),
                component.eventTracker.get() as EventTracker
            )

            22 -> ShareViewModel2(AppComponent.buildTaskRepository(component))
            23 -> RephraseViewModel(
                AppComponent.buildContactStore(component),
                component.eventTracker.get() as EventTracker
            )

            // SavedReplyDeps is built with the same arguments as in id 2, while SavedReplyArgs
            // adds PermissionFlows and a CallApi made with 2.
            24 -> SavedReplyViewModel(
                AppComponent.buildCallRepository(component),
                SavedReplyArgs(
                    component.userPreferences.get() as UserSettings,
                    component.rolesAndPermissionsPreferences.get() as PermissionFlows,
                    CallApi(component.scope.get() as NetworkClient, 2)
                ),
                SavedReplyDeps(
                    component.userPreferences.get() as UserSettings,
                    ApiClient(component.scope.get() as NetworkClient, 2)
                ),
                component.eventTracker.get() as EventTracker
            )

            25 -> MainViewModel(
                component.appInfoProvider.get() as AppInfo,
                AppComponent.buildTaskRepository(component),
                AppComponent.buildDatabaseRepository(component),
                component.eventTracker.get() as EventTracker
            )

            // Shares buildConfigRepository with id 18 but receives no tracker.
            26 -> VerificationViewModel(
                AppComponent.buildConfigRepository(component),
                module.handle
            )

            27 -> FormViewModel(
                AppComponent.buildSettingsStore(component)
            )

            // Needs only the chat player and the handle from the module.
            28 -> PlaybackViewModel(
                FeatureModule.provideChatPlayer(module),
                module.handle
            )
            // The only branch whose view model takes nothing but PermissionFlows.
            29 -> app.auth.ui.ReferralViewModel(component.rolesAndPermissionsPreferences.get() as PermissionFlows)

            else -> throw AssertionError(providerId)
        }
    }
}
