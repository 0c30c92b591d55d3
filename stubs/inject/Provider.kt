// Library-name holder: Dagger 2.52's provider of one dependency.
package inject

typealias Provider = dagger.internal.Provider<Any>
