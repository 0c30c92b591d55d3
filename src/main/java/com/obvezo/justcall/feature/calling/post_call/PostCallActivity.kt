/*
 * Shows the after-call screen for the call passed in the launching intent. Dependency setup comes
 * first: the injector listener added at construction runs inside super.onCreate, drawing on an
 * activity component that is built lazily from the application's graph the first time it is asked
 * for. onCreate then reads the call from the intent and composes the content under a snackbar host
 * state kept for this activity.
 */
package com.obvezo.justcall.feature.calling.post_call

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import app.calling.live.CallData
import app.calls.PostCallContent
import app.ui.main.ActivityInjector
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import locals.AppLocals

/**
 * The screen after a call: PostCallContent (rating, disposition, notes, schedule) for the call
 * handed in as "call_data", in the app's theme (its kind 1), with the window's SnackbarHostState
 * that MainContent provides in the main window.
 */
class PostCallActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false

    /** The call this screen is about. */
    var callData: CallData? = null

    private val component: Any by lazy {
        EntryPoints.get(application, ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(this).build()
    }

    init {
        // Added in init so it is in place before onCreate, since ComponentActivity dispatches
        // context-available listeners at the start of its own onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is absent or of another type, and the content then receives null.
        callData = IntentCompat.getParcelableExtra(intent, "call_data", CallData::class.java)
        setContent {
            // remember keeps one SnackbarHostState across recompositions, and a recreated activity
            // gets a new one.
            CompositionLocalProvider(AppLocals.snackbarHostState provides remember { SnackbarHostState() }) {
                PostCallContent(callData, this, 1).invoke(currentComposer, 0)
            }
        }
    }
}
