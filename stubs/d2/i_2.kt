// Stand-in for media3's codec list (MediaCodecUtil.MediaCodecListCompat, private there; minified
// d2.i_2): p the number of codecs, c one codec's info, b whether secure decoders are listed apart,
// h and o whether a feature is supported or required.
package d2

import android.media.MediaCodecInfo

interface i_2 {
    fun p(): Int

    fun c(i: Int): MediaCodecInfo

    fun b(): Boolean

    fun h(s: String?, s1: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    fun o(s: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
