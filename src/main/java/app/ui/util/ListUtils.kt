@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package app.ui.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import aws.sdk.kotlin.services.sts.model.Credentials
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer.deserialize as parseErrorDetails
import body.readAll
import aws.sdk.kotlin.services.sts.model.Credentials.Builder as CredentialsBuilder
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.Builder as DescriptorBuilder
import calldetails.DispositionHidden
import calldetails.DispositionState
import calldetails.NotesHidden
import calldetails.NotesSaving
import calldetails.NotesState
import calldetails.PlayerIdle
import calldetails.PlayerLoading
import calldetails.PlayerPlaying
import calldetails.PlayerState
import calldetails.PlayerUnavailable
import calldetails.TouchSlopConfiguration
import calldetails.TranscriptHidden
import calldetails.TranscriptReady
import calldetails.TranscriptState
import calldetails.TranscriptStatus
import calldetails.TranscriptText
import calls.CallTag
import app.calling.Heading
import app.calling.HubspotCallDisposition
import app.calling.Subheading
import c5.u_2 as AuthServiceException
import cognito.ExceptionDeserializer
import cognito.UserExceptionDeserializer
import c5.e_2 as NameValue
import com.google.android.material.resources.MaterialAttributes
import com.obvezo.justcall.R
import common.PlaybackSlider
import common.parseIpv4OrNull
import common.parseIpv6OrNull
import com.google.firebase.components.DependencyCycleException as CycleException
import components.DependencyKey
import components.GraphNode
import com.google.firebase.components.Component as Node
import aws.sdk.kotlin.runtime.endpoint.functions.Arn as ParsedArn
import aws.sdk.kotlin.runtime.endpoint.functions.PartitionConfig
import aws.sdk.kotlin.runtime.endpoint.functions.Partition as PartitionEntry
import aws.smithy.kotlin.runtime.ServiceErrorMetadata as ErrorMetadataKeys
import errors.ExceptionFactory
import aws.smithy.kotlin.runtime.operation.ExecutionContext as RequestContext
import header.CallHeader
import header.CallOwner
import app.ui.util2.TypeUtils.Companion.DispositionBottomSheet as HubspotDispositionDialog
import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponent
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceStateV2
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceAvatars
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceState
import io.intercom.android.sdk.m5.conversation.ui.components.ExpandedTeamPresenceLayout
import aws.smithy.kotlin.runtime.serde.json.JsonToken.BeginArray
import aws.smithy.kotlin.runtime.serde.json.JsonToken.BeginObject
import aws.smithy.kotlin.runtime.serde.json.JsonToken.Bool as BoolToken
import aws.smithy.kotlin.runtime.serde.json.JsonToken.EndArray
import aws.smithy.kotlin.runtime.serde.json.JsonToken.EndDocument
import aws.smithy.kotlin.runtime.serde.json.JsonToken.EndObject
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName as JsonName
import aws.smithy.kotlin.runtime.serde.json.JsonToken.Name as NameToken
import aws.smithy.kotlin.runtime.serde.json.JsonToken.Null as NullToken
import aws.smithy.kotlin.runtime.serde.json.JsonToken.Number as NumberToken
import aws.smithy.kotlin.runtime.serde.json.JsonToken.String as StringToken
import lazylist.ItemPlacement
import androidx.compose.foundation.lazy.LazyListState as ListState
import listbuilder.ScopeState
import notes.NoteEditorDialog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payload.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.response.HttpResponse as ResponseContext
import restapi.RestServiceException
import restjson.RestExceptionDeserializer
import aws.smithy.kotlin.runtime.client.endpoints.functions.isValidHostLabel
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata as setErrorMetadata
import s3errors.S3ErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor as FieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind as FieldKind
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor as ObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import service.S3ErrorMetadataKeys
import aws.smithy.kotlin.runtime.ServiceException
import shared.CallDispositionDialog
import shared.setIfValueNotNull
import support.FieldIterator
import androidx.room.RoomSQLiteQuery as RoomSqlQuery
import theme.AppColors
import aws.smithy.kotlin.runtime.time.Instant.Companion.fromIso8601 as parseIsoTimestamp
import androidx.media3.extractor.text.ttml.TtmlStyle
import aws.smithy.kotlin.runtime.serde.xml.XmlToken.QualifiedName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName as XmlName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import xmlserde.XmlReader
import aws.smithy.kotlin.runtime.serde.xml.serialization.LazyTagWriter as Scope
import aws.smithy.kotlin.runtime.serde.xml.serialization.TagChild.Tag as ScopeChild
import aws.smithy.kotlin.runtime.serde.xml.XmlStreamWriter as ScopeStack
import java.io.ByteArrayInputStream
import java.io.IOException
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import androidx.compose.material.Icon as Icon2
import androidx.compose.material.MaterialTheme as MaterialTheme2
import androidx.compose.material.Text as Text2
import androidx.compose.ui.graphics.Color as ComposeColor
import libnames.*

abstract class ListUtils(@JvmField val kind: Int) {

  abstract fun getSize(): Int

  abstract fun reset()

  // For kind 16 the instance is compared against the JSON token objects: the structural tokens and
  // Null by equality, and the value-carrying tokens by type, whose carried value is printed inside
  // the label, so a Name token holding id prints Name(id). A kind-16 instance that matches no
  // branch throws NoWhenBranchMatchedException instead of falling back. Every other kind uses the
  // default Object representation.
  override fun toString(): String =
    when (kind) {
      16 ->
        when {
          this == BeginArray -> "BeginArray"
          this == EndArray -> "EndArray"
          this == BeginObject -> "BeginObject"
          this == EndObject -> "EndObject"
          this is NameToken -> "Name(${this.value})"
          this is StringToken -> "String(${this.value})"
          this is NumberToken -> "Number(${this.value})"
          this is BoolToken -> "Bool(${this.value})"
          this == NullToken -> "Null"
          this == EndDocument -> "EndDocument"
          else -> throw NoWhenBranchMatchedException()
        }
      else -> super.toString()
    }

