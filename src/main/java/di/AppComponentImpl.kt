package di

import app.calling.live.CallServiceInjector
import app.calllogs.AppComponent
import dagger.hilt.android.components.ServiceComponent

/**
 * The component of one service: it hands on the application component, whose providers the
 * services read in their onCreate.
 */
class AppComponentImpl(@JvmField val appComponent: AppComponent) : ServiceComponent, CallServiceInjector
