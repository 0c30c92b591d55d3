/*
 * Holds two untyped references, first and second, and each group of methods casts them to the
 * types it needs, so a method works only on an instance built by the matching constructor. One
 * group writes JSON through a JsonWriter in first, with name storing a pending key that each value
 * call writes before its value. Another keeps a lock object and a token map for synchronized
 * lookups. Others wrap calls on a call API held in second, search a buffer for timestamps, find
 * text boundaries, combine window insets, delegate a byte channel, adapt network callbacks and
 * load a debug metadata properties asset.
 */
package app.bridge

import I2.C
import I2.D
import I2.F
import I2.G
import I2.a
import I2.b
import I2.c
import I2.t
import I2.z
import X1.a
import X1.b
import X1.c
import X1.d
import X1.f
import X1.n
import p4.a
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.call.CallOptions
import app.call.CallUpdate
import app.flow.UserSettings
import app.inbox.ClientDetails
import app.inbox.JcNumberLookupData as NumberLookupData
import app.inbox.VerificationResult
import app.network.api.CallApi
import app.util.StringChecks
import com.google.firebase.auth.FirebaseAuth
import com.onesignal.x1_2
import com.obvezo.justcall.JustCallApplication
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.internal.debugmeta.IDebugMetaLoader
import io.sentry.u0_2
import io.sentry.vendor.gson.stream.JsonWriter
import io.sentry.vendor.gson.stream.beforeValue
import io.sentry.vendor.gson.stream.close
import io.sentry.vendor.gson.stream.deferredName
import io.sentry.vendor.gson.stream.lenient
import io.sentry.vendor.gson.stream.out
import io.sentry.vendor.gson.stream.stack
import io.sentry.vendor.gson.stream.stackSize
import io.sentry.vendor.gson.stream.string
import io.sentry.vendor.gson.stream.writeDeferredName
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Writer
import java.text.BreakIterator
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import aws.smithy.kotlin.runtime.telemetry.logging.log
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import androidx.media3.common.util.Util

/**
 * Pairs two collaborators; what [first] and [second] hold depends on the constructor used.
 */
