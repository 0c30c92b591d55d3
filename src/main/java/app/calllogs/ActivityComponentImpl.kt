package app.calllogs

import android.app.Activity
import app.calling.live.CallActivityInjector
import app.calls.PostCallActivityInjector
import app.ui.main.ComponentHolder
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The component of one activity: ActivityInjector reads the application component through [a],
 * and Hilt's view model factories ask it for the view model keys and for a [FeatureModule] per
 * view model.
 */
class ActivityComponentImpl(@JvmField val a: AppComponent) : ActivityComponent, ComponentHolder,
    CallActivityInjector, PostCallActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)

    override fun getViewModelKeys(): Map<Class<*>, Boolean> = FeatureModule.VIEW_MODELS.associateWith { true }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = FeatureModule.Builder(a)

    /**
     * Builds this component for an activity; AppComponent hands it out as the activity component
     * builder.
     */
    class Builder(private val component: AppComponent) : ActivityComponentBuilder {
        override fun activity(activity: Activity): ActivityComponentBuilder = this
        override fun build(): ActivityComponent = ActivityComponentImpl(component)
    }
}
