/*
 * Collects standalone helpers used across the app: WAV header checks, text and layout measurement,
 * Cognito response parsing and error mapping, HTTP request dumping, and Compose screens for
 * sign-in, OTP entry, filters, date and time picking, referral and verification. The file-level
 * suppressions let the code reach members that the Room, Compose Material and Navigation libraries
 * do not publish, such as the database's backing field map and the dropdown menu internals. Most
 * helpers are independent and share no state. The navigation composables chain together: both
 * builder entry points create a graph and pass it to the host, which drives entry animations,
 * predictive back and dialogs. The OTP, filter sheet and picker composables keep their own
 * remembered state and report changes upward through callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(ExperimentalMaterial3Api::class)

@file:JvmName("AuthUiUtils")
package app.auth.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuContent
import androidx.compose.material.DropdownMenuItemContent
import androidx.compose.material.DropdownMenuPositionProvider
import androidx.compose.material.MenuDefaults
import androidx.compose.material.calculateTransformOrigin
import androidx.compose.material.ripple
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.core.view.autofill.AutofillIdCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.common.ParserException
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.createGraph
import androidx.room.RoomDatabase
import com.obvezo.justcall.R
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthCredential as EmailCredential
import com.google.firebase.auth.FacebookAuthCredential as FacebookCredential
import com.google.firebase.auth.GithubAuthCredential as GithubCredential
import com.google.firebase.auth.PhoneAuthCredential as PhoneCredential
import com.google.firebase.auth.PlayGamesAuthCredential as PlayGamesCredential
import com.google.firebase.auth.TwitterAuthCredential as TwitterCredential
import app.data.AuthRequest
import app.data.ConversationFilterViewModel
import app.inbox.ConversationListFilter
import app.media.wav.WavChunkHeader
import app.ui.components.Avatar
import app.common.CloseButton
import app.ui.components.CopyButton
import app.ui.components.CopyTooltip
import app.ui.components.FilterActionBar
import app.ui.components.FilterIconButton
import app.ui.components.FilterSheetTitle
import app.ui.components.FilterSummary
import app.ui.components.FilterTabContent
import app.ui.components.MoreIcon
import app.ui.components.BackIcon
import app.ui.components.PickerSelectableDates
import app.ui.components.PrimaryButton
import app.ui.components.ReferralBody
import app.ui.components.SelectionIndicator
import app.ui.components.ShareButton
import app.ui.components.ShareTooltip
import app.ui.components.TabItem
import app.ui.components.TabbedContent
import app.ui.components.TopBar
import app.ui.share.AutoDismissEffect
import app.ui.components.drawDashedOutline
import app.calllog.ui.ClassLookup.initials as initialsOf
import app.ui.components.openFilterSearch
import app.ui.components.rememberShareHelper
import androidx.compose.foundation.lazy.LazyListLayoutInfo as MeasureResult
import theme.AppColors.accentColor as AccentColor
import theme.AppColors.border as BorderColor
import theme.AppColors.CardBackground
import theme.AppColors.dividerColor as DividerColor
import theme.AppColors.cardBackground as FieldBackground
import theme.AppColors.IconTint
import theme.AppColors.iconAccent as SectionIconTint
import theme.AppColors.HeaderText as SectionText
import theme.AppColors.surface as SurfaceColor
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import theme.AppColors.textMuted as TextSubtle
import app.util.FormatUtils
import app.util.HexDigits
import app.util.TimeFormatUtils
import aws.sdk.kotlin.services.cognitoidentityprovider.model.AuthenticationResultType
import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.NewDeviceMetadataType
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.ForbiddenExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.InternalErrorExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.InvalidParameterExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.InvalidUserPoolConfigurationExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.NotAuthorizedExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.PasswordResetRequiredExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.TooManyRequestsExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.UserNotConfirmedExceptionDeserializer
import aws.sdk.kotlin.services.cognitoidentityprovider.serde.UserNotFoundExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilderView
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.toHttpBody
import aws.smithy.kotlin.runtime.io.SdkBuffer
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import coil.size.Scale
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahr
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.ktor.http.takeFrom
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.io.Closeable
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.compose.material.Icon as M2Icon
import androidx.compose.material.IconButton as M2IconButton
import androidx.compose.material.MaterialTheme as M2Theme
import androidx.compose.material.Text as M2Text
import io.ktor.client.request.HttpRequestBuilder as KtorRequestBuilder
import libnames.*

fun isWavFile(input: ExtractorInput): Boolean {
    // An eight-byte scratch buffer is shared by the chunk header read and the later four-byte
    // peek, so later reads overwrite the earlier data.
    val scratch = ParsableByteArray(8)
    // The first chunk's identifier decides whether the stream is a RIFF-style container at all;
    // any other identifier rejects it at once.
    val chunkHeader = WavChunkHeader.read(input, scratch)
    // "RIFF" and "RF64"
    if (chunkHeader.id != 0x52494646 && chunkHeader.id != 0x52463634) {
        // A non-matching container identifier is a normal negative answer, not an error, so
        // nothing is logged.
        return false
    }
    // The form type follows the chunk header; with allowEndOfInput false, a stream that ends
    // before four more bytes raises an end-of-input exception instead of returning false.
    input.peekFully(scratch.data, /* offset= */ 0, /* length= */ 4, /* allowEndOfInput= */ false)
    // The scratch position must be reset because readInt reads from the current position, which
    // the header read may have moved.
    scratch.setPosition(0)
    // ParsableByteArray.readInt is big-endian, so the four bytes compare in file order against the
    // constant below.
    val riffFormType = scratch.readInt()
    // "WAVE"
    if (riffFormType != 0x57415645) {
        // A RIFF file with another form type is logged so it can be told apart from non-RIFF
        // input, then rejected.
        Log.w("WavHeaderReader", "Unsupported form type: $riffFormType")
        return false
    }
    // Reaching here means both the container identifier and the form type matched.
    return true
}

/**
 * Closes the receiver in the same way as Kotlin's use block: a null receiver is skipped, and when
 * a primary failure is passed in, a failure during close is attached to it as suppressed so the
 * original exception stays the one propagated.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    // With no pending failure, any exception thrown by close propagates to the caller unchanged.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // Attaching rather than throwing keeps the caller's first exception as the visible
            // one.
            cause.addSuppressed(closeException)
        }
}

/**
 * Converts a Unicode code point to its UTF-16 form: one char for values up to 0xFFFF, a surrogate
 * pair for supplementary values, and an exception for anything negative or above 0x10FFFF.
 */
fun Int.toChars(): CharArray {
    // Values in the surrogate range itself fall in this branch and come back as a single lone
    // surrogate char.
    return if (this in 0..0xffff) {
        charArrayOf(toChar())
    } else if (this in 0x10000 until 0x110000) {
        // Worked example: 0x1F600 gives offset 0xF600; the top ten bits are 0x3D, giving high
        // 0xD83D, and the low ten bits are 0x200, giving low 0xDE00.
        val offset = this - 0x10000
        charArrayOf(
            ((offset ushr 10 and 0x3ff) + Char.MIN_HIGH_SURROGATE.code).toChar(),
            ((offset and 0x3ff) + Char.MIN_LOW_SURROGATE.code).toChar()
        )
    } else {
        // Negative values and values of 0x110000 or more are not code points.
        throw IllegalArgumentException("invalid codepoint $this")
    }
}

/**
 * Returns the factor that maps the source size onto the destination. FILL takes the larger ratio
 * so the destination is fully covered, and FIT takes the smaller so the whole source fits inside.
 */
