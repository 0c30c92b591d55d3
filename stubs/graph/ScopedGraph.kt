// Library-name holder: Hilt 2.52's entry point through which a service component is built.
package graph

typealias ScopedGraph = dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
