// Library-name aliases for Kotlin users: sizes.ImageSize and sizes.ScaleMode, made-up names of Coil's
// (coil-base 2.7.0) coil.size.Size and coil.size.Scale.
package sizes

typealias ImageSize = coil.size.Size
typealias ScaleMode = coil.size.Scale