fun computeScale(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scale: Scale,
): Double {
    // Both ratios are computed in Double, so a zero source dimension yields Infinity, or NaN when
    // the destination is also zero, rather than throwing.
    val widthRatio = dstWidth.toDouble() / srcWidth
    val heightRatio = dstHeight.toDouble() / srcHeight
    // Example: source 200x100 into 100x100 gives ratios 0.5 and 1.0, so FILL returns 1.0 and FIT
    // returns 0.5.
    return when (scale) {
        Scale.FILL -> max(widthRatio, heightRatio)
        Scale.FIT -> min(widthRatio, heightRatio)
    }
}

/**
 * Reads a Cognito AuthenticationResult JSON object into its builder field by field, including the
 * nested NewDeviceMetadata object. Keys that are not listed are skipped, and fields missing from
 * the JSON are simply never assigned.
 */
fun parseAuthenticationResult(deserializer: Deserializer): AuthenticationResultType {
    // The builder collects values as they arrive, so JSON key order does not matter.
    val result = AuthenticationResultType.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key it matches; the key strings must
    // match the service's casing.
    val accessToken = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessToken"))
    val expiresIn = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExpiresIn"))
    val idToken = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdToken"))
    val newDeviceMetadata = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NewDeviceMetadata"))
    val refreshToken = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RefreshToken"))
    val tokenType = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenType"))
    // The object descriptor gives each field the index that findNextFieldIndex reports when that
    // key is met.
    val filter = SdkObjectDescriptor.build {
        field(accessToken)
        field(expiresIn)
        field(idToken)
        field(newDeviceMetadata)
        field(refreshToken)
        field(tokenType)
    }
    // The lambda runs with the struct iterator as receiver, so findNextFieldIndex,
    // deserializeString and skipValue all act on the current object.
    deserializer.deserializeStruct(filter) {
        // The labelled loop lets the null case end the outer object even though a nested loop with
        // its own label sits inside it.
        outer@ while (true) {
            when (findNextFieldIndex()) {
                accessToken.index -> result.accessToken = deserializeString()
                expiresIn.index -> result.expiresIn = deserializeInt()
                idToken.index -> result.idToken = deserializeString()
                // The nested object is parsed in place on the same deserializer, which is
                // positioned at its value once its key has been matched.
                newDeviceMetadata.index -> {
                    // A fresh builder is made each time this key appears, so a repeated key
                    // replaces the earlier metadata instead of merging with it.
                    val deviceInfo = NewDeviceMetadataType.Builder()
                    val deviceGroupKey = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceGroupKey"))
                    val deviceKeyToken = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceKey"))
                    val deviceFilter = SdkObjectDescriptor.build {
                        field(deviceGroupKey)
                        field(deviceKeyToken)
                    }
                    // This nested pass has its own descriptor set, so its field indexes are
                    // checked only against deviceGroupKey and deviceKeyToken.
                    deserializer.deserializeStruct(deviceFilter) {
                        inner@ while (true) {
                            when (findNextFieldIndex()) {
                                deviceGroupKey.index -> deviceInfo.deviceGroupKey = deserializeString()
                                deviceKeyToken.index -> deviceInfo.deviceKey = deserializeString()
                                null -> break@inner
                                else -> skipValue()
                            }
                        }
                    }
                    // The metadata is assigned only after the nested object has been read to its
                    // end.
                    result.newDeviceMetadata = deviceInfo.build()
                }
                refreshToken.index -> result.refreshToken = deserializeString()
                tokenType.index -> result.tokenType = deserializeString()
                // findNextFieldIndex returns null when the object has no more keys; any
                // non-matching index reaches skipValue so unknown keys do not break parsing.
                null -> break@outer
                else -> skipValue()
            }
        }
    }
    // Tokens and expiry that were absent from the response are simply never set on the builder.
    return result.build()
}

/**
 * Renders a request as HTTP/1.1-style text: the request line, then Host, then Content-Length when
 * positive, then the remaining headers, a blank line and, optionally, the body. Dumping a
 * streaming body replaces it on the request, so this is suspend and mutates its argument.
 */
suspend fun dumpRequest(request: HttpRequestBuilder, dumpBody: Boolean): String {
    // Everything is written into one buffer and read out as UTF-8 at the end; readUtf8 drains the
    // buffer.
    val buffer = SdkBuffer()
    // Only the path and query are printed on the request line; the host goes on its own header
    // line.
    buffer.writeUtf8("${request.method} ${request.url.requestRelativePath}\r\n")
    buffer.writeUtf8("Host: ${request.url.host}\r\n")
    // The explicit header wins, then the body's own declared length, then zero. Example: no header
    // and a 12-byte body print "Content-Length: 12"; an empty body prints no such line.
    val contentLength = request.headers["Content-Length"]?.toLongOrNull() ?: request.body.contentLength ?: 0L
    if (contentLength > 0L) {
        buffer.writeUtf8("Content-Length: $contentLength\r\n")
    }
    // Host and Content-Length are already written above, so they are filtered here to avoid
    // printing them twice.
    val skip = setOf("Host", "Content-Length")
    request.headers.entries()
        .filterNot { it.key in skip }
        .forEach {
            // A header with several values is printed on one line with the values joined by
            // semicolons, for example "Accept: a;b".
            val line = it.value.joinToString(separator = ";", prefix = "${it.key}: ", postfix = "\r\n")
            buffer.writeUtf8(line)
        }
    // The blank line ends the header block whether or not a body follows.
    buffer.writeUtf8("\r\n")
    // When the body is not wanted, the request is left completely untouched.
    if (!dumpBody) {
        return buffer.readUtf8()
    }
    // In-memory byte bodies are copied directly, and body types other than the three handled here
    // add nothing after the blank line.
    when (val body = request.body) {
        is HttpBody.Bytes -> buffer.write(body.bytes())
        is HttpBody.ChannelContent, is HttpBody.SourceContent -> {
            // Reading a streaming body consumes it, so it is replaced with the bytes read.
            val bodyBytes = body.readAll()
            // A null read result leaves the original body on the request unchanged.
            if (bodyBytes != null) {
                buffer.write(bodyBytes)
                request.body = bodyBytes.toHttpBody()
            }
        }
        else -> {}
    }
    // The returned text includes the body bytes decoded as UTF-8, so binary bodies appear as their
    // UTF-8 decoding.
    return buffer.readUtf8()
}

/**
 * Finds the Hilt component behind a holder and casts it to the entry point type. A component
 * manager is unwrapped recursively until a generated component is reached; any other holder is
 * rejected with IllegalStateException.
 */
fun <T> resolveComponent(entryPoint: Class<T>, component: Any): T {
    // Class.cast throws ClassCastException if the component does not implement the requested entry
    // point.
    return when (component) {
        is GeneratedComponent -> entryPoint.cast(component)
        is GeneratedComponentManager<*> -> resolveComponent(entryPoint, component.generatedComponent())
        else -> throw IllegalStateException(
            "Given component holder ${component.javaClass} " + "does not implement ${GeneratedComponent::class.java} " + "or ${GeneratedComponentManager::class.java}"
        )
    }
}

/**
 * Returns an autofill id only on API 26 and above, since View.getAutofillId does not exist on
 * earlier versions; below that it returns null.
 */
fun getAutofillIdCompat(view: View): AutofillIdCompat? {
    if (Build.VERSION.SDK_INT >= 26) {
        return AutofillIdCompat.toAutofillIdCompat(view.autofillId!!)
    }
    return null
}

