// Library-name alias: Compose's rectangle (androidx.compose.ui.geometry.Rect).
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
