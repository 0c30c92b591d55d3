// Library-name holder: Hilt 2.52's application-wide (singleton) component.
package injectors

typealias Injector = dagger.hilt.components.SingletonComponent