/**
 * Computes a horizontal shift for an ellipsized left-to-right line whose left edge lies before
 * zero, that is, a line drawn partly off the left side. Other lines get 0. The shift is the
 * overhang plus the blank space left after the ellipsis.
 */
fun Layout.getEllipsisStartOffset(line: Int, textPaint: Paint): Float {
    // A negative line left is the overhang that the result compensates for.
    val leftBounds = getLineLeft(line)
    // All three conditions must hold; the result is 0 for a line with no ellipsis, a right-to-left
    // line, or a line starting at or after zero.
    if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && leftBounds < 0) {
        // The ellipsis start is relative to the line, so the line start is added to get a
        // character offset in the whole text.
        val lineEnsStart = getLineStart(line) + getEllipsisStart(line)
        // Subtracting the negative line left turns the ellipsis position into a distance measured
        // from the line's own left edge.
        val startPosition = getPrimaryHorizontal(lineEnsStart) - leftBounds
        // The real width of the ellipsis character in the given paint is used instead of an
        // assumed width.
        val ellipsisWidth = textPaint.measureText("\u2026")
        val endPosition = startPosition + ellipsisWidth
        val distanceFromRightEdge = abs(leftBounds)
        val alignment = getParagraphAlignment(line)
        // Centered paragraphs split the free space on both sides, so only half of it is added.
        // Example: width 100, left -20, ellipsis at x 50 gives start 70, end 80 with a 10 px
        // ellipsis, and blank space of 20, or 10 when centered.
        val blankWidthForEllipsis = when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> (width - endPosition) / 2.0f
            else -> width - endPosition
        }
        // Continuing the example, the result is 20 + 20 = 40, or 30 for a centered line.
        return distanceFromRightEdge + blankWidthForEllipsis
    }
    return 0.0f
}

/**
 * The right-to-left counterpart of the start offset: for an ellipsized right-to-left line whose
 * right edge passes the layout width, it returns a shift, usually negative, that pulls the line
 * back. Any other line gets 0.
 */
fun Layout.getEllipsisEndOffset(line: Int, textPaint: Paint): Float {
    // The check uses getLineRight against the layout width, so only lines that spill past the
    // right edge qualify.
    if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(
            line
        )
    ) {
        // The line start plus the line-relative ellipsis start gives the ellipsis offset in the
        // full text.
        val lineEnsStart = getLineStart(line) + getEllipsisStart(line)
        val startPosition = getPrimaryHorizontal(lineEnsStart)
        // This is the span from the ellipsis position to the line's right edge.
        val remainingWidth = getLineRight(line) - startPosition
        val ellipsisWidth = textPaint.measureText("\u2026")
        // Adding the ellipsis glyph width gives the total width occupied on that side.
        val endPosition = remainingWidth + ellipsisWidth
        val alignment = getParagraphAlignment(line)
        // Both branches share the overhang term and differ only in halving the blank space for
        // centered text. Example: width 100, line right 120, ellipsis at x 40 and a 10 px ellipsis
        // give 90 occupied, overhang -20 and blank space 10, so the result is -30, or -25 when
        // centered.
        return when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> {
                // Because the line right exceeds the width here, this distance is always negative.
                val distanceFromRightEdge = width - getLineRight(line)
                val blankWidthForEllipsis = (width - endPosition) / 2.0f
                distanceFromRightEdge - blankWidthForEllipsis
            }
            else -> {
                val distanceFromRightEdge = width - getLineRight(line)
                val blankWidthForEllipsis = width - endPosition
                distanceFromRightEdge - blankWidthForEllipsis
            }
        }
    }
    return 0.0f
}

/**
 * Returns one coroutine dispatcher per database that wraps its transaction executor. The
 * dispatcher is cached in the database's backing field map, so repeated calls return the same
 * instance rather than creating new wrappers.
 */
fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher {
    // The backing field map belongs to the database object, so the cached dispatcher lives as long
    // as that database.
    val controller = backingFieldMap
    // getOrPut creates the dispatcher only on first use. The cast throws if another value was ever
    // stored under the same key.
    return controller.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
}

/**
 * Appends rather than sets, so calling this twice with one name leaves both values on the request.
 */
fun HttpRequestBuilder.addHeader(
    name: String,
    value: String,
) {
    // The Content-Length and Host handling in dumpRequest relies on headers being kept as
    // name-to-list entries, which is what append adds to.
    headers.append(name, value)
}

/**
 * Wraps the builder in a request view instead of copying it, so later changes to the builder are
 * visible through the returned request.
 */
fun HttpRequestBuilder.newHeaderBuilder(): HttpRequest {
    return HttpRequestBuilderView(this, false)
}

/**
 * Runs the block directly on the builder's URL builder, so changes to path, host or query apply to
 * this request in place.
 */
fun HttpRequestBuilder.applyBlock(block: Url.Builder.() -> Unit) {
    block(url)
}

/**
 * Maps a single-bit flag from 1 to 256 to its bit position, from 0 to 8. Example: 8, which is 1
 * shl 3, gives 3. Zero, combined bits such as 3, and any other value throw.
 */
fun Int.typeToIndex(): Int {
    return when (this) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$this")
    }
}

/**
 * Reads the configuration from composition, so callers recompose when the night mode changes.
 */
