/*
 * Casts its receiver to a type picked by an integer code and does one small job with it. The jobs
 * are: run a click callback, start or send view-model work, ask for the microphone permission,
 * look up components, turn screen size or sheet state into a number, flatten grouped call entries,
 * build or hash serial descriptors, build a paged contacts flow, or decode an image. The image
 * branch is the largest. It reads the bounds and the EXIF orientation from peeked streams, then
 * picks a bitmap config, a sample size and a density scale. It decodes the image and redraws any
 * rotated or mirrored pixels onto a new bitmap.
 */
package app.ui.compose

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.calling.Heading
import app.calling.Subheading
import app.calllist.CallItem
import app.calllog.ui.isHardwareConfig
import app.chat.GroupCreateAction.DismissError
import app.chat.GroupCreateViewModel
import app.config.ConfigComponent
import app.contacts.ContactFormLambda
import app.contacts.ContactViewModel
import app.contacts.ContactsScreenClosedEvent as ContactsScreenClosed
import app.contacts.EditContactViewModel
import app.contacts.contactsFlow
import app.contacts.queryFlow
import app.contacts.ZipStringBooleanCoroutine
import app.filter.ActionCollector
import app.filter.AnalyticsViewModel
import app.flow.CallStateSync
import app.flow.CombinedFlow
import app.flow.FlowOperators
import app.flow.WrappedFlow
import app.image.ImageEngine
import app.image2.DecodableFormats
import app.image2.DecodeOptions
import app.image2.DensityResource
import app.image2.ExifInfo
import app.image2.ExifPolicy
import app.image2.ExifReader
import app.image2.ExifStream
import app.image2.ImageFetcher
import app.image2.ImageResult
import app.image2.toPx
import app.image2.metadata
import app.image2.readInt
import app.permissions.PermissionRequestLauncher
import app.platform.ComponentRegistry
import app.request.RequestHandler
import app.screens.SuspendStateMachine
import app.serial.CallStateHandler
import app.serial.PrefetchManager
import app.serial.descriptor.BuiltDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as ElementDescriptor
import app.serial.descriptor.ScopedDescriptor
import app.size.Size2
import app.ui.screen.ScreenSizeClass
import dispatch.ErrorHolder
import kotlinx.coroutines.launch
import okio.BufferedSource
import okio.buffer
import serialization.PolymorphicSerializerImpl
import kotlin.math.roundToInt

/**
 * Runs one of several small actions on [receiver]; [isLegacyMode] selects which one.
 */
