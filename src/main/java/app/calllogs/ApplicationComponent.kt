package app.calllogs

import dagger.hilt.components.SingletonComponent

/**
 * The application-wide component as BaseApplication sees it; AppComponent is its one
 * implementation.
 */
interface ApplicationComponent : SingletonComponent

/**
 * The name AppComponent gives the same component interface.
 */
typealias AppGraph = ApplicationComponent
