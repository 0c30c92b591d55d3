/*
 * Configures an Android ImageDecoder once the image header has been read, using settings from the
 * fetch request. It stores the decoder in decoderRef and whether the result was scaled in
 * scaledRef, so the code holding those references can read both after decoding. The target size
 * comes from the requested dimensions and computeScale. Allocator, memory policy, colour space,
 * alpha handling and an optional rounded-corner post processor follow from request fields.
 */
package app.image2

import android.graphics.ImageDecoder
import app.auth.ui.computeScale
import app.calllog.ui.UntypedValueDecoder
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class HeaderDecodedListener(
    private val decoderRef: Ref.ObjectRef<Any?>,
    private val params: FetchRequest,
    private val scaledRef: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        // Exposes the decoder through the shared reference to whoever holds decoderRef.
        decoderRef.element = decoder
        val actualWidth = info.size.width
        val actualHeight = info.size.height
        // Read desired dimensions from the request.
        val request = params.request
        // Dimension.ORIGINAL keeps the source size; otherwise each side is resolved from the
        // request size and the request scale.
        val desiredWidth = if (request.size == Dimension.ORIGINAL) actualWidth
        else UntypedValueDecoder.resolveDimension(request.size.width, request.scale)
        val desiredHeight = if (request.size == Dimension.ORIGINAL) actualHeight
        else UntypedValueDecoder.resolveDimension(request.size.height, request.scale)
        // Resizing is skipped when the header reports a non-positive side or the source already
        // matches the desired size.
        if (actualWidth > 0 && actualHeight > 0 && (actualWidth != desiredWidth || actualHeight != desiredHeight)) {
            val multiplier = computeScale(
                actualWidth,
                actualHeight,
                desiredWidth,
                desiredHeight,
                params.request.scale
            )
            // A multiplier below 1.0 means downscaling; for example, a 4000x3000 source with
            // multiplier 0.25 targets 1000x750.
            val canScale = multiplier < 1.0
            scaledRef.element = canScale
            // A multiplier of 1.0 or more is applied only when the request does not allow an
            // inexact size.
            if (canScale || !params.request.allowInexactSize) {
                val target_w = (actualWidth * multiplier).roundToInt()
                val target_h = (multiplier * actualHeight).roundToInt()
                decoder.setTargetSize(target_w, target_h)
            }
        }
        val request2 = params.request
        // Hardware allocation is used when the requested bitmap config is a hardware config, and
        // software allocation otherwise.
        decoder.setAllocator(
            if (UntypedValueDecoder.isHardwareBitmapConfig(request2.config)) ImageDecoder.ALLOCATOR_HARDWARE
            else ImageDecoder.ALLOCATOR_SOFTWARE
        )
        // preferLowMemory selects the low-RAM policy; otherwise the default policy is kept.
        decoder.memorySizePolicy =
            if (!request2.preferLowMemory) ImageDecoder.MEMORY_POLICY_DEFAULT else ImageDecoder.MEMORY_POLICY_LOW_RAM
        val colorSpace = request2.colorSpace
        // A null colour space leaves the decoder's default colour space in place.
        if (colorSpace != null) {
            decoder.setTargetColorSpace(colorSpace)
        }
        // Premultiplied alpha in the request means unpremultiplied pixels are not required. A
        // PostProcessor then wraps the animated transformation stored under the coil parameter
        // key, and is cleared when none is set.
        decoder.setUnpremultipliedRequired(!request2.premultipliedAlpha)
        // Determine whether a post processor should be applied.
        val transformation = request2.parameters.value("coil#animated_transformation") as RoundedCornersAnimatedTransformation?
        decoder.setPostProcessor(
            if (transformation != null) PostProcessor(transformation) else null
        )
    }
}
