// Library-name alias: Coil's request size (io.coil-kt:coil-base 2.7.0), as ClickAction's decode
// branch names it.
package app.size

typealias Size2 = coil.size.Size
