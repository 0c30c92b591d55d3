// Library-name alias: the type of plugins.ScopeDefaults.DEFAULT.
package qualifiers

typealias ScopeQualifier = Any
