/*
 * Sets up the process when it starts. It makes sure a FirebaseApp named "messaging" exists, then
 * launches six start-up tasks, each in its own coroutine on one shared IO scope. Reading any of
 * the lateinit fields below before it is set throws, so BaseApplication has to fill them first.
 */
package com.obvezo.justcall

import app.analytics.EventTracker
import app.calllogs.AnalyticsUserObserver
import app.calllogs.BaseApplication
import app.calllogs.DraftMigrationTask
import app.calllogs.FirebaseTokenObserver
import app.calllogs.InstallEventTask
import app.calllogs.IntercomSessionObserver
import app.calllogs.SmartlookUserObserver
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.numbers.dao.MessagingStore
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sessions.UserRepositoryHolder

/**
 * The application: BaseApplication fills these fields from the component before onCreate, which
 * then starts the start-up tasks for the life of the process.
 */
class JustCallApplication : BaseApplication() {
    lateinit var appManager: UserRepositoryHolder
    lateinit var analyticsHelper: EventTracker
    lateinit var sessionIdStore: SessionIdStore
    lateinit var userSettings: UserSettings
    lateinit var httpClient: HttpClient
    lateinit var directMessageDraftDao: MessagingStore

    /**
     * Because of the SupervisorJob, one task failing does not cancel the others. Nothing here
     * cancels the scope, so the tasks can run for the life of the process.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // The push sign-in (FirebaseTokenFetcher) uses the FirebaseApp named "messaging".
        if (FirebaseApp.getApps(this).none { it.name == "messaging" }) {
            // The !! throws if the resources hold no Firebase options. The check above keeps a
            // second call from failing on the duplicate name.
            FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this)!!, "messaging")
        }
        // These coroutines run at the same time, so the order of the launches does not set the
        // order in which they finish.
        applicationScope.launch { DraftMigrationTask(this@JustCallApplication).run() }
        applicationScope.launch { InstallEventTask(sessionIdStore, this@JustCallApplication).run() }
        applicationScope.launch { AnalyticsUserObserver(this@JustCallApplication).run() }
        // Here this is the launched coroutine's scope, so whatever run starts with it is a child
        // of this coroutine.
        applicationScope.launch { FirebaseTokenObserver(userSettings, this@JustCallApplication).run(this) }
        applicationScope.launch { IntercomSessionObserver(this@JustCallApplication).run() }
        applicationScope.launch { SmartlookUserObserver(this@JustCallApplication).run() }
    }
}
