// Plain stand-in: the opened codec that app.util.CommonUtils.openDecoder hands back.
package wrapper

import android.media.MediaCodec
import codec.DecoderResult

class WrappedCodec(override val codec: MediaCodec) : DecoderResult
