// Library-name aliases for Kotlin users: lifecycle-viewmodel's CreationExtras (2.8.7) under its minified name.
package z2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
