// Library-name alias for Kotlin users: material.MessageHostState, a made-up name of material3's
// SnackbarHostState (androidx.compose.material3, 1.3.1).
package material

typealias MessageHostState = androidx.compose.material3.SnackbarHostState