@Composable
fun isDarkTheme(): Boolean {
    val configuration = LocalConfiguration.current
    // Only the night bits of uiMode are compared; the other bits such as the UI type are masked
    // off.
    return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Returns the viewport extent along the scroll axis: the height for vertical lists and the width
 * otherwise.
 */
fun MeasureResult.getMainAxisSize(orientation: Orientation): Int {
    return when (orientation) {
        Orientation.Vertical -> viewportSize.height
        else -> viewportSize.width
    }
}

/**
 * Acts only when an input connection exists and the editor info carries no hint text.
 */
fun InputConnection?.findHintView(editorInfo: EditorInfo, view: TextView) {
    if (this != null && editorInfo.hintText == null) {
        // Walks up the view parents; none of them supplies a hint.
        var parent: ViewParent? = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * Validates a start index and a length against a string and throws StringIndexException on
 * failure. A length of 0 means start itself must be a valid index; a positive length means the
 * range must fit.
 */
fun checkStartEndIndex(
    start: Int,
    end: Int,
    input: String,
) {
    // Example: with a string of length 6, start 6 and length 0 fails with the empty reason; start
    // 4 and length 3 fails because 7 is more than 6; start 3 and length 3 passes.
    if (if (end == 0) start >= input.length else start + end > input.length) {
        throw StringIndexException(
            input,
            if (end == 0) {
                EmptyReason
            } else {
                RangeReason(end)
            },
        )
    }
}

/**
 * Scans forward from the current position, skipping whole chunks until one with the requested
 * identifier is found, and returns that header. Skipped chunks are logged, and a skip too large
 * for an int is refused.
 */
fun findWavChunk(id: Int, extractorInput: ExtractorInput, scratch: ParsableByteArray): WavChunkHeader {
    // The loop re-reads headers into the same scratch buffer, so the caller's scratch contents are
    // overwritten.
    var chunkHeader = WavChunkHeader.read(extractorInput, scratch)
    while (chunkHeader.id != id) {
        Log.w("WavHeaderReader", "Ignoring unknown WAV chunk: " + chunkHeader.id)
        // RIFF chunks are padded to an even length, so an odd size gets one extra byte. Example:
        // size 7 pads to 8, so 16 bytes are skipped including the 8-byte header.
        val paddedChunkSize = if (chunkHeader.size % 2L == 0L) chunkHeader.size else chunkHeader.size + 1
        val totalChunkSize = 8L + paddedChunkSize
        // skipFully takes an int, so anything above Int.MAX_VALUE is reported as an unsupported
        // container feature instead of being truncated.
        if (totalChunkSize > Int.MAX_VALUE) {
            throw ParserException.createForUnsupportedContainerFeature(
                "Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id
            )
        }
        // The skip moves past this chunk's header as well as its padded body, leaving the input at
        // the next header.
        extractorInput.skipFully(totalChunkSize.toInt())
        chunkHeader = WavChunkHeader.read(extractorInput, scratch)
    }
    return chunkHeader
}

/**
 * takeFrom parses the string and replaces the URL parts it contains, such as protocol, host, path
 * and query, on this builder.
 */
fun KtorRequestBuilder.openUrl(urlString: String) {
    url.takeFrom(urlString)
}

/**
 * Writes byteCount bytes of the long, as two hex characters each, most significant nibble first,
 * starting startByte bytes below the top byte. dst needs room for byteCount * 2 characters from
 * dstOffset, and startByte plus byteCount should not exceed 8.
 */
fun Long.writeHexDigits(
    startByte: Int,
    dst: CharArray,
    dstOffset: Int,
    byteCount: Int,
) {
    val digits = HexDigits.DIGITS
    // The shift starts just above the first requested byte. Example: startByte 6 gives 16, so the
    // loop shifts by 12, 8, 4 and 0, writing the low two bytes.
    var shift = 64 - startByte * 8
    var index = dstOffset
    // Each byte gives two iterations, one nibble each.
    for (i in 0 until byteCount * 2) {
        shift -= 4
        // The nibble is masked to 0..15 and used as an index into the digit table, so the case of
        // the output follows that table.
        dst[index] = digits[(this shr shift and 0xF).toInt()]
        index++
    }
}

/**
 * Turns a Firebase credential into a zzahr by placing each subtype's own fields in fixed argument
 * positions, together with a literal provider string and the given status. A phone credential with
 * a stored existingResponse returns it unchanged instead of building a new one.
 */
fun AuthCredential.toFirebaseCredential(status: String): zzahr {
    // The check runs before the type dispatch.
    Preconditions.checkNotNull(this)
    // The order of the arms matters only for readability; each credential is one concrete subtype.
    // Any subtype not listed throws IllegalArgumentException.
    return when (this) {
        is EmailCredential -> zzahr(
            email, password, "google.com", null, null, null, status, null, null
        )
        is FacebookCredential -> zzahr(
            null, accessToken, "facebook.com", null, null, null, status, null, null
        )
        is TwitterCredential -> zzahr(
            null, secret, "twitter.com", null, token, null, status, null, null
        )
        is GithubCredential -> zzahr(
            null, accessToken, "github.com", null, null, null, status, null, null
        )
        is PlayGamesCredential -> zzahr(
            null, null, "playgames.google.com", null, null, serverAuthCode, status, null, null
        )
        is PhoneCredential -> existingResponse ?: zzahr(
            sessionInfo,
            smsCode,
            providerId,
            null,
            tempProof,
            null,
            status,
            phoneNumber,
            recaptchaToken
        )
        else -> throw IllegalArgumentException("Unsupported credential type.")
    }
}

/**
 * Shows a card with a title, a subtitle and a tappable link row. The body string is parsed as a
 * URI and opened with ACTION_VIEW when the row is tapped.
 */
@Composable
fun infoCard(
    title: String,
    subtitle: String,
    body: String,
    modifier: Modifier,
) {
    // The context is captured so the click lambda can start an activity.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth().background(CardBackground, RectangleShape).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        M2Text(
            text = title,
            color = TextPrimary,
            fontWeight = FontWeight.SemiBold,
            style = M2Theme.typography.body1,
        )
        M2Text(text = subtitle, color = TextPrimary, style = M2Theme.typography.body2)
        // The lambda is remembered per body and context, so it is not recreated on each
        // recomposition and still picks up a new body.
        val onOpen = remember(body, context) {
            { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(body))) }
        }
        // Only the icon-and-label row is clickable, not the whole card.
        Row(
            modifier = Modifier.clickable(onClick = onOpen),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            M2Icon(
                painter = painterResource(id = 2131231140),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AccentColor,
            )
            M2Text(
                text = stringResource(id = 2132017997),
                color = AccentColor,
                style = M2Theme.typography.body2,
            )
        }
    }
}

/**
 * Lays out a sign-in screen: a heading, optional Google and Apple info cards, and a primary button
 * pinned to the bottom. Each card's action string is used as the link that infoCard opens.
 */
@Composable
fun signInOptions(
    showGoogle: Boolean,
    showApple: Boolean,
    onSignIn: () -> Unit,
) {
    // The outer column fills the screen so the weighted inner column can take the leftover height.
    Column(modifier = Modifier.fillMaxSize().background(SurfaceColor, RectangleShape).padding(16.dp)) {
        // Weight 1 makes the cards' column take all the space left after the button, which keeps
        // the button at the bottom.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            M2Text(
                text = stringResource(id = 2132017197),
                modifier = Modifier.padding(vertical = 24.dp),
                color = TextPrimary,
                fontWeight = FontWeight.Bold,
                style = M2Theme.typography.h6,
            )
            // The strings are resolved only inside their branch, so a hidden provider reads no
            // resources.
            if (showGoogle) {
                val googleTitle = stringResource(id = R.string.sign_in_google)
                val googleSubtitle = stringResource(id = R.string.sign_in_google_hint)
                val googleAction = stringResource(id = R.string.sign_in_google_action)
                infoCard(
                    title = googleTitle,
                    subtitle = googleSubtitle,
                    body = googleAction,
                    modifier = Modifier.padding(bottom = 8.dp),
                )
            }
            if (showApple) {
                val appleTitle = stringResource(id = R.string.sign_in_apple)
                val appleSubtitle = stringResource(id = R.string.sign_in_apple_hint)
                val appleAction = stringResource(id = R.string.sign_in_apple_action)
                infoCard(
                    title = appleTitle,
                    subtitle = appleSubtitle,
                    body = appleAction,
                    modifier = Modifier.padding(bottom = 8.dp),
                )
            }
        }
        PrimaryButton(Modifier.fillMaxWidth(), 2132017491, onSignIn)
    }
}

/**
 * Draws a small icon followed by a label in one row, with 8 dp between them.
 */
@Composable
fun sectionHeader(modifier: Modifier, label: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_section),
            contentDescription = null,
            tint = SectionIconTint,
        )
        Text(text = label, color = SectionText, style = MaterialTheme.typography.titleSmall)
    }
}

/**
 * Renders one OTP digit box. The box at index equal to the text length is highlighted as the next
 * to fill. Example: with "12" entered, boxes 0 and 1 show digits, box 2 is highlighted and empty,
 * and boxes 3 and above are plain and empty.
 */
@Composable
fun otpDigitBox(value: String, index: Int) {
    // Once every box is filled no index equals the length, so no box is highlighted.
    val focused = index == value.length
    // The first two branches both yield an empty box; only indexes below the length read a
    // character, which keeps value[index] in range.
    val char = when {
        index == value.length -> ""
        index > value.length -> ""
        else -> value[index].toString()
    }

    M2Text(
        text = char,
        modifier = Modifier
            .width(45.dp)
            .height(40.dp)
            .border(1.dp, if (focused) AccentColor else BorderColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 12.dp),
        color = TextPrimary,
        textAlign = TextAlign.Center,
        style = M2Theme.typography.body2,
    )
}

