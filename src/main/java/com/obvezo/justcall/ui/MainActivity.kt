package com.obvezo.justcall.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.flow.UserSettings
import app.ui.main.ActivityInjector
import app.ui.main.MainActivityAction
import app.ui.main.MainContent
import appinfo.AppInfo
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The program's activity. Its content is MainContent: the app's locals around the top-level
 * navigation (app.ui.main.TypeUtils.h: the sign-in screens first, "home_route" once signed in),
 * with the theme and the finish and restart prompts over them. Its view models (the login
 * screen's among them) come from the activity component, which the Application's component
 * builds; ActivityInjector fills [appState] and [preferences] from it.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /** Set once ActivityInjector has filled [appState] and [preferences] from the graph. */
    @JvmField
    var injected = false
    lateinit var appState: UserSettings
    lateinit var preferences: AppInfo

    /** The activity's component, built from the application's graph when first asked for. */
    private val component: Any by lazy {
        EntryPoints.get(application, ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(this).build()
    }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val finishPrompt = mutableStateOf(false)
        val restartPrompt = mutableStateOf<Boolean?>(null)
        val mainContent = MainContent(this, finishPrompt, restartPrompt, 3)
        setContent { mainContent.invoke(currentComposer, 0) }
    }

    /**
     * The activity is singleTask: a link taken while the sign-in screens show is kept for the home graph, which reads the activity's intent once signed in.
     * It is set before the screens' listeners see it, so the SSO return link that the sign-in screen takes can be forgotten.
     */
    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * The prompt that only lets the user update the app from its store page or leave.
     */
    @Composable
    fun content(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { MainActivityAction(this, 0).invoke() }) { Text("Update") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        )
    }

    companion object {
        @JvmField
        val stability = 0
    }
}