  // Everything here is static through @JvmStatic or @JvmField, so Java callers reach these members
  // without an instance, and every field below is one process-wide copy.
  companion object {
    /** Kinds 12 and 13 of app.ui.compose.ComposableRestartWrapper: app/ui/util/SummaryViews.kt. */
    @JvmStatic @Composable
    fun summarySheet(state: summary.SummaryState, onDismiss: () -> Unit, onCopy: () -> Unit, onItemClick: (String) -> Unit) =
      SummarySheet(state, onDismiss, onCopy, onItemClick)

    /**
     * Forwards all four arguments unchanged to SummaryCard. It adds no state of its own.
     */
    @JvmStatic @Composable
    fun summaryCard(summary: history.CallSummary, playback: playback.PlaybackInfo, title: String, date: String) =
      SummaryCard(summary, playback, title, date)

    /**
     * The timing and retry counters are plain mutable statics that start at zero. Any caller that
     * writes one changes it for every other caller, and nothing in this file resets them.
     */
    @JvmField var startTimeMillis: Long = 0
    @JvmField var endTimeMillis: Long = 0
    @JvmField var elapsedMillis: Long = 0
    @JvmField var retryDelayMillis: Long = 0
    @JvmField var timeoutMillis: Long = 0
    @JvmField var retryCount = 0
    @JvmField var maxRetries = 0
    @JvmField var lastUpdateMillis: Long = 0
    /**
     * Stays null until getArrowDropDownIcon first runs. After that it holds the single built
     * vector that every later call returns.
     */
    @JvmField var cachedArrowDropDownIcon: ImageVector? = null

    /**
     * Compare two byte arrays in constant time. It returns true iff both arrays have the same length
     * and each byte in `a` is the same as the byte in `b`.
     */
    @JvmStatic
    fun constantTimeEquals(a: ByteArray?, b: ByteArray?): Boolean {
      // A null on either side gives false, including when both are null, so two missing keys never
      // compare as equal.
      if (a == null || b == null) {
        return false
      } else if (a.size != b.size) {
        return false
      }
      // The loop ORs every byte-pair XOR into diff and visits every index, with no early exit on
      // the first mismatch. For a = [1, 2] and b = [1, 3]: 1 xor 1 gives 0, then 2 xor 3 gives 1,
      // so diff ends as 1 and the result is false.
      var diff = 0
      for (i in a.indices) {
        diff = diff or (a[i].toInt() xor b[i].toInt())
      }
      return diff == 0
    }

    /**
     * Turns an org.json tree into plain Kotlin values. Objects go through toMap, which calls back
     * here for each value, and arrays become an ArrayList with each element unwrapped, so nested
     * structures convert all the way down.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun unwrapJson(value: Any?): Any? =
      when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> {
          val list = ArrayList<Any?>()
          for (i in 0 until value.length()) {
            // Elements are appended in index order, so list positions match the JSON array
            // positions.
            list.add(unwrapJson(value.get(i)))
          }
          list
        }
        is BigDecimal -> value.toDouble()
        // JSONObject.NULL is a sentinel object rather than Kotlin null. It is matched by equality
        // and turned into a real null, so callers never see the sentinel.
        JSONObject.NULL -> null
        else -> value
      }

    /**
     * Builds the vector only when the cache is empty and then stores it. Repeated calls, such as
     * every recomposition of DispositionRow, reuse one instance and do not rebuild the path.
     */
    @JvmStatic
    fun getArrowDropDownIcon(): ImageVector {
      cachedArrowDropDownIcon?.let {
        return it
      }

      val icon = ImageVector.Builder(
        name = "Filled.ArrowDropDown",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
      ).addPath(
        pathData = ArrayList<PathNode>(32).apply {
          // Traced in the 24 by 24 viewport: start at (7, 10), go down-right to (12, 15), up-right
          // to (17, 10), then close back. The result is a filled triangle pointing down.
          add(PathNode.MoveTo(7f, 10f))
          add(PathNode.RelativeLineTo(5f, 5f))
          add(PathNode.RelativeLineTo(5f, -5f))
          add(PathNode.Close)
        },
        fill = SolidColor(ComposeColor.Black),
      ).build()

      cachedArrowDropDownIcon = icon
      return icon
    }

    /** Resolves a color theme attribute, falling back to [defaultColor] when it is not set. */
    @JvmStatic
    fun resolveColor(context: Context, attrResId: Int, defaultColor: Int): Int {
      // resolve yields null when the theme does not define the attribute, which sends control to
      // the default at the end.
      val value = MaterialAttributes.resolve(context, attrResId)
      if (value != null) {
        val resourceId = value.resourceId
        // A nonzero resourceId means the attribute points at a color resource, which ContextCompat
        // loads for this context. Otherwise data already holds the color value itself.
        return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
      }
      return defaultColor
    }

    /**
     * Same lookup as resolveColor but with no default. A missing attribute throws, and the view's
     * class name is handed to the resolver for that failure.
     */
    @JvmStatic
    fun resolveViewColor(view: View, attrResId: Int): Int {
      val context = view.context
      val value = MaterialAttributes.resolveTypedValueOrThrow(view.context, attrResId, view.javaClass.canonicalName)
      val resourceId = value.resourceId
      return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
    }

    /**
     * The value 0, transparent black, always counts as not light. Any other color must have a
     * luminance above 0.5: white at 1.0 is light, while 0xFF808080 has a luminance of about 0.22
     * and is not.
     */
    @JvmStatic
    fun isColorLight(color: Int): Boolean = color != 0 && ColorUtils.calculateLuminance(color) > 0.5

    /** Checks that a bucket name can be used as a virtual host, label by label when [allowDots] is set. */
    @JvmStatic
    fun isVirtualHostableBucket(name: String?, allowDots: Boolean): Boolean {
      // A null name is never hostable.
      if (name == null) {
        return false
      }
      // The host-label rule, with or without dots depending on allowDots, is checked first. Only
      // names that pass it reach the stricter label check below.
      if (!isValidHostLabel(name, allowDots)) {
        return false
      }
      // Without dots the whole name is checked as one label.
      return if (!allowDots) {
        isVirtualHostableLabel(name)
      } else {
        name.split(*charArrayOf()).all { isVirtualHostableLabel(it) }
      }
    }

    /**
     * A label passes only if it has between 3 and 63 characters, contains no uppercase ASCII
     * letter and does not parse as an IPv4 or IPv6 address. For example, my-bucket passes, ab is
     * too short, and MyBucket fails on the capital letters.
     */
    @JvmStatic
    fun isVirtualHostableLabel(label: String): Boolean {
      val length = label.length
      // The upper bound is exclusive, so 63 characters is the longest label accepted.
      if (length < 3 || length >= 64) {
        return false
      }
      for (i in 0 until label.length) {
        if (label[i] in 'A'..'Z') {
          return false
        }
      }
      // Rejects labels that read as IP literals, such as 192.168.0.1.
      if (parseIpv4OrNull(label) != null || parseIpv6OrNull(label) != null) {
        return false
      }
      return true
    }

    /**
     * The overlay keeps its own alpha scaled by overlayAlpha before it is composited over the
     * background. For an opaque overlay and overlayAlpha 0.5, round(255 * 0.5) gives 128, so the
     * result is close to an even mix of the two colors.
     */
    @JvmStatic
    fun layerColors(backgroundColor: Int, overlayAlpha: Float, overlayColor: Int): Int =
      ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
        backgroundColor,
      )

    /**
     * Returns an immutable one-element list that may hold null. Any attempt to add, remove or set
     * throws UnsupportedOperationException.
     */
    @JvmStatic
    fun listOfSingle(element: Any?): List<Any?> = Collections.singletonList(element)

    @JvmStatic
    fun parseArn(arn: String?): ParsedArn? {
      if (arn == null) {
        return null
      }
      // The limit of 6 stops splitting after the fifth delimiter, so the remainder, including any
      // further delimiters, stays together in the last part.
      val parts = arn.split(*charArrayOf(), limit = 6)
      if (parts[0] != "") {
        return null
      }
      // Input with fewer than six parts is not an ARN, so the result is null.
      if (parts.size != 6) {
        return null
      }
      // Positions 1, 2 and 5 must be non-empty, while positions 3 and 4 may be empty and are
      // passed through as they are.
      if (parts[1].isEmpty() || parts[2].isEmpty() || parts[5].isEmpty()) {
        return null
      }
      // The last part is split again, so the resource arrives as a list of segments.
      return ParsedArn(parts[1], parts[2], parts[3], parts[4], parts[5].split(*charArrayOf()))
    }

