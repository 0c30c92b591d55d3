// Library-name alias: media3's DecoderInputBuffer (1.4.1); b its flags (4 end of stream, 1 key frame).
package L2

import androidx.media3.decoder.DecoderInputBuffer

typealias f_2 = DecoderInputBuffer

var DecoderInputBuffer.b: Int
    get() = (if (isEndOfStream) 4 else 0) or (if (isKeyFrame) 1 else 0)
    set(value) = setFlags(value)
