// Library-name holder for Kotlin users: material.Ripples, a made-up name of material's ripple
// (androidx.compose.material, 1.7.6), as W.x2_2.b holds it with its default mask.
package material

object Ripples {
    fun ripple(radius: Float, defaults: Int, color: Long) = W.x2_2.b(radius, defaults, color)
}
