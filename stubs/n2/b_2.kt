// Library-name alias: androidx.datastore's Preferences (datastore-preferences-core) under its
// minified name.
package n2

typealias b_2 = androidx.datastore.preferences.core.Preferences
