// Library-name aliases for Kotlin users: graphics.BaseColors and graphics.Shapes are the holders A0.BaseColors
// (Compose Color constants, packed) and A0.Shapes (RectangleShape).
package graphics

typealias BaseColors = A0.BaseColors
typealias Shapes = A0.Shapes
