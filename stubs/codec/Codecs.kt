// Plain stand-in: made-up names of app.util.CommonUtils for a codec factory in the manner of
// media3's MediaCodecAdapter.Factory (the copy opens an android.media.MediaCodec itself).
package codec

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import java.io.IOException

/** What a codec is opened with: the codec to create by name and how to configure it. */
class CodecArgs(
    @JvmField val codecInfo: MediaCodecInfo,
    @JvmField val format: MediaFormat,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?
)

/** An opened codec. */
interface DecoderResult {
    val codec: MediaCodec
}

interface DecoderFactory {
    @Throws(IOException::class)
    fun openDecoder(g: CodecArgs): DecoderResult
}
