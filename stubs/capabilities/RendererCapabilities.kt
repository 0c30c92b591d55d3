// Library-name holder: media3's RendererCapabilities (1.4.1); create = its static create (format,
// adaptive, tunneling and hardware acceleration support packed into one int).
package capabilities

object RendererCapabilities {
    @JvmStatic
    fun create(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareAccelerationSupport: Int): Int =
        androidx.media3.exoplayer.RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport)
}
