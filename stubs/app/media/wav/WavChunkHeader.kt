// Library-name stand-in: media3-extractor's WavHeaderReader.ChunkHeader (private in
// androidx.media3.extractor.wav, so not reachable), as app/auth/ui/AuthUiUtils.kt's copies of
// WavHeaderReader read it: the chunk id and its little-endian size, peeked from the input.
package app.media.wav

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput

class WavChunkHeader(@JvmField val id: Int, @JvmField val size: Long) {
    companion object {
        const val SIZE_IN_BYTES = 8

        @JvmStatic
        fun read(input: ExtractorInput, scratch: ParsableByteArray): WavChunkHeader {
            input.peekFully(scratch.data, 0, SIZE_IN_BYTES)
            scratch.setPosition(0)
            val id = scratch.readInt()
            val size = scratch.readLittleEndianUnsignedInt()
            return WavChunkHeader(id, size)
        }
    }
}