/**
 * Builds the filter screen: a top action row, a summary that animates in only on the first tab,
 * and a tab list whose second tab exists only while the view model says so. The selected tab, the
 * working selection and the expanded item live in remembered local state.
 */
@Composable
fun filterScreen(
    navController: NavHostController,
    showFilters: () -> Unit,
    appliedFilter: ConversationListFilter,
    viewModel: ConversationFilterViewModel,
) {
    // The scope is passed into FilterSummary for its coroutine work and survives recompositions of
    // this screen.
    val scope = rememberCoroutineScope()
    // Collecting the flow as state makes the tab list rebuild when the second tab is enabled or
    // disabled.
    val showSecondTab by viewModel.showSecondTab.collectAsState()
    // Tab 0 is selected when the screen first appears; the tab click lambdas write to this state.
    val selectedTab = remember { mutableIntStateOf(0) }
    // The selection is seeded once from the view model's current filter state; later view model
    // changes do not reset it.
    val filterSelection = remember { mutableStateOf(viewModel.filterState.value) }
    val expandedItem = remember { mutableStateOf<Any?>(null) }
    Column(modifier = Modifier.fillMaxSize()) {
        // A blank title falls back to the subtitle so the header is never empty.
        var title = viewModel.filterTitle
        if (title.isBlank()) {
            title = viewModel.filterSubtitle
        }
        val isFirstTab = selectedTab.intValue == 0
        // Any filter that differs from the default-constructed one counts as applied.
        val hasFilter = appliedFilter != ConversationListFilter()
        // Both handlers are remembered by their captured objects, so actionButtons does not get
        // new lambdas on every recomposition.
        val onBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
        val onSearch: () -> Unit = remember(navController, viewModel) {
            { openFilterSearch(navController, viewModel, selectedTab) }
        }
        // The arguments map in order: the title as the label, the applied-filter flag as enabled,
        // the first-tab flag as the value that shows the filter icon, then back, filter and
        // search.
        actionButtons(title, hasFilter, isFirstTab, onBack, showFilters, onSearch)
        // The summary belongs only to the first tab and animates out when another tab is chosen.
        AnimatedVisibility(visible = selectedTab.intValue == 0) {
            FilterSummary(scope, viewModel, filterSelection, expandedItem)
        }
        val firstTabClick: () -> Unit = remember { { selectedTab.intValue = 0 } }
        // The first tab always exists; its content passes 1 to FilterTabContent.
        val tabs = arrayListOf(
            TabItem(
                stringResource(id = 2132018278),
                { FilterTabContent(1, viewModel, navController) },
                firstTabClick,
            )
        )
        // The second tab's content passes 0 to FilterTabContent and is added only while
        // showSecondTab is true.
        if (showSecondTab) {
            val secondTabClick: () -> Unit = remember { { selectedTab.intValue = 1 } }
            tabs.add(
                TabItem(
                    stringResource(id = 2132017513),
                    { FilterTabContent(0, viewModel, navController) },
                    secondTabClick,
                )
            )
        }
        TabbedContent(null, tabs, true)
    }
}

/**
 * Draws a bordered, clickable row with an icon, a title and a value chip on the right. The chip
 * text is the subtitle, drawn in the color passed as value.
 */
@Composable
@JvmName("settingsRow")
fun settingsRow(
    modifier: Modifier,
    iconRes: Int,
    title: String,
    subtitle: String,
    value: Color,
    onChecked: () -> Unit,
) {
    // The clip comes before clickable so the ripple stays inside the rounded border.
    Row(
        modifier = modifier
            .border(1.dp, BorderColor, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onChecked,
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        M2Icon(
            painter = painterResource(id = iconRes),
            contentDescription = title,
            modifier = Modifier.padding(end = 16.dp),
        )
        M2Text(text = title, color = TextSecondary, style = M2Theme.typography.subtitle2)
        // The weighted spacer pushes the chip to the far end of the row.
        Spacer(Modifier.weight(1f))
        M2Text(
            text = subtitle,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(FieldBackground, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = value,
            style = M2Theme.typography.subtitle2,
        )
    }
}

/**
 * Shows a dropdown popup anchored to its parent with the library's menu positioning and enter and
 * exit animation. It keeps the popup composed while the exit animation is still running after
 * expanded becomes false.
 */
@Composable
fun scrollableContent(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The transition state lets the menu animate out: its current state stays true until the exit
    // animation has finished.
    val expandedState = remember { MutableTransitionState(false) }
    expandedState.targetState = expanded
    // The popup stays composed while either the current or the target state is true, which covers
    // opening, open and closing.
    if (expandedState.currentState || expandedState.targetState) {
        // The transform origin is recomputed whenever the popup is positioned, so the scale
        // animation grows from the side nearest the anchor.
        val transformOriginState = remember { mutableStateOf(TransformOrigin.Center) }
        val density = LocalDensity.current
        // The position provider applies the offset in pixels using the current density and reports
        // the parent and menu bounds it used.
        val popupPositionProvider = DropdownMenuPositionProvider(offset, density) { parentBounds, menuBounds ->
            transformOriginState.value = calculateTransformOrigin(parentBounds, menuBounds)
        }
        // onDismissRequest fires from outside taps or back; the caller must set expanded to false
        // for the menu to close.
        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            DropdownMenuContent(expandedState, transformOriginState, scrollState, modifier, content)
        }
    }
}

/**
 * Forwards every argument to the library's dropdown item content, giving menu rows the default
 * menu padding and behaviour.
 */
@Composable
fun modalContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    DropdownMenuItemContent(onClick, modifier, enabled, contentPadding, interactionSource, content)
}

/**
 * Shows the filter options in a fully expanded modal bottom sheet. The close button hides the
 * sheet with its animation before reporting dismissal, while a swipe or outside tap reports it at
 * once.
 */
@Composable
fun filterDialog(
    onApplyFilters: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    visible: Boolean,
) {
    // Skipping the partially expanded state makes the sheet open and hide in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The hide lambda is remembered by its captures so the sheet content gets a stable callback.
    val hideSheet: () -> Unit = remember(scope, sheetState, onDismiss) {
        {
            // onDismiss runs only after the hide has finished and the sheet is really gone, so the
            // sheet is not removed in mid-animation.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    onDismiss()
                }
            }
        }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = SurfaceColor,
    ) {
        // The visible flag seeds the row's checked state; the apply callback receives the final
        // choice.
        switchRow(onDismiss = hideSheet, onChecked = onApplyFilters, checked = visible)
    }
}

/**
 * Reads the state's value; when this is called during composition or inside a transition lambda,
 * that read subscribes the caller to changes.
 */
fun getBooleanValue(
    state: MutableState<Boolean>,
): Boolean {
    return state.value
}

/**
 * Holds a local copy of checked that the option row toggles and the action bar can clear. The
 * choice is reported through onChecked only when the bar's apply action runs.
 */
