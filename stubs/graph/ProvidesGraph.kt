// Library-name holder: Hilt 2.52's entry point through which an activity component is built.
package graph

typealias ProvidesGraph = dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
