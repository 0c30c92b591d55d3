// Library-name alias for Kotlin users: material.TypeScale, a made-up name of material3's Typography
// (androidx.compose.material3, 1.3.1); its made-up style names are extensions in libnames/ComposeMembers.kt.
package material

typealias TypeScale = androidx.compose.material3.Typography