@Composable
fun switchRow(onDismiss: () -> Unit, onChecked: (Boolean) -> Unit, checked: Boolean) {
    // The local copy is seeded once; a later change to checked does not reset it while this is
    // composed.
    var isChecked by remember { mutableStateOf(checked) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5f)
            .background(FieldBackground, RectangleShape),
    ) {
        TopAppBar(
            title = { FilterSheetTitle() },
            navigationIcon = { CloseButton(onDismiss) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = SurfaceColor),
        )
        HorizontalDivider(color = DividerColor)
        // Tapping the row flips the local choice, and the row's indicator shows the current local
        // value.
        loadingButton(onClick = { isChecked = !isChecked }, enabled = isChecked)
        HorizontalDivider(color = DividerColor)
        Spacer(Modifier.weight(1f))
        // One lambda clears the local choice and another reports it. checked != isChecked tells
        // the bar whether the local choice differs from the incoming one.
        FilterActionBar(
            null,
            { isChecked = false },
            { onChecked(isChecked) },
            null,
            isChecked,
            checked != isChecked,
            false,
            false,
        )
    }
}

/**
 * Shows a date row whose value chip reflects the picker's selection, with the picker expanding
 * below while enabled is true. Each change of the selected day is reported through onDatePicked.
 */
@Composable
fun datePickerField(onClick: () -> Unit, onDatePicked: (Long) -> Unit, enabled: Boolean) {
    // The picker keeps a day as its UTC midnight: today is the device's day so kept (as
    // PickerSelectableDates takes it), not the UTC day of this instant.
    val now = LocalDate.now().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    // The picker starts on today both as the selection and as the displayed month.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = now,
        initialDisplayedMonthMillis = now,
        selectableDates = PickerSelectableDates(),
    )
    val selectedMillis = datePickerState.selectedDateMillis
    // The effect is keyed on the selected millis, so it runs at first composition with today and
    // again after each change; clearing the selection reports nothing.
    LaunchedEffect(selectedMillis) {
        datePickerState.selectedDateMillis?.let(onDatePicked)
    }
    Column(modifier = Modifier) {
        // With no selection the chip is empty; otherwise it shows the day formatted as day, short
        // month and year.
        val label = datePickerState.selectedDateMillis?.let { FormatUtils.formatDate(it, "dd-MMM-yyyy") }.orEmpty()
        settingsRow(
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            R.drawable.ic_calendar,
            stringResource(id = R.string.date_time_date),
            label,
            if (enabled) AccentColor else TextSecondary,
            onClick,
        )
        // The picker stays composed only while enabled, animating its height in and out.
        AnimatedVisibility(visible = enabled, enter = expandVertically(), exit = shrinkVertically()) {
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * Shows a time row with a 24-hour picker below while enabled is true, and reports the picked hour
 * and minute as a LocalTime.
 */
@Composable
fun timePickerField(onClick: () -> Unit, onTimePicked: (LocalTime) -> Unit, enabled: Boolean) {
    // The current time is captured once so recomposition does not move the picker's starting time.
    val initial = remember { LocalTime.now() }
    val timePickerState = rememberTimePickerState(
        initialHour = initial.hour,
        initialMinute = initial.minute,
        is24Hour = true,
    )
    // Keyed on both fields, so the effect reports at first composition and after every hour or
    // minute change.
    LaunchedEffect(timePickerState.hour, timePickerState.minute) {
        onTimePicked(LocalTime.of(timePickerState.hour, timePickerState.minute))
    }
    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        settingsRow(
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            R.drawable.ic_schedule,
            stringResource(id = R.string.date_time_time),
            TimeFormatUtils.formatTime(timePickerState.hour, timePickerState.minute),
            if (enabled) AccentColor else TextSecondary,
            onClick,
        )
        AnimatedVisibility(visible = enabled, enter = expandVertically(), exit = shrinkVertically()) {
            TimePicker(state = timePickerState)
        }
    }
}

/**
 * Draws a title and a muted subtitle stacked on the surface color with fixed padding.
 */
@Composable
fun titleSubtitle(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SurfaceColor, RectangleShape)
            .padding(horizontal = 20.dp, vertical = 16.dp),
    ) {
        Text(
            text = stringResource(id = R.string.title),
            color = TextPrimary,
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        )
        Text(
            text = stringResource(id = R.string.subtitle),
            modifier = Modifier.padding(top = 4.dp),
            color = TextSubtle,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Hosts a navigation graph in Compose: it binds the controller to the ViewModel store, lifecycle
 * owner and graph, animates between composable destinations, scrubs that animation during a
 * predictive back gesture, and shows dialog destinations on top. It returns early, showing
 * nothing, when the composable navigator is not registered.
 */
@Composable
fun navHostContent(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier,
    contentAlignment: Alignment,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Entries need a ViewModel store, so a missing owner fails here with a clear message instead
    // of later inside the controller.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    // The store and the graph must be set before the back stack is read below, since setting the
    // graph creates the start entry.
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    navController.setGraph(graph, null)

    // If no ComposeNavigator is registered under the composable name, nothing is drawn and the
    // dialog host is skipped too.
    val composeNavigator = navController.navigatorProvider
        .getNavigator<Navigator<out NavDestination>>("composable") as? ComposeNavigator ?: return
    val currentBackStack by composeNavigator.backStack.collectAsState()
    val progress = remember { mutableFloatStateOf(0f) }
    val inPredictiveBack = remember { mutableStateOf(false) }

    // The handler is enabled only while there is an entry to go back to, so the back stack holds
    // at least two entries whenever the gesture code runs.
    PredictiveBackHandler(currentBackStack.size > 1) { backEvent ->
        progress.floatValue = 0f
        // The entry is captured at gesture start, so the pop applies to what was on top then.
        val currentEntry = currentBackStack.lastOrNull()
        if (currentEntry != null) {
            // This tells the navigator a transition is starting, so the entry is kept while the
            // gesture animates it out.
            composeNavigator.prepareForTransition(currentEntry)
        }
        try {
            // Each progress event marks the gesture as active and records its fraction, which
            // drives the seek below.
            backEvent.collect {
                inPredictiveBack.value = true
                progress.floatValue = it.progress
            }
            // The flow completes when the gesture is committed, and only then is the captured
            // entry popped.
            inPredictiveBack.value = false
            if (currentEntry != null) {
                composeNavigator.popBackStack(currentEntry, false)
            }
        } catch (e: CancellationException) {
            // A cancelled gesture only clears the flag; the effect below animates the transition
            // back.
            inPredictiveBack.value = false
        }
    }

    // The lifecycle owner is set again whenever it changes; disposal has nothing to undo.
    DisposableEffect(lifecycleOwner) {
        navController.setLifecycleOwner(lifecycleOwner)
        onDispose { }
    }

    // The holder keeps each entry's saveable state by key, so returning to an entry restores its
    // UI state.
    val saveableStateHolder = rememberSaveableStateHolder()
    val allVisibleEntries by navController.visibleEntries.collectAsState()
    // Only entries drawn by this host are kept; dialog entries are handled by the dialog host.
    val visibleEntries = remember {
        derivedStateOf { allVisibleEntries.filter { it.destination.navigatorName == "composable" } }
    }
    // The top visible entry is the target of the animation; with no entries, nothing but dialogs
    // is shown.
    val backStackEntry = visibleEntries.value.lastOrNull()
    // Z-indices are stored per entry id so a pushed screen draws above and a popped-to screen
    // below the one leaving.
    val zIndices = remember { LinkedHashMap<String, Float>() }

    if (backStackEntry != null) {
        val finalEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            remember(composeNavigator, popEnterTransition, enterTransition) {
                {
                    // Pops and predictive back gestures both use the pop transitions; all other
                    // changes use the forward ones.
                    if (composeNavigator.isPop.value || getBooleanValue(inPredictiveBack)) {
                        popEnterTransition(this)
                    } else {
                        enterTransition(this)
                    }
                }
            }
        val finalExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            remember(composeNavigator, popExitTransition, exitTransition) {
                {
                    if (composeNavigator.isPop.value || getBooleanValue(inPredictiveBack)) {
                        popExitTransition(this)
                    } else {
                        exitTransition(this)
                    }
                }
            }
        // With no size transform given, the lambda yields null and AnimatedContent uses no size
        // transform.
        val finalSizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform? =
            remember(sizeTransform) { { sizeTransform?.invoke(this) } }

        // When this block leaves composition, every visible entry is marked complete so none stays
        // stuck mid-transition.
        DisposableEffect(true) {
            onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        // A seekable state is needed so the gesture can set the fraction directly instead of only
        // animating.
        val transitionState = remember { SeekableTransitionState(backStackEntry) }
        val transition = rememberTransition(transitionState, label = "entry")

        // During a gesture the transition follows the finger; otherwise it animates to the new top
        // entry.
        if (getBooleanValue(inPredictiveBack)) {
            LaunchedEffect(progress.floatValue) {
                // The gesture seeks toward the entry below the top; the enabled condition on the
                // back handler keeps this index in range.
                val previousEntry = currentBackStack[currentBackStack.size - 2]
                transitionState.seekTo(progress.floatValue, previousEntry)
            }
        } else {
            // Keyed on the top entry, so each navigation starts one animation.
            LaunchedEffect(backStackEntry) {
                // A different current state means a real navigation, which is animated forward or
                // back.
                if (transitionState.currentState != backStackEntry) {
                    transitionState.animateTo(backStackEntry)
                } else if (transitionState.targetState != backStackEntry) {
                    // A cancelled gesture leaves the transition seeked toward the previous entry,
                    // so the fraction is animated back to zero before settling on this entry.
                    animate(transitionState.fraction, 0f) { value, _ ->
                        launch { transitionState.seekTo(value) }
                    }
                    // Snapping confirms the entry as both current and target once the fraction is
                    // back at zero.
                    transitionState.snapTo(backStackEntry)
                }
            }
        }

        // The entry id is the content key, so a new entry with the same destination is still
        // treated as different content.
        transition.AnimatedContent(
            modifier,
            transitionSpec = {
                if (visibleEntries.value.contains(initialState)) {
                    // An entry seen for the first time starts at z-index 0.
                    val initialZIndex = zIndices[initialState.id] ?: 0f.also { zIndices[initialState.id] = 0f }
                    // Example: from an entry at 0, a push gives the new entry 1 and a pop or back
                    // gesture gives the revealed entry -1; the same id keeps its index.
                    val targetZIndex = when {
                        targetState.id == initialState.id -> initialZIndex
                        composeNavigator.isPop.value || getBooleanValue(inPredictiveBack) -> initialZIndex - 1f
                        else -> initialZIndex + 1f
                    }.also { zIndices[targetState.id] = it }
                    // The chosen z-index makes the correct screen draw on top during the
                    // crossfade.
                    ContentTransform(finalEnter(this), finalExit(this), targetZIndex, finalSizeTransform(this))
                } else {
                    // If the starting entry has already left the visible list, the change is shown
                    // with no animation.
                    ContentTransform(EnterTransition.None, ExitTransition.None)
                }
            },
            contentAlignment,
            contentKey = { it.id },
        ) { entry ->
            val currentEntry = if (getBooleanValue(inPredictiveBack)) {
                // During the gesture the outgoing entry must still be drawn even though it is
                // leaving.
                entry
            } else {
                // Outside a gesture, content is drawn only for entries still visible, so a removed
                // entry renders nothing.
                visibleEntries.value.lastOrNull { it == entry }
            }
            // The owners provider supplies the entry's lifecycle, ViewModel store and saved state
            // to the destination's content.
            currentEntry?.LocalOwnersProvider(saveableStateHolder) {
                (currentEntry.destination as ComposeNavigator.Destination).content.invoke(this, currentEntry)
            }
        }

        // When the transition settles, every visible entry is marked complete so the navigator can
        // finish removing popped ones.
        LaunchedEffect(transition.currentState, transition.targetState) {
            if (transition.currentState == transition.targetState) {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                // Only the settled target keeps its z-index, so the map does not keep growing as
                // entries come and go.
                zIndices
                    .filter { it.key != transition.targetState.id }
                    .forEach { zIndices.remove(it.key) }
            }
        }
    }

    // Dialog destinations are shown after the animated content, so they appear above it.
    val dialogNavigator = navController.navigatorProvider
        .getNavigator<Navigator<out NavDestination>>("dialog") as? DialogNavigator ?: return
    DialogHost(dialogNavigator)
}

/**
 * Builds the graph from the builder and hosts it with default 700 ms fades, passing no size
 * transform.
 */
@Composable
fun navGraphContent(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { fadeIn(animationSpec = tween(700)) },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { fadeOut(animationSpec = tween(700)) },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    navHostContent(
        navController,
        remember(route, startDestination, builder) {
            // The graph is rebuilt only when the route, the start destination or the builder
            // instance changes; passing a new builder lambda on each recomposition rebuilds it
            // each time.
            navController.createGraph(startDestination, route, builder)
        },
        modifier,
        contentAlignment,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        null,
    )
}

/**
 * Same as navGraphContent, but also forwards an optional size transform to the host.
 */
@Composable
fun navHostWithDefaults(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { fadeIn(animationSpec = tween(700)) },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { fadeOut(animationSpec = tween(700)) },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    // The graph is remembered on the same three keys as in navGraphContent, so the same builder
    // identity rule applies.
    val graph = remember(route, startDestination, builder) {
        navController.createGraph(startDestination, route, builder)
    }
    navHostContent(
        navController = navController,
        graph = graph,
        modifier = modifier,
        contentAlignment = contentAlignment,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        sizeTransform = sizeTransform,
    )
}

/**
 * An OTP input drawn as a row of digit boxes over a hidden text field. Input is kept at most
 * otpCount characters long, and each change reports the text and whether it is complete.
 */
@Composable
fun otpTextField(
    modifier: Modifier,
    otpText: String,
    otpCount: Int,
    onOtpTextChange: (String, Boolean) -> Unit,
) {
    // The length check runs once, at first composition; a longer text passed in later is not
    // checked here.
    LaunchedEffect(Unit) {
        require(otpText.length <= otpCount)
    }
    // The selection is always placed at the end, so edits append or delete from the end.
    BasicTextField(
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = {
            if (it.text.length <= otpCount) {
                onOtpTextChange(it.text, it.text.length == otpCount)
            }
        },
        modifier = modifier.requiredWidth(320.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.Center) {
                // Example with otpCount 6: typing the sixth digit reports the text with true, and
                // a seventh keystroke is ignored because onValueChange drops any text longer than
                // 6.
                repeat(otpCount) { index ->
                    otpDigitBox(otpText, index)
                }
            }
        },
    )
}

/**
 * Shows the referral title, a muted description and two section headers stacked with fixed
 * spacing.
 */
@Composable
fun referralContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SurfaceColor, RectangleShape)
            .padding(20.dp),
    ) {
        Text(
            text = stringResource(id = R.string.referral_title),
            style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
        )
        Text(
            text = stringResource(id = R.string.referral_body),
            modifier = Modifier.padding(top = 8.dp),
            color = TextSubtle,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Both headers use sectionHeader; the top padding separates them from the text above.
        sectionHeader(Modifier.padding(top = 24.dp), stringResource(id = R.string.referral_section))
        sectionHeader(Modifier.padding(top = 12.dp), stringResource(id = R.string.referral_footer))
    }
}