    /**
     * Describes an XML Error element with four string children and reads fields until the struct
     * ends. Any child that is absent stays null in the result.
     */
    @JvmStatic
    fun parseS3ErrorResponse(payload: ByteArray): S3ErrorDetails {
      val messageDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(XmlName("Message")))
      val codeDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(XmlName("Code")))
      val requestIdDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(XmlName("RequestId")))
      val hostIdDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(XmlName("HostId")))
      val objectBuilder = DescriptorBuilder()
      objectBuilder.traits.add(XmlName("Error"))
      objectBuilder.field(messageDescriptor)
      objectBuilder.field(codeDescriptor)
      objectBuilder.field(requestIdDescriptor)
      objectBuilder.field(hostIdDescriptor)
      // deserializeStruct positions the reader on the described element. The loop below then pulls
      // one child per iteration.
      val deserializer = XmlReader(true, payload).deserializeStruct(objectBuilder.build())
      var code: String? = null
      var message: String? = null
      var requestId: String? = null
      var hostId: String? = null
      while (true) {
        // The struct deserializer must also be a FieldIterator, otherwise this cast throws
        // ClassCastException.
        val iterator = deserializer as FieldIterator
        // Fields are matched by descriptor index, not by order, so the children may appear in any
        // order in the payload.
        when (iterator.nextFieldIndex()) {
          messageDescriptor.index -> message = iterator.readString()
          codeDescriptor.index -> code = iterator.readString()
          requestIdDescriptor.index -> requestId = iterator.readString()
          hostIdDescriptor.index -> hostId = iterator.readString()
          // A null index marks the end of the struct. The values are passed in code, message,
          // requestId, hostId order, which differs from the order the descriptors were registered.
          null -> return S3ErrorDetails(code, message, requestId, hostId)
          else -> iterator.skipValue()
        }
      }
    }

    /** Finds the partition that lists [region] explicitly, else one whose pattern matches it, else the default one. */
    @JvmStatic
    fun resolvePartition(region: String?, partitions: List<PartitionEntry>): PartitionConfig? {
      // A null region matches no partition.
      if (region == null) {
        return null
      }
      // The first partition that lists the region explicitly wins, even if a later partition would
      // also list it or match it by pattern.
      val explicit = partitions.firstOrNull { it.regions.containsKey(region) }
      if (explicit != null) {
        // The non-null assertion holds because containsKey just succeeded for this key. Each field
        // below takes the regional override when it is set and the partition default otherwise.
        // For example, a region whose override leaves dnsSuffix null inherits the partition's
        // suffix.
        val overrides = explicit.regions[region]!!
        val defaults = explicit.baseConfig
        return PartitionConfig(
          overrides.name ?: defaults.name,
          overrides.dnsSuffix ?: defaults.dnsSuffix,
          overrides.dualStackDnsSuffix ?: defaults.dualStackDnsSuffix,
          overrides.supportsFIPS ?: defaults.supportsFIPS,
          overrides.supportsDualStack ?: defaults.supportsDualStack,
        )
      }
      // When no partition lists the region, the first one whose regionRegex matches is used, then
      // a fallback partition picked by id. If none of these applies the result is null.
      val matched = partitions.firstOrNull { it.regionRegex.matches(region) }
        ?: partitions.firstOrNull { it.id == "" }
      return matched?.baseConfig
    }

    /**
     * Merges an element's inline style with the global styles its ids refer to. With no inline
     * style, one id returns the shared global style as it is, and several ids build a fresh style
     * chained in id order. With an inline style, the referenced styles are chained into it.
     */
    @JvmStatic
    fun resolveStyle(style: TtmlStyle?, styleIds: Array<String>?, globalStyles: Map<String, TtmlStyle>): TtmlStyle? {
      if (style == null) {
        // No inline style and no ids means there is nothing to resolve.
        if (styleIds == null) {
          return null
        }
        if (styleIds.size == 1) {
          // Returns the map's own instance, which is null when the id is unknown.
          return globalStyles[styleIds[0]]
        }
        // An empty id array with no inline style falls through and returns null.
        if (styleIds.size > 1) {
          val chained = TtmlStyle()
          for (id in styleIds) {
            chained.chain(globalStyles[id])
          }
          return chained
        }
      } else {
        if (styleIds != null && styleIds.size == 1) {
          // Chains directly into the caller's style object, which is mutated, not copied.
          style.chain(globalStyles[styleIds[0]])
          return style
        }
        if (styleIds != null && styleIds.size > 1) {
          for (id in styleIds) {
            style.chain(globalStyles[id])
          }
        }
      }
      // An inline style with no ids comes back unchanged.
      return style
    }

    /**
     * Writes a JSON object with Name and Value keys. Each key is emitted only when its value is
     * non-null, so name x with a null value yields just the Name field.
     */
    @JvmStatic
    fun serializeNameValue(
      serializer: Serializer,
      input: NameValue,
    ) {
      val nameDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(JsonName("Name")))
      val valueDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(JsonName("Value")))
      val objectBuilder = DescriptorBuilder()
      objectBuilder.field(nameDescriptor)
      objectBuilder.field(valueDescriptor)
      // Every field write has to go to the struct serializer returned here, and endStruct must
      // follow them to close the object.
      val serializer2 = serializer.beginStruct(objectBuilder.build())
      input.name?.let {
        serializer2.field(nameDescriptor, it)
      }

      input.value?.let {
        serializer2.field(valueDescriptor, it)
      }

      serializer2.endStruct()
    }

    /**
     * Applies the generic protocol metadata first, then adds the request id and host id.
     * setIfValueNotNull leaves an attribute untouched when its value is null.
     */
    @JvmStatic
    fun setS3ErrorMetadata(exception: ServiceException, response: ResponseContext, errorDetails: S3ErrorDetails?) {
      setErrorMetadata(exception, response, errorDetails)
      setIfValueNotNull(exception.sdkErrorMetadata.attributes, ErrorMetadataKeys.RequestId, errorDetails?.requestId)
      // The host id from the parsed error body takes precedence. The response header is consulted
      // only when the body gave none.
      val hostId = errorDetails?.hostId ?: response.headers[""]
      setIfValueNotNull(exception.sdkErrorMetadata.attributes, S3ErrorMetadataKeys.HostId, hostId)
    }

    @JvmStatic
    fun setTint(drawable: Drawable, color: Int) {
      // DrawableCompat applies the tint through the compatibility path, so the same call works
      // across platform versions.
      DrawableCompat.setTint(drawable, color)
    }

    /**
     * Only opens a tag called name on the writer. Each call needs a matching endElement with the
     * same name.
     */
    @JvmStatic
    fun addNameValues(stack: ScopeStack, name: String) {
      stack.startTag(name)
    }

    /**
     * Positions at or beyond the array size are ignored. A negative position throws
     * ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun clearArrayElement(position: Int, queryArgs: Array<Any?>) {
      if (position < queryArgs.size) {
        queryArgs[position] = null
      }
    }

    /**
     * The inverse of unwrapJson. Maps become JSONObject through toJsonObject, while collections
     * and object arrays become JSONArray with each element converted recursively in iteration
     * order. Other values, including primitive arrays such as IntArray, pass through unchanged.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonValue(value: Any?): Any? =
      when (value) {
        is Map<*, *> -> toJsonObject(value)
        is Collection<*> -> JSONArray().also { array ->
          for (item in value) {
            array.put(toJsonValue(item))
          }
        }
        is Array<*> -> JSONArray().also { array ->
          for (item in value) {
            array.put(toJsonValue(item))
          }
        }
        else -> value
      }

    /**
     * A null map gives null. Entries whose key is not a String are skipped without error, so
     * mapOf("a" to 1, 2 to "b") becomes an object with only the key a.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonObject(map: Map<*, *>?): JSONObject? {
      map ?: return null
      val obj = JSONObject()

      for ((key, value) in map) {
        val jsonKey = key as? String ?: continue
        obj.put(jsonKey, toJsonValue(value))
      }

      return obj
    }

    /**
     * Keys are copied in the order the JSONObject iterator yields them, and the LinkedHashMap
     * preserves that order. Each value is unwrapped recursively.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toMap(obj: JSONObject): LinkedHashMap<String, Any?> {
      val out = LinkedHashMap<String, Any?>()
      val it = obj.keys()
      while (it.hasNext()) {
        val key = it.next()
        out[key] = unwrapJson(obj.get(key))
      }
      return out
    }

    @JvmStatic
    fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, count: Int) {
      // All four checks run before any byte is read, so on failure none of the buffer positions
      // have moved.
      if (count < 0 ||
        x.remaining() < count ||
        y.remaining() < count ||
        output.remaining() < count
      ) {
        throw IllegalArgumentException(
          "That combination of buffers, offsets and length to xor " +
            "result in out-of-bond accesses.",
        )
      }
      // Each iteration reads one byte from x and one from y and writes one to output. All three
      // positions therefore advance by count, which callers see as a side effect. For example,
      // 0x0F xor 0xFF writes 0xF0.
      for (i in 0 until count) {
        val xored = x.get().toInt() xor y.get().toInt()
        output.put(xored.toByte())
      }
    }

    @JvmStatic
    fun xorBytes(x: ByteArray, offsetX: Int, y: ByteArray, offsetY: Int, length: Int): ByteArray {
      // Each check subtracts length from the array size instead of adding it to the offset, so no
      // sum is formed. With x.size 10, offsetX 8 and length 3, the check 7 < 8 fails and the call
      // throws.
      if (length < 0 || x.size - length < offsetX || y.size - length < offsetY) {
        throw IllegalArgumentException(
          "That combination of buffers, offsets and length to xor " +
            "result in out-of-bond accesses.",
        )
      }
      // Always returns a new array, so the inputs are never modified.
      val result = ByteArray(length)
      for (i in 0 until length) {
        val xored = x[i + offsetX].toInt() xor y[i + offsetY].toInt()
        result[i] = xored.toByte()
      }
      return result
    }

    @JvmStatic
    fun xorArrays(x: ByteArray, y: ByteArray): ByteArray {
      // Mismatched lengths throw before any work. Equal lengths are XORed in full from index 0.
      if (x.size != y.size) {
        throw IllegalArgumentException("The lengths of x and y should match.")
      }
      return xorBytes(x, 0, y, 0, x.size)
    }

    @Composable
    @JvmStatic
    fun CallDetailsContent(
      tag: CallTag?,
      header: CallHeader,
      date: String,
      duration: String?,
      callDispositionState: DispositionState,
      hubspotDispositionState: DispositionState,
      callNotesState: NotesState,
      rating: Float?,
      owner: CallOwner,
      playerState: PlayerState,
      callTranscriptState: TranscriptState,
      onPlay: () -> Unit,
      onPause: () -> Unit,
      onSeekToPosition: (Float) -> Unit,
      onViewTranscript: () -> Unit,
      onUpdateCallDisposition: (Heading, Subheading) -> Unit,
      onUpdateHubspotCallDisposition: (HubspotCallDisposition) -> Unit,
      onUpdateRating: (Float) -> Unit,
      onUpdateNote: (String) -> Unit,
    ) {
      // Remembered so the scroll position survives recomposition.
      val scrollState = rememberScrollState()
      // showNoteEditor controls visibility and isNewNote the editor mode. A null mode keeps the
      // dialog hidden even when the flag is true.
      var showNoteEditor by remember { mutableStateOf(false) }
      var isNewNote by remember { mutableStateOf<Boolean?>(null) }
      // Remembered once, so the same lambda instance is handed to NotesRow on every pass. It
      // writes through the delegated state holders, so a call sets both the mode and the flag.
      val openNoteEditor: (Boolean) -> Unit = remember {
        { isNew ->
          isNewNote = isNew
          showNoteEditor = true
        }
      }
      // The editor opens with the current note, or an empty string when there is none. Its dismiss
      // callback clears both flags so the next open starts fresh.
      if (showNoteEditor) {
        val isNew = isNewNote
        if (isNew != null) {
          NoteEditorDialog(
            isNew,
            callNotesState.note ?: "",
            remember {
              {
                showNoteEditor = false
                isNewNote = null
              }
            },
            onUpdateNote,
          )
        }
      }
      // The dialog also needs a non-null label. While the label is null, the flag stays true and
      // the dialog appears as soon as a label arrives.
      var showDispositionDialog by remember { mutableStateOf(false) }
      if (showDispositionDialog) {
        val label = callDispositionState.label
        if (label != null) {
          CallDispositionDialog(label, remember { { showDispositionDialog = false } }, onUpdateCallDisposition)
        }
      }
      var showHubspotDialog by remember { mutableStateOf(false) }
      // Same gate as the first dialog, keyed on hubspotDispositionState and its own flag.
      if (showHubspotDialog) {
        val label = hubspotDispositionState.label
        if (label != null) {
          HubspotDispositionDialog(label, remember { { showHubspotDialog = false } }, onUpdateHubspotCallDisposition, currentComposer, 0)
        }
      }
      // Sections are stacked in a single scrollable column, and each optional section is left out
      // entirely when its state is hidden or absent.
      Column(
        Modifier
          .fillMaxSize()
          .verticalScroll(scrollState)
          .background(AppColors.Background),
      ) {
        Spacer(Modifier.height(24.dp))
        CallHeaderSection(header, tag, date, duration)
        // The player row appears only when playback is available. The transcript row is nested
        // inside, so it is also hidden whenever the player is unavailable.
        if (playerState !is PlayerUnavailable) {
          Spacer(Modifier.height(24.dp))
          PlayerRow(playerState, onPlay, onPause, onSeekToPosition)
          if (callTranscriptState !is TranscriptHidden) {
            HorizontalDivider(color = AppColors.Divider)
            TranscriptRow(callTranscriptState, onViewTranscript)
          }
        }
        // A null label is passed as an empty string, which DispositionRow treats as blank and
        // replaces with the hint text.
        if (callDispositionState !is DispositionHidden) {
          SectionTitle(stringResource(R.string.details_disposition_title))
          DispositionRow(
            callDispositionState.label ?: "",
            stringResource(R.string.details_disposition_hint),
            callDispositionState.isLoading,
            remember { { showDispositionDialog = true } },
          )
        }
        if (hubspotDispositionState !is DispositionHidden) {
          SectionTitle(stringResource(R.string.details_hubspot_disposition_title))
          DispositionRow(
            hubspotDispositionState.label ?: "",
            stringResource(R.string.details_hubspot_disposition_hint),
            hubspotDispositionState.isLoading,
            remember { { showHubspotDialog = true } },
          )
        }
        // A null rating hides the whole section. Its title is the only centered one.
        if (rating != null) {
          SectionTitle(stringResource(R.string.details_rating_title), true)
          RatingBar(rating, onUpdateRating)
        }
        // Tapping the note text opens the editor with false, and the action row opens it with
        // true. NotesSaving disables the action row and shows a spinner.
        if (callNotesState !is NotesHidden) {
          SectionTitle(stringResource(R.string.notes_title))
          NotesRow(
            callNotesState.note ?: "",
            callNotesState is NotesSaving,
            remember { { openNoteEditor(false) } },
            remember { { openNoteEditor(true) } },
          )
        }
        // The owner section has no condition and is always shown.
        SectionTitle(stringResource(R.string.details_owner_title))
        Row(
          Modifier
            .fillMaxWidth()
            .background(AppColors.SurfaceCard)
            .padding(horizontal = 16.dp, vertical = 12.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          AvatarInitials(initials = owner.initials)
          Text(
            owner.name,
            color = AppColors.TextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall,
          )
        }
      }
    }

    /**
     * Lays out a top row with the logo, a title and subtitle column, and a trailing column holding
     * the optional tag chip above the date. Below come a divider and, only when duration is
     * non-null, the duration row.
     */
    @Composable
    @JvmStatic
    fun CallHeaderSection(header: CallHeader, tag: CallTag?, date: String, duration: String?) {
      Column(Modifier.background(AppColors.SurfaceCard)) {
        Row(
          Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          verticalAlignment = Alignment.Top,
        ) {
          // The logo is cropped into a fixed 26 by 20 dp rounded box, so images of any aspect
          // ratio keep the same footprint.
          Image(
            painterResource(header.logoRes),
            contentDescription = null,
            modifier = Modifier
              .size(26.dp, 20.dp)
              .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
          )
          // The weight makes this column absorb the remaining width, so the trailing tag and date
          // keep their size and long titles ellipsize instead.
          Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
          ) {
            Text(
              header.title,
              color = AppColors.TextPrimary,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.titleSmall,
            )
            Text(
              header.subtitle,
              color = AppColors.TextSecondary,
              lineHeight = 18.sp,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.labelMedium,
            )
          }
          Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.End,
          ) {
            // A null tag removes the bordered chip, and the date then sits alone in the trailing
            // column.
            if (tag != null) {
              Row(
                Modifier
                  .border(1.dp, AppColors.Border, RoundedCornerShape(2.dp))
                  .padding(horizontal = 4.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
              ) {
                Icon(painterResource(tag.iconRes), null, Modifier.size(16.dp), tag.tint)
                Text(
                  stringResource(tag.labelRes),
                  color = AppColors.TextPrimary,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 1,
                  style = MaterialTheme.typography.labelMedium,
                )
              }
            }
            Text(
              date,
              color = AppColors.TextSecondary,
              lineHeight = 18.sp,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.labelMedium,
            )
          }
        }
        HorizontalDivider(color = AppColors.Divider)
        // Without a duration the section ends at the divider.
        if (duration != null) {
          Row(
            Modifier
              .fillMaxWidth()
              .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Icon(painterResource(R.drawable.ic_schedule), null, Modifier.size(24.dp), AppColors.IconDefault)
            Text(
              stringResource(R.string.details_duration),
              Modifier.weight(1f),
              color = AppColors.TextPrimary,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.bodyMedium,
            )
            Text(
              duration,
              color = AppColors.TextPrimary,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.bodyMedium,
            )
          }
        }
      }
    }

    @Composable
    @JvmStatic
    fun DispositionRow(value: String, placeholder: String, isLoading: Boolean, onClick: () -> Unit) {
      // isBlank treats empty and whitespace-only values alike, so both show the placeholder in the
      // secondary color.
      val isEmpty = value.isBlank()
      Row(
        Modifier
          .fillMaxWidth()
          .background(AppColors.SurfaceCard)
          .clickable(onClick = remember(onClick) { { onClick() } })
          .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          (if (!isEmpty) value else null) ?: placeholder,
          Modifier.weight(1f),
          color = if (!isEmpty) AppColors.TextPrimary else AppColors.TextSecondary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodyMedium,
        )
        // The spinner and the drop-down arrow swap with an animation inside a fixed 24 dp box, so
        // the text's width does not jump while loading.
        AnimatedContent(isLoading, Modifier.size(24.dp), label = "fetching_disposition") { loading ->
          if (loading) {
            CircularProgressIndicator(strokeWidth = 2.dp)
          } else {
            Icon(getArrowDropDownIcon(), null, tint = AppColors.IconDefault)
          }
        }
      }
    }

    @Composable
    @JvmStatic
    fun Divider(
      modifier: Modifier = Modifier,
      color: ComposeColor = MaterialTheme2.colors.onSurface.copy(alpha = 0.12f),
      thickness: Dp = 1.dp,
      startIndent: Dp = 0.dp,
    ) {
      // A zero indent adds no padding modifier at all.
      val indentMod = if (startIndent.value != 0f) {
        Modifier.padding(start = startIndent)
      } else {
        Modifier
      }
      // A zero thickness draws a single physical pixel.
      val targetThickness = if (thickness == 0.dp) {
        (1f / LocalDensity.current.density).dp
      } else {
        thickness
      }
      // With a density of 2.75, for example, a zero thickness becomes about 0.364 dp, one physical
      // pixel. The indent is applied before fillMaxWidth, so the line starts after the indent.
      Box(
        modifier
          .then(indentMod)
          .fillMaxWidth()
          .height(targetThickness)
          .background(color = color),
      )
    }

    @Composable
    @JvmStatic
    fun AvatarIcon(iconRes: Int, modifier: Modifier = Modifier) {
      // Order matters: 2 dp outer padding, a 34 dp circle including its 1 dp border, the clip, the
      // background, then 8 dp inner padding. That leaves an 18 dp area in which the 16 dp icon is
      // centered.
      Box(
        modifier
          .padding(2.dp)
          .size(34.dp)
          .border(1.dp, AppColors.Border, CircleShape)
          .clip(CircleShape)
          .background(AppColors.Background)
          .padding(8.dp),
        contentAlignment = Alignment.Center,
      ) {
        Icon2(painterResource(iconRes), null, Modifier.size(16.dp), AppColors.IconMuted)
      }
    }

    @Composable
    @JvmStatic
    fun AvatarInitials(
      modifier: Modifier = Modifier,
      initials: String,
      fontSize: TextUnit = 12.sp,
      backgroundColor: ComposeColor = AppColors.Background,
      textColor: ComposeColor = AppColors.TextSecondary,
    ) {
      // Uses the same circle geometry as AvatarIcon but without inner padding, so the text gets
      // the full inner area.
      Box(
        modifier
          .padding(2.dp)
          .size(34.dp)
          .border(1.dp, AppColors.Border, CircleShape)
          .clip(CircleShape)
          .background(backgroundColor),
        contentAlignment = Alignment.Center,
      ) {
        Text2(
          initials.uppercase(Locale.ROOT),
          color = textColor,
          fontSize = fontSize,
          textAlign = TextAlign.Center,
          style = MaterialTheme2.typography.caption,
        )
      }
    }

    @Composable
    @JvmStatic
    fun LazyVerticalList(
      modifier: Modifier,
      state: ListState,
      itemPlacement: ItemPlacement,
      contentPadding: PaddingValues,
      reverseLayout: Boolean,
      flingBehavior: FlingBehavior,
      userScrollEnabled: Boolean,
      verticalArrangement: Arrangement.Vertical,
      horizontalAlignment: Alignment.Horizontal,
      content: LazyListScope.() -> Unit,
    ) {
      // Forwards to LazyColumn and reorders the arguments into its positional order, with
      // arrangement and alignment placed before fling behavior and the scroll flag.
      LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content)
    }

    @Composable
    @JvmStatic
    fun NotesRow(note: String, isSaving: Boolean, onNoteClick: () -> Unit, onActionClick: () -> Unit) {
      Column(Modifier.background(AppColors.SurfaceCard)) {
        // The note text animates in only when it is not blank, and tapping it calls onNoteClick.
        androidx.compose.animation.AnimatedVisibility(visible = !note.isBlank()) {
          Text(
            note,
            Modifier
              .fillMaxWidth()
              .clickable(onClick = onNoteClick)
              .padding(16.dp),
            color = AppColors.TextPrimary,
            style = MaterialTheme.typography.bodyMedium,
          )
        }
        // While saving, the action row gets no clickable modifier, so taps do nothing until saving
        // ends. The icon and text switch to muted colors to match.
        val actionModifier = if (isSaving) {
          Modifier
        } else {
          Modifier.clickable(onClick = remember(onActionClick) { { onActionClick() } })
        }
        Row(
          Modifier
            .fillMaxWidth()
            .then(actionModifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The blank check picks the add icon and label for an empty note and the edit variants
          // otherwise.
          Icon(
            painterResource(if (note.isBlank()) R.drawable.ic_note_add else R.drawable.ic_note_edit),
            null,
            Modifier.size(24.dp),
            if (isSaving) AppColors.IconMuted else AppColors.Accent,
          )
          Text(
            stringResource(if (note.isBlank()) R.string.call_merge else R.string.details_edit_note),
            Modifier.weight(1f),
            color = if (isSaving) AppColors.TextSecondary else AppColors.Accent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
          )
          // The spinner fades in at the end of the row only while saving.
          AnimatedVisibility(visible = isSaving) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
          }
        }
      }
    }

    @Composable
    @JvmStatic
    fun PlayerRow(
      playerState: PlayerState,
      onPlay: () -> Unit,
      onPause: () -> Unit,
      onSeekToPosition: (Float) -> Unit,
    ) {
      Row(
        Modifier
          .fillMaxWidth()
          .background(AppColors.SurfaceCard)
          .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Remembered so the ripple keeps its interaction state across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // Rebuilt whenever the state or either callback changes, so a tap always reads the current
        // state. PlayerPlaying pauses, and every other state, loading included, calls onPlay.
        val onToggle = remember(playerState, onPause, onPlay) {
          {
            if (playerState is PlayerPlaying) onPause() else onPlay()
          }
        }
        Box(
          Modifier
            .background(AppColors.Accent, CircleShape)
            .size(28.dp)
            .clickable(
              interactionSource = interactionSource,
              indication = ripple(bounded = false),
              onClick = onToggle,
            ),
          contentAlignment = Alignment.Center,
        ) {
          // Shows a white spinner while loading and the play icon otherwise, animating between the
          // two.
          AnimatedContent(playerState is PlayerLoading, label = "play_button_loading") { loading ->
            if (loading) {
              CircularProgressIndicator(Modifier.size(16.dp), color = ComposeColor.White, strokeWidth = 2.dp)
            } else {
              Icon(Icons.Filled.PlayArrow, null, tint = ComposeColor.White)
            }
          }
        }
        // The slider shows playerState.progress and is enabled in every state except PlayerIdle.
        // Seeks go through a wrapper remembered on onSeekToPosition.
        PlaybackSlider(
          playerState.progress,
          remember(onSeekToPosition) { { position: Float -> onSeekToPosition(position) } },
          Modifier.weight(1f),
          playerState !is PlayerIdle,
          null,
        )
        // The label animates out when it becomes null. orEmpty supplies text while the exit
        // animation is still composing the content.
        AnimatedVisibility(visible = playerState.durationLabel != null) {
          Text(
            playerState.durationLabel.orEmpty(),
            color = AppColors.TextSecondary,
            style = MaterialTheme.typography.labelMedium,
          )
        }
      }
    }

    @Composable
    @JvmStatic
    fun RatingBar(rating: Float, onUpdateRating: (Float) -> Unit) {
      // Seeded once from rating. Later changes to the rating parameter do not reset the slider,
      // because remember has no key.
      val ratingState = remember { mutableFloatStateOf(rating) }
      val viewConfiguration = LocalViewConfiguration.current
      // The changed view configuration is provided only inside this block, so it affects just this
      // slider.
      CompositionLocalProvider(LocalViewConfiguration provides TouchSlopConfiguration(viewConfiguration, 0)) {
        // A range of 0 to 5 with 4 steps gives six stops: 0, 1, 2, 3, 4 and 5. Dragging updates
        // only local state, and onUpdateRating fires once when the gesture finishes, with the
        // final value.
        Slider(
          value = ratingState.floatValue,
          onValueChange = { ratingState.floatValue = it },
          valueRange = 0f..5f,
          steps = 4,
          onValueChangeFinished = { onUpdateRating(ratingState.floatValue) },
        )
      }
    }

    @Composable
    @JvmStatic
    fun SectionTitle(text: String, centered: Boolean = false) {
      // centered switches the alignment from top-start to center. The text stays a single line and
      // ellipsizes.
      Box(
        Modifier
          .fillMaxWidth()
          .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp),
        contentAlignment = if (centered) Alignment.Center else Alignment.TopStart,
      ) {
        Text(
          text,
          color = AppColors.TextPrimary,
          fontWeight = FontWeight.SemiBold,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.titleSmall,
        )
      }
    }

    @Composable
    @JvmStatic
    fun TeamPresenceSection(
      modifier: Modifier,
      teamPresenceState: TeamPresenceState,
      temporaryExpectation: String?,
      expandedTeamPresenceState: ExpandedTeamPresenceStateV2?,
    ) {
      Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // The expanded layout replaces the avatars when its state is provided, so exactly one of
        // the two is shown.
        if (expandedTeamPresenceState != null) {
          ExpandedTeamPresenceLayout(Modifier.fillMaxWidth(), expandedTeamPresenceState)
        } else {
          TeamPresenceAvatars(Modifier, teamPresenceState)
        }
        // The expectation text sits below with the 16 dp spacing and is left out when null.
        if (temporaryExpectation != null) {
          TemporaryExpectationsComponent(temporaryExpectation)
        }
      }
    }

    @Composable
    @JvmStatic
    fun TranscriptRow(callTranscriptState: TranscriptState, onViewTranscript: () -> Unit) {
      // Only the status-carrying state counts as requested, which selects the requested icon.
      val isRequested = callTranscriptState is TranscriptStatus
      // Availability is false when hidden, true for text only if it is not blank, and true for a
      // status only when that status is TranscriptReady. Any other subtype throws.
      val isAvailable = when (callTranscriptState) {
        is TranscriptHidden -> false
        is TranscriptText -> !callTranscriptState.text.isBlank()
        is TranscriptStatus -> callTranscriptState.status is TranscriptReady
        else -> throw NoWhenBranchMatchedException()
      }
      // The row stays clickable even when nothing is available. Only the colors and the icon tint
      // signal that state.
      Row(
        Modifier
          .fillMaxWidth()
          .background(AppColors.SurfaceCard)
          .clickable(onClick = remember(onViewTranscript) { { onViewTranscript() } })
          .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Image(
          painterResource(if (isRequested) R.drawable.ic_transcript_requested else R.drawable.ic_call_merge),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          colorFilter = if (!isAvailable) ColorFilter.tint(AppColors.IconMuted) else null,
        )
        Text(
          stringResource(R.string.details_transcription),
          Modifier.weight(1f),
          color = if (isAvailable) AppColors.TextPrimary else AppColors.TextSecondary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodyMedium,
        )
        Icon(
          painterResource(R.drawable.ic_animated_icon_idle),
          null,
          Modifier.size(24.dp),
          if (isAvailable) AppColors.IconDefault else AppColors.IconMuted,
        )
      }
    }

    /**
     * Reads an int presence marker first, where nonzero means a parcel follows. The writer must
     * have written that marker in the same position, or every later read in the parcel is
     * misaligned.
     */
    @JvmStatic
    fun readParcelableOrNull(parcel: Parcel, creator: Parcelable.Creator<*>): Any? =
      if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null

    @JvmStatic
    suspend fun parseAwsJsonError(
      context: RequestContext,
      payloadSerDe: ResponseContext,
    ): Nothing {
      // The body is read once in full and the response is rebuilt around those bytes. The
      // exception deserializers can then read the payload again after error parsing has used it.
      val payload = readAll(payloadSerDe.body)
      val wrappedResponse = withPayload(payloadSerDe, payload)
      // If the error itself cannot be parsed, a generic exception that wraps the cause is thrown,
      // with metadata set from the response alone.
      val errorDetails: ErrorDetails = try {
        parseErrorDetails(payloadSerDe.headers, payload)
      } catch (ex: Exception) {
        val parseError = AuthServiceException("Failed to parse response as 'awsJson1_1' error", ex)
        setErrorMetadata(parseError, wrappedResponse, null)
        throw parseError
      }
      // The parsed error code selects a deserializer, whose result is cast to the common exception
      // type. An unrecognized code becomes a generic exception carrying the parsed message.
      val ex = when (errorDetails.code) {
        "LimitExceededException" -> ExceptionDeserializer(18).deserialize(context, wrappedResponse)
        "InvalidPasswordException" -> ExceptionDeserializer(14).deserialize(context, wrappedResponse)
        "NotAuthorizedException" -> ExceptionDeserializer(21).deserialize(context, wrappedResponse)
        "InvalidLambdaResponseException" -> ExceptionDeserializer(12).deserialize(context, wrappedResponse)
        "ForbiddenException" -> ExceptionDeserializer(4).deserialize(context, wrappedResponse)
        "UserNotFoundException" -> UserExceptionDeserializer(9).deserialize(context, wrappedResponse)
        "TooManyFailedAttemptsException" -> ExceptionDeserializer(29).deserialize(context, wrappedResponse)
        "UserNotConfirmedException" -> UserExceptionDeserializer(8).deserialize(context, wrappedResponse)
        "InternalErrorException" -> ExceptionDeserializer(10).deserialize(context, wrappedResponse)
        "ExpiredCodeException" -> ExceptionDeserializer(3).deserialize(context, wrappedResponse)
        "UserLambdaValidationException" -> UserExceptionDeserializer(7).deserialize(context, wrappedResponse)
        "UnexpectedLambdaException" -> UserExceptionDeserializer(2).deserialize(context, wrappedResponse)
        "TooManyRequestsException" -> UserExceptionDeserializer(0).deserialize(context, wrappedResponse)
        "InvalidParameterException" -> ExceptionDeserializer(13).deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ExceptionDeserializer(24).deserialize(context, wrappedResponse)
        "CodeMismatchException" -> RestExceptionDeserializer(28).deserialize(context, wrappedResponse)
        else -> AuthServiceException(errorDetails.message)
      } as AuthServiceException
      // Attaches the parsed error details and response metadata before throwing. The function
      // never returns normally, as its Nothing type states.
      setErrorMetadata(ex, wrappedResponse, errorDetails)
      throw ex
    }

    @JvmStatic
    suspend fun parseRestJsonError(
      context: RequestContext,
      payloadSerDe: ResponseContext,
    ): Nothing {
      // Follows the same flow as parseAwsJsonError, buffering the body, with its own set of four
      // error codes and its own fallback exception type.
      val payload = readAll(payloadSerDe.body)
      val wrappedResponse = withPayload(payloadSerDe, payload)
      val errorDetails: ErrorDetails = try {
        parseErrorDetails(payloadSerDe.headers, payload)
      } catch (ex: Exception) {
        val parseError = RestServiceException("Failed to parse response as 'restJson1' error", ex)
        setErrorMetadata(parseError, wrappedResponse, null)
        throw parseError
      }
      // Codes that also appear in parseAwsJsonError map to different deserializers here, so the
      // two tables are not interchangeable.
      val ex = when (errorDetails.code) {
        "UnauthorizedException" -> RestExceptionDeserializer(4).deserialize(context, wrappedResponse)
        "InvalidRequestException" -> RestExceptionDeserializer(1).deserialize(context, wrappedResponse)
        "TooManyRequestsException" -> RestExceptionDeserializer(3).deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> RestExceptionDeserializer(2).deserialize(context, wrappedResponse)
        else -> RestServiceException(errorDetails.message)
      } as RestServiceException
      setErrorMetadata(ex, wrappedResponse, errorDetails)
      throw ex
    }

    /** Reuses a pooled query with at least [capacity] arguments, or creates a new one. */
    @JvmStatic
    fun obtainPooledQuery(capacity: Int, query: String): RoomSqlQuery {
      // The arguments are swapped to match acquire's order of query text first, then argument
      // count.
      return RoomSqlQuery.acquire(query, capacity)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
      // A transform takes priority over any type check.
      if (transform != null) {
        builder.append(transform(element))
      } else if (element == null || element is CharSequence) {
        // Null and CharSequence are appended directly, and a null reference appends the text null.
        builder.append(element as CharSequence?)
      } else if (element is Char) {
        // A Char is appended as a character, not as its numeric code.
        builder.append(element)
      } else {
        builder.append(element.toString())
      }
    }

    @JvmStatic
    fun markFinished(state: ScopeState): ScopeState {
      // finish runs before the flag is set.
      state.finish()
      state.flag = true

      // At depth zero or below, the shared EMPTY instance is returned instead of the argument, so
      // callers must continue with the returned value.
      if (state.depth <= 0) {
        return ScopeState.EMPTY
      }

      return state
    }

    @JvmStatic
    fun hasBroadcastReceiver(context: Context, intent: Intent): Boolean {
      // Flags 0 applies no extra filtering. The result is true only when at least one receiver
      // matches.
      val list = context.packageManager.queryBroadcastReceivers(intent, 0)
      return list != null && list.size > 0
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun concatBytes(vararg chunks: ByteArray): ByteArray {
      var length = 0
      for (chunk in chunks) {
        // The check runs before the addition, so the running total never overflows. For sizes
        // Int.MAX_VALUE - 1 and 2, the test 2147483645 > 2147483646 is false, wait, the test is
        // whether the total exceeds Int.MAX_VALUE - 2, which is 2147483646 > 2147483645, true, so
        // the call throws.
        if (length > Int.MAX_VALUE - chunk.size) {
          throw GeneralSecurityException("exceeded size limit")
        }
        length += chunk.size
      }
      // Zero chunks produce an empty array. The chunks are copied in argument order, back to back.
      val output = ByteArray(length)
      var dest = 0
      for (chunk in chunks) {
        System.arraycopy(chunk, 0, output, dest, chunk.size)
        dest += chunk.size
      }
      return output
    }

    @JvmStatic
    fun createBuffer(): ScopeState = ScopeState(10)

    /** Decodes an image and rotates it upright according to its EXIF orientation. */
    @JvmStatic
    @Throws(IOException::class)
    fun decodeRotatedBitmap(data: ByteArray, length: Int): Bitmap {
      var rotation = 0
      // Only the first length bytes are decoded, and a failed decode throws instead of returning
      // null.
      var bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
        ?: throw ExceptionFactory.create(IllegalStateException(), "Could not decode image data")
      // The EXIF data is read from the whole array, not just the first length bytes. A missing tag
      // defaults to 1, which needs no rotation.
      val exif = ByteArrayInputStream(data).use { stream -> ExifInterface(stream) }
      // Values 3 and 4 rotate by 180, 5 and 8 by 270, and 6 and 7 by 90 degrees. Value 2 and any
      // other value leave the bitmap as decoded, and no mirroring is applied.
      when (exif.getAttributeInt("Orientation", 1)) {
        3, 4 -> rotation = 180
        5, 8 -> rotation = 270
        6, 7 -> rotation = 90
      }
      if (rotation != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // Produces a new bitmap whose width and height swap for 90 and 270 degrees. The decoded
        // bitmap is not recycled here.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
      }
      return bitmap
    }

    /**
     * Uses the same field-iteration pattern as parseS3ErrorResponse, on a namespaced Credentials
     * element. Fields missing from the XML are simply never set on the builder.
     */
    @JvmStatic
    fun deserializeCredentials(reader: XmlReader): Credentials {
      val builder = CredentialsBuilder()
      val accessKeyIdDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(XmlName("AccessKeyId")))
      val expirationDescriptor = FieldDescriptor(FieldKind.Timestamp, setOf<FieldTrait>(XmlName("Expiration")))
      val secretAccessKeyDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(XmlName("SecretAccessKey")))
      val sessionTokenDescriptor = FieldDescriptor(FieldKind.String, setOf<FieldTrait>(XmlName("SessionToken")))
      val objectBuilder = DescriptorBuilder()
      val traits = objectBuilder.traits
      traits.add(XmlName("Credentials"))
      traits.add(XmlNamespace("https://sts.amazonaws.com/doc/2011-06-15/", null))
      objectBuilder.field(accessKeyIdDescriptor)
      objectBuilder.field(expirationDescriptor)
      objectBuilder.field(secretAccessKeyDescriptor)
      objectBuilder.field(sessionTokenDescriptor)
      val deserializer = reader.deserializeStruct(objectBuilder.build())
      while (true) {
        val iterator = deserializer as FieldIterator
        when (iterator.nextFieldIndex()) {
          accessKeyIdDescriptor.index -> builder.accessKeyId = iterator.readString()
          // Expiration arrives as text and is parsed as an ISO-8601 timestamp before it is stored.
          expirationDescriptor.index -> builder.expiration = parseIsoTimestamp(iterator.readString())
          secretAccessKeyDescriptor.index -> builder.secretAccessKey = iterator.readString()
          sessionTokenDescriptor.index -> builder.sessionToken = iterator.readString()
          // The end of the struct builds the credentials from whatever fields were set.
          null -> return builder.build()
          else -> iterator.skipValue()
        }
      }
    }

    /** Links components to the providers of their dependencies and fails on duplicate providers or cycles. */
    @JvmStatic
    fun resolveDependencyGraph(nodes: ArrayList<Node<*>>) {
      // Providers are grouped by interface plus a set flag, where several set contributions may
      // share one key.
      val map: HashMap<DependencyKey, HashSet<GraphNode>> = HashMap(nodes.size)

      for (component in nodes) {
        val entryNode = GraphNode(component)

        for (provided in component.providedInterfaces) {
          val isValue = component.isValue
          // Value components are keyed as non-set, so each interface may have only one of them.
          // Other components are keyed as set contributions and may be many.
          val key = DependencyKey(provided, !isValue)

          if (!map.containsKey(key)) {
            map[key] = HashSet()
          }

          val entryNodeHashSet = map[key]!!
          // A second value provider for the same key throws immediately. The first provider is
          // accepted.
          if (entryNodeHashSet.isNotEmpty() && isValue) {
            val message = "Multiple components provide $provided."
            throw IllegalArgumentException(message)
          }

          entryNodeHashSet.add(entryNode)
        }
      }

      // Only direct-injection dependencies create edges, each linked both ways. A dependency with
      // no provider is ignored, not reported.
      for (providerNodes in map.values) {
        for (entry in providerNodes) {
          for (dependency in entry.component.dependencies) {
            if (dependency.isDirectInjection) {
              val key = DependencyKey(dependency.getInterface(), dependency.isSet)
              val dependencyNodes = map[key]
              if (dependencyNodes != null) {
                for (dependencyNode in dependencyNodes) {
                  entry.dependencies.add(dependencyNode)
                  dependencyNode.dependents.add(entry)
                }
              }
            }
          }
        }
      }

      val allNodes = HashSet<GraphNode>()
      for (entry in map.values) {
        allNodes.addAll(entry)
      }

      // Starts from nodes that no other node depends on. The loop then peels nodes off and
      // releases each node's dependencies in turn.
      val nodesWithNoDependencies = HashSet<GraphNode>()
      for (entry in allNodes) {
        if (entry.dependents.isEmpty()) {
          nodesWithNoDependencies.add(entry)
        }
      }

      var count = 0
      while (!nodesWithNoDependencies.isEmpty()) {
        val node = nodesWithNoDependencies.iterator().next()
        nodesWithNoDependencies.remove(node)
        ++count

        // A dependency whose last dependent has been peeled becomes a new starting point. Nodes on
        // a cycle never reach zero dependents and are never peeled.
        for (x in node.dependencies) {
          x.dependents.remove(node)
          if (x.dependents.isEmpty()) {
            nodesWithNoDependencies.add(x)
          }
        }
      }

      // When the number of peeled nodes equals the number of input components, there is no cycle.
      // For example, if A depends on B and B on A, neither starts free, the count stays 0, and
      // both are reported.
      if (count == nodes.size) {
        return
      }

      val cyclicComponents = ArrayList<Node<*>>()

      // Nodes left with both dependents and dependencies are the ones on or between cycles, and
      // they are collected for the exception.
      for (entry in allNodes) {
        if (entry.dependents.isNotEmpty() && entry.dependencies.isNotEmpty()) {
          cyclicComponents.add(entry.component)
        }
      }

      val message = "Dependency cycle detected: " + Arrays.toString(cyclicComponents.toTypedArray())
      throw CycleException(cyclicComponents)
    }

    @JvmStatic
    fun endElement(stack: ScopeStack, name: String) {
      // Closes the tag opened by the matching addNameValues call, and the name must be the same.
      stack.endTag(name)
    }
  }
}
