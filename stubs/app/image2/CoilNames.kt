// Library-name holder: the names ClickAction's decode branch (kind 6) gives Coil's bitmap decoder
// (io.coil-kt:coil-base 2.7.0, coil.decode.BitmapFactoryDecoder). The public Coil types are
// typealiases; Coil keeps its EXIF data, EXIF stream, paint, MIME set and pixel size helper
// internal, so those are small own versions written from ClickAction's calls.
package app.image2

import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse
import java.io.InputStream

typealias ExifPolicy = coil.decode.ExifOrientationPolicy

typealias DensityResource = coil.decode.ResourceMetadata

typealias ExifReader = ExifInterface

/** Reads an integer EXIF tag, or [default] when the image does not hold it. */
fun ExifInterface.readInt(default: Int, tag: String): Int = getAttributeInt(tag, default)

/** Whether the EXIF orientation mirrors the image, and by how many degrees it turns it. */
class ExifInfo(val isRtl: Boolean, val appchecks: Int) {
    companion object {
        @JvmField val NONE = ExifInfo(false, 0)
    }
}

/** The paint that redraws a mirrored or turned bitmap, smoothing its pixels. */
object DecodeOptions {
    @JvmField val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** The formats whose EXIF orientation is read under [ExifPolicy.RESPECT_PERFORMANCE]. */
object DecodableFormats {
    @JvmField val mimeTypes = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** A target side in pixels; an undefined side is as small (FILL) or as large (FIT) as can be. */
fun toPx(dimension: Dimension, scale: Scale): Int = dimension.pxOrElse {
    when (scale) {
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}

/**
 * The stream ExifInterface reads: ExifInterface takes available() for the bytes left, which a
 * peeked source reports as 0, so it reports a large count, lowered as bytes are read.
 */
class ExifStream(private val delegate: InputStream) : InputStream() {
    private var availableBytes = 1 shl 30

    override fun read(): Int {
        val byte = delegate.read()
        counted(if (byte == -1) -1 else 1)
        return byte
    }

    override fun read(b: ByteArray): Int = counted(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int): Int = counted(delegate.read(b, off, len))

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = availableBytes

    override fun close() = delegate.close()

    private fun counted(read: Int): Int {
        if (read == -1) availableBytes = 0 else availableBytes -= read
        return read
    }
}

typealias ImageRequest = coil.request.Options

/** ImageFetcher's fourth argument: how it treats EXIF orientation. */
typealias Decoder = coil.decode.ExifOrientationPolicy

/** Where the source's bytes come from (a resource's density, for one). */
fun coil.decode.ImageSource.metadata(): coil.decode.ImageSource.Metadata? = metadata