/**
 * Puts the referral body under a top bar inside a Scaffold, sharing one share helper and one
 * coroutine scope with that body.
 */
@Composable
fun referralScreen(
    isCopied: Boolean,
    referralLink: String,
    onNavigateUp: () -> Unit,
) {
    val shareHelper = rememberShareHelper()
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = { TopBar(onNavigateUp = onNavigateUp) },
        content = { _: PaddingValues ->
            ReferralBody(referralLink, scope, shareHelper, isCopied)
        },
    )
}

/**
 * Shows a phone field with copy and share buttons, each with its own tooltip, and a clickable
 * verify row beneath. The copy and share buttons receive the clipboard, context and scope they
 * need.
 */
@Composable
fun verificationForm(
    modifier: Modifier,
    phone: String,
    onVerify: () -> Unit,
    enabled: Boolean,
) {
    val context: Context = LocalContext.current
    // The copy tooltip is not persistent, while the share tooltip is persistent, so it stays until
    // something hides it.
    val copyTooltipState = rememberTooltipState()
    val shareTooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    // Each time the share tooltip's visibility changes, the effect from AutoDismissEffect runs in
    // this scope.
    LaunchedEffect(shareTooltipState.isVisible) {
        AutoDismissEffect(shareTooltipState)(this)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SurfaceColor, RectangleShape)
            .padding(top = 16.dp),
    ) {
        Column(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
            Text(
                text = stringResource(id = 2132018529),
                color = TextSubtle,
                style = MaterialTheme.typography.bodySmall,
            )
            Row(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(FieldBackground, RoundedCornerShape(4.dp))
                    .drawBehind { drawDashedOutline() }
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The phone number is shown only while enabled is false; when enabled is true the
                // field text is empty.
                Text(
                    text = if (enabled) "" else phone,
                    modifier = Modifier.weight(1f),
                    color = TextPrimary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(22.dp),
                    tooltip = { CopyTooltip() },
                    state = copyTooltipState,
                    focusable = false,
                    enableUserInput = false,
                ) {
                    CopyButton(phone, clipboard, scope, copyTooltipState, enabled)
                }
            }
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(8.dp),
                tooltip = { ShareTooltip() },
                state = shareTooltipState,
                focusable = false,
                enableUserInput = false,
            ) {
                ShareButton(phone, scope, shareTooltipState, context, enabled)
            }
        }
        HorizontalDivider(color = BorderColor)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onVerify,
                )
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = 2131231153),
                contentDescription = null,
                tint = IconTint,
            )
            Text(
                text = stringResource(id = 2132017523),
                modifier = Modifier.padding(start = 8.dp).weight(1f),
                color = TextPrimary,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(
                painter = painterResource(id = 2131231090),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = IconTint,
            )
        }
    }
}

