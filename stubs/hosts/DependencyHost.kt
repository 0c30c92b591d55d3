// Library-name holder: Hilt 2.52's marker of a generated component.
package hosts

typealias DependencyHost = dagger.hilt.internal.GeneratedComponent
