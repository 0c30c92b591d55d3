/*
 * Bundles an abstract decoder base with a companion of static helpers that share no state. The
 * base class checks the input buffer in `decode` and then hands it to a subclass's `decodeBuffer`.
 * The helpers cover several areas: saturating, checked and rounded `Long` arithmetic; Ktor
 * response decoding, converter chains, multipart bodies and header copying; kotlinx.serialization
 * descriptor builders; Compose pieces such as a member filter screen, an action row, a shadow
 * modifier and a saver; Android logging, permission, intent-extra, lifecycle and
 * view-model-factory utilities; and media3 subtitle cue emission. Some helpers call each other:
 * `writeMultipartBody` writes through `writeString`, both log helpers build their tag with
 * `buildLogTag`, `emitWindowPeriods` delegates each period to `emitPeriodAt`, and
 * `buildDescriptorWithDefaults` forwards to `buildDescriptor`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.support3

import ce.a0
import io.ktor.http.charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import io.ktor.http.contentType
import io.ktor.utils.io.charsets.decode
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import libnames.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelStoreOwner
import app.calling.TeamMember
import app.calling.live.ComposableWrapper
import app.common.EmptyViews
import app.filter.ApplyFilterAction
import app.filter.FilterRestartAction
import app.filter.ResetSelectionAction
import app.filterscreen.FilterScreenSingletons
import app.input.SearchFields
import app.loading.LoadingViews
import app.state.LoadState as CallTagSet
import app.members.CallTagSetError
import app.state.Loaded as CallTagSetLoaded
import app.state.Loading as CallTagSetLoading
import app.chat.StateSetter
import app.selection.SelectionIndicators
import theme.AppColors
import app.topbar.BackNavigationIcon
import app.ui.compose.DelegatingAction
import app.ui.compose.DispatchFunction1
import com.obvezo.justcall.JustCallApplication
import content.ByteContent
import content.FileContent
import content.Part
import content.StringContent
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.suspendCancellableCoroutine
import libnames.*

abstract class ResponseParser {
    // Entry point for decoding. `buffer.data` must be non-null (otherwise `!!` throws), positioned
    // at 0, backed by an accessible array and have an array offset of 0, or the argument check
    // fails before `decodeBuffer` runs. Subclasses can therefore index the array from 0 without
    // adjusting for offsets.
    open fun decode(buffer: TimedRequest): androidx.media3.common.Metadata {
        val data = buffer.data!!
        // The decoder reads straight from the backing array
        androidx.media3.common.util.Assertions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decodeBuffer(buffer, data)
    }

    // Receives the same request together with its already-validated `ByteBuffer`, so
    // implementations can rely on the position-0, offset-0 array layout that `decode` enforced.
    abstract fun decodeBuffer(buffer: TimedRequest, data: ByteBuffer): androidx.media3.common.Metadata

    abstract fun drawTransformed(target: m9.s_2, x: Float, y: Float)

    // Every member below is annotated `@JvmStatic`, and the companion holds no fields, so each
    // helper depends only on its arguments.
    companion object {
        // Multiplies two longs but clamps to `Long.MAX_VALUE` or `Long.MIN_VALUE` instead of
        // wrapping. It counts the leading zeros of each operand and its complement to estimate how
        // many bits the product needs, and only falls back to a division check in the borderline
        // range.
        @JvmStatic
        fun multiplySaturated(a: Long, b: Long): Long {
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())
            // More than 65 combined leading zeros means the product cannot overflow. For example,
            // a=3 and b=5 give 62+0+61+0=123, so 15 is returned directly.
            if (leadingZeros > 65) {
                return a * b
            }
            // Long.MAX_VALUE for a non-negative product, Long.MIN_VALUE otherwise
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            // Fewer than 64 leading zeros guarantees overflow. The `MIN_VALUE` case is handled
            // explicitly: a=-1 and b=`Long.MIN_VALUE` sum to exactly 65, and -1*MIN wraps back to
            // MIN, so the later division check would not catch it. This line returns `MAX_VALUE`
            // instead.
            if ((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L))) {
                return limit
            }
            val result = a * b
            // For 64 or 65 leading zeros, the code multiplies and then divides back; a mismatch
            // means the product wrapped. A zero `a` skips the division and returns 0.
            if (a != 0L && result / a != b) {
                return limit
            }
            return result
        }

        // Adds a shadow graphics layer to `modifier`. Bit 2 of `mask` replaces `shape` with
        // `A0.Y.a`, and bit 4 replaces `clip` with "elevation is positive". If elevation is not
        // positive and clipping is off, the modifier is returned unchanged. When the layer is
        // added with bit 2 clear, a null `shape` throws at the `!!`.
        @JvmStatic
        fun shadowModifier(
            modifier: Modifier,
            elevation: Float,
            shape: A0.d0_2?,
            clip: Boolean,
            mask: Int
        ): Modifier {
            val resolvedShape = if (mask and 2 != 0) A0.Y.a else shape
            var resolvedClip = clip
            if (mask and 4 != 0) {
                resolvedClip = elevation.compareTo(0f) > 0
            }
            val shadowColor = androidx.compose.ui.graphics.DefaultShadowColor
            return if (elevation.compareTo(0f) > 0 || resolvedClip) {
                modifier.j(
                    ShadowGraphicsLayerElement(elevation, resolvedShape!!, resolvedClip, shadowColor, shadowColor)
                )
            } else {
                modifier
            }
        }

        // Decodes an HTTP response body into text. A charset named in the response's Content-Type
        // wins over the `charset` argument, which is only a fallback. The body is requested as a
        // Ktor `Input`, and up to `Int.MAX_VALUE` characters are decoded from it.
        @JvmStatic
        @OptIn(ExperimentalStdlibApi::class)
        suspend fun decodeBody(body: io.ktor.client.statement.HttpResponse, charset: Charset): Any? {
            val contentType = body.contentType()
            val responseCharset = if (contentType != null) contentType.charset() else null
            val decoder = (responseCharset ?: charset).newDecoder()
            val inputType = typeOf<io.ktor.utils.io.core.Input>()
            val input = body.call.bodyNullable(
                io.ktor.util.reflect.TypeInfo(io.ktor.utils.io.core.Input::class, inputType.javaType, inputType)
            ) as io.ktor.utils.io.core.Input
            return decoder.decode(input, Int.MAX_VALUE)
        }

        // Writes `contents` as a multipart/form-data body delimited by `boundary`, encoding all
        // header text as UTF-8 through `writeString`. Each part gets a boundary line, a
        // Content-Disposition line (with a filename only when `fileName` is non-null), optional
        // transfer-encoding and content-encoding lines, Content-Type and Content-Length lines, a
        // blank line, the payload and a trailing CRLF. An empty list produces only the closing
        // boundary.
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun writeMultipartBody(
            stream: ByteArrayOutputStream, contents: List<Part>, boundary: String
        ) {
            val iterator = contents.iterator()
            while (iterator.hasNext()) {
                val part: Part = iterator.next()
                var d = 0
                // The existence check runs before anything for this part is written. Earlier
                // parts, however, are already in `stream` when the `FileNotFoundException`
                // escapes.
                if (part is FileContent) {
                    if (!part.file.exists()) {
                        throw FileNotFoundException(
                            "File body part '${part.file.absolutePath}' doesn't exist"
                        )
                    }
                }

                writeString(stream, "--$boundary\r\n")
                val builder = StringBuilder()
                builder.append("Content-Disposition: form-data; ")
                builder.append(
                    "name=\"${part.dispositionName}\""
                )
                val fileName: String? = part.fileName
                if (fileName != null) {
                    builder.append("; ")
                    builder.append("filename=\"$fileName\"")
                }
                val header = builder.toString()
                writeString(stream, "$header\r\n")
                // `d` marks a file part. File and byte parts get "Content-Transfer-Encoding:
                // binary"; string parts do not.
                if (part is FileContent) {
                    d = 1
                }
                if (d != 0 || part is ByteContent) {
                    writeString(stream, "Content-Transfer-Encoding: binary\r\n")
                }
                if (part.encoding != null) {
                    writeString(stream, "Content-Encoding: ${part.encoding}\r\n")
                }
                writeString(stream, "Content-Type: ${part.type}\r\n")
                // Content-Length is taken from `part.length` as given and is not measured from the
                // bytes actually written below.
                writeString(stream, "Content-Length: ${part.length}\r\n")
                writeString(stream, "\r\n")
                // File parts are streamed from disk, string parts are written as UTF-8, and byte
                // parts are written raw. A part of any other `Part` subtype gets headers but an
                // empty payload.
                if (d != 0) {
                    FileInputStream((part as FileContent).file).use { it.copyTo(stream) }
                } else if (part is StringContent) {
                    writeString(stream, string = part.string)
                } else if (part is ByteContent) {
                    stream.write(part.bytes)
                }
                writeString(stream, "\r\n")
            }
            // The closing delimiter adds a trailing "--" after the boundary, as multipart framing
            // requires.
            writeString(stream, "--$boundary--\r\n")
        }

        // Composes the member filter screen. A remembered search query starts as "" and a
        // remembered selection starts as `selectedHash`. Inside a column sit a top bar with a back
        // icon and then a body chosen by the state of `teamMemberList`: a loading view, an error
        // message, or a searchable member list followed by a reset/apply bar. Applying passes the
        // selection to `onFilterApplied`, together with `onBackPressed`.
        @JvmStatic
        fun memberFilterContent(
            i: Int,
            composer: Composer,
            selectedHash: String,
            teamMemberList: CallTagSet,
            onBackPressed: Function0<Unit>,
            onFilterApplied: Function1<String, Unit>
        ) {
            var i2: Int
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-78621256)
            // Each argument has a bit slot in `i`: onFilterApplied uses 0x6, selectedHash uses
            // 0x30, teamMemberList uses 0x180 and onBackPressed uses 0xc00. When a slot is zero,
            // the composer's answer for that argument chooses the higher value (4, 0x20, 0x100,
            // 2048) or the lower value (2, 16, 0x80, 1024).
            if (i and 6 == 0) {
                i2 = (if (composerImpl.h(onFilterApplied)) 4 else 2) or i
            } else {
                i2 = i
            }
            if (i and 0x30 == 0) {
                i2 =
                    i2 or if (composerImpl.f(selectedHash)) 0x20 else 16
            }
            if (i and 0x180 == 0) {
                i2 =
                    i2 or if (composerImpl.h(teamMemberList)) 0x100 else 0x80
            }
            if (i and 0xc00 == 0) {
                i2 = i2 or if (composerImpl.h(onBackPressed)) 2048 else 1024
            }
            // The mask 0x493 compared with 1170 holds only when every slot carries its lower value
            // and bit 0 is clear. Only then, and only if `composerImpl.D()` is also true, is the
            // whole body replaced by `composerImpl.R()`.
            if ((i2 and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.X(450749636)

                // Values stored through `composerImpl.h0` are reused on later passes. A new value
                // is built only while `M()` still returns the `h0.l.a` marker.
                var remembered = composerImpl.M()
                val empty = h0.l.a
                val snapshotEntry = h0.Q_2.f
                if (remembered === empty) {
                    remembered = h0.d_2.R("", snapshotEntry)
                    composerImpl.h0(remembered)
                }
                val searchQuery = remembered as h0.X_2
                // The selection is seeded from `selectedHash` only when first created. A later
                // call with a different `selectedHash` does not reset it, though it does change
                // `selectionChanged` below.
                var rememberedSelection =
                    com.amplifyframework.storage.s3.transfer.worker.a_2.h(450752162, composerImpl, false)
                if (rememberedSelection === empty) {
                    rememberedSelection = h0.d_2.R(selectedHash, snapshotEntry)
                    composerImpl.h0(rememberedSelection)
                }
                val selectedMember = rememberedSelection as h0.X_2
                composerImpl.p(false)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val cornerRadius = 12f
                val roundedModifier: Modifier = i1.o_2.p(
                    fillMaxSize, P.h_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                )
                val longCallEntry = AppColors.background
                val h = A0.Y.a
                val backgroundModifier: Modifier =
                    androidx.compose.foundation.a_2.b(roundedModifier, longCallEntry, h)
                val spaceAround = H.B_2.a(
                    H.m_2.e, t0.b_2.D, composerImpl, 54
                )
                val compositeKeyHash: Int = composerImpl.P
                val localMap = composerImpl.m()
                val columnModifier: Modifier = t0.a_2.d(composerImpl, backgroundModifier)

                val nodeFactory = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }

                // The measure policy, local map, key hash and modifier are applied in this order
                // after the node branch. The error box below repeats the same sequence.
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composerImpl, spaceAround)

                val setLocalMap = S0.i_2.f
                h0.d_2.Z(setLocalMap, composerImpl, localMap)

                val setCompositeKeyHash = S0.i_2.j
                // The key hash is written when `composerImpl.O` is set or when the stored value
                // differs from `compositeKeyHash`.
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }

                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composerImpl, columnModifier)
                d0.u_2.a(
                    FilterScreenSingletons.title,
                    null,
                    p0.b_2.c(411327381, BackNavigationIcon(onBackPressed, 27), composerImpl),
                    null,
                    0.0f,
                    null,
                    d0.j5_2.a(longCallEntry, composerImpl),
                    composerImpl,
                    390,
                    186
                )
                // Loading and Error each get a dedicated view. Loaded continues to the list, and
                // any other `CallTagSet` subtype reaches the throw below.
                if (teamMemberList is CallTagSetLoading) {
                    composerImpl.X(-1365152419)
                    LoadingViews.FullScreenLoading(composerImpl, 0)
                    composerImpl.p(false)
                } else if (teamMemberList is CallTagSetError) {
                    composerImpl.X(630027860)
                    val boxPolicy = H.t_2.e(t0.b_2.e, false)
                    val boxKeyHash: Int = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxModifier: Modifier = t0.a_2.d(composerImpl, fillMaxSize)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(setMeasurePolicy, composerImpl, boxPolicy)
                    h0.d_2.Z(setLocalMap, composerImpl, boxLocalMap)
                    if (composerImpl.O || composerImpl.M() != boxKeyHash) {
                        S3.u_2.t(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    h0.d_2.Z(setModifier, composerImpl, boxModifier)
                    d0.t4_2.b(
                        teamMemberList.message, null, AppColors.errorText, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    if (teamMemberList !is CallTagSetLoaded) {
                        throw S3.u_2.e(-1365151368, composerImpl, false)
                    }
                    composerImpl.X(630469393)
                    val members = teamMemberList.items as Iterable<*>
                    val list = ArrayList<Any?>()
                    // Members are kept when their name contains the query, ignoring case. An empty
                    // query matches every name, so "" keeps everyone, and "ann" keeps "Joanna". An
                    // item that is not a `TeamMember` fails the cast.
                    for (member in members) {
                        if ((member as TeamMember).name.contains(searchQuery.value as String, ignoreCase = true)) {
                            list.add(member)
                        }
                    }
                    val companionModifier = t0.o_2.a
                    val searchModifier: Modifier =
                        androidx.compose.foundation.layout.a_2.l(companionModifier, 16f, 8f)
                    val value = searchQuery.value as String
                    val hint = I9.b_2.r0(composerImpl, 2132018369)
                    composerImpl.X(-1365124434)
                    var onQueryChange = composerImpl.M()
                    // Both query callbacks are `StateSetter`s on `searchQuery` with different
                    // numeric arguments. They are created once and stored, so they are not rebuilt
                    // when arguments change.
                    if (onQueryChange === empty) {
                        onQueryChange = StateSetter(searchQuery, 11)
                        composerImpl.h0(onQueryChange)
                    }
                    val queryChangeAction = onQueryChange as Function1<String, Unit>
                    var onQueryUpdate =
                        com.amplifyframework.storage.s3.transfer.worker.a_2.h(-1365122674, composerImpl, false)
                    if (onQueryUpdate === empty) {
                        onQueryUpdate = StateSetter(searchQuery, 12)
                        composerImpl.h0(onQueryUpdate)
                    }
                    val queryUpdateAction = onQueryUpdate as Function1<String, Unit>
                    composerImpl.p(false)
                    SearchFields.SearchField(
                        value, hint, queryChangeAction, queryUpdateAction, searchModifier, false, null,
                        composerImpl, 28032, 96
                    )
                    // The no-results view appears only for a non-blank query with no matches. An
                    // empty roster with a blank query still takes the list branch and draws an
                    // empty list.
                    if (list.isEmpty() && !(searchQuery.value as String).isBlank()) {
                        composerImpl.X(631071475)
                        EmptyViews.NoResults(null, true, composerImpl, 48, 1)
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(631198358)
                        val listModifier: Modifier = H.E_2.a(
                            androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f)
                        )
                        composerImpl.X(-1365106398)
                        val listChanged = composerImpl.h(list)
                        var listContent = composerImpl.M()
                        // The list content is rebuilt whenever `composerImpl.h(list)` is true or
                        // nothing is stored yet. It captures the filtered list, the query state
                        // and the selection state.
                        if (listChanged || listContent === empty) {
                            listContent = DispatchFunction1(list, searchQuery, selectedMember, 18)
                            composerImpl.h0(listContent)
                        }
                        val listContentAction = listContent as Function1<Any?, Unit>
                        composerImpl.p(false)
                        I8.a_2.h(
                            listModifier, null, null, false, null, null, null, false, listContentAction,
                            composerImpl, 0, 254
                        )
                        composerImpl.p(false)
                    }
                    // Apply is flagged when the current selection differs from the `selectedHash`
                    // passed in, and reset is enabled whenever the selection is not the literal
                    // "all".
                    val selectionChanged = (selectedMember.value as String) != selectedHash
                    val resetEnabled = (selectedMember.value as String) != "all"
                    composerImpl.X(-1365067578)
                    var onReset = composerImpl.M()
                    if (onReset === empty) {
                        onReset = ResetSelectionAction(selectedMember, 15)
                        composerImpl.h0(onReset)
                    }
                    val resetAction = onReset as Function0<Unit>
                    composerImpl.p(false)
                    composerImpl.X(-1365072617)
                    // The apply action captures both callbacks, so it is rebuilt when the
                    // onBackPressed slot holds 2048 or the onFilterApplied slot holds 4, as well
                    // as on first use. The reset action captures only the selection state and is
                    // built once.
                    val callbacksChanged = ((i2 and 0x1c00) == 2048) or ((i2 and 0xe) == 4)
                    var onApply = composerImpl.M()
                    if (callbacksChanged || onApply === empty) {
                        onApply = ApplyFilterAction(onFilterApplied, onBackPressed, selectedMember, 2)
                        composerImpl.h0(onApply)
                    }
                    val applyAction = onApply as Function0<Unit>
                    composerImpl.p(false)
                    android.support.v4.media.session.b_2.d(
                        6, composerImpl, null, resetAction, applyAction, null, resetEnabled, selectionChanged,
                        false, false
                    )
                    composerImpl.p(false)
                }
                composerImpl.p(true)
            }
            // When `composerImpl.u()` returns a scope, its `d` is set to a `FilterRestartAction`
            // built from the same four arguments and the original `i`.
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = FilterRestartAction(onFilterApplied, selectedHash, teamMemberList, onBackPressed, i)
            }
        }

        // Composes a clickable row containing a selection indicator and a label, followed by a
        // divider. Bit 1 of `i3` replaces `modifier` with `t0.o_2.a`. The slot scheme matches
        // `memberFilterContent`: modifier uses 0x6, text uses 0x30, enabled uses 0x180 and onClick
        // uses 0xc00.
        @JvmStatic
        fun actionButton(
            modifier: Modifier,
            text: String,
            enabled: Boolean,
            onClick: Function0<Unit>,
            composer: Composer,
            i: Int,
            i3: Int
        ) {
            var i4: Int
            var resolvedModifier: Modifier = modifier
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-808673436)
            // A defaulted modifier forces its slot to 6, so the composer is never consulted for
            // the default value.
            if (i3 and 1 != 0) {
                i4 = i or 6
            } else if (i and 6 == 0) {
                i4 = (if (composerImpl.f(modifier)) 4 else 2) or i
            } else {
                i4 = i
            }
            if (i and 0x30 == 0) {
                i4 =
                    i4 or if (composerImpl.f(text)) 0x20 else 0x10
            }
            if (i and 0x180 == 0) {
                i4 =
                    i4 or if (composerImpl.g(enabled)) 0x100 else 0x80
            }
            if (i and 0xc00 == 0) {
                i4 = i4 or if (composerImpl.h(onClick)) 2048 else 1024
            }
            val i6: Int = i4
            // As in `memberFilterContent`, the body is replaced by `composerImpl.R()` only when
            // every slot holds its lower value, bit 0 is clear, and `D()` is true.
            if ((i6 and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
            } else {
                if (i3 and 1 != 0) {
                    resolvedModifier = t0.o_2.a
                }
                val spacing = H.m_2.g(16f)
                val verticalAlignment = t0.b_2.k
                val fillModifier: Modifier = androidx.compose.foundation.layout.c_2.e(
                    resolvedModifier, 1.0f
                )

                composerImpl.X(920808681)
                // The click wrapper captures `onClick`, so it is rebuilt only when that slot holds
                // 2048 or nothing is stored yet. Otherwise the stored `DelegatingAction` is
                // reused.
                val onClickChanged = (i6 and 0x1c00) == 2048

                var clickAction = composerImpl.M()
                if (onClickChanged || clickAction === h0.l.a) {
                    clickAction = DelegatingAction(
                        onClick,
                        27
                    )
                    composerImpl.h0(
                        clickAction
                    )
                }
                composerImpl.p(false)
                // The click handling is applied to the full-width modifier before the 24/20
                // padding, so the padded area is part of the clickable region.
                val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.g(fillModifier, false, null, clickAction as Function0<Unit>, 7),
                    24f,
                    20f
                )
                val rowPolicy = H.E0_2.b(
                    spacing, verticalAlignment, composerImpl, 54
                )
                val compositeKeyHash: Int = composerImpl.P
                val localMap = composerImpl.m()
                val rowModifier: Modifier = t0.a_2.d(
                    composerImpl, paddedModifier
                )

                val nodeFactory = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }

                h0.d_2.Z(S0.i_2.g, composerImpl, rowPolicy)

                h0.d_2.Z(S0.i_2.f, composerImpl, localMap)

                val setCompositeKeyHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }

                h0.d_2.Z(S0.i_2.d, composerImpl, rowModifier)
                // `i6 shr 6 and 0xe` moves the `enabled` slot (0x180) down to bits 1–3, which is
                // where the indicator expects its own first parameter's flags.
                SelectionIndicators.Indicator(
                    i6 shr 6 and 0xe,
                    composerImpl,
                    null,
                    null,
                    enabled
                )

                val textStyle =
                    (composerImpl.k(d0.m5_2.a) as d0.k5_2).k
                // `i6 shr 3 and 0xe` moves the `text` slot (0x30) into the first-parameter
                // position for the text call. The style comes from the `d0.m5_2.a` local.
                d0.t4_2.b(
                    text, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, textStyle, composerImpl, i6 shr 3 and 0xe, 3120, 55290
                )
                composerImpl.p(true)
                d0.M2_2.d(
                    null, 0.0f, AppColors.divider, composerImpl, 0, 3
                )
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The stored wrapper keeps `resolvedModifier`, so after a defaulted call it holds
                // `t0.o_2.a` rather than the original argument. The original `i` and `i3` are kept
                // alongside it.
                restartScope.d = ComposableWrapper(
                    i, i3, resolvedModifier, text, onClick, enabled
                )
            }
        }

        // Creates a primitive descriptor after two checks. Blank names are rejected. Every key of
        // the `qe.h0_2.a` map is also compared, ignoring case, against both "kotlin.X" and "X",
        // where X is the value `qe.h0_2.a` returns for that key's simple name; any match throws
        // `IllegalArgumentException`.
        @JvmStatic
        fun primitiveDescriptor(serialName: String, kind: kotlinx.serialization.descriptors.PrimitiveKind): kotlinx.serialization.internal.PrimitiveSerialDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            for (kClass in (qe.h0_2.a as Map<*, *>).keys) {
                // A key class with no simple name fails here at `!!`.
                val simpleName = (kClass as KClass<*>).simpleName!!
                val capitalized = qe.h0_2.a(simpleName)
                if (serialName.equals("kotlin.$capitalized", ignoreCase = true) ||
                    serialName.equals(capitalized, ignoreCase = true)
                ) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                            serialName + " there already exist " + qe.h0_2.a(capitalized) +
                            "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                            .trimIndent()
                    )
                }
            }
            return kotlinx.serialization.internal.PrimitiveSerialDescriptor(serialName, kind)
        }

        // Encodes as UTF-8 without a byte-order mark. The multipart writer relies on this for
        // every header line and string payload.
        @JvmStatic
        @Throws(IOException::class)
        fun writeString(stream: ByteArrayOutputStream, string: String) {
            val bytes = string.toByteArray(Charsets.UTF_8)
            stream.write(bytes)
        }

        // Appends every value list from `builder` into `target`. Existing values for the same key
        // stay, so copying twice duplicates them.
        @JvmStatic
        fun copyEntries(target: io.ktor.util.StringValuesBuilder, builder: io.ktor.util.StringValuesBuilder) {
            val iterator = builder.entries().iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                target.appendAll(entry.key, entry.value)
            }
        }

        // Suspends until the lifecycle reaches STARTED, returning at once if it is already there.
        // A `DefaultLifecycleObserver` resumes the coroutine from `onStart`. The `finally` removes
        // the observer on both resumption and cancellation. A lifecycle that never starts, such as
        // a destroyed one, leaves the caller suspended until it is cancelled.
        @JvmStatic
        suspend fun awaitAtLeastStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = object : androidx.lifecycle.DefaultLifecycleObserver {
                        override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
                            continuation.resumeWith(Result.success(Unit))
                        }
                    }
                    observer = startObserver
                    // Adding an observer replays events up to the lifecycle's current state, so a
                    // start that happened after the early check still reaches `onStart`.
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        // Runs `builder` first and then reads the element count from the builder's names, so
        // elements added inside the block are counted. The kind is always CLASS.
        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            typeParameters: Array<oe.g_2>,
            builder: Function1<kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, Unit>
        ): kotlinx.serialization.descriptors.SerialDescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val descriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder(serialName)
            builder.invoke(descriptorBuilder)
            return kotlinx.serialization.descriptors.SerialDescriptorImpl(serialName, kotlinx.serialization.descriptors.StructureKind.CLASS, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        // Same as `buildClassDescriptor` but for any kind except CLASS, which is rejected so class
        // descriptors go through the dedicated builder.
        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: kotlinx.serialization.descriptors.SerialKind,
            typeParameters: Array<oe.g_2>,
            builder: Function1<kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, Unit>
        ): kotlinx.serialization.descriptors.SerialDescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == kotlinx.serialization.descriptors.StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder(serialName)
            builder.invoke(descriptorBuilder)
            return kotlinx.serialization.descriptors.SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        // Passes an empty block, so the descriptor has zero elements and only the given name, kind
        // and type parameters.
        @JvmStatic
        fun buildDescriptorWithDefaults(serialName: String, kind: kotlinx.serialization.descriptors.SerialKind, typeParameters: Array<oe.g_2>): kotlinx.serialization.descriptors.SerialDescriptorImpl {
            return buildDescriptor(serialName, kind, typeParameters) { }
        }

        // Adds two longs and throws `ArithmeticException` on overflow. Operands of opposite sign
        // can never overflow, and a result that keeps `a`'s sign is valid. For example,
        // `MAX_VALUE`+1 has same-sign operands but a negative result, so it throws, while 5+(-3)
        // returns 2.
        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            // Overflow only when both operands share a sign that the sum does not
            if (((a xor b) < 0L) or ((a xor result) >= 0L)) {
                return result
            }
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        // Looks up the element keyed by `ce.n0_2.a` in `response.i()`, casts it and calls `a0()`
        // on it. A missing element throws at `!!`.
        @JvmStatic
        fun finishSession(response: id.b_2) {
            (response.i().get(ce.n0_2.a)!! as ce.r0_2).a0()
        }

        // Returns a factory from `Pc.f_2.a` when `owner` has a default view-model factory, and
        // null otherwise. It starts from the composition-local `Context` and follows `baseContext`
        // through wrappers until it finds an `e.n_2`. Reaching a context that is not a
        // `ContextWrapper` first throws `IllegalStateException`, and in that case the closing
        // `composerImpl.p(false)` is skipped.
        @JvmStatic
        fun createHiltViewModelFactory(
            owner: ViewModelStoreOwner, composer: Composer
        ): Pc.f_2? {
            val composerImpl = composer as h0.p_2
            composerImpl.Y(1770922558)
            var hiltViewModelFactory: Pc.f_2? = null
            if (owner is HasDefaultViewModelProviderFactory) {
                var ctx: Context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
                while (true) {
                    if (ctx !is ContextWrapper) {
                        throw IllegalStateException(
                            "Expected an activity context for creating a HiltViewModelFactory but instead " +
                                "found: $ctx"
                        )
                    }
                    if (ctx is e.n_2) {
                        hiltViewModelFactory = Pc.f_2.a(ctx, defaultViewModelProviderFactory)
                        break
                    }
                    ctx = ctx.baseContext
                }
            }
            composerImpl.p(false)
            return hiltViewModelFactory
        }

        // Logs at level 3 (`Log.DEBUG`) only when `Log.isLoggable` allows the built tag. `format`
        // receives `obj` as its single argument, and formatting is skipped entirely when logging
        // is off.
        @JvmStatic
        fun logDebug(obj: Any?, tag: String, format: String) {
            val buildLogTag: String = buildLogTag(tag)
            if (Log.isLoggable(buildLogTag, 3)) {
                Log.d(
                    buildLogTag,
                    String.format(format, obj)
                )
            }
        }

        // Offers the body to each converter in list order and stops at the first non-null result.
        // The flow also stops at a null result once the channel is closed for reading. Later
        // converters are not invoked, but all converters read from the same channel.
        @JvmStatic
        suspend fun convertBody(
            converters: ArrayList<*>,
            body: io.ktor.utils.io.ByteReadChannel,
            typeInfo: io.ktor.util.reflect.TypeInfo,
            charset: Charset
        ): Any? {
            val converterFlow = converters.asFlow()
            var result: Any? = converterFlow
                .map { (it as io.ktor.serialization.ContentConverter).deserialize(charset, typeInfo, body) }
                .firstOrNull { it != null || body.isClosedForRead }
            // When no converter produced a value, the body channel itself is the result. This
            // throws only when channel.isClosedForRead.
            if (result == null) {
                val channel = body
                result = channel
                if (channel.isClosedForRead) {
                    typeInfo.kotlinType
                    throw io.ktor.serialization.ContentConvertException("No suitable converter found for $typeInfo", null)
                }
            }
            return result
        }

        // Divides and then rounds the truncated quotient according to `mode`. An exact division
        // returns early for every mode, including UNNECESSARY. A zero divisor throws from `/`.
        @JvmStatic
        fun divideRounded(dividend: Long, divisor: Long, mode: RoundingMode): Long {
            val quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder == 0L) {
                return quotient
            }
            // +1 when the exact quotient is positive, -1 when negative
            val signum = ((dividend xor divisor) shr 63).toInt() or 1
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0L) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                // The comparison is twice the remainder minus the divisor, computed without
                // doubling. For example, 7/2 HALF_EVEN gives quotient 3 and remainder 1, so the
                // comparison is 1-(2-1)=0, a tie. Because 3 is odd, the result rounds to 4, and
                // HALF_DOWN would keep 3.
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                    if (comparison == 0L) {
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L)
                    } else {
                        comparison > 0L
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) quotient + signum.toLong() else quotient
        }

        // Logs at level 6 (`Log.ERROR`) by passing the tag, message and exception to
        // `io.sentry.android.core.t_2.d`, but only when `Log.isLoggable` permits it for the built
        // tag.
        @JvmStatic
        fun logError(
            exc: Exception?,
            tag: String,
            msg: String?
        ) {
            val buildLogTag: String = buildLogTag(tag)
            if (Log.isLoggable(buildLogTag, 6)) {
                io.sentry.android.core.t_2.d(buildLogTag, msg, exc)
            }
        }

        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            i5.e_2.j(a, "a")
            i5.e_2.j(b, "b")
            // A zero operand returns the other operand unchanged, so `gcd(0, 0)` is 0.
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // Binary GCD: strip common factors of two, then subtract
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var x = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var y = b shr bTwos
            // Both values are kept odd. `minDeltaOrZero` is `delta` when it is negative and 0
            // otherwise, so `y` becomes min(x,y) and `x` becomes |x−y| with its factors of two
            // removed. For example, gcd(12,18) starts with x=3, y=9, passes through delta −6 to
            // reach x=3, y=3, and returns 3 shl 1 = 6.
            while (x != y) {
                val delta = x - y
                val minDeltaOrZero = delta shr 63 and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                y += minDeltaOrZero
                x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return x shl Math.min(aTwos, bTwos)
        }

        // On API 34 and above, the typed overload is used, so `clazz` takes part in the lookup.
        // Below 34, any `Parcelable` under `name` is returned and `clazz` is ignored, leaving type
        // checking to the caller.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun <T : Any> getParcelableExtraCompat(
            intent: Intent, name: String?, clazz: Class<T>
        ): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return intent.getParcelableExtra(name, clazz)
            }
            return intent.getParcelableExtra<Parcelable>(name)
        }

        // Prefixes `tag` with "TRuntime.". Below API 26, the result is cut to 23 characters:
        // "NetworkScheduler" would give 25 characters and becomes "TRuntime.NetworkSchedul".
        @JvmStatic
        fun buildLogTag(tag: String): String {
            if (Build.VERSION.SDK_INT < 26) {
                val prefixed = "TRuntime." + tag
                // Older platforms reject tags longer than 23 characters
                return if (prefixed.length > 23) prefixed.substring(0, 23) else prefixed
            }
            return "TRuntime." + tag
        }

        // `application` is passed to `app.ui.compose3.G_2.L` together with the message before the
        // `!!`. Permission is checked for this process's own pid and uid, and a result of 0
        // (`PERMISSION_GRANTED`) means granted.
        @JvmStatic
        fun hasPermission(
            application: JustCallApplication?,
            permission: String
        ): Boolean {
            app.ui.compose3.G_2.L(application, "The application context is required.")
            return application!!.checkPermission(
                permission,
                android.os.Process.myPid(),
                android.os.Process.myUid()
            ) == 0
        }

        @JvmStatic
        fun buildCallbackFlow(
            kClass: Qd.c_2,
            block: Function1<*, *>
        ): androidx.compose.runtime.saveable.Saver<Any?, Any> {
            // runtime-saveable's listSaver: kClass saves a value as a list, block restores it.
            return androidx.compose.runtime.saveable.listSaver(
                kClass as androidx.compose.runtime.saveable.SaverScope.(Any?) -> List<Any?>,
                block as (List<Any?>) -> Any?
            )
        }

        // Emits the cues that start at event index `i`, lasting until the next event time. Empty
        // cue lists produce nothing. Non-empty cues at the last index throw
        // `IllegalStateException`, because that period has no end. A non-positive gap is dropped:
        // with event times [0, 2000, 5000] and i=1, the duration is 3000.
        @JvmStatic
        fun emitPeriodAt(subtitle: androidx.media3.extractor.text.Subtitle, i: Int, output: androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>) {
            val j = subtitle.getEventTime(i)
            val list2 = subtitle.getCues(j)
            if (list2.isEmpty()) {
                return
            }
            if (i == subtitle.eventTimeCount - 1) {
                throw IllegalStateException()
            }
            val j3 = subtitle.getEventTime(i + 1) - subtitle.getEventTime(i)
            if (j3 > 0) {
                output.accept(androidx.media3.extractor.text.CuesWithTiming(list2, j, j3))
            }
        }

        // Emits cue periods from `options.startTimeUs` onward. When `outputAllCues` is set, it
        // then emits the earlier periods. If the start falls inside a period, that period is split
        // in two: the part from the start time is sent first, and the part before it is sent last.
        @JvmStatic
        fun emitWindowPeriods(
            subtitle: androidx.media3.extractor.text.Subtitle,
            options: androidx.media3.extractor.text.SubtitleParser.OutputOptions,
            output: androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>
        ) {
            var i = 0
            val j = options.startTimeUs
            var i2: Int
            // When `startTimeUs` equals the sentinel -9223372036854775807, emission begins at
            // index 0 and no partial period is produced. Otherwise `i2` is the first event after
            // the start, stepped back one place when an event sits exactly at the start. For
            // example, events [0, 1000, 3000] with a start of 2000 give i2=2, while a start of
            // 1000 gives i2=1.
            if (j == -9223372036854775807L) {
                i2 = 0
            } else {
                i2 = subtitle.getNextEventTimeIndex(j)
                if (i2 == -1) {
                    i2 = subtitle.eventTimeCount
                }
                if (i2 > 0 && subtitle.getEventTime(i2 - 1) == j) {
                    i2--
                }
            }
            // Set when the cues active at the start time were emitted as a partial period
            var z = false
            val z2: Boolean = j != -9223372036854775807L && i2 < subtitle.eventTimeCount
            // For events [0, 1000, 3000] and a start of 2000, the cues active at 2000 go out as
            // (2000, duration 1000), and `z` is set. When the start coincides with an event,
            // `startTimeUs < j3` fails, and that period is emitted whole by the loop instead.
            if (z2) {
                val list = subtitle.getCues(j)
                val j3 = subtitle.getEventTime(i2)
                if (!list.isEmpty() && options.startTimeUs < j3) {
                    output.accept(
                        androidx.media3.extractor.text.CuesWithTiming(
                            list,
                            options.startTimeUs,
                            j3 - options.startTimeUs
                        )
                    )
                    z = true
                }
            }
            var j2 = i2
            while (j2 < subtitle.eventTimeCount) {
                emitPeriodAt(subtitle, j2, output)
                j2++
            }
            // Decrementing `i2` when `z` is set excludes the split period, so it is not also
            // emitted whole. In the example above, period 0 (0–1000) is emitted and then the
            // split's front part (1000, duration 1000) is emitted last.
            if (options.outputAllCues) {
                if (z) {
                    i2--
                }
                while (i < i2) {
                    emitPeriodAt(subtitle, i, output)
                    i++
                }
                if (z) {
                    output.accept(
                        androidx.media3.extractor.text.CuesWithTiming(
                            subtitle.getCues(j),
                            subtitle.getEventTime(i2),
                            j - subtitle.getEventTime(i2)
                        )
                    )
                }
            }
        }
    }
}