/**
 * Draws the header row: back button, initials avatar, a one-line title, an optional filter button
 * and a more button. The filter button fades in and out with the loading flag, and enabled is
 * passed to that button.
 */
@Composable
fun actionButtons(
    label: String,
    enabled: Boolean,
    loading: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(SurfaceColor, RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        M2IconButton(onClick = onPrimary) {
            BackIcon()
        }
        // The avatar shows the initials derived from the same label shown as the title.
        Avatar(text = initialsOf(label))
        M2Text(
            text = label,
            modifier = Modifier.weight(1f).padding(start = 8.dp),
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = M2Theme.typography.subtitle2,
        )
        // In filterScreen, loading is the first-tab flag, so the filter button appears only on
        // that tab.
        AnimatedVisibility(visible = loading, enter = fadeIn(), exit = fadeOut()) {
            FilterIconButton(onSecondary, enabled)
        }
        M2IconButton(onClick = onTertiary) {
            MoreIcon()
        }
    }
}

/**
 * A full-width clickable row whose indicator is checked when enabled is true; the label is always
 * the same string.
 */
@Composable
fun loadingButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(SurfaceColor, RectangleShape)
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SelectionIndicator(checked = enabled)
        Text(
            text = stringResource(id = R.string.loading),
            color = TextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Builds a message of the form "expected exactly N digits; input" or "expected at least N digits;
 * input". Example: input "12a", 4 digits and oldPos equal to sizeLen give "expected exactly 4
 * digits; 12a".
 */
fun formatDigitsMessage(input: String, oldPos: Int, sizeLen: Int, rangeValue: Int): String {
    return buildString {
        append("expected ")
        // "exactly" is used only when the two positions match; every other case says "at least".
        append(if (oldPos == sizeLen) "exactly" else "at least")
        append(" $rangeValue digits; ")
        append(input)
    }
}

/**
 * Turns a failed Cognito HTTP response into the matching typed exception and throws it, so this
 * function never returns normally. The body is read once and wrapped so both the error parser and
 * the per-type deserializers can use the same bytes.
 */
suspend fun mapCognitoError(context: ExecutionContext, response: HttpResponse): Nothing {
    // readAll consumes the body, which is why every later step uses the buffered payload or the
    // wrapped response instead.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // The error code and message come from the response headers and the JSON payload.
    val errorResponse = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic exception is thrown with the response
        // metadata but no error details.
        throw CognitoIdentityProviderException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes not listed fall back to a generic exception carrying only the service's message.
    val exception: CognitoIdentityProviderException = when (errorResponse.code) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "UserNotFoundException" -> UserNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "UserNotConfirmedException" -> UserNotConfirmedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "PasswordResetRequiredException" ->
            PasswordResetRequiredExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidUserPoolConfigurationException" ->
            InvalidUserPoolConfigurationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CognitoIdentityProviderException(errorResponse.message)
    }
    // Metadata is attached to every path's exception before throwing, including the generic
    // fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorResponse)
    throw exception
}

/**
 * Builds the request parameters: client IP, a fixed Android source, a phone number with a plus
 * prefix, an optional restricted flag, and a caret-joined From value.
 */
fun buildRequestParams(info: AuthRequest): HashMap<String, String> {
    // The number is kept as is when both flags allow it or when it already has a plus; otherwise a
    // plus is added. Example: "123" becomes "+123".
    val phone = if (info.flag && info.skipPhonePrefix == true) {
        info.phoneNumber
    } else if (info.phoneNumber.startsWith("+")) {
        info.phoneNumber
    } else {
        "+${info.phoneNumber}"
    }
    // The sender gets the same plus prefix rule, but with no flag that can skip it.
    val from = if (info.from.startsWith("+")) info.from else "+${info.from}"
    return HashMap<String, String>().apply {
        // A missing IP is sent as an empty string rather than being left out.
        put("ip", info.ip.orEmpty())
        put("source", "Android")
        put("PhoneNumber", phone)

        // The key is added only when restricted is true; false and null both leave it out.
        if (info.restricted == true) {
            put("restricted_rec", "1")
        }
        // Null parts are dropped before joining; empty strings are kept. Example: "+1", "a", null,
        // "b", null, flag false and "z" give "+1^a^b^z"; with the flag set, "2" and extra go in
        // before the last part.
        val fromValue = listOf(
            from,
            info.first,
            info.second,
            info.third,
            info.fourth,
            if (info.flag) "2" else null,
            if (info.flag) info.extra else null,
            info.last,
        ).filterNotNull().joinToString("^")
        put("From", fromValue)
    }
}