@Suppress("UNCHECKED_CAST")
class Bridge(
    var first: Any?,
    var second: Any?,
) : aws.smithy.kotlin.runtime.io.middleware.ModifyRequest<aws.smithy.kotlin.runtime.http.operation.OperationRequest<aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder>>, Z2.g_2, Callback, X9.x_2, X1.x_2, d1.e_2, u0_2, IDebugMetaLoader, K5.x_2 {

    /**
     * Leaves both references null, so any method that casts or dereferences them fails until they
     * are assigned, for example through userPreferences and api.
     */
    constructor() : this(null, null)

    /** The graph's builder sets the pair by these names (buildPreferenceStore): the user's settings and the call API. */
    var userPreferences: Any?
        get() = first
        set(value) { first = value }

    var api: Any?
        get() = second
        set(value) { second = value }

    /**
     * Puts a JsonWriter over writer in first for the JSON methods, and an X1.f_2 built from
     * maxDepth in second, which value(logger, value) uses.
     */
    constructor(writer: Writer, maxDepth: Int) : this(JsonWriter(writer), X1.f_2(maxDepth))

    /**
     * The variant flag is ignored, so this builds the same pair as the primary constructor.
     */
    constructor(userPreferences: UserSettings, api: CallApi, variant: Boolean) : this(userPreferences, api)

    /**
     * The byte variant is ignored as well, so this also yields just the settings and API pair.
     */
    constructor(userPreferences: UserSettings, api: CallApi, variant: Byte) : this(userPreferences, api)

    /**
     * Only kind 14 prepares the token-map layout. Every other kind prepares the state-flow layout
     * that publish expects.
     */
    constructor(kind: Int) : this(null, null) {
        when (kind) {
            // The plain object in first is the lock that tokenFor, removeToken, removeTokens and
            // containsToken synchronize on, and the map in second is the data it guards.
            14 -> {
                first = Any()
                second = LinkedHashMap<p4.j_2, h4.i_2>()
            }
            else -> {
                // Starts the counter at Int.MIN_VALUE so that publish can step it upward from the
                // lowest value.
                val state = MutableStateFlow<Pair<Int, Any?>>(Pair(Int.MIN_VALUE, null))
                first = state
                second = O3.o_2(state, 0)
            }
        }
    }

    /**
     * Resolves an endpoint from the provider in first, with second as the parameters. It hands the
     * request and endpoint to p4.f_2.L, logs the endpoint at debug level through the coroutine
     * context, and returns the same request object.
     */
    @OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
    suspend fun applyEndpoint(request: aws.smithy.kotlin.runtime.http.operation.OperationRequest<aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder>): aws.smithy.kotlin.runtime.http.operation.OperationRequest<aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder> {
        val endpoint = (first as aws.smithy.kotlin.runtime.client.endpoints.EndpointProvider<Unit>).resolveEndpoint(second as Unit)
        p4.f_2.L(request, endpoint)
        val logger = coroutineContext
        val tag = Bridge::class.simpleName
            ?: throw IllegalArgumentException("log<T> cannot be used on an anonymous object")
        logger.log(aws.smithy.kotlin.runtime.telemetry.logging.LogLevel.Debug, tag) { "endpoint: $endpoint" }
        return request
    }

    /**
     * Every request modification goes through applyEndpoint, so the endpoint provider and its
     * parameters must already be in first and second.
     */
    override suspend fun modifyRequest(req: aws.smithy.kotlin.runtime.http.operation.OperationRequest<aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder>): aws.smithy.kotlin.runtime.http.operation.OperationRequest<aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder> = applyEndpoint(req)

    /**
     * Only records the key. The next value or beginObject call writes it through
     * writeDeferredName, so two name calls in a row throw IllegalStateException.
     */
    fun name(name: String?): Bridge {
        val writer = first as JsonWriter
        if (name == null) {
            throw NullPointerException("name == null")
        }
        if (writer.deferredName != null) {
            throw IllegalStateException()
        }
        // A stack size of 0 is how the writer marks itself closed, so naming a key after close
        // fails at this point.
        if (writer.stackSize == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        writer.deferredName = name
        return this
    }

    /**
     * Wraps the token in an X9.d_2 task built with second and runs it on the executor in first. A
     * null token is passed on as is, which is how j reports that no auth provider is present.
     */
    fun deliverToken(token: String?) {
        val task = X9.d_2(second as V9.c_2, token, 0)
        (first as aa.b_2).execute(task)
    }

    /**
     * Returns the removed token, or null if id had none. The lock is the same one tokenFor uses,
     * so a removal cannot interleave with a lookup that creates a token.
     */
    fun removeToken(id: p4.j_2): h4.i_2? {
        synchronized(first!!) {
            return (second as LinkedHashMap<p4.j_2, h4.i_2>).remove(id)
        }
    }

    /**
     * Returns every token whose key's a field equals workSpecId, in map insertion order, and
     * removes them all under one lock. If nothing matches, the result is empty and the map is
     * unchanged.
     */
    fun removeTokens(workSpecId: String): List<h4.i_2> {
        val list: List<h4.i_2>
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<p4.j_2, h4.i_2>
            // Matches are copied out first and removed afterwards, because removing from a
            // LinkedHashMap while iterating its entries throws ConcurrentModificationException.
            val matching = LinkedHashMap<p4.j_2, h4.i_2>()
            for (entry in tokens.entries) {
                if (entry.key.a == workSpecId) {
                    matching[entry.key] = entry.value
                }
            }
            for (id in matching.keys) {
                (second as LinkedHashMap<p4.j_2, h4.i_2>).remove(id)
            }
            list = matching.values.toList()
        }
        return list
    }

    /**
     * Bumps the counter on every call so each new Pair differs from the last. A MutableStateFlow
     * ignores a value equal to its current one, so this makes repeated identical values still
     * emit. From the initial Int.MIN_VALUE, the first call stores MIN_VALUE + 1, and Int
     * arithmetic wraps if the counter passes Int.MAX_VALUE.
     */
    fun publish(value: Any?) {
        val state = first as MutableStateFlow<Pair<Int, Any?>>
        state.value = Pair((state.value.first as Number).toInt() + 1, value)
    }

    /**
     * Get-or-create under the lock, so concurrent callers asking for the same id all receive the
     * one h4.i_2 stored for it.
     */
    fun tokenFor(id: p4.j_2): h4.i_2 {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<p4.j_2, h4.i_2>
            var token = tokens[id]
            if (token == null) {
                token = h4.i_2(id)
                tokens[id] = token
            }
            return token
        }
    }

    /**
     * Runs the API call on the IO dispatcher so the caller's thread is not blocked. The same
     * pattern applies to every other API wrapper below.
     */
    suspend fun sendCallUpdate(callId: Long, update: CallUpdate, options: CallOptions): Result<Any?> =
        withContext(Dispatchers.IO) {
            (second as CallApi).sendCallUpdate(callId, update, options)
        }

    suspend fun sendCallNote(callId: Long, note: String): Result<Any?> =
        withContext(Dispatchers.IO) {
            (second as CallApi).sendCallNote(callId, note)
        }

    suspend fun sendCallRating(callId: Long, rating: Float): Result<Any?> =
        withContext(Dispatchers.IO) {
            (second as CallApi).sendCallRating(callId, rating)
        }

    /**
     * Suspends until the settings token flow emits its first value, then submits the update with
     * that token.
     */
    suspend fun saveToken(id: String, value: String, enabled: Boolean) {
        val token = (first as UserSettings).token.first()
        (second as CallApi).submitUpdate(id, token, value, enabled)
    }

    /**
     * Writes any pending name first. It rejects NaN and infinities unless the writer is lenient,
     * and only then writes the number as text, for example 1.5 becomes 1.5.
     */
    @Throws(IOException::class)
    fun value(value: Double): Bridge {
        val writer = first as JsonWriter
        writer.writeDeferredName()
        if (!writer.lenient && (java.lang.Double.isNaN(value) || java.lang.Double.isInfinite(value))) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.beforeValue()
        writer.out.append(value.toString())
        return this
    }

    /**
     * A Long is always finite, so unlike the Double overload this skips the finite check and
     * writes the digits directly, for example -42.
     */
    @Throws(IOException::class)
    fun value(value: Long): Bridge {
        val writer = first as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(value.toString())
        return this
    }

    /**
     * Delegates the whole encoding of value to the X1.f_2 in second, passing this instance and the
     * logger. It therefore needs the writer-and-depth constructor.
     */
    @Throws(IOException::class)
    fun value(logger: ILogger, value: Any?): Bridge {
        (second as X1.f_2).I(this, logger, value)
        return this
    }

    /**
     * A null is routed to nullValue, and a non-null value is written as the literal true or false.
     */
    @Throws(IOException::class)
    fun value(value: Boolean?): Bridge {
        val writer = first as JsonWriter
        if (value == null) {
            writer.nullValue()
        } else {
            writer.writeDeferredName()
            writer.beforeValue()
            val text = if (value) "true" else "false"
            writer.out.write(text)
        }
        return this
    }

    /**
     * Checks the text form of the number rather than its type, so any Number whose toString is
     * NaN, Infinity or -Infinity is rejected when the writer is not lenient.
     */
    @Throws(IOException::class)
    fun value(number: Number?): Bridge {
        val writer = first as JsonWriter
        if (number == null) {
            writer.nullValue()
        } else {
            writer.writeDeferredName()
            val text = number.toString()
            if (!writer.lenient && (text == "-Infinity" || text == "Infinity" || text == "NaN")) {
                throw IllegalArgumentException("Numeric values must be finite, but was $number")
            }
            writer.beforeValue()
            writer.out.append(text)
        }
        return this
    }

    /**
     * A non-null string goes through writer.string, which writes it as a string literal, while
     * null becomes a JSON null.
     */
    @Throws(IOException::class)
    fun value(value: String?): Bridge {
        val writer = first as JsonWriter
        if (value == null) {
            writer.nullValue()
        } else {
            writer.writeDeferredName()
            writer.beforeValue()
            writer.string(value)
        }
        return this
    }

    @Throws(IOException::class)
    fun value(value: Boolean): Bridge {
        val writer = first as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        val text = if (value) "true" else "false"
        writer.out.write(text)
        return this
    }

    /**
     * Scans at most 20000 bytes from input.d for pack headers to find where targetTimestamp falls.
     * The first Z2.f_2 argument is -1 when the first timestamp found is already past the target, 0
     * when a close enough position is found, and -2 when every timestamp read is at or before the
     * target. For example, if input.c minus input.d is 300, only 300 bytes are read.
     */
    override fun a(input: Z2.k_2, targetTimestamp: Long): Z2.f_2 {
        val inputPosition = input.d
        val bytesToSearch = Math.min(20000L, input.c - inputPosition).toInt()
        val buffer = second as I2.s_2
        buffer.C(bytesToSearch)
        input.d(buffer.a, 0, bytesToSearch, false)
        var endOfLastPack = -1
        var lastScrPosition = -1
        // The value -9223372036854775807 marks that no timestamp has been recorded yet, and is
        // tested again before returning.
        var lastScrTimeUs = -9223372036854775807L
        while (buffer.a() >= 4) {
            // 442 is the pack start code
            if (F3.y_2.I(buffer.a, buffer.b) != 442) {
                // On a mismatch, G(1) is called and the loop tests the next four bytes, so the
                // scan steps forward one byte at a time until it finds a pack start.
                buffer.G(1)
                continue
            }
            buffer.G(4)
            val scrValue = F3.z_2.c(buffer)
            if (scrValue != -9223372036854775807L) {
                val scrTimeUs = (first as I2.x_2).b(scrValue)
                // If the target is passed before any earlier timestamp was seen, the result is -1
                // with that time and the position of the read. Otherwise the result is 0 at the
                // last recorded pack's offset.
                if (scrTimeUs > targetTimestamp) {
                    return if (lastScrTimeUs == -9223372036854775807L) {
                        Z2.f_2(-1, scrTimeUs, inputPosition)
                    } else {
                        Z2.f_2(0, -9223372036854775807L, inputPosition + lastScrPosition)
                    }
                }
                // A pack within 100000 of the target counts as a hit. With a target of 5,000,000,
                // a time of 4,950,000 returns here because 5,050,000 is past the target. A time of
                // 4,800,000 only gives 4,900,000, so it is recorded and the scan continues.
                if (100000L + scrTimeUs > targetTimestamp) {
                    val offset = inputPosition + buffer.b
                    return Z2.f_2(0, -9223372036854775807L, offset)
                }
                lastScrPosition = buffer.b
                lastScrTimeUs = scrTimeUs
            }
            // limit is read before skipping so that every length check that fails can call
            // F(limit), which ends the skip from any depth in the block below.
            val limit = buffer.c
            // Skip over the rest of the current pack
            run skip@{
                if (buffer.a() < 10) {
                    buffer.F(limit)
                } else {
                    buffer.G(9)
                    // Masking with 7 keeps the low three bits, so skipLength is always between 0
                    // and 7.
                    val skipLength = buffer.t() and 7
                    if (buffer.a() < skipLength) {
                        buffer.F(limit)
                    } else {
                        buffer.G(skipLength)
                        if (buffer.a() >= 4) {
                            if (F3.y_2.I(buffer.a, buffer.b) == 443) {
                                buffer.G(4)
                                val headerLength = buffer.z()
                                if (buffer.a() < headerLength) {
                                    buffer.F(limit)
                                    return@skip
                                }
                                buffer.G(headerLength)
                            }
                            while (buffer.a() >= 4) {
                                val startCode = F3.y_2.I(buffer.a, buffer.b)
                                // The inner loop stops at a 442 or 441 code, or at any four bytes
                                // whose first three are not 00 00 01, because (startCode ushr 8)
                                // must equal 1 to continue.
                                if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                                    break
                                }
                                buffer.G(4)
                                if (buffer.a() < 2) {
                                    buffer.F(limit)
                                    break
                                }
                                val packetLength = buffer.z()
                                // The min keeps the new position from going beyond c when a packet
                                // length points past the buffered data.
                                buffer.F(Math.min(buffer.c, buffer.b + packetLength))
                            }
                        } else {
                            buffer.F(limit)
                        }
                    }
                }
            }
            endOfLastPack = buffer.b
        }
        // Reaching here means no pack came within range of the target. If any timestamp was read,
        // the result is -2 with the last time and the offset just after the last pack scanned.
        // Otherwise the preset Z2.f_2.d is returned.
        return if (lastScrTimeUs != -9223372036854775807L) {
            Z2.f_2(-2, lastScrTimeUs, inputPosition + endOfLastPack)
        } else {
            Z2.f_2.d
        }
    }

    /**
     * Returns the next boundary after offset where the character is not whitespace. It returns -1
     * if the iterator has no next boundary or the boundary reaches the end of the text.
     */
    override fun b(offset: Int): Int {
        var current = offset
        while (true) {
            val iterator = second as F7.d_2
            iterator.d(current)
            current = (iterator.e as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
            val text = first as CharSequence
            if (current == text.length) {
                break
            }
            if (!Character.isWhitespace(text[current])) {
                return current
            }
        }
        return -1
    }

    /**
     * Walks back through earlier boundaries until the character just before one is not whitespace.
     * It returns -1 at the start of the text, because a boundary of 0 has no character before it.
     */
    override fun c(offset: Int): Int {
        var current = offset
        do {
            val iterator = second as F7.d_2
            iterator.d(current)
            current = (iterator.e as BreakIterator).preceding(current)
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))
        return current
    }

    /**
     * Cancellation is passed straight to the channel in first, and so are closedCause and
     * isClosedForWrite.
     */
    override fun cancel(cause: Throwable?): Boolean {
        return (first as K5.x_2).cancel(cause)
    }

    /**
     * Like c, but it tests the character at the boundary instead of the one before it, and it
     * accepts a boundary of 0 as long as that character is not whitespace.
     */
    override fun d(offset: Int): Int {
        var current = offset
        do {
            val iterator = second as F7.d_2
            iterator.d(current)
            current = (iterator.e as BreakIterator).preceding(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current]))
        return current
    }

    /**
     * Returns the insets after X1.Y.i unchanged when applied.a.n() is true. Otherwise each side is
     * the minimum of the applied value and what X1.Y.b returns for every pager child. For example,
     * a left of 10 with children giving 4 and 10 yields 4, and that result goes to applied.f.
     */
    override fun e(view: View, insets: X1.H0_2): X1.H0_2 {
        val applied = X1.Y.i(view, insets)
        if (applied.a.n()) {
            return applied
        }
        val left = applied.b()
        val rect = first as Rect
        rect.left = left
        rect.top = applied.d()
        rect.right = applied.c()
        rect.bottom = applied.a()
        val pager: ViewGroup = second as ViewPager
        val childCount = pager.childCount
        for (index in 0 until childCount) {
            val childInsets = X1.Y.b(pager.getChildAt(index), applied)
            rect.left = Math.min(childInsets.b(), rect.left)
            rect.top = Math.min(childInsets.d(), rect.top)
            rect.right = Math.min(childInsets.c(), rect.right)
            rect.bottom = Math.min(childInsets.a(), rect.bottom)
        }
        return applied.f(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Moves to later boundaries until the character just before one is not whitespace. For
     * example, if following returns 3 and text[2] is a space, the loop repeats from 3.
     */
    override fun f(offset: Int): Int {
        var current = offset
        do {
            val iterator = second as F7.d_2
            iterator.d(current)
            current = (iterator.e as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))
        return current
    }

    @Throws(IOException::class)
    fun beginObject(): Bridge {
        val writer = first as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        val size = writer.stackSize
        val stack = writer.stack
        if (size == stack.size) {
            writer.stack = Arrays.copyOf(stack, size * 2)
        }
        writer.stack[writer.stackSize++] = 3
        // '{'
        writer.out.write(123)
        return this
    }

    /**
     * Counts bytes that are ready now: whatever the channel in first reports plus the bytes
     * already buffered in second.
     */
    override val availableForRead: Int
        get() {
            val buffered = (second as p5.h_2).f.a.b.toInt()
            return (first as K5.x_2).availableForRead + buffered
        }

    override val closedCause: Throwable?
        get() = (first as K5.x_2).closedCause

    /**
     * Passes an empty array with length 0 to D on the buffer in second.
     */
    override fun i() {
        val empty = Util.EMPTY_BYTE_ARRAY
        val buffer = second as I2.s_2
        buffer.D(empty, empty.size)
    }

    /**
     * Reports closed for reading only when the buffer in second holds 0 bytes, its g flag is set
     * and the channel in first is also closed. Bytes still buffered keep the stream readable.
     */
    override val isClosedForRead: Boolean
        get() {
            val source = second as p5.h_2
            return source.f.a.b == 0L && source.g && (first as K5.x_2).isClosedForRead
        }

    override val isClosedForWrite: Boolean
        get() = (first as K5.x_2).isClosedForWrite

    /**
     * Asks for an access token when the reference in second holds a provider, and the same T9.b_2
     * wrapper is given the success and failure results. With no provider, deliverToken(null) is
     * called at once instead.
     */
    override fun j(forceRefresh: Boolean, listener: Bridge) {
        val authProvider = (second as AtomicReference<*>).get() as com.google.firebase.auth.internal.InternalAuthProvider?
        if (authProvider != null) {
            (authProvider as FirebaseAuth).getAccessToken(forceRefresh)
                .addOnSuccessListener(T9.b_2(listener))
                .addOnFailureListener(T9.b_2(listener))
        } else {
            listener.deliverToken(null)
        }
    }

    /**
     * Checks the key under the same lock as the other token methods, so the answer reflects a
     * consistent map.
     */
    fun containsToken(id: p4.j_2): Boolean {
        synchronized(first!!) {
            return (second as LinkedHashMap<p4.j_2, h4.i_2>).containsKey(id)
        }
    }

    @Throws(IOException::class)
    fun endObject(): Bridge {
        (first as JsonWriter).close(3, 5, '}')
        return this
    }

    /**
     * Fetches client details with the first settings token. It maps a null name or message to an
     * empty string so ClientDetails never receives null.
     */
    suspend fun lookupUser(id: String): Result<ClientDetails> {
        val token = (first as UserSettings).token.first()
        return (second as CallApi).fetchClientDetails(token, id).map { dto ->
            val message = dto.message?.replace("It's", "there")?.trim()?.toString()
            ClientDetails(dto.name ?: "", message ?: "")
        }
    }

    /**
     * Unlike lookupUser and verifyCode, this lookup sends no settings token. The label and
     * extension are set only when digit has text: number 100 with digit 5 gives 100 (Digit 5). The
     * number is active only when status is exactly "1".
     */
    suspend fun checkDigit(number: String): Result<NumberLookupData> {
        return (second as CallApi).lookupNumber(number).map { dto ->
            val name = dto.name ?: ""
            val digit = dto.digit
            val label = if (StringChecks.hasText(digit)) "${dto.number} (Digit $digit)" else null
            val extension = if (StringChecks.hasText(digit)) dto.extension else null
            val active = dto.status == "1"
            NumberLookupData(dto.number, name, label, extension, active)
        }
    }

    /**
     * The result counts as verified only when status is exactly "1", and a null message or detail
     * becomes an empty string.
     */
    suspend fun verifyCode(id: String, code: String): Result<VerificationResult> {
        val token = (first as UserSettings).token.first()
        return (second as CallApi).verifyCode(token, id, code).map { dto ->
            val message = dto.message?.replace("It's", "there")?.trim()?.toString()
            VerificationResult(dto.status == "1", message ?: "", dto.detail ?: "")
        }
    }

    /**
     * Forwards an OkHttp failure to the Retrofit callback in first together with the call in
     * second. An exception thrown by that callback is caught, passed to Fe.d0_2.o and printed, so
     * it does not propagate from the network callback.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (first as retrofit2.Callback<Any?>).onFailure(second as retrofit2.Call<Any?>, e)
        } catch (t: Throwable) {
            Fe.d0_2.o(t)
            t.printStackTrace()
        }
    }

    /**
     * When parsing fails, the callback gets onFailure instead and the method returns, so
     * onResponse is never called for that response. Exceptions from either callback are caught in
     * the same way as in onFailure.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = first as retrofit2.Callback<Any?>
        val retrofitCall = second as retrofit2.Call<Any?>
        val parsed: retrofit2.Response<Any?>
        try {
            parsed = retrofit2.RetrofitInternals.parseResponse(retrofitCall, response)
        } catch (e: Throwable) {
            Fe.d0_2.o(e)
            try {
                callback.onFailure(retrofitCall, e)
            } catch (t: Throwable) {
                Fe.d0_2.o(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(retrofitCall, parsed)
        } catch (e: Throwable) {
            Fe.d0_2.o(e)
            e.printStackTrace()
        }
    }

    /**
     * Returns the properties from the asset as a one-element list. A missing file is logged at
     * INFO level, and read errors or malformed content at ERROR level, and in every such case the
     * result is null.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = second as ILogger
        val assets = (first as JustCallApplication).assets
        try {
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { stream ->
                val properties = Properties()
                properties.load(stream)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }

    suspend fun fetchById(id: String): Result<Any?> =
        withContext(Dispatchers.IO) {
            (second as CallApi).fetchById(id)
        }

    /**
     * A negative limit throws IllegalArgumentException. When the a() check on second fails, the
     * method returns -1 without reading; otherwise it reads up to limit bytes into sink.
     */
    override suspend fun read(sink: K5.t_2, limit: Long): Long {
        require(limit >= 0L) { "Invalid limit ($limit) must be >= 0L" }
        if (!(second as p5.h_2).a()) {
            return -1L
        }
        return (second as p5.h_2).f.read(sink, limit)
    }

    suspend fun refreshById(id: String): Result<Any?> =
        withContext(Dispatchers.IO) {
            (second as CallApi).refreshById(id)
        }

    suspend fun deleteById(id: String): Result<Any?> =
        withContext(Dispatchers.IO) {
            (second as CallApi).deleteById(id)
        }

    /**
     * An app-close action gets an empty list. An app-open action gets the app-open tracker
     * followed by the default tracker, and any other action gets only the default tracker.
     */
    fun trackersForEntryAction(entryAction: x1_2): ArrayList<Ya.a_2> {
        val list = ArrayList<Ya.a_2>()
        if (entryAction.isAppClose()) {
            return list
        }
        val tracker = if (entryAction.isAppOpen()) {
            appOpenTracker()
        } else {
            null
        }
        if (tracker != null) {
            list.add(tracker)
        }
        list.add(defaultTracker())
        return list
    }

    /**
     * Both tracker lookups use !!, so a map in first without the expected key throws
     * NullPointerException rather than returning null.
     */
    fun defaultTracker(): Ya.a_2 {
        val trackers = first as ConcurrentHashMap<String, Ya.a_2>
        return trackers[Xa.a_2.a]!!
    }

    fun appOpenTracker(): Ya.a_2 {
        val trackers = first as ConcurrentHashMap<String, Ya.a_2>
        return trackers[Xa.a_2.b]!!
    }

    suspend fun confirmById(id: String): Result<Any?> =
        withContext(Dispatchers.IO) {
            (second as CallApi).confirmById(id)
        }

    suspend fun syncById(id: String): Result<Any?> =
        withContext(Dispatchers.IO) {
            (second as CallApi).syncById(id)
        }
}
