/*
 * Groups helpers that callers use to shorten repeated code: appending values onto StringBuilders,
 * making ApiError throwables and failed Results, small composer steps, copying maps, building an
 * endpoint and writing one map entry through a writer. The object keeps no fields, so no call
 * depends on an earlier one. Helpers that take a StringBuilder leave it changed after they return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calls2

import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.SurveyViewModelKt
import io.intercom.android.sdk.survey.model.SurveyCustomization

import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics

import errors.ApiError
import tvo.webrtc.Logging
import libnames.*
import F5.B
import F5.N

object ChatUtils {

    /**
     * Appends the four parts in order and hands the text to h0.d_2.c0. It then throws a
     * NullPointerException that carries no message, so the method never returns normally.
     */
    @JvmStatic
    fun failWith(sb: StringBuilder, nullabilityAnno: Int,
                 opener: String, typeName: String, invocationTail: String) {
        sb.append(nullabilityAnno)
        sb.append(opener)
        sb.append(typeName)
        sb.append(invocationTail)
        h0.d_2.c0(sb.toString())
        throw NullPointerException()
    }

    /**
     * Computes (t - start) * delta + progress. For example, t = 3, start = 1, delta = 2 and
     * progress = 5 give 9.
     */
    @JvmStatic
    fun lerp(t: Float, start: Float, delta: Float, progress: Float): Float {
        return (t - start) * delta + progress
    }

    /**
     * Throws when s is null, using extra as the parameter name in the message. Otherwise s is
     * unused and only quoted reaches the result.
     */
    @JvmStatic
    fun wrapText(s: String?, extra: String, quoted: String): C.f0_2 {
        Intrinsics.checkNotNullParameter(s, extra)
        return C.f0_2(quoted, 4)
    }

    @JvmStatic
    fun emptyResult(): Throwable = ApiError()

    @JvmStatic
    fun resultOf(p: String?): Throwable = ApiError(p)

    /**
     * The holder passed to composer.h0 is the same instance that is returned, so the caller and
     * the composer share it.
     */
    @JvmStatic
    fun rememberHolder(scope: he.e_2, composer: h0.p_2): h0.w_2 {
        val holder = h0.w_2(scope)
        composer.h0(holder)
        return holder
    }

    /**
     * mask and marker go to the Kotlin defaults constructor of SurveyCustomization, where each set
     * bit in mask makes that parameter take its default value.
     */
    @JvmStatic
    fun toSurveyColors(backgroundColor: String, buttonColor: String, mask: Int, marker: DefaultConstructorMarker?): SurveyUiColors =
            SurveyViewModelKt.toSurveyUiColors(SurveyCustomization(backgroundColor, buttonColor, mask, marker))

    /**
     * Counts from the end starting at 1: with five elements, index 1 gives the last and index 2
     * the fourth. Index 0, or any index above the size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(index: Int, list: ArrayList<*>): Any? = list[list.size - index]

    @JvmStatic
    fun concatWithInt(n: Int, tag: String): String = StringBuilder(tag).append(n).toString()

    /**
     * Appends n and then tag, and returns all of msg, including whatever it held before.
     */
    @JvmStatic
    fun appendIntAndString(n: Int, tag: String, msg: StringBuilder): String =
            msg.append(n).append(tag).toString()

    @JvmStatic
    fun concat(tag: String, suffix: String): String = tag + suffix

    @JvmStatic
    fun appendStringAndChar(sb: StringBuilder, msg: String, c: Char): String =
            sb.append(msg).append(c).toString()

    @JvmStatic
    fun appendListAndChar(sb: StringBuilder, msg: List<*>, c: Char): String =
            sb.append(msg).append(c).toString()

    @JvmStatic
    fun appendBoolAndString(sb: StringBuilder, flag: Boolean, tag: String): String =
            sb.append(flag).append(tag).toString()

    /**
     * Throws NullPointerException naming tag when msg is null. Otherwise msg is not used and a new
     * empty builder is returned.
     */
    @JvmStatic
    fun newBuilderChecked(msg: String?, tag: String): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(msg, tag)
        return StringBuilder()
    }

    /**
     * The order is tag, value, msg, so ("took ", " ms", 12) gives "took 12 ms".
     */
    @JvmStatic
    fun buildWithLong(tag: String, msg: String, value: Long): StringBuilder =
            StringBuilder(tag).append(value).append(msg)

    @JvmStatic
    fun buildThree(tag: String, msg: String, extra: String): StringBuilder =
            StringBuilder(tag).append(msg).append(extra)

    @JvmStatic
    fun singletonMap(key: Class<*>, value: na.a_2): HashMap<Class<*>, na.a_2> {
        val hashMap = HashMap<Class<*>, na.a_2>()
        hashMap[key] = value
        return hashMap
    }

    /**
     * Copying first means later changes to src do not show through the read-only view.
     */
    @JvmStatic
    fun unmodifiableCopy(src: HashMap<*, *>): Map<*, *> {
        val hashMap = HashMap(src)
        return Collections.unmodifiableMap(hashMap)
    }

    /**
     * Stores d5.c_2.K(config) under msg in vm, then builds the Endpoint from metadata and
     * retained. vm reaches the endpoint only if it is the same object as retained.
     */
    @OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bindAndCreate(config: aws.smithy.kotlin.runtime.auth.AuthOption,
                      vm: aws.smithy.kotlin.runtime.collections.MutableAttributes,
                      msg: aws.smithy.kotlin.runtime.collections.AttributeKey<*>,
                      metadata: aws.smithy.kotlin.runtime.net.url.Url,
                      retained: aws.smithy.kotlin.runtime.collections.MutableAttributes): aws.smithy.kotlin.runtime.client.endpoints.Endpoint {
        vm.set(msg as aws.smithy.kotlin.runtime.collections.AttributeKey<Any>, d5.c_2.K(config))
        return aws.smithy.kotlin.runtime.client.endpoints.Endpoint(metadata, attributes = retained)
    }

    @JvmStatic
    fun logDebug(depth: Int, msg: String, tag: String) {
        Logging.d(tag, StringBuilder(msg).append(depth).toString())
    }

    /**
     * Any non-null argument throws ClassCastException, while null returns quietly.
     */
    @JvmStatic
    fun failIfNotNull(obj: Any?) {
        if (obj != null) throw ClassCastException()
    }

    @JvmStatic
    fun appendFive(sb: StringBuilder, a: Int, b: String, c: String, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }

    /**
     * A missing key yields null, which is still passed to writer.N after name goes to writer.B.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeMapEntry(map: HashMap<*, *>, key: String, writer: F5.d_2, name: String, context: io.sentry.F_2) {
        val value = map[key]
        writer.B(name)
        writer.N(context, value)
    }

    /**
     * ConcurrentHashMap holds no null values, so value is null here only when key is absent.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeConcurrentMapEntry(map: ConcurrentHashMap<*, *>, key: String, writer: F5.d_2, name: String, context: io.sentry.F_2) {
        val value = map[key]
        writer.B(name)
        writer.N(context, value)
    }

    /**
     * Calls p(old) and X(flags) on composer before f(block). ContentRenderer passes false and a
     * group key here and uses the returned flag to decide whether to rebuild a remembered
     * callback.
     */
    @JvmStatic
    fun rememberChanged(composer: h0.p_2, old: Boolean, flags: Int, block: Function1<*, *>): Boolean {
        composer.p(old)
        composer.X(flags)
        return composer.f(block)
    }

    @JvmStatic
    fun concatTwo(top: String, tail: String): StringBuilder =
            StringBuilder().append(top).append(tail)

    /** A request that did not reach the server or got no reply it could read. */
    @JvmStatic
    fun requestFailure(): Result<Nothing> = Result.failure(ApiError())

    /** A reply whose status is not "success", with the server's message when there is one. */
    @JvmStatic
    fun failure(message: String?): Result<Nothing> = Result.failure(ApiError(message))

    /** A reply whose status is not "success", as [failure]. */
    @JvmStatic
    fun statusFailure(message: String?): Result<Nothing> = failure(message)
}