class ClickAction(val receiver: Any?, val isLegacyMode: Int) : () -> Any? {
    @OptIn(ExperimentalMaterial3Api::class, kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(): Any? {
        val value = receiver
        // Codes 0 to 12 each pick their own branch. Any other code, negatives included, falls to
        // the sheet-state branch. Every branch casts the receiver with `as`, so a receiver of the
        // wrong type throws ClassCastException.
        when (isLegacyMode) {
            0 -> {
                // A null onActionClick turns the click into a no-op, and Unit is still returned.
                val cVar = (value as ItemState).onActionClick
                cVar?.invoke()
                return Unit
            }
            1 -> {
                val analyticsViewModel = (value as AnalyticsViewModel)
                // The collector runs in the view model's own scope and this call returns at once.
                // The work is therefore tied to the view model's lifetime, not to this invocation.
                analyticsViewModel.viewModelScope.launch(block = ActionCollector(analyticsViewModel, null))
                return Unit
            }
            2 -> {
                value as ComponentRegistry
                // This branch returns a real value instead of Unit: the default instance of the
                // component looked up by its class.
                return (value.get(ConfigComponent::class.java) as ConfigComponent).defaultInstance()
            }
            3 -> {
                (value as PermissionRequestLauncher).launch("android.permission.RECORD_AUDIO")
                return Unit
            }
            4 -> {
                // Reading the Lazy's value builds the handler on first access, and later reads
                // return that same instance.
                return (value as ImageEngine).requestHandlerLazy.value as RequestHandler
            }
            5 -> {
                value as Configuration
                val screenWidthDp = value.screenWidthDp
                // Both dimensions must reach a threshold. A 600x960 dp screen is Large (10), a
                // 411x891 dp screen is Medium (8), and a 360x640 dp screen is Small (6). A 600x800
                // dp screen is not Large because of its height, but it is Medium.
                val size: ScreenSizeClass =
                    if (screenWidthDp >= 600 && value.screenHeightDp >= 900) {
                        ScreenSizeClass.Large
                    } else if (screenWidthDp >= 390 && value.screenHeightDp >= 700) {
                        ScreenSizeClass.Medium
                    } else {
                        ScreenSizeClass.Small
                    }
                return when (size) {
                    ScreenSizeClass.Small -> 6
                    ScreenSizeClass.Medium -> 8
                    ScreenSizeClass.Large -> 10
                }
            }
            6 -> {
                val bitmapFactory_Options = BitmapFactory.Options()
                val imageFetcher = value as ImageFetcher
                val fetch = imageFetcher.fetch
                val sourceSource = fetch.source()
                val sourceErrorHolder = ErrorHolder(sourceSource)
                // All later reads go through this buffer. The bounds pass and the EXIF pass read
                // from peek() copies, so the bytes stay available for the final decode.
                val bufferedSource = sourceErrorHolder.buffer()
                bitmapFactory_Options.inJustDecodeBounds = true
                // This first pass decodes only the bounds. It fills outWidth, outHeight,
                // outMimeType and, on API 26 and above, outConfig, without allocating any pixels.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, bitmapFactory_Options)
                // Rethrows any exception the holder recorded while the stream was read. A read
                // failure then surfaces here instead of as odd bounds.
                sourceErrorHolder.exception?.let { throw it }
                bitmapFactory_Options.inJustDecodeBounds = false
                val exif = DecodeOptions.paint
                val imageType = bitmapFactory_Options.outMimeType
                val exifDecoder = imageFetcher.decoder
                // RESPECT_PERFORMANCE reads EXIF only when the MIME type is listed in
                // DecodableFormats. A null MIME type yields no rotation and no mirroring.
                val matchResult = when (exifDecoder) {
                    ExifPolicy.RESPECT_PERFORMANCE ->
                        if (imageType != null && DecodableFormats.mimeTypes.contains(imageType)) {
                            readExifInfo(bufferedSource)
                        } else ExifInfo.NONE
                    ExifPolicy.IGNORE -> ExifInfo.NONE
                    ExifPolicy.RESPECT_ALL -> readExifInfo(bufferedSource)
                }
                sourceErrorHolder.exception?.let { throw it }
                bitmapFactory_Options.inMutable = false
                val isMirrored = matchResult.isRtl
                val rotationInDegrees = matchResult.appchecks
                val request = imageFetcher.request
                if (Build.VERSION.SDK_INT >= 26) {
                    request.colorSpace?.let { bitmapFactory_Options.inPreferredColorSpace = it }
                }
                bitmapFactory_Options.inPremultiplied = request.premultipliedAlpha
                var requestBitmapConfig = request.config
                // Mirrored or rotated images are redrawn onto a software Canvas later. When the
                // config is missing or is a hardware config, it is forced to ARGB_8888.
                if ((isMirrored || rotationInDegrees > 0) && (requestBitmapConfig == null || isHardwareConfig(requestBitmapConfig))) {
                    requestBitmapConfig = Bitmap.Config.ARGB_8888
                }
                // JPEG data carries no alpha channel. When RGB_565 is allowed, using it instead of
                // ARGB_8888 halves the bytes per pixel.
                if (request.allowRgb565 && requestBitmapConfig == Bitmap.Config.ARGB_8888 && bitmapFactory_Options.outMimeType == "image/jpeg") {
                    requestBitmapConfig = Bitmap.Config.RGB_565
                }
                // A source the bounds pass reports as RGBA_F16 keeps that wide-range config,
                // unless a hardware bitmap was requested.
                bitmapFactory_Options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && bitmapFactory_Options.outConfig == Bitmap.Config.RGBA_F16 &&
                    requestBitmapConfig != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else requestBitmapConfig
                val fetcherImage = fetch.metadata()
                val sizeResolver = request.context
                val isValidTargetSize = fetcherImage is DensityResource
                val targetSize = request.size
                // This is false only when the fetched metadata is a DensityResource and the
                // requested size is ORIGINAL. In that case the else branch scales by density
                // instead of by target size.
                val isInsufficientTargetSize = !isValidTargetSize || targetSize != Size2.ORIGINAL
                if (isInsufficientTargetSize) {
                    val safeOutWidth = bitmapFactory_Options.outWidth
                    val safeOutHeight = bitmapFactory_Options.outHeight
                    // Non-positive bounds mean the size could not be read. The image is then
                    // decoded at full size with no scaling.
                    if (safeOutWidth > 0 && safeOutHeight > 0) {
                        // For 90 and 270 degree rotations, the width and height are swapped. This
                        // sizes the decode against the dimensions the image will have after it is
                        // rotated.
                        val width = if (rotationInDegrees == 90 || rotationInDegrees == 270) safeOutHeight else safeOutWidth
                        val height = if (rotationInDegrees == 90 || rotationInDegrees == 270) safeOutWidth else safeOutHeight
                        val originalSize = Size2.ORIGINAL
                        val dstWidth = if (targetSize == originalSize) width else toPx(targetSize.width, request.scale)
                        val dstHeight = if (targetSize == originalSize) height else toPx(targetSize.height, request.scale)

                        // For a 4000x3000 source and a 1000x1000 target, the multipliers are
                        // highestOneBit(4)=4 and highestOneBit(3)=2. Scale ordinal 0 then takes 2,
                        // and ordinal 1 takes 4.
                        val widthMultiplier = Integer.highestOneBit(width / dstWidth)
                        val heightMultiplier = Integer.highestOneBit(height / dstHeight)

                        var newSampleSize = when (request.scale.ordinal) {
                            0 -> Math.min(widthMultiplier, heightMultiplier)
                            1 -> Math.max(widthMultiplier, heightMultiplier)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When the target is larger than the source, the integer division gives 0
                        // and highestOneBit(0) is 0. That is clamped to a sample size of 1.
                        if (newSampleSize < 1) newSampleSize = 1
                        bitmapFactory_Options.inSampleSize = newSampleSize

                        // This is the remaining factor after sampling. With a sample size of 2 on
                        // 4000x3000, the factors are 1000/2000=0.5 and 1000/1500≈0.667. Ordinal 0
                        // takes the max, 0.667. With a sample size of 4, the factors are 1.0 and
                        // 1.333, and ordinal 1 takes the min, 1.0.
                        val widthFactor = dstWidth.toDouble() / (width / newSampleSize.toDouble())
                        val heightFactor = dstHeight.toDouble() / (height / newSampleSize.toDouble())
                        var scale = when (request.scale.ordinal) {
                            0 -> Math.max(widthFactor, heightFactor)
                            1 -> Math.min(widthFactor, heightFactor)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When inexact sizes are allowed, upscaling is capped, so a smaller image
                        // is never enlarged.
                        if (request.allowInexactSize && scale > 1.0) scale = 1.0
                        val isScalingAllowed = scale == 1.0
                        // A factor of exactly 1.0 means sampling already hit the target, so
                        // density scaling is turned off.
                        bitmapFactory_Options.inScaled = !isScalingAllowed
                        if (!isScalingAllowed) {
                            if (scale > 1.0) {
                                // BitmapFactory scales by inTargetDensity/inDensity. Fixing one of
                                // the two at Int.MAX_VALUE gives the finest integer ratio for the
                                // other. For example, a scale of 0.5 gives a target density of
                                // about half of MAX_VALUE.
                                bitmapFactory_Options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                                bitmapFactory_Options.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                bitmapFactory_Options.inDensity = Integer.MAX_VALUE
                                bitmapFactory_Options.inTargetDensity = (Integer.MAX_VALUE * scale).roundToInt()
                            }
                        }
                    } else {
                        bitmapFactory_Options.inSampleSize = 1
                        bitmapFactory_Options.inScaled = false
                    }
                } else {
                    // Resources are scaled by density instead. A resource density of 160 shown on
                    // a 480 dpi display decodes at three times the size.
                    bitmapFactory_Options.inSampleSize = 1
                    bitmapFactory_Options.inScaled = true
                    bitmapFactory_Options.inDensity = (fetcherImage as DensityResource).density
                    bitmapFactory_Options.inTargetDensity = sizeResolver.resources.displayMetrics.densityDpi
                }
                // `use` closes the buffered source once the full decode finishes, whether it
                // succeeds or throws.
                var createdBitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, bitmapFactory_Options)
                }
                sourceErrorHolder.exception?.let { throw it }
                // BitmapFactory returns null instead of throwing when it cannot decode the data,
                // so null is turned into an exception here.
                createdBitmap ?: throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the" +
                            " input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )

                // The bitmap is tagged with the display density so the drawable reports a size
                // that matches the screen.
                createdBitmap.setDensity(sizeResolver.resources.displayMetrics.densityDpi)
                if (isMirrored || rotationInDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = createdBitmap.width / 2.0f
                    val centerY = createdBitmap.height / 2.0f
                    // The matrix mirrors first, then rotates, both about the center. This order
                    // matches how EXIF orientations 2, 4, 5 and 7 combine flipping with rotation.
                    if (isMirrored) matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    if (rotationInDegrees > 0) matrix.postRotate(rotationInDegrees.toFloat(), centerX, centerY)
                    val bounds = RectF(0.0f, 0.0f, createdBitmap.width.toFloat(), createdBitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    val top = bounds.top
                    // Rotating about the center can move the bounds off the origin. For a 400x300
                    // bitmap turned 90 degrees, the bounds are left=50 and top=-50, so the matrix
                    // translates by (-50, 50).
                    if (left != 0.0f || top != 0.0f) matrix.postTranslate(-left, -top)
                    // Quarter turns swap the output dimensions, while a 180 degree turn or a plain
                    // mirror keeps them.
                    val bitmapWithNewDimensions =
                        if (rotationInDegrees != 90 && rotationInDegrees != 270) {
                            Bitmap.createBitmap(createdBitmap.width,
                                createdBitmap.height,
                                createdBitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(createdBitmap.height,
                                createdBitmap.width,
                                createdBitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                    Canvas(bitmapWithNewDimensions).drawBitmap(createdBitmap, matrix, exif)
                    // The source bitmap is recycled once it has been drawn, and only the redrawn
                    // copy is used after this point.
                    createdBitmap.recycle()
                    createdBitmap = bitmapWithNewDimensions
                }
                val drawable = BitmapDrawable(sizeResolver.resources, createdBitmap)
                // The second argument is true when the decode was sampled down or density-scaled.
                return ImageResult(drawable, bitmapFactory_Options.inSampleSize > 1 || bitmapFactory_Options.inScaled)
            }
            7 -> {
                value as State<*>
                // Flattens the state's map in its iteration order, pairing each subheading with
                // its heading. For example, {A: [x, y], B: [z]} becomes (A,x), (A,y), (B,z). An
                // empty map gives an empty list.
                val mapEntries = (value.value as Map<Heading, List<Subheading>>).entries
                val destination = ArrayList<CallItem>()
                for (parentType in mapEntries) {
                    val heading = parentType.key
                    val subheadings = parentType.value
                    val map = ArrayList<CallItem>(subheadings.size)
                    for (value1 in subheadings) {
                        map.add(CallItem(heading, value1))
                    }
                    destination.addAll(map)
                }
                return destination
            }
            8 -> {
                val serialDescriptor = PolymorphicKind.OPEN
                val serializer = value as PolymorphicSerializerImpl<*>
                // A string "type" discriminator plus a contextual "value" named after the base class.
                val descriptors = CallStateHandler.buildDescriptorWithKind(
                    "kotlinx.serialization.Polymorphic", serialDescriptor, arrayOf<ElementDescriptor>()) {
                    it.element("type", String.serializer().descriptor)
                    it.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.qualifiedName + '>', SerialKind.CONTEXTUAL))
                    it.annotations = emptyList()
                }
                val value2 = serializer.baseClass
                // The descriptor is returned together with the serializer's base class.
                return ScopedDescriptor(descriptors, value2)
            }
            9 -> {
                value as BuiltDescriptor
                // The hash is built from the descriptor together with its type parameters.
                return PrefetchManager.hashCodeOf(value, value.typeParameters)
            }
            10 -> {
                (value as ContactViewModel).handleEvent(ContactsScreenClosed)
                return Unit
            }
            11 -> {
                value as EditContactViewModel
                // The form state is driven by the view model's query flow, then combined with the
                // contacts flow by a three-slot zipper before being flat-mapped.
                val compose = WrappedFlow(CallStateSync(ContactFormLambda(0), value.queryFlow, null))
                val zipper = ZipStringBooleanCoroutine(3, null)
                val className = value.contactsFlow
                val trim = FlowOperators.flatMapWith(CombinedFlow(compose, className, zipper), SuspendStateMachine(null, value, 14))
                // cachedIn keeps the PagingData in the view model's scope, so new collectors, such
                // as after a configuration change, reuse the loaded pages instead of reloading.
                return (trim as kotlinx.coroutines.flow.Flow<PagingData<Any>>).cachedIn(value.viewModelScope)
            }
            12 -> {
                (value as GroupCreateViewModel).handleAction(DismissError)
                return Unit
            }
            else -> {
                val currentValue = (value as SheetState).currentValue
                // A hidden or partially expanded sheet maps to 0.5f, and an expanded sheet maps to
                // 1.0f.
                return when (currentValue) {
                    SheetValue.PartiallyExpanded, SheetValue.Hidden -> 0.5f
                    SheetValue.Expanded -> 1.0f
                }
            }
        }
    }

    // Reads mirroring and rotation from the EXIF orientation tag.
    private fun readExifInfo(source: BufferedSource): ExifInfo {
        // The reader works on a peek() stream, so reading EXIF does not consume the bytes the
        // decoder still needs.
        val exifReader = ExifReader(ExifStream(source.peek().inputStream()))
        val orientation = exifReader.readInt(1, "Orientation")
        // EXIF orientation values 2, 4, 5 and 7 are the mirrored variants.
        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
        // Value 3 is a 180 degree turn, 6 is 90 and 8 is 270. Their mirrored partners 4, 7 and 5
        // share those rotations, and every other value, including a missing tag, gives 0.
        val rotationDegrees = when (exifReader.readInt(1, "Orientation")) {
            3, 4 -> 180
            5, 8 -> 270
            6, 7 -> 90
            else -> 0
        }
        return ExifInfo(isFlipped, rotationDegrees)
    }
}
