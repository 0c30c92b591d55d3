package com.obvezo.justcall.feature.calling.post_call

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import app.calling.live.CallData
import app.calls.PostCallContent
import app.ui.main.ActivityInjector
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The screen after a call: PostCallContent (rating, disposition, notes, schedule) for the call
 * handed in as "call_data".
 */
class PostCallActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false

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
        val callData = IntentCompat.getParcelableExtra(intent, "call_data", CallData::class.java)
        val content = PostCallContent(callData, this, 1)
        setContent { content.invoke(currentComposer, 0) }
    }
}
