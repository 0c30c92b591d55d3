package com.obvezo.justcall.feature.calling.post_call

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import app.calling.live.CallData
import app.ui.main.ActivityInjector
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The screen after a call: PostCallContent (rating, disposition, notes, schedule) for the call
 * handed in as "call_data". That content (app/calls/PostCallContent.java) is out of the build
 * until its Compose names resolve; it then becomes the content here:
 * `setContent { PostCallContent(callData, this, 1).invoke(currentComposer, 0) }`.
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
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callData = IntentCompat.getParcelableExtra(intent, "call_data", CallData::class.java)
    }
}
