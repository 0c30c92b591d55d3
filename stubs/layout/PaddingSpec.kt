// Library-name alias for Kotlin users: layout.PaddingSpec, a made-up name of foundation-layout's PaddingValues.
package layout

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
