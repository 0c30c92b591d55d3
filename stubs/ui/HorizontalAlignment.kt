// Library-name alias for Kotlin users: ui.HorizontalAlignment, a made-up name of Compose UI's Alignment.Horizontal.
package ui

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
