package com.obvezo.justcall.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.flow.UserSettings
import app.ui.compose.ComposeLambda2
import app.ui.main.ActivityInjector
import app.ui.main.ContentLambdas
import app.ui.main.MainContent
import appinfo.AppInfo
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The program's activity. ActivityInjector fills its fields from the activity component when the
 * context is attached; the content is MainContent: the app's locals and theme around the screens,
 * with the finish and restart prompts over them.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false
    lateinit var appState: UserSettings
    lateinit var preferences: AppInfo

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
     * The prompt that only lets the user update the app from its store page or leave.
     */
    @Composable
    fun content(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { (ComposeLambda2(this, 1) as (Composer, Int) -> Any?).invoke(currentComposer, 0) },
            dismissButton = { ContentLambdas.EMPTY.invoke(currentComposer, 0) },
            icon = { ContentLambdas.ICON.invoke(currentComposer, 0) },
            title = { ContentLambdas.FIRST_MESSAGE.invoke(currentComposer, 0) },
            text = { ContentLambdas.SECOND_MESSAGE.invoke(currentComposer, 0) },
        )
    }

    companion object {
        @JvmField
        val stability = 0
    }
}
