// Library-name alias for Kotlin users: foundation.FlingSpec, a made-up name of foundation's FlingBehavior
// (androidx.compose.foundation.gestures, 1.7.6).
package foundation

typealias FlingSpec = androidx.compose.foundation.gestures.FlingBehavior
